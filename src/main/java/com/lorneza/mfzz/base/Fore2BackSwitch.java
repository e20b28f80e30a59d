/*
 * Static helpers that send an activity's task to the background or bring it back to the front
 * through ActivityManager.
 */
package com.lorneza.mfzz.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

public class Fore2BackSwitch {
    public static void moveTaskToBack(Activity activity, boolean nonRoot) {
        // If nonRoot is false, Android only moves the task when this activity is the root of its
        // task.
        activity.moveTaskToBack(nonRoot);
    }

    public static void moveTaskToFore(Activity activity, Class<?> cls) {

        ActivityManager am = (ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            try {
                // Without task-reorder permission this throws SecurityException. The exception is
                // logged and the call then does nothing.
                am.moveTaskToFront(activity.getTaskId(), 0);
            } catch (SecurityException e) {
                Log.e("ContentValues", "Failed to move task to front: " + e.getMessage());
            }
        }
    }
}
