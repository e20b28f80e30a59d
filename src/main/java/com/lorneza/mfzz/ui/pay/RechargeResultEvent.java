/*
 * Wraps the pay package in an untyped object set at construction.
 */
package com.lorneza.mfzz.ui.pay;

public class RechargeResultEvent {

    public Object curPayPackage;
    public RechargeResultEvent(Object curPayPackage) {
        this.curPayPackage = curPayPackage;
    }
}
