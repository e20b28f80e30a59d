/*
 * Contract for the phone entry screen; the Presenter side declares no methods.
 */
package com.lorneza.mfzz.ui.login;

import com.lorneza.mfzz.base.mvp.IView;

public class TelLoginContract {
    interface View extends IView {
        void toSmsCodePage(String tel);
    }

    interface Presenter{

    }
}
