/*
 * Walks GRXXActivity, the account page, for a user registered through WeChat by
 * Looping.loginWeixin. It binds a phone by SMS code, logs out, and then tries to delete the
 * account, first with a stale token and then with the live one. ubi() asks the server about any
 * token by swapping it into BaseDataMgr for one call. The steps run in order on a single
 * server-side user, and the final login proves the deletion by receiving a new id.
 */
package com.lorneza.mfzz.ui.mycenter;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.BindHelper;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorneza.mfzz.Looping.loginWeixin;
import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The account page of a WeChat-registered user: bind a phone, log out, then delete the account (refused, then done). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** What the server answers app/ubi for a session token. */
    private static ErrCode ubi(String token) throws Exception {
        // The caller's own token is put back before the wait, so the client's state is restored
        // whatever the server answers.
        String own = BaseDataMgr.getInstance().getToken();
        BaseDataMgr.getInstance().setToken(token);
        ErrCode[] code = {null};
        BindHelper.getUBI(1, (c, u) -> code[0] = c);
        BaseDataMgr.getInstance().setToken(own);
        waitFor(() -> code[0] != null);
        return code[0];
    }

    @Test
    public void accountPageBindsPhoneLogsOutAndDeletes() throws Exception {
        // An empty phone makes the page show the unbound label for this user.
        BaseDataMgr.getInstance().setPhone("");
        long uid = loginWeixin("wx-account-1");
        GRXXActivity page = Robolectric.buildActivity(GRXXActivity.class).setup().get();
        assertEquals("ID：" + uid, ((TextView) page.findViewById(R.id.tv_user_id)).getText().toString());
        TextView phoneView = page.findViewById(R.id.tv_phone);
        assertEquals("未绑定", phoneView.getText().toString());

        String phone = "13600136001";
        // Tapping the phone row opens the bind dialog, where the code request, the code entry and
        // tv_ok are done by hand.
        page.findViewById(R.id.ll_phone).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.et_tel)).setText(phone);
        bind.findViewById(R.id.tv_get_sms_code).performClick();
        waitFor(() -> StubServer.lastCode(phone) != null);
        ((EditText) bind.findViewById(R.id.et_sms_code)).setText(StubServer.lastCode(phone));
        bind.findViewById(R.id.tv_ok).performClick();
        // The page's phone label changes only after the server confirms the bind.
        waitFor(() -> phone.equals(phoneView.getText().toString()));
        assertEquals(phone, BaseDataMgr.getInstance().getPhone());

        // The session token is kept so the server can be asked about it after the logout.
        String token = BaseDataMgr.getInstance().getToken();
        page.findViewById(R.id.tv_logout).performClick();
        waitFor(() -> BaseDataMgr.getInstance().getLoginStatus() == 0);
        assertEquals("", BaseDataMgr.getInstance().getToken());
        // NO_LOGIN for the old token shows that the logout ended the session on the server as well
        // as clearing it locally.
        assertEquals(ErrCode.NO_LOGIN, ubi(token));                  // the server ended the session
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Logging in with the same WeChat code returns the same user id.
        assertEquals(uid, loginWeixin("wx-account-1"));
        GRXXActivity again = Robolectric.buildActivity(GRXXActivity.class).setup().get();
        // with a session the server no longer accepts, the deletion is refused and the user stays logged in
        String live = BaseDataMgr.getInstance().getToken();
        BaseDataMgr.getInstance().setToken(token);
        // The stale token is put in place and the toast count saved, so the wait below sees the
        // refusal's own toast and not an older one.
        int toasts = ShadowToast.shownToastCount();
        again.findViewById(R.id.tv_release_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(ErrCode.NO_LOGIN.getName(), ShadowToast.getTextOfLatestToast());
        // A refused deletion leaves the local login in place.
        assertEquals(1, BaseDataMgr.getInstance().getLoginStatus());
        // The live token is restored so the second deletion can go through.
        BaseDataMgr.getInstance().setToken(live);

        again.findViewById(R.id.tv_release_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // A successful deletion logs the user out and shows a toast confirming the request was
        // received.
        waitFor(() -> BaseDataMgr.getInstance().getLoginStatus() == 0);
        assertEquals("您的请求已收到", ShadowToast.getTextOfLatestToast());
        // the same WeChat code now registers a new user: the server deleted the old one
        assertNotEquals(uid, loginWeixin("wx-account-1"));
        assertEquals(ErrCode.REGISTER_USER_OK, BaseDataMgr.getInstance().getLoginResponseCode());
    }
}
