/*
 * Produces a lasting device identifier and caches it, along with an OAID and the Android ID, as
 * strings through SPUtils. getDeviceId reads the stored value first; only when that is empty does
 * newDeviceId try the IMEI, then ANDROID_ID, then a random UUID, record which source won, and have
 * the lowercase MD5 hex of the result saved. getOAID follows the same read-then-generate pattern
 * asynchronously through OAIDHelper, hashing and saving a completed result before passing it on.
 * The no-argument get depends on init having stored a Context first.
 */
package com.lorneza.mfzz.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.UUID;

/**
 *
 * 设备id
 *
 */
public class DeviceID {

    /**
     * Storage keys: DID_KY holds the hashed id and DID_KY_TYPE the source name ("imei", "andid" or
     * "uuid").
     */
    private static final String DID_KY = "did_ky";          //保存设备ID
    private static final String OAID = "oaid_ky";           //保存OAID
    private static final String DID_KY_TYPE = "did_ky_type";//保存did_ky生成时的方法名
    private static final String ANDROID_KY = "aid_ky";        //保存ANDROID_ID
    /**
     * Used by get(); it stays null until init runs, so get() before init passes null on.
     */
    private static Context mContext;

    public static void init(Context ctx) {
        mContext = ctx;
    }

    public static String get() {
        return get(mContext);
    }

    public static String get(Context context) {
        return getDeviceId(context);
    }

    private static String getAndroidId(Context context) {
        String aid = null;
        try {
            aid = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aid;
    }

    /**
     * Tries the sources in order, and an empty or failing source leads to the next one. The UUID
     * with dashes removed is 32 hex characters and never empty, so this method never returns null.
     * Exceptions from the IMEI lookup are swallowed without logging.
     */
    private static String newDeviceId(Context context) {

        String device_id = null;

        //设备号 || IMEI...
        try {
            device_id = getIMIEStatus(context);
        } catch (Exception e) {

        }
        if (!StringUtils.isEmpty(device_id)) {
            setDidType("imei",context);
            return device_id;
        }

        //ANDROID_ID
        try {
            device_id = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(device_id)) {
            setDidType("andid",context);
            // Only the ANDROID_ID path caches the raw value under ANDROID_KY for getAid.
            setAid(device_id,context);
            return device_id;
        }

        device_id = UUID.randomUUID().toString().replace("-", "");
        setDidType("uuid",context);
        return device_id;
    }


    /**
     * 获取外部储存路径
     */
    private static File getDevicesDir(Context context) {
        // Uses shared external storage when write permission is granted and the media is mounted,
        // otherwise the app files directory; returns null if the directory can't be created.
        File fileRoot = null;
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//外部储存存在读写权限并且外部储存存在
            File externalCacheDir = new File(Environment.getExternalStorageDirectory(), CACHE_IMAGE_DIR);
            if (!externalCacheDir.exists()) {
                if (!externalCacheDir.mkdirs()) {
                    Log.e("Failed to create directory: " + externalCacheDir.getAbsolutePath());
                    return null;
                }
            }
            return fileRoot = new File(externalCacheDir, DEVICES_FILE_NAME);
        } else {
            File internalCacheDir = new File(context.getFilesDir(), CACHE_IMAGE_DIR);
            if (!internalCacheDir.exists()) {
                if (!internalCacheDir.mkdirs()) {
                    Log.e("Failed to create directory: " + internalCacheDir.getAbsolutePath());
                    return null;
                }
            }
            return fileRoot = new File(internalCacheDir, DEVICES_FILE_NAME);
        }
    }

    private static final String CACHE_IMAGE_DIR = "aray/cache/devices";

    private static final String DEVICES_FILE_NAME = ".VOTEDEVICES";

    /**
     * 获取设备id，没有保存的则新生成并保存
     */
    public static String getDeviceId(Context context) {
        // The stored value is read first so the id stays the same across calls; a new one is made
        // only when nothing is stored.
        String id = readDeviceID(context);
        if (StringUtils.isEmpty(id)) {
            String fileName = newDeviceId(context);
            // The hash is stored, not the raw IMEI, ANDROID_ID or UUID; the result is 32 lowercase
            // hex characters.
            id = getMD5(fileName,false);
            saveDeviceID(id, context);
        }
        return id;
    }

    /**
     * Answers at once from the cache when a value is stored; otherwise the listener is called
     * later from OAIDHelper's callback. An incomplete result gives the listener (false, null) and
     * saves nothing, so the next call asks again.
     */
    public static void getOAID(final Context context, final OAIDHelper.OAIDListener oaidListener) {
        String id = readOAID(context);
        if (!StringUtils.isEmpty(id)) {
            oaidListener.onReceiveOAID(true,id);
            return;
        }

        try{
            OAIDHelper.inst().GetDeviceIDWithTimeout(context, new OAIDHelper.OAIDListener(){
                @Override
                public void onReceiveOAID(Boolean complete, String deviceID) {
                    try{
                        if(complete){
                            // Hashed before saving, so the first answer and later cached answers
                            // have the same form.
                            deviceID = getMD5(deviceID,false);
                            saveOAID(deviceID, context);
                            oaidListener.onReceiveOAID(complete,deviceID);
                        }
                        else{
                            oaidListener.onReceiveOAID(false,null);
                        }
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch(Exception e){ e.printStackTrace();}
    }

    public static String readDeviceID(Context context){
        return SPUtils.getString(context, DID_KY,null);
    }

    private static String readOAID(Context context){
        return  SPUtils.getString(context, OAID,null);
    }


    /**
     * Can throw, for example when the telephony service or its permission is unavailable;
     * newDeviceId catches that.
     */
    private static String getIMIEStatus(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    /**
     * Tries "eth1" and then "wlan0", and returns "" when neither exists. Each byte is written as
     * two upper-case hex digits plus a colon and the last colon is removed, e.g. bytes 0A,1B give
     * "0A:1B".
     */
    private static String getLocalMac(Context context) {
        StringBuffer sb = new StringBuffer();
        try {

            NetworkInterface iF = NetworkInterface.getByName("eth1");
            if (iF == null) {
                iF = NetworkInterface.getByName("wlan0");
            }
            if (iF == null) {
                return "";
            }
            byte[] addr = iF.getHardwareAddress();

            for (byte b : addr) {
                sb.append(String.format("%02X:", b));
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }
        return sb.toString();
    }
    private static void saveDeviceID(String id,Context context){
        try {
            SPUtils.putString(context,DID_KY,id);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private static void saveOAID(String id,Context context){
        try {
            SPUtils.putString(context,OAID,id);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setDidType(String type, Context context){
        try {
            SPUtils.putString(context,DID_KY_TYPE,type);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns "" only when reading throws; otherwise it returns whatever SPUtils gives back.
     */
    public static String getDidType(Context context){
        try {
          String type = SPUtils.getString(context,DID_KY_TYPE);
          return type;
        }catch (Exception e){
            e.printStackTrace();
        }
        return  "";
    }

    public static void setAid(String aid,Context context){
        try {
            SPUtils.putString(context,ANDROID_KY,aid);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Prefers the cached value; on a miss it reads the system setting and caches it only if it is
     * not empty, so an empty result is looked up again on the next call.
     */
    public static String getAid(Context context){
        try {
            String aid = SPUtils.getString(context,ANDROID_KY);
            if (StringUtils.isEmpty(aid)) {
                try {
                    aid = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(!StringUtils.isEmpty(aid))
                    setAid(aid,context);
            }
            return aid;
        }catch (Exception e){
            e.printStackTrace();
        }
        return  "";
    }


    /**
     * getBytes uses the platform default charset; if hashing throws, "" is returned.
     */
    private static String getMD5(String text,boolean bUper) {
        String md5 = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(text.getBytes());
            md5 = bytesToHex(bytes,bUper);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return md5;
    }

    private static String bytesToHex(byte[] bytes,boolean bUper) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            // Java bytes are signed; adding 256 maps e.g. -1 to 255, so toHexString gives "ff" and
            // not "ffffffff".
            if (digital < 0) {
                digital += 256;
            }
            // Pads values below 16 so each byte takes two characters, e.g. 10 becomes "0a".
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        if(bUper)
            return md5str.toString().toUpperCase();
        return md5str.toString().toLowerCase();
    }

}
