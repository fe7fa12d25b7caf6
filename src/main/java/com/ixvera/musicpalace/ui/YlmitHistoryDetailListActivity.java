/*
 * Shows the answer groups of one past result and opens a tapped answer in a detail screen.
 * startWithData puts the title, id, result id and score into the intent, and initViewsAndEvents
 * reads them back. Each onResume calls autoRefresh, whose refresh listener resets mPage to 1 and
 * calls getList. getList posts music_theory_id and score_id and hands the reply to
 * getCourseListSuccess or getCourseListError, which end the refresh animation and switch between
 * the list and the empty view. A tap stores the group and item index, then gotoDetail,
 * requestPermission and requestManagerPermission1 run in turn, gaining storage access (and
 * all-files access on Android 11 and later) before YlmitDetailActivity is started with the
 * flattened items.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.YlmitListAdapter;
import com.ixvera.musicpalace.bean.resp.DanxuaanDataBean;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemBean;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemSuperBean;
import com.ixvera.musicpalace.databinding.ActivityCjcxDetailBinding;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description YlmitHistoryDetailListActivity
 * @Des 详情列表
 */
public class YlmitHistoryDetailListActivity extends BaseActivity<ActivityCjcxDetailBinding> {
    /**
     * Log tag used by the request callbacks and by the title log in initViewsAndEvents.
     */
    private final static String TAG = "CjcxDetailListActivity";

    /**
     * Intent keys shared by startWithData and initViewsAndEvents; a key changed in one place must
     * be changed in the other.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_SN = "EXTRA_KEY_MODEL_SN";
    private static final String EXTRA_KEY_SORCE = "EXTRA_KEY_MODEL_SORCE";

    /**
     * Holds only the title read from the intent, and is used just for the log loop in
     * initViewsAndEvents.
     */
    private ArrayList<String> listContent = new ArrayList<>();

    private YlmitListAdapter listAdapter;

    private String mTitle;
    private int mId;
    private String mSn;
    private String mSorce;
    /**
     * Page 1 makes getCourseListSuccess replace the adapter data, and any higher page appends to
     * it. Load more is disabled in initRefreshLayout and never enabled in this class, so only the
     * refresh listener changes it here, resetting it to 1.
     */
    private int mPage = 1;
    /**
     * Item index inside the tapped group, set in the adapter callback and read later by
     * requestManagerPermission1 once the permission steps finish.
     */
    private int mPos = 0;
    /**
     * Index of the tapped group; requestManagerPermission1 adds up the sizes of the groups before
     * it to get a flat index.
     */
    private int mSuperPos = 0;
    private String jsonData;


    /**
     * The sn argument is sent as score_id by getList, and score is only shown in the score label.
     */
    public static void startWithData(Context context, String title, int id, String sn, String score) {
        Intent intent = new Intent(context, YlmitHistoryDetailListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_SN, sn);
        intent.putExtra(EXTRA_KEY_SORCE, score);

        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cjcx_detail;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }


    /**
     * Both listeners reach getList. Load more starts disabled, so in practice only pull-to-refresh
     * and the onResume autoRefresh trigger a request.
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableRefresh(true);
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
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
    }


    /**
     * The adapter reports a tap as a group index plus an index within that group. Fast repeat taps
     * are dropped, and a logged-out user gets the verification dialog instead of the permission
     * flow.
     */
    private void initSightSingingExamList() {
        listAdapter = new YlmitListAdapter(new YlmitListAdapter.OnChildClickListener() {
            @Override
            public void onItemClick(int superPos, int pos) {
                if (OnClickEventUtils.isFastClick()) {
                    return;
                }
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    LoginCheckUtils.showYanZhengDialog(mActivity);
                    return;
                }
                mSuperPos = superPos;
                mPos = pos;
                gotoDetail();
            }

        });
        listAdapter.setCheck(true);
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlvList.setLayoutManager(linearLayoutManager);
        mBinding.rlvList.setAdapter(listAdapter);
    }

    /**
     * Request code for the all-files-access settings screen, matched in onActivityResult.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;
    /**
     * firstPos and intPos are only read by the log line in requestManagerPermission1.
     */
    int firstPos;
    int intPos;
    /**
     * Reset to 0 by gotoDetail; requestManagerPermission1 opens the detail screen only while it is
     * 0.
     */
    int flag;

    /**
     * If both storage permissions are already granted, the flow goes straight on. Otherwise a
     * confirm dialog explains the need first, and only its OK button continues; cancelling ends
     * the flow for this tap.
     */
    private void gotoDetail() {
        flag = 0;
        String[] PERMISSION_MEDIA = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean isAllPermissionGranted = XXPermissions.isGranted(mActivity, PERMISSION_MEDIA);
        if (isAllPermissionGranted) {
            requestPermission();
        } else {
            MessageDialog.show(mContext, "提示", "存储权限，用于详情中文件的处理，是否允许？", "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    requestPermission();
                    return false;
                }
            });
        }
    }

    /**
     * getList is not called here because onResume's autoRefresh loads the list once the screen is
     * shown. A missing id extra becomes 0.
     */
    @Override
    protected void initViewsAndEvents() {
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        listContent.add(mTitle);
        for (int i = 0; i < listContent.size(); i++) {
            LogUtils.e("111", TAG + " 路径" + i + "   " + listContent.get(i));
        }
        mBinding.titleBar.tvTitle.setText(mTitle);
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mSn = getIntent().getStringExtra(EXTRA_KEY_SN);
        mSorce = getIntent().getStringExtra(EXTRA_KEY_SORCE);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            onBackPressed();
        });
        // If the score extra is missing, string concatenation puts the text "null" into the label.
        mBinding.tvText.setText("得分：" + mSorce + "分");
        initRefreshLayout();
        initSightSingingExamList();

    }

    @Override
    protected void initData() {

    }


    /**
     * Sends the current id and result id but no page number. The wait dialog is dismissed in
     * onSuccess after the reply has been rendered.
     */
    private void getList() {
        String url = BaseNetUrlUtils.ONLINE_QUESTION_RESULT;
        WaitDialog.show(mContext, "请稍候...");
        BaseOkHttpClient.Builder request = BaseOkHttpClient.newBuilder();
        request.url(url);
        request.addParam("music_theory_id", mId);
        request.addParam("score_id", mSn);
        request.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                getCourseListSuccess(json);
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
                getCourseListError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                getCourseListError();
            }
        });
    }

    /**
     * autoRefresh fires the refresh listener, so the list is reloaded every time the screen comes
     * back to the front, including on return from the detail or settings screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.stfLayout.autoRefresh();
    }

    /**
     * An empty reply shows the empty view. If the reply parses to null or to no groups, the views
     * are left as they were. With mPage 1 the groups replace the adapter data; otherwise they are
     * appended.
     */
    public void getCourseListSuccess(String json) {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        if (StringUtils.isEmpty(json)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
            return;
        }
        List<OnlineYuleItemSuperBean> list = JSONUtils.jsonString2Beans(json, OnlineYuleItemSuperBean.class);
        if (list != null && list.size() > 0) {
            if (mPage == 1) {
                listAdapter.setNewInstance(list);
            } else {
                listAdapter.addData(list);
            }
            if (listAdapter.getItemCount() > 0) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                mBinding.rlvList.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike the success path, an error also hides the score label.
     */
    public void getCourseListError() {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        mBinding.rlvList.setVisibility(View.GONE);
        mBinding.tvText.setVisibility(View.GONE);
    }

    /**
     * Asks for the STORAGE group through XXPermissions. Only full consent moves on to
     * requestManagerPermission1; any refusal shows a toast asking the user to enable the
     * permission by hand.
     */
    private void requestPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        requestManagerPermission1();
                    } else {
                        com.ixvera.base.utils.ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    /**
     * On API 30 and later without all-files access, it opens the system settings page and returns.
     * The tap is not replayed when the user comes back, so they must tap the item again.
     */
    private void requestManagerPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + mContext.getPackageName()));
            startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            return;
        }
        if (flag == 0) {
            ArrayList<String> mUrls = new ArrayList<>();
            List<OnlineYuleItemBean> mData = new ArrayList<>();
            int selectPos = 0;
            int pos = mPos;
            // Flatten all groups and turn the clicked position into an index in the flat list
            for (int i = 0; i < listAdapter.getData().size(); i++) {
                OnlineYuleItemSuperBean superBean = listAdapter.getData().get(i);
                List<OnlineYuleItemBean> data = superBean.getData();
                mData.addAll(data);
                // Example: groups of sizes 3, 4 and 2 with a tap on superPos 2, pos 1 give pos = 1
                // + 3 + 4 = 8, which is the ninth entry of the 9-item flat list.
                if (i < mSuperPos) {
                    pos += data.size();
                }
            }
            jsonData = JSONUtils.toJsonString(mUrls);
            if (TextUtils.isEmpty(jsonData)) {
                toast("数据为空");
                return;
            } else {
                com.ixvera.commoncore.utils.LogUtils.e("111", "firstPos = " + firstPos + "  intPos = " + intPos + "   pos = " + selectPos);
                // The detail screen gets the items of every group, not only the tapped one, along
                // with the flat index of the tapped item.
                YlmitDetailActivity.start(mActivity, mId, mTitle, pos, mData, true);
            }
        }
    }

    /**
     * Only shows a reminder when all-files access is still missing; it does not resume opening the
     * detail screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGER_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            toast("请在应用管理中打开“文件访问”权限！");
        }
    }

    /**
     * Only the list inside the first parsed element is used. It is serialised back to JSON and
     * passed to MusicTheoryZxlxDetailActivity starting at index 0. A null or empty parse, or a
     * null first element or inner list, shows a toast instead.
     */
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
        String itemBeans = JSONUtils.toJsonString(list.get(0).getList());
        MusicTheoryZxlxDetailActivity.start(mContext, mTitle, 0, itemBeans, 2, true, false, null);
    }

    public void getWrongProblemListError() {

    }

    /**
     * Uses the same steps as getWrongProblemListSuccess: the first element's list is re-serialised
     * and opened at index 0, and missing data gives a toast.
     */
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
        String itemBeans = JSONUtils.toJsonString(list.get(0).getList());
        MusicTheoryZxlxDetailActivity.start(mContext, mTitle, 0, itemBeans, 2, true, false, null);
    }

    public void getCollectionCourseListError() {

    }
}
