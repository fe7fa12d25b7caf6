/*
 * Hosts a three-page music-circle screen: a web page for the circle home, a message page and a
 * contacts page, in a ViewPager kept in step with a tab bar and a shared title bar. Tab taps and
 * page swipes both go through updateUI, which reads the page title from mTabEntities, so that list
 * must be filled by initTabData before any page is selected. Two RxBus subscriptions drive the
 * screen from outside: a String opens a user home page or the VIP page, and the Integers 1033 and
 * 1034 show or hide the title bar. That choice is kept in isShowTitle and reapplied when page 0
 * comes back. Both subscriptions are held in mCompositeDisposable and ended in onDestroy.
 */
package com.ixvera.musicpalace.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainViewPagerAdapter;
import com.ixvera.musicpalace.bean.MainTabEntityBean;
import com.ixvera.musicpalace.databinding.FragMainYinyuequanBinding;
import com.ixvera.musicpalace.pop.SelectPhotoPopupWindow;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.OpenVipExcessiveActivity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页——音乐圈
 */
public class MainYinYueQuanFragment extends LazyBaseFragments<FragMainYinyuequanBinding> implements View.OnClickListener {

    private static final String TAG = "MainYinYueQuanFragment";
    /**
     * 是否显示标题头部
     */
    private boolean isShowTitle = true;

    /**
     * One entry per page, in the same order as the pages from initFragments, so a pager position
     * is also an index here; updateUI with a position of 3 or more throws.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Collects the disposables of both RxBus subscriptions so that onDestroy can end them
     * together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public static MainYinYueQuanFragment getInstance() {
        return new MainYinYueQuanFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_main_yinyuequan;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    /**
     * Shows the camera icon on the right of the title bar, which onClick answers with the photo
     * popup.
     */
    public void initView() {
        mBinding.titleBar.ivRight.setImageResource(R.mipmap.xiangji);
        mBinding.titleBar.ivRight.setVisibility(View.VISIBLE);

        // Each String posted on RxBus is taken as a suffix for the user home page URL. Its
        // Disposable is kept so that onDestroy disposes it.
        RxBus.getInstance().toObservable(String.class).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(String text) {
                // A nonzero user level opens the page in a web view; the posted text is appended
                // as is, so posting "42" loads PARENT_TO_INDEX followed by 42.
                if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() != 0) {
                    String url = HtmlUrlConstants.PARENT_TO_INDEX + text;
                    NormalWebViewActivity.startWithData(mContext, url, "用户首页", false, false, false, "");
                } else {
                    //普通用户跳转开通会员页
                    Intent intent = new Intent(mContext, OpenVipExcessiveActivity.class);
                    startActivity(intent);
                }
            }

            // An error ends this subscription under RxJava rules, so no later String reaches
            // onNext, and the error itself is dropped.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void initData() {
        initFragments();
        initTabData();
        // Only 1033 and 1034 change anything; every other Integer posted on the bus is ignored.
        RxBus.getInstance().toObservable(Integer.class).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Integer integer) {
                if (integer == 1033) {
                    // The flag is stored as well as applied because onPageSelected reads it when
                    // swiping back to page 0.
                    isShowTitle = true;
                    mBinding.titleBar.rlytTitleBar.setVisibility(View.VISIBLE);
                } else if (integer == 1034) {
                    isShowTitle = false;
                    mBinding.titleBar.rlytTitleBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void loadData() {
        updateUI(0);
    }


    /**
     * Builds the three tab entries, each with a title and a selected and unselected icon, in the
     * order circle, messages, contacts.
     */
    private void initTabData() {
        List<MainTabEntityBean> tabEntityList = new ArrayList<>();
        tabEntityList.add(new MainTabEntityBean(getResources().getString(R.string.yinyuequan_tab_yinyuequan),
                R.mipmap.yinyuequan, R.mipmap.yinyuequan1));
        tabEntityList.add(new MainTabEntityBean(getResources().getString(R.string.yinyuequan_tab_xiaoxi),
                R.mipmap.xiaoxi2, R.mipmap.xiaoxi));
        tabEntityList.add(new MainTabEntityBean(getResources().getString(R.string.yinyuequan_tab_tongxunlu),
                R.mipmap.tongxunlu2, R.mipmap.tongxunlu));

        for (int i = 0; i < tabEntityList.size(); i++) {
            final MainTabEntityBean mainTabEntityBean = tabEntityList.get(i);
            // Each anonymous entry captures its own final bean, so the tab reads title and icons
            // from that bean on every call.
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
        mBinding.tabYinYueQuan.setTabData(mTabEntities);
        // A tap moves the pager as well, so the tab bar and pages stay aligned; reselecting the
        // current tab does nothing.
        mBinding.tabYinYueQuan.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateUI(position);
                mBinding.vpYinYueQuan.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * The pages are added through the child fragment manager, so they belong to this fragment and
     * not to the activity.
     */
    private void initFragments() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(NormalWebViewFragment.getInstance(HtmlUrlConstants.CIRCLE_HOME, false));
        mFragments.add(CircleMessageFragment.getInstance());
        mFragments.add(CircleContactsFragment.getInstance());

        mBinding.vpYinYueQuan.setAdapter(new MainViewPagerAdapter(getChildFragmentManager(), mFragments));
        mBinding.vpYinYueQuan.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Swiping keeps the tab bar and title text in step by calling updateUI and setting the
            // tab again.
            @Override
            public void onPageSelected(int position) {
                updateUI(position);
                mBinding.tabYinYueQuan.setCurrentTab(position);
                if (position == 0) {
                    // On page 0 the bar is hidden only if 1034 was the last value posted; if it
                    // was 1033, the bar stays as the other pages left it, which is visible.
                    if (!isShowTitle) {
                        mBinding.titleBar.rlytTitleBar.setVisibility(View.GONE);
                    }
                    mBinding.titleBar.ivRight.setVisibility(View.VISIBLE);
                } else {
                    // Pages 1 and 2 always show the bar; INVISIBLE keeps the icon's space in the
                    // layout while hiding it.
                    mBinding.titleBar.rlytTitleBar.setVisibility(View.VISIBLE);
                    mBinding.titleBar.ivRight.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Sets the tab, the pager and the title text together; select must be 0, 1 or 2.
     */
    private void updateUI(int select) {
        mBinding.tabYinYueQuan.setCurrentTab(select);
        mBinding.vpYinYueQuan.setCurrentItem(select);
        mBinding.titleBar.tvTitle.setText(mTabEntities.get(select).getTabTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //点击
    private void initClick() {
        // Both views are handled by onClick, which tells them apart by view id.
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.titleBar.ivRight.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps a second onDestroy call from disposing again; once disposed, neither
        // RxBus subscription receives more events.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The camera icon opens the photo popup centered on the screen; the back area calls
        // backToHome, which needs mContext to be a MainActivity or the cast throws.
        if (i == R.id.iv_right) {
            //相册
            SelectPhotoPopupWindow mPopupWindow =
                    new SelectPhotoPopupWindow(mContext);
            mPopupWindow.showAtLocation(mBinding.titleBar.ivRight, Gravity.CENTER, 0, 0);
        } else if (i == R.id.rlyt_back) {
            ((MainActivity) mContext).backToHome();
        }
    }
}
