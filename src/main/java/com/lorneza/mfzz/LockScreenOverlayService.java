/*
 * Shows a full-screen translucent window drawn over other apps and drives it from a main-thread
 * Handler. A background thread started from onStartCommand posts message 1 about once a second,
 * which raises a counter shown in a text view and moves the circular progress bar to that counter
 * modulo 100. toFG and toBG are the ProcessStatusChangeEvent callbacks this service registers with
 * LockServiceHandler in onCreate. They post messages 2 and 3, which shrink the overlay to 1x1
 * pixels or restore it to the real screen size, but only while a tap on the event label has not
 * set the pause flag. onDestroy sets the exit flag the thread polls and removes the overlay.
 */
package com.lorneza.mfzz;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorneza.mfzz.base.lock.LockServiceHandler;
import com.lorneza.mfzz.base.lock.WeChatUtils;
import com.lorneza.mfzz.comui.CircularProgressBar;
import com.lorneza.mfzz.comui.GeneralWithTitleDialog;
import com.lorneza.mfzz.ui.zz.ZZContext;
import com.lorneza.mfzz.utils.ScreenUtils;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.whitelist.DialogActivity;
import com.lorneza.mfzz.whitelist.FloatingWindowManager;

public class LockScreenOverlayService extends Service implements LockServiceHandler.ProcessStatusChangeEvent {



    private WindowManager windowManager;
    private View overlayView;

    private TextView tvTestEvent;

    private TextView tvStartupTest;

    /**
     * Number of ticks handled by updateText, starting at 0; it is read and written only on the
     * main thread.
     */
    private int valuCnt;
    private Handler _handler;

    private Thread _parserThread;


    /**
     * Set in onDestroy; the tick thread checks it before each one-second cycle and leaves its loop
     * once it is true.
     */
    private boolean _wasExited;



    private CircularProgressBar progressBar;

    private WindowManager.LayoutParams _paramsOld;

    private ZZContext _ZZContext;

    /**
     * Once a tap on tvTestEvent sets this, toFG and toBG drop every event, so the overlay keeps
     * its current size; nothing in this class sets it back to false.
     */
    private boolean _pause = false;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    private View.OnSystemUiVisibilityChangeListener mOnSystemUiVisibilityChangeListener =
            new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {

        }
    };
    @Override
    public void onCreate() {
        super.onCreate();
        // 获取 WindowManager
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // 加载悬浮窗视图
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        overlayView = inflater.inflate(R.layout.lock_app_service, null);

        // Registers this service as the status-change listener, so LockServiceHandler can reach
        // toFG and toBG.
        LockServiceHandler.getInstance().init(getApplicationContext() ,this);


        tvTestEvent = overlayView.findViewById(R.id.tvTestEvent);
        tvTestEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("onClick ");
                // Pausing before the dialog opens stops later foreground or background events from
                // resizing the overlay underneath it.
                _pause = true;

                showDlg();

            }
        });
          tvStartupTest = overlayView.findViewById(R.id.tvStartupTest);
          tvStartupTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("startup test app ");

               WeChatUtils.isWeChatInstalled(getApplicationContext());
               WeChatUtils.isWeChatLaunchable(getApplicationContext());
               // A result of 0 from start is taken as success, and only then is the overlay shrunk
               // through toFG (unless paused) and monitoring started.
               int rlt =  LockServiceHandler.getInstance().start("com.tencent.mm");
               if(rlt == 0){
                   toFG("com.tencent.mm");
                   LockServiceHandler.getInstance().startMonitor();
               }


            }
        });

        progressBar = overlayView.findViewById(R.id.circular_progress_bar);

        progressBar.setProgress(100); // 设置初始进度为100%

        // 配置 WindowManager.LayoutParams
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,

                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS |
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT
        );

        // Lets the overlay extend into display cutouts on the short edges, so that together with
        // FLAG_LAYOUT_NO_LIMITS it covers the whole physical screen.
        params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // Asks for the status and navigation bars to be hidden; immersive sticky lets a swipe show
        // them only for a moment.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // 设置悬浮窗的位置为屏幕中央
        params.gravity = Gravity.CENTER;

        // 将视图添加到 WindowManager
        windowManager.addView(overlayView, params);



        overlayView.setOnSystemUiVisibilityChangeListener(mOnSystemUiVisibilityChangeListener );

         // Created in onCreate, so it runs on the main looper, which updateText needs in order to
         // touch views. Messages 2 and 3 shrink and restore the overlay window.
         _handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {

                    case 1:
                        updateText();
                        break;
                    case 2:
                        Win2Min();
                        break;
                    case 3:
                        Win2Max();
                        break;

                }

                // Returning false lets Handler fall through to its own handleMessage, which is not
                // overridden here and does nothing.
                return false;
            }
        });
    }




    /**
     * Adds the titled dialog layout as a second overlay window sized to its content.
     * FLAG_NOT_FOCUSABLE keeps it from taking key input, and no reference to it is kept. An
     * exception from addView, such as one caused by a missing overlay permission, is only printed.
     */
    private void showDlg() {
        try {


            // 显示悬浮对话框
            WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT

            );
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_with_title_general, null);
            windowManager.addView(dialogView, dialogParams);

        }catch(Exception e){
            e.printStackTrace();

        }

    }
    /**
     * Creates the FloatingWindowManager on the first call and reuses that instance afterwards.
     */
    private void testDlg() {
        if(_floatingWindowManager == null ){
            _floatingWindowManager = new FloatingWindowManager(getApplicationContext());
        }

       _floatingWindowManager.showFloatingView();
    }

    private  void callFgWnd(){


          // A service has no activity task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to
          // start an activity from it.
          Intent intent = new Intent(this, DialogActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);


    }

    /**
     * 退出锁机模式
     */
    private void confirmExitLocked (){
        try {
            GeneralWithTitleDialog dialogWithTitle = new GeneralWithTitleDialog(overlayView.getContext());
            dialogWithTitle.setMsg("确定退出当前锁机模式吗？");
            dialogWithTitle.setTitleText("深度专注模式");
            dialogWithTitle.setOkBtnText("确定");
            dialogWithTitle.setOkBtn(false, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The handler is stopped before stopSelf, which leads to onDestroy ending the
                    // tick thread and removing the overlay.
                    LockServiceHandler.getInstance().stop();
                    // 停止自身
                    stopSelf();

                }
            });

            dialogWithTitle.show();

        }catch (Exception ex){
            ex.printStackTrace();

        }

    }



    /**
     * Starts the tick thread at most once per service instance: later calls see a non-null
     * _parserThread and return. The thread posts message 1 and then sleeps one second, so
     * updateText runs about once a second until _wasExited is set. An interrupt during the sleep
     * is caught, and the loop carries on.
     */
    private void calcTime() {

        if(_parserThread != null){
            return;
        }

        _parserThread = new Thread(new Runnable() {
            @Override
            public void run() {

                System.out.println(Thread.currentThread().getName() + "当前线程calcTime运行开始===========");
                try{


                        // 每秒通知主线程刷新一次
                        while (!_wasExited) {

                            try {
                                Message message = new Message();
                                message.what = 1;
                                _handler.sendMessage(message);

                                Thread.sleep(1000);


                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                           System.out.println(Thread.currentThread().getName() + "运行中");


                        }



                }catch(Exception ex){
                    ex.printStackTrace();

                }
                finally {

                    System.out.println(Thread.currentThread().getName() + "当前线程calcTime运行结束===========");
                }

            }
        });
        _parserThread.start();

    }


  /**
   * Runs on the main thread through message 1. For example, after 150 ticks the label shows "150"
   * and the bar position is 150 % 100 = 50, so the position returns to 0 every 100 ticks.
   */
  private void updateText(){

      int m ;
      valuCnt += 1;
      tvTestEvent.setText(valuCnt+"");

      m = valuCnt % 100;
      if(m >= (100)){
          m = 0;

      }
      progressBar.setProcessPos(m);
      progressBar.invalidate();

  }
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the framework has no such dimension, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it recreates a START_STICKY service, so the extra
        // is read only when an intent is present; with no usable string, the previous _ZZContext
        // is kept.
        String jstr = intent == null ? null : intent.getStringExtra("ZZContext");
        if(!StringUtils.isEmpty(jstr)){
            _ZZContext = ZZContext.parse(jstr);

        }

       // Called on every start command; calcTime ignores every call after the first.
       calcTime();

         return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The flag is set before the view is removed so the tick thread stops posting updates; a
        // message already queued may still run.
        _wasExited = true;
        // 移除悬浮窗视图
        if (overlayView != null) {
            windowManager.removeView(overlayView);
        }

    }


    /**
     * Posts a message carrying the given what code to the main-thread handler; any failure is
     * printed and dropped.
     */
    private void sendMessage(int backgroundStatusChanged) {
        try {
            Message message = new Message();
            message.what = backgroundStatusChanged;
            _handler.sendMessage(message);

        }catch (Exception ex){
            ex.printStackTrace();

        }
    }

    private void Win2Min() {


        // A 1x1 window keeps the overlay attached while it covers almost nothing.
        adjustWindowSizeEx(1,1,false);
    }
    private void Win2Max( ) {

        try {

            // The -1 sizes are ignored because fullScreen is true; the real screen size is used
            // instead.
            adjustWindowSizeEx(-1,-1,true);


        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Reuses the overlay's current layout params, so its type, flags and gravity stay the same and
     * only the width and height change before updateViewLayout applies them. Index 0 of
     * getScreenRealSize is used as the width and index 1 as the height.
     */
    private void adjustWindowSizeEx(int dw, int dh , boolean fullScreen){

        WindowManager.LayoutParams params = (WindowManager.LayoutParams)overlayView.getLayoutParams();
        if(fullScreen){
            int[] wh =ScreenUtils.getScreenRealSize(getApplicationContext());

            params.width = wh[0];
            params.height = wh[1];
        }else{
            params.width = dw;
            params.height = dh;

        }

        windowManager.updateViewLayout(overlayView,params);



    }

    private FloatingWindowManager _floatingWindowManager;


    /**
     * Routing the change through _handler makes the resize run on the main thread that created the
     * overlay; message 2 shrinks the overlay here, and toBG's message 3 restores it.
     */
    @Override
    public void toFG(String packageName) {
        if(_pause){
            return;
        }
        sendMessage( 2);
    }

    @Override
    public void toBG(String packageName) {
        if(_pause){
            return;
        }
        sendMessage( 3);
    }

}
