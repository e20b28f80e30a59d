/*
 * Counts elapsed or remaining time for a focus session on a background thread and pushes a display
 * update to the listener about once a second. Callers call init first, then start; start resets
 * the flags and progress and launches the worker, while pause, continueCalc and stop flip volatile
 * flags that the worker reads on each pass. All timing lives in FocusOnTimerContext: startTime,
 * objectEndTimeLast and the accumulated pauseLen give each value from the wall clock rather than
 * by counting ticks, so a late tick does not drift. Listener callbacks run on the worker thread,
 * not the caller's.
 */
package com.lorneza.mfzz.ui.timer;

import lombok.Builder;
import lombok.Data;

public class FocusOnTimer {
    private final static int SECONDS_IN_HOUR = 60 * 60;
    private final static int SECONDS_IN_MINUTE = 60;
    private Thread _parserThread;
    /**
     * These flags are volatile because the caller's thread writes them and the worker reads them.
     * _wasExited ends the loop; _wasStopped only suppresses finished.
     */
    private volatile boolean _wasExited;
    private volatile boolean _wasPaused;
    private volatile boolean _wasStopped;
    private FocusOnTimerContext mFocusOnTimerContext;
    private TimeUpdateEventListener mEventListener;

    /**
     * Builds a context from a goal in seconds: 1500 gives objectLen 1,500,000 ms and an end time
     * 25 minutes after now. A goal of zero or less returns -1 through the check in the other
     * overload.
     */
    public int init(TimeUpdateEventListener listener,  boolean inc,int objectLenSeconds) {

        long startTime = System.currentTimeMillis();
        FocusOnTimerContext context = FocusOnTimerContext.builder().inc(inc).objectLen(objectLenSeconds*1000L).
                startTime(startTime)
                .objectEndTimeLast(startTime + objectLenSeconds*1000L)
                .build();
        return init(listener,context);
    }

    public int init(TimeUpdateEventListener listener,FocusOnTimerContext context) {
        // Rejects a missing listener or context, or a non-positive goal length or start time, with
        // -1 and keeps the previous listener and context.
        if (listener == null || context == null || context.objectLen <= 0 || context.startTime <= 0) {
            return -1;
        }
        mEventListener = listener;
        mFocusOnTimerContext = context;

        return 0;
    }

    /**
     * Needs a successful init first, because it writes to mFocusOnTimerContext.
     */
    public int start() {
        _wasExited = false;
        _wasPaused=false;
        _wasStopped=false;
        mFocusOnTimerContext.progress = 0;
        calcTime();
        return 0;
    }

    public int pause() {
        _wasPaused = true;
        // Records when the pause began; continueCalc turns the gap into pauseLen.
        mFocusOnTimerContext.pauseTimeStart = System.currentTimeMillis();
        return 0;
    }
    public boolean wasPaused(){
        return _wasPaused;
    }

    /**
     * Returns -1 when not paused. Otherwise it adds the pause's length to pauseLen, so a 90 s
     * pause adds 90,000 ms, which both counting modes then discount.
     */
    public int continueCalc() {
        if (!_wasPaused) {
            return -1;
        }
        _wasPaused = false;
        long costTime = System.currentTimeMillis() - mFocusOnTimerContext.pauseTimeStart;
        mFocusOnTimerContext.pauseLen = mFocusOnTimerContext.pauseLen + costTime;
        return 0;
    }

    public int stop() {
        // Sets _wasStopped as well as _wasExited, so the worker leaves its loop without calling
        // finished; it may still sleep up to one more second first.
        _wasExited = true;
        _wasStopped = true;
        return 0;
    }

    /**
     * 每隔1秒钟更新一次时间
     */
    private void calcTime() {
        // Only the first call creates a worker; once _parserThread is set, later calls return
        // without starting another.
        if (_parserThread != null) return;
        _parserThread = new Thread(new Runnable() {
            @Override
            public void run() {
                System.out.println(Thread.currentThread().getName()+"当前线程calcTime运行开始===========");
                try {
                    while (!_wasExited) {
                        try {
                            // While paused, the worker still wakes each second but sends no
                            // updates.
                            if (!_wasPaused){
                                schedule();
                            }
                            Thread.sleep(1 * 1000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        System.out.println(Thread.currentThread().getName()+"运行中");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // finished runs on the worker thread once a countdown ends; not after stop().
                    if (mEventListener != null && !_wasStopped) {
                        mEventListener.finished(mFocusOnTimerContext);
                    }
                    System.out.println(Thread.currentThread().getName()+"当前线程calcTime运行结束===========");
                }
            }
        });

        _parserThread.start();
    }

    private void schedule() {
        try {

            // inc counts up from startTime; otherwise the timer counts down to objectEndTimeLast.
            if (mFocusOnTimerContext.inc) {
                inc();
            } else {
                dec();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Elapsed time net of pauses. Reaching objectLen does not end the loop, so counting up goes on
     * until stop(). The 100 set here is overwritten by calcShowTime in the same pass.
     */
    private void inc() {
        long currTime = System.currentTimeMillis();
        long restTime = currTime - mFocusOnTimerContext.startTime - mFocusOnTimerContext.pauseLen;
        if (restTime  >= mFocusOnTimerContext.objectLen) {
            mFocusOnTimerContext.progress = 100;
        }
        calcShowTime(restTime);
    }

    private void dec() {
        long currTime = System.currentTimeMillis();
        // objectEndTimeLast is set by the seconds-based init or through a caller-supplied context.
        long restTime = mFocusOnTimerContext.objectEndTimeLast - currTime + mFocusOnTimerContext.pauseLen;
        // At zero this pass sets progress to 100 and flags the exit without a final update, so the
        // loop ends and the finally block calls finished.
        if (restTime <= 0) {
            mFocusOnTimerContext.progress = 100;
            _wasExited = true;
        } else calcShowTime(restTime);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds: 3,725,400 ms is 3725 s, which is 1 h
     * with 125 s left, giving 2 min 5 s. Progress is the timestamp as a truncated percentage of
     * objectLen.
     */
    private void calcShowTime(long timestamp) {
        int allSeconds = (int) (timestamp / 1000);
        int hours = allSeconds / SECONDS_IN_HOUR;
        int leftSeconds = allSeconds % SECONDS_IN_HOUR;
        int minutes = leftSeconds / SECONDS_IN_MINUTE;
        int seconds = leftSeconds % SECONDS_IN_MINUTE;
        int progress = (int) (timestamp / (mFocusOnTimerContext.objectLen*1.0f) * 100);
        mFocusOnTimerContext.progress = progress;
        // When counting up, progress below 100 is inverted, so 300,000 ms of a 1,500,000 ms goal
        // reports 80; at or past the goal the raw value stays, such as 110. When counting down the
        // value stays raw, so 15 minutes left of 25 reports 60.
        if (mFocusOnTimerContext.inc) {
            if (mFocusOnTimerContext.progress < 100) {
                mFocusOnTimerContext.progress = 100 - mFocusOnTimerContext.progress;
            }
        }
        // sn is passed from the context unchanged.
        mEventListener.update(hours, minutes, seconds, mFocusOnTimerContext.progress,mFocusOnTimerContext.sn);
    }

    public interface TimeUpdateEventListener {
        /**
         * 定时器更新时间时触发
         *
         * @param hours    当前倒计时小时数
         * @param minutes  当前倒计时分钟数
         * @param seconds  当前倒计时秒数
         * @param progress 进度，完成度
         */
        void update(int hours, int minutes, int seconds, int progress,int sn);

        void finished(FocusOnTimerContext context);
    }

    public int end() {


        return 0;
    }

    /**
     * Lombok generates the builder used by init and the accessors; the outer class reads and
     * writes the private fields directly. Of these fields, the timer uses only inc, objectLen,
     * pauseLen, pauseTimeStart, startTime, objectEndTimeLast, progress and sn.
     */
    @Builder
    @Data
    public static class FocusOnTimerContext {

        private boolean inc;

        /**
         * Goal length in milliseconds, which is also the denominator of progress.
         */
        private long objectLen;

        /**
         * Total milliseconds spent paused; continueCalc adds to it.
         */
        private long pauseLen;
        /**
         * 开始暂停时开始的时间
         */
        private long pauseTimeStart;

        private long startTimeLast;

        private long startTime;

        private long objectEndTimeLast;

        private int progress;

        private int sn;

        private boolean isRest;

        private boolean hasWrite;

        public FocusOnTimerContext() {

        }

        public FocusOnTimerContext(boolean inc, long objectLen, long pauseLen, long pauseTimeStart, long startTimeLast, long startTime, long objectEndTimeLast, int progress, int sn, boolean isRest, boolean hasWrite) {
            this.inc = inc;
            this.objectLen = objectLen;
            this.pauseLen = pauseLen;
            this.pauseTimeStart = pauseTimeStart;
            this.startTimeLast = startTimeLast;
            this.startTime = startTime;
            this.objectEndTimeLast = objectEndTimeLast;
            this.progress = progress;
            this.sn = sn;
            this.isRest = isRest;
            this.hasWrite = hasWrite;
        }

        /**
         * Whole seconds since startTime minus completed pauses. A pause still in progress is
         * counted, since pauseLen grows only in continueCalc. For example, 100,000 ms since start
         * with 40,000 ms paused gives 60.
         */
        public int getZZRealTimeLen(){
            return (int) (((System.currentTimeMillis() - startTime - pauseLen))/1000);
        }
    }
}
