/*
 * Shows two music library pages, unified exam and school exam, in a swipeable pager with a sliding
 * tab strip. The selected tab's title is drawn at 18 and the others at 16, whether the page
 * changes by tapping a tab or by swiping. initData sets up the pager first and then the tab
 * listener.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SlidingTabViewPagerAdapter;
import com.ixvera.musicpalace.databinding.ActivityWantToSingBinding;
import com.ixvera.musicpalace.frag.MusicLibrarySchoolExamFragment;
import com.ixvera.musicpalace.frag.MusicLibraryUnifiedExamFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 我要演唱
 */
public class HomeWantToSingActivity extends BaseActivity<ActivityWantToSingBinding> {

    /**
     * Must equal the number of fragments and titles added in initViewPager, because onTabSelect
     * fetches a title view for each index below it.
     */
    private static final int PAGER_COUNT = 2;
    private SlidingTabViewPagerAdapter mAdapter;

    public static void start(Context activity) {
        Intent intent = new Intent(activity, HomeWantToSingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_want_to_sing;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("我要演唱");
        // The pager and adapter are set up before the tab listener is attached, so initTabLayout
        // sizes the titles for the current page itself.
        initViewPager();
        initTabLayout();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // The fragment order matches the title order: index 0 is the unified exam library, index 1
        // the school exam library.
        fragments.add(MusicLibraryUnifiedExamFragment.getInstance());
        fragments.add(MusicLibrarySchoolExamFragment.getInstance());
        List<String> titles = new ArrayList<>();
        titles.add("统考曲库");
        titles.add("校考曲库");
        mAdapter = new SlidingTabViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.vpMusicLibrary.setAdapter(mAdapter);
        // The adapter is set before binding, since the tab strip takes its titles from the pager's
        // adapter.
        mBinding.stlTabLayout.setViewPager(mBinding.vpMusicLibrary);
        mBinding.vpMusicLibrary.setCurrentItem(0);
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {
        final OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // For example, position 1 sets title 1 to 18 and title 0 to 16.
                for (int i = 0; i < PAGER_COUNT; i++) {
                    if (i == position) {
                        mBinding.stlTabLayout.getTitleView(i).setTextSize(18f);
                    } else {
                        mBinding.stlTabLayout.getTitleView(i).setTextSize(16f);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        };
        mBinding.stlTabLayout.setOnTabSelectListener(tabSelectListener);
        // Swiping the pager resizes the titles through the same listener.
        mBinding.vpMusicLibrary.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabSelectListener.onTabSelect(position);
            }
        });
        // A direct call sizes the titles for the page shown at start, since the listeners fire
        // only on later changes.
        tabSelectListener.onTabSelect(mBinding.vpMusicLibrary.getCurrentItem());
    }
}
