/*
 * Shows one or two receipt pages for a waybill number, chosen by the type passed at launch.
 * initData builds the fragment list from that type and adds every page to the container with index
 * 0 shown first. The two tab labels then call showCurrentFragment, which recolours the labels and
 * shows the chosen page. Type 0 gives a collection page and a delivery page. Type 1 gives only the
 * delivery page with the collect tab hidden, and any other type leaves the list empty.
 */
package com.pelsanor.logistics.ui.receipt;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityReceiptDetailBinding;
import com.pelsanor.logistics.ui.receipt.view.ReceiptDetailViewModel;
import com.pelsanor.logistics.utils.blankjUtil.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiptDetailActivity extends BaseActivity<ActivityReceiptDetailBinding, ReceiptDetailViewModel> {

    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * Launcher used to open this screen; the extra keys "mailSn" and "type" must match the ones
     * initData reads back.
     */
    public static void showReceiptDetailActivity(Context context, String mailSn,int type) {
        Intent intent = new Intent(context, ReceiptDetailActivity.class);
        intent.putExtra("mailSn", mailSn);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected ReceiptDetailViewModel bindModel() {
        return getViewModel(this, ReceiptDetailViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_receipt_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {

        String mailSn = getIntent().getStringExtra("mailSn");
        // A missing extra yields -1, which matches neither branch, so no page is added and both
        // tab guards ignore taps.
        int type = getIntent().getIntExtra("type",-1);
        setBarTitle(getString(R.string.electronic_receipt));
        setActionBarBg(R.color.color_ffffff);
        // Index 0 holds the type-0 receipt and index 1 the type-1 receipt, matching the positions
        // used by the two tab handlers and by showColor.
        if (type == 0) {
            mFragments.add(ReceiptDetailFragment.newInstance(0,mailSn));
            mFragments.add(ReceiptDetailFragment.newInstance(1,mailSn));
        }else if (type == 1){
            // With a single page at index 0, the collect label is removed, and signTv is swapped
            // for signTv2 while staying INVISIBLE so it still keeps its space.
            mFragments.add(ReceiptDetailFragment.newInstance(1,mailSn));
            mBinding.collectTv.setVisibility(View.GONE);
            mBinding.signTv.setVisibility(View.INVISIBLE);
            mBinding.signTv2.setVisibility(View.VISIBLE);
        }
        FragmentUtils.add(getSupportFragmentManager(), mFragments , R.id.receiptFl, 0);
        showColor(0);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.collectTv, v -> {
            // Guards the index against the list size, so a tap with no pages does nothing.
            if (mFragments.size() < 1) return;
            showCurrentFragment(0);
        });

        mViewModel.onDelayClick(mBinding.signTv, v -> {
            // In type 1 the list has only one page, so this tap is ignored there.
            if (mFragments.size() < 2) return;
            showCurrentFragment(1);
        });

    }

    /**
     * Position 0 or 1 marks the selected label dark and the other faded; any other position leaves
     * the colours as they are.
     */
    private void showColor(int position) {
        switch (position) {
            case 0:
                mBinding.collectTv.setTextColor(ContextCompat.getColor(this, R.color.color_393939));
                mBinding.signTv.setTextColor(ContextCompat.getColor(this, R.color.color_35393939));
                break;
            case 1:
                mBinding.collectTv.setTextColor(ContextCompat.getColor(this, R.color.color_35393939));
                mBinding.signTv.setTextColor(ContextCompat.getColor(this, R.color.color_393939));
                break;
        }
    }

    private void showCurrentFragment(int index) {
        showColor(index);
        FragmentUtils.showHide(index,mFragments);
    }
}
