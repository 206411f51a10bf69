/*
 * Builds a bottom-sheet wheel picker of courier brands and reports the chosen ExpressBrandBean
 * through OnChooseItem. The constructor stores its inputs and then calls initPickerView. That
 * method turns the bean list into a list of names and builds the OptionsPickerView with a custom
 * layout whose cancel and confirm buttons dismiss it or return the selection. In dialog mode it
 * also reshapes the dialog window to span the width at the bottom. showView must be called
 * afterwards to display the picker and register it with MyApplication.setPickerView, and the
 * dismiss listener hides the keyboard and calls MyApplication.clearPickerView, so the two calls
 * pair up over each showing.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.utils.PickerWindowInsets;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class CourierCompanyView {
    private Activity activity;
    private OptionsPickerView mOptionsPickerView;
    private OnChooseItem  onChooseItem;
    /**
     * Default only; the constructor always overwrites it with the caller's value.
     */
    private boolean isDialog = true;
    private List<ExpressBrandBean> mExpressListData;

    public interface OnChooseItem{
        void chooseItem(ExpressBrandBean item);
    }

    public CourierCompanyView(Activity activity, boolean isDialog, List<ExpressBrandBean> mExpressListData, OnChooseItem onChooseItem) {
        this.activity = activity;
        this.onChooseItem = onChooseItem;
        this.isDialog = isDialog;
        this.mExpressListData = mExpressListData;
        initPickerView();
    }

    /**
     * The wheel shows names copied at this point, but a selection indexes mExpressListData itself,
     * so the list must keep the same order and size after construction or options1 would point at
     * a different or missing bean.
     */
    private void initPickerView() {
        List<String> stringNameList = new ArrayList<>();
        for (ExpressBrandBean bean : mExpressListData) {
            stringNameList.add(bean.getName());
        }

        // The select callback runs when returnData is triggered and reads the mOptionsPickerView
        // field at that time, after build has assigned it. options1 is the wheel position, so 2
        // picks the third bean in the list.
        mOptionsPickerView = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            mOptionsPickerView.dismiss();
            if(onChooseItem!=null){
                onChooseItem.chooseItem(mExpressListData.get(options1));
            }

        }).setLayoutRes(R.layout.pickerview_courier_company, v -> {
            TextView cancelTv = v.findViewById(R.id.cancelTv);
            TextView confirmTv = v.findViewById(R.id.confirmTv);
            cancelTv.setOnClickListener(v1 -> mOptionsPickerView.dismiss());
            confirmTv.setOnClickListener(v1 -> mOptionsPickerView.returnData());
        }).setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_111111))
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setTextColorOut(ContextCompat.getColor(activity, R.color.color_6f737a))
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_ffd10a))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .isDialog(isDialog)
                .build();
        PickerWindowInsets.apply(activity, mOptionsPickerView);
        mOptionsPickerView.setPicker(stringNameList);
        mOptionsPickerView.setOnDismissListener(o -> {
            KeyboardUtils.hideSoftInput(activity);
            MyApplication.clearPickerView();
        });
        // Zero side margins plus full-width, wrap-height, bottom-gravity window attributes with
        // the library's slide animation make the dialog sit as a sheet along the bottom edge;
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
        // Registration happens only after show, so it pairs with the clearPickerView call in the
        // dismiss listener.
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
            MyApplication.setPickerView(mOptionsPickerView);
        }
    }

}
