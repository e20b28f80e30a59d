/*
 * Pairs the View callbacks that the presenter uses to drive the SMS code screen with the Presenter
 * calls the screen makes to send and check codes.
 */
package com.lorneza.mfzz.ui.login;

import com.lorneza.mfzz.base.mvp.IView;
import com.lorneza.mfzz.retrofit.ApiException;

public class SmsCodeContract {
    interface View extends IView {
        void clearSmsCode();

        void alertLoginFail(ApiException e);

        void toRPCertificationPage();

        void toAppHomePage();
    }

    interface Presenter{
        void sendSmsCode(String tel);
        void checkSmsCode(String tel, String smsCode);
    }
}
