/*
 * Lists the lifecycle states of a target, each with a numeric code and a Chinese display name, and
 * converts either one back to its state.
 */
package com.lorneza.mfzz.ui.task;

public enum ObjectStatusCode {
    WaitStatrup(0, "待启动"),
    Running(1, "进行中"),
    Finished(2, "已完成"),
    Archived(3, "已归档"),

    Deleted(4, "已删除"),
    ;

    private String name;
    private int value;

    private ObjectStatusCode(int value, String name) {
        this.name = name;
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Unknown codes fall back to WaitStatrup rather than failing, e.g. parse(7) returns
     * WaitStatrup.
     */
    public static ObjectStatusCode parse(int value){
        for(ObjectStatusCode os: ObjectStatusCode.values()){
            if(os.value == value) return os ;
        }
        return WaitStatrup ;
    }

    /**
     * Matches the display name exactly; an unmatched or null name also yields WaitStatrup.
     */
    public static ObjectStatusCode parse(String name){
        for(ObjectStatusCode os: ObjectStatusCode.values()){
            if(os.name.equals(name)) return os ;
        }
        return WaitStatrup ;
    }
}
