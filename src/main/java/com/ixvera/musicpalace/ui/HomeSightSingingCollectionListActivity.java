/*
 * Shows a paged four-column grid of collected sight-singing items for the cid passed in the
 * intent, and opens an item's detail page after a login check and a permission check. Each
 * onResume calls autoRefresh, which resets mPage to 1 and loads; load-more increments mPage. The
 * presenter answers through getCourseListSuccess or getCourseListError, which replace or append
 * the adapter data and switch the empty view on or off. A tap stores the item in fields and may
 * show an explanation dialog. It then asks for runtime permissions and, on Android 11 and later,
 * checks all-files access before ShiChangDetailsActivity is opened. gotoDetail resets flag to 0,
 * and requestManagerPermission1 checks it before opening the detail.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SightSingCollectionListAdapter;
import com.ixvera.musicpalace.bean.resp.CourseListBean;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingExamBinding;
import com.ixvera.musicpalace.presenter.SigingCollectionPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HomeSightSingingCollectionListActivity extends BaseActivity<ActivityHomeSightSingingExamBinding>
        implements SigingCollectionPresenter.IVSigingCollectionView {

    private static final String TAG = "HomeSightSingingListNewActivity";
    /**
     * Intent extra holding the category id; if it is absent, initViewsAndEvents falls back to 0.
     */
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private SigingCollectionPresenter sigingCollectionPresenter;

    private SightSingCollectionListAdapter sightSingListAdapter;

    /**
     * One-based page number: a refresh resets it to 1 and load-more increments it, and
     * getCourseListSuccess uses it to choose between replacing and appending.
     */
    private int mPage = 1;
    private int mCid;

    public static void startWithData(Context context, int cid) {
        Intent intent = new Intent(context, HomeSightSingingCollectionListActivity.class);
        intent.putExtra(EXTRA_KEY_CID, cid);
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
        return R.layout.activity_home_sight_singing_exam;
    }

    @Override
    protected void initData() {

    }

    private void initRefreshLayout() {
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
                // Advanced before the request, so the next success appends that page; for example,
                // the first load-more asks for page 2.
                mPage++;
                getList();
            }
        });
    }

    private void initSightSingingExamList() {
        sightSingListAdapter = new SightSingCollectionListAdapter(0);
        sightSingListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap that follows too quickly after the previous one is ignored.
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            if (!LoginCheckUtils.checkUserIsLogin()) {
                LoginCheckUtils.showYanZhengDialog(mActivity);
            } else {
                // The item is read before it is marked as read; setIsyidu(1) with
                // notifyItemChanged redraws only that cell.
                gotoDetail(sightSingListAdapter.getItem(position).getColumn_name(), sightSingListAdapter.getItem(position).getId(), sightSingListAdapter.getItem(position).getModel());
                sightSingListAdapter.getItem(position).setIsyidu(1);
                sightSingListAdapter.notifyItemChanged(position);
            }
        });
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        // Four columns, with transparent 5dp dividers between items and also along the first and
        // last edges.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        mBinding.rlvList.setLayoutManager(layoutManager);
        mBinding.rlvList.setAdapter(sightSingListAdapter);

        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 5))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvList);
    }

    /**
     * These fields carry the tapped item across the asynchronous dialog and permission callbacks
     * into requestManagerPermission1.
     */
    String strTitle;
    int intEid;
    int intModel;
    int flag;

    private void gotoDetail(String title, int eid, int model) { //跳转作品详情页面
        // requestManagerPermission1 opens the detail only while flag is 0.
        flag = 0;
        strTitle = title;
        intEid = eid;
        intModel = model;
        String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
    };
        boolean hasPermissions = XXPermissions.isGranted(mActivity, permissions);
        // If every permission is already granted, the explanation dialog is skipped; otherwise
        // only its OK button continues to requestPermission.
        if (hasPermissions) {
            requestPermission();
        } else {
            MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消")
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
        // Read before the presenter and the list are set up, so the first load uses it.
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        mBinding.titleBar.tvTitle.setText("收藏");
        sigingCollectionPresenter = new SigingCollectionPresenter(this, this);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick())
                onBackPressed();
        });
        initRefreshLayout();
        initSightSingingExamList();
    }

    private void getList() {
        sigingCollectionPresenter.getCourseList(mCid, mPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from the detail page, reloads from page 1 through the
        // refresh listener.
        mBinding.stfLayout.autoRefresh();
    }

    @Override
    public void getCourseListSuccess(String data) {
        // An empty response is handled as a failed one: the adapter data is left as it was.
        if (StringUtils.isEmpty(data)) {
            getCourseListError();
            return;
        }
        // Both indicators are stopped because this one callback serves both refresh and load-more.
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }

        CourseListBean lstData = JSONUtils.jsonString2Bean(data,
                CourseListBean.class);
        // If parsing fails, the method returns after the indicators have stopped, and the list and
        // the empty view stay as they were.
        if (lstData == null) {
            return;
        }

        // Page 1 replaces the grid's data, and any later page appends to it.
        if (mPage == 1) {
            sightSingListAdapter.setNewInstance(lstData.getData());
        } else {
            sightSingListAdapter.addData(lstData.getData());
        }
        // The empty view depends on the total item count, not on this page alone; for example, an
        // empty page 3 after 20 items still shows the grid.
        if (sightSingListAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCourseListError() {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // On error, the empty state appears for page 1 or for an empty adapter; a failed later
        // page leaves the loaded items visible.
        if (mPage == 1 || sightSingListAdapter.getItemCount() == 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

    /**
     * Request code that matches the settings-screen result in onActivityResult.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    // [询问用户开启存储权限]
    private void requestPermission() {
        // Asks for the storage group plus audio and phone-state access; only a full grant
        // continues.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    /**
     * The annotation covers the Android 11 calls, and the runtime SDK check below guards them.
     */
    @TargetApi(Build.VERSION_CODES.R)
    private void requestManagerPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later without all-files access, the settings screen for this
            // package opens instead of the detail; onActivityResult only shows a toast if access
            // is still missing, so the item must be tapped again.
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            } else {
                if (flag == 0) {
                    ShiChangDetailsActivity.startWithTitle(mContext, intEid, strTitle, null);
                }
            }
        } else {
            // Below Android 11 the runtime grants are enough, so the detail opens directly.
            if (flag == 0) {
                ShiChangDetailsActivity.startWithTitle(mContext, intEid, strTitle, null);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the result of the all-files-access screen started above.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                } else {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }
}
