/*
 * Waybill lookup screen. A number that is typed, scanned or picked from history goes to the view
 * model's queryOrder, and a successful result opens LogisticsTrackingActivity. Typed text flows
 * through the view model's input LiveData: five or more characters fetch suggested waybills into
 * mListRv, and shorter text brings back the recent-search grid through init. CoreManager keeps
 * recent searches as one comma-joined string, newest first, capped at nine entries, and
 * saveHistoryList rewrites it after each successful query. initData must run before initClick,
 * because the handlers use the adapters and lists that initData creates.
 */
package com.pelsanor.logistics.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.HistoryAdapter;
import com.pelsanor.logistics.adapter.OrderTrackingAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityOrderTrackingBinding;
import com.pelsanor.logistics.ui.home.view.OrderTrackingViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.svprogresshud.SVProgressHUD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderTrackingActivity extends BaseActivity<ActivityOrderTrackingBinding, OrderTrackingViewModel> {

    /**
     * The adapter holds the same list object as mHistoryList, so init refills that list in place
     * rather than replacing it.
     */
    private HistoryAdapter mHistoryAdapter;
    private List<String> mHistoryList;
    private OrderTrackingAdapter mListAdapter;
    private SVProgressHUD mSVProgressHUD;

    public static void showOrderTrackingActivity(Context context) {
        Intent intent = new Intent(context, OrderTrackingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected OrderTrackingViewModel bindModel() {
        return getViewModel(this, OrderTrackingViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.logistics_inquiry));
        mBinding.setSOrderTrackingViewModel(mViewModel);
        // Starting with an empty list lets the delete handler's size check work before any
        // suggestions have arrived.
        mBeanList = new ArrayList<>();
        mHistoryList = new ArrayList<>();
        mHistoryAdapter = new HistoryAdapter(mHistoryList);
        mBinding.historyRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.historyRv.setAdapter(mHistoryAdapter);
        init();
    }

    /**
     * When saved history exists, this shows the history grid and hides the suggestion list. When
     * there is none, it hides only the history section and leaves mListRv visibility as it was.
     */
    private void init() {
        String history = CoreManager.getCheckHistory();
        if (TextUtils.isEmpty(history)) {
            mBinding.historyLl.setVisibility(View.GONE);
        } else {
            mBinding.historyLl.setVisibility(View.VISIBLE);
            mBinding.mListRv.setVisibility(View.GONE);
            // For example, a stored string "A1,B2" becomes the entries A1 and B2.
            List<String> historyList = Arrays.asList(history.split(","));
            mHistoryList.clear();
            mHistoryList.addAll(historyList);
            mHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Moves no to the front of the stored history, drops any earlier copies of it, and keeps the
     * first nine entries. Example: stored "A,B,C" with no = "B" gives B, A, C, which is saved as
     * "B,A,C".
     */
    private void saveHistoryList(String no) {
        String history = CoreManager.getCheckHistory();
        if (!TextUtils.isEmpty(history)) {
            List<String> savedList = Arrays.asList(history.split(","));
            List<String> historyList = new ArrayList<>();
            historyList.add(no);
            for (int i = 0; i < savedList.size(); i++) {
                if (!TextUtils.equals(no, savedList.get(i))) {
                    historyList.add(savedList.get(i));
                }
            }
            // With ten entries, the last one, which is the oldest, is dropped.
            if (historyList.size() > 9) {
                historyList = historyList.subList(0, 9);
            }
            String newHistory = "";
            for (String s : historyList) {
                newHistory = newHistory + s+",";
            }
            // The list always holds no, so the joined string is never empty; cutting the last
            // character only removes the trailing comma.
            CoreManager.setCheckHistory(newHistory.substring(0,newHistory.length()-1));
        } else {
            // The first saved entry is stored on its own, with no separator.
            CoreManager.setCheckHistory(no);
        }
    }

    @Override
    protected void initClick() {
        // Tapping a history entry puts it in the input field and queries it at once, showing the
        // loading dialog while it runs.
        mHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.historyTv) {
                mBinding.waybillNumberEt.setText(mHistoryAdapter.getData().get(position));
                showLoadingDialog("");
                mViewModel.queryOrder(mHistoryAdapter.getData().get(position));
            }
        });

        // Empty input hides the delete icon and shows history. Five or more characters request
        // suggestions, and one to four characters fall back to the history grid. The inner checks
        // read the LiveData value again rather than using s.
        mViewModel.getInputData().observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mBinding.deleteIv.setVisibility(View.GONE);
                init();
            } else {
                if (!TextUtils.isEmpty(mViewModel.getInputData().getValue())) {
                    if (mViewModel.getInputData().getValue().length() >= 5) {
                        mViewModel.setWaybillsByLogistics(mViewModel.getInputData().getValue());
                    } else {
                        init();
                    }
                } else {
                    init();
                }
                mBinding.deleteIv.setVisibility(View.VISIBLE);
            }
        });

        // Empty input shows a toast. Input of one to four characters is ignored without any
        // message.
        mViewModel.onDelayClick(mBinding.inquireTv, o -> {
            if (TextUtils.isEmpty(mViewModel.getInputData().getValue())) {
                ToastUtils.showShort(getString(R.string.please_enter_the_waybill_number));
                return;
            }
            if (mViewModel.getInputData().getValue().length() >= 5) {
                KeyboardUtils.hideSoftInput(this);
                this.showLoadingDialog("");
                mViewModel.queryOrder(mViewModel.getInputData().getValue());
            }
        });

        // A new adapter is built for each emission and given the current input text; an empty
        // result shows the history grid again.
        mViewModel.mWaybillsByLogisticsData.observe(this, beanList -> {
            mBeanList = beanList;
            if (mBeanList.size() > 0) {
                mBinding.historyLl.setVisibility(View.GONE);
                mBinding.mListRv.setVisibility(View.VISIBLE);
                mListAdapter = new OrderTrackingAdapter(mBeanList, mViewModel.getInputData().getValue());
                mBinding.mListRv.setLayoutManager(new LinearLayoutManager(this));
                mBinding.mListRv.setAdapter(mListAdapter);
                mListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The bounds check covers a tap that arrives after the delete button has
                        // cleared mBeanList.
                        if (mBeanList.size() > position) {
                            OrderTrackingActivity.this.showLoadingDialog("");
                            mViewModel.queryOrder(mBeanList.get(position));
                        }
                    }
                });
            } else {
                init();
            }
        });

        // On success the dialog is closed and the returned mail number is recorded in history
        // before the tracking screen opens with the full bean.
        mViewModel.getLogisticsData().observe(this, logisticsTrackingBean -> {
            this.dismissDialog();
            saveHistoryList(logisticsTrackingBean.getMailSn());
            LogisticsTrackingActivity.showLogisticsTracking(OrderTrackingActivity.this, logisticsTrackingBean.getMailSn(), logisticsTrackingBean);
        });

        mViewModel.getLogisticsErrorData().observe(OrderTrackingActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                OrderTrackingActivity.this.dismissDialog();
                // On a lookup error the tracking screen still opens, but it gets only the error
                // string.
                LogisticsTrackingActivity.showLogisticsTracking(OrderTrackingActivity.this, s);
            }
        });
        // Other errors only close the loading dialog, and the user stays on this screen.
        mViewModel.mErrorData.observe(OrderTrackingActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                OrderTrackingActivity.this.dismissDialog();
            }
        });

        // mListAdapter exists whenever mBeanList is non-empty, because the suggestion observer
        // sets both at once. Clearing the input then fires the input observer, which hides the
        // delete icon and calls init.
        mViewModel.onDelayClick(mBinding.deleteIv, o -> {
            if (mBeanList.size() > 0) {
                mBeanList.clear();
                mListAdapter.notifyDataSetChanged();
            }
            mViewModel.getInputData().setValue("");
        });

        // The scanner opens only after camera and photo permission is granted; its result comes
        // back through onActivityResult.
        mViewModel.onDelayClick(mBinding.scanItI, o -> AndPermissionUtil.getCameraAndPhoto(opening -> {
            if (opening) {
                ScanActivity.showScanActivity(OrderTrackingActivity.this);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 with RESULT_OK is handled. The scanned number is read from the
        // orderSn extra, shown in the field and queried directly.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("orderSn");
            mBinding.waybillNumberEt.setText(result);
            showLoadingDialog("");
            mViewModel.queryOrder(result);
        }
    }

    /**
     * Holds the current waybill suggestions. It is replaced on each emission and cleared by the
     * delete button.
     */
    List<String> mBeanList;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_tracking;
    }
}
