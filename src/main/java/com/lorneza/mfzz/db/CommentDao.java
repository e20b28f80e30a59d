package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO for the comment table, the local cache of user comments.
 */
@Dao
public interface CommentDao {

    /**
     * One page of cached comments: skips offset rows and returns at most limit rows.
     */
    @Query("SELECT * FROM comment limit :offset,:limit")
    List<CommentEntity> getList(int offset, int limit);
}
