/*
 * Main screen with a bottom tab bar over one content frame. initTabs builds the tab entries and
 * the fragment list in the same order, reusing any fragment the fragment manager restored under
 * that tab's tag. showTab hides every other added fragment and shows or adds the chosen one in a
 * single transaction. backToHome returns to the first tab, and dispatchTouchEvent hands each touch
 * to the registered listeners before normal dispatch.
 */
package com.ixvera.musicpalace;

import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.bean.MainTabEntityBean;
import com.ixvera.musicpalace.databinding.ActivityMainBinding;
import com.ixvera.musicpalace.frag.MainExaminationNewFragment;
import com.ixvera.musicpalace.frag.MainHomeFragment;
import com.ixvera.musicpalace.frag.MainMineFragment;
import com.ixvera.musicpalace.frag.MainYinYueQuanFragment;
import com.ixvera.musicpalace.second.notice.NoticeHomeFragment;
import com.ixvera.musicpalace.second.video.fragment.VideoHomeNewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: a bottom tab bar over one content frame. Each tab's fragment is added the first
 * time its tab is chosen and only hidden when another tab is chosen, so a tab keeps its state.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private static final int TAB_HOME = 0;
    /**
     * The fragment at index i is tagged with this prefix plus i, and addTab uses that tag to find
     * fragments restored after the activity is recreated.
     */
    private static final String TAB_TAG_PREFIX = "main_tab_";

    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Same order as mTabEntities: index i of the tab bar shows fragment i.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Nothing here removes a listener, so each one stays referenced as long as the activity.
     */
    private final List<MyOnTouchListener> onTouchListeners = new ArrayList<>();

    private CommonTabLayout mTabLayout;
    /**
     * -1 means no tab is shown yet, so the first showTab(TAB_HOME) passes the same-tab check.
     */
    private int mCurrentTab = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        mTabLayout = findViewById(R.id.tab_main);
    }

    @Override
    protected void initData() {
        // The tabs must exist before setTabData and before showTab, which indexes mFragments by
        // position.
        initTabs();
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        showTab(TAB_HOME);
    }

    /**
     * The tabs, in the order the bar shows them.
     */
    private void initTabs() {
        addTab(new MainTabEntityBean(getString(R.string.main_tab_home), R.mipmap.main_tab_home, R.mipmap.main_tab_home_no),
                MainHomeFragment.getInstance());
        addTab(new MainTabEntityBean(getString(R.string.main_tab_exam), R.mipmap.main_tab_exam, R.mipmap.main_tab_exam_no),
                MainExaminationNewFragment.getInstance());
        addTab(new MainTabEntityBean(getString(R.string.main_tab_video), R.mipmap.main_tab_video, R.mipmap.main_tab_video_no),
                VideoHomeNewFragment.getInstance());
        addTab(new MainTabEntityBean(getString(R.string.main_tab_circle), R.mipmap.main_tab_circle, R.mipmap.main_tab_circle_no),
                MainYinYueQuanFragment.getInstance());
        addTab(new MainTabEntityBean(getString(R.string.main_tab_notice), R.mipmap.main_tab_notice, R.mipmap.main_tab_notice_no),
                NoticeHomeFragment.getInstance());
        addTab(new MainTabEntityBean(getString(R.string.main_tab_mine), R.mipmap.main_tab_mine, R.mipmap.main_tab_mine_no),
                MainMineFragment.getInstance());
    }

    private void addTab(final MainTabEntityBean bean, Fragment fragment) {
        mTabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return bean.getTitle();
            }

            @Override
            public int getTabSelectedIcon() {
                return bean.getSelectedIcon();
            }

            @Override
            public int getTabUnselectedIcon() {
                return bean.getUnSelectedIcon();
            }
        });
        // mFragments.size() is the index this tab is about to take, so the third addTab looks up
        // "main_tab_2". After recreation the restored instance replaces the new one, so the frame
        // never gets a second copy.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(TAB_TAG_PREFIX + mFragments.size());
        mFragments.add(restored != null ? restored : fragment);
    }

    private void showTab(int position) {
        // Choosing the current tab again changes nothing, in line with the empty onTabReselect.
        if (position == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragments.get(position);
        for (Fragment other : mFragments) {
            // Every other added fragment is hidden, not just the previous one, so only one tab
            // stays visible even after a restore.
            if (other != fragment && other.isAdded()) {
                transaction.hide(other);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag matches the one addTab looks up when the activity is rebuilt.
            transaction.add(R.id.fl_main_content, fragment, TAB_TAG_PREFIX + position);
        }
        // commitAllowingStateLoss lets a switch after onSaveInstanceState still commit, though
        // that change may be missing from the saved state.
        transaction.commitAllowingStateLoss();
        mCurrentTab = position;
        // Updates the bar's highlight when the switch comes from code, such as backToHome, rather
        // than a tap.
        mTabLayout.setCurrentTab(position);
    }

    /**
     * Back buttons of the tab pages come here: the home tab is shown again.
     */
    public void backToHome() {
        showTab(TAB_HOME);
    }

    /**
     * The listener hears every touch on this screen before the views do.
     */
    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.add(myOnTouchListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyOnTouchListener listener : onTouchListeners) {
            // The listeners' return values are ignored, and the event always continues to normal
            // dispatch.
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface MyOnTouchListener {
        boolean onTouch(MotionEvent ev);
    }
}
