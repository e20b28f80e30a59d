/*
 * Checks the launcher WelcomeAcitvity2. The first-use consent dialog gates the startup request,
 * refusing consent exits the process, and once started the screen routes by BaseDataMgr's startup
 * and login state. BaseDataMgr is one instance for the whole process, so its started flag is
 * cleared before and after each test. Tests that skip the dialog first store the agreed flag
 * through SPUtils, and routing is read from the next activity the welcome screen starts.
 */
package com.lorneza.mfzz.ui.welcome;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.feature.FeatureActivity;
import com.lorneza.mfzz.ui.login.TelLoginActivity;
import com.lorneza.mfzz.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

import static com.lorneza.mfzz.Looping.tap;
import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** the launcher's consent gate and its routing, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /**
     * The same singleton the app reads, so anything set here stays visible to later tests and
     * classes in this process.
     */
    private final BaseDataMgr bdm = BaseDataMgr.getInstance();

    @Before
    public void freshDevice() throws Exception {
        StubServer.start();
        // statics outlive a test: start from a device that has not run startup in this process
        bdm.setRetStartuped(false);
    }

    @After
    public void notStarted() {
        // Cleared again afterwards, so a test that completed startup leaves no started state for
        // whatever runs next.
        bdm.setRetStartuped(false);
    }

    /**
     * Gives the class name of the next started activity, or null when none; the intent is
     * consumed, so a second call sees the following one.
     */
    private static String started(WelcomeAcitvity2 welcome) {
        Intent next = shadowOf(welcome).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void freshInstallAgreesThenStartupRoutesNewUserToOnboarding() throws Exception {
        WelcomeAcitvity2 welcome = Robolectric.buildActivity(WelcomeAcitvity2.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof FirstUseTipsDialog && consent.isShowing());

        // before consent: no startup request, and the 20 s timer does not route
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // idleFor runs main-looper work due within 21 s, past the 20 s timer; the sleep and the
        // extra idle catch anything posted back from other threads.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bdm.startupedReturnStatus());
        assertNull(started(welcome));

        tap(consent.findViewById(R.id.iv_yes));
        // Agreeing stores 1 under the key, the same value the other tests store to skip the
        // dialog.
        assertEquals(1, SPUtils.getInt(welcome, "first_startup_agreed_key", 0));
        waitFor(() -> bdm.startupedReturnStatus());
        // The startup answer marks the user as new, which is the case routed to FeatureActivity.
        assertTrue(bdm.isNew());
        assertEquals(FeatureActivity.class.getName(), started(welcome));
    }

    @Test
    public void refusingConsentExits() {
        WelcomeAcitvity2 welcome = Robolectric.buildActivity(WelcomeAcitvity2.class).setup().get();
        SecurityManager old = System.getSecurityManager();
        // Every permission check is allowed, so installing and restoring this manager works, while
        // System.exit becomes a SecurityException carrying the status, which lets the test see
        // exit 0 and keep running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_no));
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally whether or not exit was attempted, so later tests can exit
            // normally.
            System.setSecurityManager(old);
        }
        // Refusal leaves the flag at its default 0 and sends no startup request.
        assertEquals(0, SPUtils.getInt(welcome, "first_startup_agreed_key", 0));
        assertFalse(bdm.startupedReturnStatus());
    }

    @Test
    public void routesByLoginStateOnceStarted() {
        MfzzApplication app = MfzzApplication.getInstance();
        SPUtils.putInt(app, "first_startup_agreed_key", 1);

        // a known user (the device has had an account) who signed in by phone: back to phone login
        bdm.setStartupData(MessageTrans.MessageStartupResponse.newBuilder()
                .setUid(42).setN(false).setVids("[3]").setSds("[]").build());
        bdm.setLoginType(1);
        bdm.setPhone("13800138000");
        // With agreement stored and startup data set directly, the screen routes as soon as it is
        // set up, without the dialog.
        WelcomeAcitvity2 welcome = Robolectric.buildActivity(WelcomeAcitvity2.class).setup().get();
        assertEquals(TelLoginActivity.class.getName(), started(welcome));

        // logged in: straight to the main screen
        bdm.login(app);
        // After login the same setup starts MainActivity, taking precedence over the phone-login
        // route above.
        welcome = Robolectric.buildActivity(WelcomeAcitvity2.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(welcome));
    }

    @Test
    public void startupFailureStillRoutes() throws Exception {
        MfzzApplication app = MfzzApplication.getInstance();
        SPUtils.putInt(app, "first_startup_agreed_key", 1);
        // a device id that HTTP refuses as a header value: the startup request fails on the way out
        bdm.setDid("bad\nid");
        WelcomeAcitvity2 welcome = Robolectric.buildActivity(WelcomeAcitvity2.class).setup().get();
        // The failed request still leads to routing, so the test waits for a started activity; the
        // started flag stays false, and the route falls back to FeatureActivity.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertFalse(bdm.startupedReturnStatus());
        assertEquals(FeatureActivity.class.getName(), started(welcome));
    }
}
