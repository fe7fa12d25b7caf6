/*
 * Shows a paged four-column grid of collected sight-singing items for the cid and aid passed in
 * the launching intent, and reloads page 1 whenever the screen resumes. Pull-to-refresh sets mPage
 * to 1 and load-more increments it; both call getList, and the presenter answers through
 * getCourseListSuccess or getCourseListError. Both callbacks stop the refresh and load-more
 * animations and switch between the list and the empty view. Tapping an item, after fast-click and
 * login checks, stores its values in fields and runs a permission chain before opening
 * ShiChangDetailsActivity: runtime storage, audio and phone-state permissions first, then
 * all-files access on Android 11 and later.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.ixvera.musicpalace.presenter.SigingCollectionNewPresenter;
import com.ixvera.musicpalace.presenter.SigingCollectionPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 视唱
 */
public class HomeSightSingingNewCollectionListActivity extends BaseActivity<ActivityHomeSightSingingExamBinding> implements SigingCollectionPresenter.IVSigingCollectionView, SigingCollectionNewPresenter.IVSigingCollectionView {
    private static final String TAG = "HomeSightSingingListNewActivity";

    /**
     * Intent extra keys written by startWithData and read back in initViewsAndEvents.
     */
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_AID = "EXTRA_KEY_AID";

    private SightSingCollectionListAdapter sightSingListAdapter;
    private int mAid = 0;
    /**
     * A value of 1 tells getCourseListSuccess to replace the adapter data; any higher page is
     * appended.
     */
    private int mPage = 1;
    private int mCid;
    /**
     * Created in initViewsAndEvents before the refresh listeners are attached, so getList always
     * has a presenter to call.
     */
    private SigingCollectionNewPresenter sigingCollectionPresenter;

    public static void startWithData(Context context, int cid, int aId) {
        Intent intent = new Intent(context, HomeSightSingingNewCollectionListActivity.class);
        intent.putExtra(EXTRA_KEY_CID, cid);
        intent.putExtra(EXTRA_KEY_AID, aId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_sight_singing_exam;
    }

    @Override
    protected void initData() {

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
    protected void initViewsAndEvents() {
        // A missing extra falls back to 0 for both ids.
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        mAid = getIntent().getIntExtra(EXTRA_KEY_AID, 0);
        mBinding.titleBar.tvTitle.setText("收藏");
        sigingCollectionPresenter = new SigingCollectionNewPresenter(this, this);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            // Rapid repeat taps on back are ignored.
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            }
        });
        initRefreshLayout();
        initSightSingingExamList();
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler replace the list instead of appending
                // to stale rows.
                mPage = 1;
                getList();
            }
        });

        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so after page 1 a load-more asks for page
                // 2 and the result is appended.
                mPage++;
                getList();
            }
        });
    }

    /**
     * 视唱考级随堂练习列表
     */
    private void initSightSingingExamList() {
        sightSingListAdapter = new SightSingCollectionListAdapter(1);
        sightSingListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            if (!LoginCheckUtils.checkUserIsLogin()) {
                LoginCheckUtils.showYanZhengDialog(mActivity);
                return;
            }
            // The tapped item's column name and id travel on to the detail screen; gotoDetail only
            // stores the model value.
            gotoDetail(sightSingListAdapter.getItem(position).getColumn_name(), sightSingListAdapter.getItem(position).getId(), sightSingListAdapter.getItem(position).getModel());
            // Sets isyidu to 1 on the tapped row and redraws only that cell, not the whole grid.
            sightSingListAdapter.getItem(position).setIsyidu(1);
            sightSingListAdapter.notifyItemChanged(position);
        });
        // The empty view stays hidden until the first response decides what to show.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        mBinding.rlvList.setLayoutManager(manager);
        mBinding.rlvList.setAdapter(sightSingListAdapter);
        // A transparent 5dp divider, including before the first and after the last item, works
        // purely as spacing between grid cells.
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 5))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvList);

    }

    /**
     * 权限相关 *************************************************************************************
     */
    String strTitle;
    /**
     * These fields carry the tapped item's values across the asynchronous permission callbacks,
     * which cannot take them as arguments.
     */
    int intEid;
    int intModel;

    private void gotoDetail(String strTitle, int intEid, int intModel) {
        // Resetting flag to 0 lets requestManagerPermission1 open the detail page once access is
        // confirmed.
        flag = 0;
        this.strTitle = strTitle;
        this.intEid = intEid;
        this.intModel = intModel;

        String[] permissionList = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE};
        // When all four permissions are already held, the request goes ahead without the
        // explanation dialog. Otherwise the dialog's OK button starts it, and Cancel does nothing.
        Boolean isGranted = XXPermissions.isGranted(mActivity, permissionList);
        //跳转页面
        if (isGranted) {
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


    int flag;

    private void requestPermission() {
        // Asks for the storage group plus audio recording and phone state. The chain continues
        // only when every one is granted, and a partial grant just shows a toast.
        XXPermissions.with(mActivity).permission(Permission.Group.STORAGE).permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_PHONE_STATE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        //跳转页面
                        if (allGranted) {
                            requestManagerPermission1();

                        } else {
                            ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                        }
                    }
                });
    }

    /**
     * Request code that onActivityResult matches to recognise the return from the all-files access
     * settings screen.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * Android 11 文件访问需申请文件管理器权限
     */
    private void requestManagerPermission1() {
        // Below Android 11, or on 11 and later with all-files access already held, the detail page
        // opens directly when flag is 0.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R || (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && Environment.isExternalStorageManager())) {
            if (flag == 0) {
                ShiChangDetailsActivity.startWithTitle(mContext, intEid, strTitle, null);
            }
        } else {
            try {
                // Opens the settings page for this package so the user can grant all-files access;
                // the outcome comes back through onActivityResult.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                // Fallback for when the per-app screen cannot be started: it opens the general
                // list of apps and is not started for a result, so onActivityResult never checks
                // it.
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After returning from settings, this only warns if access is still missing. It never
        // opens the detail page, so the user must tap the item again.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }

    /**
     * 获取 视唱课程列表
     */
    private void getList() {
        // The request always sends the fixed values 1 and 15 alongside the two ids and the current
        // page.
        sigingCollectionPresenter.getCourseList(mAid, mCid, 1, 15, mPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires the OnRefreshListener, so mPage returns to 1 and the list is reloaded
        // each time the activity comes to the front, for example after leaving the detail page.
        mBinding.stfLayout.autoRefresh();
    }

    @Override
    public void getCourseListSuccess(String response) {
        // Both finish calls run whichever gesture started the request, so neither animation is
        // left spinning.
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // An empty response shows the empty view but leaves the adapter's existing rows untouched.
        if (StringUtils.isEmpty(response)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        } else {
            CourseListBean bean = JSONUtils.jsonString2Bean(response, CourseListBean.class);
            // Unparsable JSON returns early and leaves the visibility as it was.
            if (bean == null) {
                return;
            }
            if (mPage == 1) {
                sightSingListAdapter.setNewInstance(bean.getData());
            } else {
                sightSingListAdapter.addData(bean.getData());
            }
            // Visibility follows the adapter's total count, so an empty later page keeps the rows
            // already loaded on screen.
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
        // Any error switches to the empty view, even when earlier pages had filled the list.
        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        mBinding.rlvList.setVisibility(View.GONE);
    }
}
