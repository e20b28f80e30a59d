/*
 * Sets a LinearLayout's height from a dp value converted with the display density, or sets it to
 * wrap-content when the value is -2.
 */
package com.lorneza.mfzz.base;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutSizeAdjustHelper {

    public static void modifyH(LinearLayout linearLayout, float dp, Context context){
        LinearLayout.LayoutParams layoutParams;
        // The cast requires the view's layout params to be LinearLayout.LayoutParams.
        layoutParams = (LinearLayout.LayoutParams)linearLayout.getLayoutParams();
        if (dp != -2) {
            // The cast truncates: 48.5 dp at density 2.0 gives 97 px.
            int height = (int)(dp * context.getResources().getDisplayMetrics().density);
            layoutParams.height = height;
        } else {
            layoutParams.height = -2;
        }
        linearLayout.setLayoutParams(layoutParams);
    }
}
