/*
 * Shows a dialog where the user types a phone number and an SMS code. Asking for a code validates
 * the number, disables the get-code button and calls CodeHelper. On success a 60-second countdown
 * runs on that button, and the button is re-enabled when it ends. Confirming validates both fields
 * before BindHelper.bindPhone is called. The countdown timer is the dialog's only shared state,
 * and every exit goes through closeWindow, which stops the timer before dismissing.
 */
package com.lorneza.mfzz.ui.mycenter;

import android.app.Activity;
import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.BindHelper;
import com.lorneza.mfzz.base.CodeHelper;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.utils.SoftInputUtils;
import com.lorneza.mfzz.utils.ToastUtils;

/**
 * Binds a phone number to the current account: SMS code (app/getCode) then app/bind. On success
 * the phone is stored and the listener gets 1 with the number. Without canClose there is no close
 * button, so the dialog only ends with a binding.
 */
public class BindPhoneDialog extends DialogBase {

    /**
     * The clickType values are 1 after a successful bind, with the bound number, and 0 from the
     * close button, with a null phone.
     */
    public interface WinClickEventListener {
        //1---绑定成功
        //0---关闭页面
        void onClickEvent(int clickType, String phone);
    }

    private WinClickEventListener mWinClickEventListener;
    private Application mApp;
    private EditText metTel;
    private EditText metSmsCode;
    private TextView mtvGetSmsCode;

    /**
     * Runs for 60 s and ticks once a second. It is started only after the server accepts a code
     * request. Each tick shows the whole seconds left: for example, 42,300 ms left shows 42.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mtvGetSmsCode.setText(String.format(
                    getContext().getString(R.string.login_sms_code_resend_count_down),
                    millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Re-enables the button that getSmsCode disabled, so a new code can be requested.
            mtvGetSmsCode.setText(getContext().getString(R.string.login_sms_code_reget));
            mtvGetSmsCode.setEnabled(true);
        }
    };

    /**
     * canClose only decides whether the close icon is shown. The listener may be null, and every
     * callback checks for null.
     */
    public BindPhoneDialog(Activity context, Application app, WinClickEventListener listener, boolean canClose) {
        super(context, R.style.AppTheme_GeneralDialog);
        mApp = app;
        setDensityV3(300.0f, 0.85f);
        setContentView(R.layout.bind_phone_dialog);

        mWinClickEventListener = listener;

        Window myWin = getWindow();
        WindowManager.LayoutParams myParam = myWin.getAttributes();
        myParam.gravity = Gravity.CENTER; //居中显示
        myWin.setAttributes(myParam);

        // Back presses and taps outside are ignored, so leaving the dialog always goes through
        // closeWindow, which also cancels the countdown.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView(canClose);
    }

    private void initView(boolean canClose) {
        metTel = (EditText) findViewById(R.id.et_tel);
        metSmsCode = (EditText) findViewById(R.id.et_sms_code);
        mtvGetSmsCode = (TextView) findViewById(R.id.tv_get_sms_code);

        View ivClose = findViewById(R.id.iv_close);
        ivClose.setVisibility(canClose ? View.VISIBLE : View.GONE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. The listener gets 0 and no
                // phone.
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(0, null);
                }
            }
        });

        mtvGetSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSmsCode();
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the request, so any toast it triggers is not covered.
                SoftInputUtils.hide(v);
                bindPhone();
            }
        });
    }

    /**
     * Trimmed, so spaces around the number do not fail the phone check.
     */
    private String getTel() {
        return metTel.getText().toString().trim();
    }

    private void getSmsCode() {
        String strTel = getTel();
        if (!BindHelper.isValidChinesePhoneNumber(strTel)) {
            ToastUtils.show(getContext(), "请输入正确的手机号码！");
            return;
        }
        // The button stays disabled while the request is in flight, which blocks repeated
        // requests. It is re-enabled on failure, or by the timer's onFinish.
        mtvGetSmsCode.setEnabled(false);
        CodeHelper.getSmsCode(strTel, new CodeHelper.CodeRequestEventListener() {
            @Override
            public void onResult(int code, String msg) {
                if (code == ErrCode.OK.getValue()) {
                    timer.start();
                } else {
                    // A failed request shows the server message and re-enables the button at once,
                    // with no countdown.
                    ToastUtils.show(mApp, msg);
                    mtvGetSmsCode.setEnabled(true);
                }
            }
        });
    }

    /**
     * Checks the number again, because it may have been edited after the code was sent. An empty
     * code is rejected locally, without a request.
     */
    private void bindPhone() {
        final String strTel = getTel();
        String strCode = metSmsCode.getText().toString().trim();
        if (!BindHelper.isValidChinesePhoneNumber(strTel)) {
            ToastUtils.show(getContext(), "请输入正确的手机号码！");
            return;
        }
        if (TextUtils.isEmpty(strCode)) {
            ToastUtils.show(getContext(), "请输入验证码！");
            return;
        }
        BindHelper.bindPhone(strTel, strCode, new BindHelper.BindEventListener() {
            @Override
            public void onResult(int code, String desc, String info) {
                if (code == ErrCode.OK.getValue()) {
                    // The number is stored in BaseDataMgr before the listener runs. Listeners that
                    // re-read BaseDataMgr, such as GRXXActivity.showPhone, therefore see it.
                    BaseDataMgr.getInstance().phoneUpdate(mApp, strTel);
                    closeWindow();
                    if (mWinClickEventListener != null) {
                        mWinClickEventListener.onClickEvent(1, strTel);
                    }
                } else {
                    // e.g. PHONE_BINDED (73): the number belongs to another account.
                    ToastUtils.show(mApp, TextUtils.isEmpty(desc) ? ErrCode.parse(code).getName() : desc);
                }
            }
        });
    }

    /**
     * Cancelling the timer first stops ticks from updating a dismissed dialog. Any exception from
     * dismiss is logged and swallowed.
     */
    private void closeWindow() {
        timer.cancel();
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
