/*
 * Phone-number entry screen that leads into SmsCodeActivity. The user types a number and taps to
 * get a code. If the agreement toggle is off, a privacy dialog must be accepted first. Either way,
 * onAgreeProvacy records consent and goes on only with an 11-digit number. The back control is
 * hidden only when canRet is false and fromSrc is not "soa". It returns to ServiceObjectActivity
 * for "soa" and to WelcomeAcitvity2 otherwise, and leading zeros are removed while typing.
 */
package com.lorneza.mfzz.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.GeneralDialog;
import com.lorneza.mfzz.base.PrivacyReadConfirmDialog;
import com.lorneza.mfzz.base.mvp.BaseMvpActivity;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.ui.privacy.WenBDPrivacy;
import com.lorneza.mfzz.ui.welcome.WelcomeAcitvity2;
import com.lorneza.mfzz.ui.ydp.ServiceObjectActivity;
import com.lorneza.mfzz.utils.NumberUtils;
import com.lorneza.mfzz.utils.SoftInputUtils;
import com.lorneza.mfzz.utils.StringUtils;

public class TelLoginActivity extends BaseMvpActivity<TelLoginPresenter> implements TelLoginContract.View {

    /**
     * Request codes checked in onRequestPermissionsResult.
     */
    private final int READ_PHONE_STATE = 1;
    private final int LOCATION = 2;
    private EditText etTel;
    private View vClearTel;
    private View vGetSmsCode;
    private String mFromSrc;
    private TextView tvAgreeXY;
    private ImageView ivAgree;

    /**
     * Errors while starting the screen are caught and printed, so the caller never sees them.
     */
    public static void launch(Context context, boolean canRet, String fromSrc) {
        Intent intent = null;
        try {
            intent = new Intent(context, TelLoginActivity.class);
            intent.putExtra("canRet", canRet);
            intent.putExtra("fromSrc", fromSrc);
            // The login screen starts a fresh task (NEW_TASK | CLEAR_TASK), except when relaunched
            // from this screen itself.
            if (!(context instanceof TelLoginActivity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected TelLoginPresenter setPresenter() {
        return new TelLoginPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.login_tel_activity;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected void initViews() {
        etTel = findViewById(R.id.et_tel);
        vClearTel = findViewById(R.id.v_clear_tel);
        vGetSmsCode = findViewById(R.id.v_get_sms_code);
        ivAgree = findViewById(R.id.iv_agree);
        tvAgreeXY = findViewById(R.id.tv_agree_xy);

        final ImageView ivNavBack = findViewById(R.id.v_nav_back);

        Intent intent = getIntent();
        // Defaults to true, so the back control shows unless a caller passes false.
        boolean canRet = intent.getBooleanExtra("canRet", true);

        if(!StringUtils.isEmpty (mFromSrc = intent.getStringExtra("fromSrc")) && "soa".equals(mFromSrc)){ // 服务主页
            ivNavBack.setVisibility(View.VISIBLE);
        }else{
            if(!canRet){
                ivNavBack.setVisibility(View.GONE);
            }else {
                ivNavBack.setVisibility(View.VISIBLE);
            }
        }


        // Shared by the back icon and the wider ll_nav_back area, so both lead to the same screen.
        View.OnClickListener navBackLisenter = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!StringUtils.isEmpty(mFromSrc) && "soa".equals(mFromSrc)){ // 服务主页
                    ServiceObjectActivity.launch(getActivty(),"tellogin");
                }else {
                    WelcomeAcitvity2.launch(getActivty(),"sms");
                }
                finish();
            }
        };
        ivNavBack.setOnClickListener(navBackLisenter);
        findViewById(R.id.ll_nav_back).setOnClickListener(navBackLisenter);

        WenBDPrivacy.setText(tvAgreeXY, this, 23);

        // The agreement toggle starts off on every creation and is drawn unchecked to match.
        mWasSelected = false;
        onXY(false);
    }

    /**
     * Agreement toggle state. Only a tap on ivAgree flips it, so accepting through the dialog
     * leaves it false and the dialog appears again on the next tap.
     */
    private boolean mWasSelected;
    @Override
    protected void initListeners() {
        tvAgreeXY.setOnClickListener(this);
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String telStr = s.toString();
                // A number with leading zeros is parsed by NumberUtils.str2Long and written back
                // as that long, so "0" or "00" become empty. The setText call runs this watcher
                // again, and it stops there because a long's text never starts with "0" unless it
                // is 0.
                if(telStr.startsWith("0")) {
                    long telNum = NumberUtils.str2Long(telStr);
                    telStr = telNum==0?"":(telNum+"");
                    etTel.setText(telStr);
                }
                // Uses the final text, so the clear button hides once the field is emptied.
                vClearTel.setVisibility(telStr.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        vClearTel.setOnClickListener(this);
        vGetSmsCode.setOnClickListener(this);
        ivAgree.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Fills in the phone stored by BaseDataMgr, which also runs the watcher above.
        etTel.setText(BaseDataMgr.getInstance().getPhone());
    }

    public void onXY(boolean check) {
        if(check) {
            ivAgree.setImageResource(R.drawable.cj_scores_w_p);
        }else {
            ivAgree.setImageResource(R.drawable.select_un);
        }

    }

    private PrivacyReadConfirmDialog privacyProtocolDialog;
    /**
     * The dialog is built once and reused, and its message is set again on each show. Its OK
     * button hides it and goes on as if the toggle were on.
     */
    public void showPrivacyProtocolDialogWithAgree() {
        if(privacyProtocolDialog==null) {
            privacyProtocolDialog = new PrivacyReadConfirmDialog(this)
                    .setOkBtn("我同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            privacyProtocolDialog.hide();
                            onAgreeProvacy();
                        }
                    });
        }
        WenBDPrivacy.setTextForDialog(privacyProtocolDialog.getTvMsg(),this);
        privacyProtocolDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v == ivAgree) {
            mWasSelected = !mWasSelected;
            onXY(mWasSelected);
        }else if(v == vClearTel){
            etTel.setText("");
        }else if(v == vGetSmsCode){
            SoftInputUtils.hide(v);
            if(!mWasSelected) {
                showPrivacyProtocolDialogWithAgree();
            }else {
                onAgreeProvacy();
            }
        }
    }

    /**
     * Consent is recorded through agreePra before the length check, so it is kept even when the
     * number is rejected. Only exactly 11 characters go on to the code page.
     */
    private void onAgreeProvacy() {
        MfzzApplication.getInstance().agreePra();
        String tel =  etTel.getText().toString();
        if(tel.length()==11) {
            toSmsCodePage(tel);
        }else {
            toast(R.string.login_tel_format_error_prompt);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied phone-state request only shows an explanation. The location result, granted or
        // not, goes straight to the code page with the current text and no length check.
        if(requestCode == READ_PHONE_STATE){
            if(!(grantResults.length>0&& grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                GeneralDialog.alertPermissionDenied(mActivity,R.string.phone_state_permission);
            }
        }else if(requestCode == LOCATION){
            toSmsCodePage(etTel.getText().toString());
        }
    }

    @Override
    public void toSmsCodePage(String tel) {
        SmsCodeActivity.launch(this,tel);
    }
}
