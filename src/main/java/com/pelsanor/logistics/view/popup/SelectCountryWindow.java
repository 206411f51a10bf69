/*
 * Shows a centered popup listing countries sorted by first letter, with letter section headers and
 * a side letter bar for jumping between sections. initView sorts the caller's list in place, then
 * inserts two "#" entries at the top, so the caller's own list is changed too. Tapping a row hands
 * that CountryBean to the listener, and the window does not dismiss itself on selection.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SelectCountryAdapter;
import com.pelsanor.logistics.bean.CountryBean;
import com.pelsanor.logistics.help.NormalDecoration;
import com.pelsanor.logistics.view.SideBar;

import java.util.Collections;
import java.util.List;

//选择国家
public class SelectCountryWindow extends BaseWrapContentView {

    /**
     * The caller's list, sorted and extended in place. It must allow add, because two entries are
     * inserted at index 0.
     */
    private List<CountryBean> mCountryBeans;
    private RecyclerView mRecyclerView;
    private SideBar mSideBar;
    private SelectCountryAdapter mSelectCountryAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    public SelectCountryWindow(Context context, List<CountryBean> countryBeans) {
        super(context);
        animGravity = Gravity.CENTER;
        mCountryBeans = countryBeans;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_select_country, contentContainer);
        mRecyclerView = findViewById(R.id.select_country_rv);
        mSideBar = findViewById(R.id.select_country_sidebar);

        //关闭
        findViewById(R.id.select_money_channel_close_iv).setOnClickListener(v -> dismiss());

        // The empty listener makes the container clickable, so taps on it are consumed and don't
        // fall through.
        findViewById(R.id.select_country_cl).setOnClickListener(v -> {

        });
        // Orders by first character code, then by full name ascending within that letter. For
        // example, "Albania" sorts before "Algeria". Every nicename must be non-empty, or
        // charAt(0) throws.
        Collections.sort(mCountryBeans, (o1, o2) -> {
            int res = o1.getNicename().charAt(0) - o2.getNicename().charAt(0);
            if (res == 0) {
                res = o1.getNicename().compareTo(o2.getNicename());
            }
            return res;
        });

        NormalDecoration normalDecoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                // A header's text is the first character of the row's nicename. "#" rows get
                // "Common areas" instead, and any exception, such as a position out of range,
                // gives "".
                try {
                    if (TextUtils.equals(String.valueOf(mCountryBeans.get(pos).getNicename().charAt(0)), "#")) {

                        return "Common areas";
                    } else {
                        return String.valueOf(mCountryBeans.get(pos).getNicename().charAt(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        };
        mLinearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Inserted after sorting so they stay at the top. Each add goes to index 0, so "+86" ends
        // up first and "+95" second.
        mCountryBeans.add(0, new CountryBean("#", "+95"));
        mCountryBeans.add(0, new CountryBean("#", "+86"));
        mSelectCountryAdapter = new SelectCountryAdapter(mCountryBeans);
        mRecyclerView.addItemDecoration(normalDecoration);
        mRecyclerView.setAdapter(mSelectCountryAdapter);
        mSideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = mSelectCountryAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        mSelectCountryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Bounds guard. The index is taken from mCountryBeans, which is the same list the
            // adapter was built with.
            if (mCountryBeans != null && mCountryBeans.size() > position) {
                if (mOnSelectCountryClick != null) {
                    mOnSelectCountryClick.onSelectCountry(mCountryBeans.get(position));
                }
            }

        });

    }

    public interface onSelectCountryClick {
        void onSelectCountry(CountryBean countryBean);
    }

    private onSelectCountryClick mOnSelectCountryClick;

    public void setOnSelectCountryClick(onSelectCountryClick onSelectCountryClick) {
        mOnSelectCountryClick = onSelectCountryClick;
    }
}
