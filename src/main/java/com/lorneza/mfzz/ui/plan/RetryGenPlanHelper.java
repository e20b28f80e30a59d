/*
 * Stores and reads one integer under a fixed key through SPUtils; getTag returns 0 until setTag
 * has written a value.
 */
package com.lorneza.mfzz.ui.plan;

import android.content.Context;

import com.lorneza.mfzz.utils.SPUtils;

public class RetryGenPlanHelper {

    private static final String TAG = "retry_gen_plan";

    public static int getTag(Context context) {
        return SPUtils.getInt(context, TAG, 0);
    }

    public static void setTag(Context context, int value) {
        SPUtils.putInt(context, TAG, value);
    }
}
