/*
 * Starts the carrier one-key login through ShanYanDialogHelper and reports each outcome to the
 * caller's SYLoginListener as an integer state plus an object. A lazily created shared instance
 * keeps the Activity passed to setActivity, and toShanYanPage hands that Activity to the helper,
 * so setActivity must come first. When the carrier returns a token, the token is stored and then
 * registered through UserSession. On success the plan check runs, the auth page and its listeners
 * are torn down and state 1 is reported. Cancel reports 2 with null; the failure paths report 101
 * with false, and choosing another number reports 101 with true.
 */
package com.lorneza.mfzz.ui.login;

import android.app.Activity;
import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.utils.ToastUtils;

public class ShanYanLoginDialog {
    private Activity mActivity;
    private Context mContext;
    /**
     * Shared by every caller, so mActivity and mContext from an earlier call stay in place until
     * they are overwritten.
     */
    private static ShanYanLoginDialog instance;
    private String mFromStr;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public  static ShanYanLoginDialog getInstance() {
        if (instance == null) {
            instance = new ShanYanLoginDialog();
        }
        return instance;
    }


    public void toShanYanPage(Context context, SYLoginListener syLoginListener,String fromStr) {
        this.mFromStr=fromStr;
        toShanYanPage(context, syLoginListener);
    }

    /**
     * States reported by this class: 1 is success with server data, 2 is cancel with null, and 101
     * carries Boolean false on a failure or true when the user picks another number.
     */
    public interface SYLoginListener {
        void onLoginResult(int loginState, Object obj);
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void toShanYanPage(Context context, final SYLoginListener syLoginListener) {
        this.mContext = context;

        // A new helper is built on each call, using whatever Activity was last passed to
        // setActivity.
        ShanYanDialogHelper sdh =  new ShanYanDialogHelper(mContext,mActivity);


        sdh.oneKeyLogin(new  ShanYanDialogHelper.Callback() {
            @Override
            public void onStart() {
                com.lorneza.mfzz.utils.Log.d("sy start");

            }
            @Override
            public void onSuccess(String token) {
                com.lorneza.mfzz.utils.Log.d("sy onSuccess");
                // The token is saved (BaseDataMgr, "bdm_syt") before server registration, so it
                // stays stored even if registration fails.
                BaseDataMgr.getInstance().syTokenUpdate(MfzzApplication.getInstance().getApplicationContext(),token);
                UserSession.getInstance().registerSY(token, new UserSession.LoginListener() {
                           @Override
                           public void loginSuccess(Object data) {
                               MfzzApplication.getInstance().checkPlan();
                               clear();
                               OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                               syLoginListener.onLoginResult(1,data);
                               restoreAS();
                           }

                           @Override
                           public void loginFailed(int err, String msg) {
                               MfzzApplication.getInstance().errorProc(err, msg);
                           }
                       });
            }
            
            @Override
            public void onCancel() {
                com.lorneza.mfzz.utils.Log.d("sy onCancel");
                clear();
                syLoginListener.onLoginResult(2, null);
            }
            
            @Override
            public void onOpenLoginAuthFailure(String msg) {
                clear();
               // 拉起运营商授权页面失败
                syLoginListener.onLoginResult(101, false);
            }
            @Override
            public void onOneKeyLoginFailure(String msg) {
                //其他错误
                ToastUtils.show(mContext, msg);
                syLoginListener.onLoginResult(101, false);
            }
            @Override
            public void onOtherTelLoginClick() {
                clear();
                syLoginListener.onLoginResult(101, true);
            }

        }).openLoginAuth();
    }

    /**
     * Closes the carrier auth page and removes the SDK listeners; it runs on success, cancel,
     * auth-page failure and the other-number choice.
     */
    private void clear(){
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
    }

    public  void restoreAS() {
    }


}
