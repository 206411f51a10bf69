/*
 * Holds the extra charges of a freight calculation as strings, one per fee type plus their total.
 * It lets them pass between Android components as a Parcelable. writeToParcel writes fifteen raw
 * fields, nulls included, and the Parcel constructor reads them back in the same order. The
 * getters then turn any null into "". The total is stored as received and is not recomputed from
 * the individual fees.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

//计算公式里面的额外收费详情
public class CalculateAdditionalBean implements Parcelable{
    /**
     * Each fee arrives as text, and no method in this class parses or adds the fees.
     */
    private String codHandlingFee;//代收货款手续费
    private String insuranceCost;//保价费用
    private String managementFee;//管理费
    private String extraLongAndOverweightPrice;//超长超重附加费
    private String threePartyPackagingFee;//第三方包装/缠膜费用
    private String weightSupplement;//重量补添
    private String packagingFee;//包装费
    private String customsClearanceFeesA;//报关手续费
    private String customsClearanceFeesB;//报关费用
    private String prepaidFare;//预付运费
    private String threePartyFreight;//第三方运费
    private String storageFee;//仓储费
    private String otherFee;//其他费用
    private String feeForAnUrgentCase;//急件附加费


    /**
     * Written and read fourth in the parcel, right after managementFee, not in its declared
     * position. Both total getter and setter pairs below use this one field.
     */
    private String totalAddtionalPrice;//服务费用合计

    /**
     * The public no-argument constructor leaves every fee null until it is set. The getters then
     * report those fees as empty strings.
     */
    public CalculateAdditionalBean() {
    }

    /**
     * Reads must match writeToParcel field for field, because a Parcel holds values by position
     * with no names. If two lines were swapped here without the same change there, the insurance
     * cost could end up in codHandlingFee, for example. readString returns null where null was
     * written, so unset fees stay unset.
     */
    protected CalculateAdditionalBean(Parcel in) {
        codHandlingFee = in.readString();
        insuranceCost = in.readString();
        managementFee = in.readString();
        totalAddtionalPrice = in.readString();
        extraLongAndOverweightPrice = in.readString();
        threePartyPackagingFee = in.readString();
        weightSupplement = in.readString();
        packagingFee = in.readString();
        customsClearanceFeesA = in.readString();
        customsClearanceFeesB = in.readString();
        prepaidFare = in.readString();
        threePartyFreight = in.readString();
        storageFee = in.readString();
        otherFee = in.readString();
        feeForAnUrgentCase = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild objects.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<CalculateAdditionalBean> CREATOR = new Creator<CalculateAdditionalBean>() {
        @Override
        public CalculateAdditionalBean createFromParcel(Parcel in) {
            return new CalculateAdditionalBean(in);
        }

        @Override
        public CalculateAdditionalBean[] newArray(int size) {
            return new CalculateAdditionalBean[size];
        }
    };

    public String getCodHandlingFee() {
        return codHandlingFee == null ? "" : codHandlingFee;
    }

    public void setCodHandlingFee(String codHandlingFee) {
        this.codHandlingFee = codHandlingFee;
    }

    public String getInsuranceCost() {
        return insuranceCost == null ? "" : insuranceCost;
    }

    public void setInsuranceCost(String insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public String getManagementFee() {
        return managementFee == null ? "" : managementFee;
    }

    public void setManagementFee(String managementFee) {
        this.managementFee = managementFee;
    }

    /**
     * This pair and getTotalAddtionalPrice/setTotalAddtionalPrice read and write the same field. A
     * value set through either name is seen through both.
     */
    public String getTotalAdditionalPrice() {
        return totalAddtionalPrice == null ? "" : totalAddtionalPrice;
    }

    public void setTotalAdditionalPrice(String totalAddtionalPrice) {
        this.totalAddtionalPrice = totalAddtionalPrice;
    }

    public String getExtraLongAndOverweightPrice() {
        return extraLongAndOverweightPrice == null ? "" : extraLongAndOverweightPrice;
    }

    public void setExtraLongAndOverweightPrice(String extraLongAndOverweightPrice) {
        this.extraLongAndOverweightPrice = extraLongAndOverweightPrice;
    }

    public String getTotalAddtionalPrice() {
        return totalAddtionalPrice == null ? "" :totalAddtionalPrice;
    }

    public void setTotalAddtionalPrice(String totalAddtionalPrice) {
        this.totalAddtionalPrice = totalAddtionalPrice;
    }

    public String getThreePartyPackagingFee() {
        return threePartyPackagingFee == null ? "" : threePartyPackagingFee;
    }

    public void setThreePartyPackagingFee(String threePartyPackagingFee) {
        this.threePartyPackagingFee = threePartyPackagingFee;
    }

    public String getWeightSupplement() {
        return weightSupplement == null ? "" : weightSupplement;
    }

    public void setWeightSupplement(String weightSupplement) {
        this.weightSupplement = weightSupplement;
    }

    public String getPackagingFee() {
        return packagingFee == null ? "" : packagingFee;
    }

    public void setPackagingFee(String packagingFee) {
        this.packagingFee = packagingFee;
    }

    public String getCustomsClearanceFeesA() {
        return customsClearanceFeesA == null ? "" : customsClearanceFeesA;
    }

    public void setCustomsClearanceFeesA(String customsClearanceFeesA) {
        this.customsClearanceFeesA = customsClearanceFeesA;
    }

    public String getCustomsClearanceFeesB() {
        return customsClearanceFeesB == null ? "" : customsClearanceFeesB;
    }

    public void setCustomsClearanceFeesB(String customsClearanceFeesB) {
        this.customsClearanceFeesB = customsClearanceFeesB;
    }

    public String getPrepaidFare() {
        return prepaidFare == null ? "" : prepaidFare;
    }

    public void setPrepaidFare(String prepaidFare) {
        this.prepaidFare = prepaidFare;
    }

    public String getThreePartyFreight() {
        return threePartyFreight == null ? "" : threePartyFreight;
    }

    public void setThreePartyFreight(String threePartyFreight) {
        this.threePartyFreight = threePartyFreight;
    }

    public String getStorageFee() {
        return storageFee == null ? "" : storageFee;
    }

    public void setStorageFee(String storageFee) {
        this.storageFee = storageFee;
    }

    public String getOtherFee() {
        return otherFee == null ? "" : otherFee;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public String getFeeForAnUrgentCase() {
        return feeForAnUrgentCase == null ? "" : feeForAnUrgentCase;
    }

    public void setFeeForAnUrgentCase(String feeForAnUrgentCase) {
        this.feeForAnUrgentCase = feeForAnUrgentCase;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codHandlingFee);
        dest.writeString(insuranceCost);
        dest.writeString(managementFee);
        dest.writeString(totalAddtionalPrice);
        dest.writeString(extraLongAndOverweightPrice);
        dest.writeString(threePartyPackagingFee);
        dest.writeString(weightSupplement);
        dest.writeString(packagingFee);
        dest.writeString(customsClearanceFeesA);
        dest.writeString(customsClearanceFeesB);
        dest.writeString(prepaidFare);
        dest.writeString(threePartyFreight);
        dest.writeString(storageFee);
        dest.writeString(otherFee);
        dest.writeString(feeForAnUrgentCase);
    }
}
