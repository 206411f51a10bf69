/*
 * Fills a bottom-sheet dialog with the cost breakdown of one waybill. The constructor stores the
 * order and the estimate nested in it. initView then fills several sections in turn: parcel facts
 * and pay method, up to three goods thumbnails, base freight (charged by volume or by weight), a
 * list of nonzero value-added fees sorted from high to low, a discount section fixed at zero, and
 * the total. Three header taps each toggle one section through a shared expand flag. OSSViewModel
 * is used only for thumbnails that have no local copy.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.pelsanor.logistics.databinding.DialogTranOrderPayDetailsCostBinding;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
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

/**
 * 运单费用明细
 */
public class TranOrderPayDetailsCostDialog extends BaseCommonBottomDialog<DialogTranOrderPayDetailsCostBinding> {

  /**
   * Taken from the order in the constructor. initView calls getBasic() and getAdditional() on it
   * without null checks, so the order must carry an estimate with both parts.
   */
  private ResetUiEstimatedBean estimatedBasicBean;
  private OrderDetailsBean orderDetailsBean;
  private OrderDetailsPriceDialogAdapter addPriceAdapter;
  /**
   * Used only inside the thumbnail-loading callback, when an OSS picture has no file cached
   * locally.
   */
  private OSSViewModel ossViewModel;
  /**
   * initView resets these three flags each time it runs, and the header click handlers flip them.
   * Each flag drives both its arrow's selected state and its section's visibility.
   */
  private boolean isExpandBase; //基础运费展开 默认展开
  private boolean isExpandAddValueService; // 增值费展开 默认展开
  private boolean isExpandDiscount; // 折扣展开 默认未展开

  public TranOrderPayDetailsCostDialog(Context context, OrderDetailsBean orderDetailsBean,
      OSSViewModel ossViewModel) {
    super(context);
    this.orderDetailsBean = orderDetailsBean;
    // The order is dereferenced here, so a null order fails during construction rather than when
    // the dialog is shown.
    this.estimatedBasicBean = orderDetailsBean.getResetUiEstimated();
    this.ossViewModel = ossViewModel;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_tran_order_pay_details_cost;
  }

  @Override
  protected void initView() {
    MaxHeightNestedScrollView maxHeightNestedScrollView = findViewById(R.id.scrollView);
    // Limits the scroll area to 557dp, converted to pixels, so that long fee lists scroll inside
    // the dialog instead of growing it.
    maxHeightNestedScrollView.setMaxHeight(
        CurrencyUtils.dp2px(557f));
    isExpandBase = true;
    isExpandAddValueService = true;
    isExpandDiscount = false;
    // Only the discount section's visibility is set at start. The base and value-added sections
    // keep whatever visibility the layout gives them until their header is first tapped.
    mBinding.baseIv.setSelected(isExpandBase);
    mBinding.addServiceIv.setSelected(isExpandAddValueService);
    mBinding.discountIv.setSelected(isExpandDiscount);

    mBinding.discountIv.setSelected(isExpandDiscount);
    mBinding.discountItemLl.setVisibility(isExpandDiscount ? View.VISIBLE : View.GONE);


    // The piece count is the size of the third-party order number list, so that list must not be
    // null.
    mBinding.packCountTv.setText(orderDetailsBean.getThreeOrderNumber().size() + " pcs");
    mBinding.itemWeightTv.setText(orderDetailsBean.getGoodsWeight() + " kg");
    // The volume row is hidden only when the formatted size equals the string "0". Any other
    // result shows the size followed by the unit and a cube sign.
    if (BigDecimalUtils.stringTo2(orderDetailsBean.getGoodsSize()).equals("0")) {
      mBinding.volumeLl.setVisibility(View.GONE);
    } else {
      mBinding.volumeLl.setVisibility(View.VISIBLE);
      mBinding.itemVolumeTv.setText(
          orderDetailsBean.getGoodsSize() + " " + (orderDetailsBean.getUnit() + "³"));
    }

    // Maps pay type codes "0" to "3" to labels, and any other code gives an empty label.
    // getPayType() is called up to four times and must not return null.
    String payType =
        orderDetailsBean.getPayType().equals("0") ? getContext().getString(R.string.cash_on_delivery) :
            orderDetailsBean.getPayType().equals("1") ? getContext().getString(R.string.to_pay) :
                orderDetailsBean.getPayType().equals("2") ? getContext().getString(R.string.payment_deduction)
                    :
                    orderDetailsBean.getPayType().equals("3") ? getContext().getString(
                        R.string.into_the_general_ledger) : "";
    mBinding.payMethodTv.setText(payType);
    // When the insured amount is empty, the fee text is not set and the layout's default text
    // stays.
    if (!TextUtils.isEmpty(orderDetailsBean.getInsureAmount())) {
      mBinding.insuranceFeeTv.setText("MMK" + BigDecimalUtils.stringTo(orderDetailsBean.getInsureAmount()));
    }
    // Two lists are kept. imageDatas holds at most three thumbnails, while imageDatasForBig holds
    // every picture path. With five pictures, the first three are shown and the preview can page
    // through all five.
    List<InformationBean.ImageBean> imageDatas = new ArrayList<>();
    List<String> imageDatasForBig = new ArrayList<>();
    ItemPictureShowAdapter imageAdapter = new ItemPictureShowAdapter(imageDatas,
        17, 0, 63, 57);
    mBinding.imgRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    mBinding.imgRv.setAdapter(imageAdapter);
    if (orderDetailsBean.getGoodsPic() != null && !orderDetailsBean.getGoodsPic().isEmpty()) {
      mBinding.imgTv.setVisibility(View.VISIBLE);
      mBinding.imgRv.setVisibility(View.VISIBLE);
      for (GoodsPicBean img : orderDetailsBean.getGoodsPic()) {
        imageDatasForBig.add(BitmapUtils.setPath(img.getObjectKey()));
        if (imageDatas.size() < 3) {
          imageDatas.add(new InformationBean.ImageBean(img.getId(),
              BitmapUtils.setPath(img.getObjectKey())));
        }
      }
      imageAdapter.notifyDataSetChanged();

    } else {
      mBinding.imgTv.setVisibility(View.GONE);
      mBinding.imgRv.setVisibility(View.GONE);
    }

    // Loads each thumbnail after a bounds check. An OSS path is first looked up as a file under
    // the app's voice file directory, using the same relative path. If that file exists, it is
    // loaded with Glide; otherwise a request goes through ossViewModel to fill the same view with
    // a placeholder. Any other path is loaded directly.
    imageAdapter.setOnItemImageClick((position, ivImage) -> {
      if (imageDatas.size() > position) {
        String img = imageDatas.get(position).getPath();
        if (BitmapUtils.isOss(img)) {
          // 本地目录名称与OSS服务器数据目录一致
          File file = new File(
              MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(img));
          if (file.exists()) {
            GlideUtils.loadImage(getContext(), file, ivImage, R.drawable.icon_dialog_bg);
          } else {
            // 获取图片
            List<ImageBean> data = new ArrayList<>();
            data.add(new ImageBean(ivImage, img, R.drawable.icon_dialog_bg));
            ossViewModel.getAliTokenImage(getContext(), data);
          }
        } else {
          GlideEngine.createGlideEngine().loadImage(getContext(), img, ivImage);
        }
      }
    });

    // The tapped position indexes the full path list. That list starts with the same pictures in
    // the same order as the thumbnails, so the preview opens on the tapped picture.
    imageAdapter.setOnItemClickListener((adapter, view, position) -> {
      ImagePreviewActivity.showImagePreviewActivity(getContext(), imageDatasForBig,
          position);
    });

    // 基础运费
    ResetUiEstimatedBasicBean basicBean = estimatedBasicBean.getBasic();
    //总基础运费

    mBinding.baseAllFeeTv.setText(
        String.format(mContext.getString(R.string.s_ks3), BigDecimalUtils.stringTo(basicBean.getFreight())));

    //首重
    mBinding.weightHintTv.setText(
        mContext.getString(R.string.weight_first_add_kg_s_s_s, BigDecimalUtils.stringTo2(basicBean.getFirstWeight()),
            BigDecimalUtils.stringTo(basicBean.getFirstWightPrice()),
            BigDecimalUtils.stringTo2(basicBean.getUnitPriceRenewalWeight())));


    // A charge type of "1" selects volume charging; any other value falls through to weight
    // charging. In volume mode the size row reads as length*width*height=size, followed by the
    // unit and a cube sign.
    if (basicBean.getChargeType().equals("1")) {
      //计泡
      mBinding.feeTypeTv.setText(mContext.getString(R.string.charge_type_volume));
      mBinding.chargeWeightTitleTv.setText(R.string.convert_to_charging_weight);
      String size =
          BigDecimalUtils.stringTo2(orderDetailsBean.getGoodsLength()) + "*" + BigDecimalUtils.stringTo2(
              orderDetailsBean.getGoodsWidth()) + "*"
              + BigDecimalUtils.stringTo2(orderDetailsBean.getGoodsHeight()) + "="
              + BigDecimalUtils.stringTo2(orderDetailsBean.getGoodsSize()) + (orderDetailsBean.getUnit()
              + "³");
      mBinding.sizeTv.setText(mContext.getString(R.string.size));
      mBinding.sizeValueTv.setText(size);
    } else {
      //计重
      mBinding.feeTypeTv.setText(mContext.getString(R.string.charge_type_weight));
      mBinding.chargeWeightTitleTv.setText(R.string.charged_weight);
      mBinding.sizeTv.setText(mContext.getString(R.string.weight));
      mBinding.sizeValueTv.setText(
          BigDecimalUtils.stringTo2(orderDetailsBean.getGoodsWeight()) + "kg");
    }
    //计费重量
    mBinding.weightTv.setText(basicBean.getChargeWeight() + "kg");
    //首重费用
    mBinding.firstKgTv.setText(
        String.format(mContext.getString(R.string.s_ks3),
            BigDecimalUtils.stringTo(basicBean.getFirstWightPrice())));
    //加重费用
    BigDecimal totalPrice = new BigDecimal(
        BigDecimalUtils.stringTo2(basicBean.getUnitPriceRenewalWeightTotal()));
    // The added-weight total passes through stringTo2, then a BigDecimal, then stringTo. This
    // relies on stringTo2 returning a string that BigDecimal can parse.
    mBinding.addKgTv.setText(
        String.format(mContext.getString(R.string.s_ks3),
            BigDecimalUtils.stringTo(totalPrice.toString())));
    //超长超重费用
    String extraLongAndOverweightPrice = BigDecimalUtils.stringTo2(
        basicBean.getExtraLongAndOverweightPrice());
    // The over-length and overweight row appears only when its formatted price is not "0".
    if (!extraLongAndOverweightPrice.equals("0")) {
      mBinding.overWeightLl.setVisibility(View.VISIBLE);
      mBinding.overWeightFeeTv.setText(
          String.format(mContext.getString(R.string.s_ks3),
              BigDecimalUtils.stringTo(extraLongAndOverweightPrice)));
    } else {
      mBinding.overWeightLl.setVisibility(View.GONE);

    }

    //基础运费 end ****************************************************************************

    //增值费 begin ****************************************************************************
    //增值费用总额
    CalculateAdditionalBean addBean = estimatedBasicBean.getAdditional();

    // The section header shows the backend's total value-added price as given; it is not summed
    // from the rows below.
    String totalAdd = mContext.getString(R.string.s_ks3,
        BigDecimalUtils.stringTo(addBean.getTotalAdditionalPrice()));
    mBinding.addServiceFeeTv.setText(totalAdd);
    //构建增值费用列表
    List<PrePriceDetailsDialogBean> list = new ArrayList<>();
    // Each fee below follows one pattern. It is normalised with stringTo2 and skipped when the
    // result is "0"; otherwise it is added with its label, its display string, a parsed double
    // used for sorting, and a type code from 0 to 12. Double.parseDouble needs stringTo2 to return
    // a numeric string.
    String insurance = BigDecimalUtils.stringTo2(addBean.getInsuranceCost());//保险费用
    if (!insurance.equals("0")) {
      list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.premium), insurance,
          Double.parseDouble(insurance), 0));
    }
    String management = BigDecimalUtils.stringTo2(addBean.getManagementFee());//平台管理费
    if (!management.equals("0")) {
      list.add(new PrePriceDetailsDialogBean(
          getContext().getString(R.string.platform_management_fee), management,
          Double.parseDouble(management), 1));
    }
    String cod = BigDecimalUtils.stringTo2(addBean.getCodHandlingFee());//COD佣金
    if (!cod.equals("0")) {
      list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.cod_commission_fee),
          cod, Double.parseDouble(cod), 2));
    }
    String consolidation = BigDecimalUtils.stringTo2(
        addBean.getThreePartyPackagingFee());//合单服务费
    if (!consolidation.equals("0")) {
      list.add(
          new PrePriceDetailsDialogBean(getContext().getString(R.string.consolidation_service_fee),
              consolidation, Double.parseDouble(consolidation), 3));
    }
    // Type 4, the supplementary packaging fee, is the only row that the item click handler reacts
    // to.
    String packing = BigDecimalUtils.stringTo2(addBean.getPackagingFee());//补充包装费用
    if (!packing.equals("0")) {
      list.add(new PrePriceDetailsDialogBean(
          getContext().getString(R.string.supplementary_packaging_fee), packing,
          Double.parseDouble(packing), 4));
    }
    String weightSupplement = BigDecimalUtils.stringTo2(addBean.getWeightSupplement());//重量补充费用
    if (!weightSupplement.equals("0")) {
      list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.weight_supplement),
          weightSupplement, Double.parseDouble(weightSupplement), 5));
    }
    String customsClearanceFeesA = BigDecimalUtils.stringTo2(addBean.getCustomsClearanceFeesA());//A文件清关费用
    if (!customsClearanceFeesA.equals("0")) {
      list.add(
          new PrePriceDetailsDialogBean(getContext().getString(R.string.clear_customs_clearance_fees),
              customsClearanceFeesA, Double.parseDouble(customsClearanceFeesA), 6));
    }
    String customsClearanceFeesB = BigDecimalUtils.stringTo2(addBean.getCustomsClearanceFeesB());//B文件清关费用
    if (!customsClearanceFeesB.equals("0")) {
      list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.customs_clearance_fees),
          customsClearanceFeesB, Double.parseDouble(customsClearanceFeesB), 7));
    }
    String prepaidFare = BigDecimalUtils.stringTo2(addBean.getPrepaidFare());//先期支付运费
    if (!prepaidFare.equals("0")) {
      list.add(
          new PrePriceDetailsDialogBean(getContext().getString(R.string.advance_payment_tran_fees),
              prepaidFare, Double.parseDouble(prepaidFare), 8));
    }
    String freight = BigDecimalUtils.stringTo2(addBean.getThreePartyFreight());//第三方运费
    if (!freight.equals("0")) {
      list.add(new PrePriceDetailsDialogBean(getContext().getString(R.string.three_party_freight),
          freight, Double.parseDouble(freight), 9));
    }
    String storage = BigDecimalUtils.stringTo2(addBean.getStorageFee());//仓储费用
    if (!storage.equals("0")) {
      list.add(
          new PrePriceDetailsDialogBean(getContext().getString(R.string.storage_fee), storage,
              Double.parseDouble(storage), 10));
    }
    String otherFee = BigDecimalUtils.stringTo2(addBean.getOtherFee());//其他费用
    if (!otherFee.equals("0")) {
      list.add(
          new PrePriceDetailsDialogBean(getContext().getString(R.string.other_freight), otherFee,
              Double.parseDouble(otherFee), 11));
    }
    String urgent = BigDecimalUtils.stringTo2(addBean.getFeeForAnUrgentCase());//紧急订单费
    if (!urgent.equals("0")) {
      list.add(
          new PrePriceDetailsDialogBean(getContext().getString(R.string.add_urgent_payment), urgent,
              Double.parseDouble(urgent), 12));
    }
    //预估费用从高到低排列
    Collections.sort(list, (o1, o2) -> Double.compare(o2.getPriceDouble(), o1.getPriceDouble()));
    //增值费用列表
    if (!list.isEmpty()) {
      // The adapter is attached only when at least one fee is nonzero; otherwise the list shows
      // nothing. The list has already been sorted in descending order, and the sort is stable. For
      // example, storage 5000, packing 3000 and insurance 1200 appear in that order, and equal
      // amounts keep their type-code order.
      addPriceAdapter = new OrderDetailsPriceDialogAdapter(list, 1);
      mBinding.addPriceRv.setLayoutManager(new LinearLayoutManager(getContext()));
      mBinding.addPriceRv.setAdapter(addPriceAdapter);
      addPriceAdapter.setOnItemClickListener((adapter, view, position) -> {
        // The same list object backs the adapter, so the adapter position indexes it directly.
        // Tapping the packaging row opens a consumables breakdown with the order's repair
        // consumables and the row's displayed price.
        if (list.get(position).getType() == 4) {
          new PackConsumeFeeDialog(mContext, orderDetailsBean.getRepairConsumables(),
              list.get(position).getPrice()).show();
        }
      });
    }
    //增值费 end ****************************************************************************
    //价格折扣  begin ************************************************************************
    mBinding.discountNameTv.setText(String.format(mContext.getString(R.string.s_coupon_fee),
        BigDecimalUtils.stringTo("0")));
    // The discount amounts are fixed at zero; no discount data is read from the estimate.
    mBinding.discountTv.setText(mContext.getString(R.string.s_ks3, "-0"));
    mBinding.discountFeeTv.setText(mContext.getString(R.string.s_ks3,
        "-0"));
    //价格折扣  end ***************************************************************************
    //总金额  begin ************************************************************************
    mBinding.totalPriceTv.setText(String.format(mContext.getString(R.string.s_ks3),
        BigDecimalUtils.stringTo(estimatedBasicBean.getTotalFreight())));

    //点击事件begin ************************************************************************
    ClickUtils.applySingleDebouncing(mBinding.closeIv, v -> {
      // Closing only dismisses the dialog; no result is passed back.
      dismiss();
    });
    ClickUtils.applySingleDebouncing(mBinding.baseClickLl,
        view -> {
          isExpandBase = !isExpandBase;
          mBinding.baseIv.setSelected(isExpandBase);
          // Hides or shows the whole base freight detail block.
          mBinding.baseExpandLl.setVisibility(isExpandBase ? View.VISIBLE : View.GONE);
        });
    ClickUtils.applySingleDebouncing(mBinding.addValueServiceClickTv,
        view -> {
          isExpandAddValueService = !isExpandAddValueService;
          mBinding.addServiceIv.setSelected(isExpandAddValueService);
          // Only the fee list is toggled; the value-added total in the header stays visible.
          mBinding.addPriceRv.setVisibility(isExpandAddValueService ? View.VISIBLE : View.GONE);
        });
    ClickUtils.applySingleDebouncing(mBinding.discountCLickLl,
        view -> {
          isExpandDiscount = !isExpandDiscount;

          mBinding.discountIv.setSelected(isExpandDiscount);
          // Shows or hides the discount rows, which start hidden.
          mBinding.discountItemLl.setVisibility(isExpandDiscount ? View.VISIBLE : View.GONE);
        });

    //点击事件 end ************************************************************************
  }

}
