package com.lorneza.mfzz.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The protocol the jobs rest on: real requests through RetrofitManager's ApiService to the replacement server on
 * 127.0.0.1 (mfzz.server), protobuf both ways, replies decoded.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    @Test
    public void codeThenLoginCrossTheWire() throws Exception {
        StubServer.start();
        ApiService api = RetrofitManager.getInstance().api();
        String phone = "13900139000";
        MessageTrans.MessageCodeResponse code = api.getCode(MessageTrans.MessageCodeRequest.newBuilder()
                .setP(phone).setT(1).build(), "dev-1", "", 0L).execute().body();
        assertEquals(ErrCode.OK.getValue(), code.getR().getE());

        MessageTrans.MessageLoginResponse wrong = api.login(MessageTrans.MessageLoginRequest.newBuilder()
                .setT(2).setV(phone).setE("0000".equals(StubServer.lastCode(phone)) ? "1111" : "0000").build(),
                "dev-1", "", 0L).execute().body();
        assertTrue(wrong.getR().getE() == ErrCode.CODE_ERROR.getValue());

        MessageTrans.MessageLoginResponse ok = api.login(MessageTrans.MessageLoginRequest.newBuilder()
                .setT(2).setV(phone).setE(StubServer.lastCode(phone)).build(), "dev-1", "", 0L).execute().body();
        assertEquals(ErrCode.REGISTER_USER_OK.getValue(), ok.getR().getE());
        assertTrue(ok.getU() > 0);
        assertTrue(!ok.getT().isEmpty());
    }
}
