/*
 * Room entity for award_my_plan, linking a reward (award_id) to an object (object_id) and tracking
 * planned days against finished days, along with the plan's status. AwardMyRecordDao joins this
 * table on both object_id and award_id to read finished_day_cnt.
 */
package com.lorneza.mfzz.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * 我的奖励计划：一个奖励在一个目标上的进度
 */
@Data
@Entity(tableName = "award_my_plan")
public class AwardMyPlanEntity {

    @PrimaryKey(autoGenerate = true)
    Long id;

    @ColumnInfo(name = "award_id")
    Integer awardId;

    @ColumnInfo(name = "plan_day_cnt")
    Integer planDayCnt;

    @ColumnInfo(name = "finished_day_cnt")
    Integer finishedDayCnt;

    //0 未开始,1 进行中,2 已完成,3 已删除,4 已放弃
    @ColumnInfo(name = "result_status")
    Integer resultStatus;

    @ColumnInfo(name = "start_date")
    Long startDate;

    @ColumnInfo(name = "object_id")
    Long objectId;

    @ColumnInfo(name = "user_id")
    Long userId;

    @ColumnInfo(name = "create_time")
    Long createTime;

    @ColumnInfo(name = "update_time")
    Long updateTime;
}
