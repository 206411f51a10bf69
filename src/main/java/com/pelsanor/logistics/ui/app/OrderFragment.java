/*
 * Shows orders in three pager tabs (send, receiving and international forwarding), with one search
 * box, a filter dialog, a waybill scanner and order counts in the tab titles. The send and
 * receiving pages share one SearchOrderBean and the forwarding page has its own. searchOrderBean
 * is reassigned to whichever bean belongs to the current page, and that bean is written into the
 * page's child fragment. Text and filter changes post a search event over EventBus, update the
 * filter badge and call getCount. The orderCountData observer writes the returned counts into the
 * tab titles and caches them as JSON. EventBus is registered in initData and unregistered in
 * onDestroyView, and a navigation event that arrives before lazyInit builds the tabs is stored and
 * applied later by handleTab.
 */
package com.pelsanor.logistics.ui.app;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.OrderCountListBean;
import com.pelsanor.logistics.bean.SearchOrderBean;
import com.pelsanor.logistics.bean.TabEntity;
import com.pelsanor.logistics.bean.event.NewOrderEvent;
import com.pelsanor.logistics.bean.event.NewTranOrderEvent;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshCountEvent;
import com.pelsanor.logistics.bean.event.SearchOrderEvent;
import com.pelsanor.logistics.bean.event.SearchTranOrderEvent;
import com.pelsanor.logistics.bean.event.ToOrderFragmentEvent;
import com.pelsanor.logistics.bean.order.OrderCountBean;
import com.pelsanor.logistics.databinding.FragmentOrderBinding;
import com.pelsanor.logistics.ui.app.view.OrderViewModel;
import com.pelsanor.logistics.ui.home.ScanActivity;
import com.pelsanor.logistics.ui.order.OrderReceivingItemFragment;
import com.pelsanor.logistics.ui.order.OrderSendItemFragment;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.ui.orderTrans.OrderTransportFragment;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.TranOrderQueryUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.UtilsBridge;
import com.pelsanor.logistics.view.dialog.IdentityCheckDialog;
import com.pelsanor.logistics.view.dialog.OrderFiltersDialog;
import com.pelsanor.logistics.view.dialog.TranOrderFiltersDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment<FragmentOrderBinding, OrderViewModel> {

    private OrderSendItemFragment orderSendItemFragment;
    private OrderReceivingItemFragment orderReceivingItemFragment;
    private OrderTransportFragment orderTransportItemFragment;
    private String[] mStrings;
    private ArrayList<Fragment> mFragments;
    private ArrayList<TabEntity> mTabEntities;
    /**
     * Most recent per-tab count list, taken from the cache or from a count response.
     */
    private List<OrderCountBean> orderCountBeans;
    /**
     * Current page's bean, reassigned to one of the two beans below whenever the page, the filter
     * or the search text changes.
     */
    private SearchOrderBean searchOrderBean;
    /**
     * Shared by the send and receiving pages (positions 0 and 1), so text or filters set on one
     * page also apply to the other.
     */
    private SearchOrderBean orderSearchOrderBean;
    /**
     * Used only by the forwarding page (position 2); it is built with TranOrderQueryUtils defaults
     * and gets a default create time before each use.
     */
    private SearchOrderBean tranSearchOrderBean;
    /**
     * Stays true until handleTab finds the wanted tab in a count list and selects it; after that,
     * count updates only relabel the titles.
     */
    private boolean isFirstLoading = true;
    /**
     * Count type of the tab to open first (0 send, 1 receiving, 3 forwarding), not a pager
     * position; -1 until lazyInit or a navigation event sets it.
     */
    private int currentType = -1;
    /**
     * Sub-tab index passed to the forwarding page's setCurrentPos; -1 means no sub-tab was
     * requested.
     */
    private int childCurrentType = -1;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    protected OrderViewModel bindModel() {
        return getViewModel(this, OrderViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * keyboardTag holds SEARCH_FOCUS while the search box has focus. The focus-loss listener or
     * the keyboard-hidden listener, whichever fires first, clears it and runs the search, so the
     * other one does not run it again.
     */
    private final int SEARCH_FOCUS = 1;
    private int keyboardTag = 0;  // 默认搜索框没获取焦点
    /**
     * Last pager position handled; isCrossOrderTranGroup treats its initial -1 as no group change.
     */
    private int currentPos = -1;
    /**
     * True while a count request is outstanding.
     */
    private boolean isRequestCount = false;

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Emoji are filtered out of the search text before it reaches any bean.
        mBinding.mInputEt.setFilters(new InputFilter[]{new EmojiInputFilter()});
        //初始化
        mTabEntities = new ArrayList<>();
        orderSearchOrderBean = new SearchOrderBean();
        tranSearchOrderBean = TranOrderQueryUtils.createDefaultSearchBean();

        // Without user info the tabs and pager are never set up and mFragments stays null. The
        // new-order and count-refresh handlers check for that, which also keeps them quiet until
        // lazyInit has run.
        if (CoreManager.getUserInfo() == null) {
            ToastUtils.showShort(getString(R.string.failed_to_obtain_user_information));
            return;
        }
        // A tab that an event asked for before this ran is kept. Otherwise homeCurrentType 1 opens
        // the forwarding tab, whose count type is 3, and any other value opens the send tab.
        if (currentType == -1 && MyApplication.homeCurrentType == 1) {
            currentType = 3;
        } else if (currentType == -1) {
            currentType = 0;
        }

        // Points the current bean at the forwarding bean when the forwarding tab opens first, and
        // at the shared send/receiving bean otherwise.
        searchOrderBean = currentType == 3 ? tranSearchOrderBean : orderSearchOrderBean;

        initTab();
        // Counts cached by the last count response label the titles before the network reply
        // arrives; a cache that cannot be parsed is logged and skipped.
        String orderListTabCount = CoreManager.getOrderListTabCount();
        if (!TextUtils.isEmpty(orderListTabCount)) {
            try {
                OrderCountListBean beans = new Gson().fromJson(orderListTabCount, OrderCountListBean.class);
                if (beans != null && !beans.getOrderCountBeans().isEmpty()) {
                    orderCountBeans = beans.getOrderCountBeans();
                    handleTab(orderCountBeans);
                }
            } catch (Exception gsonException) {
                gsonException.printStackTrace();
            }
        }
        // The loading dialog is dismissed by either the count observer or the error observer.
        showLoadingDialog("");
        getCount();
        mBinding.setSOrderViewModel(mViewModel);
        setClick();
        mBinding.mInputEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    @Override
    protected void initData() {
        // The top padding pushes the header below the status bar.
        EventBus.getDefault().register(this);
        int statusBarHeight = UtilsBridge.getStatusBarHeight();
        mBinding.orderRl.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    protected void initClick() {
        mBinding.orderCtl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only hides the keyboard; the pager listener below handles the page switch and
                // its search state.
                if (mFragments.size() > position && currentPos != position) {
                    KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.orderVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving between the forwarding page and a send/receiving page first resets the
                // target page's bean to defaults. The bean is then bound, and a search is posted
                // and counts refetched. Moving between pages 0 and 1 keeps the shared bean and
                // sends nothing. Example: going from 0 to 2 replaces tranSearchOrderBean with a
                // fresh default bean and puts its search content into the input box.
                if (mFragments.size() > position && currentPos != position) {
                    int oldPos = currentPos;
                    boolean crossGroup = isCrossOrderTranGroup(oldPos, position);
                    if (crossGroup) {
                        resetSearchBeanByPosition(position);
                    }
                    currentPos = position;
                    switchSearchBean(position);
                    if (crossGroup) {
                        sendSearchEvent();
                        getCount();
                    }
                    switch (position) {
                        case 0:
                            UMEventUtils.setOrderListOneTabClickEvent("寄件");
                            break;
                        case 1:
                            UMEventUtils.setOrderListOneTabClickEvent("收件");
                            break;
                        case 2:
                            UMEventUtils.setOrderListOneTabClickEvent("国际转运");
                            break;
                    }
                    KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Search or Enter only hides the keyboard and consumes the action. The search itself runs
        // when the keyboard-hidden or focus-loss listener finds keyboardTag still set.
        mBinding.mInputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                return true;
            }
            return false;
        });
        mBinding.mInputEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) { // 搜索框有获取焦点
                keyboardTag = SEARCH_FOCUS;
            } else {
                if (keyboardTag == SEARCH_FOCUS) { // 搜索框失去焦点
                    keyboardTag = 0;
                    updateSearchContentAndRequest(mViewModel.mInputData.getValue());
                }
            }
        });
        //监听键盘
        KeyboardUtils.registerSoftInputChangedListener(ActivityUtils.getTopActivity(), height -> {
            // A height of 0 means the keyboard closed. The clearFocus call that follows fires the
            // focus listener, which finds keyboardTag already 0 and does nothing.
            if (height == 0) { // 键盘收起
                if (keyboardTag == SEARCH_FOCUS) {
                    keyboardTag = 0;
                    updateSearchContentAndRequest(mViewModel.mInputData.getValue());
                    mBinding.mInputEt.clearFocus();
                }
            }
        });

        //各tab订单数量
        mViewModel.orderCountData.observe(this, orderCountBeans -> {
            // Clearing the flag here lets the next getCount call go out.
            isRequestCount = false;
            dismissDialog();
            try {
                // The new list is compared with the cached one item by item on type and count. A
                // difference, a size mismatch, or an empty or missing cache relabels the tabs.
                String orderListTabCount = CoreManager.getOrderListTabCount();
                if (!TextUtils.isEmpty(orderListTabCount)) {
                    OrderCountListBean beans = new Gson().fromJson(orderListTabCount, OrderCountListBean.class);
                    if (beans != null && beans.getOrderCountBeans().size() > 0) {
                        if (beans.getOrderCountBeans().size() == orderCountBeans.size()) {
                            for (int i = 0; i < beans.getOrderCountBeans().size(); i++) {
                                OrderCountBean orderBean = beans.getOrderCountBeans().get(i);
                                OrderCountBean orderCountBean = orderCountBeans.get(i);
                                if (!orderBean.getType().equals(orderCountBean.getType())
                                        || !orderBean.getCount().equals(orderCountBean.getCount())) {
                                    handleTab(orderCountBeans);
                                    break;
                                }
                            }
                        } else {
                            handleTab(orderCountBeans);
                        }
                    } else {
                        handleTab(orderCountBeans);
                    }
                } else {
                    handleTab(orderCountBeans);
                }
            } catch (Exception gsonException) {
                gsonException.printStackTrace();
            }
            // The new list replaces the cache read by the next lazyInit. The titles are then set
            // from it again, so they follow the server list whatever the comparison found.
            OrderCountListBean bean = new OrderCountListBean();
            bean.setOrderCountBeans(orderCountBeans);
            CoreManager.setOrderListTabCount(new Gson().toJson(bean));

            this.orderCountBeans = orderCountBeans;
            handleTab(orderCountBeans);
        });

        // The server reports whether the scanned waybill needs a phone check. If it does, the
        // identity dialog collects a number and getCheckPhoneSuccess repeats the query with it;
        // otherwise the query runs with an empty phone.
        mViewModel.mOrderCheckData.observe(this, orderQuickCheckBean -> {
            if (orderQuickCheckBean.getCheckPhone()) {
                dismissDialog();
                checkDialog = new IdentityCheckDialog(mContext, this::getCheckPhoneSuccess);
                checkDialog.show();
            } else {
                mViewModel.getQueryOrder(scanWaybill, "");
            }
        });

        mViewModel.mSearchErrorData.observe(this, s -> {
            dismissDialog();
        });

        // Closes the identity dialog if it is still open, then opens tracking for the returned
        // waybill, passing the detail when the response has one.
        mViewModel.mOrderQueryData.observe(this, orderQuickQueryBean -> {
            dismissDialog();
            if (checkDialog != null && checkDialog.isShowing()) {
                checkDialog.dismiss();
            }
            if (orderQuickQueryBean != null) {
                String orderSn = orderQuickQueryBean.getWaybill();
                if (orderQuickQueryBean.getDetail() != null) {
                    OrderTrackActivity.showOrderTrackActivity(mContext, orderSn, 2, orderQuickQueryBean.getDetail());
                } else {
                    OrderTrackActivity.showOrderTrackActivity(mContext, orderSn, 2);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
    }

    protected void setClick() {
        mViewModel.mInputData.observe(this, s -> {
            // The delete icon shows only while the input holds text.
            if (TextUtils.isEmpty(s)) {
                mBinding.deleteInputIv.setVisibility(View.GONE);
            } else {
                mBinding.deleteInputIv.setVisibility(View.VISIBLE);
            }
        });
        //清空输入框
        mViewModel.onDelayClick(mBinding.deleteInputIv, o -> {
            // Clearing the box searches at once with empty content, without waiting for a focus
            // change.
            mViewModel.mInputData.setValue("");
            updateSearchContentAndRequest("");
        });

        mViewModel.onDelayClick(mBinding.scanItIv, o -> {
            // The scanner opens only after camera and photo permission is granted, and its result
            // returns to onActivityResult with request code 1002.
            AndPermissionUtil.getCameraAndPhoto(isGranted -> {
                if (isGranted) {
                    startActivityForResult(new Intent(mContext, ScanActivity.class), 1002);
                    dismissDialog();
                }
            });
        });

        mViewModel.onDelayClick(mBinding.orderFilterLl, o -> {
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());

            // The page index is read at click time and captured by the listener, so the chosen
            // filter is stored for the page that opened the dialog.
            int currentItem = mBinding.orderVp.getCurrentItem();
            searchOrderBean = getSearchBeanByPosition(currentItem);
            searchOrderBean.setTran(currentItem == 2);
            if (currentItem == 2) {
                TranOrderQueryUtils.ensureDefaultCreateTime(searchOrderBean);
            }
            if (currentItem == 2) {
                // The forwarding page gets its own dialog. Both listeners store the returned bean
                // for the page, post a search, update the badge and refetch counts.
                TranOrderFiltersDialog filtersDialog = new TranOrderFiltersDialog(getActivity(), searchOrderBean, mViewModel);
                filtersDialog.setListener(bean -> {
                    UMEventUtils.setOrderFilterClickEvent(bean.getFilterString());
                    setSearchBeanByPosition(currentItem, bean);
                    sendSearchEvent();
                    refreshFilterCount();
                    getCount();
                });
                filtersDialog.show();
                return;
            }
            OrderFiltersDialog filtersDialog = new OrderFiltersDialog(getActivity(), searchOrderBean, mViewModel);
            filtersDialog.setListener(bean -> {
                UMEventUtils.setOrderFilterClickEvent(bean.getFilterString());
                setSearchBeanByPosition(currentItem, bean);
                sendSearchEvent();
                refreshFilterCount();
                getCount();
            });
            filtersDialog.show();
        });

        mViewModel.mErrorData.observe(this, s -> {
            // Errors clear the in-flight flag so a later getCount can retry.
            isRequestCount = false;
            dismissDialog();
        });
    }

    public void getCount() {
        // Only one count request is in flight at a time. isRequestCount is cleared by the count
        // response observer or the error observer.
        if (isRequestCount) {
            return;
        }
        isRequestCount = true;
        // Params come from the current bean. Text and origin city and region are added only when
        // non-empty, destination city and region always as they are, creation times as epoch
        // milliseconds when set, and statuses only when the status list is non-empty.
        Map<String, Object> params = new ArrayMap<>();
        SearchOrderBean currentSearchBean = getCurrentSearchBean();
        if (currentSearchBean != null) {
            if (currentSearchBean.isTran()) {
                // Forwarding beans get their default create time before their fields are read.
                TranOrderQueryUtils.ensureDefaultCreateTime(currentSearchBean);
            }
            if (!TextUtils.isEmpty(currentSearchBean.getSearchContent())){
                params.put("searchCondition", currentSearchBean.getSearchContent());
            }
            if (!TextUtils.isEmpty(currentSearchBean.getFromCityId())){
                params.put("fromCityId", currentSearchBean.getFromCityId());
            }
            if (!TextUtils.isEmpty(currentSearchBean.getFromRegionId())){
                params.put("fromRegionId", currentSearchBean.getFromRegionId());
            }
            params.put("toCityId", currentSearchBean.getToCityId());
            params.put("toRegionId", currentSearchBean.getToRegionId());
            
            if (currentSearchBean.getStartTime() != null){
                params.put("startCreateTime",currentSearchBean.getStartTime().getTimeInMillis());
            }
            if (currentSearchBean.getEndTime() != null){
                params.put("endCreateTime",currentSearchBean.getEndTime().getTimeInMillis());
            }
            if (!currentSearchBean.getStatusList().isEmpty()){
                params.put("orderStatus", currentSearchBean.getOrderStatusList());
            }
        }
        mViewModel.getOrderCount(params);
    }

    private void sendSearchEvent() {
        // Position 2 posts SearchTranOrderEvent and any other position posts SearchOrderEvent,
        // each carrying the bean of that page.
        int currentPosition = getCurrentPosition();
        searchOrderBean = getSearchBeanByPosition(currentPosition);
        if (currentPosition == 2) {
            TranOrderQueryUtils.ensureDefaultCreateTime(searchOrderBean);
            EventBus.getDefault().post(new SearchTranOrderEvent(searchOrderBean));
        } else {
            EventBus.getDefault().post(new SearchOrderEvent(searchOrderBean));
        }
    }

    private void updateSearchContentAndRequest(String searchContent) {
        // Writes the text into the current page's bean, then posts the search, updates the badge
        // and refetches counts, as the filter dialog listener does.
        searchOrderBean = getCurrentSearchBean();
        if (searchOrderBean == null) {
            return;
        }
        searchOrderBean.setSearchContent(searchContent);
        sendSearchEvent();
        refreshFilterCount();
        getCount();
    }

    private SearchOrderBean getCurrentSearchBean() {
        int currentPosition = getCurrentPosition();
        // Also reassigns searchOrderBean as a side effect, which several callers rely on.
        searchOrderBean = getSearchBeanByPosition(currentPosition);
        if (currentPosition == 2) {
            TranOrderQueryUtils.ensureDefaultCreateTime(searchOrderBean);
        }
        return searchOrderBean;
    }

    private SearchOrderBean getSearchBeanByPosition(int position) {
        // Beans that are null are created here. Every position other than 2 shares
        // orderSearchOrderBean.
        if (position == 2) {
            if (tranSearchOrderBean == null) {
                tranSearchOrderBean = TranOrderQueryUtils.createDefaultSearchBean();
            }
            return tranSearchOrderBean;
        }
        if (orderSearchOrderBean == null) {
            orderSearchOrderBean = new SearchOrderBean();
        }
        return orderSearchOrderBean;
    }

    private void setSearchBeanByPosition(int position, SearchOrderBean bean) {
        // A null bean is ignored. Otherwise the bean replaces its group's bean and is written into
        // the child fragment.
        if (bean == null) {
            return;
        }
        bean.setTran(position == 2);
        if (position == 2) {
            TranOrderQueryUtils.ensureDefaultCreateTime(bean);
            tranSearchOrderBean = bean;
            searchOrderBean = bean;
        } else {
            orderSearchOrderBean = bean;
            searchOrderBean = bean;
        }
        bindSearchBeanToFragment(position);
    }

    private void resetSearchBeanByPosition(int position) {
        // The fresh bean is not yet in the child fragment. switchSearchBean binds it, which is why
        // onPageSelected calls reset before switch.
        if (position == 2) {
            tranSearchOrderBean = TranOrderQueryUtils.createDefaultSearchBean();
            return;
        }
        orderSearchOrderBean = new SearchOrderBean();
    }

    private void switchSearchBean(int position) {
        // Also loads the bean's text into the input box and updates the badge, so the box shows
        // the search of the page being entered.
        searchOrderBean = getSearchBeanByPosition(position);
        searchOrderBean.setTran(position == 2);
        if (position == 2) {
            TranOrderQueryUtils.ensureDefaultCreateTime(searchOrderBean);
        }
        bindSearchBeanToFragment(position);
        mViewModel.mInputData.setValue(searchOrderBean.getSearchContent());
        refreshFilterCount();
    }

    private void bindSearchBeanToFragment(int position) {
        // Writes the child fragments directly, so initTab must have created them. Positions 0 and
        // 1 both receive orderSearchOrderBean.
        switch (position) {
            case 0:
                orderSendItemFragment.searchOrderBean = orderSearchOrderBean;
                break;
            case 1:
                orderReceivingItemFragment.searchOrderBean = orderSearchOrderBean;
                break;
            case 2:
                orderTransportItemFragment.searchOrderBean = tranSearchOrderBean;
                break;
            default:
                break;
        }
    }

    private boolean isCrossOrderTranGroup(int oldPosition, int newPosition) {
        // True only when the positions differ and one of them is the forwarding page. Example: 1
        // to 2 is true, 0 to 1 is false, and -1 to 2 is false.
        if (oldPosition < 0 || oldPosition == newPosition) {
            return false;
        }
        return oldPosition == 2 || newPosition == 2;
    }

    private int getCurrentPosition() {
        if (mBinding == null || mBinding.orderVp == null) {
            // Without a binding, falls back to currentPos, or to 0 while currentPos is still -1.
            return currentPos < 0 ? 0 : currentPos;
        }
        return mBinding.orderVp.getCurrentItem();
    }

    private void refreshFilterCount() {
        // The badge shows the bean's getSearchCount and hides when it is zero or less.
        int count = getSearchBeanByPosition(getCurrentPosition()).getSearchCount();
        if (count > 0) {
            mBinding.filterCountTv.setText(String.valueOf(count));
            mBinding.filterCountTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.filterCountTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    private IdentityCheckDialog checkDialog;

    private void getCheckPhoneSuccess(String phoneNum) {
        // Called by the identity dialog with the entered number; it reuses the waybill from the
        // last scan.
        showLoadingDialog("");
        mViewModel.getQueryOrder(scanWaybill, phoneNum);
    }


    /**
     * Waybill from the last scan, kept for the query that follows the phone check.
     */
    private String scanWaybill;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1002 is handled. The scanned number fills the search
        // box and searches the current page while the phone check request runs.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1002:
                        scanWaybill = data.getStringExtra("orderSn");
                        mViewModel.getPhoneCheck(scanWaybill);
                        mViewModel.mInputData.setValue(scanWaybill);
                        updateSearchContentAndRequest(mViewModel.mInputData.getValue());
                        break;
                }
        }
    }

    // 创建寄件、收件、国际转运三个tab
    private void initTab() {
        mFragments = new ArrayList<>();
        mTabEntities = new ArrayList<>();
        // Tab types 0, 1 and 3 are the count types compared with the server list and with
        // currentType. The child fragments are created with 0, 1 and 2 and sit at pager positions
        // 0, 1 and 2.
        mTabEntities.add(new TabEntity(getString(R.string.send_send), 0));
        orderSendItemFragment = OrderSendItemFragment.newInstance(0);
        orderSendItemFragment.searchOrderBean = orderSearchOrderBean;
        mFragments.add(orderSendItemFragment);
        mTabEntities.add(new TabEntity(getString(R.string.receiving), 1));
        orderReceivingItemFragment = OrderReceivingItemFragment.newInstance(1);
        orderReceivingItemFragment.searchOrderBean = orderSearchOrderBean;
        mFragments.add(orderReceivingItemFragment);
        mTabEntities.add(new TabEntity(getString(R.string.international_forwarding), 3));
        orderTransportItemFragment = OrderTransportFragment.newInstance(2);
        orderTransportItemFragment.searchOrderBean = tranSearchOrderBean;
        mFragments.add(orderTransportItemFragment);
        mStrings = new String[mTabEntities.size()];
        for (int i = 0; i < mTabEntities.size(); i++) {
            mStrings[i] = mTabEntities.get(i).getTitle();
        }

        // Binds titles and child fragments to the pager, with this fragment as their host.
        mBinding.orderCtl.setViewPager(mBinding.orderVp, mStrings, this, mFragments);
    }

    private void handleTab(List<OrderCountBean> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        // For each tab, a count whose parsed type equals the tab type sets the title to the tab
        // name plus the count capped at 9999. The switch uses the raw type string, so only "0",
        // "1" and "3" relabel. Example: currentType 3 and a count of type "3" with count "12000"
        // give the third title the forwarding name plus " 9999" and set pos to 2.
        int pos = -1;
        for (int i = 0; i < mTabEntities.size(); i++) {
            for (OrderCountBean orderBean : beans) {
                int tabType = BigDecimalUtils.stringToBigDecimal(orderBean.getType()).intValue();
                int count = Math.min(BigDecimalUtils.stringToBigDecimal(orderBean.getCount()).intValue(), 9999);
                if (tabType == mTabEntities.get(i).getType()) {
                    switch (orderBean.getType()) {
                        case "0":
                            if (pos == -1 && currentType == 0) {
                                pos = 0;
                            }
                            mBinding.orderCtl.getTitleView(i).setText(getString(R.string.send_send) + " " + count);

                            break;
                        case "1":
                            if (pos == -1 && currentType == 1) {
                                pos = 1;
                            }
                            mBinding.orderCtl.getTitleView(i).setText(getString(R.string.receiving) + " " + count);

                            break;
                        case "3":
                            if (pos == -1 && currentType == 3) {
                                pos = 2;
                            }
                            mBinding.orderCtl.getTitleView(i).setText(getString(R.string.international_forwarding) + " " + count);

                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Only the first list that contains the wanted tab selects it. A sub-tab from a navigation
        // event that came before the tabs existed is applied here.
        if (isFirstLoading && pos > -1) {
            mBinding.orderVp.setCurrentItem(pos);
            currentPos = pos;
            switchSearchBean(pos);
            isFirstLoading = false;
            if (currentPos == 2 && childCurrentType > -1) {
                orderTransportItemFragment.setCurrentPos(childCurrentType);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // homeCurrentType 1 moves the pager to the forwarding page, and 0 moves it off that
            // page to send; other values leave the page as it is.
            if (MyApplication.homeCurrentType == 1 && currentPos != 2) {
                mBinding.orderVp.setCurrentItem(2);
            }
            if (MyApplication.homeCurrentType == 0 && currentPos == 2) {
                mBinding.orderVp.setCurrentItem(0);
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //设置列表列表显示
        UMEventUtils.setOrderListViewEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ToOrderFragmentEvent event) {
        // A sticky event (from a push notification) is handled once, here, and then dropped.
        EventBus.getDefault().removeStickyEvent(event);
        if (event != null && event.getType() != -1) {
            //判断当前Fragment是导航到TabHost的第几个Fragment
            int currentItem = mBinding.orderVp.getCurrentItem();
            if (mTabEntities != null && !mTabEntities.isEmpty()) {
                int position = currentItem;
                for (int i = 0; i < mTabEntities.size(); i++) {
                    TabEntity tabEntity = mTabEntities.get(i);
                    if (event.getType() == tabEntity.getType()) {
                        position = i;
                        break;
                    }
                }
                // Moving to another page goes through onPageSelected. For the page already shown,
                // currentPos and the bound bean are set here.
                if (position != currentItem) {
                    mBinding.orderVp.setCurrentItem(position);
                } else {
                    currentPos = position;
                    switchSearchBean(position);
                }
                childCurrentType = event.getChildType();
                if (position == 2 && childCurrentType > -1) {
                    orderTransportItemFragment.setCurrentPos(childCurrentType);
                }
            } else {
                // Tabs not built yet: the requested type and sub-tab are stored for lazyInit and
                // handleTab.
                currentType = event.getType();
                childCurrentType = event.getChildType();
            }
        }
    }

    /**
     * 刷新订单数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderFragmentRefreshCountEvent event) {
        // Each of the three count events triggers the same refetch, which getCount drops while a
        // request is still running.
        if (event != null && mFragments != null) {
            getCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewOrderEvent event) {
        if (event != null && mFragments != null) {
            getCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewTranOrderEvent event) {
        if (event != null && mFragments != null) {
            getCount();
        }
    }

}
