// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView 4.1.x), which is not available here.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date/time wheels (ids year, month, day, hour, min, second in the custom layout) for the fields
 * that setType switches on. Year, month and day stay inside the range from setRangDate; the day
 * wheel follows the length of the chosen month.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** First value of each wheel (month as a Calendar month, 0-based). */
    private final int[] firstValue = new int[6];
    private final Calendar start;
    private final Calendar end;
    /** The chosen date; fields without a wheel keep the value of setDate. */
    private final Calendar selected;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2100);
        selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clampToRange();
        for (int i = 0; i < 6; i++) {
            WheelView wheel = findWheel(IDS[i]);
            if (wheel == null) {
                continue;
            }
            if (!options.type[i]) {
                wheel.setVisibility(View.GONE);
                continue;
            }
            wheels[i] = wheel;
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                // The day is kept, cut to the new month's length (31 Jan -> Feb gives 28/29 Feb).
                int day = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(FIELDS[field], firstValue[field] + index);
                if (field != 2) {
                    selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                refresh();
            });
        }
        refresh();
        if (options.customListener != null) {
            options.customListener.customLayout(customView);
        }
    }

    /** Selects this date, kept inside the range. */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    /** Hands the chosen date to the select listener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }

    /** Rebuilds every wheel for the current selection. */
    private void refresh() {
        clampToRange();
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH);
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH);
        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        fill(1, firstYear ? start.get(Calendar.MONTH) : 0, lastYear ? end.get(Calendar.MONTH) : 11);
        fill(2, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23);
        fill(4, 0, 59);
        fill(5, 0, 59);
    }

    private void fill(int i, int from, int to) {
        firstValue[i] = from;
        WheelView wheel = wheels[i];
        if (wheel == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            int shown = i == 1 ? v + 1 : v;
            labels.add(i == 0 ? String.valueOf(shown) : String.format(Locale.US, "%02d", shown));
        }
        wheel.setAdapter(new ArrayWheelAdapter<>(labels));
        wheel.setCurrentItem(selected.get(FIELDS[i]) - from);
    }

    private void clampToRange() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }
}
