/*
 * Shows the question groups of one generated test and opens a practice screen at the tapped
 * question once storage access is in place. The presenter is asked for the list each time the
 * screen resumes, with `aid` as its only input. It answers through `getCourseListSuccess` or
 * `getCourseListError`, and both stop the refresh animation and switch between the list and the
 * empty view. A tap saves the group and item positions in `firstPos` and `intPos` before any
 * permission step runs, because the permission callbacks finish later in
 * `requestManagerPermission1`. That method reads those positions to flatten every group's topics
 * into one JSON list and to find the tapped question's overall index.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MusicTheoryTopicTypeListAdapter;
import com.ixvera.musicpalace.bean.resp.DanxuaanDataBean;
import com.ixvera.musicpalace.bean.resp.TopicBean;
import com.ixvera.musicpalace.databinding.ActivityYlmntBinding;
import com.ixvera.musicpalace.presenter.SjlxListPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 随机模拟
 */
public class SjlxListActivity extends BaseActivity<ActivityYlmntBinding> implements SjlxListPresenter.IVTestPaperTitleView {
    private static final String TAG = "MusicTheoryTopicListActivity";
    private static final String EXTRA_KEY_NUM = "EXTRA_KEY_NUM";
    private static final String EXTRA_KEY_AID = "EXTRA_KEY_AID";
    /**
     * Page counter that only decides whether a response replaces the adapter data (1) or is
     * appended (any other value); `getList` does not send it to the presenter.
     */
    private int mPage = 1;

    private MusicTheoryTopicTypeListAdapter sightSingListAdapter;

    private SjlxListPresenter sjlxListPresenter;
    private int posSelect = -1;
    private int mNum;
    private String aid;

    /**
     * `aid` is read back in `initViewsAndEvents` and is the only argument given to the presenter;
     * `num` is stored as `mNum`, for example the 25 or 50 chosen on the selection screen.
     */
    public static void startWithData(Context context, int num, String aid) {
        Intent intent = new Intent(context, SjlxListActivity.class);
        intent.putExtra(EXTRA_KEY_NUM, num);
        intent.putExtra(EXTRA_KEY_AID, aid);
        context.startActivity(intent);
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
    protected int getContentViewLayoutID() {
        return R.layout.activity_ylmnt;
    }


    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableRefresh(true);
        // Load-more is switched off, so in practice only the refresh listener runs, and it always
        // resets `mPage` to 1 before reloading.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getList();
            }
        });
    }

    private void initSightSingingExamList() {
        // The callback receives the group index (`pos`) and the item index inside that group
        // (`posItem`); fast repeated taps are dropped, and a logged-out user gets the verification
        // dialog instead of the detail flow.
        sightSingListAdapter = new MusicTheoryTopicTypeListAdapter(new MusicTheoryTopicTypeListAdapter.OnGoodsClickListener() {
            @Override
            public void onItemClick(int pos, int posItem) {
                if (OnClickEventUtils.isFastClick()) {
                    return;
                }
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    LoginCheckUtils.showYanZhengDialog(mActivity);
                    return;
                }
                gotoDetail(pos, posItem);
            }
        });


        sightSingListAdapter.setTest(true);
        // The empty view stays hidden until the first response decides between it and the list.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rlvList.setLayoutManager(manager);
        mBinding.rlvList.setAdapter(sightSingListAdapter);
    }


    /**
     * Request code used to recognise the return from the all-files-access settings screen in
     * `onActivityResult`.
     */
    private final int REQUEST_MANAGER_PERMISSION = 0x01;
    /**
     * Reset to 0 by `gotoDetail`; `requestManagerPermission1` opens the detail screen only while
     * it is 0.
     */
    int flag;
    /**
     * Item index within the tapped group and the tapped group index, kept in fields so that the
     * asynchronous permission callbacks can still compute the overall question index.
     */
    int intPos;
    int firstPos;

    /**
     * If storage access is already granted, the code goes straight into `requestPermission`;
     * otherwise it first shows an explanation dialog, and only its OK button continues, while
     * cancelling leaves the tap without effect.
     */
    private void gotoDetail(int pos, int posItem) {
        flag = 0;

        intPos = posItem;
        firstPos = pos;
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        boolean isGranted = XXPermissions.isGranted(mActivity, permissions);
        if (isGranted) {
            requestPermission();
        } else {
            MessageDialog.show(mContext, "提示", "存储权限，用于详情中文件的处理，是否允许？", "允许", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            requestPermission();
                            return false;
                        }
                    });

        }


    }


    @Override
    protected void initViewsAndEvents() {
        // Falls back to 25 when the starter did not put a count in the intent.
        mNum = getIntent().getIntExtra(EXTRA_KEY_NUM, 25);
        aid = getIntent().getStringExtra(EXTRA_KEY_AID);

        mBinding.titleBar.tvTitle.setText("随机测试");
        // The bottom bar is hidden on entry, and `getCourseListError` hides it again.
        mBinding.llBottom.setVisibility(View.GONE);

        sjlxListPresenter = new SjlxListPresenter(this, this);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            }
        });
        initRefreshLayout();
        initSightSingingExamList();
        mBinding.llCkda.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                // Both bottom actions only show a toast with their label.
                toast("查看答案");
            }
        });
        mBinding.llXzsq.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                toast("下载试卷");
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getList() {
        sjlxListPresenter.getCourseList(aid);
    }

    /**
     * `autoRefresh` fires the refresh listener, so the list is reloaded from page 1 on first entry
     * and every time the user returns, for example from the detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.stfLayout.autoRefresh();
    }

    private String jsonData;

    /**
     * Both finish calls are made because either animation may be running, and finishing an idle
     * one has no visible effect; a null or empty response shows the empty view and keeps the old
     * adapter data.
     */
    @Override
    public void getCourseListSuccess(String json) {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // `jsonData` holds the raw group list here, but `requestManagerPermission1` later
        // overwrites it with the flattened topic JSON.
        jsonData = json;
        if (StringUtils.isEmpty(jsonData)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        } else {
            List<DanxuaanDataBean> list = JSONUtils.jsonString2Beans(jsonData, DanxuaanDataBean.class);
            if (mPage == 1) {
                sightSingListAdapter.setNewInstance(list);
            } else {
                sightSingListAdapter.addData(list);
            }
            // The item count is checked after the update, so an empty parsed list on page 1 also
            // falls back to the empty view.
            if (sightSingListAdapter.getItemCount() > 0) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                mBinding.rlvList.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getCourseListError() {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        mBinding.rlvList.setVisibility(View.GONE);
        mBinding.llBottom.setVisibility(View.GONE);
    }

    /**
     * `all` is true only when the whole storage group was granted; partial grants are treated like
     * a refusal and only produce the toast.
     */
    private void requestPermission() {
        XXPermissions.with(mActivity).permission(Permission.Group.STORAGE).request((permissions, all) -> {
            if (all) {
                requestManagerPermission1();
            } else {
                ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
            }

        });
    }

    private void requestManagerPermission1() {

        // On Android 11 and later without all-files access, the user is sent to this app's
        // settings page and the detail screen is not opened, so the question has to be tapped
        // again after granting; if that page cannot be started, the general all-files settings
        // screen is opened instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
//判断系统是否是安卓11或以后
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        } else {
            // Example of the index: group sizes 3, null and 4 with a tap at `firstPos` = 2 and
            // `intPos` = 1 give num = 3 + 0 + 1 = 4, the second topic of the third group in the
            // 7-topic list. Null or empty groups are skipped both in `topicList` and in the count,
            // so the index stays aligned with the list.
            if (flag == 0) {
                List<TopicBean> topicList = new ArrayList<>();

                int num = 0;
                for (int i = 0; i < sightSingListAdapter.getData().size(); i++) {
                    if (sightSingListAdapter.getData().get(i).getList() != null && !sightSingListAdapter.getData().get(i).getList().isEmpty()) {
                        topicList.addAll(sightSingListAdapter.getData().get(i).getList());
                    }

                    if (firstPos == i) {
                        num = num + intPos;
                    } else if (i < firstPos) {
                        if (sightSingListAdapter.getData().get(i).getList() != null && !sightSingListAdapter.getData().get(i).getList().isEmpty()) {
                            num = num + sightSingListAdapter.getData().get(i).getList().size();
                        }
                    }


                }
                // The flattened topics are serialized here; an empty serialization stops the flow
                // with a toast instead of opening the detail screen.
                jsonData = JSONUtils.toJsonString(topicList);
                if (TextUtils.isEmpty(jsonData)) {
                    toast("数据为空");
                    return;
                }

                // Opens the practice screen with the fixed title, the computed start index `num`
                // and the serialized topics; the remaining arguments are passed as shown.
                MusicTheoryZxlxDetailActivity.start(mContext, "随机测试", num, jsonData, 2, true, false, null);
            }

        }

    }

    /**
     * This only reminds the user when access is still missing after returning from settings; it
     * never reopens the detail screen by itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }
}
