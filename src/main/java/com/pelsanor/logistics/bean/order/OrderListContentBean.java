/*
 * Holds one row of the order list: order number and status, waybill type, sender and receiver
 * names and place codes, merchant data, tags, button roles, a COD fee, a selection flag, and the
 * strings errorText and chooseIndex. Most string getters return an empty string for null, and the
 * tag, button-role and third-party order lists are created empty on demand. Some getters return
 * the raw value, which may be null: userId, merchantId, receiverRegionId, receiverRegionName,
 * orderStatus, cardMode, errorText, chooseIndex and roleType. isReceiveAndCollect derives its
 * result from orderStatus rather than from a setter.
 */
package com.pelsanor.logistics.bean.order;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListContentBean {
    /**
     * 用户id
     */
    private String userId;
    /**
     * 订单号
     */
    private String orderSn;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 运单类型
     */
    private String cardMode;
    /**
     * 订单状态为1或3时为true
     */
    private boolean isReceiveAndCollect;
    /**
     * 是否选中
     */
    private boolean isSelect;
    private String errorText;
    private String chooseIndex;

    /**
     * 播报文字
     */
    private String copyWriter;
    /**
     * 标签
     */
    private List<String> tags;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 修改时间
     */
    private String modifyTime;
    /**
     * 代下订单
     */
    private List<String> threeOrderSns;
    /**
     * 订单按钮集合
     */
    private List<String> btnRoles;
    /**
     * 寄件userId
     */
    private String merchantId;
    /**
     * 寄件人名字
     */
    private String senderName;
    /**
     * 邮寄单号
     */
    private String mailSn;
    /**
     * 分享场景
     */
    private String shareScene;
    /**
     * 寄件商家名字
     */
    private String merchantName;
    /**
     * 寄件商家code
     */
    private String merchantCode;
    /**
     * 寄件城市代码
     */
    private String senderCityId;
    /**
     * 寄件区县代码
     */
    private String senderRegionId;
    /**
     * 寄件地址-城市
     */
    private String senderCityName;
    /**
     * 寄件地址-区县
     */
    private String senderRegionName;
    /**
     * 收货人
     */
    private String receiverName;
    /**
     * 收货解析城市代码
     */
    private String receiverCityId;
    /**
     * 收货解析区县代码
     */
    private String receiverRegionId;
    /**
     * 收货解析城市
     */
    private String receiverCityName;
    /**
     * 收货解析区县
     */
    private String receiverRegionName;

    /**
     * 该运单需支付的COD费用
     */
    private String cod;
    /**
     * 角色类型
     */
    private List<String> roleType;

    /**
     * Returns null when unset, unlike most string getters here, so callers must check it before
     * calling methods on it.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    /**
     * Can return null, while merchantName and merchantCode map null to an empty string.
     */
    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantCode() {
        return merchantCode == null ? "" : merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getSenderName() {
        return senderName == null ? "" : senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderCityId() {
        return senderCityId == null ? "" : senderCityId;
    }

    public void setSenderCityId(String senderCityId) {
        this.senderCityId = senderCityId;
    }

    public String getSenderRegionId() {
        return senderRegionId == null ? "" : senderRegionId;
    }

    public void setSenderRegionId(String senderRegionId) {
        this.senderRegionId = senderRegionId;
    }

    public String getSenderCityName() {
        return senderCityName == null ? "" : senderCityName;
    }

    public void setSenderCityName(String senderCityName) {
        this.senderCityName = senderCityName;
    }

    public String getSenderRegionName() {
        return senderRegionName == null ? "" : senderRegionName;
    }

    public void setSenderRegionName(String senderRegionName) {
        this.senderRegionName = senderRegionName;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverCityId() {
        return receiverCityId == null ? "" : receiverCityId;
    }

    public void setReceiverCityId(String receiverCityId) {
        this.receiverCityId = receiverCityId;
    }

    /**
     * Returns the raw field, so null is possible even though getReceiverCityId never returns null.
     */
    public String getReceiverRegionId() {
        return receiverRegionId;
    }

    public void setReceiverRegionId(String receiverRegionId) {
        this.receiverRegionId = receiverRegionId;
    }

    public String getReceiverCityName() {
        return receiverCityName == null ? "" : receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    /**
     * Returns the raw field and can be null, while getReceiverCityName maps null to an empty
     * string.
     */
    public String getReceiverRegionName() {
        return receiverRegionName;
    }

    public void setReceiverRegionName(String receiverRegionName) {
        this.receiverRegionName = receiverRegionName;
    }

    /**
     * Can return null. isReceiveAndCollect already guards against null and empty status before it
     * compares.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns null when unset; no default waybill type is supplied.
     */
    public String getCardMode() {
        return cardMode;
    }

    public void setCardMode(String cardMode) {
        this.cardMode = cardMode;
    }

    public String getCopyWriter() {
        return copyWriter == null ? "" : copyWriter;
    }

    public void setCopyWriter(String copyWriter) {
        this.copyWriter = copyWriter;
    }

    /**
     * Returns the list as set, possibly null. Unlike getTags, it never creates an empty list.
     */
    public List<String> getRoleType() {
        return roleType;
    }

    public void setRoleType(List<String> roleType) {
        this.roleType = roleType;
    }

    /**
     * Creates and keeps an empty list on the first call when unset, so later additions persist in
     * this bean.
     */
    public List<String> getTags() {
        if (tags == null) tags = new ArrayList<>();
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getBtnRoles() {
        if (btnRoles == null) btnRoles = new ArrayList<>();
        return btnRoles;
    }

    public void setBtnRoles(List<String> btnRoles) {
        this.btnRoles = btnRoles;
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

    /**
     * Like getTags and getBtnRoles, this never returns null: an unset list is replaced by a new
     * empty one that is kept.
     */
    public List<String> getThreeOrderSns() {
        if (threeOrderSns == null) threeOrderSns = new ArrayList<>();
        return threeOrderSns;
    }

    public void setThreeOrderSns(List<String> threeOrderSns) {
        this.threeOrderSns = threeOrderSns;
    }

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Recomputes the flag from orderStatus on every call and overwrites the stored field; no
     * setter exists, so only the status decides the result. Null or empty status gives false, and
     * '1' or '3' gives true. Any other value gives false, for example '2', or ' 1' with a leading
     * space, because equals compares exactly.
     */
    public boolean isReceiveAndCollect() {
        if (TextUtils.isEmpty(orderStatus)) { isReceiveAndCollect = false; } else {
            if (orderStatus.equals("1")) {
                isReceiveAndCollect = true;
            } else if (orderStatus.equals("3")) {
                isReceiveAndCollect = true;
            } else {
                isReceiveAndCollect = false;
            }
        }
        return isReceiveAndCollect;
    }

    public String getCod() {
        return cod == null ? "" : cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    /**
     * The selection flag has no link to orderStatus; only setSelect changes it, and it starts
     * false.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns null until setErrorText is called.
     */
    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    /**
     * Stored as a string, not a number; no parsing or range check happens here.
     */
    public String getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(String chooseIndex) {
        this.chooseIndex = chooseIndex;
    }
}
