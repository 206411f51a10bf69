/*
 * Shows a bottom sheet that breaks down an estimated shipping price from a CalculateFreightBean:
 * the base freight (charged by weight or by volume), each non-zero add-on fee, a fixed zero
 * discount and the overall total. All display work happens in initView, which reads the basic and
 * additional sections of getResetUiEstimated(), fills the bound views and wires the clicks.
 * setHintString builds the hint line with a clickable link. Both that link and the charging-rules
 * button pick the fee guide URL from sourceType. The three section headers each toggle their own
 * flag and visibility, and submitting dismisses the sheet, then notifies the optional
 * onDetermineClick listener.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PrePriceDetailsDialogAdapter;
import com.pelsanor.logistics.bean.CalculateAdditionalBean;
import com.pelsanor.logistics.bean.CalculateFreightBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.PrePriceDetailsDialogBean;
import com.pelsanor.logistics.bean.ResetUiEstimatedBasicBean;
import com.pelsanor.logistics.databinding.DialogPrePriceDetailsBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CustomUnderlineSpan;
import com.pelsanor.logistics.view.MaxHeightNestedScrollView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrePriceDetailsDialog extends BaseCommonBottomDialog<DialogPrePriceDetailsBinding> {

    /**
     * Optional parcel details shown next to the size or weight label; when null, that value text
     * is simply not set.
     */
    private InformationBean informationBean;
    /**
     * Required: initView dereferences it and its getResetUiEstimated() basic and additional
     * sections without null checks.
     */
    private CalculateFreightBean calculateFreightBean;
    private boolean isVip;
    /**
     * Expanded state of the base-freight section, mirrored by the selected state of baseIv.
     */
    private boolean isExpandBase;
    private boolean isExpandAddService;
    private boolean isExpandDiscount;
    private PrePriceDetailsDialogAdapter addPriceAdapter;

    //0：寄件 1:转运
    private int sourceType = 0;

    /**
     * Optional callback, fired only from the submit button after the dialog has dismissed itself.
     */
    private onDetermineClick mOnDetermineClick;


    /**
     * This constructor leaves sourceType at 0, so both guide links open the send fee guide.
     */
    public PrePriceDetailsDialog(@NonNull Context context, CalculateFreightBean calculateFreightBean, InformationBean informationBean, boolean isVip) {
        super(context);
        this.calculateFreightBean = calculateFreightBean;
        this.informationBean = informationBean;
        this.isVip = isVip;
    }

    /**
     * This constructor leaves isVip false; sourceType 1 selects the transfer fee guide, and any
     * other value selects the send fee guide.
     */
    public PrePriceDetailsDialog(@NonNull Context context, CalculateFreightBean calculateFreightBean, InformationBean informationBean, int sourceType) {
        super(context);
        this.calculateFreightBean = calculateFreightBean;
        this.informationBean = informationBean;
        this.sourceType = sourceType;
    }


    @Override
    protected void initView() {

        MaxHeightNestedScrollView scrollView = findViewById(R.id.scrollView);

        // Caps the scrollable content at 550dp (converted to pixels), so long fee lists scroll
        // inside the sheet instead of growing it.
        scrollView.setMaxHeight(CurrencyUtils.dp2px(550));

        setHintString();

        // All three sections start as expanded, but only the arrow icons are updated here and the
        // sections' visibility is left as it is, so the first tap on a header hides that section.
        isExpandBase = true;
        isExpandAddService = true;
        isExpandDiscount = true;

        mBinding.baseIv.setSelected(isExpandBase);
        mBinding.addServiceIv.setSelected(isExpandAddService);
        mBinding.discountIv.setSelected(isExpandDiscount);

        ResetUiEstimatedBasicBean resetUiEstimatedBasicBean = calculateFreightBean.getResetUiEstimated().getBasic();

        // The header and base-freight amounts are formatted with the s_ks string, which takes the
        // formatted figure as its only argument.
        mBinding.baseAllFeeTv.setText(String.format(mContext.getString(R.string.s_ks), BigDecimalUtils.stringTo(resetUiEstimatedBasicBean.getFreight())));
        mBinding.weightTv.setText(BigDecimalUtils.stringTo2(resetUiEstimatedBasicBean.getChargeWeight()) + "kg");
        //判断采用重量还是体积  1为体积
        if (resetUiEstimatedBasicBean.getChargeType().equals("1")) {
            // Volume charging (chargeType "1") shows the volume guide and the server's formula
            // joined with the charged weight, for example "formula=12.5 kg", and labels the parcel
            // by its length*width*height in cm.
            mBinding.feeTypeTv.setText(mContext.getString(R.string.charge_type_volume));
            mBinding.volumeGuideLl.setVisibility(View.VISIBLE);
            mBinding.chargeWeightTitleTv.setText(R.string.convert_to_charging_weight);
            mBinding.countFormulaTv.setText(resetUiEstimatedBasicBean.getVolumeCalculationFormula() + "=" + BigDecimalUtils.stringTo2(resetUiEstimatedBasicBean.getChargeWeight()) + " kg");
            mBinding.sizeTv.setText(mContext.getString(R.string.size));
            if (informationBean != null) {
                mBinding.sizeValueTv.setText(informationBean.getLength() + "*" + informationBean.getWidth() + "*" + informationBean.getHei() + "cm");
            }
        } else {
            // Weight charging hides the volume guide and shows the parcel's entered weight as the
            // size value.
            mBinding.feeTypeTv.setText(mContext.getString(R.string.charge_type_weight));
            mBinding.volumeGuideLl.setVisibility(View.GONE);
            mBinding.chargeWeightTitleTv.setText(R.string.charged_weight);
            mBinding.sizeTv.setText(mContext.getString(R.string.weight));
            if (informationBean != null) {
                mBinding.sizeValueTv.setText(informationBean.getWeight());
            }
        }

        mBinding.firstKg.setText(String.format(mContext.getString(R.string.first_kg_weight), BigDecimalUtils.stringTo2(calculateFreightBean.getResetUiEstimated().getBasic().getFirstWeight())));
        mBinding.addKg.setText(String.format(mContext.getString(R.string.add_kg_weight), BigDecimalUtils.stringTo2(calculateFreightBean.getResetUiEstimated().getBasic().getAdditionWeight())));

        mBinding.firstKgTv.setText(String.format(mContext.getString(R.string.s_ks), BigDecimalUtils.stringTo(calculateFreightBean.getResetUiEstimated().getBasic().getFirstWightPrice())));

        // The renewal-weight total goes through BigDecimal before formatting; a null value throws
        // NullPointerException here and non-numeric text throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(calculateFreightBean.getResetUiEstimated().getBasic().getUnitPriceRenewalWeightTotal());

        mBinding.addKgTv.setText(String.format(mContext.getString(R.string.s_ks), BigDecimalUtils.stringTo(bigDecimal.toString())));
        String extraLongAndOverweightPrice = BigDecimalUtils.stringTo2(resetUiEstimatedBasicBean.getExtraLongAndOverweightPrice());
        // The overweight row appears only when the formatted surcharge text differs from "0";
        // otherwise the whole row is hidden.
        if (!extraLongAndOverweightPrice.equals("0")) {
            mBinding.overWeightLl.setVisibility(View.VISIBLE);
            mBinding.overWeightFeeTv.setText(String.format(mContext.getString(R.string.s_ks), BigDecimalUtils.stringTo(extraLongAndOverweightPrice)));
        } else {
            mBinding.overWeightLl.setVisibility(View.GONE);
        }


        CalculateAdditionalBean additionalBean = calculateFreightBean.getResetUiEstimated().getAdditional();

        // The add-on header shows the server's total, not a sum of the rows built below, so the
        // two stay consistent only if the server's figures are.
        String addServiceTotal = BigDecimalUtils.stringTo(additionalBean.getTotalAdditionalPrice()) + "Ks";

        mBinding.addServiceFeeTv.setText(addServiceTotal);

        // Each add-on fee becomes a row only when its formatted text differs from "0". The same
        // text is parsed to a double, which is used just for ordering the rows.
        List<PrePriceDetailsDialogBean> list = new ArrayList<>();

        String insuranceCost = BigDecimalUtils.stringTo2(additionalBean.getInsuranceCost());
        if (!insuranceCost.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.premium), insuranceCost, Double.parseDouble(insuranceCost)));
        }
        String managementFee = BigDecimalUtils.stringTo2(additionalBean.getManagementFee());
        if (!managementFee.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.platform_management_fee), managementFee, Double.parseDouble(managementFee)));
        }
        String codHandlingFee = BigDecimalUtils.stringTo2(additionalBean.getCodHandlingFee());
        if (!codHandlingFee.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.cod_commission_fee), codHandlingFee, Double.parseDouble(codHandlingFee)));
        }
        String threePartyPackagingFee = BigDecimalUtils.stringTo2(additionalBean.getThreePartyPackagingFee());
        if (!threePartyPackagingFee.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.consolidation_service_fee), threePartyPackagingFee, Double.parseDouble(threePartyPackagingFee)));
        }
        String packagingFee = BigDecimalUtils.stringTo2(additionalBean.getPackagingFee());
        if (!packagingFee.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.supplementary_packaging_fee), packagingFee, Double.parseDouble(packagingFee)));
        }
        String weightSupplement = BigDecimalUtils.stringTo2(additionalBean.getWeightSupplement());
        if (!weightSupplement.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.weight_supplement), weightSupplement, Double.parseDouble(weightSupplement)));
        }
        String customsClearanceFeesA = BigDecimalUtils.stringTo2(additionalBean.getCustomsClearanceFeesA());
        if (!customsClearanceFeesA.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.clear_customs_clearance_fees), customsClearanceFeesA, Double.parseDouble(customsClearanceFeesA)));
        }
        String customsClearanceFeesB = BigDecimalUtils.stringTo2(additionalBean.getCustomsClearanceFeesB());
        if (!customsClearanceFeesB.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.customs_clearance_fees), customsClearanceFeesB, Double.parseDouble(customsClearanceFeesB)));
        }
        String prepaidFare = BigDecimalUtils.stringTo2(additionalBean.getPrepaidFare());
        if (!prepaidFare.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.advance_payment_tran_fees), prepaidFare, Double.parseDouble(prepaidFare)));
        }
        String threePartyFreight = BigDecimalUtils.stringTo2(additionalBean.getThreePartyFreight());
        if (!threePartyFreight.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.three_party_freight), threePartyFreight, Double.parseDouble(threePartyFreight)));
        }
        String storageFee = BigDecimalUtils.stringTo2(additionalBean.getStorageFee());
        if (!storageFee.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.storage_fee), storageFee, Double.parseDouble(storageFee)));
        }
        String otherFee = BigDecimalUtils.stringTo2(additionalBean.getOtherFee());
        if (!otherFee.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.other_freight), otherFee, Double.parseDouble(otherFee)));
        }
        String feeForAnUrgentCase = BigDecimalUtils.stringTo2(additionalBean.getFeeForAnUrgentCase());
        if (!feeForAnUrgentCase.equals("0")) {
            list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.add_urgent_payment), feeForAnUrgentCase, Double.parseDouble(feeForAnUrgentCase)));
        }


        // Sorts rows by amount, largest first: fees of 500, 1200 and 800 display as 1200, 800,
        // 500. Collections.sort is stable, so equal amounts keep the order in which they were
        // added above.
        Collections.sort(list, (t1, t2) -> Double.compare(t2.getPriceDouble(), t1.getPriceDouble()));


        // With no non-zero fees, no adapter is attached and the list shows nothing, while the
        // add-on header still shows its total.
        if (list.size() > 0) {
            addPriceAdapter = new PrePriceDetailsDialogAdapter(list);
            mBinding.addPriceRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.addPriceRv.setAdapter(addPriceAdapter);
        }

        //暂无优惠
        mBinding.discountNameTv.setText(String.format(mContext.getString(R.string.discount_coupon_fee_s), BigDecimalUtils.stringTo("0")));
        // No discount is computed; both discount fields always read zero.
        mBinding.discountTv.setText("-0Ks");
        mBinding.discountFeeTv.setText("-0Ks");

        // The bottom bar and the header both take totalFreight straight from the server rather
        // than adding up the rows.
        mBinding.bottomTotalFeeTv.setText(String.format(mContext.getString(R.string.s_ks), BigDecimalUtils.stringTo(calculateFreightBean.getResetUiEstimated().getTotalFreight())));
        mBinding.totalPriceTv.setText(String.format(mContext.getString(R.string.s_ks), BigDecimalUtils.stringTo(calculateFreightBean.getResetUiEstimated().getTotalFreight())));

        ClickUtils.applySingleDebouncing(mBinding.closeIv, view -> dismiss());
        ClickUtils.applySingleDebouncing(mBinding.detailsCloseTv, view -> dismiss());

        // Dismisses before notifying, so the listener runs with the sheet already closing.
        ClickUtils.applySingleDebouncing(mBinding.submitOrderTv, view -> {
            dismiss();
            if (mOnDetermineClick != null) {
                mOnDetermineClick.onSubmitOrder();
            }
        });

        // Like the hint link, sourceType 1 opens the transfer fee guide; any other value opens the send fee guide.
        ClickUtils.applySingleDebouncing(mBinding.chargingRulesTv, view -> WebViewAdActivity.showWebViewAdActivity(mContext, sourceType == 1 ? ApiUrl.getInstance().getTranFeeGuide() : ApiUrl.getInstance().getSendFeeGuide()));

        // Each header flips its own flag, then applies it to both the arrow's selected state and
        // the section's visibility, keeping the two in step.
        ClickUtils.applySingleDebouncing(mBinding.baseClickLl, view -> {
            isExpandBase = !isExpandBase;
            mBinding.baseIv.setSelected(isExpandBase);
            mBinding.baseExpandLl.setVisibility(isExpandBase ? View.VISIBLE : View.GONE);
        });

        ClickUtils.applySingleDebouncing(mBinding.addServiceClickTv, view -> {
            isExpandAddService = !isExpandAddService;
            mBinding.addServiceIv.setSelected(isExpandAddService);
            // For add-on services, only the RecyclerView is hidden; the header with the total
            // stays visible.
            mBinding.addPriceRv.setVisibility(isExpandAddService ? View.VISIBLE : View.GONE);
        });

        ClickUtils.applySingleDebouncing(mBinding.discountCLickLl, view -> {
            isExpandDiscount = !isExpandDiscount;
            mBinding.discountIv.setSelected(isExpandDiscount);
            mBinding.discountItemLl.setVisibility(isExpandDiscount ? View.VISIBLE : View.GONE);
        });
    }

    //提示文字设置
    private void setHintString() {
        // Index 0 is the plain explanatory text and index 1 is the link text; the order matters
        // because the spans below are applied by position.
        String[] mTextString = new String[]{getContext().getString(R.string.actual_fee_calculated_by_courier),
                getContext().getString(R.string.view_charging_rules)};

        SpanUtils.with(mBinding.hintTv)
                .append(mTextString[0]).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_382824))
                .append(mTextString[1]).setSpans(new CustomUnderlineSpan(ContextCompat.getColor(getContext(), R.color.color_a54026), CurrencyUtils.dp2px(1), CurrencyUtils.dp2px(3), mTextString[1]))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Picks the guide by sourceType in the same way as the charging-rules
                        // button.
                        WebViewAdActivity.showWebViewAdActivity(getContext(), sourceType == 1 ? ApiUrl.getInstance().getTranFeeGuide() : ApiUrl.getInstance().getSendFeeGuide());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                })

                .create();

        // A transparent highlight stops the TextView from tinting the link's background while it
        // is pressed.
        mBinding.hintTv.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pre_price_details;
    }

    /**
     * Can be called before or after show(); the listener is read only when submit is tapped.
     */
    public void setonDetermineClick(onDetermineClick onDetermineClick) {
        mOnDetermineClick = onDetermineClick;
    }


    public interface onDetermineClick {
        void onSubmitOrder();
    }
}
