/*
 * Formats, parses, converts and compares date-time strings with SimpleDateFormat, using the
 * device's default time zone and locale. Parse and format failures are caught and printed rather
 * than thrown, and each method then falls back to a fixed result: the input unchanged, a literal
 * string, zero or an empty list. compareTime builds on TimeToMillis, and the conversion methods
 * default to the two private patterns.
 */
package com.elnevik.android.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间辅助工具类
 */
public class TimeUtil {
    //时间模式
    private static final String patternTimeZon = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * These two patterns are the fixed pair for timeZoneTimeToTimePattern and the defaults for
     * changeTimePattern; the first has no offset field, so its strings are read as local time.
     */
    private static final String patternTime = "yyyy/MM/dd HH:mm:ss";

    //时间获取到当前小时
    public static int getCurrentHour() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取格式的时间
     *
     * @param pattern 时间格式
     * @return 格式化后的当前时间
     */
    public static String getCurrentTime(String pattern) {
        // A pattern SimpleDateFormat rejects throws in the constructor, and the caller then
        // receives this literal instead of a formatted time.
        String time = "2022";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            Date date = new Date();
            time = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    // 时间戳转化成为时间
    public static String millionToTime(String pattern, long timeMillion) {
        // format accepts the long boxed as a Number and treats it as epoch milliseconds; a bad
        // pattern leaves the literal fallback.
        String time = "2022";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            time = sdf.format(timeMillion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }


    //time 的比较
    public static int compareTime(String pattern, String time1, String time2) {
        //返回值，1 是time1 > time2; 0 相等; -1 是time 1 < time 2
        int r = 0;
        // Null sorts after everything: a null time1 compares as greater (1), a null time2 as
        // smaller (-1), and two nulls as equal.
        if (time1 == null && time2 == null) {
            return 0;
        } else if (time1 == null) {
            return 1;
        } else if (time2 == null) {
            return -1;
        }
        try {
            // TimeToMillis yields 0 for text it cannot parse, so an unparseable time compares as
            // the epoch, and two unparseable strings compare equal.
            long timeLong1 = TimeToMillis(pattern, time1);
            long timeLong2 = TimeToMillis(pattern, time2);
            long timeLong3 = timeLong1 - timeLong2;
            // Only the sign of the difference is kept, so a difference of 90000 ms gives 1, -5
            // gives -1 and 0 gives 0, without narrowing the long to an int.
            r = timeLong3 > 0 ? 1 : -1;
            r = timeLong3 == 0 ? 0 : r;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }

    public static long TimeToMillis(String pattern, String time) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Stays 0 when parsing fails; SimpleDateFormat is lenient by default, so out-of-range
        // fields such as month 13 roll over instead of failing.
        long millis = 0;
        try {
            Date date = sdf.parse(time);
            millis = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return millis;
    }

    /**
     * yyyy-MM-dd'T'HH:mm:ss TimeZon时间 to yyyy/MM/dd HH:mm:ss 时间模式
     */
    public static String timeZoneTimeToTimePattern(String timeZon) {
        if (timeZon == null) {
            return "";
        }
        // Starting from the input means a string that does not match the source pattern is
        // returned as given.
        String time = timeZon;
        SimpleDateFormat sdf1 = new SimpleDateFormat(patternTimeZon);
        try {
            Date date = sdf1.parse(timeZon);
            SimpleDateFormat sdf2 = new SimpleDateFormat(patternTime);
            time = sdf2.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }


    /**
     * 从一个时间模式到另一个时间模式
     */
    public static String changeTimePattern(String fromPattern, String time, String toPattern) {
        if (time == null) {
            return "";
        }
        String timeTo = time;
        try {
            // Null patterns fall back to the T-separated source pattern and the slash target
            // pattern, so passing two nulls behaves like timeZoneTimeToTimePattern.
            if (fromPattern == null) {
                fromPattern = patternTimeZon;
            }
            if (toPattern == null) {
                toPattern = patternTime;
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat(fromPattern);
            Date date = sdf1.parse(time);
            SimpleDateFormat sdf2 = new SimpleDateFormat(toPattern);
            timeTo = sdf2.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeTo;
    }


    /**
     * 用 Calendar 获得两个时间之间(含首尾)的每一天,按给出的时间格式输出
     */
    public static List<String> getDatesBetween(String pattern, String start, String end) {
        List<String> range = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(end);
            Calendar calendar = Calendar.getInstance();
            // Each day is added with Calendar and formatted back with the same pattern, so both
            // ends are included: an end two days after start gives three entries, and an end
            // before start gives none. A time of day in start carries through, so an end with an
            // earlier time of day drops its own day. If either string fails to parse, the list
            // comes back empty.
            if (startDate != null) {
                calendar.setTime(startDate);
                while (!calendar.getTime().after(endDate)) {
                    range.add(sdf.format(calendar.getTime()));
                    calendar.add(Calendar.DATE, 1);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return range;
    }


}
