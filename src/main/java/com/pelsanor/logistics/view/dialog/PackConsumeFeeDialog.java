/*
 * Bottom dialog that lists an order's consumable items and their total fee. The constructor stores
 * the list and the total string, and initView binds them: the items go through
 * PackConsumeFeeAdapter and the total is formatted into a single label.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PackConsumeFeeAdapter;
import com.pelsanor.logistics.bean.order.OrderDetailRepairConsumableBean;
import com.pelsanor.logistics.databinding.DialogPackConsumeFeeBinding;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.view.MaxHeightNestedScrollView;

import java.util.List;

/**
 * @description 耗材费用弹窗
 */
public class PackConsumeFeeDialog extends BaseCommonBottomDialog<DialogPackConsumeFeeBinding> {

    private List<OrderDetailRepairConsumableBean> consumableBeans;
    private String consumableTotalFee;

    public PackConsumeFeeDialog(Context context, List<OrderDetailRepairConsumableBean> consumableBeans, String consumableTotalFee) {
        super(context);
        this.consumableBeans = consumableBeans;
        this.consumableTotalFee = consumableTotalFee;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pack_consume_fee;
    }

    @Override
    protected void initView() {
        // The scroll view is looked up by id rather than through mBinding.
        MaxHeightNestedScrollView scrollView = findViewById(R.id.scrollView);

        // Caps the height at 400 dp, converted to pixels, so a long item list scrolls inside the
        // dialog instead of growing it.
        scrollView.setMaxHeight(CurrencyUtils.dp2px(400));

        ClickUtils.applySingleDebouncing(mBinding.closeIv, view -> dismiss());
        mBinding.packFeeRv.setLayoutManager(new LinearLayoutManager(mContext));
        PackConsumeFeeAdapter packConsumeFeeAdapter = new PackConsumeFeeAdapter(consumableBeans);
        mBinding.packFeeRv.setAdapter(packConsumeFeeAdapter);
        // The raw total passes through BigDecimalUtils.stringTo before it is placed into the s_ks3
        // format string.
        mBinding.totalPriceTv.setText(String.format(mContext.getString(R.string.s_ks3), BigDecimalUtils.stringTo(consumableTotalFee)));

    }
}
