/*
 * Shows a full-screen, non-cancelable dialog where the user enters a four-character SMS code for
 * the number supplied by the listener's getPhone. On construction it requests a code and starts a
 * 60-second countdown that keeps the resend button disabled. Each typed character is echoed into a
 * four-cell grid. Once four characters are entered, checkSmsCode submits them through
 * UserSession.registerSms, and the outcome is reported through onClickEvent. closeWindow cancels
 * the countdown and dismisses, and each path that notifies the listener calls it first.
 */
package com.lorneza.mfzz.ui.login;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.utils.ChinesePhoneNumberValidator;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.NetworkUtils;
import com.lorneza.mfzz.utils.SoftInputUtils;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginValidSmsCodeDialog extends DialogBase {

    /**
     * The listener is used without null checks, so it must be non-null. Code 3 also arrives with a
     * message when the number is already registered, and code 1 carries "OK".
     */
    public interface WinClickEventListener {
        //1---验证码正确，登录成功
        //2---退出---用户场景---退出验证码输入，并关闭登录输入框
        //3---返回---退出验证码输入
        void onClickEvent(int clickType, String strVal);

        //获取电话号码
        String getPhone();
    }

    private ImageView mivClose; //关闭
    private ImageView mivBack; //返回

    private TextView mtvSmsDesc; //验证码描述
    private EditText metSmsCode;//输入验证码
    private RecyclerView mrvSmsCode;

    private TextView mtvGetSmsCode; //重新获取验证码

    /**
     * Used as the grid's layout context and passed to setCanPaied.
     */
    private Activity mActivity = null;
    private DialogSmsCodeAdapter smsCodeAdapter = null;
    private WinClickEventListener mWinClickEventListener = null; //点击事件触发
    private String mTel = null; //电话号码

    private final int countDownSeconds = 60 * 1;
    /**
     * Ticks once per second for 60 seconds. The callbacks touch mtvGetSmsCode, so the timer is
     * only started after initView has assigned that view.
     */
    private CountDownTimer timer = new CountDownTimer(countDownSeconds * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left; for example, 59500 ms remaining displays 59.
            mtvGetSmsCode.setText(Html.fromHtml(
                    String.format(
                            getContext().getString(R.string.login_sms_code_resend_count_down),
                            millisUntilFinished / 1000)
            ));
        }

        @Override
        public void onFinish() {
            mtvGetSmsCode.setText(getContext().getString(R.string.login_sms_code_reget));
            // The resend button becomes usable again only when the countdown runs out or the
            // dialog is rebuilt.
            setGetSmsCodeEnable(true);
        }
    };

    /**
     * Time of the last successful send request; 0 lets the first request through for any current
     * timestamp of 60 or more.
     */
    private long smsTSLast = 0;

    public LoginValidSmsCodeDialog(@NonNull Activity context, WinClickEventListener listener) {
        super(context, R.style.FullScreenDialog);
        mActivity = context;
        //设置密度
        setDensityV3(300.0f, 0.85f);
        setContentView(R.layout.login_tel_code_input_dialog);
        //设置状态栏透明
        setStatusBarTranslucentEx();

        mWinClickEventListener = listener;

        Window myWin = getWindow();
        WindowManager.LayoutParams myParam = myWin.getAttributes();
        myParam.gravity = Gravity.CENTER; //居中显示
        myWin.setAttributes(myParam);

        // Read before initView, which sends a code to mTel and shows its masked form; reading it
        // later would pass null to SmsHelper and maskPhoneNumber.
        mTel = mWinClickEventListener.getPhone();

        //点击其它不能退出，只能点击退出按钮才行
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
        // initView must run before initData, because the setText in initData triggers the watcher,
        // which fills the adapter created in initView.
        initData();
    }

    private void initData() {
        metSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String strVal = s.toString();

                //显示输入的验证码
                showSmsCodeInput(strVal);

                // Submission starts as soon as a fourth character is typed. Hiding the keyboard
                // first keeps the grid and any toast visible while the request runs.
                if (strVal.length() >= 4) {
                    //验证
                    SoftInputUtils.hide(metSmsCode);
                    checkSmsCode(strVal);
                }
            }
        });

        // Setting empty text fires the watcher once and draws four blank placeholder cells at
        // startup.
        metSmsCode.setText("");
    }

    /**
     * The outcome arrives through callbacks. On success, the payment flag is set, the dialog
     * closes and code 1 is reported. On failure, the payment flag is cleared and the server
     * message is toasted. PHONE_EXISTS closes the dialog and sends the user back with code 3; any
     * other error only clears the input.
     */
    private void checkSmsCode(String smsCode) {
        UserSession.getInstance().registerSms(mTel, smsCode, new UserSession.LoginListener() {
            @Override
            public void loginSuccess(Object msg) {
                try {
                    BaseDataMgr.getInstance().setCanPaied(mActivity, true);

                    closeWindow();
                    mWinClickEventListener.onClickEvent(1, "OK");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void loginFailed(int errCode, String errMsg) {
                BaseDataMgr.getInstance().setCanPaied(mActivity, false);

                ErrCode code = ErrCode.parse(errCode);

                ToastUtils.show(getContext(), errMsg);
                if (errCode == ErrCode.PHONE_EXISTS.getValue()) {
                    //关闭窗口
                    closeWindow();
                    //重新输入
                    mWinClickEventListener.onClickEvent(3, "请输入其他手机号码！");
                } else {
                    // Clearing the text also resets the grid to placeholders through the watcher,
                    // so the user can retype without closing the dialog.
                    metSmsCode.setText("");
                }
            }
        });

        // The phone is stored as soon as the request is issued, before its result is known.
        BaseDataMgr.getInstance().setPhone(mTel);
    }

    /**
     * Pads the typed text into four cells, with empty strings for missing characters; for example,
     * "12" becomes ["1","2","",""]. It then replaces the adapter's data with that list.
     */
    private void showSmsCodeInput(String smsCode) {
        String[] codes = new String[]{
                "", "", "", ""
        };

        if (smsCode != null && smsCode.length() > 0) {
            char[] dataSmsCode = smsCode.toCharArray();
            for (int i = 0; i < dataSmsCode.length; i++) {
                codes[i] = String.valueOf(dataSmsCode[i]);
            }
        }

        List<String> dataSmsCodeList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            dataSmsCodeList.add(codes[i]);
        }

        //更新数据
        smsCodeAdapter.setNewData(dataSmsCodeList);
    }

    private void closeWindow() {
        try {
            // The timer is cancelled before dismissal so no tick or onFinish updates the views of
            // a closed dialog.
            timer.cancel();
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        mivBack = (ImageView) findViewById(R.id.iv_back);
        mivClose = (ImageView) findViewById(R.id.iv_close);

        mtvSmsDesc = (TextView) findViewById(R.id.tv_sms_desc);

        metSmsCode = (EditText) findViewById(R.id.et_sms_code);
        mrvSmsCode = (RecyclerView) findViewById(R.id.rv_register);

        mtvGetSmsCode = (TextView) findViewById(R.id.tv_get_sms_code);

        // Four columns give one cell per code character.
        mrvSmsCode.setLayoutManager(new GridLayoutManager(mActivity, 4));
        smsCodeAdapter = new DialogSmsCodeAdapter();
        mrvSmsCode.setAdapter(smsCodeAdapter);

        mtvGetSmsCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getSmsCode();
            }
        });

        // Starts the countdown and disables resend immediately, even before getSmsCode below runs
        // its own send request.
        timer.start();
        metSmsCode.requestFocus();
        setGetSmsCodeEnable(false);

        mivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeWindow();
                mWinClickEventListener.onClickEvent(2, null);
            }
        });

        mivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeWindow();
                mWinClickEventListener.onClickEvent(3, null);
            }
        });

        // Sends the first code as soon as the dialog opens, so no tap is needed for the initial
        // SMS.
        getSmsCode();

        mtvSmsDesc.setText(String.format("验证码已发送至手机:%s", ChinesePhoneNumberValidator.maskPhoneNumber(mTel)));
    }

    /**
     * Does nothing if the last send was less than 60 units of nowTS ago. The timestamp is recorded
     * only when the network is available, so an offline attempt does not block an immediate retry.
     * Any exception is printed and swallowed.
     */
    private void getSmsCode() {
        try {
            long curDateTS = DateCalcUtils.nowTS();
            if (curDateTS - smsTSLast < 60) return;

            if (NetworkUtils.isNetworkAvailable(getContext())) {
                smsTSLast = curDateTS;

                setGetSmsCodeEnable(false);
                SmsHelper.sendSmsCode(mTel);
                timer.start();
            } else {
                ToastUtils.show(getContext(), R.string.no_connection_error);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Enablement and background change together, so the gradient background always means the
     * button is clickable.
     */
    private void setGetSmsCodeEnable(boolean bEnable) {
        mtvGetSmsCode.setEnabled(bEnable);
        if (bEnable) {
            mtvGetSmsCode.setBackgroundResource(R.drawable.corners_btn_bg_gradient);
        } else {
            mtvGetSmsCode.setBackgroundResource(R.drawable.corners_btn_bg_grep);
        }
    }

    /**
     * 清空验证码并让 EditText 左右抖动几下
     */
    public void clearSmsCode() {
        String strVal = metSmsCode.getText().toString();
        if (StringUtils.isNotEmpty(strVal)) {
            metSmsCode.setText("");

            // Shifts the field 50 px to the right and back. CycleInterpolator(2) gives two
            // oscillations within 500 ms, and the text is already cleared before the shake.
            TranslateAnimation translate = new TranslateAnimation(0, 50, 0, 0);
            translate.setDuration(500);
            translate.setInterpolator(new CycleInterpolator(2));
            metSmsCode.startAnimation(translate);
        }
    }

    /**
     * Renders one grid cell per character. An empty string shows the v_def placeholder with blank
     * text; otherwise the character is shown and the placeholder is hidden.
     */
    private class DialogSmsCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        DialogSmsCodeAdapter() {
            super(R.layout.login_dialog_sms_code_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            if (StringUtils.isEmpty(s)) {
                helper.setVisible(R.id.v_def, true);
                helper.setText(R.id.tv_code, "");
            } else {
                helper.setText(R.id.tv_code, s);
                helper.setVisible(R.id.v_def, false);
            }
        }
    }
}
