package com.pelsanor.logistics.utils.blankjUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Date and millisecond conversions with a caller-given format.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * -1 when the text does not match the format.
     */
    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
