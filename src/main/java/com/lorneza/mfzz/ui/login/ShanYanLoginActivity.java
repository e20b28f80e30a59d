/*
 * Hosts the step that sends a one-key login token to the server. launch passes the token as an
 * extra, and onCreate reads it and hands it to a TelLoginManager. On success the login is
 * recorded, MainActivity opens, this screen closes and the SDK page is closed. The back key is
 * ignored while this runs, and every finish uses a custom exit animation.
 */
package com.lorneza.mfzz.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.BaseActivity;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.retrofit.ApiException;

public class ShanYanLoginActivity extends BaseActivity {
    private String syToken;

    public static void launch(Context context, String token) {
        Intent intent = new Intent(context, ShanYanLoginActivity.class);
        // The "FlashToken" key must match the one onCreate reads; a missing extra gives a null
        // token.
        intent.putExtra("FlashToken", token);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syToken = getIntent().getStringExtra("FlashToken");
        flashLogin(syToken);
    }

    @Override
    public boolean isTranslucentStatusBar() {
        // A translucent status bar is requested only from Android M (API 23) up.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.login_shan_yan_login_activity;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // This exit animation applies to every close, including those from toAppHomePage and
        // loginFailed.
        overridePendingTransition(0, R.anim.pay_exit_activity);
    }

    @Override
    protected void showSubmitting() {
        super.showSubmitting(R.string.login_checking, new ColorDrawable(0xf2ff_ffff), false);
    }

    private void flashLogin(String token) {
        // The SDK page's loading view stays visible until login completes. On failure it is
        // hidden, this screen closes, and errorProc handles the error.
        OneKeyLoginManager.getInstance().setLoadingVisibility(true);
        // The listener is registered on the manager before flashLogin2Server sends the token.
        TelLoginManager manager = new TelLoginManager(ShanYanLoginActivity.this);
        manager.addListener(new UserSession.LoginListener() {
            @Override
            public void loginSuccess(Object data) {
                // toAppHomePage records the login and finishes this screen before the SDK page is
                // closed and its loading view hidden.
                toAppHomePage();
                OneKeyLoginManager.getInstance().finishAuthActivity();
                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            }

            @Override
            public void loginFailed(int code, String errMsg) {
                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                MfzzApplication.getInstance().errorProc(code, errMsg);
                finish();
            }
        });
        manager.flashLogin2Server(token);
    }

    private void alertLoginFail(ApiException e) {
        hideSubmitting();
        BaseDataMgr.getInstance().logout(this);
        alert(e, true);
    }

    @Override
    public void dialogAlert(String msg, boolean cancelable) {
        super.dialogAlert(msg, cancelable);
    }

    private void toRPCertificationPage() {
        finish();
    }

    private void toAppHomePage() {
        // The login is recorded before MainActivity opens. MainActivity is launched from the
        // application context, and this screen finishes right after.
        BaseDataMgr.getInstance().login(this);

        MainActivity.launch(MfzzApplication.getInstance().getApplicationContext(), true);

        finish();
    }

    private void toRegisterPage() {
        finish();
    }
}
