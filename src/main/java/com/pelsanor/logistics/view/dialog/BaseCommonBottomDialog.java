/*
 * Base for data-binding dialogs that sit at the bottom of the screen by default, styled with
 * BottomDialog and animated with DialogAnimation. onCreate inflates the subclass layout into
 * mBinding, applies gravity and animation, then calls initView, so subclasses can use mBinding
 * there but not before. Each onStart stretches the window to the screen width. show and dismiss
 * keep MyApplication's list of open dialogs in step unless isScreenShotDialog is set.
 */
package com.pelsanor.logistics.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.SystemUiInsets;
import com.pelsanor.logistics.utils.blankjUtil.ScreenUtils;

public abstract class BaseCommonBottomDialog<T extends ViewDataBinding> extends Dialog {
    /**
     * Null until onCreate runs on the first show.
     */
    protected T mBinding;
    protected Context mContext;

    public BaseCommonBottomDialog(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
    }


    @Override
    protected void onStart() {
        super.onStart();
        setWidth();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), this.getLayoutId(), null, false);
        this.setContentView(mBinding.getRoot());
        this.getWindow().setGravity(getGravity());
        this.getWindow().setWindowAnimations(getAnimations());

        // initialization
        this.initView();

        // The mask keeps only the vertical bits, so BOTTOM combined with a horizontal gravity such
        // as CENTER_HORIZONTAL still gets insets applied. A subclass that returns another vertical
        // gravity skips them.
        if ((getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            SystemUiInsets.apply(getWindow(), mBinding.getRoot());
        }
    }

    /**
     * Re-applied on every onStart, so the full width holds each time the dialog is shown again.
     */
    public void setWidth() {
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        win.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        if (!MyApplication.isScreenShotDialog)
            MyApplication.setCurrentShowDialogList(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!MyApplication.isScreenShotDialog)
            MyApplication.clearOneCurrentDialogList(this);
    }

    /*动画*/
    protected int getAnimations() {
        return R.style.DialogAnimation;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /*显示在窗口中的什么位置*/
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /*layoutId*/
    protected abstract int getLayoutId();

    /*初始化数据*/
    protected abstract void initView();

}
