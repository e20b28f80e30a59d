/*
 * Room type converters that store a UseInfoMin as JSON text through JsonUtils and read it back.
 */
package com.lorneza.mfzz.db;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.lorneza.mfzz.ui.comment.UseInfoMin;
import com.lorneza.mfzz.utils.JsonUtils;

public class MFZZDbConverts {

    @TypeConverter
    public static String asJson(UseInfoMin info) {
        return JsonUtils.get().toJson(info);
    }

    @TypeConverter
    public static UseInfoMin asVoteData(String json) {
        // An empty or null column, or JSON that fails to parse, yields null instead of an
        // exception.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JsonUtils.get().fromJson(json, UseInfoMin.class);
        } catch (Exception e) {
            return null;
        }
    }
}
