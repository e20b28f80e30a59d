package com.lorneza.mfzz.ui.feature;

import static com.lorneza.mfzz.Looping.tap;
import static com.lorneza.mfzz.Looping.waitFor;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.ydp.ServiceObjectActivity;
import com.lorneza.mfzz.ui.ydp.TQActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** the onboarding pager's pages and buttons, for a new non-VIP user (group B) who registers from it. */
@RunWith(RobolectricTestRunner.class)
public class FeatureActivityTest {

    @Test
    public void pagesNextAndRegisterLeadOn() throws Exception {
        StubServer.start();
        BaseDataMgr bdm = BaseDataMgr.getInstance();
        bdm.setEnableAB(false);
        // the startup reply named three feature pages while the pager shows its two fixed ones
        bdm.setFeatureUrls(Arrays.asList("f1", "f2", "f3"));
        FeatureActivity fa = Robolectric.buildActivity(FeatureActivity.class,
                new Intent().putExtra("fromSrc", "welcome")).setup().get();
        TextView next = fa.findViewById(R.id.tv_next);
        TextView exp = fa.findViewById(R.id.tv_expire);

        tap(next);   // to the last page
        assertTrue(fa.<LinearLayout>findViewById(R.id.ll_dot).getChildAt(1).isSelected());
        assertEquals("专注力测试", next.getText().toString());
        assertEquals("开通体验", exp.getText().toString());
        assertEquals(View.VISIBLE, exp.getVisibility());

        tap(exp);    // "try it": register with phone and SMS code, then the VIP offer (the user is still new)
        String phone = "13700137011";
        Dialog tel = ShadowDialog.getLatestDialog();
        tel.findViewById(R.id.iv_xy_select).performClick();
        ((EditText) tel.findViewById(R.id.et_tel)).setText(phone);
        tel.findViewById(R.id.tv_get_sms_code).performClick();
        waitFor(() -> StubServer.lastCode(phone) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_sms_code)).setText(StubServer.lastCode(phone));
        waitFor(() -> shadowOf(fa).peekNextStartedActivity() != null);
        assertEquals(TQActivity.class.getName(), shadowOf(fa).getNextStartedActivity().getComponent().getClassName());
        tap(next);   // "focus test" on the last page: the questionnaire
        assertEquals(ServiceObjectActivity.class.getName(), shadowOf(fa).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fa.isFinishing());
    }
}
