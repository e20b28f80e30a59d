/*
 * Keeps one process-wide binding to XBModeService and exposes its AIDL client. bind stores the
 * context and intent, and Android then delivers the binder to onServiceConnected. The death
 * recipient linked there rebinds with the stored context when the service process dies. Callers
 * read the client through getmClient, which is null until connected and again after a disconnect.
 */
package com.lorneza.mfzz.whitelist;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lorneza.mfzz.IZZAidlInterface;
import com.lorneza.mfzz.ui.zz.XBModeService;

public class LockedServiceConnection implements ServiceConnection {

    private IZZAidlInterface mClient;

    private static LockedServiceConnection instance = null;
    public static LockedServiceConnection getInstance() {
        if (instance == null) {
            instance = new LockedServiceConnection();
        }
        return instance;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            mClient = IZZAidlInterface.Stub.asInterface(service);
            mClient.asBinder().linkToDeath(mDeathRecipient, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mClient = null;
    }

    private Context mContext;
    private Intent mIntent;
    public boolean bind(Context context) {
        mContext = context;
        mIntent = new Intent(mContext, XBModeService.class);
        // Flags 0 omit BIND_AUTO_CREATE, so the connection only arrives once the service is
        // running through some other start.
        return context.bindService(mIntent, this, 0);
    }

    public void unbind(Context context) {
        try {
            context.unbindService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 服务进程死亡后重新绑定
    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            try {
                // There is nothing to unlink when onServiceDisconnected has already cleared the
                // client.
                if (mClient == null) {
                    return;
                }
                mClient.asBinder().unlinkToDeath(mDeathRecipient, 0);
                // Relies on bind having run before, since mContext is only set there.
                bind(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public IZZAidlInterface getmClient() {
        return mClient;
    }
}
