package com.lorneza.mfzz.ui.plan;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.feature.FeatureActivity;
import com.lorneza.mfzz.ui.punch.DataSubmitActivity;
import com.lorneza.mfzz.ui.reward.Punches;
import com.lorneza.mfzz.ui.zz.ZZActivity;
import com.lorneza.mfzz.utils.DateCalcUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.IntStream;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.lorneza.mfzz.Looping.cell;
import static com.lorneza.mfzz.Looping.laidOut;
import static com.lorneza.mfzz.Looping.tap;
import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** the VIP plan tab asks for a plan (PlanHelper, app/pl -> dseired_object), shows today's rows, a row starts focus or a punch. */
@RunWith(RobolectricTestRunner.class)
public class PlanFragmentTest {

    private final BaseDataMgr bdm = BaseDataMgr.getInstance();
    private ActivityController<MainActivity> main;

    @Before
    public void vipUser() throws Exception {
        StubServer.start();
        bdm.login(MfzzApplication.getInstance());
    }

    @After
    public void restore() {
        if (main != null) main.destroy();
    }

    private static View row(RecyclerView rv, String name) {
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (name.equals(((TextView) v.findViewById(R.id.tv_object_name)).getText().toString())) return v;
        }
        return null;
    }

    @Test
    public void planFromServerShownAndRowsStartFocusOrPunch() throws Throwable {
        // a device of its own that answered "often looks at the phone" (project 1, 日常) in the questionnaire
        bdm.setDid(UUID.randomUUID().toString());
        bdm.setToken("");
        Punches.db(() -> {
            RetrofitManager.getInstance().api().submitAnswer(MessageTrans.MessageQARequest.newBuilder().setQid(2).setOf("A").build(), bdm.getDid(), "", bdm.getUserId()).execute();
            MFZZDatabase.getInstance().getDseiredObjectDao().clearAll();
            return null;
        });
        // the app's start (consent) fetches the system projects, before any visit to the home tab
        MfzzApplication.getInstance().agreePra();
        waitFor(() -> bdm.startupedReturnStatus() && "日常".equals(cell("select project_name from project_v2 where project_id = 1")));
        bdm.setVip(true);                       // test code only, after the startup reply
        bdm.setVipExpire(MfzzApplication.getInstance(), false);
        bdm.setCanUseTimesEx(5);

        main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("fromSrc", true).putExtra("tabTag", "plan")).setup();
        View root = main.get().getSupportFragmentManager().findFragmentByTag(PlanFragment.class.getCanonicalName()).getView();
        RecyclerView core = root.findViewById(R.id.rv_core_plan);
        // no plan stored: one is asked for, stored, split into today's rows, and the tab reloads
        waitFor(() -> row(core, "整理书桌") != null && row(core, "放下手机") != null);
        assertEquals("日常", ((TextView) root.findViewById(R.id.tv_core_o_name)).getText().toString());
        assertEquals("1", cell("select count(*) from dseired_object"));
        assertEquals("0/1", ((TextView) row(core, "整理书桌").findViewById(R.id.tv_progress)).getText().toString());
        assertEquals("0/25min", ((TextView) row(core, "放下手机").findViewById(R.id.tv_progress)).getText().toString());
        assertEquals("去完成", ((TextView) row(core, "整理书桌").findViewById(R.id.tv_action)).getText().toString());

        row(core, "整理书桌").findViewById(R.id.tv_action).performClick();    // no focus: punch page
        Intent punch = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DataSubmitActivity.class.getName(), punch.getComponent().getClassName());
        assertTrue(punch.getStringExtra("data").contains("整理书桌"));
        row(core, "放下手机").findViewById(R.id.tv_action).performClick();    // focus target: focus session
        Intent zz = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ZZActivity.class.getName(), zz.getComponent().getClassName());
        assertTrue(zz.getStringExtra("zzContext").contains("\"objTimelen\":25"));

        // go button, sheet closed, recall refused: the plan comes again (type 2); then a user with a plan passes the
        // feature pages (type 1). One io thread, so a task queued after the taps runs once the plan is saved.
        String targets = cell("select count(*) from user_object_v2"), rows = cell("select count(*) from user_object_plan_v2");
        ExecutorService io = Executors.newSingleThreadExecutor();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
        try {
            tap(root.findViewById(R.id.iv_go));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_recall_lost));
            io.submit(() -> null).get();
            assertEquals("2", cell("select count(*) from dseired_object"));
            tap(Robolectric.buildActivity(FeatureActivity.class, new Intent().putExtra("fromSrc", "welcome")).setup().get()
                    .findViewById(R.id.tv_expire));
            io.submit(() -> null).get();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        assertEquals("2", cell("select count(*) from dseired_object"));
        assertEquals(targets, cell("select count(*) from user_object_v2"));
        assertEquals(rows, cell("select count(*) from user_object_plan_v2"));

        // the row done while the tab was away, with no event of its own: home, then the plan tab shows it
        MFZZDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("update user_object_plan_v2 set real_cnt = 1 "
                + "where plan_execute_time = ? and object_id in (select object_id from user_object_v2 where object_name = '整理书桌')",
                new Object[]{DateCalcUtils.todayTSms()});
        main.get().findViewById(R.id.navigation_home).performClick();
        main.get().findViewById(R.id.navigation_plan).performClick();
        waitFor(() -> "1/1".equals(((TextView) row(core, "整理书桌").findViewById(R.id.tv_progress)).getText().toString()));
        assertEquals(1, IntStream.range(0, core.getChildCount()).filter(i -> "整理书桌".equals(
                ((TextView) core.getChildAt(i).findViewById(R.id.tv_object_name)).getText().toString())).count());
    }
}
