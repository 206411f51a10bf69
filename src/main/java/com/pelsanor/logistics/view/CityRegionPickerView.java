/*
 * Builds a two-column city and region wheel picker on the pickerview library's OptionsPickerView,
 * with a search box and a row of popular and recent city chips above the wheel. Construction runs
 * initPickerView at once. It flattens mCityData into two index-aligned lists, builds the chip list
 * from ids stored through CoreManager plus mHotCity, then builds the picker with a custom layout.
 * The wheel, the search results and the chips all resolve to indexes in those two lists.
 * Confirming hands the city and region to OnChooseItem and moves the city id to the front of the
 * stored recent list; showView must be called to display the picker.
 */
package com.pelsanor.logistics.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.HotCitySearchAdapter;
import com.pelsanor.logistics.adapter.PopularCityAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.ContactCityBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.HotCitySearchBean;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.PickerWindowInsets;
import com.pelsanor.logistics.utils.blankjUtil.ArrayUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CityRegionPickerView {
    /**
     * Source cities for the wheel. With isTransfer set, it also limits which chips survive.
     */
    private List<AddressBookBean> mCityData;
    private Activity activity;
    /**
     * Each constructor replaces this empty default with the caller's list, and handleHotCityData
     * iterates it, so callers must pass a non-null list.
     */
    private List<HotCity> mHotCity = new ArrayList<>();// 热门城市数据
    /**
     * Chips shown by PopularCityAdapter, at most 6; their select flags are rewritten to mirror the
     * wheel's current city.
     */
    private List<ContactCityBean> hotCityBeans;
    /**
     * Search source for the text box. It also supplies the Chinese, English and Burmese names used
     * for chip labels.
     */
    private List<MyanmarAreaSearchBean> mMyanmarAreaSearchBeans;// 搜索城市数据
    /**
     * Index-aligned with pickerViewRegionDataBeans: entry i here owns the region list at index i
     * there.
     */
    private List<AddressBookBean> pickerViewCityDataBeans;// 城市
    private List<List<AddressBookBean.RegionBean>> pickerViewRegionDataBeans;// 地区
    private OptionsPickerView mOptionsPickerView;
    private OnChooseItem onChooseItem;
    /**
     * Only the third constructor sets this; the other two leave it false.
     */
    private boolean isDialog;
    /**
     * Only the second constructor sets this. When true, chips are limited to cities present in
     * mCityData.
     */
    private boolean isTransfer = false;
    /**
     * When true, each city's region column starts with an extra row whose id is empty.
     */
    private boolean isShowCityAll = false;// 是否显示全城

    /**
     * Leaves isDialog, isTransfer and isShowCityAll false. The picker is built here, so the
     * activity's window must already be available.
     */
    public CityRegionPickerView(List<HotCity> mHotCity, List<MyanmarAreaSearchBean> myanmarAreaSearchBeans,
                                List<AddressBookBean> addressBookBeans, Activity activity, OnChooseItem onChooseItem) {
        super();
        this.mHotCity = mHotCity;
        this.mMyanmarAreaSearchBeans = myanmarAreaSearchBeans;
        this.mCityData = addressBookBeans;
        this.activity = activity;
        this.onChooseItem = onChooseItem;
        initPickerView();
    }

    /**
     * The Boolean argument is auto-unboxed into the field, so passing null throws a
     * NullPointerException.
     */
    public CityRegionPickerView(List<HotCity> mHotCity, List<MyanmarAreaSearchBean> myanmarAreaSearchBeans,
                                List<AddressBookBean> addressBookBeans, Activity activity, Boolean isTransfer, OnChooseItem onChooseItem) {
        super();
        this.mHotCity = mHotCity;
        this.mMyanmarAreaSearchBeans = myanmarAreaSearchBeans;
        this.mCityData = addressBookBeans;
        this.activity = activity;
        this.onChooseItem = onChooseItem;
        this.isTransfer = isTransfer;
        initPickerView();
    }

    /**
     * The only constructor that can turn on dialog mode and the leading "all" region row.
     */
    public CityRegionPickerView(boolean isShowCityAll, boolean isDialog, List<HotCity> mHotCity, List<MyanmarAreaSearchBean> myanmarAreaSearchBeans,
                                List<AddressBookBean> addressBookBeans, Activity activity, OnChooseItem onChooseItem) {
        super();
        this.isShowCityAll = isShowCityAll;
        this.isDialog = isDialog;
        this.mHotCity = mHotCity;
        this.mMyanmarAreaSearchBeans = myanmarAreaSearchBeans;
        this.mCityData = addressBookBeans;
        this.activity = activity;
        this.onChooseItem = onChooseItem;
        initPickerView();
    }


    /**
     * Last city-column index seen by the change listener, -1 before the first event; it is used to
     * detect a city change so the region column can be reset.
     */
    private int chooseCityPos = -1;


    /**
     * handlePickViewData must run before handleHotCityData, because the chip pass reads
     * pickerViewCityDataBeans to highlight the wheel's first city.
     */
    private void initPickerView() {
        handlePickViewData();
        handleHotCityData();
        PopularCityAdapter popularCityAdapter = new PopularCityAdapter(hotCityBeans);
        mOptionsPickerView = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            mOptionsPickerView.dismiss();
            if (onChooseItem != null) {
                // The index checks guard against a city with an empty region list, where options2
                // has no matching entry. In that case the callback is skipped, yet cacheHotCity
                // below still records the city.
                if (pickerViewRegionDataBeans.size() > options1) {
                    if (pickerViewRegionDataBeans.get(options1).size() > options2) {
                        onChooseItem.chooseItem(pickerViewCityDataBeans.get(options1), pickerViewRegionDataBeans.get(options1).get(options2));
                    }
                }
            }
            cacheHotCity(options1);

        }).setOptionsSelectChangeListener((options1, options2, options3) -> {
            //当所有监听到所有条目停止滚动后返回监听
            if (chooseCityPos == -1) {
                // The first event only records the city index, leaving the region column where it
                // is.
                chooseCityPos = options1;
            } else {
                // On a city change the region column is sent back to 0. Example: at city 2, region
                // 4, scrolling to city 5 calls setSelectOptions(5, 0) and stores 5.
                if (chooseCityPos != options1) {
                    mOptionsPickerView.setSelectOptions(options1, 0);
                    chooseCityPos = options1;
                }
            }
            // Highlights the chip whose id equals the wheel's current city and clears the rest, so
            // at most one chip is highlighted when ids are unique.
            for (ContactCityBean contactCityBean : hotCityBeans) {
                if (TextUtils.equals(pickerViewCityDataBeans.get(options1).getId(), contactCityBean.getId())) {
                    contactCityBean.setSelect(true);
                } else {
                    contactCityBean.setSelect(false);
                }
            }
            popularCityAdapter.notifyDataSetChanged();
        }).setLayoutRes(R.layout.pickerview_custom_options, v -> {
            WheelView optionspicker = v.findViewById(R.id.options1);
            final ImageView closeIv = v.findViewById(R.id.closeIv);
            TextView tvAdd = v.findViewById(R.id.tv_add);
            RecyclerView mCityRecycler = v.findViewById(R.id.cityRv);
            final EditText hotCityEt = v.findViewById(R.id.hotCity_et);
            final ImageView clearEtIv = v.findViewById(R.id.clearEtIv);

            // Keeps emoji out of the search text through the project's EmojiInputFilter.
            hotCityEt.setFilters(new InputFilter[]{new EmojiInputFilter()});

            // The match list is rebuilt from scratch after every edit; there is no debounce.
            hotCityEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String hotCityStr = s.toString();
                    if (TextUtils.isEmpty(hotCityStr)) {
                        clearEtIv.setVisibility(View.GONE);

                    } else {
                        clearEtIv.setVisibility(View.VISIBLE);
                    }
                    // Each city-region pair is tried as "city-region" in Chinese, then English,
                    // then Burmese. The first language that contains the text wins, so each pair
                    // appears at most once. Example: "yan" fails the Chinese name but matches an
                    // English "Yangon-…", so the English names are listed.
                    List<HotCitySearchBean> citySearchBeanList = new ArrayList<>();
                    for (int i = 0; i < mMyanmarAreaSearchBeans.size(); i++) {
                        for (int j = 0; j < mMyanmarAreaSearchBeans.get(i).getRegions().size(); j++) {
                            if (containsSearchText(mMyanmarAreaSearchBeans.get(i).getNameCn() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameCn(), hotCityStr)) {
                                HotCitySearchBean hotCitySearchBean = new HotCitySearchBean(mMyanmarAreaSearchBeans.get(i).getNameCn(), mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameCn(), mMyanmarAreaSearchBeans.get(i).getId(), mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getId());
                                citySearchBeanList.add(hotCitySearchBean);
                            } else if (containsSearchText(mMyanmarAreaSearchBeans.get(i).getNameUs() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameUs(), hotCityStr)) {
                                HotCitySearchBean hotCitySearchBean = new HotCitySearchBean(mMyanmarAreaSearchBeans.get(i).getNameUs(), mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameUs(), mMyanmarAreaSearchBeans.get(i).getId(), mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getId());
                                citySearchBeanList.add(hotCitySearchBean);
                            } else if (containsSearchText(mMyanmarAreaSearchBeans.get(i).getNameBu() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameBu(), hotCityStr)) {
                                HotCitySearchBean hotCitySearchBean = new HotCitySearchBean(mMyanmarAreaSearchBeans.get(i).getNameBu(), mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameBu(), mMyanmarAreaSearchBeans.get(i).getId(), mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getId());
                                citySearchBeanList.add(hotCitySearchBean);
                            }
                        }
                    }
                    // A new adapter and layout manager are attached on every keystroke, replacing
                    // the previous results.
                    HotCitySearchAdapter hotCitySearchAdapter = new HotCitySearchAdapter(citySearchBeanList, hotCityStr);
                    RecyclerView searchCityRv = v.findViewById(R.id.searchCity_rv);
                    searchCityRv.setLayoutManager(new LinearLayoutManager(activity));
                    searchCityRv.setAdapter(hotCitySearchAdapter);
                    LinearLayout searchCityRvLl = v.findViewById(R.id.searchCity_rv_Ll);
                    LinearLayout pickerViewLl = v.findViewById(R.id.optionspicker_Ll);
                    // Empty text matches every pair through containsSearchText, so this check on
                    // the text is what hides the list when the box is cleared.
                    if (citySearchBeanList.size() > 0 && !TextUtils.isEmpty(hotCityStr)) {
                        searchCityRvLl.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the wheel's space, so the dialog height
                        // does not jump while results show.
                        pickerViewLl.setVisibility(View.INVISIBLE);
                    } else {
                        searchCityRvLl.setVisibility(View.GONE);
                        pickerViewLl.setVisibility(View.VISIBLE);
                    }
                    // Maps the tapped result back to wheel indexes by id. The loops do not break,
                    // so with duplicate ids the last match wins. If the city or region is absent
                    // from the picker data, the tap does nothing.
                    hotCitySearchAdapter.setOnItemClickListener((adapter, view, position) -> {
                        int contactCityBeanPosition = -1;
                        for (int i = 0; i < pickerViewCityDataBeans.size(); i++) {
                            if (TextUtils.equals(citySearchBeanList.get(position).getId(), pickerViewCityDataBeans.get(i).getId())) {
                                contactCityBeanPosition = i;
                            }
                        }
                        int addressBookBeanPosition = -1;
                        if (contactCityBeanPosition != -1) {
                            for (int i = 0; i < pickerViewRegionDataBeans.get(contactCityBeanPosition).size(); i++) {
                                if (TextUtils.equals(citySearchBeanList.get(position).getIdTo(), pickerViewRegionDataBeans.get(contactCityBeanPosition).get(i).getId())) {
                                    addressBookBeanPosition = i;
                                }
                            }
                        }
                        if (contactCityBeanPosition != -1 && addressBookBeanPosition != -1) {
                            // returnData reports the selection just set through the confirm
                            // listener, which dismisses the picker, notifies onChooseItem and
                            // records the recent city.
                            mOptionsPickerView.setSelectOptions(contactCityBeanPosition, addressBookBeanPosition);
                            mOptionsPickerView.returnData();
                            for (ContactCityBean contactCityBean : hotCityBeans) {
                                if (TextUtils.equals(citySearchBeanList.get(position).getId(), contactCityBean.getId())) {
                                    contactCityBean.setSelect(true);
                                } else {
                                    contactCityBean.setSelect(false);
                                }
                            }
                            popularCityAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });

            mCityRecycler.setLayoutManager(new FlowLayoutManager());
            mCityRecycler.setAdapter(popularCityAdapter);
            // A chip tap only moves the wheel's city column and updates highlights; it does not
            // confirm a choice.
            popularCityAdapter.setOnItemClickListener((adapter, view, position) -> {
                int contactCityBeanPosition = -1;
                for (int i = 0; i < pickerViewCityDataBeans.size(); i++) {
                    if (TextUtils.equals(hotCityBeans.get(position).getId(), pickerViewCityDataBeans.get(i).getId())) {
                        contactCityBeanPosition = i;
                    }
                }
                for (ContactCityBean contactCityBean : hotCityBeans) {
                    if (TextUtils.equals(hotCityBeans.get(position).getId(), contactCityBean.getId())) {
                        contactCityBean.setSelect(true);
                    } else {
                        contactCityBean.setSelect(false);
                    }
                }
                popularCityAdapter.notifyDataSetChanged();
                if (contactCityBeanPosition != -1) {
                    // The single-argument setSelectOptions is used because only the city column is
                    // being moved.
                    mOptionsPickerView.setSelectOptions(contactCityBeanPosition);
                    // Stored so the change listener compares later scrolls against the chip's
                    // city.
                    chooseCityPos = contactCityBeanPosition;
                }
            });

            // Clearing the text fires afterTextChanged with an empty string, which hides the
            // results and shows the wheel again.
            clearEtIv.setOnClickListener(v1 -> {
                hotCityEt.setText("");
                clearEtIv.setVisibility(View.GONE);
            });

            closeIv.setOnClickListener(v1 -> mOptionsPickerView.dismiss());
            // The add button confirms whatever the wheel currently shows, through the same confirm
            // listener.
            tvAdd.setOnClickListener(v12 -> mOptionsPickerView.returnData());
        }).setLineSpacingMultiplier(2.5f)

                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_0f1621))
                .setTextColorOut(ContextCompat.getColor(activity, R.color.color_a8a8a8))
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_ffffff))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_ffdf3f))
                .isDialog(isDialog)
                .build();
        PickerWindowInsets.apply(activity, mOptionsPickerView);
        // Passing two lists gives a two-column picker. The region wheel reads the list at the
        // city's index, which is why the two lists must stay aligned.
        mOptionsPickerView.setPicker(pickerViewCityDataBeans, pickerViewRegionDataBeans);//二级选择器
        // Hides the keyboard left open by the search box and calls MyApplication.clearPickerView,
        // the counterpart of the call in showView.
        mOptionsPickerView.setOnDismissListener(o -> {
            KeyboardUtils.hideSoftInput(activity);
            MyApplication.clearPickerView();
        }
        );
        // In dialog mode the window is stretched to full width and anchored to the bottom with the
        // library's slide animation. ADJUST_RESIZE lets the keyboard push the search box up
        // instead of covering it.
        if (isDialog) {
            Dialog mDialog = mOptionsPickerView.getDialog();//如果是dialog模式
            if (mDialog != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mOptionsPickerView.getDialogContainerLayout()
                        .getLayoutParams();
                // Zeroing both side margins lets the container fill the full-width window set
                // below.
                params.leftMargin = 0;
                params.rightMargin = 0;
                mOptionsPickerView.getDialogContainerLayout().setLayoutParams(params);
                Window window = mDialog.getWindow();
                if (window != null) {
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    wlp.windowAnimations = com.bigkoo.pickerview.R.style.picker_view_slide_anim;
                    wlp.gravity = Gravity.BOTTOM;
                    window.setAttributes(wlp);
                }
            }
        }

    }

    /**
     * Keeps up to three city ids, most recent first and without duplicates, as one comma-joined
     * string. Example: stored "B,C,D", choosing C gives "C,B,D"; choosing A gives A,B,C,D, trimmed
     * to "A,B,C".
     */
    private void cacheHotCity(int options1) {
        String recentlySelectedCity = CoreManager.getRecentlySelectedCity();
        if (TextUtils.isEmpty(recentlySelectedCity)) {
            CoreManager.setRecentlySelectedCity(pickerViewCityDataBeans.get(options1).getId());
        } else {
            List<String> recentlySelectedCityList = ArrayUtils.asArrayList(recentlySelectedCity.split(","));
            List<String> recentlySelectedCityListNew = new ArrayList<>();
            recentlySelectedCityListNew.add(pickerViewCityDataBeans.get(options1).getId());
            for (int i = 0; i < recentlySelectedCityList.size(); i++) {
                if (!TextUtils.equals(pickerViewCityDataBeans.get(options1).getId(), recentlySelectedCityList.get(i))) {
                    recentlySelectedCityListNew.add(recentlySelectedCityList.get(i));
                }
            }

            // Only the first three entries are kept; older ids beyond that are dropped.
            if (recentlySelectedCityListNew.size() > 3) {
                recentlySelectedCityListNew = recentlySelectedCityListNew.subList(0, 3);
            }

            String id = "";
            for (String newId : recentlySelectedCityListNew) {
                id += newId + ",";
            }
            // Drops the trailing comma added by the loop; the list always holds at least the new
            // id, so the string is never empty here.
            CoreManager.setRecentlySelectedCity(id.substring(0, id.length() - 1));
        }
    }

    /**
     * 处理热门城市数据
     */
    private void handleHotCityData() {
        // Chip order comes from a LinkedHashMap: stored recent ids first, then mHotCity ids, each
        // id kept once at its first position. Example: stored "3,1" and hot [1,5] give 3, 1, 5.
        hotCityBeans = new ArrayList<>();
        List<String> allId = new ArrayList<>();
        List<ContactCityBean> hotCityList = new ArrayList<>();
        Map<String, String> recentlySelectedCityId = new LinkedHashMap<>();

        String recentlySelectedCity = CoreManager.getRecentlySelectedCity();
        if (!TextUtils.isEmpty(recentlySelectedCity)) {
            String[] recentlySelectedCityList = recentlySelectedCity.split(",");
            if (recentlySelectedCityList != null && recentlySelectedCityList.length > 0) {
                for (int i = 0; i < recentlySelectedCityList.length; i++) {
                    recentlySelectedCityId.put(recentlySelectedCityList[i], recentlySelectedCityList[i]);
                }
            }
        }
        // A hot city already present among the recent ids keeps its earlier recent position,
        // because putting an existing key does not move it.
        for (HotCity hotCity : mHotCity) {
            recentlySelectedCityId.put(hotCity.getCityId(), hotCity.getCityId());
        }
        for (Map.Entry<String, String> entry : recentlySelectedCityId.entrySet()) {
            allId.add(entry.getKey());
        }
        // Ids with no match in mMyanmarAreaSearchBeans are dropped. The label language comes from
        // CoreManager.getLanguage(): "EN" uses the English name, "MY" the Burmese name, and
        // anything else, including empty, the Chinese name.
        for (int i = 0; i < allId.size(); i++) {
            for (int j = 0; j < mMyanmarAreaSearchBeans.size(); j++) {
                if (TextUtils.equals(allId.get(i), mMyanmarAreaSearchBeans.get(j).getId())) {
                    String language = CoreManager.getLanguage();
                    if (!TextUtils.isEmpty(language)) {
                        if (TextUtils.equals(language, "EN")) {
                            hotCityList.add(new ContactCityBean(mMyanmarAreaSearchBeans.get(j).getNameUs(), mMyanmarAreaSearchBeans.get(j).getId(), false));
                        } else if (TextUtils.equals(language, "MY")) {
                            hotCityList.add(new ContactCityBean(mMyanmarAreaSearchBeans.get(j).getNameBu(), mMyanmarAreaSearchBeans.get(j).getId(), false));
                        } else {
                            hotCityList.add(new ContactCityBean(mMyanmarAreaSearchBeans.get(j).getNameCn(), mMyanmarAreaSearchBeans.get(j).getId(), false));
                        }
                    } else {
                        hotCityList.add(new ContactCityBean(mMyanmarAreaSearchBeans.get(j).getNameCn(), mMyanmarAreaSearchBeans.get(j).getId(), false));
                    }
                }
            }
        }
        // Marks each chip by whether its id appears in mCityData, then keeps only marked chips, so
        // in transfer mode a chip never points at a city missing from the wheel.
        if (isTransfer) {
            for (ContactCityBean hotCityBean : hotCityList) {
                hotCityBean.setSupportReceive(false);
                for (int i = 0; i < mCityData.size(); i++) {
                    if (hotCityBean.getId().equals(mCityData.get(i).getId())) {
                        hotCityBean.setSupportReceive(true);

                        break;
                    }
                }
            }

            List<ContactCityBean> receivableHotCities = new ArrayList<>();
            for (ContactCityBean hotCityBean : hotCityList) {
                if (hotCityBean.isSupportReceive()) {
                    receivableHotCities.add(hotCityBean);
                }
            }
            hotCityList.clear();
            hotCityList.addAll(receivableHotCities);

        }

        // At most six chips are shown, taken from the front, so recent cities win over plain hot
        // cities.
        if (hotCityList.size() > 6) {
            hotCityBeans.addAll(hotCityList.subList(0, 6));
        } else {
            hotCityBeans.addAll(hotCityList);
        }

        // The wheel opens at city 0, so that city's chip is highlighted to match. The region-list
        // check stands in for the city list, since both lists have the same size.
        if (pickerViewCityDataBeans != null && !pickerViewRegionDataBeans.isEmpty()) {
            for (ContactCityBean contactCityBean : hotCityBeans) {
                if (TextUtils.equals(pickerViewCityDataBeans.get(0).getId(), contactCityBean.getId())) {
                    contactCityBean.setSelect(true);
                } else {
                    contactCityBean.setSelect(false);
                }
            }
        }
    }

    /**
     * Builds one city entry and one region list per AddressBookBean, in the same order. Without
     * isShowCityAll, the bean's own region list is added directly.
     */
    private void handlePickViewData() {
        pickerViewCityDataBeans = new ArrayList<>();
        pickerViewRegionDataBeans = new ArrayList<>();
        for (AddressBookBean datum : mCityData) {
            pickerViewCityDataBeans.add(datum);
            if (isShowCityAll) {
                List<AddressBookBean.RegionBean> regionBeanList = new ArrayList<>();
                // The synthetic "all" row has an empty id, so callers receive it as a region whose
                // id is empty.
                AddressBookBean.RegionBean regionBean = new AddressBookBean.RegionBean();
                regionBean.setId("");
                regionBean.setName(activity.getString(R.string.all));
                regionBeanList.add(regionBean);
                regionBeanList.addAll(datum.getRegion());
                pickerViewRegionDataBeans.add(regionBeanList);
            } else {
                pickerViewRegionDataBeans.add(datum.getRegion());
            }
        }
    }

    /**
     * Empty search text matches everything and an empty name never matches. Otherwise it does a
     * case-insensitive substring test, lowercasing with Locale.ROOT so results do not depend on
     * the device language.
     */
    private boolean containsSearchText(String regionName, String searchText) {
        if (TextUtils.isEmpty(searchText)) {
            return true;
        }
        if (TextUtils.isEmpty(regionName)) {
            return false;
        }
        return regionName.toLowerCase(Locale.ROOT).contains(searchText.toLowerCase(Locale.ROOT));
    }

    /**
     * 显示选择器
     */
    public void showView() {
        // Does nothing if the picker is missing. After showing it, registers the picker with
        // MyApplication; the dismiss listener clears that registration.
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
            MyApplication.setPickerView(mOptionsPickerView);
        }
    }

    /**
     * 条目选中事件
     */
    public interface OnChooseItem {
        /**
         * Receives the city and the region at the confirmed wheel indexes. With isShowCityAll, the
         * region may be the synthetic "all" row whose id is empty.
         */
        void chooseItem(AddressBookBean addressBookBean, AddressBookBean.RegionBean regionBean);
    }


}
