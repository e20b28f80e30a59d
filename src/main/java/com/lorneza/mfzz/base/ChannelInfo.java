/*
 * Resolves the channel code from the chan_info field of assets/chan_info.json, reading the file
 * once per process and caching the result in a static field.
 */
package com.lorneza.mfzz.base;

import android.content.Context;

import com.lorneza.mfzz.utils.FileUtils;
import com.lorneza.mfzz.utils.StringUtils;

import org.json.JSONObject;

public class ChannelInfo {

    public static final String OFFICIAL_CHANNEL = "A00000A";

    private static String channelCode;

    private static String parseChannelInfoFile(Context context){
        String chanInfo = FileUtils.readStringFromAssets(context, "chan_info.json");
        if(StringUtils.isBlank(chanInfo)){
            return  "";
        }

        try{
            JSONObject json = new JSONObject(chanInfo);
            return json.optString("chan_info", "");
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static String getChannelCode(Context context){
        return getChannelCode(context, OFFICIAL_CHANNEL);
    }

    public static String getChannelCode(Context context, String defaultChannel){
        // A missing, blank or unparsable file caches an empty string. The file is then not read
        // again, and each later call returns its own defaultChannel.
        if(channelCode == null){
            channelCode = parseChannelInfoFile(context);
        }

        if(!StringUtils.isBlank(channelCode)){
            return  channelCode;
        }

        return defaultChannel;
    }
}
