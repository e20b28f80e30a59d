/*
 * Opens the main activity on its plan tab for a user logged in but not made VIP, against the stub
 * server. It waits until the non-VIP plan fragment's testimonial strip holds two items, lays the
 * strip out and checks the first item's name, achievement and text. Then it taps both buy buttons
 * and checks that each one shows the purchase sheet, dismissing it before the next tap.
 */
package com.lorneza.mfzz.ui.plan;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.ydp.TCBuyDialog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.lorneza.mfzz.Looping.waitFor;
import static com.lorneza.mfzz.Looping.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** the non-VIP plan tab shows the testimonials of config 11; its buy buttons open the purchase sheet. */
@RunWith(RobolectricTestRunner.class)
public class PlanNonVIPFragmentTest {

    @Test
    public void testimonialsFromConfigAndBuyOpensPurchase() throws Exception {
        // Started inside the test itself, as this class has no @BeforeClass step.
        StubServer.start();
        BaseDataMgr.getInstance().login(MfzzApplication.getInstance());
        // a fresh install: config 11 not stored yet, the tab asks for it itself
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("fromSrc", true).putExtra("tabTag", "plan")).setup();
        try {
            // The fragment is looked up by its canonical-name tag, so finding it shows the non-VIP
            // variant was chosen for this user.
            View root = main.get().getSupportFragmentManager().findFragmentByTag(PlanNonVIPFragment.class.getCanonicalName()).getView();
            RecyclerView strip = root.findViewById(R.id.rv_use_sharing);
            waitFor(() -> strip.getAdapter().getItemCount() == 2);
            // Without a measure and layout pass the strip has no child views to read.
            strip.measure(0, 0);
            strip.layout(0, 0, 1080, 600);
            View first = strip.getChildAt(0);
            assertEquals("用户A", ((TextView) first.findViewById(R.id.tv_use_name)).getText().toString());
            assertEquals("专注50小时", ((TextView) first.findViewById(R.id.tv_cj)).getText().toString());
            assertEquals("每天早上先做计划，效率高了很多。", ((TextView) first.findViewById(R.id.tv_usd_vlaue)).getText().toString());

            for (int id : new int[]{R.id.tv_action_buy, R.id.ll_buy_vip}) {
                tap(root.findViewById(id));
                Dialog sheet = ShadowDialog.getLatestDialog();
                assertTrue(sheet instanceof TCBuyDialog2 && sheet.isShowing());
                assertTrue(TCBuyDialog2.isRunnging());
                // Dismissing here means the next tap must open a new sheet for the check to pass.
                sheet.dismiss();
            }
        } finally {
            // Destroyed in finally, so the activity is torn down even when an assertion fails.
            main.destroy();
        }
    }
}
