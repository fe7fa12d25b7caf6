/*
 * Pages a caller-supplied list of fragments in list order, keeping the list it was given rather
 * than a copy of it.
 */
package com.ixvera.musicpalace.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：按顺序显示给定的 Fragment。
 */
public class CustomFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public CustomFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
        // A null list counts as zero pages, so the pager shows nothing instead of failing in
        // getCount.
        return mFragments == null ? 0 : mFragments.size();
    }
}
