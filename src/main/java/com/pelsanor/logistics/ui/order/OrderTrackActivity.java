/*
 * Shows one waybill's tracking screen: an order summary, action buttons, COD and fee rows, a
 * collapsible logistics timeline, and a Mapbox preview of the route that cannot be panned or
 * zoomed. initData reads the waybill, the type and an optional preloaded OrderDetailsBean from the
 * Intent. If no bean was passed, it requests the details first, and the mOrderDetailsData observer
 * then renders them and requests the logistics list and, when MyApplication.isOpenMap is set, the
 * map trajectory. Every server result arrives through an OrderTrackViewModel LiveData observed in
 * initClick, and mOrderDetailsBean is the shared state that click handlers, map labels and the COD
 * edit flow all read. A COD change or a RefreshOrderUiEvent leads back to getOrderDetail, which
 * runs the same render path again.
 */
package com.pelsanor.logistics.ui.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderDetailsTrackingAdapter;
import com.pelsanor.logistics.adapter.ReceiptTableAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.pelsanor.logistics.bean.CodFeeRangeBean;
import com.pelsanor.logistics.bean.GoodsPicBean;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.LogisticStatusListBean;
import com.pelsanor.logistics.bean.MapPoiInfoBean;
import com.pelsanor.logistics.bean.MapRouteBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.bean.receipt.ReceiptDetailBean;
import com.pelsanor.logistics.databinding.ActivityOrderTrackBinding;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.order.view.OrderTrackViewModel;
import com.pelsanor.logistics.ui.orderTrans.PayActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.OrderStatusTextUtils;
import com.pelsanor.logistics.utils.TelUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.AppUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.PhoneUtils;
import com.pelsanor.logistics.view.dialog.ChangeCodAmountDialog;
import com.pelsanor.logistics.view.dialog.OrderDetailsCostDialog;
import com.pelsanor.logistics.view.dialog.OrderServiceRatingDialog;
import com.pelsanor.logistics.view.dialog.OrderShareChannelDialog;
import com.pelsanor.logistics.view.dialog.ReceiptElectronicDialog;
import com.pelsanor.logistics.view.dialog.TranOrderPayDetailsCostDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.Style;
import com.mapbox.maps.plugin.annotation.AnnotationConfig;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.annotation.AnnotationType;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单轨迹页面
 */
public class OrderTrackActivity extends BaseActivity<ActivityOrderTrackBinding, OrderTrackViewModel> {
    /**
     * Starts the page without order details, so initData must fetch them before anything is
     * rendered. The extra keys "waybill" and "type" must match the ones initData reads.
     */
    public static void showOrderTrackActivity(Context context, String waybill, int type) {
        Intent intent = new Intent(context, OrderTrackActivity.class);
        intent.putExtra("waybill", waybill);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Starts the page with a Parcelable OrderDetailsBean already loaded. initData then renders it
     * at once and skips the first details request, asking only for the logistics list and the
     * trajectory.
     */
    public static void showOrderTrackActivity(Context context, String waybill, int type, OrderDetailsBean orderDetailsBean) {
        Intent intent = new Intent(context, OrderTrackActivity.class);
        intent.putExtra("waybill", waybill);
        intent.putExtra("type", type);
        intent.putExtra("orderDetailsBean", orderDetailsBean);
        context.startActivity(intent);
    }

    /**
     * Mail number taken from the Intent. It is the key for every request made from this page, and
     * an empty value makes initData finish the activity.
     */
    private String waybill;
    /**
     * Type from the Intent, -1 when absent. Values 0 and 4 hide the COD row and the receipt COD
     * columns, 1 hides the total fee row, and 3 switches the fee row, the pay button, the receipt
     * side and the cost dialog.
     */
    private int mType;
    /**
     * Whether the timeline is expanded. The more-details click flips it, and it selects the label,
     * the arrow and the number of rows the adapter shows.
     */
    private boolean isExpend;
    /**
     * The same list instance is given to the adapter, so results are cleared and refilled in place
     * rather than assigned to a new list, which would leave the adapter pointing at stale data.
     */
    private List<LogisticStatusListBean> logisticStatusList;
    private OrderDetailsTrackingAdapter adapter;
    //点击修改的数据
    private OrderDetailsBean mOrderDetailsBean;
    //判断COD是否点击时要直接显示弹窗还是查询COD数据
    private boolean isShowCodDialog;
    /**
     * Cached COD fee ranges, null until the first fetch. A later tap on the COD row reuses the
     * cache and opens the dialog without another request.
     */
    private ArrayList<CodFeeRangeBean> codChequesData;
    /**
     * Last trajectory result. It is drawn by handlePointToMap and handed to OrderMapActivity
     * through MyApplication.mapRouteBean when the map is tapped.
     */
    private MapRouteBean mapRouteBean;
    /**
     * Both annotation managers are created in initMap. handlePointToMap clears them before
     * drawing, so repeated route results replace the old markers and line instead of stacking on
     * them.
     */
    private PointAnnotationManager pointAnnotationManager;
    private PolylineAnnotationManager polylineAnnotationManager;
    private AnnotationPlugin annotationPlugin;

    @Override
    protected OrderTrackViewModel bindModel() {
        return getViewModel(this, OrderTrackViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_track;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setOrderDetailViewEvent();
        waybill = getIntent().getStringExtra("waybill");
        // With the default -1 none of the type branches below match, so the COD and total fee rows
        // keep their layout visibility until setOrderDetailsData decides.
        mType = getIntent().getIntExtra("type", -1);
        mOrderDetailsBean = getIntent().getParcelableExtra("orderDetailsBean");
        setBarTitle(getString(R.string.package_tracking));
        setRightTwoIv(R.mipmap.icon_question_feed, R.mipmap.icon_share_title);
        // The asset font is loaded once and applied to both the sender and receiver icon texts.
        Typeface typeface = Typeface.createFromAsset(
                getAssets(), "fonts/AmsiPro-BlackItalic.otf");
        mBinding.sendIconTv.setTypeface(typeface);
        mBinding.receiveIconTv.setTypeface(typeface);
        // These visibilities are only a starting point: setOrderDetailsData later shows codLl
        // again when the order has a non-zero collection amount, and shows totalFreeLl when mType
        // is 3 or the user is the sender.
        if (mType == 0 || mType == 4) {
            mBinding.codLl.setVisibility(View.GONE);
        } else if (mType == 1) {
            mBinding.totalFreeLl.setVisibility(View.GONE);
        }
        // The map and its annotation managers are built before the waybill check and before any
        // request, so the managers already exist when the trajectory observer calls
        // handlePointToMap.
        initMap();
        setMapCorners(false);
        logisticStatusList = new ArrayList<>();
        adapter = new OrderDetailsTrackingAdapter(logisticStatusList);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // The timeline stays hidden until initLogistics receives a non-empty list.
        mBinding.rvLl.setVisibility(View.GONE);
        if (TextUtils.isEmpty(waybill)) {
            finish();
            return;
        }
        // No preloaded bean: show loading and fetch the details. The dialog is closed by the
        // logistics result or by one of the error observers. The map containers are hidden here so
        // they never appear while the details load.
        if (mOrderDetailsBean == null) {
            showLoadingDialog("");
            getOrderDetail();
            if (!MyApplication.isOpenMap) {
                mBinding.addMapViewLl.setVisibility(View.GONE);
                mBinding.containerMapLl.setVisibility(View.GONE);
                mBinding.orderStatusTv.setVisibility(View.GONE);
            }
        } else {
            // Preloaded bean: this branch follows the same steps as the mOrderDetailsData observer
            // (status to adapter, render, logistics, trajectory), so both start paths end in the
            // same state.
            adapter.setOrderStatus(mOrderDetailsBean.getOrderStatus());
            setOrderDetailsData();
            mViewModel.queryLogistics(waybill);
            if (MyApplication.isOpenMap) {
                mViewModel.getMapTrajectory(waybill);
            } else {
                mBinding.addMapViewLl.setVisibility(View.GONE);
                mBinding.containerMapLl.setVisibility(View.GONE);
                mBinding.orderStatusTv.setVisibility(View.GONE);
            }
        }
        // Registers for RefreshOrderUiEvent. onDestroy holds the matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initClick() {
        // Problem-report button. It builds a comma-separated list of tags for
        // UserQuestionOrderActivity from the order status, the source type and the user's role.
        // For example, status "16" with sourceType "2" and a user who is both sender and receiver
        // gives
        // "encounterProblemBySign,encounterProblemByNormalSender,encounterProblemByNormalReceiver".
        mViewModel.onDelayClick(mRightOnlyIv, v -> {
            UMEventUtils.setOrderDetailProblemClickEvent();
            if (mOrderDetailsBean == null) {
                return;
            }
            String typeName = "";
            if (mOrderDetailsBean.getOrderStatus().equals("16") || mOrderDetailsBean.getOrderStatus().equals("17") || mOrderDetailsBean.getOrderStatus().equals("18")
                    || mOrderDetailsBean.getOrderStatus().equals("26") || mOrderDetailsBean.getOrderStatus().equals("27")) {
                if (TextUtils.isEmpty(typeName)) {
                    typeName = "encounterProblemBySign";
                } else {
                    typeName += ",encounterProblemBySign";
                }
            }
            // Source type "3" adds only the generic tag. Any other source type adds one tag per
            // role the user holds, and both tags when the user is sender and receiver.
            if (mOrderDetailsBean.getSourceType().equals("3")) {
                if (TextUtils.isEmpty(typeName)) {
                    typeName = "encounterProblem";
                } else {
                    typeName += ",encounterProblem";
                }
            } else {
                if (mOrderDetailsBean.isTheSender()) {
                    if (TextUtils.isEmpty(typeName)) {
                        typeName = "encounterProblemByNormalSender";
                    } else {
                        typeName += ",encounterProblemByNormalSender";
                    }
                }
                if (mOrderDetailsBean.isTheReceiver()) {
                    if (TextUtils.isEmpty(typeName)) {
                        typeName = "encounterProblemByNormalReceiver";
                    } else {
                        typeName += ",encounterProblemByNormalReceiver";
                    }
                }
            }
            UserQuestionOrderActivity.showUserQuestionOrderActivity(this, mOrderDetailsBean.getMailSn(), typeName);
        });
        // Share button. It only requests the link; the mShareLinkData observer below decides how
        // the link is shared.
        mViewModel.onDelayClick(mRightTwoIv, v -> {
            UMEventUtils.setOrderDetailShareClickEvent();
            mViewModel.getShareLink(waybill);
        });
        mViewModel.mShareLinkData.observe(this, orderShareLinkBean -> {
            dismissDialog();
            // A null result or an empty link does nothing apart from closing the dialog. A link
            // with no channel list falls through to the system share sheet in
            // showOrderShareChannelDialog.
            if (orderShareLinkBean != null && !TextUtils.isEmpty(orderShareLinkBean.getLink())) {
                showOrderShareChannelDialog(waybill, orderShareLinkBean.getLink(), orderShareLinkBean.getChannels(), getShareScene());
            }
        });
        //取消订单
        mViewModel.onDelayClick(mBinding.cancelOrderLl, v -> {
            UMEventUtils.setOrderDetailOperateClickEvent(waybill, "取消");
            // Cancellation goes through CancelQuestionActivity with fixed arguments -1 and 4. This
            // page changes only when a RefreshOrderUiEvent later triggers a reload.
            CancelQuestionActivity.showCancelQuestionActivity(this, waybill, -1, 4);
        });
        //修改
        mViewModel.onDelayClick(mBinding.editOrderLl, v -> {
            UMEventUtils.setOrderDetailOperateClickEvent(waybill, "编辑订单");
            if (mOrderDetailsBean != null) {
                // Edit mode 2 passes the current bean to the send page. Before the details arrive
                // there is no bean and the tap is ignored.
                SendExpressDeliveryActivity.showSendExpressActivity(this, 2, mOrderDetailsBean);
            }
        });
        //再来一单
        mViewModel.onDelayClick(mBinding.orderAgainLl, v -> {
            UMEventUtils.setOrderDetailOperateClickEvent(waybill, "再来一单");
            SendExpressDeliveryActivity.showSendExpressActivity(this);
        });
        //打印
        mViewModel.onDelayClick(mBinding.printLl, v -> {
            UMEventUtils.setOrderDetailOperateClickEvent(waybill, "打印");
            PrinterActivity.showPrinterActivity(this, waybill);
        });
        //关闭评价框
        mViewModel.onDelayClick(mBinding.closeIv, v -> {
            mBinding.evaluateRl.setVisibility(View.GONE);
        });
        //评价
        mViewModel.onDelayClick(mBinding.evaluateRl, v -> {
            UMEventUtils.setOrderDetailMarkClickEvent();
            showOrderServiceRatingDialog();
        });
        //复制
        mViewModel.onDelayClick(mBinding.copyIv, v -> {
            if (mOrderDetailsBean != null) {
                // The copy icon and the waybill text copy the same value, the bean's mail number,
                // not the formatted label shown in waybillNoTv.
                ClipboardUtils.copyText(mOrderDetailsBean.getMailSn());
                ToastUtils.showShort(R.string.copy_success);
            }
        });
        //复制
        mViewModel.onDelayClick(mBinding.waybillNoTv, v -> {
            if (mOrderDetailsBean != null) {
                ClipboardUtils.copyText(mOrderDetailsBean.getMailSn());
                ToastUtils.showShort(R.string.copy_success);
            }
        });
        //接收人手机号
        mViewModel.onDelayClick(mBinding.receivePhoneTv, v -> {
            if (mOrderDetailsBean != null) {
                // The dialled number is built from the country code and the phone number by
                // TelUtils. Taps before the details load are ignored.
                PhoneUtils.dial(TelUtils.getPhone(mOrderDetailsBean.getReceiverPhoneCode(), mOrderDetailsBean.getReceiverPhone()));
            }
        });
        //发送人手机号
        mViewModel.onDelayClick(mBinding.sendPhoneTv, v -> {
            if (mOrderDetailsBean != null) {
                PhoneUtils.dial(TelUtils.getPhone(mOrderDetailsBean.getSenderPhoneCode(), mOrderDetailsBean.getSenderPhone()));
            }
        });
        //回执
        mViewModel.onDelayClick(mBinding.receiptTv, v -> {
            UMEventUtils.setOrderDetailReceiptClickEvent();
            if (mOrderDetailsBean != null) {
                // Receipt side: mType 3 always asks for side 1. Otherwise a sender asks for side 0
                // and a receiver for side 1. A user who is neither gets no request and no loading
                // dialog. The result arrives in mReceiptData.
                if (mType == 3) {
                    showLoadingDialog("");
                    mViewModel.getOrderReceiptDetails(waybill, 1);
                } else if (mOrderDetailsBean.isTheSender()) {
                    showLoadingDialog("");
                    mViewModel.getOrderReceiptDetails(waybill, 0);
                } else if (mOrderDetailsBean.isTheReceiver()) {
                    showLoadingDialog("");
                    mViewModel.getOrderReceiptDetails(waybill, 1);
                }
            }
        });
        //More details
        mViewModel.onDelayClick(mBinding.moreDetailsLl, v -> {
            // Expanding hides the collapsed-state line and dot decorations and lets the adapter
            // show every entry; a list with exactly one entry passes -1 instead of its size.
            // Collapsing always returns to one visible row.
            isExpend = !isExpend;
            if (isExpend) {
                mBinding.moreDetailsTv.setText(getString(R.string.hide_more_details));
                mBinding.moreDetailsIv.setImageResource(R.mipmap.icon_arrow_top_red);
                mBinding.lineV.setVisibility(View.GONE);
                mBinding.ovalV.setVisibility(View.GONE);
                if (logisticStatusList.size() == 1) {
                    adapter.setItemCount(-1);
                } else {
                    adapter.setItemCount(logisticStatusList.size());
                }
            } else {
                mBinding.moreDetailsTv.setText(getString(R.string.more_details));
                mBinding.moreDetailsIv.setImageResource(R.mipmap.icon_arrow_right_red);
                mBinding.lineV.setVisibility(View.VISIBLE);
                mBinding.ovalV.setVisibility(View.VISIBLE);
                adapter.setItemCount(1);
            }
        });
        //修改COD入口
        mViewModel.onDelayClick(mBinding.codLl, v -> {
            // Only the sender can edit COD, and only in status "1" or "3"; other statuses show a
            // toast and non-senders get no response. The first tap sets isShowCodDialog and
            // fetches the ranges so that the result observer opens the dialog. Later taps use the
            // cache.
            if (mOrderDetailsBean != null && mOrderDetailsBean.isTheSender()) {
                if (mOrderDetailsBean.getOrderStatus().equals("1") || mOrderDetailsBean.getOrderStatus().equals("3")) {
                    if (codChequesData == null || codChequesData.size() == 0) {
                        isShowCodDialog = true;
                        showLoadingDialog("");
                        mViewModel.getCodFeeRange(mOrderDetailsBean.getMailSn());
                    } else {
                        showCodDialog();
                    }
                } else {
                    ToastUtils.showShort(R.string.current_status_not_support_modify_cod);
                }
            }
        });
        //预估费用入口
        mViewModel.onDelayClick(mBinding.totalFreeLl, v -> {
            if (mOrderDetailsBean != null) {
                // Both fee dialogs need the estimate object, so the tap is ignored until the order
                // has one. mType 3 uses the transfer-order cost dialog.
                if (mOrderDetailsBean.getResetUiEstimated() == null) {
                    return;
                }
                if (mType == 3) {
                    new TranOrderPayDetailsCostDialog(this, mOrderDetailsBean, mViewModel).show();
                } else {
                    new OrderDetailsCostDialog(this, mOrderDetailsBean, mViewModel).show();
                }
            }
        });
        //预估费用入口
        mViewModel.onDelayClick(mBinding.receiverFreeLl, v -> {
            if (mOrderDetailsBean != null) {
                if (mOrderDetailsBean.getResetUiEstimated() == null) {
                    return;
                }
                // The receiver fee row always uses the standard cost dialog, whatever mType is.
                new OrderDetailsCostDialog(this, mOrderDetailsBean, mViewModel).show();
            }
        });
        //支付
        mViewModel.onDelayClick(mBinding.payLl, v -> {
            // Pay fetches payment details with the same mailSn and userType parameters as
            // getOrderDetail. The observer below moves on to PayActivity.
            showLoadingDialog("");
            Map<String, Object> param = new ArrayMap<>();
            param.put("mailSn", waybill);
            param.put("userType", CoreManager.getUserInfo().getUserType());
            mViewModel.getPayOrderDetails(param);
        });
        mViewModel.mPayOrderDetailsData.observe(this, orderDetailsData -> {
            dismissDialog();
            PayActivity.showPayActivity(this, orderDetailsData);
            // The page finishes after starting PayActivity, so going back from payment does not
            // return to this tracking screen.
            finish();
        });
        // Central render path, run after every getOrderDetail: store the bean, refresh adapter
        // status and views, then request logistics and, if the map is enabled, the trajectory. The
        // loading dialog stays open until the logistics result or an error arrives.
        mViewModel.mOrderDetailsData.observe(this, orderDetailsBean -> {
            mOrderDetailsBean = orderDetailsBean;
            if (mOrderDetailsBean != null) {
                adapter.setOrderStatus(orderDetailsBean.getOrderStatus());
            }
            setOrderDetailsData();
            mViewModel.queryLogistics(waybill);
            if (MyApplication.isOpenMap) {
                mViewModel.getMapTrajectory(waybill);
            } else {
                mBinding.addMapViewLl.setVisibility(View.GONE);
                mBinding.containerMapLl.setVisibility(View.GONE);
                mBinding.orderStatusTv.setVisibility(View.GONE);
            }
        });
        // Error observers only close the loading dialog. The screen keeps whatever it showed
        // before the failed request.
        mViewModel.mOrderDetailsErrorData.observe(this, error -> {
            dismissDialog();
        });
        mViewModel.mLogisticsData.observe(this, logisticsTrackingParentBean -> {
            dismissDialog();
            // A null result or a null list leaves the previous timeline untouched and skips
            // initLogistics. A valid list replaces the contents of the shared list in place.
            if (logisticsTrackingParentBean != null && logisticsTrackingParentBean.getLogisticStatusList() != null) {
                logisticStatusList.clear();
                logisticStatusList.addAll(logisticsTrackingParentBean.getLogisticStatusList());
                initLogistics();
            }
        });
        mViewModel.mLogisticsErrorData.observe(this, error -> {
            dismissDialog();
        });
        mViewModel.mErrorData.observe(this, json -> {
            dismissDialog();
        });
        mViewModel.mOrderServiceEvaluationData.observe(this, s -> {
            dismissDialog();
            ToastUtils.showShort(com.pelsanor.logistics.R.string.evaluation_has_been_submitted);
            // A successful rating hides the rating banner. A new details load can show it again if
            // isEvaluationWindow is still true.
            mBinding.evaluateRl.setVisibility(View.GONE);
        });
        // Both handlers walk the same guard chain (outer index, children list, child index, child,
        // picture) and return quietly at the first missing level. They then use a cached file if
        // one exists and otherwise request the image for the clicked view.
        adapter.setOnItemImageClick(new OrderDetailsTrackingAdapter.OnItemImageClick() {
            @Override
            public void onImageClick(int position, int logisticPosition, ImageView imageView) {
                if (logisticStatusList.isEmpty()) {
                    return;
                }
                if (logisticStatusList.size() <= position) {
                    return;
                }
                if (logisticStatusList.get(position).getChildren() == null) {
                    return;
                }
                if (logisticStatusList.get(position).getChildren().size() <= logisticPosition) {
                    return;
                }
                if (logisticStatusList.get(position).getChildren().get(logisticPosition) == null) {
                    return;
                }
                if (logisticStatusList.get(position).getChildren().get(logisticPosition).getPic() == null) {
                    return;
                }
                String bucketName = logisticStatusList.get(position).getChildren().get(logisticPosition).getPic().getObjectKey();
                // The cache path is the app's file directory plus the path BitmapUtils derives
                // from the object key. The same key is used for the remote fetch when the file is
                // missing.
                File goodsImageFile = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(bucketName));
                if (goodsImageFile.exists()) {
                    GlideUtils.loadImage(OrderTrackActivity.this, goodsImageFile, imageView, R.drawable.icon_dialog_bg);
                } else {
                    List<ImageBean> list = new ArrayList<>();
                    list.add(new ImageBean(imageView, bucketName, R.drawable.icon_dialog_bg));
                    mViewModel.getAliTokenImage(OrderTrackActivity.this, list);
                }
            }

            @Override
            public void onHearImgClick(int position, int logisticPosition, RoundedImageView imageView) {
                if (logisticStatusList.isEmpty()) {
                    return;
                }
                if (logisticStatusList.size() <= position) {
                    return;
                }
                if (logisticStatusList.get(position).getChildren() == null) {
                    return;
                }
                if (logisticStatusList.get(position).getChildren().size() <= logisticPosition) {
                    return;
                }
                if (logisticStatusList.get(position).getChildren().get(logisticPosition) == null) {
                    return;
                }
                if (logisticStatusList.get(position).getChildren().get(logisticPosition).getProfilePicture() == null) {
                    return;
                }
                String bucketName = logisticStatusList.get(position).getChildren().get(logisticPosition).getProfilePicture().getObjectKey();
                File goodsImageFile = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(bucketName));
                if (goodsImageFile.exists()) {
                    GlideUtils.loadImage(OrderTrackActivity.this, goodsImageFile, imageView, R.drawable.icon_dialog_bg);
                } else {
                    List<ImageBean> list = new ArrayList<>();
                    // The avatar request passes an extra argument, 30, that the goods-picture
                    // request above does not.
                    list.add(new ImageBean(imageView, bucketName, R.drawable.icon_dialog_bg, 30));
                    mViewModel.getAliTokenImage(OrderTrackActivity.this, list);
                }
            }
        });
        mViewModel.mReceiptData.observe(this, receiptDetailBean -> {
            // A non-null receipt goes to setReceiptView, which closes the loading dialog only
            // after the receipt snapshot is taken. A null receipt closes it at once.
            if (receiptDetailBean != null) {
                setReceiptView(receiptDetailBean);
            } else {
                dismissDialog();
            }
        });
        //COD数据
        mViewModel.mCodFeeRangeListData.observe(this, codFeeRangeList -> {
            dismissDialog();
            // The cache is replaced, not merged. The dialog opens only when a COD tap asked for it
            // through isShowCodDialog, so a fetch triggered elsewhere does not open a dialog
            // unasked.
            if (codChequesData == null) {
                codChequesData = new ArrayList<>();
            } else {
                codChequesData.clear();
            }
            codChequesData.addAll(codFeeRangeList);
            if (isShowCodDialog && mOrderDetailsBean != null) {
                showCodDialog();
            }
        });
        // After changeOrder succeeds, a fresh details load runs the whole render path again with
        // the server's values.
        mViewModel.mChangeSuccessData.observe(this, unused -> {
            ToastUtils.showShort(com.pelsanor.logistics.R.string.order_modified_successfully);
            getOrderDetail();
        });
        mViewModel.mMapRouteData.observe(this, mapRouteBean -> {
            // The route is kept in the field before drawing so that a later map tap can pass the
            // same object to OrderMapActivity.
            this.mapRouteBean = mapRouteBean;
            handlePointToMap();
        });
        mViewModel.mMapRouteErrorData.observe(this, error -> {
            dismissDialog();
        });
    }

    /**
     * Shared by initData, the change-success observer and onMessageEvent. The response always
     * comes back through mOrderDetailsData, so callers never handle it directly.
     */
    private void getOrderDetail() {
        Map<String, Object> param = new ArrayMap<>();
        param.put("mailSn", waybill);
        param.put("userType", CoreManager.getUserInfo().getUserType());
        mViewModel.getOrderDetails(param);
    }

    /**
     * Kept as a field while the rating dialog is open. Only the callback below uses the submitted
     * evaluation.
     */
    private OrderServiceRatingDialog orderServiceRatingDialog;

    private void showOrderServiceRatingDialog() {
        orderServiceRatingDialog = new OrderServiceRatingDialog(this, orderServiceEvaluationBean -> {
            // A null evaluation from the dialog sends nothing and shows no loading dialog.
            if (orderServiceEvaluationBean != null) {
                showLoadingDialog("");
                // The sender submits the rating with side 0, and anyone else with side 1.
                mViewModel.orderServiceEvaluation(waybill, orderServiceEvaluationBean, mOrderDetailsBean.isTheSender() ? 0 : 1);
            }
        });
        orderServiceRatingDialog.show();
    }

    /**
     * Shows the timeline collapsed to one row each time new data arrives. More-details stays
     * hidden when there is only one entry with at most one child. For example, one entry with
     * three children keeps the button visible, while one entry with null children hides it.
     */
    private void initLogistics() {
        if (!logisticStatusList.isEmpty()) {
            mBinding.rvLl.setVisibility(View.VISIBLE);
            adapter.setTotalCount(logisticStatusList.size());
            adapter.setItemCount(1);
            mBinding.moreDetailsLl.setVisibility(logisticStatusList.size() == 1 && (logisticStatusList.get(0).getChildren() == null || logisticStatusList.get(0).getChildren().size() <= 1) ? View.GONE : View.VISIBLE);
        } else {
            mBinding.moreDetailsLl.setVisibility(View.GONE);
            mBinding.rvLl.setVisibility(View.GONE);
        }
    }

    /**
     * Renders every order-dependent view from mOrderDetailsBean, so it must only run after the
     * bean is set. String flags such as cancelBtn, sendAgain and printBtn mean "show" only when
     * equal to "1".
     */
    @SuppressLint("StringFormatMatches")
    private void setOrderDetailsData() {
        mBinding.orderStatusTv.setText(OrderStatusTextUtils.setOrderStatusText(mOrderDetailsBean.getOrderStatus()));
        if (mOrderDetailsBean.isModificationSupported()) {
            mBinding.editOrderLl.setVisibility(View.VISIBLE);
            mBinding.line2.setVisibility(View.VISIBLE);
        } else {
            mBinding.editOrderLl.setVisibility(View.GONE);
            mBinding.line2.setVisibility(View.GONE);
        }
        if (mOrderDetailsBean.getCancelBtn().equals("1")) {
            mBinding.cancelOrderLl.setVisibility(View.VISIBLE);
            mBinding.line1.setVisibility(View.VISIBLE);
        } else {
            mBinding.cancelOrderLl.setVisibility(View.GONE);
            mBinding.line1.setVisibility(View.GONE);
        }
        if (mOrderDetailsBean.getSendAgain().equals("1")) {
            mBinding.orderAgainLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.orderAgainLl.setVisibility(View.GONE);
        }
        // line2 survives only when the edit and order-again buttons are both visible. Otherwise
        // the separator would stand next to a missing button.
        if (mBinding.line2.getVisibility() == View.VISIBLE && mBinding.orderAgainLl.getVisibility() == View.GONE) {
            mBinding.line2.setVisibility(View.GONE);
        }
        if (mOrderDetailsBean.getPrintBtn().equals("1")) {
            mBinding.printLl.setVisibility(View.VISIBLE);
            mBinding.line3.setVisibility(View.VISIBLE);
        } else {
            mBinding.printLl.setVisibility(View.GONE);
            mBinding.line3.setVisibility(View.GONE);
        }
        // With all four action buttons hidden, the map is rounded on every corner and the empty
        // button area is removed (topRl without the map, containerBtnLl with it). Otherwise only
        // the map's top corners are rounded, so it sits flush on the button bar.
        if (mBinding.editOrderLl.getVisibility() == View.GONE && mBinding.cancelOrderLl.getVisibility() == View.GONE
                && mBinding.orderAgainLl.getVisibility() == View.GONE && mBinding.printLl.getVisibility() == View.GONE) {
            setMapCorners(false);
            if (!MyApplication.isOpenMap) {
                mBinding.topRl.setVisibility(View.GONE);
            } else {
                mBinding.containerBtnLl.setVisibility(View.GONE);
            }
        } else {
            setMapCorners(true);
            if (!MyApplication.isOpenMap) {
                mBinding.topRl.setVisibility(View.VISIBLE);
            } else {
                mBinding.containerBtnLl.setVisibility(View.VISIBLE);
            }
        }
        if (mOrderDetailsBean.isEvaluationWindow()) {
            mBinding.evaluateRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.evaluateRl.setVisibility(View.GONE);
        }
        mBinding.waybillNoTv.setText(String.format(getString(R.string.waybill_number_s), mOrderDetailsBean.getMailSn()));
        mBinding.receiveNameTv.setText(mOrderDetailsBean.getReceiverName());
        mBinding.receivePhoneTv.setText(mOrderDetailsBean.getReceiverPhoneCode() + mOrderDetailsBean.getReceiverPhone());
        // Both addresses show as detail, region, city joined by commas.
        mBinding.receiveDetailsAddressTv.setText(mOrderDetailsBean.getReceiverDetailAddress() + "," + mOrderDetailsBean.getReceiverRegion() + "," + mOrderDetailsBean.getReceiverCity());
        mBinding.sendNameTv.setText(mOrderDetailsBean.getSenderName());
        mBinding.sendPhoneTv.setText(mOrderDetailsBean.getSenderPhoneCode() + mOrderDetailsBean.getSenderPhone());
        mBinding.sendDetailsAddressTv.setText(mOrderDetailsBean.getSenderDetailAddress() + "," + mOrderDetailsBean.getSenderRegion() + "," + mOrderDetailsBean.getSenderCity());
        // The COD row appears only when isCollection is "1" and the formatted amount is not "0".
        // The edit pencil appears for the sender only, which matches the sender-only check in the
        // codLl click handler.
        if (!BigDecimalUtils.stringTo2(mOrderDetailsBean.getCollectionFreightAmount()).equals("0") && TextUtils.equals(mOrderDetailsBean.getIsCollection(), "1")) {
            mBinding.codTv.setText(String.format(getString(R.string.s_ks), BigDecimalUtils.stringTo(mOrderDetailsBean.getCollectionFreightAmount())));
            mBinding.codLl.setVisibility(View.VISIBLE);
            if (mOrderDetailsBean.isTheSender()) {
                mBinding.editCodIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.editCodIv.setVisibility(View.GONE);
            }
        } else {
            mBinding.codLl.setVisibility(View.GONE);
        }
        // mType 3 always shows the total row and a pay button when supportPaymentOnline is "1".
        // With payType "0" the text reads foreign currency icon, rate price, " / ", then the MMK
        // amount; any other pay type shows only the MMK amount.
        if (mType == 3) {
            mBinding.totalFreeLl.setVisibility(View.VISIBLE);
            if (mOrderDetailsBean.getSupportPaymentOnline().equals("1")) {
                mBinding.payLl.setVisibility(View.VISIBLE);
            } else {
                mBinding.payLl.setVisibility(View.GONE);
            }
            if (mOrderDetailsBean.getPayType().equals("0")) {
                // Here and in the sender and receiver branches below, the estimate's total freight
                // takes precedence over getTotalAmount whenever an estimate object exists.
                String totalAmount = mOrderDetailsBean.getResetUiEstimated() == null ? mOrderDetailsBean.getTotalAmount() : mOrderDetailsBean.getResetUiEstimated().getTotalFreight();
                String totalPrice = mOrderDetailsBean.getForeignCurrencyIcon() + BigDecimalUtils.stringTo(mOrderDetailsBean.getRatePrice()) + " / " + BigDecimalUtils.stringTo(totalAmount) + "MMK";
                mBinding.totalFreeTv.setText(totalPrice);
            } else {
                String totalPrice = BigDecimalUtils.stringTo(mOrderDetailsBean.getResetUiEstimated() == null ? mOrderDetailsBean.getTotalAmount() : mOrderDetailsBean.getResetUiEstimated().getTotalFreight()) + "MMK";
                mBinding.totalFreeTv.setText(totalPrice);
            }
        } else if (mOrderDetailsBean.isTheReceiver() || mOrderDetailsBean.isTheSender()) {
            // For a sender or receiver the receipt button follows isShowReceipt. A user who is
            // neither gets it hidden, and for mType 3 it is left as it was.
            if (mOrderDetailsBean.isShowReceipt()) {
                mBinding.receiptTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.receiptTv.setVisibility(View.GONE);
            }
            //自己是寄件人的情况下
            if (mOrderDetailsBean.isTheSender()) {
                String totalAmount = mOrderDetailsBean.getResetUiEstimated() == null ? mOrderDetailsBean.getTotalAmount() : mOrderDetailsBean.getResetUiEstimated().getTotalFreight();
                mBinding.totalFreeTv.setText(String.format(getString(R.string.s_ks), BigDecimalUtils.stringTo(totalAmount)));
                mBinding.totalFreeLl.setVisibility(View.VISIBLE);
                mBinding.receiverFreeLl.setVisibility(View.GONE);
            } else {
                mBinding.totalFreeLl.setVisibility(View.GONE);
                //自己是收件人的情况下
                if (mOrderDetailsBean.getPayType().equals("1") && mOrderDetailsBean.getPayStatus().equals("0")) {
                    mBinding.receiverFreeLl.setVisibility(View.VISIBLE);
                    String totalAmount = mOrderDetailsBean.getResetUiEstimated() == null ? mOrderDetailsBean.getTotalAmount() : mOrderDetailsBean.getResetUiEstimated().getTotalFreight();
                    mBinding.receiverFreeTv.setText(String.format(getString(R.string.s_ks), BigDecimalUtils.stringTo(totalAmount)));
                } else {
                    mBinding.receiverFreeLl.setVisibility(View.GONE);
                }
            }
        } else {
            mBinding.receiptTv.setVisibility(View.GONE);
        }
        // The divider above the fee area is shown only when at least one of the COD, total fee or
        // receiver fee rows is visible.
        if (mBinding.codLl.getVisibility() == View.GONE && mBinding.totalFreeLl.getVisibility() == View.GONE && mBinding.receiverFreeLl.getVisibility() == View.GONE) {
            mBinding.toLine.setVisibility(View.GONE);
        } else {
            mBinding.toLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The flag is cleared first so that a later range fetch does not reopen the dialog. On confirm
     * the chosen payout details and the new amount are written into mOrderDetailsBean before
     * toSend, so the local bean holds the edited values until the next details load replaces it.
     */
    private void showCodDialog() {
        isShowCodDialog = false;
        ChangeCodAmountDialog changeCodAmountDialog = new ChangeCodAmountDialog(this, codChequesData, mOrderDetailsBean, false, mViewModel);
        changeCodAmountDialog.setOnConfirmClickListener((codAmount, orderDetails) -> {
            mOrderDetailsBean.setPayTypeId(orderDetails.getPayTypeId());
            mOrderDetailsBean.setPayTypeName(orderDetails.getPayTypeName());
            mOrderDetailsBean.setCardNum(orderDetails.getCardNum());
            mOrderDetailsBean.setCardAccountName(orderDetails.getCardAccountName());
            mOrderDetailsBean.setCardPhone(orderDetails.getCardPhone());
            mOrderDetailsBean.setStateCode(orderDetails.getStateCode());
            mOrderDetailsBean.setTownshipCodeMm(orderDetails.getTownshipCodeMm());
            mOrderDetailsBean.setTownshipCodeEn(orderDetails.getTownshipCodeEn());
            mOrderDetailsBean.setClasses(orderDetails.getClasses());
            mOrderDetailsBean.setIdCard(orderDetails.getIdCard());
            mOrderDetailsBean.setCollectionFreightAmount(codAmount);
            toSend();
        });
        changeCodAmountDialog.show();
    }

    /**
     * Rebuilds the full order payload from mOrderDetailsBean for changeOrder, converting numeric
     * strings through BigDecimalUtils. Success arrives in mChangeSuccessData and triggers a
     * reload. Quantity is always 1 and sourceType is always 1.
     */
    private void toSend() {
        if (mOrderDetailsBean == null) {
            return;
        }
        Map<String, Object> param = new ArrayMap<>();
        param.put("goodsName", mOrderDetailsBean.getGoodsName());
        param.put("goodsNote", mOrderDetailsBean.getGoodsNote());
        List<BigDecimal> goodsPicList = new ArrayList<>();
        for (GoodsPicBean pic : mOrderDetailsBean.getGoodsPic()) {
            goodsPicList.add(BigDecimalUtils.stringToBigDecimal(pic.getId()));
        }
        param.put("goodsPic", goodsPicList);
        param.put("goodsQuantity", BigDecimalUtils.stringToBigDecimal("1"));
        param.put("goodsSize", BigDecimalUtils.stringToDouble(mOrderDetailsBean.getGoodsSize()));
        param.put("goodsWeight", BigDecimalUtils.stringToDouble(mOrderDetailsBean.getGoodsWeight()));
        // Empty dimension strings are sent as "0", while weight and size go through
        // stringToDouble.
        param.put("goodsHeight", TextUtils.isEmpty(mOrderDetailsBean.getGoodsHeight()) ? "0" : mOrderDetailsBean.getGoodsHeight());
        param.put("goodsLength", TextUtils.isEmpty(mOrderDetailsBean.getGoodsLength()) ? "0" : mOrderDetailsBean.getGoodsLength());
        param.put("goodsWidth", TextUtils.isEmpty(mOrderDetailsBean.getGoodsWidth()) ? "0" : mOrderDetailsBean.getGoodsWidth());
        if (mOrderDetailsBean != null) {
            param.put("unit", mOrderDetailsBean.getUnit());
        } else {
            param.put("unit", "cm");
        }
        // Only the first consumable is sent, wrapped in a one-element Gson JsonArray.
        if (mOrderDetailsBean.getConsumables() != null && !mOrderDetailsBean.getConsumables().isEmpty()) {
            JsonArray array = new JsonArray();
            JsonObject object = new JsonObject();
            object.addProperty("consumableId", mOrderDetailsBean.getConsumables().get(0).getConsumableId());
            object.addProperty("quantity", mOrderDetailsBean.getConsumables().get(0).getQuantity());
            array.add(object);
            param.put("orderConsumables", array);
        }
        param.put("deliveryWay", mOrderDetailsBean.getDeliveryWay());
        param.put("deliveryDetailAddress", mOrderDetailsBean.getDeliveryDetailAddress());
        // A station id is added only when deliveryWay is not "0".
        if (!mOrderDetailsBean.getDeliveryWay().equals("0")) {
            param.put("deliveryStationId", mOrderDetailsBean.getDeliveryStationId());
        }
        param.put("payType", mOrderDetailsBean.getPayType());
        // orderType and isItUrgent are both derived from the same check: 1 when the bean's
        // orderType is "1", otherwise 0.
        param.put("orderType", mOrderDetailsBean.getOrderType().equals("1") ? 1 : 0);
        param.put("isItUrgent", mOrderDetailsBean.getOrderType().equals("1") ? 1 : 0);
        param.put("freightAmount", BigDecimalUtils.stringToDouble(mOrderDetailsBean.getFreightAmount()));
        param.put("insureFreight", BigDecimalUtils.stringToDouble(mOrderDetailsBean.getInsureFreight()));
        param.put("insureAmount", BigDecimalUtils.stringToDouble(mOrderDetailsBean.getInsureAmount()));
        // COD payout fields are sent only for collection orders, and each optional field only when
        // non-empty. The bean's cardPrimaryId goes out under the key merchantAccountId.
        if (!TextUtils.isEmpty(mOrderDetailsBean.getIsCollection()) && mOrderDetailsBean.getIsCollection().equals("1")) {
            param.put("collectionFreightAmount", BigDecimalUtils.stringToDouble(mOrderDetailsBean.getCollectionFreightAmount()));
            if (!TextUtils.isEmpty(mOrderDetailsBean.getPayTypeName())) {
                param.put("payTypeName", mOrderDetailsBean.getPayTypeName());
            }
            if (!TextUtils.isEmpty(mOrderDetailsBean.getPayTypeId())) {
                param.put("payTypeId", mOrderDetailsBean.getPayTypeId());
            }
            if (!TextUtils.isEmpty(mOrderDetailsBean.getCardNum())) {
                param.put("cardNum", mOrderDetailsBean.getCardNum());
            }
            if (!TextUtils.isEmpty(mOrderDetailsBean.getCardAccountName())) {
                param.put("cardAccountName", mOrderDetailsBean.getCardAccountName());
            }
            if (!TextUtils.isEmpty(mOrderDetailsBean.getCardPhone())) {
                param.put("cardPhone", mOrderDetailsBean.getCardPhone());
            }
            if (!TextUtils.isEmpty(mOrderDetailsBean.getCardPrimaryId())) {
                param.put("merchantAccountId", mOrderDetailsBean.getCardPrimaryId());
            }
            if (!TextUtils.isEmpty(mOrderDetailsBean.getStateCode())) {
                param.put("stateCode", mOrderDetailsBean.getStateCode());
            }
            if (!TextUtils.isEmpty(mOrderDetailsBean.getTownshipCodeEn())) {
                param.put("townshipCodeEn", mOrderDetailsBean.getTownshipCodeEn());
            }
            if (!TextUtils.isEmpty(mOrderDetailsBean.getTownshipCodeMm())) {
                param.put("townshipCodeMm", mOrderDetailsBean.getTownshipCodeMm());
            }
            if (!TextUtils.isEmpty(mOrderDetailsBean.getClasses())) {
                param.put("classes", mOrderDetailsBean.getClasses());
            }
            if (!TextUtils.isEmpty(mOrderDetailsBean.getIdCard())) {
                param.put("idCard", mOrderDetailsBean.getIdCard());
            }
        }
        param.put("preFreight", BigDecimalUtils.stringToBigDecimal(mOrderDetailsBean.getTotalAmount()));
        param.put("toCityId", BigDecimalUtils.stringToBigDecimal(mOrderDetailsBean.getToCityId()));
        param.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mOrderDetailsBean.getToRegionId()));
        param.put("receiverCity", mOrderDetailsBean.getReceiverCity());
        param.put("receiverRegion", mOrderDetailsBean.getReceiverRegion());
        param.put("receiverDetailAddress", mOrderDetailsBean.getReceiverDetailAddress());
        param.put("receiverName", mOrderDetailsBean.getReceiverName());
        param.put("receiverPhone", mOrderDetailsBean.getReceiverPhone());
        param.put("receiverPhoneCode", mOrderDetailsBean.getReceiverPhoneCode());
        param.put("receiverMoreInfo", mOrderDetailsBean.getReceiverMoreInfo());
        param.put("receiveAddressTagType", mOrderDetailsBean.getReceiveAddressTagType());
        param.put("receiveLat", mOrderDetailsBean.getReceiveLat());
        param.put("receiveLon", mOrderDetailsBean.getReceiveLon());
        param.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mOrderDetailsBean.getFromCityId()));
        param.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mOrderDetailsBean.getFromRegionId()));
        param.put("senderCity", mOrderDetailsBean.getSenderCity());
        param.put("senderRegion", mOrderDetailsBean.getSenderRegion());
        param.put("senderDetailAddress", mOrderDetailsBean.getSenderDetailAddress());
        param.put("senderName", mOrderDetailsBean.getSenderName());
        param.put("senderPhone", mOrderDetailsBean.getSenderPhone());
        param.put("senderPhoneCode", mOrderDetailsBean.getSenderPhoneCode());
        param.put("senderMoreInfo", mOrderDetailsBean.getSenderMoreInfo());
        param.put("sendAddressTagType", mOrderDetailsBean.getSendAddressTagType());
        param.put("sendLat", mOrderDetailsBean.getSendLat());
        param.put("sendLon", mOrderDetailsBean.getSendLon());
        param.put("sourceType", 1);
        param.put("userId", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserId()));
        param.put("userType", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserInfo().getUserType()));
        // roleType is 7 when the user's role string contains "7", otherwise 6. For example, a role
        // string of "6,7" gives 7.
        if (CoreManager.getUserInfo() != null && CoreManager.getUserInfo().getRoleType().contains("7")) {
            param.put("roleType", 7);
        } else {
            param.put("roleType", 6);
        }
        param.put("planToPlaceAnOrder", BigDecimalUtils.stringToBigDecimal(mOrderDetailsBean.getPlanToPlaceAnOrder()));
        // An appointment time and shift id are added only for planned orders ("1") that have a
        // non-empty time. The time is converted to a long by TimeUtils.
        if (mOrderDetailsBean.getPlanToPlaceAnOrder().equals("1") && !TextUtils.isEmpty(mOrderDetailsBean.getAppointmentCollectionTime())) {
            param.put("appointmentCollectionTime", TimeUtils.stringToLong(mOrderDetailsBean.getAppointmentCollectionTime()));
            param.put("collectShiftConfigId", BigDecimalUtils.stringToBigDecimal(mOrderDetailsBean.getCollectShiftConfigId()));
        }
        param.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        param.put("operateUserId", CoreManager.getUserInfo().getUserId());
        param.put("appVersionReal", AppUtils.getAppVersionName());
        param.put("phoneType", "Android");
        param.put("loginType", "Wepozt");
        param.put("staffCode", CoreManager.getUserInfo().getStaffCode());
        param.put("orderSn", mOrderDetailsBean.getOrderSn());
        // Map.put replaces the userId set earlier from CoreManager, so the value sent is the
        // order's own userId.
        param.put("userId", mOrderDetailsBean.getUserId());
        showLoadingDialog("");
        mViewModel.changeOrder(param);
    }

    /**
     * Sets up the preview map: the streets style, an extra GeoJSON line layer for channels other
     * than "google", a fixed camera at zoom 14, disabled gestures and the two annotation managers.
     * The camera stays at this fixed point until a route result re-centres it.
     */
    private void initMap() {
        mBinding.mapView.getMapboxMap().loadStyle("mapbox://styles/mapbox/streets-v12");
        String currentChannel = CommonUtils.getChannel();
        if (!currentChannel.equals("google")) {
            mBinding.mapView.getMapboxMap()
                    .loadStyle("mapbox://styles/mapbox/streets-v12", new Style.OnStyleLoaded() {
                        @Override
                        public void onStyleLoaded(@NonNull Style style) {
                            // The source reads a bundled GeoJSON asset under the id
                            // "china-dash-line", and the layer draws it as a thin,
                            // semi-transparent line. If adding either one fails, a
                            // RuntimeException is thrown inside the style callback.
                            Expected<String, None> result = style.addStyleSource("china-dash-line", Value.fromJson("{  \"type\": \"geojson\",  \"data\": \"asset://china_geojson.geojson\"}").getValue());
                            if (result.isError()) {
                                throw new RuntimeException("Invalid GeoJson:" + result.getError());
                            }
                            Expected<String, None> layer = style.addStyleLayer(Value.fromJson("{  \"id\": \"china-line-layer\",  \"type\": \"line\",  \"source\": \"china-dash-line\",  \"layout\": {},  \"paint\": {    \"line-cap\": \"round\",    \"line-join\": \"round\",    \"line-opacity\": 0.7,    \"line-width\": 1.5,    \"line-color\": \"#900B09\"  }}").getValue(), null);
                            if (layer.isError()) {
                                throw new RuntimeException("Invalid Layer:" + layer.getError());
                            }
                        }
                    });
        }
        CameraOptions cameraPosition = new CameraOptions.Builder()
                .zoom(14.0)
                .center(Point.fromLngLat(96.15885, 16.7746))
                .build();
        mBinding.mapView.getMapboxMap().setCamera(cameraPosition);
        setMapGestures();
        // The annotation managers come from the plugin registered under this id. Both are created
        // only here, so handlePointToMap depends on initMap having run first.
        annotationPlugin = mBinding.mapView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID");
        pointAnnotationManager = (PointAnnotationManager) annotationPlugin.createAnnotationManager(AnnotationType.PointAnnotation, new AnnotationConfig());
        polylineAnnotationManager = (PolylineAnnotationManager) annotationPlugin.createAnnotationManager(AnnotationType.PolylineAnnotation, new AnnotationConfig());
    }

    /**
     * Redraws the route and markers from mapRouteBean. The first route's coordinates become the
     * polyline, points of interest become markers labelled by order status, and every drawn point
     * is collected so that setMapCenter can fit the camera around them.
     */
    private void handlePointToMap() {
        if (mapRouteBean != null) {
            pointAnnotationManager.deleteAll();
            polylineAnnotationManager.deleteAll();
            List<Point> pointList = new ArrayList<>();
            if (mapRouteBean.getRoute() != null && mapRouteBean.getRoute().getRoutes() != null && !mapRouteBean.getRoute().getRoutes().isEmpty()
                    && mapRouteBean.getRoute().getRoutes().get(0).getGeometry() != null
                    && mapRouteBean.getRoute().getRoutes().get(0).getGeometry().getCoordinates() != null) {
                // Coordinates are read as [longitude, latitude]. The loop stops at the first null
                // or short pair, so only the points before it are drawn.
                for (List<Double> latlng : mapRouteBean.getRoute().getRoutes().get(0).getGeometry().getCoordinates()) {
                    if (latlng == null || latlng.size() < 2) {
                        break;
                    }
                    Point point = Point.fromLngLat(latlng.get(0), latlng.get(1));
                    pointList.add(point);
                }
                // A route that yields no valid points ends the method here, before any marker is
                // placed.
                if (pointList.size() == 0) {
                    return;
                }
                addPolylineToMap(pointList);
            }
            int lastBranch = -1;
            if (mapRouteBean.getPois() == null) {
                if (!pointList.isEmpty()) {
                    setMapCenter(pointList);
                }
                return;
            }
            // Finds the index of the last POI of type "1". For example, types ["0","1","1","2"]
            // give index 2, and only that POI is flagged as the last branch.
            for (int i = 0; i < mapRouteBean.getPois().size(); i++) {
                if (mapRouteBean.getPois().get(i).getType().equals("1")) {
                    lastBranch = i;
                }
            }
            if (lastBranch > -1) {
                // The flag is written into the bean held by mapRouteBean, so OrderMapActivity also
                // receives it when the map is tapped.
                mapRouteBean.getPois().get(lastBranch).setLastBranch(true);
            }
            for (MapPoiInfoBean point : mapRouteBean.getPois()) {
                // POIs with an empty latitude or longitude get no marker and do not affect the
                // camera.
                if (point.getLat().isEmpty() || point.getLon().isEmpty()) {
                    continue;
                }
                // Type "0" markers show a status-dependent label. A status with no text falls back
                // to a plain icon. Without a bean no type "0" marker is drawn at all.
                if (point.getType().equals("0")) {
                    if (mOrderDetailsBean != null) {
                        String text = "";
                        if (mOrderDetailsBean.getOrderStatus().equals("1")) {
                            text = getString(R.string.sending_a_package) + " | " + getString(R.string.waiting_for_salesperson_collect);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("0")) {
                            text = getString(R.string.cancelled);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("3")) {
                            text = getString(R.string.sending_a_package) + " | " + getString(R.string.collection_salesperson_arranged);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("4") || mOrderDetailsBean.getOrderStatus().equals("19") || mOrderDetailsBean.getOrderStatus().equals("21")
                                || mOrderDetailsBean.getOrderStatus().equals("23") || mOrderDetailsBean.getOrderStatus().equals("12") || mOrderDetailsBean.getOrderStatus().equals("25")) {
                            text = getString(R.string.delivery_location);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("16") || mOrderDetailsBean.getOrderStatus().equals("26") || mOrderDetailsBean.getOrderStatus().equals("27")) {
                            text = getString(R.string.delivery_location);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("17") || mOrderDetailsBean.getOrderStatus().equals("18")) {
                            text = getString(R.string.delivery_location);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("30")) {
                            text = getString(R.string.aster);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("50")) {
                            text = getString(R.string.lost_item) + " | " + getString(R.string.waiting_customer_service_contact);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("31")) {
                            text = getString(R.string.sending_a_package) + " | " + getString(R.string.wait_customer_notify_collection);
                        }
                        if (!TextUtils.isEmpty(text)) {
                            // The marker view is attached to addMapViewLl so it gets a real layout
                            // pass. addPointToMap removes it again after turning it into a bitmap.
                            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.layout_marker, null);
                            mBinding.addMapViewLl.addView(view);
                            addPointToMap(Point.fromLngLat(point.getLonDouble(), point.getLatDouble()), text, view, R.mipmap.icon_map_origin);
                        } else {
                            addPointToMap(Point.fromLngLat(point.getLonDouble(), point.getLatDouble()), R.mipmap.icon_map_origin);
                        }
                        pointList.add(Point.fromLngLat(point.getLonDouble(), point.getLatDouble()));
                    }
                }
                if (point.getType().equals("1")) {
                    if (mOrderDetailsBean != null) {
                        // With a bean, only the last-branch POI of type "1" is drawn. Without a
                        // bean, every type "1" POI gets a plain icon.
                        if (point.isLastBranch()) {
                            String text = "";
                            if (mOrderDetailsBean.getOrderStatus().equals("3")) {
                                //该状态不显示文字
                            } else if (mOrderDetailsBean.getOrderStatus().equals("4") || mOrderDetailsBean.getOrderStatus().equals("19") || mOrderDetailsBean.getOrderStatus().equals("21")
                                    || mOrderDetailsBean.getOrderStatus().equals("23") || mOrderDetailsBean.getOrderStatus().equals("12") || mOrderDetailsBean.getOrderStatus().equals("25")) {
                                text = getString(R.string.destination2);
                            } else if (mOrderDetailsBean.getOrderStatus().equals("15")) {
                                //该状态不显示文字
                            } else if (mOrderDetailsBean.getOrderStatus().equals("17")) {
                                text = getString(R.string.sent_station);
                            } else if (mOrderDetailsBean.getOrderStatus().equals("18")) {
                                text = getString(R.string.sent_to_the_airport);
                            } else if (mOrderDetailsBean.getOrderStatus().equals("20")) {
                                text = getString(R.string.return_to_the_branch);
                            }
                            if (!TextUtils.isEmpty(text)) {
                                @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.layout_marker, null);
                                mBinding.addMapViewLl.addView(view);
                                addPointToMap(Point.fromLngLat(point.getLonDouble(), point.getLatDouble()), text, view, R.mipmap.icon_map_origin);
                            } else {
                                addPointToMap(Point.fromLngLat(point.getLonDouble(), point.getLatDouble()), R.mipmap.icon_map_origin);
                            }
                        }
                    } else {
                        addPointToMap(Point.fromLngLat(point.getLonDouble(), point.getLatDouble()), R.mipmap.icon_map_origin);
                    }
                    // This runs for every type "1" POI, drawn or not, so branches without a marker
                    // still widen the camera bounds.
                    pointList.add(Point.fromLngLat(point.getLonDouble(), point.getLatDouble()));
                }
                // Type "2" markers follow the same label-or-icon rule as type "0", with their own
                // status texts, and are also skipped when there is no bean.
                if (point.getType().equals("2")) {
                    if (mOrderDetailsBean != null) {
                        String text = "";
                        if (mOrderDetailsBean.getOrderStatus().equals("15")) {
                            text = getString(R.string.receiving) + " | " + getString(R.string.salesperson_has_been_arranged);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("16")) {
                            text = getString(R.string.have_been_received);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("26")) {
                            text = getString(R.string.returned_shipment);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("27")) {
                            text = getString(R.string.cancel_order_returned);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("20")) {
                            text = getString(R.string.rejection_text) + " | " + getString(R.string.package_returned_transportation);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("30")) {
                            text = getString(R.string.aster);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("50")) {
                            text = getString(R.string.lost_item) + " | " + getString(R.string.waiting_customer_service_contact);
                        }
                        if (!TextUtils.isEmpty(text)) {
                            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.layout_marker, null);
                            mBinding.addMapViewLl.addView(view);
                            addPointToMap(Point.fromLngLat(point.getLonDouble(), point.getLatDouble()), text, view, R.mipmap.icon_map_origin);
                        } else {
                            addPointToMap(Point.fromLngLat(point.getLonDouble(), point.getLatDouble()), R.mipmap.icon_map_origin);
                        }
                        pointList.add(Point.fromLngLat(point.getLonDouble(), point.getLatDouble()));
                    }
                }
            }
            // The camera is fitted to the route points plus every POI point collected above.
            if (!pointList.isEmpty()) {
                setMapCenter(pointList);
            }
        }
    }

    /**
     * 将路径画到地图上
     */
    private void addPolylineToMap(List<Point> pointList) {
        // The route is drawn as one orange line, 4 pixels wide, through the points in order.
        PolylineAnnotationOptions polylineAnnotationOptions = new PolylineAnnotationOptions()
                .withPoints(pointList)
                .withLineColor("#F07B40")
                .withLineWidth(4.0);
        polylineAnnotationManager.create(polylineAnnotationOptions);
    }

    /**
     * 添加Marker(文本)
     */
    private void addPointToMap(Point point, String text, View view, @DrawableRes int bitmapResId) {
        // Turns a label view into a marker image in two layout passes. The first pass measures the
        // text and sizes the spacer to its height plus 8dp. The second waits for that flag,
        // snapshots the whole view, creates the annotation and removes the temporary view.
        final TextView textView = view.findViewById(R.id.mapViewTv);
        textView.setText(text);
        ImageView imageView = view.findViewById(R.id.mapViewIv);
        imageView.setImageResource(bitmapResId);
        View emptyView = view.findViewById(R.id.mapEmptyView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyView.getLayoutParams();
        // A one-element array lets the anonymous listeners share a mutable flag, since captured
        // locals must be effectively final.
        final boolean[] isSetHeight = {false};
        ViewTreeObserver observer = textView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int textViewHeight = textView.getHeight();
                layoutParams.height = textViewHeight + CurrencyUtils.dp2px(8);
                emptyView.setLayoutParams(layoutParams);
                isSetHeight[0] = true;
            }
        });
        ViewTreeObserver observer2 = view.getViewTreeObserver();
        observer2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Until the spacer has been resized, later layout passes are ignored and the
                // listener stays registered, so the snapshot always includes the final spacer
                // height.
                if (isSetHeight[0]) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    Bitmap pointImage = BitmapUtils.drawBitmap(OrderTrackActivity.this, view);
                    PointAnnotationOptions pointAnnotationOptions = new PointAnnotationOptions()
                            .withPoint(point)
                            .withIconImage(pointImage);
                    pointAnnotationManager.create(pointAnnotationOptions);
                    mBinding.addMapViewLl.removeView(view);
                }
            }
        });
    }

    /**
     * 添加Marker(图标)
     */
    private void addPointToMap(Point point, @DrawableRes int bitmapResId) {
        // Icon-only markers skip the layout work and decode the drawable straight into a bitmap.
        Bitmap pointImage = BitmapFactory.decodeResource(getResources(), bitmapResId);
        PointAnnotationOptions pointAnnotationOptions = new PointAnnotationOptions()
                .withPoint(point)
                .withIconImage(pointImage);
        pointAnnotationManager.create(pointAnnotationOptions);
    }

    /**
     * Centres on one point at zoom 14 with a 100-pixel margin on each side.
     */
    private void setMapCenter(Point point) {
        CameraOptions cameraPosition = new CameraOptions.Builder()
                .center(point)
                .zoom(14.0)
                .padding(new EdgeInsets(100.0, 100.0, 100.0, 100.0))
                .build();
        mBinding.mapView.getMapboxMap().setCamera(cameraPosition);
    }

    /**
     * Asks Mapbox for a camera that fits every point, with a maximum zoom of 18. The insets are
     * 90dp top, left and right and 50dp bottom. The camera is applied in the asynchronous
     * callback.
     */
    private void setMapCenter(List<Point> pointList) {
        mBinding.mapView.getMapboxMap()
                .cameraForCoordinates(
                        pointList,  // Coordinates to fit
                        new CameraOptions.Builder().build(),  // `CameraOptions` used as a constraint
                        new EdgeInsets(CurrencyUtils.dp2px(90),
                                CurrencyUtils.dp2px(90),
                                CurrencyUtils.dp2px(50),
                                CurrencyUtils.dp2px(90)),
                        18.0,  // Maximum zoom level
                        null,  // Offset around the coordinates
                        new Function1<CameraOptions, Unit>() {
                            @Override
                            public Unit invoke(@NonNull CameraOptions cameraOptions) {
                                mBinding.mapView.getMapboxMap().setCamera(cameraOptions);
                                return null;
                            }
                        }
                );
    }

    /**
     * All pan and zoom gestures are turned off so the map acts as a static preview. A tap opens
     * the full map page only once a bean exists, passing the route through a static MyApplication
     * field. Returning true consumes the click.
     */
    private void setMapGestures() {
        GesturesPlugin gesturesPlugin = mBinding.mapView.getPlugin("MAPBOX_GESTURES_PLUGIN_ID");
        gesturesPlugin.updateSettings(gesturesSettings -> {
            gesturesSettings.setPinchToZoomEnabled(false);
            gesturesSettings.setQuickZoomEnabled(false);
            gesturesSettings.setPinchScrollEnabled(false);
            gesturesSettings.setScrollEnabled(false);
            gesturesSettings.setDoubleTapToZoomInEnabled(false);
            gesturesSettings.setDoubleTouchToZoomOutEnabled(false);
            return null;
        });
        gesturesPlugin.addOnMapClickListener(point -> {
            if (mOrderDetailsBean != null) {
                MyApplication.mapRouteBean = mapRouteBean;
                OrderMapActivity.showOrderMapActivity(this, mOrderDetailsBean);
            }
            return true;
        });
    }

    /**
     * When isTop is true the outline is one corner radius taller than the view, so the rounded
     * bottom corners fall outside the clipped area and only the top corners look rounded. With
     * false, all four corners are rounded. clipToOutline makes the map follow the outline.
     */
    private void setMapCorners(boolean isTop) {
        mBinding.containerMapLl.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int cornerRadius = CurrencyUtils.dp2px(12);
                if (isTop) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + cornerRadius, cornerRadius);
                } else {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            }
        });
        mBinding.containerMapLl.setClipToOutline(true);
    }

    private void showOrderShareChannelDialog(String waybill, String link, List<AppShareChannelBean> channels, String shareScene) {
        // A null or empty channel list skips the custom dialog and opens the system share directly
        // with the link.
        if (channels == null || channels.isEmpty()) {
            OrderShareChannelDialog.openSystemShare(this, link);
            return;
        }
        OrderShareChannelDialog orderShareChannelDialog = new OrderShareChannelDialog(this, waybill, link, channels, shareScene);
        orderShareChannelDialog.show();
    }

    /**
     * Returns "" before the details load, so the share dialog always receives a non-null scene.
     */
    private String getShareScene() {
        if (mOrderDetailsBean == null) {
            return "";
        }
        return mOrderDetailsBean.getShareScene();
    }

    /**
     * Fills the receipt include while it is INVISIBLE, so it is laid out and can be drawn without
     * showing. The adapter signals when the table is ready, and then the layout is snapshotted,
     * watermarked and shown in a dialog.
     */
    @SuppressLint("SetTextI18n")
    private void setReceiptView(ReceiptDetailBean receiptDetailBean) {
        List<ReceiptDetailBean.ReceiptDetailOrderBean> detailOrders = new ArrayList<>();
        // The table adapter owns detailOrders, so the clear and addAll below followed by
        // notifyDataSetChanged update the same list the adapter reads. The side is 0 for the
        // sender and 1 otherwise.
        ReceiptTableAdapter receiptTableAdapter = new ReceiptTableAdapter(detailOrders, mOrderDetailsBean.isTheSender() ? 0 : 1);
        mBinding.includeReceipt.parentLl.setVisibility(View.INVISIBLE);
        mBinding.includeReceipt.recRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.includeReceipt.recTimeTv.setText("TIME：" + TimeUtils.stringToNormalTime(receiptDetailBean.getCreateTime()));
        mBinding.includeReceipt.recRv.setAdapter(receiptTableAdapter);
        mBinding.includeReceipt.recNoTv.setText("No." + receiptDetailBean.getReceiptId());
        mBinding.includeReceipt.recBranchTv.setText("BRANCH：" + receiptDetailBean.getCompanyAbbr());
        mBinding.includeReceipt.recStaffTv.setText("STAFF：" + receiptDetailBean.getStaff());
        mBinding.includeReceipt.recNameAndPhoneTv.setText(receiptDetailBean.getCustomerName() + " " + receiptDetailBean.getCustomerPhone());
        if (!TextUtils.isEmpty(receiptDetailBean.getPayChannel())) {
            mBinding.includeReceipt.collectionChannelTv.setText("Collection channel：【" + receiptDetailBean.getPayChannel() + "】");
        } else {
            mBinding.includeReceipt.collectionChannelTv.setVisibility(View.GONE);
        }
        if (receiptDetailBean.getTotal() != null) {
            // intValue truncates toward zero. For example, a pay amount of "1500.75" and a COD of
            // "3000" give 1500 + 3000 = 4500, shown as "Total collection：4500ks(" followed by the
            // two formatted amounts. Types 0 and 4 show only the freight.
            int COD = BigDecimalUtils.stringToBigDecimal(receiptDetailBean.getTotal().getCollectionFreight()).intValue();
            int freight = BigDecimalUtils.stringToBigDecimal(receiptDetailBean.getTotal().getPayAmount()).intValue();
            String total;
            if (mType == 0 || mType == 4) {
                total = "Total collection：" + freight + "ks";
            } else {
                total = "Total collection：" + (COD + freight) + "ks(" + BigDecimalUtils.stringTo2(receiptDetailBean.getTotal().getPayAmount()) + "+COD:" + BigDecimalUtils.stringTo2(receiptDetailBean.getTotal().getCollectionFreight()) + ")";
            }
            mBinding.includeReceipt.totalPriceTv.setText(total);
            mBinding.includeReceipt.totalCountTv.setText(receiptDetailBean.getTotal().getCount());
            mBinding.includeReceipt.freightTotalTv.setText(BigDecimalUtils.stringTo2(receiptDetailBean.getTotal().getPayAmount()));
            mBinding.includeReceipt.codTotalTv.setText(BigDecimalUtils.stringTo2(receiptDetailBean.getTotal().getCollectionFreight()));
        }
        // Types other than 0 and 4 label the receipt "Delivered Receipt" with an "R" suffix and
        // show the COD columns. Types 0 and 4 use "Waybill" with a "C" suffix and hide them.
        if (mType != 0 && mType != 4) {
            mBinding.includeReceipt.printTimeTv.setText(TimeUtils.stringToNormalTime(receiptDetailBean.getCreateTime()) + " " + receiptDetailBean.getPrintCount() + " R");
            mBinding.includeReceipt.waybillLabelTv.setText("Delivered Receipt");
            mBinding.includeReceipt.codKsTv.setVisibility(View.VISIBLE);
            mBinding.includeReceipt.codLine.setVisibility(View.VISIBLE);
            mBinding.includeReceipt.codTotalTv.setVisibility(View.VISIBLE);
            mBinding.includeReceipt.codTotalLine.setVisibility(View.VISIBLE);
            mBinding.includeReceipt.clientNameTv.setText("Receiver Name and Contact: ");
        } else {
            mBinding.includeReceipt.printTimeTv.setText(TimeUtils.stringToNormalTime(receiptDetailBean.getCreateTime()) + " " + receiptDetailBean.getPrintCount() + " C");
            mBinding.includeReceipt.waybillLabelTv.setText("Waybill");
            mBinding.includeReceipt.codKsTv.setVisibility(View.GONE);
            mBinding.includeReceipt.codLine.setVisibility(View.GONE);
            mBinding.includeReceipt.codTotalTv.setVisibility(View.GONE);
            mBinding.includeReceipt.codTotalLine.setVisibility(View.GONE);
            mBinding.includeReceipt.clientNameTv.setText("Client Name and Contact: ");
        }
        // The QR code encodes the receipt's download value at 66dp square. The signature image is
        // decoded from the base64 string in getImg.
        Bitmap qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(receiptDetailBean.getDownloadQrCode(), CurrencyUtils.dp2px(66));
        mBinding.includeReceipt.qrCodeIv.setImageBitmap(qrCodeBitmap);
        Bitmap signNameBitmap = BitmapUtils.base64ToBitmap(receiptDetailBean.getImg());
        mBinding.includeReceipt.signNameIv.setImageBitmap(signNameBitmap);
        detailOrders.clear();
        detailOrders.addAll(receiptDetailBean.getOrders());
        receiptTableAdapter.notifyDataSetChanged();
        receiptTableAdapter.setRefresh(true);
        // The loading dialog shown by the receipt click closes only here, after the snapshot is
        // taken and the include is hidden again.
        receiptTableAdapter.setListener(() -> {
            Bitmap bitmap = BitmapUtils.drawBitmap(this, mBinding.includeReceipt.parentLl);
            Bitmap watermarkBitmap = BitmapFactory.decodeResource(OrderTrackActivity.this.getResources(), R.mipmap.logo_printer_preview);
            bitmap = BitmapUtils.addMultiLinesWatermarkBitmap2(OrderTrackActivity.this, bitmap, watermarkBitmap,
                    12, ContextCompat.getColor(OrderTrackActivity.this, R.color.color_33a9a9a9));
            mBinding.includeReceipt.parentLl.setVisibility(View.GONE);
            dismissDialog();
            new ReceiptElectronicDialog(OrderTrackActivity.this, bitmap).show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderUiEvent event) {
        // Code 6 shows the cancelled toast and code 10 the modified toast. Code 7 never reloads
        // when a bean is present. Other codes reload only when a bean exists, so nothing is
        // reloaded before the first details arrive.
        if (event != null) {
            if (event.getIsRefresh() == 6) {
                ToastUtils.showShort(R.string.order_cancelled);
            } else if (event.getIsRefresh() == 10) {
                ToastUtils.showShort(getString(R.string.order_modified_successfully));
            }
            if (mOrderDetailsBean != null && event.getIsRefresh() == 7) {
                return;
            }
            if (mOrderDetailsBean != null) {
                getOrderDetail();
            }
        }
    }
}
