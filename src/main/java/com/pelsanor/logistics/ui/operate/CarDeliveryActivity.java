/*
 * Screen for releasing a batch of scanned orders onto a vehicle. The embedded scanner, or manual
 * entry, sends each code to getOderDetails, and the detail observer adds the order to
 * mOrderSimpleBeans unless its mail number is already listed. The user also picks departure and
 * arrival stations from one shared city list, plus an arrival time, fare, flight code, prepayment
 * flag and an invoice image uploaded through the view model. refreshUi must run after the order
 * list, arrival station or image changes, because only it updates the confirm button's count and
 * enabled state. Confirming posts everything to setCarDelivery, and the success observer resets
 * the form.
 */
package com.pelsanor.logistics.ui.operate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.CarDeliverAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.CarDeliveryCityBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.databinding.ActivityCarDeliveryBinding;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.operate.view.CarDeliveryViewModel;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.popup.OpenCameraWindow;
import com.pelsanor.logistics.view.popup.SelectCarDeliverWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CarDeliveryActivity extends BaseActivity<ActivityCarDeliveryBinding, CarDeliveryViewModel> implements QRCodeView.Delegate {


    /**
     * Orders scanned so far, shown by mAdapter. The detail observer keeps mail numbers unique, and
     * refreshUi reads its size for the confirm label.
     */
    private List<OrderSimpleBean> mOrderSimpleBeans;
    /**
     * City list shared by the departure and arrival pickers. Once either picker has loaded it,
     * both reuse it without another request.
     */
    private List<CarDeliveryCityBean> mCityBeanList;
    private TimePickerView mTimePickerView;
    /**
     * 始发机场
     */
    private CarDeliveryCityBean mCityBean;
    private CarDeliveryCityBean.RegionBean mRegionBean;
    /**
     * 到达机场
     */
    private CarDeliveryCityBean mCityToBean;
    private CarDeliveryCityBean.RegionBean mRegionToBean;

    /**
     * 水单
     */
    private InformationBean.ImageBean mImageBean;
    /**
     * Tracks whether the flashlight is on, so flashIv can toggle between openFlashlight and
     * closeFlashlight.
     */
    private boolean isOpenflaslight;
    private CarDeliverAdapter mAdapter;
    /**
     * Temporary list of paths for the image preview. It is filled with one path just before
     * launching and cleared right after.
     */
    private List<String> mImages = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_car_delivery;

    }

    /**
     * Starts this screen from any Context.
     */
    public static void showCarDeliveryActivity(Context context) {
        context.startActivity(new Intent(context, CarDeliveryActivity.class));
    }

    @Override
    protected CarDeliveryViewModel bindModel() {
        return getViewModel(this, CarDeliveryViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    protected void initData() {

        setBarTitle(getString(R.string.car_delivery)); //标题名称
        setActionBarBg(R.color.color_ffffff);
        mBinding.setMModel(mViewModel);
        // Until an invoice image has been uploaded, the thumbnail area stays hidden and the picker
        // area is shown.
        mBinding.imageCl.setVisibility(View.GONE);
        mBinding.imageSelectCl.setVisibility(View.VISIBLE);
        mBinding.zxing.setDelegate(this);
        // Limits the scanner to one-dimensional barcodes.
        mBinding.zxing.setType(BarcodeType.ONE_DIMENSION, null);
        mOrderSimpleBeans = new ArrayList<>();
        mAdapter = new CarDeliverAdapter(mOrderSimpleBeans);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListRv.setAdapter(mAdapter);
        // Runs once with an empty list, so confirm shows the plain label and starts disabled.
        refreshUi();
    }


    @Override
    protected void initClick() {

        /**
         * 始发机场
         */
        mViewModel.onDelayClick(mBinding.departureStationAirportLl, o -> {
            // The list is fetched only on the first tap. The mCityData observer then stores it and
            // opens the picker.
            if (mCityBeanList != null) {
                showCity();
            } else {
                showLoadingDialog("");
                mViewModel.getMyanmarCityList("1");
            }
        });
        /**
         * 到达机场
         */
        mViewModel.onDelayClick(mBinding.arrivalStationAirportLl, o -> {
            if (mCityBeanList != null) {
                showCityTo();
            } else {
                showLoadingDialog("");
                mViewModel.getMyanmarCityListTo();
            }
        });
        /**
         * 选择达到时间
         */
        mViewModel.onDelayClick(mBinding.estimatedArrivalTimeLl, o -> {
            showArriveTime();
        });
        /**
         * 选择水单
         */
        mViewModel.onDelayClick(mBinding.imageSelectCl, o -> {
            showImage();
        });

        mViewModel.onDelayClick(mBinding.itemPictureDeleteIv, o -> {
            mImageBean = null;
            mBinding.imageCl.setVisibility(View.GONE);
            mBinding.imageSelectCl.setVisibility(View.VISIBLE);
            refreshUi();
        });

        /**
         * 手动输入
         */
        mBinding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Pressing Done with an empty code does nothing but still consumes the action.
                if (!TextUtils.isEmpty(mViewModel.mOrderCode.getValue())) {
                    getOderDetails(mViewModel.mOrderCode.getValue(), new int[]{0, 1});
                }
                return true;
            } else {
                return false;
            }
        });
        /**
         * 手电筒
         */
        mViewModel.onDelayClick(mBinding.flashIv, o -> {
            if (isOpenflaslight) {
                isOpenflaslight = false;
                mBinding.zxing.closeFlashlight();
            } else {
                isOpenflaslight = true;
                mBinding.zxing.openFlashlight();
            }
        });
        /**
         * 是否提前付款
         */
        mViewModel.onDelayClick(mBinding.PreMoenyLl, o -> {
            // Toggles the prepayment flag between 0 and 1. Any other value is left as it is.
            if (mViewModel.mPreMoeny.getValue() == 0) {
                mViewModel.mPreMoeny.setValue(1);
            } else if (mViewModel.mPreMoeny.getValue() == 1) {
                mViewModel.mPreMoeny.setValue(0);
            }
        });
        /**
         * 确定放行
         */
        mViewModel.onDelayClick(mBinding.confirmTv, o -> {
            // Sends only the mail numbers of the scanned orders.
            List<String> list = new ArrayList<>();
            for (OrderSimpleBean orderBean : mOrderSimpleBeans) {
                list.add(orderBean.getMailSn());
            }
            showLoadingDialog("");
            Map<String, Object> map = new ArrayMap<>();
            // Optional fields fall back to an empty string, and so does the departure station when
            // none was chosen. The arrival station and invoice are read directly, because
            // refreshUi enables confirm only when both are set.
            map.put("eta", TextUtils.isEmpty(mBinding.estimatedArrivalTimeTv.getText().toString()) ? "" : mBinding.estimatedArrivalTimeTv.getText().toString());
            map.put("fare", TextUtils.isEmpty(mViewModel.mMoenyCode.getValue()) ? "" : mViewModel.mMoenyCode.getValue());
            map.put("fromStationId", mRegionBean != null ? mRegionBean.getId() : "");
            map.put("trainNumber", TextUtils.isEmpty(mViewModel.mFlightCode.getValue()) ? "" : mViewModel.mFlightCode.getValue());
            map.put("toStationId", mRegionToBean.getId());
            map.put("invoiceId", mImageBean.getId());
            map.put("mailSnList", list);
            map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
            // The 0/1 prepayment flag toggled by PreMoenyLl.
            map.put("isPad", mViewModel.mPreMoeny.getValue());
            mViewModel.setCarDelivery(map);
        });
        /**
         * 预览图片
         */
        mViewModel.onDelayClick(mBinding.imageCl, o -> {

            // Builds a one-item list for the preview and clears it after launching, so repeated
            // taps don't pile up paths.
            mImages.add(mImageBean.getPath());
            Log.i("infoReceiptRiv1", mImageBean.getPath());
            if (mOrderSimpleBeans != null && mImages.size() > 0) {
                ImagePreviewActivity.showImagePreviewActivity(CarDeliveryActivity.this, mImages, 0);
                mImages.clear();
            }

        });

        /**
         * 机场数据
         */
        mViewModel.mCityData.observe(this, mCityBeans -> {
            // Dismisses the loading dialog shown by the departure click, caches the list and opens
            // the departure picker.
            dismissDialog();
            this.mCityBeanList = mCityBeans;
            showCity();
        });
        /**
         * 机场数据
         */
        mViewModel.mCityToData.observe(this, mCityBeans -> {
            dismissDialog();
            this.mCityBeanList = mCityBeans;
            showCityTo();

        });
        /**
         * 是否报错
         */
        mViewModel.mErrorData.observe(this, s -> {
            // Any view-model error closes the dialog and resumes scanning after the one-second
            // delay.
            dismissDialog();
            startSpotLater();
        });
        /**
         * 水单信息
         */
        mViewModel.getImageData().observe(this, bean -> {
            // Stores the uploaded invoice, shows its thumbnail instead of the picker, and
            // refreshes so confirm can become enabled.
            mImageBean = bean;
            dismissDialog();
            GlideEngine.createGlideEngine().loadImage(this, mImageBean.getPath(), mBinding.itemPictureIv, R.drawable.icon_dialog_bg);
            mBinding.imageCl.setVisibility(View.VISIBLE);
            mBinding.imageSelectCl.setVisibility(View.GONE);
            refreshUi();
        });
        /**
         * 删除
         */
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores clicks whose position is past the end of the list.
            if (mOrderSimpleBeans.size() > position) {
                if (view.getId() == R.id.deleteIv) {
                    mAdapter.removeAt(position);
                    refreshUi();
                }
            }
        });
        /**
         * 详情
         */
        mViewModel.mOrderDetailsData.observe(this, info -> {
            dismissDialog();
            // An order counts as already scanned when any listed order has the same mail number.
            boolean isScan = false;
            for (OrderSimpleBean orderBean : mOrderSimpleBeans) {
                if (TextUtils.equals(orderBean.getMailSn(), info.getMailSn())) {
                    isScan = true;
                }
            }
            if (!isScan) {
                mAdapter.addData(info);
                refreshUi();
                // Scanning resumes one second later either way, so the next code can be read.
                startSpotLater();
                // Plays the scan sound for a newly added order. Each player releases itself when
                // playback completes.
                MediaPlayer player = MediaPlayer.create(this, R.raw.scan);
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            } else {
                ToastUtils.showShort(getString(R.string.order_already_exists));
                startSpotLater();
            }
            // Clears the order code after each result, whether the order was added or rejected.
            mViewModel.mOrderCode.setValue("");
        });
        /**
         * 放行成功
         */
        mViewModel.mClaimSuccess.observe(this, s -> {
            // After a successful release, all selections, texts and the invoice are cleared, and
            // refreshUi restores the disabled, unnumbered confirm button.
            mOrderSimpleBeans.clear();
            mAdapter.notifyDataSetChanged();
            mViewModel.mOrderCode.setValue("");
            mViewModel.mFlightCode.setValue("");
            mViewModel.mMoenyCode.setValue("");
            mCityBean = null;
            mRegionBean = null;
            mBinding.departureStationAirportTv.setText("");
            mCityToBean = null;
            mRegionToBean = null;
            mBinding.arrivalStationAirportTv.setText("");
            mBinding.estimatedArrivalTimeTv.setText("");
            mImageBean = null;
            mBinding.imageCl.setVisibility(View.GONE);
            mBinding.imageSelectCl.setVisibility(View.VISIBLE);
            dismissDialog();
            refreshUi();
            ToastUtils.showShort(getString(R.string.release_successfully));

        });

        mViewModel.getImageErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // Upload failures show the message as a toast. Scanning is not restarted here.
                dismissDialog();
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * Restarts barcode detection after 1000 ms, but only if the activity is still resumed by then.
     * A result arriving just before pausing therefore cannot restart spotting in the background.
     */
    private void startSpotLater() {
        mBinding.zxing.postDelayed(() -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                mBinding.zxing.startSpot();
            }
        }, 1000);
    }

    //刷新界面
    private void refreshUi() {

        // With three scanned orders, for example, the confirm_d format is filled with 3.
        if (mOrderSimpleBeans.size() > 0) {
            mBinding.confirmTv.setText(String.format(Locale.US, getString(R.string.confirm_d), mOrderSimpleBeans.size()));
        } else {
            mBinding.confirmTv.setText(R.string.confirm);
        }
        // Departure station, time, fare and flight code are optional. Confirm needs at least one
        // order, an arrival city and region, and an uploaded invoice.
        if (mOrderSimpleBeans.size() > 0 && mCityToBean != null && mRegionToBean != null && mImageBean != null) {
            mBinding.confirmTv.setEnabled(true);
        } else {
            mBinding.confirmTv.setEnabled(false);
        }
    }

    private void showImage() {
        // Camera capture and gallery pick both return through request code 909, and the gallery is
        // limited to one image.
        new OpenCameraWindow(this, new OpenCameraWindow.OnSelectCamera() {
            @Override
            public void Camera() {
                PictureSelector.create(CarDeliveryActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .isAndroidQTransform(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);

            }

            @Override
            public void selectCamera() {
                PictureSelector.create(CarDeliveryActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(false)
                        .isAndroidQTransform(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        }).show();
    }

    private void showCity() {
        SelectCarDeliverWindow selectCarDeliverWindow = new SelectCarDeliverWindow(this, mCityBeanList);
        selectCarDeliverWindow.setOnSelectCountryClick((cityBean, regionBean) -> {
            mCityBean = cityBean;
            mRegionBean = regionBean;
            // Choosing a departure does not call refreshUi, since departure has no effect on
            // whether confirm is enabled.
            mBinding.departureStationAirportTv.setText(cityBean.getName() + "-" + regionBean.getName());

        });
        selectCarDeliverWindow.show();
    }

    private void showCityTo() {
        SelectCarDeliverWindow selectCarDeliverWindow = new SelectCarDeliverWindow(this, mCityBeanList);
        selectCarDeliverWindow.setOnSelectCountryClick((cityBean, regionBean) -> {
            mCityToBean = cityBean;
            mRegionToBean = regionBean;
            mBinding.arrivalStationAirportTv.setText(cityBean.getName() + "-" + regionBean.getName());
            // Arrival is one of the confirm conditions, so the button state is recomputed.
            refreshUi();

        });
        selectCarDeliverWindow.show();
    }

    private void showArriveTime() {

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here and 11 below are the first and last
        // months of the year.
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {
            // Seconds are always written as 00, and two spaces separate date and time. A pick of
            // 14:07 yields "14:07:00" after the date.
            String time = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd  HH:mm:00", Locale.ENGLISH));
            mBinding.estimatedArrivalTimeTv.setText(time);
        }).setLayoutRes(R.layout.pickerview_time_car_delivery, v -> {
            // The empty listener makes this view clickable, so taps on it are consumed.
            v.findViewById(R.id.rl).setOnClickListener(view -> {
            });
            v.findViewById(R.id.cencelTv).setOnClickListener(view -> {
                mTimePickerView.dismiss();
            });
            v.findViewById(R.id.confirmTv).setOnClickListener(view -> {
                mTimePickerView.dismiss();
                // returnData fires the select callback above, which writes the formatted time into
                // estimatedArrivalTimeTv.
                mTimePickerView.returnData();
            });
        })
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_fda500))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_a8a8a8))
                .setDividerColor(ContextCompat.getColor(this, R.color.color_d8d8d8))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .setLabel("", "", "", "", "", "")
                .build();
        mTimePickerView.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 909) {
                // Handles the 909 result from either camera or gallery and starts an upload of the
                // picked media. The getImageData or getImageErrorData observer later dismisses the
                // uploading dialog.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list != null && list.size() > 0) {
                    showLoadingDialog(getString(R.string.uploading));
                    mViewModel.getAliToken(UploadImageBean.fromLocalMedia(list), 7);

                }
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.i("ScanActivity", "onStart");
        // The camera runs from onStart to onStop, while spot detection is started separately in
        // onResume and again after each result.
        mBinding.zxing.startCamera();
        mBinding.zxing.showScanRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ScanActivity", "onResume");
        mBinding.zxing.startSpot();
    }

    @Override
    protected void onStop() {
        mBinding.zxing.stopCamera();
        super.onStop();
        Log.i("ScanActivity", "onStop");
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the base activity is destroyed.
        mBinding.zxing.onDestroy();
        Log.i("ScanActivity", "onDestroy");

        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.a("xiaotao", "是什么" + result);
        if (!TextUtils.isEmpty(result)) {
            // Scanned codes are uppercased with Locale.ROOT before lookup, so "ab12" is sent as
            // "AB12". Manually typed codes are sent unchanged.
            getOderDetails(result.toUpperCase(Locale.ROOT), new int[]{0, 1});
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {


    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * Requests the details of one order by mail number and shows a loading dialog that the detail
     * or error observer dismisses. User fields become empty strings when no user is stored. Both
     * callers pass checkScanTypes {0, 1}.
     */
    public void getOderDetails(String code, int[] checkScanTypes) {
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("checkType", "7");
        map.put("mailSn", code);
        map.put("userType", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "");
        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        map.put("companyCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getCompanyCode() : "");
        map.put("checkScanTypes", checkScanTypes);
        mViewModel.getOrderDetails(map);
    }
}
