/*
 * Room entity for dseired_object, one row per day and core object. The composite key record_time
 * plus core_object_id lets a day hold several core objects but only one row for each. Sub objects
 * sit in three fixed id/name column pairs, so there is no column for a fourth.
 */
package com.lorneza.mfzz.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import lombok.Data;
import lombok.NonNull;

/**
 * 每日计划：一个核心目标和最多三个子目标
 */
@Data
@Entity(tableName = "dseired_object", primaryKeys = {"record_time", "core_object_id"})
public class DesiredObjectEntity {

    // Lombok's @NonNull makes the generated setter throw NullPointerException on null; both key
    // columns need values.
    @NonNull
    @ColumnInfo(name = "record_time")
    Long recordTime;

    @ColumnInfo(name = "user_id")
    Long userId;

    @ColumnInfo(name = "day_cnt")
    Integer dayCnt;

    @NonNull
    @ColumnInfo(name = "core_object_id")
    Integer coreObjectId;

    @ColumnInfo(name = "core_object_name")
    String coreObjectName;

    @ColumnInfo(name = "sub_object_id1")
    Integer subObjectId1;

    @ColumnInfo(name = "sub_object_name1")
    String subObjectName1;

    @ColumnInfo(name = "sub_object_id2")
    Integer subObjectId2;

    @ColumnInfo(name = "sub_object_name2")
    String subObjectName2;

    @ColumnInfo(name = "sub_object_id3")
    Integer subObjectId3;

    @ColumnInfo(name = "sub_object_name3")
    String subObjectName3;

    @ColumnInfo(name = "create_time")
    Long createTime;

    @ColumnInfo(name = "update_time")
    Long updateTime;

    // Room builds rows through this constructor and then the setters.
    public DesiredObjectEntity() {
    }
}
