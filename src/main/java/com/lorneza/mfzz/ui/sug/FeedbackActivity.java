/*
 * Collects a text message from the user and sends it to the server, and offers a help link that
 * opens a help page. The send button checks the text and the mSending flag. submitText2Server then
 * raises the flag and calls the static submitFeedback, which posts a protobuf request and answers
 * through FeedbackEventListener. Success finishes the activity with result "sent"; failure clears
 * mSending so the user can try again.
 */
package com.lorneza.mfzz.ui.sug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.ui.h5.H5Activity;
import com.lorneza.mfzz.ui.ydp.ApiObserver;
import com.lorneza.mfzz.utils.HelpHelper;
import com.lorneza.mfzz.utils.HelpItem;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.TimeUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FeedbackActivity extends BaseAppCompatActivity {

    private EditText metFeedback;
    private TextView mtvSend;
    /**
     * Set from the moment a request starts until it fails; the send handler ignores taps while it
     * is set, so repeated taps cannot post one message twice.
     */
    private boolean mSending;

    public static void launch(Context context, String fromsrc) {
        try {
            Intent jumpIntent = new Intent(context, FeedbackActivity.class);
            jumpIntent.putExtra("fromSrc", fromsrc);

            // Non-Activity contexts, such as the application context used by FeedbackWindow, get
            // NEW_TASK with CLEAR_TASK. Other activities get CLEAR_TASK, and this activity adds
            // none.
            if(!(context instanceof Activity)){
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //如果是服务里调用，必须加入new task标识
            }
            else{
                if (!(context instanceof FeedbackActivity)) {
                    jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            }
            context.startActivity(jumpIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.contact_us_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            initTopTitleBar();
            initView();

            //上传日志
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FEED, ActionType.ACTION_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        metFeedback = (EditText) findViewById(R.id.et_text);
        mtvSend = (TextView)findViewById(R.id.tv_send);


        //help
        OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_help:
                    case R.id.tv_help:
                        //上传日志
                        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FEED, ActionType.ACTION_HELP);
                        // The help tap is logged before the document is requested, so it is
                        // recorded even when no document comes back.
                        help();
                        break;
                }
            }
        };
        findViewById(R.id.ll_help).setOnClickListener(mOnSingleClickListener);
        findViewById(R.id.tv_help).setOnClickListener(mOnSingleClickListener);


        //send
        mtvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable eb = metFeedback.getText();
                // An empty field shows its own hint as the toast and sends nothing. This check
                // runs before the mSending test, so an empty field always gets the toast.
                if(eb.length()<=0){
                    ToastUtils.show(FeedbackActivity.this,metFeedback.getHint().toString());
                    return;
                }
                if (mSending) {
                    return;
                }
                submitText2Server(eb.toString());
            }
        });


    }

    private void help(){
        // Requests help documents from HelpHelper with the argument 5 and opens only the first
        // item's URL; a null or empty list opens nothing.
        HelpHelper.getInstance().getHelpDoc(5,new HelpHelper.HelpListener(){
            @Override
            public void onReciver(List<HelpItem> list) {
                if(list!=null && list.size()>0){
                    H5Activity.launch(FeedbackActivity.this,list.get(0).getUrl());
                }

            }
        });
    }


    private void submitText2Server(String d) {
        // Raised before the request so that a second tap during the network call is ignored.
        mSending = true;
        submitFeedback(d, new FeedbackEventListener() {
            @Override
            public void onSuccessed() {
                // mSending is left set on success, since the activity finishes right after the
                // toast and returns RESULT_OK with result "sent".
                ToastUtils.show(FeedbackActivity.this,"我们已收到您的反馈，感谢您的支持！");

                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "sent");
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }

            @Override
            public void onFailed(ErrCode code) {
                // Clearing the flag lets the send button work again; the toast shows the error
                // code's name.
                mSending = false;
                ToastUtils.show(FeedbackActivity.this,code.getName());
            }
        });
    }


    @Override
    public void onEventBusProc(final AsyncEvent event) {
        // Neither this handler nor onUIMessage acts on any event or message; onUIMessage returns
        // false for every message.
        switch (event.eventType) {
            default:
        }
    }



    private void initTopTitleBar(){
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "back");
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        });
    }

    @Override
    protected boolean onUIMessage(Message msg) {
        switch (msg.what) {
            default:
        }
        return false;
    }


    public interface FeedbackEventListener{
        void onSuccessed();
        void onFailed(ErrCode code);
    }
    public static void submitFeedback(String d,FeedbackEventListener listener) {
        try {
            // Empty text returns before any request is built, and neither listener method is
            // called.
            if (StringUtils.isEmpty(d)){
                return;
            }
            MessageTrans.MessageFeedbackRequest.Builder builder = MessageTrans.MessageFeedbackRequest.newBuilder();
            builder.setD(d);
            MessageTrans.MessageFeedbackRequest param = builder.build();
            // The request carries the device id, token and user id from BaseDataMgr. subscribeOn
            // runs the call on the io scheduler, and observeOn delivers the reply on the Android
            // main thread, which lets the listener show toasts and finish the activity directly.
            RetrofitManager.getInstance().api().feedback(param,
                                BaseDataMgr.getInstance().getDid(),
                                BaseDataMgr.getInstance().getToken(),
                                BaseDataMgr.getInstance().getUserId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiObserver<MessageTrans.ResponseResult>() {
                                @Override
                                public void onNext(MessageTrans.ResponseResult notice) {
                                try {
                                    super.onNext(notice);
                                    Integer code = notice.getE();
                                    // Success means the reply's e field equals ErrCode.OK's value;
                                    // any other code is turned into an ErrCode by parse and passed
                                    // to onFailed.
                                    if (code != null && ErrCode.OK.getValue() ==code) {
                                        listener.onSuccessed();
                                    } else {
                                        listener.onFailed(ErrCode.parse(code));
                                    }
                                }
                                catch(Exception e) {
                                    // An exception while handling the reply, including one thrown
                                    // by a listener method, goes to the application's errorProc
                                    // with -3 instead of to the listener.
                                    MfzzApplication.getInstance().errorProc(-3,"");
                                }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // Transport errors, such as a failed connection, are reported
                                    // as NET_FAILED.
                                    listener.onFailed(ErrCode.NET_FAILED);
                                }
                            });
        } catch (Exception e){
            // Failures while building or sending the request are caught here and also reported as
            // NET_FAILED, on the caller's thread.
            e.printStackTrace();
            listener.onFailed(ErrCode.NET_FAILED);
        }
    }


    private void loadPunchTopDataAsync(final TimeUtils.DTResult curDay){
        LoadDataAsync.LoadDataAsyncListener loadDataAsyncListener = new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object obj) {
                return null;
            }

            @Override
            public void onPostExecute(final Object objresult) {

            }
        };
        new LoadDataAsync(loadDataAsyncListener, curDay).execute();
    }
}
