// Stand-in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView 4.1.x), which is not available here.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Settings collected by the builders; null or 0 means "not set". */
public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public boolean isDialog;
    public boolean outSideCancelable = true;
    /**
     * The library gives text size, line spacing and colours default values; here null or 0 leaves
     * the wheel with NumberPicker's own look.
     */
    public Integer textColorCenter;
    public Integer textColorOut;
    public Integer dividerColor;
    public float lineSpacingMultiplier;
    public int textSizeContent;
    public Typeface typeface;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
