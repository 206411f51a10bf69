/*
 * Holds one payment account entry along with a checked flag set through setChecked. Most string
 * getters replace null with an empty string, and the derived helpers (isCash, isHasIdCard,
 * isDefaultAccount and the masked picker label) are built on those getters, so they never see
 * null. getMoney is the one plain string getter that returns its field as stored. Implementing
 * IPickerViewData lets a picker call getPickerViewText to label the entry.
 */
package com.pelsanor.logistics.bean;

import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;

public class BankBean implements IPickerViewData {

    private String payTypeId;
    private String payTypeName;
    private String cardNum;
    private String cardAccountName;
    private String cardPhone;
    private String payChannel;
    private String payClassification;
    private String icon;
    private String money;
    private String primaryId;
    private String stateCode;
    private String townshipCodeEn;
    private String townshipCodeMm;
    private String classes;
    private String idCard;
    private String isDefault;
    /**
     * 二维码图片对象
     */
    private ImgObjectsBean qrImage;
    /**
     * 是否支持上传二维码
     */
    private boolean supportQrUpload;
    /**
     * Selection state kept beside the account data; setChecked and isChecked read and write it
     * directly.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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

    public boolean isCash() {
        // Matches only the three spellings Cash, CASH and cash; a mixed form such as cASH returns
        // false.
        return (getPayTypeName().equals("Cash") || getPayTypeName().equals("CASH") || getPayTypeName().equals("cash"));
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getCardNum() {
        return cardNum == null ? "" : cardNum;
    }

    /**
     * 获取银行卡号后4位
     */
    public String getCardNumberLastFour() {
        // Reads the raw field rather than getCardNum, so null and empty both give an empty string
        // here.
        if (TextUtils.isEmpty(cardNum)) {
            return "";
        }
        // Example: 6222021234 gives 1234, while a two-digit value such as 12 is returned whole
        // because it is shorter than four.
        if (cardNum.length() >= 4) {
            return cardNum.substring(cardNum.length() - 4);
        }
        return cardNum;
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

    public String getPayChannel() {
        return payChannel == null ? "" : payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPrimaryId() {
        return primaryId == null ? "" : primaryId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public String getPayClassification() {
        return payClassification == null ? "" : payClassification;
    }

    public void setPayClassification(String payClassification) {
        this.payClassification = payClassification;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Unlike the other field getters, this returns null when no amount was set.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public boolean isHasIdCard() {
        // True only when all five identity and location fields are non-empty; any one of them
        // missing makes it false.
        return (!TextUtils.isEmpty(getIdCard()) && !TextUtils.isEmpty(getClasses()) && !TextUtils.isEmpty(getTownshipCodeMm()) && !TextUtils.isEmpty(getTownshipCodeEn()) && !TextUtils.isEmpty(getStateCode()));
    }

    public String getIsDefault() {
        return isDefault == null ? "" : isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDefaultAccount() {
        // Only the exact string 1 counts as default; null, empty or any other value gives false.
        return getIsDefault().equals("1");
    }

    @Override
    public String getPickerViewText() {
        // Example: card 6222021234 with pay type name Cash gives **** **** 1234 | Cash; with no
        // card number the tail is empty, leaving two spaces between the masks and the bar.
        return "**** **** " + getCardNumberLastFour() + " | " + getPayTypeName();
    }

    public ImgObjectsBean getQrImage() {
        return qrImage;
    }

    public void setQrImage(ImgObjectsBean qrImage) {
        this.qrImage = qrImage;
    }

    public boolean isSupportQrUpload() {
        return supportQrUpload;
    }

    public void setSupportQrUpload(boolean supportQrUpload) {
        this.supportQrUpload = supportQrUpload;
    }
}
