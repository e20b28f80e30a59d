/*
 * Opens the purchase sheet TCBuyDialog2 by closing a TQActivity started from the guide, then
 * checks plans, the expiry preview, the login gate, a failed payment and the recall dialog.
 * openSheet waits for the asynchronously loaded plan and perk lists before returning the sheet.
 * Login state lives in the BaseDataMgr singleton, so each test sets it before opening.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.PrivacyReadConfirmDialog;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.login.LoginTelDialog;
import com.lorneza.mfzz.utils.DateCalcUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import static com.lorneza.mfzz.Looping.tap;
import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** the purchase sheet opened when the offer page is closed: plans, perks, tabs, plan choice, login gate, recall. */
@RunWith(RobolectricTestRunner.class)
public class TCBuyDialog2Test {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Offer page behind the latest sheet, kept so the second test can see which activity it starts
     * once the sheet closes.
     */
    private TQActivity guide;

    private TCBuyDialog2 openSheet() throws Exception {
        guide = Robolectric.buildActivity(TQActivity.class, new Intent().putExtra("src", TQActivity.SRC_YDY)).setup().get();
        tap(guide.findViewById(R.id.iv_close));
        TCBuyDialog2 sheet = (TCBuyDialog2) ShadowDialog.getLatestDialog();
        RecyclerView plans = sheet.findViewById(R.id.recyclerView);
        RecyclerView perks = sheet.findViewById(R.id.rv_vip_qy);
        // The sheet is ready only when all 3 plans and at least one perk row are laid out.
        waitFor(() -> plans.getChildCount() == 3 && perks.getChildCount() > 0);
        return sheet;
    }

    @Test
    public void sheetShowsPlansAndPaysOnlyAfterLogin() throws Exception {
        // Logged out, so the first buy must stop at the login dialog.
        BaseDataMgr.getInstance().setLoginStatus(0);
        TCBuyDialog2 sheet = openSheet();
        // isRunnging is a static flag set while the sheet is open; the second test checks that it
        // is cleared.
        assertTrue(TCBuyDialog2.isRunnging());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_comment).getVisibility());
        TextView expiry = sheet.findViewById(R.id.tv_expire_date);
        // The expected date is built the same way as the sheet's, from today plus 36500 days,
        // formatted and followed by a newline and 到期.
        String lifetime = DateCalcUtils.date2Str(DateCalcUtils.getAdd(new Date(), 0, 36500));
        assertEquals(lifetime + "\n到期", expiry.getText().toString());   // non-VIP, no plan chosen: today + 36500 days

        // choosing the year plan previews its expiry (needs the plan preselected by id "byd")
        RecyclerView plans = sheet.findViewById(R.id.recyclerView);
        assertEquals("0.60元/天", ((TextView) plans.getChildAt(0).findViewById(R.id.tv_tc_price_day)).getText().toString());
        // Position 2 is the year plan; its preview is today plus 365 days, in the same format.
        plans.getChildAt(2).performClick();
        String year = DateCalcUtils.date2Str(DateCalcUtils.getAdd(new Date(), 0, 365));
        assertEquals(year + "\n到期", expiry.getText().toString());

        sheet.findViewById(R.id.tv_im_buy).performClick();                // not logged in: login first
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginTelDialog);

        // Once logged in, buy shows the privacy agreement, and OK there leads on to payment.
        BaseDataMgr.getInstance().login(RuntimeEnvironment.getApplication());
        sheet.findViewById(R.id.tv_im_buy).performClick();
        Dialog agree = ShadowDialog.getLatestDialog();
        assertTrue(agree instanceof PrivacyReadConfirmDialog);
        agree.findViewById(R.id.tv_ok).performClick();                      // the payment app answers "not paid"
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(BaseDataMgr.getInstance().isVip());
    }

    @Test
    public void closingOffersRecallAndRefusingLeavesForMainPage() throws Exception {
        BaseDataMgr.getInstance().login(RuntimeEnvironment.getApplication());
        TCBuyDialog2 sheet = openSheet();
        // Closing the sheet does not dismiss it at first; it opens RecallDialog on top.
        sheet.findViewById(R.id.iv_close).performClick();
        Dialog recall = ShadowDialog.getLatestDialog();
        assertTrue(recall instanceof RecallDialog);
        recall.findViewById(R.id.tv_recall_buy).performClick();            // "buy now" pays: the agreement comes up
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyReadConfirmDialog);

        // Closing again and refusing the recall dismisses the sheet, clears the running flag and
        // sends the guide page to MainActivity.
        tap(sheet.findViewById(R.id.iv_close));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_recall_lost).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(TCBuyDialog2.isRunnging());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
