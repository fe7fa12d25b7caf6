/*
 * Shows the homework categories of one class group in a refreshable list and lets the user submit
 * a new work or homework. The group id arrives as the "groupId" extra and is turned into a request
 * id by the same prefix-stripping rule in getData and uploadWork. getData fills the adapter and
 * switches between the list and the empty view. Choices from the bottom menu open other screens
 * with request codes 101 or 103. onActivityResult then either uploads the returned work or
 * reloads, and both paths end by calling getData again with mPage reset to 1.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ClassDynamicCateBean;
import com.ixvera.musicpalace.bean.resp.MyWorkBean;
import com.ixvera.musicpalace.databinding.ActivityWorkCenterBinding;
import com.ixvera.musicpalace.second.myclass.adapter.ClassWorkCateListAdapter;
import com.ixvera.musicpalace.ui.ClassWorkDetailListActivity;
import com.ixvera.musicpalace.ui.HomeScoringCenterActivity;
import com.ixvera.musicpalace.ui.MyJobActivity;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

/**
 * 作业中心
 */
public class WorkCenterNewActivity extends BaseActivity<ActivityWorkCenterBinding> implements View.OnClickListener {
    /**
     * Page counter that decides how getData treats a response: 1 replaces the list, any other
     * value appends. getData itself never sends it to the server.
     */
    private int mPage = 1;
    /**
     * Adapter for the category list; created in initData, so getData must not run before initData.
     */
    private ClassWorkCateListAdapter mTitleAdapter;
    /**
     * Work returned under the "work" extra for request code 101. uploadWork reads it without a
     * null check, so it must be set before that call.
     */
    private MyWorkBean mWorkYinYue;
    /**
     * 群id
     */
    private String mGroupId = "";

    @Override
    protected void initViewsAndEvents() {
        // The back area and the submit button both route to onClick, which tells them apart by
        // view id.
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("作业中心");
        // May be null or empty; getData, uploadWork and the type 1 item click all check for that
        // and show a toast instead of sending a request.
        mGroupId = getIntent().getStringExtra("groupId");
        mBinding.rlvWork.setLayoutManager(new LinearLayoutManager(mContext));
        mTitleAdapter = new ClassWorkCateListAdapter();
        mBinding.rlvWork.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(new ClassWorkCateListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int subPosition, int type, String message) {
                // Type 1 opens the detail list only for ids of the form "group-" plus an integer,
                // for example "group-15" giving 15. A plain numeric id or a non-numeric suffix
                // does nothing here. Any other type opens the work center route again, passing the
                // raw group id.
                if (type == 1) {
                    if (TextUtils.isEmpty(mGroupId)) {
                        toast("班级id为空");
                        return;
                    }
                    if (mGroupId.startsWith("group-")) {

                        // 6 is the length of "group-", so only the text after the prefix is kept.
                        String groupId = mGroupId.substring(6, mGroupId.length());
                        LogUtils.e("群id = " + groupId + "  是否可以转double = " + NumberUtils.isFormatDouble(groupId) + "    " + NumberUtils.isFormatDouble(groupId));
                        if (NumberUtils.isFormatInt(groupId)) {
                            //应该是一个数字
                            int finalGroupId = Integer.parseInt(groupId);
                            ClassWorkDetailListActivity.start(mActivity, finalGroupId, type, message);
                        }
                    }
                } else {
                    //跳转作业中心
                    ARouter.getInstance().build("/main/work_center").withString("groupId", mGroupId).navigation();
                }
            }
        });
        // Listeners are attached before the first load so the first request's finishRefresh
        // applies to a configured layout.
        initRefreshLayout();
        getData();
    }

    private void getData() {
        if (TextUtils.isEmpty(mGroupId)) {
            toast("班级id为空");
            mBinding.stfLayout.finishRefresh();
            return;
        }
        // Works out the group_id to send. "group-27" gives 27, "27" gives 27, and anything not
        // parseable leaves 0. With 0 the raw string is sent instead, so "group-x" goes out
        // unchanged. An id that parses to 0 is also sent as its original text.
        int finalGroupId = 0;
        if (mGroupId.startsWith("group-")) {

            String groupId = mGroupId.substring(6, mGroupId.length());
            LogUtils.e("群id = " + groupId + "  是否可以转double = " + NumberUtils.isFormatDouble(groupId) + "    " + NumberUtils.isFormatDouble(groupId));
            if (NumberUtils.isFormatInt(groupId)) {
                //应该是一个数字
                finalGroupId = Integer.parseInt(groupId);
            }
        } else if (NumberUtils.isFormatInt(mGroupId)) {
            finalGroupId = Integer.parseInt(mGroupId);
        }
        String fianGroupIdString = "";
        if (finalGroupId == 0) {
            fianGroupIdString = mGroupId;
        } else {
            fianGroupIdString = finalGroupId + "";
        }
        // Only group_id is sent. Every callback below ends the refresh or load-more animation, so
        // the pull-to-refresh indicator does not stay spinning.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_WORK_CENTER_CATE_LIST)
                .addParam("group_id", fianGroupIdString)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        // Ends load-more on every success, before the empty-body check can return
                        // early.
                        mBinding.stfLayout.finishLoadMore();
                        // An empty body shows the empty view without touching the adapter, so
                        // earlier items stay in it but are hidden.
                        if (StringUtils.isEmpty(s)) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvWork.setVisibility(View.GONE);
                            return;
                        }
                        // Parsing can yield null. The page 1 branch shows the empty view in that
                        // case, and other pages simply add nothing.
                        ClassDynamicCateBean bean = JSONUtils.jsonString2Bean(s, ClassDynamicCateBean.class);
                        if (mPage == 1) {
                            //刷新
                            mBinding.stfLayout.finishRefresh();
                            if (bean == null) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvWork.setVisibility(View.GONE);
                                return;
                            }
                            // Page 1 replaces all items, which is how a refresh or a finished
                            // upload drops stale categories.
                            mTitleAdapter.setNewInstance(bean.getData());
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                            mBinding.stfLayout.finishRefresh();
                            if (bean != null) {
                                mTitleAdapter.addData(bean.getData());
                            }
                        }
                        // Visibility follows the adapter's total count, not just this response, so
                        // an appended page never hides existing items.
                        if (mTitleAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvWork.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvWork.setVisibility(View.GONE);
                        }
                    }

                    // A server error on page 1 hides the list and shows the empty view, even if
                    // items were already loaded. Later pages only stop the load-more animation.
                    @Override
                    public void onError(int code, String msg) {
                        if (mPage == 1) {
                            //刷新
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvWork.setVisibility(View.GONE);
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }

                    // Network failures are handled exactly like server errors.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (mPage == 1) {
                            //刷新
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvWork.setVisibility(View.GONE);
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }
                });

    }

    /**
     * Pull-to-refresh resets to page 1 and reloads. Load-more only advances mPage and immediately
     * marks that no more data exists, so no request is made.
     */
    private void initRefreshLayout() {
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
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
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a string event on the bus for any subscriber that plays media to release it;
        // onPause posts "stopPlay" the same way.
        RxBus.getInstance().post("destroyPlay");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 103://发布作品
                    // 103 comes back from PublicWorkActivity after publishing, so the list is
                    // reloaded from page 1.
                    mPage = 1;
                    getData();
                    break;
                case 101://我的提交
                    // 101 comes back from the work picker. The intent must carry the "work"
                    // parcelable, or uploadWork fails when it reads mWorkYinYue.
                    mWorkYinYue = data.getParcelableExtra("work");
                    uploadWork(1);
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        RxBus.getInstance().post("stopPlay");
    }

    /**
     * 上传作业
     */
    private void uploadWork(int type) {
        // With type 1 the work's file URL and title are sent as job and job_title; the values are
        // concatenated with "", so a null becomes the text "null".
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().json().url(BaseNetUrlUtils.CLASS_UPLOAD_WORD);
        if (type == 1) {
            builder.addParam("job", mWorkYinYue.getFile_url() + "");
            builder.addParam("job_title", mWorkYinYue.getTitle() + "");
        }
        // Maps the work's file_type to the upload type: "1" sends 2, and any other value,
        // including null, sends 1.
        if ("1".equals(mWorkYinYue.getFile_type())) {
            builder.addParam("type", "2");
        } else {
            builder.addParam("type", "1");
        }
        // The empty-id check runs after the params are built, but returning here still means no
        // request is sent.
        if (TextUtils.isEmpty(mGroupId)) {
            toast("班级id为空");
            return;
        }
        // Same group id derivation as getData, so both requests name the group the same way.
        int finalGroupId = 0;
        if (mGroupId.startsWith("group-")) {

            String groupId = mGroupId.substring(6, mGroupId.length());
            LogUtils.e("群id = " + groupId + "  是否可以转double = " + NumberUtils.isFormatDouble(groupId) + "    " + NumberUtils.isFormatDouble(groupId));
            if (NumberUtils.isFormatInt(groupId)) {
                //应该是一个数字
                finalGroupId = Integer.parseInt(groupId);
            }
        } else if (NumberUtils.isFormatInt(mGroupId)) {
            finalGroupId = Integer.parseInt(mGroupId);
        }
        String fianGroupIdString = "";
        if (finalGroupId == 0) {
            fianGroupIdString = mGroupId;
        } else {
            fianGroupIdString = finalGroupId + "";
        }
        //班级id
        builder.addParam("group_id", fianGroupIdString + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Shows the server's message, then reloads page 1 so the new submission's
                        // category appears.
                        ToastUtils.show(mContext, msg);
                        //刷新
                        mPage = 1;
                        getData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Views are matched by id, so both listeners set in initViewsAndEvents share this method.
        int id = v.getId();
        if (id == R.id.btn_submit) {
            //提交
            BottomMenu.show(mContext, new String[]{
                            "视唱作业中心", "器乐作品中心", "声乐作品中心", "选择相册", "拍照"},
                    new OnMenuItemClickListener() {
                        @Override
                        public void onClick(String text, int index) {
                            // Menu indices follow the label array order: 0 to 2 pick an existing
                            // work, and 3 and 4 publish a new one.
                            switch (index) {
                                case 0://提交视唱作业
                                    MyJobActivity.start(mContext);
                                    break;
                                case 1://提交器乐作品
                                    // Instrumental and vocal picks differ only in the second
                                    // argument, 2 or 1. Both use request code 101, which
                                    // onActivityResult turns into an upload.
                                    HomeScoringCenterActivity.startForSelect(mContext, 2, 101, 0);
                                    break;
                                case 2://提交声乐作品
                                    HomeScoringCenterActivity.startForSelect(mContext, 1, 101, 0);
                                    break;
                                case 3://选择相册
                                    //发布作业
                                    Intent intent = new Intent(mContext, PublicWorkActivity.class);
                                    // Album passes type "2" and camera passes type "1". Both use
                                    // request code 103, so a successful publish triggers a reload
                                    // in onActivityResult.
                                    intent.putExtra("type", "2");
                                    intent.putExtra("groupId", mGroupId + "");
                                    mContext.startActivityForResult(intent, 103);
                                    break;
                                case 4://拍照
                                    //发布作业
                                    Intent intent1 = new Intent(mContext, PublicWorkActivity.class);
                                    intent1.putExtra("type", "1");
                                    intent1.putExtra("groupId", mGroupId + "");
                                    mContext.startActivityForResult(intent1, 103);
                                    break;
                            }
                        }
                    }
            );
        } else if (id == R.id.rlyt_back) {
            //返回
            onBackPressed();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout must contain the ids used through mBinding, including titleBar, stfLayout,
        // rlvWork, viewEmpty and btnSubmit.
        return R.layout.activity_work_center;
    }

    @Override
    protected boolean needGradientColorStatus() {
        // Returns true for the base class's gradient status bar option.
        return true;
    }
}
