/*
 * Lists the user's saved addresses in a pull-to-refresh list. Depending on the integer type in the
 * launching intent, the user either manages the entries or picks one, which goes back to the
 * caller as the "address" extra. UI events call methods on AddressBookViewModel, and the activity
 * reacts only through the LiveData observers registered in initClick. Those observers patch or
 * replace the shared mAddressBookBeans list and then notify the adapter. initClick uses the
 * adapter that initData creates, so initData must run first. For type 2 the server checks the
 * chosen address's region before it is returned; types 3, 4 and 6 return the tapped entry
 * directly.
 */
package com.pelsanor.logistics.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.AddressBookAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.databinding.ActivityAddressBookBinding;
import com.pelsanor.logistics.ui.home.view.AddressBookViewModel;
import com.pelsanor.logistics.utils.CustomLoadMoreView;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;
import com.pelsanor.logistics.view.svprogresshud.SVProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *地址簿列表
 */
public class AddressBookActivity extends BaseActivity<ActivityAddressBookBinding, AddressBookViewModel> {

    /**
     * This same list instance is handed to AddressBookAdapter, so it is changed in place
     * (clear/addAll, setDefault) and is never reassigned; the adapter is notified after each
     * change.
     */
    private List<AddressBean> mAddressBookBeans;
    private AddressBookAdapter mAddressBookAdapter;

    /**
     * Launch mode from the "type" extra, 0 when opened through the Context overload. Row taps act
     * only for types 2, 3, 4 and 6, so 0 and 5 leave just the management actions.
     */
    private int mType;
    /**
     * Address from the last row tap. For type 2 it is held here until the support-check observer
     * returns it.
     */
    private AddressBean mAddressBean;

    /**
     * Request code is 1000 plus the type for types 2 to 6, e.g. type 3 starts with 1003; any other
     * type starts nothing.
     */
    public static void showAddressBookActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, AddressBookActivity.class);
        intent.putExtra("type", type);
        if (type == 2){
            activity.startActivityForResult(intent, 1002);
        } else if (type == 3){
            activity.startActivityForResult(intent, 1003);
        } else if (type == 4){
            activity.startActivityForResult(intent, 1004);
        } else if (type == 5){
            activity.startActivityForResult(intent, 1005);
        } else if (type == 6){
            activity.startActivityForResult(intent, 1006);
        }
    }

    /**
     * Opens without expecting a result, so the type extra is absent and reads as 0.
     */
    public static void showAddressBookActivity(Context context) {
        context.startActivity(new Intent(context, AddressBookActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_address_book;
    }

    @Override
    protected AddressBookViewModel bindModel() {
        return getViewModel(this, AddressBookViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.address_book));

        // Read before the adapter is built, because the adapter also takes the type.
        mType = getIntent().getIntExtra("type", 0);

        mAddressBookBeans = new ArrayList<>();
        mAddressBookAdapter = new AddressBookAdapter(mAddressBookBeans, mType);
        mBinding.addressBookRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.addressBookRv.setAdapter(mAddressBookAdapter);

        // Starts a refresh; the request itself is issued by the OnRefreshListener attached in
        // initClick.
        mBinding.addressBookSrl.autoRefresh();

        mAddressBookAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mBinding.setSAddressBookViewModel(mViewModel);

        // Type 6 picks a destination, so the add-address control is hidden.
        if (mType == 6){
            mBinding.addAddressCl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initClick() {

        mBinding.addressBookSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A non-empty search term reloads the search results; otherwise page "1" with size
                // "10" is fetched, both passed as strings.
                if (!TextUtils.isEmpty(mViewModel.mSearchData.getValue())){
                    mViewModel.getSearchAddressList();
                } else {
                    mViewModel.getAddressList("1", "10");
                }
            }
        });

        // Each emission replaces the whole list instead of appending, then ends load-more, so the
        // list stays a single page.
        mViewModel.mListData.observe(this, new Observer<List<AddressBean>>() {
            @Override
            public void onChanged(List<AddressBean> addressBeans) {
                dismissDialog();
                mBinding.addressBookSrl.finishRefresh();
                mAddressBookBeans.clear();
                mAddressBookBeans.addAll(addressBeans);
                mAddressBookAdapter.notifyDataSetChanged();
                mAddressBookAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });

        mAddressBookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Ignores a tap on a position no longer in the list, e.g. after a refresh shrank
                // it.
                if (mAddressBookBeans.size() > position) {
                    if (mType == 2) {
                        // Type 2 does not return at once: the city and region ids are sent with
                        // operateType "1", and the answer arrives in the getSupportData observer
                        // below.
                        showLoadingDialog("");
                        //选择发货地址，需要将地址信息和服务信息发送给服务端做出判断
                        mAddressBean = mAddressBookBeans.get(position);
                        Map<String, String> map = new ArrayMap<>();
                        map.put("cityId", mAddressBookBeans.get(position).getCityId());
                        map.put("operateType", "1");
                        map.put("regionId", mAddressBookBeans.get(position).getRegionId());
                        mViewModel.setReceiveAndSend(map);

                    } else if (mType == 3) {
                        //选择收货地址
                        mAddressBean = mAddressBookBeans.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("address", mAddressBean);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (mType == 4) {
                        //地址3
                        mAddressBean = mAddressBookBeans.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("address", mAddressBean);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }else if (mType == 6){
                        //目的地
                        mAddressBean = mAddressBookBeans.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("address", mAddressBean);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        // Answers the check started by a type 2 tap. false shows a notice and keeps the screen
        // open; true returns mAddressBean as the result.
        mViewModel.getSupportData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean supportBean) {
                dismissDialog();
                if (!supportBean) {
                    try {
                        new SVProgressHUD(AddressBookActivity.this).showInfoWithStatus(getString(R.string.this_area_does_not_support_shipping), SVProgressHUD.SVProgressHUDMaskType.Clear);
                    }catch (Exception ignored){}
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("address", mAddressBean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        mAddressBookAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Toggles the default. A default entry is cancelled by id, with its position
                // passed so the cancel observer clears just that row; any other entry is set by
                // id, and the refresh observer re-marks every row.
                if (view.getId() == R.id.item_default_cl) {
                    showLoadingDialog("");
                    if (mAddressBookBeans.get(position).isDefault()) {
                        mViewModel.cancelDefaultAddress(mAddressBookBeans.get(position).getId(), position);
                    } else {
                        mViewModel.setDefaultAddress(mAddressBookBeans.get(position).getId());
                    }
                } else if (view.getId() == R.id.item_edit_cl) {
                    // Opens the editor in mode 1 for this entry; edits show up through the refresh
                    // in onResume on return.
                    ContactActivity.showContactActivity(AddressBookActivity.this, mAddressBookBeans.get(position), 1);
                } else if (view.getId() == R.id.item_delete_cl) {
                    // Deletion first asks for confirmation, see delete.
                    delete(mAddressBookBeans.get(position).getId(), position);
                }
            }
        });

        // Every change to the search term reloads the search results; the refresh listener reads
        // the same value.
        mViewModel.mSearchData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewModel.getSearchAddressList();
            }
        });

        // Receives the id of the new default and marks only matching entries, e.g. id B in A, B, C
        // leaves only B default and clears A and C.
        mViewModel.mRefreshData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String addressID) {
                dismissDialog();
                for (AddressBean addressBean : mAddressBookBeans) {
                    if (TextUtils.equals(addressBean.getId(), addressID)) {
                        addressBean.setDefault(true);
                    } else {
                        addressBean.setDefault(false);
                    }
                }
                mAddressBookAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.getCancelAddressData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                dismissDialog();
                // A null position, or one past the end because the list changed since the request,
                // is ignored instead of throwing.
                if (position != null && mAddressBookBeans.size() > position) {
                    mAddressBookBeans.get(position).setDefault(false);
                    mAddressBookAdapter.notifyItemChanged(position);
                }
            }
        });

        // The position comes back as a string; Integer.valueOf parses it and throws
        // NumberFormatException on non-numeric text.
        mViewModel.getDeleteData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String position) {
                dismissDialog();
                mAddressBookAdapter.removeAt(Integer.valueOf(position));
            }
        });

        // Add button, click-throttled through onDelayClick; it opens the contact editor with the
        // current type.
        mViewModel.onDelayClick(mBinding.addAddressTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ContactActivity.showContactActivity(AddressBookActivity.this, mType);
            }
        });

        mAddressBookAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });

        // On error, both the loading dialog and the refresh spinner stop, so the screen is not
        // left busy; the current list is kept.
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                mBinding.addressBookSrl.finishRefresh();
            }
        });
    }

    /**
     * Only the confirm button shows the loading dialog and sends the delete; its result arrives in
     * the getDeleteData observer, and cancel just closes the dialog.
     */
    private void delete(String addressID, int position) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.setTitle(getString(R.string.are_you_sure_to_delete_this_address))
                .setCancel(getString(R.string.cancel), R.color.color_333333)
                .setDetermine(getString(R.string.determine), R.color.color_333333)
                .setCancelClickListener(new TwoButtonDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog sweetAlertDialog) {
                        twoButtonDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new TwoButtonDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog sweetAlertDialog) {
                        twoButtonDialog.dismiss();
                        showLoadingDialog("");
                        mViewModel.setDeleteAddress(addressID, position);
                    }
                })
                .show();
    }

    /**
     * Reloads every time the screen returns to the foreground, e.g. after adding or editing an
     * address in ContactActivity; the null checks skip the refresh when the binding is not
     * available.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding != null && mBinding.addressBookSrl != null) {
            mBinding.addressBookSrl.autoRefresh();
        }
    }
}
