/*
 * Contract that presenters call to drive their screen. It covers messages, loading, failure and
 * submitting states, access to the hosting BaseActivity, and finishing with or without a result.
 * BaseMvpActivity implements every method.
 */
package com.lorneza.mfzz.base.mvp;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.lorneza.mfzz.base.BaseActivity;
import com.lorneza.mfzz.retrofit.ApiException;

public interface IView {

    void setBackEnabled(boolean enabled);

    void alert(ApiException ex);

    void dialogAlert(String msg, boolean cancelable);

    void toast(int msgResId);

    void toast(CharSequence msg);

    void showLoadSuccess();

    void showLoading();

    void showLoading(int tipsId, Drawable drawable);

    void showLoadFail();

    void showLoadFail(int tipsId, Drawable drawable);

    void showSubmitting();

    void showSubmitting(int tipsId, Drawable drawable, boolean cancelable);

    void hideSubmitting();


    /**
     * Lets a presenter reach the hosting activity for context-dependent work.
     */
    BaseActivity getActivty();

    void finishActivity();

    void finishActivity(int result, Intent data);
}
