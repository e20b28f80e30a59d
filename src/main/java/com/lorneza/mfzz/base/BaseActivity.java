/*
 * Base activity that runs a fixed setup sequence on create and gives subclasses shared services: a
 * lazily built Glide manager, a permission helper and a delayed-task Handler. It also provides
 * loading, load-failure and submitting overlays, toasts and one reusable alert dialog. Subclasses
 * supply a layout through getLayoutResID and fill the init, reload and release hooks. The loading
 * and failure overlays share one mLoadStatus, so whichever show call came last wins, even though
 * the overlays appear later from a task posted to the anchor view. onDestroy cancels this
 * activity's network calls, closes the dialog and drops pending Handler tasks.
 */
package com.lorneza.mfzz.base;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

	protected BaseActivity mActivity;
	private RxPermissions mRxPermissions;
	private RequestManager mGlideManager;
	private Handler mBaseHandler;
	protected CommonLoadingView mLoadingView;
	protected CommonLoadFailView mLoadFailView;
	protected CommonLoadingView mSubmittingView;
	private GeneralDialog mAlertDialog;
	private boolean mTaskTopActivity;

	/**
	 * Holds the last requested page state, one of the three constants below. The posted overlay
	 * tasks re-read it before showing anything.
	 */
	private int mLoadStatus;
	private static final int LOAD_SUCCESS = 0;
	private static final int LOADING = 1;
	private static final int LOAD_FAIL = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		if (isTranslucentStatusBar()) {
			setTranslucentStatusBar();
		}
		// A subclass that keeps the default 0 gets no content view, and the three init hooks are
		// skipped. When a layout is set they run in this order, so initListeners can rely on views
		// found in initViews.
		int layoutResID = getLayoutResID();
		if (layoutResID != 0) {
			setContentView(layoutResID);
			initViews();
			initListeners();
			initData();
		}
	}

	public boolean isTranslucentStatusBar() {
		return false;
	}

	private void setTranslucentStatusBar() {
		// Transparent status bar, content laid out behind it
		Window window = getWindow();
		// The transparent colour makes the bar see-through, and LAYOUT_FULLSCREEN lets content
		// extend under it. The flag is OR-ed onto the current flags so none of them are lost.
		window.setStatusBarColor(Color.TRANSPARENT);
		window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
	}

	protected int getLayoutResID() {
		return 0;
	}

	protected void initViews() {
	}

	protected void initListeners() {
	}

	protected void initData() {
	}

	@Override
	public void onClick(View v) {

	}

	public RequestManager getGlide() {
		if (mGlideManager == null) {
			mGlideManager = Glide.with(this);
		}
		return mGlideManager;
	}

	public RxPermissions getRxPermissions() {
		if (mRxPermissions == null) {
			mRxPermissions = new RxPermissions(this);
		}
		return mRxPermissions;
	}

	/**
	 * Built on first use with the no-argument constructor, so it binds to the Looper of the thread
	 * that first calls it. runDelayedOnUiThread reaches the UI thread only if that first call came
	 * from it.
	 */
	private Handler getBaseHandler() {
		if (mBaseHandler == null) {
			mBaseHandler = new Handler();
		}
		return mBaseHandler;
	}

	public void runDelayedOnUiThread(Runnable runnable, long delay) {
		getBaseHandler().postDelayed(runnable, delay);
	}

	private void releaseBaseHandler() {
		if (mBaseHandler != null) {
			// Passing null removes every pending runnable and message, so tasks posted through
			// runDelayedOnUiThread do not run after onDestroy.
			mBaseHandler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mTaskTopActivity = true;
		isMobclickAgent();
	}

	protected boolean isTaskTopActivity() {
		return mTaskTopActivity;
	}

	protected boolean isMobclickAgent() {
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		mTaskTopActivity = false;
		isMobclickAgent();
	}

	@Override
	protected void onDestroy() {
		// Teardown runs before super.onDestroy, while mActivity is still set. mActivity is cleared
		// last, after which toast and dialogAlert do nothing.
		RetrofitManager.cancelAll(this);
		releaseDialog();
		releaseBaseHandler();
		release();
		mActivity = null;
		super.onDestroy();
	}

	protected void release() {
	}

	protected boolean mBackEnabled = true;

	protected void setBackEnabled(boolean value) {
		mBackEnabled = value;
	}

	protected boolean getBackEnabled() {
		return mBackEnabled;
	}

	@Override
	public void onBackPressed() {
		// While this is false, as during a non-cancelable showSubmitting, the back key is
		// swallowed.
		if (mBackEnabled) {
			super.onBackPressed();
		}
	}

	protected ViewGroup getParent4LoaingView() {
		return (ViewGroup) getWindow().getDecorView();
	}

	protected View getAnchor4LoadingView() {
		return getWindow().getDecorView();
	}

	public void showLoadSuccess() {
		mLoadStatus = LOAD_SUCCESS;
		hideLoading();
		hideLoadFail();
	}

	protected boolean isLoading() {
		return mLoadingView != null && mLoadingView.getVisibility() == View.VISIBLE;
	}

	public void showLoading() {
		showLoading(0, null);
	}

	public void showLoading(final int resid, Drawable background) {
		final View anchor = getAnchor4LoadingView();
		if (anchor == null) {
			return;
		}
		// The status is set before posting, so a showLoadSuccess or showLoadFail made before the
		// task runs changes it and the task returns early. For example, showLoading followed by
		// showLoadSuccess in the same frame leaves LOAD_SUCCESS, and no spinner appears.
		mLoadStatus = LOADING;
		anchor.post(new Runnable() {
			@Override
			public void run() {
				if (mLoadStatus != LOADING) {
					return;
				}
				try {
					if (mLoadingView == null) {
						mLoadingView = CommonLoadingView.getLoadingView(mActivity, getParent4LoaingView(), anchor, background);
					}
					mLoadingView.setMsg(resid == 0 ? R.string.loading : resid);
					if (mLoadStatus == LOADING) {
						mLoadingView.setVisibility(View.VISIBLE);
						hideLoadFail();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	protected void hideLoading() {
		if (mLoadingView != null) {
			mLoadingView.setVisibility(View.GONE);
		}
	}

	public boolean isLoadFail() {
		return mLoadFailView != null && mLoadFailView.getVisibility() == View.VISIBLE;
	}

	public void showLoadFail() {
		showLoadFail(0, null);
	}

	public void showLoadFail(final int resid, Drawable background) {
		final View anchor = getAnchor4LoadingView();
		if (anchor == null) {
			return;
		}
		mLoadStatus = LOAD_FAIL;
		anchor.post(new Runnable() {
			@Override
			public void run() {
				if (mLoadStatus != LOAD_FAIL) {
					return;
				}
				try {
					if (mLoadFailView == null) {
						mLoadFailView = CommonLoadFailView.getInstance(mActivity, getParent4LoaingView(), anchor, background);
						// The refresh button calls the reload hook, which subclasses override to
						// retry their request.
						mLoadFailView.setListener(new CommonLoadFailView.EventListener() {
							@Override
							public void onClickRefresh() {
								reload();
							}
						});
					}
					mLoadFailView.setMsg(resid == 0 ? R.string.page_network_fail_msg : resid);
					if (mLoadStatus == LOAD_FAIL) {
						mLoadFailView.setVisibility(View.VISIBLE);
						hideLoading();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void hideLoadFail() {
		if (mLoadFailView != null) {
			mLoadFailView.setVisibility(View.GONE);
		}
	}

	protected boolean isSubmitting() {
		return mSubmittingView != null && mSubmittingView.getVisibility() == View.VISIBLE;
	}

	protected void showSubmitting() {
		showSubmitting(0, null, false);
	}

	protected void showSubmitting(int msgResId, Drawable background, boolean cancelable) {
		// With cancelable false, the back key stays disabled until hideSubmitting re-enables it.
		setBackEnabled(cancelable);
		if (mSubmittingView == null) {
			// Unlike the loading overlay, this one is shown at once rather than posted, and it
			// ignores mLoadStatus.
			mSubmittingView = CommonLoadingView.getSubmittingView(this, background);
		}
		mSubmittingView.setMsg(msgResId == 0 ? R.string.page_submitting_msg : msgResId);
		if (mSubmittingView.getVisibility() != View.VISIBLE) {
			mSubmittingView.setVisibility(View.VISIBLE);
		}
	}

	protected void hideSubmitting() {
		setBackEnabled(true);
		if (mSubmittingView != null) {
			mSubmittingView.setVisibility(View.GONE);
		}
	}

	public void toast(int msgResId) {
		if (mActivity != null && msgResId != 0) {
			ToastUtils.show(mActivity, msgResId);
		}
	}

	public void toast(CharSequence msg) {
		// Null or empty text is ignored, as are calls made after onDestroy has cleared mActivity.
		if (mActivity != null && msg != null && msg.length() > 0) {
			ToastUtils.show(mActivity, msg);
		}
	}

	public void dialogAlert(String msg, boolean cancelable) {
		dialogAlert(msg, cancelable, false);
	}

	public void dialogAlert(String msg, boolean cancelable, final boolean finishActivity) {
		if (mActivity == null || !StringUtils.isNotEmpty(msg)) {
			return;
		}
		// One dialog instance is reused and its OK button is set only once. The message,
		// outside-cancel flag and dismiss listener are replaced on every call, so only the latest
		// finishActivity choice applies.
		if (mAlertDialog == null) {
			mAlertDialog = new GeneralDialog(this);
			mAlertDialog.setOkBtn(R.string.i_know, null);
		}
		mAlertDialog.setMsg(msg);
		mAlertDialog.setCanceledOutside(cancelable);
		mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				if (finishActivity) {
					finish();
				}
			}
		});
		mAlertDialog.show();
	}

	public void alert(Exception exception) {
		alert(exception, false);
	}

	public void alert(Exception exception, boolean finish) {
		if (exception == null && finish) {
			finish();
		}
	}

	private void forceUpdate(Exception exception, boolean finish) {
	}

	private void releaseDialog() {
		if (mAlertDialog != null && mAlertDialog.isShowing()) {
			mAlertDialog.dismiss();
		}
	}

	protected void reload() {
	}
}
