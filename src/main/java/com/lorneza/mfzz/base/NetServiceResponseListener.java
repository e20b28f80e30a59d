/*
 * Callbacks reporting a network result object or an error code with message.
 */
package com.lorneza.mfzz.base;

public interface NetServiceResponseListener {
    void onResponseOK(Object result);
    void onResponseError(int errcode, String msg);
}
