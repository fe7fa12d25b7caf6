/*
 * Shows the homework list for one class group and lets the user hand in new work. initData reads
 * the group id from the launching intent, attaches a WorkCenterTitleAdapter to the RecyclerView
 * and loads the list through getData; pull-to-refresh resets mPage to 1 and reloads. The submit
 * button opens a bottom menu that starts either the scoring-center picker (request 101) or
 * PublicWorkActivity (request 103). onActivityResult then uploads the picked work or reloads the
 * list. mGroupId and mPage are shared by the loading and uploading paths, and mWorkYinYue must be
 * set before uploadWork runs.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ixvera.musicpalace.bean.resp.MyWorkBean;
import com.ixvera.musicpalace.databinding.ActivityWorkCenterBinding;
import com.ixvera.musicpalace.second.myclass.adapter.WorkCenterTitleAdapter;
import com.ixvera.musicpalace.second.myclass.bean.WorkCenterTitleBean;
import com.ixvera.musicpalace.ui.HomeScoringCenterActivity;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class WorkCenterActivity  extends BaseActivity<ActivityWorkCenterBinding> implements View.OnClickListener {

    private WorkCenterTitleAdapter mTitleAdapter;

    /**
     * getData never sends this as a request parameter; it only decides whether a response replaces
     * the list (page 1) or is appended to it.
     */
    private int mPage = 1;

    /**
     * Raw group id from the intent, possibly carrying a "group-" prefix that getData and
     * uploadWork strip before sending.
     */
    private String mGroupId = "";


    /**
     * Work returned by the scoring-center picker for request 101; uploadWork reads it
     * unconditionally, so it must be assigned first.
     */
    private MyWorkBean mWorkYinYue;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_work_center;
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
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen broadcasts "destroyPlay" on RxBus so any subscriber to that string
        // can react.
        RxBus.getInstance().post("destroyPlay");
    }


    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    //上传器乐
                    mWorkYinYue = data.getParcelableExtra("work");
                    // Request 101 is used for both the instrumental and the vocal picker, so this
                    // branch handles both; type 1 makes uploadWork add the job and title
                    // parameters.
                    uploadWork(1);
                    break;
                case 103://添加相册和拍照视频返回刷新
                    // Resetting the page makes the response replace the adapter's contents instead
                    // of appending.
                    mPage = 1;
                    getData();
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing broadcasts "stopPlay" on RxBus.
        RxBus.getInstance().post("stopPlay");
    }


    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("作业中心");
        // getStringExtra can return null; getData's TextUtils.isEmpty check covers both null and
        // "".
        mGroupId = getIntent().getStringExtra("groupId");
        mBinding.rlvWork.setLayoutManager(new LinearLayoutManager(mContext));
        mTitleAdapter = new WorkCenterTitleAdapter(mContext);
        mBinding.rlvWork.setAdapter(mTitleAdapter);
        initRefreshLayout();
        getData();
    }


    /**
     * Sends the normalised group id to CLASS_WORK_CENTER_LIST as JSON and updates the list and
     * empty view from the response.
     */
    private void getData() {
        if (TextUtils.isEmpty(mGroupId)) {
            toast("班级id为空");
            return;
        }
        int newGroupId = 0;
        // Example: "group-42" gives substring "42", parsed to 42 and sent as "42"; "abc" is not an
        // int, so newGroupId stays 0 and "abc" is sent as is. "group-0" also parses to 0 and falls
        // back to the raw "group-0".
        if (mGroupId.startsWith("group-")) {
            String groupId = mGroupId.substring(6, mGroupId.length());
            LogUtils.e("群id = " + groupId + "  是否可以转double = " + NumberUtils.isFormatDouble(groupId) + "    " +
                    NumberUtils.isFormatDouble(groupId));
            if (NumberUtils.isFormatInt(groupId)) {
                newGroupId = Integer.parseInt(groupId);
            }
        } else {
            if (NumberUtils.isFormatInt(mGroupId)) {
                newGroupId = Integer.parseInt(mGroupId);
            }
        }
        String groupId = "";
        if (newGroupId == 0) {
            groupId = mGroupId;
        } else {
            groupId = newGroupId + "";
        }
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.CLASS_WORK_CENTER_LIST)
                .addParam("group_id", groupId)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The load-more footer is stopped first, whatever the page.
                        mBinding.stfLayout.finishLoadMore();
                        // An empty body shows the empty view and returns without touching the
                        // adapter, so old items stay in it but hidden.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvWork.setVisibility(View.GONE);
                            return;
                        }
                        // Items are read from the "data" array of the response.
                        List<WorkCenterTitleBean> mList = JSONUtils.parserArray(data, "data", WorkCenterTitleBean.class);
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            if (mList == null) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvWork.setVisibility(View.GONE);
                                return;
                            }
                            // Only the first item is flagged with setShow(true); an empty list
                            // skips this.
                            if (mList.size() > 0) {
                                mList.get(0).setShow(true);
                            }
                            mTitleAdapter.refreshList(mList);
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                            mTitleAdapter.appendToList(mList);
                        }
                        // Visibility follows the adapter's total count after a refresh or append.
                        if (mTitleAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvWork.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvWork.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed first page shows the empty view; a failed later page only stops
                        // the footer, keeping the items already shown.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvWork.setVisibility(View.GONE);
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvWork.setVisibility(View.GONE);
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }
                });
    }


    private void initRefreshLayout() {
        // The empty view stays hidden until the first response decides.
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
                // Load-more only advances mPage and marks the footer as having no more data; no
                // request is sent, so the whole list comes from the page-1 call.
                mPage++;
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /**
     * Builds a JSON post to CLASS_UPLOAD_WORD with the work, its type and the group id, then
     * reloads page 1 on success.
     */
    private void uploadWork(int type) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.json().url(BaseNetUrlUtils.CLASS_UPLOAD_WORD);
        if (type == 1) {//音乐
            builder.addParam("job", "" + mWorkYinYue.getFile_url());
            builder.addParam("job_title", "" + mWorkYinYue.getTitle());
        }
        // File type "1" is sent as type "2"; any other value, including null, is sent as "1". This
        // check runs for every type argument.
        if ("1".equals(mWorkYinYue.getFile_type())) {
            builder.addParam("type", "2");
        } else {
            builder.addParam("type", "1");
        }
        // The check comes after the work parameters are added; an empty id returns before anything
        // is sent.
        if (TextUtils.isEmpty(mGroupId)) {
            toast("班级id为空");
            return;
        }
        // Same prefix stripping and int fallback as in getData.
        int newGroupId = 0;
        if (mGroupId.startsWith("group-")) {
            String groupId = mGroupId.substring(6, mGroupId.length());
            LogUtils.e("群id = " + groupId + "  是否可以转double = " + NumberUtils.isFormatDouble(groupId) + "    " +
                    NumberUtils.isFormatDouble(groupId));
            if (NumberUtils.isFormatInt(groupId)) {
                newGroupId = Integer.parseInt(groupId);
            }
        } else {
            if (NumberUtils.isFormatInt(mGroupId)) {
                newGroupId = Integer.parseInt(mGroupId);
            }
        }
        String groupId = "";
        if (newGroupId == 0) {
            groupId = mGroupId;
        } else {
            groupId = newGroupId + "";
        }
        builder.addParam("group_id", groupId + "").json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                ToastUtils.show(mContext, message);
                // A successful upload refreshes the list from page 1 so the new work appears.
                mPage = 1;
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures show the generic service error string rather than a server
                // message.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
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
                // Menu indices 0 and 1 open the scoring-center picker, while 2 and 3 open
                // PublicWorkActivity; index values must stay in step with this array.
                BottomMenu.show(mContext, new String[]{"器乐作品中心", "声乐作品中心", "选择相册", "拍照",}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {//器乐
                            // The second argument is 2 for instrumental and 1 for vocal; both use
                            // request code 101, so either result arrives in the same
                            // onActivityResult branch.
                            HomeScoringCenterActivity.startForSelect(mContext, 2, 101, 0);
                        } else if (index == 1) {//声乐
                            HomeScoringCenterActivity.startForSelect(mContext, 1, 101, 0);
                        } else if (index == 2) {//相册
                            // Album passes type "2" and camera passes type "1"; both send the raw
                            // mGroupId and use request 103, which triggers a page-1 reload on
                            // return.
                            Intent intent = new Intent(mContext, PublicWorkActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("groupId", "" + mGroupId);
                            mContext.startActivityForResult(intent, 103);//相册 拍照
                        } else if (index == 3) {//拍照
                            Intent intent = new Intent(mContext, PublicWorkActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("groupId", "" + mGroupId);
                            mContext.startActivityForResult(intent, 103);//相册 拍照
                        }
                    }
                });
                break;
        }
    }
}
