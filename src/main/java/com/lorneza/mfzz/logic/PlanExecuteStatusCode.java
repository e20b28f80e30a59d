/*
 * Lists the execution statuses of a single plan entry, codes 0 to 7, each with a Chinese display
 * label. Values 0 to 5 are the statuses TaskDisassembleService checks when deciding whether a day
 * already has a plan.
 */
package com.lorneza.mfzz.logic;

public enum PlanExecuteStatusCode {
    WaitStatrup(0, "待启动"),
    Running(1, "进行中"),
    Finished(2, "已完成")
    , Archived(3, "已归档"),
    Deleted(4, "已删除")
    , Abandoned(5, "已放弃")
    , Paused(6, "已暂停")
    , All(7, "全部")

    ;
    private String name;

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    private int value;
    private PlanExecuteStatusCode(int value, String name) {
        this.name = name;
        this.value = value;
    }
    /**
     * An unmatched code, for example 8, falls back to WaitStatrup instead of null.
     */
    public static PlanExecuteStatusCode parse(int value) {
        for (PlanExecuteStatusCode obj : PlanExecuteStatusCode.values()) {
            if (obj.value == value) {
                return obj;
            }
        }
        return WaitStatrup;
    }
    /**
     * Matches the label exactly; a null or unknown label returns WaitStatrup.
     */
    public static PlanExecuteStatusCode parse(String name) {
        for (PlanExecuteStatusCode obj : PlanExecuteStatusCode.values()) {
            if (obj.name.equals(name)) {
                return obj;
            }
        }
        return WaitStatrup;
    }
}
