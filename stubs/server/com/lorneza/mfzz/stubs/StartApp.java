// The start command (not a test: its name keeps it out of the normal test run). Starts the replacement
// server, points the app at it, has Robolectric launch the launcher activity with the manifest's Application,
// then prints the visible texts of every window on screen and saves a screenshot to target/startapp.png
// (the consent dialog); then taps "agree", waits for the replacement server's startup reply and prints
// the screen the app routes to (target/startapp2.png).
// Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package com.lorneza.mfzz.stubs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.ui.welcome.WelcomeAcitvity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.lorneza.mfzz.Looping.tap;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // the server must be up before the app's RetrofitManager reads its base URL
        StubServer.start();
        ActivityController<WelcomeAcitvity2> welcome = Robolectric.buildActivity(WelcomeAcitvity2.class).setup();
        idle(3000);
        List<View> windows = show(welcome.get(), "target/startapp.png");

        // the user taps "agree" on the consent dialog: consent is saved and the startup request goes out
        System.out.println("== tap agree");
        for (View root : windows) {   // tap: the user reads for a while (3 s), then clicks
            if (root.findViewById(R.id.iv_yes) != null) tap(root.findViewById(R.id.iv_yes));
        }
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            idle(50);
            next = shadowOf(welcome.get()).getNextStartedActivity();
        }
        System.out.println("startup reply stored: " + BaseDataMgr.getInstance().startupedReturnStatus()
                + ", routed to " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
        if (next == null) return;
        welcome.pause().stop().destroy();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        idle(2000);
        show(screen, "target/startapp2.png");
    }

    /** Prints the visible texts of every window on screen and saves a screenshot; returns the windows. */
    private static List<View> show(Activity activity, String png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        windows.remove(decor);
        windows.add(0, decor);   // the activity first, its dialogs over it
        int w = decor.getWidth(), h = decor.getHeight();
        Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.WHITE);
        for (View root : windows) {
            if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0) continue;
            System.out.println("== window " + root.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight());
            printTexts(root);
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            int gravity = lp instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) lp).gravity : 0;
            if (root != decor && lp instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * ((WindowManager.LayoutParams) lp).dimAmount), 0, 0, 0));
            }
            int x = root == decor ? 0 : (w - root.getWidth()) / 2;
            int y = root == decor ? 0 : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                    ? h - root.getHeight() : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0 : (h - root.getHeight()) / 2;
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
        }
        File out = new File(png);
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        return windows;
    }

    /** Lets the main looper run while replies from the server arrive. */
    static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
