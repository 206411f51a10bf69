/*
 * Shows the given clerk entries in a list and passes the tapped entry to the listener. The close
 * icon closes the window, with debouncing. Choosing an entry does not close the window.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SelectSalesmanAdapter;
import com.pelsanor.logistics.bean.ClerkStorageBean;

import java.util.List;

public class SelectSalesmanWindow extends BaseWrapContentView {


    public onSelectClick mOnSelectClick;

    private RecyclerView mListRv;
    private SelectSalesmanAdapter mAdapter;
    private List<ClerkStorageBean> mBeanList;

    /**
     * The list is stored before initView because the adapter wraps it and the click handler
     * indexes into it.
     */
    public SelectSalesmanWindow(Context context, List<ClerkStorageBean> beanList) {
        super(context);
        this.mBeanList = beanList;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_select_salesman, contentContainer);
        mListRv = findViewById(R.id.listRv);

        mAdapter = new SelectSalesmanAdapter(mBeanList);
        mListRv.setLayoutManager(new LinearLayoutManager(context));
        mListRv.setAdapter(mAdapter);

        ClickUtils.applySingleDebouncing(findViewById(R.id.titleTv), view -> {

        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.colseIv), view -> dismiss());

        // The position indexes mBeanList, which the adapter also displays. Nothing is sent if no
        // listener is set, and the window stays open after a choice.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnSelectClick != null) {
                mOnSelectClick.onSelect(mBeanList.get(position));
            }
        });

    }

    public void setOnSelectClick(onSelectClick onSelectClick) {
        mOnSelectClick = onSelectClick;
    }

    public interface onSelectClick {
        void onSelect(ClerkStorageBean clerkStorageBean);
    }


}
