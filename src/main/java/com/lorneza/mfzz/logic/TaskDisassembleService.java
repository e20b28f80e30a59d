/*
 * Turns a user's object (a repeating goal) into dated plan rows, one per day it should run.
 * Callers queue add or modify requests; init starts one thread that calls load and then runCore,
 * which takes each request and runs disassemble. disassemble reads the object's repeat codes and
 * builds a list of dates through normalProc or weekProc. executeDispatch then inserts a
 * WaitStatrup plan for each date that has none yet. After each request the loop posts
 * AsyncEvent(2) on the default EventBus, and it re-runs load about once a minute when the queue is
 * empty.
 */
package com.lorneza.mfzz.logic;

import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectEntity;
import com.lorneza.mfzz.db.UserObjectPlanEntity;
import com.lorneza.mfzz.db.UserObjectWithProject2;
import com.lorneza.mfzz.ui.task.RepeatCode;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;

import java.time.DayOfWeek;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.greenrobot.eventbus.EventBus;

public class TaskDisassembleService {
    private static TaskDisassembleService instance;
    /**
     * Bounded to 100 pending requests; put blocks while it is full and take blocks while it is
     * empty.
     */
    private LinkedBlockingQueue<UOEI> mBlockingQueue = new LinkedBlockingQueue<>(100);
    private Thread mThread;
    private boolean mwasExited = false;
    private long checkLast = 0;

    /**
     * Unlike DataStatsService, this only creates the instance; init must still be called to start
     * the worker thread.
     */
    public static TaskDisassembleService getInstance() {
        if (instance == null) {
            instance = new TaskDisassembleService();
        }
        return instance;
    }

    private void runCore() {
        UOEI req = null;
        while (!mwasExited) {
            try {
                req = mBlockingQueue.take();
                disassemble(req);

                // Posted only when disassemble returns without throwing; an exception from
                // clearGeNoin skips the post and lands in the catch.
                EventBus.getDefault().post(new AsyncEvent(2));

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
                if (mBlockingQueue.size() > 0) {
                    continue;
                }
                long now = System.currentTimeMillis();
                // 60000 ms: the reload of objects waiting to be split runs at most once a minute,
                // after the queue has emptied.
                if (now - checkLast >= (1 * 60 * 1000)) {
                    load();
                    checkLast = now;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void disassemble(UOEI req) {
        if (req == null) {
            return;
        }
        // 如果是修改，清空当日及之后未完成的记录
        if (req.opTypeId == 1) {
            // For a modify request, clearGeNoin runs from today's start for this object with a
            // list holding only Finished's code 2; this happens before new dates are generated.
            long td = DateCalcUtils.todayStartTSms();
            MFZZDatabase.getInstance().getUserObjectPlanDao().clearGeNoin(td, req.uoe.getObjectId(),
                    Arrays.asList(new Integer[] {
                            PlanExecuteStatusCode.Finished.getValue()
                    }));
        }
        // Everyday, Weekday and Nonweekday each generate dates directly. The seven day-of-week
        // codes are gathered into one set and handled by a single weekProc call after the loop.
        Set<RepeatCode> codes = RepeatCode.parseJson(req.getUoe().getRepeatDuration());
        Set<DayOfWeek> weeks = new HashSet<>();
        for (RepeatCode code : codes) {
            switch (code) {
                case Weekday:
                    normalProc(req, 1);
                    break;
                case Nonweekday:
                    normalProc(req, 2);
                    break;
                case Everyday:
                    normalProc(req, 0);
                    break;
                case Monday:
                    weeks.add(DayOfWeek.MONDAY);
                    break;
                case Tuesday:
                    weeks.add(DayOfWeek.TUESDAY);
                    break;
                case Wednesday:
                    weeks.add(DayOfWeek.WEDNESDAY);
                    break;
                case Thursday:
                    weeks.add(DayOfWeek.THURSDAY);
                    break;
                case Friday:
                    weeks.add(DayOfWeek.FRIDAY);
                    break;
                case Saturday:
                    weeks.add(DayOfWeek.SATURDAY);
                    break;
                case Sunday:
                    weeks.add(DayOfWeek.SUNDAY);
                    break;
                default:
                    break;
            }
        }
        if (weeks.size() > 0) {
            weekProc(req, weeks);
        }
    }
    /**
     * dtType 0 means every day, 1 weekdays, 2 non-working days. Generation starts from the later
     * of now and the object's start time.
     */
    private void normalProc(UOEI uoei, int dtType) {
        try {
            UserObjectEntity uoe = uoei.getUoe();
            // start becomes the later of today and the object's start time, so no dates are
            // produced in the past.
            long start = DateCalcUtils.todayTSms();
            start = start >= uoe.getObjectStarttime() ? start : uoe.getObjectStarttime();
            long end = uoe.getObjectEndtime();
            long lim = 0;
            // Caps how far ahead dates are produced: two weeks for types 0 and 1, three months for
            // type 2. The object's own end is used when it comes earlier.
            switch (dtType) {
                case 1:
                    lim = DateCalcUtils.getAddWeek(2);
                    break;
                case 2:
                    lim = DateCalcUtils.getAddMonth(3);
                    break;
                default:
                    lim = DateCalcUtils.getAddWeek(2);
                    break;
            }
            end = end > lim ? lim : end;
            List<String> ls = getDateList(start, end, dtType, null);
            if (ls != null && ls.size() > 0) {
                executeDispatch(ls, uoei);
            }
            // Records the object as split up to the capped end time, even when no dates were
            // produced.
            updateStatus(true, uoe.getObjectId(), end);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private void weekProc(UOEI uoei, Set<DayOfWeek> weeks) {
        try {
            UserObjectEntity uoe = uoei.getUoe();
            // Uses the object's full start and end times with no cap and no updateStatus call,
            // unlike normalProc.
            List<String> ls = getDateList(uoe.getObjectStarttime(),
                    uoe.getObjectEndtime(), 3, weeks);
            if (ls != null && ls.size() > 0) {
                executeDispatch(ls, uoei);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Converts both timestamps to date strings and returns the matching calendar days; type 3
     * keeps only the days in weeks. An unknown type returns null, which both callers check before
     * use.
     */
    private List<String> getDateList(Long start, Long end, int type, Set<DayOfWeek> weeks) {
        String ds = DateCalcUtils.date2dateStr(DateCalcUtils.fromTimestamp(start));
        String de = DateCalcUtils.date2dateStr(DateCalcUtils.fromTimestamp(end));
        switch (type) {
            case 0:
                return DateCalcUtils.getDatesBetween(ds, de, "yyyy-MM-dd");
            case 1:
                // 工作日
                return DateCalcUtils.getWeekdaysBetween(ds, de, "yyyy-MM-dd");
            case 2:
                return DateCalcUtils.getNonWorkingDaysBetween(ds, de, "yyyy-MM-dd");
            case 3:
                return DateCalcUtils.getWeekdaysBetween(ds, de, "yyyy-MM-dd", weeks);
        }
        return null;
    }

    private void executeDispatch(List<String> ls, UOEI uoei) {
        Long now = DateCalcUtils.nowTSms();
        UserObjectEntity uoe = uoei.getUoe();
        // Codes 0 to 5, WaitStatrup through Abandoned. A day that already has a plan in one of
        // these statuses is skipped, so rerunning the same object does not duplicate rows.
        List<Integer> sts = Arrays.asList(0, 1, 2, 3, 4, 5);
        for (String day : ls) {
            // Each day has its own try, so one failed day does not stop the rest of the list.
            try {
                long ts = DateCalcUtils.toTSms(day);
                List<UserObjectPlanEntity> ues = MFZZDatabase.getInstance().getUserObjectPlanDao().getListsV2(
                        ts, uoe.getObjectId(), sts
                );
                if (ues != null && ues.size() > 0) {
                    continue;
                }
                UserObjectPlanEntity en = new UserObjectPlanEntity();
                en.setPlanCnt(uoe.getObjectFinishCnt());
                en.setRealCnt(0);
                en.setPlanExecuteTime(ts);
                en.setRealExecuteTime(0L);
                en.setObjectId(uoe.getObjectId());
                en.setReminderTimes(uoe.getReminderTimes());
                en.setExecuteStatus(PlanExecuteStatusCode.WaitStatrup.getValue());
                en.setUserId(BaseDataMgr.getInstance().getUserId());
                en.setCreateTime(now);
                en.setUpdateTime(now);
                MFZZDatabase.getInstance().getUserObjectPlanDao().insert(en);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lombok generates the accessors, both constructors, toString and a builder. opTypeId 1 makes
     * disassemble clear pending records first.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    @Builder
    public static class UOEI {
        private int opTypeId; // 0 add 1 modify
        private UserObjectEntity uoe;
    }

    /**
     * Queues a modify request (opTypeId 1); returns 0 once queued and -1 if put throws.
     */
    public int modify(UserObjectEntity uoe) {
        try {
            UOEI uoei = new UOEI();
            uoei.opTypeId = 1;
            uoei.uoe = uoe;
            mBlockingQueue.put(uoei);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Queues an add request (opTypeId 0) with the same return codes as modify.
     */
    public int append(UserObjectEntity uoe) {
        try {
            UOEI uoei = new UOEI();
            uoei.opTypeId = 0;
            uoei.uoe = uoe;
            mBlockingQueue.put(uoei);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    public void init() {
        try {
            if (mThread != null) {
                return;
            }
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    TaskDisassembleService.this.load();
                    TaskDisassembleService.this.runCore();
                }
            });
            mThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Queries objects still waiting to be split and queues each one through append as an add
     * request. This runs on the worker thread, at start-up and then from runCore.
     */
    private void load() {
        try {
            List<UserObjectWithProject2> uops = MFZZDatabase.getInstance().getUserObjectDao().getListsForUndissa(
                    0, 100, 3);
            for (UserObjectWithProject2 u : uops) {
                append(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the split flag and the end time up to which plan rows were generated.
     */
    private void updateStatus(Boolean isDissed, long objectId, long endTime) {
        try {
            MFZZDatabase.getInstance().getUserObjectDao().updateDissaed(isDissed, objectId, endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
