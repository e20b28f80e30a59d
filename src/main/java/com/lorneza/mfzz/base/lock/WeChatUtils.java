/*
 * Three separate checks on one hard-coded package: whether it is installed, whether it has a
 * launcher entry, and whether a stored login name is present.
 */
package com.lorneza.mfzz.base.lock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class WeChatUtils {

    /**
     * 检测手机上是否安装了WeChat
     *
     * @param context 上下文对象
     * @return 如果安装了WeChat，则返回true，否则返回false
     */
    public static boolean isWeChatInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Presence is decided only by whether the lookup throws NameNotFoundException.
            PackageInfo info = pm.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 检测WeChat是否已经安装了可以打开的应用
     *
     * @param context 上下文对象
     * @return 如果安装了可以打开的应用，则返回true，否则返回false
     */
    public static boolean isWeChatLaunchable(Context context) {
        PackageManager pm = context.getPackageManager();
        // An installed package with no launcher activity gives false here but true from
        // isWeChatInstalled.
        Intent intent = pm.getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 检测WeChat是否已经登录
     *
     * @param context 上下文对象
     * @return 如果已经登录，则返回true，否则返回false
     */
    public static boolean isWeChatLoggedIn(Context context) {
        // 这里假设获取到的sharedPreferences中包含了登录状态信息
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.tencent.mm_preferences", Context.MODE_PRIVATE);
        // The preferences file of that name is opened through the given context; any string stored
        // under the key, even an empty one, counts as logged in.
        String userName = sharedPreferences.getString("login_user_name", null);
        return userName != null;
    }
}
