package com.lorneza.mfzz.constants;

/**
 * Each value is a storage key; changing a string makes data saved under the old one unreachable,
 * and keys are case-sensitive.
 */
public interface KeyConsts {

    /** sy token:SY登录成功后存储*/
    String SY_TOKEN = "syToken";

    /** 用户id：SY登录成功后存储*/
    String TH3_UID = "th3Uid";


    String DEVICE_TAG = "deviceTag";
	/**业务类型*/
	String LOGIN_TYPE = "LoginType";//1手机 2授权
	
	/**设置性别*/
	String SEX = "Sex";
    
	/**
	 * A separate key from SY_TOKEN ("syToken"); the two never overlap.
	 */
	String TOKEN = "Token";
	
	/** shuzilm设备指纹*/
	String SHUZILM_DID = "ShuzilmDid";
	
	/** 用户ID*/
	String USER_ID ="UserId";
	
	/**设置用户头像*/
	String HEAD_PIC_URL = "HeadPicUrl";
	
	/**手机号*/
	String TEL = "Tel";
	
	/**用户昵称*/
	String USER_NAME = "UserName";
	
	/**用户生日*/
	String BIRTHDAY = "BirthDay";
	
	/**RP Status*/
	String RP_STATUS = "RPStatus";
	
	String NEED_CHANNEL_INCREASE = "NeedChannelIncrease";
	
	/**首次启动时间*/
	String FIRST_LAUNCH_TIME = "FirstLaunchTime";
	
	/**隐私政策是否同意*/
	String PRIVACY_POLICY_AGREED = "PrivacyPolicyAgreed";
	
	/** 使能广告标志 true：使用广告 flase：不使用广告*/
	String ENABLED_AD_FLAG = "EnableAd";
	
	/** 当前位置 */
	String CURRENT_POSITION = "CurrentPosition";
	
	/** 注册地区数据是否准备好 true：准备好 flase：没有准备好*/
	String AREA_DATA_READY = "AreaDataReady";
	
	/**用户登录时间*/
	String LOGIN_TIME = "LoginTime";
	
	/**用户登录状态*/
	String LOGIN_STATUS = "LoginStatus";
	
	/** 登录的软件版本 */
	String LOGIN_VERSION = "LoginVersion";
	
	/** 分享文案*/
	String SHARE_TEXT = "ShareText";
	
	/** 分享图片url */
	String SHARE_IMG_URL = "ShareImgUrl";

    /** 启动页 */
    String STARTUP_BG_LAST = "StartupBgLast";

    /** im 用户token*/
    String IM_TOKEN = "imToken";

    /** im url*/
    String IM_URL = "imUrl";
    
    /** bucketname */
    String BUCKET_NAME = "BucketName";
    
    /** 文件路径前缀 */
    String FILE_PATH_PREFIX = "FilePathPrefix";
    
    /** 邀评显示次数 */
    String INVERT_SHOW_TIMES = "invertShowTimes";
    
    /**是否新用户*/
    String IS_NEW_USER ="isNewUser";
    
    /**首冲标记*/
    String FIRST_RECHAGE = "firstRechage";

    String GAID = "gaid";
    
    String PCILS = "pcils";
    
    String LAN = "lan";
    
    /**静态资源获取*/
    String STATIC_DOMAIN = "StaticDomain";

    /** 首次上传列表 */
    String ADDUSERDEVICEACTINFOS = "AddUserDeviceActInfos";

    String STORE_PATH = "StorePath";

    /** 支付点击事件*/
    String PAY_BUY_SRC = "payBuySrc";

}
