/*
 * Keeps reminder strategies grouped by integer type in rsMap, persisted as JSON in shared
 * preferences under RSKEY. update parses incoming dash-separated strategy strings into a fresh
 * map, saves it, and stores the accompanying KA entities in the database. load restores the map on
 * first creation and whenever ReminderService initializes. The query methods read rsMap:
 * getListByTypesEx filters a type by repeat code, getListByType picks one entry, and getKAEntity
 * fetches the entity a strategy names by kaId.
 */
package com.lorneza.mfzz.reminder;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.db.KAEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.ui.task.RepeatCode;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.SPUtils;
import com.lorneza.mfzz.utils.StringUtils;

import java.lang.reflect.Type;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提醒策略管理
 */
public class ReminderStrategyMgr {
    /**
     * 存储 ReminderStrategy 的 key
     */
    private static final String RSKEY = "reminder_stra";
    /**
     * instance
     */
    private static ReminderStrategyMgr instance;

    /**
     * get instance
     *
     * @return instance
     */
    public static ReminderStrategyMgr getInstance() {
        if (instance == null) {
            instance = new ReminderStrategyMgr();

            // The first getInstance also loads persisted strategies, so callers never see a map
            // that has not been loaded.
            instance.load();
        }

        return instance;
    }

    // key: 类型
    private Map<Integer, List<ReminderStrategy>> rsMap = new HashMap<>();

    /**
     * 获取提醒方案
     *
     * @param type 类型
     */
    public List<ReminderStrategy> getListByTypes(int type) {
        // An absent type gives null rather than an empty list, so callers must check for null.
        if (!rsMap.containsKey(type)) {
            return null;
        }

        List<ReminderStrategy> ls = this.rsMap.get(type);
        return ls;
    }

    /**
     * 获取提醒方案
     *
     * @param type   类型
     * @param repeat 重复周期
     */
    public List<ReminderStrategy> getListByTypesEx(int type, int repeat) {
        // An absent type gives null, while a present type with no matching repeat gives an empty
        // list. ReminderService treats both as having no override.
        if (!rsMap.containsKey(type)) {
            return null;
        }

        List<ReminderStrategy> ls = this.rsMap.get(type);
        List<ReminderStrategy> retLs = new ArrayList<>();
        // The single-entry branch gives the same result as the loop below.
        if (ls.size() == 1) {
            ReminderStrategy rs = ls.get(0);
            if (rs.getRepeat() == repeat)
                retLs.add(rs);
        } else {
            for (ReminderStrategy element : ls) {
                if (element.getRepeat() == repeat)
                    retLs.add(element);
            }
        }

        return retLs;
    }

    /**
     * 根据 ReminderStrategy 设定提醒
     *
     * @param type 类型
     */
    public int setAlarmForKA(int type) {
        // Returns -1 for an unknown type and -2 when the type has only one entry, otherwise 0.
        if (!rsMap.containsKey(type)) {
            return -1;
        }

        //如果只有一个设定，则直接返回
        List<ReminderStrategy> ls = this.rsMap.get(type);
        if (ls.size() == 1) {
            return -2;
        }
        // 创建一个动态数组
        List<ReminderStrategy> retLs = new ArrayList<>();

        // The day of week and the working-day flag are read once, so every entry in the loop is
        // judged against the same day.
        DayOfWeek dow = DateCalcUtils.dayOfWeek();
        boolean isWorkday = DateCalcUtils.isWorkingDay();

        for (ReminderStrategy element : ls) {
            // Each entry's repeat integer is mapped to a RepeatCode. Everyday always matches, and
            // a single weekday matches only on that day. Weekday and Nonweekday follow
            // isWorkingDay, and Holiday and IgnoreHolidays follow isHoliday for today.
            RepeatCode rc = RepeatCode.parse(element.getRepeat());
            switch (rc) {
                case Everyday:
                    retLs.add(element);
                    break;
                case Saturday:
                    if (dow == DayOfWeek.SATURDAY) {
                        retLs.add(element);
                    }
                    break;
                case Sunday:
                    if (dow == DayOfWeek.SUNDAY) {
                        retLs.add(element);
                    }
                    break;
                case Monday:
                    if (dow == DayOfWeek.MONDAY) {
                        retLs.add(element);
                    }
                    break;
                case Tuesday:
                    if (dow == DayOfWeek.TUESDAY) {
                        retLs.add(element);
                    }
                    break;
                case Wednesday:
                    if (dow == DayOfWeek.WEDNESDAY) {
                        retLs.add(element);
                    }
                    break;
                case Thursday:
                    if (dow == DayOfWeek.THURSDAY) {
                        retLs.add(element);
                    }
                    break;
                case Friday:
                    if (dow == DayOfWeek.FRIDAY) {
                        retLs.add(element);
                    }
                    break;
                case Weekday:
                    if (isWorkday) {
                        retLs.add(element);
                    }
                    break;
                case Nonweekday:
                    if (isWorkday == false) {
                        retLs.add(element);
                    }
                    break;
                case Holiday:
                    if (DateCalcUtils.isHoliday(LocalDate.now())) {
                        retLs.add(element);
                    }
                    break;
                case IgnoreHolidays:
                    if (DateCalcUtils.isHoliday(LocalDate.now()) == false) {
                        retLs.add(element);
                    }
                    break;
            }
        }

        return 0;
    }

    /**
     * 获取提醒方案
     *
     * @param type 类型
     */
    public ReminderStrategy getListByType(int type) {
        if (!rsMap.containsKey(type)) {
            return null;
        }

        List<ReminderStrategy> ls = this.rsMap.get(type);

        // An empty list for the type also gives null.
        if (ls.size() < 1) {
            return null;
        } else if (ls.size() == 1) {
            return ls.get(0);
        } else {
            long now = System.currentTimeMillis();
            // The choice rotates with the clock. For example, now = 1000 with 3 entries gives 1000
            // % 3 = 1, so index 1. The modulo is taken on the long before the cast, so the index
            // stays below the size.
            int v = (int) (now % ls.size());

            return ls.get(v);
        }


    }

    /**
     * 获取 KA Entity
     */
    public KAEntity getKAEntity(int kaId) {
        return MFZZDatabase.getInstance().getKADao().getData(kaId);
    }


    /**
     * load from SharedPreferences
     */
    public void load() {
        try {
            String rst = SPUtils.getString(MfzzApplication.getInstance(), RSKEY);
            // A missing or empty stored string leaves the current map unchanged.
            if (StringUtils.isEmpty(rst)) {
                return;
            }

            // The TypeToken carries the Integer key and list element types, so the map is rebuilt
            // with typed ReminderStrategy entries.
            Type type = new TypeToken<Map<Integer, List<ReminderStrategy>>>() {
            }.getType();
            rsMap = JsonUtils.get().fromJson(rst, type);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A parse that yields null is replaced by an empty map, so later containsKey calls have a
        // map to query.
        if (rsMap == null) {
            rsMap = new HashMap<>();
        }
    }

    /**
     * update
     *
     * @param rsJson json
     * @param kaJson json ka
     */
    public void update(final String rsJson, final String kaJson) {
        //strategy
        try {
            // Both strings must be non-empty. If either is empty, neither the strategies nor the
            // KA entities are updated.
            if (StringUtils.isEmpty(rsJson) || StringUtils.isEmpty(kaJson)) {
                return;
            }
            //转换格式
            List<String> rsjList = JsonUtils.get().fromJson(rsJson, List.class);

            //解析方案
            Map<Integer, List<ReminderStrategy>> newMap = new HashMap<>();

            for (String rsStr : rsjList) {
                // Each entry reads repeat-time-type-mode-kaId: "1-08:00-0-2-5" gives repeat 1,
                // time 08:00, type 0, mode 2 and kaId 5. The time must not contain a dash. A short
                // or non-numeric entry throws before rsMap is replaced, so the old strategies and
                // stored copy remain.
                String[] ls = rsStr.split("-");
                ReminderStrategy rs = new ReminderStrategy();

                rs.setRepeat(Integer.parseInt(ls[0]));
                rs.setTime(ls[1]);
                rs.setType(Integer.parseInt(ls[2]));
                rs.setMode(Integer.parseInt(ls[3]));
                rs.setKaId(Integer.parseInt(ls[4]));

                List<ReminderStrategy> rsl;
                if (newMap.containsKey(rs.getType())) {
                    rsl = newMap.get(rs.getType());
                } else {
                    rsl = new ArrayList<>();
                }

                // Entries are collected into a fresh map, which replaces the previous strategies.
                rsl.add(rs);
                // Putting the same list again is harmless when the type already existed.
                newMap.put(rs.getType(), rsl);
            }
            rsMap = newMap;

            // Persisting right after the swap means a later load returns the same map.
            SPUtils.putString(MfzzApplication.getInstance(), RSKEY, JsonUtils.get().toJson(rsMap));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //ka
        try {
            // This block has its own try, so the KA entities are still stored when strategy
            // parsing failed.
            List<KAEntity> list = JsonUtils.get().fromJson(kaJson, new TypeToken<List<KAEntity>>() {
            }.getType());
            if (list == null) {
                return;
            }

            Context context = MfzzApplication.getInstance().getApplicationContext();
            for (KAEntity entity : list) {
                // The $pn placeholder in both texts is replaced with the app name before storage.
                entity.setTpd(entity.getTpd().replace("$pn", context.getString(R.string.app_name)));
                entity.setTpn(entity.getTpn().replace("$pn", context.getString(R.string.app_name)));
            }
            MFZZDatabase.getInstance().getKADao().insertAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
