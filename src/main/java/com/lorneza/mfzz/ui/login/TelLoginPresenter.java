/*
 * Presenter for the phone-login screen; it adds nothing to what BasePresenter does with the given
 * view.
 */
package com.lorneza.mfzz.ui.login;

import com.lorneza.mfzz.base.mvp.BasePresenter;

public class TelLoginPresenter extends BasePresenter<TelLoginContract.View> implements TelLoginContract.Presenter {

    public TelLoginPresenter(TelLoginContract.View targetView) {
        super(targetView);
    }

}
