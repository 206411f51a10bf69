// Stand-in for com.contrarywind.adapter.WheelAdapter (Android-PickerView 4.1.x), which is not available here.
package com.contrarywind.adapter;

/** Items of a {@link com.contrarywind.view.WheelView}. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
