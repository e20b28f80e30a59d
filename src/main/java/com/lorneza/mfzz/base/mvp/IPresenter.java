/*
 * Marker type that bounds BaseMvpActivity's presenter parameter.
 */
package com.lorneza.mfzz.base.mvp;

public interface IPresenter {

}
