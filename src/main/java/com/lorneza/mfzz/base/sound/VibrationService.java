/*
 * Wraps the system Vibrator so one waveform call works both below and from Android 8.0 on.
 */
package com.lorneza.mfzz.base.sound;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationService {
    private Vibrator vibrator;
    public VibrationService(Context context) {
        this.vibrator = (android.os.Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void startVibrating(long[] pattern, int repeat) {
        // API 26 and later need a VibrationEffect. The pattern holds alternating off and on
        // durations in milliseconds, and repeat is the index to loop from, or -1 for a single
        // pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibrationEffect effect = VibrationEffect.createWaveform(pattern, repeat);
            vibrator.vibrate(effect);
        } else {
            vibrator.vibrate(pattern, repeat);
        }
    }
    public void stopVibrating() {
        vibrator.cancel();
    }
}
