/*
 * Posts high-priority notifications on one shared channel and builds the activity each one opens
 * when tapped. createNotificationChannel registers that channel on API 26 and later and has to run
 * before either send method, whose builders refer to it by id. sendImportantNotification picks the
 * target screen from punchMode and may load today's data for the object from the database before
 * attaching it. sendImportantNotification2Main always opens MainActivity, and
 * openNotificationSettings jumps to this app's system notification settings.
 */
package com.lorneza.mfzz.reminder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.ui.punch.DataSubmitActivity;
import com.lorneza.mfzz.ui.zz.ZZWActivity;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.StringUtils;

public class NotificationUtils {
    // 创建渠道（必须在Application或Activity中初始化）
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one passed to NotificationCompat.Builder in both send
            // methods; once the channel exists, its importance is not changed by re-creating it.
            NotificationChannel channel = new NotificationChannel("important_channel",
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH  // 关键：重要性设为HIGH
            );
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    public static void sendImportantNotification2Main(Context context, String title, String content, long notifyId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("fromPush", 1);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "important_channel")
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        // NEW_TASK plus CLEAR_TASK makes the tap start MainActivity in a fresh task, replacing
        // whatever the app had open.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        builder.setContentIntent(PendingIntent.getActivity(context,
                0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        // The id is the hash of the number's decimal string, e.g. notifyId 5 gives "5".hashCode()
        // = 53; posting again with the same id replaces the earlier notification.
        NotificationManagerCompat.from(context).notify(("" + notifyId).hashCode(), builder.build());
    }

   public static void sendImportantNotification(Context context, String title, String content, long objectId, int punchMode, String data) {
        Intent intent = null;
        // punchMode 0 or 1 opens ZZWActivity with no extras and 2 opens DataSubmitActivity with
        // extras. Any other value leaves intent null, so the notification has no tap action.
        if (punchMode == 0 || punchMode == 1) {
            intent = new Intent(context, ZZWActivity.class);
        }else if (punchMode == 2){
            intent = new Intent(context, DataSubmitActivity.class);
            intent.putExtra("objectId", objectId);
            // Only objects with an id above 10000 get their data loaded here, and only when the
            // caller passed none; if the lookup throws, data stays as given.
            if(objectId > 10000){
                if(StringUtils.isEmpty(data)){
                    try {
                        UserObjectWithProject3 userObjectWithProject3 = MFZZDatabase.getInstance().getUserObjectPlanDao()
                                .getListV4(DateCalcUtils.todayStartTSms(), 3, objectId);
                        data = JsonUtils.get().toJson(userObjectWithProject3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            intent.putExtra("data", data);
            intent.putExtra("realPunchMode", 0);
            intent.putExtra("fromPush", 1);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "important_channel")
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        int notifyId = ("" + objectId).hashCode();
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Using notifyId as the request code gives each object its own PendingIntent, so
            // FLAG_UPDATE_CURRENT does not overwrite another object's extras. For example,
            // objectId 10001 uses "10001".hashCode() = 46730162 for both.
            builder.setContentIntent(PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }

        NotificationManagerCompat.from(context).notify(notifyId, builder.build());
    }

    // 跳转到通知设置页面
public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        context.startActivity(intent);
    }

}
