/*
 * Logging wrapper that forwards to android.util.Log only while the static DEBUG flag is true. The
 * flag starts false, so nothing is logged until some code sets it. The single-argument forms use
 * the fixed TAG, and only d has a form that takes a caller tag.
 */
package com.lorneza.mfzz.utils;

public final class Log {
    public static final String TAG = "WenBD";
    /**
     * Read on every call, so changing it affects all later log calls.
     */
    public static boolean DEBUG;

    public static boolean isLoggable() {
        return DEBUG;
    }

    public static void v(final String msg) {
        if (isLoggable()) {
            android.util.Log.v(TAG, msg);
        }
    }

    public static void d(final String msg) {
        if (isLoggable()) {
            android.util.Log.d(TAG, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isLoggable()) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void i(final String msg) {
        if (isLoggable()) {
            android.util.Log.i(TAG, msg);
        }
    }

    public static void w(final String msg) {
        if (isLoggable()) {
            android.util.Log.w(TAG, msg);
        }
    }

    public static void e(final String msg) {
        if (isLoggable()) {
            android.util.Log.e(TAG, msg);
        }
    }
}
