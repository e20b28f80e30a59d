/*
 * Checks that after first-start consent the award dictionary is loaded, and that one punch on a
 * fresh target grants a system award shown in an AwardSysDialog. The award record's id range, its
 * reason and the target name in the dialog are checked. Closing that dialog must then lead to
 * AwardAPerfectlyDayDialog while the punch screen is finishing.
 */
package com.lorneza.mfzz.ui.reward;

import android.widget.TextView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.db.AwardRecordWithObject;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.punch.DataSubmitActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.lorneza.mfzz.Looping.waitFor;
import static com.lorneza.mfzz.ui.reward.Punches.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** the award dictionary comes from config 1 at start, a punch grants a system award, then the perfect day. */
@RunWith(RobolectricTestRunner.class)
public class SystemAwardTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void punchGrantsDictionaryAwardThenPerfectDay() throws Throwable {
        Punches.start(1601L);
        // Award 3's name confirms the dictionary was loaded during start.
        assertEquals("散步十分钟", RewardEngine.getInstance().getAwardInfo(3).getAwardName());

        Robolectric.buildActivity(MainActivity.class).setup();
        UserObjectWithProject3 row = Punches.target(1601L, "读书");
        // The punch is complete once an AwardSysDialog is the latest dialog.
        DataSubmitActivity submit = Punches.punch(row, () -> ShadowDialog.getLatestDialog() instanceof AwardSysDialog);

        List<AwardRecordWithObject> got = db(() -> MFZZDatabase.getInstance().getAwardRecordDao().getListEx(1601L));
        assertEquals(1, got.size());
        // Any award with an id from 1 to 3 may be granted, so only the range is checked.
        assertTrue(got.get(0).getAwardId() >= 1 && got.get(0).getAwardId() <= 3);
        assertEquals("单目标坚持1天", got.get(0).getReason());          // the first punch: one day
        assertEquals("读书", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_object_name)).getText().toString());

        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AwardAPerfectlyDayDialog);
        assertTrue(submit.isFinishing());
    }
}
