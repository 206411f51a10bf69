/*
 * Shows a three-tab settlement list (all, to be settled, settled) with a shared date filter and a
 * money-in-transit report. lazyInit sets the default filter range, builds one
 * SettlementItemFragment per tab carrying that range, and binds the pages to the tab strip and
 * pager. initClick wires the filter dialog, which copies a new range and time type into all three
 * pages and refreshes them. The money-in-transit flow runs through SettlementViewModel: a click
 * shows a loading dialog and requests data, the observer shows the result dialog, and that
 * dialog's email action starts an export whose outcome closes the loading dialog.
 */
package com.pelsanor.logistics.ui.app;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.databinding.FragmentSettlementBinding;
import com.pelsanor.logistics.ui.app.view.SettlementViewModel;
import com.pelsanor.logistics.ui.settlement.SettlementItemFragment;
import com.pelsanor.logistics.utils.TimeUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.view.dialog.MoneyInTransitDialog;
import com.pelsanor.logistics.view.dialog.SendEmailDialog;
import com.pelsanor.logistics.view.dialog.SettlementFilterDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SettlementFragment extends BaseFragment<FragmentSettlementBinding, SettlementViewModel> {
    private String[] mTabEntities;
    private ArrayList<Fragment> mFragments;
    private SettlementItemFragment fragment1;
    private SettlementItemFragment fragment2;
    private SettlementItemFragment fragment3;
    /**
     * Also decides the label in refreshFilterTimeText: 2 picks the settlement-time text, and any
     * other value picks the billing-period text.
     */
    private int filterTimeType = 1; //1时间段2结算时间
    /**
     * Held as yyyy-MM-dd strings produced by formatFilterDate; these raw values go to the pages,
     * and only the label converts them for display.
     */
    private String filterStartTime, filterEndTime;
    /**
     * Last selected pager position, compared in onPageSelected so that a tab event is logged only
     * on an actual change.
     */
    private int currentPos;

    @Override
    protected SettlementViewModel bindModel() {
        return getViewModel(this, SettlementViewModel.class);
    }

    public static SettlementFragment newInstance() {
        return new SettlementFragment();
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The defaults must be set before refreshFilterTimeText, which reads filterTimeType and
        // both dates to build the label.
        initDefaultFilterTime();
        refreshFilterTimeText();
        mTabEntities = new String[3];
        mFragments = new ArrayList<>();
        mTabEntities[0] = getString(R.string.all);
        mTabEntities[1] = getString(R.string.to_be_settled);
        mTabEntities[2] = getString(R.string.settled);
        // The first argument is the tab index, in the same order as mTabEntities. Every page
        // starts with the same time type and range, so all tabs agree before any filter is
        // applied.
        fragment1 = SettlementItemFragment.newInstance(0, filterTimeType);
        fragment2 = SettlementItemFragment.newInstance(1, filterTimeType);
        fragment3 = SettlementItemFragment.newInstance(2, filterTimeType);
        fragment1.mStartTime = filterStartTime;
        fragment2.mStartTime = filterStartTime;
        fragment3.mStartTime = filterStartTime;
        fragment1.mEndTime = filterEndTime;
        fragment2.mEndTime = filterEndTime;
        fragment3.mEndTime = filterEndTime;
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        currentPos = 0;
        mBinding.settlementCtl.setViewPager(mBinding.settlementVp, mTabEntities, this, mFragments);
        // A limit of 3 exceeds the two neighbours any page can have among three, so all pages stay
        // alive and the filter refresh reaches each one.
        mBinding.settlementVp.setOffscreenPageLimit(3);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settlement;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.setTitleBar(this, mBinding.billTopV);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

        mViewModel.onDelayClick(mBinding.filterTimeRl, v -> {
            // The dialog opens with the current filter. Its callback replaces all three fields and
            // then pushes them into every page. fragment1 to fragment3 are only assigned in
            // lazyInit, so this path relies on lazyInit having run.
            new SettlementFilterDialog(getActivity(), filterTimeType, filterStartTime, filterEndTime, (newTimeType, startTime, endTime) -> {
                filterTimeType = newTimeType;
                filterStartTime = startTime;
                filterEndTime = endTime;
                refreshFilterTimeText();
                fragment1.mStartTime = filterStartTime;
                fragment2.mStartTime = filterStartTime;
                fragment3.mStartTime = filterStartTime;
                fragment1.mEndTime = filterEndTime;
                fragment2.mEndTime = filterEndTime;
                fragment3.mEndTime = filterEndTime;
                fragment1.mTimeType = filterTimeType;
                fragment2.mTimeType = filterTimeType;
                fragment3.mTimeType = filterTimeType;
                // Every page is refreshed, not just the visible one, because offscreen pages are
                // kept and would otherwise still show the old range.
                fragment1.refresh();
                fragment2.refresh();
                fragment3.refresh();
            }).show();
        });
        mViewModel.onDelayClick(mBinding.moneyInTransitTv, v -> {
            UMEventUtils.setBillOnWayClickEvent();
            // The loading dialog opened here is closed by whichever of the success or error
            // observers fires.
            showLoadingDialog("");
            mViewModel.getMoneyInTransit();
        });
        mViewModel.getSuccessData().observe(this, moneyInTransitBean -> {
            dismissDialog();
            // On a null result the loading dialog is closed and nothing else is shown.
            if (null != moneyInTransitBean) {
                new MoneyInTransitDialog(_mActivity, moneyInTransitBean, () -> {
                    new SendEmailDialog(_mActivity, email -> {
                        // The entered address is stored through CoreManager before the export
                        // request is sent with it.
                        CoreManager.setInTranEmail(email);
                        showLoadingDialog("");
                        mViewModel.getExportDayBill(email);
                    }, 1).show();
                }).show();
            }
        });
        // The error observers only close the loading dialog; no message is shown from here.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
        });
        mViewModel.getExportSuccess().observe(this, s -> {
            dismissDialog();
            ToastUtils.showShor2(getString(R.string.will_be_sent_to_your_mailbox_later));
        });
        mViewModel.getExportError().observe(this, s -> {
            dismissDialog();
        });
        mBinding.settlementVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs a tab event only for a position inside the page list that differs from the
                // last one. For example, moving from 0 to 1 logs the to-be-settled label, while
                // selecting 1 again logs nothing. currentPos is updated either way.
                if (mFragments.size() > position && currentPos != position) {
                    switch (position) {
                        case 0:
                            UMEventUtils.setBillTabClickEvent("全部");
                            break;
                        case 1:
                            UMEventUtils.setBillTabClickEvent("待结算");
                            break;
                        case 2:
                            UMEventUtils.setBillTabClickEvent("已结算");
                            break;
                    }
                }
                currentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initDefaultFilterTime() {
        // The start is day 1 of the current month and the end is now. If today is the 17th, the
        // range covers the 1st through the 17th of this month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        filterStartTime = formatFilterDate(calendar.getTime());
        filterEndTime = formatFilterDate(Calendar.getInstance().getTime());
        filterTimeType = 1;
    }

    private void refreshFilterTimeText() {
        String typeText = filterTimeType == 2
                ? getString(R.string.settlement_settlement_time)
                : getString(R.string.settlement_billing_period_time);
        // The label is the type text, a full-width colon, the two display-converted dates joined
        // by a hyphen, and a down-arrow marker.
        mBinding.timeTv.setText(typeText + "："
                + formatShowDate(filterStartTime) + "-" + formatShowDate(filterEndTime) + " ▼");
    }

    private String formatFilterDate(Date date) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device language, matching the
        // yyyy-MM-dd form the pages receive.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    private String formatShowDate(String dateText) {
        // Converting a yyyy-MM-dd string for display is handed to TimeUtils.
        return TimeUtils.stringYMDToDMY3(dateText);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A view event is logged each time the fragment becomes visible, not only when it is first
        // created.
        UMEventUtils.setBillViewEvent();
    }
}
