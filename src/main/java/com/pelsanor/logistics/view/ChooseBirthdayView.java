/*
 * Builds a year-month-day date picker with a custom layout and passes the confirmed Date to
 * OnChooseItem. Its range runs from the first day of 1900 to the current day, with the current day
 * selected at start. showView shows the picker and records it in MyApplication, and any dismissal
 * clears that record.
 */
package com.pelsanor.logistics.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.PickerWindowInsets;

import java.util.Calendar;
import java.util.Date;

public class ChooseBirthdayView {

    private AppCompatActivity activity;
    private TimePickerView mOptionsPickerView;
    private OnChooseItem onChooseItem;

    public ChooseBirthdayView(AppCompatActivity activity, OnChooseItem onChooseItem){
        this.activity = activity;
        this.onChooseItem = onChooseItem;
        initView();
    }

    private void initView(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, and endDate receives month unchanged, so it lands on the
        // current day. Both range calendars keep the current time of day, because set only
        // replaces year, month and day.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, day);

        // Confirm calls returnData, which fires this callback with the picked date; the callback
        // dismisses first, then reports. The type array below shows only the year, month and day
        // columns.
        mOptionsPickerView = new TimePickerBuilder(activity, (date, v) -> {
            mOptionsPickerView.dismiss();
            if(onChooseItem != null) {
                onChooseItem.chooseItem(date);
            }
        }).setLayoutRes(R.layout.pickerview_birthday_options, v -> {

            TextView tv_cancel = v.findViewById(R.id.close_iv);
            TextView tv_confirm = v.findViewById(R.id.tv_add);
            LinearLayout bgView = v.findViewById(R.id.bg_ll);
            tv_cancel.setOnClickListener(v1 -> mOptionsPickerView.dismiss());
            tv_confirm.setOnClickListener(v12 -> mOptionsPickerView.returnData());
            // The empty handler makes the background clickable, so taps on it are consumed there
            // and do nothing.
            bgView.setOnClickListener(v13 -> {

            });
        })
                .setContentTextSize(14)
                .setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(ContextCompat.getColor(activity,R.color.color_0f1621))
                .setTextColorOut(ContextCompat.getColor(activity,R.color.color_a8a8a8))
                .setDividerColor(ContextCompat.getColor(activity,R.color.color_ffd10a))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate,endDate)
                .setDate(endDate)
                .build();

        PickerWindowInsets.apply(activity,mOptionsPickerView);
        mOptionsPickerView.setOnDismissListener(o -> MyApplication.clearPickerView());
    }

    /**
     * Does nothing if the picker is null. Otherwise it shows the picker and records it in
     * MyApplication until a dismissal clears it.
     */
    public void showView(){
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
            //记录显示的view
            MyApplication.setPickerView(mOptionsPickerView);
        }
    }

    public interface OnChooseItem{
        void chooseItem(Date date);
    }
}
