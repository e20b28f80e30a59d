/*
 * Maps repeat options to int codes and display names, converting between them, JSON arrays of
 * codes and display text; lookups fall back to None for unknown input.
 */
package com.lorneza.mfzz.ui.task;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public enum RepeatCode {
    None(0, "无"),
    Monday(1, "周一"),
    Tuesday(2, "周二"),
    Wednesday(3, "周三"),
    Thursday(4, "周四"),
    Friday(5, "周五"),
    Saturday(6, "周六"),
    Sunday(7, "周日"),
    Weekday(8, "工作日"),
    Nonweekday(9, "非工作日"),
    Holiday(10, "节假日"),
    Everyday(11, "每天"),
    IgnoreHolidays(12, "忽略节假日"),
    Week(100, "每周");

    private int value;
    private String name;

    RepeatCode(int code, String name) {
        this.name = name;
        this.value = code;
    }
    public int getValue() {
        return value;
    }
    public String getName() {
        return name;
    }
    /**
     * Linear search over all constants; an unknown code such as 42 returns None rather than null.
     */
    public static RepeatCode parse(int val) {
        for (RepeatCode item: RepeatCode.values()) {
            if(item.value == val) {
                return item;
            }
        }
        return None;
    }

    /**
     * Matches the display name exactly, so parse("周一") returns Monday and any other text returns
     * None.
     */
    public static RepeatCode parse(String name) {
        for (RepeatCode item: RepeatCode.values()) {
            if(item.name.equals(name)) {
                return item;
            }
        }
        return None;
    }

    /**
     * For example, "[1,3,42]" yields {Monday, Wednesday, None}; repeated codes collapse, and the
     * set has no defined order.
     */
    public static Set<RepeatCode> parseJson(String jsonVal) {
        Set<RepeatCode> repeatCodes = new HashSet<>();
        Type intListType = new TypeToken<List<Integer>>(){}.getType();
        List<Integer> data = JsonUtils.get().fromJson(jsonVal, intListType);
        for (Integer item: data) {
            repeatCodes.add(RepeatCode.parse(item.intValue()));
        }
        return repeatCodes;
    }

    public static String toShowText(Set<RepeatCode> codes) {
        return Set2StringUtils.set2StringEx(codes);
    }

    /**
     * Writes the int codes as a JSON array; {Monday, Friday} becomes a two-element array whose
     * order follows the HashSet.
     */
    public static String toJson(Set<RepeatCode> codes){
        //返回json
        Set<Integer> intCodes = new HashSet<>();
        for (RepeatCode item: codes) {
            intCodes.add(item.getValue());
        }
        return JsonUtils.get().toJson(intCodes);
    }
}
