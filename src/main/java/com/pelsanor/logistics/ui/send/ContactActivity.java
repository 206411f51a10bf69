/*
 * Collects a contact's name, phone code and number, city and region, detail address, address tag
 * and default flag, for a saved address, a sender or a recipient. Static launchers put the bean,
 * type and flags into the Intent, and initData reads them back to set up titles, styles and
 * prefilled fields. Network work goes through ContactViewModel, and the observers in initClick
 * react to its LiveData: they load tags, countries and picker data, parse pasted text and save or
 * modify the address. A recipient with a known sender is first checked through the business-line
 * request, and saving only happens if that line exists. Results go back to the caller through
 * setResult with an "address" extra before the page finishes.
 */
package com.pelsanor.logistics.ui.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.AddressAssociateAdapter;
import com.pelsanor.logistics.adapter.AddressTagAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.bean.AddressTagsBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.databinding.ActivityContactBinding;
import com.pelsanor.logistics.ui.send.view.ContactViewModel;
import com.pelsanor.logistics.ui.setting.AddressBookActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.ClipboardUtil;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.view.CityRegionPickerView;
import com.pelsanor.logistics.view.FlowLayoutManager;
import com.pelsanor.logistics.view.popup.SelectCountryWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 联系信息页面
 */

public class ContactActivity extends BaseActivity<ActivityContactBinding, ContactViewModel> {

    /**
     * Address being edited, from the "bean" extra. A null value means a new address; a non-null
     * one whose id is empty is still saved as new rather than modified.
     */
    private AddressBean mAddressBean;
    //1 :新增/编辑地址 2：寄件信息 3：收件信息
    private int mType;
    /**
     * From the "address" extra. It shows the address book entry, and together with type 3 it makes
     * saveData return the form as a result instead of calling the server.
     */
    private boolean mIsAddress;
    //快速录入
    private AddressParserBean addressParserBean;

    private AddressBean mSendAddressBean; // 发件人信息
    /**
     * Never assigned in the code shown here.
     */
    private AddressAssociateAdapter addressDigAdapter;
    /**
     * Hot cities for the city and region picker. The observer replaces the list reference each
     * time mHotCityData emits.
     */
    private List<HotCity> mHotCity = new ArrayList<>();
    /**
     * Search areas for the picker. The observer appends each emission with addAll rather than
     * replacing the list, so repeated emissions add up.
     */
    private List<MyanmarAreaSearchBean> mMyanmarAreaSearchBeans = new ArrayList<>();
    /**
     * Picker data from mListData. It stays null until that first arrives, and whether it has
     * entries decides if tapping the city field opens the picker at once or loads first.
     */
    private List<AddressBookBean> mBookBeans;
    /**
     * Built lazily when mCountryData first arrives, then reused, so the country list is only
     * requested once per page.
     */
    private SelectCountryWindow mSelectCountryWindow;

    private AddressTagAdapter addressTagAdapter;
    /**
     * Tag list shared by reference with addressTagAdapter. It is cleared and refilled in place so
     * the adapter sees the changes after notifyDataSetChanged.
     */
    private List<AddressTagsBean> addressTagsBeans;
    /**
     * The single selected tag, or null. Its getType() is what gets saved as the address tag.
     */
    private AddressTagsBean chooseAddressTag;

    /**
     * Created while the activity is constructed, so it runs the delayed clipboard tasks on that
     * thread's looper. onDestroy clears it.
     */
    private final Handler handler = new Handler();

    /**
     * Marker value for keyboardTag. While keyboardTag equals it, touches outside the input do not
     * hide the keyboard, and the keyboard-hidden callback clears focus from the detail address
     * field.
     */
    private final int DETAIL_ADDRESS_FOCUS = 1;
    private int keyboardTag = 0;

    /**
     * Starts the page with only a type, through startActivity, so the caller receives no result
     * even when types 2 or 3 call setResult.
     */
    public static void showContactActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, ContactActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * Same as the type-only launcher, but also passes an address to prefill through the "bean"
     * extra.
     */
    public static void showContactActivity(Context mContext, AddressBean addressBean, int type) {
        Intent intent = new Intent(mContext, ContactActivity.class);
        intent.putExtra("bean", addressBean);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * 显示联系信息的Activity
     *
     * @param mContext    上下文
     * @param addressBean 地址Bean
     * @param type        1:新增/编辑 2:寄件信息，3：收件信息
     */
    public static void showContactActivity(Activity mContext, AddressBean addressBean, int type,
                                           int requestCode, boolean isAddress) {
        // Launches for a result. The "bean" extra is added only when an address is given, so
        // initData reads null for a new contact.
        Intent intent = new Intent(mContext, ContactActivity.class);
        if (addressBean != null) {
            intent.putExtra("bean", addressBean);
        }
        intent.putExtra("type", type);
        intent.putExtra("address", isAddress);
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * 显示联系信息的Activity
     *
     * @param mContext     上下文
     * @param addressBean  寄件人地址
     * @param addressBean1 地址Bean
     * @param type         1:新增/编辑 2:寄件信息，3：收件信息
     */
    public static void showContactActivity(Activity mContext, AddressBean addressBean, AddressBean addressBean1, int type,
                                           int requestCode, boolean isAddress) {
        // Recipient-style launch: addressBean1 is the form's address and addressBean is the
        // sender. A non-null sender is what later sends a type 3 save through the business-line
        // check.
        Intent intent = new Intent(mContext, ContactActivity.class);
        if (addressBean1 != null) {
            intent.putExtra("bean", addressBean1);
        }
        if (addressBean != null) {
            intent.putExtra("sendAddressBean", addressBean);
        }
        intent.putExtra("type", type);
        intent.putExtra("address", isAddress);
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * 显示联系信息的Activity
     *
     * @param mContext    上下文
     * @param addressBean 地址Bean
     * @param type        1:新增/编辑 ,2:寄件信息，3：收件信息
     */
    public static void showContactActivity(Activity mContext, boolean isAddress, AddressParserBean addressBean, int type,
                                           int requestCode) {
        // Launches with a parsed quick-entry result. initData applies it after refreshUi, so the
        // parsed fields win over any defaults.
        Intent intent = new Intent(mContext, ContactActivity.class);
        intent.putExtra("addressParserBean", addressBean);
        intent.putExtra("type", type);
        intent.putExtra("address", isAddress);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected ContactViewModel bindModel() {
        return getViewModel(this, ContactViewModel.class);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(useLegacyKeyboardHandling())
                .init();
        // The Intent keys here match those written by the static launchers. A missing type becomes
        // 0, which falls to the default "add address" title.
        mAddressBean = getIntent().getParcelableExtra("bean");
        mSendAddressBean = getIntent().getParcelableExtra("sendAddressBean");
        addressParserBean = getIntent().getParcelableExtra("addressParserBean");
        mType = getIntent().getIntExtra("type", 0);
        mIsAddress = getIntent().getBooleanExtra("address", false);

        setActionBarBg(R.color.color_ffffff);
        // Name input is limited to 50 and both address inputs to 300, each with a toast callback.
        // The smart-entry field gets the filter with no limit arguments.
        mBinding.nameEt.setFilters(new InputFilter[]{new EmojiInputFilter(50,
                () -> ToastUtils.showShort(R.string.real_name_input_length))});
        mBinding.addressEt.setFilters(new InputFilter[]{new EmojiInputFilter(300,
                () -> ToastUtils.showShort(R.string.detail_address_input_length))});
        mBinding.moreInfoEt.setFilters(new InputFilter[]{new EmojiInputFilter(300,
                () -> ToastUtils.showShort(R.string.detail_address_input_length))});
        mBinding.smartEt.setFilters(new InputFilter[]{new EmojiInputFilter()});

        // Set for VIP sender or recipient pages and passed to AddressTagAdapter, so tag styling
        // follows the same rule as the header.
        boolean isVip = false;
        switch (mType) {
            case 1:
                setBarTitle(getString(R.string.edit_address));
                break;
            case 2:
                setBarTitle(getString(R.string.send_information));
                mBinding.contactPersonTv.setText(R.string.sender_text);
                mBinding.ovalIconTv.setBackgroundResource(R.drawable.shape_oval_0f1621);
                mBinding.ovalIconTv.setText("Fr");
                // Sender and recipient share the top section and smart entry. Type 1 and the
                // default keep the plain layout with clearTv.
                showSendPageView();
                if (null != mAddressBean && mAddressBean.isDefault()) {
                    mBinding.defaultIv.setSelected(true);
                }

                // VIP styling applies when the user's role type string contains "7" or the
                // prefilled address is VIP, and then overrides the background chosen above.
                if (CoreManager.getUserInfo().getRoleType().contains("7") || (null != mAddressBean && mAddressBean.isVip())) {
                    isVip = true;
                    mBinding.ovalIconTv.setBackgroundResource(R.drawable.shape_oval_414ea6);
                    mBinding.addAddressTv.setBackgroundResource(R.drawable.selector_80dp_cccccc_414ea6);
                    ColorStateList colorStateList = getResources().getColorStateList(R.color.selector_382824_fafaf9);
                    mBinding.addAddressTv.setTextColor(colorStateList);
                }
                break;
            case 3:
                mBinding.contactPersonTv.setText(R.string.receiver_text);
                setBarTitle(getString(R.string.recipient_information));
                mBinding.ovalIconTv.setText("To");
                mBinding.ovalIconTv.setBackgroundResource(R.drawable.shape_oval_ffdf3f);
                showSendPageView();
                if (CoreManager.getUserInfo().getRoleType().contains("7") || (null != mAddressBean && mAddressBean.isVip())) {
                    isVip = true;
                    mBinding.ovalIconTv.setBackgroundResource(R.drawable.shape_oval_414ea6);
                    mBinding.addAddressTv.setBackgroundResource(R.drawable.selector_80dp_cccccc_414ea6);
                    ColorStateList colorStateList = getResources().getColorStateList(R.color.selector_382824_fafaf9);
                    mBinding.addAddressTv.setTextColor(colorStateList);
                }
                // INVISIBLE keeps the layout space. Because the mChangeSuccessData observer checks
                // for VISIBLE, recipients never trigger the follow-up default or cancel-default
                // request.
                mBinding.itemDefaultLl.setVisibility(View.INVISIBLE);
                break;
            default:
                setBarTitle(getString(R.string.add_address));
                break;
        }
        if (mIsAddress) {
            mBinding.addressBookLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.addressBookLl.setVisibility(View.GONE);
        }
        // Sets the account area code first, so refreshUi can replace it with the address's own
        // phone code when one exists.
        setCountry(CoreManager.getAreaCode());
        mBinding.setSContactViewModel(mViewModel);
        refreshUi();
        // Tags stay hidden until mGlobalConfigData delivers a non-empty tag list.
        mBinding.tagLl.setVisibility(View.GONE);
        mBinding.tagLineView.setVisibility(View.GONE);
        mBinding.tagRv.setLayoutManager(new FlowLayoutManager());
        addressTagsBeans = new ArrayList<>();
        addressTagAdapter = new AddressTagAdapter(addressTagsBeans, isVip);
        mBinding.tagRv.setAdapter(addressTagAdapter);

        // This loading dialog is dismissed by the mGlobalConfigData or mErrorData observer.
        showLoadingDialog("");
        mViewModel.getGlobalAppConfig();
        if (addressParserBean != null) {
            if (!TextUtils.isEmpty(addressParserBean.getCopyString())) {
                // Setting the copy string switches the recognize button label through its
                // observer.
                mViewModel.mCopyStringData.setValue(addressParserBean.getCopyString());
            }
            setAddressParser();
        }
    }

    /**
     * Styles the header badge with an asset font and switches to the sender and recipient layout:
     * the top section and smart entry are shown, and clearIv replaces clearTv.
     */
    private void showSendPageView() {

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AmsiPro-BlackItalic.otf");
        mBinding.ovalIconTv.setTypeface(typeface);
        mBinding.topLl.setVisibility(View.VISIBLE);
        mBinding.clearIv.setVisibility(View.VISIBLE);
        mBinding.clearTv.setVisibility(View.GONE);
        mBinding.smartEntryTv.setVisibility(View.VISIBLE);
        mBinding.smartEntryLl.setVisibility(View.VISIBLE);
    }

    /**
     * Copies mAddressBean into the view model. It runs from initData and again after an address is
     * picked in onActivityResult, and does nothing when the bean is null.
     */
    public void refreshUi() {
        if (mAddressBean != null) {
            mViewModel.mNameData.setValue(mAddressBean.getName());
            // An empty phone code on the address falls back to the account area code.
            if (TextUtils.isEmpty(mAddressBean.getPhoneCode())) {
                setCountry(CoreManager.getAreaCode());
            } else {
                mViewModel.mPhoneCodeData.setValue(mAddressBean.getPhoneCode());
            }
            mViewModel.mPhoneData.setValue(mAddressBean.getPhone());
            String area = mAddressBean.getRegion();
            // Display text is "region,city"; for example region "R" and city "C" give "R,C". With
            // a city but no region it shows "C-" plus the select-region prompt in red. With no
            // city the region is shown alone, as is.
            if (!TextUtils.isEmpty(mAddressBean.getCity())) {
                if (!TextUtils.isEmpty(area)) {
                    area = area + "," + mAddressBean.getCity();
                } else {
                    area = mAddressBean.getCity() + "-" + getString(R.string.please_select_region);
                    mBinding.cityTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
                }
            }
            mViewModel.mCityData.setValue(area);
            mViewModel.mAddressData.setValue(mAddressBean.getDetailAddress());
            mViewModel.mCity.setValue(mAddressBean.getCity());
            mViewModel.mCityId.setValue(mAddressBean.getCityId());
            mViewModel.mRegion.setValue(mAddressBean.getRegion());
            mViewModel.mRegionId.setValue(mAddressBean.getRegionId());
            mBinding.defaultIv.setSelected(mAddressBean.isDefault());
            // Tag preselection only happens here if the tags have already loaded. Otherwise the
            // mGlobalConfigData observer does the same matching later, so either arrival order
            // works.
            if (addressTagsBeans != null && addressTagsBeans.size() > 0) {
                if (!TextUtils.isEmpty(mAddressBean.getTag())) {
                    for (AddressTagsBean addressTagsBean : addressTagsBeans) {
                        // The address tag matches a bean's type, but selection is then marked by
                        // comparing getTag() values, so every bean sharing the matched bean's tag
                        // is marked as chosen.
                        if (addressTagsBean.getType().equals(mAddressBean.getTag())) {
                            chooseAddressTag = addressTagsBean;
                            for (AddressTagsBean tagsBean : addressTagsBeans) {
                                tagsBean.setChoose(tagsBean.getTag().equals(chooseAddressTag.getTag()));
                            }
                            break;
                        }
                    }
                    addressTagAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Registers every click handler and LiveData observer. Save, default toggling and picker flows
     * all finish asynchronously in these observers.
     */
    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.addAddressTv, o -> {
            // Validation runs in order: name not blank after trim, then phone and phone code,
            // city, region, and finally a detail address not blank after trim. The first failure
            // shows its toast and stops.
            if (!TextUtils.isEmpty(mViewModel.mNameData.getValue()) && !TextUtils.isEmpty(mViewModel.mNameData.getValue().trim())) {
                if (TextUtils.isEmpty(mViewModel.mPhoneData.getValue()) || TextUtils.isEmpty(mViewModel.mPhoneCodeData.getValue())) {
                    ToastUtils.showShort(R.string.phone_number_is_empty);
                } else {
                    if (TextUtils.isEmpty(mViewModel.mCity.getValue())) {
                        ToastUtils.showShort(R.string.city_is_empty);
                    } else if (TextUtils.isEmpty(mViewModel.mRegion.getValue())) {
                        ToastUtils.showShort(R.string.region_cannot_be_empty);
                    } else if (TextUtils.isEmpty(mViewModel.mAddressData.getValue()) || TextUtils.isEmpty(mViewModel.mAddressData.getValue().trim())) {
                        ToastUtils.showShort(R.string.address_detail_is_empty);
                    } else {
                        // A recipient with a known sender is saved only after the business-line
                        // check succeeds; the businessLineExistData observer calls saveData.
                        if (mType == 3 && mSendAddressBean != null) {
                            getBusinessLineExistRequest();
                            return;
                        }
                        saveData();
                    }
                }
            } else {
                ToastUtils.showShort(R.string.name_is_empty);
            }
        });

        // A new address was saved: this closes the loading dialog and returns the server's bean.
        mViewModel.mAddSuccessData.observe(this, addressBean -> {
            dismissDialog();
            finishReturnSendExpress(addressBean);
        });

        mViewModel.mChangeSuccessData.observe(this, addressBean -> {
            // After a modify, a default flag that differs from the toggle triggers one more
            // request. An address that was default and is now unticked is cancelled, and the
            // reverse is set. The dialog stays open until mDefaultAddressData or
            // mCancelAddressData arrives.
            if (mBinding.itemDefaultLl.getVisibility() == View.VISIBLE) {
                if (addressBean.isDefault() != mBinding.defaultIv.isSelected()) {
                    if (addressBean.isDefault()) {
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

        mViewModel.businessLineExistData.observe(this, businessLineBean -> {
            dismissDialog();
            // When the line is unsupported, the toast is formatted with the sender's region and
            // the chosen recipient region, and nothing is saved.
            if (businessLineBean.isExist()) {
                saveData();
            } else {
                ToastUtils.showShort(String.format(getString(R.string.sender_receiver_address_no_support_hint),
                        mSendAddressBean.getRegion(), mViewModel.mRegion.getValue()));
            }
        });

        mViewModel.businessLineFailedData.observe(this, businessLineBean -> dismissDialog());

        // Both default results finish through finishReturnSendExpressForDefault, which takes the
        // modified bean from mChangeSuccessData and overwrites its default flag.
        mViewModel.mDefaultAddressData.observe(this, result -> {
            dismissDialog();
            finishReturnSendExpressForDefault(true);
        });

        mViewModel.mCancelAddressData.observe(this, result -> {
            dismissDialog();
            finishReturnSendExpressForDefault(false);
        });

        mViewModel.onDelayClick(mBinding.addressBookLl, o -> AddressBookActivity.showAddressBookActivity(this, 4));

        // With picker data already loaded the picker opens at once. Otherwise a loading dialog is
        // shown and getHotCity is called, and showPickerView runs again from the mListData
        // observer.
        mViewModel.onDelayClick(mBinding.cityTv, o -> {
            KeyboardUtils.hideSoftInput(this);
            if (mBookBeans != null && mBookBeans.size() > 0) {
                showPickerView();
            } else {
                showLoadingDialog("");
                mViewModel.getHotCity();
            }
        });

        mViewModel.mMyanmarAreaSearchSearchData.observe(this, myanmarAreaSearchBeans -> mMyanmarAreaSearchBeans.addAll(myanmarAreaSearchBeans));

        mViewModel.mHotCityData.observe(this, hotCities -> mHotCity = hotCities);

        mViewModel.mListData.observe(this, bookBeans -> {
            dismissDialog();
            mBookBeans = bookBeans;
            showPickerView();
        });

        // The area code text and its icon behave the same: fetch the countries the first time,
        // reopen the cached window afterwards.
        mViewModel.onDelayClick(mBinding.areaCodeTv, o -> {
            if (mSelectCountryWindow == null) {
                showLoadingDialog("");
                mViewModel.getCountry();
            } else {
                mSelectCountryWindow.show();
            }
        });

        mViewModel.onDelayClick(mBinding.areaCodeIv, o -> {
            if (mSelectCountryWindow == null) {
                showLoadingDialog("");
                mViewModel.getCountry();
            } else {
                mSelectCountryWindow.show();
            }
        });

        mViewModel.mCountryData.observe(this, countryBeans -> {
            dismissDialog();
            mSelectCountryWindow = new SelectCountryWindow(this, countryBeans);
            // Picking a country only replaces the phone code; the number already entered stays.
            mSelectCountryWindow.setOnSelectCountryClick(countryBean -> {
                setCountry(countryBean.getPhonecode());
                mSelectCountryWindow.dismiss();
            });
            mSelectCountryWindow.show();
        });

        mViewModel.mErrorData.observe(this, result -> {
            dismissDialog();
        });

        mViewModel.onDelayClick(mBinding.itemDefaultLl, o -> mBinding.defaultIv.setSelected(!mBinding.defaultIv.isSelected()));

        mViewModel.onDelayClick(mBinding.clearTv, o -> {
            clearData();
        });

        mViewModel.onDelayClick(mBinding.clearIv, o -> {
            clearData();
        });

        mViewModel.mGlobalConfigData.observe(this, globalAppConfigBean -> {
            dismissDialog();
            // A null config or an empty tag list keeps the tag section hidden and leaves the list
            // as it was.
            if (globalAppConfigBean == null || globalAppConfigBean.getAddressTags().size() == 0) {
                return;
            }
            mBinding.tagLl.setVisibility(View.VISIBLE);
            mBinding.tagLineView.setVisibility(View.VISIBLE);
            // Refilled in place because the adapter holds this same list. The existing address tag
            // is then preselected by type, as in refreshUi.
            addressTagsBeans.clear();
            addressTagsBeans.addAll(globalAppConfigBean.getAddressTags());
            if (mAddressBean != null) {
                if (!TextUtils.isEmpty(mAddressBean.getTag())) {
                    for (AddressTagsBean addressTagsBean : addressTagsBeans) {
                        if (addressTagsBean.getType().equals(mAddressBean.getTag())) {
                            chooseAddressTag = addressTagsBean;
                            for (AddressTagsBean tagsBean : addressTagsBeans) {
                                tagsBean.setChoose(tagsBean.getTag().equals(chooseAddressTag.getTag()));
                            }
                            addressTagAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
            addressTagAdapter.notifyDataSetChanged();
        });

        addressTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single-choice toggle: tapping the chosen tag clears all selections and sets
            // chooseAddressTag to null, while tapping another selects only that one. The size
            // check ignores stale positions.
            if (addressTagsBeans.size() > position) {
                boolean isChoose = addressTagsBeans.get(position).isChoose();
                for (AddressTagsBean addressTagsBean : addressTagsBeans) {
                    addressTagsBean.setChoose(false);
                }
                if (!isChoose) {
                    addressTagsBeans.get(position).setChoose(true);
                    chooseAddressTag = addressTagsBeans.get(position);
                } else {
                    chooseAddressTag = null;
                }
                addressTagAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.mCopyStringData.observe(this, copyString -> {
            if (TextUtils.isEmpty(copyString)) {
                mBinding.recognizeTv.setText(R.string.paste_and_recognition);
            } else {
                mBinding.recognizeTv.setText(R.string.recognition);
            }
        });

        mViewModel.onDelayClick(mBinding.recognizeTv, o -> {
            // With no copy string stored, this waits 200 ms, then puts the clipboard text into the
            // smart-entry field and requests parsing only if the clipboard is not empty. With a
            // stored copy string it parses at once; results arrive in mAddressParserData.
            if (TextUtils.isEmpty(mViewModel.mCopyStringData.getValue())) {
                handler.postDelayed(() -> {
                    if (!TextUtils.isEmpty(ClipboardUtil.getClipboardText(ContactActivity.this))) {
                        mBinding.smartEt.setText(ClipboardUtil.getClipboardText(ContactActivity.this));
                        showLoadingDialog("");
                        mViewModel.getAddressParser(mViewModel.mCopyStringData.getValue());
                    }
                }, 200);
            } else {
                showLoadingDialog("");
                mViewModel.getAddressParser(mViewModel.mCopyStringData.getValue());
            }
        });

        // A height of 0 means the keyboard closed, so the save button comes back; it is hidden
        // while the keyboard is open. When the detail-address marker is set, it is reset and the
        // field loses focus.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height == 0) {
                mBinding.addAddressTv.setVisibility(View.VISIBLE);
                if (keyboardTag == DETAIL_ADDRESS_FOCUS) {
                    keyboardTag = 0;
                    mBinding.addressEt.clearFocus();
                    hideAddressDialog();
                }
            } else {
                mBinding.addAddressTv.setVisibility(View.GONE);
            }
        });

        mViewModel.mAddressParserData.observe(this, addressParserBean -> {
            dismissDialog();
            if (addressParserBean != null) {
                // Replaces the launch-time parser bean, so setAddressParser fills the form from
                // the newest result.
                this.addressParserBean = addressParserBean;
                setAddressParser();
            }
        });

        mBinding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Limits the phone number to 20 characters: 25 typed characters become the first
                // 20, and the cursor moves to the end. The setText call fires this watcher again,
                // but at length 20 it stops.
                if (phone.length() > 20) {
                    ToastUtils.showShort(R.string.please_enter_phone_number);
                    mBinding.phoneEt.setText(phone.substring(0, 20));
                    mBinding.phoneEt.setSelection(mBinding.phoneEt.getText().length());
                }
            }
        });
    }

    private void showAddressDialog() {

    }

    private void hideAddressDialog() {

    }

    private void initAddressDialog() {

    }

    /**
     * 快速输入并解析赋值
     */
    private void setAddressParser() {
        // Overwrites name, phone and detail address even when the parsed values are null. Fields
        // left out of the parsed result are not cleared.
        mViewModel.mNameData.setValue(addressParserBean.getName());
        mViewModel.mPhoneData.setValue(addressParserBean.getPhone());
        mViewModel.mAddressData.setValue(addressParserBean.getDetailAddress());
        // "region,city" is built in steps: region "R" and city "C" give "R,C", only a region gives
        // "R," and only a city gives "C-" plus the prompt in red. With neither, the display
        // becomes empty.
        String area = "";
        if (addressParserBean.getRegion() != null) {
            mViewModel.mRegion.setValue(addressParserBean.getRegion().getName());
            mViewModel.mRegionId.setValue(addressParserBean.getRegion().getId());
            area = addressParserBean.getRegion().getName() + ",";
        }

        if (addressParserBean.getCity() != null) {
            mViewModel.mCity.setValue(addressParserBean.getCity().getName());
            mViewModel.mCityId.setValue(addressParserBean.getCity().getId());
            if (!TextUtils.isEmpty(area)) {
                area = area + addressParserBean.getCity().getName();
            } else {
                area = addressParserBean.getCity().getName() + "-" + getString(R.string.please_select_region);
                mBinding.cityTv.setTextColor(ContextCompat.getColor(this, R.color.color_be1931));
            }
        }

        mViewModel.mCityData.setValue(area);
    }

    /**
     * 清空填写内容
     */
    private void clearData() {
        // Clears the form fields but keeps the phone code. mAddressBean is also kept, so a later
        // save still targets the same record id.
        mViewModel.mNameData.setValue("");
        mViewModel.mPhoneData.setValue("");
        mViewModel.mCityData.setValue("");
        mViewModel.mAddressData.setValue("");
        mViewModel.mAddressMoreData.setValue("");
        mViewModel.mCity.setValue("");
        mViewModel.mCityId.setValue("");
        mViewModel.mRegion.setValue("");
        mViewModel.mRegionId.setValue("");
        mBinding.defaultIv.setSelected(false);

        chooseAddressTag = null;
        for (AddressTagsBean tagsBean : addressTagsBeans) {
            tagsBean.setChoose(false);
        }
        addressTagAdapter.notifyDataSetChanged();
    }

    /**
     * 保存
     */
    private void saveData() {
        // The address-book recipient flow saves nothing on the server. It builds a bean from the
        // form and returns it as the result, keeping the id and status of the address being
        // edited. A tag is set only when one is chosen.
        if (mIsAddress && mType == 3) {
            AddressBean addressBean = new AddressBean();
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
            if (chooseAddressTag != null) {
                addressBean.setTag(chooseAddressTag.getType());
            }
            Intent intent = new Intent();
            intent.putExtra("address", addressBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }
        // An address with an id is modified without sending the default flag; the
        // mChangeSuccessData observer deals with that afterwards. New addresses send "1" when the
        // toggle is selected and "0" otherwise.
        if (mAddressBean != null) {
            showLoadingDialog("");
            if (TextUtils.isEmpty(mAddressBean.getId())) {
                mViewModel.saveAddress(!mBinding.defaultIv.isSelected() ? "0" : "1",
                        chooseAddressTag != null ? chooseAddressTag.getType() : "");
            } else {
                mViewModel.modifyAddress(mAddressBean.getId(), chooseAddressTag != null ? chooseAddressTag.getType() : "");
            }
        } else {
            showLoadingDialog("");
            mViewModel.saveAddress(!mBinding.defaultIv.isSelected() ? "0" : "1",
                    chooseAddressTag != null ? chooseAddressTag.getType() : "");
        }
    }

    private void getBusinessLineExistRequest() {
        if (mSendAddressBean != null) {
            showLoadingDialog("");
            // Sender and recipient city and region ids are sent converted through BigDecimalUtils.
            // The currency, a null effectiveTime and the scene list [0, 1] are fixed values.
            Map<String, Object> params = new HashMap<>();
            params.put("currency", "MMK");
            params.put("effectiveTime", null);
            params.put("fromCityId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getCityId()));
            params.put("fromRegionId", BigDecimalUtils.stringToBigDecimal(mSendAddressBean.getRegionId()));
            params.put("toCityId", BigDecimalUtils.stringToBigDecimal(mViewModel.mCityId.getValue()));
            params.put("toRegionId", BigDecimalUtils.stringToBigDecimal(mViewModel.mRegionId.getValue()));
            UserInfoBean userInfoBean = CoreManager.getUserInfo();
            // Users without a merchant send empty merchant type and code.
            if (userInfoBean.getMerchant() == null) {
                params.put("merchantType", "");
                params.put("merchantCode", "");
            } else {
                params.put("merchantType", userInfoBean.getMerchant().getType());
                params.put("merchantCode", userInfoBean.getMerchant().getCode());
            }
            List<Integer> lists = new ArrayList<>();
            lists.add(0);
            lists.add(1);
            params.put("scene", lists);

            mViewModel.getBusinessLineExist(params);
        }
    }


    /**
     * 下滑动选择框
     */
    public void showPickerView() {
        // The picker gets the hot cities, search areas and book entries loaded so far. Its
        // callback stores city and region names and ids, shows "region,city", and resets the text
        // color so the red select-region warning goes away.
        CityRegionPickerView cityRegionPickerView = new CityRegionPickerView(mHotCity, mMyanmarAreaSearchBeans, mBookBeans, this, (cityPickerBean, regionPickerBean) -> {
            mViewModel.mCity.setValue(cityPickerBean.getName());
            mViewModel.mCityId.setValue(cityPickerBean.getId());
            mViewModel.mRegion.setValue(regionPickerBean.getName());
            mViewModel.mRegionId.setValue(regionPickerBean.getId());
            mViewModel.mCityData.setValue(regionPickerBean.getName() + "," + cityPickerBean.getName());
            mBinding.cityTv.setTextColor(ContextCompat.getColor(this, R.color.color_0f1621));
        });
        //显示
        cityRegionPickerView.showView();
    }

    private void setCountry(String code) {
        mViewModel.mPhoneCodeData.setValue(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1004 replaces the edited address and refills the form
        // from its "address" extra.
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            mAddressBean = data.getParcelableExtra("address");
            refreshUi();
        }
    }

    private void finishReturnSendExpress(AddressBean addressBean) {
        // Only sender and recipient pages return the bean. Type 1 and the default just close.
        if (mType == 2 || mType == 3) {
            Intent intent = new Intent();
            intent.putExtra("address", addressBean);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    private void finishReturnSendExpressForDefault(boolean isDefault) {
        if (mType == 2 || mType == 3) {
            Intent intent = new Intent();
            AddressBean addressBean = mViewModel.mChangeSuccessData.getValue();
            addressBean.setDefault(isDefault);
            intent.putExtra("address", addressBean);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获取触摸事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //判断当前焦点所在view是否需要隐藏键盘
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                //隐藏键盘
                if (keyboardTag != DETAIL_ADDRESS_FOCUS) {
                    KeyboardUtils.hideSoftInput(this);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onPause() {

        super.onPause();
        // 200 ms after pausing, any non-empty clipboard text is cleared.
        handler.postDelayed(() -> {
            if (!TextUtils.isEmpty(ClipboardUtil.getClipboardText(ContactActivity.this))) {
                ClipboardUtil.clearClip(this);
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending clipboard tasks so none run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
