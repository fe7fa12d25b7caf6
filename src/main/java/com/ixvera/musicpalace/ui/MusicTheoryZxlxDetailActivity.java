/*
 * Shows a set of multiple-choice questions, parsed from a JSON string in the launching intent, as
 * a horizontal tab strip, a ViewPager2 of question pages and one shared A–D option list.
 * currentPos is the shared cursor: a page change updates it, then setData re-syncs the tab
 * highlight, page counter, buttons, collection icon and option selection for that question.
 * Submitting joins the chosen letters and sends them through TopicDetailPresenter, whose success
 * callback marks the question answered and, in test mode, moves to the next page or offers to
 * finish the test. While listContent is non-empty, a Timer reports browsing every five seconds
 * through AddDynamicPresenter; it is restarted on page change and resume, and stopped on pause and
 * destroy.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TheoryTopicDetailAdapter;
import com.ixvera.musicpalace.adapter.TopicDetailTabAdapter;
import com.ixvera.musicpalace.adapter.TopticDetailAnswerAdapter;
import com.ixvera.musicpalace.bean.CjcxBean;
import com.ixvera.musicpalace.bean.YourAnswerBean;
import com.ixvera.musicpalace.bean.resp.TopicBean;
import com.ixvera.musicpalace.databinding.ActivityMusicTheoryTopticDetailBinding;
import com.ixvera.musicpalace.pop.AnswerAnalysisPopup;
import com.ixvera.musicpalace.presenter.AddDynamicPresenter;
import com.ixvera.musicpalace.presenter.TopicDetailPresenter;
import com.ixvera.musicpalace.widget.CenterLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 题目详情
 */
public class MusicTheoryZxlxDetailActivity extends BaseActivity<ActivityMusicTheoryTopticDetailBinding> implements TopicDetailPresenter.IVTestPaperTitleView, AddDynamicPresenter.AddDynamicPresenterView {

    private static final String TAG = "MusicTheoryZxlxDetailActivity";

    /**
     * Values for the form extra passed to start; the value received is kept in mForm.
     */
    public static final int FORM_TEST_CJCX = 1; // 成绩查询进入
    public static final int FORM_TEST = 2; // 考试页面进入

    /**
     * setData sets this back to true each time an answered question is shown in test mode. The
     * first option tap then clears the other options, and later taps toggle.
     */
    private boolean isChange = true; // 测试模式下已答题目首次点击时重置为单个选项
    private boolean isTest; // 是否是考试逻辑
    private boolean isCheck; // 是否是查看逻辑
    /**
     * Index into topicBeanList shared by the tab, page and option adapters. It starts from the
     * launch extra and is updated only in onPageSelected.
     */
    private int currentPos;
    private int mForm;

    private String title, yourAnswer, titleName, jsonData;
    /**
     * Eid of the question being viewed, sent with every browse report. Written on the main thread
     * and read by the timer thread under the activity lock.
     */
    private int did;
    private List<TopicBean> topicBeanList;

    private TopicDetailTabAdapter tabAdapter;
    private TheoryTopicDetailAdapter detailAdapter;
    private TopicDetailPresenter detailPresenter;
    private TopticDetailAnswerAdapter answerAdapter;
    private AnswerAnalysisPopup answerAnalysisPopup;
    private AddDynamicPresenter addDynamicPresenter;

    /**
     * Path shown in browse reports. initData appends the current question title, and each page
     * change replaces that last entry, so the list ends with the title being viewed.
     */
    private ArrayList<String> listContent = new ArrayList<>();

    /**
     * Value sent with each browse report. A page change resets it to 1, and each timer run adds 5
     * before sending, so the reports carry 6, 11, 16 and so on.
     */
    private int browse_time = 1;
    /**
     * Stays 0 until the first onPageSelected call, which is ignored.
     */
    private int flag;

    /**
     * Packs the arguments into extras that initData reads back by the same keys; a key changed
     * here must be changed there too.
     */
    public static void start(Context context, String title, int position,
                             String jsonData, int form, boolean isTest, boolean isCheck, ArrayList<String> listContent) {
        Intent intent = new Intent(context, MusicTheoryZxlxDetailActivity.class);
        intent.putExtra("currentPos", position);
        intent.putExtra("jsonData", jsonData);
        intent.putExtra("title", title);
        intent.putExtra("mForm", form);
        intent.putExtra("isTest", isTest);
        intent.putExtra("isCheck", isCheck);
        intent.putStringArrayListExtra("listContent", listContent);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_music_theory_toptic_detail;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void initData() {
        // Hides the status and navigation bars. setHindStatusBar repeats this after each presenter
        // callback.
        ImmersionBar.with(mActivity)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .transparentNavigationBar()  //透明导航栏，不写默认黑色(设置此方法，fullScreen()方法自动为true)
                .transparentBar()             //透明状态栏和导航栏，不写默认状态栏为透明色，导航栏为黑色（设置此方法，fullScreen()方法自动为true）
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        // 禁止截屏和录屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Both presenters receive this activity as their view, so their results come back through
        // the callbacks below.
        detailPresenter = new TopicDetailPresenter(this, this);
        addDynamicPresenter = new AddDynamicPresenter(this, this);

        currentPos = getIntent().getIntExtra("currentPos", 0);
        jsonData = getIntent().getStringExtra("jsonData");
        title = getIntent().getStringExtra("title");
        mForm = getIntent().getIntExtra("mForm", 0);
        isTest = getIntent().getBooleanExtra("isTest", false);
        isCheck = getIntent().getBooleanExtra("isCheck", false); // 查看模式显示解析按钮
        if (isCheck) {
            mBinding.stvAnswer.setVisibility(View.VISIBLE);
        }
        LogUtils.e("111", "传递过来的currentpos = " + currentPos + " isTest = " + isTest);
        // May be null; each use below checks for null and empty first.
        listContent = getIntent().getStringArrayListExtra("listContent");

        topicBeanList = JSONUtils.jsonString2Beans(jsonData, TopicBean.class);
        // Ends the activity before any adapter is built, so later code can assume at least one
        // question.
        if (topicBeanList.isEmpty()) {
            toast("数据为空");
            finish();
            return;
        }

        // One-based counter: currentPos 2 with 10 questions shows "3  /  10".
        mBinding.tvPage.setText((currentPos + 1) + "  /  " + topicBeanList.size());

        if (listContent != null && !listContent.isEmpty()) {
            listContent.add(topicBeanList.get(currentPos).getExam_title());

            // 增加打印
            for (int i = 0; i < listContent.size(); i++) {
                com.blankj.utilcode.util.LogUtils.e("111", "MusicTheoryZxlxDetailActivity 路径" + i + "   " + listContent.get(i));
            }

        }
        mBinding.tvTitle.setText(title);

        if (isTest) {
            mBinding.tvRight.setText("完成测试");
            mBinding.tvRight.setVisibility(View.VISIBLE);
            mBinding.tvRight.setOnClickListener(v -> {
                if (OnClickEventUtils.isFastClick()) {
                    return;
                }
                // Completes the test with the aid of the first question, so all questions are
                // taken as one paper.
                detailPresenter.setTestComplete(topicBeanList.get(0).getAid());
            });
            mBinding.stvAnswer.setVisibility(View.GONE);
        }

        // Order matters: initAnswer reads tabAdapter items, and setData returns early until
        // initViewPager has created detailAdapter.
        initTab();
        initViewPager();
        initClick();

        // Created before setData and before any click can call showAnswerPop, which uses it.
        answerAnalysisPopup = new AnswerAnalysisPopup(mActivity);
        answerAnalysisPopup.setmOnTipsCallback(new AnswerAnalysisPopup.OnTipsCallback() {
            @Override
            public void next() {

            }
        }, true);

        initAnswer();
        setData();
    }

    /**
     * The same four option beans serve every question, so setMyAnswerData must reset their
     * selection each time the page changes.
     */
    private void initAnswer() {
        answerAdapter = new TopticDetailAnswerAdapter();
        answerAdapter.setTest(isTest);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlvAnswer.setLayoutManager(layoutManager);
        mBinding.rlvAnswer.setAdapter(answerAdapter);

        List<YourAnswerBean> list = new ArrayList<>();
        list.add(new YourAnswerBean("A"));
        list.add(new YourAnswerBean("B"));
        list.add(new YourAnswerBean("C"));
        list.add(new YourAnswerBean("D"));
        answerAdapter.setNewInstance(list);

        answerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 如果是查看逻辑
                if (isCheck) return;
                // 如果是已回答
                if (detailAdapter.getItem(currentPos).getIs_answer() == 1) {
                    if (isTest) {
                        if (isChange) {
                            for (int i = 0; i < answerAdapter.getData().size(); i++) {
                                if (i == position) {
                                    answerAdapter.getItem(i).setSelect(true);
                                } else {
                                    answerAdapter.getItem(i).setSelect(false);
                                }
                            }
                            answerAdapter.notifyDataSetChanged();
                            isChange = false;
                        } else {
                            answerAdapter.getItem(position).setSelect(!answerAdapter.getItem(position).isSelect());
                            answerAdapter.notifyItemChanged(position);
                        }
                    }
                } else {
                    answerAdapter.getItem(position).setSelect(!answerAdapter.getItem(position).isSelect());
                    answerAdapter.notifyItemChanged(position);
                }
            }
        });

        // Passes the question's answered flag, correct answer and user answer for rendering;
        // setData repeats this on each page change.
        answerAdapter.setAnswerData(tabAdapter.getItem(currentPos).getIs_answer(), tabAdapter.getItem(currentPos).getAnswer(), tabAdapter.getItem(currentPos).getUser_answer());
    }

    private void initTab() {
        tabAdapter = new TopicDetailTabAdapter();
        tabAdapter.setTest(isTest);
        CenterLinearLayoutManager layoutManager = new CenterLinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rlvTab.setLayoutManager(layoutManager);
        mBinding.rlvTab.setAdapter(tabAdapter);
        tabAdapter.setNewInstance(topicBeanList);

        // A tab tap only moves the pager; onPageSelected then updates currentPos and the rest of
        // the screen.
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 如果选中还是本身 不执行
                if (position == tabAdapter.getPos()) {
                    return;
                }

                tabAdapter.setPos(position);
                mBinding.viewpager.setCurrentItem(position);
            }
        });
    }

    private void initViewPager() {
        detailAdapter = new TheoryTopicDetailAdapter();
        detailAdapter.setTest(isTest);
        // The analysis button inside a page opens the popup for that page's question, which may
        // differ from currentPos.
        detailAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() == R.id.stv_answer) {
                showAnswerPop(position, detailAdapter.getItem(position).getUser_answer());
            }
        });
        detailAdapter.setNewInstance(topicBeanList);
        mBinding.viewpager.setAdapter(detailAdapter);
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // The first callback is skipped; the delayed block below places the pager on the
                // launch index and starts the first report itself.
                if (flag == 0) {
                    flag = 1;
                    return; // 不处理第一次滑动
                }

                LogUtils.e("111", "默认滑动到 = " + position + " currentPos = " + currentPos);
                // Only a real page change restarts browse reporting: stop the old task, reset the
                // counters, swap the last path entry, then schedule a new task.
                if (currentPos != position) {
                    if (listContent != null && !listContent.isEmpty()) {


                        // 增加动态
                        stopTimerTaskAddDynamic();

                        // The timer task reads these fields on its own thread under the same lock.
                        synchronized (MusicTheoryZxlxDetailActivity.this) {
                            titleName = detailAdapter.getItem(position).getExam_title();

                            did = detailAdapter.getItem(position).getEid();
                            browse_time = 1;

                            // The next report carries -1 rather than the id returned for the
                            // previous question; AddClassDynamicSuccess stores the new one.
                            addDynamicId = -1;

                            listContent.remove(listContent.size() - 1);
                            listContent.add(titleName);
                        }

                        initTimerTaskAddDynamic();
                    }
                }

                // Assigned only after the comparison above, which needs the old value.
                currentPos = position;
                tabAdapter.setPos(currentPos);
                mBinding.rlvTab.smoothScrollToPosition(currentPos);
                setData();

            }
        });

        // Runs after 500 ms so the lists exist before scrolling. It does not touch listContent,
        // because initData already appended the launch title. onDestroy removes it if the activity
        // dies first.
        postDelayed(() -> {
            tabAdapter.setPos(currentPos);
            mBinding.rlvTab.smoothScrollToPosition(currentPos);
            mBinding.viewpager.setCurrentItem(currentPos);

            if (listContent != null && !listContent.isEmpty()) {

                // 增加动态
                stopTimerTaskAddDynamic();

                synchronized (MusicTheoryZxlxDetailActivity.this) {
                    titleName = detailAdapter.getItem(currentPos).getExam_title();

                    did = detailAdapter.getItem(currentPos).getEid();
                    browse_time = 1;

                    addDynamicId = -1;
                }
                initTimerTaskAddDynamic();
            }
        }, 500);
    }

    /**
     * Re-syncs every control that depends on currentPos; called at startup, on each page change
     * and after a successful answer.
     */
    private void setData() {

        if (detailAdapter == null) return;
        // Leaves the screen unchanged when currentPos is past the last question.
        if (detailAdapter.getItemCount() <= currentPos) return;

        com.blankj.utilcode.util.LogUtils.e("滑动到 " + currentPos + "  " + detailAdapter.getItem(currentPos).getIs_answer());

        // 当前题目 是否回答
        if (detailAdapter.getItem(currentPos).getIs_answer() == 1) {
            mBinding.stvAnswer.setVisibility(View.VISIBLE);

            // 测试模式不隐藏按钮
            if (!isTest) {
                mBinding.tvSubmit.setVisibility(View.INVISIBLE);
            } else {
                isChange = true;
                mBinding.tvSubmit.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.stvAnswer.setVisibility(View.GONE);
            mBinding.tvSubmit.setVisibility(View.VISIBLE);
        }

        if (isTest) {
            mBinding.stvAnswer.setVisibility(View.GONE);
        }

        if (isCheck) {
            mBinding.stvAnswer.setVisibility(View.VISIBLE);
            mBinding.tvSubmit.setVisibility(View.INVISIBLE);
        }

        mBinding.tvPage.setText((currentPos + 1) + "  /  " + topicBeanList.size());

        answerAdapter.setAnswerData(tabAdapter.getItem(currentPos).getIs_answer(), tabAdapter.getItem(currentPos).getAnswer(),
                tabAdapter.getItem(currentPos).getUser_answer());

        // is_collect 0 shows the empty icon; any other value shows the filled one.
        mBinding.ivCollection.setImageResource(detailAdapter.getItem(currentPos).getIs_collect() ==
                0 ? R.mipmap.ic_shichang_sc_no : R.mipmap.ic_shichang_sc);

        setMyAnswerData();
    }

    /**
     * Selects each option whose letter appears in the stored answer, so "A,C" selects A and C. An
     * unanswered question, or an answered one with an empty answer, clears all four.
     */
    private void setMyAnswerData() {
        // 是否回答
        if (detailAdapter.getItem(currentPos).getIs_answer() == 1) {
            String myAnswer = detailAdapter.getItem(currentPos).getUser_answer();
            if (TextUtils.isEmpty(myAnswer)) {
                for (int i = 0; i < answerAdapter.getData().size(); i++) {
                    answerAdapter.getItem(i).setSelect(false);
                    answerAdapter.notifyItemChanged(i);
                }
                return;
            }

            for (int i = 0; i < answerAdapter.getData().size(); i++) {
                if (myAnswer.contains(answerAdapter.getItem(i).getTitle())) {
                    answerAdapter.getItem(i).setSelect(true);
                } else {
                    answerAdapter.getItem(i).setSelect(false);
                }
                answerAdapter.notifyItemChanged(i);
            }
        } else {
            // 数据回显 先清空
            for (int i = 0; i < answerAdapter.getData().size(); i++) {
                answerAdapter.getItem(i).setSelect(false);
                answerAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Binds the question at postion with the given answer and shows the popup centred over the
     * whole window.
     */
    private void showAnswerPop(int postion, String myAnswer) {
        answerAnalysisPopup.setData(detailAdapter.getItem(postion), myAnswer);
        answerAnalysisPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initClick() {
        mBinding.llCollection.setOnClickListener(v -> {
            toast("收藏");
        });
        // 收藏
        mBinding.rlCollection.setOnClickListener(v -> {
            if (detailAdapter.getItem(currentPos) != null) {
                detailPresenter.addCollection(detailAdapter.getItem(currentPos).getEid());
            }
        });
        // 左边
        mBinding.rlLeft.setOnClickListener(v -> {
            // Bounds check before paging back; onPageSelected updates currentPos.
            if (currentPos == 0) {
                toast("已是第一题");
                return;
            }

            mBinding.viewpager.setCurrentItem(currentPos - 1);
        });

        // 右边
        mBinding.rlRight.setOnClickListener(v -> {
            // The last index is size - 1, so paging forward stops there.
            if (currentPos == topicBeanList.size() - 1) {
                toast("已是最后一题");
                return;
            }

            mBinding.viewpager.setCurrentItem(currentPos + 1);
        });

        // 返回
        mBinding.rlBack.setOnClickListener(v -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            onBackPressed();
        });

        // 向左
        mBinding.rlToLeft.setOnClickListener(v -> {
            if (currentPos == 0) {
                toast("已是第一题");
                return;
            }
            mBinding.viewpager.setCurrentItem(currentPos - 1);
        });

        // 向右
        mBinding.rlToRight.setOnClickListener(v -> {
            if (currentPos == topicBeanList.size() - 1) {
                toast("已是最后一题");
                return;
            }
            mBinding.viewpager.setCurrentItem(currentPos + 1);
        });

        // 解析
        mBinding.stvAnswer.setOnClickListener(v -> {
            showAnswerPop(currentPos, detailAdapter.getItem(currentPos).getUser_answer());
        });

        // 回答
        mBinding.tvSubmit.setOnClickListener(v -> {
            // Joins the selected letters in A–D order with commas and strips the trailing comma,
            // so B and D give "B,D".
            yourAnswer = "";
            for (int i = 0; i < answerAdapter.getData().size(); i++) {
                if (answerAdapter.getItem(i).isSelect()) {
                    yourAnswer += answerAdapter.getItem(i).getTitle() + ",";
                }
            }

            if (yourAnswer.endsWith(",")) {
                yourAnswer = yourAnswer.substring(0, yourAnswer.length() - 1);
            }

            // Nothing is sent when no option is selected.
            if (TextUtils.isEmpty(yourAnswer)) {
                toast("请选择您的答案");
                return;
            }

            // Test mode sends even for a question already answered; practice mode sends only the
            // first answer.
            if (isTest) {
                detailPresenter.setAnswer(detailAdapter.getItem(currentPos).getEid(), yourAnswer, 0);
            } else {
                // 是已回答
                if (detailAdapter.getItem(currentPos).getIs_answer() == 1) {
                    return;
                }
                detailPresenter.setAnswer(detailAdapter.getItem(currentPos).getEid(), yourAnswer, 0);
            }
        });
    }

    /**
     * Writes the answer into topicBeanList, refreshes that item in both adapters, then re-syncs
     * the controls. In test mode it either asks to finish the test on the last question or moves
     * to the next page.
     */
    @Override
    public void setAnswerSuccess(String myAnswer) {
        setHindStatusBar();
        topicBeanList.get(currentPos).setIs_answer(1);
        topicBeanList.get(currentPos).setUser_answer(myAnswer);

        detailAdapter.notifyItemChanged(currentPos);

        tabAdapter.notifyItemChanged(currentPos);

        setData();
        if (isTest) {
            if (currentPos == topicBeanList.size() - 1) {
                if (isTest) {
                    MessageDialog.show(mActivity, "温馨提示", "您已答完所有题目，是否完成测试？", "确定", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    detailPresenter.setTestComplete(topicBeanList.get(0).getAid());
                                    return false;
                                }
                            });
                    setHindStatusBar();
                } else {
                    toast("已是最后一题");
                }
                return;
            }

            mBinding.viewpager.setCurrentItem(currentPos + 1);
        }
    }

    /**
     * Reapplied after presenter callbacks and dialogs so the bars stay hidden.
     */
    private void setHindStatusBar() {
        ImmersionBar.with(mActivity)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .transparentNavigationBar()  //透明导航栏，不写默认黑色(设置此方法，fullScreen()方法自动为true)
                .transparentBar()             //透明状态栏和导航栏，不写默认状态栏为透明色，导航栏为黑色（设置此方法，fullScreen()方法自动为true）
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    public void setAnswerError() {
        setHindStatusBar();
    }

    @Override
    public void setTestCompleteSuccess(String json) {
        setHindStatusBar();
        CjcxBean cjcxBean = JSONUtils.jsonString2Bean(json, CjcxBean.class);
        if (cjcxBean == null) {
            return;
        }

        // 跳转成绩详情
        CjcxDetailListActivity.startWithData(mActivity, cjcxBean.getCreate_time(),
                cjcxBean.getExam_id(), 0, 0, 0, cjcxBean.getSn(), cjcxBean.getCount_score());

        finish();
    }

    @Override
    public void setTestCompleteError() {
        setHindStatusBar();
    }

    @Override
    public void setCollectionSuccess() {
        if (detailAdapter.getItem(currentPos) != null) {
            detailAdapter.getItem(currentPos).setIs_collect(detailAdapter.getItem(currentPos).getIs_collect() == 0 ? 1 : 0);
            mBinding.ivCollection.setImageResource(detailAdapter.getItem(currentPos).getIs_collect() == 0 ? R.mipmap.ic_shichang_sc_no : R.mipmap.ic_shichang_sc);
        }
    }


    // ------------------------------------- 跟踪学习 ----------------------------------------------

    private int addDynamicId = -1;

    /**
     * The scheduled report task; null means nothing is scheduled. Each run compares itself with
     * this field to detect that it was replaced.
     */
    private TimerTask mTimerTaskAddDynamic;
    /**
     * One Timer serves the whole activity lifetime. After onDestroy cancels it, it accepts no more
     * tasks.
     */
    Timer mTimerAddDynamic = new Timer();

    /**
     * Schedules only when no task exists: first run after 1 s, then every 5 s.
     */
    private void initTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic == null) {
            mTimerTaskAddDynamic = new TimerTask() {
                @Override
                public void run() {
                    // 定时逻辑添加动态
                    try {
                        String remark = "浏览了";
                        int reportDid;
                        int reportTime;
                        int reportId;
                        synchronized (MusicTheoryZxlxDetailActivity.this) {
                            // A task that was stopped or replaced while its run was pending exits
                            // here without reporting.
                            if (mTimerTaskAddDynamic != this) return;
                            if (browse_time == 0) {
                                browse_time = 1;
                            } else {
                                browse_time = browse_time + 5;
                            }

                            // Prefix plus each path entry joined by arrows; entries "X" and "Y"
                            // give the prefix, then "X→Y" once the trailing arrow is stripped
                            // below.
                            for (int i = 0; i < listContent.size(); i++) {
                                remark = remark + listContent.get(i) + "→";
                            }
                            // Values are copied under the lock so the request below runs outside
                            // it with one consistent set.
                            reportDid = did;
                            reportTime = browse_time;
                            reportId = addDynamicId;
                        }

                        if (remark.endsWith("→")) {
                            remark = remark.substring(0, remark.length() - 1);
                        }

                        com.blankj.utilcode.util.LogUtils.e("remark = " + remark + "  browse_time = " + reportTime + " addDynamicId = " + reportId);

                        // Sent from the timer thread; reportId stays -1 until a success callback
                        // stores an id.
                        addDynamicPresenter.AddClassDynamic(remark, reportDid,
                                4, 2, reportTime, reportId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            mTimerAddDynamic.schedule(mTimerTaskAddDynamic, 1000, 1000 * 5);
        }
    }

    /**
     * cancel stops future runs of the task; clearing the field lets initTimerTaskAddDynamic create
     * a new one.
     */
    private void stopTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic != null) {
            mTimerTaskAddDynamic.cancel();
            mTimerTaskAddDynamic = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The delayed start must not schedule on the cancelled Timer after destroy.
        removeCallbacks();
        stopTimerTaskAddDynamic();
        mTimerAddDynamic.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reporting pauses while the screen is hidden; browse_time keeps its value for when it
        // resumes.
        stopTimerTaskAddDynamic();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also runs on first show, before the delayed start, which then stops and restarts the
        // task with reset counters.
        if (listContent != null && !listContent.isEmpty()) {
            stopTimerTaskAddDynamic();
            initTimerTaskAddDynamic();
        }
    }

    @Override
    public void AddClassDynamicSuccess(String json) {
        try {
            JSONObject jSONObject = new JSONObject(json);
            if (jSONObject.has("id")) {
                addDynamicId = jSONObject.getInt("id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
