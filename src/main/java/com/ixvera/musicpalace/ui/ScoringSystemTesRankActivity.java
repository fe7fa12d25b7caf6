/*
 * Shows a list of score ranges for one exam, each with a count of people, and opens the
 * scored-entry list for the tapped range. start packs the exam id, type, title and instrument type
 * into the Intent, and initData reads them back. initData then builds the pull-to-refresh layout
 * and the list before starting a refresh. Every refresh runs getScoringList, which posts those
 * values as JSON and, on success, replaces the whole list and keeps mData in step with the adapter
 * so item clicks can index it. onResume refreshes again, so the data is fetched anew whenever the
 * screen returns to the front.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ScoringSystemTesRankAdapter;
import com.ixvera.musicpalace.bean.ScoringSystemScoreListBean;
import com.ixvera.musicpalace.databinding.ActivityScoringSystemTesRankBinding;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ScoringSystemTesRankActivity extends BaseActivity<ActivityScoringSystemTesRankBinding> implements View.OnClickListener {
    private ScoringSystemTesRankAdapter adapter;
    public static String ID = "id";
    public static String TYPE = "type";
    public static String TITLE = "title";
    private String musical_instrument_type;
    private int id, type;
    private String title;
    /**
     * Sent as the status request parameter; nothing in this class reassigns it, so every request
     * sends 0.
     */
    private int status = 0;
    /**
     * Last parsed response, assigned only in onSuccess right before adapter.setList, so a clicked
     * position indexes the same row the adapter shows.
     */
    private List<ScoringSystemScoreListBean> mData;
    private static final String TAG = "ScoringSystemTesRankActivity";

    /**
     * The extra keys here must match the reads in initData; the instrument type goes under a
     * literal key rather than one of the constants above.
     */
    public static void start(Activity activity, int id, int type, String title, String instrument_type) {
        Intent intent = new Intent(activity, ScoringSystemTesRankActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TYPE, type);
        intent.putExtra(TITLE, title);
        intent.putExtra("musical_instrument_type", instrument_type);
        activity.startActivity(intent);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        // Missing extras give 0 for id and type and null for the strings; a null or empty title
        // falls back to a fixed default heading.
        id = getIntent().getIntExtra(ID, 0);
        type = getIntent().getIntExtra(TYPE, 0);
        title = getIntent().getStringExtra(TITLE);
        musical_instrument_type = getIntent().getStringExtra("musical_instrument_type");
        mBinding.titleBar.tvTitle.setText(StringUtils.isEmpty(title) ? "已打分音频" : title);
        initView();

    }

    private void initView() {
        initRefresh();
        initList();
        // Starts the first load through the refresh listener, so the initial fill takes the same
        // path as a user pull.
        mBinding.stfLayout.autoRefresh();
    }

    private void initRefresh() {
        // Paging is off, so in practice only onRefresh fires; both callbacks request the same full
        // list with no page parameter.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialog.show(mActivity, "请稍候...");
                    }
                });
                getScoringList(status, type, id);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getScoringList(status, type, id);
            }
        });
    }

    private void initList() {
        adapter = new ScoringSystemTesRankAdapter();
        // Zero durations make the full list replacement on each refresh appear at once, without
        // add, change, move or remove animations.
        mBinding.rlvNewsList.getItemAnimator().setAddDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setChangeDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setMoveDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setRemoveDuration(0);
        mBinding.rlvNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvNewsList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Passes this screen's own exam data plus the tapped row: its count with a people
                // suffix, e.g. 12 becomes "12人", its range name, and its id as a string.
                ScoringSystemTesListActivity.start(mActivity, id, type, title, musical_instrument_type,
                        mData.get(position).getNum() + "人",
                        mData.get(position).getRange_name(),
                        mData.get(position).getId() + "");
            }
        });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlyt_back) {
            finish();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_scoring_system_tes_rank;
    }

    private void getScoringList(int status, int type, int id) {
        // Every one of the three callbacks dismisses this dialog, so each outcome closes it.
        WaitDialog.show(mActivity, "请稍候...");
        BaseOkHttpClient.newBuilder()
                .addParam("status", status)
                .addParam("type", type)
                .addParam("exam_id", id)
                .addParam("musical_instrument_type", musical_instrument_type)
                .url(BaseNetUrlUtils.EXAM_SCORING_LIST_SCORE)
                .json()
                .build()
                .enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        WaitDialog.dismiss();
                        mBinding.stfLayout.finishRefresh();
                        mBinding.stfLayout.finishLoadMore();
                        // An empty body is reported as a failure but leaves the previous list and
                        // the empty view as they were.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        // The list is replaced, not appended, which matches the refresh-only mode
                        // set in initRefresh.
                        mData = JSONUtils.jsonString2Beans(data, ScoringSystemScoreListBean.class);
                        adapter.setList(mData);
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        mBinding.rlvNewsList.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        mBinding.stfLayout.finishRefresh();
                        // Server error and network failure both hide the list and show the no-data
                        // view; the server message is shown to the user, while the IOException is
                        // only logged.
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvNewsList.setVisibility(View.GONE);
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        WaitDialog.dismiss();
                        mBinding.stfLayout.finishRefresh();
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvNewsList.setVisibility(View.GONE);
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen resumes, e.g. after coming back from the list opened by an
        // item click, so the ranges are fetched fresh.
        mBinding.stfLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
