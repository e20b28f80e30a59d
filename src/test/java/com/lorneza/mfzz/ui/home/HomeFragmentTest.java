/*
 * Drives the home tab of MainActivity through one long scenario against StubServer. It logs in a
 * fresh non-VIP device with three free uses and checks that the free-use label redraws after a
 * use. It then taps a grid tile, long-presses one off the grid, opens the focus, add and menu
 * screens, walks every row of the permission dialog, and finally destroys the page. Each step
 * depends on the state the previous one left, and started activities are read back in order from
 * the shadow's started-activity queue, so the order of the steps matters.
 */
package com.lorneza.mfzz.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.AdpterScreen;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.punch.PunchListActivity;
import com.lorneza.mfzz.ui.reward.AwardMyListActivity;
import com.lorneza.mfzz.ui.task.NewObjActivity;
import com.lorneza.mfzz.ui.zz.ZZWActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

import static com.lorneza.mfzz.Looping.tap;
import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** the home tab's grid, tiles, add, menu, free-use count and permission helper, for a non-VIP user. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Reads two private fields by reflection, mCallbacksController on the application and then
     * mComponentCallbacks on it, so renaming either field breaks this lookup at run time rather
     * than at compile time.
     */
    private static List<?> componentCallbacks() {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(MfzzApplication.getInstance(), "mCallbacksController"), "mComponentCallbacks");
    }

    @Test
    public void homeLeadsToItsScreens() throws Exception {
        // The stub server is started inside the test because both the login and the free-use
        // balance below need it to answer.
        StubServer.start();
        BaseDataMgr.getInstance().login(MfzzApplication.getInstance());
        // A random device id makes each run look like a new device to the server, and the empty
        // token plus setCanUseTimesEx(3) puts the local count at three, so the label starts from a
        // known value.
        BaseDataMgr.getInstance().setDid(UUID.randomUUID().toString());     // a new device: 3 free uses
        BaseDataMgr.getInstance().setToken("");
        BaseDataMgr.getInstance().setCanUseTimesEx(3);
        // The fromSrc and tabTag extras open MainActivity on the home tab, and setup() takes the
        // activity through create, start, resume and visible.
        ActivityController<MainActivity> page = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("fromSrc", true).putExtra("tabTag", "home")).setup();
        MainActivity main = page.get();
        // The fragment is looked up with its canonical class name as the tag, so this returns null
        // unless the fragment was added with exactly that tag.
        View root = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getCanonicalName()).getView();

        TextView free = root.findViewById(R.id.tv_free_times_max);
        assertEquals("剩余体验次数:  3", free.getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.fl_free_times_max).getVisibility());
        // An empty action passed to safeExectue spends one use, and the label changes only when
        // the server's new balance arrives, hence the wait for 3 to become 2.
        BaseDataMgr.getInstance().safeExectue(main, () -> { });            // a use: the server's new balance is drawn
        waitFor(() -> "剩余体验次数:  2".equals(free.getText().toString()));
        // The TextView's text changes at once, but its Layout is rebuilt only on a later layout
        // pass, so the clock is advanced before the laid-out text is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the next frame lays the label out anew
        assertEquals("剩余体验次数:  2", String.valueOf(free.getLayout() == null ? null : free.getLayout().getText()));

        RecyclerView grid = root.findViewById(R.id.recyclerView);
        // The adapter can report items before the RecyclerView has bound any child views, so both
        // counts must be positive before child 0 can be tapped.
        waitFor(() -> grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        tap(grid.getChildAt(0).findViewById(R.id.ll_project_item));
        Intent punch = shadowOf(main).getNextStartedActivity();
        assertEquals(PunchListActivity.class.getName(), punch.getComponent().getClassName());
        // The tile passes its project as a string extra, and this check only looks for the
        // projectName key inside that string.
        assertTrue(punch.getStringExtra("projectInfo").contains("projectName"));
        // a long press on a tile's icon takes the tile off the grid
        int tiles = grid.getAdapter().getItemCount();
        // The second tile's name is read before the long press so it can be expected in position 0
        // afterwards: with tiles A, B, C, the grid ends as B, C.
        String second = ((TextView) grid.getChildAt(1).findViewById(R.id.iv_project_name)).getText().toString();
        grid.getChildAt(0).findViewById(R.id.iv_project_icon).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(tiles - 1, grid.getAdapter().getItemCount());
        assertEquals(second, ((TextView) grid.getChildAt(0).findViewById(R.id.iv_project_name)).getText().toString());

        tap(root.findViewById(R.id.fl_zz));
        assertEquals(ZZWActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(root.findViewById(R.id.iv_add_task));
        assertEquals(NewObjActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(root.findViewById(R.id.iv_menu));
        // The menu items live in a popup window, not in the fragment's view, so they are reached
        // through the application's latest popup; the menu is tapped open again before the second
        // item.
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_todo).performClick();
        assertEquals("home-menu", shadowOf(main).getNextStartedActivity().getStringExtra("fromSrc"));
        tap(root.findViewById(R.id.iv_menu));
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_msg).performClick();
        assertEquals(AwardMyListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // permission helper: each row opens a settings screen (the overlay row its overlay settings);
        // the autostart row knows a few vendors' pages
        ShadowBuild.setManufacturer("Xiaomi");
        // The manufacturer is set before the dialog opens, so the autostart row has a vendor
        // settings page to point at.
        tap(root.findViewById(R.id.tv_qx));
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Idling lets the dialog's list bind its rows before they are counted and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder actions = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).findViewById(R.id.ll_item).performClick();
            Intent settings = shadowOf(main).getNextStartedActivity();
            // Each row is recorded as action|component, or as none when nothing started, so a
            // failing assertion prints every row's outcome in one message.
            actions.append(settings == null ? "none" : settings.getAction() + "|" + settings.getComponent()).append(' ');
        }
        assertTrue(actions.toString(), actions.indexOf(Settings.ACTION_MANAGE_OVERLAY_PERMISSION) >= 0);
        // A single row that opened no screen fails the test, with the whole record as the message.
        assertTrue(actions.toString(), !actions.toString().contains("none"));

        ShadowDialog.getLatestDialog().dismiss();
        // After destroy, no registered ComponentCallbacks may be AdpterScreen or one of its nested
        // or anonymous classes, since all of their names begin with the same prefix.
        page.pause().stop().destroy();                                      // the page leaves no density callback behind
        for (Object callback : componentCallbacks()) {
            assertFalse(callback.getClass().getName().startsWith(AdpterScreen.class.getName()));
        }
    }
}
