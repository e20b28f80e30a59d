/*
 * Keeps the app's base user and device data in one lazily created shared instance, mirrored to
 * key-value storage through SPUtils under the KEY_ constants. load fills the fields from storage
 * with defaults, save writes most of them back, and setStartupData overwrites them from the
 * server's startup response, after which startupedReturnStatus reports true. Metered actions go
 * through safeExectue, which checks the free-use balance and counts the use with curTimesInc. For
 * non-members, curTimesInc reports the use to the server, whose reply resets the balance through
 * setCanUseTimesEx. The same instance also sends page and action logs, picks a content domain, and
 * remembers the last focus length and object.
 */
package com.lorneza.mfzz.bd;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.google.gson.reflect.TypeToken;
import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.db.UserObjectWithProject2;
import com.lorneza.mfzz.reminder.ReminderStrategyMgr;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.ui.ydp.ApiObserver;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.DeviceID;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.OAIDHelper;
import com.lorneza.mfzz.utils.SPUtils;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于保持基础数据，唯一性
 * 要持久化的，在持久化方法save中加上相应持久化
 */
@Data
public class BaseDataMgr {
    /**
     * Preference keys; save and load must use the same key for a field, and changing a key string
     * leaves values stored under the old one unread.
     */
    public static final String KEY_BDM_UID = "bdm_uid";
    public static final String KEY_BDM_T = "bdm_t";
    public static final String KEY_LOGIN_STATUS = "bdm_lstaus";
    public static final String KEY_BDM_PHONE = "bdm_p1";
    public static final String KEY_BDM_SYT = "bdm_syt";
    public static final String KEY_BDM_REG = "bdm_reg";
    public static final String KEY_BDM_DID = "bdm_did";
    public static final String KEY_BDM_LT = "bdm_lt";
    public static final String KEY_BDM_SDS = "bdm_sds";
    public static final String KEY_BDM_ADTYPEID = "bdm_adtypeid";
    public static final String KEY_BDM_IS_VIP = "bdm_isvip";
    public static final String KEY_BDM_IS_NEW = "bdm_isnew";
    public static final String KEY_BDM_ENABLEAD = "bdm_enablead";
    public static final String KEY_BDM_ADC = "bdm_adc";
    public static final String KEY_BDM_NEW_VERSION_CODE = "bdm_new_vcode";
    public static final String KEY_BDM_VIDS = "vids";
    public static final String KEY_BDM_KTS = "kts";
    public static final String KEY_BDM_WCIDS = "wcids";
    public static final String KEY_BDM_ADURL = "bdm_adurl";
    public static final String KEY_ZZ_PAUSE_TL = "bdm_zz_pause_timelen";//专注时暂停计时长度
    public static final String KEY_BDM_VIET = "bdm_viet";//会员到期时刻
    public static final String KEY_BDM_SO = "bdm_so";
    public static final String KEY_BDM_AGE = "bdm_age";
    public static final String KEY_BDM_GANDER = "bdm_gander";
    public static final String KEY_BDM_WAS_EXPIRED = "bdm_was_expired";
    public static final String KEY_ZZ_REST_TL = "bdm_zz_rest_timelen";//专注时放松计时长度
    public static final String KEY_BDM_CAN_PAIED = "bdm_can_paied";
    public static final String KEY_CUR_USE_TIMES = "bdm_cur_use_times";//当前使用次数
    public static final String KEY_CAN_USE_TIMES = "bdm_can_use_times";//可用使用次数
    public static final String BDM_NEED_REPORT_ATT = "bdm_need_report_att";
    public static final String KEY_ZZ_TIME_LEN_LAST = "bdm_zztimelen_last";//上次设置计时长度
    public static final String KEY_ZZ_OBJECT_LAST = "bdm_zz_object_last";//上次设置的专注对象
    private static final String KEY_CAN_EXPIRE_FCM = "bdm_can_expire_fcm";
    private static final String KEY_EXPIRE_FCM_TIMES = "bdm_expire_fcm_times";
    /**
     * Lowercase values meant for comparison with getManufacturer, which lowercases
     * Build.MANUFACTURER.
     */
    public static final String MANUF_HUAWEI = "huawei";
    public static final String MANUF_XIAOMI = "xiaomi";
    public static final String MANUF_VIVO = "vivo";
    public static final String MANUF_HONOR = "honor";
    public static final String MANUF_OPPO = "oppo";


    /**
     * These defaults hold only until load runs; load replaces userId with 0 when nothing is
     * stored, and did and token with the stored strings.
     */
    private long userId = 1;//用户id
    private String token = UUID.randomUUID().toString();//通讯口令
    private String did = UUID.randomUUID().toString();
    private String oaid = "";
    private long regTime = DateCalcUtils.todayTSms();//注册时间
    private int loginStatus = 0;//登录状态:0:未登录，1：已登录
    private String phone = "";//phone
    private String syToken = "";
    private int loginType = 0;//登录方式

    private List<String> staticDomains;//域名列表
    /**
     * Compared against DateCalcUtils.nowTS in isNeedBuy and setStartupData, so it must be in the
     * same units as that value.
     */
    private int viet = 0;//会员到期时刻,unixtime, 0表示过期了
    private boolean isVip = false;//是否是会员
    private boolean isNew = true;//是否是新用户
    private boolean enableAD;//开启广告
    private String adc;//广告中心
    private int newVersionCode;//最新版本号
    private String vids;//当前使用vids，列表
    private String kts;//提醒策略列表
    private String wcids;//分类ID列表
    private boolean retStartuped = false;//是否startup过了
    private int so;
    private int gander;//性别
    private int age;//年龄
    private int restTimeLen;//专注时，放松计时长度
    private int pauseTimeLen;//专注时，暂停计时长度
    private boolean canPaied;//是可以付费
    private int curUseTimes;//当前使用次数
    private int canUseTimes;//当前可使用次数
    private boolean wasExpired;//会员是否已过期
    private ErrCode loginResponseCode = ErrCode.OK;//登录响应码
    private boolean enableAB;//是否开启AB测试
    private int abId;//ab id
    private String abFlag;//ab Flag
    private int abPid;//池id
    private List<String> featureUrls;//url列表
    private String logFixPre;//日志前缀
    /**
     * setStartupData fills this only while it is still -1; once 0 or 1 is stored, later startups
     * leave it unchanged.
     */
    private int needReportAtt = -1;//是否需要上报，-1表示尚未确定
    private boolean canExpirFCM;//是否可以过期处理
    private int expirFcmTimes;//过期处理次数

    public static final int USE_MAX_TIMES = 3;//最大使用次数
    /**
     * Wall-clock millis of the last counted curTimesInc; it starts at 0, so the first call is
     * counted.
     */
    private long lastExcute = 0;//最近一次execute


    private static BaseDataMgr instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards; its fields keep
     * their defaults until load or setStartupData runs.
     */
    public static BaseDataMgr getInstance() {
        if (null == instance) {
            instance = new BaseDataMgr();
        }
        return instance;
    }

    /**
     * Writes the persisted fields back under their keys, with staticDomains as JSON so load can
     * parse it again. needReportAtt, lastExcute, oaid and the A/B fields are not written here.
     */
    public void save(Context context) {
        SPUtils.putLong(context, KEY_BDM_UID, userId);
        SPUtils.putString(context, KEY_BDM_T, token);
        SPUtils.putString(context, KEY_BDM_DID, did);
        SPUtils.putLong(context, KEY_BDM_REG, regTime);
        SPUtils.putInt(context, KEY_LOGIN_STATUS, loginStatus);
        SPUtils.putString(context, KEY_BDM_PHONE, phone);
        SPUtils.putString(context, KEY_BDM_SYT, syToken);
        SPUtils.putInt(context, KEY_BDM_LT, loginType);
        SPUtils.putString(context, KEY_BDM_SDS, JsonUtils.get().toJson(staticDomains));
        SPUtils.putBoolean(context, KEY_BDM_IS_VIP, isVip);
        SPUtils.putBoolean(context, KEY_BDM_IS_NEW, isNew);
        SPUtils.putBoolean(context, KEY_BDM_ENABLEAD, enableAD);
        SPUtils.putString(context, KEY_BDM_ADC, adc);
        SPUtils.putInt(context, KEY_BDM_NEW_VERSION_CODE, newVersionCode);
        SPUtils.putString(context, KEY_BDM_VIDS, vids);
        SPUtils.putString(context, KEY_BDM_KTS, kts);
        SPUtils.putString(context, KEY_BDM_WCIDS, wcids);
        SPUtils.putInt(context, KEY_BDM_VIET, viet);
        SPUtils.putInt(context, KEY_BDM_SO, so);
        SPUtils.putInt(context, KEY_BDM_AGE, age);
        SPUtils.putInt(context, KEY_BDM_GANDER, gander);
        SPUtils.putInt(context, KEY_ZZ_REST_TL, restTimeLen);
        SPUtils.putInt(context, KEY_ZZ_PAUSE_TL, pauseTimeLen);
        SPUtils.putBoolean(context, KEY_BDM_CAN_PAIED, canPaied);
        SPUtils.putInt(context, KEY_CUR_USE_TIMES, curUseTimes);
        SPUtils.putInt(context, KEY_CAN_USE_TIMES, canUseTimes);
        SPUtils.putBoolean(context, KEY_BDM_WAS_EXPIRED, wasExpired);
        SPUtils.putBoolean(context, KEY_CAN_EXPIRE_FCM, canExpirFCM);
        SPUtils.putInt(context, KEY_EXPIRE_FCM_TIMES, expirFcmTimes);
    }

    /**
     * Fills did from DeviceID only when it is empty and stores it at once, then asks DeviceID for
     * the OAID with a callback. A failure in the first step is logged and does not stop the OAID
     * request.
     */
    public void checkDid(Context context, OAIDFinishedListener oaidFinishedListener) {
        try {
            if (StringUtils.isEmpty(did)) {
                DeviceID.init(context);
                did = DeviceID.get();
                SPUtils.putString(context, KEY_BDM_DID, did);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DeviceID.getOAID(context, new OAIDHelper.OAIDListener() {
                @Override
                public void onReceiveOAID(Boolean result, String oaid) {
                    // The listener receives the callback's OAID string even when result is false;
                    // only a true result stores it in the oaid field.
                    if (result) {
                        BaseDataMgr.this.oaid = oaid;
                    }
                    oaidFinishedListener.onResult(oaid);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
            // If starting the request throws, the listener still gets an answer, null, so callers
            // waiting on it are not left hanging.
            oaidFinishedListener.onResult(null);
        }
    }


    /**
     * Reads each field from storage with fallbacks: regTime to today, viet to now, restTimeLen 5,
     * pauseTimeLen 3, age 6, so and gander 1. An exception is logged and skips the remaining
     * reads, leaving those fields at their previous values.
     */
    public void load(Context context) {
        try {
            userId = SPUtils.getLong(context, KEY_BDM_UID, 0);
            did = SPUtils.getString(context, KEY_BDM_DID);
            token = SPUtils.getString(context, KEY_BDM_T);
            regTime = SPUtils.getLong(context, KEY_BDM_REG, DateCalcUtils.todayTSms());
            loginStatus = SPUtils.getInt(context, KEY_LOGIN_STATUS, 0);
            // Phone has its own try so a bad stored phone value does not stop the rest of the
            // load.
            try {
                phone = SPUtils.getString(context, KEY_BDM_PHONE);
            } catch (Exception e) {
                e.printStackTrace();

            }
            syToken = SPUtils.getString(context, KEY_BDM_SYT);
            loginType = SPUtils.getInt(context, KEY_BDM_LT, 0);
            String sdsstr = SPUtils.getString(context, KEY_BDM_SDS);
            // With no stored list, a single fixed domain is used, so getDomain has an entry on
            // first run.
            if (StringUtils.isEmpty(sdsstr)) {
                staticDomains = Arrays.asList(new String[]{"h5.domain.example"});
            } else {
                staticDomains = JsonUtils.get().fromJson(sdsstr, List.class);
            }

            isVip = SPUtils.getBoolean(context, KEY_BDM_IS_VIP, false);
            isNew = SPUtils.getBoolean(context, KEY_BDM_IS_NEW, true);
            enableAD = SPUtils.getBoolean(context, KEY_BDM_ENABLEAD, false);
            adc = SPUtils.getString(context, KEY_BDM_ADC);
            newVersionCode = SPUtils.getInt(context, KEY_BDM_NEW_VERSION_CODE);
            vids = SPUtils.getString(context, KEY_BDM_VIDS, "'");
            kts = SPUtils.getString(context, KEY_BDM_KTS, "");
            wcids = SPUtils.getString(context, KEY_BDM_WCIDS, "");
            viet = SPUtils.getInt(context, KEY_BDM_VIET, DateCalcUtils.nowTS());
            so = SPUtils.getInt(context, KEY_BDM_SO, 1);
            age = SPUtils.getInt(context, KEY_BDM_AGE, 6);
            gander = SPUtils.getInt(context, KEY_BDM_GANDER, 1);

            restTimeLen = SPUtils.getInt(context, KEY_ZZ_REST_TL, 5);//专注时放松计时长度，默认为5
            pauseTimeLen = SPUtils.getInt(context, KEY_ZZ_PAUSE_TL, 3);
            canPaied = SPUtils.getBoolean(context, KEY_BDM_CAN_PAIED, false);
            needReportAtt = SPUtils.getInt(context, BDM_NEED_REPORT_ATT, -1);
            // Must stay after userId, token and loginStatus are read: a stored logged-in status is
            // cleared when the id or token is invalid.
            checkData();
            canUseTimes = SPUtils.getInt(context, KEY_CAN_USE_TIMES, 0);
            curUseTimes = SPUtils.getInt(context, KEY_CUR_USE_TIMES, 0);
            wasExpired = SPUtils.getBoolean(context, KEY_BDM_WAS_EXPIRED, false);
            canExpirFCM = SPUtils.getBoolean(context, KEY_CAN_EXPIRE_FCM, false);
            expirFcmTimes = SPUtils.getInt(context, KEY_EXPIRE_FCM_TIMES, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the feature is on and the count is 0 or less; setExpirFcmTimes raises the
     * count and setCanExpirFcm(true) resets it to 0.
     */
    public boolean canExpirFcmFuc() {
        return canExpirFCM && expirFcmTimes <= 0;
    }

    public void setCanExpirFcm(boolean _canExpirFCM) {
        canExpirFCM = _canExpirFCM;
        SPUtils.putBoolean(MfzzApplication.getInstance(), KEY_CAN_EXPIRE_FCM, canExpirFCM);
        // Enabling resets the count, so canExpirFcmFuc becomes true again; disabling keeps the old
        // count.
        if (_canExpirFCM) {
            expirFcmTimes = 0;
            SPUtils.putInt(MfzzApplication.getInstance(), KEY_EXPIRE_FCM_TIMES, expirFcmTimes);
        }
    }

    /**
     * Adds the argument to the count rather than replacing it, e.g. count 0 plus 1 gives 1, after
     * which canExpirFcmFuc returns false. Calls are ignored while the feature is off.
     */
    public void setExpirFcmTimes(int _expirFcmTimes) {
        if (!canExpirFCM) { //未开启功能直接返回
            return;
        }
        expirFcmTimes += _expirFcmTimes;
        SPUtils.putInt(MfzzApplication.getInstance(), KEY_EXPIRE_FCM_TIMES, expirFcmTimes);
    }

    /**
     * Lowercased so it matches the MANUF_ constants.
     */
    public String getManufacturer() {
        return Build.MANUFACTURER.toLowerCase();
    }

    /**
     * 检查数据合法性,uid,token,
     */
    private void checkData() {
        // A userId of 0 or less or an empty token forces logged-out state; the change is only in
        // memory here.
        if (userId <= 0 || StringUtils.isEmpty(token)) {
            loginStatus = 0;
        }
    }


    /**
     * Also resets the value read by getXRTQShow to 0; only loginStatus is persisted, and other
     * account fields stay as they are in memory and storage.
     */
    public void logout(Context context) {
        loginStatus = 0;
        SPUtils.putInt(context, KEY_LOGIN_STATUS, loginStatus);
        setXRTQShow(context, 0);
    }

    public boolean wasLogin() {
        return loginStatus == 1;
    }

    public void login(Context context) {
        loginStatus = 1;
        SPUtils.putInt(context, KEY_LOGIN_STATUS, loginStatus);
    }

    /**
     * Updates the field and persists it at once, unlike fields set by setStartupData, which reach
     * storage only through save.
     */
    public void syTokenUpdate(Context context, String _syToken) {
        syToken = _syToken;
        SPUtils.putString(context, KEY_BDM_SYT, syToken);
    }

    public void phoneUpdate(Context context, String _phone) {
        phone = _phone;
        SPUtils.putString(context, KEY_BDM_PHONE, phone);
    }

    /**
     * Marking expired also zeroes viet in memory and storage, so isNeedBuy reports that a purchase
     * is due; clearing the flag leaves viet unchanged.
     */
    public void setVipExpire(Context context, boolean _wasExpired) {
        wasExpired = _wasExpired;
        SPUtils.putBoolean(context, KEY_BDM_WAS_EXPIRED, wasExpired);
        if (wasExpired) {
            viet = 0;
            SPUtils.putInt(context, KEY_BDM_VIET, viet);
        }
    }


    private static final String XRTQ_TIMER_SHOW_KEY = "xrtq_timer_show";

    /**
     * This value lives only in storage, not in a field, so each call reads SPUtils.
     */
    public int getXRTQShow(Context context) {
        return SPUtils.getInt(context, XRTQ_TIMER_SHOW_KEY, 0);
    }

    public void setXRTQShow(Context context, int angle) {
        SPUtils.putInt(context, XRTQ_TIMER_SHOW_KEY, angle);
    }

    public void setCanPaied(Context context, boolean _canpaied) {
        canPaied = _canpaied;
        SPUtils.putBoolean(context, KEY_BDM_CAN_PAIED, canPaied);
    }

    /**
     * 为可用次数储存提供的参数包装
     *
     * @param _canUseTimes
     */
    public void setCanUseTimesEx(int _canUseTimes) {
        // Stores through the application context, since no context is passed in, then posts
        // AsyncEvent 13 on EventBus so subscribers can refresh the shown balance.
        canUseTimes = _canUseTimes;
        SPUtils.putInt(MfzzApplication.getInstance().getApplicationContext(), KEY_CAN_USE_TIMES, canUseTimes);
        EventBus.getDefault().post(new AsyncEvent(13, true));
    }

    public long getLastExcute() {
        return lastExcute;
    }

    public void curTimesInc(Context context) {
        // Time is read before taking the lock, so concurrent callers compare the time they arrived
        // at.
        long now = System.currentTimeMillis();
        synchronized (this) {
            // For example, calls at 1000 and 1040 ms count once, while a call at 1060 counts
            // again.
            if (now - lastExcute < 60) {//与上次调用间隔不足60毫秒，视为重复调用，忽略
                return;
            }
            lastExcute = now;

            // Each counted use is persisted. Members get an in-memory balance of Integer.MAX_VALUE
            // or 0 depending on expiry, while non-members report to the server, whose reply sets
            // the new balance later.
            curUseTimes++;
            SPUtils.putInt(context, KEY_CUR_USE_TIMES, curUseTimes);
            if (isVip) {
                if (!wasExpired) {
                    canUseTimes = Integer.MAX_VALUE;
                } else {
                    canUseTimes = 0;
                }
            } else {
                reportFreeUseTimes(2);
            }
        }
    }

    /**
     * Clamps a negative balance to 0 without changing the field.
     */
    public int balanceFreeUseTimes() {
        if (canUseTimes <= 0) {
            return 0;
        }
        return canUseTimes;
    }


    /**
     * 返回剩余的免费可用次数，不足时归零
     *
     * @return
     */
    public int calcCanUseTimes(Context context) {
        // Unlike balanceFreeUseTimes this writes the clamped 0 back to the field in memory;
        // context is not read.
        if (canUseTimes <= 0) {
            canUseTimes = 0;
        }
        return balanceFreeUseTimes();
    }

    /**
     * Returns 0 after counting the use and running the listener when the balance is positive,
     * otherwise shows the tip, opens payment and returns -1. The count happens before onExecute,
     * so an action that then fails still uses a turn.
     */
    public int safeExectue(Activity context, SafeExecuteListener executeListener) {
        if (BaseDataMgr.getInstance().calcCanUseTimes(context) > 0) {
            curTimesInc(context);
            executeListener.onExecute();
            return 0;
        } else {
            freeUseEndTips(context);
            MfzzApplication.getInstance().toPay(context);
            return -1;
        }
    }

    /**
     * Runs the listener only for an unexpired member and opens payment otherwise; the return value
     * is -1 in both cases.
     */
    public int safeExectueVip(Activity context, SafeExecuteListener executeListener) {
        if (!isVip || (isVip && wasExpired)) {
            MfzzApplication.getInstance().toPay(context);
        } else {
            executeListener.onExecute();
        }
        return -1;
    }

    public interface SafeExecuteListener {
        void onExecute();
    }

    public interface OAIDFinishedListener {
        void onResult(String oaid);
    }

    public void freeUseEndTips(Context context) {
        ToastUtils.show(context, "免费体验次数已用完了，成为会员后可无限次使用！");
    }

    /**
     * Blanks only the token, then save writes all fields; on the next load checkData sees the
     * empty token and sets loginStatus to 0.
     */
    public void clear(Context context) {
        token = "";
        save(context);
    }

    /**
     * Picks one domain per call from the current time, so consecutive calls may return different
     * entries from the list.
     */
    public String getDomain() {
        try {
            int poolSize = staticDomains.size();
            // The modulo is taken on the full clock value before the int cast, so the index is
            // never negative. An empty list (modulo by zero) or a null list each throws, and the
            // catch returns the fixed domain. For example, a value of 1000 with three domains
            // gives index 1.
            return staticDomains.get((int) (System.currentTimeMillis() % poolSize));
        } catch (Exception e) {
            return "h5.domain.example";
        }

    }

    public boolean startupedReturnStatus() {
        return retStartuped;
    }

    /**
     * Should run after load, since needReportAtt comes from storage there. vids is parsed as a
     * JSON integer list whose first element becomes the free-use balance; an empty or missing list
     * throws here, before retStartuped is set.
     */
    public void setStartupData(MessageTrans.MessageStartupResponse startupResponse) {
        Context context = MfzzApplication.getInstance().getApplicationContext();
        isNew = startupResponse.getN();
        isVip = startupResponse.getVi();
        enableAD = startupResponse.getAd();
        userId = startupResponse.getUid();

        vids = startupResponse.getVids();
        List<Integer> usetimesL = JsonUtils.get().fromJson(vids, new TypeToken<List<Integer>>() {
        }.getType());
        setCanUseTimesEx(usetimesL.get(0));

        // These fields change only in memory until save runs.
        newVersionCode = startupResponse.getNv();
        regTime = startupResponse.getRt();
        viet = startupResponse.getViet();
        kts = startupResponse.getKts();
        wcids = startupResponse.getWcids();
        String sdsStr = startupResponse.getSds();
        staticDomains = JsonUtils.get().fromJson(sdsStr, List.class);

        // Passes the new kts and wcids on, so it must come after those two assignments.
        ReminderStrategyMgr.getInstance().update(kts, wcids);

        // Expired when now is at or past viet, e.g. now 1000 and viet 1000 gives expired, the same
        // >= test isNeedBuy uses.
        wasExpired = DateCalcUtils.nowTS() - viet >= 0;
        SPUtils.putBoolean(context, KEY_BDM_WAS_EXPIRED, wasExpired);
        // The A/B and report fields have their own try, so a failure here still lets retStartuped
        // become true.
        try {
            enableAB = startupResponse.getEab();
            abId = startupResponse.getAbi();
            abFlag = startupResponse.getAbf();
            abPid = startupResponse.getAbp();
            featureUrls = startupResponse.getFdList();
            logFixPre = String.format("%s_%d_", abFlag, abId);
            // Only the first startup after the value is unset decides it; getRa maps true to 1 and
            // false to 0.
            if (needReportAtt < 0) {
                needReportAtt = startupResponse.getRa() ? 1 : 0;
                SPUtils.putInt(context, BDM_NEED_REPORT_ATT, needReportAtt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        retStartuped = true;
    }

    /**
     * True only when A/B is enabled and the flag equals A ignoring case; a null flag yields false.
     */
    public boolean isABTestA() {
        try {
            if (enableAB) {
                return "A".equalsIgnoreCase(abFlag);
            } else {
                return false;
            }
        } catch (Exception e) {

        }
        return false;
    }

    public void reportLog(boolean isEnter, PageType pageType, ActionType actionType) {
        reportLog(isEnter, pageType, actionType, "");
    }

    /**
     * Sends type 1 for enter and 2 for leave, with an empty page name when the page or its name is
     * missing. A null actionType throws inside the try, so nothing is sent and the error is
     * logged.
     */
    public void reportLog(boolean isEnter, PageType pageType, ActionType actionType, String data) {
        MessageTrans.MessageReportLogRequest.Builder b = MessageTrans.MessageReportLogRequest.newBuilder();
        try {
            int t = 1; //1表示进入，2表示离开
            if (isEnter) {
                t = 1;
            } else {
                t = 2;
            }
            b.setT(t);
            if (null == pageType || StringUtils.isEmpty(pageType.getName())) {
                b.setPn("");
            } else {
                b.setPn(pageType.getName());
            }
            b.setAc(actionType.getName());//动作
            b.setD(data);
            // Sent on the io scheduler with the current did, token and userId; the reply only goes
            // to ApiObserver.
            RetrofitManager.getInstance().api().reportLog(b.build(), getInstance().getDid(), getInstance().getToken(), getInstance().getUserId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ApiObserver<MessageTrans.ResponseResult>() {
                        @Override
                        public void onNext(MessageTrans.ResponseResult loginResponse) {
                            // Exceptions from the base handler are swallowed, so a failed log
                            // reply has no effect on the caller.
                            try {
                                super.onNext(loginResponse);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportFreeUseTimes(int fid) {
        MessageTrans.MessageStartupRequest.Builder b = MessageTrans.MessageStartupRequest.newBuilder();
        try {
            MessageTrans.MessageReportUseTimesRequest.Builder b1 = MessageTrans.MessageReportUseTimesRequest.newBuilder();
            b1.setFid(fid);
            b1.setSn(System.currentTimeMillis());
            // Sends fid and the current millis as sn, on the io scheduler with the current
            // credentials.
            RetrofitManager.getInstance().api().reportFreeUseTimes(b1.build(), getInstance().getDid(), getInstance().getToken(), getInstance().getUserId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ApiObserver<MessageTrans.MessageReportUseTimesResponse>() {
                        @Override
                        public void onNext(MessageTrans.MessageReportUseTimesResponse t) {
                            try {
                                super.onNext(t);
                                // Only an OK error code updates the balance; a missing result or
                                // any other code leaves the local balance unchanged.
                                if (t.hasR() && t.getR().getE() == ErrCode.OK.getValue()) {//至少服务端没报错
                                    BaseDataMgr.getInstance().setCanUseTimesEx(t.getBt());
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares Build.BRAND, not the manufacturer, ignoring case.
     */
    public static boolean isBrand(String target) {
        String val = Build.BRAND;
        return val.equalsIgnoreCase(target);
    }

    /**
     * Adds logFixPre only when A/B is on; for example flag A, id 7 and name click give A_7_click.
     */
    public String toABActionName(String acname) {
        if (isEnableAB()) {
            acname = getInstance().getLogFixPre() + acname;
        }
        return acname;
    }

    /**
     * Due when the current time is at or past viet, so the viet of 0 set by setVipExpire makes a
     * purchase due.
     */
    public boolean isNeedBuy() {
        return DateCalcUtils.nowTS() >= viet;
    }

    /**
     * Age bands: up to 5 gives 10, 6 to 7 gives 15, 8 to 12 gives 25, 13 to 18 gives 30, 19 to 60
     * gives 45, above 60 gives 30; the default age 6 gives 15.
     */
    public int getDefautZZTimeLen() {
        if (age <= 5) {
            return 10;
        }
        if (age <= 7) {
            return 15;
        }
        if (age <= 12) {
            return 25;
        }
        if (age <= 18) {
            return 30;
        }
        if (age <= 60) {
            return 45;
        }
        return 30;
    }

    public int getZZTimeLenLast(Context context) {
        // Nothing stored reads as -1, and any value of 0 or less falls back to the age-based
        // default.
        int val = SPUtils.getInt(context, KEY_ZZ_TIME_LEN_LAST, -1);
        if (val <= 0) {
            return getDefautZZTimeLen();
        }
        return val;
    }

    public void updateZZTimeLenLast(Context context, int _zzTimeLenLas) {
        SPUtils.putInt(context, KEY_ZZ_TIME_LEN_LAST, _zzTimeLenLas);
    }

    public void updateZZObjectLast(Context context, UserObjectWithProject2 userObjectWithProject2) {
        SPUtils.putString(context, KEY_ZZ_OBJECT_LAST, JsonUtils.get().toJson(userObjectWithProject2));
    }

    /**
     * Returns null when nothing is stored; otherwise parses the JSON written by
     * updateZZObjectLast.
     */
    public UserObjectWithProject2 getZZObjectLast(Context context) {
        String val = SPUtils.getString(context, KEY_ZZ_OBJECT_LAST, "");
        if (!StringUtils.isEmpty(val)) {
            return JsonUtils.get().fromJson(val, new TypeToken<UserObjectWithProject2>() {
            }.getType());
        }
        return null;
    }
}
