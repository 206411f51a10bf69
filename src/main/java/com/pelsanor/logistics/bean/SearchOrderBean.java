/*
 * Holds the filter state of an order search: origin and destination city and region, free text,
 * status codes, a time range and a transfer-warehouse choice. It turns that state into a list of
 * numeric status codes, a count of active filters and a display summary. Only the string, list,
 * int and flag fields go into the Parcel. The two Calendar fields do not, so they are null after
 * unparceling while startTimeString and endTimeString survive. clearData resets most of the filter
 * to empty.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SearchOrderBean implements Parcelable {
	private String mFromCityId;//发件市id
	private String mFromRegionId;//发件区id

	private String mToCityId;//收件市id
	private String mToRegionId;//收件区id

	private String mFromCityName;//发件市
	private String mFromRegionName;//发件区

	private String mToCityName;//收件市
	private String mToRegionName;//收件区

	private String mSearchContent;

	private String startTimeString;//开始时间
	private String endTimeString;//结束时间
	private Calendar startTime;//开始时间
	private Calendar endTime;//结束时间
	private List<String> statusList;
	private int chooseTimePos = -1;//-1 表示未选择时间
	private String showTimeString;
	/**
	 * When true, getSearchCount does not count the status filter.
	 */
	private boolean isTran;
	private String tranWarehouseId;
	private String tranWarehouseName;

	public SearchOrderBean() {
	}

	/**
	 * Reads fields in the exact order of writeToParcel, which puts each id right before its name.
	 * startTime and endTime stay null here.
	 */
	protected SearchOrderBean(Parcel in) {
		mFromCityId = in.readString();
		mFromCityName = in.readString();
		mFromRegionId = in.readString();
		mFromRegionName = in.readString();
		mToCityId = in.readString();
		mToCityName = in.readString();
		mToRegionId = in.readString();
		mToRegionName = in.readString();
		mSearchContent = in.readString();
		// createStringArrayList returns null when writeStringList was given null. getStatusList
		// then replaces the null with an empty list.
		statusList = in.createStringArrayList();
		chooseTimePos = in.readInt();
		showTimeString = in.readString();
		isTran = in.readByte() != 0;
		tranWarehouseName = in.readString();
		tranWarehouseId = in.readString();
		startTimeString = in.readString();
		endTimeString = in.readString();
	}

	public String getFromCityId() {
		return mFromCityId == null ? "" : mFromCityId;
	}

	public void setFromCityId(String fromCityId) {
		mFromCityId = fromCityId;
	}

	public String getFromRegionId() {
		return mFromRegionId == null ? "" : mFromRegionId;
	}

	public void setFromRegionId(String fromRegionId) {
		mFromRegionId = fromRegionId;
	}

	public String getToCityId() {
		return mToCityId == null ? "" : mToCityId;
	}

	public void setToCityId(String toCityId) {
		mToCityId = toCityId;
	}

	public String getToRegionId() {
		return mToRegionId == null ? "" : mToRegionId;
	}

	public void setToRegionId(String toRegionId) {
		mToRegionId = toRegionId;
	}

	public String getSearchContent() {
		return mSearchContent == null ? "" : mSearchContent;
	}

	public void setSearchContent(String searchContent) {
		mSearchContent = searchContent;
	}

	public Calendar getStartTime() {
		return startTime;
	}

	public void setStartTime(Calendar startTime) {
		this.startTime = startTime;
	}

	public Calendar getEndTime() {
		return endTime;
	}

	public void setEndTime(Calendar endTime) {
		this.endTime = endTime;
	}

	public List<String> getStatusList() {
		// Creates and keeps an empty list, so callers may add or clear statuses directly on the
		// returned list.
		if (statusList == null) {
			statusList = new ArrayList<>();
		}
		return statusList;
	}

	// 将筛选状态转换为订单状态码
	public List<Integer> getOrderStatusList() {
		// Expands each selected filter status into its group of numeric order codes. For example,
		// statuses ["0","2"] give [1, 3, 15]. Unknown values add nothing, and a status listed
		// twice adds its group twice.
		List<Integer> orderStatusList = new ArrayList<>();
		Integer[] waitToShipment = {0, 30, 50};
		Integer[] waybillTransportation = {1, 3};
		Integer[] endWaybill = {2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 19, 20, 21, 22, 23, 24, 25, 28, 29};
		Integer[] hasBeenCompleted = {15};
		Integer[] hasBeenCanceled = {16, 17, 18, 26, 27};

		// Groups are appended in the order the statuses appear in the list.
		for (String status : getStatusList()) {
			switch (status) {
				case "4":
					orderStatusList.addAll(Arrays.asList(waitToShipment));
					break;
				case "0":
					orderStatusList.addAll(Arrays.asList(waybillTransportation));
					break;
				case "1":
					orderStatusList.addAll(Arrays.asList(endWaybill));
					break;
				case "2":
					orderStatusList.addAll(Arrays.asList(hasBeenCompleted));
					break;
				case "3":
					orderStatusList.addAll(Arrays.asList(hasBeenCanceled));
					break;
				default:
					break;
			}
		}
		return orderStatusList;
	}

	public void setStatusList(List<String> statusList) {
		this.statusList = statusList;
	}

	public int getChooseTimePos() {
		return chooseTimePos;
	}

	public void setChooseTimePos(int chooseTimePos) {
		this.chooseTimePos = chooseTimePos;
	}

	public String getShowTimeString() {
		return showTimeString;
	}

	public void setShowTimeString(String showTimeString) {
		this.showTimeString = showTimeString;
	}

	public String getFromCityName() {
		return mFromCityName;
	}

	public void setFromCityName(String fromCityName) {
		mFromCityName = fromCityName;
	}

	public String getFromRegionName() {
		return mFromRegionName;
	}

	public void setFromRegionName(String fromRegionName) {
		mFromRegionName = fromRegionName;
	}

	public String getToCityName() {
		return mToCityName;
	}

	public void setToCityName(String toCityName) {
		mToCityName = toCityName;
	}

	public String getToRegionName() {
		return mToRegionName;
	}

	public void setToRegionName(String toRegionName) {
		mToRegionName = toRegionName;
	}

	/**
	 * Counts active filter groups, from 0 to 4: statuses (only when not in transfer mode), origin
	 * city, destination city, and a chosen time range with both ends set. Example: not in transfer
	 * mode, statuses ["1"], from city id "12", empty to city id, and chooseTimePos 0 with both
	 * Calendars set gives 3. Region ids do not add to the count.
	 */
	public int getSearchCount() {
		int count = 0;
		if (!isTran && getStatusList().size() > 0) {
			count++;
		}
		if (!TextUtils.isEmpty(getFromCityId())) {
			count++;
		}
		if (!TextUtils.isEmpty(getToCityId())) {
			count++;
		}
		// A chosen position alone is not enough; both Calendars must also be non-null, and they
		// are null after unparceling.
		if (getChooseTimePos() >= 0 && getStartTime() != null && getEndTime() != null) {
			count++;
		}
		return count;
	}

	public boolean isTran() {
		return isTran;
	}

	public void setTran(boolean tran) {
		isTran = tran;
	}

	public String getTranWarehouseName() {
		return tranWarehouseName == null ? "" : tranWarehouseName;
	}

	public void setTranWarehouseName(String tranWarehouseName) {
		this.tranWarehouseName = tranWarehouseName;
	}

	public String getTranWarehouseId() {
		return tranWarehouseId == null ? "" : tranWarehouseId;
	}

	public void setTranWarehouseId(String tranWarehouseId) {
		this.tranWarehouseId = tranWarehouseId;
	}

	public String getStartTimeString() {
		return startTimeString == null ? "" : startTimeString;
	}

	public void setStartTimeString(String startTimeString) {
		this.startTimeString = startTimeString;
	}

	public String getEndTimeString() {
		return endTimeString == null ? "" : endTimeString;
	}

	public void setEndTimeString(String endTimeString) {
		this.endTimeString = endTimeString;
	}

	/**
	 * Sets ids and names to "" rather than null, and empties the status list in place. It leaves
	 * isTran, the search text, showTimeString and the two time strings as they were.
	 */
	public void clearData() {
		setToRegionId("");
		setToCityId("");
		setToRegionName("");
		setToCityName("");

		setFromCityId("");
		setFromRegionId("");
		setFromRegionName("");
		setFromCityName("");

		setStartTime(null);
		setEndTime(null);
		setChooseTimePos(-1);
		setTranWarehouseId("");
		setTranWarehouseName("");
		getStatusList().clear();
	}

	/**
	 * Builds a comma-separated summary: status labels first, then origin, destination and the date
	 * range. The origin and destination parts each need both a city name and a region name. The
	 * date part needs both Calendars and formats them as yyyy-MM-dd. Any exception is printed and
	 * the method returns "".
	 */
	public String getFilterString() {
		try {
			String filterString = "";
			if (!getStatusList().isEmpty()) {
				for (String status : getStatusList()) {
					String filterStatus = "";
					switch (status) {
						case "0":
							filterStatus = "待上门";
							break;
						case "1":
							filterStatus = "运输中";
							break;
						case "2":
							filterStatus = "待签收";
							break;
						case "3":
							filterStatus = "已完成";
							break;
						case "4":
							filterStatus = "已取消";
							break;
						default:
							break;
					}
					// The first piece is assigned with no leading comma, and each later piece is
					// appended after one.
					if (TextUtils.isEmpty(filterString)) {
						filterString = filterStatus;
					} else {
						filterString += "," + filterStatus;
					}
				}
			}
			if (!TextUtils.isEmpty(getFromCityName()) && !TextUtils.isEmpty(getFromRegionName())) {
				if (TextUtils.isEmpty(filterString)) {
					filterString = "寄件：" + getFromCityName() + getFromRegionName();
				} else {
					filterString += ",寄件：" + getFromCityName() + getFromRegionName();
				}
			}
			if (!TextUtils.isEmpty(getToCityName()) && !TextUtils.isEmpty(getToRegionName())) {
				if (TextUtils.isEmpty(filterString)) {
					filterString = "收件：" + getToCityName() + getToRegionName();
				} else {
					filterString += ",收件：" + getToCityName() + getToRegionName();
				}
			}
			if (startTime != null && endTime != null) {
				// Locale.ENGLISH keeps digits and separators in ASCII whatever the device locale
				// is.
				SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
				if (TextUtils.isEmpty(filterString)) {
					filterString = "开始时间：" + sd.format(this.startTime.getTime()) + "结束时间：" + sd.format(this.endTime.getTime());
				} else {
					filterString += ",开始时间：" + sd.format(this.startTime.getTime()) + "结束时间：" + sd.format(this.endTime.getTime());
				}
			}
			return filterString;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mFromCityId);
		dest.writeString(mFromCityName);
		dest.writeString(mFromRegionId);
		dest.writeString(mFromRegionName);
		dest.writeString(mToCityId);
		dest.writeString(mToCityName);
		dest.writeString(mToRegionId);
		dest.writeString(mToRegionName);
		dest.writeString(mSearchContent);
		dest.writeStringList(statusList);
		dest.writeInt(chooseTimePos);
		dest.writeString(showTimeString);
		// The boolean travels as one byte, 1 or 0, and is read back as true for any non-zero byte.
		dest.writeByte((byte) (isTran ? 1 : 0));
		dest.writeString(tranWarehouseName);
		dest.writeString(tranWarehouseId);
		dest.writeString(startTimeString);
		dest.writeString(endTimeString);
	}

	public static final Creator<SearchOrderBean> CREATOR = new Creator<SearchOrderBean>() {
		@Override
		public SearchOrderBean createFromParcel(Parcel in) {
			return new SearchOrderBean(in);
		}

		@Override
		public SearchOrderBean[] newArray(int size) {
			return new SearchOrderBean[size];
		}
	};
}
