/*
 * Shows a pull-to-refresh list of grouped question items for one id taken from the launching
 * intent, fetched in a single request of up to 200 rows. Tapping an item checks login, then
 * storage permission and, from Android 11, all-files access, then flattens every group into one
 * list and opens the detail screen at the tapped item's flat index. The title bar's right button
 * asks the server to reset this id and then refreshes, and onResume refreshes too, so the list
 * reloads whenever the screen returns. mPage, mSuperPos, mPos and flag carry state between the
 * click, permission and network callbacks.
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
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.YlmitListAdapter;
import com.ixvera.musicpalace.bean.resp.DanxuaanDataBean;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemBean;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemSuperBean;
import com.ixvera.musicpalace.databinding.ActivityYlmntBinding;
import com.ixvera.musicpalace.widget.ShowAnswerPopupWindow;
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

public class YlmitListActivity extends BaseActivity<ActivityYlmntBinding> {

    private static final String TAG = "MusicTheoryTopicListActivity";

    /**
     * Extra keys written by startWithData and read back in initViewsAndEvents, so both sides must
     * use these same constants.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";

    private static final String EXTRA_KEY_ANSWER = "EXTRA_KEY_ANSWER";

    private YlmitListAdapter listAdapter;

    private String mTitle;

    private String mAnswer;

    private int mId;

    /**
     * Rebuilt in initViewsAndEvents as a fixed first label followed by the title from the intent.
     */
    private ArrayList<String> listContent = new ArrayList<>();

    /**
     * One-based page number sent to the server. A refresh sets it back to 1, and
     * getCourseListSuccess then replaces the adapter data instead of appending to it.
     */
    private int mPage = 1;

    /**
     * Item index inside its group, as reported by the adapter click. It is kept in a field because
     * it is only used later, after the permission callbacks finish.
     */
    private int mPos = 0;

    /**
     * Group index of the tapped item. requestManagerPermission1 uses it to count how many items
     * come before that group.
     */
    private int mSuperPos = 0;

    private ShowAnswerPopupWindow mShowAnswerWindow;

    /**
     * The id becomes music_theory_id in both the list request and the reset request, and the
     * answer is what the teacher-only answer popup shows.
     */
    public static void startWithData(Context context, String title, int id,String answer) {
        Intent intent = new Intent(context, YlmitListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_ANSWER, answer);
        context.startActivity(intent);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ylmnt;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        listContent.clear();
        listContent.add("综合模拟");
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mAnswer = getIntent().getStringExtra(EXTRA_KEY_ANSWER);
        listContent.add(mTitle);
        mBinding.titleBar.tvTitle.setText(mTitle);
        mBinding.titleBar.rightTitle.setText("重新练习");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        // A missing id extra reads as 0, which is then sent as music_theory_id.
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            }
        });

        mBinding.titleBar.rightTitle.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                reset();
            }
        });
        initRefreshLayout();
        initSightSingingExamList();
        mBinding.llCkda.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                showAnswerWindow();
            }
        });
        mBinding.stvCkda.setOnClickListener(v -> {
            if (!OnClickEventUtils.isFastClick()) {
                YlmitHistoryListActivity.startWithData(mActivity,mTitle,mId);
            }
        });
        mBinding.llXzsq.setOnClickListener(v -> {
            if (!OnClickEventUtils.isFastClick()) {
                showSavePicWindow();
            }
        });
        // Only teachers see the reference-answer button; the save button stays hidden for every
        // user type.
        if(MusicPalaceApplication.mPreferenceProvider.getUserType()==UserInfoPerfectActivity.USER_TYPE_TEACHER){
            mBinding.llCkda.setVisibility(View.VISIBLE);
            mBinding.llXzsq.setVisibility(View.GONE);
        }else{
            mBinding.llCkda.setVisibility(View.GONE);
            mBinding.llXzsq.setVisibility(View.GONE);
        }

    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableRefresh(true);
        // Load-more is off, so only the refresh path runs, and each refresh asks for page 1 with
        // up to 200 rows.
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
                mPage += 1;
                getList();
            }
        });
    }


    private void initSightSingingExamList() {
        // Clicks are dropped when repeated too fast or when the user is not logged in; in the
        // second case the login prompt is shown and no positions are stored.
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
                mSuperPos =superPos;
                mPos = pos;
                gotoDetail();

            }
        });
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rlvList.setLayoutManager(manager);
        mBinding.rlvList.setAdapter(listAdapter);
    }

    /**
     * Clears flag so that requestManagerPermission1, reached later through the permission
     * callbacks, goes on to open the detail screen. If storage is already granted the request runs
     * at once; otherwise the user must first accept the explanation dialog.
     */
    private void gotoDetail() {
        flag = 0;
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(mActivity, permissions)) {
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

    /**
     * Posts page, row limit, user id and music_theory_id as JSON. On success the body goes to
     * getCourseListSuccess; on an error code or a network failure the list is replaced by the
     * empty view.
     */
    private void getList() {
        String url = BaseNetUrlUtils.ONLINE_QUESTION_DETAIL;
        WaitDialog.show(mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("page", mPage);
        builder.addParam("list_rows", "200");
        builder.addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId());
        builder.addParam("music_theory_id", mId);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                getCourseListSuccess(data);
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
                getCourseListError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                getCourseListError();
            }
        });
    }


    /**
     * Sends only the id, with no wait dialog. On success setAgainSuccessSuccess reloads the list
     * through autoRefresh.
     */
    private void reset() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.ONLINE_QUESTION_RESET);
        builder.addParam("music_theory_id", mId);

        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                setAgainSuccessSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Both refresh animations are ended first, so the layout stops spinning whatever the body
     * holds. An empty body shows the empty view, and if the body cannot be parsed to beans the
     * views stay as they were.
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
        List<OnlineYuleItemSuperBean> beans = JSONUtils.jsonString2Beans(json, OnlineYuleItemSuperBean.class);
        if (beans != null) {
            // Page 1 replaces the adapter data and later pages append to it. The visibility checks
            // below use the total item count after that step.
            if (mPage == 1) {
                listAdapter.setNewInstance(beans);
            } else {
                listAdapter.addData(beans);
            }
            if (listAdapter.getItemCount() > 0) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                mBinding.rlvList.setVisibility(View.VISIBLE);
                mBinding.llBottom.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
                mBinding.llBottom.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Ends the refresh animations and hides both the list and the bottom bar, leaving only the
     * empty view.
     */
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
     * autoRefresh fires the OnRefreshListener, which resets mPage to 1 and calls getList.
     */
    public void setAgainSuccessSuccess() {
        mBinding.stfLayout.autoRefresh();
    }

    int flag;
    /**
     * Request code for the all-files settings screen, matched again in onActivityResult.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * Only a full grant of the storage group moves on to the all-files check; a partial grant
     * shows a toast and stops.
     */
    private void requestPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        requestManagerPermission1();
                    } else {
                        com.ixvera.base.utils.ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    /**
     * On Android 11 and later without all-files access, opens that settings page and returns. The
     * detail screen is not opened from onActivityResult, so the user taps the item again after
     * granting.
     */
    private void requestManagerPermission1() {
        //判断是否具有文件管理权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                //跳转设置页申请所有文件访问权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + mContext.getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                return;
            }
        }

        // Flattens every group into allItems and adds the sizes of all groups before mSuperPos to
        // mPos. Example: group sizes 3 and 4 with superPos 1 and pos 2 give addPos 2 + 3 = 5,
        // which is that item's index in allItems.
        if (flag == 0) {
            List<OnlineYuleItemBean> data1 = new ArrayList<>();
            List<OnlineYuleItemBean> allItems = new ArrayList<OnlineYuleItemBean>();
            int addPos = mPos;
            for (int i = 0; i < listAdapter.getData().size(); i++) {
                List<OnlineYuleItemBean> data = listAdapter.getData().get(i).getData();
                allItems.addAll(data);
                if (i < mSuperPos) {
                    addPos = addPos + data.size();
                }
            }

            jsonData = JSONUtils.toJsonString(data1);
            if (TextUtils.isEmpty(jsonData)) {
                toast("数据为空");
                return;
            }
            LogUtils.e("111", "firstPos = " + firstPos + "  intPos = " + intPos + "   pos = " + 0);
            // Passes the flattened list together with the flat index worked out above.
            YlmitDetailActivity.start(mActivity, mId, mTitle, addPos, allItems, false);

        }
    }

    private String jsonData;
    int firstPos;
    int intPos;

    /**
     * Every resume, the first one included, starts a refresh. This is what loads the list, since
     * initData is empty, and it also reloads after returning from the detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.stfLayout.autoRefresh();
    }

    /**
     * The popup is created on first use and then reused, and the single answer is wrapped in a
     * one-item list for it.
     */
    private void showAnswerWindow() {
        Log.e(TAG, "showAnswerWindow: "+mAnswer);
        if(mAnswer.isEmpty()){
            toast("没有参考答案");
            return;
        }
        if (mShowAnswerWindow == null) {
            mShowAnswerWindow = new ShowAnswerPopupWindow(mContext);
        }
        List<String> answers=new ArrayList<>();
        answers.add(mAnswer);
        mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView(),answers);

    }

    private void showSavePicWindow() {
    }

    /**
     * Only shows a reminder if all-files access is still missing; it does not retry opening the
     * detail screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }

    /**
     * Takes the list inside the first bean, turns it into JSON and opens the practice detail
     * screen with the true flag. An empty result, a null first bean or a null inner list shows a
     * toast instead.
     */
    public void getWrongProblemListSuccess(String json) {
        List<DanxuaanDataBean> beans = JSONUtils.jsonString2Beans(json, DanxuaanDataBean.class);
        if (beans == null || beans.isEmpty()) {
            toast("数据为空");
            return;
        }
        if (beans.size() != 0 && beans.get(0) != null) {
            if (beans.get(0).getList() != null) {
                String data = JSONUtils.toJsonString(beans.get(0).getList());
                MusicTheoryZxlxDetailActivity.start(mContext, mTitle, 0, data, 2, true, false, null);
            } else {
                toast("数据为空");
            }
        } else {
            toast("数据为空");
        }
    }

    public void getWrongProblemListError() {
    }

    /**
     * Same flow as getWrongProblemListSuccess, except that the practice detail screen is opened
     * with false where that method passes true.
     */
    public void getCollectionCourseListSuccess(String json) {
        List<DanxuaanDataBean> beans = JSONUtils.jsonString2Beans(json, DanxuaanDataBean.class);
        if (beans == null || beans.isEmpty()) {
            toast("数据为空");
            return;
        }
        if (beans.size() != 0 && beans.get(0) != null) {
            if (beans.get(0).getList() != null) {
                String data = JSONUtils.toJsonString(beans.get(0).getList());
                MusicTheoryZxlxDetailActivity.start(mContext, mTitle, 0, data, 2, false, false, null);
            } else {
                toast("数据为空");
            }
        } else {
            toast("数据为空");
        }
    }

    public void getCollectionCourseListError() {
    }

}
