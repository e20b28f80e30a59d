/*
 * Shows a two-page swipeable intro with dot indicators and two buttons, then routes the user after
 * login. onCreate wires the title-bar login link and builds the pager, logging page entry.
 * mCurrentPos is shared by the page listener and the next button, and seek keeps the dots and
 * button labels in step with the selected page. On the last page the A/B flag decides whether the
 * next button returns to page one or starts registration. onRegister runs login through
 * LoginDialog and then opens the TQ page, the service-object page or the home screen.
 */
package com.lorneza.mfzz.ui.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.ads.convert.BDConvert;
import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.ui.login.LoginDialog;
import com.lorneza.mfzz.ui.login.ShanYanLogin;
import com.lorneza.mfzz.ui.login.ShanYanLoginDialog;
import com.lorneza.mfzz.ui.ydp.PlanHelper;
import com.lorneza.mfzz.ui.ydp.ServiceObjectActivity;
import com.lorneza.mfzz.ui.ydp.TQActivity;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.TimeUtils;
import com.lorneza.mfzz.utils.UmengHelper;

import java.util.ArrayList;
import java.util.List;

public class FeatureActivity extends BaseAppCompatActivity {

    private List<View> mViewList;
    private ViewPager mViewPager;
    private ImgPagerAdapter mImgPagerAdapter;
    private int mCurrentPos = 0;
    private ImageView[] mDotViews;
    private TextView mtvNext;
    private TextView mtvExp;

    /**
     * Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so CLEAR_TASK is added
     * with it. From another activity only CLEAR_TASK is added, and relaunching from this screen
     * adds no flags. Any exception is printed and swallowed, so a failed start is silent.
     */
    public static void launch(Context from, String fromSrc) {
        try {
            Intent intent = new Intent(from, FeatureActivity.class);
            intent.putExtra("fromSrc", fromSrc);
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (!(from instanceof FeatureActivity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            from.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup runs inside one try block, so an exception leaves the screen partly built instead
        // of crashing.
        try {
            super.onCreate(savedInstanceState);
            initTopTitleBar();

            initView(BaseDataMgr.getInstance().getFeatureUrls());
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FEATURE1, ActionType.ACTION_IN);
            BDConvert.INSTANCE.sendLaunchEvent(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEventBusProc(AsyncEvent event) {
        int eventType = event.eventType;
    }

    @Override
    protected boolean onUIMessage(Message msg) {
        int msgType = msg.what;
        return false;
    }

    /**
     * Hides the goto link and shows the login link. A click logs the action and opens the ShanYan
     * login page tagged "fa".
     */
    private void initTopTitleBar() {
        TextView tvGoto = (TextView) findViewById(R.id.tv_goto);
        TextView tvLogin = (TextView) findViewById(R.id.tv_login);

        tvGoto.setVisibility(View.GONE);
        tvLogin.setVisibility(View.VISIBLE);
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FEATURE1, ActionType.ACTION_TOLOGIN);
                ShanYanLogin.getInstance().toShanYanPage(FeatureActivity.this, new ShanYanLogin.SYLoginListener() {
                    @Override
                    public void onLoginResult(int code) {
                        // Finishes on any result code, success or failure, so the user never
                        // returns to this intro from the login page.
                        FeatureActivity.this.finish();
                    }
                }, "fa");
            }
        });

    }

    private LoginDialog mLoginDialog;

    /**
     * Finishing after the launch keeps Back from returning to the intro.
     */
    private void toServiceObjectPage() {
        ServiceObjectActivity.launch(FeatureActivity.this,
                "feature");
        UmengHelper.capureData("to_service_object");
        finish();
    }

    /**
     * The LoginDialog is created on first use and reused afterwards. An already logged-in user
     * gets result code 1 at once, with a null param and no login page. Otherwise the login page's
     * code and param are forwarded unchanged.
     */
    private void toRegister(RegisterListener registerListener) {
        if (mLoginDialog == null) {
            mLoginDialog = new LoginDialog();
            mLoginDialog.init(FeatureActivity.this, this);
        }
        if (!mLoginDialog.wasLogined()) {
            mLoginDialog.toShanYanPage(new ShanYanLoginDialog.SYLoginListener() {
                @Override
                public void onLoginResult(int code, Object param) {
                    registerListener.onResult(code, param);
                }
            });
        } else {
            registerListener.onResult(1, null);
        }
    }

    /**
     * Only code 1 continues; any other code leaves the user on this screen. Routing: a non-VIP new
     * user in group A always goes to the TQ page. A non-VIP new user in group B goes to the TQ
     * page only from the expire button, and otherwise to the service-object page. VIP or returning
     * users go home.
     */
    public void onRegister(boolean isFromExp) {
        toRegister(new RegisterListener() {
            @Override
            public void onResult(int code, Object param) {
                if (1 == code) {
                    if (!BaseDataMgr.getInstance().isVip() && BaseDataMgr.getInstance().isNew()) {
                        if (BaseDataMgr.getInstance().isABTestA()) {
                            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FEATURE2, ActionType.ACTION_EXPIRE);
                            TQActivity.launch(FeatureActivity.this, "ydy");
                        } else {
                            if (isFromExp) {
                                BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FEATURE2, ActionType.ACTION_EXPIRE);
                                TQActivity.launch(FeatureActivity.this, "ydy");
                            } else {
                                // 服务对象设置页
                                toServiceObjectPage();
                            }
                        }
                    } else {
                        toHomePage();
                    }
                }
            }
        });
    }

    /**
     * Generates plan 1 and, for a non-VIP user, explicitly stores VIP as false and VIP expiry as
     * false. It then opens the main screen tagged "fcm" and finishes.
     */
    private void toFcmPage() {
        PlanHelper.getInstance().genPlan(1);
        if (!BaseDataMgr.getInstance().isVip()) {
            BaseDataMgr.getInstance().setVip(false);
            BaseDataMgr.getInstance().setVipExpire(this, false);
        }
        MainActivity.launch(FeatureActivity.this, true, "fcm");
        finish();
    }

    /**
     * Generates plan 1 before opening the main screen, then finishes this activity.
     */
    private void toHomePage() {
        PlanHelper.getInstance().genPlan(1);
        MainActivity.launch(FeatureActivity.this, true, "home");
        finish();
    }

    /**
     * Builds the two pages from the same feature_item layout, each showing a different drawable.
     * The page listener stores the selected index in mCurrentPos and redraws the indicators
     * through seek.
     */
    private void initView(List<String> urls) {
        try {
            mViewPager = (ViewPager) findViewById(R.id.viewpager);

            LayoutInflater inflater = getLayoutInflater();
            mViewList = new ArrayList<View>();
            View view = inflater.inflate(R.layout.feature_item, null);
            mViewList.add(view);
            LoadImg2View.draw2IV2(this, R.drawable.fn1, (ImageView) view.findViewById(R.id.iv_img));
            view = inflater.inflate(R.layout.feature_item, null);
            mViewList.add(view);
            LoadImg2View.draw2IV2(this, R.drawable.fn2, (ImageView) view.findViewById(R.id.iv_img));

            mImgPagerAdapter = new ImgPagerAdapter(mViewList);
            mViewPager.setAdapter(mImgPagerAdapter);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        mCurrentPos = position;
                        seek(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mViewPager.setCurrentItem(0);
            // A limit of 2 covers both pages, so neither page view is destroyed and re-added while
            // swiping.
            mViewPager.setOffscreenPageLimit(2);

            // One dot per page view keeps dot indices equal to page positions, which seek and the
            // next button rely on.
            dot(mViewList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mtvNext = (TextView) findViewById(R.id.tv_next);
        mtvNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // len is the last page index: 1 with two pages. On page 0 the click advances to
                // page 1. On page 1, group A jumps back to page 0, while group B logs a check and
                // starts registration with isFromExp false.
                int len = mDotViews.length - 1;
                if (mCurrentPos < len) {
                    // mCurrentPos is bumped here first, and onPageSelected then sets it to the
                    // same value when setCurrentItem changes the page.
                    mCurrentPos++;
                    mViewPager.setCurrentItem(mCurrentPos);
                    BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FEATURE1, ActionType.ACTION_NEXT1);
                } else if (mCurrentPos >= len) {
                    if (BaseDataMgr.getInstance().isABTestA()) {
                        // 上一步
                        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FEATURE2, ActionType.ACTION_PRE1);
                        // mCurrentPos is not reset here; it becomes 0 only through onPageSelected,
                        // which this page change triggers.
                        mViewPager.setCurrentItem(0);
                    } else {
                        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FEATURE2, ActionType.ACTION_CHECK);
                        onRegister(false);
                    }
                }

            }
        });
        mtvExp = (TextView) findViewById(R.id.tv_expire);
        mtvExp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FEATURE2, ActionType.ACTION_IME);
                // The expire button always registers with isFromExp true, which sends a new
                // non-VIP user to the TQ page in either test group.
                onRegister(true);
            }
        });
        // Starts loading the registration config for ConfigMgr.RES_ZH; it is called without
        // waiting for any result.
        ConfigMgr.loadRegConfigAync(ConfigMgr.RES_ZH);
    }

    private void seek(int position) {
        // One dot per page: the loop runs over the dots built from the fixed pages.
        for (int i = 0; i < mDotViews.length; i++) {
            if (i == position) {
                mDotViews[i].setSelected(true);
                mDotViews[i].setImageResource(R.drawable.dot_selected);
            } else {
                mDotViews[i].setImageResource(R.drawable.dot);
                mDotViews[i].setSelected(false);
            }
        }
        // Earlier pages show "next step" and hide the expire button. On the last page, group A
        // labels the buttons "try now" and "previous step", while group B labels them "open trial"
        // and "attention test"; both groups show the expire button.
        int len = mDotViews.length - 1;
        if (position < len) {
            mtvNext.setText("下一步");
            mtvExp.setVisibility(View.GONE);
        } else if (position >= len) {
            if (BaseDataMgr.getInstance().isABTestA()) {
                mtvExp.setText("立即体验");
                mtvNext.setText("上一步");
            } else {
                mtvExp.setText("开通体验");
                mtvNext.setText("专注力测试");
            }
            mtvExp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates one ImageView per page and appends it to ll_dot, storing it in mDotViews for seek.
     * All dots share one LayoutParams with 10-pixel left and right margins. The first dot starts
     * selected to match the pager's initial page 0.
     */
    private void dot(int bannerCount) {
        LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.ll_dot);

        LinearLayout.LayoutParams lp;
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 0, 10, 0);

        mDotViews = new ImageView[bannerCount];
        ImageView imageView;
        for (int i = 0; i < bannerCount; i++) {
            imageView = new ImageView(this);

            imageView.setLayoutParams(lp);
            imageView.setImageResource(R.drawable.dot);

            if (i == 0) {
                imageView.setSelected(true);
                imageView.setImageResource(R.drawable.dot_selected);
            }

            linearLayout.addView(imageView);
            mDotViews[i] = imageView;
        }
    }

    private void loadPunchTopDataAsync(TimeUtils.DTResult dtResult) {
        LoadDataAsync loadDataAsync = new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object param) {
                return null;
            }

            @Override
            public void onPostExecute(Object result) {
            }
        }, dtResult);
        loadDataAsync.execute();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.feature_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    /**
     * onRegister treats code 1 as success. userObj carries the login page's param, or null when
     * the user was already logged in.
     */
    public interface RegisterListener {
        void onResult(int code, Object userObj);
    }

}
