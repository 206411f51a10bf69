/*
 * Holds one entry of the calendar list, either a month header or a day cell, together with the
 * codes the adapter uses to style it. itemType selects the row layout, monthStr is the header
 * text, day is the cell text, itemState picks the day box style and signState picks the band
 * behind it. The code constants are mutable statics shared by every instance and by the adapter.
 * The state and band code sets reuse the same small integers, so each field must be compared only
 * against its own set.
 */
package com.pelsanor.logistics.view.calendar;

import java.util.Date;

public class DateBean {
    Date date;
    String day;
    String monthStr;
    /**
     * Changing these through the static setters changes what the adapter treats as a day or a
     * month for all beans, while each bean keeps the int it already stores.
     */
    public static int itemTypeDay = 1;
    public static int itemTypeMonth = 2;

    /**
     * Codes for itemState; the adapter gives begin and end the same look, and NORMAL falls to its
     * default branch.
     */
    public static int ITEM_STATE_BEGIN_DATE = 1;
    public static int ITEM_STATE_END_DATE = 2;
    public static int ITEM_STATE_SELECTED = 3;
    public static int ITEM_STATE_NORMAL = 4;
    public static int ITEM_STATE_NO_SELECTOR = 5;

    /**
     * Codes for signState, overlapping the itemState values: 1 means BEGIN_DATE in itemState but
     * START_LINE here, and MONTH_START shares 5 with NO_SELECTOR.
     */
    public static int ITEM_START_LINE = 1;
    public static int ITEM_END_LINE = 2;
    public static int ITEM_MIDDLE_LINE = 3;
    public static int ITEM_START_END_LINE = 4;
    public static int ITEM_LINE = 0;
    public static int MONTH_START = 5;
    public static int MONTH_END = 6;

    public static int getItemTypeDay() {
        return itemTypeDay;
    }

    public static void setItemTypeDay(int itemTypeDay) {
        DateBean.itemTypeDay = itemTypeDay;
    }

    public static int getItemTypeMonth() {
        return itemTypeMonth;
    }

    public static void setItemTypeMonth(int itemTypeMonth) {
        DateBean.itemTypeMonth = itemTypeMonth;
    }

    /**
     * Defaults to 1, the initial day type, so a new bean renders as a day cell unless set
     * otherwise.
     */
    int itemType = 1;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * New beans start as NORMAL with signState ITEM_LINE, which gives the plain day look with no
     * band.
     */
    public int itemState = ITEM_STATE_NORMAL;

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public int signState = ITEM_LINE;

    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    private boolean hasEnd = false;

    public boolean isHasEnd() {
        return hasEnd;
    }

    public void setHasEnd(boolean hasEnd) {
        this.hasEnd = hasEnd;
    }

    private int monthItemTag = 0;

    public int getMonthItemTag() {
        return monthItemTag;
    }

    public void setMonthItemTag(int monthItemTag) {
        this.monthItemTag = monthItemTag;
    }

    String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }


}
