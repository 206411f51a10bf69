/*
 * Lists printers found over Bluetooth with name, address and connection state, and hides the
 * separator under the last row. The int given to the constructor decides how state shows: with 1
 * every row shows connected or not connected, and with any other value only connected rows show a
 * label.
 */
package com.pelsanor.logistics.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.PrinterBean;

import java.util.List;

public class PrintDeviceAdapter extends BaseQuickAdapter<PrinterBean, BaseViewHolder> {
    /**
     * Display mode fixed at construction: 1 labels every row, and any other value labels only
     * connected rows.
     */
    private int type;

    public PrintDeviceAdapter(List<PrinterBean> data, int type) {
        super(R.layout.item_print_device, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, PrinterBean itemBean) {
        if(itemBean == null){
            return;
        }

        // Without a Bluetooth device both fields are cleared, so a recycled row shows no earlier
        // device.
        if(itemBean.getBluetoothDevice() != null){
            holder.setText(R.id.deviceNameTv, itemBean.getBluetoothDevice().getName());
            holder.setText(R.id.deviceAddressTv, itemBean.getBluetoothDevice().getAddress());
        }else{
            holder.setText(R.id.deviceNameTv, "");
            holder.setText(R.id.deviceAddressTv, "");
        }

        TextView connectTv = holder.getView(R.id.connectTv);

        if(type == 1){
            connectTv.setVisibility(View.VISIBLE);
            // Color and typeface are set in both branches, so a reused row does not keep the bold
            // connected style.
            if(itemBean.isConnect()){
                holder.setText(R.id.connectTv, getContext().getString(R.string.connected_bluetooth));
                holder.setTextColor(R.id.connectTv, ContextCompat.getColor(getContext(), R.color.color_0f1621));
                connectTv.setTypeface(null, Typeface.BOLD);
            }else{
                holder.setText(R.id.connectTv, getContext().getString(R.string.not_connected));
                holder.setTextColor(R.id.connectTv, ContextCompat.getColor(getContext(), R.color.color_6c6b6b));
                connectTv.setTypeface(null, Typeface.NORMAL);
            }

        }else{
            if(itemBean.isConnect()){
                holder.setText(R.id.connectTv, getContext().getString(R.string.connected_bluetooth));
                holder.setTextColor(R.id.connectTv, ContextCompat.getColor(getContext(), R.color.color_0f1621));
                connectTv.setTypeface(null, Typeface.BOLD);
                connectTv.setVisibility(View.VISIBLE);

            }else{
                // In this mode an unconnected row hides the label entirely.
                connectTv.setVisibility(View.GONE);
            }
        }
        // The separator is hidden only on the last row: with four printers, position 3 hides it.
        if(getItemPosition(itemBean) == getData().size() - 1){
            holder.setGone(R.id.lineView, true);

        }else{
            holder.setGone(R.id.lineView, false);
        }
    }
}
