/*
 * Declares Room operations on the award_dict table: single and list inserts that replace any row
 * with the same award_id, deletes of every row or of rows up to a create_time, reads by
 * create_time range, exact create_time, award_id or whole table, and a row count.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AwardDictDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AwardDictEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AwardDictEntity object);

    @Query("DELETE FROM award_dict")
    int clearAll();

    /**
     * The bound is inclusive, so rows created exactly at createTime are deleted too.
     */
    @Query("DELETE FROM award_dict where create_time <= :createTime")
    int clearAll(long createTime);

    @Query("SELECT * FROM award_dict where create_time >= :startTime and create_time <= :endTime")
    List<AwardDictEntity> getList(long startTime, long endTime);

    @Query("SELECT * FROM award_dict where create_time== :createTime")
    AwardDictEntity getData(long createTime);

    @Query("SELECT * FROM award_dict")
    List<AwardDictEntity> getList();

    @Query("SELECT * FROM award_dict where award_id = :awardId")
    AwardDictEntity getData(Integer awardId);

    @Query("SELECT count(1) FROM award_dict")
    int getSize();
}
