/*
 * Screen where the user picks a reason for cancelling either one waybill or a batch of waybills,
 * then submits it. One of two static launchers starts it, putting either a single "waybill" or a
 * "waybills" list into the intent. The confirm handler uses the single-cancel call when waybill is
 * non-empty and the batch call otherwise. Reasons arrive from the view model as a two-level tree
 * shown by the adapter. Picking a sub-reason and typing free text exclude each other: non-blank
 * typing clears every checked entry, and choosing a sub-reason empties the text. After a
 * successful cancel, an EventBus event chosen by source is posted and the screen closes.
 */
package com.pelsanor.logistics.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.CancelOrderTopAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.UserAbnormalListBean;
import com.pelsanor.logistics.bean.event.RefreshNoCollectTimeOrderEvent;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.databinding.ActivityCancelQuestionBinding;
import com.pelsanor.logistics.ui.order.view.CancelQuestionViewModel;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消运单问题
 */
public class CancelQuestionActivity extends BaseActivity<ActivityCancelQuestionBinding, CancelQuestionViewModel> {

    /**
     * Length limit handed to EmojiInputFilter for the free-text reason, together with a lambda
     * that shows a toast.
     */
    private static final int MAX_OTHER_REASON_LENGTH = 100;

    private CancelOrderTopAdapter mAdapter;
    /**
     * Reason tree whose top-level entries hold sub-reasons in getChildren(). The adapter shares
     * this list, so every change here must be followed by notifyDataSetChanged.
     */
    private final List<UserAbnormalListBean> mData = new ArrayList<>();
    /**
     * Both mOrderType and source stay -1 when the intent lacks the extra.
     */
    private int mOrderType = -1;
    /**
     * Chooses the refresh event after a cancel. For single cancels, 1 and 4 refresh the waybill
     * detail and 2 refreshes the time-limited orders. Batch cancels post an event only for 2, and
     * every other value posts none.
     */
    private int source = -1;
    /**
     * Whether the free-text panel is open. The othersLl click toggles it, and picking a sub-reason
     * resets it to false.
     */
    private boolean isOtherReasonExpanded;
    /**
     * Empty or null means batch mode, in which case waybills is used instead.
     */
    private String waybill;
    private List<String> waybills;

    public static void showCancelQuestionActivity(Context context, String waybill, int orderType, int source) {
        Intent intent = new Intent(context, CancelQuestionActivity.class);
        intent.putExtra("waybill", waybill);
        intent.putExtra("mOrderType", orderType);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    public static void showCancelQuestionActivity(
            Context context, List<String> waybills, int orderType, int source) {
        Intent intent = new Intent(context, CancelQuestionActivity.class);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        intent.putStringArrayListExtra("waybills", (ArrayList<String>) waybills);
        intent.putExtra("mOrderType", orderType);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    protected CancelQuestionViewModel bindModel() {
        return getViewModel(this, CancelQuestionViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cancel_question;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.shipping_cancellation));
        ImmersionBar.with(this).keyboardEnable(useLegacyKeyboardHandling()).init();
        mBinding.reasonEt.setFilters(new InputFilter[]{new EmojiInputFilter(MAX_OTHER_REASON_LENGTH,
                () -> ToastUtils.showShort(R.string.cancel_reason_max_length))});
        // Only the extras written by whichever launcher started the screen are present; the others
        // come back null or as the -1 default.
        waybill = getIntent().getStringExtra("waybill");
        waybills = getIntent().getStringArrayListExtra("waybills");
        mOrderType = getIntent().getIntExtra("mOrderType", -1);
        source = getIntent().getIntExtra("source", -1);
        mAdapter = new CancelOrderTopAdapter(mData);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.reasonEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The counter shows the raw length, including spaces, on every change.
                updateReasonCount(charSequence.length());
                // Only non-blank text clears the fixed selection, so typing spaces leaves a chosen
                // sub-reason in place.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    clearFixedReasonSelection();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Brings the panel and counter in line with the initial state before the reason list
        // arrives.
        updateOtherReasonUi();
        updateReasonCount(mBinding.reasonEt.getText().length());
        // The dialog is dismissed by either the mAbnormalListData or the mErrorData observer,
        // whichever fires.
        showLoadingDialog("");
        mViewModel.getUserAbnormalList();
    }

    @Override
    protected void initClick() {
        mViewModel.mErrorData.observe(this, s -> dismissDialog());
        mViewModel.mAbnormalListData.observe(this, userAbnormalListBeans -> {
            dismissDialog();
            // Loaded reasons are appended to the list shared with the adapter.
            mData.addAll(userAbnormalListBeans);
            mAdapter.notifyDataSetChanged();
        });

        mViewModel.mCancelData.observe(this, o -> {
            dismissDialog();
            // For example, source 4 posts RefreshOrderUiEvent(6, mOrderType), source 2 posts
            // RefreshNoCollectTimeOrderEvent(1), and -1 posts nothing before finishing.
            switch (source) {
                case 1:
                case 4:
                    //刷新运单详情
                    EventBus.getDefault().post(new RefreshOrderUiEvent(6, mOrderType));
                    break;
                case 2:
                    //时效订单
                    EventBus.getDefault().post(new RefreshNoCollectTimeOrderEvent(1));
                    break;
                default:
                    break;
            }
            finish();
        });
        mViewModel.mCancelBatchData.observe(this, data -> {
            dismissDialog();
            if (source == 2) {
                // Any failed index in a batch result posts event 3, while a null result or no
                // failures posts event 1.
                if (data != null && data.getErrorIndexs().size() > 0) {
                    EventBus.getDefault().post(new RefreshNoCollectTimeOrderEvent(3));
                } else {
                    EventBus.getDefault().post(new RefreshNoCollectTimeOrderEvent(1));
                }
            }
            finish();
        });

        mViewModel.onDelayClick(mBinding.othersLl, v -> {
            isOtherReasonExpanded = !isOtherReasonExpanded;
            updateOtherReasonUi();
        });

        mViewModel.onDelayClick(mBinding.notNowTv, view -> {
            finish();
        });
        mViewModel.onDelayClick(mBinding.confirmTv, v -> {
            CancelQuestionViewModel.CancelReasonSubmitData submitData = createSubmitData();
            if (submitData == null) {
                return;
            }
            // Only a fixed-reason submission opens the loading dialog here; a free-text submission
            // goes out without one.
            if (!submitData.isOtherReason()) {
                showLoadingDialog("");
            }
            // An empty single waybill switches to the batch call with the list from the intent.
            if (TextUtils.isEmpty(waybill)) {
                mViewModel.batchCancelOrder(waybills, submitData);
            } else {
                mViewModel.cancelOrder(waybill, submitData);
            }
        });
        // A top-level tap unchecks every top-level entry and then checks the tapped one;
        // sub-reason checks are left as they are.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //同级只能勾选一个
            for (UserAbnormalListBean bean : mData) {
                bean.setChecked(false);
            }
            mData.get(position).setChecked(true);
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setListener((position, item) -> {
            // The bounds check skips stale positions. Clearing the text fires onTextChanged with
            // blank text, which clears nothing, so the explicit clear that follows is what leaves
            // the picked child as the only checked entry.
            if (mData.size() > position && mData.get(position).getChildren().size() > item) {
                isOtherReasonExpanded = false;
                mBinding.reasonEt.setText("");
                updateOtherReasonUi();
                clearFixedReasonSelection();
                mData.get(position).getChildren().get(item).setChecked(true);
                mAdapter.notifyDataSetChanged();
            }
        });
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // A height of 0 is treated as the keyboard being hidden, which brings the bottom bar
            // back; any other height hides the bar.
            if (height == 0) {
                mBinding.bottomLl.setVisibility(View.VISIBLE);
            } else {
                mBinding.bottomLl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Free text takes priority. Whitespace-only text is wiped, text with surrounding spaces is
     * replaced by its trimmed form with the cursor at the end, and non-blank text becomes an
     * otherReason. For example, "  late  " shows as "late" and submits otherReason("late").
     * Otherwise the first checked sub-reason in tree order is used. An empty id or no selection
     * shows a toast and returns null.
     */
    private CancelQuestionViewModel.CancelReasonSubmitData createSubmitData() {
        String reasonText = mBinding.reasonEt.getText().toString();
        if (!TextUtils.isEmpty(reasonText)) {
            String trimReasonText = reasonText.trim();
            if (TextUtils.isEmpty(trimReasonText)) {
                mBinding.reasonEt.setText("");
            } else if (!reasonText.equals(trimReasonText)) {
                mBinding.reasonEt.setText(trimReasonText);
                mBinding.reasonEt.setSelection(trimReasonText.length());
            }
            if (!TextUtils.isEmpty(trimReasonText)) {
                return CancelQuestionViewModel.CancelReasonSubmitData.otherReason(trimReasonText);
            }
        }

        // Only sub-reasons count; a checked top-level entry alone does not satisfy the check.
        for (UserAbnormalListBean item : mData) {
            for (UserAbnormalListBean bean : item.getChildren()) {
                if (bean.isChecked()) {
                    String questionId = bean.getId();
                    if (TextUtils.isEmpty(questionId)) {
                        ToastUtils.showShort(R.string.data_loading_failed);
                        return null;
                    }
                    return CancelQuestionViewModel.CancelReasonSubmitData.fixedReason(questionId);
                }
            }
        }
        ToastUtils.showShort(R.string.tell_us_the_reason);
        return null;
    }

    /**
     * Unchecks both levels, so no fixed reason remains selected.
     */
    private void clearFixedReasonSelection() {
        for (UserAbnormalListBean item : mData) {
            item.setChecked(false);
            for (UserAbnormalListBean bean : item.getChildren()) {
                bean.setChecked(false);
            }
        }
    }

    private void updateOtherReasonUi() {
        mBinding.otherReasonContentLl.setVisibility(isOtherReasonExpanded ? View.VISIBLE : View.GONE);
        mBinding.arrowIv.setImageResource(isOtherReasonExpanded ? R.mipmap.icon_arrow_top : R.mipmap.icon_arrow_bottom2);
    }

    private void updateReasonCount(int count) {
        mBinding.reasonCountTv.setText(getString(R.string.cancel_reason_input_count, count));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down that SoftDiskUtils judges should close the input, the keyboard is
        // hidden. The event is always passed on to the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
            KeyboardUtils.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
