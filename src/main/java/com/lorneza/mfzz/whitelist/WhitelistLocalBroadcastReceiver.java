/*
 * Registers a LocalBroadcastReceiver for one event name with the app's LocalBroadcastManager. init
 * must run first to supply the context and action. register then creates a fresh receiver, and
 * unregister removes the one most recently registered.
 */
package com.lorneza.mfzz.whitelist;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class WhitelistLocalBroadcastReceiver {
    private Context mContext;
    private String mEventName;
    private LocalBroadcastReceiver mLocalBroadcastReceiver;

    public void init(Context ctx, String eventName) {
        mContext = ctx;
        mEventName = eventName;
    }

    void register() {
        // unregister needs register to have run first, since the receiver field is only set here.
        mLocalBroadcastReceiver = new LocalBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter(mEventName);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mLocalBroadcastReceiver, intentFilter);
    }

    void unregister() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalBroadcastReceiver);
    }

    void startup(Activity curactivity, Class<?> ownerActivity) {
    }
}
