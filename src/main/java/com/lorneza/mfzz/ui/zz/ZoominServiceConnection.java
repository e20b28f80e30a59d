/*
 * Holds one shared ServiceConnection to ZoominOverlayService and exposes its AIDL proxy through
 * getmClient, which is null until connected and again after a disconnect. When the service's
 * binder dies, the death callback unlinks itself and binds again with the context from the last
 * bind call.
 */
package com.lorneza.mfzz.ui.zz;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lorneza.mfzz.IZoominAidlInterface;
import com.lorneza.mfzz.ui.ZoominOverlayService;

public class ZoominServiceConnection implements ServiceConnection {
    private Context mContext;
    private Intent mIntent=null;
    private IZoominAidlInterface mClient;
    private static ZoominServiceConnection instance;
    /**
     * Created lazily on first call, with no locking.
     */
    public static ZoominServiceConnection getInstance() {
        if(instance==null) {
            instance=new ZoominServiceConnection();
        }
        return instance;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder iBinder) {
        try {
            mClient = IZoominAidlInterface.Stub.asInterface(iBinder);
            mClient.asBinder().linkToDeath(mDeathRecipient, 0);

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.mClient = null;
    }

    public boolean bind(Context context) {
        this.mContext=context;
        mIntent = new Intent(mContext, ZoominOverlayService.class);
        // Flag 0 omits BIND_AUTO_CREATE, so the connection only comes up while the service is
        // already running by some other means.
        return context.bindService(mIntent, this,
                0);
    }

    public void unbind(Context context) {
        try {
            // Unbinding when not bound throws, which is caught and printed here.
            context.unbindService(this);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    // 服务进程死亡后重新绑定
    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            try {
                // After onServiceDisconnected has cleared the client, a later death notice does
                // nothing, so no rebind happens.
                if (mClient == null) return;
                mClient.asBinder().unlinkToDeath(mDeathRecipient, 0);
                bind(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    public IZoominAidlInterface getmClient() {
        return mClient;
    }
}
