package com.pelsanor.logistics.broadReceiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelsanor.logistics.bean.event.BluetoothEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Passes Bluetooth on/off and ACL connect/disconnect broadcasts on as a BluetoothEvent: the action,
 * plus the new adapter state for ACTION_STATE_CHANGED, or else the device's address.
 */
public class BluetoothMonitorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            EventBus.getDefault().post(new BluetoothEvent(action, intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)));
        } else if (action != null) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            EventBus.getDefault().post(new BluetoothEvent(action, device == null ? null : device.getAddress()));
        }
    }
}
