/*
 * An address form screen, backed by a view model, that creates a new address or edits an existing
 * one: name, phone code, phone, a city/region pair and a detail address. initData reads the intent
 * extras, seeds the phone code from the stored area code, and copies any passed AddressBean into
 * the view model's LiveData fields through refreshUi. initClick wires the clicks and the
 * observers. The country popup and the two-level city picker are each built on the first data
 * delivery and then reused. Saving goes through saveAddress or modifyAddress, and a success result
 * sets RESULT_OK and finishes the screen.
 */
package com.pelsanor.logistics.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.contrarywind.view.WheelView;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.HotCitySearchAdapter;
import com.pelsanor.logistics.adapter.PopularCityAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.ContactCityBean;
import com.pelsanor.logistics.bean.CountryBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.HotCitySearchBean;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.databinding.ActivityAddAddressCodeBinding;
import com.pelsanor.logistics.ui.home.view.AddAddressCodeViewModel;
import com.pelsanor.logistics.ui.setting.AddressBookActivity;
import com.pelsanor.logistics.view.popup.SelectCountryWindow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddAddressCodeActivity extends BaseActivity<ActivityAddAddressCodeBinding, AddAddressCodeViewModel> {

    /**
     * Starts the screen with no "bean" extra, so mAddressBean stays null and refreshUi leaves
     * every field empty apart from the default phone code.
     */
    public static void showAddAddressCodeActivity(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, AddAddressCodeActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes an address to prefill the form; with type 1 the title becomes the edit title and
     * isChange is set, so saving can go through modifyAddress.
     */
    public static void showAddAddressCodeActivity(Activity activity, AddressBean addressBean, int type, int requestCode) {
        Intent intent = new Intent(activity, AddAddressCodeActivity.class);
        intent.putExtra("bean", addressBean);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Created on the first country-data delivery and reused by later taps on the area-code field.
     */
    private SelectCountryWindow mSelectCountryWindow;
    /**
     * Built once in getCity; later taps on the city field just show it again.
     */
    private OptionsPickerView mOptionsPickerView;
    /**
     * Replaced as a whole by each mHotCityData delivery and read in getCity to add hot-city ids to
     * the shortcut row.
     */
    private List<HotCity> mHotCity = new ArrayList<>();
    /**
     * Cities with their region lists from mListData; getCity builds both picker columns from it,
     * so it must be set before getCity runs.
     */
    private List<AddressBookBean> mBookBeans;
    /**
     * Grows by addAll on each mMyanmarAreaSearchSearchData delivery; it supplies the shortcut
     * names and the text search in the picker.
     */
    private List<MyanmarAreaSearchBean> mMyanmarAreaSearchBeans = new ArrayList<>();
    private AddressBean mAddressBean;
    /**
     * 1 means edit mode; any other value, including the default 0, means a new address.
     */
    private int mType;
    /**
     * True only in edit mode until the user clears the form or imports from the address book;
     * while it is true and a bean exists, saving may modify instead of create.
     */
    private boolean isChange = false;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_address_code;
    }

    @Override
    protected AddAddressCodeViewModel bindModel() {
        return getViewModel(this, AddAddressCodeViewModel.class);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setActionBarBg(R.color.color_ffffff);
        // Null when the screen was opened without a bean.
        mAddressBean = getIntent().getParcelableExtra("bean");
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 1) {
            setBarTitle(getString(R.string.address_code_edit));
            isChange = true;
        } else {
            setBarTitle(getString(R.string.address_code_new));
        }
        // Set before refreshUi, so a passed bean's phone code overrides this stored default.
        setCountry(CoreManager.getAreaCode());
        mBinding.setAddressViewModel(mViewModel);
        refreshUi();
    }


    @Override
    protected void initClick() {
        // Opens the address book with the argument 6; a chosen address comes back through
        // onActivityResult.
        mViewModel.onDelayClick(mBinding.addressBookLl, unit -> AddressBookActivity.showAddressBookActivity(AddAddressCodeActivity.this, 6));
        // The first tap fetches the country list behind a loading dialog, and the mCountryData
        // observer then builds and shows the popup; later taps only show the existing popup.
        mViewModel.onDelayClick(mBinding.contactAreaCodeTv, unit -> {
            if (mSelectCountryWindow == null) {
                showLoadingDialog("");
                mViewModel.getCountry();
            } else {
                mSelectCountryWindow.show();
            }
        });
        // Each delivery builds a new popup in place of the old one; picking a country writes its
        // phone code into mPhoneCodeData, which re-runs verification.
        mViewModel.mCountryData.observe(this, countryBeans -> {
            dismissDialog();
            mSelectCountryWindow = new SelectCountryWindow(AddAddressCodeActivity.this, countryBeans);
            mSelectCountryWindow.setOnSelectCountryClick(new SelectCountryWindow.onSelectCountryClick() {
                @Override
                public void onSelectCountry(CountryBean countryBean) {
                    setCountry(countryBean.getPhonecode());
                    mSelectCountryWindow.dismiss();
                }
            });
            mSelectCountryWindow.show();
        });
        // Hides the keyboard first. While no picker exists, it shows a loading dialog and requests
        // hot cities, and the picker is built later in the mListData observer.
        mViewModel.onDelayClick(mBinding.contactCityTv, unit -> {
            KeyboardUtils.hideSoftInput(AddAddressCodeActivity.this);
            if (mOptionsPickerView != null) {
                mOptionsPickerView.show();
            } else {
                showLoadingDialog("");
                mViewModel.getHotCity();
            }
        });

        // Appends search entries for the picker's shortcut names and text search.
        mViewModel.mMyanmarAreaSearchSearchData.observe(this, myanmarAreaSearchBeans -> {
            mMyanmarAreaSearchBeans.addAll(myanmarAreaSearchBeans);
        });

        mViewModel.mHotCityData.observe(this, hotCities -> {
            mHotCity = hotCities;
        });

        // Closes the loading dialog opened by the city tap and builds the picker; getCity uses
        // mHotCity and mMyanmarAreaSearchBeans as they stand at that moment.
        mViewModel.mListData.observe(this, addressBookBeans -> {
            dismissDialog();
            mBookBeans = addressBookBeans;
            getCity();
        });
        // Clears every field except the phone code, and drops edit mode so the next save creates a
        // new address.
        mViewModel.onDelayClick(mBinding.contactEmptyTv, unit -> {
            mViewModel.mNameData.setValue("");
            mViewModel.mPhoneData.setValue("");
            mViewModel.mCityData.setValue("");
            mViewModel.mAddressData.setValue("");
            mViewModel.mCity.setValue("");
            mViewModel.mCityId.setValue("");
            mViewModel.mRegion.setValue("");
            mViewModel.mRegionId.setValue("");
            isChange = false;
        });
        // In edit mode with a bean, an empty id still creates a new address and a non-empty id
        // modifies that address; in every other case a new address is saved.
        mViewModel.onDelayClick(mBinding.addAddressTv, unit -> {
            if (isChange && mAddressBean != null) {
                showLoadingDialog("");
                if (TextUtils.isEmpty(mAddressBean.getId())) {
                    mViewModel.saveAddress();
                } else {
                    mViewModel.modifyAddress(mAddressBean.getId());
                }
            } else {
                showLoadingDialog("");
                mViewModel.saveAddress();
            }

        });
        // Any change to one of the five required fields recomputes whether the save button is
        // enabled.
        mViewModel.mNameData.observe(this, s -> verification());
        mViewModel.mPhoneCodeData.observe(this, s -> verification());
        mViewModel.mPhoneData.observe(this, s -> verification());
        mViewModel.mCityData.observe(this, s -> verification());
        mViewModel.mAddressData.observe(this, s -> verification());

        // On error only the dialog closes; the form keeps its values so the user can retry.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
        });
        // Creating and modifying both end the same way: an empty OK result, then finish.
        mViewModel.addAddressSuccessData.observe(this, s -> {
            dismissDialog();
            setResult(RESULT_OK, new Intent());
            finish();
        });
        mViewModel.changeAddressSuccessData.observe(this, s -> {
            dismissDialog();
            setResult(RESULT_OK, new Intent());
            finish();
        });
    }


    //刷新UI
    public void refreshUi(){
        // Shows the city and region joined as "city/region", for example "Yangon/Hlaing"; with no
        // bean nothing changes.
        if (mAddressBean != null) {
            mViewModel.mNameData.setValue(mAddressBean.getName());
            mViewModel.mPhoneCodeData.setValue(mAddressBean.getPhoneCode());
            mViewModel.mPhoneData.setValue(mAddressBean.getPhone());
            mViewModel.mCityData.setValue(mAddressBean.getCity() + "/" + mAddressBean.getRegion());
            mViewModel.mAddressData.setValue(mAddressBean.getAddress());

            // The separate names and ids are kept alongside the display string, and the save calls
            // in the view model can use them.
            mViewModel.mCity.setValue(mAddressBean.getCity());
            mViewModel.mCityId.setValue(mAddressBean.getCityId());
            mViewModel.mRegion.setValue(mAddressBean.getRegion());
            mViewModel.mRegionId.setValue(mAddressBean.getRegionId());
        }
    }


    /**
     * The button is enabled only when all five values are non-empty; for example, an empty phone
     * with every other field filled disables it.
     */
    private void verification() {
        if (TextUtils.isEmpty(mViewModel.mNameData.getValue()) || TextUtils.isEmpty(mViewModel.mPhoneCodeData.getValue()) || TextUtils.isEmpty(mViewModel.mPhoneData.getValue()) || TextUtils.isEmpty(mViewModel.mCityData.getValue()) || TextUtils.isEmpty(mViewModel.mAddressData.getValue())) {
            mBinding.addAddressTv.setEnabled(false);
        } else {
            mBinding.addAddressTv.setEnabled(true);
        }
    }

    private void setCountry(String code) {
        mViewModel.mPhoneCodeData.setValue(code);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1006 is handled; the returned "address" bean replaces the
        // current one.
        if (requestCode == 1006 && resultCode == RESULT_OK) {
            // Leaves edit mode, so saving the imported contact creates a new address rather than
            // modifying one.
            isChange = false;
            mAddressBean = data.getParcelableExtra("address");
            if (mAddressBean != null) {
                // The address field is filled from the bean's detail address before refreshUi
                // copies it into the form.
                mAddressBean.setAddress(mAddressBean.getDetailAddress());
            }
            refreshUi();
        }
    }

    public void getCity() {
        // Parallel lists: index i of dataBeans is a city and index i of dataToBeans is that city's
        // regions, so picker option1 picks a city and option2 a region within it.
        List<AddressBookBean> dataBeans = new ArrayList<>();
        List<List<AddressBookBean.RegionBean>> dataToBeans = new ArrayList<>();
        for (AddressBookBean areaBean : mBookBeans) {
            dataBeans.add(areaBean);
            dataToBeans.add(areaBean.getRegion());
        }
        List<ContactCityBean> contactCityBeans = new ArrayList<>();
        List<ContactCityBean> contactCityBeansCopy = new ArrayList<>();
        // A LinkedHashMap keyed by id keeps insertion order and drops repeats: recent ids first,
        // then hot-city ids. For example, recent "12,7" plus hot cities 7 and 3 gives the order
        // 12, 7, 3.
        Map<String, String> contactCityMap = new LinkedHashMap<>();
        String contactCitys = CoreManager.getRecentlySelectedCity();
        if (!TextUtils.isEmpty(contactCitys)) {
            String[] contactCity = contactCitys.split(",");
            if (contactCity.length > 0) {
                for (String s : contactCity) {
                    contactCityMap.put(s, s);
                }
            }
        }
        for (HotCity hotCity : mHotCity) {
            contactCityMap.put(hotCity.getCityId(), hotCity.getCityId());
        }
        // Each id is matched against the search data by id; ids with no match add no shortcut. The
        // label follows the language: EN uses nameUs, MY uses nameBu, and any other value or an
        // empty language uses nameCn.
        for (Map.Entry<String, String> entry : contactCityMap.entrySet()) {
            for (MyanmarAreaSearchBean searchBean : mMyanmarAreaSearchBeans) {
                if (TextUtils.equals(entry.getKey(), searchBean.getId())) {
                    String language = CoreManager.getLanguage();
                    if (!TextUtils.isEmpty(language)) {
                        if (TextUtils.equals(language, "EN")) {
                            contactCityBeansCopy.add(new ContactCityBean(searchBean.getNameUs(), searchBean.getId(), false));
                        } else if (TextUtils.equals(language, "MY")) {
                            contactCityBeansCopy.add(new ContactCityBean(searchBean.getNameBu(), searchBean.getId(), false));
                        } else {
                            contactCityBeansCopy.add(new ContactCityBean(searchBean.getNameCn(), searchBean.getId(), false));
                        }
                    } else {
                        contactCityBeansCopy.add(new ContactCityBean(searchBean.getNameCn(), searchBean.getId(), false));
                    }
                }
            }
        }
        // At most six shortcuts are shown, taken in the map's order.
        if (contactCityBeansCopy.size() > 6) {
            contactCityBeans.addAll(contactCityBeansCopy.subList(0, 6));
        } else {
            contactCityBeans.addAll(contactCityBeansCopy);
        }

        PopularCityAdapter contactCityAdapter = new PopularCityAdapter(contactCityBeans);
        // Runs when the user confirms the picker, either through tvAdd or through returnData from
        // a search hit.
        mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mOptionsPickerView.dismiss();
                // Stores the city and region names and ids separately, then the combined
                // "city/region" display value that verification checks.
                mViewModel.mCity.setValue(dataBeans.get(options1).getName());
                mViewModel.mCityId.setValue(dataBeans.get(options1).getId());
                mViewModel.mRegion.setValue(dataToBeans.get(options1).get(options2).getName());
                mViewModel.mRegionId.setValue(dataToBeans.get(options1).get(options2).getId());
                mViewModel.mCityData.setValue(dataBeans.get(options1).getName() +
                        "/" + dataToBeans.get(options1).get(options2).getName());
                // Moves the chosen city id to the front of the stored recent list, removes its
                // older copy and keeps at most three ids. For example, "5,9,2" and a pick of 9
                // give "9,5,2"; a pick of 4 gives "4,5,9,2", trimmed to "4,5,9".
                String cityList = CoreManager.getRecentlySelectedCity();
                List<String> ids;
                List<String> idsNew = new ArrayList<>();
                if (TextUtils.isEmpty(cityList)) {
                    CoreManager.setRecentlySelectedCity(dataBeans.get(options1).getId());
                } else {
                    ids = ArrayUtils.asArrayList(cityList.split(","));
                    idsNew.add(dataBeans.get(options1).getId());
                    for (int i = 0; i < ids.size(); i++) {
                        if (!TextUtils.equals(dataBeans.get(options1).getId(), ids.get(i))) {
                            idsNew.add(ids.get(i));
                        }
                    }
                    List<String> idsNewCopy;
                    if (idsNew.size() > 3) {
                        idsNewCopy = idsNew.subList(0, 3);
                    } else {
                        idsNewCopy = idsNew;
                    }
                    String areaCodeIds = "";
                    for (String nid : idsNewCopy) {
                        areaCodeIds = areaCodeIds + nid + ",";
                    }
                    // Drops the trailing comma left by the join loop; idsNewCopy always holds at
                    // least the chosen id, so the string is never empty here.
                    CoreManager.setRecentlySelectedCity(areaCodeIds.substring(0, areaCodeIds.length() - 1));
                }
            }
        }).setOptionsSelectChangeListener((options1, option2, options3) -> {
            for (ContactCityBean cityBean : contactCityBeans) {
                if (TextUtils.equals(dataBeans.get(options1).getId(), cityBean.getId())) {
                    cityBean.setSelect(true);
                } else {
                    cityBean.setSelect(false);
                }
            }
            contactCityAdapter.notifyDataSetChanged();
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Inflates the custom picker layout; the confirm and close buttons, the shortcut
                // grid and the search box are all wired inside this callback.
                final WheelView optionsPicker = v.findViewById(R.id.options1);
                final ImageView closeIv = v.findViewById(R.id.closeIv);
                final TextView tvAdd = v.findViewById(R.id.tv_add);
                RecyclerView cityRv = v.findViewById(R.id.cityRv);
                EditText hotCityEt = v.findViewById(R.id.hotCity_et);
                hotCityEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each city-region pair is tested in Chinese as "city-region" first; a
                        // Chinese hit adds Chinese names and skips the other languages. Otherwise
                        // English is tested, then Burmese. An empty input matches every pair, but
                        // the result list stays hidden in that case.
                        String input = s.toString();
                        List<HotCitySearchBean> hotCitySearchBeans = new ArrayList<>();
                        for (int i = 0; i < mMyanmarAreaSearchBeans.size(); i++) {
                            for (int a = 0; a < mMyanmarAreaSearchBeans.get(i).getRegions().size(); a++) {
                                if ((mMyanmarAreaSearchBeans.get(i).getNameCn() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(a).getNameCn()).contains(input)) {
                                    hotCitySearchBeans.add(new HotCitySearchBean(mMyanmarAreaSearchBeans.get(i).getNameCn(), mMyanmarAreaSearchBeans.get(i).getRegions().get(a).getNameCn(), mMyanmarAreaSearchBeans.get(i).getId(), mMyanmarAreaSearchBeans.get(i).getRegions().get(a).getId()));
                                    continue;
                                }
                                if ((mMyanmarAreaSearchBeans.get(i).getNameUs() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(a).getNameUs()).contains(input)) {
                                    hotCitySearchBeans.add(new HotCitySearchBean(mMyanmarAreaSearchBeans.get(i).getNameUs(), mMyanmarAreaSearchBeans.get(i).getRegions().get(a).getNameUs(), mMyanmarAreaSearchBeans.get(i).getId(), mMyanmarAreaSearchBeans.get(i).getRegions().get(a).getId()));
                                } else if ((mMyanmarAreaSearchBeans.get(i).getNameBu() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(a).getNameBu()).contains(input)) {
                                    hotCitySearchBeans.add(new HotCitySearchBean(mMyanmarAreaSearchBeans.get(i).getNameBu(), mMyanmarAreaSearchBeans.get(i).getRegions().get(a).getNameBu(), mMyanmarAreaSearchBeans.get(i).getId(), mMyanmarAreaSearchBeans.get(i).getRegions().get(a).getId()));
                                }
                            }
                        }
                        // A new adapter is built on every keystroke, so each click listener below
                        // reads the list from that keystroke.
                        HotCitySearchAdapter hotCitySearchAdapter = new HotCitySearchAdapter(hotCitySearchBeans, input);
                        RecyclerView hotCityRv = v.findViewById(R.id.searchCity_rv);
                        hotCityRv.setLayoutManager(new LinearLayoutManager(AddAddressCodeActivity.this));
                        hotCityRv.setAdapter(hotCitySearchAdapter);
                        LinearLayout hotCityRvLl = v.findViewById(R.id.searchCity_rv_Ll);
                        LinearLayout optionspickerLl = v.findViewById(R.id.optionspicker_Ll);
                        // Results show only for a non-empty input with hits; the picker becomes
                        // INVISIBLE rather than GONE, so it keeps its space under the result list.
                        if (hotCitySearchBeans.size() > 0 && !TextUtils.isEmpty(input)) {
                            hotCityRvLl.setVisibility(View.VISIBLE);
                            optionspickerLl.setVisibility(View.INVISIBLE);
                        } else {
                            hotCityRvLl.setVisibility(View.GONE);
                            optionspickerLl.setVisibility(View.VISIBLE);
                        }
                        // Maps the tapped hit back to picker indexes by city id, then by region id
                        // within that city; if more than one entry matches, the last one wins. If
                        // either id is missing, nothing happens.
                        hotCitySearchAdapter.setOnItemClickListener((adapter, view, position) -> {
                            int newPosition = -1;
                            int newPosition2 = -1;
                            for (int i = 0; i < dataBeans.size(); i++) {
                                if (TextUtils.equals(hotCitySearchBeans.get(position).getId(), dataBeans.get(i).getId())) {
                                    newPosition = i;
                                }
                            }
                            if (newPosition != -1) {
                                for (int i = 0; i < dataToBeans.get(newPosition).size(); i++) {
                                    if (TextUtils.equals(hotCitySearchBeans.get(position).getIdTo(), dataToBeans.get(newPosition).get(i).getId())) {
                                        newPosition2 = i;
                                    }
                                }
                            }
                            if (newPosition != -1 && newPosition2 != -1) {
                                // Moves both wheels, and returnData passes the wheel positions to
                                // the select listener, so the choice is applied as if the user had
                                // confirmed.
                                mOptionsPickerView.setSelectOptions(newPosition, newPosition2);
                                mOptionsPickerView.returnData();
                                for (ContactCityBean cityBean : contactCityBeans) {
                                    if (TextUtils.equals(hotCitySearchBeans.get(position).getId(), cityBean.getId())) {
                                        cityBean.setSelect(true);
                                    } else {
                                        cityBean.setSelect(false);
                                    }
                                }
                                contactCityAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
                // Shortcuts are laid out three per row, so six shortcuts fill two rows.
                cityRv.setLayoutManager(new GridLayoutManager(AddAddressCodeActivity.this, 3));
                cityRv.setAdapter(contactCityAdapter);

                // A shortcut tap only highlights that shortcut and moves the city wheel to it; the
                // choice still needs confirming through tvAdd. A shortcut with no matching city
                // highlights but leaves the wheel where it is.
                contactCityAdapter.setOnItemClickListener((adapter, view, position) -> {
                    int newPosition = -1;
                    for (int i = 0; i < dataBeans.size(); i++) {
                        if (TextUtils.equals(contactCityBeans.get(position).getId(), dataBeans.get(i).getId())) {
                            newPosition = i;
                        }
                    }
                    for (ContactCityBean cityBean : contactCityBeans) {
                        if (TextUtils.equals(contactCityBeans.get(position).getId(), cityBean.getId())) {
                            cityBean.setSelect(true);
                        } else {
                            cityBean.setSelect(false);
                        }
                    }
                    contactCityAdapter.notifyDataSetChanged();

                    if (newPosition != -1) {
                        mOptionsPickerView.setSelectOptions(newPosition);
                    }
                });
                closeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOptionsPickerView.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirms the current wheel positions through the select listener.
                        mOptionsPickerView.returnData();
                    }
                });
            }
        }).setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_000000))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_a8a8a8))
                .setDividerColor(ContextCompat.getColor(this, R.color.white))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

        // Two-level data: the region column always shows the list at the same index as the
        // selected city.
        mOptionsPickerView.setPicker(dataBeans, dataToBeans);
        mOptionsPickerView.show();
    }


    /**
     * 点击空白位置 隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only when a touch starts, so drags and lifts never hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true when the touch falls outside the focused EditText's rectangle. For example,
        // for a box at left 100, top 200, 300 wide and 50 tall, a touch at (50, 220) or (200, 260)
        // hides the keyboard while (200, 220) does not. Points exactly on an edge count as
        // outside, and a focus that is not an EditText never hides it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }
}
