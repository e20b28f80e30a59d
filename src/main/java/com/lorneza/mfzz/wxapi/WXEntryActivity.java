/*
 * Receives WeChat SDK callbacks and completes a WeChat login. Each launch or new intent goes to
 * the SDK handler, which calls onReq or onResp. A successful auth response yields a code that is
 * sent through UserSession. On success, the user is routed either to the post-registration screen
 * or to the main screen. The activity finishes itself after every callback.
 */
package com.lorneza.mfzz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.ui.login.UserSession;
import com.lorneza.mfzz.ui.ydp.ServiceObjectActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static String TAG = "MicroMsg.WXEntryActivity";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API handle is created for each activity instance and reused by onNewIntent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent just delivered.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 包括微信在内的第三方应用与微信交互时调用
    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not acted on; the activity just closes.
        finish();
    }

    // 包括微信在内的第三方应用与微信交互完成后调用
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 用户拒绝授权
                Toast.makeText(WXEntryActivity.this,
                        "用户拒绝授权", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消其操作
                Toast.makeText(WXEntryActivity.this,
                        "用户取消授权", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // 用户同意授权
                if (baseResp instanceof SendAuth.Resp) {
                    String code = ((SendAuth.Resp)baseResp).code;
                    //这里拿到了CODE这个参数,需要发送给服务端进行验证
                    sendCodeToServer(code);
                }
                break;
            default:
                // 其他
                Toast.makeText(WXEntryActivity.this,
                        "授权失败，错误码: " + baseResp.errCode, Toast.LENGTH_SHORT).show();
                break;
        }
        // This runs before the login reply arrives, so the listener below works with an activity
        // that is already finishing.
        finish();
    }

    private void sendCodeToServer(String code) {
        UserSession.getInstance().loginWeixin(code, new UserSession.LoginListener() {
            @Override
            public void loginSuccess(Object obj) {
                try {
                    // The response code is read before BaseDataMgr.login runs and then picks the
                    // next screen. REGISTER_USER_OK opens ServiceObjectActivity with
                    // "register_ok"; any other code checks the plan and opens MainActivity.
                    ErrCode errCode = BaseDataMgr.getInstance().getLoginResponseCode();
                    BaseDataMgr.getInstance().login(WXEntryActivity.this);
                    if (ErrCode.REGISTER_USER_OK == errCode) {
                        ServiceObjectActivity.launch(WXEntryActivity.this, "register_ok");
                    } else {
                        MfzzApplication.getInstance().checkPlan();
                        MainActivity.launch(WXEntryActivity.this, true);
                    }
                    finish();

                    // Also closes the one-key login SDK's auth screen and hides its loading
                    // indicator once login has succeeded.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
            @Override
            public void loginFailed(int errCode, String errMsg) {
                // Failure goes to the application-wide error handler, and this path does not call
                // finishAuthActivity.
                MfzzApplication.getInstance().errorProc(errCode, errMsg);
            }
        });
    }
}
