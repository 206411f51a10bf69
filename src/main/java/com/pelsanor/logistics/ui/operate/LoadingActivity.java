/*
 * Drives the truck-loading screen: the user sets a plate number and a destination type, picks a
 * destination station when the type needs one, scans parcel barcodes into a list, then confirms to
 * submit the batch. Two barcode scanners share one slot on screen; intiQR1 reads the plate and
 * intiQR2 reads parcels, and each collapses and shuts down the other. Each parcel scan asks the
 * view model for order details, and the observers in initClick add the result, play a sound and
 * re-arm the scanner. Plate, destination type and station name are kept per user in shared
 * preferences through the editor held on MyApplication, and refreshUi recomputes whether confirm
 * is enabled after every change.
 */
package com.pelsanor.logistics.ui.operate;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.LoadingOrderAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.LoadingDestinationBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.databinding.ActivityLoadingBinding;
import com.pelsanor.logistics.ui.operate.view.LoadingViewModel;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.popup.SelectDestinationLoadingWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 装车
 */
public class LoadingActivity extends BaseActivity<ActivityLoadingBinding, LoadingViewModel> {

    /**
     * 已扫描快件
     */
    private List<OrderSimpleBean> mListBeans;
    /**
     * Station list from the server, cached after the first fetch so later taps reopen the picker
     * without a new request.
     */
    private List<LoadingDestinationBean> mDestinationBeans;
    /**
     * Station picked in the popup; null until one is chosen and reset to null after a successful
     * submit.
     */
    private LoadingDestinationBean mLoadingDestinationBean;
    private LoadingOrderAdapter mAdapter;

    public static void showLoadingActivity(Context context) {
        Intent intent = new Intent(context, LoadingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LoadingViewModel bindModel() {
        return getViewModel(this, LoadingViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_loading;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The title must be set before the saved state is restored below.
        setBarTitle(getString(R.string.loading));

        setActionBarBg(R.color.color_ffffff);

        mBinding.setMModel(mViewModel);

        // Preferences are per user, so the file name includes the user id.
        MyApplication.sharedPreferences = getSharedPreferences("loadingActivity_data_" + CoreManager.getUserInfo().getUserId(), Context.MODE_PRIVATE);
        MyApplication.editor = MyApplication.sharedPreferences.edit();
        // Saved data lives only for the day: only the day of the month is compared, so a stored
        // "14" read on the 15th clears everything, while an empty value means nothing was saved
        // yet.
        if (!MyApplication.sharedPreferences.getString("system_cur_day", "").equals("") && Calendar.getInstance().get(Calendar.DATE) != Integer.valueOf(MyApplication.sharedPreferences.getString("system_cur_day", ""))) {
            MyApplication.editor.clear().commit();
        }

        // The editor buffers this value; it reaches disk only when a later commit on the same
        // editor runs, such as in the destination-type clicks or the plate observer.
        MyApplication.editor.putString("system_cur_day", "" + Calendar.getInstance().get(Calendar.DATE));
        if (!MyApplication.sharedPreferences.getString("carNum", "").equals("")) {//车牌号
            // Setting the LiveData as well as the text keeps the view model's plate in step with
            // the field.
            mViewModel.mCarCode.setValue(MyApplication.sharedPreferences.getString("carNum", ""));
            mBinding.inputEt1.setText(MyApplication.sharedPreferences.getString("carNum", ""));
        }
        if (!MyApplication.sharedPreferences.getString("destinationLl", "").equals("")) {
            // Destination types are 1 for cross-city, 2 for same-city and 3 for the vehicle
            // terminal; with nothing saved, cross-city is the default.
            mViewModel.mDestinationData.setValue(Integer.valueOf(MyApplication.sharedPreferences.getString("destinationLl", "")));
        } else {
            mViewModel.mDestinationData.setValue(1);
        }
        // Only the station name is restored, not mLoadingDestinationBean, so for cross-city
        // refreshUi keeps confirm disabled until a station is picked again.
        if (!MyApplication.sharedPreferences.getString("destinationBean_CompanyName", "").equals("")) {//网点已选择，则赋值显示
            mBinding.outletsNameTv.setText(MyApplication.sharedPreferences.getString("destinationBean_CompanyName", ""));
        }

        mListBeans = new ArrayList<>();
        mAdapter = new LoadingOrderAdapter(mListBeans);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListRv.setAdapter(mAdapter);

        // The plate scanner opens first, because the flow starts with the plate.
        intiQR1();
        refreshUi();
    }


    @Override
    protected void initClick() {
        mBinding.inputEt1.setOnEditorActionListener((v, actionId, event) -> {
            // Pressing Next with a plate entered moves to parcel scanning; the event is consumed
            // even when the plate is empty.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {// 软键盘上右下角为下一步时的事件处理
                if (!TextUtils.isEmpty(mViewModel.mCarCode.getValue())) {
                    intiQR2();
                }
                return true;
            }
            return false;
        });
        mBinding.inputEt2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {// 软键盘上右下角为完成时的事件处理
                if (!TextUtils.isEmpty(mViewModel.mOrderCode.getValue())) {
                    // Typed mail numbers go through the same lookup as scanned ones, with check
                    // scan types 0 and 1.
                    getOderDetails(mViewModel.mOrderCode.getValue(), new int[]{0, 1});
                }
                return true;
            }
            return false;
        });

        mViewModel.onDelayClick(mBinding.scan1, view -> {
            intiQR1();
        });
        mViewModel.onDelayClick(mBinding.scan2, view -> {
            intiQR2();
        });
        mViewModel.onDelayClick(mBinding.flashIv1, view -> {
            // One flashlight flag serves both scanners; intiQR1 and intiQR2 reset it to false when
            // they switch.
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
        //跨城市
        mViewModel.onDelayClick(mBinding.crossCityLl, view -> {
            mViewModel.mDestinationData.setValue(1);
            MyApplication.editor.putString("destinationLl", "1");
            MyApplication.editor.commit();
        });
        //同城市
        mViewModel.onDelayClick(mBinding.sameCityLl, view -> {
            mViewModel.mDestinationData.setValue(2);
            MyApplication.editor.putString("destinationLl", "2");
            MyApplication.editor.commit();
        });
        //车载机
        mViewModel.onDelayClick(mBinding.carDeliveryMachineLl, view -> {
            mViewModel.mDestinationData.setValue(3);
            MyApplication.editor.putString("destinationLl", "3");
            MyApplication.editor.commit();
        });
        //点击选择目的地网点
        mViewModel.onDelayClick(mBinding.outletsLl, view -> {
            // Without a cached list the popup waits for mDestinationListData, whose observer
            // dismisses the dialog and shows it.
            if (mDestinationBeans != null) {
                showDestination(mDestinationBeans);
            } else {
                showLoadingDialog("");
                mViewModel.getDestination();
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bounds check drops a click whose position is already past the end of the list.
            if (mListBeans.size() > position) {
                if (view.getId() == R.id.deleteIv) {//删除
                    mAdapter.removeAt(position);
                    refreshUi();
                }
            }
        });
        mViewModel.onDelayClick(mBinding.confirmTv, view -> {
            List<String> list = new ArrayList<>();
            for (OrderSimpleBean bean : mListBeans) {
                list.add(bean.getMailSn());
            }
            showLoadingDialog("");
            // Same-city and vehicle-terminal submits can have no station, so an empty company code
            // is sent then.
            mViewModel.setLoading(list, mLoadingDestinationBean != null ? mLoadingDestinationBean.getCompanyCode() : "");
        });

        // 获取目的地
        mViewModel.mDestinationListData.observe(this, destinationBeans -> {
            dismissDialog();
            mDestinationBeans = destinationBeans;
            showDestination(destinationBeans);
        });

        // 获取目的地类型
        mViewModel.mDestinationData.observe(this, destination -> refreshUi());

        // 车牌号变化
        mViewModel.mCarCode.observe(this, s -> {
            // Each plate change, whether scanned, typed or cleared after submit, is committed at
            // once.
            MyApplication.editor.putString("carNum", mViewModel.mCarCode.getValue());
            MyApplication.editor.commit();
            refreshUi();
        });

        mViewModel.mOrderDetailsData.observe(this, orderSimpleBean -> {
            dismissDialog();
            mViewModel.mOrderCode.setValue("");

            // Duplicates are found by mail number across the whole list, e.g. scanning the same
            // label twice adds one row and shows a toast.
            boolean flag = false;
            for (OrderSimpleBean bean : mListBeans) {
                if (TextUtils.equals(bean.getMailSn(), orderSimpleBean.getMailSn()))
                    flag = true;
            }
            if (!flag) {
                mAdapter.addData(orderSimpleBean);
                // Both branches restart barcode detection after one second, so the scanner is not
                // re-armed while the result is still being handled.
                mBinding.zxing2.postDelayed(mStartSpot2, 1000);
                // The player releases itself once the beep finishes, so no reference is kept.
                MediaPlayer player = MediaPlayer.create(this, R.raw.scan);
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            } else {
                ToastUtils.showShort(getString(R.string.order_already_exists));
                mBinding.zxing2.postDelayed(mStartSpot2, 1000);
            }

            refreshUi();
        });
        mViewModel.mOrderDetailsErrorData.observe(this, error -> {
            dismissDialog();
            mBinding.zxing2.postDelayed(mStartSpot2, 1000);
        });
        mViewModel.mErrorData.observe(this, error -> dismissDialog());

        mViewModel.mSuccessData.observe(this, success -> {
            dismissDialog();
            mViewModel.mCarCode.setValue("");
            mListBeans.clear();
            mAdapter.notifyDataSetChanged();
            // Type 0 means none chosen, which refreshUi treats as disabling confirm until the user
            // taps a type.
            mViewModel.mDestinationData.setValue(0);
            mLoadingDestinationBean = null;
            mViewModel.mOrderCode.setValue("");
            refreshUi();
            ToastUtils.showShor2(getString(R.string.release_successfully));
        });
    }

    /**
     * Hides the keyboard first so the popup is not covered. Choosing a station closes the window,
     * stores the bean and shows its name.
     */
    public void showDestination(List<LoadingDestinationBean> datas) {
        KeyboardUtils.hideSoftInput(this);
        SelectDestinationLoadingWindow window = new SelectDestinationLoadingWindow(this, datas);
        window.setOnSelectCountryClick(destinationBean -> {
            window.dismiss();
            mLoadingDestinationBean = destinationBean;
            mBinding.outletsNameTv.setText(destinationBean.getCompanyName());
            refreshUi();
        });
        window.show();
    }

    private void refreshUi() {
        // Confirm needs a plate, a type other than 0 and at least one parcel, plus a station for
        // cross-city. E.g. plate set, type 1, three parcels and no station leaves it disabled;
        // once a station is picked it enables and shows the count 3.
        if (TextUtils.isEmpty(mViewModel.mCarCode.getValue()) || mViewModel.mDestinationData.getValue() == 0 || mListBeans.size() <= 0 || (mViewModel.mDestinationData.getValue() == 1 && mLoadingDestinationBean == null)) {
            mBinding.confirmTv.setEnabled(false);
        } else {
            mBinding.confirmTv.setEnabled(true);
        }
        if (mListBeans.size() > 0) {
            mBinding.confirmTv.setText(String.format(Locale.US, getString(R.string.confirm_d), mListBeans.size()));
        } else {
            mBinding.confirmTv.setText(R.string.confirm);
        }
    }

    /**
     * Builds the lookup request with check type "6"; the user's type, staff code and company code
     * fall back to "" when there is no user info.
     */
    private void getOderDetails(String content, int[] types) {
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("checkType", "6");
        map.put("mailSn", content);
        map.put("userType", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "");
        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        map.put("companyCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getCompanyCode() : "");
        map.put("checkScanTypes", types);
        mViewModel.getOrderDetails(map);
    }

    private boolean isOpenflaslight;

    /**
     * Re-arm detection on each scanner; they are posted with a delay and removed whenever that
     * scanner is switched off, stopped or destroyed.
     */
    private final Runnable mStartSpot1 = () -> mBinding.zxing1.startSpot();
    private final Runnable mStartSpot2 = () -> mBinding.zxing2.startSpot();
    /**
     * Records which scanner is active so onStart can reopen the same one.
     */
    private boolean isScan2;
    /**
     * Set in onStop, so onStart only rebuilds the scanner after a real stop.
     */
    private boolean isCameraStopped;

    /**
     * Gives the plate scanner the 122 dp slot and shrinks the parcel scanner to 0, shutting its
     * camera and pending restart before the plate camera starts.
     */
    private void intiQR1() {
        mBinding.scanRl1.getLayoutParams().height = SizeUtils.dp2px(122);
        mBinding.scanRl2.getLayoutParams().height = 0;
        mBinding.blankLl.setVisibility(View.GONE);
        mBinding.blankLl2.setVisibility(View.VISIBLE);
        mBinding.zxing1.getLayoutParams().height = SizeUtils.dp2px(122);
        mBinding.zxing2.getLayoutParams().height = SizeUtils.dp2px(0);
        mBinding.zxing2.removeCallbacks(mStartSpot2);
        mBinding.zxing2.stopCamera();
        mBinding.zxing2.onDestroy();
        mBinding.zxing1.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    //识别车牌号
                    mViewModel.mCarCode.setValue(result);
                }
                // intiQR2 runs right after and removes this pending restart and stops this camera,
                // so one plate read hands control to parcel scanning.
                mBinding.zxing1.postDelayed(mStartSpot1, 1000);
                intiQR2();
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
            }
        });
        // Only one-dimensional barcodes are decoded; a null hint map is passed.
        mBinding.zxing1.setType(BarcodeType.ONE_DIMENSION, null);
        mBinding.zxing1.startCamera();
        mBinding.zxing1.showScanRect();
        // Detection starts one second after the camera opens.
        mBinding.zxing1.postDelayed(mStartSpot1, 1000);
        isScan2 = false;
        isOpenflaslight = false;
    }

    /**
     * Mirror of intiQR1: the parcel scanner takes the slot and the plate scanner is shut down.
     */
    private void intiQR2() {
        mBinding.scanRl1.getLayoutParams().height = SizeUtils.dp2px(0);
        mBinding.scanRl2.getLayoutParams().height = SizeUtils.dp2px(122);
        mBinding.blankLl.setVisibility(View.VISIBLE);
        mBinding.blankLl2.setVisibility(View.GONE);
        mBinding.zxing1.getLayoutParams().height = SizeUtils.dp2px(0);
        mBinding.zxing2.getLayoutParams().height = SizeUtils.dp2px(122);
        mBinding.zxing1.removeCallbacks(mStartSpot1);
        mBinding.zxing1.stopCamera();
        mBinding.zxing1.onDestroy();
        mBinding.zxing2.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                // No restart is posted here; scanning resumes from the order-details and
                // order-error observers, each of which posts mStartSpot2.
                if (!TextUtils.isEmpty(result)) {
                    getOderDetails(result, new int[]{0, 1});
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
        mBinding.zxing2.postDelayed(mStartSpot2, 1000);
        isScan2 = true;
        isOpenflaslight = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilding through intiQR1 or intiQR2 restores the layout, delegate and camera of
        // whichever scanner was active before the stop.
        if (isCameraStopped) {
            isCameraStopped = false;
            if (isScan2) {
                intiQR2();
            } else {
                intiQR1();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending restarts are removed before the cameras stop, so no delayed startSpot runs on a
        // stopped camera.
        mBinding.zxing1.removeCallbacks(mStartSpot1);
        mBinding.zxing2.removeCallbacks(mStartSpot2);
        mBinding.zxing1.stopCamera();
        mBinding.zxing2.stopCamera();
        isCameraStopped = true;
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed before the scanners are destroyed, so no delayed startSpot reaches
        // a destroyed view.
        mBinding.zxing1.removeCallbacks(mStartSpot1);
        mBinding.zxing2.removeCallbacks(mStartSpot2);
        mBinding.zxing1.onDestroy();
        mBinding.zxing2.onDestroy();
        super.onDestroy();
    }
}
