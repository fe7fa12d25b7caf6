/*
 * Supplies VideoGoodsFragment pages to a ViewPager. It reports Integer.MAX_VALUE pages so the
 * pager can keep scrolling, and maps each position back onto urlList with a modulo. Fragment adds
 * and removals from instantiateItem and destroyItem are gathered into one shared
 * FragmentTransaction, which finishUpdate commits and then clears. setPrimaryItem tracks the page
 * currently shown and makes it the only one flagged visible. If setUrlList has not been called
 * before pages are created, the fragments are built without arguments.
 */
package com.ixvera.musicpalace.second.video.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.second.video.fragment.VideoGoodsFragment;

import java.util.List;

public class VerticalViewPagerAdapter extends PagerAdapter {
    private int position;
    private List<VideoItem> urlList;
    private FragmentManager fragmentManager;
    private Fragment mCurrentPrimaryItem = null;
    private FragmentTransaction mCurTransaction;
    private int mPage;
    public VerticalViewPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        // An effectively endless count, so the pager never reaches a last page. Real content
        // repeats through the modulo in instantiateItem.
        return Integer.MAX_VALUE;
    }

    public void setUrlList(List<VideoItem> urlList,int position,int mPage) {
        this.urlList = urlList;
        this.position = position;
        this.mPage  = mPage;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is a fragment. It matches a view when that view is the fragment's root
        // view.
        return ((Fragment) object).getView() == view;
    }

    @SuppressLint("NewApi")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The transaction is opened lazily and reused by every instantiate and destroy call until
        // finishUpdate commits it.
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();
        }
        VideoGoodsFragment fragment = new VideoGoodsFragment();
        // If the list is null or empty, the fragment is added with no "bean" argument.
        if (urlList != null && urlList.size()>0) {
            Bundle bundle = new Bundle();
            //判断 如果list太大并且position超过list大小 这重新获取
            if (position >= urlList.size()){
                // For example, with 5 items, position 12 maps to 12 % 5 = 2, so the third item is
                // shown again.
                bundle.putSerializable("bean",urlList.get(position % urlList.size()).getInfoBean());
            }else {
                bundle.putSerializable("bean",urlList.get(position).getInfoBean());
            }
            fragment.setArguments(bundle);
        }
        mCurTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), position));
        // New pages start out hidden. Only setPrimaryItem marks a page as visible to the user.
        fragment.setUserVisibleHint(false);
        return fragment;
    }

    @SuppressLint("NewApi")
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();
        }
        // The fragment is detached and then removed in the same pending transaction, so both steps
        // apply together at commit.
        mCurTransaction.detach((Fragment) object);
        mCurTransaction.remove((Fragment) object);
    }

    private String makeFragmentName(int viewId, int index) {
        // For example, a viewId of 100 and an index of 7 give "android:switcher:1007".
        return "android:switcher:" + viewId + index;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Repeat calls for the page that is already primary do nothing, so the visibility hints
        // only change when the selected page changes.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (mCurTransaction != null) {
            // The commit runs synchronously, so the queued fragments are attached before the pager
            // continues. It is allowed to lose state if it runs after the state has been saved.
            // Nulling the field makes the next cycle open a fresh transaction.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }
}
