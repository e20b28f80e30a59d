/*
 * Room data access for the PunchMonth table: inserts rows one at a time or in bulk, reads them per
 * user by time range or by punch date, and deletes them per user or entirely.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PunchMonthTopDao {

    @Insert
    void insert(PunchMonthTopEntity record);

    @Insert
    void insertAll(List<PunchMonthTopEntity> record);

    /**
     * 按punchDate分组
     */
    @Query("select * from PunchMonth where userId=:userId and createTime>=:startTime and createTime<:endTime group by punchDate order by createTime desc")
    List<PunchMonthTopEntity> getList(long userId, long startTime, long endTime);

    /**
     * 按Num分组
     */
    @Query("select * from PunchMonth where punchDate=:punchDate and userId=:userId group by Num order by Num desc limit :limit")
    List<PunchMonthTopEntity> getTop(String punchDate, int limit, long userId);

    /**
     * 查询指定日期的记录，按Num分组
     */
    @Query("select * from PunchMonth where punchDate=:punchDate and userId=:userId group by Num order by Num desc")
    List<PunchMonthTopEntity> getList(String punchDate, long userId);

    /**
     * Returns the number of rows removed; the overload below with no arguments deletes the rows of
     * every user.
     */
    @Query("delete from PunchMonth where userId=:userId")
    int clearAll(long userId);

    @Query("delete from PunchMonth")
    int clearAll();
}
