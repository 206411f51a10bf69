// Stand-in for com.contrarywind.listener.OnItemSelectedListener (Android-PickerView 4.1.x), which is not available here.
package com.contrarywind.listener;

/** Called when the user moves a wheel to another item. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
