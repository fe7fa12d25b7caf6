/*
 * Shows a paged list of singing-job groups, each holding child log entries, and lets the user
 * view, delete or share the entries they select. The presenter fetches pages by number and calls
 * back getJobListSuccess or getJobListFail, which replace or append adapter data and keep pageNo
 * in step with what was loaded. A successful delete reloads from page 1. Viewing an entry first
 * checks storage, audio and phone-state permissions, then on Android 11 and later all-files
 * access, before opening the score screen with the entry's id and title. Sharing collects every
 * selected log across all groups into ProductBean objects and passes them as JSON to a class-group
 * or friends list screen.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eldedex.umeng.widget.ShareProductPopupWindow;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ProductBean;
import com.ixvera.musicpalace.bean.resp.SingJobBean;
import com.ixvera.musicpalace.bean.resp.SingJobListBean;
import com.ixvera.musicpalace.databinding.ActMyJobBinding;
import com.ixvera.musicpalace.presenter.SingJobListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.SingJobListAdapter;
import com.ixvera.musicpalace.utils.TimeUtils;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyJobActivity extends BaseActivity<ActMyJobBinding> implements SingJobListPresenter.SingJobListView {
    private static final String TAG = "MyJobActivity";

    /**
     * Created with this activity as both context and view, so result callbacks land in the
     * getJob/delJob methods below.
     */
    private SingJobListPresenter jobListPresenter;
    /**
     * One-based number of the last page requested. Refresh resets it to 1 and load-more increments
     * it before the request. A failed request steps it back down, so the next load-more asks for
     * the same page again.
     */
    private int pageNo = 1;
    /**
     * Built in initRecycle. The share handlers read its data, so they rely on initView having run
     * initRecycle first.
     */
    private SingJobListAdapter myJobListAdapter;

    /**
     * Starts the screen with no extras; it loads its own data from page 1.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MyJobActivity.class);
        mContext.startActivity(intent);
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
     * The presenter must exist before initView runs, because initView calls initRecycle, which
     * issues the first page request straight away.
     */
    @Override
    protected void initViewsAndEvents() {
        jobListPresenter = new SingJobListPresenter(this, this);
        initView();
        initClick();
    }


    private void initView() {
        mBinding.titleBar.tvTitle.setText("我的作业");
        mBinding.titleBar.ivRightIcon.setImageResource(R.mipmap.ic_dynamic_share);
        mBinding.titleBar.rlRight.setVisibility(View.VISIBLE);
        // Title-bar share scans every log of every group and opens the share popup if at least one
        // is selected. The loop keeps going after a match only to log each entry's state; with
        // nothing selected, a toast asks the user to choose.
        mBinding.titleBar.rlRight.setOnClickListener(onClick -> {
            boolean isSelect = false;
            for (int i = 0; i < myJobListAdapter.getData().size(); i++) {
                for (int j = 0; j < myJobListAdapter.getData().get(i).getLogs().size(); j++) {
                    if (myJobListAdapter.getData().get(i).getLogs().get(j).getSelect()) {
                        LogUtils.e("第" + i + "  " + j + "个 选中");
                        isSelect = true;
                    } else {
                        LogUtils.e("第" + i + "  " + j + "个未选中");
                    }
                }
            }

            if (isSelect) {
                openMoreSharePop();
            } else
                toast("请选择您要分享的作业");
        });
        // Runs last so that myJobListAdapter is set before any share click can read it.
        initRecycle();
    }

    /**
     * 初始化下拉列表
     */
    private void initRecycle() {
        // Load-more starts disabled and is switched on only after a non-empty first page, so an
        // empty list never triggers a page-2 request.
        mBinding.srlLayout.setEnableRefresh(true);
        mBinding.srlLayout.setEnableLoadMore(false);
        mBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, which makes getJobListSuccess replace the
                // list instead of appending to it.
                pageNo = 1;
                jobListPresenter.getSingJobList(pageNo);

            }
        });
        mBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                jobListPresenter.getSingJobList(pageNo);
            }
        });
        jobListPresenter.getSingJobList(pageNo);

        myJobListAdapter = new SingJobListAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvContent.setAdapter(myJobListAdapter);
        myJobListAdapter.setOnItemClickListener(new SingJobListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int pos, int childPos) {
                switch (view.getId()) {//查看
                    case R.id.tv_look:
                        String[] permissionArray1 = {
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE};
                        // If all four permissions are already held, it goes straight to
                        // requestPermission. Otherwise an explanatory dialog is shown first, and
                        // only its OK button continues to the same call. The trailing 0 is passed
                        // through as type.
                        if (XXPermissions.isGranted(mActivity, permissionArray1)) {
                            requestPermission(myJobListAdapter.getItem(pos).getLogs().get(childPos).getTitle(), myJobListAdapter.getItem(pos).getLogs().get(childPos).getId(), 0);
                        } else {
                            MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            requestPermission(myJobListAdapter.getItem(pos).getLogs().get(childPos).getTitle(), myJobListAdapter.getItem(pos).getLogs().get(childPos).getId(), 0);
                                            return false;
                                        }
                                    });
                        }
                        break;
                    // Deletion only sends the log id. The list is refreshed later, in
                    // delJobDetailSuccess.
                    case R.id.tv_del:
                        //删除
                        jobListPresenter.setDelete(myJobListAdapter.getItem(pos).getLogs().get(childPos).getId());


                        break;
                }
            }

        });
        // The per-group share button checks only the logs of the tapped group. openMoreSharePop
        // then collects selected logs from every group, not just this one.
        myJobListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_share) {
                boolean isSelect = false;
                for (int i = 0; i < myJobListAdapter.getData().get(position).getLogs().size(); i++) {
                    if (myJobListAdapter.getData().get(position).getLogs().get(i).getSelect()) {
                        LogUtils.e("第" + i + "个选中");
                        isSelect = true;
                    } else {
                        LogUtils.e("第" + i + "个未选中");
                    }
                }
                if (isSelect) {
                    openMoreSharePop();
                } else
                    toast("请选择您要分享的作业");
            }
        });
    }


    /**
     * Both finish calls run first, so whichever indicator (refresh or load-more) started the
     * request stops. On page 1, an empty list shows the empty view and returns early, leaving
     * load-more disabled. A non-empty page 1 replaces the adapter contents, and later pages are
     * appended.
     */
    @Override
    public void getJobListSuccess(SingJobListBean bean) {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        if (pageNo == 1) {
            if (bean.getData().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
                return;
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
            }
            myJobListAdapter.setNewInstance(bean.getData());
        } else {
            myJobListAdapter.addData(bean.getData());
        }
        // Paging stops after the third page regardless of response size. With pageNo 3 the footer
        // shows no-more-data and load-more is turned off; any other page switches it back on.
        if (pageNo == 3) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }

    }

    /**
     * Example: load-more moves pageNo from 2 to 3 and the request fails, so pageNo returns to 2
     * and the next pull requests page 3 again. Page 1 is never decremented, so pageNo stays at
     * least 1.
     */
    @Override
    public void getJobListFail() {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        if (pageNo > 1) {
            pageNo--;
        }
    }

    /**
     * Resets to page 1 before reloading. This way the success callback replaces the list, and the
     * deleted entry is not left among appended pages.
     */
    @Override
    public void delJobDetailSuccess() {
        pageNo = 1;
        jobListPresenter.getSingJobList(1);
    }

    @Override
    public void delJobDetailFail() {

    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(onClick -> onBackPressed());
    }

    /**
     * Opens the share popup anchored to the whole window. The class and friends buttons each build
     * a ProductBean list from every selected log in every group.
     */
    private void openMoreSharePop() {
        ShareProductPopupWindow productSharePop = new ShareProductPopupWindow(mContext, 1);
        productSharePop.setListener(new ShareProductPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickWeiXin() {

            }

            @Override
            public void OnClickPengYouQuan() {

            }

            @Override
            public void OnClickClass() {

                // Every group's logs are scanned, so selections in several groups end up in one
                // list.
                List<ProductBean> list = new ArrayList<>();
                for (int i = 0; i < myJobListAdapter.getData().size(); i++) {
                    for (int j = 0; j < myJobListAdapter.getData().get(i).getLogs().size(); j++) {
                        if (myJobListAdapter.getData().get(i).getLogs().get(j).getSelect()) {

                            SingJobBean.LogsBean bean = myJobListAdapter.getData().get(i).getLogs().get(j);

                            // The address comes from the app-wide preference provider and is read
                            // again for each selected log.
                            String address = BaseApplication.mPreferenceProvider.getAddress();

                            ProductBean bean1 = new ProductBean();
                            bean1.setmId(bean.getId());
                            bean1.setAddress(address);
                            bean1.setmCover("");
                            // Sort and title are joined with no separator, e.g. 3 and "Scale" give
                            // "3Scale".
                            bean1.setTitle(bean.getSort() + bean.getTitle());
                            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                            // The time comes from the parent group, not the log, and is in
                            // seconds. Multiplying by the long literal 1000L gives milliseconds in
                            // long arithmetic, e.g. 2 s becomes 2000 ms, which is then formatted
                            // as month-day hour:minute.
                            bean1.setTime(TimeUtils.millis2String(myJobListAdapter.getData().get(i).getCreate_time() * 1000L
                                    , sdf));
                            bean1.setType("1");
                            bean1.setBusinessID("BussinessID_Product");
                            list.add(bean1);
                        }
                    }
                }

                // The whole selection is handed to the next screen as a single JSON string.
                ShareClassGroupListActivity.startWithData(mContext, JSONUtils.toJsonString(list));

            }

            @Override
            public void OnClickFriends() {

                // Builds the same list as OnClickClass, but sends it to the friends list screen
                // instead.
                List<ProductBean> list = new ArrayList<>();
                for (int i = 0; i < myJobListAdapter.getData().size(); i++) {
                    for (int j = 0; j < myJobListAdapter.getData().get(i).getLogs().size(); j++) {
                        if (myJobListAdapter.getData().get(i).getLogs().get(j).getSelect()) {

                            SingJobBean.LogsBean bean = myJobListAdapter.getData().get(i).getLogs().get(j);

                            String address = BaseApplication.mPreferenceProvider.getAddress();

                            ProductBean bean1 = new ProductBean();
                            bean1.setmId(bean.getId());
                            bean1.setAddress(address);
                            bean1.setmCover("");
                            bean1.setTitle(bean.getSort() + bean.getTitle());
                            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                            bean1.setTime(TimeUtils.millis2String(myJobListAdapter.getData().get(i).getCreate_time() * 1000L, sdf));
                            bean1.setType("1");
                            bean1.setBusinessID("BussinessID_Product");
                            list.add(bean1);
                        }
                    }
                }
                ShareFriendsListActivity.startWithData(mContext, JSONUtils.toJsonString(list));
            }
        });
        // Anchoring to the decor view places the popup at the bottom centre of the full window,
        // not of any one view.
        productSharePop.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * 分享跳转逻辑
     *
     * @param platform 跳转平台
     * @param url      跳转链接
     */
    private void shareToPlatform(SHARE_MEDIA platform, String url, String type) {
        // Wraps the link with a fixed title, the app logo as thumbnail and type as the
        // description, then shares to the given platform. The callback only reports success, error
        // or cancel as a toast.
        UMWeb web = new UMWeb(url);
        web.setTitle("音乐殿堂");//标题
        UMImage image;
        image = new UMImage(mContext, R.mipmap.app_logo);
        //缩略图
        web.setThumb(image);
        //描述
        web.setDescription(type);
        new ShareAction(mContext)
                .setPlatform(platform)
                .withMedia(web)

                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        toast("分享成功");

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        toast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        toast("分享取消");
                    }
                })
                .share();
    }

    /**
     * 请求所有文件访问权限
     */
    private void requestPermission(String title, int id, int type) {

        // Requests the storage group plus record-audio and phone-state together. Only when all of
        // them are granted does it move on to the all-files step. A partial grant shows a toast
        // and stops there.
        XXPermissions.with(mActivity)
                // 申请存储权限
                .permission(Permission.Group.STORAGE)
                // 申请录音权限
                .permission(Manifest.permission.RECORD_AUDIO)
                // 申请手机状态权限
                .permission(Manifest.permission.READ_PHONE_STATE)
                // 申请多个权限
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            requestManagerPermission1(title, id, type);
                        } else {//其中有部分权限获取失败
                            ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                        }
                    }

                });
    }

    /**
     * 请求 Android 11 所有文件访问权限
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * On Android 11 and later without all-files access, this opens the app's all-files settings
     * page and returns without opening the score screen, so the user has to tap view again after
     * granting. If that intent cannot start, the general all-files settings list opens instead.
     * With access already held, or below Android 11, the score screen opens directly with the log
     * id and title.
     */
    private void requestManagerPermission1(String title, int id, int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);

                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            } else {
                ShiChangDetailsStudentScoreActivity.startWithTitle(mContext, id, title);
            }
        } else {
            //如果版本老于 android 11 也就是不需要管理文件的权限
            ShiChangDetailsStudentScoreActivity.startWithTitle(mContext, id, title);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_my_job;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the all-files request is handled. If access is still missing on Android 11 or
        // later, it toasts and returns. Otherwise it falls through to default and does nothing
        // more.
        switch (requestCode) {
            case REQUEST_MANAGER_PERMISSION:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        // 没有所有文件管理权限
                        toast("请在应用管理中打开“文件访问”权限！");
                        return;
                    }
                }
            default:
                break;
        }
    }
}
