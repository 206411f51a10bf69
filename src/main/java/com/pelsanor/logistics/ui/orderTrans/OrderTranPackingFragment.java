/*
 * Shows a paged list of packing records for transfer orders and keeps it in step with search,
 * refresh and tab events. initData builds the adapter over packingItemBeans and registers for
 * EventBus; initClick then wires the view model's LiveData and the list's listeners, so it depends
 * on initData having created adapter first. Every load goes through getData, which sends the
 * current mPag, pageSize and searchOrderBean to the view model. The mPackingData and
 * mPackingErrorData observers then merge the page or roll mPag back. mPag is shared by all
 * triggers, and each full reload resets it to 1 before calling getData.
 */
package com.pelsanor.logistics.ui.orderTrans;

import android.os.Handler;
import android.util.ArrayMap;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.OrderTranPackFragAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.ExpressBrandBean;
import com.pelsanor.logistics.bean.SearchOrderBean;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshCountEvent;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshTranSecCountEvent;
import com.pelsanor.logistics.bean.event.RefreshTranOrderUiEvent;
import com.pelsanor.logistics.bean.event.SearchTranOrderEvent;
import com.pelsanor.logistics.bean.event.TranItemFragRefreshThreeNoNameEvent;
import com.pelsanor.logistics.bean.order.TranOrderPackingItemBean;
import com.pelsanor.logistics.bean.order.TranOrderRecordBean;
import com.pelsanor.logistics.databinding.FragmentOrderTranPackingBinding;
import com.pelsanor.logistics.ui.orderTrans.view.OrderTranPackingViewModel;
import com.pelsanor.logistics.utils.CustomOrderListLoadMoreView;
import com.pelsanor.logistics.utils.TranOrderContactHintHelper;
import com.pelsanor.logistics.utils.TranOrderQueryUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderTranPackingFragment extends BaseFragment<FragmentOrderTranPackingBinding, OrderTranPackingViewModel> {
    private OrderTranPackFragAdapter adapter;
    /**
     * Backs the adapter directly, so the list changes only by clearing or appending here and then
     * notifying; item clicks index into it by adapter position.
     */
    private List<TranOrderPackingItemBean> packingItemBeans = new ArrayList<>();
    private List<ExpressBrandBean> expressBrandBeans;
    private SearchOrderBean searchOrderBean;
    /**
     * Number of the last requested page, starting at 1; load-more increments it before the
     * request, and a failure or an empty later page decrements it again.
     */
    private int mPag = 1;
    /**
     * Also marks the end of data: a page with fewer than 10 items ends load-more.
     */
    private int pageSize = 10;
    public static OrderTranPackingFragment newInstance() {
        return new OrderTranPackingFragment();
    }

    @Override
    protected OrderTranPackingViewModel bindModel() {
        return getViewModel(this, OrderTranPackingViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_tran_packing;
    }

    /**
     * 用于传递有单号的数据
     */
    public void setExpressBrandBeans(List<ExpressBrandBean> expressBrandBeans) {

        // Only the first non-null list is accepted and later calls are ignored, while the
        // TranItemFragRefreshThreeNoNameEvent handler replaces the list every time. If adapter
        // does not exist yet, the list is only stored and reaches the adapter on the next
        // successful load.
        if (expressBrandBeans!=null && this.expressBrandBeans == null) {
            //第一次传入
            this.expressBrandBeans = expressBrandBeans;
            if (adapter != null) {
                adapter.setExpressBrandBeans(expressBrandBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 用于传递查询条件
     */
    public void setSearchOrderBean(SearchOrderBean searchOrderBean) {
        // Like setExpressBrandBeans, only the first non-null bean is kept; later search conditions
        // arrive through SearchTranOrderEvent instead.
        if (searchOrderBean != null && this.searchOrderBean == null) {
            //第一次传入
            this.searchOrderBean = searchOrderBean;
        }
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroyView, so the subscription lasts as long as the view.
        EventBus.getDefault().register(this);
        adapter = new OrderTranPackFragAdapter(mContext, packingItemBeans);
        mBinding.orderTranRv.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomOrderListLoadMoreView("", true));
    }

    /**
     * 切换Tab时刷新数据
     */
    public void changeTabRefreshList() {
        mPag = 1;
        showLoadingDialog("");
        getData();
    }

    private void getData() {
        //获取查询条件传入的值
        Map<String, Object> params = new ArrayMap<>();
        // Sent as an int, while the response's pageNum is compared with the string "1" in the data
        // observer.
        params.put("pageNum", mPag);
        params.put("pageSize", pageSize);
        TranOrderQueryUtils.fillSearchParams(params, searchOrderBean);

        mViewModel.getPackingList(params);
    }

    @Override
    protected void initClick() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
        	//存储打包编号列表
            List<String> list = new ArrayList<>();
            // Collects the threeOrderSn of every record of the clicked item, in record order, and
            // passes them with the item's waybill to the package list screen.
            for (TranOrderRecordBean record : packingItemBeans.get(position).getRecords()) {
                list.add(record.getThreeOrderSn());
            }
            TranPackageListActivity.showTranPackageListActivity(mContext, packingItemBeans.get(position).getWaybill(), list, 0);
        });

        mViewModel.mErrorData.observe(getViewLifecycleOwner(), o -> dismissDialog());
        mViewModel.mPackingErrorData.observe(getViewLifecycleOwner(), o -> {
            dismissDialog();
            // Only load-more failures roll back. If page 3 fails, mPag returns to 2, so the next
            // load-more asks for page 3 again; a failed first page leaves mPag at 1.
            if (mPag > 1) {
                //请求失败后page自减
                mPag--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
            TranOrderContactHintHelper.setEmptyView(adapter,R.layout.empty_order_list_tran_view);
        });

        mViewModel.mPackingData.observe(getViewLifecycleOwner(), tranOrderPackingBean -> {
            dismissDialog();
            // A first-page response replaces the list; this is checked both against the local mPag
            // and against the server's pageNum.
            if (mPag == 1 || tranOrderPackingBean.getPageNum().equals("1")) {
                packingItemBeans.clear();
            }
            packingItemBeans.addAll(tranOrderPackingBean.getList());
            // Reapplies expressBrandBeans on every load, which is how a list stored before the
            // adapter existed reaches it.
            adapter.setExpressBrandBeans(expressBrandBeans);
            adapter.notifyDataSetChanged();
            // With pageSize 10, a page of 10 items keeps load-more open, and a page of 7 or 0
            // items marks the end.
            if (tranOrderPackingBean.getList().size() == 0 || tranOrderPackingBean.getList().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // An empty later page does not count as loaded: if page 4 comes back empty, mPag goes
            // back to 3.
            if (mPag > 1 && tranOrderPackingBean.getList().size() == 0) {
                mPag--;
            }
            TranOrderContactHintHelper.setEmptyView(adapter,R.layout.empty_order_list_tran_view);
        });

        mBinding.orderItemSRL.setOnRefreshListener(refreshLayout -> {
			//通知更新角标数量
            EventBus.getDefault().post(new OrderFragmentRefreshCountEvent()); //待处理
            EventBus.getDefault().post(new OrderFragmentRefreshTranSecCountEvent()); //转运(三级)
            mPag = 1;
            // The pull indicator closes at once; the reload runs 500 ms later and shows progress
            // through the loading dialog instead.
            mBinding.orderItemSRL.finishRefresh();
            new Handler().postDelayed(() -> {
                showLoadingDialog("");
                getData();
            }, 500);
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPag++;
            getData();
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchTranOrderEvent e) {
        if (e != null) {
            // The event's bean replaces the stored one, unlike the first-only setter; the reload
            // runs without a loading dialog.
            searchOrderBean = e.getSearchOrderBean();
            mPag = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TranItemFragRefreshThreeNoNameEvent e) {

        if (e != null) {
            expressBrandBeans = e.getList();
            if (adapter != null) {
                adapter.setExpressBrandBeans(expressBrandBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTranOrderUiEvent e) {
        if (e != null) {
            // Only type 2 reloads this list; other values are ignored.
            if (e.getFragmentType() == 2) {
                mPag = 1;
                getData();
            }
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
