/*
 * Declares the app's HTTP API for Retrofit: each method POSTs a caller-built okhttp3 RequestBody
 * to a relative path and returns an RxJava Flowable, so no request runs until something
 * subscribes. Most methods emit Response<BaseBean<T>>, which delivers HTTP status and headers as a
 * value and leaves parsing T to the converter on the Retrofit instance. getToken drops the
 * Response wrapper, so a non-2xx status reaches it as an error. dailyBillPdfPreview is @Streaming,
 * returning an unbuffered ResponseBody that the caller must read and close. The String constants
 * hold dotted names, most of them an endpoint path with dots for slashes.
 */
package com.pelsanor.logistics.di.retrofit;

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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface ApiConstants {
    /**
     * Interface fields are implicitly public static final, so this and every constant below is a
     * compile-time constant. javac copies its value into each class that reads it, so a changed
     * value reaches a caller only after that caller is recompiled.
     */
    String APP_VERSION = "v1.0";
    String PHONE_TYPE = "Android";
    /**
     * The field named Android is a String constant, not a type. Its value differs from
     * PHONE_TYPE's, so the two cannot stand in for each other wherever a value is compared
     * exactly.
     */
    String Android = "DEVICE_TYPE_ANDROID";

    String ADDRESS_LIST_BY_USER = "api.address.listAddressByUserPage";
    /**
     * Constant names and method names do not line up. ADD_ADDRESS pairs with saveAddress through
     * the shared path "api/address/addAddress", so search by the path rather than by the name when
     * tracing a call.
     */
    String ADD_ADDRESS = "api.address.addAddress";
    String ADD_THREE_ORDER = "api.transfer.order.addThreeOrder";
    String ADD_TRANSFER_ADDRESS = "api.transfer.address.add";
    String ANNOUNCEMENT_INDEX = "api.announcement.index";
    String ANNOUNCEMENT_SEND_PAGE = "api.announcement.sendPage";
    String APP_CHANNEL_CONFIG_LIST = "api.appChannelConfig.list";
    String BATCH_CALCULATE_FREIGHT = "api.configuration.batchCalculateFreight";
    String BATCH_CANCEL_ORDER = "api.orderOperate.batchCancelOrder";
    String BATCH_GENERATE_ORDER = "api.order.batchGenerateOrder";
    /**
     * The BATCH_ prefix has no counterpart in the path. "api.order.modifyCollectionTime" pairs
     * with batchModifyCollectionTime, whose reply is a BatchModifyOrderBean.
     */
    String BATCH_MODIFY_COLLECTION_TIME = "api.order.modifyCollectionTime";
    String BIND_PHONE = "api.auth.bind";
    String BUSINESS_LINE_EXIST = "api.globalAppConfig.businessLinesExist";
    String CANCEL_ADDRESS = "api.address.cancelDefaultAddress";
    String CANCEL_ORDER = "api.orderOperate.cancelOrder";
    String CAROUSEL_LIST = "api.carousel.list";
    String CHANGE_ORDER = "api.order.modifyOrder";
    String CHANGE_TRANSFER_ADDRESS = "api.transfer.address.modify";
    String CHECK_EXPRESS_ORDER = "api.transfer.order.checkExpress";
    String CHECK_PHONE = "api.auth.checkPhone";
    /**
     * Version segments carry over into the dotted form:
     * "api.configuration.v2.collectionHandlingFeeRange" pairs with getCodFeeRange at
     * "api/configuration/v2/collectionHandlingFeeRange", which returns a list of CodFeeRangeBean.
     */
    String CONFIGURATION_COD_FEE_RANGE = "api.configuration.v2.collectionHandlingFeeRange";
    String CREATE_PACKING_ORDER = "api.transfer.order.createPacking";
    String DAILY_BILL_PDF_PREVIEW = "api.settlement.dailyBillPdfPreview";
    String DEFAULT_ADDRESS = "api.address.setDefaultAddress";
    String DELETE_ADDRESS = "api.address.deleteAddress";
    String DELETE_BANK_ACCOUNT = "api.order.deleteCollection";
    String DELETE_ORDER = "api.orderOperate.deleteOrder";
    String DELETE_TRANSFER_ADDRESS = "api.transfer.address.delete";
    /**
     * Pairs with facebookLogin at "api/auth/loginByThirdParty". That reply parses into LoginBean,
     * the same type used by passwordLogin, phoneLogin, setBndPhone and merchantLoginByAuthCode, so
     * one handler can process the result of any of these logins.
     */
    String FACEBOOK_LOGINN = "api.auth.loginByThirdParty";
    /**
     * The dotted form has five segments, matching getOrderShareLink's path
     * "api/order/generate/share/link", whose reply is an OrderShareLinkBean.
     */
    String GENERATE_SHARE_ORDER_LINK = "api.order.generate.share.link";
    String GET_ADDRESS_LIST_BY_DETAILS = "api.address.multiSearch";
    String GET_ADDRESS_PARSER = "api.address.addressParser";
    String GET_ALI_TOKEN = "api.aliyun.oss.getSts";
    String GET_ALL_BILL = "api.settlement.getBillList";
    String GET_APP_INIT_CONFIG = "api.configuration.getAppInitConfig";
    String GET_BATCH_ADDRESS_PARSER = "api.address.batchAddressParser";
    String GET_BILL_DETAIL = "api.settlement.getGeneratedBillDetail";
    String GET_BILL_DETAILS = "api.settlement.getBillDetail";
    String GET_BY_THREE_ORDER_SN = "api.transfer.storage.getByThreeOrderSn";
    /**
     * Pairs with getCalculateFreight at "api/configuration/calculateFreightV2", which returns
     * CalculateFreightParentBean. getCalculateFreightV1 posts to
     * "api/configuration/calculateFreight" and returns CalculateFreightBean, a different type, so
     * switching between the two calls also changes the parsing code.
     */
    String GET_CALCULATE_FREIGHT = "api.configuration.calculateFreightV2";
    String GET_CHANGE_LANGUAGE = "api.jpush.cutover.language";
    String GET_CHECK_VERIFY_CODE = "api.auth.checkCode";
    String GET_COLLECTION_BY_ID = "api.order.getCollectionById";
    String GET_DAY_EXPORT = "api.settlement.exportdailyOrders";
    String GET_DECLARE_AND_DELIVERY_MODE = "api.transfer.order.getDeclareAndDeliveryMode";
    String GET_DEFAULT_ADDRESS = "api.address.getDefaultAddress";
    String GET_ENUM_BY_TYPE = "api.configuration.getEnumByType";
    String GET_EXPRESS_BRAND_LIST = "api.configuration.getExpressList";
    String GET_GLOBAL_APP_CONFIG = "api.globalAppConfig.loading";
    String GET_GOODS_INFO = "api.configuration.getGoods";
    String GET_GOODS_TYPE = "api.configuration.getGoodsType";
    String GET_HOT_CITY = "api.hotCity.listByHot";
    String GET_IDENTITY_STATUS = "api.configuration.getIdCardStates";
    String GET_IDENTITY_STATUS_REGION = "api.configuration.getIdCardConfig";
    String GET_IDENTITY_TYPE = "api.configuration.classes";
    String GET_INSURED = "api.configuration.getInsuredPlan";
    String GET_INSURED_AMOUNT = "api.configuration.calculateInsuredFreight";
    String GET_ITEM_CONSUMABLES = "api.globalAppConfig.getItemConsumables";
    String GET_LAT_LON_ADDRESS_BEAN = "api.address.reverse";
    String GET_MAP_TRAJECTORY = "api.map.orderTrajectoryByUser";
    String GET_MERCHANT_INFO = "api.user.getMerchantInfo";
    String GET_MERCHANT_STATISTICS = "api.order.v2.orderStatisticsByMerchant";
    String GET_MONEY_TRANSIT = "api.onTheWay.getMoneyInTransit";
    String GET_MONTH_EXPORT = "api.settlement.exportMonthlyOrders";
    String GET_MYANMAR_AREASEARCH = "api.configuration.getMyanmarAreaSearch";
    String GET_MYANMAR_AREA_ESTIMATE = "api.configuration.getMyanmarAreaEstimate";
    String GET_NOTICE_UNREAD_COUNT = "api.userNotice.unreadStatistics";
    String GET_NO_COLLECT_TIME_COUNT = "api.interworking.noCollectTimeOrderCount";
    String GET_NO_COLLECT_TIME_ORDER_PAGER = "api.interworking.noCollectTimeOrderPage";
    String GET_ORDER_LIST = "api.interworking.orderList";
    /**
     * This and QUERY_ORDER name two tracking endpoints with different result types. "logisticsV2"
     * is queried by queryOrderLogistics and returns LogisticsTrackingParentBean; "logistics" is
     * queried by queryOrder and returns LogisticsTrackingBean.
     */
    String GET_ORDER_LOGISTICS = "api.search.logisticsV2";
    /**
     * Pairs with getPayOrderDetails. That method parses into OrderDetailsBean, as getOrderDetails
     * at "api/order/detailByMailSn" does, so a change to that bean affects both replies.
     */
    String GET_PAYMENT_DETAIL_MAIL_SN = "api.transport.storage.paymentDetailByMailSn";
    String GET_PAYMENT_NO = "api.payment.createPayment";
    /**
     * Matches getPayType at "api/configuration/getPayType", not getPayTypeGroup at
     * "api/configuration/getPayTypeGroup". Both methods return a list of PayTypeBean, so the
     * constant alone tells the two apart.
     */
    String GET_PAY_TYPE = "api.configuration.getPayType";
    String GET_PRINTED_WAYBILL = "api.print.getPrintedWaybill";
    String GET_PRINT_LIST = "api.order.printedOrders";
    String GET_PRINT_TEMPLATE = "api.api.print.getPrintTemplate";
    String GET_PRINT_TEMPLATE2 = "api.api.print.v2.getPrintTemplate";
    String GET_QUESTION_REASON = "api.question.tree";
    String GET_QUESTION_SUBMIT = "api.user.question.submit";
    String GET_RECEIPT_DETAIL = "api.receipt.receiptDetail";
    String GET_SEARCH_WAYBILLSBYLOGISTICS = "api.orderOperate.transport.send";
    String GET_SERVICE_PHONE = "api.configuration.getPhoneList";
    String GET_STATION = "api.configuration.getStation";
    String GET_SUBMIT_QUESTIONS = "api.question.getSubmitQuestions";
    String GET_SUPPORT_URGENT_FEE = "api.configuration.checkExpedited";
    String GET_THREE_ORDER_LIST = "api.transfer.order.listByThreeOrderSns";
    String GET_TIME = "api.configuration.syncServerTime";
    String GET_TRANSFER_ADDRESS_LIST = "api.transfer.address.getLast";
    String GET_TRANSFER_LIST = "api.transfer.address.list";
    String GET_TRANSFER_PACKING_ANNOUNCEMENT = "api.announcement.transferPackingPage";
    /**
     * Each slash maps to a dot here too: "api.transport.storage.page.user" pairs with
     * getTransportList at "api/transport/storage/page/user", which returns one
     * TransportOrderParentItemBean rather than a list.
     */
    String GET_TRAN_ORDER_INFO_LIST = "api.transport.storage.page.user";
    String GET_TRAN_WAREHOUSED_DETAIL = "api.transfer.order.getWarehousedDetail";
    String GET_USER_ABNORMAL_LIST = "api.userAbnormal.list";
    /**
     * Pairs with getNewVersion at "api/configuration/v2/getAppVersion", which returns a
     * VersionBean.
     */
    String GET_VERSION = "api.configuration.v2.getAppVersion";
    String GET_WAY_EXPORT = "api.onTheWay.exportMoneyInTransitOrders";
    /**
     * Pairs with getOrderCount at "api/interworking/count", which returns a list of OrderCountBean
     * rather than a single total.
     */
    String INTER_WORKING_ORDER_COUNT = "api.interworking.count";
    String LOAD_INSURE_AMOUNT_CONFIG = "api.globalAppConfig.loadInsureAmountConfig";
    String MERCHANT_CHECK_PHONE = "api.auth.merchantLoginByAuthCodeCheckPhone";
    String MERCHANT_LOGIN_BY_AUTH_CODE = "api.auth.merchantLoginByAuthCode";
    String MODIFY_ADDRESS = "api.address.modifyAddress";
    String MODIFY_COLLECTION_TIME_CHECK = "api.order.modifyCollectionTimeCheck";
    String MODIFY_THREE_ORDER = "api.transfer.order.modifyThreeOrder";
    String MODITY_INFO = "api.user.updateUserInfo";
    String MONEY_TRANSFER_ACCOUNT = "api.order.collections";
    String MY_ANMAR_AREA = "api.configuration.getMyanmarArea";
    String NOTICE_LIST = "api.userNotice.page";
    String NOTICE_LIST_ALL_READ = "api.userNotice.allRead";
    /**
     * Pairs with getNotificationCountList, which returns a list of NoticeCountItemBean.
     * GET_NOTICE_UNREAD_COUNT pairs with getHomeNoticeReadCount, which returns a single
     * UnreadStatisticsBean.
     */
    String NOTICE_LIST_COUNT = "api.userNotice.noticeCount";
    String NOTICE_LIST_READ = "api.userNotice.read";
    String ORDER_ADD_COLLECTION_ACCOUNT = "api.order.saveCollectionAccount";
    String ORDER_DETAILS = "api.order.detailByMailSn";
    String ORDER_QUICK_CHECK = "api.order.quickCheck";
    String ORDER_QUICK_QUERY = "api.order.quickQuery";
    String ORDER_SERVICE_EVALUATION = "api.orderServiceEvaluation.create";
    String QUERY_BRANCH = "api.company.queryCompany";
    String QUERY_ORDER = "api.search.logistics";
    String REC_AND_SEND_SUPPORT = "api.configuration.recAndSendSupport";
    /**
     * Pairs with getToken, the one method whose Flowable emits BaseBean directly, with no Response
     * around it. Retrofit therefore turns a non-2xx status into an HttpException passed to
     * onError, and no headers are available from the emitted value.
     */
    String REFRESH_TOKEN = "api.auth.refreshToken";
    String RESET_PASSWORD = "api.auth.password.reset";
    String SET_MERCHANT_DEFAULT_ACCOUNT = "api.order.setDefaultAccount";
    String SET_ORDER = "api.order.generateOrder";
    String SMS_COUNTRY = "api.configuration.getSmsCountry";
    String SMS_LOGIN = "api.auth.loginByAuthCode";
    String SMS_VERIFICATION = "api.auth.getAuthCode";
    String SOLD_OUT = "api.user.soldOut";
    String SUBMIT_INSERT_FEEDBACK = "api.helpSupport.insertFeedback";
    String TRANSFER_ADDRESS_CODE_LIST = "api.transfer.storage.listByUserId";
    /**
     * Pairs with getTranOrderCount at "api/transfer/order/tranOrderCount", which returns a single
     * TranOrderCountBean.
     */
    String TRANSFER_ORDER_COUNT = "api.transfer.order.tranOrderCount";
    String TRANSFER_ORDER_DELETE_THREE_ORDER = "api.transfer.order.deleteThreeOrder";
    String TRANSFER_ORDER_DELETE_WAREHOUSING = "api.transport.storage.deletionOfStorage";
    String TRANSFER_ORDER_DETAILS = "api.transport.storage.getById";
    String TRANSFER_ORDER_FINISH_LIST = "api.transfer.order.finish";
    String TRANSFER_ORDER_PACKING_LIST = "api.transfer.order.packing";
    String TRANSFER_ORDER_TO_BE_RECEIVED_LIST = "api.transfer.order.toBeReceived";
    String TRANSFER_ORDER_TO_BE_RECEIVED_TAGS = "api.transfer.order.toBeReceivedTags";
    String TRANSFER_ORDER_TO_WAREHOUSED_LIST = "api.transfer.order.toWarehoused";
    String TRANSFER_ORDER_WAREHOUSED_LIST = "api.transfer.order.warehoused";
    String TRANSFER_WAREHOUSE_LIST = "api.configuration.getTransitWarehouseList";
    String UPDATE_PHONE = "api.user.updatePhone";
    String UPDATE_PRINT_STATUS = "api.print.updatePrint";
    String UPDATE_TRANSFER_MODEL = "api.user.updateTransferModel";
    String UPLOAD_EVENT_DATA = "api.userEvent.uploadData";
    String UPLOAD_LNG_LAT_DATA = "api.lngLat.uploadData";
    String USER_INFO = "api.user.info";
    String USER_LOGIN = "api.auth.login";
    String USER_LOGOUT = "api.user.logout";
    String USER_UPDATE_PASSWORD = "api.user.password.set";

    /**
     * Retrofit keeps the full generic return type, so the converter is asked for
     * BaseBean<List<AppShareChannelBean>> and produces typed elements, not a raw list. Because the
     * parameter is a RequestBody, the caller's bytes and media type are sent as they are, with no
     * request converter involved.
     */
    @POST("api/appChannelConfig/list")
    Flowable<Response<BaseBean<List<AppShareChannelBean>>>> getAppChannelConfigList(@Body RequestBody body);

    /**
     * Wrapped in Response, so a non-2xx status still arrives through onNext. Check isSuccessful()
     * before reading body(), which is null for error statuses; the error bytes are in errorBody()
     * instead. A network failure arrives through onError.
     */
    @POST("api/auth/checkCode")
    Flowable<Response<BaseBean<String>>> checkVerifyCode(@Body RequestBody body);

    /**
     * 可以验证手机号是否注册
     */
    @POST("api/auth/checkPhone")
    Flowable<Response<BaseBean<String>>> checkPhone(@Body RequestBody body);

    // 第三方登录
    @POST("api/auth/loginByThirdParty")
    Flowable<Response<BaseBean<LoginBean>>> facebookLogin(@Body RequestBody body);

    // 价格+时效计算
    @POST("api/configuration/calculateFreightV2")
    Flowable<Response<BaseBean<CalculateFreightParentBean>>> getCalculateFreight(@Body RequestBody body);

    // 获取银行卡列表
    @POST("api/order/collections")
    Flowable<Response<BaseBean<List<BankBean>>>> getBankCardList(@Body RequestBody body);

    /**
     * Returns a single BankBean, the type getBankCardList returns as list elements, so one record
     * fetched here can be handled by the same code that renders that list.
     */
    @POST("api/order/getCollectionById")
    Flowable<Response<BaseBean<BankBean>>> getCollectionById(@Body RequestBody body);

    // 获取验证码
    @POST("api/auth/getAuthCode")
    Flowable<Response<BaseBean<VerificationBean>>> getVerification(@Body RequestBody body);

    /**
     * 新增寄件人或收件人地址
     */
    @POST("api/address/addAddress")
    Flowable<Response<BaseBean<AddressBean>>> saveAddress(@Body RequestBody body);

    // 获取国家
    @POST("api/configuration/getSmsCountry")
    Flowable<Response<BaseBean<List<CountryBean>>>> getCountry(@Body RequestBody body);

    // 获取省市区拆分
    @POST("api/configuration/getMyanmarArea")
    Flowable<Response<BaseBean<ArrayList<AddressBookBean>>>> getCity(@Body RequestBody body);

    // 获取快递品牌列表
    @POST("api/configuration/getExpressList")
    Flowable<Response<BaseBean<List<ExpressBrandBean>>>> getExpressList(@Body RequestBody body);

    // 下单
    @POST("api/order/generateOrder")
    Flowable<Response<BaseBean<OrderSuccesBean>>> setOrder(@Body RequestBody body);

    // 修改运单
    @POST("api/order/modifyOrder")
    Flowable<Response<BaseBean<OrderSuccesBean>>> changeOrder(@Body RequestBody body);

    // 获取当前用户信息
    @POST("api/user/info")
    Flowable<Response<BaseBean<UserInfoBean>>> getUserInfo(@Body RequestBody body);

    // 获取常用地址列表
    @POST("api/address/listAddressByUserPage")
    Flowable<Response<BaseBean<AddressListBean>>> getAddressListByUser(@Body RequestBody body);

    // 获取热门城市
    @POST("api/hotCity/listByHot")
    Flowable<Response<BaseBean<List<HotCity>>>> setHotCity(@Body RequestBody body);

    // 批量计算运费接口
    @POST("api/configuration/batchCalculateFreight")
    Flowable<Response<BaseBean<BatchCalculateFreightBean>>> batchCalculateFreight(@Body RequestBody body);

    // 快速查询接口
    @POST("api/order/quickQuery")
    Flowable<Response<BaseBean<OrderQuickQueryBean>>> getOrderQuickQuery(@Body RequestBody body);

    // 快速校验接口
    @POST("api/order/quickCheck")
    Flowable<Response<BaseBean<OrderQuickCheckBean>>> getOrderQuickCheck(@Body RequestBody body);

    // 物流追踪查询
    @POST("api/search/logistics")
    Flowable<Response<BaseBean<LogisticsTrackingBean>>> queryOrder(@Body RequestBody body);

    // 物流追踪查询
    @POST("api/search/logisticsV2")
    Flowable<Response<BaseBean<LogisticsTrackingParentBean>>> queryOrderLogistics(@Body RequestBody body);

    // 登录
    @POST("api/auth/login")
    Flowable<Response<BaseBean<LoginBean>>> passwordLogin(@Body RequestBody body);

    // 验证码登录
    @POST("api/auth/loginByAuthCode")
    Flowable<Response<BaseBean<LoginBean>>> phoneLogin(@Body RequestBody body);

    // 刷新token
    @POST("api/auth/refreshToken")
    Flowable<BaseBean<LoginBean>> getToken(@Body RequestBody body);

    // 获取省市区拆分
    @POST("api/configuration/getMyanmarAreaEstimate")
    Flowable<Response<BaseBean<ArrayList<AddressBookBean>>>> getMyanmarAreaEstimate(@Body RequestBody body);

    // 重置密码
    @POST("api/auth/password/reset")
    Flowable<Response<BaseBean<String>>> resetPassword(@Body RequestBody body);

    // 上传经纬度
    @POST("api/lngLat/uploadData")
    Flowable<Response<BaseBean<String>>> uploadLngLatData(@Body RequestBody body);

    // 获取客服电话
    @POST("api/configuration/getPhoneList")
    Flowable<Response<BaseBean<List<PhoneListBean>>>> getPhoneList(@Body RequestBody body);

    /**
     * The payload is typed String, so nothing structured comes back. The caller learns the outcome
     * only from the HTTP status and from what BaseBean carries.
     */
    @POST("api/configuration/recAndSendSupport")
    Flowable<Response<BaseBean<String>>> setReceiveAndSend(@Body RequestBody body);


    // 提交问题反馈
    @POST("api/helpSupport/insertFeedback")
    Flowable<Response<BaseBean<String>>> submitFeedback(@Body RequestBody body);

    // 获取问题反馈分类列表
    @POST("api/question/getSubmitQuestions")
    Flowable<Response<BaseBean<List<QuestionOrderBean>>>> getSubmitQuestions(@Body RequestBody body);

    // 提交问题反馈
    @POST("api/user/question/submit")
    Flowable<Response<BaseBean<String>>> setQuestionSubmit(@Body RequestBody body);

    // 获取问题反馈-问题树
    @POST("api/question/tree")
    Flowable<Response<BaseBean<List<QuestionOrderBean>>>> getQuestionOrderList(@Body RequestBody body);

    // 获取轮播图
    @POST("api/carousel/list")
    Flowable<Response<BaseBean<List<CarouselBean>>>> getBannerList(@Body RequestBody body);

    //获取运单打印列表
    @POST("api/order/printedOrders")
    Flowable<Response<BaseBean<PrintOrderListParentBean>>> getPrintList(@Body RequestBody body);

    //退出登录
    @POST("api/user/logout")
    Flowable<Response<BaseBean<String>>> logOut(@Body RequestBody body);

    //下载pdf
    @POST("api/settlement/dailyBillPdfPreview")
    @Streaming
    Flowable<Response<ResponseBody>> dailyBillPdfPreview(@Body RequestBody body);

    //导出账单
    @POST("api/settlement/exportdailyOrders")
    Flowable<Response<BaseBean<String>>> getExportDayBill(@Body RequestBody body);

    //导出账单
    @POST("api/settlement/exportMonthlyOrders")
    Flowable<Response<BaseBean<String>>> getExportMonthBill(@Body RequestBody body);

    //导出账单
    @POST("api/onTheWay/exportMoneyInTransitOrders")
    Flowable<Response<BaseBean<String>>> getOnTheWayBill(@Body RequestBody body);

    //获取账单列表
    @POST("api/settlement/getBillList")
    Flowable<Response<BaseBean<SettlementItemBean>>> getAllBill(@Body RequestBody body);

    //获取账单列表详情
    @POST("api/settlement/getBillDetail")
    Flowable<Response<BaseBean<BillBean>>> getBillDetails(@Body RequestBody body);

    //获取账单详情
    @POST("api/settlement/getGeneratedBillDetail")
    Flowable<Response<BaseBean<BillDetailBean>>> getBillDetail(@Body RequestBody body);

    //上报当前语言
    @POST("api/jpush/cutover/language")
    Flowable<Response<BaseBean<String>>> changeLanguage(@Body RequestBody body);

    //获取商家信息
    @POST("api/user/getMerchantInfo")
    Flowable<Response<BaseBean<MerchantInfoBean>>> getMerchantInfo(@Body RequestBody body);

    //获取在途货款总额
    @POST("api/onTheWay/getMoneyInTransit")
    Flowable<Response<BaseBean<MoneyInTransitBean>>> getMoneyInTransit(@Body RequestBody body);

    //获取App初始化配置
    @POST("api/configuration/getAppInitConfig")
    Flowable<Response<BaseBean<AppInitConfigBean>>> getAppInitConfig(@Body RequestBody body);

    //支付方式
    @POST("api/configuration/getPayTypeGroup")
    Flowable<Response<BaseBean<List<PayTypeBean>>>> getPayTypeGroup(@Body RequestBody body);

    //解析地址接口
    @POST("api/address/addressParser")
    Flowable<Response<BaseBean<AddressParserBean>>> getAddressParser(@Body RequestBody body);

    //根据经纬度返回地址详情接口
    @POST("api/address/reverse")
    Flowable<Response<BaseBean<AddressParserBean>>> getLatLonAddressBean(@Body RequestBody body);

    //校验是否支持加急
    @POST("api/configuration/checkExpedited")
    Flowable<Response<BaseBean<CheckExpeditedBean>>> checkExpedited(@Body RequestBody body);

    //计算保价费用
    @POST("api/configuration/calculateInsuredFreight")
    Flowable<Response<BaseBean<InsuredAmountBean>>> getInsuredAmount(@Body RequestBody body);

    //获取保价方案
    @POST("api/configuration/getInsuredPlan")
    Flowable<Response<BaseBean<InsuredBean>>> getInsured(@Body RequestBody body);

    //获取轨迹的线
    @POST("api/map/orderTrajectoryByUser")
    Flowable<Response<BaseBean<MapRouteBean>>> getMapTrajectory(@Body RequestBody body);

    //搜索缅甸区域
    @POST("api/configuration/getMyanmarAreaSearch")
    Flowable<Response<BaseBean<List<MyanmarAreaSearchBean>>>> getMyanmarAreaSearch(@Body RequestBody body);

    //根据类型获取枚举
    @POST("api/configuration/getEnumByType")
    Flowable<Response<BaseBean<List<ExpenseTypeBean>>>> getEnumByType(@Body RequestBody body);

    //加载保价金额配置
    @POST("api/globalAppConfig/loadInsureAmountConfig")
    Flowable<Response<BaseBean<List<InsureAmountConfigItemBean>>>> getInsureAmountConfig(@Body RequestBody body);

    //获取物品耗材
    @POST("api/globalAppConfig/getItemConsumables")
    Flowable<Response<BaseBean<List<ItemConsumablesItemBean>>>> getItemConsumables(@Body RequestBody body);

    //获取商品类型
    @POST("api/configuration/getGoodsType")
    Flowable<Response<BaseBean<List<String>>>> getItemType(@Body RequestBody body);

    //获取商品信息
    @POST("api/configuration/getGoods")
    Flowable<Response<BaseBean<List<ItemGoodsInfoItemBean>>>> getItemGoodsInfo(@Body RequestBody body);

    //获取中转仓列表
    @POST("api/configuration/getTransitWarehouseList")
    Flowable<Response<BaseBean<List<TransferAddressCodeBean>>>> getWarehouseTransferList(@Body RequestBody body);

    //多条件搜索地址
    @POST("api/address/multiSearch")
    Flowable<Response<BaseBean<List<AddressParserBean>>>> getAddressListByDetails(@Body RequestBody body);

    //代收货款手续费范围
    @POST("api/configuration/v2/collectionHandlingFeeRange")
    Flowable<Response<BaseBean<List<CodFeeRangeBean>>>> getCodFeeRange(@Body RequestBody body);

    //获取批量解析的地址接口
    @POST("api/address/batchAddressParser")
    Flowable<Response<BaseBean<List<AddressParserBean>>>> getBatchAddressParser(@Body RequestBody body);

    //根据运单号获取支付详情
    @POST("api/transport/storage/paymentDetailByMailSn")
    Flowable<Response<BaseBean<OrderDetailsBean>>> getPayOrderDetails(@Body RequestBody body);

    //批量建单
    @POST("api/order/batchGenerateOrder")
    Flowable<Response<BaseBean<BatchGenerateOrderBean>>> batchGenerateOrder(@Body RequestBody body);

    //获取运单详情
    @POST("api/order/detailByMailSn")
    Flowable<Response<BaseBean<OrderDetailsBean>>> getOrderDetails(@Body RequestBody body);

    //获取运单状态的数字
    @POST("api/interworking/count")
    Flowable<Response<BaseBean<List<OrderCountBean>>>> getOrderCount(@Body RequestBody body);

    //获取运单列表
    @POST("api/interworking/orderList")
    Flowable<Response<BaseBean<OrderListBean>>> getOrderList(@Body RequestBody body);

    //批量修改集货时间
    @POST("api/order/modifyCollectionTime")
    Flowable<Response<BaseBean<BatchModifyOrderBean>>> batchModifyCollectionTime(@Body RequestBody body);

    //取消运单
    @POST("api/orderOperate/cancelOrder")
    Flowable<Response<BaseBean<String>>> cancelOrder(@Body RequestBody body);

    //公告列表
    @POST("api/announcement/index")
    Flowable<Response<BaseBean<List<AnnouncementHomeBean>>>> homeNotice(@Body RequestBody body);

    //获取站点
    @POST("api/configuration/getStation")
    Flowable<Response<BaseBean<StationAirportBean>>> getStation(@Body RequestBody body);

    //上报用户事件
    @POST("api/userEvent/uploadData")
    Flowable<Response<BaseBean<String>>> uploadEvent(@Body RequestBody body);

    //获取未读通知的数量
    @POST("api/userNotice/unreadStatistics")
    Flowable<Response<BaseBean<UnreadStatisticsBean>>> getHomeNoticeReadCount(@Body RequestBody body);

    //删除运单
    @POST("api/orderOperate/deleteOrder")
    Flowable<Response<BaseBean<String>>> deleteOrder(@Body RequestBody body);

    //寄件公告列表
    @POST("api/announcement/sendPage")
    Flowable<Response<BaseBean<List<AnnouncementHomeBean>>>> sendNotice(@Body RequestBody body);

    /**
     * The Flowable is cold. Retrofit's RxJava adapter starts a fresh call on each subscription, so
     * a retry operator or a second subscriber sends this POST again and repeats whatever the
     * server does with it.
     */
    @POST("api/user/soldOut")
    Flowable<Response<BaseBean<String>>> soldOut(@Body RequestBody body);

    //修改第三方运单
    @POST("api/transfer/order/modifyThreeOrder")
    Flowable<Response<BaseBean<String>>> modifyThreeOrder(@Body RequestBody body);

    /**
     * ReceiptDetailBean is the only result type imported from the bean.receipt subpackage. The
     * reply arrives as one bean, not a list.
     */
    @POST("api/receipt/receiptDetail")
    Flowable<Response<BaseBean<ReceiptDetailBean>>> getReceiptDetail(@Body RequestBody body);

    /**
     * Only a String payload comes back, so a caller that needs the created record must fetch it
     * through one of the transfer order list calls below.
     */
    @POST("api/transfer/order/createPacking")
    Flowable<Response<BaseBean<String>>> createPackingOrder(@Body RequestBody body);

    /**
     * Unlike deleteBankAccount and setMerchantDefaultAccount, which return only strings, this
     * returns a CollectionAccountBean, so the saved account comes back in the reply itself.
     */
    @POST("api/order/saveCollectionAccount")
    Flowable<Response<BaseBean<CollectionAccountBean>>> addCollectionAccount(@Body RequestBody body);

    //删除收款账户
    @POST("api/order/deleteCollection")
    Flowable<Response<BaseBean<String>>> deleteBankAccount(@Body RequestBody body);

    //修改地址
    @POST("api/address/modifyAddress")
    Flowable<Response<BaseBean<AddressBean>>> modifyAddress(@Body RequestBody body);

    //设置默认地址
    @POST("api/address/setDefaultAddress")
    Flowable<Response<BaseBean<String>>> setDefaultAddress(@Body RequestBody body);

    //删除地址
    @POST("api/address/deleteAddress")
    Flowable<Response<BaseBean<String>>> setDeleteAddress(@Body RequestBody body);

    //获取默认地址
    @POST("api/address/getDefaultAddress")
    Flowable<Response<BaseBean<AddressBean>>> getDefaultAddress(@Body RequestBody body);

    //取消默认地址
    @POST("api/address/cancelDefaultAddress")
    Flowable<Response<BaseBean<String>>> cancelDefaultAddress(@Body RequestBody body);

    //未填集货时间的数量
    @POST("api/interworking/noCollectTimeOrderCount")
    Flowable<Response<BaseBean<NoCollectTimeOrderCountBean>>> getNoCollectTimeCount(@Body RequestBody body);

    //未填集货时间的列表
    @POST("api/interworking/noCollectTimeOrderPage")
    Flowable<Response<BaseBean<OrderListBean>>> getNoCollectTimeOrderList(@Body RequestBody body);

    //订单评价
    @POST("api/orderServiceEvaluation/create")
    Flowable<Response<BaseBean<String>>> orderServiceEvaluation(@Body RequestBody body);

    /**
     * getPrintTemplateV2 posts to the v2 path and parses into the same PrintTemplateBean. That
     * bean therefore has to fit the replies of both endpoints.
     */
    @POST("api/print/getPrintTemplate")
    Flowable<Response<BaseBean<PrintTemplateBean>>> getPrintTemplate(@Body RequestBody body);

    /**
     * Differs from getPrintTemplate only in its path. Switching callers between the two needs no
     * change to result handling.
     */
    @POST("api/print/v2/getPrintTemplate")
    Flowable<Response<BaseBean<PrintTemplateBean>>> getPrintTemplateV2(@Body RequestBody body);

    /**
     * Returns an AliTokenBean from a path under api/aliyun/oss. Response also exposes headers()
     * and code() next to the parsed body.
     */
    @POST("api/aliyun/oss/getSts")
    Flowable<Response<BaseBean<AliTokenBean>>> getAliToken(@Body RequestBody body);

    //上报打印状态
    @POST("api/print/updatePrint")
    Flowable<Response<BaseBean<String>>> updatePrintStatus(@Body RequestBody body);

    //更新用户信息
    @POST("api/user/updateUserInfo")
    Flowable<Response<BaseBean<UpdateUserInfo>>> modifyInfo(@Body RequestBody body);

    //查询分拨网点
    @POST("api/company/queryCompany")
    Flowable<Response<BaseBean<BranchListBean>>> queryCompany(@Body RequestBody body);

    //获取最新版本
    @POST("api/configuration/v2/getAppVersion")
    Flowable<Response<BaseBean<VersionBean>>> getNewVersion(@Body RequestBody body);

    //绑定手机号
    @POST("api/auth/bind")
    Flowable<Response<BaseBean<LoginBean>>> setBndPhone(@Body RequestBody body);

    //获取通知列表
    @POST("api/userNotice/page")
    Flowable<Response<BaseBean<NoticeDataBean>>> getNotificationList(@Body RequestBody body);

    //设置已读
    @POST("api/userNotice/read")
    Flowable<Response<BaseBean<String>>> getNotificationRead(@Body RequestBody body);

    //获取每个通知的红点数量
    @POST("api/userNotice/noticeCount")
    Flowable<Response<BaseBean<List<NoticeCountItemBean>>>> getNotificationCountList(@Body RequestBody body);

    //设置全部已读
    @POST("api/userNotice/allRead")
    Flowable<Response<BaseBean<String>>> getNotificationAllRead(@Body RequestBody body);

    //承运单列表
    @POST("api/transport/storage/page/user")
    Flowable<Response<BaseBean<TransportOrderParentItemBean>>> getTransportList(@Body RequestBody body);

    //承运单详情
    @POST("api/transport/storage/getById")
    Flowable<Response<BaseBean<TransportOrderDetailsBean>>> getTransportDetails(@Body RequestBody body);

    //获取入库详情
    @POST("api/transfer/order/getWarehousedDetail")
    Flowable<Response<BaseBean<TranWarehouseDetailBean>>> getWarehousedDetail(@Body RequestBody body);

    //获取转运订单数量
    @POST("api/transfer/order/tranOrderCount")
    Flowable<Response<BaseBean<TranOrderCountBean>>> getTranOrderCount(@Body RequestBody body);

    //修改集货时间校验
    @POST("api/order/modifyCollectionTimeCheck")
    Flowable<Response<BaseBean<ModifyCollectionTimeCheckBean>>> modifyCollectionTimeCheck(@Body RequestBody body);

    /**
     * The elements are TransferAddressCodeBean, the type getWarehouseTransferList also returns, so
     * both lists can be shown or picked from with the same code.
     */
    @POST("api/transport/storage/listByUserId")
    Flowable<Response<BaseBean<List<TransferAddressCodeBean>>>> getTranAddressCodeList(@Body RequestBody body);

    /**
     * Add, modify and delete for transfer addresses all return only a String. To see the updated
     * state, a caller must fetch it again through getTransferList or getTransferAddressData.
     */
    @POST("api/transfer/address/add")
    Flowable<Response<BaseBean<String>>> addTransferAddress(@Body RequestBody body);

    /**
     * Returns a TransferAddressDataBean from the "getLast" path. That type is separate from the
     * TransferAddressListBean that getTransferList returns.
     */
    @POST("api/transfer/address/getLast")
    Flowable<Response<BaseBean<TransferAddressDataBean>>> getTransferAddressData(@Body RequestBody body);

    //删除入库单
    @POST("api/transport/storage/deletionOfStorage")
    Flowable<Response<BaseBean<String>>> deletionOfStorage(@Body RequestBody body);

    /**
     * The reply is one TransferAddressListBean rather than a List, so any entries are nested
     * inside that bean and are not the top-level payload.
     */
    @POST("api/transfer/address/list")
    Flowable<Response<BaseBean<TransferAddressListBean>>> getTransferList(@Body RequestBody body);

    /**
     * Posts to "api/transfer/address/modify" and gets back only a String, like addTransferAddress.
     */
    @POST("api/transfer/address/modify")
    Flowable<Response<BaseBean<String>>> changeTransferAddress(@Body RequestBody body);

    /**
     * Posts to "api/transfer/address/delete". The String reply carries no record, so the caller
     * refreshes its list afterwards.
     */
    @POST("api/transfer/address/delete")
    Flowable<Response<BaseBean<String>>> deleteTransferAddress(@Body RequestBody body);

    /**
     * Together with addThreeOrder and modifyThreeOrder, this is the set of calls that change
     * three-orders, and all three reply with a String payload only.
     */
    @POST("api/transfer/order/deleteThreeOrder")
    Flowable<Response<BaseBean<String>>> deleteThreeOrder(@Body RequestBody body);

    /**
     * Returns the same TranOrderToWarehouseBean as getTranToWarehouseList, although the paths
     * differ ("warehoused" versus "toWarehoused"), so both lists parse into one shape.
     */
    @POST("api/transfer/order/warehoused")
    Flowable<Response<BaseBean<TranOrderToWarehouseBean>>> getTranWarehouseList(@Body RequestBody body);

    /**
     * Posts to "api/transfer/order/listByThreeOrderSns" and parses into one ThreeOrderListBean.
     * Any entries sit inside that bean.
     */
    @POST("api/transfer/order/listByThreeOrderSns")
    Flowable<Response<BaseBean<ThreeOrderListBean>>> getThreeOrderList(@Body RequestBody body);

    /**
     * The path is under api/transport/storage, not api/transfer/order, and the reply parses into
     * TranThreeOrderDetailsBean.
     */
    @POST("api/transport/storage/getByThreeOrderSn")
    Flowable<Response<BaseBean<TranThreeOrderDetailsBean>>> getByThreeOrderSn(@Body RequestBody body);

    /**
     * Only a String comes back, so the caller re-reads accounts, for example through
     * getBankCardList, to reflect the new default.
     */
    @POST("api/order/setDefaultAccount")
    Flowable<Response<BaseBean<String>>> setMerchantDefaultAccount(@Body RequestBody body);

    /**
     * Creates through "api/transfer/order/addThreeOrder" and returns only a String payload, with
     * no created record.
     */
    @POST("api/transfer/order/addThreeOrder")
    Flowable<Response<BaseBean<String>>> addThreeOrder(@Body RequestBody body);

    /**
     * The packing list has its own TranOrderPackingBean. The to-be-received and finished lists use
     * TranOrderToReceivedBean and TranOrderFinishBean, while the two warehouse lists share
     * TranOrderToWarehouseBean.
     */
    @POST("api/transfer/order/packing")
    Flowable<Response<BaseBean<TranOrderPackingBean>>> getTranPackingList(@Body RequestBody body);

    /**
     * Shares TranOrderToWarehouseBean with getTranWarehouseList, so changing that bean affects
     * both lists.
     */
    @POST("api/transfer/order/toWarehoused")
    Flowable<Response<BaseBean<TranOrderToWarehouseBean>>> getTranToWarehouseList(@Body RequestBody body);

    /**
     * Returns a CheckExpressBean, so the result of the check is a parsed bean rather than a plain
     * string.
     */
    @POST("api/transfer/order/checkExpress")
    Flowable<Response<BaseBean<CheckExpressBean>>> checkExpressNumber(@Body RequestBody body);

    /**
     * The payload is a list of plain strings, so the reply holds no codes or labels beyond the
     * strings themselves.
     */
    @POST("api/transfer/order/getDeclareAndDeliveryMode")
    Flowable<Response<BaseBean<List<String>>>> getDeclareAndDeliveryMode(@Body RequestBody body);

    /**
     * The tags arrive as a list of plain strings from "api/transfer/order/toBeReceivedTags".
     */
    @POST("api/transfer/order/toBeReceivedTags")
    Flowable<Response<BaseBean<List<String>>>> getToReceivedTags(@Body RequestBody body);

    /**
     * Parses into TranOrderToReceivedBean, a type used by no other method in this interface.
     */
    @POST("api/transfer/order/toBeReceived")
    Flowable<Response<BaseBean<TranOrderToReceivedBean>>> getTranToBeReceivedList(@Body RequestBody body);

    /**
     * Elements are TransferPackingAnnouncementBean. homeNotice and sendNotice use
     * AnnouncementHomeBean, so these entries need their own handling.
     */
    @POST("api/announcement/transferPackingPage")
    Flowable<Response<BaseBean<List<TransferPackingAnnouncementBean>>>> getTransferPackAnnouncement(@Body RequestBody body);

    /**
     * Returns a list of plain strings, unlike getIdentityStatusRegion, which returns structured
     * IdentityStatusRegionBean entries.
     */
    @POST("api/configuration/getIdCardStates")
    Flowable<Response<BaseBean<List<String>>>> getIdentityStatus(@Body RequestBody body);

    /**
     * Each element is an IdentityStatusRegionBean, parsed from
     * "api/configuration/getIdCardConfig".
     */
    @POST("api/configuration/getIdCardConfig")
    Flowable<Response<BaseBean<List<IdentityStatusRegionBean>>>> getIdentityStatusRegion(@Body RequestBody body);

    /**
     * Returns plain strings from "api/configuration/classes".
     */
    @POST("api/configuration/classes")
    Flowable<Response<BaseBean<List<String>>>> getIdentityType(@Body RequestBody body);

    /**
     * Elements are UserAbnormalListBean, parsed from "api/userAbnormal/list".
     */
    @POST("api/userAbnormal/list")
    Flowable<Response<BaseBean<List<UserAbnormalListBean>>>> getUserAbnormalList(@Body RequestBody body);

    /**
     * The finished-order list parses into its own TranOrderFinishBean, separate from the other
     * transfer order list types.
     */
    @POST("api/transfer/order/finish")
    Flowable<Response<BaseBean<TranOrderFinishBean>>> getTranFinishList(@Body RequestBody body);

    /**
     * Returns an ExistBean instead of a bare boolean, so the answer is read from that bean.
     */
    @POST("api/globalAppConfig/businessLinesExist")
    Flowable<Response<BaseBean<ExistBean>>> getBusinessLineExist(@Body RequestBody body);

    /**
     * Posts to "api/search/waybillsByLogistics" and gets back a list of plain strings.
     */
    @POST("api/search/waybillsByLogistics")
    Flowable<Response<BaseBean<List<String>>>> setWaybillsByLogistics(@Body RequestBody body);

    /**
     * Parses the reply into OrderShareLinkBean, which comes back as one bean.
     */
    @POST("api/order/generate/share/link")
    Flowable<Response<BaseBean<OrderShareLinkBean>>> getOrderShareLink(@Body RequestBody body);

    /**
     * The reply is one GlobalAppConfigBean from "api/globalAppConfig/loading".
     */
    @POST("api/globalAppConfig/loading")
    Flowable<Response<BaseBean<GlobalAppConfigBean>>> getGlobalAppConfig(@Body RequestBody body);

    /**
     * Returns BatchModifyOrderBean, the type batchModifyCollectionTime also returns, so both batch
     * operations report their results in one shape.
     */
    @POST("api/orderOperate/batchCancelOrder")
    Flowable<Response<BaseBean<BatchModifyOrderBean>>> batchCancelOrder(@Body RequestBody body);

    /**
     * Posts to "api/payment/createPayment" and returns a PaymentBean. Each subscription posts
     * again, so subscribing twice sends the request twice.
     */
    @POST("api/payment/createPayment")
    Flowable<Response<BaseBean<PaymentBean>>> getPayNo(@Body RequestBody body);

    /**
     * Returns a list of MerchantCountStatisticsBean from the v2 path
     * "api/order/v2/orderStatisticsByMerchant".
     */
    @POST("api/order/v2/orderStatisticsByMerchant")
    Flowable<Response<BaseBean<List<MerchantCountStatisticsBean>>>> getMerchantCountStatistics(@Body RequestBody body);

    /**
     * Only a String payload comes back. Success or failure is read from the HTTP status and from
     * BaseBean.
     */
    @POST("api/auth/merchantLoginByAuthCodeCheckPhone")
    Flowable<Response<BaseBean<String>>> merchantCheckPhone(@Body RequestBody body);

    /**
     * Parses into LoginBean, as the other login calls do, so the same handling can take this
     * result.
     */
    @POST("api/auth/merchantLoginByAuthCode")
    Flowable<Response<BaseBean<LoginBean>>> merchantLoginByAuthCode(@Body RequestBody body);

    /**
     * Posts to "api/user/password/set", a different endpoint from resetPassword at
     * "api/auth/password/reset". Both reply with only a String payload.
     */
    @POST("api/user/password/set")
    Flowable<Response<BaseBean<String>>> setPassword(@Body RequestBody body);

    //同步服务器时间
    @POST("api/configuration/syncServerTime")
    Flowable<Response<BaseBean<TimeBean>>> getTime(@Body RequestBody body);

    //获取已打印的运单
    @POST("api/print/getPrintedWaybill")
    Flowable<Response<BaseBean<List<String>>>> getPrintedWaybill(@Body RequestBody body);

    //修改手机号
    @POST("api/user/updatePhone")
    Flowable<Response<BaseBean<String>>> updatePhone(@Body RequestBody body);

    //修改转运模式
    @POST("api/user/updateTransferModel")
    Flowable<Response<BaseBean<String>>> updateTransferModel(@Body RequestBody body);

    // Calls of the other-version screens; the shared ones first.

    //订单简要信息
    @POST("api/order/getOrderSimple")
    Flowable<Response<BaseBean<OrderSimpleBean>>> getOrderSimple(@Body RequestBody body);

    //全部网点（目的地）
    @POST("api/outlets/getAllOutlets")
    Flowable<Response<BaseBean<List<LoadingDestinationBean>>>> getAllOutlets(@Body RequestBody body);

    // other version, operator screens I (pick-up, loading, car delivery, delivery time, warehousing)

    //batch claim of scanned waybills (delivery scan)
    @POST("api/order/getBatchClaim")
    Flowable<Response<BaseBean<String>>> getBatchClaim(@Body RequestBody body);

    //cities with their stations (car delivery)
    @POST("api/configuration/getCityStation")
    Flowable<Response<BaseBean<List<CarDeliveryCityBean>>>> getCityStation(@Body RequestBody body);

    //car delivery release
    @POST("api/order/setCarDelivery")
    Flowable<Response<BaseBean<String>>> setCarDelivery(@Body RequestBody body);

    //loading onto a vehicle
    @POST("api/order/setLoading")
    Flowable<Response<BaseBean<String>>> setLoading(@Body RequestBody body);

    //pick-up orders, paged
    @POST("api/order/getPickUpOrderList")
    Flowable<Response<BaseBean<PickUpBean>>> getPickUpOrderList(@Body RequestBody body);

    //confirm a pick-up
    @POST("api/order/setPickUpOrder")
    Flowable<Response<BaseBean<String>>> setPickUpOrder(@Body RequestBody body);

    //bulk warehousing onto a shelf
    @POST("api/order/getWarehousing")
    Flowable<Response<BaseBean<String>>> getWarehousing(@Body RequestBody body);

    // other version, operator screens II (storage, packing, problem orders, returns, unpacking)

    //获取业务员
    @POST("api/outlets/getSalesman")
    Flowable<Response<BaseBean<List<ClerkStorageBean>>>> getSalesman(@Body RequestBody body);

    //获取业务员分站邮件信息
    @POST("api/order/getSalesmanOrder")
    Flowable<Response<BaseBean<ClerkStorageListBean>>> getSalesmanOrder(@Body RequestBody body);

    //网点入库
    @POST("api/outlets/getOutletStorage")
    Flowable<Response<BaseBean<String>>> getOutletStorage(@Body RequestBody body);

    //按车辆查询运单
    @POST("api/order/getVehicleOrder")
    Flowable<Response<BaseBean<VehicleStorageBean>>> getVehicleOrder(@Body RequestBody body);

    //集包
    @POST("api/package/getBulkPackaging")
    Flowable<Response<BaseBean<String>>> getBulkPackaging(@Body RequestBody body);

    //大包内运单
    @POST("api/package/getNewOrderByPackage")
    Flowable<Response<BaseBean<BigBagNewBean>>> getNewOrderByPackage(@Body RequestBody body);

    //大包运单列表
    @POST("api/package/getBigBagOrderList")
    Flowable<Response<BaseBean<BigBagBean>>> getBigBagOrderList(@Body RequestBody body);

    //整包拆包
    @POST("api/package/getAllUnpacking")
    Flowable<Response<BaseBean<String>>> getAllUnpacking(@Body RequestBody body);

    //批量拆包
    @POST("api/package/getBatchUnpacking")
    Flowable<Response<BaseBean<String>>> getBatchUnpacking(@Body RequestBody body);

    //拒收退回
    @POST("api/orderOperate/setRefuseToReturn")
    Flowable<Response<BaseBean<String>>> setRefuseToReturn(@Body RequestBody body);

    // other version, old home screens

    //代收款缓存信息
    @POST("api/order/getCollectionCache")
    Flowable<Response<BaseBean<CollectionOfMoneyBean>>> getCollectionCache(@Body RequestBody body);

    //地址列表
    @POST("api/address/getAddressList")
    Flowable<Response<BaseBean<List<AddressBean>>>> getAddressList(@Body RequestBody body);

    //代收款金额范围
    @POST("api/configuration/getCollection")
    Flowable<Response<BaseBean<CollectionBean>>> getCollection(@Body RequestBody body);

    //价格+时效计算（旧版，单个订单）
    @POST("api/configuration/calculateFreight")
    Flowable<Response<BaseBean<CalculateFreightBean>>> getCalculateFreightV1(@Body RequestBody body);

    // other version, old order screens, password login

    //sort an order to an outlet
    @POST("api/order/confirmSorting")
    Flowable<Response<BaseBean<String>>> confirmSorting(@Body RequestBody body);

    //release orders
    @POST("api/order/getBatchReleaseOrder")
    Flowable<Response<BaseBean<String>>> getBatchReleaseOrder(@Body RequestBody body);

    //take orders
    @POST("api/order/getBatchTakingOrder")
    Flowable<Response<BaseBean<String>>> getBatchTakingOrder(@Body RequestBody body);

    //order list with order groups
    @POST("api/order/getOredrListNew")
    Flowable<Response<BaseBean<OrderDataListBean>>> getOredrListNew(@Body RequestBody body);

    //outlets for a destination
    @POST("api/outlets/getOutlets")
    Flowable<Response<BaseBean<OutletsBean>>> getOutlets(@Body RequestBody body);

    //ship an order out
    @POST("api/order/setOutOfStock")
    Flowable<Response<BaseBean<String>>> setOutOfStock(@Body RequestBody body);

    //put an order into the warehouse
    @POST("api/order/setWarehousing")
    Flowable<Response<BaseBean<String>>> setWarehousing(@Body RequestBody body);

    //confirm collection of an order
    @POST("api/order/setCollect")
    Flowable<Response<BaseBean<String>>> setCollect(@Body RequestBody body);

    //confirm collection of several orders
    @POST("api/order/setBatchCollect")
    Flowable<Response<BaseBean<String>>> setBatchCollect(@Body RequestBody body);

    //payment types
    @POST("api/configuration/getPayType")
    Flowable<Response<BaseBean<List<PayTypeBean>>>> getPayType(@Body RequestBody body);

    //payment information of an order
    @POST("api/payment/getPayInfo")
    Flowable<Response<BaseBean<PayInfoBean>>> getPayInfo(@Body RequestBody body);

    //payment information of several orders
    @POST("api/payment/getBatchPayInfo")
    Flowable<Response<BaseBean<PayInfoBean>>> getBatchPayInfo(@Body RequestBody body);

    //payment voucher of an order
    @POST("api/payment/uploadPayInfo")
    Flowable<Response<BaseBean<String>>> uploadPayInfo(@Body RequestBody body);

    //payment voucher of several orders
    @POST("api/payment/getBatchToPay")
    Flowable<Response<BaseBean<String>>> getBatchToPay(@Body RequestBody body);

    //rejection return of an order
    @POST("api/order/setRejectReturn")
    Flowable<Response<BaseBean<String>>> setRejectReturn(@Body RequestBody body);

    //sign for an order
    @POST("api/order/setSignFor")
    Flowable<Response<BaseBean<String>>> setSignFor(@Body RequestBody body);

}
