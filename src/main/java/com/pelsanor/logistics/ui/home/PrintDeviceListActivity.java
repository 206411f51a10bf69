/*
 * Lets the user pick a Bluetooth printer from two lists: bonded devices ("my") and devices found
 * by discovery ("other"). onResume runs a chain of checks (Bluetooth permission, adapter enabled,
 * location permission, location service) before initBlueAdapter starts a scan. The
 * enable-Bluetooth request with code 1009 picks that chain back up, or replays a pending item
 * click, in onActivityResult. starSearchBlue clears both lists, reloads bonded devices, registers
 * mReceiver and starts discovery; stopSearchBlue undoes this, and isSearchFinish tracks which
 * state is active. Tapping an entry saves its address with CoreManager.setPrinter, bonds if needed
 * and asks PrintfManager to connect; its callbacks and EventBus BluetoothEvent messages then
 * update the checkmarks, and leaving returns the selected PrinterBean to the caller.
 */
package com.pelsanor.logistics.ui.home;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PrintDeviceAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.PrinterBean;
import com.pelsanor.logistics.bean.event.BluetoothEvent;
import com.pelsanor.logistics.broadReceiver.BluetoothMonitorReceiver;
import com.pelsanor.logistics.databinding.ActivityPrintDeviceListBinding;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;
import com.pelsanor.logistics.utils.blankjUtil.PermissionUtils;
import com.pelsanor.logistics.utils.print.Bluetooth;
import com.pelsanor.logistics.utils.print.PrintfManager;
import com.pelsanor.logistics.view.dialog.GPSPositionDialog;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description：打印设备列表页
 */
public class PrintDeviceListActivity extends BaseActivity<ActivityPrintDeviceListBinding, BaseViewModel> {
    private PrintfManager mPrintfManager;

    private BluetoothAdapter mBluetoothAdapter;
    private Bluetooth slBluetooth;

    /**
     * Backing lists shared with myAdapter and otherAdapter; every add or clear on them must be
     * followed by notifyDataSetChanged on the matching adapter for the RecyclerView to show it.
     */
    private AbstractList<PrinterBean> myBluetoothDevices;
    private AbstractList<PrinterBean> otherBluetoothDevices;
    private PrintDeviceAdapter myAdapter, otherAdapter;

    /**
     * Entry treated as the selected printer; it is set on click, on scan matches with the saved
     * address, and in updateUi. It is cleared on connection error or disconnect, and is what
     * onBackPressedSupport returns, possibly null.
     */
    private PrinterBean currentBluetoothDevices;
    /**
     * Tells updateUi which list holds the clicked entry, so the checkmark is searched for in that
     * list and the other list is fully unchecked.
     */
    private boolean isConnectMy;

    private BluetoothDevice mBluetoothDevice;

    /**
     * Once true, initBlueAdapter returns at once, so repeated onResume calls do not restart the
     * scan. Each failure branch resets it to false so the next successful check runs setup again.
     */
    private boolean isHasPermission = false;
    /**
     * True while no discovery is running; starSearchBlue only proceeds when it is true, and the
     * search button is disabled while it is false.
     */
    private boolean isSearchFinish = true;
    /**
     * Set after mReceiver is registered and cleared by the unregisterReceiver override, so
     * stopSearchBlue only unregisters once.
     */
    private boolean isRegister;
    private BluetoothMonitorReceiver bleListenerReceiver;
    /**
     * onResume skips the whole permission chain while this is false; onStop sets it back to true.
     */
    private boolean isRefreshPermission = true;

    /**
     * Remembers that an item tap triggered the enable-Bluetooth request, so onActivityResult calls
     * handleItemClick(clickPos) instead of starting a scan.
     */
    private boolean isClickItem;
    private int clickPos;
    /**
     * True only during the first onResume; it is passed to getLocationPrint and lets
     * refreshMyDevice put the saved printer at index 0.
     */
    private boolean isInit = true;
    private GPSPositionDialog gpsPositionDialog;

    public static String[] BLUETOOTH_PERMISSIONS;

    /**
     * Opens the screen for a result; the caller gets RESULT_OK with a "printerBean" extra from
     * onBackPressedSupport.
     */
    public static void showPrintDeviceListActivity(Activity activity, int code) {
        Intent intent = new Intent(activity, PrintDeviceListActivity.class);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(this, BaseViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_print_device_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Builds both lists and adapters before initClick attaches listeners to them. Registers for
     * EventBus here, paired with the unregister in onDestroy.
     */
    @Override
    protected void initData() {
        setBarTitle(getString(R.string.choose_print_device));
        UMEventUtils.setPrintSetViewEvent();
        EventBus.getDefault().register(this);

        myBluetoothDevices = new ArrayList<>();
        otherBluetoothDevices = new ArrayList<>();
        myAdapter = new PrintDeviceAdapter(myBluetoothDevices, 1);
        mBinding.myDeviceRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.myDeviceRv.setAdapter(myAdapter);
        otherAdapter = new PrintDeviceAdapter(otherBluetoothDevices, 0);
        mBinding.otherDeviceRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.otherDeviceRv.setAdapter(otherAdapter);
        mPrintfManager = PrintfManager.getInstance(this);

        slBluetooth = Bluetooth.getBluetooth(this);
        slBluetooth.doDiscovery();
    }

    /**
     * Runs the permission and state checks in order, and each step only continues on success.
     * Example: permission granted but Bluetooth off leads to the 1009 enable request, and
     * onActivityResult continues from the location check. setPermission runs before anything can
     * reach initBluetooth, which reads BLUETOOTH_PERMISSIONS.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isRefreshPermission) {
            return;
        }
        AndPermissionUtil.getBluetooth(true, isAllGranted -> {
            if (isAllGranted) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                setPermission();
                if (!mBluetoothAdapter.isEnabled()) {
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1009);
                    isHasPermission = false;
                } else {
                    AndPermissionUtil.getLocationPrint(isInit, isAllGranted1 -> {
                        if (!isAllGranted1) {
                            showGpsDialog();
                            isHasPermission = false;
                        } else {
                            if (!isLocationEnabled()) {
                                ToastUtils.showShort(getString(R.string.location_tip));
                                isHasPermission = false;
                            } else {
                                initBlueAdapter();
                            }
                        }
                    });
                }
            } else {
                isHasPermission = false;
            }
        });
        // Cleared after the first pass so later resumes pass false to getLocationPrint and
        // refreshMyDevice appends instead of inserting at the front.
        isInit = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isRefreshPermission = true;
    }

    /**
     * Wires the search button, both list taps, the PrintfManager connection callbacks and the
     * error observer.
     */
    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.searchTv, o -> {
            // Taps while a scan is running are ignored.
            if (!isSearchFinish) {
                return;
            }
            initBluetooth();
        });

        //点击了自己的设备
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions beyond the current list size are ignored, since a new scan clears and
            // refills the lists.
            if (myBluetoothDevices.size() > position) {
                isConnectMy = true;
                handleItemClick(position);
            }
        });
        //点击了其他设备
        otherAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (otherBluetoothDevices.size() > position) {
                isConnectMy = false;
                handleItemClick(position);
            }
        });

        // The connect result arrives here after openPrinter. Both branches hide the loading dialog
        // shown in handleItemClick, and the list refresh is posted to the UI thread because
        // notifyDataSetChanged must run there.
        mPrintfManager.setConnectSuccess(new PrintfManager.ConnectSuccess() {
            @Override
            public void success() {
                if (isFinishing()) {
                    return;
                }
                dismissDialog();
                ToastUtils.showShort(getString(R.string.printer_connection_successful));
                runOnUiThread(() -> updateUi());
            }

            @Override
            public void error() {
                if (isFinishing()) {
                    return;
                }
                dismissDialog();
                LogUtils.e("打印设备页", "connectError");
                // Clearing the saved address and the current entry makes updateUi find no match,
                // so every checkmark is removed.
                CoreManager.setPrinter("");
                currentBluetoothDevices = null;
                runOnUiThread(() -> updateUi());
                ToastUtils.showShort(getString(R.string.printer_connection_failed));
            }
        });

        // Any error reported through the view model also hides the loading dialog.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());
    }

    /**
     * Connects to the entry at position in the list chosen by isConnectMy. When Bluetooth is off
     * it stores the position and requests enabling; onActivityResult calls this again with
     * clickPos. Otherwise it shows loading, stops discovery before connecting, drops the old
     * PrintfManager link and saves the new address. It then connects directly, or after bonding
     * finishes through the Bluetooth.OnBondState callback.
     */
    private void handleItemClick(int position) {
        if (!mBluetoothAdapter.isEnabled()) {
            isClickItem = true;
            clickPos = position;
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1009);
            isHasPermission = false;
        } else {
            showLoadingDialog("");
            stopSearchBlue();
            if (mPrintfManager != null) {
                mPrintfManager.disConnectHanYin();
            }
            // 选中设备的物理地址
            String address = "";
            //给当前的设备赋值
            if (isConnectMy) {
                address = myBluetoothDevices.get(position).getBluetoothDevice().getAddress();
                currentBluetoothDevices = myBluetoothDevices.get(position);
            } else {
                address = otherBluetoothDevices.get(position).getBluetoothDevice().getAddress();
                currentBluetoothDevices = otherBluetoothDevices.get(position);
            }
            // 保存自己选择的设备的物理地址到存储中
            CoreManager.setPrinter(address);
            BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
            mBluetoothDevice = device;
            //名称以MHT开头的设备直接连接
            String name = mBluetoothDevice.getName();
            if (name.startsWith("MHT")) {
                mPrintfManager.openPrinter(mBluetoothDevice);
                return;
            }

            //其他设备需要先配对再连接
            Bluetooth.setOnBondState(mBluetoothDevice, new Bluetooth.OnBondState() {
                @Override
                public void bondSuccess() {
                    mPrintfManager.openPrinter(device);
                }

                @Override
                public void bondCancel() {
                    dismissDialog();
                }
            });

            // An already-bonded device connects at once; otherwise bonding runs off the UI thread
            // and the connect happens in bondSuccess.
            if (mBluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                mPrintfManager.openPrinter(mBluetoothDevice);
            } else {
                new Thread(() -> {
                    //这是配对
                    mBluetoothDevice.createBond();
                }).start();
            }
        }
    }

    /**
     * Sets connect=true only on entries in the isConnectMy list whose address equals the saved
     * printer, and false on every other entry in both lists. Example: my list [A, B], saved
     * address B gives A=false and B=true, current becomes B, and all other entries are false.
     */
    private void updateUi() {
        String address = CoreManager.getPrinter();
        // 设置对勾符号
        if (isConnectMy) {
            for (int i = 0; i < myBluetoothDevices.size(); i++) {
                if (TextUtils.equals(myBluetoothDevices.get(i).getBluetoothDevice().getAddress(), address)) {
                    myBluetoothDevices.get(i).setConnect(true);
                    currentBluetoothDevices = myBluetoothDevices.get(i);
                } else {
                    myBluetoothDevices.get(i).setConnect(false);
                }
            }
            for (int i = 0; i < otherBluetoothDevices.size(); i++) {
                otherBluetoothDevices.get(i).setConnect(false);
            }
        } else {
            for (int i = 0; i < otherBluetoothDevices.size(); i++) {
                if (TextUtils.equals(otherBluetoothDevices.get(i).getBluetoothDevice().getAddress(), address)) {
                    otherBluetoothDevices.get(i).setConnect(true);
                    currentBluetoothDevices = otherBluetoothDevices.get(i);
                } else {
                    otherBluetoothDevices.get(i).setConnect(false);
                }
            }
            for (int i = 0; i < myBluetoothDevices.size(); i++) {
                myBluetoothDevices.get(i).setConnect(false);
            }
        }
        myAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();
    }

    /**
     * 显示定位权限提示弹窗，可跳转到应用设置页
     */
    private void showGpsDialog() {
        if (gpsPositionDialog == null) {
            gpsPositionDialog = new GPSPositionDialog(this, () -> {
                PermissionUtils.launchAppDetailsSettings();
            });
        }
        gpsPositionDialog.show();
    }

    /**
     * Entry point after all onResume checks pass. It dismisses a visible location dialog and
     * starts the permission request and scan through initBluetooth.
     */
    private void initBlueAdapter() {
        if (isHasPermission) {
            return;
        }
        isHasPermission = true;
        if (gpsPositionDialog != null && gpsPositionDialog.isShowing()) {
            gpsPositionDialog.dismiss();
        }
        initBluetooth();
    }

    /**
     * Adds bonded devices that judge accepts and that are not already in my list. The one matching
     * the saved address is marked connected and becomes current, at index 0 on the first resume
     * and appended otherwise. Example: bonded {P, Q} with saved address Q gives [Q*, P] when
     * isInit and [P, Q*] later.
     */
    private void refreshMyDevice() {
        // 获取已经配对过的设备
        Set<BluetoothDevice> device = mBluetoothAdapter.getBondedDevices();
        String printer = CoreManager.getPrinter();
        if (!device.isEmpty()) {
            for (BluetoothDevice devices : device) {
                if (judge(devices, myBluetoothDevices)) {
                    continue;
                }
                if (!TextUtils.isEmpty(printer) && TextUtils.equals(devices.getAddress(), printer) && devices.getBondState() == BluetoothDevice.BOND_BONDED) {
                    PrinterBean printerBean = new PrinterBean(devices, true);
                    currentBluetoothDevices = printerBean;
                    if (isInit) {
                        myBluetoothDevices.add(0, printerBean);
                    } else {
                        myBluetoothDevices.add(printerBean);
                    }
                } else {
                    myBluetoothDevices.add(new PrinterBean(devices, false));
                }
            }

        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Requests location first, showing the GPS dialog if refused, then BLUETOOTH_PERMISSIONS; a
     * full grant goes to search.
     */
    private void initBluetooth() {
        if (mBluetoothAdapter == null) {
            ToastUtils.showShort(getString(R.string.this_device_does_not_support_bluetooth));
            return;
        }

        //强制申请定位权限
        AndPermissionUtil.getLocation((isAllGranted) -> {
            if (!isAllGranted) {
                showGpsDialog();
            }
        });

        PermissionUtils.permission(PrintDeviceListActivity.BLUETOOTH_PERMISSIONS).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                search();
            }

            // On Android 12 and above, location denied forever gives the location hint. Location
            // denied now, or all three Bluetooth permissions denied, gives the Bluetooth-rejected
            // hint, and any other denial still searches. Below 12 the list holds two location
            // permissions: forever denial gives the location hint, both denied (size 2) gives the
            // Bluetooth-rejected hint, and one denied still searches.
            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (permissionsDeniedForever.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissionsDeniedForever.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        ToastUtils.showShort(R.string.location_tip);
                    } else if (permissionsDenied != null && (permissionsDenied.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissionsDenied.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) && permissionsDenied.size() <= 5) {
                        ToastUtils.showShort(R.string.permissions_are_rejected_bluetooth);
                    } else if (permissionsDenied != null && permissionsDenied.contains(Manifest.permission.BLUETOOTH_SCAN) && permissionsDenied.contains(Manifest.permission.BLUETOOTH_CONNECT) && permissionsDenied.contains(Manifest.permission.BLUETOOTH_ADVERTISE) && permissionsDenied.size() <= 5) {
                        ToastUtils.showShort(R.string.permissions_are_rejected_bluetooth);
                    } else {//选中拒绝
                        search();
                    }
                } else if (permissionsDeniedForever.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissionsDeniedForever.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    ToastUtils.showShort(R.string.location_tip);
                } else if (permissionsDenied.size() == 2) {
                    ToastUtils.showShort(R.string.permissions_are_rejected_bluetooth);
                } else {
                    search();
                }
            }
        }).request();

    }

    /**
     * BLUETOOTH_PERMISSIONS is static and is read by initBluetooth, so this must run first. It runs
     * in onResume after the Bluetooth grant. From Android 12 (S) it holds five permissions, before
     * that two.
     */
    private void setPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BLUETOOTH_PERMISSIONS = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        } else {
            BLUETOOTH_PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }
    }

    /**
     * @description：扫描设备
     */
    public void search() {
        // 蓝牙未开启时请求开启
        if (!mBluetoothAdapter.isEnabled()) {
            // The result comes back to onActivityResult with isClickItem false, which rechecks
            // location and then calls starSearchBlue.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1009);
            return;
        }
        starSearchBlue();
    }

    /**
     * Starts one discovery round. It needs the location service on, then resets the lists on the
     * UI thread and repopulates bonded devices before discovery adds found ones.
     */
    private void starSearchBlue() {
        if (!isSearchFinish) {
            return;
        }
        //定位服务未开启时不搜索
        if (!isLocationEnabled()) {
            ToastUtils.showShort(getString(R.string.location_tip));
            return;
        }
        if (gpsPositionDialog != null && gpsPositionDialog.isShowing()) {
            gpsPositionDialog.dismiss();
        }
        stopSearchBlue();
        runOnUiThread(() -> {
            isSearchFinish = false;
            refreshSearchButton();
            // Both lists are emptied so found devices from an earlier round do not linger;
            // refreshMyDevice then reloads the bonded ones.
            otherBluetoothDevices.clear();
            otherAdapter.notifyDataSetChanged();
            myBluetoothDevices.clear();
            refreshMyDevice();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            // 注册广播
            registerReceiver(mReceiver, filter);
            isRegister = true;
            // 寻找蓝牙设备，android会将查找到的设备以广播形式发出去
            mBluetoothAdapter.startDiscovery();
        });
    }

    /**
     * While scanning, the button is disabled and shows the in-progress text; when finished, it is
     * enabled with the search text.
     */
    private void refreshSearchButton() {
        mBinding.searchTv.setEnabled(isSearchFinish);
        mBinding.searchTv.setText(getString(isSearchFinish ? R.string.search_printer_device : R.string.search_for_printer_device));
    }

    /**
     * Reads the system location mode. A missing setting counts as off, and any mode other than
     * LOCATION_MODE_OFF counts as on.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF;

    }

    /**
     * Does nothing when no scan is running. Otherwise, on the UI thread, it marks the scan
     * finished, re-enables the button, unregisters mReceiver once and cancels discovery.
     */
    private void stopSearchBlue() {
        if (isSearchFinish) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isSearchFinish = true;
                refreshSearchButton();
                if (mReceiver != null && isRegister) {
                    try {
                        // Guarded by isRegister and a catch, because unregistering a receiver that
                        // is not registered throws IllegalArgumentException.
                        unregisterReceiver(mReceiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (mBluetoothAdapter != null) {
                    mBluetoothAdapter.cancelDiscovery();
                }
            }
        });

    }


    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return super.registerReceiver(receiver, filter);
    }

    /**
     * Every unregister in this activity passes through here, which keeps isRegister false after
     * mReceiver is removed.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        super.unregisterReceiver(receiver);
        isRegister = false;
    }

    /**
     * 广播接收器，当远程蓝牙设备被发现时，回调函数onReceive()会被执行
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the three actions added in starSearchBlue reach this switch; bond-state changes
            // are received but not handled here.
            String action = intent.getAction();
            switch (action) {
                // 当其它蓝牙设备已经被发现时
                case BluetoothDevice.ACTION_FOUND:
                    // 获取被发现的远程蓝牙设备
                    BluetoothDevice devices = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // A device judge rejects, or one already in either list, is skipped, so each
                    // address appears at most once across both lists.
                    if (judge(devices, myBluetoothDevices)) break;
                    if (judge(devices, otherBluetoothDevices)) break;
                    // 往链表中添加一个BluetoothDevice对象
                    String printer = CoreManager.getPrinter();
                        // A found device that is the saved, bonded printer becomes current and is
                        // marked connected. An existing my-list entry with its address is flagged
                        // instead of adding a second one.
                        if (!TextUtils.isEmpty(printer) && TextUtils.equals(devices.getAddress(), printer) && devices.getBondState() == BluetoothDevice.BOND_BONDED) {
                        currentBluetoothDevices = new PrinterBean("", devices);
                        currentBluetoothDevices.setConnect(true);
                        boolean isAdd = false;
                        for (PrinterBean printerBean : myBluetoothDevices) {
                            if (printerBean.getBluetoothDevice().getAddress().equals(currentBluetoothDevices.getBluetoothDevice().getAddress())) {
                                printerBean.setConnect(true);
                                isAdd = true;
                                break;
                            }
                        }
                        if(!isAdd){
                            myBluetoothDevices.add(currentBluetoothDevices);
                        }
                        myAdapter.notifyDataSetChanged();
                    } else {
                        // Other bonded devices go to my list, and unbonded ones go to the other
                        // list.
                        if (devices != null && devices.getBondState() == BluetoothDevice.BOND_BONDED) {
                            myBluetoothDevices.add(new PrinterBean("", devices));
                            myAdapter.notifyDataSetChanged();
                        } else {
                            otherBluetoothDevices.add(new PrinterBean("", devices));
                            otherAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // End of discovery stops the round through stopSearchBlue, which re-enables the
                // search button and unregisters this receiver.
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:// 当全部搜索完后，关闭对话框
                    dismissDialog();
                    stopSearchBlue();
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    //配对改变
                    break;
            }
        }
    };

    /**
     * Returns true to filter a device out and false to keep it. Null or unnamed devices and
     * addresses already in dataList are rejected, and only the IMAGING major class is kept.
     * Example: a new named device of class IMAGING gives false (keep), and one of another class
     * gives true (skip).
     */
    private boolean judge(BluetoothDevice devices, List<PrinterBean> dataList) {
        // 如果设备为空或无名称，过滤掉这个设备
        if (devices == null || TextUtils.isEmpty(devices.getName())) {
            return true;
        }

        // 如果链表中已经存在一个BluetoothDevice对象，不需要添加到链表中
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(dataList.get(i).getBluetoothDevice().getAddress(), devices.getAddress())) {
                return true;
            }
        }
        // 只保留成像类设备
        if (devices.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
            return false;
        }
        return true;
    }

    /**
     * Delivered on the main thread. An ACL disconnect only resets state when it is the selected
     * printer's. Bluetooth turning off always resets it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothEvent event) {
        //这里是蓝牙改变的通知
        if (event == null) {
            // Null events or events without a state are ignored.
            return;
        }
        String broadcastState = event.getState();
        if (broadcastState == null) {
            return;
        }
        switch (broadcastState) {
            case BluetoothDevice.ACTION_ACL_DISCONNECTED: //蓝牙断开
                LogUtils.e("打印设备页", "蓝牙设备已断开");
                // A disconnect of some other device leaves the selection untouched.
                if (currentBluetoothDevices != null
                        && TextUtils.equals(event.getAddress(), currentBluetoothDevices.getBluetoothDevice().getAddress())) {
                    blueDismiss();
                }
                break;
            case BluetoothAdapter.ACTION_STATE_CHANGED: //开闭状态回调
                if (event.getBlueState() == BluetoothAdapter.STATE_OFF) {
                    LogUtils.e("打印设备列表页", "蓝牙已经关闭");
                    blueDismiss();
                }
                break;
        }
    }

    /**
     * Clears the selection and saved address, closes both PrintfManager links and stops any scan.
     * Only entries whose getTxt is non-empty get connect=false before both lists are redrawn.
     */
    private void blueDismiss() {
        currentBluetoothDevices = null;
        // 清除保存的打印机地址
        CoreManager.setPrinter("");
        mPrintfManager.disConnectHanYin();
        mPrintfManager.disConnect();
        stopSearchBlue();

        for (int i = 0; i < otherBluetoothDevices.size(); i++) {
            if (!TextUtils.isEmpty(otherBluetoothDevices.get(i).getTxt())) {
                otherBluetoothDevices.get(i).setConnect(false);
            }
        }
        otherAdapter.notifyDataSetChanged();
        for (int i = 0; i < myBluetoothDevices.size(); i++) {
            if (!TextUtils.isEmpty(myBluetoothDevices.get(i).getTxt())) {
                myBluetoothDevices.get(i).setConnect(false);
            }
        }
        myAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1009) {
            if (resultCode == RESULT_OK) {
                if (isClickItem) {
                    handleItemClick(clickPos);
                    isClickItem = false;
                } else {
                    AndPermissionUtil.getLocationPrint(isInit, isAllGranted1 -> {
                        if (!isAllGranted1) {
                            showGpsDialog();
                            isHasPermission = false;
                            return;
                        }
                        if (!isLocationEnabled()) {
                            ToastUtils.showShort(getString(R.string.location_tip));
                            isHasPermission = false;
                            return;
                        }
                        isHasPermission = true;
                        if (gpsPositionDialog != null && gpsPositionDialog.isShowing()) {
                            gpsPositionDialog.dismiss();
                        }
                        starSearchBlue();
                        isHasPermission = true;
                        if (gpsPositionDialog != null && gpsPositionDialog.isShowing()) {
                            gpsPositionDialog.dismiss();
                        }
                    });

                }
            } else {
                ToastUtils.showShort(getString(R.string.bluetooth_is_not_turned_on));
                isHasPermission = false;
            }
        }
    }

    /**
     * The toolbar back button goes through onBackPressedSupport, so it returns the same result as
     * the system back action.
     */
    @Override
    protected void onLeftClick() {
        super.onLeftClick();
        onBackPressedSupport();
    }

    @Override
    protected boolean initLeftClick() {
        return false;
    }

    /**
     * Always finishes with RESULT_OK; the "printerBean" extra holds the selected entry, or null
     * when nothing is selected.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        intent.putExtra("printerBean", currentBluetoothDevices);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The scan is stopped before super.onDestroy. Since this runs on the UI thread, runOnUiThread
     * in stopSearchBlue executes at once, so mReceiver is unregistered and discovery cancelled
     * here. EventBus unregister pairs with the register in initData.
     */
    @Override
    protected void onDestroy() {
        if (!isSearchFinish) {
            stopSearchBlue();
        }
        super.onDestroy();
        if (slBluetooth != null) {
            slBluetooth.disReceiver();
        }
        EventBus.getDefault().unregister(this);
        if(bleListenerReceiver != null){
            unregisterReceiver(bleListenerReceiver);
        }
    }
}
