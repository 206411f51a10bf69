/*
 * Shows five order-status tabs as a horizontal strip of counted labels above a ViewPager of five
 * child list fragments, and keeps the two in step through currentPos. lazyInit builds the tab
 * beans, the strip adapter and the pager, then shows a loading dialog and asks the view model for
 * the tab counts and the express company list. Each count response relabels the tabs, may jump to
 * the first non-empty tab on first load, and has the current child reload with the shared search
 * filter and express list. EventBus events for a new search, a new order or a child's change
 * trigger a fresh count request; the registration made in initData is dropped in onDestroyView.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.MyFragmentPagerAdapter;
import com.pelsanor.logistics.adapter.TransportOrderCountAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.SearchOrderBean;
import com.pelsanor.logistics.bean.event.NewTranOrderEvent;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshTranSecCountEvent;
import com.pelsanor.logistics.bean.event.SearchTranOrderEvent;
import com.pelsanor.logistics.bean.event.TranItemFragRefreshThreeNoNameEvent;
import com.pelsanor.logistics.bean.order.TranOrderCountBean;
import com.pelsanor.logistics.bean.order.TransportOrderCountBean;
import com.pelsanor.logistics.databinding.FragmentOrderTransportBinding;
import com.pelsanor.logistics.ui.orderTrans.view.OrderTransportViewModel;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.TranOrderQueryUtils;
import com.pelsanor.logistics.utils.UMEventUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 【待入库】【已入库】【打包中】【待签收】【已完成】tab
 */
public class OrderTransportFragment extends BaseFragment<FragmentOrderTransportBinding, OrderTransportViewModel> {

    /**
     * Read from the "itemId" argument in initData.
     */
    private int mOrderType = -1;
    /**
     * Page number sent with every count request; the search event resets it to 1 before
     * refetching.
     */
    private int mPag = 1;
    /**
     * One bean per tab, with tab ids 0 to 4 matching pager positions 0 to 4; changeTab rewrites
     * the names with counts and onPageSelected sets the chosen flag.
     */
    private List<TransportOrderCountBean> countBeans;
    private TransportOrderCountAdapter countAdapter;
    //    当前点击的POS
    private int currentPos = -1;
    /**
     * Built in lazyInit and null before it, which setCurrentPos and the NewTranOrderEvent handler
     * check so they don't touch the pager too early.
     */
    private ArrayList<Fragment> mFragments;
    private OrderTranWaitWarehouseFragment waitWarehouseFragment;//待入库
    private OrderTranWarehouseFragment warehouseFragment;//已入库
    private OrderTranPackingFragment packingFragment; //打包中
    private OrderTranToReceivedFragment toReceivedFragment;//待签收
    private OrderTranCompletedFragment completedFragment;//已完成
    public SearchOrderBean searchOrderBean;
    //    第一次进来。一定要跳到数量不为0的第一个tab
    private boolean isInit = true;
    private int pageSize = 10;//每页展示的条数
    /**
     * Filled by the express-list response and null until then; it is handed to whichever child
     * gets refreshed.
     */
    private List<ExpressBrandBean> expressBrandBeans; //帅选-货运公司

    /**
     * Stores itemId in the arguments bundle that initData reads, so the fragment should be created
     * through this method.
     */
    public static OrderTransportFragment newInstance(int itemId) {
        OrderTransportFragment fragment = new OrderTransportFragment();
        Bundle b = new Bundle();
        b.putInt("itemId", itemId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Can be called before or after lazyInit: before it, only currentPos is kept, and lazyInit
     * then marks that tab chosen and opens it; after it, the pager is moved, which fires
     * onPageSelected and refreshes that child. A position past the last page, such as 5, only
     * updates the field.
     */
    public void setCurrentPos(int currentPos) {
        if (this.currentPos != currentPos) {
            this.currentPos = currentPos;
            // The caller's tab wins over the first count response's jump, as in lazyInit.
            isInit = false;
            if (mFragments != null && mFragments.size() > currentPos) {
                mBinding.viewPager.setCurrentItem(currentPos);
            }
        }
    }

    @Override
    protected OrderTransportViewModel bindModel() {
        return getViewModel(this, OrderTransportViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_transport;
    }

    @Override
    protected void initData() {
        // getArguments() is used without a null check, so the fragment needs the bundle that
        // newInstance sets.
        mOrderType = getArguments().getInt("itemId");
        EventBus.getDefault().register(this);

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void lazyInit() {
        // Order matters: countBeans and both adapters must exist before initOnClick attaches
        // listeners to them and before a count response reaches changeTab.
        super.lazyInit();
        //        创建数据
        countBeans = new ArrayList<>();
        // With a tab preset by setCurrentPos, only that tab starts chosen; otherwise tab 0 starts
        // chosen until the counts arrive.
        if (currentPos > -1) {
            countBeans.add(new TransportOrderCountBean(0, currentPos == 0, getString(R.string.pending_storage)));
            countBeans.add(new TransportOrderCountBean(1, currentPos == 1, getString(R.string.warehouse_text)));
            countBeans.add(new TransportOrderCountBean(2, currentPos == 2, getString(R.string.in_packaging)));
            countBeans.add(new TransportOrderCountBean(3, currentPos == 3, getString(R.string.wait_to_sign)));
            countBeans.add(new TransportOrderCountBean(4, currentPos == 4, getString(R.string.completed)));
        } else {
            countBeans.add(new TransportOrderCountBean(0, true, getString(R.string.pending_storage)));
            countBeans.add(new TransportOrderCountBean(1, getString(R.string.warehouse_text)));
            countBeans.add(new TransportOrderCountBean(2, getString(R.string.in_packaging)));
            countBeans.add(new TransportOrderCountBean(3, getString(R.string.wait_to_sign)));
            countBeans.add(new TransportOrderCountBean(4, getString(R.string.completed)));
        }

        countAdapter = new TransportOrderCountAdapter(countBeans);
        mBinding.topRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBinding.topRv.setAdapter(countAdapter);

        mFragments = new ArrayList<>();
        waitWarehouseFragment = OrderTranWaitWarehouseFragment.newInstance();//待入库
        mFragments.add(waitWarehouseFragment);
        warehouseFragment = OrderTranWarehouseFragment.newInstance();//已入库
        mFragments.add(warehouseFragment);
        packingFragment = OrderTranPackingFragment.newInstance();//打包中
        mFragments.add(packingFragment);
        toReceivedFragment = OrderTranToReceivedFragment.newInstance();//待签收
        mFragments.add(toReceivedFragment);
        completedFragment = OrderTranCompletedFragment.newInstance();//已完成
        mFragments.add(completedFragment);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page resumed; all five
        // children are created here so that changeFragmentRefresh can call them directly.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments);
        mBinding.viewPager.setAdapter(adapter);
        // A preset tab turns off the first-count jump, so the caller's choice holds.
        if (currentPos > -1) {
            mBinding.viewPager.setCurrentItem(currentPos);
            isInit = false;
        }
//        请求头部tab数量
        showLoadingDialog("");
        getCountData();
        // 帅选-货运公司
        mViewModel.getExpressList();
        initOnClick();
    }

    protected void initOnClick() {
        // Both the error response and the data responses dismiss the loading dialog shown before
        // the requests.
        mViewModel.mErrorData.observe(getViewLifecycleOwner(), message -> dismissDialog());
//        各个类型的数量
        mViewModel.mTransportCountData.observe(getViewLifecycleOwner(), tranOrderCountBean -> {
            dismissDialog();
            changeTab(tranOrderCountBean);
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the strip in step with the pager: it clears every chosen flag, marks the
                // new position, scrolls that label to the left edge, then reloads that child's
                // list.
                if (countBeans.size() > position) {
                    for (TransportOrderCountBean bean : countBeans) {
                        bean.setChoose(false);
                    }
                    currentPos = position;
                    countBeans.get(currentPos).setChoose(true);
                    countAdapter.notifyDataSetChanged();
                    ((LinearLayoutManager) mBinding.topRv.getLayoutManager()).scrollToPositionWithOffset(currentPos, 0);
                    //            刷新fragment
                    changeFragmentRefresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // Tapping a strip item only moves the pager, and onPageSelected then does the highlighting
        // and the refresh; tapping the current tab does nothing.
        countAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < countBeans.size()) {
                if (position != currentPos) {
                    mBinding.viewPager.setCurrentItem(position);
                }
            }
        });

        mViewModel.mExpressListData.observe(getViewLifecycleOwner(), beans -> {
            dismissDialog();
            expressBrandBeans = beans;
            // Posts the list so the child fragments can pick it up; children refreshed later also
            // receive it through changeFragmentRefresh.
            EventBus.getDefault().post(new TranItemFragRefreshThreeNoNameEvent(beans));
        });
    }


    /**
     * 刷新fragment
     */
    private void changeFragmentRefresh() {
        // Each case hands the current search filter and express list to the child at currentPos
        // before asking it to reload, so the child queries with the latest filter, then sends a
        // UMEventUtils tab event with that tab's label. A currentPos of -1 or above 4 does
        // nothing.
        switch (currentPos) {
            case 0: //待入库
                waitWarehouseFragment.setSearchOrderBean(searchOrderBean);
                waitWarehouseFragment.setExpressBrandBeans(expressBrandBeans);
                waitWarehouseFragment.changeTabRefreshList();
                UMEventUtils.setOrderListTwoTabClickEvent("待入库");
                break;
            case 1: //已入库
                warehouseFragment.setSearchOrderBean(searchOrderBean);
                warehouseFragment.setExpressBrandBeans(expressBrandBeans);
                warehouseFragment.changeTabRefreshList();
                UMEventUtils.setOrderListTwoTabClickEvent("已入库");
                break;
            case 2: //打包中
                packingFragment.setSearchOrderBean(searchOrderBean);
                packingFragment.setExpressBrandBeans(expressBrandBeans);
                packingFragment.changeTabRefreshList();
                UMEventUtils.setOrderListTwoTabClickEvent("打包中");
                break;
            case 3: //待签收
                toReceivedFragment.setSearchOrderBean(searchOrderBean);
                toReceivedFragment.setExpressBrandBeans(expressBrandBeans);
                toReceivedFragment.changeTabRefreshList();
                UMEventUtils.setOrderListTwoTabClickEvent("待签收");
                break;
            case 4: // 已完成
                completedFragment.setSearchOrderBean(searchOrderBean);
                completedFragment.setExpressBrandBeans(expressBrandBeans);
                completedFragment.changeTabRefreshList();
                UMEventUtils.setOrderListTwoTabClickEvent("已完成");
                break;
            default:
                break;
        }
    }

    /**
     * Each tab's count string is parsed to an int: above 999 the label shows "999+", otherwise the
     * raw string, so "1500" gives "name 999+" and "12" gives "name 12". While isInit is true, the
     * first tab with a count above 0 becomes currentPos and isInit is cleared, so counts 0,0,3,5,0
     * pick tab 2. If currentPos already equals that tab, isInit stays set and a later non-empty
     * tab can still take over.
     */
    private void changeTab(TranOrderCountBean countBean) {
        for (TransportOrderCountBean bean : countBeans) {
            if (bean.getTabId() == 0) {
                int count = BigDecimalUtils.stringToBigDecimal(countBean.getToWarehousedCount()).intValue();
                if (count > 999) {
                    bean.setName(getString(R.string.pending_storage) + " " + "999+");
                } else {
                    bean.setName(getString(R.string.pending_storage) + " " + countBean.getToWarehousedCount());
                }
                if (count > 0 && isInit) {
                    if (currentPos != 0) {
                        currentPos = 0;
                        isInit = false;
                    }
                }
            } else if (bean.getTabId() == 1) {
                int count = BigDecimalUtils.stringToBigDecimal(countBean.getWarehousedCount()).intValue();
                if (count > 999) {
                    bean.setName(getString(R.string.warehouse_text) + " " + "999+");
                } else {
                    bean.setName(getString(R.string.warehouse_text) + " " + countBean.getWarehousedCount());
                }
                if (count > 0 && isInit) {
                    if (currentPos != 1) {
                        currentPos = 1;
                        isInit = false;
                    }
                }
            } else if (bean.getTabId() == 2) {
                int count = BigDecimalUtils.stringToBigDecimal(countBean.getPendingApprovalCount()).intValue();
                if (count > 999) {
                    bean.setName(getString(R.string.in_packaging) + " " + "999+");
                } else {
                    bean.setName(getString(R.string.in_packaging) + " " + countBean.getPendingApprovalCount());
                }
                if (count > 0 && isInit) {
                    if (currentPos != 2) {
                        currentPos = 2;
                        isInit = false;
                    }
                }
            } else if (bean.getTabId() == 3) {
                int count = BigDecimalUtils.stringToBigDecimal(countBean.getToBeReceivedCount()).intValue();
                if (count > 999) {
                    bean.setName(getString(R.string.wait_to_sign) + " " + "999+");
                } else {
                    bean.setName(getString(R.string.wait_to_sign) + " " + countBean.getToBeReceivedCount());
                }
                if (count > 0 && isInit) {
                    if (currentPos != 3) {
                        currentPos = 3;
                        isInit = false;
                    }
                }
            } else if (bean.getTabId() == 4) {
                int count = BigDecimalUtils.stringToBigDecimal(countBean.getFinishOrderCount()).intValue();
                if (count > 999) {
                    bean.setName(getString(R.string.completed) + " " + "999+");
                } else {
                    bean.setName(getString(R.string.completed) + " " + countBean.getFinishOrderCount());
                }
                if (count > 0 && isInit) {
                    if (currentPos != 4) {
                        currentPos = 4;
                        isInit = false;
                    }
                }
            }
        }
        countAdapter.notifyDataSetChanged();
        // With no non-empty tab and no earlier choice, tab 0 opens; isInit stays true here, so a
        // later count response may still jump.
        if (currentPos == -1) {
            currentPos = 0;
        }
        // If this changes the page, onPageSelected also runs and refreshes; the call below
        // refreshes the current child either way.
        mBinding.viewPager.setCurrentItem(currentPos);

        //            刷新fragment
        changeFragmentRefresh();
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the new filter and refetches the counts; the count response then passes the filter to
     * the current child through changeTab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchTranOrderEvent bean) {
        if (bean != null) {
            searchOrderBean = bean.getSearchOrderBean();
            showLoadingDialog("");
            mPag = 1;
            getCountData();
        }
    }

    /**
     * 请求头部tab数量
     */
    private void getCountData() {
        // Sends pageNum and pageSize plus whatever fillSearchParams adds from searchOrderBean,
        // which stays null until the first search event.
        Map<String, Object> params = new ArrayMap<>();
        params.put("pageNum", mPag);
        params.put("pageSize", pageSize);
        TranOrderQueryUtils.fillSearchParams(params, searchOrderBean);
        mViewModel.getTransportCount(params);
    }


    /**
     * 事件接收刷新上面的tab的订单数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewTranOrderEvent bean) {
        if (bean != null) {
            // mFragments is only set in lazyInit, so events that arrive before the views exist are
            // dropped.
            if (mFragments != null) {
                getCountData();
            }
        }
    }

    /**
     * 其他地方调用了这里的子fragment。子fragment里会调用这个事件
     * 本fragment收到刷新上传tab的数量就可以了
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderFragmentRefreshTranSecCountEvent bean) {
        if (bean != null) {
            // Refetches without showing the loading dialog, unlike the search event.
            getCountData();
        }
    }
}
