/*
 * Room DAO for the award_my table, whose queries select by create_time. Inserts replace any row
 * with the same primary key, and reads return one row, a time range, or every row.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AwardMyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AwardMyEntity> value);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AwardMyEntity value);

    @Query("DELETE FROM award_my")
    int clearAll();

    /**
     * Removes every row created at or before time and returns the number of rows deleted.
     */
    @Query("DELETE FROM award_my where create_time <= :time")
    int clearAll(long time);

    /**
     * Both bounds are inclusive.
     */
    @Query("SELECT * FROM award_my where create_time >= :stepTime and create_time <= :dayTime")
    List<AwardMyEntity> getList(long stepTime, long dayTime);

    /**
     * If several rows share this create_time, Room returns the first one the cursor yields; with
     * no match it returns null.
     */
    @Query("SELECT * FROM award_my where create_time== :dayTime")
    AwardMyEntity getData(long dayTime);

    @Query("SELECT * FROM award_my")
    List<AwardMyEntity> getList();

    @Query("SELECT * FROM award_my where id = :awardId")
    AwardMyEntity getData(Integer awardId);

    @Query("SELECT count(1) FROM award_my")
    int getSize();
}
