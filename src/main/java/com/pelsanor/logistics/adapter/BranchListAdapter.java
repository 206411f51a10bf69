/*
 * Binds each branch record to one list row, showing the selection state, the name, a distance
 * label, the business-hours badge, three service badges, the address and a navigation button. Each
 * element is explicitly shown or hidden for every bound item, driven by whether its source field
 * is empty or its flag is set. The distance label also depends on location permission. The call,
 * share and navigation icons are registered as child click views, so the hosting screen handles
 * those taps through the adapter's child click listener.
 */
package com.pelsanor.logistics.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.BranchBean;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;

public class BranchListAdapter extends BaseQuickAdapter<BranchBean, BaseViewHolder> {

    public BranchListAdapter(final List<BranchBean> data) {
        super(R.layout.item_branch_list, data);
        // Taps on these three icons go to the child click listener rather than the row's item
        // click listener.
        addChildClickViewIds(R.id.callIv, R.id.shareIv, R.id.navigationIv);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final BranchBean item) {
        // A null entry leaves the row exactly as it was.
        if (item == null) {
            return;
        }
        holder.findView(R.id.parentRl).setSelected(item.isChoose());
        holder.setText(R.id.titleTv, item.getCompanyName());
        // The distance label depends on location permission: the callback receives a granted flag,
        // and the label is hidden whenever it is false.
        AndPermissionUtil.getLocation(granted -> {
            if (granted) {
                //对方坐标坐标没传的时候就不用显示公里数
                if (TextUtils.isEmpty(item.getDistance())) {
                    holder.setGone(R.id.kmAndTimeTv, true);
                } else {
                    // Rounds half up to two decimals, so "3.14159" becomes 3.14 and "0.125"
                    // becomes 0.13.
                    BigDecimal distanceBigDecimal = new BigDecimal(item.getDistance()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // Only kilometre distances above 200, in any of the three spellings, are
                    // hidden. For example, 350.00 with unit "km" hides the label, while 350.00
                    // with unit "m" still displays "350.00" plus the unit after formatting.
                    if (distanceBigDecimal.compareTo(new BigDecimal("200")) > 0 && (item.getUnit().equals("km") || item.getUnit().equals("Km") || item.getUnit().equals("KM"))) {
                        holder.setGone(R.id.kmAndTimeTv, true);
                    } else {
                        holder.setGone(R.id.kmAndTimeTv, false);
                        final String s = BigDecimalUtils.stringTo3(distanceBigDecimal.toString()) + item.getUnit();
                        holder.setText(R.id.kmAndTimeTv, s);
                    }
                }
            } else {
                holder.setGone(R.id.kmAndTimeTv, true);
            }
        });
        // The open or resting state picks the text color, background and prefix string; the hours
        // text after the prefix is the same in both cases.
        if (TextUtils.isEmpty(item.getBusinessHours())) {
            holder.setGone(R.id.businessHoursTv, true);
        } else {
            holder.setGone(R.id.businessHoursTv, false);
            if (item.isBusinessTime()) {
                holder.setTextColor(R.id.businessHoursTv, ContextCompat.getColor(getContext(), R.color.color_02542d));
                //营业中
                holder.setText(R.id.businessHoursTv, getContext().getString(R.string.in_business_colon) + item.getBusinessHours());
                holder.setBackgroundResource(R.id.businessHoursTv, R.drawable.shape_12dp_cff7d3);
            } else {
                holder.setTextColor(R.id.businessHoursTv, ContextCompat.getColor(getContext(), R.color.color_900b09));
                //休息中
                holder.setBackgroundResource(R.id.businessHoursTv, R.drawable.shape_12dp_fee9e7);
                holder.setText(R.id.businessHoursTv, getContext().getString(R.string.taking_break_colon) + item.getBusinessHours());
            }
        }
        // Each service badge is visible exactly when its support flag is true.
        if (item.isSupportOfflineSend()) {
            holder.setGone(R.id.offlineSendTv, false);
        } else {
            holder.setGone(R.id.offlineSendTv, true);
        }
        if (item.isSupportOfflinePickup()) {
            holder.setGone(R.id.offlinePickupTv, false);
        } else {
            holder.setGone(R.id.offlinePickupTv, true);
        }
        if (item.isSupportCod()) {
            holder.setGone(R.id.supportCodTv, false);
        } else {
            holder.setGone(R.id.supportCodTv, true);
        }
        if (TextUtils.isEmpty(item.getCompanyAddress())) {
            holder.setGone(R.id.addressLl, true);
        } else {
            holder.setGone(R.id.addressLl, false);
            holder.setText(R.id.addressTv, getContext().getString(R.string.address_colon) + item.getCompanyAddress());
        }
        // Navigation needs both coordinates; if either one is empty the icon is hidden, so its
        // child click cannot fire for that row.
        if (TextUtils.isEmpty(item.getLat()) || TextUtils.isEmpty(item.getLng())) {
            holder.setGone(R.id.navigationIv, true);
        } else {
            holder.setGone(R.id.navigationIv, false);
        }
    }

}
