/*
 * Abstract base for data-bound fragments built on the Fragmentation library's SupportFragment.
 * onCreateView inflates or reuses the binding, and onViewCreated runs injection, binds the view
 * model, hands it the RetrofitHelper and calls the subclass's setup hooks. Three flags make
 * lazyInit run once per view, and only after the fragment has resumed and been marked visible. A
 * SimpleImmersionProxy receives the same lifecycle and visibility events for status bar handling.
 * The loading dialog is built on the top activity.
 */
package com.pelsanor.logistics.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.di.DaggerFragmentComponent;
import com.pelsanor.logistics.di.FragmentComponent;
import com.pelsanor.logistics.di.FragmentModule;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.utils.SystemUiInsets;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.view.dialog.LoadingDialog;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment<T extends ViewDataBinding, D extends BaseViewModel> extends SupportFragment implements SimpleImmersionOwner {

    protected Context mContext;
    protected T mBinding;
    protected D mViewModel;
    @Inject
    RetrofitHelper retrofitHelper;
    /**
     * True once lazyInit has run for the current view; reset in onDestroyView.
     */
    public boolean isLoaded = false;
    /**
     * Starts false, so lazyInit waits until setUserVisibleHint(true) or onHiddenChanged(false)
     * reports the fragment as shown.
     */
    protected boolean isVisibleToUser = false;//for lazy load
    /**
     * Becomes true in onResume, so a visibility callback that arrives before resume cannot trigger
     * lazyInit.
     */
    private boolean isCallResume = false;

     @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is not cleared in onDestroyView, so a later onCreateView returns the same root
        // view instead of inflating again.
        if (mBinding == null) {//解决切换导致的重复创建view的问题
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These steps run on each view creation. Injection comes before bindModel so
        // retrofitHelper is set when passed on, and bindModel must not return null because
        // setRetrofitHelper is called on its result directly.
        mBinding.setLifecycleOwner(this);
        initInject();
        mViewModel = bindModel();
        mViewModel.setRetrofitHelper(retrofitHelper);
        initDataView(view, savedInstanceState);
        initData();
        initClick();

    }

    //TextView 加粗设置边框
    protected void setPaint(TextPaint tp){
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(0.4f);
    }


    /**
     * 👍获取component开启完全依赖注入
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getInstance().getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    /**
     * Reads mViewModel at call time. If called before bindModel in onViewCreated, it passes null
     * on first creation, or otherwise the model from the previous view.
     */
    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this, mViewModel);
    }

    /**
     * requireActivity throws if the fragment is not attached, so this is only valid while
     * attached.
     */
    protected boolean useLegacyKeyboardHandling() {
        // Legacy keyboard handling only when system insets are not applied
        return !SystemUiInsets.isEnabled(requireActivity());
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(useLegacyKeyboardHandling())
                .init();
    }

    protected abstract D bindModel();

    protected abstract void initInject();

    protected abstract void initClick();

    protected abstract void initData();

    protected void initDataView(View rootView, Bundle savedInstanceState) {
    }

    protected abstract int getLayoutId();

    protected LoadingDialog loadingDialog;

    /**
     *
     * 展示加载框
     */
    public void showLoadingDialog(String tips) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        } else {
            try {
                if (loadingDialog == null) {
                    // The dialog is built on the top activity rather than mContext. If there is no
                    // top activity and no dialog existed, loadingDialog stays null, the catch
                    // below absorbs the resulting exception, and nothing is shown.
                    if (ActivityUtils.getTopActivity() != null) {
                        loadingDialog = new LoadingDialog(ActivityUtils.getTopActivity());
                    }
                }
                // Only outside taps are blocked here; unlike the activity version, cancelability
                // by back press is not set.
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 
     * 改变失败
     */
    public void changeFailureDialog(String tips) {
        if (loadingDialog != null) {
            loadingDialog.failure();
        }
    }

    /**
     * 
     * 改变成功
     */
    public void changeSuccessfulDialog(String tips) {
        if (loadingDialog != null) {
            loadingDialog.stop();
        }
    }

    /**
     *
     * 移除加载框
     */
    public void dismissDialog() {
        try {
            // The dialog is kept after dismissing, so later show calls reuse the same instance.
            // Any exception from dismissing is caught and printed.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isCallResume = true;
        judgeLazyInit();
    }

    private void judgeLazyInit() {
        // Example: a hidden tab gets onResume, which sets isCallResume true, but stays unloaded.
        // When onHiddenChanged(false) arrives, all three checks pass, lazyInit runs and isLoaded
        // becomes true, so showing the tab again does nothing until onDestroyView resets the
        // flags.
        if (!this.isLoaded && this.isVisibleToUser && isCallResume) {
            lazyInit();
            this.isLoaded = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The dialog, binding and subscriptions are released before super. Resetting all three
        // flags gives the next created view its own lazyInit.
        dismissDialog();
        if (mBinding != null) mBinding.unbind();
        if (mViewModel != null) mViewModel.unSubscribe();
        super.onDestroyView();
        isLoaded=false;
        isVisibleToUser = false;
        isCallResume = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the immersion proxy after the fragment's own teardown.
        mSimpleImmersionProxy.onDestroy();
    }


    protected void lazyInit() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
        // Show/hide and the user-visible hint below both feed the same flag and the same lazy-init
        // check.
        isVisibleToUser = !hidden;
        judgeLazyInit();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        judgeLazyInit();
    }

    /**
     * Initialized with the field declarations, before any constructor body, so it exists before
     * the first lifecycle callback that forwards to it.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    /**
     * Scoped to the given fragment: the same instance is returned for that fragment and class
     * while the fragment's store lives.
     */
    public <T extends BaseViewModel> T getViewModel(Fragment fragment, Class<T> modelClass) {
        return ViewModelProviders.of(fragment).get(modelClass);
    }
}
