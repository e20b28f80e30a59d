/*
 * Enum of measurement units, each with an int value and a Chinese display name, with lookups in
 * both directions.
 */
package com.lorneza.mfzz.ui.task;

public enum UnitCode {
    Hour(0, "小时"),
    Minute(1, "分钟"),
    Times(2, "次"),
    Day(3, "天"),
    Other(4, "自定义");

    private int value;
    private String name;

    UnitCode(int code, String name) {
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
     * Linear search over values(), falling back to Other when nothing matches. For example,
     * parse(3) returns Day and parse(7) returns Other.
     */
    public static UnitCode parse(int value) {
        for (UnitCode fullStateCode : UnitCode.values()) {
            if (fullStateCode.value == value)
                return fullStateCode;
        }
        return Other;
    }

    /**
     * Same fallback as above. A null name gives Other, because equals is called on each constant's
     * name.
     */
    public static UnitCode parse(String name) {
        for (UnitCode fullStateCode : UnitCode.values()) {
            if (fullStateCode.name.equals(name))
                return fullStateCode;
        }
        return Other;
    }

}
