/*
 * Converts between second-based Unix timestamp strings, Date values, formatted date text and
 * millisecond durations, using a fresh SimpleDateFormat and Calendar in each call. Most methods
 * catch parsing or formatting exceptions, print them and return "" or false, while getIsToday
 * wraps a ParseException in a RuntimeException instead. Text from timeStamp and timeStamp2Date can
 * be fed back into date2TimeStamp, as main shows.
 */
package com.pelsanor.logistics.utils;

import com.pelsanor.logistics.app.CoreManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /**
     * 时间戳转化yyyy-mm-dd hh:mm:ss
     *
     * @param timestampString 秒级时间戳
     * @param formats         日期格式，为空时使用 yyyy-MM-dd HH:mm:ss
     */
    public static String timeStamp2Date(String timestampString, String formats) {
        if (timestampString == null || timestampString.isEmpty() || timestampString.equals("null")) {
            return "";
        }
        if (formats == null || formats.isEmpty()) formats = "yyyy-MM-dd HH:mm:ss";
        // Appending "000" turns seconds into milliseconds as text, so "1700000000" becomes
        // 1700000000000 ms; non-numeric input throws NumberFormatException, which is not caught
        // here.
        return new SimpleDateFormat(formats, Locale.ENGLISH).format(new Date(Long.valueOf(timestampString + "000")));
    }

    /**
     * 日期格式字符串转换成时间戳
     *
     * @param dateStr 字符串日期
     * @param format  如：yyyy-MM-dd HH:mm:ss
     */
    public static String date2TimeStamp(String dateStr, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
            // Integer division drops the milliseconds; a parse failure or an unusable format lands
            // in the catch and yields "".
            return String.valueOf(sdf.parse(dateStr).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String dateToMonthYear(Date date) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", (CoreManager.getLanguage().equals("ZH") ? Locale.CHINA : Locale.ENGLISH));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // For "ZH" the month number is built by hand because Calendar.MONTH is zero-based, so
            // MONTH 2 gives "3月"; otherwise the full English month name such as "March" is used,
            // then a space and the year.
            String month = (CoreManager.getLanguage().equals("ZH") ? (calendar.get(Calendar.MONTH) + 1) + "月" : dateFormat.format(calendar.getTime()));
            return month + " " + calendar.get(Calendar.YEAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String date2ToMonthDayEnglish(Date date) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Gives the English month name, a space and the unpadded day, e.g. "March 5".
            return dateFormat.format(calendar.getTime()) + " " + calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String date2ToMonthEnglish(Date date) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getNowYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 取得当前时间戳（秒）
     */
    public static String timeStamp() {
        long time = System.currentTimeMillis();
        // Division truncates, so 1999 ms past a whole second still gives the lower second.
        return String.valueOf(time / 1000);
    }

    public static void main(String[] args) {
        String time = timeStamp();
        System.out.println("timeStamp=" + time);
        System.out.println(System.currentTimeMillis());
        String date = timeStamp2Date(time, "yyyy-MM-dd HH:mm:ss");
        System.out.println("date=" + date);
        String timedate = date2TimeStamp(date, "yyyy-MM-dd HH:mm:ss");
        System.out.println(timedate);
    }

    /**
     * 毫秒时长转为 “天HH:mm:ss” 格式
     */
    public static String getTime(long time) {
        // Each unit subtracts the larger units already counted: 90061000 ms gives days 1, hours
        // 25-24=1, minutes 1501-1440-60=1, seconds 90061-86400-3600-60=1, printed as "1天01:01:01".
        long days = time / (24 * 60 * 60 * 1000);
        long hours = (time / (60 * 60 * 1000) - days * 24);
        long minutes = ((time / (60 * 1000)) - days * 24 * 60 - hours * 60);
        long seconds = (time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
        return days + "天" + (hours >= 10 ? hours : "0" + hours) + ":" + (minutes >= 10 ? minutes : "0" + minutes) + ":" + (seconds >= 10 ? seconds : "0" + seconds);
    }

    public static String getTime2(long time) {
        long days = time / (24 * 60 * 60 * 1000);
        long hours = (time / (60 * 60 * 1000) - days * 24);
        long minutes = ((time / (60 * 1000)) - days * 24 * 60 - hours * 60);
        long seconds = (time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);

        // Days are computed but left out, so hours stay within 0-23 and 90061000 ms prints
        // "01:01:01".
        return (hours >= 10 ? hours : "0" + hours) + ":" + (minutes >= 10 ? minutes : "0" + minutes) + ":" + (seconds >= 10 ? seconds : "0" + seconds);
    }

    /**
     * 比较时间大小，返回布尔值
     */
    public static boolean compareDate(String oldDate, String nowDate) {
        // Only year and month are parsed, so two dates in the same month compare as equal.
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月", Locale.ENGLISH);
        Date startDate;
        Date endDate;
        try {
            startDate = df.parse(oldDate);
            endDate = df.parse(nowDate);
            //结束时间不早于开始时间时返回 true
            if (endDate.getTime() < startDate.getTime()) {
                return false;
            } else if (endDate.getTime() == startDate.getTime()) {
                return true;
            } else if (endDate.getTime() > startDate.getTime()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    public static boolean getDateSameYear(Date date0, Date date) {
        Calendar calendar0 = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar0.setTime(date0);
        calendar.setTime(date);
        return (calendar.get(Calendar.YEAR) == calendar0.get(Calendar.YEAR));
    }

    public static boolean getDateSameMonth(Date date0, Date date) {
        Calendar calendar0 = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar0.setTime(date0);
        calendar.setTime(date);
        return (calendar.get(Calendar.YEAR) == calendar0.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == calendar0.get(Calendar.MONTH));
    }

    public static String getDateYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) + "";
    }

    public static String getDateMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so January yields "0", unlike dateToMonthYear which adds
        // one.
        return calendar.get(Calendar.MONTH) + "";
    }

    public static String getDateDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH) + "";
    }

    /**
     * 判断是否是今天
     *
     * @param dateString 形如 yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX 的时间字符串
     */
    public static boolean getIsToday(String dateString) {
        try {
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ENGLISH);
            // The regex keeps only the first three fractional digits, turning ".123456+08:00" into
            // ".123+08:00", because SSS would otherwise read all six digits as a millisecond count
            // and shift the time.
            Date givenDate = isoFormat.parse(dateString.replaceFirst("(\\.\\d{3})\\d+", "$1"));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getDefault());
            // Both the given instant and now are rendered as yyyy-MM-dd in the default time zone,
            // so "today" means the device's local calendar day.
            String givenDay = sdf.format(givenDate);

            long now = System.currentTimeMillis();
            String today = sdf.format(new Date(now));

            return today.equals(givenDay);
        } catch (ParseException e) {
            // A ParseException is rethrown unchecked, so malformed input propagates to the caller
            // rather than returning false.
            throw new RuntimeException(e);
        }
    }
}
