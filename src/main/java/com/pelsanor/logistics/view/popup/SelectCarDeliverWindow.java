/*
 * Shows a two-step picker popup: a list of cities, then the regions of the city the user taps.
 * Tapping a city stores it, copies its regions into the list shared with the right adapter, and
 * switches the view to the region step. Tapping a region passes the city and region to the
 * registered listener, unless the region's name equals the localized "other" string, in which case
 * only a toast is shown. The popup is dismissed after any region tap, and tapping the left title
 * goes back to the city step.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.CarDeliverLeftAdapter;
import com.pelsanor.logistics.adapter.CarDeliverRightAdapter;
import com.pelsanor.logistics.bean.CarDeliveryCityBean;
import com.pelsanor.logistics.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCarDeliverWindow extends BaseWrapContentView {
    private List<CarDeliveryCityBean> mDeliveryCityBeans;
    private TextView mLeftTv, mRightTv;
    private View mLeftV, mRightV;
    private RecyclerView mLeftRv, mRightRv;
    private CarDeliverLeftAdapter mLeftAdapter;
    private CarDeliverRightAdapter mRightAdapter;
    private onSelectCountryClick mOnSelectCountryClick;
    private List<CarDeliveryCityBean> mCityBeans;
    private List<CarDeliveryCityBean.RegionBean> mRegionBeans;
    /**
     * City picked in step one. It is passed with the tapped region to the listener, and set to
     * null when the user goes back to the city list.
     */
    private CarDeliveryCityBean mCarDeliveryCityBean;
    private CarDeliveryCityBean.RegionBean mRegionBean;

    public SelectCarDeliverWindow(Context context, List<CarDeliveryCityBean> mDeliveryCityBeans) {
        super(context);
        this.animGravity = Gravity.CENTER;
        this.mDeliveryCityBeans = mDeliveryCityBeans;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_select_car_delivery, this.contentContainer);
        // Setting a listener, even an empty one, makes this view clickable, so taps on it are
        // consumed here instead of passing to its parent.
        findViewById(R.id.select_country_cl).setOnClickListener(view -> {
        });
        findViewById(R.id.select_money_channel_colse_iv).setOnClickListener(view -> dismiss());
        mLeftTv = findViewById(R.id.leftTv);
        mRightTv = findViewById(R.id.rightTv);
        mLeftV = findViewById(R.id.leftV);
        mRightV = findViewById(R.id.rightV);
        mLeftRv = findViewById(R.id.leftRv);
        mRightRv = findViewById(R.id.rightRv);
        // The adapter gets its own list copied from the constructor argument, so later changes to
        // the caller's list do not reach the city list.
        mCityBeans = new ArrayList<>();
        mCityBeans.addAll(mDeliveryCityBeans);
        mLeftAdapter = new CarDeliverLeftAdapter(mCityBeans);
        mLeftRv.setLayoutManager(new LinearLayoutManager(context));
        mLeftRv.setAdapter(mLeftAdapter);
        // This is the same list instance the right adapter holds, so region changes are made in
        // place and then announced with notifyDataSetChanged.
        mRegionBeans = new ArrayList<>();
        mRightAdapter = new CarDeliverRightAdapter(mRegionBeans);
        mRightRv.setLayoutManager(new LinearLayoutManager(context));
        mRightRv.setAdapter(mRightAdapter);
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCarDeliveryCityBean = mCityBeans.get(position);
            mLeftTv.setText(mCarDeliveryCityBean.getName());
            mLeftTv.setTextColor(ContextCompat.getColor(context, R.color.color_666f83));
            // Clearing first leaves only the new city's regions. For example, picking a city with
            // 3 regions and then one with 2 leaves 2 rows, not 5.
            mRegionBeans.clear();
            mRegionBeans.addAll(mCarDeliveryCityBean.getRegion());
            mRightAdapter.notifyDataSetChanged();
            shwoRight();
        });
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnSelectCountryClick != null) {
                // Compared by display name against the localized "other" string, so the check
                // depends on the current locale's resources.
                if (!mRegionBeans.get(position).getName().equals(StringUtils.getString(R.string.other))) {
                    mOnSelectCountryClick.onSelectCountry(mCarDeliveryCityBean, mRegionBeans.get(position));
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.please_select_the_correct_departure_station_airport));
                }
            }
            // Runs whether or not a listener is set, and also after the toast, so every region tap
            // closes the popup.
            dismiss();
        });

        // Tapping the city title clears the chosen city and returns to step one. The region list
        // keeps its old rows, but they are hidden.
        mLeftTv.setOnClickListener(view -> {
            mCarDeliveryCityBean = null;
            shwoLeft();
        });
        // The popup always opens on the city step.
        shwoLeft();
    }

    /**
     * Hides the region header, divider and list, and resets the city title to the prompt text in
     * the highlight colour.
     */
    public void shwoLeft() {
        mRightTv.setVisibility(View.GONE);
        mRightV.setVisibility(View.GONE);
        mRightRv.setVisibility(View.GONE);

        mLeftTv.setText(StringUtils.getString(R.string.pleas_choose));
        mLeftTv.setTextColor(ContextCompat.getColor(context, R.color.color_fdb800));
        mLeftV.setVisibility(View.VISIBLE);
        mLeftRv.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the city divider and list but leaves the city title visible, now showing the chosen
     * city name, and shows the region header with the prompt text.
     */
    public void shwoRight() {
        mLeftV.setVisibility(View.GONE);
        mLeftRv.setVisibility(View.GONE);

        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText(StringUtils.getString(R.string.pleas_choose));
        mRightTv.setTextColor(ContextCompat.getColor(context, R.color.color_fdb800));
        mRightV.setVisibility(View.VISIBLE);
        mRightRv.setVisibility(View.VISIBLE);
    }

    public void setOnSelectCountryClick(onSelectCountryClick onSelectCountryClick) {
        mOnSelectCountryClick = onSelectCountryClick;
    }

    public interface onSelectCountryClick {
        void onSelectCountry(CarDeliveryCityBean carDeliveryCityBean, CarDeliveryCityBean.RegionBean regionBean);
    }
}
