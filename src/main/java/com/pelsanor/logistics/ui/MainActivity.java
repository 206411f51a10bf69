/*
 * Hosts the four main tabs as fragments in mainFl and switches them by show and hide, with
 * currentIndex tracking the visible one. Tab presses, intent extras and EventBus events all go
 * through switchTab. initData adds the fragments first, then handles the launch intent and the
 * guide overlay. It also sends the version and notice requests, whose results arrive through
 * LiveData observers, and it registers for events last. The guide overlay moves through its pages
 * via the next buttons, and any skip or finish button closes it and records that it was closed.
 */
package com.pelsanor.logistics.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AnnouncementHomeBean;
import com.pelsanor.logistics.bean.VersionBean;
import com.pelsanor.logistics.bean.event.ToBillFragmentEvent;
import com.pelsanor.logistics.bean.event.ToBranchFragmentEvent;
import com.pelsanor.logistics.bean.event.ToOrderFragmentEvent;
import com.pelsanor.logistics.databinding.ActivityMainBinding;
import com.pelsanor.logistics.ui.app.BranchFragment;
import com.pelsanor.logistics.ui.app.HomeFragment;
import com.pelsanor.logistics.ui.app.OrderFragment;
import com.pelsanor.logistics.ui.app.SettlementFragment;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.utils.OpenWhiteListUtils;
import com.pelsanor.logistics.utils.ScreenShotHelper;
import com.pelsanor.logistics.utils.blankjUtil.AppUtils;
import com.pelsanor.logistics.utils.blankjUtil.FragmentUtils;
import com.pelsanor.logistics.view.dialog.NoticeAdDialog;
import com.pelsanor.logistics.view.dialog.VersionDialog;
import com.pelsanor.logistics.view.dialog.VersionForceUpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 主界面: tabs Home / Wallet / Order / Branch in mainFl, the first-run guide overlay, the version
 * check and the home announcement.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * These values double as positions in mFragments, so the add order in initData must stay Home,
     * Wallet, Order, Branch.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_WALLET = 1;
    private static final int TAB_ORDER = 2;
    private static final int TAB_BRANCH = 3;

    private final List<Fragment> mFragments = new ArrayList<>();
    private int currentIndex = TAB_HOME;
    /**
     * Set once in initData from the logged-in user's role; it chooses the tab icons and which
     * third and fourth guide pages are shown.
     */
    private boolean isVip;

    public static void showMainActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * A waybill from a deep link opens its track page on top of the main screen.
     */
    public static void showMainActivity(Context context, String mailSn) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("mailSn", mailSn);
        context.startActivity(intent);
    }

    @Override
    protected MainViewModel bindModel() {
        return getViewModel(this, MainViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        MyApplication.isLogin = CoreManager.getUserInfo() != null;
        // The user counts as VIP only when logged in and when the role type string contains the
        // character 7.
        isVip = MyApplication.isLogin && CoreManager.getUserInfo().getRoleType().contains("7");
        if (isVip) {
            mBinding.mainHomeIv.setImageResource(R.drawable.selector_home_vip_select);
            mBinding.mainOrderIv.setImageResource(R.drawable.selector_order_vip_select);
            mBinding.mainBranchIv.setImageResource(R.drawable.selector_branch_vip_select);
        }

        mFragments.add(HomeFragment.newInstance());
        mFragments.add(SettlementFragment.newInstance());
        mFragments.add(OrderFragment.newInstance());
        mFragments.add(BranchFragment.newInstance());
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.mainFl, TAB_HOME);
        // Calls setTabSelected rather than switchTab, because currentIndex already equals TAB_HOME
        // and switchTab would return early.
        setTabSelected(TAB_HOME);
        // Runs after the fragments exist, because a currentIndex extra switches tabs straight
        // away.
        handleIntent(getIntent());

        if (MyApplication.isShowMainGuide) {
            mBinding.allGuideLl.setVisibility(View.VISIBLE);
            showGuideStep(mBinding.guideOneRl);
        }

        mViewModel.mVersionData.observe(this, this::handleNewVersion);
        mViewModel.mNoticeData.observe(this, this::showNotice);
        mViewModel.getNewVersion();
        mViewModel.getHomeNotice();

        // The screenshot listener is registered only below API 34, and only when the helper has
        // not already started.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && !ScreenShotHelper.getInstance().isStart()) {
            ScreenShotHelper.getInstance().registerListener(this);
        }
        // Registered last: the sticky ToOrderFragmentEvent can be delivered during register, and
        // switchTab needs mFragments filled by then.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, so a later read sees these
        // extras.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("currentIndex")) {
            // switchTab drops out-of-range indices, so a bad extra leaves the current tab in
            // place.
            switchTab(intent.getIntExtra("currentIndex", TAB_HOME));
        }
        String mailSn = intent.getStringExtra("mailSn");
        if (!TextUtils.isEmpty(mailSn)) {
            // Removing the extra means the track page opens once per intent, even if the same
            // intent is handled again.
            intent.removeExtra("mailSn");
            OrderTrackActivity.showOrderTrackActivity(this, mailSn, 2);
        }
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.mainHomeLl, v -> switchTab(TAB_HOME));
        mViewModel.onDelayClick(mBinding.mainWalletLl, v -> switchTab(TAB_WALLET));
        mViewModel.onDelayClick(mBinding.mainOrderLl, v -> switchTab(TAB_ORDER));
        mViewModel.onDelayClick(mBinding.mainBranchLl, v -> switchTab(TAB_BRANCH));

        // The overlay takes every touch so the tabs below cannot be used while it shows.
        mBinding.allGuideLl.setOnClickListener(v -> {
        });
        mBinding.skipOneTv.setOnClickListener(v -> closeGuide());
        mBinding.skipTwoTv.setOnClickListener(v -> closeGuide());
        mBinding.skipThreeTv.setOnClickListener(v -> closeGuide());
        mBinding.skipThreeVipTv.setOnClickListener(v -> closeGuide());
        mBinding.nextOneTv.setOnClickListener(v -> showGuideStep(mBinding.guideTwoRl));
        mBinding.nextTwoTv.setOnClickListener(v -> showGuideStep(isVip ? mBinding.guideThreeVipRl : mBinding.guideThreeRl));
        mBinding.nextThreeTv.setOnClickListener(v -> showGuideStep(mBinding.guideFourRl));
        mBinding.nextThreeVipTv.setOnClickListener(v -> showGuideStep(mBinding.guideFourVipRl));
        mBinding.iSeeTv.setOnClickListener(v -> closeGuide());
        mBinding.iSeeVipTv.setOnClickListener(v -> closeGuide());
    }

    private void switchTab(int index) {
        // Pressing the visible tab, or passing an index outside 0 to 3, changes nothing.
        if (index < TAB_HOME || index > TAB_BRANCH || index == currentIndex) {
            return;
        }
        FragmentUtils.showHide(index, mFragments);
        setTabSelected(index);
    }

    private void setTabSelected(int index) {
        // The container, icon and label of each tab get the selected state, so exactly one tab
        // shows as selected.
        currentIndex = index;
        mBinding.mainHomeLl.setSelected(index == TAB_HOME);
        mBinding.mainHomeIv.setSelected(index == TAB_HOME);
        mBinding.mainHomeTv.setSelected(index == TAB_HOME);
        mBinding.mainWalletLl.setSelected(index == TAB_WALLET);
        mBinding.mainWalletIv.setSelected(index == TAB_WALLET);
        mBinding.mainWalletTv.setSelected(index == TAB_WALLET);
        mBinding.mainOrderLl.setSelected(index == TAB_ORDER);
        mBinding.mainOrderIv.setSelected(index == TAB_ORDER);
        mBinding.mainOrderTv.setSelected(index == TAB_ORDER);
        mBinding.mainBranchLl.setSelected(index == TAB_BRANCH);
        mBinding.mainBranchIv.setSelected(index == TAB_BRANCH);
        mBinding.mainBranchTv.setSelected(index == TAB_BRANCH);
    }

    /**
     * Shows one step of the guide overlay and hides the others.
     */
    private void showGuideStep(View step) {
        // Both the VIP and non-VIP variants are listed, so moving to any step hides the rest
        // whichever path was taken.
        View[] steps = {mBinding.guideOneRl, mBinding.guideTwoRl, mBinding.guideThreeRl,
                mBinding.guideThreeVipRl, mBinding.guideFourRl, mBinding.guideFourVipRl};
        for (View view : steps) {
            view.setVisibility(view == step ? View.VISIBLE : View.GONE);
        }
    }

    private void closeGuide() {
        mBinding.allGuideLl.setVisibility(View.GONE);
        // Clears the flag both in memory and in CoreManager.
        MyApplication.isShowMainGuide = false;
        CoreManager.setGuideShow(false);
    }

    /**
     * Same rule as the settings check: the version without dots, read as a number, must exceed the
     * installed version code. An optional update is offered at most once a day.
     */
    private void handleNewVersion(VersionBean versionBean) {
        if (versionBean == null || TextUtils.isEmpty(versionBean.getAppVersion())) {
            return;
        }
        // Dots are removed and the version is compared as a number: 2.1.0 becomes 210, so with an
        // installed code of 205 the check passes. BigDecimal.compareTo returns 1 only when the
        // value is strictly greater. A version that is not numeric after removing the dots makes
        // the BigDecimal constructor throw.
        if (new BigDecimal(versionBean.getAppVersion().replaceAll("\\.", "")).compareTo(new BigDecimal(AppUtils.getAppVersionCode())) != 1) {
            return;
        }
        if (versionBean.isForceUpdate()) {
            // A forced update skips the date check and is offered every time this response arrives
            // with a higher version.
            new VersionForceUpdateDialog(this, versionBean, this::goAppStore).show();
        } else {
            // Locale.US keeps the date digits fixed whatever the device language, so the stored
            // string compares equal.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            if (today.equals(CoreManager.getSuggestedUpdateTime())) {
                return;
            }
            // The date is saved before the dialog opens, so dismissing the dialog still counts as
            // today's offer.
            CoreManager.setSuggestedUpdateTime(today);
            VersionDialog dialog = new VersionDialog(this, versionBean);
            dialog.setOnClickListener(this::goAppStore);
            dialog.show();
        }
    }

    private void goAppStore() {
        OpenWhiteListUtils.startWhileListStore(MainActivity.this);
    }

    private void showNotice(AnnouncementHomeBean bean) {
        // The dialog's click action opens the link only when one is set; with no link the callback
        // does nothing.
        new NoticeAdDialog(this, bean, () -> {
            if (!TextUtils.isEmpty(bean.getLink())) {
                WebViewAdActivity.showWebViewAdActivity(this, 3, bean.getLink(), bean.getTitle());
            }
        }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToBillFragmentEvent event) {
        // A bill event from elsewhere in the app shows the wallet tab, which holds
        // SettlementFragment.
        switchTab(TAB_WALLET);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToBranchFragmentEvent event) {
        switchTab(TAB_BRANCH);
    }

    /**
     * Every order event lands on the order tab; OrderFragment picks its own sub-tab from the type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ToOrderFragmentEvent event) {
        // The subscription is sticky, so an event posted before this activity registered is still
        // delivered when it registers.
        switchTab(TAB_ORDER);
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no event reaches a destroyed activity; the screenshot listener is
        // released only if the helper reports that it is running.
        EventBus.getDefault().unregister(this);
        if (ScreenShotHelper.getInstance().isStart()) {
            ScreenShotHelper.getInstance().unregisterListener();
        }
        super.onDestroy();
    }
}
