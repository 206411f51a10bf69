/*
 * Runs the large-package unpacking screen, which has two barcode scanners, two manual input fields
 * and three lists fed by LiveData from UnpackingViewModel. A bag code comes from scanner 1 or
 * inputEt1 and goes through getOrderList. The mBigBagData observer shows the summary panels and
 * asks for the per-sender breakdown, which arrives in mBigBagNewData. From there the operator can
 * release the whole bag through setAllUnpack. Otherwise they switch to scanner 2, scan single
 * waybills into mListBeans, pick a destination and confirm a batch, after which the bag is looked
 * up again. Only one camera runs at a time, and the lifecycle methods stop it and restart it.
 */
package com.pelsanor.logistics.ui.operate;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.BigBagAdapter;
import com.pelsanor.logistics.adapter.BigBagNewAdapter;
import com.pelsanor.logistics.adapter.UnpackingAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.BigBagBean;
import com.pelsanor.logistics.bean.BigBagNewBean;
import com.pelsanor.logistics.bean.LoadingDestinationBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.databinding.ActivityUnpackingBinding;
import com.pelsanor.logistics.help.NormalDecoration;
import com.pelsanor.logistics.ui.operate.view.UnpackingViewModel;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.popup.BaseWrapContentView;
import com.pelsanor.logistics.view.popup.SelectDestinationWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 拆大包
 */
public class UnpackingActivity extends BaseActivity<ActivityUnpackingBinding, UnpackingViewModel> {

    /**
     * Waybills scanned one by one for a single split. The adapter wraps this same list instance,
     * so clearing the list and calling notifyDataSetChanged empties the screen. Batch confirm
     * sends the mailSn of every entry.
     */
    private UnpackingAdapter mAdapter;
    private List<OrderSimpleBean> mListBeans;

    /**
     * Per-symbol statistics of the current big bag, shown in a three-column grid and refilled on
     * each mBigBagData result.
     */
    private BigBagAdapter mBagAdapter;
    private List<BigBagBean.OrderSymbolStaticsBean> mBigBagBeans;

    /**
     * Per-sender breakdown rows. The header decoration built in initData reads this list by
     * adapter position.
     */
    private BigBagNewAdapter mBagNewAdapter;
    private List<BigBagNewBean.Content> mBigBagNewBeans;
    private RecyclerView mRecyclerView;

    /**
     * Destinations are cached after the first fetch, so later taps on seleteLl open the picker
     * without a new request.
     */
    private List<LoadingDestinationBean> mDestinationBeans;
    /**
     * Chosen destination. initUi resets it to null, and refreshUi keeps confirmTv disabled while
     * it is null.
     */
    private LoadingDestinationBean mDestinationBean;

    private ViewGroup rootView;
    private ViewGroup decorView;
    public ViewGroup contentContainer;

    /**
     * One flag is shared by both flash buttons. intiQR1 and intiQR2 reset it to false whenever the
     * active scanner changes.
     */
    private boolean isOpenflaslight = false;

    /**
     * The spot tasks are kept as fields so that removeCallbacks can cancel the exact Runnable
     * instance that postDelayed queued.
     */
    private final Runnable mSpotTask1 = () -> mBinding.zxing1.startSpot();
    private final Runnable mSpotTask2 = () -> mBinding.zxing2.startSpot();
    /**
     * isScan2 records which scanner was last set up so onStart can restore it. isCameraStopped is
     * set only in onStop, so the first onStart does not reopen scanner 1, which initData has
     * already started.
     */
    private boolean isScan2;
    private boolean isCameraStopped;

    public static void showUnpackingActivity(Context context) {
        context.startActivity(new Intent(context, UnpackingActivity.class));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected UnpackingViewModel bindModel() {
        return getViewModel(this, UnpackingViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.unpacking));
        setActionBarBg(R.color.color_ffffff);

        mBinding.setMModel(mViewModel);

        // The preferences file name is per user: for example, user id 42 gives
        // "UnpackActivity_data_42". The file and its editor are stored in static fields of
        // MyApplication.
        MyApplication.sharedPreferences = this.getSharedPreferences(
                "UnpackActivity_data_" + CoreManager.getUserInfo().getUserId(), Context.MODE_PRIVATE);
        MyApplication.editor = MyApplication.sharedPreferences.edit();

        // The group header text is "senderCityCode : total", for example "X : 3" when the total is
        // 3. An empty string is returned when the total is 0.
        NormalDecoration decoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                if (mBigBagNewBeans.get(pos).getTotal() != 0) {
                    return mBigBagNewBeans.get(pos).getSenderCityCode() + " : " + mBigBagNewBeans.get(pos).getTotal();
                }
                return "";
            }
        };

        mBigBagBeans = new ArrayList();
        mBagAdapter = new BigBagAdapter(mBigBagBeans);
        mBinding.bigbagRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.bigbagRv.setAdapter(mBagAdapter);

        mBigBagNewBeans = new ArrayList();
        mBagNewAdapter = new BigBagNewAdapter(mBigBagNewBeans);
        mBinding.bigbagNewRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.bigbagNewRv.addItemDecoration(decoration);
        mBinding.bigbagNewRv.setAdapter(mBagNewAdapter);

        mListBeans = new ArrayList<>();
        mAdapter = new UnpackingAdapter(mListBeans);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListRv.setAdapter(mAdapter);
        // initUi hides every big-bag panel before any scan, and intiQR1 then starts the first
        // scanner, so the screen opens in bag-scanning mode.
        initUi();
        intiQR1();
    }

    /**
     * Shows the given per-sender groups in bigbagNewRv, using a new adapter and a header
     * decoration that both read the passed list rather than mBigBagNewBeans.
     */
    public void showUnpackingDetails(List<BigBagNewBean.Content> content) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.item_bigbag_new, new BaseWrapContentView(this).contentContainer);
        // 获取RecycletView对象
        mRecyclerView = findViewById(R.id.listRv1);

        NormalDecoration decoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                if (content.get(pos).getTotal() != 0) {
                    return content.get(pos).getSenderCityCode() + " : " + content.get(pos).getTotal();
                }
                return "";
            }
        };

        mBinding.bigbagNewRv.setLayoutManager(new LinearLayoutManager(this));
        mBagNewAdapter = new BigBagNewAdapter(content);
        mBinding.bigbagNewRv.addItemDecoration(decoration);
        mBinding.bigbagNewRv.setAdapter(mBagNewAdapter);
    }

    @Override
    protected void initClick() {

        // Only the DONE action is handled. An empty code is ignored but the event is still
        // consumed, and any other action returns false so the default handling applies.
        mBinding.inputEt1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(mViewModel.mCodeData.getValue())) {
                    getOrderList(mViewModel.mCodeData.getValue());
                }
                return true;
            } else
                return false;
        });
        // A typed waybill number goes through the same detail lookup as scanner 2, with
        // checkScanTypes {1}.
        mBinding.inputEt2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(mViewModel.mOrderCodeData.getValue())) {
                    getOderDetails(mViewModel.mOrderCodeData.getValue(), new int[]{1});
                }
                return true;
            } else
                return false;
        });

        // The scan buttons switch the active camera; each intiQR method shuts the other scanner
        // down.
        mViewModel.onDelayClick(mBinding.scan1, view -> {
            intiQR1();
        });

        mViewModel.onDelayClick(mBinding.scan2, view -> {
            intiQR2();
        });

        // Both flash buttons toggle the shared flag. After a scanner switch, the flag starts from
        // off again.
        mViewModel.onDelayClick(mBinding.flashIv1, view -> {
            if (isOpenflaslight) {
                isOpenflaslight = false;
                mBinding.zxing1.closeFlashlight();
            } else {
                isOpenflaslight = true;
                mBinding.zxing1.openFlashlight();
            }
        });

        mViewModel.onDelayClick(mBinding.flashIv2, view -> {
            if (isOpenflaslight) {
                isOpenflaslight = false;
                mBinding.zxing2.closeFlashlight();
            } else {
                isOpenflaslight = true;
                mBinding.zxing2.openFlashlight();
            }
        });

        // Releases every order in the bag by its code. Success arrives in mAllData, and the
        // loading dialog is dismissed by mAllData or mErrorData.
        mViewModel.onDelayClick(mBinding.bigbagConfirmTv, view -> {
            showLoadingDialog("");
            mViewModel.setAllUnpack(mViewModel.mCodeData.getValue());
        });

        // The first tap fetches destinations and shows a loading dialog. The mDestinationData
        // observer then caches the list and opens the picker.
        mViewModel.onDelayClick(mBinding.seleteLl, view -> {
            if (mDestinationBeans != null) {
                showDestination(mDestinationBeans);
            } else {
                showLoadingDialog("");
                mViewModel.getDestination();
            }

        });

        // Collects mail numbers in list order. The button is only enabled by refreshUi when the
        // list is non-empty, a destination is set and a bag code exists.
        mViewModel.onDelayClick(mBinding.confirmTv, view -> {
            List<String> mailSn = new ArrayList<>();
            for (OrderSimpleBean bean : mListBeans) {
                mailSn.add(bean.getMailSn());
            }
            showLoadingDialog("");
            mViewModel.serBatchUnpacking(mailSn, mDestinationBean.getCompanyCode());
        });

        // After a whole-bag release, the observer clears both inputs, the destination name and
        // both lists, then returns to the initial layout.
        mViewModel.mAllData.observe(this, aBoolean -> {
            dismissDialog();
            mViewModel.mCodeData.setValue("");
            mViewModel.mOrderCodeData.setValue("");
            mBinding.nameTv.setText("");
            mBigBagBeans.clear();
            mListBeans.clear();
            mBagAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
            ToastUtils.showShort(getString(R.string.release_successfully));
            initUi();
        });

        // The breakdown is replaced only when content is non-null, otherwise the previous rows
        // stay. The title joins the two short company names and the formatted waybill total.
        mViewModel.mBigBagNewData.observe(this, bigBagNewBean -> {
            dismissDialog();
            if (bigBagNewBean.getContent() != null) {
                mBigBagNewBeans.clear();
                mBinding.bigbagTv.setText(bigBagNewBean.getSenderCompanyShort() + "-" + bigBagNewBean.getReceiveCompanyShort() + "," + String.format(getString(R.string.waybill_s), bigBagNewBean.getTotal()));
                mBigBagNewBeans.addAll(bigBagNewBean.getContent());
                mBagNewAdapter.notifyDataSetChanged();
            }

        });

        // totalOrder is compared as the string "0". When it is non-zero but the statistics list is
        // empty, the lists are cleared and the panels keep their current visibility.
        mViewModel.mBigBagData.observe(this, bigBagBean -> {
            dismissDialog();
            mBigBagBeans.clear();
            mListBeans.clear();
            if (!bigBagBean.getTotalOrder().equals("0")) {
                if (bigBagBean.getOrderSymbolStatics().size() > 0) {
                    mBigBagBeans.addAll(bigBagBean.getOrderSymbolStatics());
                    mBinding.bigbagV.setVisibility(View.VISIBLE);
                    mBinding.bigbagTv.setVisibility(View.VISIBLE);
                    mBinding.bigbagLlLl.setVisibility(View.VISIBLE);
                    mBinding.bigbagLl.setVisibility(View.VISIBLE);
                    mBinding.bigbagRv.setVisibility(View.VISIBLE);
                    mBinding.bigbagConfirmTv.setVisibility(View.VISIBLE);
                    mBinding.singleSplitTv.setVisibility(View.VISIBLE);
                    mBinding.seleteLl.setVisibility(View.VISIBLE);
                    mBinding.scanRl2.setVisibility(View.VISIBLE);
                    mBinding.listLl.setVisibility(View.VISIBLE);
                    mBinding.confirmTv.setEnabled(false);
                    mBinding.bigbagDetailBtn2.setVisibility(View.GONE);
                    mBinding.bigbagDetailBtn1.setVisibility(View.VISIBLE);
                    // The same bag code then requests the per-sender breakdown. The grid stays
                    // visible and detail button 1 offers the switch to the breakdown.
                    mViewModel.getNewOrderByPackage(mViewModel.mCodeData.getValue());
                }
            } else {
                ToastUtils.showShorError(getString(R.string.large_package_no_orders_yet));
                initUi();
            }
            mBagAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();

        });
        // Detail buttons 1 and 2 swap between the grid view and the breakdown list. Exactly one of
        // the two buttons is visible after either click.
        mViewModel.onDelayClick(mBinding.bigbagDetailBtn1, view1 -> {
            mBinding.bigbagDetailBtn1.setVisibility(View.GONE);
            mBinding.bigbagDetailBtn2.setVisibility(View.VISIBLE);
            mBinding.bigbagLl.setVisibility(View.GONE);
            mBinding.bigbagRv.setVisibility(View.GONE);
            mBinding.bigbagNewRv.setVisibility(View.VISIBLE);

        });

        mViewModel.onDelayClick(mBinding.bigbagDetailBtn2, view1 -> {
            mBinding.bigbagDetailBtn2.setVisibility(View.GONE);
            mBinding.bigbagDetailBtn1.setVisibility(View.VISIBLE);
            mBinding.bigbagLl.setVisibility(View.VISIBLE);
            mBinding.bigbagRv.setVisibility(View.VISIBLE);
            mBinding.bigbagNewRv.setVisibility(View.GONE);

        });

        // A bag with no orders resets the screen to its initial layout.
        mViewModel.mBigBagErrorData.observe(this, aBoolean -> {
            dismissDialog();
            ToastUtils.showShorError(getString(R.string.inside_big_package_no_order));
            initUi();

        });

        mViewModel.mErrorData.observe(this, aBoolean -> {
            dismissDialog();
        });

        mViewModel.mDestinationData.observe(this, baseListBase -> {
            dismissDialog();
            mDestinationBeans = baseListBase;
            showDestination(baseListBase);
        });

        // After a failed waybill lookup, scanner 2 resumes spotting after 1 s so scanning can
        // continue.
        mViewModel.mOrderError.observe(this, s -> {
            dismissDialog();
            mBinding.zxing2.postDelayed(mSpotTask2, 1000);
        });

        // Duplicates are detected by mailSn across the whole list. A new order is appended and the
        // scan sound plays, and the MediaPlayer is released when playback completes. In both cases
        // spotting restarts after 1 s, and refreshUi updates the count.
        mViewModel.mOrderDetailsData.observe(this, orderSimpleBean -> {
            dismissDialog();
            mViewModel.mOrderCodeData.setValue("");
            boolean isRepeat = false;
            for (OrderSimpleBean bean : mListBeans) {
                if (TextUtils.equals(bean.getMailSn(), orderSimpleBean.getMailSn())) {
                    isRepeat = true;

                }
            }
            if (!isRepeat) {
                mAdapter.addData(orderSimpleBean);
                mBinding.zxing2.postDelayed(mSpotTask2, 1000);
                MediaPlayer mp = MediaPlayer.create(this, R.raw.scan);
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } else {
                ToastUtils.showShort(getString(R.string.order_already_exists));
                mBinding.zxing2.postDelayed(mSpotTask2, 1000);
            }
            refreshUi();
        });

        // The whole-bag release button is enabled only while a bag code is present. refreshUi runs
        // too, because confirmTv also depends on the code.
        mViewModel.mCodeData.observe(this, s -> {
            refreshUi();
            if (TextUtils.isEmpty(s)) {
                mBinding.bigbagConfirmTv.setEnabled(false);
            } else {
                mBinding.bigbagConfirmTv.setEnabled(true);
            }
        });

        // After a batch split, the scanned list is cleared and the bag is fetched again, so the
        // summary shows what remains. The mBigBagData observer dismisses the new loading dialog.
        mViewModel.mBatchData.observe(this, aBoolean -> {
            dismissDialog();
            mViewModel.mOrderCodeData.setValue("");
            mListBeans.clear();
            mAdapter.notifyDataSetChanged();
            ToastUtils.showShort(getString(R.string.release_successfully));
            showLoadingDialog("");
            getOrderList(mViewModel.mCodeData.getValue());
        });

        // The position is checked against the list size before acting. A delete click removes that
        // row and recounts, while a click on orderCodeTv does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mListBeans.size() > position && view.getId() == R.id.orderCodeTv) {

            } else if (mListBeans.size() > position && view.getId() == R.id.deleteIv) {
                mAdapter.removeAt(position);
                refreshUi();
            }
        });
    }

    /**
     * The soft keyboard is hidden before the popup opens. Picking an entry stores it, shows its
     * company name and re-evaluates confirmTv.
     */
    public void showDestination(List<LoadingDestinationBean> mList) {
        KeyboardUtils.hideSoftInput(this);
        SelectDestinationWindow window = new SelectDestinationWindow((Context) this, mList);
        window.setOnSelectCountryClick(countryBean -> {
            window.dismiss();
            mDestinationBean = countryBean;
            mBinding.nameTv.setText(mDestinationBean.getCompanyName());
            refreshUi();
        });
        window.show();
    }

    /**
     * The label carries the count, for example 3 scanned orders formats confirm_d with 3.
     * Locale.US keeps the digits ASCII whatever the device locale is.
     */
    private void refreshUi() {

        if (mListBeans.size() > 0) {
            mBinding.confirmTv.setText(String.format(Locale.US, getString(R.string.confirm_d), mListBeans.size()));
        } else {
            mBinding.confirmTv.setText(R.string.confirm);
        }

        // All three conditions are needed: at least one scanned order, a chosen destination and a
        // non-empty bag code. Otherwise the confirm click could read a null destination.
        if (mListBeans.size() > 0 && mDestinationBean != null && !TextUtils.isEmpty(mViewModel.mCodeData.getValue())) {
            mBinding.confirmTv.setEnabled(true);
        } else {
            mBinding.confirmTv.setEnabled(false);
        }
    }

    /**
     * Resets the destination and hides every panel after the bag-code row. mCodeData and both
     * lists are left untouched; callers clear them when needed.
     */
    public void initUi() {
        mDestinationBean = null;
        mViewModel.mOrderCodeData.setValue("");
        mBinding.nameTv.setText("");
        mBinding.bigbagV.setVisibility(View.GONE);
        mBinding.bigbagTv.setVisibility(View.GONE);
        mBinding.bigbagLlLl.setVisibility(View.GONE);
        mBinding.bigbagDetailBtn1.setVisibility(View.GONE);
        mBinding.bigbagDetailBtn2.setVisibility(View.GONE);
        mBinding.bigbagLl.setVisibility(View.GONE);
        mBinding.bigbagRv.setVisibility(View.GONE);
        mBinding.bigbagNewRv.setVisibility(View.GONE);
        mBinding.bigbagConfirmTv.setVisibility(View.GONE);
        mBinding.singleSplitTv.setVisibility(View.GONE);
        mBinding.seleteLl.setVisibility(View.GONE);
        mBinding.scanRl2.setVisibility(View.GONE);
        mBinding.listLl.setVisibility(View.GONE);
        mBinding.confirmTv.setEnabled(false);
    }

    /**
     * Starts the bag lookup. The result arrives in mBigBagData, or in mBigBagErrorData when the
     * bag has no orders.
     */
    public void getOrderList(String code) {
        mViewModel.getUnpackOrder(code);
    }


    /**
     * Builds the waybill lookup request with checkType "5". User fields fall back to empty strings
     * when there is no user info. checkScanTypes is put into the map as the int array itself.
     */
    private void getOderDetails(String mailSn, int[] checkScanTypes) {
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("checkType", "5");
        map.put("mailSn", mailSn);
        map.put("userType", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "");
        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        map.put("companyCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getCompanyCode() : "");
        map.put("checkScanTypes", checkScanTypes);
        mViewModel.getOrderDetails(map);
    }

    /**
     * Collapses scanRl2 to height 0 and lets scanRl1 wrap its content. Scanner 2 has its pending
     * spot cancelled first, so a queued startSpot cannot run on its stopped camera.
     */
    private void intiQR1() {

        mBinding.scanRl2.getLayoutParams().height = 0;
        mBinding.scanRl1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.blankLl.setVisibility(View.GONE);
        mBinding.blankLl2.setVisibility(View.VISIBLE);

        mBinding.zxing1.getLayoutParams().height = SizeUtils.dp2px(122);
        mBinding.zxing2.removeCallbacks(mSpotTask2);
        mBinding.zxing2.stopCamera();
        mBinding.zxing2.onDestroy();
        // A decoded bag code goes straight to the bag lookup, and empty results are ignored.
        mBinding.zxing1.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    getOrderList(s);
                }
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
            }
        });
        // Only one-dimensional barcodes are decoded. Spotting begins 1 s after the camera starts.
        mBinding.zxing1.setType(BarcodeType.ONE_DIMENSION, null);
        mBinding.zxing1.startCamera();
        mBinding.zxing1.showScanRect();
        mBinding.zxing1.postDelayed(mSpotTask1, 1000);
        isScan2 = false;
        isOpenflaslight = false;
    }

    /**
     * Mirrors intiQR1 for waybill scanning: scanner 1 is cancelled, stopped and destroyed before
     * scanner 2 opens.
     */
    private void intiQR2() {

        mBinding.scanRl1.getLayoutParams().height = 0;
        mBinding.scanRl2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.blankLl.setVisibility(View.VISIBLE);
        mBinding.blankLl2.setVisibility(View.GONE);

        mBinding.zxing2.getLayoutParams().height = SizeUtils.dp2px(122);
        mBinding.zxing1.removeCallbacks(mSpotTask1);
        mBinding.zxing1.stopCamera();
        mBinding.zxing1.onDestroy();
        mBinding.zxing2.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    getOderDetails(s, new int[]{1});
                }
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
            }
        });

        mBinding.zxing2.setType(BarcodeType.ONE_DIMENSION, null);
        mBinding.zxing2.startCamera();
        mBinding.zxing2.showScanRect();

        mBinding.zxing2.postDelayed(mSpotTask2, 1000);
        isScan2 = true;
        isOpenflaslight = false;
    }


    /**
     * The scanner is reopened only after a real onStop, and isScan2 selects which one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (isCameraStopped) {
            isCameraStopped = false;
            if (isScan2) {
                intiQR2();
            } else {
                intiQR1();
            }
        }
    }

    /**
     * Pending spot tasks are removed before the cameras stop, so a delayed startSpot cannot fire
     * on a stopped camera while the activity is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mBinding.zxing1.removeCallbacks(mSpotTask1);
        mBinding.zxing2.removeCallbacks(mSpotTask2);
        mBinding.zxing1.stopCamera();
        mBinding.zxing2.stopCamera();
        isCameraStopped = true;
    }

    /**
     * Callbacks are removed and both scanner views released before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        mBinding.zxing1.removeCallbacks(mSpotTask1);
        mBinding.zxing2.removeCallbacks(mSpotTask2);
        mBinding.zxing1.onDestroy();
        mBinding.zxing2.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_unpacking;
    }

}
