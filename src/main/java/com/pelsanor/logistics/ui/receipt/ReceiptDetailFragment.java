/*
 * Renders one receipt (type 0 collection, type 1 delivery) for a waybill and turns it into a
 * watermarked image. initData sets up the table adapter and requests the details, the mReceiptData
 * observer fills the layout through setView, and the adapter's listener then calls onMessageEvent.
 * That method draws parentLl into a bitmap, watermarks it and shows the image in place of the live
 * layout. The save button writes that image to the gallery, and mErrorData switches to the empty
 * view instead.
 */
package com.pelsanor.logistics.ui.receipt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ReceiptTableAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.event.ReceiptAdapterRefreshEvent;
import com.pelsanor.logistics.bean.receipt.ReceiptDetailBean;
import com.pelsanor.logistics.databinding.FragmentReceiptDetailBinding;
import com.pelsanor.logistics.ui.receipt.view.ReceiptDetailFragmentViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.SavePhotoUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiptDetailFragment extends BaseFragment<FragmentReceiptDetailBinding, ReceiptDetailFragmentViewModel> {

    private String mailSn;
    private int mType;
    private Bitmap originalBitmap;
    private Bitmap watermarkBitmap;
    private List<ReceiptDetailBean.ReceiptDetailOrderBean> receiptData;
    private ReceiptTableAdapter receiptTableAdapter;
    private ReceiptDetailBean receiptDetailBean;

    /**
     * Stores the type under "itemType" together with the waybill number, which is how initData
     * reads them back.
     */
    public static ReceiptDetailFragment newInstance(int type, String mailSn) {
        ReceiptDetailFragment fragment = new ReceiptDetailFragment();
        Bundle args = new Bundle();
        args.putInt("itemType", type);
        args.putString("mailSn", mailSn);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected ReceiptDetailFragmentViewModel bindModel() {
        return getViewModel(this, ReceiptDetailFragmentViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receipt_detail;
    }

    @Override
    protected void initData() {
        // Arguments are read without a check, so the fragment must be created through newInstance.
        mType = getArguments().getInt("itemType");
        mailSn = getArguments().getString("mailSn");
        // setView refills this same list in place and notifies the adapter, so the adapter is
        // never rebuilt.
        receiptData = new ArrayList<>();
        receiptTableAdapter = new ReceiptTableAdapter(receiptData, mType);
        mBinding.recRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recRv.setAdapter(receiptTableAdapter);
        receiptTableAdapter.setListener(() -> {
            // Snapshots this fragment's own layout only, and only while its view is registered.
            if (EventBus.getDefault().isRegistered(this)) {
                onMessageEvent(new ReceiptAdapterRefreshEvent());
            }
        });
        // The answer returns through mReceiptData or mErrorData, which are observed in initClick.
        mViewModel.getOrderDetails(mailSn,mType);
        // Registration enables the snapshot path the listener checks for; onDestroyView undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initClick() {
        // Nothing is saved unless permission is granted and a snapshot already exists; before the
        // first onMessageEvent watermarkBitmap is null.
        mViewModel.onDelayClick(mBinding.saveTv, v -> {
            AndPermissionUtil.getWrite(granted -> {
                if (!granted || watermarkBitmap == null) return;
                SavePhotoUtils.savePhotoToGallery(getActivity(), watermarkBitmap);
            });
        });
        // Any error replaces the receipt area and the bottom bar with the empty text.
        mViewModel.mErrorData.observe(this, error -> {
            dismissDialog();
            mBinding.parentLl.setVisibility(View.GONE);
            mBinding.bottomFl.setVisibility(View.GONE);
            mBinding.emptyTv.setVisibility(View.VISIBLE);
        });
        mViewModel.mReceiptData.observe(this, receiptDetailBean -> {
            // A null result only closes the loading dialog and leaves the views untouched.
            if (receiptDetailBean == null) {
                dismissDialog();
                return;
            }
            this.receiptDetailBean = receiptDetailBean;
            setView();
        });
    }


    private void setView() {
        // INVISIBLE rather than GONE keeps parentLl laid out, so it can still be drawn into a
        // bitmap later while the user does not see it half-built.
        mBinding.parentLl.setVisibility(View.INVISIBLE);
        mBinding.bottomFl.setVisibility(View.VISIBLE);
        mBinding.recTimeTv.setText("TIME："+receiptDetailBean.getCreateTime());
        mBinding.recNoTv.setText("No."+receiptDetailBean.getReceiptId());
        mBinding.recBranchTv.setText("BRANCH："+receiptDetailBean.getCompanyAbbr());
        mBinding.recStaffTv.setText("STAFF："+receiptDetailBean.getStaff());
        mBinding.recNameAndPhoneTv.setText(receiptDetailBean.getCustomerName()+" "+receiptDetailBean.getCustomerPhone());
        // A null or empty channel hides the channel line entirely.
        if (!TextUtils.isEmpty(receiptDetailBean.getPayChannel())){
            mBinding.collectionChannelTv.setText("Collection channel："+"【" + receiptDetailBean.getPayChannel() + "】");
        } else {
            mBinding.collectionChannelTv.setVisibility(View.GONE);
        }
        // Without a total block, the total labels keep whatever the layout gives them.
        if (receiptDetailBean.getTotal() != null) {
            // The amounts keep their fraction, so the total agrees with the bracketed figures.
            BigDecimal collectionFreight = BigDecimalUtils
                    .stringToBigDecimal(receiptDetailBean.getTotal().getCollectionFreight());
            BigDecimal amount = BigDecimalUtils
                    .stringToBigDecimal(receiptDetailBean.getTotal().getPayAmount());
            String totalCollection;
            // Type 0 shows only the pay amount. Type 1 shows the sum followed by both parts, so
            // freight 1500 and COD 20000 give 21500 with (1500+COD:20000) after it, each number
            // passed through stringTo2.
            if (mType == 0) {
                totalCollection = "Total collection：" + BigDecimalUtils.stringTo2(amount.toPlainString()) + "ks";
            } else {
                totalCollection = "Total collection：" + BigDecimalUtils.stringTo2(collectionFreight.add(amount).toPlainString()) + "ks"+"("
                        + BigDecimalUtils.stringTo2(receiptDetailBean
                        .getTotal().getPayAmount())+"+COD:"+BigDecimalUtils
                        .stringTo2(receiptDetailBean.getTotal()
                                .getCollectionFreight())+")";
            }
            mBinding.totalPriceTv.setText(totalCollection);
            mBinding.totalCountTv.setText(receiptDetailBean.getTotal().getCount());
            mBinding.freightTotalTv.setText(BigDecimalUtils.stringTo2(receiptDetailBean.getTotal().getPayAmount()));
            mBinding.codTotalTv.setText(BigDecimalUtils.stringTo2(receiptDetailBean.getTotal().getCollectionFreight()));
        }
        // The collection receipt gets a "C" suffix and no COD column; the delivery receipt gets
        // "R" and shows the COD column and total.
        if (mType == 0) {
            mBinding.printTimeTv.setText(receiptDetailBean.getCreateTime() + " " + receiptDetailBean.getPrintCount() + " C");
            mBinding.waybillLabelTv.setText("Waybill");
            mBinding.codTv.setVisibility(View.GONE);
            mBinding.codLine.setVisibility(View.GONE);
            mBinding.codTotalTv.setVisibility(View.GONE);
            mBinding.codTotalLine.setVisibility(View.GONE);
            mBinding.clientNameTv.setText("Client Name and Contact: ");
        } else {
            mBinding.printTimeTv.setText(receiptDetailBean.getCreateTime() + " " + receiptDetailBean.getPrintCount() + " R");
            mBinding.waybillLabelTv.setText("Delivered Receipt");
            mBinding.codTv.setVisibility(View.VISIBLE);
            mBinding.codLine.setVisibility(View.VISIBLE);
            mBinding.codTotalTv.setVisibility(View.VISIBLE);
            mBinding.codTotalLine.setVisibility(View.VISIBLE);
            mBinding.clientNameTv.setText("Receiver Name and Contact: ");
        }
        //二维码宽高dp
        int qrCodeDpWidth = 66;
        // The QR code encodes the download link at a pixel size converted from the dp width.
        Bitmap qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(receiptDetailBean.getDownloadQrCode(),
                CurrencyUtils.dp2px((float) qrCodeDpWidth));
        mBinding.qrCodeIv.setImageBitmap(qrCodeBitmap);//二维码
        // The signature arrives as a base64 string in img and is decoded to a bitmap.
        Bitmap signBitmap = BitmapUtils.base64ToBitmap(receiptDetailBean.getImg());
        mBinding.signNameIv.setImageBitmap(signBitmap);
        // Clearing before adding makes a repeated load replace the rows instead of appending them.
        receiptData.clear();
        receiptData.addAll(receiptDetailBean.getOrders());
        receiptTableAdapter.notifyDataSetChanged();
        receiptTableAdapter.setRefresh(true);

    }


    @Override
    protected void lazyInit() {
        // Only defers to the base class.
        super.lazyInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the listener's isRegistered check stops any snapshot of a view that no longer
        // exists.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiptAdapterRefreshEvent event) {
        if(event != null){
            // Draws the laid-out receipt, then hides it and shows the watermarked copy in
            // imageView. The same bitmap is what the save button writes, and the loading dialog
            // closes only once it is ready.
            originalBitmap = BitmapUtils.drawBitmap(getActivity(), mBinding.parentLl);
            Bitmap markBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_printer_preview);
            watermarkBitmap = BitmapUtils.addMultiLinesWatermarkBitmap2(getActivity(),originalBitmap, markBitmap, 12, ContextCompat.getColor(getActivity(),R.color.color_33a9a9a9));
            mBinding.imageView.setImageBitmap(watermarkBitmap);
            mBinding.parentLl.setVisibility(View.GONE);
            mBinding.imageView.setVisibility(View.VISIBLE);
            dismissDialog();
        }
    }

}
