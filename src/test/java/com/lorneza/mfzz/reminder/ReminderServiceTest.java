package com.lorneza.mfzz.reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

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
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.LocalTime;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.CompletableFuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31: reminder strategies from the startup reply, the daily reminder slot and a target's reminder time. */
@RunWith(RobolectricTestRunner.class)
public class ReminderServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** Runs the service's checks off the main thread, as its own thread does (Room refuses the main thread). */
    private static void bg(Runnable r) throws Exception {
        CompletableFuture.runAsync(r).get();
    }

    private static NotificationManager manager() {
        return (NotificationManager) MfzzApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf(manager());
    }

    private static Intent opens(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void startupStrategiesPostTheDueSlotOnceADay() throws Exception {
        BaseDataMgr bdm = BaseDataMgr.getInstance();
        bg(() -> bdm.setStartupData(RetrofitManager.getInstance().api()
                .startupV2(bdm.getDid(), bdm.getToken(), bdm.getUserId()).blockingFirst()));
        assertTrue(SPUtils.getString(MfzzApplication.getInstance(), "reminder_stra").contains("\"kaId\":1"));

        TimeZone zone = TimeZone.getDefault();
        try {
            // a zone where "now" is 07:35 local time: inside the morning slot 07:30-08:00
            int now = DateCalcUtils.nowTS() % 86400, offset = (7 * 3600 + 35 * 60 - now + 86400 + 43200) % 86400 - 43200;
            TimeZone.setDefault(new SimpleTimeZone(offset * 1000, "slot"));
            ReminderService service = ReminderService.getInstance();
            bg(service::checkKA);
            assertEquals(1, notifications().size());
            Notification n = notifications().getAllNotifications().get(0);
            assertTrue(n.extras.getString(Notification.EXTRA_TITLE).endsWith("早上好"));
            assertEquals(MainActivity.class.getName(), opens(n).getComponent().getClassName());

            manager().cancelAll();
            bg(service::checkKA);                          // same slot, same day: no second reminder
            assertEquals(0, notifications().size());

            // 10:00 local is outside every slot
            TimeZone.setDefault(new SimpleTimeZone(((10 * 3600 - now + 86400 + 43200) % 86400 - 43200) * 1000, "none"));
            bg(service::checkKA);
            assertEquals(0, notifications().size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void targetReminderTimePostsOnceAndOpensDataSubmit() throws Exception {
        String t0 = DateCalcUtils.now2HHmmStr();
        String times = "[\"" + t0 + "\",\"" + LocalTime.parse(t0).plusMinutes(1) + "\"]";   // the minute may turn
        bg(() -> {
            ProjectEntity p = new ProjectEntity();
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
            plan.setPlanExecuteTime(DateCalcUtils.todayTSms());
            MFZZDatabase.getInstance().getUserObjectPlanDao().insert(plan);
        });

        ReminderService service = ReminderService.getInstance();
        bg(service::checkPlan);
        assertEquals(1, notifications().size());
        Notification n = notifications().getAllNotifications().get(0);
        assertEquals("晨读", n.extras.getString(Notification.EXTRA_TITLE));
        Intent open = opens(n);
        assertEquals(DataSubmitActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("data").contains("73101"));

        manager().cancelAll();
        bg(service::checkPlan);                            // already reminded at this time
        assertEquals(0, notifications().size());
    }
}
