/*
 * Runs the send-express form in two modes: placing a new order, or editing an existing order when
 * an OrderDetailsBean arrives in the "bean" extra. initData fills the shared state for sender,
 * receiver, goods, delivery, payment, time, insurance and collection, either from the order or
 * from defaults plus the user's default address. initClick connects the rows to dialogs, a time
 * picker and child screens, and their results come back through onActivityResult. Changes of
 * address, goods, delivery, insurance or time lead to getBasicFreight, whose quote is cached in
 * calculateFreightBean and is needed before the time picker, the fee breakdown or submission.
 * Submission checks that state, builds a key-value map and calls setOrder or changeOrder, then
 * posts an event and finishes.
 */
package com.pelsanor.logistics.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.CalculateFreightBean;
import com.pelsanor.logistics.bean.CollectionOfMoneyBean;
import com.pelsanor.logistics.bean.GoodsPicBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.StationAirportBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.NewOrderEvent;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.bean.order.OrderTimeBean;
import com.pelsanor.logistics.databinding.ActivitySendExpressBinding;
import com.pelsanor.logistics.ui.home.view.SendExpressViewModel;
import com.pelsanor.logistics.ui.send.ContactActivity;
import com.pelsanor.logistics.ui.setting.AddressBookActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.KeyWordUtil;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.dialog.DeliveryMethodsDialog;
import com.pelsanor.logistics.view.dialog.DetailDialog;
import com.pelsanor.logistics.view.dialog.InsuredAmountDialog;
import com.pelsanor.logistics.view.dialog.PaymentMethodDialog;
import com.pelsanor.logistics.view.dialog.PhoneDialog2;
import com.pelsanor.logistics.view.svprogresshud.SVProgressHUD;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses ActivitySendExpressBinding and SendExpressViewModel through BaseActivity. Nearly all form
 * state sits in the fields below and is read back when the freight request and the order map are
 * built.
 */
public class SendExpressActivty extends BaseActivity<ActivitySendExpressBinding, SendExpressViewModel> {

    /**
     * 项目物品信息
     */
    private InformationBean mInformationBean;
    /**
     * Goods categories passed to the item screen. The list starts empty, and an empty list is what
     * makes the item row fetch the types before opening that screen.
     */
    private List<String> mItemTypes = new ArrayList<>();
    /**
     * Sender address. It stays null until the default address, a picked contact or the edited
     * order supplies one, and setInfo stops every guarded action while it or the receiver is null.
     */
    private AddressBean mSendAddressBean;
    private AddressBean mReceiveAddressBean;
    /**
     * Insurance options from getInsured. They are fetched on the first tap of the insured row and
     * reused on later taps.
     */
    private InsuredBean mInsuredBean;
    /**
     * Set when the time row is tapped before any freight quote exists, so that the quote callback
     * opens the picker once the quote arrives. showTime and the quote error path both clear it.
     */
    private boolean isTimeDialog;


    /**
     * Opens the form in new-order mode. With no "bean" extra, initData takes the default-address
     * path.
     */
    public static void showSendExpressActivty(Context mContext) {
        Intent intent = new Intent(mContext, SendExpressActivty.class);
        mContext.startActivity(intent);
    }

    /**
     * Opens the form to edit the given order. orderListType is not passed, so initData reads it as
     * -100.
     */
    public static void showSendExpressActivty(Context mContext, OrderDetailsBean bean) {
        Intent intent = new Intent(mContext, SendExpressActivty.class);
        intent.putExtra("bean", bean);
        mContext.startActivity(intent);
    }

    /**
     * Edit-mode launcher that also passes orderListType, which is sent back in the
     * RefreshOrderUiEvent posted after a successful change.
     */
    public static void showSendExpressActivity(Context mContext, OrderDetailsBean bean, int orderListType) {
        Intent intent = new Intent(mContext, SendExpressActivty.class);
        intent.putExtra("bean", bean);
        intent.putExtra("orderListType", orderListType);
        mContext.startActivity(intent);
    }

    /**
     * 是否支持发货
     */
    private boolean mIsSend;
    /**
     * 是否支持收货
     */
    private boolean mIsRecipient;
    /**
     * Created by showTips on first use and reused for every later tip.
     */
    private SVProgressHUD mSVProgressHUD;
    /**
     * Non-null only in edit mode. Many branches below test it to choose between creating and
     * changing an order.
     */
    private OrderDetailsBean mOrderDetailsBean;
    private CollectionOfMoneyBean mCollectionOfMoneyBean;
    /**
     * Delivery choice, paired in initData with the labels delivery (type 0), sent_to_the_station
     * (type 1) and to_the_airport (type 2). Other rows read its type to decide what they allow.
     */
    private OrderDeliveryBean mOrderDeliveryBean;
    /**
     * Payment choice, paired with the labels donation (0), to_pay (1), payment_deduction (2) and
     * into_the_general_ledger (3).
     */
    private OrderPaymentBean mOrderPayBean;
    /**
     * Time choice: 0 standard, 1 expedited, 2 a specific date plus a morning or afternoon period.
     */
    private OrderTimeBean mOrderTimeBean;
    /**
     * Insured amount as a string, where empty means no insurance. It is bound to the view and sent
     * as insureAmount in both the quote request and the order.
     */
    private String mInsured ="";
    /**
     * Insurance fee as a string. It is sent as insureFreight, passed to DetailDialog, and always
     * cleared together with mInsured.
     */
    private String mMoney ="";
    /**
     * Collection-on-delivery amount, where empty means none. With payment type 2 the freight is
     * taken out of it at submission.
     */
    private String mCollection ="";

    /**
     * Order list tab echoed in RefreshOrderUiEvent. It is -100 when the launcher did not supply
     * it.
     */
    private int orderListType;

    @Override
    protected SendExpressViewModel bindModel() {
        // View model scoped to this activity. Its LiveData streams are observed in getDataClick.
        return getViewModel(this, SendExpressViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setActionBarBg(R.color.color_ffffff);
        // A non-null order switches the whole screen into edit mode.
        mOrderDetailsBean = getIntent().getParcelableExtra("bean");
        orderListType = getIntent().getIntExtra("orderListType", -100);
        if (mOrderDetailsBean != null) {
            // 此处做订单信息修改的场景。

            setBarTitle(getString(R.string.order_information_modification));
            mBinding.placeAnOrderTv.setText(R.string.submit);


            // deliveryWay "0" maps to door delivery, "1" to station, and any other value,
            // including null, to airport. If the station id or name is empty, the station id is
            // left empty and the station name becomes a please-select prompt, which the label
            // below then marks.
            String deliveryWay = mOrderDetailsBean.getDeliveryWay();
            if (TextUtils.equals(deliveryWay, "0")) {
                mOrderDeliveryBean = new OrderDeliveryBean(0, getString(R.string.delivery), "", "", "");
            } else if (TextUtils.equals(deliveryWay, "1")) {
                if (TextUtils.isEmpty(mOrderDetailsBean.getDeliveryStationId()) || TextUtils.isEmpty(mOrderDetailsBean.getToStationName())) {
                    mOrderDeliveryBean = new OrderDeliveryBean(1, getString(R.string.sent_to_the_station), mOrderDetailsBean.getDeliveryDetailAddress(), "", getString(R.string.please_select_a_station));
                } else {
                    mOrderDeliveryBean = new OrderDeliveryBean(1, getString(R.string.sent_to_the_station), mOrderDetailsBean.getDeliveryDetailAddress(), mOrderDetailsBean.getDeliveryStationId(), mOrderDetailsBean.getToStationName());
                }
            } else {
                if (TextUtils.isEmpty(mOrderDetailsBean.getDeliveryStationId()) || TextUtils.isEmpty(mOrderDetailsBean.getToStationName())) {
                    mOrderDeliveryBean = new OrderDeliveryBean(2, getString(R.string.to_the_airport), mOrderDetailsBean.getDeliveryDetailAddress(), "", getString(R.string.please_select_an_airport));
                } else {
                    mOrderDeliveryBean = new OrderDeliveryBean(2, getString(R.string.to_the_airport), mOrderDetailsBean.getDeliveryDetailAddress(), mOrderDetailsBean.getDeliveryStationId(), mOrderDetailsBean.getToStationName());
                }
            }
            // An empty station id means no station is chosen. The label and the keyword "-" plus
            // station name go to KeyWordUtil.matcherSearchTitle with #FF0000, so the prompt part
            // is marked in red.
            if (TextUtils.isEmpty(mOrderDeliveryBean.getStationId())) {
                mBinding.deliveryMethodsTvTo.setText(KeyWordUtil.matcherSearchTitle(Color.parseColor("#FF0000"), mOrderDeliveryBean.getDeliveryNameAndStation(), "-" + mOrderDeliveryBean.getStationName()));
            } else {
                mBinding.deliveryMethodsTvTo.setText(mOrderDeliveryBean.getDeliveryNameAndStation());
            }

            // An unknown or null payType falls back to donation, type 0.
            String payType = mOrderDetailsBean.getPayType();
            if (TextUtils.equals(payType, "0")) {
                mOrderPayBean = new OrderPaymentBean(0, getString(R.string.donation));
            } else if (TextUtils.equals(payType, "1")) {
                mOrderPayBean = new OrderPaymentBean(1, getString(R.string.to_pay));
            } else if (TextUtils.equals(payType, "2")) {
                mOrderPayBean = new OrderPaymentBean(2, getString(R.string.payment_deduction));
            } else if (TextUtils.equals(payType, "3")) {
                mOrderPayBean = new OrderPaymentBean(3, getString(R.string.into_the_general_ledger));
            } else {
                mOrderPayBean = new OrderPaymentBean(0, getString(R.string.donation));
            }


            // Type 2 carries the stored date and period. setData fills in the date, expected days
            // and period, which the picker and the order map read later.
            String orderType = mOrderDetailsBean.getOrderType();
            if (TextUtils.equals(orderType, "0")) {
                mOrderTimeBean = new OrderTimeBean(0, getString(R.string.standard_time));
            } else if (TextUtils.equals(orderType, "1")) {
                mOrderTimeBean = new OrderTimeBean(1, getString(R.string.expedited));
            } else if (TextUtils.equals(orderType, "2")) {
                mOrderTimeBean = new OrderTimeBean(2, mOrderDetailsBean.getExpectedDeliveryTime() + " " + mOrderDetailsBean.getExpectedDeliveryTimePeriod());

                mOrderTimeBean.setData(2,
                        mOrderDetailsBean.getExpectedDeliveryTime() + " " + mOrderDetailsBean.getExpectedDeliveryTimePeriod(),
                        mOrderDetailsBean.getExpectedDeliveryTime(), mOrderDetailsBean.getExpectedDays(), mOrderDetailsBean.getExpectedDeliveryTimePeriod());
            }

            // Both address beans are rebuilt from the order's flat sender and receiver fields,
            // including the city and region ids used by the quote and expedited requests.
            mSendAddressBean = new AddressBean();
            mSendAddressBean.setName(mOrderDetailsBean.getSenderName());
            mSendAddressBean.setPhoneCode(mOrderDetailsBean.getSenderPhoneCode());
            mSendAddressBean.setPhone(mOrderDetailsBean.getSenderPhone());
            mSendAddressBean.setCity(mOrderDetailsBean.getSenderCity());
            mSendAddressBean.setRegion(mOrderDetailsBean.getSenderRegion());
            mSendAddressBean.setDetailAddress(mOrderDetailsBean.getSenderDetailAddress());
            mSendAddressBean.setCityId(mOrderDetailsBean.getFromCityId());
            mSendAddressBean.setRegionId(mOrderDetailsBean.getFromRegionId());

            mReceiveAddressBean = new AddressBean();
            mReceiveAddressBean.setName(mOrderDetailsBean.getReceiverName());
            mReceiveAddressBean.setPhoneCode(mOrderDetailsBean.getReceiverPhoneCode());
            mReceiveAddressBean.setPhone(mOrderDetailsBean.getReceiverPhone());
            mReceiveAddressBean.setCity(mOrderDetailsBean.getReceiverCity());
            mReceiveAddressBean.setRegion(mOrderDetailsBean.getReceiverRegion());
            mReceiveAddressBean.setDetailAddress(mOrderDetailsBean.getReceiverDetailAddress());
            mReceiveAddressBean.setCityId(mOrderDetailsBean.getToCityId());
            mReceiveAddressBean.setRegionId(mOrderDetailsBean.getToRegionId());

            // setReceiveAddressDataTo draws the receiver and calls refreshUi without a support
            // check. mIsSend is still false at this point, so the getBasicFreight inside refreshUi
            // does nothing. For station or airport orders, refreshUi also resets payment and time
            // and clears insurance and collection, and the code below then refills those from the
            // order.
            setSendAddressData();
            setReceiveAddressDataTo();

            // Edit mode skips the city support checks and treats both ends as supported.
            mIsSend = true;
            mIsRecipient = true;

            // The rows read these exact instances. Later changes go through setData on the same
            // objects instead of through new bindings.
            mBinding.setSOrderDeliveryBean(mOrderDeliveryBean);
            mBinding.setSOrderPaymentBean(mOrderPayBean);
            mBinding.setSOrderTimeBean(mOrderTimeBean);


            // 设置保价金额
            if(TextUtils.equals(mOrderDetailsBean.getIsInsure(),"1")){
                // Insurance is restored only when isInsure is "1". The stored fee and amount go
                // through stringTo2 before they return to mMoney and mInsured.
                mMoney = BigDecimalUtils.stringTo2(mOrderDetailsBean.getInsureFreight());
                mInsured = BigDecimalUtils.stringTo2(mOrderDetailsBean.getInsureAmount());
            }
            mBinding.setMMoney(mInsured);


            // 设置代收货款
            if(TextUtils.equals(mOrderDetailsBean.getIsCollection(),"1")){
                // Bank details are rebuilt only when the order's roleType contains "6". Otherwise
                // mCollectionOfMoneyBean stays null and submission leaves out all bank fields.
                mCollection = BigDecimalUtils.stringTo2(mOrderDetailsBean.getCollectionFreightAmount());

                // 设置银行卡信息
                if (mOrderDetailsBean.getRoleType().contains("6")) {
                    mCollectionOfMoneyBean = new CollectionOfMoneyBean();
                    mCollectionOfMoneyBean.setPayTypeId(mOrderDetailsBean.getPayTypeId());
                    mCollectionOfMoneyBean.setPayTypeName(mOrderDetailsBean.getPayTypeName());
                    mCollectionOfMoneyBean.setCardNum(mOrderDetailsBean.getCardNum());
                    mCollectionOfMoneyBean.setCardAccountName(mOrderDetailsBean.getCardAccountName());
                    mCollectionOfMoneyBean.setCardPhone(mOrderDetailsBean.getCardPhone());
                    mCollectionOfMoneyBean.setMoney(mOrderDetailsBean.getCollectionFreightAmount());
                }
            }
            mBinding.setMCollection(mCollection);
            showCollection();



            // Goods info follows the suffix format that submission and getBasicFreight strip
            // again: weight ends in "kg", and volume ends in " ft³" or " m³".
            mInformationBean = new InformationBean();
            mInformationBean.setType(mOrderDetailsBean.getGoodsName());
            mInformationBean.setWeight(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsWeight()) + "kg");

            // Any unit other than "in", including null, is rewritten as "cm" on the order itself.
            // This is why the later getGoodsUnit().equals("in") at submission always has a
            // non-null value.
            if (!TextUtils.isEmpty(mOrderDetailsBean.getGoodsUnit()) && TextUtils.equals(mOrderDetailsBean.getGoodsUnit(), "in")) {
                mInformationBean.setVolume(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsSize()) + " ft³");
                mInformationBean.setUnit("in");
                mOrderDetailsBean.setGoodsUnit("in");
            } else {
                mInformationBean.setVolume(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsSize()) + " m³");
                mInformationBean.setUnit("cm");
                mOrderDetailsBean.setGoodsUnit("cm");
            }



            // Each stored picture becomes an ImageBean holding its id and a path from
            // BitmapUtils.setPath. Those ids are what submission sends as goodsPic.
            List<InformationBean.ImageBean> imageBeans = new ArrayList<>();
            for (GoodsPicBean goodsPicBean : mOrderDetailsBean.getGoodsPic()) {
                imageBeans.add(new InformationBean.ImageBean(goodsPicBean.getId(), BitmapUtils.setPath(goodsPicBean.getObjectKey())));
            }
            mInformationBean.setImage(imageBeans);
            mInformationBean.setRemark(mOrderDetailsBean.getGoodsNote());
            mInformationBean.setHei(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsHeight()));
            mInformationBean.setLength(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsLength()));
            mInformationBean.setWidth(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsWidth()));
            // Sets the unit again from the normalised order value, which is the same string chosen
            // in the branch above.
            mInformationBean.setUnit(mOrderDetailsBean.getGoodsUnit());

            // setWuPinData shows the goods summary, asks for the first quote now that both
            // addresses, mIsSend and goods are set, and colours the submit button.
            // getUrgentFeeInfo then asks whether expedited delivery is allowed.
            setWuPinData();
            getUrgentFeeInfo();
        } else {
            // 此处是下单场景。


            setBarTitle(getString(R.string.send_express));

            // This dialog is closed by the address-list observer or by the generic error observer.
            showLoadingDialog("");
            // 1. 请求地址数据。
            mViewModel.getAddressList("1", "10");

            // 2. 设置配送方式信息。
            mOrderDeliveryBean = new OrderDeliveryBean(0, getString(R.string.delivery), "", "", "");

            // New orders start with door delivery and no station, so the label shows only the
            // delivery name and nothing in red.
            mBinding.deliveryMethodsTvTo.setText(mOrderDeliveryBean.getDeliveryNameAndStation());

            // 3. 设置付款方式信息。
            UserInfoBean userInfoBean = CoreManager.getUserInfo();
            // A roleType containing "7" is the only test used for group users. The same test is
            // used again in refreshUi and at submission.
            if (userInfoBean != null && userInfoBean.getRoleType() != null && userInfoBean.getRoleType().contains("7")) {
                // 团体态用户走计入总账
                mOrderPayBean = new OrderPaymentBean(3, getString(R.string.into_the_general_ledger));
            } else {
                // 其他用户走寄付
                mOrderPayBean = new OrderPaymentBean(0, getString(R.string.donation));
            }

            // 4. 设置预期送达时间信息。
            mOrderTimeBean = new OrderTimeBean(0, getString(R.string.standard_time));

            mBinding.setSOrderDeliveryBean(mOrderDeliveryBean);
            mBinding.setSOrderPaymentBean(mOrderPayBean);
            mBinding.setSOrderTimeBean(mOrderTimeBean);

            // 5. 设置保价相关信息
            mBinding.setMMoney(mInsured);
            // mInsured and mCollection still hold their empty initial values, which means no
            // insurance and no collection.
            mBinding.setMCollection(mCollection);
        }


    }

    /**
     * Registers the observers for the view-model streams this screen uses. initClick calls it
     * first, so the observers are in place before any click can start a request. Most observers
     * close the loading dialog opened by the action that triggered them.
     */
    private void getDataClick() {
        mViewModel.getAddressBean().observe(this, addressBeans -> {
            dismissDialog();
            // Only the first address flagged as default becomes the sender. If none is flagged,
            // the sender stays null until the user picks one. Next comes the support check for the
            // sender's city, with "1", and its answer arrives in getSupportData.
            for (AddressBean bean : addressBeans) {
                if (bean.isDefault()) {
                    mSendAddressBean = bean;
                    setSendAddressData();
                    mViewModel.setReceiveAndSend(bean.getCityId(), "1", bean.getRegionId());
                    break;
                }
            }
        });

        // The answer sets mIsSend, which gates getBasicFreight, setSupportShipping and
        // getUrgentFeeInfo. A quote is attempted in both cases, and getBasicFreight skips it when
        // mIsSend is false.
        mViewModel.getSupportData().observe(this, supported -> {
            if (!supported) {
                mIsSend = false;
                // 当前城市不支持该项服务
                showTips(getString(R.string.this_area_does_not_support_shipping));
            } else {
                mIsSend = true;
            }
            getBasicFreight();
        });

        // If supported, delivery is reset to door delivery, even if another method was chosen
        // before. If not supported, a door delivery is switched to station with a please-select
        // prompt, while a station or airport choice is kept. refreshUi then updates the row and
        // asks for a new quote.
        mViewModel.getReceiveData().observe(this, supported -> {
            if (supported) {
                mIsRecipient = true;
                mOrderDeliveryBean.setData(0, getString(R.string.delivery), "", "", "");
            } else {
                mIsRecipient = false;
                if (mOrderDeliveryBean.getDeliveryType() == 0) {
                    mOrderDeliveryBean.setData(1, getString(R.string.sent_to_the_station), "", "", getString(R.string.please_select_a_station));
                }
                ToastUtils.showShort(getString(R.string.the_recipient_city_does_not_support_delivery));
            }
            refreshUi();
        });

        // Types are cached in mItemTypes so later taps skip the request.
        mViewModel.getTypesData().observe(this, strings -> {
            mItemTypes = strings;
            dismissDialog();
            ItemInformationActivity.showItemInformationActivity(SendExpressActivty.this, mItemTypes, mInformationBean);
        });

        // Caches the options so later taps on the insured row open the dialog without a request.
        mViewModel.getInsuredData().observe(this, insuredBean -> {
            dismissDialog();
            mInsuredBean = insuredBean;
            showInsured();
        });

        // For new orders, the success value s is passed to the success page. For edits, the order
        // list is notified with code 10 and the list type instead. Both paths finish this screen.
        mViewModel.getSuccessData().observe(this, s -> {
            dismissDialog();
            if (mOrderDetailsBean != null) {
                EventBus.getDefault().post(new RefreshOrderUiEvent(10, orderListType));
            } else {
                EventBus.getDefault().post(new NewOrderEvent());
                PlaceAnOrderSuccessActivity.showPlaceAnOrderSuccessActivity(SendExpressActivty.this, s);

            }
            finish();
        });

        // Shows the phone numbers supplied by the view model in PhoneDialog2.
        mViewModel.getPhoneData().observe(this, strings -> {
            dismissDialog();
            new PhoneDialog2(SendExpressActivty.this, strings).show();
        });

        // Generic errors only close the loading dialog here.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());

        // Station and airport list for the sender's city, requested from the delivery row. The
        // dialog opens only after the list arrives.
        mViewModel.mStationAirportData.observe(this, stationAirportBean -> {
            dismissDialog();
            showDeliveryMethods(stationAirportBean);
        });

        // Status 1 allows expedited delivery. Status 0 also turns a current expedited choice back
        // to standard. The message is kept for the toast shown when the user taps expedited while
        // it is not allowed.
        mViewModel.getUrgentFeeData().observe(this, bean -> {
            if (bean.getStatus() == 0 && mOrderTimeBean.getTimeType() == 1) {
                mOrderTimeBean.setData(0, getString(R.string.standard_time), "", "", "");
            }
            isUrgentFee = bean.getStatus() == 1;
            urgentFeeString = bean.getMessage();
        });

        // A failed check acts like status 0 but keeps the previous message.
        mViewModel.getUrgentFeeErrorData().observe(this, s -> {
            if (mOrderTimeBean.getTimeType() == 1) {
                mOrderTimeBean.setData(0, getString(R.string.standard_time), "", "", "");
            }
            isUrgentFee = false;
        });

        // Caches the quote that the time picker, DetailDialog and submission read. If the time row
        // was waiting for it, showTime opens now. The cost label shows totalAmounts through the
        // mml_s format.
        mViewModel.getCalculateFreightData().observe(this, bean -> {
            dismissDialog();
            calculateFreightBean = bean;


            if (isTimeDialog) {
                showTime();
            }

            mBinding.estimatedCostTv.setText(String.format(getString(R.string.mml_s),BigDecimalUtils.stringTo(calculateFreightBean.getTotalAmounts())));
        });

        // A failed quote clears the cache, so the breakdown and submission will ask for a new one,
        // and it cancels any waiting time-picker request. The cost label shows "--".
        mViewModel.getCalculateFreightErrorData().observe(this, s -> {
            dismissDialog();
            isTimeDialog = false;
            calculateFreightBean = null;

            mBinding.estimatedCostTv.setText(String.format(getString(R.string.mml_s),"--"));

        });
    }

    @Override
    protected void initClick() {
        getDataClick();

        // 发件方信息选择
        mViewModel.onDelayClick(mBinding.sendInfoCl, o -> {
            // For new orders the contact screen opens with request code 1004, which
            // onActivityResult handles. For edits the address book opens in mode 2.
            if (mOrderDetailsBean == null) {
                ContactActivity.showContactActivity(SendExpressActivty.this, mSendAddressBean, 2, 1004, true);
            } else {
                AddressBookActivity.showAddressBookActivity(SendExpressActivty.this, 2);
            }
        });


        // 收件方信息选择
        mViewModel.onDelayClick(mBinding.receiveInfoCl, o -> {
            // Same pattern for the receiver: code 1005 for new orders, address book mode 3 for
            // edits.
            if (mOrderDetailsBean == null) {
                ContactActivity.showContactActivity(SendExpressActivty.this, mReceiveAddressBean, 3, 1005, true);
            } else {
                AddressBookActivity.showAddressBookActivity(SendExpressActivty.this, 3);
            }
        });


        // 发货人位置选择
        mViewModel.onDelayClick(mBinding.sendCl, o -> {
            // The two location rows always open the address book, mode 2 for sender and 3 for
            // receiver, whatever mode the form is in.
            AddressBookActivity.showAddressBookActivity(SendExpressActivty.this, 2);
        });



        // 收货人位置选择
        mViewModel.onDelayClick(mBinding.receiveCl, o -> {
            AddressBookActivity.showAddressBookActivity(SendExpressActivty.this, 3);
        });

        // 物品信息选择
        mViewModel.onDelayClick(mBinding.itemInformationCl, o -> {
            // If the types are already cached, the item screen opens at once. Otherwise the types
            // observer opens it after the request.
            if (mItemTypes.size() == 0) {
                showLoadingDialog("");
                mViewModel.getItemType();
            } else {
                ItemInformationActivity.showItemInformationActivity(SendExpressActivty.this, mItemTypes, mInformationBean);
            }
        });

        // 配送方式
        mViewModel.onDelayClick(mBinding.deliveryMethodsCl, o -> {
            // The station list needs both addresses and the goods info. The request uses only the
            // sender's city id, and the result opens DeliveryMethodsDialog through
            // mStationAirportData.
            if (!setInfo() || !setInformation()) {
                return;
            }
            showLoadingDialog("");


            // 此处上送的城市id
            mViewModel.getStationAirport(mSendAddressBean.getCityId());



        });


        // 付款方式
        mViewModel.onDelayClick(mBinding.paymentMethodCl, o -> {
            if (!setInfo() || !setInformation()) {
                return;
            }
            // Payment can only be changed for door delivery. Station and airport orders keep the
            // payment that refreshUi set.
            if(mOrderDeliveryBean.getDeliveryType()!=0){
                showTips(getString(R.string.only_support_shipping));
                return;
            }

            UserInfoBean userInfoBean = CoreManager.getUserInfo();
            // When editing, a user whose userType is "1" cannot reopen the selector while payment
            // is donation, type 0.
            if(mOrderPayBean.getPaymentType() == 0 && userInfoBean.getUserType().equals("1") && mOrderDetailsBean!=null){
                ToastUtils.showShorError(getString(R.string.donation_no_select));
                return;
            }


            // The dialog receives the current payment, the edited order and the delivery type. The
            // chosen type and name are copied into mOrderPayBean, and this change does not ask for
            // a new quote.
            PaymentMethodDialog mDialog = new PaymentMethodDialog(this, mOrderPayBean, mOrderDetailsBean, mOrderDeliveryBean.getDeliveryType(), false);
            mDialog.setonDetermineClick(bean -> {
                mOrderPayBean.setData(bean.getPaymentType(), bean.getPaymentName());
            });
            mDialog.show();
        });


        // 期望送达时间
        mViewModel.onDelayClick(mBinding.expectedDeliveryTimeCl, o -> {
            // Checks run in this order: addresses, goods, sender-city support, then door delivery,
            // because only door delivery accepts a chosen time.
            if (!setInfo()) {
                return;
            }
            if (!setInformation()) {
                return;
            }
            if (!setSupportShipping()) {
                return;
            }
            if(mOrderDeliveryBean.getDeliveryType()!=0){
                showTips(getString(R.string.does_not_suppor_specified_time));
                return;
            }
            // Without a cached quote, isTimeDialog makes the quote callback open the picker after
            // this request. The checks above already make sure getBasicFreight's own conditions
            // hold.
            if (calculateFreightBean == null) {
                isTimeDialog = true;
                getBasicFreight();
            } else {
                showTime();
            }
        });


        // 保价
        mViewModel.onDelayClick(mBinding.insuredCl, o -> {
            // Options are fetched once, and the insured observer opens the dialog when they
            // arrive.
            if (mInsuredBean == null) {
                showLoadingDialog("");
                mViewModel.getInsured();

            } else {
                showInsured();
            }
        });

        // 代收货款
        mViewModel.onDelayClick(mBinding.collectionOfMoneyCl, o -> {
            // Request code 1006 brings the collection amount and bank details back to
            // onActivityResult.
            CollectionOfMoneyActivity.showCollectionOfMoneyActivity(SendExpressActivty.this, 1006, mCollectionOfMoneyBean);
        });

        // 预估运费
        mViewModel.onDelayClick(mBinding.detailTv, o -> {
            // Uses the same first checks as submission. Without a cached quote it shows a toast,
            // asks for one and stops, so the user has to tap again after the quote arrives.
            if (!setInfo()) {
                return;
            }
            if (!setInformation()) {
                return;
            }
            if (!setSupportShipping()) {
                return;
            }

            if (calculateFreightBean == null) {
                ToastUtils.showShort(R.string.get_basic_fee_is_empty);
                // 在重新请求一下吧。
                getBasicFreight();
                return;
            }
            // The breakdown uses the payment type, insurance fee, collection amount and cached
            // quote.
            DetailDialog dialog = new DetailDialog(SendExpressActivty.this, mOrderPayBean, mMoney, mCollection, calculateFreightBean);
            dialog.show();

        });

        // 下单
        mViewModel.onDelayClick(mBinding.placeAnOrderTv, o -> {

            // Checks run in this order before anything is built: addresses, goods, sender support,
            // delivery, payment, cached quote, then user info.
            if (!setInfo()) {
                return;
            }
            if (!setInformation()) {
                return;
            }
            if (!setSupportShipping()) {
                return;
            }
            if (mOrderDeliveryBean == null) {
                ToastUtils.showShort(R.string.please_choose_shipping_method);
                return;
            }

            if (mOrderPayBean == null) {
                ToastUtils.showShort(R.string.please_select_mode_of_payment);
                return;
            }

            if (calculateFreightBean == null) {
                ToastUtils.showShort(R.string.get_basic_fee_is_empty);
                // 在重新请求一下吧。
                getBasicFreight();
                return;
            }

            UserInfoBean userInfoBean = CoreManager.getUserInfo();
            if (userInfoBean == null) {
                ToastUtils.showShort(R.string.failed_to_obtain_user_information);
                return;
            }

            // allMoney is the quoted total freight. payMoney stays 0.00 unless payment type 2
            // takes the freight out of the collection.
            BigDecimal allMoney = new BigDecimal(calculateFreightBean.getTotalAmounts());
            BigDecimal payMoney = new BigDecimal("0.00");

            // 付款扣运费时，计算抵扣运费后剩余的代收货款
            if (!TextUtils.isEmpty(mCollection) && mOrderPayBean.getPaymentType() == 2) {
                // Example: collection "100.00" with a total of 35.50 gives payMoney 64.50. A total
                // of 120.00 compares greater, returns 1, and stops with a tip. An equal total
                // passes and leaves 0.00.
                if(allMoney.compareTo(new BigDecimal(mCollection))==1){
                    showTips(getString(R.string.insufficient_payment_for_goods_to_deduct_freight));
                    return;
                }
                payMoney = new BigDecimal(TextUtils.isEmpty(mCollection) ? "0" : mCollection).subtract(allMoney);
            }

            // Debug output under the tag order_debug. It reads the chosen values and changes
            // nothing.
            Log.i("order_debug", "送货方式" + mOrderDeliveryBean.getDeliveryName() + "\n" + "机场车站详细地址" + mOrderDeliveryBean.getDeliveryRemarks());
            Log.i("order_debug", "付款方式" + mOrderPayBean.getPaymentName());

            Log.i("order_debug", "期望送达时间" + mOrderTimeBean.getTimeName());
            Log.i("order_debug", "期望天数" + mOrderTimeBean.getTimeDay());
            Log.i("order_debug", "期望具体时间" + mOrderTimeBean.getTimeDate());

            Log.i("order_debug", "保价费用" + mMoney);
            Log.i("order_debug", "保价金额" + mInsured);
            Log.i("order_debug", "代收货款" + mCollection);
            Log.i("order_debug", "抵扣运费后的代收货款金额" + payMoney);

            Log.i("order_debug", "总运费" + allMoney);



            // Keys are filled one by one. In edit mode userId is later overwritten with the order
            // owner's id.
            Map<String, Object> map = new ArrayMap<>();


            // 商品名称
            map.put("goodsName", mInformationBean.getType());
            // 货物备注
            map.put("goodsNote", mInformationBean.getRemark());

            // 图片集合
            List<BigDecimal> ids = new ArrayList<>();
            // Picture ids are converted to BigDecimal. The list comes from the goods info and may
            // be empty.
            for (InformationBean.ImageBean imageBean : mInformationBean.getImage()) {
                ids.add(BigDecimalUtils.stringToBigDecimal(imageBean.getId()));
            }
            map.put("goodsPic", ids);
            // 商品数量
            map.put("goodsQuantity", BigDecimalUtils.stringToBigDecimal("1"));
            // 商品体积
            if (mOrderDetailsBean != null) {
                // The unit suffix is stripped before conversion, so "2.50 m³" becomes "2.50", and
                // weight "3.20kg" becomes "3.20" the same way. Only an edited order stored in
                // inches strips " ft³". New orders always strip " m³".
                if (mOrderDetailsBean.getGoodsUnit().equals("in")) {
                    map.put("goodsSize", BigDecimalUtils.stringToDouble(mInformationBean.getVolume().replaceAll(" ft³", "")));
                } else {
                    map.put("goodsSize", BigDecimalUtils.stringToDouble(mInformationBean.getVolume().replaceAll(" m³", "")));
                }
            } else {
                map.put("goodsSize", BigDecimalUtils.stringToDouble(mInformationBean.getVolume().replaceAll(" m³", "")));
            }

            // 商品重量
            map.put("goodsWeight", BigDecimalUtils.stringToDouble(mInformationBean.getWeight().replaceAll("kg", "")));
            // 商品高度
            map.put("goodsHeight", TextUtils.isEmpty(mInformationBean.getHei()) ? "0" : mInformationBean.getHei());
            // 商品长度
            map.put("goodsLength", TextUtils.isEmpty(mInformationBean.getLength()) ? "0" : mInformationBean.getLength());
            // 商品宽度
            map.put("goodsWidth", TextUtils.isEmpty(mInformationBean.getWidth()) ? "0" : mInformationBean.getWidth());
            // 拼接单位

            if (mOrderDetailsBean != null) {
                // Empty height, length and width above are sent as the string "0", and other
                // values as their stored strings. The unit comes from the edited order or is "cm"
                // for new orders.
                map.put("unit", mOrderDetailsBean.getGoodsUnit());
            } else {
                map.put("unit", "cm");
            }

            // 期望天数
            if (mOrderTimeBean.getTimeType() == 2) {
                // A specific-date choice sends its own day count. Standard and expedited send the
                // quote's deliveryDays.
                map.put("expectedDays", BigDecimalUtils.stringToBigDecimal(mOrderTimeBean.getTimeDay()));
            } else {
                map.put("expectedDays", BigDecimalUtils.stringToBigDecimal(calculateFreightBean.getDeliveryDays()));
            }

            // Door delivery sends a date, using the quote's estimated time when none was chosen,
            // plus the period, or "" when there is none. Station and airport orders send the
            // station id instead.
            if (mOrderDeliveryBean.getDeliveryType()== 0) {
                // 期望送达时间
                map.put("expectedDeliveryTime",
                        TextUtils.isEmpty(mOrderTimeBean.getTimeDate()) ? calculateFreightBean.getEstimatedDeliveryTime() : mOrderTimeBean.getTimeDate());
                map.put("expectedDeliveryTimePeriod", TextUtils.isEmpty(mOrderTimeBean.getDateType()) ? "" : mOrderTimeBean.getDateType());
            } else {
                map.put("deliveryStationId", mOrderDeliveryBean.getStationId());
            }

            map.put("deliveryWay", mOrderDeliveryBean.getDeliveryType());
            map.put("deliveryDetailAddress", mOrderDeliveryBean.getDeliveryRemarks());


            // 抵扣运费，待抵扣的代收货款
            if (mOrderPayBean.getPaymentType() == 2) {
                // collectionFreightSurplus is the payMoney computed above and is sent only for
                // payment type 2.
                map.put("collectionFreightSurplus", payMoney);
            }

            // 付款方式
            map.put("payType", mOrderPayBean.getPaymentType());

            // 下单类型
            map.put("orderType", mOrderTimeBean.getTimeType());

            // 基础运费
            map.put("freightAmount", BigDecimalUtils.stringToDouble(calculateFreightBean.getBasisAmounts()));
            // 保价费用
            map.put("insureFreight", BigDecimalUtils.stringToDouble(mMoney));
            // 保价金额
            map.put("insureAmount", BigDecimalUtils.stringToDouble(mInsured));

            // 代收货款
            if (!TextUtils.isEmpty(mCollection)) {
                // Collection fields are sent only when the amount is non-empty. Each bank field is
                // added only when the bank bean exists and that field is non-empty.
                map.put("collectionFreightAmount", BigDecimalUtils.stringToDouble(mCollection));
                if (mCollectionOfMoneyBean != null && !TextUtils.isEmpty(mCollectionOfMoneyBean.getPayTypeName())) {
                    map.put("payTypeName", mCollectionOfMoneyBean.getPayTypeName());
                }
                if (mCollectionOfMoneyBean != null && !TextUtils.isEmpty(mCollectionOfMoneyBean.getPayTypeId())) {
                    map.put("payTypeId", mCollectionOfMoneyBean.getPayTypeId());
                }

                if (mCollectionOfMoneyBean != null && !TextUtils.isEmpty(mCollectionOfMoneyBean.getCardNum())) {
                    map.put("cardNum", mCollectionOfMoneyBean.getCardNum());
                }
                if (mCollectionOfMoneyBean != null && !TextUtils.isEmpty(mCollectionOfMoneyBean.getCardAccountName())) {
                    map.put("cardAccountName", mCollectionOfMoneyBean.getCardAccountName());
                }

                if (mCollectionOfMoneyBean != null && !TextUtils.isEmpty(mCollectionOfMoneyBean.getCardPhone())) {
                    map.put("cardPhone", mCollectionOfMoneyBean.getCardPhone());
                }
            }

            // 总运费
            map.put("preFreight", allMoney);


            // City and region ids go out as BigDecimal, and names, addresses and phones as the
            // stored strings.
            map.put("toCityId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getCityId()));
            map.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getRegionId()));

            // 收货人地址信息
            map.put("receiverCity", mReceiveAddressBean.getCity());
            map.put("receiverRegion", mReceiveAddressBean.getRegion());
            map.put("receiverDetailAddress", mReceiveAddressBean.getDetailAddress());
            map.put("receiverName", mReceiveAddressBean.getName());
            map.put("receiverPhone", mReceiveAddressBean.getPhone());
            map.put("receiverPhoneCode", mReceiveAddressBean.getPhoneCode());

            map.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getCityId()));
            map.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getRegionId()));

            // 发件人地址信息
            map.put("senderCity", mSendAddressBean.getCity());
            map.put("senderRegion", mSendAddressBean.getRegion());
            map.put("senderDetailAddress", mSendAddressBean.getDetailAddress());
            map.put("senderName", mSendAddressBean.getName());
            map.put("senderPhone", mSendAddressBean.getPhone());
            map.put("senderPhoneCode", mSendAddressBean.getPhoneCode());

            // 订单来源
            map.put("sourceType", 1);
            // 用户ID
            map.put("userId", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserId()));
            // 用户类型
            map.put("userType", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserInfo().getUserType()));
            // roleType 7 marks a group user, one whose roleType contains "7". Everyone else is
            // sent as 6.
            if (CoreManager.getUserInfo()!=null  && CoreManager.getUserInfo().getRoleType().contains("7")) {
                map.put("roleType", 7);
            } else {
                map.put("roleType", 6);
            }


            // Edit mode adds the operator's staff and company codes, the order number and the
            // operator id, and replaces userId with the owner's id before calling changeOrder. New
            // orders call setOrder. Either result arrives in getSuccessData.
            if (mOrderDetailsBean != null) {

                // 服务商网点id
                map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
                // 订单编号
                map.put("orderSn", mOrderDetailsBean.getOrderSn());
                // 所属公司编码
                map.put("companyCode", CoreManager.getUserInfo().getCompanyCode());

                // 操作者ID
                map.put("operateUserId", CoreManager.getUserInfo().getUserId());

                // 订单所属用户ID
                map.put("userId", mOrderDetailsBean.getUserId());


                showLoadingDialog("");
                mViewModel.changeOrder(map);
            } else {
                showLoadingDialog("");
                mViewModel.setOrder(map);
            }
        });
    }


    /**
     * Requests a quote only when both addresses, sender support, delivery and goods are all
     * present. Otherwise it returns without a word, and the cached quote stays as it was. The
     * answer or error arrives in the observers from getDataClick.
     */
    public void getBasicFreight() {
        if (mSendAddressBean != null && mReceiveAddressBean != null && mIsSend && mOrderDeliveryBean != null && mInformationBean != null) {
            showLoadingDialog(getString(R.string.getting_basic_freight));
            Map<String, Object> map = new ArrayMap<>();

            // 发件城市id
            map.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getCityId()));
            // 发件镇区id
            map.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getRegionId()));
            // 收件城市id
            map.put("toCityId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getCityId()));
            // 收件镇区id
            map.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getRegionId()));

            // deliverToGate is 0 for door delivery and 1 for station or airport.
            map.put("deliverToGate", mOrderDeliveryBean.getDeliveryType() == 0 ? 0 : 1);

            // 货物体积
            if (mOrderDetailsBean != null) {
                if (!TextUtils.isEmpty(mOrderDetailsBean.getGoodsUnit()) && mOrderDetailsBean.getGoodsUnit().equals("in")) {
                    map.put("goodsSize", BigDecimalUtils.stringToDouble(mInformationBean.getVolume().replaceAll(" ft³", "")));
                } else {
                    map.put("goodsSize", BigDecimalUtils.stringToDouble(mInformationBean.getVolume().replaceAll(" m³", "")));
                }
            } else {
                map.put("goodsSize", BigDecimalUtils.stringToDouble(mInformationBean.getVolume().replaceAll(" m³", "")));
            }

            // 货物重量
            map.put("goodsWeight", BigDecimalUtils.stringToDouble(mInformationBean.getWeight().replaceAll("kg", "")));
            // 货物高度
            map.put("itemHeight", TextUtils.isEmpty(mInformationBean.getHei()) ? 0 : BigDecimalUtils.stringToBigDecimal(mInformationBean.getHei()));
            // 货物长度
            map.put("itemLength", TextUtils.isEmpty(mInformationBean.getLength()) ? 0 : BigDecimalUtils.stringToBigDecimal(mInformationBean.getLength()));
            // 货物宽度
            map.put("itemWidth", TextUtils.isEmpty(mInformationBean.getWidth()) ? 0 : BigDecimalUtils.stringToBigDecimal(mInformationBean.getWidth()));


            // Empty dimensions above are sent here as integer 0, and other values as BigDecimal.
            // The unit is "in" only for an edited order stored in inches, and "cm" otherwise.
            if (mOrderDetailsBean != null) {
                if (!TextUtils.isEmpty(mOrderDetailsBean.getGoodsUnit()) && mOrderDetailsBean.getGoodsUnit().equals("in")) {
                    map.put("unit", "in");
                } else {
                    map.put("unit", "cm");
                }
            } else {
                map.put("unit", "cm");
            }

            // isItUrgent is 1 only for the expedited time type, so changing the time type changes
            // the quote.
            if(mOrderTimeBean!=null){
                map.put("isItUrgent", mOrderTimeBean.getTimeType() == 1 ? 1 : 0);
            }
            // mInsured feeds insureAmount, which is why confirming the insurance dialog asks for a
            // new quote.
            map.put("insureAmount", BigDecimalUtils.stringToBigDecimal(mInsured));


            mViewModel.getCalculateFreight(map);
        }
    }

    /**
     * Shows the delivery choices using the receiver support flag and the station list. Confirming
     * copies type, name, remarks, station id and station name into the shared delivery bean, and
     * refreshUi then resets the options that depend on delivery and asks for a new quote.
     */
    public void showDeliveryMethods(StationAirportBean bean) {
        DeliveryMethodsDialog mDeliveryDialog = new DeliveryMethodsDialog(SendExpressActivty.this, mIsRecipient, mOrderDeliveryBean, bean);
        mDeliveryDialog.setonDetermineClick(dataBean -> {
            mOrderDeliveryBean.setData(dataBean.getDeliveryType(), dataBean.getDeliveryName(), dataBean.getDeliveryRemarks(), dataBean.getStationId(), dataBean.getStationName());
            refreshUi();
        });
        mDeliveryDialog.show();
    }

    /**
     * The dialog opens with the current amount and fee, and is given the view model and mode 1. On
     * confirm both strings are replaced. If both are empty the row is cleared, otherwise it shows
     * the insured amount. getBasicFreight then asks for a quote with the new insureAmount.
     */
    public void showInsured() {
        InsuredAmountDialog mInsuredDialog = new InsuredAmountDialog(SendExpressActivty.this, mViewModel, mInsured, mMoney, mInsuredBean, 1);
        mInsuredDialog.setonDetermineClick((money, insuredAmount) -> {
            mInsured = insuredAmount;
            mMoney = money;
            if (TextUtils.isEmpty(mInsured) && TextUtils.isEmpty(mMoney)) {
                mBinding.insuredTv.setText("");
            } else {
                mBinding.insuredTv.setText(String.format(getString(R.string.mml_s),insuredAmount));
            }
            getBasicFreight();
        });
        mInsuredDialog.show();
    }

    /**
     * Message from the expedited check, shown when the expedited tab is tapped while it is not
     * allowed.
     */
    private String urgentFeeString;
    /**
     * True only after a status 1 answer. The picker allows expedited only when this is true and
     * delivery is door delivery.
     */
    private boolean isUrgentFee;
    /**
     * Last freight quote. It is null until one arrives and again after a failed request.
     */
    private CalculateFreightBean calculateFreightBean;

    /**
     * An empty collection clears the row. Otherwise the amount is shown through the mml_s format.
     */
    public void showCollection() {
        if (TextUtils.isEmpty(mCollection)) {
            mBinding.collectionOfMoneyTv.setText("");
        } else {
            mBinding.collectionOfMoneyTv.setText(String.format(getString(R.string.mml_s),mCollection));
        }
    }

    /**
     * Period picked on the morning/afternoon wheel. It is reset to morning each time the picker
     * layout is built, then restored from the time bean.
     */
    private String mDayPeriod;
    private TimePickerView mTimePickerView;
    /**
     * Picker tab: 0 standard, 1 expedited, 2 specific date. Confirm reads it, and getUrgentFeeInfo
     * checks it too.
     */
    private int mTimeType;

    /**
     * Builds a new picker on each call, with its date range taken from the cached quote. The
     * layout offers three tabs, and confirm writes the chosen tab into mOrderTimeBean and asks for
     * a new quote. isTimeDialog is cleared first so the next quote callback does not reopen the
     * picker.
     */
    private void showTime() {
        isTimeDialog = false;
        Calendar selectedDate = Calendar.getInstance();
        try {
            // The range start is TimeUtils.getOldDate applied with 1 to the estimated delivery
            // time, parsed as yyyy/MM/dd. Any exception is swallowed, and the start then stays at
            // the current time.
            selectedDate.setTime(com.pelsanor.logistics.utils.TimeUtils.getOldDate(TimeUtils.string2Date(calculateFreightBean.getEstimatedDeliveryTime(), "yyyy/MM/dd"), 1));
        } catch (Exception ignored) {
        }

        // The range end is getOldDate applied with 13 to the start date.
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(com.pelsanor.logistics.utils.TimeUtils.getOldDate(selectedDate.getTime(), 13));
        mTimePickerView = new TimePickerBuilder(SendExpressActivty.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                LogUtils.e("order_debug", "指定时间111-->" + date);
                // The picked date is formatted as yyyy/MM/dd with an English locale and joined to
                // the period by a space to form the displayed name.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                String dateText = TimeUtils.date2String(date, sdf);
                String timeName = dateText + " " + mDayPeriod;
                LogUtils.e("order_debug", "指定时间222-->" + timeName);
                // Type 2 stores "date period" as name, the date alone, the freight's delivery
                // days, and the period on its own.
                mOrderTimeBean.setData(2, timeName, dateText, calculateFreightBean.getDeliveryDays(), mDayPeriod);

            }
        }).setLayoutRes(R.layout.pickerview_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Expedited can be picked only when the check allowed it and delivery is door
                // delivery. isShow is fixed when the layout is built.
                boolean isShow = isUrgentFee && mOrderDeliveryBean.getDeliveryType() == 0;
                TextView timeStandardTv = v.findViewById(R.id.not_support_tv);
                LinearLayout timePickerLl = v.findViewById(R.id.timepicker);
                TextView delivery_tv = v.findViewById(R.id.deliveryTv);
                TextView sent_to_the_station_tv = v.findViewById(R.id.sent_to_the_station_tv);
                TextView to_the_airport_tv = v.findViewById(R.id.to_the_airport_tv);
                TextView urgentFee = v.findViewById(R.id.urgentFeeTv);

                WheelView morning_afternoon = v.findViewById(R.id.morning_afternoon);
                LinearLayout expeditedLL = v.findViewById(R.id.expeditedLl);

                morning_afternoon.setCyclic(false);
                try {
                    // The estimate and expedited fee texts are set inside the try, so a failure
                    // here still lets the rest of the layout be wired.
                    timeStandardTv.setText(String.format(getString(R.string.estimated_delivery_time), calculateFreightBean.getEstimatedDeliveryTime()));

                    if(calculateFreightBean!=null){

                        String money = String.format(getString(R.string.mml_s),BigDecimalUtils.stringTo(calculateFreightBean.getUrgentFreightConfig()));
                        urgentFee.setText(String.format(getString(R.string.expedited_expenses),money));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Wheel item 0 is morning and item 1 is afternoon. The restore step below uses the
                // same indices.
                List<String> strings = new ArrayList<>();
                strings.add(getString(R.string.morning));
                strings.add(getString(R.string.in_the_afternoon));
                ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(strings);
                morning_afternoon.setAdapter(arrayWheelAdapter);
                mDayPeriod = getString(R.string.morning);
                morning_afternoon.setOnItemSelectedListener(index -> {
                    mDayPeriod = strings.get(index);
                });
                // 拦截点击，避免点击内容区域关闭弹窗
                v.findViewById(R.id.time_cl).setOnClickListener(view -> {

                });
                v.findViewById(R.id.select_money_channel_colse_iv).setOnClickListener(view -> mTimePickerView.dismiss());

                // Starts at standard and is overwritten from the time bean at the end of this
                // method.
                mTimeType = 0;
                delivery_tv.setOnClickListener(view -> {
                    timeStandardTv.setVisibility(View.VISIBLE);
                    timePickerLl.setVisibility(View.GONE);
                    delivery_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_ffd10a);
                    sent_to_the_station_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                    to_the_airport_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                    expeditedLL.setVisibility(View.GONE);
                    mTimeType = 0;
                });


                // The view with id sent_to_the_station_tv works as the expedited tab here. When
                // expedited is not allowed the tab does not switch, and the check message is shown
                // as a toast only while the picker is showing.
                sent_to_the_station_tv.setOnClickListener(view -> {
                    if (isShow) {
                        timeStandardTv.setVisibility(View.INVISIBLE);
                        timePickerLl.setVisibility(View.GONE);
                        delivery_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                        sent_to_the_station_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_ffd10a);
                        to_the_airport_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                        expeditedLL.setVisibility(View.VISIBLE);
                        mTimeType = 1;
                    } else {

                        if(!TextUtils.isEmpty(urgentFeeString)){
                            if(mTimePickerView.isShowing()){
                                ToastUtils.showShort(urgentFeeString);
                            }
                        }
                    }
                });

                // The view with id to_the_airport_tv works as the specific-date tab and reveals
                // the date and period wheels.
                to_the_airport_tv.setOnClickListener(view -> {
                    timePickerLl.setVisibility(View.VISIBLE);
                    timeStandardTv.setVisibility(View.INVISIBLE);
                    delivery_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                    sent_to_the_station_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                    to_the_airport_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_ffd10a);
                    expeditedLL.setVisibility(View.GONE);
                    mTimeType = 2;
                });

                // Tabs 0 and 1 write the time bean directly. Tab 2 calls returnData, which passes
                // the wheel date to onTimeSelect above, where type 2 is stored. Each confirm then
                // asks for a new quote, since isItUrgent depends on the type.
                v.findViewById(R.id.determine_tv).setOnClickListener(view -> {
                    mTimePickerView.dismiss();
                    if (mTimeType == 0) {
                        mOrderTimeBean.setData(0, getString(R.string.standard_time), "", "", "");
                    } else if (mTimeType == 1) {
                        mOrderTimeBean.setData(1, getString(R.string.expedited_delivery), "", "", "");
                    } else if (mTimeType == 2) {
                        mTimePickerView.returnData();
                    }
                    getBasicFreight();
                });

                // Restores the wheel to the stored period by matching it against the localised
                // morning and afternoon strings. Any other value keeps the morning default.
                if (!TextUtils.isEmpty(mOrderTimeBean.getDateType())) {
                    if (mOrderTimeBean.getDateType().equals(getString(R.string.morning))) {
                        morning_afternoon.setCurrentItem(0);
                        mDayPeriod = getString(R.string.morning);
                    } else if (mOrderTimeBean.getDateType().equals(getString(R.string.in_the_afternoon))) {
                        morning_afternoon.setCurrentItem(1);
                        mDayPeriod = getString(R.string.in_the_afternoon);
                    }
                }

                // Opens on the tab that matches the current time type, with the same visibility
                // and backgrounds as that tab's click handler.
                if (mOrderTimeBean.getTimeType() == 0) {
                    timeStandardTv.setVisibility(View.VISIBLE);
                    timePickerLl.setVisibility(View.GONE);
                    delivery_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_ffd10a);
                    sent_to_the_station_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                    to_the_airport_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                    expeditedLL.setVisibility(View.GONE);
                    mTimeType = 0;
                } else if (mOrderTimeBean.getTimeType() == 1) {
                    timeStandardTv.setVisibility(View.INVISIBLE);
                    timePickerLl.setVisibility(View.GONE);
                    delivery_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                    sent_to_the_station_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_ffd10a);
                    to_the_airport_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                    expeditedLL.setVisibility(View.VISIBLE);
                    mTimeType = 1;
                } else if (mOrderTimeBean.getTimeType() == 2) {
                    timePickerLl.setVisibility(View.VISIBLE);
                    timeStandardTv.setVisibility(View.INVISIBLE);
                    delivery_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                    sent_to_the_station_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_b6b6b6);
                    to_the_airport_tv.setBackgroundResource(R.drawable.shape_stroke_20dp_ffd10a);
                    expeditedLL.setVisibility(View.GONE);
                    mTimeType = 2;
                }
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).setRangDate(selectedDate, endDate).build();
        // A previously chosen date is selected on the wheel. It is parsed with the same yyyy/MM/dd
        // pattern it was stored in.
        if (!TextUtils.isEmpty(mOrderTimeBean.getTimeDate())) {
            Calendar selectedDate2 = Calendar.getInstance();
            selectedDate2.setTime(TimeUtils.string2Date(mOrderTimeBean.getTimeDate(), "yyyy/MM/dd"));
            mTimePickerView.setDate(selectedDate2);
        }
        mTimePickerView.show();
    }

    /**
     * Returns false and shows a tip when either address is null. Both cases show the sender tip
     * text.
     */
    private boolean setInfo() {
        // 校验收发件人必填数据
        if (mSendAddressBean == null || mReceiveAddressBean == null) {
            showTips(getString(R.string.please_fill_in_the_sender_information));
            return false;
        }
        return true;
    }


    /**
     * Blocks only when a sender exists but its city is unsupported. With no sender it passes, and
     * setInfo catches that case first.
     */
    private boolean setSupportShipping() {
        if (mSendAddressBean != null && !mIsSend) {
            showTips(getString(R.string.this_area_does_not_support_shipping));
            return false;
        }
        return true;
    }

    /**
     * Returns false with a tip until goods info has been entered or restored.
     */
    private boolean setInformation() {
        // 校验物品信息
        if (mInformationBean == null) {
            showTips(getString(R.string.please_fill_in_the_item_information));
            return false;
        }
        return true;
    }

    /**
     * Only recolours the submit button: highlighted once addresses and goods are set, greyed
     * otherwise. It never disables the button, so the click handler's own checks are what stop an
     * incomplete order.
     */
    public void setButton() {
        // 校验所有信息
        if (mSendAddressBean != null && mReceiveAddressBean != null && mInformationBean != null) {
            mBinding.placeAnOrderTv.setTextColor(ContextCompat.getColor(SendExpressActivty.this, R.color.color_333333));
            mBinding.placeAnOrderTv.setBackgroundColor(ContextCompat.getColor(SendExpressActivty.this, R.color.color_ffd10a));
        } else {
            mBinding.placeAnOrderTv.setTextColor(ContextCompat.getColor(SendExpressActivty.this, R.color.color_ffffff));
            mBinding.placeAnOrderTv.setBackgroundColor(ContextCompat.getColor(SendExpressActivty.this, R.color.color_33000000));
        }
    }

    /**
     * The name line is name, a space, then phone code and phone with no separator between them.
     * The address line joins city, region and detail with no separators.
     */
    private void setSendAddressData() {
        if (mSendAddressBean != null) {
            mBinding.sendNameTv.setText(mSendAddressBean.getName() + " " + mSendAddressBean.getPhoneCode() + mSendAddressBean.getPhone());
            mBinding.sendAddressTv.setText(mSendAddressBean.getCity() + mSendAddressBean.getRegion() + mSendAddressBean.getDetailAddress());
        }
    }

    /**
     * Draws the receiver like setReceiveAddressDataTo, but also sends the receiver support check
     * with "2". Its observer then adjusts delivery and calls refreshUi.
     */
    private void setReceiveAddressData() {
        if (mReceiveAddressBean != null) {
            mBinding.receiveNameTv.setText(mReceiveAddressBean.getName() + " " + mReceiveAddressBean.getPhoneCode() + mReceiveAddressBean.getPhone());
            mBinding.receiveAddressTv.setText(mReceiveAddressBean.getCity() + mReceiveAddressBean.getRegion() + mReceiveAddressBean.getDetailAddress());
            mViewModel.setReceiveAndSend(mReceiveAddressBean.getCityId(), "2", mReceiveAddressBean.getRegionId());
        }
    }

    /**
     * Draws the receiver without a support check and refreshes at once. initData uses it in edit
     * mode, where mIsRecipient is set directly.
     */
    private void setReceiveAddressDataTo() {
        if (mReceiveAddressBean != null) {
            mBinding.receiveNameTv.setText(mReceiveAddressBean.getName() + " " + mReceiveAddressBean.getPhoneCode() + mReceiveAddressBean.getPhone());
            mBinding.receiveAddressTv.setText(mReceiveAddressBean.getCity() + mReceiveAddressBean.getRegion() + mReceiveAddressBean.getDetailAddress());
            refreshUi();
        }
    }


    /**
     * Shows type, weight and, when present, volume joined by commas, for example
     * "Documents,1.00kg,0.50 m³". After that it always asks for a quote and recolours the button,
     * even when no goods are set yet.
     */
    private void setWuPinData() {
        if (mInformationBean != null) {
            String content = mInformationBean.getType() + "," + mInformationBean.getWeight()
                    + (TextUtils.isEmpty(mInformationBean.getVolume()) ? "" : "," + mInformationBean.getVolume());

            mBinding.versionTv.setText(content);
        }
        getBasicFreight();
        setButton();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_express;
    }

    /**
     * Applies what the delivery type implies, then asks for a new quote. Door delivery shows the
     * additional services. Station and airport hide them; reset payment to ledger, type 3, for
     * group users (judged by the user's or the edited order's roleType) and to donation otherwise;
     * reset time to standard; and clear bank details, collection and insurance.
     */
    private void refreshUi() {
        if (mOrderDeliveryBean.getDeliveryType() == 0) {
            // 附加服务
            mBinding.additionalTv.setVisibility(View.VISIBLE);
            mBinding.additionalLl.setVisibility(View.VISIBLE);
        } else {

            // 附加服务
            mBinding.additionalTv.setVisibility(View.GONE);
            mBinding.additionalLl.setVisibility(View.GONE);

            UserInfoBean userInfoBean = CoreManager.getUserInfo();
            if (userInfoBean != null && userInfoBean.getRoleType() != null && userInfoBean.getRoleType().contains("7")) {
                // 团体态用户走计入总账
                mOrderPayBean.setData(3, getString(R.string.into_the_general_ledger));
            } else if (mOrderDetailsBean != null && mOrderDetailsBean.getRoleType() != null && mOrderDetailsBean.getRoleType().contains("7")) {
                // 团体态用户走计入总账
                mOrderPayBean.setData(3, getString(R.string.into_the_general_ledger));
            } else {
                mOrderPayBean.setData(0, getString(R.string.donation));
            }

            mOrderTimeBean.setData(0, getString(R.string.standard_time), "", "", "");


            // 设置代款银行卡
            mCollectionOfMoneyBean = null;

            mCollection = "";

            mInsured = "";
            mMoney = "";
            mBinding.setMMoney(mInsured);
            mBinding.setMCollection(mCollection);
        }

        // An empty station id marks a station not yet chosen, so its prompt is highlighted in red.
        if (TextUtils.isEmpty(mOrderDeliveryBean.getStationId())) {
            mBinding.deliveryMethodsTvTo.setText(KeyWordUtil.matcherSearchTitle(Color.parseColor("#FF0000"), mOrderDeliveryBean.getDeliveryNameAndStation(), "-" + mOrderDeliveryBean.getStationName()));
        } else {
            mBinding.deliveryMethodsTvTo.setText(mOrderDeliveryBean.getDeliveryNameAndStation());
        }

        getBasicFreight();
    }

    /**
     * Falls back to a toast if the HUD throws.
     */
    private void showTips(String tips) {
        try {
            if (mSVProgressHUD == null) {
                mSVProgressHUD = new SVProgressHUD(this);
                mSVProgressHUD.showInfoWithStatus(tips, SVProgressHUD.SVProgressHUDMaskType.Clear);
            } else {
                mSVProgressHUD.showInfoWithStatus(tips, SVProgressHUD.SVProgressHUDMaskType.Clear);
            }
        } catch (Exception e) {
            ToastUtils.showShort(tips);
        }
    }


    /**
     * Asks whether expedited delivery is allowed between the two addresses. Without both addresses
     * and a supported sender it sends nothing and marks expedited as not allowed. If expedited was
     * allowed and the picker tab is expedited, it also turns the time back to standard. New orders
     * send an empty orderSn.
     */
    private void getUrgentFeeInfo() {

        if (mSendAddressBean == null || mReceiveAddressBean == null || !mIsSend) {
            // 校验订单规则
            if (isUrgentFee && mTimeType == 1) {
                mOrderTimeBean.setData(0, getString(R.string.standard_time), "", "", "");
            }
            isUrgentFee = false;
            return;
        }
        Map<String, Object> map = new ArrayMap<>();

        map.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getCityId()));
        map.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getRegionId()));
        map.put("toCityId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getCityId()));
        map.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getRegionId()));

        map.put("orderSn", mOrderDetailsBean == null ? "" : mOrderDetailsBean.getOrderSn());

        mViewModel.checkExpedited(map);
    }


    /**
     * Results are handled by request code: 1001 goods, 1002 and 1003 sender and receiver from the
     * address book, 1004 and 1005 sender and receiver from the contact screen, 1006 collection.
     * setButton runs after every result, cancelled ones included.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // New goods info redraws the summary and asks for a new quote.
            mInformationBean = data.getParcelableExtra("bean");
            setWuPinData();
        } else if (requestCode == 1002 && resultCode == RESULT_OK && data.getParcelableExtra("address") != null) {
            // 发件人地址
            mSendAddressBean = data.getParcelableExtra("address");
            // A sender from the address book is marked supported and no support check is sent, so
            // mIsSend stays true and getBasicFreight runs at once.
            mIsSend = true;
            setSendAddressData();
            getBasicFreight();
            // When sender and receiver share an address id, the receiver becomes the same object
            // and is redrawn, which sends a receiver support check.
            if (mSendAddressBean != null && mReceiveAddressBean != null && TextUtils.equals(mSendAddressBean.getId(), mReceiveAddressBean.getId())) {
                mReceiveAddressBean = mSendAddressBean;
                setReceiveAddressData();
            }
            getUrgentFeeInfo();
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            // 收件人地址
            mReceiveAddressBean = data.getParcelableExtra("address");
            setReceiveAddressData();

            // The reverse case: a receiver with the sender's id replaces the sender, which is
            // redrawn without a support check.
            if (mReceiveAddressBean != null && mSendAddressBean != null && TextUtils.equals(mReceiveAddressBean.getId(), mSendAddressBean.getId())) {
                mSendAddressBean = mReceiveAddressBean;
                setSendAddressData();
            }
            getUrgentFeeInfo();
        } else if (requestCode == 1004 && resultCode == RESULT_OK && data.getParcelableExtra("address") != null) {
            // 在寄件方里面新增的地址，需要直接设置为选中态，并更新数据。
            mSendAddressBean = data.getParcelableExtra("address");
            if (mSendAddressBean != null) {
                // Unlike 1002, this path sends the sender support check with "1". Its observer
                // sets mIsSend and asks for a new quote.
                mViewModel.setReceiveAndSend(mSendAddressBean.getCityId(), "1", mSendAddressBean.getRegionId());
                setSendAddressData();
            }
            getUrgentFeeInfo();
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            // 在收件方里面新增的地址，需要直接设置为选中态，并更新数据。
            mReceiveAddressBean = data.getParcelableExtra("address");
            // setReceiveAddressData sends the receiver check, whose observer calls refreshUi and
            // so asks for a new quote.
            setReceiveAddressData();
            getUrgentFeeInfo();
        } else if (requestCode == 1006 && resultCode == RESULT_OK) {
            // 代收货款
            mCollectionOfMoneyBean = data.getParcelableExtra("collectionOfMoneyBean");
            // The amount comes from the returned bean. No new quote is requested, because
            // collection is not part of the freight request.
            if(mCollectionOfMoneyBean!=null){
                mCollection = mCollectionOfMoneyBean.getMoney();
                showCollection();
            }
        }
        setButton();
    }
}
