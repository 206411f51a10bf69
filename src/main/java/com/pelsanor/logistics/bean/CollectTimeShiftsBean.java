/*
 * Describes one time slot by start and end hour and minute, plus several display and identity
 * strings, and can be passed between Android components as a Parcelable. The hour getters turn
 * null into 0, and the minute-string getters pad to two digits, so an unset slot yields 0 and
 * "00". Parceling writes the fields in a fixed order with a presence byte before each Integer. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectTimeShiftsBean implements Parcelable {

    // 最晚时间小时
    private Integer endTimeHour;
    // 最晚时间分钟
    private Integer endTimeMinute;
    // 最早时间小时
    private Integer startTimeHour;
    // 最早时间分钟
    private Integer startTimeMinute;

    private String createTime;
    private String enable;
    private String id;
    // 排序
    private String sort;
    private String amAndPm;
    private String showString;
    private String returnString;
    private String zhAmOrPm;
    // 昼夜标识
    private String dayAndNight;

    /**
     * No-argument constructor for building instances other than from a Parcel; all fields start
     * null.
     */
    public CollectTimeShiftsBean() {
    }

    public String getCreateTime() {
        if (createTime == null) {
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEnable() {
        if (enable == null) {
            return "";
        }
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    /**
     * Returns 0 for a null hour, so callers cannot tell an unset hour from hour 0.
     */
    public Integer getEndTimeHour() {
        if (endTimeHour == null) {
            return 0;
        }
        return endTimeHour;
    }

    public void setEndTimeHour(Integer endTimeHour) {
        this.endTimeHour = endTimeHour;
    }

    /**
     * Returns the minute as two-digit text: null gives "00", 5 gives "05" and 30 gives "30".
     * Values above 9 are returned without padding.
     */
    public String getEndTimeMinuteString() {
        if (endTimeMinute == null) {
            return "00";
        } else {
            if (endTimeMinute > 9) {
                return endTimeMinute.toString();
            } else {
                return "0" + endTimeMinute;
            }
        }
    }

    /**
     * Unlike getEndTimeHour, this returns null when unset. Use getEndTimeMinuteString when the
     * value is for display.
     */
    public Integer getEndTimeMinute() {
        return endTimeMinute;
    }

    public void setEndTimeMinute(Integer endTimeMinute) {
        this.endTimeMinute = endTimeMinute;
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSort() {
        if (sort == null) {
            return "";
        }
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public Integer getStartTimeHour() {
        if (startTimeHour == null) {
            return 0;
        }
        return startTimeHour;
    }

    public void setStartTimeHour(Integer startTimeHour) {
        this.startTimeHour = startTimeHour;
    }

    /**
     * Can return null; getStartTimeMinuteString is the null-safe form.
     */
    public Integer getStartTimeMinute() {
        return startTimeMinute;
    }

    /**
     * Mirrors getEndTimeMinuteString: null gives "00", 7 gives "07" and 45 gives "45".
     */
    public String getStartTimeMinuteString() {
        if (startTimeMinute == null) {
            return "00";
        } else {
            if (startTimeMinute > 9) {
                return startTimeMinute.toString();
            } else {
                return "0" + startTimeMinute;
            }
        }
    }

    public void setStartTimeMinute(Integer startTimeMinute) {
        this.startTimeMinute = startTimeMinute;
    }

    /**
     * Returned as stored and possibly null. The same holds for the showString, returnString and
     * zhAmOrPm getters below.
     */
    public String getAmAndPm() {
        return amAndPm;
    }

    public void setAmAndPm(String amAndPm) {
        this.amAndPm = amAndPm;
    }

    public String getShowString() {
        return showString;
    }

    public void setShowString(String showString) {
        this.showString = showString;
    }

    public String getReturnString() {
        return returnString;
    }

    public void setReturnString(String returnString) {
        this.returnString = returnString;
    }

    public String getZhAmOrPm() {
        return zhAmOrPm;
    }

    public void setZhAmOrPm(String zhAmOrPm) {
        this.zhAmOrPm = zhAmOrPm;
    }

    public String getDayAndNight() {
        if (dayAndNight == null) {
            return "";
        }
        return dayAndNight;
    }

    public void setDayAndNight(String dayAndNight) {
        this.dayAndNight = dayAndNight;
    }

    /**
     * Reports no special content flags, since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.createTime);
        parcel.writeString(this.enable);
        // A marker byte of 0 means null, and 1 means an int follows, which lets a nullable Integer
        // round-trip. Calling writeInt on a null Integer would throw when unboxing.
        if (this.endTimeHour == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.endTimeHour);
        }
        if (this.endTimeMinute == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.endTimeMinute);
        }
        parcel.writeString(this.id);
        parcel.writeString(this.sort);
        if (this.startTimeHour == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.startTimeHour);
        }
        if (this.startTimeMinute == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.startTimeMinute);
        }
        parcel.writeString(this.amAndPm);
        parcel.writeString(this.showString);
        parcel.writeString(this.returnString);
        parcel.writeString(this.zhAmOrPm);
        parcel.writeString(this.dayAndNight);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. It checks each marker byte before
     * reading an Integer, so a null value comes back as null rather than 0.
     */
    protected CollectTimeShiftsBean(Parcel in) {
        this.createTime = in.readString();
        this.enable = in.readString();
        if (in.readByte() == 0) {
            this.endTimeHour = null;
        } else {
            this.endTimeHour = in.readInt();
        }
        if (in.readByte() == 0) {
            this.endTimeMinute = null;
        } else {
            this.endTimeMinute = in.readInt();
        }
        this.id = in.readString();
        this.sort = in.readString();
        if (in.readByte() == 0) {
            this.startTimeHour = null;
        } else {
            this.startTimeHour = in.readInt();
        }
        if (in.readByte() == 0) {
            this.startTimeMinute = null;
        } else {
            this.startTimeMinute = in.readInt();
        }
        this.amAndPm = in.readString();
        this.showString = in.readString();
        this.returnString = in.readString();
        this.zhAmOrPm = in.readString();
        this.dayAndNight = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<CollectTimeShiftsBean> CREATOR = new Creator<CollectTimeShiftsBean>() {
        @Override
        public CollectTimeShiftsBean createFromParcel(Parcel source) {
            return new CollectTimeShiftsBean(source);
        }

        @Override
        public CollectTimeShiftsBean[] newArray(int size) {
            return new CollectTimeShiftsBean[size];
        }
    };
}
