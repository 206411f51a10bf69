/*
 * Describes one SKU of a consumable: attributes and a SKU name in three languages, plus a code,
 * status, remark and timestamps. It implements Parcelable so it can travel inside an
 * ItemConsumablesItemBean parcel. getAttributes and getSkuName choose the language variant from
 * CoreManager.getLanguage() on each call. The only constructor declared reads from a Parcel, so
 * creating one needs a Parcel, normally through CREATOR, and writeToParcel must write the twelve
 * strings in the same order that constructor reads them.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelsanor.logistics.app.CoreManager;

public class ItemConsumablesSkusBean implements Parcelable {

    private String attributesBu;
    private String attributesCn;
    private String attributesUs;
    /**
     * consumableId and skuRemark have no getters or setters here, but parceling still carries them
     * across.
     */
    private String consumableId;
    private String createTime;
    private String id;
    private String skuCode;
    private String skuNameBu;
    private String skuNameCn;
    private String skuNameUs;
    private String skuRemark;
    private String status;

    /**
     * "ZH" gives attributesCn, "MY" gives attributesBu, and every other code falls through to
     * attributesUs. A null in the chosen field yields an empty string.
     */
    public String getAttributes() {
        if (CoreManager.getLanguage().equals("ZH")) {
            return attributesCn == null ? "" : attributesCn;
        } else if (CoreManager.getLanguage().equals("MY")) {
            return attributesBu == null ? "" : attributesBu;
        } else {
            return attributesUs == null ? "" : attributesUs;
        }
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuCode() {
        return skuCode == null ? "" : skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * Uses the same exact-match language rule as getAttributes, so a SKU name and its attributes
     * read under the same language setting come from the same variant.
     */
    public String getSkuName() {
        if (CoreManager.getLanguage().equals("ZH")) {
            return skuNameCn == null ? "" : skuNameCn;
        } else if (CoreManager.getLanguage().equals("MY")) {
            return skuNameBu == null ? "" :  skuNameBu;
        } else {
            return skuNameUs == null ? "" : skuNameUs;
        }
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Field order here mirrors writeToParcel one to one; any mismatch assigns every later string
     * to the wrong field.
     */
    protected ItemConsumablesSkusBean(Parcel in) {
        attributesBu = in.readString();
        attributesCn = in.readString();
        attributesUs = in.readString();
        consumableId = in.readString();
        createTime = in.readString();
        id = in.readString();
        skuCode = in.readString();
        skuNameBu = in.readString();
        skuNameCn = in.readString();
        skuNameUs = in.readString();
        skuRemark = in.readString();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attributesBu);
        dest.writeString(attributesCn);
        dest.writeString(attributesUs);
        dest.writeString(consumableId);
        dest.writeString(createTime);
        dest.writeString(id);
        dest.writeString(skuCode);
        dest.writeString(skuNameBu);
        dest.writeString(skuNameCn);
        dest.writeString(skuNameUs);
        dest.writeString(skuRemark);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemConsumablesSkusBean> CREATOR = new Creator<ItemConsumablesSkusBean>() {
        @Override
        public ItemConsumablesSkusBean createFromParcel(Parcel in) {
            return new ItemConsumablesSkusBean(in);
        }

        @Override
        public ItemConsumablesSkusBean[] newArray(int size) {
            return new ItemConsumablesSkusBean[size];
        }
    };
}
