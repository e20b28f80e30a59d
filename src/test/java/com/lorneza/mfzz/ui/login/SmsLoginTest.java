package com.lorneza.mfzz.ui.login;

import android.content.Intent;
import android.widget.EditText;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.ydp.ServiceObjectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS login from the phone screen against the replacement server, with the code the server issued. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void smsCodeLogsInAndRegistersNewUser() throws Exception {
        String phone = "13800138000";
        TelLoginActivity tel = Robolectric.buildActivity(TelLoginActivity.class,
                new Intent().putExtra("fromSrc", "welcome")).setup().get();
        ((EditText) tel.findViewById(R.id.et_tel)).setText(phone);
        tel.findViewById(R.id.iv_agree).performClick();
        tel.findViewById(R.id.v_get_sms_code).performClick();
        Intent next = shadowOf(tel).getNextStartedActivity();
        assertEquals(SmsCodeActivity.class.getName(), next.getComponent().getClassName());

        SmsCodeActivity sms = Robolectric.buildActivity(SmsCodeActivity.class, next).setup().get();
        waitFor(() -> StubServer.lastCode(phone) != null);
        ((EditText) sms.findViewById(R.id.et_sms_code)).setText(StubServer.lastCode(phone));
        waitFor(() -> BaseDataMgr.getInstance().getLoginStatus() == 1);

        assertTrue(BaseDataMgr.getInstance().getUserId() > 0);
        assertEquals(ErrCode.REGISTER_USER_OK, BaseDataMgr.getInstance().getLoginResponseCode());
        Intent after = shadowOf(sms).getNextStartedActivity();
        assertEquals(ServiceObjectActivity.class.getName(), after.getComponent().getClassName());
    }
}
