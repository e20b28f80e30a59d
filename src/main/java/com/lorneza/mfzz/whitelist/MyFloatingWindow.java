/*
 * Puts a full-width, 600-pixel-tall overlay button in the centre of the screen as soon as the
 * object is constructed. Tapping it shrinks the window to one pixel and asks the DialogCallback to
 * show a dialog. closeDialog enlarges the window again, and removeFloatingView detaches it for
 * good. All three share the same view and LayoutParams, which are updated in place.
 */
package com.lorneza.mfzz.whitelist;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

public class MyFloatingWindow {
    private WindowManager windowManager;
    private View floatingView;
    private WindowManager.LayoutParams params;
    private DialogCallback _dialogCallback;

    public MyFloatingWindow(Context context, DialogCallback dialogCallback) {
        _dialogCallback = dialogCallback;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Button floatingButton = new Button(context); // 定义一个按钮
        floatingButton.setOnClickListener(v -> showDialog()); // 设置按钮点击事件处理方法
        floatingView = floatingButton; // 将悬浮窗视图赋值为按钮

        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                600,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // Lets the window extend into a display cutout on the short edges and keeps the navigation
        // bar hidden with sticky immersive mode.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        params.gravity = Gravity.CENTER;

        windowManager.addView(floatingView, params);
    }

    private void showDialog() {
        // A 1x1 window keeps the view attached but practically invisible, so closeDialog can
        // restore it without another addView.
        params.width = 1;
        params.height = 1;
        windowManager.updateViewLayout(floatingView, params);

        // User id 1 is fixed here, and the returned int is ignored.
        _dialogCallback.showDlg(1);
    }

    public void closeDialog() {
        // -1 is MATCH_PARENT, so the restored window fills the screen in both directions rather
        // than keeping the 600-pixel height set at construction.
        params.width = -1;
        params.height = -1;
        windowManager.updateViewLayout(floatingView, params);
    }

    public void removeFloatingView() {
        if (floatingView != null) {
            windowManager.removeView(floatingView);
            // Nulling the view makes a second call do nothing.
            floatingView = null;
        }
    }
}
