/*
 * Keeps the phone-login inputs for one activity and sends SMS-code and flash-token logins through
 * the UserSession singleton. Each entry method records a local mode number and refreshes the
 * device id from BaseDataMgr. Only smsCodelogin and flashLogin2Server send a request; the others
 * only store state. UserSession reports to the listener given to addListener, so set it before
 * sending.
 */
package com.lorneza.mfzz.ui.login;

import android.app.Activity;

import com.lorneza.mfzz.bd.BaseDataMgr;

import lombok.Data;

@Data
public class TelLoginManager {
    private Activity mActivity; private String mTel; private String mSmsCode; private String mFlashToken; private String mToken;
    private Long mUserId;
    private Integer mSex;

    /**
     * These mode numbers are local to this class: UserSession uses its own codes, where SMS is 2
     * and flash token is 1.
     */
    private int mLoginMode;//登录方式：1--短信码登录；2--闪验登录；3--token登录；4-更新数据
    private String mDid;
    private UserSession.LoginListener mResponseListener;

    public void addListener(UserSession.LoginListener mResponseListener) {
        this.mResponseListener = mResponseListener;
    }

    public TelLoginManager(Activity act){
        this.mActivity = act;
    }

    //短信码登录
    public void smsCodelogin(String tel, String smsCode){
        this.mLoginMode = 1;//短信码登录
        this.mTel = tel;
        this.mSmsCode = smsCode;
        this.getDid();

        this.smsLogin2Server();
    }
    //闪验登录
    public void shanYanlogin(String flashToken){
        this.mLoginMode = 2;//闪验登录
        this.mFlashToken = flashToken;
        this.getDid();
    }

    //token登录
    public void autoLogin(String tel, String token, Long userId){
        this.mLoginMode = 3;//token登录
        this.mTel = tel;
        this.mToken = token;
        this.mUserId = userId;
        this.getDid();
    }

    //更新数据
    public void updateLoginRecord(){
        this.mLoginMode = 4;//更新数据
        this.getDid();
    }

    private void getDid(){
        this.mDid = BaseDataMgr.getInstance().getDid();
    }

    public void flashLogin2Server(String flashToken){
        this.shanYanlogin(flashToken);
        UserSession.getInstance().loginSY(mFlashToken, mResponseListener);
    }
    private void smsLogin2Server(){
        UserSession.getInstance().loginSms(mTel, mSmsCode, mResponseListener);
        // The phone is stored right after the request is queued, before any reply arrives and
        // whatever the result.
        BaseDataMgr.getInstance().setPhone(mTel);
    }
}
