/*
 * RxJava Observer base for API calls that subclasses extend by overriding onNext and onComplete,
 * which do nothing here. When a cancel tag is given, onSubscribe registers the Disposable with
 * RetrofitManager under that tag. onError prints the throwable and toasts its message, but only
 * when a context was given, toasts are enabled and the text is non-empty.
 */
package com.lorneza.mfzz.ui.ydp;

import android.content.Context;

import com.lorneza.mfzz.retrofit.ApiException;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ApiObserver<T> implements Observer<T> {

    /**
     * 用于取消对HTTP的订阅的标记
     */
    private Object mCancelTag;
    private Context mContext;
    private boolean mShowErrorToast;

    /**
     * With no arguments, both the tag and the context stay null and toasts stay off, so nothing is
     * registered or shown.
     */
    public ApiObserver() {

    }

    public ApiObserver(Context cxt) {
        // The context also serves as the cancel tag, and toasts are on.
        this(cxt, cxt, true);
    }

    public ApiObserver(Context cxt, boolean showErrorToast) {
        this(cxt, cxt, showErrorToast);
    }

    public ApiObserver(Object cancelTag, Context cxt) {
        this(cancelTag, cxt, true);
    }

    public ApiObserver(Object cancelTag, Context cxt, boolean showErrorToast) {
        this.mCancelTag = cancelTag;
        this.mContext = cxt;
        this.mShowErrorToast = showErrorToast;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        // A null tag skips registration, so the subscription is not held by RetrofitManager.
        if (mCancelTag != null)
            RetrofitManager.add(mCancelTag, subscription);
    }

    @Override
    public void onNext(T obj) {

    }

    @Override
    public void onError(Throwable ex) {
        if (ex != null) {
            ex.printStackTrace();
        }

        if (ex != null) {
            // Falls back to toString when the message is null, so a toast can still show.
            toast(ex.getMessage() != null ? ex.getMessage() : ex.toString());
        }
    }

    /**
     * Shows the message only when the exception has no code. With a code set, it does nothing.
     */
    private void handleApiException(ApiException ex) {
        if (mContext == null) {
            return;
        }
        if (ex.getCode() == null) {
            toast(ex.getMessage());
        }
    }

    private void toast(int id) {
        if (mContext != null && mShowErrorToast)
            ToastUtils.show(mContext, id);

    }

    private void toast(String message) {
        if (mContext != null && mShowErrorToast && StringUtils.isNotEmpty(message))
            ToastUtils.show(mContext, message);
    }

    @Override
    public void onComplete() {
    }
}
