/*
 * Robolectric tests that run ZZActivity focus sessions in normal mode and check what each way of
 * ending records, read from the Intents started for DataSubmitActivity. Static helpers build a
 * plan as JSON and a ZZContext, then start the activity. They reach into its ZZCtrlBar by
 * reflection to move the timer context's start or end time. settle() then joins the bar's timer
 * thread and idles the main looper so that work it posted runs. submissions() drains the
 * application's started-activity queue, so tests call it once to discard earlier launches before
 * the step whose records they count.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.alarm.AlarmHandler;
import com.lorneza.mfzz.db.GYEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.ui.ZoominOverlayService;
import com.lorneza.mfzz.ui.gy.GyManager;
import com.lorneza.mfzz.ui.punch.DataSubmitActivity;
import com.lorneza.mfzz.ui.timer.FocusOnTimer;
import com.lorneza.mfzz.utils.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.lorneza.mfzz.Looping.tap;
import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A focus session on ZZActivity without the strict overlay: how it ends and what it records (DataSubmitActivity launches). */
@RunWith(RobolectricTestRunner.class)
public class FocusSessionTest {

    private Application app;

    /**
     * ZZModeMgr is a process-wide singleton, so every test here first goes back to mode, submode
     * and procMode 0; a strict-mode setting from one test would otherwise carry into the next.
     */
    @Before
    public void normalMode() {
        app = RuntimeEnvironment.getApplication();
        ZZModeMgr.getInstance().setZzMode(0);
        ZZModeMgr.getInstance().setSubmode(0);
        ZZModeMgr.getInstance().setProcMode(0);
    }

    /**
     * Builds a plan for object 7 with one planned and none done, so a recorded completion shows as
     * realCnt going from 0 to 1. storedTimerType is the count mode saved on the plan, which one
     * test sets against the session's own jsMode.
     */
    public static String plan(int storedTimerType) {
        UserObjectWithProject3 p = new UserObjectWithProject3();
        p.setObjectId(7L);
        p.setObjectName("读书");
        p.setPlanCnt(1);
        p.setRealCnt(0);
        p.setZzTimerType(storedTimerType);
        return JsonUtils.get().toJson(p);
    }

    public static ActivityController<ZZActivity> start(int jsMode, String planJson) {
        // The tests pass jsMode 1 to count up and 0 to count down. objTimelen is 25 minutes, which
        // is why the zoom-in test waits for the display to show "24:".
        ZZContext ctx = ZZContext.builder().jsMode(jsMode).objTimelen(25).objName("读书").planInfo(planJson).build();
        // The context travels as JSON in the "zzContext" extra. setup() runs create, start and
        // resume, so the session is already running when this returns.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ZZActivity.class)
                .putExtra("src", "zzw").putExtra("zzContext", JsonUtils.get().toJson(ctx));
        return Robolectric.buildActivity(ZZActivity.class, i).setup();
    }

    static ZZCtrlBar bar(Object owner) {
        // ZZActivity and XBModeService both hold a field of this name.
        return ReflectionHelpers.getField(owner, "zzCtrlBar");
    }

    /** Lets the bar's running countdown reach zero now, through its own timer thread. */
    static void runOut(ZZCtrlBar bar) throws Exception {
        // Setting the countdown's end to now lets the timer's own thread see that time is up. It
        // then finishes and posts its completion, and settle() waits for that.
        FocusOnTimer.FocusOnTimerContext c = ReflectionHelpers.getField(bar, "mFocusOnTimerContext");
        c.setObjectEndTimeLast(System.currentTimeMillis());
        settle(bar);
    }

    /** Moves the bar's running session's start back, as if it had been running that many minutes. */
    static void startedAgo(ZZCtrlBar bar, int minutes) {
        FocusOnTimer.FocusOnTimerContext c = ReflectionHelpers.getField(bar, "mFocusOnTimerContext");
        // Shifts the start back by minutes × 60 000 ms. For example, 10 gives 600 000 ms, so a
        // count-up display reads "10:" and the recorded length is about 600 seconds.
        c.setStartTime(c.getStartTime() - minutes * 60_000L);
    }

    /** Waits until the bar's timer thread has ended, then runs what it posted to the main thread. */
    static void settle(ZZCtrlBar bar) throws Exception {
        FocusOnTimer t = ReflectionHelpers.getField(bar, "mFocusOnTimer");
        // The join is capped at 5 s, and a null timer is skipped. idleFor(100 ms) then runs the
        // main-looper messages that fall due in that span, including those the thread posted.
        if (t != null) ((Thread) ReflectionHelpers.getField(t, "_parserThread")).join(5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Plans handed to DataSubmitActivity since the last call. */
    static List<UserObjectWithProject3> submissions() {
        Application app = RuntimeEnvironment.getApplication();
        List<UserObjectWithProject3> out = new ArrayList<>();
        Intent i;
        // getNextStartedActivity removes what it returns, so this loop empties the queue. The next
        // call therefore sees only later launches, and any launch that is not for
        // DataSubmitActivity is dropped.
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(DataSubmitActivity.class.getName()))
                out.add(JsonUtils.get().fromJson(i.getStringExtra("data"), UserObjectWithProject3.class));
        }
        return out;
    }

    /** The session sound's player once the main looper has run, or null when none plays. */
    public static MediaPlayer player() {
        // Idling first lets any sound start or stop that was posted to the main looper happen
        // before the AlarmHandler singleton's player is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ReflectionHelpers.getField(AlarmHandler.getInstance(), "mPlayer");
    }

    static void clickDialog(int id) {
        // Uses the most recent dialog, so call this only after the wanted dialog is open. An id
        // that dialog lacks gives a null view and a NullPointerException.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // counting up, ten minutes in (short of the target), stop -> "finish early" records the session once, with its time.
    @Test
    public void finishEarlyRecordsOneCompletion() throws Exception {
        // Counts up (jsMode 1) on a plan whose stored type is 0.
        ActivityController<ZZActivity> c = start(1, plan(0));
        // Discards launches made during setup.
        submissions();
        startedAgo(bar(c.get()), 10);
        TextView shown = c.get().findViewById(R.id.tv_timer);
        // The display shows "10:" only after the bar has redrawn with the shifted start time.
        waitFor(() -> shown.getText().toString().startsWith("10:"));
        tap(c.get().findViewById(R.id.iv_zz_stop));
        clickDialog(R.id.tv_btn_2);
        // Destroying the activity before settle() lets both its end-of-session work and the timer
        // thread's exit happen before anything is counted.
        c.destroy();
        settle(bar(c.get()));

        List<UserObjectWithProject3> s = submissions();
        assertEquals(1, s.size());
        assertEquals(1, (int) s.get(0).getRealCnt());
        assertEquals(2, (int) s.get(0).getExecuteStatus());
        // zzTimeLen is in seconds. With integer division, the roughly 600 seconds from the
        // ten-minute shift gives 10 even if a few extra seconds passed.
        assertEquals(10, (int) s.get(0).getZzTimeLen() / 60);
    }

    // Recording rules: the chosen count mode decides (a countdown on a plan stored as count-up records once at its end);
    // a give-up records its reason once and no time; Back records nothing, not even once its timer's end has passed.
    @Test
    public void recordingFollowsHowTheSessionEnds() throws Exception {
        // A countdown (jsMode 0) on a plan stored as 1. Running the countdown out gives one
        // record, and the activity finishes by itself.
        ActivityController<ZZActivity> ended = start(0, plan(1));
        submissions();
        runOut(bar(ended.get()));
        assertEquals(1, submissions().size());
        assertTrue(ended.get().isFinishing());
        ended.destroy();

        // The give-up path: tv_btn_1 opens the reason dialog, the reason is typed in, and tv_btn_2
        // confirms. The session was two minutes in, yet the record carries length 0.
        ActivityController<ZZActivity> gaveUp = start(0, plan(0));
        startedAgo(bar(gaveUp.get()), 2);
        tap(gaveUp.get().findViewById(R.id.iv_zz_stop));
        clickDialog(R.id.tv_btn_1);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_text)).setText("太困了");
        clickDialog(R.id.tv_btn_2);
        gaveUp.destroy();
        settle(bar(gaveUp.get()));
        List<UserObjectWithProject3> s = submissions();
        assertEquals(1, s.size());
        assertEquals("太困了", s.get(0).getNotes());
        assertEquals(0, (int) s.get(0).getZzTimeLen());

        // The timer is forced past its end only after Back and destroy, so the empty queue shows
        // that neither step nor the late expiry records anything.
        ActivityController<ZZActivity> back = start(0, plan(0));
        back.get().onBackPressed();
        back.destroy();
        runOut(bar(back.get()));
        assertEquals(0, submissions().size());
    }

    // a rest counts down and, at its end, opens the page its source names, from the main thread.
    @Test
    public void restEndReturnsToNamedPageOnMainThread() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // A five-minute rest countdown. subFromSrc "zzw" names the page to open when it ends,
        // which the test expects to be ZZWActivity.
        ZZContext rest = ZZContext.builder().jsMode(0).objTimelen(5).objName("休息一会").isRest(true).subFromSrc("zzw").build();
        ActivityController<ZZActivity> rc = Robolectric.buildActivity(ZZActivity.class, new Intent(app, ZZActivity.class)
                .putExtra("src", "zzw").putExtra("zzContext", JsonUtils.get().toJson(rest))).setup();
        ZZActivity zz = rc.get();
        // The pattern also accepts 04:5x, in case a second passes before the check.
        assertTrue(((TextView) zz.findViewById(R.id.tv_timer)).getText().toString().matches("05:00|04:5\\d"));
        submissions();

        FocusOnTimer.FocusOnTimerContext c = ReflectionHelpers.getField(bar(zz), "mFocusOnTimerContext");
        // Does what runOut() does, but in two steps, so the queue can be checked after the thread
        // ends and before the main looper runs.
        c.setObjectEndTimeLast(System.currentTimeMillis());
        FocusOnTimer t = ReflectionHelpers.getField(bar(zz), "mFocusOnTimer");
        ((Thread) ReflectionHelpers.getField(t, "_parserThread")).join(5000);
        // An empty queue at this point shows that the launch is posted to the main thread rather
        // than made on the timer thread.
        assertNull(shadowOf(app).getNextStartedActivity());   // nothing started from the timer thread
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ZZWActivity.class.getName(), next.getComponent().getClassName());
        // A rest hands no plan to DataSubmitActivity.
        assertEquals(0, submissions().size());
        rc.destroy();
        main.destroy();
    }

    /**
     * Keeps the notifications whose content text equals text exactly. String.valueOf turns a
     * missing content text into "null", so those never match.
     */
    static List<Notification> recalls(NotificationManager nm, String text) {
        List<Notification> out = new ArrayList<>();
        for (Notification n : shadowOf(nm).getAllNotifications())
            if (text.equals(String.valueOf(shadowOf(n).getContentText()))) out.add(n);
        return out;
    }

    // a session sent to the background posts recall notifications that open ZZActivity; back in front, they stop.
    @Test
    public void leavingDuringSessionSendsRecallUntilBack() throws Exception {
        GYEntity gy = new GYEntity();
        // "$on" is replaced with the object name, so this entry is expected to show as "读书还在等你"
        // for the plan built by plan().
        gy.setContent("$on还在等你");
        // Seeds scene key 100 of GyManager's map with a single entry so the recall text is known
        // in advance.
        Map<Integer, List<GYEntity>> scenes = ReflectionHelpers.getField(GyManager.getInstance(), "sceneGYMaps");
        scenes.put(100, new ArrayList<>(Collections.singletonList(gy)));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        ActivityController<ZZActivity> c = start(0, plan(0));
        shadowOf(Looper.getMainLooper()).idle();
        // No recall is posted while the session is in front.
        assertEquals(0, recalls(nm, "读书还在等你").size());
        // pause().stop() stands for leaving the app, and idling runs what that posts.
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recalls(nm, "读书还在等你").size());
        Notification n = recalls(nm, "读书还在等你").get(0);
        // Tapping the notification is expected to reopen ZZActivity.
        assertEquals(ZZActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        c.restart().start().resume();
        // Five minutes of idle time let any scheduled recall fall due. The count staying at 1
        // shows that none is posted once the session is back in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(1, recalls(nm, "读书还在等你").size());
        c.pause().stop().destroy();
        settle(bar(c.get()));
    }

    // strict mode in reminder mode runs no overlay: the session's own pause and sound buttons act, and
    // leaving the session reminds with the saved reminder text.
    @Test
    public void reminderModePausesMutesAndRemindsWithItsText() throws Exception {
        // Gives each media source a 60-second duration and no preparation delay, so the session
        // sound can be prepared and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Strict mode, with submode and procMode left at 0 from @Before; the test calls this
        // reminder mode, with no overlay.
        ZZModeMgr.getInstance().setZzMode(1);
        // The saved reminder uses the same "$on" placeholder, which the notification check expects
        // filled with the object name.
        ZZModeMgr.getInstance().setUserReminderMsg("$on时间到了，请放下手机回到书桌");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ActivityController<ZZActivity> c = start(0, plan(0));
        ZZActivity zz = c.get();
        assertTrue(player().isPlaying());

        zz.findViewById(R.id.iv_zz_music).performClick();
        // Tapping the sound button releases the player, so AlarmHandler's player field reads null.
        assertNull(player());
        tap(zz.findViewById(R.id.iv_zz_pause));
        assertEquals("已暂停", ((TextView) zz.findViewById(R.id.tv_zz_status)).getText().toString());

        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        // While in reminder mode, leaving uses the saved reminder text rather than the seeded
        // recall text.
        assertEquals(1, recalls(nm, "读书时间到了，请放下手机回到书桌").size());
        c.destroy();
        settle(bar(zz));
    }

    // zoom-in starts the mini-timer, which shows the session's ticking time; its zoom-out button closes it
    // and hands back to the running session.
    @Test
    public void zoominMiniTimerTicksAndZoomsOut() throws Exception {
        ActivityController<ZZActivity> c = start(0, plan(0));
        ZZActivity zz = c.get();
        // The service is built and created by hand, and bindService is answered with its binder,
        // because Robolectric does not run a service just because it was started.
        ServiceController<ZoominOverlayService> sc = Robolectric.buildService(ZoominOverlayService.class,
                new Intent(app, ZoominOverlayService.class)).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ZoominOverlayService.class),
                sc.get().onBind(null));

        zz.findViewById(R.id.iv_zoomin).performClick();
        // The zoom-in tap only queues a start Intent. The test checks its target, then delivers it
        // with startCommand (flags 0, startId 1), which makes the service build overlayView.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ZoominOverlayService.class.getName(), started.getComponent().getClassName());
        sc.withIntent(started).startCommand(0, 1);
        View overlay = ReflectionHelpers.getField(sc.get(), "overlayView");
        TextView time = overlay.findViewById(R.id.tv_timer);
        assertEquals("读书", ((TextView) overlay.findViewById(R.id.tv_object_name)).getText().toString());
        // The 25-minute countdown has begun ticking once the mini-timer shows 24 minutes.
        waitFor(() -> time.getText().toString().startsWith("24:"));

        overlay.findViewById(R.id.iv_zoomout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Zoom-out ends the service through stopSelf while the activity keeps running.
        assertTrue(shadowOf(sc.get()).isStoppedBySelf());
        assertTrue(!zz.isFinishing());
        c.pause().stop().destroy();
        settle(bar(zz));
        // Ending by lifecycle destroy records nothing. Other launches left in the queue don't
        // count, because submissions() keeps only DataSubmitActivity.
        assertEquals(0, submissions().size());
    }
}
