/*
 * Reads and writes one boolean switch for going to legal holidays, stored through SPUtils under a
 * fixed key; it reads false until it has been set.
 */
package com.lorneza.mfzz.base;

import android.content.Context;

import com.lorneza.mfzz.utils.SPUtils;

public class RepeatUtils {
    private static final String KEY_SW_GOTO_LEGAL_HOLIDAYS = "SW_GOTO_LEGAL_HOLIDAYS";
    public static boolean isGotoHolidays(Context context) {
        return  SPUtils.getBoolean(context, KEY_SW_GOTO_LEGAL_HOLIDAYS, false);
    }

    public static  void setKeySwGotoLegalHolidays(Context context,boolean checked) {
        SPUtils.putBoolean(context, KEY_SW_GOTO_LEGAL_HOLIDAYS, checked);
    }
}
