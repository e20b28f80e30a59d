/*
 * Checks how BaseDataMgr rations free uses against the stub server for a fresh non-VIP device.
 * Each use runs the job and lowers the server's count. The use after the last one is refused with
 * a toast and the purchase sheet. VIP-only jobs run only for a VIP whose membership has not
 * expired.
 */
package com.lorneza.mfzz.bd;

import android.content.Intent;

import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.ydp.TCBuyDialog2;
import com.lorneza.mfzz.ui.ydp.TQActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** free uses count down on the server and in the app; at zero, and for VIP-only jobs, the purchase sheet opens. */
@RunWith(RobolectricTestRunner.class)
public class FreeUseQuotaTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One stub server serves the whole class, and each test reaches it through BaseDataMgr.
        StubServer.start();
    }

    private TQActivity act;
    private final AtomicInteger runs = new AtomicInteger();
    private final BaseDataMgr bdm = BaseDataMgr.getInstance();

    @Before
    public void freshNonVipDevice() {
        bdm.setDid(UUID.randomUUID().toString());   // a device the server has not seen: 3 free uses
        // Each test also starts with no saved token.
        bdm.setToken("");
        act = Robolectric.buildActivity(TQActivity.class, new Intent().putExtra("src", TQActivity.SRC_HOME)).setup().get();
    }

    @Test
    public void usesCountDownOnServerThenSheetOpens() throws Exception {
        bdm.setCanUseTimesEx(3);
        // Starting from 3, each pass spends one use and then waits for the server's reply to set
        // the count to 2, then 1, then 0. After the loop, runs has reached 3.
        for (int left = 2; left >= 0; left--) {
            Thread.sleep(70);                       // curTimesInc drops calls closer than 60 ms
            assertEquals(0, bdm.safeExectue(act, runs::incrementAndGet));
            final int n = left;
            waitFor(() -> bdm.getCanUseTimes() == n);   // the server's new balance
        }
        // With 0 uses left, safeExectue returns -1 without running the job, so runs stays at 3.
        assertEquals(-1, bdm.safeExectue(act, runs::incrementAndGet));
        assertEquals(3, runs.get());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("免费体验次数已用完"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof TCBuyDialog2);
    }

    @Test
    public void vipOnlyJobsOpenSheetUnlessVip() {
        bdm.safeExectueVip(act, runs::incrementAndGet);
        assertEquals(0, runs.get());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TCBuyDialog2);

        bdm.setVip(true);                            // test code only
        bdm.setWasExpired(true);
        // A VIP flagged as expired is treated like a non-VIP, so the job still does not run.
        bdm.safeExectueVip(act, runs::incrementAndGet);
        assertEquals(0, runs.get());

        bdm.setWasExpired(false);
        bdm.safeExectueVip(act, runs::incrementAndGet);
        assertEquals(1, runs.get());
    }
}
