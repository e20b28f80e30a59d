/*
 * Queues int-typed messages on a Handler and routes each one either to a delegate or to the
 * overridable onUIMessage. The Handler is built without a Looper, so it binds to the looper of the
 * thread that constructs the MainHandler, and that thread must have one. Exceptions thrown while
 * handling are printed, and the message is reported as unhandled.
 */
package com.lorneza.mfzz.utils;

import android.os.Handler;
import android.os.Message;

public class MainHandler {


    public interface DelegateHandler {
        public boolean onUIMessage(Message message);
    }

    /**
     * Once set, this delegate takes every message in place of onUIMessage until it is replaced.
     */
    protected DelegateHandler mDelegateHandler;

    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            try {
                // The delegate is read at dispatch time, not at send time.
                if (mDelegateHandler != null) {
                    return mDelegateHandler.onUIMessage(message);
                }
                return onUIMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    });

    public void sendMessage(int type, Object message) {
        Message m = new Message();
        m.what = type;
        m.obj = message;
        mHandler.sendMessage(m);
    }

    public void sendMessage(final int type) {
        Message m = new Message();
        m.what = type;
        mHandler.sendMessage(m);
    }

    /**
     * The delegate is assigned before queuing, so it handles this message, any still queued and
     * every later one.
     */
    public void sendMessage(final int type, DelegateHandler dh) {
        mDelegateHandler = dh;
        Message m = new Message();
        m.what = type;
        mHandler.sendMessage(m);
    }

    /**
     * Handles nothing by default; subclasses override it when no delegate is set.
     */
    protected boolean onUIMessage(final Message message) {
        return false;
    }

}
