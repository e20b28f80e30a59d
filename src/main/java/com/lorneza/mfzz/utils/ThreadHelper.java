/*
 * Runs a listener over and over on one background thread, sleeping about a second between runs,
 * until stop is called. start and stop share two volatile fields, the exit flag and the current
 * thread, which the loop checks on every pass.
 */
package com.lorneza.mfzz.utils;

public class ThreadHelper {
    private volatile Thread _thread;
    private volatile boolean _wasExited = false;

    public ThreadHelper() {
    }

    /// <summary>
    /// 启动循环线程
    /// </summary>
    /// <param name="listener">线程入口</param>
    public void start(ThreadRunListener listener) {
        // A second start while a thread is set is ignored, listener included.
        if (_thread != null) {
            return;
        }
        _wasExited = false;
        _thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The identity check lets an old loop end even if start runs again after stop and
                // resets the flag, because _thread then points elsewhere.
                while (!_wasExited && _thread == Thread.currentThread()) {
                    try {
                        // Listener exceptions are printed and the loop goes on.
                        listener.run();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    try {
                        //每间隔一秒执行一次
                        Thread.sleep(1000);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        _thread.start();
    }

    /**
     * 停止线程
     */
    public void stop() {
        // The thread is not interrupted; it exits at its next check, after the current run and
        // sleep.
        _wasExited = true;
        _thread = null;
    }

    /**
     * 线程循环的每次执行所完成的方法
     */
    public interface ThreadRunListener {
        /**
         * 每次循环时调用
         */
        void run();
    }
}
