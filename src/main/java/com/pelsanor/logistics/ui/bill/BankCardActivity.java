/*
 * Lists the user's bank and online accounts and opens the edit screen to add one or to edit a
 * tapped one. The list is reloaded in onResume only while isRefresh is true. Any result or error
 * from BankCardViewModel clears the flag, and a BankChangeEvent received over EventBus sets it
 * again, so the list is refetched on the next return to this screen. initData has to run before
 * initClick, because initClick uses the adapter that initData creates.
 */
package com.pelsanor.logistics.ui.bill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.BankCardAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.BankBean;
import com.pelsanor.logistics.bean.event.BankChangeEvent;
import com.pelsanor.logistics.databinding.ActivityBankCardBinding;
import com.pelsanor.logistics.ui.bill.view.BankCardViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 银行卡账户
 */
public class BankCardActivity extends BaseActivity<ActivityBankCardBinding, BankCardViewModel> {

    private BankCardAdapter adapter;
    private List<BankBean> bankBeans;
    /**
     * Starting at true makes the first onResume load the list; the observers in initClick clear it
     * and onMessageEvent sets it.
     */
    private boolean isRefresh = true;// 默认每次回来刷新,除去编辑和新增成功，其它情况不刷新

    /**
     * Read from the "type" extra with a default of 0; only the value 1 gets special handling here.
     */
    private int type;

    public static void showBankCardActivity(Context context, int type) {
        Intent intent = new Intent(context, BankCardActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void showBankCardActivity(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, BankCardActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected BankCardViewModel bindModel() {
        return getViewModel(this, BankCardViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.bank_or_online_account));
        type = getIntent().getIntExtra("type", 0);
        // Set now, so the caller gets it however the screen is left.
        if (type == 1) {
            setResult(RESULT_OK, new Intent());
        }

        bankBeans = new ArrayList<>();
        adapter = new BankCardAdapter(bankBeans);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);

        // Registered here and unregistered in onDestroy; BankChangeEvent is delivered on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initClick() {
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
            isRefresh = false;
        });

        mViewModel.mAccountListData.observe(this, response -> {
            dismissDialog();
            isRefresh = false;
            // The same list instance the adapter was built with is cleared and refilled, so the
            // adapter keeps showing this data; a null or empty response leaves it empty.
            bankBeans.clear();
            if (null != response && !response.isEmpty()) {
                bankBeans.addAll(response);
            }

            adapter.notifyDataSetChanged();
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Edit mode 2 gets the card's primary id and a flag for whether it is the only card;
            // for example, with one card in the list, 1 <= 1 passes true.
            EditBankAccountActivity.showEditBankAccountActivity(this, 2, bankBeans.get(position).getPrimaryId(), bankBeans.size() <= 1);
        });

        mViewModel.onDelayClick(mBinding.addOrEditAccountLl, o -> {
            // Mode 1 opens the same screen for a new account, with no id.
            EditBankAccountActivity.showEditBankAccountActivity(this, 1);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            showLoadingDialog("");
            mViewModel.getAccountList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BankChangeEvent event) {
        // Only the flag is set; the actual reload waits for the next onResume.
        if (null != event) {
            isRefresh = true;
        }
    }
}
