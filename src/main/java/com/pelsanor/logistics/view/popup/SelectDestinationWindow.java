/*
 * Shows a centred popup where the user picks a loading destination, or, through the second
 * constructor, a list of unpacking details grouped under city-code headers. In destination mode
 * the constructor sorts the caller's list in place. It rebuilds a short "Last Selection" list from
 * two preference slots that hold positions in that sorted list, and wires a letter side bar that
 * scrolls the main list. A tap on the main list updates the two slots and a static flag recording
 * which slot was written last, saves the company name, and hands the bean to the listener from
 * setOnSelectCountryClick. A tap on the last-selection list only saves the name and notifies, and
 * until a listener is set no tap changes any preference.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.BigBagNewAdapter;
import com.pelsanor.logistics.adapter.SelectDestinationAdapter;
import com.pelsanor.logistics.bean.BigBagNewBean;
import com.pelsanor.logistics.bean.LoadingDestinationBean;
import com.pelsanor.logistics.help.NormalDecoration;
import com.pelsanor.logistics.ui.operate.UnpackingActivity;
import com.pelsanor.logistics.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectDestinationWindow extends BaseWrapContentView {

    private SideBar mSideBar;
    private RecyclerView mRecyclerView;
    /**
     * These last-selection widgets mirror the main list's recycler, adapter and layout manager for
     * the second list.
     */
    private RecyclerView mRecyclerView_last_selection;
    private SelectDestinationAdapter mSelectDestinationAdapter;
    private SelectDestinationAdapter mSelectDestinationAdapter_last_selection;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearLayoutManager_last_selection;

    private List<LoadingDestinationBean> mDestinationBeans;
    /**
     * Holds at most two entries, added by addLastSelection in the order initView chooses; it is
     * the list the last-selection adapter displays.
     */
    private List<LoadingDestinationBean> mDestinationBeans_last_selection = new ArrayList<>();
    private onSelectCountryClick mOnSelectCountryClick;

    /**
     * Static, so every instance in the process shares it and it outlives each window; true means
     * slot 1 was written last. initView overwrites it from the saved "isExit_pack" text when there
     * is one, and the main-list click handler flips it and saves it back.
     */
    private static Boolean isExit_pack = false;


    /**
     * Keeps the caller's list itself, so the sort in initView reorders the caller's list as well.
     */
    public SelectDestinationWindow(Context context, List<LoadingDestinationBean> destinationBeans) {
        super(context);

        animGravity = Gravity.CENTER;

        mDestinationBeans = destinationBeans;

        initView();
    }


    /**
     * Only the unpacking-details constructor sets this; in destination mode it stays null.
     */
    private BigBagNewAdapter mBagNewAdapter;

    /**
     * Builds the unpacking view instead of the destination view, so mSideBar, the last-selection
     * list and the destination adapter stay null, and no handler here ever calls the selection
     * listener.
     */
    public SelectDestinationWindow(UnpackingActivity activity, List<BigBagNewBean.Content> mUnpackingDetails) {
        super(activity);

        animGravity = Gravity.CENTER;

        // Field initializers such as the one below run right after super() and before this line,
        // so this assignment replaces the empty default list rather than being replaced by it.
        this.mUnpackingDetails = mUnpackingDetails;

        initViewUnpackingDetails();
    }
    private List<BigBagNewBean.Content> mUnpackingDetails = new ArrayList<>();

    private void initViewUnpackingDetails() {
        LayoutInflater.from(context).inflate(R.layout.item_bigbag_new, contentContainer);
        // The unpacking layout's list reuses the same mRecyclerView field as the destination
        // layout.
        mRecyclerView = findViewById(R.id.listRv1);

        NormalDecoration decoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                // Header text joins the sender city code and the total with " : ", e.g. code "AB"
                // with total 3 gives "AB : 3"; a total of 0 gives an empty header.
                return mUnpackingDetails.get(pos).getTotal()!=0?String.valueOf(mUnpackingDetails.get(pos).getSenderCityCode() + " : " + mUnpackingDetails.get(pos).getTotal()):"";
            }
        };

        mLinearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mBagNewAdapter = new BigBagNewAdapter(mUnpackingDetails);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mBagNewAdapter);


    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_select_destination, contentContainer);

        mRecyclerView = findViewById(R.id.select_country_rv);
        mRecyclerView_last_selection = findViewById(R.id.select_last_selection_rv);
        mSideBar = findViewById(R.id.select_country_sidebar);

        findViewById(R.id.select_money_channel_colse_iv).setOnClickListener(v -> dismiss());
        // Registering a listener, even an empty one, makes the view clickable, so taps on it are
        // consumed there instead of reaching its parent.
        findViewById(R.id.select_country_cl).setOnClickListener(v -> {

        });

        //排序
        Collections.sort(mDestinationBeans, (o1, o2) -> {
            // Entries sort by first character, and ties are broken by the full name in descending
            // order, so "Avocado" comes before "Apple". An empty company name sorts first.
            int ret = (o1.getCompanyName().isEmpty() || o2.getCompanyName().isEmpty()) ? o1.getCompanyName().length() - o2.getCompanyName().length() : o1.getCompanyName().charAt(0) - o2.getCompanyName().charAt(0);
            // Only pairs with the same first character, or two empty names, reach this tie-break.
            if (ret == 0) {
                return o2.getCompanyName().compareTo(o1.getCompanyName());
            } else {
                return ret;
            }
        });

        // Boolean.valueOf gives true only for "true" in any letter case, so other saved text means
        // false; with nothing saved, the static value left by an earlier window in this process is
        // kept.
        if (!MyApplication.sharedPreferences.getString("isExit_pack","").equals("")) {
            isExit_pack = Boolean.valueOf(MyApplication.sharedPreferences.getString("isExit_pack",""));
        }
      // The newest slot is listed first. The stored values are positions in the sorted list;
      // positions out of range are skipped.
      if (isExit_pack) {
            Log.i("sharedPreferences", "1---2" + MyApplication.sharedPreferences.getString("destinationBean_CompanyName_pack", ""));
            // A slot is read only when it is non-empty, because addLastSelection parses the stored
            // text as an integer.
            if(!MyApplication.sharedPreferences.getString("SelectCountry1_pack","").equals("")) {
                addLastSelection("SelectCountry1_pack");
            }
            if(!MyApplication.sharedPreferences.getString("SelectCountry2_pack","").equals("")) {
                addLastSelection("SelectCountry2_pack");
            }
        }else{
            Log.i("sharedPreferences", "2---1" + MyApplication.sharedPreferences.getString("destinationBean_CompanyName_pack", ""));
            if(!MyApplication.sharedPreferences.getString("SelectCountry2_pack","").equals("")) {
                addLastSelection("SelectCountry2_pack");
            }
            if(!MyApplication.sharedPreferences.getString("SelectCountry1_pack","").equals("")) {
                addLastSelection("SelectCountry1_pack");
            }
        }
        //used to show alpha when scrolling through recyclerview
        NormalDecoration decoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                return "Last Selection";
            }
        };
        // Uses the first character of the name at that position; an empty name or a position past
        // the list throws, and the catch turns that into an empty header.
        NormalDecoration decoration1 = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                try {
                    return String.valueOf(mDestinationBeans.get(pos).getCompanyName().charAt(0));
                } catch (Exception e) {
                    return "";
                }
            }
        };

        mLinearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is built on the sorted list itself, so adapter positions equal indexes into
        // mDestinationBeans, which the click handler and the stored slots depend on.
        mSelectDestinationAdapter = new SelectDestinationAdapter(mDestinationBeans);
        mRecyclerView.addItemDecoration(decoration1);
        mRecyclerView.setAdapter(mSelectDestinationAdapter);

        mLinearLayoutManager_last_selection = new LinearLayoutManager(context);
        mRecyclerView_last_selection.setLayoutManager(mLinearLayoutManager_last_selection);
        // Created after the addLastSelection calls, so it starts with the one or two restored
        // entries already in its list.
        mSelectDestinationAdapter_last_selection = new SelectDestinationAdapter(mDestinationBeans_last_selection);
        mRecyclerView_last_selection.addItemDecoration(decoration);
        mRecyclerView_last_selection.setAdapter(mSelectDestinationAdapter_last_selection);

        //listening touch events bund with recyclerview
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //将选中的字母滚动到首部
                int position = mSelectDestinationAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    if (mLinearLayoutManager != null) {
                        mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });


        //item click events
        mSelectDestinationAdapter_last_selection.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Taps at or past the list size are ignored, and with no listener set nothing is
                // saved.
                if (mDestinationBeans_last_selection != null && mDestinationBeans_last_selection.size() > position) {
                    if (mOnSelectCountryClick != null) {
                        // Only the name is saved here; the two position slots are left unchanged.
                        MyApplication.editor.putString("destinationBean_CompanyName_pack", mDestinationBeans_last_selection.get(position).getCompanyName());
                        MyApplication.editor.commit();
                        mOnSelectCountryClick.onSelectCountry(mDestinationBeans_last_selection.get(position));
                    }
                }
            }
        });


        mSelectDestinationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (mDestinationBeans != null && mDestinationBeans.size() > position) {
                    if (mOnSelectCountryClick != null) {

                        // Starting from empty slots and a false flag, slot 1 fills first, then
                        // slot 2 for a different position, and after that each tap overwrites the
                        // slot written longer ago. E.g. taps on 5, 7, 9, 2 give slot1=5, slot2=7,
                        // then slot1=9 with the flag true, then slot2=2 with the flag false, so
                        // the next window lists 2 before 9.
                        if (MyApplication.sharedPreferences.getString("SelectCountry1_pack", "").equals("")) {
                            MyApplication.editor.putString("SelectCountry1_pack", (position) + "").commit();

                        } else if (MyApplication.sharedPreferences.getString("SelectCountry2_pack", "").equals("") && !String.valueOf(position).equals(MyApplication.sharedPreferences.getString("SelectCountry1_pack", ""))) {
                            MyApplication.editor.putString("SelectCountry2_pack", (position) + "").commit();

                        } else if ((!MyApplication.sharedPreferences.getString("SelectCountry2_pack", "").equals("") && isExit_pack) && !String.valueOf(position).equals(MyApplication.sharedPreferences.getString("SelectCountry1_pack", ""))) {
                            MyApplication.editor.putString("SelectCountry2_pack", (position) + "").commit();
                            isExit_pack = false;
                            Log.i("isExit_pack", String.valueOf(isExit_pack) + "");

                        } else if (!String.valueOf(position).equals(MyApplication.sharedPreferences.getString("SelectCountry2_pack", ""))) {
                            MyApplication.editor.putString("SelectCountry1_pack", (position) + "").commit();
                            isExit_pack = true;
                        }
                        // The flag is saved on every tap, even when no branch ran, so the next
                        // window restores the same order.
                        MyApplication.editor.putString("isExit_pack", String.valueOf(isExit_pack) + "").commit();

                        // commit() writes synchronously, so the name is stored before the listener
                        // runs.
                        MyApplication.editor.putString("destinationBean_CompanyName_pack", mDestinationBeans.get(position).getCompanyName()).commit();

                        mOnSelectCountryClick.onSelectCountry(mDestinationBeans.get(position));
                    }
                }

            }
        });
    }

    private void addLastSelection(String key) {
        // Integer.valueOf throws NumberFormatException when the stored text is not a decimal
        // integer; both callers pass only keys whose value is non-empty.
        int index = Integer.valueOf(MyApplication.sharedPreferences.getString(key, ""));
        if (index < mDestinationBeans.size()) {
            mDestinationBeans_last_selection.add(mDestinationBeans.get(index));
        }
    }

    public void setOnSelectCountryClick(onSelectCountryClick onSelectCountryClick) {
        mOnSelectCountryClick = onSelectCountryClick;
    }

    public interface onSelectCountryClick {

        void onSelectCountry(LoadingDestinationBean destinationBean);
    }

}
