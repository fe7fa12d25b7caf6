/*
 * Lists the user's collected items in groups, fetched through `WrongProblemListPresenter` with the
 * aid and model passed in the intent. Every resume triggers an auto-refresh. The refresh resets to
 * page 1 and reloads, and `getCollectionCourseListSuccess` replaces or appends adapter data
 * depending on `mPage`. The raw JSON of the last response is kept in `json`. A tapped entry stores
 * its group and item indices, then passes fast-click, login and storage-permission steps before
 * `goToSkip` re-parses `json` and opens the detail screen for that group.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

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

import java.util.List;

public class MusicCollectionListActivity extends BaseActivity<ActivityHomeSightSingingExamBinding>
        implements WrongProblemListPresenter.IVWrongProblemView {
    private static final String TAG = "HomeSightSingingListNewActivity";

    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";
    private static final String EXTRA_KEY_AID = "EXTRA_KEY_AID";
    private WrongProblemListPresenter wrongProblemListPresenter;
    private MusicTheoryTopicTypeListAdapter sightSingListAdapter;
    /**
     * Taken from the intent extras in `initViewsAndEvents` and sent with every collection request.
     */
    private int mAid = 0;
    private int model = 0;
    /**
     * Not sent to the presenter; it is read when the response arrives, to choose between replacing
     * and appending.
     */
    private int mPage = 1;
    /**
     * Group index (kid) and item index (tid) of the last tapped entry, read later by `goToSkip`.
     */
    int firstPos, secondPos;
    /**
     * `json` holds the last non-empty collection response; `goToSkip` parses it again instead of
     * reading the adapter. `strTitle` is forwarded as the detail screen's title.
     */
    String json, strTitle;
    /**
     * `goToSkip` opens the detail screen only while `flag` is 0, its default.
     */
    int intEid, intModel, flag;
    /**
     * Request code that `onActivityResult` matches to recognise the return from the
     * all-files-access settings screen.
     */
    private final int REQUEST_MANAGER_PERMISSION = 0x01;

    public static void startWithData(Context context, int aid, int model) {
        Intent intent = new Intent(context, MusicCollectionListActivity.class);
        intent.putExtra(EXTRA_KEY_AID, aid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_sight_singing_exam;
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
    protected void initData() {

    }

    /**
     * Refresh resets to page 1 and load-more advances the page. Load-more is switched off here, so
     * the list is fetched only through refresh.
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getList();
        });
        mBinding.stfLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getList();
        });
        mBinding.stfLayout.setEnableRefresh(true);
        mBinding.stfLayout.setEnableLoadMore(false);
    }

    private void initSightSingingExamList() {
        // Taps are dropped if they come too fast after the previous one. A logged-out user gets
        // the login dialog instead. Otherwise the indices are stored before the permission chain
        // starts, because `goToSkip` reads them later.
        sightSingListAdapter = new MusicTheoryTopicTypeListAdapter(new MusicTheoryTopicTypeListAdapter.OnGoodsClickListener() {
            @Override
            public void onItemClick(int kid, int tid) {
                if (OnClickEventUtils.isFastClick()) {
                    return;
                }
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    LoginCheckUtils.showYanZhengDialog(mActivity);
                    return;
                }
                firstPos = kid;
                secondPos = tid;
                gotoDetail();
            }
        });

        // Row-level clicks do nothing; only the adapter's own kid/tid callback acts.
        sightSingListAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // The empty view stays hidden until the first response decides between it and the list.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rlvList.setLayoutManager(linearLayoutManager);

        mBinding.rlvList.setAdapter(sightSingListAdapter);
        sightSingListAdapter.setTest(false);
    }

    /**
     * With storage permission already granted, this goes straight to `requestPermission`.
     * Otherwise a prompt explains the need first, and only its OK button continues the chain.
     */
    private void gotoDetail() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(mActivity, permissions)) {
            requestPermission();
        } else {
            MessageDialog.show(mContext, "提示", "存储权限，用于详情中的文件处理，是否允许？", "允许", "取消")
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
        // Extras are read before the presenter and refresh layout are set up, so the first refresh
        // from `onResume` already uses them.
        mAid = getIntent().getIntExtra(EXTRA_KEY_AID, 0);
        model = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        mBinding.titleBar.tvTitle.setText("收藏");
        wrongProblemListPresenter = new WrongProblemListPresenter(this, this);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            onBackPressed();
        });
        initRefreshLayout();
        initSightSingingExamList();
    }

    private void getList() {
        wrongProblemListPresenter.getCollectionCourseList(model, mAid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This fires the refresh listener, so the list reloads at page 1 each time the screen
        // returns to the foreground.
        mBinding.stfLayout.autoRefresh();
    }

    /**
     * Only a full grant of the storage group moves on to the all-files-access step; a partial
     * grant shows a toast and stops.
     */
    private void requestPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            requestManagerPermission1();
                        } else {
                            ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                        }
                    }
                });
    }

    /**
     * On Android 11 and later without all-files access, this opens this app's settings page for
     * that permission and returns; the outcome arrives in `onActivityResult`. If that screen can't
     * be launched, it falls back to the general all-files-access list. Older versions, or a grant
     * already held, go directly to `goToSkip`.
     */
    private void requestManagerPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                    return;
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    //如果发生异常就跳转到所有的文件显示界面，让用户自己手动打开
                    //这句代码执行完成后，用户会看到一个文件权限必要的提示page，
                    //在这个page上有一个开关可以让用户自己开启权限
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            } else {
                goToSkip();
            }
        } else {
            goToSkip();
        }

    }

    private void goToSkip() {
        if (flag == 0) {
            // Opens the tapped group (kid) of the last loaded response. The tapped tid is passed
            // on as secondPos.
            List<DanxuaanDataBean> list = JSONUtils.jsonString2Beans(json, DanxuaanDataBean.class);
            if (list == null || list.isEmpty()) {
                toast("数据为空");
                return;
            }
            // A null tapped group or a null inner list counts as empty.
            if (firstPos >= list.size() || list.get(firstPos) == null || list.get(firstPos).getList() == null) {
                toast("数据为空");
                return;
            }
            // Only the tapped group's inner list is serialized and handed on. For example, with
            // three groups and `firstPos` 1, the detail screen gets group 1's items and opens at
            // `secondPos`.
            String data = JSONUtils.toJsonString(list.get(firstPos).getList());


            MusicTheoryZxlxDetailActivity.start(mContext, strTitle, secondPos,
                    data, 2, false, false, null);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without the grant only shows a toast. A return with the grant continues nothing
        // here, so the next tap passes the check in `requestManagerPermission1` and reaches
        // `goToSkip`.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                    return;
                }
            }
        }
    }

    @Override
    public void getWrongProblemListSuccess(String json) {

    }

    /**
     * Both indicators are stopped, because the same callback serves refresh and load-more. An
     * empty response shows the empty view and keeps the previous `json`.
     */
    @Override
    public void getCollectionCourseListSuccess(String json) {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        if (StringUtils.isEmpty(json)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
            return;
        }
        this.json = json;
        List<DanxuaanDataBean> list = JSONUtils.jsonString2Beans(json, DanxuaanDataBean.class);
        if (mPage == 1) {
            sightSingListAdapter.setNewInstance(list);
        } else {
            sightSingListAdapter.addData(list);
        }
        // Visibility follows the adapter count rather than the response, so a page that parses to
        // no items still shows the empty view.
        if (sightSingListAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCollectionCourseListError() {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        mBinding.rlvList.setVisibility(View.GONE);
    }

    @Override
    public void getWrongProblemListError() {

    }
}
