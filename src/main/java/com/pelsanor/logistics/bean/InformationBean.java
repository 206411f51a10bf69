/*
 * Describes one piece of cargo for an order. It holds the type and type id, weight and volume
 * weight, length, width and height, unit, volume, attached images, system and user remarks,
 * consumable items, a default-remark flag, a volume-entry flag and a fee string. getBigWeight
 * compares weight with volume weight to pick the larger one. The class and its nested ImageBean
 * are Parcelable, and each writeToParcel must match its Parcel constructor field by field. Some
 * getters supply defaults for null fields ("1" for weight, "0" for volume weight and volume), but
 * not all of them do.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InformationBean implements Parcelable {

    private String type;
    private String weight;
    private String volumeWeight;
    private String length; //长
    private String width; //宽
    private String hei; //高
    private String unit;
    private String volume;
    /**
     * ImageBean here resolves to the nested InformationBean.ImageBean below, not the package-level
     * ImageBean class, because a member class name shadows a same-package class inside this body;
     * the nested class is also the one whose CREATOR parcels this list.
     */
    private List<ImageBean> mImage;
    private String remark; //系统备注
    private String userRemark; //用户备注
    /**
     * Both booleans in this class are written to the Parcel as one byte each, 1 for true and 0 for
     * false.
     */
    private boolean isRemarkDefault;
    private String typeId; //货物种类id
    private List<ItemConsumablesItemBean> consumablesItemBean;
    private boolean isOpenVolume;
    private String owcFee;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeight() {
        // Defaults to "1" when unset, so a missing weight reads as one unit; getBigWeight works on
        // the raw field, not on this default.
        return weight == null ? "1" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolumeWeight() {
        // Defaults to "0", whereas getBigWeight treats an empty or null volume weight as absent
        // and returns the weight.
        return volumeWeight == null ? "0" : volumeWeight;
    }

    public void setVolumeWeight(String volumeWeight) {
        this.volumeWeight = volumeWeight;
    }

    /**
     * 获取体积重和重量之间大的一个
     */
    public String getBigWeight(){
        // Removes every "kg" from both strings, compares them as BigDecimal values and returns the
        // original string of the larger one, suffix kept. A tie returns weight. For example,
        // weight "3kg" and volume weight "4.5kg" compare 3 with 4.5 and return "4.5kg". An empty
        // or null volume weight returns the raw weight field without any parsing.
        if (TextUtils.isEmpty(volumeWeight))
            return weight;
        // Any other text left after removing "kg", such as a space or a different unit, makes the
        // BigDecimal constructor throw NumberFormatException.
        BigDecimal weightValue = new BigDecimal(weight.replaceAll("kg",""));
        BigDecimal volumeWeightValue = new BigDecimal(volumeWeight.replaceAll("kg",""));
        // compareTo ignores scale, so "2.0kg" against "2kg" counts as equal and weight is
        // returned.
        if (volumeWeightValue.compareTo(weightValue) > 0)
            return volumeWeight;
        return weight;
    }

    public List<ImageBean> getmImage() {
        // Returns the field itself, null included, unlike getImage.
        return mImage;
    }

    public void setmImage(List<ImageBean> mImage) {
        this.mImage = mImage;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVolume() {
        return volume == null ? "0" : volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public List<ImageBean> getImage() {
        // When no images are set, this returns a new empty list without storing it, so items added
        // to that list never reach the bean.
        return mImage == null ? new ArrayList<>() : mImage;
    }

    public void setImage(List<ImageBean> mImage) {
        this.mImage = mImage;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserRemark() {
        return userRemark == null ? "" : userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public boolean hasUserRemark() {
        // Checks for null rather than emptiness, so a user remark set to "" still counts as
        // present, even though getUserRemark returns "" in both cases.
        return userRemark != null;
    }

    public String getLength() {
        return length == null ? "" : length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width == null ? "" : width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHei() {
        return hei == null ? "" : hei;
    }

    public void setHei(String hei) {
        this.hei = hei;
    }

    public boolean isRemarkDefault() {
        return isRemarkDefault;
    }

    public void setRemarkDefault(boolean remarkDefault) {
        isRemarkDefault = remarkDefault;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public List<ItemConsumablesItemBean> getConsumablesItemBean() {
        // Unlike getImage, this stores the new empty list in the field, so items a caller adds to
        // the returned list stay in the bean.
        if (consumablesItemBean == null){
            consumablesItemBean = new ArrayList<>();
        }
        return consumablesItemBean;
    }

    public void setConsumablesItemBean(List<ItemConsumablesItemBean> consumablesItemBean) {
        this.consumablesItemBean = consumablesItemBean;
    }

    public boolean isOpenVolume() {
        return isOpenVolume;
    }

    public void setOpenVolume(boolean openVolume) {
        isOpenVolume = openVolume;
    }

    public String getOwcFee() {
        return owcFee;
    }

    public void setOwcFee(String owcFee) {
        this.owcFee = owcFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order, with typeId second rather than in declaration order, is the Parcel
        // format, and the Parcel constructor mirrors it exactly.
        dest.writeString(this.type);
        dest.writeString(this.typeId);
        dest.writeString(this.weight);
        dest.writeString(this.volumeWeight);
        dest.writeString(this.length);
        dest.writeString(this.width);
        dest.writeString(this.hei);
        dest.writeString(this.unit);
        dest.writeString(this.volume);
        // A null list is written as a null marker, and createTypedArrayList reads it back as null,
        // not as an empty list.
        dest.writeTypedList(this.mImage);
        dest.writeString(this.remark);
        dest.writeString(this.userRemark);
        dest.writeByte(this.isRemarkDefault ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.consumablesItemBean);
        dest.writeByte(this.isOpenVolume ? (byte) 1 : (byte) 0);
        dest.writeString(this.owcFee);
    }

    /**
     * Creates a bean in code with every field null or false, so the getters fall back to their
     * defaults.
     */
    public InformationBean() {
    }

    /**
     * Reads in the same sequence writeToParcel writes; readByte() != 0 turns each stored byte back
     * into its boolean.
     */
    protected InformationBean(Parcel in) {
        this.type = in.readString();
        this.typeId = in.readString();
        this.weight = in.readString();
        this.volumeWeight = in.readString();
        this.length = in.readString();
        this.width = in.readString();
        this.hei = in.readString();
        this.unit = in.readString();
        this.volume = in.readString();
        this.mImage = in.createTypedArrayList(ImageBean.CREATOR);
        this.remark = in.readString();
        this.userRemark = in.readString();
        this.isRemarkDefault = in.readByte() != 0;
        this.consumablesItemBean = in.createTypedArrayList(ItemConsumablesItemBean.CREATOR);
        this.isOpenVolume = in.readByte() != 0;
        this.owcFee = in.readString();
    }

    public static final Parcelable.Creator<InformationBean> CREATOR = new Parcelable.Creator<InformationBean>() {
        @Override
        public InformationBean createFromParcel(Parcel source) {
            return new InformationBean(source);
        }

        @Override
        public InformationBean[] newArray(int size) {
            return new InformationBean[size];
        }
    };

    /**
     * Holds an image id and path. Being Parcelable lets a list of these travel inside
     * InformationBean's parcel through writeTypedList and this class's CREATOR, and both getters
     * return "" for null.
     */
    public static class ImageBean implements Parcelable {
        private String id;
        private String path;

        public ImageBean(String id, String path) {
            this.id = id;
            this.path = path;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id and then path; the Parcel constructor below reads them in that same order.
            dest.writeString(this.id);
            dest.writeString(this.path);
        }

        protected ImageBean(Parcel in) {
            this.id = in.readString();
            this.path = in.readString();
        }

        /**
         * createTypedArrayList in InformationBean uses this to rebuild each list element.
         */
        public static final Parcelable.Creator<ImageBean> CREATOR = new Parcelable.Creator<ImageBean>() {
            @Override
            public ImageBean createFromParcel(Parcel source) {
                return new ImageBean(source);
            }

            @Override
            public ImageBean[] newArray(int size) {
                return new ImageBean[size];
            }
        };
    }
}
