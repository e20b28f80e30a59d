/*
 * BroadcastReceiver that WhitelistLocalBroadcastReceiver registers with LocalBroadcastManager for
 * its event name.
 */
package com.lorneza.mfzz.whitelist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocalBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
