/*
 * Collects the sender, receiver, goods, delivery method, payment, insurance, cash-on-delivery and
 * pickup-time choices for one shipment, then either submits it to the server or hands an edited
 * order back to the caller. Address changes go to getBusinessLineExistRequest, whose two scene
 * replies set isDoorToDoor and isToStation and lead through setDeliveryMethodView to
 * getBasicFreight. Each freight reply feeds setShowPreTimeView, which sets chooseFlashTag and the
 * delivery-speed cards. Almost every user choice ends in another getBasicFreight call, so the
 * estimate keeps tracking the fields. toCheck gates submission in a fixed order and then calls
 * toSave or toSend. Results from child screens arrive in onActivityResult by request code, and
 * bank card changes arrive over EventBus.
 */
package com.pelsanor.logistics.ui.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SendInsuredAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.bean.AnnouncementHomeBean;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.CalculateFreightParentBean;
import com.pelsanor.logistics.bean.CodFeeRangeBean;
import com.pelsanor.logistics.bean.CollectTimeShiftsBean;
import com.pelsanor.logistics.bean.GoodsPicBean;
import com.pelsanor.logistics.bean.HtmlPlaceOrderBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.ItemConsumablesItemBean;
import com.pelsanor.logistics.bean.LocationUtilsBean;
import com.pelsanor.logistics.bean.OrderConsumablesPutBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.ReservationTimePickBean;
import com.pelsanor.logistics.bean.StationAirportBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.BankChangeEvent;
import com.pelsanor.logistics.bean.event.NewOrderEvent;
import com.pelsanor.logistics.bean.event.RefreshNoCollectTimeOrderEvent;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.bean.order.OrderConsumableBean;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.bill.BankCardActivity;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;
import com.pelsanor.logistics.ui.setting.AddressBookActivity;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.ClipboardUtil;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.LocationUtils;
import com.pelsanor.logistics.utils.ShakeAnimationUtil;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.AppUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.PermissionUtils;
import com.pelsanor.logistics.utils.blankjUtil.ScreenUtils;
import com.pelsanor.logistics.view.ReservationTimeView;
import com.pelsanor.logistics.view.dialog.BankEditDialog;
import com.pelsanor.logistics.view.dialog.BankListDialog;
import com.pelsanor.logistics.view.dialog.ClipBoardAddressDialog;
import com.pelsanor.logistics.view.dialog.DeliveryMethodsDialog;
import com.pelsanor.logistics.view.dialog.InsuredAmountDialog;
import com.pelsanor.logistics.view.dialog.PaymentMethodDialog;
import com.pelsanor.logistics.view.dialog.PreCollectDialog;
import com.pelsanor.logistics.view.dialog.PrePriceDetailsDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Send-shipment screen. The mode comes from the "type" extra and the extras that arrive with it: 3
 * is batch edit, a non-null "bean" is waybill edit, 5 with a "placeOrderBean" pre-fills a new
 * order, and anything else is a blank new order.
 * <p>
 * Styling, the COD section and the collection-card row depend on the VIP flag and the chosen card.
 * The fields hold the chosen addresses, goods, delivery method, insurance, cash-on-delivery range
 * and pickup time that the freight and submit calls read, and the view follows the view model's
 * live data. mType 3 saves the order, and any other type submits it. toCheck must pass before
 * either request is built.
 */
public class SendExpressDeliveryActivity extends BaseActivity<ActivitySendExpressDeliveryBinding, SendExpressDeliveryViewModel> {
    /**
     * Launch mode from the "type" extra, 0 when absent. Value 3 hides the address block and routes
     * toCheck to toSave. Value 4 hides the pickup chooser in showPickUpOrPreOrderView and makes
     * sendSuccessFinish post RefreshNoCollectTimeOrderEvent. Other values only matter through
     * whether a "bean" or "placeOrderBean" extra came with them.
     */
    private int mType;
    //mType = 1 修改运单
    //mType = 3 批量修改
    //再来一单/编辑订单时接口返回，后续需要使用改订单相关信息时，继续使用此数据刷新界面
    private OrderDetailsBean mOrderDetailsBean;
    /**
     * Read from the "orderListType" extra, -100 when missing. It is only used in the
     * RefreshOrderUiEvent that sendSuccessFinish posts after an existing order is changed.
     */
    private int orderListType;
    /**
     * Shows insureAmountConfigItemBeans. It is built once in initData and receives isVip as it
     * stands at that moment, after the mode branch has run.
     */
    private SendInsuredAdapter insuredAdapter;
    /**
     * Backing list shared with insuredAdapter. The config observer appends only items whose
     * billing method is "1", and the item click and custom-amount handlers toggle each item's
     * choose flag directly in this list.
     */
    private List<InsureAmountConfigItemBean> insureAmountConfigItemBeans;
    //定位权限弹窗
    private SimpleDialog locationDialog;
    /**
     * Last clipboard-parse result. It is kept so showCopyAddressDialog can still open it after the
     * location dialog has been dismissed.
     */
    private AddressParserBean mAddressParser;
    /**
     * Created lazily by showCardListDialog and then reused. The account-list observer pushes the
     * new list into it whenever it is showing.
     */
    private BankListDialog cardListDialog;
    /**
     * Opened by toCheck when a COD amount has no card with identity info. The account-list
     * observer hands it the first account if it is showing and the list dialog is not.
     */
    private BankEditDialog bankEditDialog;
    //cod收费范围规则
    private ArrayList<CodFeeRangeBean> codChequesData;
    //计算预付价格
    private CalculateFreightParentBean calculateFreightBean;
    /**
     * Receiver and sender stay null until chosen. checkAddressInfo needs both, each with a name
     * and a city id, and the swap button can leave one of them null again.
     */
    private AddressBean mReceiveAddressBean;
    /**
     * Replaced as a whole on every address result rather than edited in place. When both sides
     * come back with the same address id, both fields point to the same bean.
     */
    private AddressBean mSendAddressBean;
    //保价
    private InsuredBean mInsuredBean;
    //物品信息对象
    private InformationBean mInformationBean;
    //支付方式对象
    private OrderPaymentBean mOrderPayBean;
    //配送方式对象
    private OrderDeliveryBean mOrderDeliveryBean;
    /**
     * Set only when setNoticeView actually shows a notice. The two notice click handlers read its
     * link and title.
     */
    private AnnouncementHomeBean announcementHomeBean;
    /**
     * 保价金额（传给后台）. An empty string means no custom insured amount has been entered.
     */
    private String mInsured = "";
    //保价的金额
    private String mInsuredMoney = "";
    /**
     * 是否显示取件,或者预约上门 (true:上门揽收)
     */
    private boolean isShowPickUp;
    /**
     * 计价引擎无费用区间 到站到站
     */
    private boolean isStationLineRequest;
    /**
     * 最大最小费用
     */
    private BigDecimal minFee, maxFee;
    /**
     * 计价引擎无费用区间 上门上门
     */
    private boolean isDoorLineRequest;
    //是否支持寄件到站，是否门到门
    private boolean isToStation, isDoorToDoor;
    /**
     * 是否是一个vip用户. Read by changeVipUI and setCodView. Both only apply it when called, so
     * they must be called again after this changes.
     */
    private boolean isVip;
    //是否是初始化COD服务费
    private boolean isInitCodCost;
    //绑定/解绑银行卡后为true，刷新银行卡数据
    private boolean isRefreshBankCard;
    /**
     * Set when the card row is tapped and the accounts must be fetched first. The account-list
     * observer then opens the list dialog and resets this flag.
     */
    private boolean isShowCardListDialog = false;
    //是否显示剪切板地址弹窗
    private boolean isShowCopyDialog;
    /**
     * 收款卡信息. Stays null until a collection card is chosen. changeBankCardUI does nothing while
     * it is null.
     */
    private BankBean mCollectionCardBean;
    /**
     * Delivery-speed state. 0 means no priced option (the start value, and the value after a reply
     * without charging), and toCheck refuses it. 1 means flash is chosen, 2 means standard is
     * chosen while flash is also offered, and 4 means standard is the only option.
     * setShowPreTimeView rewrites it after every freight reply and keeps 1 only while door
     * delivery still has a flash solution.
     */
    private int chooseFlashTag;
    /**
     * Pixel widths of the two speed cards, computed once in initData from the screen width. Min
     * plus max always equals the screen width less 76dp, so the two cards fill the row together.
     */
    private int flashItemMinWidth, flashItemMaxWidth;

    //是否已经申请cod
    private boolean hasApproval;
    /**
     * 是否无需取件，收件
     */
    private boolean isNoReceiveAndCollect;

    /**
     * 已处理成时间戳的预约拿货时间. Zero means no pre-collect time is chosen.
     */
    private long preTimeMillis = 0;

    //运单号
    private String waybill;

    private HtmlPlaceOrderBean placeOrderBean;
    /**
     * Main-thread handler used for the delayed clipboard check in onResume. onDestroy removes all
     * of its pending callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Price breakdown dialog opened from the detail button. Confirming it runs the same toCheck as
     * the submit button.
     */
    private PrePriceDetailsDialog prePriceDetailsDialog;
    /**
     * Last pick from the reservation view. It is passed into the next ReservationTimeView and
     * replaced by each new pick.
     */
    private ReservationTimePickBean timePickBean;//上门服务时间
    /**
     * Holds the shift list, and collectDateOffset below holds the date offsets, both from the
     * global config reply. The collect-time click fetches the config while either one is null or
     * empty.
     */
    private List<CollectTimeShiftsBean> collectTimeShifts;//上门取件时间集
    /**
     * Its id is sent as collectShiftConfigId by toSend and stored as the pre-collect id by toSave.
     * In batch edit it may be rebuilt holding only the stored id.
     */
    private CollectTimeShiftsBean chooseCollectTimeBean;//选择的上门服务时间集
    /**
     * When set, its maximum amount and fixed charge replace mInsured and mInsuredMoney in the
     * freight request, in toSend and in toSave.
     */
    private InsureAmountConfigItemBean chooseInsureBean;//选择的保价item
    private List<String> collectDateOffset; //上门取件日期

    /**
     * Value of keyboardTag while the COD amount field has focus. Both the focus-loss listener and
     * the keyboard-hide listener check it and reset it to 0, so the range check runs once per
     * editing session, in whichever listener fires first.
     */
    private final int COD_FOCUS = 1;
    private int keyboardTag = 0;//0:默认，1：cod费用
    /**
     * Account list from the last account reply. It is cleared and refilled on each reply and
     * handed to the list dialog.
     */
    private List<BankBean> mBankData = new ArrayList<>();
    /**
     * True until the first non-empty account reply. That reply matches a card restored from an
     * order by card number, and later replies rematch by primary id.
     */
    private boolean isInitBankCard = true;
    //收件;寄件地址发生变更需要重新获取页面所有状态
    private boolean isInitCheckAddress = true;

    /**
     * Starts a blank new order. Type defaults to 0 and no bean is passed.
     */
    public static void showSendExpressActivity(Context context) {
        context.startActivity(new Intent(context, SendExpressDeliveryActivity.class));
    }

    /**
     * Starts with a mode but without an order or a place-order bean.
     */
    public static void showSendExpressActivity(Context context, int type) {
        Intent intent = new Intent(context, SendExpressDeliveryActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Starts with an existing order. Because the bean is non-null, initData takes the edit path
     * unless type is 3.
     */
    public static void showSendExpressActivity(Context context, int type, OrderDetailsBean bean) {
        Intent intent = new Intent(context, SendExpressDeliveryActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Type 5 together with this bean pre-fills regions, cities, weight and speed for a new order.
     */
    public static void showSendExpressActivity(Context context, int type, HtmlPlaceOrderBean bean) {
        Intent intent = new Intent(context, SendExpressDeliveryActivity.class);
        intent.putExtra("placeOrderBean", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same extras as the Context overload, but the screen is started for a result. In batch edit,
     * toSave returns the updated order under the "orderDetail" extra with RESULT_OK.
     */
    public static void showSendExpressActivity(Activity context, int type, OrderDetailsBean bean, int code) {
        Intent intent = new Intent(context, SendExpressDeliveryActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, code);
    }

    /**
     * 修改运单
     *
     * @param context
     * @param bean          寄件的信息bean
     * @param orderListType 订单列表类型
     */
    public static void showSendExpressActivity(Context context, OrderDetailsBean bean, int orderListType) {
        // Type 1 only matters here as not being 3; the non-null bean is what selects the edit
        // path.
        Intent intent = new Intent(context, SendExpressDeliveryActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("orderListType", orderListType);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    @Override
    protected SendExpressDeliveryViewModel bindModel() {
        return getViewModel(this, SendExpressDeliveryViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_express_delivery;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, matching the register in initData, and drops pending
        // clipboard callbacks so none of them runs once the screen is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reads the extras, runs one of four setup paths, then builds the insurance list and applies
     * the styling and section visibility that depend on isVip and isShowPickUp. The styling calls
     * come after the paths because setChangeOrderUI, the pre-fill path and batch mode can all
     * change isVip.
     */
    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(useLegacyKeyboardHandling())
                .init();
        EventBus.getDefault().register(this);
        mBinding.setViewModel(mViewModel);
        // Loads a bundled font for the sender and receiver icon labels.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-BlackItalic.otf");
        mBinding.includeAddressBook.sendIconTv.setTypeface(typeface);
        mBinding.includeAddressBook.receiveIconTv.setTypeface(typeface);
        // Parcelable extras may be null. Outside batch mode, a non-null mOrderDetailsBean is what
        // separates editing an order from creating one.
        mOrderDetailsBean = getIntent().getParcelableExtra("bean");
        mType = getIntent().getIntExtra("type", 0);
        orderListType = getIntent().getIntExtra("orderListType", -100);
        placeOrderBean = getIntent().getParcelableExtra("placeOrderBean");
        //请求定位
        AndPermissionUtil.getLocation(success -> {
            if (!success) {
                //无定位权限时弹窗提示
                if (!CommonUtils.getChannel().equals("huawei") || !CoreManager.getHomeLocationShow()) {
                    showLocationDialog();
                }
            }
        });
        //设置更多服务
        chooseFlashTag = 0;
        // Example with a 1080px screen at density 3: 76dp is 228px and 10dp is 30px, so min is
        // (1080 - 228) / 3 + 30 = 314 and max is 1080 - 228 - 314 = 538.
        flashItemMinWidth = (ScreenUtils.getAppScreenWidth() - CurrencyUtils.dp2px(76f)) / 3 + CurrencyUtils.dp2px(10f);//预期送达宽度 (屏幕宽度-左右两边边距和)/3  +差值
        flashItemMaxWidth = ScreenUtils.getAppScreenWidth() - CurrencyUtils.dp2px(76f) - flashItemMinWidth;
        // The standard card gets the min width with a 12dp left margin, and the flash card gets
        // the max width. showChooseEstimatedTime later swaps the widths to match the choice.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(flashItemMinWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(CurrencyUtils.dp2px(12f), 0, 0, 0);
        mBinding.includeCenter.standardOutBgLl.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(flashItemMaxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.includeCenter.flashOutBgRl.setLayoutParams(layoutParams1);
        // The inner flash block is 4dp narrower than the min width and keeps the height from the
        // layout.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(flashItemMinWidth - CurrencyUtils.dp2px(4f), mBinding.includeCenter.flashInnerLl.getLayoutParams().height);
        mBinding.includeCenter.flashInnerLl.setLayoutParams(layoutParams2);
        // The station remark field passes through EmojiInputFilter with a limit of 200, and a
        // toast is shown when the limit is hit.
        mBinding.includeCenter.stationRemarkEt.setFilters(new InputFilter[]{new EmojiInputFilter(200, () -> ToastUtils.showShort(R.string.send_station_input_length))});
        // The COD line and card row start hidden. The mInputCodData observer shows them once an
        // amount is entered.
        mBinding.includeCenter.codLineView.setVisibility(View.GONE);//代收
        mBinding.includeCenter.cardInfoLl.setVisibility(View.GONE);
        // Batch edit: addresses and the normal bottom bar are hidden, the batch save bar is shown,
        // and the fields are filled from the passed order.
        if (mType == 3) {
            //批量修改
            setBarTitle(getString(R.string.package_info));
            // Forced to true so the COD entry shows and the insurance adapter is built in VIP
            // mode. setChangeOrderUI leaves isVip untouched when mType is 3.
            isVip = true;
            mBinding.includeAddressBook.addressRl.setVisibility(View.GONE);//隐藏地址信息
            mBinding.bottomLl.setVisibility(View.GONE);
            mBinding.bottomBatchLl.setVisibility(View.VISIBLE);//底部批量修改按钮
            setChangeOrderUI();
            // A batch-change order shows the batch banner in place of the notice, so the notice is
            // not fetched in that case.
            if (mOrderDetailsBean.isBatchChange()) {
                mBinding.batchTopLl.setVisibility(View.VISIBLE);
                mBinding.noticeLl.setVisibility(View.GONE);//紧急通知
            } else {
                mViewModel.getNotice();
            }
            mViewModel.getInsureAmountConfig();

        } else {
            // Edit or reorder: setChangeOrderUI restores every section from the passed order.
            if (mOrderDetailsBean != null) {
                //修改运单
                setBarTitle(getString(R.string.order_information_modification));
                mBinding.submitOrderTv.setText(R.string.save);
                setChangeOrderUI();
                mViewModel.getNotice();
            } else if (mType == 5 && placeOrderBean != null) {
                //使用传入的下单信息回填
                setBarTitle(getString(R.string.send_express));
                // Pre-filled orders start in immediate-pickup mode.
                isShowPickUp = true;
                if (placeOrderBean != null) {
                    // Only region and city names and ids are copied. Names and phones stay empty,
                    // so checkAddressInfo still fails until the user completes both addresses.
                    if (mSendAddressBean == null) {
                        mSendAddressBean = new AddressBean();
                    }
                    mSendAddressBean.setRegion(placeOrderBean.getFromRegionName());
                    mSendAddressBean.setRegionId(placeOrderBean.getFromRegionId());
                    mSendAddressBean.setCity(placeOrderBean.getFromCityName());
                    mSendAddressBean.setCityId(placeOrderBean.getFromCityId());
                    if (mReceiveAddressBean == null) {
                        mReceiveAddressBean = new AddressBean();
                    }
                    mReceiveAddressBean.setRegion(placeOrderBean.getToRegionName());
                    mReceiveAddressBean.setRegionId(placeOrderBean.getToRegionId());
                    mReceiveAddressBean.setCity(placeOrderBean.getToCityName());
                    mReceiveAddressBean.setCityId(placeOrderBean.getToCityId());
                    // The address text is shown directly as region and city instead of going
                    // through setSendAddressData.
                    mBinding.includeAddressBook.sendDetailsAddressTv.setText(mSendAddressBean.getRegion() + "," + mSendAddressBean.getCity());
                    mBinding.includeAddressBook.receiveDetailsAddressTv.setText(mReceiveAddressBean.getRegion() + "," + mReceiveAddressBean.getCity());
                    if (mInformationBean == null) {
                        mInformationBean = new InformationBean();
                    }
                    mInformationBean.setWeight(placeOrderBean.getWeight());
                    // The three dimensions are copied only when all of them are present, and in
                    // that case volume is also marked as opened.
                    if (!TextUtils.isEmpty(placeOrderBean.getItemWidth()) && !TextUtils.isEmpty(placeOrderBean.getItemLength()) && !TextUtils.isEmpty(placeOrderBean.getItemHeight())) {
                        mInformationBean.setOpenVolume(true);
                        mInformationBean.setWidth(placeOrderBean.getItemWidth());
                        mInformationBean.setLength(placeOrderBean.getItemLength());
                        mInformationBean.setHei(placeOrderBean.getItemHeight());
                    }
                    // The chargeable weight goes into the volume-weight slot. The goods text that
                    // follows shows the larger weight with "kg", and delivery time type "1" then
                    // preselects flash.
                    mInformationBean.setVolumeWeight(placeOrderBean.getChargeableWeight());
                    //填充
                    mBinding.includeCenter.goodsClassTv.setText(mInformationBean.getBigWeight() + "kg");
                    //更多服务
                    chooseFlashTag = placeOrderBean.getDeliveryTimeType().equals("1") ? 1 : 0;
                    // VIP here means the user's role type contains "7". It is set before
                    // setPayView and the later styling calls read it.
                    isVip = CoreManager.getUserInfo().getRoleType().contains("7");
                    // Resets a global COD-success flag that lives on the application object.
                    if (MyApplication.codSuccess) {
                        //重置代收成功标记
                        MyApplication.codSuccess = false;
                    }
                    // Restores the payment type saved after the last successful submit. setPayBean
                    // maps an empty or unknown value to type 0, cash on delivery.
                    if (!TextUtils.isEmpty(CoreManager.getLastPaymentMethod())) {
                        setPayBean(CoreManager.getLastPaymentMethod());
                    } else {
                        setPayBean("");
                    }
                    setPayView();
                    mViewModel.getNotice();//公告
                    // Shows or hides the speed row now that addresses and goods may be partly
                    // filled.
                    setShowPreTimeView();
                }
                mViewModel.getInsureAmountConfig();
            } else {
                //默认新增
                setBarTitle(getString(R.string.send_express));
                // New orders reopen in the pickup mode saved after the last successful submit.
                // CoreManager.setSendPreType stores true when scheduling was chosen, so it is
                // negated here.
                isShowPickUp = !CoreManager.getSendPreType();
                isVip = CoreManager.getUserInfo().getRoleType().contains("7");
                if (MyApplication.codSuccess) {
                    //重置代收成功标记
                    MyApplication.codSuccess = false;
                }
                if (!TextUtils.isEmpty(CoreManager.getLastPaymentMethod())) {
                    setPayBean(CoreManager.getLastPaymentMethod());
                } else {
                    setPayBean("");
                }
                setPayView();
                // Fetches the default sender address. Its observer also calls setReceiveAndSend
                // with that address's city and region ids.
                mViewModel.getDefaultAddress();//默认地址
                mViewModel.getNotice();//公告
                setShowPreTimeView();
                mViewModel.getInsureAmountConfig();
            }
        }
        // Built after the mode branches because the adapter reads the final isVip. The insurance
        // config requested above fills this same list through its observer.
        insureAmountConfigItemBeans = new ArrayList<>();
        insuredAdapter = new SendInsuredAdapter(insureAmountConfigItemBeans, isVip);
        //保价金额
        mBinding.includeAdditionalService.insuredRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.includeAdditionalService.insuredRv.setAdapter(insuredAdapter);
        // isNoReceiveAndCollect is only set by setChangeOrderUI, for an existing order outside
        // batch mode whose status is not "3", "1" or "31". Insurance and collect time are then
        // greyed and disabled.
        if (isNoReceiveAndCollect) {
            //不需要取件上门 和收件上门
            mBinding.includeAdditionalService.customInsuranceMoneyLl.setEnabled(false);//自定义保价
            mBinding.includeAdditionalService.insuranceTitleTv.setTextColor(ContextCompat.getColor(this, R.color.color_6c6b6b));
            mBinding.includeAdditionalService.insuranceMoneyTv.setTextColor(ContextCompat.getColor(this, R.color.color_6c6b6b));
            insuredAdapter.setGreyNoChoose(true);
            //上门取件不可用
            mBinding.includeCenter.collTimeTitleTv.setTextColor(ContextCompat.getColor(this, R.color.color_6c6b6b));
            mBinding.includeCenter.collectTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_6c6b6b));
            mBinding.includeCenter.collectTimeLl.setEnabled(false);
        }
        // Styling follows the final isVip, including any change setChangeOrderUI made from the
        // order's merchant type or COD amount.
        changeVipUI();
        setCodView();
        setCodAndInsuredShow();
        showPickUpOrPreOrderView();
        // Only VIP users can enter COD, so only they load fee ranges and collection accounts. An
        // edit passes the order's mail number and a new order passes an empty string.
        if (isVip) {
            if (mOrderDetailsBean != null) {
                //修改运单
                mViewModel.getCodFeeRange(mOrderDetailsBean.getMailSn());//代收货款--获取手续费列表
            } else {
                mViewModel.getCodFeeRange("");//代收货款--获取手续费列表
            }
            mViewModel.getAccountList();//代收货款--获取收款账户列表
        }
        // Reports a view event with "2" for VIP users and "1" for everyone else.
        UMEventUtils.setSendViewEvent(isVip ? "2" : "1");
    }

    /**
     * Restyles the notice bar, pickup chooser, speed cards, estimate and submit button for VIP or
     * regular users. It only sets resources and does not read other state, so callers must rerun
     * it after isVip changes, as codChange does.
     */
    private void changeVipUI() {
        if (isVip) {
           
            mBinding.noticeLl.setBackgroundColor(ContextCompat.getColor(this, R.color.color_414ea6));
            mBinding.noticeTv.setTextColor(ContextCompat.getColor(this, R.color.color_f2f2f7));
            mBinding.seeDetailsTv.setTextColor(ContextCompat.getColor(this, R.color.color_f2f2f7));

            mBinding.pickUpNowLl.setBackgroundResource(R.drawable.selector_12dp_414ea6_d8e2ff);
            mBinding.scheduleLl.setBackgroundResource(R.drawable.selector_12dp_414ea6_d8e2ff);
            // The VIP branch uses colour state lists that follow the selected state set in
            // showPickUpOrPreOrderView and showChooseEstimatedTime. The regular branch sets fixed
            // colours on the same text views.
            ColorStateList selectorStateList = getResources().getColorStateList(R.color.selector_f2f2f7_382824);
            mBinding.pickCollectTv.setTextColor(selectorStateList);
            mBinding.pickCollectHintTv.setTextColor(selectorStateList);
            mBinding.preOrderTv.setTextColor(selectorStateList);
            mBinding.preOrderHintTv.setTextColor(selectorStateList);
            mBinding.pickUpLineView.setBackgroundResource(R.drawable.selector_dotted_line_f2f2f7_4d382824);
            mBinding.preOrderLineView.setBackgroundResource(R.drawable.selector_dotted_line_f2f2f7_4d382824);

            //图标
            mBinding.pickCollectIv.setImageResource(R.drawable.selector_send_pick_up);
            mBinding.preOrderIv.setImageResource(R.drawable.selector_send_pre_order);

            mBinding.includeCenter.flashOutBgRl.setBackgroundResource(R.drawable.selector_12dp_414ea6_eeeff1);
            mBinding.includeCenter.standardOutBgLl.setBackgroundResource(R.drawable.selector_12dp_414ea6_eeeff1);
            ColorStateList flashStateList = getResources().getColorStateList(R.color.selector_f2f2f7_382824);
            mBinding.includeCenter.flashTv.setTextColor(flashStateList);
            mBinding.includeCenter.quickStandardTv.setTextColor(flashStateList);

            mBinding.estimatedCostTv.setTextColor(ContextCompat.getColor(this, R.color.color_414ea6));
            mBinding.feeDetailIv.setImageResource(R.mipmap.icon_arrow_bottom_blue);

            mBinding.submitOrderTv.setBackgroundResource(R.drawable.selector_60dp_dedede_414ea6);
            ColorStateList textStateList = getResources().getColorStateList(R.color.selector_6c6b6b_f2f2f7);
            mBinding.submitOrderTv.setTextColor(textStateList);

            mBinding.bottomLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_414ea6));
        } else {
           
            mBinding.noticeLl.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffdf3f));
            mBinding.noticeTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            mBinding.seeDetailsTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));

            mBinding.pickUpNowLl.setBackgroundResource(R.drawable.selector_12dp_ffdf3f_fff7d1);
            mBinding.scheduleLl.setBackgroundResource(R.drawable.selector_12dp_ffdf3f_fff7d1);
            mBinding.pickCollectTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            mBinding.pickCollectHintTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            mBinding.preOrderTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            mBinding.preOrderHintTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            mBinding.pickUpLineView.setBackgroundResource(R.drawable.shape_dotted_line_4d382824);
            mBinding.preOrderLineView.setBackgroundResource(R.drawable.shape_dotted_line_4d382824);

            //图标
            mBinding.pickCollectIv.setImageResource(R.mipmap.icon_time);
            mBinding.preOrderIv.setImageResource(R.mipmap.icon_calendar);

            mBinding.includeCenter.flashOutBgRl.setBackgroundResource(R.drawable.selector_12dp_ffdf3f_eeeff1);
            mBinding.includeCenter.standardOutBgLl.setBackgroundResource(R.drawable.selector_12dp_ffdf3f_eeeff1);
            mBinding.includeCenter.flashTv.setTextColor(ContextCompat.getColor(this,  R.color.color_382824));
            mBinding.includeCenter.quickStandardTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));

            mBinding.estimatedCostTv.setTextColor(ContextCompat.getColor(this, R.color.color_a54026));
            mBinding.feeDetailIv.setImageResource(R.mipmap.icon_arrow_bottom_red);

            mBinding.submitOrderTv.setBackgroundResource(R.drawable.selector_60dp_dedede_ffdf3f);
            ColorStateList textStateList = getResources().getColorStateList(R.color.selector_6c6b6b_382824);
            mBinding.submitOrderTv.setTextColor(textStateList);

            mBinding.bottomLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_a54026));
        }
    }

    /**
     * 设置是否开通COD
     */
    private void setCodView() {
        // VIP users see the COD amount entry and everyone else sees the apply row.
        // setCodAndInsuredShow later hides either one when delivery is not to the door.
        if (isVip) {
           
            mBinding.includeCenter.applyCodRl.setVisibility(View.GONE);
            mBinding.includeCenter.codTopLine.setVisibility(View.GONE);
            //代收金显示布局
            mBinding.includeCenter.cashTitleTv.setVisibility(View.VISIBLE);
            mBinding.includeCenter.cashLineView.setVisibility(View.VISIBLE);
            mBinding.includeCenter.cashDataLl.setVisibility(View.VISIBLE);
        } else {
           
            mBinding.includeCenter.applyCodRl.setVisibility(View.VISIBLE);
            mBinding.includeCenter.codTopLine.setVisibility(View.VISIBLE);

            mBinding.includeCenter.cashTitleTv.setVisibility(View.GONE);
            mBinding.includeCenter.cashLineView.setVisibility(View.GONE);
            mBinding.includeCenter.cashDataLl.setVisibility(View.GONE);
        }
    }

    /**
     * 改变收款银行卡界面
     */
    private void changeBankCardUI() {
        // Redraws the collection-card row from mCollectionCardBean. A card without identity info
        // gets a red prompt. Otherwise the row shows the payment type name for cash or the masked
        // last four digits, and the bank icon is loaded with Glide using a default image for the
        // placeholder and for errors.
        if (mCollectionCardBean == null) {
            return;
        }
        if (!mCollectionCardBean.isHasIdCard()) {//是否完善身份证信息
           
            UserInfoBean userInfo = CoreManager.getUserInfo();
            // Users whose role type contains "7" and whose merchant role id is "1" get the prompt
            // to complete the details themselves. Everyone else gets the contact-manager text.
            if (userInfo != null && userInfo.getRoleType().contains("7") && userInfo.getMerchantRoleId().equals("1")) {
                mBinding.includeCenter.cardNumberTv.setText(R.string.please_complete_id_card_information);
            } else {
                mBinding.includeCenter.cardNumberTv.setText(R.string.please_contact_manager_complete_id_card_information);
            }
            mBinding.includeCenter.cardNumberTv.setTextColor(ContextCompat.getColor(this, R.color.color_ef5a4a));
        } else {
            mBinding.includeCenter.cardNumberTv.setTextColor(ContextCompat.getColor(this, R.color.color_0f1621));
            if (mCollectionCardBean.isCash()) {
                mBinding.includeCenter.cardNumberTv.setText(mCollectionCardBean.getPayTypeName());
            } else {
                // Example: a card ending in 1234 shows "**** **** 1234".
                mBinding.includeCenter.cardNumberTv.setText("**** **** " + mCollectionCardBean.getCardNumberLastFour());
            }
        }
        if (!TextUtils.isEmpty(mCollectionCardBean.getIcon())) {
            Glide.with(this).load(mCollectionCardBean.getIcon()).placeholder(R.mipmap.icon_bank_default).error(R.mipmap.icon_bank_default).into(mBinding.includeCenter.bankLogoIv);
        } else {
            mBinding.includeCenter.bankLogoIv.setImageResource(R.mipmap.icon_bank_default);
        }
        mBinding.includeCenter.bankLogoIv.setVisibility(View.VISIBLE);
    }

    /**
     * Copies mOrderDetailsBean into the screen fields. A batch entry without saved info only
     * resets payment and pickup mode. Otherwise it restores pickup mode, delivery way, payment,
     * insurance, goods, consumables, speed, COD and, outside batch mode, VIP status. Addresses are
     * always rebuilt from the order and are shown only outside batch mode. The method ends by
     * starting the route scene check.
     */
    private void setChangeOrderUI() {
        // toSave marks the order with setHasInfo(true). An entry that has never been saved here
        // gets default payment and immediate pickup.
        if ((mType == 3) && (!mOrderDetailsBean.isHasInfo())) {    // 编辑订单时的界面预填充设置
            if (!TextUtils.isEmpty(CoreManager.getLastPaymentMethod())) {
                setPayBean(CoreManager.getLastPaymentMethod());
            } else {
                setPayBean("");
            }
            setPayView();
            isShowPickUp = true;
        } else {    //再来一单和编辑订单对接口的要求基本相同
            // In batch mode, a plan other than "0" means scheduled pickup. A stored millisecond
            // time restores the display text, preTimeMillis and the shift id; without one, the
            // field shows a red "not sure yet" and preTimeMillis stays 0, so toCheck asks for a
            // time.
            if (mType == 3) {
                // PlanToPlaceAnOrder为0表示立即拿货，否则表示预约拿货
                if (!mOrderDetailsBean.getPlanToPlaceAnOrder().equals("0") && !TextUtils.isEmpty(mOrderDetailsBean.getPlanToPlaceAnOrder())) {
                    isShowPickUp = false;
                    if (!TextUtils.isEmpty(mOrderDetailsBean.getPreCollectTimeMillis())) {//有preCollectTimeMillis时
                        mBinding.includeCenter.collectTimeTv.setText(mOrderDetailsBean.getPreCollectShowString());
                        // The stored string was written by toSave with Long.toString, so it parses
                        // back to the same value.
                        preTimeMillis = Long.parseLong(mOrderDetailsBean.getPreCollectTimeMillis());
                        // Only the id is restored. toSave and toSend read nothing else from this
                        // bean.
                        chooseCollectTimeBean = new CollectTimeShiftsBean();

                        chooseCollectTimeBean.setId(mOrderDetailsBean.getPreCollectId());
                    } else {//没有preCollectTimeMillis时，让用户自己重选

                        mBinding.includeCenter.collectTimeTv.setText(R.string.not_sure_yet);
                        mBinding.includeCenter.collectTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                    }
                } else {
                    isShowPickUp = true;
                }
            } else {
                // 订单状态不是3、1、31时不能修改收付款和捎带、不能填写上门费用
                isNoReceiveAndCollect = !mOrderDetailsBean.getOrderStatus().equals("3") && !mOrderDetailsBean.getOrderStatus().equals("1") && !mOrderDetailsBean.getOrderStatus().equals("31");
                // PlanToPlaceAnOrder	int		Y	预约拿货: 1是 0否
                if (!mOrderDetailsBean.getPlanToPlaceAnOrder().equals("0")) {
                    // Outside batch mode, any plan other than "0" selects scheduling.
                    isShowPickUp = false;
                    // Plan "1" restores the stored appointment, parsed once to milliseconds and
                    // shown as a day label from getDayFromTimestamp followed by a time string from
                    // TimeUtils.
                    if (mOrderDetailsBean.getPlanToPlaceAnOrder().equals("1")) {
                        preTimeMillis = TimeUtils.stringToLong(mOrderDetailsBean.getAppointmentCollectionTime());
                        TimeUtils.stringToHourMinAPM(mOrderDetailsBean.getAppointmentCollectionTime());
                        String collectTime = getDayFromTimestamp(preTimeMillis) + " " + TimeUtils.stringToHourMinAPM(mOrderDetailsBean.getAppointmentCollectionTime());
                        mBinding.includeCenter.collectTimeTv.setText(collectTime);
                    } else {//1以外的都按不确定处理
                        // -1 marks "not sure yet". toCheck accepts it because only 0 is rejected,
                        // freight and submit both send plan 2, and sendSuccessFinish passes the
                        // flag on to the success screen.
                        preTimeMillis = -1;
                        mBinding.includeCenter.collectTimeTv.setText(R.string.not_sure_yet);
                        mBinding.includeCenter.collectTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                    }
                    // Locked orders also hide the pickup/schedule chooser and disable the time
                    // row.
                    if (isNoReceiveAndCollect) {
                        mBinding.pickChooseLl.setVisibility(View.GONE);
                        mBinding.includeCenter.collectTimeLl.setEnabled(false);
                    }
                } else {
                    isShowPickUp = true;
                    // A locked order in immediate-pickup mode only hides the chooser.
                    if (isNoReceiveAndCollect) {
                        mBinding.pickChooseLl.setVisibility(View.GONE);
                    }
                }
            }
            // 填充寄送方式、收付款等相关业务
            String deliveryWay = mOrderDetailsBean.getDeliveryWay();
            // A station or airport without both an id and a name gets a red prompt and an
            // OrderDeliveryBean with an empty station id, so the user has to pick one before the
            // delivery is complete.
            if (TextUtils.equals(deliveryWay, "0")) {
                // 0 送货上门 1 送到驿站 2 送去机场
                // 预生成收件方式数据
                mOrderDeliveryBean = new OrderDeliveryBean(0, getString(R.string.deliver_to_door), "", "", "");
                mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.deliver_to_door));
                setDeliveryStationsClear();
            } else if (TextUtils.equals(deliveryWay, "1")) {
                // 预生成收件方式数据
                // 判断是有驿站 id，有的话就取名称和驿站信息，如果没有则取个默认值
                if (!TextUtils.isEmpty(mOrderDetailsBean.getDeliveryStationId())
                        && !TextUtils.isEmpty(mOrderDetailsBean.getToStationName())) {
                    mOrderDeliveryBean = new OrderDeliveryBean(1, getString(R.string.sent_to_the_station), mOrderDetailsBean.getDeliveryDetailAddress(), mOrderDetailsBean.getDeliveryStationId(), mOrderDetailsBean.getToStationName());
                    mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.sent_to_the_station));
                    mBinding.includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
                    mBinding.includeCenter.stationTv.setText(getString(R.string.send_to, mOrderDeliveryBean.getStationName()));
                } else {
                    mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.please_select_a_station));
                    mBinding.includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
                    mBinding.includeCenter.stationTv.setText(getString(R.string.please_select_a_station));
                    mBinding.includeCenter.stationTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                    mBinding.includeCenter.deliveryMethodTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                    mOrderDeliveryBean = new OrderDeliveryBean(1, getString(R.string.sent_to_the_station), mOrderDetailsBean.getDeliveryDetailAddress(), "", getString(R.string.please_select_a_station));
                }
                // The stored station remark goes back into the editable field. toSend and toSave
                // read that field as the delivery detail address.
                if (!TextUtils.isEmpty(mOrderDetailsBean.getDeliveryDetailAddress())) {
                    mBinding.includeCenter.stationRemarkEt.setText(mOrderDetailsBean.getDeliveryDetailAddress());
                }
            } else {
                if (!TextUtils.isEmpty(mOrderDetailsBean.getDeliveryStationId())
                        && !TextUtils.isEmpty(mOrderDetailsBean.getToStationName())) {
                    mOrderDeliveryBean = new OrderDeliveryBean(2, getString(R.string.to_the_airport), mOrderDetailsBean.getDeliveryDetailAddress(), mOrderDetailsBean.getDeliveryStationId(), mOrderDetailsBean.getToStationName());
                    mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.to_the_airport));
                    mBinding.includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
                    mBinding.includeCenter.stationTv.setText(getString(R.string.send_to, mOrderDeliveryBean.getStationName()));
                } else {
                    mOrderDeliveryBean = new OrderDeliveryBean(2, getString(R.string.to_the_airport), mOrderDetailsBean.getDeliveryDetailAddress(), "", getString(R.string.please_select_an_airport));
                    mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.please_select_an_airport));
                    mBinding.includeCenter.deliveryMethodTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                    mBinding.includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
                    mBinding.includeCenter.stationTv.setText(getString(R.string.please_select_an_airport));
                    mBinding.includeCenter.stationTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                }
            }
            //收付款
            setPayBean(mOrderDetailsBean.getPayType());
            setPayView();
            // 保额
            if (TextUtils.equals(mOrderDetailsBean.getIsInsure(), "1")) {
                // Only batch mode with a config id restores a config selection. The config reply
                // matches that id later and then clears the custom amounts. Outside that case,
                // both freight and amount must be present for a custom amount to be restored.
                if (!TextUtils.isEmpty(mOrderDetailsBean.getInsureAmountId()) && mType == 3) {
                    chooseInsureBean = new InsureAmountConfigItemBean();
                    chooseInsureBean.setId(mOrderDetailsBean.getInsureAmountId());
                    mInsuredMoney = BigDecimalUtils.stringTo2(mOrderDetailsBean.getInsureFreight());
                    mInsured = BigDecimalUtils.stringTo2(mOrderDetailsBean.getInsureAmount());
                } else if (!TextUtils.isEmpty(mOrderDetailsBean.getInsureFreight()) && !TextUtils.isEmpty(mOrderDetailsBean.getInsureAmount())) {
                    mInsuredMoney = BigDecimalUtils.stringTo2(mOrderDetailsBean.getInsureFreight());
                    mInsured = BigDecimalUtils.stringTo2(mOrderDetailsBean.getInsureAmount());
                }
            }
            // Batch mode leaves the text empty here. The config reply fills it if no config item
            // matches.
            if ((!TextUtils.isEmpty(mInsured) || !TextUtils.isEmpty(mInsuredMoney)) && mType != 3) {
                String amount = BigDecimalUtils.stringTo(mInsured);
                mBinding.includeAdditionalService.insuranceMoneyTv.setText(String.format(getString(R.string.mml_s), amount));
            } else {
                mBinding.includeAdditionalService.insuranceMoneyTv.setText("");
            }
            // 货物信息
            mInformationBean = new InformationBean();
            // The goods bean is rebuilt from the order. Weights carry a "kg" suffix, which
            // getBasicFreight, toSend and toSave remove before sending.
            mInformationBean.setType(mOrderDetailsBean.getGoodsName());
            mInformationBean.setWeight(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsWeight()) + "kg");
            // Without a stored volume weight, the estimated charge weight fills the volume weight
            // when its charge type is "1", and otherwise overwrites the actual weight.
            if (!TextUtils.isEmpty(mOrderDetailsBean.getGoodsVolumeWeight())) {
                mInformationBean.setVolumeWeight(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsVolumeWeight()) + "kg");
            } else if (mOrderDetailsBean.getResetUiEstimated() != null && mOrderDetailsBean.getResetUiEstimated().getBasic() != null && !TextUtils.isEmpty(mOrderDetailsBean.getResetUiEstimated().getBasic().getChargeWeight())) {
                if (mOrderDetailsBean.getResetUiEstimated().getBasic().getChargeType().equals("1")) {
                    mInformationBean.setVolumeWeight(BigDecimalUtils.stringTo2(mOrderDetailsBean.getResetUiEstimated().getBasic().getChargeWeight()) + "kg");
                } else {
                    mInformationBean.setWeight(BigDecimalUtils.stringTo2(mOrderDetailsBean.getResetUiEstimated().getBasic().getChargeWeight()) + "kg");
                }

            }
            // Volume counts as opened only for a non-empty size other than "0".
            if (!TextUtils.isEmpty(mOrderDetailsBean.getGoodsSize())
                    && !mOrderDetailsBean.getGoodsSize().equals("0")) {
                mInformationBean.setOpenVolume(true);
                mInformationBean.setVolume(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsSize()));
            }
            mInformationBean.setVolume(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsSize()));
            mInformationBean.setUnit(mOrderDetailsBean.getUnit());
            mOrderDetailsBean.setUnit(mOrderDetailsBean.getUnit());
            List<InformationBean.ImageBean> image = new ArrayList<>();
            // Batch mode keeps raw object keys, which toSave writes back unchanged. Other modes
            // turn each key into a full path with BitmapUtils.setPath.
            for (GoodsPicBean bean : mOrderDetailsBean.getGoodsPic()) {
                if (mType == 3) {
                    image.add(new InformationBean.ImageBean(bean.getId(), bean.getObjectKey()));
                } else {
                    image.add(new InformationBean.ImageBean(bean.getId(), BitmapUtils.setPath(bean.getObjectKey())));   // 拼接凭证路径
                }
            }
            mInformationBean.setImage(image);
            mInformationBean.setRemark(mOrderDetailsBean.getGoodsNote());
            mInformationBean.setHei(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsHeight()));
            mInformationBean.setLength(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsLength()));
            mInformationBean.setWidth(BigDecimalUtils.stringTo2(mOrderDetailsBean.getGoodsWidth()));
            mInformationBean.setUnit(mOrderDetailsBean.getUnit());
            mBinding.includeCenter.goodsClassTv.setText(mInformationBean.getType() + ",");
            mBinding.includeCenter.goodsWeightTv.setText(mInformationBean.getBigWeight());
            mBinding.includeCenter.goodsWeightTv.setVisibility(View.VISIBLE);
            List<ItemConsumablesItemBean> itemArr = new ArrayList<>();
            // 耗材
            if (!mOrderDetailsBean.getConsumables().isEmpty()) {
                // Only consumable ids are carried over. toSend later sends each one with quantity
                // 1.
                for (OrderConsumableBean bean : mOrderDetailsBean.getConsumables()) {
                    ItemConsumablesItemBean beans = new ItemConsumablesItemBean();
                    beans.setConsumableId(bean.getConsumableId());
                    itemArr.add(beans);
                }
                mInformationBean.setConsumablesItemBean(itemArr);
            }
            //初始化急速达标签
            if (mOrderDetailsBean.getOrderType().equals("1")) {
                // Order type "1" restores the flash choice. The next freight reply drops it to 4
                // if there is no flash solution or delivery is not to the door.
                chooseFlashTag = 1;
            }
            // A COD order restores the amount into mInputCodData and builds a card bean from order
            // fields. isInitCodCost makes the first handleCodFeeRange that reaches its end skip
            // the freight request once.
            if (TextUtils.equals(mOrderDetailsBean.getIsCollection(), "1")) {
                isInitCodCost = true;
                mViewModel.mInputCodData.setValue(BigDecimalUtils.stringTo2(mOrderDetailsBean.getCollectionFreightAmount()));
                if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
                    mBinding.includeCenter.codServiceTv.setVisibility(View.VISIBLE);
                    mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.VISIBLE);
                }
                // The hint uses fixed bounds until the fee-range reply replaces it with the
                // computed minimum and maximum.
                mBinding.includeCenter.cashAmountEt.setHint(String.format(getString(R.string.cash_fee_hint_text), "1000", "200,000"));
                // A partial card built from order fields. The first account reply swaps it for the
                // list entry with the same card number, if there is one.
                mCollectionCardBean = new BankBean();
                mCollectionCardBean.setPayTypeId(mOrderDetailsBean.getPayTypeId());
                mCollectionCardBean.setPayTypeName(mOrderDetailsBean.getPayTypeName());
                mCollectionCardBean.setCardNum(mOrderDetailsBean.getCardNum());
                mCollectionCardBean.setCardAccountName(mOrderDetailsBean.getCardAccountName());
                mCollectionCardBean.setCardPhone(mOrderDetailsBean.getCardPhone());
                mCollectionCardBean.setMoney(mOrderDetailsBean.getCollectionFreightAmount());
                mCollectionCardBean.setPrimaryId(mOrderDetailsBean.getCardPrimaryId());
                mCollectionCardBean.setStateCode(mOrderDetailsBean.getStateCode());
                mCollectionCardBean.setTownshipCodeMm(mOrderDetailsBean.getTownshipCodeMm());
                mCollectionCardBean.setTownshipCodeEn(mOrderDetailsBean.getTownshipCodeEn());
                mCollectionCardBean.setClasses(mOrderDetailsBean.getClasses());
                mCollectionCardBean.setIdCard(mOrderDetailsBean.getIdCard());
                changeBankCardUI();
            }
            // Outside batch mode, VIP follows the order: a merchant type other than empty or "-1"
            // means VIP unless it is "3". Without a merchant type, a COD amount other than empty
            // or "0" makes the user VIP.
            if (mType != 3) {
                //不是编辑订单的时候，isVip是不是VIP根据再来一单的情况判断
                if (!TextUtils.isEmpty(mOrderDetailsBean.getMerchantType())
                        && !mOrderDetailsBean.getMerchantType().equals("-1")) {
                    isVip = !mOrderDetailsBean.getMerchantType().equals("3");
                } else {
                    if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())
                            && !mViewModel.mInputCodData.getValue().equals("0")) {
                        isVip = true;
                    }

                }
            }

        }
        // 寄件方信息
        mSendAddressBean = new AddressBean();
        // Sender and receiver are always rebuilt from the order, replacing any earlier value.
        // Coordinates are set only when the stored strings are non-empty.
        mSendAddressBean.setName(mOrderDetailsBean.getSenderName());
        mSendAddressBean.setPhoneCode(mOrderDetailsBean.getSenderPhoneCode());
        mSendAddressBean.setPhone(mOrderDetailsBean.getSenderPhone());
        mSendAddressBean.setCity(mOrderDetailsBean.getSenderCity());
        mSendAddressBean.setRegion(mOrderDetailsBean.getSenderRegion());
        mSendAddressBean.setDetailAddress(mOrderDetailsBean.getSenderDetailAddress());
        mSendAddressBean.setCityId(mOrderDetailsBean.getFromCityId());
        mSendAddressBean.setRegionId(mOrderDetailsBean.getFromRegionId());
        mSendAddressBean.setTag(mOrderDetailsBean.getSendAddressTagType());
        if (!TextUtils.isEmpty(mOrderDetailsBean.getSendLat())) {
            mSendAddressBean.setLat(Double.parseDouble(mOrderDetailsBean.getSendLat()));
        }
        if (!TextUtils.isEmpty(mOrderDetailsBean.getSendLon())) {
            mSendAddressBean.setLon(Double.parseDouble(mOrderDetailsBean.getSendLon()));
        }
        // 收件方信息
        mReceiveAddressBean = new AddressBean();
        // The receiver is rebuilt the same way, from the receiver fields and the to-city and
        // to-region ids.
        mReceiveAddressBean.setName(mOrderDetailsBean.getReceiverName());
        mReceiveAddressBean.setPhoneCode(mOrderDetailsBean.getReceiverPhoneCode());
        mReceiveAddressBean.setPhone(mOrderDetailsBean.getReceiverPhone());
        mReceiveAddressBean.setCity(mOrderDetailsBean.getReceiverCity());
        mReceiveAddressBean.setRegion(mOrderDetailsBean.getReceiverRegion());
        mReceiveAddressBean.setDetailAddress(mOrderDetailsBean.getReceiverDetailAddress());
        mReceiveAddressBean.setCityId(mOrderDetailsBean.getToCityId());
        mReceiveAddressBean.setRegionId(mOrderDetailsBean.getToRegionId());
        mReceiveAddressBean.setTag(mOrderDetailsBean.getReceiveAddressTagType());
        if (!TextUtils.isEmpty(mOrderDetailsBean.getReceiveLat())) {
            mReceiveAddressBean.setLat(Double.parseDouble(mOrderDetailsBean.getReceiveLat()));
        }
        if (!TextUtils.isEmpty(mOrderDetailsBean.getReceiveLon())) {
            mReceiveAddressBean.setLon(Double.parseDouble(mOrderDetailsBean.getReceiveLon()));
        }

        // Batch mode hides the address block, so only the other modes render the address text.
        if (mType != 3) {
            setSendAddressData();
            setReceiveAddressData();
        }
        // Runs even in batch mode, because the delivery method and the freight depend on which
        // scenes the route supports.
        getBusinessLineExistRequest();
    }

    @Override
    protected void initClick() {
        // Both notice views open the notice link in a web view. A notice without a link does
        // nothing.
        mViewModel.onDelayClick(mBinding.seeDetailsTv, v -> {
            if (TextUtils.isEmpty(announcementHomeBean.getLink())) {
                return;
            }
            WebViewAdActivity.showWebViewAdActivity(this, 3, announcementHomeBean.getLink(), announcementHomeBean.getTitle());
        });

        mViewModel.onDelayClick(mBinding.noticeTv, v -> {
            if (TextUtils.isEmpty(announcementHomeBean.getLink())) {
                return;
            }
            WebViewAdActivity.showWebViewAdActivity(this, 3, announcementHomeBean.getLink(), announcementHomeBean.getTitle());
        });

        // Tapping the option that is already selected does nothing. Switching to immediate pickup
        // makes showPickUpOrPreOrderView reset preTimeMillis to 0 before the freight request.
        mViewModel.onDelayClick(mBinding.pickUpNowLl, v -> {
            if (isShowPickUp) {
                return;
            }
            isShowPickUp = true;
            showPickUpOrPreOrderView();
            getBasicFreight();
        });

        // After switching to scheduling, the time row appears empty, and toCheck asks for a time
        // while preTimeMillis is 0.
        mViewModel.onDelayClick(mBinding.scheduleLl, v -> {
            if (!isShowPickUp) {
                return;
            }
            isShowPickUp = false;
            showPickUpOrPreOrderView();
            getBasicFreight();
        });

        //发件信息
        mViewModel.onDelayClick(mBinding.includeAddressBook.sendAddressLl, v -> {
            // When MyApplication.isOpenMap is set, the sender is edited in ContactMapActivity,
            // otherwise in ContactActivity. Both use mode 2 and request code 1004.
            if (MyApplication.isOpenMap) {
                ContactMapActivity.showContactMapActivity(SendExpressDeliveryActivity.this, mSendAddressBean, 2, 1004);
            } else
                ContactActivity.showContactActivity(SendExpressDeliveryActivity.this, mSendAddressBean, 2, 1004, true);
        });

        // Opens the address book in mode 2 for the sender. The receiver book further down uses
        // mode 3.
        mViewModel.onDelayClick(mBinding.includeAddressBook.sendAddressBookRl, v -> AddressBookActivity.showAddressBookActivity(SendExpressDeliveryActivity.this, 2));


        // The receiver bean carries the current isVip into the contact screen, which returns with
        // request code 1005.
        mViewModel.onDelayClick(mBinding.includeAddressBook.receiveAddressLl, v -> {
            if (mReceiveAddressBean != null)
                mReceiveAddressBean.setVip(isVip);
            ContactActivity.showContactActivity(SendExpressDeliveryActivity.this, mReceiveAddressBean, 3, 1005, true);
        });

        mViewModel.onDelayClick(mBinding.includeAddressBook.receiveAddressBookRl, v -> AddressBookActivity.showAddressBookActivity(SendExpressDeliveryActivity.this, 3));

        // Swaps the two beans by reference. A single chosen address moves to the other side and
        // leaves its own side empty. The route check then runs again.
        mViewModel.onDelayClick(mBinding.includeAddressBook.swapIv, v -> {
            if (mSendAddressBean == null && mReceiveAddressBean == null) {
                return;
            }
            if (mSendAddressBean == null) {
                mSendAddressBean = mReceiveAddressBean;
                mReceiveAddressBean = null;
            } else if (mReceiveAddressBean == null) {
                mReceiveAddressBean = mSendAddressBean;
                mSendAddressBean = null;
            } else {
                AddressBean addressBean = mSendAddressBean;
                mSendAddressBean = mReceiveAddressBean;
                mReceiveAddressBean = addressBean;
            }
            setSendAddressData();
            setReceiveAddressData();
            getBusinessLineExistRequest();
        });

        // Needs both addresses. On first use, the shift and date lists come from the global
        // config, whose observer then fetches server time. Later taps fetch server time directly,
        // and the time reply opens the reservation view.
        mViewModel.onDelayClick(mBinding.includeCenter.collectTimeLl, v -> {
            if (!checkAddressInfo()) {
                return;
            }
            if (collectTimeShifts == null || collectTimeShifts.isEmpty() || collectDateOffset == null || collectDateOffset.isEmpty()) {
                showLoadingDialog("");
                mViewModel.getGlobalAppConfig();
                return;
            }
            showLoadingDialog("");
            mViewModel.getServiceTime();
        });

        // Falls back to device time when the server time is null. The error path only closes the
        // loading dialog.
        mViewModel.mTime.observe(this, serviceTimeBean -> {
            dismissDialog();
            if (serviceTimeBean != null) {
                showCollectionTimeDialog(serviceTimeBean.getCurrentTimestamp());
            } else {
                showCollectionTimeDialog(String.valueOf(System.currentTimeMillis()));
            }
        });
        mViewModel.mTimeError.observe(this, s -> dismissDialog());
        //物品信息
        mViewModel.onDelayClick(mBinding.includeCenter.goodsInfoLl, v -> {
            // The goods screen receives both addresses and the current delivery type, 0 when no
            // method has been chosen.
            if (!checkAddressInfo()) {
                return;
            }
            int deliveryType = mOrderDeliveryBean == null ? 0 : mOrderDeliveryBean.getDeliveryType();
            ItemInfoActivity.showItemInfoActivity(SendExpressDeliveryActivity.this, mInformationBean, mSendAddressBean, mReceiveAddressBean, deliveryType);
        });

        // Fetches the accounts first when none are cached or a card change has been announced, and
        // lets the observer open the list. Otherwise it shows the cached list.
        mViewModel.onDelayClick(mBinding.includeCenter.cardInfoLl, v -> {
            if (mBankData == null || mBankData.isEmpty() || isRefreshBankCard) {
                showLoadingDialog("");
                isShowCardListDialog = true;
                mViewModel.getAccountList();
            } else
                showCardListDialog();
        });

        mViewModel.onDelayClick(mBinding.includeCenter.codWebIv, v -> WebViewAdActivity.showWebViewAdActivity(this, ApiUrl.getInstance().getCodDescribe()));

        // Hides the fee text while the user types. On focus loss after COD focus, it checks the
        // amount against the ranges. The keyboard-hide listener below does the same, and
        // keyboardTag makes only the first of the two run the check.
        mBinding.includeCenter.cashAmountEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardTag = COD_FOCUS;
                mBinding.includeCenter.codServiceTv.setVisibility(View.GONE);
                mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.GONE);
            } else {
                if (keyboardTag == COD_FOCUS) {
                    if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
                        mBinding.includeCenter.codServiceTv.setVisibility(View.VISIBLE);
                        mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.VISIBLE);
                    }
                    handleCodFeeRange(false);
                    keyboardTag = 0;
                }
            }
        });


        // The COD line and card row show only while an amount is entered, and the card row is
        // redrawn when it appears.
        mViewModel.mInputCodData.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mBinding.includeCenter.codLineView.setVisibility(View.GONE);
                mBinding.includeCenter.cardInfoLl.setVisibility(View.GONE);
            } else {
                mBinding.includeCenter.codLineView.setVisibility(View.VISIBLE);
                mBinding.includeCenter.cardInfoLl.setVisibility(View.VISIBLE);
                changeBankCardUI();
            }
        });

        // Height 0 means the keyboard has closed: any pending COD check runs, focus is cleared,
        // and the bottom bar that was hidden while the keyboard was open comes back.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height == 0) {
                if (keyboardTag == COD_FOCUS) {
                    keyboardTag = 0;
                    if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
                        mBinding.includeCenter.codServiceTv.setVisibility(View.VISIBLE);
                        mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.VISIBLE);
                    }
                    handleCodFeeRange(false);
                    mBinding.includeCenter.cashAmountEt.clearFocus();
                } else {
                    keyboardTag = 0;
                }
                if (mType == 3) {
                    mBinding.bottomBatchLl.setVisibility(View.VISIBLE);
                } else {
                    mBinding.bottomGreyView.setVisibility(View.VISIBLE);
                    mBinding.bottomLl.setVisibility(View.VISIBLE);
                }
            } else {
                if (mType == 3) {
                    mBinding.bottomBatchLl.setVisibility(View.GONE);
                } else {
                    mBinding.bottomGreyView.setVisibility(View.GONE);
                    mBinding.bottomLl.setVisibility(View.GONE);
                }
            }
        });

        // Both the method row and the station text open the method dialog after loading stations
        // and airports for the sender's city. Addresses and a goods type must be set first.
        mViewModel.onDelayClick(mBinding.includeCenter.deliveryMethodLl, v -> {
            if (!checkAddressInfo() || !checkInformation()) {
                return;
            }
            showLoadingDialog("");
            mViewModel.getStationAirport(mSendAddressBean.getCityId());
        });

        mViewModel.onDelayClick(mBinding.includeCenter.stationTv, v -> {
            if (!checkAddressInfo() || !checkInformation()) {
                return;
            }
            showLoadingDialog("");
            mViewModel.getStationAirport(mSendAddressBean.getCityId());
        });

        // The payment dialog does its own checks in showPayMethodDialog.
        mViewModel.onDelayClick(mBinding.includeCenter.payMethodLl, v -> showPayMethodDialog());

        // Does nothing when flash is already chosen. Otherwise it sets tag 1, restyles the cards
        // and requests freight with orderType 1.
        mViewModel.onDelayClick(mBinding.includeCenter.flashOutBgRl, v -> {
            if (chooseFlashTag == 1) {
                return;
            }
            chooseFlashTag = 1;
            showChooseEstimatedTime();
            getBasicFreight();
        });

        // Ignored when standard is already selected (2 or 4) or the route has no service (0).
        // Coming from flash, it goes to 2 when delivery is to the door and the last reply has a
        // flash solution, and to 4 otherwise.
        mViewModel.onDelayClick(mBinding.includeCenter.standardOutBgLl, v -> {
            if (chooseFlashTag == 2 || chooseFlashTag == 4 || chooseFlashTag == 0) {
                return;
            }
            if (mOrderDeliveryBean.getDeliveryType() == 0 && calculateFreightBean.getFlashDeliverySolution() != null) {
                chooseFlashTag = 2;
            } else {
                chooseFlashTag = 4;
            }
            showChooseEstimatedTime();
            getBasicFreight();
        });

        // Opens the application flow with request code 1007 until COD is approved. That result
        // runs codChange.
        mViewModel.onDelayClick(mBinding.includeCenter.applyOpenTv, v -> {
            if (!hasApproval) {
                WebViewAdActivity.showWebViewAdActivity(this, 1007, 2);
            }
        });

        mViewModel.onDelayClick(mBinding.includeAdditionalService.insurancePolicyTv, v -> WebViewAdActivity.showWebViewAdActivity(this, ApiUrl.getInstance().getSendFeeGuideInsurance()));

        // Toggles the tapped item as the only selection. Picking an item discards any custom
        // amount, deselecting clears chooseInsureBean, and both reprice. Locked orders ignore
        // taps.
        insuredAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isNoReceiveAndCollect) {
                return;
            }
            boolean isChoose = insureAmountConfigItemBeans.get(position).isChoose();
            for (InsureAmountConfigItemBean insureAmountConfigItemBean : insureAmountConfigItemBeans) {
                insureAmountConfigItemBean.setChoose(false);
            }
            if (!isChoose) {
                insureAmountConfigItemBeans.get(position).setChoose(true);
                chooseInsureBean = insureAmountConfigItemBeans.get(position);
                if (!TextUtils.isEmpty(mInsured)) {
                    mInsured = "";
                    mInsuredMoney = "";
                    mBinding.includeAdditionalService.insuranceMoneyTv.setText("");//重新选择其他保价金额就情空输入的数据
                }
            } else {
                chooseInsureBean = null;
            }
            insuredAdapter.notifyDataSetChanged();
            getBasicFreight();
        });

        // Clears any config selection first. The insured bean is fetched once and cached in
        // mInsuredBean, so later taps open the dialog directly.
        mViewModel.onDelayClick(mBinding.includeAdditionalService.customInsuranceMoneyLl, v -> {
            if (isNoReceiveAndCollect) {
                return;
            }
            if (chooseInsureBean != null) {
                for (InsureAmountConfigItemBean insureAmountConfigItemBean : insureAmountConfigItemBeans) {
                    insureAmountConfigItemBean.setChoose(false);
                }
                insuredAdapter.notifyDataSetChanged();
                chooseInsureBean = null;
            }
            if (mInsuredBean == null) {
                showLoadingDialog("");
                mViewModel.getInsured();
            } else {
                showInsured();
            }
        });

        // Opens the price breakdown from the last freight reply. When no reply is held, it shows a
        // toast and requests one instead.
        mViewModel.onDelayClick(mBinding.detailTv, v -> {
            if (!checkAddressInfo() || !checkInformation()) {
                return;
            }
            if (mOrderDeliveryBean == null) {
                ToastUtils.showShort(R.string.please_choose_delivery_method);
                return;
            }

            if (calculateFreightBean != null && calculateFreightBean.getCharging() != null) {
                prePriceDetailsDialog = new PrePriceDetailsDialog(this, calculateFreightBean.getCharging(), mInformationBean, isVip);
                prePriceDetailsDialog.setonDetermineClick(() -> toCheck());
                prePriceDetailsDialog.show();
            } else {
                ToastUtils.showShort(R.string.get_basic_fee_is_empty);
                getBasicFreight();
            }
        });

        // The submit and batch save buttons both go through toCheck, which branches on mType at
        // its end.
        mViewModel.onDelayClick(mBinding.submitOrderTv, v -> toCheck());

        mViewModel.onDelayClick(mBinding.batchTopCloseIv, v -> mBinding.batchTopLl.setVisibility(View.GONE));

        mViewModel.onDelayClick(mBinding.saveTv, v -> toCheck());
        setRequestCallback();
    }

    /**
     * Connects each view model result to screen state. Observers of network results close the
     * loading dialog first, because the request opened it.
     */
    private void setRequestCallback() {
        //获取默认地址结果数据监听
        mViewModel.mDefaultAddressBean.observe(this, addressBean -> {
            dismissDialog();
            // A default address without a city or region id is treated as none, and the sender is
            // cleared.
            if (addressBean == null || TextUtils.isEmpty(addressBean.getCityId())
                    || TextUtils.isEmpty(addressBean.getRegionId())) {
                mSendAddressBean = null;
                setSendAddressData();
            } else {
                mSendAddressBean = addressBean;
                setSendAddressData();
                mViewModel.setReceiveAndSend(addressBean.getCityId(), "1", addressBean.getRegionId());
            }
        });
        //账户列表查询结果数据监听
        mViewModel.mAccountListData.observe(this, bankList -> {
            dismissDialog();
            // Refills mBankData and then picks mCollectionCardBean. An empty list shows a
            // create-account prompt and clears the card. The first reply matches a restored card
            // by number, and later replies rematch by primary id. With no match, the default
            // account is used, else the first. Finally the open dialog is refreshed.
            mBankData.clear();
            if (!bankList.isEmpty()) {
                mBankData.addAll(bankList);
            }
            if (bankList.isEmpty()) {
                mBinding.includeCenter.bankLogoIv.setVisibility(View.GONE);
                mBinding.includeCenter.cardNumberTv.setTextColor(ContextCompat.getColor(this, R.color.color_ef5a4a));
                UserInfoBean userInfo = CoreManager.getUserInfo();
                if (userInfo != null && userInfo.getRoleType().contains("7") && userInfo.getMerchantRoleId().equals("1")) {
                    mBinding.includeCenter.cardNumberTv.setText(R.string.please_create_account_card);
                } else {
                    mBinding.includeCenter.cardNumberTv.setText(R.string.please_admin_create_account_card);
                }
                if (isShowCardListDialog) {
                    //展示列表
                    showCardListDialog();
                    isShowCardListDialog = false;
                } else {
                    //刷新列表
                    if (cardListDialog != null && cardListDialog.isShowing()) {
                        cardListDialog.setBankList(mBankData);
                    }
                }
                // Clearing the card leaves the prompt in place, because changeBankCardUI does
                // nothing while the card is null.
                mCollectionCardBean = null;
                return;
            }
            // First non-empty reply: only an edited order with a restored card is matched, by card
            // number. A new order starts without a card and falls through to the default pick
            // below.
            if (isInitBankCard) {
                isInitBankCard = false;
                if (mOrderDetailsBean == null || mCollectionCardBean == null) {
                    mCollectionCardBean = null;
                } else {
                    for (BankBean b : mBankData) {
                        if (mCollectionCardBean.getCardNum().equals(b.getCardNum())) {
                            mCollectionCardBean = b;
                            mCollectionCardBean.setChecked(true);
                            break;
                        }
                    }
                }
            } else {
                // Later replies rematch by primary id. A card no longer in the list leaves it
                // null, so the default pick runs.
                if (mCollectionCardBean != null) {
                    BankBean matched = null;
                    for (BankBean b : mBankData) {
                        if (mCollectionCardBean.getPrimaryId().equals(b.getPrimaryId())) {
                            matched = b;
                            matched.setChecked(true);
                            break;
                        }
                    }
                    mCollectionCardBean = matched;
                }
            }
            // Example: accounts A (not default) and B (default) pick B. If neither is default, A,
            // the first, is picked.
            if (mCollectionCardBean == null) {
                if (mBankData != null && !mBankData.isEmpty()) {
                    for (BankBean b : mBankData) {
                        if (b.isDefaultAccount()) {
                            mCollectionCardBean = b;
                            mCollectionCardBean.setChecked(true);
                            break;
                        }
                    }
                    if (mCollectionCardBean == null) {
                        mCollectionCardBean = mBankData.get(0);
                        mBankData.get(0).setChecked(true);
                    }
                }
                changeBankCardUI();
            }
            if (isRefreshBankCard) {
                isRefreshBankCard = false;
            }
            if (isShowCardListDialog) {
                //展示列表
                showCardListDialog();
                isShowCardListDialog = false;
            } else {
                //刷新列表
                if (cardListDialog != null && cardListDialog.isShowing()) {
                    cardListDialog.setBankList(mBankData);
                } else {
                    // With no list dialog showing, an open edit dialog gets the first account as
                    // its current choice.
                    if (bankEditDialog != null && bankEditDialog.isShowing()) {
                        bankEditDialog.setCurrentChooseBank(mBankData.get(0));
                    }
                }
            }
        });
        //账户列表查询结果错误数据监听
        mViewModel.mErrorData.observe(this, s -> dismissDialog());
        //配置文件中的期望取件时间和预估运费的数据原因原因监听
        mViewModel.sendNoticeData.observe(this, announcementHomeBean -> {
            // setNoticeView filters the notice by expiry and user group before showing it.
            dismissDialog();
            //设置提示信息
            setNoticeView(announcementHomeBean);
        });
        //当前配置数据结果监听
        mViewModel.mGlobalConfigData.observe(this, globalConfigBean -> {
            dismissDialog();
            // Only a config with both a shift list and a date list is stored, followed by a
            // server-time fetch so the reservation view can open. An incomplete config leaves the
            // lists unset and opens nothing.
            if (globalConfigBean == null || globalConfigBean.getCollectTimeShifts().isEmpty() || globalConfigBean.getCollectDateOffset().isEmpty()) {
                return;
            }
            collectTimeShifts = globalConfigBean.getCollectTimeShifts();
            collectDateOffset = globalConfigBean.getCollectDateOffset();
            //查询服务器时间
            showLoadingDialog("");
            mViewModel.getServiceTime();
        });
        //保价费计算方式配置数据结果监听
        mViewModel.insureAmountConfigData.observe(this, insureAmountConfigItemBeans1 -> {
            // Keeps only items with billing method "1" and re-selects chooseInsureBean by id. A
            // match drops the custom amounts, otherwise the custom amount text is drawn again.
            dismissDialog();
            if (!insureAmountConfigItemBeans1.isEmpty()) {
                for (InsureAmountConfigItemBean bean : insureAmountConfigItemBeans1) {
                    if (bean.getBillingMethod().equals("1")) {
                        insureAmountConfigItemBeans.add(bean);
                    }
                }
                boolean matched = false;
                if (!insureAmountConfigItemBeans.isEmpty() && chooseInsureBean != null) {
                    for (InsureAmountConfigItemBean bean : insureAmountConfigItemBeans) {
                        if (bean.getId().equals(chooseInsureBean.getId())) {
                            chooseInsureBean = bean;
                            chooseInsureBean.setChoose(true);
                            mInsured = "";
                            mInsuredMoney = "";
                            matched = true;
                            break;
                        }
                    }
                }
                // No match: chooseInsureBean is cleared and any custom amount is shown instead.
                if (!matched) {
                    chooseInsureBean = null;
                    if (TextUtils.isEmpty(mInsured) && TextUtils.isEmpty(mInsuredMoney)) {
                        mBinding.includeAdditionalService.insuranceMoneyTv.setText("");
                    } else {
                        String value = BigDecimalUtils.stringTo(mInsured);
                        mBinding.includeAdditionalService.insuranceMoneyTv.setText(String.format(getString(R.string.mml_s), value));
                    }
                }
                insuredAdapter.notifyDataSetChanged();
            }
        });
        //保价费计算方式配置数据结果错误监听
        mViewModel.insureAmountErrorData.observe(this, s -> {
            // When the config fails, only the custom amount, if any, is shown.
            dismissDialog();
            if (TextUtils.isEmpty(mInsured) && TextUtils.isEmpty(mInsuredMoney)) {
                mBinding.includeAdditionalService.insuranceMoneyTv.setText("");
            } else {
                String value = BigDecimalUtils.stringTo(mInsured);
                mBinding.includeAdditionalService.insuranceMoneyTv.setText(String.format(getString(R.string.mml_s), value));
            }
        });
        //保价费计算结果数据监听
        mViewModel.mInsuredData.observe(this, insuredBean -> {
            // Caches the insured bean so later custom-amount taps open the dialog without another
            // fetch.
            dismissDialog();
            mInsuredBean = insuredBean;
            showInsured();
        });
        //获取基础运费结果监听，寄件控件数据改变
        mViewModel.calculateFreightData.observe(this, bean -> {
            dismissDialog();
            // Stores the freight reply, which toCheck, toSend, toSave, the detail dialog and the
            // speed cards all read. A reply without a charging part shows "--" and leaves the
            // route unpriced.
            calculateFreightBean = bean;
            if (calculateFreightBean == null || calculateFreightBean.getCharging() == null) {
                mBinding.estimatedCostTv.setText(String.format(getString(R.string.mml_s), "--"));
            } else {
                mBinding.estimatedCostTv.setText(String.format(getString(R.string.mml_s), BigDecimalUtils.stringTo(calculateFreightBean.getCharging().getResetUiEstimated().getTotalFreight())));
            }
            setShowPreTimeView();
        });
        //获取基础运费错误结果监听
        mViewModel.calculateFreightErrorData.observe(this, s -> {
            // A failed freight request clears calculateFreightBean, so setShowPreTimeView sets tag
            // 0 and toCheck refuses to submit.
            dismissDialog();
            mBinding.estimatedCostTv.setText(String.format(getString(R.string.mml_s), "--"));
            calculateFreightBean = null;
            setShowPreTimeView();
        });
        //判断是否支持上门上站结果监听
        mViewModel.businessLineExistData.observe(this, businessLineExistSceneBean -> {
            // Scene "0" is door delivery and "1" is station. Each reply sets its arrival flag, and
            // only once both have arrived is the delivery method chosen.
            if (businessLineExistSceneBean.getScene().equals("0")) {
                isDoorLineRequest = true;
                isDoorToDoor = businessLineExistSceneBean.isExist();
            } else if (businessLineExistSceneBean.getScene().equals("1")) {
                isStationLineRequest = true;
                isToStation = businessLineExistSceneBean.isExist();
            }
            if (isDoorLineRequest && isStationLineRequest) {
                setDeliveryMethodView();
            }
        });
        //判断是否支持寄件服务数据结果监听
        mViewModel.mSupportData.observe(this, aBoolean -> {
            // Only a false support reply shows a toast.
            dismissDialog();
            if (!aBoolean) {
                ToastUtils.showShort(getString(R.string.this_area_does_not_support_shipping));
            }
        });
        //刷新取件方式成功结果监听
        mViewModel.mStationAirportData.observe(this, stationAirportBean -> {
            // The loaded stations and airports go straight into the delivery method dialog.
            dismissDialog();
            showDeliveryMethods(stationAirportBean);
        });
        //判断是否支持上门上站失败结果监听
        mViewModel.businessLineFailedData.observe(this, businessLineExistSceneBean -> {
            // A failed scene check counts as arrived with that scene unsupported, so the method
            // choice is not blocked.
            if (businessLineExistSceneBean.getScene().equals("0")) {
                isDoorLineRequest = true;
                isDoorToDoor = false;
            } else if (businessLineExistSceneBean.getScene().equals("1")) {
                isStationLineRequest = true;
                isToStation = false;
            }
            if (isDoorLineRequest && isStationLineRequest) {
                dismissDialog();
                setDeliveryMethodView();
            }
        });
        //返回cod配置
        mViewModel.mCodFeeRangeListData.observe(this, new Observer<List<CodFeeRangeBean>>() {
            @Override
            public void onChanged(List<CodFeeRangeBean> codFeeRangeBeans) {
                // Reduces the ranges to one overall minimum and maximum for the hint and the range
                // check, and keeps the full list for per-range fees. Example: ranges 1000 to 50000
                // and 50001 to 200000 give min 1000 and max 200000.
                dismissDialog();
                for (int i = 0; i < codFeeRangeBeans.size(); i++) {
                    if (i == 0) {
                        // The first range seeds both bounds, with an empty bound read as 0. Later
                        // ranges with empty bounds are skipped, and an empty list leaves the
                        // bounds as they were, or 0.
                        minFee = new BigDecimal(TextUtils.isEmpty(codFeeRangeBeans.get(i).getMin()) ? "0" : codFeeRangeBeans.get(i).getMin());
                        maxFee = new BigDecimal(TextUtils.isEmpty(codFeeRangeBeans.get(i).getMax()) ? "0" : codFeeRangeBeans.get(i).getMax());
                    } else {
                        if (!TextUtils.isEmpty(codFeeRangeBeans.get(i).getMin())) {
                            if (minFee.compareTo(new BigDecimal(codFeeRangeBeans.get(i).getMin())) > 0) {
                                minFee = new BigDecimal(codFeeRangeBeans.get(i).getMin());
                            }
                        }
                        if (!TextUtils.isEmpty(codFeeRangeBeans.get(i).getMax())) {
                            if (maxFee.compareTo(new BigDecimal(codFeeRangeBeans.get(i).getMax())) < 0) {
                                maxFee = new BigDecimal(codFeeRangeBeans.get(i).getMax());
                            }
                        }
                    }
                }
                if (minFee == null) {
                    minFee = BigDecimal.ZERO;
                }
                if (maxFee == null) {
                    maxFee = BigDecimal.ZERO;
                }
                String hint = String.format(getString(R.string.cash_fee_hint_text),
                        BigDecimalUtils.stringTo(minFee.toString()), BigDecimalUtils.stringTo(maxFee.toString()));
                mBinding.includeCenter.cashAmountEt.setHint(hint);
                if (codChequesData == null) {
                    codChequesData = new ArrayList<>();
                } else {
                    codChequesData.clear();
                }
                codChequesData.addAll(codFeeRangeBeans);
                // An amount that is already present, for example one restored from an order, is
                // checked at once against the new ranges.
                if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
                    handleCodFeeRange(false);
                }
            }
        });
        //寄件下单结果
        mViewModel.mSuccessData.observe(this, bean -> {
            // An edit finishes right away with the order's mail number. A new order saves the
            // goods type, consumables, pickup mode and payment type as defaults, reports location
            // for the waybill, and shows the pre-collect dialog first when the reply marks the
            // chosen time as expired.
            dismissDialog();
            //修改成功的回调
            if (mOrderDetailsBean != null) {
                sendSuccessFinish(mOrderDetailsBean.getMailSn());
                return;
            }
            //缓存选择的信息"商品类型"、"包装耗材"
            waybill = bean.getMailSn();
            //查询点位详情
            getLocation();
            CoreManager.setInformationGoodsType(mInformationBean.getTypeId());
            if (mInformationBean.getConsumablesItemBean() != null && !mInformationBean.getConsumablesItemBean().isEmpty()) {
                String consumable = "";
                // Consumable ids are joined with "-", so ids 3, 7 and 9 give "3-7-9".
                for (ItemConsumablesItemBean bean1 : mInformationBean.getConsumablesItemBean()) {
                    if (TextUtils.isEmpty(consumable)) {
                        consumable = bean1.getConsumableId();
                    } else {
                        consumable += ("-" + bean1.getConsumableId());
                    }
                }
                CoreManager.setInformationConsumables(consumable);
            }
            CoreManager.setSendPreType(!isShowPickUp);
            CoreManager.setLastPaymentMethod(String.valueOf(mOrderPayBean.getPaymentType()));
            if (bean.getCheckTime() != null && bean.getCheckTime().isExpire()) {
                PreCollectDialog preCollectDialog = new PreCollectDialog(SendExpressDeliveryActivity.this, bean.getCheckTime().getCollectTime());
                preCollectDialog.setonDetermineClick(() -> sendSuccessFinish(bean.getMailSn()));
                preCollectDialog.show();
            } else {
                sendSuccessFinish(bean.getMailSn());
            }
        });
        //收件地址解析结果监听
        mViewModel.mAddressParserData.observe(this, addressParserBean -> {
            // While the location dialog is open, the parsed address waits, and the dialog's
            // dismiss listener shows it.
            dismissDialog();
            if (addressParserBean == null) {
                return;
            }
            mAddressParser = addressParserBean;
            if (locationDialog != null && locationDialog.isShowing()) {
                isShowCopyDialog = true;
            } else {
                showCopyAddressDialog();
            }
        });
        //获取转换后的经纬度结果监听
        mViewModel.mLngLatErrorData.observe(this, s -> dismissDialog());
        //经纬度转换点位结果监听
        mViewModel.mLngLatData.observe(this, s -> dismissDialog());
        //设置默认账户结果监听
        mViewModel.mMerchantDefAccountSuccessData.observe(this, s -> {

        });
    }

    private void showPickUpOrPreOrderView() {
        // Type 4 hides both the chooser and the time row. Otherwise the selected state marks one
        // of the two options, the time row shows only when scheduling, and choosing pickup resets
        // preTimeMillis to 0 and empties the time text.
        if (mType == 4) {
            mBinding.pickChooseLl.setVisibility(View.GONE);
            mBinding.includeCenter.collectTimeLl.setVisibility(View.GONE);
            return;
        }
        mBinding.pickUpNowLl.setSelected(isShowPickUp);
        mBinding.pickCollectTv.setSelected(isShowPickUp);
        mBinding.pickCollectHintTv.setSelected(isShowPickUp);
        mBinding.pickUpLineView.setSelected(isShowPickUp);
        mBinding.pickCollectIv.setSelected(isShowPickUp);
        mBinding.scheduleLl.setSelected(!isShowPickUp);
        mBinding.preOrderTv.setSelected(!isShowPickUp);
        mBinding.preOrderHintTv.setSelected(!isShowPickUp);
        mBinding.preOrderLineView.setSelected(!isShowPickUp);
        mBinding.preOrderIv.setSelected(!isShowPickUp);
        mBinding.includeCenter.collectTimeLl.setVisibility(isShowPickUp ? View.GONE : View.VISIBLE);
        mBinding.includeCenter.collectLineView.setVisibility(!isShowPickUp ? View.VISIBLE : View.GONE);
        if (isShowPickUp) {
            preTimeMillis = 0;
            mBinding.includeCenter.collectTimeTv.setText("");
        }
    }

    private void showCollectionTimeDialog(String currentTimestamp) {
        // Opens the reservation view using server or device time. Result type 3 stores -1 for "not
        // sure yet", and any other type stores the picked timestamp and shift. Both cases reprice,
        // because the planned time is a freight parameter.
        ReservationTimeView reservationTimeView = new ReservationTimeView(SendExpressDeliveryActivity.this, timePickBean, collectTimeShifts, collectDateOffset, currentTimestamp, timePickBean -> {
            this.timePickBean = timePickBean;
            if (timePickBean.getType() == 3) {
                mBinding.includeCenter.collectTimeTv.setText(R.string.not_sure_yet);
                mBinding.includeCenter.collectTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                preTimeMillis = -1;
            } else {
                preTimeMillis = timePickBean.getTimeStamp();
                mBinding.includeCenter.collectTimeTv.setText(timePickBean.getText() + " " + timePickBean.getChooseItem().getReturnString() + timePickBean.getChooseItem().getDayAndNight());
                mBinding.includeCenter.collectTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                chooseCollectTimeBean = timePickBean.getChooseItem();
            }
            //选择期望取件时间刷新预估费用
            getBasicFreight();
        });
        reservationTimeView.showView();
    }

    private void showCardListDialog() {
        // Creates the dialog once, and later calls pass in the current list. Selecting an account
        // marks only that one checked, redraws the row and asks the view model to make it the
        // merchant default.
        if (cardListDialog == null) {
            cardListDialog = new BankListDialog(SendExpressDeliveryActivity.this, mBankData) {
                @Override
                public void onAddOrEditClick() {
                    BankCardActivity.showBankCardActivity(SendExpressDeliveryActivity.this, 1, 1008);
                }

                @Override
                public void onSelectAccountClick(BankBean chooseBankCard) {
                    if (chooseBankCard == null) {
                        return;
                    }
                    mCollectionCardBean = chooseBankCard;
                    changeBankCardUI();
                    for (BankBean b : mBankData) {
                        b.setChecked(false);
                        if (b.getPrimaryId().equals(mCollectionCardBean.getPrimaryId())) {
                            b.setChecked(true);
                        }
                    }
                    mViewModel.setMerchantDefaultAccount(chooseBankCard.getPrimaryId());
                }
            };
        } else {
            cardListDialog.setBankList(mBankData);
        }
        cardListDialog.show();
    }

    private void sendSuccessFinish(String mailSn) {
        // An edited order posts a refresh event (a different one for type 4) and closes. A new
        // order posts NewOrderEvent and opens the success screen with a flag for a "not sure yet"
        // schedule.
        if (null != mOrderDetailsBean) {//二次下单成功刷新页面
            if (mType == 4) {
                EventBus.getDefault().post(new RefreshNoCollectTimeOrderEvent(2));
            } else {
                EventBus.getDefault().post(new RefreshOrderUiEvent(10, orderListType));
            }
        } else {
            //刷新列表
            EventBus.getDefault().post(new NewOrderEvent());
            //跳转下单成功界面
            SendSuccessActivity.showSendSuccessActivity(
                    this, mailSn, 0,!isShowPickUp && preTimeMillis == -1);
        }
        finish();
    }

    /**
     * 展示支付方式弹框
     */
    private void showPayMethodDialog() {
        // Requires addresses, goods and a delivery method. Orders with an empty or "-1" merchant
        // type, and new orders whose user has no merchant or merchant type "-1", may only choose
        // payment while delivery is to the door.
        if (!checkAddressInfo() || !checkInformation()) {
            return;
        }

        if (mOrderDeliveryBean == null) {
            ToastUtils.showShort(R.string.please_choose_delivery_method);
            return;
        }

        if (mOrderDetailsBean != null && (TextUtils.isEmpty(mOrderDetailsBean.getMerchantType())
                || mOrderDetailsBean.getMerchantType().equals("-1"))) {//普通用户不支持码头自取寄取件
            if (mOrderDeliveryBean.getDeliveryType() != 0) {
                //当前用户仅支持快递送货到门配送方式
                ToastUtils.showShort(R.string.only_support_shipping);
                return;
            }
        } else if (mOrderDetailsBean == null) {
            if (mOrderPayBean != null && mOrderPayBean.getPaymentType() != -1) {
                UserInfoBean userInfo = CoreManager.getUserInfo();
                //当前用户不具备自取权限;原位编辑直接选择寄自提,单独校验
                if (null != userInfo && (userInfo.getMerchant() == null || userInfo.getMerchant().getType().equals("-1"))) {
                    if (mOrderDeliveryBean.getDeliveryType() != 0) {
                        //当前用户仅支持快递送货到门配送方式
                        ToastUtils.showShort(R.string.only_support_shipping);
                        return;
                    }
                }
            }
        }

        PaymentMethodDialog paymentMethodDialog;
        // Batch edit passes null in place of the order. A confirmed choice updates mOrderPayBean
        // in place and reprices.
        if (mType == 3) {
            paymentMethodDialog = new PaymentMethodDialog(this, mOrderPayBean,
                    null, mOrderDeliveryBean.getDeliveryType(), isVip);
        } else {
            paymentMethodDialog = new PaymentMethodDialog(this, mOrderPayBean,
                    mOrderDetailsBean, mOrderDeliveryBean.getDeliveryType(), isVip);
        }
        paymentMethodDialog.setonDetermineClick(orderPaymentBean -> {
            mOrderPayBean.setData(orderPaymentBean.getPaymentType(), orderPaymentBean.getPaymentName());
            setPayView();
            getBasicFreight();
        });
        paymentMethodDialog.show();
    }

    /**
     * 判断收寄件地址是否填写完整
     */
    private boolean checkAddressInfo() {
        // Both addresses need a name and a city id; the region is not checked here. A failure
        // shows a toast and returns false.
        if (mSendAddressBean == null || mReceiveAddressBean == null ||
                TextUtils.isEmpty(mSendAddressBean.getName()) ||
                TextUtils.isEmpty(mSendAddressBean.getCityId()) ||
                TextUtils.isEmpty(mReceiveAddressBean.getName()) ||
                TextUtils.isEmpty(mReceiveAddressBean.getCityId())) {
            ToastUtils.showShort(R.string.input_sender_receiver_address);
            return false;
        } else {
            return true;
        }
    }


    /**
     * 判断物品信息是否填写完整
     */
    private boolean checkInformation() {
        // Goods count as complete once a type is set; weight is not checked here.
        if (mInformationBean == null || TextUtils.isEmpty(mInformationBean.getType())) {
            ToastUtils.showShort(R.string.please_fill_in_the_item_information);
            return false;
        } else {
            return true;
        }
    }


    /**
     * Maps "0" to "3" onto payment types 0 to 3. Null, empty or any other value gives type 0, cash
     * on delivery.
     */
    private void setPayBean(String paymentType) {
        if (TextUtils.equals(paymentType, "0")) {
            mOrderPayBean = new OrderPaymentBean(0, getString(R.string.cash_on_delivery));
        } else if (TextUtils.equals(paymentType, "1")) {
            mOrderPayBean = new OrderPaymentBean(1, getString(R.string.to_pay));
        } else if (TextUtils.equals(paymentType, "2")) {
            mOrderPayBean = new OrderPaymentBean(2, getString(R.string.payment_deduction));
        } else if (TextUtils.equals(paymentType, "3")) {
            mOrderPayBean = new OrderPaymentBean(3, getString(R.string.into_the_general_ledger));
        } else {
            mOrderPayBean = new OrderPaymentBean(0, getString(R.string.cash_on_delivery));
        }
    }

    /**
     * 设置寄自提配送方式
     */
    private void setDeliveryMethodView() {
        // Runs once both scene replies have arrived. On the first check for a loaded order, the
        // stored method is kept if the route still supports it and cleared otherwise. Later checks
        // pick door delivery when it is supported, else station with a red prompt, and with
        // neither they clear both the method and the price.
        mBinding.includeCenter.deliveryMethodTv.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
        // isInitCheckAddress limits this to the first route check after load, and batch entries
        // without saved info skip it. Address changes later take the general path below.
        if (null != mOrderDetailsBean && isInitCheckAddress && (mType != 3 || mOrderDetailsBean.isHasInfo())) {
            if (TextUtils.equals(mOrderDetailsBean.getDeliveryWay(), "0") && isDoorToDoor) {
                isInitCheckAddress = false;
                getBasicFreight();
                setCodAndInsuredShow();
                return;
            }

            if (TextUtils.equals(mOrderDetailsBean.getDeliveryWay(), "1") && isToStation) {
                isInitCheckAddress = false;
                getBasicFreight();
                setCodAndInsuredShow();
                return;
            }

            // Any stored way the route no longer supports, including airport, is cleared, and for
            // a station the station row and remark are cleared too.
            mBinding.includeCenter.deliveryMethodTv.setText("");
            mOrderDeliveryBean = null;
            if (TextUtils.equals(mOrderDetailsBean.getDeliveryWay(), "1")) {
                mBinding.includeCenter.deliveryStationLl.setVisibility(View.GONE);
                mBinding.includeCenter.stationTv.setText("");
                mBinding.includeCenter.stationRemarkEt.setText("");
            }
            isInitCheckAddress = false;
            getBasicFreight();
            setCodAndInsuredShow();
            return;
        }

        if (isDoorToDoor && isToStation) {
            mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.deliver_to_door));
            setDeliveryStationsClear();
            mOrderDeliveryBean = new OrderDeliveryBean(0, getString(R.string.deliver_to_door), "", "", "");
        } else if (isToStation) {
            // Station only: pay-on-receipt (type 1) is switched to cash on delivery further down.
            ToastUtils.showShort(R.string.receiver_city_no_support_choose_station);
            mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.sent_to_the_station));
            mBinding.includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
            mBinding.includeCenter.stationTv.setText(getString(R.string.please_select_a_station));
            mBinding.includeCenter.stationTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            mOrderDeliveryBean = new OrderDeliveryBean(1, getString(R.string.sent_to_the_station), "", "", getString(R.string.please_select_a_station));
            //对方支付切换到代收货款
            if (mOrderPayBean != null && mOrderPayBean.getPaymentType() == 1) {
                mOrderPayBean.setData(0, getString(R.string.cash_on_delivery));
                setPayView();
            }
        } else if (isDoorToDoor) {
            mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.deliver_to_door));
            setDeliveryStationsClear();
            mOrderDeliveryBean = new OrderDeliveryBean(0, getString(R.string.deliver_to_door), "", "", "");
        } else {
            // Unsupported route: no method and no price are kept, and the speed row is reset.
            ToastUtils.showShort(String.format(getString(R.string.sender_receiver_address_no_support_hint), mSendAddressBean.getRegion(), mReceiveAddressBean.getRegion()));
            mBinding.includeCenter.deliveryMethodTv.setText("");
            setDeliveryStationsClear();
            mOrderDeliveryBean = null;
            calculateFreightBean = null;
            mBinding.estimatedCostTv.setText(String.format(getString(R.string.mml_s), "--"));
            setShowPreTimeView();
        }
        setCodAndInsuredShow();
        getBasicFreight();
    }

    private void setDeliveryStationsClear() {
        mBinding.includeCenter.deliveryStationLl.setVisibility(View.GONE);
        mBinding.includeCenter.stationTv.setText("");
        mBinding.includeCenter.stationRemarkEt.setText("");
    }

    private void setPayView() {
        if (mOrderPayBean != null) {
            mBinding.includeCenter.payMethodTv.setText(mOrderPayBean.getPaymentName());
        } else {
            mBinding.includeCenter.payMethodTv.setText("");
        }
    }

    /**
     * 设置通知公告显示
     */
    private void setNoticeView(AnnouncementHomeBean noticeBean) {
        // A current time after the expiry hides the notice. A missing or unparsable expiry is only
        // logged, and the notice still shows.
        long systemTime = TimeUtils.getSystemTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            long timeLong = format.parse(noticeBean.getExpirationTime()).getTime();
            if (new BigDecimal(systemTime).compareTo(new BigDecimal(timeLong)) > 0) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Group "1" is never shown and "2" is always shown. "3" is shown only to users whose role
        // type contains "7", "4" only to other users, and any other group to every user with
        // stored user info.
        if (noticeBean.getUserGroup().equals("1")) {
            return;
        } else if (noticeBean.getUserGroup().equals("2")) {
            mBinding.noticeLl.setVisibility(View.VISIBLE);
            this.announcementHomeBean = noticeBean;
            String allText = noticeBean.getTitle() + ":" + noticeBean.getContent();
            mBinding.noticeTv.setText(allText);
            new Handler().postDelayed(() -> mBinding.noticeTv.setSelected(true), 2000);
            if (TextUtils.isEmpty(noticeBean.getLink())) {
                mBinding.seeDetailsTv.setVisibility(View.GONE);
            }
            return;
        } else {
            UserInfoBean info = CoreManager.getUserInfo();
            if (info != null) {
                if (noticeBean.getUserGroup().equals("3") && !info.getRoleType().contains("7")) {
                    return;
                }
                if (noticeBean.getUserGroup().equals("4") && info.getRoleType().contains("7")) {
                    return;
                }
                mBinding.noticeLl.setVisibility(View.VISIBLE);
                this.announcementHomeBean = noticeBean;
                String allText = noticeBean.getTitle() + ":" + noticeBean.getContent();
                mBinding.noticeTv.setText(allText);
                new Handler().postDelayed(() -> mBinding.noticeTv.setSelected(true), 2000);
                if (TextUtils.isEmpty(noticeBean.getLink())) {
                    mBinding.seeDetailsTv.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * 设置文本框上的对象数据
     */
    private void setSendAddressData() {
        // Shows "name code+phone" on one line and "detail,region,city" on the other. Both lines
        // are cleared when the sender is null.
        if (null != mSendAddressBean) {
            mBinding.includeAddressBook.sendNameTv.setText(mSendAddressBean.getName()
                    + " " + mSendAddressBean.getPhoneCode() + mSendAddressBean.getPhone());
            mBinding.includeAddressBook.sendDetailsAddressTv.setText(mSendAddressBean.getDetailAddress()
                    + "," + mSendAddressBean.getRegion() + "," + mSendAddressBean.getCity());
        } else {
            mBinding.includeAddressBook.sendNameTv.setText("");
            mBinding.includeAddressBook.sendDetailsAddressTv.setText("");
        }
    }

    /**
     * Same layout as the sender, for the receiver.
     */
    private void setReceiveAddressData() {
        if (null != mReceiveAddressBean) {
            mBinding.includeAddressBook.receiveNameTv.setText(mReceiveAddressBean.getName()
                    + " " + mReceiveAddressBean.getPhoneCode() + mReceiveAddressBean.getPhone());
            mBinding.includeAddressBook.receiveDetailsAddressTv.setText(mReceiveAddressBean.getDetailAddress()
                    + "," + mReceiveAddressBean.getRegion() + "," + mReceiveAddressBean.getCity());
        } else {
            mBinding.includeAddressBook.receiveNameTv.setText("");
            mBinding.includeAddressBook.receiveDetailsAddressTv.setText("");
        }
    }

    /**
     * Asks whether the route supports door delivery (scene 0) and station delivery (scene 1), with
     * two calls sharing one parameter map. Both arrival flags are reset first, so
     * setDeliveryMethodView waits for both fresh replies.
     */
    private void getBusinessLineExistRequest() {
        if (mSendAddressBean == null || mReceiveAddressBean == null) {
            return;
        }
        isDoorLineRequest = false;
        isStationLineRequest = false;
        showLoadingDialog("");
        Map<String, Object> params = new HashMap<>();
        params.put("currency", "MMK");
        // Edits outside batch mode send the order's creation time as the effective time and the
        // order's merchant details. New orders and batch edits send null time and the user's
        // merchant type and code, or empty strings when there is no merchant.
        if (mOrderDetailsBean != null && mType != 3) {
            params.put("effectiveTime", TimeUtils.stringToLong(mOrderDetailsBean.getCreateTime()));
        } else {
            params.put("effectiveTime", null);
        }
        params.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getCityId()));
        params.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getRegionId()));
        params.put("toCityId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getCityId()));
        params.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getRegionId()));
        //编辑和二次下单
        if (mOrderDetailsBean != null && mType != 3) {
            if (!TextUtils.isEmpty(mOrderDetailsBean.getMerchantType())
                    && !mOrderDetailsBean.getMerchantType().equals("-1")) {
                params.put("merchantType", mOrderDetailsBean.getMerchantType());
                params.put("merchantCode", mOrderDetailsBean.getMerchantCode());
            }
        } else {//原位上下单页面
            UserInfoBean userInfo = CoreManager.getUserInfo();
            if (userInfo.getMerchant() == null) {
                params.put("merchantType", "");
                params.put("merchantCode", "");
            } else {
                params.put("merchantType", userInfo.getMerchant().getType());
                params.put("merchantCode", userInfo.getMerchant().getCode());
            }
        }
        List<Integer> list1 = new ArrayList<>();
        list1.add(0);
        params.put("scene", list1);
        mViewModel.getBusinessLineExist(params, "0");
        List<Integer> list2 = new ArrayList<>();
        list2.add(1);
        params.put("scene", list2);
        mViewModel.getBusinessLineExist(params, "1");
    }

    public void getBasicFreight() {
        // Builds the freight request from every field. Without both addresses, a delivery method
        // and goods, it only closes the dialog and refreshes the speed row. Each reply arrives in
        // calculateFreightData.
        if (mSendAddressBean == null || mReceiveAddressBean == null || mOrderDeliveryBean == null || mInformationBean == null) {
            dismissDialog();
            setShowPreTimeView();
            return;
        }
        showLoadingDialog("");
        Map<String, Object> params = new ArrayMap<>();
        params.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getCityId()));
        params.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getRegionId()));
        params.put("toCityId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getCityId()));
        params.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getRegionId()));
        params.put("senderCity", mSendAddressBean.getCity());
        params.put("receiverCity", mReceiveAddressBean.getCity());
        // deliverToGate is 0 for door delivery and 1 for station or airport.
        params.put("deliverToGate", mOrderDeliveryBean.getDeliveryType() == 0 ? 0 : 1);
        params.put("deliveryWay", mOrderDeliveryBean.getDeliveryType());
        //1.体积(*)2.重量
        params.put("goodsSize", BigDecimalUtils.stringToDouble(mInformationBean.getVolume()));
        // Weight is sent as a number after removing "kg", so "2.5kg" becomes 2.5.
        params.put("goodsWeight", BigDecimalUtils.stringToDouble(mInformationBean.getWeight().replaceAll("kg", "")));
        params.put("goodsName", mInformationBean.getType());
        params.put("goodsQuantity", BigDecimalUtils.stringToBigDecimal("1"));
        //单个物品高度(*)
        params.put("itemHeight", TextUtils.isEmpty(mInformationBean.getHei()) ? 0 : BigDecimalUtils.stringToBigDecimal(mInformationBean.getHei()));
        //单个物品长度(*)
        params.put("itemLength", TextUtils.isEmpty(mInformationBean.getLength()) ? 0 : BigDecimalUtils.stringToBigDecimal(mInformationBean.getLength()));
        //单个物品宽度(*)
        params.put("itemWidth", TextUtils.isEmpty(mInformationBean.getWidth()) ? 0 : BigDecimalUtils.stringToBigDecimal(mInformationBean.getWidth()));
        //物品体积
        params.put("goodsHeight", TextUtils.isEmpty(mInformationBean.getHei()) ? "0" : BigDecimalUtils.stringToBigDecimal(mInformationBean.getHei()));
        params.put("goodsLength", TextUtils.isEmpty(mInformationBean.getLength()) ? "0" : BigDecimalUtils.stringToBigDecimal(mInformationBean.getLength()));
        params.put("goodsWidth", TextUtils.isEmpty(mInformationBean.getWidth()) ? "0" : BigDecimalUtils.stringToBigDecimal(mInformationBean.getWidth()));
        //单位(*)
        if (mOrderDetailsBean != null && !TextUtils.isEmpty(mOrderDetailsBean.getUnit())) {
            // The order's unit is used when one is stored, otherwise "cm".
            params.put("unit", mOrderDetailsBean.getUnit());
        } else {
            params.put("unit", "cm");
        }
        // isItUrgent is sent only while the speed row is visible.
        if (mBinding.includeCenter.preTimeItemLl.getVisibility() == View.VISIBLE) {
            params.put("isItUrgent", chooseFlashTag == 1 ? 1 : 0);
        }
        //传订单号号,二次下单
        if (mOrderDetailsBean != null) {
            params.put("orderSn", mOrderDetailsBean.getOrderSn());
        }
        //有选择则传选择的,无选择则传入
        if (chooseInsureBean != null && !TextUtils.isEmpty(chooseInsureBean.getMaximumAmount())) {
            // A config selection with a maximum amount takes precedence over a custom amount. With
            // neither, no insured amount is sent.
            params.put("insureAmount", BigDecimalUtils.stringToDouble(chooseInsureBean.getMaximumAmount()));
        } else if (!TextUtils.isEmpty(mInsured)) {
            params.put("insureAmount", BigDecimalUtils.stringToDouble(mInsured));
        }
        // Plan 1 with the picked time when scheduled, 0 for immediate pickup, and 2 with the
        // current time when scheduling has no time yet or is "not sure yet" (-1).
        if (!isShowPickUp && preTimeMillis > 0) {
            params.put("appointmentCollectionTime", preTimeMillis);
            params.put("planToPlaceAnOrder", 1);
        } else if (isShowPickUp) {
            //取件没有预约下单的概念;此处预约下单仅针对寄件选择
            params.put("planToPlaceAnOrder", 0);
        } else {
            //立即下单
            params.put("planToPlaceAnOrder", 2);
            params.put("appointmentCollectionTime", System.currentTimeMillis());
        }
        //添加用户id作为参数之一
        params.put("ownerUserId", CoreManager.getUserInfo().getUserId());
        // Gravity configuration is 2 for flash, else 1 for station delivery, and 0 for door or
        // airport.
        params.put("specificGravityConfiguration", chooseFlashTag == 1 ? 2 : mOrderDeliveryBean.getDeliveryType() == 1 ? 1 : 0);
        //添加代收货款金额(*)
        if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
            params.put("collectionFreightAmount", BigDecimalUtils.stringToBigDecimal(mViewModel.mInputCodData.getValue()));
        }
        //添加支付方式字段
        params.put("payType", mOrderPayBean.getPaymentType());
        //如果是加急,提交入参为1
        params.put("orderType", chooseFlashTag == 1 ? 1 : 0);
        //添加下单来源标识
        params.put("sourceType", 1);
        mViewModel.getCalculateFreight(params);
    }

    /**
     * Validates in a fixed order and stops at the first failure with a shake or a toast:
     * addresses, collect time when scheduling, goods, delivery method, payment, a priced speed
     * option, route support, a freight reply and user info. A COD amount then also needs a card
     * with identity info.
     */
    private void toCheck() {
        if (!checkAddressInfo()) {
            ShakeAnimationUtil.shakeWithXml(mBinding.includeAddressBook.addressRl, this);
            return;
        }
        // Only 0 is rejected here; -1 ("not sure yet") passes.
        if (!isShowPickUp && preTimeMillis == 0) {
            ToastUtils.showShort(R.string.please_choose_collect_time);
            mBinding.includeCenter.collectTimeTv.setHintTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            ShakeAnimationUtil.shakeWithXml(mBinding.includeCenter.collectTimeTv, this);
            return;
        }

        if (!checkInformation()) {
            mBinding.includeCenter.goodsClassTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            mBinding.includeCenter.goodsClassTv.setHintTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            ShakeAnimationUtil.shakeWithXml(mBinding.includeCenter.goodsClassTv, this);
            return;
        }
        if (mOrderDeliveryBean == null) {
            mBinding.includeCenter.deliveryMethodTv.setHintTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            ShakeAnimationUtil.shakeWithXml(mBinding.includeCenter.deliveryMethodTv, this);
            ToastUtils.showShort(R.string.please_choose_the_delivery_method);
            return;
        }
        if (mOrderPayBean == null || mOrderPayBean.getPaymentType() == -1) {
            mBinding.includeCenter.payMethodTv.setHintTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            ShakeAnimationUtil.shakeWithXml(mBinding.includeCenter.payMethodTv, this);
            ToastUtils.showShort(R.string.please_select_mode_of_payment);
            return;
        }

        if (chooseFlashTag == 0) {
            ToastUtils.showShort(R.string.current_line_not_support_send_receive);
            return;
        }
        if (!isToStation && !isDoorToDoor) {
            ShakeAnimationUtil.shakeWithXml(mBinding.includeAddressBook.addressRl, this);
            String hint = String.format(getString(R.string.sender_receiver_address_no_support_hint), mSendAddressBean.getRegion(), mReceiveAddressBean.getRegion());
            ToastUtils.showShort(hint);
            return;
        }
        // A missing freight reply starts a new request, and the user has to submit again once it
        // returns.
        if (calculateFreightBean == null || calculateFreightBean.getCharging() == null) {
            ToastUtils.showShort(R.string.get_basic_fee_is_empty);
            getBasicFreight();
            return;
        }


        if (CoreManager.getUserInfo() == null) {
            ToastUtils.showShort(R.string.failed_to_obtain_user_information);
            return;
        }

        if (mType != 3) {
            if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue()) &&
                    (mCollectionCardBean == null || !mCollectionCardBean.isHasIdCard())) {
                // Confirming stores the returned account as the merchant default and reruns
                // toCheck, which passes this step only if the card now has identity info.
                bankEditDialog = new BankEditDialog(this, mCollectionCardBean, mViewModel, mType == 3);
                bankEditDialog.show();
                bankEditDialog.setListener(bankBean -> {
                    mCollectionCardBean = bankBean;
                    mViewModel.setMerchantDefaultAccount(mCollectionCardBean.getPrimaryId());
                    changeBankCardUI();
                    toCheck();
                });

                return;
            }
        } else {
            // In batch mode, a toast explains what is missing instead of opening the edit dialog.
            if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue()) &&
                    (mCollectionCardBean == null || !mCollectionCardBean.isHasIdCard())) {
                ShakeAnimationUtil.shakeWithXml(mBinding.includeCenter.cardNumberTv, this);
                UserInfoBean userInfoBean = CoreManager.getUserInfo();
                if (userInfoBean != null && userInfoBean.getRoleType().contains("7")) {
                    if (userInfoBean.getMerchantRoleId().equals("1")) {
                        if (mCollectionCardBean == null) {
                            ToastUtils.showShort(getString(R.string.please_create_account_card));
                            return;
                        } else {
                            ToastUtils.showShort(getString(R.string.please_complete_id_card_information));
                            return;
                        }
                    }
                }

                if (mCollectionCardBean == null) {
                    ToastUtils.showShort(getString(R.string.please_admin_create_account_card));
                } else {
                    ToastUtils.showShort(getString(R.string.please_contact_manager_complete_id_card_information));
                }


                return;
            }
        }

        if (mType == 3) {
            toSave();
        } else {
            toSend();
        }
    }

    private void toSend() {
        // Builds the create or change request from the checked fields and the last freight reply.
        // With payment type 2 and a COD amount, the freight must not exceed the amount, and the
        // remainder is sent as the surplus.
        BigDecimal totalPrice = new BigDecimal(calculateFreightBean.getCharging().getResetUiEstimated().getTotalFreight());

        BigDecimal codSurplus = new BigDecimal("0.00");
        // Example: COD 50000 with freight 3500 gives a surplus of 46500. Freight of 60000 on the
        // same COD is rejected with a toast.
        if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue()) &&
                mOrderPayBean.getPaymentType() == 2) {
            BigDecimal cod = new BigDecimal(mViewModel.mInputCodData.getValue());
            if (totalPrice.compareTo(cod) > 0) {//如果总金额大于商品金额，不可欠款
                ToastUtils.showShort(R.string.insufficient_payment_for_goods_to_deduct_freight);
                return;
            } else {
                codSurplus = new BigDecimal(TextUtils.isEmpty(mViewModel.mInputCodData.getValue()) ? "0" : mViewModel.mInputCodData.getValue()).subtract(totalPrice);
            }
        }
        Map<String, Object> aMap = new ArrayMap<>();
        //购买详情
        aMap.put("goodsName", mInformationBean.getType());
        aMap.put("goodsNote", mInformationBean.getRemark());
        List<BigDecimal> picture = new ArrayList<>();
        for (InformationBean.ImageBean imageBean : mInformationBean.getImage()) {
            picture.add(BigDecimalUtils.stringToBigDecimal(imageBean.getId()));
        }
        aMap.put("goodsPic", picture);
        aMap.put("goodsQuantity", BigDecimalUtils.stringToBigDecimal("1"));
        aMap.put("goodsSize", BigDecimalUtils.stringToDouble(mInformationBean.getVolume()));
        aMap.put("goodsWeight", BigDecimalUtils.stringToDouble(mInformationBean.getWeight().replaceAll("kg", "")));
        aMap.put("goodsHeight", TextUtils.isEmpty(mInformationBean.getHei()) ? "0" : mInformationBean.getHei());
        aMap.put("goodsLength", TextUtils.isEmpty(mInformationBean.getLength()) ? "0" : mInformationBean.getLength());
        aMap.put("goodsWidth", TextUtils.isEmpty(mInformationBean.getWidth()) ? "0" : mInformationBean.getWidth());

        if (mOrderDetailsBean != null) {
            aMap.put("unit", mOrderDetailsBean.getUnit());
        } else {
            aMap.put("unit", "cm");
        }
        aMap.put("deliveryWay", mOrderDeliveryBean.getDeliveryType());
        // The detail address is read from the station remark field for every method, but the
        // station id is sent only for non-door delivery.
        aMap.put("deliveryDetailAddress", mBinding.includeCenter.stationRemarkEt.getText().toString());
        if (mOrderDeliveryBean.getDeliveryType() != 0) {
            aMap.put("deliveryStationId", mOrderDeliveryBean.getStationId());
        }
        if (mOrderPayBean.getPaymentType() == 2) {
            aMap.put("collectionFreightSurplus", codSurplus);//欠款金额
        }
        aMap.put("payType", mOrderPayBean.getPaymentType());
        aMap.put("orderType", chooseFlashTag == 1 ? 1 : 0);//1是加急单 0非加急单
        aMap.put("freightAmount", BigDecimalUtils.stringToDouble(calculateFreightBean.getCharging().getResetUiEstimated().getBasic().getFreight()));//基础运费
        // Config insurance sends its fixed charge and maximum amount. Otherwise the custom values
        // are sent, even when they are empty.
        if (chooseInsureBean != null) {
            String fixedCharges = chooseInsureBean.getFixedCharges();
            String maximumAmount = chooseInsureBean.getMaximumAmount();
            aMap.put("insureFreight", BigDecimalUtils.stringToDouble(fixedCharges));//保价费
            aMap.put("insureAmount", BigDecimalUtils.stringToDouble(maximumAmount));//保价金额
        } else {
            aMap.put("insureFreight", BigDecimalUtils.stringToDouble(mInsuredMoney));//保价费
            aMap.put("insureAmount", BigDecimalUtils.stringToDouble(mInsured));//保价金额
        }
        // Card fields are sent only when non-empty, and the account id only for new orders.
        if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
            aMap.put("collectionFreightAmount", BigDecimalUtils.stringToDouble(mViewModel.mInputCodData.getValue()));//代收金额
            if (mCollectionCardBean != null) {
                if (!TextUtils.isEmpty(mCollectionCardBean.getPayTypeName())) {
                    aMap.put("payTypeName", mCollectionCardBean.getPayTypeName());//代收方式 payment
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getPayTypeId())) {
                    aMap.put("payTypeId", mCollectionCardBean.getPayTypeId());//id
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getCardNum())) {
                    aMap.put("cardNum", mCollectionCardBean.getCardNum());//账号 account
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getCardAccountName())) {
                    aMap.put("cardAccountName", mCollectionCardBean.getCardAccountName());//账号名称
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getCardPhone())) {
                    aMap.put("cardPhone", mCollectionCardBean.getCardPhone());//账号手机号
                }


                if (!TextUtils.isEmpty(mCollectionCardBean.getStateCode())) {
                    aMap.put("stateCode", mCollectionCardBean.getStateCode());
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getTownshipCodeEn())) {
                    aMap.put("townshipCodeEn", mCollectionCardBean.getTownshipCodeEn());
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getTownshipCodeMm())) {
                    aMap.put("townshipCodeMm", mCollectionCardBean.getTownshipCodeMm());
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getClasses())) {
                    aMap.put("classes", mCollectionCardBean.getClasses());
                }
                if (!TextUtils.isEmpty(mCollectionCardBean.getIdCard())) {
                    aMap.put("idCard", mCollectionCardBean.getIdCard());
                }
            }
            if (mOrderDetailsBean == null) {// 修改订单时, 无法修改kpay卡
                if (mCollectionCardBean != null &&
                        !TextUtils.isEmpty(mCollectionCardBean.getPrimaryId())) {
                    aMap.put("merchantAccountId", mCollectionCardBean.getPrimaryId());//商家账户的主键ID
                }
            }
        }
        aMap.put("preFreight", totalPrice);//预估总运费
        aMap.put("toCityId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getCityId()));
        aMap.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mReceiveAddressBean.getRegionId()));
        aMap.put("receiverCity", mReceiveAddressBean.getCity());
        aMap.put("receiverRegion", mReceiveAddressBean.getRegion());
        aMap.put("receiverDetailAddress", mReceiveAddressBean.getDetailAddress());
        aMap.put("receiverName", mReceiveAddressBean.getName());
        aMap.put("receiverPhone", mReceiveAddressBean.getPhone());
        aMap.put("receiverPhoneCode", mReceiveAddressBean.getPhoneCode());
        aMap.put("receiveLat", mReceiveAddressBean.getLat());
        aMap.put("receiveLon", mReceiveAddressBean.getLon());
        aMap.put("receiveAddressTagType", mReceiveAddressBean.getTag());

        aMap.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getCityId()));
        aMap.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getRegionId()));
        aMap.put("senderCity", mSendAddressBean.getCity());
        aMap.put("senderRegion", mSendAddressBean.getRegion());
        aMap.put("senderDetailAddress", mSendAddressBean.getDetailAddress());
        aMap.put("senderName", mSendAddressBean.getName());
        aMap.put("senderPhone", mSendAddressBean.getPhone());
        aMap.put("senderPhoneCode", mSendAddressBean.getPhoneCode());
        aMap.put("sendLat", mSendAddressBean.getLat());
        aMap.put("sendLon", mSendAddressBean.getLon());
        aMap.put("sendAddressTagType", mSendAddressBean.getTag());

        aMap.put("sourceType", 1);//来源
        aMap.put("userId", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserId()));//userId
        aMap.put("userType", BigDecimalUtils.stringToBigDecimal(CoreManager.getUserInfo().getUserType()));//UserType
        // roleType is 7 when the user's role type contains "7", else 6.
        if (CoreManager.getUserInfo() != null && CoreManager.getUserInfo().getRoleType().contains("7")) {//6 client 7 merchant
            aMap.put("roleType", 7);
        } else {
            aMap.put("roleType", 6);
        }
        aMap.put("companyCode", CoreManager.getUserInfo().getCompanyCode());
        aMap.put("operateUserId", CoreManager.getUserInfo().getUserId());
        aMap.put("appVersionReal", AppUtils.getAppVersionName());//发布的APP版本号

        // Same plan rule as getBasicFreight, except that a scheduled order also sends the shift id
        // (or an empty string) and plan 2 sends no time here.
        if (!isShowPickUp && preTimeMillis > 0) {
            aMap.put("appointmentCollectionTime", preTimeMillis);//预约取货时间
            aMap.put("collectShiftConfigId", chooseCollectTimeBean != null &&
                    !TextUtils.isEmpty(chooseCollectTimeBean.getId()) ? BigDecimalUtils.stringToBigDecimal(chooseCollectTimeBean.getId()) : "");//预约取货id
            aMap.put("planToPlaceAnOrder", 1);//计划下单 // 0 立即取货 1 预约取货 2 放置商圈
        } else if (isShowPickUp) {
            aMap.put("planToPlaceAnOrder", 0);//计划下单 // 0 立即取货 1 预约取货 2 放置商圈
        } else {
            aMap.put("planToPlaceAnOrder", 2);//计划下单 // 0 立即取货 1 预约取货 2 放置商圈
        }
        aMap.put("loginType", "Wepozt");//app渠道

        // Each consumable is sent with quantity 1.
        if (mInformationBean.getConsumablesItemBean() != null && !mInformationBean.getConsumablesItemBean().isEmpty()) {
            List<OrderConsumablesPutBean> orderConsumables = new ArrayList<>();
            for (ItemConsumablesItemBean consumablesItemBean : mInformationBean.getConsumablesItemBean()) {
                OrderConsumablesPutBean orderConsumablesPutBean = new OrderConsumablesPutBean();
                orderConsumablesPutBean.setConsumableId(consumablesItemBean.getConsumableId());
                orderConsumablesPutBean.setQuantity(1);
                orderConsumables.add(orderConsumablesPutBean);
            }
            aMap.put("orderConsumables", orderConsumables);//订单包材
        }
        aMap.put("phoneType", "Android");//手机系统

        if (mBinding.includeCenter.preTimeItemLl.getVisibility() == View.VISIBLE) {
            aMap.put("isItUrgent", chooseFlashTag == 1 ? 1 : 0);//是否加急单  0非加急单，1加急单
        }

        // An existing order is changed with its order number and its original user id, which
        // replaces the user id put earlier in the map. Otherwise a new order is placed.
        if (mOrderDetailsBean != null) {
            aMap.put("staffCode", CoreManager.getUserInfo().getStaffCode());
            aMap.put("orderSn", mOrderDetailsBean.getOrderSn());
            aMap.put("userId", mOrderDetailsBean.getUserId());
            showLoadingDialog("");
            mViewModel.changeOrder(aMap);
        } else {
            showLoadingDialog("");
            mViewModel.setOrder(aMap);
        }
    }

    private void toSave() {
        // Batch edit writes the current fields back into mOrderDetailsBean, marks it as having
        // info and returns it as the "orderDetail" result without any network call. COD, delivery
        // and insurance fields are set or emptied to match the screen.
        if (mOrderDetailsBean != null) {
            Intent intent = new Intent();
            mOrderDetailsBean.setGoodsName(mInformationBean.getType());
            mOrderDetailsBean.setGoodsWeight(mInformationBean.getWeight().replaceAll("kg", ""));
            mOrderDetailsBean.setGoodsVolumeWeight(mInformationBean.getVolumeWeight().replaceAll("kg", ""));
            mOrderDetailsBean.setGoodsLength(mInformationBean.getLength());
            mOrderDetailsBean.setGoodsHeight(mInformationBean.getHei());
            mOrderDetailsBean.setGoodsWidth(mInformationBean.getWidth());
            mOrderDetailsBean.setGoodsSize(mInformationBean.getVolume());
            mOrderDetailsBean.setUnit("cm");
            mOrderDetailsBean.setGoodsNote(mInformationBean.getRemark());
            // The charge weight falls back to "0" when there is no freight reply.
            mOrderDetailsBean.setChargeWeight((calculateFreightBean != null && calculateFreightBean.getCharging() != null) ? calculateFreightBean.getCharging().getResetUiEstimated().getBasic().getChargeWeight() : "0");
            List<GoodsPicBean> picList = new ArrayList<>();
            for (InformationBean.ImageBean imageBean : mInformationBean.getImage()) {
                GoodsPicBean picBean = new GoodsPicBean();
                picBean.setId(imageBean.getId());
                // The image path, which is still a raw key in batch mode, is stored as the object
                // key.
                picBean.setObjectKey(imageBean.getPath());
                picList.add(picBean);
            }
            mOrderDetailsBean.setGoodsPic(picList);
            if (mInformationBean.getConsumablesItemBean() != null && !mInformationBean.getConsumablesItemBean().isEmpty()) {
                List<OrderConsumableBean> consumableList = new ArrayList<>();
                for (ItemConsumablesItemBean itemConsumableBean : mInformationBean.getConsumablesItemBean()) {
                    consumableList.add(new OrderConsumableBean(itemConsumableBean.getConsumableId(), "1"));
                }
                mOrderDetailsBean.setConsumables(consumableList);
            }
            // The pre-collect fields are emptied first, so only the branch below decides what is
            // kept.
            mOrderDetailsBean.setPreCollectShowString("");
            mOrderDetailsBean.setPreCollectId("");
            mOrderDetailsBean.setPreCollectTimeMillis("");
            // Plan "1" with a time keeps the display text, shift id and milliseconds, which
            // setChangeOrderUI reads back on the next batch edit. "2" keeps only the text, and "0"
            // is immediate pickup.
            if (!isShowPickUp && preTimeMillis > 0) {
                mOrderDetailsBean.setPlanToPlaceAnOrder("1");
                mOrderDetailsBean.setPreCollectShowString(mBinding.includeCenter.collectTimeTv.getText().toString());
                mOrderDetailsBean.setPreCollectId(chooseCollectTimeBean.getId());
                mOrderDetailsBean.setPreCollectTimeMillis(Long.toString(preTimeMillis));
            } else if (!isShowPickUp) {
                mOrderDetailsBean.setPlanToPlaceAnOrder("2");
                mOrderDetailsBean.setPreCollectShowString(mBinding.includeCenter.collectTimeTv.getText().toString());
            } else {
                mOrderDetailsBean.setPlanToPlaceAnOrder("0");
            }
            if (!TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
                mOrderDetailsBean.setIsCollection("1");
                mOrderDetailsBean.setCollectionFreightAmount(BigDecimalUtils.stringTo2(mViewModel.mInputCodData.getValue()));
                if (mCollectionCardBean != null) {
                    //payTypeName
                    mOrderDetailsBean.setPayTypeName(mCollectionCardBean.getPayTypeName());
                    //payTypeId
                    mOrderDetailsBean.setPayTypeId(mCollectionCardBean.getPayTypeId());
                    //cardNumber
                    mOrderDetailsBean.setCardNum(mCollectionCardBean.getCardNum());
                    //cardAccountName
                    mOrderDetailsBean.setCardAccountName(mCollectionCardBean.getCardAccountName());
                    //cardPhone
                    mOrderDetailsBean.setCardPhone(mCollectionCardBean.getCardPhone());
                    mOrderDetailsBean.setStateCode(mCollectionCardBean.getStateCode());
                    mOrderDetailsBean.setTownshipCodeEn(mCollectionCardBean.getTownshipCodeEn());
                    mOrderDetailsBean.setTownshipCodeMm(mCollectionCardBean.getTownshipCodeMm());
                    mOrderDetailsBean.setClasses(mCollectionCardBean.getClasses());
                    mOrderDetailsBean.setIdCard(mCollectionCardBean.getIdCard());
                    if (!TextUtils.isEmpty(mCollectionCardBean.getPrimaryId())) {
                        mOrderDetailsBean.setCardPrimaryId(mCollectionCardBean.getPrimaryId());
                    }
                }
            } else {
                mOrderDetailsBean.setIsCollection("0");
                //payTypeName
                mOrderDetailsBean.setPayTypeName("");
                //payTypeId
                mOrderDetailsBean.setPayTypeId("");
                //cardNumber
                mOrderDetailsBean.setCardNum("");
                //cardAccountName
                mOrderDetailsBean.setCardAccountName("");
                //cardPhone
                mOrderDetailsBean.setCardPhone("");
                mOrderDetailsBean.setCardPrimaryId("");
            }
            mOrderDetailsBean.setDeliveryWay("" + mOrderDeliveryBean.getDeliveryType());
            // Station details are kept only for station delivery (type 1); door and airport clear
            // them.
            if (mOrderDeliveryBean.getDeliveryType() == 1) {
                //deliveryDetailAddress
                mOrderDetailsBean.setDeliveryDetailAddress(mBinding.includeCenter.stationRemarkEt.getText().toString());
                //deliveryStationId
                mOrderDetailsBean.setDeliveryStationId(mOrderDeliveryBean.getStationId());
                //toStationName
                mOrderDetailsBean.setToStationName(mOrderDeliveryBean.getStationName());
            } else {
                //deliveryDetailAddress
                mOrderDetailsBean.setDeliveryDetailAddress("");
                //deliveryStationId
                mOrderDetailsBean.setDeliveryStationId("");
                //toStationName
                mOrderDetailsBean.setToStationName("");
            }
            //payType
            mOrderDetailsBean.setPayType("" + mOrderPayBean.getPaymentType());
            if (chooseInsureBean != null) {
                //isInsure
                mOrderDetailsBean.setIsInsure("1");
                //insureAmountId
                mOrderDetailsBean.setInsureAmountId(chooseInsureBean.getId());
                String sendFree = chooseInsureBean.getFixedCharges();
                String value = chooseInsureBean.getMaximumAmount();
                //insureAmount
                mOrderDetailsBean.setInsureAmount(value);
                //insureFreight
                mOrderDetailsBean.setInsureFreight(sendFree);
            } else {
                if (!TextUtils.isEmpty(mInsuredMoney) && !TextUtils.isEmpty(mInsured)) {
                    //isInsure
                    mOrderDetailsBean.setIsInsure("1");
                    //insureAmountId
                    mOrderDetailsBean.setInsureAmountId("");
                    String sendFree = mInsuredMoney;
                    String value = mInsured;
                    //insureAmount
                    mOrderDetailsBean.setInsureAmount(value);
                    //insureFreight
                    mOrderDetailsBean.setInsureFreight(sendFree);
                } else {
                    mOrderDetailsBean.setIsInsure("0");
                    mOrderDetailsBean.setInsureAmountId("");
                    mOrderDetailsBean.setInsureAmount("");
                    mOrderDetailsBean.setInsureFreight("");
                }
            }
            mOrderDetailsBean.setFreightAmount(calculateFreightBean.getCharging().getResetUiEstimated().getBasic().getFreight());
            mOrderDetailsBean.setOrderType(chooseFlashTag == 1 ? "1" : "0");
            mOrderDetailsBean.setTotalAmount(calculateFreightBean.getCharging().getResetUiEstimated().getTotalFreight());
            // Marks the order so the next batch edit restores it fully instead of applying
            // defaults.
            mOrderDetailsBean.setHasInfo(true);
            intent.putExtra("orderDetail", mOrderDetailsBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void setShowPreTimeView() {
        // Shows the speed row only when both addresses have a name and city id and the goods have
        // a type. It then sets chooseFlashTag from the last freight reply: station or airport
        // gives 4 with a "time not fixed" note, and no reply gives 0 with "route not supported".
        boolean isShow = (mSendAddressBean != null && !TextUtils.isEmpty(mSendAddressBean.getName()) && !TextUtils.isEmpty(mSendAddressBean.getCityId())) &&
                (mReceiveAddressBean != null && !TextUtils.isEmpty(mReceiveAddressBean.getName()) && !TextUtils.isEmpty(mReceiveAddressBean.getCityId())) &&
                (mInformationBean != null && !TextUtils.isEmpty(mInformationBean.getType()));
        mBinding.includeCenter.preTimeItemLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.includeCenter.preTimeLineView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (!isShow) {
            return;
        }
        if (calculateFreightBean != null && calculateFreightBean.getCharging() != null) {
            if (mOrderDeliveryBean != null && mOrderDeliveryBean.getDeliveryType() != 0) {
                chooseFlashTag = 4;
                mBinding.includeCenter.quickStandardTimeTv.setText(R.string.delivery_time_station_orders_not_fixed);
                mBinding.includeCenter.quickStandardTimeTv.setTextColor(
                        ContextCompat.getColor(this,
                                R.color.color_be1931));
                if (calculateFreightBean.getQuickStandard() != null) {
                    mBinding.includeCenter.quickStandardMoneyTv.setText(BigDecimalUtils.stringTo(calculateFreightBean.getQuickStandard().getResetUiEstimated().getBasic().getFreight()) + "Ks");
                }
            } else {
                // Door delivery without a flash solution gives 4. With one, a flash choice (1) is
                // kept and anything else becomes 2.
                if (calculateFreightBean.getFlashDeliverySolution() == null) {
                    chooseFlashTag = 4;
                } else {
                    if (chooseFlashTag != 1) {
                        chooseFlashTag = 2;
                    }
                    // A zero timestamp keeps the earlier time text. "ZH" and "MY" put the day
                    // first, and other languages put the hour first.
                    if (calculateFreightBean.getFlashDeliverySolution().getEstimatedDeliveryTimestamp() != 0L) {
                        String flashTime = (CoreManager.getLanguage().equals("ZH") || CoreManager.getLanguage().equals("MY")) ?
                                String.format(getString(R.string.time_splicing_together_after_color),
                                        getDayFromTimestamp(calculateFreightBean.getFlashDeliverySolution().getEstimatedDeliveryTimestamp()),
                                        getHourFormTimestamp(calculateFreightBean.getFlashDeliverySolution().getEstimatedDeliveryTimestamp()) + "\n") :
                                String.format(getString(R.string.time_splicing_together_after_color),
                                        getHourFormTimestamp(calculateFreightBean.getFlashDeliverySolution().getEstimatedDeliveryTimestamp()),
                                        getDayFromTimestamp(calculateFreightBean.getFlashDeliverySolution().getEstimatedDeliveryTimestamp()));
                        mBinding.includeCenter.flashDeliveryTimeTv.setText(Html.fromHtml(flashTime));
                    }
                    mBinding.includeCenter.flashDeliveryMoneyTv.setText(BigDecimalUtils.stringTo(calculateFreightBean.getFlashDeliverySolution().getResetUiEstimated().getBasic().getFreight()) + "Ks");
                }
                if (calculateFreightBean.getQuickStandard() != null) {
                    if (calculateFreightBean.getQuickStandard().getEstimatedDeliveryTimestamp() != 0L) {
                        String quickTime = (CoreManager.getLanguage().equals("ZH") || CoreManager.getLanguage().equals("MY")) ?
                                String.format(getString(R.string.time_splicing_together_after_color),
                                        getDayFromTimestamp(calculateFreightBean.getQuickStandard().getEstimatedDeliveryTimestamp()),
                                        getHourFormTimestamp(calculateFreightBean.getQuickStandard().getEstimatedDeliveryTimestamp())) :
                                String.format(getString(R.string.time_splicing_together_after_color),
                                        getHourFormTimestamp(calculateFreightBean.getQuickStandard().getEstimatedDeliveryTimestamp()),
                                        getDayFromTimestamp(calculateFreightBean.getQuickStandard().getEstimatedDeliveryTimestamp()));
                        mBinding.includeCenter.quickStandardTimeTv.setText(Html.fromHtml(quickTime));
                    }
                    mBinding.includeCenter.quickStandardMoneyTv.setText(BigDecimalUtils.stringTo(calculateFreightBean.getQuickStandard().getResetUiEstimated().getBasic().getFreight()) + "Ks");
                }
            }
        } else {
            mBinding.includeCenter.quickStandardTimeTv.setText(R.string.sorry_route_not_supported);
            mBinding.includeCenter.quickStandardTimeTv.setTextColor(ContextCompat.getColor(this, R.color.color_382824));
            chooseFlashTag = 0;
            mBinding.includeCenter.quickStandardMoneyTv.setText(R.string.no_service);
        }
        showChooseEstimatedTime();
    }

    /**
     * Returns the word for today or tomorrow, or for the day after tomorrow unless
     * MyApplication.language is "EN". Any other day is formatted by TimeUtils.longToStringDM.
     */
    public String getDayFromTimestamp(long time) {
        Calendar todayCal = Calendar.getInstance();
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTimeInMillis(time);
        if (TimeUtils.isToday(todayCal, targetCal)) {
            return getString(R.string.today_text);
        } else if (TimeUtils.isTomorrow(todayCal, targetCal)) {
            return getString(R.string.tomorrow);
        } else if (TimeUtils.isDayAfterTomorrow(todayCal, targetCal) && !MyApplication.language.equals("EN")) {
            return getString(R.string.the_day_after_tomorrow);
        }
        return TimeUtils.longToStringDM(time);
    }

    /**
     * Zero-pads hours and minutes in 24-hour form, so 9:05 gives "09:05" and 14:30 gives "14:30".
     */
    public String getHourFormTimestamp(long time) {
        StringBuilder stringBuilder = new StringBuilder();
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTimeInMillis(time);
        if (targetCal.get(Calendar.HOUR_OF_DAY) < 10) {
            stringBuilder.append("0" + targetCal.get(Calendar.HOUR_OF_DAY) + ":");
        } else {
            stringBuilder.append(targetCal.get(Calendar.HOUR_OF_DAY) + ":");
        }
        if (targetCal.get(Calendar.MINUTE) < 10) {
            stringBuilder.append("0" + targetCal.get(Calendar.MINUTE));
        } else {
            stringBuilder.append(targetCal.get(Calendar.MINUTE));
        }
        return stringBuilder.toString();
    }

    private void showChooseEstimatedTime() {
        // Tags 1 and 2 show both cards. The chosen card is selected, and flash is widened to
        // flashItemMaxWidth only when it is chosen.
        if (chooseFlashTag == 1 || chooseFlashTag == 2) {
            mBinding.includeCenter.flashOutBgRl.setVisibility(View.VISIBLE);
            mBinding.includeCenter.flashOutBgRl.setSelected(chooseFlashTag == 1);
            mBinding.includeCenter.flashInBgLl.setSelected(chooseFlashTag == 1);
            mBinding.includeCenter.flashTv.setSelected(chooseFlashTag == 1);
            mBinding.includeCenter.standardOutBgLl.setSelected(chooseFlashTag != 1);
            mBinding.includeCenter.standardInBgLl.setSelected(chooseFlashTag != 1);
            mBinding.includeCenter.quickStandardTv.setSelected(chooseFlashTag != 1);
            mBinding.includeCenter.quickStandardMoneyTv.setVisibility(View.VISIBLE);
            mBinding.includeCenter.flashDeliveryIv.setVisibility(chooseFlashTag == 1 ? View.GONE : View.VISIBLE);
            mBinding.includeCenter.lightningIv.setVisibility(chooseFlashTag == 1 ? View.VISIBLE : View.GONE);
            mBinding.includeCenter.courierIv.setVisibility(chooseFlashTag == 1 ? View.VISIBLE : View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(chooseFlashTag == 1 ? flashItemMaxWidth : flashItemMinWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBinding.includeCenter.flashOutBgRl.setLayoutParams(params);
            mBinding.includeCenter.flashDeliveryTextLl.setVisibility(chooseFlashTag == 1 ? View.VISIBLE : View.GONE);
            LinearLayout.LayoutParams standardParams = new LinearLayout.LayoutParams(flashItemMinWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            standardParams.setMargins(CurrencyUtils.dp2px(12), 0, 0, 0);
            mBinding.includeCenter.standardOutBgLl.setLayoutParams(standardParams);
        } else if (chooseFlashTag == 4) {
            // Tag 4 shows standard alone and selected. Any other tag (0) shows standard alone and
            // unselected. Both cases drop the left margin.
            mBinding.includeCenter.standardOutBgLl.setSelected(true);
            mBinding.includeCenter.standardInBgLl.setSelected(true);
            mBinding.includeCenter.quickStandardTv.setSelected(true);
            LinearLayout.LayoutParams standardParams = new LinearLayout.LayoutParams(flashItemMinWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            standardParams.setMargins(0, 0, 0, 0);
            mBinding.includeCenter.standardOutBgLl.setLayoutParams(standardParams);
            mBinding.includeCenter.quickStandardMoneyTv.setVisibility(View.VISIBLE);
            mBinding.includeCenter.flashOutBgRl.setVisibility(View.GONE);
            mBinding.includeCenter.flashDeliveryTextLl.setVisibility(View.GONE);
        } else {
            mBinding.includeCenter.standardOutBgLl.setSelected(false);
            mBinding.includeCenter.standardInBgLl.setSelected(false);
            mBinding.includeCenter.quickStandardTv.setSelected(false);
            LinearLayout.LayoutParams standardParams = new LinearLayout.LayoutParams(flashItemMinWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            standardParams.setMargins(0, 0, 0, 0);
            mBinding.includeCenter.standardOutBgLl.setLayoutParams(standardParams);
            mBinding.includeCenter.quickStandardMoneyTv.setVisibility(View.VISIBLE);
            mBinding.includeCenter.flashOutBgRl.setVisibility(View.GONE);
            mBinding.includeCenter.flashDeliveryTextLl.setVisibility(View.GONE);
        }
    }

    //选择快递配送方式服务
    public void showDeliveryMethods(StationAirportBean airportBean) {
        // Opens the method dialog with the scene flags and the station/airport list. A choice
        // updates mOrderDeliveryBean in place, and the station row and COD/insurance sections
        // follow before freight is requested again.
        String noSupportHint = String.format(getString(R.string.sender_receiver_address_no_support_hint), mSendAddressBean.getRegion(), mReceiveAddressBean.getRegion());
        DeliveryMethodsDialog deliveryMethodsDialog = new DeliveryMethodsDialog(SendExpressDeliveryActivity.this, isDoorToDoor, isToStation,
                mOrderDeliveryBean, airportBean, noSupportHint, isVip);
        deliveryMethodsDialog.setonDetermineClick(bean -> {
            if (mOrderDeliveryBean == null) {
                mOrderDeliveryBean = new OrderDeliveryBean();
            }
            mOrderDeliveryBean.setData(bean.getDeliveryType(), bean.getDeliveryName(), bean.getStationId(), bean.getStationName());
            // A non-door choice resets payment to general ledger (type 3) when the ledger role is
            // "1", otherwise to cash on delivery. The role is read from the user for new or batch
            // orders and from the order for edits.
            if (mOrderDeliveryBean.getDeliveryType() != 0) {
                //非快递员上门时重置支付方式：总账角色为1时使用总账，否则货到付款
                if (mOrderPayBean != null && mOrderPayBean.getPaymentType() != -1) {
                    if (mOrderDetailsBean == null || mType == 3) {
                        UserInfoBean userInfo = CoreManager.getUserInfo();
                        if (userInfo != null && userInfo.getMerchant() != null && !TextUtils.isEmpty(userInfo.getMerchant().getGeneralLedgerRole()) && userInfo.getMerchant().getGeneralLedgerRole().equals("1")) {
                            mOrderPayBean.setData(3, getString(R.string.into_the_general_ledger));
                        } else {
                            mOrderPayBean.setData(0, getString(R.string.cash_on_delivery));
                        }
                    } else {
                        if (!TextUtils.isEmpty(mOrderDetailsBean.getGeneralLedgerRole()) && mOrderDetailsBean.getGeneralLedgerRole().equals("1")) {
                            mOrderPayBean.setData(3, getString(R.string.into_the_general_ledger));
                        } else {
                            mOrderPayBean.setData(0, getString(R.string.cash_on_delivery));
                        }
                    }
                    setPayView();
                }
            }
            mBinding.includeCenter.deliveryMethodTv.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
            if (mOrderDeliveryBean.getDeliveryType() == 0) {
                //快递员上门取件
                mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.deliver_to_door));
                setDeliveryStationsClear();
            } else if (mOrderDeliveryBean.getDeliveryType() == 1) {
                //寄件发送到站
                mBinding.includeCenter.deliveryMethodTv.setText(getString(R.string.sent_to_the_station));
                mBinding.includeCenter.deliveryStationLl.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mOrderDeliveryBean.getStationId())) {
                    mBinding.includeCenter.stationTv.setText(getString(R.string.please_select_a_station));
                    //没有选择站点，文本为红色
                    mBinding.includeCenter.stationTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                } else {
                    mBinding.includeCenter.stationTv.setText(getString(R.string.send_to, mOrderDeliveryBean.getStationName()));
                    //已经选择站点，文本为深色
                    mBinding.includeCenter.stationTv.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                }
            } else {
                setDeliveryStationsClear();
            }
            setCodAndInsuredShow();
            getBasicFreight();
        });
        deliveryMethodsDialog.show();
    }

    private void setCodAndInsuredShow() {
        // Door delivery, or no method yet, shows the COD entry (VIP) or the apply row (others)
        // together with insurance. Station or airport hides them and also clears the insurance
        // choice, the custom amounts and the COD amount, so none of them is sent.
        if (mOrderDeliveryBean == null || mOrderDeliveryBean.getDeliveryType() == 0) {
            if (isVip) {
                mBinding.includeCenter.cashTitleTv.setVisibility(View.VISIBLE);
                mBinding.includeCenter.cashLineView.setVisibility(View.VISIBLE);
                mBinding.includeCenter.cashDataLl.setVisibility(View.VISIBLE);
            } else {
                if (mBinding.includeCenter.applyCodRl.getVisibility() == View.GONE) {
                    mBinding.includeCenter.applyCodRl.setVisibility(View.VISIBLE);
                    mBinding.includeCenter.codTopLine.setVisibility(View.VISIBLE);
                }
            }
            //保价信息的展示
            mBinding.additionalTv.setVisibility(View.VISIBLE);
            mBinding.includeAdditionalService.insuredLl.setVisibility(View.VISIBLE);
        } else {
            if (isVip) {
                mBinding.includeCenter.cashTitleTv.setVisibility(View.GONE);
                mBinding.includeCenter.cashLineView.setVisibility(View.GONE);
                mBinding.includeCenter.cashDataLl.setVisibility(View.GONE);
            } else {
                if (mBinding.includeCenter.applyCodRl.getVisibility() == View.VISIBLE) {
                    mBinding.includeCenter.applyCodRl.setVisibility(View.GONE);
                    mBinding.includeCenter.codTopLine.setVisibility(View.GONE);
                }
            }
            //非快递员上门时隐藏保价
            mBinding.additionalTv.setVisibility(View.GONE);
            mBinding.includeAdditionalService.insuredLl.setVisibility(View.GONE);
            mBinding.includeAdditionalService.insuranceMoneyTv.setText("");
            //清除保价的值
            chooseInsureBean = null;
            mInsured = "";
            mInsuredMoney = "";
            // Setting an empty COD amount also hides the card row through the mInputCodData
            // observer.
            mViewModel.mInputCodData.setValue("");
            mBinding.includeCenter.cashServiceChargeTv.setText(R.string.free);
            mBinding.includeCenter.cashServiceChargeTv.setTextColor(ContextCompat.getColor(this, R.color.color_14ae5c));
        }
    }

    public void showInsured() {
        // Opens the custom insurance dialog with the current values. Its result replaces both
        // values and reprices, and two empty values clear the text.
        InsuredAmountDialog insuredAmountDialog = new InsuredAmountDialog(SendExpressDeliveryActivity.this, mViewModel, mInsured, mInsuredMoney, mInsuredBean, 1);
        insuredAmountDialog.setonDetermineClick((insuredMoney, insured) -> {
            mInsured = insured;
            mInsuredMoney = insuredMoney;
            if (TextUtils.isEmpty(mInsured) && TextUtils.isEmpty(mInsuredMoney)) {
                mBinding.includeAdditionalService.insuranceMoneyTv.setText("");
            } else {
                String amount = BigDecimalUtils.stringTo(mInsured);
                mBinding.includeAdditionalService.insuranceMoneyTv.setText(String.format(getString(R.string.mml_s), amount));
            }
            // 总价刷新
            getBasicFreight();
        });
        insuredAmountDialog.show();
    }

    /**
     * 处理cod范围，在统一的范围规则下，直接计算服务费
     *
     * @param isTextChange 是否监听文本输入的计算cod服务费，超过规则清楚输入文本
     */
    private void handleCodFeeRange(boolean isTextChange) {
        //输入文本变更也会触发
        if (TextUtils.isEmpty(mViewModel.mInputCodData.getValue())) {
            // An empty amount hides the fee text and stops.
            mBinding.includeCenter.codServiceTv.setVisibility(View.GONE);
            mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.GONE);
            return;
        }
        // Without ranges, this requests them and stops. The range reply calls this method again
        // when an amount is present.
        if (codChequesData == null || codChequesData.isEmpty()) {
            if (mOrderDetailsBean != null) {
                //初始化COD信息数据是否可以填写
                mViewModel.getCodFeeRange(mOrderDetailsBean.getMailSn());
            } else {
                mViewModel.getCodFeeRange("");
            }
            return;
        }
        // With the bounds still missing, a focus-loss check clears the amount and a text-change
        // check leaves it in place.
        if (minFee == null || maxFee == null) {
            if (isTextChange) {
                //是编辑框状态，不走此处逻辑
                return;
            }
            //清除cod金额
            mViewModel.mInputCodData.setValue("");
            return;
        }
        BigDecimal inputCodBig;
        try {
            inputCodBig = new BigDecimal(mViewModel.mInputCodData.getValue());
        } catch (NumberFormatException e) {
            // A partial number such as a lone "." is not an amount; the field is cleared.
            mViewModel.mInputCodData.setValue("");
            mBinding.includeCenter.codServiceTv.setVisibility(View.GONE);
            mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.GONE);
            return;
        }
        // An amount out of range is rejected with a toast and cleared, except that an existing
        // order may keep 0. Example: with bounds 1000 to 200000, an input of 500 is cleared.
        if (inputCodBig.compareTo(minFee) < 0 || inputCodBig.compareTo(maxFee) > 0) {
            if (mOrderDetailsBean != null && inputCodBig.compareTo(BigDecimal.ZERO) == 0) {
                //已有订单允许cod金额为0
            } else {
                //cod金额不能超过限制额度
                ToastUtils.showShort(String.format(getString(R.string.cod_limited_amount_s_s), BigDecimalUtils.stringTo(minFee.toString()),
                        BigDecimalUtils.stringTo(maxFee.toString())));
                mViewModel.mInputCodData.setValue("");
                mBinding.includeCenter.codServiceTv.setVisibility(View.GONE);
                mBinding.includeCenter.cashServiceChargeTv.setVisibility(View.GONE);
                return;
            }
        }
        // Zero is shown as free. The loop below overrides that only if a range contains 0.
        if (inputCodBig.compareTo(BigDecimal.ZERO) == 0) {
            //金额为0时免费
            mBinding.includeCenter.cashServiceChargeTv.setText(R.string.free);
            mBinding.includeCenter.cashServiceChargeTv.setTextColor(ContextCompat.getColor(this, R.color.color_14ae5c));
        }
        // The first range that contains the amount sets the fee. Use type "1" is a rate: rate
        // times amount divided by 10000, rounded half up to a whole number, then times 100.
        // Example: rate 2 and amount 150000 give 300000, then 30, then 3000 Ks.
        for (CodFeeRangeBean codFeeRangeBean : codChequesData) {
            BigDecimal minBig = new BigDecimal(TextUtils.isEmpty(codFeeRangeBean.getMin()) ? "0" : codFeeRangeBean.getMin());
            BigDecimal maxBig = new BigDecimal(TextUtils.isEmpty(codFeeRangeBean.getMax()) ? "0" : codFeeRangeBean.getMax());
            if (inputCodBig.compareTo(minBig) >= 0 && inputCodBig.compareTo(maxBig) <= 0) {
                if (codFeeRangeBean.getUseType().equals("1")) {
                    //计算逻辑为 费率*金额/10000 取整后再*100
                    String cashServiceCharge = new BigDecimal(codFeeRangeBean.getHandlingRate()).multiply(inputCodBig).
                            divide(new BigDecimal("10000"), 0, RoundingMode.HALF_UP).multiply(new BigDecimal("100")).
                            stripTrailingZeros().toPlainString();
                    mBinding.includeCenter.cashServiceChargeTv.setText(String.format(getString(R.string.cost_ks), BigDecimalUtils.stringTo(cashServiceCharge)));
                    mBinding.includeCenter.cashServiceChargeTv.setTextColor(ContextCompat.getColor(this, R.color.color_6c6b6b));
                } else {
                    //固定费用的cod服务费
                    if (new BigDecimal(codFeeRangeBean.getHandlingFee()).compareTo(new BigDecimal("0")) > 0) {
                        String handlingFee = BigDecimalUtils.stringTo(codFeeRangeBean.getHandlingFee());
                        mBinding.includeCenter.cashServiceChargeTv.setText(handlingFee + " Ks");
                        mBinding.includeCenter.cashServiceChargeTv.setTextColor(ContextCompat.getColor(this, R.color.color_6c6b6b));
                    } else {
                        mBinding.includeCenter.cashServiceChargeTv.setText(R.string.free);
                        mBinding.includeCenter.cashServiceChargeTv.setTextColor(ContextCompat.getColor(this, R.color.color_14ae5c));
                    }
                }
                break;
            }
        }
        // A checked amount reprices, because the COD amount is a freight parameter. The first full
        // check of a restored amount skips this once.
        if (!isInitCodCost) {
            //初始化时不刷新运费
            getBasicFreight();
        } else {
            isInitCodCost = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Outside batch mode, 200 ms after each resume, any clipboard text is sent for address
        // parsing. Clearing the clipboard means the next resume does not parse the same text
        // again.
        if (mType != 3) {
            //去监听是否存在可解析的剪切板地址
            handler.postDelayed(() -> {
                if (!TextUtils.isEmpty(ClipboardUtil.getClipboardText(SendExpressDeliveryActivity.this))) {
                    mViewModel.getAddressParser(ClipboardUtil.getClipboardText(SendExpressDeliveryActivity.this));
                    ClipboardUtil.clearClip(SendExpressDeliveryActivity.this);
                }
            }, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code carries one kind of result: 1001 goods, 1002 and 1004 sender, 1003 and
        // 1005 receiver, 1007 COD approval, 1008 account change. Address results rerun the route
        // check, and goods and COD results reprice.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            mInformationBean = data.getParcelableExtra("bean");
            if (mInformationBean == null) {
                return;
            }
            mBinding.includeCenter.goodsClassTv.setText(mInformationBean.getType() + ",");
            mBinding.includeCenter.goodsWeightTv.setText(mInformationBean.getBigWeight());
            mBinding.includeCenter.goodsWeightTv.setVisibility(View.VISIBLE);
            mBinding.includeCenter.goodsClassTv.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
            getBasicFreight();
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            AddressBean address = data.getParcelableExtra("address");
            if (address == null) {
                return;
            }
            mSendAddressBean = address;
            setSendAddressData();
            // When both sides now hold the same address id, the other side is pointed at the same
            // bean so it shows the edit too.
            if (mSendAddressBean != null && mReceiveAddressBean != null && TextUtils.equals(mSendAddressBean.getId(), mReceiveAddressBean.getId())) {
                //寄件和收件是同一地址时，同步更新
                mReceiveAddressBean = mSendAddressBean;
                setReceiveAddressData();
            }
            getBusinessLineExistRequest();
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            mReceiveAddressBean = data.getParcelableExtra("address");
            if (mReceiveAddressBean == null) {
                return;
            }
            setReceiveAddressData();
            if (mReceiveAddressBean != null && mSendAddressBean != null && TextUtils.equals(mReceiveAddressBean.getId(), mSendAddressBean.getId())) {
                //寄件和收件是同一地址时，同步更新
                mSendAddressBean = mReceiveAddressBean;
                setSendAddressData();
            }
            getBusinessLineExistRequest();
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            AddressBean address = data.getParcelableExtra("address");
            // A null address still reruns the route check with the address already held.
            if (address != null) {
                mSendAddressBean = address;
                setSendAddressData();
            }
            getBusinessLineExistRequest();
        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            mReceiveAddressBean = data.getParcelableExtra("address");
            if (mReceiveAddressBean == null) {
                return;
            }
            setReceiveAddressData();
            getBusinessLineExistRequest();
        } else if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            //cod申请完成
            codChange();
            getBasicFreight();
        } else if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            //授权完成，刷新
            mViewModel.getAccountList();
        }
    }

    //处理cod申请存在的样式
    private void codChange() {
        // After COD approval the user is treated as VIP: the screen is restyled, the COD entry is
        // shown, and fee ranges and accounts are loaded.
        hasApproval = true;
        isVip = true;
        changeVipUI();
        setCodView();
        //初始化COD信息数据是否可以填写
        if (mOrderDetailsBean != null) {
            mViewModel.getCodFeeRange(mOrderDetailsBean.getMailSn());
        } else {
            mViewModel.getCodFeeRange("");
        }
        //请求提现账户
        mViewModel.getAccountList();
    }

    // 去设置位置页
    private void showLocationDialog() {
        // Offers the app settings screen for the location permission. A clipboard address parsed
        // while this dialog is open is shown when it is dismissed.
        locationDialog = new SimpleDialog(this);
        locationDialog.setTitle(getString(R.string.requires_location_permissions)).setContent(getString(R.string.requires_location_permissions_content)).setCancel(getString(R.string.cancel_string)).
                setDetermine(getString(R.string.go_set)).setConfirmClickListener(dialog -> {
                    PermissionUtils.launchAppDetailsSettings();
                    locationDialog.dismiss();
                }).setCancelClickListener(dialog -> locationDialog.dismiss()).show();
        locationDialog.setOnDismissListener(dialog -> {
            if (isShowCopyDialog) {
                showCopyAddressDialog();
            }
        });
        //华为渠道
        if (CommonUtils.getChannel().equals("huawei")) {
            // On the checked channel, the shown flag is saved so initData does not show this
            // dialog again.
            CoreManager.setHomeLocationShow(true);
        }
    }

    private void showCopyAddressDialog() {
        // Position 1 fills the sender with request code 1004, and any other position fills the
        // receiver with 1005, both from the parsed address.
        ClipBoardAddressDialog dialog = new ClipBoardAddressDialog(this, mAddressParser, pos -> {
            if (pos == 1) {
                //寄件
                ContactActivity.showContactActivity(SendExpressDeliveryActivity.this, true, mAddressParser, 2, 1004);
            } else {
                //收件
                ContactActivity.showContactActivity(SendExpressDeliveryActivity.this, true, mAddressParser, 3, 1005);
            }
        });
        dialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch down, the keyboard is hidden when SoftDiskUtils.isShouldHideInput returns
        // true for the focused view and the event. The event is always dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SoftDiskUtils.isShouldHideInput(v, event)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取位置并上报
     */
    private void getLocation() {
        // Takes one location fix and uploads it for the new waybill, or uploads null coordinates
        // when there is no fix.
        LocationUtils.getLocationPoint(this, new LocationUtils.OnReturnListener() {
            @Override
            public void onListener(LocationUtilsBean locationUtilsBean) {
                if (locationUtilsBean == null || locationUtilsBean.getLocation() == null) {
                    //没有获取到位置
                    uploadLngLat(null);
                    return;
                }
                uploadLngLat(locationUtilsBean.getLocation());
            }

            @Override
            public void dismissHide() {

            }
        });
    }

    private void uploadLngLat(Location location) {
        // Sends the user id and phone, user type 0, operate type 2, coordinates passed through
        // BigDecimalUtils.stringToXDigit with 5 (or null), the current time, and the single
        // waybill from the submit reply.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", CoreManager.getUserId());
        UserInfoBean userInfo = CoreManager.getUserInfo();
        params.put("phoneCode", userInfo == null ? "" : userInfo.getPhoneCode());
        params.put("phone", userInfo == null ? "" : userInfo.getPhone());
        params.put("userType", 0);
        params.put("operateType", 2);
        params.put("lng", location == null ? null : BigDecimalUtils.stringToXDigit(location.getLongitude(), 5));
        params.put("lat", location == null ? null : BigDecimalUtils.stringToXDigit(location.getLatitude(), 5));
        params.put("createTime", System.currentTimeMillis());
        List<String> list = new ArrayList<>();
        list.add(waybill);
        params.put("waybills", list);
        mViewModel.uploadLngLatData(params);
    }

    /**
     * 银行卡变更
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BankChangeEvent event) {
        // A bank change marks the card list as stale so the next card tap fetches it again, and
        // the accounts are also reloaded now.
        if (event != null) {
            //绑定或解绑银行卡后刷新账户列表
            isRefreshBankCard = true;
            mViewModel.getAccountList();
        }
    }
}
