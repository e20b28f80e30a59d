package com.lorneza.mfzz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: runs the main looper (where replies and posted work arrive) until a condition holds, at most 30 s. */
public final class Looping {
    private Looping() {
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** A click 3 s after the last: the app's OnSingleClickListener drops clicks within 2 s (of the clock's start, here). */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
