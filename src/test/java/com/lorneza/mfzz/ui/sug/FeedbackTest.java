/*
 * Exercises the feedback screen, its help link and two ways of opening it, under Robolectric.
 * StubServer is started once for the class, and its base URL is kept for building expected links.
 * The send test checks that empty text is refused, then finds the submitted text among the records
 * StubServer keeps. The help test follows the started intent into H5Activity and fetches that same
 * URL over HTTP. The bee test covers a guide screen's result round trip and the application-level
 * FeedbackWindow overlay, with asynchronous steps awaited through waitFor.
 */
package com.lorneza.mfzz.ui.sug;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.h5.H5Activity;
import com.lorneza.mfzz.ui.ydp.ServiceObjectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.lorneza.mfzz.Looping.tap;
import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feedback screen against the replacement server, its help link, and the feedback bee. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Base URL returned by StubServer.start, set before any test runs; the help-link assertions
     * expect it followed directly by a relative path.
     */
    private static String server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Test
    public void feedbackReachesServerAndScreenReportsSent() throws Exception {
        FeedbackActivity fb = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText et = fb.findViewById(R.id.et_text);
        fb.findViewById(R.id.tv_send).performClick();              // empty: refused with the field's hint
        assertEquals(et.getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertFalse(fb.isFinishing());

        // System.nanoTime makes the text unique per run, so a record left by an earlier send
        // cannot satisfy the endsWith match below.
        String text = "希望增加夜间模式 " + System.nanoTime();
        et.setText(text);
        fb.findViewById(R.id.tv_send).performClick();
        // The send completes asynchronously and the screen finishes only afterwards, so the toast
        // and result are read once finishing is seen.
        waitFor(fb::isFinishing);
        assertEquals("我们已收到您的反馈，感谢您的支持！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(fb).getResultCode());
        assertEquals("sent", shadowOf(fb).getResultIntent().getStringExtra("result"));
        // Records are plain strings; anyMatch lets records written by other tests against the same
        // server sit alongside this one.
        assertTrue(StubServer.records().stream().anyMatch(r -> r.startsWith("feedback ") && r.endsWith(": " + text)));
    }

    @Test
    public void helpLinkOpensHelpPageFromServer() throws Exception {
        FeedbackActivity fb = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tap(fb.findViewById(R.id.tv_help));
        // The tap starts the page asynchronously; peek leaves the intent queued, so
        // getNextStartedActivity can still take it on the next line.
        waitFor(() -> shadowOf(fb).peekNextStartedActivity() != null);
        Intent page = shadowOf(fb).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(server + "help/5.html", page.getStringExtra("url"));

        // Building H5Activity from the captured intent checks what its WebView actually loads, not
        // only the extra that was passed.
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, page).setup().get();
        String url = shadowOf((WebView) h5.findViewById(R.id.wv_h5)).getLastLoadedUrl();
        assertEquals(server + "help/5.html", url);
        // the page the WebView loads: the help item's text, from the replacement server
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("登录、会员、数据同步等常见问题。"));
        }
    }

    @Test
    public void beeOpensFeedback() {
        // the panel bee of a guide screen: opens feedback for a result, and comes back after it
        ServiceObjectActivity so = Robolectric.buildActivity(ServiceObjectActivity.class).setup().get();
        so.findViewById(R.id.iv_bee).performClick();
        Intent fb = shadowOf(so).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), fb.getComponent().getClassName());
        // The panel is hidden while feedback is open and shown again when a RESULT_OK carrying
        // result "sent" arrives, the same result FeedbackActivity sets in the send test.
        assertEquals(View.GONE, so.findViewById(R.id.ll_sf).getVisibility());
        shadowOf(so).receiveResult(fb, Activity.RESULT_OK, new Intent().putExtra("result", "sent"));
        assertEquals(View.VISIBLE, so.findViewById(R.id.ll_sf).getVisibility());

        // the overlay bee: opens feedback from the application and hides itself
        FeedbackWindow.getInstance().show();
        FeedbackWindow.getInstance().getFloatingView().findViewById(R.id.iv_bee).performClick();
        // The overlay belongs to no activity, so its start is recorded on the application's
        // shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        // The overlay's hiding is observed as its window manager being cleared after the click.
        assertNull(FeedbackWindow.getInstance().getWindowManager());
    }
}
