/*
 * Describes one branch store: identifiers, name and address, opening hours, distance and
 * coordinates as text, a selection flag, and four service switches sent as "1" or "0". Getters
 * turn null into "". The isSupport..., isInBusiness and isBusinessTime helpers build on those
 * getters by testing for exactly "1", so they never see null and treat any other value as false.
 * The selection flag is a plain boolean that stays false until setChoose is called.
 */
package com.pelsanor.logistics.bean;

public class BranchBean {
    private String deptId;//部门ID
    private String companyCode;//门店代码
    private String companyName;//门店名称
    private String companyAddress;//门店地址
    private String businessHours;//营业时间段
    private String distance;//距离
    /**
     * Longitude and latitude are kept as strings, and nothing here parses them into numbers.
     */
    private String lng;//经度
    private String lat;//纬度
    private String contactPhone;//客服热线
    private String unit;//公司单位
    private boolean isChoose;//是否选中
    private String time;//营业时间
    private String offlineSelfPickup;//支持线下上门自取 1-支持，0表示不支持
    private String offlineSelfSend;//支持线下自送 1-支持，0表示不支持
    private String offlineSelfCod;//支持代收货款，1-支持，0表示不支持
    private String enabled;//是否营业，1表示营业，0表示不营业
    private String businessEnable;//是否营业时间，1表示营业时间，0表示非营业时间

    public String getDeptId() {
        return deptId == null ? "" : deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getCompanyCode() {
        return companyCode == null ? "" : companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress == null ? "" : companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getBusinessHours() {
        return businessHours == null ? "" : businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    /**
     * Distance is whatever text was set. No unit or number format is applied here.
     */
    public String getDistance() {
        return distance == null ? "" : distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLng() {
        return lng == null ? "" : lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat == null ? "" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Not tied to any of the string switches, and it defaults to false.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOfflineSelfPickup() {
        return offlineSelfPickup == null ? "" : offlineSelfPickup;
    }

    public void setOfflineSelfPickup(String offlineSelfPickup) {
        this.offlineSelfPickup = offlineSelfPickup;
    }

    public String getOfflineSelfSend() {
        return offlineSelfSend == null ? "" : offlineSelfSend;
    }

    public void setOfflineSelfSend(String offlineSelfSend) {
        this.offlineSelfSend = offlineSelfSend;
    }

    public boolean isSupportOfflineSend() {
        // Calls equals on the getter result rather than on the field. A missing value therefore
        // gives "".equals("1") and returns false instead of throwing. A padded value such as " 1"
        // also gives false.
        return getOfflineSelfSend().equals("1");
    }

    public boolean isSupportOfflinePickup() {
        return getOfflineSelfPickup().equals("1");
    }

    public String getEnabled() {
        return enabled == null ? "" : enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public boolean isInBusiness() {
        // Reads only the enabled switch. The business-hours switch is tested separately by
        // isBusinessTime, so callers that need both conditions must check both.
        return getEnabled().equals("1");
    }

    public String getOfflineSelfCod() {
        return offlineSelfCod == null ? "" : offlineSelfCod;
    }

    public void setOfflineSelfCod(String offlineSelfCod) {
        this.offlineSelfCod = offlineSelfCod;
    }

    public boolean isSupportCod() {
        // Uses the same exact "1" test as the other switches. For example, offlineSelfCod set to
        // "0" or left unset gives false.
        return getOfflineSelfCod().equals("1");
    }

    public String getBusinessEnable() {
        return businessEnable == null ? "" : businessEnable;
    }

    public void setBusinessEnable(String businessEnable) {
        this.businessEnable = businessEnable;
    }

    public boolean isBusinessTime() {
        return getBusinessEnable().equals("1");
    }
}
