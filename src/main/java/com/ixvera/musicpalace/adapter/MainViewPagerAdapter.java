/*
 * Pages the given fragments in list order for a ViewPager, with one page per list entry.
 */
package com.ixvera.musicpalace.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 页面适配器；只有当前页进入 resumed 状态。
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The wildcard type lets callers pass a list of any Fragment subclass without copying it.
     */
    private final List<? extends Fragment> mFragments;

    public MainViewPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Unlike CustomFragmentAdapter, this has no null guard, so the list must be non-null.
        return mFragments.size();
    }
}
