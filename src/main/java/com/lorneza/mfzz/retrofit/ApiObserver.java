package com.lorneza.mfzz.retrofit;

import android.content.Context;

import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Enhance {@link Observer} with more features.
 */
public class ApiObserver<T extends BaseRes> implements Observer<T> {

	private Object mCancelTag;
	private Context mContext;
	private boolean mShowErrorToast;

	public ApiObserver() {

	}

	/**
	 * @param context    for showing toast and used as the {@param cancelTag} which the HTTP
	 *                   request be canceled when the {@param cancelTag} be canceled.
	 */
	public ApiObserver(Context context) {
		// The context doubles as the cancel tag, so RetrofitManager.cancelAll(context) disposes
		// requests started with this observer.
		this(context, context, true);
	}

	/**
	 * @param context         for showing toast and used as the {@param cancelTag} which the
	 *                        HTTP request be canceled when the {@param cancelTag} be canceled.
	 * @param showErrorToast  used when toast error.
	 */
	public ApiObserver(Context context, boolean showErrorToast) {
		this(context, context, showErrorToast);
	}

	/**
	 * @param cancelTag   Used for cancel the HTTP request. if null, the HTTP request cannot
	 *                    be canceled
	 *
	 * @param context     for showing toast
	 */
	public ApiObserver(Object cancelTag, Context context) {
		this(cancelTag, context, true);
	}

	/**
	 * @param cancelTag       Used for cancel the HTTP request. if null, the HTTP request cannot
	 *                        be canceled
	 * @param context         for showing toast
	 * @param showErrorToast  used when toast error.
	 */
	public ApiObserver(Object cancelTag, Context context, boolean showErrorToast) {
		mCancelTag = cancelTag;
		mContext = context;
		mShowErrorToast = showErrorToast;
	}

	/**
	 * Registering the disposable under the cancel tag lets cancelAll dispose this subscription;
	 * with a null tag it is never tracked and cannot be cancelled.
	 */
	@Override
	public void onSubscribe(Disposable d) {
		if (mCancelTag != null) {
			RetrofitManager.add(mCancelTag, d);
		}
	}

	@Override
	public void onNext(T t) {

	}

	@Override
	public void onError(Throwable e) {
		if (e != null) {
			e.printStackTrace();
		}
		if (e != null) {
			toast(e.getMessage() != null ? e.getMessage() : e.toString());
		}
	}

	private void handleApiException(ApiException e) {
		if (mContext == null) {
			return;
		}
		if (e.getCode() == null) {
			toast(e.getMessage());
		}
	}

	@Override
	public void onComplete() {

	}

	private void toast(int msgResId) {
		if (mContext != null && mShowErrorToast) {
			ToastUtils.show(mContext, msgResId);
		}
	}

	/**
	 * Nothing is shown without a context, with error toasts turned off, or for a null or empty
	 * message.
	 */
	private void toast(String msg) {
		if (mContext != null && mShowErrorToast && StringUtils.isNotEmpty(msg)) {
			ToastUtils.show(mContext, msg);
		}
	}
}
