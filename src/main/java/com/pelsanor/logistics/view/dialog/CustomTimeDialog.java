/*
 * Bottom dialog wrapping MyCalendarListView for picking a date range. The calendar reports start
 * and end strings through OnDateSelected, and the dialog stores them until save. Three chained
 * constructors add, in turn, a preselected range, min/max bounds with a blue style flag, and a
 * fallback month to scroll to. Save passes both strings to the listener and dismisses only when
 * both are set, otherwise it shows a toast. Reset clears the calendar and the stored pair.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogCustomTimeBinding;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.view.calendar.MyCalendarListView;

import java.util.Calendar;
import java.util.Objects;

public class CustomTimeDialog extends BaseCommonBottomDialog<DialogCustomTimeBinding> {

    /**
     * The latest range reported by the calendar; null before any selection and after reset.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * The bounds are applied only when both are non-null.
     */
    private Calendar mMaxDate;
    private Calendar mMinDate;
    private boolean isBlue;
    private Calendar mStartDateShow;
    private Calendar mEndDateShow;
    /**
     * Month to scroll to when no preselected start is given.
     */
    private Calendar mDefaultShowDate;

    private final OnChooseListener listener;

    public CustomTimeDialog(Context context, Calendar startDateShow, Calendar endDateShow, OnChooseListener listener) {
        super(context);
        this.listener = listener;
        mStartDateShow = startDateShow;
        mEndDateShow = endDateShow;
    }

    /**
     * Each longer constructor delegates to the shorter one and then sets its extra fields, so the
     * longest one fills every field.
     */
    public CustomTimeDialog(Context context, Calendar startDateShow, Calendar endDateShow,Calendar minDate, Calendar maxDate, boolean isBlue, OnChooseListener listener) {
        this(context,startDateShow,endDateShow, listener);
        mMinDate = minDate;
        mMaxDate = maxDate;
        this.isBlue = isBlue;
    }

    public CustomTimeDialog(Context context,Calendar startDateShow,Calendar endDateShow,Calendar minDate, Calendar maxDate,boolean isBlue, Calendar defaultShowDate, OnChooseListener listener){
        this(context,startDateShow,endDateShow,minDate,maxDate,isBlue, listener);
        mDefaultShowDate = defaultShowDate;

    }

    @Override
    protected void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        // A fixed height of 695dp is set on the window attributes; requireNonNull throws if the
        // dialog has no window.
        attributes.height = CurrencyUtils.dp2px(695);
        window.setAttributes(attributes);
        // The blue flag restyles only the save button here, while the calendar receives the flag
        // either way.
        if(isBlue){
            mBinding.saveTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ripple_80dp_414ea6));
            mBinding.saveTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2f2f7));
        }
        mBinding.calendarList.setBlue(isBlue);
        ClickUtils.applySingleDebouncing(mBinding.closeIv, v -> {
            dismiss();
        });
        mBinding.calendarList.setOnDateSelected(new MyCalendarListView.OnDateSelected() {
            @Override
            public void selected ( String startDate, String endDate ) {
                mStartDate = startDate;
                mEndDate = endDate;
            }

            @Override
            public void hasSelect ( boolean isSelect ) {
            }
        });
        // A range with only one bound set is ignored entirely.
        if(mMinDate != null && mMaxDate != null){
            mBinding.calendarList.setDateRange(mMinDate, mMaxDate);
        }
        // Only the start decides whether a preselected range is applied; the end is passed even
        // when it is null.
        if (mStartDateShow != null){
            mBinding.calendarList.setStartAndDate(mStartDateShow,mEndDateShow);
        }
        mBinding.calendarList.scrollToMonth(getDefaultShowCalendar());
        mBinding.resetTv.setOnClickListener(v -> {
            mBinding.calendarList.clearDate();
            mStartDate = null;
            mEndDate = null;
        });
        mBinding.saveTv.setOnClickListener(v -> {
            // A half selection, such as a start without an end, counts as none and shows the
            // toast; the listener is called before dismiss.
            if (mStartDate != null && mEndDate != null) {
                listener.onChooseListener(mStartDate, mEndDate);
                dismiss();
            } else {
                ToastUtils.showShort(R.string.please_choose_date);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_custom_time;
    }

    /**
     * 取得默认显示的日期
     *
     * @return 日历默认滚动月份
     */
    private Calendar getDefaultShowCalendar() {
        // Priority is the preselected start, then the default date, then the current date; for
        // example, with no start but a default date set, the calendar scrolls to the default
        // date's month.
        if (mStartDateShow != null) {
            return mStartDateShow;
        }
        if (mDefaultShowDate != null) {
            return mDefaultShowDate;
        }
        return Calendar.getInstance();
    }

    /**
     * Receives the start and end strings exactly as the calendar reported them.
     */
    public interface OnChooseListener {
        void onChooseListener(String start, String end);
    }

    @Override
    protected int getGravity(){
        return Gravity.BOTTOM;
    }
}
