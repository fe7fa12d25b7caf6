/*
 * Shows a list of exam recordings to score, fetched from the server with the document id, type,
 * instrument type and score range that arrive through the launching Intent. A pull-to-refresh
 * drives getScoringList, which replaces the whole adapter list with the response and keeps it in
 * mData. getMyScoringList can instead page through mData in steps of limit and flag each item by
 * whether its file exists, using the STS voucher that isExistFileOSS fetches first. The adapter
 * reports each score through the OnSubmitScoreListener callback. postScore then sends the score
 * and either drops the row or reloads the list, depending on status.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.DownloadUtil;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ScoringSystemNewGsyAdapter;
import com.ixvera.musicpalace.bean.GetNumBean;
import com.ixvera.musicpalace.bean.ScoringSystemListBean;
import com.ixvera.musicpalace.databinding.ActivityScoringSystemTesListBinding;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.second.myclass.bean.ExamScoringBean;
import com.ixvera.musicpalace.ui.interfaces.OnSubmitScoreListener;
import com.ixvera.musicpalace.utils.FileSizeUtil;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description:考级打分
 */
public class ScoringSystemTesListActivity extends BaseActivity<ActivityScoringSystemTesListBinding> implements OnSubmitScoreListener, View.OnClickListener {

    /**
     * Log tag for the network error and failure callbacks below.
     */
    private static final String TAG = "ScoringSystemActivity";
    /**
     * Intent extra keys shared by start and initData; the other four extras use string literals
     * that must match on both sides.
     */
    public static String ID = "id";
    public static String TYPE = "type";
    public static String TITLE = "title";

    /**
     * Screen title from the Intent; when it is empty, initData shows a fixed fallback title.
     */
    private String title;

    /**
     * 0 未打分 1 已打分
     */
    private int status = 1;
    /**
     * One-based page used by the local paging in getMyScoringList; onRefresh and a successful
     * score both reset it to 1.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Full list from the last successful getScoringList response, which getMyScoringList slices
     * into pages; it stays null until a response arrives.
     */
    private List<ScoringSystemListBean> mData;
    private ScoringSystemNewGsyAdapter scoringSystemAdapter;
    private int id;
    private int type;
    /**
     * Temporary storage credential set by isExistFileOSS and passed to the file-existence check in
     * getMyScoringList; it is null until that request succeeds.
     */
    private SysVoucherBean voucherBean;

    private String musical_instrument_type;
    private String score_range_id;
    private String scoreNum;
    private String scoreTitle;

    /**
     * Packs all seven values as extras so that initData can read them back; id and type are ints
     * and default to 0 when absent.
     */
    public static void start(Activity mActivity, int id, int type, String title, String musical_instrument_type, String scoreNum, String scoreTitle, String score_range_id) {
        Intent intent = new Intent(mActivity, ScoringSystemTesListActivity.class);
        intent.putExtra(ScoringSystemTesListActivity.ID, id);
        intent.putExtra(ScoringSystemTesListActivity.TYPE, type);
        intent.putExtra(ScoringSystemTesListActivity.TITLE, title);
        intent.putExtra("musical_instrument_type", musical_instrument_type);
        intent.putExtra("score_range_id", score_range_id);
        intent.putExtra("scoreNum", scoreNum);
        intent.putExtra("scoreTitle", scoreTitle);
        mActivity.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_scoring_system_tes_list;
    }


    @Override
    protected void initData() {
        // Must run before initView, because initList hands type to the adapter and the first
        // refresh sends id, type, instrument type and score range.
        id = getIntent().getIntExtra(ID, 0);
        type = getIntent().getIntExtra(TYPE, 0);
        title = getIntent().getStringExtra(TITLE);
        musical_instrument_type = getIntent().getStringExtra("musical_instrument_type");
        score_range_id = getIntent().getStringExtra("score_range_id");
        scoreTitle = getIntent().getStringExtra("scoreTitle");
        scoreNum = getIntent().getStringExtra("scoreNum");

        mBinding.titleBar.tvTitle.setText(StringUtils.isEmpty(title) ? "已打分音频" : title);
        // scoreNum is shown as passed; getNum would overwrite this with the server's count
        // followed by a suffix.
        mBinding.tvNum.setText(scoreNum);
        mBinding.tvTitle.setText(scoreTitle);


        initView();
    }


    private void initView() {
        // The listener must be attached before autoRefresh, so the automatic refresh reaches
        // onRefresh and loads the first list.
        initRefresh();
        initList();
        mBinding.stfLayout.autoRefresh();
        FileSizeUtil.cleanCache();
    }

    private void initRefresh() {
        // Load-more stays off until getMyScoringList finds more items than the current page holds.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not sent to the server, so a load-more here reloads the full list and
                // the response replaces the adapter contents.
                page++;
                // The wait dialog is posted to the UI thread, and getScoringList also shows one
                // before it sends the request.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialog.show(mActivity,"请稍候...");
                    }
                });
                getScoringList(status, type, id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getScoringList(status, type, id);
            }
        });
    }

    private void initList() {
        // The adapter gets the shared video player view and this activity as its score-submit
        // listener.
        scoringSystemAdapter = new ScoringSystemNewGsyAdapter(mContext, type, this, mBinding.gsyVideoPlayer);
        // Stable ids plus zero-length item animations make full-list replacements and row removals
        // appear at once, without animation.
        scoringSystemAdapter.setHasStableIds(true);
        scoringSystemAdapter.setScore(true);
        mBinding.rlvNewsList.getItemAnimator().setAddDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setChangeDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setMoveDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setRemoveDuration(0);

        mBinding.rlvNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvNewsList.setAdapter(scoringSystemAdapter);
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

    private void getMyScoringList() {
        // Local paging over mData, for example page 2 with limit 10 gives start 10 and end 20;
        // with 15 items the slice is 10 to 15 and load-more is turned off, while with 25 items the
        // slice is 10 to 20 and load-more stays on.
        int endIndex = page * limit;
        int startIndex = (page - 1) * limit;
        ArrayList<ScoringSystemListBean> list = new ArrayList<>();
        if (mData != null && !mData.isEmpty()) {
            List<ScoringSystemListBean> myScoringBeans;
            if (mData.size() <= endIndex) {
                // subList is a view of mData, so the path flags set below change the same bean
                // objects held in mData.
                myScoringBeans = mData.subList(startIndex, mData.size());
                mBinding.stfLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                mBinding.stfLayout.setEnableLoadMore(false);
            } else {
                myScoringBeans = mData.subList(startIndex, endIndex);
                mBinding.stfLayout.setEnableLoadMore(true);
            }
            for (int i = 0; i < myScoringBeans.size(); i++) {
                // Each item is checked against the stored voucher; 1 marks an existing file and -1
                // a missing one.
                boolean existFileOffer = DownloadUtil.get().isExistFileOffer(mContext, voucherBean, myScoringBeans.get(i).getPath());
                LogUtils.e("是否存在路径 = " + existFileOffer);
                myScoringBeans.get(i).setIsHasPath(existFileOffer ? 1 : -1);
            }
            // The first page replaces the adapter contents and later pages append to them.
            if (page == 1) {
                scoringSystemAdapter.refreshList(myScoringBeans);
            } else {
                scoringSystemAdapter.appendToList(myScoringBeans);
            }
        } else {
            // With no data, only the first page clears the list; a later page leaves the rows
            // already shown.
            if (page == 1) {
                scoringSystemAdapter.refreshList(list);
            }
        }

        WaitDialog.dismiss();
        mBinding.stfLayout.finishRefresh();
        mBinding.stfLayout.finishLoadMore();
        // The empty view depends on what the adapter holds after this call, not on mData, and an
        // empty list also disables load-more.
        if (scoringSystemAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvNewsList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvNewsList.setVisibility(View.GONE);
            mBinding.stfLayout.setEnableLoadMore(false);
        }
    }

    private void getScoringList(int status, int type, int id) {
        if (scoringSystemAdapter != null) {
            // Playback stops before the request, since the list it plays from is about to be
            // replaced.
            scoringSystemAdapter.stopPlay();
        }
        WaitDialog.show(mActivity,"请稍候...");
        BaseOkHttpClient.newBuilder()
                .addParam("status", status)
                .addParam("type", type)
                .addParam("document_id", id)
                .addParam("musical_instrument_type", musical_instrument_type)
                .addParam("score_range_id", score_range_id)
                .url(BaseNetUrlUtils.EXAM_SCORING_LIST_NEW)
                .json()
                .build()
                .enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        WaitDialog.dismiss();
                        mBinding.stfLayout.finishRefresh();
                        mBinding.stfLayout.finishLoadMore();
                        // An empty body counts as failure and keeps the current list and mData.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        // The parsed response replaces both mData and the whole adapter list, and
                        // the list view is shown even if the parsed list is empty.
                        mData = JSONUtils.jsonString2Beans(data, ScoringSystemListBean.class);
                        scoringSystemAdapter.refreshList(mData);
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        mBinding.rlvNewsList.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both the error and the failure path hide the list and show the empty
                        // view, so rows that were on screen disappear.
                        WaitDialog.dismiss();
                        mBinding.stfLayout.finishRefresh();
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
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void submitScotr(ScoringSystemListBean bean, EditText ed_num, EditText ed_comment, TextView have_sorce, TextView tv_submit, double num, String comment, int position) {
        int user_id = bean.getUser_id();
        String card_number = bean.getCard_number();
        int id = this.id;
        int type = this.type;
        postScore(id, user_id, type, card_number, num, comment, ed_num, ed_comment, have_sorce, tv_submit, position);
    }

    @Override
    public void submitScotr(ExamScoringBean usersBean, EditText ed_num, EditText ed_comment, TextView have_sorce, TextView tv_submit, double num, String comment, int position) {

    }


    /**
     * The id parameter shadows the field of the same name, so the callback below names the field
     * explicitly when it reloads the list.
     */
    private void postScore(int id, int user_id, int type, String card_number, double score, String remark, EditText edNum, EditText edComment, TextView haveSorce, TextView tvSubmit, int position) {
        BaseOkHttpClient.newBuilder()
                .addParam("document_id", id)
                .addParam("user_id", user_id)
                .addParam("type", type)
                .addParam("card_num", card_number)
                .addParam("score", score)
                .addParam("remark", remark)
                .addParam("musical_instrument_type", musical_instrument_type)
                .url(BaseNetUrlUtils.EXAM_SCORING_SCORE_NEW)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty response body is treated as a failed submit, and the row is
                        // left unchanged.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        ToastUtils.show(mContext, msg);
                        // Per the status field comment, 0 lists unscored entries, so the scored
                        // row is removed at its adapter position; any other status reloads the
                        // list from page 1 and locks the row's inputs with its button relabelled
                        // for editing.
                        if (status == 0) {
                            scoringSystemAdapter.getList().remove(position);
                            scoringSystemAdapter.notifyDataSetChanged();
                        } else {
                            page = 1;
                            getScoringList(status, type, ScoringSystemTesListActivity.this.id);
                            tvSubmit.setText("编辑");
                            edNum.setEnabled(false);
                            edComment.setEnabled(false);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                        ToastUtil.show("请求失败！");
                    }
                });
    }

    /**
     * Requests the count for this document, type and instrument and shows the parsed not_count
     * with a suffix in tvNum.
     */
    private void getNum() {
        BaseOkHttpClient.newBuilder()
                .addParam("document_id", id)
                .addParam("type", type)
                .addParam("musical_instrument_type", musical_instrument_type)
                .url(BaseNetUrlUtils.EXAM_NUM)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }

                        GetNumBean getNumBean = JSONUtils.jsonString2Bean(data, GetNumBean.class);
                        // An unparseable body leaves tvNum as it was, without a message.
                        if (getNumBean == null) {
                            return;
                        }
                        mBinding.tvNum.setText(getNumBean.getNot_count() + "人");

                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, "msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player view and the adapter's own player, so neither keeps playing
        // media after the screen is closed.
        mBinding.gsyVideoPlayer.release();
        if (scoringSystemAdapter != null) {
            scoringSystemAdapter.destroyPlayer();
        }
    }

    /**
     * 获取临时凭证后加载列表，flag 为 0 时重新请求，否则按本地数据分页
     */
    public void isExistFileOSS(Context context, int flag) {
        /*
          请求接口获取 临时凭证
         */
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build()
                .enqueue((Activity) context, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            ToastUtil.show("请求失败！");
                            return;
                        }
                        // The voucher must be stored before either branch runs, since
                        // getMyScoringList reads it for every item it checks.
                        voucherBean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                        // flag 0 fetches the list from the server, and any other value pages
                        // through the mData already held.
                        if (flag == 0) {
                            getScoringList(status, type, id);
                        } else {
                            getMyScoringList();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error or failure the voucher is not updated and no list is loaded;
                        // only a message is shown.
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                        ToastUtil.show("请求失败！");
                    }
                });
    }
}
