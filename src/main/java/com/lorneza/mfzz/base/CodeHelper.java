/*
 * Requests a verification code from the server and reports the outcome through a listener, and
 * checks phone strings against an 11-digit pattern that starts with 1. getSmsCode and getEmailCode
 * both delegate to getCode with a type of 1 or 2. getCode builds a protobuf request, attaches the
 * device id, token and user id from BaseDataMgr, and queues it through RetrofitManager's API. The
 * listener then receives either the response's getR().getE() and getS() values, or NET_FAILED with
 * the network-failure string.
 */
package com.lorneza.mfzz.base;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.retrofit.RetrofitManager;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodeHelper {
    private static final String CHINESE_PHONE_REGEX = "^1[3-9]\\d{9}$";
    private static final Pattern CHINESE_PHONE_PATTERN = Pattern.compile(CHINESE_PHONE_REGEX);

    public static int getSmsCode(String phone, CodeRequestEventListener listener) {
        return getCode(phone, "", 1, listener);
    }

    public static int getEmailCode(String email, CodeRequestEventListener listener) {
        return getCode(email, "", 2, listener);
    }

    /**
     * Returns 0 once the call is queued and -1 if building or queuing threw; the real outcome
     * arrives later, only through listener.
     */
    public static int getCode(String phone, String email, int codeType, CodeRequestEventListener listener) {
        final MessageTrans.MessageCodeRequest.Builder builder = MessageTrans.MessageCodeRequest.newBuilder();
        builder.setP(phone);
        builder.setEm(email);
        builder.setT(codeType);
        try {
            Call<MessageTrans.MessageCodeResponse> call = RetrofitManager.getInstance()
                    .api()
                    .getCode(
                            builder.build(),
                            BaseDataMgr.getInstance().getDid(),
                            BaseDataMgr.getInstance().getToken(),
                            BaseDataMgr.getInstance().getUserId()

                    );
            // enqueue is asynchronous, so getCode returns before either callback runs.
            call.enqueue(new Callback<MessageTrans.MessageCodeResponse>() {
                @Override
                public void onResponse(Call<MessageTrans.MessageCodeResponse> call, Response<MessageTrans.MessageCodeResponse> response) {
                    try {
                        MessageTrans.MessageCodeResponse res = response.body();
                        // A null body throws here and lands in the catch below, which reports
                        // NET_FAILED to the application and to listener.
                        listener.onResult(res.getR().getE(), res.getR().getS());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Routing a parse failure into onFailure means listener still gets exactly
                        // one result, NET_FAILED, for a bad response.
                        onFailure(call, e);
                    }
                }

                @Override
                public void onFailure(Call<MessageTrans.MessageCodeResponse> call, Throwable t) {
                    // NET_FAILED is also passed to the application-wide errorProc, not only to the
                    // caller.
                    MfzzApplication.getInstance().errorProc(ErrCode.NET_FAILED);
                    listener.onResult(ErrCode.NET_FAILED.getValue(), MfzzApplication.getInstance().getApplicationContext().getString(R.string.page_network_fail_msg));
                }
            });

        } catch (Exception e) {
            // A synchronous failure notifies listener on the calling thread before -1 is returned,
            // so callers should not report the error a second time.
            listener.onResult(ErrCode.NET_FAILED.getValue(), MfzzApplication.getInstance().getApplicationContext().getString(R.string.page_network_fail_msg));
            return -1;
        }
        return 0;
    }


    public interface CodeRequestEventListener {
        /**
         * 获取验证码执行结果回调
         *
         * @param code 错误码
         * @param msg  消息
         */
        void onResult(int code, String msg);
    }

    public static boolean isValidChinesePhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return false;
        }
        // The string must match in full: "13812345678" passes, "12812345678" fails on the second
        // digit, and a 10-digit string fails on length.
        return CHINESE_PHONE_PATTERN.matcher(phoneNumber).matches();
    }

}
