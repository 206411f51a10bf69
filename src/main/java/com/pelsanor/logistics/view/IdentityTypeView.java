/*
 * Shows a single-wheel bottom-sheet picker over a list of strings and hands the chosen string to a
 * callback. The constructor builds and configures the picker at once, so the list and callback
 * must be ready before `showView` is called. `showView` displays the picker and registers it with
 * `MyApplication`. Any dismissal hides the soft keyboard and clears that registration. The confirm
 * button calls `returnData`, which passes the current wheel position to the selection lambda, and
 * that lambda looks the position up in the same list the wheel was filled from.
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
import com.pelsanor.logistics.utils.PickerWindowInsets;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.List;

public class IdentityTypeView {

    private Activity activity;
    private List<String> data;
    private OnChooseItem onChooseItem;
    private OptionsPickerView mOptionsPickerView;
    /**
     * Always true here. It is read both by the builder and by the window adjustment block below,
     * so the picker's mode and its window styling stay in step.
     */
    private boolean isDialog = true;

    public IdentityTypeView(Activity activity, List<String> data, OnChooseItem onChooseItem) {
        this.activity = activity;
        this.data = data;
        this.onChooseItem = onChooseItem;
        initPickerView();
    }

    private void initPickerView() {
        // The lambda refers to `mOptionsPickerView`, which is only assigned once `build()`
        // returns. This works because the lambda runs on a user confirm, which happens after
        // construction.
        mOptionsPickerView = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            mOptionsPickerView.dismiss();
            if (onChooseItem != null) {
                // `options1` indexes `data` directly because `setPicker(data)` filled the wheel
                // from this same list. Replacing the list's contents after construction would let
                // the index point at a different string.
                onChooseItem.chooseItem(data.get(options1));
            }
        })
                .setLayoutRes(R.layout.pickerview_identity_type_options, customInflate -> {
                    // 取消
                    TextView cancelTv = customInflate.findViewById(R.id.cancelTv);
                    // 确定
                    TextView confirmTv = customInflate.findViewById(R.id.confirmTv);
                    // 关闭按钮
                    ImageView closeIv = customInflate.findViewById(R.id.closeIv);

                    confirmTv.setTextColor(ContextCompat.getColor(activity, R.color.color_f2f2f7));
                    confirmTv.setBackgroundResource(R.drawable.shape_60dp_414ea6);

                    // Cancel and the close icon only dismiss, so the callback is not invoked on
                    // either path.
                    cancelTv.setOnClickListener(v -> mOptionsPickerView.dismiss());
                    closeIv.setOnClickListener(v -> mOptionsPickerView.dismiss());

                    confirmTv.setOnClickListener(v -> {
                        mOptionsPickerView.returnData();
                    });
                })
                .setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_0f1621))
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setTextColorOut(ContextCompat.getColor(activity, R.color.color_0f1621))
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_414ea6))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content)) //非activity根布局
                .isDialog(isDialog)
                .build();

        PickerWindowInsets.apply(activity, mOptionsPickerView);

        mOptionsPickerView.setPicker(data);
        // Fires after cancel, after close and after a confirmed choice alike, undoing the
        // `MyApplication.setPickerView` registration made in `showView`.
        mOptionsPickerView.setOnDismissListener(o -> {
            KeyboardUtils.hideSoftInput(activity);
            MyApplication.clearPickerView();
        });

        // 只改 dialog 模式下的容器和窗口
        if (isDialog) {
            Dialog mDialog = mOptionsPickerView.getDialog();
            if (mDialog != null) {
                // 设置 dialog 宽度（满屏），位置（底部）
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mOptionsPickerView.getDialogContainerLayout().getLayoutParams();
                params.leftMargin = 0;
                params.rightMargin = 0;
                mOptionsPickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
                    // 键盘弹出时调整窗口大小
                    dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    // 设置 dialog 尺寸、进入和退出动画、位置
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    // Full width, content height, the library's slide animation and bottom gravity
                    // together make the dialog appear as a bottom sheet. `setAttributes` is
                    // required for the edited params to take effect.
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.windowAnimations = com.bigkoo.pickerview.R.style.picker_view_slide_anim;
                    lp.gravity = Gravity.BOTTOM;
                    dialogWindow.setAttributes(lp);
                }
            }
        }
    }

    public void showView() {
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
            // The reference stored here stays until the dismiss listener clears it.
            MyApplication.setPickerView(mOptionsPickerView);
        }
    }

    /**
     * Receives the string element itself, not its index.
     */
    public interface OnChooseItem {
        void chooseItem(String itemString);
    }
}
