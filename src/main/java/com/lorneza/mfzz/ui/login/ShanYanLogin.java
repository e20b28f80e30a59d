/*
 * Keeps one process-wide instance that opens the one-key login page through ShanYanHelper and
 * turns each Callback outcome into navigation plus a code for SYLoginListener. The server login
 * after a token, the fallback to TelLoginActivity and the closing of the SDK page all happen here.
 * mContext and mFromStr are shared by all calls. The two-argument toShanYanPage leaves mFromStr at
 * whatever the three-argument form last set.
 */
package com.lorneza.mfzz.ui.login;

import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.ui.ydp.ServiceObjectActivity;
import com.lorneza.mfzz.utils.Log;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

public class ShanYanLogin {

    private static ShanYanLogin instance;

    /**
     * Replaced on each toShanYanPage. Callbacks that arrive later use it to launch activities and
     * show toasts.
     */
    private Context mContext;

    // 来自
    private String mFromStr;

    public static ShanYanLogin getInstance() {
        if (instance == null) {
            instance = new ShanYanLogin();
        }
        return instance;
    }

    public void toShanYanPage(Context context, SYLoginListener syLoginlistener, String fromStr) {
        mFromStr = fromStr;
        toShanYanPage(context, syLoginlistener);
    }

    /**
     * oneKeyLogin stores the callback before openLoginAuth opens the page, so every SDK result
     * reaches it.
     */
    public void toShanYanPage(Context context, SYLoginListener syLoginlistener) {
        this.mContext = context;
        new ShanYanHelper(mContext).oneKeyLogin(new ShanYanHelper.Callback() {
            @Override
            public void onStart() {
                Log.d("sy start");
            }

            @Override
            public void onSuccess(String token) {
                Log.d("sy onSuccess");

                // The token is stored (BaseDataMgr, "bdm_syt") before the server login, so it is kept
                // even if that login fails.
                BaseDataMgr.getInstance().syTokenUpdate(MfzzApplication.getInstance().getApplicationContext(), token);
                UserSession.getInstance().loginSY(token, new UserSession.LoginListener() {
                    @Override
                    public void loginSuccess(Object data) {
                        // loginSY's data is cast to MessageLoginResponse, and its error code
                        // decides the next screen. REGISTER_USER_OK opens ServiceObjectActivity
                        // with "register_ok"; any other code runs checkPlan and opens
                        // MainActivity. Both branches then close the SDK page, hide its loading
                        // view and report 1.
                        MessageTrans.MessageLoginResponse response = (MessageTrans.MessageLoginResponse) data;
                        ErrCode errCode = ErrCode.parse(response.getR().getE());
                        if (ErrCode.REGISTER_USER_OK == errCode) {
                            ServiceObjectActivity.launch(mContext, "register_ok");
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                            syLoginlistener.onLoginResult(1);
                            restoreAS();
                        } else {
                            MfzzApplication.getInstance().checkPlan();
                            MainActivity.launch(mContext, true);
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                            syLoginlistener.onLoginResult(1);
                            restoreAS();
                        }
                    }

                    @Override
                    public void loginFailed(int code, String errString) {
                        // Here the SDK page and its loading view are left as they are, errorProc
                        // handles the error, and no result goes to the listener.
                        MfzzApplication.getInstance().errorProc(code, errString);
                    }
                });
            }

            @Override
            public void onCancel() {
                Log.d("sy onCancel");
                syLoginlistener.onLoginResult(2);
            }

            @Override
            public void onOpenLoginAuthFailure(String msg) {
                // A page that failed to open is closed, the phone login page opens, and 1 is
                // reported.
                OneKeyLoginManager.getInstance().finishAuthActivity();
                toTelLoginPage(false);
                syLoginlistener.onLoginResult(1);
            }

            @Override
            public void onOneKeyLoginFailure(String msg) {
                // On a failed login the message is shown as a toast, the phone login page opens
                // with first set to false, and 2 is reported.
                ToastUtils.show(mContext, msg);
                toTelLoginPage(false);
                syLoginlistener.onLoginResult(2);
            }

            @Override
            public void onOtherTelLoginClick() {
                // Only this path opens the phone login page with first set to true.
                toTelLoginPage(true);
                syLoginlistener.onLoginResult(2);
            }

        }).openLoginAuth(false);
    }

    private void toTelLoginPage(boolean first) {
        restoreAS();

        // An empty source falls back to "shanyan".
        if (StringUtils.isEmpty(mFromStr)) {
            TelLoginActivity.launch(mContext, first, "shanyan");
        } else {
            TelLoginActivity.launch(mContext, first, mFromStr);
        }
    }

    public void restoreAS() {

    }

    public interface SYLoginListener {
        /**
         * Receives 1 after a completed login or a page that failed to open. Receives 2 after
         * cancel, a failed login or the other-login tap.
         */
        void onLoginResult(int phone);
    }
}
