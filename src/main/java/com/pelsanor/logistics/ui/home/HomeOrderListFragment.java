/*
 * Shows up to three recent orders for one order tab on the home screen and keeps them fresh from
 * EventBus events. The tab comes from the arguments; a tab of -1 skips the first load and hides
 * the all-packages text. getData asks the view model for the list, and the observers in initClick
 * replace the adapter's backing list. After each load, success or failure, an event announces that
 * loading has finished. Refresh events reload only while the user is logged in, and one of them is
 * limited to matching tabs. Registration with EventBus happens in initData and is undone in
 * onDestroyView.
 */
package com.pelsanor.logistics.ui.home;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.HomeOrderListAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.event.HomeFragmentRefreshEvent;
import com.pelsanor.logistics.bean.event.HomeOnlyListFragmentRefreshEvent;
import com.pelsanor.logistics.bean.event.HomeOrderListRefreshEvent;
import com.pelsanor.logistics.bean.event.NewOrderEvent;
import com.pelsanor.logistics.bean.event.ToOrderFragmentEvent;
import com.pelsanor.logistics.bean.order.OrderListContentBean;
import com.pelsanor.logistics.databinding.FragmentHomeOrderListBinding;
import com.pelsanor.logistics.ui.home.view.HomeOrderListViewModel;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeOrderListFragment extends BaseFragment<FragmentHomeOrderListBinding, HomeOrderListViewModel> {

    /**
     * Order tab sent to the server as "tab". -1 is the default and means no initial fetch.
     */
    private int mOrderType = -1;
    /**
     * Backing list shared with the adapter. It is changed in place with clear and addAll, so the
     * adapter keeps its reference.
     */
    private List<OrderListContentBean> mOrderItemBeans;
    private HomeOrderListAdapter orderListAdapter;
    private boolean isShow;

    public static HomeOrderListFragment newInstance(int type) {
        HomeOrderListFragment fragment = new HomeOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected HomeOrderListViewModel bindModel() {
        return getViewModel(this, HomeOrderListViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_order_list;
    }

    @Override
    protected void initData() {
        mOrderType = getArguments().getInt("type");
        // The adapter is created over this same list, and the observers below change it in place.
        mOrderItemBeans = new ArrayList<>();
        orderListAdapter = new HomeOrderListAdapter(mOrderItemBeans);
        mBinding.homeOrderListRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.homeOrderListRv.setAdapter(orderListAdapter);
        orderListAdapter.setEmptyView(R.layout.empty_home_list_view);
        // Only a real tab shows the loading dialog and fetches at once; tab -1 instead hides the
        // all-packages text.
        if (mOrderType != -1) {
            showLoadingDialog("");
            getData();
        } else {
            mBinding.allPackagesTv.setVisibility(View.GONE);
        }
        // Registration here is paired with the unregister in onDestroyView, so each view lifetime
        // registers exactly once.
        EventBus.getDefault().register(this);
        onClick();
    }

    @Override
    protected void initClick() {
        // The received list is copied before use, and the backing list is then replaced entirely,
        // not appended.
        mViewModel.orderListData.observe(this, orderListBean -> {
            dismissDialog();
            ArrayList<OrderListContentBean> listBeans = new ArrayList<>();
            listBeans.addAll(orderListBean.getList());
            // An empty result hides the all-packages row and clears the items the adapter
            // already shows.
            if (listBeans.size() == 0) {
                mBinding.allPackagesLl.setVisibility(View.GONE);
                mOrderItemBeans.clear();
                orderListAdapter.notifyDataSetChanged();
            } else {
                // Shows the all-packages row again if an earlier empty result hid it.
                if (mBinding.allPackagesLl.getVisibility() == View.GONE) {
                    mBinding.allPackagesLl.setVisibility(View.VISIBLE);
                }
                mOrderItemBeans.clear();
                mOrderItemBeans.addAll(listBeans);
                orderListAdapter.notifyDataSetChanged();
            }
            // Posted on success as well as on error, so listeners learn that this load has ended
            // either way.
            EventBus.getDefault().post(new HomeOrderListRefreshEvent(1));
        });

        mViewModel.orderListErrorData.observe(this, errStr -> {
            dismissDialog();
            EventBus.getDefault().post(new HomeOrderListRefreshEvent(1));
        });

        // General errors from the view model only close the loading dialog; the list is left as it
        // is.
        mViewModel.mErrorData.observe(this, errStr -> dismissDialog());

        // Tapping all packages asks, by event, for the full order list filtered to this fragment's
        // tab.
        mViewModel.onDelayClick(mBinding.allPackagesLl, o -> EventBus.getDefault().post(new ToOrderFragmentEvent(mOrderType)));
    }

    private void onClick() {
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The copy icon and the waybill number both copy the order's mail number. The size
            // check skips positions outside the current list.
            if (view.getId() == R.id.copyIv || view.getId() == R.id.waybillNoTv) {
                if (mOrderItemBeans.size() > position) {
                    ClipboardUtils.copyText(mOrderItemBeans.get(position).getMailSn());
                    ToastUtils.showShort(R.string.copy_success);
                }
            }
        });

        orderListAdapter.setOnItemClickListener((adapter, view, position) ->
                OrderTrackActivity.showOrderTrackActivity(getContext(), mOrderItemBeans.get(position).getMailSn(), mOrderType));
    }

    /**
     * pageSize 3 limits the home preview to at most three orders of the current tab.
     */
    public void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageSize", 3);
        map.put("tab", mOrderType);
        mViewModel.getOrderList(map, mOrderType);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShow = isVisibleToUser;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * General home refreshes reload this list whenever the user is logged in, without showing the
     * loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeFragmentRefreshEvent event) {
        if (event != null) {
            if (MyApplication.isLogin) {
                getData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewOrderEvent event) {
        if (event != null) {
            if (MyApplication.isLogin) {
                getData();
            }
        }
    }

    /**
     * Reloads only the fragment whose tab equals the event's type, and shows the loading dialog
     * because the user requested it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeOnlyListFragmentRefreshEvent event) {
        if (event != null) {
            if (MyApplication.isLogin) {
                if (event.getType() == mOrderType) {
                    showLoadingDialog("");
                    getData();
                }
            }
        }
    }
}
