package com.lorneza.mfzz.utils;

public class NumberUtils {
    /**
     * Parses a decimal number, e.g. "0138" gives 138. Text that is not a number gives 0.
     */
    public static long str2Long(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
