/*
 * Lets the user pick a Bluetooth printer and send it a list of waybill numbers. On the first
 * resume, and on each resume after onStop, a chain of checks runs: Bluetooth permission, adapter
 * switched on, location permission and location service. It ends in a discovery pass that fills
 * one list with bonded devices and one with newly found unbonded devices, each only if judge does
 * not reject it. Tapping an entry saves its address in CoreManager, bonds the device if needed and
 * asks PrintfManager to open it; the manager's success or error callback then sets isConnect and
 * re-marks both lists. The print button checks the saved address and isConnect before it queues,
 * forwards or starts the print, and EventBus events for adapter-off or printer disconnect reset
 * the connection state.
 */
package com.pelsanor.logistics.ui.home;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PrintDeviceAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.PrinterBean;
import com.pelsanor.logistics.bean.event.BluetoothEvent;
import com.pelsanor.logistics.bean.event.PrintListToPrint;
import com.pelsanor.logistics.broadReceiver.BluetoothMonitorReceiver;
import com.pelsanor.logistics.databinding.ActivityPrinterBinding;
import com.pelsanor.logistics.ui.home.view.PrinterViewModel;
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
 * 打印
 */
public class PrinterActivity extends BaseActivity<ActivityPrinterBinding, PrinterViewModel> {
    /**
     * Runtime permissions requested by initBluetooth. setPermission fills it from both initData
     * and onResume, so it is set before any request: the three Bluetooth permissions plus both
     * location ones on API 31 and later, otherwise only the two location permissions.
     */
    public static String[] BLUETOOTH_PERMISSIONS;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Helper whose doDiscovery is called in initData and whose disReceiver is called in onDestroy.
     */
    private Bluetooth slBluetooth;

    /**
     * Backing lists of the two adapters. The first holds bonded devices and the second unbonded
     * devices found during discovery. Both are emptied at the start of each search and changed in
     * place, so the matching adapter must be notified after each change.
     */
    private AbstractList<PrinterBean> myBluetoothDevices;
    private AbstractList<PrinterBean> otherBluetoothDevices;
    private PrintDeviceAdapter myAdapter;
    private PrintDeviceAdapter otherAdapter;
    /**
     * True once the chosen printer is open. The connect callback, updateUi and refreshMyDevice set
     * it; connectError, blueDismiss and a manual search clear it. It gates the print click and the
     * print button styling.
     */
    private boolean isConnect = false;
    /**
     * True while no discovery runs. starSearchBlue starts only when it is true and stopSearchBlue
     * acts only when it is false, so each start is matched by one stop.
     */
    private boolean isSearchFinish = true;
    /**
     * List of the last tapped entry: 1 for the bonded list, 2 for the found list, 0 after a
     * cancelled bond. handleItemClick reads it to decide which list pos indexes.
     */
    private int isConnectMy = 0;
    /**
     * Set by init so the connection setup runs only once. Every failed permission or enable step
     * clears it, so a later pass can run init again.
     */
    private boolean isHasPermission = false;
    /**
     * Lets onResume run the permission chain only on the first resume and after each onStop, not
     * on a resume that follows only a pause.
     */
    private boolean isRefreshPermission = true;
    /**
     * True until the first onResume has started its checks. It is passed to getLocationPrint, and
     * in refreshMyDevice it puts the remembered printer at the top of the bonded list.
     */
    private boolean isInit = true;
    /**
     * Device last chosen or restored; the ACL-disconnect handler compares event addresses with it.
     */
    private BluetoothDevice mBluetoothDevice;
    /**
     * A tap made while Bluetooth was off. onActivityResult replays handleItemClick(clickPos) if
     * the user enables Bluetooth and clears the flag either way.
     */
    private boolean isClickItem;
    private int clickPos;
    /**
     * 1 when started through showPrinterBeanActivity, which makes the print button pass the list
     * on through EventBus instead of printing here; 0 otherwise.
     */
    private  int mType=0;
    private BluetoothMonitorReceiver bleListenerReceiver;
    private PrintfManager mPrintfManager;

    /**
     * 邮件物流号 传入为单个物流号
     *
     * @param context
     * @param mailSn
     */
    public static void showPrinterActivity(Context context, String mailSn) {
        // Wraps the single number in a one-element list under the groupOrderString key, the key
        // all entry points use, so initData always reads a list.
        Intent intent = new Intent(context, PrinterActivity.class);
        ArrayList<String> list = new ArrayList<>();
        list.add(mailSn);
        intent.putStringArrayListExtra("groupOrderString", list);
        context.startActivity(intent);
    }

    /**
     * 邮件物流号 传入为单个物流号
     *
     * @param context     当前
     * @param mailSn      快递单 可直接传String
     * @param requestCode 请求码
     */
    public static void showPrinterActivity(Activity context, String mailSn, int requestCode) {
        // Same as the overload above but also stores requestCode as an extra, which initData reads
        // into the requestCode field; the screen is still opened with startActivity.
        Intent intent = new Intent(context, PrinterActivity.class);
        ArrayList<String> list = new ArrayList<>();
        list.add(mailSn);
        intent.putStringArrayListExtra("groupOrderString", list);
        intent.putExtra("requestCode", requestCode);
        context.startActivity(intent);
    }
    /**
     * Passes a whole list and sets type to 1. The list is cast to ArrayList, so a caller passing
     * another List type gets a ClassCastException.
     */
    public static void showPrinterBeanActivity(Context context, List<String> mailSn) {
        Intent intent = new Intent(context, PrinterActivity.class);
        intent.putStringArrayListExtra("groupOrderString", (ArrayList<String>) mailSn);
        intent.putExtra("type",1);
        context.startActivity(intent);
    }


    @Override
    protected PrinterViewModel bindModel() {
        return getViewModel(this, PrinterViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_printer;
    }

    @Override
    protected boolean initLeftClick() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setPrintSlipViewEvent("");
        setBarTitle(getString(R.string.choose_print_device));
        // A user whose role type contains "7" gets the VIP colours. refreshButton and
        // stopSearchBlue also read isVip and restore these same colours.
        if (CoreManager.getUserInfo() != null) {
            isVip = CoreManager.getUserInfo().getRoleType().contains("7");
            if (isVip) {
                mBinding.searchBluetoothCl.setBackgroundColor(ContextCompat.getColor(this, R.color.color_414ea6));
                mBinding.bluetoothIv.setImageResource(R.mipmap.icon_bluetooth_white);
                mBinding.bluetoothTv.setTextColor(ContextCompat.getColor(this, R.color.color_f2f2f7));
            }
        }
        // type and requestCode default to 0. mailSnArrayList stays null when no list was passed;
        // that hides the print button, and the print click then does nothing after its checks.
        mType = getIntent().getIntExtra("type", 0);
        mailSnArrayList = getIntent().getStringArrayListExtra("groupOrderString");
        requestCode = getIntent().getIntExtra("requestCode", 0);
        myBluetoothDevices = new ArrayList<>();
        otherBluetoothDevices = new ArrayList<>();
        myAdapter = new PrintDeviceAdapter(myBluetoothDevices, 1);
        mBinding.myDeviceRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.myDeviceRv.setAdapter(myAdapter);
        otherAdapter = new PrintDeviceAdapter(otherBluetoothDevices, 0);
        mBinding.otherDeviceRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.otherDeviceRv.setAdapter(otherAdapter);
        mPrintfManager = PrintfManager.getInstance(this);
        setPermission();
        refreshButton();
        if (mailSnArrayList == null) {
            mBinding.printTv.setVisibility(View.GONE);
        } else {
            mBinding.printTv.setVisibility(View.VISIBLE);
        }
        //获取蓝牙管理器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter may be null on hardware without Bluetooth; initBluetooth and the print click
        // check for that.
        slBluetooth = Bluetooth.getBluetooth(this);
        slBluetooth.doDiscovery();
        // Subscribes onMessageEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the chain unless this is the first resume or onStop has run since the last pass.
        if (!isRefreshPermission) {
            return;
        }
        // The state receiver is registered only after the Bluetooth permission is granted. If the
        // adapter is off, the enable request (code 1009) continues in onActivityResult; otherwise
        // location is checked next. Every failed step clears isHasPermission.
        AndPermissionUtil.getBluetooth(true, isHasBluePermission -> {
            if (isHasBluePermission) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                //状态
                initBluetoothStatus();
                setPermission();
                if (!mBluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, 1009);
                    isHasPermission = false;
                } else {
                    //开启位置权限
                    AndPermissionUtil.getLocationPrint(isInit, isHasLocationPermission -> {
                        // Location permission without the location service stops here with a
                        // toast. A denied permission shows the GPS dialog, which leads to the app
                        // settings page.
                        if (isHasLocationPermission) {
                            if (!isLocationEnabled()) {
                                ToastUtils.showShort(getString(R.string.location_tip));
                                isHasPermission = false;
                            } else {
                                init();
                            }
                        } else {
                            showGpsDialog();
                            isHasPermission = false;
                        }
                    });
                }
            } else {
                isHasPermission = false;
            }
        });
        // Both flags are cleared as soon as the request starts, not in its callback. The next pass
        // therefore waits for onStop, and later passes see isInit as false.
        isRefreshPermission = false;
        isInit = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Re-arms the chain so that returning from settings repeats the checks.
        isRefreshPermission = true;

    }

    public void init() {
        // A call while isHasPermission is already true does nothing. Otherwise it closes any GPS
        // dialog left open and starts initBluetooth.
        if (isHasPermission) {
            return;
        }
        isHasPermission = true;
        if (gpsPositionDialog != null && gpsPositionDialog.isShowing()) {
            gpsPositionDialog.dismiss();
        }

        initBluetooth();
    }

    private void showGpsDialog() {
        // Created on first use and reused; its action opens this app's system details page.
        if (gpsPositionDialog == null) {
            gpsPositionDialog = new GPSPositionDialog(this,
                    () -> PermissionUtils.launchAppDetailsSettings());
        }
        gpsPositionDialog.show();
    }

    private void initBluetoothStatus() {
        // The receiver is registered once, on the first pass through the permission chain.
        // onDestroy unregisters the one held in this field.
        if (bleListenerReceiver != null) {
            return;
        }
        bleListenerReceiver = new BluetoothMonitorReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);// 监听蓝牙开关
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);// 蓝牙连接被断开广播
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        registerReceiver(bleListenerReceiver, filter);
    }

    /**
     * Reads the secure LOCATION_MODE setting. Any mode other than off counts as enabled; if the
     * setting is missing, the exception is logged and false is returned.
     */
    public boolean isLocationEnabled() {
        boolean isEnable = false;
        try {
            int locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
            if (locationMode != Settings.Secure.LOCATION_MODE_OFF) {
                isEnable = true;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return isEnable;
    }


    @Override
    protected void initClick() {

        // Manual search: ignored while a search runs. Otherwise the connected state and the button
        // are reset before the permission check and the search run again.
        mViewModel.onDelayClick(mBinding.searchBluetoothCl, o -> {
            if (!isSearchFinish) {
                return;
            }
            isConnect = false;
            refreshButton();
            initBluetooth();
        });
        // Both lists share handleItemClick. isConnectMy records which list pos belongs to, and the
        // size check drops taps on positions that no longer exist after a list was emptied.
        myAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (myBluetoothDevices.size() > i) {
                isConnectMy = 1;
                handleItemClick(i);
            }
        });
        otherAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (otherBluetoothDevices.size() > i) {
                isConnectMy = 2;
                handleItemClick(i);
            }
        });
        //连接成功回调
        mPrintfManager.setConnectSuccess(new PrintfManager.ConnectSuccess() {
            @Override
            public void success() {
                LogUtils.e("xiaotao", "ConnectSuccess");
                // When the activity is finishing the callback does nothing. Otherwise updateUi
                // runs through runOnUiThread and marks the saved address as connected in both
                // lists.
                if (isFinishing()) {
                    return;
                }
                dismissDialog();
                isConnect = true;
                runOnUiThread(() -> updateUi());
            }

            @Override
            public void error() {
                // Failures share connectError, which also clears the saved printer address.
                connectError();
            }
        });

        // The checks run in order and each failure stops there: printer open and address saved,
        // adapter on (otherwise initBluetooth restarts the search path), isConnect true, and the
        // address prefix under the MEI_HENG_TONG tag. Only then is the list queued, forwarded or
        // printed.
        mViewModel.onDelayClick(mBinding.printTv, o -> {
            UMEventUtils.setPrintSlipPrintClickEvent();

            try {
                // && binds tighter than ||, so this fails either when the MEI_HENG_TONG tag is
                // current and there is no printer object, or when no address is saved, under any
                // tag.
                if (PrintfManager.MEI_HENG_TONG.equals(mPrintfManager.getCurrentTag())
                        && mPrintfManager.getPrinter() == null
                        || TextUtils.isEmpty(CoreManager.getPrinter())) {
                    ToastUtils.showShorError(getString(R.string.printer_is_not_connected));
                    return;
                }
                if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                    initBluetooth();
                    return;
                }
                if (!isConnect) {
                    ToastUtils.showShorError(getString(R.string.printer_is_not_connected));
                    return;
                }
                // Under the MEI_HENG_TONG tag the saved address must also begin with DC:0D:30, or
                // printing is refused as not connected.
                if (mPrintfManager.getCurrentTag().equals(PrintfManager.MEI_HENG_TONG)) {
                    if (!CoreManager.getPrinter().startsWith("DC:0D:30")) {
                        ToastUtils.showShorError(getString(R.string.printer_is_not_connected));
                        return;
                    }
                }
                if (mailSnArrayList != null) {

                    // If the manager's waybill queue already has entries, this list is appended to
                    // it and the screen closes without starting a new print run.
                    if (!mPrintfManager.getPrintWaybillList().isEmpty()) {
                        mPrintfManager.addPrintWaybillList(mailSnArrayList);
                        ToastUtils.showShort(getString(R.string.print_submitted_please_wait));
                        PrinterActivity.this.finish();
                        return;
                    }
                    // Type 1 callers get the list through a PrintListToPrint event and print it
                    // themselves; this screen just closes.
                    if (mType==1){
                        EventBus.getDefault().post(new PrintListToPrint(mailSnArrayList));
                        finish();
                        return;
                    }
                    // Otherwise the print runs here under a loading dialog that the callbacks
                    // below close or reopen; the screen closes only on onPrintAllSuccess.
                    showLoadingDialog("");
                    mPrintfManager.startPrint(mailSnArrayList, new PrintfManager.OnPrintResult() {
                        @Override
                        public void onPrintSuccess(int total) {
                            // Success of a single item only sets isPrintSuccess; the dialog stays
                            // up until all items finish or an error arrives.
                            isPrintSuccess = true;
                        }

                        @Override
                        public void onPrintAllSuccess() {
                            dismissDialog();
                            isPrintSuccess = true;
                            PrinterActivity.this.finish();
                        }

                        @Override
                        public void onPrintError() {
                            dismissDialog();
                        }

                        //获取标签模板
                        @Override
                        public void getPrintTemplate(boolean start) {
                            // Template loading reuses the same loading dialog: shown when start is
                            // true, closed when it is false.
                            if (start) {
                                showLoadingDialog("");
                            } else {
                                dismissDialog();
                            }
                        }

                    });
                }
            } catch (Exception e) {
                // Any exception in the checks or in the print start is logged; the dialog closes
                // and a print error toast is shown.
                e.printStackTrace();
                dismissDialog();
                ToastUtils.showShorError(getString(R.string.printf_error_check));
            }
        });
        // Any error posted by the view model only closes the loading dialog.
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });
    }

    /**
     * Marks as connected only the entries whose address equals the saved printer address; a match
     * sets isConnect, but nothing here clears it. For example, with AA:BB:CC:DD:EE:FF saved only
     * that entry is marked, and after connectError saves an empty string none is.
     */
    private void updateUi() {
        String printer = CoreManager.getPrinter();
        for (int i = 0; i < myBluetoothDevices.size(); i++) {
            if (TextUtils.equals(myBluetoothDevices.get(i).getBluetoothDevice().getAddress(), printer)) {
                myBluetoothDevices.get(i).setConnect(true);

                isConnect = true;
            } else {
                myBluetoothDevices.get(i).setConnect(false);
            }
        }
        myAdapter.notifyDataSetChanged();
        for (int i = 0; i < otherBluetoothDevices.size(); i++) {
            if (TextUtils.equals(otherBluetoothDevices.get(i).getBluetoothDevice().getAddress(), printer)) {
                otherBluetoothDevices.get(i).setConnect(true);

                isConnect = true;
            } else {
                otherBluetoothDevices.get(i).setConnect(false);
            }
        }
        otherAdapter.notifyDataSetChanged();
        refreshButton();
    }

    /**
     * 获取我的连接蓝牙设备
     */
    private void refreshMyDevice() {
        //获取已经配对的设备集合
        Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
        // Saved printer address, empty when none; used to find the remembered printer among the
        // bonded devices.
        String printer = CoreManager.getPrinter();
        if (!bondedDevices.isEmpty()) {
            for (BluetoothDevice bluetoothDevice : bondedDevices) {
                // judge rejects null or unnamed devices, devices already listed and devices whose
                // major class is not 1536, so repeated calls add nothing twice.
                if (judge(bluetoothDevice, myBluetoothDevices)) {
                    continue;
                }
                // The remembered printer is found bonded. If the manager has no current tag, the
                // printer is listed as not connected and bindLastChooseDevice opens it again.
                // Otherwise it is listed as connected and the print button is styled as ready.
                if (!TextUtils.isEmpty(printer) && TextUtils.equals(bluetoothDevice.getAddress(), printer) && bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                    PrinterBean printerBean;
                    mBluetoothDevice = bluetoothDevice;
                    if (TextUtils.isEmpty(mPrintfManager.getCurrentTag())) {
                        printerBean = new PrinterBean(bluetoothDevice, false);
                        mBluetoothDevice = bluetoothDevice;
                        bindLastChooseDevice();
                    } else {
                        printerBean = new PrinterBean(bluetoothDevice, true);
                        isConnect = true;
                        refreshButton();
                    }
                    // On the first pass the remembered printer goes to the top of the list; on
                    // later passes it keeps the order of the bonded set.
                    if (isInit) {
                        myBluetoothDevices.add(0, printerBean);
                    } else {
                        myBluetoothDevices.add(printerBean);
                    }
                } else {
                    // Any other bonded device is listed as not connected.
                    myBluetoothDevices.add(new PrinterBean(bluetoothDevice, false));
                }

            }
        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Reopens the remembered printer without showing the loading dialog, using the same MHT and
     * bonding rules as handleItemClick.
     */
    private void bindLastChooseDevice() {

        if (mBluetoothDevice != null) {
            if (mBluetoothDevice.getName().startsWith("MHT")) {
                mPrintfManager.openPrinter(mBluetoothDevice);
                return;
            }

            if (mPrintfManager != null) {
                mPrintfManager.disConnectHanYin();
            }
            // The listener is registered before createBond, so a bond that completes on the
            // background thread opens the printer; a cancelled bond does nothing here.
            Bluetooth.setOnBondState(mBluetoothDevice, new Bluetooth.OnBondState() {
                @Override
                public void bondSuccess() {
                    mPrintfManager.openPrinter(mBluetoothDevice);
                }

                @Override
                public void bondCancel() {
                }
            });
            if (mBluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
                new Thread(() -> mBluetoothDevice.createBond()).start();
            } else {
                mPrintfManager.openPrinter(mBluetoothDevice);
            }

        } else {
            mPrintfManager.openPrinter(mBluetoothDevice);
        }
    }

    /**
     * 连接
     */
    private void handleItemClick(int pos) {
        // If Bluetooth is off, the tap is stored in isClickItem and clickPos and the enable
        // request is shown; onActivityResult replays it. Otherwise a loading dialog covers the
        // connect until a connect callback or a bond cancel closes it.
        if (!mBluetoothAdapter.isEnabled()) {
            isClickItem = true;
            this.clickPos = pos;
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1009);
            isHasPermission = false;
            return;
        }
        showLoadingDialog("");

        stopSearchBlue();
        if (mPrintfManager != null) {
            mPrintfManager.disConnectHanYin();
        }
        String address;
        // isConnectMy 1 indexes the bonded list; any other value indexes the found list.
        if (isConnectMy == 1) {
            address = myBluetoothDevices.get(pos).getBluetoothDevice().getAddress();
        } else {
            address = otherBluetoothDevices.get(pos).getBluetoothDevice().getAddress();
        }

        // The address is saved before connecting so that the success callback's updateUi can mark
        // it; connectError clears it again on failure.
        CoreManager.setPrinter(address);
        BluetoothDevice mDevice = mBluetoothAdapter.getRemoteDevice(address);
        mBluetoothDevice = mDevice;
        // Devices whose name starts with MHT are opened without bonding. Others are bonded first,
        // off the main thread, unless already bonded; a cancelled bond closes the dialog and
        // resets isConnectMy.
        if (mBluetoothDevice.getName().startsWith("MHT")) {
            mPrintfManager.openPrinter(mDevice);
            return;
        }
        Bluetooth.setOnBondState(mBluetoothDevice, new Bluetooth.OnBondState() {
            @Override
            public void bondSuccess() {
                mPrintfManager.openPrinter(mDevice);
            }

            @Override
            public void bondCancel() {
                dismissDialog();
                isConnectMy = 0;
            }
        });
        if (mBluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
            new Thread(() -> mBluetoothDevice.createBond()).start();
        } else {
            mPrintfManager.openPrinter(mDevice);
        }
    }

    private void initBluetooth() {
        // Without a default adapter only a toast is shown. The location request below only shows
        // the GPS dialog on denial; the runtime permission result decides whether search runs.
        if (mBluetoothAdapter == null) {
            ToastUtils.showShort(getString(R.string.this_device_does_not_support_bluetooth));
            return;
        }
        AndPermissionUtil.getLocation(isHasLocationPermission -> {
            if (!isHasLocationPermission) {
                showGpsDialog();
            }
        });
        PermissionUtils.permission(BLUETOOTH_PERMISSIONS).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                LogUtils.eTag("xiaotao", "111权限" + permissionsGranted.toString());
                search();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                LogUtils.eTag("xiaotao", "222权限" + permissionsDeniedForever.toString() + "===" + permissionsDenied.toString());
                // On API 31 and later: location denied forever gives the location toast, and a
                // location denial or the denial of all three Bluetooth permissions gives the
                // Bluetooth-rejected toast. Any other denial still searches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (permissionsDeniedForever.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissionsDeniedForever.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        ToastUtils.showShort(R.string.location_tip);
                    } else if (permissionsDenied != null && (permissionsDenied.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissionsDenied.contains(Manifest.permission.ACCESS_COARSE_LOCATION))
                            && permissionsDenied.size() <= 5) {
                        ToastUtils.showShort(R.string.permissions_are_rejected_bluetooth);
                    } else if (permissionsDenied != null && permissionsDenied.contains(Manifest.permission.BLUETOOTH_SCAN)
                            && permissionsDenied.contains(Manifest.permission.BLUETOOTH_CONNECT)
                            && permissionsDenied.contains(Manifest.permission.BLUETOOTH_ADVERTISE) && permissionsDenied.size() <= 5) {
                        ToastUtils.showShort(R.string.permissions_are_rejected_bluetooth);
                    } else {
                        search();
                    }
                } else {
                    // Before API 31 only the two location permissions are requested: a forever
                    // denial gives the location toast, two denials give the rejected toast, and
                    // other cases still search.
                    if (permissionsDeniedForever.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissionsDeniedForever.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        ToastUtils.showShort(R.string.location_tip);
                    } else if (permissionsDenied.size() == 2) {
                        ToastUtils.showShort(R.string.permissions_are_rejected_bluetooth);
                    } else {
                        search();
                    }
                }
            }
        }).request();
    }

    /**
     * 搜索并获取蓝牙
     */
    public void search() {
        // With the adapter off, the enable request is shown and the search continues in
        // onActivityResult with code 1009; otherwise discovery starts here.
        if (!mBluetoothAdapter.isEnabled()) {
            //没有开启蓝牙
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1009);
        } else {
            starSearchBlue();
        }
    }

    private GPSPositionDialog gpsPositionDialog;
    /**
     * Taken from the requestCode extra in initData, 0 when absent.
     */
    private int requestCode;
    /**
     * Waybill numbers from the groupOrderString extra; null hides the print button.
     */
    private List<String> mailSnArrayList;
    /**
     * Set by the print callbacks when an item or the whole run succeeds.
     */
    private boolean isPrintSuccess = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1009 is the request code of every enable-Bluetooth request here. If Bluetooth is
        // enabled, a stored tap is replayed first; otherwise location is checked again before
        // discovery starts. A refusal shows a toast and clears both the permission flag and any
        // stored tap.
        if (requestCode == 1009) {
            if (resultCode == Activity.RESULT_OK) {
                if (isClickItem) {
                    handleItemClick(clickPos);
                    isClickItem = false;
                    return;
                }
                AndPermissionUtil.getLocationPrint(isInit, isHasLocationPermission -> {
                    if (isHasLocationPermission) {
                        if (!isLocationEnabled()) {
                            ToastUtils.showShort(getString(R.string.location_tip));
                            isHasPermission = false;
                        } else {
                            isHasPermission = true;
                            starSearchBlue();
                        }
                    } else {
                        showGpsDialog();
                        isHasPermission = false;
                    }
                });

            } else {
                ToastUtils.showShort(getString(R.string.bluetooth_is_not_turned_on));
                isHasPermission = false;
                isClickItem = false;
            }

        }
    }

    /**
     * 开始搜索蓝牙
     */
    private void starSearchBlue() {
        // Needs no running search and the location service switched on. The list work runs on the
        // UI thread: both lists are emptied and the bonded list is rebuilt before mReceiver is
        // registered and discovery starts, so found devices are checked against the fresh bonded
        // list.
        if (!isSearchFinish) {
            return;
        }
        if (!isLocationEnabled()) {
            ToastUtils.showShort(getString(R.string.location_tip));
            return;
        }
        if (gpsPositionDialog != null && gpsPositionDialog.isShowing()) {
            gpsPositionDialog.dismiss();
        }
        stopSearchBlue();
        runOnUiThread(() -> {
            mBinding.searchBluetoothCl.setBackgroundColor(ContextCompat.getColor(PrinterActivity.this, R.color.color_dedede));
            mBinding.bluetoothTv.setTextColor(ContextCompat.getColor(PrinterActivity.this, R.color.color_6c6b6b));
            isSearchFinish = false;
            otherBluetoothDevices.clear();
            otherAdapter.notifyDataSetChanged();
            myBluetoothDevices.clear();
            //我的蓝牙设备
            refreshMyDevice();
            IntentFilter intent = new IntentFilter();
            intent.addAction(BluetoothDevice.ACTION_FOUND);// 用BroadcastReceiver来取得搜索结果
            intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);//查看配对的设备
            intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            // isRegister lets stopSearchBlue unregister mReceiver only while it is registered.
            registerReceiver(mReceiver, intent);
            isRegister = true;
            mBluetoothAdapter.startDiscovery();
        });

    }

    /**
     * Does nothing while no search runs. Otherwise it restores the button colours for the user
     * type, marks the search finished, unregisters mReceiver and cancels discovery.
     */
    private void stopSearchBlue() {
        if (isSearchFinish) {
            return;
        }
        // runOnUiThread runs the block at once when it is called on the main thread, as from
        // onDestroy and from the receiver, and posts it otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.searchBluetoothCl.setBackgroundColor(ContextCompat.getColor(PrinterActivity.this, isVip ? R.color.color_414ea6 : R.color.color_ffd966));
                mBinding.bluetoothTv.setTextColor(ContextCompat.getColor(PrinterActivity.this, isVip ? R.color.color_f2f2f7 : R.color.color_03050a));
                isSearchFinish = true;
                // An exception from unregistering is caught and logged, so a repeated stop does
                // not crash.
                if (mReceiver != null && isRegister) {
                    try {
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

    // 创建一个接受ACTION_FOUND消息的BroadcastReceiver用于接受搜索到的蓝牙设备
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Handles discovery results and the end of discovery; bond-state broadcasts match no case
        // and are ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            //发现设备的广播
            switch (intent.getAction()) {
                case BluetoothDevice.ACTION_FOUND:
                    // 从intent中获取设备
                    BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Devices that judge rejects, including any already in either list, are
                    // ignored, so each address appears at most once.
                    if (judge(btDevice, myBluetoothDevices) || judge(btDevice, otherBluetoothDevices)) {
                        break;
                    }
                    LogUtils.e("打印设备搜索页", "蓝牙搜索:" + btDevice.getName());
                    String printer = CoreManager.getPrinter();
                    //已经连接的需要加入我的连接设备中
                    if (!TextUtils.isEmpty(printer) && TextUtils.equals(btDevice.getAddress(), printer) && btDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        // The remembered printer is found bonded: an existing bonded-list entry is
                        // marked connected and handling ends there; otherwise the printer is
                        // appended as connected.
                        PrinterBean printerBean = new PrinterBean(btDevice, true);
                        //蓝牙变成了连接中
                        for (PrinterBean bean : myBluetoothDevices) {
                            if (bean.getBluetoothDevice().getAddress().equals(printerBean.getBluetoothDevice().getAddress())) {
                                bean.setConnect(true);
                                return;
                            }
                        }
                        myBluetoothDevices.add(printerBean);
                    } else if (btDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        // Other bonded devices join the bonded list, and unbonded ones join the
                        // found list.
                        myBluetoothDevices.add(new PrinterBean(btDevice, false));
                        myAdapter.notifyDataSetChanged();
                    } else {
                        otherBluetoothDevices.add(new PrinterBean(btDevice, false));
                        otherAdapter.notifyDataSetChanged();
                    }

                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    //搜索完成的广播
                    //关闭进度条
                    dismissDialog();
                    // The end of discovery closes any loading dialog and runs stopSearchBlue,
                    // which unregisters this receiver and restores the search button.
                    stopSearchBlue();
                    LogUtils.e("打印页", "蓝牙搜索完成");
                    break;
            }
        }
    };

    /**
     * Returns true when the caller should skip the device: null device, empty name, an entry in
     * list with the same address, or a major device class other than 1536. For example, a named
     * device of class 1536 that is not yet in list returns false.
     */
    private boolean judge(BluetoothDevice device, List<PrinterBean> list) {
        if (device == null || TextUtils.isEmpty(device.getName())) {
            return true;
        }
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getBluetoothDevice().getAddress(), device.getAddress())) {
                return true;
            }
        }
        return device.getBluetoothClass().getMajorDeviceClass() != 1536;
    }


    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return super.registerReceiver(receiver, filter);
    }

    /**
     * True from registering mReceiver in starSearchBlue until the next unregisterReceiver call.
     */
    private boolean isRegister;
    private boolean isVip;

    /**
     * Clears isRegister after unregistering any receiver, not only mReceiver.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        super.unregisterReceiver(receiver);
        isRegister = false;
    }

    @Override
    protected void onDestroy() {
        // Stops the search and unregisters mReceiver before the base teardown. Then it releases
        // the helper's receiver, the EventBus subscription and the state receiver, if one was
        // registered.
        stopSearchBlue();
        super.onDestroy();
        if (slBluetooth != null) {
            slBluetooth.disReceiver();
        }
        EventBus.getDefault().unregister(this);
        if (bleListenerReceiver != null) {
            unregisterReceiver(bleListenerReceiver);
        }
    }

    @Override
    protected void onLeftClick() {
        // The back arrow behaves like the back key.
        super.onLeftClick();
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    /**
     * Grey while not connected, VIP or normal colours once connected. Only the look changes; the
     * print click checks isConnect itself.
     */
    private void refreshButton() {

        if (!isConnect) {
            mBinding.printTv.setTextColor(ContextCompat.getColor(this, R.color.color_6c6b6b));
            mBinding.printTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_24dp_dedede));
        } else {
            if (isVip) {
                mBinding.printTv.setTextColor(ContextCompat.getColor(this, R.color.color_f2f2f7));
                mBinding.printTv.setBackground(ContextCompat.getDrawable(this, R.drawable.ripple_24dp_414ea6));
            } else {
                mBinding.printTv.setTextColor(ContextCompat.getColor(this, R.color.color_0f1621));
                mBinding.printTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_24dp_ffd966));
            }
        }
    }

    /**
     * Ignored while finishing. Otherwise the saved address is cleared, the button greyed, both
     * lists unmarked through updateUi on the UI thread, and a failure toast shown.
     */
    private void connectError() {
        if (isFinishing()) {
            return;
        }
        dismissDialog();
        LogUtils.e("xiaotao", "connectError");
        CoreManager.setPrinter("");
        isConnect = false;
        refreshButton();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUi();
            }
        });
        ToastUtils.showShorError(getString(R.string.connection_failed));
    }

    /**
     * API 31 (S) and later need the runtime Bluetooth permissions as well as location; earlier
     * levels need only location.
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
     * EventBus delivers on the main thread, so the lists and adapters can be changed directly. An
     * adapter-off event always resets through blueDismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    //在ui线程执行
    public void onMessageEvent(BluetoothEvent event) {
        if (event == null) {
            return;
        }
        String state = event.getState();

        if (state != null) {
            switch (state) {
                case BluetoothAdapter.ACTION_STATE_CHANGED://蓝牙开关广播
                    int blueState = event.getBlueState();
                    switch (blueState) {
                        case BluetoothAdapter.STATE_OFF://bluetooth already off
                            LogUtils.e("xiaotao", "蓝牙已经关闭");
                            blueDismiss();
                            break;
                    }
                    break;


                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    LogUtils.e("xiaotao", "蓝牙设备已断开");
                    // The chosen printer's ACL disconnect resets the screen while it is marked
                    // connected.
                    if (isConnect && mBluetoothDevice != null && TextUtils.equals(event.getAddress(), mBluetoothDevice.getAddress())) {
                        blueDismiss();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Closes both kinds of printer connection, stops any search, clears isConnect and the saved
     * address, unmarks the entries whose getTxt is not empty, and greys the print button.
     */
    private void blueDismiss() {
        mPrintfManager.disConnectHanYin();
        mPrintfManager.disConnect();
        stopSearchBlue();
        isConnect = false;
        CoreManager.setPrinter("");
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
        refreshButton();
    }
}
