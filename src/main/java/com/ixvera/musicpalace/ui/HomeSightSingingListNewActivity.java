/*
 * Shows a paged four-column grid of sight-singing exercises loaded through
 * TestPaperTitlePresenter, and opens a tapped exercise only after login and permission checks.
 * onResume calls autoRefresh, which resets mPage to 1 and calls getList. The presenter answers in
 * getCourseListSuccess or getCourseListError, which stop the refresh indicators and replace or
 * append rows. A tap stores the item's title, eid and model in fields, then runs a chain: an
 * explanation dialog if needed, the runtime permission request, and on Android 11+ the
 * all-files-access settings screen. Only when no settings screen is needed does it open the detail
 * activity.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.ixvera.musicpalace.adapter.SightSingListNewAdapter;
import com.ixvera.musicpalace.bean.resp.CourseListBean;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingExamBinding;
import com.ixvera.musicpalace.presenter.TestPaperTitlePresenter;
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

import java.util.ArrayList;

/**
 * 视唱练耳列表
 */
public class HomeSightSingingListNewActivity extends BaseActivity<ActivityHomeSightSingingExamBinding> implements TestPaperTitlePresenter.IVTestPaperTitleView {
    /**
     * Keys for the extras read back in initViewsAndEvents; the breadcrumb list travels under the
     * literal key "listContent" instead.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_AID = "EXTRA_KEY_AID";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";
    private TestPaperTitlePresenter testPaperTitlePresenter;
    private SightSingListNewAdapter sightSingListAdapter;
    private int mId;
    private int mAid = 0;
    private int mCid = 0;
    private int model = 0;
    /**
     * One-based page number: refresh sets it to 1, load more increments it, and a failed later
     * page decrements it so a retry asks for the same page.
     */
    private int mPage = 1;
    private int posSelect = -1;

    /**
     * These three hold the tapped item across the asynchronous permission steps until
     * requestManagerPermission1 opens the detail screen.
     */
    String strTitle;
    int intEid;
    int intModel;
    private static final String TAG = "HomeSightSingingListNewActivity";
    /**
     * Replaced by the launching intent's list in initViewsAndEvents, which then appends this
     * screen's title, so the detail screen receives the full path.
     */
    private ArrayList<String> listContent = new ArrayList<>();

    /**
     * The parameter order differs from the keys: intDirectoryFirst is stored as AID and
     * intParentId as CID, so startWithData(ctx, "T", 5, 9, 2, 1, list) gives mAid=5, mId=9,
     * mCid=2.
     */
    public static void startWithData(Context context, String strTitle, int intDirectoryFirst, int intId, int intParentId, int intModel,ArrayList<String> listContent) {
        Intent localIntent = new Intent(context, HomeSightSingingListNewActivity.class);
        localIntent.putExtra(EXTRA_KEY_TITLE, strTitle);
        localIntent.putExtra(EXTRA_KEY_ID, intId);
        localIntent.putExtra(EXTRA_KEY_AID, intDirectoryFirst);
        localIntent.putExtra(EXTRA_KEY_CID, intParentId);
        localIntent.putExtra(EXTRA_KEY_MODEL, intModel);
        localIntent.putStringArrayListExtra("listContent",listContent);
        context.startActivity(localIntent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before fetching makes getCourseListSuccess replace the rows
                // instead of appending.
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the fetch; getCourseListError rolls it back if this page
                // fails.
                mPage++;
                getList();
            }
        });
    }

    private void initSightSingingExamList() {
        sightSingListAdapter = new SightSingListNewAdapter();
        sightSingListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Repeated fast taps are dropped so the permission chain is not started twice.
            if (OnClickEventUtils.isFastClick()) {
                return;
            } else {
                // A user who is not logged in gets the verification dialog, and the item is
                // neither opened nor marked read.
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    LoginCheckUtils.showYanZhengDialog(mActivity);
                    return;
                }
                // The title bar text is the title extra, so every item opens with this screen's
                // title.
                gotoDetail(mBinding.titleBar.tvTitle.getText().toString(), sightSingListAdapter.getItem(position).getEid(),
                        sightSingListAdapter.getItem(position).getModel());

                // Marks the item read locally; notifyItemChanged redraws only that cell without
                // reloading the page.
                sightSingListAdapter.getItem(position).setIsyidu(1);
                sightSingListAdapter.notifyItemChanged(position);
            }
        });

        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        mBinding.rlvList.setLayoutManager(layoutManager);
        mBinding.rlvList.setAdapter(sightSingListAdapter);
        DividerBuilder builder = new DividerBuilder(mActivity);
        // A fully transparent 5dp divider, including before the first and after the last item,
        // acts only as spacing between grid cells.
        builder.size(DensityUtil.dip2px(mActivity, 5)).color(Color.parseColor("#00000000")).showFirstDivider().showLastDivider().build().
                addTo(mBinding.rlvList);
    }

    private void gotoDetail(String strTitle, int intEid, int intModel) {
        // flag must be 0 for requestManagerPermission1 to open the detail screen.
        flag = 0;
        this.strTitle = strTitle;
        this.intEid = intEid;
        this.intModel = intModel;

        String[] strings = {"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"};
        // When everything is already granted, requestPermission still runs, because its callback
        // is what continues to the all-files check. Otherwise the dialog explains why first, and
        // Cancel ends the chain.
        Boolean bGranted = XXPermissions.isGranted(mActivity, strings);
        if (bGranted) {
            requestPermission();
        } else {
            MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于录音系统中音频的录制，文件处理，是否允许？", "允许", "取消")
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
        // The caller must supply this list, as startWithData does, because the add below needs a
        // non-null list.
        listContent = getIntent().getStringArrayListExtra("listContent");
        String stringExtra = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        listContent.add(stringExtra);
        for (int i = 0; i < listContent.size(); i++) {
            LogUtils.e("111", TAG + " 路径" + i + "   " + listContent.get(i));
        }
        mBinding.titleBar.tvTitle.setText(stringExtra);

        mBinding.titleBar.rightTitle.setText("重新练习");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        // Missing extras default to 0.
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mAid = getIntent().getIntExtra(EXTRA_KEY_AID, 0);
        model = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        testPaperTitlePresenter = new TestPaperTitlePresenter(this, this);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            } else {
                return;
            }
        });
        mBinding.titleBar.rightTitle.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                // Asks the presenter to reset progress; on success setAgainSuccessSuccess reloads
                // the grid.
                testPaperTitlePresenter.setAgain(0, mId, model);
            } else {
                return;
            }
        });
        initRefreshLayout();

        initSightSingingExamList();

        mBinding.llBottom.setVisibility(View.VISIBLE);
        mBinding.rlWdzy.setOnClickListener(view -> {
            MyJobActivity.start(mContext);
        });
        mBinding.rlWdsc.setOnClickListener(view -> {
            HomeSightSingingNewCollectionListActivity.startWithData(mContext, mCid, mAid);
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_sight_singing_exam;
    }

    @Override
    protected void initData() {

    }

    private void getList() {
        // Fetches page mPage for mId and mCid; the answer comes back through getCourseListSuccess
        // or getCourseListError.
        testPaperTitlePresenter.getCourseList(3, mId, mCid, mPage, -1,-1);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so read state or results changed on the detail
        // screen appear when the user returns.
        mBinding.stfLayout.autoRefresh();
    }

    @Override
    public void getCourseListSuccess(String data) {
        // Both indicators are finished because the response may belong to either a refresh or a
        // load more.
        if(mBinding.stfLayout!=null){
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // An empty body shows the no-data view on page 1; on a later page the rows already loaded
        // stay.
        if (StringUtils.isEmpty(data)) {
            if (mPage == 1) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            }
            return;
        }
        // If parsing yields null, the method returns quietly and the rows already shown stay.
        CourseListBean courseListBean = JSONUtils.jsonString2Bean(data, CourseListBean.class);
        if (courseListBean == null) {
            return;
        }
        // Page 1 replaces the rows; later pages append, e.g. 8 rows on page 2 after 20 on page 1
        // leave 28.
        if (mPage == 1) {
            sightSingListAdapter.setNewInstance(courseListBean.getData());
        } else {
            sightSingListAdapter.addData(courseListBean.getData());
        }
        // Decided from the adapter's total, so an empty page 1 shows the no-data view, while an
        // empty later page keeps earlier rows visible.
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
        if(mBinding.stfLayout!=null){
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // A failure on page 3 sets mPage back to 2 and keeps the loaded rows; only a failed first
        // page shows the no-data view.
        if (mPage > 1) {
            mPage--;
            return;
        }
        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        mBinding.rlvList.setVisibility(View.GONE);
    }

    @Override
    public void setAgainSuccessSuccess() {
        // Triggers the refresh listener, so the reset list is fetched again from page 1.
        mBinding.stfLayout.autoRefresh();
    }

    int flag;

    private void requestPermission() {

        // Requests the storage group, audio recording and phone state together. The callback's all
        // is true only when every one is granted; a partial grant just shows the toast.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .permission("android.permission.RECORD_AUDIO")
                .permission("android.permission.READ_PHONE_STATE")
                .request((permissions, all) -> {
                    if (all) {
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    /**
     * Request code matched in onActivityResult to recognise the return from the all-files settings
     * screen.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    private void requestManagerPermission1() {
        // On Android 11+ without all-files access, the settings screen opens and the detail screen
        // does not, so the user must tap the item again after granting. If the app-specific screen
        // cannot start, the catch falls back to the general all-files access list.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                // The package: URI points the settings screen at this app.
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        } else {
            // Reached on versions below Android 11, or when all-files access is already granted.
            if (flag == 0) {
                ShiChangDetailsNewActivity.startWithTitle(mContext, intEid, intModel, strTitle, listContent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from settings only warns if access is still denied; it never opens the
        // detail screen itself.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }
}
