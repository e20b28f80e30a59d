package com.lorneza.mfzz.utils;

import android.content.Context;

/**
 * dp to px, the same conversion as DensityUtils.dip2px.
 */
public class DipPx {
    public static int dip2px(Context context, float dpValue) {
        return DensityUtils.dip2px(context, dpValue);
    }
}
