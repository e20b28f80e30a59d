/*
 * Shows a full-screen overlay that starts fingerprint authentication as soon as it appears and
 * reports the outcome through one listener. Code 1 means success; code 0 comes when the user
 * closes the window, on an authentication error, or 5 seconds after a failed match. create stores
 * the listener and window manager, inflates the layout, wires the buttons and then adds the view,
 * which starts authentication. onDestroy removes the view only once and cancels any pending
 * delayed close.
 */
package com.lorneza.mfzz.ui.lock;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.FingerprintUtils;

public class TopWinFinger {
    private Activity mactivity;

    /**
     * The listener must be set before showPopupWindow, because authentication begins there and its
     * callbacks call the listener.
     */
    public void create(Activity activity,  WinClickEventListener winClickEventListener){
        mactivity=activity;

        // 初始化PopupWindow的布局
        mWinClickEventListener=winClickEventListener;
        windowManager= (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
        popupView = LayoutInflater.from(activity).inflate(R.layout.lock_in_finger_fullscreen, null);
        initView();
        showPopupWindow();

    }

    /**
     * Builds the same params as TopWin, but the flag sets are locals; genDefaultParamsEx always
     * passes -1, so only the full-screen branch is reached.
     */
    private WindowManager.LayoutParams genDefaultParamsCore(boolean bMoveWin, int width, int height) {
        WindowManager.LayoutParams params = null;

        int mFlagsMax,mFlagsMin;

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

        int flags = bMoveWin ? mFlagsMin : mFlagsMax;
        params = new  WindowManager.LayoutParams(
                width,
                height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                flags,
                PixelFormat.TRANSLUCENT
        );
        params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        if(width<=0){
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        params.gravity = Gravity.CENTER;

        return params;
    }
    private WindowManager.LayoutParams genDefaultParamsEx(boolean bMoveWin) {
        return genDefaultParamsCore(bMoveWin,-1,-1);
    }

    private boolean mCheckPwd = true;
    public interface WinClickEventListener{
        void onClickEvent(int resultCode);
    }
    private WinClickEventListener mWinClickEventListener;
    /**
     * addView is not wrapped in a try block, so a failure propagates to the caller of create and
     * authentication never starts.
     */
    private void showPopupWindow() {

            // 显示PopupWindow
            windowManager.addView(popupView, genDefaultParamsEx(false));
            unlock();


    }

    // 用于控制PopupWindow的窗口管理器
    private WindowManager windowManager;
    private View popupView;
    /**
     * The null check makes repeated calls harmless, and removeCallbacksAndMessages(null) drops a
     * pending delayed close so the listener is not called again after removal.
     */
    public void onDestroy() {
        if (popupView != null && windowManager != null) {
            mHandler.removeCallbacksAndMessages(null);
            windowManager.removeView(popupView);
            popupView = null;
        }
    }
    private void initView( ) {

        // 初始化控件并设置监听器等
        popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDestroy();
                if (mWinClickEventListener!=null) mWinClickEventListener.onClickEvent(0);
            }
        });
        // Each tap starts another authentication request.
        popupView.findViewById(R.id.iv_un_pinger).setOnClickListener(new View.OnClickListener() { @Override
            public void onClick(View v) {
                unlock();
            }
        });
        mtvTips = popupView.findViewById(R.id.tv_pwd_tips);
        mtvTips.setVisibility(View.GONE);

    }
    private TextView mtvTips;
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            return false;
        }
    });
    private void unlock() {
        //指纹
        FingerprintUtils.getInstance().auth(mactivity, new FingerprintUtils.AuthResultListener() {
            @Override
            public void onResult(int authResult) {
                // 0x0001 表示指纹验证成功
                if(authResult==1){
                    mtvTips.setText("指纹解锁成功！");
                    mtvTips.setVisibility(View.VISIBLE);
                    mWinClickEventListener.onClickEvent(1);
                    onDestroy();
                } else {
                    mtvTips.setText("指纹认证失败！");
                    mtvTips.setVisibility(View.VISIBLE);
                    decCloseWnd();
                }

            }
            @Override
            public void onError(int errorCode, String errorMessage){
                // Any authentication error reports 0 and closes the window at once.
                mWinClickEventListener.onClickEvent(0);
                onDestroy();
            }
        });
    }
    /**
     * Each failure posts its own runnable; the first one to run reports 0 and calls onDestroy,
     * which clears any others still queued.
     */
    private void decCloseWnd(){
        Runnable closeRunnable = new Runnable() {
            @Override
            public void run() {
                mWinClickEventListener.onClickEvent(0);
                onDestroy();
            }
        };

        // 5秒后关闭窗口
        mHandler.postDelayed(closeRunnable, 5000);
    }
}
