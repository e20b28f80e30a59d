/*
 * Maps one row of the comment table that CommentDao pages through; Lombok's @Data generates the
 * accessors Room uses for these package-private fields.
 */
package com.lorneza.mfzz.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.lorneza.mfzz.ui.comment.UseInfoMin;

import lombok.Data;

/**
 * 本地缓存的用户评价，creater 以 JSON 文本保存（MFZZDbConverts）
 */
@Data
@Entity(tableName = "comment")
@TypeConverters(MFZZDbConverts.class)
public class CommentEntity {

    @PrimaryKey
    Integer id;

    String body;

    Integer star;

    UseInfoMin creater;

    @ColumnInfo(name = "create_time")
    String createTime;
}
