package com.lorneza.mfzz.wxapi;

import android.content.Intent;

import com.lorneza.mfzz.constants.BroadcastConsts;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Receives WeChat pay results (the SDK looks for this class by name) and hands each to
 * ui/pay/PayServiceHandler as the ACTION_WEIXINPAY_FINISH broadcast with its errCode, then finishes.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        Intent intent = new Intent(BroadcastConsts.ACTION_WEIXINPAY_FINISH);
        intent.setPackage(getPackageName());
        intent.putExtra("errCode", baseResp.errCode);
        sendBroadcast(intent);
        finish();
    }
}
