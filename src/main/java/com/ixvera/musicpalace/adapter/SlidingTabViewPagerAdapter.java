/*
 * Pairs each fragment with the title at the same index, so SlidingTabLayout can label its tabs
 * from getPageTitle. The page count comes from the fragments alone.
 */
package com.ixvera.musicpalace.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 页面适配器（给 SlidingTabLayout 用）；只有当前页进入 resumed 状态。
 */
public class SlidingTabViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public SlidingTabViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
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
    public CharSequence getPageTitle(int position) {
        // The titles list must have at least as many entries as the fragments list; a shorter list
        // throws when the tab for a missing index is drawn.
        return mTitles.get(position);
    }
}
