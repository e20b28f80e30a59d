/*
 * Requests an SMS code for a phone number with one asynchronous Retrofit call. The method returns
 * nothing, so every failure is shown only as a toast. The request carries the number, an empty em
 * field and t set to 1, plus the stored device id, token and user id. A reply whose error code
 * parses to anything other than ErrCode.OK shows the server's text. Transport failures and
 * unreadable replies show the name of OPS_FAILED.
 */
package com.lorneza.mfzz.ui.login;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmsHelper {

    public static void sendSmsCode(String tel) {
        MessageTrans.MessageCodeRequest.Builder messagecode = MessageTrans.MessageCodeRequest.newBuilder();
        messagecode.setP(tel);
        messagecode.setEm("");
        messagecode.setT(1);

        try {
            Call<MessageTrans.MessageCodeResponse> call = RetrofitManager.getInstance().api().getCode(messagecode.build(), BaseDataMgr.getInstance().getDid() ,
                    BaseDataMgr.getInstance().getToken(),BaseDataMgr.getInstance().getUserId());

            call.enqueue(new Callback<MessageTrans.MessageCodeResponse>() {
                public void onResponse(Call<MessageTrans.MessageCodeResponse> call, Response<MessageTrans.MessageCodeResponse> response) {
                    // On a non-2xx reply Retrofit gives a null body, so the call below throws and
                    // the generic OPS_FAILED text is shown.
                    try {
                        MessageTrans.MessageCodeResponse messageResponse = response.body();
                        // Only the error code decides the outcome; the message text is shown
                        // exactly as the server sent it.
                        if (ErrCode.parse(messageResponse.getR().getE()) != ErrCode.OK) {
                            ToastUtils.show(MfzzApplication.getInstance().getApplicationContext(), messageResponse.getR().getS());

                        }
                        System.out.println(messageResponse.getR().getS());
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(MfzzApplication.getInstance().getApplicationContext(), ErrCode.OPS_FAILED.getName());
                    }
                }

                public void onFailure(Call<MessageTrans.MessageCodeResponse> call, Throwable t) {
                    System.out.println("onFailure");
                    ToastUtils.show(MfzzApplication.getInstance().getApplicationContext(), ErrCode.OPS_FAILED.getName());
                }
            });

        } catch (Exception e) {
            // Catches errors raised while building or queuing the call, before any reply arrives,
            // and shows a fixed failure message.
            e.printStackTrace();
            ToastUtils.show(MfzzApplication.getInstance().getApplicationContext(), "短信验证码获取失败，请稍后重试！");
        }
    }


}
