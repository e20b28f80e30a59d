/*
 * Sends SMS codes through SmsHelper. Once four characters are entered, it logs in through
 * TelLoginManager and reports the result back to the View.
 */
package com.lorneza.mfzz.ui.login;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.mvp.BasePresenter;
import com.lorneza.mfzz.retrofit.ApiException;

public class SmsCodePresenter extends BasePresenter<SmsCodeContract.View> implements SmsCodeContract.Presenter {

    /**
     * Field initializers run after super(view) returns, so this relies on BasePresenter having
     * stored mView by then.
     */
    private TelLoginManager mTelLoginManager = new TelLoginManager(mView.getActivty());

    public SmsCodePresenter(SmsCodeContract.View view) {
        super(view);
    }

    @Override
    public void sendSmsCode(String tel) {
        SmsHelper.sendSmsCode(tel);
    }

    @Override
    public void checkSmsCode(String tel, String smsCode) {
        // Shorter input returns without any request. At four characters a progress message is
        // shown and a listener is added before smsCodelogin starts. On failure the integer error
        // code is turned into its decimal string inside an ApiException.
        if(smsCode.length()==4){
            mView.showSubmitting(R.string.login_sms_code_checking,null,false);
            mTelLoginManager.addListener(new UserSession.LoginListener() {
                @Override
                public void loginSuccess(Object data) {
                    mView.hideSubmitting();
                    mView.toAppHomePage();
                }
                @Override
                public void loginFailed(int err, String msg) {
                    mView.alertLoginFail(new ApiException(err+"",msg));
                    MfzzApplication.getInstance().errorProc(err,msg);
                }
            });
            mTelLoginManager.smsCodelogin(tel,smsCode);
        }
    }



}
