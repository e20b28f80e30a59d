package com.lorneza.mfzz.logic;

import android.database.Cursor;

import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectEntity;
import com.lorneza.mfzz.ui.task.RepeatCode;
import com.lorneza.mfzz.utils.DateCalcUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static com.lorneza.mfzz.Looping.cell;
import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Plan generation: the service the app starts turns each stored target into one plan row per day its
 * repeat rule gives, inside the target's dates and the generation horizon (two weeks).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDisassembleServiceTest {

    /** "day status realCnt" of each plan row of a target, read straight from the table. */
    public static List<String> planRows(long objectId) {
        List<String> days = new ArrayList<>();
        try (Cursor c = MFZZDatabase.getInstance().getOpenHelper().getReadableDatabase().query(
                "select plan_execute_time, execute_status, real_cnt from user_object_plan_v2 where object_id=? "
                        + "order by plan_execute_time", new Object[]{objectId})) {
            while (c.moveToNext()) {
                days.add(Instant.ofEpochMilli(c.getLong(0)).atZone(ZoneId.systemDefault()).toLocalDate()
                        + " " + c.getInt(1) + " " + c.getInt(2));
            }
        }
        return days;
    }

    private static Set<String> expected(LocalDate from, LocalDate to, Set<DayOfWeek> dows) {
        Set<String> s = new TreeSet<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (dows.contains(d.getDayOfWeek())) s.add(d + " 0 0");
        }
        return s;
    }

    private static UserObjectEntity target(long id, String name, long startMs, long endMs, RepeatCode... codes) {
        UserObjectEntity o = new UserObjectEntity();
        o.setObjectId(id);
        o.setObjectName(name);
        o.setObjectCate(1);
        o.setUserId(1L);
        o.setObjectStarttime(startMs);
        o.setObjectEndtime(endMs);
        o.setObjectFinishCnt(2);
        o.setObjectFinishUnit("次");
        o.setReminderTimes("");
        o.setRepeatDuration(RepeatCode.toJson(new HashSet<>(Arrays.asList(codes))));
        o.setObjectStatus(0);
        o.setEnableZZ(false);
        o.setZzTimeLen(25);
        o.setZzTimerType(1);
        o.setDissaed(false);
        o.setDissaTimeLast(0L);
        o.setCreateTime(startMs);
        o.setUpdateTime(startMs);
        return o;
    }

    private static boolean dissaed(long id) {
        return "1".equals(cell("select dissaed from user_object_v2 where object_id=?", id));
    }

    @Test
    public void repeatRulesGiveTheirDaysWithinDatesAndHorizon() throws Exception {
        LocalDate today = LocalDate.now();
        long t0 = DateCalcUtils.todayTSms(), dayMs = 24 * 3600 * 1000L;
        UserObjectEntity everyday = target(9001L, "每天读书", t0, t0 + 3 * dayMs, RepeatCode.Everyday);
        UserObjectEntity monWed = target(9002L, "周一三跑步", t0, t0 + 13 * dayMs, RepeatCode.Monday, RepeatCode.Wednesday);
        UserObjectEntity weekday = target(9003L, "工作日背单词", t0, t0 + 60 * dayMs, RepeatCode.Weekday);
        UserObjectEntity weekend = target(9004L, "非工作日打扫", t0, t0 + 20 * dayMs, RepeatCode.Nonweekday);
        UserObjectEntity later = target(9005L, "三天后散步", t0 + 3 * dayMs, t0 + 60 * dayMs, RepeatCode.Everyday);
        new Thread(() -> {
            for (UserObjectEntity o : Arrays.asList(everyday, monWed, weekday, weekend, later)) {
                MFZZDatabase.getInstance().getUserObjectDao().insert(o);
                TaskDisassembleService.getInstance().append(o);   // as NewObjActivity does after saving
            }
        }).start();

        // requests are handled in order, so the weekly one is complete once the last is marked
        waitFor(() -> dissaed(9001L) && dissaed(9003L) && dissaed(9004L) && dissaed(9005L));
        // every day from today to the target's end (4 days)
        assertEquals(expected(today, today.plusDays(3), EnumSet.allOf(DayOfWeek.class)), new TreeSet<>(planRows(9001L)));
        // only Mondays and Wednesdays of its two weeks
        assertEquals(expected(today, today.plusDays(13), EnumSet.of(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY)),
                new TreeSet<>(planRows(9002L)));
        // Monday to Friday, cut at the two-week horizon although the target runs 60 days
        assertEquals(expected(today, today.plusDays(14), EnumSet.range(DayOfWeek.MONDAY, DayOfWeek.FRIDAY)),
                new TreeSet<>(planRows(9003L)));
        // Saturdays and Sundays until the target's end (their horizon is three months)
        assertEquals(expected(today, today.plusDays(20), EnumSet.of(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY)),
                new TreeSet<>(planRows(9004L)));
        // a target that starts in three days: from its start, not from today, to the horizon
        assertEquals(expected(today.plusDays(3), today.plusDays(14), EnumSet.allOf(DayOfWeek.class)),
                new TreeSet<>(planRows(9005L)));
    }
}
