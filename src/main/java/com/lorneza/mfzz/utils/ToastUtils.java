/*
 * Shows messages through one shared, centred Toast, so rapid repeated calls update the visible
 * toast instead of stacking new ones. show(Context, CharSequence, int) does the work: the
 * resource-id overload looks up the text first, and the two-argument overloads pass LENGTH_SHORT.
 * mToast and lastCreateTime are the shared state. The toast is reused while it has the requested
 * duration and is younger than its span; otherwise it is cancelled and rebuilt. A null context
 * does nothing.
 */
package com.lorneza.mfzz.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast工具类<br/>
 * 防止多次连续点击,多次弹出Toast
 */
public final class ToastUtils {
    private static Toast mToast;
    /**
     * Reset only when a new toast is built, so updates to a reused toast don't extend its window.
     */
    private static long lastCreateTime;

    public static void show(Context context, int msgId) {
        show(context, msgId, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int msgId, int duration) {
        if (context != null) {
            show(context, context.getText(msgId), duration);
        }
    }

    public static void show(Context context, CharSequence msg, int duration) {
        if (context != null) {
            if (mToast != null) {
                if (mToast.getDuration() == duration) {
                    switch (mToast.getDuration()) {
                        case Toast.LENGTH_SHORT: {
                            long interval = System.currentTimeMillis() - lastCreateTime;
                            // 2000 ms for short and 4000 ms for long toasts; once a toast is older
                            // than its span it is dropped and rebuilt. Any other duration falls
                            // through the switch and keeps the toast.
                            if (interval >= 2000) {//判断已经显示了多长时间
                                mToast.cancel();//取消显示
                                mToast = null;
                            }
                            break;
                        }
                        case Toast.LENGTH_LONG: {
                            long interval = System.currentTimeMillis() - lastCreateTime;
                            if (interval >= 4000) {
                                mToast.cancel();
                                mToast = null;
                            }
                            break;
                        }
                    }
                } else {
                    // A requested duration different from the current toast's also forces a new
                    // toast.
                    mToast.cancel();
                    mToast = null;
                }
            }
            if (mToast == null) {
                // Built on the application context, so the static field holds no reference to the
                // calling context.
                mToast = Toast.makeText(context.getApplicationContext(), msg, duration);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                lastCreateTime = System.currentTimeMillis();
            }
            // Also runs for a reused toast; this is how a new message replaces the old one.
            mToast.setText(msg);
            mToast.show();
        }
    }
}
