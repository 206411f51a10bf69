/*
 * Lets the user collect parcels by scanning one-dimensional barcodes or typing a mail number, pick
 * an expected delivery date and period, and submit them together as a dispatch-time question. Each
 * code goes through getOderSimples to the view model, and the mOrderSimpleData observer drops
 * duplicates by mail number, appends new ones, requests their details and resumes scanning a
 * second later. The details' expected delivery time sets the date range of the picker. The picker
 * writes the chosen date and period into nameTv, and setQuestionSubmit later parses that text
 * back. refreshUi is called after every change to the list or nameTv so the confirm label and list
 * visibility stay in step.
 */
package com.pelsanor.logistics.ui.operate;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.DeliveryTimeAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.databinding.ActivityDeliveryTimeBinding;
import com.pelsanor.logistics.ui.operate.view.DeliveryTimeViewModel;
import com.pelsanor.logistics.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeliveryTimeActivity  extends BaseActivity<ActivityDeliveryTimeBinding, DeliveryTimeViewModel>implements QRCodeView.Delegate {
    /**
     * 需要显示的列表
     */
    private DeliveryTimeAdapter mListAdapter;
    /**
     * 选择的快件
     */
    private List<OrderSimpleBean> mBeanList;

    private TimePickerView mTimePickerView;
    /**
     * Details of the most recently added order; null until the first details arrive, and showTime
     * then falls back to today as its start date.
     */
    private OrderDetailsBean mOrderDetailsBean;

    private String mMailSn;
    public static void showDeliveryTimeActivity(Context context) {
        Intent intent = new Intent(context, DeliveryTimeActivity.class);
        context.startActivity(intent);
    }
    /**
     * Puts the mail number under the "orderID" extra, which initData looks up straight away.
     */
    public static void showDeliveryTimeActivity(Context context,String mail) {
        Intent intent = new Intent(context, DeliveryTimeActivity.class);
        intent.putExtra("orderID",mail);
        context.startActivity(intent);
    }
    @Override
    protected DeliveryTimeViewModel bindModel() {
        return getViewModel(this,DeliveryTimeViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_delivery_time;
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.set_delivery_time));
        setActionBarBg(R.color.color_ffffff);
        mBinding.setMModel(mViewModel);
        // When launched with a number, the input is prefilled and the lookup starts at once; its
        // result comes back through the observer registered in initClick.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("orderID"))){
            mMailSn = getIntent().getStringExtra("orderID");
            mBinding.inputEt.setText(mMailSn);
            mViewModel.mOrderCode.setValue(mMailSn);
            getOderSimples(mMailSn,new int[]{1});
        }
        mBinding.zxing.setDelegate(this);
        // Limits decoding to one-dimensional barcodes.
        mBinding.zxing.setType(BarcodeType.ONE_DIMENSION, null);
        mBeanList = new ArrayList<>();
        mListAdapter = new DeliveryTimeAdapter(mBeanList);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListRv.setAdapter(mListAdapter);

    }

    /**
     * Torch state kept here, since the toggle below picks open or close from it; starts false, so
     * the first tap opens the light.
     */
    private boolean isOpenflaslight;
    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.flashIv, view -> {
                    if (isOpenflaslight){
                        isOpenflaslight = false;
                        mBinding.zxing.closeFlashlight();
                    }else {
                        isOpenflaslight = true;
                        mBinding.zxing.openFlashlight();
                    }

                }

        );
        // The keyboard's Done action submits the typed code. It returns true even when the field
        // is empty, so the action is consumed without a lookup.
        mBinding.inputEt.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(mViewModel.mOrderCode.getValue()))
                    getOderSimples(mViewModel.mOrderCode.getValue(),new int[]{1});
                return true;
            }
            return false;
        });
        // Keeps the remarks counter current: for example, a 15-character remark shows "15/200",
        // and null or empty shows "0/200".
        mViewModel.mRemarksData.observe(this, text->{
            if (TextUtils.isEmpty(text))
                mBinding.numTv.setText("0/200");
            else
                mBinding.numTv.setText(text.length()+"/200");
            refreshUi();
        });
        mViewModel.onDelayClick(mBinding.seleteLl, view -> {
            showTime();
            refreshUi();
        });
        // Only the delete icon changes anything; taps on the order code do nothing. The size check
        // ignores positions beyond the list.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (mBeanList.size()>position&&view.getId() == R.id.orderCodeTv){
            }else if (mBeanList.size()>position&&view.getId() == R.id.deleteIv){
                mListAdapter.removeAt(position);
                refreshUi();
            }
        });
        mViewModel.mOrderDetailsData.observe(this, item->{
            mOrderDetailsBean = item;
        });
        // Runs for each looked-up order and closes the loading dialog opened by getOderSimples.
        // For example, if the list already holds "A1" and "A1" comes back, a toast is shown and
        // nothing is added. Either way, scanning resumes after one second and the input is
        // cleared.
        mViewModel.mOrderSimpleData.observe(this, item->{
            dismissDialog();
            boolean isContains = false;
            for (OrderSimpleBean bean:mBeanList){
                if (TextUtils.equals(bean.getMailSn(),item.getMailSn()))
                    isContains =true;
            }
            if (!isContains){
                mViewModel.getOrderDetails(item.getMailSn());
                mListAdapter.addData(item);
                refreshUi();

                startSpotLater();
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.scan);
                // The player releases itself when the sound ends, so no reference has to be kept.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }else {
                ToastUtils.showShort(getString(R.string.order_already_exists));
                startSpotLater();
            }
            mViewModel.mOrderCode.setValue("");

        });

        // Confirm does nothing until a date has been chosen; otherwise it sends every collected
        // mail number.
        mViewModel.onDelayClick(mBinding.confirmTv, view -> {
            if (TextUtils.isEmpty(mBinding.nameTv.getText()))
                return;
            List<String> list = new ArrayList<>();
            for (OrderSimpleBean bean:mBeanList){
                list.add(bean.getMailSn());
            }
            setQuestionSubmit(list);
        });
        // After a successful submit, local state is cleared, RESULT_OK is returned to the caller
        // and the screen closes.
        mViewModel.mSuccessData.observe(this, item->{
            mBeanList.clear();
            mListAdapter.notifyDataSetChanged();
            mBinding.nameTv.setText("");
            mViewModel.mRemarksData.setValue("");
            refreshUi();
            ToastUtils.showShor2(getString(R.string.submitted_successfully));
            setResult(RESULT_OK,new Intent());
            finish();
        });
        // On a failed request the dialog is closed and scanning resumes so the user can try again.
        mViewModel.mErrorData.observe(this, item->{
            dismissDialog();
            startSpotLater();
        });

    }
    /**
     * Label of the selected period wheel item. It is reset to full day each time the picker layout
     * is built and read when the date is confirmed.
     */
    private String mPeriod;
    /**
     * 显示时间
     */
    private void showTime(){
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity()); //隐藏键盘
        // The start date defaults to now. If the details hold an expected delivery time in
        // "yyyy/MM/dd", it is moved by getOldDate with offset 1. A null mOrderDetailsBean or any
        // parse failure is swallowed and leaves now in place.
        Calendar startDate =  Calendar.getInstance();
        try {
            startDate.setTime(com.pelsanor.logistics.utils.TimeUtils.getOldDate(TimeUtils.string2Date(mOrderDetailsBean.getExpectedDeliveryTime(),"yyyy/MM/dd"),1));
        }catch (Exception exception){

        }
        Calendar endDate =  Calendar.getInstance();
        // The end of the selectable range is getOldDate applied to the start with offset 13.
        endDate.setTime(com.pelsanor.logistics.utils.TimeUtils.getOldDate(startDate.getTime(),13));
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // The result is written as yyyy-MM-dd, a space, then the period label;
            // setQuestionSubmit relies on this layout.
            String dateText = TimeUtils.date2String(date,new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH));
            mBinding.nameTv.setText(dateText+" "+mPeriod);
            refreshUi();
        })
                .setLayoutRes(R.layout.pickerview_time_delivery_time, v -> {
                    WheelView wheelView = (WheelView) v.findViewById(R.id.morning_afternoon);
                    wheelView.setCyclic(false);
                    List<String> mListMorning = new ArrayList<>();
                    mListMorning.add(getString(R.string.full_day));
                    mListMorning.add(getString(R.string.morning));
                    mListMorning.add(getString(R.string.in_the_afternoon));
                    ArrayWheelAdapter morning_arrayWheelAdapter = new ArrayWheelAdapter(mListMorning);
                    wheelView.setAdapter(morning_arrayWheelAdapter);
                    mPeriod = getString(R.string.full_day);
                    wheelView.setOnItemSelectedListener(index -> mPeriod = mListMorning.get(index));
                    View rl = v.findViewById(R.id.rl);
                    rl.setOnClickListener(v1 -> {

                    });
                    View cancelClick = v.findViewById(R.id.cencelTv);
                    cancelClick.setOnClickListener(v1 -> mTimePickerView.dismiss());

                    View confirmClick = v.findViewById(R.id.confirmTv);
                    // The picker is dismissed first, then returnData passes the wheel's current
                    // date to the selection callback above.
                    confirmClick.setOnClickListener(v1 -> {
                        mTimePickerView.dismiss();
                        mTimePickerView.returnData();
                    });

                })
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_fda500)) //设置选中项文字颜色
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_a8a8a8)) //设置未选中项文字颜色
                .setDividerColor(ContextCompat.getColor(this, R.color.color_d8d8d8))

                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//弹窗依附的父布局
                .setRangDate(startDate,endDate)
                .setDate(Calendar.getInstance())
                .build();
        mTimePickerView.show();
    }

    /**
     * 更新数据
     */
    private void refreshUi(){
        if (mBeanList.size()>0){
            if (!TextUtils.isEmpty(mBinding.nameTv.getText())){
                mBinding.confirmTv.setText(String.format(Locale.US,getString(R.string.confirm_d),mBeanList.size()));
                mViewModel.mIsShowList.setValue(true);
            }else {
                mViewModel.mIsShowList.setValue(false);
                mBinding.confirmTv.setText(R.string.confirm);
            }

        }else {
            mViewModel.mIsShowList.setValue(false);
            mBinding.confirmTv.setText(R.string.confirm);
        }
    }

    /**
     * The one-second delay gives the sound and toast time before recognition restarts. The state
     * check stops a delayed task from restarting recognition after the screen has left the resumed
     * state.
     */
    private void startSpotLater() {
        mBinding.zxing.postDelayed(() -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                mBinding.zxing.startSpot();
        }, 1000);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.a("scanner_dev","是什么"+result);
        if (!TextUtils.isEmpty(result)){
            // Scanned text is upper-cased with the root locale, so "ab12" becomes "AB12" whatever
            // the device language; typed codes are sent as entered.
            getOderSimples(result.toUpperCase(Locale.ROOT),new int[]{1});
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * 提交派送时间
     */
    public void setQuestionSubmit(List<String> mailSns) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSns", mailSns);
        map.put("questionId", 23);
        map.put("questionCode", "dispatchTime");
        map.put("questionSource", 1);
        map.put("questionRemark", mViewModel.mRemarksData.getValue()==null?"":mViewModel.mRemarksData.getValue());
        map.put("esArriveTime",mBinding.nameTv.getText().toString().substring(0,mBinding.nameTv.getText().toString().length()-3));
        if (mBinding.nameTv.getText().toString().contains(getString(R.string.full_day))){
            map.put("esArrivePeriod",0);
        }else if (mBinding.nameTv.getText().toString().contains(getString(R.string.morning))){
            map.put("esArrivePeriod",1);
        }else if (mBinding.nameTv.getText().toString().contains(getString(R.string.in_the_afternoon))){
            map.put("esArrivePeriod",2);
        }
        map.put("questionSubmitId", CoreManager.getUserInfo().getUserId());
        mViewModel.setQuestionSubmit(map);
    }
    /**
     * 获取问题件
     */
    public void getQuestionOrderList() {
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("source", CoreManager.getUserInfo().getUserType().equals("1") ? 1 : 0);
        map.put("userId", CoreManager.getUserInfo().getUserId());
        mViewModel.getQuestionOrderList(map);
    }
    /**
     * 获取订单信息
     */
    public void getOderSimples(String scanCodes, int[] checkScanTypes) {
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("checkType", "13");
        map.put("mailSn", scanCodes);
        map.put("userType", CoreManager.getUserInfo() == null ? "" : CoreManager.getUserInfo().getUserType());
        map.put("staffCode", CoreManager.getUserInfo() == null ? "" : CoreManager.getUserInfo().getStaffCode());
        map.put("companyCode", CoreManager.getUserInfo() == null ? "" : CoreManager.getUserInfo().getCompanyCode());
        map.put("checkScanTypes", checkScanTypes);
        mViewModel.getOrderSimple(map);
    }

    /**
     * The camera preview opens here, recognition starts in onResume and the camera closes in
     * onStop, so returning to the screen restarts both.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.i("ScanActivity", "onStart");
        mBinding.zxing.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mBinding.zxing.showScanRect();// 显示扫描框
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ScanActivity", "onResume");
        mBinding.zxing.startSpot(); // 开始识别
    }
    @Override
    protected void onStop() {
        mBinding.zxing.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
        Log.i("ScanActivity", "onStop");
    }
    @Override
    protected void onDestroy() {
        mBinding.zxing.onDestroy(); // 销毁二维码扫描控件
        Log.i("ScanActivity", "onDestroy");
        super.onDestroy();
    }
}
