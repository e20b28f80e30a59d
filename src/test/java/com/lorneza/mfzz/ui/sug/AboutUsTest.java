/*
 * Starts MainActivity on the my tab and follows its rows, reading each started intent from the
 * shadow activity. The about-us rows and the agreement text on TelLoginActivity must each open
 * H5Activity with the expected url (and, for links, title) extras. The feedback and contact rows
 * must open FeedbackActivity.
 */
package com.lorneza.mfzz.ui.sug;

import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.ui.h5.H5Activity;
import com.lorneza.mfzz.ui.login.TelLoginActivity;
import com.lorneza.mfzz.ui.privacy.CustomUrlSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** About us (reached from the my tab): each row opens its page; an agreement link opens H5Activity with its URL. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    /**
     * getNextStartedActivity consumes the intent, so each call returns the next one started.
     */
    private static Intent next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirPages() {
        // tabTag my selects the my tab, so ll_pr and ll_feedback are on screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabTag", "my")).setup().get();
        main.findViewById(R.id.ll_pr).performClick();
        Intent about = next(main);
        assertEquals(AboutUSActivity.class.getName(), about.getComponent().getClassName());
        main.findViewById(R.id.ll_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), next(main).getComponent().getClassName());

        // The about screen is built from the intent the my tab started.
        AboutUSActivity a = Robolectric.buildActivity(AboutUSActivity.class, about).setup().get();
        // rows and urls pair up by index: clicking rows[i] must start H5Activity with urls[i].
        int[] rows = {R.id.ll_yszc, R.id.ll_auto, R.id.ll_hyxy, R.id.ll_app_beian};
        String[] urls = {"http://pages.example/pri/app_pa.html", "http://pages.example/pri/auto_kf_a.html",
                "http://pages.example/pri/upa.html", "https://beian.miit.gov.cn/#/Integrated/recordQuery"};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            Intent page = next(a);
            assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("url"));
        }
        a.findViewById(R.id.ll_contact_us).performClick();
        assertEquals(FeedbackActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheirUrls() {
        // the phone login screen's "登陆即同意《用户协议》和《隐私政策》"
        TelLoginActivity login = Robolectric.buildActivity(TelLoginActivity.class).setup().get();
        TextView tv = login.findViewById(R.id.tv_agree_xy);
        Spanned s = (Spanned) tv.getText();
        List<String> opened = new ArrayList<>();
        // Each CustomUrlSpan is clicked in the order getSpans returns it, and title plus url are
        // collected, so the list comparison below also checks that order.
        for (CustomUrlSpan span : s.getSpans(0, s.length(), CustomUrlSpan.class)) {
            span.onClick(tv);
            Intent page = next(login);
            assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
            opened.add(page.getStringExtra("title") + " " + page.getStringExtra("url"));
        }
        assertEquals(Arrays.asList("用户协议 http://h5.policy.example/pri/upa.html",
                "隐私政策 http://h5.policy.example/pri/mfzzpa.html"), opened);
    }
}
