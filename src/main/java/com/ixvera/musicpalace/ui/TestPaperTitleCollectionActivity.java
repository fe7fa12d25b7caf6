/*
 * Lists the collected test papers for one cid through TestPaperTitleCollectionPresenter and opens
 * any tapped paper in TestPaperOtherDetailNewActivity. It reuses the layout and binding of
 * TestPaperTitleActivity but has no paging: each load, from onResume or pull-to-refresh, replaces
 * the whole adapter content. Load-more is switched off in initRefreshLayout. The presenter reports
 * back through getCourseListSuccess or getCourseListError, which finish whichever indicator
 * mIsRefresh or mIsLoadMore marks.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TestPaperTitleListCollectionAdapter;
import com.ixvera.musicpalace.bean.resp.CourseBean;
import com.ixvera.musicpalace.bean.resp.CourseListBean;
import com.ixvera.musicpalace.bean.temp.TestPaperTitleItem;
import com.ixvera.musicpalace.databinding.ActivityTestPaperTitleBinding;
import com.ixvera.musicpalace.presenter.TestPaperTitleCollectionPresenter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: TestPaperTitleCollectionActivity
 */
public class TestPaperTitleCollectionActivity extends BaseActivity<ActivityTestPaperTitleBinding> implements TestPaperTitleCollectionPresenter.IVTestPaperTitleView {

    private TestPaperTitleCollectionPresenter paperTitlePresenter;
    private TestPaperTitleListCollectionAdapter mTestPaperTitleListAdapter;

    /**
     * Taken from the Intent with a default of 0, and sent with every list request.
     */
    private int mCid = 0;
    private int mIndex = -1;
    private boolean mIsRefresh = false;
    private boolean mIsLoadMore = false;

    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";

    private static final String TAG = "TestPaperTitleCollectionActivity";

    /**
     * 某个列表进入
     *
     * @param cid
     */
    public static void startWithData(Context context, int cid) {
        Intent intent = new Intent(context, TestPaperTitleCollectionActivity.class);
        intent.putExtra(EXTRA_KEY_CID, cid);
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
        paperTitlePresenter = new TestPaperTitleCollectionPresenter(this, this);
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);

        // The title is fixed for this screen; nothing from the Intent changes it.
        mBinding.titleBar.tvTitle.setText("收藏");
        initRefreshLayout();
        initTestPaperTitleList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the whole list each time the screen comes back to the foreground, so papers
        // uncollected in a detail screen disappear on return.
        getCourseList();
    }

    /**
     * 收藏的试卷列表
     */
    private void initTestPaperTitleList() {
        mTestPaperTitleListAdapter = new TestPaperTitleListCollectionAdapter(mActivity);
        mTestPaperTitleListAdapter.setListener(new TestPaperTitleListCollectionAdapter.TestPaperTitleListener() {
            @Override
            public void onItemClicked(int position, TestPaperTitleItem mTestPaperTitleItem) {
                // Collected papers always open with isOld 0, isShowBottom 0 and no path list.
                TestPaperOtherDetailNewActivity.startEarTrainingDetailNew(
                        mActivity,
                        mTestPaperTitleItem.getCourseBean().getExam_title(),
                        mTestPaperTitleItem.getCourseBean().getEid(),
                        mTestPaperTitleItem.getCourseBean().getModel(),
                        0,
                        0, null);
            }
        });
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(mTestPaperTitleListAdapter);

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
        mBinding.stfLayout.setEnableRefresh(true);
        // With load-more disabled, the gesture never fires the load-more listener below, so only
        // refresh and onResume start loads.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mIsRefresh = true;
                getCourseList();
            }
        });

        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        // Only cid and a fixed second argument of 30 are sent; there is no page number, so each
        // response stands for the full list.
        paperTitlePresenter.getCourseList(mCid, 30);
    }

    /**
     * 获取课程试卷列表成功
     *
     * @param json
     */
    @Override
    public void getCourseListSuccess(String json) {
        // An empty response shows the empty view, finishes only the refresh indicator and leaves
        // the adapter content as it was.
        if (StringUtils.isEmpty(json)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
            if (mIsRefresh) {
                mBinding.stfLayout.finishRefresh(true);
            }
            return;
        }

        CourseListBean data = JSONUtils.jsonString2Bean(json, CourseListBean.class);

        // Cleared on every load because each response replaces the list. A null bean or null data
        // list leaves it empty, and the count check below then shows the empty view.
        mTestPaperTitleListAdapter.clear();
        if (data != null && data.getData() != null) {
            List<TestPaperTitleItem> list = new ArrayList<>();
            for (CourseBean courseBean : data.getData()) {
                TestPaperTitleItem bean = new TestPaperTitleItem(courseBean);
                list.add(bean);
            }
            mTestPaperTitleListAdapter.appendToList(list);
        }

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
                mTestPaperTitleListAdapter.getList().size() > 0 && mTestPaperTitleListAdapter.getList().size() >= mIndex) {
            mTestPaperTitleListAdapter.getList().get(mIndex).setShow(true);
            mTestPaperTitleListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取课程试卷列表失败
     */
    @Override
    public void getCourseListError() {
        // A failed load only finishes the indicators with false. The current rows and the screen
        // stay as they are, unlike TestPaperTitleActivity, which closes on a failed first page.
        if (mIsRefresh) {
            mBinding.stfLayout.finishRefresh(false);
        }

        if (mIsLoadMore) {
            mBinding.stfLayout.finishLoadMore(false);
        }
    }
}
