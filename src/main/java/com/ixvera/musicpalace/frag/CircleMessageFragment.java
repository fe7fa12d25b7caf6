/*
 * Hosts two message pages, chat messages and in-site messages, in a ViewPager with a sliding tab
 * strip. The pager is built in loadData rather than in initViewsAndEvents. Its pages go through
 * the child fragment manager, so they are owned by this fragment.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SlidingTabViewPagerAdapter;
import com.ixvera.musicpalace.databinding.FragCircleMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class CircleMessageFragment extends LazyBaseFragments<FragCircleMessageBinding> {

    private SlidingTabViewPagerAdapter mAdapter;

    public static CircleMessageFragment getInstance() {
        return new CircleMessageFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_circle_message;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void loadData() {
        initViewPager();
    }

    public void initView() {
    }

    public void initData() {
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MessageChatFragment.getInstance());
        fragments.add(MessageSystemFragment.getInstance());
        List<String> titles = new ArrayList<>();
        titles.add("聊天消息");
        titles.add("站内消息");
        // Fragments and titles are paired by index, so both lists must keep the same order and
        // length.
        mAdapter = new SlidingTabViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        mBinding.vpMusicLibrary.setAdapter(mAdapter);
        // The strip is attached after the adapter is set, so it can read the page titles; item 0
        // opens the chat page first.
        mBinding.stlTabLayout.setViewPager(mBinding.vpMusicLibrary);
        mBinding.vpMusicLibrary.setCurrentItem(0);
    }

}
