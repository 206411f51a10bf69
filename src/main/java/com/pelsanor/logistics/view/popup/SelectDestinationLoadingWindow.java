/*
 * Shows a popup list of loading destinations sorted by the first letter of the company name, with
 * letter headers and a side bar for jumping to a letter. Above it, a "Last Selection" list is
 * rebuilt from up to two list positions saved in shared preferences under the keys SelectCountry1
 * and SelectCountry2. A static isExit flag, also saved in preferences as a string, decides which
 * slot is overwritten next and the order in which the two slots are shown. A tap on either list
 * saves the company name and calls the listener, and a tap on the main list also updates the slots
 * and the flag. The slots hold positions in the sorted list, not identifiers, so they point to the
 * right entries only while the list content and order stay the same.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SelectDestinationLoadingAdapter;
import com.pelsanor.logistics.bean.LoadingDestinationBean;
import com.pelsanor.logistics.help.NormalDecoration;
import com.pelsanor.logistics.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectDestinationLoadingWindow extends BaseWrapContentView {
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerView_last_selection;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearLayoutManager_last_selection;
    private SideBar mSideBar;
    private SelectDestinationLoadingAdapter mLoadingAdapter;
    private SelectDestinationLoadingAdapter mLoadingAdapter_last_selection;
    private onSelectCountryClick mOnSelectCountryClick;
    private List<LoadingDestinationBean> mDestinationBeans;
    /**
     * Created when the field is declared so addLastSelection can append to it while initView runs.
     */
    private List<LoadingDestinationBean> mDestinationBeans_last_selection = new ArrayList<>();
    /**
     * Static, so its value is shared by all instances in the process between reloads from
     * preferences. True means slot 1 was written most recently, and the next new pick goes into
     * slot 2.
     */
    private static Boolean isExit = false;

    public SelectDestinationLoadingWindow(Context context, List<LoadingDestinationBean> destinationBeans) {
        super(context);
        this.animGravity = Gravity.CENTER;
        this.mDestinationBeans = destinationBeans;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_select_destination_loading, this.contentContainer);
        mRecyclerView = findViewById(R.id.select_country_rv);
        mRecyclerView_last_selection = findViewById(R.id.select_last_selection_rv);
        mSideBar = findViewById(R.id.select_country_sidebar);
        findViewById(R.id.select_money_channel_colse_iv).setOnClickListener(view -> dismiss());
        findViewById(R.id.select_country_cl).setOnClickListener(view -> {
        });
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager_last_selection = new LinearLayoutManager(context);
        //设置布局管理器
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView_last_selection.setLayoutManager(mLinearLayoutManager_last_selection);
        //排序
        Collections.sort(mDestinationBeans, (bean, t1) -> {
            int compare = (bean.getCompanyName().isEmpty() || t1.getCompanyName().isEmpty()) ? bean.getCompanyName().length() - t1.getCompanyName().length() : bean.getCompanyName().charAt(0) - t1.getCompanyName().charAt(0);
            if (compare == 0) {
                return t1.getCompanyName().compareTo(bean.getCompanyName());
            } else {
                return compare;
            }
        });
        /**
         * 读取缓存
         * */
        if (!MyApplication.sharedPreferences.getString("isExit", "").equals("")) {
            isExit = Boolean.valueOf(MyApplication.sharedPreferences.getString("isExit", ""));
        }
        // Lists the most recent pick first. After the first two picks (slot 1, then slot 2) the
        // flag is false, so slot 2 is shown first. After slot 1 is overwritten the flag is true,
        // so slot 1 is shown first.
        if (isExit) {
            Log.i("sharedPreferences", "1---2" + MyApplication.sharedPreferences.getString("destinationBean_CompanyName", ""));
            if (!MyApplication.sharedPreferences.getString("SelectCountry1", "").equals("")) {
                addLastSelection("SelectCountry1");
            }
            if (!MyApplication.sharedPreferences.getString("SelectCountry2", "").equals("")) {
                addLastSelection("SelectCountry2");
            }
        } else {
            Log.i("sharedPreferences", "2---1" + MyApplication.sharedPreferences.getString("destinationBean_CompanyName", ""));
            if (!MyApplication.sharedPreferences.getString("SelectCountry2", "").equals("")) {
                addLastSelection("SelectCountry2");
            }
            if (!MyApplication.sharedPreferences.getString("SelectCountry1", "").equals("")) {
                addLastSelection("SelectCountry1");
            }
        }
        //需要左侧Tab与右边联动则需在RecyclerView中添加ItemDecoration: 用于显示Tag信息
        NormalDecoration last_selection = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                return "Last Selection";
            }
        };
        NormalDecoration mDecoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                // An empty company name makes charAt throw, and the catch returns an empty header
                // instead.
                try {
                    return String.valueOf(mDestinationBeans.get(pos).getCompanyName().charAt(0));
                } catch (Exception e) {
                    return "";
                }
            }
        };
        mLoadingAdapter = new SelectDestinationLoadingAdapter(mDestinationBeans);

        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.setAdapter(mLoadingAdapter);
        mLoadingAdapter_last_selection = new SelectDestinationLoadingAdapter(mDestinationBeans_last_selection);
        mRecyclerView_last_selection.addItemDecoration(last_selection);
        mRecyclerView_last_selection.setAdapter(mLoadingAdapter_last_selection);
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mLoadingAdapter.getPositionForSection(s.charAt(0));
                if (position != -1 && mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        mLoadingAdapter_last_selection.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Maps the tapped row back to a slot number as size minus position. With two rows,
                // row 0 maps to SelectCountry2 and row 1 to SelectCountry1, which matches the
                // order when the flag is false.
                if (mDestinationBeans_last_selection != null && mDestinationBeans_last_selection.size() > position) {
                    if (mOnSelectCountryClick != null) {
                        if (!MyApplication.sharedPreferences.getString("SelectCountry" + String.valueOf((mDestinationBeans_last_selection.size() - position)), "").equals("")) {
                            MyApplication.editor.putString("SelectCountry" + String.valueOf((mDestinationBeans_last_selection.size() - position)), MyApplication.sharedPreferences.getString("SelectCountry" + String.valueOf((mDestinationBeans_last_selection.size() - position)), ""));
                            MyApplication.editor.commit();
                        }
                        // Only the company name is saved here. The slots and isExit stay the same,
                        // and this class does not dismiss the popup.
                        MyApplication.editor.putString("destinationBean_CompanyName", mDestinationBeans_last_selection.get(position).getCompanyName());
                        MyApplication.editor.commit();
                        mOnSelectCountryClick.onSelectCountry(mDestinationBeans_last_selection.get(position));
                    }
                }
            }
        });
        mLoadingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Slot rotation. The first pick fills slot 1, and a different second pick fills
                // slot 2. After that, if the flag is true and the pick differs from slot 1, slot 2
                // is overwritten and the flag cleared. Otherwise, if the pick differs from slot 2,
                // slot 1 is overwritten and the flag set. Example: picks 5 then 8 give slot1=5,
                // slot2=8, flag false. Then 3 gives slot1=3, flag true, and then 9 gives slot2=9,
                // flag false.
                if (mDestinationBeans != null && mDestinationBeans.size() > position) {
                    if (mOnSelectCountryClick != null) {
                        if (MyApplication.sharedPreferences.getString("SelectCountry1", "").equals("")) {
                            MyApplication.editor.putString("SelectCountry1", position + "");
                            MyApplication.editor.commit();
                        } else if (MyApplication.sharedPreferences.getString("SelectCountry2", "").equals("") && !String.valueOf(position).equals(MyApplication.sharedPreferences.getString("SelectCountry1", ""))) {
                            MyApplication.editor.putString("SelectCountry2", position + "");
                            MyApplication.editor.commit();
                        } else if (!MyApplication.sharedPreferences.getString("SelectCountry2", "").equals("") && isExit && !String.valueOf(position).equals(MyApplication.sharedPreferences.getString("SelectCountry1", ""))) {
                            MyApplication.editor.putString("SelectCountry2", position + "");
                            MyApplication.editor.commit();
                            isExit = false;
                            Log.i("isExit", "" + String.valueOf(isExit));
                        } else {
                            if (!String.valueOf(position).equals(MyApplication.sharedPreferences.getString("SelectCountry2", ""))) {
                                MyApplication.editor.putString("SelectCountry1", position + "");
                                MyApplication.editor.commit();
                                isExit = true;
                            }
                        }
                        // Saved as "true" or "false" so the next window can restore the order at
                        // the isExit read in initView.
                        MyApplication.editor.putString("isExit", "" + String.valueOf(isExit));
                        MyApplication.editor.putString("destinationBean_CompanyName", mDestinationBeans.get(position).getCompanyName());
                        MyApplication.editor.commit();
                        mOnSelectCountryClick.onSelectCountry(mDestinationBeans.get(position));
                    }
                }
            }
        });
    }

    private void addLastSelection(String key) {
        // Called only when the stored value is non-empty, and the value is parsed as a position. A
        // stored position past the end of the current list, such as 12 in a list of 10, is
        // skipped.
        int index = Integer.valueOf(MyApplication.sharedPreferences.getString(key, ""));
        if (index < mDestinationBeans.size()) {
            mDestinationBeans_last_selection.add(mDestinationBeans.get(index));
        }
    }

    //轮流记录最近两次选择的位置
    private void saveSelectCountryCache_1_2(int position) {
        // Applies the same slot rotation as the main list's click handler, but writes neither
        // isExit nor the company name to preferences.
        if (MyApplication.sharedPreferences.getString("SelectCountry1", "").equals("")) {
            MyApplication.editor.putString("SelectCountry1", position + "");
            MyApplication.editor.commit();
        } else if (MyApplication.sharedPreferences.getString("SelectCountry2", "").equals("") && !String.valueOf(position).equals(MyApplication.sharedPreferences.getString("SelectCountry1", ""))) {
            MyApplication.editor.putString("SelectCountry2", position + "");
            MyApplication.editor.commit();
        } else if (!MyApplication.sharedPreferences.getString("SelectCountry2", "").equals("") && isExit && !String.valueOf(position).equals(MyApplication.sharedPreferences.getString("SelectCountry1", ""))) {
            MyApplication.editor.putString("SelectCountry2", position + "");
            MyApplication.editor.commit();
            isExit = false;
            Log.i("isExit", "" + String.valueOf(isExit));
        } else {
            if (!String.valueOf(position).equals(MyApplication.sharedPreferences.getString("SelectCountry2", ""))) {
                MyApplication.editor.putString("SelectCountry1", position + "");
                MyApplication.editor.commit();
                isExit = true;
            }
        }
    }

    public void setOnSelectCountryClick(onSelectCountryClick onSelectCountryClick) {
        mOnSelectCountryClick = onSelectCountryClick;
    }

    /**
     * Receives the bean from whichever list was tapped, either the main list or the recent list.
     */
    public interface onSelectCountryClick {
        void onSelectCountry(LoadingDestinationBean destinationBean);
    }
}
