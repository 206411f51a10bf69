// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView 4.1.x), which is not available here.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the picker's custom layout once it is inflated. */
public interface CustomListener {
    void customLayout(View v);
}
