/*
 * Sends Service2UIProtocol commands to the UI as local broadcasts on the action given at
 * construction. The command travels as JSON in the "cmd" extra, with an optional string in "ext".
 */
package com.lorneza.mfzz.base;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorneza.mfzz.ui.zz.UIEvent;

public class S2UIMessageSender {
    private Context mContextApp = null;
    private String mAction = null;
    public S2UIMessageSender(Context cxt, String action) {
        mContextApp = cxt;
        mAction = action;
    }

    public void sendCmd2ui(Service2UIProtocol cmd) {
        sendCmd2ui(cmd, null);
    }

    public void sendCmd2ui(Service2UIProtocol cmd, String ext) {
        System.out.println("sendCmd2ui " + cmd.toString());
        Intent intent = new Intent(mAction);
        intent.putExtra("cmd", UIEvent.toJson(cmd));
        // When ext is null the extra is left out, so a receiver reading "ext" gets null.
        if(ext!=null)
            intent.putExtra("ext", ext);

        LocalBroadcastManager.getInstance(mContextApp).sendBroadcast(intent);
    }
}
