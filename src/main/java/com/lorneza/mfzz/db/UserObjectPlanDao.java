/*
 * Declares Room queries over object_plan rows, which are identified by plan_id and carry user_id,
 * object_id, a numeric status and time points. Reads filter mostly by user and status, page with
 * SQLite's LIMIT offset,count, and often left-join f_object on object_id to add object_name. Many
 * reads split rows into status below 3, exactly 3, and exactly 4. Count methods return a single
 * number, and update and delete methods return the number of affected rows.
 */
package com.lorneza.mfzz.db;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Room generates the implementation: each :name placeholder binds the parameter with that name,
 * and a List parameter expands into a comma-separated value list.
 */
@Dao
public interface UserObjectPlanDao {
    /**
     * Covers every user's rows and hands them to the Paging library as a factory, so rows load
     * page by page instead of all at once.
     */
    @Query("select * from object_plan  order by object_id,time_point  ")
    DataSource.Factory<Integer, UserObjectPlanEntity> getAllPaged();

    /**
     * If ss is empty, the IN test matches no row and the result is empty.
     */
    @Query("select * from object_plan where user_id=:userId and time_point_ts_begin>=:time and status in(:ss) order by object_id,time_point ")
    List<UserObjectPlanEntity> getListsV2(long userId, long time, List<Integer> ss);

    /**
     * SQLite's LIMIT :offset,:limit takes the offset first, so offset 20 with limit 10 returns
     * rows 21 to 30 in time_point order.
     */
    @Query("select b.*,  a.object_name from object_plan as b left join f_object as a on b.object_id=a.object_id where b.user_id=:userId and b.status=:status order by b.time_point limit :offset,:limit ")
    List<UserObjectWithProject3> getListsV2(long userId, int offset, int limit, int status);

    @Query("select b.* from object_plan as b where b.user_id=:userId and b.time_point_ts_begin>=:time order by b.object_id asc  ")
    List<UserObjectPlanEntity> getListsV3(long userId, long time);

    /**
     * Returns one object although many rows can match; Room maps only the first row, which has the
     * lowest object_id and the earliest begin time. The subqueries count plans of that object by
     * status across all users, since they do not filter on user_id. Because a.delete2=0 sits in
     * the join condition and not in WHERE, plans of a flagged object still appear, with
     * object_name null and every count 0.
     */
    @Query("select b.*,  a.object_name " +
            ",(select COUNT(*) from object_plan where object_id=a.object_id and status=4 ) as obj_fc_cnt " +
            ",(select COUNT(*) from object_plan where object_id=a.object_id and status='4' ) as obj_real_cnt " +
            ",(select COUNT(*) from object_plan where object_id=a.object_id and status='3' ) as obj_g_cnt " +
            ",(select COUNT(*) from object_plan where object_id=a.object_id and status>3 ) as obj_ge_cnt " +
            ",(select COUNT(*) from object_plan where object_id=a.object_id and status<3 ) as obj_le_cnt " +
            "from object_plan as b left join f_object as a on b.object_id=a.object_id and a.delete2=0 where b.user_id=:userId " +
            "and b.status=:status and b.time_point_ts_begin>=:createTime " +
            "order by b.object_id asc,  b.time_point_ts_begin asc ")
    UserObjectWithProject3 getListV4(long userId, int status, long createTime);

    /**
     * Groups to one row per object among plans below :status that begin before :endTime. SQLite
     * fills each group's non-aggregated columns from one of its rows, so the query does not fix
     * which plan's fields are returned.
     */
    @Query("select b.*,  a.object_name " +
            ",(select COUNT(*) from object_plan where object_id=a.object_id and status=4 ) as obj_fc_cnt " +
            ",(select COUNT(*) from object_plan where object_id=a.object_id and status='4' ) as obj_real_cnt " +
            ",(select COUNT(*) from object_plan where object_id=a.object_id and status='3' ) as obj_g_cnt " +
            ",(select COUNT(*) from object_plan where object_id=a.object_id and status>3 ) as obj_ge_cnt " +
            ",(select COUNT(*) from object_plan where object_id=a.object_id and status<3 ) as obj_le_cnt " +
            "from object_plan as b left join f_object as a on b.object_id=a.object_id and a.delete2=0 where b.user_id=:userId " +
            "and b.status<:status and b.time_point_ts_begin < :endTime " +
            "group by b.object_id order by b.object_id asc ")
    List<UserObjectWithProject3> getListV3(long userId, int status, long endTime);

    /**
     * Keeps only objects whose status-4 plans sum to a positive real_value, computing that sum
     * twice: once as real_cnt and once in the filter. Rows map into UserObjectEntity, newest
     * time_point first.
     */
    @Query("select b.*,  a.object_name,(select sum(real_value) from object_plan where object_id=b.object_id and status=4) as real_cnt  from object_plan as b left join f_object as a on b.object_id=a.object_id and a.delete2=0  where b.user_id=:userId and b.status=4 and (select sum(real_value) from object_plan where object_id=b.object_id and status=4)>0 group by b.object_id order by b.time_point desc   ")
    List<UserObjectEntity> getFinishedObjectsV2(long userId);

    @Query("select b.*,  a.object_name from object_plan as b left join f_object as a on b.object_id=a.object_id and a.delete2=0  where b.user_id=:userId and b.status=4 group by b.object_id order by b.time_point desc   ")
    List<UserObjectWithProject3> getFinishedObjectsV3(long userId);

    /**
     * The second subquery acts as a bare condition: a row survives only if its object has a
     * status-4 plan at or before :endTime whose finish_time is neither null nor 0. Results start
     * with the oldest last_finish_time.
     */
    @Query("select b.*,  a.object_name" +
            ",(select finish_time from  object_plan where user_id=:userId and time_point<=:endTime and object_id=b.object_id and status=4 order by time_point desc limit 0,1) as last_finish_time" +
            " from object_plan as b left join f_object as a on b.object_id=a.object_id  where b.user_id=:userId  and b.object_cate in(:cates) and b.status in(:statuss) " +
            " and (select finish_time from  object_plan where user_id=:userId and time_point<=:endTime  and object_id=b.object_id and status=4 order by time_point desc limit 0,1)  " +
            " group by b.object_id order by last_finish_time asc,b.time_point asc  ")
    List<UserObjectWithProject3> getFinishedObjectsV4(long userId, long endTime, List<Integer> cates, List<Integer> statuss);

    /**
     * A null status makes the >= comparison unknown for every row, so nothing is returned.
     */
    @Query("select b.*,  a.object_name" +
            " from object_plan as b left join f_object as a on b.object_id=a.object_id and a.delete2 = 0  where b.user_id=:userId and b.status>=:status  group by b.object_id order by b.time_point asc  ")
    List<UserObjectWithProject3> getFinishedObjectsV5(long userId, Integer status);



    /**
     * Same shape as getFinishedObjectsV5, but status must be exactly 4, not 4 or above.
     */
    @Query("select b.*,  a.object_name " +
            "from object_plan as b left join f_object as a on b.object_id=a.object_id and a.delete2 = 0  " +
            "" +
            "where b.user_id=:userId" +
            " and b.status=4" +
            " group by b.object_id order by b.time_point asc  ")
    List<UserObjectWithProject3> getPunchObjectsV2(long userId);

    @Query("select count(*) from object_plan where user_id=:userId and status=4 ")
    int getFinishedCnt(long userId);

    @Query("select count(*) from object_plan where user_id=:userId and object_id=:objectId and status=4 ")
    int getRealCnt(long userId, long objectId);

    @Query("select count(*) from object_plan where user_id=:userId ")
    int getPlanCnt(long userId);

    /**
     * The integer divisions bucket rows by time_point/86400; for example, 90000 and 100000 both
     * fall into bucket 1.
     */
    @Query("select count(*) from object_plan where user_id=:userId and status=4  group by time_point/60/60/24 ")
    int getPunchDays(long userId);

    @Query("select count(*) " +
            " from object_plan " +
            " where user_id=:userId and status=4 " +
            " group by time_point/60/60/24 order by  time_point ")
    int getFinishedPunchDays(long userId);

    /**
     * Both range ends are inclusive.
     */
    @Query("select count(*) from object_plan where user_id=:userId and status=4 and time_point>=:startTime and time_point<=:endTime ")
    int getFinishedCnt(long userId, long startTime, long endTime);

    /**
     * Counts plans of any status that start strictly after startTime.
     */
    @Query("select count(*) from object_plan where user_id=:userId and object_id=:objectId and time_point>:startTime ")
    int getObjectCnt(long userId, long objectId, long startTime);

    @Query("select object_id from object_plan where user_id=:userId and status=4 group by object_id order by time_point desc ")
    List<Long> getFinishedObjects(long userId);

    @Query("select b.*  from object_plan as b  where b.user_id=:userId  and b.status=:status order by b.time_point asc limit :offset,:limit ")
    List<UserObjectWithProject3> getListsForExecuteAll(long userId, int offset, int limit, int status);

    /**
     * Same as getListsForExecuteAll, narrowed to one project_index.
     */
    @Query("select b.*  from object_plan as b  where b.user_id=:userId  and b.project_index=:projectIndex and  b.status=:status order by b.time_point asc limit :offset,:limit ")
    List<UserObjectWithProject3> getListsForExecuteAllByProjectId(long userId, int offset, int limit, int status, int projectIndex);

    @Query("select b.*  from object_plan as b  where b.user_id=:userId  and b.object_cate in(:cates) and b.status=:status order by b.time_point asc limit :offset,:limit ")
    List<UserObjectWithProject3> getListsForExecute3(long userId, int offset, int limit, int status, List<Integer> cates);

    @Query("select b.*  from object_plan as b  where b.user_id=:userId  and b.project_index=:projectIndex and b.object_cate in(:cates) and b.status=:status order by b.time_point asc limit :offset,:limit ")
    List<UserObjectWithProject3> getListsForExecute3ByProjectId(long userId, int offset, int limit, int status, List<Integer> cates, int projectIndex);

    /**
     * Uses a fixed status<3 filter in place of a status parameter.
     */
    @Query("select b.*  from object_plan as b  where b.user_id=:userId  and b.object_cate in(:cates) and b.status<3 order by b.time_point asc limit :offset,:limit ")
    List<UserObjectWithProject3> getListsForExecute31(long userId, int offset, int limit, List<Integer> cates);


    @Query("select * from object_plan where user_id=:userId and status=:status order by time_point  limit :offset,:limit ")
    List<UserObjectPlanEntity> getListsEx(long userId, int offset, int limit, int status);

    @Query("select * from object_plan where status=:status order by time_point  limit :offset,:limit ")
    List<UserObjectPlanEntity> getListAll(int offset, int limit, int status);

    /**
     * Has no limit: returns every row with a larger plan_id, sorted by time_point rather than by
     * plan_id.
     */
    @Query("select * from object_plan where plan_id>:id order by time_point ")
    List<UserObjectPlanEntity> getAllPagedById(int id);

    @Query("select * from object_plan order by time_point  limit :offset,:limit ")
    List<UserObjectPlanEntity> getListAll(int offset, int limit);

    /**
     * Runs the same SQL as getListAll(offset, limit).
     */
    @Query("select * from object_plan order by time_point  limit :offset,:limit ")
    List<UserObjectPlanEntity> getFirstPageByFeeds(int offset, int limit);

    /**
     * Uses an inner join, unlike the left joins elsewhere, so plans with no matching f_object row
     * are left out; delete2 is not checked.
     */
    @Query("select b.*,status_other,  a.object_name from object_plan  as b  inner join f_object as a on b.object_id=a.object_id where b.user_id=:userId  and b.status=:status   group by b.object_id order by b.time_point limit :offset,:limit ")
    List<UserObjectWithProject3> getListsForExecute(long userId, int offset, int limit, int status);

    @Query("select * from object_plan where user_id=:userId order by time_point  limit :offset,:limit ")
    List<UserObjectPlanEntity> getListsEx(long userId, int offset, int limit);

    /**
     * With REPLACE, an existing row that conflicts on a key is deleted and the new row inserted in
     * its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserObjectPlanEntity plan);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserObjectPlanEntity> todo);

    /**
     * Clears status_other on every row of every user.
     */
    @Query("update object_plan set status_other=null ")
    int clearTopicAll();

    @Query("select max(count) from object_plan where user_id=:userId and object_id=:objectId and time_point_ts_begin<=:endTime and status<3")
    long statsMaxObject(long userId, long objectId, long endTime);

    /**
     * Room returns null when the user has no plan below status 3.
     */
    @Query("select * from object_plan where user_id=:userId and status<3 order by time_point_ts_begin asc limit 0,1")
    UserObjectWithProject3 getPlanRecent(long userId);
    @Query("select * from object_plan where user_id=:userId and status<3 and time_point_ts_begin<=:endTime order by time_point_ts_begin desc limit 0,1")
    UserObjectWithProject3 gePlanLast(long userId, long endTime);

    /**
     * Extends gePlanLast's filter with a positive zz_time_len and zz_auto_status 0.
     */
    @Query("select * from object_plan where user_id=:userId and status<3 and time_point_ts_begin<=:endTime and (zz_time_len > 0 and zz_auto_status=0) order by time_point_ts_begin desc limit 0,1")
    UserObjectWithProject3 gePlanZZLast(long userId, long endTime);

    /**
     * The bound is inclusive: removes the user's plans that begin at endTime or later, whatever
     * their status; clearG uses a strict bound instead.
     */
    @Query("delete from object_plan where user_id=:userId and time_point_ts_begin>=:endTime ")
    int clearGe(long userId, long endTime);

    /**
     * Keeps plans whose status appears in ss; with an empty ss, NOT IN matches every row, so this
     * deletes the same rows as clearGe(userId, endTime).
     */
    @Query("delete from object_plan where user_id=:userId and time_point_ts_begin>=:endTime and status not in(:ss) ")
    int clearGeNoin(long userId, long endTime,List<Integer> ss);

    @Query("delete from object_plan where user_id=:userId and time_point_ts_begin>=:endTime and status=:status ")
    int clearGe(long userId, long endTime, Integer status);

    @Query("delete from object_plan where user_id=:userId and time_point_ts_begin>=:endTime and status in(:ss) ")
    int clearGe(long userId, long endTime, List<Integer> ss);

    /**
     * The bound is strict, so a plan that begins exactly at endTime is kept.
     */
    @Query("delete from object_plan where user_id=:userId and time_point_ts_begin>:endTime")
    int clearG(long userId, long endTime);


    @Query("delete from object_plan where user_id=:userId  ")
    int clearAll(long userId );


    /**
     * Deletes the object's plans for every user.
     */
    @Query("delete from object_plan where object_id=:objectId  ")
    int clearAllByObjectId( long objectId );

    /**
     * Has no user_id check, unlike updateStatus.
     */
    @Query("update object_plan set status=:status where  plan_id=:planId")
    int updateStatusV2(long planId, int status);

    @Query("update object_plan set status=:status where  plan_id in(:planIds)")
    int updateStatusV3(List<Long> planIds, int status);

    /**
     * Stores count into real_value. The status!=3 guard leaves rows already at 3 untouched; it
     * returns 0 for them, as it does when planId belongs to another user.
     */
    @Query("update object_plan set status=:status,real_value=:count,finish_time=:finishTime where plan_id=:planId and user_id=:userId and status!=3 ")
    int updateStatus(long userId, long planId, int status,long finishTime,int count);

    @Query("update object_plan set status=:status,finish_time=:finishTime where plan_id=:planId and user_id=:userId  ")
    int updateStatus(long userId, long planId, int status,long finishTime);

    @Query("update object_plan set status=:status where plan_id=:planId and user_id=:userId ")
    int updateStatus(long userId, long planId, int status);

    /**
     * Returns the number of rows deleted, which is 0 when the plan is missing or belongs to
     * another user.
     */
    @Query("delete from object_plan where plan_id=:planId and user_id=:userId")
    int delete(long userId, long planId);

}
