/*
 * Static helpers that convert between epoch timestamps, java.util.Date, Calendar, java.time types
 * and pattern strings, using the JVM's default time zone and locale throughout. Most string
 * conversions build a fresh SimpleDateFormat or DateTimeFormatter from the pattern constants
 * declared at the top. The SimpleDateFormat-based parsers print a stack trace and return null on
 * failure, and the timestamp helpers pass that result straight to toTS. Day and month boundaries
 * are found by formatting a date with 00:00:00 or 23:59:59, parsing it back and reading its
 * milliseconds. A static HOLIDAYS set, seeded at class load and grown by updateHoliday, is shared
 * by the holiday and working-day queries. Methods named TSms, and toTS itself, return
 * milliseconds, while int timestamps elsewhere are seconds.
 */
package com.lorneza.mfzz.utils;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class DateCalcUtils {

    /**
     * Shared HH:mm parser for difMinute. DateTimeFormatter is immutable, so one instance can serve
     * every caller. SimpleDateFormat keeps mutable state while parsing and formatting, so the
     * other methods build their own instance on each call.
     */
    private static DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
    public final static String YYYYMMDD = "yyyy-MM-dd";
    public final static String YYYYMMDDS = "yyyy/MM/dd";
    public final static String YYYYMMDD_CN = "yyyy年MM月dd日";
    public final static String yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";
    /**
     * Pattern with milliseconds and an offset such as +08:00; with SimpleDateFormat, XXX prints Z
     * for a zero offset. date2strT writes this form and getReplayTimeByFromTime parses it.
     */
    public final static String yyyyMMddTHHmmssSSSXXX = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    public final static String MMDD = "MM.dd";
    public final static String MMDD_CN = "MM月dd日";
    public final static String MMDD_CNS = "M月d日";
    public final static String HHMM = "HH:mm";
    public final static String HHmmss = "HH:mm:ss";

    /**
     * Whole seconds since the epoch, truncated by integer division and narrowed to int; nowTS
     * computes the same value.
     */
    public static int timestamp(){
        return (int)(System.currentTimeMillis() / 1000);

    }

    /**
     * Uses the default zone with its offset appended after the seconds and no milliseconds, for
     * example 14:05:09+08:00 after the date part.
     */
    public static String now2strWithZone() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        TimeZone tz = TimeZone.getDefault(); // 获取本地时区
        return sdf.format(new Date());
    }



    //获取过期时间（当前时间加30秒）
    public static String getReplayTimeByFromTime(String fromTime){
        Date date = getAddEx(str2DateEx(yyyyMMddTHHmmssSSSXXX,fromTime), 5, 30);
        return date2strT(date);
    }

    //获得当前时间字符串
    public static String now2str() {
        Date day = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(yyyyMMddHHmmss);
        return sdf.format(day);
    }


    /**
     * Formats the current moment with any SimpleDateFormat pattern; the no-argument now2HHmmStr
     * and now2HHmmssStr pass HHMM and HHmmss.
     */
    public static String now2HHmmStr(String pattern) {
        Date day = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(day);
    }

    public static String date2HHmmStr(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(HHMM);
        return sdf.format(date);
    }

    /**
     * time must be HH:mm. Appending :00 yields a full yyyy-MM-dd HH:mm:ss string for today, so
     * 09:30 becomes today's date followed by 09:30:00.
     */
    public static String nowDateTime(String time) {
        return String.format("%s %s:00", now2date(), time);
    }

    /**
     * Milliseconds since the epoch for the given HH:mm today in the default zone. An unparseable
     * time makes str2DateV2 return null, and toTS then throws NullPointerException.
     */
    public static long nowDateTime2ts(String time) {
        return toTS(str2DateV2(nowDateTime(time), yyyyMMddHHmmss));
    }



    public static String now2HHmmStr() {
        return now2HHmmStr(HHMM);
    }

    public static String now2HHmmssStr() {
        return now2HHmmStr(HHmmss);
    }


    public static String now2date() {
        Date day = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(YYYYMMDD);
        return sdf.format(day);
    }

    /**
     * Counts seconds from now until 23:59:59 today, not until midnight. At 23:00:00 the result is
     * 3599, and during the final second it is 0. until drops any fraction of a second.
     */
    public static int remainingSeconds() {
        // 获取当前时间
        LocalDateTime now = LocalDateTime.now();

        // 构造当天 23:59:59
        LocalTime endOfDayTime = LocalTime.of(23, 59, 59);
        LocalDateTime endOfDay = LocalDateTime.of(now.toLocalDate(), endOfDayTime);

        // 计算当前时间到目标时间的秒数差
        long secondsUntil = now.until(endOfDay, ChronoUnit.SECONDS);
        return (int) secondsUntil;
    }

    /**
     * 获取剩余时间的格式化字符串 hh小时:mm分钟:ss秒
     *
     * @return 返回格式化后的剩余时间字符串，格式为 hh小时:mm分钟:ss秒
     */
    public static String remainingTimeStr() {
        // Splits the count into hours, minutes and seconds; 3599 gives 0, 59 and 59 and prints as
        // 00:59:59.
        int seconds = remainingSeconds();
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;

        return String.format("%02d:%02d:%02d", hours, minutes, secs);
    }

    public static Date now() {
        return new Date();
    }

    public static int nowTS() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Both arguments are HH:mm times on the same day with no wrap past midnight, so the result is
     * end minus start and may be negative. For example, 09:30 and 08:00 give 90, while 08:00 and
     * 09:30 give -90. A string in another shape throws DateTimeParseException.
     */
    public static int difMinute(String endStr,String startStr){
        // 转换为LocalTime对象
        LocalTime endTime = LocalTime.parse(endStr, FORMATTER);
        LocalTime startTime = LocalTime.parse(startStr, FORMATTER);
        // 计算时间差（以分钟为单位）
        long between = ChronoUnit.MINUTES.between(startTime, endTime);
        return (int) between;
    }



    // 通用方法：传入秒时间戳，计算天数差（忽略时间部分）
    public static int calcDaysDif(int fromTime, int endTime) {
        // Multiplying by 1000L widens to long before the product. Writing fromTime * 1000 would
        // overflow int arithmetic past 2147483 seconds.
        long startMillis = fromTime * 1000L;
        long endMillis = endTime * 1000L;
        return (int) calculateDaysDifference(startMillis, endMillis);
    }


    // 通用方法：计算两个毫秒时间戳之间的天数差（忽略时间部分）
    public static long calculateDaysDifference(long timestampA, long timestampB) {
        // Converts each instant to a calendar date in the default zone before counting. So 23:59
        // on one day to 00:01 the next counts as 1 day, while daysBetweenTimestamps counts full
        // 24-hour spans and gives 0 for the same pair. The result is negative when B precedes A.
        LocalDate dateA = Instant.ofEpochMilli(timestampA)
                .atZone(ZoneId.systemDefault())
                .toLocalDate();

        LocalDate dateB = Instant.ofEpochMilli(timestampB)
                .atZone(ZoneId.systemDefault())
                .toLocalDate();

        return ChronoUnit.DAYS.between(dateA, dateB);
    }


    /**
     * Minutes from the current HH:mm until endStr. The current seconds are dropped, and a time
     * earlier today gives a negative value.
     */
    public static int difMinuteFromNow(String endStr){
        return difMinute(endStr,now2HHmmStr());
    }


    /**
     * Compares calendar years in the default zone, so two instants seconds apart on either side of
     * local New Year's midnight count as different years.
     */
    public static boolean isSameYear(int timestamp1, int timestamp2) {
        // 将秒时间戳转换为LocalDateTime
        LocalDateTime dateTime1 = Instant.ofEpochSecond(timestamp1)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime();

        LocalDateTime dateTime2 = Instant.ofEpochSecond(timestamp2)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime();

        // 比较年份
        return dateTime1.getYear() == dateTime2.getYear();
    }


    public static long nowTSms(){
        return System.currentTimeMillis();
    }

    // 假期集合
    private static Set<LocalDate> HOLIDAYS = new HashSet<>();

    static {
        // 初始化假期：当年10月1日至10月7日
        int nowYear = getYear();
        // The year is read once when the class loads, so these seeded entries stay tied to that
        // year. Further dates come only from updateHoliday. Because the set is never empty,
        // Collections.max in getNextHoliday always finds an element.
        for (int i = 1; i < 8; i++) {
            HOLIDAYS.add(LocalDate.of(nowYear,10,i));
        }
    }
    /**
     * 添加或更新假期
     * @param date 日期字符串，可能只包含年月日
     */
    public static void updateHoliday(String date) {
        // Requires exactly yyyy-MM-dd with two-digit month and day, so a one-digit month fails to
        // parse. On failure, only a message goes to standard error and the set is unchanged.
        // Adding a date already present has no effect, because HOLIDAYS is a set.
        try {
            // 按 yyyy-MM-dd 格式解析
            LocalDate parsedDate = LocalDate.parse(date, 
                DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            
            // 只将日期部分添加到假期集合中
            HOLIDAYS.add(parsedDate);
        } catch (Exception e) {
            // 如果日期格式不正确，打印错误信息
            System.err.println("日期格式不正确: " + e.getMessage());
        }
    }
    /**
     * 获取下一个工作日
     */
    public static LocalDate getNextWorkingDay() {
        // Starts from tomorrow, never today, and steps one day at a time past Saturdays, Sundays
        // and HOLIDAYS entries. The loop ends because the set is finite.
        LocalDate nextDay = LocalDate.now().plusDays(1);
        while (isWeekend(nextDay) || isHolidayV2(nextDay)) {
            nextDay = nextDay.plusDays(1);
        }
        return nextDay;
    }

    /**
     * 获取下一个休息日
     */
    public static LocalDate getNextNonWorkingDay() {
        // Returns the first day after today that is a Saturday, Sunday or HOLIDAYS entry. A
        // Saturday always comes within the week, so the loop advances at most five times (tomorrow
        // Monday reaches Saturday after five steps).
        LocalDate nextDay = LocalDate.now().plusDays(1);
        while (!isWeekend(nextDay) && !isHoliday(nextDay)) {
            nextDay = nextDay.plusDays(1);
        }
        return nextDay;
    }

    /**
     * 获取下一个周几
     */
    public static Calendar getNextWeekDay(DayOfWeek dayOfWeek) {
        // TemporalAdjusters.next is strictly after today, so asking for today's weekday returns
        // the date one week ahead. The Calendar is set to midnight in the default zone.
        LocalDate now = LocalDate.now();
        LocalDate nextDay = now.with(TemporalAdjusters.next(dayOfWeek));
        return convertToCalendar(nextDay);
    }


    /**
     * Splits on the colon and returns hour and minute, so 08:30 gives [8, 30]. Any seconds part is
     * ignored, and input without a colon throws ArrayIndexOutOfBoundsException.
     */
    public static int[] parseTime(String time) {
        String[] tm = time.split(":");
        return new int[]{Integer.parseInt(tm[0]),Integer.parseInt(tm[1])};
    }

    /**
     * 获取下一个节假日
     */
    public static LocalDate getNextHoliday() {
        // Gives null when HOLIDAYS holds no date after today.
        LocalDate nextDay = LocalDate.now().plusDays(1);
        // The latest holiday bounds the day-by-day scan so it cannot run forever. Scanning starts
        // tomorrow, so a holiday today is passed over.
        LocalDate lastHoliday = Collections.max(HOLIDAYS);
        while (!isHoliday(nextDay)) {
            if (nextDay.isAfter(lastHoliday)) {
                return null;
            }
            nextDay = nextDay.plusDays(1);
        }
        return nextDay;
    }

    public static Calendar convertToCalendar(LocalDate localDate) {
        // Midnight at the start of the date in the default zone, returned as a GregorianCalendar.
        Calendar calendar = GregorianCalendar.from(localDate.atStartOfDay(ZoneId.systemDefault()));
        return calendar;
    }
    
    public static Calendar stringToCalendar(String dateString) {
        // 定义日期格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        
        // SimpleDateFormat is lenient by default, so an out-of-range value such as month 13 rolls
        // into the next year instead of failing.
        try {
            // 将字符串解析为Date对象
            Date date = formatter.parse(dateString);
            
            // 创建一个Calendar对象并设置时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            
            return calendar;
        } catch (Exception e) {
            // 如果解析过程中出现异常，打印错误信息并返回null
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 判断是否为周末
     */
    private static boolean isWeekend(LocalDate date) {
        DayOfWeek day = date.getDayOfWeek();
        return day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY;
    }

    /**
     * 判断是否为假期
     */
    private static boolean isHolidayV2(LocalDate date) {
        // Same set lookup as isHoliday; getNextWorkingDay uses this one.
        return HOLIDAYS.contains(date);
    }


    /**
     * 获取今天星期
     */
    public static DayOfWeek dayOfWeek () {
        LocalDate today = LocalDate.now();
        DayOfWeek dayOfWeek = today.getDayOfWeek();
        return dayOfWeek;
    }
    /**
     * 判断今天是否为工作日
     */
    public static boolean isWorkingDay() {
        // Unlike isWorkingDay(LocalDate), this goes through isWorkingDayV2 and so also treats
        // HOLIDAYS entries as non-working.
        LocalDate today = LocalDate.now();
        return isWorkingDayV2(today);
    }

    /**
     * 判断日期是否为工作日
     */
    public static boolean isWorkingDay(LocalDate day) {
        // Checks only the weekday and never consults HOLIDAYS, so a listed holiday on a Wednesday
        // still counts as a working day here.
        DayOfWeek dayOfWeek = day.getDayOfWeek();
        return dayOfWeek != DayOfWeek.SATURDAY && dayOfWeek != DayOfWeek.SUNDAY;
    }
    /**
     * 判断日期是否为工作日
     */
    public static boolean isWorkingDayV2(LocalDate date) {
        // False for Saturday and Sunday; otherwise true unless the date is in HOLIDAYS.
        return isWeekend(date) ? false : !isHoliday(date);
    }

    /**
     * 判断日期是否为节假日
     */
    public static boolean isHoliday (LocalDate date) {
        return HOLIDAYS.contains(date);
    }

    public static boolean inRange(int targetSeconds, String startTime, String endTime) {
        // 将秒转换为LocalTime
        // The slots are local times of day: add the zone offset before taking the seconds of the day.
        int secondsInDay = (targetSeconds + TimeZone.getDefault().getOffset(targetSeconds * 1000L) / 1000) % (24 * 60 * 60); // 转换为一天内的秒数
        // targetSeconds is epoch seconds. After the offset shift, % 86400 keeps only the time of
        // day; for example, a +8 hour offset turns a UTC instant at 16:30 into 00:30 local.
        LocalTime target = LocalTime.ofSecondOfDay(secondsInDay);

        // 创建DateTimeFormatter
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");

        // 解析起始和结束时间
        LocalTime start = LocalTime.parse(startTime, formatter);
        LocalTime end = LocalTime.parse(endTime, formatter);

        // 判断是否在时间段内
        if (start.isBefore(end)) {
            return !target.isBefore(start) && !target.isAfter(end);
        } else {

            // Otherwise the window crosses midnight, so 22:00 to 06:00 contains 23:30 and 05:00
            // but not 12:00. When start equals end, every time matches.
            return !target.isBefore(start) || !target.isAfter(end);
        }
    }

    public static long todayTSms(){
        // Midnight today in milliseconds. toTSms parses with yyyy-MM-dd, and SimpleDateFormat
        // stops after the pattern, so the appended 00:00:00 is never read.
        return toTSms(String.format("%s 00:00:00", now2date()));
    }


    public static int getYear() {
        // Current year from a Calendar in the default zone and locale; the HOLIDAYS seed depends
        // on it.
        return Calendar.getInstance().get(Calendar.YEAR);
    }



    //获取今天日期时间
    public static TimeUtils.DTResult getNowEx() {
        TimeUtils.DTResult dtResult = new TimeUtils.DTResult();
        Calendar cd = Calendar.getInstance();
        int year = cd.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the + 1 so the result holds months 1 to 12.
        int month = cd.get(Calendar.MONTH) + 1;
        int day = cd.get(Calendar.DAY_OF_MONTH);
        dtResult.setYear(year);
        dtResult.setMonth(month);
        dtResult.setDay(day);
        return dtResult;
    }


    public static long monthStartTSms(int year, int month){
        // Despite the name, the value is in milliseconds, like every toTS result: midnight at the
        // start of day 1 of the month in the default zone.
        return toTS(str2DateV2(String.format("%04d-%02d-%02d 00:00:00", year, month, 1), yyyyMMddHHmmss));
    }

    public static long monthEndTSms(int year, int month){
        // Stops at 23:59:59.000 of the last day, which is 1000 ms before the next month's first
        // midnight. Millisecond times inside that last second compare greater than this value.
        int monthLastDay = getMonthLastDay(year, month);
        return toTS(str2DateV2(String.format("%04d-%02d-%02d 23:59:59", year, month, monthLastDay), yyyyMMddHHmmss));
    }

    /**
     * Month and day are 1-based. Because SimpleDateFormat is lenient, out-of-range numbers are
     * accepted: day 0 parses as the last day of the previous month.
     */
    public static long dayStartTSms(int year, int month, int day){
        return toTS(str2DateV2(String.format("%04d-%02d-%02d 00:00:00", year, month, day), yyyyMMddHHmmss));
    }

    /**
     * Same string round trip as the int overload, taking year, month and day from the LocalDate.
     */
    public static long dayStartTSms(LocalDate date){
        int year = date.getYear();
        int month = date.getMonthValue();
        int day = date.getDayOfMonth();
        return toTS(str2DateV2(String.format("%04d-%02d-%02d 00:00:00", year, month, day), yyyyMMddHHmmss));
    }


    public static long dayStartTSms(TimeUtils.DTResult dtResult){
        return dayStartTSms(dtResult.getYear(), dtResult.getMonth(), dtResult.getDay());
    }


    /**
     * Start of today, built from the year, month and day that getNowEx reads from Calendar.
     */
    public static long todayStartTSms() {
        return dayStartTSms(getNowEx());
    }


    public static long todayEndTSms() {
        return dayEndTSms(getNowEx());
    }


    public static long dayEndTSms(TimeUtils.DTResult dtResult){
        return dayEndTSms(dtResult.getYear(), dtResult.getMonth(), dtResult.getDay());
    }

    /**
     * The last whole second of the day, 23:59:59.000, in milliseconds.
     */
    public static long dayEndTSms(int year, int month, int day){
        return toTS(str2DateV2(String.format("%04d-%02d-%02d 23:59:59",  year, month,day), yyyyMMddHHmmss));
    }

    public static long dayEndTSms(LocalDate date){
        return toTS(str2DateV2(String.format("%04d-%02d-%02d 23:59:59",  date.getYear(), date.getMonthValue(),date.getDayOfMonth()), yyyyMMddHHmmss));
    }

    /**
     * Yesterday as yyyy-MM-dd via java.time; yesterday() produces the same text through getAddEx.
     */
    public static String getYestoday(){
        return  getYestodayEx().format(DateTimeFormatter.ofPattern(YYYYMMDD));
    }

    public static LocalDate getYestodayEx(){
        LocalDate today = LocalDate.now();
        return today.minusDays(1);
    }


    /**
     * str must be yyyy-MM-dd; the end-of-day time is appended before parsing.
     */
    public static long dayEndTSms(String str){
        return toTS(str2DateV2(String.format("%s 23:59:59",  str), yyyyMMddHHmmss));
    }

    public static long dayStartTSms(String str){
        return toTS(str2DateV2(String.format("%s 00:00:00",  str), yyyyMMddHHmmss));
    }


    public static int getMonthLastDay(int year,int month){
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        // DATE is set to 1 so that a leftover day from the current date, such as 31 with the month
        // set to April, cannot overflow into the next month when fields are recomputed.
        cal.set(Calendar.DATE,1);
        // 从当月1日在月内回滚一天，即得到当月最后一天
        cal.roll(Calendar.DATE,-1);
        // Rolling back from the 1st wraps within the month without changing it; month 2 of a leap
        // year gives 29, and month 4 gives 30.
        return cal.get(Calendar.DATE);
    }


    /**
     * Seconds in, multiplied by 1000L to milliseconds before the Date is built.
     */
    public static Date fromTS(int timestamp) {
        return fromTimestamp(timestamp * 1000L);
    }

    /**
     * Returns milliseconds since the epoch despite the short name; a null date throws
     * NullPointerException.
     */
    public static long toTS(Date date) {
        return date.getTime();
    }


    public static Date fromTimestamp(long timestamp) {
        return new Date(timestamp);
    }


    /**
     * int argument is seconds; the result is the yyyy-MM-dd date in the default zone.
     */
    public static String toDateFromTS(int timestamp) {
        return date2dateStr(fromTimestamp(timestamp * 1000L));
    }

    /**
     * The long argument is milliseconds here, unlike toDateFromTS; the result is HH:mm.
     */
    public static String getTimefromTS(long timestamp) {
        return date2HHmmStr(fromTimestamp(timestamp));
    }

    /**
     * The string must hold a decimal millisecond count, or Long.parseLong throws
     * NumberFormatException.
     */
    public static Date fromTimestampV2(String timestampStr) {
        return fromTimestamp(Long.parseLong(timestampStr));
    }

    public static String date2str(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(yyyyMMddHHmmss);
        return sdf.format(date);
    }

    public static String date2strT(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(yyyyMMddTHHmmssSSSXXX);
        return  dateFormat.format(date);
    }

    /**
     * Milliseconds in, yyyy-MM-dd out.
     */
    public static String ts2date(long timestamp) {
        return date2dateStr(fromTimestamp(timestamp));
    }

    public static String date2dateStr(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(YYYYMMDD);
        return sdf.format(date);
    }

    public static String date2allStr(Date date) {
        // Compact 17-character stamp with no separators: year through second, followed by three
        // millisecond digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(date);
    }



    public static String toDateStrCN(long timestamp) {
        return date2Str(fromTimestamp(timestamp), YYYYMMDD_CN);
    }

    public static String toDateStrCN(String str) {
        // str must start with yyyy-MM-dd. It is parsed to local midnight, then reformatted with
        // YYYYMMDD_CN.
        return date2Str(fromTimestamp(toTSms(str)), YYYYMMDD_CN);
    }


    public static String toMMddStrCN(String str) {
        // Uses zero-padded month and day; toMMddStrCNS below uses M and d, so the same date prints
        // without leading zeros there.
        return date2Str(fromTimestamp(toTSms(str)), MMDD_CN);
    }

    public static String toMMddStrCNS(String str) {
        return date2Str(fromTimestamp(toTSms(str)), MMDD_CNS);
    }

    public static String toDateStr(long timestamp) {
        return date2Str(fromTimestamp(timestamp), YYYYMMDD);
    }

    public static String toDateStrEx(int timestamp) {
        // int argument is seconds, formatted with slashes as yyyy/MM/dd.
        return date2Str(fromTimestamp( timestamp * 1000L), YYYYMMDDS);
    }

    public static String toDateStr(long timestamp, String fmtStr) {
        return date2Str(fromTimestamp(timestamp), fmtStr);
    }

    public static String date2Str(Date date, String fmtStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(fmtStr);
        return sdf.format(date);
    }

    public static String date2Str(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(YYYYMMDD);
        return sdf.format(date);
    }

    /**
     * Parses yyyy-MM-dd to local midnight and ignores text after the date. On failure it prints
     * the stack trace and returns null.
     */
    public static Date str2Date(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(YYYYMMDD);
        Date d = null;
        try {
            d = sdf.parse(dateStr);
            System.out.println(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Returns null on parse failure. The toTS-based callers above then throw NullPointerException,
     * so a malformed string surfaces there rather than here.
     */
    public static Date str2DateV2(String dateStr,String fmt) {
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        try {
           return sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static int getWeeksInMonth(int year, int month) {
        YearMonth yearMonth = YearMonth.of(year, month);
        // weekOfMonth follows the default locale's first day of week and minimal days in the first
        // week, so the count can differ between JVMs with different locales.
        WeekFields weekFields = WeekFields.of(Locale.getDefault());

        int daysInMonth = yearMonth.atEndOfMonth().getDayOfMonth();
        LocalDate firstDayOfMonth = yearMonth.atDay(1);
        int firstWeek = firstDayOfMonth.get(weekFields.weekOfMonth());

        LocalDate lastDayOfMonth = yearMonth.atDay(daysInMonth);
        int lastWeek = lastDayOfMonth.get(weekFields.weekOfMonth());

        // Counts week rows from the first to the last day. A 30-day month starting on a Saturday,
        // with Sunday-first weeks and a one-day minimum, spans rows 1 to 6 and returns 6.
        return lastWeek - firstWeek + 1;
    }

    public static final String[] WEEKDAYS = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Calendar numbering runs from 1 for Sunday through 7 for Saturday.
     */
    public static int dayOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK);
        return w;
    }

    public static int dayOfWeek1to7(Date date) {
        int w = dayOfWeek(date);
        int w1 = w - 1;
        // Remaps to Monday = 1 through Sunday = 7: Sunday's 1 becomes 0, which is replaced by 7.
        w1 = w1 == 0 ? 7 :w1;
        return w1;
    }

    public static  String dayOfWeekStr(Date date) {
        // WEEKDAYS starts with Sunday at index 0, matching Calendar's Sunday = 1, so subtracting 1
        // gives the index.
        return WEEKDAYS[dayOfWeek(date)-1];
    }

    public static int getMaxWeeksInYear(int year) {
        LocalDate jan1 = LocalDate.of(year, 1, 1);
        // This is the ISO-8601 week-year rule: a year has 53 Monday-based weeks exactly when it
        // holds 53 Thursdays. It does not depend on the default locale.
        DayOfWeek dayOfWeek = jan1.getDayOfWeek();

        // 判断闰年
        boolean isLeapYear = Year.of(year).isLeap();

        // 53周规则：
        // 1. 1月1日是星期四
        // 2. 闰年且1月1日是星期三
        if (dayOfWeek == DayOfWeek.THURSDAY ||
                (isLeapYear && dayOfWeek == DayOfWeek.WEDNESDAY)) {
            return 53;
        }
        return 52;
    }

    public static int getWeekNum() {
        LocalDate currentDate = LocalDate.now();
        // Week number within the default locale's week-based year, so days in early January can
        // belong to the last week of the previous year.
        return  currentDate.get(WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear());
    }

    /**
     * 获取一年的52周中具体某周的日期 可以获得 第三周的 周一 - 周日
     */
    public static List<LocalDate> getWeekDateList(int year, int week) {
        List<LocalDate> dates = new ArrayList<>();
        LocalDate firstDayOfYear = LocalDate.of(year, 1, 1);
        // weekOfYear follows the default locale. with(MONDAY) then moves to the Monday of the ISO
        // Monday-to-Sunday week holding that date, so a Sunday steps back six days.
        LocalDate date = firstDayOfYear
                .with(WeekFields.of(Locale.getDefault()).weekOfYear(), week)
                .with(DayOfWeek.MONDAY); // 根据 WeekFields 调整日期到周一

        // Seven consecutive dates from Monday to Sunday, which may cross into the previous or the
        // next year.
        for (int i = 0; i < 7; i++) {
            dates.add(date.plusDays(i)); // 添加一周的每一天
        }
        return dates;
    }

    public static List<String> getWeekDateListEx(int year, int week) {
        List<String> dates = new ArrayList<>();
        LocalDate firstDayOfYear = LocalDate.of(year, 1, 1);
        LocalDate date = firstDayOfYear
                .with(WeekFields.of(Locale.getDefault()).weekOfYear(), week)
                .with(DayOfWeek.MONDAY); // 根据 WeekFields 调整日期到周一

        for (int i = 0; i < 7; i++) {
            // Same dates as getWeekDateList, formatted as yyyy-MM-dd.
            dates.add(toStr(date.plusDays(i),YYYYMMDD)); // 添加一周的每一天
        }
        return dates;
    }

    public static String getWeekDateDuration(int year, int week) {
        List<String> dates = new ArrayList<>();
        LocalDate firstDayOfYear = LocalDate.of(year, 1, 1);
        LocalDate date = firstDayOfYear
                .with(WeekFields.of(Locale.getDefault()).weekOfYear(), week)
                .with(DayOfWeek.MONDAY); // 根据 WeekFields 调整日期到周一

        for (int i = 0; i < 7; i++) {
            dates.add(toStr(date.plusDays(i),MMDD)); // 添加一周的每一天
        }
        // Only the Monday and Sunday entries are used, giving a range such as 03.04-03.10 in MM.dd
        // form.
        return String.format("%s-%s", dates.get(0), dates.get(dates.size() -1));
    }

    public static String toStr(LocalDate date, String fmt) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(fmt);
        return date.format(formatter);
    }


    public static List<LocalDate> getNthWeekDates(int year, int month, int weekNumber) {
        // weekNumber 1 targets the week holding the 1st. Numbers of 0 or below land before the 1st
        // and are clamped to it below, so they behave like week 1.
        YearMonth yearMonth = YearMonth.of(year, month);

        LocalDate firstDate = yearMonth.atDay(1);
        // with(MONDAY) moves within the ISO week to the Monday on or before the 1st.
        LocalDate firstMonday = firstDate.with(DayOfWeek.MONDAY);
        if (firstMonday.isAfter(firstDate)) {
            firstMonday = firstDate; // 若该周一在首日之后，则从首日开始
        }
        // 移动到目标周
        LocalDate targetWeek = firstMonday.plusWeeks(weekNumber - 1);

        // 收集这一周内在当前月内的日期
        // The first week's Monday may lie in the month before, so that week starts on the 1st.
        List<LocalDate> dates = new ArrayList<>();
        LocalDate current = targetWeek.isBefore(firstDate) ? firstDate : targetWeek;

        // Collects days until a Sunday or the end of the month, so each list runs Monday to
        // Saturday at most. If the 1st is a Sunday, week 1 is empty, and weeks past the month's
        // end also give an empty list.
        while (current.getMonthValue() == month && current.getDayOfWeek() != DayOfWeek.SUNDAY) {
            dates.add(current);
            current = current.plusDays(1);
        }

        return dates;
    }

    public static int daysBetweenTimestamps(long startTimestampMillis, long endTimestampMillis) {
        Instant startInstant = Instant.ofEpochMilli(startTimestampMillis);
        Instant endInstant = Instant.ofEpochMilli(endTimestampMillis);
        // Counts whole 24-hour spans between the instants, truncating toward zero. For example, 47
        // hours give 1, and a reversed pair gives a negative number.
        long daysBetween = ChronoUnit.DAYS.between(startInstant, endInstant);
        return (int) daysBetween;
    }

    public static List<String> getDatesBetween(String startDateStr, String endDateStr, String fmt) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(fmt);
        LocalDate startDate = LocalDate.parse(startDateStr, formatter);
        LocalDate endDate = LocalDate.parse(endDateStr, formatter);
        List<String> dates = new ArrayList<>();
        // Inclusive at both ends: equal dates give one entry, and a start after the end gives an
        // empty list. Each date is reformatted with the input pattern.
        while (!startDate.isAfter(endDate)) {
            dates.add(startDate.format(formatter));
            startDate = startDate.plusDays(1);
        }
        return dates;
    }

    /**
     * 获取两个日期之间的工作日
     */
    public static List<String> getWeekdaysBetween(String startDateStr, String endDateStr, String fmt) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(fmt);
        LocalDate startDate = LocalDate.parse(startDateStr, formatter);
        LocalDate endDate = LocalDate.parse(endDateStr, formatter);

        List<String> weekdays = new ArrayList<>();
        while (!startDate.isAfter(endDate)) {
            DayOfWeek dayOfWeek = startDate.getDayOfWeek();
            // Monday to Friday only; HOLIDAYS is not consulted.
            if (dayOfWeek != DayOfWeek.SATURDAY && dayOfWeek != DayOfWeek.SUNDAY) {
                weekdays.add(startDate.format(formatter));
            }
            startDate = startDate.plusDays(1);
        }
        return weekdays;
    }

    public static List<String> getNonWorkingDaysBetween(String startDateStr, String endDateStr, String fmt) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(fmt);
        LocalDate startDate = LocalDate.parse(startDateStr, formatter);
        LocalDate endDate = LocalDate.parse(endDateStr, formatter);

        List<String> weekdays = new ArrayList<>();
        while (!startDate.isAfter(endDate)) {
            DayOfWeek dayOfWeek = startDate.getDayOfWeek();
            // Saturdays and Sundays only, again without consulting HOLIDAYS.
            if (dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY) {
                weekdays.add(startDate.format(formatter));
            }
            startDate = startDate.plusDays(1);
        }
        return weekdays;
    }

    // 获取两个日期之间星期几属于给定集合的日期
    public static List<String> getWeekdaysBetween(String startDateStr, String endDateStr, String fmt, Set<DayOfWeek> includedDays) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(fmt);
        LocalDate startDate = LocalDate.parse(startDateStr, formatter);
        LocalDate endDate = LocalDate.parse(endDateStr, formatter);

        List<String> validDays = new ArrayList<>();
        while (!startDate.isAfter(endDate)) {
            DayOfWeek dayOfWeek = startDate.getDayOfWeek();

            // Scans the set for each day; an empty set yields an empty list.
            for (DayOfWeek includedDay : includedDays) {
                if (dayOfWeek == includedDay) {
                    validDays.add(startDate.format(formatter));
                    break;
                }
            }

            startDate = startDate.plusDays(1);
        }

        return validDays;
    }

    /**
     * str must begin with yyyy-MM-dd and gives local midnight in milliseconds. A parse failure in
     * str2Date hands null to toTS.
     */
    public static long toTSms(String str) {
        return toTS(str2Date(str));
    }


    public static long localDateToTimestamp(LocalDate date) {
        // Midnight at the start of the date in the default zone, as epoch milliseconds.
        ZonedDateTime zonedDateTime = date.atStartOfDay().atZone(ZoneId.systemDefault());
        return zonedDateTime.toInstant().toEpochMilli();
    }

    /**
     * Behaves the same as str2DateV2.
     */
    public static Date str2DateV3(String dateStr,String fmt) {
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        try {
            return sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * The pattern comes first here, the reverse of str2DateV2's argument order; returns null on
     * failure.
     */
    public static Date str2DateEx(String fmtStr, String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(fmtStr);
        Date d = null;
        try {
            return  sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Goes one day back from now through getAddV2's field 0 and formats the result as yyyy-MM-dd.
     */
    public static String yesterday() {
        return date2dateStr(getAddEx(now(), 0, -1));
    }

    /**
     * pastDay(0) gives today, and pastDay(3) gives the date three days back.
     */
    public static String pastDay(int dayNum) {
        return date2dateStr(getAddEx(now(), 0, -1 * dayNum));
    }


    //加多少月
    public static long getAddMonth(int monthNum) {
        // Field 2 means months; the result is in milliseconds.
        return toTS(getAddV2(2, monthNum));
    }

    //加多少分钟
    public static long getAddMinutes(int minute) {
        // Field 4 means minutes; the result is in milliseconds.
        return toTS(getAddV2(4, minute));
    }

    //加多少分钟
    public static String xMinuteAfter(int minute) {
        // Zero or negative offsets return the current HH:mm, so this never looks backwards.
        if (minute <= 0) {
            return formatToHHmm(now());
        }
        Date date = getAddV2(4, minute);
        return formatToHHmm(fromTimestamp(toTS(date)));
    }


    public static String formatToHHmm(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(HHMM);
        return formatter.format(date);
    }

    //加多少天
    public static long getAddDay(int dayNum) {
        // Field 0 means days; the result is in milliseconds.
        return toTS(getAddV2(0, dayNum));
    }

    // 加多少周
    public static long getAddWeek(int weekNum) {
        // Field 1 means weeks; the result is in milliseconds.
        return toTS(getAddV2(1, weekNum));
    }


    /**
     * 在当前时间上增加指定数量
     * @param field 0-day   1-week     2-month     3-hour     4-minute     5-second
     */
    public static Date getAddV2(int field, int addNum) {
        // Works on local wall-clock time, then converts to an instant in the default zone.
        // plusMonths clamps to the last valid day, so one month on from the 31st lands on the 30th
        // of a 30-day month.
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime newDateTime = null;
        if (field == 0) {
            newDateTime = now.plusDays(addNum);
        } else if (field == 1) {
            newDateTime = now.plusWeeks(addNum);
        } else if (field == 2) {
            newDateTime = now.plusMonths(addNum);
        } else if (field == 3) {
            newDateTime = now.plusHours(addNum);
        } else if (field == 4) {
            newDateTime = now.plusMinutes(addNum);
        } else if (field == 5) {
            newDateTime = now.plusSeconds(addNum);
        }

        // A field outside 0 to 5 leaves newDateTime null and returns null, which the toTS wrappers
        // above turn into NullPointerException.
        if (newDateTime == null) {
            return null;
        }
        return Date.from(newDateTime.atZone(ZoneId.systemDefault()).toInstant());
    }


    public static Date getAddEx(Date day, int field, int addNum) {
        return getAddV2(field,addNum);
    }
    /**
     * @param field 0-day   1-week     2-month     3-year
     */
    public static Date getAdd(Date day, int field, int addNum) {
        // The time of day is dropped, so a non-null result is always midnight in the default zone.
        LocalDate localDate = day.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate newDate = null;
        // Codes 0 to 2 match getAddV2, but code 3 means years here rather than hours; any other
        // code returns null.
        if (field == 0) {
            newDate = localDate.plusDays(addNum);
        } else if (field == 1) {
            newDate = localDate.plusWeeks(addNum);
        } else if (field == 2) {
            newDate = localDate.plusMonths(addNum);
        } else if (field == 3) {
            newDate = localDate.plusYears(addNum);
        }
        if (newDate == null) {
            return null;
        }
        return Date.from(newDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant());
    }

    public static int calculateAge(Date date, String birthday) {
        // A non-null date takes precedence. Only when it is null is birthday parsed as yyyy-MM-dd,
        // and a failed parse passes null on, which throws NullPointerException in the age
        // calculation.
        Date birthDay = date == null ? str2Date(birthday) : date;
        Date today = new Date();
        return calculateAge(birthDay, today);
    }

    public static int calculateAge(Date birthDate, Date currentDate) {

        // Date.getYear counts from 1900 and getMonth from 0; both offsets cancel in the
        // differences below. The fields are read in the default zone.
        int birthDateYear = birthDate.getYear();
        int birthDateMonth = birthDate.getMonth();
        int birthDateDay = birthDate.getDate();

        // Initialize age variables
        int age;
        int nowYear = currentDate.getYear();
        int nowMonth = currentDate.getMonth();
        int nowDay = currentDate.getDate();

        // Calculate age
        age = nowYear - birthDateYear;

        // Check if the current date is before the birth month
        if (nowMonth < birthDateMonth) {
            // Subtracts one while this year's birthday is still ahead. Born on day 15 of month
            // index 5, on day 14 of that month the age is one less than the year difference, and
            // on day 15 it is not.
            age--;
        } else if (nowMonth == birthDateMonth && nowDay < birthDateDay) {
            // Someone born on 29 February gains a year on 1 March in non-leap years, since day 28
            // is still less than 29.
            age--;
        }

        return age;
    }
}
