// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView 4.1.x), which is not available here.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the chosen indexes of an options picker when it returns its data. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
