/*
 * Holds one order's details and hands them to screens through getters that mostly turn null into
 * "", a few into "0", and lists into an empty list. The getters for objects, for unit and for
 * supplementAmounts return their fields unchanged. A few derived methods decide what the UI may
 * show. They read orderStatus, the two weights, the sender and receiver flags, and the identity
 * fields. The bean crosses boundaries as a Parcelable: the Parcel constructor must read values in
 * exactly the order writeToParcel writes them. getItemType lets a multi-type list adapter choose a
 * row layout.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelsanor.logistics.bean.order.OrderConsumableBean;
import com.pelsanor.logistics.bean.order.OrderDetailRepairConsumableBean;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Parcelable so a whole order can be written to and rebuilt from a Parcel. Implements
 * MultiItemEntity so the list adapter from the same library can read a row type from getItemType.
 */
public class OrderDetailsBean implements Parcelable, MultiItemEntity {

    /**
     * Like most String fields below, id may be null after parsing or unparceling. Its getter
     * returns "" instead, so callers can call equals or length on the result without a null check.
     */
    private String id;
    /**
     * Plain identifier text; nothing in this class reads it beyond the getter, setter, parcel and
     * toString.
     */
    private String userId;
    private String orderSn;
    /**
     * 物流跟踪号
     */
    private String mailSn;
    /**
     * 分享场景  1：分享下单 2：城寄下单
     */
    private String shareScene;
    /**
     * Times are kept as the raw text received. No date parsing happens in this class, so the
     * format is whatever the source sends.
     */
    private String createTime;
    private String modifyTime;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 是否保价。
     */
    private String isInsure;
    /**
     * 是否代收货款。
     */
    private String isCollection;
    /**
     * 报障状态，0：无异常，1：系统异常，2: 运输异常
     */
    private String abnormalStatus;
    /**
     * 异常类型
     */
    private String abnormalType;
    /**
     * 发件人姓名
     */
    private String senderName;
    /**
     * 发件人手机
     */
    private String senderPhone;
    /**
     * 发件人手机区域码
     */
    private String senderPhoneCode;
    /**
     * 发件人邮编
     */
    private String senderPostCode;
    /**
     * 发件人省份
     */
    private String senderProvince;
    /**
     * 发件人城市
     */
    private String senderCity;
    /**
     * 发件人行政区文本（要求精确到区县） 例: 东莞 长安镇
     */
    private String senderRegion;
    /**
     * 发件人详细地址
     */
    private String senderDetailAddress;
    /**
     * 寄件更多信息
     */
    private String senderMoreInfo;
    /**
     * 收件人姓名
     */
    private String receiverName;
    /**
     * 收件人手机
     */
    private String receiverPhone;
    /**
     * 收件人手机区域码
     */
    private String receiverPhoneCode;
    /**
     * 收件人邮编
     */
    private String receiverPostCode;
    /**
     * 收件人省份
     */
    private String receiverProvince;
    /**
     * 收件人城市
     */
    private String receiverCity;
    /**
     * 收件人行政区文本（要求精确到区县） 例: 东莞 长安镇
     */
    private String receiverRegion;
    /**
     * 收件人详细地址
     */
    private String receiverDetailAddress;
    /**
     * 收件更多信息
     */
    private String receiverMoreInfo;
    /**
     * 物品名称
     */
    private String goodsName;
    /**
     * 物品重量(单位KG)
     */
    private String goodsWeight;
    /**
     * 体积重量
     */
    private String goodsVolumeWeight;
    /**
     * 物品尺寸（单位cm）(长x宽x高)
     */
    private String goodsSize;
    /**
     * 物品单位
     */
    private String goodsUnit;
    /**
     * Separate from goodsUnit. getUnit returns this field unchanged, so unlike goodsUnit it can
     * come back null. It is parcelled after evaluationWindow, not next to goodsUnit, so keep that
     * position in both parcel methods.
     */
    private String unit;
    /**
     * 物品尺寸（单位cm）
     */
    private String itemVolumeFormula;
    /**
     * 备注
     */
    private String goodsNote;
    /**
     * 图片
     */
    private List<String> goodsPicUrl;
    /**
     * 配送方式
     */
    private String deliveryWay;
    /**
     * 自提地址
     */
    private String deliveryDetailAddress;
    /**
     * 支付方式
     */
    private String payType;
    /**
     * 预计配送时间
     */
    private String expectedDeliveryTime;
    /**
     * 预计配送时间段
     */
    private String expectedDeliveryTimePeriod;
    /**
     * 保价金额。
     */
    private String insureAmount;
    /**
     * 保价运费。
     */
    private String insureFreight;
    /**
     * These payment and card fields have only plain getters and setters, each mapping null to "".
     * None of them appear in toString, so logging the bean does not print cardNum, cardAccountName
     * or cardPhone.
     */
    private String insureAmountId;
    private String payTypeId;
    private String payTypeName;
    private String cardNum;
    private String cardAccountName;
    private String cardPhone;
    private String cardPrimaryId;
    /**
     * Amounts are held as text. Apart from totalAmount's setter and the weight comparison below,
     * no arithmetic happens on them in this class.
     */
    private String collectionFreightAmount;
    private String freightAmount;
    private String warehouseFreight;
    /**
     * Normally stored through setTotalAmount, which keeps what BigDecimalUtils.stringTo2 returns.
     * The Parcel constructor assigns the field directly, so an unparcelled copy keeps exactly the
     * text that was written.
     */
    private String totalAmount;
    private String collectionFreightSurplus;
    /**
     * 状态文案
     */
    private String statusCopywriting;
    /**
     * City and region ids for both ends of the shipment, kept as text; each getter maps null to
     * "".
     */
    private String fromCityId;
    private String fromRegionId;
    private String toCityId;
    private String toRegionId;
    /**
     * Plain status text with a "" default from its getter. The order status checks below use
     * orderStatus, not this field.
     */
    private String payStatus;
    private String cwName;
    private String cwPhone;
    private String receiveAddress;
    //当前网点
    private String currentNetPointName;
    private String targetNetPointName;
    private String stationName;
    private String note;
    /**
     * Parcelled with writeTypedList and read back with GoodsPicBean.CREATOR, so a null list stays
     * null across the parcel. getGoodsPic still hands callers an empty list for it.
     */
    private List<GoodsPicBean> goodsPic;
    private String printStatus;
    /**
     * Height, length and width are separate strings from goodsSize. Nothing here combines them or
     * checks them against goodsSize.
     */
    private String goodsHeight;
    private String goodsLength;
    private String goodsWidth;
    private String expectedDays;
    /**
     * Separate from totalAmount and displayAmount. Its setter stores the text unchanged, with no
     * rounding step.
     */
    private String payAmount;

    private String collectionPayStatus;
    /**
     * 当前员工CODE
     */
    private String currentStaffCode;
    /**
     * 当前公司CODE
     */
    private String currentCompanyCode;
    /**
     * 用户在企业的角色可能是该订单的：寄件人、收件人、两者都是 (1-寄件人，2-收件人)
     */
    private List<String> roleType;
    /**
     * 列表展示类型：订单或订单组
     */
    private int itemType;
    /**
     * 订单组信息
     **/
    private OrderGroupListBean.OrderGroupItemBean orderGroupList;
    /**
     * 是否是订单组
     **/
    private boolean isOrderGroup;
    /**
     * Identifier text whose getter returns "" for null. It is parcelled right after isOrderGroup.
     */
    private String docId;
    /**
     * 业务员自己添加
     * 高铁单需要展示火车目的地
     **/
    private String toStationName;
    /**
     * 业务员自己添加
     * 高铁单需要展示火车车次
     **/
    private String trainNumber;
    /**
     * 高铁单 画框内展示的内容
     * <p>
     * 高铁单，上车前:  预计到达,预计到达日期,到达站
     **/
    private String eta;
    /**
     * 高铁单金额
     **/
    private String fare;
    /**
     * 计算运费 按钮下面 背景色为橙色 展示的 图片 和 文字
     **/
    private GoodsPicBean transportPic;
    /**
     * 高铁单业务员选择的高铁站 站点ID
     **/
    private String deliveryStationId;
    /**
     * getIsReturn turns null into "0" rather than "", so an order whose value never arrived reads
     * as "0". isPad below follows the same rule.
     */
    private String isReturn;
    private String isPad;
    /**
     * Selection flag, false by default and not set by any server-side field mapping shown here. It
     * is parcelled, so a selection made on one screen is kept in a parcelled copy.
     */
    private boolean isSelect;
    /**
     * Unlike most lists here, its getter returns the field as is, so callers must expect null. It
     * is parcelled with SupplementAmountsBean.CREATOR, which keeps null as null.
     */
    private List<SupplementAmountsBean> supplementAmounts;
    //三单号
    private List<String> threeOrderNumber;
    /**
     * 是否支持修改
     */
    private boolean modificationSupported;
    /**
     * 是否有代收货款权限
     */
    private boolean hasCodAuth;

    /**
     * 商户类型
     */
    private String merchantType;
    /**
     * 商户的code
     */
    private String merchantCode;

    /**
     * 订单金额
     */
    private String displayAmount;

    /**
     * 展示打印按钮(0:展示，1:不展示)
     */
    private String printBtn;
    /**
     * 展示取消按钮(0:展示，1:不展示)
     */
    private String cancelBtn;
    /**
     * 展示删除按钮(0:展示，1:不展示)
     */
    private String deleteBtn;
    /**
     * 再次寄件 是否显示，显示：0，不显示：1
     */
    private String sendAgain;

    /**
     * 0-手续费（如果有手续费，则显示）;1-不显示不需要收手续费
     **/
    private String codHandlingFee;

    /**
     * 展示总账按钮(有权限才展示)
     */
    private String generalLedgerRole;

    /**
     * 批量修改订单
     **/
    private boolean isBatchChange;

    /**
     * 预呼叫信息
     **/
    private boolean isHasInfo = false;
    /**
     * Held as a string despite the name. No conversion to a number happens in this class, and its
     * getter maps null to "".
     */
    private String preCollectTimeMillis;
    private String preCollectId;
    private String preCollectShowString;


    /**
     * 是否显示“预呼叫揽件”菜单 (true：展示) (false：不展示)
     */
    private String planToPlaceAnOrder;

    /**
     * 预约揽收时间
     */
    private String appointmentCollectionTime;

    /**
     * Id text with a "" default from its getter. It is parcelled right after
     * appointmentCollectionTime.
     */
    private String collectShiftConfigId;

    /**
     * 订单成功后，三个预估接口
     */
    private ResetUiEstimatedBean resetUiEstimated;
    /**
     * 是否是寄件人
     **/
    private boolean theSender;
    /**
     * 是否是收件人
     **/
    private boolean theReceiver;
    /**
     * 评价窗口是否可以展示（true：可展示，false：不可展示）
     **/
    private boolean evaluationWindow;


    /**
     * Parcelled right after generalLedgerRole and before the isBatchChange and isHasInfo flags,
     * not in declaration order. The constructor reads it at the same position.
     */
    private String sourceType;

    /**
     * Rate values are kept as text. exchangeRate and exchangeRateType are parcelled together after
     * unit, with consumables and ratePrice following.
     */
    private String exchangeRate;
    private String exchangeRateType;
    /**
     * getConsumables creates and stores an empty list on first call when this is null. Items a
     * caller adds to the returned list therefore stay in this bean; repairConsumables works the
     * same way.
     */
    private List<OrderConsumableBean> consumables;
    private String ratePrice;
    /**
     * stateCode, townshipCodeEn, townshipCodeMm, classes and idCard together feed isHasIdCard,
     * which needs all five to have text.
     */
    private String stateCode;
    private String townshipCodeEn;
    private String townshipCodeMm;
    private String classes;
    private String idCard;

    /**
     * Tag types for the two addresses, each with a "" default from its getter. They are parcelled
     * right after idCard.
     */
    private String receiveAddressTagType;
    private String sendAddressTagType;
    /**
     * Coordinates kept as strings; nothing in this class parses, range-checks or compares them.
     */
    private String sendLon;
    private String sendLat;
    private String receiveLon;
    private String receiveLat;
    private List<OrderDetailRepairConsumableBean> repairConsumables;

    /**
     * Currency display values, each returned as "" when null. They are parcelled between
     * repairConsumables and chargeWeight.
     */
    private String foreignCurrencyIcon;
    private String foreignCurrency;
    private String supportPaymentOnline;


    /**
     * Read through getChargeWeight, which falls back to the larger of goodsWeight and
     * goodsVolumeWeight when this is null, empty or "0". It is the last value in the parcel.
     */
    private String chargeWeight;

    /**
     * Leaves every field at its Java default: null, 0 or false, with isHasInfo explicitly false.
     * The getters' null handling is what lets an empty bean be displayed without null checks.
     */
    public OrderDetailsBean() {
    }

    /**
     * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them. A Parcel
     * carries no field names, so adding, removing or moving a read without the matching write
     * shifts every later value into the wrong field.
     */
    protected OrderDetailsBean(Parcel in) {
        id = in.readString();
        userId = in.readString();
        orderSn = in.readString();
        mailSn = in.readString();
        shareScene = in.readString();
        createTime = in.readString();
        modifyTime = in.readString();
        orderStatus = in.readString();
        orderType = in.readString();
        isInsure = in.readString();
        isCollection = in.readString();
        abnormalStatus = in.readString();
        abnormalType = in.readString();
        senderName = in.readString();
        senderPhone = in.readString();
        senderPhoneCode = in.readString();
        senderPostCode = in.readString();
        senderProvince = in.readString();
        senderCity = in.readString();
        senderRegion = in.readString();
        senderDetailAddress = in.readString();
        senderMoreInfo = in.readString();
        receiverName = in.readString();
        receiverPhone = in.readString();
        receiverPhoneCode = in.readString();
        receiverPostCode = in.readString();
        receiverProvince = in.readString();
        receiverCity = in.readString();
        receiverRegion = in.readString();
        receiverDetailAddress = in.readString();
        receiverMoreInfo = in.readString();
        goodsName = in.readString();
        goodsWeight = in.readString();
        goodsVolumeWeight = in.readString();
        goodsSize = in.readString();
        goodsUnit = in.readString();
        itemVolumeFormula = in.readString();
        goodsNote = in.readString();
        // createStringArrayList returns null when a null list was written, so goodsPicUrl can be
        // null here even if it was non-null on the writing side only when set that way.
        goodsPicUrl = in.createStringArrayList();
        deliveryWay = in.readString();
        deliveryDetailAddress = in.readString();
        payType = in.readString();
        expectedDeliveryTime = in.readString();
        expectedDeliveryTimePeriod = in.readString();
        insureAmount = in.readString();
        insureFreight = in.readString();
        insureAmountId = in.readString();
        payTypeId = in.readString();
        payTypeName = in.readString();
        cardNum = in.readString();
        cardAccountName = in.readString();
        cardPhone = in.readString();
        cardPrimaryId = in.readString();
        collectionFreightAmount = in.readString();
        freightAmount = in.readString();
        warehouseFreight = in.readString();
        totalAmount = in.readString();
        collectionFreightSurplus = in.readString();
        statusCopywriting = in.readString();
        fromCityId = in.readString();
        fromRegionId = in.readString();
        toCityId = in.readString();
        toRegionId = in.readString();
        payStatus = in.readString();
        cwName = in.readString();
        cwPhone = in.readString();
        receiveAddress = in.readString();
        currentNetPointName = in.readString();
        targetNetPointName = in.readString();
        stationName = in.readString();
        note = in.readString();
        // Uses GoodsPicBean.CREATOR to rebuild each element. The element format is owned by
        // GoodsPicBean, so its own read and write order must stay matched too.
        goodsPic = in.createTypedArrayList(GoodsPicBean.CREATOR);
        printStatus = in.readString();
        goodsHeight = in.readString();
        goodsLength = in.readString();
        goodsWidth = in.readString();
        expectedDays = in.readString();
        payAmount = in.readString();
        collectionPayStatus = in.readString();
        currentStaffCode = in.readString();
        currentCompanyCode = in.readString();
        roleType = in.createStringArrayList();
        // The row type goes through as an int, so getItemType on the copy picks the same layout as
        // the original.
        itemType = in.readInt();
        // Nested Parcelable read with that class's loader, which readParcelable uses to load the
        // class named in the parcel. Returns null when null was written.
        orderGroupList = in.readParcelable(OrderGroupListBean.OrderGroupItemBean.class.getClassLoader());
        // Booleans travel as a single byte. Any non-zero byte reads as true, matching writeByte of
        // 1 or 0 on the writing side.
        isOrderGroup = in.readByte() != 0;
        docId = in.readString();
        toStationName = in.readString();
        trainNumber = in.readString();
        eta = in.readString();
        fare = in.readString();
        transportPic = in.readParcelable(GoodsPicBean.class.getClassLoader());
        deliveryStationId = in.readString();
        isReturn = in.readString();
        isPad = in.readString();
        isSelect = in.readByte() != 0;
        supplementAmounts = in.createTypedArrayList(SupplementAmountsBean.CREATOR);
        threeOrderNumber = in.createStringArrayList();
        modificationSupported = in.readByte() != 0;
        hasCodAuth = in.readByte() != 0;
        merchantType = in.readString();
        merchantCode = in.readString();
        displayAmount = in.readString();
        printBtn = in.readString();
        cancelBtn = in.readString();
        deleteBtn = in.readString();
        sendAgain = in.readString();
        codHandlingFee = in.readString();
        generalLedgerRole = in.readString();
        // sourceType is read here, before the isBatchChange and isHasInfo bytes, mirroring its
        // position in writeToParcel.
        sourceType = in.readString();

        isBatchChange = in.readByte() != 0;
        isHasInfo = in.readByte() != 0;
        preCollectTimeMillis = in.readString();
        preCollectId = in.readString();
        preCollectShowString = in.readString();
        planToPlaceAnOrder = in.readString();
        appointmentCollectionTime = in.readString();
        collectShiftConfigId = in.readString();
        // Reads the nested estimate object with the class loader of ResetUiEstimatedBasicBean. It
        // returns null when writeParcelable wrote a null.
        resetUiEstimated = in.readParcelable(ResetUiEstimatedBasicBean.class.getClassLoader());
        theSender = in.readByte() != 0;
        theReceiver = in.readByte() != 0;
        evaluationWindow = in.readByte() != 0;

        // unit is read here, after the three boolean bytes, matching writeToParcel rather than the
        // field order.
        unit = in.readString();
        exchangeRate = in.readString();
        exchangeRateType = in.readString();
        consumables = in.createTypedArrayList(OrderConsumableBean.CREATOR);
        ratePrice = in.readString();

        stateCode = in.readString();
        townshipCodeEn = in.readString();
        townshipCodeMm = in.readString();
        classes = in.readString();
        idCard = in.readString();

        receiveAddressTagType = in.readString();
        sendAddressTagType = in.readString();
        sendLon = in.readString();
        sendLat = in.readString();
        receiveLon = in.readString();
        receiveLat = in.readString();

        // Typed list rebuilt with OrderDetailRepairConsumableBean.CREATOR. A null written list
        // comes back null, and getRepairConsumables replaces it lazily.
        repairConsumables = in.createTypedArrayList(OrderDetailRepairConsumableBean.CREATOR);
        foreignCurrencyIcon = in.readString();
        foreignCurrency = in.readString();
        supportPaymentOnline = in.readString();

        // Last read, matching the last write. New values are safest appended after this line and
        // after the last write.
        chargeWeight = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild beans from a Parcel. createFromParcel
     * delegates to the Parcel constructor, and newArray supplies typed arrays of the requested
     * size.
     */
    public static final Creator<OrderDetailsBean> CREATOR = new Creator<OrderDetailsBean>() {
        @Override
        public OrderDetailsBean createFromParcel(Parcel in) {
            return new OrderDetailsBean(in);
        }

        @Override
        public OrderDetailsBean[] newArray(int size) {
            return new OrderDetailsBean[size];
        }
    };

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Defaults to "0", not "", so a check such as equals("1") is false for a missing value and
     * equals("0") is true.
     */
    public String getIsReturn() {
        return isReturn == null ? "0" : isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getIsPad() {
        return isPad == null ? "0" : isPad;
    }

    public void setIsPad(String isPad) {
        this.isPad = isPad;
    }

    /**
     * Returns a new empty list without storing it when roleType is null. Adding to that result has
     * no effect on this bean; call setRoleType to keep a list.
     */
    public List<String> getRoleType() {
        return roleType == null ? new ArrayList<>() : roleType;
    }

    public String getDocId() {
        return docId == null ? "" : docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getToStationName() {
        return toStationName == null ? "" : toStationName;
    }

    public void setToStationName(String toStationName) {
        this.toStationName = toStationName;
    }

    public String getTrainNumber() {
        return trainNumber == null ? "" : trainNumber;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    public String getEta() {
        return eta == null ? "" : eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getFare() {
        return fare == null ? "" : fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    /**
     * Returned without a default, so callers must handle null before reading the picture or text.
     */
    public GoodsPicBean getTransportPic() {
        return transportPic;
    }

    public void setTransportPic(GoodsPicBean transportPic) {
        this.transportPic = transportPic;
    }

    public String getDeliveryStationId() {
        return deliveryStationId == null ? "" : deliveryStationId;
    }

    public void setDeliveryStationId(String deliveryStationId) {
        this.deliveryStationId = deliveryStationId;
    }

    public void setRoleType(List<String> roleType) {
        this.roleType = roleType;
    }

    public String getCurrentStaffCode() {
        return currentStaffCode == null ? "" : currentStaffCode;
    }

    public void setCurrentStaffCode(String currentStaffCode) {
        this.currentStaffCode = currentStaffCode;
    }

    public String getCurrentCompanyCode() {
        return currentCompanyCode == null ? "" : currentCompanyCode;
    }

    public void setCurrentCompanyCode(String currentCompanyCode) {
        this.currentCompanyCode = currentCompanyCode;
    }

    public String getPayAmount() {
        return payAmount == null ? "" : payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getCollectionPayStatus() {
        return collectionPayStatus == null ? "" : collectionPayStatus;
    }

    public void setCollectionPayStatus(String collectionPayStatus) {
        this.collectionPayStatus = collectionPayStatus;
    }

    public String getExpectedDays() {
        return expectedDays == null ? "" : expectedDays;
    }

    public void setExpectedDays(String expectedDays) {
        this.expectedDays = expectedDays;
    }

    public String getGoodsHeight() {
        return goodsHeight == null ? "" : goodsHeight;
    }

    public void setGoodsHeight(String goodsHeight) {
        this.goodsHeight = goodsHeight;
    }

    public String getGoodsLength() {
        return goodsLength == null ? "" : goodsLength;
    }

    public void setGoodsLength(String goodsLength) {
        this.goodsLength = goodsLength;
    }

    public String getGoodsWidth() {
        return goodsWidth == null ? "" : goodsWidth;
    }

    public void setGoodsWidth(String goodsWidth) {
        this.goodsWidth = goodsWidth;
    }

    public String getPrintStatus() {
        return printStatus == null ? "" : printStatus;
    }

    public void setPrintStatus(String printStatus) {
        this.printStatus = printStatus;
    }


    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getMailSn() {
        return mailSn == null ? "" : mailSn;
    }

    public void setMailSn(String mailSn) {
        this.mailSn = mailSn;
    }

    public String getShareScene() {
        return shareScene == null ? "" : shareScene;
    }

    public void setShareScene(String shareScene) {
        this.shareScene = shareScene;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime == null ? "" : modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    /**
     * True when the user is the sender and the order is past collection, or is the receiver and
     * the status is one of the signed codes. Example: theSender true with orderStatus "5" gives
     * true. theReceiver alone with "5" gives false, but with "16" gives true. With both flags
     * false the result is false.
     */
    public boolean isShowReceipt (){
        if (theSender && isOrderCollectAfter()){
            return true;
        }
        if (theReceiver && isOrderSignAfter()){
            return true;
        }
        return false;
    }

    //订单揽收之后
    public boolean isOrderCollectAfter(){
        // Treats only "", "0", "1", "2" and "3" as before collection, so any other text, including
        // codes not listed, counts as collected. A null status becomes "" through getOrderStatus,
        // so it gives false instead of throwing in the switch.
        switch (getOrderStatus()) {
            case "":
            case "0":
            case "1":
            case "2":
            case "3":
                return false;
            default:
                return true;
        }
    }

    //订单签收之后
    public boolean isOrderSignAfter() {
        // Only the five listed codes count as signed; anything else, including "" from a null
        // status, gives false. The list is the same one isOrderCompletedAfter uses, so changing
        // one set alone makes the two answers differ.
        switch (getOrderStatus()) {
            case "16":
            case "17":
            case "18":
            case "26":
            case "27":
                return true;
            default:
                return false;
        }
    }

    /**
     * Matches exactly the same five codes as isOrderSignAfter, so for any status both methods
     * return the same value.
     */
    public boolean isOrderCompletedAfter() {
        switch (getOrderStatus()) {
            case "16":
            case "17":
            case "18":
            case "26":
            case "27":
                return true;
            default:
                return false;
        }
    }

    /**
     * Stored as given. The checks above compare exact text, so "03" counts as collected in
     * isOrderCollectAfter while "3" does not.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderType() {
        return orderType == null ? "" : orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getIsInsure() {
        return isInsure == null ? "" : isInsure;
    }

    public void setIsInsure(String isInsure) {
        this.isInsure = isInsure;
    }

    public String getIsCollection() {
        return isCollection == null ? "" : isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getAbnormalStatus() {
        return abnormalStatus == null ? "" : abnormalStatus;
    }

    public void setAbnormalStatus(String abnormalStatus) {
        this.abnormalStatus = abnormalStatus;
    }

    public String getAbnormalType() {
        return abnormalType == null ? "" : abnormalType;
    }

    public void setAbnormalType(String abnormalType) {
        this.abnormalType = abnormalType;
    }

    public String getSenderName() {
        return senderName == null ? "" : senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone == null ? "" : senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getSenderPhoneCode() {
        return senderPhoneCode == null ? "" : senderPhoneCode;
    }

    public void setSenderPhoneCode(String senderPhoneCode) {
        this.senderPhoneCode = senderPhoneCode;
    }

    public String getSenderPostCode() {
        return senderPostCode == null ? "" : senderPostCode;
    }

    public void setSenderPostCode(String senderPostCode) {
        this.senderPostCode = senderPostCode;
    }

    public String getSenderProvince() {
        return senderProvince == null ? "" : senderProvince;
    }

    public void setSenderProvince(String senderProvince) {
        this.senderProvince = senderProvince;
    }

    public String getSenderCity() {
        return senderCity == null ? "" : senderCity;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    public String getSenderRegion() {
        return senderRegion == null ? "" : senderRegion;
    }

    public void setSenderRegion(String senderRegion) {
        this.senderRegion = senderRegion;
    }

    public String getSenderDetailAddress() {
        return senderDetailAddress == null ? "" : senderDetailAddress;
    }

    public void setSenderDetailAddress(String senderDetailAddress) {
        this.senderDetailAddress = senderDetailAddress;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone == null ? "" : receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverPhoneCode() {
        return receiverPhoneCode == null ? "" : receiverPhoneCode;
    }

    public void setReceiverPhoneCode(String receiverPhoneCode) {
        this.receiverPhoneCode = receiverPhoneCode;
    }

    public String getReceiverPostCode() {
        return receiverPostCode == null ? "" : receiverPostCode;

    }

    public void setReceiverPostCode(String receiverPostCode) {
        this.receiverPostCode = receiverPostCode;
    }

    public String getReceiverProvince() {
        return receiverProvince == null ? "" : receiverProvince;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity == null ? "" : receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverRegion() {
        return receiverRegion == null ? "" : receiverRegion;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress == null ? "" : receiverDetailAddress;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Returns "" for null. getGoodsBigWeight reads the raw field instead of this getter.
     */
    public String getGoodsWeight() {
        return goodsWeight == null ? "" : goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }


    public String getGoodsVolumeWeight() {
        return goodsVolumeWeight == null ? "" : goodsVolumeWeight;
    }

    public void setGoodsVolumeWeight(String goodsVolumeWeight) {
        this.goodsVolumeWeight = goodsVolumeWeight;
    }

    /**
     * Returns the larger of volume weight and actual weight, as text. On a tie the actual weight
     * wins. compareTo ignores scale, so "5" and "5.00" tie and "5" is returned. Example:
     * goodsWeight "2.5" and goodsVolumeWeight "3.1" return "3.1".
     */
    public String getGoodsBigWeight() {
        if (!TextUtils.isEmpty(goodsVolumeWeight)) {
            // Runs only when goodsVolumeWeight has text, and then goodsWeight must be a numeric
            // string. new BigDecimal throws NullPointerException for null and
            // NumberFormatException for text such as "" or "2kg".
            BigDecimal weightValue = new BigDecimal(goodsWeight);
            BigDecimal volumeWeightValue = new BigDecimal(goodsVolumeWeight);
            // The winning string is returned as stored rather than rebuilt from the BigDecimal, so
            // "3.10" stays "3.10".
            if (volumeWeightValue.compareTo(weightValue) > 0) {
                //体积重量大于实际重量
                return goodsVolumeWeight == null ? "" : goodsVolumeWeight;
            } else {
                //体积重量小于或等于实际重量，取实际重量
                return goodsWeight == null ? "" : goodsWeight;
            }
        }
        // Reached only when goodsVolumeWeight is null or empty, so goodsWeight is returned, or ""
        // when it is null.
        return goodsWeight == null ? "" : goodsWeight;
    }

    /**
     * Uses chargeWeight as given unless it is null, empty or exactly "0"; other zero forms such as
     * "0.0" pass through. Otherwise it falls back to getGoodsBigWeight. Example: chargeWeight "0",
     * goodsWeight "4" and goodsVolumeWeight "" return "4".
     */
    public String getChargeWeight() {
        if (chargeWeight != null && !chargeWeight.isEmpty() && !chargeWeight.equals("0")) {
            return chargeWeight;
        }
        return getGoodsBigWeight();
    }

    /**
     * A stored "0" is never reported back by getChargeWeight; the weight fallback takes its place.
     */
    public void setChargeWeight(String chargeWeight) {
        this.chargeWeight = chargeWeight;
    }

    public String getGoodsSize() {
        // Defaults to "0" rather than "", so a missing size still shows a number.
        return goodsSize == null ? "0" : goodsSize;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    public String getGoodsUnit() {
        return goodsUnit == null ? "" : goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    /**
     * No null default here, unlike goodsUnit, so callers formatting this value must check for
     * null.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getItemVolumeFormula() {
        return itemVolumeFormula == null ? "" : itemVolumeFormula;
    }

    public void setItemVolumeFormula(String itemVolumeFormula) {
        this.itemVolumeFormula = itemVolumeFormula;
    }

    public String getGoodsNote() {
        return goodsNote == null ? "" : goodsNote;
    }

    public void setGoodsNote(String goodsNote) {
        this.goodsNote = goodsNote;
    }

    /**
     * Like getRoleType, a null field yields a fresh empty list that is not kept, so changes to it
     * are lost.
     */
    public List<String> getGoodsPicUrl() {

        return goodsPicUrl == null ? new ArrayList<>() : goodsPicUrl;
    }

    public void setGoodsPicUrl(List<String> goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public String getDeliveryWay() {
        return deliveryWay == null ? "" : deliveryWay;
    }

    public void setDeliveryWay(String deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public String getDeliveryDetailAddress() {
        return deliveryDetailAddress == null ? "" : deliveryDetailAddress;
    }

    public void setDeliveryDetailAddress(String deliveryDetailAddress) {
        this.deliveryDetailAddress = deliveryDetailAddress;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getExpectedDeliveryTime() {
        return expectedDeliveryTime == null ? "" : expectedDeliveryTime;
    }

    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public String getExpectedDeliveryTimePeriod() {
        return expectedDeliveryTimePeriod == null ? "" : expectedDeliveryTimePeriod;
    }

    public void setExpectedDeliveryTimePeriod(String expectedDeliveryTimePeriod) {
        this.expectedDeliveryTimePeriod = expectedDeliveryTimePeriod;
    }

    public String getInsureAmount() {
        return insureAmount == null ? "" : insureAmount;
    }

    public void setInsureAmount(String insureAmount) {
        this.insureAmount = insureAmount;
    }

    public String getInsureFreight() {
        return insureFreight == null ? "" : insureFreight;
    }

    public void setInsureFreight(String insureFreight) {
        this.insureFreight = insureFreight;
    }

    public String getInsureAmountId() {
        return insureAmountId == null ? "" : insureAmountId;
    }

    public void setInsureAmountId(String insureAmountId) {
        this.insureAmountId = insureAmountId;
    }

    public String getPayTypeId() {
        return payTypeId == null ? "" : payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName == null ? "" : payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getCardNum() {
        return cardNum == null ? "" : cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardAccountName() {
        return cardAccountName == null ? "" : cardAccountName;
    }

    public void setCardAccountName(String cardAccountName) {
        this.cardAccountName = cardAccountName;
    }

    public String getCardPhone() {
        return cardPhone == null ? "" : cardPhone;
    }

    public void setCardPhone(String cardPhone) {
        this.cardPhone = cardPhone;
    }

    public String getCardPrimaryId() {
        return cardPrimaryId == null ? "" : cardPrimaryId;
    }

    public void setCardPrimaryId(String cardPrimaryId) {
        this.cardPrimaryId = cardPrimaryId;
    }

    public String getCollectionFreightAmount() {
        return collectionFreightAmount == null ? "" : collectionFreightAmount;
    }

    public void setCollectionFreightAmount(String collectionFreightAmount) {
        this.collectionFreightAmount = collectionFreightAmount;
    }

    public String getFreightAmount() {
        return freightAmount == null ? "" : freightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getWarehouseFreight() {
        return warehouseFreight == null ? "" : warehouseFreight;
    }

    public void setWarehouseFreight(String warehouseFreight) {
        this.warehouseFreight = warehouseFreight;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    /**
     * Stores what BigDecimalUtils.stringTo2 returns for the input, not the input itself.
     * getTotalAmount still maps a null result to "".
     */
    public void setTotalAmount(String totalAmount) {
      this.totalAmount=   BigDecimalUtils.stringTo2(totalAmount);
    }

    public String getCollectionFreightSurplus() {
        return collectionFreightSurplus == null ? "" : collectionFreightSurplus;
    }

    public void setCollectionFreightSurplus(String collectionFreightSurplus) {
        this.collectionFreightSurplus = collectionFreightSurplus;
    }

    public String getStatusCopywriting() {
        return statusCopywriting == null ? "" : statusCopywriting;
    }

    public void setStatusCopywriting(String statusCopywriting) {
        this.statusCopywriting = statusCopywriting;
    }

    public String getFromCityId() {
        return fromCityId == null ? "" : fromCityId;
    }

    public void setFromCityId(String fromCityId) {
        this.fromCityId = fromCityId;
    }

    public String getFromRegionId() {
        return fromRegionId == null ? "" : fromRegionId;
    }

    public void setFromRegionId(String fromRegionId) {
        this.fromRegionId = fromRegionId;
    }

    public String getToCityId() {
        return toCityId == null ? "" : toCityId;
    }

    public void setToCityId(String toCityId) {
        this.toCityId = toCityId;
    }

    public String getToRegionId() {
        return toRegionId == null ? "" : toRegionId;
    }

    public void setToRegionId(String toRegionId) {
        this.toRegionId = toRegionId;
    }

    public String getPayStatus() {
        return payStatus == null ? "" : payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getCwName() {
        return cwName == null ? "" : cwName;
    }

    public void setCwName(String cwName) {
        this.cwName = cwName;
    }

    public String getCwPhone() {
        return cwPhone == null ? "" : cwPhone;
    }

    public void setCwPhone(String cwPhone) {
        this.cwPhone = cwPhone;
    }

    public String getReceiveAddress() {
        return receiveAddress == null ? "" : receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getCurrentNetPointName() {
        return currentNetPointName == null ? "" : currentNetPointName;
    }

    public void setCurrentNetPointName(String currentNetPointName) {
        this.currentNetPointName = currentNetPointName;
    }

    public String getTargetNetPointName() {
        return targetNetPointName == null ? "" : targetNetPointName;
    }

    public void setTargetNetPointName(String targetNetPointName) {
        this.targetNetPointName = targetNetPointName;
    }

    public String getStationName() {
        return stationName == null ? "" : stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns a throwaway empty list when goodsPic is null; use setGoodsPic to attach pictures.
     */
    public List<GoodsPicBean> getGoodsPic() {
        return goodsPic == null ? new ArrayList<>() : goodsPic;
    }

    public void setGoodsPic(List<GoodsPicBean> goodsPic) {
        this.goodsPic = goodsPic;
    }

    /**
     * Same pattern: a null field gives a new, unstored empty list.
     */
    public List<String> getThreeOrderNumber() {
        return threeOrderNumber == null ? new ArrayList<>() : threeOrderNumber;
    }

    public void setThreeOrderNumber(List<String> threeOrderNumber) {
        this.threeOrderNumber = threeOrderNumber;
    }

    public boolean isModificationSupported() {
        return modificationSupported;
    }

    public void setModificationSupported(boolean modificationSupported) {
        this.modificationSupported = modificationSupported;
    }

    public boolean isHasCodAuth() {
        return hasCodAuth;
    }

    public void setHasCodAuth(boolean hasCodAuth) {
        this.hasCodAuth = hasCodAuth;
    }

    public String getMerchantType() {
        return merchantType == null ? "" : merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantCode() {
        return merchantCode == null ? "" : merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getGeneralLedgerRole() {
        return generalLedgerRole == null ? "" : generalLedgerRole;
    }

    public void setGeneralLedgerRole(String generalLedgerRole) {
        this.generalLedgerRole = generalLedgerRole;
    }

    public boolean isBatchChange() {
        return isBatchChange;
    }

    public void setBatchChange(boolean batchChange) {
        isBatchChange = batchChange;
    }

    /**
     * The field starts false and only changes through this setter's pair or the parcel.
     */
    public boolean isHasInfo() {
        return isHasInfo;
    }

    public void setHasInfo(boolean hasInfo) {
        isHasInfo = hasInfo;
    }

    public String getPreCollectTimeMillis() {
        return preCollectTimeMillis == null ? "" : preCollectTimeMillis;
    }

    public void setPreCollectTimeMillis(String preCollectTimeMillis) {
        this.preCollectTimeMillis = preCollectTimeMillis;
    }

    public String getPreCollectId() {
        return preCollectId == null ? "" : preCollectId;
    }

    public void setPreCollectId(String preCollectId) {
        this.preCollectId = preCollectId;
    }

    public String getPreCollectShowString() {
        return preCollectShowString == null ? "" : preCollectShowString;
    }

    public void setPreCollectShowString(String preCollectShowString) {
        this.preCollectShowString = preCollectShowString;
    }

    public String getPlanToPlaceAnOrder() {
        return planToPlaceAnOrder == null ? "" : planToPlaceAnOrder;
    }

    public void setPlanToPlaceAnOrder(String planToPlaceAnOrder) {
        this.planToPlaceAnOrder = planToPlaceAnOrder;
    }

    public String getSenderMoreInfo() {
        return senderMoreInfo == null ? "" : senderMoreInfo;
    }

    public void setSenderMoreInfo(String senderMoreInfo) {
        this.senderMoreInfo = senderMoreInfo;
    }

    public String getReceiverMoreInfo() {
        return receiverMoreInfo == null ? "" : receiverMoreInfo;
    }

    public void setReceiverMoreInfo(String receiverMoreInfo) {
        this.receiverMoreInfo = receiverMoreInfo;
    }

    public String getAppointmentCollectionTime() {
        return appointmentCollectionTime == null ? "" : appointmentCollectionTime;
    }

    public void setAppointmentCollectionTime(String appointmentCollectionTime) {
        this.appointmentCollectionTime = appointmentCollectionTime;
    }

    public String getCollectShiftConfigId() {
        return collectShiftConfigId == null ? "" : collectShiftConfigId;
    }

    public void setCollectShiftConfigId(String collectShiftConfigId) {
        this.collectShiftConfigId = collectShiftConfigId;
    }

    public boolean isTheSender() {
        return theSender;
    }

    public void setTheSender(boolean theSender) {
        this.theSender = theSender;
    }

    public boolean isTheReceiver() {
        return theReceiver;
    }

    public void setTheReceiver(boolean theReceiver) {
        this.theReceiver = theReceiver;
    }

    public boolean isEvaluationWindow() {
        return evaluationWindow;
    }

    public void setEvaluationWindow(boolean evaluationWindow) {
        this.evaluationWindow = evaluationWindow;
    }

    /**
     * Sets the value returned by getItemType. It is parcelled, so it also survives a Parcel copy.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The MultiItemEntity adapter calls this to choose a row layout. It returns whatever
     * setItemType or the parcel stored, 0 by default.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returned without a default and may be null; the field is parcelled with its own class
     * loader.
     */
    public OrderGroupListBean.OrderGroupItemBean getOrderGroupList() {
        return orderGroupList;
    }

    public void setOrderGroupList(OrderGroupListBean.OrderGroupItemBean orderGroupList) {
        this.orderGroupList = orderGroupList;
    }

    public boolean isOrderGroup() {
        return isOrderGroup;
    }

    public void setOrderGroup(boolean orderGroup) {
        isOrderGroup = orderGroup;
    }

    /**
     * Returns the field as is, so callers should expect null when no amounts were set.
     */
    public List<SupplementAmountsBean> getSupplementAmounts() {
        return supplementAmounts;
    }

    public void setSupplementAmounts(List<SupplementAmountsBean> supplementAmounts) {
        this.supplementAmounts = supplementAmounts;
    }

    public String getDisplayAmount() {
        return displayAmount == null ? "" : displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    /**
     * A missing value comes back as "", which matches neither "0" nor "1". A check for "0" treats
     * it as hidden, while a check for "1" treats it as shown. cancelBtn and deleteBtn behave the
     * same.
     */
    public String getPrintBtn() {
        return printBtn == null ? "" : printBtn;
    }

    public void setPrintBtn(String printBtn) {
        this.printBtn = printBtn;
    }

    public String getCancelBtn() {
        return cancelBtn == null ? "" : cancelBtn;
    }

    public void setCancelBtn(String cancelBtn) {
        this.cancelBtn = cancelBtn;
    }

    public String getDeleteBtn() {
        return deleteBtn == null ? "" : deleteBtn;
    }

    public void setDeleteBtn(String deleteBtn) {
        this.deleteBtn = deleteBtn;
    }

    public String getSendAgain() {
        return sendAgain == null ? "" : sendAgain;
    }

    public void setSendAgain(String sendAgain) {
        this.sendAgain = sendAgain;
    }

    public String getCodHandlingFee() {
        return codHandlingFee == null ? "" : codHandlingFee;
    }

    public void setCodHandlingFee(String codHandlingFee) {
        this.codHandlingFee = codHandlingFee;
    }

    public String getSourceType() {
        return sourceType == null ? "" : sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }


    /**
     * Returned without a default; callers must check for null.
     */
    public ResetUiEstimatedBean getResetUiEstimated() {
        return resetUiEstimated;
    }

    public void setResetUiEstimated(ResetUiEstimatedBean resetUiEstimated) {
        this.resetUiEstimated = resetUiEstimated;
    }

    public String getExchangeRate() {
        return exchangeRate == null ? "" : exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRateType() {
        return exchangeRateType == null ? "" : exchangeRateType;
    }

    public void setExchangeRateType(String exchangeRateType) {
        this.exchangeRateType = exchangeRateType;
    }

    /**
     * Lazily stores an empty list, so later calls return the same list and additions to it
     * persist.
     */
    public List<OrderConsumableBean> getConsumables() {
        if (consumables == null) {
            consumables = new ArrayList<>();
        }
        return consumables;
    }

    public void setConsumables(List<OrderConsumableBean> consumables) {
        this.consumables = consumables;
    }

    public String getRatePrice() {
        return ratePrice == null ? "" : ratePrice;
    }

    public void setRatePrice(String ratePrice) {
        this.ratePrice = ratePrice;
    }

    public String getStateCode() {
        return stateCode == null ? "" : stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getTownshipCodeEn() {
        return townshipCodeEn == null ? "" : townshipCodeEn;
    }

    public void setTownshipCodeEn(String townshipCodeEn) {
        this.townshipCodeEn = townshipCodeEn;
    }

    public String getTownshipCodeMm() {
        return townshipCodeMm == null ? "" : townshipCodeMm;
    }

    public void setTownshipCodeMm(String townshipCodeMm) {
        this.townshipCodeMm = townshipCodeMm;
    }

    public String getClasses() {
        return classes == null ? "" : classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * True only when idCard, classes, townshipCodeMm, townshipCodeEn and stateCode all have text.
     * The getters turn null into "", and TextUtils.isEmpty rejects both. A single space counts as
     * text. Evaluation stops at the first empty value.
     */
    public boolean isHasIdCard() {
        return !TextUtils.isEmpty(getIdCard()) &&
                !TextUtils.isEmpty(getClasses()) &&
                !TextUtils.isEmpty(getTownshipCodeMm()) &&
                !TextUtils.isEmpty(getTownshipCodeEn()) &&
                !TextUtils.isEmpty(getStateCode());
    }

    public String getReceiveAddressTagType() {
        return receiveAddressTagType == null ? "" : receiveAddressTagType;
    }

    public void setReceiveAddressTagType(String receiveAddressTagType) {
        this.receiveAddressTagType = receiveAddressTagType;
    }

    public String getSendAddressTagType() {
        return sendAddressTagType == null ? "" : sendAddressTagType;
    }

    public void setSendAddressTagType(String sendAddressTagType) {
        this.sendAddressTagType = sendAddressTagType;
    }

    public String getSendLon() {
        return sendLon == null ? "" : sendLon;
    }

    public void setSendLon(String sendLon) {
        this.sendLon = sendLon;
    }

    public String getSendLat() {
        return sendLat == null ? "" : sendLat;
    }

    public void setSendLat(String sendLat) {
        this.sendLat = sendLat;
    }

    public String getReceiveLon() {
        return receiveLon == null ? "" : receiveLon;
    }

    public void setReceiveLon(String receiveLon) {
        this.receiveLon = receiveLon;
    }

    public String getReceiveLat() {
        return receiveLat == null ? "" : receiveLat;
    }

    public void setReceiveLat(String receiveLat) {
        this.receiveLat = receiveLat;
    }

    /**
     * Same lazy pattern as getConsumables: the created list is stored in the field and returned on
     * later calls.
     */
    public List<OrderDetailRepairConsumableBean> getRepairConsumables() {
        if (repairConsumables == null) {
            repairConsumables = new ArrayList<>();
        }
        return repairConsumables;
    }

    public void setRepairConsumables(List<OrderDetailRepairConsumableBean> repairConsumables) {
        this.repairConsumables = repairConsumables;
    }

    public String getForeignCurrencyIcon() {
        return foreignCurrencyIcon == null ? "" : foreignCurrencyIcon;
    }

    public void setForeignCurrencyIcon(String foreignCurrencyIcon) {
        this.foreignCurrencyIcon = foreignCurrencyIcon;
    }

    public String getForeignCurrency() {
        return foreignCurrency == null ? "" : foreignCurrency;
    }

    public void setForeignCurrency(String foreignCurrency) {
        this.foreignCurrency = foreignCurrency;
    }

    public String getSupportPaymentOnline() {
        return supportPaymentOnline == null ? "" : supportPaymentOnline;
    }

    public void setSupportPaymentOnline(String supportPaymentOnline) {
        this.supportPaymentOnline = supportPaymentOnline;
    }

    /**
     * Builds a debug string from raw fields, not getters, so missing values print as null. Only
     * some fields appear; shareScene, the card fields, goodsVolumeWeight, unit, isPad and
     * chargeWeight are left out, so a field that must show in logs has to be added here.
     */
    @Override
    public String toString() {
        return "OrderDetailsBean{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", mailSn='" + mailSn + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", orderType='" + orderType + '\'' +
                ", isInsure='" + isInsure + '\'' +
                ", isCollection='" + isCollection + '\'' +
                ", abnormalStatus='" + abnormalStatus + '\'' +
                ", abnormalType='" + abnormalType + '\'' +
                ", senderName='" + senderName + '\'' +
                ", senderPhone='" + senderPhone + '\'' +
                ", senderPhoneCode='" + senderPhoneCode + '\'' +
                ", senderPostCode='" + senderPostCode + '\'' +
                ", senderProvince='" + senderProvince + '\'' +
                ", senderCity='" + senderCity + '\'' +
                ", senderRegion='" + senderRegion + '\'' +
                ", senderDetailAddress='" + senderDetailAddress + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", receiverPhone='" + receiverPhone + '\'' +
                ", receiverPhoneCode='" + receiverPhoneCode + '\'' +
                ", receiverPostCode='" + receiverPostCode + '\'' +
                ", receiverProvince='" + receiverProvince + '\'' +
                ", receiverCity='" + receiverCity + '\'' +
                ", receiverRegion='" + receiverRegion + '\'' +
                ", receiverDetailAddress='" + receiverDetailAddress + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsWeight='" + goodsWeight + '\'' +
                ", goodsSize='" + goodsSize + '\'' +
                ", goodsUnit='" + goodsUnit + '\'' +
                ", itemVolumeFormula='" + itemVolumeFormula + '\'' +
                ", goodsNote='" + goodsNote + '\'' +
                ", goodsPicUrl=" + goodsPicUrl +
                ", deliveryWay='" + deliveryWay + '\'' +
                ", deliveryDetailAddress='" + deliveryDetailAddress + '\'' +
                ", payType='" + payType + '\'' +
                ", expectedDeliveryTime='" + expectedDeliveryTime + '\'' +
                ", expectedDeliveryTimePeriod='" + expectedDeliveryTimePeriod + '\'' +
                ", insureAmount='" + insureAmount + '\'' +
                ", insureFreight='" + insureFreight + '\'' +
                ", collectionFreightAmount='" + collectionFreightAmount + '\'' +
                ", freightAmount='" + freightAmount + '\'' +
                ", warehouseFreight='" + warehouseFreight + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", collectionFreightSurplus='" + collectionFreightSurplus + '\'' +
                ", statusCopywriting='" + statusCopywriting + '\'' +
                ", fromCityId='" + fromCityId + '\'' +
                ", fromRegionId='" + fromRegionId + '\'' +
                ", toCityId='" + toCityId + '\'' +
                ", toRegionId='" + toRegionId + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", cwName='" + cwName + '\'' +
                ", cwPhone='" + cwPhone + '\'' +
                ", receiveAddress='" + receiveAddress + '\'' +
                ", currentNetPointName='" + currentNetPointName + '\'' +
                ", targetNetPointName='" + targetNetPointName + '\'' +
                ", stationName='" + stationName + '\'' +
                ", note='" + note + '\'' +
                ", goodsPic=" + goodsPic +
                ", printStatus='" + printStatus + '\'' +
                ", goodsHeight='" + goodsHeight + '\'' +
                ", goodsLength='" + goodsLength + '\'' +
                ", goodsWidth='" + goodsWidth + '\'' +
                ", expectedDays='" + expectedDays + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", collectionPayStatus='" + collectionPayStatus + '\'' +
                ", currentStaffCode='" + currentStaffCode + '\'' +
                ", currentCompanyCode='" + currentCompanyCode + '\'' +
                ", roleType=" + roleType +
                ", itemType=" + itemType +
                ", orderGroupList=" + orderGroupList +
                ", isOrderGroup=" + isOrderGroup +
                ", docId='" + docId + '\'' +
                ", toStationName='" + toStationName + '\'' +
                ", trainNumber='" + trainNumber + '\'' +
                ", eta='" + eta + '\'' +
                ", fare='" + fare + '\'' +
                ", transportPic=" + transportPic +
                ", deliveryStationId='" + deliveryStationId + '\'' +
                ", isReturn='" + isReturn + '\'' +
                ", supplementAmounts='" + supplementAmounts + '\'' +
                ", threeOrderNumber='" + threeOrderNumber + '\'' +
                ", modificationSupported='" + modificationSupported + '\'' +
                ", hasCodAuth='" + hasCodAuth + '\'' +
                ", merchantType='" + merchantType + '\'' +
                ", merchantCode='" + merchantCode + '\'' +
                ", displayAmount='" + displayAmount + '\'' +
                ", printBtn='" + printBtn + '\'' +
                ", cancelBtn='" + cancelBtn + '\'' +
                ", deleteBtn='" + deleteBtn + '\'' +
                ", codHandlingFee='" + codHandlingFee + '\'' +
                ", generalLedgerRole='" + generalLedgerRole + '\'' +
                ", sourceType='" + sourceType + '\'' +
                '}';
    }

    /**
     * Returns 0, which flags no file descriptors in what this bean writes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every value in the fixed order that the Parcel constructor mirrors read for read. The
     * flags argument is passed to each nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(userId);
        parcel.writeString(orderSn);
        parcel.writeString(mailSn);
        parcel.writeString(shareScene);
        parcel.writeString(createTime);
        parcel.writeString(modifyTime);
        parcel.writeString(orderStatus);
        parcel.writeString(orderType);
        parcel.writeString(isInsure);
        parcel.writeString(isCollection);
        parcel.writeString(abnormalStatus);
        parcel.writeString(abnormalType);
        parcel.writeString(senderName);
        parcel.writeString(senderPhone);
        parcel.writeString(senderPhoneCode);
        parcel.writeString(senderPostCode);
        parcel.writeString(senderProvince);
        parcel.writeString(senderCity);
        parcel.writeString(senderRegion);
        parcel.writeString(senderDetailAddress);
        parcel.writeString(senderMoreInfo);
        parcel.writeString(receiverName);
        parcel.writeString(receiverPhone);
        parcel.writeString(receiverPhoneCode);
        parcel.writeString(receiverPostCode);
        parcel.writeString(receiverProvince);
        parcel.writeString(receiverCity);
        parcel.writeString(receiverRegion);
        parcel.writeString(receiverDetailAddress);
        parcel.writeString(receiverMoreInfo);
        parcel.writeString(goodsName);
        parcel.writeString(goodsWeight);
        parcel.writeString(goodsVolumeWeight);
        parcel.writeString(goodsSize);
        parcel.writeString(goodsUnit);
        parcel.writeString(itemVolumeFormula);
        parcel.writeString(goodsNote);
        // writeStringList writes a null list as a null marker, which createStringArrayList turns
        // back into null.
        parcel.writeStringList(goodsPicUrl);
        parcel.writeString(deliveryWay);
        parcel.writeString(deliveryDetailAddress);
        parcel.writeString(payType);
        parcel.writeString(expectedDeliveryTime);
        parcel.writeString(expectedDeliveryTimePeriod);
        parcel.writeString(insureAmount);
        parcel.writeString(insureFreight);
        parcel.writeString(insureAmountId);
        parcel.writeString(payTypeId);
        parcel.writeString(payTypeName);
        parcel.writeString(cardNum);
        parcel.writeString(cardAccountName);
        parcel.writeString(cardPhone);
        parcel.writeString(cardPrimaryId);
        parcel.writeString(collectionFreightAmount);
        parcel.writeString(freightAmount);
        parcel.writeString(warehouseFreight);
        parcel.writeString(totalAmount);
        parcel.writeString(collectionFreightSurplus);
        parcel.writeString(statusCopywriting);
        parcel.writeString(fromCityId);
        parcel.writeString(fromRegionId);
        parcel.writeString(toCityId);
        parcel.writeString(toRegionId);
        parcel.writeString(payStatus);
        parcel.writeString(cwName);
        parcel.writeString(cwPhone);
        parcel.writeString(receiveAddress);
        parcel.writeString(currentNetPointName);
        parcel.writeString(targetNetPointName);
        parcel.writeString(stationName);
        parcel.writeString(note);
        // writeTypedList writes each element through its own writeToParcel; the constructor reads
        // them with GoodsPicBean.CREATOR at this same position.
        parcel.writeTypedList(goodsPic);
        parcel.writeString(printStatus);
        parcel.writeString(goodsHeight);
        parcel.writeString(goodsLength);
        parcel.writeString(goodsWidth);
        parcel.writeString(expectedDays);
        parcel.writeString(payAmount);
        parcel.writeString(collectionPayStatus);
        parcel.writeString(currentStaffCode);
        parcel.writeString(currentCompanyCode);
        parcel.writeStringList(roleType);
        parcel.writeInt(itemType);
        // Writes the nested object's class name and contents, or a null marker that readParcelable
        // returns as null.
        parcel.writeParcelable(orderGroupList, i);
        // Booleans are written as 1 or 0 bytes. The constructor reads any non-zero byte as true.
        parcel.writeByte((byte)  (isOrderGroup ? 1 : 0));
        parcel.writeString(docId);
        parcel.writeString(toStationName);
        parcel.writeString(trainNumber);
        parcel.writeString(eta);
        parcel.writeString(fare);
        parcel.writeParcelable(transportPic, i);
        parcel.writeString(deliveryStationId);
        parcel.writeString(isReturn);
        parcel.writeString(isPad);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeTypedList(supplementAmounts);
        parcel.writeStringList(threeOrderNumber);
        parcel.writeByte((byte)  (modificationSupported ? 1 : 0));
        parcel.writeByte((byte)  (hasCodAuth ? 1 : 0));
        parcel.writeString(merchantType);
        parcel.writeString(merchantCode);
        parcel.writeString(displayAmount);
        parcel.writeString(printBtn);
        parcel.writeString(cancelBtn);
        parcel.writeString(deleteBtn);
        parcel.writeString(sendAgain);
        parcel.writeString(codHandlingFee);
        parcel.writeString(generalLedgerRole);
        // sourceType goes here, ahead of isBatchChange and isHasInfo, to line up with the
        // constructor's read order.
        parcel.writeString(sourceType);

        parcel.writeByte((byte)  (isBatchChange ? 1 : 0));
        parcel.writeByte((byte)  (isHasInfo ? 1 : 0));
        parcel.writeString(preCollectTimeMillis);
        parcel.writeString(preCollectId);
        parcel.writeString(preCollectShowString);
        parcel.writeString(planToPlaceAnOrder);
        parcel.writeString(appointmentCollectionTime);
        parcel.writeString(collectShiftConfigId);
        // Written with the same flags as the other nested objects. The constructor reads it back
        // at this position after collectShiftConfigId.
        parcel.writeParcelable(resetUiEstimated, i);
        parcel.writeByte((byte)  (theSender ? 1 : 0));
        parcel.writeByte((byte)  (theReceiver ? 1 : 0));
        parcel.writeByte((byte)  (evaluationWindow ? 1 : 0));

        parcel.writeString(unit);
        parcel.writeString(exchangeRate);
        parcel.writeString(exchangeRateType);
        // Writes the field itself, not getConsumables, so a null list is written and read back as
        // null. The getter then creates the empty list.
        parcel.writeTypedList(consumables);
        parcel.writeString(ratePrice);

        parcel.writeString(stateCode);
        parcel.writeString(townshipCodeEn);
        parcel.writeString(townshipCodeMm);
        parcel.writeString(classes);
        parcel.writeString(idCard);
        parcel.writeString(receiveAddressTagType);
        parcel.writeString(sendAddressTagType);
        parcel.writeString(sendLon);
        parcel.writeString(sendLat);
        parcel.writeString(receiveLon);
        parcel.writeString(receiveLat);

        parcel.writeTypedList(repairConsumables);
        parcel.writeString(foreignCurrencyIcon);
        parcel.writeString(foreignCurrency);
        parcel.writeString(supportPaymentOnline);

        // Final write, paired with the constructor's final read; new values belong after this line
        // and after that read.
        parcel.writeString(chargeWeight);
    }
}
