/*
 * Lists the user's works in a paged, pull-to-refresh list fetched from GET_DOCUMENT_GET_WORKS, and
 * lets each work be opened, deleted or returned to a caller. Launch extras set the type, the music
 * value and selection mode, and initData reads them before building the refresh layout and
 * adapter. onResume, pull-to-refresh, load-more and a confirmed delete all go through getWorks.
 * getWorks shares the mPage counter with the refresh listeners and rolls it back when a later page
 * fails or comes back empty. In selection mode a tapped item ends the screen with a result instead
 * of opening the result screen.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ScoringCenterAdapter;
import com.ixvera.musicpalace.bean.resp.MyWorkBean;
import com.ixvera.musicpalace.databinding.ActivityHomeScoringCenterBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 作品中心
 */
public class HomeScoringCenterActivity extends BaseActivity<ActivityHomeScoringCenterBinding> {

    /**
     * Intent extra keys read back in initData; startForSelect also writes a separate "music" extra
     * that getWorks reads straight from the intent.
     */
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_IS_SELECT = "EXTRA_KEY_IS_SELECT";

    private ScoringCenterAdapter mScoringCenterAdapter;

    private static final String TAG = "HomeScoringCenterActivi";

    /**
     * Values callers pass as the type; initData falls back to 1, the same as TYPE_SHENG_YUE, when
     * no type extra is present.
     */
    public static final int TYPE_SHENG_YUE = 1;

    public static final int TYPE_QI_YUE = 2;

    /**
     * Page that getWorks requests next; refresh, onResume and delete reset it to 1, load-more
     * raises it, and a failed or empty later page lowers it again so the same page is retried.
     */
    private int mPage = 1;
    private int mType;
    /**
     * True only when started through startForSelect; it hides the upload button and turns item
     * taps into a returned result.
     */
    private boolean mIsSelect;

    /**
     * Opens the list in browse mode; no "music" extra is set here, so getWorks sends music as 0.
     */
    public static void startWithType(Context activity, int type) {
        Intent intent = new Intent(activity, HomeScoringCenterActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Opens the list for picking one work; the picked work comes back with RESULT_OK and the given
     * requestCode, under the "work" key together with "type".
     */
    public static void startForSelect(Activity activity, int type, int requestCode, int music) {
        Intent intent = new Intent(activity, HomeScoringCenterActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        intent.putExtra(EXTRA_KEY_IS_SELECT, true);
        intent.putExtra("music", music);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.viewTitleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.viewTitleBar.tvTitle.setText("作品中心");
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, 1);
        mIsSelect = getIntent().getBooleanExtra(EXTRA_KEY_IS_SELECT, false);
        if (mIsSelect) {
            mBinding.btnUploadVideo.setVisibility(View.GONE);
        } else {
            mBinding.btnUploadVideo.setVisibility(View.VISIBLE);
        }
        initRefreshLayout();
        initScoringCenterList();
    }

    private void initScoringCenterList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mScoringCenterAdapter = new ScoringCenterAdapter(mContext, mIsSelect);
        mScoringCenterAdapter.setListener(new ScoringCenterAdapter.ScoringCenterListener() {
            @Override
            public void onSubmitScoring(int position, MyWorkBean work) {
                if (mIsSelect) {
                    Intent intent = new Intent();
                    intent.putExtra("work", work);
                    intent.putExtra("type", mType);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    HomeScoreResultActivity.startWithData(mContext, work);
                }
            }

            @Override
            public void onDelete(int position, MyWorkBean work) {
                // The id is sent as a string, and the list is refreshed only after the server
                // confirms the delete.
                deleteCenter(work.getId() + "");
            }

            @Override
            public void onLongClick(int position, MyWorkBean work) {

            }
        });
        mBinding.rlvList.setAdapter(mScoringCenterAdapter);
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging, but getWorks clears the adapter only once page 1
                // succeeds, so the old items stay visible until then.
                mPage = 1;
                getWorks();
            }
        });

        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; getWorks lowers it again on error,
                // failure or an empty reply.
                mPage++;
                getWorks();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.viewTitleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnUploadVideo.setOnClickListener(v -> {
            // The upload screen gets the same type, and coming back here triggers onResume and a
            // fresh page 1 load.
            VideoSelectActivity.startWithType(mContext, mType);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after the upload, result or other
        // screens. Any pages already loaded beyond the first are dropped.
        mPage = 1;
        getWorks();
    }

    /**
     * GET_DOCUMENT_GET_WORKS
     * 作品中心
     */
    private void getWorks() {
        // Posts page, music and type as JSON. Example: at mPage 2, a load-more sets 3; if no
        // "data" comes back, the indicator ends and mPage returns to 2, so the next pull asks for
        // page 3 again.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_WORKS)
                .addParam("page", mPage)
                .addParam("music", getIntent().getIntExtra("music", 0))
                .addParam("type", mType)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body or a missing "data" node finishes the indicator and, on
                        // page 1, shows the empty view.
                        String worksList = JSONUtils.getNoteJson(data, "data");
                        if (StringUtils.isEmpty(worksList)) {
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                                mPage--;
                            }
                            return;
                        }
                        // Page 1 replaces the list, and the adapter is cleared only now that new
                        // data has arrived; later pages are appended.
                        if (mPage == 1) {
                            mScoringCenterAdapter.clear();
                            mBinding.stfLayout.finishRefresh(true);
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                        List<MyWorkBean> datas = JSONUtils.jsonString2Beans(worksList, MyWorkBean.class);
                        if (datas != null) {
                            mScoringCenterAdapter.appendToList(datas);
                        }
                        // Visibility follows the adapter's total count, so a later page that
                        // parses to nothing still leaves the earlier items shown.
                        if (mScoringCenterAdapter.getItemCount() > 0) {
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
                        ToastUtils.show(mContext, msg);
                        // Only later pages roll mPage back; a failed page 1 leaves the current
                        // list and empty view as they were.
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

    private void deleteCenter(String id) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.DELETE_CENTER)
                .addParam("id", id + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty data body counts as no confirmation: there is no toast and no
                        // reload.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        ToastUtils.show(mContext, msg);
                        // A confirmed delete reloads from page 1, dropping any extra pages that
                        // were loaded.
                        mPage = 1;
                        getWorks();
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

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_scoring_center;
    }

}
