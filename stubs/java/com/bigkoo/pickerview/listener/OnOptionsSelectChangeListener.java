// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener (Android-PickerView 4.1.x), which is not available here.
package com.bigkoo.pickerview.listener;

/** Called with the current indexes whenever the user moves a wheel of an options picker. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
