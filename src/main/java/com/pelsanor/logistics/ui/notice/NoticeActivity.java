/*
 * Builds three NotificationFragment pages, indexed 0 to 2, behind a tab strip. It asks the view
 * model for each tab's unread state and turns that state into dots. The title bar's right text
 * runs the read-all action. Refreshes reach the pages and the home screen through EventBus. After
 * read-all this screen posts list and home-unread events, and when a page posts a count event it
 * fetches the counts again.
 */
package com.pelsanor.logistics.ui.notice;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.NoticeCountItemBean;
import com.pelsanor.logistics.bean.event.NoticeRefreshCountEvent;
import com.pelsanor.logistics.bean.event.NoticeRefreshHomeUnreadEvent;
import com.pelsanor.logistics.bean.event.NoticeRefreshListEvent;
import com.pelsanor.logistics.databinding.ActivityNoticeBinding;
import com.pelsanor.logistics.ui.notice.view.NoticeViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 消息中心: one NotificationFragment per notice tab (0 logistics, 1 activities, 2 announcements),
 * a dot on each tab with unread notices, and "read all".
 */
public class NoticeActivity extends BaseActivity<ActivityNoticeBinding, NoticeViewModel> {

    private static final int TAB_COUNT = 3;

    public static void showNoticeActivity(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected NoticeViewModel bindModel() {
        return getViewModel(this, NoticeViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.notice_title));
        setRightTv(getString(R.string.all_read));
        String[] titles = {getString(R.string.notice_logistics), getString(R.string.activities_text),
                getString(R.string.notice_announcement)};
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < TAB_COUNT; i++) {
            fragments.add(NotificationFragment.newInstance(i));
        }
        // A limit of 2 with 3 pages keeps every page attached, so switching tabs does not rebuild
        // them.
        mBinding.noticeVp.setOffscreenPageLimit(TAB_COUNT - 1);
        mBinding.noticeTl.setViewPager(mBinding.noticeVp, titles, this, fragments);

        mViewModel.listMutableLiveData.observe(this, list -> {
            for (NoticeCountItemBean bean : list) {
                for (int i = 0; i < TAB_COUNT; i++) {
                    // Tabs arrive as strings. A bean whose tab is not 0, 1 or 2 touches no dot,
                    // and a tab missing from the list keeps its current dot.
                    if (String.valueOf(i).equals(bean.getTab())) {
                        if (bean.isShowRedPoint()) {
                            mBinding.noticeTl.showDot(i);
                        } else {
                            mBinding.noticeTl.hideMsg(i);
                        }
                    }
                }
            }
        });
        mViewModel.allReadData.observe(this, data -> {
            // Read-all succeeded: close the loading dialog, fetch the counts again so the dots
            // update, then tell the lists and the home screen.
            dismissDialog();
            mViewModel.getNotificationUnReadCount();
            EventBus.getDefault().post(new NoticeRefreshListEvent());
            EventBus.getDefault().post(new NoticeRefreshHomeUnreadEvent());
        });
        // A failed request also closes the loading dialog, so the spinner from read-all does not
        // stay up.
        mViewModel.mErrorData.observe(this, msg -> dismissDialog());
        mViewModel.getNotificationUnReadCount();
        // Registered after the observers and the first request, so events arrive only once the
        // screen can react to them.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mRightTv, v -> {
            // The loading dialog stays until allReadData or mErrorData fires.
            showLoadingDialog("");
            mViewModel.getNotificationAllRead();
        });
    }

    /**
     * A notice was read in one of the tabs: the dots here and the dot on the home screen follow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeRefreshCountEvent event) {
        mViewModel.getNotificationUnReadCount();
        EventBus.getDefault().post(new NoticeRefreshHomeUnreadEvent());
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so that no count event arrives after teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
