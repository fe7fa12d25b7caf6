/*
 * Shows a score ranking for one exam, filtered by one of four tabs that each map to a pair of
 * music_type and major, and optionally scoped to a chat group. initData reads the exam id, title
 * and group id. Any non-empty group id hides the submit button and is parsed into group_id.
 * initView wires up pull-to-refresh, the tabs and the list, then makes the first getScoringList
 * call. Tab clicks and refreshes repeat that call with the current fields. Row clicks open result
 * details depending on group mode, user type, the server's is_view flag and the user's level. The
 * submit button opens AddMemberActivity.
 */
package com.ixvera.musicpalace.ui;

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
import com.ixvera.musicpalace.adapter.RankingListAdapter;
import com.ixvera.musicpalace.adapter.ScoringTabTypeAdapter;
import com.ixvera.musicpalace.bean.CateBean;
import com.ixvera.musicpalace.bean.RankingScoringListBean;
import com.ixvera.musicpalace.bean.RankingScoringListsNewBean;
import com.ixvera.musicpalace.bean.ScoringSystemListBean;
import com.ixvera.musicpalace.databinding.ActivityRankingListBinding;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.second.myclass.activity.AddMemberActivity;
import com.ixvera.musicpalace.second.myclass.bean.ExamScoringBean;
import com.ixvera.musicpalace.ui.interfaces.OnSubmitScoreListener;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*排行榜列表*/
public class RankingListActivity extends BaseActivity<ActivityRankingListBinding> implements OnSubmitScoreListener, View.OnClickListener {

    /**
     * Extra keys written by start and read back in initData.
     */
    public static String ID = "id";
    public static String TITLE = "title";

    private static final String TAG = "RankingListActivity";

    private ScoringTabTypeAdapter scoringTabTypeAdapter;                            //科目类型适配器
    private RankingListAdapter rankingListAdapter;                                  //成绩适配器

    /**
     * music_type and major together identify the selected tab. Both start at 1, which matches the
     * tab preselected in initTab.
     */
    private int music_type = 1;
    private int exam_id;
    private String title;
    private int major = 1;

    /**
     * student is not changed anywhere in this class, so getScoringList leaves out the student
     * parameter. group_id stays -1 unless initData parses a group id, and -1 likewise omits
     * group_id from the request.
     */
    private int student = -1;
    private int group_id = -1;         //群id

    /**
     * groupId may be null or empty for the non-group case, which keeps the submit button visible.
     */
    public static void start(Activity activity, int exam_id, String title, String groupId) {
        Intent intent = new Intent(activity, RankingListActivity.class);
        intent.putExtra(ID, exam_id);
        intent.putExtra(TITLE, title);
        intent.putExtra("groupId", groupId);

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
        // A missing id yields 0, which is still sent as exam_id.
        exam_id = getIntent().getIntExtra(ID, 0);
        title = getIntent().getStringExtra(TITLE);

        String title1 = "成绩排行";
        if (!StringUtils.isEmpty(title)) {
            title1 = title;
        }
        mBinding.titleBar.tvTitle.setText(title1);

        String groupId = getIntent().getStringExtra("groupId");
        if (!StringUtils.isEmpty(groupId)) {    //当成群来的
            mBinding.btnSubmit.setVisibility(View.GONE);
            String s = "";
            if (groupId.startsWith("group-")) {     //是群，判断强转
                // substring(6) drops the six-character "group-" prefix, so "group-123" gives "123"
                // and group_id 123. A remainder that is not an int leaves group_id at -1.
                s = groupId.substring(6, groupId.length());
                LogUtils.e("群id = " + s + "  是否可以转double = " + NumberUtils.isFormatDouble(s) + "    " + NumberUtils.isFormatDouble(s));
                if (NumberUtils.isFormatInt(s)) {
                    group_id = Integer.parseInt(s);
                }
            } else {  //不是群
                // An id without the prefix, such as "45", is parsed directly. A non-numeric one
                // leaves group_id at -1 but still hides the submit button.
                if (NumberUtils.isFormatInt(groupId)) {
                    group_id = Integer.parseInt(groupId);
                }
            }
        } else {
            mBinding.btnSubmit.setVisibility(View.VISIBLE);
        }
        // initView fires the first request, so it runs after group_id is parsed above.
        initView();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        initRefresh();
        initTab();
        initList();
        // setTypeUi calls rankingListAdapter, so it must run after initList has created the
        // adapter. Moving it earlier would hit a null adapter.
        setTypeUi();

        getScoringList(exam_id, music_type, major, student, group_id);

    }


    /**
     * 初始化科目类型框
     */
    private void initTab() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The tab list gets its own view pool instead of sharing one.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mBinding.rlvTabContentType.setRecycledViewPool(pool);

        mBinding.rlvTabContentType.setLayoutManager(linearLayoutManager);
        scoringTabTypeAdapter = new ScoringTabTypeAdapter(mContext);
        mBinding.rlvTabContentType.setAdapter(scoringTabTypeAdapter);
        scoringTabTypeAdapter.setOnButtonClickListener(new ScoringTabTypeAdapter.OnBtnClickListener() {
            @Override
            public void onClickTab(CateBean bean, int position) {
                // Tab id maps to a pair of music_type and major: 1 gives (1,1), 2 gives (1,2), 3
                // gives (2,1) and 4 gives (2,2). For example, id 3 sets music_type 2 and major 1.
                // Any other id leaves both fields unchanged.
                int itemType = bean.getId();
                if (itemType == 1) {
                    music_type = 1;
                    major = 1;
                }
                if (itemType == 2) {
                    music_type = 1;
                    major = 2;
                }
                if (itemType == 3) {
                    music_type = 2;
                    major = 1;
                }
                if (itemType == 4) {
                    music_type = 2;
                    major = 2;
                }
                setTypeUi();
                scoringTabTypeAdapter.notifyDataSetChanged();
                getScoringList(exam_id, music_type, major, student, group_id);
            }
        });
        // The display order is 1, 3, 2, 4, and the mapping follows each entry's id, not its
        // position. The first entry is marked selected to match the initial fields.
        List<CateBean> tabList = new ArrayList<>();
        tabList.add(new CateBean(1, "音教(声乐)", true));
        tabList.add(new CateBean(3, "音表(声乐)", false));
        tabList.add(new CateBean(2, "音教(器乐)", false));
        tabList.add(new CateBean(4, "音表(器乐)", false));
        scoringTabTypeAdapter.refreshList(tabList);

    }

    /**
     * 根据不同的考试类型，是否出现成绩录入
     */
    private void setTypeUi() {
        // The add label shows only for music_type 1, and the adapter is told the current type.
        if (music_type == 1) {
            mBinding.tvAdd.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAdd.setVisibility(View.GONE);
        }
        rankingListAdapter.setmExamType(music_type);        //设置类型
    }

    private void initRefresh() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh repeats the request with the current filters. Every callback
                // of getScoringList calls finishRefresh, which stops the indicator.
                getScoringList(exam_id, music_type, major, student, group_id);

            }
        });
        // Load-more is switched off, so the whole list comes from one request.
        mBinding.stfLayout.setEnableLoadMore(false);
    }

    /**
     * 初始化考试类型列表
     */
    private void initList() {

        rankingListAdapter = new RankingListAdapter(mContext, this);
        rankingListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<RankingScoringListBean>() {
            @Override
            public void onItemClick(View view, int position, RankingScoringListBean bean) {

                // Group mode is decided again from the intent extra here, not from group_id.
                String groupId = getIntent().getStringExtra("groupId");
                if (!StringUtils.isEmpty(groupId)) {
                    // In group mode only user type 1 opens the row's result page; for anyone else
                    // the click does nothing.
                    if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
                        TestResultsNewActivity.startNew(mContext, exam_id, bean.getUser_id(), bean.getId(), "");
                    }
                } else {
                    // Outside group mode a row opens only when the server's is_view is 1. Users at
                    // level 0 or lower then get a member-only toast.
                    if (rankingListAdapter.getIs_view() == 1) { //拿手机号去查
                        if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
                            TestResultsNewActivity.startSearchPhone(mContext, exam_id, bean.getMobile(), "", true);
                        } else {
                            toast("会员专享");
                        }
                    }
                }

            }

            @Override
            public void onItemLongClick(View view, int position, RankingScoringListBean item) {

            }
        });

        //普通列表
        mBinding.rlvNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvNewsList.setAdapter(rankingListAdapter);
    }

    /**
     * 获取列表
     *
     * @param exam_id    考试id
     */
    private void getScoringList(int exam_id, int music_type, int major, int student, int group_id) {
        // Optional parameters are added only when they are not -1. major is only ever 1 or 2 in
        // this class, so it is always sent.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();

        if (student != -1) {
            builder.addParam("student", student);
        }
        if (major != -1) {
            builder.addParam("major", major);
        }
        if (group_id != -1) {
            builder.addParam("group_id", group_id);
        }
        builder.addParam("exam_id", exam_id);
        builder.addParam("music_type", music_type)
                .url(BaseNetUrlUtils.GET_SCORE_RANKING)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        mBinding.stfLayout.finishRefresh();
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }

                        RankingScoringListsNewBean rankingScoringListsNewBean = JSONUtils.jsonString2Bean(data, RankingScoringListsNewBean.class);

                        // The footer shows the server's count, so a count of 50 reads as the top
                        // 50 candidates.
                        mBinding.tv.setText("~ 考试仅展示前" + rankingScoringListsNewBean.getCount() + "名考生成绩 ~");

                        // is_view is stored on the adapter before the rows refresh. Row clicks and
                        // the submit button both read it back later.
                        rankingListAdapter.setIs_view(rankingScoringListsNewBean.getIs_view());
                        rankingListAdapter.refreshList(rankingScoringListsNewBean.getList());
                        // The item count after the refresh decides between the list and the empty
                        // view.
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
                        // onError and onFailure both stop the refresh and show the empty view.
                        // Only onError shows the server message; onFailure just logs.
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
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            case R.id.btn_submit://提交按钮
                // At level 0 or lower the submit click does nothing. Otherwise the bundle passes
                // is_view, the exam id and the title on.
                if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("is_view", rankingListAdapter.getIs_view());
                    bundle.putInt("id", exam_id);
                    bundle.putString("title", title + "");

                    MusicPalaceApplication.openActivity(mContext, AddMemberActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    public void submitScotr(ScoringSystemListBean bean, EditText etFirst, EditText etSecond, TextView tvFirst, TextView tvSecond, double resultScore, String comment, int position) {
    }

    @Override
    public void submitScotr(ExamScoringBean bean, EditText etFirst, EditText etSecond, TextView tvFirst, TextView tvSecond, double resultScore, String comment, int position) {

    }

}
