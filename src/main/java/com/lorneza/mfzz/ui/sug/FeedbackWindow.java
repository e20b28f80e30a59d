/*
 * Keeps one app-wide floating button, drawn over other apps, that the user can drag and tap to
 * open the feedback screen. getInstance creates the single instance and binds it to the
 * application context. show adds the button to the WindowManager and hide removes it; a non-null
 * windowManager marks the button as shown.
 */
package com.lorneza.mfzz.ui.sug;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;

import lombok.Data;

@Data
public class FeedbackWindow {

    private static FeedbackWindow instance = null;

    private View floatingView;
    private WindowManager windowManager;
    private Context context;

    public static FeedbackWindow getInstance() {
        if (instance == null) {
            instance = new FeedbackWindow();
            instance.init();
        }
        return instance;
    }

    public void init() {
        context = MfzzApplication.getInstance().getApplicationContext();
    }

    public void show() {
        try {
            showNonSafe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNonSafe() {
        windowManager = (WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);
        // Android O and later need TYPE_APPLICATION_OVERLAY, and older versions use TYPE_PHONE.
        // FLAG_NOT_FOCUSABLE keeps key input going to the window underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        // With right gravity, x counts leftward from the right edge, so the negative offset shifts
        // the button 15dp to the right. y is 30 raw pixels below the vertical centre.
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        params.x = -dpToPx(15);
        params.y = 30;

        floatingView = LayoutInflater.from(this.context).inflate(R.layout.bee_window, null);

        // 浮动窗口的触摸事件处理
        floatingView.setOnTouchListener(new View.OnTouchListener() {
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // x is subtracted because it grows leftward: a finger moving 40px right
                        // lowers x by 40, and the window follows to the right.
                        params.x = initialX - (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        windowManager.updateViewLayout(floatingView, params);
                        return true;
                }
                return false;
            }
        });

        floatingView.findViewById(R.id.iv_bee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context is not an Activity, so launch adds the NEW_TASK flag
                // that starting an activity from it requires.
                FeedbackActivity.launch(getContext(),"feed");
                hide();
            }
        });


        windowManager.addView(floatingView, params);
    }

    private int dpToPx(int dp) {
        float density = MfzzApplication.getInstance().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 15dp at density 2.0 gives 30.5, truncated to 30; at density
        // 1.5 it gives 23.
        return (int) (dp * density + 0.5f);
    }


    public void hide() {
        try {
            if(windowManager!=null && floatingView!=null) {
                windowManager.removeView(floatingView);
                // Clearing windowManager makes a second hide do nothing until show runs again.
                windowManager = null;
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
