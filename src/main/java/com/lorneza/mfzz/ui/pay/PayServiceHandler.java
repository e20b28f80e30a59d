/*
 * Drives an in-app purchase from order creation to confirmation for Alipay and WeChat Pay. doPay
 * asks the server for an order, then opens the matching payment app with the returned package
 * info. Alipay's result comes back through mHandler and WeChat's through a broadcast caught by
 * mReceiver; both set clientPayStatus on the shared mPayOrder before calling PayStatusListener.
 * Confirmation is a separate step: startCheckPayStatus polls the server until it reports success,
 * failure or timeout, then tells PayResultListener. The WeChat API and its receiver are set up
 * lazily on first use and released by unregFromWx.
 */
package com.lorneza.mfzz.ui.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.base.PrivacyReadConfirmDialog;
import com.lorneza.mfzz.constants.BroadcastConsts;
import com.lorneza.mfzz.ui.privacy.WenBDPrivacy;
import com.lorneza.mfzz.ui.ydp.PlanHelper;
import com.lorneza.mfzz.ui.ydp.ZHPCfgData;
import com.lorneza.mfzz.utils.ByteDanceUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.Log;
import com.lorneza.mfzz.utils.UmengHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
public class PayServiceHandler {
    private Activity mActivity;

    private PayOrder mPayOrder;

    private PayStatusListener mPayStatusListener;

    public Activity getMActivity() {
        return mActivity;
    }

    public PayOrder getMPayOrder() {
        return mPayOrder;
    }

    public PayStatusListener getMPayStatusListener() {
        return mPayStatusListener;
    }

    /**
     * Keeps the activity used for toasts, SDK calls and receiver registration; no order exists
     * until doPay runs.
     */
    public PayServiceHandler(Activity activity, PayStatusListener listener){
        this.mPayStatusListener = listener;
        this.mActivity = activity;
    }

    /**
     * Has a side effect: the first call creates the WeChat API and registers the payment-finish
     * receiver. Any exception reports WeChat as not installed.
     */
    public boolean isSupportedWX() {
        try {
            if (api == null) {
                regToWx(mActivity);
            }
            return api.isWXAppInstalled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true as soon as the order request is sent, not when payment succeeds; the outcome
     * arrives later through PayStatusListener. A null plan or UNKOWN type returns false and leaves
     * the previous mPayOrder in place.
     */
    public boolean doPay(ZHPCfgData.HYTC hytc, PayType payType) {
        if (hytc == null || payType == PayType.UNKOWN) {
            return false;
        }
        mPayOrder = new PayOrder();
        mPayOrder.hytc = hytc;
        mPayOrder.payType = payType;
        mPayOrder.clientPayStatus = 0;
        PayHelper.createOrder(hytc.getId(), mPayOrder.payType.getValue(), "", new PayHelper.PayEventListener() {

            @Override
            public void onSuccessed(int code, String msg, String orderId, String packageInfo) {
                // 调用支付宝/微信支付，同时等待返回结果
                mPayOrder.orderId = orderId;

                // 调用支付宝支付
                if (PayType.ALIPAY == mPayOrder.payType) {
                    // For Alipay, packageInfo is the order string passed straight to the SDK; for
                    // WeChat it is JSON parsed into prepay fields. APPLE has no branch, so its
                    // order is created but no payment app is opened.
                    callAlipayApp(packageInfo);
                }
                // 调用微信支付
                else if (PayType.WEIXIN == mPayOrder.payType) {
                    callWeixinpayApp(packageInfo, mActivity.getIntent());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Creation failures go to analytics and a toast; PayStatusListener is not called
                // in this case.
                UmengHelper.capureData("pay_handler_failed", msg);
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
        return true;
    }
    // 支付宝App
    public static final int MSG_BASE = 100;
    public static final int MSG_SDK_PAY_FLAG = MSG_BASE + 4;

    // 调用支付宝支付
    private void callAlipayApp(final String orderInfo) {
        // payV2 blocks until the user leaves the Alipay screen, so it runs on its own thread. The
        // result map is handed back to mHandler, whose thread then updates the order and calls the
        // listener.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                mPayOrder.clientPayStatus = 0;
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp" + result.toString());
                Message msg = new Message();
                msg.what = MSG_SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Builds the WeChat PayReq from the server's prepay fields and sends it off the calling
     * thread. sendReq only reports whether the request reached WeChat; the real outcome comes back
     * as an ACTION_WEIXINPAY_FINISH broadcast.
     */
    private void toWXPay(final WXPrepayWithRequestPaymentResponse response) {
        if (api == null) {
            regToWx(mActivity);
        }
        Runnable t = new Runnable() {
            public void run() {
                PayReq request = new PayReq();
                request.appId = response.getAppid();
                request.partnerId = response.getPartnerId();
                request.prepayId = response.getPrepayId();
                request.packageValue = response.getPackageVal();
                request.nonceStr = response.getNonceStr();
                request.timeStamp = response.getTimestamp();
                request.sign = response.getSign();
                boolean ret = api.sendReq(request);
                System.out.println("api.sendReq ret " + ret);

            }
        };
        new Thread(t).start();
    }
    // 调用微信支付
    private void callWeixinpayApp(final String json, Intent intent) {
        try {
            // If the JSON cannot be parsed, the exception is only printed, so no status reaches
            // the listener for this order.
            WXPrepayWithRequestPaymentResponse response = JsonUtils.get().fromJson(json, WXPrepayWithRequestPaymentResponse.class);
            toWXPay(response);
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 微信支付
    private IWXAPI api;
    public IWXAPI getApi() {
        return api;
    }
    /**
     * Once an instance is set here, isSupportedWX and toWXPay skip regToWx and therefore do not
     * register the broadcast receiver.
     */
    public void setWeixinAPI(IWXAPI api) {
        this.api = api;
    }
    /**
     * Uses mActivity rather than the context argument, so the receiver is tied to the activity.
     */
    private void regToWx(Context context) {
        // 通过 WXAPIFactory 工厂，获取 IWXAPI 的实例
        api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER");
        // 将该 App 注册到微信
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        // 微信支付广播
        IntentFilter filter = new IntentFilter(BroadcastConsts.ACTION_WEIXINPAY_FINISH);
        // The overload taking RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts from
        // other apps out. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.registerReceiver(mReceiver, filter);
        }
    }

    // 注销微信
    public void unregFromWx() {
        // unregisterReceiver throws when the receiver is not registered, for example after an
        // Alipay-only flow or a second call; the catch absorbs that.
        try {
            if (mReceiver != null) {
                mActivity.unregisterReceiver(mReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps WeChat's errCode to clientPayStatus: success gives 3, user cancel gives 4, and every
     * other code gives 2. A missing extra defaults to 1000, which falls to the default branch. The
     * listener is notified in every case.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BroadcastConsts.ACTION_WEIXINPAY_FINISH.equals(intent.getAction())) {
                int errCode = intent.getIntExtra("errCode", 1000);
                switch (errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        mPayOrder.setClientPayStatus(3);
                        // 上报字节
                        reportByteDance(true);
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        mPayOrder.setClientPayStatus(2);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        mPayOrder.setClientPayStatus(4);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        mPayOrder.setClientPayStatus(2);
                        break;
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                        mPayOrder.setClientPayStatus(2);
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        mPayOrder.setClientPayStatus(2);
                        break;
                    default:
                        mPayOrder.setClientPayStatus(2);
                        break;
                }
                mPayStatusListener.onClick(mPayOrder);
            }
        }
    };
    // 上报字节跳动回传
    private void reportByteDance(boolean isWeixin) {
        try{
            ByteDanceUtils.getInstance().purchaseEx(mPayOrder.hytc.getHyPrice(), mPayOrder.hytc.getHyName(), mPayOrder.hytc.getId(), isWeixin);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates this object. It delivers Alipay results and also runs the status-polling runnable.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case MSG_SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // Alipay success is recorded as 1, a pending result as 3 and anything
                            // else as 2. The listener is called before the analytics report.
                            mPayOrder.clientPayStatus = 1;
                            mPayStatusListener.onClick(mPayOrder);
                            reportByteDance(false);
                        } else {
                            // "8000"代表还在等待支付结果确认
                            if (TextUtils.equals(resultStatus, "8000")) {
                                mPayOrder.clientPayStatus = 3;
                                mPayStatusListener.onClick(mPayOrder);
                            } else {
                                // 其他值判断为支付失败
                                mPayOrder.clientPayStatus = 2;
                                mPayStatusListener.onClick(mPayOrder);
                            }
                        }
                        break;
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Receives the shared mPayOrder after clientPayStatus has been set by either payment path.
     */
    public interface PayStatusListener {
        public void onClick(PayOrder payOrder);
    }

    private PrivacyReadConfirmDialog privacyProtocolDialog;
    public PrivacyReadConfirmDialog getPrivacyProtocolDialog() {
        return privacyProtocolDialog;
    }
    /**
     * Payment starts from the OK button's handler, after the dialog has shown the membership
     * privacy text.
     */
    public void showPrivacyProtocolDialogWithAgree(Context context, ZHPCfgData.HYTC hytc, PayType payType){
        privacyProtocolDialog = new PrivacyReadConfirmDialog(context).setOkBtn("我同意", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                privacyProtocolDialog.hide();
                // doPay must run first, because it assigns the mPayOrder whose plan name the next
                // line reports.
                onAgreeProvacy(hytc, payType);
                UmengHelper.capureData("agreed", mPayOrder.hytc.getHyName());
            }
        });
        WenBDPrivacy.setTextVIP(privacyProtocolDialog.getTvMsg(), context);
        privacyProtocolDialog.show();
    }

    private void onAgreeProvacy(ZHPCfgData.HYTC hytc, PayType payType){
        doPay(hytc, payType);
    }

    private Runnable mRunnable;
    private PayResultListener mPayResultListener;
    public Runnable getMRunnable() {
        return mRunnable;
    }
    public PayResultListener getMPayResultListener() {
        return mPayResultListener;
    }
    /**
     * Polls the server for the order's confirmed result: the first check runs after 200 ms, then
     * every 5000 ms. The runnable reposts itself even when a check throws, and checkStatus removes
     * it once a final answer arrives.
     */
    public void startCheckPayStatus(PayOrder payOrder, PayResultListener listener){
        mPayResultListener = listener;
        mRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    checkStatus(payOrder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mHandler.postDelayed(this, 5000);
            }
        };
        mHandler.postDelayed(mRunnable, 200);
    }

    private void checkStatus(PayOrder payOrder) {
        // On the success path only OK ends polling; it regenerates the plan and reports 102 if the
        // count changed, otherwise 100. Other codes leave polling running, but unregFromWx runs
        // for every successful response.
        PayHelper.queryPayResult(payOrder.getHytc().getId(), payOrder.getPayType().getValue(), "", payOrder.getOrderId(), new PayHelper.PayResultEventListener() {
            @Override
            public void onSuccessed(ErrCode code, String msg, boolean countChanged) {
                switch (code) {
                    case OK:
                        // 计划升级
                        PlanHelper.getInstance().genPlan(2);
                        if (mHandler != null) {
                            mHandler.removeCallbacks(mRunnable);
                        }
                        mPayResultListener.onClickEvent(countChanged ? 102 : 100);
                        break;
                    default:
                        break;
                }
                unregFromWx();
            }

            @Override
            public void onFailed(ErrCode code) {
                // PAY_FAILED and ORDER_TIMEOUT are final: polling stops and 101 is reported. Any
                // other failure code keeps polling.
                switch (code) {
                    case PAY_FAILED:
                    case ORDER_TIMEOUT:
                        if (mHandler != null) {
                            mHandler.removeCallbacks(mRunnable);
                        }
                        mPayResultListener.onClickEvent(101);
                        unregFromWx();
                        break;
                    default:
                        break;

                }
            }
        });

    }

    public interface PayResultListener{
        public void onClickEvent(int resultCode);
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    @ToString
    public static class PayOrder {
        // 订单id
        private String orderId;
        // 套餐
        private ZHPCfgData.HYTC hytc;
        // 支付方式
        private PayType payType;
        // 客户端支付状态
        private int clientPayStatus;
    }
}
