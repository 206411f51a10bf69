/*
 * Checks the notice centre against the test server: notices are added straight into the server's
 * store for the logged-in merchant, then the home bell, the three type tabs with their unread
 * dots, the paged list and the read-all action are checked against that store. Before each test a
 * merchant logs in and its id is kept to pick out its notices.
 */
package com.pelsanor.logistics.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.UserInfoBean;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.notice.NoticeActivity;
import com.pelsanor.logistics.ui.notice.NotificationFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The notice centre against the server's notices. */
public class NoticeCentreTest extends AppTestBase {
    /**
     * The logged-in merchant's id; store notices with this userId belong to it.
     */
    private long userId;

    @Before
    public void merchant() {
        MyApplication.isShowMainGuide = false;
        privacyAgreed();
        CoreManager.setShowGuide(true);
        UserInfoBean user = loginMerchant();
        // The user id comes as text and is parsed to match the store's numeric userId.
        userId = Long.parseLong(user.getUserId());
    }

    /** Home bell -> notice centre: dots per type, the newest notices, opening one marks it read, the home dot follows. */
    @Test
    public void openNoticeFromHomeMarksItRead() {
        synchronized (server.store()) {
            // All the user's existing notices are marked read, so the one added next is the only
            // unread notice and alone drives the dots.
            for (Store.Notice n : server.store().notices) if (n.userId == userId) n.readAt = System.currentTimeMillis();
            add(0, "Parcel collected", 1);
        }
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The home screen shows its red dot because of that unread notice.
        assertEquals(View.VISIBLE, main.findViewById(R.id.redIv).getVisibility());

        main.findViewById(R.id.noticeIv).performClick();
        NoticeActivity notice = (NoticeActivity) followNextStarted();
        SlidingTabLayout tabs = notice.findViewById(R.id.noticeTl);
        // The notice centre has three tabs; only the first, matching tag 0, shows a dot.
        assertEquals(3, tabs.getTabCount());
        assertEquals(View.VISIBLE, tabs.getMsgView(0).getVisibility());
        assertNotEquals(View.VISIBLE, tabs.getMsgView(1).getVisibility());

        RecyclerView list = list(notice, 0);
        // add(0, "Parcel collected", 1) titles its notice with index 1 at the end.
        assertTrue(visibleTexts(list).contains("Parcel collected 1"));
        list.getChildAt(0).performClick();
        settle();
        synchronized (server.store()) {
            // Opening the notice must write a read time on the server for every notice of this
            // user.
            for (Store.Notice n : server.store().notices) if (n.userId == userId) assertNotEquals(0, n.readAt);
        }
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.unreadView).getVisibility());
        assertNotEquals(View.VISIBLE, tabs.getMsgView(0).getVisibility());
        // The read also clears the tab dot and, on the home screen still running below, the home
        // dot.
        assertEquals(View.GONE, main.findViewById(R.id.redIv).getVisibility());
    }

    /** Ten a page: pulling up loads the next page of that type only; "Read all" clears every type. */
    @Test
    public void pagedListAndReadAll() {
        synchronized (server.store()) {
            // Twelve unread notices with tag 1, two more than one page.
            add(1, "Offer", 12);
        }
        NoticeActivity notice = launch(NoticeActivity.class, new Intent());
        SlidingTabLayout tabs = notice.findViewById(R.id.noticeTl);
        // Tab 1 shows a dot for the added unread notices.
        assertEquals(View.VISIBLE, tabs.getMsgView(1).getVisibility());
        tabs.setCurrentTab(1);
        settle();
        RecyclerView list = list(notice, 1);
        // The first page holds ten of the twelve.
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout srl = (SmartRefreshLayout) list.getParent();
        // autoLoadMore asks for the next page; settle, an idle second and settle again let the
        // answer arrive and the list update, giving 10 + 2 = 12.
        srl.autoLoadMore();
        settle();
        idleFor(1000);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());

        // The action bar's right button is the read-all action.
        notice.findViewById(R.id.action_bar_right_tv).performClick();
        settle();
        synchronized (server.store()) {
            for (Store.Notice n : server.store().notices) if (n.userId == userId) assertNotEquals(0, n.readAt);
        }
        // Read all clears the dots of all three tabs, not only the open one.
        for (int i = 0; i < 3; i++) assertNotEquals(View.VISIBLE, tabs.getMsgView(i).getVisibility());
    }

    /**
     * Callers hold the store's lock. Ids start at 900000 plus the store's size and grow by one per
     * notice as the list grows; times are a minute apart with the last at now, so with count 12
     * notice 1 is 11 minutes old and notice 12 is newest.
     */
    private void add(int tag, String title, int count) {
        List<Store.Notice> all = server.store().notices;
        for (int i = 1; i <= count; i++) {
            Store.Notice n = new Store.Notice();
            n.id = 900000 + all.size();
            n.userId = userId;
            n.itemTag = tag;
            n.type = 1;
            n.title = title + " " + i;
            n.value = "Notice " + i;
            n.createdAt = System.currentTimeMillis() - 60000L * (count - i);
            all.add(n);
        }
    }

    private static RecyclerView list(NoticeActivity notice, int type) {
        List<NotificationFragment> pages = new ArrayList<>();
        for (Fragment f : notice.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationFragment) pages.add((NotificationFragment) f);
        }
        for (NotificationFragment f : pages) {
            // Pages are matched by their "type" argument; when none matches, the test fails.
            if (f.getArguments().getInt("type") == type) return f.getView().findViewById(R.id.noticeRv);
        }
        throw new AssertionError("no page of type " + type);
    }
}
