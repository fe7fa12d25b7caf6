/*
 * Fetches the student list page by page from the USER_TEACHER_STUDENT endpoint and shows it in a
 * RecyclerView inside a refresh layout, switching to a no-data view when nothing is shown.
 * initData sets the title, wires the refresh listener, builds the adapter and requests the first
 * page. Pull-to-refresh and load-more both go through getStudentList and differ only in how they
 * move the shared mPage counter. The callbacks read mPage to decide whether to clear the adapter
 * and which animation to end. When a later page fails, they step mPage back so that the same page
 * is asked for again.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MyStudentAdapter;
import com.ixvera.musicpalace.bean.resp.GetMyStudentBean;
import com.ixvera.musicpalace.databinding.ActivityMyStudentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MyStudentsActivity extends BaseActivity<ActivityMyStudentBinding> implements View.OnClickListener {

    private static final String TAG = "MyStudentsActivity";

    private MyStudentAdapter mStudentAdapter;

    /**
     * Sent as the "page" parameter. It starts at 1 and is reset to 1 on refresh. Each load-more
     * raises it by one, and it is lowered again when that load fails.
     */
    private int mPage = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyStudentsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_student;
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
        mBinding.titleBar.tvTitle.setText("我的学生");

        // The listener and the adapter are set up before getStudentList runs, because its
        // callbacks write to mStudentAdapter and end the refresh layout's animations.
        initRefreshLayout();
        initStudentList();
        getStudentList();
    }

    private void initStudentList() {
        mStudentAdapter = new MyStudentAdapter(mContext);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mStudentAdapter);
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is advanced before the request so that the request carries the next page;
                // with pages 1 and 2 loaded, mPage becomes 3.
                mPage++;
                getStudentList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the adapter before adding rows,
                // instead of appending them after the old ones.
                mPage = 1;
                getStudentList();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        initClic();
    }

    private void initClic() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    private void getStudentList() {
        // The callbacks read mPage when they run, not when the request is queued, so they act on
        // whatever value it holds at that moment.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_TEACHER_STUDENT)
                .addParam("page", mPage).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Page 1 replaces the list, so the old rows are cleared first. In either case the
                // matching refresh or load-more animation is ended before parsing starts.
                if (mPage == 1) {
                    mStudentAdapter.clear();
                    mBinding.stfLayout.finishRefresh();
                } else {
                    mBinding.stfLayout.finishLoadMore();
                }
                // An empty body or an empty "list" node stops here with the no-data view shown;
                // on a later page either leaves the rows already loaded in place.
                if (StringUtils.isEmpty(data)) {
                    if (mPage == 1) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }
                    return;
                }
                String jsonList = JSONUtils.getNoteJson(data, "list");
                if (StringUtils.isEmpty(jsonList)) {
                    if (mPage == 1) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }
                    return;
                }
                // If parsing returns null, nothing is added, and the check below then goes by the
                // rows the adapter already holds.
                List<GetMyStudentBean> studentList = JSONUtils.jsonString2Beans(jsonList, GetMyStudentBean.class);
                if (studentList != null) {
                    mStudentAdapter.appendToList(studentList);
                }
                // Visibility follows the adapter's total count, not the size of this page, so an
                // empty later page keeps the earlier rows on screen.
                if (mStudentAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvList.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // remember the requested page before it is rolled back
                boolean firstPage = mPage == 1;
                if (firstPage) {
                    mBinding.stfLayout.finishRefresh();
                } else {
                    mBinding.stfLayout.finishLoadMore();
                    mPage--;
                }
                // Code 0 is treated as no more data: on page 1 the no-data view is shown, and
                // load-more is switched off. Any other code is logged and shown as a toast.
                if (code == 0) {
                    if (firstPage) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }
                    mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                } else {
                    LogUtils.e(TAG, msg);
                    ToastUtils.show(mContext, msg);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                if (mPage == 1) {
                    // The false argument ends the animation as unsuccessful. On a later page,
                    // mPage is stepped back (for example from 3 to 2), so the next load-more asks
                    // for page 3 again.
                    mBinding.stfLayout.finishRefresh(false);
                } else {
                    mBinding.stfLayout.finishLoadMore(false);
                    mPage--;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, in initClic.
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
        }
    }
}
