/*
 * Wraps the system adapter for scanning and listens for the pairing result of one device. An
 * instance holds only the adapter, while the pairing state is static. setOnBondState records the
 * device address and listener and registers BOND_RECEIVER. The receiver reports bonded, or a drop
 * from bonding back to none, for that address only. disReceiver stops the scan, clears the
 * listener and unregisters the receiver.
 */
package com.pelsanor.logistics.utils.print;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.pelsanor.logistics.utils.blankjUtil.PermissionUtils;
import com.pelsanor.logistics.utils.blankjUtil.Utils;

/**
 * Device scan and pairing over the system BluetoothAdapter. The pairing outcome of the device given
 * to setOnBondState is reported to its OnBondState.
 */
public class Bluetooth {

    private static String sBondAddress;
    private static OnBondState sOnBondState;
    private static Application sReceiverApp;

    private static final BroadcastReceiver BOND_RECEIVER = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Read once, so the null check and the calls below use the same listener.
            OnBondState onBondState = sOnBondState;
            // Broadcasts for other devices are ignored, and after disReceiver the null address
            // matches nothing.
            if (onBondState == null || device == null || !TextUtils.equals(device.getAddress(), sBondAddress)) {
                return;
            }
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
            int previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE);
            // Entering BOND_BONDING alone reports nothing.
            if (state == BluetoothDevice.BOND_BONDED) {
                onBondState.bondSuccess();
            } else if (state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDING) {
                // pairing refused, cancelled or timed out
                onBondState.bondCancel();
            }
        }
    };

    private final BluetoothAdapter mAdapter;

    private Bluetooth(Context context) {
        // getAdapter returns null on hardware without Bluetooth, which dodoDiscovery and
        // disReceiver check.
        mAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    public static Bluetooth getBluetooth(Context context) {
        return new Bluetooth(context);
    }

    /**
     * The device's next pairing result goes to onBondState (replacing any earlier listener).
     */
    public static void setOnBondState(BluetoothDevice device, OnBondState onBondState) {
        sBondAddress = device.getAddress();
        sOnBondState = onBondState;
        Application app = Utils.getApp();
        // Registering only for a new application keeps a second call from adding the receiver
        // twice; the new listener still replaces the old one.
        if (sReceiverApp != app) {
            app.registerReceiver(BOND_RECEIVER, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
            sReceiverApp = app;
        }
    }

    /**
     * Starts a fresh device scan when Bluetooth is on and scanning is permitted.
     */
    public void doDiscovery() {
        if (mAdapter == null || !mAdapter.isEnabled() || !canScan()) {
            return;
        }
        // Cancelling a running scan makes startDiscovery begin a fresh one.
        if (mAdapter.isDiscovering()) {
            mAdapter.cancelDiscovery();
        }
        mAdapter.startDiscovery();
    }

    /**
     * Stops the scan and the pairing listener.
     */
    public void disReceiver() {
        // On Android 12 and later, cancelDiscovery also needs BLUETOOTH_SCAN, so it is skipped
        // without it.
        if (mAdapter != null && canScan()) {
            mAdapter.cancelDiscovery();
        }
        sOnBondState = null;
        sBondAddress = null;
        // Unregistering a receiver that is not registered throws, so this only runs after a
        // registration.
        if (sReceiverApp != null) {
            sReceiverApp.unregisterReceiver(BOND_RECEIVER);
            sReceiverApp = null;
        }
    }

    private static boolean canScan() {
        // Below Android 12, no runtime scan permission is checked here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionUtils.isGranted(Manifest.permission.BLUETOOTH_SCAN);
        }
        return true;
    }

    public interface OnBondState {
        void bondSuccess();

        void bondCancel();
    }
}
