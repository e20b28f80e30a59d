/*
 * Holds one wake lock that keeps the screen fully on and turns it on when acquired; onClick
 * toggles between acquiring and releasing it, and opened records which was done last.
 */
package com.lorneza.mfzz.base.lock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public class ScreenPowerMgr {
    private PowerManager.WakeLock wakeLock;
    private boolean opened = false;

    public ScreenPowerMgr(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "mfzzLock");
    }

    @SuppressLint("Wakelock")
    public void keepScreenOn() {
        try {
            if (wakeLock != null) {
                // Acquired with no timeout; wake locks count references by default, so two
                // acquires need two releases.
                wakeLock.acquire();
                opened = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void keepScreenOff() {
        try {
            if (wakeLock != null) {
                // Releasing a lock that is not held throws; that is printed and opened keeps its
                // value.
                wakeLock.release();
                opened = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick() {
        if (opened) {
            this.keepScreenOff();
        } else {
            this.keepScreenOn();
        }
    }

    public boolean isOpened() {
        return opened;
    }
}
