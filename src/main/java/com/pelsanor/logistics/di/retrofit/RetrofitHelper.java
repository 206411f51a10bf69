/*
 * Turns each API call into a Flowable ready to subscribe to. A caller passes a map of request
 * fields, getBody serializes it with Gson into a JSON request body, and the same-named
 * ApiConstants method takes that body. threadCutover then moves the network work onto the io
 * scheduler and delivery onto the Android main thread. The body is built when the wrapper is
 * called, before anything subscribes. Only getToken has logic of its own: it decides from
 * CoreManager's stored tokens whether a refresh request is needed. Only getPayNo adds a field to
 * the caller's map.
 */
package com.pelsanor.logistics.di.retrofit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.AddressListBean;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.bean.AliTokenBean;
import com.pelsanor.logistics.bean.AnnouncementHomeBean;
import com.pelsanor.logistics.bean.AppInitConfigBean;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.BatchCalculateFreightBean;
import com.pelsanor.logistics.bean.BatchGenerateOrderBean;
import com.pelsanor.logistics.bean.BatchModifyOrderBean;
import com.pelsanor.logistics.bean.BigBagBean;
import com.pelsanor.logistics.bean.BigBagNewBean;
import com.pelsanor.logistics.bean.BillBean;
import com.pelsanor.logistics.bean.BillDetailBean;
import com.pelsanor.logistics.bean.BranchListBean;
import com.pelsanor.logistics.bean.CalculateFreightBean;
import com.pelsanor.logistics.bean.CalculateFreightParentBean;
import com.pelsanor.logistics.bean.CarDeliveryCityBean;
import com.pelsanor.logistics.bean.CarouselBean;
import com.pelsanor.logistics.bean.CheckExpeditedBean;
import com.pelsanor.logistics.bean.CheckExpressBean;
import com.pelsanor.logistics.bean.ClerkStorageBean;
import com.pelsanor.logistics.bean.ClerkStorageListBean;
import com.pelsanor.logistics.bean.CodFeeRangeBean;
import com.pelsanor.logistics.bean.CollectionAccountBean;
import com.pelsanor.logistics.bean.CollectionBean;
import com.pelsanor.logistics.bean.CollectionOfMoneyBean;
import com.pelsanor.logistics.bean.CountryBean;
import com.pelsanor.logistics.bean.ExistBean;
import com.pelsanor.logistics.bean.ExpenseTypeBean;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.GlobalAppConfigBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.IdentityStatusRegionBean;
import com.pelsanor.logistics.bean.InsureAmountConfigItemBean;
import com.pelsanor.logistics.bean.InsuredAmountBean;
import com.pelsanor.logistics.bean.InsuredBean;
import com.pelsanor.logistics.bean.ItemConsumablesItemBean;
import com.pelsanor.logistics.bean.ItemGoodsInfoItemBean;
import com.pelsanor.logistics.bean.LoadingDestinationBean;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.bean.LogisticsTrackingBean;
import com.pelsanor.logistics.bean.LogisticsTrackingParentBean;
import com.pelsanor.logistics.bean.MapRouteBean;
import com.pelsanor.logistics.bean.MerchantCountStatisticsBean;
import com.pelsanor.logistics.bean.MerchantInfoBean;
import com.pelsanor.logistics.bean.ModifyCollectionTimeCheckBean;
import com.pelsanor.logistics.bean.MoneyInTransitBean;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.bean.NoCollectTimeOrderCountBean;
import com.pelsanor.logistics.bean.NoticeCountItemBean;
import com.pelsanor.logistics.bean.NoticeDataBean;
import com.pelsanor.logistics.bean.OrderDataListBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderShareLinkBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.bean.OrderSuccesBean;
import com.pelsanor.logistics.bean.OutletsBean;
import com.pelsanor.logistics.bean.PayInfoBean;
import com.pelsanor.logistics.bean.PayTypeBean;
import com.pelsanor.logistics.bean.PaymentBean;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.PickUpBean;
import com.pelsanor.logistics.bean.PrintOrderListParentBean;
import com.pelsanor.logistics.bean.PrintTemplateBean;
import com.pelsanor.logistics.bean.QuestionOrderBean;
import com.pelsanor.logistics.bean.SettlementItemBean;
import com.pelsanor.logistics.bean.StationAirportBean;
import com.pelsanor.logistics.bean.TimeBean;
import com.pelsanor.logistics.bean.TransferAddressCodeBean;
import com.pelsanor.logistics.bean.TransferAddressDataBean;
import com.pelsanor.logistics.bean.TransferAddressListBean;
import com.pelsanor.logistics.bean.TransferPackingAnnouncementBean;
import com.pelsanor.logistics.bean.TransportOrderDetailsBean;
import com.pelsanor.logistics.bean.TransportOrderParentItemBean;
import com.pelsanor.logistics.bean.UnreadStatisticsBean;
import com.pelsanor.logistics.bean.UpdateUserInfo;
import com.pelsanor.logistics.bean.UserAbnormalListBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.VehicleStorageBean;
import com.pelsanor.logistics.bean.VerificationBean;
import com.pelsanor.logistics.bean.VersionBean;
import com.pelsanor.logistics.bean.order.OrderCountBean;
import com.pelsanor.logistics.bean.order.OrderListBean;
import com.pelsanor.logistics.bean.order.OrderQuickCheckBean;
import com.pelsanor.logistics.bean.order.OrderQuickQueryBean;
import com.pelsanor.logistics.bean.order.ThreeOrderListBean;
import com.pelsanor.logistics.bean.order.TranOrderCountBean;
import com.pelsanor.logistics.bean.order.TranOrderFinishBean;
import com.pelsanor.logistics.bean.order.TranOrderPackingBean;
import com.pelsanor.logistics.bean.order.TranOrderToReceivedBean;
import com.pelsanor.logistics.bean.order.TranOrderToWarehouseBean;
import com.pelsanor.logistics.bean.order.TranThreeOrderDetailsBean;
import com.pelsanor.logistics.bean.order.TranWarehouseDetailBean;
import com.pelsanor.logistics.bean.receipt.ReceiptDetailBean;
import com.pelsanor.logistics.di.callback.NewBaseData;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Wraps ApiConstants: each request map goes as a JSON body, and every answer is delivered on the
 * main thread.
 */
public class RetrofitHelper {
    /**
     * Every body is sent with this type. Because the charset is explicit, RequestBody.create
     * encodes the JSON string as UTF-8 bytes.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One Gson instance serves all calls, and Gson can be used from several threads. With default
     * settings, map entries whose value is null are left out, so a map holding id=null and page=1
     * is sent as {"page":1}.
     */
    private final Gson mGson = new Gson();
    /**
     * Supplied through the constructor and used for every request, including the refresh in
     * getToken.
     */
    private final ApiConstants mApiService;

    public RetrofitHelper(ApiConstants apiService) {
        mApiService = apiService;
    }

    /**
     * Work on the io scheduler, results on the Android main thread.
     */
    public static <T> FlowableTransformer<T, T> threadCutover() {
        // subscribeOn runs the subscription, and so the request, on an io thread. observeOn hands
        // each item, completion and error to the main thread, so subscribers may touch views
        // directly. Every wrapper below applies it; getToken applies it only on its network path.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Serializes at call time, so later changes to the map do not reach the request. A null map
     * becomes the text null rather than an object, while the argument-free wrappers pass a new
     * empty HashMap, which becomes {}.
     */
    private RequestBody getBody(Map<String, ?> map) {
        return RequestBody.create(JSON, mGson.toJson(map));
    }

    /**
     * Emits code 200 without a request while the access token is valid or there is no refresh
     * token; otherwise asks for new tokens with the stored refresh token (callers hand the answer
     * to CoreManager.setToken).
     */
    public Flowable<BaseBean> getToken() {
        // Read once, so the check and the request body use the same value.
        String refreshToken = CoreManager.getRefreshToken();
        // Example: with a stored access token, or with none and an empty refresh token, the local
        // answer is returned. Only a missing access token together with a non-empty refresh token
        // goes to the network.
        if (CoreManager.getToken() != null || TextUtils.isEmpty(refreshToken)) {
            // Built locally with code NewBaseData.CODE_SUCCESS and no data, so callers get no
            // LoginBean from this branch. Flowable.just emits on the subscribing thread, because
            // threadCutover is not applied here.
            BaseBean<LoginBean> bean = new BaseBean<>();
            bean.setCode(NewBaseData.CODE_SUCCESS);
            return Flowable.just(bean);
        }
        // Set before the request is built; no method in this class clears it again.
        MyApplication.setIsRefreshToken(true);
        Map<String, Object> params = new HashMap<>();
        // The only field in the refresh request body.
        params.put("refreshToken", refreshToken);
        // cast turns the elements into the raw BaseBean this method declares; an element that is
        // not a BaseBean ends the stream with a ClassCastException.
        return mApiService.getToken(getBody(params)).cast(BaseBean.class).compose(threadCutover());
    }

    /**
     * From here on, the wrappers share one shape: the map goes through getBody, and the Response
     * from the API passes through threadCutover. A Retrofit Response is emitted for any HTTP
     * status, so subscribers check isSuccessful() and then the BaseBean code. onError is for
     * failures to get any answer at all, such as a lost connection.
     */
    public Flowable<Response<BaseBean<List<AppShareChannelBean>>>> getAppChannelConfigList(Map<String, ?> map) {
        return mApiService.getAppChannelConfigList(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers typed BaseBean<String>, like this one and checkPhone, carry only a text payload and
     * no structured data.
     */
    public Flowable<Response<BaseBean<String>>> checkVerifyCode(Map<String, ?> map) {
        return mApiService.checkVerifyCode(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> checkPhone(Map<String, ?> map) {
        return mApiService.checkPhone(getBody(map)).compose(threadCutover());
    }

    /**
     * facebookLogin, passwordLogin, phoneLogin, setBndPhone and merchantLoginByAuthCode all answer
     * with a LoginBean, the type that getToken's local answer is declared with.
     */
    public Flowable<Response<BaseBean<LoginBean>>> facebookLogin(Map<String, ?> map) {
        return mApiService.facebookLogin(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a CalculateFreightParentBean; getCalculateFreightV1, further down, answers with
     * a plain CalculateFreightBean, so a subscriber for one cannot take the other.
     */
    public Flowable<Response<BaseBean<CalculateFreightParentBean>>> getCalculateFreight(Map<String, ?> map) {
        return mApiService.getCalculateFreight(getBody(map)).compose(threadCutover());
    }

    /**
     * getBankCardList yields a list of BankBean, while getCollectionById yields a single BankBean.
     */
    public Flowable<Response<BaseBean<List<BankBean>>>> getBankCardList(Map<String, ?> map) {
        return mApiService.getBankCardList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<BankBean>>> getCollectionById(Map<String, ?> map) {
        return mApiService.getCollectionById(getBody(map)).compose(threadCutover());
    }

    /**
     * The answer is parsed into a VerificationBean; checkVerifyCode above only returns text.
     */
    public Flowable<Response<BaseBean<VerificationBean>>> getVerification(Map<String, ?> map) {
        return mApiService.getVerification(getBody(map)).compose(threadCutover());
    }

    /**
     * saveAddress, modifyAddress and getDefaultAddress all answer with an AddressBean;
     * setDefaultAddress, setDeleteAddress and cancelDefaultAddress answer only with a String.
     */
    public Flowable<Response<BaseBean<AddressBean>>> saveAddress(Map<String, ?> map) {
        return mApiService.saveAddress(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<CountryBean>>>> getCountry(Map<String, ?> map) {
        return mApiService.getCountry(getBody(map)).compose(threadCutover());
    }

    /**
     * getCity and getMyanmarAreaEstimate both declare ArrayList<AddressBookBean> rather than List,
     * so their subscribers share one element type.
     */
    public Flowable<Response<BaseBean<ArrayList<AddressBookBean>>>> getCity(Map<String, ?> map) {
        return mApiService.getCity(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<ExpressBrandBean>>>> getExpressList(Map<String, ?> map) {
        return mApiService.getExpressList(getBody(map)).compose(threadCutover());
    }

    /**
     * setOrder and changeOrder share the OrderSuccesBean answer, so one handler can serve both.
     */
    public Flowable<Response<BaseBean<OrderSuccesBean>>> setOrder(Map<String, ?> map) {
        return mApiService.setOrder(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<OrderSuccesBean>>> changeOrder(Map<String, ?> map) {
        return mApiService.changeOrder(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<UserInfoBean>>> getUserInfo(Map<String, ?> map) {
        return mApiService.getUserInfo(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a single AddressListBean; getAddressList, further down, answers with a list of
     * AddressBean.
     */
    public Flowable<Response<BaseBean<AddressListBean>>> getAddressListByUser(Map<String, ?> map) {
        return mApiService.getAddressListByUser(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a list of HotCity.
     */
    public Flowable<Response<BaseBean<List<HotCity>>>> setHotCity(Map<String, ?> map) {
        return mApiService.setHotCity(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<BatchCalculateFreightBean>>> batchCalculateFreight(Map<String, ?> map) {
        return mApiService.batchCalculateFreight(getBody(map)).compose(threadCutover());
    }

    /**
     * getOrderQuickQuery and getOrderQuickCheck are separate requests with separate answer types,
     * OrderQuickQueryBean and OrderQuickCheckBean.
     */
    public Flowable<Response<BaseBean<OrderQuickQueryBean>>> getOrderQuickQuery(Map<String, ?> map) {
        return mApiService.getOrderQuickQuery(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<OrderQuickCheckBean>>> getOrderQuickCheck(Map<String, ?> map) {
        return mApiService.getOrderQuickCheck(getBody(map)).compose(threadCutover());
    }

    /**
     * queryOrder answers with a LogisticsTrackingBean, and queryOrderLogistics with a
     * LogisticsTrackingParentBean.
     */
    public Flowable<Response<BaseBean<LogisticsTrackingBean>>> queryOrder(Map<String, ?> map) {
        return mApiService.queryOrder(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<LogisticsTrackingParentBean>>> queryOrderLogistics(Map<String, ?> map) {
        return mApiService.queryOrderLogistics(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<LoginBean>>> passwordLogin(Map<String, ?> map) {
        return mApiService.passwordLogin(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<LoginBean>>> phoneLogin(Map<String, ?> map) {
        return mApiService.phoneLogin(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<ArrayList<AddressBookBean>>>> getMyanmarAreaEstimate(Map<String, ?> map) {
        return mApiService.getMyanmarAreaEstimate(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> resetPassword(Map<String, ?> map) {
        return mApiService.resetPassword(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> uploadLngLatData(Map<String, ?> map) {
        return mApiService.uploadLngLatData(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<PhoneListBean>>>> getPhoneList(Map<String, ?> map) {
        return mApiService.getPhoneList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setReceiveAndSend(Map<String, ?> map) {
        return mApiService.setReceiveAndSend(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> submitFeedback(Map<String, ?> map) {
        return mApiService.submitFeedback(getBody(map)).compose(threadCutover());
    }

    /**
     * getSubmitQuestions and getQuestionOrderList, further down, both answer with a list of
     * QuestionOrderBean; setQuestionSubmit answers only with a String.
     */
    public Flowable<Response<BaseBean<List<QuestionOrderBean>>>> getSubmitQuestions(Map<String, ?> map) {
        return mApiService.getSubmitQuestions(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setQuestionSubmit(Map<String, ?> map) {
        return mApiService.setQuestionSubmit(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<CarouselBean>>>> getBannerList(Map<String, ?> map) {
        return mApiService.getBannerList(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with one PrintOrderListParentBean; updatePrintStatus and getPrintedWaybill are the
     * other print-related calls.
     */
    public Flowable<Response<BaseBean<PrintOrderListParentBean>>> getPrintList(Map<String, ?> map) {
        return mApiService.getPrintList(getBody(map)).compose(threadCutover());
    }

    /**
     * Only sends the request. Nothing in this class touches the tokens CoreManager holds, except
     * getToken, which reads them.
     */
    public Flowable<Response<BaseBean<String>>> logOut(Map<String, ?> map) {
        return mApiService.logOut(getBody(map)).compose(threadCutover());
    }

    /**
     * The only wrapper whose answer is a raw ResponseBody rather than a BaseBean, so no JSON is
     * parsed. The subscriber gets the bytes as sent and should close the body after reading it.
     */
    public Flowable<Response<ResponseBody>> dailyBillPdfPreview(Map<String, ?> map) {
        return mApiService.dailyBillPdfPreview(getBody(map)).compose(threadCutover());
    }

    /**
     * getExportDayBill, getExportMonthBill and getOnTheWayBill all answer with a String payload.
     */
    public Flowable<Response<BaseBean<String>>> getExportDayBill(Map<String, ?> map) {
        return mApiService.getExportDayBill(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> getExportMonthBill(Map<String, ?> map) {
        return mApiService.getExportMonthBill(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> getOnTheWayBill(Map<String, ?> map) {
        return mApiService.getOnTheWayBill(getBody(map)).compose(threadCutover());
    }

    /**
     * getAllBill answers with a SettlementItemBean. getBillDetails and getBillDetail differ by one
     * letter and answer with different types, BillBean and BillDetailBean.
     */
    public Flowable<Response<BaseBean<SettlementItemBean>>> getAllBill(Map<String, ?> map) {
        return mApiService.getAllBill(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<BillBean>>> getBillDetails(Map<String, ?> map) {
        return mApiService.getBillDetails(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<BillDetailBean>>> getBillDetail(Map<String, ?> map) {
        return mApiService.getBillDetail(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> changeLanguage(Map<String, ?> map) {
        return mApiService.changeLanguage(getBody(map)).compose(threadCutover());
    }

    /**
     * getMerchantInfo and getMoneyInTransit each answer with their own single bean.
     */
    public Flowable<Response<BaseBean<MerchantInfoBean>>> getMerchantInfo(Map<String, ?> map) {
        return mApiService.getMerchantInfo(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<MoneyInTransitBean>>> getMoneyInTransit(Map<String, ?> map) {
        return mApiService.getMoneyInTransit(getBody(map)).compose(threadCutover());
    }

    /**
     * getAppInitConfig answers with an AppInitConfigBean; getGlobalAppConfig, further down, is a
     * separate request answering with a GlobalAppConfigBean.
     */
    public Flowable<Response<BaseBean<AppInitConfigBean>>> getAppInitConfig(Map<String, ?> map) {
        return mApiService.getAppInitConfig(getBody(map)).compose(threadCutover());
    }

    /**
     * getPayTypeGroup and getPayType, further down, both answer with a list of PayTypeBean.
     */
    public Flowable<Response<BaseBean<List<PayTypeBean>>>> getPayTypeGroup(Map<String, ?> map) {
        return mApiService.getPayTypeGroup(getBody(map)).compose(threadCutover());
    }

    /**
     * getAddressParser and getLatLonAddressBean both answer with one AddressParserBean;
     * getAddressListByDetails and getBatchAddressParser answer with lists of it.
     */
    public Flowable<Response<BaseBean<AddressParserBean>>> getAddressParser(Map<String, ?> map) {
        return mApiService.getAddressParser(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<AddressParserBean>>> getLatLonAddressBean(Map<String, ?> map) {
        return mApiService.getLatLonAddressBean(getBody(map)).compose(threadCutover());
    }

    /**
     * getInsuredAmount answers with an InsuredAmountBean and getInsured with an InsuredBean;
     * getInsureAmountConfig returns a list of InsureAmountConfigItemBean.
     */
    public Flowable<Response<BaseBean<InsuredAmountBean>>> getInsuredAmount(Map<String, ?> map) {
        return mApiService.getInsuredAmount(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<InsuredBean>>> getInsured(Map<String, ?> map) {
        return mApiService.getInsured(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<MapRouteBean>>> getMapTrajectory(Map<String, ?> map) {
        return mApiService.getMapTrajectory(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<MyanmarAreaSearchBean>>>> getMyanmarAreaSearch(Map<String, ?> map) {
        return mApiService.getMyanmarAreaSearch(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a list of ExpenseTypeBean for whatever fields the map carries.
     */
    public Flowable<Response<BaseBean<List<ExpenseTypeBean>>>> getEnumByType(Map<String, ?> map) {
        return mApiService.getEnumByType(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<InsureAmountConfigItemBean>>>> getInsureAmountConfig(Map<String, ?> map) {
        return mApiService.getInsureAmountConfig(getBody(map)).compose(threadCutover());
    }

    /**
     * getItemConsumables and getItemGoodsInfo each answer with a list of their own item bean.
     */
    public Flowable<Response<BaseBean<List<ItemConsumablesItemBean>>>> getItemConsumables(Map<String, ?> map) {
        return mApiService.getItemConsumables(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<ItemGoodsInfoItemBean>>>> getItemGoodsInfo(Map<String, ?> map) {
        return mApiService.getItemGoodsInfo(getBody(map)).compose(threadCutover());
    }

    /**
     * getWarehouseTransferList and getTranAddressCodeList both answer with a list of
     * TransferAddressCodeBean.
     */
    public Flowable<Response<BaseBean<List<TransferAddressCodeBean>>>> getWarehouseTransferList(Map<String, ?> map) {
        return mApiService.getWarehouseTransferList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<AddressParserBean>>>> getAddressListByDetails(Map<String, ?> map) {
        return mApiService.getAddressListByDetails(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a list of CodFeeRangeBean.
     */
    public Flowable<Response<BaseBean<List<CodFeeRangeBean>>>> getCodFeeRange(Map<String, ?> map) {
        return mApiService.getCodFeeRange(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<AddressParserBean>>>> getBatchAddressParser(Map<String, ?> map) {
        return mApiService.getBatchAddressParser(getBody(map)).compose(threadCutover());
    }

    /**
     * getPayOrderDetails and getOrderDetails both answer with an OrderDetailsBean, so one parser
     * serves both.
     */
    public Flowable<Response<BaseBean<OrderDetailsBean>>> getPayOrderDetails(Map<String, ?> map) {
        return mApiService.getPayOrderDetails(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with one BatchGenerateOrderBean for the whole request.
     */
    public Flowable<Response<BaseBean<BatchGenerateOrderBean>>> batchGenerateOrder(Map<String, ?> map) {
        return mApiService.batchGenerateOrder(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<OrderDetailsBean>>> getOrderDetails(Map<String, ?> map) {
        return mApiService.getOrderDetails(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a list of OrderCountBean; getTranOrderCount answers with a single
     * TranOrderCountBean.
     */
    public Flowable<Response<BaseBean<List<OrderCountBean>>>> getOrderCount(Map<String, ?> map) {
        return mApiService.getOrderCount(getBody(map)).compose(threadCutover());
    }

    /**
     * getOrderList and getNoCollectTimeOrderList both answer with an OrderListBean.
     */
    public Flowable<Response<BaseBean<OrderListBean>>> getOrderList(Map<String, ?> map) {
        return mApiService.getOrderList(getBody(map)).compose(threadCutover());
    }

    /**
     * batchModifyCollectionTime and batchCancelOrder both answer with a BatchModifyOrderBean.
     */
    public Flowable<Response<BaseBean<BatchModifyOrderBean>>> batchModifyCollectionTime(Map<String, ?> map) {
        return mApiService.batchModifyCollectionTime(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> cancelOrder(Map<String, ?> map) {
        return mApiService.cancelOrder(getBody(map)).compose(threadCutover());
    }

    /**
     * homeNotice and sendNotice both answer with a list of AnnouncementHomeBean.
     */
    public Flowable<Response<BaseBean<List<AnnouncementHomeBean>>>> homeNotice(Map<String, ?> map) {
        return mApiService.homeNotice(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a StationAirportBean.
     */
    public Flowable<Response<BaseBean<StationAirportBean>>> getStation(Map<String, ?> map) {
        return mApiService.getStation(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> uploadEvent(Map<String, ?> map) {
        return mApiService.uploadEvent(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with an UnreadStatisticsBean; getNotificationCountList answers with a list of
     * NoticeCountItemBean instead.
     */
    public Flowable<Response<BaseBean<UnreadStatisticsBean>>> getHomeNoticeReadCount(Map<String, ?> map) {
        return mApiService.getHomeNoticeReadCount(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> deleteOrder(Map<String, ?> map) {
        return mApiService.deleteOrder(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<AnnouncementHomeBean>>>> sendNotice(Map<String, ?> map) {
        return mApiService.sendNotice(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> soldOut(Map<String, ?> map) {
        return mApiService.soldOut(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> modifyThreeOrder(Map<String, ?> map) {
        return mApiService.modifyThreeOrder(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a ReceiptDetailBean.
     */
    public Flowable<Response<BaseBean<ReceiptDetailBean>>> getReceiptDetail(Map<String, ?> map) {
        return mApiService.getReceiptDetail(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> createPackingOrder(Map<String, ?> map) {
        return mApiService.createPackingOrder(getBody(map)).compose(threadCutover());
    }

    /**
     * addCollectionAccount answers with a CollectionAccountBean, while deleteBankAccount answers
     * only with a String.
     */
    public Flowable<Response<BaseBean<CollectionAccountBean>>> addCollectionAccount(Map<String, ?> map) {
        return mApiService.addCollectionAccount(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> deleteBankAccount(Map<String, ?> map) {
        return mApiService.deleteBankAccount(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<AddressBean>>> modifyAddress(Map<String, ?> map) {
        return mApiService.modifyAddress(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setDefaultAddress(Map<String, ?> map) {
        return mApiService.setDefaultAddress(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setDeleteAddress(Map<String, ?> map) {
        return mApiService.setDeleteAddress(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<AddressBean>>> getDefaultAddress(Map<String, ?> map) {
        return mApiService.getDefaultAddress(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> cancelDefaultAddress(Map<String, ?> map) {
        return mApiService.cancelDefaultAddress(getBody(map)).compose(threadCutover());
    }

    /**
     * getNoCollectTimeCount answers with a NoCollectTimeOrderCountBean; its list counterpart is
     * getNoCollectTimeOrderList.
     */
    public Flowable<Response<BaseBean<NoCollectTimeOrderCountBean>>> getNoCollectTimeCount(Map<String, ?> map) {
        return mApiService.getNoCollectTimeCount(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<OrderListBean>>> getNoCollectTimeOrderList(Map<String, ?> map) {
        return mApiService.getNoCollectTimeOrderList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> orderServiceEvaluation(Map<String, ?> map) {
        return mApiService.orderServiceEvaluation(getBody(map)).compose(threadCutover());
    }

    /**
     * getPrintTemplateV2 and getPrintTemplate, further down, both answer with a PrintTemplateBean.
     */
    public Flowable<Response<BaseBean<PrintTemplateBean>>> getPrintTemplateV2(Map<String, ?> map) {
        return mApiService.getPrintTemplateV2(getBody(map)).compose(threadCutover());
    }

    /**
     * Takes no map; the body is an empty JSON object, {}, built anew on each call.
     */
    public Flowable<Response<BaseBean<AliTokenBean>>> getAliToken() {
        return mApiService.getAliToken(getBody(new HashMap<String, Object>())).compose(threadCutover());
    }

    /**
     * Sends the same request through the same ApiConstants method as getAliToken, with the same
     * empty body.
     */
    public Flowable<Response<BaseBean<AliTokenBean>>> getAliToken2() {
        return mApiService.getAliToken(getBody(new HashMap<String, Object>())).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> updatePrintStatus(Map<String, ?> map) {
        return mApiService.updatePrintStatus(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with an UpdateUserInfo.
     */
    public Flowable<Response<BaseBean<UpdateUserInfo>>> modifyInfo(Map<String, ?> map) {
        return mApiService.modifyInfo(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a BranchListBean.
     */
    public Flowable<Response<BaseBean<BranchListBean>>> queryCompany(Map<String, ?> map) {
        return mApiService.queryCompany(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a VersionBean.
     */
    public Flowable<Response<BaseBean<VersionBean>>> getNewVersion(Map<String, ?> map) {
        return mApiService.getNewVersion(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<LoginBean>>> setBndPhone(Map<String, ?> map) {
        return mApiService.setBndPhone(getBody(map)).compose(threadCutover());
    }

    /**
     * getNotificationList answers with a NoticeDataBean; getNotificationRead and
     * getNotificationAllRead answer only with a String.
     */
    public Flowable<Response<BaseBean<NoticeDataBean>>> getNotificationList(Map<String, ?> map) {
        return mApiService.getNotificationList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> getNotificationRead(Map<String, ?> map) {
        return mApiService.getNotificationRead(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<NoticeCountItemBean>>>> getNotificationCountList(Map<String, ?> map) {
        return mApiService.getNotificationCountList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> getNotificationAllRead(Map<String, ?> map) {
        return mApiService.getNotificationAllRead(getBody(map)).compose(threadCutover());
    }

    /**
     * getTransportList answers with a TransportOrderParentItemBean and getTransportDetails with a
     * TransportOrderDetailsBean.
     */
    public Flowable<Response<BaseBean<TransportOrderParentItemBean>>> getTransportList(Map<String, ?> map) {
        return mApiService.getTransportList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<TransportOrderDetailsBean>>> getTransportDetails(Map<String, ?> map) {
        return mApiService.getTransportDetails(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a TranWarehouseDetailBean.
     */
    public Flowable<Response<BaseBean<TranWarehouseDetailBean>>> getWarehousedDetail(Map<String, ?> map) {
        return mApiService.getWarehousedDetail(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<TranOrderCountBean>>> getTranOrderCount(Map<String, ?> map) {
        return mApiService.getTranOrderCount(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a ModifyCollectionTimeCheckBean.
     */
    public Flowable<Response<BaseBean<ModifyCollectionTimeCheckBean>>> modifyCollectionTimeCheck(Map<String, ?> map) {
        return mApiService.modifyCollectionTimeCheck(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<TransferAddressCodeBean>>>> getTranAddressCodeList(Map<String, ?> map) {
        return mApiService.getTranAddressCodeList(getBody(map)).compose(threadCutover());
    }

    /**
     * addTransferAddress, changeTransferAddress and deleteTransferAddress answer only with a
     * String; getTransferAddressData and getTransferList return their own beans.
     */
    public Flowable<Response<BaseBean<String>>> addTransferAddress(Map<String, ?> map) {
        return mApiService.addTransferAddress(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<TransferAddressDataBean>>> getTransferAddressData(Map<String, ?> map) {
        return mApiService.getTransferAddressData(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a String payload.
     */
    public Flowable<Response<BaseBean<String>>> deletionOfStorage(Map<String, ?> map) {
        return mApiService.deletionOfStorage(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<TransferAddressListBean>>> getTransferList(Map<String, ?> map) {
        return mApiService.getTransferList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> changeTransferAddress(Map<String, ?> map) {
        return mApiService.changeTransferAddress(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> deleteTransferAddress(Map<String, ?> map) {
        return mApiService.deleteTransferAddress(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a String payload; addThreeOrder and modifyThreeOrder do the same.
     */
    public Flowable<Response<BaseBean<String>>> deleteThreeOrder(Map<String, ?> map) {
        return mApiService.deleteThreeOrder(getBody(map)).compose(threadCutover());
    }

    /**
     * getTranWarehouseList and getTranToWarehouseList both answer with a TranOrderToWarehouseBean.
     */
    public Flowable<Response<BaseBean<TranOrderToWarehouseBean>>> getTranWarehouseList(Map<String, ?> map) {
        return mApiService.getTranWarehouseList(getBody(map)).compose(threadCutover());
    }

    /**
     * getThreeOrderList answers with a ThreeOrderListBean, and getByThreeOrderSn with a
     * TranThreeOrderDetailsBean.
     */
    public Flowable<Response<BaseBean<ThreeOrderListBean>>> getThreeOrderList(Map<String, ?> map) {
        return mApiService.getThreeOrderList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<TranThreeOrderDetailsBean>>> getByThreeOrderSn(Map<String, ?> map) {
        return mApiService.getByThreeOrderSn(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setMerchantDefaultAccount(Map<String, ?> map) {
        return mApiService.setMerchantDefaultAccount(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> addThreeOrder(Map<String, ?> map) {
        return mApiService.addThreeOrder(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a TranOrderPackingBean.
     */
    public Flowable<Response<BaseBean<TranOrderPackingBean>>> getTranPackingList(Map<String, ?> map) {
        return mApiService.getTranPackingList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<TranOrderToWarehouseBean>>> getTranToWarehouseList(Map<String, ?> map) {
        return mApiService.getTranToWarehouseList(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a CheckExpressBean.
     */
    public Flowable<Response<BaseBean<CheckExpressBean>>> checkExpressNumber(Map<String, ?> map) {
        return mApiService.checkExpressNumber(getBody(map)).compose(threadCutover());
    }

    /**
     * getDeclareAndDeliveryMode, getToReceivedTags, getIdentityStatus, getIdentityType and
     * getPrintedWaybill each answer with a plain list of strings.
     */
    public Flowable<Response<BaseBean<List<String>>>> getDeclareAndDeliveryMode(Map<String, ?> map) {
        return mApiService.getDeclareAndDeliveryMode(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<String>>>> getToReceivedTags(Map<String, ?> map) {
        return mApiService.getToReceivedTags(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a TranOrderToReceivedBean.
     */
    public Flowable<Response<BaseBean<TranOrderToReceivedBean>>> getTranToBeReceivedList(Map<String, ?> map) {
        return mApiService.getTranToBeReceivedList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<TransferPackingAnnouncementBean>>>> getTransferPackAnnouncement(Map<String, ?> map) {
        return mApiService.getTransferPackAnnouncement(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<String>>>> getIdentityStatus(Map<String, ?> map) {
        return mApiService.getIdentityStatus(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a list of IdentityStatusRegionBean.
     */
    public Flowable<Response<BaseBean<List<IdentityStatusRegionBean>>>> getIdentityStatusRegion(Map<String, ?> map) {
        return mApiService.getIdentityStatusRegion(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<String>>>> getIdentityType(Map<String, ?> map) {
        return mApiService.getIdentityType(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a list of UserAbnormalListBean.
     */
    public Flowable<Response<BaseBean<List<UserAbnormalListBean>>>> getUserAbnormalList(Map<String, ?> map) {
        return mApiService.getUserAbnormalList(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a TranOrderFinishBean.
     */
    public Flowable<Response<BaseBean<TranOrderFinishBean>>> getTranFinishList(Map<String, ?> map) {
        return mApiService.getTranFinishList(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with an ExistBean.
     */
    public Flowable<Response<BaseBean<ExistBean>>> getBusinessLineExist(Map<String, ?> map) {
        return mApiService.getBusinessLineExist(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with an OrderShareLinkBean.
     */
    public Flowable<Response<BaseBean<OrderShareLinkBean>>> getOrderShareLink(Map<String, ?> map) {
        return mApiService.getOrderShareLink(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<GlobalAppConfigBean>>> getGlobalAppConfig(Map<String, ?> map) {
        return mApiService.getGlobalAppConfig(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<BatchModifyOrderBean>>> batchCancelOrder(Map<String, ?> map) {
        return mApiService.batchCancelOrder(getBody(map)).compose(threadCutover());
    }

    /**
     * The sign inside the encrypted value was made with this timestamp; it goes along as "timestamp".
     */
    public Flowable<Response<BaseBean<PaymentBean>>> getPayNo(Map<String, ?> map, long timestamp) {
        // Copies the map, so the caller's map is left unchanged; put replaces any timestamp key
        // the caller already set. Example: a map with orderNo A1 and timestamp 42 gives a body
        // with both keys, and Gson writes the boxed long as the number 42.
        Map<String, Object> params = new HashMap<>(map);
        params.put("timestamp", timestamp);
        return mApiService.getPayNo(getBody(params)).compose(threadCutover());
    }

    /**
     * Answers with a list of MerchantCountStatisticsBean.
     */
    public Flowable<Response<BaseBean<List<MerchantCountStatisticsBean>>>> getMerchantCountStatistics(Map<String, ?> map) {
        return mApiService.getMerchantCountStatistics(getBody(map)).compose(threadCutover());
    }

    /**
     * merchantCheckPhone and setPassword answer only with a String.
     */
    public Flowable<Response<BaseBean<String>>> merchantCheckPhone(Map<String, ?> map) {
        return mApiService.merchantCheckPhone(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<LoginBean>>> merchantLoginByAuthCode(Map<String, ?> map) {
        return mApiService.merchantLoginByAuthCode(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setPassword(Map<String, ?> map) {
        return mApiService.setPassword(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a TimeBean.
     */
    public Flowable<Response<BaseBean<TimeBean>>> getTime(Map<String, ?> map) {
        return mApiService.getTime(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<String>>>> getPrintedWaybill(Map<String, ?> map) {
        return mApiService.getPrintedWaybill(getBody(map)).compose(threadCutover());
    }

    /**
     * updatePhone and updateTransferModel answer only with a String.
     */
    public Flowable<Response<BaseBean<String>>> updatePhone(Map<String, ?> map) {
        return mApiService.updatePhone(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> updateTransferModel(Map<String, ?> map) {
        return mApiService.updateTransferModel(getBody(map)).compose(threadCutover());
    }

    // Calls of the other-version screens; the shared ones first.

    public Flowable<Response<BaseBean<OrderSimpleBean>>> getOrderSimple(Map<String, ?> map) {
        // Answers with an OrderSimpleBean.
        return mApiService.getOrderSimple(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with LoadingDestinationBean items, not OutletsBean; getOutlets, further down, is the
     * call that returns an OutletsBean.
     */
    public Flowable<Response<BaseBean<List<LoadingDestinationBean>>>> getAllOutlets(Map<String, ?> map) {
        return mApiService.getAllOutlets(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<List<QuestionOrderBean>>>> getQuestionOrderList(Map<String, ?> map) {
        return mApiService.getQuestionOrderList(getBody(map)).compose(threadCutover());
    }

    // other version, operator screens I (pick-up, loading, car delivery, delivery time, warehousing)

    public Flowable<Response<BaseBean<String>>> getBatchClaim(Map<String, ?> map) {
        // getBatchClaim, setCarDelivery, setLoading and setPickUpOrder answer only with a String.
        return mApiService.getBatchClaim(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a list of CarDeliveryCityBean.
     */
    public Flowable<Response<BaseBean<List<CarDeliveryCityBean>>>> getCityStation(Map<String, ?> map) {
        return mApiService.getCityStation(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setCarDelivery(Map<String, ?> map) {
        return mApiService.setCarDelivery(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setLoading(Map<String, ?> map) {
        return mApiService.setLoading(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a PickUpBean.
     */
    public Flowable<Response<BaseBean<PickUpBean>>> getPickUpOrderList(Map<String, ?> map) {
        return mApiService.getPickUpOrderList(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setPickUpOrder(Map<String, ?> map) {
        return mApiService.setPickUpOrder(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers only with a String; setWarehousing, further down, is a separate request.
     */
    public Flowable<Response<BaseBean<String>>> getWarehousing(Map<String, ?> map) {
        return mApiService.getWarehousing(getBody(map)).compose(threadCutover());
    }

    // other version, operator screens II (storage, packing, problem orders, returns, unpacking)

    public Flowable<Response<BaseBean<List<ClerkStorageBean>>>> getSalesman(Map<String, ?> map) {
        // getSalesman answers with a list of ClerkStorageBean, and getSalesmanOrder with a
        // ClerkStorageListBean.
        return mApiService.getSalesman(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<ClerkStorageListBean>>> getSalesmanOrder(Map<String, ?> map) {
        return mApiService.getSalesmanOrder(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers only with a String.
     */
    public Flowable<Response<BaseBean<String>>> getOutletStorage(Map<String, ?> map) {
        return mApiService.getOutletStorage(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a VehicleStorageBean.
     */
    public Flowable<Response<BaseBean<VehicleStorageBean>>> getVehicleOrder(Map<String, ?> map) {
        return mApiService.getVehicleOrder(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers only with a String.
     */
    public Flowable<Response<BaseBean<String>>> getBulkPackaging(Map<String, ?> map) {
        return mApiService.getBulkPackaging(getBody(map)).compose(threadCutover());
    }

    /**
     * getNewOrderByPackage answers with a BigBagNewBean, and getBigBagOrderList with a BigBagBean;
     * the two types are distinct.
     */
    public Flowable<Response<BaseBean<BigBagNewBean>>> getNewOrderByPackage(Map<String, ?> map) {
        return mApiService.getNewOrderByPackage(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<BigBagBean>>> getBigBagOrderList(Map<String, ?> map) {
        return mApiService.getBigBagOrderList(getBody(map)).compose(threadCutover());
    }

    /**
     * getAllUnpacking and getBatchUnpacking answer only with a String.
     */
    public Flowable<Response<BaseBean<String>>> getAllUnpacking(Map<String, ?> map) {
        return mApiService.getAllUnpacking(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> getBatchUnpacking(Map<String, ?> map) {
        return mApiService.getBatchUnpacking(getBody(map)).compose(threadCutover());
    }

    /**
     * setRefuseToReturn and setRejectReturn, further down, are separate requests, and both answer
     * with a String.
     */
    public Flowable<Response<BaseBean<String>>> setRefuseToReturn(Map<String, ?> map) {
        return mApiService.setRefuseToReturn(getBody(map)).compose(threadCutover());
    }

    // other version, old home screens

    public Flowable<Response<BaseBean<CollectionOfMoneyBean>>> getCollectionCache(Map<String, ?> map) {
        // getCollectionCache answers with a CollectionOfMoneyBean, and getCollection with a
        // CollectionBean.
        return mApiService.getCollectionCache(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a plain list of strings.
     */
    public Flowable<Response<BaseBean<List<String>>>> setWaybillsByLogistics(Map<String, ?> map) {
        return mApiService.setWaybillsByLogistics(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<PrintTemplateBean>>> getPrintTemplate(Map<String, ?> map) {
        return mApiService.getPrintTemplate(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a list of AddressBean, unlike getAddressListByUser, which returns one
     * AddressListBean.
     */
    public Flowable<Response<BaseBean<List<AddressBean>>>> getAddressList(Map<String, ?> map) {
        return mApiService.getAddressList(getBody(map)).compose(threadCutover());
    }

    /**
     * Takes no map and sends an empty JSON object, as getAliToken does.
     */
    public Flowable<Response<BaseBean<List<String>>>> getItemType() {
        return mApiService.getItemType(getBody(new HashMap<String, Object>())).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<CollectionBean>>> getCollection(Map<String, ?> map) {
        return mApiService.getCollection(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a CheckExpeditedBean.
     */
    public Flowable<Response<BaseBean<CheckExpeditedBean>>> checkExpedited(Map<String, ?> map) {
        return mApiService.checkExpedited(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with a CalculateFreightBean rather than the CalculateFreightParentBean from
     * getCalculateFreight.
     */
    public Flowable<Response<BaseBean<CalculateFreightBean>>> getCalculateFreightV1(Map<String, ?> map) {
        return mApiService.getCalculateFreightV1(getBody(map)).compose(threadCutover());
    }

    // other version, old order screens, password login

    public Flowable<Response<BaseBean<String>>> confirmSorting(Map<String, ?> map) {
        // confirmSorting, getBatchReleaseOrder and getBatchTakingOrder answer only with a String.
        return mApiService.confirmSorting(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> getBatchReleaseOrder(Map<String, ?> map) {
        return mApiService.getBatchReleaseOrder(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> getBatchTakingOrder(Map<String, ?> map) {
        return mApiService.getBatchTakingOrder(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with an OrderDataListBean.
     */
    public Flowable<Response<BaseBean<OrderDataListBean>>> getOredrListNew(Map<String, ?> map) {
        return mApiService.getOredrListNew(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with an OutletsBean.
     */
    public Flowable<Response<BaseBean<OutletsBean>>> getOutlets(Map<String, ?> map) {
        return mApiService.getOutlets(getBody(map)).compose(threadCutover());
    }

    /**
     * setOutOfStock and setWarehousing answer only with a String.
     */
    public Flowable<Response<BaseBean<String>>> setOutOfStock(Map<String, ?> map) {
        return mApiService.setOutOfStock(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setWarehousing(Map<String, ?> map) {
        return mApiService.setWarehousing(getBody(map)).compose(threadCutover());
    }

    /**
     * setCollect and setBatchCollect are separate requests; both answer with a String.
     */
    public Flowable<Response<BaseBean<String>>> setCollect(Map<String, ?> map) {
        return mApiService.setCollect(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setBatchCollect(Map<String, ?> map) {
        return mApiService.setBatchCollect(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers with the same list of PayTypeBean as getPayTypeGroup.
     */
    public Flowable<Response<BaseBean<List<PayTypeBean>>>> getPayType(Map<String, ?> map) {
        return mApiService.getPayType(getBody(map)).compose(threadCutover());
    }

    /**
     * getPayInfo and getBatchPayInfo both answer with a PayInfoBean; uploadPayInfo and
     * getBatchToPay answer only with a String.
     */
    public Flowable<Response<BaseBean<PayInfoBean>>> getPayInfo(Map<String, ?> map) {
        return mApiService.getPayInfo(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<PayInfoBean>>> getBatchPayInfo(Map<String, ?> map) {
        return mApiService.getBatchPayInfo(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> uploadPayInfo(Map<String, ?> map) {
        return mApiService.uploadPayInfo(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> getBatchToPay(Map<String, ?> map) {
        return mApiService.getBatchToPay(getBody(map)).compose(threadCutover());
    }

    public Flowable<Response<BaseBean<String>>> setRejectReturn(Map<String, ?> map) {
        return mApiService.setRejectReturn(getBody(map)).compose(threadCutover());
    }

    /**
     * Answers only with a String, delivered on the main thread like every wrapper in this class.
     */
    public Flowable<Response<BaseBean<String>>> setSignFor(Map<String, ?> map) {
        return mApiService.setSignFor(getBody(map)).compose(threadCutover());
    }

}
