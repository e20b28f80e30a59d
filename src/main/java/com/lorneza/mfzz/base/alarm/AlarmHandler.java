/*
 * Plays one sound from the app's assets with an ongoing notification, driven by string commands
 * passed to executeCmd. A "setAlarm" command first calls stop, then posts a delayed start on the
 * main-looper Handler; start opens the asset, prepares a MediaPlayer, fades its volume in and
 * posts the notification. stop cancels a pending start, releases the player and cancels the
 * notification it posted, so at most one sound and one notification of its own exist at a time.
 * mPlayer, mPendingStart, mContext and mNotifyId are shared by these steps and touched without
 * locks.
 */
package com.lorneza.mfzz.base.alarm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Plays one asset sound (the focus background sound) with a notification while it plays.
 * Commands: "setAlarm" starts it after delayInSeconds, replacing what plays; "stopAlarm" stops
 * it and removes the notification. Runs on the main thread.
 */
public class AlarmHandler {
    private static final String CMD_SET = "setAlarm";
    private static final String CMD_STOP = "stopAlarm";
    private static final String ASSET_PREFIX = "assets/";
    private static final int FADE_STEP_MS = 100;

    /**
     * Created lazily under the class lock; being static, the one instance lives as long as the
     * process.
     */
    private static AlarmHandler instance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private Runnable mPendingStart;
    private Context mContext;
    /**
     * -1 means no notification of this handler is showing; it is set only after notify succeeded.
     */
    private int mNotifyId = -1;

    public static synchronized AlarmHandler getInstance() {
        if (instance == null) {
            instance = new AlarmHandler();
        }
        return instance;
    }

    /**
     * What to play and how. assetAudioPath names a file of the app's assets, written with or
     * without the leading "assets/"; volume is 0..1; fadeDuration is the fade-in in seconds.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class AHContext {
        private Context context;
        private int fadeDuration;
        private String assetAudioPath;
        private double volume;
        private int delayInSeconds;
        private boolean fullScreenIntent;
        private int id;
        private boolean loopAudio;
        private boolean vibrate;
        private String cmd;
        private String notificationBody;
        private String notificationTitle;
    }

    /**
     * code 0: command done; -1: unknown command.
     */
    @Data
    public static class Result {
        /**
         * Stays -1 unless executeCmd recognises the command.
         */
        private int code = -1;
    }

    public void executeCmd(AHContext ahContext, Result result) {
        if (CMD_SET.equals(ahContext.getCmd())) {
            stop();
            // Stopping first means a new setAlarm replaces both a playing sound and a start still
            // waiting out its delay.
            final AHContext ctx = copy(ahContext);
            mPendingStart = new Runnable() {
                @Override
                public void run() {
                    // Cleared on run so a later stop does not try to remove a callback that
                    // already ran.
                    mPendingStart = null;
                    start(ctx);
                }
            };
            // Negative delays count as 0. For example, delayInSeconds 3 waits 3000 ms, computed in
            // long so the product cannot overflow int.
            mHandler.postDelayed(mPendingStart, Math.max(0, ctx.getDelayInSeconds()) * 1000L);
            result.setCode(0);
        } else if (CMD_STOP.equals(ahContext.getCmd())) {
            stop();
            result.setCode(0);
        } else {
            result.setCode(-1);
        }
    }

    // The caller keeps changing its context (cmd, path), so a started sound works on a copy.
    private static AHContext copy(AHContext c) {
        return new AHContext(c.getContext(), c.getFadeDuration(), c.getAssetAudioPath(), c.getVolume(),
                c.getDelayInSeconds(), c.isFullScreenIntent(), c.getId(), c.isLoopAudio(), c.isVibrate(),
                c.getCmd(), c.getNotificationBody(), c.getNotificationTitle());
    }

    private void start(AHContext ctx) {
        // The application context is kept, since mContext outlives the command and stop later uses
        // it to cancel the notification.
        mContext = ctx.getContext().getApplicationContext();
        String path = ctx.getAssetAudioPath();
        if (!StringUtils.isEmpty(path)) {
            if (path.startsWith(ASSET_PREFIX)) {
                // For example, "assets/sound/a.mp3" and "sound/a.mp3" open the same entry, because
                // openFd takes paths relative to the assets root.
                path = path.substring(ASSET_PREFIX.length());
            }
            try {
                AssetFileDescriptor afd = mContext.getAssets().openFd(path);
                MediaPlayer player = new MediaPlayer();
                // Stored before setup so the catch below can release a half-built player.
                mPlayer = player;
                player.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build());
                player.setDataSource(afd);
                closeQuietly(afd);
                player.setLooping(ctx.isLoopAudio());
                player.prepare();
                // The fade is set up before start, so the first audible frame is already at the
                // fade's starting volume.
                fadeIn(player, (float) ctx.getVolume(), ctx.getFadeDuration());
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the player is dropped, but the notification below is still
                // posted, just as it is when no path is given.
                releasePlayer();
            }
        }
        showNotification(ctx);
    }

    // The player keeps its own copy of the descriptor; a failing close must not stop the sound.
    private static void closeQuietly(AssetFileDescriptor afd) {
        try {
            afd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Raises the volume from 0 to the target in FADE_STEP_MS steps over fadeSeconds.
    private void fadeIn(final MediaPlayer player, final float volume, int fadeSeconds) {
        // For example, fadeSeconds 2 gives 20 steps of 100 ms, with step i setting volume*i/20. A
        // fadeSeconds of 0 or less sets the target volume at once.
        final int steps = fadeSeconds * 1000 / FADE_STEP_MS;
        if (steps <= 0) {
            player.setVolume(volume, volume);
            return;
        }
        player.setVolume(0f, 0f);
        for (int i = 1; i <= steps; i++) {
            final float v = volume * i / steps;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A step whose player has been replaced or released does nothing, since stop
                    // does not remove these callbacks.
                    if (mPlayer == player) {
                        player.setVolume(v, v);
                    }
                }
            }, (long) i * FADE_STEP_MS);
        }
    }

    private void showNotification(AHContext ctx) {
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "important_channel")
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(ctx.getNotificationTitle())
                .setContentText(ctx.getNotificationBody())
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        if (intent != null) {
            // Brings the running task to the front instead of starting it again.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // The command's id is the request code, so alarms with different ids keep separate
            // PendingIntents.
            PendingIntent pi = PendingIntent.getActivity(mContext, ctx.getId(), intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pi);
            if (ctx.isFullScreenIntent()) {
                builder.setFullScreenIntent(pi, true);
            }
        }
        try {
            NotificationManagerCompat.from(mContext).notify(ctx.getId(), builder.build());
            mNotifyId = ctx.getId();
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted: the sound plays without a notification.
            e.printStackTrace();
        }
    }

    private void stop() {
        if (mPendingStart != null) {
            mHandler.removeCallbacks(mPendingStart);
            mPendingStart = null;
        }
        releasePlayer();
        // mContext is null until the first start has run, and only a notification that was
        // actually posted is cancelled.
        if (mContext != null && mNotifyId != -1) {
            NotificationManagerCompat.from(mContext).cancel(mNotifyId);
            mNotifyId = -1;
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            try {
                // stop can throw when the player never reached a prepared or started state;
                // release must still run.
                mPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }
}
