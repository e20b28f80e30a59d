/*
 * Listens for local broadcasts on one action and hands each intent's "cmd" and "ext" string extras
 * to a MessageReceiverlistener. It reads the same extra names that S2UIMessageSender writes.
 * register must be called before anything is received, and unregister stops delivery. Both use the
 * same receiver instance, so each register call is matched by unregister.
 */
package com.lorneza.mfzz.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SMessageReceiver {
    private MessageReceiverlistener mMessageReceiverlistener;
    private Context mContext;
    private String mAction;

    public interface MessageReceiverlistener{
        void onReceive(String cmd, String ext);
    };

    public SMessageReceiver(Context cxt, String action, MessageReceiverlistener listener) {
        mContext = cxt;
        mAction = action;
        mMessageReceiverlistener = listener;
    }

    public void register() {
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mResultReceiver, new IntentFilter(mAction));
    }

    public void unregister() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mResultReceiver);
    }

    //接收消息
    private BroadcastReceiver mResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An extra that is missing arrives as null. Any exception thrown here, including one
            // from a null listener, is printed and swallowed.
            try {
                String cmd = intent.getStringExtra("cmd");
                String ext = intent.getStringExtra("ext");
                mMessageReceiverlistener.onReceive(cmd, ext);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    };
}
