/*
 * Stores daily plans with replace-on-conflict, so reinserting the same day and core object
 * overwrites the row. Reads are by inclusive record_time range, the latest row per user, or by
 * user and core object.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO for the dseired_object table: the plan of each day, one core object with up to three
 * sub objects.
 */
@Dao
public interface DseiredObjectDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DesiredObjectEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DesiredObjectEntity obj);

    @Query("DELETE FROM dseired_object")
    int clearAll();

    /**
     * Deletes by create_time across all users, inclusive.
     */
    @Query("DELETE FROM dseired_object where create_time <= :createTime")
    int clearAll(long createTime);

    @Query("SELECT * FROM dseired_object where record_time >= :startTime and record_time <= :endTime")
    List<DesiredObjectEntity> getList(long startTime, long endTime);

    /**
     * The row with the newest record_time for the user; null when the user has none.
     */
    @Query("SELECT * FROM dseired_object where user_id = :userid order by record_time desc limit 0,1")
    DesiredObjectEntity getDataLast(long userid);

    /**
     * Not limited to one day: if the user has this core object on several days, Room returns the
     * first row the cursor yields.
     */
    @Query("SELECT * FROM dseired_object where  user_id = :userId and core_object_id = :coreObjectId")
    DesiredObjectEntity getData(long userId, long coreObjectId);
}
