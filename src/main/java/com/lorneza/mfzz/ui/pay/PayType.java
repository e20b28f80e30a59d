/*
 * Lists the payment methods with the numeric codes sent in order requests; parse maps a code back
 * and returns UNKOWN for anything unmatched, e.g. parse(5).
 */
package com.lorneza.mfzz.ui.pay;

/**
 * 支付方式
 *
 */
public enum PayType {
    UNKOWN(-1,"未知"),
    // 支付宝
    ALIPAY(1, "支付宝"),
    // 微信
    WEIXIN(2, "微信"),
    // 苹果
    APPLE(3, "苹果支付");

    public static PayType parse(int value){
        for(PayType type : PayType.values()){
            if(type.value == value){
                return type;
            }
        }
        return UNKOWN;
    }

    private int value;
    private String name;

    PayType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue(){
        return value;
    }
}
