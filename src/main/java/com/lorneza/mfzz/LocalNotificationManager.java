/*
 * Posts a high-priority, auto-cancelling notification whose tap opens a given activity with a JSON
 * string under the extra "data". A static counter gives each call its own notification id and
 * PendingIntent request code, so a new post never replaces an earlier notification or its extra.
 */
package com.lorneza.mfzz;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Local notifications posted by the app itself.
 */
public class LocalNotificationManager {
    private static int sNotifyId = 1000;

    /**
     * Posts a notification; tapping it opens activityClass with jsonExtra under the extra "data".
     * Every call posts a new notification.
     */
    public static void sendNotificationV2(String title, String content, Context context,
                                          Class<?> activityClass, String jsonExtra) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("data", jsonExtra);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The counter starts at 1000, so the first id is 1001. The same value is the request code,
        // so FLAG_UPDATE_CURRENT never overwrites the extras of another notification's
        // PendingIntent.
        int id = ++sNotifyId;
        PendingIntent pi = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "important_channel")
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pi);
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted.
            e.printStackTrace();
        }
    }
}
