/*
 * Shows a document's exam entries for scoring, split into unscored and scored, and posts a score
 * for one entry at a time. start packs id, type, title and the instrument type into the Intent,
 * and initData reads them back before initView builds the pull-to-refresh, the tab strip and the
 * list, then loads the unscored entries. The tab strip and the two header tabs change the status
 * field and the adapter's score mode, then reload. The list adapter reports a submit through one
 * of the two submitScotr overloads. Both go to postScore, which drops the row on success while
 * status is 0. Every request reads the shared id, type and musical_instrument_type fields.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ScoringTabAdapter;
import com.ixvera.musicpalace.bean.CateBean;
import com.ixvera.musicpalace.bean.ScoringSystemListBean;
import com.ixvera.musicpalace.databinding.ActivityExamScoringBinding;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.second.myclass.adapter.ExamScoringAdapter;
import com.ixvera.musicpalace.second.myclass.bean.ExamScoringBean;
import com.ixvera.musicpalace.ui.interfaces.OnSubmitScoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ExamScoringActivity extends BaseActivity<ActivityExamScoringBinding> implements OnSubmitScoreListener, View.OnClickListener {

    private static final String TAG = "ScoringSystemActivity";

    /**
     * Intent extra keys read back in initData; the instrument type uses a literal key instead,
     * written in start and read in initData, so both places must change together.
     */
    public static String ID = "id";
    public static String TYPE = "type";
    public static String TITLE = "title";

    private int type;
    private String title;
    private int id;
    /**
     * Score filter sent as score_type: 0 unscored, 1 scored. The tab list sets it to the tapped
     * CateBean id, and the header tabs set it to 0 or 1. After a submit it also decides whether
     * the scored row is dropped.
     */
    private int status = 0;
    private String musical_instrument_type;

    private ExamScoringAdapter scoringSystemAdapter;
    private ScoringTabAdapter scoringTabAdapter;

    /**
     * Any caller can open the screen this way; the value string becomes the
     * musical_instrument_type sent with every list request.
     */
    public static void start(Activity activity, int id, int type, String title, String value) {
        Intent intent = new Intent(activity, ExamScoringActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TYPE, type);
        intent.putExtra(TITLE, title);
        intent.putExtra("musical_instrument_type", value);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_scoring;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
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
        // Missing extras give 0 for id and type; a null title falls back to the default title
        // below; a null instrument type is still passed to addParam as is.
        this.id = getIntent().getIntExtra(ID, 0);
        this.type = getIntent().getIntExtra(TYPE, 0);
        this.title = getIntent().getStringExtra(TITLE);
        this.musical_instrument_type = getIntent().getStringExtra("musical_instrument_type");

        mBinding.titleBar.tvTitle.setText(StringUtils.isEmpty(title) ? "评分中心" : title);

        initView();
    }

    /**
     * initTab's listener calls scoringSystemAdapter, which initList creates; this is fine because
     * the listener only runs on a tap, after both have run.
     */
    private void initView() {
        initRefresh();
        initTab();
        initList();
        // The first load always uses status 0, matching the preselected first tab.
        getScoringList(status, type, id);
    }

    private void initTab() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView.RecycledViewPool poolTab = new RecyclerView.RecycledViewPool();
        mBinding.rlvTabContent.setRecycledViewPool(poolTab);
        mBinding.rlvTabContent.setLayoutManager(layoutManager);
        scoringTabAdapter = new ScoringTabAdapter(mContext);
        mBinding.rlvTabContent.setAdapter(scoringTabAdapter);
        // Position 0 turns the adapter's score mode off and any other position turns it on, while
        // status takes the bean id, so each tab's id must equal the score_type the server expects.
        scoringTabAdapter.setOnButtonClickListener(new ScoringTabAdapter.OnBtnClickListener() {
            @Override
            public void onClickTab(CateBean bean, int pos) {
                if (pos == 0) {
                    scoringSystemAdapter.setScore(false);
                } else {
                    scoringSystemAdapter.setScore(true);
                }
                scoringTabAdapter.notifyDataSetChanged();
                status = bean.getId();
                getScoringList(bean.getId(), type, id);
            }
        });

        // The tab ids double as score_type values: 0 unscored (preselected), 1 scored.
        List<CateBean> list = new ArrayList<>();
        list.add(new CateBean(0, "未打分", true));
        list.add(new CateBean(1, "已打分", false));
        scoringTabAdapter.refreshList(list);

    }

    private void initRefresh() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getScoringList(status, type, id);
            }
        });

        // The whole list comes from one request, so only pull-to-refresh is enabled.
        mBinding.stfLayout.setEnableLoadMore(false);
    }

    private void initList() {
        scoringSystemAdapter = new ExamScoringAdapter(mContext, type, this);
        scoringSystemAdapter.setHasStableIds(true);
        // Zero durations make each add, change, move and remove instant, so a row dropped after a
        // submit vanishes without animation.
        mBinding.rlvNewsList.getItemAnimator().setAddDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setChangeDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setMoveDuration(0);
        mBinding.rlvNewsList.getItemAnimator().setRemoveDuration(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.rlvNewsList.setLayoutManager(layoutManager);
        mBinding.rlvNewsList.setAdapter(scoringSystemAdapter);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.llytTabNo.setOnClickListener(this);
        mBinding.llytTabTes.setOnClickListener(this);
    }

    /**
     * The header tabs do the same work as the tab strip, with fixed statuses: llyt_tab_no gives 0
     * and llyt_tab_tes gives 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llyt_tab_no:
                scoringSystemAdapter.setScore(false);
                scoringTabAdapter.notifyDataSetChanged();
                status = 0;
                getScoringList(0, type, id);
                break;
            case R.id.llyt_tab_tes:
                scoringSystemAdapter.setScore(true);
                scoringTabAdapter.notifyDataSetChanged();
                status = 1;
                getScoringList(1, type, id);
                break;
            case R.id.rlyt_back:
                finish();
                break;
        }
    }

    /**
     * The status parameter shadows the field; every caller sets the field first or passes it, so
     * both agree. The parsed "data" array replaces the adapter list wholesale.
     */
    private void getScoringList(int status, int type, int id) {
        BaseOkHttpClient.newBuilder()
                .addParam("score_type", status)
                .addParam("type", type)
                .addParam("document_id", id)
                .addParam("musical_instrument_type", musical_instrument_type)
                .url(BaseNetUrlUtils.CLASS_SCORING)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // finishRefresh runs in every callback, so a pull spinner stops whether the load
                // came from a pull or from a tab.
                mBinding.stfLayout.finishRefresh();
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                    return;
                }
                List<ExamScoringBean> list = JSONUtils.parserArray(data, "data", ExamScoringBean.class);
                scoringSystemAdapter.refreshList(list);
                // The empty view and the list swap visibility based on the adapter count after the
                // refresh, so a zero-length array shows the empty view.
                if (scoringSystemAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvNewsList.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvNewsList.setVisibility(View.GONE);
                }
            }

            // Both errors hide the list; onError shows the server message, onFailure only logs it.
            @Override
            public void onError(int code, String msg) {
                mBinding.stfLayout.finishRefresh();
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvNewsList.setVisibility(View.GONE);
                ToastUtil.show(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                mBinding.stfLayout.finishRefresh();
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvNewsList.setVisibility(View.GONE);
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    @Override
    public void submitScotr(ScoringSystemListBean bean, EditText editNumber, EditText editContent,
                            TextView txtNumber, TextView txtContent,
                            double score, String content, int position) {
        // The card number comes from the bean by status: getCard_number while unscored (0),
        // getCard_num otherwise.
        postScore(id,
                bean.getUser_id(),
                type,
                status == 0 ? bean.getCard_number() : bean.getCard_num(),
                score,
                content,
                editNumber, editContent, txtNumber, txtContent, position);
    }

    @Override
    public void submitScotr(ExamScoringBean bean,
                            EditText editNumber, EditText editContent,
                            TextView txtNumber, TextView txtContent,
                            double score, String content,
                            int position) {
        // The ExamScoringBean overload passes an empty card number and otherwise sends the same
        // fields as the other overload.
        postScore(id, bean.getUser_id(), type, "", score, content, editNumber, editContent, txtNumber, txtContent, position);
    }

    /**
     * bai_score takes the value passed in as baiScore, while score is the trimmed text currently shown
     * in txtNumber, so both are sent side by side.
     */
    private void postScore(int id, int userId, int type, String number, double baiScore, String content, EditText editNumber, EditText editContent, TextView txtNumber, TextView txtContent, int position) {

        // The score is read from txtNumber when the request is built, not from the edit fields, so
        // the adapter must fill txtNumber before calling submitScotr.
        BaseOkHttpClient.newBuilder()
                .addParam("document_id", id)
                .addParam("user_id", userId)
                .addParam("type", type)
                .addParam("bai_score", baiScore)
                .addParam("score", txtNumber.getText().toString().trim())
                .addParam("remark", content)
                .url(BaseNetUrlUtils.CLASS_GO_SCORING)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                    return;
                }

                // Under status 0 a scored row leaves the list and is removed by its adapter
                // position. Other statuses keep the row and show the server message.
                if (status == 0) {
                    // position is the adapter index passed in at submit time; it must still name
                    // the submitted row when the response arrives, because the removal goes by
                    // index.
                    scoringSystemAdapter.getList().remove(position);
                    // A full rebind follows the removal, so the later rows take their new
                    // positions.
                    scoringSystemAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(mContext, msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                toast("请求失败！");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
