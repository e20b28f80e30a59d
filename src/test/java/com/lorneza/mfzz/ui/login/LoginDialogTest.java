/*
 * Drives LoginDialog's registration chain inside a plain Activity against StubServer. register()
 * starts at toShanYanPage, which opens the phone dialog, and checks that an 11-digit number that
 * is not a mobile number is refused. It then sends the given number, reads the code the stub
 * server issued and types it. One test registers a new number and gets result 1 as a phone login;
 * the other registers the same number again after logout and gets 0 and a request for another
 * number.
 */
package com.lorneza.mfzz.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The registration chain behind the purchase sheet: one-key dialog (not available) -> phone dialog -> SMS-code dialog. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** Runs the chain for a number; returns the first result the caller's listener gets. */
    private static int register(Activity host, String phone) throws Exception {
        // A one-element array lets the lambda store the result, and 0 means the listener has not
        // been called yet.
        int[] result = {0};
        LoginDialog loginDialog = new LoginDialog();
        loginDialog.init(host, host);
        // The phone dialog expected on the next line appears without any user step once
        // toShanYanPage is called.
        loginDialog.toShanYanPage((state, obj) -> result[0] = state);

        Dialog tel = ShadowDialog.getLatestDialog();
        assertTrue(tel instanceof LoginTelDialog);
        // The agreement box is ticked before any code request is made.
        tel.findViewById(R.id.iv_xy_select).performClick();
        ((EditText) tel.findViewById(R.id.et_tel)).setText("12345678901");      // 11 characters, not a mobile number
        tel.findViewById(R.id.tv_get_sms_code).performClick();
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        ((EditText) tel.findViewById(R.id.et_tel)).setText(phone);
        tel.findViewById(R.id.tv_get_sms_code).performClick();

        Dialog sms = ShadowDialog.getLatestDialog();
        assertTrue(sms instanceof LoginValidSmsCodeDialog);
        // The code is issued asynchronously, and StubServer.lastCode stays null until the server
        // has issued one for this number.
        waitFor(() -> StubServer.lastCode(phone) != null);
        ((EditText) sms.findViewById(R.id.et_sms_code)).setText(StubServer.lastCode(phone));
        // The wait ends either when the listener reports or when another dialog replaces the SMS
        // one; in the second case, as with a taken number, the result stays 0.
        waitFor(() -> result[0] != 0 || ShadowDialog.getLatestDialog() != sms);
        return result[0];
    }

    @Test
    public void phoneAndSmsDialogsRegisterUser() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(1, register(host, "13700137001"));
        assertEquals(1, BaseDataMgr.getInstance().getLoginStatus());
        assertTrue(BaseDataMgr.getInstance().getUserId() > 0);
        assertEquals(1, BaseDataMgr.getInstance().getLoginType());
    }

    @Test
    public void registeringTakenNumberAsksForAnother() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        register(host, "13700137002");
        BaseDataMgr.getInstance().logout(host);

        // The number was registered earlier in this test, so the listener never reports success,
        // the phone dialog is back on top and a toast asks for another number.
        assertEquals(0, register(host, "13700137002"));           // PHONE_EXISTS: no login
        assertEquals(0, BaseDataMgr.getInstance().getLoginStatus());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginTelDialog);
        assertEquals("请输入其他手机号码！", ShadowToast.getTextOfLatestToast());
    }
}
