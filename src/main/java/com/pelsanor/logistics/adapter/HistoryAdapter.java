/*
 * Shows past entries as plain text rows, one string per row.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsanor.logistics.R;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HistoryAdapter(List<String> data) {
        super(R.layout.item_history, data);
        // Taps on the text arrive through the child click listener, so hosts react to them there
        // rather than through item clicks.
        addChildClickViewIds(R.id.historyTv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.historyTv,item);
    }
}
