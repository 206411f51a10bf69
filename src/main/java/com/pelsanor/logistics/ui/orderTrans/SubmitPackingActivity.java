/*
 * Lets the user submit a batch of warehoused parcels, identified by their three-segment numbers,
 * for packing and shipping. initData reads the launch extras and requests the warehouse detail and
 * the insurance presets. The detail observer fills the address and weight views, asks for the
 * freight estimate and the packing-fee announcement, and enables submission. Choosing a preset
 * insurance amount or entering a custom one clears the other choice and recalculates the freight
 * through getBasicFreight. Submitting checks the detail, payment method and user, then sends the
 * request; on success it opens the success screen, posts two refresh events and closes.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SendInsuredAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.CalculateFreightParentBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.event.RefreshTranOrderUiEvent;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.bean.order.TranWarehouseDetailBean;
import com.pelsanor.logistics.databinding.ActivitySubmitPackingBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.orderTrans.view.SubmitPackingViewModel;
import com.pelsanor.logistics.ui.send.SendSuccessActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CustomUnderlineSpan;
import com.pelsanor.logistics.view.dialog.InsuredAmountDialog;
import com.pelsanor.logistics.view.dialog.PaymentMethodDialog;
import com.pelsanor.logistics.view.dialog.PrePriceDetailsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * //运输 - 提交打包包裹
 */
public class SubmitPackingActivity extends BaseActivity<ActivitySubmitPackingBinding, SubmitPackingViewModel> {

    /**
     * 收货地址码
     */
    private String addressCode;
    /**
     * 发货仓代码
     */
    private String storageCode;

    /**
     * 三段码列表
     */
    private List<String> threeOrderList;

    /**
     * 详情：包裹数量 和重量
     */
    private TranWarehouseDetailBean detailBean;

    /**
     * 计算运费返参
     */
    private CalculateFreightParentBean calculateFreightParentBean;

    /**
     * Starts as payment type 1 with the "to pay" label. The payment dialog updates this same
     * object through setData, and submitPackingOrder refuses type -1.
     */
    private OrderPaymentBean mOrderPayBean;

    /**
     * The same list object is handed to insuredAdapter, so the code changes it in place and then
     * calls notifyDataSetChanged. It is filled only with config items whose billing method is "1".
     */
    private List<InsureAmountConfigItemBean> insureAmountConfigItemBeans;

    /**
     * 当前的保险金额，配置的金额
     */
    private InsureAmountConfigItemBean chooseInsureBean;

    /**
     * Result of getInsured. It is fetched on the first tap of the custom-insurance row and reused
     * afterwards, so the request runs at most once per screen when the call succeeds.
     */
    private InsuredBean mInsuredBean;

    /**
     * 自定义输入的保险金额
     */
    private String mInsured = "";

    /**
     * 投保币种
     */
    private String mInsuredMoney = "";

    /**
     * Set from the announcement response. Tapping the packing-fee row does nothing while it is
     * empty.
     */
    private String announcementLink;

    /**
     * 保险金额配置列表
     */
    private SendInsuredAdapter insuredAdapter;

    /**
     * 进入提交打包页面
     */
    public static void showSubmitPackingActivity(Context context, String addressCode, String storageCode, List<String> threeOrderList) {
        // Without parcel numbers there is nothing to pack, so no screen is started.
        if (null == threeOrderList || threeOrderList.isEmpty()) {
            return;
        }

        Intent intent = new Intent(context, SubmitPackingActivity.class);
        intent.putExtra("addressCode", addressCode);//地址码
        intent.putExtra("storageCode", storageCode);//发货仓库代码
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        intent.putStringArrayListExtra("threeOrderList", (ArrayList<String>) threeOrderList);//包裹的单号
        context.startActivity(intent);
    }

    @Override
    protected SubmitPackingViewModel bindModel() {
        return getViewModel(this, SubmitPackingViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_submit_packing;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {

        //统计：提交打包
        UMEventUtils.setSubmitPackViewEvent();

        setBarTitle(getString(R.string.commit_package));

        addressCode = getIntent().getStringExtra("addressCode");
        storageCode = getIntent().getStringExtra("storageCode");
        threeOrderList = getIntent().getStringArrayListExtra("threeOrderList");

        // Repeats the launcher's check, because the intent may not carry the list. The screen
        // closes before any request is sent.
        if (null == threeOrderList || threeOrderList.isEmpty()) {
            finish();
            return;
        }

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-BlackItalic.otf");
        mBinding.sendIconTv.setTypeface(typeface);

        // One loading dialog covers the detail request. Each success and error observer dismisses
        // it.
        showLoadingDialog("");
        Map<String, Object> basicParam = new HashMap<>();
        basicParam.put("receiverCode", addressCode);//收货地址码
        basicParam.put("storageCode", storageCode);//发货仓
        mViewModel.getWarehousedDetail(basicParam);

        //保险金额配置
        mViewModel.getInsureAmountConfig();
        // The list starts empty and is filled by the insureAmountConfigData observer. The recycler
        // stays hidden when that observer gets no data, and when the request fails.
        insureAmountConfigItemBeans = new ArrayList<>();
        insuredAdapter = new SendInsuredAdapter(insureAmountConfigItemBeans,false);
        mBinding.includeAdditionalService.insuredRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.includeAdditionalService.insuredRv.setAdapter(insuredAdapter);

        //默认是去支付的方式
        mOrderPayBean = new OrderPaymentBean(1, getString(R.string.to_pay));
        setPayView();

        showText();

    }

    @Override
    protected void initClick() {
        // A general error only closes the loading dialog; the screen keeps its current state.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());

        mViewModel.onDelayClick(mBinding.packageCountLl, o -> TranPackageListActivity.showTranPackageListActivity(this, "", threeOrderList, 1));

        mViewModel.onDelayClick(mBinding.payMethodLl, o -> showPayMethodDialog());


        // Matching items are appended. The list is shown only when the response has at least one
        // entry, even if no entry passes the filter.
        mViewModel.insureAmountConfigData.observe(this, data -> {
            dismissDialog();
            if (data.size() > 0) {
                for (InsureAmountConfigItemBean item : data) {
                    if (item.getBillingMethod().equals("1")) {
                        insureAmountConfigItemBeans.add(item);
                    }
                }
                mBinding.includeAdditionalService.insuredRv.setVisibility(View.VISIBLE);
                insuredAdapter.notifyDataSetChanged();
            }
        });

        //加载保险金额配置失败，隐藏金额配置数据
        mViewModel.insureAmountErrorData.observe(this, s -> {
            dismissDialog();
            mBinding.includeAdditionalService.insuredRv.setVisibility(View.GONE);
        });

        mViewModel.onDelayClick(mBinding.includeAdditionalService.insurancePolicyTv, o -> WebViewAdActivity.showWebViewAdActivity(this, ApiUrl.getInstance().getTranFeeGuideInsurance()));

        mViewModel.mInsuredData.observe(this, data -> {
            dismissDialog();
            this.mInsuredBean = data;
            showInsured();
        });

        // Preset and custom insurance are mutually exclusive. A chosen preset is cleared here and
        // the freight is recalculated without a loading dialog before the custom dialog opens. The
        // insurance data is fetched only the first time; the mInsuredData observer then opens the
        // dialog.
        mViewModel.onDelayClick(mBinding.includeAdditionalService.customInsuranceMoneyLl, o -> {
            //点击保险，取消其他的选择
            if (null != chooseInsureBean) {
                for (InsureAmountConfigItemBean bean : insureAmountConfigItemBeans) {
                    bean.setChoose(false);
                }
                insuredAdapter.notifyDataSetChanged();
                chooseInsureBean = null;
                getBasicFreight(false);
            }
            if (null == mInsuredBean) {
                //获取保险
                showLoadingDialog("");
                mViewModel.getInsured();
            } else {
                showInsured();
            }
        });

        // Toggles one preset. Example: with item 2 chosen, tapping item 2 clears every item and
        // sets chooseInsureBean to null. Tapping item 3 instead selects item 3 and drops any
        // custom amount and currency. Either way the freight is recalculated with a loading
        // dialog.
        insuredAdapter.setOnItemClickListener((adapter, view, position) -> {

            boolean selected = insureAmountConfigItemBeans.get(position).isChoose();//被点选之前的状态
            for (InsureAmountConfigItemBean item : insureAmountConfigItemBeans) {
                item.setChoose(false);
            }

            if (!selected) {
                insureAmountConfigItemBeans.get(position).setChoose(true);
                //记录选择的保险金额
                chooseInsureBean = insureAmountConfigItemBeans.get(position);
                //自定义输入保险金额 清除
                if (!TextUtils.isEmpty(mInsured)) {
                    mInsured = "";
                    mInsuredMoney = "";
                    mBinding.includeAdditionalService.insuranceMoneyTv.setText("");
                }
            } else {
                chooseInsureBean = null;
            }
            insuredAdapter.notifyDataSetChanged();
            getBasicFreight(true);

        });

        //计算运费
        mViewModel.calculateFreightData.observe(this, data -> {
            dismissDialog();
            this.calculateFreightParentBean = data;

            if (null != calculateFreightParentBean && null != calculateFreightParentBean.getCharging()) {
                mBinding.estimatedCostTv.setText(String.format(getString(R.string.mml_s), BigDecimalUtils.stringTo(calculateFreightParentBean.getCharging().getResetUiEstimated().getTotalFreight())));
            }
        });

        //计算运费失败
        mViewModel.calculateFreightErrorData.observe(this, s -> dismissDialog());

        //运费明细
        mViewModel.onDelayClick(mBinding.detailTv, o -> {
            if (null == detailBean) {
                return;
            }
            //费用明细  预估费用明细
            if (null == calculateFreightParentBean || null == calculateFreightParentBean.getCharging()) {
                ToastUtils.showShort(R.string.get_basic_fee_is_empty);
                getBasicFreight(true);
                return;
            }

            InformationBean informationBean = new InformationBean();
            informationBean.setWeight(detailBean.getWeight());

            PrePriceDetailsDialog dialog = new PrePriceDetailsDialog(this, calculateFreightParentBean.getCharging(), informationBean, 1);
            dialog.setonDetermineClick(this::submitPackingOrder);
            dialog.show();


        });

        //提交打包
        mViewModel.onDelayClick(mBinding.submitOrderTv, o -> submitPackingOrder());

        //提交打包成功
        mViewModel.packingSuccessData.observe(this, isSuccess -> {
            dismissDialog();

            //打包包裹成功
            SendSuccessActivity.showSendSuccessActivity(this, 1);
            //通知运输界面，刷新ui
            EventBus.getDefault().post(new RefreshTranOrderUiEvent(0, 1));
            EventBus.getDefault().post(new RefreshTranOrderUiEvent(0, 2));

            //关闭当前页面
            finish();
        });

        //获取详情
        mViewModel.mDetailBean.observe(this, data -> {
            this.detailBean = data;
            setView();

            //包裹货物收费价格公示
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("receiverCode", addressCode);//收货地址码
            requestBody.put("storageCode", storageCode);//发货仓代码
            if (null == data) {
                requestBody.put("packingNum", threeOrderList.size());//集运单打包数量
            } else {
                requestBody.put("packingNum", data.getStorageNum());//集运单打包数量
            }
            mViewModel.getTransferPackAnnouncement(requestBody);

            refreshButton();

        });

        //获取详情失败
        mViewModel.mDetailErrorData.observe(this, s -> dismissDialog());

        // An empty announcement text hides the packing-fee row. The link is stored whether or not
        // the text is empty.
        mViewModel.mAnnouncementData.observe(this, announcementBean -> {
            dismissDialog();
            //打包费用公示
            if (TextUtils.isEmpty(announcementBean.getContent())) {
                mBinding.packingFeeLl.setVisibility(View.GONE);
            } else {
                mBinding.packingFeeLl.setVisibility(View.VISIBLE);
                mBinding.packingFeeTv.setText(announcementBean.getContent());
            }
            announcementLink = announcementBean.getLink();
        });

        //打包费用公示链接
        mViewModel.onDelayClick(mBinding.packingFeeLl, o -> {
            if (TextUtils.isEmpty(announcementLink)) {
                return;
            }
            WebViewAdActivity.showWebViewAdActivity(this, announcementLink);
        });
    }


    /**
     * Fills the receiver line and the parcel summary. When the chargeable weight formats as "0",
     * it hides the cost, divider and detail views and returns without an estimate. Because
     * getBasicFreight checks detailTv's visibility, this hidden state also blocks every later
     * recalculation triggered by insurance changes.
     */
    private void setView() {
        if (null == detailBean) {
            return;
        }
        //顶部默认地址信息：收件人姓名+手机 详细地址
        mBinding.sendNameTv.setText(detailBean.getReceiverName() + " " + detailBean.getReceiverPhoneCode() + detailBean.getReceiverPhone());
        mBinding.sendDetailsAddressTv.setText(detailBean.getReceiverAddress() + "," + detailBean.getReceiverRegion() + "," + detailBean.getReceiverCity());

        //包裹数量：统计信息  件+重量
        // detailBean.getChargeableWeight() 可计费重量

        if (BigDecimalUtils.stringTo2(detailBean.getChargeableWeight()).equals("0")) {
            mBinding.packageCountTv.setText(String.format(getString(R.string.s_pcs), detailBean.getStorageNum()));
        } else {
            mBinding.packageCountTv.setText(String.format(getString(R.string.s_pcs_charge_weight_s_kg), detailBean.getStorageNum(), BigDecimalUtils.stringTo2(detailBean.getChargeableWeight())));
        }

        if (BigDecimalUtils.stringTo2(detailBean.getChargeableWeight()).equals("0")) {
            //可计费重量为零时不显示
            mBinding.estimatedCostLl.setVisibility(View.GONE);
            mBinding.bottomLineView.setVisibility(View.GONE);
            mBinding.detailTv.setVisibility(View.GONE);
            mBinding.feeDetailIv.setVisibility(View.GONE);
            return;
        } else {
            mBinding.estimatedCostLl.setVisibility(View.VISIBLE);
            mBinding.bottomLineView.setVisibility(View.VISIBLE);
            mBinding.detailTv.setVisibility(View.VISIBLE);
            mBinding.feeDetailIv.setVisibility(View.VISIBLE);
        }

        getBasicFreight(false);

    }


    /**
     * 设置富文本
     */
    private void showText() {
        String[] strings = {getString(R.string.display_as_estimated_cost) + " ", getString(R.string.cost_description)};

        SpanUtils.with(mBinding.shippingFeeDesTv)
                .append(strings[0])
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_cccccc))
                .append(strings[1])
                .setSpans(new CustomUnderlineSpan(
                        ContextCompat.getColor(this, R.color.color_0f1621),
                        CurrencyUtils.dp2px(1.0F), CurrencyUtils.dp2px(3.0F), strings[1]))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewAdActivity.showWebViewAdActivity(SubmitPackingActivity.this, ApiUrl.getInstance().getTranFeeGuide());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                })
                .create();
        //去掉点击高亮
        mBinding.shippingFeeDesTv.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * The enabled state depends only on the detail and payment bean being non-null. The payment
     * type itself is checked later in submitPackingOrder.
     */
    private void refreshButton() {
        if (null == mOrderPayBean || null == detailBean) {
            mBinding.submitOrderTv.setEnabled(false);
        } else {
            mBinding.submitOrderTv.setEnabled(true);
        }
    }


    //支付方式
    private void showPayMethodDialog() {
        // The choice is copied into the existing mOrderPayBean rather than replacing it, so every
        // holder of that reference sees the update.
        PaymentMethodDialog dialog = new PaymentMethodDialog(this, mOrderPayBean, null, 0, false, 1);
        dialog.setonDetermineClick((select) -> {
            mOrderPayBean.setData(select.getPaymentType(), select.getPaymentName());
            setPayView();
            refreshButton();
        });
        dialog.show();


    }

    private void setPayView() {
        if (null != mOrderPayBean) {
            mBinding.payMethodTv.setText(mOrderPayBean.getPaymentName());
        } else {
            mBinding.payMethodTv.setText("");
        }
    }


    //自定义保险金额弹窗
    public void showInsured() {
        // The dialog opens pre-filled with the current custom amount and currency. Confirming
        // stores both values. The label is cleared only when both are empty; otherwise it shows
        // the amount formatted with mml_s. The freight is then recalculated with a loading dialog.
        InsuredAmountDialog dialog = new InsuredAmountDialog(this, mViewModel, mInsured, mInsuredMoney, mInsuredBean, 2);
        dialog.setonDetermineClick((insuredMoney, input) -> {
            mInsured = input;
            mInsuredMoney = insuredMoney;

            if (TextUtils.isEmpty(input) && TextUtils.isEmpty(mInsuredMoney)) {
                mBinding.includeAdditionalService.insuranceMoneyTv.setText("");
            } else {
                String stringTo = BigDecimalUtils.stringTo(input);
                mBinding.includeAdditionalService.insuranceMoneyTv.setText(String.format(getString(R.string.mml_s), stringTo));
            }

            getBasicFreight(true);

        });
        dialog.show();
    }

    /**
     * 获取基础运费
     */
    public void getBasicFreight(boolean mShowLoading) {
        if (null == detailBean || mBinding.detailTv.getVisibility() != View.VISIBLE) {
            return;
        }

        if (mShowLoading) {
            showLoadingDialog("");
        }

        Map<String, Object> basicParam = new ArrayMap<>();
        basicParam.put("fromCityId", BigDecimalUtils.stringToBigDecimal(detailBean.getStorageCityId()));//发货地城市ID
        basicParam.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(detailBean.getStorageRegionId()));//发货地区县ID
        basicParam.put("toCityId", BigDecimalUtils.stringToBigDecimal(detailBean.getReceiverCityId()));//收货地城市ID
        basicParam.put("toRegionId", BigDecimalUtils.stringToBigDecimal(detailBean.getReceiverRegionId()));//收货地区县ID
        basicParam.put("deliverToGate", 0);//是否送货到门
        basicParam.put("goodsWeight", BigDecimalUtils.stringToDouble(detailBean.getChargeableWeight()));//物品重量，用可计费重量
        basicParam.put("unit", "cm");//尺寸单位（cm）

        //选择的保险金额
        if (null != chooseInsureBean && !TextUtils.isEmpty(chooseInsureBean.getMaximumAmount())) {
            basicParam.put("insureAmount", BigDecimalUtils.stringToDouble(chooseInsureBean.getMaximumAmount()));//保险总金额
        } else if (!TextUtils.isEmpty(mInsured)) {
            basicParam.put("insureAmount", BigDecimalUtils.stringToDouble(mInsured));//保险总金额
        }
        basicParam.put("ownerUserId", CoreManager.getUserInfo().getUserId());//所属用户ID

        mViewModel.getCalculateFreight(basicParam);

    }


    /**
     * 提交打包
     */
    private void submitPackingOrder() {
        if (null == detailBean) {
            return;
        }

        //支付方式
        if (null == mOrderPayBean || mOrderPayBean.getPaymentType() == -1) {
            ToastUtils.showShort(R.string.please_select_mode_of_payment);
            return;
        }

        if (null == CoreManager.getUserInfo()) {
            ToastUtils.showShort(R.string.failed_to_obtain_user_information);
            return;
        }

        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("addressCode", addressCode);//收货地址码
        requestBody.put("storageCode", storageCode);//发货仓代码
        requestBody.put("chargeWeight", BigDecimalUtils.stringToBigDecimal(detailBean.getChargeableWeight()));//可计费重量
        requestBody.put("weight", BigDecimalUtils.stringToBigDecimal(detailBean.getWeight()));//包裹总重量
        requestBody.put("threeOrderSns", threeOrderList);//三段码单号
        //保险金额
        if (null != chooseInsureBean) {
            requestBody.put("insuredAmount", BigDecimalUtils.stringToDouble(chooseInsureBean.getMaximumAmount()));//保险金额
        } else {
            requestBody.put("insuredAmount", BigDecimalUtils.stringToDouble(mInsured));//保险金额
        }

        requestBody.put("paymentMethod", mOrderPayBean.getPaymentType());//支付方式
        showLoadingDialog("");
        mViewModel.toSubmitPacking(requestBody);
    }
}
