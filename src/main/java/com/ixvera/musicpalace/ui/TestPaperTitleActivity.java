/*
 * Shows a paged list of test papers for one course entry, fetched through TestPaperTitlePresenter,
 * and opens a tapped paper in a detail screen chosen by the mFrom entry mode. startWithData packs
 * the mode, title, cid, aid, isOld, isShowBottom and a path list into the Intent, and initData
 * reads them back before it sets up the title bar, the refresh layout and the list. onResume and
 * pull-to-refresh reset mPage to 1 and reload, while load-more increments mPage. The presenter
 * answers through getCourseListSuccess or getCourseListError, which use mPage, mIsRefresh and
 * mIsLoadMore to decide whether to replace or append rows and which refresh indicator to close.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TestPaperTitleListAdapter;
import com.ixvera.musicpalace.bean.resp.CourseBean;
import com.ixvera.musicpalace.bean.resp.CourseListBean;
import com.ixvera.musicpalace.bean.temp.TestPaperTitleItem;
import com.ixvera.musicpalace.databinding.ActivityTestPaperTitleBinding;
import com.ixvera.musicpalace.presenter.TestPaperTitlePresenter;
import com.ixvera.musicpalace.utils.AddFootUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: TestPaperTitleActivity
 */
public class TestPaperTitleActivity extends BaseActivity<ActivityTestPaperTitleBinding> implements TestPaperTitlePresenter.IVTestPaperTitleView {

    /**
     * Entry modes passed as the from extra. They select the detail screen a click opens, which
     * retry call the title bar makes, and which footprint code is recorded.
     */
    public static final int FROM_SIGHT_SINGING = 1;
    public static final int FROM_EAR_TRAINING = 2;
    public static final int FROM_TEST_CENTER = 3;
    public static final int FROM_EAR_TRAINING_FJ = 4;
    public static final int FROM_EAR_TRAINING_OTHER = 22;
    public static final int FROM_EAR_BOOK = 6;

    private TestPaperTitlePresenter paperTitlePresenter;
    private TestPaperTitleListAdapter mTestPaperTitleListAdapter;

    /**
     * Position of the last clicked row, or -1 before any click. After each successful load, the
     * row at this position is flagged again with setShow(true).
     */
    private int mIndex = -1;
    private int mFrom = FROM_SIGHT_SINGING;
    private String mTitleStr = "";
    private int mCid = 0;
    private int mAid = 0;
    /**
     * Page sent to the presenter, starting at 1. Refresh and onResume reset it, load-more
     * increments it, and a failed load of any page above 1 rolls it back.
     */
    private int mPage = 1;
    /**
     * Set to true when a pull gesture starts a load, so the result handlers know which
     * SmartRefresh indicator to finish.
     */
    private boolean mIsRefresh = false;
    private boolean mIsLoadMore = false;

    /**
     * Path of titles handed over by the caller. initData appends this screen's title, and the list
     * is forwarded to TestPaperOtherDetailNewActivity; it is null when the caller put no list in
     * the Intent.
     */
    private ArrayList<String> listContent = new ArrayList<>();

    /**
     * Both flags come from the Intent and default to 0. An isOld of 1 hides the retry action, and
     * both values are forwarded to the ear-training detail screen.
     */
    private int isOld;
    private int isShowBottom;

    private static final String EXTRA_KEY_FROM = "EXTRA_KEY_FROM";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_AID = "EXTRA_KEY_AID";

    private static final String TAG = "TestPaperTitleActivity";

    /**
     * 某个列表进入
     *
     * @param from
     * @param title
     */
    public static void startWithData(Context context, int from, String title, int cid, int aid,
                                     int isOld, int isShowBottom, ArrayList<String> listContent) {
        Intent intent = new Intent(context, TestPaperTitleActivity.class);
        intent.putExtra(EXTRA_KEY_FROM, from);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_CID, cid);
        intent.putExtra(EXTRA_KEY_AID, aid);

        // These extras use literal keys rather than the EXTRA_KEY constants, so initData must read
        // them with the same literals.
        intent.putExtra("isOld", isOld);
        intent.putExtra("isShowBottom", isShowBottom);
        intent.putStringArrayListExtra("listContent", listContent);

        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_paper_title;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        listContent = getIntent().getStringArrayListExtra("listContent");
        paperTitlePresenter = new TestPaperTitlePresenter(this, this);
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        mAid = getIntent().getIntExtra(EXTRA_KEY_AID, 0);

        isOld = getIntent().getIntExtra("isOld", 0);
        isShowBottom = getIntent().getIntExtra("isShowBottom", 0);
        // A missing from extra falls back to FROM_SIGHT_SINGING.
        mFrom = getIntent().getIntExtra(EXTRA_KEY_FROM, FROM_SIGHT_SINGING);
        mTitleStr = getIntent().getStringExtra(EXTRA_KEY_TITLE);

        if (listContent != null) {
            // Extends the path with this screen's title, e.g. a caller list ["A", "B"] becomes
            // ["A", "B", title] for the next screen.
            listContent.add(mTitleStr);
            for (int m = 0; m < listContent.size(); m++) {
                LogUtils.e("111", "TestPaperTitleActivity 路径" + m + "   " + listContent.get(m));
            }
        }

        Log.e(TAG, "initData: " + mAid + "---" + mCid + "---" + mFrom);

        if (!StringUtils.isEmpty(mTitleStr)) {
            mBinding.titleBar.tvTitle.setText(mTitleStr);
            // The retry action appears only when a title is present and isOld is not 1.
            // FROM_EAR_TRAINING and FROM_EAR_BOOK send courseClear with cid and aid; every other
            // mode sends setAgain with cid and two zeros.
            if (isOld != 1) {
                if (mFrom == FROM_EAR_TRAINING || mFrom == FROM_EAR_BOOK) {
                    mBinding.titleBar.rightTitle.setText("重新练习");
                    mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);

                    mBinding.titleBar.rightTitle.setOnClickListener(v -> {
                        // isFastClick drops quick repeat taps, so one burst of taps sends one
                        // request.
                        if (!OnClickEventUtils.isFastClick()) {
                            paperTitlePresenter.courseClear(mCid, mAid);
                        }
                    });
                } else {
                    mBinding.titleBar.rightTitle.setText("重新练习");
                    mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);

                    mBinding.titleBar.rightTitle.setOnClickListener(v -> {
                        if (!OnClickEventUtils.isFastClick()) {
                            paperTitlePresenter.setAgain(mCid, 0, 0);
                        }
                    });
                }
            }
        } else {
            mBinding.titleBar.tvTitle.setText("试卷标题");
        }

        // Each of these three modes records a footprint with its own fixed code plus aid. The
        // other modes record none.
        if (mFrom == FROM_SIGHT_SINGING) {
            AddFootUtils.addFoot(mActivity, "2", mAid + "");
        } else if (mFrom == FROM_EAR_TRAINING) {
            AddFootUtils.addFoot(mActivity, "4", mAid + "");
        } else if (mFrom == FROM_EAR_TRAINING_OTHER) {
            AddFootUtils.addFoot(mActivity, "5", mAid + "");
        }
        com.blankj.utilcode.util.LogUtils.e("mFrom = " + mFrom +
                " isOld = " + isOld + " isShowBottom = " + isShowBottom);
        initRefreshLayout();
        // The adapter created here is what getCourseListSuccess clears, appends to and counts.
        initTestPaperTitleList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the foreground, so changes made
        // in a detail screen show on return. Page 1 also clears the adapter before new rows are
        // appended.
        mPage = 1;
        getCourseList();
    }

    /**
     * 试卷标题列表
     */
    private void initTestPaperTitleList() {
        mTestPaperTitleListAdapter = new TestPaperTitleListAdapter(mActivity);
        mTestPaperTitleListAdapter.setListener(new TestPaperTitleListAdapter.TestPaperTitleListener() {
            @Override
            public void onItemClicked(int position, TestPaperTitleItem mTestPaperTitleItem) {
                // Remembered so that the tapped row is marked again after the reload that onResume
                // triggers on return.
                mIndex = position;
                if (mFrom == FROM_SIGHT_SINGING) {
                    ShiChangXiaoKaoDetailsActivity.startWithTitle(
                            mActivity,
                            mTestPaperTitleItem.getCourseBean().getExam_title(),
                            mTestPaperTitleItem.getCourseBean().getEid(),
                            mTestPaperTitleItem.getCourseBean().getModel());
                } else if (mFrom == FROM_EAR_TRAINING) {

                    TestPaperOtherDetailNewActivity.startEarTrainingDetailNew(
                            mActivity,
                            mTestPaperTitleItem.getCourseBean().getExam_title(),
                            mTestPaperTitleItem.getCourseBean().getEid(),
                            mTestPaperTitleItem.getCourseBean().getModel(),
                            isOld,
                            isShowBottom,
                            listContent);

                } else if (mFrom == FROM_EAR_TRAINING_OTHER) {
                    TestPaperDetailActivity.startWithTitle(
                            mActivity,
                            mTestPaperTitleItem.getCourseBean().getExam_title(),
                            mTestPaperTitleItem.getCourseBean().getEid(),
                            mTestPaperTitleItem.getCourseBean().getModel());
                } else if (mFrom == FROM_TEST_CENTER) {
                    // 真题模考
                    TestPaperZhenTiActivity.startWithData(
                            mActivity,
                            mTestPaperTitleItem.getCourseBean().getExam_title(),
                            mTestPaperTitleItem.getCourseBean().getEid(),
                            mTestPaperTitleItem.getCourseBean().getModel());
                } else if (mFrom == FROM_EAR_BOOK) {
                    // The ear-book mode always passes 1 as isOld, while FROM_EAR_TRAINING forwards
                    // this screen's own isOld.
                    TestPaperOtherDetailNewActivity.startEarTrainingDetailNew(
                            mActivity,
                            mTestPaperTitleItem.getCourseBean().getExam_title(),
                            mTestPaperTitleItem.getCourseBean().getEid(),
                            mTestPaperTitleItem.getCourseBean().getModel(),
                            1,
                            isShowBottom,
                            listContent);
                }
            }
        });
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(mTestPaperTitleListAdapter);

        // Adds a 5dp divider before the first row, between rows and after the last row. The color
        // has zero alpha, so the dividers act only as spacing.
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 5))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvList);
    }

    /**
     * 下拉刷新、上拉加载
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mIsRefresh = true;
                getCourseList();
            }
        });

        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, the next request asks for page 3;
                // if it fails, getCourseListError sets mPage back to 2.
                mPage++;
                mIsLoadMore = true;
                getCourseList();
            }
        });

    }

    @Override
    protected void initViewsAndEvents() {

        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());


    }


    /**
     * 获取课程试卷列表
     */
    private void getCourseList() {
        // Hides the empty view before each request, so it only comes back if this response leaves
        // the list empty.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        paperTitlePresenter.getCourseList(mFrom, mAid, mCid, mPage, -1, -1);
    }

    /**
     * 获取课程试卷列表成功
     *
     * @param json
     */
    @Override
    public void getCourseListSuccess(String json) {
        // An empty response shows the empty view, finishes the refresh indicators and stops here.
        // The adapter contents are left as they were.
        if (StringUtils.isEmpty(json)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
            if (mIsRefresh) {
                mBinding.stfLayout.finishRefresh(true);
            }
            if (mIsLoadMore) {
                mBinding.stfLayout.finishLoadMore(true);
            }
            return;
        }

        // Parse the response into a CourseListBean.
        CourseListBean data = JSONUtils.jsonString2Bean(json, CourseListBean.class);

        // Page 1 replaces the adapter content, and later pages append to it.
        if (mPage == 1) {
            mTestPaperTitleListAdapter.clear();
        }
        // A null data list adds nothing, so after a page-1 clear the list stays empty.
        if (data.getData() != null) {
            List<TestPaperTitleItem> list = new ArrayList<>();
            for (CourseBean courseBean : data.getData()) {
                TestPaperTitleItem bean = new TestPaperTitleItem(courseBean);
                list.add(bean);
            }
            mTestPaperTitleListAdapter.appendToList(list);
        }

        // Visibility depends on the adapter's total count, not on this page alone, so a later page
        // with no rows keeps the earlier rows shown.
        if (mTestPaperTitleListAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }

        if (mIsRefresh) {
            mBinding.stfLayout.finishRefresh(true);
        }

        if (mIsLoadMore) {
            mBinding.stfLayout.finishLoadMore(true);
        }

        //标记上次点击的条目
        if (mTestPaperTitleListAdapter.getItemCount() > 0 && mIndex != -1 &&
                mTestPaperTitleListAdapter.getList().size() > 0 && mTestPaperTitleListAdapter.getList().size() > mIndex) {
            // The size check skips the mark when the reloaded list is shorter than mIndex, e.g.
            // mIndex 5 with only 3 rows.
            mTestPaperTitleListAdapter.getList().get(mIndex).setShow(true);
            mTestPaperTitleListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 获取课程试卷列表失败
     */
    @Override
    public void getCourseListError() {
        // Finishing with false tells the layout that the load failed.
        if (mIsRefresh) {
            mBinding.stfLayout.finishRefresh(false);
        }

        if (mIsLoadMore) {
            mBinding.stfLayout.finishLoadMore(false);
        }

        // A failed first page closes the screen. A failed later page steps mPage back, so the next
        // load-more asks for the same page again.
        if (mPage == 1) {
            finish();
        } else {
            mPage--;
        }
    }

    /**
     * 设置重新开始
     */
    @Override
    public void setAgainSuccessSuccess() {

        // autoRefresh runs the refresh listener, which resets mPage to 1 and reloads the list
        // after the presenter reports the retry succeeded.
        mBinding.stfLayout.autoRefresh();
    }
}
