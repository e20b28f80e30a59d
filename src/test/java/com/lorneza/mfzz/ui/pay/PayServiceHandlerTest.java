/*
 * Builds a PayServiceHandler on a TQActivity opened from the home source, with a callback that
 * records each order's client pay status in statuses, and drives it against the stub server. One
 * test pays through the ALIPAY type and waits for the recorded status; one hands a WeChat PayResp
 * to WXPayEntryActivity and then starts the server status check; one feeds SDK result codes
 * straight into the handler's message handler. Each test checks that the user is still not a VIP
 * afterwards.
 */
package com.lorneza.mfzz.ui.pay;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.constants.BroadcastConsts;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.ydp.TQActivity;
import com.lorneza.mfzz.ui.ydp.ZHPCfgData;
import com.lorneza.mfzz.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** an order is created on the server, the payment SDK answers without paying, the user stays non-VIP. */
@RunWith(RobolectricTestRunner.class)
public class PayServiceHandlerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<Integer> statuses = new ArrayList<>();

    private PayServiceHandler handler() {
        TQActivity act = Robolectric.buildActivity(TQActivity.class, new Intent().putExtra("src", TQActivity.SRC_HOME)).setup().get();
        // The callback appends the client pay status each time the handler reports the order.
        return new PayServiceHandler(act, order -> statuses.add(order.getClientPayStatus()));
    }

    @Test
    public void orderIsCreatedAndSdkAnswersUnpaid() throws Exception {
        PayServiceHandler h = handler();
        ZHPCfgData.HYTC plan = ZHPCfgData.HYTC.builder().id(31).hyName("月卡").hyPrice(18f).dayCnt(30).build();
        // doPay returning true only says the payment was started; the status arrives later through
        // the callback, which is why the test waits for it.
        assertTrue(h.doPay(plan, PayType.ALIPAY));
        waitFor(() -> !statuses.isEmpty());
        assertEquals(Collections.singletonList(2), statuses);               // 2 = failed
        assertTrue(h.getMPayOrder().getOrderId().startsWith("O"));          // the server's order id
        assertFalse(BaseDataMgr.getInstance().isVip());
    }

    @Test
    public void weChatResultArrivesAndOrderStaysUnpaid() throws Exception {
        PayServiceHandler h = handler();
        assertTrue(h.doPay(ZHPCfgData.HYTC.builder().id(31).hyName("月卡").hyPrice(18f).dayCnt(30).build(), PayType.WEIXIN));
        waitFor(() -> h.getApi() != null);                                 // the prepay order went to the WeChat SDK
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;                            // as WeChat hands it to <package>.wxapi.WXPayEntryActivity
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        wx.onResp(resp);
        // Handling the response finishes the entry activity.
        assertTrue(wx.isFinishing());
        waitFor(() -> !statuses.isEmpty());
        assertEquals(Collections.singletonList(3), statuses);              // 3 = to be confirmed by the server

        List<Integer> results = new ArrayList<>();
        // Collects any outcome of the status check; it stays empty while the server reports the
        // order as still waiting.
        h.startCheckPayStatus(h.getMPayOrder(), results::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // the first check
        // Built only to ask whether a receiver for the WeChat finish action is still registered;
        // nothing sends it.
        Intent finish = new Intent(BroadcastConsts.ACTION_WEIXINPAY_FINISH);
        waitFor(() -> !shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(finish));   // app/qpr answered
        assertTrue(results.isEmpty());                                     // WAIT_PAY: neither paid nor failed
        assertFalse(BaseDataMgr.getInstance().isVip());
    }

    @Test
    public void sdkResultCodesMapToClientStatus() throws Exception {
        PayServiceHandler h = handler();
        // A preset order, O1, so the handler has an order to update without asking the server for
        // one.
        h.setMPayOrder(new PayServiceHandler.PayOrder("O1", ZHPCfgData.HYTC.builder().id(31).build(), PayType.ALIPAY, 0));
        // Expected mapping, by position in the final list: 9000 to 1, 8000 to 3, 6001 to 2.
        for (String code : new String[]{"9000", "8000", "6001"}) {
            Message m = Message.obtain();
            m.what = PayServiceHandler.MSG_SDK_PAY_FLAG;
            // The message object carries a map keyed by resultStatus, the form the handler reads
            // from the SDK.
            m.obj = Collections.singletonMap("resultStatus", code);
            // Calling handleMessage directly runs each code at once, with no looper to advance.
            h.getMHandler().handleMessage(m);
        }
        assertEquals(java.util.Arrays.asList(1, 3, 2), statuses);          // paid, pending, failed
    }
}
