/*
 * Checks the VIP offer page TQActivity against server config 6, opened from home or from the
 * guide. open builds the page through a controller, waits for the perk list and idles past the
 * click throttle before returning it. Buying goes through the privacy agreement to a payment that
 * fails. Closing finishes a home page but opens the purchase sheet from the guide, and after the
 * page is destroyed its countdown opens no further sheet.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.PrivacyReadConfirmDialog;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** the VIP offer page draws config 6 from the server; buy goes to payment, close to the sheet or out. */
@RunWith(RobolectricTestRunner.class)
public class TQActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * The latest controller, kept so the second test can take the guide page through pause, stop
     * and destroy.
     */
    private ActivityController<TQActivity> page;

    private TQActivity open(String src) throws Exception {
        page = Robolectric.buildActivity(TQActivity.class, new Intent().putExtra("src", src)).setup();
        TQActivity tq = page.get();
        RecyclerView rv = tq.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // clicks are throttled for 2 s
        return tq;
    }

    @Test
    public void offerShowsConfig6AndBuyEndsUnpaid() throws Exception {
        // The price, the description, a countdown beginning "倒计时 1" and the first perk row all
        // come from config 6 on StubServer.
        TQActivity tq = open(TQActivity.SRC_HOME);
        assertEquals("0.99", ((TextView) tq.findViewById(R.id.tv_dp)).getText().toString());
        assertEquals("恭喜你完成专注力测评", ((TextView) tq.findViewById(R.id.tv_dp_desc)).getText().toString());
        assertTrue(((TextView) tq.findViewById(R.id.tv_buy_dec)).getText().toString().startsWith("倒计时 1"));
        RecyclerView rv = tq.findViewById(R.id.recyclerView);
        assertEquals("专属计划", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_tq_item)).getText().toString());

        tq.findViewById(R.id.tv_ljkt).performClick();
        Dialog agree = ShadowDialog.getLatestDialog();
        assertTrue(agree instanceof PrivacyReadConfirmDialog);
        agree.findViewById(R.id.tv_ok).performClick();
        // The failed payment is reported with the recharge_fail string, and VIP stays off.
        waitFor(() -> tq.getString(R.string.recharge_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(BaseDataMgr.getInstance().isVip());
    }

    @Test
    public void closeOpensSheetFromGuideAndLeavesFromHome() throws Exception {
        TQActivity home = open(TQActivity.SRC_HOME);
        // From home, close simply finishes the page; the guide page below instead stays and opens
        // the sheet.
        home.findViewById(R.id.iv_close).performClick();
        assertTrue(home.isFinishing());

        TQActivity guide = open(TQActivity.SRC_YDY);
        guide.findViewById(R.id.iv_close).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TCBuyDialog2);
        assertFalse(guide.isFinishing());

        // once the page is gone its countdown has ended too, and opens no sheet later
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.dismiss();
        page.pause().stop().destroy();
        // After the sheet is dismissed and the page destroyed, 20 simulated minutes pass; the
        // latest dialog remains the same instance, so no new sheet was opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        assertSame(sheet, ShadowDialog.getLatestDialog());
    }
}
