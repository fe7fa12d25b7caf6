/*
 * Shows a swipeable full-screen preview of a list of photo strings passed in the intent, opening
 * at a given index. initData reads the index and the list from the intent, then builds a pager
 * adapter that makes one EnlargePhotoFragment per entry and moves the pager to that index. The
 * back button finishes the activity.
 */
package com.ixvera.musicpalace.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.commoncore.config.BaseConstants;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityEnlargePhotoBinding;
import com.ixvera.musicpalace.frag.EnlargePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 放大图片预览
 */
public class EnlargePhotoActivity extends BaseActivity<ActivityEnlargePhotoBinding> {

    private int mIndex = 0;
    private List<String> mPhotos = new ArrayList<>();
    private SimpleFragmentAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_enlarge_photo;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void initData() {
        mIndex = getIntent().getIntExtra(BaseConstants.EXTRA_ENLARGE_INDEX, 0);
        // Replaces the empty default list, so the caller must put this extra in the intent,
        // because getCount reads its size.
        mPhotos = getIntent().getStringArrayListExtra(BaseConstants.EXTRA_ENLARGE_PHOTO);
        mAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        mBinding.previewPager.setAdapter(mAdapter);
        // This runs after setAdapter so that the index is checked against the adapter's page
        // count.
        mBinding.previewPager.setCurrentItem(mIndex);

        mBinding.titleBar.rlytBack.setOnClickListener(v -> finish());
    }


    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    public class SimpleFragmentAdapter extends FragmentPagerAdapter {

        public SimpleFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its own photo string and the whole list.
            return EnlargePhotoFragment.getInstance(mPhotos.get(position), mPhotos);
        }

        @Override
        public int getCount() {
            return mPhotos.size();
        }
    }

}
