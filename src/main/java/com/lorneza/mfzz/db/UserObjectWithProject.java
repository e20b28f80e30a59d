/*
 * A Room query result that embeds one user-object row and lists every project row whose userId
 * matches that row's userId. Room fills the list with a separate query.
 */
package com.lorneza.mfzz.db;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import lombok.Data;

@Data
public class UserObjectWithProject {
    @Embedded
    public UserObjectEntity userObject;
    @Relation(entity = ProjectEntity.class,
            parentColumn = "userId",
            entityColumn = "userId")
    public List<ProjectEntity> projects;
}
