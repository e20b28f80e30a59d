/*
 * Reads and writes typed values in the app's single private preferences file. The file is opened
 * through the application context, so any context may be passed. Writes use apply: a later read
 * sees the new value at once, while the write to disk happens in the background.
 */
package com.lorneza.mfzz.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value settings of the app, all in one SharedPreferences file.
 */
public class SPUtils {
    private static final String SP_NAME = "mfzz_sp";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static String getString(Context context, String key) {
        // A null default lets callers tell a missing key from a stored empty string.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * Returns 0 when nothing is stored under the key.
     */
    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        // A key stored with another type makes these getters throw ClassCastException, so each key
        // must be read with the same type it was written with.
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        // Unlike ReminderUtils.getLong, this getter has no int fallback: an int stored under the
        // key makes it throw.
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }
}
