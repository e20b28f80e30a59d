/*
 * Opens a focus session through FocusSessionTest's start and plan helpers and picks the ambient
 * sound at list position 6 from the sound dialog. The test checks that its id is saved under the
 * ENVC2 preference, that its file is set on the control bar's AlarmHandler context and that a
 * MediaPlayer is playing. The music button is then toggled twice and the activity destroyed, with
 * player() checked after each step.
 */
package com.lorneza.mfzz.ui.sound;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.EnvInfo;
import com.lorneza.mfzz.base.alarm.AlarmHandler;
import com.lorneza.mfzz.base.sound.EnvMgr;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.ui.zz.ZZActivity;
import com.lorneza.mfzz.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import static com.lorneza.mfzz.ui.zz.FocusSessionTest.plan;
import static com.lorneza.mfzz.ui.zz.FocusSessionTest.player;
import static com.lorneza.mfzz.ui.zz.FocusSessionTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** picking an ambient sound in a session plays it through AlarmHandler and saves it; the music button mutes and unmutes. */
@RunWith(RobolectricTestRunner.class)
public class EnvSoundTest {

    @Test
    public void chosenSoundPlaysIsSavedAndMuteToggles() {
        // Every data source reports a 60-second duration, so ShadowMediaPlayer can prepare and
        // play the asset.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ZZModeMgr.getInstance().setZzMode(0);
        ActivityController<ZZActivity> c = start(0, plan(0));
        ZZActivity zz = c.get();

        zz.findViewById(R.id.iv_zz_music_env).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.recyclerView);
        // Measuring and laying out the dialog's list by hand binds enough rows that position 6 has
        // a view holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        // Entry 6 of EnvMgr's list is the sound expected at adapter position 6.
        EnvInfo sea = EnvMgr.getInstance().getEnvInfoList().get(6);
        rv.findViewHolderForAdapterPosition(6).itemView.performClick();

        assertEquals(sea.getId(), SPUtils.getInt(RuntimeEnvironment.getApplication(), "ENVC2", -1));
        // zzCtrlBar and mahContext are read by reflection, so these strings must match the field
        // names.
        AlarmHandler.AHContext ah = ReflectionHelpers.getField(ReflectionHelpers.getField(zz, "zzCtrlBar"), "mahContext");
        assertEquals(sea.getFileName(), ah.getAssetAudioPath());
        assertTrue(player().isPlaying());

        zz.findViewById(R.id.iv_zz_music).performClick();
        // Muting leaves player() null, and unmuting gives a playing player again.
        assertNull(player());
        zz.findViewById(R.id.iv_zz_music).performClick();
        assertTrue(player().isPlaying());
        c.destroy();
        // Destroying the activity leaves no player.
        assertNull(player());
    }
}
