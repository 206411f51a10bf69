/*
 * Lists waybills in two tabs, pending and already printed, and sends the chosen ones to a
 * Bluetooth printer through the shared PrintfManager singleton. initData builds the tabs,
 * registers for EventBus, restores any job still queued in the manager and registers a Bluetooth
 * broadcast receiver. onResume then runs the permission chain: Bluetooth permission, adapter on,
 * location permission, system location on. Only then does initBlueAdapter look up the saved
 * printer and open it. mailSnArrayList and printCurrentPos mirror the manager's queue and its
 * 1-based progress, and they drive the count badge. Fragments report counts and direct prints by
 * event, and this screen posts refresh and selection events back.
 */
package com.pelsanor.logistics.ui.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.PrinterBean;
import com.pelsanor.logistics.bean.TabEntity;
import com.pelsanor.logistics.bean.event.BluetoothEvent;
import com.pelsanor.logistics.bean.event.PrintChooseListEvent;
import com.pelsanor.logistics.bean.event.PrintListCountEvent;
import com.pelsanor.logistics.bean.event.PrintListToPrint;
import com.pelsanor.logistics.bean.event.PrintRefreshEvent;
import com.pelsanor.logistics.broadReceiver.BluetoothMonitorReceiver;
import com.pelsanor.logistics.databinding.ActivityPrintListBinding;
import com.pelsanor.logistics.ui.home.view.PrintListViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;
import com.pelsanor.logistics.utils.blankjUtil.PermissionUtils;
import com.pelsanor.logistics.utils.print.Bluetooth;
import com.pelsanor.logistics.utils.print.PrintfManager;
import com.pelsanor.logistics.view.dialog.GPSPositionDialog;
import com.pelsanor.logistics.view.dialog.PrintCancelDialog;
import com.pelsanor.logistics.view.dialog.PrintDeviceDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mBinding, mViewModel and mRightBgTv come from BaseActivity, set up through getLayoutRes and
 * bindModel.
 */
public class PrintListActivity extends BaseActivity<ActivityPrintListBinding, PrintListViewModel> {

    /**
     * Holds the same two fragments as mPrintFragments, typed for the tab layout; index 0 is the
     * pending page and 1 the printed page, matching the ViewPager positions.
     */
    private ArrayList<Fragment> mFragments;
    private ArrayList<PrintListFragment> mPrintFragments;
    /**
     * Titles and counts per tab, at the same indexes as the pages; handleTab rebuilds the tab
     * labels from these entries.
     */
    private ArrayList<TabEntity> mTabEntities;
    private String[] mTabTitles;

    /**
     * Created lazily by showGpsDialog and reused afterwards.
     */
    private GPSPositionDialog gpsPositionDialog;

    /**
     * Set to 1 when the search field gains focus. The keyboard listener searches only when the
     * keyboard closes while this is 1, then resets it to 0.
     */
    private int keyboardTag = 0;
    /*是否已有蓝牙和定位权限*/
    private boolean isHasPermission = false;
    //当前页码
    private int currentPos = 0;
    //当前打印的地址
    private PrinterBean currentBluetoothDevices;
    //全选的
    private boolean isSelectAll;
    //蓝牙
    private BluetoothAdapter mBluetoothAdapter;
    //需要打印的列表
    private List<String> mailSnArrayList;
    //当前打印的第几个
    private int printCurrentPos = 1;

    //蓝牙广播监听
    private BluetoothMonitorReceiver bleListenerReceiver;

    /**
     * Built once by showPrintProgressDialog; later opens only push fresh values into it through
     * setRefreshView.
     */
    private PrintDeviceDialog printDeviceDialog;
    /**
     * Singleton that outlives this screen; it owns the print queue, the progress index, the
     * current printer tag and the connection.
     */
    private PrintfManager mPrintfManager;

    //是否需要在onResume中重新判断权限
    private boolean isRefreshPermission = true;
    //是否是第一次判断
    private boolean isInit = true;

    /**
     * Plain launcher; it passes no extras.
     */
    public static void showPrintListActivity(Context context) {
        Intent intent = new Intent(context, PrintListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected PrintListViewModel bindModel() {
        return getViewModel(this, PrintListViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_print_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.printing_of_waybill));
        setRightBgTv(getString(R.string.scan_print_code));
        mBinding.setMViewModel(mViewModel);
        // Strips emoji from typed or pasted search text.
        mBinding.searchEt.setFilters(new InputFilter[]{new EmojiInputFilter()});
        mBinding.searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);   //设置软键盘的搜索
        // Tabs are built before EventBus registration, so the event handlers that index
        // mTabEntities and mPrintFragments always find them filled.
        initTab();
        EventBus.getDefault().register(this);
        //缓存
        mailSnArrayList = new ArrayList<>();
        // If a job is still running from an earlier visit, the queue and its 1-based index are
        // taken from the manager. onPrintResult is re-attached so the job's progress reaches this
        // screen.
        mPrintfManager = PrintfManager.getInstance(this);
        if(mPrintfManager != null){
            mailSnArrayList = mPrintfManager.getPrintWaybillList();
            printCurrentPos = mPrintfManager.getCurrentItem();
            if(mailSnArrayList != null){
                mPrintfManager.setPrintResult(onPrintResult);
            }
        }

        // The receiver registered here is unregistered in onDestroy.
        initBluetoothStatus();
    }

    /**
     * Reached only after both permissions are granted and system location is on. The
     * isHasPermission guard makes repeated onResume checks return here without doing anything.
     */
    private void initBlueAdapter() {
        if (isHasPermission) {
            return;
        }
        isHasPermission = true;

        if (gpsPositionDialog != null && gpsPositionDialog.isShowing()) {
            gpsPositionDialog.dismiss();
        }

        for (PrintListFragment fragment : mPrintFragments) {
            fragment.setHasPermission(isHasPermission);
        }

        //当前正在连接的设备
        Set<BluetoothDevice> bondedDevicesList = mBluetoothAdapter.getBondedDevices();
        String deviceAddress = CoreManager.getPrinter();
        // A printer is picked only if the address saved in CoreManager matches a bonded device;
        // otherwise currentBluetoothDevices keeps its previous value.
        if (!bondedDevicesList.isEmpty() && !TextUtils.isEmpty(deviceAddress)) {
            for (BluetoothDevice bluetoothDevice : bondedDevicesList) {
                if (TextUtils.equals(bluetoothDevice.getAddress(), deviceAddress) && bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                    currentBluetoothDevices = new PrinterBean(bluetoothDevice, true);
                }
            }
        }

        // Opens the connection to the printer just found, if there is one.
        handleCurrentBluetoothManagerTag();

        //刷新小飞机
        refreshPrintServiceView();
    }

    /**
     * 当手机未连接蓝牙  则判断 当前tag
     */
    private void handleCurrentBluetoothManagerTag() {
        // Does nothing when no printer is chosen, or when the manager already has a tag because a
        // printer type was already set up.
        if (currentBluetoothDevices == null) {
            return;
        }
        if (!TextUtils.isEmpty(mPrintfManager.getCurrentTag())) {
            return;
        }
        //未打印 判断tag -- 通过Address
        BluetoothDevice mBluetoothDevice = currentBluetoothDevices.getBluetoothDevice();
        //MHT 单独处理，无设备时直接交给 openPrinter。
        if (mBluetoothDevice == null || mBluetoothDevice.getName().startsWith("MHT")) {
            mPrintfManager.openPrinter(mBluetoothDevice);
            return;
        }
        // The bond callback is set before any pairing starts, so a successful pairing opens the
        // printer. On cancel nothing happens and the printer stays closed.
        Bluetooth.setOnBondState(mBluetoothDevice, new Bluetooth.OnBondState() {
            @Override
            public void bondSuccess() {
                mPrintfManager.openPrinter(mBluetoothDevice);
            }

            @Override
            public void bondCancel() {

            }
        });
        //通过getBondState判断 是否已经配对
        if (mBluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            mPrintfManager.openPrinter(mBluetoothDevice);
        } else {
            // Pairing runs off the main thread; the outcome arrives through the OnBondState
            // callback set above.
            new Thread(() -> {
                //发起配对
                mBluetoothDevice.createBond();
            }).start();
        }
    }

    private void showGpsDialog() {
        if (gpsPositionDialog == null) {
            // The dialog's action opens this app's system settings page so the user can grant
            // location.
            gpsPositionDialog = new GPSPositionDialog(this, () -> {
                PermissionUtils.launchAppDetailsSettings();
            });
        }
        gpsPositionDialog.show();
    }

    private void initTab() {
        mFragments = new ArrayList<>();
        mPrintFragments = new ArrayList<>();
        mTabEntities = new ArrayList<>();
        //待打印
        mTabEntities.add(new TabEntity(getString(R.string.to_be_printed), 0));
        // The insertion order fixes page indexes: newInstance(0) is the pending page and
        // newInstance(1) the printed page. setPrintListActivity lets each fragment call back into
        // refreshBottom.
        PrintListFragment fragment = PrintListFragment.newInstance(0);
        fragment.setPrintListActivity(this);
        mFragments.add(fragment);
        mPrintFragments.add(fragment);

        mTabEntities.add(new TabEntity(getString(R.string.already_print), 1));
        PrintListFragment fragment1 = PrintListFragment.newInstance(1);
        fragment1.setPrintListActivity(this);
        mFragments.add(fragment1);
        mPrintFragments.add(fragment1);

        mTabTitles = new String[mTabEntities.size()];
        for (int i = 0; i < mTabEntities.size(); i++) {
            mTabTitles[i] = mTabEntities.get(i).getTitle();
        }
        // The tab layout takes the titles array and the fragments in matching order.
        mBinding.printCtl.setViewPager(mBinding.printVp, mTabTitles, this, mFragments);
        //默认是待打印
        UMEventUtils.setPrintSlipViewEvent("待打印");
    }

    @Override
    protected void initClick() {
        // The clear button is shown only while the search text is non-empty.
        mViewModel.mInputData.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                mBinding.deleteSearchIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.deleteSearchIv.setVisibility(View.GONE);
            }
        });
        //输入删除
        mViewModel.onDelayClick(mBinding.deleteSearchIv, o -> {
            //清空
            mViewModel.mInputData.setValue("");
            //搜索
            EventBus.getDefault().post(new PrintRefreshEvent(0, mViewModel.mInputData.getValue()));
            // Clearing the search reloads both tabs, type 0 and type 1, with the empty keyword.
            EventBus.getDefault().post(new PrintRefreshEvent(1, mViewModel.mInputData.getValue()));
        });

        //扫码
        mViewModel.onDelayClick(mBinding.scanIv, o -> AndPermissionUtil.getCameraAndPhoto(granted -> {
            if (granted) {
                // Request code 1001 is handled in onActivityResult, which puts the scanned order
                // number into the search box.
                ScanActivity.showScanActivity(this, 0, 2, 1001);
            }
        }));

        //键盘监听
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // Height 0 means the keyboard has closed. The search runs here rather than in the
            // editor action: for example, pressing search hides the keyboard, the height drops to
            // 0 with keyboardTag 1, and both tabs are refreshed once.
            if (height == 0 && keyboardTag == 1) {
                //软键盘关闭
                //搜索
                EventBus.getDefault().post(new PrintRefreshEvent(0, mViewModel.mInputData.getValue()));
                EventBus.getDefault().post(new PrintRefreshEvent(1, mViewModel.mInputData.getValue()));
                mBinding.searchEt.clearFocus();
                keyboardTag = 0;
            }

            // The bottom bar is hidden while the keyboard is open, so it does not ride up above
            // it.
            if (height > 0) {
                mBinding.bottomLl.setVisibility(View.GONE);
                mBinding.lineView.setVisibility(View.GONE);
            } else {
                mBinding.bottomLl.setVisibility(View.VISIBLE);
                mBinding.lineView.setVisibility(View.VISIBLE);
            }
        });
        mBinding.searchEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardTag = 1;
            }
        });

        mBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only hides the keyboard; the keyboard listener then performs the actual search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                //点击搜索
                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                return true;
            }
            return false;
        });

        // Without permissions, tapping the badge does nothing.
        mViewModel.onDelayClick(mBinding.printServiceRl, o -> {
            //判断是否有权限，没有权限则取消
            if (isHasPermission) {
                //展示弹窗
                showPrintProgressDialog();
            }
        });

        //全选或单选
        mViewModel.onDelayClick(mBinding.selectAllIv, o -> {
            // 设置选择开关
            isSelectAll = !isSelectAll;
            mBinding.selectAllIv.setSelected(isSelectAll);
            // The event carries the visible page index so the toggle can be matched to that tab.
            // isSelectAll is later re-read from the fragment in refreshBottom.
            EventBus.getDefault().post(new PrintChooseListEvent(isSelectAll, mBinding.printVp.getCurrentItem()));
        });
        mViewModel.onDelayClick(mBinding.selectCountTv, o -> {
            // 设置选择开关
            isSelectAll = !isSelectAll;
            mBinding.selectAllIv.setSelected(isSelectAll);
            // Tapping the count label behaves exactly like tapping the select-all icon.
            EventBus.getDefault().post(new PrintChooseListEvent(isSelectAll, mBinding.printVp.getCurrentItem()));
        });

        mBinding.printVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mFragments.size() > position) {
                    if (position == 0) {
                        // The action button reads "print immediately" on the pending tab and
                        // "print again" on the printed tab.
                        mBinding.printNowTv.setText(R.string.print_immediately);
                    } else if (position == 1) {
                        mBinding.printNowTv.setText(R.string.print_again);
                    }
                    KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                    // On a real page change, the bottom bar resets and the old page's selection is
                    // cleared before currentPos moves on. For example, going from 0 to 1 posts
                    // PrintChooseListEvent(false, 0), then sets currentPos to 1.
                    if (currentPos != position) {
                        refreshBottom(0);
                        //更改选择状态
                        EventBus.getDefault().post(new PrintChooseListEvent(false, currentPos));
                        currentPos = position;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewModel.onDelayClick(mBinding.printNowTv, o -> {
            UMEventUtils.setPrintSlipPrintClickEvent();
            handleClickPrint();
        });

        // A connection error drops the current printer. The next print tap then finds
        // currentBluetoothDevices null and opens the device dialog instead of printing.
        mPrintfManager.setConnectSuccess(new PrintfManager.ConnectSuccess() {
            @Override
            public void success() {
                if (isFinishing()) {
                    return;
                }
            }

            @Override
            public void error() {
                currentBluetoothDevices = null;
            }
        });

        // Any view-model error closes the loading dialog.
        mViewModel.mErrorData.observe(this, s -> {
            //取消弹窗显示
            dismissDialog();
        });

        //扫描搜索快递单
        mViewModel.onDelayClick(mRightBgTv, o -> AndPermissionUtil.getCameraAndPhoto(granted -> {
            if (granted) {
                // This scan uses a different overload with no request code, so onActivityResult
                // does not handle its result.
                ScanActivity.showScanActivity(this, 1);
            }
        }));
    }

    /**
     * The first call builds the dialog from the current printer, queue and index; later calls
     * update it with the same three values.
     */
    private void showPrintProgressDialog() {
        if (printDeviceDialog == null) {
            printDeviceDialog = new PrintDeviceDialog(this, currentBluetoothDevices, mailSnArrayList, printCurrentPos);
            printDeviceDialog.setListener(new PrintDeviceDialog.onClickListener() {
                @Override
                public void onCancelClick() {
                    // Cancelling asks for confirmation first. On confirm, the manager's job is
                    // cancelled, the dialog is closed, the badge is refreshed and both tabs
                    // reload.
                    PrintCancelDialog dialog = new PrintCancelDialog(PrintListActivity.this);
                    dialog.setListener(() -> {
                        if (mPrintfManager != null) {
                            mPrintfManager.cancelPrint(true);
                            if (printDeviceDialog != null && printDeviceDialog.isShowing()) {
                                printDeviceDialog.dismiss();
                            }
                            refreshPrintServiceView();
                            EventBus.getDefault().post(new PrintRefreshEvent(0, mViewModel.mInputData.getValue()));
                            EventBus.getDefault().post(new PrintRefreshEvent(1, mViewModel.mInputData.getValue()));
                        }
                    });
                    dialog.show();
                }

                @Override
                public void onConnectClick() {
                    // The printer cannot be changed while the manager still has queued waybills.
                    // Otherwise the device list opens with request 1002, handled in
                    // onActivityResult.
                    if (mPrintfManager != null && !mPrintfManager.getPrintWaybillList().isEmpty()) {
                        ToastUtils.showLong(R.string.print_job_exits_change_device_hint);
                        return;
                    }
                    PrintDeviceListActivity.showPrintDeviceListActivity(PrintListActivity.this, 1002);
                }
            });
        } else {
            printDeviceDialog.setRefreshView(currentBluetoothDevices, mailSnArrayList, printCurrentPos);
        }
        printDeviceDialog.show();
    }

    private void handleClickPrint() {
        try {
            // Without permissions, the tap restarts the permission chain instead of printing.
            if (!isHasPermission) {
                handleBlueAndLocationPermission();
                return;
            }
            // Takes the selection from the visible tab. Only one job may run, so a non-empty
            // manager list blocks a new one.
            //当前正在打印
            if (!mPrintfManager.getPrintWaybillList().isEmpty()) {
                ToastUtils.showShort(getString(R.string.print_job_exits_hint));
                return;
            }
            mailSnArrayList = mPrintFragments.get(currentPos).getChooseList();
            if (mailSnArrayList.isEmpty()) {
                return;
            }

            /*判断当前正在使用那种设备-是否直接打印。*/
            if (TextUtils.isEmpty(mPrintfManager.getCurrentTag())
                    || (mPrintfManager.getCurrentTag().equals(PrintfManager.MEI_HENG_TONG) && mPrintfManager.getPrinter() == null)
                    || currentBluetoothDevices == null
                    || (mPrintfManager.getCurrentTag().equals(PrintfManager.MEI_HENG_TONG) && !(CoreManager.getPrinter().startsWith("DC:0D:30")))
            ) {
                // The selection is cleared so the dialog and the badge show no queued job.
                mailSnArrayList.clear();
                showPrintProgressDialog();
                return;
            }
            // The badge is refreshed before startPrint, so it already counts the new list from
            // printCurrentPos.
            ToastUtils.showShort(getString(R.string.start_print_progress_floating_button));
            refreshPrintServiceView();
            mPrintfManager.startPrint(mailSnArrayList, onPrintResult);
        } catch (Exception e) {
            // Any exception in this flow is only logged, and the tap has no effect.
            e.printStackTrace();
        }
    }

    /*刷新打印机 ui*/
    private void refreshPrintServiceView() {
        if (!isHasPermission) {
            mBinding.printStatusIv.setImageResource(R.mipmap.icon_print_no);
            mBinding.printStatusCountTv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.printStatusIv.setImageResource(R.mipmap.icon_print_yes);
            // Remaining count is the queue size minus the waybills already printed. For example, 5
            // queued with printCurrentPos 3 gives 5 - 2 = 3. An empty queue at index 1 gives 0,
            // and the badge hides. 150 shows "99+".
            int isShow = mailSnArrayList.size() - (this.printCurrentPos - 1);
            mBinding.printStatusCountTv.setVisibility(isShow > 0 ? View.VISIBLE : View.INVISIBLE);
            mBinding.printStatusCountTv.setText(isShow > 99 ? "99+" : ("" + isShow));
        }
    }

    /**
     * Called by the fragments and on page change with the visible tab's selected count. A count of
     * 0 disables the print button and restores the select-all label.
     */
    public void refreshBottom(int count) {
        mBinding.printNowTv.setEnabled(count > 0);
        if (count > 0) {
            mBinding.selectCountTv.setText(getString(R.string.choose_s_count, "" + count));
        } else {
            mBinding.selectCountTv.setText(getString(R.string.select_all));
        }
        // The toggle state is re-read from the visible fragment, so the next toggle starts from
        // the fragment's real selection.
        isSelectAll = mPrintFragments.get(mBinding.printVp.getCurrentItem()).isChooseAll();
        if (isSelectAll) {
            mBinding.selectAllIv.setImageResource(R.mipmap.icon_select_choose_blue);
        } else {
            mBinding.selectAllIv.setImageResource(R.mipmap.icon_select_unchoose2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The scanned order number becomes the search keyword, and both tabs reload with it.
            String result = data.getStringExtra("orderSn");
            mViewModel.mInputData.setValue(result);
            //搜索
            EventBus.getDefault().post(new PrintRefreshEvent(0, mViewModel.mInputData.getValue()));
            EventBus.getDefault().post(new PrintRefreshEvent(1, mViewModel.mInputData.getValue()));
            return;
        }
        //打开蓝牙请求的结果处理
        if (requestCode == 1009) {
            if (resultCode == RESULT_OK) {
                //连接蓝牙
                AndPermissionUtil.getLocationPrint(isInit, granted -> {
                    if (granted) {
                        if (!isLocationEnabled()) {
                            isHasPermission = false;
                            ToastUtils.showShort(getString(R.string.location_tip));
                            return;
                        }
                        isHasPermission = true;
                        if (gpsPositionDialog != null && gpsPositionDialog.isShowing()) {
                            gpsPositionDialog.dismiss();
                        }
                        for (PrintListFragment fragment : mPrintFragments) {
                            fragment.setHasPermission(isHasPermission);
                        }

                        //刷新小飞机
                        refreshPrintServiceView();

                        //当前正在连接的设备
                        Set<BluetoothDevice> bondedDevicesList = mBluetoothAdapter.getBondedDevices();
                        String deviceAddress = CoreManager.getPrinter();
                        if (!bondedDevicesList.isEmpty() && !TextUtils.isEmpty(deviceAddress)) {
                            for (BluetoothDevice bluetoothDevice : bondedDevicesList) {
                                if (TextUtils.equals(bluetoothDevice.getAddress(), deviceAddress) && bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                                    currentBluetoothDevices = new PrinterBean(bluetoothDevice, true);
                                }
                            }
                        }
                        handleCurrentBluetoothManagerTag();
                    } else {
                        isHasPermission = false;
                        showGpsDialog();
                    }
                });
            } else {
                // If the user refuses to turn Bluetooth on, the screen stays without permission
                // and the badge keeps its no-print icon.
                isHasPermission = false;
                ToastUtils.showShort(getString(R.string.bluetooth_is_not_turned_on));
            }
            return;
        }
        // A printer picked in the device list becomes current and is opened at once. An open
        // device dialog is updated to show it.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            PrinterBean bluetoothDevice = data.getParcelableExtra("printerBean");
            currentBluetoothDevices = bluetoothDevice;
            handleCurrentBluetoothManagerTag();

            if (printDeviceDialog != null && printDeviceDialog.isShowing()) {
                printDeviceDialog.setRefreshView(currentBluetoothDevices, mailSnArrayList, printCurrentPos);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission chain runs only once per start. This flag goes false here and back to
        // true in onStop, so resumes caused by dialogs or system permission pop-ups that only
        // pause the screen skip it.
        if (!isRefreshPermission) {
            return;
        }

        //判断蓝牙权限
        handleBlueAndLocationPermission();
        isRefreshPermission = false;

        //刷新缓存
        if(mPrintfManager != null && !isInit){
            mailSnArrayList = mPrintfManager.getPrintWaybillList();
            printCurrentPos = mPrintfManager.getCurrentItem();
            currentBluetoothDevices = mPrintfManager.getCurrentPrintBean();
            refreshPrintServiceView();
        }
        isInit = false;
    }

    /**
     * Checks run in sequence: Bluetooth permission, then whether the adapter is on (if not, it
     * asks and continues in onActivityResult with 1009), then location permission, then system
     * location. Any failure leaves isHasPermission false.
     */
    private void handleBlueAndLocationPermission() {
        AndPermissionUtil.getBluetooth(true, granted -> {
            if (granted) {
                //判断打开蓝牙没
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (!mBluetoothAdapter.isEnabled()) {
                    //蓝牙没打开
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1009);
                    isHasPermission = false;
                    return;
                }

                //判断当前定位权限
                AndPermissionUtil.getLocationPrint(isInit, locationGranted -> {
                    if (locationGranted) {
                        if (!isLocationEnabled()) {
                            isHasPermission = false;
                            ToastUtils.showShort(getString(R.string.location_tip));
                            return;
                        }
                        initBlueAdapter();
                    } else {
                        isHasPermission = false;
                        showGpsDialog();
                    }
                });
            } else {
                isHasPermission = false;
            }
        });
    }

    /**
     * 判断系统定位是否开启
     *
     * @return true 表示开启
     */
    public boolean isLocationEnabled() {
        int locationMode;
        try {
            // A missing location-mode setting counts as location off.
            locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }


    @Override
    protected void onStop() {
        super.onStop();
        isRefreshPermission = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus and the receiver are unregistered here to pair with the registrations in
        // initData.
        EventBus.getDefault().unregister(this);

        if(bleListenerReceiver != null){
            unregisterReceiver(bleListenerReceiver);
        }

        if (mPrintfManager != null) {
            // The connection callback refers to this screen, so it is detached here.
            mPrintfManager.setConnectSuccess(null);
            // A queued job keeps the listener: the manager cancels the queue on a template error
            // only while one is set. The next screen replaces it in initData.
            if (mPrintfManager.getPrintWaybillList().isEmpty()) {
                mPrintfManager.setPrintResult(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrintListCountEvent printListCountEvent) {
        if (printListCountEvent == null) {
            return;
        }
        //更新count
        if (printListCountEvent.getType() == 0 && !mTabEntities.isEmpty()) {
            mTabEntities.get(0).setCount(printListCountEvent.getCount());
        }
        if (printListCountEvent.getType() == 1 && mTabEntities.size() > 1) {
            mTabEntities.get(1).setCount(printListCountEvent.getCount());
        }
        handleTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrintListToPrint printListCountEvent) {
        if (printListCountEvent == null) {
            return;
        }
        //直接打印
        ToastUtils.showShort(getString(R.string.start_print_progress_floating_button));
        mailSnArrayList = printListCountEvent.getWaybillList();
        refreshPrintServiceView();
        mPrintfManager.startPrint(mailSnArrayList, onPrintResult);
    }


    private void handleTab() {
        for (int i = 0; i < mTabEntities.size(); i++) {
            if (!TextUtils.isEmpty(mTabEntities.get(i).getCount())) {
                // A non-empty count is appended to the title; for example, a count of 120 gives
                // the title followed by "99+".
                mBinding.printCtl.getTitleView(i).setText(mTabEntities.get(i).getTitle() + " " + getCount(mTabEntities.get(i).getCount()));
            } else {
                mBinding.printCtl.getTitleView(i).setText(mTabEntities.get(i).getTitle());
            }
        }
    }

    private String getCount(String count) {
        // The string is converted through BigDecimal and intValue, which drops any fraction: "12"
        // gives 12, and anything above 99 gives "99+".
        int newCount = BigDecimalUtils.stringToBigDecimal(count).intValue();
        if (newCount > 99) {
            return "99+";
        }
        return String.valueOf(newCount);
    }


    /**
     * Shared with the manager, which calls it during a job. initData re-attaches it when a queued
     * job survives into a new screen.
     */
    private PrintfManager.OnPrintResult onPrintResult = new PrintfManager.OnPrintResult() {
        @Override
        public void onPrintSuccess(int currentPos) {
            // The currentPos parameter shadows the page field of the same name; only
            // printCurrentPos changes here.
            printCurrentPos = currentPos;
            if (printDeviceDialog != null && printDeviceDialog.isShowing()) {
                printDeviceDialog.setCurrentCount(printCurrentPos);
            }
            refreshPrintServiceView();
        }

        @Override
        public void onPrintAllSuccess() {
            // The full count is shown briefly, then the queue is emptied and the index reset to 1,
            // so the badge computes 0 and hides.
            printCurrentPos = mailSnArrayList.size();
            if (printDeviceDialog != null && printDeviceDialog.isShowing()) {
                printDeviceDialog.setCurrentCount(printCurrentPos);
                printDeviceDialog.dismiss();
            }

            mailSnArrayList.clear();
            printCurrentPos = 1;
            refreshPrintServiceView();
            //刷新
            EventBus.getDefault().post(new PrintRefreshEvent(0, mViewModel.mInputData.getValue()));
            EventBus.getDefault().post(new PrintRefreshEvent(1, mViewModel.mInputData.getValue()));
        }

        @Override
        public void onPrintError() {
            // On error the queue is dropped and the index reset. An open dialog is redrawn with
            // the empty queue.
            if (mailSnArrayList != null) {
                mailSnArrayList.clear();
            }
            printCurrentPos = 1;
            if (printDeviceDialog != null && printDeviceDialog.isShowing()) {
                printDeviceDialog.setRefreshView(currentBluetoothDevices, mailSnArrayList, printCurrentPos);
            }
            refreshPrintServiceView();
        }

        @Override
        public void getPrintTemplate(boolean isSuccess) {

        }
    };

    /**
     * Listens for adapter on/off changes and for device connect and disconnect.
     */
    private void initBluetoothStatus() {
        bleListenerReceiver = new BluetoothMonitorReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        this.registerReceiver(bleListenerReceiver, intentFilter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothEvent bluetoothEvent) {
        if (bluetoothEvent == null) {
            return;
        }
        String state = bluetoothEvent.getState();
        if (state == null) {
            return;
        }
        switch (state) {
            case BluetoothAdapter.ACTION_STATE_CHANGED: {
                int blueState = bluetoothEvent.getBlueState();
                switch (blueState) {
                    // The chain rebuilds printer state after Bluetooth comes back on. STATE_OFF
                    // set isHasPermission to false, so initBlueAdapter's guard lets it run again.
                    case BluetoothAdapter.STATE_ON: {
                        //判断蓝牙权限
                        handleBlueAndLocationPermission();
                        LogUtils.e("打印列表页", "蓝牙已经打开");
                        refreshPrintServiceView();
                        break;
                    }
                    case BluetoothAdapter.STATE_OFF: {
                        LogUtils.e("打印列表页", "蓝牙已经关闭");
                        // Both connection kinds the manager keeps are closed, and the local queue
                        // is emptied, so the badge hides.
                        currentBluetoothDevices = null;
                        mPrintfManager.disConnect();
                        mPrintfManager.disConnectHanYin();
                        isHasPermission = false;
                        mailSnArrayList.clear();
                        refreshPrintServiceView();
                        break;
                    }
                }
                break;
            }
            case BluetoothDevice.ACTION_ACL_DISCONNECTED: {
                LogUtils.e("打印列表页", "蓝牙设备已断开");
                // Another device's disconnect leaves the current printer and the queue alone.
                if (currentBluetoothDevices != null
                        && !TextUtils.equals(bluetoothEvent.getAddress(), currentBluetoothDevices.getBluetoothDevice().getAddress())) {
                    break;
                }
                //断开后 如果有当前的 那就清空。
                if (currentBluetoothDevices != null) {
                    currentBluetoothDevices = null;
                }
                // The queue is also emptied when no printer was current, whichever device
                // disconnected.
                mailSnArrayList.clear();
                refreshPrintServiceView();
                break;
            }
        }
    }
}
