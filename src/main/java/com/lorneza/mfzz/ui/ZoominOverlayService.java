/*
 * Shows a small draggable floating window over other apps with a focus session's object name,
 * timer and status. onCreate inflates the layout, adds it to the window manager, builds the
 * message handler, wires the two title buttons and sets up dragging; onStartCommand then parses
 * the session context from the intent and fills the texts. Bound clients push timer and status
 * strings through the binder, which only posts messages to uiMessageHandler, and the views change
 * inside its messageProc. The close and zoom-out buttons notify the UI side through
 * S2UIMessageSender and stop the service, and onDestroy removes the overlay.
 */
package com.lorneza.mfzz.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorneza.mfzz.IZoominAidlInterface;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.S2UIMessageSender;
import com.lorneza.mfzz.base.Service2UIProtocol;
import com.lorneza.mfzz.base.UIMessageHandler;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.ui.zz.ZZContext;
import com.lorneza.mfzz.utils.StringUtils;

public class ZoominOverlayService extends Service{

    private MyBinder myBinder;
    private WindowManager windowManager;
    private TextView tvObjectName;
    private TextView tvTimer;
    private TextView tvStatus;
    private ImageView ivZoomout;
    private View overlayView;

    private S2UIMessageSender s2UIMessageSender;
    private UIMessageHandler uiMessageHandler;
    /**
     * Session data parsed in onStartCommand. It stays null until an intent carries a non-empty
     * ZZContext extra, and showText(false) reads it.
     */
    private ZZContext _ZZContext;
    private boolean mwasStop;
    /**
     * Layout params of the overlay window, shared by the addView call and the drag listener. The
     * listener changes x and y in place and pushes them back with updateViewLayout.
     */
    private WindowManager.LayoutParams mParams;

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    /**
     * Binder calls do not touch views directly. They post MESSAGE_CHANGE_TIME and
     * MESSAGE_CHANGE_STATUS to uiMessageHandler, which initUIHandler handles.
     */
    class MyBinder extends  IZoominAidlInterface.Stub{
        @Override
        public void updateTime(String time){
            uiMessageHandler.sendMessageEx(DataConstants.MESSAGE_CHANGE_TIME, time);
        }

        @Override
        public void updateStatus(String status) {
            uiMessageHandler.sendMessageEx(DataConstants.MESSAGE_CHANGE_STATUS, status);
        }

        @Override
        public void stopZZ() {
            mwasStop = true;
        }

    }

    private WindowManager.LayoutParams genDefaultParamsCore(boolean enableTouch, int w, int h)
    {
        // Full width and content height, anchored top-left at offset (20, 20). FLAG_NOT_FOCUSABLE
        // keeps key input with the window behind, and touches outside the overlay pass through to
        // it.
        mParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        mParams.gravity = Gravity.TOP | Gravity.START;
        mParams.x = 20;
        mParams.y = 20;
        return mParams;
    }


    private WindowManager.LayoutParams genDefaultParamsEx(boolean enableTouch)
    {
        return  genDefaultParamsCore(enableTouch, 520, 200);
    }

    private WindowManager.LayoutParams genDefaultParams()
    {
        return  genDefaultParamsEx(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The binder methods use uiMessageHandler, which is set further down. Android calls onBind
        // only after onCreate returns, so the handler exists by the first binder call.
        myBinder = new MyBinder();

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        float width = 520;
        Density.setDensityV3(getApplication(), getApplicationContext(), width);

        // Inflated with a null parent because the window manager, not a view hierarchy, hosts it.
        // Every later findViewById goes through overlayView.
        overlayView = inflater.inflate(R.layout.activity_zz_zoomin, null);
        windowManager.addView(overlayView, genDefaultParams());

        // Order matters: the sender and handler must exist before the title buttons or the binder
        // can use them, and initData must run after inflation to find the text views.
        initS2UIChannel();
        initUIHandler();

        initTitlebar();
        initData();

        overlayView.setOnTouchListener(new View.OnTouchListener() {
            private int initialX, initialY;
            private float initialTouchX, initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging uses raw screen deltas. On down, the window origin and finger position
                // are saved, and each move sets origin plus finger offset; e.g. window x=20, down
                // at rawX=100, move to rawX=160 gives x=80. Returning true claims the gesture so
                // that move events keep arriving.
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = mParams.x;
                        initialY = mParams.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        mParams.x = initialX + (int)(event.getRawX() - initialTouchX);
                        mParams.y = initialY + (int)(event.getRawY() - initialTouchY);
                        windowManager.updateViewLayout(overlayView, mParams);
                        return true;
                }
                return false;
            }
        });
    }

    private void initData()
    {
        tvObjectName = (TextView) overlayView.findViewById(R.id.tv_object_name);
        tvTimer = (TextView) overlayView.findViewById(R.id.tv_timer);
        tvStatus = (TextView)overlayView.findViewById(R.id.tv_status);

        // Blanks all three texts so the window stays empty until onStartCommand fills it.
        showText(true);
    }

    /**
     * isClear true blanks every text. False fills the name and timer from _ZZContext and sets a
     * fixed in-focus status label, so _ZZContext must be non-null.
     */
    private void showText(boolean isClear)
    {
        if (isClear)
        {
            tvObjectName.setText("");
            tvStatus.setText("");
            tvTimer.setText( "");
        }
        else
        {
            tvObjectName.setText(_ZZContext.getObjName());
            tvStatus.setText("专注中");
            tvTimer.setText(_ZZContext.getShowTime());
        }
    }


    private void initS2UIChannel()
    {
        s2UIMessageSender=new S2UIMessageSender(getApplicationContext(), "com.lorneza.mfzz.RESULT_ACTION");
    }

    private void initTitlebar() {
        // One listener serves both title buttons and branches on view id. Close sends STOP and
        // zoom-out sends ZOOMOUT to the UI side before calling stopSelf; when the service is
        // destroyed, onDestroy removes the overlay.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_title_close)
                {
                    s2UIMessageSender.sendCmd2ui(Service2UIProtocol.STOP);
                    ZoominOverlayService.this.stopSelf();
                }
                else if(v.getId() ==  R.id.iv_zoomout)
                {
                    s2UIMessageSender.sendCmd2ui(Service2UIProtocol.ZOOMOUT);
                    stopSelf();
                }
            }
        };

        ImageView ivClose = overlayView.findViewById(R.id.iv_title_close);
        ivClose.setOnClickListener(onClickListener);

        // Kept as a field because the MESSAGE_STOP case hides it.
        ivZoomout = overlayView.findViewById(R.id.iv_zoomout);
        ivZoomout.setOnClickListener(onClickListener);
    }

    private void initUIHandler()
    {
        uiMessageHandler = new UIMessageHandler(new UIMessageHandler.MessageEventListener() {
            @Override
            public boolean messageProc(Message message) {
                // Each text case casts message.obj back to the String that sendMessageEx posted.
                // MESSAGE_STOP carries no text: it hides the zoom-out button and shows a fixed
                // stopped label. Other ids are ignored.
                switch (message.what)
                {
                    case DataConstants.MESSAGE_CHANGE_STATUS:
                    {
                        String status = (String)message.obj;
                        tvStatus.setText(status);
                        return false;
                    }
                    case DataConstants.MESSAGE_CHANGE_TIME:
                    {
                        tvTimer.setText(( String)message.obj);
                        return false;
                    }
                    case DataConstants.MESSAGE_STOP:
                    {
                        ivZoomout.setVisibility(View.GONE);
                        tvStatus.setText("已停止");
                        return false;
                    }
                    default:
                        break;
                }
                return false;
            }
        });
    }


    //命令处理
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try
        {
            // A missing or empty extra keeps any earlier _ZZContext. A null intent, as on a sticky
            // restart, throws here and is caught, which leaves the texts unchanged. So does
            // showText(false) while _ZZContext is still null.
            String ctxStr = intent.getStringExtra("ZZContext");
            if (!StringUtils.isEmpty(ctxStr))
            {
                _ZZContext = ZZContext.parse(ctxStr);
            }

            showText(false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // START_STICKY asks the system to recreate the service after it is killed, and the
        // recreated service gets a null intent.
        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (overlayView != null) {
            windowManager.removeView(overlayView);
        }
    }
}
