/*
 * Guide screen with two tabs. The "tag" extra picks the starting tab, and the activity's own tabs
 * use 0 and 1, with 0 as the default. Both guide fragments are created up front and added to
 * guideFl with the chosen one showing. Tapping a header tab shows that tab's fragment, hides the
 * other and recolours the header, and currentTag records the tab being shown so that a repeat tap
 * does nothing.
 */
package com.pelsanor.logistics.ui.transport;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityInternationalExpressGuideBinding;
import com.pelsanor.logistics.ui.transport.view.InternationalExpressGuideViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>国际快递寄件指引和服务</p>
 * <p/>
 */
public class InternationalExpressGuideActivity extends BaseActivity<ActivityInternationalExpressGuideBinding, InternationalExpressGuideViewModel> {
    /**
     * Index into mFragments; showColr only restyles the header for 0 and 1.
     */
    private int currentTag;//当前展示的页面
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * 进入国际快递寄件指引和服务
     *
     * @param context 上下文
     */
    public static void showInternationalExpressGuideActivity(Context context, int currentTag) {
        // Read back in initData; the launcher in InternationalExpressActivity passes 0 for the
        // mailing guide and 1 for transfer service and reference prices.
        Intent intent = new Intent(context, InternationalExpressGuideActivity.class);
        intent.putExtra("tag", currentTag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_international_express_guide;
    }

    @Override
    protected InternationalExpressGuideViewModel bindModel() {
        return getViewModel(this, InternationalExpressGuideViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.international_express_guide));
        setActionBarBg(R.color.color_ffffff);
        if (getIntent() != null) {
            currentTag = getIntent().getIntExtra("tag", 0);
        }
        // List order must match the tag values, because the tag is used as an index both here and
        // in showHide.
        mFragments.add(InternationalExpressGuideFragment.newInstance(0));
        mFragments.add(InternationalExpressGuideFragment.newInstance(1));
        // The fragment at index currentTag is shown and the other is added but hidden, so
        // switching tabs later only toggles visibility.
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.guideFl, currentTag);
        showColr(currentTag);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.transferProcessLl, o -> showCurrentFragment(0));
        mViewModel.onDelayClick(mBinding.supportCityPriceLl, o -> showCurrentFragment(1));
    }

    /**
     * 展示fragment
     *
     * @param currentTag
     */
    private void showCurrentFragment(int currentTag) {
        // Tapping the tab that is already shown does nothing.
        if (this.currentTag == currentTag) return;
        showColr(currentTag);
        // Shows the fragment at this index and hides the rest, then records the index so the next
        // tap can be compared with it.
        FragmentUtils.showHide(currentTag, mFragments);
        this.currentTag = currentTag;
    }

    /**
     * 选中颜色
     *
     * @param tab
     */
    private void showColr(int tab) {
        // Any tag other than 0 or 1 leaves the header colours and underlines as they were, for
        // example a tag of 2 passed in the intent.
        if (tab == 0) {
            mBinding.transferProcessTv.setTextColor(ContextCompat.getColor(InternationalExpressGuideActivity.this, R.color.color_ffd10a));
            mBinding.lineLeft.setVisibility(View.VISIBLE);
            mBinding.supportCityPriceTv.setTextColor(ContextCompat.getColor(InternationalExpressGuideActivity.this, R.color.color_4c4c4c));
            mBinding.lineRight.setVisibility(View.INVISIBLE);
        } else if (tab == 1) {
            mBinding.transferProcessTv.setTextColor(ContextCompat.getColor(InternationalExpressGuideActivity.this, R.color.color_4c4c4c));
            mBinding.lineLeft.setVisibility(View.INVISIBLE);
            mBinding.supportCityPriceTv.setTextColor(ContextCompat.getColor(InternationalExpressGuideActivity.this, R.color.color_ffd10a));
            mBinding.lineRight.setVisibility(View.VISIBLE);
        }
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
    }
}
