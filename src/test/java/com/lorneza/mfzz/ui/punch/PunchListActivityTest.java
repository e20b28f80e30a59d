/*
 * Drives PunchListActivity under Robolectric against a database seeded with one project and two
 * targets, whose plan rows are built by TaskDisassembleService. The test first polls raw SQL until
 * those plan rows exist. It then opens the activity as the home grid does and checks which target
 * names the list shows for today, for next month and per status filter. Row taps and the per-row
 * popup menu are checked through the intents the activity starts, and archive and delete are
 * checked both in the list and in user_object_plan_v2. The helpers names, row and menu only see
 * rows currently laid out.
 */
package com.lorneza.mfzz.ui.punch;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.MsgPrompt3btnDialog;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.db.UserObjectEntity;
import com.lorneza.mfzz.logic.TaskDisassembleService;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.task.NewObjActivity;
import com.lorneza.mfzz.ui.task.RepeatCode;
import com.lorneza.mfzz.ui.zz.ZZActivity;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import static com.lorneza.mfzz.Looping.cell;
import static com.lorneza.mfzz.Looping.laidOut;
import static com.lorneza.mfzz.Looping.waitFor;
import static com.lorneza.mfzz.Looping.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** a project's punch list: plans of the chosen day, status filter, punch / focus, menu (edit, details, archive, delete). */
@RunWith(RobolectricTestRunner.class)
public class PunchListActivityTest {

    /**
     * Target ids that the SQL probes filter on; DAY is one day in milliseconds, used to end the
     * meditation target 50 days after today.
     */
    private static final long RUN = 9420001L, CALM = 9420002L, DAY = 24 * 3600 * 1000L;

    /**
     * Builds an unsaved target that starts today and ends at end, with repeat stored as RepeatCode
     * JSON. zz turns focus mode on, which decides whether a row tap opens the punch page or the
     * focus prompt. With end equal to today the target spans one day, so only today's plan is
     * expected for it.
     */
    private static UserObjectEntity target(long id, String name, long end, boolean zz, Set<RepeatCode> repeat) {
        long t0 = DateCalcUtils.todayTSms();
        UserObjectEntity o = new UserObjectEntity();
        o.setObjectId(id);
        o.setObjectName(name);
        o.setObjectCate(9420);
        o.setUserId(BaseDataMgr.getInstance().getUserId());
        o.setObjectStarttime(t0);
        o.setObjectEndtime(end);
        o.setObjectFinishCnt(1);
        o.setObjectFinishUnit("次");
        o.setReminderTimes("");
        o.setRepeatDuration(RepeatCode.toJson(repeat));
        o.setObjectStatus(0);
        o.setEnableZZ(zz);
        o.setZzTimeLen(10);
        o.setZzTimerType(1);
        o.setDissaed(false);
        o.setCreateTime(t0);
        o.setUpdateTime(t0);
        return o;
    }

    /** The names shown, sorted. */
    private static String names(RecyclerView rv) {
        // laidOut runs a layout pass so getChildCount reflects the adapter's current data; sorting
        // makes the result independent of display order, so both targets compare as the one string
        // [列表冥想, 列表晨跑].
        laidOut(rv);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            l.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_object_name)).getText().toString());
        }
        Collections.sort(l);
        return l.toString();
    }

    /**
     * Returns the bound row whose name text equals name, or null if none is on screen; callers
     * dereference the result directly, so the name must be visible.
     */
    private static View row(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (name.equals(((TextView) v.findViewById(R.id.tv_object_name)).getText().toString())) return v;
        }
        return null;
    }

    /**
     * Taps the row's menu icon, then clicks item inside the latest popup window recorded by the
     * application shadow, which must be the popup that tap just showed.
     */
    private static View menu(PunchListActivity a, RecyclerView rv, String name, int item) {
        tap(row(rv, name).findViewById(R.id.iv_object_menu));
        View v = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(item);
        v.performClick();
        return v;
    }

    @Test
    public void dayAndStatusListsWithPunchAndMenu() throws Exception {
        StubServer.start();
        long t0 = DateCalcUtils.todayTSms();
        // The same day one month on: the meditation target repeats on all seven days and ends 50
        // days out, so it has a plan there, while the run target ends today.
        LocalDate next = LocalDate.now().plusMonths(1);
        long nextTs = DateCalcUtils.localDateToTimestamp(next);
        ProjectEntity p = ProjectEntity.builder().projectId(9420).projectName("列表项目").projectIcon("" + R.drawable.project_sm_n)
                .isSys(false).projectStatus(3).projectType(4).projectColor("#EFF8FF").build();
        UserObjectEntity run = target(RUN, "列表晨跑", t0, false, Collections.singleton(RepeatCode.Everyday));   // today only
        UserObjectEntity calm = target(CALM, "列表冥想", t0 + 50 * DAY, true,                                 // every weekday
                EnumSet.range(RepeatCode.Monday, RepeatCode.Sunday));
        // Inserts and plan generation run on a separate thread because Room rejects main-thread
        // queries; the test then polls rather than joining the thread.
        new Thread(() -> {
            MFZZDatabase.getInstance().getProjectDao().insert(p);
            MFZZDatabase.getInstance().getUserObjectDao().insert(run);
            MFZZDatabase.getInstance().getUserObjectDao().insert(calm);
            TaskDisassembleService.getInstance().append(run);
            TaskDisassembleService.getInstance().append(calm);
        }).start();
        // Waits until both probed plan rows are written (meditation on nextTs, run on today), so
        // the list has data when the activity opens.
        waitFor(() -> cell("select plan_id from user_object_plan_v2 where object_id=? and plan_execute_time=?", CALM, nextTs) != null
                && cell("select plan_id from user_object_plan_v2 where object_id=? and plan_execute_time=?", RUN, t0) != null);

        // as the home grid's project tile opens it
        ActivityController<PunchListActivity> c = Robolectric.buildActivity(PunchListActivity.class, new Intent()
                .putExtra("fromSrc", "home-lm").putExtra("projectInfo", JsonUtils.get().toJson(p))).setup();
        PunchListActivity a = c.get();
        // The activity is destroyed in finally, so a failed assertion still tears it down.
        try {
            RecyclerView rv = a.findViewById(R.id.recyclerView);
            waitFor(() -> "[列表冥想, 列表晨跑]".equals(names(rv)));                  // today
            // Stepping the month keeps the day of month, landing on nextTs, where only the
            // meditation plan exists.
            a.findViewById(R.id.iv_month_select_inc).performClick();                // same day next month
            waitFor(() -> "[列表冥想]".equals(names(rv)));
            // The label is a zero-padded four-digit year and two-digit month in the 年/月 pattern.
            assertEquals(String.format("%04d年%02d月", next.getYear(), next.getMonthValue()),
                    ((TextView) a.findViewById(R.id.tv_month_select)).getText().toString());
            a.findViewById(R.id.tv_today).performClick();
            waitFor(() -> "[列表冥想, 列表晨跑]".equals(names(rv)));

            // a plain target goes to the punch page, a focus target asks first
            BaseDataMgr.getInstance().setCanUseTimesEx(5);
            // The run target has focus off, so tapping it starts DataSubmitActivity at once with
            // the row as JSON in the data extra.
            row(rv, "列表晨跑").performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(DataSubmitActivity.class.getName(), i.getComponent().getClassName());
            assertTrue(i.getStringExtra("data").contains("列表晨跑"));
            BaseDataMgr.getInstance().setCanUseTimesEx(5);
            // The meditation target has focus on, so tapping it shows a MsgPrompt3btnDialog
            // instead of starting an activity.
            row(rv, "列表冥想").performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(ask instanceof MsgPrompt3btnDialog);
            tap(ask.findViewById(R.id.tv_btn_1));                                    // 开始专注
            i = shadowOf(a).getNextStartedActivity();
            assertEquals(ZZActivity.class.getName(), i.getComponent().getClassName());
            assertTrue(i.getStringExtra("zzContext").contains("列表冥想"));
            ask.dismiss();

            // menu: edit and details open the target screen (opType 1 / 2)
            menu(a, rv, "列表晨跑", R.id.ll_menu_edit);
            i = shadowOf(a).getNextStartedActivity();
            assertEquals(NewObjActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(1, i.getIntExtra("opType", -1));
            // dataJson carries the target itself to the edit screen.
            assertTrue(i.getStringExtra("dataJson").contains("列表晨跑"));
            menu(a, rv, "列表晨跑", R.id.ll_menu_details);
            assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("opType", -1));

            // archive: today's plan row becomes Archived(3), leaves the day list, shows under 已归档
            menu(a, rv, "列表晨跑", R.id.ll_menu_gd);
            waitFor(() -> "3".equals(cell("select execute_status from user_object_plan_v2 where object_id=? and plan_execute_time=?", RUN, t0)));
            waitFor(() -> "[列表冥想]".equals(names(rv)));
            // The in-progress view still leaves out the archived row.
            a.findViewById(R.id.tv_all).performClick();                               // 进行中
            waitFor(() -> "[列表冥想]".equals(names(rv)));
            Spinner status = a.findViewById(R.id.spin_controller);
            status.setSelection(2);
            // The listener is called directly with position 2 after setSelection, so the archived
            // filter is applied at this point.
            status.getOnItemSelectedListener().onItemSelected(status, null, 2, 2);    // 已归档
            waitFor(() -> "[列表晨跑]".equals(names(rv)));

            // delete: only today's plan row of the target goes; next month's stays
            a.findViewById(R.id.tv_day).performClick();
            waitFor(() -> "[列表冥想]".equals(names(rv)));
            // Delete removes only the plan row of the shown day: a count of 0 for today and 1 for
            // nextTs shows that next month's plan is untouched.
            menu(a, rv, "列表冥想", R.id.ll_menu_delete);
            waitFor(() -> "[]".equals(names(rv)));
            assertEquals("0", cell("select count(*) from user_object_plan_v2 where object_id=? and plan_execute_time=?", CALM, t0));
            assertEquals("1", cell("select count(*) from user_object_plan_v2 where object_id=? and plan_execute_time=?", CALM, nextTs));
        } finally {
            c.destroy();
        }
    }
}
