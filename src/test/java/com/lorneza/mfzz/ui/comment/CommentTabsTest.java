package com.lorneza.mfzz.ui.comment;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;

/** The comment and "ask everyone" tabs of the purchase sheet page through config 12 / 13 and show the counts. */
@RunWith(RobolectricTestRunner.class)
public class CommentTabsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** The list adapter of the tab page showing this fragment class. */
    private static RecyclerView.Adapter<?> list(MainActivity main, Class<? extends Fragment> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_feed);
                return ((ConcatAdapter) rv.getAdapter()).getAdapters().get(0);
            }
        }
        return null;
    }

    private static int count(MainActivity main, Class<? extends Fragment> page) {
        RecyclerView.Adapter<?> a = list(main, page);
        return a == null ? -1 : a.getItemCount();
    }

    @Test
    public void tabsPageThroughServerAndShowCounts() throws Exception {
        BaseDataMgr.getInstance().setVip(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabTag", "my")).setup().get();
        MfzzApplication.getInstance().toPay(main);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView comments = sheet.findViewById(R.id.tv_comment);
        TextView asks = sheet.findViewById(R.id.tv_question_everyone);

        waitFor(() -> count(main, CommentFragment.class) == 10);        // the first page
        assertEquals("用户评价(12)", comments.getText().toString());
        ((CommentAdapter) list(main, CommentFragment.class)).loadDataAuto();
        waitFor(() -> count(main, CommentFragment.class) == 12);        // the second page, nothing twice

        asks.performClick();
        waitFor(() -> count(main, QuestionEveryoneFragment.class) == 10);
        assertEquals("问大家(12)", asks.getText().toString());
        ((AskEveryoneAdapter) list(main, QuestionEveryoneFragment.class)).loadDataAuto();
        waitFor(() -> count(main, QuestionEveryoneFragment.class) == 12);
    }
}
