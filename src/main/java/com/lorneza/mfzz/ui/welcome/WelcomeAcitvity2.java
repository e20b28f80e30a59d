/*
 * Welcome screen that routes the user once two conditions hold: the stored agreement and app
 * startup completion. Agreement lives in waitAgreedXY, which is set from a SharedPreferences int
 * or by the first-use dialog. Startup completion can arrive in three ways: at once if BaseDataMgr
 * already reports it, through the StartupListener callback turned into message 1018, or from a
 * 20-second timer. Each signal goes through onStartupedHandler, and mHandlerFinished lets only the
 * first one that passes the consent check pick home, login or the feature page.
 */
package com.lorneza.mfzz.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.constants.FieldConsts;
import com.lorneza.mfzz.retrofit.ApiException;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.ui.feature.FeatureActivity;
import com.lorneza.mfzz.ui.login.ShanYanLogin;
import com.lorneza.mfzz.ui.login.TelLoginActivity;
import com.lorneza.mfzz.utils.SPUtils;
import com.lorneza.mfzz.utils.StringUtils;

public class WelcomeAcitvity2 extends BaseAppCompatActivity implements MfzzApplication.StartupListener {

    /**
     * Stored int read with default 0. A value of at least 1 skips the first-use dialog, and
     * agreeing writes 1.
     */
    private static final String FIRST_STARTUP_AGREED_KEY = "first_startup_agreed_key";

    private CountDownTimer mTimer = null;
    /**
     * Set by the first routing call and cleared again in onNewIntent.
     */
    private boolean mHandlerFinished = false;

    private FirstUseTipsDialog mFirstUseTipsDialog;

    /**
     * Only states 1 and 3 let routing continue (see canContinue).
     */
    private int waitAgreedXY = 0;//0 未读 1 已同意 2 未同意 3 弹窗中同意

    public static void launch(Context context, String src) {
        Intent intent = new Intent(context, WelcomeAcitvity2.class);
        intent.putExtra("src", src);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Clearing the guard lets a reused instance route again for the new intent.
        mHandlerFinished = false;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.welcome;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first means a startup completion that happens while the first-use dialog is
        // still open still reaches onFinished.
        MfzzApplication.getInstance().registerStartupListener(this);

        // This must run before the calls below, because it sets waitAgreedXY. Left at 0,
        // canContinue would reject every signal.
        checkFirstStartup();
        // On a first launch with startup already done, this call returns early because
        // waitAgreedXY is 2. Routing then waits for the dialog's yes.
        if (BaseDataMgr.getInstance().startupedReturnStatus()) {
            onStartupedHandler(0);
        } else {
            onStartDecTimer();
        }
    }

    private void onStartDecTimer() {
        // The timer runs 20000 ms with 1000 ms ticks that do nothing. Its finish routes with type
        // -1 even if startup never reports.
        mTimer = new CountDownTimer(1000 * 20, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                onStartupedHandler(-1);
            }
        };
        mTimer.start();
    }

    /**
     * 启动完成后跳转到对应页面
     *
     * @param type -1 表示倒计时结束
     */
    private void onStartupedHandler(int type) {
        // Every path checks consent. A signal that arrives before the user agrees is
        // dropped.
        if (!canContinue()) {
            return;
        }
        // The timer, the startup callback, the immediate call in onCreate and the call after
        // consent in the tips dialog can all arrive. The flag lets only the first one route.
        synchronized (this) {
            if (true == mHandlerFinished) {
                return;
            }
            mHandlerFinished = true;
        }
        // Example: a user who is not logged in, has userId 0 and any isNew value goes to the
        // feature page. A user with userId 5 and isNew false goes through login().
        if (BaseDataMgr.getInstance().getLoginStatus() == FieldConsts.LoginStatus.LOGINED) {
            toAppHomePage();
        } else {
            if (BaseDataMgr.getInstance().getUserId() > 0
                    && !BaseDataMgr.getInstance().isNew()) {
                login();
            } else {
                toSeviceObjectPage();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected boolean onUIMessage(Message msg) {
        switch (msg.what) {
            // The listener is removed even when canContinue rejected this signal. After that, a
            // later agreement routes only through the dialog callback's own startupedReturnStatus
            // check or the timer.
            case 1018:
                onStartupedHandler(1);
                MfzzApplication.getInstance().unregisterStartupListener(this);
                break;
            default:
                break;

        }
        return false;
    }

    @Override
    public void onFinished(int result) {
        // Hands the callback off as message 1018 so that routing runs in onUIMessage.
        sendMessage(1018, result);
    }

    /**
     * Only login type 1 with a stored phone and a userId other than -1 opens the phone login page.
     * Example: type 2 always goes to toLoginPage.
     */
    private void login() {
        boolean canAuto = false;
        String phone = null;
        int loginType = BaseDataMgr.getInstance().getLoginType();
        if (loginType == 1) {
            phone = BaseDataMgr.getInstance().getPhone();
            canAuto = BaseDataMgr.getInstance().getUserId() != -1
                    && StringUtils.isNotEmpty(phone);
        }
        if (canAuto) {
            toTelLoginPage();
        } else {
            toLoginPage(null);
        }
    }

    private boolean canContinue() {
        if (waitAgreedXY == 1 || waitAgreedXY == 3) {
            return true;
        }
        return false;
    }

    private void checkFirstStartup() {
        String brand = Build.MANUFACTURER;
        // A missing key reads as 0, which marks a first run.
        int startupTimes = SPUtils.getInt(this, FIRST_STARTUP_AGREED_KEY, 0);
        if (startupTimes < 1) {
            waitAgreedXY = 2;
            showTipsFirst();
        } else {
            waitAgreedXY = 1;
            // For returning users initShanyan runs only when the login status is 0, while the
            // dialog's yes path always runs it.
            if (BaseDataMgr.getInstance().getLoginStatus() == 0)
                MfzzApplication.getInstance().initShanyan();
            MfzzApplication.getInstance().agreePra();
        }
    }

    private void showTipsFirst() {
        mFirstUseTipsDialog = new FirstUseTipsDialog(this,
                new FirstUseTipsDialog.WinClickEventListener() {

                    @Override
                    public void onClickEvent(int result) {
                        switch (result) {
                            case 1:
                                // The agreement is saved before the state changes, so the next
                                // launch takes the returning-user branch even if routing goes no
                                // further.
                                SPUtils.putInt(WelcomeAcitvity2.this, FIRST_STARTUP_AGREED_KEY, 1);
                                waitAgreedXY = 3;
                                MfzzApplication.getInstance().initShanyan();
                                MfzzApplication.getInstance().agreePra();
                                // If startup is already done, this routes now. Otherwise the
                                // pending startup callback or the timer routes, now that
                                // canContinue returns true.
                                if (BaseDataMgr.getInstance().startupedReturnStatus()) {
                                    onStartupedHandler(0);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        try {
            // A failure to show is only logged, and waitAgreedXY stays at 2.
            mFirstUseTipsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toAppHomePage() {
        // finish removes the welcome screen from the back stack after MainActivity starts.
        MfzzApplication.getInstance().checkPlan();
        MainActivity.launch(this, true);
        finish();
    }

    private void toSeviceObjectPage() {
        FeatureActivity.launch(this, "welcome");
        finish();
    }

    private void toLoginPage(ApiException ae) {
        try {
            // Any exception is logged and this activity stays open.
            toShanYanPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toTelLoginPage() {
        // Unlike the other routes, this one does not finish the welcome screen.
        TelLoginActivity.launch(this, false, "welcome");
    }

    private void toShanYanPage() {
        ShanYanLogin.getInstance().toShanYanPage(this,
                new ShanYanLogin.SYLoginListener() {

                    @Override
                    public void onLoginResult(int id) {
                        System.out.println("onLoginResult id：" + id);
                        // The welcome screen closes on any login result id.
                        finish();
                    }
                });
    }
}
