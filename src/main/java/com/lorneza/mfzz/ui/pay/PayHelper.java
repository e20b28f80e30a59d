/*
 * Wraps the two order calls to the server: creating an order and polling its payment result. Each
 * builds a protobuf request with the package id, pay type and ext. The result query also adds the
 * order id. The device id, token and user id from BaseDataMgr go with it, and the call runs on an
 * io thread. A server code other than OK maps to onFailed, a network error to NET_FAILED, and an
 * exception while building the call to OPS_FAILED.
 */
package com.lorneza.mfzz.ui.pay;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.ui.ydp.ApiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Orders (app/createOrder) and their payment state (app/qpr). Listeners are called on the main
 * thread. Whether the user is VIP is only ever set from the server's login/startup replies.
 */
public class PayHelper {

    /**
     * 创建订单
     * @param hytcId 套餐id
     * @param payType 支付方式
     */
    public static void createOrder(int hytcId, int payType, String ext, final PayEventListener listener) {
        // ext must not be null, because protobuf string setters throw on null. These setters sit
        // outside the try, so that exception reaches the caller.
        MessageTrans.MessageCreateOrderRequest.Builder builder = MessageTrans.MessageCreateOrderRequest.newBuilder();
        builder.setId(hytcId);
        builder.setPt(payType);
        builder.setExt(ext);
        try {
            RetrofitManager.getInstance().api().createOrder(builder.build(),
                            BaseDataMgr.getInstance().getDid(),
                            BaseDataMgr.getInstance().getToken(),
                            BaseDataMgr.getInstance().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<MessageTrans.MessageCreateOrderResponse>() {
                        @Override
                        public void onNext(MessageTrans.MessageCreateOrderResponse msg) {
                            super.onNext(msg);
                            // The result code is in r.e. Only OK passes the server message r.s,
                            // the order id oid and the payment package pi to the listener.
                            int code = msg.getR().getE();
                            if (ErrCode.OK.getValue() == code) {
                                listener.onSuccessed(code, msg.getR().getS(), msg.getOid(), msg.getPi());
                            } else {
                                // The failure text comes from the local ErrCode table, not from
                                // the server's r.s.
                                listener.onFailed(code, ErrCode.parse(code).getName());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Any transport or parse error is reported to the listener as
                            // NET_FAILED.
                            listener.onFailed(ErrCode.NET_FAILED.getValue(), ErrCode.NET_FAILED.getName());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // This runs synchronously on the caller's thread, not on the main thread like the
            // other callbacks.
            listener.onFailed(ErrCode.OPS_FAILED.getValue(), ErrCode.OPS_FAILED.getName());
        }
    }

    /**
     * 查询支付结果. A paid (OK) or still waiting order goes to onSuccessed with its code; a failed
     * or timed-out order, and any error, to onFailed.
     */
    public static void queryPayResult(int hytcId, int payType, String ext, String orderId, final PayResultEventListener listener) {
        // orderId should be the oid received through createOrder's onSuccessed.
        MessageTrans.MessageQueryPayResultRequest.Builder builder = MessageTrans.MessageQueryPayResultRequest.newBuilder();
        builder.setId(hytcId);
        builder.setPt(payType);
        builder.setExt(ext);
        builder.setOid(orderId);
        try {
            RetrofitManager.getInstance().api().queryPayResult(builder.build(),
                            BaseDataMgr.getInstance().getDid(),
                            BaseDataMgr.getInstance().getToken(),
                            BaseDataMgr.getInstance().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<MessageTrans.MessageQueryPayResultResponse>() {
                        @Override
                        public void onNext(MessageTrans.MessageQueryPayResultResponse msg) {
                            super.onNext(msg);
                            // Codes are converted to ErrCode here, so the listener gets enum
                            // values rather than ints. Callers must check the code to tell a paid
                            // order from one still waiting.
                            ErrCode code = ErrCode.parse(msg.getR().getE());
                            if (code == ErrCode.OK || code == ErrCode.WAIT_PAY) {
                                // cc is passed through as countChanged.
                                listener.onSuccessed(code, msg.getR().getS(), msg.getCc());
                            } else {
                                listener.onFailed(code);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            listener.onFailed(ErrCode.NET_FAILED);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Called synchronously on the caller's thread if the request could not be built or
            // subscribed.
            listener.onFailed(ErrCode.OPS_FAILED);
        }
    }

    /**
     * Used by createOrder, whose onSuccessed only ever passes ErrCode.OK's value as code.
     */
    public interface PayEventListener {
        void onSuccessed(int code, String msg, String orderId, String packageInfo);

        void onFailed(int code, String msg);
    }

    /**
     * Used by queryPayResult, whose onSuccessed only passes OK or WAIT_PAY.
     */
    public interface PayResultEventListener {
        void onSuccessed(ErrCode code, String msg, boolean countChanged);

        void onFailed(ErrCode code);
    }
}
