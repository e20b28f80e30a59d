/*
 * A single Robolectric test walks through ZZWActivity, the page where a session is set up. A
 * target inserted into the database is picked twice from the target dialog, then a new target is
 * added through the dialog and appears in its list. The ruler then moves the length, and the start
 * button is tapped under three conditions. Database work goes through Punches.db and
 * Punches.count. pick() waits for the activity's mPlanInfo field to change identity as the sign
 * that the plan lookup has finished. The last checks pop the started-activity queue to confirm the
 * session Intent carries the picked name, the new length and today's plan.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.db.UserObjectEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.ui.task.NewObjActivity;
import com.lorneza.mfzz.ui.reward.Punches;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import static com.lorneza.mfzz.Looping.waitFor;
import static com.lorneza.mfzz.Looping.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** on the focus setup page, pick a target (today's plan is found or made once) and a length, then start: gate, overlay permission, session. */
@RunWith(RobolectricTestRunner.class)
public class FocusSetupTest {

    private static void drag(View ruler, float dx) {
        // Down, move and up all share one timestamp and y of 10; only x moves, from 500 to 500 +
        // dx. A negative dx drags left.
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500 + dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500 + dx, 10, 0));
    }

    /** Picks the target by name in the target dialog and waits until the pick has looked up (or made) today's plan. */
    private static void pick(ZZWActivity zzw, String name) throws Exception {
        // pick() compares against this reference by identity, so even an equal plan assigned anew
        // counts as done.
        Object before = ReflectionHelpers.getField(zzw, "mPlanInfo");
        zzw.findViewById(R.id.iv_xo).performClick();
        Dialog xzo = ShadowDialog.getLatestDialog();
        RecyclerView rv = xzo.findViewById(R.id.recyclerView);
        // The dialog's list fills in later, so wait for rows before looking for the name.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        // A tall layout gives every row a view holder. Without it,
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        rv.layout(0, 0, 1000, 100_000);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // Every row with a matching name is clicked; contentEquals compares the view's
            // CharSequence with the name.
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_object_name)).getText())) row.performClick();
        }
        waitFor(() -> ReflectionHelpers.getField(zzw, "mPlanInfo") != before);
    }

    @Test
    public void pickedTargetAndLengthStartTheSession() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        ZZModeMgr.getInstance().setZzMode(0);
        UserObjectEntity obj = new UserObjectEntity();
        // objectCate 9141 ties the target to the project inserted with it. zzTimeLen 30 is what
        // the page shows as 30:00.
        obj.setObjectId(914101L);
        obj.setObjectName("背单词");
        obj.setUserId(BaseDataMgr.getInstance().getUserId());
        obj.setZzTimeLen(30);
        obj.setObjectCate(9141);
        ProjectEntity project = ProjectEntity.builder().projectId(9141).projectName("学习").projectStatus(3).build();
        Punches.db(() -> {
            MFZZDatabase.getInstance().getProjectDao().insert(project);
            MFZZDatabase.getInstance().getUserObjectDao().insert(obj);
            return null;
        });

        ZZWActivity zzw = Robolectric.buildActivity(ZZWActivity.class).setup().get();
        pick(zzw, "背单词");
        pick(zzw, "背单词");                                 // picked again: today's plan is found, not made twice
        // Today's plan for the target is looked up with today's timestamp; a count of 1 shows that
        // the second pick reused the plan made by the first.
        assertEquals(1, Punches.count(() -> MFZZDatabase.getInstance().getUserObjectPlanDao()
                .getListV3(DateCalcUtils.todayTSms(), 3, obj.getObjectId()).size()));

        // a target made through the dialog's button shows in the dialog on return
        zzw.findViewById(R.id.iv_xo).performClick();
        Dialog xzo = ShadowDialog.getLatestDialog();
        RecyclerView targets = xzo.findViewById(R.id.recyclerView);
        waitFor(() -> targets.getAdapter().getItemCount() > 0);
        // The count before adding, so the wait below can look for exactly one more row.
        int listed = targets.getAdapter().getItemCount();
        // The dialog's OK button leads to NewObjActivity, and its Intent is popped here so that it
        // is not mistaken for a later launch.
        tap(xzo.findViewById(R.id.tv_ok));
        assertEquals(NewObjActivity.class.getName(), shadowOf(zzw).getNextStartedActivity().getComponent().getClassName());
        // Reuses the same entity with a new id and name, inserting a second target in place of
        // what NewObjActivity would save.
        obj.setObjectId(914102L);
        obj.setObjectName("跑步");
        Punches.db(() -> {
            MFZZDatabase.getInstance().getUserObjectDao().insert(obj);
            return null;
        });
        xzo.getWindow().getDecorView().dispatchWindowFocusChanged(true);   // the new-target screen has closed
        waitFor(() -> targets.getAdapter().getItemCount() == listed + 1);
        xzo.dismiss();

        View ruler = zzw.findViewById(R.id.ruler);
        // One ruler tick is 10 dp in pixels. Dragging five ticks left raises the length from 30 to
        // 35 minutes.
        float tick = 10 * app.getResources().getDisplayMetrics().density;
        TextView shown = zzw.findViewById(R.id.tv_timer);
        assertEquals("30:00", shown.getText().toString());   // the target's own length
        drag(ruler, -5 * tick);                              // then five ticks on the ruler
        assertEquals("35:00", shown.getText().toString());

        // With zero uses left, the start tap opens a dialog instead of a session. It is dismissed
        // so that the next dialog lookup finds a new one.
        BaseDataMgr.getInstance().setCanUseTimesEx(0);
        tap(zzw.findViewById(R.id.iv_startup));    // free uses used up: no session, the pay dialog instead
        ShadowDialog.getLatestDialog().dismiss();
        BaseDataMgr.getInstance().setCanUseTimesEx(2);
        ShadowSettings.setCanDrawOverlays(false);
        tap(zzw.findViewById(R.id.iv_startup));    // no overlay permission: its settings page
        ShadowSettings.setCanDrawOverlays(true);
        tap(zzw.findViewById(R.id.iv_startup));

        Intent zz = shadowOf(zzw).getNextStartedActivity();       // most recent first
        assertEquals(ZZActivity.class.getName(), zz.getComponent().getClassName());
        // ZZContext.parse reads the session context back from the same extra that ZZActivity is
        // started with.
        ZZContext ctx = ZZContext.parse(zz.getStringExtra("zzContext"));
        assertEquals("背单词", ctx.getObjName());
        assertEquals(35, ctx.getObjTimelen());
        UserObjectWithProject3 plan = JsonUtils.get().fromJson(ctx.getPlanInfo(), UserObjectWithProject3.class);
        assertEquals("背单词", plan.getObjectName());
        // The plan handed on is today's, matching the lookup by DateCalcUtils.todayTSms() above.
        assertEquals(DateCalcUtils.todayTSms(), (long) plan.getPlanExecuteTime());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(zzw).getNextStartedActivity().getAction());
        // Only two launches were queued, so the tap with no uses left started no activity.
        assertEquals(null, shadowOf(zzw).getNextStartedActivity());
    }
}
