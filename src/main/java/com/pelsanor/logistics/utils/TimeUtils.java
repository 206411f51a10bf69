/*
 * Converts between time strings, epoch milliseconds and Calendar values, and keeps a stored offset
 * between the local clock and a server clock. Most string converters parse the input with a
 * pattern fixed to GMT+08 through the blankj string2Millis helper. They then print the resulting
 * instant with a second pattern in the device's default time zone. saveServerTimeDifference writes
 * the offset to SPUtils under one key and getSystemTime reads it back, so server-aligned
 * timestamps depend on a save having run; until then the offset reads as 0. The day comparison
 * helpers work on Calendar fields in whatever zone each Calendar carries.
 */
package com.pelsanor.logistics.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.pelsanor.logistics.utils.blankjUtil.LogUtils;
import com.pelsanor.logistics.utils.blankjUtil.SPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class TimeUtils {
    /**
     * 服务器与本地时间的差值
     */
    private static final String SERVER_TIME_DIFFERENCE = "server_time_difference";

    //日期加减天数
    public static Date getOldDate(Date date, int day) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar is lenient by default, so a DATE value past the month's end or below 1 rolls
        // into the next or previous month; e.g. the 30th of a 31-day month with day 5 lands on the
        // 4th of the following month.
        c.set(Calendar.DATE, c.get(Calendar.DATE) + day);
        return c.getTime();
    }

    public static long getTimeByTimeZone() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        //东八区
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        // The same formatter, fixed to GMT+08, formats and then parses, so the zone cancels out
        // and the result is the current epoch time with the milliseconds dropped; e.g. a reading
        // ending in 123 ms comes back ending in 000.
        String format = sdf.format(new Date());
        try {
            return sdf.parse(format).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns 0 instead of throwing.
            return 0L;
        }
    }

    public static String stringTo(String timeString) {
        // Null or empty input short-circuits to an empty string without parsing.
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        //东八区
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        long millis = com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
        // The input is read as GMT+08 wall time, but this formatter has no zone set and prints in
        // the device's default zone; on a UTC device an input time of 10:00:00 comes back as
        // 02:00:00, and only a GMT+08 device gets the same text back.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }
    public static String stringTo2(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        long millis = com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
        // Same round trip as stringTo with slash separators, so the same zone shift applies.
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }
    public static String stringTo3(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        long millis = com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
        // With a date-only pattern the parsed instant is midnight GMT+08, which is 16:00 of the
        // previous day in UTC, so a device west of GMT+08 prints the preceding date.
        return new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(new Date(millis));
    }

    public static String stringTo4(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        long millis = com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
        // Output stops at minutes, so two inputs a few seconds apart print the same text.
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * String转标准时间
     */
    public static String stringToNormalTime(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        //东八区
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        long millis = com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
        // Prints day first; the zone shift described for stringTo applies here too.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * 转标准时间
     */
    public static String timestampToNormalTime(long timeLong) {
        try {
            // Formats in the device's default zone; a value of 0 prints the epoch start as seen
            // from that zone.
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(new Date(timeLong));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * year-mouth-day 2 day-mouth-year
     *
     * @param timeString 时间字符串
     */
    public static String stringYMDToDMY2(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        long millis = com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
        // The date-only input resolves to midnight GMT+08 before printing in the device zone, and
        // the output keeps dash separators.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * year-mouth-day 2 day-mouth-year
     *
     * @param timeString 时间字符串
     */
    public static String stringYMDToDMY3(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // No zone is set on this parser, so parse and print both use the device zone and the
        // calendar date passes through unchanged, only reordered to day first with slashes.
        long millis = com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * year-mouth-day 2 day-mouth-year
     *
     * @param timeString 时间字符串
     */
    public static String stringYMDToDMY(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        // Input here uses slashes, and both formatters take the device locale and zone, so the
        // date is carried over without a zone shift.
        long millis = com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static String stringToSpecialNotice(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        long millis = com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
        // Output is the unpadded day, the English short month, the year, a bullet, then 12-hour
        // time with AM or PM; an input hour of 14 on a GMT+08 device prints as 2 with PM.
        return new SimpleDateFormat("d MMM yyyy • h:mm a", Locale.ENGLISH).format(new Date(millis));
    }

    public static String stringToSpecialDMMM(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        long millis = com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
        // Keeps only the unpadded day and the English short month name; time and year are dropped.
        return new SimpleDateFormat("d MMM", Locale.ENGLISH).format(new Date(millis));
    }
    public static String stringToHourMinAPM(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        long millis = com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
        // Lowercase h gives 12-hour time with no space before the marker, so 09:30 reads as 9:30AM
        // on a GMT+08 device.
        return new SimpleDateFormat("h:mma", Locale.ENGLISH).format(new Date(millis));
    }

    public static void saveServerTimeDifference(long serverTimeMillis) {
        // The stored value is local minus server, so a positive difference means the device clock
        // runs ahead; e.g. local 1000 and server 900 store 100.
        Long difference = System.currentTimeMillis() - serverTimeMillis;
        SPUtils.getInstance().put(SERVER_TIME_DIFFERENCE, difference);
        // The log calls getSystemTime, which already reads the value just written.
        LogUtils.eTag("TimeUtils", "重新缓存之后的时间差\n" + TimeUtils.getSystemTime() + "\n" + SPUtils.getInstance().getLong("timeToken") + "\n" + System.currentTimeMillis() + "\n" + difference);
    }

    /**
     * 当前时间戳
     * 根据后台返回的时间差去提交对于的时间戳
     *
     * @return 服务器同步时间
     */
    public static long getSystemTime() {
        // Subtracting the stored offset moves local time onto the server's clock: with 100 stored,
        // a local reading of 1500 returns 1400. With nothing saved, the offset is 0 and local time
        // is returned.
        return System.currentTimeMillis() - getServerTimeDifference();
    }

    /**
     * 获取服务器端与本地时间差
     *
     * @return 服务器端与本地时间差
     */
    private static long getServerTimeDifference() {
        return SPUtils.getInstance().getLong(SERVER_TIME_DIFFERENCE, 0);
    }

    /**
     * string -> long
     */
    public static long stringToLong(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            // Null or empty input returns 0 without parsing.
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        // The result is the instant of the given GMT+08 wall time, independent of the device zone.
        return com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
    }

    /**
     * string -> long
     */
    public static long stringYMDToLong(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        // Date-only input resolves to midnight GMT+08 of that day.
        return com.pelsanor.logistics.utils.blankjUtil.TimeUtils.string2Millis(timeString, format);
    }

    public static String longToStringDMY(long timeLong) {
        // Formats in the device's default zone, so a value from stringYMDToLong shows the previous
        // date on devices west of GMT+08.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(timeLong));
    }

    public static String longToStringDM(long timeLong) {
        return new SimpleDateFormat("dd/MM", Locale.ENGLISH).format(new Date(timeLong));
    }

    /**
     * 判断是否是今天
     */
    public static boolean isToday(Calendar day, Calendar today) {
        // Each Calendar is read in its own zone and compared only by year and day of year, so the
        // time of day is ignored.
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 判断是否是明天
     */
    public static boolean isTomorrow(Calendar day, Calendar today) {
        // day is moved forward one day and then compared with today, so this returns true when day
        // is the date before today; the second add restores the caller's Calendar, which is
        // mutated in between.
        day.add(Calendar.DAY_OF_YEAR, 1);
        boolean isTomorrow = isToday(day, today);
        day.add(Calendar.DAY_OF_YEAR, -1);
        return isTomorrow;
    }

    /**
     * 判断是否是后天
     */
    public static boolean isDayAfterTomorrow(Calendar day, Calendar today) {
        // Same pattern with two days: true when day is two dates before today, and the Calendar is
        // restored afterwards.
        day.add(Calendar.DAY_OF_YEAR, 2);
        boolean isDayAfterTomorrow = isToday(day, today);
        day.add(Calendar.DAY_OF_YEAR, -2);
        return isDayAfterTomorrow;
    }

    public static boolean isSameDay(long time1,long time2){
        // Both instants are read in the device's default zone, so two timestamps can share a day
        // on one device and not on another.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        return calendar1.get(Calendar.YEAR)==calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH)==calendar2.get(Calendar.MONTH)
                &&calendar1.get(Calendar.DATE)==calendar2.get(Calendar.DATE);
    }
}
