/*
 * Room queries over the punch_record table. punch_time is treated as epoch milliseconds, and
 * object_id is the usual filter key. The methods insert rows, list them newest first, count rows
 * or distinct local days and weeks, and delete rows while returning the number removed. A between
 * filter includes both ends.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PunchDao {

    /**
     * Uses Room's default abort strategy, so a conflicting row makes the insert throw; insertAll
     * instead skips conflicting rows.
     */
    @Insert
    void insert(PunchEntity punchRecordEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<PunchEntity> punchRecordEntities);

    @Query("delete from punch_record where object_id = :objectId")
    int clearAllByObjectId(long objectId);

    /**
     * Pages start at 1: page 3 with size 20 skips 40 rows and returns rows 41 to 60. There is no
     * order by clause.
     */
    @Query("select * from punch_record limit :size offset (:page - 1) * :size")
    List<PunchEntity> getPage(int page, int size);

    @Query("select * from punch_record where object_id = :objectId and punch_time between :startTime and :endTime order by punch_time desc")
    List<PunchEntity> getAllById(long objectId, long startTime, long endTime);

    @Query("select * from punch_record where punch_time between :startTime and :endTime order by punch_time desc")
    List<PunchEntity> getAll(long startTime, long endTime);

    @Query("select * from punch_record where object_id = :objectId and punch_time between :startTime and :endTime order by punch_time desc")
    List<PunchEntity> getAll(long objectId, long startTime, long endTime);

    @Query("select * from punch_record where object_id = :objectId order by punch_time desc")
    List<PunchEntity> getAllById(long objectId);

    /**
     * Groups punches by local calendar date and counts the groups, so three punches on one day
     * count once.
     */
    @Query("select count(*) from (select punch_time from punch_record where object_id = :objectId and punch_time between :startTime and :endTime group by strftime('%Y-%m-%d', datetime(punch_time / 1000, 'unixepoch', 'localtime')))")
    int getDayCntEx(long objectId, long startTime, long endTime);

    @Query("select count(*) from (select punch_time from punch_record where object_id = :objectId and punch_time > :startTime group by strftime('%Y-%m-%d', datetime(punch_time / 1000, 'unixepoch', 'localtime')))")
    int getDayCntV2(long objectId, long startTime);

    /**
     * Moves each local date back by its weekday number (%w, where Sunday is 0) so that every date
     * lands on its week's Sunday; for example, a Wednesday moves back 3 days. The result is the
     * number of distinct weeks, not days.
     */
    @Query("select count(*) from (select punch_time from punch_record where object_id = :objectId group by strftime('%Y-%m-%d', datetime(punch_time / 1000, 'unixepoch', 'localtime'), '-' || CAST(strftime('%w', datetime(punch_time / 1000, 'unixepoch', 'localtime')) AS INTEGER) || ' days'))")
    int getDayCntEx(long objectId);

    @Query("select count(*) from (select punch_time from punch_record where object_id = :objectId group by strftime('%Y-%m-%d', datetime(punch_time / 1000, 'unixepoch', 'localtime')))")
    int getDayCnt(long objectId);

    /**
     * These buckets come from epoch-millisecond arithmetic with 86400000 per day, unlike the
     * strftime counts, so they ignore the local time zone.
     */
    @Query("select distinct round(punch_time / 86400000, 0) * 86400000 from punch_record where object_id = :objectId and punch_time >= :startTime order by punch_time desc")
    List<Long> getPunchDayList(long objectId, long startTime);

    @Query("select count(*) from punch_record where object_id = :objectId")
    int getPunchTimes(long objectId);

    @Query("select count(*) from punch_record where punch_time >= :startTime")
    int getCnt(long startTime);

    @Query("select count(*) from punch_record where object_id = :objectId and punch_time >= :startTime")
    int getCnt(long objectId, long startTime);

    @Query("select count(*) from punch_record where object_id = :objectId and punch_time between :startTime and :endTime")
    int getPunchTimes(long objectId, long startTime, long endTime);

    /**
     * Gives the same count as the three-argument getPunchTimes, written with explicit inclusive
     * bounds.
     */
    @Query("select count(*) from punch_record where object_id = :objectId and punch_time >= :startTime and punch_time <= :endTime")
    int getPunchTimesForObject(long objectId, long startTime, long endTime);

    /**
     * Deletes punches for every object and returns the number of rows removed.
     */
    @Query("delete from punch_record")
    int clearAll();

    @Query("delete from punch_record where object_id = :objectId")
    int clearAll(long objectId);
}
