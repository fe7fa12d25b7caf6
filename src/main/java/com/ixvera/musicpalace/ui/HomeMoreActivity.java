/*
 * Shows three list fragments in a view pager under a sliding tab strip, with fixed titles matched
 * to the fragments by index. initData binds the pager first and only then sets up the tab
 * listeners, because the tab strip builds its tabs from the pager it is given. Tab taps and page
 * swipes both end in one listener that sets the selected tab title to size 18 and every other
 * title to 16. That listener is also run once for the starting page, so the sizes are right before
 * any input.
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
import com.ixvera.musicpalace.databinding.ActivityHomeMoreBinding;
import com.ixvera.musicpalace.frag.MoreCourseFragment;
import com.ixvera.musicpalace.frag.MoreNewsFragment;
import com.ixvera.musicpalace.frag.MoreTestFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMoreActivity extends BaseActivity<ActivityHomeMoreBinding> {

    private static final String TAG = "HomeMoreActivity";

    private static final int PAGER_COUNT = 2;

    private SlidingTabViewPagerAdapter mAdapter;

    /**
     * Launches this screen; no extras are put on the intent, and none are read by this class.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * The pager must be bound before initTabLayout runs, since the tab strip only has tabs once it
     * is attached to the pager.
     */
    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("更多");
        initViewPager();
        initTabLayout();
    }

    private void initViewPager() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(MoreNewsFragment.getInstance());
        mFragments.add(MoreCourseFragment.getInstance());
        mFragments.add(MoreTestFragment.getInstance());

        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("中考资讯");
        mTitleList.add("中考课程");
        mTitleList.add("中考题库");

        // Fragments and titles are paired by list position, so the two lists must keep the same
        // order and length.
        mAdapter = new SlidingTabViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mBinding.vpHomeMore.setAdapter(mAdapter);
        mBinding.stlTabLayout.setViewPager(mBinding.vpHomeMore);
        mBinding.vpHomeMore.setCurrentItem(0);
    }

    private void initTabLayout() {
        // One listener serves both tab taps and page swipes, so text sizes follow the selection
        // whichever way it changes.
        final OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Enlarge the selected tab title, shrink the others
                for (int i = 0; i < mBinding.stlTabLayout.getTabCount(); i++) {
                    if (i == position) {
                        mBinding.stlTabLayout.getTitleView(i).setTextSize(18);
                    } else {
                        mBinding.stlTabLayout.getTitleView(i).setTextSize(16);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        };
        mBinding.stlTabLayout.setOnTabSelectListener(tabSelectListener);
        // A swipe changes the page without a tab tap, so this forwards the new position to the
        // same listener to keep the title sizes in step.
        mBinding.vpHomeMore.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabSelectListener.onTabSelect(position);
            }
        });
        // setCurrentItem ran before any listener was registered, so the sizes for the current
        // page, index 0 here, are applied by hand.
        tabSelectListener.onTabSelect(mBinding.vpHomeMore.getCurrentItem());
    }

    @Override
    protected void initViewsAndEvents() {

        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_more;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
