/*
 * Room entity for the award_dict_my table: one row per reward the user defines, with its name,
 * icon, the number of days to keep at it and whether it repeats. Lombok @Data generates the
 * getters and setters Room uses.
 */
package com.lorneza.mfzz.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * 我的奖励（用户自定义的奖励）
 */
@Data
@Entity(tableName = "award_dict_my")
public class AwardDictMyEntity {

    /**
     * Room assigns the id on insert when it is null.
     */
    @PrimaryKey(autoGenerate = true)
    Integer id;

    @ColumnInfo(name = "reward_name")
    String rewardName;

    //需要坚持的天数
    @ColumnInfo(name = "day_cnt")
    Integer dayCnt;

    //是否循环 1 是 0 否
    @ColumnInfo(name = "is_cycle")
    Integer isCycle;

    @ColumnInfo(name = "start_date")
    Long startDate;

    @ColumnInfo(name = "object_id")
    Long objectId;

    @ColumnInfo(name = "user_id")
    Long userId;

    @ColumnInfo(name = "reward_icon_id")
    Integer rewardIconId;

    @ColumnInfo(name = "reward_status")
    Integer rewardStatus;

    @ColumnInfo(name = "create_time")
    Long createTime;

    @ColumnInfo(name = "update_time")
    Long updateTime;
}
