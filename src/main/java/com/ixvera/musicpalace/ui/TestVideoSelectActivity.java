/*
 * Lets the user pick a local video from a four-column grid. The chosen path is handed to
 * TestVideoUploadActivity together with the ids, detail bean and strings this screen received at
 * launch. Loading shows a wait dialog and takes the media of the first folder the loader returns.
 * The grid or the no-data view is then shown depending on how many items the adapter holds. The
 * activity registers itself with AppManager and finishes when an EventEntity carrying
 * CLOSE_UPLOAD_VIDEO is delivered.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.LocalVideoAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.TestDetailBean;
import com.ixvera.musicpalace.databinding.ActivityVideoSelectBinding;
import com.ixvera.musicpalace.utils.EventBusConfig;
import com.ixvera.musicpalace.utils.video.entity.LocalMedia;
import com.ixvera.musicpalace.utils.video.entity.LocalMediaFolder;
import com.ixvera.musicpalace.utils.video.loader.LocalMediaLoader;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class TestVideoSelectActivity extends BaseActivity<ActivityVideoSelectBinding> {

    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String TAG = "TAG";
    private String id;
    private int signId;
    private String zkzh;
    private String ksh;
    private String type;
    private int flag;
    private TestDetailBean bean;
    private int mType;
    private LocalVideoAdapter mLocalVideoAdapter;
    private boolean isReturn = false;

    /**
     * Each value is stored under its own key and read back one by one in initData. The detail bean
     * travels as a Serializable and is cast back there.
     */
    public static void startWithType(Context context, String id, int signId, TestDetailBean bean,
                                     String zkzh, String ksh, String type, int flag) {
        Intent intent = new Intent(context, TestVideoSelectActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("signId", signId);
        intent.putExtra("detail", bean);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        intent.putExtra("zkzh", zkzh);
        intent.putExtra("ksh", ksh);
        intent.putExtra("type", type);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_select;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        mBinding.tvTitle.setText("选择视频文件");
        mBinding.tvRight.setVisibility(View.GONE);

        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, 1);
        id = getIntent().getStringExtra("id");
        signId = getIntent().getIntExtra("signId", 0);
        bean = (TestDetailBean) getIntent().getSerializableExtra("detail");
        zkzh = getIntent().getStringExtra("zkzh");
        ksh = getIntent().getStringExtra("ksh");
        flag = getIntent().getIntExtra("flag", 0);
        type = getIntent().getStringExtra("type");
        isReturn = getIntent().getBooleanExtra("isReturn", false);
        // The adapter must exist before loading starts, because loadComplete calls refreshList on
        // it.
        initVideoList();
        getLocalVideo();
        AppManager.getInstance().addActivity(this);
    }

    private void getLocalVideo() {
        WaitDialog.show(mContext, "");

        // load video media
        LocalMediaLoader loader = new LocalMediaLoader(mContext, LocalMediaLoader.TYPE_VIDEO);
        loader.loadAllImage(new LocalMediaLoader.LocalMediaLoadListener() {
            @Override
            public void loadComplete(List<LocalMediaFolder> folders) {
                // The dialog is dismissed before the list is built, so it closes even when no
                // video is found.
                WaitDialog.dismiss();
                List<LocalMedia> videoList = new ArrayList<>();
                // Only the first folder is used. No folders, or a null or empty first folder,
                // yields an empty list and therefore the no-data view.
                if (folders.size() > 0) {
                    LocalMediaFolder folder = folders.get(0);
                    if (folder != null && folder.getImages() != null && !folder.getImages().isEmpty()) {
                        videoList.addAll(folder.getImages());
                    }
                }
                mLocalVideoAdapter.refreshList(videoList);
                // Visibility follows the adapter's count after the refresh: zero shows the no-data
                // view and hides the grid, and any other count does the reverse.
                if (mLocalVideoAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvList.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initVideoList() {
        mBinding.rlvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mLocalVideoAdapter = new LocalVideoAdapter(mContext);
        mLocalVideoAdapter.setListener(new LocalVideoAdapter.LocalVideoListener() {
            @Override
            public void onVideoSelected(LocalMedia media) {
                Log.e(TAG, "选择的视频 = " + media.getPath());
                Log.e(TAG, "选择的视频 = " + media.getCompressPath());
                Log.e(TAG, "选择的视频 = " + media.getCutPath());
                // Only a non-empty path goes forward, and the path string is passed on rather than
                // the media object. The expression zkzh + "" turns a null zkzh into the text
                // "null".
                if (media != null && !TextUtils.isEmpty(media.getPath())) {
                    TestVideoUploadActivity.startWithData(TestVideoSelectActivity.this, media.getPath(),
                            id, signId, bean, zkzh + "", ksh, type, flag);
                } else {
                    toast("选择的视频路径为空");
                }
            }
        });
        mBinding.rlvList.setAdapter(mLocalVideoAdapter);
    }

    @Override
    protected void initViewsAndEvents() {
        // The back arrow goes through onBackPressed, the same as the system back button.
        mBinding.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity baseEntity) {
        // Only CLOSE_UPLOAD_VIDEO finishes the picker; every other event kind is ignored. The
        // annotation asks for delivery on the main thread.
        if (baseEntity.what == EventBusConfig.CLOSE_UPLOAD_VIDEO) {
            finish();
        }
    }
}
