/*
 * Tests the phone-use timer started from tv_start on a MainActivity built without extras, with
 * StubServer answering. In the first test a VIP sets a four-digit password and a countdown runs in
 * an overlay window; it locks after the default 15 minutes and unlocks only with that password. In
 * the second, an overlay permission granted from settings lets the start go on. In the third, a
 * non-VIP refuses the purchase sheet, gets one trial, and is then sent to purchase again. All
 * tests share BaseDataMgr's singleton, so each one first sets the VIP, expiry and trial flags
 * through user().
 */
package com.lorneza.mfzz.ui.lock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.ydp.FcbHBActivity;
import com.lorneza.mfzz.ui.ydp.TCBuyDialog2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import static com.lorneza.mfzz.Looping.tap;
import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** the phone-use timer on the lock tab: gate, password, countdown, lock, unlock, help page. */
@RunWith(RobolectricTestRunner.class)
public class LockFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Resets the shared user state every test depends on: the VIP flag, not expired, no trial
     * available, and overlay permission granted; a test that needs the permission off turns it off
     * after this call.
     */
    private static void user(boolean vip) {
        BaseDataMgr bdm = BaseDataMgr.getInstance();
        bdm.setVip(vip);                                   // only test code may set VIP
        bdm.setVipExpire(RuntimeEnvironment.getApplication(), false);
        bdm.setCanExpirFcm(false);                         // no trial left by other screens
        ShadowSettings.setCanDrawOverlays(true);
    }

    private static MainActivity lockTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work posted during setup, so the tab's views, including tv_start, exist
        // before the caller looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The overlay view (added through the window manager) that holds the given id, or null. */
    private static View overlay(Context ctx, int id) {
        // Walks every view added through the window manager and returns the first one that holds
        // the id but has no tv_start; this leaves out the activity's own window, which does
        // contain tv_start.
        ShadowWindowManagerImpl wm = Shadow.extract(ctx.getSystemService(Context.WINDOW_SERVICE));
        for (View v : wm.getViews()) {
            if (v.findViewById(id) != null && v.findViewById(R.id.tv_start) == null) return v;
        }
        return null;
    }

    /**
     * Setting the text is the whole input, since no confirm button is pressed; idling runs
     * whatever the text change posts.
     */
    private static void type(View root, String pwd) {
        ((EditText) root.findViewById(R.id.et_pwd)).setText(pwd);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vipSetsPasswordCountsDownLocksAndUnlocksWithTheRightPassword() {
        user(true);
        MainActivity main = lockTab();
        // The density is saved before the timer starts, so the end of the test can check that
        // unlocking puts it back.
        float density = main.getResources().getDisplayMetrics().density;

        main.findViewById(R.id.tv_start).performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        // For a VIP the first click opens the password dialog rather than the purchase sheet.
        assertTrue(set instanceof UnlockPwdInDialog);
        ((EditText) set.findViewById(R.id.et_pwd)).setText("1234");
        shadowOf(Looper.getMainLooper()).idle();

        TextView start = main.findViewById(R.id.tv_start);
        assertFalse(start.isEnabled());
        // While the countdown runs, tv_start is disabled and the overlay holding tv_unlock is
        // present.
        View win = overlay(main, R.id.tv_unlock);
        assertNotNull(win);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds into a 15-minute countdown the label reads 14:57; the prefix 14:5 accepts
        // anything from 14:50 to 14:59.
        assertTrue(((TextView) win.findViewById(R.id.tv_time_dec)).getText().toString().startsWith("14:5"));

        // Another 15 minutes carry the countdown past its end, so tv_time shows and tv_time_dec
        // hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));   // default 15 min, then the lock
        assertEquals(View.VISIBLE, win.findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.GONE, win.findViewById(R.id.tv_time_dec).getVisibility());

        win.findViewById(R.id.tv_unlock).performClick();
        // The unlock button opens the keypad as a second overlay holding rv_pwd, and ten
        // milliseconds of clock let it be added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        View pad = overlay(main, R.id.rv_pwd);
        assertNotNull(pad);
        type(pad, "4321");
        // A wrong four-digit entry only shows a toast: the keypad stays up and the timer keeps
        // running, as the still-disabled tv_start shows.
        assertEquals("密码错误，请输入正确的密码！", ShadowToast.getTextOfLatestToast());
        assertNotNull(overlay(main, R.id.rv_pwd));
        assertFalse(start.isEnabled());

        // The right password removes both overlays and returns the start button to its idle label.
        type(pad, "1234");
        assertNull(overlay(main, R.id.rv_pwd));
        assertNull(overlay(main, R.id.tv_unlock));
        assertTrue(start.isEnabled());
        assertEquals("开始计时", start.getText().toString());
        assertEquals(density, main.getResources().getDisplayMetrics().density, 0.001f);  // display restored

        main.findViewById(R.id.tv_help).performClick();
        assertEquals(FcbHBActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void overlayGrantedInSettingsThenStartsTheTimer() {
        user(true);
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = lockTab();
        main.findViewById(R.id.tv_start).performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        type(set.getWindow().getDecorView(), "1234");
        // The password is typed while the overlay permission is still denied, so the start goes to
        // the overlay settings for a result and no timer overlay appears.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertNull(overlay(main, R.id.tv_unlock));

        // back from the overlay settings with the permission on, the start goes on
        ShadowSettings.setCanDrawOverlays(true);
        // receiveResult hands the settings intent back as if the user had returned, and the
        // permission is turned on beforehand so the check made on return passes.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        // A new password dialog is shown rather than the first one, so the password has to be
        // typed again.
        assertNotSame(set, again);
        type(again.getWindow().getDecorView(), "1234");
        assertNotNull(overlay(main, R.id.tv_unlock));
        assertEquals("使用中", ((TextView) main.findViewById(R.id.tv_start)).getText().toString());
    }

    @Test
    public void trialStartsOnceThenNonVipIsSentToPurchase() throws Exception {
        user(false);
        BaseDataMgr.getInstance().login(RuntimeEnvironment.getApplication());
        lockTab().findViewById(R.id.tv_start).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof TCBuyDialog2);
        // Closing the sheet brings up a recall dialog, and its refuse button is tapped next.
        tap(sheet.findViewById(R.id.iv_close));            // the recall dialog, then its refuse button
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_recall_lost));
        assertFalse(sheet.isShowing());
        // The refusal is reported to the stub server, and the wait looks for a cbds record that
        // carries 4 and 0 as separate fields.
        waitFor(() -> StubServer.records().stream().anyMatch(r -> r.startsWith("cbds ") && r.contains(" 4 0 ")));

        // After the refusal, a fresh tab's start click opens the password dialog instead of the
        // sheet, and this start uses up the trial, so canExpirFcmFuc is false afterwards.
        MainActivity main = lockTab();                     // the one free trial
        main.findViewById(R.id.tv_start).performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        assertTrue(set instanceof UnlockPwdInDialog);
        ((EditText) set.findViewById(R.id.et_pwd)).setText("1111");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(overlay(main, R.id.tv_unlock));
        assertFalse(BaseDataMgr.getInstance().canExpirFcmFuc());

        // With the trial spent, a third tab shows the purchase sheet again; it is dismissed so
        // that no dialog stays open.
        lockTab().findViewById(R.id.tv_start).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TCBuyDialog2);
        ShadowDialog.getLatestDialog().dismiss();
    }
}
