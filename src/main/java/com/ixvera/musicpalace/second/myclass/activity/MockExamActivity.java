/*
 * Lists a class group's mock exams 20 at a time. It lets user type 1 open exam creation, and lets
 * an exam's creator delete it by long press. initData reads the group id, shows the create button
 * only for user type 1, wires the adapter and the refresh layout, then loads page 1. mPage is the
 * shared cursor: refresh and delete reset it to 1, load-more increments it, and a failed later
 * page steps it back. Tapping an exam opens ClassSignUpListActivity with the group id, exam id,
 * title and open flag as strings.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.databinding.ActivityMockExamBinding;
import com.ixvera.musicpalace.second.myclass.adapter.MockExamAdapter;
import com.ixvera.musicpalace.second.myclass.bean.MockExamBean;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MockExamActivity extends BaseActivity<ActivityMockExamBinding> implements View.OnClickListener {

    /**
     * 1-based page number sent with each list request; the page size is fixed at 20.
     */
    private int mPage = 1;
    private MockExamAdapter mExamAdapter;
    /**
     * Group id from the Intent, possibly with a "group-" prefix; getData refuses to load while it
     * is empty.
     */
    private String mGroupId = "";

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the extra is absent; TextUtils.isEmpty in getData treats
        // that like an empty string.
        mGroupId = getIntent().getStringExtra("groupId");
        mBinding.titleBar.tvTitle.setText("模拟考试");
        // Only user type 1 sees the create button; other types can only browse.
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
            mBinding.btnSubmit.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnSubmit.setVisibility(View.GONE);
        }
        mBinding.rlvMock.setLayoutManager(new LinearLayoutManager(mContext));
        mExamAdapter = new MockExamAdapter(mContext);
        mBinding.rlvMock.setAdapter(mExamAdapter);
        mExamAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MockExamBean>() {
            @Override
            public void onItemClick(View view, int position, MockExamBean data) {
                // Each value is joined to "" before putting, so a null title or open flag arrives
                // as the text "null".
                Bundle bundle = new Bundle();
                bundle.putString("groupId", "" + mGroupId);
                bundle.putString("examId", "" + data.getId());
                bundle.putString("title", "" + data.getTitle());
                bundle.putString("isOpen", "" + data.getIs_open());
                MusicPalaceApplication.openActivity(mContext, ClassSignUpListActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, MockExamBean model) {
                // only the exam's own creator of user type 1 may delete it
                if (MusicPalaceApplication.mPreferenceProvider.getUserType() != 1) {
                    return;
                }
                // The stored uid string is compared with the exam's admin id turned into text, so
                // ids like 7 and "7" match.
                if (!MusicPalaceApplication.mPreferenceProvider.getUId().equals("" + model.getAdmin_id())) {
                    return;
                }
                MessageDialog.show(mContext, "温馨提示", "您确定要删除：" + model.getTitle() + "吗？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        deleteExam("" + model.getId());
                        return false;
                    }
                });
            }
        });
        initRefreshLayout();

        getData();
    }

    /**
     * A successful delete reloads from page 1, so the removed exam drops out and paging restarts.
     */
    private void deleteExam(String id) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.CLASS_DELETE_EXAM).addParam("id", "" + id).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                mPage = 1;
                getData();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, "网络异常，请稍后再试...");
            }
        });
    }

    private void getData() {
        if (TextUtils.isEmpty(mGroupId)) {
            toast("班级id为空");
            return;
        }
        int groupId = 0;
        // strip the "group-" prefix to get the numeric id
        if (mGroupId.startsWith("group-")) {
            // 6 is the length of "group-"; for "group-42" the substring is "42", which parses to
            // 42.
            String substring = mGroupId.substring(6, mGroupId.length());
            LogUtils.e("群id = " + substring + "  是否可以转double = " + NumberUtils.isFormatDouble(substring) + "    " + NumberUtils.isFormatDouble(substring));
            if (NumberUtils.isFormatInt(substring)) {
                groupId = Integer.parseInt(substring);
            }
        } else {
            if (NumberUtils.isFormatInt(mGroupId)) {
                groupId = Integer.parseInt(mGroupId);
            }
        }
        // When parsing fails or gives 0, the raw id is sent unchanged: "group-abc" and "group-0"
        // both go out as written, while "group-42" goes out as "42".
        String requestId = groupId == 0 ? mGroupId : "" + groupId;

        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.CLASS_MOCK_EXAM_LIST).addParam("id", "" + requestId).addParam("page", "" + mPage).addParam("limit", "20").json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Load-more is finished first on every success, so the footer stops even on the
                // early returns below.
                mBinding.stfLayout.finishLoadMore();
                if (StringUtils.isEmpty(data)) {
                    // Empty data changes the screen only on page 1; on a later page the list stays
                    // as it is and mPage keeps its new value.
                    if (mPage == 1) {
                        mBinding.stfLayout.finishRefresh();
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvMock.setVisibility(View.GONE);
                    }
                    return;
                }
                List<MockExamBean> list = JSONUtils.parserArray(data, "data", MockExamBean.class);
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    // A null list on page 1 hides the list behind the empty view but leaves the
                    // adapter's old rows in place.
                    if (list == null) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvMock.setVisibility(View.GONE);
                        return;
                    }
                    mExamAdapter.refreshList(list);
                } else {
                    mBinding.stfLayout.finishLoadMore();
                    // Later pages add to the end of the list, so the rows already loaded stay on
                    // screen.
                    mExamAdapter.appendToList(list);
                }
                if (mExamAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvMock.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvMock.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The first page falls back to the empty view; later pages stop the footer,
                // and mPage steps back to the last page that was loaded.
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvMock.setVisibility(View.GONE);
                } else {
                    // Stepping mPage back makes the next load-more ask for the same page again
                    // instead of skipping it.
                    mPage--;
                    mBinding.stfLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvMock.setVisibility(View.GONE);
                } else {
                    mPage--;
                    mBinding.stfLayout.finishLoadMore();
                }
            }
        });
    }

    private void initRefreshLayout() {
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        // Load-more stays enabled with no end-of-data check, so each pull-up asks for the next
        // page even after the last one.
        mBinding.stfLayout.setEnableLoadMore(true);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getData();
            }
        });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mock_exam;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens exam creation for this group; this screen does not reload when it returns, so
            // a new exam shows only after a refresh.
            case R.id.btn_submit: {
                Bundle bundle = new Bundle();
                bundle.putString("groupId", "" + mGroupId);
                MusicPalaceApplication.openActivity(mContext, CreateExamActivity.class, bundle);
            }
            break;
            case R.id.rlyt_back:
                // Back goes through onBackPressed instead of finish, so any back handling in the
                // base activity still runs.
                onBackPressed();
                break;
        }
    }
}
