/*
 * A bottom-sheet dialog for editing a private copy of the transfer-order search parameters: time
 * range, shipping origin and receiving city/region. The constructor copies the caller's bean and
 * applies the default create time, and initView then hides the unused status and transfer blocks,
 * builds six time labels, restores the previous selection and wires the handlers. A time preset
 * writes its range through TranOrderQueryUtils, while the last label opens CustomTimeDialog. The
 * origin uses a two-option wheel picker. The destination first loads hot cities, area data and the
 * address book in sequence behind a loading dialog, then opens CityRegionPickerView. Each call to
 * dismiss() hands the edited copy to the listener.
 */
package com.pelsanor.logistics.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.FiltersLabelAdapter;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.LabelBean;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.bean.SearchOrderBean;
import com.pelsanor.logistics.databinding.DialogFiltersBinding;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.PickerWindowInsets;
import com.pelsanor.logistics.utils.SpaceItemDecoration;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.TranOrderQueryUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.view.CityRegionPickerView;
import com.pelsanor.logistics.view.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 转运单筛选弹窗。
 *
 * 仅保留适用于转运单的筛选项：时间、出货地、收货地。
 */
public class TranOrderFiltersDialog extends BaseCommonBottomDialog<DialogFiltersBinding> {
    /**
     * 选择筛选后的回调
     */
    public interface OnClickListener {
        /**
         * Receives the dialog's own copy of the filters, edited in place; it is called from
         * dismiss() only, so the caller sees no change until the dialog closes.
         */
        void onSearchListener(SearchOrderBean searchOrderBean);
    }

    /**
     * Host activity, used for the pickers, the loading dialog and the keyboard helper, where the
     * dialog's mContext is not used.
     */
    private final Activity activity;
    /**
     * Supplies mRetrofitHelper for the three area requests and owns their subscriptions through
     * addSubscribe.
     */
    private final BaseViewModel baseViewModel;

    /**
     * 加载弹窗
     */
    private LoadingDialog loadingDialog;
    /**
     * Created in initView before initSearchEcho runs, because the echo step calls
     * notifyDataSetChanged on it.
     */
    private FiltersLabelAdapter mTimeAdapter;
    private OnClickListener listener;
    /**
     * The working copy built by copySearchBean; every handler in this dialog mutates this object
     * rather than the caller's.
     */
    private SearchOrderBean searchOrderBean;

    /**
     * 地区数据
     */
    private final List<HotCity> mHotCity = new ArrayList<>();

    /**
     * Province/city data for CityRegionPickerView; like mHotCity it is cleared and refilled, never
     * reassigned, so the same list instance is passed to every picker.
     */
    private final List<MyanmarAreaSearchBean> mMyanmarAreaSearchBeans = new ArrayList<>();

    /**
     * 地址簿数据
     */
    private List<AddressBookBean> mBookBeans;

    /**
     * The default create time is ensured right after copying, so a bean without a time range still
     * opens with one.
     */
    public TranOrderFiltersDialog(Activity activity, SearchOrderBean searchOrderBean, BaseViewModel baseViewModel) {
        super(activity);
        this.activity = activity;
        this.baseViewModel = baseViewModel;
        this.searchOrderBean = copySearchBean(searchOrderBean);
        TranOrderQueryUtils.ensureDefaultCreateTime(this.searchOrderBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filters;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: the adapter must exist before initSearchEcho, and initSearchEcho must mark
     * the restored label before initTimeFilter and initFooterAction start changing the same list.
     */
    @Override
    protected void initView() {
        // 状态等筛选在转运单场景不展示，所以整块都隐藏。
        mBinding.statusTv.setVisibility(View.GONE);
        mBinding.statusRv.setVisibility(View.GONE);
        mBinding.statusLine.setVisibility(View.GONE);
        mBinding.tranLl.setVisibility(View.GONE);

        // Closing through the icon also goes through dismiss(), so the listener receives the
        // current copy here too, not just from the result button.
        ClickUtils.applySingleDebouncing(mBinding.closeIv, view -> dismiss());
        List<LabelBean> list = createTimeData();
        // 时间
        mBinding.timeRv.addItemDecoration(new SpaceItemDecoration(CurrencyUtils.dp2px(4)));
        // 设置流式布局管理器
        mBinding.timeRv.setLayoutManager(new FlowLayoutManager());
        mTimeAdapter = new FiltersLabelAdapter(list, 1);
        mBinding.timeRv.setAdapter(mTimeAdapter);
        initSearchEcho(list);
        initTimeFilter(list);
        initAddressFilter();
        initFooterAction(list);
    }

    /**
     * 深拷贝筛选参数
     * 避免弹窗内部调整时间和地址时直接污染上层持有的对象，只有弹窗关闭时再把结果抛回页面。
     */
    private SearchOrderBean copySearchBean(SearchOrderBean source) {
        // The copy is always marked as a transfer search, whether or not a source bean is given.
        SearchOrderBean copy = new SearchOrderBean();
        // With no source bean, only the transfer flag is set; the constructor then fills in the
        // default time range.
        if (source == null) {
            copy.setTran(true);
            return copy;
        }
        copy.setSearchContent(source.getSearchContent());
        copy.setToRegionId(source.getToRegionId());
        copy.setToRegionName(source.getToRegionName());
        copy.setToCityName(source.getToCityName());
        copy.setToCityId(source.getToCityId());
        copy.setFromCityName(source.getFromCityName());
        copy.setFromCityId(source.getFromCityId());
        copy.setFromRegionName(source.getFromRegionName());
        copy.setFromRegionId(source.getFromRegionId());
        copy.setStartTime(source.getStartTime());
        copy.setEndTime(source.getEndTime());
        copy.setShowTimeString(source.getShowTimeString());
        copy.setChooseTimePos(source.getChooseTimePos());
        // The status list is copied into a new ArrayList, so adding or removing statuses in the
        // copy does not change the caller's list.
        copy.setStatusList(new ArrayList<>(source.getStatusList()));
        copy.setTran(true);
        copy.setTranWarehouseId(source.getTranWarehouseId());
        copy.setTranWarehouseName(source.getTranWarehouseName());
        return copy;
    }

    /**
     * The custom entry must stay last: isCustomTimePosition and isPresetTimePosition both treat
     * the final index as custom and every earlier index as a preset.
     */
    private List<LabelBean> createTimeData() {
        List<LabelBean> list = new ArrayList<>();
        list.add(new LabelBean(mContext.getString(R.string.last_week)));
        list.add(new LabelBean(mContext.getString(R.string.last_a_month)));
        list.add(new LabelBean(mContext.getString(R.string.last_3_month)));
        list.add(new LabelBean(mContext.getString(R.string.last_6_month)));
        list.add(new LabelBean(mContext.getString(R.string.last_1_year)));
        list.add(new LabelBean(mContext.getString(R.string.custom_time)));
        return list;
    }

    /**
     * 回显上一次已经选中的筛选结果。
     *
     * 直接使用 SearchOrderBean 当前已有的文本。
     */
    private void initSearchEcho(List<LabelBean> list) {
        refreshShipperCityText();
        // The receiver text is restored only when both the city and region names are present, in
        // the same "city newline region" order that showCityDialog writes.
        if (!TextUtils.isEmpty(searchOrderBean.getToCityName()) && !TextUtils.isEmpty(searchOrderBean.getToRegionName())) {
            String address = searchOrderBean.getToCityName() + "\n" + searchOrderBean.getToRegionName();
            mBinding.receiverCityTv.setText(address);
        }

        // Out-of-range positions such as -1 leave every label unselected. With six labels,
        // position 5 is the custom entry, whose title is replaced by the stored range text, such
        // as the string built in handleCustomTimeChoose.
        int chooseTimePos = searchOrderBean.getChooseTimePos();
        if (chooseTimePos >= 0 && chooseTimePos < list.size()) {
            if (isCustomTimePosition(list, chooseTimePos)) {
                list.get(chooseTimePos).setTitle(searchOrderBean.getShowTimeString());
            }
            list.get(chooseTimePos).setSelect(true);
            mTimeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 时间筛选点击处理。
     *
     * 五个预设时间 + 一个自定义入口。
     * 点击任一时间后都会把结果收敛成“开始时间 / 结束时间”双参数，方便上层直接查询。
     */
    private void initTimeFilter(List<LabelBean> list) {
        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            LabelBean bean = list.get(position);
            // Tapping a preset that is already selected does nothing, but the custom label always
            // reopens the date picker so the range can be changed.
            if (bean.isSelect() && !isCustomTimePosition(list, position)) {
                return;
            }
            // All labels are cleared before either branch; the custom branch restores a selection
            // only once the date callback fires.
            for (LabelBean selectItem : list) {
                selectItem.setSelect(false);
            }
            if (isCustomTimePosition(list, position)) {
                showCustomTimeDialog(list, position);
            } else {
                // Choosing a preset resets the custom label's title, which may still show an
                // earlier range text.
                list.get(list.size() - 1).setTitle(mContext.getString(R.string.custom_time));
                list.get(position).setSelect(true);
                mTimeAdapter.notifyDataSetChanged();
                TranOrderQueryUtils.setPresetCreateTime(searchOrderBean, position);
            }
        });
    }

    private void showCustomTimeDialog(List<LabelBean> list, int position) {
        // The stored start and end are clamped into the allowed window. If clamping leaves start
        // after end, start is set to end, so the picker opens on a one-day range instead of an
        // inverted one.
        Calendar minDate = TranOrderQueryUtils.getTranMinDate();
        Calendar maxDate = TranOrderQueryUtils.getTranMaxDate();
        Calendar startDate = TranOrderQueryUtils.clampDate(searchOrderBean.getStartTime(), minDate, maxDate);
        Calendar endDate = TranOrderQueryUtils.clampDate(searchOrderBean.getEndTime(), minDate, maxDate);
        if (startDate != null && endDate != null && startDate.after(endDate)) {
            startDate = endDate;
        }
        // 之前选的是预设时间时，不带入起止时间，改用最早可选日期作为初始位置
        Calendar initDate = null;
        // Only positions 0 to size-2 count as presets. A previous custom choice, or an
        // out-of-range position such as -1, keeps the clamped dates, and initDate stays null.
        if (isPresetTimePosition(list, searchOrderBean.getChooseTimePos())) {
            startDate = null;
            endDate = null;
            initDate = minDate;
        }
        new CustomTimeDialog(mContext, startDate, endDate, minDate, maxDate, false, initDate,
                        (startTime, endTime) -> handleCustomTimeChoose(list, position, startTime, endTime))
                .show();
    }

    private void handleCustomTimeChoose(List<LabelBean> list, int position, String startTime, String endTime) {
        // An empty start or end falls back to the default create time and highlights the
        // TIME_POS_LAST_YEAR label, keeping the UI and the bean in step.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            TranOrderQueryUtils.applyDefaultCreateTime(searchOrderBean);
            list.get(TranOrderQueryUtils.TIME_POS_LAST_YEAR).setSelect(true);
            list.get(position).setTitle(mContext.getString(R.string.custom_time));
            list.get(position).setSelect(false);
            mTimeAdapter.notifyDataSetChanged();
            return;
        }
        // The label and showTimeString share this text, so initSearchEcho can put the same title
        // back on the custom label when the dialog is opened again.
        String showTimeString = TimeUtils.stringYMDToDMY(startTime) + "-" + TimeUtils.stringYMDToDMY(endTime);
        list.get(position).setTitle(showTimeString);
        list.get(position).setSelect(true);
        mTimeAdapter.notifyDataSetChanged();

        // The start is moved to 00:00:00.000 of its day; picking the same day for both ends gives
        // a range from that day's midnight to 23:59:59 of the same day.
        Calendar startTimeCalendar = Calendar.getInstance();
        startTimeCalendar.setTimeInMillis(TimeUtils.stringYMDToLong(startTime));
        startTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startTimeCalendar.set(Calendar.MINUTE, 0);
        startTimeCalendar.set(Calendar.SECOND, 0);
        startTimeCalendar.set(Calendar.MILLISECOND, 0);
        searchOrderBean.setStartTime(startTimeCalendar);

        // The end is pushed to 23:59:59.000, so orders created at any time on the last chosen day
        // fall inside the range.
        Calendar endTimeCalendar = Calendar.getInstance();
        endTimeCalendar.setTimeInMillis(TimeUtils.stringYMDToLong(endTime));
        endTimeCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endTimeCalendar.set(Calendar.MINUTE, 59);
        endTimeCalendar.set(Calendar.SECOND, 59);
        endTimeCalendar.set(Calendar.MILLISECOND, 0);
        searchOrderBean.setEndTime(endTimeCalendar);
        // The custom index is stored together with the range, which is what makes
        // isPresetTimePosition false on the next open and brings the dates back into the picker.
        searchOrderBean.setChooseTimePos(position);
        searchOrderBean.setShowTimeString(showTimeString);
        TranOrderQueryUtils.ensureDefaultCreateTime(searchOrderBean);
    }

    /**
     * True only for the last index; with six labels, that is 5.
     */
    private boolean isCustomTimePosition(List<LabelBean> list, int position) {
        return list != null && position == list.size() - 1;
    }

    /**
     * True for 0 to 4 with six labels; -1 and the custom index both give false.
     */
    private boolean isPresetTimePosition(List<LabelBean> list, int position) {
        return list != null && position >= 0 && position < list.size() - 1;
    }

    /**
     * 初始化出货地和收货地筛选。
     *
     * - 出货地：选择“仓口”或“揽件地”；
     * - 收货地：复用现有 CityRegionPickerView。
     */
    private void initAddressFilter() {
        // 出货地：使用独立仓口/揽件地双选器。
        ClickUtils.applySingleDebouncing(mBinding.shipperCityLl, view -> showTranFromCityDialog());
        // 收货地
        ClickUtils.applySingleDebouncing(mBinding.receiverCityLl, view -> {
            // The receiver tap always clears this flag, so showCityDialog's callback writes the
            // destination fields.
            isFromCityShow = false;
            // The address book acts as the cache marker. On the first tap, getHotCity,
            // getMyanmarAreaSearch and getCity run in sequence and getCity opens the picker; later
            // taps reuse the cached lists.
            if (mBookBeans == null) {
                showLoadingDialog();
                // 地区
                getHotCity();
            } else {
                showCityDialog();
            }
        });
    }

    private void initFooterAction(List<LabelBean> list) {
        // Reset clears all labels, restores the custom title, wipes the bean and sets the transfer
        // flag again after clearing it, then reapplies the default time and selects the
        // TIME_POS_LAST_YEAR label so the UI matches the bean.
        ClickUtils.applySingleDebouncing(mBinding.resetTv, view -> {
            // 时间重置
            for (LabelBean item : list) {
                item.setSelect(false);
            }
            list.get(list.size() - 1).setTitle(mContext.getString(R.string.custom_time));
            // 清空筛选数据
            searchOrderBean.clearData();
            searchOrderBean.setTran(true);
            TranOrderQueryUtils.applyDefaultCreateTime(searchOrderBean);
            list.get(TranOrderQueryUtils.TIME_POS_LAST_YEAR).setSelect(true);
            mTimeAdapter.notifyDataSetChanged();
            // The shipper text is recalculated from the cleared bean, while the receiver text is
            // just emptied.
            refreshShipperCityText();
            mBinding.receiverCityTv.setText("");
        });

        // Confirming only dismisses; the result reaches the caller through the dismiss() override.
        ClickUtils.applySingleDebouncing(mBinding.resultTv, view -> dismiss());
    }

    private void showTranFromCityDialog() {
        // Option index 0 is the FROM_CITY_POS_CHINA_RUILI text and index 1 the
        // FROM_CITY_POS_THAILAND_BANGKOK text. The picker's options1 index is passed straight to
        // applyFromCityOption.
        List<String> options = new ArrayList<>();
        options.add(TranOrderQueryUtils.getFromCityOptionText(TranOrderQueryUtils.FROM_CITY_POS_CHINA_RUILI));
        options.add(TranOrderQueryUtils.getFromCityOptionText(TranOrderQueryUtils.FROM_CITY_POS_THAILAND_BANGKOK));
        // The lambdas read mFromCityPickerView when they run, after build() has assigned it, so
        // the field must not be replaced while this picker is open.
        mFromCityPickerView = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            mFromCityPickerView.dismiss();
            TranOrderQueryUtils.applyFromCityOption(searchOrderBean, options1);
            refreshShipperCityText();
        })
                .setLayoutRes(R.layout.pickerview_tran_from_city, v -> {
                    TextView cancelTv = v.findViewById(R.id.cancelTv);
                    TextView confirmTv = v.findViewById(R.id.confirmTv);
                    cancelTv.setOnClickListener(view -> mFromCityPickerView.dismiss());
                    // The custom layout's confirm button calls returnData, which triggers the
                    // select callback above; cancel only dismisses and leaves the bean unchanged.
                    confirmTv.setOnClickListener(view -> mFromCityPickerView.returnData());
                })
                .setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_111111))
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setTextColorOut(ContextCompat.getColor(activity, R.color.color_6f737a))
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_ffd10a))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .isDialog(true)
                .build();
        PickerWindowInsets.apply(activity, mFromCityPickerView);
        mFromCityPickerView.setPicker(options);
        // Preselects the wheel at the bean's current origin option before showing it.
        int fromCityPosition = TranOrderQueryUtils.getFromCityOptionPosition(searchOrderBean);
        mFromCityPickerView.setSelectOptions(fromCityPosition);
        // On dismiss, the keyboard is hidden and the application's picker reference, set after
        // show() below, is cleared.
        mFromCityPickerView.setOnDismissListener(o -> {
            KeyboardUtils.hideSoftInput(activity);
            MyApplication.clearPickerView();
        });
        // In dialog mode, the container's side margins are removed and the window is made full
        // width, bottom-aligned and wrap-height with the library's slide animation, so it looks
        // like a bottom sheet.
        Dialog mDialog = mFromCityPickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mFromCityPickerView.getDialogContainerLayout()
                    .getLayoutParams();

            params.leftMargin = 0;
            params.rightMargin = 0;
            mFromCityPickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                windowParams.windowAnimations = com.bigkoo.pickerview.R.style.picker_view_slide_anim;
                windowParams.gravity = Gravity.BOTTOM;
                window.setAttributes(windowParams);
            }
        }
        mFromCityPickerView.show();
        // Registers the picker globally after showing; the dismiss listener above clears that
        // registration.
        MyApplication.setPickerView(mFromCityPickerView);
    }

    /**
     * Holds the origin picker that its own callbacks dismiss; a new instance is built on each tap.
     */
    private OptionsPickerView mFromCityPickerView;

    /**
     * 城市选择弹窗是否用于出货地
     */
    private boolean isFromCityShow;

    /**
     * Origin text is written as "region newline city" and destination text as "city newline
     * region"; the destination order matches what initSearchEcho restores.
     */
    private void showCityDialog() {
        new CityRegionPickerView(true, true, mHotCity, mMyanmarAreaSearchBeans, mBookBeans, activity, (city, region) -> {
            if (isFromCityShow) {
                searchOrderBean.setFromCityName(city.getName());
                searchOrderBean.setFromCityId(city.getId());
                searchOrderBean.setFromRegionName(region.getName());
                searchOrderBean.setFromRegionId(region.getId());
                String address = region.getName() + "\n" + city.getName();
                mBinding.shipperCityTv.setText(address);
            } else {
                searchOrderBean.setToCityName(city.getName());
                searchOrderBean.setToCityId(city.getId());
                searchOrderBean.setToRegionName(region.getName());
                searchOrderBean.setToRegionId(region.getId());
                String address = city.getName() + "\n" + region.getName();
                mBinding.receiverCityTv.setText(address);
            }
        }).showView();
    }

    /**
     * 刷新出货地展示文案
     */
    private void refreshShipperCityText() {
        // Recalculates the shipper text from the bean, so it stays correct after echo, origin
        // selection and reset.
        mBinding.shipperCityTv.setText(TranOrderQueryUtils.getSelectedFromCityText(searchOrderBean));
    }

    /**
     * 获取气泡城市
     */
    public void getHotCity() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // First step of the loading chain; success stores the hot cities and moves on to the area
        // request.
        baseViewModel.addSubscribe(baseViewModel.mRetrofitHelper.setHotCity(map).subscribeWith(new BaseNetCallback<List<HotCity>>() {
            @Override
            public void onSuccess(List<HotCity> list, int statusNo) {
                // A null list leaves the cache empty, but the chain still continues.
                mHotCity.clear();
                if (list != null) {
                    mHotCity.addAll(list);
                }
                getMyanmarAreaSearch();
            }

            @Override
            public void onError(String errorMsg, int statusNo) {
                super.onError(errorMsg, statusNo);
                // The loading dialog cannot be cancelled, so every failure branch in the chain
                // must dismiss it, or it would stay on screen.
                dismissLoadingDialog();
            }

            @Override
            public void onSlError(String errorMsg, int statusNo, List<HotCity> list) {
                super.onSlError(errorMsg, statusNo, list);
                dismissLoadingDialog();
            }
        }));
    }

    private void showLoadingDialog() {
        // Created lazily and reused across taps; it cannot be cancelled by back or outside touches
        // and closes only through dismissLoadingDialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Safe to call when the loader was never created or is already hidden.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取省——城市数据
     */
    public void getMyanmarAreaSearch() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Second step of the chain: it refills the area cache, then requests the address book.
        baseViewModel.addSubscribe(baseViewModel.mRetrofitHelper.getMyanmarAreaSearch(map).subscribeWith(new BaseNetCallback<List<MyanmarAreaSearchBean>>() {
            @Override
            public void onSuccess(List<MyanmarAreaSearchBean> list, int statusNo) {
                mMyanmarAreaSearchBeans.clear();
                if (list != null) {
                    mMyanmarAreaSearchBeans.addAll(list);
                }
                getCity();
            }

            @Override
            public void onError(String errorMsg, int statusNo) {
                super.onError(errorMsg, statusNo);
                dismissLoadingDialog();
            }

            @Override
            public void onSlError(String errorMsg, int statusNo, List<MyanmarAreaSearchBean> list) {
                super.onSlError(errorMsg, statusNo, list);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * 获取地址簿
     */
    public void getCity() {
        HashMap<String, Object> map = new HashMap<>();
        baseViewModel.addSubscribe(baseViewModel.mRetrofitHelper.getCity(map).subscribeWith(new BaseNetCallback<ArrayList<AddressBookBean>>() {
            @Override
            public void onSuccess(ArrayList<AddressBookBean> list, int statusNo) {
                // The loader is hidden before the picker opens. A null list leaves mBookBeans
                // null, so the next receiver tap runs the whole chain again.
                dismissLoadingDialog();
                if (list != null) {
                    mBookBeans = list;
                    showCityDialog();
                }
            }

            @Override
            public void onError(String errorMsg, int statusNo) {
                super.onError(errorMsg, statusNo);
                dismissLoadingDialog();
            }

            @Override
            public void onSlError(String errorMsg, int statusNo, ArrayList<AddressBookBean> list) {
                super.onSlError(errorMsg, statusNo, list);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Closing first, then the listener gets the working copy, including any time, origin or
     * destination edits made while the dialog was open.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onSearchListener(searchOrderBean);
        }
    }
}
