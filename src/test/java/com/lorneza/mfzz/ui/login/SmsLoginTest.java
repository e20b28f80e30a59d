/*
 * Logs in by SMS through TelLoginActivity and then SmsCodeActivity against StubServer, chaining
 * the screens by hand: the intent TelLoginActivity started is used to build SmsCodeActivity. The
 * first test registers a new number, checks that the saved login survives a reload through
 * BaseDataMgr.load, and logs the same number in again as an existing user. The second test checks
 * that a malformed number never leaves the phone screen and that a wrong code is cleared and
 * refused.
 */
package com.lorneza.mfzz.ui.login;

import android.content.Intent;
import android.widget.EditText;

import com.lorneza.mfzz.MainActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        // The code button starts SmsCodeActivity, and that intent is read back so the next screen
        // can be built from it.
        Intent next = shadowOf(tel).getNextStartedActivity();
        assertEquals(SmsCodeActivity.class.getName(), next.getComponent().getClassName());

        SmsCodeActivity sms = Robolectric.buildActivity(SmsCodeActivity.class, next).setup().get();
        // Nothing in the test asks for a code, so SmsCodeActivity requests one itself when it
        // starts; the wait is for the stub server to issue it.
        waitFor(() -> StubServer.lastCode(phone) != null);
        ((EditText) sms.findViewById(R.id.et_sms_code)).setText(StubServer.lastCode(phone));
        // Typing the code is enough to log in, without pressing any button.
        waitFor(() -> BaseDataMgr.getInstance().getLoginStatus() == 1);

        assertTrue(BaseDataMgr.getInstance().getUserId() > 0);
        // REGISTER_USER_OK marks a number the server had not seen before, and in that case the
        // user is sent on to ServiceObjectActivity.
        assertEquals(ErrCode.REGISTER_USER_OK, BaseDataMgr.getInstance().getLoginResponseCode());
        Intent after = shadowOf(sms).getNextStartedActivity();
        assertEquals(ServiceObjectActivity.class.getName(), after.getComponent().getClassName());

        // a restart reads the saved state back: still logged in, as a phone login (the welcome screen's type 1)
        long uid = BaseDataMgr.getInstance().getUserId();
        // The in-memory login state is zeroed by hand and then reread from storage by load, so the
        // assertions below prove the login was saved rather than just kept in memory.
        BaseDataMgr.getInstance().setLoginStatus(0);
        BaseDataMgr.getInstance().setUserId(0);
        BaseDataMgr.getInstance().setLoginType(0);
        BaseDataMgr.getInstance().load(RuntimeEnvironment.getApplication());
        assertEquals(1, BaseDataMgr.getInstance().getLoginStatus());
        assertEquals(uid, BaseDataMgr.getInstance().getUserId());
        assertEquals(1, BaseDataMgr.getInstance().getLoginType());
        assertEquals(phone, BaseDataMgr.getInstance().getPhone());

        // the same number again: an existing user (OK, same id) goes to the home page
        SmsCodeActivity again = Robolectric.buildActivity(SmsCodeActivity.class, next).setup().get();
        // Building SmsCodeActivity again from the same intent makes it request a code for the
        // number once more.
        waitFor(() -> StubServer.lastCode(phone) != null);
        ((EditText) again.findViewById(R.id.et_sms_code)).setText(StubServer.lastCode(phone));
        // An existing user gets ErrCode.OK, keeps the same id and is sent to MainActivity, and the
        // code screen finishes.
        waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ErrCode.OK, BaseDataMgr.getInstance().getLoginResponseCode());
        assertEquals(uid, BaseDataMgr.getInstance().getUserId());
    }

    @Test
    public void malformedNumberAndWrongCodeAreRefused() throws Exception {
        TelLoginActivity tel = Robolectric.buildActivity(TelLoginActivity.class).setup().get();
        ((EditText) tel.findViewById(R.id.et_tel)).setText("1380013800");
        tel.findViewById(R.id.iv_agree).performClick();
        tel.findViewById(R.id.v_get_sms_code).performClick();
        // A 10-digit number is refused on the phone screen itself: no activity starts and the
        // format prompt is shown as a toast.
        assertNull(shadowOf(tel).getNextStartedActivity());
        assertEquals(tel.getString(R.string.login_tel_format_error_prompt), ShadowToast.getTextOfLatestToast());

        String phone = "13900139001";
        SmsCodeActivity sms = Robolectric.buildActivity(SmsCodeActivity.class,
                new Intent().putExtra("Tel", phone)).setup().get();
        // Built with only the Tel extra, the code screen still requests a code for that number.
        waitFor(() -> StubServer.lastCode(phone) != null);
        String code = StubServer.lastCode(phone);
        EditText et = sms.findViewById(R.id.et_sms_code);
        // With three characters nothing is sent and the field keeps its text, so its length stays
        // 3.
        et.setText(code.substring(0, 3));            // only a 4-character code is sent
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, et.length());
        // Only the fourth character is changed so the code is certain to be wrong: a code ending
        // in 7 is typed ending in 0, and a code ending in 0 is typed ending in 1.
        et.setText(code.substring(0, 3) + (code.charAt(3) == '0' ? '1' : '0'));
        waitFor(() -> ErrCode.CODE_ERROR.getName().equals(ShadowToast.getTextOfLatestToast()));
        // A refused code clears the field, leaves the user logged out and starts no next screen.
        assertEquals(0, et.length());
        assertEquals(0, BaseDataMgr.getInstance().getLoginStatus());
        assertNull(shadowOf(sms).getNextStartedActivity());
    }
}
