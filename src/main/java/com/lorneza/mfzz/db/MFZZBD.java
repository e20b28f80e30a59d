/*
 * Abstract Room database that exposes one accessor per DAO, with Room building the concrete
 * subclass. Callers get the instance from MFZZDatabase.getInstance() and then a DAO such as
 * getKADao(). Its implementation, like KADao_Impl, keeps this database to open transactions and
 * run queries.
 */
package com.lorneza.mfzz.db;

import androidx.room.RoomDatabase;

public abstract class MFZZBD extends RoomDatabase {
    public abstract PunchDao getPunchDao();

    public abstract ProjectDao getProjectDao();

    public abstract CommentDao getCommentDao();

    public abstract CJSumDao getCJSumDao();

    public abstract CJSumDayDao getCJSumDayDao();

    public abstract DseiredObjectDao getDseiredObjectDao();

    public abstract AwardDictDao getAwardDictDao();

    public abstract AwardDictMyDao getAwardDictMyDao();

    public abstract AwardRecordDao getAwardRecordDao();

    public abstract AwardMyPlanDao getAwardMyPlanDao();

    public abstract AwardMyDao getAwardMyDao();

    public abstract AwardMyRecordDao getAwardMyRecordDao();

    public abstract GYDao getGYDao();

    public abstract UserObjectDao getUserObjectDao();

    public abstract UserObjectPlanDao getUserObjectPlanDao();

    public abstract KADao getKADao();

    public abstract PunchMonthTopDao getPunchMonthTopDao();

}
