/*
 * Holds one day's label, calendar, timestamp and pickup shifts, plus the positions chosen on the
 * picker. getChooseItem and getTimeSlotList both read collectTimeShiftsBeanList, so that list must
 * be filled before either is used.
 */
package com.pelsanor.logistics.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One day on the first wheel of the pickup-time picker; its slots fill the second wheel.
 */
public class ReservationTimePickBean implements IPickerViewData {
    private String text;
    private int type;
    private Calendar calendar;
    private long timeStamp;
    private int chooseOneIndex;
    private int chooseItemPos;
    /**
     * Starts as an empty list so the two derived getters work before any shifts are set; setting
     * it to null makes both throw.
     */
    private List<CollectTimeShiftsBean> collectTimeShiftsBeanList = new ArrayList<>();
    private List<TimeSlotBean> timeSlotList;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getChooseOneIndex() {
        return chooseOneIndex;
    }

    public void setChooseOneIndex(int chooseOneIndex) {
        this.chooseOneIndex = chooseOneIndex;
    }

    public int getChooseItemPos() {
        return chooseItemPos;
    }

    public void setChooseItemPos(int chooseItemPos) {
        this.chooseItemPos = chooseItemPos;
    }

    public List<CollectTimeShiftsBean> getCollectTimeShiftsBeanList() {
        return collectTimeShiftsBeanList;
    }

    public void setCollectTimeShiftsBeanList(List<CollectTimeShiftsBean> collectTimeShiftsBeanList) {
        this.collectTimeShiftsBeanList = collectTimeShiftsBeanList;
    }

    /**
     * The chosen slot of this day, or null for a day without slots (the undecided entry).
     */
    public CollectTimeShiftsBean getChooseItem() {
        // Positions at or past the end yield null, so an empty day returns null for position 0;
        // with three shifts, position 1 returns the second.
        if (chooseItemPos < collectTimeShiftsBeanList.size()) {
            return collectTimeShiftsBeanList.get(chooseItemPos);
        }
        return null;
    }

    /**
     * Second-wheel rows: the list given by setTimeSlotList, else one row per pickup slot.
     */
    public List<TimeSlotBean> getTimeSlotList() {
        // Built once and cached: a later setCollectTimeShiftsBeanList does not rebuild it unless
        // setTimeSlotList(null) is called first.
        if (timeSlotList == null) {
            timeSlotList = new ArrayList<>();
            for (CollectTimeShiftsBean bean : collectTimeShiftsBeanList) {
                // Each row's text comes from the shift's getShowString, and rows keep the shifts'
                // order, so a wheel position equals the shift's list index.
                timeSlotList.add(new TimeSlotBean(bean.getShowString()));
            }
        }
        return timeSlotList;
    }

    public void setTimeSlotList(List<TimeSlotBean> timeSlotList) {
        this.timeSlotList = timeSlotList;
    }

    @Override
    public String getPickerViewText() {
        // The first wheel shows text, which is null until setText is called.
        return text;
    }

    public static class TimeSlotBean implements IPickerViewData {
        private String text;

        public TimeSlotBean(String text) {
            this.text = text;
        }

        @Override
        public String getPickerViewText() {
            return text;
        }
    }
}
