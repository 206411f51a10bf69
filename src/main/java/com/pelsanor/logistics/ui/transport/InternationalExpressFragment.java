/*
 * Paged list of transfer addresses for the one expense-type code given to newInstance. Setup is
 * lazy: lazyInit installs the adapter, observers and refresh listeners, resets the page to 1,
 * starts an automatic refresh and registers for InterExpressEvent. Pull-to-refresh, load-more,
 * events and activity results all change the shared page counter and then call refresh, which asks
 * the view model for that page. The list observer uses the counter to decide between replacing and
 * appending, and the error observer undoes a failed load-more. Item child clicks open the address
 * editor or copy the warehouse contact details to the clipboard.
 */
package com.pelsanor.logistics.ui.transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.InternationalExpressAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.TransferAddressInnerDataBean;
import com.pelsanor.logistics.bean.event.InterExpressEvent;
import com.pelsanor.logistics.databinding.FragmentInternationalExpressBinding;
import com.pelsanor.logistics.ui.home.AddAddressCodeActivity;
import com.pelsanor.logistics.ui.transport.view.InternationalExpressViewModel;
import com.pelsanor.logistics.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>国际快递订单列表</p>
 * <p/>
 */
public class InternationalExpressFragment extends BaseFragment<FragmentInternationalExpressBinding, InternationalExpressViewModel> {

    /**
     * Tab code read from the arguments; if it is empty, refresh sends no request.
     */
    private String code;
    private ArrayList<AddressBean> addressBeans = new ArrayList<>();
    private InternationalExpressAdapter adapter;

    /**
     * 1-based page number shared by every loading path; the value 1 means the next result replaces
     * the list instead of extending it.
     */
    private int page = 1;

    public static InternationalExpressFragment newInstance(String code) {
        InternationalExpressFragment fragment = new InternationalExpressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_international_express;
    }

    @Override
    protected InternationalExpressViewModel bindModel() {
        return getViewModel(this, InternationalExpressViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // 获取tab类型
        code = getArguments().getString("code");
        //设置适配器数据
        adapter = new InternationalExpressAdapter(addressBeans);
        // The list starts out empty here; lazyInit installs a new adapter over the same
        // addressBeans list and loads the data.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The click listener in initOnClick is attached to this replacement adapter, so
        // initOnClick must run after it is created.
        adapter = new InternationalExpressAdapter(addressBeans);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        initOnClick();
        page = 1;
        // autoRefresh starts the pull-to-refresh set up in initOnClick, which resets the page to 1
        // and loads the first page.
        mBinding.interExpressSRL.autoRefresh();
        // Registration happens here and unregistration in onDestroyView. Because the subscriber is
        // sticky, a sticky InterExpressEvent posted earlier is delivered on registration and
        // triggers another load.
        EventBus.getDefault().register(this);
    }

    private void refresh() {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        mViewModel.getTransferList(page, code);
    }

    @Override
    protected void initClick() {

    }

    private void initOnClick() {
        mViewModel.transferListData.observe(this, addressBeans -> {
            // Page 1 replaces the list and ends the refresh animation; any higher page, for
            // example 3, appends its rows and ends the load-more animation.
            if (page == 1) {
                this.addressBeans.clear();
                this.addressBeans.addAll(addressBeans);
                mBinding.interExpressSRL.finishRefresh();
            } else {
                this.addressBeans.addAll(addressBeans);
                mBinding.interExpressSRL.finishLoadMore();
            }
            adapter.notifyDataSetChanged();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores clicks whose position is past the end of the current data.
            if (addressBeans.size() <= position) {
                return;
            }
            if (view.getId() == R.id.editIv) {
                // The edit branch does not return, so the null-warehouse check below still runs;
                // request 1001 is also matched by onActivityResult here and in
                // InternationalExpressActivity.
                AddAddressCodeActivity.showAddAddressCodeActivity(getActivity(), addressBeans.get(position), 1, 1001);
            }
            // Rows without a transfer warehouse have nothing to copy, so the copy branches run
            // only when one is present.
            if (addressBeans.get(position).getTransferWarehouse() == null) return;
            TransferAddressInnerDataBean item = addressBeans.get(position).getTransferWarehouse();
            if (view.getId() == R.id.copyTv) {
                //复制全部
                ClipboardUtils.copyText(item.getName() + " " + item.getPhone() + " " + item.getAddress());
                ToastUtils.showShort(R.string.copy_success);
            } else if (view.getId() == R.id.copyNameTv) {
                //复制姓名
                ClipboardUtils.copyText(item.getName());
                ToastUtils.showShort(R.string.copy_success);
            } else if (view.getId() == R.id.copyPhoneTv) {
                //复制电话
                ClipboardUtils.copyText(item.getPhone());
                ToastUtils.showShort(R.string.copy_success);
            } else if (view.getId() == R.id.copyAddressTv) {
                //复制地址
                ClipboardUtils.copyText(item.getAddress());
                ToastUtils.showShort(R.string.copy_success);
            }
        });
        mViewModel.transferListErrorData.observe(this, s -> {
            if (page == 1) {
                mBinding.interExpressSRL.finishRefresh();
            } else {
                mBinding.interExpressSRL.finishLoadMore();
                // A failed load-more undoes its increment; if a request for page 3 fails, page
                // goes back to 2, so the next load-more asks for 3 again.
                page--;
            }
        });
        //下拉刷新
        mBinding.interExpressSRL.setOnRefreshListener(refreshLayout -> {
            // The listener only resets and reloads once a view model is present.
            if (mViewModel != null) {
                page = 1;
                refresh();
            }
        });
        //上拉加载
        mBinding.interExpressSRL.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, and the error observer undoes this if the
            // request fails.
            page += 1;
            refresh();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InterExpressEvent event) {
        if (event == null) {
            return;
        }
        // isPageAdd true fetches the next page and appends it; false restarts at page 1 and
        // replaces the list.
        if (event.isPageAdd()) {
            page++;
        } else {
            page = 1;
        }
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == 1000 || requestCode == 1001)) {
            // A returning add or edit resets to the first page so the changed address is shown in
            // a freshly loaded list.
            page = 1;
            refresh();
        }
    }
}
