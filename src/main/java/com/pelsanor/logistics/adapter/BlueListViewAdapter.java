/*
 * Lists Bluetooth printers, showing each device's name, or its hardware address when the name is
 * empty, along with the address and a status text held on the entry.
 */
package com.pelsanor.logistics.adapter;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.PrinterBean;

import java.util.List;

public class BlueListViewAdapter extends BaseQuickAdapter<PrinterBean, BaseViewHolder> {

    public BlueListViewAdapter(List<PrinterBean> data) {
        super(R.layout.item_blue_tooth,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PrinterBean data) {
        // The entry must carry a non-null BluetoothDevice, as its name and address are read
        // directly.
        BluetoothDevice device = data.getBluetoothDevice();
        baseViewHolder.setText(R.id.nameTv,TextUtils.isEmpty(device.getName()) ? device.getAddress() : device.getName())
                      .setText(R.id.codeTv,device.getAddress());
        // Status text comes from the PrinterBean and is rebound in full each time the row is
        // redrawn.
        baseViewHolder.setText(R.id.statusTv,data.getTxt());
    }
}
