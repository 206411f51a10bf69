/*
 * A bottom dialog lets the user choose door delivery or delivery to a station, and for a station,
 * pick one entry from the bus terminal list of the given StationAirportBean. initView builds the
 * list and works out the starting tab, either from an existing OrderDeliveryBean or from which
 * modes are allowed, then wires the click handlers. handleColor redraws both tabs and the list
 * from mPosition. Every tab change and station pick writes straight into mOrderDeliveryBean. The
 * confirm button checks the choice against isToDoor and isToStation before handing that bean to
 * the onDetermineClick listener.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.DeliveryMethodsAdapter;
import com.pelsanor.logistics.bean.StationAirportBean;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.databinding.DialogDeliveryMethodsBinding;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * file: 配送方式
 **/
public class DeliveryMethodsDialog extends BaseCommonBottomDialog<DialogDeliveryMethodsBinding> {
    private onDetermineClick mOnDetermineClick;
    private OrderDeliveryBean mOrderDeliveryBean;
    private StationAirportBean mStationAirportBean;
    private List<StationAirportBean.ListBean> mListBeans;
    private boolean isToDoor;
    private boolean isToStation;
    private DeliveryMethodsAdapter mAdapter;
    private String noSupportString;
    /**
     * Selected tab: 0 for none, 1 for door, 2 for station. handleColor and the confirm check both
     * read it, so it must be set before handleColor is called.
     */
    private int mPosition = 0;
    private boolean isVip;

    /**
     * In this shorter form isToStation and isVip default to false and noSupportString to null, so
     * confirming on the station tab always moves the user back to door delivery.
     */
    public DeliveryMethodsDialog(Context context, boolean isToDoor, OrderDeliveryBean mOrderDeliveryBean, StationAirportBean mStationAirportBean) {
        super(context);
        this.isToDoor = isToDoor;
        this.mOrderDeliveryBean = mOrderDeliveryBean;
        this.mStationAirportBean = mStationAirportBean;
    }

    /**
     * isToDoor and isToStation say which modes the route allows. A non-empty noSupportString is
     * shown when neither is allowed. isVip swaps the highlight drawable and the text color.
     */
    public DeliveryMethodsDialog(Context context, boolean isToDoor, boolean isToStation, OrderDeliveryBean mOrderDeliveryBean, StationAirportBean mStationAirportBean, String noSupportString,boolean isVip) {
        super(context);
        this.isToDoor = isToDoor;
        this.isToStation = isToStation;
        this.mOrderDeliveryBean = mOrderDeliveryBean;
        this.mStationAirportBean = mStationAirportBean;
        this.noSupportString = noSupportString;
        this.isVip = isVip;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delivery_methods;
    }

    @Override
    protected void initView() {
        initData();
    }

    private void initData() {
        mListBeans = new ArrayList<>();
        mListBeans.clear();
        // mStationAirportBean must be non-null. The adapter shows this list and learns of
        // choose-flag changes only through notifyDataSetChanged.
        mListBeans.addAll(mStationAirportBean.getBusTerminalList());
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeliveryMethodsAdapter(mListBeans, isVip);
        mBinding.listRv.setAdapter(mAdapter);
        // With no earlier choice, a fresh bean is made and the first allowed mode is preselected,
        // door before station; if neither is allowed, mPosition stays 0 and nothing is
        // highlighted. An earlier bean keeps its data and only sets the tab: deliveryType 0 gives
        // 1, 1 gives 2, and any other value leaves 0.
        if (mOrderDeliveryBean == null) {
            mOrderDeliveryBean = new OrderDeliveryBean();
            if (isToDoor) {
                mBinding.toDoorTv.setBackgroundResource(isVip?R.drawable.shape_60dp_414ea6:R.drawable.shape_60dp_ffdf3f);
                mBinding.toDoorTv.setTypeface(null, Typeface.BOLD);

                mPosition = 1;
                mOrderDeliveryBean.setData(0, StringUtils.getString(R.string.deliver_to_door), "", "");
            } else if (isToStation) {
                mBinding.toStationTv.setBackgroundResource(isVip?R.drawable.shape_60dp_414ea6:R.drawable.shape_60dp_ffdf3f);
                mBinding.toStationTv.setTypeface(null, Typeface.BOLD);
                mPosition = 2;
                // Station mode starts with an empty id and name and a prompt string until a
                // terminal is tapped.
                mOrderDeliveryBean.setData(1, StringUtils.getString(R.string.sent_to_the_station), "", "", StringUtils.getString(R.string.please_select_a_station));
            }
        } else {
            if (mOrderDeliveryBean.getDeliveryType() == 0) {
                mPosition = 1;
            } else if (mOrderDeliveryBean.getDeliveryType() == 1) {
                mPosition = 2;
            }
        }
        // Runs on every path above, so the terminal list shows only when mPosition ends at 2.
        handleColor();
        ClickUtils.applySingleDebouncing(mBinding.includeBottom.cancelTv, view -> {
            dismiss();
        });
        ClickUtils.applySingleDebouncing(mBinding.toDoorTv, view -> {
            // Tapping the tab that is already selected does nothing, which keeps a picked station.
            // Switching tabs resets the bean for the new mode.
            if (mPosition != 1) {
                mPosition = 1;
                handleColor();
                mOrderDeliveryBean.setData(0, StringUtils.getString(R.string.deliver_to_door), "", "");
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.toStationTv, view -> {
            if (mPosition != 2) {
                mPosition = 2;
                handleColor();
                mOrderDeliveryBean.setData(1, StringUtils.getString(R.string.sent_to_the_station), "", "", StringUtils.getString(R.string.please_select_a_station));
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.includeBottom.confirmTv, view -> {
            // When neither mode is possible, the dialog shows the reason and closes without
            // calling the listener.
            if (!TextUtils.isEmpty(noSupportString) && !isToDoor && !isToStation) {
                ToastUtils.showShort(noSupportString);
                dismiss();
                return;
            }

            // A tab the route can't serve is not accepted: the dialog switches to the other tab,
            // resets the bean for it, shows a hint and stays open. For example, with isToDoor
            // false and the door tab selected, one click moves to the station tab.
            if (mPosition == 1 && !isToDoor) {
                ToastUtils.showShort(R.string.sender_receiver_address_to_station_hint);
                mPosition = 2;
                handleColor();
                mOrderDeliveryBean.setData(1, StringUtils.getString(R.string.sent_to_the_station), "", "", StringUtils.getString(R.string.please_select_a_station));
                return;
            }
            if (mPosition == 2 && !isToStation) {
                ToastUtils.showShort(R.string.sender_receiver_address_to_door_hint);
                mPosition = 1;
                handleColor();
                mOrderDeliveryBean.setData(0, StringUtils.getString(R.string.deliver_to_door), "", "", "");
                return;
            }
            // Reached only with an allowed tab. With mPosition 0 or no listener, the click does
            // nothing. The dialog closes before the listener receives the bean.
            if (mPosition != 0 && mOnDetermineClick != null) {
                dismiss();
                mOnDetermineClick.onDetermine(mOrderDeliveryBean);
            }
        });

        // The list is visible only on the station tab. A tap here records that terminal's id and
        // name as type 1, marks it as the single chosen entry and redraws the list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mOrderDeliveryBean.setData(1, StringUtils.getString(R.string.sent_to_the_station), mListBeans.get(position).getId(), mListBeans.get(position).getName());
            for (StationAirportBean.ListBean listBean : mListBeans) {
                listBean.setChoose(false);
            }
            mListBeans.get(position).setChoose(true);
            mAdapter.notifyDataSetChanged();
        });

        // VIP restyles the shared confirm button as well as the tabs.
        if (isVip){
            mBinding.includeBottom.confirmTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_f2f2f7));
            mBinding.includeBottom.confirmTv.setBackgroundResource(R.drawable.shape_60dp_414ea6);
        }
    }

    /**
     * Repaints both tabs from mPosition. The selected tab gets the highlight drawable and bold
     * text, the other gets a transparent background and normal text, and for 0 neither is
     * highlighted.
     */
    private void handleColor() {
        // Text colors are reset first because the VIP branches set a light text color that would
        // otherwise stay on a tab after it is deselected.
        mBinding.toDoorTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_382824));
        mBinding.toStationTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_382824));
        if (mPosition == 0) {
            mBinding.toDoorTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.picture_color_transparent));
            mBinding.toDoorTv.setTypeface(null, Typeface.NORMAL);
            mBinding.toStationTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.picture_color_transparent));
            mBinding.toStationTv.setTypeface(null, Typeface.NORMAL);
        } else if (mPosition == 1) {
            mBinding.toDoorTv.setBackgroundResource(isVip?R.drawable.shape_60dp_414ea6:R.drawable.shape_60dp_ffdf3f);
            if (isVip){
                mBinding.toDoorTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_f2f2f7));
            }
            mBinding.toDoorTv.setTypeface(null, Typeface.BOLD);
            mBinding.toStationTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.picture_color_transparent));
            mBinding.toStationTv.setTypeface(null, Typeface.NORMAL);
        } else if (mPosition == 2) {
            mBinding.toDoorTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.picture_color_transparent));
            mBinding.toDoorTv.setTypeface(null, Typeface.NORMAL);
            mBinding.toStationTv.setBackgroundResource(isVip?R.drawable.shape_60dp_414ea6:R.drawable.shape_60dp_ffdf3f);
            if (isVip){
                mBinding.toStationTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_f2f2f7));
            }
            mBinding.toStationTv.setTypeface(null, Typeface.BOLD);
        }
        // The terminal list and its hint replace the empty view only on the station tab.
        if (mPosition == 2) {
            mBinding.listRv.setVisibility(View.VISIBLE);
            mBinding.stationHintTv.setVisibility(View.VISIBLE);
            mBinding.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.listRv.setVisibility(View.GONE);
            mBinding.stationHintTv.setVisibility(View.GONE);
            mBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Set this before the user confirms. Without a listener, confirming an allowed tab leaves the
     * dialog open.
     */
    public void setonDetermineClick(onDetermineClick mOnDetermineClick) {
        this.mOnDetermineClick = mOnDetermineClick;
    }

    public interface onDetermineClick {
        void onDetermine(OrderDeliveryBean orderDeliveryBean);
    }
}
