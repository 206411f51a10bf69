/*
 * Shows a centred notice with a new expected collection time. initView turns the timestamp into a
 * 12-hour Asia/Yangon clock string and prefixes it with getDayFromTimestamp's label. That label is
 * today, tomorrow, the day after tomorrow, or year/month/day. The result is formatted into a
 * string resource. Every dismissal, including the OK button, goes through the overridden dismiss,
 * which then calls the listener's onDismiss.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.DialogPreCollectBinding;
import com.pelsanor.logistics.utils.TimeUtils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Description:预计收件时间修改成功提示
 */
public class PreCollectDialog extends BaseCommonBottomDialog<DialogPreCollectBinding> {
    /**
     * Epoch milliseconds, read both for the clock part and for the day label.
     */
    private long timeStamp;
    private onDetermineClick mOnDetermineClick;

    public PreCollectDialog(Context context, long timeStamp) {
        super(context);
        this.timeStamp = timeStamp;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pre_collect;
    }

    @Override
    protected void initView() {
        // 将时间戳转换为 Calendar 对象
        Calendar bookingCalendar = Calendar.getInstance();
        bookingCalendar.setTimeInMillis(timeStamp);
        // Setting the zone after the instant keeps the same moment, so HOUR_OF_DAY and MINUTE
        // below are read as Yangon local time.
        bookingCalendar.setTimeZone(TimeZone.getTimeZone("Asia/Yangon"));
        int bookingHour = bookingCalendar.get(Calendar.HOUR_OF_DAY);
        int bookingMinute = bookingCalendar.get(Calendar.MINUTE);

        // 获取预约时间
        String bookingTime = "";
        String bookingMinuteStr = "";
        String bookAmPm = "";

        // Pads single-digit minutes, so 7 becomes ":07".
        if (bookingMinute >= 10) {
            bookingMinuteStr = ":" + bookingMinute;
        } else {
            bookingMinuteStr = ":0" + bookingMinute;
        }

        // 判断是上午还是下午
        if (bookingHour >= 12) {
            // Hour 12 stays 12 PM, and 13 to 23 become 1 to 11. For example, 15:07 gives "03:07
            // PM".
            if (bookingHour > 12) {
                bookingHour -= 12;
            }
            // 下午
            bookAmPm = " PM";
            // Pads the hour to two digits, so 3 becomes "03".
            bookingTime = (bookingHour >= 10 ? "" : "0") + bookingHour + bookingMinuteStr + bookAmPm;
        } else {
            // 上午
            if (bookingHour == 0) bookingHour = 12;
            // Hour 0 was turned into 12 just above, so 00:30 gives "12:30 AM".
            bookAmPm = " AM";
            bookingTime = (bookingHour >= 10 ? "" : "0") + bookingHour + bookingMinuteStr + bookAmPm;
        }
        // Yields text like the today label followed by " 03:07 PM".
        String time = getDayFromTimestamp(timeStamp) + " " + bookingTime;
        // The resource string is used as the format pattern, with the combined day and time as its
        // argument.
        mBinding.contentTv.setText(String.format(mContext.getString(R.string.change_collection_time_content), time));

        mBinding.okTV.setOnClickListener(v -> dismiss());
    }

    /**
     * Checks today, then tomorrow, then the day after tomorrow against the current time via
     * TimeUtils, returning the first match's label. Otherwise it returns year/month/day with no
     * zero padding.
     */
    public String getDayFromTimestamp(long timestamp) {
        Calendar todayCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Yangon"));
        // 判断是否是今天
        if (TimeUtils.isToday(todayCalendar, calendar)) {
            return mContext.getString(R.string.today_text);
        }
        if (TimeUtils.isTomorrow(todayCalendar, calendar)) {
            return mContext.getString(R.string.tomorrow);
        }
        if (TimeUtils.isDayAfterTomorrow(todayCalendar, calendar)) {
            return mContext.getString(R.string.the_day_after_tomorrow);
        }
        // 如果不是今天，明天或者后天，则返回具体的日期字符串
        int year = calendar.get(Calendar.YEAR);
        // MONTH is zero-based, so January's 0 becomes 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        return year + "/" + month + "/" + day;
    }

    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    public void setonDetermineClick(onDetermineClick onDetermineClick) {
        this.mOnDetermineClick = onDetermineClick;

    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mOnDetermineClick != null) {
            mOnDetermineClick.onDismiss();
        }
    }

    /**
     * Notified after the dialog closes; it carries no data about the shown time.
     */
    public interface onDetermineClick {
        void onDismiss();
    }
}
