/*
 * Observable model of one time entry for data binding: an int type, a display name, a date, a
 * weekday text and a date-type string. Each getter is marked @Bindable, and each setter stores its
 * value and then calls notifyPropertyChanged with the matching generated BR id, so a bound view
 * redraws just that property.
 */
package com.pelsanor.logistics.bean.order;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pelsanor.logistics.BR;

public class OrderTimeBean extends BaseObservable {

    private int timeType;
    private String timeName;
    private String dateType;

    private String timeDate;
    private String timeDay;     //星期几

    /**
     * Assigns the fields directly, so no change events fire at construction; date, weekday and
     * date type start null and read as empty strings.
     */
    public OrderTimeBean(int timeType, String timeName){
        this.timeType = timeType;
        this.timeName = timeName;
    }

    /**
     * Goes through the five setters rather than the fields, so bound views get one change event
     * per property, in the order type, name, date, weekday, date type.
     */
    public void setData(int timeType, String timeName, String timeDate, String timeDay, String dateType){
        setTimeType(timeType);
        setTimeName(timeName);
        setTimeDate(timeDate);
        setTimeDay(timeDay);
        setDateType(dateType);
    }

    @Bindable
    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
        notifyPropertyChanged(BR.timeType);
    }

    @Bindable
    public String getTimeName() {
        return timeName == null ? "" : timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
        notifyPropertyChanged(BR.timeName);
    }

    @Bindable
    public String getTimeDate() {
        return timeDate == null ? "" : timeDate;
    }

    public void setTimeDate(String timeDate) {
        this.timeDate = timeDate;
        notifyPropertyChanged(BR.timeDate);
    }

    @Bindable
    public String getTimeDay() {
        return timeDay == null ? "" : timeDay;
    }

    public void setTimeDay(String timeDay) {
        this.timeDay = timeDay;
        notifyPropertyChanged(BR.timeDay);
    }

    @Bindable
    public String getDateType() {
        return dateType == null ? "" : dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyPropertyChanged(BR.dateType);
    }
}
