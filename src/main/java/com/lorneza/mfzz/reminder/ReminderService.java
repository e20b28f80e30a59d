/*
 * Runs a background loop that fires two kinds of notifications every 30 seconds: fixed-slot
 * reminders drawn from ReminderStrategyMgr, and plan reminders whose saved HH:mm times match the
 * current minute. init must run first, because it sets the shared context that the loop reads and
 * loads the strategies before the thread starts. Each reminder sent is recorded in ReminderUtils
 * storage under a key built from the date or the plan id. The loop checks that key before sending,
 * so a slot gives at most one notification per day and a plan at most one per minute.
 */
package com.lorneza.mfzz.reminder;

import android.content.Context;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.db.KAEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.ui.task.RepeatCode;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.ReminderUtils;
import com.lorneza.mfzz.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReminderService {
    /**
     * id increase value
     */
    private static int idInc = 0;
    /**
     * instance
     */
    private static ReminderService instance;

    private Context _context;
    private boolean _wasExited;
    private Thread _parserThread;

    /**
     * get instance
     *
     * @return instance
     */
    public static ReminderService getInstance() {
        if (instance == null) {
            instance = new ReminderService();
        }

        return instance;
    }

    private Map<String, UserObjectWithProject3> reminderPlanMap = new HashMap<>();

    /**
     * do some init
     */
    public void init() {
        // The context is stored before the thread starts because checkKA and checkPlan pass it to
        // the notification and storage calls.
        _context = MfzzApplication.getInstance().getApplicationContext();

        // Clearing the flag lets the loop in startParseTaskService keep running.
        _wasExited = false;

        // This reloads the strategy map from shared preferences. getInstance already loads once on
        // first creation, so this call picks up what was last persisted.
        ReminderStrategyMgr.getInstance().load();

        startParseTaskService();
    }

    /**
     * start parse task
     */
    private void startParseTaskService() {
        //如果线程已存在就退出
        if (_parserThread != null) {
            return;
        }

        _parserThread = new Thread(new Runnable() {
            @Override
            public void run() {
                System.out.println("" + Thread.currentThread().getName() + "当前线程startParseTaskService运行开始===========");
                try {
                    System.out.println("" + Thread.currentThread().getName() + "运行中");
                    // _wasExited is only read here. While it stays false, each pass runs checkKA,
                    // then checkPlan, then sleeps.
                    while (!_wasExited) {
                        checkKA();
                        checkPlan();
                        // The 30-second period is shorter than a minute, so every HH:mm minute is
                        // visited at least once, which checkPlan needs to match reminder times.
                        Thread.sleep(30 * 1000);
                    }
                } catch (Exception e) {
                    // checkKA and checkPlan catch their own exceptions, so what arrives here is
                    // mostly an interrupted sleep. That ends the thread, and a later init does not
                    // start a new one because _parserThread stays non-null.
                    e.printStackTrace();
                } finally {
                    System.out.println("" + Thread.currentThread().getName() + "当前线程startParseTaskService运行结束===========");
                }
            }
        });

        _parserThread.start();
    }


    /**
     * 根据提醒策略配置进行提醒
     */
    private void checkKA() {
        try {
            // slot is 0, 1 or 2 inside a time window whose reminder has not been sent today,
            // otherwise -1. The same number is used as the strategy type.
            int slot = getKA();
            // When a type has several strategies, one is picked by the current millis modulo the
            // count. For slot -1 this is null unless the map holds type -1.
            ReminderStrategy rs = ReminderStrategyMgr.getInstance().getListByType(slot);
            if (rs != null) {
                KAEntity ka = ReminderStrategyMgr.getInstance().getKAEntity(rs.getKaId());
                NotificationUtils.sendImportantNotification2Main(_context, ka.getTpn(), ka.getTpd(), rs.getKaId());
                // Storing today's date under the slot's key makes hasKA true for the rest of
                // today's window, so later passes skip this slot.
                setKA(DateCalcUtils.now2date(), slot);
            }

            // Per-type scheduling runs for types 0 to 3 on every pass, whatever the slot.
            for (int i = 0; i < 4; i++) {
                setKA2(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 按类型设置提醒
     *
     * @param type
     */
    private void setKA2(int type) {
        if (type < 0) {
            return;
        }
        try {
            // Repeat-0 entries are the shared fallback. Repeat 1 overrides them for weekdays and
            // repeat 2 for non-weekdays. For example, a type with repeat-0 and repeat-2 entries
            // uses the repeat-0 list on weekdays and the repeat-2 list on non-weekdays.
            List<ReminderStrategy> dayLs = ReminderStrategyMgr.getInstance().getListByTypesEx(type, 0);
            List<ReminderStrategy> dowLs = ReminderStrategyMgr.getInstance().getListByTypesEx(type, 1);
            //如果有独立的配置，则按照该配置单独处理
            if (dowLs != null && dowLs.size() > 0) {
                setKA2(dowLs, RepeatCode.Weekday, type);
            } else {
                setKA2(dayLs, RepeatCode.Weekday, type);
            }

            List<ReminderStrategy> dowLs2 = ReminderStrategyMgr.getInstance().getListByTypesEx(type, 2);
            //如果有独立的配置，则按照该配置单独处理
            if (dowLs2 != null && dowLs2.size() > 0) {
                setKA2(dowLs2, RepeatCode.Nonweekday, type);
            } else {
                setKA2(dayLs, RepeatCode.Nonweekday, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按重复方式设置提醒
     *
     * @param ls
     * @param code
     */
    private void setKA2(List<ReminderStrategy> ls, RepeatCode code, int type) {
        try {
            if (ls == null || ls.size() < 0) {
                return;
            }

            switch (code) {
                case Weekday:
                    setWeekday(ls, type);
                    break;
                case Nonweekday:
                    setNonweekday(ls, type);
                    break;
                case Everyday:
                    setWeekday(ls, type);
                    setNonweekday(ls, type);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This walks day numbers 2 to 6, and setNonweekday handles 1 and 7, so together they cover 1
     * to 7.
     */
    private void setWeekday(List<ReminderStrategy> ls, int type) {
        if (ls == null || ls.size() <= 0) {
            return;
        }
        for (int i = 2; i <= 6; i++) {
            addAlarmForDOW2(ls, i, type);
        }
    }

    /**
     * 设置非工作日
     *
     * @param ls
     */
    private void setNonweekday(List<ReminderStrategy> ls, int type) {
        if (ls == null || ls.size() <= 0) {
            return;
        }
        addAlarmForDOW2(ls, 1, type);
        addAlarmForDOW2(ls, 7, type);
    }

    /**
     * 根据设定的星期几来添加提醒任务
     *
     * @param ls  作息列表
     * @param dow 周几
     */
    private void addAlarmForDOW2(List<ReminderStrategy> ls, int dow, int type) {
        if (ls == null || ls.size() <= 0) {
            return;
        }

        // The entry is picked by day number modulo list size. With 3 entries, day 7 takes index 1
        // and day 2 takes index 2; with one entry, every day gets it.
        addAlarmForDOW(ls.get(dow % ls.size()), dow, type);
    }

    /**
     * 设置 提醒任务
     *
     * @param rs  作息
     * @param dow 周几
     * @return
     */
    private int addAlarmForDOW(ReminderStrategy rs, int dow, int type) {
        if (rs == null) {
            return -1;
        }

        try {
            String nowHHmm = DateCalcUtils.now2HHmmStr();
            DateCalcUtils.parseTime(nowHHmm);

            ReminderStrategyMgr.getInstance().getKAEntity(rs.getKaId());

            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 生成 日程提醒key
     *
     * @param nod
     * @param nodx
     * @param sendTime
     * @return
     */
    private String getPlanKey(String nod, String nodx, long sendTime) {
        // nodx comes before nod in the key. Plan id 42, date string D and minute timestamp T give
        // rmkey_plan_42_D_T.
        return String.format("rmkey_plan_%s_%s_%d", nodx, nod, sendTime);
    }

    /**
     * 设置 某个日程已经提醒
     *
     * @param nod
     * @param nodx
     * @param sendTime
     */
    private void setKeyPlan(String nod, String nodx, long sendTime) {
        String key = getPlanKey(nod, nodx, sendTime);

        // The stored value is only a marker, because hasKeyPlan tests whether the key is present,
        // not its value.
        ReminderUtils.putInt(_context, key, 1);
    }

    /**
     * 判断 某个日程已经提醒
     */
    private boolean hasKeyPlan(String nod, String nodx, long sendTime) {
        String key = getPlanKey(nod, nodx, sendTime);
        return ReminderUtils.hasKey(_context, key);
    }

    /**
     * 获取日程的提醒时间
     */
    private long getKeyPlan(String nod, String nodx, long sendTime) {
        String key = getPlanKey(nod, nodx, sendTime);
        return ReminderUtils.getLong(_context, key, -1L);
    }

    /**
     * 生成 key
     *
     * @param id
     * @return
     */
    private String getKey(int id) {
        // getKey(2) gives rmkey_2. There is one key per slot, and it is overwritten with the
        // newest date.
        return String.format("rmkey_%d", id);
    }

    /**
     * 设置 某个配置已经提醒
     *
     * @param nod
     * @param ID
     */
    private void setKA(String nod, int ID) {
        String key = getKey(ID);

        ReminderUtils.putString(_context, key, nod);
    }

    /**
     * 判断 某个配置已经提醒
     */
    private boolean hasKA(String nod, int ID) {
        String key = getKey(ID);

        String oldValue = ReminderUtils.getString(_context, key);
        if (StringUtils.isEmpty(oldValue)) {
            return false;
        }

        // A value from an earlier day fails equals, so each slot resets when the date changes
        // without any clearing of storage.
        if (oldValue.equals(nod)) {
            return true;
        }

        return false;
    }

    /**
     * 判断 满足某个配置条件，但是还没有提醒
     */
    private int getKA() {
        int now2ts = DateCalcUtils.nowTS();
        String nod = DateCalcUtils.now2date();

        // The windows are checked in order, and at most one matches a given time. For example, at
        // 11:45 with rmkey_1 not holding today's date it returns 1; after setKA stores the date it
        // returns -1.
        if (DateCalcUtils.inRange(now2ts, "07:30", "08:00")) {
            if (!hasKA(nod, 0)) {
                return 0;
            }
        } else if (DateCalcUtils.inRange(now2ts, "11:30", "12:10")) {
            if (!hasKA(nod, 1)) {
                return 1;
            }
        } else if (DateCalcUtils.inRange(now2ts, "20:00", "20:30")) {
            if (!hasKA(nod, 2)) {
                return 2;
            }
        }

        return -1;
    }

    /**
     * 设置 日程提醒
     */
    private void checkPlan() {
        try {
            String nod = DateCalcUtils.now2date();
            String nowHHmm = DateCalcUtils.now2HHmmStr();
            // sendTime is today's timestamp at the current minute. Both passes within one minute
            // share the same key, so hasKeyPlan blocks the second notification.
            long sendTime = DateCalcUtils.nowDateTime2ts(nowHHmm);
            // Today's plans; reminderTimes is the JSON list of "HH:mm" that NewObjActivity saves.
            for (UserObjectWithProject3 plan : MFZZDatabase.getInstance().getUserObjectPlanDao()
                    .getListsForExecuteAll(DateCalcUtils.todayTSms(), 0, 100, 3)) {
                // A plan is skipped when it has no reminder times, was already notified this
                // minute, or its JSON list lacks the current HH:mm string. The emptiness test
                // comes first, so fromJson only runs on non-empty text.
                if (StringUtils.isEmpty(plan.getReminderTimes()) || hasKeyPlan(nod, "" + plan.getObjectId(), sendTime)
                        || !JsonUtils.get().fromJson(plan.getReminderTimes(), List.class).contains(nowHHmm)) {
                    continue;
                }
                // The whole plan is serialized to JSON and passed with the notification. The mode
                // argument is 0 when enableZZ is set and 2 otherwise.
                NotificationUtils.sendImportantNotification(_context, plan.getObjectName(), nowHHmm, plan.getObjectId(),
                        plan.isEnableZZ() ? 0 : 2, JsonUtils.get().toJson(plan));
                // The key is recorded only after the send returns. If sending throws, the catch
                // ends this pass over the remaining plans, and the next pass retries within the
                // same minute.
                setKeyPlan(nod, "" + plan.getObjectId(), sendTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
