/*
 * Collects a phone number in a full-screen dialog and hands it back to the caller through
 * WinClickEventListener. Back and outside taps do not close the dialog. The constructor sizes the
 * window, inflates the layout, wires the views and registers with EventBus. closeWindow is the
 * only place that unregisters and dismisses. Both the close button and a successful submit go
 * through it before they notify the listener. A number is submitted only when the agreement
 * checkbox is on and the number is at least 11 characters and accepted by
 * ChinesePhoneNumberValidator; the field strips leading zeros as the user types.
 */
package com.lorneza.mfzz.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.ui.privacy.WenBDPrivacy;
import com.lorneza.mfzz.utils.ChinesePhoneNumberValidator;
import com.lorneza.mfzz.utils.NumberUtils;
import com.lorneza.mfzz.utils.SoftInputUtils;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginTelDialog extends DialogBase {
    private TextView mtvGetSmsCode;
    private EditText metTel;
    private ImageView mivClose;
    private ImageView mivXYSelect;
    private TextView mtvXY;
    private LinearLayout mllXY;
    private ImageView mivClear;

    /**
     * Only onClickXY changes this flag, and getSmsCode stops while it is false, so every dialog
     * starts with the agreement unchecked.
     */
    private boolean mbXYSelected = false; //标识是否选择了协议

    private WinClickEventListener mWinClickEventListener = null; //点击事件触发

    /**
     * The dialog is already dismissed when either call arrives: clickType 0 comes with a null
     * value from the close button, and 1 comes with the trimmed number after a valid submit.
     */
    @FunctionalInterface
    public interface WinClickEventListener {
        //1---获取验证码
        //0---关闭页面
        void onClickEvent(int clickType, String strVal);
    }

    public LoginTelDialog(@NonNull Activity context, WinClickEventListener listener) {
        super(context, R.style.FullScreenDialog);
        //设置密度
        setDensityV3(300.0f, 0.85f);
        // The layout must be set before initView, because its findViewById lookups depend on it.
        setContentView(R.layout.login_tel_dialog);
        //设置状态栏透明
        setStatusBarTranslucent();

        mWinClickEventListener = listener;

        Window myWin = getWindow();
        WindowManager.LayoutParams myParam = myWin.getAttributes();
        myParam.gravity = Gravity.CENTER; //居中显示
        myWin.setAttributes(myParam);

        //点击其它不能退出，只能点击退出按钮才行
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
        initData();

        // Logs an entry to the SMS registration page each time a dialog is constructed.
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_REG_SMS, ActionType.ACTION_IN);
    }

    /**
     * This registration is undone only in closeWindow, so every dismissal must go through that
     * method to release the subscriber.
     */
    private void initData() {
        EventBus.getDefault().register(this);
    }

    /**
     * Makes the status bar transparent on Lollipop and newer. On P and newer the window may extend
     * into a display cutout; older versions get a no-title fullscreen window instead. Finally it
     * hides the navigation bar and lets content lay out behind the system bars.
     */
    @SuppressLint("NewApi")
    protected void setStatusBarTranslucent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    /**
     * Unregisters before dismissing, so the subscriber is released even if dismiss throws; that
     * exception is only printed.
     */
    private void closeWindow() {
        EventBus.getDefault().unregister(this);
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {

        mivClose = (ImageView) findViewById(R.id.iv_close);
        metTel = (EditText) findViewById(R.id.et_tel);
        mivClear = findViewById(R.id.iv_clear_tel);
        mtvGetSmsCode = (TextView) findViewById(R.id.tv_get_sms_code);
        //协议
        mivXYSelect = (ImageView) findViewById(R.id.iv_xy_select);
        mtvXY = (TextView) findViewById(R.id.tv_xy);
        mllXY = (LinearLayout) findViewById(R.id.ll_xy);

        // Fills the agreement text view through WenBDPrivacy before any click listener is
        // attached.
        WenBDPrivacy.setTextV2(mtvXY,getContext());

        metTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //处理输入的电话号码前导为0的问题。
                String strVal = s.toString();
                // A value starting with 0 is parsed and written back without its leading zeros; if
                // str2Long yields 138 for "0138", the field becomes "138". That setText re-enters
                // this watcher with text that no longer starts with 0, which ends the recursion. A
                // lone "0" yields 0 and empties the field.
                if (strVal.startsWith("0")) {
                    long val = NumberUtils.str2Long(strVal);

                    strVal = "";
                    if (val != 0) {
                        strVal += val;
                    }
                    metTel.setText(strVal);
                }

                // strVal holds the rewritten text here, so the clear icon follows what the field
                // now shows; INVISIBLE keeps the icon's layout space.
                mivClear.setVisibility(strVal.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        metTel.requestFocus();

        mivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener is notified, so the caller may open
                // another dialog right away.
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(0, null);
                }
            }
        });

        // One listener is shared by five views and dispatches on the clicked view's id; an
        // exception from any handler is printed rather than propagated.
        View.OnClickListener ls = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int viewID = v.getId();
                    if (viewID == R.id.iv_xy_select) {
                        onClickXY();
                    } else if (viewID == R.id.tv_get_sms_code) {
                        SoftInputUtils.hide(v);
                        getSmsCode();
                    } else if (viewID == R.id.iv_clear_tel) {
                        // Emptying the field re-runs the watcher, which hides this clear icon
                        // again.
                        metTel.setText("");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        mivXYSelect.setOnClickListener(ls);
        mtvXY.setOnClickListener(ls);
        mllXY.setOnClickListener(ls);
        mtvGetSmsCode.setOnClickListener(ls);
        mivClear.setOnClickListener(ls);
    }


    /**
     * Flips the agreement flag and swaps the checkbox image to match, so the image always shows
     * the current state.
     */
    private void onClickXY() {
        //修改状态
        mbXYSelected = !mbXYSelected;
        if (mbXYSelected) {
            mivXYSelect.setImageResource(R.drawable.checkbox_s);
        } else {
            mivXYSelect.setImageResource(R.drawable.checkbox_n);
        }
    }

    /**
     * The agreement check comes first, so an unchecked box shows its own toast even when the
     * number is valid. The result is true only when the number was accepted and passed to the
     * listener.
     */
    private boolean getSmsCode() {
        if (!mbXYSelected) {
            ToastUtils.show(this.getContext(), "请勾选“注册即同意《用户协议》和《隐私政策》！”");
            return false;
        }

        String strTel = metTel.getText().toString().trim();
        // The do-while(false) block lets each failed check break to the shared error toast below,
        // so only a number that passes all three checks returns early.
        do {
            if (StringUtils.isEmpty(strTel)) break;
            // For example, "1380013" has 7 characters and breaks here without reaching the
            // validator.
            if (strTel.length() < 11) break;

            if (!ChinesePhoneNumberValidator.isValidChinesePhoneNumber(strTel)) break;

            closeWindow();
            if (mWinClickEventListener != null) {
                mWinClickEventListener.onClickEvent(1, strTel);
            }

            return true;

        } while (false);

        ToastUtils.show(this.getContext(), "请输入正确的手机号码！");
        return false;
    }

    @Subscribe(priority = 30, threadMode = ThreadMode.POSTING)
    public void onEventBus(AsyncEvent event) {
        int eventType = event.eventType;
    }
}
