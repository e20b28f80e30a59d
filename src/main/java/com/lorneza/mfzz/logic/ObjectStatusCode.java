/*
 * Lists the statuses an object can have, each with a numeric code and a Chinese display label. The
 * parse methods look a status up by code or by label.
 */
package com.lorneza.mfzz.logic;

public enum ObjectStatusCode {
    WaitStatrup(0, "待启动"),
    Running(1, "进行中"),
    Finished(2, "已完成"),
    Archived(3, "已归档"),
    Deleted(4, "已删除"),
    Stop(5, "已停止")
    ,
    All(6, "全部")
    ;
    private String name;

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    private int value;
    private ObjectStatusCode(int value, String name) {
        this.name = name;
        this.value = value;
    }
    /**
     * Linear search over the values; an unknown code such as 9 falls back to WaitStatrup rather
     * than returning null.
     */
    public static ObjectStatusCode parse(int value) {
        for (ObjectStatusCode obj : ObjectStatusCode.values()) {
            if (obj.value == value) {
                return obj;
            }
        }
        return WaitStatrup;
    }
    /**
     * Matches the Chinese label exactly; a null or unknown label returns WaitStatrup.
     */
    public static ObjectStatusCode parse(String name) {
        for (ObjectStatusCode obj : ObjectStatusCode.values()) {
            if (obj.name.equals(name)) {
                return obj;
            }
        }
        return WaitStatrup;
    }
}
