/*
 * Builds a two-wheel picker: the first wheel lists collection days and the second lists the time
 * slots for that day, and the chosen day entry is returned with a computed start timestamp.
 * Construction first turns the shift list into display strings. It then builds one day entry per
 * requested day offset, keeping for today only the slots that have not yet ended, and optionally
 * appends an "undecided" entry last. Only after that is the picker built. Three header texts
 * (date, time and AM/PM label) are filled once by `initView` and then kept in sync by the
 * wheel-change listener. A previously chosen bean passed to the first constructor preselects both
 * wheels.
 */
package com.pelsanor.logistics.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.CollectTimeShiftsBean;
import com.pelsanor.logistics.bean.ReservationTimePickBean;
import com.pelsanor.logistics.utils.PickerWindowInsets;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReservationTimeView {

    private final AppCompatActivity activity;
    private final OnChooseItem onChooseItem;
    private List<ReservationTimePickBean> timePickBeans;
    /**
     * Second-wheel data: one list per day entry, in the same order as `timePickBeans`, so
     * `options1` indexes both lists.
     */
    private List<List<ReservationTimePickBean.TimeSlotBean>> timePickSecBeans;
    /**
     * Set only by the first constructor. `initView` reads it to fill the header, and
     * `initPickerView` nulls it after restoring the wheel positions.
     */
    private ReservationTimePickBean timePickBean;
    private OptionsPickerView mOptionsPickerView;
    /**
     * Base time in milliseconds for every day calculation. A non-numeric string makes the
     * constructor throw `NumberFormatException`.
     */
    private long currentTimestamp;
    private LinearLayout containerLl;
    private TextView timeTv;
    private TextView dateTv;
    private TextView morningAfternoonTv;
    private TextView cancelTv;
    private TextView confirmTv;
    /**
     * 是否显示未确定
     */
    private boolean isShowUncertain = true;

    /**
     * item 位置
     */
    private int mPosition;

    /**
     * Used to reopen the picker with an earlier choice. `isShowUncertain` keeps its default of
     * true here.
     */
    public ReservationTimeView(AppCompatActivity activity, ReservationTimePickBean timePickBean, List<CollectTimeShiftsBean> collectTimeShiftsBeans,
                               List<String> nCollectionDay, String currentTimestamp, OnChooseItem onChooseItem) {
        this.activity = activity;
        this.onChooseItem = onChooseItem;
        this.timePickBean = timePickBean;
        this.currentTimestamp = Long.parseLong(currentTimestamp);
        initData(collectTimeShiftsBeans, nCollectionDay);
        initPickerView();
    }

    /**
     * @param collectTimeShiftsBeans 可以选择的时间点
     * @param nCollectionDay         可以选择的天
     * @param isShowUncertain        是否显示未确定
     * @param currentTimestamp       当前时间 毫秒值
     */
    public ReservationTimeView(AppCompatActivity activity, List<CollectTimeShiftsBean> collectTimeShiftsBeans,
                               List<String> nCollectionDay, boolean isShowUncertain, String currentTimestamp, OnChooseItem onChooseItem) {
        this.activity = activity;
        this.onChooseItem = onChooseItem;
        this.isShowUncertain = isShowUncertain;
        this.currentTimestamp = Long.parseLong(currentTimestamp);
        initData(collectTimeShiftsBeans, nCollectionDay);
        mPosition = 0;
        initPickerView();
    }

    /**
     * 初始化显示数据
     *
     * @param collectTimeShiftsBeans 可显示的时间
     * @param nCollectionDay         可显示的天
     */
    private void initData(List<CollectTimeShiftsBean> collectTimeShiftsBeans, List<String> nCollectionDay) {
        // 转换收货时间
        for (CollectTimeShiftsBean timeShiftsBean : collectTimeShiftsBeans) {
            // The setters in this loop modify the caller's shift beans in place. A null
            // `dayAndNight` throws `NullPointerException` at the `equals` call.
            String time;
            // Only the exact "AM" counts as morning. Every other value is shown on a 12-hour clock
            // by subtracting 12 from hours after 12, so 14:30-17:00 becomes "2:30-5:00".
            if (timeShiftsBean.getDayAndNight().equals("AM")) {
                timeShiftsBean.setZhAmOrPm(activity.getString(R.string.morning));
                time = timeShiftsBean.getStartTimeHour() + ":" + timeShiftsBean.getStartTimeMinuteString() + "-" +
                        timeShiftsBean.getEndTimeHour() + ":" + timeShiftsBean.getEndTimeMinuteString();
            } else {
                timeShiftsBean.setZhAmOrPm(activity.getString(R.string.in_the_afternoon));
                time = (timeShiftsBean.getStartTimeHour() > 12 ? timeShiftsBean.getStartTimeHour() - 12 : timeShiftsBean.getStartTimeHour()) + ":" + timeShiftsBean.getStartTimeMinuteString() + "-" +
                        (timeShiftsBean.getEndTimeHour() > 12 ? timeShiftsBean.getEndTimeHour() - 12 : timeShiftsBean.getEndTimeHour()) + ":" + timeShiftsBean.getEndTimeMinuteString();
            }
            timeShiftsBean.setReturnString(time);
            // `returnString` is the bare range shown in the header. `showString` appends the raw
            // code, for example "2:30-5:00   PM".
            timeShiftsBean.setShowString(time + "   " + timeShiftsBean.getDayAndNight());
        }

        timePickBeans = new ArrayList<>();
        for (String s : nCollectionDay) {
            // Each string is a day offset from `currentTimestamp`, and the list's order becomes
            // the first wheel's order. "0", "1" and "2" get named labels, while any other number
            // gets a formatted date; a non-numeric value throws in `parseInt`.
            switch (s) {
                case "0": {
                    // 今天
                    // 当前时间
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(currentTimestamp);
                    // 时
                    int hour = instance.get(Calendar.HOUR_OF_DAY);
                    // 分
                    int minute = instance.get(Calendar.MINUTE);

                    List<CollectTimeShiftsBean> toTimeShiftsBeans = new ArrayList<>();
                    // 今天可显示的时间段
                    for (int i = 0; i < collectTimeShiftsBeans.size(); i++) {
                        // `HOUR_OF_DAY` is 0 to 23 and is compared against the slot end. For
                        // example, at 14:40 a slot ending 15:00 is kept, one ending 14:40 is kept,
                        // and one ending 14:30 is dropped.
                        if (hour < collectTimeShiftsBeans.get(i).getEndTimeHour()) {
                            toTimeShiftsBeans.add(collectTimeShiftsBeans.get(i));
                        } else if (hour == collectTimeShiftsBeans.get(i).getEndTimeHour() && minute <= collectTimeShiftsBeans.get(i).getEndTimeMinute()) {
                            toTimeShiftsBeans.add(collectTimeShiftsBeans.get(i));
                        }
                    }
                    // If no slot remains, today is left out entirely, so every later entry moves
                    // up one wheel position.
                    if (toTimeShiftsBeans.size() > 0) {
                        ReservationTimePickBean timePickBean = new ReservationTimePickBean();
                        timePickBean.setCollectTimeShiftsBeanList(toTimeShiftsBeans);
                        timePickBean.setText(activity.getString(R.string.today_text));
                        timePickBean.setType(0);
                        // Today's calendar still carries the current time of day; the confirm
                        // handler overwrites the hour and minute.
                        timePickBean.setCalendar(instance);
                        timePickBeans.add(timePickBean);
                    }
                }
                break;
                case "1": {
                    // 明天
                    ReservationTimePickBean timePickBean = new ReservationTimePickBean();
                    timePickBean.setType(1);
                    timePickBean.setText(activity.getString(R.string.tomorrow));
                    // Every non-today entry shares the same shift list instance.
                    timePickBean.setCollectTimeShiftsBeanList(collectTimeShiftsBeans);
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(currentTimestamp);
                    // `Calendar.add` rolls across month and year boundaries, so adding 1 to Jan 31
                    // gives Feb 1.
                    instance.add(Calendar.DATE, Integer.parseInt(s));
                    timePickBean.setCalendar(instance);
                    timePickBeans.add(timePickBean);
                }
                break;
                case "2": {
                    // 后天
                    ReservationTimePickBean timePickBean = new ReservationTimePickBean();
                    timePickBean.setType(2);
                    timePickBean.setText(activity.getString(R.string.the_day_after_tomorrow));
                    timePickBean.setCollectTimeShiftsBeanList(collectTimeShiftsBeans);
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(currentTimestamp);
                    instance.add(Calendar.DATE, Integer.parseInt(s));
                    timePickBean.setCalendar(instance);
                    timePickBeans.add(timePickBean);
                }
                break;
                default: {
                    ReservationTimePickBean timePickBean = new ReservationTimePickBean();
                    // Type 4 marks an offset of three or more days, or any offset other than 0, 1
                    // and 2.
                    timePickBean.setType(4);
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(currentTimestamp);
                    instance.add(Calendar.DATE, Integer.parseInt(s));
                    timePickBean.setCalendar(instance);
                    timePickBean.setText(TimeUtils.longToStringDMY(instance.getTimeInMillis()));
                    timePickBean.setCollectTimeShiftsBeanList(collectTimeShiftsBeans);
                    timePickBeans.add(timePickBean);
                }
                break;
            }
        }

        // The "undecided" entry, type 3, gets no calendar and no shift list, only a one-item slot
        // list. It is always appended last.
        if (isShowUncertain) {
            ReservationTimePickBean timePickBean = new ReservationTimePickBean();
            timePickBean.setType(3);
            timePickBean.setText(activity.getString(R.string.undecided_time));
            List<ReservationTimePickBean.TimeSlotBean> timeSlotBeans = new ArrayList<>();
            timeSlotBeans.add(new ReservationTimePickBean.TimeSlotBean(activity.getString(R.string.unprepared_goods)));
            timePickBean.setTimeSlotList(timeSlotBeans);
            timePickBeans.add(timePickBean);
        }

        timePickSecBeans = new ArrayList<>();
        for (ReservationTimePickBean timePickBean : timePickBeans) {
            timePickSecBeans.add(timePickBean.getTimeSlotList());
        }
    }

    private void initPickerView() {
        mOptionsPickerView = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            mOptionsPickerView.dismiss();
            if (onChooseItem != null) {
                // options1：第一个滚轮选择的位置，options2：第二个滚轮选择的位置，options3：第三个滚轮选择的位置，v：显示 view
                ReservationTimePickBean timePickBean = timePickBeans.get(options1);
                // For dated entries, the calendar is set to the chosen slot's start with seconds
                // and milliseconds zeroed. For example, tomorrow with a 14:30 slot gives tomorrow
                // 14:30:00.000. Type 3 gets no timestamp.
                if (timePickBean.getType() != 3) {
                    Calendar calendar = timePickBean.getCalendar();
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    calendar.set(Calendar.HOUR_OF_DAY, timePickBean.getCollectTimeShiftsBeanList().get(options2).getStartTimeHour());
                    calendar.set(Calendar.MINUTE, timePickBean.getCollectTimeShiftsBeanList().get(options2).getStartTimeMinute());
                    timePickBean.setTimeStamp(calendar.getTimeInMillis());
                }
                // The indices are stored on the bean so that passing it back into the first
                // constructor restores both wheels.
                timePickBean.setChooseOneIndex(options1);
                timePickBean.setChooseItemPos(options2);

                // The callback receives the same bean instance held in `timePickBeans`, not a copy
                // created here.
                onChooseItem.chooseItem(timePickBean);
            }
        })
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    // 滚轮切换时同步顶部显示
                    if (timePickBeans.get(options1).getType() == 3) {
                        dateTv.setText("");
                        timeTv.setText(timePickBeans.get(options1).getText());
                        morningAfternoonTv.setText("");
                    } else {
                        dateTv.setText(timePickBeans.get(options1).getText());
                        timeTv.setText(timePickBeans.get(options1).getCollectTimeShiftsBeanList().get(options2).getReturnString());
                        morningAfternoonTv.setText(timePickBeans.get(options1).getCollectTimeShiftsBeanList().get(options2).getZhAmOrPm());
                    }
                })
                .setLayoutRes(R.layout.pickerview_reservation_time_options, this::initView)
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_0f1621))
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setContentTextSize(14)
                .setOutSideCancelable(false)
                .setTextColorOut(ContextCompat.getColor(activity, R.color.color_6c6b6b))
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_ffd10a))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content)) //非activity根布局
                .build();

        PickerWindowInsets.apply(activity, mOptionsPickerView);

        mOptionsPickerView.setPicker(timePickBeans, timePickSecBeans);

        // Any exception from restoring the saved indices is printed and swallowed, leaving the
        // wheels at their default position.
        try {
            if (timePickBean != null) {
                // 选中回显
                mOptionsPickerView.setSelectOptions(timePickBean.getChooseOneIndex(), timePickBean.getChooseItemPos());
                // Cleared so the restore happens only once for this instance.
                timePickBean = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Only hides the keyboard; this picker is not registered with `MyApplication`.
        mOptionsPickerView.setOnDismissListener(o -> {
            KeyboardUtils.hideSoftInput(activity);
        });
    }

    private void initView(View customInflate) {
        // 时间
        timeTv = customInflate.findViewById(R.id.timeTv);
        // 日期
        dateTv = customInflate.findViewById(R.id.dateTv);
        // 上午 下午
        morningAfternoonTv = customInflate.findViewById(R.id.morningAfternoonTv);
        // 取消
        cancelTv = customInflate.findViewById(R.id.cancelTv);
        // 确定
        confirmTv = customInflate.findViewById(R.id.confirmTv);

        // 设置初始值
        if (timePickBean != null) {
            // 不为空，选中以前选中的
            mPosition = timePickBean.getChooseOneIndex();
            // 是否是未知
            if (timePickBean.getType() == 3) {
                // A saved "undecided" choice shows its label in the time field and blanks the
                // other two.
                dateTv.setText("");
                timeTv.setText(timePickBean.getText());
                morningAfternoonTv.setText("");
            } else {
                dateTv.setText(timePickBean.getText());
                // The date text comes from the saved bean, while the slots come from the current
                // entry at the saved index. An empty list blanks the time, and a saved slot index
                // beyond the list falls back to the first slot. For example, a saved index of 3
                // against a list of 2 slots shows slot 0.
                if (timePickBeans.get(mPosition).getCollectTimeShiftsBeanList().isEmpty()) {
                    timeTv.setText("");
                    morningAfternoonTv.setText("");
                } else if (timePickBeans.get(mPosition).getCollectTimeShiftsBeanList().size() > timePickBean.getChooseItemPos()) {
                    timeTv.setText(timePickBeans.get(mPosition).getCollectTimeShiftsBeanList().get(timePickBean.getChooseItemPos()).getReturnString());
                    morningAfternoonTv.setText(timePickBeans.get(mPosition).getCollectTimeShiftsBeanList().get(timePickBean.getChooseItemPos()).getZhAmOrPm());
                } else {
                    timeTv.setText(timePickBeans.get(mPosition).getCollectTimeShiftsBeanList().get(0).getReturnString());
                    morningAfternoonTv.setText(timePickBeans.get(mPosition).getCollectTimeShiftsBeanList().get(0).getZhAmOrPm());
                }
            }
        } else if (!timePickBeans.isEmpty()) {
            // 为空，默认选中第一个
            // 是否是未知
            if (timePickBeans.get(0).getType() == 3) {
                // With no saved choice, the header shows the first entry and its first slot,
                // matching the wheels' default position.
                dateTv.setText("");
                timeTv.setText(timePickBeans.get(0).getText());
                morningAfternoonTv.setText("");
            } else {
                dateTv.setText(timePickBeans.get(0).getText());
                if (!timePickBeans.get(0).getCollectTimeShiftsBeanList().isEmpty()) {
                    timeTv.setText(timePickBeans.get(0).getCollectTimeShiftsBeanList().get(0).getReturnString());
                    morningAfternoonTv.setText(timePickBeans.get(0).getCollectTimeShiftsBeanList().get(0).getZhAmOrPm());
                }
            }
        }


        cancelTv.setOnClickListener(v -> mOptionsPickerView.dismiss());
        // Confirm goes through `returnData`, which delivers the current wheel positions to the
        // selection lambda built in `initPickerView`.
        confirmTv.setOnClickListener(v -> {
            mOptionsPickerView.returnData();
        });
    }


    public void showView() {
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
        }
    }

    public interface OnChooseItem {
        void chooseItem(ReservationTimePickBean timePickBean);
    }

}
