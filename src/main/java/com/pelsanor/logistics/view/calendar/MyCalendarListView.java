/*
 * Builds a flat list of month headers, blank cells and day items as DateBean objects for a
 * 7-column grid, and turns taps on day items into a start and end date. buildMonths fills the list
 * from minDate and maxDate, or from the last twelve months, and clears any selection, so
 * setDateRange must be called before setStartAndDate. Each selection change runs refreshStates,
 * which recomputes every day's item and sign state and redraws the whole adapter. Only onDayClick
 * reports to OnDateSelected.
 */
package com.pelsanor.logistics.view.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A scrolling list of months (a header row, then the days in a 7-column week grid) for picking a
 * date range: the first tap sets the start, the second the end (a day before the start restarts
 * the range there), the next tap starts over. Days outside the allowed range cannot be picked.
 * Dates are reported as yyyy/MM/dd.
 */
public class MyCalendarListView extends RecyclerView {

    /**
     * Locale.ENGLISH keeps the reported dates in ASCII digits whatever the device locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
    /**
     * One flat list for the adapter: for each month, a header item, leading blank days and one
     * item per day.
     */
    private final ArrayList<DateBean> data = new ArrayList<>();
    private final CalendarAdapter adapter;
    private final GridLayoutManager layoutManager;
    private Calendar minDate;
    private Calendar maxDate;
    /**
     * startBean and endBean are items of data itself, and refreshStates compares them by
     * reference.
     */
    private DateBean startBean;
    private DateBean endBean;
    private OnDateSelected onDateSelected;

    public MyCalendarListView(@NonNull Context context) {
        this(context, null);
    }

    public MyCalendarListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A month header takes all 7 columns, so it sits on its own row; each day takes
                // one column.
                return data.get(position).getItemType() == DateBean.getItemTypeMonth() ? 7 : 1;
            }
        });
        setLayoutManager(layoutManager);
        adapter = new CalendarAdapter(context, data);
        adapter.setOnRecyclerviewItemClick((v, position) -> onDayClick(position));
        setAdapter(adapter);
        buildMonths();
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    public void setBlue(boolean isBlue) {
        adapter.setBlue(isBlue);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the months from min to max; only days in [min, max] can be picked.
     */
    public void setDateRange(Calendar min, Calendar max) {
        // The bounds are cut to midnight so they compare exactly with the day items built from
        // them.
        minDate = startOfDay(min);
        maxDate = startOfDay(max);
        buildMonths();
    }

    /**
     * Preselects a range (end may be null), without reporting it.
     */
    public void setStartAndDate(Calendar start, Calendar end) {
        // A date outside the list or outside the allowed range yields null; without a start, the
        // end is dropped too.
        startBean = start == null ? null : findDay(startOfDay(start));
        endBean = end == null || startBean == null ? null : findDay(startOfDay(end));
        refreshStates();
    }

    public void clearDate() {
        startBean = null;
        endBean = null;
        refreshStates();
    }

    public void scrollToMonth(Calendar calendar) {
        for (int i = 0; i < data.size(); i++) {
            DateBean bean = data.get(i);
            if (bean.getItemType() == DateBean.getItemTypeMonth() && bean.getDate() != null && sameMonth(bean.getDate(), calendar)) {
                // Puts the month header at the top of the list.
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    private void onDayClick(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        DateBean bean = data.get(position);
        if (bean.getItemType() != DateBean.getItemTypeDay() || bean.getDate() == null
                || bean.getItemState() == DateBean.ITEM_STATE_NO_SELECTOR) {
            return;
        }
        // A new range starts on the first tap, on a tap after a complete range, or on a day before
        // the start; otherwise the tap sets the end. Tapping the start day again sets the end to
        // that same day, which is reported as start and end on that date with hasSelect true.
        if (startBean == null || endBean != null || bean.getDate().before(startBean.getDate())) {
            startBean = bean;
            endBean = null;
        } else {
            endBean = bean;
        }
        refreshStates();
        if (onDateSelected != null) {
            onDateSelected.selected(dateFormat.format(startBean.getDate()), endBean == null ? null : dateFormat.format(endBean.getDate()));
            onDateSelected.hasSelect(endBean != null);
        }
    }

    private void refreshStates() {
        // A one-day range, where start and end are the same item, gets no connecting lines.
        boolean range = startBean != null && endBean != null && startBean != endBean;
        for (DateBean bean : data) {
            if (bean.getItemType() != DateBean.getItemTypeDay()) {
                continue;
            }
            bean.setSignState(DateBean.ITEM_LINE);
            if (bean.getDate() == null) {
                bean.setItemState(DateBean.ITEM_STATE_NORMAL);
            } else if (!inRange(bean.getDate().getTime())) {
                bean.setItemState(DateBean.ITEM_STATE_NO_SELECTOR);
            } else if (bean == startBean) {
                bean.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
                if (range) {
                    bean.setSignState(DateBean.ITEM_START_LINE);
                }
            } else if (bean == endBean) {
                bean.setItemState(DateBean.ITEM_STATE_END_DATE);
                bean.setSignState(DateBean.ITEM_END_LINE);
            } else if (range && bean.getDate().after(startBean.getDate()) && bean.getDate().before(endBean.getDate())) {
                bean.setItemState(DateBean.ITEM_STATE_SELECTED);
                bean.setSignState(DateBean.ITEM_MIDDLE_LINE);
            } else {
                bean.setItemState(DateBean.ITEM_STATE_NORMAL);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Without a range: the twelve months up to the current one.
     */
    private void buildMonths() {
        // Rebuilding replaces every item, so the old start and end would point at items no longer
        // in the list; the selection is cleared along with them.
        data.clear();
        startBean = null;
        endBean = null;
        Calendar month;
        Calendar last;
        if (minDate != null && maxDate != null) {
            month = (Calendar) minDate.clone();
            last = (Calendar) maxDate.clone();
        } else {
            // With no range, the list runs from the first of the month eleven months back up to
            // today. Days after today in the current month are still pickable, because inRange
            // then accepts every day.
            last = startOfDay(Calendar.getInstance());
            month = (Calendar) last.clone();
            month.add(Calendar.MONTH, -11);
        }
        // Starting on the 1st means the loop's !after(last) test includes last's month: min 15
        // March and max 10 May build March, April and May, then the loop stops at 1 June.
        month.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        while (!month.after(last)) {
            DateBean header = new DateBean();
            header.setItemType(DateBean.getItemTypeMonth());
            header.setDate(month.getTime());
            header.setMonthStr(monthFormat.format(month.getTime()));
            data.add(header);
            // The grid is Sunday-first: DAY_OF_WEEK runs from 1 (Sunday) to 7, so a month starting
            // on a Wednesday (4) gets 3 blank cells.
            int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < blanks; i++) {
                DateBean blank = new DateBean();
                blank.setItemType(DateBean.getItemTypeDay());
                blank.setDay("");
                data.add(blank);
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            Calendar day = (Calendar) month.clone();
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                DateBean bean = new DateBean();
                bean.setItemType(DateBean.getItemTypeDay());
                // day is a clone of month, whose time fields are already zero, so each date is at
                // midnight.
                bean.setDate(day.getTime());
                bean.setDay(String.valueOf(d));
                data.add(bean);
            }
            month.add(Calendar.MONTH, 1);
        }
        refreshStates();
    }

    private DateBean findDay(Calendar calendar) {
        for (DateBean bean : data) {
            // The times must match to the millisecond, so the argument must first be cut to
            // midnight, as startOfDay does.
            if (bean.getItemType() == DateBean.getItemTypeDay() && bean.getDate() != null
                    && bean.getDate().getTime() == calendar.getTimeInMillis() && inRange(bean.getDate().getTime())) {
                return bean;
            }
        }
        return null;
    }

    private boolean inRange(long time) {
        // A null bound is open, so with no range every day passes.
        return (minDate == null || time >= minDate.getTimeInMillis()) && (maxDate == null || time <= maxDate.getTimeInMillis());
    }

    private static boolean sameMonth(Date date, Calendar calendar) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && c.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, time included, so only year, month and day remain, in the
        // default time zone.
        c.clear();
        c.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return c;
    }

    public interface OnDateSelected {
        /**
         * endDate is null until the range is complete.
         */
        void selected(String startDate, String endDate);

        void hasSelect(boolean isSelect);
    }
}
