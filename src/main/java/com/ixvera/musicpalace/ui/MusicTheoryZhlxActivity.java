/*
 * Hosts two practice-list fragments in a ViewPager under a title read from the launch extras.
 * Tapping either tab button switches the pager, and each page change, from a swipe or a tap, swaps
 * the tab strip background to match the selected page. The title is appended to a new path list,
 * and both fragments receive that list when they are created.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainViewPagerAdapter;
import com.ixvera.musicpalace.databinding.ActivityMusicTheoryZhlxBinding;
import com.ixvera.musicpalace.frag.ZhlxMnstListFragment;
import com.ixvera.musicpalace.frag.ZhlxSjcsListFragment;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐理->综合练习
 */
public class MusicTheoryZhlxActivity extends BaseActivity<ActivityMusicTheoryZhlxBinding> {
    private static final String TAG = "MusicTheoryZhlxActivity";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_AID = "EXTRA_KEY_AID";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";
    private int mId;
    /**
     * Starts empty each time the activity is created, so after initViewsAndEvents it holds only
     * this screen's title.
     */
    private ArrayList<String> listContent = new ArrayList<>();
    /**
     * startWithData puts only the title and id, so these three fall back to 0 unless the launching
     * intent carries their extras.
     */
    private int mAid = 0, mCid = 0, model = 0;

    public static void startWithData(Context context, String title, int id) {
        Intent intent = new Intent(context, MusicTheoryZhlxActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        context.startActivity(intent);
    }

    
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_music_theory_zhlx;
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
    protected void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        listContent.add(title);
        for (int s = 0; s < listContent.size(); s++) {
            LogUtils.e("111", "MusicTheoryZhlxActivity 路径" + s + "   " + listContent.get(s));
        }
        mBinding.titleBar.tvTitle.setText(title);
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mAid = getIntent().getIntExtra(EXTRA_KEY_AID, 0);
        model = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);


        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            if (!OnClickEventUtils.isFastClick())
                onBackPressed();
        });
        initViewPage();
    }

    /**
     * Page 0 is the first fragment and page 1 the second; these indices must match the tab
     * listeners below and the pos check in updateUI.
     */
    private void initViewPage() {
        List<Fragment> fragments = new ArrayList<>();
        // Both fragments are given the same listContent object.
        fragments.add(ZhlxMnstListFragment.newInstance(0, listContent));
        fragments.add(ZhlxSjcsListFragment.newInstance(1, listContent));

        mBinding.viewpager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab taps only move the pager; the background changes in onPageSelected, which fires only
        // when the page actually changes.
        mBinding.llytTabJianpu.setOnClickListener(view -> mBinding.viewpager.setCurrentItem(0));
        mBinding.llytTabWuxianpu.setOnClickListener(view -> mBinding.viewpager.setCurrentItem(1));
    }

    /**
     * Any page other than 0 gets the second background, so an added third page would reuse it.
     */
    private void updateUI(int pos) {
        if (pos == 0) {
            mBinding.llytTabView.setBackgroundResource(R.mipmap.jianou_xuan);
        } else {
            mBinding.llytTabView.setBackgroundResource(R.mipmap.wuxian_xuan);
        }
    }
}
