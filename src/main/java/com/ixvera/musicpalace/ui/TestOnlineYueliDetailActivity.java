/*
 * Runs a paged multiple-choice quiz screen: questions passed in through the Intent fill a
 * horizontal number strip and a ViewPager2, and the A–D option list below them holds the choice
 * for the current page. The field currentPos is the shared cursor. The page callback, the arrow
 * buttons and the tab strip all move the pager, and the page callback then updates currentPos, the
 * tab highlight, the page counter and the option selection. Choices are written into each question
 * bean as a comma-joined sign string. finishTest posts all of them as JSON only once every
 * question has an answer. In check mode the screen is read-only and shows an answer-analysis
 * button instead.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TestOnlineYueliDetailAdapter;
import com.ixvera.musicpalace.adapter.TestOnlineYueliDetailTabAdapter;
import com.ixvera.musicpalace.adapter.TopticDetailAnswerAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.YourAnswerBean;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemBean;
import com.ixvera.musicpalace.databinding.ActivityTestOnlineYueliDetailBinding;
import com.ixvera.musicpalace.pop.AnswerAnalysisPopup;
import com.ixvera.musicpalace.utils.EventBusConfig;
import com.ixvera.musicpalace.widget.CenterLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TestOnlineYueliDetailActivity extends BaseActivity<ActivityTestOnlineYueliDetailBinding> {


    /**
     * Scratch buffer holding the comma-joined signs of the selected options, rebuilt on each
     * submit or navigation check.
     */
    private String yourAnswer;
    private TestOnlineYueliDetailTabAdapter tabAdapter;
    private TestOnlineYueliDetailAdapter detailAdapter;
    private TopticDetailAnswerAdapter answerAdapter;
    /**
     * Index of the page being shown; each navigation path and the answer lookups read it, and it
     * stays inside the bounds of itemBeanList.
     */
    private int currentPos;
    private List<OnlineYuleItemBean> itemBeanList;
    private AnswerAnalysisPopup answerAnalysisPopup;
    private String title;
    private int signId;
    /**
     * True when reviewing a finished quiz: option clicks are ignored and submit controls are
     * hidden.
     */
    private boolean isCheck = false;

    /**
     * The list travels as a Serializable extra, so the List implementation passed in must be
     * serializable (ArrayList is) or the cast fails.
     */
    public static void start(Context context, int signId, String title, int currentPos, List<OnlineYuleItemBean> list, boolean check) {
        Intent intent = new Intent(context, TestOnlineYueliDetailActivity.class);
        intent.putExtra("currentPos", currentPos);
        intent.putExtra("signId", signId);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("title", title);
        intent.putExtra("isCheck", check);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_online_yueli_detail;
    }

    @Override
    protected void initViewsAndEvents() {

    }


    @Override
    protected void initData() {

        //透明状态栏并隐藏状态栏
        ImmersionBar.with(mActivity)
                .transparentStatusBar()  //透明状态栏
                .transparentNavigationBar()  //透明导航栏
                .transparentBar()             //透明状态栏和导航栏
                .hideBar(BarHide.FLAG_HIDE_BAR)  //隐藏状态栏
                .init();

        // FLAG_SECURE stops the window content from appearing in screenshots and screen
        // recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        currentPos = getIntent().getIntExtra("currentPos", 0);
        // itemBeanList is used unguarded right below, so callers must always pass a non-null list.
        itemBeanList = (List<OnlineYuleItemBean>) getIntent().getSerializableExtra("list");
        title = getIntent().getStringExtra("title");
        signId = getIntent().getIntExtra("signId", 0);
        isCheck = getIntent().getBooleanExtra("isCheck", false);

        // Review mode hides submit (INVISIBLE keeps its layout space), removes the finish button
        // and shows the analysis button.
        if (isCheck) {
            mBinding.tvSubmit.setVisibility(View.INVISIBLE);
            mBinding.tvRight.setVisibility(View.GONE);
            mBinding.stvAnswer.setVisibility(View.VISIBLE);
        }

        LogUtils.e("111", "传递过来的currentpos = " + currentPos + "size" + itemBeanList.size());
        // Page counter is 1-based, e.g. currentPos 2 of 10 items shows "3  /  10".
        mBinding.tvPage.setText(currentPos + 1 + "  /  " + itemBeanList.size());
        mBinding.tvTitle.setText(title);

        // Reads currentPos when clicked, not when registered, so the analysis always matches the
        // page on screen.
        mBinding.stvAnswer.setOnClickListener(v -> showAnswerPop(currentPos, detailAdapter.getItem(currentPos).getUser_answer_text()));
        answerAnalysisPopup = new AnswerAnalysisPopup(mActivity);
        answerAnalysisPopup.setmOnTipsCallback(new AnswerAnalysisPopup.OnTipsCallback() {
            @Override
            public void next() {

            }
        }, true);
        // Order matters: the tab and detail adapters must exist before initAnswer's listeners and
        // setData read them.
        initTab();
        initViewPager();
        initClick();
        initAnswer();
        setData();
    }

    /**
     * 0 until ViewPager2's first onPageSelected has arrived, then 1 for the rest of the screen's
     * life.
     */
    private int flag;

    /**
     * Builds the fixed A–D option list and wires option toggling and the submit button.
     */
    private void initAnswer() {
        answerAdapter = new TopticDetailAnswerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rlvAnswer.setLayoutManager(layoutManager);
        mBinding.rlvAnswer.setAdapter(answerAdapter);

        List<YourAnswerBean> list = new ArrayList<>();
        list.add(new YourAnswerBean("A", "1"));
        list.add(new YourAnswerBean("B", "2"));
        list.add(new YourAnswerBean("C", "3"));
        list.add(new YourAnswerBean("D", "4"));
        answerAdapter.setNewInstance(list);
        answerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (isCheck) {
                    return;
                }
                // Options are multi-select: a tap flips only the tapped option.
                answerAdapter.getItem(i).setSelect(!answerAdapter.getItem(i).isSelect());
                answerAdapter.notifyItemChanged(i);
            }
        });

        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects selected signs in list order, e.g. A and C selected gives "A,C," and
                // then "A,C" after the trailing comma is cut.
                yourAnswer = "";
                for (int i = 0; i < answerAdapter.getData().size(); i++) {
                    if (answerAdapter.getItem(i).isSelect()) {
                        yourAnswer += answerAdapter.getItem(i).getSign() + ",";
                    }
                }
                if (yourAnswer.endsWith(",")) {
                    yourAnswer = yourAnswer.substring(0, yourAnswer.length() - 1);
                }

                // No option selected means nothing is stored and the page does not move.
                if (TextUtils.isEmpty(yourAnswer)) {
                    toast("请选择您的答案");
                    return;
                }

                // The answer is stored on the bean shared by the pager and tab adapters, so
                // finishTest and setMyAnswerData see it.
                detailAdapter.getData().get(currentPos).setUser_answer(yourAnswer);
                // On the last question, submitting asks whether to send the whole quiz; on any
                // other question it advances one page, and onPageSelected refreshes the options.
                if (currentPos == (itemBeanList.size() - 1)) {
                    //完成
                    MessageDialog.show(mActivity, "温馨提示", "你已答完所有题目，是否提交考试？", "提交", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            finishTest();
                            return false;
                        }
                    });
                } else {
                    //设置viewPager滑动到指定位置
                    mBinding.viewpager.setCurrentItem(currentPos + 1);
                }
            }
        });
    }

    /*******************************************************************************************************************
     * 初始化题号标签
     ******************************************************************************************************************/

    private void initTab() {
        // The tab strip gets the same list instance as the pager, so both show the same question
        // beans.
        tabAdapter = new TestOnlineYueliDetailTabAdapter();
        CenterLinearLayoutManager layoutManager = new CenterLinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rlvTab.setLayoutManager(layoutManager);
        mBinding.rlvTab.setAdapter(tabAdapter);
        tabAdapter.setNewInstance(itemBeanList);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tapping the highlighted tab does nothing; other taps move the pager, and its
                // callback then updates currentPos.
                if (position == tabAdapter.getPos()) {
                    return;
                }
                tabAdapter.setPos(position);
                mBinding.viewpager.setCurrentItem(position);
            }
        });
        tabAdapter.setCheck(isCheck);
    }

    private void initViewPager() {
        // The pager adapter owns the question beans that hold user_answer for each question.
        detailAdapter = new TestOnlineYueliDetailAdapter();
        detailAdapter.setOnItemChildClickListener((adapter, view, position) -> view.getId());

        detailAdapter.setNewInstance(itemBeanList);
        mBinding.viewpager.setAdapter(detailAdapter);
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //首次回调跳过
                if (flag == 0) {
                    flag = 1;
                    return;
                }
                LogUtils.e("111", "默认滑动到 = " + position + " currentPos = " + currentPos);
                // Each page change syncs the cursor, tab highlight, tab scroll, counter and option
                // selection.
                currentPos = position;
                tabAdapter.setPos(currentPos);
                mBinding.rlvTab.smoothScrollToPosition(currentPos);
                setData();
            }
        });

        // After 500 ms, highlights and scrolls to the starting tab and jumps the pager there; that
        // jump reaches onPageSelected, which then runs setData.
        postDelayed(() -> {
            tabAdapter.setPos(currentPos);
            mBinding.rlvTab.smoothScrollToPosition(currentPos);
            mBinding.viewpager.setCurrentItem(currentPos);
        }, 500);


    }

    /**
     * The bounds check keeps getItem from being called with a position the adapter does not have.
     */
    private void setData() {
        if (detailAdapter != null && detailAdapter.getItemCount() > currentPos) {
            com.blankj.utilcode.util.LogUtils.e("滑动到 " + currentPos + "  " + detailAdapter.getItem(currentPos).getUser_answer());
            mBinding.tvPage.setText(currentPos + 1 + "  /  " + itemBeanList.size());
            setMyAnswerData();
        }
    }

    /**
     * Rebuilds the A–D selection from the stored answer of the current question.
     */
    private void setMyAnswerData() {
        String user_answer = detailAdapter.getItem(currentPos).getUser_answer();
        // No stored answer (null or empty) clears every option.
        if (TextUtils.isEmpty(user_answer)) {
            for (int i = 0; i < answerAdapter.getData().size(); i++) {
                answerAdapter.getItem(i).setSelect(false);
                answerAdapter.notifyItemChanged(i);
            }
            return;
        }

        for (int i = 0; i < answerAdapter.getData().size(); i++) {
            // Matches by substring, e.g. stored "A,C" selects A and C and clears B and D.
            if (user_answer.contains(answerAdapter.getItem(i).getSign())) {
                answerAdapter.getItem(i).setSelect(true);
            } else {
                answerAdapter.getItem(i).setSelect(false);
            }
            answerAdapter.notifyItemChanged(i);
        }


    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(v -> {
            // isFastClick drops repeated taps on back.
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            onBackPressed();
        });

        // The arrows stop at either end with a toast; otherwise they go through the unsaved-change
        // check.
        mBinding.rlToLeft.setOnClickListener(v -> {
            if (currentPos == 0) {
                toast("已是第一题");
                return;
            }
            checkAnswerChange(currentPos - 1);
        });

        mBinding.rlToRight.setOnClickListener(v -> {
            if (currentPos == itemBeanList.size() - 1) {
                toast("已是最后一题");
                return;
            }
            checkAnswerChange(currentPos + 1);
        });

        mBinding.tvRight.setOnClickListener(v -> finishTest());
    }

    /**
     * Before moving to pos, compares the options currently selected with the stored answer and
     * asks whether to save when they differ.
     */
    public void checkAnswerChange(int pos) {
        yourAnswer = "";
        for (int i = 0; i < answerAdapter.getData().size(); i++) {
            if (answerAdapter.getItem(i).isSelect()) {
                yourAnswer += answerAdapter.getItem(i).getSign() + ",";
            }
        }

        if (yourAnswer.endsWith(",")) {
            yourAnswer = yourAnswer.substring(0, yourAnswer.length() - 1);
        }

        Log.e("TAG", "checkAnswerChange: " + yourAnswer + "posans:" + detailAdapter.getData().get(currentPos).getUser_answer());
        // A null stored answer becomes "" so the equals check below treats "no selection, nothing
        // stored" as unchanged.
        if (TextUtils.isEmpty(detailAdapter.getData().get(currentPos).getUser_answer())) {
            detailAdapter.getData().get(currentPos).setUser_answer("");
        }
        if (!yourAnswer.equals(detailAdapter.getData().get(currentPos).getUser_answer())) {
            // Either button moves to pos; only "submit" first saves the new selection. The
            // listeners read currentPos when tapped, and it is still the old page because the
            // pager has not moved yet.
            MessageDialog.show(mActivity, "温馨提示", "你修改了选择的答案，是否提交？", "提交", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    detailAdapter.getData().get(currentPos).setUser_answer(yourAnswer);
                    mBinding.viewpager.setCurrentItem(pos);
                    return false;
                }
            }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    //直接跳转
                    mBinding.viewpager.setCurrentItem(pos);
                    return false;
                }
            });
        } else {
            mBinding.viewpager.setCurrentItem(pos);
        }

    }

    /**
     * Sends the quiz only when every question has an answer; otherwise it stops with a toast
     * before any wait dialog appears.
     */
    public void finishTest() {
        List<String> answers = new ArrayList<>();

        String url = BaseNetUrlUtils.ONLINE_YULI_SUBMIT;
        for (int i = 0; i < detailAdapter.getData().size(); i++) {
            if (TextUtils.isEmpty(detailAdapter.getItem(i).getUser_answer())) {
                toast("你还有题未选择");
                return;
            } else {
                // Each entry is a JSON object string, e.g. id 5 with answer "A,C" gives
                // {"id":5,"answer":"A,C"}.
                answers.add("{\"id\":" + detailAdapter.getItem(i).getId() + ",\"answer\":\"" + detailAdapter.getItem(i).getUser_answer() + "\"}");
            }
        }


        WaitDialog.show(mContext, "请稍候...");
        // Entries are joined with commas and wrapped in brackets below to form a JSON array, sent
        // together with sign_id as a JSON body.
        String str = String.join(",", answers);
        Log.e("TAG", "finishTest: " + str);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("sign_id", signId);
        builder.addParam("answers", "[" + str + "]");
        // Every callback dismisses the wait dialog shown above before anything else.
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                WaitDialog.dismiss();
                TestOnlineYueliDetailActivity.this.onBackPressed();
                toastSucess("提交成功");
                // On success, closes this screen and posts CLOSE_YUELI on RxBus so that
                // subscribers to that event can react.
                RxBus.getDefault().post(new EventEntity(EventBusConfig.CLOSE_YUELI));
            }

            @Override
            public void onError(int code, String msg) {
                WaitDialog.dismiss();
                // Server-side errors show the server's message; transport failures show a generic
                // retry message.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                toast("提交失败，请重新尝试");
            }
        });
    }


    /**
     * Applies the same transparent, hidden system-bar setup that initData uses.
     */
    private void setHindStatusBar() {
        //透明状态栏并隐藏状态栏
        ImmersionBar.with(mActivity)
                .transparentStatusBar()  //透明状态栏
                .transparentNavigationBar()  //透明导航栏
                .transparentBar()             //透明状态栏和导航栏
                .hideBar(BarHide.FLAG_HIDE_BAR)  //隐藏状态栏
                .init();
    }


    /**
     * The parameters shadow the fields of the same name; the popup gets the question bean and the
     * given answer text and opens centred over the whole window.
     */
    private void showAnswerPop(int currentPos, String yourAnswer) {
        answerAnalysisPopup.setYueliData(detailAdapter.getItem(currentPos), yourAnswer);
        answerAnalysisPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 生命周期
     */

    @Override
    protected void onDestroy() {
        // Lifecycle hooks only delegate to the base activity.
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
