/*
 * Observable holder for a delivery choice, bound to data-binding views: a type code, a name,
 * remarks and an optional station. Each setter stores its value and fires notifyPropertyChanged
 * with the matching BR id, so bound views refresh. The constructor and both setData overloads also
 * rebuild deliveryNameAndStation from the name and station values. That combined label is not
 * marked bindable and sends no change event, so changing it alone does not notify bound views.
 */
package com.pelsanor.logistics.bean.order;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pelsanor.logistics.BR;

/**
 * Title: 配送方式
 */
public class OrderDeliveryBean extends BaseObservable {

    /**
     * 配送方式
     */
    private int deliveryType;
    /**
     * 配送方式名字
     */
    private String deliveryName;
    /**
     * 寄件备注
     */
    private String deliveryRemarks;
    /**
     * 网点id
     */
    private String stationId;
    /**
     * 网点名字
     */
    private String stationName;

    /**
     * 配送方式名字，有网点时附加网点名字
     */
    private String deliveryNameAndStation;

    public OrderDeliveryBean() {
    }

    /**
     * Assigns fields directly, so no change events fire; no listener can be attached before
     * construction finishes anyway.
     */
    public OrderDeliveryBean(int deliveryType, String deliveryName, String deliveryRemarks, String stationId, String stationName) {
        this.deliveryType = deliveryType;
        this.deliveryName = deliveryName;
        this.deliveryRemarks = deliveryRemarks;
        this.stationId = stationId;
        this.stationName = stationName;
        setDeliveryNameAndStation(deliveryName, stationId, stationName);
    }

    /**
     * Goes through the setters so every bound property notifies, then rebuilds the combined label
     * from the raw arguments.
     */
    public void setData(int deliveryType, String deliveryName, String deliveryRemarks, String stationId, String stationName) {
        setDeliveryType(deliveryType);
        setDeliveryName(deliveryName);
        setDeliveryRemarks(deliveryRemarks);
        setStationId(stationId);
        setStationName(stationName);
        setDeliveryNameAndStation(deliveryName, stationId, stationName);
    }

    /**
     * Works like the five-argument overload but leaves deliveryRemarks untouched, so earlier
     * remarks survive a change of delivery type or station.
     */
    public void setData(int deliveryType, String deliveryName, String stationId, String stationName) {
        setDeliveryType(deliveryType);
        setDeliveryName(deliveryName);
        setStationId(stationId);
        setStationName(stationName);
        setDeliveryNameAndStation(deliveryName, stationId, stationName);
    }

    @Bindable
    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
        notifyPropertyChanged(BR.deliveryType);
    }

    @Bindable
    public String getDeliveryName() {
        return deliveryName == null ? "" : deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
        notifyPropertyChanged(BR.deliveryName);
    }

    @Bindable
    public String getDeliveryRemarks() {
        return deliveryRemarks == null ? "" : deliveryRemarks;
    }

    public void setDeliveryRemarks(String deliveryRemarks) {
        this.deliveryRemarks = deliveryRemarks;
        notifyPropertyChanged(BR.deliveryRemarks);
    }

    @Bindable
    public String getStationId() {
        return stationId == null ? "" : stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
        notifyPropertyChanged(BR.stationId);
    }

    @Bindable
    public String getStationName() {
        return stationName == null ? "" : stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
        notifyPropertyChanged(BR.stationName);
    }

    /**
     * Uses the name alone only when both station id and station name are empty; otherwise it
     * appends '-' and the station name. For example, ('Express', '', '') gives 'Express', and
     * ('Express', '12', 'North') gives 'Express-North'. It sets only the label, not stationId or
     * stationName.
     */
    public void setDeliveryNameAndStation(String deliveryName, String stationId, String stationName) {
        if (TextUtils.isEmpty(stationId) && TextUtils.isEmpty(stationName)) {
            this.deliveryNameAndStation = deliveryName;
        } else {
            this.deliveryNameAndStation = deliveryName + "-" + stationName;
        }
    }

    /**
     * Unlike the other getters, this returns the stored label without a null-to-empty mapping, so
     * it is null until the label has been computed.
     */
    public String getDeliveryNameAndStation() {
        return deliveryNameAndStation;
    }
}
