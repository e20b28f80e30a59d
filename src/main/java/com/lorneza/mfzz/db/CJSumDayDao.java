/*
 * Declares the Room operations on the cj_sum_day table, with the same shape as the cj_sum DAO:
 * REPLACE inserts, deletes by an inclusive create_time cutoff, counter updates matched on
 * record_time alone, and reads by an inclusive record_time range or by record_time plus user_id.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CJSumDayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<CJSumDayEntity> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(CJSumDayEntity list);

    @Query("DELETE FROM cj_sum_day")
    public int clearAll();

    @Query("DELETE FROM cj_sum_day where create_time <= :time")
    public int clearAll(long time);

    @Query("UPDATE cj_sum_day SET zz_time = zz_time + :len where record_time == :recordTime")
    public int addZZLen(long recordTime, int len);

    @Query("UPDATE cj_sum_day SET award_cnt = award_cnt + :awardCnt where record_time == :recordTime")
    public int addAwardCnt(long recordTime, int awardCnt);

    /**
     * Unlike the other adders, this one adds len numerically to fininsh_more_object_id of every
     * row at recordTime.
     */
    @Query("UPDATE cj_sum_day SET fininsh_more_object_id = fininsh_more_object_id + :len where record_time == :recordTime")
    public int addObjects(long recordTime, int len);

    @Query("UPDATE cj_sum_day SET punch_finished_times = punch_finished_times + :addTimes where record_time == :recordTime")
    public int addPunchFinishedTimes(long recordTime, int addTimes);

    @Query("UPDATE cj_sum_day SET punch_times = punch_times + :len where record_time == :recordTime")
    public int appendPunchTimes(long recordTime, int len);

    @Query("SELECT * FROM cj_sum_day where record_time >= :time " +
        "and record_time <= :end_time")
    public List<CJSumDayEntity> getList(long time, long end_time);

    /**
     * Returns null when no row matches, and the first row when several do.
     */
    @Query("SELECT * FROM cj_sum_day where record_time== :recordTime and user_id = :userId")
    public CJSumDayEntity getData(long recordTime, long userId);
}
