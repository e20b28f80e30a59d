/*
 * Identifies app screens by short code and description, the same scheme as ActionType: parse
 * accepts either form and falls back to PAGE_UNKOWN.
 */
package com.lorneza.mfzz.constants;

import com.lorneza.mfzz.utils.JsonUtils;

public enum PageType {

    PAGE_FEATURE1("feature1", "功能介绍1"),
    PAGE_FEATURE2("feature2", "功能介绍2"),
    PAGE_LOGIN("login", "短信登录页"),
    /**
     * Shares its description with PAGE_LOGIN, so parsing that description yields PAGE_LOGIN;
     * PAGE_PLAN_V and PAGE_PLAN behave the same way.
     */
    PAGE_LOGINSMS("loginsms", "短信登录页"),
    PAGE_PRA("pra", "隐私政策勾选提醒页面"),
    PAGE_BUY("buy", "VIP支付页面"),
    PAGE_CODE("code", "输入验证码"),
    PAGE_RECALL("recall", "挽留页面"),
    PAGE_HOME("home", "首页"),
    PAGE_ACH("ach", "成就"),
    PAGE_FCM("fcm", "防沉迷"),
    PAGE_PLAN("plan", "计划"),
    PAGE_PLAN_V("plan_v", "计划"),
    PAGE_MY("my", "我的"),
    PAGE_SCORES("scores", "成绩单"),
    PAGE_mrlist("mrlist", "目标奖励列表"),
    PAGE_mrnew("mrnew", "目标奖励-new"),
    PAGE_ZZ("zz", "专注页"),
    PAGE_WZZ("wzz", "待专注页"),
    PAGE_DKLIST("dklist", "打卡列表"),
    PAGE_DKNEW("dknew", "打卡列表-new"),
    PAGE_QA_RESULT("qaresult", "答题结果页"),
    PAGE_SO("so", "服务对象选择页"),
    PAGE_FCMX("fcmx", "防沉迷宣传页"),
    PAGE_BI("bi", "基础信息页"),
    PAGE_XRTH("xrth", "新人特惠页"),
    /**
     * Codes may contain hyphens or underscores; parse compares them exactly, with no case folding.
     */
    PAGE_REG("reg-sy", "用户注册页-SY"),
    PAGE_REG_SMS("reg-sms", "用户注册页-SMS"),
    PAGE_QA("qa", "答题页"),
    PAGE_FCM_TIPS("fcmtips", "防沉迷提示页"),
    PAGE_DK_SUBMIT("dksubmit", "打卡结果提交页"),
    PAGE_MY_IC("myic", "个人信息中心页"),

    PAGE_ABOUT("about", "关于我们"),
    PAGE_FEED("feed", "反馈页面"),
    PAGE_BIND("bind", "绑定手机号页"),
    PAGE_HELP("help", "帮助页"),
    PAGE_FCM_HELP("fcm_help", "防沉迷帮助页"),
    PAGE_REFUSE("refpay","拒绝支付问卷页"),
    PAGE_MFZ("mfz","蜜蜂钟"),
    PAGE_UNKOWN("unkown", "未知");

    private String name;
    private String desc;

    PageType(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String toJSONString() {
        return JsonUtils.get().toJson(this);
    }

    public static PageType parse(String codeOrName) {
        // Any exception raised inside the loop is swallowed and the call falls through to
        // PAGE_UNKOWN, so callers never see an error, only the fallback.
        try{
            PageType[] pageTypes = PageType.values();
            for (PageType page : pageTypes) {
                if (page.getName().equals(codeOrName) || page.getDesc().equals(codeOrName)) {
                    return page;
                }
            }
        }catch (Exception e){

        }
        // Also reached for null or unmatched input, since equals(null) is false for every name and
        // description.
        return PAGE_UNKOWN;
    }

}
