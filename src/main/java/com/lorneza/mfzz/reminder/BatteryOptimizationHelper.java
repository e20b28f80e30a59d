/*
 * Steers the user toward exempting this app from battery optimization.
 * requestIgnoreBatteryOptimization stops if the exemption is already granted; otherwise it tries
 * the standard system request screen. Only if launching that throws does it pick a vendor
 * auto-start screen by manufacturer name, or else the app details page. Each vendor path falls
 * back to the app details page, and a toast is the last resort.
 */
package com.lorneza.mfzz.reminder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

public class BatteryOptimizationHelper {

    /**
     * 检查并请求电池优化设置
     */
    public static void requestIgnoreBatteryOptimization(Activity activity) {
        // Battery optimization exemptions exist only from API 23, so older devices have nothing to
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        if(isIgnoringBatteryOptimizations(activity)){
            return;
        }
        // Lowercased so the contains checks in the fallback match however the manufacturer string
        // is capitalised.
        String manufacturer = Build.MANUFACTURER.toLowerCase();

        try {
            // 方法1：直接请求标准权限
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);

        } catch (Exception e) {
            // 方法2：厂商特定设置
            if (manufacturer.contains("xiaomi")) {
                openXiaomiSettings(activity);
            } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                openHuaweiSettings(activity);
            } else {
                // 方法3：通用应用详情页
                openAppDetailsSettings(activity);
            }
        }
    }

    /**
     * 检查应用是否已被忽略电池优化
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Returns false when the service is unavailable or the query throws, so callers treat
            // uncertainty as not exempt.
            return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 打开小米自启动设置
     */
    private static void openXiaomiSettings(Activity activity) {
        try {
            Intent intent = new Intent("miui.intent.action.APP_AUTOSTART_MANAGE");
            intent.setPackage("com.miui.securitycenter");
            // resolveActivity returns null when no activity on the device handles this intent; the
            // generic app details page is opened instead.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                openAppDetailsSettings(activity);
            }
        } catch (Exception e) {
            openAppDetailsSettings(activity);
        }
    }

    /**
     * 打开华为自启动设置
     */
    private static void openHuaweiSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
            ));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                openAppDetailsSettings(activity);
            }
        } catch (Exception e) {
            openAppDetailsSettings(activity);
        }
    }

    /**
     * 打开应用详情设置
     */
    private static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            // Reached only when even the app details screen cannot be launched; the user just sees
            // a short message.
            Toast.makeText(activity, "无法跳转到设置页面", Toast.LENGTH_SHORT).show();
        }
    }
}
