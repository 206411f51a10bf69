/*
 * International express screen. On opening it shows a mailing-requirement dialog: closing the
 * dialog finishes the activity, while agreeing shows a loading dialog and asks the view model for
 * the expense types. When the types arrive, the header and tab strip become visible, the first
 * type is marked as chosen, and one list fragment per type is attached to the view pager. A
 * one-shot layout listener measures the header, after which the app bar's scroll offset switches
 * the tab strip background. An OK result for request 1000 or 1001 is posted as an
 * InterExpressEvent(false), so registered list fragments reload from page one.
 */
package com.pelsanor.logistics.ui.transport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ExpenseTypeBean;
import com.pelsanor.logistics.bean.event.InterExpressEvent;
import com.pelsanor.logistics.databinding.ActivityInternationalExpressBinding;
import com.pelsanor.logistics.ui.home.AddAddressCodeActivity;
import com.pelsanor.logistics.ui.transport.view.InternationalExpressViewModel;
import com.pelsanor.logistics.view.dialog.MailRequirementDialog;
import com.just.agentweb.AgentWebConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>国际快递</p>
 * <p/>
 */
public class InternationalExpressActivity extends BaseActivity<ActivityInternationalExpressBinding, InternationalExpressViewModel> {
    /**
     * Local copy of the types delivered by the view model. It is cleared and refilled on each
     * delivery, and its order sets the order of the tabs and fragments.
     */
    private List<ExpenseTypeBean> expenseTypeBeans;

    /**
     * Kept in a field so the listener can remove itself once it has a usable height.
     */
    ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * Stays 0 until topViewLl is measured while secRl is visible; until then the offset listener
     * does nothing.
     */
    private int topViewHeight;
    private String[] mStrings;
    private ArrayList<Fragment> mFragments;

    /**
     * Kept so onDestroy and the back handler can dismiss it if it is still showing.
     */
    private MailRequirementDialog mailRequirementDialog;

    /**
     * 进入国际快递
     *
     * @param context
     */
    public static void showInternationalExpressActivity(Context context) {
        Intent intent = new Intent(context, InternationalExpressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_international_express;
    }

    @Override
    protected InternationalExpressViewModel bindModel() {
        return getViewModel(this, InternationalExpressViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.international_express_title));
        setActionBarBg(R.color.color_ffffff);
        //进入国际快递展示信息提示框
        mailRequirementDialog = new MailRequirementDialog(this, new MailRequirementDialog.ClickButton() {
            @Override
            public void onCloseClick() {
                finish();
            }

            @Override
            public void onAgreeClick() {
                //同意寄件要求
                showLoadingDialog("");
                // The types are requested only after the user agrees; until they arrive, orderCtl
                // and secRl stay in their layout state.
                mViewModel.getEnumByType();
            }
        });
        mailRequirementDialog.show();
        expenseTypeBeans = new ArrayList<>();
    }

    @Override
    protected void initClick() {
        //获取悬浮栏高度
        listener = () -> {
            //高度大于0且栏目可见时才记录高度
            if (mBinding.topViewLl.getHeight() > 0 && mBinding.secRl.getVisibility() == View.VISIBLE) {
                topViewHeight = mBinding.topViewLl.getHeight();
                mBinding.topViewLl.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        mBinding.topViewLl.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //监听滑动距离
            if (topViewHeight <= 0) {
                return;
            }
            // For example, with topViewHeight 120, an offset of -130 gives 130 ≥ 120 and a white
            // strip, while -50 gives the colour value 0, which is fully transparent.
            if (Math.abs(verticalOffset) >= topViewHeight) {
                //滑动出现悬浮栏
                mBinding.orderCtl.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else {
                //移除悬浮栏
                mBinding.orderCtl.setBackgroundColor(0);
            }
        });
        //寄件指引
        mViewModel.onDelayClick(mBinding.useGuideTv, o -> InternationalExpressGuideActivity.showInternationalExpressGuideActivity(InternationalExpressActivity.this, 0));
        //中转服务与参考价
        mViewModel.onDelayClick(mBinding.cityPriceTv, o -> InternationalExpressGuideActivity.showInternationalExpressGuideActivity(InternationalExpressActivity.this, 1));
        //获取新地址
        mViewModel.onDelayClick(mBinding.getNewAddressTv, o -> AddAddressCodeActivity.showAddAddressCodeActivity(this, 0, 1000));
        mViewModel.expenseTypeBeanData.observe(this, expenseTypeBeans -> {
            mBinding.orderCtl.setVisibility(View.VISIBLE);
            mBinding.secRl.setVisibility(View.VISIBLE);
            //展示滑动管理
            this.expenseTypeBeans.clear();
            this.expenseTypeBeans.addAll(expenseTypeBeans);
            // An empty list attaches no fragments, but the header is still shown and the loading
            // dialog is still dismissed.
            if (this.expenseTypeBeans.size() > 0) {
                // Only the first type is marked as chosen; the other beans are left as received.
                this.expenseTypeBeans.get(0).setChoose();
                //添加fragment
                addFragment();
            }
            dismissDialog();
        });
        // On error only the loading dialog is closed; the header stays hidden and no fragments are
        // added.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mailRequirementDialog != null && mailRequirementDialog.isShowing()) {
            mailRequirementDialog.dismiss();
        }
        // The AgentWeb disk cache for this context is cleared each time the screen is destroyed.
        AgentWebConfig.clearDiskCache(this);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // If the requirement dialog is still open after the default back handling, it is dismissed
        // and the screen is finished, as with the dialog's close button.
        if (mailRequirementDialog != null && mailRequirementDialog.isShowing()) {
            mailRequirementDialog.dismiss();
            finish();
        }
    }


    /**
     * 添加fragment
     */
    private void addFragment() {
        mFragments = new ArrayList<>();
        // Titles and fragments are built in the same loop, so tab i shows the name of
        // expenseTypeBeans[i] and hosts the fragment for that type's code.
        mStrings = new String[expenseTypeBeans.size()];
        for (int i = 0; i < expenseTypeBeans.size(); i++) {
            mStrings[i] = expenseTypeBeans.get(i).getName();
            mFragments.add(InternationalExpressFragment.newInstance(expenseTypeBeans.get(i).getCode()));
        }
        mBinding.orderCtl.setViewPager(mBinding.expressVp, mStrings, InternationalExpressActivity.this, mFragments);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 comes from the new-address link here, and 1001 is the code the list
        // fragment uses for editing; false means the receivers reset their page to 1 rather than
        // advancing it.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1000 || requestCode == 1001)) {
            EventBus.getDefault().post(new InterExpressEvent(false));
        }
    }
}
