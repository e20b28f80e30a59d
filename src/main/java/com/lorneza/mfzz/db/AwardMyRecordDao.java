/*
 * Writes award_my_record rows with replace-on-conflict and reads them per user over inclusive
 * create_time ranges, as full rows, counts, or the latest time. getListEx joins each record with
 * its reward definition, object, plan and project, so one result row carries what a record list
 * displays, newest first.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO for award_my_record: the rewards of the user's own award list that were granted.
 */
@Dao
public interface AwardMyRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AwardMyRecordEntity> data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AwardMyRecordEntity data);

    @Query("DELETE FROM award_my_record")
    int clearAll();

    /**
     * Deletes across all users, including rows whose create_time equals the given value.
     */
    @Query("DELETE FROM award_my_record where create_time <= :createTime")
    int clearAll(long createTime);

    @Query("SELECT * FROM award_my_record where create_time >= :startDate and create_time <= :endDate  and user_id == :userId")
    List<AwardMyRecordEntity> getList(long startDate, long endDate, long userId);

    /**
     * Inner joins: a record whose reward, object, plan or project row is absent is left out of the
     * result. Room maps the aliased columns award_name, award_icon_id and finished_cnt_day onto
     * AwardMyRecordWithObject by name.
     */
    @Query("SELECT DISTINCT ar.*, ad.reward_name as award_name, ad.reward_icon_id as award_icon_id, amp.finished_day_cnt as finished_cnt_day, uo.object_name, p.project_icon, p.project_color, p.project_name  FROM award_my_record ar JOIN award_dict_my ad ON ar.award_id = ad.id JOIN user_object_v2 uo ON uo.object_id = ar.object_id JOIN award_my_plan amp ON amp.object_id = ar.object_id AND amp.award_id = ar.award_id JOIN project_v2 p ON p.project_id = uo.object_cate WHERE ar.user_id = :userId ORDER BY ar.create_time DESC")
    List<AwardMyRecordWithObject> getListEx(long userId);

    @Query("SELECT count(1) FROM award_my_record where create_time >= :startDate and create_time <= :endDate  and user_id == :userId")
    int getCnt(long startDate, long endDate, long userId);

    /**
     * Same inclusive range count, narrowed to a single award.
     */
    @Query("SELECT count(1) FROM award_my_record where create_time >= :startDate and create_time <= :endDate and award_id = :awardId  and user_id == :userId")
    int getCnt(long startDate, long endDate, int awardId, long userId);

    /**
     * Returns the create_time of the latest matching record, or 0 when there is none.
     */
    @Query("SELECT create_time FROM award_my_record where create_time >= :startDate and create_time <= :endDate and award_id = :awardId  and user_id == :userId order by create_time desc limit 0,1")
    long getDateLast(long startDate, long endDate, int awardId, long userId);

    /**
     * Exact create_time match, not filtered by user.
     */
    @Query("SELECT * FROM award_my_record where create_time== :createTime and award_id = :awardId")
    List<AwardMyRecordEntity> getData(long createTime, int awardId);
}
