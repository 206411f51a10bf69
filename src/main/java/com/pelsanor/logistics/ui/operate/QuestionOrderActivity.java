/*
 * Collects waybills for a problem-shipment report and submits them with a chosen category, reason
 * and remark. Numbers come from a barcode scan, from typed input, or from an OrderDetailsBean
 * passed in the launching intent, and each is looked up with check type "12". The category list is
 * fetched only when the selector is tapped and nothing is cached yet. After that, show opens a
 * popup whose choice fills nameTv and the two selection fields. refreshUi shows the list and the
 * counted confirm label only when entries exist and a reason is shown. Launched with a bean, the
 * screen looks up that waybill at start and ignores later scans or typed numbers once the list has
 * an entry. A successful submit returns RESULT_OK and finishes.
 */
package com.pelsanor.logistics.ui.operate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.QuestionOrderAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.bean.QuestionOrderBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.databinding.ActivityQuestionOrderBinding;
import com.pelsanor.logistics.ui.operate.view.QuestionOrderViewModel;
import com.pelsanor.logistics.utils.AntiShakeZxingUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.popup.SelectQuestionOrdersWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class QuestionOrderActivity extends BaseActivity<ActivityQuestionOrderBinding, QuestionOrderViewModel> implements QRCodeView.Delegate {

    public static void showQuestionOrderActivity(Context context) {
        context.startActivity(new Intent(context, QuestionOrderActivity.class));
    }

    /**
     * initData reads the bean back under the same "bean" key.
     */
    public static void showQuestionOrderActivity(Context context, OrderDetailsBean bean) {
        Intent intent = new Intent(context, QuestionOrderActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    private UserInfoBean mUserInfoBean;
    /**
     * Null when the screen is launched without a bean. When it is non-null, single-order mode is
     * on and the order status is passed to the popup.
     */
    private OrderDetailsBean mOrderDetailsBean;
    private List<OrderSimpleBean> mBeanList;
    private QuestionOrderAdapter mListAdapter;
    /**
     * Stays null until the first fetch; the selector click uses that null to choose between
     * fetching and opening the popup.
     */
    private List<QuestionOrderBean> mQuestionOrderBeans;
    private boolean isOpenflaslight = false;
    /**
     * This and mReasonBean are set together by the popup callback; setQuestionSubmit sends nothing
     * while either is null.
     */
    private QuestionOrderBean mQuestionOrderBean;
    private QuestionOrderBean.ReasonBean mReasonBean;

    @Override
    protected QuestionOrderViewModel bindModel() {
        return getViewModel(this, QuestionOrderViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.question_order));
        setActionBarBg(R.color.color_ffffff);
        mBinding.setMModel(mViewModel);
        this.mUserInfoBean = CoreManager.getUserInfo();
        this.mOrderDetailsBean = getIntent().getParcelableExtra("bean");
        mBinding.zxing.setDelegate(this);
        mBinding.zxing.setType(BarcodeType.ONE_DIMENSION, null);
        this.mBeanList = new ArrayList<>();
        this.mListAdapter = new QuestionOrderAdapter(mBeanList);
        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mListRv.setAdapter(mListAdapter);
        // The passed waybill goes through the same lookup and observer as a scanned one, with type
        // {1}.
        if (mOrderDetailsBean != null) {
            getOderSimples(mOrderDetailsBean.getMailSn(), new int[]{1});
        }
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.flashIv, o -> {
            if (isOpenflaslight) {
                isOpenflaslight = false;
                mBinding.zxing.closeFlashlight();
            } else {
                isOpenflaslight = true;
                mBinding.zxing.openFlashlight();
            }
        });
        mBinding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // In single-order mode, once an entry is listed, Done is consumed without a
                // lookup.
                if ((mOrderDetailsBean != null) && (mBeanList.size() > 0)) {
                    return true;
                }
                if (!TextUtils.isEmpty(mViewModel.mOrderCode.getValue())) {
                    getOderSimples(mViewModel.mOrderCode.getValue(), new int[]{1});
                }
                return true;
            }
            return false;
        });
        // The counter shows the remark length: "damaged box" gives "11/200", and null or empty
        // gives "0/200". refreshUi runs after each change.
        mViewModel.mRemarksData.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mBinding.numTv.setText("0/200");
            } else {
                mBinding.numTv.setText(s.length() + "/200");
            }
            refreshUi();
        });
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mBeanList.size() > position && view.getId() == R.id.deleteIv) {
                mListAdapter.removeAt(position);
                refreshUi();
            }
        });
        // The fetched list is cached and the popup opens right away, so the first tap on the
        // selector ends in the popup once the request answers.
        mViewModel.mQuestionOrderData.observe(this, questionOrderBeans -> {
            dismissDialog();
            QuestionOrderActivity.this.mQuestionOrderBeans = questionOrderBeans;
            if (mOrderDetailsBean != null) {
                show(mOrderDetailsBean.getOrderStatus());
            } else {
                show("");
            }
        });
        // Same mail-number duplicate check as the add path, without a sound. Recognition restarts
        // immediately, and the input is cleared whether or not the entry was added.
        mViewModel.mOrderSimpleData.observe(this, orderSimpleBean -> {
            dismissDialog();
            boolean isExist = false;
            for (OrderSimpleBean orderSimpleBean1 : mBeanList) {
                if (TextUtils.equals(orderSimpleBean1.getMailSn(), orderSimpleBean.getMailSn())) {
                    isExist = true;
                }
            }
            if (!isExist) {
                mListAdapter.addData(orderSimpleBean);
                refreshUi();
            } else {
                ToastUtils.showShort(getString(R.string.order_already_exists));
            }
            mBinding.zxing.startSpot();
            mViewModel.mOrderCode.setValue("");
        });
        // With a cached list the popup opens at once; otherwise the fetch runs and the
        // mQuestionOrderData observer opens the popup.
        mViewModel.onDelayClick(mBinding.seleteLl, o -> {
            if (mQuestionOrderBeans != null) {
                if (mOrderDetailsBean != null) {
                    show(mOrderDetailsBean.getOrderStatus());
                } else {
                    show("");
                }
            } else {
                showLoadingDialog("");
                getQuestionOrderList();
            }
            refreshUi();
        });
        // setQuestionSubmit returns without a request if no category and reason have been chosen,
        // so the tap then has no visible effect.
        mViewModel.onDelayClick(mBinding.confirmTv, o -> {
            List<String> list = new ArrayList<>();
            for (OrderSimpleBean orderSimpleBean : mBeanList) {
                list.add(orderSimpleBean.getMailSn());
            }
            setQuestionSubmit(list);
        });
        // Clearing the remark also fires the remark observer, which resets the counter to "0/200".
        // The caller then gets RESULT_OK with an empty intent before the screen closes.
        mViewModel.mSuccessData.observe(this, s -> {
            mBeanList.clear();
            mListAdapter.notifyDataSetChanged();
            mBinding.nameTv.setText("");
            mViewModel.mRemarksData.setValue("");
            refreshUi();
            ToastUtils.showShor2(getString(R.string.submitted_successfully));
            setResult(RESULT_OK, new Intent());
            finish();
        });
        // Scanning resumes at once on failure and the list is left unchanged.
        mViewModel.mErrorData.observe(this, s -> {
            mBinding.zxing.startSpot();
            dismissDialog();
        });
    }

    private void show(String status) {
        // The keyboard of the top activity is hidden first so it does not cover the popup.
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        SelectQuestionOrdersWindow window = new SelectQuestionOrdersWindow(this, mQuestionOrderBeans, status);
        // The label joins the two names with a hyphen, for example "Damaged" and "Box crushed"
        // give "Damaged-Box crushed".
        window.setOnSelectReasonClick((questionOrderBean, reasonBean) -> {
            QuestionOrderActivity.this.mQuestionOrderBean = questionOrderBean;
            QuestionOrderActivity.this.mReasonBean = reasonBean;
            mBinding.nameTv.setText(questionOrderBean.getName() + "-" + reasonBean.getName());
            refreshUi();
        });
        window.show();
    }

    /**
     * Both conditions are required: two entries with an empty nameTv still hide the list and show
     * plain confirm.
     */
    private void refreshUi() {
        if (mBeanList.size() > 0) {
            if (!TextUtils.isEmpty(mBinding.nameTv.getText())) {
                mBinding.confirmTv.setText(String.format(Locale.US, getString(R.string.confirm_d), mBeanList.size()));
                mViewModel.mIsShowList.setValue(true);
            } else {
                mViewModel.mIsShowList.setValue(false);
                mBinding.confirmTv.setText(R.string.confirm);
            }
        } else {
            mViewModel.mIsShowList.setValue(false);
            mBinding.confirmTv.setText(R.string.confirm);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_question_order;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Recognition restarts before the checks, so the camera keeps scanning even when a result
        // is ignored; repeated reads are debounced in getOderSimples.
        mBinding.zxing.startSpot();
        if ((mOrderDetailsBean != null) && (mBeanList.size() > 0)) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            getOderSimples(result.toUpperCase(Locale.ROOT), new int[]{1});
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    // 提交问题件
    public void setQuestionSubmit(List<String> mailSns) {
        if (mQuestionOrderBean == null || mReasonBean == null) {
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSns", mailSns);
        map.put("questionId", mQuestionOrderBean.getId());
        map.put("questionCode", mReasonBean.getCode());
        // The source is 1 only when the user type equals "1", and 0 otherwise. The remark may be
        // null if it was never set.
        map.put("questionSource", CoreManager.getUserInfo().getUserType().equals("1") ? 1 : 0);// 问题来源（0-客户、1-员工）
        map.put("questionRemark", mViewModel.mRemarksData.getValue());
        map.put("questionSubmitId", CoreManager.getUserInfo().getUserId());
        mViewModel.setQuestionSubmit(map);
    }

    // 问题件查询
    public void getQuestionOrderList() {
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("source", CoreManager.getUserInfo().getUserType().equals("1") ? 1 : 0);// 问题来源（0-客户、1-员工）
        map.put("userId", CoreManager.getUserInfo().getUserId());
        mViewModel.getQuestionOrderList(map);
    }

    // 运单查询
    public void getOderSimples(String orderNo, int[] type) {
        // When AntiShakeZxingUtils.canResponseClick returns false, the lookup is dropped without
        // opening a dialog. A call that passes records its time before the request, so later calls
        // within that window are dropped.
        if (!AntiShakeZxingUtils.canResponseClick()) {
            return;
        }
        AntiShakeZxingUtils.updateLastClickTime();
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        //	单号查询类型（0信息查看或派件处理，1出库，2入库，3发件揽收，4发件收货，5退件揽收，6退件收货，7路由查询，8路由详情,9 单据查询,,12问题件）
        map.put("checkType", "12");
        //运单号	是	string
        map.put("mailSn", orderNo.toUpperCase(Locale.ROOT));
        //用户类型 0：客户 1：员工	是	int
        map.put("userType", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "");
        //员工号编码  取自员工登录返回的员工编码	是	string
        map.put("staffCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getStaffCode() : "");
        //公司编码  取自员工登录返回的公司编码	是	string
        map.put("companyCode", CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getCompanyCode() : "");
        // 设备扫描单号类型（二维码0，条形码1，数字输入2）
        map.put("checkScanTypes", type);
        // The number is uppercased here, so typed input is normalised too, not only scans. The
        // dialog is closed by the simple-data or the error observer.
        mViewModel.getOrderSimple(map);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("ScanActivity", "onStart");
        mBinding.zxing.startCamera();//打开后置摄像头开始预览，但是并未开始识别
        mBinding.zxing.showScanRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ScanActivity", "onResume");
        mBinding.zxing.startSpot();//显示扫描方框,开始识别
    }

    @Override
    protected void onStop() {
        // This screen posts no delayed restart, so no callbacks are removed before the camera
        // stops.
        mBinding.zxing.stopCamera();//关闭摄像头预览，并且隐藏扫描框
        super.onStop();
        Log.i("ScanActivity", "onStop");
    }

    @Override
    protected void onDestroy() {
        mBinding.zxing.onDestroy();//销毁二维码
        Log.i("ScanActivity", "onDestroy");
        super.onDestroy();
    }
}
