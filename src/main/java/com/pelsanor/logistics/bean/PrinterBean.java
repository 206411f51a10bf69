/*
 * Pairs a Bluetooth device with a display text and a connected flag, and makes the pair Parcelable
 * so it can be passed between Android components.
 */
package com.pelsanor.logistics.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class PrinterBean implements Parcelable {
    private String txt;
    private BluetoothDevice mBluetoothDevice;
    private boolean isConnect;

    public PrinterBean(String txt, BluetoothDevice mBluetoothDevice) {
        this.txt = txt;
        this.mBluetoothDevice = mBluetoothDevice;
    }

    /**
     * The text is not taken as a parameter here, so txt stays null and getTxt returns an empty
     * string until setTxt is called.
     */
    public PrinterBean(BluetoothDevice mBluetoothDevice, boolean isConnect) {
        this.txt = txt;
        this.mBluetoothDevice = mBluetoothDevice;
        this.isConnect = isConnect;
    }

    public String getTxt() {
        // Turns a null txt into an empty string, so UI code can show it directly.
        return txt == null ? "" : txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice mBluetoothDevice) {
        this.mBluetoothDevice = mBluetoothDevice;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of text, device and flag must match the reads in the Parcel constructor.
        dest.writeString(this.txt);
        dest.writeParcelable(this.mBluetoothDevice, flags);
        dest.writeByte(this.isConnect ? (byte) 1 : (byte) 0);
    }

    protected PrinterBean(Parcel in) {
        this.txt = in.readString();
        // Resolved with BluetoothDevice's class loader; a null device written by writeParcelable
        // comes back as null.
        this.mBluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        this.isConnect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PrinterBean> CREATOR = new Parcelable.Creator<PrinterBean>() {
        @Override
        public PrinterBean createFromParcel(Parcel source) {
            return new PrinterBean(source);
        }

        @Override
        public PrinterBean[] newArray(int size) {
            return new PrinterBean[size];
        }
    };
}
