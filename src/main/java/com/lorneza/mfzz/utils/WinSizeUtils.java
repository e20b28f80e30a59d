/*
 * Sizes a view from a width and height in dp, converting each to pixels with the display density
 * and writing them back through setLayoutParams.
 */
package com.lorneza.mfzz.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class WinSizeUtils {
    /**
     * 根据分辨率来设置尺寸大小，单位为：dp(w/h) ,如果设置为-2传入则表示wrap_content
     */
    public static void adjustWinSize(float w, float h, View v, Context context){
        // Edits the view's existing layout params in place, so the view must already have them.
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        float scale = context.getResources().getDisplayMetrics().density;

        if(h != -2) {
            // The int cast truncates: at density 1.5, 48 dp is 72 px and 48.5 dp is 72.75, which
            // becomes 72.
            layoutParams.height = (int)(h * scale);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if(w != -2) {
            layoutParams.width = (int)(w * scale);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        v.setLayoutParams(layoutParams);
    }
}
