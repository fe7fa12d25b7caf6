/*
 * Shows the certified-teacher video list in a RecyclerView driven by a vlayout DelegateAdapter
 * whose only sub-adapter is a MainHomeZhuanQuAdapter. initData sets up the refresh layout, then
 * adds the adapter to mAdapters, then builds the VLayout from that list; it requests data only
 * when the type extra equals TYPE_TEACHER. The response both fills the list and shows or hides the
 * upload button based on its is_teacher flag. Tapping a video opens its detail page directly when
 * the video is marked VIP, otherwise after DocumentManager confirms access or payment, and
 * returning successfully from upload reloads the list.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainHomeZhuanQuAdapter;
import com.ixvera.musicpalace.bean.resp.VideoBean;
import com.ixvera.musicpalace.bean.temp.ZhuanQuItem;
import com.ixvera.musicpalace.databinding.ActivityCertifiedTeacherZoneBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CertifiedTeacherZoneActivity extends BaseActivity<ActivityCertifiedTeacherZoneBinding> {

    private static final String TAG = "CertifiedTeacherZoneAct";

    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    /**
     * Equals 1; any other type value opens the page without loading data.
     */
    public static final int TYPE_TEACHER = 0x01;

    private int mType;
    /**
     * Filled by initZhuanQuList before initVLayout hands it to the DelegateAdapter, so adapters
     * must be added before that call.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    private DelegateAdapter mDelegateAdapter;
    private MainHomeZhuanQuAdapter mZhuanQuAdapter;

    /**
     * 打开认证老师专区页面
     */
    public static void startWithData(Context context, int type) {
        Intent intent = new Intent(context, CertifiedTeacherZoneActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_certified_teacher_zone;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("认证老师专区");

        // Defaults to 0 when the extra is missing, which does not match TYPE_TEACHER and so leaves
        // the list empty.
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, 0);

        initRefreshLayout();
        // Must run before initVLayout, because setAdapters takes the contents of mAdapters at that
        // point.
        initZhuanQuList();
        initVLayout();

        if (mType == TYPE_TEACHER) {
            getMusicCircleVideoList();
        }
    }

    private void initRefreshLayout() {
        // Both gestures finish immediately without requesting data, so pulling only animates and
        // never reloads the list.
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mBinding.stfLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.stfLayout.finishRefresh();
            }
        });
    }

    private void initZhuanQuList() {
        mZhuanQuAdapter = new MainHomeZhuanQuAdapter(mContext);
        mZhuanQuAdapter.setListener(new MainHomeZhuanQuAdapter.HomeZhuanQuListener() {
            @Override
            public void onItemClicked(int position, ZhuanQuItem data) {
                // An issvip value of 1 skips all access checks; any other value goes through
                // DocumentManager with the video's read power and purchase flag.
                if (data.getVideoBean().getIssvip()==1){
                    VideoDetailActivity.startWithData(mContext, data.getVideoBean().getId(), 1, data.getVideoBean().getTitle(), true);
                }else {
                    // The order request is only built here and handed to DocumentManager, which
                    // decides whether it is sent.
                    BaseOkHttpClient.Builder orderBuilder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "userdocument")
                            .addParam("did", data.getVideoBean().getId())
                            .addParam("class_type", 10)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post()
                            .json();
                    DocumentManager.newBuilder()
                            .payStatus(data.getVideoBean().getRead_power(),data.getVideoBean().getIsbuy())
                            .orderBuilder(orderBuilder)
                            .documentInfo(data.getVideoBean().getTitle(), data.getVideoBean().getRead_price(),data.getVideoBean().getRead_price_marked())
                            .build()
                            .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                                @Override
                                public void checkSuccess() {
                                    VideoDetailActivity.startWithData(mContext, data.getVideoBean().getId(), 1, data.getVideoBean().getTitle(), true);
                                }

                                @Override
                                public void onPaySuccess() {
                                    // Marks the item as bought locally so a later tap passes the
                                    // purchase check without paying again, then redraws the list.
                                    data.getVideoBean().setIsbuy(1);
                                    mZhuanQuAdapter.notifyDataSetChanged();
                                    VideoDetailActivity.startWithData(mContext, data.getVideoBean().getId(), 1, data.getVideoBean().getTitle(), true);
                                }
                            });
                }
            }

            @Override
            public void onBtnMoreClicked() {
                // The section's "more" button only shows a toast.
                ToastUtils.show(mContext, "专区更多");

            }
        });

        mAdapters.add(mZhuanQuAdapter);
    }

    private void initVLayout() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mBinding.rlvList.setLayoutManager(layoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        // Allows up to 20 recycled views of view type 1 in the shared pool.
        viewPool.setMaxRecycledViews(1, 20);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setAdapters(mAdapters);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener((v) -> onBackPressed());
        // 上传视频
        mBinding.btnUploadVideo.setOnClickListener((v) -> {
            // Request code 101 is matched in onActivityResult to reload the list after a
            // successful upload.
            startActivityForResult(new Intent(mContext, UploadAuthActivity.class), 101);
        });
    }

    /**
     * 音乐圈视频
     */
    private void getMusicCircleVideoList() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_VIDEO_LIST)
                .addParam("uid", "" + MusicPalaceApplication.mPreferenceProvider.getUId())
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body shows the empty view and hides the list; the upload button
                        // keeps its previous visibility.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // The upload button is shown only for an is_teacher value of "1"; a
                            // missing or null key leaves it as it was, and a JSON parse error is
                            // printed while the list parsing below still runs.
                            if (jsonObject.has("is_teacher") && !jsonObject.isNull("is_teacher")) {
                                if ("1".equals(jsonObject.getString("is_teacher"))) {
                                    mBinding.btnUploadVideo.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.btnUploadVideo.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Missing or empty "list" data shows the empty view without clearing the
                        // adapter's old items.
                        String subjectJson = JSONUtils.getNoteJson(data, "list");
                        if (StringUtils.isEmpty(subjectJson)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        List<VideoBean> videoList = JSONUtils.jsonString2Beans(subjectJson, VideoBean.class);

                        List<ZhuanQuItem> zhuanQuList = new ArrayList<>();
                        // A null parse result becomes an empty list, so refreshData clears the
                        // adapter and the empty view is shown.
                        if (videoList != null) {
                            for (VideoBean video : videoList) {
                                zhuanQuList.add(new ZhuanQuItem(video));
                            }
                        }
                        mZhuanQuAdapter.refreshData(zhuanQuList);
                        // Visibility follows the adapter's item count after the refresh, so e.g.
                        // three videos show the list and zero show the empty view.
                        if (mZhuanQuAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is only logged: no toast is shown and the current list
                        // and empty view stay as they were.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the upload page reloads; cancelling leaves the list as it
        // is.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getMusicCircleVideoList();
        }
    }
}
