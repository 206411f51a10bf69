/*
 * Shows a bottom sheet with the connected printer and the progress of printing a list of waybills.
 * The fields bluetoothDevices, waybillData, currentCount (the 1-based waybill now printing) and
 * lastCount (where the progress animation starts) can be set through the constructor or the
 * setters. Every setter ends in refreshView, which redraws the texts and restarts the progress
 * animation. The progress bar uses 100 units per waybill, so each update animates one waybill's
 * share. Cancel and connect are passed to the optional listener without dismissing; only the close
 * icon dismisses.
 */
package com.pelsanor.logistics.view.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.PrinterBean;
import com.pelsanor.logistics.databinding.DialogPrintDeviceBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

import java.util.List;

public class PrintDeviceDialog extends BaseCommonBottomDialog<DialogPrintDeviceBinding> {

    private PrinterBean bluetoothDevices;
    private List<String> waybillData;

    /**
     * 1-based index of the waybill currently printing; refreshView reads waybillData at
     * currentCount - 1, so it must lie between 1 and the list size when there is more than one
     * waybill.
     */
    private int currentCount = 1;
    /**
     * Start point of the next animation, in waybills: the constructor sets it to currentCount - 1,
     * for example 2 for a currentCount of 3, and 0 for a currentCount of 1 or less.
     */
    private int lastCount = 0;
    //当前进度
    private int currentProgress;
    private ValueAnimator progressAnimator;

    private onClickListener listener;

    public PrintDeviceDialog(@NonNull Context context) {
        super(context);
    }

    public PrintDeviceDialog(@NonNull Context context, PrinterBean bluetoothDevices, List<String> waybillData, int currentCount) {
        super(context);

        if (currentCount > 1) {
            lastCount = currentCount - 1;
        }
        this.bluetoothDevices = bluetoothDevices;
        this.waybillData = waybillData;
        this.currentCount = currentCount;
    }

    public void setBluetoothDevices(PrinterBean bluetoothDevices) {
        this.bluetoothDevices = bluetoothDevices;
        refreshView();
    }

    public void setWaybillData(List<String> mWaybillData) {
        waybillData = mWaybillData;
        refreshView();
    }


    public void setCurrentCount(int currentCount) {
        // The previous currentCount becomes the animation start, unless the new count is 1, in
        // which case lastCount keeps its old value. For example, going from 2 to 3 animates from
        // 200 to 300.
        lastCount = currentCount == 1 ? lastCount : this.currentCount;
        this.currentCount = currentCount;
        refreshView();
    }

    /**
     * Applies device, data and count together with the same lastCount rule as setCurrentCount, so
     * only one refresh and one animation restart happen.
     */
    public void setRefreshView(PrinterBean bluetoothDevices, List<String> mWaybillData, int currentCount) {
        this.bluetoothDevices = bluetoothDevices;
        waybillData = mWaybillData;
        lastCount = currentCount == 1 ? lastCount : this.currentCount;
        this.currentCount = currentCount;
        refreshView();
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        refreshView();
        ClickUtils.applySingleDebouncing(mBinding.closeIv, view -> dismiss());

        // Cancel and connect do not dismiss; closing or reconnecting is left to the listener.
        ClickUtils.applySingleDebouncing(mBinding.cancelTv, view -> {
            if (listener != null)
                listener.onCancelClick();
        });

        ClickUtils.applySingleDebouncing(mBinding.connectLl, view -> {
                    if (listener != null)
                        listener.onConnectClick();
                });
    }


    /**
     * Uses mBinding directly, so it and the setters that call it need the dialog's views to exist.
     */
    public void refreshView() {
        if (bluetoothDevices != null) {
            // Shows the device name, or its address when the name is empty. The grey colour is
            // applied even when no BluetoothDevice is present.
            if (bluetoothDevices.getBluetoothDevice() != null)
                mBinding.connectDeviceTv.setText(TextUtils.isEmpty(bluetoothDevices.getBluetoothDevice().getName()) ? bluetoothDevices.getBluetoothDevice().getAddress() : bluetoothDevices.getBluetoothDevice().getName());
            mBinding.connectDeviceTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_6c6b6b));

            if (waybillData != null && !waybillData.isEmpty()) {
                mBinding.printProgressLl.setVisibility(View.VISIBLE);

                mBinding.printCountTv.setText(mContext.getString(R.string.printing_s, currentCount + "", waybillData.size() + ""));

                // With several waybills, the entry at currentCount - 1 is shown; for example,
                // currentCount 2 of 3 shows the second waybill. A single waybill always shows
                // index 0.
                if (waybillData.size() > 1) {
                    mBinding.currentWaybillNoTv.setText(mContext.getString(R.string.current_print_service_s, waybillData.get(currentCount - 1)));
                } else {
                    mBinding.currentWaybillNoTv.setText(mContext.getString(R.string.current_print_service_s, waybillData.get(0)));
                }
            } else {
                mBinding.printProgressLl.setVisibility(View.GONE);
            }
        } else {
            // Without a printer, the red "no printer" text appears and the progress block is
            // hidden.
            mBinding.connectDeviceTv.setText(R.string.no_connecting_printer_device);
            mBinding.connectDeviceTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_be1931));
            mBinding.printProgressLl.setVisibility(View.GONE);
        }

        // With 100 units per waybill, 3 waybills give a max of 300, and lastCount 1 places the bar
        // at 100 before the animation runs.
        mBinding.progressBar.setProgress(lastCount * 100);
        mBinding.progressBar.setMax(waybillData == null ? 0 : waybillData.size() * 100);

        // The animation starts whenever there is data, even when no printer is set and the
        // progress block is hidden.
        if (waybillData != null && waybillData.size() > 0) {
            startProgressAnimation();
        }
    }


    public void startProgressAnimation() {
        // Each call cancels the running animator and starts a new 5-second linear animator from lastCount*100 to currentCount*100.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(lastCount * 100, currentCount * 100);
        progressAnimator = animator;
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());
        // Writes each animated value into the bar; for currentCount 2 of 3 it ends at 200 of 300.
        animator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            mBinding.progressBar.setProgress(progress);
        });
        animator.start();
    }


    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_print_device;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Both callbacks fire from the sheet's buttons; neither is called when the close icon
     * dismisses the dialog.
     */
    public interface onClickListener {
        void onCancelClick();

        void onConnectClick();
    }
}
