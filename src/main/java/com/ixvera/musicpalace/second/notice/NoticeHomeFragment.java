/*
 * Hosts four child fragments in a ViewPager paired with a tab bar, and keeps the selected tab, the
 * visible page and the title bar text in step. initViewsAndEvents runs initData, which sets up the
 * pager adapter and then the tab data, and loadData later selects index 0. A tap on the tab bar
 * and a swipe on the pager both end in updateUI, which moves both widgets and copies that tab's
 * title into the title bar. Positions are shared between the fragment list and mTabEntities, so
 * the two lists must keep the same order and length (four each).
 */
package com.ixvera.musicpalace.second.notice;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainViewPagerAdapter;
import com.ixvera.musicpalace.bean.MainTabEntityBean;
import com.ixvera.musicpalace.databinding.FragMyNoticeHomeBinding;
import com.ixvera.musicpalace.frag.ClassMineFragment;
import com.ixvera.musicpalace.second.myclass.fragment.MyContactFragment;
import com.ixvera.musicpalace.second.myclass.fragment.MyDynamicNewFragment;
import com.ixvera.musicpalace.second.myclass.fragment.MyNoticeFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeHomeFragment extends LazyBaseFragments<FragMyNoticeHomeBinding> {

    /**
     * Filled once by initTabData; entries are appended, not replaced. updateUI indexes into it by
     * pager position, so it must hold an entry for every page before any selection happens.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Last position chosen by tab tap or swipe; starts at the first page.
     */
    private int mShowIndex = 0;

    public static NoticeHomeFragment getInstance() {
        return new NoticeHomeFragment();
    }

    public void initView() {

    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    public void initData() {
        initFragments();
        initTabData();
    }

    @Override
    protected void loadData() {
        // Selects the first page; if mTabEntities were still empty here, get(0) in updateUI would
        // throw IndexOutOfBoundsException.
        updateUI(0);
    }

    /**
     * Index must be 0..3. ViewPager fires onPageSelected only when the item actually changes, so
     * calling this from the page listener does not loop back into itself.
     */
    private void updateUI(int index) {
        mBinding.tabYinYueQuan.setCurrentTab(index);
        mBinding.vpYinYueQuan.setCurrentItem(index);
        mBinding.titleBar.tvTitle.setText(mTabEntities.get(index).getTabTitle());

    }

    private void initTabData() {
        List<MainTabEntityBean> entityBeans = new ArrayList<>();
        entityBeans.add(new MainTabEntityBean("消息", R.mipmap.ic_notice_home, R.mipmap.ic_notice_home_no));
        entityBeans.add(new MainTabEntityBean("通讯录", R.mipmap.ic_notice_contact, R.mipmap.ic_notice_contact_no));
        entityBeans.add(new MainTabEntityBean("动态", R.mipmap.ic_notice_dynamic, R.mipmap.ic_notice_dynamic_no));
        entityBeans.add(new MainTabEntityBean("我", R.mipmap.wode_select, R.mipmap.wode));

        // Each bean is captured through a final local, so every anonymous entity keeps its own
        // title and icons, not the last bean's.
        for (int i = 0; i < entityBeans.size(); i++) {
            final MainTabEntityBean mainTabEntityBean = entityBeans.get(i);
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mainTabEntityBean.getTitle();
                }

                @Override
                public int getTabSelectedIcon() {
                    return mainTabEntityBean.getSelectedIcon();
                }

                @Override
                public int getTabUnselectedIcon() {
                    return mainTabEntityBean.getUnSelectedIcon();
                }
            });
        }
        // Called after the loop so the tab bar is built from the complete list of four entries.
        mBinding.tabYinYueQuan.setTabData(mTabEntities);
        mBinding.tabYinYueQuan.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mShowIndex = position;
                mBinding.vpYinYueQuan.setCurrentItem(position);
                updateUI(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    /**
     * The fragment order here must match the tab order in initTabData, because one position drives
     * both the pager and the title lookup.
     */
    private void initFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(MyNoticeFragment.getInstance());
        list.add(MyContactFragment.getInstance());
        list.add(MyDynamicNewFragment.getInstance());
        list.add(ClassMineFragment.getInstance());
        // The child fragment manager is used because these pages are nested inside this fragment,
        // not inside the activity.
        mBinding.vpYinYueQuan.setAdapter(new MainViewPagerAdapter(getChildFragmentManager(), list));
        mBinding.vpYinYueQuan.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe routes through updateUI so the tab bar and title follow the page.
                mShowIndex = position;
                mBinding.vpYinYueQuan.setCurrentItem(position);
                updateUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_my_notice_home;
    }

    private void initClick() {

    }
}
