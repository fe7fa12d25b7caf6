/*
 * Lists students' sign-up status for one exam in one class, 20 rows per page, inside a
 * SmartRefresh layout. getData resolves the group id like the other class screens and requests
 * page mPage from CLASS_MAIL_LIST. It replaces the adapter contents for page 1 and appends for
 * later pages. Pull-to-refresh resets mPage to 1, load-more increments it before calling getData,
 * and a failed later page decrements it again. The submit button opens the ranking screen unless
 * the "isOpen" extra is exactly "0".
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityClassSignUpBinding;
import com.ixvera.musicpalace.second.exam.RankingSignUpActivity;
import com.ixvera.musicpalace.second.myclass.adapter.ClassSignUpAdapter;
import com.ixvera.musicpalace.second.myclass.bean.ClassSignUpBean;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 学生报名情况
 */
public class ClassSignUpListActivity extends BaseActivity<ActivityClassSignUpBinding> implements View.OnClickListener {
    private ClassSignUpAdapter mSignUpAdapter;
    private String mGroupId = "";
    private String mExamId = "";
    /**
     * One-based page number shared by the refresh listeners and the request callbacks; page 1
     * means replace the list, and any higher page means append.
     */
    private int mPage = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_class_sign_up;
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mGroupId = getIntent().getStringExtra("groupId");
        mExamId = getIntent().getStringExtra("examId");
        mBinding.titleBar.tvTitle.setText("学生报名情况");
        mBinding.rlvMock.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created before the first request so the callbacks can refresh or append
        // into it.
        mSignUpAdapter = new ClassSignUpAdapter(mContext);
        mBinding.rlvMock.setAdapter(mSignUpAdapter);
        initRefreshLayout();
        // Initial load, with mPage still at 1, so the response replaces the list.
        getData();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }



    private void getData() {
        int id = 0;

        // Same conversion as class deletion: "group-135" sends "135", a plain integer is sent as
        // is, and otherwise the raw id is used.
        if (mGroupId.startsWith("group-")) {
            String groupId = mGroupId.substring(6, mGroupId.length());
            LogUtils.e("群id = " + groupId + "  是否可以转double = " + NumberUtils.isFormatDouble(groupId) + "    " + NumberUtils.isFormatDouble(groupId));
            if (NumberUtils.isFormatInt(groupId)) {
                id= Integer.parseInt(groupId);
            }
        } else {
            if (NumberUtils.isFormatInt(mGroupId)) {
                id= Integer.parseInt(mGroupId);
            }
        }
        String requestId;
        // id 0 means nothing parsed, so the unconverted group id is sent, e.g. "group-abc".
        if(id==0){
            requestId=mGroupId;
        }else {
            requestId = ""+id;
        }

        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.CLASS_MAIL_LIST)
                .addParam("id", "" + requestId)
                .addParam("document_id", "" + mExamId)
                .addParam("page", "" + mPage)
                .addParam("limit", "20")

                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Load-more is ended on every successful response, before looking at the body, so
                // the footer never stays spinning.
                mBinding.stfLayout.finishLoadMore();
                // An empty body on page 1 shows the no-data view; on a later page nothing changes
                // and mPage keeps its advanced value.
                if (StringUtils.isEmpty(data)) {
                    if (mPage == 1) {
                        mBinding.stfLayout.finishRefresh();
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvMock.setVisibility(View.GONE);
                    }
                    return;
                }
                // Rows are parsed from the "data" array of the response body into ClassSignUpBean
                // objects.
                List<ClassSignUpBean> signUpList = JSONUtils.parserArray(data, "data", ClassSignUpBean.class);
                // Page 1 ends the refresh and replaces the adapter contents; later pages append to
                // the existing rows.
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    // A null parse result on page 1 shows the no-data view and skips the adapter,
                    // so the old rows stay in it but are hidden.
                    if (signUpList == null) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvMock.setVisibility(View.GONE);
                        return;
                    }
                    mSignUpAdapter.refreshList(signUpList);
                } else {
                    mBinding.stfLayout.finishLoadMore();
                    mSignUpAdapter.appendToList(signUpList);
                }

                // Visibility follows the adapter's total item count after the update, e.g. an
                // empty page 1 list shows the no-data view.
                if (mSignUpAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvMock.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvMock.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed first page shows the empty view; a failed later page only ends the
                // load-more.
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvMock.setVisibility(View.GONE);
                } else {
                    // Stepping back lets the next load-more retry the same page, e.g. a failed
                    // page 3 sets mPage to 2 and the next swipe asks for 3 again.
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
        // The empty view stays hidden until a response decides whether there is data.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        mBinding.stfLayout.setEnableLoadMore(true);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so the response replaces rather than
                // appends.
                mPage = 1;
                getData();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the error callbacks undo it.
                mPage++;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // Only the exact value "0" blocks the ranking; a missing "isOpen" extra is null
                // and lets the user through.
                if ("0".equals(getIntent().getStringExtra("isOpen"))) {
                    ToastUtils.show(mContext, "成绩未公布");
                    return;
                }
                // Passes the exam id parsed to an int, the "title" extra and the unconverted group
                // id to the ranking sign-up screen.
                RankingSignUpActivity.start(mContext, Integer.parseInt(mExamId), getIntent().getStringExtra("title"), mGroupId);
                break;
        }
    }
}
