/*
 * Builds the purchases tab: a status-bar spacer, two text tabs, and a ViewPager holding a
 * purchased-courses page and a history page. The labels are restyled, with the selected one at
 * 18sp bold and the other at 16sp normal, whether the user swipes the pager or taps a label.
 * mSelectTab records which tab is current, so tapping the already-selected label does nothing. No
 * data is loaded at this level; loadData and lazyInit are empty.
 */
package com.ixvera.musicpalace.frag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainViewPagerAdapter;
import com.ixvera.musicpalace.databinding.FragMainGouwucheBinding;

import java.util.ArrayList;
import java.util.List;

public class MainGouWuCheFragment extends LazyBaseFragments<FragMainGouwucheBinding> implements View.OnClickListener {


    /**
     * Returns a new instance on each call.
     */
    public static MainGouWuCheFragment getInstance() {
        return new MainGouWuCheFragment();
    }

    public void initView() {
        // 设置状态栏填充高度
        ViewGroup.LayoutParams params = mBinding.viewCustomStatusBar.viewCustomStatusBar.getLayoutParams();
        if (params != null) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
            params.height = statusBarHeight;
        }

    }


    public void initData() {
        // The first tab is styled up front because the pager starts on page 0, and that initial
        // page is not reported through onPageSelected.
        selectCourse();
        initFragments();


    }
    private void initFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(YiGouCourseFragment.getInstance());
        list.add(YiGouHistoryFragment.getInstance());

        // The child fragment manager makes this fragment the owner of both pages. List order fixes
        // page 0 as courses and page 1 as history, which onPageSelected and onClick both rely on.
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getChildFragmentManager(), list);
        mBinding.vpYigou.setAdapter(adapter);
        mBinding.vpYigou.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than 0 is treated as history, which holds because the list has
                // exactly two pages.
                if (position == 0) {
                    selectCourse();
                } else {
                    selectHistory();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void selectHistory() {
        // Records history as the current tab before restyling, so onClick ignores repeat taps on
        // it.
        mSelectTab = TAB_HISTORY;
        // 第一个tab
        mBinding.tvTabYigou.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        mBinding.tvTabYigou.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // 第二个tab
        mBinding.tvTabHistory.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        mBinding.tvTabHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 已购课程
     */
    private void selectCourse() {
        // Records the course tab as current, so onClick ignores repeat taps on it.
        mSelectTab = TAB_YIGOU;
        // 第一个tab
        mBinding.tvTabYigou.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        mBinding.tvTabYigou.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // 第二个tab
        mBinding.tvTabHistory.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        mBinding.tvTabHistory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_main_gouwuche;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.tvTabHistory.setOnClickListener(this);
        mBinding.tvTabYigou.setOnClickListener(this);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * Tab ids compared against mSelectTab. Declaring them after the methods that use them has no
     * effect on their values.
     */
    private final int TAB_YIGOU = 1;
    private final int TAB_HISTORY =2;
    private int mSelectTab = TAB_YIGOU;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_history:
                // Changing the page also fires onPageSelected, which applies the same styling.
                // Calling selectHistory here as well updates the labels and mSelectTab
                // immediately.
                if (mSelectTab != TAB_HISTORY) {
                    mBinding.vpYigou.setCurrentItem(1);
                    selectHistory();

                }
                break;
            case R.id.tv_tab_yigou:
                if (mSelectTab != TAB_YIGOU) {
                    mBinding.vpYigou.setCurrentItem(0);
                    selectCourse();
                }
                break;
        }
    }

    @Override
    protected void loadData() {

    }
}
