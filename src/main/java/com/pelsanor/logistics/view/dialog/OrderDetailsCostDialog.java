/*
 * Displays an order's cost breakdown in a dialog: goods type, weight and volume, delivery and
 * payment method, up to three goods photos, base freight, value-added fees, a coupon line and the
 * order total. Every figure comes from the OrderDetailsBean passed to the constructor and the
 * estimate object taken from it, and initView fills the binding from them once. Photos stored on
 * OSS are shown from a local cache file when one exists, otherwise the OSSViewModel is asked to
 * fetch a token and then the image. Three sections start expanded and are toggled by click
 * handlers that flip a flag and keep the arrow icon's selected state in step with it.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ItemPictureShowAdapter;
import com.pelsanor.logistics.adapter.OrderDetailsPriceDialogAdapter;
import com.pelsanor.logistics.base.OSSViewModel;
import com.pelsanor.logistics.bean.CalculateAdditionalBean;
import com.pelsanor.logistics.bean.GoodsPicBean;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.PrePriceDetailsDialogBean;
import com.pelsanor.logistics.bean.ResetUiEstimatedBasicBean;
import com.pelsanor.logistics.bean.ResetUiEstimatedBean;
import com.pelsanor.logistics.databinding.DialogOrderDetailsCostBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.view.MaxHeightNestedScrollView;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderDetailsCostDialog extends BaseCommonBottomDialog<DialogOrderDetailsCostBinding> {
    private OrderDetailsBean orderDetailsBean;
    private ResetUiEstimatedBean estimatedBasicBean;
    private OSSViewModel ossViewModel;
    /**
     * Expansion flags for the base, value-added and coupon sections; true means expanded, and each
     * one is mirrored into its arrow icon's selected state.
     */
    private boolean isExpandBase, isExpandAddValueService, isExpandDiscount;
    /**
     * Created only when at least one value-added fee is nonzero, so it stays null for orders with
     * none.
     */
    private OrderDetailsPriceDialogAdapter addPriceAdapter;

    /**
     * The estimate is read from the bean straight away, so orderDetailsBean must not be null.
     */
    public OrderDetailsCostDialog(Context context, OrderDetailsBean orderDetailsBean, OSSViewModel ossViewModel) {
        super(context);
        this.orderDetailsBean = orderDetailsBean;
        this.estimatedBasicBean = orderDetailsBean.getResetUiEstimated();
        this.ossViewModel = ossViewModel;
    }

    @Override
    protected void initView() {
        MaxHeightNestedScrollView scrollView = findViewById(R.id.scrollView);

        // Caps the scroll area at 557dp converted to pixels, so long fee lists scroll inside the
        // dialog instead of growing it.
        scrollView.setMaxHeight(CurrencyUtils.dp2px(557.0F));
        //默认为展开状态
        isExpandBase = true;
        isExpandAddValueService = true;
        isExpandDiscount = true;

        // Only the icons are set here; the section views are not touched at start, so they show
        // whatever visibility the layout gives them until the first toggle.
        mBinding.baseIv.setSelected(isExpandBase);
        mBinding.addServiceIv.setSelected(isExpandAddValueService);
        mBinding.discountIv.setSelected(isExpandDiscount);

        mBinding.itemTypeTv.setText(orderDetailsBean.getGoodsName());//物品类型
        mBinding.itemWeightTv.setText(BigDecimalUtils.stringTo2(orderDetailsBean.getGoodsWeight()) + "kg");//物品实际重量 kg
        //体积重
        if (BigDecimalUtils.stringTo2(orderDetailsBean.getGoodsSize()).equals("0")) {
            // The check compares against the formatted text, so the row is hidden only when
            // stringTo2 turns the size into exactly "0".
            mBinding.goodsVolumeLl.setVisibility(View.GONE);
        } else {
            mBinding.goodsVolumeLl.setVisibility(View.VISIBLE);
            //物品体积重-计算公式
            mBinding.itemVolumeTv.setText(orderDetailsBean.getItemVolumeFormula());
        }

        // Delivery code "1" means station and "2" means airport; any other value, unknown codes
        // included, falls through to door delivery. getDeliveryWay must be non-null, since equals
        // is called on it.
        String deliveryMethodStr;
        //配送方式
        if (orderDetailsBean.getDeliveryWay().equals("1")) {
            //送至站点
            deliveryMethodStr = getContext().getString(R.string.sent_to_the_station);
        } else if (orderDetailsBean.getDeliveryWay().equals("2")) {
            //送至机场
            deliveryMethodStr = getContext().getString(R.string.to_the_airport);
        } else {
            //送货上门
            deliveryMethodStr = getContext().getString(R.string.deliver_to_door);
        }
        mBinding.deliveryMethodsTv.setText(deliveryMethodStr);
        //支付方式
        String payMethodStr;
        // Payment codes "0" to "3" map to labels; any other code leaves the text empty.
        if (orderDetailsBean.getPayType().equals("0")) {
            payMethodStr = getContext().getString(R.string.cash_on_delivery);
        } else if (orderDetailsBean.getPayType().equals("1")) {
            payMethodStr = getContext().getString(R.string.to_pay);
        } else if (orderDetailsBean.getPayType().equals("2")) {
            payMethodStr = getContext().getString(R.string.payment_deduction);
        } else if (orderDetailsBean.getPayType().equals("3")) {
            payMethodStr = getContext().getString(R.string.into_the_general_ledger);
        } else {
            payMethodStr = "";
        }
        mBinding.payMethodTv.setText(payMethodStr);

        //图片
        List<InformationBean.ImageBean> picList = new ArrayList<>();
        // Keeps every photo path for the full-screen preview, while picList is capped at three for
        // the thumbnail strip.
        List<String> picShowPathList = new ArrayList<>();
        //图片Adapter
        ItemPictureShowAdapter itemPictureShowAdapter = new ItemPictureShowAdapter(picList, 17, 0, 63, 57);
        mBinding.imgRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.imgRv.setAdapter(itemPictureShowAdapter);

        if (orderDetailsBean.getGoodsPic() != null && !orderDetailsBean.getGoodsPic().isEmpty()) {
            mBinding.imgTv.setVisibility(View.VISIBLE);
            mBinding.imgRv.setVisibility(View.VISIBLE);
            for (GoodsPicBean picPath : orderDetailsBean.getGoodsPic()) {
                picShowPathList.add(BitmapUtils.setPath(picPath.getObjectKey()));
                // Both lists are filled in the same order. For example, with five photos the
                // preview list gets five paths and the strip gets the first three, so thumbnail
                // position 2 opens the preview at the same photo.
                if (picList.size() < 3) {
                    picList.add(new InformationBean.ImageBean(picPath.getId(), BitmapUtils.setPath(picPath.getObjectKey())));
                }
            }
            itemPictureShowAdapter.notifyDataSetChanged();
        } else {
            mBinding.imgTv.setVisibility(View.GONE);
            mBinding.imgRv.setVisibility(View.GONE);
        }

        // Called to load each thumbnail; the size check skips positions beyond the list.
        itemPictureShowAdapter.setOnItemImageClick((position, view) -> {
            if (picList.size() > position) {
                String imgUrl = picList.get(position).getPath();
                if (BitmapUtils.isOss(imgUrl)) {
                    //从oss获取的图片，先查询有无缓存，有直接显示，无获取新的token再获取图片
                    File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(imgUrl));
                    if (file.exists()) {
                        //存在文件则直接回显
                        GlideUtils.loadImage(getContext(), file, view, R.drawable.icon_dialog_bg);
                    } else {
                        //不存在文件  先获取token，再通过token获取图片
                        List<ImageBean> imageList = new ArrayList<>();
                        // Passes the target view and placeholder along with the URL, so the view
                        // model can draw the image into this thumbnail once the token arrives.
                        imageList.add(new ImageBean(view, imgUrl, R.drawable.icon_dialog_bg));
                        ossViewModel.getAliTokenImage(getContext(), imageList);
                    }
                } else {
                    // Paths that are not OSS are loaded directly through Glide with no cache
                    // lookup.
                    GlideEngine.createGlideEngine().loadImage(getContext(), imgUrl, view);
                }
            }
        });

        // Preview gets the full path list, so all photos can be browsed even though only three
        // thumbnails show.
        itemPictureShowAdapter.setOnItemClickListener((adapter, view, position) -> ImagePreviewActivity.showImagePreviewActivity(getContext(), picShowPathList, position));

        //根据后台返回数据进行展示
        ResetUiEstimatedBasicBean basic = estimatedBasicBean.getBasic();
        //基础费用
        mBinding.baseAllFeeTv.setText(String.format(mContext.getString(R.string.s_ks2), BigDecimalUtils.stringTo(basic.getFreight())));

        //计费类型,1 - 体积重
        if (basic.getChargeType().equals("1")) {
            //计费方式 - 体积重
            mBinding.feeTypeTv.setText(mContext.getString(R.string.charge_type_volume));
            // Charge type "1" is volume weight and shows the formula row; every other value is
            // handled as weight-based charging.
            mBinding.volumeGuideLl.setVisibility(View.VISIBLE);
            mBinding.chargeWeightTitleTv.setText(R.string.convert_to_charging_weight);
            //计费重公式
            String dimensions = BigDecimalUtils.stringTo2(orderDetailsBean.getGoodsLength()) + "*" + BigDecimalUtils.stringTo2(orderDetailsBean.getGoodsWidth()) + "*" + BigDecimalUtils.stringTo2(orderDetailsBean.getGoodsHeight());//体积
            // The formula is text built from server values, not computed here. For example,
            // dimensions 40, 30 and 20 with bubble ratio 5000 and charge weight 4.8 give
            // "40*30*20/5000=4.8kg".
            String volumeFormula = dimensions + "/" + BigDecimalUtils.stringTo2(basic.getBubbleRatio()) + "=" + BigDecimalUtils.stringTo2(basic.getChargeWeight()) + "kg";//体积重
            mBinding.countFormulaTv.setText(volumeFormula);
            //规格 - 体积
            mBinding.sizeTv.setText(mContext.getString(R.string.size));
            //体积
            String sizeValue = dimensions + " " + orderDetailsBean.getUnit();
            // The unit string comes from the order and follows the three dimensions.
            mBinding.sizeValueTv.setText(sizeValue);
        } else {
            //计费方式 - 按重量
            mBinding.feeTypeTv.setText(mContext.getString(R.string.charge_type_weight));
            // Weight-based charging hides the volume guide and shows the actual goods weight as
            // the specification.
            mBinding.volumeGuideLl.setVisibility(View.GONE);
            mBinding.chargeWeightTitleTv.setText(R.string.charged_weight);
            //规格 - 重量
            mBinding.sizeTv.setText(mContext.getString(R.string.weight));
            //重量
            mBinding.sizeValueTv.setText(BigDecimalUtils.stringTo2(orderDetailsBean.getGoodsWeight()) + " kg");
        }

        //计费重量
        mBinding.weightTv.setText(BigDecimalUtils.stringTo2(basic.getChargeWeight()) + " kg");
        //首kg
        mBinding.firstKg.setText(String.format(mContext.getString(R.string.first_kg_weight), BigDecimalUtils.stringTo2(basic.getFirstWeight())));
        //续kg
        mBinding.addKg.setText(String.format(mContext.getString(R.string.add_kg_weight), BigDecimalUtils.stringTo2(basic.getAdditionWeight())));
        //首kg金额
        mBinding.firstKgTv.setText(String.format(mContext.getString(R.string.s_ks2), BigDecimalUtils.stringTo(basic.getFirstWightPrice())));
        //续kg金额
        BigDecimal addKg = new BigDecimal(BigDecimalUtils.stringTo2(basic.getUnitPriceRenewalWeightTotal()));
        // The formatted renewal total is parsed into a BigDecimal and then formatted again; new
        // BigDecimal throws NumberFormatException if stringTo2 returns text that is not a number.
        mBinding.addKgTv.setText(String.format(mContext.getString(R.string.s_ks2), BigDecimalUtils.stringTo(addKg.toString())));

        //超重费
        String oversizeFee = BigDecimalUtils.stringTo2(basic.getExtraLongAndOverweightPrice());
        // The overweight row shows only when the fee formats to something other than "0".
        if (!oversizeFee.equals("0")) {
            mBinding.overWeightLl.setVisibility(View.VISIBLE);
            //超重费用
            mBinding.overWeightFeeTv.setText(String.format(mContext.getString(R.string.s_ks2), BigDecimalUtils.stringTo(oversizeFee)));
        } else {
            mBinding.overWeightLl.setVisibility(View.GONE);
        }


        //增值服务
        CalculateAdditionalBean additional = estimatedBasicBean.getAdditional();

        //增值服务总费用
        String addServiceAllFee = mContext.getString(R.string.s_ks2, BigDecimalUtils.stringTo(additional.getTotalAdditionalPrice()));
        // Takes the section total directly from the server's value rather than summing the rows
        // below.
        mBinding.addServiceFeeTv.setText(addServiceAllFee);

        // Holds one row per nonzero add-on fee. Each row carries a label, the formatted amount,
        // the same amount as a double for sorting, and a type code from 0 to 12 that identifies
        // the fee.
        List<PrePriceDetailsDialogBean> addList = new ArrayList<>();
        //保险费
        String insuranceCost = BigDecimalUtils.stringTo2(additional.getInsuranceCost());
        if (!insuranceCost.equals("0")) {
            // Each fee below follows the same pattern: it is skipped when its formatted value
            // equals "0", and otherwise parsed with Double.parseDouble for the sort key.
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.premium), insuranceCost, Double.parseDouble(insuranceCost), 0));
        }
        //平台管理费
        String managementFee = BigDecimalUtils.stringTo2(additional.getManagementFee());
        if (!managementFee.equals("0")) {
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.platform_management_fee), managementFee, Double.parseDouble(managementFee), 1));
        }
        //COD代收手续费
        String codHandlingFee = BigDecimalUtils.stringTo2(additional.getCodHandlingFee());
        if (!codHandlingFee.equals("0")) {
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.cod_commission_fee), codHandlingFee, Double.parseDouble(codHandlingFee), 2));
        }
        //三方打包费
        String threePartyPackagingFee = BigDecimalUtils.stringTo2(additional.getThreePartyPackagingFee());
        if (!threePartyPackagingFee.equals("0")) {
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.consolidation_service_fee), threePartyPackagingFee, Double.parseDouble(threePartyPackagingFee), 3));
        }
        //补包装费
        String packFee = BigDecimalUtils.stringTo2(additional.getPackagingFee());
        if (!packFee.equals("0")) {
            // Type 4 is the code the row click handler checks to open the packaging-material
            // breakdown.
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.supplementary_packaging_fee), packFee, Double.parseDouble(packFee), 4));
        }
        //补重费
        String weightSupplement = BigDecimalUtils.stringTo2(additional.getWeightSupplement());
        if (!weightSupplement.equals("0")) {
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.weight_supplement), weightSupplement, Double.parseDouble(weightSupplement), 5));
        }
        //清关费A
        String customsClearanceFeesA = BigDecimalUtils.stringTo2(additional.getCustomsClearanceFeesA());
        if (!customsClearanceFeesA.equals("0")) {
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.clear_customs_clearance_fees), customsClearanceFeesA, Double.parseDouble(customsClearanceFeesA), 6));
        }
        //清关费
        String customsClearanceFeesB = BigDecimalUtils.stringTo2(additional.getCustomsClearanceFeesB());
        if (!customsClearanceFeesB.equals("0")) {
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.customs_clearance_fees), customsClearanceFeesB, Double.parseDouble(customsClearanceFeesB), 7));
        }
        //预付转运费
        String prepaidFare = BigDecimalUtils.stringTo2(additional.getPrepaidFare());
        if (!prepaidFare.equals("0")) {
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.advance_payment_tran_fees), prepaidFare, Double.parseDouble(prepaidFare), 8));
        }
        //三方运费
        String threePartyFreight = BigDecimalUtils.stringTo2(additional.getThreePartyFreight());
        if (!threePartyFreight.equals("0")) {
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.three_party_freight), threePartyFreight, Double.parseDouble(threePartyFreight), 9));
        }
        //仓储费
        String storageFee = BigDecimalUtils.stringTo2(additional.getStorageFee());
        if (!storageFee.equals("0")) {
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.storage_fee), storageFee, Double.parseDouble(storageFee), 10));
        }
        //其他运费
        String otherFee = BigDecimalUtils.stringTo2(additional.getOtherFee());
        if (!otherFee.equals("0")) {
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.other_freight), otherFee, Double.parseDouble(otherFee), 11));
        }
        //加急费用
        String feeForAnUrgentCase = BigDecimalUtils.stringTo2(additional.getFeeForAnUrgentCase());
        if (!feeForAnUrgentCase.equals("0")) {
            addList.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.add_urgent_payment), feeForAnUrgentCase, Double.parseDouble(feeForAnUrgentCase), 12));
        }


        //增值服务按金额由高到低排序
        Collections.sort(addList, (o1, o2) -> Double.compare(o2.getPriceDouble(), o1.getPriceDouble()));


        // The rows were just sorted from highest to lowest amount; for example, fees of 3.5, 10
        // and 1 show as 10, 3.5, 1. Collections.sort is stable, so equal amounts keep their
        // insertion order. When the list is empty, no adapter is attached, but the toggle still
        // switches the RecyclerView's visibility.
        if (!addList.isEmpty()) {
            //adapter  -  增值服务
            addPriceAdapter = new OrderDetailsPriceDialogAdapter(addList, 0);
            mBinding.addPriceRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.addPriceRv.setAdapter(addPriceAdapter);
            addPriceAdapter.setOnItemClickListener((adapter, view, position) -> {
                // 补包装费 - 包材费用
                if (addList.get(position).getType() == 4) {
                    // Opens a dialog with the order's repair consumables and this row's formatted
                    // price string.
                    new PackConsumeFeeDialog(mContext, orderDetailsBean.getRepairConsumables(), addList.get(position).getPrice()).show();
                }
            });
        }

        //优惠券 - 未使用
        mBinding.discountNameTv.setText(String.format(mContext.getString(R.string.discount_coupon_fee_s), BigDecimalUtils.stringTo("0")));
        // The coupon section always shows zero, because no coupon data is read from the order.
        mBinding.discountTv.setText(mContext.getString(R.string.s_ks2, "-0"));
        mBinding.discountFeeTv.setText(mContext.getString(R.string.s_ks2, "-0"));

        // The total is the server's totalFreight, not a sum of the figures shown above.
        mBinding.totalPriceTv.setText(String.format(mContext.getString(R.string.s_ks2), BigDecimalUtils.stringTo(estimatedBasicBean.getTotalFreight())));


        //关闭
        ClickUtils.applySingleDebouncing(mBinding.closeIv, view -> {
            // Debounced, so a rapid double tap dismisses only once.
            dismiss();
        });

        //计费规则
        ClickUtils.applySingleDebouncing(mBinding.chargingRulesTv, view -> {
            // Opens the fee guide page, whose URL comes from the ApiUrl singleton.
            WebViewAdActivity.showWebViewAdActivity(mContext, ApiUrl.getInstance().getSendFeeGuide());
        });
        //基础费用 - 展开/收缩
        ClickUtils.applySingleDebouncing(mBinding.baseClickLl, view -> {
            // Flips the flag first, then sets both the icon and the section from the new value, so
            // the icon and the section cannot drift apart.
            isExpandBase = !isExpandBase;
            mBinding.baseIv.setSelected(isExpandBase);
            mBinding.baseExpandLl.setVisibility(isExpandBase ? View.VISIBLE : View.GONE);
        });
        //增值服务 - 展开/收缩
        ClickUtils.applySingleDebouncing(mBinding.addValueServiceClickTv, view -> {
            // Hides or shows the value-added RecyclerView itself, whether or not an adapter was
            // attached.
            isExpandAddValueService = !isExpandAddValueService;
            mBinding.addServiceIv.setSelected(isExpandAddValueService);
            mBinding.addPriceRv.setVisibility(isExpandAddValueService ? View.VISIBLE : View.GONE);
        });
        //优惠券 - 展开/收缩
        ClickUtils.applySingleDebouncing(mBinding.discountCLickLl, view -> {
            // Same flip-then-apply pattern as the base section, applied to the coupon rows.
            isExpandDiscount = !isExpandDiscount;
            mBinding.discountIv.setSelected(isExpandDiscount);
            mBinding.discountItemLl.setVisibility(isExpandDiscount ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that backs mBinding, which initView then fills.
        return R.layout.dialog_order_details_cost;
    }
}
