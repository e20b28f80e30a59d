/*
 * Drives MainActivity under Robolectric for a logged-in non-VIP user served by the stub server.
 * main builds the activity with the fromSrc and tabTag extras and runs it to resumed, and shown
 * reads which fragment is visible. The first test checks the intent's start tab, then clicks each
 * other tab and checks its fragment and caption colour. The second test moves the main looper
 * clock to bracket when the timed offer opens, and checks that it is held back on the lock tab.
 */
package com.lorneza.mfzz.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.cj.CJFragment;
import com.lorneza.mfzz.ui.home.HomeFragment;
import com.lorneza.mfzz.ui.lock.LockFragment;
import com.lorneza.mfzz.ui.mycenter.MyCenterFragment;
import com.lorneza.mfzz.ui.plan.PlanNonVIPFragment;
import com.lorneza.mfzz.ui.ydp.TCBuyDialog2;
import com.lorneza.mfzz.ui.ydp.TQActivity;
import com.lorneza.mfzz.ui.zz.ZZActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** the main shell's five tabs, the start tab from the intent, and the timed VIP offer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The caption colour of the selected tab; each tab check compares a caption's current text
     * colour with this value.
     */
    private static final int SELECTED = Color.parseColor("#FF565E");

    /**
     * Runs before each test. The server is started before login, and then the two static flags are
     * reset so every test starts from the same state.
     */
    @Before
    public void nonVipUser() throws Exception {
        StubServer.start();
        BaseDataMgr.getInstance().login(MfzzApplication.getInstance());
        BaseDataMgr.getInstance().setEnableAB(false);
        // screens that other tests of this JVM left open hold the offer back by their static flags
        ReflectionHelpers.setStaticField(ZZActivity.class, "gisRunning", false);
        ReflectionHelpers.setStaticField(TCBuyDialog2.class, "Runnging", false);
    }

    /**
     * setup() takes the activity through create, start and resume. A null tabTag adds a null
     * extra, which nonVipGetsTimedOfferOffTheLockTab relies on to get the default lock tab.
     */
    private static MainActivity main(String tabTag) {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("fromSrc", true).putExtra("tabTag", tabTag)).setup().get();
    }

    /**
     * Returns the class of the first visible fragment in the manager, or null if none is visible,
     * so a wrong or empty screen fails the assertEquals.
     */
    private static Class<?> shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f.getClass();
        }
        return null;
    }

    @Test
    public void startTabFromIntentAndEachTabShowsItsFragment() {
        MainActivity main = main("plan");
        assertEquals(PlanNonVIPFragment.class, shown(main));
        assertEquals(SELECTED, ((TextView) main.findViewById(R.id.navigation_plan_caption)).getCurrentTextColor());

        int[] tabs = {R.id.navigation_home, R.id.navigation_cj, R.id.navigation_lock, R.id.navigation_mycenter};
        Class<?>[] frags = {HomeFragment.class, CJFragment.class, LockFragment.class, MyCenterFragment.class};
        int[] captions = {R.id.navigation_home_caption, R.id.navigation_cj_caption, R.id.navigation_lock_caption,
                R.id.navigation_mycenter_caption};
        // The three arrays are read by the same index, so tabs[i] must show frags[i] and colour
        // captions[i].
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Drains the main looper so that any change the click posted is applied before the
            // visible fragment is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(frags[i], shown(main));
            assertEquals(SELECTED, ((TextView) main.findViewById(captions[i])).getCurrentTextColor());
        }
    }

    @Test
    public void nonVipGetsTimedOfferOffTheLockTab() {
        MainActivity main = main("home");
        // Waiting 59 s and then 2 s more brackets the offer's delay between 59 and 61 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(TQActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, BaseDataMgr.getInstance().getXRTQShow(main));

        // on the lock tab (the default start tab) the offer is held back
        BaseDataMgr.getInstance().setXRTQShow(main, 0);
        // The 61 s wait is longer than the delay just measured, so an empty result means the offer
        // was held back, not that it was still pending.
        MainActivity lock = main(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNull(shadowOf(lock).getNextStartedActivity());
    }
}
