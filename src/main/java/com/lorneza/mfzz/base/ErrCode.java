/*
 * Defines the numeric result codes and their Chinese message texts. Callers look up a constant by
 * its number with parse, or serialize one to JSON through the shared JsonUtils instance. The
 * numbers are not contiguous, and each constant keeps its code and message for the life of the
 * process.
 */
package com.lorneza.mfzz.base;

import com.lorneza.mfzz.utils.JsonUtils;

public enum  ErrCode {
    /**
     * Success is 200, not 0, so any check for success must compare against 200.
     */
    OK(200,"成功!"),
    NOTMATCH(1,"验证不匹配"),
    YOUR_MEMBERSHIP_IS_EXPIRED(2,"会员已过期"),
    NONULL(3,"参数不能为空"),
    FAILED(4,"用户被冻结"),
    UPDATE_FAILED(5,"黑名单用户"),
    LIMITED(6,"限制使用"),
    SERVER_BUSY(10,"服务器忙，请稍后重试"),
    USER_NOT_EXISTS(11,"用户不存在"),
    USER_POW_NOT_ENOUGH(12,"用户能量不够"),
    LOGIN_EXPIRED(15,"登录已过期"),
    SMS_NOT_EMPTY(16,"验证码不能为空!"),
    CODE_ERROR(17,"验证码错误!"),
    SMS_MAX_TIMES(18,"今日短信次数已达到最大次数，请明日再试试!"),
    CODE_EXPIRED(19,"验证码已过期!"),
    USER_NAME_NOT_EMPTY(20,"用户名不能为空!"),
    USER_PASSWORD_NOT_EMPTY(21,"密码不能为空!"),
    USER_MISMATCH(22,"账号信息不匹配，请重新登录!"),
    LOGIN_DEVICE_CHANGE(23,"登录设备发生改变!"),
    BLACKUSER(24,"黑名单用户"),
    PHONE_EXISTS(25,"手机号已存在"),
    USER_LOGIN_FAILED(26,"用户登录失败"),
    NO_LOGIN(30,"用户未登录"),
    LOGOUT_ERROR(31,"登出失败!"),
    OPS_FAILED(32,"操作失败!"),
    NOT_SUPPPORTED(33,"不支持!"),
    USERID_NONULL(37,"用户ID不能为空!"),

    NOT_SUPPPORTED_PAY(46,"不支持付款!"),

    PHONE_ERROR(50,"手机号码错误，请重新输入!"),
    PHONE_MAX_TIMES(51,"频率太高，请5分钟后重试！"),
    USER_NOT_EXISTS_NEED_APPEND_FILES_TEL(52,"新用户请绑定手机号"),
    REG_FAILED(53,"无效的手机号码!"),
    GOODS_NOT_EXISTS(57,"奖品不存在！"),
    PAY_SERVER_FAILED(58,"付款失败!"),

    INSERT_PART_OK(59,"部分数据上传成功!"),
    DATA_PROC_FAILED(60,"数据处理失败!"),

    FINISHED(61,"完成"),

    PHONE_INVALID(62,"无效手机号码！"),
    EMAIL_INVALID(63,"无效邮箱！"),
    NOT_ORDER(64,"无此订单信息！"),
    PAY_VALID_FAILED(65,"支付订单验证失败！"),
    SERVER_UNAVAILABLE(66,"服务不可用，请稍后重试！"),
    SECRET_MISMATCH(67,"秘钥不匹配！"),
    RECEIPT_DATE_EXPIRED(68,"订单已过期，请取消订单后重新支付！"),
    GUEST_NOTLOGIN(69,"游客用户不能登录"),
    WAIT_PAY(70,"待支付"),
    PAY_FAILED(71,"支付失败！"),
    ORDER_TIMEOUT(72,"支付订单超时，已关闭订单，请重新支付！"),

    PHONE_BINDED(73,"绑定失败，手机号已被其他人占用，请确认手机号是否正确！"),

    ACCOUNT_HAS_BEEN_DEACTIVATED(74, "用户不存在!"),

    REGISTER_USER_OK(76,"注册成功！"),

    NET_FAILED(1000,"网络连接失败！");


    private String name ;
    private int value ;

    /**
     * The value comes first and the message second, the reverse of the field declaration order.
     */
    private ErrCode(int value,String name ) {
        this.name = name ;
        this.value = value;
    }
    public int getValue() {
        return value;
    }
    public String getName() {
        return name ;
    }
    public String toJSONString()
    {
        // Delegates to the shared JsonUtils serializer, so the JSON shape of a constant depends on
        // how that serializer handles enums.
        return JsonUtils.get().toJson(this);
    }
    public static ErrCode parse(int value)
    {
        // Scans the constants in declaration order and returns the first whose value matches.
        for(ErrCode code:ErrCode.values())
        {
            if(code.value==value)return code;
        }
        // Unknown numbers fall back to FAILED (code 4), so parse never returns null. For example,
        // parse(999) yields FAILED, and callers cannot tell it apart from a real code 4.
        return ErrCode.FAILED;
    }
}
