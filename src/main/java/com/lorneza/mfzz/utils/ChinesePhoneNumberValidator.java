package com.lorneza.mfzz.utils;

import java.util.regex.Pattern;

public class ChinesePhoneNumberValidator {
    // 11 digits, starting with 13x-19x (the same rule as BindHelper / CodeHelper).
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValidChinesePhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * Hides the middle four digits, e.g. 13812345678 gives 138****5678. A number of another length
     * is returned unchanged (null as "").
     */
    public static String maskPhoneNumber(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
