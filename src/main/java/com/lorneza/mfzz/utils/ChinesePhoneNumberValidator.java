package com.lorneza.mfzz.utils;

import com.lorneza.mfzz.base.BindHelper;

public class ChinesePhoneNumberValidator {

    public static boolean isValidChinesePhoneNumber(String phone) {
        return BindHelper.isValidChinesePhoneNumber(phone);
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
