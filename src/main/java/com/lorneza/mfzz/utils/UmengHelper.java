/*
 * Sends analytics events through Umeng's MobclickAgent, all under the one event id mfzz_biz_core,
 * with the action name carried in the action_name attribute. Each action name passes through
 * BaseDataMgr's toABActionName before it is sent. capureData adds an optional ext_data string and
 * can take a context, which defaults to the application's. capureDataEx sends any set of
 * attributes. Exceptions inside the sending blocks are printed and swallowed.
 */
package com.lorneza.mfzz.utils;

import android.content.Context;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengHelper {
    public static void capureData(String actionName){
        capureData(actionName, null);
    }

    public static void capureData(String actionName,String extData)  {
        capureData(actionName,extData, MfzzApplication.getInstance().getApplicationContext());
    }
    public static void capureData(String actionName,String extData,Context context)  {
        try{
            Map<String, Object> info = new HashMap<>();
            actionName = BaseDataMgr.getInstance().toABActionName(actionName);
            info.put("action_name", actionName);
            // ext_data is left out when StringUtils.isEmpty reports it empty.
            if(!StringUtils.isEmpty(extData)){
                info.put("ext_data", extData);
            }
            MobclickAgent.onEventObject(context, "mfzz_biz_core", info);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void capureDataEx(String actionName,String key,Object val){
        Map<String,Object> map = new HashMap<>();
        map.put(key,val);
        capureDataEx(actionName,map);
    }

    public static void capureDataEx(String actionName,Map<String,Object> map)  {
        try{
            Map<String, Object> info = new HashMap<>();
            // Caller attributes go in first, so action_name and ext_data, set after, overwrite
            // keys of the same name; ext_data is always sent empty here.
            info.putAll(map);
            actionName = BaseDataMgr.getInstance().toABActionName(actionName);
            info.put("action_name", actionName);
            info.put("ext_data", "");
            MobclickAgent.onEventObject(MfzzApplication.getInstance().getApplicationContext(), "mfzz_biz_core", info);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
