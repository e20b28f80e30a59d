/*
 * Holds app-wide constants plus non-final static fields that act as process-wide session state,
 * such as member ID, user ID, token and service settings, read and written directly by other code.
 */
package com.lorneza.mfzz.constants;

import android.os.Environment;

import java.util.List;

public final class AppConsts {

    /**
     * 字符编码
     */
    public static final String CHARSET_NAME = "utf-8";

    /**
     * 判断是否开发者版本
     */
    public static final boolean DEVELOPER_MODE = false;


    /**
     * 渠道
     */
    public static final String OFFICIAL_CHANNEL = "A00000A";

    /**
     * 日志是否开启
     */
    public static final boolean LOG_ENABLED = false;

    /************Intent flag*************/
    public static final int PUBLISH_IMG_WORDS_ACTIVITY_REQUEST_CODE = 200;

    public static final String REGISTER_OK 		="register_ok";//注册成功跳转

    /*******sd根路径*********/
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().toString();
    /**
     * 临时截图路径
     */
    public static final String TMP_IMAGE_PATH = "appdata/clip/tmpimage";
    
    public static final int TAG_POSITION_KEY = 1;

    /*******游客专用ID********/
    public static final String DEFAULT_MEMBERID = "0000000000";
    /**
     * Starts at the visitor ID and, being non-final, can be replaced at run time.
     */
    public static String memberID = DEFAULT_MEMBERID;
    
    public static final int SKIP_MAINTENANCE = 0;
    public static final int SYSTEM_MAINTAINING_VALIDATION = 0;
    public static final String H5_PRIVACY = "http://h5.example/pri/mfzzpa.html";

    public static long userId = 0;

    /**
     * Refers to a constant declared below it; since that field is a compile-time String constant,
     * its value is inlined and portPassword is not left null.
     */
    public static String portPassword = AppConsts.DEFAULT_PORTPASSWORD;
    public static final String DEFAULT_PORTPASSWORD = "YOUR_PORT_PASSWORD";

    public static String token = "";

    public static String SERVICE_URL = "";
    public static String PROJECT_NAME = "mfzz/";

    public static final String H5_ICP_BEIAN = "https://beian.miit.gov.cn/#/Integrated/recordQuery";

    public static final String H5_AGREEMENT_RECHARGE_PROTOCOL="http://h5.example/pri/auto_kf_a.html";
    public static final String H5_AGREEMENT_USER_PROTOCOL="http://h5.example/pri/upa.html";

    /** 当前版本 */
    public static final String CURRENT_VERSION = "5.2.0";
    /** 上次更新时间的存储键 */
    public static final String GY_UPDATE_LAST = "2025gy_updatetime_last";
    /** 更新时间（48小时） */
    public static final int TIME_LEN_GY_UPDATE = 2 * 24 * 60 * 60;

    /** 上次xz更新时间的存储键 */
    public static final String XZ_UPDATE_LAST = "xz_updatetime_last";
    /** 更新时间（72小时） */
    public static final int TIME_LEN_XZ_UPDATE = 3 * 24 * 60 * 60;

    /**
     * deviceId through storePath start as null and nothing in this class assigns them.
     */
    public static String deviceId;

    public static String imUrl;
    public static String imToken;
    public static String bucketName;
    public static String filePathPrefix;
    public static String storePath;

    /**
     * Starts null rather than empty, so readers must check it before iterating.
     */
    public static List<String> staticDomain;

    /**
     * Defaults of 10, 5 and 1 that can be overwritten at run time.
     */
    public static int invertMaxTimes = 10;
    public static int invertFirstShow = 5;
    public static int invertInterval = 1;

    /**
     * Process-wide flag starting false; it goes back to false only when the process restarts,
     * since nothing here stores it.
     */
    public static boolean wasOpenedAd = false;

    public static String gaid;


}
