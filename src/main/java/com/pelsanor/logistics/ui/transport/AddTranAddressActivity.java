/*
 * Adds or edits a transport address and lets the user switch between automatic and manual
 * transport. The launchers pass a source code and, optionally, an existing address bean. initData
 * reads these to choose the add or edit layout, and then loads the global config and hot cities;
 * for source 1 it first waits for the user to accept a mail requirement dialog. The form values
 * live in LiveData on AddTranAddressViewModel, and the observers registered in initClick re-run
 * refreshButton on each change and handle the replies for tags, countries, city lists, saves and
 * mode switches. The click handlers and the success observer share the mode flags isAuto and
 * isAutoRequested, and handleAutoAndHand redraws the mode rows from isAuto.
 */
package com.pelsanor.logistics.ui.transport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.AddressTagAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.AddressTagsBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.bean.TransferAddressDataBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.event.HomeInterRefreshTranEvent;
import com.pelsanor.logistics.databinding.ActivityAddTranAddressBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.setting.AddressBookActivity;
import com.pelsanor.logistics.ui.transport.view.AddTranAddressViewModel;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CityRegionPickerView;
import com.pelsanor.logistics.view.CustomUnderlineSpan;
import com.pelsanor.logistics.view.FlowLayoutManager;
import com.pelsanor.logistics.view.dialog.ContactUsThreeDialog;
import com.pelsanor.logistics.view.dialog.MailRequirementDialog;
import com.pelsanor.logistics.view.popup.SelectCountryWindow;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增运输地址
 */
public class AddTranAddressActivity extends BaseActivity<ActivityAddTranAddressBinding, AddTranAddressViewModel> {

    /**
     * Address being edited. It is null when adding, but onActivityResult creates one when an
     * address-book entry comes back, and refreshUi copies it into the form.
     */
    private TransferAddressDataBean mAddressBean;
    /**
     * True only in edit mode, that is, when the source is neither 1 nor 3. Save may call
     * modifyAddress only while this is true, and the clear button resets it, so a cleared form is
     * saved as a new address.
     */
    private boolean isChange = false;
    private List<AddressTagsBean> addressTagsBeans;
    /**
     * Address list from mListData. A city tap opens the picker at once only when this list is
     * non-empty; otherwise it fetches first.
     */
    private List<AddressBookBean> mBookBeans;
    private SelectCountryWindow mSelectCountryWindow;
    /**
     * Source code from the launch intent, 0 when absent. Sources 1 and 3 open the add layout and
     * any other value opens the edit layout. Source 1 also shows the mail dialog and posts a home
     * refresh after adding, and source 2 only finishes after a modify.
     */
    private int mSource;

    /**
     * Each launcher puts the source under "source". Overloads that take a bean also put it under
     * "bean", and those that take a request code start for a result, so the caller can receive
     * RESULT_OK after an add from a source other than 1.
     */
    public static void showAddTranAddressActivity(Context context, int source) {
        Intent intent = new Intent(context, AddTranAddressActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    public static void showAddTranAddressActivity(Activity activity, int source, int code) {
        Intent intent = new Intent(activity, AddTranAddressActivity.class);
        intent.putExtra("source", source);
        activity.startActivityForResult(intent, code);
    }

    public static void showAddTranAddressActivity(Context context, int source, TransferAddressDataBean addressBean) {
        Intent intent = new Intent(context, AddTranAddressActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("bean", addressBean);
        context.startActivity(intent);
    }

    public static void showAddTranAddressActivity(Activity activity, int source, TransferAddressDataBean addressBean, int code) {
        Intent intent = new Intent(activity, AddTranAddressActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("bean", addressBean);
        activity.startActivityForResult(intent, code);
    }

    public static void showAddTranAddressActivity(SupportFragment fragment, int source, TransferAddressDataBean addressBean, int code) {
        Intent intent = new Intent(fragment.getContext(), AddTranAddressActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("bean", addressBean);
        fragment.startActivityForResult(intent, code);
    }

    private AddressTagAdapter addressTagAdapter;//地址标签 适配器
    /**
     * Null means no tag is chosen; save then sends an empty string as the tag type.
     */
    private AddressTagsBean chooseAddressTag;//选择的地址标签

    private MailRequirementDialog mailRequirementDialog;

    @Override
    protected AddTranAddressViewModel bindModel() {
        return getViewModel(this, AddTranAddressViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_tran_address;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setTranAddressNewViewEvent();
        mBinding.setAddressViewModel(mViewModel);
        mSource = getIntent().getIntExtra("source", 0);
        mAddressBean = getIntent().getParcelableExtra("bean");

        UserInfoBean userInfo = CoreManager.getUserInfo();
        // Manual mode applies only when the stored transfer model is exactly "1"; an empty or any
        // other value counts as automatic.
        isAuto = TextUtils.isEmpty(userInfo.getTransferModel()) || !userInfo.getTransferModel().equals("1");

        if (mSource == 1 || mSource == 3) {
            setBarTitle(getString(R.string.add_shipping_address));
            mBinding.editHintLl.setVisibility(View.GONE);

            //老用户
            if (TextUtils.isEmpty(userInfo.getTransferModel())) {
                mBinding.modeLl.setVisibility(View.VISIBLE);
                mBinding.hintLl.setVisibility(View.VISIBLE);
                mBinding.lineView.setVisibility(View.VISIBLE);
                // An empty model means no mode was ever saved, so the mode picker is shown and
                // automatic ("0") is requested at once. isAutoRequested is set first so that the
                // success observer applies auto.
                isAutoRequested = true;
                mViewModel.updateTransferModel("0");
            } else {
                mBinding.modeLl.setVisibility(View.GONE);
                mBinding.hintLl.setVisibility(View.GONE);
                mBinding.lineView.setVisibility(View.GONE);
            }

        } else {
            setBarTitle(getString(R.string.edit));
            // Edit layout: the form is filled from the passed bean, and the hint with its
            // customer-service link is built.
            isChange = true;
            mBinding.modeLl.setVisibility(View.GONE);
            mBinding.hintLl.setVisibility(View.GONE);
            mBinding.lineView.setVisibility(View.GONE);
            mBinding.editHintLl.setVisibility(View.VISIBLE);
            setEditHintText();
            refreshUi();
        }

        //先展示邮寄要求
        if (mSource == 1) {
            // For source 1, loading the config and hot cities waits until the user agrees; closing
            // the dialog finishes the screen without loading anything.
            mailRequirementDialog = new MailRequirementDialog(this, new MailRequirementDialog.ClickButton() {
                @Override
                public void onCloseClick() {
                    //关闭
                    finish();
                }

                @Override
                public void onAgreeClick() {
                    //确定
                    showLoadingDialog("");
                    mViewModel.getGlobalAppConfig();//全局通用配置
                    mViewModel.getHotCity();//获取热门城市
                }
            });
            mailRequirementDialog.show();
        } else {
            showLoadingDialog("");
            mViewModel.getGlobalAppConfig();//全局通用配置
            mViewModel.getHotCity();//获取热门城市
        }

        //禁止输入表情包
        mBinding.shippingNameEt.setFilters(new InputFilter[]{new EmojiInputFilter(65)});
        // setFilters replaces the whole filter array, so each field keeps only its emoji filter
        // and loses any filters set in the layout.
        mBinding.shippingAddressEt.setFilters(new InputFilter[]{new EmojiInputFilter()});

        mBinding.tagRv.setLayoutManager(new FlowLayoutManager());
        addressTagsBeans = new ArrayList<>();
        addressTagAdapter = new AddressTagAdapter(addressTagsBeans);
        mBinding.tagRv.setAdapter(addressTagAdapter);
        // In edit mode this runs after refreshUi, so the phone code shown becomes the stored area
        // code rather than the bean's code.
        setCountry(CoreManager.getAreaCode());
        // Draws the mode rows from the isAuto value computed above.
        handleAutoAndHand();
    }

    private void setEditHintText() {
        String[] strings = new String[]{getString(R.string.edit_tran_address_hint), getString(R.string.contact_customer_service_add_period)};

        // Builds the hint as dark text followed by an underlined, clickable phrase that opens the
        // contact dialog.
        SpanUtils.with(mBinding.editHintTv)
                .append(strings[0]).setForegroundColor(ContextCompat.getColor(this, R.color.color_382824))
                .append(strings[1])
                .setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_a54026), CurrencyUtils.dp2px(1), CurrencyUtils.dp2px(3), strings[1]))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        //联系客服
                        new ContactUsThreeDialog(AddTranAddressActivity.this).show();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                }).create();

        // A transparent highlight keeps the tapped span from being shaded when it is clicked.
        mBinding.editHintTv.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.autoRl, o -> {//自动运输
            // Skips the request when auto is already active; the manual handler below does the
            // same for manual.
            if (isAuto) return;
            showLoadingDialog("");
            isAutoRequested = true;
            mViewModel.updateTransferModel("0");
        });
        mViewModel.onDelayClick(mBinding.handRl, o -> {//手动运输
            if (!isAuto) return;
            showLoadingDialog("");
            isAutoRequested = false;
            mViewModel.updateTransferModel("1");
        });
        mViewModel.updateTransferModelSuccessData.observe(this, unused -> {//切换运输方式成功
            // The flag is set from the requested value. The autoRl and handRl
            // click guards send a request only when it differs from the current mode.
            isAuto = isAutoRequested;
            handleAutoAndHand();
            mViewModel.getUserInfo();//刷新用户信息
        });
        mViewModel.onDelayClick(mBinding.toTranBookLl, o -> AddressBookActivity.showAddressBookActivity(this, 6));//运输地址簿
        mViewModel.onDelayClick(mBinding.clearAllTv, o -> {//清空
            // Clear empties the name, phone, city and address fields and the stored city and
            // region ids, but leaves the phone code as it is.
            mViewModel.mNameData.setValue("");
            mViewModel.mPhoneData.setValue("");
            mViewModel.mCityData.setValue("");
            mViewModel.mAddressData.setValue("");
            mViewModel.mCity.setValue("");
            mViewModel.mCityId.setValue("");
            mViewModel.mRegion.setValue("");
            mViewModel.mRegionId.setValue("");
            // Once the form is cleared, save always goes through saveAddress, even if an edit bean
            // is still held.
            isChange = false;
            chooseAddressTag = null;
            for (AddressTagsBean bean : addressTagsBeans) {
                bean.setChoose(false);
            }
            addressTagAdapter.notifyDataSetChanged();

            refreshButton();
        });
        mViewModel.onDelayClick(mBinding.saveTv, o -> {//保存
            // Modify is used only in edit mode with a bean that has an id. An edit bean without an
            // id, and every add, create a new address through saveAddress.
            if (isChange && mAddressBean != null) {
                showLoadingDialog("");
                if (TextUtils.isEmpty(mAddressBean.getId())) {
                    mViewModel.saveAddress(chooseAddressTag != null ? chooseAddressTag.getType() : "");
                } else {
                    mViewModel.modifyAddress(mAddressBean.getId(), chooseAddressTag != null ? chooseAddressTag.getType() : "");
                }
            } else {
                showLoadingDialog("");
                mViewModel.saveAddress(chooseAddressTag != null ? chooseAddressTag.getType() : "");
            }
        });

        // Each change to a form field re-checks which buttons are enabled; the tag click handler
        // does the same for a change of tag.
        mViewModel.mNameData.observe(this, s -> refreshButton());//收件人
        mViewModel.mPhoneCodeData.observe(this, s -> refreshButton());//区号
        mViewModel.mPhoneData.observe(this, s -> refreshButton());//手机号
        mViewModel.mCityData.observe(this, s -> refreshButton());//城市
        mViewModel.mAddressData.observe(this, s -> refreshButton());//地址

        // Any error only closes the loading dialog, and the form stays as it was.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());
        mViewModel.mGlobalConfigData.observe(this, addressConfigsBeans -> {//地址标签
            dismissDialog();
            // The tag row is shown and filled only when the config has tags; with no config or an
            // empty tag list, nothing changes here.
            if (addressConfigsBeans != null && !addressConfigsBeans.getAddressTags().isEmpty()) {
                mBinding.tagLl.setVisibility(View.VISIBLE);
                addressTagsBeans.clear();
                addressTagsBeans.addAll(addressConfigsBeans.getAddressTags());

                //编辑要设置
                if (mAddressBean != null && !TextUtils.isEmpty(mAddressBean.getTag())) {
                    // Finds the edited address's tag by type, taking the first match. If nothing
                    // matches, no tag is preselected.
                    AddressTagsBean matchedTag = null;
                    for (AddressTagsBean bean : addressTagsBeans) {
                        if (bean.getType().equals(mAddressBean.getTag())) {
                            matchedTag = bean;
                            break;
                        }
                    }
                    //没有匹配的标签则不设置
                    if (matchedTag != null) {
                        chooseAddressTag = matchedTag;
                        for (AddressTagsBean bean : addressTagsBeans) {
                            // The choose flags are set by comparing getTag with the matched bean's
                            // tag, while the match itself used getType.
                            bean.setChoose(bean.getTag().equals(chooseAddressTag.getTag()));
                        }
                        addressTagAdapter.notifyDataSetChanged();
                    }
                }

                addressTagAdapter.notifyDataSetChanged();
            }
        });

        //地址标签
        addressTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores clicks at a position beyond the current list size.
            if (addressTagsBeans.size() > position) {
                // Tags toggle. Suppose tags A and B with A chosen: tapping B clears both, then
                // sets B and makes it the choice. Tapping B again clears both and sets the choice
                // to null.
                boolean isChoose = addressTagsBeans.get(position).isChoose();//当前是否选中
                for (AddressTagsBean bean : addressTagsBeans) {
                    bean.setChoose(false);
                }

                if (!isChoose) {
                    addressTagsBeans.get(position).setChoose(true);
                    chooseAddressTag = addressTagsBeans.get(position);
                } else {
                    //为了当前没选中
                    chooseAddressTag = null;
                }
                addressTagAdapter.notifyDataSetChanged();
                refreshButton();
            }
        });

        // Source 1 finishes and posts refresh event 2 for the home screen; other sources return
        // RESULT_OK with an empty intent to the caller.
        mViewModel.addAddressSuccessData.observe(this, unused -> {//添加运输地址成功
            dismissDialog();
            ToastUtils.showShort(R.string.save_success);
            if (mSource == 1) {
                finish();
                //刷新首页数据
                EventBus.getDefault().post(new HomeInterRefreshTranEvent(2));
            } else {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        });

        mViewModel.changeAddressSuccessData.observe(this, unused -> {//修改运输地址成功
            dismissDialog();
            ToastUtils.showShort(R.string.save_success);
            // Every successful modify posts refresh event 2 before the screen closes.
            EventBus.getDefault().post(new HomeInterRefreshTranEvent(2));

            //编辑
            if (mSource == 2) {
                finish();
            } else {
                //从地址簿进来
                ActivityUtils.finishActivity(AddressBookTranActivity.class);
                finish();
            }
        });

        mViewModel.onDelayClick(mBinding.phoneCodeTv, o -> {//国家区号
            // The country list is fetched on the first tap; later taps reuse the window built from
            // that reply.
            if (mSelectCountryWindow == null) {
                showLoadingDialog("");
                mViewModel.getCountry();//获取系统国家
            } else {
                mSelectCountryWindow.show();
            }
        });

        mViewModel.mCountryData.observe(this, countryBeans -> {//获取系统国家区号 返回
            dismissDialog();
            // Each country reply builds a new window. Picking a country sets the phone code, and
            // its observer then runs refreshButton.
            mSelectCountryWindow = new SelectCountryWindow(this, countryBeans);
            mSelectCountryWindow.setOnSelectCountryClick(countryBean -> {
                setCountry(countryBean.getPhonecode());
                mSelectCountryWindow.dismiss();
            });
            mSelectCountryWindow.show();
        });
        mViewModel.onDelayClick(mBinding.shippingCityTv, o -> {//选择城市 区域
            KeyboardUtils.hideSoftInput(this);
            // With an address list already loaded, the picker opens at once. Otherwise the flag is
            // set so the mListData observer opens it when the list arrives.
            if (mBookBeans != null && !mBookBeans.isEmpty()) {
                showPickerView();
            } else {
                isShowPickerView = true;
                showLoadingDialog("");
                mViewModel.getHotCity();
            }
        });

        // Replaces the contents of the cached area list that showPickerView passes to the picker.
        mViewModel.mMyanmarAreaSearchSearchData.observe(this, it -> {//缅甸全部区域 返回
            mMyanmarAreaSearchBeans.clear();
            mMyanmarAreaSearchBeans.addAll(it);
        });

        // Caches the hot cities for the picker by replacing the list reference.
        mViewModel.mHotCityData.observe(this, it -> mHotCity = it);

        mViewModel.mListData.observe(this, it -> {//运输地址簿 返回
            dismissDialog();
            mBookBeans = it;
            // The picker opens here only when a city tap set the flag while the list was empty.
            if (isShowPickerView) {
                showPickerView();
            }
        });

        mViewModel.mUserData.observe(this, userInfoResBeans -> {
            dismissDialog();
            // Reads the mode back from the user info: anything other than "1" counts as automatic,
            // the same rule as initData. It then posts refresh event 1.
            isAuto = !"1".equals(userInfoResBeans.getTransferModel());
            handleAutoAndHand();
            //刷新首页数据
            EventBus.getDefault().post(new HomeInterRefreshTranEvent(1));
        });
    }

    /**
     * Save is enabled only when the name, phone code, phone, city text and address are all
     * non-empty. For example, a filled form with an empty phone leaves save disabled.
     */
    private void refreshButton() {
        if (TextUtils.isEmpty(mViewModel.mNameData.getValue()) ||
                TextUtils.isEmpty(mViewModel.mPhoneCodeData.getValue()) ||
                TextUtils.isEmpty(mViewModel.mPhoneData.getValue()) ||
                TextUtils.isEmpty(mViewModel.mCityData.getValue()) ||
                TextUtils.isEmpty(mViewModel.mAddressData.getValue())) {
            mBinding.saveTv.setEnabled(false);
        } else {
            mBinding.saveTv.setEnabled(true);
        }

        // Clear stays enabled while any of name, phone, city text, address or a chosen tag is set.
        // The phone code is not checked because clear never empties it.
        if (TextUtils.isEmpty(mViewModel.mNameData.getValue()) && TextUtils.isEmpty(mViewModel.mPhoneData.getValue()) && TextUtils.isEmpty(mViewModel.mCityData.getValue()) && TextUtils.isEmpty(mViewModel.mAddressData.getValue()) && chooseAddressTag == null) {
            mBinding.clearAllTv.setEnabled(false);
        } else {
            mBinding.clearAllTv.setEnabled(true);
        }
    }

    /**
     * 用地址数据刷新页面
     */
    public void refreshUi() {
        // Does nothing without a bean. It fills every form field and the separate city and region
        // values; the city text joins city and region with a slash, so X and Y give "X/Y".
        if (mAddressBean != null) {
            mViewModel.mNameData.setValue(mAddressBean.getName());

            // An empty phone code in the bean falls back to the stored area code.
            if (TextUtils.isEmpty(mAddressBean.getPhoneCode())) {
                setCountry(CoreManager.getAreaCode());
            } else {
                mViewModel.mPhoneCodeData.setValue(mAddressBean.getPhoneCode());
            }

            mViewModel.mPhoneData.setValue(mAddressBean.getPhone());
            mViewModel.mCityData.setValue(mAddressBean.getCity() + "/" + mAddressBean.getRegion());
            mViewModel.mAddressData.setValue(mAddressBean.getAddress());

            mViewModel.mCity.setValue(mAddressBean.getCity());
            mViewModel.mCityId.setValue(mAddressBean.getCityId());
            mViewModel.mRegion.setValue(mAddressBean.getRegion());
            mViewModel.mRegionId.setValue(mAddressBean.getRegionId());
        }
    }

    /**
     * Set by a city tap that had to fetch the list first; showPickerView clears it.
     */
    private boolean isShowPickerView = false;
    private List<HotCity> mHotCity = new ArrayList<>();
    private List<MyanmarAreaSearchBean> mMyanmarAreaSearchBeans = new ArrayList<>();
    private boolean isAuto = true;
    /**
     * Mode requested by the latest updateTransferModel call; the success observer copies it into
     * isAuto.
     */
    private boolean isAutoRequested = true;

    /**
     * In auto mode, the check goes on the auto row with a plain description. In manual mode, the
     * check moves to the manual row and handleString builds the styled text with the fee link.
     */
    private void handleAutoAndHand() {
        if (isAuto) {
            mBinding.checkAutoIv.setImageResource(R.mipmap.icon_language_check);
            mBinding.checkHandIv.setImageResource(R.mipmap.icon_uncheck);
            mBinding.movementDesTv.setText(getString(R.string.auto_movement_des));
        } else {
            mBinding.checkHandIv.setImageResource(R.mipmap.icon_language_check);
            mBinding.checkAutoIv.setImageResource(R.mipmap.icon_uncheck);
            handleString();
        }
    }

    private void handleString() {
        String[] strings = new String[]{getString(R.string.hand_movement_des), getString(R.string.fee_details)};
        // Red description followed by an underlined fee-details phrase; tapping the phrase opens
        // the fee guide address from ApiUrl in a web view.
        SpanUtils.with(mBinding.movementDesTv)
                .append(strings[0]).setForegroundColor(ContextCompat.getColor(this, R.color.color_ff1919))
                .append(strings[1])
                .setSpans(new CustomUnderlineSpan(ContextCompat.getColor(this, R.color.color_ff1919), CurrencyUtils.dp2px(1), CurrencyUtils.dp2px(3), strings[1]))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        WebViewAdActivity.showWebViewAdActivity(AddTranAddressActivity.this, ApiUrl.getInstance().getTranFeeGuide());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                }).setForegroundColor(ContextCompat.getColor(this, R.color.color_ff1919))
                .create();

        mBinding.movementDesTv.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Only sets the phone code LiveData; its observer then re-checks the save button.
     */
    private void setCountry(String phoneCode) {
        mViewModel.mPhoneCodeData.setValue(phoneCode);
    }

    /**
     * 自定义选择 城市 区域
     */
    public void showPickerView() {
        // The picker gets the cached hot cities, area list and address list. Its callback stores
        // the names and ids and sets the display text to city name, slash, region name.
        CityRegionPickerView pickerView = new CityRegionPickerView(mHotCity, mMyanmarAreaSearchBeans, mBookBeans, this, true, (city, region) -> {
            mViewModel.mCity.setValue(city.getName());
            mViewModel.mCityId.setValue(city.getId());
            mViewModel.mRegion.setValue(region.getName());
            mViewModel.mRegionId.setValue(region.getId());
            mViewModel.mCityData.setValue(city.getName() + "/" + region.getName());
        });
        pickerView.showView();
        // Clearing the flag after showing stops a later list reply from opening the picker again.
        isShowPickerView = false;
    }

    //触摸 失去焦点 收回软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down can hide the keyboard, and only when SoftDiskUtils decides the focused
        // view should give up input. The event is always passed on, so views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回的地址
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            AddressBean addressBean = data.getParcelableExtra("address");
            if (mAddressBean == null) {
                // A bean is created when adding so that refreshUi has something to copy. isChange
                // is not touched, so in add mode save still creates a new address.
                mAddressBean = new TransferAddressDataBean();
            }
            mAddressBean.setName(addressBean.getName());
            mAddressBean.setPhone(addressBean.getPhone());
            mAddressBean.setPhoneCode(addressBean.getPhoneCode());
            mAddressBean.setCity(addressBean.getCity());
            mAddressBean.setCityId(addressBean.getCityId());
            mAddressBean.setRegion(addressBean.getRegion());
            mAddressBean.setRegionId(addressBean.getRegionId());
            mAddressBean.setTag(addressBean.getTag());
            // The book entry's detail address becomes the transport address text, and its tag is
            // kept for the tag match in the config observer.
            mAddressBean.setAddress(addressBean.getDetailAddress());
            refreshUi();
        }
    }

}
