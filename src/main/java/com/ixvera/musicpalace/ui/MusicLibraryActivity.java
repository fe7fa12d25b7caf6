/*
 * Shows a searchable, paged list of music library entries loaded from the document-list endpoint,
 * and runs storage permission checks before an entry's detail screen opens. The launch extra seeds
 * the search box and the category id. getList reads the box text and the shared mPage and mCid
 * fields on every call; refresh, load-more, the search key and the clear button each reset or
 * advance mPage before calling it. The callbacks either replace the list (page 1) or append to it,
 * and step mPage back when a later page is empty or fails.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MusicListAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.MusicItem;
import com.ixvera.musicpalace.databinding.ActMusicLibraryBinding;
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

/**
 * 乐库检索界面
 */
public class MusicLibraryActivity extends BaseActivity<ActMusicLibraryBinding> implements View.OnClickListener {
    private static final String TAG = "MusicLibraryActivity";
    /**
     * Request code that onActivityResult matches to recognise the return from the all-files access
     * settings screen.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;
    private String strSearch;
    private MusicListAdapter mMusicListAdapter;

    /**
     * One-based page sent to the server; the callbacks decrement it when a page after the first
     * returns nothing or fails, so the next load-more asks for that same page again.
     */
    private int mPage = 1;
    /**
     * Category id sent as cid; it stays 0 until set, a non-empty launch search sets it to 106, and
     * getList replaces a remaining 0 with 115.
     */
    private int mCid = 0;

    /**
     * Stores the search text under the SEARCH extra that initViewsAndEvents reads; a null or empty
     * value leaves the category to getList's default.
     */
    public static void start(Context context, String strSearch) {
        Intent intent = new Intent(context, MusicLibraryActivity.class);
        intent.putExtra("SEARCH", strSearch);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_music_library;
    }

    @Override
    protected void initViewsAndEvents() {
        // A non-empty search string picks category 106 before the first request; otherwise mCid
        // stays 0 and getList picks 115.
        strSearch = getIntent().getStringExtra("SEARCH");
        if (!TextUtils.isEmpty(strSearch)) {
            mCid = 106;
        }
        // The box must be filled before initView, because the getList call inside initView reads
        // the search text from it.
        mBinding.edtInputValue.setText(strSearch);
        initView();
        initClick();
    }

    private void initView() {
        initRefreshLayout();
        initMusicList();
        initSearchEvent();
        getList();
    }

    private void initClick() {
        // A view keeps only one click listener, so this replaces the lambda set in
        // initSearchEvent, which ran earlier; the clean icon therefore goes through onClick, which
        // also hides the keyboard and reloads page 1.
        mBinding.ivBtnClean.setOnClickListener(this);
        mBinding.rlytBack.setOnClickListener(this);
    }

    private void initSearchEvent() {
        mBinding.edtInputValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new first-page query; returning false
                // leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ScreenUtils.closeKeybord(mBinding.edtInputValue, mActivity);
                    mPage = 1;
                    getList();
                }
                return false;
            }
        });
        //清除文本
        mBinding.ivBtnClean.setOnClickListener(v -> mBinding.edtInputValue.setText(""));
    }

    private void initMusicList() {
        mBinding.rlvMusicList.setLayoutManager(new LinearLayoutManager(mActivity));
        mMusicListAdapter = new MusicListAdapter(mActivity);
        mMusicListAdapter.setListener(new MusicListAdapter.MusicListListener() {
            @Override
            public void onItemClicked(int position, MusicItem itemBean) {
                String[] permissionArr = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

                // Already granted storage permissions skip the explanation dialog; both paths end
                // in requestPermission, which still requests the storage group before continuing.
                if (XXPermissions.isGranted(mActivity, permissionArr)) {
                    //应用程序管理权限
                    requestPermission(position, itemBean);
                } else {
                    MessageDialog.show(mContext, "提示", "存储权限，用于详情中的文件处理，是否允许？", "允许", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    //应用程序管理权限
                                    requestPermission(position, itemBean);
                                    return false;
                                }
                            });
                }
            }
        });
        mBinding.rlvMusicList.setAdapter(mMusicListAdapter);
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting from page 1 makes the success callback clear the adapter rather than
                // append.
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; the callbacks undo this increment when the
                // page comes back empty or the request fails.
                mPage++;
                getList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_clean:
                //清除编辑框
                mBinding.edtInputValue.getText().clear();
                ScreenUtils.closeKeybord(mBinding.edtInputValue, mActivity);
                mPage = 1;
                getList();
                break;
            case R.id.rlyt_back:
                finish();
                break;
        }
    }

    private void getList() {
        // The text is read at call time, so a refresh or load-more after editing the box queries
        // the new text even without pressing search.
        String strSearch = mBinding.edtInputValue.getText().toString();
        // Once set, the value sticks for all later calls, since nothing resets mCid to 0.
        if (mCid == 0) {
            mCid = 115;
        }
        LogUtils.e("111", "cid = " + mCid);
        // Each page asks for 20 rows; the title filter is added only when the box is non-empty.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", mCid)
                .addParam("page", mPage)
                .addParam("list_rows", "20");
        if (!StringUtils.isEmpty(strSearch)) {
            builder.addParam("title", strSearch);
        }
        builder.json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // An empty body on page 1 shows the empty view but leaves earlier adapter
                        // items in place; on a later page it only ends loading and steps back,
                        // e.g. page 4 returning nothing sets mPage to 3.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvMusicList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                                mPage--;
                            }
                        } else {
                            GetListBean getListBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                            List<MusicItem> list = new ArrayList<>();
                            // A first page clears the adapter and starts the batch with a
                            // MusicItem(true) header; the batch is appended only when parsed
                            // entries exist, so a body that parses to null data leaves the cleared
                            // adapter empty.
                            if (mPage == 1) {
                                mMusicListAdapter.clear();
                                MusicItem musicItem = new MusicItem(true);
                                list.add(musicItem);
                                mBinding.stfLayout.finishRefresh(true);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                            }
                            if (getListBean != null && getListBean.getData() != null) {
                                for (GetInfoBean infoBean : getListBean.getData()) {
                                    MusicItem musicItem = new MusicItem(infoBean);
                                    list.add(musicItem);
                                }
                                mMusicListAdapter.appendToList(list);
                            }
                            // Visibility follows the adapter's total count, not this batch, so a
                            // later page with no entries keeps the list shown.
                            if (mMusicListAdapter.getItemCount() > 0) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                mBinding.rlvMusicList.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvMusicList.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mActivity, msg);
                        // Page 1 ends the refresh as failed; a later page ends load-more and
                        // decrements mPage so the same page can be retried, e.g. a failed page 3
                        // leaves mPage at 2.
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
                        // Same rollback as onError, without showing a toast.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    /**
     * The whole storage group is requested; the flow continues only when every permission in it is
     * granted, otherwise a toast asks the user to enable it manually.
     */
    private void requestPermission(int position, MusicItem itemBean) {
        XXPermissions.with(mActivity).permission(Permission.Group.STORAGE).request((permissions, all) -> {
            if (all) {
                //判断版本
                requestManagerPermission1(position, itemBean);
            } else {
                com.ixvera.base.utils.ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
            }
        });
    }

    /**
     * 动态申请应用程序管理权限
     */
    private void requestManagerPermission1(int position, MusicItem itemBean) {

        // On Android 11 and later without all-files access, the settings screen opens instead of
        // the detail page, and the entry must be tapped again after granting, because the result
        // handler only warns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                com.blankj.utilcode.util.LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        } else {
            // Older versions, or an already granted manager permission, go straight to the detail
            // screen with the entry's id.
            ShengYueRecordDetailActivity.startWithId(mActivity, itemBean.getInfoBean().getId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This only warns when the user comes back from settings still lacking all-files access;
        // nothing opens when access was granted.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }
}
