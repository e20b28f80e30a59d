package com.lorneza.mfzz.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Repeating timer on the main thread: run() first after delay seconds, then every period seconds
 * until stop().
 */
public class TimerHelper {
    private Handler mHandler;
    private Runnable mTask;

    public TimerHelper() {
    }

    /**
     * @param delay  seconds before the first run
     * @param period seconds between runs
     */
    public void start(int delay, int period, final TimerListener listener) {
        stop();
        final Handler handler = new Handler(Looper.getMainLooper());
        mHandler = handler;
        mTask = new Runnable() {
            @Override
            public void run() {
                listener.run();
                // run() may have called stop(); then nothing is posted again.
                if (mHandler == handler) {
                    handler.postDelayed(this, period * 1000L);
                }
            }
        };
        handler.postDelayed(mTask, delay * 1000L);
    }

    public void stop() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mTask);
        }
        mHandler = null;
        mTask = null;
    }

    public interface TimerListener {
        void run();
    }
}
