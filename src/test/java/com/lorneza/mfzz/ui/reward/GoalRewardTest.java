/*
 * Exercises user-defined goal rewards end to end. newReward creates one through
 * AwardMyListActivity and AwardMyNewActivity, and the DAOs are then read through Punches.db to
 * check the stored reward and its plan. A long press on the list row opens the popup menu used for
 * edit and delete, and punches made with Punches.punch decide whether the reward is granted. Each
 * test uses its own user id, and the target id equals that user id, so Punches.target, item and
 * the reward's object id all refer to the same number.
 */
package com.lorneza.mfzz.ui.reward;

import static com.lorneza.mfzz.Looping.tap;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.wheelview.CityWheelView;
import com.lorneza.mfzz.db.AwardDictMyEntity;
import com.lorneza.mfzz.db.AwardMyPlanEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectWithProject2;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.zz.XZODialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static com.lorneza.mfzz.Looping.waitFor;
import static com.lorneza.mfzz.ui.reward.Punches.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** a goal reward created, listed, edited, deleted, and granted after its day count of punches. */
@RunWith(RobolectricTestRunner.class)
public class GoalRewardTest {
    /**
     * Serves both as the signed-in user id and as the target's id.
     */
    private static final long USER = 1602L;

    /**
     * Runs once for the class, before both tests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void createEditDeleteAndGrant() throws Throwable {
        // start must come before target, because target reads the user id that start sets.
        Punches.start(USER);
        UserObjectWithProject3 row = Punches.target(USER, "跑步");

        // Wheel item 0 yields a one-day reward, as the dayCnt assertion shows.
        AwardMyListActivity list = newReward(USER, 0);
        AwardDictMyEntity reward = db(() -> MFZZDatabase.getInstance().getAwardDictMyDao().getList(USER)).get(0);
        assertEquals(Integer.valueOf(1), reward.getDayCnt());
        assertEquals(Long.valueOf(USER), reward.getObjectId());
        // Saving creates exactly one plan for the new reward.
        List<AwardMyPlanEntity> plans = db(() -> MFZZDatabase.getInstance().getAwardMyPlanDao().getData(USER, reward.getId()));
        assertEquals(1, plans.size());

        // listed; long press -> edit renames it and keeps its status, icon and creation time
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits for both the adapter count and a bound child, because menu presses
        // rows.getChildAt(0).
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        menu(rows, R.id.ll_rw_menu_edit);
        // The edit screen is built from the intent the menu entry started, so it receives exactly
        // what the list passed.
        AwardMyNewActivity edit = Robolectric.buildActivity(AwardMyNewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.et_reward_name)).setText("看两部电影");
        tap(edit.findViewById(R.id.tv_save));
        waitFor(edit::isFinishing);
        AwardDictMyEntity edited = db(() -> MFZZDatabase.getInstance().getAwardDictMyDao().getData(reward.getId()));
        assertEquals("看两部电影", edited.getRewardName());
        // Only the name changes; the status is 0 and the icon, start date and creation time match
        // the values read before the edit.
        assertEquals(Integer.valueOf(0), edited.getRewardStatus());
        assertEquals(reward.getRewardIconId(), edited.getRewardIconId());
        assertEquals(reward.getStartDate(), edited.getStartDate());
        assertEquals(reward.getCreateTime(), edited.getCreateTime());

        // delete removes the row's plan
        long planId = plans.get(0).getId();
        // The list reloads after the edit, so the test waits for its row again before opening the
        // menu.
        waitFor(() -> rows.getChildCount() == 1);
        menu(rows, R.id.ll_menu_delete);
        // The lookup by id returns null once the plan row is gone, which maps to 0; count wraps
        // the checked exceptions so the lambda fits waitFor.
        waitFor(() -> Punches.count(() -> MFZZDatabase.getInstance().getAwardMyPlanDao().getDataById(planId) == null ? 0 : 1) == 0);

        // the reload gives the reward (starting today) a fresh plan; one day of punches grants it
        waitFor(() -> Punches.count(() -> MFZZDatabase.getInstance().getAwardMyPlanDao().getData(USER, reward.getId()).size()) == 1);
        // The AwardUserObjectDialog becoming the latest dialog signals the grant; then exactly one
        // award record exists and the reward's status is 2.
        Punches.punch(row, () -> ShadowDialog.getLatestDialog() instanceof AwardUserObjectDialog);
        assertEquals(1, db(() -> MFZZDatabase.getInstance().getAwardMyRecordDao().getListEx(USER)).size());
        assertEquals(Integer.valueOf(2), db(() -> MFZZDatabase.getInstance().getAwardDictMyDao().getData(reward.getId())).getRewardStatus());
    }

    @Test
    public void twoPunchesOnOneDayCountOneDay() throws Throwable {
        // A separate user id keeps this test's rewards and records apart from the other test's.
        long user = 1606L;
        Punches.start(user);
        UserObjectWithProject3 row = Punches.target(user, "读书");
        // Wheel item 1 yields a two-day reward.
        newReward(user, 1);
        AwardDictMyEntity reward = db(() -> MFZZDatabase.getInstance().getAwardDictMyDao().getList(user)).get(0);
        assertEquals(Integer.valueOf(2), reward.getDayCnt());

        // a 2-day reward is not granted by two punches on the same day: they count as one day
        Punches.punch(row, () -> true);
        // settle drains the AsyncTask serial executor, so each punch's background work is done
        // before the next punch and before the checks.
        Punches.settle();
        Punches.punch(row, () -> true);
        Punches.settle();
        assertEquals(0, db(() -> MFZZDatabase.getInstance().getAwardMyRecordDao().getListEx(user)).size());
        List<AwardMyPlanEntity> plans = db(() -> MFZZDatabase.getInstance().getAwardMyPlanDao().getData(user, reward.getId()));
        assertEquals(1, plans.size());
        // Two punches on one day leave the plan's finished day count at 1, below the 2 days
        // needed, so no record is written.
        assertEquals(Integer.valueOf(1), plans.get(0).getFinishedDayCnt());
    }

    /** An empty list opens the new-reward screen: name, the day count's wheel item (SelectValueDialog), the target. */
    private static AwardMyListActivity newReward(long user, int dayItem) throws InterruptedException {
        // With no rewards yet, the list starts the new-reward screen by itself, and the test waits
        // for that intent.
        AwardMyListActivity list = Robolectric.buildActivity(AwardMyListActivity.class, new Intent().putExtra("fromSrc", "home")).setup().get();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        AwardMyNewActivity add = Robolectric.buildActivity(AwardMyNewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_reward_name)).setText("看电影");
        // The day count is picked on the wheel inside the value dialog and confirmed with
        // iv_title_ok.
        tap(add.findViewById(R.id.iv_days_select));
        Dialog days = ShadowDialog.getLatestDialog();
        ((CityWheelView) days.findViewById(R.id.wv_value)).setCurrentItem(dayItem);
        days.findViewById(R.id.iv_title_ok).performClick();
        // The target picker is an XZODialog whose rows are tagged with UserObjectWithProject2; the
        // wait lets its list load before item searches it.
        tap(add.findViewById(R.id.iv_select_object));
        RecyclerView objects = ((XZODialog) ShadowDialog.getLatestDialog()).findViewById(R.id.recyclerView);
        waitFor(() -> item(objects, user) != null);
        item(objects, user).performClick();
        tap(add.findViewById(R.id.tv_save));
        // The screen finishes once the save completes; the list activity is returned for later
        // steps.
        waitFor(add::isFinishing);
        return list;
    }

    /**
     * Returns the bound row tagged with the given target id, or null while it is not bound yet.
     */
    private static View item(RecyclerView rv, long user) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            Object tag = rv.getChildAt(i).getTag();
            if (tag instanceof UserObjectWithProject2 && ((UserObjectWithProject2) tag).getObjectId() == user) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** A finger held on the first row, then lifted: the row's menu opens, and the row's own screen does not. */
    private static void menu(RecyclerView rows, int entry) {
        View row = rows.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // Down at (10,10), then one second of main-looper time passes before the up event, longer
        // than the long-press timeout.
        row.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.onTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // No activity may be started, so the long press is not also handled as a click.
        assertNull(shadowOf((Activity) rows.getContext()).peekNextStartedActivity());
        // The application shadow's latest popup is the row menu just shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().findViewById(entry).performClick();
    }
}
