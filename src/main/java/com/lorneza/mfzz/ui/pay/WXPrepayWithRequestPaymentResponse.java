/*
 * Holds WeChat prepay fields (app id, partner, prepay id, package, nonce, timestamp, signature);
 * Lombok @Data generates accessors.
 */
package com.lorneza.mfzz.ui.pay;

import lombok.Data;

/**
 * 微信预支付调用
 */

@Data
public class WXPrepayWithRequestPaymentResponse {

    private String appid;
    private String partnerId;
    private String prepayId;
    private String packageVal;
    private String nonceStr;
    private String timestamp;
    private String sign;
}
