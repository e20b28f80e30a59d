/*
 * Declares Room operations on award_dict_my: replace-on-conflict inserts and updates, deletes of
 * all rows or of one project's rows, reads by create_time range or exact value, by project, by
 * award_id, or by project plus a set of award ids, and a row count.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AwardDictMyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AwardDictMyEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AwardDictMyEntity object);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(AwardDictMyEntity object);

    @Query("DELETE FROM award_dict_my")
    int clearAll();

    @Query("DELETE FROM award_dict_my where project_id = :projectId")
    int clearAll(long projectId);

    @Query("SELECT * FROM award_dict_my where create_time >= :startTime and create_time <= :endTime")
    List<AwardDictMyEntity> getList(long startTime, long endTime);

    @Query("SELECT * FROM award_dict_my where create_time== :createTime")
    AwardDictMyEntity getData(long createTime);

    @Query("SELECT * FROM award_dict_my where project_id = :projectId")
    List<AwardDictMyEntity> getList(long projectId);

    @Query("SELECT * FROM award_dict_my")
    List<AwardDictMyEntity> getList();

    @Query("SELECT * FROM award_dict_my where award_id = :awardId")
    AwardDictMyEntity getData(Integer awardId);

    @Transaction
    @Query("SELECT * FROM award_dict_my where project_id = :projectId")
    List<AwardDictMyEntity> getListByObject(long projectId);

    @Transaction
    @Query("SELECT * FROM award_dict_my where project_id = :projectId and award_id in (:awardIds)")
    List<AwardDictMyEntity> getListByObject(long projectId, List<Integer> awardIds);

    @Query("SELECT count(1) FROM award_dict_my")
    int getSize();
}
