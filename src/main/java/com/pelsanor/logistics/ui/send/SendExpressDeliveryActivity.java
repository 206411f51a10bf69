package com.pelsanor.logistics.ui.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.pelsanor.logistics.bean.HtmlPlaceOrderBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.ReservationTimePickBean;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.ui.send.view.SendExpressDeliveryViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ScreenUtils;
import com.pelsanor.logistics.view.dialog.BankEditDialog;
import com.pelsanor.logistics.view.dialog.BankListDialog;
import com.pelsanor.logistics.view.dialog.PrePriceDetailsDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Send-shipment screen. The mode comes from the "type" extra and the extras that arrive with it: 3
 * is batch edit, a non-null "bean" is waybill edit, 5 with a "placeOrderBean" pre-fills a new
 * order, and anything else is a blank new order.
 */
public class SendExpressDeliveryActivity extends BaseActivity<ActivitySendExpressDeliveryBinding, SendExpressDeliveryViewModel> {
    /**
     * Defaults to 0 when the "type" extra is absent, which leads to the blank new-order path.
     */
    private int mType;
    //mType = 1 修改运单
    //mType = 3 批量修改
    private OrderDetailsBean mOrderDetailsBean;
    /**
     * Defaults to -100 when the caller did not pass "orderListType"; only the waybill-edit
     * launcher sets it.
     */
    private int orderListType;
    private SendInsuredAdapter insuredAdapter;
    private List<InsureAmountConfigItemBean> insureAmountConfigItemBeans;
    private SimpleDialog locationDialog;
    private AddressParserBean mAddressParser;
    private BankListDialog cardListDialog;
    private BankEditDialog bankEditDialog;
    private ArrayList<CodFeeRangeBean> codChequesData;
    private CalculateFreightParentBean calculateFreightBean;
    private AddressBean mReceiveAddressBean;
    private AddressBean mSendAddressBean;
    private InsuredBean mInsuredBean;
    private InformationBean mInformationBean;
    private OrderPaymentBean mOrderPayBean;
    private OrderDeliveryBean mOrderDeliveryBean;
    private AnnouncementHomeBean announcementHomeBean;
    private String mInsured = "";
    private String mInsuredMoney = "";
    /**
     * 是否显示取件,或者预约上门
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
    private boolean isToStation, isDoorToDoor;
    /**
     * 是否是一个vip用户
     */
    private boolean isVip;
    private boolean isInitCodCost;
    private boolean isRefreshBankCard;
    private boolean isShowCardListDialog = false;
    private boolean isShowCopyDialog;
    private BankBean mCollectionCardBean;
    private int chooseFlashTag;
    private int flashItemMinWidth, flashItemMaxWidth;

    private boolean hasApproval;
    /**
     * 是否无需取件，收件
     */
    private boolean isNoReceiveAndCollect;

    private long preTimeMillis = 0;

    private String waybill;

    private HtmlPlaceOrderBean placeOrderBean;
    /**
     * Created with the looper of the thread that builds the activity. Its pending callbacks are
     * dropped in onDestroy so none run on a destroyed screen.
     */
    private Handler handler = new Handler();
    private PrePriceDetailsDialog prePriceDetailsDialog;
    private ReservationTimePickBean timePickBean;//上门服务时间
    private List<CollectTimeShiftsBean> collectTimeShifts;//上门取件时间集
    private CollectTimeShiftsBean chooseCollectTimeBean;//选择的上门服务时间集
    private InsureAmountConfigItemBean chooseInsureBean;//选择的保价item
    private List<String> collectDateOffset; //上门取件日期

    private final int COD_FOCUS = 1;
    private int keyboardTag = 0;
    private List<BankBean> mBankData = new ArrayList<>();
    private boolean isInitBankCard = true;
    private boolean isInitCheckAddress = true;

    /**
     * Launches without a "type" extra, so the screen opens as a blank new order.
     */
    public static void showSendExpressActivity(Context context) {
        context.startActivity(new Intent(context, SendExpressDeliveryActivity.class));
    }

    public static void showSendExpressActivity(Context context, int type) {
        Intent intent = new Intent(context, SendExpressDeliveryActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void showSendExpressActivity(Context context, int type, OrderDetailsBean bean) {
        Intent intent = new Intent(context, SendExpressDeliveryActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void showSendExpressActivity(Context context, int type, HtmlPlaceOrderBean bean) {
        Intent intent = new Intent(context, SendExpressDeliveryActivity.class);
        intent.putExtra("placeOrderBean", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Needs an Activity because the result is delivered through startActivityForResult with the
     * given request code.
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
        // Always forces type 1, so the screen opens in waybill-edit mode with this bean.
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
        // Pairs with the register call in initData; a subscriber left registered would keep
        // receiving events after destroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(useLegacyKeyboardHandling())
                .init();
        // Registered once per instance. Registering the same subscriber twice makes EventBus
        // throw, so initData must not run again on this instance.
        EventBus.getDefault().register(this);
        mBinding.setViewModel(mViewModel);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-BlackItalic.otf");
        mBinding.includeAddressBook.sendIconTv.setTypeface(typeface);
        mBinding.includeAddressBook.receiveIconTv.setTypeface(typeface);
        // May be null. Its presence, not only the type, selects waybill-edit mode below.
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
        // Integer pixel maths. For example, with a 1080px screen at density 3, 76dp is 228px, so
        // min = (1080-228)/3 + 30 = 314px and max = 1080-228-314 = 538px. The two always add up to
        // the screen width minus 76dp.
        flashItemMinWidth = (ScreenUtils.getAppScreenWidth() - CurrencyUtils.dp2px(76f)) / 3 + CurrencyUtils.dp2px(10f);//预期送达宽度 (屏幕宽度-左右两边边距和)/3  +差值
        flashItemMaxWidth = ScreenUtils.getAppScreenWidth() - CurrencyUtils.dp2px(76f) - flashItemMinWidth;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(flashItemMinWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(CurrencyUtils.dp2px(12f), 0, 0, 0);
        mBinding.includeCenter.standardOutBgLl.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(flashItemMaxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.includeCenter.flashOutBgRl.setLayoutParams(layoutParams1);
        // The inner block is 4dp narrower than its outer item and keeps the height it already has
        // in the layout.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(flashItemMinWidth - CurrencyUtils.dp2px(4f), mBinding.includeCenter.flashInnerLl.getLayoutParams().height);
        mBinding.includeCenter.flashInnerLl.setLayoutParams(layoutParams2);
        // The filter is given 200 as its limit, and its callback shows the length-limit toast.
        mBinding.includeCenter.stationRemarkEt.setFilters(new InputFilter[]{new EmojiInputFilter(200, () -> ToastUtils.showShort(R.string.send_station_input_length))});
        // The COD row and card info start hidden; setCodView decides later whether they appear.
        mBinding.includeCenter.codLineView.setVisibility(View.GONE);//代收
        mBinding.includeCenter.cardInfoLl.setVisibility(View.GONE);
        // Batch edit requires a non-null "bean", because isBatchChange is called on it without a
        // check.
        if (mType == 3) {
            //批量修改
            setBarTitle(getString(R.string.package_info));
            // Forced to true so the batch screen gets the VIP adapter and the COD fee and account
            // requests further down.
            isVip = true;
            mBinding.includeAddressBook.addressRl.setVisibility(View.GONE);//隐藏地址信息
            mBinding.bottomLl.setVisibility(View.GONE);
            mBinding.bottomBatchLl.setVisibility(View.VISIBLE);//底部批量修改按钮
            setChangeOrderUI();
            // A true batch change shows the batch header and hides the notice, so no notice
            // request is made.
            if (mOrderDetailsBean.isBatchChange()) {
                mBinding.batchTopLl.setVisibility(View.VISIBLE);
                mBinding.noticeLl.setVisibility(View.GONE);//紧急通知
            } else {
                mViewModel.getNotice();
            }
            mViewModel.getInsureAmountConfig();

        } else {
            // Any type other than 3 that carries a bean is treated as a waybill edit, even when
            // the type is not 1.
            if (mOrderDetailsBean != null) {
                //修改运单
                setBarTitle(getString(R.string.order_information_modification));
                mBinding.submitOrderTv.setText(R.string.save);
                setChangeOrderUI();
                mViewModel.getNotice();
            } else if (mType == 5 && placeOrderBean != null) {
                //使用传入的下单信息回填
                setBarTitle(getString(R.string.send_express));
                isShowPickUp = true;
                if (placeOrderBean != null) {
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
                    mBinding.includeAddressBook.sendDetailsAddressTv.setText(mSendAddressBean.getRegion() + "," + mSendAddressBean.getCity());
                    mBinding.includeAddressBook.receiveDetailsAddressTv.setText(mReceiveAddressBean.getRegion() + "," + mReceiveAddressBean.getCity());
                    if (mInformationBean == null) {
                        mInformationBean = new InformationBean();
                    }
                    mInformationBean.setWeight(placeOrderBean.getWeight());
                    // Volume is only switched on when all three dimensions are non-empty; partial
                    // dimensions are ignored.
                    if (!TextUtils.isEmpty(placeOrderBean.getItemWidth()) && !TextUtils.isEmpty(placeOrderBean.getItemLength()) && !TextUtils.isEmpty(placeOrderBean.getItemHeight())) {
                        mInformationBean.setOpenVolume(true);
                        mInformationBean.setWidth(placeOrderBean.getItemWidth());
                        mInformationBean.setLength(placeOrderBean.getItemLength());
                        mInformationBean.setHei(placeOrderBean.getItemHeight());
                    }
                    mInformationBean.setVolumeWeight(placeOrderBean.getChargeableWeight());
                    //填充
                    mBinding.includeCenter.goodsClassTv.setText(mInformationBean.getBigWeight() + "kg");
                    //更多服务
                    chooseFlashTag = placeOrderBean.getDeliveryTimeType().equals("1") ? 1 : 0;
                    // Any role type string containing "7" counts as VIP.
                    isVip = CoreManager.getUserInfo().getRoleType().contains("7");
                    // Clears a COD success left over from an earlier order so it does not carry
                    // into this new one.
                    if (MyApplication.codSuccess) {
                        //重置代收成功标记
                        MyApplication.codSuccess = false;
                    }
                    // Reuses the last saved payment method, or an empty string when none is saved.
                    if (!TextUtils.isEmpty(CoreManager.getLastPaymentMethod())) {
                        setPayBean(CoreManager.getLastPaymentMethod());
                    } else {
                        setPayBean("");
                    }
                    setPayView();
                    mViewModel.getNotice();//公告
                    setShowPreTimeView();
                }
                mViewModel.getInsureAmountConfig();
            } else {
                //默认新增
                setBarTitle(getString(R.string.send_express));
                // The pickup option is shown unless the saved send-pre-type flag is set.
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
                mViewModel.getDefaultAddress();//默认地址
                mViewModel.getNotice();//公告
                setShowPreTimeView();
                mViewModel.getInsureAmountConfig();
            }
        }
        // Built after the mode branches so the adapter receives the final isVip value. The list
        // starts empty.
        insureAmountConfigItemBeans = new ArrayList<>();
        insuredAdapter = new SendInsuredAdapter(insureAmountConfigItemBeans, isVip);
        //保价金额
        mBinding.includeAdditionalService.insuredRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.includeAdditionalService.insuredRv.setAdapter(insuredAdapter);
        // Greys out and disables custom insurance, the insurance choices and the pickup-time row.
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
        // These refreshes depend on isVip and isShowPickUp, so they must run after the mode
        // branches have set them.
        changeVipUI();
        setCodView();
        setCodAndInsuredShow();
        showPickUpOrPreOrderView();
        if (isVip) {
            // Editing and batch mode pass the waybill's mail number; a new order passes an empty
            // string.
            if (mOrderDetailsBean != null) {
                //修改运单
                mViewModel.getCodFeeRange(mOrderDetailsBean.getMailSn());//代收货款--获取手续费列表
            } else {
                mViewModel.getCodFeeRange("");//代收货款--获取手续费列表
            }
            mViewModel.getAccountList();//代收货款--获取收款账户列表
        }
        // Reports "2" for VIP users and "1" otherwise.
        UMEventUtils.setSendViewEvent(isVip ? "2" : "1");
    }

}
