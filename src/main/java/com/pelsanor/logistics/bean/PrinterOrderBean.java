/*
 * Holds one printed-waybill query result as strings: sender and receiver contacts and addresses,
 * goods measures, insurance, collect-on-delivery and fee amounts, and the print count and time. It
 * implements Parcelable so a record can move between Android components. writeToParcel writes the
 * 42 fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order. Setters store values as given. Most getters swap null on read: "" for text
 * and "0" for three amount fields. Four name and address getters flatten line breaks, and six
 * getters return the raw field.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * <打印查单返回值>
 */
public class PrinterOrderBean implements Parcelable {
    /**
     * Every field is a String, including flags, weights, sizes and money amounts, and none is
     * checked when set or unparcelled, so callers that need numbers must parse them themselves.
     */
    private String symbol;                       //单号
    private String senderName;                   //寄件人姓名
    private String senderPhone;                  //寄件人电话
    private String senderPhoneCode;              // 寄件人手机或下单时的手机
    private String senderCity;                   //寄件人城市
    private String senderRegion;                 //寄件人地区
    private String senderDetailAddress;          //寄件人详细地址
    private String receiverName;                 //收件人姓名
    private String receiverPhone;                //收件人电话
    private String receiverPhoneCode;            // 收件人手机或下单时的手机
    private String receiverCity;                 //收件人城市
    private String receiverRegion;               //收件人地区
    private String receiverDetailAddress;        //收件人详细地址
    private String orderType;                    //按开头规则传回1或者2
    /**
     * These flags are stored as text, and their getters return "" when unset, so a caller that
     * tests only for "0" or "1" must also handle the empty case.
     */
    private String isInsure;                     //是否保价     0否1是
    private String isCollection;                 //是否到付     0否1是
    private String deliveryWay;                  //运输方式
    private String deliveryDetailAddress;        //运输详细地址
    private String goodsName;                    //物品名称
    private String goodsWeight;                  //货物重量
    private String goodsSize;                    //货物体积
    private String goodsNote;                    //物品备注
    private String insureAmount;                 //保价总价
    private String insureFreight;                //保价运费
    private String collectionFreightAmount;      //到付总价（总运费）
    private String freightAmount;                //普通运费
    private String warehouseFreight;             //仓储费用
    private String totalAmount;                  //合计总价
    private String collectionFreightSurplus;     //到付运费公式(需API计算)
    private String printNum;                     //打印单数
    private String printTime;                    //打印时间
    private String payType;                      //支付方式
    private String totalCollectionFreight;       //总到付费用
    private String isVip;                        // vip供展示
    private String iosDownloadUrl;               // 苹果下载地址
    private String androidDownloadUrl;           // 安卓下载地址
    private String mains;                        // 干系方
    private String isReturn;                     // 是否退件
    private String goodsLength;                  // 长
    private String goodsWidth;                   // 宽
    private String goodsHeight;                  // 高

    /**
     * This is the last value in the parcel layout; a new field appended to the parcel has to be
     * written after it in writeToParcel and read after it in the Parcel constructor.
     */
    private String symbolSender;                 //寄件方下单模式


    /**
     * Rebuilds a record by reading each string in exactly the order writeToParcel wrote them.
     * Parcel strings carry no names, so a read that is skipped or moved shifts every later value
     * into the wrong field. For example, dropping the payType read would put the written payType
     * into totalCollectionFreight, and each field after it would move by one. A null written by
     * writeString reads back as null, so unset fields stay unset after the round trip.
     */
    protected PrinterOrderBean(Parcel in) {
        symbol = in.readString();                                                   //单号
        senderName = in.readString();                                               //寄件人姓名
        senderPhone = in.readString();                                              //寄件人电话
        senderPhoneCode = in.readString();                                          //寄件人电话下单时的
        senderCity = in.readString();                                               //寄件人城市
        senderRegion = in.readString();                                             //寄件人地区
        senderDetailAddress = in.readString();                                      //寄件人详细地址
        receiverName = in.readString();                                             //收件人姓名
        receiverPhone = in.readString();                                            //收件人电话
        receiverPhoneCode = in.readString();                                        //收件人下单时的电话
        receiverCity = in.readString();                                             //收件人城市
        receiverRegion = in.readString();                                           //收件人地区
        receiverDetailAddress = in.readString();                                    //收件人详细地址
        orderType = in.readString();                                                //按开头规则传回2或者1
        isInsure = in.readString();                                                 //是否保价     0否1是
        isCollection = in.readString();                                             //是否到付     0否1是
        deliveryWay = in.readString();                                              //运输方式
        deliveryDetailAddress = in.readString();                                    //运输详细地址
        goodsName = in.readString();                                                //物品名称
        goodsWeight = in.readString();                                              //货物重量
        goodsSize = in.readString();                                                //货物体积
        goodsNote = in.readString();                                                //物品备注
        insureAmount = in.readString();                                             //保价总价
        insureFreight = in.readString();                                            //保价运费
        collectionFreightAmount = in.readString();                                  //到付总价
        freightAmount = in.readString();                                            //普通运费
        warehouseFreight = in.readString();                                         //仓储费用
        totalAmount = in.readString();                                              //合计总价
        collectionFreightSurplus = in.readString();                                 //到付运费公式(需API计算)
        printNum = in.readString();                                                 //打印单数
        printTime = in.readString();                                                //打印时间
        payType = in.readString();
        totalCollectionFreight = in.readString();
        iosDownloadUrl = in.readString();
        androidDownloadUrl = in.readString();
        mains = in.readString();
        isReturn = in.readString();
        // isVip is read after isReturn here, not in its declaration position; only the match with
        // writeToParcel matters, so this order must not be "tidied" to follow the field list on
        // one side only.
        isVip = in.readString();
        goodsLength = in.readString();
        goodsWidth = in.readString();
        goodsHeight = in.readString();
        symbolSender = in.readString();
    }

    /**
     * The Parcelable contract requires this field. The Android runtime calls createFromParcel to
     * rebuild an instance and newArray when it needs a typed array.
     */
    public static final Creator<PrinterOrderBean> CREATOR = new Creator<PrinterOrderBean>() {
        @Override
        public PrinterOrderBean createFromParcel(Parcel in) {
            return new PrinterOrderBean(in);
        }

        @Override
        public PrinterOrderBean[] newArray(int size) {
            // The returned array has the requested length with every element null.
            return new PrinterOrderBean[size];
        }
    };

    /**
     * Like most getters here, this returns "" instead of null, so display or concatenation needs
     * no null check. The field itself stays null and is parcelled as null.
     */
    public String getIosDownloadUrl() {
        return iosDownloadUrl == null ? "" : iosDownloadUrl;
    }

    public void setIosDownloadUrl(String iosDownloadUrl) {
        this.iosDownloadUrl = iosDownloadUrl;
    }

    public String getAndroidDownloadUrl() {
        return androidDownloadUrl == null ? "" : androidDownloadUrl;
    }

    public void setAndroidDownloadUrl(String androidDownloadUrl) {
        this.androidDownloadUrl = androidDownloadUrl;
    }

    /**
     * Returns "0" rather than "" when unset, so a caller that parses the amount as a number gets
     * zero instead of a NumberFormatException on an empty string.
     */
    public String getTotalCollectionFreight() {
        return totalCollectionFreight == null ? "0" : totalCollectionFreight;
    }

    public void setTotalCollectionFreight(String totalCollectionFreight) {
        this.totalCollectionFreight = totalCollectionFreight;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getSymbol() {
        return symbol == null ? "" : symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Null and "" are returned unchanged, because TextUtils.isEmpty is true for both, so unlike
     * the phone and city getters this one can return null. Otherwise each "\n" becomes two spaces;
     * for example, "Li\nWei" comes back as "Li  Wei". A "\r" is not touched, so "A\r\nB" becomes
     * "A\r  B". The contains check only skips the replace call when there is nothing to change.
     */
    public String getSenderName() {
        if (TextUtils.isEmpty(senderName)) {
            return senderName;
        } else {
            if (senderName.contains("\n")) {
                return senderName.replace("\n", "  ");
            } else {
                return senderName;
            }
        }
    }

    /**
     * Stores the raw value. Flattening happens only in the getter, so writeToParcel still sends
     * the original line breaks.
     */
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

    /**
     * Same rule as getSenderName: an empty or null address comes back as is, and "Room 5\nBuilding
     * 2" comes back as "Room 5  Building 2".
     */
    public String getSenderDetailAddress() {
        if (TextUtils.isEmpty(senderDetailAddress)){
            return senderDetailAddress;
        }else{
            if (senderDetailAddress.contains("\n")) {
                return senderDetailAddress.replace("\n", "  ");
            } else {
                return senderDetailAddress;
            }
        }
    }

    public void setSenderDetailAddress(String senderDetailAddress) {
        this.senderDetailAddress = senderDetailAddress;
    }

    /**
     * Same flattening as the sender name: null or "" is returned unchanged, and each "\n" becomes
     * two spaces.
     */
    public String getReceiverName() {
        if (TextUtils.isEmpty(receiverName)){
            return receiverName;
        }else{
            if (receiverName.contains("\n")) {
                return receiverName.replace("\n", "  ");
            } else {
                return receiverName;
            }
        }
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

    /**
     * Same flattening as the sender address, so a multi-line receiver address reads back with two
     * spaces where each "\n" was, and null stays null.
     */
    public String getReceiverDetailAddress() {
        if (TextUtils.isEmpty(receiverDetailAddress)){
            return receiverDetailAddress;
        }else{
            if (receiverDetailAddress.contains("\n")) {
                return receiverDetailAddress.replace("\n", "  ");
            } else {
                return receiverDetailAddress;
            }
        }
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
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

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsWeight() {
        return goodsWeight == null ? "" : goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * Defaults to "0" rather than "", like the collect-on-delivery amount getters, so an unset
     * size parses as zero.
     */
    public String getGoodsSize() {
        return goodsSize == null ? "0" : goodsSize;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    public String getGoodsNote() {
        return goodsNote == null ? "" : goodsNote;
    }

    public void setGoodsNote(String goodsNote) {
        this.goodsNote = goodsNote;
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

    /**
     * Returns "0" when unset, so an order with no collect-on-delivery amount reads as zero, not as
     * empty text.
     */
    public String getCollectionFreightAmount() {
        return collectionFreightAmount == null ? "0" : collectionFreightAmount;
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

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCollectionFreightSurplus() {
        return collectionFreightSurplus == null ? "" : collectionFreightSurplus;
    }

    public void setCollectionFreightSurplus(String collectionFreightSurplus) {
        this.collectionFreightSurplus = collectionFreightSurplus;
    }

    public String getPrintNum() {
        return printNum == null ? "" : printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum;
    }

    public String getPrintTime() {
        return printTime == null ? "" : printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getMains() {
        return mains == null ? "" : mains;
    }

    public void setMains(String mains) {
        this.mains = mains;
    }

    /**
     * Returns the raw field, which can be null, unlike the defaulting getters above. The same
     * holds for getIsVip, the three goods dimension getters and getSymbolSender, so callers must
     * null-check these.
     */
    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getGoodsLength() {
        return goodsLength;
    }

    public void setGoodsLength(String goodsLength) {
        this.goodsLength = goodsLength;
    }

    public String getGoodsWidth() {
        return goodsWidth;
    }

    public void setGoodsWidth(String goodsWidth) {
        this.goodsWidth = goodsWidth;
    }

    public String getGoodsHeight() {
        return goodsHeight;
    }

    public void setGoodsHeight(String goodsHeight) {
        this.goodsHeight = goodsHeight;
    }

    public String getSymbolSender() {
        return symbolSender;
    }

    public void setSymbolSender(String symbolSender) {
        this.symbolSender = symbolSender;
    }

    /**
     * Zero tells the runtime the parcel holds no file descriptors; every value written is a plain
     * string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the getter results, so nulls and embedded line breaks survive the
     * round trip unchanged. This sequence is the wire layout the Parcel constructor reads back.
     * Adding, removing or reordering a line here needs the same change there, or every later field
     * is misread. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(symbol);
        dest.writeString(senderName);
        dest.writeString(senderPhone);
        dest.writeString(senderPhoneCode);
        dest.writeString(senderCity);
        dest.writeString(senderRegion);
        dest.writeString(senderDetailAddress);
        dest.writeString(receiverName);
        dest.writeString(receiverPhone);
        dest.writeString(receiverPhoneCode);
        dest.writeString(receiverCity);
        dest.writeString(receiverRegion);
        dest.writeString(receiverDetailAddress);
        dest.writeString(orderType);
        dest.writeString(isInsure);
        dest.writeString(isCollection);
        dest.writeString(deliveryWay);
        dest.writeString(deliveryDetailAddress);
        dest.writeString(goodsName);
        dest.writeString(goodsWeight);
        dest.writeString(goodsSize);
        dest.writeString(goodsNote);
        dest.writeString(insureAmount);
        dest.writeString(insureFreight);
        dest.writeString(collectionFreightAmount);
        dest.writeString(freightAmount);
        dest.writeString(warehouseFreight);
        dest.writeString(totalAmount);
        dest.writeString(collectionFreightSurplus);
        dest.writeString(printNum);
        dest.writeString(printTime );
        dest.writeString(payType);
        dest.writeString(totalCollectionFreight);
        dest.writeString(iosDownloadUrl);
        dest.writeString(androidDownloadUrl);
        dest.writeString(mains);
        dest.writeString(isReturn);
        dest.writeString(isVip);
        dest.writeString(goodsLength);
        dest.writeString(goodsWidth);
        dest.writeString(goodsHeight);
        dest.writeString(symbolSender);
    }
}
