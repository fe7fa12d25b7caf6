/*
 * Shows a set of question items in a swipeable pager, with a horizontal tab strip and a fixed
 * four-option choice list, so the user can pick options for each question, send each answer to the
 * server and then submit the whole set. The item list, starting index, title and mode arrive
 * through the intent built by start. initData reads them, wires the tab strip, pager, buttons and
 * options, then calls setData to sync the page counter and option selection to currentPos. Every
 * page change goes through the pager callback, which updates currentPos, the tab highlight and the
 * options; the arrow buttons first pass through checkAnswerChange so an edited selection can be
 * stored. In view-only mode, editing and submitting are disabled and an answer-analysis popup is
 * offered instead.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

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

public class YlmitDetailActivity extends BaseActivity<ActivityTestOnlineYueliDetailBinding> {


    /**
     * The same list reference is passed to both the tab adapter and the pager adapter, and its
     * size bounds currentPos and the arrow buttons.
     */
    private List<OnlineYuleItemBean> itemBeanList;
    private TestOnlineYueliDetailTabAdapter tabAdapter;
    private TopticDetailAnswerAdapter answerAdapter;
    private TestOnlineYueliDetailAdapter detailAdapter;
    /**
     * Zero-based index of the shown question; it indexes detailAdapter data directly, so it must
     * stay below itemBeanList.size().
     */
    private int currentPos; // 当前的序号
    /**
     * Signs of the selected options in list order, joined by commas with the trailing comma
     * removed; finishOneTest sends it as the answer parameter.
     */
    private String yourAnswer;
    private String title;
    /**
     * Sent as music_theory_id by both the single-answer and the final submit requests.
     */
    private int signId;
    private boolean isCheck = false;// 是否是查看

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_online_yueli_detail;
    }

    @Override
    protected void initViewsAndEvents() {

    }


    /**
     * The list is cast to Serializable, so the List implementation passed in must be serializable
     * or the cast throws; the extra keys must match those read in initData.
     */
    public static void start(Context mContext, int signId, String title, int currentPos, List<OnlineYuleItemBean> itemsBeans,
                             boolean isCheck) {
        Intent intent = new Intent(mContext, YlmitDetailActivity.class);
        intent.putExtra("currentPos", currentPos);
        intent.putExtra("signId", signId);
        intent.putExtra("list", (Serializable) itemsBeans);
        intent.putExtra("title", title);
        intent.putExtra("isCheck", isCheck);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(mActivity).transparentStatusBar()
                .transparentNavigationBar().transparentBar()
                .hideBar(BarHide.FLAG_HIDE_BAR).init();
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        currentPos = getIntent().getIntExtra("currentPos", 0);
        // The caller must supply the list extra, because the log call and page counter below
        // dereference it without a check.
        itemBeanList = (List<OnlineYuleItemBean>) getIntent().getSerializableExtra("list");
        title = getIntent().getStringExtra("title");
        signId = getIntent().getIntExtra("signId", 0);
        isCheck = getIntent().getBooleanExtra("isCheck", false);
        // In view-only mode, submit becomes INVISIBLE (it keeps its layout space), the finish
        // button is removed and the analysis button appears.
        if (isCheck) {
            mBinding.tvSubmit.setVisibility(View.INVISIBLE);
            mBinding.tvRight.setVisibility(View.GONE);
            mBinding.stvAnswer.setVisibility(View.VISIBLE);
        }

        com.ixvera.commoncore.utils.LogUtils.e("111", "传递过来的currentpos = " + currentPos + "size" + itemBeanList.size());

        // The counter is one-based: currentPos 2 with 10 items shows "3  /  10".
        mBinding.tvPage.setText((currentPos + 1) + "  /  " + itemBeanList.size());
        mBinding.tvTitle.setText(title);
        // The lambda reads the currentPos field when clicked, so the popup always shows the
        // question currently on screen.
        mBinding.stvAnswer.setOnClickListener(view -> {
            showAnswerPop(currentPos, detailAdapter.getItem(currentPos).getUser_answer_text());
        });

        // Built once here and reused by showAnswerPop; its next callback does nothing on this
        // screen.
        answerAnalysisPopup = new AnswerAnalysisPopup(mActivity);
        answerAnalysisPopup.setmOnTipsCallback(new AnswerAnalysisPopup.OnTipsCallback() {

            @Override
            public void next() {

            }
        }, true);
        // setData must come last: it needs detailAdapter from initViewPager, and setMyAnswerData
        // reads the options created in initAnswer.
        initTab();
        initViewPager();
        initClick();
        initAnswer();
        setData();

    }


    /**
     * Stays 0 until the pager's first onPageSelected is consumed, then becomes 1.
     */
    private int flag; // 过滤第一次默认调用的

    void initAnswer() {
        answerAdapter = new TopticDetailAnswerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        mBinding.rlvAnswer.setLayoutManager(layoutManager);
        mBinding.rlvAnswer.setAdapter(answerAdapter);

        // The four options are the same for every question; only their selection flags change as
        // the page changes.
        List<YourAnswerBean> list = new ArrayList<>();
        list.add(new YourAnswerBean("A", "1"));
        list.add(new YourAnswerBean("B", "2"));
        list.add(new YourAnswerBean("C", "3"));
        list.add(new YourAnswerBean("D", "4"));
        answerAdapter.setNewInstance(list);
        answerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clicks are ignored in view-only mode; otherwise each click toggles one option,
                // so several options can be selected together.
                if (isCheck) return;
                answerAdapter.getItem(position).setSelect(!answerAdapter.getItem(position).isSelect());
                answerAdapter.notifyItemChanged(position);
            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer is rebuilt from the selection each time, in option-list order; if
                // nothing is selected a toast appears and nothing is sent.
                yourAnswer = "";
                for (int i = 0; i < answerAdapter.getData().size(); i++) {
                    if (answerAdapter.getItem(i).isSelect()) {
                        yourAnswer += answerAdapter.getItem(i).getSign() + ",";
                    }
                }
                if (yourAnswer.endsWith(",")) {
                    yourAnswer = yourAnswer.substring(0, yourAnswer.length() - 1);
                }
                if (TextUtils.isEmpty(yourAnswer)) {

                    toast("请选择您的答案");
                    return;
                }
                // The answer is stored on the item before the request, so it stays locally even if
                // the request fails.
                detailAdapter.getData().get(currentPos).setUser_answer(yourAnswer);
                finishOneTest();
            }
        });
    }

    private void initTab() {
        tabAdapter = new TestOnlineYueliDetailTabAdapter();
        CenterLinearLayoutManager layoutManager = new CenterLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);

        mBinding.rlvTab.setLayoutManager(layoutManager);
        mBinding.rlvTab.setAdapter(tabAdapter);

        tabAdapter.setNewInstance(itemBeanList);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A click on the highlighted tab is ignored; otherwise moving the pager fires
                // onPageSelected, which updates currentPos and the options.
                if (position == tabAdapter.getPos()) return;
                tabAdapter.setPos(position);
                mBinding.viewpager.setCurrentItem(position);
            }
        });
        tabAdapter.setCheck(isCheck);
    }

    // 获取页面
    private void initViewPager() {
        detailAdapter = new TestOnlineYueliDetailAdapter();
        detailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
        detailAdapter.setNewInstance(itemBeanList);
        mBinding.viewpager.setAdapter(detailAdapter);
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The first callback, for the pager's initial page 0, is skipped; the delayed
                // setCurrentItem below then moves to the starting question.
                if (flag == 0) { // 默认会调用 0 需要过滤
                    flag = 1;
                    return;
                }
                com.ixvera.commoncore.utils.LogUtils.e("111", "默认滑动到 = " + position + " currentPos = " + currentPos);

                currentPos = position;
                tabAdapter.setPos(currentPos);
                mBinding.rlvTab.smoothScrollToPosition(currentPos); // 定位tab 到当前滑动到的题目
                setData();
            }
        });

        // After 500 ms, this highlights and scrolls the tab strip and moves the pager to the start
        // index; the resulting onPageSelected then calls setData.
        postDelayed(() -> {
            tabAdapter.setPos(currentPos);
            mBinding.rlvTab.smoothScrollToPosition(currentPos); // 定位tab 到当前滑动到的题目
            mBinding.viewpager.setCurrentItem(currentPos);
        }, 500);

    }

    private void setData() {
        // Returns without changes while the pager adapter is missing or currentPos is past its
        // last item.
        if (detailAdapter == null || detailAdapter.getItemCount() <= currentPos) return;
        com.blankj.utilcode.util.LogUtils.e("滑动到 " + currentPos + "  " + detailAdapter.getItem(currentPos).getUser_answer());
        mBinding.tvPage.setText((currentPos + 1) + "  /  " + itemBeanList.size());
        setMyAnswerData();
    }

    //设置我的答案对应数据
    private void setMyAnswerData() {
        // An empty stored answer clears every option. Otherwise an option is selected when the
        // stored string contains its sign, so an answer "X,Y" selects the options whose signs are
        // X and Y.
        String userAnswer = detailAdapter.getItem(currentPos).getUser_answer();
        if (TextUtils.isEmpty(userAnswer)) {
            for (int i = 0; i < answerAdapter.getData().size(); i++) {
                answerAdapter.getItem(i).setSelect(false);
                answerAdapter.notifyItemChanged(i);
            }
        } else {
            for (int i = 0; i < answerAdapter.getData().size(); i++) {
                if (userAnswer.contains(answerAdapter.getItem(i).getSign())) {
                    answerAdapter.getItem(i).setSelect(true);
                } else {
                    answerAdapter.getItem(i).setSelect(false);
                }
                answerAdapter.notifyItemChanged(i);
            }
        }
    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(view -> {
            // Rapid repeated taps are dropped before leaving the screen.
            if (OnClickEventUtils.isFastClick()) return;
            onBackPressed();
        });

        mBinding.rlToLeft.setOnClickListener(v -> {
            // The arrows stop at index 0 and at the last index, showing a toast instead of moving.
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

        mBinding.tvRight.setOnClickListener(view -> {
            finishTest();
        });
    }

    /**
     * Compares the current selection, built the same way as on submit, with the answer stored on
     * the current item. A null or empty stored answer is first set to "", so no selection on an
     * unanswered question counts as unchanged and the pager moves without asking. On a difference,
     * a dialog asks whether to keep the change: confirming stores yourAnswer on the item only (no
     * request is sent), cancelling keeps the old answer, and both then move to pos.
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
        if (TextUtils.isEmpty(detailAdapter.getData().get(currentPos).getUser_answer()))
            detailAdapter.getData().get(currentPos).setUser_answer("");
        if (yourAnswer.equals(detailAdapter.getData().get(currentPos).getUser_answer())) {
            mBinding.viewpager.setCurrentItem(pos);
        } else {

            MessageDialog.show(mActivity, "温馨提示", "你修改了选择的答案，是否提交？", "提交", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {

                            detailAdapter.getData().get(currentPos).setUser_answer(yourAnswer);
                            mBinding.viewpager.setCurrentItem(pos);
                            return false;

                        }
                    }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    mBinding.viewpager.setCurrentItem(pos);
                    return false;
                }
            });
        }
    }

    public void finishOneTest() {

        // Sends one question's answer as JSON: the set id, this item's id and the yourAnswer built
        // by the submit click.
        String url = BaseNetUrlUtils.ONLINE_QUESTION_SUBMIT_ONE;
        WaitDialog.show(mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("music_theory_id", signId);
        builder.addParam("music_theory_kt_id", detailAdapter.getData().get(currentPos).getId());
        builder.addParam("answer", yourAnswer);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                WaitDialog.dismiss();
                // After the last question, the user is asked whether to submit the whole set;
                // otherwise the pager advances, and onPageSelected updates currentPos and the
                // options.
                if (currentPos == itemBeanList.size() - 1) {
                    MessageDialog.show(mActivity, "温馨提示", "你已答完所有题目，是否提交考试？", "提交", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {

                                    finishTest();
                                    return false;
                                }
                            });
                } else {
                    mBinding.viewpager.setCurrentItem(currentPos + 1);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("提交失败，请重新尝试");
            }
        });
    }

    //完成考试
    public void finishTest() {
        // Sends only the set id, because each answer was already sent by finishOneTest. On success
        // it leaves the screen and posts CLOSE_YUELI on the bus for any subscribers.
        String url = BaseNetUrlUtils.ONLINE_QUESTION_SUBMIT;
        WaitDialog.show(mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("music_theory_id", signId);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                WaitDialog.dismiss();
                onBackPressed();
                toastSucess("提交成功");
                RxBus.getDefault().post(new EventEntity(EventBusConfig.CLOSE_YUELI));
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("提交失败，请重新尝试");
            }
        });
    }

    /**
     * 隐藏底部的 虚拟键，并置为透明
     */
    private void setHindStatusBar() {
        // Applies the same transparent, hidden bar settings that initData uses.
        ImmersionBar.with(mActivity).transparentStatusBar()
                .transparentNavigationBar().transparentBar()
                .hideBar(BarHide.FLAG_HIDE_BAR).init();
    }


    @Override
    protected void onDestroy() {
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


    private AnswerAnalysisPopup answerAnalysisPopup;

    /**
     * Fills the shared popup with the item at pos and the given answer text, then centers it over
     * the whole window.
     */
    private void showAnswerPop(int pos, String userAnswerText) {

        answerAnalysisPopup.setYueliData(detailAdapter.getItem(pos), userAnswerText);
        answerAnalysisPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }


}
