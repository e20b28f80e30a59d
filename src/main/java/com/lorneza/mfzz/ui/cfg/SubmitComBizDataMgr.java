/*
 * Submits a typed piece of business data (a type, a data string and an extension string) and
 * reports the server's verdict through SubmitResultListener. submitRefusePayReason sets a flag in
 * BaseDataMgr and submits type COM_BIZ_REFUSE_PAY. Network and response-reading errors go to the
 * application's errorProc, not to the listener.
 */
package com.lorneza.mfzz.ui.cfg;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.ui.ydp.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class SubmitComBizDataMgr {

    public static final int COM_BIZ_REFUSE_PAY = 4;

    public interface SubmitResultListener {
        void onSuccessed(int errCode, String message, Object data);

        void onFailed(int errCode, String message);
    }

    /**
     * The id is sent as its decimal text in d and the reason in ext; e.g. id 7 sends d="7". The
     * BaseDataMgr flag is set before the request, whatever its outcome.
     */
    public static void submitRefusePayReason(int refusePayId, String refusePayReason, final SubmitResultListener listener)
    {
        //设置最近一次界面可终结限制
        BaseDataMgr.getInstance().setCanExpirFcm(true);

        submitCommBizData(COM_BIZ_REFUSE_PAY, ""+refusePayId, refusePayReason, listener);
    }

    public static void submitCommBizData(int type, String data, String ext, final SubmitResultListener listener) {
        MessageTrans.MessageCommonBizDataSubmitRequest.Builder builder = MessageTrans.MessageCommonBizDataSubmitRequest.newBuilder();
        builder.setT(type);
        builder.setD(data);
        builder.setExt(ext);

        try {
            Observable<MessageTrans.ResponseResult> observable = RetrofitManager.getInstance().api().submitCommonBizData(
                    builder.build(),
                    BaseDataMgr.getInstance().getDid(),
                    BaseDataMgr.getInstance().getToken(),
                    BaseDataMgr.getInstance().getUserId());

            // There is no observeOn, so the listener is not moved to the main thread. Callers that
            // touch views must switch threads themselves.
            observable.subscribeOn(Schedulers.io()).subscribe(new ApiObserver<MessageTrans.ResponseResult>() {
                @Override
                public void onNext(MessageTrans.ResponseResult msg) {
                    try {
                        super.onNext(msg);

                        // A null listener makes the submission fire-and-forget; the setup-failure
                        // path checks for null too.
                        if (listener == null) return;

                        Integer errCode = msg.getE();
                        if (errCode != null && ErrCode.OK.getValue() == errCode) {
                            // On success, message carries the server message text rather than the
                            // OK name, and data is always null.
                            listener.onSuccessed(ErrCode.OK.getValue(), msg.getS(), null);
                        } else {
                            String errMsg = msg.getS();

                            // On refusal, the server's code and text go straight to onFailed.
                            listener.onFailed(errCode, errMsg);
                        }
                    } catch (Exception e) {
                        MfzzApplication.getInstance().errorProc(-3, "");//数据异常
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    MfzzApplication.getInstance().errorProc(ErrCode.NET_FAILED);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null) {
                listener.onFailed(-2, MfzzApplication.getInstance().getApplicationContext().getString(R.string.page_network_fail_msg));
            }
        }
    }

}
