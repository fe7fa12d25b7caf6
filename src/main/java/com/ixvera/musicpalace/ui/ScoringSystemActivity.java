/*
 * Shows the grading centre for one mock exam or grading session, whose id, type, title and
 * instrument type arrive as intent extras. It lists submitted works in an "unscored" (status 0) or
 * "scored" (status 1) tab. Each load posts status, type, document id and instrument type to the
 * list endpoint. Scores entered in a row go through OnSubmitScoreListener to postScore, which then
 * updates the rows and refreshes the tab counts from getNum. The shared fields status, page, mData
 * and voucherBean carry state between these requests, and the adapter's embedded video player is
 * stopped before each reload and released in onDestroy.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixvera.musicpalace.adapter.ScoringTabAdapter;
import com.ixvera.musicpalace.bean.CateBean;
import com.ixvera.musicpalace.bean.GetNumBean;
import com.ixvera.musicpalace.bean.ScoringSystemListBean;
import com.ixvera.musicpalace.databinding.ActivityScoringSystemBinding;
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
 * 练习之间的评分中心---新
 */
public class ScoringSystemActivity extends BaseActivity<ActivityScoringSystemBinding> implements OnSubmitScoreListener, View.OnClickListener {

    /**
     * Public keys shared by start and initData, so the extras are written and read under identical
     * names; the instrument type extra uses a literal key instead.
     */
    public static String ID = "id"; //模考的id或者考级的id
    public static String TYPE = "type"; //考级或练习分类
    public static String TITLE = "title"; //标题
    private static final String TAG = "ScoringSystemActivity";

    /**
     * Horizontal tab strip above the list; its click callback switches status and reloads.
     */
    private ScoringTabAdapter scoringTabAdapter;
    /**
     * Row adapter for the works; it plays videos in the layout's shared gsyVideoPlayer and calls
     * back into this activity to submit scores.
     */
    private ScoringSystemNewGsyAdapter scoringSystemAdapter;
    private int status = 0;  //0=未打分   1=已打分

    /**
     * Filled from the extras in initData, defaulting to 0 when missing, and sent as document_id
     * and type with every request.
     */
    private int id;
    private int type;
    private String title;
    /**
     * One-based page index; getMyScoringList uses it with limit 10 to slice mData, while
     * getScoringList only resets it.
     */
    private int page = 1;
    private final int limit =10;
    /**
     * Whole list parsed from the last successful list response; getMyScoringList pages through it
     * locally.
     */
    private List<ScoringSystemListBean> mData;
    /**
     * STS voucher stored by isExistFileOSS and passed to DownloadUtil when getMyScoringList checks
     * whether each work's file exists.
     */
    private SysVoucherBean voucherBean;
    private String  musical_instrument_type; //乐器类型

    /**
     * Puts the four values under the keys that initData reads back, then launches the activity
     * from the given one.
     */
    public static void start(Activity activity,int id,int type,String title,String musical_instrument_type){
        Intent intent = new Intent(activity,ScoringSystemActivity.class);
        intent.putExtra(ID,id);
        intent.putExtra(TYPE,type);
        intent.putExtra(TITLE,title);
        intent.putExtra("musical_instrument_type",musical_instrument_type);
        activity.startActivity(intent);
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
    protected void initData() {
        // The extras must be read here before initView, because the automatic refresh it starts
        // sends id, type and musical_instrument_type to the server.
        id = getIntent().getIntExtra(ID,0);
        type = getIntent().getIntExtra(TYPE,0);
        title = getIntent().getStringExtra(TITLE);
        musical_instrument_type = getIntent().getStringExtra("musical_instrument_type");
        // Uses a fixed "评分中心" heading when no title was passed.
        mBinding.titleBar.tvTitle.setText(StringUtils.isEmpty(title) ? "评分中心" : title);
        initView();
    }

    private void initView(){
        initRefresh();
        initTab();
        initList();
        // SmartRefreshLayout's autoRefresh fires the onRefresh listener installed by initRefresh,
        // which loads page 1 of the current status. That is why initRefresh, initTab and initList
        // must run first.
        mBinding.stfLayout.autoRefresh();
        FileSizeUtil.cleanCache();
        getNum();
    }

    private void initTab() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvTabContent.setRecycledViewPool(recycledViewPool);
        mBinding.rlvTabContent.setLayoutManager(layoutManager);
        scoringTabAdapter = new ScoringTabAdapter(mContext);
        mBinding.rlvTabContent.setAdapter(scoringTabAdapter);
        scoringTabAdapter.setOnButtonClickListener(new ScoringTabAdapter.OnBtnClickListener() {
            @Override
            public void onClickTab(CateBean cateBean, int position) {

                // The first tab shows rows in unscored mode (setScore(false)); any other tab
                // switches the adapter to scored mode.
                if (position == 0) {
                    scoringSystemAdapter.setScore(false);
                }else {
                    scoringSystemAdapter.setScore(true);
                }

                scoringTabAdapter.notifyDataSetChanged();
                // Takes the status from the tapped tab's CateBean, which is 0 or 1 as built below,
                // then reloads from page 1.
                status = cateBean.getId();
                page =1;
                getScoringList(status,type,id);
            }
        });
        List<CateBean> list = new ArrayList<>();
        list.add(new CateBean(0, "未打分", true));
        list.add(new CateBean(1, "已打分", false));
        scoringTabAdapter.refreshList(list);
    }

    private void initRefresh(){
        // Load-more starts disabled; only getMyScoringList turns it on, when more local rows
        // remain beyond the current page.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Advances the page before requesting, then shows the wait dialog on the UI
                // thread.
                page = page + 1;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialog.show(mActivity, "请稍候...");
                    }
                });
                getScoringList(status,type,id);
            }
            @Override
            public void onRefresh(RefreshLayout refresh) {
                page = 1;
                getScoringList(status,type,id);
            }
        });
    }

    private void initList() {
        // The adapter receives the exam type, this activity as its score listener and the layout's
        // shared player view.
        scoringSystemAdapter = new ScoringSystemNewGsyAdapter(mContext,type,this,mBinding.gsyVideoPlayer);
        // Stable ids let the RecyclerView keep row identity across notifyDataSetChanged calls,
        // such as the one after a scored row is removed.
        scoringSystemAdapter.setHasStableIds(true);
        // With all item animator durations set to 0, adds, changes, moves and removals redraw
        // without animation.
        mBinding.rlvNewsList.getItemAnimator().setAddDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setChangeDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setMoveDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setRemoveDuration(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.rlvNewsList.setLayoutManager(linearLayoutManager);

        mBinding.rlvNewsList.setAdapter(scoringSystemAdapter);

        // Marks the unscored header as selected, matching the initial status of 0.
        mBinding.tvTabNo.setSelected(true);
        mBinding.tvTabTes.setSelected(false);
    }

    private void initClick(){
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.llytTabNo.setOnClickListener(this);
        mBinding.llytTabTes.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rlyt_back:
                finish();
                break;
            // Resets the unscored view: mode, header selection, status 0 and page 1. It reloads,
            // then stops playback and clears the cache.
            case R.id.llyt_tab_no:
                scoringSystemAdapter.setScore(false);
                mBinding.tvTabNo.setSelected(true);
                mBinding.tvTabTes.setSelected(false);
                scoringTabAdapter.notifyDataSetChanged();
                status = 0;
                page = 1;
                getScoringList(status,type,id);
                scoringSystemAdapter.stopPlay();
                FileSizeUtil.cleanCache();
                break;
            // The scored header does not reload here. It stops playback and opens
            // ScoringSystemTesRankActivity with the same id, type, title and instrument type,
            // leaving status unchanged.
            case R.id.llyt_tab_tes:
                FileSizeUtil.cleanCache();
                scoringSystemAdapter.stopPlay();
                ScoringSystemTesRankActivity.start(mActivity, id,type,title,musical_instrument_type);
                break;
            default:
                    break;
        }
    }



    /**
     * Serves one page of the cached mData without a request, slicing from (page-1)*limit up to
     * page*limit. On page 1 the slice replaces the rows; otherwise it is appended.
     */
    private void getMyScoringList(){
        int end = page * limit;
        int from = (page - 1) * limit;
        List<ScoringSystemListBean> list = new ArrayList<>();
        // With no cached data, only page 1 clears the list; a later page leaves the rows as they
        // are.
        if (mData == null || mData.isEmpty()){
            if (page == 1){
                scoringSystemAdapter.refreshList(list);
            }
        } else {
            // Example: page 2 gives from 10 and end 20. With 15 rows, 15 <= 20, so rows 10–14 are
            // shown and load-more is closed. With 25 rows, rows 10–19 are shown and load-more
            // stays on.
            if (mData.size() <= end) {
                list = mData.subList(from, mData.size());
                mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                mBinding.stfLayout.setEnableLoadMore(false);
            } else {
                list = mData.subList(from, end);
                mBinding.stfLayout.setEnableLoadMore(true);
            }
            // Marks each row 1 if its path exists according to DownloadUtil with the stored
            // voucher, or -1 if not, so the adapter can tell downloaded files apart.
            for (int i=0;i<list.size();i++){
                boolean existFileOffer = DownloadUtil.get().isExistFileOffer(mContext, voucherBean, list.get(i).getPath());
                LogUtils.e("是否存在路径 = " + existFileOffer);
                list.get(i).setIsHasPath(existFileOffer ? 1 :-1 );
            }
            if (page == 1){
                scoringSystemAdapter.refreshList(list);
            }else {
                scoringSystemAdapter.appendToList(list);
            }
        }
        // Closes the wait dialog and both refresh indicators on every path, including the
        // empty-data case.
        WaitDialog.dismiss();
        mBinding.stfLayout.finishRefresh();
        mBinding.stfLayout.finishLoadMore();

        // Shows the empty view whenever the adapter ends up with no rows. In that case load-more
        // is also disabled.
        if (scoringSystemAdapter.getItemCount() >0){
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvNewsList.setVisibility(View.VISIBLE);
        }else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvNewsList.setVisibility(View.GONE);
            mBinding.stfLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 获取作品列表
     * status：0未打分 1已打分
     * document_id：考级/模考id
     */
    private void getScoringList(int status, int type, int document_id) {
        // Playback is stopped before rows are replaced. The null check covers calls made before
        // initList has built the adapter.
        if (scoringSystemAdapter != null) {
            scoringSystemAdapter.stopPlay();
        }

        // The wait dialog opened here is dismissed in all three callbacks.
        WaitDialog.show(mActivity, "请稍候...");
        BaseOkHttpClient.newBuilder()
                .addParam("status", status)
                .addParam("type", type)
                .addParam("document_id", document_id)
                .addParam("musical_instrument_type",musical_instrument_type)
                .url(BaseNetUrlUtils.EXAM_SCORING_LIST_NEW)
                .json()
                .build().enqueues(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String orgBean, String message) {
                WaitDialog.dismiss();
                mBinding.stfLayout.finishRefresh();
                mBinding.stfLayout.finishLoadMore();
                // An empty body counts as failure: the refresh indicators are already closed, but
                // the rows and empty view are left as they were.
                if (StringUtils.isEmpty(orgBean)) {
                    toast("请求失败！");
                    return;
                }
                // The response is parsed into the full list, and refreshList replaces all rows
                // with it, whatever the current page.
                mData= JSONUtils.jsonString2Beans(orgBean, ScoringSystemListBean.class);
                scoringSystemAdapter.refreshList(mData);
                // Toggles the empty view against the list according to whether the adapter now
                // holds any rows.
                boolean hasRows = scoringSystemAdapter.getItemCount() > 0;
                mBinding.viewEmpty.viewNoData.setVisibility(hasRows ? View.GONE : View.VISIBLE);
                mBinding.rlvNewsList.setVisibility(hasRows ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error or a network failure, the list is hidden and the empty view
                // shown, so stale rows are not displayed.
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
                com.ixvera.commoncore.utils.LogUtils.e(TAG,e.getLocalizedMessage());
            }
        });
    }


    /**
     * 打分
     *
     * @param score      分数
     */
    @Override
    public void submitScotr(ScoringSystemListBean info, EditText edNum, EditText edComment, TextView tvScore, TextView tvModify, double score, String remark, int position) {
        // Builds the score request from the activity's exam id and type plus the row's user id and
        // card number. The row's views and position are passed on so postScore can update them
        // after success.
        int documentId = id;
        int userId = info.getUser_id();
        int type = this.type;
        String cardNumber = info.getCard_number();
        postScore(documentId, userId, type,cardNumber,score, remark,edNum,edComment,tvScore,tvModify,position);
    }

    /**
     * 打分
     *
     */
    private void postScore(int documentId, int userId, int type, String cardNumber,double score, String remark, EditText edNum, EditText edComment, TextView tvScore, TextView tvModify,int position) {
        // Sends one score and remark for a user under the current document, type and instrument
        // type. Success is reported with the server's message.
        BaseOkHttpClient.newBuilder()
                .addParam("document_id", documentId)
                .addParam("user_id", userId)
                .addParam("type", type)
                .addParam("card_num",cardNumber)
                .addParam("score", score)
                .addParam("remark", remark)
                .addParam("musical_instrument_type",musical_instrument_type)
                .url(BaseNetUrlUtils.EXAM_SCORING_SCORE_NEW)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String orgBean, String message) {
                        if (StringUtils.isEmpty(orgBean)) {
                            toast("请求失败！");
                            return;
                        }
                        ToastUtils.show(mContext,message);
                        // In the unscored tab, the scored row leaves the list by removing the item
                        // at the given position from the adapter's list and redrawing. This relies
                        // on that position still matching the row.
                        if (status == 0){
                            scoringSystemAdapter.getList().remove(position);
                            scoringSystemAdapter.notifyDataSetChanged();
                        }else {
                            // In the scored tab, the list is reloaded from page 1, and the row's
                            // comment and score fields are locked again with the button reset to
                            // "编辑".
                            page = 1;
                            getScoringList(status,type,id);
                            tvModify.setText("编辑");
                            edComment.setEnabled(false);
                            edNum.setEnabled(false);
                        }
                        // Both tab counts change after a score, so they are fetched again on every
                        // successful submit.
                        getNum();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG,e.getLocalizedMessage());
                        ToastUtil.show("请求失败！");
                    }
                });
    }

    /**
     * 获取已评分人数跟未评分人数
     * document_id：模考id/考级id
     */
    private void getNum() {
        // Fetches the unscored and scored counts for this document, type and instrument. Failures
        // are only logged, leaving the header text unchanged.
        BaseOkHttpClient.newBuilder()
                .addParam("document_id", id)
                .addParam("type", type)
                .addParam("musical_instrument_type",musical_instrument_type)
                .url(BaseNetUrlUtils.EXAM_NUM)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String orgBean, String message) {
                        if (StringUtils.isEmpty(orgBean)) {
                            toast("请求失败！");
                            return;
                        }
                        GetNumBean numBean = JSONUtils.jsonString2Bean(orgBean, GetNumBean.class);
                        if (numBean == null) {
                            return;
                        }
                        // Writes the counts into the two header labels. Example: not_count 3
                        // yields "未打分（3人）".
                        mBinding.tvTabNo.setText("未打分（" + numBean.getNot_count() + "人）");
                        mBinding.tvTabTes.setText("已打分（" + numBean.getAlready_count() + "人）");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG,"msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG,e.getLocalizedMessage());
                    }
                });
    }

    /**
     * The overload taking an ExamScoringBean does nothing here; only the ScoringSystemListBean
     * version submits scores.
     */
    @Override
    public void submitScotr(ExamScoringBean info, EditText edNum, EditText edComment, TextView tvScore, TextView tvModify, double score, String remark, int position) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_scoring_system;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared video player, then lets the adapter tear down its own player.
        mBinding.gsyVideoPlayer.release();
        if (scoringSystemAdapter != null){
            scoringSystemAdapter.destroyPlayer();
        }
    }

    /**
     * 获取刷新sts凭证并判断路径是否存在
     */
    public void isExistFileOSS(Context mContext,int type) {
        // Requests an STS voucher and stores it in voucherBean. A type of 0 then reloads from the
        // server; any other value pages the cached list through getMyScoringList. The parameter
        // type shadows the field, so the server reload passes ScoringSystemActivity.this.type
        // explicitly.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build()
                .enqueue((Activity) mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String orgBean, String message) {
                        if (StringUtils.isEmpty(orgBean)) {
                            ToastUtil.show("请求失败！");
                            return;
                        }
                        voucherBean = JSONUtils.jsonString2Bean(orgBean, SysVoucherBean.class);
                        if (type == 0){
                            getScoringList(status,ScoringSystemActivity.this.type,id);
                        }else {
                            getMyScoringList();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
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
