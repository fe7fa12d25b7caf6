/*
 * Drives a detail screen that lists playable media items in one of two modes, chosen by the type
 * extra. In ear-training mode (type 1) it loads one course by eid and model. In appreciation mode
 * (type 2) it loads paged groups by aid and cid, and each group becomes a header row followed by
 * its media rows. Presenters call back into the show* methods, which filter titles by mSearch and
 * refill TestPaperOtherNewAdapter; mPage, mSearch and the standard-tone URL are shared between the
 * request, search, click and callback paths. The screen also shows answer images in a web view
 * turned 90 degrees. When a breadcrumb list arrives, a Timer posts a browsing record every five
 * seconds; it is stopped in onPause, restarted in onResume and cancelled in onDestroy.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TestPaperOtherNewAdapter;
import com.ixvera.musicpalace.bean.resp.CourseInfoBean;
import com.ixvera.musicpalace.bean.resp.MediaBean;
import com.ixvera.musicpalace.bean.resp.SpecialMusicBean;
import com.ixvera.musicpalace.bean.temp.TestPaperOtherItem;
import com.ixvera.musicpalace.databinding.ActivityTestPaperOtherDetailNewBinding;
import com.ixvera.musicpalace.presenter.AddDynamicPresenter;
import com.ixvera.musicpalace.presenter.CommonCollectionPresenter;
import com.ixvera.musicpalace.presenter.TestPaperOtherDetailNewPresenter;
import com.ixvera.musicpalace.widget.ShowNewAnswerPopup3Window;
import com.blankj.utilcode.util.LogUtils;
import com.just.agentweb.AgentWebView;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 试卷详情
 */
public class TestPaperOtherDetailNewActivity extends BaseActivity<ActivityTestPaperOtherDetailNewBinding> implements TestPaperOtherDetailNewPresenter.IVTestPaperOtherDetailNewView, View.OnClickListener, CommonCollectionPresenter.IVTestPaperOtherDetailNewView, AddDynamicPresenter.AddDynamicPresenterView {

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * Intent extra keys written by the static launcher and read back in initData; the type extra
     * falls back to TYPE_EAR_TRAINING_DETAIL when absent.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";

    //练耳
    public static final int TYPE_EAR_TRAINING_DETAIL = 1;
    //赏析
    public static final int TYPE_SHANGXI_DETAIL = 2;
    //赏析
    private static final String EXTRA_KEY_AID = "EXTRA_KEY_AID";
    //赏析
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    /**
     * 标准音开关是否开启
     */
    private boolean standSwitchIsOpen = false;

    /**
     * 打开练耳试题详情
     *
     * @param context      上下文
     * @param title        标题
     * @param eid          练耳id
     * @param model        模式
     * @param isOld        1:老课程
     * @param isShowBottom 1:隐藏底部栏
     * @param list         浏览路径
     */
    public static void startEarTrainingDetailNew(Context context, String title, int eid, int model, int isOld, int isShowBottom, ArrayList<String> list) {
        // Always launches in ear-training mode. isOld, isShowBottom and listContent travel under
        // plain string keys, which initData reads back with the same literals.
        Intent intent = new Intent(context, TestPaperOtherDetailNewActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, TYPE_EAR_TRAINING_DETAIL);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_EID, eid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        intent.putExtra("isOld", isOld);
        intent.putExtra("isShowBottom", isShowBottom);
        intent.putStringArrayListExtra("listContent", list);
        context.startActivity(intent);
    }

    /**
     * Log tag passed to the error logger in showErrorData.
     */
    private static final String TAG = "TestPaperDetailActivity";
    /**
     * 试卷详情Presenter
     */
    private TestPaperOtherDetailNewPresenter mPresenter;
    /**
     * 试卷列表适配器
     */
    private TestPaperOtherNewAdapter mTestPaperOtherAdapter;
    /**
     * 标准音地址
     */
    private String mStandardToneUrl;
    /**
     * 标题
     */
    private String titleName;
    /**
     * Id sent with every browsing-record post from the timer task; initData copies it from mAId,
     * which is read from the intent only in the appreciation branch.
     */
    private int did;
    /**
     * 试卷id
     */
    private int mEid;
    /**
     * Read from SPUtils under JIE_ZOU_PID. Both initData and showStandardToneUrl compare it
     * against 201 and 17222 to decide whether the bottom bar and standard tone stay off.
     */
    private int pid;
    /**
     * 1:练耳详情  2：赏析详情
     */
    private int mType;
    /**
     * 课程信息
     */
    private CourseInfoBean courseInfoBean;
    /**
     * 每一页的分页
     */
    private int mPage = 1;
    /**
     * 当前搜索的内容
     */
    private String mSearch = "";
    /**
     * 是否隐藏底部栏
     */
    private int isShowBottom;
    /**
     * 新老课程
     */
    private int isOld;
    /**
     * Sent together with mEid to getCourseInfo, both on first load and whenever the search is run
     * or cleared in ear-training mode.
     */
    private int mModel;
    /**
     *   收藏
     * */
    private CommonCollectionPresenter commentCollectionPresenter;
    /**
     *  动态
     * */
    private AddDynamicPresenter addDynamicPresenter;
    /**
     * Answer image URLs of the row whose answer was last requested. onShowAnswer writes it, and
     * showAnswerWindow checks it before passing it to the popup and to showAnswer.
     */
    List<String> imgids;

    //赏析
    private int mAId;
    //赏析
    private int mCId;
    /**
     * Breadcrumb of titles taken from the launching intent, so it can be null. initData appends
     * this screen's title, and the timer task joins the entries with arrows to build the record
     * remark.
     */
    private ArrayList<String> listContent = new ArrayList<>();
    /**
     * Built on the first answer request and reused afterwards, so the rotate button can show it
     * again without rebuilding it.
     */
    private ShowNewAnswerPopup3Window mShowAnswerWindow;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_paper_other_detail_new;
    }

    /**
     * Reads the extras, creates the three presenters with this activity as their view, builds the
     * list, then sends the mode's first requests; results come back asynchronously through the
     * callbacks further down.
     */
    @Override
    protected void initData() {
        // Replaces the field's empty list with the intent's list, which can be null when the extra
        // is missing; later uses check for null first.
        listContent = getIntent().getStringArrayListExtra("listContent");
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_EAR_TRAINING_DETAIL);
        isOld = getIntent().getIntExtra("isOld", 0);
        isShowBottom = getIntent().getIntExtra("isShowBottom", 0);
        mBinding.titleBar.tvTitle.setText(title);
        mPresenter = new TestPaperOtherDetailNewPresenter(this, this);
        commentCollectionPresenter = new CommonCollectionPresenter(this, this);
        addDynamicPresenter = new AddDynamicPresenter(this, this);
        // Must run before the pid and isShowBottom checks below, because those call
        // setStandardToneUrl on the adapter this creates.
        initTestPaperOtherList();
        initSearchEvent();
        initRefreshLayout();
        hideEmptyView();
        mBinding.layoutPop.rlBoot.setVisibility(View.GONE);

        //赏析
        if (mType == TYPE_SHANGXI_DETAIL) {
            mAId = getIntent().getIntExtra(EXTRA_KEY_AID, 0);
            mCId = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
            //赏析
            mBinding.rlytSearch.setVisibility(View.GONE);
            // Starts from page 1; later pages come from the load-more listener set in
            // initRefreshLayout.
            mPresenter.getSpecialMusic(mAId, mCId,  mPage);
        } else {
            //练耳
            mEid = getIntent().getIntExtra(EXTRA_KEY_EID, 0);
            mModel = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
            //练耳不具有刷新
            mBinding.stfLayout.setEnableRefresh(false);
            //练耳不具有加载更多
            mBinding.stfLayout.setEnableLoadMore(false);
            // These three requests are independent, so their replies can arrive in any order;
            // showStandardToneUrl re-applies the tone rules for that reason.
            mPresenter.getCourseInfo(mEid, mModel);
            mPresenter.getStandardTone();
            //记录练耳练习记录
            mPresenter.setExamPractice(mEid);
        }
        //pid为201或17222时隐藏底部栏和标准音
        pid = (int) SPUtils.getInstance().get(mActivity, "JIE_ZOU_PID", 0);
        // Debug log of the stored pid and whether it equals 201.
        Log.e("111", "pid = " + pid + "    " + (pid == 201));
        if (pid == 201 || pid==17222) {
            mBinding.sllBottom.setVisibility(View.GONE);
            mTestPaperOtherAdapter.setStandardToneUrl("");
            //关闭标准音开关
            standSwitchIsOpen = false;
        } else {
            // For the other pid values, isShowBottom == 1 turns the bottom bar and tone off in the
            // same way; any other value leaves the bar visible and the switch unchanged.
            if (isShowBottom == 1) {
                mBinding.sllBottom.setVisibility(View.GONE);
                //关闭标准音开关
                standSwitchIsOpen = false;
                mTestPaperOtherAdapter.setStandardToneUrl("");
            } else {
                mBinding.sllBottom.setVisibility(View.VISIBLE);
            }
        }

        // isOld == 1 hides the collect button. Otherwise a tap sends mEid to addCollection, and
        // the star is redrawn in setCollectionSuccess.
        if (isOld == 1) {
            mBinding.llSc.setVisibility(View.GONE);
        } else {
            mBinding.llSc.setVisibility(View.VISIBLE);
            mBinding.llSc.setOnClickListener(v -> {
                //收藏
                commentCollectionPresenter.addCollection(mEid, 30);
            });
        }

        // The timer starts only when the intent carried a breadcrumb list. Stopping it first and
        // resetting browse_time to 1 and addDynamicId to -1 makes the first post begin a new
        // record.
        if (listContent != null) {
            listContent.add(title);
            for (int i = 0; i < listContent.size(); i++) {
                LogUtils.e("111", "TestPaperOtherDetailNewActivity 路径" + i + "   " + listContent.get(i));
            }
            stopTimerTaskAddDynamic();
            titleName = title;
            // mAId is still 0 here unless the appreciation branch above read it from the intent.
            did = mAId;
            browse_time = 1;
            addDynamicId = -1;
            initTimerTaskAddDynamic();
        }
    }

    /**
     * Used only in appreciation mode, since the ear-training branch disables both refresh and
     * load-more. Load-more asks for the next page and refresh goes back to page 1, while mSearch
     * is kept in both cases.
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                mPresenter.getSpecialMusic(mAId, mCId, mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.getSpecialMusic(mAId, mCId, mPage);
            }
        });

    }

    /**
     * 搜索处理事件
     */
    private void initSearchEvent() {
        // On this field the search key only closes the keyboard. Returning false leaves the
        // editor's default handling in place, and no request is sent.
        mBinding.edtInputValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);
                    return false;
                }
                return false;

            }
        });
        // Filtering happens on the client: the new mSearch is applied to titles when the reply
        // arrives. Returning true marks the search action as handled.
        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearch = v.getText().toString().trim();
                    mPage = 1;

                    //赏析
                    if (mType == TYPE_SHANGXI_DETAIL) {
                        //赏析
                        mPage = 1;
                        mPresenter.getSpecialMusic(mAId, mCId, mPage);
                    } else {//练耳
                        mPresenter.getCourseInfo(mEid, mModel);
                    }
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * 初始化试卷列表
     */
    private void initTestPaperOtherList() {
        // The item animations are set to zero duration, so refreshList and appendToList show their
        // rows at once without animating.
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.getItemAnimator().setAddDuration(0);
        mBinding.rlvList.getItemAnimator().setChangeDuration(0);
        mBinding.rlvList.getItemAnimator().setMoveDuration(0);
        mBinding.rlvList.getItemAnimator().setRemoveDuration(0);
        // The adapter gets the mode and the shared video player; changeTextColorAndSetSpeed and
        // onDestroy act on that same player.
        mTestPaperOtherAdapter = new TestPaperOtherNewAdapter(mContext, mType, mBinding.gsyVideoPlayer);
        // A row's answer request saves its image list, then opens the popup in mode 0, which loads
        // those images.
        mTestPaperOtherAdapter.setListener(new TestPaperOtherNewAdapter.TestPaperOtherListener() {
            @Override
            public void onShowAnswer(int position, TestPaperOtherItem item) {
                //展示答案
                imgids = item.getImgids();
                showAnswerWindow(0);
            }
        });
        mBinding.rlvList.setAdapter(mTestPaperOtherAdapter);
        // A tap on the frame, the container or the overlay itself hides the rotated answer
        // overlay.
        mBinding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layout.setVisibility(View.GONE);
            }
        });
        mBinding.rlLlContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layout.setVisibility(View.GONE);
            }
        });
        mBinding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layout.setVisibility(View.GONE);
            }
        });
        // The rotate button hides the overlay and reopens the popup in mode 1, which shows the
        // existing window again without reloading the images.
        mBinding.ivRevolve3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layout.setVisibility(View.GONE);
                showAnswerWindow(1);
            }
        });
    }

    /**
     * i == 0 loads imgids into the popup and into the rotated web view; i == 1 only shows an
     * already created popup again. In either mode, an image list that is null, empty or starts
     * with "false" gives a toast, whose wording depends on the mode.
     */
    private void showAnswerWindow(int i) {
        if (imgids == null || imgids.isEmpty() || "false".equals(imgids.get(0))) {
            if (mType == TYPE_EAR_TRAINING_DETAIL) {
                toast("没有参考答案");
            } else {
                toast("没有考点简介");
            }
            return;
        }
        if (i == 0) {
            if (mShowAnswerWindow == null) {
                // The callback closes the popup and shows the rotated overlay, which is how the
                // user moves from the popup to the turned image view.
                mShowAnswerWindow = new ShowNewAnswerPopup3Window(mContext, new ShowNewAnswerPopup3Window.OnTipsCallback() {
                    @Override
                    public void next() {
                        mShowAnswerWindow.dismiss();
                        mBinding.layout.setVisibility(View.VISIBLE);
                    }
                });
                mShowAnswerWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }
            // The web view is rebuilt before the popup opens, so the overlay shows the same images
            // the popup was given.
            showAnswer(imgids);
            mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView(), imgids);
        } else if (mShowAnswerWindow != null) {
            // This reuses the images loaded by the last mode-0 call; if no popup exists yet,
            // nothing happens.
            mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView());
        }


    }


    @Override
    protected void initViewsAndEvents() {
        initClick();

    }

    /**
     * Routes the back, speed, clear and tone-switch views to onClick below.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.stvKs.setOnClickListener(this);
        mBinding.stvMs.setOnClickListener(this);
        mBinding.stvZc.setOnClickListener(this);
        mBinding.ivBtnClean.setOnClickListener(this);
        mBinding.rlSwitch.setOnClickListener(this);
    }

    /**
     * Dispatches on view id. Clearing the search re-runs the mode's request with an empty filter,
     * the switch flips the tone state, and the three speed buttons map to speed types 2, 0 and 1.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlyt_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_btn_clean) {
            // Clearing resets mSearch and the page before the new request, so the reply lists
            // every title from page 1.
            mBinding.edtSearch.setText("");
            mSearch = "";
            mPage = 1;

            //赏析
            if (mType == TYPE_SHANGXI_DETAIL) {
                //赏析
                mPage = 1;
                // The literal 1 matches mPage, which was just reset to 1.
                mPresenter.getSpecialMusic(mAId, mCId,1);
            } else {
                mPresenter.getCourseInfo(mEid, mModel);
            }

        } else if (v.getId() == R.id.rl_switch) {
            //标准音的切换
            standSwitchIsOpen = !standSwitchIsOpen;
            // The label, the icon and the URL given to the adapter all follow the new switch
            // state.
            mBinding.tvStandardToneSwitch.setText(standSwitchIsOpen ? getString(R.string.str_standard_tone_switch_hint) : getString(R.string.str_standard_tone_switch_hint3));
            if (standSwitchIsOpen) {
                mBinding.ivSwitch.setImageResource(R.mipmap.ic_switch_on);
                // If the tone reply has not arrived yet, mStandardToneUrl is still null and the
                // adapter receives that; showStandardToneUrl applies the URL once it arrives and
                // the switch is on.
                mTestPaperOtherAdapter.setStandardToneUrl(mStandardToneUrl);

            } else {
                mBinding.ivSwitch.setImageResource(R.mipmap.ic_switch_off);
                mTestPaperOtherAdapter.setStandardToneUrl("");
            }

        } else if (v.getId() == R.id.stv_ks) {
            //快
            changeTextColorAndSetSpeed(2);
        } else if (v.getId() == R.id.stv_ms) {
            //慢速
            changeTextColorAndSetSpeed(0);
        } else if (v.getId() == R.id.stv_zc) {
            //正常
            changeTextColorAndSetSpeed(1);
        }

    }

    /**
     * 改变字体颜色
     *
     * @param type
     */
    private void changeTextColorAndSetSpeed(int type) {

        // The selected button gets this two-colour gradient and white text; the other two get a
        // transparent pair and grey text.
        int[] colors = new int[]{Color.parseColor("#DB721F"), Color.parseColor("#A20E0B")};
        int[] colorNormal = new int[]{getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent)};
        float speed = 1.0f;
        // Type 0 gives speed 0.8, type 1 gives 1.0 and type 2 gives 1.2. Any other value changes
        // no colours and keeps 1.0.
        if (type == 0) {
            //慢速
            mBinding.stvMs.setTextColor(getResources().getColor(R.color.white));
            mBinding.stvMs.getShapeDrawableBuilder().setGradientColor(colors).setAngle(45).intoBackground();
            mBinding.stvZc.setTextColor(getResources().getColor(R.color.color_666666));
            mBinding.stvZc.getShapeDrawableBuilder().setGradientColor(colorNormal).setAngle(45).intoBackground();
            mBinding.stvKs.setTextColor(getResources().getColor(R.color.color_666666));
            mBinding.stvKs.getShapeDrawableBuilder().setGradientColor(colorNormal).setAngle(45).intoBackground();
            speed = 0.8f;
        } else if (type == 1) {
            //正常
            mBinding.stvMs.setTextColor(getResources().getColor(R.color.color_666666));
            mBinding.stvMs.getShapeDrawableBuilder().setGradientColor(colorNormal).setAngle(45).intoBackground();
            mBinding.stvZc.setTextColor(getResources().getColor(R.color.white));
            mBinding.stvZc.getShapeDrawableBuilder().setGradientColor(colors).setAngle(45).intoBackground();
            mBinding.stvKs.setTextColor(getResources().getColor(R.color.color_666666));
            mBinding.stvKs.getShapeDrawableBuilder().setGradientColor(colorNormal).setAngle(45).intoBackground();
            speed = 1.0f;
        } else if (type == 2) {

            mBinding.stvMs.setTextColor(getResources().getColor(R.color.color_666666));
            mBinding.stvMs.getShapeDrawableBuilder().setGradientColor(colorNormal).setAngle(45).intoBackground();
            mBinding.stvZc.setTextColor(getResources().getColor(R.color.color_666666));
            mBinding.stvZc.getShapeDrawableBuilder().setGradientColor(colorNormal).setAngle(45).intoBackground();
            //快速
            mBinding.stvKs.setTextColor(getResources().getColor(R.color.white));
            mBinding.stvKs.getShapeDrawableBuilder().setGradientColor(colors).setAngle(45).intoBackground();
            speed = 1.2f;
        }

        // A player that is already playing changes speed at once; otherwise setSpeed stores the
        // rate for the next playback.
        if (mBinding.gsyVideoPlayer.isInPlayingState()) {
            mBinding.gsyVideoPlayer.setSpeedPlaying(speed, false);
        } else {
            mBinding.gsyVideoPlayer.setSpeed(speed);
        }

    }


    @Override
    protected void onDestroy() {
        // Frees the adapter and the player, stops the current task, then cancels the Timer itself
        // so its thread ends. No task can be scheduled on this Timer after that.
        super.onDestroy();
        mTestPaperOtherAdapter.release();
        mBinding.gsyVideoPlayer.release();
        stopTimerTaskAddDynamic();
        mTimerAddDynamic.cancel();
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }


    @Override
    public void setCollectionSuccess() {
        if (courseInfoBean != null) {
            // Flips the flag on the loaded course (0 becomes 1, any other value becomes 0). It
            // does nothing before the course info has arrived.
            courseInfoBean.setIs_collect(courseInfoBean.getIs_collect() == 0 ? 1 : 0);
            setCollectionUi();
        }
    }

    @Override
    public void showSpecialMusicSuccessData(String data) {
        LogUtils.e("json===" + data);
        // An empty reply on page 1 ends the refresh and shows the empty view. On a later page it
        // ends the load and steps mPage back, so if page 3 came back empty, mPage returns to 2 and
        // the next load-more asks for page 3 again.
        if (StringUtils.isEmpty(data)) {
            if (mPage == 1) {
                mBinding.stfLayout.finishRefresh();
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            } else {
                mBinding.stfLayout.finishLoadMore();
                mPage--;
            }
            return;
        }
        // Only the "data" node of the reply is parsed.
        String json = JSONUtils.getNoteJson(data, "data");
        if (StringUtils.isEmpty(json)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
            return;
        }
        // Page 1 replaces the list, and any later page appends to it.
        if (mPage == 1) {
            mBinding.stfLayout.finishRefresh();
            List<SpecialMusicBean> list = JSONUtils.jsonString2Beans(json, SpecialMusicBean.class);
            if (list != null && !list.isEmpty()) {
                List<TestPaperOtherItem> data1 = new ArrayList<>();
                for (SpecialMusicBean bean : list) {
                    // Each group adds a header row from its exam title, followed by its media rows
                    // whose title contains mSearch. For example, two groups with three matching
                    // files each give 8 rows.
                    data1.add(new TestPaperOtherItem(bean.getExam_title()));
                    if (bean.getMedia() != null && !bean.getMedia().isEmpty()) {
                        for (MediaBean bean1 : bean.getMedia()) {
                            // mSearch starts out empty, and indexOf of an empty string returns 0,
                            // so before any search every media title is kept.
                            if (bean1.getFiletitle().indexOf(mSearch) != -1) {
                                data1.add(new TestPaperOtherItem(bean1.getFiletitle(), bean1.getFileid(), bean1.getImgids(), bean1.getDuration()));
                            }
                        }
                    }
                }
                mTestPaperOtherAdapter.refreshList(data1);
            }
            // The empty view and the list are toggled on the adapter's total row count.
            // resetNoMoreData allows load-more again after an earlier no-more state.
            if (mTestPaperOtherAdapter.getItemCount() > 0) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                mBinding.rlvList.setVisibility(View.VISIBLE);
                mBinding.stfLayout.resetNoMoreData();
            } else {
                mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            }

        } else {
            // For later pages an empty group list marks the end of paging, so load-more stops
            // asking.
            mBinding.stfLayout.finishLoadMore();
            List<SpecialMusicBean> list = JSONUtils.jsonString2Beans(json, SpecialMusicBean.class);
            if (list != null && !list.isEmpty()) {
                List<TestPaperOtherItem> data1 = new ArrayList<>();
                for (SpecialMusicBean bean : list) {
                    data1.add(new TestPaperOtherItem(bean.getExam_title()));
                    if (bean.getMedia() != null && !bean.getMedia().isEmpty()) {
                        for (MediaBean bean1 : bean.getMedia()) {
                            if (bean1.getFiletitle().indexOf(mSearch) != -1) {
                                data1.add(new TestPaperOtherItem(bean1.getFiletitle(), bean1.getFileid(), bean1.getImgids(), bean1.getDuration()));
                            }
                        }
                    }
                }
                mTestPaperOtherAdapter.appendToList(data1);
                if (data1.size() == 0) {
                    mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                mBinding.stfLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Closes the wait dialog once the reply has been handled.
        WaitDialog.dismiss();
    }

    @Override
    public void showErrorData(String message) {
        com.ixvera.commoncore.utils.LogUtils.e(TAG, message);
        toast(message);
    }

    /**
     * Ear-training reply: one course whose media list is filtered by mSearch and replaces the
     * adapter contents. No header rows are added, and the collect star is redrawn from the parsed
     * course.
     */
    @Override
    public void showCourseInfoSuccessData(String data) {
        if (StringUtils.isEmpty(data)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
            return;
        }
        // Kept in a field so the collect button and setCollectionSuccess can read and flip
        // is_collect later.
        courseInfoBean = JSONUtils.jsonString2Bean(data, CourseInfoBean.class);
        if (courseInfoBean != null) {
            if (courseInfoBean.getMedia() != null) {
                List<TestPaperOtherItem> data1 = new ArrayList<>();
                for (MediaBean bean1 : courseInfoBean.getMedia()) {
                    if (bean1.getFiletitle().indexOf(mSearch) != -1) {
                        data1.add(new TestPaperOtherItem(bean1.getFiletitle(), bean1.getFileid(), bean1.getImgids(), bean1.getDuration()));
                    }
                }
                mTestPaperOtherAdapter.refreshList(data1);
            }
        }
        WaitDialog.dismiss();
        // Visibility follows the adapter's row count after the refresh, so a search that matches
        // nothing shows the empty view.
        if (mTestPaperOtherAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
        setCollectionUi();
    }

    /**
     * 收藏的样式
     */
    private void setCollectionUi() {
        // A flag of 0 shows the grey star with the label to collect; any other value shows the
        // gold star with the collected label.
        if (courseInfoBean != null) {
            if (courseInfoBean.getIs_collect() == 0) {
                //未收藏
                mBinding.ivSc.setImageResource(R.mipmap.mall1_ic_star_gray);
                mBinding.tvSc.setText("收藏");
            } else {
                //已收藏
                mBinding.ivSc.setImageResource(R.mipmap.mall1_ic_star_gold);
                mBinding.tvSc.setText("已收藏");
            }
        }
    }

    @Override
    public void hideEmptyView() {
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);

    }

    /**
     * The reply is a bare JSON array, so it is wrapped as the value of a "data" key for
     * parserArray to read. For example, ["x","y"] becomes {"data":["x","y"]}, and "x" is kept. If
     * the array is empty, nothing changes.
     */
    @Override
    public void showStandardToneUrl(String data) {
        String json = "{\"" + "data" + "\":" + data + "}";
        List<String> standardToneList = JSONUtils.parserArray(json, "data", String.class);
        if (standardToneList != null && !standardToneList.isEmpty()) {
            mStandardToneUrl = standardToneList.get(0);

            // The reply can arrive after initData, so the pid rule, the hidden bottom bar and the
            // switch state are applied again here.
            if (pid == 201 || pid==17222 || isShowBottom == 1 || !standSwitchIsOpen) {
                mTestPaperOtherAdapter.setStandardToneUrl("");
            } else {
                mTestPaperOtherAdapter.setStandardToneUrl(mStandardToneUrl);
            }

        }
    }

    /**
     * 切换横屏和竖屏
     */
    private void toggleOrientation() {

        int orientation = getResources().getConfiguration().orientation;

        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 设置当前屏幕为竖屏
     */
    private void setPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Holds the current answer web view; showAnswer destroys it before creating a replacement.
     */
    private AgentWebView webAnswer;

    /**
     * Rebuilds the overlay content each time: it removes the old views, destroys the previous web
     * view, and loads one img tag per URL into a new full-size web view.
     */
    private void showAnswer(List<String> imageUrls) {
        mBinding.frameLayout.removeAllViews();
        if (webAnswer != null) {
            webAnswer.destroy();
        }
        webAnswer = new AgentWebView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webAnswer.setLayoutParams(layoutParams);
        StringBuilder imageUrl = new StringBuilder();

        for (String url : imageUrls) {
            LogUtils.e("图片地址 = " + url);
            imageUrl.append("<img src=\"" + url + "\" class=\"rotateImg\">");
        }

        // No cache, no JavaScript and no zoom for the answer page; the scroll bar draws over the
        // content.
        WebSettings mWebSettings = webAnswer.getSettings();
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        mWebSettings.setJavaScriptEnabled(false);//禁用js脚本
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setSupportZoom(false);//不支持缩放
        mWebSettings.setBuiltInZoomControls(false);//不显示内置的缩放控件
        mWebSettings.setDisplayZoomControls(false);//隐藏缩放控件

        webAnswer.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        // The page is passed as an HTML string with a null base URL, so only the absolute image
        // URLs in the tags are loaded.
        webAnswer.loadDataWithBaseURL(null, getHtmlData(imageUrl.toString()), "text/html", "utf-8", null);

        mBinding.frameLayout.addView(webAnswer);
        webAnswer.setOnClickListener(v -> mBinding.layout.setVisibility(View.GONE));


        // The overlay is turned 90 degrees so the images appear in landscape while the activity
        // stays in its current orientation.
        mBinding.layout.setRotation(90);
        // Posted so the parent's size is read after layout. Before layout, getWidth and getHeight
        // would still be 0.
        mBinding.layout.post(new Runnable() {
            @Override
            public void run() {
                //旋转90度后宽高互换，实际上看着横屏了
                int pW = ((View) mBinding.layout.getParent()).getWidth();
                int pH = ((View) mBinding.layout.getParent()).getHeight();
                LogUtils.e("pW = " + pW + " pH = " + pH);
                // Width and height swap because the overlay is rotated. For a 1080 by 1920 parent,
                // the overlay becomes 1920 wide and 1080 high.
                mBinding.layout.getLayoutParams().width = pH;
                mBinding.layout.getLayoutParams().height = pW;
                mBinding.layout.setLayoutParams(mBinding.layout.getLayoutParams());
                // Moves the rotated overlay back over the parent. With the sizes above, it shifts
                // -420 on X and +420 on Y.
                mBinding.layout.setTranslationX(-(pH - pW) / 2);
                mBinding.layout.setTranslationY(-(pW - pH) / 2);

            }
        });


        webAnswer.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);


                webAnswer.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "for(var i=0;i " +
                        "objs[i].\u03bfnclick=function()  " +
                        "{  " +
                        "window.imagelistner.openImage(this.src);  " +
                        "} " +
                        "}" +
                        "})()");
            }

        });

    }

    /**
     * Hides the rotated answer overlay.
     */
    public void openImage(String img) {
        mBinding.layout.setVisibility(View.GONE);

    }

    /**
     * Wraps the image tags in a page whose viewport matches the device width and whose CSS limits
     * each image to the page width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " + "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Saves the record id from the reply. Later timer ticks send that id in place of -1.
     */
    @Override
    public void AddClassDynamicSuccess(String data) {
        try {
            JSONObject json = new JSONObject(data);

            if (json.has("id")) addDynamicId = json.getInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加动态
     */
    Timer mTimerAddDynamic = new Timer();
    /**
     * The current repeating post task, or null when stopped. A new instance is built each time,
     * because a cancelled TimerTask cannot be scheduled again.
     */
    private TimerTask mTimerTaskAddDynamic;

    //每5秒添加动态
    private int browse_time = 1; //浏览时长
    /**
     * browse_time starts at 1 and grows by 5 on each tick; addDynamicId stays -1 until the first
     * reply supplies an id.
     */
    private int addDynamicId = -1; //动态的返回的id

    /**
     * Does nothing if a task is already set, so calling it twice schedules at most one task.
     */
    private void initTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic == null) {
            mTimerTaskAddDynamic = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Within the shown code, browse_time is only ever set to 1, so the first
                        // tick sends 6 and later ticks send 11, 16 and so on.
                        if (browse_time == 0) {
                            browse_time = 1;
                        } else {
                            browse_time += 5;
                        }
                        String str = "";
                        String str2 = "浏览了";
                        // Entries are joined with a trailing arrow that is then cut off. For
                        // example, a list of A, B and C gives the remark prefix followed by A→B→C.
                        for (int i = 0; i < listContent.size(); i++) {
                            str += listContent.get(i) + "→";
                        }
                        if (str.endsWith("→")) {
                            str = str.substring(0, str.length() - 1);
                        }
                        String remark = str2 + str;
                        LogUtils.e("remark = " + remark + "  browse_time = " + browse_time + " addDynamicId = " + addDynamicId);
                        // Runs on the Timer's own thread, once a second after scheduling and then
                        // every five seconds. Any exception is printed and the next tick still
                        // runs.
                        addDynamicPresenter.AddClassDynamic(remark, did, 5, 2, browse_time, addDynamicId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            // The first run comes after 1000 ms, and later runs follow every 5000 ms.
            mTimerAddDynamic.schedule(mTimerTaskAddDynamic, 1000, 5000);
        }
    }

    /**
     * Cancels the current task and clears the field, so that initTimerTaskAddDynamic can schedule
     * a fresh one.
     */
    private void stopTimerTaskAddDynamic() {
        if (mTimerTaskAddDynamic != null) {
            mTimerTaskAddDynamic.cancel();
            mTimerTaskAddDynamic = null;
        }
    }

    /**
     * Stops posting while the screen is not in the foreground; browse_time is kept.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopTimerTaskAddDynamic();
    }

    /**
     * Posting restarts only when a breadcrumb exists. The stop-then-init pair leaves exactly one
     * task scheduled, and browse_time goes on from its last value.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (listContent != null && !listContent.isEmpty()) {
            stopTimerTaskAddDynamic();
            initTimerTaskAddDynamic();
        }
    }
}
