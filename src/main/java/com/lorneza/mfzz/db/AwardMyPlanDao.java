/*
 * Declares the Room queries for the award_my_plan table: inserts that replace on key conflict,
 * deletes, lookups by time, id or user, limited reads, and in-place updates. Room builds the
 * implementation from the SQL in each annotation, binding each :name placeholder to the method
 * parameter of the same name.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AwardMyPlanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<AwardMyPlanEntity> datas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(AwardMyPlanEntity data);

    @Query("delete from award_my_plan")
    int clearAll();

    /**
     * The time bound is inclusive, so a row whose create_time equals time is deleted as well.
     */
    @Query("delete from award_my_plan where create_time <= :time")
    int clearAll(long time);

    /**
     * Both bounds are inclusive; if stepTime is greater than dayTime, the result is empty.
     */
    @Query("SELECT * FROM award_my_plan where create_time >= :stepTime and create_time <= :dayTime")
    List<AwardMyPlanEntity> getList(long stepTime, long dayTime);

    @Query("SELECT * FROM award_my_plan where create_time== :dayTime")
    AwardMyPlanEntity getData(long dayTime);

    @Query("SELECT * FROM award_my_plan where id== :id")
    AwardMyPlanEntity getDataById(long id);

    @Query("SELECT * FROM award_my_plan")
    List<AwardMyPlanEntity> getList();

    /**
     * Returns one user's rows, newest create_time first.
     */
    @Query("SELECT * FROM award_my_plan where user_id = :userId order by create_time desc")
    List<AwardMyPlanEntity> getList(long userId);


    @Query("SELECT * FROM award_my_plan ")
    List<AwardMyPlanWithProject> getListV2(long time);

    @Query("SELECT * FROM award_my_plan limit :limit")
    List<AwardMyPlanWithProject> getListV2(long time,int limit);

    @Query("SELECT * FROM award_my_plan  limit :pageSize")
    List<AwardMyPlanEntity> getData(long time, int pageSize);

    /**
     * The ids list expands to one placeholder per element; an empty list matches no rows.
     */
    @Query("SELECT * FROM award_my_plan where id in(:ids)  limit :pageSize")
    List<AwardMyPlanEntity> getData(long time, int pageSize, List<Integer> ids);


    @Query("select * from award_my_plan where id = :id limit 1")
    AwardMyPlanEntity getData(Integer id);

    /**
     * Matches the row by primary key; if no row has that id, nothing changes.
     */
    @Update
    void update(AwardMyPlanEntity awardMyPlanEntity);

    @Query("delete from award_my_plan where id = :id")
    int remove(long id);

    @Query("SELECT count(1) FROM award_my_plan")
    int getSize();

    /**
     * Sets four columns on the row with the given id and returns how many rows changed, which is 0
     * when the id is absent.
     */
    @Query("update award_my_plan set status = :status,award_status = :awardStatus  " +
            ",update_time = :updateTime,day_reach_cnt=:dayReachCnt where id = :id")
    int updateStatus(long id, int status, int awardStatus, long updateTime, int dayReachCnt);
}
