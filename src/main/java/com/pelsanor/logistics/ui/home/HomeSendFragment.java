/*
 * Drives the home "send" screen: two order-list tabs with counts, a paged row of function buttons,
 * send entry images, and for VIP accounts a statistics grid. initData registers for EventBus
 * events and builds placeholder tabs when logged out; when logged in, initUi asks the view model
 * for order counts and statistics. The LiveData observers set up in initClick pass those replies
 * to handleTab and the statistics adapter. Later EventBus events either re-request data or rebuild
 * the button pager and entry images. Registration in initData is paired with unregistering in
 * onDestroyView.
 */
package com.pelsanor.logistics.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.DataOverviewAdapter;
import com.pelsanor.logistics.adapter.MyFragmentPagerAdapter2;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.CustomTabEntityBean;
import com.pelsanor.logistics.bean.HomeFunctionConfigBean;
import com.pelsanor.logistics.bean.HomeWebpAssetBean;
import com.pelsanor.logistics.bean.MerchantCountStatisticsBean;
import com.pelsanor.logistics.bean.event.HomeButtonRefreshEvent;
import com.pelsanor.logistics.bean.event.HomeFragmentRefreshEvent;
import com.pelsanor.logistics.bean.event.HomeOnlyListFragmentRefreshEvent;
import com.pelsanor.logistics.bean.event.NewOrderEvent;
import com.pelsanor.logistics.bean.order.OrderCountBean;
import com.pelsanor.logistics.databinding.FragmentHomeSendBinding;
import com.pelsanor.logistics.ui.home.view.HomeSendFragViewModel;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.send.BatchSendActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.HomeWebpAssetUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSendFragment extends BaseFragment<FragmentHomeSendBinding, HomeSendFragViewModel> {
    /**
     * Index of the selected tab, 0 or 1. It indexes both mFragments and mTabEntities, so those two
     * lists must stay in the same order.
     */
    private int chooseTab = 0;
    /**
     * Order-list fragments placed in frameLayout, one per tab entity and in the same order.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Page fragments of the button pager. The list is reused across rebuilds, and clearViewPager
     * removes its old entries from the child fragment manager first.
     */
    private ArrayList<Fragment> mVpFragments;
    /**
     * Tab title and numeric type for each tab. Type 0 is the send tab and type 1 the receive tab,
     * matching the "0"/"1" codes handled in handleTab.
     */
    private ArrayList<CustomTabEntityBean> mTabEntities;
    /**
     * Set only on the logged-in path of initData, so it stays false for a logged-out session.
     */
    private boolean isVip;
    /**
     * Backing list shared with dataOverviewAdapter. The statistics observer changes it in place,
     * so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<MerchantCountStatisticsBean> statisticsDataList;
    private DataOverviewAdapter dataOverviewAdapter;
    /**
     * Assets from the last HomeButtonRefreshEvent; null until such an event arrives.
     */
    private List<HomeWebpAssetBean> homeWebpAssets;
    /**
     * Null whenever no pager adapter is installed. The HomeButtonRefreshEvent handler uses that to
     * decide whether clearViewPager must run.
     */
    private MyFragmentPagerAdapter2 myFragmentPagerAdapter;

    public static HomeSendFragment newInstance() {
        return new HomeSendFragment();
    }

    @Override
    protected HomeSendFragViewModel bindModel() {
        return getViewModel(this, HomeSendFragViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_send;
    }

    @Override
    protected void initData() {
        // Must be balanced by the unregister in onDestroyView; registering the same subscriber
        // twice makes EventBus throw.
        EventBus.getDefault().register(this);
        mFragments = new ArrayList<>();
        mTabEntities = new ArrayList<>();

        // When logged in, the tabs are not built here but later, in handleTab, from the server's
        // order counts. When logged out, two fixed tabs showing count 0 are created at once.
        if (MyApplication.isLogin) {
            // role type "7" marks a VIP (merchant) account
            isVip = CoreManager.getUserInfo().getRoleType().contains("7");
            initUi();
        } else {
            // Both logged-out lists are created with -1, not with their tab types 0 and 1.
            HomeOrderListFragment homeOrderListFragment0 = HomeOrderListFragment.newInstance(-1);
            CustomTabEntityBean customTabEntityBean0 = new CustomTabEntityBean(getString(R.string.i_send) + " 0", 0);
            mTabEntities.add(customTabEntityBean0);
            mBinding.tabOneTv.setText(getString(R.string.i_send) + " 0");
            mFragments.add(homeOrderListFragment0);

            HomeOrderListFragment homeOrderListFragment1 = HomeOrderListFragment.newInstance(-1);
            CustomTabEntityBean customTabEntityBean1 = new CustomTabEntityBean(getString(R.string.i_receive) + " 0", 1);
            mTabEntities.add(customTabEntityBean1);
            mBinding.tabTwoTv.setText(getString(R.string.i_receive) + " 0");
            mFragments.add(homeOrderListFragment1);
            // The final 0 selects the first fragment, matching chooseTab's initial value;
            // changeTab then styles the headers to agree.
            FragmentUtils.add(getChildFragmentManager(), mFragments, R.id.frameLayout, 0);
            changeTab();
        }
        statisticsDataList = new ArrayList<>();
        // Statistics cards are laid out two per row.
        mBinding.dataRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        dataOverviewAdapter = new DataOverviewAdapter(statisticsDataList);
        mBinding.dataRv.setAdapter(dataOverviewAdapter);
    }

    private void initUi() {
        // VIP accounts get the two-button send block, a tinted underline and a statistics request;
        // other accounts get the single user-send image.
        if (isVip) {
            mBinding.tabOneLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_414ea6));
            mBinding.tabTwoLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_414ea6));
            mViewModel.getStatistics();
            mBinding.vipSendLl.setVisibility(View.VISIBLE);
            mBinding.userSendAssetIv.setVisibility(View.GONE);
        } else {
            mBinding.vipSendLl.setVisibility(View.GONE);
            mBinding.userSendAssetIv.setVisibility(View.VISIBLE);
        }
        // Requested for every logged-in account. The reply reaches handleTab through the
        // orderCountData observer, which is what creates the logged-in tabs.
        mViewModel.getOrderCount();
    }

    @Override
    protected void initClick() {
        // Each entry image logs its own analytics event, then opens the matching screen when
        // logged in or the login screen otherwise.
        mViewModel.onDelayClick(mBinding.userSendAssetIv, o -> {
            UMEventUtils.setHomeSendClickEvent();
            if (MyApplication.isLogin) {
                SendExpressDeliveryActivity.showSendExpressActivity(mContext);
            } else {
                LoginActivity.showLoginActivity(mContext);
            }
        });
        mViewModel.onDelayClick(mBinding.sendExpressAssetIv, o -> {
            UMEventUtils.setBusHomeSendClickEvent();
            if (MyApplication.isLogin) {
                SendExpressDeliveryActivity.showSendExpressActivity(mContext);
            } else {
                LoginActivity.showLoginActivity(mContext);
            }
        });

        mViewModel.onDelayClick(mBinding.batchShippingAssetIv, o -> {
            UMEventUtils.setBusHomeBatchSendClickEvent();
            if (MyApplication.isLogin) {
                BatchSendActivity.showBatchSendActivity(mContext);
            } else {
                LoginActivity.showLoginActivity(mContext);
            }
        });

        // Acts only when switching to tab one while logged in; a logged-out tap here does nothing,
        // unlike tab two. The refresh event carries the tab's type, then the fragment at the same
        // index is shown and the headers are restyled.
        mViewModel.onDelayClick(mBinding.tabOneLl, o -> {
            if (chooseTab != 0 && MyApplication.isLogin) {
                chooseTab = 0;
                int type0 = mTabEntities.get(0).getType();
                EventBus.getDefault().post(new HomeOnlyListFragmentRefreshEvent(type0));
                FragmentUtils.showHide(chooseTab, mFragments);
                changeTab();
            }
        });
        mViewModel.onDelayClick(mBinding.tabTwoLl, o -> {
            // Tab entities built from a server reply can number fewer than two, so this check
            // stops get(1) from running past the list.
            if (chooseTab != 1 && mTabEntities.size() >= 2) {
                if (MyApplication.isLogin) {
                    chooseTab = 1;
                    int type1 = mTabEntities.get(1).getType();
                    EventBus.getDefault().post(new HomeOnlyListFragmentRefreshEvent(type1));
                    FragmentUtils.showHide(chooseTab, mFragments);
                    changeTab();
                } else {
                    LoginActivity.showLoginActivity(mContext);
                }
            }
        });
        mBinding.buttonVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Lets the custom pager adjust its height to the page just selected.
                mBinding.buttonVp.updateHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Every reply or error dismisses the progress dialog, whether or not its data is used.
        mViewModel.orderCountData.observe(this, orderCount -> {
            dismissDialog();
            handleTab(orderCount);
        });
        mViewModel.mErrorData.observe(this, error -> dismissDialog());
        mViewModel.mStatisticsData.observe(this, datas -> {
            dismissDialog();
            // Statistics are shown only for VIP accounts; the shared list is replaced in place
            // rather than swapped for a new one.
            if (isVip) {
                mBinding.dataRl.setVisibility(View.VISIBLE);
                mBinding.dataRv.setVisibility(View.VISIBLE);
                statisticsDataList.clear();
                statisticsDataList.addAll(datas);
                dataOverviewAdapter.notifyDataSetChanged();
            }
        });
        // On a statistics failure the whole data area is hidden rather than left showing stale
        // rows.
        mViewModel.mStatisticsErrorData.observe(this, error -> {
            dismissDialog();
            mBinding.dataRl.setVisibility(View.GONE);
            mBinding.dataRv.setVisibility(View.GONE);
        });
    }

    private void initButtonVp(List<HomeFunctionConfigBean> datas) {

        // With no button configuration the pager is hidden; the caller has already cleared any old
        // pages.
        if (datas == null || datas.size() == 0) {
            mBinding.buttonVp.setVisibility(View.GONE);
            return;
        }
        mBinding.buttonVp.setVisibility(View.VISIBLE);
        // four buttons per page
        int pageCount = datas.size() / 4 + (datas.size() % 4 > 0 ? 1 : 0);
        if (mVpFragments != null) {
            mVpFragments.clear();
        } else {
            mVpFragments = new ArrayList<>();
        }

        List<HomeButtonVpFragment> fragments = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            List<HomeFunctionConfigBean> pageGoodsData = new ArrayList<>();
            int start = i * 4;
            int end = start + 4;
            // On the last page the loop stops early once j passes the end of datas.
            for (int j = start; j < end; j++) {
                if (datas.size() > j) {
                    pageGoodsData.add(datas.get(j));
                } else {
                    break;
                }
            }
            HomeButtonVpFragment homeButtonVpFragment = HomeButtonVpFragment.newInstance(pageGoodsData, 0);
            mVpFragments.add(homeButtonVpFragment);
            fragments.add(homeButtonVpFragment);
        }
        // The page indicator is sized to the number of pages built.
        mBinding.buttonVp.initIndexList(mVpFragments.size());
        // A fresh adapter is created on every rebuild, after clearViewPager has dropped the
        // previous one.
        myFragmentPagerAdapter = new MyFragmentPagerAdapter2(getChildFragmentManager(), 1, mVpFragments);
        mBinding.buttonVp.setAdapter(myFragmentPagerAdapter);
    }

    /**
     * Removes the current page fragments from the child fragment manager before the list is
     * refilled. commitNow runs the removal at once, so the new pages are not added alongside stale
     * ones. It assumes mVpFragments and the adapter are non-null, which the caller checks through
     * the adapter.
     */
    public void clearViewPager() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        for (Fragment mFragment : mVpFragments) {
            fragmentTransaction.remove(mFragment);
        }
        fragmentTransaction.commitNow();
        mVpFragments.clear();
        myFragmentPagerAdapter.notifyDataSetChanged();
        // Nulling the adapter marks that no pager is installed, until initButtonVp creates a new
        // one.
        myFragmentPagerAdapter = null;
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text and icons for this screen's light background.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    private void handleTab(List<OrderCountBean> orderCount) {
        // A null or empty reply leaves the existing tabs untouched.
        if (orderCount == null || orderCount.size() == 0) {
            return;
        }
        // If tabs already exist, only their titles are updated, matched by type. Otherwise tab
        // entities and list fragments are built from the reply.
        if (mFragments != null && mFragments.size() != 0) {
            for (int i = 0; i < mTabEntities.size(); i++) {
                for (OrderCountBean orderCountBean : orderCount) {
                    // The type is compared numerically, but the title switch uses the raw string,
                    // so a title changes only when the type is exactly "0" or "1".
                    int type = BigDecimalUtils.stringToBigDecimal(orderCountBean.getType()).intValue();
                    int count = BigDecimalUtils.stringToBigDecimal(orderCountBean.getCount()).intValue();
                    // Counts are capped for display; for example, 12345 is shown as 9999.
                    count = Math.min(count, 9999);
                    if (type == mTabEntities.get(i).getType()) {
                        switch (orderCountBean.getType()) {
                            case "0":
                                mTabEntities.get(i).setTabTitle(getString(R.string.i_send) + " " + count);
                                break;
                            case "1":
                                mTabEntities.get(i).setTabTitle(getString(R.string.i_receive) + " " + count);
                                break;
                        }
                    }
                }
            }

            // Only the first two entities have header views; any further entries are not shown.
            for (int i = 0; i < mTabEntities.size(); i++) {
                if (i == 0) {
                    mBinding.tabOneTv.setText(mTabEntities.get(i).getTabTitle());
                } else if (i == 1) {
                    mBinding.tabTwoTv.setText(mTabEntities.get(i).getTabTitle());
                }
            }

        } else {
            // Tabs follow the reply's order, so a reply listing "1" before "0" puts the receive
            // tab first. Types other than "0" and "1" get no tab. mTabEntities is not cleared
            // here; on the logged-in path it is still empty from initData.
            mFragments = new ArrayList<>();
            for (int i = 0; i < orderCount.size(); i++) {
                OrderCountBean orderCountBean = orderCount.get(i);
                int count = BigDecimalUtils.stringToBigDecimal(orderCountBean.getCount()).intValue();
                count = Math.min(count, 9999);
                switch (orderCountBean.getType()) {
                    case "0":
                        CustomTabEntityBean customTabEntityBean0 = new CustomTabEntityBean(getString(R.string.i_send) + " " + count, 0);
                        mTabEntities.add(customTabEntityBean0);
                        break;
                    case "1":
                        CustomTabEntityBean customTabEntityBean1 = new CustomTabEntityBean(getString(R.string.i_receive) + " " + count, 1);
                        mTabEntities.add(customTabEntityBean1);
                        break;
                }
            }
            for (int i = 0; i < mTabEntities.size(); i++) {
                if (i == 0) {
                    mBinding.tabOneTv.setText(mTabEntities.get(i).getTabTitle());
                } else if (i == 1) {
                    mBinding.tabTwoTv.setText(mTabEntities.get(i).getTabTitle());
                }
                // Each list fragment gets its tab's type, keeping mFragments index-aligned with
                // mTabEntities.
                HomeOrderListFragment homeOrderListFragment = HomeOrderListFragment.newInstance(mTabEntities.get(i).getType());
                mFragments.add(homeOrderListFragment);
            }
            FragmentUtils.add(getChildFragmentManager(), mFragments, R.id.frameLayout, 0);
            changeTab();
        }
    }

    private void changeTab() {
        // The selected tab gets black text and a visible underline. The other tab gets grey text
        // and an INVISIBLE underline, which keeps its space so the layout does not shift.
        mBinding.tabOneTv.setTextColor(ContextCompat.getColor(mContext, chooseTab == 0 ? R.color.color_000000 : R.color.color_9ca4ab));
        mBinding.tabOneLine.setVisibility(chooseTab == 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.tabTwoTv.setTextColor(ContextCompat.getColor(mContext, chooseTab == 1 ? R.color.color_000000 : R.color.color_9ca4ab));
        mBinding.tabTwoLine.setVisibility(chooseTab == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-requests counts, and statistics too for VIP accounts, but only while logged in. isVip
     * keeps the value set in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeFragmentRefreshEvent event) {
        if (event != null && MyApplication.isLogin) {
            mViewModel.getOrderCount();
            if (isVip) {
                mViewModel.getStatistics();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewOrderEvent event) {
        // A new order triggers the same refresh as HomeFragmentRefreshEvent.
        if (event != null && MyApplication.isLogin) {
            mViewModel.getOrderCount();
            if (isVip) {
                mViewModel.getStatistics();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeButtonRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Only tag 0 is handled. It rebuilds the pager and then reloads the entry images from the
        // event's asset list.
        if (event.getTag() == 0) {
            if (myFragmentPagerAdapter != null) {
                clearViewPager();
            }
            initButtonVp(event.getHomeFunctionAreaUris());
            // Stored before refreshSendAssets, which reads it through loadSendAsset.
            homeWebpAssets = event.getHomeWebpAssets();
            refreshSendAssets();
        }
    }

    private void refreshSendAssets() {
        // Only the images for the current account kind are reloaded; the hidden set keeps whatever
        // it showed before.
        if (isVip) {
            loadSendAsset(mBinding.sendExpressAssetIv, "home_send_vip_send", getVipSendFallbackRes());
            loadSendAsset(mBinding.batchShippingAssetIv, "home_send_vip_batch", getVipBatchFallbackRes());
        } else {
            loadSendAsset(mBinding.userSendAssetIv, "home_send_user", getUserSendFallbackRes());
        }
    }

    private void loadSendAsset(ImageView imageView, String position, int fallbackRes) {
        // Looks the asset up by position key together with the VIP flag and the "normal" argument.
        HomeWebpAssetBean asset = HomeWebpAssetUtils.findAsset(
                homeWebpAssets,
                position,
                isVip,
                "normal"
        );
        // Passes the language-specific built-in image as the fallback for when no matching asset
        // is found.
        HomeWebpAssetUtils.loadOrHide(imageView, asset, fallbackRes);
    }

    private int getUserSendFallbackRes() {
        // "ZH" and "MY" choose their own images; any other language, including null, falls back to
        // the English image. The two VIP getters below follow the same rule.
        String language = CoreManager.getLanguage();
        if ("ZH".equals(language)) {
            return R.mipmap.home_send_user_zh;
        }
        if ("MY".equals(language)) {
            return R.mipmap.home_send_user_my;
        }
        return R.mipmap.home_send_user_en;
    }

    private int getVipSendFallbackRes() {
        String language = CoreManager.getLanguage();
        if ("ZH".equals(language)) {
            return R.mipmap.home_send_vip_send_zh;
        }
        if ("MY".equals(language)) {
            return R.mipmap.home_send_vip_send_my;
        }
        return R.mipmap.home_send_vip_send_en;
    }

    private int getVipBatchFallbackRes() {
        String language = CoreManager.getLanguage();
        if ("ZH".equals(language)) {
            return R.mipmap.home_send_vip_batch_zh;
        }
        if ("MY".equals(language)) {
            return R.mipmap.home_send_vip_batch_my;
        }
        return R.mipmap.home_send_vip_batch_en;
    }
}
