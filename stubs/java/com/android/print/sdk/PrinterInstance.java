// Stand-in for com.android.print.sdk.PrinterInstance (a Bluetooth printer vendor SDK), which is not available here.
package com.android.print.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayOutputStream;

/**
 * The printer is a device: this stand-in accepts the connection and keeps every byte sent to it,
 * so a print can be read back with {@link #getReceivedData()}. Connection results go to the
 * handler as the SDK's messages: 101 connected.
 */
public class PrinterInstance {

    private static final int CONNECT_SUCCESS = 101;

    private final BluetoothDevice device;
    private final Handler handler;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private boolean connected;

    public PrinterInstance(Context context, BluetoothDevice device, Handler handler) {
        this.device = device;
        this.handler = handler;
    }

    public void openConnection() {
        connected = true;
        if (handler != null) {
            handler.obtainMessage(CONNECT_SUCCESS, device).sendToTarget();
        }
    }

    public void closeConnection() {
        connected = false;
    }

    /** Keeps the bytes while connected; returns how many were taken. */
    public synchronized int sendByteData(byte[] data) {
        if (!connected || data == null) {
            return 0;
        }
        received.write(data, 0, data.length);
        return data.length;
    }

    /** Everything sent while connected, in order. */
    public synchronized byte[] getReceivedData() {
        return received.toByteArray();
    }
}
