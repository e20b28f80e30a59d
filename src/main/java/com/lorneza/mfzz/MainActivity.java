/*
 * Hosts the app's bottom-tab screen: five buttons swap fragments in one container, and an intent
 * extra picks the starting tab. Each fragment is tagged with its class's canonical name, so
 * selectTab and switchTabStatus find it again through the FragmentManager, and selectedFragment
 * records which class is showing. Tab clicks first save the old class, then call selectTab, then
 * switchTabStatus recolours the old and new buttons; this order matters because selectTab
 * overwrites selectedFragment. The class also keeps the live instance in a static field for static
 * navigation helpers, handles permission settings results, and for non-VIP users starts a timer
 * that may open TQActivity.
 */
package com.lorneza.mfzz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.comui.WinCtrlEventListener;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.reminder.BatteryOptimizationHelper;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.ui.cj.CJFragment;
import com.lorneza.mfzz.ui.home.HomeFragment;
import com.lorneza.mfzz.ui.home.PermDialog;
import com.lorneza.mfzz.ui.lock.LockFragment;
import com.lorneza.mfzz.ui.mycenter.MyCenterFragment;
import com.lorneza.mfzz.ui.plan.PlanFragment;
import com.lorneza.mfzz.ui.plan.PlanNonVIPFragment;
import com.lorneza.mfzz.ui.punch.PunchListActivity;
import com.lorneza.mfzz.ui.reward.AwardAPerfectlyDayDialog;
import com.lorneza.mfzz.ui.ydp.TCBuyDialog2;
import com.lorneza.mfzz.ui.ydp.TQActivity;
import com.lorneza.mfzz.ui.zz.ZZActivity;
import com.lorneza.mfzz.ui.zz.ZZWActivity;
import com.lorneza.mfzz.utils.CountDownTimerHelper;
import com.lorneza.mfzz.utils.Log;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.UmengHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {

    /**
     * Caption colours for the highlighted and normal tab buttons, passed to setTabRes.
     */
    private static final int SELECTED_TEXT_COLOR = Color.parseColor("#FF565E");
    private static final int UNSELECT_TEXT_COLOR = Color.parseColor("#43375C");

    private SparseArray<Fragment> fragmentCache = new SparseArray<>();
    /**
     * Class of the fragment now on screen, or null before the first successful selectTab; its
     * canonical name is also that fragment's tag.
     */
    private Class<? extends Fragment> selectedFragment;
    /**
     * Holds the most recently created MainActivity until it is destroyed. The static helpers below
     * cast it to MainActivity, so they can only be used while that instance exists.
     */
    private static Context mContext;
    /**
     * Timer from onPrepareShowXRTXDialog, created only for non-VIP users who have not yet been
     * shown the TQActivity prompt.
     */
    private CountDownTimerHelper mTimer;

    /**
     * Uses the "fcm" tab, which onCreate maps to LockFragment.
     */
    public static void launch(Context context, boolean fromSrc) {
        launch(context, fromSrc, "fcm");
    }

    public static void launch(Context context, boolean fromSrc, String tabTag) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("fromSrc", fromSrc);
        intent.putExtra("tabTag", tabTag);
        // 如果 context 不是 Activity 的上下文（如 Application Context），需要添加 FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) {
            // A non-Activity context cannot start an activity without NEW_TASK; CLEAR_TASK also
            // removes the activities already in that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            // When MainActivity launches itself, neither flag is added.
            if (!(context instanceof MainActivity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        // A newer MainActivity may already have replaced mContext, so the field is cleared only
        // when it still points to this instance.
        if (mContext == this) {
            mContext = null;
        }
    }

    /**
     * 完美的一天：DataSubmitActivity 关闭奖励弹窗后发出事件 3
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AsyncEvent event) {
        // Only the perfect-day award event is handled; the dialog's close callback ignores its
        // arguments.
        if (event.eventType == AsyncEvent.SHOW_AWARDAPERFECTLYDAY_DIALOG) {
            new AwardAPerfectlyDayDialog(this, getApplication(), new WinCtrlEventListener() {
                @Override
                public void onCloseEvent(int what, Object data) {
                }
            }).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Density.setDensity(getApplication(), this);
        setContentView(getLayoutResID());
        setStatusBarTranslucent();
        // The home page visit is logged on every create, whichever tab the intent opens.
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_HOME, ActionType.ACTION_IN);
        // Set before any tab is selected, so the static helpers below can reach this instance as
        // soon as it is created.
        mContext = this;
        EventBus.getDefault().register(this);
        // One listener serves all five buttons and tells them apart by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int vid = view.getId();
                // The previous tab class is saved here because selectTab overwrites
                // selectedFragment before switchTabStatus needs the old value.
                Class<? extends Fragment> mid = selectedFragment;
                if (vid == R.id.navigation_home) {
                    selectTab(selectedFragment, HomeFragment.class);
                    BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_HOME, ActionType.ACTION_IN);
                } else if (vid == R.id.navigation_cj) {
                    selectTab(selectedFragment, CJFragment.class);
                    BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_ACH, ActionType.ACTION_IN);
                } else if (vid == R.id.navigation_plan) {
                    // The VIP status is read on each click, so the plan button opens PlanFragment
                    // or PlanNonVIPFragment; both share the same button highlight.
                    if (BaseDataMgr.getInstance().isVip()) {
                        selectTab(selectedFragment, PlanFragment.class);
                        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_PLAN_V, ActionType.ACTION_IN);
                    } else {
                        selectTab(selectedFragment, PlanNonVIPFragment.class);
                        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_PLAN, ActionType.ACTION_IN);
                    }
                    // This event is posted on every plan click, even when the plan tab is already
                    // showing.
                    EventBus.getDefault().post(new AsyncEvent(2));
                } else if (vid == R.id.navigation_lock) {
                    selectTab(selectedFragment, LockFragment.class);
                    BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FCM, ActionType.ACTION_IN);
                } else if (vid == R.id.navigation_mycenter) {
                    selectTab(selectedFragment, MyCenterFragment.class);
                    BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_MY, ActionType.ACTION_IN);
                }
                switchTabStatus(mid, selectedFragment, vid);
            }
        };

        findViewById(R.id.navigation_home).setOnClickListener(listener);
        findViewById(R.id.navigation_cj).setOnClickListener(listener);
        findViewById(R.id.navigation_plan).setOnClickListener(listener);
        findViewById(R.id.navigation_lock).setOnClickListener(listener);
        findViewById(R.id.navigation_mycenter).setOnClickListener(listener);


        // A missing or empty extra falls back to "fcm", the lock tab.
        String tabTag = getIntent().getStringExtra("tabTag");
        if (StringUtils.isEmpty(tabTag)) {
            tabTag = "fcm";
        }

        setTabRes(UNSELECT_TEXT_COLOR, R.id.navigation_home_icon, R.drawable.menu_home_n, R.id.navigation_home_caption);
        // A tag that matches none of these cases selects no fragment and leaves selectedFragment
        // null.
        switch (tabTag) {
            case "cj": // 成就
                selectTab(selectedFragment, CJFragment.class);
                setTabRes(SELECTED_TEXT_COLOR, R.id.navigation_cj_icon, R.drawable.menu_cj_s, R.id.navigation_cj_caption);
                break;
            case "plan": // 计划
                if (BaseDataMgr.getInstance().isVip()) {
                    selectTab(selectedFragment, PlanFragment.class);
                } else {
                    selectTab(selectedFragment, PlanNonVIPFragment.class);
                }
                setTabRes(SELECTED_TEXT_COLOR, R.id.navigation_plan_icon, R.drawable.menu_plan_s, R.id.navigation_plan_caption);
                break;
            case "fcm": // 锁屏
                selectTab(selectedFragment, LockFragment.class);
                // switchTabStatus is not called at startup, because the old tab is null, so each
                // start tab sets its highlight here directly (the home tab is reset above).
                setTabRes(SELECTED_TEXT_COLOR, R.id.navigation_lock_icon, R.drawable.menu_lock_s2, R.id.navigation_lock_caption);
                break;
            case "home": // 首页
                selectTab(selectedFragment, HomeFragment.class);
                setTabRes(SELECTED_TEXT_COLOR, R.id.navigation_home_icon, R.drawable.menu_home_s, R.id.navigation_home_caption);
                break;
            case "my": // 我的
                selectTab(selectedFragment, MyCenterFragment.class);
                setTabRes(SELECTED_TEXT_COLOR, R.id.navigation_mycenter_icon, R.drawable.menu_mycenter_s, R.id.navigation_mycenter_caption);
                break;
        }
        // The config load is requested only for non-VIP users.
        if (!BaseDataMgr.getInstance().isVip()) {
            ConfigMgr.loadRegConfigAync(ConfigMgr.RES_USE_SHARING);
        }
        onStartDecTimer();
    }

    /**
     * Returns null once the stored activity is destroyed and before any MainActivity is created.
     */
    public static Context getContext() {
        return mContext;
    }
    /**
     * Follows the same save, select, recolour order as the tab click listener.
     */
    public void switch2planIn(){
        Class<? extends Fragment> mid = selectedFragment;
        selectTab(selectedFragment, PlanFragment.class);
        switchTabStatus(mid, selectedFragment, R.id.navigation_plan);
    }
    public static void switch2plan(){
        ((MainActivity)getContext()).switch2planIn();
    }
    public void switch2fcmIn(){
        Class<? extends Fragment> mid = selectedFragment;
        selectTab(selectedFragment, LockFragment.class);
        switchTabStatus(mid, selectedFragment, R.id.navigation_lock);
    }
    public static void switch2fcm(){
        ((MainActivity)getContext()).switch2fcmIn();
    }
    // 打开打卡列表
    public static void gotoPunchList() {
        // The stored activity is the launch context, and "main" is passed as the source.
        PunchListActivity.launch(getContext(), "main");
    }
    public static void gotoZZW(){
        // Opens ZZWActivity with true, using the stored activity as context.
        ZZWActivity.launch(getContext(), true);
    }

    /**
     * Resets the old tab's button by finding its fragment by tag and checking its type, then
     * highlights the button given by vid. For example, going from the lock tab to home sets the
     * lock icon to menu_lock with the normal colour, then home to menu_home_s with the selected
     * colour.
     */
    private void switchTabStatus(Class<? extends Fragment> oid,  Class<? extends Fragment> mid, int vid) {

        // Nothing changes when the same tab is clicked, and when there was no previous tab there
        // is no button to reset.
        if (oid == mid) return;
        if (oid == null) {
            return;
        }
        // 恢复上一个选中状态（点亮前的状态）
        FragmentManager fm = getSupportFragmentManager();
        Fragment oldFrag = fm.findFragmentByTag(oid.getCanonicalName());
        // If no fragment has the old tag, none of these branches runs and the old button keeps its
        // highlight.
        if (oldFrag instanceof HomeFragment) {
            setTabRes(UNSELECT_TEXT_COLOR, R.id.navigation_home_icon, R.drawable.menu_home_n, R.id.navigation_home_caption);
        } else if (oldFrag instanceof CJFragment) {
            setTabRes(UNSELECT_TEXT_COLOR, R.id.navigation_cj_icon, R.drawable.menu_cj_n, R.id.navigation_cj_caption);
        } else if (oldFrag instanceof PlanFragment || oldFrag instanceof PlanNonVIPFragment) {
            setTabRes(UNSELECT_TEXT_COLOR, R.id.navigation_plan_icon, R.drawable.menu_plan_n, R.id.navigation_plan_caption);
        } else if (oldFrag instanceof LockFragment) {
            setTabRes(UNSELECT_TEXT_COLOR, R.id.navigation_lock_icon, R.drawable.menu_lock, R.id.navigation_lock_caption);
        } else if (oldFrag instanceof MyCenterFragment) {
            setTabRes(UNSELECT_TEXT_COLOR, R.id.navigation_mycenter_icon, R.drawable.menu_mycenter_n, R.id.navigation_mycenter_caption);
        }
        Fragment newFrag = fm.findFragmentByTag(mid.getCanonicalName());
        if (R.id.navigation_home == vid) {
            setTabRes(SELECTED_TEXT_COLOR, R.id.navigation_home_icon, R.drawable.menu_home_s, R.id.navigation_home_caption);
        } else if (R.id.navigation_cj == vid) {
            setTabRes(SELECTED_TEXT_COLOR, R.id.navigation_cj_icon, R.drawable.menu_cj_s, R.id.navigation_cj_caption);
        } else if (R.id.navigation_plan == vid) {
            setTabRes(SELECTED_TEXT_COLOR, R.id.navigation_plan_icon, R.drawable.menu_plan_s, R.id.navigation_plan_caption);
        } else if (R.id.navigation_lock == vid) {
            setTabRes(SELECTED_TEXT_COLOR, R.id.navigation_lock_icon, R.drawable.menu_lock_s2, R.id.navigation_lock_caption);
        } else if (R.id.navigation_mycenter == vid) {
            setTabRes(SELECTED_TEXT_COLOR, R.id.navigation_mycenter_icon, R.drawable.menu_mycenter_s, R.id.navigation_mycenter_caption);
        }
    }
    /**
     * An id of zero or less skips that view; the icon view must be an AppCompatImageView and the
     * caption a TextView.
     */
    private void setTabRes(int color, int iconId, int iconResId, int captionId) {
        if (iconId > 0) {
            AppCompatImageView icon = findViewById(iconId);
            icon.setImageResource(iconResId);
        }
        if (captionId > 0) {
            TextView text = findViewById(captionId);
            text.setTextColor(color);
        }
    }

    /**
     * Activity使用透明沉浸式状态栏
     */
    private void setStatusBarTranslucent() {
        // 让应用主题内容占据系统状态栏的空间
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the status bar is drawn by the window itself and made transparent,
            // so content shows through it.
            Window window = getWindow();
            // 移除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later, content may extend into the display cutout on the short
            // edges.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            // Before P the window is made fullscreen instead.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                    .LayoutParams.FLAG_FULLSCREEN);
        }
        // Applied on all versions: layout goes under the status bar, the navigation bar is hidden,
        // and the layout stays stable when system bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }


    /**
     * Hides the old fragment, then shows the target, creating it on first use, in one transaction
     * committed at once. For example, going from LockFragment to HomeFragment hides the fragment
     * tagged with LockFragment's canonical name and either shows or adds the one tagged with
     * HomeFragment's.
     */
    private void selectTab(Class<? extends Fragment> oid, Class<? extends Fragment> mid) {
        // Selecting the current class again does nothing, not even the analytics event.
        if (oid == mid) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tran = fm.beginTransaction();
        String tag = oid == null ? null :  oid.getCanonicalName();
        String tag2 = mid.getCanonicalName();
        if (!TextUtils.isEmpty(tag)) {
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment != null) {
                tran.hide(fragment);
            }
        } else {
            // With no previous tab, as at startup, every fragment the manager holds except the
            // target is hidden, including any it restored after the activity was recreated.
            for (Fragment f : fm.getFragments()) {
                if (f != null && !tag2.equals(f.getTag())) {
                    tran.hide(f);
                }
            }
        }
        Fragment fragment = fm.findFragmentByTag(tag2);
        if (tag2 != null) {
            // The event name joins the prefix and the full class name, such as
            // "main_bmenu_com.lorneza.mfzz.ui.home.HomeFragment".
            UmengHelper.capureData("main_bmenu_"+tag2);
        }
        if (fragment == null) {
            fragment = instanceFragment(mid);
            // On failure the method returns before the commit, so the queued hides never run and
            // selectedFragment stays unchanged.
            if (fragment == null) {
                Log.e("FragmentError Failed to instantiate fragment: " + mid.getSimpleName());
                return;
            }
            // The class name is used as the tag, so later calls find this instance instead of
            // creating a new one.
            tran.add(R.id.fragment_container, fragment, tag2);
        } else {
           tran.show(fragment);
        }
        // The commit is skipped while the activity is finishing or destroyed, but selectedFragment
        // is still updated below.
        if (!isFinishing() && !isDestroyed()) {
            tran.commitNow();
        }
        selectedFragment = mid;
    }

    /**
     * Creates the fragment by reflection and wraps a failure in a RuntimeException.
     */
    private static Fragment instanceFragmentOld(Class<? extends Fragment> clazz) {
        try {
            return clazz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Creates the fragment through its no-argument constructor and returns null when this throws,
     * so selectTab can log and stop instead of crashing.
     */
    private Fragment instanceFragment(Class<? extends Fragment> clazz){
        Fragment r = null;
        try {
            // 直接创建 Fragment 实例
            r = clazz.newInstance();
        } catch (Exception e) {
            // 捕获并处理所有异常，避免应用崩溃
            e.printStackTrace();
            return null;
        }
        return r;
    }

    /**
     * Layout resource used by onCreate; subclasses can override it.
     */
    protected int getLayoutResID() {
        return R.layout.activity_main3;
    }


    /**
     * These request codes link the settings pages started below to the branches of
     * onActivityResult.
     */
    private static final int REQUEST_CODE_OVERLAY_PERMISSION = 1;    // 悬浮窗权限
    private static final int REQUEST_CODE_IGNORE_BATTERY_OPTIMIZATIONS = 2; // 防锁屏被休眠

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checks the overlay permission again after the user returns, and shows a toast if it is
        // still missing.
        if (requestCode == REQUEST_CODE_OVERLAY_PERMISSION) {
            // 检查悬浮窗权限是否已授予
            if (!Settings.canDrawOverlays(this)) {
                // 权限未授予，提示用户
                Toast.makeText(this, "需要允许悬浮窗权限, 防沉迷、深度专注等功能，才能使用！", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CODE_IGNORE_BATTERY_OPTIMIZATIONS) {
            // 用户从设置页面返回后，检查是否确实操作了忽略电池优化
            if (BatteryOptimizationHelper.isIgnoringBatteryOptimizations(this)) {
                // Battery optimisation is already ignored, so only a console line is written.
                System.out.println("ok");
            } else {
                Toast.makeText(this, "防止锁屏后被休眠，使提醒更及时！", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Shows the permission dialog. The dialog passes back a settings action: the overlay action
     * opens its page for a result, the battery action goes to ignoreBattery, and any other action
     * is ignored.
     */
    public void onPermDialog() {
        try {
            new PermDialog(this, MfzzApplication.getInstance(), new PermDialog.PermWinClickEventListener() {
                @Override
                public void onApplyPerm(String action) {
                    // action 代表了类型
                    try {
                        // 按 action 打开对应的设置页
                        Intent settingsIntent = new Intent(action);
                        if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(action)) {
                            startActivityForResult(settingsIntent, REQUEST_CODE_OVERLAY_PERMISSION);
                        } else if (Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(action)) {
                            ignoreBattery();
                        }
                    } catch (Exception e) {
                        // 捕获异常，改为请求忽略电池优化
                        e.printStackTrace();
                        // If opening the page throws, on Android M and later the app instead asks
                        // directly to ignore battery optimisation for its own package, with the
                        // result routed to onActivityResult.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Intent intent = new Intent();
                            String packageName = getPackageName();
                            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                            intent.setData(Uri.parse("package:" + packageName));
                            startActivityForResult(intent, REQUEST_CODE_IGNORE_BATTERY_OPTIMIZATIONS);
                        }
                    }
                }
                @Override
                public void onClickEvent(int type) {
                }
            }).show();
        } catch (Exception e) {
            // An error while building or showing the dialog is printed and then ignored.
            e.printStackTrace();
        }
    }

    /**
     * 打开电池优化设置页
     */
    private void ignoreBattery() {
        // Tries the helper first; if it throws, opens this app's details page, and a failure there
        // is only printed.
        try {
            // 尝试使用专门的电池优化辅助类
            BatteryOptimizationHelper.requestIgnoreBatteryOptimization(this);
        } catch (Exception e) {
            // 捕获异常，引导至应用详情页
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Starts the prompt timer only for non-VIP users whose stored XRTQ flag is not 1. A-test users
     * get a delay of 30 and all others get 60.
     */
    private void onStartDecTimer() {
        if (BaseDataMgr.getInstance().isVip()) return;// 屏蔽vip
        if (1 == BaseDataMgr.getInstance().getXRTQShow(this)) return;
        boolean isA = BaseDataMgr.getInstance().isABTestA();
        if (isA) {
            onPrepareShowXRTXDialog(30);
        } else {
            onPrepareShowXRTXDialog(60);
        }
    }
    /**
     * When the timer reports status type 2, TQActivity opens unless the buy dialog is running, the
     * user is logged out, the lock tab is showing, or ZZActivity is running.
     */
    public void onPrepareShowXRTXDialog(int delay) {
        mTimer = CountDownTimerHelper.create(delay, new CountDownTimerHelper.onChangeListener() {
            @Override
            public void onStatus(int type, int status, int data) {
                if (type == 2) {
                    try {
                        if (TCBuyDialog2.isRunnging()) return;
                        if (!BaseDataMgr.getInstance().wasLogin()) return;
                        if (selectedFragment == LockFragment.class) return; // 锁屏页不弹
                        if (ZZActivity.isRunning()) return;
                        // The flag is saved before the launch, so later calls to onStartDecTimer
                        // return early and the prompt is shown only once.
                        BaseDataMgr.getInstance().setXRTQShow(MainActivity.this, 1);
                        TQActivity.launch(MainActivity.this, "home");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Starts the countdown; the listener acts only when it receives status type 2.
        mTimer.onStart();
    }


}
