/*
 * Fetches help documents of one category from the server and hands them to a listener as HelpItem
 * lists. getHelpDoc builds a protobuf request carrying the type, adds did, token and user id from
 * BaseDataMgr, and enqueues the Retrofit call. The callback converts the response items with
 * procData. Transport failures show a network toast through netError, a bad body reports
 * NET_FAILED, and on those paths the listener receives an empty list.
 */
package com.lorneza.mfzz.utils;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpHelper {

    /**
     * Category values sent as the request's t field by getHelpDoc.
     */
    public  static final  int HELP_NORMAL = 1;
    public  static final  int HELP_ZX = 2;
    public  static final  int HELP_XBMS = 3;
    public  static final  int HELP_FCM = 4;
    public static final  int HELP_CJWT = 5;
    public static final  int HELP_ZZ = 6;
    public static final  int HELP_DK = 7;
    public static final  int HELP_CJ = 8;

    public static final  int HELP_OBJECT_REARDS = 9;

    public static final  int HELP_PLAN = 10;

    public static final  int HELP_VIP = 11;

    public interface HelpListener {
        void onReciver(List<HelpItem> list);
    }

    private static HelpHelper instance = null;

    /**
     * Lazily created shared instance with no state of its own.
     */
    public static HelpHelper getInstance(){
        if ( instance == null ) {
            instance = new HelpHelper();
        }
        return instance;
    }


    /**
     * Returns 0 once the call is queued and -1 if building or enqueuing threw. The list itself
     * arrives later through the listener, on the main thread by Retrofit's Android default.
     */
    public int getHelpDoc(int type, HelpListener helpListener) {
        MessageTrans.MessageHelpRequest.Builder builder = MessageTrans.MessageHelpRequest.newBuilder();
        builder.setT(type);
        try {
            RetrofitManager.getInstance().api().help(builder.build(), BaseDataMgr.getInstance().getDid(), BaseDataMgr.getInstance().getToken(), BaseDataMgr.getInstance().getUserId()).enqueue(
                new Callback<MessageTrans.MessageHelpResponse>() {
                    @Override
                    public void onResponse(Call<MessageTrans.MessageHelpResponse> call, Response<MessageTrans.MessageHelpResponse> response) {
                        // A null body (non-2xx response) or a throwing listener ends here.
                        // errorProc runs, and if the list was never built the listener gets an empty list.
                        List<HelpItem> l = null;
                        try {
                            MessageTrans.MessageHelpResponse r = response.body();
                            l = procData(r);
                            helpListener.onReciver(l);
                        } catch (Exception e) {
                            MfzzApplication.getInstance().errorProc(ErrCode.NET_FAILED);
                            if (l == null) {
                                helpListener.onReciver(Collections.emptyList());
                            }
                        }

                    }
                    @Override
                    public void onFailure(Call<MessageTrans.MessageHelpResponse> call, Throwable t) {
                        // Transport-level failure: a toast, then an empty list.
                        netError();
                        helpListener.onReciver(Collections.emptyList());
                    }
                }
            );

        } catch (Exception e) {
            // Synchronous failure is handled the same way as onFailure, and -1 tells the caller no
            // request is pending.
            netError();
            helpListener.onReciver(Collections.emptyList());
            return  -1;
        }
        return  0;
    }


    private void netError() {
        ToastUtils.show(MfzzApplication.getInstance(), MfzzApplication.getInstance().getApplicationContext().getString(R.string.page_network_fail_msg));
    }

    /**
     * Copies tn to topic, td to desc and url to url, keeping server order; an empty list gives an
     * empty result. A null body throws here, and onResponse catches it.
     */
    private List<HelpItem> procData(MessageTrans.MessageHelpResponse r) {
        List<MessageTrans.HelpItem> l = r.getAList();
        List<HelpItem> res = new ArrayList<>();
        for ( MessageTrans.HelpItem item : l ) {
            HelpItem i = new HelpItem();
            i.setTopic(item.getTn());
            i.setDesc(item.getTd());
            i.setUrl(item.getUrl());
            res.add(i);
        }
        return  res;
    }
}
