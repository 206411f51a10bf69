/*
 * Shows one waybill's details and the actions the signed-in user may take on it. initData reads
 * the waybill number from the launching Intent, asks the view model for the details and registers
 * with EventBus. initClick then attaches the LiveData observers through initDataSuccess and wires
 * every button. Each details update refills the screen and picks the visible buttons from order
 * status, user type, role list and the staff and company codes. Action buttons open confirmation
 * dialogs that call the view model; result observers post a RefreshOrderUiEvent, which
 * onMessageEvent turns into a tip or toast plus a fresh details request, except after a delete,
 * when the screen closes.
 */
package com.pelsanor.logistics.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderDetailAmountAdapter;
import com.pelsanor.logistics.adapter.OrderDetailTripartiteWaybillAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.GoodsPicBean;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.LogisticsTrackingBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OutletsBean;
import com.pelsanor.logistics.bean.SupplementAmountsBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.databinding.ActivityOrderDetailsBinding;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.home.LogisticsTrackingActivity;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.home.SendExpressActivty;
import com.pelsanor.logistics.ui.operate.QuestionOrderActivity;
import com.pelsanor.logistics.ui.order.view.OrderDetailsViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.StrUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;
import com.pelsanor.logistics.view.popup.SortingWindow;
import com.pelsanor.logistics.view.svprogresshud.SVProgressHUD;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the last loaded details in mOrderDetailsBean and reads that field at click time, so button
 * handlers act on whatever the latest update delivered; most handlers check it for null because a
 * tap can come before any details have arrived.
 */
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding, OrderDetailsViewModel> {

    /**
     * Written only by the three-argument launcher that takes a boolean; being static, a value set
     * by one launch stays in place for later launches made through the other two overloads, which
     * never touch it.
     */
    private static boolean mBn = false;

    /**
     * Waybill number from the "mailSn" extra; used for the first details request and passed to the
     * freight collection screen from the collect button.
     */
    private String mMailSn;
    /**
     * Read from the "orderSn" extra, which none of the three launch methods in this class put, so
     * it is null when the screen is started through them.
     */
    private String mOrderSn;
    /**
     * Comes from the "orderListType" extra, with -100 when the extra is absent, as it is for the
     * first two launchers; every RefreshOrderUiEvent posted here carries it as the second
     * argument.
     */
    private int orderListType;
    /**
     * Goods picture entries built by BitmapUtils.setPath from each picture's object key; cleared
     * and refilled on every details update and shared by showImage and the three thumbnail preview
     * clicks.
     */
    private List<String> mImages = new ArrayList<>();
    /**
     * Latest details from the view model, set only by the details observer; null until the first
     * non-null response arrives.
     */
    private OrderDetailsBean mOrderDetailsBean;
    /**
     * Outlets result cached by the outlets observer; the confirm-sorting button requests outlets
     * only while this is null, so later clicks reuse the first result.
     */
    private OutletsBean mOutletsBean;

    /**
     * Backing list handed to amountAdapter; it is changed in place with clear and addAll so the
     * adapter keeps seeing the same list object.
     */
    private List<SupplementAmountsBean> amountsBeans;
    private OrderDetailAmountAdapter amountAdapter;

    /**
     * Created on the first showTips call and reused for later tips.
     */
    private SVProgressHUD mSVProgressHUD;

    /**
     * Stores the flag in the static mBn before starting; orderListType is not put, so the new
     * screen falls back to -100.
     */
    public static void showOrderDetailsActivity(Context mContext, String mailSn, boolean s) {
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra("mailSn", mailSn);
        mBn = s;
        mContext.startActivity(intent);
    }

    /**
     * Puts only the waybill number, leaving mBn at whatever an earlier launch set and
     * orderListType at -100.
     */
    public static void showOrderDetailsActivity(Context mContext, String mailSn) {
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra("mailSn", mailSn);
        mContext.startActivity(intent);
    }

    /**
     * The only launcher that forwards orderListType, which then travels inside every refresh event
     * this screen posts.
     */
    public static void showOrderDetailsActivity(Context mContext, String mailSn,
                                                int orderListType) {
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra("mailSn", mailSn);
        intent.putExtra("orderListType", orderListType);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_details;
    }

    @Override
    protected OrderDetailsViewModel bindModel() {
        return getViewModel(this, OrderDetailsViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Sets up the bar, reads the extras, fires the first details request and prepares the amount
     * list; the details themselves arrive later through the observer attached in initDataSuccess.
     */
    @Override
    protected void initData() {
        setActionBarBg(R.color.color_ffffff);
        setBarTitle(getString(R.string.order_details));

        mMailSn = getIntent().getStringExtra("mailSn");
        mOrderSn = getIntent().getStringExtra("orderSn");
        // -100 is the value used when the extra is missing, so it distinguishes launches that did
        // not pass a list type.
        orderListType = getIntent().getIntExtra("orderListType", -100);

        // Without user info the method returns here, so no details request is made, the screen
        // never registers with EventBus and the amount list and adapter stay unset.
        if (CoreManager.getUserInfo() == null) {
            ToastUtils.showShort(getString(R.string.failed_to_obtain_user_information));
            return;
        }

        // The request carries the waybill number and the user type; onMessageEvent rebuilds a map
        // with the same two keys when it reloads.
        Map<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("mailSn", mMailSn);
        requestParams.put("userType", CoreManager.getUserInfo().getUserType());
        mViewModel.getOrderDetails(requestParams);

        // Registration pairs with the unregister in onDestroy; from here on onMessageEvent also
        // receives the events this screen's own observers post.
        EventBus.getDefault().register(this);

        // The adapter is created before any details arrive, so the details observer only has to
        // replace the contents of amountsBeans and notify.
        amountsBeans = new ArrayList<>();
        amountAdapter = new OrderDetailAmountAdapter(amountsBeans);
        mBinding.amountRV.setLayoutManager(new LinearLayoutManager(this));
        mBinding.amountRV.setAdapter(amountAdapter);
    }

    /**
     * Attaches observers first through initDataSuccess, then binds every button through the view
     * model's onDelayClick; each handler reads mOrderDetailsBean when tapped, not when bound.
     */
    @Override
    protected void initClick() {
        initDataSuccess();

        mViewModel.onDelayClick(mBinding.copyTv, (o) -> {
            if (mOrderDetailsBean != null) {
                ClipboardUtils.copyText(mOrderDetailsBean.getMailSn());
                ToastUtils.showShort(R.string.copied_waybill_number);
            }
        });

        // The right-hand title button does one of two things: when initLeftClick() returns true it
        // opens the question flow, user type "2" going to the user question screen and any other
        // user type first asking for camera permission; otherwise it falls back to onLeftClick().
        mViewModel.onDelayClick(mRightTv, (o) -> {
            if (initLeftClick()) {
                if (mOrderDetailsBean != null) {
                    if (CoreManager.getUserInfo().getUserType().equals("2")){
                        UserQuestionOrderActivity.showUserQuestionOrderActivity(this, mOrderDetailsBean.getMailSn(), null);
                    }else {
                        // The question screen opens only from the permission callback and only
                        // when access was granted; a refusal leaves the user on this screen with
                        // no message.
                        AndPermissionUtil.getCamera((isGranted) -> {
                            if (isGranted) {
                                QuestionOrderActivity.showQuestionOrderActivity(this, mOrderDetailsBean);
                            }
                        });
                    }
                }
            } else {
                onLeftClick();
            }
        });

        mViewModel.onDelayClick(mBinding.cancelOrderTv, (o) -> {
            if (mOrderDetailsBean != null) {
                cancelOrder(mOrderDetailsBean.getMailSn());
            }
        });

        mViewModel.onDelayClick(mBinding.deleteOrderTv, (o) -> {
            if (mOrderDetailsBean != null) {
                deleteOrder(mOrderDetailsBean.getMailSn());
            }
        });

        // The loading dialog shown here is dismissed by either the tracking result observer, which
        // opens the tracking screen, or the tracking error observer, which shows the error text.
        mViewModel.onDelayClick(mBinding.logisticsTrackingTv, (o) -> {
            if (mOrderDetailsBean != null) {
                showLoadingDialog("");
                mViewModel.queryOrder(mOrderDetailsBean.getMailSn());
            }
        });

        mViewModel.onDelayClick(mBinding.sendNameTv, (o) -> {
            if (mOrderDetailsBean != null) {
                // Code and number are joined with no separator, for example "+1" and "5550100"
                // dial "+15550100"; the two sender views share this target.
                PhoneUtils.dial(mOrderDetailsBean.getSenderPhoneCode() + mOrderDetailsBean.getSenderPhone());
            }
        });

        mViewModel.onDelayClick(mBinding.sendPhoneIv, (o) -> {
            if (mOrderDetailsBean != null) {
                PhoneUtils.dial(mOrderDetailsBean.getSenderPhoneCode() + mOrderDetailsBean.getSenderPhone());
            }
        });

        mViewModel.onDelayClick(mBinding.receiveNameTv, (o) -> {
            if (mOrderDetailsBean != null) {
                // Same joining rule as the sender dial, using the receiver's code and number; both
                // receiver views share this target.
                PhoneUtils.dial(mOrderDetailsBean.getReceiverPhoneCode() + mOrderDetailsBean.getReceiverPhone());
            }
        });

        mViewModel.onDelayClick(mBinding.receivePhoneIv, (o) -> {
            if (mOrderDetailsBean != null) {
                PhoneUtils.dial(mOrderDetailsBean.getReceiverPhoneCode() + mOrderDetailsBean.getReceiverPhone());
            }
        });
        // Previews the transport receipt as a one-item list built from the voice file directory
        // and the transport picture's object key, the same path the details observer checks with
        // file.exists() before falling back to a fetch.
        mViewModel.onDelayClick(mBinding.infoReceiptRiv1, o -> {
            List<String> bitmaps = new ArrayList<>();
            File file0 = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + mOrderDetailsBean.getTransportPic().getObjectKey());
            bitmaps.add(file0.getPath());
            Log.i("infoReceiptRiv1",file0.getPath());
            if (mOrderDetailsBean != null && bitmaps.size() > 0) {
                ImagePreviewActivity.showImagePreviewActivity(this, bitmaps, 0);
                bitmaps.clear();
            }
        });
        // The three thumbnails pass the whole mImages list with start index 0, 1 or 2; showImage
        // keeps a thumbnail visible only when that index exists, so for example with two images
        // the third view is invisible and index 2 is not offered.
        mViewModel.onDelayClick(mBinding.infoRiv1, (o) -> {
            if (mOrderDetailsBean != null && mImages.size() > 0) {
                ImagePreviewActivity.showImagePreviewActivity(this, mImages, 0);
            }
        });

        mViewModel.onDelayClick(mBinding.infoRiv2, (o) -> {
            if (mOrderDetailsBean != null && mImages.size() > 0) {
                ImagePreviewActivity.showImagePreviewActivity(this, mImages, 1);
            }
        });

        mViewModel.onDelayClick(mBinding.infoRiv3, (o) -> {
            if (mOrderDetailsBean != null && mImages.size() > 0) {
                ImagePreviewActivity.showImagePreviewActivity(this, mImages, 2);
            }
        });

        mViewModel.onDelayClick(mBinding.printTv, (o) -> {
            if (mOrderDetailsBean != null) {
                PrinterActivity.showPrinterActivity(this, mOrderDetailsBean.getMailSn());
            }
        });

        // Hands the whole details bean to the sending screen, which can then start from the
        // current order's values.
        mViewModel.onDelayClick(mBinding.changeOrderTv, (o) -> {
            if (mOrderDetailsBean != null) {
                SendExpressActivty.showSendExpressActivty(this, mOrderDetailsBean);
            }
        });
        // Chooses the collect step from print and payment state. Print status "0" or "2" sends the
        // user to the printer first. Otherwise pay type "0" with pay status other than "1" opens
        // freight collection in mode 1, and anything else opens confirm collection. Example: print
        // status "1", pay type "0", pay status "0" goes to freight collection.
        mViewModel.onDelayClick(mBinding.collectTv, (o) -> {
            if (mOrderDetailsBean != null) {
                if (TextUtils.equals(mOrderDetailsBean.getPrintStatus(), "0") || TextUtils.equals(mOrderDetailsBean.getPrintStatus(), "2")) {
                    PrinterActivity.showPrinterActivity(this, mOrderDetailsBean.getMailSn());
                } else {
                    if (TextUtils.equals(mOrderDetailsBean.getPayType(), "0") && !TextUtils.equals(mOrderDetailsBean.getPayStatus(), "1")) {
                        FreightCollectionActivity.showFreightCollectionActivity(this, mOrderDetailsBean.getOrderSn(), mMailSn, 1);
                    } else {
                        ConfirmCollectionActivity.showConfirmCollectionActivity(this, mOrderDetailsBean.getMailSn());
                    }
                }
            }
        });

        mViewModel.onDelayClick(mBinding.warehousingOrderTv, (o) -> {
            if (mOrderDetailsBean != null) {
                showWarehousing(mOrderDetailsBean);
            }
        });

        // Delivery way "1" or "2" goes to the station or airport dialog and sorts to the user's
        // own company. Any other delivery way needs an outlet list, requested by the order's
        // destination city and region on the first click; the outlets observer stores it and calls
        // showOutlets, and later clicks call showOutlets straight away.
        mViewModel.onDelayClick(mBinding.confirmSortingTv, (o) -> {
            if (mOrderDetailsBean != null) {
                if (TextUtils.equals(mOrderDetailsBean.getDeliveryWay(), "1") || TextUtils.equals(mOrderDetailsBean.getDeliveryWay(), "2")) {
                    showStatioorAirport(mOrderDetailsBean);
                } else {
                    if (mOutletsBean == null) {
                        showLoadingDialog("");
                        mViewModel.getOutlets(mOrderDetailsBean.getToCityId(), mOrderDetailsBean.getToRegionId());
                    } else {
                        showOutlets();
                    }
                }
            }
        });

        mViewModel.onDelayClick(mBinding.printOrderTv, (o) -> {
            if (mOrderDetailsBean != null) {
                PrinterActivity.showPrinterActivity(this, mOrderDetailsBean.getMailSn());
            }
        });

        mViewModel.onDelayClick(mBinding.outOfStockTv, (o) -> {
            if (mOrderDetailsBean != null) {
                showOrderOut(mOrderDetailsBean);
            }
        });

        mViewModel.onDelayClick(mBinding.rejectionReturnTv, (o) -> {
            if (mOrderDetailsBean != null) {
                RejectionReturnActivity.showRejectionReturnActivity(this, mOrderDetailsBean.getMailSn());
            }
        });

        // Decides between signing and collecting money first. A return order (isReturn other than
        // "0") always goes straight to signing. For other orders the checks run in order and the
        // first match wins: pay type "3" without collection signs; a collection order whose
        // collection is unpaid opens freight collection in mode 2; a pay type other than "0" with
        // pay status other than "1" also opens freight collection; all remaining cases sign.
        // Example: pay type "1", pay status "0", isCollection "0" reaches the third check and
        // opens freight collection.
        mViewModel.onDelayClick(mBinding.confirmReceiptTv, (o) -> {
            if (mOrderDetailsBean != null) {
                Log.i("getIs_return",String.valueOf(mOrderDetailsBean.getIsReturn()));
                if (TextUtils.equals(mOrderDetailsBean.getIsReturn(), "0")) {
                    if (TextUtils.equals(mOrderDetailsBean.getPayType(), "3") && !TextUtils.equals(mOrderDetailsBean.getIsCollection(), "1")) {
                        SignForActivity.showSignForActivity(this, mOrderDetailsBean.getMailSn());
                        return;
                    }

                    if (TextUtils.equals(mOrderDetailsBean.getIsCollection(), "1") && !TextUtils.equals(mOrderDetailsBean.getCollectionPayStatus(), "1")) {
                        FreightCollectionActivity.showFreightCollectionActivity(this, mOrderDetailsBean.getOrderSn(), mOrderDetailsBean.getMailSn(), 2);
                        return;
                    }

                    if ((!TextUtils.equals(mOrderDetailsBean.getPayType(), "0") && !TextUtils.equals(mOrderDetailsBean.getPayStatus(), "1"))
                            || (TextUtils.equals(mOrderDetailsBean.getIsCollection(), "1") && !TextUtils.equals(mOrderDetailsBean.getCollectionPayStatus(), "1"))) {
                        FreightCollectionActivity.showFreightCollectionActivity(this, mOrderDetailsBean.getOrderSn(), mOrderDetailsBean.getMailSn(), 2);
                        return;
                    }

                    SignForActivity.showSignForActivity(this, mOrderDetailsBean.getMailSn());
                } else {
                    SignForActivity.showSignForActivity(this, mOrderDetailsBean.getMailSn());
                }
            }
        });

        // Wraps the single waybill number in a list because the take-order call works on a batch
        // of waybills.
        mViewModel.onDelayClick(mBinding.ordersTv, (o) -> {
            if (mOrderDetailsBean != null) {
                List<String> mailList = new ArrayList<>();
                mailList.add(mOrderDetailsBean.getMailSn());
                ordersOrder(mailList);
            }
        });

        // Same one-item batch as the take-order button, sent to the batch release call; its result
        // comes back through mOrderBatchRelease.
        mViewModel.onDelayClick(mBinding.releaseOrderTv, (o) -> {
            if (mOrderDetailsBean != null) {
                List<String> mailList = new ArrayList<>();
                mailList.add(mOrderDetailsBean.getMailSn());
                releasedOrder(mailList);
            }
        });

    }

    /**
     * Registers every view model observer with this activity as the lifecycle owner, so LiveData
     * delivers only while the screen is at least started and drops the observers when it is
     * destroyed. Most result observers dismiss the loading dialog and then post a refresh event or
     * open the next screen.
     */
    private void initDataSuccess() {
        mViewModel.getOrderDetailsData().observe(this, new Observer<OrderDetailsBean>() {
            @Override
            public void onChanged(OrderDetailsBean orderDetailsBean) {
                // A null response is ignored and the screen keeps showing the previous details.
                if (null != orderDetailsBean) {
                    Log.i("OrderDetailsBean", orderDetailsBean.toString());
                    mOrderDetailsBean = orderDetailsBean;
                    // The bound layout reads the same bean object, so the unit set on it further
                    // down is the value the layout sees.
                    mBinding.setBean(mOrderDetailsBean);
                    if (mOrderDetailsBean != null) {
                        // Staff whose role list contains "3", "4" or "5" get the question-order
                        // label; the user-type "2" check runs after it, so for those users its
                        // empty title and user-question label win.
                        if (CoreManager.getUserInfo().getRoleType().contains("3") || CoreManager.getUserInfo().getRoleType().contains("4") ||
                                CoreManager.getUserInfo().getRoleType().contains("5")) {
                            setRightTv(getString(R.string.question_order));
                            mRightIv.setVisibility(View.VISIBLE);
                        }

                        if (CoreManager.getUserInfo().getUserType().equals("2")) {
                            setBarTitle("");
                            setRightTv(getString(R.string.user_question));
                            mRightIv.setVisibility(View.VISIBLE);
                        }

                    }
                    // showTitle, showStatus and showTripartiteWaybill read mOrderDetailsBean
                    // rather than the callback argument, so they must run after the field is set
                    // above.
                    showTitle();
                    showStatus();

                    showTripartiteWaybill();
                    // Only status "17" or "18" shows the delivery block with arrival time, fare
                    // and receipt picture; every other status hides it, so a refresh that leaves
                    // those states also hides it.
                    if (TextUtils.equals(mOrderDetailsBean.getOrderStatus(), "17") || TextUtils.equals(mOrderDetailsBean.getOrderStatus(), "18")) {
                        mBinding.deliveryInformationCl.setVisibility(View.VISIBLE);
                        mBinding.estimatedArrivalTimeEt.setText(TimeUtils.stringTo4(mOrderDetailsBean.getEta()));
                        // An isPad value of "0" shows the plain formatted fare; any other value
                        // prefixes it with the preMoney text and a space.
                        if (mOrderDetailsBean.getIsPad().equals("0")) {
                            mBinding.ticketFeeEt.setText(String.format(getString(R.string.mml_s), BigDecimalUtils.stringTo(mOrderDetailsBean.getFare())));
                        } else {
                            mBinding.ticketFeeEt.setText(getString(R.string.preMoney) + " " + String.format(getString(R.string.mml_s), BigDecimalUtils.stringTo(mOrderDetailsBean.getFare())));
                        }
                        // The receipt picture comes from a local file when one exists under the
                        // voice file directory; otherwise an ImageBean naming the target view, the
                        // object key and the placeholder goes to getAliTokenImage, which is handed
                        // the view to load into.
                        if (mOrderDetailsBean.getTransportPic() != null && !TextUtils.isEmpty(mOrderDetailsBean.getTransportPic().getObjectKey())) {
                            File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + mOrderDetailsBean.getTransportPic().getObjectKey());
                            if (file.exists()) {
                                GlideUtils.loadImage(OrderDetailsActivity.this, file, mBinding.infoReceiptRiv1, R.drawable.icon_dialog_bg);
                            } else {
                                List<ImageBean> imageView = new ArrayList<>();
                                imageView.add(new ImageBean(mBinding.infoReceiptRiv1, mOrderDetailsBean.getTransportPic().getObjectKey(), R.drawable.icon_dialog_bg));
                                mViewModel.getAliTokenImage(OrderDetailsActivity.this, imageView);
                            }
                            mBinding.infoReceiptRiv1.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.infoReceiptRiv1.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.deliveryInformationCl.setVisibility(View.GONE);
                    }
                    showDescription(orderDetailsBean);
                    mBinding.orderTimeEt.setText(TimeUtils.stringTo(orderDetailsBean.getCreateTime()));

                    // Name, two spaces, phone code, one space, number; the address lines below
                    // join city, region and detail address with no separator.
                    mBinding.sendNameTv.setText(orderDetailsBean.getSenderName() + "  " + orderDetailsBean.getSenderPhoneCode() + " " + orderDetailsBean.getSenderPhone());
                    mBinding.sendAddressTv.setText(orderDetailsBean.getSenderCity() + orderDetailsBean.getSenderRegion() + orderDetailsBean.getSenderDetailAddress());

                    mBinding.receiveNameTv.setText(orderDetailsBean.getReceiverName() + "  " + orderDetailsBean.getReceiverPhoneCode() + " " + orderDetailsBean.getReceiverPhone());
                    mBinding.receiveAddressTv.setText(orderDetailsBean.getReceiverCity() + orderDetailsBean.getReceiverRegion() + orderDetailsBean.getReceiverDetailAddress());

                    mBinding.weightEt.setText(orderDetailsBean.getGoodsWeight() + "kg");

                    // The constructor needs a numeric string, so a null or non-numeric size
                    // throws. compareTo is used because BigDecimal.equals also compares scale:
                    // "0.00" compared to zero gives 0 here and hides the volume rows, while equals
                    // would treat it as different.
                    BigDecimal goodsSize = new BigDecimal(orderDetailsBean.getGoodsSize());
                    if (goodsSize.compareTo(BigDecimal.ZERO) == 0) {
                        mBinding.volumeTv.setVisibility(View.GONE);
                        mBinding.volumeEt.setVisibility(View.GONE);
                        // The unit is written back onto the bean; with a non-zero size it follows
                        // the formula text, so a formula containing "cm" gives "cm" and any other
                        // formula gives "in".
                        orderDetailsBean.setGoodsUnit("cm");
                    } else {
                        mBinding.volumeTv.setVisibility(View.VISIBLE);
                        mBinding.volumeEt.setVisibility(View.VISIBLE);

                        mBinding.volumeEt.setText(orderDetailsBean.getItemVolumeFormula());
                        if (orderDetailsBean.getItemVolumeFormula().contains("cm")) {
                            orderDetailsBean.setGoodsUnit("cm");
                        } else {
                            orderDetailsBean.setGoodsUnit("in");
                        }
                    }

                    // Clearing first keeps a refresh from appending the same pictures again;
                    // showImage then rebuilds the thumbnails from this list.
                    mImages.clear();
                    for (GoodsPicBean goodsPicBean : orderDetailsBean.getGoodsPic()) {
                        mImages.add(BitmapUtils.setPath(goodsPicBean.getObjectKey()));
                    }
                    showImage();

                    showPayment();
                    // An empty expected delivery time hides both rows; otherwise the formatted
                    // date and the period are joined with one space.
                    if (TextUtils.isEmpty(orderDetailsBean.getExpectedDeliveryTime())) {
                        mBinding.expectedTimeTv.setVisibility(View.GONE);
                        mBinding.expectedTimeEt.setVisibility(View.GONE);
                    } else {
                        mBinding.expectedTimeTv.setVisibility(View.VISIBLE);
                        mBinding.expectedTimeEt.setVisibility(View.VISIBLE);
                        mBinding.expectedTimeEt.setText(TimeUtils.stringTo3(orderDetailsBean.getExpectedDeliveryTime()) + " " + orderDetailsBean.getExpectedDeliveryTimePeriod());
                    }

                    // Optional money rows are hidden first so that a refresh which turns insurance
                    // or collection off does not leave rows shown by an earlier update.
                    mBinding.insuredAmountTv.setVisibility(View.GONE);
                    mBinding.insuredAmountEt.setVisibility(View.GONE);

                    mBinding.collectionMoneyTv.setVisibility(View.GONE);
                    mBinding.collectionMoneyEt.setVisibility(View.GONE);

                    mBinding.totalFreightV.setVisibility(View.GONE);

                    mBinding.collectionOfMoneyTv.setVisibility(View.GONE);
                    mBinding.collectionOfMoneyEt.setVisibility(View.GONE);

                    if (TextUtils.equals(orderDetailsBean.getIsInsure(), "1")) {
                        mBinding.insuredEt.setText(R.string.yes);

                        mBinding.insuredAmountTv.setVisibility(View.VISIBLE);
                        mBinding.insuredAmountEt.setVisibility(View.VISIBLE);
                        mBinding.insuredAmountEt.setText(String.format(getString(R.string.mml_s), BigDecimalUtils.stringTo(orderDetailsBean.getInsureAmount())));
                    } else {
                        mBinding.insuredEt.setText(R.string.no);
                    }

                    // The collection amount fills two rows, and the total freight divider is shown
                    // only in this case.
                    if (TextUtils.equals(orderDetailsBean.getIsCollection(), "1")) {

                        mBinding.collectionMoneyTv.setVisibility(View.VISIBLE);
                        mBinding.collectionMoneyEt.setVisibility(View.VISIBLE);
                        mBinding.collectionMoneyEt.setText(String.format(getString(R.string.mml_s), BigDecimalUtils.stringTo(orderDetailsBean.getCollectionFreightAmount())));

                        mBinding.totalFreightV.setVisibility(View.VISIBLE);
                        mBinding.collectionOfMoneyTv.setVisibility(View.VISIBLE);
                        mBinding.collectionOfMoneyEt.setVisibility(View.VISIBLE);
                        mBinding.collectionOfMoneyEt.setText(String.format(getString(R.string.mml_s), BigDecimalUtils.stringTo(orderDetailsBean.getCollectionFreightAmount())));
                    }

                    // Contents are replaced only when the new list is non-empty; an update with no
                    // supplement amounts leaves the rows already shown.
                    if (orderDetailsBean.getSupplementAmounts() != null && orderDetailsBean.getSupplementAmounts().size() > 0) {
                        amountsBeans.clear();
                        amountsBeans.addAll(orderDetailsBean.getSupplementAmounts());
                        amountAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Caches the outlets so later confirm-sorting clicks skip the request, then continues
        // straight into showOutlets.
        mViewModel.getOutletsData().observe(this, new Observer<OutletsBean>() {
            @Override
            public void onChanged(OutletsBean outletsBean) {
                dismissDialog();
                mOutletsBean = outletsBean;
                showOutlets();
            }
        });

        // Sorting, warehousing, out-of-stock, cancel and delete each post their own code (3, 4, 5,
        // 6 and 7); onMessageEvent on this same screen maps the code to a message and reloads the
        // details.
        mViewModel.getSortingData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                EventBus.getDefault().post(new RefreshOrderUiEvent(3, orderListType));
            }
        });

        mViewModel.getWarehousingData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                EventBus.getDefault().post(new RefreshOrderUiEvent(4, orderListType));
            }
        });

        mViewModel.getOutData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                EventBus.getDefault().post(new RefreshOrderUiEvent(5, orderListType));
            }
        });

        mViewModel.getCancelData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String cancel) {
                dismissDialog();
                EventBus.getDefault().post(new RefreshOrderUiEvent(6, orderListType));
            }
        });

        // Code 7 makes onMessageEvent show the deleted toast and finish the screen, and it is the
        // one code that skips the reload.
        mViewModel.getDeleteData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String delete) {
                dismissDialog();
                EventBus.getDefault().post(new RefreshOrderUiEvent(7, orderListType));
            }
        });

        // Opens tracking with the current waybill number and the result bean, dismissing the
        // dialog that the tracking button showed.
        mViewModel.getLogisticsData().observe(this, new Observer<LogisticsTrackingBean>() {
            @Override
            public void onChanged(LogisticsTrackingBean bean) {
                dismissDialog();
                LogisticsTrackingActivity.showLogisticsTracking(OrderDetailsActivity.this, mOrderDetailsBean.getMailSn(), bean);
            }
        });

        mViewModel.getLogisticsErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                ToastUtils.showShort(s);
            }
        });

        // Code 12 has no message branch in onMessageEvent, so a completed release only reloads the
        // details.
        mViewModel.mOrderBatchRelease.observe(this, integer -> {
            dismissDialog();
            EventBus.getDefault().post(new RefreshOrderUiEvent(12, orderListType));
        });

        // A failed request only dismisses the loading dialog; the screen keeps its last details.
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });
    }


    /**
     * Fills the third-party waybill list, collapsed to the first five numbers when there are more.
     * Example: seven numbers put five in arrayListFive and currentList and show the expand row; a
     * tap swaps currentList to all seven, sets the put-away text and turns the icon 180 degrees,
     * and a second tap goes back to five.
     */
    private void showTripartiteWaybill() {
        if (mOrderDetailsBean != null && mOrderDetailsBean.getThreeOrderNumber().size() > 0) {

            // All three lists are emptied on every update, so refreshed data replaces rather than
            // extends them.
            thirdarrayList.clear();
            arrayListFive.clear();
            currentList.clear();
            mBinding.tripartiteWaybillLl.setVisibility(View.VISIBLE);
            thirdarrayList.addAll(mOrderDetailsBean.getThreeOrderNumber());
            if (thirdarrayList != null) {
                if (thirdarrayList.size() > 5) {
                    mBinding.expandRl.setVisibility(View.VISIBLE);

                    for (int i = 0; i < 5; i++) {
                        arrayListFive.add(thirdarrayList.get(i));
                    }
                    currentList.addAll(arrayListFive);
                    // Every update starts collapsed, whatever state the user left the list in.
                    isExpand = false;
                    mBinding.expandTv.setText(R.string.expand);
                    mBinding.expandIconTv.setRotation(0);
                    // The expand row's listener is bound again on each update; it reads the lists
                    // and isExpand when tapped, so it always works on the latest data.
                    mViewModel.onDelayClick(mBinding.expandRl, o -> {
                        currentList.clear();
                        if (isExpand) {
                            currentList.addAll(arrayListFive);
                            mBinding.expandTv.setText(R.string.expand);
                            mBinding.expandIconTv.setRotation(0);
                        } else {
                            currentList.addAll(thirdarrayList);
                            mBinding.expandTv.setText(R.string.put_away);
                            mBinding.expandIconTv.setRotation(180);
                        }
                        // By the time of a tap the adapter field holds the adapter created below
                        // for this update, and that adapter wraps currentList, which was just
                        // refilled in place.
                        adapter.notifyDataSetChanged();
                        // The flag flips after the list is rebuilt, so it records the state now on
                        // screen.
                        isExpand = !isExpand;
                    });
                } else {
                    mBinding.expandRl.setVisibility(View.GONE);
                    currentList.addAll(thirdarrayList);
                }
            }
            // A new adapter is created on each update, wrapping currentList itself so the expand
            // toggle only needs notifyDataSetChanged.
            adapter = new OrderDetailTripartiteWaybillAdapter(currentList);
            mBinding.tripartiteWaybillRv.setAdapter(adapter);
            mBinding.tripartiteWaybillRv.setLayoutManager(new LinearLayoutManager(this));

            // The lambda's adapter parameter hides the field of the same name; the position check
            // drops taps on rows that are no longer in currentList.
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (currentList.size() <= position) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.copyTv:
                        ClipboardUtils.copyText(currentList.get(position));
                        ToastUtils.showShort(R.string.copy_success);
                        break;
                    default:
                        break;
                }
            });
        } else {
            mBinding.tripartiteWaybillLl.setVisibility(View.GONE);
        }
    }

    /**
     * State for the third-party waybill list: the full list, its first five entries, currentList
     * as shown by the adapter, and whether the full list is showing. They are declared here but
     * are used by the method above.
     */
    private OrderDetailTripartiteWaybillAdapter adapter = null;
    private ArrayList<String> thirdarrayList = new ArrayList<>();
    private ArrayList<String> arrayListFive = new ArrayList<>();
    private ArrayList<String> currentList = new ArrayList<>();
    private boolean isExpand = false;

    /**
     * Writes the status text into boxTv in grey and, when the customer service phone appears in it
     * exactly once, turns that phone into a link that dials it.
     */
    private void showDescription(OrderDetailsBean orderDetailsBean) {
        String statusCopywriting = orderDetailsBean.getStatusCopywriting();
        Log.i("gdgzdyy",orderDetailsBean.toString()+",,"+orderDetailsBean.getStatusCopywriting());
        System.out.print(orderDetailsBean.getStatusCopywriting());
        Log.i("gdgzdyy", String.valueOf(orderDetailsBean.getStatusCopywriting()));
        // Both the status text and the phone must be non-empty for the link to be attempted;
        // otherwise the whole text is written once in grey.
        if (!TextUtils.isEmpty(statusCopywriting) && !TextUtils.isEmpty(orderDetailsBean.getCwPhone())) {
            // String.split treats its argument as a regular expression; the limit of -1 keeps
            // empty pieces at both ends. With text "Call 555 now" and phone "555" the result is
            // ["Call ", " now"], length 2. "555 now" gives ["", " now"] and "Call 555" gives
            // ["Call ", ""], also length 2. A phone that appears twice gives three pieces, which
            // falls back to plain, unclickable text.
            String[] split = statusCopywriting.split(StrUtils.escapeString(orderDetailsBean.getCwPhone()), -1);
            if (split.length == 2) {
                Log.i("gdgzdyy", orderDetailsBean.getStatusCopywriting());
                // Builds three pieces in order: grey text before the phone, the phone as a
                // clickable span, and grey text after it. Each setter styles the piece appended
                // just before it.
                SpanUtils.with(mBinding.boxTv)
                        .append(split[0])
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_666666))
                        .append(orderDetailsBean.getCwPhone())
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                PhoneUtils.dial(orderDetailsBean.getCwPhone());
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                // The link is drawn without an underline and in the color_247cfa
                                // color instead of the default link style.
                                ds.setUnderlineText(false);
                                ds.setColor(ContextCompat.getColor(OrderDetailsActivity.this, R.color.color_247cfa));
                            }
                        })
                        .append(split[1])
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_666666))
                        .create();
            } else {
                Log.i("gdgzdyy", orderDetailsBean.getStatusCopywriting());
                // Reached when the phone is missing from the text, which gives one piece, or
                // appears more than once; the text is then shown with no link.
                SpanUtils.with(mBinding.boxTv)
                        .append(statusCopywriting)
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_666666))
                        .create();
            }
        } else {
            Log.i("gdgzdyy", String.valueOf(orderDetailsBean.getStatusCopywriting()));
            SpanUtils.with(mBinding.boxTv)
                    .append(statusCopywriting)
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_666666))
                    .create();
        }
    }

    /**
     * Shows up to three thumbnails from mImages. For each one it joins BitmapUtils.getPath of the
     * entry to the voice file directory; an existing local file loads directly and the rest are
     * collected into one getAliTokenImage call, which is given the mImages entry itself. Example:
     * two images where only the first file exists give one direct load and a one-item fetch
     * request.
     */
    private void showImage() {
        // The whole picture row stays hidden unless at least one image exists.
        mBinding.imageLl.setVisibility(View.GONE);

        if (mImages.size() > 0) {
            mBinding.imageLl.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the unused slots' space, so the shown thumbnails
            // keep their positions in the row.
            mBinding.infoRiv1.setVisibility(View.INVISIBLE);
            mBinding.infoRiv2.setVisibility(View.INVISIBLE);
            mBinding.infoRiv3.setVisibility(View.INVISIBLE);

            if (mImages.size() == 1) {
                mBinding.infoRiv1.setVisibility(View.VISIBLE);

                File file1 = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(mImages.get(0)));
               // With a single image the fetch call gets a one-item list only when the file is
               // missing; the two- and three-image branches call it only when their collected list
               // is non-empty.
               if (file1.exists()){
                   GlideUtils.loadImage(OrderDetailsActivity.this, file1, mBinding.infoRiv1, R.drawable.icon_dialog_bg);
               }else {
                   List<ImageBean> imageView = new ArrayList<>();
                   imageView.add(new ImageBean(mBinding.infoRiv1, mImages.get(0), R.drawable.icon_dialog_bg));
                   mViewModel.getAliTokenImage(OrderDetailsActivity.this, imageView);
               }
            } else if (mImages.size() == 2) {
                mBinding.infoRiv1.setVisibility(View.VISIBLE);
                mBinding.infoRiv2.setVisibility(View.VISIBLE);

                File file1 = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(mImages.get(0)));
                File file2 = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(mImages.get(1)));
                List<ImageBean> imageView = new ArrayList<>();
                if (file1.exists()){
                    GlideUtils.loadImage(OrderDetailsActivity.this, file1, mBinding.infoRiv1, R.drawable.icon_dialog_bg);
                }else {
                    imageView.add(new ImageBean(mBinding.infoRiv1, mImages.get(0), R.drawable.icon_dialog_bg));
                }
                if (file2.exists()){
                    GlideUtils.loadImage(OrderDetailsActivity.this, file2, mBinding.infoRiv2, R.drawable.icon_dialog_bg);
                }else {
                    imageView.add(new ImageBean(mBinding.infoRiv2, mImages.get(1), R.drawable.icon_dialog_bg));
                }
                if (imageView.size() > 0) {
                    mViewModel.getAliTokenImage(OrderDetailsActivity.this, imageView);
                }
            } else if (mImages.size() >= 3) {
                mBinding.infoRiv1.setVisibility(View.VISIBLE);
                mBinding.infoRiv2.setVisibility(View.VISIBLE);
                mBinding.infoRiv3.setVisibility(View.VISIBLE);

                File file1 = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(mImages.get(0)));
                File file2 = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(mImages.get(1)));
                File file3 = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(mImages.get(2)));
                List<ImageBean> imageView = new ArrayList<>();
                if (file1.exists()){
                    GlideUtils.loadImage(OrderDetailsActivity.this, file1, mBinding.infoRiv1, R.drawable.icon_dialog_bg);
                }else {
                    imageView.add(new ImageBean(mBinding.infoRiv1, mImages.get(0), R.drawable.icon_dialog_bg));
                }
                if (file2.exists()){
                    GlideUtils.loadImage(OrderDetailsActivity.this, file2, mBinding.infoRiv2, R.drawable.icon_dialog_bg);
                }else {
                    imageView.add(new ImageBean(mBinding.infoRiv2, mImages.get(1), R.drawable.icon_dialog_bg));
                }
                if (file3.exists()){
                    GlideUtils.loadImage(OrderDetailsActivity.this, file3, mBinding.infoRiv3, R.drawable.icon_dialog_bg);
                }else {
                    imageView.add(new ImageBean(mBinding.infoRiv3, mImages.get(2), R.drawable.icon_dialog_bg));
                }
                if (imageView.size() > 0) {
                    mViewModel.getAliTokenImage(OrderDetailsActivity.this, imageView);
                }
            }
        }
    }

    /**
     * Hides every action button and the bottom bar, then, by order status, sets the status text
     * and shows only the buttons that status, user type, role list and staff or company match
     * allow. A status that matches no case keeps everything hidden and leaves the status text from
     * the previous update; switching on a null status throws.
     */
    private void showStatus() {
        mBinding.cancelOrderTv.setVisibility(View.GONE);
        mBinding.deleteOrderTv.setVisibility(View.GONE);
        mBinding.logisticsTrackingTv.setVisibility(View.GONE);
        mBinding.bottomLl.setVisibility(View.GONE);
        mBinding.printTv.setVisibility(View.GONE);
        mBinding.releaseOrderTv.setVisibility(View.GONE);

        mBinding.changeOrderTv.setVisibility(View.GONE);
        mBinding.collectTv.setVisibility(View.GONE);
        mBinding.warehousingOrderTv.setVisibility(View.GONE);
        mBinding.confirmSortingTv.setVisibility(View.GONE);
        mBinding.printOrderTv.setVisibility(View.GONE);
        mBinding.outOfStockTv.setVisibility(View.GONE);
        mBinding.ordersTv.setVisibility(View.GONE);
        mBinding.rejectionReturnTv.setVisibility(View.GONE);
        mBinding.confirmReceiptTv.setVisibility(View.GONE);

        switch (mOrderDetailsBean.getOrderStatus()) {
            case "1":
                mBinding.orderStatusEt.setText(getString(R.string.pending_order));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.cancelOrderTv.setVisibility(View.VISIBLE);
                    mBinding.changeOrderTv.setVisibility(View.VISIBLE);
                    List<String> roleType = CoreManager.getUserInfo().getRoleType();

                    for (String role : roleType) {
                        if (TextUtils.equals(role, "7")) {
                            mBinding.bottomLl.setVisibility(View.VISIBLE);
                            mBinding.printTv.setVisibility(View.VISIBLE);
                        }
                    }

                    mBinding.bottomLl.setVisibility(View.VISIBLE);
                    mBinding.printTv.setVisibility(View.VISIBLE);

                } else {
                    // For users other than type "2", only a role list containing "3" shows the
                    // bottom bar with the take-order button.
                    if (CoreManager.getUserInfo().getRoleType().contains("3")) {
                        mBinding.bottomLl.setVisibility(View.VISIBLE);
                        mBinding.ordersTv.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "3":
                mBinding.orderStatusEt.setText(getString(R.string.to_be_collected));

                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                    mBinding.changeOrderTv.setVisibility(View.VISIBLE);
                    List<String> roleType = CoreManager.getUserInfo().getRoleType();

                    for (String role : roleType) {
                        if (TextUtils.equals(role, "7")) {
                            mBinding.bottomLl.setVisibility(View.VISIBLE);
                            mBinding.printTv.setVisibility(View.VISIBLE);
                        }
                    }
                    mBinding.bottomLl.setVisibility(View.VISIBLE);
                    mBinding.printTv.setVisibility(View.VISIBLE);

                } else {
                    // The bottom bar and all collection actions are shown here, then hidden again
                    // below when the order belongs to someone else.
                    List<String> roleType = CoreManager.getUserInfo().getRoleType();
                    for (String role : roleType) {
                        if (TextUtils.equals(role, "3")) {
                            mBinding.printOrderTv.setVisibility(View.VISIBLE);
                        }
                    }
                    mBinding.bottomLl.setVisibility(View.VISIBLE);
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                    mBinding.changeOrderTv.setVisibility(View.VISIBLE);
                    mBinding.collectTv.setVisibility(View.VISIBLE);
                    mBinding.printOrderTv.setVisibility(View.VISIBLE);

                    mBinding.releaseOrderTv.setVisibility(View.VISIBLE);

                    // Hides the bar when either the staff code or the company code differs from
                    // the order's current ones; for example, same company but a different staff
                    // member still hides it.
                    UserInfoBean userInfo = CoreManager.getUserInfo();
                    if (userInfo != null && (!TextUtils.equals(userInfo.getStaffCode(), mOrderDetailsBean.getCurrentStaffCode()) ||
                            !TextUtils.equals(userInfo.getCompanyCode(), mOrderDetailsBean.getCurrentCompanyCode()))) {
                        mBinding.bottomLl.setVisibility(View.GONE);
                        mBinding.printTv.setVisibility(View.GONE);
                    }
                }
                break;
            case "4":
                mBinding.orderStatusEt.setText(getString(R.string.collected));

                mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                mBinding.printTv.setVisibility(View.GONE);
                mBinding.bottomLl.setVisibility(View.VISIBLE);
                break;
            case "5":
                mBinding.orderStatusEt.setText(getString(R.string.to_be_sorted));

                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                } else {
                    // A role of "4" shows the print button; the sort and warehouse buttons show
                    // for all non-type-"2" users here.
                    List<String> roleType = CoreManager.getUserInfo().getRoleType();
                    for (String role : roleType) {
                        if (TextUtils.equals(role, "4")) {
                            mBinding.printTv.setVisibility(View.VISIBLE);
                        }
                    }
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);

                    mBinding.bottomLl.setVisibility(View.VISIBLE);
                    mBinding.warehousingOrderTv.setVisibility(View.VISIBLE);
                    mBinding.confirmSortingTv.setVisibility(View.VISIBLE);
                    // Only the company code is compared for this status, so any staff member of
                    // the order's current company keeps the buttons.
                    UserInfoBean userInfo = CoreManager.getUserInfo();
                    if (userInfo != null && !TextUtils.equals(userInfo.getCompanyCode(), mOrderDetailsBean.getCurrentCompanyCode())) {
                        mBinding.bottomLl.setVisibility(View.GONE);
                        mBinding.printTv.setVisibility(View.GONE);
                    }
                }
                break;
            case "7":
                mBinding.orderStatusEt.setText(getString(R.string.warehousd));
                mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                break;
            case "8":
                mBinding.orderStatusEt.setText(getString(R.string.in_storage));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);

                    mBinding.bottomLl.setVisibility(View.VISIBLE);
                    mBinding.outOfStockTv.setVisibility(View.VISIBLE);
                    // As for status "5", only a company mismatch hides the bottom bar holding the
                    // out-of-stock button.
                    UserInfoBean userInfo = CoreManager.getUserInfo();
                    if (userInfo != null && !TextUtils.equals(userInfo.getCompanyCode(), mOrderDetailsBean.getCurrentCompanyCode())) {
                        mBinding.bottomLl.setVisibility(View.GONE);
                    }

                }
                break;
            case "9":
                mBinding.orderStatusEt.setText(getString(R.string.out_of_stocked));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "10":
                mBinding.orderStatusEt.setText(getString(R.string.pending));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "12":
                mBinding.orderStatusEt.setText(getString(R.string.pended));
                mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                break;
            case "13":
                mBinding.orderStatusEt.setText(getString(R.string.in_transit));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "15":
                mBinding.orderStatusEt.setText(getString(R.string.to_be_dispatched));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                    mBinding.bottomLl.setVisibility(View.VISIBLE);
                    // Rejection return is offered only for orders that are not already returns
                    // (isReturn other than "1"); confirm receipt is always shown in this branch.
                    if (TextUtils.equals(mOrderDetailsBean.getIsReturn(), "1")) {
                        mBinding.rejectionReturnTv.setVisibility(View.GONE);
                    } else {
                        mBinding.rejectionReturnTv.setVisibility(View.VISIBLE);
                    }
                    mBinding.confirmReceiptTv.setVisibility(View.VISIBLE);
                    UserInfoBean userInfo = CoreManager.getUserInfo();
                    // Both staff and company codes must match the order's current ones, otherwise
                    // the bottom bar is hidden again.
                    if (userInfo != null && (!TextUtils.equals(userInfo.getStaffCode(), mOrderDetailsBean.getCurrentStaffCode()) ||
                            !TextUtils.equals(userInfo.getCompanyCode(), mOrderDetailsBean.getCurrentCompanyCode()))) {
                        mBinding.bottomLl.setVisibility(View.GONE);
                        mBinding.printOrderTv.setVisibility(View.GONE);
                    }

                }
                break;
            case "16":
                mBinding.orderStatusEt.setText(getString(R.string.have_been_received));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "17":
                mBinding.orderStatusEt.setText(getString(R.string.sent_station));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "18":
                mBinding.orderStatusEt.setText(getString(R.string.sent_to_the_airport));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "19":
                mBinding.orderStatusEt.setText(getString(R.string.rejected_order));
                mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                break;
            case "20":
                mBinding.orderStatusEt.setText(getString(R.string.pre_back_send));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "21":
                mBinding.orderStatusEt.setText(getString(R.string.warehousd));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "23":
                mBinding.orderStatusEt.setText(getString(R.string.loaded));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "24":
                mBinding.orderStatusEt.setText(getString(R.string.pended));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "25":
                mBinding.orderStatusEt.setText(getString(R.string.received));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "26":
                mBinding.orderStatusEt.setText(getString(R.string.have_been_received));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            case "27":
                mBinding.orderStatusEt.setText(getString(R.string.have_been_received));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.logisticsTrackingTv.setVisibility(View.VISIBLE);
                }
                break;
            // Cancelled orders give user type "2" only the delete button.
            case "0":
                mBinding.orderStatusEt.setText(getString(R.string.cancelled));
                if (TextUtils.equals(CoreManager.getUserInfo().getUserType(), "2")) {
                    mBinding.deleteOrderTv.setVisibility(View.VISIBLE);
                }
                break;
            // Deleted orders show the status text and no actions.
            case "-1":
                mBinding.orderStatusEt.setText(getString(R.string.deleted));
                break;
            default:
        }
    }

    /**
     * Sets the header tags and delivery rows from the delivery way. Way "0" shows the urgent,
     * insured and collection tags from their flags and hides the station tag; ways "1" and "2"
     * show the station or airport tag and the station name and address rows when those values are
     * non-empty. Any other delivery way leaves these views as they were, and switching on a null
     * value throws.
     */
    private void showTitle() {
        switch (mOrderDetailsBean.getDeliveryWay()) {
            case "0":
                mBinding.typeTv5.setVisibility(View.GONE);
                if (TextUtils.equals(mOrderDetailsBean.getOrderType(), "1")) {
                    mBinding.typeTv1.setVisibility(View.VISIBLE);
                } else {
                    mBinding.typeTv1.setVisibility(View.GONE);
                }

                if (TextUtils.equals(mOrderDetailsBean.getIsCollection(), "1")) {
                    mBinding.typeTv3.setVisibility(View.VISIBLE);
                } else {
                    mBinding.typeTv3.setVisibility(View.GONE);
                }

                if (TextUtils.equals(mOrderDetailsBean.getIsInsure(), "1")) {
                    mBinding.typeTv2.setVisibility(View.VISIBLE);
                } else {
                    mBinding.typeTv2.setVisibility(View.GONE);
                }

                mBinding.deliveryMethodsEt.setText(R.string.delivery);
                break;
            case "1":
                mBinding.typeTv5.setVisibility(View.VISIBLE);
                mBinding.typeTv5.setText(R.string.drop_off_station);
                mBinding.deliveryMethodsEt.setText(R.string.sent_to_the_station);

                if (TextUtils.isEmpty(mOrderDetailsBean.getToStationName())) {
                    mBinding.stationAirportTv.setVisibility(View.GONE);
                    mBinding.stationAirportEt.setVisibility(View.GONE);
                } else {
                    mBinding.stationAirportTv.setVisibility(View.VISIBLE);
                    mBinding.stationAirportEt.setVisibility(View.VISIBLE);
                    mBinding.stationAirportEt.setText(mOrderDetailsBean.getToStationName());
                }
                if (TextUtils.isEmpty(mOrderDetailsBean.getDeliveryDetailAddress())) {
                    mBinding.demandRemarksTv.setVisibility(View.GONE);
                    mBinding.demandRemarksEt.setVisibility(View.GONE);
                } else {
                    mBinding.demandRemarksTv.setVisibility(View.VISIBLE);
                    mBinding.demandRemarksEt.setVisibility(View.VISIBLE);
                    mBinding.demandRemarksEt.setText(mOrderDetailsBean.getDeliveryDetailAddress());
                }
                break;
            case "2":
                mBinding.typeTv5.setVisibility(View.VISIBLE);
                mBinding.typeTv5.setText(R.string.to_the_airport_s);
                mBinding.deliveryMethodsEt.setText(R.string.to_the_airport);

                if (TextUtils.isEmpty(mOrderDetailsBean.getToStationName())) {
                    mBinding.stationAirportTv.setVisibility(View.GONE);
                    mBinding.stationAirportEt.setVisibility(View.GONE);
                } else {
                    mBinding.stationAirportTv.setVisibility(View.VISIBLE);
                    mBinding.stationAirportEt.setVisibility(View.VISIBLE);
                    mBinding.stationAirportEt.setText(mOrderDetailsBean.getToStationName());
                }
                if (TextUtils.isEmpty(mOrderDetailsBean.getDeliveryDetailAddress())) {
                    mBinding.demandRemarksTv.setVisibility(View.GONE);
                    mBinding.demandRemarksEt.setVisibility(View.GONE);
                } else {
                    mBinding.demandRemarksTv.setVisibility(View.VISIBLE);
                    mBinding.demandRemarksEt.setVisibility(View.VISIBLE);
                    mBinding.demandRemarksEt.setText(mOrderDetailsBean.getDeliveryDetailAddress());
                }
                break;
        }

        // Checked for every delivery way; this method only ever makes the return tag visible.
        if (TextUtils.equals(mOrderDetailsBean.getIsReturn(), "1")) {
            mBinding.typeTv4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the payment method label by pay type; only pay type "2" shows the deduction rows,
     * filled with the collection freight surplus formatted through mml_s. An unmatched pay type
     * leaves the label from the previous update.
     */
    private void showPayment() {
        mBinding.afterDeductionTv.setVisibility(View.GONE);
        mBinding.afterDeductionEt.setVisibility(View.GONE);

        switch (mOrderDetailsBean.getPayType()) {
            case "0":
                mBinding.paymentMethodEt.setText(R.string.donation);
                break;
            case "1":
                mBinding.paymentMethodEt.setText(R.string.to_pay);
                break;
            case "2":
                mBinding.paymentMethodEt.setText(R.string.payment_deduction);
                mBinding.afterDeductionTv.setVisibility(View.VISIBLE);
                mBinding.afterDeductionEt.setVisibility(View.VISIBLE);
                mBinding.afterDeductionEt.setText(String.format(getString(R.string.mml_s), BigDecimalUtils.stringTo(mOrderDetailsBean.getCollectionFreightSurplus())));
                break;
            case "3":
                mBinding.paymentMethodEt.setText(R.string.into_the_general_ledger);
                break;
        }
    }

    /**
     * Every confirmation dialog below follows the same pattern: cancel only dismisses, while
     * confirm dismisses, shows a loading dialog and calls the view model, whose result arrives
     * through the observers in initDataSuccess.
     */
    private void ordersOrder(List<String> mailList) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(OrderDetailsActivity.this);
        twoButtonDialog.setTitle(getString(R.string.after_confirmation_the_order_will_be_accepted_successfully))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(view -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog("");
                    mViewModel.getBatchTakingOrder(mailList);
                }).show();

    }

    /**
     * The release result comes back through mOrderBatchRelease, which posts refresh code 12.
     */
    private void releasedOrder(List<String> mailList) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(OrderDetailsActivity.this);
        twoButtonDialog.setTitle(getString(R.string.the_order_will_be_released_after_confirmation))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(view -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog("");
                    mViewModel.getBatchReleaseOrder(mailList);
                }).show();
    }

    /**
     * The parameter hides the field of the same name; the number passed in by the cancel button is
     * the one sent.
     */
    private void cancelOrder(String mMailSn) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(OrderDetailsActivity.this);
        twoButtonDialog.setTitle(getString(R.string.confirm_to_cancel_the_order))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(view -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.canceling_S));
                    mViewModel.cancelOrder(mMailSn);
                }).show();
    }

    /**
     * A successful delete posts code 7, which closes this screen rather than reloading it.
     */
    private void deleteOrder(String mMailSn) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.setTitle(getString(R.string.confirm_to_delete_the_order))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(view -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.deleting));
                    mViewModel.deleteOrder(mMailSn);
                }).show();
    }

    /**
     * An order type of "1" gets a fixed title; any other type gets a title formatted with the
     * expected delivery time and period. The confirm action reads mOrderDetailsBean, not the
     * parameter, when it runs.
     */
    private void showWarehousing(OrderDetailsBean orderDetailsBean) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.setTitle(TextUtils.equals(orderDetailsBean.getOrderType(), "1") ?
                getString(R.string.expected_delivery_time_of_order_urgent_delivery) :
                String.format(getString(R.string.the_order_will_enter_the_warehouse_after_confirmation), orderDetailsBean.getExpectedDeliveryTime(), orderDetailsBean.getExpectedDeliveryTimePeriod()))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(view -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.in_storage_s));
                    mViewModel.setWarehousing(mOrderDetailsBean.getMailSn());
                }).show();
    }

    /**
     * The confirm action sends the waybill number from mOrderDetailsBean as it is when the user
     * confirms.
     */
    private void showOrderOut(OrderDetailsBean orderDetailsBean) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.setTitle(getString(R.string.the_orderwill_be_shipped_out_after_confirmation))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(view -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.out_of_stock_s));
                    mViewModel.setOutOfStock(mOrderDetailsBean.getMailSn());
                }).show();
    }

    /**
     * Delivery way "1" uses the station wording and anything else uses the airport wording; an
     * empty delivery address is replaced by the nothing text. Sorting goes to the signed-in user's
     * own company code.
     */
    private void showStatioorAirport(OrderDetailsBean orderDetailsBean) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.setTitle(TextUtils.equals(orderDetailsBean.getDeliveryWay(), "1") ?
                String.format(getString(R.string.the_order_is_a_station_order), TextUtils.isEmpty(orderDetailsBean.getDeliveryDetailAddress()) ? getString(R.string.nothing) : orderDetailsBean.getDeliveryDetailAddress()) :
                String.format(getString(R.string.the_order_is_an_airport_order), TextUtils.isEmpty(orderDetailsBean.getDeliveryDetailAddress()) ? getString(R.string.nothing) : orderDetailsBean.getDeliveryDetailAddress()))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(view -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.sorting_s));
                    mViewModel.confirmSorting(mOrderDetailsBean.getMailSn(), CoreManager.getUserInfo().getCompanyCode());
                }).show();
    }

    /**
     * An empty outlet list falls back to the plain sorting dialog, which sorts to the user's own
     * company; otherwise the chosen outlet's company code is sent. Selecting an outlet shows the
     * loading dialog and calls confirmSorting at once, with no extra confirmation.
     */
    private void showOutlets() {
        if (mOutletsBean.getNetPointList().size() == 0) {
            showSorting();
        } else {
            SortingWindow sortingWindow = new SortingWindow(this, mOutletsBean);
            sortingWindow.setOnSelectOutletsClick(new SortingWindow.OnSelectOutletsClick() {
                @Override
                public void selectOutlets(OutletsBean.NetPointListBean netPointListBean) {
                    showLoadingDialog(getString(R.string.sorting_s));
                    mViewModel.confirmSorting(mOrderDetailsBean.getMailSn(), netPointListBean.getCompanyCode());
                }
            });
            sortingWindow.show();
        }
    }

    private void showSorting() {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.setTitle(getString(R.string.the_order_will_be_sorted_after_confirmation))
                .setCancel(getString(R.string.cancel), R.color.color_000000)
                .setDetermine(getString(R.string.determine), R.color.color_000000)
                .setCancelClickListener(view -> twoButtonDialog.dismiss())
                .setConfirmClickListener(view -> {
                    twoButtonDialog.dismiss();
                    showLoadingDialog(getString(R.string.sorting_s));
                    mViewModel.confirmSorting(mOrderDetailsBean.getMailSn(), CoreManager.getUserInfo().getCompanyCode());
                }).show();
    }


    /**
     * Pairs with the registration in initData so this screen stops receiving refresh events after
     * it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Codes 3, 4 and 5 show a success tip, 6 a toast, and 7 a toast
     * followed by finish; 2, 8, 9, 10 and any other code show nothing. Every code except 7 then
     * reloads the details, provided some details were already loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderUiEvent messageEvent) {

        if (messageEvent == null) {
            return;
        }
        if (messageEvent.getIsRefresh() == 2) {

        } else if (messageEvent.getIsRefresh() == 3) {
            showTips(getString(R.string.order_sorting_completed));
        } else if (messageEvent.getIsRefresh() == 4) {
            showTips(getString(R.string.order_warehousing_completed));
        } else if (messageEvent.getIsRefresh() == 5) {
            showTips(getString(R.string.order_out_completed));
        } else if (messageEvent.getIsRefresh() == 6) {
            ToastUtils.showShort(R.string.order_cancelled);
        } else if (messageEvent.getIsRefresh() == 7) {
            ToastUtils.showShort(R.string.order_deleted);
            finish();
        } else if (messageEvent.getIsRefresh() == 8) {

        } else if (messageEvent.getIsRefresh() == 9) {

        } else if (messageEvent.getIsRefresh() == 10) {
        }

        // The reload uses the loaded waybill number rather than the launch extra, with the same
        // two request keys as initData.
        if (mOrderDetailsBean != null && messageEvent.getIsRefresh() != 7) {
            Map<String, Object> map = new ArrayMap<>();
            map.put("mailSn", mOrderDetailsBean.getMailSn());
            map.put("userType", CoreManager.getUserInfo().getUserType());
            mViewModel.getOrderDetails(map);
        }

    }

    /**
     * Creates the progress HUD on first use and reuses it afterwards; if showing it throws, the
     * message falls back to a short toast.
     */
    private void showTips(String message) {
        try {
            if (mSVProgressHUD == null) {
                mSVProgressHUD = new SVProgressHUD(this);
                mSVProgressHUD.showSuccessWithStatus(message, SVProgressHUD.SVProgressHUDMaskType.Clear);
            } else {
                mSVProgressHUD.showSuccessWithStatus(message, SVProgressHUD.SVProgressHUDMaskType.Clear);
            }
        } catch (Exception e) {
            ToastUtils.showShort(message);
        }
    }


}
