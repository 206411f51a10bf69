/*
 * A payment screen for collecting freight on a single order or on a group of orders. It shows the
 * amount and a QR code for the chosen pay type, lets the user attach up to three proof pictures,
 * and submits them. initData reads the Intent extras, trims the group's order details and requests
 * pay types. initClick registers the LiveData observers through initSuccess and sets the click
 * handlers; it uses mPayInfoAdapter, so initData must run first. When pay types arrive, the first
 * one is selected and its pay info is fetched. A successful upload posts a RefreshOrderUiEvent,
 * opens the next screen according to mType, and finishes. The group order numbers travel through
 * the static list_ToPayOrderSnList, not through the Intent.
 */
package com.pelsanor.logistics.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PayInfoAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderGroupListBean;
import com.pelsanor.logistics.bean.PayTypeBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.databinding.ActivityFreightCollectionBinding;
import com.pelsanor.logistics.service.MsgService;
import com.pelsanor.logistics.ui.order.view.FreightCollectionViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.popup.OpenCameraWindow;
import com.pelsanor.logistics.view.popup.SelectPaymentWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FreightCollectionActivity extends BaseActivity<ActivityFreightCollectionBinding, FreightCollectionViewModel> {

    private int mType;//区分收款页面加载支付界面1：收款界面 2：收件页面
    /**
     * Single order number. Whenever it is non-empty it wins over mGroupListBean in every fetch and
     * submit branch.
     */
    private String mOrderSn;
    /**
     * Passed on after a successful upload, to ConfirmCollectionActivity when mType is 1 or to
     * SignForActivity when mType is 2.
     */
    private String mMailSn;
    /**
     * Group read from the "groupBeans" parcelable extra; initData replaces its detail list with a
     * filtered copy.
     */
    private OrderGroupListBean.OrderGroupItemBean mGroupListBean;
    /**
     * Static rather than an Intent extra, and set by every group launcher.
     */
    private static List<String> list_ToPayOrderSnList;


    /**
     * Proof pictures already uploaded. The adapter is built on this list, and the handlers read
     * its size right after the adapter adds or removes items.
     */
    List<InformationBean.ImageBean> mImageBeans;
    /**
     * Id of the selected pay type. It is used to fetch pay info and to preselect a row in
     * SelectPaymentWindow.
     */
    private String mPayTypeId;

    private PayInfoAdapter mPayInfoAdapter;

    /**
     * Stays empty until the pay-type fetch returns a non-empty list; the payment-method click and
     * upClick both test its size.
     */
    private List<PayTypeBean> mPayTypeBeans;


    /**
     * Set from the latest pay info whose pay type name is exactly "CASH". It lets completion
     * proceed with no pictures.
     */
    private boolean isCash;
    /**
     * Reads -100 when the launcher sent no "orderListType" extra; it is forwarded unchanged in
     * RefreshOrderUiEvent.
     */
    private int orderListType;


    /**
     * Single-order launcher without a list type, so orderListType falls back to -100.
     */
    public static void showFreightCollectionActivity(Context context, String orderSn, String mMailSn, int type) {
        Intent intent = new Intent(context, FreightCollectionActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("mailSn", mMailSn);
        intent.putExtra("mtype", type);
        context.startActivity(intent);
    }

    /**
     * Single-order launcher that also sends the list type for the refresh event after upload.
     */
    public static void showFreightCollectionActivity(Context context, String orderSn, String mMailSn, int type, int orderListType) {
        Intent intent = new Intent(context, FreightCollectionActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("mailSn", mMailSn);
        intent.putExtra("mtype", type);
        intent.putExtra("orderListType", orderListType);
        context.startActivity(intent);
    }

    /**
     * Group launcher that takes list_ToPayOrderSnList from the group bean.
     */
    public static void showFreightCollectionActivity(Context context, OrderGroupListBean.OrderGroupItemBean groupListBean, int type) {
        // The static list is assigned before startActivity so that initData in the new Activity
        // can copy it back into the bean.
        Intent intent = new Intent(context, FreightCollectionActivity.class);
        list_ToPayOrderSnList = groupListBean.getToPayOrderSnList();

        intent.putExtra("groupBeans", groupListBean);
        intent.putExtra("mtype", type);

        context.startActivity(intent);
    }

    /**
     * Group launcher where the caller supplies the order numbers to pay instead of the bean's own
     * list.
     */
    public static void showFreightCollectionActivity(Context context, OrderGroupListBean.OrderGroupItemBean groupListBean, int type, List<String> ToPayOrderSnList) {
        Intent intent = new Intent(context, FreightCollectionActivity.class);
        intent.putExtra("groupBeans", groupListBean);
        intent.putExtra("mtype", type);
        list_ToPayOrderSnList = ToPayOrderSnList;
        context.startActivity(intent);
    }

    /**
     * Same as the previous launcher, plus the list type forwarded in the refresh event.
     */
    public static void showFreightCollectionActivity(Context context, OrderGroupListBean.OrderGroupItemBean groupListBean, int type, List<String> ToPayOrderSnList, int orderListType) {
        Intent intent = new Intent(context, FreightCollectionActivity.class);
        intent.putExtra("groupBeans", groupListBean);
        intent.putExtra("mtype", type);
        intent.putExtra("orderListType", orderListType);
        list_ToPayOrderSnList = ToPayOrderSnList;
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_freight_collection;
    }

    @Override
    protected FreightCollectionViewModel bindModel() {
        return getViewModel(this, FreightCollectionViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mOrderSn = getIntent().getStringExtra("orderSn");
        mMailSn = getIntent().getStringExtra("mailSn");
        mGroupListBean = getIntent().getParcelableExtra("groupBeans");
        orderListType = getIntent().getIntExtra("orderListType", -100);

        // Keeps only details with pay type "0" that are not selected. For example, details with
        // pay types "0", "1" and "0"-but-selected leave just the first one. list_logistic is a
        // separate list, so clearing the old one afterwards does not empty it.
        if (mGroupListBean != null) {
            List<OrderDetailsBean> list_logistic = new ArrayList<>();
            for (int i = 0; i < mGroupListBean.getLogisticOrderDetailList().size(); i++) {
                if (mGroupListBean.getLogisticOrderDetailList().get(i).getPayType().equals("0") && !mGroupListBean.getLogisticOrderDetailList().get(i).isSelect()) {
                    list_logistic.add(mGroupListBean.getLogisticOrderDetailList().get(i));
                }
            }
            Log.i("getMailSn", "list_logistic2:" + list_logistic.toString());
            mGroupListBean.getLogisticOrderDetailList().clear();
            mGroupListBean.setLogisticOrderDetailList(list_logistic);
            // Overwrites the bean's own list with the static one set by the launcher.
            mGroupListBean.setToPayOrderSnList(list_ToPayOrderSnList);
            Log.i("setToPayOrderSnList", String.valueOf(mGroupListBean.getToPayOrderSnList()));
        }
        // Any value but 2, including the default 0, gets the freight-collection title.
        mType = getIntent().getIntExtra("mtype", 0);

        if (mType == 2) {
            setBarTitle(getString(R.string.receive_payment));
        } else {
            setBarTitle(getString(R.string.freight_collection));
        }
        // This dialog is dismissed by the pay-type success or error observer. LiveData gives its
        // latest value to an observer registered later, so a reply that arrives before initClick
        // is not lost.
        showLoadingDialog("");
        mViewModel.getPayType();
        mPayTypeBeans = new ArrayList<>();

        mImageBeans = new ArrayList<>();
        mPayInfoAdapter = new PayInfoAdapter(mImageBeans);
        // Thumbnails scroll horizontally.
        mBinding.pictureRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.pictureRv.setAdapter(mPayInfoAdapter);
    }

    @Override
    protected void initClick() {
        // Observers are registered before the click handlers so that every reply triggered from
        // these handlers has a receiver.
        initSuccess();
        mViewModel.onDelayClick(mBinding.paymentMethodCl, view -> {
            // An empty list means the first fetch has not finished, failed, or returned nothing,
            // so the click retries it instead of opening an empty picker.
            if (mPayTypeBeans.size() == 0) {
                ToastUtils.showShort(getString(R.string.please_wait));
                showLoadingDialog("");
                mViewModel.getPayType();
            } else {
                showPayType();
            }
        });

        mViewModel.onDelayClick(mBinding.addImageLl, view -> {
            OpenCameraWindow cameraWindow = new OpenCameraWindow(this, new OpenCameraWindow.OnSelectCamera() {
                @Override
                public void Camera() {
                    //打开相机
                    PictureSelector.create(FreightCollectionActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .isAndroidQTransform(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(909);
                    MsgService.sotpMsgServide(FreightCollectionActivity.this);
                    MsgService.showMsgServide(FreightCollectionActivity.this);
                }

                @Override
                public void selectCamera() {
                    //从相册中选择
                    int maxNum = 3 - mImageBeans.size();
                    // Request code 909 must match the check in onActivityResult.
                    PictureSelector.create(FreightCollectionActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(maxNum)
                            .isCamera(false)
                            .isAndroidQTransform(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(909);
                }
            });
            cameraWindow.show();
        });

        mPayInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check ignores positions that no longer exist. After removal the counter
                // and add button are refreshed, and upClick runs again, so removing the last
                // picture disables completion for non-cash pay types.
                if (mImageBeans.size() > position && view.getId() == R.id.itemPictureDeleteIv) {
                    mPayInfoAdapter.removeAt(position);
                    mBinding.photoSizeTv.setText(mImageBeans.size() + "/3");
                    if (mImageBeans.size() == 3) {
                        mBinding.addImageLl.setVisibility(View.GONE);
                    } else {
                        mBinding.addImageLl.setVisibility(View.VISIBLE);
                    }
                    upClick();
                }
            }
        });

        mViewModel.onDelayClick(mBinding.completeTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Ids are sent in the order the pictures are shown.
                final List<String> mImageIds = new ArrayList<>();
                for (InformationBean.ImageBean bean : mImageBeans) {
                    mImageIds.add(bean.getId());
                }
                if (isCash) {
                    //如果是现金 则传递一个空的string
                    mImageIds.add("");
                }
                // A single order number wins over the group when both are present; the pay type is
                // sent as the shown name, not mPayTypeId.
                if (!TextUtils.isEmpty(mOrderSn)) {
                    showLoadingDialog("");
                    // mType is forwarded so the server call matches the screen's mode.
                    mViewModel.uploadPayInfo(mOrderSn, mBinding.selectTv.getText().toString().trim(), mImageIds, mType);
                } else if (mGroupListBean != null) {
                    showLoadingDialog("");
                    mViewModel.uploadBatchPayInfo(list_ToPayOrderSnList, mBinding.selectTv.getText().toString().trim(), mImageIds, mType);
                }
            }
        });

    }

    private void initSuccess() {
        // Selects the first pay type by default and fetches its pay info. For example, types [A,
        // B] show A's name and request pay info with A's id. If the list is empty, only the dialog
        // is dismissed and mPayTypeId keeps its earlier value.
        mViewModel.getPayTypeData().observe(this, new Observer<List<PayTypeBean>>() {
            @Override
            public void onChanged(List<PayTypeBean> payTypeBeans) {
                dismissDialog();
                mPayTypeBeans.clear();
                mPayTypeBeans.addAll(payTypeBeans);
                if (mPayTypeBeans.size() > 0) {
                    mPayTypeId = mPayTypeBeans.get(0).getId();
                    mBinding.selectTv.setText(mPayTypeBeans.get(0).getPayTypeName());
                    // Resets the QR view to the placeholder so the previous type's code is not
                    // shown while the new one loads.
                    mBinding.payInfoIv.setImageResource(R.drawable.icon_dialog_bg);
                    if (!TextUtils.isEmpty(mOrderSn)) {
                        showLoadingDialog("");
                        mViewModel.getPayInfo(mOrderSn, mPayTypeId);
                    } else if (mGroupListBean != null) {
                        showLoadingDialog("");
                        mViewModel.getBatchPayInfo(list_ToPayOrderSnList, mPayTypeId);
                    }
                }
            }
        });
        mViewModel.getTypeErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                ToastUtils.showShort(getString(R.string.failed_to_get_payment_type));
            }
        });

        mViewModel.getPayInfoData().observe(this, payInfoBean -> {
            dismissDialog();
            if (payInfoBean != null) {
                mBinding.moneyTv.setText(BigDecimalUtils.stringTo(payInfoBean.getPayAmount()));

                // compareTo is used rather than equals because BigDecimal.equals also compares
                // scale. "0.00" compared to ZERO gives 0 here and hides the line, where equals
                // would return false.
                BigDecimal collectionFreightAmount = new BigDecimal(payInfoBean.getCollectionFreightAmount());
                if (collectionFreightAmount.compareTo(BigDecimal.ZERO) == 0) {
                    mBinding.collectionTv.setVisibility(View.GONE);
                } else {
                    mBinding.collectionTv.setVisibility(View.VISIBLE);
                    mBinding.collectionTv.setText(String.format(getString(R.string.including_payment_collection), BigDecimalUtils.stringTo(payInfoBean.getCollectionFreightAmount())));
                }

                //获取二维码
                File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + payInfoBean.getQrCodeImagePath());
                // A QR image already stored under the app's file directory is loaded locally.
                // Otherwise getAliTokenImage receives an ImageBean binding the view, the remote
                // path and the placeholder.
                if (file.exists()) {
                    GlideUtils.loadImage(this, file, mBinding.payInfoIv, R.drawable.icon_dialog_bg);
                } else {
                    List<ImageBean> mDImageBeans = new ArrayList<>();
                    ImageBean mImageBean = new ImageBean(mBinding.payInfoIv, payInfoBean.getQrCodeImagePath(), R.drawable.icon_dialog_bg);
                    mDImageBeans.add(mImageBean);
                    mViewModel.getAliTokenImage(this, mDImageBeans);
                }

                // The match is exact and case-sensitive. Both branches call upClick so the
                // complete button follows the new flag.
                if (TextUtils.equals(payInfoBean.getPayTypeName(), "CASH")) {
                    isCash = true;
                    upClick();
                } else {
                    isCash = false;
                    upClick();
                }
            }
        });
        mViewModel.getInfoErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                ToastUtils.showShort(getString(R.string.failed_to_obtain_payment_information));
            }
        });

        // Each picture the ViewModel finishes uploading is appended here, and the counter shows
        // "n/3". At 3 the add button is hidden so no further picks are possible.
        mViewModel.getImageData().observe(this, new Observer<InformationBean.ImageBean>() {
            @Override
            public void onChanged(InformationBean.ImageBean imageBean) {
                dismissDialog();
                mImageBeans.add(imageBean);
                mPayInfoAdapter.notifyDataSetChanged();
                mBinding.photoSizeTv.setText(mImageBeans.size() + "/3");
                if (mImageBeans.size() == 3) {
                    mBinding.addImageLl.setVisibility(View.GONE);
                } else {
                    mBinding.addImageLl.setVisibility(View.VISIBLE);
                }
                upClick();
            }
        });
        mViewModel.getImageErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                ToastUtils.showShort(s);
            }
        });

        // Runs once the upload succeeds. mType 1 opens the collection confirmation, either for
        // mMailSn or, failing that, for the group. mType 2 opens sign-for with mMailSn. Any other
        // value only finishes.
        mViewModel.getUploadData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                dismissDialog();
                EventBus.getDefault().post(new RefreshOrderUiEvent(1, orderListType));
                if (mType == 1) {
                    if (!TextUtils.isEmpty(mMailSn)) {
                        ToastUtils.showShort("1");

                        ConfirmCollectionActivity.showConfirmCollectionActivity(FreightCollectionActivity.this, mMailSn);
                    } else if (mGroupListBean != null) {
                        ToastUtils.showShort("21");
                        // Applies the same filter as initData to the already filtered list before
                        // passing it on.
                        List<OrderDetailsBean> list_logistic = new ArrayList<>();
                        for (int i = 0; i < mGroupListBean.getLogisticOrderDetailList().size(); i++) {
                            if (mGroupListBean.getLogisticOrderDetailList().get(i).getPayType().equals("0") && !mGroupListBean.getLogisticOrderDetailList().get(i).isSelect()) {
                                list_logistic.add(mGroupListBean.getLogisticOrderDetailList().get(i));
                            }
                        }
                        mGroupListBean.setLogisticOrderDetailList(list_logistic);
                        ConfirmCollectionActivity.showConfirmCollectionActivity(FreightCollectionActivity.this, mGroupListBean, mGroupListBean.getLogisticOrderDetailList());
                    }
                } else if (mType == 2) {
                    SignForActivity.showSignForActivity(FreightCollectionActivity.this, mMailSn);
                }
                ToastUtils.showShort(getString(R.string.submitted_successfully));
                // Finishes after starting the next screen, so back does not return to this form.
                finish();
            }
        });
        mViewModel.getUploadErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                ToastUtils.showShort(s);
            }
        });

        // A general error only closes the loading dialog; the specific error observers above show
        // the messages.
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });
    }

    /**
     * Completion is allowed for cash, or for other types once at least one picture is attached and
     * pay types are loaded. For example, a non-cash type with 0 pictures leaves the button
     * disabled.
     */
    private void upClick() {
        if (isCash) {
            mBinding.completeTv.setEnabled(true);
        } else if (mImageBeans.size() > 0 && mPayTypeBeans.size() > 0) {
            mBinding.completeTv.setEnabled(true);
        } else {
            mBinding.completeTv.setEnabled(false);
        }
    }

    public void showPayType() {
        // Opens with the current mPayTypeId preselected. Any pick, even the same type again,
        // resets the QR view and fetches pay info anew.
        SelectPaymentWindow mPaymentWindow = new SelectPaymentWindow(this, mPayTypeBeans, mPayTypeId);
        mPaymentWindow.setOnSelectClick(bean -> {
            mPaymentWindow.dismiss();
            mPayTypeId = bean.getId();
            mBinding.selectTv.setText(bean.getPayTypeName());
            mBinding.payInfoIv.setImageResource(R.drawable.icon_dialog_bg);
            if (!TextUtils.isEmpty(mOrderSn)) {
                showLoadingDialog("");
                mViewModel.getPayInfo(mOrderSn, mPayTypeId);
            } else if (mGroupListBean != null) {
                showLoadingDialog("");
                mViewModel.getBatchPayInfo(list_ToPayOrderSnList, mPayTypeId);
            }
        });
        mPaymentWindow.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. Picked media go to getAliToken, and
        // each uploaded picture then comes back through getImageData.
        if (resultCode == RESULT_OK && requestCode == 909) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                showLoadingDialog("");
                mViewModel.getAliToken(UploadImageBean.fromLocalMedia(result), 2);
            }
        }
    }
}
