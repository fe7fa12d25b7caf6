/*
 * Shows one category's exercises as a paged four-column grid, with a vertical list of the
 * category's sub-exercise entries below it. startWithData passes a title and category id; initData
 * reads them, wires pull-to-refresh and load-more to getList, and asks the presenter for both
 * lists. Results come back through the view callbacks: getListSuccess, getListFail,
 * getAttachmentDataSuccess, paySuccessSuccess and setAgainSuccessSuccess. Tapping a paid grid item
 * either opens it after a storage-permission check or places an order, and posSelect carries the
 * tapped row until payment succeeds. listPresenter is created only in initViewsAndEvents, and
 * initData dereferences it, so initViewsAndEvents must run first.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ListenWriterExercuseListAdapter;
import com.ixvera.musicpalace.adapter.SightSingListAdapter;
import com.ixvera.musicpalace.bean.resp.GetCategoryBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.databinding.ActivityListenWriteExerciseListBinding;
import com.ixvera.musicpalace.presenter.ListenWriteExerciseListPresenter;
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
 * - 听写练习列表
 */
public class ListenWriteExerciseListActivity extends BaseActivity<ActivityListenWriteExerciseListBinding> implements ListenWriteExerciseListPresenter.ListenWriteExerciseListView {
    /**
     * Intent extra keys written by startWithData and read back in initData, so both sides must use
     * these same constants.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private ListenWriteExerciseListPresenter listPresenter;
    private SightSingListAdapter sightSingListAdapter;
    private ListenWriterExercuseListAdapter exercuseListAdapter;
    private static final String TAG = "ListenWriteExerciseListActivity";
    /**
     * One-based page of the grid. Refresh resets it to 1 and load-more increments it before the
     * request. getListFail undoes that increment, so a load-more from page 2 that fails returns to
     * 2 instead of skipping page 3.
     */
    private int mPage = 1;
    /**
     * Category id from the intent, 0 when the extra is absent. It is sent with the list,
     * attachment and practise-again requests.
     */
    private int mCid;
    /**
     * Adapter position of the paid item whose order is in progress, or -1 when none is pending.
     * addOrder is preceded by setting it, and paySuccessSuccess consumes and clears it.
     */
    private int posSelect = -1;
    /**
     * Request code that onActivityResult accepts; results with any other code are ignored there.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    public static void startWithData(Context context, String title, int cid) {
        Intent intent = new Intent(context, ListenWriteExerciseListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_CID, cid);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when no title was passed, so the title bar is then left
        // without text.
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(title);
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        initRefreshLayout();
        initSightSingingExamList();
        initExercuseList();
        // First page-1 load. onResume's autoRefresh also fires onRefresh, which requests page 1
        // again.
        getList();
        listPresenter.getAttachmentData(mCid);
        mBinding.titleBar.rightTitle.setText("重新练习");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        mBinding.titleBar.rightTitle.setOnClickListener(v -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            // Resets practice for the whole category (both extra arguments are 0).
            // setAgainSuccessSuccess then auto-refreshes, so the grid reloads from page 1.
            listPresenter.setAgain(mCid, 0, 0);
        });

    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts over from page 1, so getListSuccess replaces the rows
                // instead of appending.
                mPage = 1;
                getList();
            }
        });

        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. getListFail rolls it back if the
                // request fails.
                mPage++;
                getList();
            }
        });
    }

    private void initSightSingingExamList() {
        sightSingListAdapter = new SightSingListAdapter();
        sightSingListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            // Charge type 1 is paid, 2 is ignored, and every other value is treated as free and
            // opens at once.
            switch (sightSingListAdapter.getItem(position).getCharge_type()) {
                case 1://付费
                    if (LoginCheckUtils.checkUserIsLogin()) {
                        // A logged-in user whose level is above 0 opens paid items directly. Any
                        // other logged-in user goes through addOrder with the item's own price and
                        // purchase fields.
                        if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
                            gotoDetail(sightSingListAdapter.getItem(position).getTitle(),
                                    sightSingListAdapter.getItem(position).getId(),
                                    sightSingListAdapter.getItem(position).getModel());
                            // Marks the row as practised locally and redraws only that row,
                            // without waiting for a reload.
                            sightSingListAdapter.getItem(position).setIs_practice(1);
                            sightSingListAdapter.notifyItemChanged(position);
                        } else {
                            // Stored before ordering so paySuccessSuccess knows which row to mark
                            // as bought.
                            posSelect = position;
                            listPresenter.addOrder(sightSingListAdapter.getItem(position).getId(),
                                    3,
                                    sightSingListAdapter.getItem(position).getCharge_type(),
                                    sightSingListAdapter.getItem(position).getIsbuy(),
                                    sightSingListAdapter.getItem(position).getTitle(),
                                    sightSingListAdapter.getItem(position).getMoney(),
                                    sightSingListAdapter.getItem(position).getMarking_price()
                            );
                        }

                    } else {
                        // Users who are not logged in only get the login-check dialog, and nothing
                        // is ordered or opened.
                        LoginCheckUtils.showYanZhengDialog(mActivity);
                    }

                    break;
                case 2: //不处理
                    break;
                default://免费
                    gotoDetail(sightSingListAdapter.getItem(position).getTitle(),
                            sightSingListAdapter.getItem(position).getId(), sightSingListAdapter.getItem(position).getModel());
                    sightSingListAdapter.getItem(position).setIs_practice(1);
                    sightSingListAdapter.notifyItemChanged(position);
                    break;
            }

        });
        // The empty view starts hidden. getListSuccess later decides whether it or the grid is
        // visible.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mBinding.rlvList.setLayoutManager(gridLayoutManager);

        mBinding.rlvList.setAdapter(sightSingListAdapter);
        // Transparent 5dp dividers act purely as spacing, including before the first and after the
        // last item.
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 5))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvList);
    }

    private void initExercuseList() {
        exercuseListAdapter = new ListenWriterExercuseListAdapter();
        // Opens the second-level list for the tapped entry, passing its title and id.
        exercuseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            //听写二级练习
            ListenWritenFjListActivity.startWithData(mActivity, ListenWritenFjListActivity.FROM_EAR_TRAINING_OTHER, exercuseListAdapter.getItem(position).getTitle(), exercuseListAdapter.getItem(position).getId());
        });
        // The list's rows come only from getAttachmentDataSuccess, which replaces them wholesale.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        mBinding.rlvListFj.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvListFj.setAdapter(exercuseListAdapter);
    }

    /**
     * If storage is already granted, this goes straight to the request. Otherwise an explanatory
     * dialog appears first, and only its OK button continues; cancelling does nothing.
     */
    private void gotoDetail(String title, int id, int model) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean hasPermit = XXPermissions.isGranted(mActivity, permissions);
        if (hasPermit) {
            requestPermission(title, id, model);
        } else {
            MessageDialog.show(mContext, "提示", "存储权限，用于详情中文件的处理，是否允许？", "允许", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            requestPermission(title, id, model);
                            return false;
                        }
                    });
        }
    }


    @Override
    protected void initViewsAndEvents() {
        // The activity is passed both as context and as the view that receives the callbacks.
        listPresenter = new ListenWriteExerciseListPresenter(this, this);
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            onBackPressed();
        });
    }

    /**
     * Always requests the current mPage, so callers set the page first.
     */
    private void getList() {
        listPresenter.getList(mCid, mPage);
    }


    @Override
    public void getAttachmentDataSuccess(List<GetCategoryBean> fjlist) {
        // Replaces the whole sub-exercise list each time; nothing is appended.
        exercuseListAdapter.setNewInstance(fjlist);
    }

    @Override
    public void getListSuccess(String data) {
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request.
        if (mBinding.stfLayout != null) mBinding.stfLayout.finishRefresh();
        if (mBinding.stfLayout != null) mBinding.stfLayout.finishLoadMore();
        // An empty response shows the empty view and hides the list on page 1; on a later page
        // the rows already loaded stay.
        if (StringUtils.isEmpty(data)) {
            if (mPage == 1) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            }
            return;
        }
        // If parsing fails, the method returns silently, and the spinners are already stopped and
        // the rows unchanged.
        GetListBean getListBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
        if (getListBean == null) {
            return;
        }
        // Page 1 replaces the rows, and later pages append to them.
        if (mPage == 1) {
            sightSingListAdapter.setNewInstance(getListBean.getData());
        } else {
            sightSingListAdapter.addData(getListBean.getData());
        }
        // Visibility follows the total row count. A page 3 with an empty data array still keeps
        // the rows from pages 1 and 2 visible.
        if (sightSingListAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void getListFail() {
        // Undoes the load-more increment. Page 1 is never decremented.
        if (mPage > 1) mPage--;
        if (mBinding.stfLayout != null) mBinding.stfLayout.finishRefresh();
        if (mBinding.stfLayout != null) mBinding.stfLayout.finishLoadMore();
    }

    @Override
    public void paySuccessSuccess() {
        // With no pending order recorded, there is nothing to mark.
        if (posSelect == -1) {
            return;
        }
        // Marks the ordered row as bought, clears the pending position, and redraws all rows.
        sightSingListAdapter.getItem(posSelect).setIsbuy(1);
        posSelect = -1;
        sightSingListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAgainSuccessSuccess() {
        // autoRefresh goes through onRefresh, so mPage is reset to 1 before reloading.
        mBinding.stfLayout.autoRefresh();
    }

    /**
     * Requests the storage permission group. The detail screen opens only when every requested
     * permission is granted, and a partial grant only shows a toast.
     */
    private void requestPermission(String title, int id, int model) {
        XXPermissions.with(mActivity)
                .permission(
                        //存储权限
                        Permission.Group.STORAGE
                )
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            requestManagerPermission1(title, id, model);
                        } else {
                            ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                        }
                    }
                });
    }

    private void requestManagerPermission1(String title, int id, int model) {
        // Opens the detail screen with the item's title, id and model.
        TestPaperDetailNewActivity.startWithTitle(mContext, title, id, model, 20);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_listen_write_exercise_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns to the foreground, which picks up practice
        // or purchase changes made elsewhere.
        mBinding.stfLayout.autoRefresh();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 忽略其他的请求码
        if (requestCode != REQUEST_MANAGER_PERMISSION) {
            return;
        }
        // All-files access exists only from Android 11 (API 30). There the user is told to enable
        // it if it is still missing, and a granted result needs no further action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
                return;
            }
        }
    }
}
