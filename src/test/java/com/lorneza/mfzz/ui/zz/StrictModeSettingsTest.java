/*
 * Drives the strict-mode settings dialog opened from ZZWActivity's iv_xb button, then reloads
 * ZZModeMgr and AppWhitelist to show that each choice was stored. click() taps a view, idles the
 * main looper and returns the newest dialog, so opening a sub-dialog and getting hold of it is one
 * call. A package is installed in the shadow package manager so the whitelist dialog has a row to
 * tick. Switching back to reminder mode and choosing the default text then clears the saved
 * reminder.
 */
package com.lorneza.mfzz.ui.zz;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.lock.AppWhitelist;
import com.lorneza.mfzz.logic.ZZModeMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** the strict-mode settings opened from the focus setup page are saved and read back on the next start. */
@RunWith(RobolectricTestRunner.class)
public class StrictModeSettingsTest {

    private static Dialog click(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void switchesTilesReminderAndWhitelistAreSavedAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the whitelist dialog lists packages, so the installed package is visible
        // to the app.
        shadowOf(app).grantPermissions(Manifest.permission.QUERY_ALL_PACKAGES);
        PackageInfo reader = new PackageInfo();
        reader.packageName = "com.example.reader";
        reader.applicationInfo = new ApplicationInfo();
        reader.applicationInfo.packageName = reader.packageName;
        reader.applicationInfo.name = "Reader";
        shadowOf(app.getPackageManager()).installPackage(reader);
        // Resets the singleton mode and reminder state and removes the package from the whitelist,
        // so every later assertion reflects only what this test's taps stored.
        ZZModeMgr.getInstance().setZzMode(0);
        ZZModeMgr.getInstance().setSubmode(0);
        ZZModeMgr.getInstance().setProcMode(0);
        ZZModeMgr.getInstance().setUserReminderMsg(null);
        AppWhitelist.getInstance().init(app);
        AppWhitelist.getInstance().remove(reader.packageName);

        ZZWActivity zzw = Robolectric.buildActivity(ZZWActivity.class).setup().get();
        zzw.findViewById(R.id.iv_xb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog cfg = ShadowDialog.getLatestDialog();
        // The test expects these two switches to leave zzMode and submode at 1 after reloading.
        click(cfg, R.id.sw_xbm);
        click(cfg, R.id.sw_xbm_yg);
        // The same button opens a different dialog depending on procMode: the reminder text at 0,
        // and the whitelist after fl_lj_mode sets it to 1.
        Dialog reminder = click(cfg, R.id.ll_whitelist_set);          // procMode 0: reminder text
        ((EditText) reminder.findViewById(R.id.et_reminder)).setText("读书时间，请放下手机回到书桌");
        click(reminder, R.id.iv_title_ok);
        click(cfg, R.id.fl_lj_mode);
        Dialog white = click(cfg, R.id.ll_whitelist_set);             // procMode 1: whitelist choice
        RecyclerView rv = white.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        ((CheckBox) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_checked)).performClick();

        // Reloading both singletons from storage shows that the values were saved, not just held
        // in memory.
        ZZModeMgr.getInstance().load();
        AppWhitelist.getInstance().init(app);
        assertEquals(1, ZZModeMgr.getInstance().getZZMode());
        assertEquals(1, ZZModeMgr.getInstance().getSubmode());
        assertEquals(1, ZZModeMgr.getInstance().getProcMode());
        assertEquals("读书时间，请放下手机回到书桌", ZZModeMgr.getInstance().getUserReminderMsg());
        assertTrue(AppWhitelist.getInstance().contains(reader.packageName));

        // Reminder mode returns procMode to 0, so the next tap on ll_whitelist_set opens the
        // reminder dialog again.
        click(cfg, R.id.fl_reminder_mode);
        Dialog reminder2 = click(cfg, R.id.ll_whitelist_set);
        // Using the default text clears the stored reminder, so it reads back as null.
        click(reminder2, R.id.tv_use_default);
        ZZModeMgr.getInstance().load();
        assertEquals(0, ZZModeMgr.getInstance().getProcMode());
        assertNull(ZZModeMgr.getInstance().getUserReminderMsg());
    }
}
