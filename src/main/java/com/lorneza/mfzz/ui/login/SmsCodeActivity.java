/*
 * Screen where the user enters the four-digit SMS code for the phone number passed in the "Tel"
 * extra. A hidden EditText holds the typed digits, and every change is copied into a four-cell
 * grid and passed to SmsCodePresenter.checkSmsCode, which acts only at four characters. The first
 * code is requested on the first onResume. A 60-second CountDownTimer replaces the countdown label
 * with the resend link when it ends. The presenter calls back through SmsCodeContract.View to
 * clear and shake the input, to log out on failure, or to open the next screen on success.
 */
package com.lorneza.mfzz.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.base.mvp.BaseMvpActivity;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.retrofit.ApiException;
import com.lorneza.mfzz.ui.ydp.ServiceObjectActivity;
import com.lorneza.mfzz.utils.NetworkUtils;
import com.lorneza.mfzz.utils.SoftInputUtils;
import com.lorneza.mfzz.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SmsCodeActivity extends BaseMvpActivity<SmsCodePresenter> implements SmsCodeContract.View {

    private View vNavBack;
    private TextView tvTel;
    private EditText etSmsCode;
    private RecyclerView rvSmsCode;
    private SmsCodeAdapter smsCodeAdapter;
    private TextView tvResendCountDown;
    private TextView tvResend;

    private String mTel;
    /**
     * Length of the resend wait; the timer runs for 60 * 1000 = 60000 ms.
     */
    private final int countDownSeconds = 60;

    public static void launch(Context context,String tel){
        Intent intent = new Intent(context, SmsCodeActivity.class);
        intent.putExtra("Tel",tel);
        context.startActivity(intent);
    }

    @Override
    protected SmsCodePresenter setPresenter() {
        return new SmsCodePresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.login_sms_activity;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected void initViews() {
        vNavBack = findViewById(R.id.v_nav_back);
        tvTel = findViewById(R.id.tv_tel);
        etSmsCode = findViewById(R.id.et_sms_code);
        etSmsCode.requestFocus();
        rvSmsCode = findViewById(R.id.rv_sms_code);
        rvSmsCode.setLayoutManager(new GridLayoutManager(mActivity,4));
        smsCodeAdapter = new SmsCodeAdapter();
        rvSmsCode.setAdapter(smsCodeAdapter);

        tvResendCountDown = findViewById(R.id.tv_resend_count_down);
        tvResend = findViewById(R.id.tv_resend);
        tvResend.getPaint().setUnderlineText(true);
    }

    @Override
    protected void initListeners() {
        vNavBack.setOnClickListener(this);

        etSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, including the setText("") calls in initData and clearSmsCode, so
            // the grid is redrawn and the presenter gets an empty code, which it ignores.
            @Override
            public void afterTextChanged(Editable s) {
                String smsCode = s.toString();
                showSmsCodeInput(smsCode);
                // Hides the keyboard once the fourth digit is typed, just before the presenter
                // starts verification.
                if(smsCode.length()==4){
                    SoftInputUtils.hide(etSmsCode);
                }
                mPresenter.checkSmsCode(mTel,smsCode);
            }
        });

        tvResend.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mTel = getIntent().getStringExtra("Tel");
        // An 11-digit number is masked in the middle: "12345678901" becomes "123" + "****" +
        // "8901". Any other length, or null, is shown as given.
        if(mTel!=null&&mTel.length()==11){
            tvTel.setText(mTel.substring(0,3)+"****"+ mTel.substring(7,11));
        }else {
            tvTel.setText(mTel);
        }

        etSmsCode.setText("");
    }

    /**
     * Limits the first send to the first onResume, so coming back to the screen does not send
     * another code.
     */
    private boolean initialized = false;
    @Override
    protected void onResume() {
        super.onResume();
        if(initialized) {
            return;
        }else {
            initialized = true;
        }
        if(NetworkUtils.isNetworkAvailable(this)) {
            showCountDown();
            mPresenter.sendSmsCode(mTel);
        }else {
            // With no network, no code is sent and the resend link is shown at once so the user
            // can try again.
            toast(R.string.no_connection_error);
            tvResendCountDown.setVisibility(View.GONE);
            tvResend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ticks every second; onTick shows the whole seconds left as millisUntilFinished / 1000, so
     * 59400 ms shows 59.
     */
    private CountDownTimer timer = new CountDownTimer(countDownSeconds*1000,1000){

        @Override
        public void onTick(long millisUntilFinished) {
            tvResendCountDown.setText(Html.fromHtml(String.
                    format(getString(R.string.login_sms_code_resend_count_down), millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            tvResendCountDown.setVisibility(View.GONE);
            tvResend.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        if(v==vNavBack){
            finish();
        }else if(v == tvResend){
            // Resend is ignored when no number was passed; each accepted tap restarts the
            // countdown before the request goes out.
            if(StringUtils.isNotEmpty(mTel)){
                if(NetworkUtils.isNetworkAvailable(this)) {
                    showCountDown();
                    mPresenter.sendSmsCode(mTel);
                }else {
                    toast(R.string.no_connection_error);
                }
            }
        }
    }

    @Override
    public void clearSmsCode() {
        // Acts only when something was typed. Clearing the text fires the watcher, which redraws
        // blank cells. The shake moves the grid up to 50 px to the right, and CycleInterpolator(2)
        // gives two back-and-forth swings in 500 ms.
        if(StringUtils.isNotEmpty(etSmsCode.getText().toString())) {
            etSmsCode.setText("");
            TranslateAnimation animation = new TranslateAnimation(0f,50f, 0f, 0f);
            animation.setDuration(500);
            animation.setInterpolator(new CycleInterpolator(2));
            rvSmsCode.startAnimation(animation);
        }
    }

    /**
     * Dismisses the presenter's progress, empties the input, clears the stored login through
     * BaseDataMgr.logout and then shows the error.
     */
    @Override
    public void alertLoginFail(ApiException e) {
        hideSubmitting();
        clearSmsCode();
        BaseDataMgr.getInstance().logout(this);
        alert(e);
    }

    @Override
    public void toRPCertificationPage() {
        finish();
    }

    /**
     * The login response code is read before BaseDataMgr.login runs. REGISTER_USER_OK sends a new
     * user to ServiceObjectActivity; any other code runs the plan check and opens MainActivity.
     * The screen finishes in both cases.
     */
    @Override
    public void toAppHomePage() {
        ErrCode errCode = BaseDataMgr.getInstance().getLoginResponseCode();
        BaseDataMgr.getInstance().login(this);


        if(ErrCode.REGISTER_USER_OK==errCode){
            ServiceObjectActivity.launch(this,"register_ok");
        }else {
            MfzzApplication.getInstance().checkPlan();
            MainActivity.launch(this,true);
        }
        finish();
    }

    /**
     * Puts the typed characters into four slots from left to right and leaves the rest as empty
     * strings, so "27" gives ["2","7","",""]. Empty or null input gives four blanks.
     */
    private void showSmsCodeInput(String smsCode) {
        String[] codeChar = {"", "", "", ""};
        if (smsCode != null && smsCode.length() > 0) {
            char[] chars = smsCode.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                codeChar[i] = String.valueOf(chars[i]);
            }
        }
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            codes.add(codeChar[i]);
        }
        smsCodeAdapter.setNewData(codes);
    }

    /**
     * Writes the full 60 seconds at once so the label is right before the first tick, and hides
     * the resend link until onFinish.
     */
    private void showCountDown() {
        tvResendCountDown.setText(Html.fromHtml(
                String.format(getString(R.string.login_sms_code_resend_count_down), countDownSeconds)));
        tvResendCountDown.setVisibility(View.VISIBLE);
        tvResend.setVisibility(View.GONE);
        timer.start();
    }

    private class SmsCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        SmsCodeAdapter() {
            super(R.layout.login_sms_code_item);
        }

        /**
         * An empty slot shows the v_def placeholder and blank text; a filled slot shows its digit
         * and hides the placeholder.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (StringUtils.isEmpty(item)) {
                helper.setVisible(R.id.v_def, true);
                helper.setText(R.id.tv_code, "");
            } else {
                helper.setText(R.id.tv_code, item);
                helper.setVisible(R.id.v_def, false);
            }
        }
    }
}
