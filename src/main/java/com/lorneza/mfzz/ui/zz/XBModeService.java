/*
 * Runs a focus session as a full-screen overlay window drawn over other apps, with a ZZCtrlBar
 * that owns the overlay's controls and timer. onCreate inflates the layout, adds it to the
 * WindowManager, initialises the control bar and builds a Handler. Window size changes from the
 * AIDL binder, from the LockServiceHandler callbacks and from onStartCommand are queued as
 * messages to that Handler. Minimising shrinks the overlay to a 1x1 window so the opened app can
 * be used, and restoring applies freshly built full-screen params. onStartCommand must supply a
 * ZZContext before the bar can show the session's name, description and figures.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.lorneza.mfzz.IZZAidlInterface;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.lock.LockServiceHandler;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.utils.ScreenUtils;
import com.lorneza.mfzz.utils.StringUtils;

/**
 * 窗口管理 - 专注服务
 */
public class XBModeService extends Service implements LockServiceHandler.ProcessStatusChangeEvent, ZZCtrlBar.ZZXBEventListener {

    private WindowManager mWindowManager;
    /**
     * Created at the end of onCreate; sendMessage before that throws inside its own try block, so
     * the message is printed and dropped.
     */
    private Handler _handler;
    /**
     * The single view added to the WindowManager in onCreate; every resize updates its layout, and
     * onDestroy removes it.
     */
    private View overlayView;
    /**
     * Kept between onStartCommand calls, so a later start without the extra reuses the last parsed
     * context.
     */
    private ZZContext _ZZContext;
    private MyBinder myBinder;
    private ZZCtrlBar zzCtrlBar;

    /**
     * 生成参数信息
     */
    private WindowManager.LayoutParams genDefaultParamsCore(boolean notTouchable, int width, int height) {
        // 全屏窗口额外隐藏状态栏
        int flag = (width <= 0) ? (
                LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS |
                        LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                        LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        LayoutParams.FLAG_FULLSCREEN |
                        LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
                : (
                LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS |
                        LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                        LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );

        // 窗口不接收触摸事件
        if (notTouchable) {
            // Touches then pass through to the window underneath, which the 1x1 window built in
            // doExecute relies on.
            flag |= LayoutParams.FLAG_NOT_TOUCHABLE;
        }

        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission and API 26 or later,
        // or addView fails.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, LayoutParams.TYPE_APPLICATION_OVERLAY, flag, PixelFormat.TRANSLUCENT);
        // Lets the overlay extend into the display cutout area on the short edges.
        params.layoutInDisplayCutoutMode = LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // Only a non-positive width counts as full screen, so the -1 x -1 params hide the system
        // bars and the 1x1 params from doExecute do not.
        if (width <= 0) {
            // 隐藏状态栏系统UI元素
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        params.gravity = Gravity.CENTER;
        return params;
    }

    /**
     * 生成参数信息
     */
    private WindowManager.LayoutParams genDefaultParamsEx(boolean notTouchable) {
        // -1 is MATCH_PARENT, which also selects the full-screen flag set in genDefaultParamsCore.
        int width = -1;
        int height = -1;
        return genDefaultParamsCore(notTouchable, width, height);
    }

    /**
     * 生成默认的最大化窗口数据
     */
    private WindowManager.LayoutParams genDefaultParams() {
        return genDefaultParamsEx(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myBinder = new MyBinder();
        // 获取窗口管理器
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        Density.setDensityV3(getApplication(), getApplicationContext(), 540.0F);
        // 放置悬浮窗口
        overlayView = inflater.inflate(R.layout.activity_zz2, null);
        zzCtrlBar = new ZZCtrlBar();
        zzCtrlBar.init(overlayView, overlayView.getContext(), getApplicationContext(), null, this);

        // Registers this service with LockServiceHandler as its ProcessStatusChangeEvent listener.
        LockServiceHandler.getInstance().init(getApplicationContext(), this);
        // 添加Window Manager view
        mWindowManager.addView(overlayView, genDefaultParams());
        zzCtrlBar.zzStopInit();
        zzCtrlBar.zzZoominInit();
        zzCtrlBar.zzWhitelistInit();
        zzCtrlBar.zzEditInit();
        zzCtrlBar.lightInit();
        zzCtrlBar.musicInit();
        zzCtrlBar.envInit();
        zzCtrlBar.zzbgInit();
        zzCtrlBar.zzPauseInit();
        zzCtrlBar.progressBarInit();
        // onCreate runs on the main thread, so this Handler uses the main looper, and
        // binder-thread requests are carried over to it before they touch the window.
        _handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    // Returning false only lets Handler.handleMessage run as well, and the plain
                    // Handler's version does nothing.
                    if (msg.what == DataConstants.MESSAGE_WIN_MIN) {
                        Win2Min();
                        return false;
                    } else if (msg.what == DataConstants.MESSAGE_WIN_MAX) {
                        adjustWindowSizeV2(genDefaultParamsEx(false));
                        return false;
                    } else if (msg.what == DataConstants.MESSAGE_OPEN_APP) {// 恢复窗口+应用打开
                        // A null package is ignored and the window keeps its size, because this
                        // branch returns without restoring.
                        if (msg.obj != null) {
                            String pkgName = msg.obj.toString();
                            openApp(pkgName);
                        }
                        return false;
                    } else if (msg.what == DataConstants.MESSAGE_CHANGE_ENV) {// 恢复窗口+打开编辑环境
                        if (msg.obj != null) {
                            String envCode = msg.obj.toString();
                            changeEnv(envCode);
                        }
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
                // 其他消息或出错时恢复全屏窗口
                adjustWindowSizeV2(genDefaultParamsEx(false));
                return false;
            }
        });
    }

    private void openApp(String pkgName) {
        System.out.println("openApp  " + pkgName);
        // Only a result of 0 minimises the overlay and starts monitoring; any other result leaves
        // the overlay as it is.
        int ret = LockServiceHandler.getInstance().start(pkgName);
        if (ret == 0) {
            // toFG only queues MESSAGE_WIN_MIN, so the resize runs after the current message has
            // been handled.
            toFG(pkgName);
            LockServiceHandler.getInstance().startMonitor();
        }
    }

    private void changeEnv(String envCode) {
        // Only logs the code; handleMessage restores the full-screen window afterwards.
        System.out.println("changeEnv  " + envCode);
    }

    /**
     * 线程通知的窗口变化事件
     */
    @Override
    public void doExecute(int eventType, Object param, Object ext) {
        // 2001 shrinks the overlay to a 1x1 window that ignores touches, and 2002 ends the service
        // so that onDestroy runs; other event types are ignored.
        if (eventType == 2001) {
            adjustWindowSizeV2(genDefaultParamsCore(true, 1, 1));
        } else if (eventType == 2002) {
            stopSelf();
        }
    }

    private void onStopZZ() {
        // The timer is stopped before stopSelf; onDestroy then stops LockServiceHandler and
        // removes the overlay.
        zzCtrlBar.stopTimer();
        stopSelf();
    }

    private void onPauseZZ() {
        // Pauses or continues the overlay's timer and shows the overlay again with its status.
        zzCtrlBar.pauseRequest();
        sendMessage(DataConstants.MESSAGE_WIN_MAX);
    }

    private void onContinueZZ() {
        // Resumes the timer without resizing the window.
        zzCtrlBar.continueTimer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing or empty extra keeps the context from an earlier start. Without any context
        // the service stops, because _ZZContext is used below.
        String ZZContextJson = intent != null ? intent.getStringExtra("ZZContext") : null;
        if (!StringUtils.isEmpty(ZZContextJson)) {
            _ZZContext = ZZContext.parse(ZZContextJson);
        }
        if (_ZZContext == null) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        // The context fields are pushed to the bar on every start, so a new extra replaces the
        // name and description shown.
        zzCtrlBar.objectNameInit(_ZZContext.getObjName());
        zzCtrlBar.objectDescInit(_ZZContext.getObjDesc());
        zzCtrlBar.setCalcUI(_ZZContext);
        // 恢复窗口
        sendMessage(DataConstants.MESSAGE_WIN_MAX);
        // If the system recreates the service with a null intent, _ZZContext starts out null and
        // the check above stops the service.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops LockServiceHandler first, so it reports no more events while the bar and overlay
        // are torn down.
        LockServiceHandler.getInstance().stop();
        zzCtrlBar.onDestroy();
        if (overlayView != null) {
            mWindowManager.removeView(overlayView);
        }
    }

    /**
     * Any exception, such as _handler still being null, is printed and the message is dropped.
     */
    private void sendMessage(int what) {
        try {
            Message message = new Message();
            message.what = what;
            _handler.sendMessage(message);
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    private void sendMessageEx(int what, Object obj) {
        try {
            Message message = new Message();
            message.what = what;
            // obj carries the package name or environment code, which handleMessage reads back
            // with toString.
            message.obj = obj;
            _handler.sendMessage(message);
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    // 窗口缩到最小
    private void Win2Min() {
        // Reuses the overlay's current params and changes only the size, so flags such as
        // touchability stay as they were last set.
        adjustWindowSizeEx(1, 1, false);
    }

    private void Win2Max() {
        try {
            adjustWindowSizeEx(-1, -1, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void adjustWindowSizeEx(int width, int height, boolean isFull) {
        // Changes the LayoutParams object the view already holds; with isFull the arguments are
        // ignored, and the [width, height] pair from getScreenRealSize is used.
        WindowManager.LayoutParams paramsTmp = (WindowManager.LayoutParams) overlayView.getLayoutParams();
        if (isFull) {
            int[] mPhoneSize = ScreenUtils.getScreenRealSize(getApplicationContext());
            paramsTmp.width = mPhoneSize[0];
            paramsTmp.height = mPhoneSize[1];
        } else {
            paramsTmp.width = width;
            paramsTmp.height = height;
        }

        mWindowManager.updateViewLayout(overlayView, paramsTmp);
    }

    private void adjustWindowSizeV2(WindowManager.LayoutParams params) {
        // Replaces the whole param set, so flags, gravity and system UI visibility revert to what
        // genDefaultParamsCore built.
        mWindowManager.updateViewLayout(overlayView, params);
    }

    @Override
    public void toFG(String fgPkgName) {
        // The package name is not read; every foreground report minimises the overlay.
        sendMessage(DataConstants.MESSAGE_WIN_MIN);
    }

    @Override
    public void toBG(String bgPkgName) {
        // 恢复窗口
        sendMessage(DataConstants.MESSAGE_WIN_MAX);
    }

    /**
     * The int action arguments of minWin, restoreWin, stopZZ, pauseZZ and continueZZ are not read.
     */
    class MyBinder extends IZZAidlInterface.Stub {

        // 最小化
        @Override
        public void minWin(int minWinAction) {
            sendMessage(DataConstants.MESSAGE_WIN_MIN);
        }

        @Override
        public void restoreWin(int restoreWinAction) {
            // 恢复窗口
            sendMessage(DataConstants.MESSAGE_WIN_MAX);
        }

        @Override
        public void stopZZ(int stopZZAction) throws RemoteException {
            onStopZZ();
        }

        @Override
        public void pauseZZ(int pauseZZAction) throws RemoteException {
            onPauseZZ();
        }

        @Override
        public void continueZZ(int continueZZAction) throws RemoteException {
            onContinueZZ();
        }

        @Override
        public void restoreWinEx(int restoreWinExAction, String restoreWinExData) throws RemoteException {
            // Any other action is ignored, so no message is sent and the window keeps its size.
            if (restoreWinExAction == DataConstants.CMD_F2B_OPEN_APP) {
                sendMessageEx(DataConstants.MESSAGE_OPEN_APP, restoreWinExData); // 恢复窗口+应用打开
            } else if (restoreWinExAction == DataConstants.CMD_F2B_CHANGE_ENV) {
                sendMessageEx(DataConstants.MESSAGE_CHANGE_ENV, restoreWinExData); // 恢复窗口+打开编辑环境
            }
        }
    }

}
