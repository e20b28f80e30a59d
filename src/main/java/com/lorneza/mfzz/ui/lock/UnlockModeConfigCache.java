/*
 * Lazily created singleton that keeps the unlock mode and the password, encrypted with an AES key,
 * as one JSON string in SharedPreferences. load() reads that string, or builds a default record
 * with a new key when nothing is stored. Setters change the record in memory, and only save() and
 * the methods that call it write the record back. checkPwd() and getTipsPwd() decrypt the stored
 * password with the same key.
 */
package com.lorneza.mfzz.ui.lock;

import android.content.Context;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.utils.AESUtil;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.SPUtils;
import com.lorneza.mfzz.utils.StringUtils;

import javax.crypto.SecretKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class UnlockModeConfigCache {
    /**
     * Unlock modes stored in UNLOCK_INFO.mode; MODE_UNKOWN marks that no mode has been chosen yet.
     */
    public final static int MODE_UNKOWN = -1;
    public final static int MODE_PWD = 0;
    public final static int MODE_PINGER = 1;

    private static UnlockModeConfigCache instance;
    private final static String KEY = "unlock_mode_cfg";
    private UNLOCK_INFO unlockInfo;
    private Context context;
    private SecretKey secretKey;

    /**
     * load() runs once, when the instance is first created, and needs MfzzApplication's instance
     * to exist at that point.
     */
    public static UnlockModeConfigCache getInstance(){
        if(instance == null){
            instance = new UnlockModeConfigCache();
            instance.load();
        }
        return instance;
    }

    /**
     * Lombok supplies the getters, setters, builder and constructors, and Gson-style JSON maps the
     * fields mode, pwd and keyStr to and from the stored string.
     */
    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    public static class UNLOCK_INFO {
        private int mode;
        private String pwd;
        private String keyStr;
    }

    /**
     * With no stored config a new key is made and the record is kept in memory only, so it is not
     * written until save() runs. If key generation throws, keyStr stays null.
     */
    private void load(){
        context = MfzzApplication.getInstance().getApplicationContext();
        String cfg = SPUtils.getString(context, KEY,"");
        if(StringUtils.isEmpty(cfg)){
            unlockInfo = new UNLOCK_INFO();
            unlockInfo.setMode(MODE_UNKOWN);
            unlockInfo.setPwd("");
            try {
                secretKey = AESUtil.generateKey();
                unlockInfo.setKeyStr(AESUtil.keyToString(secretKey));
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            unlockInfo = JsonUtils.get().fromJson(cfg, UNLOCK_INFO.class);
            // The key is rebuilt from the keyStr kept inside the same JSON, so the encrypted
            // password decrypts again after a restart.
            secretKey = AESUtil.stringToKey(unlockInfo.getKeyStr());
        }
    }

    public void save(){
        SPUtils.putString(context,KEY,JsonUtils.get().toJson(unlockInfo));
    }

    public int getUnlockMode(){
        return unlockInfo.getMode();
    }

    /**
     * Changes only the in-memory mode; call save() or setUnlockModeWithSave() to persist it.
     */
    public void setUnlockMode(int mode){
        unlockInfo.setMode(mode);
    }

    public void setUnlockModeWithSave(int mode){
        unlockInfo.setMode(mode);
        save();
    }

    /**
     * Stores the AES ciphertext; if encryption throws, the password is stored as plain text. It is
     * saved right away in both cases.
     */
    public void setPwd(String pwd){
        try {
            String code = AESUtil.encrypt(pwd, secretKey);
            unlockInfo.setPwd(code);
        }catch (Exception e){
            unlockInfo.setPwd(pwd);
        }
        save();
    }

    /**
     * Returns false when either the stored or the entered password is empty. If decryption throws,
     * the stored value is compared as plain text, which matches the fallback in setPwd().
     */
    public boolean checkPwd(String pwd){
        boolean checkOk = false;

        if(StringUtils.isEmpty(unlockInfo.getPwd()) || StringUtils.isEmpty(pwd)){

        }else{
            try {
                String decrypt = AESUtil.decrypt(unlockInfo.getPwd(), secretKey);
                if(decrypt.equals(pwd)){
                    checkOk = true;
                }
            }catch (Exception e){
                if(unlockInfo.getPwd().equals(pwd)){
                    checkOk = true;
                }
            }
        }

        return checkOk;
    }

    /**
     * Builds the hint from the first two characters, e.g. stored "4821" gives "48**". If
     * decryption fails, the stored string itself is cut.
     */
    public String getTipsPwd(){
        try {
            String rawPwd = AESUtil.decrypt(unlockInfo.getPwd(), secretKey);
            String tips = rawPwd.substring(0,2);
            return String.format("%s**",tips);
        }catch (Exception e){
            e.printStackTrace();
            String tips = unlockInfo.getPwd().substring(0,2);
            return String.format("%s**",tips);
        }
    }
}
