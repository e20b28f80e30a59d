/*
 * Screen that collects an age and a gender for service object 0 or for any other value. It sends
 * these as a MessageBIRequest with the device id, token and user id. A successful reply is parsed
 * into QuestAnswerEx items, passed as JSON to QAActivity, and then this screen closes itself
 * through MESSAGE_QA_CLOSE. Gender is kept in mGander, which starts unselected, so the next button
 * does nothing until a gender is tapped. Age comes from a wheel of ages 1 to 99, read back into
 * mOld whenever the wheel changes or stops scrolling.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.wheelview.CityWheelView;
import com.lorneza.mfzz.comui.wheelview.adpter.WheelTextAdapter;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.TimeUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseInfoActivity extends BaseAppCompatActivity {
    private ImageView mivNext;

    private LinearLayout mllBoy;
    private LinearLayout mllGirl;

    private ImageView mivGanderBoy;
    private ImageView mivGanderGirl;
    private CityWheelView mcwOld;
    private TextView mtvBoy;
    private TextView mtvGirl;
    private TextView mtvAgeTips;
    private View.OnClickListener mOnClickListener;

    //0男， 1女， -1默认
    private int mGander = 1;
    /**
     * Holds the age itself, not the wheel index. The index is mOld - 1.
     */
    private int mOld;

    /**
     * Read from the "serviceObject" extra, with 0 when it is missing.
     */
    private int mServiceObject;//0成人 1，儿童

    //滚轮文本适配器
    private WheelTextAdapter mwtOldAdapter;


    public static void launch(Context ctx, int serviceObject) {
        try {
            Intent intent = new Intent(ctx, BaseInfoActivity.class);
            intent.putExtra("serviceObject", serviceObject);
            // Starting an activity from a non-Activity context needs NEW_TASK. Launching from
            // another BaseInfoActivity adds no flags.
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (!(ctx instanceof BaseInfoActivity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            ctx.startActivity(intent);
        } catch (Exception e) {
            // Any failure is only logged, and nothing opens.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The try also wraps super.onCreate, so a failure at any step is logged and the steps
        // after it are skipped.
        try {
            super.onCreate(savedInstanceState);
            initTopTitleBar();
            initUI();
            initListener();
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_BI, ActionType.ACTION_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onEventBusProc(AsyncEvent event) {
        switch (event.eventType) {

        }
    }

    private void initTopTitleBar() {
        findViewById(R.id.iv_back_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initUI() {
        mivGanderBoy = (ImageView) findViewById(R.id.iv_gander_b);
        mivGanderGirl = (ImageView) findViewById(R.id.iv_gander_g);
        mllBoy = (LinearLayout) findViewById(R.id.ll_b);
        mllGirl = (LinearLayout) findViewById(R.id.ll_g);
        mivNext = (ImageView) findViewById(R.id.iv_next);
        mcwOld = (CityWheelView) findViewById(R.id.wv_old);
        mtvBoy = (TextView) findViewById(R.id.tv_gander_b_label);
        mtvGirl = (TextView) findViewById(R.id.tv_gander_g_label);
        mtvAgeTips = (TextView) findViewById(R.id.tv_age_tips);

        mServiceObject = getIntent().getIntExtra("serviceObject", 0);

        // Both branches replace the 25: adults start at 22 and children at 6.
        mOld = 25;
        if (mServiceObject == 0) {
            mOld = 22;
            mtvBoy.setText("男性");
            mtvGirl.setText("女性");
            mtvAgeTips.setText("您的年龄和性别");
        } else {
            mOld = 6;
            mtvBoy.setText("男");
            mtvGirl.setText("女");
            mtvAgeTips.setText("您孩子的年龄和性别");
        }

        // Resets the icons to unselected and sets mGander to -1.
        defaultGander();

        List<Integer> listOlds= new ArrayList<Integer>();
        // Ages 1 to 99 fill indexes 0 to 98, so index i holds age i + 1. Example: age 22 sits at
        // index 21.
        for (int i = 1; i < 100; i++) {
            listOlds.add(i);
        }
        // The adapter gets the same starting index that the wheel is set to below.
        mwtOldAdapter = new WheelTextAdapter(BaseInfoActivity.this, mOld - 1,listOlds, "%d岁");
        mcwOld.setVisibleItems(3);
        mcwOld.setViewAdapter(mwtOldAdapter);
        mcwOld.setCurrentItem(mOld - 1);
        mcwOld.setDrawLinePadding(0);

        mcwOld.setDividerColor(0xFFF3BCC9);
        // Both listeners write the selected age back into mOld, which is the value the next button
        // sends.
        mcwOld.addChangingListener(myWheelChangedListener);
        mcwOld.addScrollingListener(myWheelScrollListener);
    }


    private void reportBI(int serviceObject, int gander, int old) {
        // Without a chosen gender, the user sees a toast and no request is sent.
        if (gander < 0) {
            ToastUtils.show(this, "请选择性别！");
            return;
        }
        MessageTrans.MessageBIRequest.Builder bi = MessageTrans.MessageBIRequest.newBuilder();
        bi.setSo(serviceObject);
        bi.setG(gander);
        bi.setYo(old);
        try {
            // The user's did, token and user id go with the request body.
            Call<MessageTrans.MessageQAResponse> call = RetrofitManager.getInstance().api().bi(bi.build(),
                    BaseDataMgr.getInstance().getDid(), BaseDataMgr.getInstance().getToken(),
                    BaseDataMgr.getInstance().getUserId());
            call.enqueue(new Callback<MessageTrans.MessageQAResponse>() {
                @Override
                public void onResponse(Call<MessageTrans.MessageQAResponse> call, Response<MessageTrans.MessageQAResponse> response) {
                    try {
                        MessageTrans.MessageQAResponse result = response.body();
                        // A null body or a missing result throws here and is reported through the
                        // catch as -3.
                        if (result.getR().getE() == ErrCode.OK.getValue()) {
                            toQAView(result);
                        } else {
                            // A server-side error code and its text go to the app-wide errorProc
                            // instead of the questionnaire.
                            MfzzApplication.getInstance().errorProc(result.getR().getE(), result.getR().getS());
                        }
                        System.out.println(result.getR().getS());
                        System.out.println("c:" + result.getC());
                    } catch (Exception e) {
                        e.printStackTrace();
                        MfzzApplication.getInstance().errorProc(-3, "");
                    }
                }

                @Override
                public void onFailure(Call<MessageTrans.MessageQAResponse> call, Throwable t) {
                    System.out.println("onFailure");
                    // Local codes show where a call failed: -1 for transport failure, -2 for
                    // building or enqueueing, -3 for reading the reply.
                    MfzzApplication.getInstance().errorProc(-1, "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MfzzApplication.getInstance().errorProc(-2, "");
        }
    }

    /**
     * 跳转到问卷页面
     */
    private void toQAView(MessageTrans.MessageQAResponse result) {
        List<QuestAnswerEx> q = QuestAnswerEx.parse(result);
        // The parsed list goes to QAActivity as a JSON string, together with the reply's t value.
        QAActivity.launch(this, JsonUtils.get().toJson(q), result.getT());
        // The close message reaches onUIMessage, which finishes this screen after QAActivity has
        // been started.
        sendMessage(DataConstants.MESSAGE_QA_CLOSE);
    }

    private void initListener() {
        mOnClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The icon, the row and the label of each gender all select it, so a tap anywhere
                // in the group works.
                switch (v.getId()) {
                    case R.id.iv_gander_b:
                    case R.id.ll_b:
                    case R.id.tv_gander_b_label:
                        selectMan();
                        break;
                    case R.id.iv_gander_g:
                    case R.id.ll_g:
                    case R.id.tv_gander_g_label:
                        selectWomen();
                        break;
                    case R.id.iv_next:
                        // Sends the current mGander and mOld. reportBI stops here if mGander is
                        // still -1.
                        reportBI(mServiceObject, mGander, mOld);
                        break;
                    default:
                        break;
                }
            }
        };

        mllBoy.setOnClickListener(mOnClickListener);
        mllGirl.setOnClickListener(mOnClickListener);
        mivNext.setOnClickListener(mOnClickListener);
        findViewById(R.id.iv_gander_b).setOnClickListener(mOnClickListener);
        findViewById(R.id.iv_gander_g).setOnClickListener(mOnClickListener);
        mtvGirl.setOnClickListener(mOnClickListener);
        mtvBoy.setOnClickListener(mOnClickListener);
    }

    /**
     * Adult and child screens use different icon sets, and either way mGander becomes -1.
     */
    private void defaultGander() {
        if (mServiceObject == 0) {
            mivGanderBoy.setImageResource(R.drawable.bi_man);
            mivGanderGirl.setImageResource(R.drawable.bi_women);
        } else {
            mivGanderBoy.setImageResource(R.drawable.bi_boy);
            mivGanderGirl.setImageResource(R.drawable.bi_girl);
        }
        mGander = -1;
    }

    private void selectMan() {
        if (mServiceObject == 0) {
            mivGanderBoy.setImageResource(R.drawable.xbx_m_s);
            mivGanderGirl.setImageResource(R.drawable.bi_women);
        } else {
            mivGanderBoy.setImageResource(R.drawable.bi_boy_s);
            mivGanderGirl.setImageResource(R.drawable.bi_girl);
        }
        // The chosen label is pink and the other gray. selectWomen swaps the same two colors.
        mtvBoy.setTextColor(Color.parseColor("#FFADDB"));
        mtvGirl.setTextColor(Color.parseColor("#8A8A8A"));
        mGander = 0;
    }

    private void selectWomen() {
        if (mServiceObject == 0) {
            mivGanderBoy.setImageResource(R.drawable.bi_man);
            mivGanderGirl.setImageResource(R.drawable.xbx_w_s);
        } else {
            mivGanderBoy.setImageResource(R.drawable.bi_boy);
            mivGanderGirl.setImageResource(R.drawable.bi_girl_s);
        }
        mtvBoy.setTextColor(Color.parseColor("#8A8A8A"));
        mtvGirl.setTextColor(Color.parseColor("#FFADDB"));
        mGander = 1;
    }


    CityWheelView.OnWheelChangedListener myWheelChangedListener = new CityWheelView.OnWheelChangedListener() {

        @Override
        public void onChanged(CityWheelView wheel, int oldValue, int newValue) {
            int currentItem = wheel.getCurrentItem();
            if (wheel == mcwOld) {
                // The adapter's item is the Integer age, so index 21 gives mOld 22.
                mOld = (Integer) mwtOldAdapter.getItemObject(currentItem);
            }
        }
    };

    CityWheelView.OnWheelScrollListener myWheelScrollListener = new CityWheelView.OnWheelScrollListener() {

        @Override
        public void onScrollingStarted(CityWheelView wheel) {
        }

        @Override
        public void onScrollingFinished(CityWheelView wheel) {
            try {
                int currentItem = wheel.getCurrentItem();
                if (wheel == mcwOld) {
                    // Reads the same value once scrolling stops. A bad index or cast is only
                    // logged, and the previous mOld stays.
                    mOld = (Integer) mwtOldAdapter.getItemObject(currentItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void loadPunchTopDataAsync(TimeUtils.DTResult dtResult) {
        LoadDataAsync tempPunchTopLoadDataAsync = new LoadDataAsync(
                new LoadDataAsync.LoadDataAsyncListener() {

                    @Override
                    public Object queryDB(Object param) {
                        return null;
                    }

                    @Override
                    public void onPostExecute(Object result) {

                    }
                }, dtResult);
        tempPunchTopLoadDataAsync.execute();
    }

    @Override
    protected boolean onUIMessage(Message msg) {
        switch (msg.what) {
            case DataConstants.MESSAGE_QA_CLOSE:
                // Closes this screen after the questionnaire has been launched.
                finish();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.ydpage_xbn_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }
}
