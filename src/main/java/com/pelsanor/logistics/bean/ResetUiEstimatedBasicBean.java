/*
 * Holds the basic part of a freight estimate as strings and passes it between Android components
 * through a Parcel. The protected constructor reads the eleven fields in exactly the order
 * writeToParcel writes them, and CREATOR calls that constructor, so any field that is added or
 * moved must change both methods together. Getters never return null: most fall back to an empty
 * string, while the two weight getters fall back to "0".
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResetUiEstimatedBasicBean implements Parcelable {

    private String freight;//运费提示语
    private String chargeType;//计费方式提示语
    private String volumeCalculationFormula;//体积计算公式提示语
    private String unitPriceRenewalWeightTotal;//合计首重及续重单价提示语
    private String firstWightPrice;//首重价格
    private String unitPriceRenewalWeight;//续重单价提示语
    private String firstWeight;//首重量
    private String additionWeight;//续重量
    private String bubbleRatio;//体积重泡比
    private String chargeWeight;//计费重量
    private String extraLongAndOverweightPrice;//超长、超重的价格

    public ResetUiEstimatedBasicBean() {
    }

    /**
     * Rebuilds an instance from a Parcel. Each readString must line up with the matching
     * writeString in writeToParcel, or every later field takes the wrong value.
     */
    protected ResetUiEstimatedBasicBean(Parcel in) {
        freight = in.readString();
        chargeType = in.readString();
        volumeCalculationFormula = in.readString();
        unitPriceRenewalWeightTotal = in.readString();
        firstWightPrice = in.readString();
        unitPriceRenewalWeight = in.readString();
        firstWeight = in.readString();
        additionWeight = in.readString();
        bubbleRatio = in.readString();
        chargeWeight = in.readString();
        extraLongAndOverweightPrice = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<ResetUiEstimatedBasicBean> CREATOR = new Creator<ResetUiEstimatedBasicBean>() {
        @Override
        public ResetUiEstimatedBasicBean createFromParcel(Parcel in) {
            return new ResetUiEstimatedBasicBean(in);
        }

        @Override
        public ResetUiEstimatedBasicBean[] newArray(int size) {
            return new ResetUiEstimatedBasicBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format that the protected constructor reads back, so the
        // two lists must stay identical.
        dest.writeString(freight);
        dest.writeString(chargeType);
        dest.writeString(volumeCalculationFormula);
        dest.writeString(unitPriceRenewalWeightTotal);
        dest.writeString(firstWightPrice);
        dest.writeString(unitPriceRenewalWeight);
        dest.writeString(firstWeight);
        dest.writeString(additionWeight);
        dest.writeString(bubbleRatio);
        dest.writeString(chargeWeight);
        dest.writeString(extraLongAndOverweightPrice);
    }

    public String getFreight() {
        // A null field becomes "", so callers can put it in a text view or compare it without a
        // null check.
        if (freight == null) return "";
        return freight;
    }

    /**
     * Setters store the value as given, null included; the fallback is applied only when the value
     * is read.
     */
    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getChargeType() {
        if (chargeType == null) return "";
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getVolumeCalculationFormula() {
        if (volumeCalculationFormula == null) return "";
        return volumeCalculationFormula;
    }

    public void setVolumeCalculationFormula(String volumeCalculationFormula) {
        this.volumeCalculationFormula = volumeCalculationFormula;
    }

    public String getUnitPriceRenewalWeightTotal() {
        if (unitPriceRenewalWeightTotal == null) return "";
        return unitPriceRenewalWeightTotal;
    }

    public void setUnitPriceRenewalWeightTotal(String unitPriceRenewalWeightTotal) {
        this.unitPriceRenewalWeightTotal = unitPriceRenewalWeightTotal;
    }

    public String getFirstWightPrice() {
        if (firstWightPrice == null) return "";
        return firstWightPrice;
    }

    public void setFirstWightPrice(String firstWightPrice) {
        this.firstWightPrice = firstWightPrice;
    }

    public String getUnitPriceRenewalWeight() {
        if (unitPriceRenewalWeight == null) return "";
        return unitPriceRenewalWeight;
    }

    public void setUnitPriceRenewalWeight(String unitPriceRenewalWeight) {
        this.unitPriceRenewalWeight = unitPriceRenewalWeight;
    }

    public String getFirstWeight() {
        // Unlike the text getters, a missing first weight yields "0". Code that parses this value
        // as a number then gets zero instead of failing on an empty string.
        if (firstWeight == null) return "0";
        return firstWeight;
    }

    public void setFirstWeight(String firstWeight) {
        this.firstWeight = firstWeight;
    }

    public String getAdditionWeight() {
        // Uses the same "0" fallback as getFirstWeight, here for the additional weight.
        if (additionWeight == null) return "0";
        return additionWeight;
    }

    public void setAdditionWeight(String additionWeight) {
        this.additionWeight = additionWeight;
    }

    public String getBubbleRatio() {
        if (bubbleRatio == null) return "";
        return bubbleRatio;
    }

    public void setBubbleRatio(String bubbleRatio) {
        this.bubbleRatio = bubbleRatio;
    }

    public String getChargeWeight() {
        if (chargeWeight == null) return "";
        return chargeWeight;
    }

    public void setChargeWeight(String chargeWeight) {
        this.chargeWeight = chargeWeight;
    }

    public String getExtraLongAndOverweightPrice() {
        if (extraLongAndOverweightPrice == null) return "";
        return extraLongAndOverweightPrice;
    }

    public void setExtraLongAndOverweightPrice(String extraLongAndOverweightPrice) {
        this.extraLongAndOverweightPrice = extraLongAndOverweightPrice;
    }
}
