/*
 * Bottom sheet that summarises a batch of recipients. It shows their count, a per-item list
 * through BatchPriceDetailsAdapter and the estimated total, which is passed in as a ready-made
 * string. A hint line adds a tappable link that opens the page from ApiUrl getSendFeeGuide in
 * WebViewAdActivity. Submit is enabled only when bottomEnable is true and forwards to
 * onSubmitOrder, while the close and detail views just dismiss.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.BatchPriceDetailsAdapter;
import com.pelsanor.logistics.bean.BatchPriceDetailsDialogBean;
import com.pelsanor.logistics.databinding.DialogBatchPriceDetailsBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CustomUnderlineSpan;

import java.util.List;

public class BatchPriceDetailsDialog extends BaseCommonBottomDialog<DialogBatchPriceDetailsBinding> {

    private List<BatchPriceDetailsDialogBean> data;
    private onClickListener listener;
    private String totalPrice;
    /**
     * Applied to submitOrderTv only once, in initView, so changing it afterwards has no effect on
     * a dialog already created.
     */
    private boolean bottomEnable;

    private BatchPriceDetailsAdapter mBatchPriceDetailsAdapter;

    public BatchPriceDetailsDialog(Context context, List<BatchPriceDetailsDialogBean> data, String totalPrice, boolean bottomEnable, onClickListener listener) {
        super(context);
        this.listener = listener;
        this.totalPrice = totalPrice;
        this.bottomEnable = bottomEnable;
        this.data = data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_batch_price_details;
    }

    @Override
    protected void initView() {
        // The count comes from data.size(), so data must not be null; for example, three beans
        // fill the string with "3".
        mBinding.recipientCountTv.setText(mContext.getString(R.string.enter_recipient_count, data.size() + ""));
        setHintString();
        mBinding.submitOrderTv.setEnabled(bottomEnable);
        mBatchPriceDetailsAdapter = new BatchPriceDetailsAdapter(data);
        mBinding.rv.setAdapter(mBatchPriceDetailsAdapter);
        mBinding.estimatedCostTv.setText(totalPrice);
        ClickUtils.applySingleDebouncing(mBinding.closeIv, view -> dismiss());
        ClickUtils.applySingleDebouncing(mBinding.detailTv, view -> dismiss());
        // Dismisses only inside the null check, so without a listener a tap on submit leaves the
        // dialog open.
        ClickUtils.applySingleDebouncing(mBinding.submitOrderTv, view -> {
            if (listener != null) {
                listener.onSubmitOrder();
                dismiss();
            }
        });
    }

    /**
     * Builds hintTv from two parts: the first string in color_382824, then the second string
     * carrying a CustomUnderlineSpan in color_a54026 and a ClickableSpan. strings[1] is also
     * handed to the underline span itself.
     */
    private void setHintString() {
        final String[] strings = new String[2];
        strings[0] = getContext().getString(R.string.actual_fee_calculated_by_courier);
        strings[1] = getContext().getString(R.string.view_charging_rules);
        SpanUtils.with(mBinding.hintTv)
                .append(strings[0])
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_382824))
                .append(strings[1])
                .setSpans(new CustomUnderlineSpan(ContextCompat.getColor(getContext(), R.color.color_a54026), CurrencyUtils.dp2px(1.0F), CurrencyUtils.dp2px(3.0F), strings[1]))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewAdActivity.showWebViewAdActivity(getContext(), ApiUrl.getInstance().getSendFeeGuide());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                })
                .create();

        // A transparent highlight stops the tapped span from showing a colored background.
        mBinding.hintTv.setHighlightColor(Color.TRANSPARENT);
    }

    public interface onClickListener {
        void onSubmitOrder();
    }
}
