/*
 * Shows centered toasts through one shared Toast, so repeated calls within its display time update
 * the visible toast's text instead of stacking new ones; every overload funnels into show(Context,
 * CharSequence, int).
 */
package com.lorneza.mfzz.retrofit.converter;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtils {
    /**
     * The shared toast is built on the application context, so this static field holds that rather
     * than the caller's context.
     */
    private static Toast mToast;
    /**
     * Time the shared toast was created; reuse is measured from here, not from the latest show.
     */
    private static long lastCreateTime;

    public static void show(Context context, int msgId) {
        show(context, msgId, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int msgId, int duration) {
        if (context != null) {
            show(context, context.getText(msgId), duration);
        }
    }

    public static void show(Context context, CharSequence text, int duration) {
        // A null context makes every overload a no-op.
        if (context != null) {
            if (mToast != null) {
                // A different duration always discards the old toast. With the same duration, a
                // short toast is reused for under 2000 ms after creation and a long one for under
                // 4000 ms, so a second short call 1500 ms later only changes the text. Any other
                // duration value is never expired by time.
                if (mToast.getDuration() == duration) {
                    // Reuse the current toast until it has expired
                    switch (mToast.getDuration()) {
                        case Toast.LENGTH_SHORT:
                            if ((System.currentTimeMillis() - lastCreateTime) >= 2000) {
                                mToast.cancel();
                                mToast = null;
                            }
                            break;
                        case Toast.LENGTH_LONG:
                            if ((System.currentTimeMillis() - lastCreateTime) >= 4000) {
                                mToast.cancel();
                                mToast = null;
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    mToast.cancel();
                    mToast = null;
                }
            }
            if (mToast == null) {
                mToast = Toast.makeText(context.getApplicationContext(), text, duration);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                lastCreateTime = System.currentTimeMillis();
            }
            // Runs for reused and new toasts alike, so a reused toast shows the latest text.
            mToast.setText(text);
            mToast.show();
        }
    }
}
