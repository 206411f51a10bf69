/*
 * Runs the contact form for a sender, recipient or saved contact. The form holds name, phone code,
 * phone, city/region and detailed address. The "type" extra picks the title, labels and save path.
 * Every field lives in LiveData on ContactViewModel, and each field change re-runs verification to
 * enable or disable the confirm button. Confirm either returns the form directly as the activity
 * result or asks the view model to save or modify the address, and the success LiveData observers
 * then finish the activity. Typing a name or phone can list matching saved addresses. The city
 * picker is built by getCity when mListData arrives, from whatever hot-city and area data the
 * other observers have stored by then.
 */
package com.pelsanor.logistics.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.contrarywind.view.WheelView;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ContactAdapter;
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
import com.pelsanor.logistics.databinding.ActivityContactBinding;
import com.pelsanor.logistics.ui.home.view.ContactViewModel;
import com.pelsanor.logistics.view.popup.SelectCountryWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactActivity extends BaseActivity<ActivityContactBinding, ContactViewModel> {

    /**
     * Set only in onResume, so field values delivered to the observers before the first resume
     * (such as those from refreshUi during setup) never start an address search.
     */
    private boolean init;
    private static int isExit_contact = 0;

    /**
     * Starts the form with no bean, so the fields are empty and the address book entry stays
     * hidden because "address" defaults to false.
     */
    public static void showContactActivity(Context context, int type) {
        Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Prefills the form from addressBean through refreshUi and does not wait for a result.
     */
    public static void showContactActivity(Context context, AddressBean addressBean, int type) {
        Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra("bean", addressBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Waits for a result. With isAddress true the address book entry is shown, and with type 3
     * confirm returns the form directly instead of saving it.
     */
    public static void showContactActivity(Activity activity, AddressBean addressBean, int type, int requestCode, boolean isAddress) {
        Intent intent = new Intent(activity, ContactActivity.class);
        intent.putExtra("bean", addressBean);
        intent.putExtra("type", type);
        intent.putExtra("address", isAddress);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Becomes true once a bean fills the form and is never reset, so later name or phone edits no
     * longer trigger the saved-address search.
     */
    private boolean isSearch = false;
    /**
     * Mode from the "type" extra: 1 edit, 2 sender with default toggle, 3 recipient, and 0, 4 or
     * anything else use the add-contact title.
     */
    private int mType;
    /**
     * Bean being edited. It is replaced when a search result or address book entry is picked, and
     * an empty id means it is saved rather than modified.
     */
    private AddressBean mAddressBean;
    private boolean mIsaddress;
    private List<HotCity> mHotCity = new ArrayList<>();
    /**
     * Area data used for popular-city labels and text search. Each delivery is appended to this
     * list, not swapped in for it.
     */
    private List<MyanmarAreaSearchBean> mMyanmarAreaSearchBeans = new ArrayList<>();
    private List<TextView> hotCity_tv_list = new ArrayList<>();
    /**
     * City list for the picker's first column, whose regions fill the second column. It is set by
     * the mListData observer right before getCity reads it.
     */
    private List<AddressBookBean> mBookBeans;
    /**
     * Built by getCity and then reused, so later taps on the city field reopen the same picker
     * without reloading.
     */
    private OptionsPickerView mOptionsPickerView;
    private SelectCountryWindow mSelectCountryWindow;
    /**
     * The same list object backs mContactAdapter, so it is always changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<AddressBean> mAddressBeans;
    private ContactAdapter mContactAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_contact;
    }

    @Override
    protected ContactViewModel bindModel() {
        return getViewModel(this, ContactViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // A missing "type" extra gives 0, and a missing "address" extra gives false.
        mAddressBean = getIntent().getParcelableExtra("bean");
        mType = getIntent().getIntExtra("type", 0);
        mIsaddress = getIntent().getBooleanExtra("address", false);

        setActionBarBg(R.color.color_ffffff);

        if (mType == 1) {
            setBarTitle(getString(R.string.edit_contact));
        } else if (mType == 2) {
            setBarTitle(getString(R.string.fill_in_sender_information));
            mBinding.contactPersonTv.setText(R.string.sender);
            mBinding.addAddressTv.setText(R.string.confirm);
            // The default toggle is shown only for senders. Its state later decides the "1"/"0"
            // passed to saveAddress and whether a default change follows a modify.
            mBinding.itemDefaultCl.setVisibility(View.VISIBLE);
            if (mAddressBean != null && mAddressBean.isDefault()) {
                mBinding.itemDefaultIv.setSelected(true);
            }

        } else if (mType == 3) {
            mBinding.contactPersonTv.setText(R.string.recipient);
            setBarTitle(getString(R.string.fill_in_recipient_information));
            mBinding.addAddressTv.setText(R.string.confirm);
        } else {
            setBarTitle(getString(R.string.add_contacts));
        }

        if (mIsaddress) {
            mBinding.addressBookLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.addressBookLl.setVisibility(View.GONE);
        }

        // Presets the phone code from the stored area code. refreshUi overwrites it with the
        // bean's own code when a bean was passed.
        setCountry(CoreManager.getAreaCode());

        mBinding.setSContactViewModel(mViewModel);

        refreshUi();

        mAddressBeans = new ArrayList<>();
        mContactAdapter = new ContactAdapter(mAddressBeans);
        mBinding.searchAddressRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.searchAddressRv.setAdapter(mContactAdapter);
    }

    /**
     * Copies the current bean into the form LiveData. The visible city text joins city and region,
     * for example city "A" and region "B" shows "A/B". isSearch is set first so that these values
     * do not start a search when the observers receive them.
     */
    public void refreshUi() {
        if (mAddressBean != null) {
            isSearch = true;
            mViewModel.mNameData.setValue(mAddressBean.getName());
            mViewModel.mPhoneCodeData.setValue(mAddressBean.getPhoneCode());
            mViewModel.mPhoneData.setValue(mAddressBean.getPhone());
            mViewModel.mCityData.setValue(mAddressBean.getCity() + "/" + mAddressBean.getRegion());
            mViewModel.mAddressData.setValue(mAddressBean.getDetailAddress());
            mViewModel.mCity.setValue(mAddressBean.getCity());
            mViewModel.mCityId.setValue(mAddressBean.getCityId());
            mViewModel.mRegion.setValue(mAddressBean.getRegion());
            mViewModel.mRegionId.setValue(mAddressBean.getRegionId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        init = true;
    }

    @Override
    protected void initClick() {
        //确认按钮监听
        mViewModel.onDelayClick(mBinding.addAddressTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Branches are tried in order. In address-picker recipient mode the form goes
                // straight back as the result. A bean is saved or modified depending on its id.
                // With no bean, types 0, 3 and 4 save as non-default, type 2 uses the toggle, and
                // type 1 does nothing.
                if (mIsaddress && mType == 3) {
                    AddressBean addressBean = new AddressBean();
                    // Keeps the edited bean's id and status when there is one. Otherwise the id is
                    // empty and the status is false, and postcode and province are always blank.
                    addressBean.setId(mAddressBean != null ? mAddressBean.getId() : "");
                    addressBean.setName(mViewModel.mNameData.getValue());
                    addressBean.setPhone(mViewModel.mPhoneData.getValue());
                    addressBean.setPhoneCode(mViewModel.mPhoneCodeData.getValue());
                    addressBean.setStatus(mAddressBean != null ? mAddressBean.isStatus() : false);
                    addressBean.setPostCode("");
                    addressBean.setCityId(mViewModel.mCityId.getValue());
                    addressBean.setRegionId(mViewModel.mRegionId.getValue());
                    addressBean.setProvince("");
                    addressBean.setCity(mViewModel.mCity.getValue());
                    addressBean.setRegion(mViewModel.mRegion.getValue());
                    addressBean.setDetailAddress(mViewModel.mAddressData.getValue());

                    Intent intent = new Intent();
                    intent.putExtra("address", addressBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (mAddressBean != null) {
                    // The loading dialog is closed by the success observers below or by
                    // mErrorData.
                    showLoadingDialog("");
                    // An empty id is treated as not yet stored, so the bean is created with
                    // saveAddress instead of updated.
                    if (TextUtils.isEmpty(mAddressBean.getId())) {
                        mViewModel.saveAddress(mBinding.itemDefaultIv.isSelected() ? "1" : "0");
                    } else {
                        mViewModel.modifyAddress(mAddressBean.getId());
                    }
                } else if (mType == 0) {
                    showLoadingDialog("");
                    mViewModel.saveAddress("0");
                } else if (mType == 2) {
                    showLoadingDialog("");
                    mViewModel.saveAddress(mBinding.itemDefaultIv.isSelected() ? "1" : "0");
                } else if (mType == 3) {
                    showLoadingDialog("");
                    mViewModel.saveAddress("0");
                } else if (mType == 4) {
                    showLoadingDialog("");
                    mViewModel.saveAddress("0");
                }
            }
        });

        mViewModel.mAddSuccessData.observe(this, addressBean -> {
            dismissDialog();
            finishReturnSendExpress(addressBean);
        });

        // After a modify, when the default toggle is visible and the returned default flag differs
        // from it, the activity sends a set or cancel default request and keeps the dialog open.
        // Those requests finish the activity through their own observers. For example, a returned
        // default of true with the toggle off calls cancelDefaultAddress.
        mViewModel.mChangeSuccessData.observe(this, addressBean -> {
            if (mBinding.itemDefaultCl.getVisibility() == View.VISIBLE) {
                if (addressBean.isDefault() != mBinding.itemDefaultIv.isSelected()) {
                    if (addressBean.isDefault()) {
                        // mAddressBean is non-null here because modifyAddress is only called when
                        // a bean with an id exists.
                        mViewModel.cancelDefaultAddress(mAddressBean.getId());
                    } else {
                        mViewModel.setDefaultAddress(mAddressBean.getId());
                    }
                } else {
                    dismissDialog();
                    finishReturnSendExpress(addressBean);
                }
            } else {
                dismissDialog();
                finishReturnSendExpress(addressBean);
            }
        });

        // Both default-change observers finish with the modify result, with its default flag
        // overwritten to match what was just set.
        mViewModel.mDefaultAddressData.observe(this, s -> {
            dismissDialog();
            finishReturnSendExpressForDefault(true);
        });
        mViewModel.mCancelAddressData.observe(this, s -> {
            dismissDialog();
            finishReturnSendExpressForDefault(false);
        });

        // The address book picks a contact, and onActivityResult accepts only request code 1004
        // with RESULT_OK.
        mViewModel.onDelayClick(mBinding.addressBookLl, o -> {
            AddressBookActivity.showAddressBookActivity(ContactActivity.this, 4);
        });

        // Search results replace the list, and the panel is shown only when at least one address
        // matched.
        mViewModel.mSearchData.observe(this, new Observer<List<AddressBean>>() {
            @Override
            public void onChanged(List<AddressBean> addressBeans) {
                mAddressBeans.clear();
                mAddressBeans.addAll(addressBeans);
                mContactAdapter.notifyDataSetChanged();

                if (mAddressBeans.size() != 0) {
                    mBinding.searchAddressLl.setVisibility(View.VISIBLE);
                } else {
                    mBinding.searchAddressLl.setVisibility(View.GONE);
                }
            }
        });

        // Closing the panel empties the list without touching the form.
        mViewModel.onDelayClick(mBinding.shutDownTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mAddressBeans.clear();
                mContactAdapter.notifyDataSetChanged();
                mBinding.searchAddressLl.setVisibility(View.GONE);
            }
        });

        //地址点击监听
        mContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds check guards against a click arriving after the list was cleared. The
                // picked address then fills the form through refreshUi, which also stops further
                // searches.
                if (mAddressBeans.size() > position) {
                    mAddressBean = mAddressBeans.get(position);
                    mAddressBeans.clear();
                    mContactAdapter.notifyDataSetChanged();
                    mBinding.searchAddressLl.setVisibility(View.GONE);
                    refreshUi();
                }
            }
        });

        mViewModel.onDelayClick(mBinding.contactCityTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The keyboard is hidden first so it does not cover the picker. The first tap only
                // requests data, and the picker opens once getCity runs.
                KeyboardUtils.hideSoftInput(ContactActivity.this);
                if (mOptionsPickerView != null) {
                    mOptionsPickerView.show();
                } else {
                    showLoadingDialog("");
                    mViewModel.getHotCity();
                }
            }
        });

        mViewModel.mMyanmarAreaSearchSearchData.observe(this, new Observer<List<MyanmarAreaSearchBean>>() {
            @Override
            public void onChanged(List<MyanmarAreaSearchBean> myanmarAreaSearchBeans) {
                mMyanmarAreaSearchBeans.addAll(myanmarAreaSearchBeans);
            }
        });

        mViewModel.mHotCityData.observe(this, new Observer<List<HotCity>>() {
            @Override
            public void onChanged(List<HotCity> hotCities) {
                // The list is replaced on each delivery. getCity uses whatever list is stored when
                // it runs.
                mHotCity = hotCities;
            }
        });

        // Every delivery rebuilds the picker through getCity and opens it.
        mViewModel.mListData.observe(this, new Observer<List<AddressBookBean>>() {
            @Override
            public void onChanged(List<AddressBookBean> addressBookBeans) {
                dismissDialog();

                mBookBeans = addressBookBeans;

                getCity();
            }
        });

        mViewModel.onDelayClick(mBinding.contactAreaCodeTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The country popup is created lazily. The first tap loads the countries and later
                // taps reopen the same popup.
                if (mSelectCountryWindow == null) {
                    showLoadingDialog("");
                    mViewModel.getCountry();
                } else {
                    mSelectCountryWindow.show();
                }
            }
        });

        mViewModel.mCountryData.observe(this, new Observer<List<CountryBean>>() {
            @Override
            public void onChanged(List<CountryBean> countryBeans) {
                dismissDialog();

                // A new popup is made for each country delivery. Choosing a country sets the phone
                // code, which re-runs verification through its observer.
                mSelectCountryWindow = new SelectCountryWindow(ContactActivity.this, countryBeans);
                mSelectCountryWindow.setOnSelectCountryClick(new SelectCountryWindow.onSelectCountryClick() {
                    @Override
                    public void onSelectCountry(CountryBean countryBean) {
                        setCountry(countryBean.getPhonecode());
                        mSelectCountryWindow.dismiss();
                    }
                });
                mSelectCountryWindow.show();
            }
        });

        // Any request error closes the loading dialog so the form stays usable.
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });

        // Toggles the default marker. It takes effect only when confirm is pressed.
        mViewModel.onDelayClick(mBinding.itemDefaultCl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mBinding.itemDefaultIv.isSelected()) {
                    mBinding.itemDefaultIv.setSelected(false);
                } else {
                    mBinding.itemDefaultIv.setSelected(true);
                }
            }
        });

        mViewModel.onDelayClick(mBinding.contactEmptyTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Clears every field except the phone code. The empty city value then disables
                // confirm through verification.
                mViewModel.mNameData.setValue("");
                mViewModel.mPhoneData.setValue("");
                mViewModel.mCityData.setValue("");
                mViewModel.mAddressData.setValue("");
                mViewModel.mCity.setValue("");
                mViewModel.mCityId.setValue("");
                mViewModel.mRegion.setValue("");
                mViewModel.mRegionId.setValue("");
                mBinding.itemDefaultIv.setSelected(false);
            }
        });

        // Any name change re-checks the form. A search by name (kind "2") runs only after resume,
        // for non-empty text, in sender or recipient mode, and before a bean has filled the form.
        // Otherwise the result panel is cleared.
        mViewModel.mNameData.observe(this, s -> {
            verification();
            if (init && !TextUtils.isEmpty(s) && (mType == 3 || mType == 2) && !isSearch) {
                mViewModel.getSearchAddressList("2", mViewModel.mNameData.getValue());
            } else {
                mAddressBeans.clear();
                mContactAdapter.notifyDataSetChanged();
                mBinding.searchAddressLl.setVisibility(View.GONE);
            }
        });

        // Same rule as the name field, but the search uses the phone number with kind "1".
        mViewModel.mPhoneData.observe(this, s -> {
            verification();
            if (init && !TextUtils.isEmpty(s) && (mType == 3 || mType == 2) && !isSearch) {
                mViewModel.getSearchAddressList("1", mViewModel.mPhoneData.getValue());
            } else {
                mAddressBeans.clear();
                mContactAdapter.notifyDataSetChanged();
                mBinding.searchAddressLl.setVisibility(View.GONE);
            }
        });

        // Phone code, city and address changes only re-check whether confirm can be enabled.
        mViewModel.mPhoneCodeData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                verification();
            }
        });
        mViewModel.mCityData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                verification();
            }
        });
        mViewModel.mAddressData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                verification();
            }
        });

        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });
    }

    /**
     * Builds the city picker from mBookBeans as two parallel lists, so picker index i maps to city
     * dataBeans[i] and its regions dataToBeans[i]. It also builds up to six popular cities:
     * recently selected ids first, then hot-city ids, deduplicated by a LinkedHashMap and labelled
     * from the area data in the current language. The picker is shown at the end.
     */
    public void getCity() {
        List<AddressBookBean> dataBeans = new ArrayList<>();
        List<List<AddressBookBean.RegionBean>> dataToBeans = new ArrayList<>();
        for (AddressBookBean bookBean : mBookBeans) {
            dataBeans.add(bookBean);
            dataToBeans.add(bookBean.getRegion());
        }

        List<ContactCityBean> contactCityBeans = new ArrayList<>();
        List<ContactCityBean> beans = new ArrayList<>();

        Map<String, String> map = new LinkedHashMap<>();
        String recentlySelectedCity = CoreManager.getRecentlySelectedCity();
        if (!TextUtils.isEmpty(recentlySelectedCity)) {
            // The stored recent list is comma separated, most recent first, for example "7,3".
            String[] split = recentlySelectedCity.split(",");
            if (split.length > 0) {
                for (String s : split) {
                    map.put(s, s);
                }
            }
        }

        // put on an existing key keeps its first position in a LinkedHashMap. With recent "7,3"
        // and hot ids 3 and 9 the key order is 7, 3, 9.
        for (HotCity hotCity : mHotCity) {
            map.put(hotCity.getCityId(), hotCity.getCityId());
        }

        for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
            // Only ids found in the area data produce a label: "EN" uses the English name, "MY"
            // the Burmese name, and any other or empty language the Chinese name.
            for (MyanmarAreaSearchBean myanmarAreaSearchBean : mMyanmarAreaSearchBeans) {
                if (TextUtils.equals(stringStringEntry.getKey(), myanmarAreaSearchBean.getId())) {
                    String language = CoreManager.getLanguage();
                    if (!TextUtils.isEmpty(language)) {
                        if (TextUtils.equals(language, "EN")) {
                            beans.add(new ContactCityBean(myanmarAreaSearchBean.getNameUs(), myanmarAreaSearchBean.getId(), false));
                        } else if (TextUtils.equals(language, "MY")) {
                            beans.add(new ContactCityBean(myanmarAreaSearchBean.getNameBu(), myanmarAreaSearchBean.getId(), false));
                        } else {
                            beans.add(new ContactCityBean(myanmarAreaSearchBean.getNameCn(), myanmarAreaSearchBean.getId(), false));
                        }
                    } else {
                        beans.add(new ContactCityBean(myanmarAreaSearchBean.getNameCn(), myanmarAreaSearchBean.getId(), false));
                    }
                }
            }
        }

        // At most six popular cities are kept, filling two rows of the three-column grid.
        if (beans.size() > 6) {
            contactCityBeans.addAll(beans.subList(0, 6));
        } else {
            contactCityBeans.addAll(beans);
        }

        PopularCityAdapter popularCityAdapter = new PopularCityAdapter(contactCityBeans);
        mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mOptionsPickerView.dismiss();
                mViewModel.mCity.setValue(dataBeans.get(options1).getName());
                mViewModel.mCityId.setValue(dataBeans.get(options1).getId());
                mViewModel.mRegion.setValue(dataToBeans.get(options1).get(option2).getName());
                mViewModel.mRegionId.setValue(dataToBeans.get(options1).get(option2).getId());
                mViewModel.mCityData.setValue(dataBeans.get(options1).getName() + "/" + dataToBeans.get(options1).get(option2).getName());

                //最近选择的城市放在最前，最多保留三个
                String recentlySelectedCity = CoreManager.getRecentlySelectedCity();
                // The picked city id moves to the front, its older copy is removed, and three ids
                // are kept. With stored "5,7,9", picking 7 gives "7,5,9" and picking 2 gives
                // "2,5,7".
                if (TextUtils.isEmpty(recentlySelectedCity)) {
                    CoreManager.setRecentlySelectedCity(dataBeans.get(options1).getId());
                } else {
                    List<String> split = ArrayUtils.asArrayList(recentlySelectedCity.split(","));
                    List<String> addrList = new ArrayList<>();
                    addrList.add(dataBeans.get(options1).getId());
                    for (int i = 0; i < split.size(); i++) {
                        if (!TextUtils.equals(dataBeans.get(options1).getId(), split.get(i))) {
                            addrList.add(split.get(i));
                        }
                    }
                    List<String> strings;
                    if (addrList.size() > 3) {
                        strings = addrList.subList(0, 3);
                    } else {
                        strings = addrList;
                    }
                    String content = "";
                    for (String string : strings) {
                        content += (string + ",");
                    }
                    // addrList always holds at least the picked id, so content is never empty and
                    // the substring only drops the trailing comma.
                    CoreManager.setRecentlySelectedCity(content.substring(0, content.length() - 1));
                }
            }
        }).setOptionsSelectChangeListener((options1, option2, options3) -> {
            // As the first wheel scrolls, the popular city whose id matches the wheel's city is
            // highlighted. None is highlighted if that city is not in the grid.
            for (ContactCityBean contactCityBean : contactCityBeans) {
                if (TextUtils.equals(dataBeans.get(options1).getId(), contactCityBean.getId())) {
                    contactCityBean.setSelect(true);
                } else {
                    contactCityBean.setSelect(false);
                }
            }
            popularCityAdapter.notifyDataSetChanged();

        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Wires the custom picker layout: a text search over all regions, the popular-city
                // grid, a close icon, and a confirm button that applies the wheel selection.
                final WheelView wheelView1 = v.findViewById(R.id.options1);
                ImageView close_iv = v.findViewById(R.id.close_iv);
                TextView tv_add = v.findViewById(R.id.tv_add);
                RecyclerView cityRv = v.findViewById(R.id.cityRv);
                EditText hotCity_et = v.findViewById(R.id.hotCity_et);
                hotCity_et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Each region is matched as "city-region" in Chinese, then English, then
                        // Burmese names. The first name form containing the text gives the label,
                        // so each region appears at most once. An empty search matches every
                        // region, but the panel stays hidden in that case.
                        String search = editable.toString();

                        List<HotCitySearchBean> list = new ArrayList<>();
                        for (int i = 0; i < mMyanmarAreaSearchBeans.size(); i++) {
                            for (int j = 0; j < mMyanmarAreaSearchBeans.get(i).getRegions().size(); j++) {
                                if ((mMyanmarAreaSearchBeans.get(i).getNameCn() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameCn()).contains(search)) {
                                    list.add(new HotCitySearchBean(mMyanmarAreaSearchBeans.get(i).getNameCn() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameCn(), mMyanmarAreaSearchBeans.get(i).getId(), mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getId()));
                                } else if ((mMyanmarAreaSearchBeans.get(i).getNameUs() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameUs()).contains(search)) {
                                    list.add(new HotCitySearchBean(mMyanmarAreaSearchBeans.get(i).getNameUs() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameUs(), mMyanmarAreaSearchBeans.get(i).getId(), mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getId()));
                                } else if ((mMyanmarAreaSearchBeans.get(i).getNameBu() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameBu()).contains(search)) {
                                    list.add(new HotCitySearchBean(mMyanmarAreaSearchBeans.get(i).getNameBu() + "-" + mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getNameBu(), mMyanmarAreaSearchBeans.get(i).getId(), mMyanmarAreaSearchBeans.get(i).getRegions().get(j).getId()));
                                }
                            }
                        }
                        // The result adapter and its click listener are rebuilt on every
                        // keystroke.
                        HotCitySearchAdapter searchAdapter = new HotCitySearchAdapter(list, search);
                        RecyclerView hotCity_rv = v.findViewById(R.id.hotCity_rv);
                        hotCity_rv.setLayoutManager(new LinearLayoutManager(ContactActivity.this));
                        hotCity_rv.setAdapter(searchAdapter);

                        LinearLayout cityRLl = v.findViewById(R.id.hotCity_rv_Ll);
                        LinearLayout optionspickerLl = v.findViewById(R.id.optionspicker_Ll);

                        // The wheels become INVISIBLE rather than GONE while results show, so the
                        // picker keeps its size.
                        if (list.size() > 0 && !TextUtils.isEmpty(search)) {
                            cityRLl.setVisibility(View.VISIBLE);
                            optionspickerLl.setVisibility(View.INVISIBLE);
                        } else {
                            cityRLl.setVisibility(View.GONE);
                            optionspickerLl.setVisibility(View.VISIBLE);
                        }


                        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int p) {
                                // Maps the hit's city id and region id back to wheel indexes, and
                                // the last match wins. The click is ignored when either is missing
                                // from mBookBeans.
                                int oneIndex = -1;
                                int towIndex = -1;
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    if (TextUtils.equals(list.get(p).getId(), dataBeans.get(i).getId())) {
                                        oneIndex = i;
                                    }
                                }
                                if (oneIndex != -1) {
                                    for (int i = 0; i < dataToBeans.get(oneIndex).size(); i++) {
                                        if (TextUtils.equals(list.get(p).getIdTo(), dataToBeans.get(oneIndex).get(i).getId())) {
                                            towIndex = i;
                                        }
                                    }
                                }

                                if (oneIndex == -1 || towIndex == -1) {
                                    return;
                                }
                                // Moving the wheels and calling returnData runs onOptionsSelect as
                                // if confirm were pressed, so the form, the recent list and the
                                // dismissal all happen at once.
                                mOptionsPickerView.setSelectOptions(oneIndex, towIndex);
                                mOptionsPickerView.returnData();
                                for (ContactCityBean contactCityBean : contactCityBeans) {
                                    if (TextUtils.equals(list.get(p).getId(), contactCityBean.getId())) {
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
                cityRv.setLayoutManager(new GridLayoutManager(ContactActivity.this, 3));
                cityRv.setAdapter(popularCityAdapter);
                popularCityAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // A popular city only moves the first wheel and highlights itself. The
                        // user still confirms with the add button, and an id missing from
                        // mBookBeans leaves the wheel where it was.
                        int index = -1;
                        for (int i = 0; i < dataBeans.size(); i++) {
                            if (TextUtils.equals(contactCityBeans.get(position).getId(), dataBeans.get(i).getId())) {
                                index = i;
                            }
                        }

                        for (ContactCityBean contactCityBean : contactCityBeans) {
                            if (TextUtils.equals(contactCityBeans.get(position).getId(), contactCityBean.getId())) {
                                contactCityBean.setSelect(true);
                            } else {
                                contactCityBean.setSelect(false);
                            }
                        }
                        popularCityAdapter.notifyDataSetChanged();

                        if (index != -1) {
                            mOptionsPickerView.setSelectOptions(index);
                        }
                    }
                });

                close_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the picker without changing the form.
                        mOptionsPickerView.dismiss();
                    }
                });

                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Applies the current wheel positions through onOptionsSelect.
                        mOptionsPickerView.returnData();
                    }
                });
            }
        }).setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_000000))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_a8a8a8))
                .setDividerColor(ContextCompat.getColor(this, R.color.white))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

        // Two-level data: each first-column index selects its own region list for the second
        // column.
        mOptionsPickerView.setPicker(dataBeans, dataToBeans);
        mOptionsPickerView.show();
    }

    private void verification() {
        // Confirm is enabled only when name, phone code, phone, city text and address are all
        // non-empty.
        if (!TextUtils.isEmpty(mViewModel.mNameData.getValue()) && !TextUtils.isEmpty(mViewModel.mPhoneCodeData.getValue())
                && !TextUtils.isEmpty(mViewModel.mPhoneData.getValue()) && !TextUtils.isEmpty(mViewModel.mCityData.getValue()) && !TextUtils.isEmpty(mViewModel.mAddressData.getValue())) {
            mBinding.addAddressTv.setEnabled(true);
        } else {
            mBinding.addAddressTv.setEnabled(false);
        }
    }

    private void setCountry(String area) {
        mViewModel.mPhoneCodeData.setValue(area);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 1004 is used. Its "address" bean replaces the current
        // one, the search panel is cleared, and the form is filled through refreshUi.
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            mAddressBean = data.getParcelableExtra("address");
            mAddressBeans.clear();
            mContactAdapter.notifyDataSetChanged();
            mBinding.searchAddressLl.setVisibility(View.GONE);
            refreshUi();
        }
    }


    private void finishReturnSendExpress(AddressBean addressBean) {
        // Only sender and recipient modes return the saved address. Other modes just close.
        if (mType == 2 || mType == 3) {
            Intent intent = new Intent();
            intent.putExtra("address", addressBean);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void finishReturnSendExpressForDefault(boolean isDefault) {
        if (mType == 2 || mType == 3) {
            Intent intent = new Intent();
            // Reuses the last modify result and overwrites its default flag with the change just
            // made, because the set and cancel default calls only report completion.
            AddressBean addressBean = mViewModel.mChangeSuccessData.getValue();
            addressBean.setDefault(isDefault);
            intent.putExtra("address", addressBean);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
