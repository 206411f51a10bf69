/*
 * Shows a bottom sheet where the user filters orders by status, by order-time range and by shipper
 * or receiver city and region, editing a private copy of the caller's SearchOrderBean. initView
 * builds the status and time label lists, restores the copy's earlier choices into them, then
 * wires click handlers that write each new choice back into the copy. City data is loaded lazily
 * through a chain of requests: hot cities, then Myanmar areas, then the address list. The chain
 * ends by opening the city picker. Every dismiss, whether from the close icon, the result button
 * or any other path, hands the copy to the registered listener.
 */
package com.pelsanor.logistics.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.FiltersLabelAdapter;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.ExpenseTypeBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.LabelBean;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.bean.SearchOrderBean;
import com.pelsanor.logistics.databinding.DialogFiltersBinding;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.SpaceItemDecoration;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.view.CityRegionPickerView;
import com.pelsanor.logistics.view.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单筛选弹窗。
 * 筛选条件：订单状态、下单时间、收发件城市。
 * 地址数据在首次点击时才加载。
 */
public class OrderFiltersDialog extends BaseCommonBottomDialog<DialogFiltersBinding> {

    /**
     * Indexes of the preset time labels. They must match the order in which initView adds the time
     * labels, where index 4 is the custom-range label that is handled separately from these
     * presets.
     */
    private static final int TIME_POS_LAST_WEEK = 0;
    private static final int TIME_POS_LAST_MONTH = 1;
    private static final int TIME_POS_LAST_3_MONTH = 2;
    private static final int TIME_POS_LAST_6_MONTH = 3;
    /**
     * Tells the city picker callback which side to fill: true writes the shipper (from) fields,
     * false writes the receiver (to) fields.
     */
    private boolean isFromCityShow;
    private List<HotCity> mHotCity = new ArrayList<>();
    private List<MyanmarAreaSearchBean> mMyanmarAreaSearchBeans = new ArrayList<>();
    /**
     * Stays null until getCity succeeds, so it also acts as the flag that decides whether a city
     * tap must load data first or can open the picker directly.
     */
    private List<AddressBookBean> mBookBeans;
    /**
     * The working copy that all handlers edit; the caller only receives it through the listener
     * when the sheet is dismissed.
     */
    private SearchOrderBean searchOrderBean;
    private BaseViewModel baseViewModel;
    private Activity activity;
    /**
     * A null or empty value makes a tap on the tran row request the data again.
     */
    private List<ExpenseTypeBean> tranWarehouseData;
    private LoadingDialog loadingDialog;
    private FiltersLabelAdapter mStatusAdapter;
    private FiltersLabelAdapter mTimeAdapter;
    private onClickListener listener;

    /**
     * Copies the caller's bean field by field, so edits made in the sheet do not reach the caller
     * until dismiss reports them. The caller's status list must be non-null, because it is passed
     * straight to the ArrayList constructor.
     */
    public OrderFiltersDialog(Activity activity, SearchOrderBean searchOrderBean, BaseViewModel baseViewModel) {
        super(activity);
        this.activity = activity;
        this.searchOrderBean = new SearchOrderBean();
        this.searchOrderBean.setSearchContent(searchOrderBean.getSearchContent());
        this.searchOrderBean.setToRegionId(searchOrderBean.getToRegionId());
        this.searchOrderBean.setToRegionName(searchOrderBean.getToRegionName());
        this.searchOrderBean.setToCityName(searchOrderBean.getToCityName());
        this.searchOrderBean.setToCityId(searchOrderBean.getToCityId());
        this.searchOrderBean.setFromCityName(searchOrderBean.getFromCityName());
        this.searchOrderBean.setFromCityId(searchOrderBean.getFromCityId());
        this.searchOrderBean.setFromRegionName(searchOrderBean.getFromRegionName());
        this.searchOrderBean.setFromRegionId(searchOrderBean.getFromRegionId());
        this.searchOrderBean.setStartTime(searchOrderBean.getStartTime());
        this.searchOrderBean.setEndTime(searchOrderBean.getEndTime());
        this.searchOrderBean.setShowTimeString(searchOrderBean.getShowTimeString());
        this.searchOrderBean.setChooseTimePos(searchOrderBean.getChooseTimePos());
        // A new list is required because initStatusFilter clears and refills this list in place,
        // which would otherwise change the caller's list as well.
        this.searchOrderBean.setStatusList(new ArrayList<>(searchOrderBean.getStatusList()));
        this.searchOrderBean.setTran(searchOrderBean.isTran());
        this.searchOrderBean.setTranWarehouseId(searchOrderBean.getTranWarehouseId());
        this.searchOrderBean.setTranWarehouseName(searchOrderBean.getTranWarehouseName());
        this.baseViewModel = baseViewModel;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        // In tran mode the status title, its label list and its divider are hidden, so only the
        // time and city filters remain.
        if (searchOrderBean.isTran()) {
            mBinding.statusTv.setVisibility(View.GONE);
            mBinding.statusRv.setVisibility(View.GONE);
            mBinding.statusLine.setVisibility(View.GONE);
            mBinding.tranLl.setVisibility(View.GONE);
        } else{
            mBinding.statusTv.setVisibility(View.VISIBLE);
            mBinding.statusRv.setVisibility(View.VISIBLE);
            mBinding.statusLine.setVisibility(View.VISIBLE);
            mBinding.tranLl.setVisibility(View.GONE);
        }
        // Closing goes through the overridden dismiss, so the close icon also reports the current
        // copy to the listener.
        ClickUtils.applySingleDebouncing(mBinding.closeIv, v -> dismiss());

        // 先准备静态标签数据，再把历史筛选条件回填到页面。
        List<LabelBean> orderStatusBeans = new ArrayList<>();
        orderStatusBeans.add(new LabelBean(mContext.getString(R.string.to_be_send)));
        orderStatusBeans.add(new LabelBean(mContext.getString(R.string.in_transit2)));
        orderStatusBeans.add(new LabelBean(mContext.getString(R.string.wait_to_sign)));
        orderStatusBeans.add(new LabelBean(mContext.getString(R.string.completed)));
        orderStatusBeans.add(new LabelBean(mContext.getString(R.string.cancelled)));
        mBinding.statusRv.addItemDecoration(new SpaceItemDecoration(CurrencyUtils.dp2px(4)));
        mBinding.statusRv.setLayoutManager(new FlowLayoutManager());
        mStatusAdapter = new FiltersLabelAdapter(orderStatusBeans,0);
        mBinding.statusRv.setAdapter(mStatusAdapter);

        List<LabelBean> timeLabelBeans = new ArrayList<>();
        timeLabelBeans.add(new LabelBean(mContext.getString(R.string.last_week)));
        timeLabelBeans.add(new LabelBean(mContext.getString(R.string.last_a_month)));
        timeLabelBeans.add(new LabelBean(mContext.getString(R.string.last_3_month)));
        timeLabelBeans.add(new LabelBean(mContext.getString(R.string.last_6_month)));
        timeLabelBeans.add(new LabelBean(mContext.getString(R.string.custom_time)));
        mBinding.timeRv.addItemDecoration(new SpaceItemDecoration(CurrencyUtils.dp2px(4)));
        mBinding.timeRv.setLayoutManager(new FlowLayoutManager());
        mTimeAdapter = new FiltersLabelAdapter(timeLabelBeans,1);
        mBinding.timeRv.setAdapter(mTimeAdapter);

        // Order matters: both adapters exist by now, so the echo step can refresh them. The footer
        // receives the same list instances the adapters display, so a reset clears exactly what is
        // shown on screen.
        initStatusFilter(orderStatusBeans);
        initSearchEcho(orderStatusBeans, timeLabelBeans);
        initTimeFilter(timeLabelBeans);
        initAddressFilter();
        initFooterAction(orderStatusBeans, timeLabelBeans);
    }

    private void initStatusFilter(List<LabelBean> orderStatusBeans) {
        // 状态支持多选，这里把选中下标转成字符串列表。
        mStatusAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the tapped label, then rebuilds the status list from every label. For
            // example, with labels 0 and 3 selected the list becomes ["0", "3"], storing label
            // indexes as strings.
            orderStatusBeans.get(position).setSelect(!orderStatusBeans.get(position).isSelect());
            mStatusAdapter.notifyDataSetChanged();
            // This is the copy's own list, cleared and refilled in place; the setter call below
            // hands back the same instance.
            List<String> statusList = searchOrderBean.getStatusList();
            statusList.clear();
            for (int i = 0; i < orderStatusBeans.size(); i++) {
                if (orderStatusBeans.get(i).isSelect()) {
                    statusList.add(i + "");
                }
            }
            searchOrderBean.setStatusList(statusList);
        });
    }

    private void initSearchEcho(List<LabelBean> orderStatusBeans, List<LabelBean> timeLabelBeans) {
        // 把外层已选中的筛选条件回填到页面。
        if (searchOrderBean != null) {
            if (searchOrderBean.getStatusList().size() > 0) {
                for (int i = 0; i < searchOrderBean.getStatusList().size(); i++) {
                    // Stored statuses are parsed back to label indexes. With five labels, only
                    // values 0 to 4 are marked; larger values are skipped.
                    if (Integer.parseInt(searchOrderBean.getStatusList().get(i)) < orderStatusBeans.size()) {
                        // 超出当前标签范围的状态不回显
                        orderStatusBeans.get(Integer.parseInt(searchOrderBean.getStatusList().get(i))).setSelect(true);
                    }
                }
                mStatusAdapter.notifyDataSetChanged();
            }
            // The shipper label is filled only when both the city name and the region name are
            // present; otherwise it keeps its layout text. It uses the same "city\nregion" format
            // as the picker callback.
            if (!TextUtils.isEmpty(searchOrderBean.getFromCityName()) && !TextUtils.isEmpty(searchOrderBean.getFromRegionName())) {
                String fromCity = searchOrderBean.getFromCityName() + "\n" + searchOrderBean.getFromRegionName();
                mBinding.shipperCityTv.setText(fromCity);
            }
            if (!TextUtils.isEmpty(searchOrderBean.getToCityName()) && !TextUtils.isEmpty(searchOrderBean.getToRegionName())) {
                String toCity = searchOrderBean.getToCityName() + "\n" + searchOrderBean.getToRegionName();
                mBinding.receiverCityTv.setText(toCity);
            }
            // A chooseTimePos of -1 means no time filter and is skipped. For the custom label at
            // index 4, the label shows the stored "start-end" text instead of its default title.
            if (searchOrderBean.getChooseTimePos() >= 0 && searchOrderBean.getChooseTimePos() < timeLabelBeans.size()) {
                if (isCustomTimePosition(timeLabelBeans, searchOrderBean.getChooseTimePos())) {
                    timeLabelBeans.get(searchOrderBean.getChooseTimePos()).setTitle(searchOrderBean.getShowTimeString());
                }
                timeLabelBeans.get(searchOrderBean.getChooseTimePos()).setSelect(true);
                mTimeAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initTimeFilter(List<LabelBean> timeLabelBeans) {
        // 时间支持预设区间和自定义区间共存，因此这里单独维护 chooseTimePos 与展示文案。
        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping an already selected preset turns the time filter off entirely. An already
            // selected custom label falls through instead, so that the date dialog reopens.
            if (timeLabelBeans.get(position).isSelect() && !isCustomTimePosition(timeLabelBeans, position)) {
                timeLabelBeans.get(position).setSelect(false);
                searchOrderBean.setStartTime(null);
                searchOrderBean.setEndTime(null);
                searchOrderBean.setChooseTimePos(-1);
                searchOrderBean.setShowTimeString("");
                mTimeAdapter.notifyDataSetChanged();
                return;
            }

            // The time filter is single-select, so every label is cleared before the new choice is
            // marked.
            for (LabelBean bean : timeLabelBeans) {
                bean.setSelect(false);
            }

            if (isCustomTimePosition(timeLabelBeans, position)) {
                showCustomTimeDialog(timeLabelBeans, position);
                return;
            }

            // Picking a preset replaces any earlier custom range, so the custom label gets its
            // default title back.
            timeLabelBeans.get(timeLabelBeans.size() - 1).setTitle(mContext.getString(R.string.custom_time));
            timeLabelBeans.get(position).setSelect(true);
            mTimeAdapter.notifyDataSetChanged();
            // Presets show their fixed titles, so no display string is stored for them;
            // setStartAndEndTime then turns the index into a Calendar range.
            searchOrderBean.setChooseTimePos(position);
            searchOrderBean.setShowTimeString("");
            setStartAndEndTime(position);
        });
    }

    private void showCustomTimeDialog(List<LabelBean> timeLabelBeans, int position) {
        // 自定义时间限定在近 6 个月到今天之间。
        Calendar minDate = getOrderMinDate();
        Calendar maxDate = getOrderMaxDate();
        // Prefill values are the current start and end times, cut to midnight and clamped into the
        // allowed range.
        Calendar initStart = clampDate(searchOrderBean.getStartTime(), minDate, maxDate);
        Calendar initEnd = clampDate(searchOrderBean.getEndTime(), minDate, maxDate);
        // If clamping leaves the start after the end, the start is pulled back to the end so the
        // dialog never opens with an inverted range.
        if (initStart != null && initEnd != null && initStart.after(initEnd)) {
            initStart = initEnd;
        }
        // 仅“自定义时间”回显日期；预设项或没有开始日期时不回显。
        Calendar defaultDate = null;
        // A preset selection, or no start time at all, means there is no custom range to show.
        // Both prefills are dropped, and minDate is passed as the default date instead.
        if (isPresetTimePosition(timeLabelBeans, searchOrderBean.getChooseTimePos()) || initStart == null) {
            initStart = null;
            initEnd = null;
            defaultDate = minDate;
        }

        new CustomTimeDialog(mContext,
                initStart,
                initEnd,
                minDate,
                maxDate,
                false,
                defaultDate,
                (start, end) -> handleCustomTimeChoose(timeLabelBeans, position, start, end)).show();
    }

    private boolean isCustomTimePosition(List<LabelBean> timeLabelBeans, int position) {
        // The last label is the custom one; with five labels that is position 4.
        return timeLabelBeans != null && position == timeLabelBeans.size() - 1;
    }

    private boolean isPresetTimePosition(List<LabelBean> timeLabelBeans, int position) {
        // Presets are positions 0 to size-2, which is 0 to 3 here. Position -1, meaning no
        // selection, and the custom position are both excluded.
        return timeLabelBeans != null
                && position >= 0
                && position < timeLabelBeans.size() - 1;
    }

    private void handleCustomTimeChoose(List<LabelBean> timeLabelBeans, int position, String startTime, String endTime) {
        // 自定义时间内部真正存的是 Calendar，但页面需要即时显示“开始-结束”文案。
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // The label text is each date converted by TimeUtils.stringYMDToDMY, joined with a
            // hyphen. The same text is stored as showTimeString so initSearchEcho can restore it
            // later.
            String showContent = TimeUtils.stringYMDToDMY(startTime)
                    + "-"
                    + TimeUtils.stringYMDToDMY(endTime);
            timeLabelBeans.get(position).setTitle(showContent);
            timeLabelBeans.get(position).setSelect(true);
            mTimeAdapter.notifyDataSetChanged();

            // The start is moved to 00:00:00.000 and the end to 23:59:59.000 of their days, so the
            // range covers both chosen days in full.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(TimeUtils.stringYMDToLong(startTime));
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.SECOND, 0);
            startCalendar.set(Calendar.MILLISECOND, 0);
            searchOrderBean.setStartTime(startCalendar);

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(TimeUtils.stringYMDToLong(endTime));
            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endCalendar.set(Calendar.MINUTE, 59);
            endCalendar.set(Calendar.SECOND, 59);
            endCalendar.set(Calendar.MILLISECOND, 0);
            searchOrderBean.setEndTime(endCalendar);
            searchOrderBean.setChooseTimePos(position);
            searchOrderBean.setShowTimeString(showContent);
            return;
        }
        // An empty start or end clears all time state and returns the custom label to its default,
        // unselected title.
        searchOrderBean.setEndTime(null);
        searchOrderBean.setStartTime(null);
        searchOrderBean.setChooseTimePos(-1);
        searchOrderBean.setShowTimeString("");
        timeLabelBeans.get(position).setTitle(mContext.getString(R.string.custom_time));
        timeLabelBeans.get(position).setSelect(false);
        mTimeAdapter.notifyDataSetChanged();
    }

    private void initAddressFilter() {
        // “运仓”和城市数据在首次点击时才通过接口加载。
        ClickUtils.applySingleDebouncing(mBinding.tranLl, v -> {
            // Data is fetched when absent or empty; after a fetch returns a non-null list, the
            // stored list is reused.
            if (tranWarehouseData == null || tranWarehouseData.isEmpty()) {
                getEnumByType();
            } else {
                showTranWarehouseDialog();
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.shipperCityLl, v -> {
            // The flag is set before any loading starts, so the picker opened at the end of the
            // request chain writes to the shipper side.
            isFromCityShow = true;
            // The first tap starts the hot city, Myanmar area and address request chain; later
            // taps reuse the loaded lists.
            if (mBookBeans == null) {
                showLoadingDialog();
                getHotCity();
            } else {
                showCityDialog();
            }
        });

        ClickUtils.applySingleDebouncing(mBinding.receiverCityLl, v -> {
            // The same flow as the shipper row, but it targets the receiver fields.
            isFromCityShow = false;
            if (mBookBeans == null) {
                showLoadingDialog();
                getHotCity();
            } else {
                showCityDialog();
            }
        });
    }

    private void initFooterAction(List<LabelBean> orderStatusBeans, List<LabelBean> timeLabelBeans) {
        // “重置”清空弹窗内的筛选条件。
        ClickUtils.applySingleDebouncing(mBinding.resetTv, v -> {
            // Reset does not dismiss the sheet; the cleared copy is only reported when the sheet
            // closes.
            for (LabelBean bean : orderStatusBeans) {
                bean.setSelect(false);
            }
            mStatusAdapter.notifyDataSetChanged();
            for (LabelBean bean : timeLabelBeans) {
                bean.setSelect(false);
            }
            // Restores the default custom title, which may still show an earlier "start-end"
            // range.
            timeLabelBeans.get(timeLabelBeans.size() - 1).setTitle(mContext.getString(R.string.custom_time));
            searchOrderBean.clearData();
            // The display string is cleared explicitly after clearData as well.
            searchOrderBean.setShowTimeString("");
            mTimeAdapter.notifyDataSetChanged();
            mBinding.shipperCityTv.setText("");
            mBinding.receiverCityTv.setText("");
        });

        // 关闭弹窗时在 dismiss 中把筛选条件交给外层。
        ClickUtils.applySingleDebouncing(mBinding.resultTv, v -> dismiss());
    }

    private void showCityDialog() {
        // 城市数据来自热门城市 + 缅甸区域 + 地址列表，属于多源级联选择。
        CityRegionPickerView cityRegionPickerView = new CityRegionPickerView(true,true,mHotCity, mMyanmarAreaSearchBeans,mBookBeans,activity, (city, region) -> {
            if (isFromCityShow) {
                searchOrderBean.setFromCityName(city.getName());
                searchOrderBean.setFromCityId(city.getId());
                searchOrderBean.setFromRegionName(region.getName());
                searchOrderBean.setFromRegionId(region.getId());
                // The label uses the same "city\nregion" format that initSearchEcho restores.
                String fromCity = city.getName() + "\n" + region.getName();
                mBinding.shipperCityTv.setText(fromCity);
            } else {
                searchOrderBean.setToCityName(city.getName());
                searchOrderBean.setToCityId(city.getId());
                searchOrderBean.setToRegionName(region.getName());
                searchOrderBean.setToRegionId(region.getId());
                String toCity = city.getName() + "\n" + region.getName();
                mBinding.receiverCityTv.setText(toCity);
            }
        });
        cityRegionPickerView.showView();
    }


    /**
     * The end is always today at 23:59:59.000, and the start is today's midnight moved back by the
     * preset span. For example, position 0 starts seven days before today at 00:00:00.000.
     */
    private void setStartAndEndTime(int timePos) {
        // 预设时间和自定义时间共用同一份 startTime / endTime 模型，这里统一把预设项换算成 Calendar 区间。
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 0);
        searchOrderBean.setEndTime(endCalendar);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        if (timePos == TIME_POS_LAST_WEEK) {
            startCalendar.add(Calendar.DAY_OF_MONTH, -7);
        } else if (timePos == TIME_POS_LAST_MONTH) {
            // Calendar.add with MONTH clamps the day to the target month's length, so a 31st moved
            // back into a 30-day month becomes the 30th.
            startCalendar.add(Calendar.MONTH, -1);
        } else if (timePos == TIME_POS_LAST_3_MONTH) {
            startCalendar.add(Calendar.MONTH, -3);
        } else if (timePos == TIME_POS_LAST_6_MONTH) {
            startCalendar.add(Calendar.MONTH, -6);
        }

        searchOrderBean.setStartTime(startCalendar);
    }

    private Calendar getOrderMinDate() {
        // The lower bound is six months before today's midnight, the same span as the
        // last-six-months preset.
        Calendar minDate = Calendar.getInstance();
        clearToDayStart(minDate);
        minDate.add(Calendar.MONTH, -6);
        return minDate;
    }

    private Calendar getOrderMaxDate() {
        // The upper bound is today's midnight. Because clampDate also cuts its input to midnight,
        // an end time of today at 23:59:59 is not after this bound and is kept.
        Calendar maxDate = Calendar.getInstance();
        clearToDayStart(maxDate);
        return maxDate;
    }

    /**
     * Returns null for null input. Otherwise it works on a copy cut to midnight and returns copies
     * of the bounds when clamped, so the caller's Calendars are never changed. For example, a
     * start eight months back comes out as minDate.
     */
    private Calendar clampDate(Calendar source, Calendar minDate, Calendar maxDate) {
        if (source == null) {
            return null;
        }
        Calendar result = cloneCalendar(source);
        clearToDayStart(result);
        if (minDate != null && result.before(minDate)) {
            return cloneCalendar(minDate);
        }
        if (maxDate != null && result.after(maxDate)) {
            return cloneCalendar(maxDate);
        }
        return result;
    }

    private Calendar cloneCalendar(Calendar source) {
        Calendar calendar = Calendar.getInstance();
        // The copy is made through epoch milliseconds, so later field changes on the result leave
        // the source untouched.
        calendar.setTimeInMillis(source.getTimeInMillis());
        return calendar;
    }

    private void clearToDayStart(Calendar calendar) {
        // Only the time-of-day fields are zeroed; the date stays the same.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private void refreshResultCount() {
        // 结果按钮文案按 searchCount 显示条数。
        int count = searchOrderBean.getSearchCount();
        if (count > 0) {
            String text = getContext().getString(R.string.view_results) + "(" + count + ")";
            mBinding.resultTv.setText(text);
        } else {
            mBinding.resultTv.setText(getContext().getString(R.string.view_results));
        }
    }

    //*****************************************************************************************接口调用区域

    /**
     * 热门城市
     */
    public void getHotCity() {
        // First step of the city data chain; its success handler starts the next request.
        ArrayMap<String, Object> map = new ArrayMap<>();
        baseViewModel.addSubscribe(baseViewModel.mRetrofitHelper.setHotCity(map)
                .subscribeWith(new BaseNetCallback<List<HotCity>>() {
                    @Override
                    public void onSuccess(List<HotCity> list, int requestCode) {
                        // Clearing before adding keeps repeated loads from duplicating entries.
                        mHotCity.clear();
                        if (list != null) {
                            mHotCity.addAll(list);
                        }
                        // The chain continues even when the list is empty or null.
                        getMyanmarAreaSearch();
                    }

                    @Override
                    public void onError(String error, int requestCode) {
                        super.onError(error, requestCode);
                        // Any failure ends the chain and hides the loading dialog without opening
                        // the picker. mBookBeans stays null, so the next tap retries from the
                        // start.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSlError(String msg, int requestCode, List<HotCity> list) {
                        super.onSlError(msg, requestCode, list);
                        dismissLoadingDialog();
                    }
                }));
    }
    /**
     * Created once and reused. It is not cancelable, so it stays up until a request callback
     * dismisses it.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        // The guard makes repeated dismiss calls from several callbacks harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取缅甸区域
     */
    public void getMyanmarAreaSearch() {
        // Second step of the chain; it runs only after the hot cities succeed.
        ArrayMap<String, Object> map = new ArrayMap<>();
        baseViewModel.addSubscribe(baseViewModel.mRetrofitHelper.getMyanmarAreaSearch(map)
                .subscribeWith(new BaseNetCallback<List<MyanmarAreaSearchBean>>() {
                    @Override
                    public void onSuccess(List<MyanmarAreaSearchBean> list, int requestCode) {
                        // Replaced rather than appended to, for the same reason as the hot city
                        // list.
                        mMyanmarAreaSearchBeans.clear();
                        if (list != null) {
                            mMyanmarAreaSearchBeans.addAll(list);
                        }
                        getCity();
                    }

                    @Override
                    public void onError(String error, int requestCode) {
                        super.onError(error, requestCode);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSlError(String msg, int requestCode, List<MyanmarAreaSearchBean> list) {
                        super.onSlError(msg, requestCode, list);
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * 查找 地址列表
     */
    public void getCity() {
        // Last step of the chain; on success it stores the list and opens the picker.
        HashMap<String, Object> map = new HashMap<>();
        baseViewModel.addSubscribe(baseViewModel.mRetrofitHelper.getCity(map)
                .subscribeWith(new BaseNetCallback<ArrayList<AddressBookBean>>() {
                    @Override
                    public void onSuccess(ArrayList<AddressBookBean> addressBookBeans, int requestCode) {
                        // The loading dialog is hidden first, so a null list still ends the
                        // loading state. mBookBeans then stays null and the next tap retries the
                        // whole chain.
                        dismissLoadingDialog();
                        if (addressBookBeans != null) {
                            mBookBeans = addressBookBeans;
                            dismissLoadingDialog();
                            showCityDialog();
                        }
                    }

                    @Override
                    public void onError(String error, int requestCode) {
                        super.onError(error, requestCode);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSlError(String msg, int requestCode, ArrayList<AddressBookBean> list) {
                        super.onSlError(msg, requestCode, list);
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * 获取枚举 -- 运仓
     */
    public void getEnumByType() {
        // The request asks for enum type 1; unlike the city chain, no loading dialog is shown
        // before this request.
        Map<String, Object> map = new ArrayMap<>();
        map.put("type", 1);
        baseViewModel.addSubscribe(baseViewModel.mRetrofitHelper.getEnumByType(map)
                .subscribeWith(new BaseNetCallback<List<ExpenseTypeBean>>() {
                    @Override
                    public void onSuccess(List<ExpenseTypeBean> list, int requestCode) {
                        // A null list stores nothing, so the next tap on the tran row sends the
                        // request again.
                        if (list != null) {
                            tranWarehouseData = list;
                            dismissLoadingDialog();
                            showTranWarehouseDialog();
                        }
                    }

                    @Override
                    public void onError(String error, int requestCode) {
                        super.onError(error, requestCode);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSlError(String msg, int requestCode, List<ExpenseTypeBean> list) {
                        super.onSlError(msg, requestCode, list);
                        dismissLoadingDialog();
                    }
                }));
    }

    //*****************************************************************************************选择器区域
    private void showTranWarehouseDialog() {
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for the DialogFiltersBinding held in mBinding.
        return R.layout.dialog_filters;
    }

    @Override
    public void dismiss() {
        // The sheet closes first, then the listener receives the working copy. Because every close
        // path runs through here, the copy is reported even when the sheet is closed with the
        // close icon.
        super.dismiss();
        if (listener != null) {
            listener.onSearchListener(searchOrderBean);
        }
    }

    /**
     * A single callback that receives the edited SearchOrderBean each time the sheet is dismissed.
     */
    public interface onClickListener {
        void onSearchListener(SearchOrderBean searchOrderBean);
    }
}
