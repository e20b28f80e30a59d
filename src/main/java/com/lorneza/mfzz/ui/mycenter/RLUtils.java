/*
 * Keeps the flag that MyCenterFragment sets from the calendar permission outcome as one SPUtils
 * boolean under "syncrl"; getSyncRl returns false until it is set.
 */
package com.lorneza.mfzz.ui.mycenter;

import android.content.Context;

import com.lorneza.mfzz.utils.SPUtils;

public class RLUtils {
    private static final String KEY = "syncrl";
    public static void enableSyncRl(Context context, boolean allow) {
        SPUtils.putBoolean(context, KEY, allow);
    }

    public static boolean getSyncRl(Context context) {
        return SPUtils.getBoolean(context, KEY, false);
    }
}
