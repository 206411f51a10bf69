/*
 * Maps order status codes, passed as strings, to localized labels read through StringUtils.
 * setOrderStatusText gives a coarse category label and falls back to the in-transit label.
 * setOrderStatusContent gives a finer per-status label and falls back to an empty string. Both
 * methods compare the whole string exactly and hold no state, so they can be called in any order.
 */
package com.pelsanor.logistics.utils;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

/**
 * Static helpers only. The two methods group the same codes differently, so a code may share a
 * category label in one method but have its own label in the other.
 */
public class OrderStatusTextUtils {

    /**
     * 根据订单状态设置文字
     */
    public static String setOrderStatusText(String status) {
        // Switching on a null String throws NullPointerException, so callers must pass a non-null
        // status.
        String statusHint;
        switch (status) {
            // The code must match exactly: "00" or " 0" does not match here and falls through to
            // the default in-transit label.
            case "0":
                statusHint = StringUtils.getString(R.string.cancelled);
                break;
            // Codes "1" and "3" both give the to-be-sent label; setOrderStatusContent also gives
            // them the same text.
            case "1":
                statusHint = StringUtils.getString(R.string.to_be_send);
                break;
            case "3":
                statusHint = StringUtils.getString(R.string.to_be_send);
                break;
            // Ten codes share the in-transit category: 12, 21, 24, 4, 5, 13, 8, 9, 23 and 25.
            // setOrderStatusContent tells them apart.
            case "12":
                statusHint = StringUtils.getString(R.string.in_transit);
                break;
            case "21":
                statusHint = StringUtils.getString(R.string.in_transit);
                break;
            case "24":
                statusHint = StringUtils.getString(R.string.in_transit);
                break;
            case "4":
                statusHint = StringUtils.getString(R.string.in_transit);
                break;
            case "5":
                statusHint = StringUtils.getString(R.string.in_transit);
                break;
            case "13":
                statusHint = StringUtils.getString(R.string.in_transit);
                break;
            case "8":
                statusHint = StringUtils.getString(R.string.in_transit);
                break;
            case "9":
                statusHint = StringUtils.getString(R.string.in_transit);
                break;
            case "23":
                statusHint = StringUtils.getString(R.string.in_transit);
                break;
            case "25":
                statusHint = StringUtils.getString(R.string.in_transit);
                break;
            // "15" is the only code mapped to the to-be-received category.
            case "15":
                statusHint = StringUtils.getString(R.string.to_be_received);
                break;
            // Codes 16, 26, 27, 18 and 17 all count as completed here. setOrderStatusContent
            // splits them into received, airport and station labels.
            case "16":
                statusHint = StringUtils.getString(R.string.completed);
                break;
            case "26":
                statusHint = StringUtils.getString(R.string.completed);
                break;
            case "27":
                statusHint = StringUtils.getString(R.string.completed);
                break;
            case "18":
                statusHint = StringUtils.getString(R.string.completed);
                break;
            case "17":
                statusHint = StringUtils.getString(R.string.completed);
                break;
            // "30" and "50" share the package-abnormality category; the detailed method gives them
            // different labels.
            case "30":
                statusHint = StringUtils.getString(R.string.package_abnormality);
                break;
            case "50":
                statusHint = StringUtils.getString(R.string.package_abnormality);
                break;
            case "31":
                statusHint = StringUtils.getString(R.string.advance_order);
                break;
            // Any code not listed above, for example "20", "-1" or "99", is shown as in transit
            // rather than left blank.
            default:
                statusHint = StringUtils.getString(R.string.in_transit);
                break;
        }
        return statusHint;
    }

    /**
     * Detailed label per code, using the same exact string matching and the same null rule as
     * setOrderStatusText. It also covers "20" and "-1", which the coarse method sends to its
     * default.
     */
    public static String setOrderStatusContent(String status) {
        String statusHint;
        switch (status) {
            case "1":
                statusHint = StringUtils.getString(R.string.to_be_send_colon);
                break;
            case "3":
                statusHint = StringUtils.getString(R.string.to_be_send_colon);
                break;
            // "12" falls through to share the label of "24"; the other cases repeat the call
            // instead.
            case "12":
            case "24":
                statusHint = StringUtils.getString(R.string.pended_);
                break;
            case "4":
                statusHint = StringUtils.getString(R.string.collected_);
                break;
            case "5":
                statusHint = StringUtils.getString(R.string.to_be_sorted_);
                break;
            case "13":
                statusHint = StringUtils.getString(R.string.in_transit_s);
                break;
            case "8":
                statusHint = StringUtils.getString(R.string.in_storage_);
                break;
            case "9":
                statusHint = StringUtils.getString(R.string.out_of_stocked_);
                break;
            case "23":
                statusHint = StringUtils.getString(R.string.loaded_);
                break;
            case "25":
                statusHint = StringUtils.getString(R.string.received_);
                break;
            case "15":
                statusHint = StringUtils.getString(R.string.to_be_dispatched_);
                break;
            case "16":
                statusHint = StringUtils.getString(R.string.have_been_received_);
                break;
            case "26":
                statusHint = StringUtils.getString(R.string.have_been_received_);
                break;
            case "27":
                statusHint = StringUtils.getString(R.string.have_been_received_);
                break;
            case "18":
                statusHint = StringUtils.getString(R.string.sent_to_the_airport_s);
                break;
            case "17":
                statusHint = StringUtils.getString(R.string.sent_station_s);
                break;
            case "30":
                statusHint = StringUtils.getString(R.string.aster_);
                break;
            case "50":
                statusHint = StringUtils.getString(R.string.lost_item_);
                break;
            // "20" only has its own label here; setOrderStatusText shows it as in transit.
            case "20":
                statusHint = StringUtils.getString(R.string.pre_back_send_);
                break;
            case "31":
                statusHint = StringUtils.getString(R.string.advance_order_colon);
                break;
            case "21":
                statusHint = StringUtils.getString(R.string.warehouse_text_colon);
                break;
            case "0":
                statusHint = StringUtils.getString(R.string.cancelled_);
                break;
            // "-1" has a deleted label here, while setOrderStatusText shows it as in transit.
            case "-1":
                statusHint = StringUtils.getString(R.string.deleted_S);
                break;
            // Unknown codes give an empty string, so callers that join this with other text get
            // nothing extra.
            default:
                statusHint = "";
                break;
        }
        return statusHint;
    }
}
