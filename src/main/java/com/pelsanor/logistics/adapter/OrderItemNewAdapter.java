/*
 * Binds each OrderDetailsBean into one order card in a list that can load more pages. The card
 * shows the waybill number, sender and receiver, time, a status description whose phone number can
 * be tapped, third-party express numbers, tag labels and a set of action buttons. For the buttons,
 * convert first sets a baseline: the send and recipient icons are hidden, statusTv2–statusTv13 are
 * hidden and statusTv14 is shown. A switch on the order status, combined with the user type from
 * CoreManager, then shows only what that state needs. Because of this, a recycled row never keeps
 * buttons from an earlier item. setShow, setHide and setStatus do the per-view work,
 * showDescription builds the styled status text, and taps on the registered action views go to the
 * adapter's child-click listener.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.utils.StrUtils;
import com.pelsanor.logistics.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderItemNewAdapter extends BaseQuickAdapter<OrderDetailsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * data must not be null, because toString is called on it for the log line; every row inflates
     * item_order_item_item.
     */
    public OrderItemNewAdapter(List<OrderDetailsBean> data) {
        super(R.layout.item_order_item_item, data);
        Log.i("OrderDetailsBean22",data.toString());
        // Registers the action buttons, the sender and recipient icons and labels, and the select
        // icon. Taps on them then reach the OnItemChildClickListener together with the row
        // position, instead of being handled inside the row.
        addChildClickViewIds(R.id.statusTv14, R.id.statusTv2, R.id.statusTv3, R.id.statusTv4, R.id.statusTv5, R.id.statusTv6,
                R.id.statusTv7, R.id.statusTv8, R.id.statusTv9, R.id.statusTv10, R.id.statusTv11, R.id.sendIv, R.id.sendTv, R.id.recipientIv, R.id.recipientTv,
                R.id.statusTv12, R.id.statusTv13, R.id.selectIv);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailsBean item) {
        // Stays empty when no user is logged in, so every userType check below then takes the
        // branch for users other than "2".
        String userType = "";
        if (CoreManager.getUserInfo() != null) {
            userType = CoreManager.getUserInfo().getUserType();
        }
        // The mail number is put into the waybill_number_s template with String.format, and the
        // modify time goes through TimeUtils.stringTo before display.
        helper.setText(R.id.waybillTv, String.format(StringUtils.getString(R.string.waybill_number_s), item.getMailSn()))
                .setText(R.id.sendCityTv, item.getSenderCity())
                .setText(R.id.sendNameTv, item.getSenderName())
                .setText(R.id.receiveCityTv, item.getReceiverCity())
                .setText(R.id.receiveNameTv, item.getReceiverName())
                .setText(R.id.timeTv, TimeUtils.stringTo(item.getModifyTime()));

        // Rebuilds the whole text of statusDetailsTv on every bind, so no span from a recycled
        // item survives.
        showDescription(item.getStatusCopywriting(), item.getCwPhone(), helper.getView(R.id.statusDetailsTv));
        // A null or empty list removes the line with setGone instead of showing the template with
        // nothing in it.
        if (item.getThreeOrderNumber() != null && item.getThreeOrderNumber().size() > 0) {
            StringBuilder code = new StringBuilder();
            // Joins with a full-width comma and no separator before the first entry: ["A", "B",
            // "C"] gives "A，B，C", and a single entry gives just "A".
            for (int i = 0; i < item.getThreeOrderNumber().size(); i++) {
                if (i == 0) {
                    code.append(item.getThreeOrderNumber().get(i));
                } else {
                    code.append("，").append(item.getThreeOrderNumber().get(i));
                }
            }
            helper.setText(R.id.tripartiteExpressTv, String.format(StringUtils.getString(R.string.tripartite_express_no), code.toString()));
            // Set visible explicitly because a recycled row may have had this view gone from an
            // earlier item.
            helper.setVisible(R.id.tripartiteExpressTv, true);
        } else {
            helper.setGone(R.id.tripartiteExpressTv, true);
        }

        TextView title1 = helper.getView(R.id.title1);
        TextView title2 = helper.getView(R.id.title2);
        TextView title3 = helper.getView(R.id.title3);
        TextView title4 = helper.getView(R.id.title4);
        TextView title5 = helper.getView(R.id.title5);

        // deliveryWay must be non-null, since a switch on a null String throws
        // NullPointerException. Values other than "0", "1" and "2" leave title1–title4 as the
        // recycled view had them.
        switch (item.getDeliveryWay()) {
            // Delivery way "0" never shows title1. title2 follows orderType, title4 follows
            // isCollection and title3 follows isInsure, each visible only when its field equals
            // "1".
            case "0":
                title1.setVisibility(View.GONE);
                if (TextUtils.equals(item.getOrderType(), "1")) {
                    title2.setVisibility(View.VISIBLE);
                } else {
                    title2.setVisibility(View.GONE);
                }

                if (TextUtils.equals(item.getIsCollection(), "1")) {
                    title4.setVisibility(View.VISIBLE);
                } else {
                    title4.setVisibility(View.GONE);
                }

                if (TextUtils.equals(item.getIsInsure(), "1")) {
                    title3.setVisibility(View.VISIBLE);
                } else {
                    title3.setVisibility(View.GONE);
                }
                break;
            // Delivery ways "1" and "2" show only title1, with a different text for each.
            case "1":
                title1.setVisibility(View.VISIBLE);
                title2.setVisibility(View.GONE);
                title3.setVisibility(View.GONE);
                title4.setVisibility(View.GONE);
                title1.setText(R.string.drop_off_station);
                break;
            case "2":
                title1.setVisibility(View.VISIBLE);
                title2.setVisibility(View.GONE);
                title3.setVisibility(View.GONE);
                title4.setVisibility(View.GONE);
                title1.setText(R.string.to_the_airport_s);
                break;
        }
        // title5 depends only on isReturn, whatever the delivery way.
        if (TextUtils.equals(item.getIsReturn(), "1")) {
            title5.setVisibility(View.VISIBLE);
        } else {
            title5.setVisibility(View.GONE);
        }

        // Baseline for the sender and recipient icons and labels; only statuses "1", "3", "4" and
        // "15" show them again below.
        helper.setGone(R.id.sendIv, true);
        helper.setGone(R.id.sendTv, true);
        helper.setGone(R.id.recipientIv, true);
        helper.setGone(R.id.recipientTv, true);
        TextView statusTv2 = helper.getView(R.id.statusTv2);
        TextView statusTv3 = helper.getView(R.id.statusTv3);
        TextView statusTv4 = helper.getView(R.id.statusTv4);
        TextView statusTv5 = helper.getView(R.id.statusTv5);
        TextView statusTv6 = helper.getView(R.id.statusTv6);
        TextView statusTv7 = helper.getView(R.id.statusTv7);
        TextView statusTv8 = helper.getView(R.id.statusTv8);
        TextView statusTv9 = helper.getView(R.id.statusTv9);
        TextView statusTv10 = helper.getView(R.id.statusTv10);
        TextView statusTv11 = helper.getView(R.id.statusTv11);
        TextView statusTv12 = helper.getView(R.id.statusTv12);
        TextView statusTv13 = helper.getView(R.id.statusTv13);
        TextView statusTv14 = helper.getView(R.id.statusTv14);
        // Statuses "16", "17", "18" and "21" hide orderV, phoneLl and operatingLl for every user
        // whose type is not "2". For all other statuses and users the three are shown. For
        // example, status "17" with userType "1" removes the whole action area.
        if (TextUtils.equals(item.getOrderStatus(), "16") || TextUtils.equals(item.getOrderStatus(), "17")
                || TextUtils.equals(item.getOrderStatus(), "18") || TextUtils.equals(item.getOrderStatus(), "21")) {
            if (!TextUtils.equals(userType, "2")) {
                helper.setGone(R.id.orderV, true);
                helper.setGone(R.id.phoneLl, true);
                helper.setGone(R.id.operatingLl, true);
            } else {
                helper.setGone(R.id.orderV, false);
                helper.setGone(R.id.phoneLl, false);
                helper.setGone(R.id.operatingLl, false);
            }
        } else {
            helper.setGone(R.id.orderV, false);
            helper.setGone(R.id.phoneLl, false);
            helper.setGone(R.id.operatingLl, false);
        }
        // isSelect false shows icon_yes_selected and true shows icon_no_selected.
        if (!item.isSelect()) {
            helper.setImageResource(R.id.selectIv, R.drawable.icon_yes_selected);
        } else {
            helper.setImageResource(R.id.selectIv, R.drawable.icon_no_selected);
        }
        // No case below ever hides statusTv14, so it stays visible for every status; the cases
        // only change statusTv2–statusTv13.
        setHide(statusTv2, statusTv3, statusTv4, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
        setShow(statusTv14);

        // statusTv takes the headline and statusDetailsTvtv the detail line, both written through
        // setStatus.
        TextView statusTv = helper.getView(R.id.statusTv);
        TextView statusDetailsTvtv = helper.getView(R.id.statusDetailsTvtv);

        // orderStatus must be non-null for the same reason as deliveryWay. A status with no case,
        // for example "2", goes to default: it keeps the baseline buttons, and both status texts
        // keep what the recycled view last showed.
        switch (item.getOrderStatus()) {
            case "0":
                // For userType "2" a cancelled order shows only statusTv3; other users keep the
                // baseline.
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.cancelled), StringUtils.getString(R.string.cancelled_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv3);
                    setHide(statusTv2, statusTv4, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "1":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.pending_order), StringUtils.getString(R.string.pending_order_));
                if (TextUtils.equals(userType, "2")) {
                    // Both branches show statusTv2 and statusTv5, so the outcome does not depend
                    // on which roles exist, only on there being at least one. A null user gives an
                    // empty list, and then nothing is shown here.
                    for (String s : CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getRoleType() : new ArrayList<String>()) {
                        if (TextUtils.equals(s, "7")) {
                            setShow(statusTv2, statusTv5);
                        } else {
                            setShow(statusTv2, statusTv5);
                        }
                    }

                    // Runs after the loop, so a userType "2" user sees at most statusTv2 and
                    // statusTv5, plus statusTv14.
                    setHide(statusTv3, statusTv4, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                } else {

                    // Other users holding role "3" get the send icon and label and statusTv13.
                    // Otherwise statusTv2–statusTv12 are hidden and statusTv13 stays hidden from
                    // the baseline.
                    if (CoreManager.getUserInfo() != null && CoreManager.getUserInfo().getRoleType().contains("3")) {
                        helper.setGone(R.id.sendIv, false);
                        helper.setGone(R.id.sendTv, false);
                        setShow(statusTv13);
                    } else {
                        setHide(statusTv2, statusTv3, statusTv4, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12);
                    }

                }
                break;
            case "3":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.to_be_collected), StringUtils.getString(R.string.to_be_collected_));
                if (TextUtils.equals(userType, "2")) {
                    // The loop body ignores the role and shows statusTv4 and statusTv5, so they
                    // appear only when the role list has at least one entry.
                    for (String s : CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getRoleType() : new ArrayList<String>()) {
                        setShow(statusTv4, statusTv5);
                    }

                    setHide(statusTv2, statusTv3, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                } else {
                    // Other users get statusTv5, statusTv6 and statusTv12 together with the send
                    // icon and label.
                    setShow(statusTv5, statusTv6, statusTv12);

                    helper.setGone(R.id.sendIv, false);
                    helper.setGone(R.id.sendTv, false);
                    setHide(statusTv2, statusTv3, statusTv4, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv13);
                }
                break;
            case "4":
                // Status "4" shows statusTv4 for every user type. For userType "2" the headline is
                // rewritten to in_transit while the collected_ detail stays, because the later
                // setStatus call overwrites the earlier one.
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.collected), StringUtils.getString(R.string.collected_));
                setShow(statusTv4);
                if (TextUtils.equals(userType, "2")) {
                    setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.in_transit), StringUtils.getString(R.string.collected_));
                } else {
                    helper.setGone(R.id.sendIv, false);
                    helper.setGone(R.id.sendTv, false);
                }

                // Placed after the user-type branch, so it hides the other buttons for both user
                // types.
                setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                break;
            case "5":
                // Status "5" shows statusTv7 and statusTv8 whatever the user type.
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.to_be_sorted), StringUtils.getString(R.string.to_be_sorted_));
                setShow(statusTv7, statusTv8);
                setHide(statusTv2, statusTv3, statusTv4, statusTv5, statusTv6, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                break;
            case "8":
                // As in status "4", userType "2" gets the in_transit headline over the in_storage_
                // detail and statusTv4. Other users get statusTv9.
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.in_storage), StringUtils.getString(R.string.in_storage_));
                if (TextUtils.equals(userType, "2")) {
                    setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.in_transit), StringUtils.getString(R.string.in_storage_));
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                } else {
                    setShow(statusTv9);
                    setHide(statusTv2, statusTv3, statusTv4, statusTv5, statusTv6, statusTv7, statusTv8, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "9":
                // Here and in statuses "10", "12", "13", "19", "20", "23", "24" and "25", only
                // userType "2" changes the buttons, to statusTv4 alone. Other users keep the
                // baseline, where only statusTv14 is visible.
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.in_transit), StringUtils.getString(R.string.out_of_stocked_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "10":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.pending), StringUtils.getString(R.string.pending_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "12":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.in_transit), StringUtils.getString(R.string.pended_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "13":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.in_transit), StringUtils.getString(R.string.in_transit_s));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "15":
                // Other users get the recipient icon and label. Return orders (isReturn "1") show
                // only statusTv11, and other orders show statusTv10 and statusTv11.
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.to_be_dispatched), StringUtils.getString(R.string.to_be_dispatched_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                } else {
                    if(TextUtils.equals(item.getIsReturn(),"1")){
                        setShow(statusTv11);
                        setHide(statusTv2, statusTv3, statusTv4, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv12, statusTv13);
                    }else {
                        setShow(statusTv10, statusTv11);
                        setHide(statusTv2, statusTv3, statusTv4, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv12, statusTv13);
                    }
                    helper.setGone(R.id.recipientIv, false);
                    helper.setGone(R.id.recipientTv, false);
                }
                break;
            case "16":
                // For statuses "16", "17" and "18", users other than "2" have every button from
                // statusTv2 to statusTv13 hidden, on top of the action area already hidden by the
                // earlier check.
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.completed), StringUtils.getString(R.string.have_been_received_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                } else {
                    setHide(statusTv2, statusTv3, statusTv4, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "17":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.sent_station), StringUtils.getString(R.string.sent_station_s));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                } else {
                    setHide(statusTv2, statusTv3, statusTv4, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "18":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.sent_to_the_airport), StringUtils.getString(R.string.sent_to_the_airport_s));

                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                } else {
                    setHide(statusTv2, statusTv3, statusTv4, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "19":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.in_transit), StringUtils.getString(R.string.rejected_order_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "20":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.in_transit), StringUtils.getString(R.string.pre_back_send_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "21":
                // Status "21" sets only the texts and leaves the buttons at the baseline for every
                // user type.
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.warehousd), StringUtils.getString(R.string.warehousd_));
                break;
            case "23":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.in_transit), StringUtils.getString(R.string.loaded_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "24":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.in_transit), StringUtils.getString(R.string.pended_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "25":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.in_transit), StringUtils.getString(R.string.received_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "26":
                // Statuses "26" and "27" use the same texts as "16", but they change buttons only
                // for userType "2".
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.completed), StringUtils.getString(R.string.have_been_received_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "27":
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.completed), StringUtils.getString(R.string.have_been_received_));
                if (TextUtils.equals(userType, "2")) {
                    setShow(statusTv4);
                    setHide(statusTv2, statusTv3, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                }
                break;
            case "-1":
                // A deleted order hides statusTv2–statusTv13 for every user type.
                setStatus(statusTv, statusDetailsTvtv, StringUtils.getString(R.string.deleted), StringUtils.getString(R.string.deleted_S));
                setHide(statusTv2, statusTv3, statusTv4, statusTv5, statusTv6, statusTv7, statusTv8, statusTv9, statusTv10, statusTv11, statusTv12, statusTv13);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the headline to the first view and the detail to the second; visibility is not
     * changed.
     */
    private void setStatus(TextView headlineView, TextView detailView, String headline, String detail) {
        headlineView.setText(headline);
        detailView.setText(detail);
    }

    /**
     * Null entries are skipped, so a layout that lacks one of the ids does not crash the bind; the
     * varargs array itself must be non-null.
     */
    private void setShow(@NonNull TextView... textViews) {
        for (TextView tv : textViews) {
            if (tv != null) {
                tv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mirror of setShow using GONE, so hidden buttons take no space in the row.
     */
    private void setHide(@NonNull TextView... textViews) {
        for (TextView tv : textViews) {
            if (tv != null) {
                tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes only the phone number inside msg a tappable span that passes it to PhoneUtils.dial;
     * the text around it is drawn in color_777777.
     */
    private void showDescription(String msg, String phone, TextView view) {
        if (!TextUtils.isEmpty(msg) && !TextUtils.isEmpty(phone)) {
            String str = StrUtils.escapeString(phone);
            // split treats its argument as a regular expression, which is why the pattern is built
            // from phone through StrUtils.escapeString rather than using phone itself.
            String[] strs = msg.split(str, -1);
            // Two parts means one occurrence. For example, "Call 138 now" with phone "138" gives
            // ["Call ", " now"], and "Call 138" gives ["Call ", ""], because the limit of -1 keeps
            // trailing empty strings. Two occurrences yield three parts and fall back to plain
            // text.
            if (strs.length == 2) {
                // Rebuilds the message as before-text, phone span, after-text, so the number keeps
                // its exact position in the sentence.
                SpanUtils.with(view)
                        .append(strs[0])
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_777777))
                        .append(phone)
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                PhoneUtils.dial(phone);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // super.updateDrawState applies the default link look first; the
                                // two lines after it replace its underline and color, so they must
                                // come after that call.
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_247cfa));
                            }
                        })
                        .append(strs[1])
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_777777))
                        .create();
            } else {
                // No occurrence gives one part, and several occurrences give three or more. In
                // either case the whole message is drawn in grey with nothing tappable.
                SpanUtils.with(view)
                        .append(msg)
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_777777))
                        .create();
            }
        } else {
            // An empty msg or an empty phone skips the split and produces the same plain grey
            // text.
            SpanUtils.with(view)
                    .append(msg)
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_777777))
                    .create();
        }
    }

}
