/*
 * Room entity cj_sum holding one achievement summary row per year: check-in days, longest streak,
 * punch counts, focus time, reward counts and the most finished object. record_time alone is the
 * primary key, so user_id does not separate rows for the same year.
 */
package com.lorneza.mfzz.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * 成就汇总（按年），record_time 为年份
 */
@Data
@Entity(tableName = "cj_sum")
public class CJSumEntity {

    @PrimaryKey
    @ColumnInfo(name = "record_time")
    Long recordTime;

    @ColumnInfo(name = "user_id")
    Long userId;

    //打卡天数
    @ColumnInfo(name = "day_cnt")
    Integer dayCnt;

    //最长连续天数
    @ColumnInfo(name = "days_max")
    Integer daysMax;

    @ColumnInfo(name = "punch_times")
    Long punchTimes;

    //达标次数
    @ColumnInfo(name = "punch_finished_times")
    Long punchFinishedTimes;

    @ColumnInfo(name = "zz_time")
    Long zzTime;

    @ColumnInfo(name = "award_cnt")
    Integer awardCnt;

    @ColumnInfo(name = "award_id_max")
    Integer awardIdMax;

    //完成最多的主题
    @ColumnInfo(name = "fininsh_more_object_id")
    Long fininshMoreObjectId;

    @ColumnInfo(name = "create_time")
    Long createTime;

    @ColumnInfo(name = "update_time")
    Long updateTime;
}
