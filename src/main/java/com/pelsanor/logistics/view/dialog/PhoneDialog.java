/*
 * Shows a centred, non-animated dialog listing phone entries in a RecyclerView inside a scroll
 * view capped at 180dp. The same list backs both the adapter and the row click handler. Tapping a
 * row builds a number from its phone code and phone through TelUtils.getPhone and hands it to
 * PhoneUtils.dial. Cancel just dismisses.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PhoneAdapter;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.databinding.DialogPhoneBinding;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.TelUtils;
import com.pelsanor.logistics.utils.blankjUtil.PhoneUtils;
import com.pelsanor.logistics.view.MaxHeightNestedScrollView;

import java.util.List;

public class PhoneDialog extends BaseCommonBottomDialog<DialogPhoneBinding> {
    /**
     * Shared by reference with PhoneAdapter, so the click handler reads the same entries the rows
     * show.
     */
    private List<PhoneListBean> mPhoneListBeans;

    public PhoneDialog(Context context, List<PhoneListBean> phoneListBeans) {
        super(context);
        mPhoneListBeans = phoneListBeans;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_phone;
    }

    @Override
    protected void initView() {

        MaxHeightNestedScrollView scrollView = findViewById(R.id.scrollView);
        // Caps the visible area at 180dp converted to pixels; longer lists scroll inside it.
        scrollView.setMaxHeight(CurrencyUtils.dp2px(180));

        RecyclerView phoneRv = findViewById(R.id.phoneRv);
        phoneRv.setLayoutManager(new LinearLayoutManager(mContext));
        PhoneAdapter phoneAdapter = new PhoneAdapter(mPhoneListBeans);
        phoneRv.setAdapter(phoneAdapter);
        phoneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards the lookup; for example, position 3 with three entries is ignored instead of
            // throwing.
            if (mPhoneListBeans.size() > position) {
                PhoneUtils.dial(TelUtils.getPhone(mPhoneListBeans.get(position).getPhoneCode(), mPhoneListBeans.get(position).getPhone()));
            }
        });

        mBinding.cancelTv.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getAnimations() {
        // Overrides the base bottom-sheet animation so the dialog appears without one.
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

}
