/*
 * Declares Room queries over the award_record table, scoped by user id. Deletion takes two steps:
 * clearAll(userId) only sets the deleted flag, and the reads that filter on deleted = 0 then hide
 * those rows. clearAll() later removes every flagged row for all users. Inserts replace a row
 * whose key conflicts, so re-inserting the same record updates it.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Room generates the implementation at build time and checks each query against the entity schema.
 */
@Dao
public interface AwardRecordDao {
    // 伪删除数据
    @Query("update award_record set deleted = 1 where user_id = :userId")
    int clearAll(long userId);

    // 物理删除数据
    @Query("delete from award_record where deleted = 1")
    int clearAll();

    /**
     * A conflicting primary or unique key deletes the old row before inserting the new one, rather
     * than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AwardRecordEntity awardRecordEntity);

    /**
     * Each element is inserted under the same replace rule as the single insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AwardRecordEntity> awardRecordDataEntity);

    // 查询列表
    @Query("select * from award_record where deleted = 0 and user_id = :userId")
    List<AwardRecordEntity> getList(long userId);

    //获取我数量
    @Query("select count(*) from award_record where deleted = 0 and user_id = :userId and plan_id = :planId and object_id = :objectId")
    int getCnt(long userId,long planId,long objectId);
    //获取我数量
    @Query("select count(*) from award_record where deleted = 0 and user_id = :userId and plan_id = :planId and award_id = :awardId and created_timestamp > :time")
    int getCnt(long userId,long planId,int awardId,long time);

    //最近一次
    @Query("select created_timestamp from award_record where user_id = :userId and plan_id = :planId and award_id = :awardId order by created_timestamp DESC LIMIT 0, 1")
    long getDateLast(long userId,long planId,int awardId,long time);

    // 查询列表
    @Query("select * from award_record where deleted = 0 and user_id = :userId and plan_id = :planId and award_id = :objectId order by created_timestamp DESC")
    List<AwardRecordEntity> getList(long userId,long planId,long objectId);

    // 查询列表
    @Query("select *,b.object_name,c.project_name,c.project_icon,c.project_color from award_record a left join plan b ON a.plan_id = b.id_my left join project c ON b.project_id = c.id_my where error_level = 0 and a.deleted = 0 and a.user_id = :userId order by a.created_timestamp DESC limit 100")
    List<AwardRecordWithObject> getListEx(long userId);

    /**
     * Returns up to 50 live records of one award kind for the user, newest first; the limit drops
     * older rows.
     */
    @Query("select * from award_record where deleted = 0 and user_id = :userId and award_id = :awardId ORDER BY created_timestamp DESC Limit 50")
    List<AwardRecordEntity> getData(long userId,int awardId);

    /**
     * Yields the highest award id among the user's live records for the plan.
     */
    @Query("select max(award_id) from award_record where deleted = 0 and user_id = :userId and plan_id = :planId ")
    int getMaxAward(long userId,long planId);
}
