/*
 * Reusable binder for a lock screen's unlock button and live clock. It works inside either a
 * supplied view or the activity itself. init must run before initView, because findViewById and
 * getContext read the stored view and activity. initView starts a clock that re-posts itself on
 * mHandler every second until onDestroy clears the handler. Tapping unlock chooses the fingerprint
 * or password path from the cached unlock mode.
 */
package com.lorneza.mfzz.ui.lock;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.DateCalcUtils;

public class LockViewCommon {
    private View mView;
    private AppCompatActivity mActivity;
    private TextView mtvUnlock;
    private TextView mtvTime;

    /**
     * The Handler(Callback) constructor binds to the looper of the constructing thread, so the
     * clock updates run on that thread. The callback returns false, leaving messages to default
     * handling; the handler is used mainly for posted runnables.
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    public void init(AppCompatActivity activity, View lockView) {
        mActivity = activity;
        mView = lockView;
    }

    /**
     * The supplied view takes priority, and the activity is the fallback. If init was never
     * called, both are null and the activity lookup throws.
     */
    private Object findViewById(int id) {
        if (mView != null) {
            return mView.findViewById(id);
        }

        return mActivity.findViewById(id);
    }

    public void initView() {
        mtvUnlock = (TextView) findViewById(R.id.tv_unlock);
        mtvTime = (TextView) findViewById(R.id.tv_time);

        mtvUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UnlockModeConfigCache.getInstance().getUnlockMode() == 1) {
                    showPingerUnlockWnd();
                }
                else {
                    showPwdUnlockWnd();
                }
            }
        });

        startUpdatingTime();
    }

    /**
     * Each run sets the time and re-posts itself 1000 ms later. If setText throws, the exception
     * is caught before re-posting, so the clock stops there.
     */
    private void startUpdatingTime() {
        Runnable updateTimeTask = new Runnable() {
            @Override
            public void run() {
                try {
                    String now = DateCalcUtils.now2HHmmssStr();
                    mtvTime.setText(now);
                    mHandler.postDelayed(this, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mHandler.post(updateTimeTask);
    }

    private void showPingerUnlockWnd() {
    }

    private void showPwdUnlockWnd() {
        try {
            new UnlockPwdInDialog(getContext(), MfzzApplication.getInstance(), new UnlockPwdInDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int button) {
                    if (button == 1) {
                        unlockDevice();
                    }
                }
            }, false).show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when neither a view nor an activity was given. UnlockPwdInDialog would then
     * receive a null context.
     */
    private Context getContext() {
        if (mView != null) {
            return mView.getContext();
        }

        if (mActivity != null) {
            return mActivity;
        }

        return null;
    }

    private void unlockDevice() {
    }

    /**
     * Removes every pending callback, including the self-reposting clock. Without this, the
     * handler would keep running and keep the views referenced.
     */
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
