/*
 * Applies a font weight to a TextView through a Typeface built with Typeface.Builder from a font
 * path string, which requires API 26. The two-argument form falls back to the class's default
 * path.
 */
package com.lorneza.mfzz.utils;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {
    private static final String DEF_FONT_FAMILY = "@font/fzcy_cn";

    public static void setWeight(TextView tv, String fontFamily, int weight){
        Typeface typeface = new Typeface.Builder(fontFamily).setWeight(weight).build();
        tv.setTypeface(typeface);
    }

    public static void setWeight(TextView tv , int weight){
        Typeface typeface = new Typeface.Builder(DEF_FONT_FAMILY).setWeight(weight).build();
        tv.setTypeface(typeface);
    }
}
