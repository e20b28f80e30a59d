/*
 * Seeds a project and a target that repeats every day, needs two finishes a day and has 25 minutes
 * of focus, then waits for TaskDisassembleService to create today's plan row. The plan is punched
 * twice through DataSubmitActivity, and the results are read back from the database with cell
 * queries. todaysPlan fetches today's plan row of the target, and punch opens the activity with it
 * as JSON, picks four stars, types a note and submits. The first, plain punch leaves the plan half
 * done; the second, after focus, finishes it, adds the focus minutes and leads to a rest prompt
 * that closes the activity with a result.
 */
package com.lorneza.mfzz.ui.punch;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.MsgPrompt3btnDialog;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.db.UserObjectEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.logic.TaskDisassembleService;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.reward.AwardSysDialog;
import com.lorneza.mfzz.ui.reward.Punches;
import com.lorneza.mfzz.ui.task.RepeatCode;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.lorneza.mfzz.Looping.cell;
import static com.lorneza.mfzz.Looping.waitFor;
import static com.lorneza.mfzz.Looping.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Punching today's plan of a target: punch row, plan and target status, yearly and daily sums, award, rest prompt. */
@RunWith(RobolectricTestRunner.class)
public class DataSubmitActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Picks the target's row out of today's list, or returns null when its plan is not among them.
     */
    private static UserObjectWithProject3 todaysPlan(long objectId) throws Throwable {
        return Punches.db(() -> {
            List<UserObjectWithProject3> l = MFZZDatabase.getInstance().getUserObjectPlanDao()
                    .getListsForExecute3(DateCalcUtils.todayTSms(), 0, 100, 3, Arrays.asList(0, 1, 2));
            for (UserObjectWithProject3 u : l) if (u.getObjectId() == objectId) return u;
            return null;
        });
    }

    /**
     * Mode 0 is a plain punch and 1 a punch after a focus session; the fourth star sets the rating
     * that is later read back as 4.
     */
    private static DataSubmitActivity punch(UserObjectWithProject3 plan, int mode, String note) {
        DataSubmitActivity a = Robolectric.buildActivity(DataSubmitActivity.class, new Intent()
                .putExtra("fromSrc", "zz").putExtra("subFromSrc", "zzw")
                .putExtra("data", JsonUtils.get().toJson(plan)).putExtra("realPunchMode", mode)).setup().get();
        a.findViewById(R.id.iv_star4).performClick();
        ((EditText) a.findViewById(R.id.et_text)).setText(note);
        a.findViewById(R.id.tv_submit).performClick();
        return a;
    }

    @Test
    public void twoPunchesFinishThePlanAndSumUp() throws Throwable {
        long id = 7700L, uid = BaseDataMgr.getInstance().getUserId(), t0 = DateCalcUtils.todayTSms();
        String year = "" + DateCalcUtils.getYear(), obj = "" + id;
        UserObjectEntity o = new UserObjectEntity();
        o.setObjectId(id);
        o.setObjectName("专注阅读");
        o.setObjectCate(8);
        o.setUserId(uid);
        o.setObjectStarttime(t0);
        // 30 * 24 * 3600 = 2,592,000 fits in an int, and the final 1000L makes the product a long:
        // 2,592,000,000 ms, thirty days after t0.
        o.setObjectEndtime(t0 + 30 * 24 * 3600 * 1000L);
        // Two finishes a day, so the first punch leaves the plan running and the second finishes
        // it.
        o.setObjectFinishCnt(2);
        o.setObjectFinishUnit("次");
        o.setReminderTimes("");
        // An everyday repeat, so a plan row exists for today.
        o.setRepeatDuration(RepeatCode.toJson(Collections.singleton(RepeatCode.Everyday)));
        o.setObjectStatus(0);
        o.setEnableZZ(true);
        o.setZzTimeLen(25);
        o.setZzTimerType(1);
        o.setDissaed(false);
        o.setCreateTime(t0);
        o.setUpdateTime(t0);
        // The inserts and the append run on a thread of their own; the test then polls the
        // database for the plan row they produce.
        new Thread(() -> {
            MFZZDatabase.getInstance().getProjectDao().insert(ProjectEntity.builder().projectId(8).projectName("学习")
                    .projectIcon("2131231212").isSys(true).projectStatus(3).projectType(4).build());
            MFZZDatabase.getInstance().getUserObjectDao().insert(o);
            TaskDisassembleService.getInstance().append(o);
        }).start();
        // Waits for today's plan row of the target before any punch.
        waitFor(() -> cell("select plan_id from user_object_plan_v2 where object_id=? and plan_execute_time=?", id, t0) != null);
        MfzzApplication.getInstance().agreePra();   // after consent the award dictionary is fetched
        waitFor(() -> !"0".equals(cell("select count(*) from award_dict")));
        String zzBefore = cell("select coalesce(zz_time,0) from cj_sum where record_time=?", year);
        // With no yearly sum row yet the baseline is 0; if it were 40, the focus punch would be
        // expected to bring it to 65.
        long zz0 = zzBefore == null ? 0 : Long.parseLong(zzBefore);

        // a plain punch: 1 of 2 done -> Running, the target runs, the punch counts in the sums
        punch(todaysPlan(id), 0, " 读了十页 ");
        waitFor(() -> "1".equals(cell("select real_cnt from user_object_plan_v2 where object_id=? and plan_execute_time=?", id, t0)));
        assertEquals("1", cell("select execute_status from user_object_plan_v2 where object_id=? and plan_execute_time=?", id, t0));
        waitFor(() -> "1".equals(cell("select object_status from user_object_v2 where object_id=?", obj)));   // Running
        // The note was typed with spaces around it and is stored without them.
        assertEquals("读了十页", cell("select desc from punch_v1 where object_id=?", obj));
        assertEquals("4", cell("select punch_star_cnt from punch_v1 where object_id=?", obj));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AwardSysDialog);   // the system award is shown
        assertEquals("1", cell("select count(*) from award_record where object_id=?", obj));
        waitFor(() -> "1".equals(cell("select finished_punch_times from punch_month where object_id=?", obj)));
        // The yearly punch count must equal all punch rows of this user.
        String punches = cell("select count(*) from punch_v1 where user_id=?", uid);
        waitFor(() -> punches.equals(cell("select punch_times from cj_sum where record_time=?", year)));

        // after a focus session: 2 of 2 -> Finished, its 25 minutes are added, a rest is offered
        DataSubmitActivity a = punch(todaysPlan(id), 1, "");
        waitFor(() -> "2".equals(cell("select execute_status from user_object_plan_v2 where object_id=? and plan_execute_time=?", id, t0)));
        assertEquals("2", cell("select real_cnt from user_object_plan_v2 where object_id=? and plan_execute_time=?", id, t0));
        waitFor(() -> ("" + (zz0 + 25)).equals(cell("select zz_time from cj_sum where record_time=?", year)));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AwardSysDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog award = ShadowDialog.getLatestDialog();
        // Closing the award is what leads to the rest prompt.
        award.findViewById(R.id.iv_close).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MsgPrompt3btnDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_2));   // 进入休息计时
        // Choosing the rest finishes the punch page and hands back toZZReset as true.
        assertTrue(a.isFinishing());
        assertTrue(org.robolectric.Shadows.shadowOf(a).getResultIntent().getBooleanExtra("toZZReset", false));
    }
}
