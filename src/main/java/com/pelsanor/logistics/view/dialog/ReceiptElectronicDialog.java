/*
 * Renders an electronic receipt and then swaps it for a watermarked image of itself that the user
 * can save to the gallery. With the type-and-bean constructor, setView fills a hidden receipt
 * layout from the bean and the table adapter. Once the adapter reports the table loaded, the
 * layout is captured as a bitmap and watermarked with the printer logo. That image replaces the
 * layout on screen, and the loading listener is told. With the bitmap constructor the layout is
 * skipped and the given image is shown straight away. Save requests write permission and stores
 * whichever watermarked bitmap exists at that moment.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ReceiptTableAdapter;
import com.pelsanor.logistics.bean.receipt.ReceiptDetailBean;
import com.pelsanor.logistics.databinding.DialogReceiptElectronicBinding;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.SavePhotoUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReceiptElectronicDialog extends BaseCommonBottomDialog<DialogReceiptElectronicBinding> {
    /**
     * Null when the bitmap constructor is used; only setView reads it.
     */
    private ReceiptDetailBean receiptDetailBean;

    private ReceiptTableAdapter receiptTableAdapter;
    private List<ReceiptDetailBean.ReceiptDetailOrderBean> receiptData;
    /**
     * 0 lays out a waybill with print code "C" and freight only; any other value lays out a
     * delivered receipt with code "R" and both freight and COD.
     */
    private int mType;

    /**
     * Called once the watermarked image has replaced the live layout, so the caller can hide its
     * loading indicator; it may stay null.
     */
    private onLoadingDismissListener listener;

    public void setListener(onLoadingDismissListener listener){
        this.listener=listener;
    }
    public interface onLoadingDismissListener{
        void onLoadingDismiss();
    }


    /**
     * Serves both as the mode switch for initView and as the image the save button writes; it is
     * set either by the bitmap constructor or by the table-loaded callback.
     */
    private Bitmap watermarkBitmap;
    private Bitmap originalBitmap;

    public ReceiptElectronicDialog(@NonNull Context context, int type, ReceiptDetailBean receiptDetailBean) {
        super(context);
        this.receiptDetailBean = receiptDetailBean;
        this.mType = type;

    }
    public ReceiptElectronicDialog(@NonNull Context context, Bitmap watermarkBitmap) {
        super(context);
        this.watermarkBitmap=watermarkBitmap;
    }

    @Override
    protected void initView() {
        // A preset bitmap skips building the receipt; otherwise the bitmap is produced later, when
        // the table callback fires.
        if(watermarkBitmap==null){
            setView();
        }else {
            mBinding.imageView.setImageBitmap(watermarkBitmap);
            mBinding.parentLl.setVisibility(View.GONE);
            mBinding.imageView.setVisibility(View.VISIBLE);
            mBinding.realDialogLl.setVisibility(View.VISIBLE);
            mBinding.bottomFl.setVisibility(View.VISIBLE);
        }
        ClickUtils.applySingleDebouncing(mBinding.closeIv, v -> {
            dismiss();
        });

        ClickUtils.applySingleDebouncing(mBinding.saveTv, v -> {
            // In the data mode, watermarkBitmap stays null until the table callback has run, and a
            // save granted before then stores nothing.
            AndPermissionUtil.getWrite(granted -> {
                if (granted) {
                    if(watermarkBitmap!=null){
                        SavePhotoUtils.savePhotoToGallery(mContext,watermarkBitmap);
                    }
                }
            });
        });
    }

    private void setView() {
        receiptData = new ArrayList<>();
        receiptTableAdapter = new ReceiptTableAdapter(receiptData, mType);

        mBinding.recRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recRv.setAdapter(receiptTableAdapter);
        // INVISIBLE rather than GONE keeps the receipt measured and laid out, so it can still be
        // drawn into a bitmap while the user does not see it.
        mBinding.parentLl.setVisibility(View.INVISIBLE);

        mBinding.bottomFl.setVisibility(View.VISIBLE);

        //头部 时间 编号 网点 员工
        mBinding.recTimeTv.setText("TIME：" + receiptDetailBean.getCreateTime());
        mBinding.recNoTv.setText("No." + receiptDetailBean.getReceiptId());
        mBinding.recBranchTv.setText("BRANCH：" + receiptDetailBean.getCompanyAbbr());
        mBinding.recStaffTv.setText("STAFF：" + receiptDetailBean.getStaff());

        //顾客名字与手机号
        mBinding.recNameAndPhoneTv.setText(receiptDetailBean.getCustomerName() + " " + receiptDetailBean.getCustomerPhone());
        //代收渠道
        if (!TextUtils.isEmpty(receiptDetailBean.getPayChannel())) {
            mBinding.collectionChannelTv.setText("Collection channel：【" + receiptDetailBean.getPayChannel() + "】");
        } else {
            mBinding.collectionChannelTv.setVisibility(View.GONE);
        }
        //合计
        if (receiptDetailBean.getTotal() != null) {
            // The header total keeps fractions and goes through stringTo2, like the bracketed
            // parts, so freight "1500.75" and COD "200.5" give 1701.25.
            BigDecimal codFreight = BigDecimalUtils.stringToBigDecimal(receiptDetailBean.getTotal().getCollectionFreight());
            BigDecimal freight = BigDecimalUtils.stringToBigDecimal(receiptDetailBean.getTotal().getPayAmount());
            String total = BigDecimalUtils.stringTo2(codFreight.add(freight).toPlainString());

            // Type 0 ignores COD: with a pay amount of 1500 and a collection freight of 200, only
            // the 1500 is shown. Other types show the 1700 sum followed by the two parts in
            // brackets.
            String totalPrice = mType == 0 ?
                    "Total collection：" + BigDecimalUtils.stringTo2(freight.toPlainString()) + "ks" :
                    "Total collection：" + total + "ks(" + BigDecimalUtils.stringTo2(receiptDetailBean.getTotal().getPayAmount()) + "+COD:" + BigDecimalUtils.stringTo2(receiptDetailBean.getTotal().getCollectionFreight()) + ")";
            mBinding.totalPriceTv.setText(totalPrice);
            mBinding.totalCountTv.setText(receiptDetailBean.getTotal().getCount());

            mBinding.freightTotalTv.setText(BigDecimalUtils.stringTo2(receiptDetailBean.getTotal().getPayAmount()));
            mBinding.codTotalTv.setText(BigDecimalUtils.stringTo2(receiptDetailBean.getTotal().getCollectionFreight()));
        }

        // Only the waybill hides the COD column, its total and their divider lines; the else
        // branch sets them visible again explicitly.
        if (mType == 0) {
            mBinding.printTimeTv.setText(receiptDetailBean.getCreateTime() + " " + receiptDetailBean.getPrintCount() + " C");
            //Waybill 办理件
            mBinding.waybillLabelTv.setText("Waybill");
            mBinding.codTv.setVisibility(View.GONE);
            mBinding.codLine.setVisibility(View.GONE);
            mBinding.codTotalTv.setVisibility(View.GONE);
            mBinding.codTotalLine.setVisibility(View.GONE);
            //顾客名字与手机号
            mBinding.clientNameTv.setText("Client Name and Contact: ");
        } else {
            mBinding.printTimeTv.setText(receiptDetailBean.getCreateTime() + " " + receiptDetailBean.getPrintCount() + " R");
            mBinding.waybillLabelTv.setText("Delivered Receipt");
            mBinding.codTv.setVisibility(View.VISIBLE);
            mBinding.codLine.setVisibility(View.VISIBLE);
            mBinding.codTotalTv.setVisibility(View.VISIBLE);
            mBinding.codTotalLine.setVisibility(View.VISIBLE);

            //顾客名字与手机号
            mBinding.clientNameTv.setText("Receiver Name and Contact: ");
        }
        //二维码
        Bitmap qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(receiptDetailBean.getDownloadQrCode(), CurrencyUtils.dp2px(66.0F));
        mBinding.qrCodeIv.setImageBitmap(qrCodeBitmap);
        //签收图片
        Bitmap bitmap = BitmapUtils.base64ToBitmap(receiptDetailBean.getImg());
        mBinding.signNameIv.setImageBitmap(bitmap);


        // This list is the same instance handed to the adapter's constructor, so it is refilled in
        // place rather than replaced.
        receiptData.clear();
        receiptData.addAll(receiptDetailBean.getOrders());
        // notifyDataSetChanged only requests a new layout pass, so rows are bound later, after the
        // refresh flag and listener below are set.
        receiptTableAdapter.notifyDataSetChanged();

        receiptTableAdapter.setRefresh(true);
        //表格加载完成后截图并加水印
        receiptTableAdapter.setListener(() -> {
            // Captures parentLl while it is still INVISIBLE but fully laid out, so the image holds
            // the whole filled-in receipt.
            originalBitmap=BitmapUtils.drawBitmap(mContext,mBinding.parentLl);
            Bitmap logoBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo_printer_preview);
            watermarkBitmap=BitmapUtils.addMultiLinesWatermarkBitmap2(mContext,originalBitmap,logoBitmap,12
            , ContextCompat.getColor(mContext,R.color.color_33a9a9a9));
            mBinding.imageView.setImageBitmap(watermarkBitmap);
            // Once the image is shown, the live layout is removed with GONE and only the
            // watermarked copy stays on screen.
            mBinding.parentLl.setVisibility(View.GONE);
            mBinding.imageView.setVisibility(View.VISIBLE);
            mBinding.realDialogLl.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onLoadingDismiss();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_receipt_electronic;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
