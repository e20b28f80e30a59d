package com.lorneza.mfzz.utils;

public class ImageUtil {
    /**
     * True when the text is only digits (an icon given as a resource id), false for null or "".
     */
    public static boolean isNumber(String str) {
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
