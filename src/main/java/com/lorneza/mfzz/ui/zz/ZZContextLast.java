/*
 * Saves the latest ZZContext as JSON under one fixed preferences key and reads it back later. Each
 * record overwrites the one before.
 */
package com.lorneza.mfzz.ui.zz;

import android.content.Context;

import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.SPUtils;
import com.lorneza.mfzz.utils.StringUtils;

//获取上一次的ZZContext
public class ZZContextLast {

    private static final String KEY_NAME = "ZZContextLast";

    //记录上次的context
    public static void record(Context context ,ZZContext zzContext){
        SPUtils.putString(context,KEY_NAME,zzContext.toJSON());
    }

    public static ZZContext load(Context context){
        String json =  SPUtils.getString(context,KEY_NAME);
        // If nothing has been recorded yet, or the stored value is empty, this returns null, so
        // callers must check before use.
        if(StringUtils.isEmpty(json)){
            return null ;
        }

        return JsonUtils.get().fromJson(json,ZZContext.class);
    }



}
