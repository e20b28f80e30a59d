package com.lorneza.mfzz.utils;

import android.util.Log;

/**
 * Purchase report for ad attribution. The attribution service is not part of this build: this
 * stand-in only logs the purchase it is handed.
 */
public class ByteDanceUtils {
    private static final String TAG = "ByteDanceUtils";
    private static ByteDanceUtils instance;

    public static synchronized ByteDanceUtils getInstance() {
        if (instance == null) {
            instance = new ByteDanceUtils();
        }
        return instance;
    }

    /**
     * @param price    plan price (yuan)
     * @param name     plan name
     * @param id       plan id
     * @param isWeixin paid with WeChat (else Alipay)
     */
    public void purchaseEx(Float price, String name, Integer id, boolean isWeixin) {
        Log.i(TAG, "purchase: id=" + id + ", name=" + name + ", price=" + price
                + ", channel=" + (isWeixin ? "wechat" : "alipay"));
    }
}
