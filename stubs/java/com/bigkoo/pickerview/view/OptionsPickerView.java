// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView 4.1.x), which is not available here.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * One or two linked wheels (ids options1, options2 in the custom layout): the second wheel shows
 * the list that belongs to the first wheel's item.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = findWheel("options1");
        wheel2 = findWheel("options2");
        // The library can link a third wheel; this stub hides it, and returnData and notifyChanged
        // always report 0 for the third index.
        WheelView wheel3 = findWheel("options3");
        if (wheel3 != null) {
            wheel3.setVisibility(View.GONE);
        }
        wheel1.setOnItemSelectedListener(index -> {
            if (options2Items != null) {
                fillSecond(index);
            }
            notifyChanged();
        });
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> notifyChanged());
        }
        if (options.customListener != null) {
            options.customListener.customLayout(customView);
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(0);
        if (wheel2 != null) {
            wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
            if (options2Items != null) {
                fillSecond(0);
                wheel2.setCurrentItem(0);
            }
        }
    }

    public void setSelectOptions(int option1) {
        wheel1.setCurrentItem(option1);
        if (options2Items != null) {
            fillSecond(option1);
        }
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        if (wheel2 != null) {
            wheel2.setCurrentItem(option2);
        }
    }

    /** Hands the current indexes to the select listener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The library passes the clicked view as the last argument; this stub always passes
            // null.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), second(), 0, null);
        }
    }

    private void fillSecond(int first) {
        if (wheel2 != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(first < options2Items.size() ? options2Items.get(first) : null));
        }
    }

    private int second() {
        return wheel2 != null && options2Items != null ? wheel2.getCurrentItem() : 0;
    }

    private void notifyChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(wheel1.getCurrentItem(), second(), 0);
        }
    }
}
