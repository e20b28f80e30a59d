/*
 * Saves the most recent plan, a pair of a core object id and a user id, as one JSON string under a
 * fixed key through SPUtils, and reads it back. Each setPan overwrites the earlier value, so only
 * one plan is ever kept.
 */
package com.lorneza.mfzz.ui.plan;

import android.content.Context;

import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.SPUtils;
import com.lorneza.mfzz.utils.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 以 JSON 形式保存和读取最近一次的计划
 */
public class PlanUtils {
    private static final String KEY_PLAN_LAST = "PLAN_LAST";


    public static Plan getPan(Context context) {
        String json = SPUtils.getString(context, KEY_PLAN_LAST, "");
        // When nothing has been stored, the read falls back to the empty default and the method
        // returns null instead of parsing, so callers must handle a missing plan.
        if (StringUtils.isEmpty(json)) return null;
        return JsonUtils.get().fromJson(json, Plan.class);
    }

    public static void setPan(Context context, Plan plan) {
        SPUtils.putString(context, KEY_PLAN_LAST, JsonUtils.get().toJson(plan));
    }

    @Builder
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Plan {
        private long coreObjectId;
        private long userId;
    }

}
