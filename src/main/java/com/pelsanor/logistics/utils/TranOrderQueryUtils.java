/*
 * Builds and normalises the order search filter held in a SearchOrderBean and turns it into
 * request parameters. The helpers that change a bean mark it as a transit search. When either time
 * bound is missing they fill a default window covering the last year up to the end of today;
 * existing bounds are instead clamped into the range from two years ago to today. fillSearchParams
 * runs that normalisation before copying fields, so a given map always receives both creation-time
 * bounds. The origin choice has two fixed presets, stored as ids and names and mapped to and from
 * list positions.
 */
package com.pelsanor.logistics.utils;

import android.text.TextUtils;

import com.pelsanor.logistics.bean.SearchOrderBean;

import java.util.Calendar;
import java.util.Map;

public final class TranOrderQueryUtils {

    /**
     * Ids and names for the Bangkok origin preset; lookups by position or bean match on the city
     * id alone.
     */
    public static final String THAILAND_FROM_CITY_ID = "610000";
    public static final String THAILAND_FROM_REGION_ID = "610100";
    public static final String THAILAND_FROM_CITY_NAME = "泰国";
    public static final String THAILAND_FROM_REGION_NAME = "曼谷";

    public static final String CHINA_FROM_CITY_ID = "810000";
    public static final String CHINA_FROM_REGION_ID = "810100";
    public static final String CHINA_FROM_CITY_NAME = "中国";
    public static final String CHINA_FROM_REGION_NAME = "瑞丽";

    /**
     * Positions in the origin picker; any value other than the Bangkok position is treated as
     * Ruili.
     */
    public static final int FROM_CITY_POS_CHINA_RUILI = 0;
    public static final int FROM_CITY_POS_THAILAND_BANGKOK = 1;

    /**
     * Positions in the creation-time picker; setPresetCreateTime maps the first five to windows,
     * and any other value, including TIME_POS_CUSTOM, falls back to six months.
     */
    public static final int TIME_POS_LAST_WEEK = 0;
    public static final int TIME_POS_LAST_MONTH = 1;
    public static final int TIME_POS_LAST_3_MONTH = 2;
    public static final int TIME_POS_LAST_6_MONTH = 3;
    public static final int TIME_POS_LAST_YEAR = 4;
    public static final int TIME_POS_CUSTOM = 5;

    private TranOrderQueryUtils() {
    }

    public static SearchOrderBean createDefaultSearchBean() {
        SearchOrderBean bean = new SearchOrderBean();
        bean.setTran(true);
        applyDefaultCreateTime(bean);
        return bean;
    }

    public static void ensureDefaultCreateTime(SearchOrderBean bean) {
        if (bean == null) {
            return;
        }
        bean.setTran(true);
        // A fully set range is kept and clamped; if either bound is null, both are replaced by the
        // one-year default, and the other bound is discarded.
        if (bean.getStartTime() != null && bean.getEndTime() != null) {
            clampTranTimeRange(bean);
            return;
        }
        applyDefaultCreateTime(bean);
    }

    public static void applyDefaultCreateTime(SearchOrderBean bean) {
        if (bean == null) {
            return;
        }
        setPresetCreateTime(bean, TIME_POS_LAST_YEAR);
    }

    public static void setPresetCreateTime(SearchOrderBean bean, int position) {
        if (bean == null) {
            return;
        }
        // Start is midnight today and end is 23:59:59.000 today before the offset, so every preset
        // ends at the close of the current day.
        Calendar startTime = Calendar.getInstance();
        clearToDayStart(startTime);
        Calendar endTime = Calendar.getInstance();
        clearToDayEnd(endTime);
        // Month and year offsets use Calendar.add, which pulls the day back when the target month
        // is shorter; e.g. one month back from the 31st of a month that follows a 30-day month
        // gives the 30th.
        switch (position) {
            case TIME_POS_LAST_WEEK:
                startTime.add(Calendar.DATE, -7);
                position = TIME_POS_LAST_WEEK;
                break;
            case TIME_POS_LAST_MONTH:
                startTime.add(Calendar.MONTH, -1);
                position = TIME_POS_LAST_MONTH;
                break;
            case TIME_POS_LAST_3_MONTH:
                startTime.add(Calendar.MONTH, -3);
                position = TIME_POS_LAST_3_MONTH;
                break;
            case TIME_POS_LAST_YEAR:
                startTime.add(Calendar.YEAR, -1);
                position = TIME_POS_LAST_YEAR;
                break;
            case TIME_POS_LAST_6_MONTH:
            default:
                startTime.add(Calendar.MONTH, -6);
                // An unrecognised position is stored as TIME_POS_LAST_6_MONTH, so the saved
                // position matches the window actually set.
                position = TIME_POS_LAST_6_MONTH;
                break;
        }
        bean.setTran(true);
        bean.setStartTime(startTime);
        bean.setEndTime(endTime);
        bean.setChooseTimePos(position);
        bean.setShowTimeString("");
    }

    public static Calendar getTranMinDate() {
        Calendar calendar = Calendar.getInstance();
        clearToDayStart(calendar);
        // Lower bound for clamping: midnight of the same date two years back.
        calendar.add(Calendar.YEAR, -2);
        return calendar;
    }

    public static Calendar getTranMaxDate() {
        Calendar calendar = Calendar.getInstance();
        // Upper bound is midnight today, not the end of today; clampTranTimeRange later pushes the
        // end bound to 23:59:59.
        clearToDayStart(calendar);
        return calendar;
    }

    public static Calendar clampDate(Calendar calendar, Calendar minDate, Calendar maxDate) {
        if (calendar == null) {
            return null;
        }
        // Works on a copy truncated to midnight, so the caller's Calendar is left unchanged; e.g.
        // today at 18:00 truncates to midnight, equals the maximum rather than falling after it,
        // and is kept.
        Calendar originDate = cloneCalendar(calendar);
        clearToDayStart(originDate);
        if (minDate != null && originDate.before(minDate)) {
            return cloneCalendar(minDate);
        }
        if (maxDate != null && originDate.after(maxDate)) {
            return cloneCalendar(maxDate);
        }
        return originDate;
    }

    public static void fillSearchParams(Map<String, Object> map, SearchOrderBean bean) {
        if (map == null) {
            return;
        }
        SearchOrderBean targetBean = bean;
        if (targetBean == null) {
            targetBean = createDefaultSearchBean();
        } else {
            ensureDefaultCreateTime(targetBean);
        }
        // Search text and origin ids are added only when non-empty, while destination ids are put
        // even when null or empty.
        if (!TextUtils.isEmpty(targetBean.getSearchContent())) {
            map.put("searchCondition", targetBean.getSearchContent());
        }
        if (!TextUtils.isEmpty(targetBean.getFromCityId())) {
            map.put("fromCityId", targetBean.getFromCityId());
        }
        if (!TextUtils.isEmpty(targetBean.getFromRegionId())) {
            map.put("fromRegionId", targetBean.getFromRegionId());
        }
        map.put("toCityId", targetBean.getToCityId());
        map.put("toRegionId", targetBean.getToRegionId());
        if (targetBean.getStartTime() != null) {
            // Bounds go out as epoch milliseconds.
            map.put("startCreateTime", targetBean.getStartTime().getTimeInMillis());
        }
        if (targetBean.getEndTime() != null) {
            map.put("endCreateTime", targetBean.getEndTime().getTimeInMillis());
        }
        // orderStatus is added only when the bean's status list has entries.
        if (!targetBean.getStatusList().isEmpty()) {
            map.put("orderStatus", targetBean.getOrderStatusList());
        }
    }

    public static void applyFromCityOption(SearchOrderBean bean, int position) {
        if (bean == null) {
            return;
        }
        bean.setTran(true);
        // Any position other than Bangkok, including out-of-range values, selects the Ruili
        // preset.
        if (position == FROM_CITY_POS_THAILAND_BANGKOK) {
            applyFromCity(bean,
                    THAILAND_FROM_CITY_ID,
                    THAILAND_FROM_REGION_ID,
                    THAILAND_FROM_CITY_NAME,
                    THAILAND_FROM_REGION_NAME);
            return;
        }
        applyFromCity(bean,
                CHINA_FROM_CITY_ID,
                CHINA_FROM_REGION_ID,
                CHINA_FROM_CITY_NAME,
                CHINA_FROM_REGION_NAME);
    }

    public static int getFromCityOptionPosition(SearchOrderBean bean) {
        // A null bean or any city id other than the Thai one maps to the Ruili position, even when
        // no origin is set.
        if (bean == null || !THAILAND_FROM_CITY_ID.equals(bean.getFromCityId())) {
            return FROM_CITY_POS_CHINA_RUILI;
        }
        return FROM_CITY_POS_THAILAND_BANGKOK;
    }

    public static String getFromCityOptionText(int position) {
        if (position == FROM_CITY_POS_THAILAND_BANGKOK) {
            return THAILAND_FROM_CITY_NAME + "-" + THAILAND_FROM_REGION_NAME;
        }
        return CHINA_FROM_CITY_NAME + "-" + CHINA_FROM_REGION_NAME;
    }

    public static String getSelectedFromCityText(SearchOrderBean bean) {
        // Known ids map to the fixed preset text; an unknown id falls back to the bean's own
        // names. They are joined with a dash when both are present, otherwise the city name is
        // returned alone and may be null or empty.
        if (bean == null || TextUtils.isEmpty(bean.getFromCityId())) {
            return "";
        }
        if (THAILAND_FROM_CITY_ID.equals(bean.getFromCityId())) {
            return getFromCityOptionText(FROM_CITY_POS_THAILAND_BANGKOK);
        }
        if (CHINA_FROM_CITY_ID.equals(bean.getFromCityId())) {
            return getFromCityOptionText(FROM_CITY_POS_CHINA_RUILI);
        }
        if (!TextUtils.isEmpty(bean.getFromCityName()) && !TextUtils.isEmpty(bean.getFromRegionName())) {
            return bean.getFromCityName() + "-" + bean.getFromRegionName();
        }
        return bean.getFromCityName();
    }

    private static void applyFromCity(SearchOrderBean bean,
                                      String cityId,
                                      String regionId,
                                      String cityName,
                                      String regionName) {
        bean.setFromCityId(cityId);
        bean.setFromRegionId(regionId);
        bean.setFromCityName(cityName);
        bean.setFromRegionName(regionName);
    }

    private static void clampTranTimeRange(SearchOrderBean bean) {
        Calendar minDate = getTranMinDate();
        Calendar maxDate = getTranMaxDate();
        // Both bounds are clamped into the window from two years ago to today; e.g. a start three
        // years back becomes midnight two years back, and an end dated tomorrow becomes today.
        Calendar start = clampDate(bean.getStartTime(), minDate, maxDate);
        Calendar end = clampDate(bean.getEndTime(), minDate, maxDate);
        if (start != null) {
            clearToDayStart(start);
            bean.setStartTime(start);
        }
        if (end != null) {
            // The clamped end is at midnight, so it is pushed to 23:59:59 to keep the whole last
            // day.
            clearToDayEnd(end);
            bean.setEndTime(end);
        }
        // If the start still lies after the end, the start is reset to midnight of the end's day,
        // giving a single-day range.
        if (bean.getStartTime() != null
                && bean.getEndTime() != null
                && bean.getStartTime().after(bean.getEndTime())) {
            Calendar correctedStart = cloneCalendar(bean.getEndTime());
            clearToDayStart(correctedStart);
            bean.setStartTime(correctedStart);
        }
    }

    private static Calendar cloneCalendar(Calendar calendar) {
        // Copies only the instant into a Calendar for the default zone and locale, so the source's
        // zone is not carried over.
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(calendar.getTimeInMillis());
        return target;
    }

    private static void clearToDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static void clearToDayEnd(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Milliseconds are set to 0, so the end bound is 999 ms short of the next midnight.
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
