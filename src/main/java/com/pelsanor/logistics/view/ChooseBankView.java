/*
 * Wraps a wheel picker listing BankBean entries and reports the chosen entry through OnChooseItem.
 * The constructor builds and styles the picker at once from the given activity and list. showView
 * displays it and records it in MyApplication, and any dismissal hides the soft keyboard and
 * clears that record. Confirm, cancel and close buttons come from a custom layout, and the picker
 * is shown as a full-width dialog anchored to the bottom of the screen.
 */
package com.pelsanor.logistics.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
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
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.utils.PickerWindowInsets;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.List;

public class ChooseBankView {

    private Activity activity;
    private OptionsPickerView mOptionsPickerView;
    private OnChooseItem onChooseItem;
    private List<BankBean> data;
    /**
     * This is read in initPickerView during construction, so only its initial value takes effect.
     */
    private boolean isDialog=true;

    public ChooseBankView(Activity activity, List<BankBean> data, OnChooseItem onChooseItem){
        this.activity = activity;
        this.data = data;
        this.onChooseItem = onChooseItem;
        initPickerView();
    }

    private void initPickerView(){
        // The selection callback uses options1 only as an index into data. Since data is the same
        // list later passed to setPicker, the index matches the row shown. With no callback, a
        // choice just dismisses the picker.
        mOptionsPickerView = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            mOptionsPickerView.dismiss();
            if(onChooseItem != null) {
                onChooseItem.chooseItem(data.get(options1));
            }
        }).setLayoutRes(R.layout.pickerview_bank_options, v -> {
            TextView tv_cancel = v.findViewById(R.id.cancelTv);
            TextView tv_confirm = v.findViewById(R.id.confirmTv);
            ImageView closeIv=v.findViewById(R.id.closeIv);
            tv_confirm.setTextColor(ContextCompat.getColor(activity,R.color.color_f2f2f7));
            tv_confirm.setBackgroundResource(R.drawable.shape_60dp_414ea6);
            tv_cancel.setOnClickListener(v1 -> mOptionsPickerView.dismiss());
            closeIv.setOnClickListener(v12 -> mOptionsPickerView.dismiss());
            // Confirm goes through returnData, which fires the selection callback above. Cancel
            // and close only dismiss.
            tv_confirm.setOnClickListener(v13 -> mOptionsPickerView.returnData());
        })
                .setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(ContextCompat.getColor(activity,R.color.color_0f1621))
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setTextColorOut(ContextCompat.getColor(activity,R.color.color_0f1621))
                .setDividerColor(ContextCompat.getColor(activity,R.color.color_414ea6))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .isDialog(isDialog)//是否显示为对话框样式
                .build();
        PickerWindowInsets.apply(activity,mOptionsPickerView);
        mOptionsPickerView.setPicker(data);
        // Runs on every dismissal, including the one inside the selection callback.
        mOptionsPickerView.setOnDismissListener(o -> {
            KeyboardUtils.hideSoftInput(activity);
            MyApplication.clearPickerView();
        });
        //对话框宽度铺满并显示在底部
        if(isDialog) {
            Dialog mDialog = mOptionsPickerView.getDialog();
            if (mDialog != null) {
                // Zeroing the container's side margins, together with the MATCH_PARENT window
                // width below, makes the sheet span the full screen width.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mOptionsPickerView.getDialogContainerLayout()
                        .getLayoutParams();

                params.leftMargin = 0;
                params.rightMargin = 0;
                mOptionsPickerView.getDialogContainerLayout().setLayoutParams(params);

                // Window settings are applied only when the library created a dialog that has a
                // window.
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
                    dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置输入法显示模式
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;     //设置宽度
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.windowAnimations = com.bigkoo.pickerview.R.style.picker_view_slide_anim; // 添加动画
                    lp.gravity = Gravity.BOTTOM;
                    dialogWindow.setAttributes(lp);
                }
            }
        }
    }

    /**
     * Does nothing if the picker is null. Otherwise it shows the picker and registers it in
     * MyApplication, and the dismiss listener clears that record again.
     */
    public void showView(){
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
            //记录显示的view
            MyApplication.setPickerView(mOptionsPickerView);
        }
    }

    public interface OnChooseItem{
        void chooseItem(BankBean item);
    }
}
