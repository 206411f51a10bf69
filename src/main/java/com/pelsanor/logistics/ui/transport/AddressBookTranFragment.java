/*
 * Shows one page of transfer addresses filtered by the addressCode argument, with paging, search,
 * edit, delete and copy-and-share. initData reads the arguments, registers on EventBus, sets up
 * the list and asks for page 1. The results come back through LiveData observers set up in
 * initClick. The page counter moves forward on load-more and is rolled back when a load fails or
 * comes back empty. The host activity drives searches through TranAddressRefreshEvent and supplies
 * address tags through TranAddressItemRefreshEvent. A pull-to-refresh also posts
 * TranAddressCodeRefreshEvent so the host reloads its types.
 */
package com.pelsanor.logistics.ui.transport;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.AddressCodeListAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.AddressTagsBean;
import com.pelsanor.logistics.bean.AppShareChannelBean;
import com.pelsanor.logistics.bean.TransferAddressDataBean;
import com.pelsanor.logistics.bean.TransferAddressInnerDataBean;
import com.pelsanor.logistics.bean.event.TranAddressCodeRefreshEvent;
import com.pelsanor.logistics.bean.event.TranAddressItemRefreshEvent;
import com.pelsanor.logistics.bean.event.TranAddressRefreshEvent;
import com.pelsanor.logistics.databinding.FragmentAddressBookTranBinding;
import com.pelsanor.logistics.ui.transport.view.AddressBookTranFragViewModel;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClipboardUtils;
import com.pelsanor.logistics.view.dialog.CopyAndShareDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressBookTranFragment extends BaseFragment<FragmentAddressBookTranBinding, AddressBookTranFragViewModel> {
    private int mType;
    private List<TransferAddressDataBean> data;
    private AddressCodeListAdapter adapter;
    /**
     * Holds tags that arrive before the adapter exists; initData passes them to the adapter.
     */
    private List<AddressTagsBean> addressTagsBeans;
    /**
     * 1-based page number sent with every list request.
     */
    private int page = 1;
    /**
     * Null until the first TranAddressRefreshEvent; it is passed to the list request unchanged.
     */
    private String searchString;
    private String addressCode;
    /**
     * These three pending fields are set on a copy tap and read when the share channels arrive; a
     * second tap before the reply overwrites them.
     */
    private String pendingShareWarehouseCode = "";
    private String pendingShareWarehouseName = "";
    private String pendingShareText = "";

    public static AddressBookTranFragment newInstance(int typeDefine, String addressCode) {
        AddressBookTranFragment fragment = new AddressBookTranFragment();
        Bundle args = new Bundle();
        args.putInt("itemType", typeDefine);
        args.putString("addressCode", addressCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AddressBookTranFragViewModel bindModel() {
        return getViewModel(this, AddressBookTranFragViewModel.class);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_book_tran;
    }

    /**
     * Callers reset page to 1 first. Besides reloading this list, it asks the host to reload types
     * and config.
     */
    private void onRefreshAll() {
        data.clear();
        adapter.notifyDataSetChanged();
        mViewModel.getTransferList(page, addressCode, searchString);
        EventBus.getDefault().post(new TranAddressCodeRefreshEvent());
    }

    /**
     * Reloads only this page's list; callers reset page to 1 first.
     */
    private void onRefreshList() {
        data.clear();
        adapter.notifyDataSetChanged();
        mViewModel.getTransferList(page, addressCode, searchString);
    }

    @Override
    protected void initData() {
        mType = getArguments() != null ? getArguments().getInt("itemType") : 0;
        // Type code this page filters by, sent with every list request.
        addressCode = getArguments().getString("addressCode");
        EventBus.getDefault().register(this);
        data = new ArrayList<>();
        adapter = new AddressCodeListAdapter(data, mContext);
        //emptyview
        final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = layoutInflater.inflate(R.layout.empty_address_book_tran_view, null);
        adapter.setEmptyView(emptyView);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rv.setAdapter(adapter);
        // Applies tags that may have arrived before the list was built.
        adapter.setAddressTagsBeans(addressTagsBeans);
        mViewModel.getTransferList(page, addressCode, searchString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initClick() {
        //列表条目按钮点击：编辑、复制并分享
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.editTv) {
                // Edit opens with request code 1002, which the host's onActivityResult treats as a
                // refresh.
                AddTranAddressActivity.showAddTranAddressActivity(ActivityUtils.getTopActivity(), 4, data.get(i), 1002);
            } else if (view.getId() == R.id.copyTv) {
                final TransferAddressInnerDataBean transferWarehouse = data.get(i).getTransferWarehouse();
                if (transferWarehouse == null) {
                    return;
                }
                //复制到粘贴板
                String copyText = transferWarehouse.getName() + "\n" + transferWarehouse.getPhone() + "\n" + transferWarehouse.getAddress();
                ClipboardUtils.copyText(copyText);
                pendingShareWarehouseCode = transferWarehouse.getCode();
                pendingShareWarehouseName = transferWarehouse.getName();
                pendingShareText = copyText;
                showLoadingDialog("");
                mViewModel.getAppShareChannels(pendingShareWarehouseCode);
            } else if (view.getId() == R.id.deleteTv) {
                showLoadingDialog("");
                mViewModel.deleteAddress(data.get(i).getId());
            }
        });

        //翻页失败回调
        mViewModel.mErrorData.observe(this, data -> {
            dismissDialog();
            mBinding.srl.finishRefresh();
            mBinding.srl.finishLoadMore();
            page--;
        });

        mViewModel.appShareChannelData.observe(this, channels -> {
            dismissDialog();
            showCopyAndShareDialog(channels);
        });

        mViewModel.appShareChannelErrorData.observe(this, s -> dismissDialog());

        // Results are appended. An empty reply on page 1 refreshes the list so the empty view
        // shows. On a later page it undoes the increment, so if page 3 comes back empty, page
        // returns to 2.
        mViewModel.transferListData.observe(this, datas -> {
            dismissDialog();
            mBinding.srl.finishRefresh();
            mBinding.srl.finishLoadMore();
            if (datas != null && !datas.isEmpty()) {
                data.addAll(datas);
                adapter.notifyDataSetChanged();
            } else {
                if (page == 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    page--;
                }
            }
        });
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            onRefreshAll();
        });
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mViewModel.getTransferList(page, addressCode, searchString);
        });
        mViewModel.deleteSuccessData.observe(this, success -> {
            dismissDialog();
            // Reuses this page's search text; every registered page reloads, not just this one.
            EventBus.getDefault().post(new TranAddressRefreshEvent(searchString));
        });

    }

    private void showCopyAndShareDialog(List<AppShareChannelBean> channels) {
        // No dialog is shown when there are no channels; the loading dialog was already dismissed
        // by the observer.
        if (channels == null || channels.isEmpty()) {
            return;
        }
        new CopyAndShareDialog(mContext, pendingShareWarehouseCode, pendingShareWarehouseName, pendingShareText, channels).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TranAddressRefreshEvent event) {
        // Each page receives this event, so each one resets to page 1 and reloads with the new
        // search text.
        if (event != null) {
            searchString = event.getSearchString();
            page = 1;
            onRefreshList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TranAddressItemRefreshEvent event) {
        if (event != null) {
            // Tags go straight to the adapter when it exists and the list is non-empty. Otherwise
            // they are stored for initData, which also happens for an empty list.
            if (adapter != null && !event.getAddressTagsBeans().isEmpty()) {
                adapter.setAddressTagsBeans(event.getAddressTagsBeans());
                if (!data.isEmpty()) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                addressTagsBeans = event.getAddressTagsBeans();
            }
        }
    }
}
