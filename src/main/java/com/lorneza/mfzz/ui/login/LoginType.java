/*
 * Lists the ways a user can log in, each with a string name and an integer code; parse maps a code
 * back to its constant.
 */
package com.lorneza.mfzz.ui.login;

/**
 * 用户登陆方式
 */
public enum LoginType {
    UNKOWN("unkown", -1),
    SY("shanyan", 1),
    SMS("sms", 2),
    PWD("password", 3),
    WX("weixin", 4),
    ALIPAY("alipay", 5);

    private String name;
    private int value;

    LoginType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in order; an unmatched code such as 9 yields UNKOWN rather than null.
     */
    public static LoginType parse(int value) {
        for (LoginType item : values()) {
            if (item.getValue() == value) return item;
        }

        return UNKOWN;
    }
}
