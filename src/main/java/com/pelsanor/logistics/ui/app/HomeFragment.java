/*
 * Builds the home screen: a header styled by whether the user's role type marks a VIP account, a
 * banner carousel, and a tab area hosting a send fragment plus, only for users logged in when the
 * view is set up, an international fragment. initData applies the styling, adds the child
 * fragments, asks HomeViewModel for banners, app config and the unread count, and registers with
 * EventBus; initClick wires clicks, header fading and LiveData observers. View-model results reach
 * the child fragments as EventBus events, while incoming events switch tabs, end the
 * pull-to-refresh or re-query the unread count. The selected tab is kept in current and mirrored
 * into MyApplication.homeCurrentType.
 */
package com.pelsanor.logistics.ui.app;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.HomeBannerImageAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.CarouselBean;
import com.pelsanor.logistics.bean.event.HomeButtonRefreshEvent;
import com.pelsanor.logistics.bean.event.HomeFragmentRefreshEvent;
import com.pelsanor.logistics.bean.event.HomeInterTabShowEvent;
import com.pelsanor.logistics.bean.event.HomeOrderListRefreshEvent;
import com.pelsanor.logistics.bean.event.HomeWebpAssetRefreshEvent;
import com.pelsanor.logistics.bean.event.NoticeRefreshHomeUnreadEvent;
import com.pelsanor.logistics.bean.event.TimeEvent;
import com.pelsanor.logistics.bean.event.ToInterFragmentEvent;
import com.pelsanor.logistics.databinding.FragmentHomeBinding;
import com.pelsanor.logistics.ui.app.view.HomeViewModel;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.home.HomeInternationalFragment;
import com.pelsanor.logistics.ui.home.HomeSendFragment;
import com.pelsanor.logistics.ui.home.ScanActivity;
import com.pelsanor.logistics.ui.home.SearchWaybillActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.notice.NoticeActivity;
import com.pelsanor.logistics.ui.setting.SettingActivity;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.FragmentUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.UtilsBridge;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Built once in initData, so it holds one fragment for a logged-out user and two for a
     * logged-in one; logging in later does not add the second, which is why changeTab and the
     * ToInterFragmentEvent handler check its size before using index 1.
     */
    private ArrayList<Fragment> mFragments;

    /**
     * Measured action bar height in pixels; it stays 0 until the global layout listener sees a
     * positive height, and the scroll handler ignores scrolling until then.
     */
    private int topViewHeight;
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    private int current = 0;//当前tab  0:寄快递  1:国际转运

    private boolean isVip;//VIP账号

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected HomeViewModel bindModel() {
        return getViewModel(this, HomeViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        // The custom font is loaded only for the EN and MY languages; other languages keep the
        // layout's default typeface.
        if (MyApplication.language.equals("EN") || MyApplication.language.equals("MY")) {
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/AmsiPro-SemiBoldItalic.otf");
            mBinding.sendTv.setTypeface(typeface);
            mBinding.interTv.setTypeface(typeface);
        }

        if (CoreManager.getUserInfo() != null) {
            // A role type string containing "7" sets the VIP styling used for every background,
            // text colour and analytics call below; with no user info the flag keeps its default
            // of false.
            isVip = CoreManager.getUserInfo().getRoleType().contains("7");
        }

        //修改 ActionBar 距顶部高度
        RelativeLayout.LayoutParams llLp = (RelativeLayout.LayoutParams) mBinding.topLl.getLayoutParams();
        // Pushes the header below the status bar, plus 20 extra raw pixels (not converted from
        // dp).
        llLp.setMargins(0, UtilsBridge.getStatusBarHeight() + 20, 0, 0);
        mBinding.topLl.setLayoutParams(llLp);

        mBinding.bgRl.setBackgroundResource(isVip ? R.mipmap.img_yellow_bus_register_bg : R.color.picture_color_transparent);
        mBinding.actionBar.setBackgroundResource(isVip ? R.color.picture_color_transparent : R.color.color_ffdf3f);
        mBinding.tabBgLl.setBackgroundResource(isVip ? R.mipmap.img_home_vip_tag_bg : R.mipmap.img_home_tag_bg);
        mBinding.sendLine.setBackgroundResource(isVip ? R.drawable.shape_top_8dp_0d277a : R.drawable.shape_top_8dp_f07b40);
        mBinding.interLine.setBackgroundResource(isVip ? R.drawable.shape_top_8dp_0d277a : R.drawable.shape_top_8dp_f07b40);
        mBinding.sendTv.setTextColor(isVip ? ContextCompat.getColor(mContext, R.color.color_0d277a) : ContextCompat.getColor(mContext, R.color.color_f07b40));
        mBinding.interTv.setTextColor(isVip ? ContextCompat.getColor(mContext, R.color.color_0d277a) : ContextCompat.getColor(mContext, R.color.color_f07b40));

        mFragments = new ArrayList<>();
        mFragments.add(HomeSendFragment.newInstance());
        if (MyApplication.isLogin) {
            mFragments.add(HomeInternationalFragment.newInstance());
        }
        // The last argument makes index 0, the send tab, the fragment shown first, matching the
        // initial value of current.
        FragmentUtils.add(getChildFragmentManager(), mFragments, R.id.frameLayout, 0);

        mViewModel.getBannerList();
        mViewModel.getGlobalAppConfig();
        if (MyApplication.isLogin) {
            // The unread count is only requested for logged-in users, so logged-out users never
            // get a red dot from this path.
            mViewModel.getNoticeReadCount();
        }

        // Registered here and unregistered in onDestroyView, so the subscriber methods below only
        // receive events while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initClick() {
        // Any general view-model error ends the loading dialog and the pull-to-refresh animation
        // so the screen does not stay stuck refreshing.
        mViewModel.mErrorData.observe(this, errorMsg -> {
            dismissDialog();
            mBinding.interExpressSRL.finishRefresh();
        });

        // The settings and notice icons each come in two copies with identical handlers; each
        // sends logged-out users to login first.
        mViewModel.onDelayClick(mBinding.settingIv, view -> {
            if (MyApplication.isLogin) {
                SettingActivity.showSettingActivity(mContext);
            } else {
                LoginActivity.showLoginActivity(mContext);
            }
        });

        mViewModel.onDelayClick(mBinding.settingIv2, view -> {
            if (MyApplication.isLogin) {
                SettingActivity.showSettingActivity(mContext);
            } else {
                LoginActivity.showLoginActivity(mContext);
            }
        });

        mViewModel.onDelayClick(mBinding.noticeIv, view -> {
            if (!MyApplication.isLogin) {
                LoginActivity.showLoginActivity(mContext);
            } else {
                NoticeActivity.showNoticeActivity(mContext);
            }
        });

        mViewModel.onDelayClick(mBinding.noticeIv2, view -> {
            if (!MyApplication.isLogin) {
                LoginActivity.showLoginActivity(mContext);
            } else {
                NoticeActivity.showNoticeActivity(mContext);
            }
        });

        mViewModel.onDelayClick(mBinding.searchTv, view -> {
            UMEventUtils.setSearchClickEvent();
            if (!MyApplication.isLogin) {
                LoginActivity.showLoginActivity(mContext);
            } else {
                SearchWaybillActivity.showSearchWaybillActivity(mContext);
            }
        });

        mViewModel.onDelayClick(mBinding.scanIv, view -> {
            if (!MyApplication.isLogin) {
                LoginActivity.showLoginActivity(mContext);
            } else {
                // The scanner opens only when the permission callback reports that access was
                // granted; a denial does nothing further.
                AndPermissionUtil.getCameraAndPhoto(isGranted -> {
                    if (isGranted) {
                        ScanActivity.showScanActivity(getActivity(), 0,1);
                    }
                });
            }
        });

        // Global layout can fire before the action bar has a size, so the listener stays attached
        // until it reads a positive height, then removes itself so it runs no more.
        listener = () -> {
            if (mBinding.actionBar.getHeight() > 0) {
                topViewHeight = mBinding.actionBar.getHeight();
                mBinding.actionBar.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        mBinding.actionBar.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        mBinding.nestedSV.setOnScrollChangedListener((x, y, oldx, oldy) -> {

            //顶部栏高度尚未测量时不处理
            if (topViewHeight <= 0) return;
            // Scroll distance over which the floating app bar fades in: the header height minus
            // 62dp and the status bar. Example: header 400px, 62dp = 124px at 2x density, status
            // bar 48px gives 228px.
            float imageHeight = topViewHeight - CurrencyUtils.dp2px(62f) - UtilsBridge.getStatusBarHeight();

            // 当滚动的最上方的时候
            if (y <= 10) {
                // Within the first 10px of scroll the overlay bar stays fully transparent.
                mBinding.appBarLl.setAlpha(0f);
            } else if (y > imageHeight) {
                mBinding.appBarLl.setAlpha(1f);
            } else {
                // 根据滚动位置设置滚动效果
                mBinding.appBarLl.setAlpha((y*100f)/(imageHeight*100));
            }
        });

        mViewModel.onDelayClick(mBinding.sendRl, view -> {
            if (isVip){
                UMEventUtils.setBusHomeOneTabClickEvent("寄快递");
            }else {
                UMEventUtils.setHomePagerTabClickEvent("寄快递");
            }

            // Tapping the tab that is already selected only logs the analytics event.
            if (current == 0) return;
            current = 0;
            changeTab();
        });

        mViewModel.onDelayClick(mBinding.interRl, view -> {
            if (isVip){
                UMEventUtils.setBusHomeOneTabClickEvent("国际转运");
            }else {
                UMEventUtils.setHomePagerTabClickEvent("国际转运");
            }
            // The international tab needs login: logged-out users are sent to login and current
            // stays 0.
            if (current == 1) return;
            if (MyApplication.isLogin) {
                current = 1;
                FragmentUtils.showHide(current, mFragments);
                MyApplication.homeCurrentType = current;
                if (current == 0) {
                    mBinding.sendLine.setVisibility(View.VISIBLE);
                    mBinding.interLine.setVisibility(View.GONE);
                    mBinding.tabBgLl.setBackgroundResource(isVip ? R.mipmap.img_home_vip_tag_bg : R.mipmap.img_home_tag_bg);
                } else {
                    mBinding.sendLine.setVisibility(View.GONE);
                    mBinding.interLine.setVisibility(View.VISIBLE);
                    mBinding.tabBgLl.setBackgroundResource(isVip ? R.mipmap.img_home_vip_tag2_bg : R.mipmap.img_home_tag2_bg);
                    // Notifies listeners that the international tab has just become visible.
                    EventBus.getDefault().post(new HomeInterTabShowEvent());
                }
            } else {
                LoginActivity.showLoginActivity(mContext);
            }
        });


        // Refresh re-requests banners and config; the refresh animation is ended by the banner
        // observers, the general error observer, or a HomeOrderListRefreshEvent with tag 1.
        mBinding.interExpressSRL.setOnRefreshListener(refreshLayout -> {
            //刷新
            mViewModel.getBannerList();
            mViewModel.getGlobalAppConfig();
            if (MyApplication.isLogin) {
                // Child fragments are told to reload only when a user is logged in.
                EventBus.getDefault().post(new HomeFragmentRefreshEvent());
            }
        });
        // Passing null clears any load-more handler, so this layout only supports pull-to-refresh.
        mBinding.interExpressSRL.setOnLoadMoreListener(null);


        mViewModel.bannerListData.observe(this, carouselBeans -> {
            //设置轮播图
            dismissDialog();
            mBinding.interExpressSRL.finishRefresh();
            if (carouselBeans != null && !carouselBeans.isEmpty()) {
                setBanner(carouselBeans);
            } else {
                mBinding.banner.setVisibility(View.GONE);
            }
        });

        mViewModel.bannerListErrorData.observe(this, errorMsg -> {
            dismissDialog();
            mBinding.interExpressSRL.finishRefresh();
        });


        mViewModel.mGlobalConfigData.observe(this, globalAppConfigBean -> {
            dismissDialog();
            // A missing config still posts one button event carrying 0 and one carrying 1, plus an
            // asset event, all with null data, so both tabs are notified either way.
            if (globalAppConfigBean == null) {
                EventBus.getDefault().post(new HomeButtonRefreshEvent(null, 0));
                EventBus.getDefault().post(new HomeButtonRefreshEvent(null, 1));
                EventBus.getDefault().post(new HomeWebpAssetRefreshEvent(null));
            } else {
                // The event carrying 0 gets the home function-area URIs and webp assets; the event
                // carrying 1 gets the address tags and international function-area URIs.
                EventBus.getDefault().post(new HomeButtonRefreshEvent(globalAppConfigBean.getHomeFunctionAreaUris(), 0, globalAppConfigBean.getHomeWebpAssets()));
                EventBus.getDefault().post(new HomeButtonRefreshEvent(globalAppConfigBean.getAddressTags(), globalAppConfigBean.getHomeInternationalFunctionAreaUris(), 1));
                EventBus.getDefault().post(new HomeWebpAssetRefreshEvent(globalAppConfigBean.getHomeWebpAssets()));
            }
        });

        mViewModel.noticeData.observe(this, homeNoticeBean -> {
            dismissDialog();
            if (homeNoticeBean.isHasUnRead()) {
                mBinding.redIv.setVisibility(View.VISIBLE);
                mBinding.redIv2.setVisibility(View.VISIBLE);
            } else {
                mBinding.redIv.setVisibility(View.GONE);
                mBinding.redIv2.setVisibility(View.GONE);
            }
        });

        mViewModel.noticeErrorData.observe(this, errorMsg -> {
            dismissDialog();
            // On a failed unread query both red dots are hidden rather than left in their previous
            // state.
            mBinding.redIv.setVisibility(View.GONE);
            mBinding.redIv2.setVisibility(View.GONE);
        });

    }

    //tab页切换
    private void changeTab() {
        // Guards against selecting index 1 when the international fragment was never added, such
        // as for a user who was logged out when initData ran.
        if (mFragments.size() <= current) return;
        FragmentUtils.showHide(current, mFragments);
        // Stored globally so code outside this fragment can read the selected home tab.
        MyApplication.homeCurrentType = current;
        if (current == 0) {
            mBinding.sendLine.setVisibility(View.VISIBLE);
            mBinding.interLine.setVisibility(View.GONE);
            mBinding.tabBgLl.setBackgroundResource(isVip ? R.mipmap.img_home_vip_tag_bg : R.mipmap.img_home_tag_bg);
        } else {
            mBinding.sendLine.setVisibility(View.GONE);
            mBinding.interLine.setVisibility(View.VISIBLE);
            mBinding.tabBgLl.setBackgroundResource(isVip ? R.mipmap.img_home_vip_tag2_bg : R.mipmap.img_home_tag2_bg);
            EventBus.getDefault().post(new HomeInterTabShowEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeOrderListRefreshEvent event) {
        if (event == null) return;
        // Only a tag of 1 ends the pull-to-refresh here; other tags are ignored.
        if (event.getTag() == 1) {
            mBinding.interExpressSRL.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeEvent event) {
        // Each time event just asks the view model for the server time; nothing in this fragment
        // observes the result.
        mViewModel.getServiceTime();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData; leaving it out would keep this fragment
        // subscribed after its views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //显示状态切换时收起键盘
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Logs a home page view each time this fragment becomes visible to the user.
        UMEventUtils.setHomePagerViewEvent();
    }

    //设置轮播图
    private void setBanner(List<CarouselBean> bannerData) {
        if (bannerData == null || bannerData.isEmpty()) {
            mBinding.banner.setVisibility(View.GONE);
            return;
        }
        mBinding.banner.setVisibility(View.VISIBLE);
        // The carousel interval in seconds comes from the app config key CarouselShowTime,
        // converted to milliseconds; a value of "5" gives 5000 ms, and an empty or missing value
        // keeps the default of 3000 ms.
        String showTime = MyApplication.getInstance().getAppConfigData("CarouselShowTime");
        long loopTime = 3000;
        if (!TextUtils.isEmpty(showTime)) {
            loopTime = Integer.parseInt(showTime) * 1000L;
        }
        // The lifecycle observer lets the banner follow this fragment's lifecycle.
        mBinding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new HomeBannerImageAdapter<CarouselBean>(bannerData) {
                    @Override
                    public void onBindView(BannerImageHolder holder, CarouselBean data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(data.getImageUrl())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Returning false lets Glide handle a failed load itself.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Returning true below tells Glide the listener has
                                        // consumed the image, so the scale type and drawable are
                                        // set here by hand and Glide does not set the image
                                        // itself.
                                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                        holder.imageView.setImageDrawable(resource);
                                        return true;
                                    }
                                })
                                .into(holder.imageView);
                        holder.imageView.setOnClickListener(v -> {

                        });
                    }
                }).setLoopTime(loopTime);

        // The position indexes into the same bannerData list captured here, so clicks and page
        // changes refer to the list passed to this call.
        mBinding.banner.setOnBannerListener((data, position) -> {
            if (MyApplication.isLogin) {
                // Logged-in users open the banner link in the ad web view only when the banner has
                // a non-empty link URL; banners without a link do nothing.
                if (TextUtils.isEmpty(bannerData.get(position).getLinkUrl())) return;
                WebViewAdActivity.showWebViewAdActivity(getActivity(), 1, bannerData.get(position).getLinkUrl(), bannerData.get(position).getCaption());
            } else {
                LoginActivity.showLoginActivity(mContext);
            }
        });

        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page logs a banner view with its caption and link, using the
                // VIP or regular analytics event.
                if (isVip) {
                    UMEventUtils.setBusOneBannerViewEvent(bannerData.get(position).getCaption(), bannerData.get(position).getLinkUrl());
                } else {
                    UMEventUtils.setOneBannerViewEvent(bannerData.get(position).getCaption(), bannerData.get(position).getLinkUrl());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToInterFragmentEvent event) {
        if (event == null) return;
        // With only the send fragment present, the request to show the international tab is
        // ignored.
        if (mFragments.size() <= 1) return;
        current = 1;
        changeTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeRefreshHomeUnreadEvent event) {
        //更新未读消息红点
        if (event == null) return;
        // Re-queries the unread count; the noticeData observer then shows or hides both red dots.
        mViewModel.getNoticeReadCount();
    }
}
