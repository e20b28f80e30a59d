package com.lorneza.mfzz.ui.pay;

import android.content.Intent;
import android.os.Message;

import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.ydp.TQActivity;
import com.lorneza.mfzz.ui.ydp.ZHPCfgData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J13: an order is created on the server, the payment SDK answers without paying, the user stays non-VIP. */
@RunWith(RobolectricTestRunner.class)
public class PayServiceHandlerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    private final List<Integer> statuses = new ArrayList<>();

    private PayServiceHandler handler() {
        TQActivity act = Robolectric.buildActivity(TQActivity.class, new Intent().putExtra("src", TQActivity.SRC_HOME)).setup().get();
        return new PayServiceHandler(act, order -> statuses.add(order.getClientPayStatus()));
    }

    @Test
    public void orderIsCreatedAndSdkAnswersUnpaid() throws Exception {
        BaseDataMgr.getInstance().setVip(false);
        PayServiceHandler h = handler();
        ZHPCfgData.HYTC plan = ZHPCfgData.HYTC.builder().id(31).hyName("月卡").hyPrice(18f).dayCnt(30).build();
        assertTrue(h.doPay(plan, PayType.ALIPAY));
        waitFor(() -> !statuses.isEmpty());
        assertEquals(Collections.singletonList(2), statuses);               // 2 = failed
        assertTrue(h.getMPayOrder().getOrderId().startsWith("O"));          // the server's order id
        assertFalse(BaseDataMgr.getInstance().isVip());
    }

    @Test
    public void sdkResultCodesMapToClientStatus() throws Exception {
        PayServiceHandler h = handler();
        h.setMPayOrder(new PayServiceHandler.PayOrder("O1", ZHPCfgData.HYTC.builder().id(31).build(), PayType.ALIPAY, 0));
        for (String code : new String[]{"9000", "8000", "6001"}) {
            Message m = Message.obtain();
            m.what = PayServiceHandler.MSG_SDK_PAY_FLAG;
            m.obj = Collections.singletonMap("resultStatus", code);
            h.getMHandler().handleMessage(m);
        }
        assertEquals(java.util.Arrays.asList(1, 3, 2), statuses);          // paid, pending, failed
    }
}
