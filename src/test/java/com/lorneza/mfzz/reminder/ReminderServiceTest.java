/*
 * Checks the reminder work that runs in the background of the application against the stub server.
 * The startup reply is fetched and stored twice to show that the stored strategies are not
 * duplicated. Then the default time zone is moved so that local time falls inside the morning
 * slot, and a target with a plan for today is reminded at the current minute. Both notifications
 * are then awaited by polling, and the intents they open are checked. The default zone is restored
 * afterwards.
 */
package com.lorneza.mfzz.reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.db.UserObjectEntity;
import com.lorneza.mfzz.db.UserObjectPlanEntity;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.punch.DataSubmitActivity;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.Predicate;

import static com.lorneza.mfzz.ui.reward.Punches.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** reminder strategies from the startup reply, the daily reminder slot and a target's reminder time. */
@RunWith(RobolectricTestRunner.class)
public class ReminderServiceTest {

    /**
     * Runs once for the class, so every network call in the test is served by the same stub
     * server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** The notification with this title, once the service's own thread (a pass every 30 s) has posted it. */
    private static Notification posted(Predicate<String> title) throws InterruptedException {
        NotificationManager manager = (NotificationManager) MfzzApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls 400 times at 100 ms, about 40 s in total, which covers one full 30 s pass of the
        // service plus its own work.
        for (int i = 0; i < 400; i++) {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (title.test(n.extras.getString(Notification.EXTRA_TITLE))) {
                    return n;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no reminder posted");
    }

    @Test
    public void slotAndTargetTimePostReminders() throws Throwable {
        BaseDataMgr bdm = BaseDataMgr.getInstance();
        MessageTrans.MessageStartupResponse reply = db(() -> {   // network and database work, off the main thread
            MessageTrans.MessageStartupResponse r = RetrofitManager.getInstance().api()
                    .startupV2(bdm.getDid(), bdm.getToken(), bdm.getUserId()).blockingFirst();
            // Stores the reply's strategies under the "reminder_stra" key that is read just below.
            bdm.setStartupData(r);
            return r;
        });
        String stored = SPUtils.getString(MfzzApplication.getInstance(), "reminder_stra");
        assertTrue(stored.contains("\"kaId\":1"));
        // the next startup with the same reply keeps the same strategies, not twice as many
        db(() -> {
            bdm.setStartupData(reply);
            return null;
        });
        // Splitting on "kaId" gives one part more than there are strategies, so equal lengths mean
        // the second store added none.
        assertEquals(stored.split("kaId").length,
                SPUtils.getString(MfzzApplication.getInstance(), "reminder_stra").split("kaId").length);

        TimeZone zone = TimeZone.getDefault();
        try {
            // a zone where "now" is 07:35 local time: inside the morning slot 07:30-08:00
            int now = DateCalcUtils.nowTS() % 86400, offset = (7 * 3600 + 35 * 60 - now + 86400 + 43200) % 86400 - 43200;
            TimeZone.setDefault(new SimpleTimeZone(offset * 1000, "slot"));
            // a target reminded at this minute (or the next: the minute may turn before the pass)
            String t0 = DateCalcUtils.now2HHmmStr();
            // A JSON array of two "HH:mm" strings. For "23:59" the second entry is "00:00",
            // because LocalTime wraps and prints without seconds.
            String times = "[\"" + t0 + "\",\"" + LocalTime.parse(t0).plusMinutes(1) + "\"]";
            db(() -> {
                ProjectEntity p = new ProjectEntity();
                // The target's category, 731, matches the id of this project row, which links the
                // target to it.
                p.setProjectId(731);
                p.setProjectStatus(3);
                MFZZDatabase.getInstance().getProjectDao().insert(p);
                UserObjectEntity o = new UserObjectEntity();
                o.setObjectId(73101L);
                o.setObjectName("晨读");
                o.setObjectCate(731);
                o.setReminderTimes(times);
                MFZZDatabase.getInstance().getUserObjectDao().insert(o);
                UserObjectPlanEntity plan = new UserObjectPlanEntity();
                plan.setObjectId(73101L);
                plan.setReminderTimes(times);
                // The plan falls on today, so the target's reminder belongs to today's plans.
                plan.setPlanExecuteTime(DateCalcUtils.todayTSms());
                MFZZDatabase.getInstance().getUserObjectPlanDao().insert(plan);
                return null;
            });

            // the service's thread, started by MfzzApplication, posts both
            Notification slot = posted(t -> t.endsWith("早上好"));
            assertEquals(MainActivity.class.getName(), shadowOf(slot.contentIntent).getSavedIntent().getComponent().getClassName());
            Intent open = shadowOf(posted("晨读"::equals).contentIntent).getSavedIntent();
            assertEquals(DataSubmitActivity.class.getName(), open.getComponent().getClassName());
            assertTrue(open.getStringExtra("data").contains("73101"));
        } finally {
            // Restores the zone, because TimeZone.setDefault changes it for the whole JVM and
            // later tests run in the same JVM.
            TimeZone.setDefault(zone);
        }
    }
}
