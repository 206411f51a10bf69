// Stand-in for com.bigkoo.pickerview.listener.OnDismissListener (Android-PickerView 4.1.x), which is not available here.
package com.bigkoo.pickerview.listener;

/** Called with the picker after it is dismissed. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
