/*
 * Holds one township record as strings and presents it as a picker row. The record has an id,
 * state and township codes and names in Mm and En forms, an enable value, a sort value and a
 * creation time. getPickerViewText builds the row text from the two township code getters, and
 * every getter returns an empty string when its field is null.
 */
package com.pelsanor.logistics.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class IdentityStatusRegionBean implements IPickerViewData {

    private String id;
    private String stateCode;
    private String townshipCodeMm;
    private String townshipCodeEn;
    private String townshipMm;
    private String townshipEn;
    /**
     * enable, sort and createTime stay strings; nothing in this class parses them into flags,
     * numbers or times.
     */
    private String enable;
    private String stateMm;
    private String stateEn;
    private String sort;
    private String createTime;

    @Override
    public String getPickerViewText() {
        // IPickerViewData uses this text as the row label: the En code followed by the Mm code in
        // parentheses, such as "ABC(XYZ)". Because the getters default to "", a record with no
        // codes shows "()".
        return getTownshipCodeEn() + "(" + getTownshipCodeMm() + ")";
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStateCode() {
        return stateCode == null ? "" : stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getTownshipCodeMm() {
        return townshipCodeMm == null ? "" : townshipCodeMm;
    }

    public void setTownshipCodeMm(String townshipCodeMm) {
        this.townshipCodeMm = townshipCodeMm;
    }

    public String getTownshipCodeEn() {
        return townshipCodeEn == null ? "" : townshipCodeEn;
    }

    public void setTownshipCodeEn(String townshipCodeEn) {
        this.townshipCodeEn = townshipCodeEn;
    }

    public String getTownshipMm() {
        return townshipMm == null ? "" : townshipMm;
    }

    public void setTownshipMm(String townshipMm) {
        this.townshipMm = townshipMm;
    }

    public String getTownshipEn() {
        return townshipEn == null ? "" : townshipEn;
    }

    public void setTownshipEn(String townshipEn) {
        this.townshipEn = townshipEn;
    }

    public String getEnable() {
        return enable == null ? "" : enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getStateMm() {
        return stateMm == null ? "" : stateMm;
    }

    public void setStateMm(String stateMm) {
        this.stateMm = stateMm;
    }

    public String getStateEn() {
        return stateEn == null ? "" : stateEn;
    }

    public void setStateEn(String stateEn) {
        this.stateEn = stateEn;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
