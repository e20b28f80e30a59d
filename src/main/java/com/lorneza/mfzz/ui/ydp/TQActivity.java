/*
 * Membership-benefits page: it shows a daily price, a description, a countdown and a list of
 * benefits built from a JSON config, and it starts payment for the package that config names. The
 * config text is read from ConfigMgr's cache when present. Otherwise it is fetched and sent back
 * as a UI message that calls loadData2UI, which also starts the countdown. When the countdown ends
 * or the close button is tapped, goRecall either leaves at once or first offers a purchase dialog.
 * How the page leaves depends on the launch source: from home it just finishes, and from the guide
 * flow it generates a plan and opens the main screen. Payment runs through a PayServiceHandler
 * built on first use, and its status results are handed to BaseCap, whose listener finishes the
 * page.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.ui.pay.PayServiceHandler;
import com.lorneza.mfzz.ui.pay.PayType;
import com.lorneza.mfzz.ui.privacy.WenBDPrivacy;
import com.lorneza.mfzz.utils.CountDownTimerHelper;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员特权页.
 */
public class TQActivity extends BaseAppCompatActivity {
    private ImageView mivClose;

    private TextView mtvProductDesc;
    private TextView mtvDP;
    private TextView mtvDPDesc;
    private TextView mtvBuyDec;
    private TextView mtvLJKT;
    private TextView mtvXY;
    private TextView mtvPre;
    private ImageView mivXY;
    private TextView mtvQuestTitle;
    private RecyclerView mrvTQInfo;
    private TQAdapter mTQAdapter;

    /**
     * Created in loadData2UI and stopped in onDestroy. It stays null if the config never loads.
     */
    private CountDownTimerHelper mTimer = null;
    private PayServiceHandler mPayServiceHandler;
    private BaseCap mBaseCap;

    private View.OnClickListener mOnClickListener;
    /**
     * Package to pay for, taken from the config's xrtc entry. It stays null until the config loads
     * and is passed unchanged to the pay handler.
     */
    private ZHPCfgData.HYTC mHytc;
    /**
     * Replaced in initUI by the "src" extra. goRecall and finishHandler compare it against
     * SRC_HOME and SRC_YDY.
     */
    private String mSrc = "ydy"; // 默认从引导页点击.
    /**
     * State of the agreement toggle next to the buy button. When it is off, paying first shows the
     * pay handler's agreement dialog.
     */
    private boolean mbXYSelected = false;

    public static void launch(Context context, String src) {
        try {
            Intent intent = new Intent(context, TQActivity.class);
            intent.putExtra("src", src);

            // The same flag rules as other launchers apply: a non-Activity context gets a new,
            // cleared task, another Activity clears the task, and a self-launch adds no flags.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (context instanceof TQActivity) {

            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            initUI();
            initListener();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown with the page, so it never reaches goRecall on a closed page.
        if (mTimer != null) {
            mTimer.onStop();
        }
    }

    @Override
    public void onEventBusProc(AsyncEvent event) {
    }

    private void onStartDecTimer(int seconds) {
        mTimer = CountDownTimerHelper.create(seconds, new CountDownTimerHelper.onChangeListener() {
            @Override
            public void onStatus(int status, int minutes, int second) {
                // Status 1 refreshes the label with the minutes and seconds left; for example 4
                // and 7 show "04:07". Status 2 runs goRecall, the same exit path as the close
                // button.
                switch (status) {
                    case 1: {
                        mtvBuyDec.setText(String.format("倒计时 %02d:%02d", minutes, second));
                    }
                    break;

                    case 2: {
                        goRecall();
                    }
                    break;
                }
            }
        });

        mTimer.onStart();
    }

    private void loadData2UI(String data) {
        try {
            ZHPCfgData zhpd = JsonUtils.get().fromJson(data, ZHPCfgData.class);
            ZHPCfgData.XRTX xrt = zhpd.getXrt();
            // The price is shown with two decimals; for example 0.5 becomes "0.50".
            dayPrice(String.format("%.02f", xrt.getDprice()));
            mtvDPDesc.setText(xrt.getContent());
            // The label shows whole minutes before the first tick arrives. For example, dt 5 shows
            // "05:00", and the timer below then runs for 5*60 = 300 seconds.
            mtvBuyDec.setText(String.format("倒计时 %02d:00", xrt.getDt()));

            // A non-empty zhpd replaces the content text set just above.
            if (!StringUtils.isEmpty(zhpd.getZhpd())) {
                mtvDPDesc.setText(zhpd.getZhpd());
            }

            List<ZHPCfgData.TQ> tqs = zhpd.getTqs();
            // The adapter's list is replaced rather than merged. updateData does not notify the
            // view, so the notify call is needed to redraw the rows.
            mTQAdapter.updateData(tqs);
            mTQAdapter.notifyDataSetChanged();

            onStartDecTimer(xrt.getDt() * 60);
            mHytc = zhpd.getXrtc();
        } catch (Exception ex) {
            // If a field is missing or parsing fails, the error is printed; views set before the
            // failure keep their new text, and the timer may not start.
            ex.printStackTrace();
        }
    }

    private void dayPrice(String dp) {
        mtvDP.setText(dp);
    }

    private void initUI() {
        mSrc = getIntent().getStringExtra("src");

        mtvProductDesc = findViewById(R.id.tv_product_desc);
        mtvDP = findViewById(R.id.tv_dp);
        mtvDPDesc = findViewById(R.id.tv_dp_desc);
        mtvBuyDec = findViewById(R.id.tv_buy_dec);
        mtvLJKT = findViewById(R.id.tv_ljkt);
        mtvXY = findViewById(R.id.tv_xy);
        mivXY = findViewById(R.id.iv_xy);
        mivClose = findViewById(R.id.iv_close);
        mrvTQInfo = findViewById(R.id.recyclerView);

        WenBDPrivacy.setTextVIP(mtvXY, this);

        // The adapter starts with an empty list so the RecyclerView can lay out before the config
        // arrives.
        mTQAdapter = new TQAdapter(this, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(TQActivity.this, LinearLayoutManager.VERTICAL, false);
        mrvTQInfo.setLayoutManager(layoutManager);
        mrvTQInfo.setAdapter(mTQAdapter);

        // 优先使用已缓存的配置, 否则从服务端加载.
        String data = ConfigMgr.getLoadRegConfigAync(ConfigMgr.RES_ZH);

        if (StringUtils.isEmpty(data)) {
            ConfigMgr.getResConfig(ConfigMgr.RES_ZH, new ConfigMgr.ConfigMgrListener() {
                @Override
                public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                    if (errCode == ErrCode.OK.getValue()) {
                        // On success, the data goes through sendMessage, so loadData2UI runs from
                        // onUIMessage rather than directly in this callback. Other error codes are
                        // dropped silently.
                        sendMessage(DataConstants.MESSAGE_ZH_UPDATE, data);
                    }
                }

                @Override
                public void onFailed(int errCode, String message) {
                    MfzzApplication.getInstance().errorProc(errCode, message);
                }
            });
        } else {
            loadData2UI(data);
        }

        // BaseCap is built once here; the pay callbacks pass result codes to it, and its listener
        // finishes the page.
        if (mBaseCap == null) {
            mBaseCap = new BaseCap();

            mBaseCap.init(new BaseCap.HandleFinishedListener() {
                @Override
                public void onProcResult(int resultCode) {
                    finish();
                }
            }, TQActivity.this);
        }

        // These calls preload further configs into ConfigMgr; this class never reads them itself.
        ConfigMgr.loadRegConfigAync(ConfigMgr.RES_VIPQY);
        ConfigMgr.loadRegConfigAync(ConfigMgr.RES_VIPUSER);

        ConfigMgr.loadRegConfigAync(ConfigMgr.RES_COMMENT, 0, 10);
        ConfigMgr.loadRegConfigAync(ConfigMgr.RES_QUESTION_EVERYONE, 0, 10);
    }

    private void initListener() {
        mOnClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    switch (v.getId()) {
                        // Back uses the normal back action. Close goes through goRecall and may
                        // show the purchase dialog.
                        case R.id.iv_back:
                        case R.id.fl_back: {
                            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_XRTH, ActionType.ACTION_BACK);
                            onBackPressed();
                        }

                        break;

                        case R.id.fl_close:
                        case R.id.iv_close: {
                            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_XRTH, ActionType.ACTION_CLOSE);
                            goRecall();
                        }
                        break;

                        case R.id.tv_ljkt: {
                            doPay();
                        }
                        break;

                        case R.id.iv_xy: {
                            onClickXY();
                        }
                        break;

                        default:
                        break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        mtvLJKT.setOnClickListener(mOnClickListener);
        mivClose.setOnClickListener(mOnClickListener);

        mivXY.setOnClickListener(mOnClickListener);

        // These views are looked up here only to attach the shared listener.
        findViewById(R.id.fl_close).setOnClickListener(mOnClickListener);
        findViewById(R.id.iv_back).setOnClickListener(mOnClickListener);
        findViewById(R.id.fl_back).setOnClickListener(mOnClickListener);
    }

    private void onClickXY() {
        // Only the flag and its icon change; no checkbox widget is involved.
        mbXYSelected = !mbXYSelected;
        if (mbXYSelected) {
            mivXY.setImageResource(R.drawable.cj_scores_w_p);
        } else {
            mivXY.setImageResource(R.drawable.select_un);
        }
    }

    private void goRecall() {
        try {
            // Pages opened from home, and devices of one specific brand, leave at once. All others
            // log a close and show TCBuyDialog2, where event 1 starts payment and any other event
            // leaves.
            if (mSrc.equalsIgnoreCase("home")
                    || android.os.Build.BRAND.equalsIgnoreCase("huawei")) {
                finishHandler();
            } else {
                BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_XRTH, ActionType.ACTION_CLOSE);

                TCBuyDialog2 tcBuyDialog2 = new TCBuyDialog2(TQActivity.this, MfzzApplication.getInstance(), new TCBuyDialog2.WinClickEventListener() {
                    @Override
                    public void onClickEvent(int event, ZHPCfgData.HYTC zhpcfgData) {
                        if (event == 1) {
                            doPay();
                        } else {
                            finishHandler();
                        }
                    }
                }, 0);
                tcBuyDialog2.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void finishHandler() {
        // Only the two source constants are handled; any other source value leaves the page open.
        switch (mSrc) {
            case SRC_HOME: {
                closeWindowEx();
            }
            break;

            case SRC_YDY: {
                toFcmPage();
            }
            break;
        }
    }

    private void toFcmPage() {
        // Guide flow: it calls genPlan(1), writes the non-VIP state for users who are not VIP,
        // opens the main screen with "fcm", and finishes this page.
        PlanHelper.getInstance().genPlan(1);

        if (!BaseDataMgr.getInstance().isVip()) {
            BaseDataMgr.getInstance().setVip(false);
            BaseDataMgr.getInstance().setVipExpire(TQActivity.this, false);
        }

        MainActivity.launch(TQActivity.this, true, "fcm");
        closeWindowEx();
    }

    private void closeWindowEx() {
        try {
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void doPay() {
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_XRTH, ActionType.ACTION_IMB);

        checkXYCheckedAndPay();
    }

    private boolean checkXYCheckedAndPay() {
        // The handler is built once and reused on later taps. Its status listener reads
        // mPayServiceHandler, so the field is set before any status can arrive.
        if (mPayServiceHandler == null) {
            mPayServiceHandler = new PayServiceHandler(TQActivity.this, new PayServiceHandler.PayStatusListener() {
                @Override
                public void onClick(PayServiceHandler.PayOrder payOrder) {
                    int status = payOrder.getClientPayStatus();

                    // Client statuses 0, 1 and 3 start polling the order, and the final error code
                    // goes to BaseCap. Status 2 shows a failure toast. Any other status is
                    // ignored.
                    switch (status) {
                        case 0:
                        case 1: {
                            mPayServiceHandler.startCheckPayStatus(payOrder, new PayServiceHandler.PayResultListener() {
                                @Override
                                public void onClickEvent(int errorCode) {
                                    mBaseCap.onProcResult(errorCode);
                                }
                            });
                        }
                        break;

                        case 2: {
                            ToastUtils.show(TQActivity.this, R.string.recharge_fail);
                        }
                        break;

                        case 3: {
                            mPayServiceHandler.startCheckPayStatus(payOrder, new PayServiceHandler.PayResultListener() {
                                @Override
                                public void onClickEvent(int errorCode) {
                                    mBaseCap.onProcResult(errorCode);
                                }
                            });
                        }
                        break;
                    }
                }
            });
        }

        // WeChat is used when the handler reports it supported, and Alipay otherwise. With the
        // agreement toggle off, the handler's agreement dialog is shown first; with it on, payment
        // starts at once.
        if (!mbXYSelected) {
            if (mPayServiceHandler.isSupportedWX()) {
                mPayServiceHandler.showPrivacyProtocolDialogWithAgree(TQActivity.this, mHytc, PayType.WEIXIN);
            } else {
                mPayServiceHandler.showPrivacyProtocolDialogWithAgree(TQActivity.this, mHytc, PayType.ALIPAY);
            }
        } else {
            if (mPayServiceHandler.isSupportedWX()) {
                mPayServiceHandler.doPay(mHytc, PayType.WEIXIN);
            } else {
                mPayServiceHandler.doPay(mHytc, PayType.ALIPAY);
            }
        }

        // Always returns true, and doPay ignores the value.
        return true;
    }

    @Override
    protected boolean onUIMessage(Message msg) {
        switch (msg.what) {
            case DataConstants.MESSAGE_ZH_UPDATE: {
                loadData2UI((String) msg.obj);
            }
            break;
        }

        return false;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.ydpage_tq_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    public final static String SRC_HOME = "home";
    public final static String SRC_YDY = "ydy";

    /**
     * Binds each benefit's flag, name and description to one row; updateData swaps the whole list.
     */
    class TQAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<ZHPCfgData.TQ> mDataList;
        private Context mContext;

        public TQAdapter(Context context, List<ZHPCfgData.TQ> tqList) {
            mContext = context;
            mDataList = tqList;
        }

        public void updateData(List<ZHPCfgData.TQ> tqList) {
            mDataList = tqList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            View view = layoutInflater.inflate(R.layout.ydpage_tq_item, parent, false);
            return new TQHolder(view, mContext);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // If a bind fails, the error is printed and the row keeps whatever its recycled holder
            // last showed.
            try {
                ZHPCfgData.TQ item = mDataList.get(position);

                if (holder instanceof TQHolder) {
                    TQHolder myHolder = (TQHolder) holder;

                    myHolder.tv_flag.setText(item.getTqFlag());
                    myHolder.tv_tq_item.setText(item.getTqName());
                    myHolder.tv_tq_item_desc.setText(item.getTqDesc());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    // 声明ViewHolder
    public class TQHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the three text views of a row; they are looked up once, when the holder is
         * created.
         */
        TextView tv_tq_item;
        TextView tv_tq_item_desc;
        TextView tv_flag;

        public TQHolder(View view, Context context) {
            super(view);

            tv_tq_item = (TextView) itemView.findViewById(R.id.tv_tq_item);
            tv_tq_item_desc = (TextView) itemView.findViewById(R.id.tv_tq_item_desc);
            tv_flag = (TextView) itemView.findViewById(R.id.tv_flag);
        }
    }

}
