package com.lorneza.mfzz.utils;

import android.content.Context;

/**
 * Device OAID look-up. No OAID provider (MSA device-id SDK) is part of this build, so every
 * request is answered at once as not available: onReceiveOAID(false, null).
 */
public class OAIDHelper {
    private static OAIDHelper instance;

    public static synchronized OAIDHelper inst() {
        if (instance == null) {
            instance = new OAIDHelper();
        }
        return instance;
    }

    public void GetDeviceIDWithTimeout(Context context, OAIDListener listener) {
        listener.onReceiveOAID(false, null);
    }

    public interface OAIDListener {
        /**
         * @param complete true when deviceID holds the OAID
         * @param deviceID the OAID, or null when it could not be had
         */
        void onReceiveOAID(Boolean complete, String deviceID);
    }
}
