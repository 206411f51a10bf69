/*
 * Presents a centered popup where the user picks a city and then an area within it, for the
 * shipping side (pos 1) or the receiving side (pos 2). The constructor stores the caller's city
 * list and both sides' saved selections, then initView inflates the layout, wires a city adapter
 * and an area adapter, and takes the starting city and area ids from the chosen side. Two tab
 * labels switch between the city list and the area list, and item clicks update the working ids
 * mCityPos and mAreaPos. Reset clears everything, and confirm passes the ids and the tab label
 * texts to OnSelectCityClick.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.AreaAdapter;
import com.pelsanor.logistics.adapter.CityAdapter;
import com.pelsanor.logistics.bean.FilterCityBean;
import com.pelsanor.logistics.bean.FilterRegionBean;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

import java.util.ArrayList;
import java.util.List;

//选择城市
public class SelectCityWindow extends BaseWrapContentView {

    /**
     * Caller's list, kept unchanged as the source for refilling mCityBeans when reset is pressed.
     */
    private List<FilterCityBean> mDatas;
    /**
     * The adapter's own copy, so the adapter can change its list without touching mDatas.
     */
    private List<FilterCityBean> mCityBeans;
    private CityAdapter mCityAdapter;
    private List<FilterRegionBean> mAreaBeans;
    private AreaAdapter mAreaAdapter;
    private RecyclerView mCityRv, mAreaRv;
    private TextView mCityTv, mAreaTv;
    private View mCityTvV, mAreaTvV;
    /**
     * 1 picks the shipping side and 2 the receiving side. Any other value leaves mCityPos and
     * mAreaPos null, so the preselect loop is skipped and confirm reports a null city id.
     */
    private int mPos;
    /**
     * Working ids that confirm reports. They start from the chosen side's saved ids and change
     * with each click or reset.
     */
    private String mCityPos, mAreaPos;
    private String mCity1, mArea1, mCity2, mArea2;
    public RetrofitHelper mRetrofitHelper;

    public SelectCityWindow(Context context, List<FilterCityBean> datas, int pos, String city1, String area1, String city2, String area2, RetrofitHelper mRetrofitHelper) {
        super(context);
        mDatas = datas;
        mPos = pos;
        // Sets the base class's animGravity field to center for this window.
        animGravity = Gravity.CENTER;
        mCity1 = city1;
        mArea1 = area1;
        mCity2 = city2;
        mArea2 = area2;
        this.mRetrofitHelper = mRetrofitHelper;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_select_city, contentContainer);
        TextView titleTv = findViewById(R.id.cityTitleTv);
        // Copies only the chosen side's saved city and area ids into the working ids. The other
        // side's values are kept but not used here.
        if (mPos == 1) {
            titleTv.setText(R.string.filter_shipping_city_area);
            mCityPos = mCity1;
            mAreaPos = mArea1;
        } else if (mPos == 2) {
            titleTv.setText(R.string.filter_receive_city_area);
            mCityPos = mCity2;
            mAreaPos = mArea2;
        }

        // The empty listener makes the container clickable, so taps on it are consumed and don't
        // reach whatever lies beneath.
        findViewById(R.id.selectCityCl).setOnClickListener(v -> {

        });


        //关闭
        findViewById(R.id.select_city_colse_iv).setOnClickListener(v -> dismiss());

        //城市
        mCityTv = findViewById(R.id.cityTv);
        mCityTvV = findViewById(R.id.cityTvV);
        mCityRv = findViewById(R.id.cityRv);
        // Starting state: the city tab is highlighted, and the area tab stays invisible with its
        // list gone until something brings it back.
        mCityTv.setTextColor(ContextCompat.getColor(context, R.color.color_ff6e0a));
        mCityTvV.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff6e0a));
        //地区
        mAreaTv = findViewById(R.id.areaTv);
        mAreaTvV = findViewById(R.id.areaTvV);
        mAreaRv = findViewById(R.id.areaRv);
        mAreaTv.setVisibility(View.INVISIBLE);
        mAreaTvV.setBackgroundColor(ContextCompat.getColor(context, R.color.picture_color_transparent));
        mAreaRv.setVisibility(View.GONE);
        //城市列表
        mCityBeans = new ArrayList<>();
        // Filled from mDatas so that the reset handler can later restore the full list into the
        // same instance the adapter holds.
        mCityBeans.clear();
        mCityBeans.addAll(mDatas);
        mCityRv.setLayoutManager(new LinearLayoutManager(context));
        mCityAdapter = new CityAdapter(mCityBeans);
        mCityRv.setAdapter(mCityAdapter);
        //地区列表
        mAreaBeans = new ArrayList<>();
        mAreaRv.setLayoutManager(new LinearLayoutManager(context));
        mAreaAdapter = new AreaAdapter(mAreaBeans);
        mAreaRv.setAdapter(mAreaAdapter);
        //数据填充
        if (!TextUtils.isEmpty(mCityPos)) {
            for (int i = 0; i < mCityBeans.size(); i++) {
                if (TextUtils.equals(mCityBeans.get(i).getCityId(), mCityPos)) {
                    refreshCity(i);
                }
            }
        }
        //切换城市
        mCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @androidx.annotation.NonNull View view, int i) {
                // Bounds guard against a click index past the list's end.
                if (mCityBeans.size() > i) {
                    // Drops the area id before switching city, so confirm reports "" rather than
                    // an area id picked earlier.
                    mAreaPos = "";
                    refreshCity(i);
                }
            }
        });

        //切换地区
        mAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @androidx.annotation.NonNull View view, int i) {
                if (mAreaBeans.size() > i) {
                    refreshArea(i);
                }
            }
        });

        //选择城市
        ClickUtils.applySingleDebouncing(mCityTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the city list and highlights the city tab. The area tab is set to black
                // with no underline and its list is hidden.
                mCityTv.setTextColor(ContextCompat.getColor(context, R.color.color_ff6e0a));
                mCityTvV.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff6e0a));
                mCityRv.setVisibility(View.VISIBLE);
                mAreaTv.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
                mAreaTvV.setBackgroundColor(ContextCompat.getColor(context, R.color.picture_color_transparent));
                mAreaRv.setVisibility(View.GONE);
            }
        });
        //选择地区
        ClickUtils.applySingleDebouncing(mAreaTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reverse of the city tab handler: the area list is shown and highlighted, and
                // the city list is hidden.
                mAreaTv.setTextColor(ContextCompat.getColor(context, R.color.color_ff6e0a));
                mAreaTvV.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff6e0a));
                mAreaRv.setVisibility(View.VISIBLE);
                mCityTv.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
                mCityTvV.setBackgroundColor(ContextCompat.getColor(context, R.color.picture_color_transparent));
                mCityRv.setVisibility(View.GONE);

            }
        });
        //重置
        ClickUtils.applySingleDebouncing(findViewById(R.id.resetTv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the working ids and both sides' saved ids, refills the city list from
                // mDatas, and unmarks both adapters with setPos(-1). It then shows the "please
                // choose" text on both tabs and returns to the city tab with the area tab hidden.
                mCityPos = "";
                mAreaPos = "";
                mCity1 = "";
                mArea1 = "";
                mCity2 = "";
                mArea2 = "";
                mCityTv.setText(context.getString(R.string.pleas_choose));
                mCityTv.setTextColor(ContextCompat.getColor(context, R.color.color_ff6e0a));
                mCityTvV.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff6e0a));
                mCityBeans.clear();
                mCityBeans.addAll(mDatas);
                mCityRv.setVisibility(View.VISIBLE);
                mCityAdapter.setPos(-1);
                mCityAdapter.notifyDataSetChanged();
                mAreaTv.setVisibility(View.INVISIBLE);
                mAreaTv.setText(context.getString(R.string.pleas_choose));
                mAreaTv.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
                mAreaTvV.setBackgroundColor(ContextCompat.getColor(context, R.color.picture_color_transparent));
                mAreaRv.setVisibility(View.GONE);
                mAreaBeans.clear();
                mAreaAdapter.setPos(-1);
                mAreaAdapter.notifyDataSetChanged();
            }
        });

        //确定
        ClickUtils.applySingleDebouncing(findViewById(R.id.determineTv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing. Names come from the tab labels, so an
                // untouched tab reports its "please choose" text. An area id of "-1" is sent as
                // "", and confirm does not dismiss the window.
                if (mOnSelectCityClick != null) {
                    mOnSelectCityClick.selectCityArea(mPos,
                            mCityPos, mCityTv.getText().toString(),
                            TextUtils.equals(mAreaPos, "-1") ? "" : mAreaPos,
                            mAreaTv.getText().toString());
                }
            }
        });
    }

    private void refreshCity(int i) {
    }

    //地区选中状态刷新
    private void refreshArea(int i) {
        // An area whose name equals the localized "all" string is labeled with the "all areas"
        // text instead. Otherwise the label shows the area's own name.
        if (TextUtils.equals(mAreaBeans.get(i).getName(), context.getString(R.string.all))) {
            mAreaTv.setText(R.string.all_areas);
        } else {
            mAreaTv.setText(mAreaBeans.get(i).getName());
        }
        // Marks the row in the adapter and stores its region id as the working area id that
        // confirm will report.
        mAreaAdapter.setPos(i);
        mAreaPos = mAreaBeans.get(i).getRegionId();
    }


    /**
     * Receives the side (1 or 2), the city id and label text, and the area id and label text.
     */
    public interface OnSelectCityClick {
        void selectCityArea(int pos, String cityId, String cityName, String areaId, String areaName);
    }

    private SelectCityWindow.OnSelectCityClick mOnSelectCityClick;

    public void setOnSelectCityClick(SelectCityWindow.OnSelectCityClick onSelectCityClick) {
        mOnSelectCityClick = onSelectCityClick;
    }
}
