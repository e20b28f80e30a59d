/*
 * Integer and string codes shared across the app. They cover handler message codes, command codes,
 * project statuses, repeat kinds, focus modes, control-bar actions and window results. The file
 * also holds default texts, colors and gradient stops. The CMD_ and MESSAGE_ groups both start at
 * 1000, so their values coincide: CMD_F2B_OPEN_APP and MESSAGE_OPEN_APP are both 1001.
 */
package com.lorneza.mfzz.comui;

import android.graphics.Color;

import com.lorneza.mfzz.ui.task.RepeatCode;

public class DataConstants {
    public static final int CMD_F2B_BASE = 1000;//前台远程消息
    public static final int CMD_F2B_OPEN_APP = CMD_F2B_BASE + 1;
    public static final int CMD_F2B_CHANGE_ENV = CMD_F2B_BASE + 2;

    public static final String ACTION_S2UI = "com.lorneza.mfzz.RESULT_ACTION";

    /**
     * Each MESSAGE_ code is the base plus a distinct offset from 1 to 26. A new code should take
     * offset 27 so that no two MESSAGE_ values collide.
     */
    public static final int MESSAGE_F2B_BASE = 1000;//前台信息from后台
    public static final int MESSAGE_OPEN_APP = MESSAGE_F2B_BASE + 1;
    public static final int MESSAGE_CHANGE_ENV = MESSAGE_F2B_BASE + 2;
    public static final int MESSAGE_CHANGE_STATUS = MESSAGE_F2B_BASE + 3;
    public static final int MESSAGE_CHANGE_TIME = MESSAGE_F2B_BASE + 4;
    public static final int MESSAGE_STOP = MESSAGE_F2B_BASE + 5;
    public static final int MESSAGE_AWARD = MESSAGE_F2B_BASE + 6;
    public static final int MESSAGE_SHOW_AWARDAPERFECTLYDAY = MESSAGE_F2B_BASE + 7;
    public static final int MESSAGE_UPDATE_RV = MESSAGE_F2B_BASE + 8;
    public static final int MESSAGE_UPDATE_AWARD_RV = MESSAGE_F2B_BASE + 9;
    public static final int MESSAGE_UPDATE_MONTH_TOP = MESSAGE_F2B_BASE + 10;
    public static final int MESSAGE_UPDATE_MONTH_CAL = MESSAGE_F2B_BASE + 11;
    public static final int MESSAGE_UPDATE_WEEK = MESSAGE_F2B_BASE + 12;
    public static final int MESSAGE_UPDATE_PLAN_CORE = MESSAGE_F2B_BASE + 13;
    public static final int MESSAGE_UPDATE_PLAN_ZL = MESSAGE_F2B_BASE + 14;
    public static final int MESSAGE_QA_DATA_PROC = MESSAGE_F2B_BASE + 15;
    public static final int MESSAGE_QA_CLOSE = MESSAGE_F2B_BASE + 16;
    public static final int MESSAGE_ZH_UPDATE = MESSAGE_F2B_BASE + 17;
    public static final int MESSAGE_NEXT = MESSAGE_F2B_BASE + 18;
    public static final int MESSAGE_UPDATE_LIST = MESSAGE_F2B_BASE + 19;
    public static final int MESSAGE_EMPTY  = MESSAGE_F2B_BASE + 20;
    public static final int MESSAGE_UPDATE_ICON  = MESSAGE_F2B_BASE + 21;
    public static final int MESSAGE_UPDATE_PROJECTS  = MESSAGE_F2B_BASE + 22;
    public static final int MESSAGE_VIPQY_UPDATE  = MESSAGE_F2B_BASE + 23;
    public static final int MESSAGE_UPDATE_SCROOL_UI = MESSAGE_F2B_BASE + 24;
    public static final int MESSAGE_STARTUP_RS  = MESSAGE_F2B_BASE + 25;
    public static final int MESSAGE_UPDATE_TC = MESSAGE_F2B_BASE + 26;


    public static final String UNIT_KEY_LAST = "UNIT_KEY_LAST";

    /**
     * The statuses start at 1, so a zero value matches none of them.
     */
    public static final int PROJECT_STATUS_GD  = 1;
    public static final int PROJECT_STATUS_DELETED = 2;
    public static final int PROJECT_STATUS_OK  = 3;


    public static final String DEF_PROJECT = "日常";
    public static final String TODAY = "今日";
    /**
     * These four repeat kinds take the values 0 to 3, with no gaps.
     */
    public static final int EVERYDAY = 0;
    public static final int WEEKDAY = 1;
    public static final int NON_WEEKDAY = 2;
    public static final int WEEKS = 3;

    public static final boolean DEF_REMIDER_STATUS = true;
    /**
     * The $on token is part of the literal text; nothing in this class substitutes it.
     */
    public static final String DEF_REMINDERMSG_T = "$on专注尚未完成，请速回专注！";
    public static final int ZZ_MODE_NORMAL = 0;
    public static final int ZZ_MODE_XB = 1;
    public static final int ZZ_SUBMODE_NORMAL = 0;
    public static final int ZZ_SUBMODE_ADVANCE = 1;
    public static final boolean DEF_ZZMODE_STATUS = true;


    public static final int ZZ_PROC_MODE_REMINDER = 0;
    public static final int ZZ_PROC_MODE_INTERCEPT = 1;

    public static final int ZZ_JSMODE_DEC = 0;
    public static final int ZZ_JSMODE_INC = 1;
    public static final int ZZ_JSMODE_NONE = 2;

    public static final int ZZ_TIME_LEN = 25;
    public static final int ZZ_TIME_LEN_MIN = 10;
    public static final int TOMATO_CLOCK = 25;
    /**
     * These are public, static and not final, so any caller can replace or edit them. The five
     * colors pair index by index with the five stops, from 0 to 1. The first and last colors
     * nearly match, so the wrap from stop 1.0 back to 0.0 shows almost no seam.
     */
    public static int[] Colors = {Color.parseColor("#FD7E87"),Color.parseColor("#FEB772"),Color.parseColor("#42E397"),Color.parseColor("#A67FFF"),Color.parseColor("#FD7D87")};
    public static float[] Postions = {0.0f,0.25f,0.5f,0.7f,1.0f};


    /**
     * Control-bar actions run from 2001 to 2008, a range apart from the 1000-based codes.
     */
    public static final int CTRLBAR_ACTION_BASE = 2000;
    public static final int CTRLBAR_ACTION_MIN = CTRLBAR_ACTION_BASE + 1;
    public static final int CTRLBAR_ACTION_FINISHED = CTRLBAR_ACTION_BASE + 2;
    public static final int CTRLBAR_ACTION_CLOSEWND = CTRLBAR_ACTION_BASE + 3;
    public static final int CTRLBAR_ACTION_RECORD_TIME = CTRLBAR_ACTION_BASE + 4;
    public static final int CTRLBAR_ACTION_ZOOMIN = CTRLBAR_ACTION_BASE + 5;
    public static final int CTRLBAR_ACTION_UPDATE = CTRLBAR_ACTION_BASE + 6;
    public static final int CTRLBAR_ACTION_RECORD_TIME_GIVEUP = CTRLBAR_ACTION_BASE + 7;
    public static final int CTRLBAR_ACTION_RECORD_TIME_INC_STOP = CTRLBAR_ACTION_BASE + 8;


    public static final int DEF_TEXT_COLOR_GRAP = Color.parseColor("#B9AAAA");
    public static final int DEF_TEXT_COLOR_DIG = Color.parseColor("#585859");
    public static final RepeatCode DEF_REPEAT_DURATION = RepeatCode.Everyday;

    /**
     * The window results are -1, 0 and 1, and the two MESSAGE_WIN values are 2 and 3, so all five
     * values in this group are distinct.
     */
    public static final int WIN_CLOSE = 0;
    public static final int WIN_OK = 1;
    public static final int WIN_FAILED = -1;
    public static final int MESSAGE_WIN_MIN = 2;
    public static final int MESSAGE_WIN_MAX  = 3;
    /**
     * Equals the 540 design width that Density uses by default.
     */
    public static final int WIN_LAYOUT_WIDTH = 540;
}
