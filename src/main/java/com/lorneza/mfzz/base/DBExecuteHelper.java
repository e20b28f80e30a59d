/*
 * Runs a caller-supplied task once on a new background thread. newInstanceAndExecute returns null
 * without running anything when either argument is null. Otherwise execute submits onExecute to a
 * new single-thread executor. Anything the task throws is printed and is not passed back to the
 * caller.
 */
package com.lorneza.mfzz.base;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DBExecuteHelper {
    public static DBExecuteHelper newInstanceAndExecute(Context context, DBExecuteEventListener eventListener) {
        if (eventListener == null || context == null) {
            return null;
        } else {
            DBExecuteHelper helper = new DBExecuteHelper();
            helper.execute(context, eventListener);
            return helper;
        }
    }

    private Context    mContext;

    private void showRunning() {
    }

    private void hidRunning() {
    }

    public void execute(Context context, final DBExecuteEventListener executeEventListener) {
        mContext = context;
        showRunning();
        ExecutorService threadPool = Executors.newSingleThreadExecutor();
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    executeEventListener.onExecute();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hidRunning();
                }
            }
        });
        // shutdown still lets the submitted task finish, so the thread ends after it; execute does
        // not wait for the task.
        threadPool.shutdown();
    }

    public interface DBExecuteEventListener {
        void onExecute();
    }
}
