/*
 * Wraps the WeChat Open SDK for login. A regToWx overload creates the API object and registers the
 * app, and sendLoginReg then sends an authorisation request for the user-info scope. regToWx must
 * run first, because sendLoginReg uses the API object it creates.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeixinHelper {

    private IWXAPI api;
    private Activity mActivity;
    private Context mContext;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    public void regToWx(Activity activity) {
        mActivity = activity;
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WEIXIN_APP_ID");
        api.registerApp("YOUR_WEIXIN_APP_ID");
    }

    public void regToWx(Context context) {
        mContext = context;

        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WEIXIN_APP_ID");
        api.registerApp("YOUR_WEIXIN_APP_ID");
    }

    public boolean sendLoginReg() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";

        // Returns what sendReq reports for sending the request; the login result itself does not
        // arrive here.
        return api.sendReq(req);
    }
}
