/*
 * Launches a target app and, on a background thread, checks every 3 seconds whether it is still in
 * front, reporting each check to a ProcessStatusChangeEvent. Callers run init, then start with a
 * package, then startMonitor to turn on reporting, and stop to end the loop. The volatile flags
 * carry these switches from the calling thread to the poll thread.
 */
package com.lorneza.mfzz.base.lock;

import android.content.Context;

public class LockServiceHandler {
    private static LockServiceHandler _instance;
    private Context _context;
    private ProcessStatusChangeEvent _processStatusChangeEvent;
    private volatile boolean _startMonitor;
    private volatile boolean _wasExited;
    private Thread _monitorThread;
    private String _fgPackageName;

    /**
     * Called on the poll thread on every check while monitoring is on, not only when the state
     * changes.
     */
    public interface ProcessStatusChangeEvent {
        void toFG(String pkgName);

        void toBG(String pkgName);
    }

    public static LockServiceHandler getInstance() {
        if (_instance == null) {
            _instance = new LockServiceHandler();
        }
        return _instance;
    }

    public void init(Context context, ProcessStatusChangeEvent processStatusChangeEvent) {
        _context = context;
        _processStatusChangeEvent = processStatusChangeEvent;
        _startMonitor = false;

        AppWhitelist.getInstance().init(context);
        AppInstalledList.getInstance().init(context);
    }

    /**
     * Monitoring is reset to off, so each launch needs its own startMonitor call; -1 means the
     * package has no launch intent and no thread is started.
     */
    public int start(String packageName) {
        _wasExited = false;
        _fgPackageName = packageName;
        _startMonitor = false;

        int ret = AppForegroundChecker.startupEx(_context, packageName);
        if (ret == 0) {
            startupThread();
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Nothing interrupts the thread; it sees the flag after its current sleep, so it ends within
     * about 3 seconds.
     */
    public void stop() {
        _wasExited = true;
        _startMonitor = false;
    }

    public void startMonitor() {
        _startMonitor = true;
    }

    private void monitor() {
        if (AppForegroundChecker.isAppForeground(_context, _fgPackageName)) {
            _processStatusChangeEvent.toFG(_fgPackageName);
        } else {
            _processStatusChangeEvent.toBG(_fgPackageName);
        }
    }

    /**
     * At most one poll thread runs at a time per instance.
     */
    private void startupThread() {
        // If start follows stop before the old thread wakes, that thread is still alive and
        // _wasExited is false again, so it keeps running and serves the new package.
        if (_monitorThread != null && _monitorThread.isAlive()) {
            return;
        }
        _monitorThread = new Thread(new Runnable() {
            @Override
            public void run() {
                System.out.println(Thread.currentThread().getName() + "当前线程行开始==========");
                try {
                    while (!_wasExited) {
                        try {
                            // The sleep comes first, so the first check runs 3000 ms after the
                            // thread starts.
                            Thread.sleep(3000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            if (_startMonitor) {
                                monitor();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        System.out.println(Thread.currentThread().getName() + "运行中");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    System.out.println(Thread.currentThread().getName() + "当前线程运行结束===========");
                }
            }
        });

        _monitorThread.start();
    }
}
