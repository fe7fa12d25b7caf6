/*
 * Shows a refreshable list of grouped wrong answers for one aid and model, and opens a practice
 * detail page for a tapped item once storage access is in place. initViewsAndEvents reads aid and
 * model from the launch Intent and wires the presenter, title bar, refresh layout and adapter;
 * onResume's autoRefresh then fires onRefresh, which resets mPage and asks the presenter for the
 * list. The presenter answers through getWrongProblemListSuccess or getWrongProblemListError,
 * which stop the refresh animation and switch between the list and the empty view, the success
 * path also keeping the raw JSON. A tap stores the group and item positions, then runs gotoDetail,
 * requestPermission and requestManagerPermission1 in that order, and the last of these re-parses
 * the stored JSON to hand the tapped group to the detail page.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingExamBinding;
import com.ixvera.musicpalace.presenter.WrongProblemListPresenter;
import com.blankj.utilcode.util.LogUtils;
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

public class MusicErrorListActivity extends BaseActivity<ActivityHomeSightSingingExamBinding> implements WrongProblemListPresenter.IVWrongProblemView {

    private static final String EXTRA_KEY_AID = "EXTRA_KEY_AID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";
    private static final String TAG = "HomeSightSingingListNewActivity";
    /**
     * Raw JSON of the last non-empty list response; it is parsed again on each tap rather than
     * read from the adapter.
     */
    String json;
    String strTitle;
    private MusicTheoryTopicTypeListAdapter sightSingListAdapter;
    int intEid;
    private WrongProblemListPresenter wrongProblemListPresenter;
    private int mAid = 0;
    private int model = 0;
    private int mPage = 1;
    /**
     * Group index and position inside that group from the latest adapter click, read later by
     * requestManagerPermission1.
     */
    int firstPos;
    int secondPos;
    int flag;
    int intModel;

    /**
     * Both extras are read back in initViewsAndEvents with a default of 0 when absent.
     */
    public static void startWithData(Context mContext, int aid, int model) {
        Intent intent = new Intent(mContext, MusicErrorListActivity.class);
        intent.putExtra(EXTRA_KEY_AID, aid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        mContext.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts paging, so getWrongProblemListSuccess sees page 1 and
                // replaces the adapter data instead of appending.
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getList();
            }
        });
        mBinding.stfLayout.setEnableRefresh(true);
        // Load-more is switched off here, so onLoadMore is not reached from the UI and each load
        // goes through onRefresh.
        mBinding.stfLayout.setEnableLoadMore(false);
    }

    private void initSightSingingExamList() {
        sightSingListAdapter = new MusicTheoryTopicTypeListAdapter(new MusicTheoryTopicTypeListAdapter.OnGoodsClickListener() {
            @Override
            public void onItemClick( int firstPos,  int secondPos) {
                // Debounces repeated taps and requires a logged-in user before any permission flow
                // starts.
                if (OnClickEventUtils.isFastClick()) {
                    return;
                }
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    LoginCheckUtils.showYanZhengDialog(mActivity);
                    return;
                }
                MusicErrorListActivity.this.firstPos = firstPos;
                MusicErrorListActivity.this.secondPos = secondPos;
                gotoDetail();
            }
        });
        // An empty row listener, so the only item action is the per-group callback above.
        sightSingListAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rlvList.setLayoutManager(manager);
        mBinding.rlvList.setAdapter(sightSingListAdapter);
        sightSingListAdapter.setTest(false);
    }

    /**
     * Both branches end in requestPermission: when storage is already granted it is called at
     * once, otherwise only after the user accepts the explanation dialog.
     */
    private void gotoDetail() {
        String[] permission = new String[]{
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE

        };
        boolean isGranted = XXPermissions.isGranted(mActivity, permission);
        if (isGranted) {
            requestPermission();
        } else {
            MessageDialog.show(mContext, "提示", "存储权限，用于乐理详情中题目和答案文件的处理，是否允许？", "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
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
        // A missing extra leaves aid and model at 0, and these are the values passed to the
        // presenter for both loading and clearing.
        mAid = getIntent().getIntExtra(EXTRA_KEY_AID, 0);
        model = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        wrongProblemListPresenter = new WrongProblemListPresenter(this, this);
        mBinding.titleBar.tvTitle.setText("错题集");
        mBinding.titleBar.rightTitle.setText("清除");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        // The title bar's right-hand action asks the presenter to clear the wrong-answer list for
        // this aid and model.
        mBinding.titleBar.rightTitle.setOnClickListener(v -> {
            wrongProblemListPresenter.cleanWrongList(mAid,mAid,model);
        });
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            if (!OnClickEventUtils.isFastClick())
                onBackPressed();
        });
        initRefreshLayout();
        initSightSingingExamList();
    }

    private void getList() {
        wrongProblemListPresenter.getCourseList(mAid, model);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Showing the refresh animation also fires the OnRefreshListener, so the list is reloaded
        // from page 1 every time the screen comes back into view, including after returning from
        // the detail page.
        mBinding.stfLayout.autoRefresh();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_sight_singing_exam;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Request code matched in onActivityResult to recognise the return from the all-files-access
     * settings screen.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    private void requestPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // The detail step runs only when every permission in the storage group is
                        // granted; a partial grant shows a toast and stops.
                        if (allGranted) {
                            requestManagerPermission1();
                        } else {
                            ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                        }

                    }
                });

    }


    private void requestManagerPermission1() {
        // On Android 11+ all-files access must be granted before opening the detail page
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                // After this settings screen returns, onActivityResult only shows a toast, so the
                // detail page opens on a later tap once access is granted.
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                // If the per-package settings screen cannot be started, the general
                // all-files-access list is opened instead, without a result callback.
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        } else {
            if (flag == 0) {
                // Re-parses the JSON from the last successful load. The tapped group's list is
                // passed on, with secondPos as the position inside it. The detail page opens only
                // while flag is 0.
                List<DanxuaanDataBean> beanList = JSONUtils.jsonString2Beans(json, DanxuaanDataBean.class);
                if (beanList == null || beanList.isEmpty()) {
                    toast("数据为空");
                    return;
                }
                // Guards the group index, e.g. three groups with firstPos 3 fail the size check
                // and show the empty-data toast instead of throwing.
                if (firstPos >= beanList.size() || beanList.get(firstPos) == null || beanList.get(firstPos).getList() == null) {
                    toast("数据为空");
                    return;
                }
                // Only the tapped group's list is serialized back to JSON for the detail page.
                String data = JSONUtils.toJsonString(beanList.get(firstPos).getList());
                MusicTheoryZxlxDetailActivity.start(mContext, strTitle, secondPos, data, 2, false, false, null);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked only on Android 11 and later, where all-files access exists.
        if (requestCode == REQUEST_MANAGER_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }

    @Override
    public void getWrongProblemListSuccess(String json) {
        // Stops both refresh and load-more animations whatever triggered the request.
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // An empty response shows the empty view and returns early, leaving the previous json and
        // adapter contents untouched.
        if (StringUtils.isEmpty(json)){
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
            return;
        }
        this.json = json;
        List<DanxuaanDataBean> beanList = JSONUtils.jsonString2Beans(json, DanxuaanDataBean.class);
        // Page 1 replaces the adapter contents and later pages append, so the visibility check
        // below counts all loaded groups.
        if (mPage == 1) {
            sightSingListAdapter.setNewInstance(beanList);
        } else {
            sightSingListAdapter.addData(beanList);
        }
        if (sightSingListAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWrongProblemListError() {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        mBinding.rlvList.setVisibility(View.GONE);
    }

    /**
     * Part of the presenter's view contract; this screen does nothing with collection-list
     * results.
     */
    @Override
    public void getCollectionCourseListSuccess(String result) {

    }

    @Override
    public void getCollectionCourseListError() {

    }
}
