/*
 * Walks the assessment from ServiceObjectActivity through BaseInfoActivity and QAActivity to
 * QAResultActivity, building each screen from the intent the one before it started. Questions and
 * the final level come from StubServer. Along the way the test checks skipping, going back,
 * revising an answer, and the route from the result to the offer page TQActivity.
 */
package com.lorneza.mfzz.ui.ydp;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.stubs.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Service object -> gender and age (app/bi) -> each question (app/qa) -> result, for a non-VIP user. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** Taps option index of the question shown and waits for the page to move on. */
    private static void answer(QAActivity qa, int index) throws Exception {
        TextView title = qa.findViewById(R.id.tv_quest_title);
        String before = title.getText().toString();
        RecyclerView rv = qa.findViewById(R.id.recyclerView);
        // Measuring and laying out at a fixed 1080x1920 gives the list child views, since
        // getChildAt sees only laid-out children; index counts from the first option shown.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(index).findViewById(R.id.fl_flag).performClick();
        // The last answer starts the result screen instead of changing the title, so either event
        // ends the wait.
        waitFor(() -> !before.equals(title.getText().toString()) || shadowOf(qa).peekNextStartedActivity() != null);
    }

    @Test
    public void answersGiveServerComputedResult() throws Exception {
        ServiceObjectActivity soa = Robolectric.buildActivity(ServiceObjectActivity.class).setup().get();
        ((CheckBox) soa.findViewById(R.id.cb_agree)).setChecked(true);
        // The agreement box is checked first; only then does this click start BaseInfoActivity.
        soa.findViewById(R.id.tv_s_object_s).performClick();
        Intent toBi = shadowOf(soa).getNextStartedActivity();
        assertEquals(BaseInfoActivity.class.getName(), toBi.getComponent().getClassName());

        BaseInfoActivity bi = Robolectric.buildActivity(BaseInfoActivity.class, toBi).setup().get();
        // One option is chosen before next; the question screen starts only after the server
        // answers, hence the wait.
        bi.findViewById(R.id.ll_b).performClick();
        bi.findViewById(R.id.iv_next).performClick();
        waitFor(() -> shadowOf(bi).peekNextStartedActivity() != null);
        QAActivity qa = Robolectric.buildActivity(QAActivity.class, shadowOf(bi).getNextStartedActivity()).setup().get();
        TextView title = qa.findViewById(R.id.tv_quest_title);
        String first = title.getText().toString();

        // Skipping starts the offer page with src "ydy"; that intent is consumed here and the
        // questionnaire carries on.
        qa.findViewById(R.id.tv_goto).performClick();               // skip
        Intent skip = shadowOf(qa).getNextStartedActivity();
        assertEquals(TQActivity.class.getName(), skip.getComponent().getClassName());
        assertEquals("ydy", skip.getStringExtra("src"));

        answer(qa, 0);                                              // question 1: A (1)
        // Going back shows the first title again and the tip 1/5, which puts the question count at
        // five.
        qa.findViewById(R.id.tv_pre).performClick();                // previous: question 1 again
        assertEquals(first, title.getText().toString());
        assertEquals("专注力测评 1/5", ((TextView) qa.findViewById(R.id.tv_qa_tips)).getText().toString());
        answer(qa, 2);                                              // question 1 revised: C (3)
        answer(qa, 2);                                              // C (3)
        answer(qa, 2);                                              // C (3)
        answer(qa, 1);                                              // B (2)
        answer(qa, 0);                                              // A (1): 12 in all, 10 without the revision

        Intent result = shadowOf(qa).getNextStartedActivity();
        assertEquals(QAResultActivity.class.getName(), result.getComponent().getClassName());
        // The level travels in the result intent as the server computed it from the answers.
        assertEquals("A级", result.getStringExtra("level"));
        QAResultActivity res = Robolectric.buildActivity(QAResultActivity.class, result).setup().get();
        // tv_get on the result leads to the offer page.
        res.findViewById(R.id.tv_get).performClick();
        assertEquals(TQActivity.class.getName(), shadowOf(res).getNextStartedActivity().getComponent().getClassName());
    }
}
