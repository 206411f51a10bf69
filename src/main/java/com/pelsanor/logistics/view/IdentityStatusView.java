/*
 * Shows a wheel picker of plain strings and hands the chosen string to OnChooseItem. The
 * constructor stores the list and listener and calls initPickerView. That method builds the
 * OptionsPickerView with a custom layout whose cancel button and close icon dismiss it and whose
 * confirm button calls returnData, feeds the picker the list, and reshapes the dialog window into
 * a full-width sheet at the bottom. showView displays the picker and registers it with
 * MyApplication.setPickerView, and the dismiss listener hides the soft keyboard and calls
 * MyApplication.clearPickerView.
 */
package com.pelsanor.logistics.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.PickerWindowInsets;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.List;

public class IdentityStatusView {
    private Activity activity;
    private OptionsPickerView mOptionsPickerView;
    private OnChooseItem  onChooseItem;
    /**
     * Never reassigned, so the picker is always built as a dialog.
     */
    private boolean isDialog = true;
    private List<String> data;

    public interface OnChooseItem{
        void chooseItem(String item);
    }

    public IdentityStatusView(Activity activity, List<String> data, OnChooseItem onChooseItem) {
        this.activity = activity;
        this.data = data;
        this.onChooseItem = onChooseItem;
        initPickerView();
    }

    private void initPickerView() {
        // returnData leads here. The picker is dismissed first, then the wheel position indexes
        // the same list passed to setPicker, so position 0 yields the first string. The field is
        // read when the callback runs, after build has assigned it.
        mOptionsPickerView = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            mOptionsPickerView.dismiss();
            if(onChooseItem!=null){
                onChooseItem.chooseItem(data.get(options1));
            }

        }).setLayoutRes(R.layout.pickerview_identity_status_options, v -> {
            TextView cancelTv = v.findViewById(R.id.cancelTv);
            TextView confirmTv = v.findViewById(R.id.confirmTv);
            ImageView closeIv = v.findViewById(R.id.closeIv);
            // The confirm button's text colour and background are set in code on top of the
            // layout.
            confirmTv.setTextColor(ContextCompat.getColor(activity,R.color.color_f2f2f7));
            confirmTv.setBackgroundResource(R.drawable.shape_60dp_414ea6);

            cancelTv.setOnClickListener(v1 -> mOptionsPickerView.dismiss());
            closeIv.setOnClickListener(v1 -> mOptionsPickerView.dismiss());
            confirmTv.setOnClickListener(v1 -> mOptionsPickerView.returnData());

        }).setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(ContextCompat.getColor(activity,R.color.color_0f1621))
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setTextColorOut(ContextCompat.getColor(activity,R.color.color_0f1621))
                .setDividerColor(ContextCompat.getColor(activity,R.color.color_414ea6))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .isDialog(isDialog)
                .build();
        PickerWindowInsets.apply(activity, mOptionsPickerView);
        mOptionsPickerView.setPicker(data);
        mOptionsPickerView.setOnDismissListener(o -> {
            KeyboardUtils.hideSoftInput(activity);
            MyApplication.clearPickerView();
        });
        // Zero side margins plus full-width, wrap-height, bottom-gravity attributes with the
        // library's slide animation make the dialog appear as a sheet along the bottom edge;
        // nothing is changed if the dialog or its window is null.
        if(isDialog){
            Dialog mDialog = mOptionsPickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mOptionsPickerView.getDialogContainerLayout()
                        .getLayoutParams();
                params.leftMargin = 0;
                params.rightMargin = 0;
                mOptionsPickerView.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
                    // Resize mode lets the dialog window shrink when the soft keyboard opens.
                    dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    WindowManager.LayoutParams wl = dialogWindow.getAttributes();
                    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wl.windowAnimations = com.bigkoo.pickerview.R.style.picker_view_slide_anim;//修改动画样式
                    wl.gravity = Gravity.BOTTOM;//改成Bottom,底部显示
                    dialogWindow.setAttributes(wl);
                }
            }
        }

    }

    /**
     * 显示选择器
     */
    public void showView() {
        // Registration comes after show and pairs with clearPickerView in the dismiss listener.
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
            MyApplication.setPickerView(mOptionsPickerView);
        }
    }

}
