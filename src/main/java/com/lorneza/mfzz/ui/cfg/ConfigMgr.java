/*
 * Fetches server-side resource configuration by numeric type and can cache the result in shared
 * preferences. Each fetch builds a protobuf request with type T (the paged form also sets start
 * and count) and sends it with the device id, token and user id from BaseDataMgr. It reports the
 * response's ds text and cnt value through ConfigMgrListener. getResConfigOld routes every failure
 * to the listener, while the RxJava getResConfig forms send network and data errors to the
 * application's errorProc instead. loadRegConfigAync stores fetched text under key "<type>" and
 * the count under "<type>_ext", and the getLoad and setLoad methods read or overwrite those keys.
 */
package com.lorneza.mfzz.ui.cfg;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.ui.ydp.ApiObserver;
import com.lorneza.mfzz.utils.SPUtils;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigMgr {

    /**
     * Sent as the request's T field to choose which configuration the server returns. When passed
     * to loadRegConfigAync they also become cache keys.
     */
    public static final int RES_XZ = 1;
    public static final int RES_NZXM = 2;
    public static final int RES_GY = 3;
    public static final int RES_WN = 4;
    public static final int RES_HOLIDAY = 5;//假期配置
    public static final int RES_ZH = 6;//充值配置
    public static final int RES_VIPQY = 7;//会员权益配置
    public static final int RES_VIPUSER = 8;//会员用户配置

    public static final int RES_USE_SHARING = 11;//使用技巧介绍
    public static final int RES_COMMENT = 12;//有空吐槽

    public static final int RES_QUESTION_EVERYONE = 13;//大家都在怎么问

    public static final int RES_REFUSE_PAY_QA = 14;//拒绝付款问题


    // 配置管理监听器
    public interface ConfigMgrListener {
        /**
         * data carries the response's ds field and totalCount carries its cnt field.
         */
        void onSuccessed(int errCode, String message, String data, Object totalCount);

        /**
         * errCode is the server's code, or ErrCode.OPS_FAILED when the response has no r part.
         * getResConfigOld also uses -1 for a transport failure and -2 for a failure while building
         * the call.
         */
        void onFailed(int errCode, String message);
    }

    /**
     * Callback form. enqueue runs the call asynchronously, and every outcome, including a bad
     * body, ends in exactly one listener call.
     */
    public static void getResConfigOld(final int type, final ConfigMgrListener listener) {
        MessageTrans.MessageResCfgRequest.Builder builder = MessageTrans.MessageResCfgRequest.newBuilder();
        builder.setT(type);

        try {
            Call<MessageTrans.MessageResCfgResponse> call = RetrofitManager.getInstance().api().getResConfig(
                    builder.build(),
                    BaseDataMgr.getInstance().getDid(),
                    BaseDataMgr.getInstance().getToken(),
                    BaseDataMgr.getInstance().getUserId());

            call.enqueue(new Callback<MessageTrans.MessageResCfgResponse>() {

                @Override
                public void onResponse(Call<MessageTrans.MessageResCfgResponse> call, Response<MessageTrans.MessageResCfgResponse> response) {
                    try {
                        // body() is null for non-2xx responses. The resulting NullPointerException
                        // lands in the catch and is reported as OPS_FAILED with the
                        // network-failure text.
                        MessageTrans.MessageResCfgResponse msg = response.body();
                        // A response without the r result part counts as an operation failure.
                        // With it, code e decides success and s supplies the failure text.
                        if (msg.hasR()) {
                            Integer errCode = msg.getR().getE();
                            if (errCode != null && ErrCode.OK.getValue() == errCode) {
                                listener.onSuccessed(ErrCode.OK.getValue(), ErrCode.OK.getName(), msg.getDs(), msg.getCnt());
                            } else {
                                String errMsg = msg.getR().getS();

                                listener.onFailed(errCode, errMsg);
                            }
                        } else {
                            listener.onFailed(ErrCode.OPS_FAILED.getValue(), ErrCode.OPS_FAILED.getName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        listener.onFailed(ErrCode.OPS_FAILED.getValue(),
                                MfzzApplication.getInstance().getApplicationContext().getString(R.string.page_network_fail_msg));
                    }
                }

                @Override
                public void onFailure(Call<MessageTrans.MessageResCfgResponse> call, Throwable t) {
                    System.out.println("onFailure");
                    listener.onFailed(-1, MfzzApplication.getInstance().getApplicationContext().getString(R.string.page_network_fail_msg));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            // Reached only if building the call throws; the listener is then called synchronously
            // on the caller's thread.
            listener.onFailed(-2, MfzzApplication.getInstance().getApplicationContext().getString(R.string.page_network_fail_msg));
        }
    }

    /**
     * Reactive form with different failure routing. The listener hears server successes and
     * refusals. A network error goes to errorProc(NET_FAILED), and an exception while reading the
     * response goes to errorProc(-3); the listener is not called in those cases.
     */
    public static void getResConfig(final int type, final ConfigMgrListener listener) {
        MessageTrans.MessageResCfgRequest.Builder builder = MessageTrans.MessageResCfgRequest.newBuilder();
        builder.setT(type);

        try {
            Observable<MessageTrans.MessageResCfgResponse> observable = RetrofitManager.getInstance().api().getResConfig2(
                    builder.build(),
                    BaseDataMgr.getInstance().getDid(),
                    BaseDataMgr.getInstance().getToken(),
                    BaseDataMgr.getInstance().getUserId());

            // Callers on the main thread (screens) hear back on it; background callers (database writes) off it.
            observable.subscribeOn(Schedulers.io()).observeOn(callbackScheduler()).subscribe(new ApiObserver<MessageTrans.MessageResCfgResponse>() {
                @Override
                public void onNext(MessageTrans.MessageResCfgResponse msg) {
                    try {
                        // If ApiObserver's onNext throws, the listener is skipped and
                        // errorProc(-3) runs instead.
                        super.onNext(msg);

                        if (msg.hasR()) {
                            Integer errCode = msg.getR().getE();
                            if (errCode != null && ErrCode.OK.getValue() == errCode) {
                                listener.onSuccessed(ErrCode.OK.getValue(), ErrCode.OK.getName(), msg.getDs(), msg.getCnt());
                            } else {
                                String errMsg = msg.getR().getS();

                                listener.onFailed(errCode, errMsg);
                            }
                        } else {
                            listener.onFailed(ErrCode.OPS_FAILED.getValue(), ErrCode.OPS_FAILED.getName());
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

            listener.onFailed(-2, MfzzApplication.getInstance().getApplicationContext().getString(R.string.page_network_fail_msg));
        }
    }

    /**
     * Evaluated on the caller's thread when the fetch starts. A main-thread caller gets
     * mainThread. Any other thread, including one with no Looper (where myLooper() returns null),
     * gets io, so its callback runs on an io worker.
     */
    private static Scheduler callbackScheduler() {
        return Looper.myLooper() == Looper.getMainLooper() ? AndroidSchedulers.mainThread() : Schedulers.io();
    }

    /**
     * Paged variant: start and count go into the request with the type. It otherwise matches
     * getResConfig(type, listener), including how failures are routed.
     */
    public static void getResConfig(final int type, final int start, final int count, final ConfigMgrListener listener) {
        MessageTrans.MessageResCfgRequest.Builder builder = MessageTrans.MessageResCfgRequest.newBuilder();
        builder.setT(type);
        builder.setCnt(count);
        builder.setStart(start);

        try {
            Observable<MessageTrans.MessageResCfgResponse> observable = RetrofitManager.getInstance().api().getResConfig2(
                    builder.build(),
                    BaseDataMgr.getInstance().getDid(),
                    BaseDataMgr.getInstance().getToken(),
                    BaseDataMgr.getInstance().getUserId());

            observable.subscribeOn(Schedulers.io()).observeOn(callbackScheduler()).subscribe(new ApiObserver<MessageTrans.MessageResCfgResponse>() {
                @Override
                public void onNext(MessageTrans.MessageResCfgResponse msg) {
                    try {
                        super.onNext(msg);

                        if (msg.hasR()) {
                            Integer errCode = msg.getR().getE();
                            if (errCode != null && ErrCode.OK.getValue() == errCode) {
                                listener.onSuccessed(ErrCode.OK.getValue(), ErrCode.OK.getName(), msg.getDs(), msg.getCnt());
                            } else {
                                String errMsg = msg.getR().getS();

                                listener.onFailed(errCode, errMsg);
                            }
                        } else {
                            listener.onFailed(ErrCode.OPS_FAILED.getValue(), ErrCode.OPS_FAILED.getName());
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

            listener.onFailed(-2, MfzzApplication.getInstance().getApplicationContext().getString(R.string.page_network_fail_msg));
        }
    }


    /**
     * Fills the cache without reporting back. On success, data is stored under ""+typeId and
     * totalCount's string form under typeId+"_ext"; e.g. typeId 12 with cnt 30 writes keys "12"
     * and "12_ext"="30". Every page uses the same keys, so a later page replaces an earlier one.
     * Failures only reach errorProc.
     */
    public static void loadRegConfigAync(final int typeId,final int start,final int count)
    {
        getResConfig(typeId,start,count, new ConfigMgrListener() {
            @Override
            public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                if (errCode == ErrCode.OK.getValue()) {
                    SPUtils.putString(MfzzApplication.getInstance().getApplicationContext(), ""+typeId, data);
                    SPUtils.putString(MfzzApplication.getInstance().getApplicationContext(), typeId+"_ext", ""+totalCount);
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                MfzzApplication.getInstance().errorProc(errCode, message);
            }
        });
    }

    /**
     * Same caching as the paged form, but the request carries no start or count.
     */
    public static void loadRegConfigAync(final int typeId)
    {
        getResConfig(typeId, new ConfigMgrListener() {
            @Override
            public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                if (errCode == ErrCode.OK.getValue()) {
                    SPUtils.putString(MfzzApplication.getInstance().getApplicationContext(), ""+typeId, data);
                    SPUtils.putString(MfzzApplication.getInstance().getApplicationContext(), typeId+"_ext", ""+totalCount);
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                MfzzApplication.getInstance().errorProc(errCode, message);
            }
        });
    }

    /**
     * Returns what the last successful loadRegConfigAync or setLoadRegConfigAync stored for this
     * type. The result when nothing is stored depends on SPUtils.
     */
    public static String getLoadRegConfigAync(int type)
    {
        return SPUtils.getString(MfzzApplication.getInstance().getApplicationContext(), ""+type);
    }

    /**
     * Count string stored next to the data by loadRegConfigAync. setLoadRegConfigAync leaves it
     * unchanged.
     */
    public static String getLoadRegConfigAyncExt(int type)
    {
        return SPUtils.getString(MfzzApplication.getInstance().getApplicationContext(), type+"_ext");
    }

    /**
     * Overwrites only the data key; the "_ext" count stays as last fetched.
     */
    public static void setLoadRegConfigAync(int type,String value)
    {
        SPUtils.putString(MfzzApplication.getInstance().getApplicationContext(), ""+type, value);
    }
}
