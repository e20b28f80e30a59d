/*
 * Places a small overlay window holding an empty TextView near the top-left corner of the screen.
 * The constructor builds the view and its layout once. showFloatingView attaches them through the
 * system WindowManager, and dismissFloatingView detaches them, so show must come first.
 */
package com.lorneza.mfzz.whitelist;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class FloatingWindowManager {
    private WindowManager windowManager;
    private View floatingView;
    private WindowManager.LayoutParams layoutParams;

    public FloatingWindowManager(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floatingView = new TextView(context); // 替换为你要显示的悬浮窗内容

        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission, and
        // FLAG_NOT_FOCUSABLE lets key input go to the windows behind.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        // With TOP|START gravity, x and y are offsets from the top-left corner, so the window sits
        // 100 pixels right and 100 down.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = 100;
        layoutParams.y = 100;
    }

    // 用layoutParams来控制要展示的悬浮窗内容
    public void showFloatingView() {
        windowManager.addView(floatingView, layoutParams);
    }

    public void dismissFloatingView() {
        if (floatingView != null) {
            windowManager.removeView(floatingView);
        }
    }
}
