/*
 * Draws a loading indicator: an oval ball that drops onto a shadow while both narrow, above a
 * message line, inside a clickable panel. The factories either lay it over an overlay view, in a
 * FrameLayout or RelativeLayout parent or the DecorView, or, as a submitting view, across the
 * whole DecorView with a short fade-in. The view starts GONE. onVisibilityChanged starts the
 * looping animations whenever the view itself becomes VISIBLE and clears them when it is hidden,
 * and detaching from the window clears them as well. visibleAnimated, set by each factory, decides
 * whether setVisibility(VISIBLE) also fades the panel in.
 */
package com.lorneza.mfzz.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.DensityUtils;

public class CommonLoadingView extends FrameLayout {
    public static CommonLoadingView getLoadingView(Activity activity, View overLay, Drawable background) {
        CommonLoadingView loadingView = new CommonLoadingView(activity);
        // The overlay variant turns off the fade-in, so the panel appears at once when shown.
        loadingView.setVisibleAnimated(false);
        if (background != null) {
            loadingView.setBackground(background);
        }
        int [] loadingViewLocation    = new int[2];
        // The overlay's position and height are read once, at call time, so the overlay should
        // already be laid out.
        overLay.getLocationOnScreen(loadingViewLocation);
        FrameLayout.LayoutParams lp         = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, overLay.getHeight());
        // The margin is the absolute screen Y, since the panel is added straight to the DecorView;
        // an overlay at y=240 gets 240.
        lp.topMargin       = loadingViewLocation[1];
        loadingView.setLayoutParams(lp);
        FrameLayout decorView = (FrameLayout)activity.getWindow().getDecorView();
        decorView.addView(loadingView);// 加载
        return loadingView;
    }

    public static CommonLoadingView getLoadingView(Activity activity, ViewGroup parent, View overLay, Drawable background) {
        // A null parent also fails the instanceof checks and ends up in the DecorView overload.
        if (parent == activity.getWindow().getDecorView() || (!(parent instanceof FrameLayout) && !(parent instanceof RelativeLayout))) { // unusable parent
            parent = null;
        }
        if (parent != null) {
            CommonLoadingView loadingView = new CommonLoadingView(activity);
            loadingView.setVisibleAnimated(false);
            if (background != null) {
                loadingView.setBackground(background);
            }
            int [] parentViewLocation  = new int[2];
            parent.getLocationOnScreen(parentViewLocation);
            int [] loadingViewLocation = new int[2];
            overLay.getLocationOnScreen(loadingViewLocation);
            if (parent instanceof FrameLayout) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, overLay.getHeight());
                // The margin is relative to the parent: an overlay at screen y=300 inside a parent
                // at y=200 gives 100.
                lp.topMargin = loadingViewLocation[1] - parentViewLocation[1];
                loadingView.setLayoutParams(lp);
            } else {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, overLay.getHeight());
                lp.topMargin = loadingViewLocation[1] - parentViewLocation[1];
                loadingView.setLayoutParams(lp);
            }
            parent.addView(loadingView);
            return loadingView;
        } else {
            return getLoadingView(activity, overLay, background);
        }
    }

    public static CommonLoadingView getSubmittingView(Activity activity, Drawable background) {
        CommonLoadingView loadingView = new CommonLoadingView(activity);
        // The submitting variant fades in over 50 ms each time it is shown.
        loadingView.setVisibleAnimated(true);
        if (background == null) {
            // Without a Drawable, a fixed colour replaces the login_bg_m background that initView
            // set.
            loadingView.setBackgroundColor(0xCCFFFFFF);
        } else {
            loadingView.setBackground(background);
        }
        // MATCH_PARENT in both directions covers the whole window, with no overlay offset.
        loadingView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        FrameLayout decorView = (FrameLayout)activity.getWindow().getDecorView();
        decorView.addView(loadingView);// 加载
        return loadingView;
    }

    private View     vBall;
    private View     vShadow;   // 地面的阴影
    private TextView tvMsg;
    private int      ballSize;
    /**
     * This value is both the shadow's top margin and the base of the ball's drop distance, so the
     * ball lands on the shadow.
     */
    private int      distanceBallToShadow;
    /**
     * This flag is read only in setVisibility; each factory sets it before the view is attached.
     */
    private boolean  visibleAnimated;

    public CommonLoadingView(Context context) {
        this(context, null);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) { // 创建View
        // Being clickable makes the panel consume touches meant for the content beneath it.
        setClickable(true);
        setBackgroundResource(R.drawable.login_bg_m);
        LinearLayout contentLL = new LinearLayout(context);
        FrameLayout.LayoutParams lpMain = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        contentLL.setLayoutParams(lpMain);
        contentLL.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLL.setOrientation(LinearLayout.VERTICAL);
        addView(contentLL);
        // add animation area
        ballSize = DensityUtils.dip2px(context, 23);
        vBall = new View(context);
        LinearLayout.LayoutParams lpBall = new LinearLayout.LayoutParams(ballSize, ballSize);
        vBall.setLayoutParams(lpBall);
        GradientDrawable gradientBall = new GradientDrawable();
        gradientBall.setShape(GradientDrawable.OVAL);
        gradientBall.setSize(ballSize, ballSize);
        gradientBall.setColor(0x9FFF6EF0);
        vBall.setBackground(gradientBall);
        contentLL.addView(vBall);
        // add shadow area
        distanceBallToShadow = DensityUtils.dip2px(context, 32);
        vShadow = new View(context);
        // The shadow is ballSize wide and 10dp tall, placed distanceBallToShadow below the ball.
        LinearLayout.LayoutParams lpShadow = new LinearLayout.LayoutParams(ballSize, DensityUtils.dip2px(context, 10));
        lpShadow.topMargin = distanceBallToShadow;
        vShadow.setLayoutParams(lpShadow);
        vShadow.setBackgroundResource(R.drawable.common_loading_ball_shadow);
        contentLL.addView(vShadow);
        // add msg area
        tvMsg = new TextView(context);
        LinearLayout.LayoutParams lpMsg = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpMsg.topMargin = DensityUtils.dip2px(context, 20);
        tvMsg.setLayoutParams(lpMsg);
        tvMsg.setPadding(DensityUtils.dip2px(context, 8), 0, 0, 0);
        tvMsg.setTextColor(0xFF373737);
        tvMsg.setTextSize(18);
        tvMsg.setText(R.string.loading);
        contentLL.addView(tvMsg);
        // This goes through the overridden setVisibility, which adds nothing for GONE.
        setVisibility(GONE);
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    public void setMsg(int msgRsId) {
        tvMsg.setText(msgRsId);
    }

    public void setVisibleAnimated(boolean animated) {
        this.visibleAnimated = animated;
    }

    private void startAnim() {
        // Clearing first means a repeated VISIBLE event restarts the loops from their first frame
        // instead of stacking them.
        stopAnim();
        // ball anim
        startBallAnim();
        // shadow anim
        startShadowAnim();
    }

    private void startBallAnim() {
        // Passing false lets each child keep its own interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        // The ball is 23dp tall and the shadow starts 32dp below it, so a 34dp drop puts the
        // ball's bottom 2dp into the shadow's top.
        int          offsetY      = distanceBallToShadow + DensityUtils.dip2px(getContext(), 2);
        // move
        TranslateAnimation translateAnim = new TranslateAnimation(0, 0, 0, offsetY);
        translateAnim.setDuration(1000);
        // The accelerating curve speeds the fall, and in REVERSE the rise slows toward the top.
        translateAnim.setInterpolator(new AccelerateInterpolator(1.5f));
        translateAnim.setRepeatCount(Animation.INFINITE); // 循环
        // With INFINITE and REVERSE, each cycle is 1000 ms down and 1000 ms back up.
        translateAnim.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(translateAnim);
        // scale
        ScaleAnimation scaleAnim = new ScaleAnimation(1f, 0.6f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(1000);
        scaleAnim.setInterpolator(new AccelerateInterpolator(1.5f));
        scaleAnim.setRepeatCount(Animation.INFINITE); // 循环
        scaleAnim.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(scaleAnim);
        animationSet.setFillAfter(true);
        vBall.startAnimation(animationSet);
    }

    private void startShadowAnim() {
        AnimationSet animationSet = new AnimationSet(false);
        // alpha
        AlphaAnimation alphaAnim = new AlphaAnimation(0.2f, 1.0f);
        alphaAnim.setDuration(1000);
        alphaAnim.setInterpolator(new AccelerateInterpolator(1.5f));
        alphaAnim.setRepeatCount(Animation.INFINITE); // 循环
        alphaAnim.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(alphaAnim);
        // scale
        ScaleAnimation scaleAnim = new ScaleAnimation(1f, 0.6f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(1000);
        scaleAnim.setInterpolator(new AccelerateInterpolator(1.5f));
        scaleAnim.setRepeatCount(Animation.INFINITE); // 循环
        scaleAnim.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(scaleAnim);
        animationSet.setFillAfter(true);
        vShadow.startAnimation(animationSet);
    }

    private void stopAnim() {
        vBall.clearAnimation();
        vShadow.clearAnimation();
        // Clearing the panel's own animation also cancels a fade-in that is still running.
        clearAnimation();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onVisibilityChanged also fires when an ancestor's visibility changes; only this view's
        // own changes start or stop the loops.
        if (changedView == this) {
            if (visibility == VISIBLE) {
                startAnim();
            } else { // INVISIBLE or GONE
                stopAnim();
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Visibility is applied first, then any earlier fade is cancelled and a new alpha fade
        // from 0 to 1 runs over 50 ms.
        if (visibleAnimated && visibility == VISIBLE) {
            clearAnimation();
            AlphaAnimation animation = new AlphaAnimation(0f, 1.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(50);
            startAnimation(animation);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The infinite animations are cleared when the view leaves the window.
        stopAnim();
        super.onDetachedFromWindow();
    }
}
