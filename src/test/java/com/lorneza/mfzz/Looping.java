package com.lorneza.mfzz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import com.lorneza.mfzz.db.MFZZDatabase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: run the main looper (where replies and posted work arrive) until a condition holds, at most 30 s;
 * tap past the app's double-tap guard; read one cell of the app's database.
 */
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

    /** One column of the first row of a query on the app's database, or null. */
    public static String cell(String sql, Object... args) {
        try (Cursor c = MFZZDatabase.getInstance().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
