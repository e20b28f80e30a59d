/*
 * Saves and restores one ProjectInfo as a JSON string under a fixed SPUtils key, so only the
 * latest value set is kept.
 */
package com.lorneza.mfzz.ui.task;

import android.content.Context;

import com.lorneza.mfzz.db.ProjectInfo;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.SPUtils;
import com.lorneza.mfzz.utils.StringUtils;

public class ProjectUtils {
    private static final String KEY_NEW_PROJECT_LAST = "NEW_PROJECT_LAST1";
    /**
     * Returns null when nothing is stored or the stored string is empty; otherwise returns the
     * object JsonUtils rebuilds from the text.
     */
    public static ProjectInfo getProjectInfo(Context ctx) {
        String js = SPUtils.getString(ctx, KEY_NEW_PROJECT_LAST, "");
        if (StringUtils.isEmpty(js)) {
            return null;
        }
        ProjectInfo task = JsonUtils.get().fromJson(js, ProjectInfo.class);
        return task;
    }

    /**
     * Overwrites any previously stored value under the same key.
     */
    public static void setProjectInfo(Context ctx, ProjectInfo proj) {
        String js = JsonUtils.get().toJson(proj);
        SPUtils.putString(ctx, KEY_NEW_PROJECT_LAST, js);
    }
}
