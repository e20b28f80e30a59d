/*
 * Helpers for colouring a LinearLayout's background drawable. darkenColor scales the RGB channels
 * toward black and keeps alpha. setBG2 fills with one color and strokes a 2px border in a darkened
 * shade of it, while setBG takes both colors explicitly. Both setters act only when the background
 * is a GradientDrawable.
 */
package com.lorneza.mfzz.comui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class ColorUtils {
    // 定义颜色变暗方法
    public static int darkenColor(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // With a fraction between 0 and 1, each channel stays within 0..255. For example, red 200
        // with fraction 0.5 becomes 100, and fraction 1 gives black.
        red = Math.round(red * (1 - fraction));
        green = Math.round(green * (1 - fraction));
        blue = Math.round(blue * (1 - fraction));

        return Color.argb(
                Color.alpha(color),
                Math.min(red, 255),
                Math.min(green, 255),
                Math.min(blue, 255)
        );
    }

    public static void setBG2(LinearLayout mLayout, String color){
        try {
            // A background of another drawable type makes the cast throw, and the catch below logs
            // it. A null background passes the cast and is skipped.
            GradientDrawable mGradientDrawable = (GradientDrawable)mLayout.getBackground();
            if(mGradientDrawable!= null){
                int mColor = Color.parseColor(color);
                mGradientDrawable.setColor(mColor);
                // Keeps about 18% of each channel, so 200 becomes round(200 × 0.1820381) = 36.
                int  stroke= darkenColor(mColor, 0.8179619f);
                mGradientDrawable.setStroke(2,stroke);
                mLayout.setBackground(mGradientDrawable);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void setBG(LinearLayout mLayout,String stroke_color,String bg_color){
        try {
            GradientDrawable mGradientDrawable = (GradientDrawable)mLayout.getBackground();
            if(mGradientDrawable!= null){
                // An unparseable color string throws here, and the exception is caught and logged.
                // If only stroke_color is bad, the fill has already changed before the throw.
                mGradientDrawable.setColor(Color.parseColor(bg_color));
                mGradientDrawable.setStroke(2, Color.parseColor(stroke_color));
                mLayout.setBackground(mGradientDrawable);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
