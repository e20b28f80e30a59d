package com.lorneza.mfzz.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Marks of reminders already sent, kept in their own SharedPreferences file apart from SPUtils.
 */
public class ReminderUtils {
    private static final String SP_NAME = "mfzz_reminder";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean hasKey(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        try {
            return sp(context).getLong(key, defValue);
        } catch (ClassCastException e) {
            // Entries written by putInt are stored as int values.
            return sp(context).getInt(key, (int) defValue);
        }
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }
}
