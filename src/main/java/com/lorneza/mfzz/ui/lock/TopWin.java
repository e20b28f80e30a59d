/*
 * Shows a locking overlay through WindowManager and runs a countdown that ends by bringing the
 * main task back to the front. create inflates the layout, wires the unlock button, adds the
 * overlay at full screen with a live clock, then starts the countdown; onStartMonitor at once
 * shrinks the overlay to an 80 dp corner icon and sends the app task to the back. When the
 * countdown finishes, toMax restores full size, touch input and the task. The unlock button
 * removes this overlay and opens a fingerprint or password window; that window's result code
 * either re-adds the overlay (0) or ends the lock through closeWin (1). setDensityV3 overrides
 * resource density while maximised, and onDestroy puts the saved metrics back.
 */
package com.lorneza.mfzz.ui.lock;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.Fore2BackSwitch;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.DensityUtils;
import com.lorneza.mfzz.utils.FingerprintUtils;
import com.lorneza.mfzz.utils.ScreenUtils;
import com.lorneza.mfzz.utils.ToastUtils;

public class TopWin {
    private Activity mactivity;
    private TextView mtvUnlock;
    private TextView mtvBalanceTimeFlag;

    /**
     * Receives the outcome of the lock; closeWin calls it with 0 after the overlay has been
     * removed.
     */
    public interface UnlockEventListener{
        void UnlockResult(int resultCode);
    }

    private UnlockEventListener mUnlockEventListener;
    private View popupView;
    private TextView mtvTime;
    private TextView mtvTimeDec;
    private FrameLayout mflLockPanel;
    /**
     * Countdown length in minutes, as passed to create and converted to milliseconds in
     * onStartMonitor.
     */
    private int mTimeLen;
    private CountDownTimer mTimer;
    /**
     * Both flag sets are written by genDefaultParamsCore and reused by adjustWindowSizeEx: max is
     * the touchable window, min adds FLAG_NOT_TOUCHABLE so touches go to whatever lies beneath.
     */
    private int mFlagsMax;
    private int mFlagsMin;
    /**
     * Order matters: windowManager must be set before showPopupWindow, initView must find the text
     * views before onStartMonitor uses them, and the view must already be added before toMin reads
     * its attached layout params.
     */
    public void create(Activity activity, int timeLen, UnlockEventListener unlockEventListener){
        mactivity=activity;
        mTimeLen = timeLen;
        mUnlockEventListener = unlockEventListener;
        windowManager= (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
        // 初始化PopupWindow的布局
        popupView = LayoutInflater.from(activity).inflate(R.layout.lock_wait_un_activity, null);
        initView();
        showPopupWindow();
        onStartMonitor(mTimeLen);

        //1.2 上报页面打开信息
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_MFZ, ActionType.ACTION_IN);
    }

    public void stop(){
        onDestroy();
    }
    /**
     * True from onStartMonitor until the countdown finishes; the drag listener ignores touches
     * while it is false.
     */
    private boolean mWaitlocking = false;
    private void setMove(){
        // 设置整个弹窗作为拖动区域
        popupView.setOnTouchListener(new View.OnTouchListener() {
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
            // Returning false leaves the event unconsumed, so outside the countdown the view
            // handles touches normally.
            if(!mWaitlocking) return  false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The start position and touch point are saved so each move is measured
                        // from touch-down rather than added up event by event.
                        initialX = layoutParams.x;
                        initialY = layoutParams.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Example: window at x=100, touch-down at rawX 500, finger now at 530, so
                        // dx=30 and x becomes 130.
                        int dx = (int) (event.getRawX() - initialTouchX);
                        int dy = (int) (event.getRawY() - initialTouchY);
                        layoutParams.x = initialX + dx;
                        layoutParams.y = initialY + dy;
                        // 确保不会拖出屏幕的左侧或顶部
                        DisplayMetrics metrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(metrics);
                        int screenWidth = metrics.widthPixels;
                        int screenHeight = metrics.heightPixels;
                        // Clamps x and y to the range 0 to screen size minus view size; on a 1080
                        // px wide screen with a 240 px view, x stays within 0..840.
                        if (layoutParams.x < 0) layoutParams.x = 0;
                        if (layoutParams.y < 0) layoutParams.y = 0;
                        // 确保不会拖出屏幕的右侧或底部
                        if (layoutParams.x > screenWidth - popupView.getWidth()) {
                            layoutParams.x = screenWidth - popupView.getWidth();
                        }
                        if (layoutParams.y > screenHeight - popupView.getHeight()) {
                            layoutParams.y = screenHeight - popupView.getHeight();
                        }

                        // 更新窗口位置参数
                        windowManager.updateViewLayout(popupView, layoutParams);
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * A width of zero or less takes the full-screen branch, whose max flags also include
     * FLAG_FULLSCREEN. As a side effect it overwrites mFlagsMax and mFlagsMin, which later resizes
     * depend on.
     */
    private WindowManager.LayoutParams genDefaultParamsCore(boolean bMoveWin, int width, int height) {
        WindowManager.LayoutParams params = null;

        if(width<=0){
            // 全屏模式 不可移动
            mFlagsMax = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            mFlagsMin = mFlagsMax | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        }else{
            // 小窗口模式
            mFlagsMax = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            mFlagsMin = mFlagsMax | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;


        }

        // bMoveWin selects the non-touchable set; showPopupWindow passes false, so the window
        // starts out touchable.
        int flags = bMoveWin ? mFlagsMin : mFlagsMax;
        params = new WindowManager.LayoutParams(
                width,
                height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                flags,
                PixelFormat.TRANSLUCENT
        );
        // Short-edges mode lets the overlay extend into a display cutout instead of stopping below
        // it.
        params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // The immersive system UI flags are set only for full-screen windows, hiding the
        // navigation and status bars.
        if(width<=0){
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        params.gravity = Gravity.CENTER;

        return params;
    }
    private WindowManager.LayoutParams genDefaultParamsEx(boolean bMoveWin) {
        // -1 is MATCH_PARENT for both dimensions, so this path always builds full-screen params.
        return genDefaultParamsCore(bMoveWin,-1,-1);
    }
    /**
     * Keeps the params in the layoutParams field for the drag listener and restarts the clock
     * before adding. It is called again when an unlock window returns 0; by then onDestroy has
     * removed the view, so addView can succeed. Any exception from addView is printed and
     * swallowed.
     */
    private void showPopupWindow() {
        try{

            layoutParams = genDefaultParamsEx(false);
            startUpdatingTime();

            // 显示PopupWindow
            windowManager.addView(popupView,layoutParams);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private WindowManager.LayoutParams layoutParams;
    // 用于控制PopupWindow的窗口管理器
    private WindowManager windowManager;
    /**
     * True only after closeWin nulls popupView; onDestroy by itself leaves it set.
     */
    public boolean isExit(){
        return popupView==null;
    }
    /**
     * Stops the countdown and the clock, drops the density callback, removes the view only while
     * it is attached and restores the display metrics. It can run more than once, for example from
     * the unlock button and again from closeWin.
     */
    public void onDestroy() {
        try{
            if (mTimer != null) mTimer.cancel();
            mHandler.removeCallbacks(timeRunnable);
            if (mDensityCallbacks != null) {
                MfzzApplication.getInstance().unregisterComponentCallbacks(mDensityCallbacks);
                mDensityCallbacks = null;
                // Zeroing the cached density makes the next setDensityV2 call re-read the
                // application values and register a new callback.
                appDensity = 0;
            }
            // 关闭PopupWindow
            // After tv_unlock the view is already removed; removing it again would throw and skip resotore.
            if (popupView != null && windowManager != null && popupView.getParent() != null) {
                windowManager.removeView(popupView);
            }
            resotore();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void initView( ) {

        // 初始化控件并设置监听器等

        mtvUnlock = popupView.findViewById(R.id.tv_unlock);
        mtvTime = popupView.findViewById(R.id.tv_time);
        mtvTimeDec = popupView.findViewById(R.id.tv_time_dec);
        mtvTimeDec.setVisibility(View.GONE);
        mflLockPanel = popupView.findViewById(R.id.fl_lock_panel);
        mflLockPanel.setBackgroundResource(R.drawable.lock_wait_bg);
        mtvBalanceTimeFlag=popupView.findViewById(R.id.tv_balance_time_flag);
        mtvBalanceTimeFlag.setVisibility(View.GONE);

        // showUnlockWnd only posts its work, so onDestroy runs first and removes this overlay
        // before the unlock window is created.
        mtvUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUnlockWnd();
                onDestroy();
            }
        });
    }
    /**
     * Created with the current thread's looper. Code 1 ends the lock, code 2 re-adds the overlay
     * and shows a retry toast; showPingerUnlockWnd sends these codes through sendMessage.
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            try {
                switch (message.what) {
                    case 1:
                        //指纹解锁成功
                        closeWin();
                        break;
                    case 2:
                    {
                        //指纹解锁失败
                        showPopupWindow();
                        ToastUtils.show(mactivity,"指纹解锁失败, 请重试");
                    }
                    break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            return false;
        }
    });
    /**
     * Moves a result onto mHandler's thread, where the window changes are made.
     */
    public void sendMessage(int what){
        Message message = new Message();
        message.what = what;
        mHandler.sendMessage(message);
    }
    private Runnable timeRunnable;
    /**
     * Removing the old runnable first stops repeated showPopupWindow calls from stacking clocks.
     * The runnable posts itself again every 1000 ms until onDestroy removes it.
     */
    private void startUpdatingTime() {
        mHandler.removeCallbacks(timeRunnable);
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                try{
                    // 更新时间
                    mtvTime.setText(DateCalcUtils.now2HHmmssStr());
                    // 每秒更新一次
                    mHandler.postDelayed(this, 1000);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        };
        mHandler.post(timeRunnable);
    }

    private void onStartMonitor(int timeLenMinutes){


        mtvTimeDec.setVisibility(View.VISIBLE);
        mtvTime.setVisibility(View.GONE);
        mWaitlocking = true;
        setMove();
        //支持移动
        mTimer = new CountDownTimer(timeLenMinutes*60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒更新UI或进行其他操作
                int totalSeconds = (int) (millisUntilFinished / 1000);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;

                // 格式化时间为 mm:ss
                String formattedTime = String.format("%02d:%02d", minutes, seconds);
                System.out.println(formattedTime);
                mtvTimeDec.setText(formattedTime);
            }
            @Override
            public void onFinish() {
                // At the end the countdown text is swapped back for the clock, dragging is turned
                // off and the overlay is enlarged again.
                mtvTimeDec.setVisibility(View.GONE);
                mtvTime.setVisibility(View.VISIBLE);
                mWaitlocking = false;
               toMax();
            }
        };

        // 启动计时器
        mTimer.start();

        // Runs right after start, so the overlay is shown full size only briefly before it
        // shrinks.
        toMin();
    }
    /**
     * Maps authResult 1 to message 1 (close) and any other value to message 2 (re-show and toast);
     * errors only show a toast.
     */
    private void showPingerUnlockWnd(){
        //指纹解析
        FingerprintUtils.getInstance().auth(mactivity, new FingerprintUtils.AuthResultListener() {
            @Override
            public void onResult(int authResult) {
                        // 0x0001 表示指纹验证成功
                if(authResult==1){
                    sendMessage(1);
                }else{
                    // 其他表示失败
                    sendMessage(2);
                }

            }
            @Override
            public void onError(int errorCode, String errorMessage){

                ToastUtils.show(mactivity,errorMessage);
            }
        });
    }
    /**
     * Unlock mode 1 or -1 opens the fingerprint window and any other value opens the password
     * window, after a 3 ms delay on a new Handler tied to the current thread.
     */
    private void showUnlockWnd(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int unlockMode = UnlockModeConfigCache.getInstance().getUnlockMode();
                //指纹
                if(unlockMode == 1 || unlockMode == -1){
                    showFingerUnlockWnd();
                } else {
                    showPwdUnlockWnd();

                }

            }
        }, 3);


    }
    /**
     * Result 0 re-adds the full-screen overlay with its clock but no countdown, because onDestroy
     * cancelled it. Result 1 ends the lock, and other codes are ignored.
     */
    private void showFingerUnlockWnd() {
        (new TopWinFinger()).create(mactivity, new TopWinFinger.WinClickEventListener() {
            @Override
            public void onClickEvent(int resultCode) {
                if(resultCode == 0){
                    showPopupWindow();
                } else if( resultCode == 1) {

                    closeWin();
                }

            }
        });
    }
    /**
     * Here authResult 1 only shows the retry toast and 2 ends the lock; errors show their message.
     */
    private void unlock() {
        //指纹
        FingerprintUtils.getInstance().auth(mactivity, new FingerprintUtils.AuthResultListener() {
            @Override
            public void onResult(int authResult) {
                if(authResult==1){

                    ToastUtils.show(mactivity,"指纹解锁失败, 请重试");
                } else if (authResult == 2) {
                    closeWin();
                }

            }
            @Override
            public void onError(int errorCode, String errorMessage){
                ToastUtils.show(mactivity,errorMessage);

            }
        });
    }
    /**
     * Same result handling as the fingerprint window: 0 re-shows the overlay and 1 ends the lock.
     */
    private void showPwdUnlockWnd() {
        (new TopWinPwd()).create(mactivity, new TopWinPwd.WinClickEventListener() {
            @Override
            public void onClickEvent(int resultCode) {
                if(resultCode == 0){
                   showPopupWindow();
                } else if( resultCode==1) {

                    closeWin();
                }

            }
        });
    }
    /**
     * Same result handling through a dialog; any exception while building or showing it is printed
     * and swallowed.
     */
    private void showPwdUnlockWndOld() {
        try{
            new UnlockPwdInDialog(mactivity,MfzzApplication.getInstance(),
                    new UnlockPwdInDialog.WinClickEventListener() {
                        @Override
                        public void onClickEvent(int resultCode) {
                            if(resultCode == 0){
                                showPopupWindow();
                            } else if( resultCode==1) {

                                closeWin();
                            }

                        }
                    },true).show();


        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Removes the overlay, reports 0, brings MainActivity forward and switches it to its plan
     * screen, then nulls popupView so isExit returns true. An exception at any step skips the
     * remaining ones.
     */
    private void closeWin(){
        try {
            onDestroy();

            mUnlockEventListener.UnlockResult(0);
            Fore2BackSwitch.moveTaskToFore((MainActivity) MainActivity.getContext(), MainActivity.class);
            MainActivity.switch2plan();
            popupView=null;
        } catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Shrinks to an 80x80 dp non-touchable icon in the top-right corner, swaps in the logo
     * background and sends the app task to the back.
     */
    private void toMin(){
        adjustWindowSizeEx(80,80,false);
        // 显示剩余时间
        mflLockPanel.setBackgroundResource(R.drawable.logo);
        mtvBalanceTimeFlag.setVisibility(View.VISIBLE);
        Fore2BackSwitch.moveTaskToBack((MainActivity) MainActivity.getContext(),true);
    }
    /**
     * Restores the lock background, hides the remaining-time flag, goes back to full size with
     * touch input and brings the task to the front.
     */
    private void toMax(){
        try{

            mflLockPanel.setBackgroundResource(R.drawable.lock_wait_bg);
            mtvBalanceTimeFlag.setVisibility(View.GONE);

            adjustWindowSizeEx(-1,-1,true);
            Fore2BackSwitch.moveTaskToFore(mactivity, MainActivity.class);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * The maximised case uses the real screen size centred with the max flags, then rescales
     * density. The small case converts dp to px, anchors top-right and applies the min flags.
     * Example: 80 dp at density 3 gives 240 px for the width, the height and the x offset from the
     * right edge.
     */
    private void adjustWindowSizeEx(int witdth, int height, boolean bMax){
        // Reads the parameters from the attached view, so showPopupWindow must have added it.
        // Otherwise this is null and nothing is adjusted.
        WindowManager.LayoutParams layoutParams =
                (WindowManager.LayoutParams)popupView.getLayoutParams();
        if (layoutParams == null) return;

        if(bMax){
            // Elements 0 and 1 of the returned array are used as width and height in pixels.
            int[] cvss= ScreenUtils.getScreenRealSize(MfzzApplication.getInstance().getApplicationContext());

            layoutParams.width = cvss[0];
            layoutParams.height = cvss[1];
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.x = 0;
            layoutParams.y= 0;
            layoutParams.flags = mFlagsMax;
            // Rescales against a 540-unit-wide design; on a 1080 px wide screen the density
            // becomes 2.0.
            setDensityV3(540,1f);

        }else{

            layoutParams.width = DensityUtils.dip2px(mactivity,witdth);

            layoutParams.height = DensityUtils.dip2px(mactivity,height);
            layoutParams.gravity = Gravity.TOP| Gravity.RIGHT;
            layoutParams.flags = mFlagsMin;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) mactivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            int widthScreen = displayMetrics.widthPixels;

            layoutParams.x = DensityUtils.dip2px(mactivity,witdth);
            layoutParams.y= 0;

        }

        // 设置新的布局参数并调用 updateViewLayout 更新视图
        windowManager.updateViewLayout(popupView, layoutParams);
    }
    /**
     * Copy of the resource metrics taken by setDensityV3 before it overwrites them, so that
     * resotore can put them back.
     */
    private DisplayMetrics oldDisplayMetrics = new DisplayMetrics();
    private boolean needRestore = false;
    /**
     * Only acts after setDensityV2 has run; it copies the saved values back into the activity's
     * resource display metrics.
     */
    private void resotore(){
        if(needRestore) {
            DisplayMetrics metric = mactivity.getResources().getDisplayMetrics();
            metric.setTo(oldDisplayMetrics);
        }
    }
    /**
     * Reads the default display's metrics, recomputes their density with setDensityV2, saves the
     * current resource metrics, then writes the new density, scaledDensity and densityDpi into
     * popupView's resources so that later dp conversions use them.
     */
    public void setDensityV3(final float uiWidth, final float ratio) {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        setDensityV2(MfzzApplication.getInstance(), dm, uiWidth,ratio);
        Resources res = popupView.getResources();
        oldDisplayMetrics.setTo(res.getDisplayMetrics());//保存初始的resotre可以恢复原样
        res.getDisplayMetrics().density = dm.density;
        res.getDisplayMetrics().scaledDensity = dm.scaledDensity;
        res.getDisplayMetrics().densityDpi = dm.densityDpi;
    }

    /**
     * 适配目标： UI的控件尺寸与UI大小不存在等比例, 按比例缩放
     *
     * 操作步骤：
     *  1、DisplayMetrics dm = new DisplayMetrics();
     *  2. 调用setDensityV2
     *
     *  @param application Target application
     *  @param dm target DisplayMetrics
     *  @param uiWidth uiWidth
     *  @param ratio ratio
     */
    private float appDensity;
    /**
     * Application scaledDensity cached on the first call and refreshed when the font scale
     * changes; its ratio to appDensity keeps the user's font scale.
     */
    private float appScaleDensity;
    /**
     * The registered callback, kept so onDestroy can unregister it.
     */
    private ComponentCallbacks mDensityCallbacks;
    /**
     * Sets needRestore and writes the computed values into dm; the application's own metrics are
     * only read here.
     */
    public void setDensityV2(final Application application, final DisplayMetrics dm, final float uiWidth,float ratio) {
        needRestore = true;
        // 适配字体
        DisplayMetrics appDm = application.getResources().getDisplayMetrics();
        // Caches the application's density and registers the callback only on the first call since
        // creation or the last onDestroy. Later calls reuse the cached values.
        if (appDensity == 0 || appScaleDensity == 0) {
            appDensity = appDm.density;
            appScaleDensity = appDm.scaledDensity;

            //监听系统大小发生变化后重新设置字体的缩放
            application.registerComponentCallbacks(mDensityCallbacks = new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Only the scaled density is refreshed on a configuration change; appDensity
                    // keeps the first cached value.
                    if( newConfig!=null && newConfig.fontScale > 0 ) {
                        appScaleDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }
                @Override
                public void onLowMemory() {

                }
            });
        }
        // 计算当前的density
        float density = appDm.widthPixels / uiWidth*ratio;
        // 字体尺寸按比例缩放
        float scale = appScaleDensity / appDensity;//保证字体在系统变更大小的情况下也可以缩放
        // Example: width 1080, uiWidth 540, ratio 1 give density 2.0; with application density 3.0
        // and scaledDensity 3.3, scale is 1.1, scaledDensity becomes 2.2 and densityDpi becomes
        // 320.
        float scaledDensity =  scale * density;
        dm.density =  density;
        dm.scaledDensity = scaledDensity;//字体在系统变更大小的情况下也可以缩放
        dm.densityDpi = (int) (160 * density);//DisplayMetrics类属性densityDpi，该属性表示屏幕每英寸含有多少个像素点
    }
}
