/*
 * Shows the music-theory topic groups for one category id in a pull-to-refresh list, and opens a
 * practice detail screen for a tapped question. The launch extras supply the ids, the title and an
 * incoming path list, and this screen appends its own title to that list before passing it on.
 * Each onResume triggers an auto-refresh, which resets to page 1 and asks the topic presenter for
 * the list; the success callback then fills or replaces the adapter. A tap passes fast-click and
 * login checks, records the group and item positions, then runs the storage permission chain. The
 * last step of that chain flattens every group's questions and starts the detail screen at the
 * tapped question's overall index.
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
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MusicTheoryTopicTypeListAdapter;
import com.ixvera.musicpalace.bean.resp.DanxuaanDataBean;
import com.ixvera.musicpalace.bean.resp.TopicBean;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingExamBinding;
import com.ixvera.musicpalace.presenter.MusicTheoryTopicListPresenter;
import com.ixvera.musicpalace.presenter.WrongProblemListPresenter;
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

/*乐理练习选项跳转后的页面
 * */
public class MusicTheoryTopicListActivity extends BaseActivity<ActivityHomeSightSingingExamBinding> implements MusicTheoryTopicListPresenter.IVTestPaperTitleView, WrongProblemListPresenter.IVWrongProblemView {
    private static final String TAG = "MusicTheoryTopicListActivity";

    /**
     * Intent extra keys shared by startWithData and initViewsAndEvents; both sides must use the
     * same strings.
     */
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_AID = "EXTRA_KEY_AID";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";
    private MusicTheoryTopicTypeListAdapter sightSingListAdapter;
    private MusicTheoryTopicListPresenter topicListPresenter;
    private WrongProblemListPresenter wrongProblemListPresenter;

    private String mTitle;
    /**
     * mId and mCid are sent with the list request, and mId also goes to setAgain; mAid and model
     * are only passed on to the error-list and collection screens.
     */
    private int mId, mAid = 0, mCid = 0, model = 0;
    /**
     * Page number for the list request; the refresh listener resets it to 1, and
     * getCourseListSuccess replaces the adapter data when it is 1 and appends otherwise.
     */
    private int mPage = 1;
    private int posSelect = -1;


    /**
     * Holds the last raw list response until requestManagerPermission1 overwrites it with the
     * flattened topic list sent to the detail screen.
     */
    private String jsonData;
    /**
     * Group index and in-group index of the last tapped item; gotoDetail saves them because the
     * permission callbacks that use them run later and take no arguments.
     */
    int intPos;
    int firstPos;
    /**
     * gotoDetail sets this to 0, and requestManagerPermission1 opens the detail only when it is 0.
     */
    int flag;
    /**
     * Request code matched in onActivityResult for the all-files-access settings screen.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;
    /**
     * Path list from the caller with this screen's title appended; it is handed to the detail
     * screen.
     */
    private ArrayList<String> listContent = new ArrayList<>();


    /**
     * The list is stored under the literal key "listContent", which initViewsAndEvents reads back
     * under the same key.
     */
    public static void startWithData(Context context, String title, int aid, int id, int cid, int model, ArrayList<String> list) {
        Intent intent = new Intent(context, MusicTheoryTopicListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_AID, aid);
        intent.putExtra(EXTRA_KEY_CID, cid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        intent.putStringArrayListExtra("listContent", list);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_sight_singing_exam;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        // The received list gets this screen's title appended, so the list handed on ends with
        // this screen's title.
        listContent = getIntent().getStringArrayListExtra("listContent");
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        listContent.add(mTitle);
        for (int s = 0; s < listContent.size(); s++) {
            com.blankj.utilcode.util.LogUtils.e("111", "MusicTheoryTopicListActivity 路径" + s + "   " + listContent.get(s));
        }
        mBinding.titleBar.tvTitle.setText(mTitle);
        mBinding.titleBar.rightTitle.setText("重新练习");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        // Int extras that are absent default to 0.
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mAid = getIntent().getIntExtra(EXTRA_KEY_AID, 0);
        model = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        topicListPresenter = new MusicTheoryTopicListPresenter(this, this);
        wrongProblemListPresenter = new WrongProblemListPresenter(this, this);
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            if (!OnClickEventUtils.isFastClick())
                onBackPressed();
        });
        // Resets practice for mId; the presenter reports success through setAgainSuccessSuccess,
        // which refreshes the list.
        mBinding.titleBar.rightTitle.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                topicListPresenter.setAgain(mId);
            }
        });
        initRefreshLayout();
        initSightSingingExamList();

        mBinding.llBottom.setVisibility(View.VISIBLE);
        mBinding.ivWdzy.setImageResource(R.mipmap.ic_zxlx_ctj);
        mBinding.tvWdzy.setText("错题集");

        // Bottom bar entries open the error list and the collection list, and both are keyed by
        // mAid and model.
        mBinding.rlWdzy.setOnClickListener(v -> {
            LogUtils.e("111", "222 aid = " + mAid);
            MusicErrorListActivity.startWithData(mContext, mAid, model);
        });
        mBinding.rlWdsc.setOnClickListener(v -> {
            LogUtils.e("111", "111 aid = " + mAid);
            MusicCollectionListActivity.startWithData(mActivity, mAid, model);
        });

    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        LogUtils.e("1111", "111111111111 = 跳转成功");
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled here; onResume also triggers it from code.
        mBinding.stfLayout.setEnableRefresh(true);
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so the success callback replaces the data
                // instead of appending.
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

    /**
     * 初始化题目列表
     */
    private void initSightSingingExamList() {
        sightSingListAdapter = new MusicTheoryTopicTypeListAdapter(new MusicTheoryTopicTypeListAdapter.OnGoodsClickListener() {
            @Override
            public void onItemClick(int firstPosition, int intPosition) {
                if (OnClickEventUtils.isFastClick())
                    return;
                // Users who are not logged in get the verification dialog and never reach the
                // permission flow.
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    LoginCheckUtils.showYanZhengDialog(mActivity);
                    return;
                }
                gotoDetail(firstPosition, intPosition);
            }
        });
        // The empty view stays hidden until a response or an error decides which view to show.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rlvList.setLayoutManager(manager);
        mBinding.rlvList.setAdapter(sightSingListAdapter);

        sightSingListAdapter.setTest(false);
    }

    /**
     * Saves the tap position and resets flag first, because requestManagerPermission1 reads them
     * only after the permission callbacks return. If storage is already granted, it goes straight
     * to requestPermission. Otherwise it first shows a dialog, and the request runs only from the
     * allow button, so cancelling ends the flow.
     */
    private void gotoDetail(int firstPosition, int intPosition) {
        flag = 0;
        intPos = intPosition;
        firstPos = firstPosition;
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean hasPermission = XXPermissions.isGranted(mActivity, permission);
        if (hasPermission) {
            requestPermission();
        } else {
            MessageDialog.show(mContext, "提示", "存储权限，用于详情中的文件处理，是否允许？", "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    requestPermission();
                    return false;
                }
            });
        }
    }

    private void getList() {
        topicListPresenter.getCourseList(mId, mCid, mPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, so the list is fetched again from
        // page 1 each time.
        mBinding.stfLayout.autoRefresh();
    }

    @Override
    public void getCourseListSuccess(String json) {
        // Ends both the refresh and load-more indicators, because either one may have started the
        // request.
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        jsonData = json;
        // An empty response shows the empty view and hides the list, even if data was shown
        // before.
        if (StringUtils.isEmpty(json)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
            return;
        }
        List<DanxuaanDataBean> list = JSONUtils.jsonString2Beans(json, DanxuaanDataBean.class);
        // If parsing gives null or no items, the current list and views stay as they are.
        if (list != null && list.size() > 0) {
            if (mPage == 1)
                sightSingListAdapter.setNewInstance(list);
            else
                sightSingListAdapter.addData(list);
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
        // An error shows the empty view and hides the list, even when earlier data was loaded.
        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        mBinding.rlvList.setVisibility(View.GONE);
    }

    @Override
    public void getCourseDetailSuccess(String json) {

    }

    @Override
    public void getCourseDetailError() {

    }

    @Override
    public void setAgainSuccessSuccess() {
        // Called after setAgain succeeds; it fetches page 1 again through the refresh listener.
        mBinding.stfLayout.autoRefresh();
    }

    /**
     * Requests the storage group. Only when every permission is granted does it continue to the
     * Android 11 all-files step; otherwise a toast asks the user to enable it by hand.
     */
    private void requestPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request((permissions, all) -> {
                    if (all) {//都同意了

                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });

    }

    /**
     * 权限申请
     */
    private void requestManagerPermission1() {
        //适配Android 11存储空间读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // On Android 11 and above without all-files access, the detail is not opened here. The
            // settings page for this package is shown instead, and its result comes back in
            // onActivityResult.
            try {
                //跳转到查询全部文件权限页面
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");

                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));

                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                com.blankj.utilcode.util.LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                // If the per-package settings intent cannot start, this falls back to the general
                // all-files-access list without a request code, so onActivityResult does not
                // receive its result.
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
        } else {
            if (flag == 0) {

                // Joins every group's question list in adapter order and computes i, the tapped
                // question's position in that flat list. It adds the sizes of all groups before
                // firstPos to intPos, and groups with a null or empty list add nothing. Example:
                // group sizes 3, 2, 4 with a tap on group 1, item 1 give i = 3 + 1 = 4, the fifth
                // question overall.
                List<TopicBean> topicList = new ArrayList<>();
                int i = 0;
                for (int j = 0; j < sightSingListAdapter.getData().size(); j++) {
                    if (sightSingListAdapter.getData().get(j).getList() != null && !sightSingListAdapter.getData().get(j).getList().isEmpty()) {
                        topicList.addAll(sightSingListAdapter.getData().get(j).getList());
                    }
                    if (firstPos == j) {
                        i += intPos;
                    } else if (j < firstPos) {
                        if (sightSingListAdapter.getData().get(j).getList() != null && !sightSingListAdapter.getData().get(j).getList().isEmpty()) {
                            i += sightSingListAdapter.getData().get(j).getList().size();
                        }
                    }
                }
                jsonData = JSONUtils.toJsonString(topicList);
                // If the serialized list is empty, it stops here with a toast instead of opening
                // the detail.
                if (TextUtils.isEmpty(jsonData)) {
                    toast("数据为空");
                    return;
                }
                // Passes false for the argument that the wrong-problem and collection callbacks
                // set to true, and passes the path list, for which those callbacks pass null.
                MusicTheoryZxlxDetailActivity.start(mContext, mTitle, i, jsonData, 2, false, false, listContent);

            }


        }

    }

    /**
     * 申请所有文件读写权限的页面监听结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only reports access that is still missing after returning from settings; it does not
        // open the detail itself.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }


    /**
     * Takes only the first group's question list, serializes it and opens the detail at index 0
     * with no path list. A null or empty response, or a first group without a list, ends with a
     * toast instead.
     */
    @Override
    public void getWrongProblemListSuccess(String json) {
        List<DanxuaanDataBean> list = JSONUtils.jsonString2Beans(json, DanxuaanDataBean.class);
        if (list == null || list.isEmpty()) {
            toast("数据为空");
            return;
        }
        if (list.size() == 0 || list.get(0) == null || list.get(0).getList() == null) {
            toast("数据为空");
            return;
        }
        String data = JSONUtils.toJsonString(list.get(0).getList());
        MusicTheoryZxlxDetailActivity.start(mContext, mTitle, 0, data, 2, true, false, null);

    }

    @Override
    public void getWrongProblemListError() {

    }

    /**
     * Handles the collection response the same way getWrongProblemListSuccess handles the
     * wrong-problem response.
     */
    @Override
    public void getCollectionCourseListSuccess(String json) {
        List<DanxuaanDataBean> list = JSONUtils.jsonString2Beans(json, DanxuaanDataBean.class);
        if (list == null || list.isEmpty()) {
            toast("数据为空");
            return;
        }
        if (list.size() == 0 || list.get(0) == null || list.get(0).getList() == null) {
            toast("数据为空");
            return;
        }
        String data = JSONUtils.toJsonString(list.get(0).getList());
        MusicTheoryZxlxDetailActivity.start(mContext, mTitle, 0, data, 2, true, false, null);
    }

    @Override
    public void getCollectionCourseListError() {

    }
}
