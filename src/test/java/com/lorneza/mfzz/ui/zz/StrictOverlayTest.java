/*
 * Runs a session in strict mode with procMode 1, where starting ZZActivity starts XBModeService,
 * whose full-screen overlay carries the session's controls. The service is built and bound by
 * hand, then given its start Intent. The test pauses and resumes from the overlay, asks the
 * LockedServiceConnection client to open an app, and finishes early. It checks the overlay's width
 * and status text, the started activity, the service stop and the single recorded completion. It
 * reuses FocusSessionTest's helpers, calling submissions() first to drain launches from setup.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.whitelist.LockedServiceConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static com.lorneza.mfzz.ui.zz.FocusSessionTest.clickDialog;
import static com.lorneza.mfzz.Looping.tap;
import static com.lorneza.mfzz.ui.zz.FocusSessionTest.plan;
import static com.lorneza.mfzz.ui.zz.FocusSessionTest.settle;
import static com.lorneza.mfzz.ui.zz.FocusSessionTest.start;
import static com.lorneza.mfzz.ui.zz.FocusSessionTest.submissions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** strict (intercept) mode — XBModeService's overlay runs the session; ZZActivity records what its buttons say. */
@RunWith(RobolectricTestRunner.class)
public class StrictOverlayTest {

    @Test
    public void overlayPausesOpensWhitelistedAppAndFinishesEarly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // LocalBroadcastManager keeps one static instance across Robolectric's per-test applications
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ZZModeMgr.getInstance().setZzMode(1);
        ZZModeMgr.getInstance().setSubmode(0);
        ZZModeMgr.getInstance().setProcMode(1);
        ServiceController<XBModeService> sc = Robolectric.buildService(XBModeService.class).create();
        // Robolectric does not run a service just because it was started or bound, so bindService
        // is answered with the hand-built service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XBModeService.class), sc.get().onBind(null));

        ActivityController<ZZActivity> c = start(0, plan(0));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(XBModeService.class.getName(), started.getComponent().getClassName());
        // Delivering the start Intent makes the service build overlayView.
        sc.withIntent(started).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        submissions();
        View overlay = ReflectionHelpers.getField(sc.get(), "overlayView");
        // The overlay starts out full screen.
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().width);
        assertEquals("读书", ((TextView) overlay.findViewById(R.id.tv_zz_on)).getText().toString());

        // pause: the overlay's timer pauses, the overlay comes back full size, nothing is recorded; a second tap continues
        tap(overlay.findViewById(R.id.iv_zz_pause));
        assertEquals("已暂停", ((TextView) overlay.findViewById(R.id.tv_zz_status)).getText().toString());
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().width);
        // Pausing does not stop the service.
        assertFalse(shadowOf(sc.get()).isStoppedBySelf());
        assertEquals(0, submissions().size());
        tap(overlay.findViewById(R.id.iv_zz_pause));
        // A second tap on the pause button puts the status back to the running text.
        assertEquals("专注中", ((TextView) overlay.findViewById(R.id.tv_zz_status)).getText().toString());

        // a whitelisted app is opened through LockServiceHandler and the overlay steps aside
        ComponentName reader = new ComponentName("com.example.reader", "com.example.reader.Main");
        // Registering a launcher activity makes the package resolvable, so a launch for it can be
        // built.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(reader);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(reader, launcher);
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.iv_whitelist).getVisibility());
        // Calls the client as the lock service would, with the package to open. The test expects
        // that app to be launched and the overlay to shrink to a width of 1 pixel.
        LockedServiceConnection.getInstance().getmClient().restoreWinEx(1001, "com.example.reader");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.reader", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(1, overlay.getLayoutParams().width);

        // finish early: recorded once; the session and its overlay end
        tap(overlay.findViewById(R.id.iv_zz_stop));
        // The short idle lets the stop dialog appear before its button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        clickDialog(R.id.tv_btn_2);
        assertTrue(c.get().isFinishing());
        c.destroy();
        // Destroying the activity stops XBModeService.
        assertEquals(XBModeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        sc.destroy();
        // The service's own ZZCtrlBar runs the timer in this mode, so its thread is the one to
        // settle before counting records.
        settle(ReflectionHelpers.getField(sc.get(), "zzCtrlBar"));
        assertEquals(1, submissions().size());
    }
}
