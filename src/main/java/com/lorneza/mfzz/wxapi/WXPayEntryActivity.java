package com.lorneza.mfzz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorneza.mfzz.constants.BroadcastConsts;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat pay results and hands each to ui/pay/PayServiceHandler as the
 * ACTION_WEIXINPAY_FINISH broadcast with its errCode, then finishes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Intent intent = new Intent(BroadcastConsts.ACTION_WEIXINPAY_FINISH);
        intent.setPackage(getPackageName());
        intent.putExtra("errCode", baseResp.errCode);
        sendBroadcast(intent);
        finish();
    }
}
