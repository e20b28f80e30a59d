/*
 * Shows a full-screen overlay window that asks for a four-digit lock password, then checks it or
 * stores it as a new one. create() keeps the activity and listener, inflates the layout, wires the
 * views in initView() and then adds the view to the WindowManager. Each change to the hidden
 * EditText is redrawn as four masked cells through PWDAdapter. At four characters the text is
 * checked or saved through UnlockModeConfigCache. On success, or when the close icon is tapped,
 * onDestroy() removes the window and the listener gets a result code.
 */
package com.lorneza.mfzz.ui.lock;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.SoftInputUtils;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one overlay at a time, and only after create(); the other methods use popupView and
 * windowManager, which create() sets.
 */
public class TopWinPwd {

    private WindowManager windowManager;
    private View     popupView;

    private Activity mactivity;
    private WinClickEventListener mWinClickEventListener;
    /**
     * Starts true and nothing in this class changes it, so entry is checked against the stored
     * password and the hint line is shown.
     */
    private boolean mCheckPwd = true;

    private RecyclerView mrvPwd;
    private TextView mtvOK;
    private TextView mtvPWDTips;
    private EditText metPwd;
    private PWDAdapter mPWDAdapter;

    /**
     * Result codes sent by this class: 0 when the close icon is tapped, 1 after a correct password
     * or a saved one.
     */
    public interface WinClickEventListener {
        void onClickEvent(int type);
    }

    /**
     * The views are wired in initView() before showPopupWindow() adds the window, so the window
     * shows up with its tips, adapter and listeners already in place.
     */
    public void create(Activity activity, WinClickEventListener l) {
        mactivity             = activity;
        mWinClickEventListener= l;
        windowManager         = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // 创建弹窗视图
        LayoutInflater inflater = LayoutInflater.from(activity);
        popupView               = inflater.inflate(R.layout.lock_in_pwd_fullscreen, null);

        // 初始化视图
        initView();
        // 显示弹窗
        showPopupWindow();
    }

    /**
     * A width of zero or less, such as -1 (MATCH_PARENT), selects a full-screen overlay that adds
     * FLAG_FULLSCREEN and immersive flags that hide the system bars; a positive width gets the
     * same flags without them. The window type TYPE_APPLICATION_OVERLAY can only be added when the
     * app holds the draw-over-other-apps permission.
     */
    private WindowManager.LayoutParams genDefaultParamsCore(boolean unTouch, int width, int height) {
        // 基础标志：透明状态栏/导航栏 + 布局不受屏幕限制，全屏时额外隐藏状态栏
        int baseFlags = 0;
        if (width <= 0) {
            baseFlags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        } else {
            baseFlags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        }

        // 处理不可触模式
        int flags = unTouch ? baseFlags | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE : baseFlags;

        // 创建布局参数
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams(
                width,
                height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, // 应用悬浮窗类型
                flags,
                PixelFormat.TRANSLUCENT);
        // 刘海屏适配：允许内容延伸到短边的刘海区域
        mParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // The system bars are hidden only in full-screen mode; IMMERSIVE_STICKY lets a swipe show
        // them for a moment without leaving immersive mode.
        if (width <= 0) {
            // 配置为全屏覆盖
            mParams.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        // 确保窗体在屏幕中居中
        mParams.gravity = Gravity.CENTER;
        return mParams;
    }

    // 悬浮窗参数构建
    private WindowManager.LayoutParams genDefaultParamsEx(boolean unTouch) {
        // Passes -1 for both sizes, which is MATCH_PARENT, so this path always builds the
        // full-screen variant.
        return genDefaultParamsCore(unTouch, -1, -1);
    }

    /**
     * Passes false so the overlay takes touches; the password field and close icon need them.
     */
    private void showPopupWindow() {
        // 设置弹窗的布局参数
        WindowManager.LayoutParams mWindowParams = genDefaultParamsEx(false);

        // 添加悬浮窗到WindowManager
        windowManager.addView(popupView, mWindowParams);
    }

    /**
     * Removes the overlay from the WindowManager but keeps the fields, so later calls still reach
     * the same view.
     */
    public void onDestroy() {
        if (popupView != null && windowManager != null) {
            windowManager.removeView(popupView);
        }
    }

    private void initView() {
        mrvPwd = popupView.findViewById(R.id.rv_pwd);
        // Four columns, one cell per password digit.
        mrvPwd.setLayoutManager(new GridLayoutManager(popupView.getContext(),4));
        mPWDAdapter = new PWDAdapter();
        mrvPwd.setAdapter(mPWDAdapter);

        mtvOK = popupView.findViewById(R.id.tv_ok);

        metPwd = popupView.findViewById(R.id.et_pwd);
        // Focuses the EditText so typed digits go into it; the cells in the grid only show its
        // contents.
        metPwd.requestFocus();
        mtvPWDTips = popupView.findViewById(R.id.tv_pwd_tips);
        // The hint shows the first two characters of the stored password followed by "**".
        if(mCheckPwd) {
            mtvPWDTips.setText(UnlockModeConfigCache.getInstance().getTipsPwd());
            mtvPWDTips.setVisibility(View.VISIBLE);
        }else{
            mtvPWDTips.setVisibility(View.GONE);
        }

        // Removes the window before reporting 0, so the listener runs after the overlay is gone.
        popupView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            onDestroy();
            if (mWinClickEventListener != null) {
                mWinClickEventListener.onClickEvent(0);
            }
        });

        metPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String pwdS = s.toString();
                    showSmsCodeInput(pwdS);
                    // Acts only when exactly four characters are present; shorter input only
                    // redraws the cells.
                    if (pwdS.length() == 4) {
                        SoftInputUtils.hide(metPwd);
                        if(mCheckPwd) {
                            //校验密码
                            if (UnlockModeConfigCache.getInstance().checkPwd(pwdS)) {
                                // The overlay is removed before the listener is told 1 (unlocked).
                                onDestroy();
                                mWinClickEventListener.onClickEvent(1);
                            } else {
                                // On a wrong password the four digits stay in the field and the
                                // overlay stays up; only a toast reports the error.
                                metPwd.requestFocus();
                                ToastUtils.show(mactivity, "密码错误，请输入正确的密码！");
                                return;
                            }
                        }else{
                            SoftInputUtils.hide(metPwd);
                            //设置密码
                            UnlockModeConfigCache.getInstance().setPwd(pwdS);
                            onDestroy();
                            mWinClickEventListener.onClickEvent(1);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        // Setting the text fires afterTextChanged with "", which fills the adapter with four empty
        // cells so the grid starts blank.
        metPwd.setText("");
    }

    /**
     * Pads the entered text into four slots for the grid, e.g. "12" becomes ["1","2","",""], and
     * hands the list to the adapter.
     */
    private void showSmsCodeInput(String code){
        String[] dgt = new String[]{"", "", "", ""};
        if(code != null && code.length() > 0){
            char[] cArr = code.toCharArray();
            for (int i = 0; i < cArr.length; i++) {
                dgt[i] = String.valueOf(cArr[i]);
            }
        }

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(dgt[i]);
        }
        mPWDAdapter.setNewData(list);
    }

    /**
     * Draws one cell per slot. An empty slot shows blank text and a filled slot shows "*", so the
     * digits never appear. v_def is made visible in both cases.
     */
    private class PWDAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        PWDAdapter() {
            super(R.layout.lock_pwd_sub_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (StringUtils.isEmpty(item)) {
                helper.setVisible(R.id.v_def, true);
                helper.setText(R.id.tv_code,"");
            }else{
                helper.setText(R.id.tv_code,"*");
                helper.setVisible(R.id.v_def,true);
            }
        }
    }
}
