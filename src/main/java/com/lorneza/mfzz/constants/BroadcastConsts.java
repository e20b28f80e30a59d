/*
 * Builds broadcast action names by prefixing the application's package name and an underscore,
 * computed once when the class loads.
 */
package com.lorneza.mfzz.constants;

import com.lorneza.mfzz.MfzzApplication;

public class BroadcastConsts {

    public static final String BROADCAST_PREFIX = MfzzApplication.getInstance().getPackageName()+"_";
    /**
     * 微信支付
     */
	public static final String ACTION_WEIXINPAY_FINISH = BROADCAST_PREFIX + "weiXinPay_finish";

}
