/*
 * Checks that the login row of ServiceObjectActivity, where one-key login is not available, opens
 * TelLoginActivity with fromSrc "soa" and canRet false and then finishes the page.
 */
package com.lorneza.mfzz.ui.login;

import android.content.Intent;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.ui.ydp.ServiceObjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login row of the service-object page: one-key login is not available here, so phone login opens. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginFallbackTest {

    @Test
    public void unavailableOneKeyLoginFallsBackToPhoneLogin() {
        ServiceObjectActivity soa = Robolectric.buildActivity(ServiceObjectActivity.class).setup().get();
        soa.findViewById(R.id.tv_login).performClick();

        Intent next = shadowOf(soa).getNextStartedActivity();
        assertEquals(TelLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("soa", next.getStringExtra("fromSrc"));
        // The default of true passed to getBooleanExtra means this passes only when canRet is
        // present and false.
        assertFalse(next.getBooleanExtra("canRet", true));
        // isFinishing shows that the service-object page closes once the phone login screen is
        // started.
        assertTrue(soa.isFinishing());
    }
}
