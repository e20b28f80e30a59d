/*
 * Builds a full-width failure panel with an icon, a message and an underlined refresh link, and
 * lays it over an existing view so it covers that view's vertical extent. Callers obtain it from a
 * getInstance factory, which sizes it to the overlay's height and offsets it to the overlay's
 * screen position, inside a FrameLayout or RelativeLayout parent or else in the window's
 * DecorView. The panel starts GONE, so callers must show it with setVisibility. A tap on the
 * refresh link is forwarded to the EventListener set through setListener.
 */
package com.lorneza.mfzz.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.DensityUtils;

public class CommonLoadFailView extends FrameLayout {
    // 静态工厂方法，创建 View 并添加到 Activity 的 DecorView 中。
    public static CommonLoadFailView getInstance(Activity activity, View overlay, Drawable background) {
        // 创建一个新的 CommonLoadFailView 实例
        CommonLoadFailView loadFailView = new CommonLoadFailView(activity);
        // 如果传入了背景 Drawable，设置为 View 的背景
        if (background != null) {
            loadFailView.setBackground(background);
        }
        // 计算 overlay View 在屏幕上的位置
        int [] overlayViewLocation    = new int[2];
        // The overlay's position and height are read once, at call time, so the overlay should
        // already be laid out; later moves or resizes are not followed.
        overlay.getLocationOnScreen(overlayViewLocation);
        // 设置 View 的大小（全屏宽度，高度与 overlay View 相同）并添加到 DecorView
        FrameLayout.LayoutParams lp         = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getHeight());
        // The DecorView variant uses the absolute screen Y as its margin, so an overlay at screen
        // y=240 gets topMargin 240.
        lp.topMargin       = overlayViewLocation[1];
        loadFailView.setLayoutParams(lp);
        // The cast relies on an Activity window's DecorView being a FrameLayout.
        FrameLayout decorView = (FrameLayout)activity.getWindow().getDecorView();
        decorView.addView(loadFailView);
        return loadFailView;
    }

    // 静态工厂方法，创建 View 并添加到指定的父布局或 Activity 的 DecorView 中。
    public static CommonLoadFailView getInstance(Activity activity, ViewGroup parent, View overlay, Drawable background) {
        // parent 为 DecorView，或既不是 FrameLayout 也不是 RelativeLayout 时，视为无效
        if (parent == activity.getWindow().getDecorView() || (!(parent instanceof FrameLayout) && !(parent instanceof RelativeLayout))) {
            // A null parent also fails both instanceof checks, so passing null falls back to the
            // DecorView overload.
            parent = null; // 无效的 parent
        }
        if (parent != null) {
            // 创建一个新的 CommonLoadFailView 实例
            CommonLoadFailView loadFailView = new CommonLoadFailView(activity);
            // 如果传入了背景 Drawable，设置为 View 的背景
            if (background != null) {
                loadFailView.setBackground(background);
            }
            // 计算 parent 在屏幕上的位置
            int [] parentViewLocation  = new int[2];
            parent.getLocationOnScreen(parentViewLocation);
            // 计算 overlay View 在屏幕上的位置
            int [] overlayViewLocation = new int[2];
            overlay.getLocationOnScreen(overlayViewLocation);
            // 根据父布局的类型（FrameLayout 或 RelativeLayout）设置相应的 LayoutParams，然后将新创建的 View 添加到 parent 中。
            if (parent instanceof FrameLayout) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getHeight());
                // The margin is relative to the parent, so the parent's screen Y is subtracted: an
                // overlay at y=300 inside a parent at y=200 gives 100.
                lp.topMargin = overlayViewLocation[1] - parentViewLocation[1];
                loadFailView.setLayoutParams(lp);
            } else {
                // Only a RelativeLayout can reach this branch, because the check above cleared
                // every other parent type.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getHeight());
                lp.topMargin = overlayViewLocation[1] - parentViewLocation[1];
                loadFailView.setLayoutParams(lp);
            }
            parent.addView(loadFailView);
            return loadFailView;
        }
        // Without a usable parent, the panel is positioned by absolute screen Y in the DecorView.
        return getInstance(activity, overlay, background);
    }

    private TextView  tvMsg;
    private TextView  tvRefresh;

    public CommonLoadFailView(Context context) {
        this(context, null);
    }

    public CommonLoadFailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoadFailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Being clickable makes the panel consume touches, so the covered content does not react
        // while it is shown.
        setClickable(true);
        setBackgroundColor(0xFFFFFFFF);
        // The same 7dp value is reused below as the refresh link's padding on all four sides.
        int padding = DensityUtils.dip2px(context, 7);
        setPadding(0, padding, 0, 0);
        LinearLayout contentLL = new LinearLayout(context);
        // The content block is centred in the panel, and its children are stacked vertically and
        // centred horizontally.
        FrameLayout.LayoutParams lpMain = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        contentLL.setLayoutParams(lpMain);
        contentLL.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLL.setOrientation(LinearLayout.VERTICAL);
        addView(contentLL);
        // add msg area
        tvMsg = new TextView(context);
        LinearLayout.LayoutParams lpMsg = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvMsg.setLayoutParams(lpMsg);
        // The failure icon is drawn above the message as a top compound drawable, 20.5dp from the
        // text.
        tvMsg.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_img_network_failure, 0, 0);
        int pad = DensityUtils.dip2px(context, 20.5f);
        tvMsg.setCompoundDrawablePadding(pad);
        tvMsg.setGravity(Gravity.CENTER_HORIZONTAL);
        tvMsg.setTextColor(0xFF373737);
        tvMsg.setTextSize(14);
        tvMsg.setText(R.string.page_network_fail_msg);
        contentLL.addView(tvMsg);
        // add refresh button area
        tvRefresh = new TextView(context);
        LinearLayout.LayoutParams lpRefresh = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvRefresh.setLayoutParams(lpRefresh);
        tvRefresh.setPadding(padding, padding, padding, padding);
        tvRefresh.setGravity(Gravity.CENTER);
        tvRefresh.getPaint().setFakeBoldText(true);
        tvRefresh.getPaint().setUnderlineText(true);
        // A ColorStateList resource is used, so the link colour can vary with the view's state.
        tvRefresh.setTextColor(getResources().getColorStateList(R.color.tcd7c9a1));
        tvRefresh.setTextSize(14);
        tvRefresh.setText(R.string.refresh);
        contentLL.addView(tvRefresh);
        // event binding
        tvRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener is called, or after it is given null, do nothing.
                if (mListener != null) {
                    mListener.onClickRefresh();
                }
            }
        });
        // The panel stays hidden until the caller shows it, whichever factory created it.
        setVisibility(GONE);
    }

    /**
     * Both setMsg overloads replace only the text; the failure icon stays.
     */
    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    public void setMsg(int msgRsId) {
        tvMsg.setText(msgRsId);
    }

    // 事件监听
    private EventListener mListener;

    public void setListener(EventListener listener) {
        mListener = listener;
    }

    public interface EventListener {
        public void onClickRefresh();
    }
}
