/*
 * Holds app-wide configuration lists (address tags, home function entries, international function
 * entries, webp assets, collection time shifts and date offsets) plus a map flag string, and
 * carries them between Android components as a Parcelable. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, so both must change together. List getters never
 * return null. A missing list is replaced by a new empty ArrayList that is stored in the field, so
 * items a caller adds to it stay in the bean and are written by the next writeToParcel.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GlobalAppConfigBean implements Parcelable {

    private List<AddressTagsBean> addressTags;
    private List<HomeFunctionConfigBean> homeFunctionAreaUris;

    private List<HomeFunctionConfigBean> homeInternationalFunctionAreaUris;
    private List<HomeWebpAssetBean> homeWebpAssets;
    private List<CollectTimeShiftsBean> collectTimeShifts;
    private String enableMap;
    /**
     * Offsets are kept as strings; nothing in this class parses them.
     */
    private List<String> collectDateOffset;

    public GlobalAppConfigBean() {
    }

    /**
     * A list written as null by writeTypedList comes back null from createTypedArrayList, and the
     * getters then turn it into an empty list.
     */
    protected GlobalAppConfigBean(Parcel in) {
        addressTags = in.createTypedArrayList(AddressTagsBean.CREATOR);
        homeFunctionAreaUris = in.createTypedArrayList(HomeFunctionConfigBean.CREATOR);
        homeInternationalFunctionAreaUris = in.createTypedArrayList(HomeFunctionConfigBean.CREATOR);
        homeWebpAssets = in.createTypedArrayList(HomeWebpAssetBean.CREATOR);
        collectTimeShifts = in.createTypedArrayList(CollectTimeShiftsBean.CREATOR);
        enableMap = in.readString();
        collectDateOffset = in.createStringArrayList();
    }

    /**
     * Returns the stored list itself, so any change the caller makes mutates this bean.
     */
    public List<AddressTagsBean> getAddressTags() {
        if (addressTags==null){
            addressTags = new ArrayList<>();
        }
        return addressTags;
    }

    /**
     * Stores the given reference as is; passing null brings back the getter's lazy empty-list
     * behavior.
     */
    public void setAddressTags(List<AddressTagsBean> addressTags) {
        this.addressTags = addressTags;
    }

    public List<HomeFunctionConfigBean> getHomeFunctionAreaUris() {
        if (homeFunctionAreaUris==null){
            homeFunctionAreaUris = new ArrayList<>();
        }
        return homeFunctionAreaUris;
    }

    public void setHomeFunctionAreaUris(List<HomeFunctionConfigBean> homeFunctionAreaUris) {
        this.homeFunctionAreaUris = homeFunctionAreaUris;
    }

    public List<HomeFunctionConfigBean> getHomeInternationalFunctionAreaUris() {
        if (homeInternationalFunctionAreaUris==null){
            homeInternationalFunctionAreaUris = new ArrayList<>();
        }
        return homeInternationalFunctionAreaUris;
    }

    public void setHomeInternationalFunctionAreaUris(List<HomeFunctionConfigBean> homeInternationalFunctionAreaUris) {
        this.homeInternationalFunctionAreaUris = homeInternationalFunctionAreaUris;
    }

    public List<HomeWebpAssetBean> getHomeWebpAssets() {
        if (homeWebpAssets==null){
            homeWebpAssets = new ArrayList<>();
        }
        return homeWebpAssets;
    }

    public void setHomeWebpAssets(List<HomeWebpAssetBean> homeWebpAssets) {
        this.homeWebpAssets = homeWebpAssets;
    }

    public List<CollectTimeShiftsBean> getCollectTimeShifts() {
        if (collectTimeShifts==null){
            collectTimeShifts = new ArrayList<>();
        }
        return collectTimeShifts;
    }

    public void setCollectTimeShifts(List<CollectTimeShiftsBean> collectTimeShifts) {
        this.collectTimeShifts = collectTimeShifts;
    }

    /**
     * Unlike the list getters, a null flag yields "" without storing it, so writeToParcel still
     * writes null for it.
     */
    public String getEnableMap() {
        if (enableMap==null){
            return "";
        }
        return enableMap;
    }

    public void setEnableMap(String enableMap) {
        this.enableMap = enableMap;
    }

    public List<String> getCollectDateOffset() {
        if (collectDateOffset==null){
            collectDateOffset = new ArrayList<>();
        }
        return collectDateOffset;
    }

    public void setCollectDateOffset(List<String> collectDateOffset) {
        this.collectDateOffset = collectDateOffset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads back; adding a field on one side
        // only would shift every later read.
        dest.writeTypedList(addressTags);
        dest.writeTypedList(homeFunctionAreaUris);
        dest.writeTypedList(homeInternationalFunctionAreaUris);
        dest.writeTypedList(homeWebpAssets);
        dest.writeTypedList(collectTimeShifts);
        dest.writeString(enableMap);
        dest.writeStringList(collectDateOffset);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<GlobalAppConfigBean> CREATOR = new Creator<GlobalAppConfigBean>() {
        @Override
        public GlobalAppConfigBean createFromParcel(Parcel in) {
            return new GlobalAppConfigBean(in);
        }

        @Override
        public GlobalAppConfigBean[] newArray(int size) {
            return new GlobalAppConfigBean[size];
        }
    };
}
