/*
 * Hosts a five-page video section: a ViewPager of child fragments and a CommonTabLayout whose tabs
 * match those pages index for index, with a shared title bar showing the selected tab's title.
 * initData builds the pages and tab entries, and loadData then shows index 0 through updateUI,
 * which moves the tab, pager and title together. Index 2 is not an ordinary destination. Selecting
 * it by tap or by swipe opens PublicVideoActivity for users whose level is above zero; for
 * everyone else it shows a dialog whose OK button opens OpenVipActivity. mShowIndex remembers the
 * last ordinary index so the view can return to it.
 */
package com.ixvera.musicpalace.second.video;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainViewPagerAdapter;
import com.ixvera.musicpalace.bean.MainTabEntityBean;
import com.ixvera.musicpalace.frag.MessageChatFragment;
import com.ixvera.musicpalace.second.video.activity.PublicVideoActivity;
import com.ixvera.musicpalace.second.video.fragment.VideoAddFragment;
import com.ixvera.musicpalace.second.video.fragment.VideoHomeFragment;
import com.ixvera.musicpalace.second.video.fragment.VideoMineFragment;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends LazyBaseFragments {

    @BindView(R.id.view_custom_status_bar)
    View viewCustomStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlyt_back)
    RelativeLayout rlytBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rlyt_title_bar)
    RelativeLayout rlytTitleBar;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.vp_yin_yue_quan)
    ViewPager vpYinYueQuan;
    @BindView(R.id.tab_yin_yue_quan)
    CommonTabLayout tabYinYueQuan;

    /**
     * Filled by initTabData with one entry per page. updateUI reads titles from it by index, so
     * its order must match the fragment list.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();        // tab数据
    /**
     * Last selected index other than 2. It is assigned only in the non-2 branches, so it is always
     * 0, 1, 3 or 4.
     */
    private int mShowIndex = 0;


    /**
     * Creates the fragment without an arguments Bundle; all of its state is built in initData.
     */
    public static VideoFragment getInstance() {
        VideoFragment videoFragment = new VideoFragment();
        return videoFragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the layout_ attributes on the XML root are ignored.
        mRootView = inflater.inflate(R.layout.frag_video, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Sizes the spacer view to the system status bar height by writing into its existing
        // LayoutParams.
        viewCustomStatusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
    }

    @Override
    public void initData() {
        // Pages are created before the tab data. Both must exist before updateUI runs, because it
        // sets the pager item and reads mTabEntities by index.
        initFragments();
        initTabData();
    }


    @Override
    protected void loadData() {
        // Starts on the first page. If mTabEntities were still empty, get(0) would throw
        // IndexOutOfBoundsException, so this depends on initData having run first.
        updateUI(0);
    }

    /**
     * Keeps the tab, pager and title on the same index. For example, updateUI(3) selects the
     * fourth tab, shows the MessageChatFragment page and sets the title from the fourth entry.
     * Index 2 would set an empty title, but no caller here passes 2.
     */
    private void updateUI(int position) {
        tabYinYueQuan.setCurrentTab(position);
        vpYinYueQuan.setCurrentItem(position);

        tvTitle.setText(mTabEntities.get(position).getTabTitle());
    }

    //初始化tab数据
    private void initTabData() {
        // One bean per page, in pager order. The third entry has an empty title and the same icon
        // for both states, because it stands for the publish action rather than a page.
        List<MainTabEntityBean> mList = new ArrayList<>();
        mList.add(new MainTabEntityBean("首页", R.mipmap.video_home, R.mipmap.video_home_no));
        mList.add(new MainTabEntityBean("最新", R.mipmap.video_new, R.mipmap.video_new_no));
        mList.add(new MainTabEntityBean("", R.mipmap.baocun, R.mipmap.baocun));
        mList.add(new MainTabEntityBean("消息", R.mipmap.video_message, R.mipmap.video_message_no));
        mList.add(new MainTabEntityBean("我的", R.mipmap.video_mine, R.mipmap.video_mine_no));
        // Each bean is wrapped in an anonymous CustomTabEntity that reads the bean's fields when
        // the tab layout asks for them. Entries are appended to mTabEntities, which is not cleared
        // first.
        for (int i = 0; i < mList.size(); i++) {
            MainTabEntityBean mainTabEntityBean = mList.get(i);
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
        tabYinYueQuan.setTabData(mTabEntities);
        tabYinYueQuan.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // the middle tab opens the publish screen, for members only
                if (position == 2) {
                    // A level above zero allows publishing. The tab is then moved back to
                    // mShowIndex so the index 2 entry does not stay selected.
                    if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
                        MusicPalaceApplication.openActivity(mContext, PublicVideoActivity.class);
                        updateUI(mShowIndex);
                    } else {
                        // Other users get a two-button dialog. OK opens OpenVipActivity and leaves
                        // the tab unchanged, while cancel moves the tab, pager and title to index
                        // 1 rather than to mShowIndex.
                        MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "仅会员可发布！是否前往升级会员？", "是", "否")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        OpenVipActivity.startWithType(mContext, 1, 5,0);
                                        return false;
                                    }
                                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                updateUI(1);
                                return false;
                            }
                        });
                    }
                } else {
                    // Changing the pager item here fires onPageSelected, which repeats the same
                    // bookkeeping for the same index. updateUI then sets the same item again.
                    mShowIndex = position;
                    vpYinYueQuan.setCurrentItem(position);

                    updateUI(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    private void initFragments() {
        // The order must match the tab entries in initTabData, with VideoAddFragment at index 2
        // behind the publish tab. VideoHomeFragment appears twice, once built with false and once
        // with true.
        List<LazyBaseFragments> mFragmentList = new ArrayList<>();
        mFragmentList.add(VideoHomeFragment.getInstance(false));
        mFragmentList.add(VideoHomeFragment.getInstance(true));
        mFragmentList.add(VideoAddFragment.getInstance());
        mFragmentList.add(MessageChatFragment.getInstance());
        mFragmentList.add(VideoMineFragment.getInstance());
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        MainViewPagerAdapter mainAdapterViewPager = new MainViewPagerAdapter(getChildFragmentManager(), mFragmentList);
        vpYinYueQuan.setAdapter(mainAdapterViewPager);
        vpYinYueQuan.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // the middle page opens the publish screen, for members only
                if (position == 2) {
                    if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
                        MusicPalaceApplication.openActivity(mContext, PublicVideoActivity.class);
                        updateUI(mShowIndex);
                    } else {
                        MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "仅会员可发布！是否前往升级会员？", "是", "否")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        OpenVipActivity.startWithType(mContext, 1, 5,0);
                                        return false;
                                    }
                                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                updateUI(1);
                                return false;
                            }
                        });
                    }
                } else {
                    mShowIndex = position;
                    // The pager already shows this page, so only the tab strip needs moving before
                    // updateUI refreshes the title.
                    tabYinYueQuan.setCurrentTab(position);

                    updateUI(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
