// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView 4.1.x), which is not available here.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the chosen date of a time picker when it returns its data. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
