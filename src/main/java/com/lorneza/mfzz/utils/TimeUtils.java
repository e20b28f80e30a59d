/*
 * Converts between date strings, Date and Calendar objects, and millisecond or second timestamps,
 * and answers calendar questions about them: same day, week or year, age, and day gaps. The ISO
 * 8601 string methods read input through the private parse, which uses Gson's ISO8601Utils and
 * falls back to a default Date when parsing fails, so they treat an unreadable string as the
 * current moment. ISO output comes from format(Date), with milliseconds and the default zone's
 * offset; other output uses a SimpleDateFormat pattern built per call. Calendar checks use
 * Calendar.getInstance, so they follow the device's default zone and locale.
 */
package com.lorneza.mfzz.utils;

import android.content.Context;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期/时间/转换工具
 */
public final class TimeUtils {

    public static final String PATTERN_dd = "yyyy-MM-dd";
    public static final String PATTERN_ss = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_SSS = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final long MINUTE_MONOTH = 60 * 24 * 30;
    private static final long MINUTE_DAY = 60 * 24;
    /**
     * 86,400,000 ms in a day; in now2preday an int day count is multiplied by this long, so the
     * product is computed as a long.
     */
    private static final long DAY_MILLSECONDS = 24 * 60 * 60 * 1000;
    /**
     * Shared formatter instances; dateFormat_dd produces the yyyy-MM-dd day keys that
     * getNumOfDaysApart compares.
     */
    private static SimpleDateFormat dateFormat_SSS = new SimpleDateFormat(PATTERN_SSS);
    private static SimpleDateFormat dateFormat_dd = new SimpleDateFormat(PATTERN_dd);

    /** 获取当前日期
     * @param pattern 指定日期显示形式
     * @return String */
    public static String getCurrentDate(String pattern) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String retDate = "" + simpleDateFormat.format(date);
        return retDate;
    }

    /**
     * CN zero-pads month and day to two digits, CNS prints them without padding; DATE_FORAMT is
     * the plain dashed form used by toDateStr(Date).
     */
    public static final String DATE_FORAMT_CN =  "yyyy年MM月dd日";
    public static final String DATE_FORAMT_CNS = "yyyy年M月d日";
    public static final String DATE_FORAMT = "yyyy-MM-dd";

    public static String toDateStr(Date date){
        return toDateStr(date,DATE_FORAMT);
    }

    /**
     * Builds a new formatter on each call, working in the default zone.
     */
    public static String toDateStr(Date date,String dateformat){
        return new SimpleDateFormat(dateformat).format(date);
    }

    /**
     * Year, month and day value; parseDate fills month 1-based. Equality and hashCode use all
     * three fields.
     */
    public static class DTResult {

        private int year;
        private int month;
        private int day;

        public void setDay(int day) {
            this.day = day;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public DTResult() {
        }
        
        public DTResult(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * The builder sets fields in any order, and any field left unset stays 0.
         */
        public static DTResultBuilder builder() {
            return new DTResultBuilder();
        }

        public static class DTResultBuilder {
            private int year;
            private int month;
            private int day;

            DTResultBuilder() {
            }

            public TimeUtils.DTResult.DTResultBuilder year(int year) {
                this.year = year;
                return this;
            }

            public TimeUtils.DTResult.DTResultBuilder month(int month) {
                this.month = month;
                return this;
            }

            public TimeUtils.DTResult.DTResultBuilder day(int day) {
                this.day = day;
                return this;
            }

            public TimeUtils.DTResult build() {
                return new TimeUtils.DTResult(year, month, day);
            }

            public String toString() {
                return "TimeUtils.DTResult.DTResultBuilder(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ")";
            }
        }
        
        protected boolean canEqual(Object other) {
            return other instanceof DTResult;
        }

        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DTResult)) return false;
            final DTResult other = (DTResult) o;
            // The reverse canEqual check means a subclass that overrides canEqual is not equal to
            // a plain DTResult.
            if (!other.canEqual((Object) this)) return false;
            if (this.getYear() != other.getYear()) return false;
            if (this.getMonth() != other.getMonth()) return false;
            if (this.getDay() != other.getDay()) return false;
            return true;
        }

        public int hashCode() {
            // Fields are folded in with 59, so year 1, month 1, day 1 gives ((1*59+1)*59+1)*59+1 =
            // 208,920.
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getYear();
            result = result * PRIME + this.getMonth();
            result = result * PRIME + this.getDay();
            return result;
        }

        public String toString() {
            return "TimeUtils.DTResult(year=" + this.getYear() + ", month=" + this.getMonth() + ", day=" + this.getDay() + ")";
        }
    }

    public static DTResult parseDateCN(String cn) {
        return parseDate(cn,DATE_FORAMT_CN);
    }

    public static DTResult parseDateCNS(String cns) {
        return parseDate(cns,DATE_FORAMT_CNS);
    }

    /**
     * Parses with the given pattern in the default zone, then splits the Date through
     * parseDate(Date); any exception is printed and null returned, so callers must handle null.
     */
    public static DTResult parseDate(String cn,String dateformat){
        SimpleDateFormat format = new SimpleDateFormat(dateformat);
        try {
            Date d = format.parse(cn);
            return parseDate(d);
        } catch (Exception e) {
            e.printStackTrace();
          return null;
        }
    }

    /**
     * Reads the fields through a default-zone Calendar and shifts MONTH from 0-based to 1-based,
     * so January gives 1; a null date fails inside setTime and, like any exception, ends in null.
     */
    public static DTResult parseDate(Date date){
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return DTResult.builder().year(calendar.get(Calendar.YEAR))
              .month(calendar.get(Calendar.MONTH) + 1)
              .day(calendar.get(Calendar.DAY_OF_MONTH))
              .build();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Goes to day 1 and rolls DATE back one, which wraps within the same month to its last day
     * instead of moving into the previous month; month 2 of a leap year gives 29. month is
     * 1-based.
     */
    public static int getMonthLastDay(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.roll(Calendar.DATE, -1);
        int maxDate = cal.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * Unlike formatStr, this returns a full ISO 8601 timestamp for local midnight with the zone
     * offset, not a bare date.
     */
    public static String format(int year, int month, int dayOfMonth) {
        return format(getCalendar(year, month, dayOfMonth).getTime());
    }

    public static String formatStr(int year, int month, int dayOfMonth) {
        // Zero-pads without validating, so month 13 is printed as 13.
        return String.format("%04d-%02d-%02d", year, month, dayOfMonth);
    }
    public static String formatStrCN(int year, int month, int dayOfMonth) {
        return String.format("%04d年%02d月%02d日", year, month, dayOfMonth);
    }
    public static String formatStrCNS(int year, int month, int dayOfMonth) {
        return String.format("%04d年%d月%d日", year, month, dayOfMonth);
    }

    /** @param date      时间毫秒值
     *@return String  */
    public static String format(long date) {
        return format(getCalendar(date));
    }

    public static String format(Calendar calendar) {
        return format(calendar.getTime());
    }

    /**
     * Includes milliseconds and the default zone's offset; each ISO 8601 string this class
     * produces comes through here.
     */
    public static String format(Date date) {
        return ISO8601Utils.format(date, true, TimeZone.getDefault());
    }

    /**
     * Re-renders an ISO 8601 string in another pattern; input that StringUtils.isEmpty reports
     * empty is returned as is, and unreadable input is rendered as the current time because
     * parse(String) defaults to now.
     */
    public static String format(String dt, String dtformat) {
        if (StringUtils.isEmpty(dt)) {
            return dt;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(dt));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dtformat);
        return simpleDateFormat.format(calendar.getTime());
    }

    /** 解析并格式化为本地时间
     * @param date String
     * @return String */
    public static String convertLocalTime(String date) {
        if (StringUtils.isEmpty(date)) {
            return date;
        }

        // Round-trips through parse and format(Date), so a time written with another offset comes
        // back expressed in the device's default zone, with milliseconds.
        return format(parse(date));
    }

    /** 获取指定日期的毫秒值，如果参数异常则返回默认值
     * @param date             String
     * @param defaultTimeMills long
     * @return long */
    public static long getTimeMillis(String date, long defaultTimeMills) {
        // A null default makes parse report failure as null, so defaultTimeMills is used instead
        // of the current time.
        Date d = parse(date, null);

        if (d != null) {
            return d.getTime();
        }

        return defaultTimeMills;
    }


    public static long now2preday(int daynum) {
        long now = System.currentTimeMillis();
        // Subtracts whole 24-hour spans rather than calendar days; daynum 2 gives now minus
        // 172,800,000 ms.
        long millis = now - daynum * DAY_MILLSECONDS;
        return millis;
    }

    /** 获取指定时间的毫秒值
     * <p/>
     * @param date 必须为 ISO8601 格式
     * @return long */
    public static long getTimeMillis(String date) {
        Calendar calendar = Calendar.getInstance();
        // Unreadable input falls back to new Date(), so this returns about the current time
        // instead of failing.
        calendar.setTime(parse(date, new Date()));
        return calendar.getTimeInMillis();

    }

    private static Date parse(String date, Date defaultDate) {
        try {
            ParsePosition pos = new ParsePosition(0);
            // ISO8601Utils.parse throws on bad input; the exception is printed and defaultDate
            // returned, so a null default yields null on failure.
            return ISO8601Utils.parse(date, pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultDate;
    }

    /** 获取当前  时:分  格式为16:00
     * <p/>
     * @return String */
    public static String getTimeCur() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(new Date());
    }

    private static Date parse(String date) {
        // With the current time as fallback, each caller of this overload sees an unreadable
        // string as now.
        return parse(date, new Date());
    }

    /** 获取格式化后的当前时间,格式为ISO8601 如2015-06-09T14:50:11+08:00
     * <p/>
     * @return String */
    public static String getCurrentFormatTime() {
        return format(new Date());
    }

    /** 获取指定年月日的Calendar对象
     * <p/>
     * @param year       int
     * @param month      int  1-12
     * @param dayOfMonth int
     * @return Calendar */
    public static Calendar getCalendar(int year, int month, int dayOfMonth) {

        Calendar calendar = Calendar.getInstance();
        // Setting the instant to 0 first zeroes MILLISECOND, which set(...) below leaves alone, so
        // the result is exactly local midnight.
        calendar.setTimeInMillis(0);
        calendar.set(year, month - 1, dayOfMonth, 0, 0, 0);
        return calendar;
    }

    public static Calendar getCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        // Unreadable strings give a Calendar set to the current time.
        calendar.setTime(parse(date));
        return calendar;
    }

    public static Calendar getCalendar(long dt) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dt);
        return calendar;
    }

    public static int getYear(String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(time));
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(time));
        // Calendar.MONTH is 0-based, so one is added.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(time));
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String getYearMonth(String time) {
        if (StringUtils.isEmpty(time)) {
            return time;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(time));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getDate(String time) {
        if (StringUtils.isEmpty(time)) {
            return time;
        }

        Calendar calendar = Calendar.getInstance();
        // The day is taken in the default zone, so a time written with another offset near
        // midnight can land on a different local date.
        calendar.setTime(parse(time));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(calendar.getTime());
    }


    public static boolean isToday(String time) {
        if(StringUtils.isEmpty(time)){
            return false;
        }
        // Compares local yyyy-MM-dd strings; because getDate maps an unreadable string to now,
        // such input counts as today.
        return getDate(time).equalsIgnoreCase(getCurrentDate("yyyy-MM-dd"));
    }

    public static String today(){
        return getCurrentDate("yyyy-MM-dd");
    }
    public static String today10years(){
        Calendar cale = Calendar.getInstance();
        // Adds ten to the year and keeps month and day unchanged, without Calendar arithmetic.
        return String.format("%04d-%02d-%02d", cale.get(Calendar.YEAR)+10,(cale.get(Calendar.MONTH) + 1),cale.get(Calendar.DAY_OF_MONTH));
    }
    public static int now() {
        // Seconds since the epoch, narrowed to int.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** 时间转化为点分三级数字数组
     *@param date
     *@return int[]  */
    public static int[] toIntArray(String date) {
        Calendar calendar = Calendar.getInstance();
        // Returns {year, 1-based month, day} in the default zone; unreadable input gives today's
        // values.
        calendar.setTime(parse(date));
        int[] ret = new int[3];
        ret[0] = calendar.get(Calendar.YEAR);
        ret[1] = calendar.get(Calendar.MONTH) + 1;
        ret[2] = calendar.get(Calendar.DAY_OF_MONTH);
        return ret;
    }

    /** 计算两个日期的时间差
     *@param date1  2017-07-31T07:32:31+08:00
     *@param date2
     *@return long  */
    public static long getTimeInterval(String date1, String date2) {
        long value1 = getTimeMillis(date1);
        long value2 = getTimeMillis(date2);
        // Positive when date1 is later; a string that fails to parse is taken as the current time.
        return value1 - value2;
    }

    /** 判断指定时间是否处于本月
     *@param date
     *@return boolean  */
    public static boolean isInCurrentMonth(String date) {
        Calendar c = getCalendar(date);
        Calendar cCur = Calendar.getInstance();

        // Both year and month must match, so the same month of another year is excluded.
        return cCur.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                && cCur.get(Calendar.MONTH) == c.get(Calendar.MONTH);
    }

    public static boolean isOverdue(String time) {
        // A null time is never overdue; otherwise the parsed instant is compared with the current
        // one.
        if (time != null) {
            Calendar calendar = getCalendar(time);
            Calendar calendarNow = getCalendar(System.currentTimeMillis());
            return calendar.before(calendarNow);
        }
        return false;
    }

    /** 两个时间是否处于同一天
     *@param dt
     *@return boolean  */
    public static boolean isInSameDay(long dt, long dt2) {
        // Negative millisecond values are rejected before any Calendar is built.
        if (dt < 0 || dt2 < 0) {
            return false;
        }

        return isInSameDay(getCalendar(dt), getCalendar(dt2));
    }

    public static boolean isInSameDay(String dt, String dt2) {
        if (StringUtils.isEmpty(dt) || StringUtils.isEmpty(dt2)) {
            return false;
        }

        return isInSameDay(getCalendar(dt), getCalendar(dt2));
    }

    private static boolean isInSameDay(Calendar cc, Calendar cc2) {
        // Year plus day-of-year identifies one local calendar day, so times on either side of
        // midnight differ.
        boolean ret = cc.get(Calendar.YEAR) == cc2.get(Calendar.YEAR)
                && cc.get(Calendar.DAY_OF_YEAR) == cc2.get(Calendar.DAY_OF_YEAR);
        return ret;
    }

    /** 两个时间是否处于同一周
     * <p/>
     * @param dt
     * @return boolean */
    public static boolean isInSameWeek(long dt, long dt2) {
        if (dt < 0 || dt2 < 0) {
            return false;
        }

        return isInSameWeek(getCalendar(dt), getCalendar(dt2));
    }

    /**
     * Compares the first day of each date's week, using the default locale's first day of week,
     * so weeks that span New Year are handled.
     */
    private static boolean isInSameWeek(Calendar cc, Calendar cc2) {
        Calendar w1 = weekStart(cc);
        Calendar w2 = weekStart(cc2);
        // Two dates share a week exactly when their week starts fall on the same calendar day.
        boolean ret = isInSameDay(w1, w2);
        return ret;
    }

    // A copy of c moved back to the first day of its week; c itself is not changed.
    private static Calendar weekStart(Calendar c) {
        Calendar w = (Calendar) c.clone();
        // Steps back (dayOfWeek - firstDayOfWeek + 7) % 7 days; with Monday first, a Sunday gives
        // (1 - 2 + 7) % 7 = 6, and the +7 keeps the value non-negative.
        w.add(Calendar.DAY_OF_MONTH, -((w.get(Calendar.DAY_OF_WEEK) - w.getFirstDayOfWeek() + 7) % 7));
        return w;
    }

    /** 两个时间是否处于同一年
     * <p/>
     * @param dt
     * @return boolean */
    public static boolean isInSameYear(long dt, long dt2) {
        if (dt < 0 || dt2 < 0) {
            return false;
        }

        return isInSameYear(getCalendar(dt), getCalendar(dt2));
    }

    public static boolean isInSameYear(String dt, String dt2) {
        if (StringUtils.isEmpty(dt) || StringUtils.isEmpty(dt2)) {
            return false;
        }

        return isInSameYear(getCalendar(dt), getCalendar(dt2));
    }

    private static boolean isInSameYear(Calendar cc, Calendar cc2) {
        boolean ret = cc.get(Calendar.YEAR) == cc2.get(Calendar.YEAR);
        return ret;
    }

    /** 时间比较，返回值含义与对应的String compareTo方法返回值含义相同；
     * 如果参数为空，则认为这个空值不合法,对应的时间宇宙最小时间；
     *@param date
     *@param date2
     *@return int  */
    public static int compareTime(String date, String date2) {
        try {
            // An empty date2 is checked first, so two empty strings compare as 1, not 0;
            // unreadable strings count as now through getTimeMillis, and any exception also gives
            // 1.
            if (StringUtils.isEmpty(date2)) {
                return 1;
            } else if (StringUtils.isEmpty(date)) {
                return -1;
            }

            long diff = getTimeMillis(date) - getTimeMillis(date2);
            if (diff > 0) {
                return 1;
            } else if (diff == 0) {
                return 0;
            }
            return -1;

        } catch (Exception ex) {
            return 1;
        }
    }

    public static int getAge(String time) {
        // Gives 0 for null, unparseable or future input, and otherwise the number of completed
        // years.
        if (time == null) {
            return 0;
        } else {
            Date date = parse(time, null);
            if (date == null) {
                return 0;
            } else {
                Calendar currCal = Calendar.getInstance();
                if (currCal.getTime().before(date)) {
                    return 0;
                }
                int currYear  = currCal.get(Calendar.YEAR );
                int currMonth = currCal.get(Calendar.MONTH );
                int currDay   = currCal.get(Calendar.DAY_OF_MONTH);
                currCal.setTime(date);
                int timeYear  = currCal.get(Calendar.YEAR);
                int timeMonth = currCal.get(Calendar.MONTH);
                int timeDay   = currCal.get(Calendar.DAY_OF_MONTH);
                int age = currYear - timeYear;
                // Takes one off when this year's anniversary hasn't come yet: if today is the 10th
                // of a month and the date is the 11th of that month 30 years back, 30 becomes 29.
                if(currMonth > timeMonth || (currMonth == timeMonth && currDay >= timeDay)) {
                    return age;
                } else {
                    return age - 1;
                }

            }
        }
    }

    /** 按指定格式解析时间字符串，返回秒级时间戳，失败返回-1
     *@param time
     *@param dtformat
     *@return long  */
    public static long getTimestamp(String time, String dtformat) {
        SimpleDateFormat format = new SimpleDateFormat(dtformat);
        try {
            // The result is in seconds; a parse failure or a null time is printed and returns -1.
            return format.parse(time).getTime()/1000;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    /** 是大厅的时间结构 */
    public static String getTimeTextLobbyStyle(Context context, final SimpleDateFormat sdf, String timeStr,long serverTime) {
        return getTimeTextLobbyStyle(context, dateFormat_SSS, timeStr, serverTime);
    }

    /**
     * 计算两个时间间隔相差的自然天数
     * 使用android 的 Calendar 类
     * @param timeOne 较小的时间
     * @param timeTwo 较大的时间
     * @return 两个时间间隔的自然天数
     */
    public static int getNumOfDaysApart(long timeOne, long timeTwo) {
        long interval = timeTwo-timeOne;
        // Returns 0 when timeTwo is not after timeOne.
        if (interval <= 0) {
            return 0;
        }
        int iDayMillisecond = 24 * 60 * 60 * 1000;
        // Floors the gap to whole 24-hour days as a first guess, then checks the guess against
        // calendar dates, since a gap under a day can still cross midnight.
        int numOfDaysApart = (int) Math.floor(interval * 1.0 / iDayMillisecond);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeTwo);
        calendar.add(Calendar.DAY_OF_YEAR, -numOfDaysApart);
        String date1 = dateFormat_dd.format(timeOne);
        String date2 = dateFormat_dd.format(calendar.getTime());
        // Example: timeOne at 23:00 and timeTwo at 01:00 the next day give a 2-hour gap and a
        // guess of 0; the dates differ, so the one-more-day step below matches and returns 1.
        if (date1.equals(date2)) {
            return numOfDaysApart;
        }
        calendar.setTimeInMillis(timeTwo);
        calendar.add(Calendar.DAY_OF_YEAR, -(numOfDaysApart + 1));
        date2 = dateFormat_dd.format(calendar.getTime());
        if (date1.equals(date2)) {
            return numOfDaysApart + 1;
        }
        // Also 0 when neither guess lands on timeOne's date.
        return 0;
    }

    /**
     * 判断是否是指定天数前
     * 使用android 的 Calendar 类
     * @param timeTarget 目标时间
     * @param timeCurrent 当前时间
     * @return 目标时间是否恰好在当前时间的指定天数前
     */
    public static boolean isSpecifiedNumDaysAgo(long timeTarget, long timeCurrent, int numOfDays) {
        if(timeTarget < 0 || timeCurrent < 0) {
            return false;
        }
        Calendar calendarTarget = Calendar.getInstance();
        calendarTarget.setTimeInMillis(timeTarget);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeCurrent);
        // Subtracts calendar days rather than fixed milliseconds, then compares only year and
        // day-of-year, so the time of day on either side is ignored.
        calendar.add(Calendar.DAY_OF_YEAR, - numOfDays);
        int targetYear = calendarTarget.get(Calendar.YEAR);
        int calYear = calendar.get(Calendar.YEAR);
        int targetDayOfYear = calendarTarget.get(Calendar.DAY_OF_YEAR);
        int calDayofYear = calendar.get(Calendar.DAY_OF_YEAR);
        if (targetYear == calYear && targetDayOfYear == calDayofYear) {
            return true;
        }
        return false;
    }
}
