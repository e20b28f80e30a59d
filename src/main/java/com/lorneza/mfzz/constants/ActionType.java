/*
 * Maps user actions to enum constants, each holding a short code and a display description; parse
 * finds a constant by either and returns ACTION_UNKOWN when nothing matches.
 */
package com.lorneza.mfzz.constants;

import com.lorneza.mfzz.utils.JsonUtils;

public enum ActionType {

    ACTION_NEXT("next", "下一步"),
    ACTION_TOLOGIN("tologin","已有账户登录"),
    ACTION_IME("ime", "立即体验"),
    ACTION_IMU("imu", "立即使用"),
    ACTION_IMB("imb", "立即开通"),
    ACTION_IMBQ("imbq", "立即抢购"),
    ACTION_CLOSE("close", "关闭"),
    ACTION_LOST("lost", "残忍拒绝"),

    ACTION_ZZ("zz", "专注"),
    ACTION_DK("dk", "打卡"),

    ACTION_ADD("add", "添加"),
    ACTION_QPLAN("qplan", "查看专属智能教练计划"),
    ACTION_TOBUY("tobuy", "点击未开通会员"),
    ACTION_GOTO("goto", "跳过"),
    ACTION_BACK("back", "返回"),
    ACTION_SELF("self", "自己"),
    ACTION_CHILDREN("child", "小孩"),
    ACTION_VIEW("view", "查看"),
    ACTION_IN("in", "进入页面"),
    ACTION_PRE("pre", "上一题"),
    ACTION_HELP("help", "帮助"),
    ACTION_CMET("cmet", "评论"),
    ACTION_QEO("qeo", "问大家"),
    ACTION_CHECK("check", "测试"),
    ACTION_PRE1("pre1", "上一步"),
    ACTION_NEXT1("next1", "下一步"),
    ACTION_EXPIRE("expi", "开通体验"),
    ACTION_START("start", "开始"),
    
    ACTION_SET_TIME("sett","调整时间"),
    ACTION_PWD("pwd","口令"),
    /**
     * Shares the code "pwd" with ACTION_PWD; parse scans in declaration order, so "pwd" resolves
     * to ACTION_PWD and this constant is reached only through its description.
     */
    ACTION_QX("pwd","申请权限"),

    ACTION_UNKOWN("unkown", "未知");

    private String name;
    private String desc;

    ActionType(String name, String desc) {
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

    public static ActionType parse(String name) {
        ActionType[] actions =  ActionType.values();
        for(ActionType action: actions) {
            // The first match in declaration order wins, so a description shared by two constants,
            // as with ACTION_NEXT and ACTION_NEXT1, resolves to the earlier one; null matches
            // nothing.
            if(action.getName().equals(name) || action.getDesc().equals(name)) {
                return action;
            }
        }

        return ACTION_UNKOWN;
    }

}
