/*
 * Shows the music test as two swipeable pages, melodic and harmonic interval tests, each a
 * YcsbFragment inside a ViewPager. Taps on the tab headers and page swipes both update mForm and
 * flagTitle and repaint the headers, so the headers and the pager stay in step. The "重新练习" button
 * in the title bar asks LearnListPresenter to reset practice for whichever form is current.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainViewPagerAdapter;
import com.ixvera.musicpalace.databinding.ActivityYcsbLearnListBinding;
import com.ixvera.musicpalace.presenter.LearnListPresenter;

import java.util.ArrayList;

/**
 * 功能描述： 智能练习 -音乐测试
 */
public class ZnlxYcSbLearnListActivity extends BaseActivity<ActivityYcsbLearnListBinding> implements LearnListPresenter.IView {

    public static final String EXTRA_KEY_FORM = "EXTRA_KEY_FORM";
    private static final String TAG = "ZnlxYcSbLearnListActivity";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private LearnListPresenter learnListPresenter;
    /**
     * Form codes shared with other screens; this screen switches only between 1 and 3.
     */
    public static final int EXTRA_KEY_JDYG = 0;
    public static final int EXTRA_KEY_YCSB = 1; //智能练习 -音乐测试 旋律音程
    public static final int EXTRA_KEY_SHXSB = 2; //智能练习 -视谱训练
    public static final int EXTRA_KEY_YCSB_HS = 3; //智能练习 -音乐测试 旋律和声

    private String mTitle;
    private int mForm;
    /**
     * 0 when the first tab is active, 1 for the second; used to ignore taps on the tab that is
     * already selected.
     */
    private int flagTitle=0;

    public static void startWithData(Context context, String title, int form) {
        Intent intent = new Intent(context, ZnlxYcSbLearnListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_FORM, form);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        // Defaults to 0 when the extra is absent.
        mForm = getIntent().getIntExtra(EXTRA_KEY_FORM, 0);
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(mTitle);
        mBinding.titleBar.rightTitle.setText("重新练习");
        mBinding.titleBar.rightTitle.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        // learnListPresenter is read only at click time, after the next line has set it. The reset
        // uses mForm at that moment, so it applies to the visible tab.
        mBinding.titleBar.rightTitle.setOnClickListener(view -> {
            learnListPresenter.setAgain(mForm);
        });
        learnListPresenter = new LearnListPresenter(this, this);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            onBackPressed();
        });
        // The first tab is highlighted and the pager opens on page 0, while mForm keeps the value
        // from the intent until the tab changes.
        setCurrent1();

        // A tap on a header sets the state and moves the pager. onPageSelected then repeats the
        // same assignments, which is harmless because they are the same values.
        mBinding.llXlyc.setOnClickListener(view -> {
            if (flagTitle == 0) {
                return;
            }
            mForm = EXTRA_KEY_YCSB;
            flagTitle = 0;
            setCurrent1();
            mBinding.viewpager.setCurrentItem(0);
        });
        mBinding.llHsyc.setOnClickListener(view -> {
            if (flagTitle == 1) {
                return;
            }
            mForm = EXTRA_KEY_YCSB_HS;
            flagTitle = 1;
            setCurrent2();
            mBinding.viewpager.setCurrentItem(1);
        });
        // Page order must match the tabs: index 0 is the melodic test (1) and index 1 is the
        // harmonic test (3).
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(YcsbFragment.newInstance(EXTRA_KEY_YCSB));
        fragments.add(YcsbFragment.newInstance(EXTRA_KEY_YCSB_HS));
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the headers and mForm in step when the user swipes instead of tapping.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mForm = EXTRA_KEY_YCSB;
                    flagTitle = 0;
                    setCurrent1();
                } else {
                    mForm = EXTRA_KEY_YCSB_HS;
                    flagTitle = 1;
                    setCurrent2();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Selected tab gradient; the second array is fully transparent, for the unselected tab.
     */
    private int[] gradentColor = {Color.parseColor("#7AECCA"), Color.parseColor("#6DAFE7")};
    private int[] gradentColor1 = {Color.parseColor("#00000000"), Color.parseColor("#00000000")};

    /**
     * Paints the first header with the gradient at angle 270 and dark text, and the second
     * transparent with white text; setCurrent2 is the mirror.
     */
    private void setCurrent1() {
        mBinding.tvXyyc.getShapeDrawableBuilder()
                .setGradientColor(gradentColor)
                .setAngle(270)
                .intoBackground();
        mBinding.tvXyyc.setTextColor(Color.parseColor("#333333"));
        mBinding.tvHsyc.getShapeDrawableBuilder()
                .setGradientColor(gradentColor1)
                .setAngle(270)
                .intoBackground();
        mBinding.tvHsyc.setTextColor(Color.parseColor("#FFFFFF"));

    }

    private void setCurrent2() {
        mBinding.tvXyyc.getShapeDrawableBuilder()
                .setGradientColor(gradentColor1)
                .setAngle(270)
                .intoBackground();
        mBinding.tvXyyc.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.tvHsyc.getShapeDrawableBuilder()
                .setGradientColor(gradentColor)
                .setAngle(270)
                .intoBackground();
        mBinding.tvHsyc.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ycsb_learn_list;
    }

    /**
     * Presenter callbacks are left empty, so list results and reset success change nothing on this
     * screen.
     */
    @Override
    public void getCourseListSuccess(String datas) {

    }

    @Override
    public void getCourseListError() {

    }

    @Override
    public void setAgainSuccess() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

}
