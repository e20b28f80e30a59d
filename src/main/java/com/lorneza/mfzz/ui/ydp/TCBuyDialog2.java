/*
 * Shows a full-screen, bottom-anchored membership purchase dialog. Packages come from a config
 * resource and fill a grid; the user picks one package and a pay type, passes a login check, and
 * the choice goes to PayServiceHandler. The dialog closes once the pay status check reports back.
 * Config strings come from the ConfigMgr cache or are fetched; fetched results go through
 * sendMessage so onUIMessage fills the adapters on the UI thread. A repeating ObjectAnimator
 * scrolls a banner and, on each repeat, shows the next entry of a parsed member list. closeWindow
 * dismisses the dialog and releases the EventBus, DataCenter and animator hooks made during
 * construction.
 */
package com.lorneza.mfzz.ui.ydp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.bd.DataCenter;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.ui.comment.CommentService;
import com.lorneza.mfzz.ui.comment.MyViewPagerAdapter;
import com.lorneza.mfzz.ui.login.LoginDialog;
import com.lorneza.mfzz.ui.login.ShanYanLoginDialog;
import com.lorneza.mfzz.ui.pay.PayServiceHandler;
import com.lorneza.mfzz.ui.pay.PayType;
import com.lorneza.mfzz.ui.privacy.WenBDPrivacy;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.DensityUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.TextViewUtils;
import com.lorneza.mfzz.utils.ToastUtils;
import com.lorneza.mfzz.utils.UmengHelper;
import com.lorneza.mfzz.utils.UserImgHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TCBuyDialog2 extends DialogBase {

    /**
     * Static flag shared by every instance. The constructor sets it and dismiss clears it, and
     * isRunnging reports it, so it reflects whether any TCBuyDialog2 is between construction and
     * dismissal.
     */
    private static boolean Runnging = false;
    /**
     * Source code passed in by the creator. A non-zero value together with the brand check lets
     * the close button skip the recall dialog; the value is also forwarded to RecallDialog.
     */
    private int mSrc = 1;
    /**
     * Created lazily in continuePay. Its finished callback closes this dialog once the pay status
     * check in the PayServiceHandler listener hands over a result code.
     */
    private BaseCap mBaseCap;
    private CommentService mCommentService;

    public static boolean isRunnging() {
        return Runnging;
    }

    /**
     * Grid position of the highlighted package. loadData2UI and TCHolder clicks write it, and the
     * span lookup reads it so that this one cell is two columns wide.
     */
    private int mSelectedIndex = 0;

    /**
     * Runs on the UI thread for messages posted with sendMessage. Config callbacks post their JSON
     * here instead of touching views from their own thread, and each animator repeat posts the
     * scroll update here.
     */
    @Override
    protected boolean onUIMessage(Message msg) {
        if (msg.what == DataConstants.MESSAGE_ZH_UPDATE) {
            loadData2UI((String) msg.obj);
        }
        if (msg.what == DataConstants.MESSAGE_VIPQY_UPDATE) {
            loadData2UIForVIP((String) msg.obj);
        }
        if (msg.what == DataConstants.MESSAGE_UPDATE_SCROOL_UI) {
            updateScrollMessageUI();
        }
        return false;
    }

    /**
     * Callback to the dialog's creator. mustClose calls it with result code 0 and a null package
     * after the dialog closes.
     */
    public interface WinClickEventListener {
        void onClickEvent(int resultCode, ZHPCfgData.HYTC hytc);
    }

    /**
     * Besides the base dismissal, this cancels the timer if one is set and clears the static
     * running flag. closeWindow relies on it and then releases the remaining registrations.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        try {
            if (mTimer != null) {
                mTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Runnging = false;
    }

    private RecyclerView mRecyclerView;

    private TextView mtvZFBName;

    private TextView mtvWXName;
    private LinearLayout mllZFB;
    private LinearLayout mllWX;
    private TextView mtvVipBuyDesc;
    private TextView mtvExpireDate;
    private TextView mtvLoginStatus;
    private ImageView mivVipHat;
    private ImageView mivUseImg;
    private ImageView mivNewVipHead;
    private TextView mtvNewVipDesc;
    private TextView mtvViewVipTimeText;
    private RecyclerView mrvVipQY;
    private RecyclerView mrvComment;
    private RecyclerView mrvQuestionEveryone;

    private ImageView mivSelectZFB;
    private ImageView mivSelectWX;
    private TextView mtvIMBuy;
    /**
     * Package currently chosen for payment. loadData2UI sets it, and item clicks replace it. Both
     * continuePay and the click listener dereference it, so it must be set before either runs; the
     * surrounding try blocks catch the failure when it is not.
     */
    private ZHPCfgData.HYTC mtc;

    private TextView tvCommentTabpage;
    private TextView tvQuestionEveryoneTabpage;
    private ViewPager2 viewPager;
    private TextView mtvXY;
    private ImageView mivXY;

    private TCAdapter mTCAdapter;
    private VIPQYdapter mVIPQYdapter;
    private View.OnClickListener mOnClickListener;
    private Activity mActivity;
    private PayServiceHandler mPayServiceHandler;
    private LoginDialog mLoginDialog;
    private WinClickEventListener mWinClickEventListener;

    /**
     * Order matters here: setContentView must run before initView looks up views, and the window
     * attributes are changed after the content is set. Because the dialog is not cancelable and
     * ignores outside touches, it can only close through the close-button logic or the payment
     * result.
     */
    public TCBuyDialog2(Activity context, Application application, WinClickEventListener closeListener, int nSrc ) {
        super(context, R.style.FullScreenDialog);
        Runnging = true;
        mActivity = context;
        mSrc = nSrc;
        // Called before setContentView so the scaling that DialogBase applies covers the inflated
        // layout.
        setDensityV3(540, 1);
        setContentView(R.layout.vip_buy_dialog);
        setStatusBarTranslucentEx();
        mWinClickEventListener = closeListener;
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Anchors the full-screen window to the bottom of the screen.
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_BUY, ActionType.ACTION_IN);
    }

    private void initData() {
        // Registered here and unregistered only in closeWindow. A path that ends in a plain
        // dismiss leaves this object registered.
        EventBus.getDefault().register(this);
    }

    /**
     * Tears down in a fixed order: dismiss first, then the EventBus, the two DataCenter
     * subscriptions and the banner animator. Each reference is nulled so a second call skips it.
     * The null checks are needed because the DataCenter listeners exist only for non-members.
     * Setting animator to null also makes any queued scroll message return early.
     */
    private void closeWindow() {
        try {
            dismiss();
            EventBus.getDefault().unregister(this);
            if (null != eventCommentListener) {
                DataCenter.getInstance().unsubscribe("comment", eventCommentListener);
                eventCommentListener = null;
            }
            if (null != eventAskEveryoneListener) {
                DataCenter.getInstance().unsubscribe("ask_everyone", eventAskEveryoneListener);
                eventAskEveryoneListener = null;
            }
            if (null != animator) {
                animator.end();
                animator = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Agreement checkbox state, toggled by the iv_xy image. continuePay reads it to choose between
     * showing the protocol dialog first and paying directly.
     */
    private boolean mbXYSelected = false;

    private void onClickXY() {
        mbXYSelected = !mbXYSelected;
        if (mbXYSelected) {
            mivXY.setImageResource(R.drawable.cj_scores_w_p);
        } else {
            mivXY.setImageResource(R.drawable.select_un);
        }
    }


    /**
     * Binds every view and installs the listeners. It then starts the package and benefit config
     * loads, applies login state, loads the member list for the banner and starts the banner
     * animator. For non-members it also builds the comment and question tabs. Each config load
     * uses the cached string if one exists; otherwise it fetches and posts the result to
     * onUIMessage.
     */
    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mtvZFBName = findViewById(R.id.tv_zfb_name);
        mtvWXName = findViewById(R.id.tv_wxp_name);
        mllZFB = findViewById(R.id.ll_zfb);
        mllWX = findViewById(R.id.ll_wxp);
        mtvVipBuyDesc = findViewById(R.id.tv_vip_buy_desc);
        mtvExpireDate = findViewById(R.id.tv_expire_date);
        mtvLoginStatus = findViewById(R.id.tv_login_status);
        mivVipHat = findViewById(R.id.iv_vip_hat);
        mivUseImg = findViewById(R.id.iv_use_img);
        mivNewVipHead = findViewById(R.id.iv_vip_head);
        mtvNewVipDesc = findViewById(R.id.tv_new_vip_desc);
        mtvViewVipTimeText = findViewById(R.id.tv_new_vip_buy_time);
        mrvVipQY = findViewById(R.id.rv_vip_qy);
        mivSelectZFB = findViewById(R.id.iv_select_zfb);
        mivSelectWX = findViewById(R.id.iv_select_wx);
        mtvIMBuy = findViewById(R.id.tv_im_buy);
        mtvXY = findViewById(R.id.tv_xy);
        mivXY = (ImageView) findViewById(R.id.iv_xy);
        WenBDPrivacy.setTextVIP(mtvXY, getContext() );
        mivXY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickXY();
            }
        });
        // The close handler applies debounce through OnSingleClickListener. With mSrc non-zero on
        // the matched brand, it closes at once. Otherwise a member whose expiry timestamp lies
        // more than 259200 ahead of nowTS also closes at once. Every other case opens the recall
        // dialog. Example: with now = 1000 and viet = 300000, nSecond is -299000 and the gap is
        // 299000, so the window closes; with viet = 200000 the gap is only 199000, so the recall
        // dialog opens.
        OnSingleClickListener oscl = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_BUY, ActionType.ACTION_CLOSE);
                if (mSrc != 0 && BaseDataMgr.isBrand("huawei")) {
                    closeWindow();
                } else {
                    if (BaseDataMgr.getInstance().isVip()) {
                        int nNow = DateCalcUtils.nowTS();
                        int nSecond = nNow - BaseDataMgr.getInstance().getViet();
                        if (nSecond < 0 && BaseDataMgr.getInstance().getViet() - nNow > 259200) {
                            closeWindow();
                        } else {
                            showRecallDialog();
                        }
                    } else {
                        showRecallDialog();
                    }
                }
            }
        };
        findViewById(R.id.iv_close).setOnClickListener(oscl);
        findViewById(R.id.fl_close).setOnClickListener(oscl);

        // One listener serves the buy button and every part of both pay-channel rows. A tap
        // anywhere in a row sets mPayType and refreshes the check icons; the buy button pays with
        // the current mPayType.
        View.OnClickListener oclPayType = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    switch (v.getId()) {
                        case R.id.tv_im_buy:
                            checkXYCheckedAndPay(mPayType);
                            break;
                        case R.id.ll_zfb:
                        case R.id.tv_zfb_name:
                        case R.id.iv_select_zfb:
                            mPayType = PayType.ALIPAY;
                            selectPayChannel();
                            break;
                        case R.id.ll_wxp:
                        case R.id.tv_wxp_name:
                        case R.id.iv_select_wx:
                            mPayType = PayType.WEIXIN;
                            selectPayChannel();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        mllZFB.setOnClickListener(oclPayType);
        mllWX.setOnClickListener(oclPayType);
        mtvZFBName.setOnClickListener(oclPayType);
        mtvWXName.setOnClickListener(oclPayType);
        mivSelectZFB.setOnClickListener(oclPayType);
        mivSelectWX.setOnClickListener(oclPayType);
        mtvIMBuy.setOnClickListener(oclPayType);
        // Receives clicks forwarded by TCHolder, whose listener has already put the package object
        // in the view tag. The old package is deselected, the new one is selected, and the adapter
        // is re-marked by id and fully redrawn so the new span sizes take effect. The expiry
        // preview then moves to the package's day count, and the choice is logged.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ZHPCfgData.HYTC hyTC = (ZHPCfgData.HYTC) view.getTag();
                    mtc.setSelected(false);
                    mtc = hyTC;
                    mtc.setSelected(true);
                    mTCAdapter.updateStatus(mtc.getId());
                    mTCAdapter.notifyDataSetChanged();

                    updateExpireText(mtc.getDayCnt());
                    UmengHelper.capureData("tcbuy_tc", mtc.getHyName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mTCAdapter = new TCAdapter(getContext(), new ArrayList<ZHPCfgData.HYTC>());
        // Five columns, with the selected position spanning two. Example: four packages with
        // position 1 selected fill 1+2+1+1 = 5 columns, so they stay on one row. With five
        // packages the sum is 6, so the last one wraps.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position==mSelectedIndex) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mRecyclerView.setAdapter(mTCAdapter);
        // Uses the locally cached package config when present. An empty result triggers a fetch,
        // whose success posts MESSAGE_ZH_UPDATE so loadData2UI runs on the UI thread; a failure
        // goes to the application's error handler.
        String szTemp = ConfigMgr.getLoadRegConfigAync(ConfigMgr.RES_ZH);
        if (StringUtils.isEmpty(szTemp)) {
            ConfigMgr.getResConfig(ConfigMgr.RES_ZH, new ConfigMgr.ConfigMgrListener() {
                @Override
                public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                    if (errCode == ErrCode.OK.getValue()) {
                        sendMessage(DataConstants.MESSAGE_ZH_UPDATE, data);
                    }
                }

                @Override
                public void onFailed(int errCode, String message) {
                    MfzzApplication.getInstance().errorProc(errCode, message);
                }
            });
        } else {
            loadData2UI(szTemp);
        }
        // Draws the check icons for the default pay type before the user has touched either row.
        selectPayChannel();


        mVIPQYdapter = new VIPQYdapter(getContext(), new ArrayList<VIPQY>());
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 3);

        mrvVipQY.setLayoutManager(gridLayoutManager1);
        mrvVipQY.setAdapter(mVIPQYdapter);
        // The benefit list loads the same way as the packages: the cached string is used if
        // present, otherwise a fetch posts MESSAGE_VIPQY_UPDATE.
        String szData = ConfigMgr.getLoadRegConfigAync(ConfigMgr.RES_VIPQY);
        if (StringUtils.isEmpty(szData)) {
            ConfigMgr.getResConfig(ConfigMgr.RES_VIPQY, new ConfigMgr.ConfigMgrListener() {
                @Override
                public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                    if (errCode == ErrCode.OK.getValue()) {
                        sendMessage(DataConstants.MESSAGE_VIPQY_UPDATE, data);
                    }
                }

                @Override
                public void onFailed(int errCode, String message) {
                    MfzzApplication.getInstance().errorProc(errCode, message);
                }
            });
        } else {
            loadData2UIForVIP(szData);
        }
        loadLoginStatusData();

        // Loads the member list the banner cycles through. The animator below shows an entry on
        // each repeat, and updateScrollMessageUI does nothing until the list has parsed.
        scrollMessageTimer();
        final FrameLayout frameLayout = findViewById(R.id.fl_new_vip);
        // The banner slides up by 60 dp over 2 seconds, linearly and without end. Each repeat
        // posts MESSAGE_UPDATE_SCROOL_UI so the content changes while the frame restarts.
        final float h = -DensityUtils.dip2px(getContext(), 60);
        animator = ObjectAnimator.ofFloat(frameLayout, "translationY", 0.0F, h);
        animator.setDuration(2000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator repeatedAnimator) {
                sendMessage(DataConstants.MESSAGE_UPDATE_SCROOL_UI);
                animator.setFloatValues(h);
            }
        });
        animator.start();
        try {
            tvQuestionEveryoneTabpage = findViewById(R.id.tv_question_everyone);
            tvCommentTabpage = findViewById(R.id.tv_comment);
            viewPager = findViewById(R.id.viewPager);
            // Members see no review tabs at all, so the DataCenter listeners stay null for them
            // and closeWindow skips unsubscribing.
            if (BaseDataMgr.getInstance().isVip()){
                tvQuestionEveryoneTabpage.setVisibility(View.GONE);
                tvCommentTabpage.setVisibility(View.GONE);
                findViewById(R.id.ll_tab).setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
            }else{
                mActivity.getFragmentManager();
                AppCompatActivity ac;
                // A non-AppCompatActivity host throws ClassCastException on the cast. The
                // surrounding catch then leaves the tabs without an adapter and the listeners
                // unsubscribed.
                if (mActivity instanceof MainActivity) {
                    ac = (MainActivity) mActivity;
                } else {
                    ac = (AppCompatActivity) mActivity;
                }
                MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(ac);
                viewPager.setAdapter(myViewPagerAdapter);

                View.OnClickListener onClickListenerTab = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.tv_comment) {
                            switchCommentTab(0);
                        } else if (view.getId() == R.id.tv_question_everyone) {
                            switchCommentTab(1);
                        }
                    }
                };

                tvCommentTabpage.setOnClickListener(onClickListenerTab);
                tvQuestionEveryoneTabpage.setOnClickListener(onClickListenerTab);

                // Swiping pages and tapping tab titles both end in switchCommentTab, so the tab
                // styling follows the page whichever way it changed.
                viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        switchCommentTab(position);
                    }
                });


                // DataCenter pushes count updates under the comment and ask_everyone keys. Each
                // listener rewrites its tab title through toShowText. Both are held in fields so
                // closeWindow can unsubscribe them.
                eventCommentListener = new DataCenter.DataCenterListener() {
                    @Override
                    public void onDataChange(String key, Object value) {
                        tvCommentTabpage.setText(toShowText("\u7528\u6237\u8bc4\u4ef7", value));
                    }
                };
                DataCenter.getInstance().subscribe("comment", eventCommentListener);

                eventAskEveryoneListener = new DataCenter.DataCenterListener() {
                    @Override
                    public void onDataChange(String key, Object value) {
                        tvQuestionEveryoneTabpage.setText(toShowText("\u95ee\u5927\u5bb6", value));
                    }
                };
                DataCenter.getInstance().subscribe("ask_everyone", eventAskEveryoneListener);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position 0 shows the comment page and highlights its tab; any other value shows page 1 and
     * highlights the question tab. The selected tab gets the comment_tab_s background and white
     * text, and the other tab gets main_bg with the pink text color.
     */
    private void switchCommentTab(int position) {
        if (position == 0) {
            viewPager.setCurrentItem(0);
            tvCommentTabpage.setBackgroundResource(R.drawable.comment_tab_s);
            tvQuestionEveryoneTabpage.setBackgroundResource(R.drawable.main_bg);
            tvQuestionEveryoneTabpage.setTextColor(Color.parseColor("#EE8AA6"));
            tvCommentTabpage.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewPager.setCurrentItem(1);
            tvQuestionEveryoneTabpage.setBackgroundResource(R.drawable.comment_tab_s);
            tvCommentTabpage.setBackgroundResource(R.drawable.main_bg);
            tvCommentTabpage.setTextColor(Color.parseColor("#EE8AA6"));
            tvQuestionEveryoneTabpage.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    private DataCenter.DataCenterListener eventCommentListener;
    private DataCenter.DataCenterListener eventAskEveryoneListener;

    /**
     * Parses the count from the value's string form, so a non-numeric value throws
     * NumberFormatException. Counts 1 to 1000 appear in full, as in 250 giving the title with 250
     * in brackets. Counts 1001 to 9999 appear as whole thousands plus a suffix, so 1500 shows 1.
     * Counts 10000 to 99999 appear as whole ten-thousands plus a suffix, so 25000 shows 2. For
     * zero, negatives and 100000 or more, the result stays null.
     */
    private String toShowText(String title, Object o) {
        String result = null;
        int cnt = Integer.parseInt(o.toString());
        if (cnt > 0 && cnt <= 1000) {
            result = String.format("%s(%d)", title, cnt);
        } else if (cnt > 1000 && cnt < 10000) {
            result = String.format("%s(%d\u5343+)", title, cnt / 1000);
        } else if (cnt >= 10000 && cnt < 100000) {
            result = String.format("%s(%d\u4e07+)", title, cnt / 10000);
        }
        return result;
    }

    /**
     * Runs when the recall dialog is declined. It closes only after the login step reports result
     * 1; this includes an already logged-in user, for whom toRegister passes 1 straight away. The
     * creator's callback is then told the window closed without a purchase.
     */
    private void mustClose() {
        toRegister(new RegisterListener() {
            @Override
            public void onResult(int nResultCode, Object obj) {
                if (1 == nResultCode) {
                    UmengHelper.capureData("tcbuy_close");
                    closeWindow();
                    if (mWinClickEventListener != null)
                        mWinClickEventListener.onClickEvent(0, null);
                }
            }
        });
    }

    /**
     * Login status 1 selects the logged-in text and image. The member text and image need both
     * that status and isVip. The expiry line is then set with a count of 0, so members see their
     * stored expiry and non-members see the long default span.
     */
    private void loadLoginStatusData() {
        try {
            if (BaseDataMgr.getInstance().getLoginStatus() == 1) {
                mtvLoginStatus.setText("\u5df2\u767b\u5f55");
                LoadImg2View.showCircleCropDefault(getContext(), R.drawable.vip_bee_on, mivUseImg);
            } else {
                mtvLoginStatus.setText("\u672a\u767b\u5f55");
                LoadImg2View.showCircleCropDefault(getContext(), R.drawable.vip_bee_off, mivUseImg);
            }
            if (BaseDataMgr.getInstance().getLoginStatus() == 1 && BaseDataMgr.getInstance().isVip()) {
                mtvVipBuyDesc.setText("\u5df2\u5f00\u901a\u4f1a\u5458");
                LoadImg2View.draw2IV(getContext(), R.drawable.vip_on, mivVipHat);
            } else {
                mtvVipBuyDesc.setText("\u672a\u5f00\u901a\u4f1a\u5458");
                LoadImg2View.draw2IV(getContext(), R.drawable.vip_off, mivVipHat);
            }

            updateExpireText(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the user is a member and cnt is 0 or less, the stored expiry timestamp is shown, or
     * nothing if it is not positive. Otherwise the current date is advanced through getAdd by cnt,
     * or by 36500 when cnt is 0 or less, and formatted. Example: a non-member at startup passes 0,
     * so 36500 is added; picking a package with dayCnt 30 adds 30. The date text is followed by a
     * newline and the expiry label.
     */
    private void updateExpireText(int cnt) {
        String szExpDate = null;
        if (BaseDataMgr.getInstance().isVip() && cnt <= 0) {
            int viet = BaseDataMgr.getInstance().getViet();
            if (viet > 0) {
                szExpDate = DateCalcUtils.toDateFromTS(viet);
            }
        } else {
            Date now = new Date();
            now = DateCalcUtils.getAdd(now, 0, cnt <= 0 ? 36500 : cnt);
            szExpDate = DateCalcUtils.date2Str(now);
        }
        if (StringUtils.isEmpty(szExpDate)) {
            mtvExpireDate.setText("");
        } else {
            mtvExpireDate.setText(szExpDate + "\n\u5230\u671f");
        }
    }

    /**
     * A result code of 1 from RecallDialog goes straight to the login-and-pay path with the
     * current pay type. Any other code takes the close path through mustClose.
     */
    private void showRecallDialog() {
        try {
            RecallDialog recallppt = new RecallDialog(mActivity, new RecallDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int nResultCode) {
                    if (nResultCode == 1) {
                        checkXYCheckedAndPay(mPayType);
                    } else {
                        mustClose();
                    }
                }
            }, mSrc);
            recallppt.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts on the first pay channel. The row listeners change it, and selectPayChannel mirrors
     * it in the two check icons.
     */
    private PayType mPayType = PayType.ALIPAY;

    private void selectPayChannel() {
        if (mPayType == PayType.ALIPAY) {
            mivSelectZFB.setImageResource(R.drawable.cj_scores_w_p);
            mivSelectWX.setImageResource(R.drawable.select_un);
        } else {
            mivSelectWX.setImageResource(R.drawable.cj_scores_w_p);
            mivSelectZFB.setImageResource(R.drawable.select_un);
        }
    }


    /**
     * Element of the benefit grid, filled by Gson from the benefit config JSON. equals and
     * hashCode compare imgUrl, name and desc, and treat two nulls as equal.
     */
    public static class VIPQY {
        @Override
        public String toString() {
            return "TCBuyDialog2.VIPQY(imgUrl=" + getImgUrl() + ", name=" + getName() + ", desc=" + getDesc() + ")";
        }

        private String imgUrl;
        private String name;
        private String desc;

        public VIPQY() {

        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof VIPQY)) return false;
            final VIPQY other = (VIPQY) o;
            // Asking the other object's canEqual lets a subclass refuse equality with this class,
            // which keeps equals symmetric.
            if (!other.canEqual((Object) this)) return false;
            final Object this$imgUrl = this.getImgUrl();
            final Object other$imgUrl = other.getImgUrl();
            if (this$imgUrl == null ? other$imgUrl != null : !this$imgUrl.equals(other$imgUrl))
                return false;
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name))
                return false;
            final Object this$desc = this.getDesc();
            final Object other$desc = other.getDesc();
            if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof VIPQY;
        }

        /**
         * Hash with base 59, where a null field contributes 43. Example: with all three fields
         * null the result is ((1*59+43)*59+43)*59+43 = 357642.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $imgUrl = this.getImgUrl();
            result = result * PRIME + ($imgUrl == null ? 43 : $imgUrl.hashCode());
            final Object $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final Object $desc = this.getDesc();
            result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
            return result;
        }
    }

    public class VIPQYHolder extends RecyclerView.ViewHolder {

        TextView tv_qy;
        TextView tv_desc;
        ImageView iv_qy;

        public VIPQYHolder(@NonNull View itemView, @NonNull Context context) {
            super(itemView);
            tv_qy = itemView.findViewById(R.id.tv_qy);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            iv_qy = itemView.findViewById(R.id.iv_qy);
        }
    }

    /**
     * Adapter for the three-column benefit grid. updateData only swaps the list reference, so
     * callers must notify afterwards, as loadData2UIForVIP does.
     */
    class VIPQYdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<VIPQY> mDataList;

        public VIPQYdapter(Context context, List<VIPQY> dataList) {
            mContext = context;
            mDataList = dataList;
        }

        public void updateData(List<VIPQY> dataList) {
            mDataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.vip_qy_item, viewGroup, false);
            return new VIPQYHolder(itemView,mContext);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
            try {
                VIPQY item = mDataList.get(pos);
                if (viewHolder instanceof VIPQYHolder) {
                    VIPQYHolder p2holder = (VIPQYHolder) viewHolder;
                    p2holder.itemView.setTag(item);
                    // The icon path is resolved through UserImgHelper, with reward_xz as the
                    // fallback drawable.
                    LoadImg2View.showEx(getContext(), R.drawable.reward_xz, UserImgHelper.getPath(item.getImgUrl()), p2holder.iv_qy);
                    p2holder.tv_qy.setText(item.getName());
                    p2holder.tv_desc.setText(item.getDesc());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    /**
     * Caches the package cell views. All five clickable views share one listener, so a tap on any
     * part of the cell selects the same package.
     */
    public class TCHolder extends RecyclerView.ViewHolder {
        ZHPCfgData.HYTC bean;
        LinearLayout ll_whole;
        TextView tv_tc_price;
        TextView tv_tc_price_day;
        ImageView iv_vip_buy_desc;
        TextView tv_tc_name;

        public TCHolder(@NonNull View itemView, @NonNull Context context) {
            super(itemView);
            try {
                tv_tc_price = itemView.findViewById(R.id.tv_tc_price);
                tv_tc_price_day = itemView.findViewById(R.id.tv_tc_price_day);
                ll_whole = itemView.findViewById(R.id.ll_whole);
                tv_tc_name = itemView.findViewById(R.id.tv_tc_name);
                iv_vip_buy_desc = itemView.findViewById(R.id.iv_vip_buy_desc);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A child such as a price text has no package tag of its own, so the item
                        // view's tag is copied onto it first. mOnClickListener casts that tag to a
                        // package, so this copy must happen before the forward.
                        Object ttag = view.getTag();
                        if (null == ttag || !(ttag instanceof ZHPCfgData.HYTC)) {
                            view.setTag(itemView.getTag());
                        }
                        // The position is recorded before the forward so that the redraw triggered
                        // in mOnClickListener already sees the new two-column span.
                        mSelectedIndex = getLayoutPosition();
                        mOnClickListener.onClick(view);
                    }
                };

                itemView.setOnClickListener(onClickListener);
                tv_tc_price.setOnClickListener(onClickListener);
                tv_tc_price_day.setOnClickListener(onClickListener);
                tv_tc_name.setOnClickListener(onClickListener);
                ll_whole.setOnClickListener(onClickListener);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * Sets the price as a spannable: a fixed prefix symbol at size 12 followed by the amount
         * at size 36, both in the given color.
         */
        public void setPriceText(String szText,int nColor) {
            TextViewUtils.SpannableText sst = new TextViewUtils.SpannableText();
            sst.appendDef("\uffe5", 12,nColor).append(szText,36,nColor);
            tv_tc_price.setText(sst.getSsb());
        }
    }

    /**
     * Adapter for the package grid. Selected and unselected cells differ in background and in the
     * name, price and per-day colors. The badge image appears only on the package flagged first.
     */
    class TCAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int TEXT_COLOR_SELECT_NAME = Color.parseColor("#EE8AA6");
        private final int TEXT_COLOR_SELECT_PRICE = Color.parseColor("#ED67A9");
        private final int TEXT_COLOR_SELECT_PRICE_DAY = Color.parseColor("#E566DA");
        private final int TEXT_COLOR_SELECTED_NAME = Color.parseColor("#E1D0C4");
        private final int TEXT_COLOR_SELECTED_PRICE = Color.parseColor("#F8E9DE");
        private final int TEXT_COLOR_SELECTED_PRICE_DAY = Color.parseColor("#FFFFFF");

        private Context mContext;
        private List<ZHPCfgData.HYTC> mDataList;

        public TCAdapter(Context context, List<ZHPCfgData.HYTC> dataList) {
            mContext = context;
            mDataList = dataList;
        }

        /**
         * Marks every package whose id matches nID as selected and clears the rest; a duplicate id
         * would leave several cells selected.
         */
        public void updateStatus(int nID) {
            for (ZHPCfgData.HYTC tc : mDataList) {
                tc.setSelected(tc.getId() == nID ? true : false);
            }
        }

        public void updateData(List<ZHPCfgData.HYTC> dataList) {
            mDataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.ydpage_tc_item2, viewGroup, false);
            return new TCHolder(itemView,mContext);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
            try {
                ZHPCfgData.HYTC item = mDataList.get(pos);
                if (viewHolder instanceof TCHolder) {
                    TCHolder p2holder = (TCHolder) viewHolder;
                    p2holder.ll_whole.setTag(item);
                    p2holder.itemView.setTag(item);
                    // The price is rounded to a whole number for display; 29.9 shows as 30. The
                    // per-day price below keeps two decimals, so 0.0833 shows as 0.08.
                    String szRmb = String.format("%.0f",item.getHyPrice());
                    if (item.isSelected()) {
                        p2holder.ll_whole.setBackgroundResource(R.drawable.vip_tc_bg_s);
                        p2holder.tv_tc_name.setTextColor(TEXT_COLOR_SELECTED_NAME);
                        p2holder.setPriceText(szRmb,TEXT_COLOR_SELECTED_PRICE);
                        p2holder.tv_tc_price_day.setTextColor(TEXT_COLOR_SELECTED_PRICE_DAY);
                    } else {
                        p2holder.ll_whole.setBackgroundResource(R.drawable.vip_tc_bg2);
                        p2holder.tv_tc_name.setTextColor(TEXT_COLOR_SELECT_NAME);
                        p2holder.tv_tc_price.setTextColor(TEXT_COLOR_SELECT_PRICE);
                        p2holder.setPriceText(szRmb,TEXT_COLOR_SELECT_PRICE);
                        p2holder.tv_tc_price_day.setTextColor(TEXT_COLOR_SELECT_PRICE_DAY);
                    }
                    if (item.isFirst()){
                        p2holder.iv_vip_buy_desc.setVisibility(View.VISIBLE);
                    }else{
                        p2holder.iv_vip_buy_desc.setVisibility(View.GONE);
                    }
                    p2holder.tv_tc_name.setText(item.getHyName());
                    p2holder.tv_tc_price_day.setText(String.format("%.2f\u5143/\u5929",item.getHyAdprice()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    /**
     * Parses the package config and picks the initial selection. A package whose id equals byd is
     * selected and flagged first for the badge. If byd is negative or matches no id, the second
     * package is selected when there are at least three, otherwise the first. Example: ids 5, 7, 9
     * with byd 7 select index 1 and badge it; the same list with byd 4 selects index 1 without the
     * badge. An empty list throws on the get, which the catch absorbs, leaving mtc unchanged.
     */
    private void loadData2UI(String szData) {
        try {
            ZHPCfgData zhcData = JsonUtils.get().fromJson(szData, ZHPCfgData.class);
            List<ZHPCfgData.HYTC> hytcList = zhcData.getHys();
            int nByd = zhcData.getByd();

            boolean bExist = false;
            int nIndex = 0;
            if (nByd >= 0) {
                for (ZHPCfgData.HYTC hy : hytcList) {
                    hy.setSelected(hy.getId() == nByd ? true : false);
                    if (hy.isSelected()){
                        bExist = true;
                        mSelectedIndex = nIndex;
                        hy.setFirst(true);
                    }
                    nIndex++;
                }
            }
            if (!bExist) {
                int nSel = 0;
                if (hytcList.size()>=3)
                    nSel = 1;
                nByd = nSel;
                int i = 0;
                for (ZHPCfgData.HYTC hy : hytcList) {
                    hy.setSelected(i == nSel ? true : false);
                    if (hy.isSelected()){
                        mSelectedIndex = i;
                    }
                    i++;
                }
            }
            mtc = hytcList.get(mSelectedIndex);
            mTCAdapter.updateData(hytcList);
            mTCAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The TypeToken keeps the List element type for Gson. A parse failure is caught and the grid
     * keeps its previous list.
     */
    private void loadData2UIForVIP(String szData) {
        try {
            List<VIPQY> qyList = JsonUtils.get().fromJson(szData, new TypeToken<List<VIPQY>>() {
            }.getType());
            mVIPQYdapter.updateData(qyList);
            mVIPQYdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the purchase tap and creates the LoginDialog once. A user who is not logged in goes to
     * the login page, and payment continues only if that returns code 1; in that case the method
     * returns false at once. A logged-in user pays straight away and gets true.
     */
    private boolean checkXYCheckedAndPay(PayType payType) {
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_BUY, ActionType.ACTION_IMBQ);
        if (null == mLoginDialog) {
            mLoginDialog = new LoginDialog();
            mLoginDialog.init(getContext(), mActivity);
        }
        if (!mLoginDialog.wasLogined()) {
            mLoginDialog.toShanYanPage(new ShanYanLoginDialog.SYLoginListener() {
                @Override
                public void onLoginResult(int nResultCode, Object obj) {
                    if (nResultCode == 1) {
                        continuePay(payType);
                    }
                }
            });
            return false;
        }
        continuePay(payType);
        return true;
    }

    /**
     * Same lazy LoginDialog creation as the pay path, but every login result is passed to the
     * listener unchanged. An existing login reports 1 with a null object.
     */
    private void toRegister(RegisterListener listener) {
        if (null == mLoginDialog) {
            mLoginDialog = new LoginDialog();
            mLoginDialog.init(getContext(), mActivity);
        }
        if (!mLoginDialog.wasLogined()) {
            mLoginDialog.toShanYanPage(new ShanYanLoginDialog.SYLoginListener() {
                @Override
                public void onLoginResult(int nResultCode, Object obj) {
                    listener.onResult(nResultCode, obj);
                }
            });
        } else {
            listener.onResult(1, null);
        }
    }


    /**
     * The PayServiceHandler and its status listener are created once and reused. Status 2 shows
     * the failure toast. Statuses 0, 1 and 3 start the status check, whose result goes to
     * mBaseCap. If the agreement box is unticked, the protocol dialog with an agree option opens
     * instead of doPay. mBaseCap is created after the pay request so that the status listener has
     * a target that closes the window.
     */
    private void continuePay(PayType payType) {
        if (null == mPayServiceHandler) {
            mPayServiceHandler = new PayServiceHandler(mActivity, new PayServiceHandler.PayStatusListener() {
                @Override
                public void onClick(PayServiceHandler.PayOrder payOrder) {
                    switch (payOrder.getClientPayStatus()) {
                        case 2: {
                            ToastUtils.show(mActivity, R.string.recharge_fail);
                            UmengHelper.capureData("tcbuy_alipay_failed", mtc.getHyName());
                            break;
                        }
                        case 0:
                        case 1:
                        case 3:
                        {
                            UmengHelper.capureData("tcbuy_alipay_cs", mtc.getHyName());
                            mPayServiceHandler.startCheckPayStatus(payOrder, new PayServiceHandler.PayResultListener() {
                                @Override
                                public void onClickEvent(int nResultCode) {
                                    mBaseCap.onProcResult(nResultCode);
                                }
                            });
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
        }

        if (!mbXYSelected) {
            mPayServiceHandler.showPrivacyProtocolDialogWithAgree(mActivity, mtc, payType);
        } else {
            mPayServiceHandler.doPay(mtc, payType);
        }
        if (mBaseCap == null) {
            mBaseCap = new BaseCap();
            mBaseCap.init(new BaseCap.HandleFinishedListener() {
                @Override
                public void onProcResult(int nResultCode) {
                    closeWindow();
                }
            }, mActivity);
        }
    }

    public interface RegisterListener {
        public void onResult(int nResultCode, Object obj);
    }

    /**
     * Registered at priority 30 for delivery on the posting thread. Only the event type is read;
     * it arrives only between initData and closeWindow.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 30)
    public void onEventBus(AsyncEvent event) {
        int eventType = event.eventType;
    }

    private int timesTest = 0;
    private int regTimesTest = 0;

    /**
     * Runs once per instance while mTimer is null. It fills mVIPUserInfoList from the cached
     * member-list config, or fetches it. The fetch callback parses directly instead of posting a
     * message, because parsing only sets a field and touches no view.
     */
    private void scrollMessageTimer() {
        if (mTimer != null) {
            return;
        }
        String szData = ConfigMgr.getLoadRegConfigAync(ConfigMgr.RES_VIPUSER);
        if (StringUtils.isEmpty(szData)) {
            ConfigMgr.getResConfig(ConfigMgr.RES_VIPUSER, new ConfigMgr.ConfigMgrListener() {
                @Override
                public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                    if (errCode == ErrCode.OK.getValue()) {
                        loadVIPUserInfoFromStr(data);
                    }
                }

                @Override
                public void onFailed(int errCode, String message) {
                    MfzzApplication.getInstance().errorProc(errCode, message);
                }
            });
        } else {
            loadVIPUserInfoFromStr(szData);
        }
    }

    /**
     * Member entries cycled by the banner. It stays null until the config parses, and
     * updateScrollMessageUI skips any update until then.
     */
    private List<VIPUserInfo> mVIPUserInfoList;

    /**
     * An empty string returns early and a parse failure is caught, so the list keeps its previous
     * value in both cases.
     */
    private void loadVIPUserInfoFromStr(String szData) {
        try {
            if (StringUtils.isEmpty(szData)) {
                return;
            }
            mVIPUserInfoList = JsonUtils.get().fromJson(szData, new TypeToken<List<VIPUserInfo>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Element of the scrolling banner, filled by Gson from the member-list config. equals and
     * hashCode cover all four string fields, with nulls treated as equal.
     */
    public static class VIPUserInfo {
        private String imgUrl;
        private String name;
        private String desc;
        private String timeDesc;

        public VIPUserInfo() {

        }

        @Override
        public String toString() {
            return "TCBuyDialog2.VIPUserInfo(imgUrl=" + getImgUrl() + ", name=" + getName() + ", desc=" + getDesc()
                    + ", timeDesc=" + getTimeDesc() + ")";
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTimeDesc() {
            return timeDesc;
        }

        public void setTimeDesc(String timeDesc) {
            this.timeDesc = timeDesc;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof VIPUserInfo)) return false;
            final VIPUserInfo other = (VIPUserInfo) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$imgUrl = this.getImgUrl();
            final Object other$imgUrl = other.getImgUrl();
            if (this$imgUrl == null ? other$imgUrl != null : !this$imgUrl.equals(other$imgUrl))
                return false;
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name))
                return false;
            final Object this$desc = this.getDesc();
            final Object other$desc = other.getDesc();
            if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc))
                return false;
            final Object this$timeDesc = this.getTimeDesc();
            final Object other$timeDesc = other.getTimeDesc();
            if (this$timeDesc == null ? other$timeDesc != null : !this$timeDesc.equals(other$timeDesc))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof VIPUserInfo;
        }

        /**
         * Same scheme as the benefit entry with a fourth field. With everything null it gives
         * 357642*59+43 = 21100921.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $imgUrl = this.getImgUrl();
            result = result * PRIME + ($imgUrl == null ? 43 : $imgUrl.hashCode());
            final Object $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final Object $desc = this.getDesc();
            result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
            final Object $timeDesc = this.getTimeDesc();
            result = result * PRIME + ($timeDesc == null ? 43 : $timeDesc.hashCode());
            return result;
        }
    }

    /**
     * Called on each animator repeat. It stops once closeWindow has cleared the animator. The
     * index advances before the entry is read, so the first entry shown is index 1. Example: with
     * three entries the sequence is 1, 2, 0, 1. The avatar falls back to vip_bee_on.
     */
    private void updateScrollMessageUI() {
        try {
            if (animator == null) {
                return;
            }
            if (mVIPUserInfoList != null && mVIPUserInfoList.size() > 0) {
                mCurrentIndex = (mCurrentIndex + 1) % mVIPUserInfoList.size();
                VIPUserInfo vipUserInfo = mVIPUserInfoList.get(mCurrentIndex);
                LoadImg2View.showCircleCrop(getContext(), R.drawable.vip_bee_on, UserImgHelper.getPath(vipUserInfo.getImgUrl()), mivNewVipHead);
                mtvNewVipDesc.setText(vipUserInfo.getDesc());
                mtvViewVipTimeText.setText(vipUserInfo.getTimeDesc());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Banner position. It starts at 0 and only updateScrollMessageUI changes it, always keeping it
     * below the list size.
     */
    private int mCurrentIndex = 0;
    /**
     * Cancelled in dismiss when present. While it is non-null, scrollMessageTimer returns without
     * loading anything.
     */
    private Timer mTimer;
    /**
     * Drives the banner. closeWindow ends it and nulls it, which also stops updateScrollMessageUI.
     */
    private ObjectAnimator animator;
}
