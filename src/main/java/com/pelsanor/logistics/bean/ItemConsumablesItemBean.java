/*
 * Describes one consumable item with names and values in three languages, a price, a quantity, a
 * list of SKU entries and a chosen flag, and implements Parcelable so Android components can pass
 * it between them. getName and getValue pick the language variant from CoreManager.getLanguage()
 * on every call, so the returned text follows the current language without rebuilding the object.
 * Parceling writes and reads every field in one fixed order, and the nested SKU list goes through
 * ItemConsumablesSkusBean's own CREATOR.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelsanor.logistics.app.CoreManager;

import java.util.ArrayList;
import java.util.List;

public class ItemConsumablesItemBean implements Parcelable {

    private String consumableId;
    private String type;
    private String imgUrl;
    private String nameBu;
    private String nameCn;
    private String nameUs;
    private String price;
    private String quantity;
    private String valueBu;
    private String valueCn;
    private String valueUs;
    private List<ItemConsumablesSkusBean> skus;

    private boolean isChoose;

    public String getConsumableId() {
        return consumableId == null ? "" : consumableId;
    }

    public void setConsumableId(String consumableId) {
        this.consumableId = consumableId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Matches the language code exactly: "ZH" gives nameCn, "MY" gives nameBu, and any other code,
     * including lowercase "zh", gives nameUs. A null field in the chosen branch yields an empty
     * string even if another language has a value.
     */
    public String getName() {
        if (CoreManager.getLanguage().equals("ZH")) {
            return nameCn == null ? "" : nameCn;
        } else if (CoreManager.getLanguage().equals("MY")) {
            return nameBu == null ? "" : nameBu;
        } else {
            return nameUs == null ? "" : nameUs;
        }
    }

    public String getNameCn() {
        return nameCn == null ? "" : nameCn;
    }

    public String getNameBu() {
        return nameBu == null ? "" : nameBu;
    }

    public String getNameUs() {
        return nameUs == null ? "" : nameUs;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getValue() {
        if (CoreManager.getLanguage().equals("ZH")) {
            return valueCn == null ? "" : valueCn;
        } else if (CoreManager.getLanguage().equals("MY")) {
            return valueBu == null ? "" : valueBu;
        } else {
            return valueUs == null ? "" : valueUs;
        }
    }

    /**
     * When skus is null, creates and stores an empty list on the first call, so items added to the
     * returned list stay on this object. A parcel written with a null list reads back as null, and
     * this getter then replaces it.
     */
    public List<ItemConsumablesSkusBean> getSkus() {
        if (skus == null) {
            skus = new ArrayList<>();
        }
        return skus;
    }

    public void setSkus(List<ItemConsumablesSkusBean> skus) {
        this.skus = skus;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public ItemConsumablesItemBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later read onto the wrong value.
     */
    protected ItemConsumablesItemBean(Parcel in) {
        consumableId = in.readString();
        type = in.readString();
        imgUrl = in.readString();
        nameBu = in.readString();
        nameCn = in.readString();
        nameUs = in.readString();
        price = in.readString();
        quantity = in.readString();
        valueBu = in.readString();
        valueCn = in.readString();
        valueUs = in.readString();
        skus = in.createTypedArrayList(ItemConsumablesSkusBean.CREATOR);
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isChoose = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(consumableId);
        dest.writeString(type);
        dest.writeString(imgUrl);
        dest.writeString(nameBu);
        dest.writeString(nameCn);
        dest.writeString(nameUs);
        dest.writeString(price);
        dest.writeString(quantity);
        dest.writeString(valueBu);
        dest.writeString(valueCn);
        dest.writeString(valueUs);
        dest.writeTypedList(skus);
        dest.writeByte((byte) (isChoose ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this; Android calls createFromParcel to rebuild an item and newArray
     * when unparceling arrays of items.
     */
    public static final Creator<ItemConsumablesItemBean> CREATOR = new Creator<ItemConsumablesItemBean>() {
        @Override
        public ItemConsumablesItemBean createFromParcel(Parcel in) {
            return new ItemConsumablesItemBean(in);
        }

        @Override
        public ItemConsumablesItemBean[] newArray(int size) {
            return new ItemConsumablesItemBean[size];
        }
    };
}
