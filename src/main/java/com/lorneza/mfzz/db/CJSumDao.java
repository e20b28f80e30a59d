/*
 * Room access to the cjsum table, which holds award count, days, finished punch count, zz_len and
 * appendable_pc per user and plan.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CJSumDao {
    @Insert
    public void insert(CJSumEntity cjSumEntity);

    @Insert
    public void insertAll(List<CJSumEntity> cjSumEntityList);

    /**
     * Parameters bind to :userId and :planId by name, so their order here need not match the SQL.
     */
    @Query("select award_cnt from cjsum where plan_id = :planId and user_id = :userId")
    int getAwardCnt(long userId,long planId);

    @Query("select sum(award_cnt) from cjsum where user_id = :userId")
    int getAwardCnt(long userId);

    /**
     * Each add method updates every cjsum row of the user, across all plans, and returns the
     * number of rows changed; 0 means the user has no rows yet. A negative i subtracts.
     */
    @Query("update cjsum set award_cnt = award_cnt+:i where user_id = :userId")
    int addAwardCnt(long userId, int i);

    @Query("select * from cjsum where user_id = :userId order by punch_finished_times desc")
    List<CJSumEntity> getList(long userId, long planId);
    @Query("select * from cjsum where plan_id = :planId and user_id = :userId")
    CJSumEntity getData(long userId, long planId);

    @Query("update cjsum set days = days+:i where user_id = :userId")
    int addDays(long userId, int i);

    @Query("update cjsum set punch_finished_times = punch_finished_times+:i where user_id = :userId")
    int addPunchFinishedTimes(long userId, int i);

    @Query("update cjsum set zz_len = zz_len+:i where user_id = :userId")
    int addZZLen(long userId, int i);

    @Query("update cjsum set appendable_pc = appendable_pc+:i where user_id = :userId")
    int appendPunchTimes(long userId, int i);

    /**
     * 1=1 matches every row, so data for all users is removed.
     */
    @Query("delete from cjsum where 1=1")
    int clearAll();
    @Query("delete from cjsum where user_id = :userId")
    int clearAll(long userId);
}
