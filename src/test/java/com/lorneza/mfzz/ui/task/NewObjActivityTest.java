/*
 * Tests the target editor NewObjActivity, its chain of dialogs and the project catalogue, checking
 * outcomes by reading rows back with cell queries. Writes go through Punches.db and stores happen
 * off the main thread, so each read that depends on them is polled with waitFor. The catalogue
 * test empties project_v2, lets ProjectManger.checkAndAsync fetch and merge projects, then adds
 * one with an icon. The target test builds a target through the unit, repeat and end-date dialogs,
 * saves it, then edits it and checks that the same row changes. Each dialog is reached as
 * ShadowDialog.getLatestDialog, so every step reads the dialog the step before it opened.
 */
package com.lorneza.mfzz.ui.task;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.reward.Punches;
import com.lorneza.mfzz.utils.JsonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.lorneza.mfzz.Looping.cell;
import static com.lorneza.mfzz.Looping.laidOut;
import static com.lorneza.mfzz.Looping.tap;
import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Targets (NewObjActivity and its dialogs) and the project catalogue, stored in user_object_v2 / project_v2. */
@RunWith(RobolectricTestRunner.class)
public class NewObjActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Clicks the whole row when id is 0, otherwise the row's child with that id; laidOut runs
     * first because findViewHolderForAdapterPosition gives null for a row without a bound holder.
     */
    private static void clickRow(RecyclerView rv, int pos, int id) {
        RecyclerView.ViewHolder h = laidOut(rv).findViewHolderForAdapterPosition(pos);
        (id == 0 ? h.itemView : h.itemView.findViewById(id)).performClick();
    }

    @Test
    public void catalogueFromServerAndNewProjectWithIcon() throws Throwable {
        Punches.db(() -> {
            // Raw SQL removes every project, system or user, so checkAndAsync starts from the case
            // with no system project stored.
            MFZZDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("delete from project_v2");
            return null;
        });
        // The delete runs off the test thread, so the count is polled until it reads "0".
        waitFor(() -> "0".equals(cell("select count(*) from project_v2")));
        AtomicReference<List<ProjectEntity>> shown = new AtomicReference<>();
        // The callback may run on another thread; the AtomicReference lets the waiting test thread
        // see the list once it is set.
        ProjectManger.checkAndAsync(shown::set);
        // no system project stored yet: config 2 is fetched and stored, the built-in 8 are offered meanwhile
        waitFor(() -> shown.get() != null && "6".equals(cell("select count(*) from project_v2 where is_sys=1")));
        // Example: 6 system rows are stored, yet 8 projects are offered, because the built-in set
        // is what the callback receives on this first path.
        assertEquals(8, shown.get().size());
        assertEquals("学习", cell("select project_name from project_v2 where project_id=8"));
        // Clearing the reference makes the next wait depend on a fresh callback; with system rows
        // now stored, the merge must still give 8 and not 14.
        shown.set(null);
        ProjectManger.checkAndAsync(shown::set);
        waitFor(() -> shown.get() != null);
        assertEquals(8, shown.get().size());   // the server's 6 and the built-in ones, same ids, once each

        // new project from the target screen: 项目 -> 新增 -> name, icon, OK
        NewObjActivity a = Robolectric.buildActivity(NewObjActivity.class).setup().get();
        // getResourceTypeName throws for an id this build does not have, so the loop fails on any
        // icon id that is not a resource here.
        for (ProjectEntity p : shown.get()) {  // hard-coded icon ids are drawables of this build
            assertEquals("drawable", a.getResources().getResourceTypeName(Integer.parseInt(p.getProjectIcon())));
        }
        tap(a.findViewById(R.id.ll_project));
        // The project dialog appears after the tap is processed, so it is polled for as the latest
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectProjectDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new));
        // tv_new opens SelectProjectNewDialog over the project dialog, which makes it the latest
        // one.
        Dialog np = ShadowDialog.getLatestDialog();
        assertTrue(np instanceof SelectProjectNewDialog);
        ((EditText) np.findViewById(R.id.et_search)).setText("冥想");
        // Row 2 of the icon grid is chosen by clicking the whole row (id 0).
        clickRow(np.findViewById(R.id.rv_icons), 2, 0);
        np.findViewById(R.id.iv_title_ok).performClick();
        // The new project is stored asynchronously; its icon must also resolve to a drawable, and
        // its status is stored as 3.
        waitFor(() -> cell("select project_icon from project_v2 where project_name='冥想'") != null);
        String icon = cell("select project_icon from project_v2 where project_name='冥想'");
        assertEquals("drawable", a.getResources().getResourceTypeName(Integer.parseInt(icon)));
        assertEquals("3", cell("select project_status from project_v2 where project_name='冥想'"));
        // The editor takes up the new project as its current one and shows its name once the store
        // completes.
        waitFor(() -> "冥想".equals(((TextView) a.findViewById(R.id.tv_project_name)).getText().toString()));
    }

    @Test
    public void createThenEditTargetStoresWhatWasChosen() throws Throwable {
        // The project is inserted with id 8 and passed as dataJson with opType 3; the saved
        // target's object_cate is expected to be 8, this project's id.
        ProjectEntity study = ProjectEntity.builder().projectId(8).projectName("学习").projectIcon("2131231212")
                .isSys(true).projectStatus(3).projectType(4).projectColor("#EFF8FF").build();
        Punches.db(() -> {
            MFZZDatabase.getInstance().getProjectDao().insert(study);
            return null;
        });
        waitFor(() -> cell("select project_id from project_v2 where project_name='学习'") != null);
        Intent in = new Intent().putExtra("dataJson", JsonUtils.get().toJson(study)).putExtra("opType", 3);
        NewObjActivity a = Robolectric.buildActivity(NewObjActivity.class, in).setup().get();
        ((EditText) a.findViewById(R.id.et_text)).setText("背英语单词");
        ((EditText) a.findViewById(R.id.et_obj_cnt_value)).setText("30");

        // custom unit: 单位 -> 自定义 -> "页" -> OK reaches the task screen
        tap(a.findViewById(R.id.tv_obj_cnt_unit));
        Dialog unit = ShadowDialog.getLatestDialog();
        // rb_ext opens the custom-unit dialog over the unit dialog; that dialog's OK writes its
        // text straight onto the editor's unit field.
        unit.findViewById(R.id.rb_ext).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.et_text)).setText("页");
        custom.findViewById(R.id.iv_title_ok).performClick();
        assertEquals("页", ((TextView) a.findViewById(R.id.tv_obj_cnt_unit)).getText().toString());
        // the unit dialog's own OK keeps what it shows
        tap(a.findViewById(R.id.tv_obj_cnt_unit));
        // The minute option is picked in one opening and confirmed by OK in the next, so the
        // reopened dialog must start from what the editor shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_minute).performClick();
        tap(a.findViewById(R.id.tv_obj_cnt_unit));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_title_ok).performClick();
        assertEquals("分钟", ((TextView) a.findViewById(R.id.tv_obj_cnt_unit)).getText().toString());

        // repeat: 每周 -> Monday + Friday
        tap(a.findViewById(R.id.ll_repeat));
        Dialog rep = ShadowDialog.getLatestDialog();
        // Rows are found by label rather than position, so the 每周 row is clicked wherever it sits;
        // the loop needs every row laid out, or a holder would be null.
        RecyclerView rows = laidOut(rep.findViewById(R.id.recyclerView));
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView name = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_repeat_name);
            if (name.getText().toString().contains("每周")) clickRow(rows, i, 0);
        }
        Dialog week = ShadowDialog.getLatestDialog();
        assertTrue(week instanceof SelectWeekDialog);
        // ll_w1 and ll_w5 stand for Monday and Friday; the stored repeat_duration must decode to
        // exactly that set.
        week.findViewById(R.id.ll_w1).performClick();
        week.findViewById(R.id.ll_w5).performClick();
        week.findViewById(R.id.iv_title_ok).performClick();   // also closes the repeat dialog

        // end date: after a preset (一个月), reopening shows the wheels and "ends on", not "runs forever"
        a.findViewById(R.id.ll_day_end).performClick();
        Dialog month = ShadowDialog.getLatestDialog();
        RecyclerView presets = laidOut(month.findViewById(R.id.dtRecyclerView));
        // The preset is checked by label before it is clicked, so a reordered list fails here
        // rather than at a later date check.
        assertEquals("一个月", ((TextView) presets.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_label)).getText().toString());
        clickRow(presets, 1, 0);
        month.findViewById(R.id.iv_title_ok).performClick();
        a.findViewById(R.id.ll_day_end).performClick();
        Dialog end = ShadowDialog.getLatestDialog();
        // The wheels in ll_ymd and the "ends on" label show that the preset was kept as a concrete
        // end date.
        assertEquals(View.VISIBLE, end.findViewById(R.id.ll_ymd).getVisibility());
        assertEquals("目标将结束于", ((TextView) end.findViewById(R.id.tv_obj_end_date_desc_flag)).getText().toString());

        // the 无限期 choice (before 自定义) is labelled so
        RecyclerView dates = laidOut(end.findViewById(R.id.dtRecyclerView));
        // 自定义 is the last row, so count minus 2 is 无限期; choosing it replaces the one-month preset
        // on the editor.
        clickRow(dates, dates.getAdapter().getItemCount() - 2, 0);
        end.findViewById(R.id.iv_title_ok).performClick();
        assertEquals("无限期", ((TextView) a.findViewById(R.id.tv_obj_day_end_value)).getText().toString());

        // reminders off, then save
        ((Switch) a.findViewById(R.id.sw_reminder)).performClick();
        // The switch click just before this turns reminders off; that is stored as an empty
        // reminder_times, not as null.
        a.findViewById(R.id.tv_save).performClick();
        // The save is asynchronous, so the id is first polled by name; every later check reads
        // that id's row, with numbers returned as text such as "30" and "8".
        waitFor(() -> cell("select object_id from user_object_v2 where object_name='背英语单词'") != null);
        String id = cell("select object_id from user_object_v2 where object_name='背英语单词'");
        assertEquals("分钟", cell("select object_finish_unit from user_object_v2 where object_id=?", id));
        assertEquals("30", cell("select object_finish_cnt from user_object_v2 where object_id=?", id));
        assertEquals("8", cell("select object_cate from user_object_v2 where object_id=?", id));
        assertEquals("", cell("select reminder_times from user_object_v2 where object_id=?", id));
        assertEquals(EnumSet.of(RepeatCode.Monday, RepeatCode.Friday), RepeatCode.parseJson(
                cell("select repeat_duration from user_object_v2 where object_id=?", id)));
        // The editor finishes once the save has been stored.
        assertTrue(a.isFinishing());

        // edit it (as the punch list passes it): reminders stay off, the new name is stored under the same id
        UserObjectWithProject3 w = new UserObjectWithProject3();
        w.setObjectId(Long.parseLong(id));
        w.setObjectName("背英语单词");
        w.setProjectName("学习");
        w.setObjectCate(8);
        // The start and end times are copied from the stored row, so the edit keeps the target's
        // dates.
        w.setObjectStarttime(Long.parseLong(cell("select object_starttime from user_object_v2 where object_id=?", id)));
        w.setObjectEndtime(Long.parseLong(cell("select object_endtime from user_object_v2 where object_id=?", id)));
        w.setObjectFinishCnt(30);
        // The unit passed here is 页 although 分钟 was stored, and the final check expects 页: the
        // edit stores the unit it is given.
        w.setObjectFinishUnit("页");
        w.setReminderTimes("");
        w.setRepeatDuration(cell("select repeat_duration from user_object_v2 where object_id=?", id));
        w.setObjectStatus(0);
        w.setCreateTime(1L);
        w.setZzTimerType(1);
        w.setZzTimeLen(25);
        NewObjActivity e = Robolectric.buildActivity(NewObjActivity.class, new Intent()
                .putExtra("dataJson", JsonUtils.get().toJson(w)).putExtra("opType", 1)).setup().get();
        // The project name's tag is set asynchronously after setup; saving waits for it.
        waitFor(() -> e.findViewById(R.id.tv_project_name).getTag() != null);
        ((EditText) e.findViewById(R.id.et_text)).setText("背英语单词50个");
        e.findViewById(R.id.tv_save).performClick();
        // The new name appears under the same object_id, so the edit updates the row instead of
        // inserting a second target.
        waitFor(() -> "背英语单词50个".equals(cell("select object_name from user_object_v2 where object_id=?", id)));
        assertEquals("", cell("select reminder_times from user_object_v2 where object_id=?", id));
        assertEquals("页", cell("select object_finish_unit from user_object_v2 where object_id=?", id));
    }
}
