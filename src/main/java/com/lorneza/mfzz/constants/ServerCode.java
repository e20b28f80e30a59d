package com.lorneza.mfzz.constants;

/**
 * Codes are strings, so compare with equals, not as numbers. 100000 means success.
 */
public interface ServerCode {

    /** 成功 */
    String S100000 = "100000";

    /** 缺少必填参数 */
    String S100001 = "100001";

    //用户不存在
    String S200000 = "200000";

    //密码错误
    String S200001 = "200001";

    //会话过期
    String S200002 = "200002";

    //该帐号没有权限（异地登录）
    String S200003 = "200003";

    //用户名已存在
    String S200004 = "200004";

    //密码错误(异地登录)
    String S200005 = "200005";

    //参数错误
    String S200006 = "200006";

}
