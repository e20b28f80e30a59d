/*
 * Feeds WXEntryActivity.onResp the SendAuth responses that the WeChat SDK would deliver and checks
 * each outcome against StubServer. A cancel shows a toast and finishes the page, while an OK code
 * registers a new user with login type 2 and opens ServiceObjectActivity.
 */
package com.lorneza.mfzz.ui.login;

import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.ydp.ServiceObjectActivity;
import com.lorneza.mfzz.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The WeChat callback page handed an auth response as the WeChat SDK hands it (IWXAPIEventHandler.onResp). */
@RunWith(RobolectricTestRunner.class)
public class WXEntryLoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Builds a response by hand with only errCode and code set, the two fields these cases vary.
     */
    private static SendAuth.Resp resp(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    @Test
    public void authCodeLogsInWithWeChatMode() throws Exception {
        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A cancelled authorization carries no code, so null is passed.
        cancelled.onResp(resp(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertEquals("用户取消授权", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());

        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        wx.onResp(resp(BaseResp.ErrCode.ERR_OK, "wx-auth-code-1"));
        waitFor(() -> BaseDataMgr.getInstance().getLoginStatus() == 1);
        assertEquals(ErrCode.REGISTER_USER_OK, BaseDataMgr.getInstance().getLoginResponseCode());
        // Type 2 marks a WeChat login, compared with type 1 for the phone logins in the other
        // tests.
        assertEquals(2, BaseDataMgr.getInstance().getLoginType());
        // The next screen may start after the login status turns 1, so its start is awaited
        // separately; peek leaves the intent in the queue for the read below.
        waitFor(() -> shadowOf(wx).peekNextStartedActivity() != null);
        assertEquals(ServiceObjectActivity.class.getName(),
                shadowOf(wx).getNextStartedActivity().getComponent().getClassName());
    }
}
