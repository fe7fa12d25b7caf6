/*
 * Shows a list of image strings in a full-screen ViewPager. start() puts the list and a starting
 * index into the intent extras. initViewsAndEvents wires the back button, then initView reads the
 * extras and finishes the activity for a null or empty list. initData then wraps an
 * ImagePreviewAdapter in a RecyclerPagerAdapter for the pager. When the list size is not 1, it
 * shows a "page/total" indicator kept current by onPageSelected. Tapping any image closes the
 * preview.
 */
package com.ixvera.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.R;
import com.ixvera.base.adapter.ImagePreviewAdapter;
import com.ixvera.base.databinding.ImagePreviewActivityBinding;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.widget.BaseAdapter;
import com.ixvera.base.widget.RecyclerPagerAdapter;

import java.util.ArrayList;

/**
 * 图片预览
 */
public final class ImagePreviewActivity extends BindingQuickActivity<ImagePreviewActivityBinding>
        implements ViewPager.OnPageChangeListener, BaseAdapter.OnItemClickListener {

    /**
     * Both keys are used by start() to write the extras and by initView to read them.
     */
    private static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";
    private static final String INTENT_KEY_IN_IMAGE_INDEX = "imageIndex";

    public static void start(Context context, int index, ArrayList<String> imageData) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(INTENT_KEY_IN_IMAGE_LIST, imageData);
        bundle.putInt(INTENT_KEY_IN_IMAGE_INDEX, index);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private ImagePreviewAdapter mAdapter;
    private ArrayList<String> images;
    private int index;

    protected void initView() {
        StatusBarUtils.translucentStatusBar(mActivity, true, false);

        StatusBarUtils.setAndroidNativeLightStatusBar(mActivity, false);
        // A missing index defaults to 0, the first image.
        index = getIntent().getIntExtra(INTENT_KEY_IN_IMAGE_INDEX, 0);
        images = getIntent().getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST);
        Log.e("111", "images = " + (images == null ? null : images.size()));
        // finish() only requests closing and initView returns, but initViewsAndEvents still calls
        // initData right after.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
    }

    /**
     * Depends on initView having filled images and index first.
     */
    protected void initData() {
        // 没有图片数据时已在 initView 中结束页面
        if (images == null) {
            return;
        }
        mAdapter = new ImagePreviewAdapter(this);

        mAdapter.setData(images);
        mAdapter.setOnItemClickListener(this);

        // The RecyclerView-style adapter is wrapped so the ViewPager can page through the same
        // item views.
        mBinding.vpImagePreviewPager.setAdapter(new RecyclerPagerAdapter(mAdapter));

        // The indicator and page listener are set up only when the count is not 1, so a single
        // image has no "1/1" text from this code.
        if (images.size() != 1) {
            // 显示页码指示器
            mBinding.tvImagePreviewIndicator.setVisibility(View.VISIBLE);
            // 注册页码改变监听
            mBinding.vpImagePreviewPager.addOnPageChangeListener(this);
            // An index at or past the end leaves the pager on the first page, and the indicator
            // stays blank until a page change.
            if (index < images.size()) {
                mBinding.vpImagePreviewPager.setCurrentItem(index);
                // Called directly because staying on page 0 fires no page change. For example,
                // with 3 images and index 0 this sets "1/3", and with index 2 it sets "3/3".
                onPageSelected(mBinding.vpImagePreviewPager.getCurrentItem());
            }
        }
    }

    /**
     * Empty because initView reads the extras itself from getIntent().
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        // A non-zero id, and the title bar is off by default, so the base class inflates this
        // through DataBindingUtil.setContentView.
        return R.layout.image_preview_activity;
    }

    @Override
    protected void initViewsAndEvents() {
        // The back control closes the preview directly with finish(), not through onBackPressed.
        mBinding.rlytBack.setOnClickListener(view -> {
            finish();
        });
        initView();
        initData();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position counts from 0, so +1 gives the shown page number; the total comes from the
        // adapter item count.
        mBinding.tvImagePreviewIndicator.setText(
                new StringBuilder()
                        .append(position + 1)
                        .append("/")
                        .append(mAdapter.getItemCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * {@link BaseAdapter.OnItemClickListener}
     */

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Ignores taps that arrive after the activity has started closing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the page listener that initData added when there was more than one image.
        mBinding.vpImagePreviewPager.removeOnPageChangeListener(this);
    }
}
