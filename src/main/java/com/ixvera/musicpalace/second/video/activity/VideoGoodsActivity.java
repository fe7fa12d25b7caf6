/*
 * Full-screen vertical pager for videos picked from a list: it reads the item list, the start
 * index and the page number from the intent, then opens the pager at the clicked item. The status
 * bar is made transparent and dark status-bar text is turned off.
 */
package com.ixvera.musicpalace.second.video.activity;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.databinding.ActivityVideoGoodsBinding;
import com.ixvera.musicpalace.second.video.adapter.VerticalViewPagerAdapter;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class VideoGoodsActivity extends BaseActivity<ActivityVideoGoodsBinding> {

    private VerticalViewPagerAdapter mPagerAdapter;
    private List<VideoItem> datas;
    private List<VideoItem> datasTotal;
    private int position;
    private int mPage;

    @Override
    protected void initViewsAndEvents() {
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected void initData() {
        datas = (List<VideoItem>) getIntent().getSerializableExtra("bean");
        position = getIntent().getIntExtra("position", 0);
        // mPage falls back to 0 when the extra is absent; the profile screen sends its current
        // page.
        mPage = getIntent().getIntExtra("mPage", 0);
        LogUtils.e("datas = " + datas.size() + "  position = " + position + "  mPage = " + mPage);

        StatusBarUtils.setStatusBarColor(mActivity, R.color.transparent);
        StatusBarUtils.setAndroidNativeLightStatusBar(mActivity, false);


        // With an empty list no adapter is set and the pager stays blank.
        if (datas.size() > 0) {
            mPagerAdapter = new VerticalViewPagerAdapter(getSupportFragmentManager());
            // The adapter receives the list, start index and page, and setCurrentItem then jumps
            // straight to the clicked video.
            mPagerAdapter.setUrlList(datas, position, mPage);
            mBinding.vpVideo.setVertical(true);
            mBinding.vpVideo.setAdapter(mPagerAdapter);
            mBinding.vpVideo.setCurrentItem(position);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_goods;
    }
}
