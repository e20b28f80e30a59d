/*
 * Drives the main activity opened on its "my" tab under Robolectric, against a stub server started
 * once for the class, and checks what the tab shows, which dialogs it opens and which activities
 * it starts. Each test builds a fresh activity through openMyTab and reads results through text,
 * nextStarted or ShadowDialog's latest dialog. The enter helper drives the input dialog behind a
 * settings row, and BaseDataMgr.load rereads what was stored. Calendar sync is checked through
 * PhoneCalendar, an in-process provider for the calendar authority whose shared event list is
 * filtered by days.
 */
package com.lorneza.mfzz.ui.mycenter;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectPlanEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.logic.PlanExecuteStatusCode;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.reward.Punches;
import com.lorneza.mfzz.ui.ydp.TCBuyDialog2;
import com.lorneza.mfzz.ui.zz.XBModeConfigDialog;
import com.lorneza.mfzz.utils.DateCalcUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.lorneza.mfzz.Looping.loginWeixin;
import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "my" tab of the main screen: login / VIP state, the pages it opens, its two lengths, calendar sync, rating. */
@RunWith(RobolectricTestRunner.class)
public class MyCenterTest {
    /**
     * Used as the context for BaseDataMgr calls that persist or reload settings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    private static ActivityController<MainActivity> openMyTab() {
        // The tabTag extra selects which tab the main activity shows, and setup() takes the
        // activity through creation to the resumed state, so its views can be clicked at once.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabTag", "my")).setup();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String nextStarted(MainActivity main) {
        // Robolectric removes the intent it returns from the shadow's queue, so two calls in a row
        // see two different starts; with nothing queued this throws, so it is used only where a
        // start is expected.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabFollowsLoginAndPurchaseAndOpensItsPages() throws Exception {
        ActivityController<MainActivity> c = openMyTab();
        MainActivity main = c.get();
        assertEquals("未登录", text(main, R.id.tv_login_status));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_vip_status).getVisibility());
        main.findViewById(R.id.ll_account).performClick();          // logged out: the account row is silent
        // Nothing may have been queued by the click on the account row while logged out.
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.iv_vip_hat).performClick();          // a non-VIP's hat opens the purchase sheet
        assertTrue(ShadowDialog.getLatestDialog() instanceof TCBuyDialog2);
        main.findViewById(R.id.ll_xbms).performClick();             // strict mode
        assertTrue(ShadowDialog.getLatestDialog() instanceof XBModeConfigDialog);
        main.findViewById(R.id.iv_help).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // The help page is opened with a type extra of 1 from this entry.
        assertEquals(1, help.getIntExtra("type", 0));

        // a login made on another screen shows when the main screen comes back
        loginWeixin("my-tab");
        // The check that follows is made only after this pause and resume, so it covers the
        // refresh the screen does on coming back rather than anything done by the login call
        // itself.
        c.pause().resume();
        assertEquals("已登录", text(main, R.id.tv_login_status));
        main.findViewById(R.id.ll_account).performClick();
        assertEquals(GRXXActivity.class.getName(), nextStarted(main));

        // a purchase (VIP set here, as only tests may) shows on return to the tab
        BaseDataMgr.getInstance().setVip(true);
        BaseDataMgr.getInstance().setVipExpire(app, false);
        // Adds 86400 * 30 = 2,592,000 to nowTS, a month ahead at one day per 86400 units.
        BaseDataMgr.getInstance().setViet(DateCalcUtils.nowTS() + 86400 * 30);
        // Leaving for the home tab and coming back is the return that should redraw the VIP state.
        main.findViewById(R.id.navigation_home).performClick();
        main.findViewById(R.id.navigation_mycenter).performClick();
        // An active VIP no longer sees the VIP status row.
        assertEquals(View.GONE, main.findViewById(R.id.ll_vip_status).getVisibility());
        assertTrue(text(main, R.id.tv_expire_date).endsWith("会员到期"));
        main.findViewById(R.id.iv_vip_hat).performClick();          // an active VIP's hat opens the account page
        assertEquals(GRXXActivity.class.getName(), nextStarted(main));
    }

    /**
     * Precondition: the row must open a BindInputDialog, or the assertion fails. The dialog is not
     * dismissed here, so callers can check whether OK closed it.
     */
    private static void enter(MainActivity main, int row, String value) {
        main.findViewById(row).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof BindInputDialog);
        ((EditText) d.findViewById(R.id.et_text)).setText(value);
        d.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void restAndPauseLengthsAreKeptAfterRestart() {
        MainActivity main = openMyTab().get();
        enter(main, R.id.ll_rest_tl, "15");
        // A valid number closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        enter(main, R.id.ll_ztsjsx, "7");
        assertEquals("15分钟", text(main, R.id.tv_rest_tl));
        assertEquals("7分钟", text(main, R.id.tv_pause_tl));

        // The in-memory values are overwritten with 5 and 3 first, so reading 15 and 7 after load
        // shows they came from storage and not from memory.
        BaseDataMgr.getInstance().setRestTimeLen(5);                // a restart reads them back
        BaseDataMgr.getInstance().setPauseTimeLen(3);
        BaseDataMgr.getInstance().load(app);
        assertEquals(15, BaseDataMgr.getInstance().getRestTimeLen());
        assertEquals(7, BaseDataMgr.getInstance().getPauseTimeLen());
        // A new activity must show the stored lengths too.
        main = openMyTab().get();
        assertEquals("15分钟", text(main, R.id.tv_rest_tl));
        assertEquals("7分钟", text(main, R.id.tv_pause_tl));
    }

    @Test
    public void lengthRules() {
        MainActivity main = openMyTab().get();
        enter(main, R.id.ll_rest_tl, "0");                          // no rest
        assertEquals("不休息", text(main, R.id.tv_rest_tl));
        enter(main, R.id.ll_ztsjsx, "1");                           // a pause of 1 or less becomes 3
        assertEquals("3分钟", text(main, R.id.tv_pause_tl));
        // The raised value of 3 is stored as well as shown.
        assertEquals(3, BaseDataMgr.getInstance().getPauseTimeLen());
        enter(main, R.id.ll_rest_tl, "12");
        enter(main, R.id.ll_rest_tl, "");                           // no number: nothing stored, dialog stays
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The 12 entered before the empty input is still the stored rest length.
        assertEquals(12, BaseDataMgr.getInstance().getRestTimeLen());
    }

    /** The phone's calendar provider: one calendar (id 7) that keeps the events put in it. */
    public static class PhoneCalendar extends ContentProvider {
        /**
         * Static, so the test can read what the provider instance received; a CopyOnWriteArrayList
         * lets the test iterate it while polling, even if an insert arrives meanwhile.
         */
        static final List<ContentValues> events = new CopyOnWriteArrayList<>();

        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets the same single row with id 7, whatever uri, selection or order is
            // asked for, so the code under test sees one calendar, 7.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{7L});
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            events.add(values);
            // The new row's id is the list size after the add: the first event gets id 1, the
            // second 2.
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void calendarSyncAsksPermissionAndStoresFlag() throws Throwable {
        // Registers PhoneCalendar under CalendarContract.AUTHORITY, so resolver calls for
        // calendars and events reach it.
        Robolectric.setupContentProvider(PhoneCalendar.class, CalendarContract.AUTHORITY);
        UserObjectWithProject3 row = Punches.target(1701L, "同步读书");     // a plan today
        // One day in milliseconds, 86,400,000.
        long day = 86400_000L;
        Punches.db(() -> {                                                  // and yesterday and tomorrow
            // Two more plans of the same target, one day before and one day after today's plan.
            for (long ts : new long[]{row.getPlanExecuteTime() - day, row.getPlanExecuteTime() + day}) {
                UserObjectPlanEntity plan = new UserObjectPlanEntity();
                plan.setObjectId(1701L);
                plan.setPlanCnt(1);
                plan.setPlanExecuteTime(ts);
                plan.setExecuteStatus(PlanExecuteStatusCode.WaitStatrup.getValue());
                MFZZDatabase.getInstance().getUserObjectPlanDao().insert(plan);
            }
            return null;
        });
        MainActivity main = openMyTab().get();
        ShadowActivity sa = shadowOf(main);
        main.findViewById(R.id.ll_sync_rl).performClick();
        ShadowActivity.PermissionsRequest req = sa.getLastRequestedPermission();
        // Without the permission, the first click asks for WRITE_CALENDAR first.
        assertEquals(Manifest.permission.WRITE_CALENDAR, req.requestedPermissions[0]);
        // Both results are passed back as granted, which should store the sync flag as on.
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(RLUtils.getSyncRl(main));

        // The shadow still does not hold the permission, since the result call does not grant it,
        // so this click asks again.
        main.findViewById(R.id.ll_sync_rl).performClick();
        req = sa.getLastRequestedPermission();
        // A denial turns the stored flag off.
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(RLUtils.getSyncRl(main));

        // With both permissions held by the shadow, the next click skips the request.
        sa.grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        main.findViewById(R.id.ll_sync_rl).performClick();           // already granted: stored and written at once
        assertTrue(RLUtils.getSyncRl(main));
        LocalDate today = LocalDate.now();
        // Only today's and tomorrow's plans are expected, so yesterday's plan must not be written;
        // the order matches the order of insertion.
        waitFor(() -> days(PhoneCalendar.events, "同步读书").size() == 2);
        assertEquals(Arrays.asList(today, today.plusDays(1)), days(PhoneCalendar.events, "同步读书"));
    }

    /** The days of the all-day events with this title, in calendar 7. */
    private static List<LocalDate> days(List<ContentValues> events, String title) {
        List<LocalDate> days = new ArrayList<>();
        for (ContentValues e : events) {
            // An event counts only if title, calendar id 7 and the all-day flag 1 all match.
            if (title.equals(e.getAsString(CalendarContract.Events.TITLE)) && e.getAsLong(CalendarContract.Events.CALENDAR_ID) == 7
                    && e.getAsInteger(CalendarContract.Events.ALL_DAY) == 1) {
                // The calendar provider stores all-day starts at UTC midnight, so the date is read
                // in UTC and then compared with the local LocalDate.now().
                days.add(Instant.ofEpochMilli(e.getAsLong(CalendarContract.Events.DTSTART)).atZone(ZoneOffset.UTC).toLocalDate());
            }
        }
        return days;
    }

    @Test
    public void rateAppOpensTheMakersStore() {
        ShadowBuild.setManufacturer("vivo");                        // no vivo store installed: its web page
        MainActivity main = openMyTab().get();
        main.findViewById(R.id.ll_xgnxy).performClick();
        // With no store app for the first manufacturer, a web page is opened whose address ends
        // with the app's package name.
        assertEquals("https://appstore.vivo.com.cn/appinfo?appId=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());

        // For this manufacturer the store is opened through its own scheme, with the intent pinned
        // to the store app's package.
        ShadowBuild.setManufacturer("HUAWEI");
        main.findViewById(R.id.ll_xgnxy).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("appmarket://details?id=" + main.getPackageName(), store.getDataString());
        assertEquals("com.huawei.appmarket", store.getPackage());
    }
}
