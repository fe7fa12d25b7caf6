/*
 * Shows one candidate's exam score sheet. It requests the score record for an exam id, optionally
 * narrowed by a phone number and a sign id, and fills the header, score grid, ranks, audio list
 * and answer-sheet images from the response. The parsed record is kept in mBean so later clicks
 * can read it. The phone search box, through either the keyboard search action or the search
 * button, re-runs the same request with a validated number. A self-test popup collects extra
 * scores, testResult turns them into a min/max composite score and queries matching schools, and a
 * second popup shows that answer.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eldedex.paypack.utils.SoftInputUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.config.BaseConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TestResultNewGsyAdapter;
import com.ixvera.musicpalace.bean.AudioNewBean;
import com.ixvera.musicpalace.bean.TestResultBean;
import com.ixvera.musicpalace.databinding.ActivityTestResultsNewBinding;
import com.ixvera.musicpalace.pop.MatchScoreSchoolResultPopup;
import com.ixvera.musicpalace.pop.MatchScoreSchoolTestPopup;
import com.ixvera.musicpalace.utils.DownloadPicThread;
import com.ixvera.musicpalace.utils.MyDownloadManager;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 成绩单
 */
public class TestResultsNewActivity extends BaseActivity<ActivityTestResultsNewBinding> implements View.OnClickListener {
    /**
     * Intent extra keys shared by the start helpers and initData; the title, phone and isSearch
     * extras use literal keys instead.
     */
    public static String ID = "id";
    public static String UID = "uid";
    public static String SIGN_ID = "signId";
    /**
     * Created in initList and released in onDestroy; it holds the audio rows and is given the same
     * player view that onDestroy releases separately.
     */
    private TestResultNewGsyAdapter testResultAdapter;
    /**
     * Phone number sent with the score request. It stays null unless the activity was opened as a
     * search or the user searched, and getScore leaves the mobile parameter out while it is empty.
     */
    private String mobile;
    /**
     * Exam id sent as exam_id on every score request, including later phone searches.
     */
    private int id;
    private int uid;
    //是否是查询
    private boolean isSearch = false;
    /**
     * Self-test popup, built once in initClick and reused by both test buttons; its submit
     * callback feeds testResult.
     */
    private MatchScoreSchoolTestPopup popup;
    /**
     * Shows the school list returned by testResult; both of its callbacks are empty, so it only
     * displays.
     */
    private MatchScoreSchoolResultPopup resultPopup;

    /**
     * Sign id forwarded as sign_id; -1 means the parameter is left out of the request.
     */
    private int signId = -1;

    /**
     * Opens the sheet for an exam and user without a phone or sign id; isSearch stays false, so
     * the first request carries no mobile.
     */
    public static void start(Activity mActivity, int id, int uid, String title) {
        Intent intent = new Intent(mActivity, TestResultsNewActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra("title", title);
        intent.putExtra(UID, uid);
        mActivity.startActivity(intent);
    }

    /**
     * Same as start but also passes a sign id, which getScore forwards as sign_id.
     */
    public static void startNew(Activity mActivity, int id, int uid,int signId, String title) {
        Intent intent = new Intent(mActivity, TestResultsNewActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra("title", title);
        intent.putExtra(UID, uid);
        intent.putExtra(SIGN_ID, signId);
        mActivity.startActivity(intent);
    }

    /**
     * Opens the sheet in search mode: the phone is sent with the first request and prefilled in
     * the search box. No uid or sign id extra is set, so initData reads their defaults.
     */
    public static void startSearchPhone(Activity mActivity, int id, String phone, String title, boolean isSearch) {
        Intent intent = new Intent(mActivity, TestResultsNewActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra("title", title);
        intent.putExtra("phone", phone);
        intent.putExtra("isSearch", isSearch);
        mActivity.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_results_new;
    }

    /**
     * Reads the launch extras, sends the first score request and then sets up the list and the
     * keyboard search. The request is enqueued before initList creates the adapter that its
     * success handler fills. Example: opened through start, mobile is still null, so the else
     * branch requests by exam_id only; opened through startSearchPhone with a phone, that number
     * is stored, sent and shown in the box.
     */
    @Override
    protected void initData() {
        //设置标题
        String title = getIntent().getStringExtra("title");
        // The intent title is only shown until a successful response replaces it with the server's
        // title and subtitle.
        mBinding.tvExamTitle.setText(title);
        //获取id
        id = getIntent().getIntExtra(ID, 0);
        uid = getIntent().getIntExtra(UID, 0);

        // With no extra, the default 0 is stored; since 0 differs from -1, getScore then sends
        // sign_id with value 0.
        signId = getIntent().getIntExtra(SIGN_ID,0);
        //是否是查询
        isSearch = getIntent().getBooleanExtra("isSearch", false);
        if (isSearch) {
            mobile = getIntent().getStringExtra("phone");
            getScore(id, mobile);
            mBinding.edtSearch.setText("" + mobile);
        } else {
            getScore(id, mobile);
        }

        initList();
        loadData();
    }

    /**
     * Installs the keyboard search action on the phone box, with the same validation as the search
     * button case in onClick, so both paths query the server the same way.
     */
    private void loadData() {
        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for any other action lets
                // the EditText apply its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时要隐藏软键盘
                    String phone = mBinding.edtSearch.getText().toString().trim();
                    // Returning true after a toast consumes the action and keeps the keyboard
                    // open, so an empty number never reaches the server.
                    if (StringUtils.isEmpty(phone)) {
                        ToastUtils.show(mContext, "请输入手机号");
                        return true;
                    }
                    // A number rejected by InputCheckUtil is stopped the same way as an empty one.
                    if (!InputCheckUtil.checkPhoneNum(phone)) {
                        ToastUtils.show(mContext, "请输入正确的手机号");
                        return true;
                    }
                    SoftInputUtils.hideSoftInput(mContext);
                    //开始搜索
                    mobile = phone;
                    getScore(id, mobile);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Tears down after the base class: the adapter's playback resources first, then the shared
     * video player view. The null check covers the case where initList never ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (testResultAdapter != null) {
            testResultAdapter.release();
        }

        mBinding.gsyVideoPlayer.release();
    }

    /**
     * Builds the audio list. Zero animation durations make refreshed rows appear without fade or
     * slide, and returning false from canScrollVertically turns off the RecyclerView's own
     * vertical scrolling. Stable ids let RecyclerView match rows by id across refreshes, which
     * relies on the adapter supplying getItemId.
     */
    private void initList() {
        testResultAdapter = new TestResultNewGsyAdapter(mContext, 0, null, mBinding.gsyVideoPlayer);
        testResultAdapter.setHasStableIds(true);
        mBinding.rlvList.getItemAnimator().setAddDuration(0);
        mBinding.rlvList.getItemAnimator().setChangeDuration(0);
        mBinding.rlvList.getItemAnimator().setMoveDuration(0);
        mBinding.rlvList.getItemAnimator().setRemoveDuration(0);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rlvList.setAdapter(testResultAdapter);
    }

    /**
     * Placeholder shown for any score field the server returns empty or null, since
     * TextUtils.isEmpty covers both.
     */
    private String strNull = "0";
    /**
     * Last parsed score record; null until a request succeeds. The test buttons, image taps and
     * save dialogs check it before reading.
     */
    private TestResultBean mBean = null;

    /**
     * Requests the score record for the given exam id and posts it as JSON. mobile is added only
     * when non-empty and sign_id only when signId is not -1. On success the whole sheet is rebound
     * from the response; an error or network failure only shows a toast, leaving the previous
     * sheet and mBean as they were.
     */
    private void getScore(int id, String mobile) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (!TextUtils.isEmpty(mobile))
            builder.addParam("mobile", mobile);
        if(signId != -1){
            builder.addParam("sign_id",signId);
        }
        builder.addParam("exam_id", id)
                .url(BaseNetUrlUtils.EXAM_DYNAMIC_SCORE_NEW)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("onSuccess", "result----->" + result);
                        // An empty body is treated as no record: toast and return without touching
                        // mBean or the views.
                        if (StringUtils.isEmpty(result)) {
                            ToastUtils.show(mContext, "暂无准考证信息");
                            return;
                        }
                        try {
                            TestResultBean bean = JSONUtils.jsonString2Bean(result, TestResultBean.class);
                            // mBean is set before any binding, so even if binding below throws,
                            // the click handlers already see the new record.
                            mBean = bean;
                            //设置考试数据
                            //结果单标题
                            if (bean.getSub_title().isEmpty()) {
                                mBinding.tvExamTitle.setText(bean.getTitle());
                            } else {
                                mBinding.tvExamTitle.setText(bean.getTitle() + "\n" + bean.getSub_title());
                            }
                            //顶部标题
                            mBinding.titleBar.tvTitle.setText(bean.getTitle() + bean.getSub_title());
                            //姓名
                            mBinding.ticketUserName.setText("" + bean.getUser_name());
                            //性别
                            mBinding.ticketSex.setText(bean.getSex() == 1 ? "男" : "女");
                            //准考证号
                            mBinding.ticketCardNumber.setText(bean.getCard_number());
                            //考级 人类型
                            if (bean.getMusic_type() == 1) {
                                // music_type 1 is music education: the grid shows the instrument
                                // and vocal scores plus a visible separate total. Any other value
                                // is treated as performance in the else branch.
                                mBinding.tvExamType.setText("音乐教育成绩单");
                                // Major 1 means vocal; any other value is shown as instrumental.
                                if (bean.getMajor() == 1) {
                                    //准考证
                                    mBinding.ticketMajor.setText("音乐教育方向  主项  声乐");
                                } else {
                                    //准考证
                                    mBinding.ticketMajor.setText("音乐教育方向  主项  器乐");
                                }
                                mBinding.includeExamScore.tvQiyueText.setText("器乐");
                                //器乐
                                mBinding.includeExamScore.tvQiyueScore.setText("" + (TextUtils.isEmpty(bean.getQiyue()) ? strNull : bean.getQiyue()));
                                mBinding.includeExamScore.tvQiyueScore.setTextColor(Color.parseColor("#333333"));

                                //音教
                                mBinding.includeExamScore.tvTotalScoreText.setText("总分");
                                mBinding.includeExamScore.tvTotalScore.setText("" + (TextUtils.isEmpty(bean.getScore()) ? strNull : bean.getScore()));
                                mBinding.includeExamScore.tvTotalScoreText.setVisibility(View.VISIBLE);
                                mBinding.includeExamScore.tvTotalScore.setVisibility(View.VISIBLE);
                                mBinding.includeExamScore.tvTotalScore1View1.setVisibility(View.VISIBLE);
                                mBinding.includeExamScore.tvTotalScore1View3.setVisibility(View.VISIBLE);

                                //声乐
                                mBinding.includeExamScore.tvShengyueScore.setText("" + (TextUtils.isEmpty(bean.getShengyue()) ? strNull : bean.getShengyue()));
                            } else {
                                //音乐表演
                                mBinding.tvExamType.setText("音乐表演成绩单");

                                // For performance, the single specialty score goes into the 声乐
                                // slot, taken from shengyue or qiyue by major, and the slot's
                                // label is set to match. The instrument slot is relabelled 总分 and
                                // holds the total instead.
                                if (bean.getMajor() == 1) {
                                    //准考证
                                    mBinding.ticketMajor.setText("音乐表演方向  声乐");
                                    mBinding.includeExamScore.tvShengyueText.setText("声乐");
                                    //音乐
                                    mBinding.includeExamScore.tvShengyueScore.setText("" + (TextUtils.isEmpty(bean.getShengyue()) ? strNull : bean.getShengyue()));
                                } else {
                                    //准考证
                                    mBinding.ticketMajor.setText("音乐表演方向  器乐");
                                    mBinding.includeExamScore.tvShengyueText.setText("器乐");
                                    mBinding.includeExamScore.tvShengyueScore.setText("" + (TextUtils.isEmpty(bean.getQiyue()) ? strNull : bean.getQiyue()));
                                }

                                //音教总分
                                mBinding.includeExamScore.tvTotalScoreText.setVisibility(View.INVISIBLE);
                                mBinding.includeExamScore.tvTotalScore.setVisibility(View.INVISIBLE);

                                mBinding.includeExamScore.tvTotalScoreText.setText("总分");
                                mBinding.includeExamScore.tvQiyueText.setText("总分");


                                //总分
                                mBinding.includeExamScore.tvQiyueScore.setText("" + (TextUtils.isEmpty(bean.getScore()) ? strNull : bean.getScore()));
                                // INVISIBLE rather than GONE keeps the space of the hidden total
                                // column and its divider views in the layout.
                                mBinding.includeExamScore.tvTotalScore1View1.setVisibility(View.INVISIBLE);
                                mBinding.includeExamScore.tvTotalScore1View3.setVisibility(View.INVISIBLE);
                                mBinding.includeExamScore.tvTotalScore.setTextColor(Color.parseColor("#da6239"));
                            }


                            //公共的考试成绩
                            mBinding.includeExamScore.tvYueliScore.setText("" + (TextUtils.isEmpty(bean.getYueli()) ? strNull : bean.getYueli()));
                            // Theory, dictation and sight-singing scores are common to both types.
                            // The total is written again here, which in the performance branch
                            // goes to the hidden tvTotalScore while the visible total sits in
                            // tvQiyueScore.
                            mBinding.includeExamScore.tvTingxieScore.setText("" + (TextUtils.isEmpty(bean.getLianer()) ? strNull : bean.getLianer()));
                            mBinding.includeExamScore.tvShichangScore.setText("" + (TextUtils.isEmpty(bean.getShichang()) ? strNull : bean.getShichang()));
                            mBinding.includeExamScore.tvTotalScore.setText("" + (TextUtils.isEmpty(bean.getScore()) ? strNull : bean.getScore()));

                            //排名
                            mBinding.includeExamScore.tvRanking.setText(bean.getMain_rank());
                            // Rank and tie count strings come straight from the record with no
                            // placeholder, so a missing value shows as empty text.
                            mBinding.includeExamScore.tvTieScore.setText(bean.getMain_juxtaposition());

                            //音频列表
                            List<AudioNewBean> list = new ArrayList<>();
                            //视唱音频编排
                            if (!TextUtils.isEmpty(bean.getSc_path())) {
                                // Up to three audio rows are built in a fixed order:
                                // sight-singing, vocal, instrumental. A row is added only when its
                                // path is non-empty, and only the vocal and instrumental rows
                                // carry remarks. Example: a response with sc_path empty and both
                                // sy_path and qy_path set gives two rows, vocal then instrumental.
                                AudioNewBean audioBean = new AudioNewBean();
                                audioBean.setName("视唱音频");
                                audioBean.setPath(bean.getSc_path());
                                list.add(audioBean);
                            }

                            //声乐音频编排
                            if (!TextUtils.isEmpty(bean.getSy_path())) {
                                AudioNewBean audioBean = new AudioNewBean();
                                audioBean.setName("声乐音频");
                                audioBean.setPath(bean.getSy_path());
                                audioBean.setRemark(bean.getSy_remark());
                                audioBean.setRemarks(bean.getSy_remarks());
                                list.add(audioBean);
                            }
                            //器乐音频编排
                            if (!TextUtils.isEmpty(bean.getQy_path())) {
                                AudioNewBean audioBean = new AudioNewBean();
                                audioBean.setName("器乐音频");
                                audioBean.setPath(bean.getQy_path());
                                audioBean.setRemark(bean.getQy_remark());
                                audioBean.setRemarks(bean.getQy_remarks());
                                list.add(audioBean);
                            }
                            //遍历List把不为空的传入进去
                            testResultAdapter.refreshList(list);
                            LogUtils.e("数量 = " + testResultAdapter.getItemCount());


                            //乐理
                            mBinding.llYueli.setVisibility(View.GONE);
                            mBinding.llYueliAnswer.setVisibility(View.GONE);
                            mBinding.llYueliOnline.setVisibility(View.GONE);
                            mBinding.llTingxie.setVisibility(View.GONE);
                            mBinding.llTingxieAnswer.setVisibility(View.GONE);
                            // Theory section precedence: an answer-sheet image wins. With no image
                            // but exam_type 2, the online entry is shown instead, and a tap on it
                            // opens the online theory list in onClick. The official solution image
                            // appears only alongside a sheet image.
                            if (!StringUtils.isEmpty(bean.getYl_path())) {
                                //设置图片
                                mBinding.llYueli.setVisibility(View.VISIBLE);
                                // These sections are hidden above on every result and made
                                // visible here only when the result carries the matching path.
                                ImageUtils.getPic(bean.getYl_path(), mBinding.ivBasic, mContext, R.mipmap.zhanwei);
                                //判断是否有官方解析
                                if (!StringUtils.isEmpty(bean.getYueli_solution_url())) {
                                    mBinding.llYueliAnswer.setVisibility(View.VISIBLE);
                                    ImageUtils.getPic(bean.getYueli_solution_url(), mBinding.ivBasicAnswer, mContext, R.mipmap.zhanwei);
                                }
                            } else if (bean.getExam_type() == 2) {
                                //在线考试
                                mBinding.llYueliOnline.setVisibility(View.VISIBLE);
                                mBinding.tvYueliScore.setText(bean.getYueli() + "");
                            }


                            //听写
                            if (!StringUtils.isEmpty(bean.getTx_path())) {
                                // Dictation has no online alternative: with no image path the
                                // section stays hidden, as set above.
                                mBinding.llTingxie.setVisibility(View.VISIBLE);
                                //设置图片
                                ImageUtils.getPic(bean.getTx_path(), mBinding.ivEarTraining, mContext, R.mipmap.zhanwei);
                                //判断是否有官方解析
                                if (!StringUtils.isEmpty(bean.getTx_solution_url())) {
                                    mBinding.llTingxieAnswer.setVisibility(View.VISIBLE);
                                    ImageUtils.getPic(bean.getTx_solution_url(), mBinding.ivEarTrainingAnswer, mContext, R.mipmap.zhanwei);
                                }
                            }


                            //判断是否有第二项
                            if (bean.getIs_both() == 1) {
                                // is_both 1 adds a second performance sheet below, reusing the
                                // same score layout. Its specialty slot shows both_mian whatever
                                // the major, the 总分 slot shows both_score, and the separate total
                                // column is hidden. The common scores are repeated from the main
                                // record, and the second rank and tie values come from their own
                                // fields.
                                mBinding.llLayoutSub.setVisibility(View.VISIBLE);
                                //方向
                                if (bean.getMajor() == 1) {
                                    //准考证
                                    mBinding.ticketMajorSub.setText("音乐表演方向  声乐");
                                    mBinding.includeExamScoreSub.tvShengyueText.setText("声乐");
                                    //音乐
                                    mBinding.includeExamScoreSub.tvShengyueScore.setText("" + (TextUtils.isEmpty(bean.getBoth_mian()) ? strNull : bean.getBoth_mian()));
                                } else {
                                    //准考证
                                    mBinding.ticketMajorSub.setText("音乐表演方向  器乐");
                                    mBinding.includeExamScoreSub.tvShengyueText.setText("器乐");
                                    mBinding.includeExamScoreSub.tvShengyueScore.setText("" + (TextUtils.isEmpty(bean.getBoth_mian()) ? strNull : bean.getBoth_mian()));
                                }

                                //音教总分
                                mBinding.includeExamScoreSub.tvQiyueText.setText("总分");

                                //总
                                mBinding.includeExamScoreSub.tvQiyueScore.setText("" + (TextUtils.isEmpty(bean.getBoth_score()) ? strNull : bean.getBoth_score()));
                                mBinding.includeExamScoreSub.tvTotalScoreText.setVisibility(View.INVISIBLE);
                                mBinding.includeExamScoreSub.tvTotalScore.setVisibility(View.INVISIBLE);
                                mBinding.includeExamScoreSub.tvTotalScore1View1.setVisibility(View.INVISIBLE);
                                mBinding.includeExamScoreSub.tvTotalScore1View3.setVisibility(View.INVISIBLE);

                                //公共的考试成绩
                                mBinding.includeExamScoreSub.tvYueliScore.setText("" + (TextUtils.isEmpty(bean.getYueli()) ? strNull : bean.getYueli()));
                                mBinding.includeExamScoreSub.tvTingxieScore.setText("" + (TextUtils.isEmpty(bean.getLianer()) ? strNull : bean.getLianer()));
                                mBinding.includeExamScoreSub.tvShichangScore.setText("" + (TextUtils.isEmpty(bean.getShichang()) ? strNull : bean.getShichang()));

                                //排名
                                mBinding.includeExamScoreSub.tvRanking.setText(bean.getSecond_rank());
                                mBinding.includeExamScoreSub.tvTieScore.setText(bean.getSecond_juxtaposition());
                            } else {
                                // Without this, the second sheet from an earlier search would stay
                                // visible after a new search returns a single-sheet record.
                                mBinding.llLayoutSub.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Any exception during parsing or binding ends here; mBean may already
                            // hold the new record.
                            ToastUtils.show(mContext, "数据返回错误");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-reported errors show the server's message; mBean and the views
                        // keep their previous state.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, "网络连接失败");
                    }
                });
    }


    /**
     * Creates both popups once and wires every listener. Taps on back, search and the two images
     * go through onClick, while the two test buttons and the two long presses use their own
     * listeners.
     */
    private void initClick() {
        //自定义评分弹窗
        popup = new MatchScoreSchoolTestPopup(this);
        popup.setmOnTipsCallback(new MatchScoreSchoolTestPopup.OnTipsCallback() {
            @Override
            public void cancel() {
            }

            @Override
            public void submit(int majorType, int category, String zhuanScore, int direction, String score, String totalScore, String year) {
                //测试
                testResult(majorType, category, zhuanScore, direction, score, totalScore, year);
            }
        }, true);


        //弹出评结果
        resultPopup = new MatchScoreSchoolResultPopup(this);
        resultPopup.setmOnTipsCallback(new MatchScoreSchoolResultPopup.OnTipsCallback() {
            @Override
            public void cancel() {
            }

            @Override
            public void submit() {
            }
        });

        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.ivBasic.setOnClickListener(this);
        mBinding.ivEarTraining.setOnClickListener(this);
        mBinding.llYueliOnline.setOnClickListener(this);
        //自测按钮
        mBinding.includeExamScore.tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No record yet means there is nothing to test against; the popup is not shown.
                if (mBean == null) {
                    ToastUtils.show(mContext, "未参加考试");
                    return;
                }
                //点击音教
                Log.e("TAG", "onClick: 点击音教 " + mBean.getScore() + "mBean.getMajor()" + mBean.getMajor());
                // The main sheet passes the record's own music type, major and total score, so the
                // popup starts from what the sheet shows.
                popup.setMajorInfo(mBean.getMusic_type(), mBean.getMajor(), mBean.getScore());
                popup.showAtLocation(mBinding.includeExamScore.tvTest, Gravity.CENTER, 0, 0);
            }
        });


        //自测按钮
        mBinding.includeExamScoreSub.tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBean == null) {
                    ToastUtils.show(mContext, "未参加考试");
                    return;
                }
                //点击音标
                Log.e("TAG", "onClick: 点击音标 " + mBean.getBoth_score());
                // The second sheet always passes 2 with both_score, which matches getScore binding
                // that sheet as a performance sheet.
                popup.setMajorInfo(2, mBean.getMajor(), mBean.getBoth_score());
                popup.showAtLocation(mBinding.includeExamScoreSub.tvTest, Gravity.CENTER, 0, 0);
            }
        });


        //长按保存图片
        mBinding.ivBasic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The dialog has one item, so which is always 0. Choosing it shows a wait dialog
                // and downloads the theory image on the ThreadPoolUtils pool. The path is read
                // from mBean when the item is chosen, not when the press began.
                new AlertDialog.Builder(mContext)
                        .setItems(new String[]{"保存图片"}, ((dialog1, which) -> {
                            if (mBean == null) {
                                ToastUtils.show(mContext, "未参加考试");
                                return;
                            }
                            //获取图片地址
                            String PicUrl = mBean.getYl_path();
                            com.ixvera.commoncore.utils.LogUtils.e("111", " 获取到的图片地址为  ：" + PicUrl);
                            new MyDownloadManager();
                            if (which == 0) {
                                WaitDialog.show(mContext, "");
                                ThreadPoolUtils.newInstance().execute(new DownloadPicThread(mContext, PicUrl, new DownloadPicThread.OnDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess() {
                                        // The listener is called from the download task, so dialog
                                        // changes are posted with runOnUiThread to run on the main
                                        // thread.
                                        mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                WaitDialog.dismiss();
                                                TipDialog.show(mContext, "保存成功", TipDialog.TYPE.SUCCESS);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDownloadFailed() {
                                        mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                WaitDialog.dismiss();
                                                TipDialog.show(mContext, "保存失败", TipDialog.TYPE.ERROR);
                                            }
                                        });
                                    }
                                }));
                            }
                        }))
                        .show();
                // Returning true consumes the long press, so the tap listener on the same view
                // does not also fire when the finger lifts.
                return true;
            }
        });

        //长按保存图片
        mBinding.ivEarTraining.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Same save flow as the theory image above, but it saves the dictation image path
                // from mBean.
                new AlertDialog.Builder(mContext)
                        .setItems(new String[]{"保存图片"}, ((dialog1, which) -> {
                            if (mBean == null) {
                                ToastUtils.show(mContext, "未参加考试");
                                return;
                            }
                            //获取图片地址
                            String PicUrl = mBean.getTx_path();
                            com.ixvera.commoncore.utils.LogUtils.e("111", " 获取到的图片地址为  ：" + PicUrl);
                            new MyDownloadManager();
                            if (which == 0) {
                                WaitDialog.show(mContext, "");
                                ThreadPoolUtils.newInstance().execute(new DownloadPicThread(mContext, PicUrl, new DownloadPicThread.OnDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess() {
                                        mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                WaitDialog.dismiss();
                                                TipDialog.show(mContext, "保存成功", TipDialog.TYPE.SUCCESS);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDownloadFailed() {
                                        mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                WaitDialog.dismiss();
                                                TipDialog.show(mContext, "保存失败", TipDialog.TYPE.ERROR);
                                            }
                                        });
                                    }
                                }));
                            }
                        }))
                        .show();
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        List<String> list = new ArrayList<>();
        switch (view.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            // Mirrors the keyboard search handler in loadData: validate the number, hide the
            // keyboard, store mobile, then re-request.
            case R.id.tv_search:
                //点击搜索的时要隐藏软键盘
                String phone = mBinding.edtSearch.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(mContext, "请输入手机号");
                    return;
                }
                if (!InputCheckUtil.checkPhoneNum(phone)) {
                    ToastUtils.show(mContext, "请输入正确的手机号");
                    return;
                }
                SoftInputUtils.hideSoftInput(mContext);
                //开始搜索
                mobile = phone;
                getScore(id, mobile);
                break;
            // Opens the enlarger on a one-element list at index 0. The cast to Serializable is
            // possible because ArrayList implements it.
            case R.id.iv_basic:
                if (mBean == null) {
                    ToastUtils.show(mContext, "未参加考试");
                    return;
                }
                list.add(mBean.getYl_path());
                if (list.size() > 0) {
                    Intent intent = new Intent(mContext, EnlargePhotoActivity.class);
                    intent.putExtra(BaseConstants.EXTRA_ENLARGE_INDEX, 0);
                    intent.putExtra(BaseConstants.EXTRA_ENLARGE_PHOTO, (Serializable) list);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.iv_ear_training:
                if (mBean == null) {
                    ToastUtils.show(mContext, "未参加考试");
                    return;
                }
                // Same as the theory image, but with the dictation image path.
                list.add(mBean.getTx_path());
                if (list.size() > 0) {
                    Intent intent = new Intent(mContext, EnlargePhotoActivity.class);
                    intent.putExtra(BaseConstants.EXTRA_ENLARGE_INDEX, 0);
                    intent.putExtra(BaseConstants.EXTRA_ENLARGE_PHOTO, (Serializable) list);
                    mContext.startActivity(intent);
                }

                break;
            // Opens the online theory list for this exam, passing the record's title and sign id,
            // with the exam id as a string.
            case R.id.ll_yueli_online:
                //在线考试
                TestOnlineYuliListActivity.startWithData(
                        mActivity,
                        mBean.getTitle(),
                        id + "",
                        mBean.getSign_id(),
                        true);
                break;
            default:
                break;
        }
    }


    //自测按钮
    private void testResult(int musicValue, int direction, String shenScore, int type, String score, String totalScore, String year) {
        // direction and type each take 1 or 2, and the four pairs map to major_type 1 to 4 with a
        // matching label. Any other pair leaves major at 0 and the label empty.
        int major = 0;
        String content = "";
        if (direction == 1 && type == 1) {
            content = "历史类 声乐";
            major = 1;
        }
        if (direction == 2 && type == 1) {
            content = "历史类 器乐";
            major = 2;
        }
        if (direction == 1 && type == 2) {
            content = "物理类 声乐";
            major = 3;
        }
        if (direction == 2 && type == 2) {
            content = "物理类 器乐";
            major = 4;
        }
        // A separate final copy is needed because content is reassigned above, and the anonymous
        // callback can only read effectively final locals.
        String finalContent = content;

        //统考成绩点
        double BothPercentage = 0.5;

        double scoreSum = (Float.valueOf(score) / 750.0 * BothPercentage) + (Float.valueOf(shenScore) / 300.0 * 0.5);
        //将原始分计算为
        scoreSum = scoreSum * 750.0;

        double maxScoreSum = (Float.valueOf(totalScore) / 750.0 * BothPercentage) + (Float.valueOf(shenScore) / 300.0 * 0.5);
        //将原始分计算为
        maxScoreSum = maxScoreSum * 750.0;

        // Rounding to int happens here. Exactly one of is_education or is_performance is added
        // below: musicValue 1 selects education, and any other value selects performance.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VOLUNTEER_SCORE_TO_SCHOOL)
                .addParam("min_score", (int) Math.round(scoreSum))
                .addParam("max_score", (int) Math.round(maxScoreSum))
                .addParam("major_type", major)
                .addParam("year", year);

        //判断成绩类别
        if (musicValue == 1) {
            //音乐教育
            builder.addParam("is_education", 1);
        } else {
            builder.addParam("is_performance", 1);
        }

        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseSchool, String msg) {
                        // An empty school response ends silently: no popup and no toast.
                        if (StringUtils.isEmpty(responseSchool)) {
                            return;
                        }
                        //弹出提醒窗口
                        resultPopup.setResult(shenScore
                                , responseSchool,
                                score,
                                totalScore,
                                mBean.getTitle(),
                                mBean.getUser_name(),
                                mBean.getSex() == 1 ? "男" : "女",
                                finalContent,
                                musicValue == 1 ? "音乐教育" : "音乐表演");
                        // The popup gets the raw inputs plus candidate details from mBean, which
                        // the test buttons' null checks guarantee is set. It is anchored to the
                        // second sheet's test button even when the main sheet started the test;
                        // with Gravity.CENTER the anchor view mainly supplies the window token.
                        resultPopup.showAtLocation(mBinding.includeExamScoreSub.tvTest, Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e("TAG", msg);
                        // Server errors are logged and shown as a toast, while network failures
                        // below are only logged.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e("LoginActivity", e.getMessage());
                    }
                });
    }


}
