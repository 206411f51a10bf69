/*
 * Serves pager pages straight from a shared fragment list by position. The list is held, not
 * copied, so changes its owner makes show up in the next count or item query.
 */
package com.pelsanor.logistics.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over a caller-owned fragment list. After the list is changed, notifyDataSetChanged rebuilds
 * every page from it.
 */
public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments;

    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager destroy and ask again for each page,
        // instead of keeping fragments that are no longer in the list.
        return POSITION_NONE;
    }
}
