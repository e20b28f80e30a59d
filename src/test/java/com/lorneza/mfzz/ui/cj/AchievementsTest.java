/*
 * Checks what the achievements (CJ) tab and the screens opened from it show after one real punch.
 * punchedThenTab prepares a user and a target through Punches. It can add a one-day goal reward,
 * punches and waits for the expected award dialog, then waits until today's summary row records
 * the award before it opens MainActivity on the cj tab. Each test uses its own user id and target
 * name, so the rows written by one test do not match another test's checks.
 */
package com.lorneza.mfzz.ui.cj;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.db.AwardDictMyEntity;
import com.lorneza.mfzz.db.AwardMyPlanEntity;
import com.lorneza.mfzz.db.CJSumDayEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.reward.AwardSysDialog;
import com.lorneza.mfzz.ui.reward.AwardUserObjectDialog;
import com.lorneza.mfzz.ui.reward.Punches;
import com.lorneza.mfzz.utils.DateCalcUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorneza.mfzz.Looping.waitFor;
import static com.lorneza.mfzz.ui.reward.Punches.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** after a punch made through DataSubmitActivity, the achievements tab, the score report and the award gallery. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    /**
     * Runs once for the class, so all three tests share one stub server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** this year's and today's statistics, the month strip and the award, from the rows the punch wrote. */
    @Test
    public void tabShowsThePunch() throws Throwable {
        MainActivity main = punchedThenTab(1603L, "背单词", false);
        RecyclerView awards = main.findViewById(R.id.rv_awards);
        // Waits for the adapter count and for a bound child, because the award list loads after
        // setup and the child row is read just below.
        waitFor(() -> awards.getAdapter().getItemCount() == 1 && awards.getChildCount() == 1);
        assertEquals("1", text(main.findViewById(R.id.tv_sum_days)));
        assertEquals("1", text(main.findViewById(R.id.tv_sum_times)));
        assertEquals("1", text(main.findViewById(R.id.tv_today_times)));
        assertEquals("1", text(main.findViewById(R.id.tv_today_award)));
        // an award won today reads "today", not "0 days ago"
        assertTrue(text(awards.getChildAt(0).findViewById(R.id.tv_cnt_with_date_last)).contains("今天获得"));
        // Expects the month strip to hold as many items as the month value that
        // DateCalcUtils.getNowEx gives.
        assertEquals(DateCalcUtils.getNowEx().getMonth(), ((RecyclerView) main.findViewById(R.id.rv_punch_month)).getAdapter().getItemCount());
    }

    /** the score report (month ranking, this week), save writes the image, share hands it to a chooser. */
    @Test
    public void scoreReportSavesAndShares() throws Throwable {
        MainActivity main = punchedThenTab(1604L, "读书", false);
        main.findViewById(R.id.tv_score).performClick();
        // Robolectric only records the intent that a click starts, so the scores screen is built
        // here from that intent.
        MyScoresActivity scores = Robolectric.buildActivity(MyScoresActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView top = scores.findViewById(R.id.rv_punch_top);
        // The ranking loads asynchronously; one laid-out row means the single punched target has
        // arrived.
        waitFor(() -> top.getChildCount() == 1);
        assertEquals("读书", text(top.getChildAt(0).findViewById(R.id.tv_object_name)));
        scores.findViewById(R.id.iv_next_week).performClick();   // it opens on last week
        RecyclerView week = scores.findViewById(R.id.rv_punch_week);
        waitFor(() -> week.getChildCount() == 1);
        assertEquals("读书", text(week.getChildAt(0).findViewById(R.id.tv_object_name)));

        scores.findViewById(R.id.iv_save).performClick();
        // Saving gives feedback only through a toast, so the latest toast text is what shows it
        // worked.
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        scores.findViewById(R.id.iv_share).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent that carries the
        // report.
        Intent chooser = shadowOf(scores).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** tapping an award opens the gallery with the earned system award and goal award. */
    @Test
    public void galleryShowsSystemAndGoalAwards() throws Throwable {
        // With a goal reward the punch shows the goal award dialog, and the gallery then holds two
        // items: the system award and the goal reward.
        MainActivity main = punchedThenTab(1605L, "跳绳", true);
        RecyclerView awards = main.findViewById(R.id.rv_awards);
        waitFor(() -> awards.getChildCount() > 0);
        awards.getChildAt(0).performClick();
        // Built from the recorded intent the award tap started, in the same way as the scores
        // screen.
        RewardPreviewActivity gallery = Robolectric.buildActivity(RewardPreviewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rewards = gallery.findViewById(R.id.rv_rewards);
        waitFor(() -> rewards.getAdapter().getItemCount() == 2 && rewards.getChildCount() > 0);
        assertEquals("跳绳", text(rewards.getChildAt(0).findViewById(R.id.tv_object_name)));
        rewards.scrollToPosition(1);   // one award per screen width
        // After the scroll, the view holder for position 1 exists only once the list has laid out
        // again, so the test waits for it.
        waitFor(() -> rewards.findViewHolderForAdapterPosition(1) != null);
        assertEquals("看电影", text(rewards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_reward_my_name)));
    }

    /** A target punched once through DataSubmitActivity (with a one-day goal reward if asked), then the app on the CJ tab. */
    private static MainActivity punchedThenTab(long user, String name, boolean goalReward) throws Throwable {
        // Sets up the given user through Punches before the target row is made for that user.
        Punches.start(user);
        UserObjectWithProject3 row = Punches.target(user, name);
        // The goal reward is one dictionary row and one plan row. Both start today and need a
        // single day, and the plan has none finished, so today's punch is enough to complete it.
        if (goalReward) {
            long today = DateCalcUtils.todayTSms();
            db(() -> {
                AwardDictMyEntity reward = new AwardDictMyEntity();
                // The reward's id is the user id cast to int, and the plan's awardId uses the same
                // value to point at it.
                reward.setId((int) user);
                reward.setRewardName("看电影");
                reward.setDayCnt(1);
                reward.setIsCycle(0);
                reward.setStartDate(today);
                reward.setObjectId(user);
                reward.setUserId(user);
                reward.setRewardIconId(R.drawable.xz_1d);
                reward.setRewardStatus(0);
                reward.setCreateTime(today);
                MFZZDatabase.getInstance().getAwardDictMyDao().insert(reward);
                AwardMyPlanEntity plan = new AwardMyPlanEntity();
                plan.setAwardId((int) user);
                plan.setPlanDayCnt(1);
                plan.setFinishedDayCnt(0);
                plan.setResultStatus(0);
                plan.setStartDate(today);
                plan.setObjectId(user);
                plan.setUserId(user);
                plan.setCreateTime(today);
                MFZZDatabase.getInstance().getAwardMyPlanDao().insert(plan);
                return null;
            });
        }
        // Picks the dialog that should end the punch. Punches.punch is given a check for it as its
        // finish condition.
        Class<?> shown = goalReward ? AwardUserObjectDialog.class : AwardSysDialog.class;
        Punches.punch(row, () -> shown.isInstance(ShadowDialog.getLatestDialog()));
        // the statistics thread has handled the punch and its award
        waitFor(() -> Punches.count(() -> {
            CJSumDayEntity day = MFZZDatabase.getInstance().getCJSumDayDao().getData(DateCalcUtils.todayStartTSms(), user);
            return day == null ? 0 : day.getAwardCnt().intValue();
        }) == 1);
        // Opened only after the statistics are written, so the tab reads the finished rows when it
        // loads.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabTag", "cj")).setup().get();
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }
}
