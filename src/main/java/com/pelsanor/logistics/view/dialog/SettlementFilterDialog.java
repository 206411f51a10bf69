/*
 * Bottom dialog for filtering settlement records by one of two time types and a date range,
 * returned through OnFilterConfirmListener. Dates are kept as "yyyy-MM-dd" strings and mirrored
 * into day-precision Calendars by refreshCalendar whenever the strings change. Both date views
 * open a CustomTimeDialog whose result is converted back into that format. The selectable range is
 * recomputed on each open as the twelve months up to today, never earlier than the EARLIEST_*
 * constants. Setters may run before or after the views exist; they refresh the UI only once
 * mBinding is set.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogSettlementFilterBinding;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SettlementFilterDialog extends BaseCommonBottomDialog<DialogSettlementFilterBinding> {
    public static final int TIME_TYPE_BILLING_PERIOD = 1;
    public static final int TIME_TYPE_SETTLEMENT = 2;
    /**
     * Lower bound for the picker range; EARLIEST_MONTH follows Calendar's zero-based months.
     */
    private static final int EARLIEST_YEAR = 2026;
    private static final int EARLIEST_MONTH = 0;
    private static final int EARLIEST_DAY = 1;

    public interface OnFilterConfirmListener {
        void onConfirm(int timeType, @Nullable String startTime, @Nullable String endTime);
    }

    private OnFilterConfirmListener onFilterConfirmListener;
    private int timeType = TIME_TYPE_BILLING_PERIOD;
    /**
     * Stored as "yyyy-MM-dd", or null or empty when no bound is chosen; these strings are what
     * onConfirm receives.
     */
    private String startTime;
    private String endTime;
    /**
     * Parsed forms of startTime and endTime, null when the string is empty or not a valid date.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Picker bounds set by refreshChooseRange.
     */
    private Calendar rangeStartCalendar;
    private Calendar rangeEndCalendar;

    public SettlementFilterDialog(@NonNull Context context) {
        super(context);
    }

    public SettlementFilterDialog(@NonNull Context context, int timeType, String startTime, String endTime, OnFilterConfirmListener listener) {
        super(context);
        // Any value other than TIME_TYPE_SETTLEMENT falls back to billing period, so timeType
        // holds only 1 or 2.
        this.timeType = timeType == TIME_TYPE_SETTLEMENT ? TIME_TYPE_SETTLEMENT : TIME_TYPE_BILLING_PERIOD;
        this.startTime = startTime;
        this.endTime = endTime;
        this.onFilterConfirmListener = listener;
        // Calendars are built now so they exist before the picker opens; the views are filled
        // later in initView.
        refreshCalendar();
    }

    @Override
    protected void initView() {
        refreshTimeType();
        refreshChooseRange();
        refreshTimeRange();

        ClickUtils.applySingleDebouncing(mBinding.billingPeriodTimeTv, view -> chooseTimeType(TIME_TYPE_BILLING_PERIOD));
        ClickUtils.applySingleDebouncing(mBinding.settlementTimeTv, view -> chooseTimeType(TIME_TYPE_SETTLEMENT));
        ClickUtils.applySingleDebouncing(mBinding.startTimeTv, view -> showCustomTimeDialog());
        ClickUtils.applySingleDebouncing(mBinding.endTimeTv, view -> showCustomTimeDialog());
        ClickUtils.applySingleDebouncing(mBinding.cancelTv, view -> dismiss());
        ClickUtils.applySingleDebouncing(mBinding.confirmTv, view -> {
            if (onFilterConfirmListener != null) {
                // Sends the current values even if no range was picked, in which case the strings
                // may be null or empty.
                onFilterConfirmListener.onConfirm(timeType, startTime, endTime);
            }
            dismiss();
        });
    }

    public void setOnFilterConfirmListener(OnFilterConfirmListener listener) {
        this.onFilterConfirmListener = listener;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType == TIME_TYPE_SETTLEMENT ? TIME_TYPE_SETTLEMENT : TIME_TYPE_BILLING_PERIOD;
        // mBinding exists only after initView; before that the value is just stored and initView
        // shows it.
        if (mBinding != null) {
            refreshTimeType();
        }
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeRange(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        refreshCalendar();
        if (mBinding != null) {
            refreshTimeRange();
        }
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_settlement_filter;
    }

    private void chooseTimeType(int timeType) {
        this.timeType = timeType;
        refreshTimeType();
    }

    private void refreshTimeType() {
        boolean isBillingPeriod = timeType == TIME_TYPE_BILLING_PERIOD;
        mBinding.billingPeriodTimeTv.setSelected(isBillingPeriod);
        mBinding.settlementTimeTv.setSelected(!isBillingPeriod);
    }

    private void refreshTimeRange() {
        if (TextUtils.isEmpty(startTime)) {
            mBinding.startTimeTv.setText(R.string.settlement_start_time);
        } else {
            mBinding.startTimeTv.setText(formatDate(startTime));
        }

        if (TextUtils.isEmpty(endTime)) {
            mBinding.endTimeTv.setText(R.string.settlement_end_time);
        } else {
            mBinding.endTimeTv.setText(formatDate(endTime));
        }
    }

    private void showCustomTimeDialog() {
        refreshChooseRange();
        // Clamping returns copies, so opening the picker never changes the stored calendars; a
        // stored start older than the range opens at the range start.
        Calendar initialStartCalendar = clampCalendar(startCalendar, rangeStartCalendar, rangeEndCalendar);
        Calendar initialEndCalendar = clampCalendar(endCalendar, rangeStartCalendar, rangeEndCalendar);
        // A start after the end is pulled to the end, so the picker never opens with an inverted
        // range.
        if (initialStartCalendar != null && initialEndCalendar != null && initialStartCalendar.after(initialEndCalendar)) {
            initialStartCalendar = cloneCalendar(initialEndCalendar);
        }

        CustomTimeDialog dialog = new CustomTimeDialog(mContext, initialStartCalendar, initialEndCalendar,
                rangeStartCalendar, rangeEndCalendar, true, (startTime, endTime) -> {
            // The picker returns slash-separated dates; they are turned into the dash form so
            // refreshCalendar can parse them again.
            this.startTime = formatDialogDate(startTime);
            this.endTime = formatDialogDate(endTime);
            refreshCalendar();
            refreshTimeRange();
        });
        dialog.show();
    }

    private void refreshCalendar() {
        startCalendar = stringToCalendar(startTime);
        endCalendar = stringToCalendar(endTime);
    }

    /**
     * Recomputed on each open, so "today" stays current if the dialog is kept around.
     */
    private void refreshChooseRange() {
        Calendar now = Calendar.getInstance();
        clearTime(now);
        rangeEndCalendar = cloneCalendar(now);

        rangeStartCalendar = cloneCalendar(now);
        rangeStartCalendar.add(Calendar.MONTH, -12);

        Calendar earliestCalendar = Calendar.getInstance();
        earliestCalendar.set(EARLIEST_YEAR, EARLIEST_MONTH, EARLIEST_DAY);
        clearTime(earliestCalendar);
        // When twelve months back falls before the earliest date, the range starts at the earliest
        // date instead.
        if (rangeStartCalendar.before(earliestCalendar)) {
            rangeStartCalendar = earliestCalendar;
        }
    }

    private Calendar stringToCalendar(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // Non-lenient parsing rejects impossible values such as month 13 instead of rolling
            // them over; any failure yields null.
            sdf.setLenient(false);
            Date date = sdf.parse(dateStr);
            if (date == null) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            clearTime(calendar);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Returns a copy placed inside min and max; a null bound is not applied and a null input stays
     * null.
     */
    private Calendar clampCalendar(Calendar calendar, Calendar minCalendar, Calendar maxCalendar) {
        if (calendar == null) {
            return null;
        }
        Calendar result = cloneCalendar(calendar);
        if (minCalendar != null && result.before(minCalendar)) {
            return cloneCalendar(minCalendar);
        }
        if (maxCalendar != null && result.after(maxCalendar)) {
            return cloneCalendar(maxCalendar);
        }
        return result;
    }

    private Calendar cloneCalendar(Calendar calendar) {
        Calendar result = Calendar.getInstance();
        // Copies only the instant, into a new instance in the default time zone.
        result.setTimeInMillis(calendar.getTimeInMillis());
        return result;
    }

    /**
     * Zeroing the time makes before and after comparisons work by whole days.
     */
    private void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private String formatDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        return TimeUtils.stringYMDToDMY3(dateStr);
    }

    private String dateToStringYMD(Date date) {
        // Locale.ENGLISH keeps digits and separators fixed regardless of the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return sdf.format(date);
    }

    private String formatDialogDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        try {
            SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            inputSdf.setLenient(false);
            Date date = inputSdf.parse(dateStr);
            if (date == null) {
                return "";
            }
            return dateToStringYMD(date);
        } catch (ParseException e) {
            // If the picker string is not in yyyy/MM/dd form, slashes are swapped for dashes and
            // the rest is kept as given.
            return dateStr.replace("/", "-");
        }
    }
}
