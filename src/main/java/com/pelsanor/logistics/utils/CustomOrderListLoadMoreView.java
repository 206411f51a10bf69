/*
 * Supplies the load-more footer for a list adapter's base load-more view. getRootView inflates
 * view_load_more_order_list. When a tip text or the contact-hint flag is set, it also fills
 * contentTv. The other overrides return the views inside that layout for the loading, complete,
 * end and fail states.
 */
package com.pelsanor.logistics.utils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;

public class CustomOrderListLoadMoreView extends BaseLoadMoreView {
    private String tipsText;

    /**
     * With no arguments, tipsText stays null and isTranContactHint false, so the footer is the
     * plain layout.
     */
    public CustomOrderListLoadMoreView(){}
    public CustomOrderListLoadMoreView(String tipsText){
        this.tipsText=tipsText;
        isTranContactHint=false;
    }
    public CustomOrderListLoadMoreView(String tipsText,boolean isTranContactHint){
        this.tipsText=tipsText;
        this.isTranContactHint=isTranContactHint;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // The contact-hint flag wins over tipsText. When it is true, TranOrderContactHintHelper
        // sets up the text view, and any tip text passed in is not shown.
        if (TextUtils.isEmpty(tipsText)&&!isTranContactHint) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_load_more_order_list, parent, false);
        }else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_load_more_order_list, parent, false);
            TextView tv=view.findViewById(R.id.contentTv);
            if (isTranContactHint){
                TranOrderContactHintHelper.setupContactHint(tv);
            }else {
                tv.setText(tipsText);
            }

            return view;
        }
    }

    private boolean isTranContactHint;

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }
}
