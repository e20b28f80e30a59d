package com.lorneza.mfzz.ui.cj;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.reward.AwardSysDialog;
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
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J32-J34: after a punch, the achievements tab, the score report (save, share) and the award gallery. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void tabScoresAndGalleryShowThePunch() throws Throwable {
        Punches.start(1603L);
        UserObjectWithProject3 row = Punches.target(1603L, "背单词");
        Punches.punch(row, () -> ShadowDialog.getLatestDialog() instanceof AwardSysDialog);

        // J32: the tab, from the rows the punch wrote
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabTag", "cj")).setup().get();
        RecyclerView awards = main.findViewById(R.id.rv_awards);
        RecyclerView months = main.findViewById(R.id.rv_punch_month);
        waitFor(() -> awards.getAdapter().getItemCount() == 1 && awards.getChildCount() == 1);
        assertEquals("1", text(main.findViewById(R.id.tv_sum_days)));
        assertEquals("1", text(main.findViewById(R.id.tv_sum_award)));
        assertEquals(DateCalcUtils.getNowEx().getMonth(), months.getAdapter().getItemCount());

        // J33: the score report, save and share
        main.findViewById(R.id.tv_score).performClick();
        MyScoresActivity scores = Robolectric.buildActivity(MyScoresActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView top = scores.findViewById(R.id.rv_punch_top);
        waitFor(() -> top.getAdapter().getItemCount() == 1 && top.getChildCount() == 1);
        assertEquals("背单词", text(top.getChildAt(0).findViewById(R.id.tv_object_name)));
        scores.findViewById(R.id.iv_save).performClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        scores.findViewById(R.id.iv_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(scores).getNextStartedActivity().getAction());

        // J34: tapping the award opens the gallery with it
        awards.getChildAt(0).performClick();
        RewardPreviewActivity gallery = Robolectric.buildActivity(RewardPreviewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rewards = gallery.findViewById(R.id.rv_rewards);
        waitFor(() -> rewards.getAdapter().getItemCount() == 1 && rewards.getChildCount() == 1);
        assertEquals("背单词", text(rewards.getChildAt(0).findViewById(R.id.tv_object_name)));
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }
}
