/*
 * Shows a paged, searchable list of music entries for one category id taken from the launching
 * intent, and opens a record-detail screen for a tapped entry once permissions allow. initData
 * reads the category, sizes the status bar placeholder, wires search, pull-to-refresh and
 * load-more, builds the list and fetches page one. Every reload goes through getList, which sends
 * the category, a page size of 20, the current page and an optional title keyword, then merges the
 * reply into the adapter. The search, clean, refresh and load-more handlers all share mPage.
 * Tapping an entry requests runtime permissions and then, on Android 11 and later, checks
 * all-files access before opening the detail screen.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MusicListAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.MusicItem;
import com.ixvera.musicpalace.databinding.ActivityHomeMusicListBinding;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeMusicListActivity extends BaseActivity<ActivityHomeMusicListBinding> {
    private static final String TAG = "HomeMusicListActivity";
    /**
     * Intent extra key for the category id; initData reads it back with a default of 0.
     */
    private final static String EXTRA_KEY_CID = "EXTRA_KEY_CID";

    /**
     * Category id sent as "cid" with every list request; stays 0 when the extra is missing.
     */
    private int mCid = 0;
    /**
     * Page number for the next request, counting from 1. A fresh load resets it to 1 and load-more
     * increments it. When a later page fails or comes back empty it is decremented again, so the
     * next load-more retries the same page.
     */
    private int mPage = 1;
    private MusicListAdapter mMusicListAdapter;

    /**
     * Request code that onActivityResult matches to recognise the return from the all-files-access
     * settings screen.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * Starts the list for one category; the id rides in the intent extra that initData reads.
     */
    public static void startWithType(Context context, int cid) {
        Intent intent = new Intent(context, HomeMusicListActivity.class);
        intent.putExtra(EXTRA_KEY_CID, cid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_music_list;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected void initData() {
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        // 状态栏占位视图的高度设为状态栏高度
        ViewGroup.LayoutParams params = mBinding.titleBar.viewCustomStatusBar.getLayoutParams();
        // With no layout params set, resizing is skipped and the placeholder keeps its layout
        // height.
        if (params != null) {
            params.height = StatusBarUtils.getStatusBarHeight(mContext);
        }
        // The adapter must exist before getList runs, because the request callback writes into
        // mMusicListAdapter.
        initSearchEvent();
        initRefreshLayout();
        initMusicList();
        getList();
    }

    private void initMusicList() {
        mBinding.rlvMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        mMusicListAdapter = new MusicListAdapter(mContext);
        mMusicListAdapter.setListener(new MusicListAdapter.MusicListListener() {
            @Override
            public void onItemClicked(int position, MusicItem data) {
                // If all four permissions are already granted, the flow goes straight on.
                // Otherwise an explanatory dialog comes first, and only its OK button continues to
                // the request.
                String[] permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
                boolean permissionGranted = XXPermissions.isGranted(mActivity, permissions);
                if (permissionGranted) {
                    requestPermission(data.getInfoBean().getId());
                } else {
                    MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于录音系统中音频的录制，文件处理，是否允许？", "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            requestPermission(data.getInfoBean().getId());
                            return false;
                        }
                    });
                }
            }
        });
        mBinding.rlvMusicList.setAdapter(mMusicListAdapter);
    }

    private void requestPermission(int id) {
        // The request covers the storage group, audio, phone state and camera, so it can still
        // prompt even when the four-permission check at the item click passed.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .permission(Permission.CAMERA)
                .request((permissions, allGranted) -> {
                    // Any denial ends the flow with a toast. Only a full grant moves on to the
                    // file-management step with the tapped entry's id.
                    if (!allGranted) {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                        return;
                    }
                    requestManagerPermission1(id);
                });
    }

    private void initRefreshLayout() {
        // Refresh always restarts from page 1, discarding any load-more progress.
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
                // The page is bumped before fetching; getList's callbacks undo this if the page
                // fails or is empty.
                mPage++;
                getList();
            }
        });
    }

    /**
     * 键盘上搜索点击事件
     */
    private void initSearchEvent() {
        mBinding.edtInputValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads. Returning false leaves the event
                // unconsumed, so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);
                    mPage = 1;
                    getList();
                }
                return false;
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.ivBack.setOnClickListener(view -> onBackPressed());
        // Clearing the text before reloading makes getList omit the title parameter, so page 1 of
        // the unfiltered list comes back.
        mBinding.ivBtnClean.setOnClickListener(v -> {
            mBinding.edtInputValue.getText().clear();
            ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);
            mPage = 1;
            getList();
        });
    }

    private void getList() {
        // The keyword is read at call time, so load-more and refresh use whatever text is in the
        // box now, even if it was edited without pressing search.
        String keyword = mBinding.edtInputValue.getText().toString();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", mCid)
                .addParam("list_rows", "20")
                .addParam("page", mPage);
        // The title filter is sent only when the keyword is non-empty.
        if (!StringUtils.isEmpty(keyword)) {
            builder.addParam("title", keyword);
        }
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body on page 1 shows the empty view. On a later page it ends
                        // load-more and steps the page back: page 3 empty leaves mPage at 2, so
                        // the next load-more asks for page 3 again.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvMusicList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                                mPage--;
                            }
                            return;
                        }
                        GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        List<MusicItem> list = new ArrayList<>();
                        // Page 1 clears old entries and starts the batch with a MusicItem(true)
                        // entry placed ahead of the data entries.
                        if (mPage == 1) {
                            mMusicListAdapter.clear();
                            list.add(new MusicItem(true));
                            mBinding.stfLayout.finishRefresh(true);
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                        // Nothing is appended when the parsed data is missing, not even the
                        // leading page-1 entry. With a non-null but empty data list, page 1 still
                        // appends that single entry, giving a count of 1 and a visible list.
                        if (bean != null && bean.getData() != null) {
                            for (GetInfoBean infoBean : bean.getData()) {
                                list.add(new MusicItem(infoBean));
                            }
                            mMusicListAdapter.appendToList(list);
                        }
                        // Visibility follows the adapter's total count, so an empty later page
                        // never hides entries already shown.
                        if (mMusicListAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvMusicList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMusicList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        com.ixvera.commoncore.utils.ToastUtils.show(mContext, msg);
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }
                });
    }

    /**
     * 请求文件管理权限
     */
    private void requestManagerPermission1(int id) {
        // Below Android 11 no all-files check is made, and the detail screen opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //判断是否已经赋予权限
            //如果这个返回true,代表已经赋予，反之，则没有赋予
            boolean permission = Environment.isExternalStorageManager();
            // Without the grant the settings screen opens and the detail screen is not started;
            // the user has to tap the entry again after returning.
            if (!permission) {
                try {
                    //申请权限
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The package URI points the settings screen at this app's own entry.
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    com.blankj.utilcode.util.LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            } else {
                ShengYueRecordDetailActivity.startWithId(mContext, id);
            }
        } else {
            ShengYueRecordDetailActivity.startWithId(mContext, id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the per-app settings screen is handled here. It just reminds the
        // user when access is still missing and never opens the detail screen itself.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //判断是否已经赋予权限
                //如果这个返回true,代表已经赋予，反之，则没有赋予
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                    return;
                }
            }
        }
    }
}
