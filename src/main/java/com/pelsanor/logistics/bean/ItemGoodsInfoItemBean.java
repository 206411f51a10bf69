/*
 * Holds one goods category with names in three languages, a note, a status and timestamps.
 * getGoodsName picks the name for the current language from CoreManager.getLanguage() on each
 * call, while the suffixed getters each return one fixed variant. The static fromNames builds
 * entries from plain strings by copying each name into every language slot, so those entries show
 * the same name whatever the language.
 */
package com.pelsanor.logistics.bean;

import com.pelsanor.logistics.app.CoreManager;

import java.util.ArrayList;
import java.util.List;

public class ItemGoodsInfoItemBean {

    private String id;
    private String goodsName;
    private String goodsNameEn;
    private String goodsNameMm;
    private String goodsNote;
    private String goodsStatus;
    private String createTime;
    private String updateTime;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Sets only the field read for "ZH"; under "MY" or any other language getGoodsName keeps
     * returning the Mm or En name. For example, setGoodsName("Books") changes nothing a user with
     * an English language setting sees.
     */
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        if (CoreManager.getLanguage().equals("ZH")) {
            return goodsName == null ? "" : goodsName;
        } else if (CoreManager.getLanguage().equals("MY")) {
            return goodsNameMm == null ? "" : goodsNameMm;
        } else {
            return goodsNameEn == null ? "" : goodsNameEn;
        }
    }

    /**
     * Returns goodsName directly, whatever the current language.
     */
    public String getGoodsNameZH() {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsNameEn() {
        return goodsNameEn == null ? "" : goodsNameEn;
    }

    public String getGoodsNameMm() {
        return goodsNameMm == null ? "" : goodsNameMm;
    }

    public String getGoodsNote() {
        return goodsNote == null ? "" : goodsNote;
    }

    public void setGoodsNote(String goodsNote) {
        this.goodsNote = goodsNote;
    }

    public String getGoodsStatus() {
        return goodsStatus == null ? "" : goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Categories known only by one name (the old item screen's type list): the name stands for
     * every language.
     */
    public static List<ItemGoodsInfoItemBean> fromNames(List<String> names) {
        // Entries built here leave id, note, status and both times null, so their getters return
        // empty strings; an empty input list gives an empty result.
        List<ItemGoodsInfoItemBean> beans = new ArrayList<>();
        for (String name : names) {
            ItemGoodsInfoItemBean bean = new ItemGoodsInfoItemBean();
            bean.goodsName = name;
            bean.goodsNameEn = name;
            bean.goodsNameMm = name;
            beans.add(bean);
        }
        return beans;
    }
}
