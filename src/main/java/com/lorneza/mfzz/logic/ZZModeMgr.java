/*
 * Keeps one focus-mode setting object in memory and persists it as JSON in shared preferences
 * under a single key. load() reads the stored JSON or builds defaults. The getters read fields of
 * that object, and every setter changes one field and then rewrites the whole object. load() must
 * run before any getter or setter, since they all dereference the field it fills.
 */
package com.lorneza.mfzz.logic;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.SPUtils;
import com.lorneza.mfzz.utils.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class ZZModeMgr {
    /**
     * Preference key under which the whole ZZMode JSON is stored; load and save both use it.
     */
    private static final String ZZMODEC_KEY = "ZZMODE_C";

    private static ZZModeMgr instance;
    /**
     * Created lazily on the first call and then reused, so all callers share one in-memory
     * setting.
     */
    public static ZZModeMgr getInstance(){
        if(instance == null) {
            instance = new ZZModeMgr();
        }
        return instance;
    }

    @Builder
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ZZMode{
        private int zzMode;  //专注模式 1息屏
        private int submode; //息屏分类
        private int procMode; //处理方式 0提醒
        private String defReminderMsg; // 默认提醒内容
        private String userReminderMsg; //用户自定义提醒内容

        /**
         * Inverse of toJson; load uses it to rebuild the saved object from the stored string.
         */
        public static ZZMode parse(String json){
            return JsonUtils.get().fromJson(json, ZZMode.class);
        }

        public String toJson(){
            return JsonUtils.get().toJson(this);
        }
    }

    private ZZMode zzMode;

    public void load(){
        String zzModeJson = SPUtils.getString(MfzzApplication.getInstance().getApplicationContext(),ZZMODEC_KEY);
        if(StringUtils.isEmpty(zzModeJson)){
            // Nothing saved yet: default to ZZ_MODE_XB with submode 1 and the default reminder
            // text. procMode is never set, so it stays 0. These defaults reach storage only once a
            // setter calls save.
            zzMode = ZZMode.builder().zzMode(DataConstants.ZZ_MODE_XB).submode(1)
                    .defReminderMsg(DataConstants.DEF_REMINDERMSG_T).userReminderMsg(null).build();
        }else{
            zzMode = ZZMode.parse(zzModeJson);
        }
    }

    private void save() {
        if(null == zzMode){
           return;
        }
        SPUtils.putString(MfzzApplication.getInstance().getApplicationContext(),ZZMODEC_KEY,zzMode.toJson());
    }

    public boolean isXB(){
        return zzMode.zzMode == DataConstants.ZZ_MODE_XB;
    }
    public boolean isYG(){
        return zzMode.submode == 1;
    }
    public int getZZMode(){
        return zzMode.zzMode;
    }
    public int getSubmode(){
        return zzMode.submode;
    }
    public int getProcMode(){
        return zzMode.procMode;
    }
    public boolean isReminderMode(){
        return zzMode.procMode == DataConstants.ZZ_PROC_MODE_REMINDER;
    }
    public String getReminderMsg(){
        // A user message that is null or empty falls back to the default text.
        if(!StringUtils.isEmpty(zzMode.userReminderMsg)){
            return zzMode.getUserReminderMsg();
        }else{
            return zzMode.getDefReminderMsg();
        }
    }
    public String getUserReminderMsg(){
        return zzMode.getUserReminderMsg();
    }
    public void setZzMode(int zzMode){
        this.zzMode.setZzMode(zzMode);
        save();
    }
    public void setSubmode(int subMode){
        zzMode.setSubmode(subMode);
        save();
    }
    public void setProcMode(int procMode){
        zzMode.setProcMode(procMode);
        save();
    }
    public void setUserReminderMsg(String userReminderMsg){
        zzMode.setUserReminderMsg(userReminderMsg);
        save();
    }
}
