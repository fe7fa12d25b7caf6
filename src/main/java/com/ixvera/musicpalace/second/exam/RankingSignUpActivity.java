/*
 * Shows a ranked list of exam scores for one exam, fetched from the score-ranking endpoint and
 * filtered by one of four category tabs. initData reads the exam id, the title and an optional
 * group-or-student string from the intent. initView then wires the refresh layout, the tab strip
 * and the list before it sends the first request. Each tab click and each pull-to-refresh calls
 * getScoringList again with the current values of the shared fields music_type, major, student and
 * group_id. Tapping a row opens the detailed result screen for that row's user and record.
 */
package com.ixvera.musicpalace.second.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.ScoringTabTypeAdapter;
import com.ixvera.musicpalace.bean.CateBean;
import com.ixvera.musicpalace.bean.RankingScoringListBean;
import com.ixvera.musicpalace.bean.RankingScoringListsNewBean;
import com.ixvera.musicpalace.bean.ScoringSystemListBean;
import com.ixvera.musicpalace.databinding.ActivityRankingSignUpBinding;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.second.exam.adapter.RankingSignUpAdapter;
import com.ixvera.musicpalace.second.myclass.activity.AddMemberActivity;
import com.ixvera.musicpalace.second.myclass.bean.ExamScoringBean;
import com.ixvera.musicpalace.ui.TestResultsNewActivity;
import com.ixvera.musicpalace.ui.interfaces.OnSubmitScoreListener;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 考级成绩排行榜
 */


public class RankingSignUpActivity extends BaseActivity<ActivityRankingSignUpBinding> implements OnSubmitScoreListener, View.OnClickListener {

    /**
     * Used as the log tag only when a request in getScoringList fails at the transport level.
     */
    private static final String TAG = "RankingListActivity";
    /**
     * Intent extra keys that start writes and initData reads back.
     */
    public static String TITLE = "title";
    public static String ID = "id";
    private RankingSignUpAdapter rankingListAdapter;

    /**
     * Together with major, selects which tab's ranking is requested; initTab maps tab ids 1–4 onto
     * this pair.
     */
    private int music_type = 1;   //1=音教，2=音表
    private int major = 1;   //1=声乐，2=器乐
    /**
     * Sent as the "student" parameter only while it is not -1. initData sets it to -1 whenever a
     * non-empty groupId extra arrives, which drops the parameter from the request.
     */
    private int student = 1; //-1 when opened with a group id
    private String title;
    /**
     * Filled from the ID extra, and 0 when that extra is absent.
     */
    private int exam_id;
    /**
     * Only forwarded to AddMemberActivity as "is_view"; nothing in this class changes it from 0.
     */
    private int is_view = 0;
    /**
     * -1 means no group filter, and getScoringList then leaves "group_id" out of the request.
     */
    private int group_id = -1;
    private ScoringTabTypeAdapter scoringTabTypeAdapter;

    /**
     * The last argument is stored as the "groupId" extra. initData accepts "group-" followed by an
     * integer, a bare integer, or an empty value.
     */
    public static void start(Activity activity, int id, String title, String groupIdOrstudentId) {
        Intent intent = new Intent(activity, RankingSignUpActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TITLE, title);
        intent.putExtra("groupId", groupIdOrstudentId);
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
        exam_id = getIntent().getIntExtra(ID, 0);
        title = getIntent().getStringExtra(TITLE);
        // Falls back to the default title when the extra is null or empty.
        mBinding.titleBar.tvTitle.setText(StringUtils.isEmpty(title) ? "成绩排行" : title);
        if (getIntent().hasExtra("groupId")) {
            String groupIdOrstudentId = getIntent().getStringExtra("groupId");
            if (!StringUtils.isEmpty(groupIdOrstudentId)) {
                mBinding.btnSubmit.setVisibility(View.GONE);
                student = -1;
                if (groupIdOrstudentId.startsWith("group-")) {
                    // substring(6) strips the six-character "group-" prefix, so "group-42" yields
                    // "42" and group_id becomes 42. A remainder that is not an integer leaves
                    // group_id at -1.
                    String groupId = groupIdOrstudentId.substring(6, groupIdOrstudentId.length());
                    LogUtils.e("群id = " + groupId + "  是否可以转double = " + NumberUtils.isFormatDouble(groupId) + "    " + NumberUtils.isFormatDouble(groupId));
                    if (NumberUtils.isFormatInt(groupId)) {
                        group_id = Integer.parseInt(groupId);
                    }
                } else {
                    // Without the prefix, "17" sets group_id to 17, and student stays -1 as well.
                    if (NumberUtils.isFormatInt(groupIdOrstudentId)) {
                        group_id = Integer.parseInt(groupIdOrstudentId);
                    }
                }
            }
        }
        // initView must run after the extras are parsed, because it sends the first request with
        // student and group_id.
        initView();
        mBinding.btnSubmit.setVisibility(View.GONE);
    }

    private void initView() {
        initRefresh();
        initTab();
        // initList must come before setTypeUi, because setTypeUi calls setmExamType on the adapter
        // that initList creates.
        initList();
        setTypeUi();
        // The first load uses the defaults music_type 1 and major 1, which match the tab initTab
        // creates as selected.
        getScoringList(exam_id, music_type, major, student, group_id);
    }

    private void initTab() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvTabContentType.setRecycledViewPool(recycledViewPool);
        mBinding.rlvTabContentType.setLayoutManager(layoutManager);
        scoringTabTypeAdapter = new ScoringTabTypeAdapter(mContext);
        mBinding.rlvTabContentType.setAdapter(scoringTabTypeAdapter);
        scoringTabTypeAdapter.setOnButtonClickListener(new ScoringTabTypeAdapter.OnBtnClickListener() {
            @Override
            public void onClickTab(CateBean cateBean, int pos) {
                // Tab ids map to (music_type, major) as follows: 1 → (1,1), 2 → (1,2), 3 → (2,1),
                // 4 → (2,2). Any other id leaves both values unchanged but still triggers a
                // reload.
                int id = cateBean.getId();
                if (id == 1) {
                    music_type = 1;
                    major = 1;
                }
                if (id == 2) {
                    music_type = 1;
                    major = 2;
                }

                if (id == 3) {
                    music_type = 2;
                    major = 1;
                }
                if (id == 4) {
                    music_type = 2;
                    major = 2;
                }

                scoringTabTypeAdapter.notifyDataSetChanged();
                setTypeUi();
                getScoringList(exam_id, music_type, major, student, group_id);
            }
        });

        // The display order differs from the id order. Ids run 1, 3, 2, 4, so the second tab sends
        // music_type 2 with major 1. Only the first tab is created selected.
        List<CateBean> tabs = new ArrayList<>();
        tabs.add(new CateBean(1, "音教(声乐)", true));
        tabs.add(new CateBean(3, "音表(声乐)", false));
        tabs.add(new CateBean(2, "音教(器乐)", false));
        tabs.add(new CateBean(4, "音表(器乐)", false));
        scoringTabTypeAdapter.refreshList(tabs);


    }

    /**
     * Shows tvAdd only for music_type 1 and passes the type on to the list adapter.
     */
    private void setTypeUi() {
        if (music_type == 1) {
            mBinding.tvAdd.setVisibility(View.VISIBLE);
            mBinding.tvZhushi.setText("主项");
        } else {
            mBinding.tvAdd.setVisibility(View.GONE);
            mBinding.tvZhushi.setText("主项");
        }
        rankingListAdapter.setmExamType(music_type);
    }

    private void initRefresh() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh requests again with whichever tab and filters are currently set.
                getScoringList(exam_id, music_type, major, student, group_id);
            }
        });
        // Only pull-to-refresh is enabled; each response replaces the whole list.
        mBinding.stfLayout.setEnableLoadMore(false);
    }

    /**
     * 初始化列表
     */
    private void initList() {
        rankingListAdapter = new RankingSignUpAdapter(mContext, this);
        rankingListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<RankingScoringListBean>() {
            @Override
            public void onItemClick(View itemView, int position, RankingScoringListBean item) {
                // Opens the detail screen with the exam id, the row's user id and record id, and
                // an empty final argument.
                TestResultsNewActivity.startNew(mContext, exam_id, item.getUser_id(), item.getId(),"");
            }

            @Override
            public void onItemLongClick(View itemView, int position, RankingScoringListBean item) {

            }

        });
        mBinding.rlvNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvNewsList.setAdapter(rankingListAdapter);

    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Back closes the screen. btn_submit opens AddMemberActivity with the exam id, is_view and
        // title packed in a Bundle.
        switch (v.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            case R.id.btn_submit:
                Bundle bundle = new Bundle();
                bundle.putInt("id", exam_id);
                bundle.putInt("is_view", is_view);
                // Concatenating with "" turns a null title into the string "null" rather than
                // null.
                bundle.putString("title", "" + title);
                MusicPalaceApplication.openActivity(mContext, AddMemberActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds a JSON request in which exam_id and music_type are always sent, while student, major
     * and group_id are each added only when not -1. For example, a "group-42" launch on the
     * default tab sends exam_id, music_type 1, major 1 and group_id 42, with no student.
     */
    private void getScoringList(int exam_id, int music_type, int major, int student, int group_id) {
        BaseOkHttpClient.Builder newBuilder = BaseOkHttpClient.newBuilder();
        if (student != -1) {
            newBuilder.addParam("student", student);
        }
        if (major != -1) {
            newBuilder.addParam("major", major);
        }
        if (group_id != -1) {
            newBuilder.addParam("group_id", group_id);
        }
        newBuilder.addParam("exam_id", exam_id)
                .addParam("music_type", music_type).url(BaseNetUrlUtils.GET_SCORE_RANKING)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // All three callbacks call finishRefresh, so the refresh indicator stops whatever
                // the outcome.
                mBinding.stfLayout.finishRefresh();
                if (StringUtils.isEmpty(result)) {
                    toast("请求失败！");
                    return;
                }
                // Hands the parsed wrapper's list to the adapter. The empty view and the list then
                // swap visibility based on the adapter's resulting item count.
                RankingScoringListsNewBean rankingScoringListBeans = JSONUtils.jsonString2Bean(result, RankingScoringListsNewBean.class);
                rankingListAdapter.refreshList(rankingScoringListBeans.getList());
                if (rankingListAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvNewsList.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvNewsList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error the list is hidden and the empty view shown, and the server's
                // msg is shown as a toast.
                mBinding.stfLayout.finishRefresh();
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvNewsList.setVisibility(View.GONE);
                ToastUtil.show(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure hides the list the same way but only logs the exception
                // message instead of showing a toast.
                mBinding.stfLayout.finishRefresh();
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvNewsList.setVisibility(View.GONE);
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });


    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ranking_sign_up;
    }

    /**
     * Both submitScotr overloads come from OnSubmitScoreListener and do nothing here; this
     * activity is passed to RankingSignUpAdapter in initList.
     */
    @Override
    public void submitScotr(ScoringSystemListBean bean, EditText etScore, EditText etRemark, TextView tvRank, TextView tvViewOrUpdate, double score, String desc, int id) {

    }

    @Override
    public void submitScotr(ExamScoringBean bean, EditText etScore, EditText etRemark, TextView tvRank, TextView tvViewOrUpdate, double score, String desc, int id) {

    }
}
