/*
 * Binds each logistics status entry to one row of a tracking timeline, showing its time, detail
 * text, status label and one of four marker images. The detail text is built with SpanUtils, and a
 * phone number found exactly once in it becomes a link that opens the dialer. When the entry has
 * no phone or no text and its status is "17" or "18", a voucher link is added that previews an
 * image file under the app's directory. A switch on the status code picks the label, and the block
 * after it resets every marker by row position, with status "100" changing the first row. Callers
 * can register an OnItemImageClick listener, which convert calls while binding rows that have no
 * phone link.
 */
package com.pelsanor.logistics.adapter;

import android.annotation.SuppressLint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.LogisticsTrackingBean;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.home.LogisticsTrackingActivity;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.StrUtils;
import com.pelsanor.logistics.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 物流跟踪
 */
public class LogisticsTrackingAdapter extends BaseQuickAdapter<LogisticsTrackingBean.LogisticStatusListBean, BaseViewHolder> {
    /**
     * Host activity for the list; the constructor assigns the activity it is given.
     */
    private LogisticsTrackingActivity logisticsTrackingActivity = new LogisticsTrackingActivity();
    /**
     * Same list reference the constructor passes to the base adapter; convert reads its size to
     * tell whether a row is the last one.
     */
    private List<LogisticsTrackingBean.LogisticStatusListBean> mListBeans;

    /**
     * Inflates item_logistics_tracking for every row.
     */
    public LogisticsTrackingAdapter(@Nullable List<LogisticsTrackingBean.LogisticStatusListBean> data, LogisticsTrackingActivity activity) {
        super(R.layout.item_logistics_tracking, data);
        this.mListBeans = data;
        this.logisticsTrackingActivity = activity;
    }

    /**
     * Only delegates to the base lookup; convert calls it several times per row to get the row
     * index, where 0 is the top row.
     */
    @Override
    public int getItemPosition(@Nullable LogisticsTrackingBean.LogisticStatusListBean item) {
        return super.getItemPosition(item);
    }

    /**
     * Fills one recycled row in a fixed order: connector, image, time, detail text, status label,
     * then markers by position. The marker block has to run last because it sets all four markers
     * and so replaces whatever the status switch set.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, LogisticsTrackingBean.LogisticStatusListBean bean) {
        // Both branches set the connector because row views are reused, and a view bound as the
        // last row can later be bound to another position. setVisible(false) hides the connector
        // but keeps its space.
        if (getItemPosition(bean) == mListBeans.size() - 1) {
            helper.setVisible(R.id.centerVv, false);
        } else {
            helper.setVisible(R.id.centerVv, true);
        }
        // The image view is removed from layout on every row; only the listener call below ever
        // receives it.
        helper.setGone(R.id.imageIv, true);
        helper.setText(R.id.timeTv, TimeUtils.stringTo(bean.getOperateTime()));

        // May be null, which TextUtils.isEmpty treats as empty.
        String copyText = bean.getCopyWriting();
        // 拨打电话
        if (!TextUtils.isEmpty(copyText) && !TextUtils.isEmpty(bean.getCwPhone())) {
            // split takes a regular expression, so the phone goes through StrUtils.escapeString
            // first. With phone "123", "Call 123 now" gives ["Call ", " now"], which is two parts.
            // "Call 123" gives ["Call ", ""], because the limit of -1 keeps trailing empty strings.
            // A phone that appears twice gives three parts, which is plain
            // text.
            String[] copyTextParts = copyText.split(StrUtils.escapeString(bean.getCwPhone()), -1);
            // Two parts means the phone occurs exactly once, so the text is rebuilt as the part
            // before it, the phone as a link, and the part after it. The top row uses the darker
            // color_414141 for the plain parts and every other row uses color_838383.
            if (copyTextParts.length == 2) {
                SpanUtils.with(helper.getView(R.id.detailedTv))
                        .append(copyTextParts[0])
                        .setForegroundColor(getItemPosition(bean) == 0 ? ContextCompat.getColor(getContext(), R.color.color_414141) : ContextCompat.getColor(getContext(), R.color.color_838383))
                        .append(bean.getCwPhone())
                        .setClickSpan(new ClickableSpan() {
                            // Opens the dialer with the entry's phone number.
                            @Override
                            public void onClick(@NonNull View widget) {
                                PhoneUtils.dial(bean.getCwPhone());
                            }

                            // super sets the default link look first, and the two lines after it
                            // replace that with blue text and no underline.
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false); // 去除下划线
                                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_247cfa));
                            }
                        })
                        .append(copyTextParts[1])
                        .setForegroundColor(getItemPosition(bean) == 0 ? ContextCompat.getColor(getContext(), R.color.color_414141) : ContextCompat.getColor(getContext(), R.color.color_838383))
                        .create();
            } else {
                // The phone is in the data but not found exactly once in the text, so the
                // copy text is shown without a link.
                SpanUtils.with(helper.getView(R.id.detailedTv))
                        .append(copyText)
                        .setForegroundColor(getItemPosition(bean) == 0 ? ContextCompat.getColor(getContext(), R.color.color_414141) : ContextCompat.getColor(getContext(), R.color.color_838383))
                        .create();
            }
        } else {

            // Reached when the copy text or the phone is empty, so there is nothing to link.
            SpanUtils.with(helper.getView(R.id.detailedTv))
                    .append(copyText)
                    .setForegroundColor(getItemPosition(bean) == 0 ? ContextCompat.getColor(getContext(), R.color.color_414141) : ContextCompat.getColor(getContext(), R.color.color_838383))
                    .create();

            // Runs each time such a row is bound, not when the user taps, and passes the row index
            // and the hidden image view.
            if (mImageClick != null) {
                mImageClick.onImageClick(getItemPosition(bean), helper.getView(R.id.imageIv));
            }
            // For statuses "17" and "18" the detail text is built again and replaces the plain
            // text set above: the copy text plus two spaces, then a voucher link.
            if (bean.getOrderStatus().equals("17") || bean.getOrderStatus().equals("18")) {
                SpanUtils.with(helper.getView(R.id.detailedTv))
                        .append(copyText + "  ")
                        .setForegroundColor(getItemPosition(bean) == 0 ? ContextCompat.getColor(getContext(), R.color.color_414141) : ContextCompat.getColor(getContext(), R.color.color_838383))
                        .append(StringUtils.getString(R.string.show_voucher))
                        .setClickSpan(new ClickableSpan() {
                            // Builds the image path from the app's voice file directory joined
                            // with "/" and the relative path that BitmapUtils.getPath gives for
                            // the picture's object key. The preview then opens on a one-item list
                            // at index 0.
                            @SuppressLint("SdCardPath")
                            @Override
                            public void onClick(@NonNull View widget) {
                                List<String> mImages = new ArrayList<>();
                                File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(bean.getPic().getObjectKey()));
                                Log.i("mImages", file.getPath());
                                mImages.add(file.getPath());
                                ImagePreviewActivity.showImagePreviewActivity(getContext(), mImages, 0);
                                mImages.clear();
                            }

                            // Unlike the phone link, the voucher link stays underlined, in the
                            // same blue.
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(true);
                                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_247cfa));
                            }
                        })
                        .setForegroundColor(getItemPosition(bean) == 0 ? ContextCompat.getColor(getContext(), R.color.color_414141) : ContextCompat.getColor(getContext(), R.color.color_838383))
                        .create();
            }
        }

        // Only the label chosen here stays on screen, because the position block below sets every
        // marker again.
        switch (bean.getOrderStatus()) {
            // Shows only centerIv3 among the markers.
            case "0":
                //已取消
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.cancelled));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            // Statuses 1, 3, 4, 5, 8, 10, 13 and 15 hide centerIv3 and centerIv4 and leave
            // centerIv1 and centerIv2 as they were.
            case "1":
                //待接单
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.pending_order));
                helper.setVisible(R.id.centerIv3, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "3":
                //待揽收
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.to_be_collected));
                helper.setVisible(R.id.centerIv3, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "4":
                //已揽收
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.collected));
                helper.setVisible(R.id.centerIv3, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "5":
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.to_be_sorted));
                helper.setVisible(R.id.centerIv3, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "8":
                //已入库
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.in_storage));
                helper.setVisible(R.id.centerIv3, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "10":
                //待定
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.pending));
                helper.setVisible(R.id.centerIv3, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "13":
                //运输中
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.in_transit));
                helper.setVisible(R.id.centerIv3, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            // Shows only centerIv4, the same marker the first row gets for this status below.
            case "100":
                //派送异常
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.delivery_exception));
                helper.setVisible(R.id.centerIv4, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv3, false);
                break;
            case "15":
                //待派件
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.to_be_dispatched));
                helper.setVisible(R.id.centerIv3, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            // Statuses 16 to 21 and 23 to 27 each show only centerIv3. "22" is not listed and
            // falls to default.
            case "16":
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.have_been_received));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "17":
                //待发站
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.sent_station));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "18":
                //已发往机场
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.sent_to_the_airport));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "19":
                //已驳单
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.rejected_order));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "20":
                //待回寄
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.pre_back_send));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "21":
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.warehousd));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "23":
                //已装车
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.loaded));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "24":
                //已挂起
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.pended));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "25":
                //已签收
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.received));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "26":
                //已退货退件
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.rejected_order_returned));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            case "27":
                //已取消 退货退件
                helper.setText(R.id.statusTv, StringUtils.getString(R.string.cancel_order_returned));
                helper.setVisible(R.id.centerIv3, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv4, false);
                break;
            // Any other code, such as "2", "6" or "22", gets a blank label so a reused row does
            // not keep its old label. Its markers are not changed here.
            default:
                helper.setText(R.id.statusTv, "");
                break;
        }
        // Sets all four markers on both paths, so a row's final markers depend only on whether it
        // is the top row and, for the top row, on status "100". The top row gets the darker label
        // and centerIv2, and the other rows get the lighter label and centerIv1.
        if (getItemPosition(bean) == 0) {
            helper.setTextColor(R.id.statusTv, ContextCompat.getColor(getContext(), R.color.color_393939));
            // Resource 0 clears the background, so the top row has no line drawable behind its
            // marker.
            helper.setBackgroundResource(R.id.centerV, 0);
            helper.setVisible(R.id.centerIv1, false);
            helper.setVisible(R.id.centerIv2, true);
            helper.setVisible(R.id.centerIv3, false);
            helper.setVisible(R.id.centerIv4, false);
            // On the top row, status "100" swaps centerIv2 for centerIv4. Lower rows with that
            // status still show centerIv1.
            if (bean.getOrderStatus().equals("100")) { //派送异常
                helper.setVisible(R.id.centerIv4, true);
                helper.setVisible(R.id.centerIv1, false);
                helper.setVisible(R.id.centerIv2, false);
                helper.setVisible(R.id.centerIv3, false);
            }
        } else {
            helper.setTextColor(R.id.statusTv, ContextCompat.getColor(getContext(), R.color.color_777777));
            // Lower rows draw the line drawable behind their marker.
            helper.setBackgroundResource(R.id.centerV, R.drawable.logistics_line_bbg);
            helper.setVisible(R.id.centerIv1, true);
            helper.setVisible(R.id.centerIv2, false);
            helper.setVisible(R.id.centerIv3, false);
            helper.setVisible(R.id.centerIv4, false);
        }
    }

    /**
     * Callback that convert fires during binding with the row index and the row's image view.
     */
    public interface OnItemImageClick {
        void onImageClick(int position, ImageView imageView);
    }

    /**
     * Null until set; convert checks for null before calling it.
     */
    private OnItemImageClick mImageClick;

    /**
     * Replaces any earlier listener, and passing null turns the callback off.
     */
    public void setOnItemImageClick(OnItemImageClick onImageClick) {
        this.mImageClick = onImageClick;
    }

}
