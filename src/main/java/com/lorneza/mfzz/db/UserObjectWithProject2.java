/*
 * A Room entity for table v_user_object: each row holds the inherited user-object columns plus one
 * project's columns flattened alongside them.
 */
package com.lorneza.mfzz.db;

import androidx.room.Entity;

import lombok.Data;

@Data
@Entity(tableName = "v_user_object")
public class UserObjectWithProject2 extends UserObjectEntity {
    Integer projectId;

    String projectName;

    Integer projectType;

    String projectIcon;

    String projectColor;

    Integer projectStatus;

    boolean isSys;
}
