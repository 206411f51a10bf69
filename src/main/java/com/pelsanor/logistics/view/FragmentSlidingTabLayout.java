/*
 * Binds a ViewPager to this tab strip through an adapter that serves a fixed list of fragments
 * from a parent fragment's child FragmentManager and does not remove a page once it has been
 * created.
 */
package com.pelsanor.logistics.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * SlidingTabLayout for tabs whose pages are child fragments of a fragment.
 */
public class FragmentSlidingTabLayout extends SlidingTabLayout {

    public FragmentSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pages the fragments in the parent fragment's child FragmentManager (pages are kept once
     * created) and shows the titles as tabs.
     */
    public void setViewPager(ViewPager vp, String[] titles, Fragment fragment, ArrayList<Fragment> fragments) {
        // The adapter is set before the tabs are bound, so the pager already has its pages when
        // the titles are attached.
        vp.setAdapter(new PagesAdapter(fragment.getChildFragmentManager(), fragments, titles));
        setViewPager(vp, titles);
    }

    private static class PagesAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        /**
         * The constructor that takes only a FragmentManager is deprecated in androidx, hence the
         * suppression.
         */
        @SuppressWarnings("deprecation")
        PagesAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles needs at least as many entries as fragments, or this throws for the last
            // pages.
            return titles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Not calling super leaves the fragment attached in the manager, so swiping back finds it
         * by its tag instead of rebuilding it.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // pages stay attached
        }
    }
}
