/*
 * Shows one transfer order's details, opened through showTransportOrderDetailsActivity with a
 * transferId extra. initData sets up the photo strip and, when the id is present, shows a loading
 * dialog and asks the view model for the order. initClick registers the click handlers and
 * observes mTransportDetailsData. Each delivered order fills the text fields, the status label,
 * the photos and, through showSupplementary, a fee list that can be collapsed or expanded. Photos
 * with an OSS path are loaded from a local file when one exists, and otherwise through the view
 * model's token-based image loading.
 */
package com.pelsanor.logistics.ui.transport;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ItemPictureShowAdapter;
import com.pelsanor.logistics.adapter.TranOrderDetailsPriceAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.ImgObjectsBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.SupplementaryFeeDataBean;
import com.pelsanor.logistics.bean.ThirdSupplementaryFeeDataBean;
import com.pelsanor.logistics.bean.TransportOrderDetailsBean;
import com.pelsanor.logistics.databinding.ActivityTransportOrderDetailsBinding;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.transport.view.TransportOrderDetailsViewModel;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 转运单详情页面
 */
public class TransportOrderDetailsActivity extends BaseActivity<ActivityTransportOrderDetailsBinding, TransportOrderDetailsViewModel> {

    private ItemPictureShowAdapter mItemPictureAdapter;
    /**
     * Items backing mItemPictureAdapter; built from the order's imgObjects and also used for the
     * bounds check on image clicks.
     */
    private List<InformationBean.ImageBean> images;
    /**
     * Path strings passed to the preview screen; filled in the same loop and order as images, so a
     * tapped adapter position indexes both lists.
     */
    private List<String> imagesString;
    /**
     * Every fee of the first third-party order, copied from the bean on each showSupplementary
     * call.
     */
    private ArrayList<SupplementaryFeeDataBean> priceArrayList = new ArrayList<>();
    private TranOrderDetailsPriceAdapter priceAdapter;
    private String transferId;
    /**
     * The first two fees, shown while the fee list is collapsed.
     */
    private ArrayList<SupplementaryFeeDataBean> arrayListTwo = new ArrayList<>();
    /**
     * The list the fee adapter actually holds; it is refilled in place so the adapter keeps the
     * same list object.
     */
    private ArrayList<SupplementaryFeeDataBean> currentList = new ArrayList<>();

    /**
     * False while collapsed (two fees shown), true while all fees are shown.
     */
    private boolean isExpand = false;
    public static void showTransportOrderDetailsActivity(Context context, String transferId) {
        Intent intent = new Intent(context, TransportOrderDetailsActivity.class);
        intent.putExtra("transferId", transferId);
        context.startActivity(intent);
    }

    @Override
    protected TransportOrderDetailsViewModel bindModel() {
        return getViewModel(this,TransportOrderDetailsViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_transport_order_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.associated_package_details));
        setActionBarBg(R.color.color_ffffff);
        transferId = getIntent().getStringExtra("transferId");
        images = new ArrayList<>();
        imagesString = new ArrayList<>();
        mItemPictureAdapter = new ItemPictureShowAdapter(images, 10);
        mBinding.storagePhotoRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.storagePhotoRv.setAdapter(mItemPictureAdapter);
        // Without an id no request is made, but the empty photo adapter is already attached, so
        // the page simply stays blank.
        if (TextUtils.isEmpty(transferId)) return;
        showLoadingDialog("");
        mViewModel.getTransportDetails(transferId);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.copyTv, v -> {
            // Copies the third number of the first third-party order, and only when the order has
            // loaded and that list is non-empty.
            if (mViewModel.mTransportDetailsData.getValue() != null && !mViewModel.mTransportDetailsData.getValue().getThreeOrders().isEmpty()) {
                //复制三方订单编号
                ClipboardUtils.copyText(mViewModel.mTransportDetailsData.getValue().getThreeOrders().get(0).getThirdNumber());
                ToastUtils.showShort(R.string.copy_success);
            }
        });
        mItemPictureAdapter.setOnItemImageClick((position, v) -> {
            // Ignores clicks whose position is outside the current images list.
            if (images.size() > position) {
                String url = images.get(position).getPath();
                if (BitmapUtils.isOss(url)) {
                    File local = MyApplication.getInstance().getVoiceFileDir();
                    // The local copy is looked for as getVoiceFileDir plus "/" plus the path that
                    // BitmapUtils.getPath derives from the URL.
                    File file  = new File(local +"/" + BitmapUtils.getPath(url));
                    if (file.exists()) {
                        //存在使用本地查看
                        GlideUtils.loadImage(this,file,v,R.drawable.icon_dialog_bg);
                    } else {
                        //不存在使用网络查看
                        List<ImageBean> list = new ArrayList<>();
                        list.add(new ImageBean(v, url, R.drawable.icon_dialog_bg));
                        // Passes the target view and URL to the view model, which handles the
                        // token and loading for OSS images that are not cached locally.
                        mViewModel.getAliTokenImage(this, list);
                    }
                } else {
                    GlideEngine.createGlideEngine()
                            .loadImage(this, url, v);
                }

            }
        });
        mItemPictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the preview at the tapped index of imagesString, which relies on imagesString
            // keeping the same order as images.
            ImagePreviewActivity.showImagePreviewActivity(this, imagesString, position);
        });
        mViewModel.mTransportDetailsData.observe(this, bean -> {
            // Closes the dialog from initData before the null check, so it also closes when a null
            // order arrives.
            dismissDialog();
            if (bean == null) return;
            //运费信息
            showSupplementary(bean);
            if (!bean.getThreeOrders().isEmpty()) {
                mBinding.thirdNumTV.setText(bean.getThreeOrders().get(0).getThirdNumber());
            }
            // Status "0" shows the warehouse-confirmation text, "1" recorded, "2" cancelled; any
            // other value leaves the label unchanged.
            switch (bean.getStorageStatus()) {
                case "0":
                    //仓库确认
                    mBinding.advanceOrderTV.setText(getString(R.string.warehouse_text));
                    break;
                case "1":
                    //已入库
                    mBinding.advanceOrderTV.setText(getString(R.string.already_recorded));
                    break;
                case "2":
                    //取消
                    mBinding.advanceOrderTV.setText(getString(R.string.cancelled));
                    break;
                default:

                    break;

            }
            if (!bean.getImgObjects().isEmpty()) {
                mBinding.partTwoRL.setVisibility(View.VISIBLE);
                mBinding.storagePhotoRv.setVisibility(View.VISIBLE);
                for (ImgObjectsBean imgObjectsBean : bean.getImgObjects()) {
                    // Both lists receive the same BitmapUtils.setPath(objectKey) value, which
                    // keeps the preview paths aligned with the adapter items.
                    imagesString.add(BitmapUtils.setPath(imgObjectsBean.getObjectKey()));
                    InformationBean.ImageBean imageBean = new InformationBean.ImageBean(imgObjectsBean.getIdX(), BitmapUtils.setPath(imgObjectsBean.getObjectKey()));
                    images.add(imageBean);
                }
                mItemPictureAdapter.notifyDataSetChanged();
            } else {
                mBinding.partTwoRL.setVisibility(View.GONE);
                mBinding.storagePhotoRv.setVisibility(View.GONE);
            }
            mBinding.addressCodeTv.setText(bean.getTransferAddressCode());
            mBinding.addresseeTv.setText(bean.getName());
            mBinding.phoneTv.setText(bean.getPhone());
            mBinding.detailedAddressTv.setText(bean.getDetailAddress());
            mBinding.timeTv.setText(bean.getCreateTime());
            mBinding.operationPersonTv.setText(bean.getCreateUserName());
        });

        // A failed request only closes the loading dialog; the fields keep whatever they showed
        // before.
        mViewModel.mErrorData.observe(this, error -> dismissDialog());

    }

    /**
     * Shows the fee section only when the first third-party order has fees. All three lists are
     * cleared first, so delivering the order again does not duplicate entries. With more than two
     * fees, for example five, the collapsed list shows fees 0 and 1. A tap fills currentList with
     * all five, sets the label to put_away and rotates the icon 180 degrees. A second tap goes
     * back to two fees.
     */
    private void showSupplementary(TransportOrderDetailsBean bean) {
        if (!bean.getThreeOrders().isEmpty() && !bean.getThreeOrders().get(0).getFeeDataBeans().isEmpty()) {
            priceArrayList.clear();
            arrayListTwo.clear();
            currentList.clear();
            mBinding.supplementaryRl.setVisibility(View.VISIBLE);
            priceArrayList.addAll(bean.getThreeOrders().get(0).getFeeDataBeans());
            if (priceArrayList != null) {
                if (priceArrayList.size() > 2) {
                    mBinding.expandRl.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 2; i++) {
                        arrayListTwo.add(priceArrayList.get(i));
                    }
                    currentList.addAll(arrayListTwo);
                    mViewModel.onDelayClick(mBinding.expandRl, v -> {
                        // Clearing and refilling the same list, then calling notifyDataSetChanged,
                        // is what makes the existing adapter redraw.
                        currentList.clear();
                        if (isExpand) {
                            currentList.addAll(arrayListTwo);
                            mBinding.expandTv.setText(R.string.expand);
                            mBinding.expandIconTv.setRotation(0);
                        } else {
                            currentList.addAll(priceArrayList);
                            mBinding.expandTv.setText(R.string.put_away);
                            mBinding.expandIconTv.setRotation(180);
                        }
                        priceAdapter.notifyDataSetChanged();
                        // Flipped after the list is updated, so the branch above reads the state
                        // from before the tap.
                        isExpand = !isExpand;
                    });

                } else {
                    mBinding.expandRl.setVisibility(View.GONE);
                    currentList.addAll(priceArrayList);
                }
            }
            // Built after currentList is filled, so the adapter starts with either the collapsed
            // or the full list; its GetOssToken callback sends fee images to the same view model
            // loader as the photos.
            priceAdapter = new TranOrderDetailsPriceAdapter(currentList, new TranOrderDetailsPriceAdapter.GetOssToken() {
                @Override
                public void getOss(List<ImageBean> data) {
                    mViewModel.getAliTokenImage(TransportOrderDetailsActivity.this, data);
                }
            });
            mBinding.supplementaryRV.setAdapter(priceAdapter);
            mBinding.supplementaryRV.setLayoutManager(new LinearLayoutManager(this));
        } else {
            mBinding.supplementaryRl.setVisibility(View.GONE);
        }


    }
}
