/*
 * Finds the package in front by querying usage statistics for the past minute and taking the one
 * with the latest last-used time, and isAppForeground compares that package with a wanted one. The
 * two start methods launch another app, one by explicit component and one by its launcher intent,
 * and both report 0 on success and -1 on failure.
 */
package com.lorneza.mfzz.base.lock;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lorneza.mfzz.utils.StringUtils;

import java.util.Calendar;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class AppForegroundChecker {
    public static boolean isAppForeground(Context context, String packageName) {
        String currentForegroundPackage = getForegroundApp(context);
        // A null or empty result means no usage stats fell in the window, so the app counts as not
        // in front.
        if (StringUtils.isEmpty(currentForegroundPackage)) {
            return false;
        }
        return packageName.equals(currentForegroundPackage);
    }

    public static String getForegroundApp(Context context) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        String currentApp = null;
        long time = Calendar.getInstance().getTimeInMillis();
        // The window is the 60,000 ms before now; with time at 1,000,000 it covers 940,000 to
        // 1,000,000.
        List<UsageStats> appList = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                time - 1000 * 60, time);
        if (appList != null && appList.size() > 0) {
            // Keyed by last-used time, so the last key is the most recent app; entries with equal
            // times overwrite each other and only the later one in the list survives.
            SortedMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
            for (UsageStats usageStats : appList) {
                mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
            }
            if (mySortedMap != null && !mySortedMap.isEmpty()) {
                currentApp = mySortedMap.get(mySortedMap.lastKey()).getPackageName();
            }
        }
        return currentApp;

    }

    public static int startupApp(Context context, String packageName, String activityName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);

        intent.setComponent(new ComponentName(packageName, activityName));
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int startupEx(Context context, String packageName) {
        //得到启动Activity，<category android:name="android.intent.category.LAUNCHER"/>
        Intent resolveIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);

        if (resolveIntent != null) {
            context.startActivity(resolveIntent);
            return 0;
        } else {
            return -1;
        }
    }
}
