/*
 * Shows one tab of a paged list of print orders, where mType 0 is the pending-print tab and any
 * other value is the printed tab. Pages are requested through the view model with the page number,
 * a fixed size of 10, the search text and the type. Results come back through LiveData observers,
 * which replace the list on the first page and append on later pages. No request is made until the
 * permission flag is true, which initData or setHasPermission can trigger. Selection is stored on
 * each bean; the host activity gets the selected count through refreshBottom and reads the
 * selection through getChooseList and isChooseAll.
 */
package com.pelsanor.logistics.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PrintListAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.PrintOrderListBean;
import com.pelsanor.logistics.bean.event.PrintChooseListEvent;
import com.pelsanor.logistics.bean.event.PrintListCountEvent;
import com.pelsanor.logistics.bean.event.PrintRefreshEvent;
import com.pelsanor.logistics.databinding.FragmentPrintListBinding;
import com.pelsanor.logistics.ui.home.view.PrintListFragViewModel;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintListFragment extends BaseFragment<FragmentPrintListBinding, PrintListFragViewModel> {

    private PrintListAdapter adapter;
    private List<PrintOrderListBean> data;
    /**
     * Page number, starting at 1. It is raised before a load-more request and lowered again when
     * that page fails or comes back empty, so the next load-more asks for the same page.
     */
    private int mPag = 1;
    private int mType = 0;//0待打印、其他已打印
    /**
     * Sent as searchCondition with every request, load-more pages included; only a
     * PrintRefreshEvent for this tab's type replaces it.
     */
    private String searchString = "";

    private PrintListActivity printListActivity;
    /**
     * Gates every request; getPrintList returns early while this is false.
     */
    private boolean isHasPermission = false;

    /**
     * The tab type travels in the arguments under "itemId" and is read into mType in initData.
     */
    public static PrintListFragment newInstance(int itemId) {
        PrintListFragment fragment = new PrintListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("itemId", itemId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setPrintListActivity(PrintListActivity printListActivity) {
        this.printListActivity = printListActivity;
    }

    @Override
    protected PrintListFragViewModel bindModel() {
        return getViewModel(this, PrintListFragViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_print_list;
    }

    @Override
    protected void initData() {
        mType = getArguments().getInt("itemId", 0);
        data = new ArrayList<>();
        adapter = new PrintListAdapter(data);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listRv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_print_list_view);
        // Registered here and unregistered in onDestroy, so events reach this fragment only
        // between those two points.
        EventBus.getDefault().register(this);
        // If permission was granted before the view was set up, the first page loads here;
        // otherwise setHasPermission triggers it later.
        if (isHasPermission) {
            getPrintList();
        }
    }

    @Override
    protected void initClick() {
        mViewModel.printListErrorData.observe(this, s -> {
            dismissDialog();
            mBinding.printSRL.finishRefresh();
            // Only a failed load-more rolls the page back, e.g. a failure on page 3 sets mPag to
            // 2, so the next load-more requests page 3 again.
            if (mPag > 1) {
                mPag = mPag - 1;
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });

        mViewModel.printListData.observe(this, listRspBean -> {
            dismissDialog();
            if (listRspBean != null) {
                // The list is reset when the local counter or the server's pageNum says this is
                // page 1, and only then is the total count posted for this type.
                if (mPag == 1 || !TextUtils.isEmpty(listRspBean.getPageNum()) && listRspBean.getPageNum().equals("1")) {
                    data.clear();
                    EventBus.getDefault().post(new PrintListCountEvent(listRspBean.getTotal(), mType));
                }
                data.addAll(listRspBean.getList());
                adapter.notifyDataSetChanged();
                if (printListActivity != null) {
                    printListActivity.refreshBottom(getChooseItem().size());
                }
                mBinding.printSRL.finishRefresh();
                // An empty page ends load-more, e.g. an empty page 4 leaves mPag at 3.
                if (listRspBean.getList().size() != 0) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    if (mPag > 1) {
                        mPag = mPag - 1;
                    }
                }
            }
        });

        //点击勾选
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.chooseIv) {
                handleClickChooseItem(i);
            } else if (view.getId() == R.id.waybillTv) {
                OrderTrackActivity.showOrderTrackActivity(mContext, data.get(i).getWaybill(), 4);
            } else if (view.getId() == R.id.copyIv) {
                if (!TextUtils.isEmpty(data.get(i).getWaybill())){
                    ClipboardUtils.copyText(data.get(i).getWaybill());
                    ToastUtils.showShort(R.string.copy_success);
                }
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Guards against a tap on a row index past the loaded data.
            if (data.size() > i) {
                handleClickChooseItem(i);
            }
        });

        //设置加载更多监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is raised before the fetch; the observers undo this on failure or on an
            // empty page.
            mPag = mPag + 1;
            getPrintList();
        });

        //刷新
        mBinding.printSRL.setOnRefreshListener(refreshLayout -> {
            mPag = 1;
            getPrintList();
        });

        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
        });
    }

    /**
     * Collects the selected beans; here it is used only for the count passed to refreshBottom
     * after a page loads.
     */
    private List<PrintOrderListBean> getChooseItem() {
        List<PrintOrderListBean> list = new ArrayList<>();
        for (PrintOrderListBean bean : data) {
            if (bean.isChoose()) {
                list.add(bean);
            }
        }
        return list;
    }

    //点击勾选事件处理，切换条目选中状态并刷新底部选中数量
    private void handleClickChooseItem(int index) {
        // The bean is flipped in place, and the count is then rebuilt by scanning every row rather
        // than adjusted by one.
        PrintOrderListBean bean = data.get(index);
        bean.setChoose(!bean.isChoose());
        data.set(index, bean);
        adapter.notifyDataSetChanged();
        int chooseCount = 0;
        for (PrintOrderListBean orderBeanList : data) {
            if (orderBeanList.isChoose()) {
                chooseCount++;
            }
        }
        printListActivity.refreshBottom(chooseCount);
    }

    private void getPrintList() {
        // Without permission, the refresh spinner and the loading dialog are stopped so the screen
        // does not stay in a loading state.
        if (!isHasPermission) {
            mBinding.printSRL.finishRefresh();
            dismissDialog();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", mPag);
        map.put("pageSize", 10);
        map.put("searchCondition", searchString);
        map.put("type", mType);
        showLoadingDialog("");
        mViewModel.getPrintList(map);
    }

    /**
     * Acts only on a change of value, and fetches only once the view model and adapter exist;
     * before that, initData makes the first fetch.
     */
    public void setHasPermission(boolean hasPermission) {
        if (hasPermission != isHasPermission) {
            isHasPermission = hasPermission;
            if (isHasPermission && mViewModel != null && adapter != null) {
                mPag = 1;
                showLoadingDialog("");
                getPrintList();
            }
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrintRefreshEvent event) {
        // Events for the other tab's type are ignored; a new search always restarts at page 1.
        if (event != null && mType == event.getType() && isHasPermission) {
            searchString = event.getSearchString();
            mPag = 1;
            showLoadingDialog("");
            getPrintList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrintChooseListEvent event) {
        if (event != null && event.getType() == mType && isHasPermission) {
            int chooseCount = 0;
            // Sets every loaded row to the event's state, so the count sent to the activity is
            // either all rows or zero.
            for (int i = 0; i < data.size(); i++) {
                PrintOrderListBean orderBeanList = data.get(i);
                orderBeanList.setChoose(event.isChoose());
                data.set(i, orderBeanList);
            }
            adapter.notifyDataSetChanged();
            if (event.isChoose()) {
                chooseCount = data.size();
            }
            printListActivity.refreshBottom(chooseCount);
        }
    }

    //当前列表全选判断
    public boolean isChooseAll() {
        // An empty or unset list never counts as all selected.
        if (data == null || data.size() == 0) {
            return false;
        }
        int chooseCount = 0;
        for (PrintOrderListBean orderBeanList : data) {
            if (orderBeanList.isChoose()) {
                chooseCount++;
            }
        }
        //当选中数量=总数时全选状态
        return chooseCount == data.size();
    }

    /**
     * Returns the waybill numbers of the selected rows, in list order.
     */
    public List<String> getChooseList() {
        List<String> list = new ArrayList<>();
        for (PrintOrderListBean bean : data) {
            if (bean.isChoose()) {
                list.add(bean.getWaybill());
            }
        }
        return list;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Records a view event with a label that depends only on whether mType is 0.
            UMEventUtils.setPrintSlipViewEvent(mType == 0 ? "待打印" : "已打印");
        }
    }

}
