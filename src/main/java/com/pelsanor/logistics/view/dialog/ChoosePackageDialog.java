/*
 * Bottom dialog that lists package service items from a caller-supplied list in a RecyclerView,
 * where tapping a row flips that item's chosen flag and redraws the list. Confirm dismisses the
 * dialog and hands the same list back through the onDetermineClick callback, while cancel only
 * dismisses. Above the list, a hint line joins an intro string with a phone number that is
 * underlined and dials when tapped. The list is held by reference and its beans are changed in
 * place, so the caller's beans carry every toggle.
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
import com.pelsanor.logistics.adapter.PackageServiceAdapter;
import com.pelsanor.logistics.bean.ItemConsumablesItemBean;
import com.pelsanor.logistics.databinding.DialogChoosePackageBinding;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.utils.blankjUtil.PhoneUtils;
import com.pelsanor.logistics.utils.blankjUtil.SpanUtils;
import com.pelsanor.logistics.view.CustomUnderlineSpan;

import java.util.List;

public class ChoosePackageDialog extends BaseCommonBottomDialog<DialogChoosePackageBinding> {

    /**
     * This is the caller's list itself, not a copy: beans are toggled in place, and this same list
     * is passed back on confirm.
     */
    private final List<ItemConsumablesItemBean> mPackageServiceData;
    private PackageServiceAdapter mPackageServiceAdapter;

    public ChoosePackageDialog(Context context, List<ItemConsumablesItemBean> packageServiceData) {
        super(context);
        mPackageServiceData = packageServiceData;
    }

    @Override
    protected void initView() {
        initData();

    }

    private void initData() {
        setHintText();
        mPackageServiceAdapter = new PackageServiceAdapter(mPackageServiceData, 1);
        mBinding.packageRv.setAdapter(mPackageServiceAdapter);
        // The tap toggles isChoose on the bean at the reported position, then notifyDataSetChanged
        // redraws every row, not only the tapped one.
        mPackageServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mPackageServiceData.get(position).isChoose()) {
                mPackageServiceData.get(position).setChoose(false);
            } else {
                mPackageServiceData.get(position).setChoose(true);
            }
            mPackageServiceAdapter.notifyDataSetChanged();
        });
        // applySingleDebouncing ignores rapid repeat taps, so a double tap cannot fire the
        // callback twice.
        ClickUtils.applySingleDebouncing(mBinding.includeBottom.confirmTv, v -> {
            // The dialog is dismissed before the callback runs; with no listener set, a confirm
            // tap leaves the dialog open and does nothing.
            if (mOnDetermineClick != null) {
                dismiss();
                mOnDetermineClick.onDetermine(mPackageServiceData);
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.includeBottom.cancelTv, v -> {
            dismiss();
        });
    }

    private void setHintText() {
        // Index 0 is the localized intro and index 1 the number; the same string is used as the
        // underline span's text and as the dial target, so editing it changes both.
        String[] strs = {mContext.getString(R.string.buy_package_intro), "+95 9000000000"};
        SpanUtils.with(mBinding.buyPackageIntroTv).append(strs[0])
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_cccccc))
                .append(strs[1])
                //添加下划线
                .setSpans(new CustomUnderlineSpan(
                        ContextCompat.getColor(getContext(), R.color.color_0d277a), CurrencyUtils.dp2px(1), CurrencyUtils.dp2px(3), strs[1]))
                //添加点击事件
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Dials exactly the string shown as the link.
                        PhoneUtils.dial(strs[1]);
                    }

                    // A super-only override keeps ClickableSpan's default link colour and
                    // underline drawing.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                })
                .create();
        //消除tv点击后的背景颜色
        mBinding.buyPackageIntroTv.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_package;
    }

    /**
     * The callback receives the whole list with each bean's current chosen state, not only the
     * chosen items.
     */
    public interface onDetermineClick {
        void onDetermine(List<ItemConsumablesItemBean> data);
    }

    private onDetermineClick mOnDetermineClick;

    /**
     * Must be set before the user taps confirm, otherwise confirm has no effect.
     */
    public void setOnDetermineClick(onDetermineClick onDetermineClick) {
        mOnDetermineClick = onDetermineClick;
    }

}
