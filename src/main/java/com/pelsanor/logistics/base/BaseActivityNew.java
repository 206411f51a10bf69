/*
 * Abstract base for data-bound activities. onCreate gets the binding from getLayoutRes, runs the
 * subclass's initInject, takes the view model from bindModel and hands it the injected
 * RetrofitHelper. It then wires the shared action bar and status bar, calls the subclass's
 * initData and initClick, and applies system insets to the binding root. Subclasses use the
 * protected setters to fill the action bar and the loading-dialog methods to show request
 * progress. onDestroy releases the binding, the view model's subscriptions and the dialog.
 */
package com.pelsanor.logistics.base;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.di.ActivityComponent;
import com.pelsanor.logistics.di.ActivityModule;
import com.pelsanor.logistics.di.DaggerActivityComponent;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.utils.SystemUiInsets;
import com.pelsanor.logistics.view.dialog.LoadingDialog;

import javax.inject.Inject;

public abstract class BaseActivityNew<D extends BaseViewModel> extends AppCompatActivity {

    protected ViewDataBinding mBinding;
    protected D mViewModel;
    @Inject
    RetrofitHelper retrofitHelper;

    /**
     * Called first in onCreate. Nothing here calls setContentView, so the action bar lookups in
     * initActionBar only find views if this call made the binding the activity's content.
     */
    protected abstract <T extends ViewDataBinding> T getLayoutRes();

    protected abstract D bindModel();

    protected abstract void initData();

    protected abstract void initClick();

    /**
     * Runs before bindModel and setRetrofitHelper, so retrofitHelper is only non-null by then if
     * this method injected the members.
     */
    protected abstract void initInject();

    protected LoadingDialog loadingDialog;
    protected TextView mTitleTv, mRightTv;
    protected ImageView mLeftIv, mRightIv;
    protected RelativeLayout mActionBarRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getLayoutRes();
        mBinding.setLifecycleOwner(this);
        initInject();
        mViewModel = bindModel();
        // bindModel must not return null, because setRetrofitHelper is called on its result
        // unconditionally.
        mViewModel.setRetrofitHelper(retrofitHelper);
        // Runs after mViewModel is set, so the back-button handler can be registered. Running
        // before initData lets subclasses call the action bar setters from initData.
        initActionBar();
        initImmersionBar();
        initData();
        initClick();
        SystemUiInsets.apply(this, mBinding.getRoot());
    }

    /**
     * Looks up the optional shared action bar views by id. Any id missing from the layout leaves
     * its field null, and every setter below checks for that.
     */
    private void initActionBar() {
        mActionBarRl = findViewById(R.id.action_bar);
        mTitleTv = findViewById(R.id.action_bar_title_tv);
        mLeftIv = findViewById(R.id.action_bar_back);
        mRightTv = findViewById(R.id.action_bar_right_tv);
        mRightIv = findViewById(R.id.action_bar_right_iv);
        if (mViewModel != null && mLeftIv != null) {
            // The handler is registered through the view model's onDelayClick. The choice between
            // finish and onLeftClick is made on each click, not at registration.
            mViewModel.onDelayClick(mLeftIv, view -> {
                if (initLeftClick()) {
                    finish();
                } else {
                    onLeftClick();
                }
            });
        }
    }

    /**
     * Default true makes the back button finish the activity. Override to return false to route
     * the click to onLeftClick instead.
     */
    protected boolean initLeftClick() {
        return true;
    }

    protected void onLeftClick() {

    }

    /**
     * Protected so a screen can replace the status bar setup. The default asks for dark status bar
     * icons.
     */
    protected void initImmersionBar() {
        // Keeps the action bar below the status bar
        ImmersionBar.setTitleBar(this, mActionBarRl);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    protected void setBarLeftIv(int resId) {
        if (mLeftIv != null) {
            mLeftIv.setImageResource(resId);
        }
    }

    /**
     * Each setter also makes its view visible, so a layout can keep these views hidden until a
     * screen fills them.
     */
    protected void setActionBarBg(int bgDrawable) {
        if (mActionBarRl != null) {
            mActionBarRl.setBackgroundResource(bgDrawable);
            mActionBarRl.setVisibility(View.VISIBLE);
        }
    }

    protected void setRightTv(String title) {
        if (mRightTv != null) {
            mRightTv.setText(title);
            mRightTv.setVisibility(View.VISIBLE);
        }
    }

    protected void setBarTitle(String barTitle) {
        if (mTitleTv != null) {
            mTitleTv.setText(barTitle);
            mTitleTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * colorResId is a color resource id resolved through ContextCompat, not a color value.
     */
    protected void setBarTitle(String barTitle, int colorResId) {
        if (mTitleTv != null) {
            mTitleTv.setText(barTitle);
            mTitleTv.setTextColor(ContextCompat.getColor(this, colorResId));
            mTitleTv.setVisibility(View.VISIBLE);
        }
    }

    protected void setRightTv(String title, int colorResId) {
        if (mRightTv != null) {
            mRightTv.setText(title);
            mRightTv.setTextColor(ContextCompat.getColor(this, colorResId));
            mRightTv.setVisibility(View.VISIBLE);
        }
    }

    protected void setRightIv(int resId) {
        if (mRightIv != null) {
            mRightIv.setImageResource(resId);
            mRightIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Builds the component used for dependency injection.
     */
    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call, parented on the application's component.
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getInstance().getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    private ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    // Bold TextView text with a stroke
    protected void setPaint(TextPaint tp) {
        // FILL_AND_STROKE with a 0.4px stroke widens each glyph slightly, giving a bold look
        // without a bold typeface.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(0.4f);
    }

    public <T extends BaseViewModel> T getViewModel(AppCompatActivity appCompatActivity, Class<T> modelClass) {
        // ViewModelProviders returns the same instance for a given activity and class for as long
        // as that activity's ViewModelStore lives, so code sharing the activity shares the model.
        return ViewModelProviders.of(appCompatActivity).get(modelClass);
    }

    /**
     * Shows the loading dialog.
     */
    public void showLoadingDialog(String tips) {
        // A dialog that is already showing is left as is, so overlapping requests show one dialog.
        // Otherwise the cached or new dialog is made non-cancelable, so back and outside taps
        // cannot close it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }
    }

    /**
     * Switches the loading dialog to the failure state.
     */
    public void changeFailureDialog(String tips) {
        // Both state changes act only on a dialog that was already created, and neither shows nor
        // dismisses it.
        if (loadingDialog != null) {
            loadingDialog.failure();
        }
    }

    /**
     * Switches the loading dialog to the success state.
     */
    public void changeSuccessfulDialog(String tips) {
        if (loadingDialog != null) {
            loadingDialog.stop();
        }
    }

    /**
     * Removes the loading dialog.
     */
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field means the next showLoadingDialog builds a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The binding and the view model's subscriptions are released and the dialog is closed
        // before super.onDestroy runs.
        if (mBinding != null) mBinding.unbind();
        if (mViewModel != null) mViewModel.unSubscribe();
        dismissDialog();
        super.onDestroy();
    }

}
