package com.lorneza.mfzz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.ui.login.UserSession;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: run the main looper (where replies and posted work arrive) until a condition holds, at most 30 s;
 * tap past the app's double-tap guard; read one cell of the app's database; lay a list out; sign in through WeChat.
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

    /** Lays a list out at 1080x1920, so that its rows are bound. */
    public static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Signs in with this WeChat code (against the replacement server) and waits until logged in; the user id. */
    public static long loginWeixin(String code) throws InterruptedException {
        BaseDataMgr.getInstance().setLoginStatus(0);
        UserSession.getInstance().loginWeixin(code, new UserSession.LoginListener() {
            public void loginSuccess(Object msg) {
            }

            public void loginFailed(int errno, String errMsg) {
            }
        });
        waitFor(() -> BaseDataMgr.getInstance().getLoginStatus() == 1);
        return BaseDataMgr.getInstance().getUserId();
    }
}
