/*
 * Lists the exercises of one category, given by the "type" argument, and opens an exercise when
 * its row is tapped. The category is read into mForm before the adapter and presenter are built,
 * and each request passes only mForm, so the mPage changes made by the listeners do not alter the
 * request. Data is fetched on every onResume and on pull-to-refresh. getCourseListSuccess parses
 * the JSON reply, replaces the whole list, flags whether it is the first non-empty load, and
 * passes the list to the adapter again after 500 ms.
 */
package com.ixvera.musicpalace.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.LearnYcsbListAdapter;
import com.ixvera.musicpalace.bean.ExerciseBean;
import com.ixvera.musicpalace.databinding.FragmentYcsbListBinding;
import com.ixvera.musicpalace.presenter.LearnListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class YcsbFragment extends LazyBaseFragments<FragmentYcsbListBinding> implements LearnListPresenter.IView {

    private int mPage = 1;
    private int mForm;
    private LearnYcsbListAdapter ycsbListAdapter;
    private String jsonData;
    private List<ExerciseBean> firstData;
    private LearnListPresenter learnListPresenter;
    /**
     * Counts the non-empty replies over the fragment's life; only the first one sets the adapter's
     * first flag to true.
     */
    private int loadCount;

    public static YcsbFragment newInstance(int type) {
        YcsbFragment fragment = new YcsbFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Must run before initOrderRecyclerView, because the adapter is constructed with mForm.
        getStatus();
        learnListPresenter = new LearnListPresenter(mActivity, this);
        initOrderRecyclerView();
    }

    private void initOrderRecyclerView() {
        mBinding.srlLayout.setEnableRefresh(true);
        // Load-more is switched off, and nothing in this class switches it on, so only refresh
        // triggers requests from the layout.
        mBinding.srlLayout.setEnableLoadMore(false);
        mBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getList();
            }
        });
        mBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getList();
            }
        });
        ycsbListAdapter = new LearnYcsbListAdapter(mForm);
        ycsbListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap too soon after the previous one is ignored, and a logged-out user gets the
            // verification dialog instead.
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            if (!LoginCheckUtils.checkUserIsLogin()) {
                LoginCheckUtils.showYanZhengDialog(mActivity);
                return;
            }
            // Free items (is_free 1) open for any logged-in user; other items need a user level
            // above 0, otherwise the membership screen opens. In both cases an item whose
            // last_submit_status is 2 is not opened.
            if (ycsbListAdapter.getItem(position).getIs_free() == 1) {
                if (ycsbListAdapter.getItem(position).getLast_submit_status() != 2) {
                    ZnlxLearnStartActivity.startWithData(mActivity, ycsbListAdapter.getItem(position).getTitle(),
                            mForm, ycsbListAdapter.getItem(position), ycsbListAdapter.getItem(position).getId());
                }
            } else {
                if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
                    if (ycsbListAdapter.getItem(position).getLast_submit_status() != 2) {
                        ZnlxLearnStartActivity.startWithData(mActivity, ycsbListAdapter.getItem(position).getTitle(),
                                mForm, ycsbListAdapter.getItem(position), ycsbListAdapter.getItem(position).getId());
                    }
                } else {
                    OpenVipActivity.startWithType(mContext, 1, 5, 0L, 0);
                }
            }
        });
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rlvList.setLayoutManager(linearLayoutManager);
        mBinding.rlvList.setAdapter(ycsbListAdapter);
    }

    private void getStatus() {
        // Assumes getArguments() is non-null, which holds when the fragment is created through
        // newInstance.
        mForm = getArguments().getInt("type");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_ycsb_list;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void loadData() {

    }

    private void getList() {
        learnListPresenter.getList(mForm);
    }

    @Override
    public void getCourseListSuccess(String data) {
        if (null != mBinding.srlLayout) {
            mBinding.srlLayout.finishRefresh();
            mBinding.srlLayout.finishLoadMore();
        }
        jsonData = data;
        // An empty reply shows the no-data view; a reply that parses to null or to an empty list
        // leaves the current views as they are.
        if (StringUtils.isEmpty(data)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
            return;
        }
        List<ExerciseBean> courseBeans = JSONUtils.jsonString2Beans(data, ExerciseBean.class);
        if (courseBeans != null && courseBeans.size() > 0) {
            loadCount++;
            firstData = courseBeans;
            // The first non-empty load after creation sets the flag to true; a later refresh or
            // resume makes loadCount 2 and sets it to false.
            if (loadCount == 1) {
                ycsbListAdapter.setFirst(true);
            } else {
                ycsbListAdapter.setFirst(false);
            }
            ycsbListAdapter.setNewInstance(courseBeans);
            if (ycsbListAdapter.getItemCount() > 0) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                mBinding.rlvList.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            }
            // The runnable reads firstData when it runs, so if another load arrives within the 500
            // ms, the newer list is the one passed to setUpload.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    ycsbListAdapter.setUpload(firstData);
                }
            }, 500);
        }

    }

    @Override
    public void getCourseListError() {
        if (null != mBinding.srlLayout) {
            mBinding.srlLayout.finishRefresh();
            mBinding.srlLayout.finishLoadMore();
        }
        // On error the list is hidden even if it already held data from an earlier load.
        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        mBinding.rlvList.setVisibility(View.GONE);
    }

    @Override
    public void setAgainSuccess() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, which also gives the first load, since loadData
        // and lazyInit are empty.
        getList();
    }
}
