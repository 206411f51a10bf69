/*
 * Lets a clerk pick a salesperson, lists that person's orders grouped under header rows, and
 * submits the included orders' mail numbers in one request. Clicking the selector loads the
 * salesperson list once through the view model and caches it. Choosing someone in the popup
 * requests that person's orders, and the LiveData result rebuilds mBeanLists in place. The adapter
 * holds the same list instance, so each rebuild or toggle is followed by a notify call and
 * refreshUi, which recounts included orders to set the confirm button's label and enabled state. A
 * successful submit empties the list and clears the chosen salesperson.
 */
package com.pelsanor.logistics.ui.operate;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ClerkStorageAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ClerkStorageBean;
import com.pelsanor.logistics.bean.OrderSimpleBean;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.bean.WarehousingBean;
import com.pelsanor.logistics.databinding.ActivityClerkStorageBinding;
import com.pelsanor.logistics.ui.operate.view.ClerkStorageViewModel;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.popup.SelectSalesmanWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ClerkStorageActivity extends BaseActivity<ActivityClerkStorageBinding, ClerkStorageViewModel> {


    /**
     * Starts the screen with no extras; all data is loaded after the user picks a salesperson.
     */
    public static void showClerkStorageActivity(Context mContext) {
        Intent intent = new Intent(mContext, ClerkStorageActivity.class);
        mContext.startActivity(intent);
    }


    private UserInfoBean mUserInfoBean;
    /**
     * Salesperson list from the first fetch; while it is null, the selector click fetches instead
     * of opening the popup, and later clicks reuse it.
     */
    private List<ClerkStorageBean> mClerkStorageBeans;
    private ClerkStorageBean mClerkStorageBean;
    /**
     * Rows shown by the adapter; the same instance is handed to the adapter, so it is cleared and
     * refilled rather than replaced.
     */
    private List<WarehousingBean> mBeanLists;
    private ClerkStorageAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_clerk_storage;
    }

    @Override
    protected ClerkStorageViewModel bindModel() {
        return getViewModel(this, ClerkStorageViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initData() {
        setBarTitle(getString(R.string.inventory_by_salesperson));
        setActionBarBg(R.color.color_ffffff);
        mUserInfoBean = CoreManager.getUserInfo();
        mBeanLists = new ArrayList<>();

        mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClerkStorageAdapter(mBeanLists);
        mBinding.mListRv.setAdapter(mAdapter);
        // Stays disabled until refreshUi finds at least one included order.
        mBinding.confirmTv.setEnabled(false);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.seleteLl, o -> {
            if (mClerkStorageBeans != null) {
                show();
            } else {
                showLoadingDialog("");
                mViewModel.getSalesman(mUserInfoBean.getCompanyCode(), mUserInfoBean.getRoleType());
            }
        });
        mViewModel.onDelayClick(mBinding.confirmTv, o -> {

            // Gathers mail numbers of order rows whose isSelect flag is false; header rows have no
            // simple bean and are skipped.
            List<String> list = new ArrayList<>();
            for (WarehousingBean bean : mBeanLists) {
                if (bean != null && bean.getSimpleBean() != null && !bean.getSimpleBean().isSelect()) {
                    list.add(bean.getSimpleBean().getMailSn());
                    Log.i("ClerkStorageActivity","已揽收confirmTv："+bean.getSimpleBean().getMailSn());

                    Log.i("ClerkStorageActivity","--操作成功");
                }
            }
            showLoadingDialog("");
            // The body pairs the mail numbers with the current user's staff code; the outcome
            // arrives through mClaimSuccess or mErrorData, and both close the loading dialog.
            Map<String, Object> map = new ArrayMap<>();
            map.put("mailSnList", list);
            map.put("staffCode", CoreManager.getUserInfo().getStaffCode());
            Log.i("ClerkStorageActivity","--操作成功staffCode："+CoreManager.getUserInfo().getStaffCode()+"--staffname:"+CoreManager.getUserInfo().getUsername());

            mViewModel.getOutletStorage(map);
        });
        //全部签收
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Tapping an order's icon flips its flag, moving it into or out of the count that
            // refreshUi shows on the confirm button.
            if (view.getId() == R.id.selectIv) {
                boolean select = mBeanLists.get(i).getSimpleBean().isSelect();
                mBeanLists.get(i).getSimpleBean().setSelect(!select);
                refreshUi();
                mAdapter.notifyItemChanged(i);
            }
            // The all control clears every order's flag, so every loaded order is included in the
            // next submit.
            if (mBeanLists.size() > i && view.getId() == R.id.allTv) {
                for (WarehousingBean bean : mBeanLists) {
                    if (bean.getSimpleBean() != null) {
                        bean.getSimpleBean().setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                refreshUi();
            }
        });

        mViewModel.mSalesmanData.observe(this, clerkStorageBeans -> {
            dismissDialog();
            mClerkStorageBeans = clerkStorageBeans;
            show();
        });
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
        });
        mViewModel.mClerkStorageListData.observe(this, clerkStorageListBean -> {
            dismissDialog();
            // Rebuilds rows in a fixed order: a summary header, the get_$4 orders under their
            // count header, a signed-today header, then the get_$15 and get_$19 groups, each under
            // its count header. Type 4 rows carry an order bean; the others are text-only headers.
            mBeanLists.clear();
            mBeanLists.add(new WarehousingBean(1, String.format(getString(R.string.receivable_s_piece_to_be_collected_s_piece), clerkStorageListBean.getNeedCollect(), clerkStorageListBean.getToBeCollected()), null));
            mBeanLists.add(new WarehousingBean(2, String.format(getString(R.string.received_d_piece), clerkStorageListBean.getOrderMap().get_$4().size()), null));
            for (OrderSimpleBean bean : clerkStorageListBean.getOrderMap().get_$4()) {
                mBeanLists.add(new WarehousingBean(4, "", bean));
            }
            mBeanLists.add(new WarehousingBean(1, String.format(getString(R.string.delivered_today_s_piece), clerkStorageListBean.getSigned()), null));
            mBeanLists.add(new WarehousingBean(3, String.format(getString(R.string.to_be_delivered_d_piece), clerkStorageListBean.getOrderMap().get_$15().size()), null));
            for (OrderSimpleBean bean : clerkStorageListBean.getOrderMap().get_$15()) {
                mBeanLists.add(new WarehousingBean(4, "", bean));
            }
            mBeanLists.add(new WarehousingBean(3, String.format(getString(R.string.rejected_d_piece), clerkStorageListBean.getOrderMap().get_$19().size()), null));
            for (OrderSimpleBean bean : clerkStorageListBean.getOrderMap().get_$19()) {
                mBeanLists.add(new WarehousingBean(4, "", bean));
            }

            mAdapter.notifyDataSetChanged();
            refreshUi();
        });
        mViewModel.mClaimSuccess.observe(this, s -> {
            Log.i("ClerkStorageActivity","--操作成功");
            dismissDialog();
            // Clearing the rows and mClerkStorageBean returns the screen to its starting state;
            // refreshUi then finds no orders and restores the plain label.
            mBeanLists.clear();
            mAdapter.notifyDataSetChanged();
            mClerkStorageBean = null;
            mBinding.nameTv.setText("");
            mBinding.confirmTv.setEnabled(false);
            ToastUtils.showShort(getString(R.string.release_successfully));
            refreshUi();
        });
    }

    private void refreshUi() {
        // Counts order rows with isSelect false. For example, three loaded orders with one toggled
        // on give 2, so the button shows 2 and is enabled; a count of zero falls back to the plain
        // label and disables it.
        int i = 0;
        for (WarehousingBean bean : mBeanLists) {
            if (bean.getSimpleBean() != null && !bean.getSimpleBean().isSelect()) {
                i++;
            }
        }
        if (i > 0) {
            mBinding.confirmTv.setText(String.format(Locale.US, getString(R.string.confirm_d), i));
            mBinding.confirmTv.setEnabled(true);
        } else {
            mBinding.confirmTv.setText(R.string.confirm);
            mBinding.confirmTv.setEnabled(false);
        }
    }

    private void show() {
        // A new popup is built on each call over the cached list; picking an entry shows its code
        // and name, closes the popup and requests that salesperson's orders.
        SelectSalesmanWindow window = new SelectSalesmanWindow(this, mClerkStorageBeans);
        window.setOnSelectClick(clerkStorageBean -> {
            mClerkStorageBean = clerkStorageBean;
            mBinding.nameTv.setText(mClerkStorageBean.getStaffCode() + "-" + mClerkStorageBean.getStaffName());
            window.dismiss();
            showLoadingDialog("");

            mViewModel.getSalesmanOrder(mClerkStorageBean.getStaffCode());
        });
        window.show();
    }
}
