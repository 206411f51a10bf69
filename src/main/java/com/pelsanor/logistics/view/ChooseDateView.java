/*
 * Builds a year-month-day picker once, in the constructor, and reports the confirmed Date through
 * OnChooseItem. The constructor copies the three calendars before initView reads them, and
 * initView uses them to set the selectable range and the starting date. showView displays the
 * picker and registers it with MyApplication. Every dismissal clears that registration. In dialog
 * mode, the dialog window is stretched to full width, pinned to the bottom and given a slide
 * animation.
 */
package com.pelsanor.logistics.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class ChooseDateView {

    private final AppCompatActivity activity;
    private final OnChooseItem onChooseItem;

    /**
     * These are private copies made by cloneCalendar, so later changes to the caller's Calendar
     * objects do not move the range or the preset date. Any of them may be null.
     */
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar selectedDate;

    private boolean isDialog;
    private boolean isBlue;
    private TimePickerView mOptionsPickerView;

    /**
     * initView must run last, because it reads the copied calendars and the two flags set above.
     */
    public ChooseDateView(AppCompatActivity activity, Calendar startDate, Calendar endDate, Calendar selectedDate,
                          OnChooseItem onChooseItem, boolean isDialog, boolean isBlue) {
        this.activity = activity;
        this.startDate = cloneCalendar(startDate);
        this.endDate = cloneCalendar(endDate);
        this.selectedDate = cloneCalendar(selectedDate);
        this.onChooseItem = onChooseItem;
        this.isDialog = isDialog;
        this.isBlue = isBlue;
        initView();
    }

    private void initView() {
        // The fallback order is selectedDate, then a copy of endDate, then the current time. For
        // example, with selectedDate null and an end date set, the wheels open on the end date.
        Calendar initialSelectedDate = getDefaultDate();
        // The lambda reads mOptionsPickerView when a date is confirmed, and by then build() has
        // assigned it. The picker is dismissed before the date is passed on.
        mOptionsPickerView = new TimePickerBuilder(activity, (date, v) -> {
            mOptionsPickerView.dismiss();
            if (onChooseItem != null) {
                onChooseItem.chooseItem(date);
            }
        })
                .setLayoutRes(R.layout.pickerview_date_options, iv -> {
                    ImageView closeView = iv.findViewById(R.id.close_iv);
                    TextView addView = iv.findViewById(R.id.tv_add);
                    LinearLayout bgLl = iv.findViewById(R.id.bg_ll);
                    // isBlue only restyles the confirm button. Otherwise the layout's own styling
                    // is kept.
                    if (isBlue) {
                        addView.setBackground(ContextCompat.getDrawable(activity, R.drawable.ripple_60dp_414ea6));
                        addView.setTextColor(ContextCompat.getColor(activity, R.color.color_f2f2f7));
                    }
                    closeView.setOnClickListener(v -> mOptionsPickerView.dismiss());
                    // returnData fires the select callback above, which dismisses the picker and
                    // reports the date.
                    addView.setOnClickListener(v -> mOptionsPickerView.returnData());
                    // The empty listener makes the panel clickable, so taps on it are consumed
                    // here instead of passing to whatever lies beneath.
                    bgLl.setOnClickListener(v -> {
                    });
                })
                .setContentTextSize(15) // 设置滚轮字体大小
                .setLineSpacingMultiplier(2.5f) // 设置两个轮之间的距离
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_000000))
                .setTextColorOut(ContextCompat.getColor(activity, R.color.color_a8a8a8))
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_d8d8d8))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, true, false, false, false}) // 设置需要显示的日期控件
                .setRangDate(startDate, endDate) // 设置可选日期区间
                .setDate(initialSelectedDate) // 设置默认选中日期
                .isDialog(isDialog) // 是否以对话框形式显示
                .build();
        
        // 应用窗口 Insets
        PickerWindowInsets.apply(activity, mOptionsPickerView);
        // This runs for every way of closing the picker, undoing the registration done in
        // showView.
        mOptionsPickerView.setOnDismissListener(dialog -> MyApplication.clearPickerView());

        if (isDialog) {
            Dialog mDialog = mOptionsPickerView.getDialog();
            // getDialog can be null, so the window tweaks are skipped in that case.
            if (mDialog != null) {
                // The cast assumes the container's parent is a FrameLayout. Zero side margins
                // together with MATCH_PARENT width let the sheet span the full screen width.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mOptionsPickerView.getDialogContainerLayout()
                        .getLayoutParams();

                params.leftMargin = 0;
                params.rightMargin = 0;
                mOptionsPickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION); // 类型
                    dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); // 设置输入法显示模式
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.windowAnimations = com.bigkoo.pickerview.R.style.picker_view_slide_anim;
                    // Bottom gravity combined with the slide animation makes the picker rise from
                    // the screen's lower edge.
                    lp.gravity = Gravity.BOTTOM;
                    dialogWindow.setAttributes(lp);
                }
            }
        }
    }

    private Calendar getDefaultDate() {
        if (selectedDate != null) {
            return selectedDate;
        }
        if (endDate != null) {
            return cloneCalendar(endDate);
        }
        return Calendar.getInstance();
    }

    /**
     * The copy is a new Calendar in the default time zone, set to the same instant. Null input
     * stays null.
     */
    private Calendar cloneCalendar(Calendar source) {
        if (source == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(source.getTimeInMillis());
        return calendar;
    }
    
    /**
     * Registering the picker lets the application reach it while it is open.
     */
    public void showView() {
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
            MyApplication.setPickerView(mOptionsPickerView);
        }
    }

    public interface OnChooseItem {
        void chooseItem(Date date);
    }
}
