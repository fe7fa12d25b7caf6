/*
 * Lists hot groups fetched from the server and lets the user open one to join it. The list is
 * requested once in initData and again on every pull-to-refresh, and load-more is turned off.
 * Tapping a row's add control hands its GroupBean to GroupDetailActivity, which makes the actual
 * join request. Each response callback chooses between showing the list and showing the empty
 * view.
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
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.GroupAddAdapter;
import com.ixvera.musicpalace.bean.resp.GroupBean;
import com.ixvera.musicpalace.databinding.ActivityGroupAddBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 添加群
 */
public class GroupAddActivity extends BaseActivity<ActivityGroupAddBinding> {

    private static final String TAG = "GroupAddActivity";

    public static void start(Context context) {
        Intent starter = new Intent(context, GroupAddActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * Holds the rows on screen. It keeps its previous items whenever a response cannot be parsed
     * into a list.
     */
    private GroupAddAdapter mGroupAddAdapter;

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("添加群");
        initRefreshLayout();
        initGroupList();
        getHotGroupList();
    }

    private void initGroupList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mGroupAddAdapter = new GroupAddAdapter(mContext);
        // The add control does not join the group here. It opens the detail screen with the
        // selected group.
        mGroupAddAdapter.setListener(new GroupAddAdapter.GroupAddListener() {
            @Override
            public void onAddClick(int position, GroupBean groupBean) {
                GroupDetailActivity.start(mContext, groupBean);
            }
        });
        mBinding.rlvList.setAdapter(mGroupAddAdapter);
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is used. The request has no page parameter, so the list is always
        // reloaded in full.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHotGroupList();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    private void getHotGroupList() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_HOT_GROUP)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The refresh indicator is stopped first so that it ends on every success
                        // path, including the early returns below.
                        mBinding.stfLayout.finishRefresh(true);
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        // The rows sit under a "list" node of the response body. A missing or
                        // empty node is treated the same as having no groups.
                        String json = JSONUtils.getNoteJson(data, "list");
                        if (StringUtils.isEmpty(json)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        List<GroupBean> beans = JSONUtils.jsonString2Beans(json, GroupBean.class);
                        // A null parse result leaves the adapter untouched, so the visibility
                        // choice below then depends on the rows shown before.
                        if (beans != null) {
                            mGroupAddAdapter.refreshList(beans);
                        }
                        // Visibility follows the adapter's count rather than the parsed list, so a
                        // parsed but empty list shows the empty view.
                        if (mGroupAddAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The error path logs, toasts and stops the refresh indicator. The list
                        // and the empty view keep their current state.
                        LogUtils.e(TAG, msg);
                        toast(msg);
                        mBinding.stfLayout.finishRefresh(false);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        mBinding.stfLayout.finishRefresh(false);
                        // A network failure switches to the empty view only when nothing has been
                        // loaded yet. A list from an earlier request stays on screen.
                        if (mGroupAddAdapter.getItemCount() == 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_group_add;
    }

}
