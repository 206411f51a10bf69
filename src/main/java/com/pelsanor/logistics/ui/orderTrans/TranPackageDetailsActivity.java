/*
 * Shows one transfer package's details: the launching intent carries either an id or a serial
 * number, the express brand list is requested first, and the package details are requested only
 * once that request succeeds or fails. That order lets setView turn the package's express type
 * into a brand name. setView rebuilds every field from detailsBean, isAuto and expressBrandBeans.
 * It runs when details arrive and again when a user-info response changes the transfer mode. A
 * RefreshTranPackDetailsEvent on the EventBus refetches the details. A successful delete posts
 * refresh events for the order lists and closes the screen.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ItemPictureShowAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.ImgObjectsBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshCountEvent;
import com.pelsanor.logistics.bean.event.RefreshTranOrderUiEvent;
import com.pelsanor.logistics.bean.event.RefreshTranPackDetailsEvent;
import com.pelsanor.logistics.bean.order.TranThreeOrderDetailsBean;
import com.pelsanor.logistics.databinding.ActivityTranPackageDetailsBinding;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.orderTrans.view.TranPackageDetailsViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.dialog.ContactUsThreeDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TranPackageDetailsActivity extends BaseActivity<ActivityTranPackageDetailsBinding, TranPackageDetailsViewModel> {
    /**
     * Only one of the two keys is filled, depending on which launcher started the screen; both are
     * passed to getByThreeOrderSn and the other stays null.
     */
    private String threeOrderSnId;
    private String threeOrderSn;
    private boolean isAuto = true;//是否是自动转运:true是自动转运，false是手动转运
    /**
     * images and imagesString are filled in the same order from the same objects, so one adapter
     * position indexes both lists.
     */
    private List<InformationBean.ImageBean> images;
    private List<String> imagesString;
    private List<ExpressBrandBean> expressBrandBeans;
    /**
     * Stays null until the first details response; the edit and delete actions read getId() from
     * it.
     */
    private TranThreeOrderDetailsBean detailsBean;
    private ItemPictureShowAdapter mItemPictureAdapter;

    /**
     * Puts the id under "threeSnId". A null or empty id returns without starting anything.
     */
    public static void showTranPackageDetailsActivity(Context context, String threeOrderSnId) {
        if (TextUtils.isEmpty(threeOrderSnId)){
            return;
        }
        Intent intent = new Intent(context, TranPackageDetailsActivity.class);
        intent.putExtra("threeSnId", threeOrderSnId);
        context.startActivity(intent);
    }

    /**
     * Puts the serial number under "threeSn", so initData fills threeOrderSn instead of
     * threeOrderSnId.
     */
    public static void showTranPackageDetailsActivity(Context context, String threeOrderSn, boolean isOrderList) {
        if (TextUtils.isEmpty(threeOrderSn)){
            return;
        }
        Intent intent = new Intent(context, TranPackageDetailsActivity.class);
        intent.putExtra("threeSn", threeOrderSn);
        context.startActivity(intent);
    }

    @Override
    protected TranPackageDetailsViewModel bindModel() {
        return getViewModel(this, TranPackageDetailsViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_tran_package_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Must be registered for onMessageEvent to receive refresh events; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        setBarTitle(getString(R.string.package_details));
        setRightOnlyIv(R.mipmap.icon_contact_us);
        threeOrderSnId = getIntent().getStringExtra("threeSnId");
        threeOrderSn = getIntent().getStringExtra("threeSn");
        // A transfer model of "1" gives manual (isAuto false); any other value gives auto.
        isAuto = !CoreManager.getUserInfo().getTransferModel().equals("1");
        // The error, details and user-data observers each dismiss this one dialog, so the first
        // response to arrive closes it.
        showLoadingDialog("");
        mViewModel.getExpressList();
        mViewModel.getUserInfo();
        images = new ArrayList<>();
        imagesString = new ArrayList<>();
        // The adapter is built over images; setView refills that list and then calls
        // notifyDataSetChanged.
        mItemPictureAdapter = new ItemPictureShowAdapter(images, 10, 8);
        mBinding.imgRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.imgRv.setAdapter(mItemPictureAdapter);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mRightOnlyIv, (view) -> new ContactUsThreeDialog(this).show());
        // A failed request only closes the loading dialog; content already shown stays as it is.
        mViewModel.mErrorData.observe(this, (error) -> {
            dismissDialog();
        });
        mViewModel.mThirdDetailsData.observe(this, (bean) -> {
            dismissDialog();
            detailsBean = bean;
            setView();
        });

        mViewModel.onDelayClick(mBinding.deleteTv, (result) -> showDeleteDialog());
        // After deletion, the order-count refresh and RefreshTranOrderUiEvent(1, 0) are posted
        // before finishing, so the list screens update.
        mViewModel.mTransportDeleteData.observe(this, (result) -> {
            dismissDialog();
            ToastUtils.showShort(R.string.order_deleted);
            EventBus.getDefault().post(new OrderFragmentRefreshCountEvent());
            EventBus.getDefault().post(new RefreshTranOrderUiEvent(1, 0));
            finish();
        });

        mViewModel.onDelayClick(mBinding.editTv, (view) -> {
            AddNewTrackingActivity.showAddNewTrackingActivity(this, detailsBean.getId(), detailsBean);
        });
        //Logistics Inquiry
        mViewModel.onDelayClick(mBinding.logisticsInquiryTv, (result) -> {
        });

        // The details request runs even when the brand list comes back null or empty. In that case
        // expressBrandBeans keeps its previous value, null on first load, and the tracking number
        // has no brand prefix.
        mViewModel.mExpressListData.observe(this, (result) -> {
            if (result != null && !result.isEmpty()) {
                expressBrandBeans = result;
            }
            mViewModel.getByThreeOrderSn(threeOrderSnId, threeOrderSn);
        });
        // A failed brand-list request still goes on to load the details, just without brand names.
        mViewModel.mExpressListErrorData.observe(this, (error) -> {
            mViewModel.getByThreeOrderSn(threeOrderSnId, threeOrderSn);
        });


        // Loads each thumbnail lazily. For an OSS path, a cached file under the voice file
        // directory is used if it exists; otherwise an image token is requested through the view
        // model. Any other path loads straight through Glide. The size check skips positions that
        // the list no longer holds.
        mItemPictureAdapter.setOnItemImageClick((position, view) -> {
            if (images.size() > position) {
                String path = images.get(position).getPath();
                if (BitmapUtils.isOss(path)) {
                    File fileVoice = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(path));
                    if (fileVoice.exists()) {
                        GlideUtils.loadImage(this, fileVoice, view, R.drawable.icon_dialog_bg);
                    } else {
                        List<com.pelsanor.logistics.bean.ImageBean> list = new ArrayList<>();
                        list.add(new com.pelsanor.logistics.bean.ImageBean(view, path, R.drawable.icon_dialog_bg));
                        mViewModel.getAliTokenImage(this, list);
                    }
                } else {
                    GlideEngine.createGlideEngine().loadImage(this, path, view);
                }
            }
         });
        // The preview opens at the tapped position, which matches because imagesString parallels
        // images.
        mItemPictureAdapter.setOnItemClickListener((adapter, view, position) ->ImagePreviewActivity.showImagePreviewActivity(this, imagesString, position));
        // The condition is true only when isAuto disagrees with the current model. Example: isAuto
        // true and the model is now "1" gives true == true, so isAuto becomes false and the view
        // is redrawn with the manual hint.
        mViewModel.mUserData.observe(this, (bean) -> {
            dismissDialog();
            if (isAuto == CoreManager.getUserInfo().getTransferModel().equals("1")) {
                isAuto = !CoreManager.getUserInfo().getTransferModel().equals("1");
                setView();
            }
        });
    }

    /**
     * Confirming closes the dialog, shows loading and deletes by detailsBean's id; the
     * mTransportDeleteData observer handles the result.
     */
    private void showDeleteDialog() {
        SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(getString(R.string.do_you_want_to_delete_the_order))
                .setContent(getString(R.string.cannot_be_restored_after_deletion))
                .setDetermine(getString(R.string.delete))
                .setCancelClickListener((view) -> simpleDialog.dismiss())
                .setConfirmClickListener((view) -> {
                    simpleDialog.dismiss();
                    showLoadingDialog("");
                    mViewModel.deleteOrder(detailsBean.getId());
                })
                .show();

    }

    private void setView() {
        if (detailsBean == null) {
            mBinding.nsl.setVisibility(View.GONE);
            mBinding.bottomGreyView.setVisibility(View.GONE);
            mBinding.bottomBtnRl.setVisibility(View.GONE);
        } else {
            mBinding.topLl.setVisibility(View.VISIBLE);
            // A packing status of "0" overrides the storage status. Otherwise the storage status
            // "0", "3" or "1" picks the text, and any other value hides the whole top block.
            if (detailsBean.getPackingStatus().equals("0")) {
                mBinding.statusTv.setText(getString(R.string.packing_warehouse_please_wait));
                mBinding.describeTv.setText(getString(R.string.expected_package_tomorrow_shipped_hint));
                mBinding.describeTv.setVisibility(View.VISIBLE);
            } else {
                switch (detailsBean.getStorageStatus()) {
                    case "0":
                        mBinding.statusTv.setText(getString(R.string.already_in_stock_waiting_shipment));
                        // This is the only text that depends on isAuto, which is why a user-data
                        // change redraws the view.
                        mBinding.describeTv.setText(isAuto ? R.string.package_go_warehouse_auto_hint : R.string.package_go_warehouse_hand_hint);
                        mBinding.describeTv.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        mBinding.statusTv.setText(getString(R.string.already_shipped_waiting_transfer_warehouse));
                        mBinding.describeTv.setText(getString(R.string.already_shipped_waiting_transfer_warehouse_hint));
                        mBinding.describeTv.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        mBinding.describeTv.setVisibility(View.GONE);
                        mBinding.statusTv.setText(getString(R.string.transfer_warehouse_issued_order_colon2) + detailsBean.getWaybill());
                        break;
                    default:
                        mBinding.topLl.setVisibility(View.GONE);
                        break;
                }

            }
            // A delivery time type of "1" shows air cargo; any other value shows land shipping.
            if (detailsBean.getDeliveryTimeType().equals("1")) {
                mBinding.transportWayTv.setText(getString(R.string.to_myanmar_way_s, getString(R.string.air_cargo)));
            } else {
                mBinding.transportWayTv.setText(getString(R.string.to_myanmar_way_s, getString(R.string.land_shipping)));
            }
            // Takes the first brand whose type equals the package's express type. Example: brand
            // "X" matches and the first third order's number is "123", so the text is "X : 123".
            // With no match, only the number is shown.
            String name = "";
            if (expressBrandBeans != null) {
                for (ExpressBrandBean bean : expressBrandBeans) {
                    if (bean.getType().equals(detailsBean.getExpressType())) {
                        name =  bean.getName() + " : ";
                        break;
                    }
                }
            }

            String number = name;
            // Only the first third order's number is shown, and with no third orders the text is
            // just the brand prefix.
            if (!detailsBean.getThreeOrders().isEmpty()) {
                number = number + detailsBean.getThreeOrders().get(0).getThirdNumber();
            }
            mBinding.trackingNumberTv.setText(number);
            if (TextUtils.isEmpty(detailsBean.getCreateTime())) {
                mBinding.createTimeTv.setVisibility(View.GONE);
            } else {
                mBinding.createTimeTv.setVisibility(View.VISIBLE);
                mBinding.createTimeTv.setText(getString(R.string.create_time_s, TimeUtils.stringToNormalTime(detailsBean.getCreateTime())));
            }

            if (TextUtils.isEmpty(detailsBean.getNote())) {
                mBinding.remarkTv.setVisibility(View.GONE);
            } else {
                mBinding.remarkTv.setVisibility(View.VISIBLE);
                mBinding.remarkTv.setText(getString(R.string.remark_s, detailsBean.getNote()));
            }

            if (TextUtils.isEmpty(detailsBean.getWarehousingTime())) {
                mBinding.transferWarehouseTimeTv.setVisibility(View.GONE);
            } else {
                mBinding.transferWarehouseTimeTv.setVisibility(View.VISIBLE);
                mBinding.transferWarehouseTimeTv.setText(getString(R.string.arrive_transfer_warehouse_time_s, TimeUtils.stringToNormalTime(detailsBean.getWarehousingTime())));
            }
            // Hidden when the weight is empty or when BigDecimalUtils.stringTo2 formats it to
            // exactly "0". Otherwise the formatted value is shown with " kg".
            if (TextUtils.isEmpty(detailsBean.getWeight()) || BigDecimalUtils.stringTo2(detailsBean.getWeight()).equals("0")) {
                mBinding.weightTv.setVisibility(View.GONE);
            } else {
                mBinding.weightTv.setVisibility(View.VISIBLE);
                mBinding.weightTv.setText(getString(R.string.warehouse_weight_s, BigDecimalUtils.stringTo2(detailsBean.getWeight()) + " kg"));
            }
            if (TextUtils.isEmpty(detailsBean.getTransportVolume()) || BigDecimalUtils.stringTo2(detailsBean.getTransportVolume()).equals("0")) {
                mBinding.volumeTv.setVisibility(View.GONE);
            } else {
                mBinding.volumeTv.setVisibility(View.VISIBLE);
                // The check uses the formatted volume, but the raw transportVolume string is what
                // gets displayed.
                mBinding.volumeTv.setText(getString(R.string.warehouse_volume_s, detailsBean.getTransportVolume() + " m³"));
            }
            // setView can run again on refresh, so drop the previous images first
            images.clear();
            imagesString.clear();
            if (detailsBean.getImgObjects() == null || detailsBean.getImgObjects().isEmpty()) {
                mBinding.imgTv.setVisibility(View.GONE);
                mBinding.imgRv.setVisibility(View.GONE);
            } else {
                mBinding.imgTv.setVisibility(View.VISIBLE);
                mBinding.imgRv.setVisibility(View.VISIBLE);
                // Each object key goes through BitmapUtils.setPath into both lists, and the image
                // bean also takes the object's getIdX value.
                for (ImgObjectsBean bean : detailsBean.getImgObjects()) {
                    imagesString.add(BitmapUtils.setPath(bean.getObjectKey()));
                    InformationBean.ImageBean imageBean = new InformationBean.ImageBean(bean.getIdX(), BitmapUtils.setPath(bean.getObjectKey()));
                    images.add(imageBean);
                }
                mItemPictureAdapter.notifyDataSetChanged();
            }
            // The bottom edit and delete bar appears only for storage status "3".
            if (detailsBean.getStorageStatus().equals("3")) {
                mBinding.bottomBtnRl.setVisibility(View.VISIBLE);
            } else {
                mBinding.bottomBtnRl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and reloads only the details; the brand list already loaded is
     * reused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTranPackDetailsEvent event) {
        if (event != null) {
            showLoadingDialog("");
            mViewModel.getByThreeOrderSn(threeOrderSnId, threeOrderSn);
        }
    }
}
