/*
 * Lists the online test items for one exam and candidate, grouped into sections, and opens a
 * detail page for the tapped item. initData builds the adapter and calls getList. getList posts
 * exam_id and sign_id to the list URL, or to the result URL when isCheck is set, and parses the
 * reply into groups of items. A tap stores the group and item positions, then passes through
 * storage permission checks, plus all-files access on Android 11 and later. After that the groups
 * are flattened into one list, and that list and the tapped item's index in it go to
 * TestOnlineYueliDetailActivity. A CLOSE_YUELI bus event closes the page.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.OnlineYueliListAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemBean;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemSuperBean;
import com.ixvera.musicpalace.databinding.ActivityTestOnlineYueliListBinding;
import com.ixvera.musicpalace.utils.EventBusConfig;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TestOnlineYuliListActivity extends BaseActivity<ActivityTestOnlineYueliListBinding> {


    private String mTitle;
    private String mId = "";
    private int signId = 0;
    /**
     * mPage decides whether getCourseListSuccess replaces or extends the adapter data. mSuperPos
     * and mPos hold the group index and the in-group index from the last tap, and
     * requestManagerPermission1 reads them later, after the permission prompts.
     */
    private int mPage = 1;
    private int mPos = 0;
    private int mSuperPos = 0;
    private boolean isCheck = false;
    private GetInfoBean mAidDetail;
    private OnlineYueliListAdapter listAdapter;

    //region start------------------------------------------------

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";

    /**
     * The tip page's sign-up button uses this to open the list. The extra keys must match the ones
     * read in initViewsAndEvents.
     */
    public static void startWithData(Context context, String title, String id, int signId,boolean isCheck) {
        Intent intent = new Intent(context, TestOnlineYuliListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra("signId", signId);
        intent.putExtra("isCheck", isCheck);
        context.startActivity(intent);
    }

    //endregion--------------------------------------------------

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_online_yueli_list;
    }

    @Override
    protected void initViewsAndEvents() {
        // isCheck must be read before getList runs, because it chooses the endpoint and the
        // adapter's check mode.
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(mTitle);
        mBinding.titleBar.rightTitle.setVisibility(View.GONE);
        mId = getIntent().getStringExtra(EXTRA_KEY_ID);
        signId = getIntent().getIntExtra("signId",0);
        isCheck = getIntent().getBooleanExtra("isCheck",false);

        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        listAdapter = new OnlineYueliListAdapter(new OnlineYueliListAdapter.OnChildClickListener() {
            @Override
            public void onItemClick(int superPos, int pos) {
                // Only positions are stored here. The flat list and the index are computed in
                // requestManagerPermission1 once the permission steps pass.
                mSuperPos = superPos;
                mPos = pos;

                gotoDetail();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlvList.setLayoutManager(linearLayoutManager);
        mBinding.rlvList.setAdapter(listAdapter);

        // The adapter is told whether this is the result view before any data arrives.
        listAdapter.setCheck(isCheck);


        getList();
    }

    //region EventBus---------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity event) {
        // EventBusConfig.CLOSE_YUELI closes this list, and the event is delivered on the main
        // thread.
        if (event.what == EventBusConfig.CLOSE_YUELI) {
            finish();
        }
    }

    //endregion---------------------------------------------------

    //region 初始化请求---------------------------------------------

    private void gotoDetail(){
        // If storage permission is already granted, the request runs again at once. Otherwise a
        // dialog explains why it is needed, and the request starts only after the allow button is
        // tapped, since the cancel button has no listener here.
        boolean hasPermission = XXPermissions.isGranted(mActivity, new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE});
        if (hasPermission) {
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

    //考生课程列表获取
    private final int REQUEST_MANAGER_PERMISSION = 1;
    /**
     * TAG labels the log lines written by getList's failure callbacks.
     */
    private static final String TAG = "MusicTheoryTopicListActivity";
    private void getList() {
        String url=BaseNetUrlUtils.ONLINE_YULI_LIST;
        // isCheck switches to the result endpoint, and both endpoints take the same exam_id and
        // sign_id parameters.
        if (isCheck){
            url=BaseNetUrlUtils.ONLINE_YULI_RESULT;
        }
        // The wait dialog is shown before the request and dismissed in onSuccess after the list
        // has been applied.
        WaitDialog.show(mContext,"请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("exam_id", mId);
        builder.addParam("sign_id", signId);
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void getCourseListError() {
    }

    /**
     * 请求课程列表数据及UI展示
     */
    public void getCourseListSuccess(String data) {
        List<OnlineYuleItemSuperBean> list = JSONUtils.jsonString2Beans(data, OnlineYuleItemSuperBean.class);
        // A null or empty parse result leaves the adapter unchanged rather than clearing rows
        // already shown.
        if (null!=list && list.size()>0){
            // With mPage at 1, the fetched groups replace the adapter contents; any other page
            // number appends them.
            if (mPage == 1) {
                listAdapter.setNewInstance(list);
            } else {
                listAdapter.addData(list);
            }
        }

    }

    /**
     * 请求授权
     */
    private void requestPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        requestManagerPermission1();
                    } else {
                        // If any storage permission is denied, the flow ends here with a message
                        // and the detail page is not opened.
                        com.ixvera.base.utils.ToastUtils.showCustom(mActivity,"已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    private void requestManagerPermission1() {
        // On Android 11 (API R) and later, all-files access is also required. Without it the user
        // is sent to this app's system settings screen and the flow stops there, because
        // onActivityResult only warns and does not resume opening the detail page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            //去开启全部文件权限
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + mContext.getPackageName()));
            startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
        } else {

            //放行
            if (signId == 0){
                toast("未查询到考生信息");
                finish();
                return;
            }

            // The groups are flattened in adapter order, and pos becomes the tapped item's flat
            // index by adding the sizes of every group before mSuperPos. For example, groups of 3,
            // 4 and 2 items with mSuperPos 2 and mPos 1 give pos 1 + 3 + 4 = 8 in a list of 9.
            List<OnlineYuleItemBean> list = new ArrayList<>();
            int pos = mPos;
            for (int i = 0; i < listAdapter.getData().size(); i++) {
                List<OnlineYuleItemBean> data = listAdapter.getData().get(i).getData();
                list.addAll(data);
                if (i < mSuperPos) {
                    pos = pos + data.size();
                }
            }

            // The detail page gets the whole flat list along with signId, the title, the flat
            // index and isCheck.
            TestOnlineYueliDetailActivity.start(mActivity,signId,mTitle,pos, list,isCheck);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the all-files request started in requestManagerPermission1 is handled here;
        // REQUEST_MANAGER_PERMISSION links the two.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }

    }

    //endregion---------------------------------------------------


}
