/*
 * Shows the groups the current user belongs to. For users whose level is above zero, it also shows
 * a title-bar icon that opens FoundGroupActivity. initData does not request the list;
 * getMyGroupList runs from onResume and from pull-to-refresh, so the list reloads whenever the
 * screen comes back to the foreground. When onActivityResult receives the matching request and
 * result codes, the group id it carries is sent to the quit endpoint through exitGroup.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.GroupAdapter;
import com.ixvera.musicpalace.bean.resp.GroupBean;
import com.ixvera.musicpalace.databinding.ActivityGroupListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 群列表
 */
public class GroupListActivity extends BaseActivity<ActivityGroupListBinding> {

    private static final String TAG = "GroupListActivity";

    public static void start(Context context) {
        Intent starter = new Intent(context, GroupListActivity.class);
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
     * Holds the rows on screen. A response that cannot be parsed leaves its previous items in
     * place.
     */
    private GroupAdapter mGroupAdapter;

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("群列表");
        initRefreshLayout();
        initGroupList();
    }

    private void initGroupList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mGroupAdapter = new GroupAdapter(mContext);
        mGroupAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GroupBean>() {

            @Override
            public void onItemClick(View v, int index, GroupBean obj) {
                long jiguangId = obj.getJiguangid();
                getGroupList(jiguangId, obj.getGroup_name());
            }

            @Override
            public void onItemLongClick(View v, int index, GroupBean obj) {
            }

        });
        mBinding.rlvList.setAdapter(mGroupAdapter);
    }

    private void initRefreshLayout() {
        // Load-more is turned off. The request has no page parameter, so the list is only ever
        // reloaded in full.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMyGroupList();
            }
        });
    }


    private void getGroupList(long jiguangId, String group_name) {
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }


    private void getMyGroupList() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_MY_GROUP_LIST)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The indicator is stopped before any branch so that the early returns
                        // below also end it.
                        mBinding.stfLayout.finishRefresh(true);
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        // Rows are read from the "list" node. If that node is missing or empty,
                        // the empty view is shown and the title-icon step at the end is skipped.
                        String json = JSONUtils.getNoteJson(data, "list");
                        if (StringUtils.isEmpty(json)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        List<GroupBean> beans = JSONUtils.jsonString2Beans(json, GroupBean.class);
                        if (beans != null) {
                            mGroupAdapter.refreshList(beans);
                        }
                        // Visibility follows the adapter's count, so a parsed but empty list also
                        // shows the empty view.
                        if (mGroupAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                        // The right-hand title icon appears only for users with a level above
                        // zero, and only after a response that gets this far. The early returns
                        // above leave the icon as it was.
                        if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
                            mBinding.titleBar.ivRight.setImageResource(R.mipmap.jiaru);
                            mBinding.titleBar.ivRight.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error keeps the current rows and the current empty-view state; only
                        // the indicator is stopped.
                        mBinding.stfLayout.finishRefresh(false);
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is handled like an error: the rows stay as they are
                        // and only the indicator is stopped.
                        mBinding.stfLayout.finishRefresh(false);
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        // The icon opens FoundGroupActivity. Because the list reloads in onResume, coming back
        // from that screen refreshes it.
        mBinding.titleBar.ivRight.setOnClickListener(v -> startActivity(new Intent(mContext, FoundGroupActivity.class)));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both codes match and an intent came back. The group id is read from that
        // intent's "groupId" extra.
        if (requestCode == 1011 && resultCode == 111 && data != null) {
            String id = data.getStringExtra("groupId");
            exitGroup(id);
        }
    }

    private void exitGroup(String groupId) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_QUIT_GROUP)
                .addParam("group_id", groupId + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body shows nothing; otherwise the server's message is shown.
                        // This callback does not reload the list.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("请求失败！");
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers the first display and every return from another screen, such as
        // FoundGroupActivity.
        getMyGroupList();
    }

}
