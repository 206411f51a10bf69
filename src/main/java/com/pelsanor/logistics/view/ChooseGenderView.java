/*
 * Shows a single-wheel picker of three localized gender labels and reports the chosen index and
 * label. The constructor builds the picker and fills it with the list. showView displays it and
 * registers it with MyApplication. Dismissing it hides the soft keyboard and clears that
 * registration.
 */
package com.pelsanor.logistics.view;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.PickerWindowInsets;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.ArrayList;

public class ChooseGenderView {

    private AppCompatActivity activity;
    private OnChooseItem onChooseItem;
    private OptionsPickerView mOptionsPickerView;

    public ChooseGenderView(AppCompatActivity activity, OnChooseItem onChooseItem) {
        this.activity = activity;
        this.onChooseItem = onChooseItem;
        initPickerView();
    }

    private void initPickerView() {
        // The insertion order fixes the reported positions: 0 is man, 1 is woman and 2 is other.
        ArrayList<String> list = new ArrayList<>();
        list.add(activity.getString(R.string.man));
        list.add(activity.getString(R.string.woman));
        list.add(activity.getString(R.string.other));
        // Only options1 matters because there is a single list. It indexes the same list that the
        // wheel displays.
        mOptionsPickerView = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            mOptionsPickerView.dismiss();
            if (onChooseItem != null) {
                onChooseItem.chooseItem(options1, list.get(options1));
            }
        })
                .setLayoutRes(R.layout.pickerview_gender_options, iv -> {
                    TextView closeView = iv.findViewById(R.id.close_iv);
                    TextView addView = iv.findViewById(R.id.tv_add);
                    closeView.setOnClickListener(v -> mOptionsPickerView.dismiss());
                    // returnData triggers the select callback above, which dismisses the picker
                    // and reports the choice.
                    addView.setOnClickListener(v -> mOptionsPickerView.returnData());
                })
                .setLineSpacingMultiplier(2.5f) // 设置两个轮之间的距离
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_0f1621))
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setTextColorOut(ContextCompat.getColor(activity, R.color.color_0f1621))
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_ffd10a))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        
        // 应用窗口 Insets
        PickerWindowInsets.apply(activity, mOptionsPickerView);
        // The wheel data is set after build() and before any show, so the first display already
        // has the three items.
        mOptionsPickerView.setPicker(list);
        mOptionsPickerView.setOnDismissListener(dialog -> {
            // The keyboard is hidden on every dismissal, whether the picker was closed or
            // confirmed.
            KeyboardUtils.hideSoftInput(activity);
            MyApplication.clearPickerView();
        });
    }

    public void showView() {
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
            MyApplication.setPickerView(mOptionsPickerView);
        }
    }

    public interface OnChooseItem {
        void chooseItem(int position, String item);
    }
}
