// Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView 4.1.x), which is not available here.
package com.contrarywind.interfaces;

/** An item that supplies its own text for a wheel. */
public interface IPickerViewData {
    String getPickerViewText();
}
