/*
 * Shows two ProductionDynamicFragment pages, built with "new" and "hot", in a ViewPager under a
 * pair of clickable tab labels. initViewsAndEvents sets the title, builds the pager and wires the
 * back button; initData does nothing. The page listener stores the selected index in pos and
 * restyles the tab labels. The tab click handlers read pos to skip switching to the page already
 * shown.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.CustomFragmentAdapter;
import com.ixvera.musicpalace.databinding.ActNewestDynamicBinding;
import com.ixvera.musicpalace.second.myclass.fragment.ProductionDynamicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新动态
 */
public class NewestDynamicActivity extends BaseActivity<ActNewestDynamicBinding> {

    private static final String TAG = "NewestDynamicActivity";
    /**
     * Index of the selected page. Its initial value of 0 matches the pager's first page, and it
     * changes only in onPageSelected.
     */
    private int pos;


    public static void start(Context context) {
        Intent intent = new Intent(context, NewestDynamicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_newest_dynamic;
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

    /**
     * 初始化viewpager
     */
    private void initViewPager() {

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ProductionDynamicFragment.getInstance("new"));
        // The list order fixes the page indexes: 0 is the "new" fragment and 1 is the "hot" one,
        // which the tab handlers and onPageSelected rely on.
        fragmentList.add(ProductionDynamicFragment.getInstance("hot"));

        CustomFragmentAdapter adapter = new CustomFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.viewpager.setAdapter(adapter);

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                // Any index other than 0 is treated as the second tab. The selected label gets the
                // darker colour and shows its underline view, while the other label is greyed and
                // its underline made invisible, though it keeps its space.
                if (position == 0) {
                    mBinding.tvTitle1.setTextColor(Color.parseColor("#333333"));
                    mBinding.tvView1.setVisibility(View.VISIBLE);
                    mBinding.tvTitle2.setTextColor(Color.parseColor("#999999"));
                    mBinding.tvView2.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.tvTitle2.setTextColor(Color.parseColor("#333333"));
                    mBinding.tvView2.setVisibility(View.VISIBLE);
                    mBinding.tvTitle1.setTextColor(Color.parseColor("#999999"));
                    mBinding.tvView1.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.llNewestDynamic.setOnClickListener(v -> {
            // Tapping the tab already shown returns early. Otherwise setCurrentItem moves the
            // pager, which fires onPageSelected to restyle the tabs.
            if (pos == 0) {
                return;
            }
            mBinding.viewpager.setCurrentItem(0);
        });

        mBinding.llHotDynamic.setOnClickListener(v -> {
            if (pos == 1) {
                return;
            }
            mBinding.viewpager.setCurrentItem(1);
        });
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
        initClick();
    }

    private void initView() {
        mBinding.titleBar.tvTitle.setText("最新动态");
        initViewPager();
    }


    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

}
