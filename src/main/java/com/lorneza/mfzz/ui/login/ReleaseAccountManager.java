/*
 * Requests deletion of the current account by sending a protobuf request with the caller's ext
 * string, along with the stored device id, token and user id. The outcome is reported once to the
 * listener, as 0 for success or 1 for any failure. Network failures and success show a toast,
 * while server refusals go to the application's errorProc instead.
 */
package com.lorneza.mfzz.ui.login;

import android.content.Context;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseAccountManager {

    public interface ReleaseAccountListener {
        //0---成功
        //1---失败
        void onReleaseResultEvent(int nErrCode);
    }

    /**
     * The listener must be non-null, because it is called on every path, including an exception
     * thrown while building or queueing the call. The request runs asynchronously, so this method
     * returns before any result arrives.
     */
    public static void deleteUser(Context context, String ext, ReleaseAccountListener releaseAccountListener) {
        try {
            MessageTrans.MessageDeleteUserRequest.Builder builder = MessageTrans.MessageDeleteUserRequest.newBuilder();
            builder.setExt(ext);

            Call<MessageTrans.MessageResponse> call = RetrofitManager.getInstance().api().deleteUser(
                    builder.build(),
                    BaseDataMgr.getInstance().getDid(),
                    BaseDataMgr.getInstance().getToken(),
                    BaseDataMgr.getInstance().getUserId()
            );
            call.enqueue(new Callback<MessageTrans.MessageResponse>() {
                @Override
                public void onResponse(Call<MessageTrans.MessageResponse> call, Response<MessageTrans.MessageResponse> response) {
                    // A non-success HTTP status or an empty body is handled the same way as a
                    // network failure.
                    if (!response.isSuccessful() || response.body() == null) {
                        ToastUtils.show(context, R.string.network_timeout_retry);
                        releaseAccountListener.onReleaseResultEvent(1);
                        return;
                    }
                    // The server reports a refused deletion (e.g. NO_LOGIN) in the result code.
                    MessageTrans.ResponseResult r = response.body().getR();
                    if (r.getE() != ErrCode.OK.getValue()) {
                        // errorProc receives both the server's code and its message string; no
                        // toast is shown here for this case.
                        MfzzApplication.getInstance().errorProc(r.getE(), r.getS());
                        releaseAccountListener.onReleaseResultEvent(1);
                        return;
                    }
                    ToastUtils.show(context, R.string.reciver_request_tips);
                    releaseAccountListener.onReleaseResultEvent(0);
                }

                @Override
                public void onFailure(Call<MessageTrans.MessageResponse> call, Throwable t) {
                    ToastUtils.show(context, R.string.network_timeout_retry);
                    releaseAccountListener.onReleaseResultEvent(1);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            // Reports failure so the caller is not left waiting when the call could not even be
            // queued.
            releaseAccountListener.onReleaseResultEvent(1);
        }
    }
}
