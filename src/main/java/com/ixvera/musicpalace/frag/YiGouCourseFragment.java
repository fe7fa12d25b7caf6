/*
 * Lists the courses the user has bought, fetched page by page from the purchased-curriculum
 * endpoint into a pull-to-refresh RecyclerView. loadData and the refresh listener reset mPage to
 * 1, load-more increments it, and getYiGouCourse sends it as the page parameter. Its callbacks
 * read mPage again to decide whether to clear the list, which refresh indicator to finish, and
 * whether to undo the increment after a failure. Tapping a row goes through showDetail, which
 * picks a detail screen from the course's class_type.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainYiGouListAdapter;
import com.ixvera.musicpalace.bean.resp.YiGouCourseBean;
import com.ixvera.musicpalace.databinding.FragYigouBinding;
import com.ixvera.musicpalace.ui.HomeCommonSenseDetailActivity;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;
import com.ixvera.musicpalace.ui.TestPaperTitleActivity;
import com.ixvera.musicpalace.ui.TestPaperZhenTiActivity;
import com.ixvera.musicpalace.ui.TestSpecialDetailActivity;
import com.ixvera.musicpalace.ui.VideoDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class YiGouCourseFragment extends LazyBaseFragments<FragYigouBinding> {
    private static final String TAG = "YiGouCourseFragment";

    /**
     * A 1-based page counter. The request callbacks read this field when the response arrives;
     * they do not use a copy of the value that was sent.
     */
    private int mPage = 1;
    private MainYiGouListAdapter mMainYiGouListAdapter;

    public static YiGouCourseFragment getInstance() {
        return new YiGouCourseFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_yigou;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // initData creates mMainYiGouListAdapter, which every request callback dereferences, so it
        // has to run before any fetch returns.
        initView();
        initData();
        initClick();
    }

    @Override
    protected void loadData() {
        // Starting at page 1 makes the success callback clear the adapter before appending.
        mPage = 1;
        getYiGouCourse();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    public void initData() {
        initRefreshLayout();
        initYiGouList();
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. The error and failure callbacks decrement it
                // again, so a failed load-more retries the same page.
                mPage += 1;
                getYiGouCourse();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getYiGouCourse();
            }
        });
    }

    private void initYiGouList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mMainYiGouListAdapter = new MainYiGouListAdapter(mContext);
        // Row taps come back through this listener so that all navigation happens in showDetail.
        mMainYiGouListAdapter.setListener(new MainYiGouListAdapter.YiGouListListener() {
            @Override
            public void onItemClicked(YiGouCourseBean bean) {
                showDetail(bean);
            }
        });
        mBinding.rlvList.setAdapter(mMainYiGouListAdapter);
    }

    //类型 1文档 2视频 3音频 4直播课 5教师讲堂 6乐理常识 7弹唱教学  8真题训练 9树莓课堂-录播 10树莓课堂-直播
    private void showDetail(YiGouCourseBean o) {
        // Each class_type value picks a target screen and the identifiers it receives. Case 1
        // passes did and the others pass id. Cases 3, 4, 5 and 7 also pass cid to
        // TestPaperTitleActivity, each with its own FROM_ constant. Any value outside 1 to 10
        // matches no case, and nothing opens.
        switch (o.getClass_type()) {
            case 1:
                HomeTeachOnlineDetailActivity.startWithData(mContext, o.getTitle(), o.getDid());
                break;
            case 2:
                TestSpecialDetailActivity.startWithData(mContext, o.getTitle(), o.getId());
                break;
            case 3:
                TestPaperTitleActivity.startWithData(mContext, TestPaperTitleActivity.FROM_SIGHT_SINGING, o.getTitle(), o.getCid(), o.getId(), 0, 0, null);
                break;
            case 4:
                TestPaperTitleActivity.startWithData(mContext, TestPaperTitleActivity.FROM_EAR_TRAINING, o.getTitle(), o.getCid(), o.getId(), 0, 0, null);
                break;
            case 5:
                TestPaperTitleActivity.startWithData(mContext, TestPaperTitleActivity.FROM_EAR_TRAINING_OTHER, o.getTitle(), o.getCid(), o.getId(), 0, 0, null);
                break;
            case 6:
                HomeCommonSenseDetailActivity.startWithData(mContext, o.getTitle(), o.getId());
                break;
            case 7:
                TestPaperTitleActivity.startWithData(mContext, TestPaperTitleActivity.FROM_TEST_CENTER, o.getTitle(), o.getCid(), o.getId(), 0, 0, null);
                break;
            case 8:
                TestPaperZhenTiActivity.startWithData(mContext, o.getTitle(), o.getId());
                break;
            // Cases 9 and 10 open the same screen and differ only in the type constant.
            case 9://树莓课堂-录播
                VideoDetailActivity.startWithData(mContext, o.getId(), VideoDetailActivity.TYPE_OTHER, o.getTitle(), true);
                break;
            case 10://树莓课堂-直播
                VideoDetailActivity.startWithData(mContext, o.getId(), VideoDetailActivity.TYPE_ZHUAN_QU, o.getTitle(), true);
                break;
        }
    }

    /**
     * Requests the page in mPage and merges it into the adapter, reading rows from the "list" node
     * of the result string.
     */
    private void getYiGouCourse() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_PURCHASED_CURRICULUM)
                .addParam("page", mPage)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        // The adapter is cleared on every page-1 success before parsing. A refresh
                        // whose list does not parse therefore ends with zero items and shows the
                        // no-data view.
                        if (mPage == 1) {
                            mMainYiGouListAdapter.clear();
                            mBinding.stfLayout.finishRefresh(true);
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }

                        if (!StringUtils.isEmpty(result)) {
                            String dataList = JSONUtils.getNoteJson(result, "list");
                            if (!StringUtils.isEmpty(dataList)) {
                                List<YiGouCourseBean> yiGouCourseBeans = JSONUtils.jsonString2Beans(dataList, YiGouCourseBean.class);
                                if (yiGouCourseBeans != null) {
                                    mMainYiGouListAdapter.appendToList(yiGouCourseBeans);
                                }

                                // Visibility follows the row count across all loaded pages, so an
                                // empty later page leaves the earlier rows on screen.
                                if (mMainYiGouListAdapter.getItemCount() > 0) {
                                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                    mBinding.rlvList.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                    mBinding.rlvList.setVisibility(View.GONE);
                                }
                            } else if (mPage == 1) {
                                // A missing list on page 1 shows the empty view; on later pages it
                                // closes load-more with no more data.
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // The same page-1 versus later-page split applies when the whole
                            // result is empty.
                            if (mPage == 1) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 0 is handled as no data rather than as an error. Page 1 finishes
                        // its refresh successfully and shows the empty view, and load-more is
                        // closed whatever the page.
                        if (code == 0) { // undata
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            }
                            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            LogUtils.e(TAG, msg);
                            toast(msg);
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(false);
                            } else {
                                mBinding.stfLayout.finishLoadMore(false);
                                // Undoing the onLoadMore increment means a failed request for page
                                // 3 sets mPage back to 2, so the next pull asks for page 3 again.
                                mPage--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures use the same rollback as errors but show no toast.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }
                });
    }

    public void initView() {

    }

    private void initClick() {

    }
}
