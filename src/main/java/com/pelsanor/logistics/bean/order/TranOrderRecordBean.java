/*
 * Carries one shipment record as string fields plus a list of GoodsPicBean images, and lets
 * Android move it between components as a Parcel. Every string getter returns an empty string in
 * place of null, and getImgs installs an empty list on first use, so readers need no null checks.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, with the
 * image list in the same slot. Otherwise values shift into the wrong fields when CREATOR rebuilds
 * an instance.
 */
package com.pelsanor.logistics.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelsanor.logistics.bean.GoodsPicBean;

import java.util.ArrayList;
import java.util.List;

public class TranOrderRecordBean implements Parcelable {
    private String chargeWeight;
    private String deliveryTimeType;
    private String expressType;
    private String note;
    private String threeOrderSn;
    private String weight;
    private String storageCode;//仓库编号
    private String storageName;//仓库名称
    private String waybill;//运单号
    private String volume;//材积
    /**
     * May stay null until getImgs is called; the getter, not the constructor, supplies the empty
     * list.
     */
    private List<GoodsPicBean> imgs;
    private String storageStatus;
    private String transportStorageId;
    private String transportVolume;

    /**
     * Rebuilds an instance for CREATOR by reading values in the exact sequence writeToParcel wrote
     * them, so adding a field means inserting the read and the write at matching positions.
     */
    protected TranOrderRecordBean(Parcel in) {
        chargeWeight = in.readString();
        deliveryTimeType = in.readString();
        expressType = in.readString();
        note = in.readString();
        threeOrderSn = in.readString();
        weight = in.readString();
        storageCode = in.readString();
        storageName = in.readString();
        waybill = in.readString();
        volume = in.readString();
        // Reads the typed list written by writeTypedList, using GoodsPicBean.CREATOR for each
        // element; it sits after volume and before storageStatus to match the write side.
        imgs = in.createTypedArrayList(GoodsPicBean.CREATOR);
        storageStatus = in.readString();
        transportStorageId = in.readString();
        transportVolume = in.readString();
    }

    /**
     * Returns an empty string when the field is null, and the other string getters in this class
     * follow the same rule, while the setters store whatever they are given, null included.
     */
    public String getChargeWeight() {
        if (chargeWeight == null) {
            return "";
        }
        return chargeWeight;
    }

    public void setChargeWeight(String chargeWeight) {
        this.chargeWeight = chargeWeight;
    }

    public String getDeliveryTimeType() {
        if (deliveryTimeType == null) {
            return "";
        }
        return deliveryTimeType;
    }

    public void setDeliveryTimeType(String deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    public String getExpressType() {
        if (expressType == null) {
            return "";
        }
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public String getNote() {
        if (note == null) {
            return "";
        }
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getThreeOrderSn() {
        if (threeOrderSn == null) {
            return "";
        }
        return threeOrderSn;
    }

    public void setThreeOrderSn(String threeOrderSn) {
        this.threeOrderSn = threeOrderSn;
    }

    public String getWeight() {
        if (weight == null) {
            return "";
        }
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getStorageCode() {
        if (storageCode == null) {
            return "";
        }
        return storageCode;
    }

    public void setStorageCode(String storageCode) {
        this.storageCode = storageCode;
    }

    public String getStorageName() {
        if (storageName == null) {
            return "";
        }
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getWaybill() {
        if (waybill == null) {
            return "";
        }
        return waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    public String getVolume() {
        if (volume == null) {
            return "";
        }
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Unlike the string getters, this one writes back: a null field is replaced by a new ArrayList
     * stored in the bean, so items added to the returned list stay attached.
     */
    public List<GoodsPicBean> getImgs() {
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        return imgs;
    }

    /**
     * Passing null is allowed; the next getImgs call then creates a fresh empty list.
     */
    public void setImgs(List<GoodsPicBean> imgs) {
        this.imgs = imgs;
    }

    public String getStorageStatus() {
        if (storageStatus == null) {
            return "";
        }
        return storageStatus;
    }

    public void setStorageStatus(String storageStatus) {
        this.storageStatus = storageStatus;
    }

    public String getTransportStorageId() {
        if (transportStorageId == null) {
            return "";
        }
        return transportStorageId;
    }

    public void setTransportStorageId(String transportStorageId) {
        this.transportStorageId = transportStorageId;
    }

    public String getTransportVolume() {
        if (transportVolume == null) {
            return "";
        }
        return transportVolume;
    }

    public void setTransportVolume(String transportVolume) {
        this.transportVolume = transportVolume;
    }

    /**
     * Zero flags that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields rather than the getter values, so null strings travel as null and come
     * back null, where the getters still mask them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chargeWeight);
        dest.writeString(deliveryTimeType);
        dest.writeString(expressType);
        dest.writeString(note);
        dest.writeString(threeOrderSn);
        dest.writeString(weight);
        dest.writeString(storageCode);
        dest.writeString(storageName);
        dest.writeString(waybill);
        dest.writeString(volume);
        dest.writeTypedList(imgs);
        dest.writeString(storageStatus);
        dest.writeString(transportStorageId);
        dest.writeString(transportVolume);
    }

    public static final Creator<TranOrderRecordBean> CREATOR = new Creator<TranOrderRecordBean>() {
        @Override
        public TranOrderRecordBean createFromParcel(Parcel in) {
            return new TranOrderRecordBean(in);
        }

        @Override
        public TranOrderRecordBean[] newArray(int size) {
            return new TranOrderRecordBean[size];
        }
    };
}
