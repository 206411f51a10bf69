/*
 * Builds a one-column wheel picker of transfer address codes at construction and reports the
 * chosen TransferAddressCodeBean through OnChooseItem. Row i shows the code of item i, so the
 * selected index maps straight back into mTransferAddressCodeData. Cancel dismisses the picker,
 * and confirm submits the current row. showView displays the picker and passes it to
 * MyApplication.setPickerView; dismissing hides the soft keyboard and calls
 * MyApplication.clearPickerView. In dialog mode the dialog window sits full width at the bottom of
 * the screen.
 */
package com.pelsanor.logistics.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.TransferAddressCodeBean;
import com.pelsanor.logistics.utils.PickerWindowInsets;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferAddressCodeView {
    public interface OnChooseItem {
        void chooseItem(TransferAddressCodeBean transferAddressCodeBean);
    }

    private Activity activity;
    private OnChooseItem onChooseItem;
    private OptionsPickerView mOptionsPickerView;
    private boolean isDialog;
    private List<TransferAddressCodeBean> mTransferAddressCodeData;

    public TransferAddressCodeView(Activity activity, boolean isDialog, List<TransferAddressCodeBean> mTransferAddressCodeData, OnChooseItem onChooseItem) {
        this.activity = activity;
        this.onChooseItem = onChooseItem;
        this.isDialog = isDialog;
        this.mTransferAddressCodeData = mTransferAddressCodeData;
        initPickerView();
    }

    private void initPickerView() {
        List<String> cardList = new ArrayList<>();
        // Row labels are the codes, in list order.
        for (TransferAddressCodeBean item : mTransferAddressCodeData) {
            cardList.add(item.getCode());
        }
        // The picker is dismissed before the callback runs.
        mOptionsPickerView = new OptionsPickerBuilder(activity, (options1, option2, option3, v) -> {
            mOptionsPickerView.dismiss();
            if (onChooseItem != null) {
                // A null or empty list makes the callback receive null instead of a bean.
                if (this.mTransferAddressCodeData == null || this.mTransferAddressCodeData.isEmpty()) {
                    onChooseItem.chooseItem(null);
                } else {
                    onChooseItem.chooseItem(mTransferAddressCodeData.get(options1));
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_transfer_address_code, v -> {
                    TextView cancelView = v.findViewById(R.id.cancelTv);
                    TextView confirmView = v.findViewById(R.id.confirmTv);
                    cancelView.setOnClickListener(view -> mOptionsPickerView.dismiss());
                    // returnData hands the current row to the select listener above, which
                    // dismisses and calls back.
                    confirmView.setOnClickListener(view -> mOptionsPickerView.returnData());
                })
                .setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_111111))
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setTextColorOut(ContextCompat.getColor(activity, R.color.color_6f737a))
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_ffd10a))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .isDialog(isDialog)
                .build();
        PickerWindowInsets.apply(activity, mOptionsPickerView);
        mOptionsPickerView.setPicker(cardList);
        mOptionsPickerView.setOnDismissListener(o -> {
            KeyboardUtils.hideSoftInput(activity);
            MyApplication.clearPickerView();
        });
        // Only a dialog-mode picker has a Dialog: container margins are zeroed, and the window is
        // set to full width, content height, bottom gravity and the library's slide animation,
        // resizing when the soft keyboard shows.
        if (isDialog) {
            Dialog mDialog = mOptionsPickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mOptionsPickerView.getDialogContainerLayout()
                        .getLayoutParams();
                params.leftMargin = 0;
                params.rightMargin = 0;
                mOptionsPickerView.getDialogContainerLayout().setLayoutParams(params);

                Window window = mDialog.getWindow();
                if (window != null) {
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    WindowManager.LayoutParams wl = window.getAttributes();
                    wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    wl.windowAnimations = com.bigkoo.pickerview.R.style.picker_view_slide_anim;
                    wl.gravity = Gravity.BOTTOM;
                    window.setAttributes(wl);
                }
            }
        }
    }

    public void showView() {
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
            MyApplication.setPickerView(mOptionsPickerView);
        }
    }
}
