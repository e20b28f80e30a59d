/*
 * Logs the label and package of every installed app, system ones included. On Android 11 and later
 * it first asks for the query-all-packages permission if missing; the Activity must forward its
 * permission result to onRequestPermissionsResult, which reruns the listing with the stored
 * context.
 */
package com.lorneza.mfzz.base.lock;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

public class InstalledAppsUtil {
    private static final int PERMISSION_REQUEST_CODE = 100;
    private static final String TAG = "InstalledAppsUtil";
    private static Context mContext;

    public static void getInstalledApps(Context context) {
        mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.QUERY_ALL_PACKAGES) != PackageManager.PERMISSION_GRANTED) {
                // The cast requires an Activity context on this path; the method returns without
                // listing, and listing resumes only from the permission callback.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.QUERY_ALL_PACKAGES}, PERMISSION_REQUEST_CODE);
                return;
            }
        }

        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> installedApps = pm.getInstalledApplications(0);

        for (ApplicationInfo app : installedApps) {
            String pkgName = app.packageName;
            // The label may be a styled CharSequence, so it is converted to a plain String.
            String appName = String.valueOf(pm.getApplicationLabel(app));
            Log.d(TAG, "应用名称: " + appName + ", 包名: " + pkgName);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, matching the single permission requested; an empty
            // array, as from a cancelled request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getInstalledApps(mContext);
            } else {
                Log.e(TAG, "权限被拒绝");
            }
        }
    }
}
