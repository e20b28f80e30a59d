package com.lorneza.mfzz.ui.login;

import android.app.Activity;
import android.content.Context;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.utils.ToastUtils;

/**
 * Registration chain used behind the purchase sheet and the onboarding pager: the one-key dialog
 * first (ShanYanLoginDialog), and when it asks for another way (101), phone entry
 * (LoginTelDialog) followed by the SMS code (LoginValidSmsCodeDialog). The caller's listener gets
 * 1 on a login, 2 when the user closes the chain.
 */
public class LoginDialog {
    private Context mContext;
    private Activity mActivity;

    public void init(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    public boolean wasLogined() {
        return BaseDataMgr.getInstance().wasLogin();
    }

    public void toShanYanPage(final ShanYanLoginDialog.SYLoginListener syLoginListener) {
        try {
            ShanYanLoginDialog.getInstance().setActivity(mActivity);
            ShanYanLoginDialog.getInstance().toShanYanPage(mContext, new ShanYanLoginDialog.SYLoginListener() {
                @Override
                public void onLoginResult(int loginState, Object obj) {
                    com.lorneza.mfzz.utils.Log.d("LoginDialog sy result:" + loginState);
                    // 101: the one-key page failed or the user picked another number.
                    if (loginState == 101) {
                        toTelPage(syLoginListener);
                    } else {
                        syLoginListener.onLoginResult(loginState, obj);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            toTelPage(syLoginListener);
        }
    }

    private void toTelPage(final ShanYanLoginDialog.SYLoginListener syLoginListener) {
        new LoginTelDialog(mActivity, new LoginTelDialog.WinClickEventListener() {
            @Override
            public void onClickEvent(int clickType, String strVal) {
                //1---获取验证码
                //0---关闭页面
                if (clickType == 1) {
                    toSmsCodePage(strVal, syLoginListener);
                } else {
                    syLoginListener.onLoginResult(2, null);
                }
            }
        }).show();
    }

    private void toSmsCodePage(final String tel, final ShanYanLoginDialog.SYLoginListener syLoginListener) {
        new LoginValidSmsCodeDialog(mActivity, new LoginValidSmsCodeDialog.WinClickEventListener() {
            @Override
            public void onClickEvent(int clickType, String strVal) {
                if (clickType == 1) {
                    // Same follow-up as the one-key registration.
                    MfzzApplication.getInstance().checkPlan();
                    syLoginListener.onLoginResult(1, strVal);
                } else if (clickType == 3) {
                    // Back, or the number is taken: enter another number.
                    if (strVal != null) {
                        ToastUtils.show(mActivity, strVal);
                    }
                    toTelPage(syLoginListener);
                } else {
                    syLoginListener.onLoginResult(2, null);
                }
            }

            @Override
            public String getPhone() {
                return tel;
            }
        }).show();
    }
}
