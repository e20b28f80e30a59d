/*
 * Runs a whole-second countdown on Android's CountDownTimer and reports each change through
 * onChangeListener.onStatus as a state code plus minutes and seconds. create checks its input and
 * calls init, then onStart cancels any running timer through onStop before building a new one, so
 * a helper has at most one live timer. State 3 is reported at once on start with the full length,
 * state 1 on each tick and state 2 at finish.
 */
package com.lorneza.mfzz.utils;

import android.os.CountDownTimer;

/**
 * 用于倒计时
 */
public class CountDownTimerHelper {

    private CountDownTimer mTimer = null;
    private int mTimeLenSeconds;
    private onChangeListener mOnChangeListener;
    private int minutes,seconds;


    public void init(int timeLenSeconds, onChangeListener onchangeListener) {
        mTimeLenSeconds = timeLenSeconds;
        mOnChangeListener = onchangeListener;
    }

    /**
     * Returns null unless timeLenSeconds is positive and a listener is given, so callers must
     * null-check; for example create(0, l) yields null.
     */
    public static CountDownTimerHelper create(int timeLenSeconds, onChangeListener onchangeListener) {
        if(timeLenSeconds > 0 && onchangeListener != null){
            CountDownTimerHelper cdthelper = new CountDownTimerHelper();
            cdthelper.init(timeLenSeconds, onchangeListener);
            return cdthelper;
        }

        return null;
    }

    public void onStart() {
        onStop();
        onStartDecTimer();

    }


    /**
     * Can be called repeatedly or before onStart: mTimer is set to null after cancel, so a second
     * call does nothing.
     */
    public void onStop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }


    private void onStartDecTimer() {

        try {
            // The long literal makes the multiply long; e.g. 125 s gives 125000 ms, minutes 2 and
            // seconds 5, which are stored in the fields and sent with state 3.
            final long millisTtotal = mTimeLenSeconds*1000L;
                minutes = (int)(millisTtotal/1000/60);
                seconds = (int)(millisTtotal/1000%60);
                mOnChangeListener.onStatus(3, minutes, seconds);

            mTimer = new CountDownTimer(millisTtotal, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division floors the remaining time, e.g. 61900 ms becomes 61 s, that
                    // is 1 min 1 s; these locals shadow the fields, which keep their starting
                    // values.
                    int secondsOfUntil = (int) (millisUntilFinished / 1000);
                    int minutes = (int) (secondsOfUntil / 60);
                   int seconds = (int) (secondsOfUntil % 60);

                       mOnChangeListener.onStatus(1, minutes, seconds);
                }

                @Override
                public void onFinish() {
                    mOnChangeListener.onStatus(2, minutes, seconds);
                }
            };
            mTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定时器的状态变化回调
     */
    public interface onChangeListener {
        /**
         * state is 3 when started, 1 on each tick and 2 when finished, as sent by the helper
         * above.
         */
        public void onStatus(int state, int minute, int seconds);
    }
}
