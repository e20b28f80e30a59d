/*
 * Runs a single background worker that keeps summary rows up to date after punch and award events.
 * Callers enqueue requests through append, and getInstance creates the shared instance and starts
 * the worker on first use. The worker thread calls load once, then loops in runCore: it takes each
 * request from a bounded queue and dispatches on typeId to punchStats (1) or awardStats (2). Each
 * handler recounts totals from the database and writes back yearly (CJSumEntity) and daily
 * (CJSumDayEntity) rows; punchStats also writes a per-object monthly row (PunchMonthTopEntity).
 */
package com.lorneza.mfzz.logic;

import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.AwardRecordEntity;
import com.lorneza.mfzz.db.CJSumDayEntity;
import com.lorneza.mfzz.db.CJSumEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.PunchEntityEx;
import com.lorneza.mfzz.db.PunchMonthTopEntity;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.TimeUtils;

import java.util.concurrent.LinkedBlockingQueue;

public class DataStatsService {
    private static DataStatsService instance;
    /**
     * Bounded to 100 pending requests: put in append blocks while it is full, and take in runCore
     * blocks while it is empty.
     */
    private LinkedBlockingQueue<StatsReq> mBlockingQueue = new LinkedBlockingQueue<>(100);
    private Thread mThread;
    /**
     * Loop condition for runCore; the worker keeps running while this stays false.
     */
    private boolean mwasExited = false;
    /**
     * Time in ms of the last periodic load. It starts at 0, so the first check after a request
     * always passes (now - 0 >= 60000).
     */
    private long checkLast = 0;
    /**
     * Lazily creates the instance and calls init on that first call, so the worker thread starts
     * the first time any caller asks for the service.
     */
    public static DataStatsService getInstance() {
        if (instance == null) {
            instance = new DataStatsService();
            instance.init();
        }
        return instance;
    }
    private void runCore() {
        StatsReq req = null;
        while (!mwasExited) {
            try {
                // Blocks until a request arrives, so the periodic load check below only runs after
                // a request has been consumed.
                req = mBlockingQueue.take();
                onStats(req);

                System.out.println("Consumed: " + JsonUtils.get().toJson(req));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Thread.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Skips the load check while requests are still waiting, so queued work is drained
                // first.
                if (mBlockingQueue.size() > 0) {
                    continue;
                }
                long now = System.currentTimeMillis();
                // 1 * 60 * 1000 = 60000 ms: load runs at most once per minute, and only when the
                // queue is empty.
                if (now - checkLast >= (1 * 60 * 1000)) {
                    load();
                    checkLast = now;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A null request or a typeId other than 1 or 2 is ignored without error.
     */
    private void onStats(StatsReq req) {
        if (req == null) {
            return;
        }
        switch (req.typeId) {
            case 2:
                awardStats((AwardRecordEntity)req.data);
                break;
            case 1:
                punchStats((PunchEntityEx)req.data);
                break;
            default:
                break;
        }
    }
    /**
     * Each of the three blocks below has its own try, so a failure in the yearly update does not
     * stop the daily or monthly update.
     */
    private void punchStats(PunchEntityEx pv) {
        long year = DateCalcUtils.getYear();
        long userId = BaseDataMgr.getInstance().getUserId();
        // The yearly range runs from the start of January to the end of December of the current
        // year.
        long dlstart = DateCalcUtils.monthStartTSms((int)year, 1);
        long dlend = DateCalcUtils.monthEndTSms((int)year, 12);
        try {
            // Day count, punch counts, most-finished object and finished-plan count are all
            // recounted from the database rather than incremented, so a repeated request gives the
            // same values for them.
            int dayCnt = MFZZDatabase.getInstance().getPunchDao().getDayCntEx(userId, dlstart, dlend);
            int punchFinshedTimes = MFZZDatabase.getInstance().getPunchDao().getPunchTimes(userId, dlstart, dlend);
            long mfob = MFZZDatabase.getInstance().getUserObjectPlanDao().statsMaxObject(dlstart, dlend, userId);
            int focusTimes = MFZZDatabase.getInstance().getUserObjectPlanDao().getFinishedCnt(dlstart, dlend, userId);
            CJSumEntity sumEntity = MFZZDatabase.getInstance().getCJSumDao().getData(year, userId);
            if (sumEntity == null) { // 今年第一次打卡：新建年度汇总（同 CJFragment）
                sumEntity = new CJSumEntity();
                sumEntity.setRecordTime(year);
                sumEntity.setUserId(userId);
                sumEntity.setZzTime(0L);
                sumEntity.setCreateTime(System.currentTimeMillis());
            }
            sumEntity.setFininshMoreObjectId(mfob);
            sumEntity.setPunchTimes((long) punchFinshedTimes);
            sumEntity.setDayCnt(dayCnt);
            sumEntity.setPunchFinishedTimes((long) focusTimes);
            // Unlike the counts above, zzTime is accumulated: the punch's real time length is
            // added to the stored total, so processing the same punch twice adds it twice.
            if (pv.getRealPunchMode() == 1) {
                sumEntity.setZzTime(sumEntity.getZzTime() + pv.getZZRealTimeLen());
            }
            // The same insert call is used whether the row was loaded or newly built.
            MFZZDatabase.getInstance().getCJSumDao().insert(sumEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            long todayStart = DateCalcUtils.todayStartTSms();
            CJSumDayEntity cs = MFZZDatabase.getInstance().getCJSumDayDao().getData(todayStart, userId);
            if (cs == null) { // 今日第一次打卡：新建当日汇总（同 CJFragment）
                cs = new CJSumDayEntity();
                cs.setRecordTime(todayStart);
                cs.setUserId(userId);
                cs.setZzTime(0L);
                cs.setAwardCnt(0L);
                cs.setCreateTime(System.currentTimeMillis());
            }
            // The daily range runs from the start to the end of today, and the counts in it are
            // recounted the same way as the yearly ones.
            long nd = DateCalcUtils.todayEndTSms();
            int punchTimes = MFZZDatabase.getInstance().getPunchDao().getPunchTimes(userId, todayStart, nd);
            int focusTimes = MFZZDatabase.getInstance().getUserObjectPlanDao().getFinishedCnt(todayStart, nd, userId);
            int objectCnt = MFZZDatabase.getInstance().getUserObjectPlanDao().getObjectCnt(todayStart, nd, userId);
            cs.setPunchTimes((long) punchTimes);
            cs.setPunchFinishedTimes((long) focusTimes);
            cs.setObjectCnt(objectCnt);
            // The daily zzTime is also accumulated, here gated on getPunchMode rather than
            // getRealPunchMode.
            if (pv.getPunchMode() == 1) {
                cs.setZzTime(cs.getZzTime() + pv.getZZRealTimeLen());
            }
            MFZZDatabase.getInstance().getCJSumDayDao().insert(cs);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            TimeUtils.DTResult dr = DateCalcUtils.getNowEx();
            long ms = DateCalcUtils.monthStartTSms(dr.getYear(), dr.getMonth());
            long me = DateCalcUtils.monthEndTSms(dr.getYear(), dr.getMonth());
            // Counts punches for this object within the current calendar month.
            int cnt = MFZZDatabase.getInstance().getPunchDao().getPunchTimesForObject(pv.getObjectId(), ms, me);
            long now = System.currentTimeMillis();
            PunchMonthTopEntity pme = new PunchMonthTopEntity();
            // Four-digit zero-padded year followed by two-digit month; for example year 7 and
            // month 3 give "000703".
            pme.setYearMonth(String.format("%04d%02d", dr.getYear(), dr.getMonth()));
            pme.setFinishedPunchTimes(cnt);
            pme.setUserId(BaseDataMgr.getInstance().getUserId());
            pme.setObjectId(pv.getObjectId());
            pme.setCreateTime(now);
            pme.setUpdateTime(now);
            MFZZDatabase.getInstance().getPunchMonthTopDao().insert(pme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Recounts award totals for the year and for today and stores them; neither block reads ar.
     */
    private void awardStats(AwardRecordEntity ar) {
        long year = DateCalcUtils.getYear();
        long userId = BaseDataMgr.getInstance().getUserId();
        long dlstart = DateCalcUtils.monthStartTSms((int)year, 1);
        long dlend = DateCalcUtils.monthEndTSms((int)year, 12);
        try {
            CJSumEntity sumEntity = MFZZDatabase.getInstance().getCJSumDao().getData(year, userId);
            // A new yearly row also zeroes the punch-related fields, because this path does not
            // recount them.
            if (sumEntity == null) {
                sumEntity = new CJSumEntity();
                sumEntity.setRecordTime(year);
                sumEntity.setUserId(userId);
                sumEntity.setZzTime(0L);
                sumEntity.setDayCnt(0);
                sumEntity.setPunchTimes(0L);
                sumEntity.setPunchFinishedTimes(0L);
                sumEntity.setFininshMoreObjectId(0L);
                sumEntity.setCreateTime(System.currentTimeMillis());
            }
            // The award count is filtered by userId, while the maximum award below is queried over
            // the same year range without a user id.
            int acnt = MFZZDatabase.getInstance().getAwardRecordDao().getCnt(dlstart, dlend, userId);
            sumEntity.setAwardCnt(acnt);
            long aimax = MFZZDatabase.getInstance().getAwardRecordDao().getMaxAward(dlstart, dlend);
            sumEntity.setAwardIdMax((int) aimax);
            MFZZDatabase.getInstance().getCJSumDao().insert(sumEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            long todayStart = DateCalcUtils.todayStartTSms();
            long endTs = DateCalcUtils.todayEndTSms();
            CJSumDayEntity cs = MFZZDatabase.getInstance().getCJSumDayDao().getData(todayStart, userId);
            if (cs == null) {
                cs = new CJSumDayEntity();
                cs.setRecordTime(todayStart);
                cs.setUserId(userId);
                cs.setZzTime(0L);
                cs.setAwardCnt(0L);
                cs.setPunchTimes(0L);
                cs.setPunchFinishedTimes(0L);
                cs.setCreateTime(System.currentTimeMillis());
            }
            int acnt = MFZZDatabase.getInstance().getAwardRecordDao().getCnt(todayStart, endTs, userId);
            cs.setAwardCnt((long)acnt);
            MFZZDatabase.getInstance().getCJSumDayDao().insert(cs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Request carried through the queue: typeId selects the handler and data must be the entity
     * type that handler casts to (PunchEntityEx for 1, AwardRecordEntity for 2).
     */
    public static class StatsReq {
        private int typeId; // 1 punch 2 award
        private Object data;
    }
    /**
     * Returns 0 once the request is queued and -1 if put throws; it blocks while 100 requests are
     * pending.
     */
    public int append(int typeId, Object data) {
        try {
            StatsReq sr = new StatsReq();
            sr.data = data;
            sr.typeId = typeId;
            mBlockingQueue.put(sr);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    public int append(StatsReq ent) {
        try {
            mBlockingQueue.put(ent);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Starts the worker only once; a second call returns early because mThread is already set.
     */
    public void init() {
        try {
            if (mThread != null) {
                return;
            }
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // load runs once before the loop starts, which is also why checkLast is still
                    // 0 when the first request finishes.
                    DataStatsService.this.load();
                    DataStatsService.this.runCore();
                }
            });
            mThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void load() {
    }
}
