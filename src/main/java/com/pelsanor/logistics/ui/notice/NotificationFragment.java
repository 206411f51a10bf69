/*
 * Shows one type of notice in a pull-to-refresh list whose pages come from
 * NotificationFrgViewModel, and marks a tapped unread notice read. Refresh and load-more only set
 * pageNum and ask the view model. The list observer then reads pageNum to choose between replacing
 * and appending, so pageNum must hold the number of the page in flight. The error observers step
 * pageNum back. The read observer updates the bean held in readingBean and posts a
 * NoticeRefreshCountEvent, and a NoticeRefreshListEvent from elsewhere reloads from page 1.
 */
package com.pelsanor.logistics.ui.notice;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.NotificationAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.NoticeItemBean;
import com.pelsanor.logistics.bean.event.NoticeRefreshCountEvent;
import com.pelsanor.logistics.bean.event.NoticeRefreshListEvent;
import com.pelsanor.logistics.databinding.FragmentNotificationBinding;
import com.pelsanor.logistics.ui.notice.view.NotificationFrgViewModel;
import com.pelsanor.logistics.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One notice tab: the notices of one type, 10 a page, newest first. Tapping an unread notice
 * marks it read.
 */
public class NotificationFragment extends BaseFragment<FragmentNotificationBinding, NotificationFrgViewModel> {

    /**
     * Only compared with the length of a returned page: a shorter page means there are no more
     * pages.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Notice type read from the "type" argument set by newInstance, and sent with every list
     * request.
     */
    private int mType;
    /**
     * Number of the page requested last, starting at 1; the list observer and finishLoading both
     * depend on it.
     */
    private int pageNum = 1;
    private final List<NoticeItemBean> mList = new ArrayList<>();
    private NotificationAdapter mAdapter;
    /**
     * The notice whose read request is pending, or null; a new tap on an unread notice replaces
     * it.
     */
    private NoticeItemBean readingBean;

    public static NotificationFragment newInstance(int type) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected NotificationFrgViewModel bindModel() {
        return getViewModel(this, NotificationFrgViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    protected void initData() {
        // getArguments() is non-null only for instances made by newInstance, which always sets
        // "type".
        mType = getArguments().getInt("type");
        mAdapter = new NotificationAdapter(mList);
        mBinding.noticeRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.noticeRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_notice_layout);
        // Paired with the unregister in onDestroyView, so the subscription lives as long as the
        // view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The first page is only requested when the tab is first lazily initialised, not when it
        // is created.
        refresh();
    }

    private void refresh() {
        pageNum = 1;
        mViewModel.getNotificationList(mType, pageNum);
    }

    @Override
    protected void initClick() {
        mBinding.noticeSrl.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.noticeSrl.setOnLoadMoreListener(refreshLayout -> {
            // Moves to the next page before the request; finishLoading moves back if it fails.
            pageNum++;
            mViewModel.getNotificationList(mType, pageNum);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An empty read time means the notice is unread, so tapping a read notice sends
            // nothing; the bounds check guards a stale position.
            if (position < mList.size() && TextUtils.isEmpty(mList.get(position).getReadTime())) {
                readingBean = mList.get(position);
                mViewModel.getNotificationRead(readingBean.getId());
            }
        });

        mViewModel.listMutableLiveData.observe(this, list -> {
            // Page 1 replaces the list and re-enables load-more, which an earlier short page may
            // have switched off.
            if (pageNum == 1) {
                mList.clear();
                mBinding.noticeSrl.finishRefresh();
                mBinding.noticeSrl.setNoMoreData(false);
            }
            mList.addAll(list);
            // Labels are recomputed over the whole list because an appended page can change which
            // item is the first of its group.
            setDayLabels();
            mAdapter.notifyDataSetChanged();
            // For example, a page of 7 notices is shorter than 10, so the footer shows that there
            // are no more; a full page of 10 leaves load-more on.
            if (list.size() < PAGE_SIZE) {
                mBinding.noticeSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.noticeSrl.finishLoadMore();
            }
        });
        // Both error sources end the spinners the same way.
        mViewModel.listErrorData.observe(this, msg -> finishLoading());
        mViewModel.mErrorData.observe(this, msg -> finishLoading());
        mViewModel.readData.observe(this, data -> {
            if (readingBean != null) {
                // Stamps the local time as the read time so the item shows as read without
                // reloading the list.
                readingBean.setReadTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
                int position = mList.indexOf(readingBean);
                if (position >= 0) {
                    // Adapter positions count header views before the data, so the header count is
                    // added to the list index.
                    mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                }
                // Cleared so a later read result does not touch this notice again.
                readingBean = null;
            }
            // Posted on every read result, even when no bean was pending.
            EventBus.getDefault().post(new NoticeRefreshCountEvent());
        });
    }

    /**
     * A failed page is asked for again on the next load-more.
     */
    private void finishLoading() {
        // On page 1 there is nothing to step back to, so a failed refresh keeps the current list.
        // For example, if page 3 fails, pageNum goes back to 2 and the next load-more asks for
        // page 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
        mBinding.noticeSrl.finishRefresh();
        mBinding.noticeSrl.finishLoadMore();
    }

    /**
     * The first notice of today carries the "Today" label and the first older one "Recently".
     */
    private void setDayLabels() {
        boolean today = false;
        boolean before = false;
        long now = TimeUtils.getSystemTime();
        // For example, with [today, today, yesterday, older] only the first item shows "Today" and
        // only the third shows "Recently".
        for (NoticeItemBean bean : mList) {
            boolean isToday = TimeUtils.isSameDay(TimeUtils.stringToLong(bean.getCreateTime()), now);
            bean.setShowToday(isToday && !today);
            bean.setShowBefore(!isToday && !before);
            if (isToday) {
                today = true;
            } else {
                before = true;
            }
        }
    }

    /**
     * MAIN mode runs refresh on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeRefreshListEvent event) {
        refresh();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
