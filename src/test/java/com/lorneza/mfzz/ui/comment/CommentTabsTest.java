/*
 * Checks the two paged tabs of the purchase sheet that toPay opens over MainActivity. The tabs'
 * fragments are looked up in the activity's fragment manager, and each list is a ConcatAdapter
 * whose first adapter holds the items and whose second holds a one-row footer. Each tab should
 * first show 10 rows, show a header count of 12, and show 12 rows after a tap on the footer. Then
 * the list is scrolled through, and each row is compared with the stub server's JSON file for
 * config 12 or 13.
 */
package com.lorneza.mfzz.ui.comment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.stubs.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;

/** The comment and "ask everyone" tabs of the purchase sheet page through config 12 / 13 and show the counts. */
@RunWith(RobolectricTestRunner.class)
public class CommentTabsTest {

    /**
     * Runs once for the class; the sheet's two tabs page their data from this server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** The list of the tab page showing this fragment class. */
    private static RecyclerView feed(MainActivity main, Class<? extends Fragment> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_feed);
            }
        }
        return null;
    }

    /**
     * Index 0 of the ConcatAdapter is the item adapter, so the footer is not counted in the
     * result.
     */
    private static RecyclerView.Adapter<?> list(MainActivity main, Class<? extends Fragment> page) {
        RecyclerView rv = feed(main, page);
        return rv == null ? null : ((ConcatAdapter) rv.getAdapter()).getAdapters().get(0);
    }

    /** Scrolls a list, a few rows high, down to its end (rows are recycled), checking each row shown. */
    private static void scrollThrough(RecyclerView rv, Consumer<View> check) {
        // A 500 px tall viewport binds only a few rows, so the loop below must scroll and rebind
        // recycled rows to reach every item. It makes at most 100 steps of 300 px, 30 000 px in
        // all, and stops early when it cannot scroll further down. Rows can be checked more than
        // once, so callers collect the bodies they see in a set.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 500);
        for (int i = 0; i < 100; i++) {
            for (int c = 0; c < rv.getChildCount(); c++) check.accept(rv.getChildAt(c));
            if (!rv.canScrollVertically(1)) return;
            rv.scrollBy(0, 300);
        }
    }

    /** The server's items of a config type (stubs/server/data/cfg). */
    private static JsonArray served(int type) throws Exception {
        // The folder comes from the mfzz.stub.data system property, or defaults to
        // stubs/server/data. The file cfg/<type>.json must hold a top-level JSON array.
        return JsonParser.parseReader(Files.newBufferedReader(Paths.get(System.getProperty("mfzz.stub.data", "stubs/server/data"),
                "cfg", type + ".json"))).getAsJsonArray();
    }

    /** Taps the list's footer, its last row; the next page's rows then show, and the footer again, for the page after. */
    private static void more(MainActivity main, Class<? extends Fragment> page, int rows) throws InterruptedException {
        RecyclerView rv = feed(main, page);
        // A 100 000 px tall layout binds every row, so the footer at the last position has a view
        // holder; in a short layout that holder could be null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100_000);
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.performClick();
        // Waits until the item count reaches the new total. Then the footer adapter must still
        // hold its one row for a next page.
        waitFor(() -> count(main, page) == rows);
        assertEquals(1, ((ConcatAdapter) rv.getAdapter()).getAdapters().get(1).getItemCount());
    }

    /**
     * Returns -1 while the fragment or its list is missing, so waitFor keeps polling instead of
     * failing on a null.
     */
    private static int count(MainActivity main, Class<? extends Fragment> page) {
        RecyclerView.Adapter<?> a = list(main, page);
        return a == null ? -1 : a.getItemCount();
    }

    @Test
    public void tabsPageThroughServerAndShowCounts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabTag", "my")).setup().get();
        // toPay shows the sheet as a dialog, which is read back as the latest dialog.
        MfzzApplication.getInstance().toPay(main);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView comments = sheet.findViewById(R.id.tv_comment);
        TextView asks = sheet.findViewById(R.id.tv_question_everyone);

        // The first page holds 10 rows while the header shows the server's total of 12.
        waitFor(() -> count(main, CommentFragment.class) == 10);        // the first page
        assertEquals("用户评价(12)", comments.getText().toString());
        more(main, CommentFragment.class, 12);                           // the second page, nothing twice
        Map<String, Integer> stars = new HashMap<>();
        // Maps each served body to its star count. Bodies are used as keys, and the 12 distinct
        // bodies seen below confirm that each one is unique.
        for (JsonElement c : served(12)) stars.put(c.getAsJsonObject().get("body").getAsString(), c.getAsJsonObject().get("star").getAsInt());
        Set<String> seen = new HashSet<>();
        scrollThrough(feed(main, CommentFragment.class), row -> {          // each row shows its comment's stars
            TextView body = row.findViewById(R.id.tv_body);
            // Only item rows have tv_body; the footer row has none and is skipped.
            if (body == null) return;                                       // the footer
            int shown = 0;
            for (int id : new int[]{R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5}) {
                if (row.findViewById(id).getVisibility() == View.VISIBLE) shown++;
            }
            // The body text is the assertion message, so a failure names the comment whose stars
            // are wrong.
            assertEquals(body.getText().toString(), stars.get(body.getText().toString()).intValue(), shown);
            seen.add(body.getText().toString());
        });
        assertEquals(12, seen.size());

        asks.performClick();
        waitFor(() -> count(main, QuestionEveryoneFragment.class) == 10);
        assertEquals("问大家(12)", asks.getText().toString());
        more(main, QuestionEveryoneFragment.class, 12);
        Map<String, String> replies = new HashMap<>();
        // Maps each served question to the body of its first reply, which is the only reply its
        // row should show.
        for (JsonElement q : served(13)) replies.put(q.getAsJsonObject().get("body").getAsString(),
                q.getAsJsonObject().getAsJsonArray("replys").get(0).getAsJsonObject().get("body").getAsString());
        seen.clear();
        scrollThrough(feed(main, QuestionEveryoneFragment.class), row -> {   // each question shows its own reply only
            TextView question = row.findViewById(R.id.tv_question);
            if (question == null) return;
            RecyclerView answers = row.findViewById(R.id.rv_answer);
            // Exactly one answer view is required, so a recycled row that still showed another
            // question's replies would fail here.
            assertEquals(question.getText().toString(), 1, answers.getChildCount());
            assertEquals(replies.get(question.getText().toString()),
                    ((TextView) answers.getChildAt(0).findViewById(R.id.tv_answer)).getText().toString());
            seen.add(question.getText().toString());
        });
        assertEquals(12, seen.size());
    }
}
