/*
 * Parcelable record of one consumable used on a repair order: an amount, a display name in three
 * languages, a count and a list of SKU entries. getName picks the name that matches CoreManager's
 * current language code, and the other getters replace null with an empty string or an empty list.
 * writeToParcel and the Parcel constructor must keep the same field order, and the SKU list is
 * read back through ItemConsumablesSkusBean.CREATOR.
 */
package com.pelsanor.logistics.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.ItemConsumablesSkusBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailRepairConsumableBean implements Parcelable {
    private String amount;
    /**
     * 	消耗物品展示词-马来
     */
    private String consumableNameBu;
    /**
     * 	消耗物品展示词-中文
     */
    private String consumableNameCn;
    /**
     * 	消耗物品展示词-英文
     */
    private String consumableNameUs;
    /**
     * 	添加消耗数量
     */
    private String num;
    /**
     * 	消耗物品sku规格list
     */
    private List<ItemConsumablesSkusBean> skus;

    /**
     * Reads five strings and then the typed list, mirroring writeToParcel. A null list written
     * there comes back as null here, and getSkus later replaces it with an empty list.
     */
    protected OrderDetailRepairConsumableBean(Parcel in) {
        amount = in.readString();
        consumableNameBu = in.readString();
        consumableNameCn = in.readString();
        consumableNameUs = in.readString();
        num = in.readString();
        skus = in.createTypedArrayList(ItemConsumablesSkusBean.CREATOR);
    }

    public static final Creator<OrderDetailRepairConsumableBean> CREATOR = new Creator<OrderDetailRepairConsumableBean>() {
        @Override
        public OrderDetailRepairConsumableBean createFromParcel(Parcel in) {
            return new OrderDetailRepairConsumableBean(in);
        }

        @Override
        public OrderDetailRepairConsumableBean[] newArray(int size) {
            return new OrderDetailRepairConsumableBean[size];
        }
    };

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getConsumableNameBu() {
        return consumableNameBu == null ? "" : consumableNameBu;
    }

    public void setConsumableNameBu(String consumableNameBu) {
        this.consumableNameBu = consumableNameBu;
    }

    public String getConsumableNameCn() {
        return consumableNameCn == null ? "" : consumableNameCn;
    }

    public void setConsumableNameCn(String consumableNameCn) {
        this.consumableNameCn = consumableNameCn;
    }

    public String getConsumableNameUs() {
        return consumableNameUs == null ? "" : consumableNameUs;
    }

    public void setConsumableNameUs(String consumableNameUs) {
        this.consumableNameUs = consumableNameUs;
    }

    /**
     * Compares the language code on each branch. 'ZH' returns the Chinese name, 'MY' returns the
     * Malay name, and any other code returns the English name, so 'TH' falls through to English.
     * Each branch maps a null name to an empty string.
     */
    public String getName() {
        if (CoreManager.getLanguage().equals("ZH")) {//中文
            return consumableNameCn == null ? "" : consumableNameCn;
        } else if (CoreManager.getLanguage().equals("MY")) {//马来
            return consumableNameBu == null ? "" : consumableNameBu;
        } else {//英文
            return consumableNameUs == null ? "" : consumableNameUs;
        }
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Creates and stores an empty list on the first call when none is set, so callers may add to
     * the returned list and the additions stay in this bean.
     */
    public List<ItemConsumablesSkusBean> getSkus() {
        if (skus == null) skus = new ArrayList<>();
        return skus;
    }

    public void setSkus(List<ItemConsumablesSkusBean> skus) {
        this.skus = skus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(amount);
        parcel.writeString(consumableNameBu);
        parcel.writeString(consumableNameCn);
        parcel.writeString(consumableNameUs);
        parcel.writeString(num);
        parcel.writeTypedList(skus);
    }
}
