/*
 * Shows a paged, searchable list of records under cid 115 with pull-to-refresh and load-more. It
 * opens a record's detail page once the needed runtime permissions are held. mPage is the shared
 * state: refresh, search and clearing reset it to 1, and load-more increments it. Every failed or
 * empty-body load-more steps mPage back, so the next attempt asks for the same page. A tap runs a
 * chain: an optional explanation dialog, an XXPermissions request, and on Android 11 and later a
 * check for all-files access. Only after that does it start ShengYueRecordDetailActivity.
 */
package com.ixvera.musicpalace.frag;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MusicListAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.MusicItem;
import com.ixvera.musicpalace.databinding.FragMusicLibraryUnifiedExamBinding;
import com.ixvera.musicpalace.ui.ShengYueRecordDetailActivity;
import com.blankj.utilcode.util.LogUtils;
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

public class MusicLibraryUnifiedExamFragment extends LazyBaseFragments<FragMusicLibraryUnifiedExamBinding> implements View.OnClickListener {
    private static final String TAG = "MusicLibraryUnifiedExam";

    private MusicListAdapter mMusicListAdapter;
    /**
     * Page sent with the next request. Page 1 clears the adapter and prepends the leading item;
     * higher pages append.
     */
    private int mPage = 1;
    /**
     * Request code that ties the all-files settings screen to onActivityResult.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    public static MusicLibraryUnifiedExamFragment getInstance() {
        return new MusicLibraryUnifiedExamFragment();
    }

    public void initView() {
        initRefreshLayout();
        initMusicList();
        initSearchEvent();
    }

    private void initSearchEvent() {
        mBinding.edtInputValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning false leaves the
                // event unconsumed, so the view's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);
                    // A new search restarts at page 1, so the adapter is cleared instead of
                    // appended to.
                    mPage = 1;
                    getList();
                }
                return false;
            }
        });
    }

    private void initMusicList() {
        mBinding.rlvMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        mMusicListAdapter = new MusicListAdapter(mContext);
        mMusicListAdapter.setListener(new MusicListAdapter.MusicListListener() {
            @Override
            public void onItemClicked(int position, MusicItem data) {
                // Checked as a set: if any one of the four is missing, the explanation dialog
                // comes first.
                String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
                if (!XXPermissions.isGranted(mActivity, permission)) {
                    MessageDialog.show((AppCompatActivity) mContext, "提示", "存储权限，录音权限，用于录制的该音频文件的合成和处理，是否允许？", "允许", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // The request starts only on the confirm button; the cancel
                                    // button has no listener here, so cancelling requests nothing.
                                    requestPermission(position, data);
                                    return false;
                                }
                            });
                } else {
                    requestPermission(position, data);
                }
            }
        });
        mBinding.rlvMusicList.setAdapter(mMusicListAdapter);
    }

    /**
     * Asks for the storage group plus audio recording and phone state. all is true only when every
     * one was granted; anything less stops the chain with a toast.
     */
    private void requestPermission(int position, MusicItem data) {
        //通过 XXPermissions 允许访问 允许使用
        XXPermissions.with(mActivity).permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request((permissions1, all) -> {
                    if (all) {
                        //请求文件管理权限 SDK >= 30
                        requestManagerPermission1(position, data);
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    /**
     * On Android 11 (R) and later without all-files access, opens the settings screen and returns
     * without opening the record, so the user must tap the item again after granting. Below R, or
     * once access is held, it goes straight to the detail page.
     */
    private void requestManagerPermission1(int position, MusicItem data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The package: URI points the settings screen at this app's own entry.
                    intent.setData(Uri.parse(String.format("package:%s", getActivity().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    // Fallback when the per-app screen cannot be started: the general all-files
                    // list, launched without a result, so onActivityResult is not reached on this
                    // path.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
                return;
            }
        }
        //进入播放页面
        ShengYueRecordDetailActivity.startWithId(mContext, data.getInfoBean().getId());
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads from the first page, keeping whatever keyword is in the search box.
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the callbacks decrement it again if this page
                // fails or comes back with an empty body.
                mPage++;
                getList();
            }
        });
    }

    @Override
    protected void loadData() {
        getList();
    }

    private void getList() {
        // The keyword is read on every call, so refresh and load-more keep the current search
        // filter.
        String keyword = mBinding.edtInputValue.getText().toString();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", 115)
                .addParam("page", mPage)
                .addParam("list_rows", "20");
        // title is sent only for a non-empty keyword; otherwise the unfiltered list under cid 115
        // is requested, 20 rows per page.
        if (!StringUtils.isEmpty(keyword))
            builder.addParam("title", keyword);
        builder.json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    // Empty body: on page 1 the refresh ends and the empty view shows. On a later
                    // page mPage steps back; for example, an empty page 3 leaves mPage at 2, and
                    // the next load-more asks for 3 again.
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
                GetListBean listBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                List<MusicItem> list = new ArrayList<>();
                // Page 1 clears the adapter and puts a MusicItem built with true ahead of the
                // server rows; later pages only finish the load-more and append.
                if (mPage == 1) {
                    mMusicListAdapter.clear();
                    MusicItem musicItem = new MusicItem(true);
                    list.add(musicItem);
                    mBinding.stfLayout.finishRefresh(true);
                } else {
                    mBinding.stfLayout.finishLoadMore(true);
                }
                if (listBean.getData() != null) {
                    for (GetInfoBean infoBean : listBean.getData()) {
                        list.add(new MusicItem(infoBean));
                    }
                    // Rows, including the page-1 leading item, reach the adapter only when getData
                    // is non-null.
                    mMusicListAdapter.appendToList(list);
                }

                // On page 1 with a non-null but empty getData, the count is 1 from the leading
                // item, so the list stays visible. With getData null, the cleared adapter counts 0
                // and the empty view shows.
                if (mMusicListAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvMusicList.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvMusicList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String message) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, message);
                com.ixvera.commoncore.utils.ToastUtils.show(mContext, message);
                // Same page rollback as the empty-body case, but the refresh or load-more is
                // finished as unsuccessful, and the list and empty view keep their current
                // visibility.
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh(false);
                } else {
                    mBinding.stfLayout.finishLoadMore(false);
                    mPage--;
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failure: logged without a toast, then the same page rollback.
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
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
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        // The clear button is the only view registered with this class's onClick.
        mBinding.ivBtnClean.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_clean:
                //清空
                mBinding.edtInputValue.getText().clear();
                //隐藏键盘
                ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);
                // After the box is cleared, the unfiltered list reloads from page 1.
                mPage = 1;
                getList();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the all-files screen only reports a grant that is still missing; it does
        // not go on to the detail page.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_music_library_unified_exam;
    }

    public void initData() {

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }
}
