/*
 * Maps a punch type to one of three fixed colors, cycling through them, with a separate light
 * default color.
 */
package com.lorneza.mfzz.ui.punch;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

public class PunchUtils {
    public static final List<Integer> PUNCH_COLORS = Arrays.asList(
            Color.parseColor("#FF65BCFB"),
            Color.parseColor("#FFFF7980"),
            Color.parseColor("#FF43E098")
    );

    public static final int defColor = Color.parseColor("#FFE7E1E1");

    public static int getPunchColor(int punchType) {
        // The type must be non-negative; for example, type 4 gives 4 % 3 = 1, which picks the
        // second color.
        return PUNCH_COLORS.get(punchType % PUNCH_COLORS.size());
    }
}
