/*
 * Screen where a user fills in a contact's name, phone code and number, city and region, detail
 * address and tag, picking the point on a map, then saves it and hands it back to the caller.
 * initData reads the launch extras, copies any passed address into the view model's LiveData
 * fields and prepares the map, and initClick, which relies on behavior and the map plugin that
 * initData sets up, wires the listeners and observers. Map and text are kept in step by two
 * lookups: ending a drag sends the map center for reverse lookup, and leaving the detail field
 * sends its text for a forward lookup that recentres the map. Saving validates the fields, then
 * creates or modifies the address, and a modify can chain a set-default or cancel-default call
 * before the screen finishes.
 */
package com.pelsanor.logistics.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.AddressAssociateAdapter;
import com.pelsanor.logistics.adapter.AddressTagAdapter;
import com.pelsanor.logistics.adapter.MapAddressDigAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.bean.AddressTagsBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.databinding.ActivityContactMapBinding;
import com.pelsanor.logistics.ui.send.view.ContactMapViewModel;
import com.pelsanor.logistics.ui.setting.AddressBookActivity;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.MyBottomSheetBehavior;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.PermissionUtils;
import com.pelsanor.logistics.view.CityRegionPickerView;
import com.pelsanor.logistics.view.FlowLayoutManager;
import com.pelsanor.logistics.view.dialog.SimpleDialog;
import com.pelsanor.logistics.view.popup.SelectCountryWindow;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.Style;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.gestures.OnMoveListener;
import com.mapbox.maps.plugin.gestures.OnScaleListener;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 联系人地图
 */
public class ContactMapActivity extends BaseActivity<ActivityContactMapBinding, ContactMapViewModel> {

    /**
     * Read from the "type" extra, default 0. The value 2 picks the sender title and allows saving
     * a new address with no bean; 2 or 3 make the screen return the saved address as its result.
     */
    private int mType;
    /**
     * Either 0 or DETAIL_ADDRESS_FOCUS. Set when the detail field gains focus and cleared by
     * whichever of focus loss or keyboard hide runs first, so one edit of the detail text triggers
     * one forward lookup.
     */
    private int keyboardTag;
    /**
     * Fetched in initMap; initMapCLick only adds the first-fix listener when it is non-null.
     */
    private LocationComponentPlugin locationComponentPlugin;
    /**
     * Replaced wholesale by each mHotCityData emission and passed to the city and region picker.
     */
    private List<HotCity> mHotCity = new ArrayList<>();
    /**
     * Appended to on every emission and never cleared in this class, so repeated emissions
     * accumulate.
     */
    private List<MyanmarAreaSearchBean> mMyanmarAreaSearchBeans = new ArrayList<>();
    /**
     * Stays null until mListData emits; the city click uses it to decide between showing the
     * picker at once or fetching first.
     */
    private List<AddressBookBean> mBookBeans;
    /**
     * Read and reset in onMoveEnd, which skips the reverse lookup for a move end that arrives
     * while it is true.
     */
    private boolean isAutoMove;
    private Location currtionLocation;
    /**
     * Created from the bottom sheet in initData; initClick calls it, so initData has to run first.
     */
    private MyBottomSheetBehavior<View> behavior;
    /**
     * The list the tag adapter displays; filled from the global config and never replaced, so the
     * adapter keeps the same reference.
     */
    private List<AddressTagsBean> addressTagsBeans;
    private AddressTagAdapter addressTagAdapter;
    /**
     * The tag whose type is sent on save, or null for none; kept in step with each bean's choose
     * flag.
     */
    private AddressTagsBean chooseAddressTag;
    private AddressAssociateAdapter addressDigAdapter;
    private MapAddressDigAdapter mapAddressDigAdapter;
    /**
     * Existing address from the "bean" extra or from an address book result. When non-null, saving
     * modifies it if it has an id and creates a new one otherwise.
     */
    private AddressBean mAddressBean;

    /**
     * The only non-zero value keyboardTag takes.
     */
    final private int DETAIL_ADDRESS_FOCUS = 1;
    /**
     * Built lazily from the first country list, then reused on later clicks without another fetch.
     */
    private SelectCountryWindow mSelectCountryWindow;
    /**
     * Set when the user leaves for the app settings page, so onResume can close the permission
     * dialog on return.
     */
    private boolean isGoSetting;
    /**
     * All-zero padding, so the camera center stays the view center where the marker image sits.
     */
    private EdgeInsets edgeInsets;
    private SimpleDialog locationDialog;
    /**
     * Parsed contact data from the second launcher; applied by setAddressParser after refreshUi,
     * so its fields win over the bean's.
     */
    private AddressParserBean addressParserBean;


    public ContactMapActivity() {
        // 0 means no detail-field edit is pending a lookup.
        keyboardTag = 0;
    }


    /**
     * 地图选择地址
     *
     * @param activity    上下文
     * @param bean        data
     * @param requestCode 返回码
     */
    public static void showContactMapActivity(Activity activity, AddressBean bean, int type, int requestCode) {
        // Starts the screen for a result with an existing address, read back in initData under
        // "bean".
        Intent intent = new Intent(activity, ContactMapActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * addressParserBean转换的到地图选择地址
     * @param activity 上下文
     * @param bean AddressParserBean
     * @param requestCode 返回码
     */
    public static void showContactMapActivity(Activity activity, boolean isAddress, AddressParserBean bean, int type, int requestCode) {
        // Starts the screen from parsed address data, read back under "addressParserBean" and
        // applied in setAddressParser.
        Intent intent = new Intent(activity, ContactMapActivity.class);
        intent.putExtra("addressParserBean", bean);
        intent.putExtra("type", type);
        intent.putExtra("address", isAddress);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ContactMapViewModel bindModel() {
        return getViewModel(this, ContactMapViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_contact_map;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Status bar setup; whether it also handles the keyboard comes from
        // useLegacyKeyboardHandling in the base class.
        ImmersionBar.with(this).keyboardEnable(useLegacyKeyboardHandling()).init();
        mType = getIntent().getIntExtra("type", 0);
        mAddressBean = getIntent().getParcelableExtra("bean");
        addressParserBean = getIntent().getParcelableExtra("addressParserBean");
        // Loaded from the assets folder each time the screen opens; a missing file makes
        // createFromAsset throw.
        Typeface mediumFont = Typeface.createFromAsset(getAssets(),"fonts/AmsiPro-BlackItalic.otf");
        mBinding.sendIconTv.setTypeface(mediumFont);
        //限制姓名长度,限制输入表情
        mBinding.nameEt.setFilters(new InputFilter[]{new EmojiInputFilter(50, () -> {
            ToastUtils.showShort(R.string.real_name_input_length);
        })});
        //限制详细地址长度,限制输入表情
        mBinding.addressDetailsEt.setFilters(new InputFilter[]{new EmojiInputFilter(300, () -> {
            // Same filter with a 300 character cap for the detail address.
            ToastUtils.showShort(R.string.detail_address_input_length);
        })});
        //初始化地图
        initMap();
        //请求定位权限
        AndPermissionUtil.getLocation(granted -> {
            if (!granted) showLocationDialog();
        });
        //标题
        if (mType == 2) {
            setBarTitle(getString(R.string.send_information));
        } else {
            setBarTitle(getString(R.string.recipient_information));
        }
        behavior = MyBottomSheetBehavior.from(mBinding.bottomSheet);
        // Default phone code; refreshUi replaces it when a passed bean carries its own code.
        setCountry(CoreManager.getAreaCode());
        mBinding.setSContactViewModel(mViewModel);

        // The tag row stays hidden until the global config returns at least one tag.
        mBinding.tagLl.setVisibility(View.GONE);
        mBinding.tagLineView.setVisibility(View.GONE);

        mBinding.tagRv.setLayoutManager(new FlowLayoutManager());
        addressTagsBeans = new ArrayList<>();
        addressTagAdapter = new AddressTagAdapter(addressTagsBeans);
        mBinding.tagRv.setAdapter(addressTagAdapter);
        // Dismissed by the mGlobalConfigData observer, or by the mErrorData observer if the
        // request fails.
        showLoadingDialog("");
        mViewModel.getGlobalAppConfig();
        // At this point addressTagsBeans is still empty, so refreshUi fills the fields but matches
        // no tag; the tag is matched later when the config arrives.
        refreshUi();
        // Runs after refreshUi, so parsed values overwrite any bean values for the same fields.
        setAddressParser();
        // A detail address from either source triggers an immediate forward lookup to match city,
        // region and map position. Unlike getAddressListByDetails, this only checks for empty
        // text, not whitespace.
        if (!TextUtils.isEmpty(mViewModel.mAddressDetailsData.getValue())) {
            //查询详细地址对应的信息
            mViewModel.getAddressListByDetails();
        }
    }

    @Override
    protected void initClick() {
        // Hooks the first-fix camera move and the drag listeners before the rest of the UI wiring.
        initMapCLick();
        //监听右下底部view的滑动，防止穿透地图
        mBinding.bottomSheet.setOnTouchListener((v, event) -> true);
        //监听右下状态
        behavior.setBottomSheetCallback(new MyBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Shrinking the sheet means the form is no longer the focus, so the keyboard is
                // closed to match.
                if (newState == MyBottomSheetBehavior.STATE_COLLAPSED || newState == MyBottomSheetBehavior.STATE_HALF_EXPANDED) {
                    //关闭键盘
                    KeyboardUtils.hideSoftInput(ContactMapActivity.this);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });


        //详细地址搜索框焦点变化
        mBinding.addressDetailsEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Marks a pending detail edit; the lookup waits until focus leaves or the keyboard
                // closes.
                keyboardTag = DETAIL_ADDRESS_FOCUS;
            } else {
                //地址输入框失去焦点
                if (keyboardTag == DETAIL_ADDRESS_FOCUS) {
                    keyboardTag = 0;
                    getAddressListByDetails();
                }

            }
        });

        //虚拟键盘显示或隐藏监听
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height == 0) {
                //关闭键盘
                mBinding.bottomLl.setVisibility(View.VISIBLE);
                mBinding.emptyView.setVisibility(View.VISIBLE);
                //地址搜索需要的状态，可以固定键盘状态不是详细地址无需判断
                if (keyboardTag == DETAIL_ADDRESS_FOCUS) {
                    keyboardTag = 0;
                    mBinding.addressDetailsEt.clearFocus();
                    getAddressListByDetails();
                }
            } else {
                // With the keyboard open, the bottom bar and spacer are hidden and the sheet is
                // fully expanded so the focused field stays visible.
                mBinding.bottomLl.setVisibility(View.GONE);
                mBinding.emptyView.setVisibility(View.GONE);
                behavior.setState(MyBottomSheetBehavior.STATE_EXPANDED);
            }
        });

        //打开地址簿
        mViewModel.onDelayClick(mBinding.addressBookLl, v -> {
            AddressBookActivity.showAddressBookActivity(ContactMapActivity.this, 4);
        });
        //街道
        mViewModel.onDelayClick(mBinding.streetAddressTv, v -> {
        });

        // The first click fetches the country list behind a loading dialog; the mCountryData
        // observer builds and shows the window, and later clicks reuse it.
        mViewModel.onDelayClick(mBinding.areaCodeTv, v -> {
            if (mSelectCountryWindow == null) {
                showLoadingDialog("");
                mViewModel.getCountry();
            } else {
                mSelectCountryWindow.show();
            }
        });

        // Same behavior as the code text, for the arrow icon next to it.
        mViewModel.onDelayClick(mBinding.areaCodeIv, v -> {
            if (mSelectCountryWindow == null) {
                showLoadingDialog("");
                mViewModel.getCountry();
            } else {
                mSelectCountryWindow.show();
            }
        });


        //国家区号列表
        mViewModel.mCountryData.observe(this, countryBeans -> {
            dismissDialog();
            mSelectCountryWindow = new SelectCountryWindow(this, countryBeans);
            mSelectCountryWindow.setOnSelectCountryClick(bean -> {
                setCountry(bean.getPhonecode());
                mSelectCountryWindow.dismiss();
            });
            mSelectCountryWindow.show();
        });
        //失败处理
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
        });

        //设置默认地址
        mViewModel.onDelayClick(mBinding.itemDefaultLl, v -> {
            // The selected state is the default flag read by saveAddress and compared after a
            // modify.
            mBinding.defaultIv.setSelected(!mBinding.defaultIv.isSelected());
        });


        //重置信息
        mViewModel.onDelayClick(mBinding.clearIv, v -> {
            clearData();
        });

        // Fills the tag row from the config and, for an incoming bean, preselects the tag whose
        // type equals the bean's tag; selection then marks each bean by comparing getTag, not
        // getType.
        mViewModel.mGlobalConfigData.observe(this, globalAppConfigBean -> {
            dismissDialog();
            // Assumes getAddressTags is non-null whenever the config itself is non-null.
            if (globalAppConfigBean != null && !globalAppConfigBean.getAddressTags().isEmpty()) {
                mBinding.tagLl.setVisibility(View.VISIBLE);
                mBinding.tagLineView.setVisibility(View.VISIBLE);
                addressTagsBeans.clear();
                addressTagsBeans.addAll(globalAppConfigBean.getAddressTags());
                if (mAddressBean != null && !TextUtils.isEmpty(mAddressBean.getTag())) {
                    //匹配tag
                    for (AddressTagsBean addressTagsBean : addressTagsBeans) {
                        if (addressTagsBean.getType().equals(mAddressBean.getTag())) {
                            chooseAddressTag = addressTagsBean;
                            for (AddressTagsBean tagsBean : addressTagsBeans) {
                                tagsBean.setChoose(tagsBean.getTag().equals(chooseAddressTag.getTag()));
                            }
                            break;
                        }
                    }
                }
                addressTagAdapter.notifyDataSetChanged();
            }
        });

        // Toggles one tag: every choose flag is cleared first, then the clicked one is set unless
        // it was already set. With A chosen, clicking A leaves none chosen and chooseAddressTag
        // null; clicking B leaves only B chosen.
        addressTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a position beyond the list, as after the list shrinks.
            if (addressTagsBeans.size() > position) {
                boolean isChooseTag = addressTagsBeans.get(position).isChoose();
                for (AddressTagsBean tagsBean : addressTagsBeans) {
                    tagsBean.setChoose(false);
                }
                if (!isChooseTag) {
                    addressTagsBeans.get(position).setChoose(true);
                    chooseAddressTag = addressTagsBeans.get(position);
                } else {
                    chooseAddressTag = null;
                }
                addressTagAdapter.notifyDataSetChanged();
            }
        });

        //保存地址
        mViewModel.onDelayClick(mBinding.saveTv, v -> {
            saveAddress();
        });
        //保存成功
        mViewModel.mAddSuccessData.observe(this, mapAddressBean -> {
            dismissDialog();
            finishReturnSendExpress(mapAddressBean);
        });
        //修改成功
        mViewModel.mChangeSuccessData.observe(this, bean -> {
            if (mBinding.itemDefaultLl.getVisibility() == View.VISIBLE) {
                //说明默认地址操作与设置是否有变化
                if (bean.isDefault() != mBinding.defaultIv.isSelected()) {
                    if (bean.isDefault()) {
                        //当前是默认地址，但是要改为地址簿
                        mViewModel.cancelDefaultAddress(mAddressBean.getId());
                    } else {
                        //当前是地址簿，要改为默认地址
                        mViewModel.setDefaultAddress(mAddressBean.getId());
                    }
                } else {
                    dismissDialog();
                    finishReturnSendExpress(bean);
                }
            } else {
                dismissDialog();
                finishReturnSendExpress(bean);
            }
        });
        //设置默认成功
        mViewModel.mDefaultAddressData.observe(this, s -> {
            dismissDialog();
            finishReturnSendExpressForDefault(true);
        });
        //设置默认的地址簿
        mViewModel.mCancelAddressData.observe(this, s -> {
            dismissDialog();
            finishReturnSendExpressForDefault(false);
        });

        //点击region市，显示区域选择窗口，网络获取热门信息
        mViewModel.onDelayClick(mBinding.cityTv, v -> {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(ContactMapActivity.this);
            // Once the address book list has arrived, the picker opens at once; otherwise hot
            // cities are fetched and the mListData observer opens the picker after mBookBeans is
            // filled.
            if (mBookBeans != null && mBookBeans.size() > 0) {
                showPickerView();
            } else {
                showLoadingDialog("");
                mViewModel.getHotCity();
            }
        });

        //该地区被允许搜索的地址
        mViewModel.mMyanmarAreaSearchSearchData.observe(this, myanmarAreaSearchBeans -> {
            // Feeds the picker's search list; see the field note on accumulation.
            mMyanmarAreaSearchBeans.addAll(myanmarAreaSearchBeans);
        });
        //热门地区
        mViewModel.mHotCityData.observe(this, hotCities -> mHotCity = hotCities);
        //地址簿信息
        mViewModel.mListData.observe(this, addressBookBeans -> {
            // Stores the list so later city clicks skip the fetch, then opens the picker.
            dismissDialog();
            mBookBeans = addressBookBeans;
            showPickerView();
        });

        //根据详细地址搜索，获取最合适的地址
        mViewModel.detailAddressGetAddressData.observe(this, list -> {
            dismissDialog();
            if (list != null && !list.isEmpty()) {
                AddressParserBean addressParserBean = list.get(0);
                if (addressParserBean != null && addressParserBean.getCity() != null && !TextUtils.isEmpty(addressParserBean.getCity().getId())
                && addressParserBean.getRegion() != null && !TextUtils.isEmpty(addressParserBean.getRegion().getId())) {
                    //判断当前选择的city和region和返回的是否一致
                    if (TextUtils.isEmpty(mViewModel.mCityId.getValue()) && TextUtils.isEmpty(mViewModel.mRegionId.getValue())) {
                        mViewModel.mCity.setValue(addressParserBean.getCity().getName());
                        mViewModel.mCityId.setValue(addressParserBean.getCity().getId());
                        mViewModel.mRegion.setValue(addressParserBean.getRegion().getName());
                        mViewModel.mRegionId.setValue(addressParserBean.getRegion().getId());
                        mViewModel.mCityData.setValue(addressParserBean.getRegion().getName() + "," + addressParserBean.getCity().getName());
                    } else if (!addressParserBean.getCity().getId().equals(mViewModel.mCityId.getValue())
                            || !addressParserBean.getRegion().getId().equals(mViewModel.mRegionId.getValue())) {
                        //弹窗提示是否修改为当前
                        showChangeCityDialog(false);
                    }
                    // Parsed with Double.parseDouble, so text that is not numeric throws
                    // NumberFormatException here.
                    if (!TextUtils.isEmpty(addressParserBean.getLat()) && !TextUtils.isEmpty(addressParserBean.getLon())) {
                        //因为当前是搜索出来的地址，需要定位到地图上
                        isAutoMove = false;
                        moveMapTo(Point.fromLngLat(Double.parseDouble(addressParserBean.getLon()), Double.parseDouble(addressParserBean.getLat())));
                    }
                }
            }
        });
        // 根据经纬度获取详细地址
        mViewModel.pointGetAddressData.observe(this, addressParserBean -> {
            dismissDialog();
            if (addressParserBean != null && addressParserBean.getCity() != null && !TextUtils.isEmpty(addressParserBean.getCity().getId())
                    && addressParserBean.getRegion() != null && !TextUtils.isEmpty(addressParserBean.getRegion().getId())) {
                //判断当前选择的city和region和返回的是否一致
                if (TextUtils.isEmpty(mViewModel.mCityId.getValue()) && TextUtils.isEmpty(mViewModel.mRegionId.getValue())) {
                    mViewModel.mCity.setValue(addressParserBean.getCity().getName());
                    mViewModel.mCityId.setValue(addressParserBean.getCity().getId());
                    mViewModel.mRegion.setValue(addressParserBean.getRegion().getName());
                    mViewModel.mRegionId.setValue(addressParserBean.getRegion().getId());
                    mViewModel.mCityData.setValue(addressParserBean.getRegion().getName() + "," + addressParserBean.getCity().getName());
                    mViewModel.mAddressDetailsData.setValue(addressParserBean.getDetailAddress());
                } else if (!addressParserBean.getCity().getId().equals(mViewModel.mCityId.getValue())
                        || !addressParserBean.getRegion().getId().equals(mViewModel.mRegionId.getValue())) {
                    //弹窗提示是否修改为当前
                    showChangeCityDialog(true);
                    mViewModel.mAddressDetailsData.setValue(addressParserBean.getDetailAddress());
                } else {
                    mViewModel.mAddressDetailsData.setValue(addressParserBean.getDetailAddress());
                }


            }
        });

        //限制输入电话20位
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
                if (phone.length() > 20) {
                    ToastUtils.showShort(R.string.please_enter_phone_number);
                    mBinding.phoneEt.setText(phone.substring(0, 20));
                    mBinding.phoneEt.setSelection(mBinding.phoneEt.getText().length());
                }
            }
        });
    }

    /**
     * Registers a one-shot listener that centers the camera on the first location fix, keeping the
     * current zoom, then removes itself so later fixes don't pull the map away from a point the
     * user picked.
     */
    private void initMapCLick() {
        if (locationComponentPlugin != null) {
            locationComponentPlugin.addOnIndicatorPositionChangedListener(new OnIndicatorPositionChangedListener() {
                @Override
                public void onIndicatorPositionChanged(@NonNull Point point) {
                    // BigDecimal only wraps the zoom and is read straight back as a double.
                    BigDecimal zoom = BigDecimal.valueOf(mBinding.mapView.getMapboxMap().getCameraState().getZoom());
                    mBinding.mapView.getMapboxMap().setCamera(new CameraOptions.Builder()
                            .center(point).padding(edgeInsets).zoom(zoom.doubleValue()).build());
                    locationComponentPlugin.removeOnIndicatorPositionChangedListener(this);
                }
            });

        }
        //注册地图手势监听
        GesturesPlugin gesturesPlugin = (GesturesPlugin) mBinding.mapView.getPlugin("MAPBOX_GESTURES_PLUGIN_ID");
        if (gesturesPlugin != null) {
            gesturesPlugin.addOnMoveListener(new OnMoveListener() {
                @Override
                public boolean onMove(@NonNull MoveGestureDetector detector) {
                    // Returning false leaves normal panning in place.
                    return false;
                }

                @Override
                public void onMoveBegin(@NonNull MoveGestureDetector detector) {
                    // Starting a drag collapses the sheet so more of the map is visible.
                    behavior.setState(MyBottomSheetBehavior.STATE_COLLAPSED);
                }

                @Override
                public void onMoveEnd(@NonNull MoveGestureDetector detector) {
                    // A move end with the auto-move flag set is consumed here once. Only
                    // a move end with the flag clear triggers a lookup of the new center.
                    if (isAutoMove) {
                        //如果是自动移动的地图,将标志改为移动完毕
                        isAutoMove = false;
                    } else {
                        // The fixed marker sits at the view center, so the camera center is the
                        // point the user picked.
                        Point point = mBinding.mapView.getMapboxMap().getCameraState().getCenter();
                        getLocationAddressBean(point);
                    }
                }
            });
            // Returns false, so taps are not consumed and the map handles them as usual.
            gesturesPlugin.addOnMapClickListener(point -> false);
            gesturesPlugin.addOnScaleListener(new OnScaleListener() {
                @Override
                public void onScale(@NonNull StandardScaleGestureDetector detector) {

                }

                @Override
                public void onScaleBegin(@NonNull StandardScaleGestureDetector detector) {

                }

                @Override
                public void onScaleEnd(@NonNull StandardScaleGestureDetector detector) {

                }
            });
        }
    }

    /**
     * Builds a new picker from the current hot city, search and address book lists. The callback
     * writes both names and ids and the label as region then city, so region R1 and city C1 give
     * "R1,C1".
     */
    public void showPickerView() {

        CityRegionPickerView cityRegionPickerView = new CityRegionPickerView(mHotCity, mMyanmarAreaSearchBeans, mBookBeans, ContactMapActivity.this, (cityPickerBean, regionPickerBean) -> {
            mViewModel.mCity.setValue(cityPickerBean.getName());
            mViewModel.mCityId.setValue(cityPickerBean.getId());
            mViewModel.mRegion.setValue(regionPickerBean.getName());
            mViewModel.mRegionId.setValue(regionPickerBean.getId());
            mViewModel.mCityData.setValue(regionPickerBean.getName() + "," + cityPickerBean.getName());
        });
        cityRegionPickerView.showView();
    }

    /**
     * Reads the mismatching result back from LiveData: the reverse result when isPoint is true,
     * otherwise the first forward match. Cancel keeps the current city and region; confirm
     * replaces them and the label.
     */
    private void showChangeCityDialog(boolean isPoint) {
        // Both callers only get here after checking the result has a city and a region, which the
        // content string relies on.
        AddressParserBean addressParserBean = isPoint ? mViewModel.pointGetAddressData.getValue() : Objects.requireNonNull(mViewModel.detailAddressGetAddressData.getValue()).get(0);
        SimpleDialog simpleDialog = new SimpleDialog(ContactMapActivity.this);
        simpleDialog.setCancel(getString(R.string.reenter_input)).setDetermine(getString(R.string.switch_string))
                .setContent(getString(R.string.details_address_choose_address_not_same_s_s,
                        addressParserBean.getCity().getName(), addressParserBean.getRegion().getName()),
                        ContextCompat.getColor(ContactMapActivity.this, R.color.color_374151), 16)
                .setCancelClickListener(dialog -> simpleDialog.dismiss())
                .setConfirmClickListener(dialog -> {
                    simpleDialog.dismiss();
                    mViewModel.mCity.setValue(addressParserBean.getCity().getName());
                    mViewModel.mCityId.setValue(addressParserBean.getCity().getId());
                    mViewModel.mRegion.setValue(addressParserBean.getRegion().getName());
                    mViewModel.mRegionId.setValue(addressParserBean.getRegion().getId());
                    mViewModel.mCityData.setValue(addressParserBean.getRegion().getName() + "," + addressParserBean.getCity().getName());
                }).show();

    }

    /**
     * 根据经纬度得到详细地址
     *
     * @param point 经纬度
     */
    private void getLocationAddressBean(Point point) {
        // A null center is ignored and no request is sent.
        if (point == null) return;
        // The lookup request carries the point as "lon" and "lat" keys.
        Map<String, Object> map = new HashMap<>();
        map.put("lon", point.longitude());
        map.put("lat", point.latitude());
        mViewModel.getLatLonAddressBean(map);
    }

    /**
     * 根据详细地址搜索
     */
    private void getAddressListByDetails() {
        // Text that is null, empty or only whitespace, such as "   ", sends no request.
        if (!TextUtils.isEmpty(mViewModel.mAddressDetailsData.getValue()) && !TextUtils.isEmpty(mViewModel.mAddressDetailsData.getValue().trim())) {
            mViewModel.getAddressListByDetails();
        }
    }

    /**
     * 设置区号
     *
     * @param phoneCode 区号
     */
    private void setCountry(String phoneCode) {
        // Only the LiveData changes; the binding shows the code from there.
        mViewModel.mPhoneCodeData.setValue(phoneCode);
    }

    /**
     * 清除数据
     */
    private void clearData() {
        mViewModel.mNameData.setValue("");
        mViewModel.mPhoneData.setValue("");
        mViewModel.mAddressData.setValue("");
        mViewModel.mAddressDetailsData.setValue("");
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

    //保存地址信息
    private void saveAddress() {
        // Checks run in order and stop at the first failure with its own toast: name, phone and
        // code, city, region, detail. A name of only spaces counts as empty.
        if (TextUtils.isEmpty(mViewModel.mNameData.getValue()) || TextUtils.isEmpty(mViewModel.mNameData.getValue().trim())) {
            ToastUtils.showShort(R.string.name_is_empty);
            return;
        }

        // Both the number and the phone code must be present.
        if (TextUtils.isEmpty(mViewModel.mPhoneData.getValue()) || TextUtils.isEmpty(mViewModel.mPhoneCodeData.getValue())) {
            ToastUtils.showShort(R.string.phone_number_is_empty);
            return;
        }

        if (TextUtils.isEmpty(mViewModel.mCity.getValue())) {
            ToastUtils.showShort(R.string.city_is_empty);
            return;
        }

        //region
        if (TextUtils.isEmpty(mViewModel.mRegion.getValue())) {
            ToastUtils.showShort(R.string.region_cannot_be_empty);
            return;
        }

        //detail address
        if (TextUtils.isEmpty(mViewModel.mAddressDetailsData.getValue()) || TextUtils.isEmpty(mViewModel.mAddressDetailsData.getValue().trim())) {
            ToastUtils.showShort(R.string.address_detail_is_empty);
            return;
        }

        //保存地址
        if (mAddressBean != null) {
            showLoadingDialog("");
            if (TextUtils.isEmpty(mAddressBean.getId())) {
                mViewModel.saveAddress(mBinding.defaultIv.isSelected() ? "1" : "0", chooseAddressTag != null ? chooseAddressTag.getType() : "");
            } else {
                mViewModel.modifyAddress(mAddressBean.getId(), chooseAddressTag != null ? chooseAddressTag.getType() : "");
            }
        } else {
            // Without a bean only type 2 saves; for any other type the click does nothing after
            // the checks pass.
            if (mType == 2) {
                showLoadingDialog("");
                mViewModel.saveAddress(mBinding.defaultIv.isSelected() ? "1" : "0", chooseAddressTag != null ? chooseAddressTag.getType() : "");
            }
        }
    }

    /**
     * Only types 2 and 3 set RESULT_OK with the address under "address"; other types just close.
     */
    private void finishReturnSendExpress(AddressBean bean) {
        if (mType == 2 || mType == 3) {
            Intent intent = new Intent();
            intent.putExtra("address", bean);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Takes the address from the last modify result and sets its default flag to match the
     * follow-up call before returning it.
     */
    private void finishReturnSendExpressForDefault(boolean isDefault) {
        if (mType == 2 || mType == 3) {
            Intent intent = new Intent();
            AddressBean bean = mViewModel.mChangeSuccessData.getValue();
            // Relies on mChangeSuccessData having a value, which it does because this path starts
            // from that observer.
            bean.setDefault(isDefault);
            intent.putExtra("address", bean);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Coming back from the settings page closes the permission dialog; the permission is not asked
     * for again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isGoSetting) {
            isGoSetting = false;
            if (locationDialog != null && locationDialog.isShowing()) {
                locationDialog.dismiss();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog still on screen so it does not outlive its window when the activity goes
        // away.
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
    }

    /**
     * Confirm opens this app's system settings page and sets isGoSetting so onResume closes the
     * dialog; cancel just closes it.
     */
    private void showLocationDialog() {
            locationDialog = new SimpleDialog(ContactMapActivity.this);
            locationDialog.setTitle(getString(R.string.requires_location_permissions))
                    .setContent(getString(R.string.requires_location_permissions_content))
                    .setCancel(getString(R.string.cancel_string))
                    .setDetermine(getString(R.string.go_set))
                    .setConfirmClickListener(dialog -> {
                        isGoSetting = true;
                        PermissionUtils.launchAppDetailsSettings();
                    })
                    .setCancelClickListener(dialog -> locationDialog.dismiss()).show();
            locationDialog.setOnDismissListener(dialog -> {
            });
    }

    //刷新数据
    public void refreshUi() {
        if (mAddressBean != null) {
            mViewModel.mNameData.setValue(mAddressBean.getName());
            // A bean with no phone code falls back to the default code.
            if (TextUtils.isEmpty(mAddressBean.getPhoneCode())) {
                setCountry(CoreManager.getAreaCode());
            } else {
                mViewModel.mPhoneCodeData.setValue(mAddressBean.getPhoneCode());
            }
            mViewModel.mPhoneData.setValue(mAddressBean.getPhone());
            mViewModel.mAddressDetailsData.setValue(mAddressBean.getDetailAddress());
            mViewModel.mCity.setValue(mAddressBean.getCity());
            mViewModel.mCityId.setValue(mAddressBean.getCityId());
            mViewModel.mRegion.setValue(mAddressBean.getRegion());
            mViewModel.mRegionId.setValue(mAddressBean.getRegionId());
            mBinding.defaultIv.setSelected(mAddressBean.isDefault());
            if (addressTagsBeans != null && !addressTagsBeans.isEmpty()) {
                for (AddressTagsBean addressTagsBean : addressTagsBeans) {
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
            // The label joins region and city with a comma when both exist; region "R" with an
            // empty city gives just "R".
            String cityData;
            if (!TextUtils.isEmpty(mAddressBean.getRegion()) && !TextUtils.isEmpty(mAddressBean.getCity())) {
                cityData = mAddressBean.getRegion() + "," + mAddressBean.getCity();
            } else {
                cityData = mAddressBean.getRegion();
            }
            mViewModel.mCityData.setValue(cityData);

        }
    }

    /**
     * Fills name, phone and detail from the parsed data. Region and city are written only when
     * present, so a missing one leaves whatever refreshUi set.
     */
    private void setAddressParser() {
        if (addressParserBean != null) {
            mViewModel.mNameData.setValue(addressParserBean.getName());
            mViewModel.mPhoneData.setValue(addressParserBean.getPhone());
            // Builds the combined address as detail, region and city joined by commas.
            mViewModel.mAddressData.setValue(addressParserBean.getDetailAddress() + ","
                    + (addressParserBean.getRegion() != null ? addressParserBean.getRegion().getName() : null) + ","
                    + (addressParserBean.getCity() != null ? addressParserBean.getCity().getName() : null));
            mViewModel.mAddressDetailsData.setValue(addressParserBean.getDetailAddress());
            if (addressParserBean.getRegion() != null) {
                mViewModel.mRegion.setValue(addressParserBean.getRegion().getName());
                mViewModel.mRegionId.setValue(addressParserBean.getRegion().getId());
            }
            if (addressParserBean.getCity() != null) {
                mViewModel.mCity.setValue(addressParserBean.getCity().getName());
                mViewModel.mCityId.setValue(addressParserBean.getCity().getId());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result from the address book replaces the current bean and refills the form;
        // data is assumed non-null then.
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            mAddressBean = data.getParcelableExtra("address");
            refreshUi();
        }
    }

    /**
     * Loads the street style; for any channel other than "google" it loads it again with a
     * callback that adds a GeoJSON source from a bundled asset and a line layer drawn from it. A
     * failed add is turned into a RuntimeException inside the callback.
     */
    private void initMap() {
        mBinding.mapView.getMapboxMap().loadStyle("mapbox://styles/mapbox/streets-v12");
        // The channel value is compared by equals on it, so a null channel throws here.
        if (!CommonUtils.getChannel().equals("google")) {
            mBinding.mapView.getMapboxMap().loadStyle("mapbox://styles/mapbox/streets-v12",
                    new Style.OnStyleLoaded() {
                        @Override
                        public void onStyleLoaded(@NonNull Style style) {
                            Expected<String, None> result = style.addStyleSource(
                                    "china-dash-line",
                                    Value.fromJson("{" +
                                            "  \"type\": \"geojson\"," +
                                            "  \"data\": \"asset://china_geojson.geojson\"" +
                                            "}").getValue());
                            if (result.isError()) {
                                throw new RuntimeException("Invalid GeoJson:" + result.getError());
                            }
                            result = style.addStyleLayer(
                                    Value.fromJson("{" +
                                            "  \"id\": \"china-line-layer\"," +
                                            "  \"type\": \"line\"," +
                                            "  \"source\": \"china-dash-line\"," +
                                            "  \"layout\": {}," +
                                            "  \"paint\": {" +
                                            "    \"line-cap\": \"round\"," +
                                            "    \"line-join\": \"round\"," +
                                            "    \"line-opacity\": 0.7," +
                                            "    \"line-width\": 1.5," +
                                            "    \"line-color\": \"#900B09\"" +
                                            "  }" +
                                            "}").getValue(), null);
                            if (result.isError()) {
                                throw new RuntimeException("Invalid Layer:" + result.getError());
                            }
                        }
                    });
        }


        // A fixed marker in the center of the map view; dragging moves the map under it, which is
        // why onMoveEnd reads the camera center as the chosen point.
        ImageView centerMarker = new ImageView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        );
        centerMarker.setLayoutParams(params);
        centerMarker.setImageResource(R.mipmap.icon_map_location);
        mBinding.mapView.addView(centerMarker);
        locationComponentPlugin = (LocationComponentPlugin) mBinding.mapView.getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID");
        //不移动，只设置地图中心点和顶部的限制数据
        edgeInsets = new EdgeInsets(0.0, 0.0, 0.0, 0.0);
        //设置初始的地图中心位置和数据
        CameraOptions cameraOptions = new CameraOptions.Builder()
                .zoom(14.0)
                .center(Point.fromLngLat(96.15885, 16.7746))
                .padding(edgeInsets)
                .build();
        mBinding.mapView.getMapboxMap().setCamera(cameraOptions);
    }


    /**
     * Recentres on the point without animation and keeps the current zoom and the same zero
     * padding.
     */
    private void moveMapTo(Point point) {
        BigDecimal zoom = BigDecimal.valueOf(mBinding.mapView.getMapboxMap().getCameraState().getZoom());
        CameraOptions cameraOptions = new CameraOptions.Builder()
                .zoom(zoom.doubleValue())
                .center(point)
                .padding(edgeInsets).build();
        mBinding.mapView.getMapboxMap().setCamera(cameraOptions);
    }


    /**
     * On each touch down, asks SoftDiskUtils whether the touch falls outside the focused view and
     * hides the keyboard if so; the event is always passed on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(this.getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


}
