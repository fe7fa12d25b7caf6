/*
 * Shows a list of media rows in one of two modes chosen by an intent extra: a single course
 * fetched by eid and model, or a paged list of exams fetched by aid, cid and the stored user id,
 * with each exam's media listed under a title row. initData reads the extras, builds the
 * RecyclerView and listeners, then starts the request for its mode. Search and the clear button
 * rerun that request with new filter text, and in the paged mode the refresh layout drives the
 * page number. Both requests keep media whose file title contains mSearch and hand the rows to
 * TestPaperOtherAdapter, whose show-answer callback opens a popup of the row's image ids. mPage
 * and mSearch are shared by every request and callback, so they must be set before a request is
 * sent.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TestPaperOtherAdapter;
import com.ixvera.musicpalace.bean.resp.CourseInfoBean;
import com.ixvera.musicpalace.bean.resp.MediaBean;
import com.ixvera.musicpalace.bean.resp.SpecialMusicBean;
import com.ixvera.musicpalace.bean.temp.TestPaperOtherItem;
import com.ixvera.musicpalace.databinding.ActivityTestPaperOtherDetailBinding;
import com.ixvera.musicpalace.widget.ShowAnswerPopupWindow;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TestPaperOtherDetailActivity extends BaseActivity<ActivityTestPaperOtherDetailBinding> implements View.OnClickListener {

    private static final String TAG = "TestPaperDetailActivity";
    /**
     * Intent extra keys written by the two starters and read in initData; a missing key falls back
     * to the defaults there (type 1, ids and model 0).
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";
    private static final String EXTRA_KEY_AID = "EXTRA_KEY_AID";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    /**
     * Values of EXTRA_KEY_TYPE; initData treats any value other than 2 as ear training.
     */
    public static final int TYPE_EAR_TRAINING_DETAIL = 1;
    public static final int TYPE_SHANGXI_DETAIL = 2;//赏析详情

    private TestPaperOtherAdapter mTestPaperOtherAdapter;
    private ShowAnswerPopupWindow mShowAnswerWindow;
    private int mType;
    /**
     * mEid and mModel are sent by the course and practice requests, while mAId and mCId are read
     * by getSpecialMusic.
     */
    private int mEid;
    private int mAId;
    private int mCId;
    private int mModel;
    /**
     * 1-based page for getSpecialMusic; load-more increments it before the request, and the error
     * paths step it back, so it stays the last page that loaded.
     */
    private int mPage = 1;
    /**
     * Substring filter on media file titles; the empty default keeps every title.
     */
    private String mSearch = "";

    /**
     * Opens the ear-training mode: the title goes to the title bar, and eid and model pick the
     * course sent to the server.
     */
    public static void startEarTrainingDetail(Context context, String title, int eid, int model) {
        Intent intent = new Intent(context, TestPaperOtherDetailActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, TYPE_EAR_TRAINING_DETAIL);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_EID, eid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        context.startActivity(intent);
    }

    /**
     * Opens the paged mode for the given aid and cid.
     */
    public static void startShangXiDetail(Context context, String title, int aId, int cId) {
        Intent intent = new Intent(context, TestPaperOtherDetailActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, TYPE_SHANGXI_DETAIL);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_AID, aId);
        intent.putExtra(EXTRA_KEY_CID, cId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_paper_other_detail;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // mType must be read before initTestPaperOtherList, because the adapter is constructed
        // with it.
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_EAR_TRAINING_DETAIL);
        mBinding.titleBar.tvTitle.setText(title);
        initTestPaperOtherList();
        initSearchEvent();
        initRefreshLayout();
        // Stays hidden until a response decides whether the list is empty.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);

        if (mType == TYPE_SHANGXI_DETAIL) {
            mAId = getIntent().getIntExtra(EXTRA_KEY_AID, 0);
            mCId = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
            getSpecialMusic();
            // The search row is hidden in this mode, so the list is driven by refresh and
            // load-more.
            mBinding.rlytSearch.setVisibility(View.GONE);
        } else {
            mEid = getIntent().getIntExtra(EXTRA_KEY_EID, 0);
            mModel = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
            //关闭下拉刷新功能
            mBinding.stfLayout.setEnableRefresh(false);
            // Load-more is also off, since the course request sends no page parameter.
            mBinding.stfLayout.setEnableLoadMore(false);
            getCourseInfo();
            // Runs alongside the course request, and its response does not touch the list.
            setExamPractice();
        }
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, and on error getSpecialMusic steps it
                // back: for example, a failed load of page 3 returns mPage to 2, so the next pull
                // asks for page 3 again.
                mPage++;
                getSpecialMusic();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSuccess replace the list rather than append to it.
                mPage = 1;
                getSpecialMusic();
            }
        });
    }

    /**
     * 搜索框搜索操作
     */
    private void initSearchEvent() {
        mBinding.edtInputValue.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // This field only closes the keyboard, and returning false leaves the action to
                // the default handling.
                ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);
            }
            return false;
        });
        mBinding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text becomes the filter for the next response, and the reload
                // restarts from page 1 so the filtered rows replace the list.
                mSearch = v.getText().toString().trim();
                mPage = 1;

                if (mType == TYPE_SHANGXI_DETAIL) {
                    mPage = 1;
                    getSpecialMusic();
                } else {
                    getCourseInfo();
                }
                // Returning true consumes the search action.
                return true;
            }
            return false;
        });
    }

    private void initTestPaperOtherList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        // All item animations are set to zero so whole-list refreshes redraw without animating
        // rows.
        mBinding.rlvList.getItemAnimator().setAddDuration(0);
        mBinding.rlvList.getItemAnimator().setChangeDuration(0);
        mBinding.rlvList.getItemAnimator().setMoveDuration(0);
        mBinding.rlvList.getItemAnimator().setRemoveDuration(0);
        mTestPaperOtherAdapter = new TestPaperOtherAdapter(mContext, mType);
        mTestPaperOtherAdapter.setListener(new TestPaperOtherAdapter.TestPaperOtherListener() {

            @Override
            public void onShowAnswer(int adapterPos, TestPaperOtherItem item) {
                // The row's image id list decides what the popup shows.
                showAnswerWindow(item.getImgids());
            }
        });
        mBinding.rlvList.setAdapter(mTestPaperOtherAdapter);
    }

    private void showAnswerWindow(List<String> answerImgs) {
        // A null or empty list, or one whose first entry is the text "false", counts as having no
        // answers and shows a mode-specific toast instead of the popup.
        if (answerImgs == null || answerImgs.isEmpty() || "false".equals(answerImgs.get(0))) {
            //弹框提示
            if (mType == TYPE_EAR_TRAINING_DETAIL) {
                toast("没有参考答案");
            } else {
                toast("没有考点简介");
            }
            return;
        }
        // The popup is built once and reused for later rows, anchored on the window's decor view.
        if (mShowAnswerWindow == null) {
            mShowAnswerWindow = new ShowAnswerPopupWindow(mContext);
        }
        mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView(), answerImgs);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.ivBtnClean.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_btn_clean) {
            // Clearing resets the filter and reloads from page 1, so the unfiltered list returns.
            mBinding.edtSearch.setText("");
            mSearch = "";
            mPage = 1;

            if (mType == TYPE_SHANGXI_DETAIL) {
                mPage = 1;
                getSpecialMusic();
            } else {
                getCourseInfo();
            }
        } else if (id == R.id.rlyt_back) {
            onBackPressed();
        }
    }

    /**
     * 获取课程详情
     */
    private void getCourseInfo() {
        // The empty view is hidden up front and shown again only by the callback's checks.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);

        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_COURSE_INFO)
                .addParam("eid", mEid)
                .addParam("model", mModel)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {

            @Override
            public void onSuccess(String dataJson, String msg) {
                // A blank body shows the empty view at once and leaves the adapter's rows as they
                // were.
                if (StringUtils.isEmpty(dataJson)) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                    return;
                }

                CourseInfoBean bean = JSONUtils.jsonString2Bean(dataJson, CourseInfoBean.class);
                // If parsing fails or media is missing, the adapter keeps its earlier rows and
                // only the visibility check below runs.
                if (bean != null && bean.getMedia() != null) {
                    List<TestPaperOtherItem> listData = new ArrayList<>();
                    // A header row leads the list, followed by the media whose file title contains
                    // mSearch. The match is case-sensitive, so "Scale" does not match "scale".
                    listData.add(new TestPaperOtherItem("本课详情"));

                    for (MediaBean mb : bean.getMedia()) {
                        if (mb.getFiletitle().indexOf(mSearch) != -1) {
                            listData.add(new TestPaperOtherItem(mb.getFiletitle(), mb.getFileid(),
                                    mb.getImgids(), mb.getDuration()));
                        }
                    }

                    mTestPaperOtherAdapter.refreshList(listData);
                }

                WaitDialog.dismiss();

                // Visibility follows the adapter's row count, not this response, so rows left from
                // an earlier load still count.
                if (mTestPaperOtherAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvList.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors are logged and toasted, while transport failures below are only
                // logged; neither path changes the list.
                LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 考级记录次数
     */
    private void setExamPractice() {
        // Records a practice for eid. The success body is ignored and errors are only logged.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_SET_EXAM_PRACTICE)
                .addParam("eid", mEid)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {

            @Override
            public void onSuccess(String dataJson, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    private void getSpecialMusic() {
        // The stored user id is sent with every page request.
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();

        // Requests one page of 20 exams, with the page number sent as a string.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_SPECIAL_MUSIC)
                .addParam("aid", mAId)
                .addParam("cid", mCId)
                .addParam("uid", uId)
                .addParam("page", mPage + "")
                .addParam("list_rows", 20)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {

            @Override
            public void onSuccess(String dataJson, String msg) {
                // The list of exams is read from the "data" field of the payload. An empty body, or
                // a missing or empty field, shows the empty view on the first page.
                String note = JSONUtils.getNoteJson(dataJson, "data");
                if (StringUtils.isEmpty(note)) {
                    // On later pages an empty result keeps the rows already shown. Both finish
                    // calls stop whichever indicator is running.
                    if (mPage == 1) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }
                    mBinding.stfLayout.finishRefresh();
                    mBinding.stfLayout.finishLoadMore();
                    return;
                }

                // Page 1 replaces the adapter's rows; later pages append in the else branch.
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    List<SpecialMusicBean> musicBeans = JSONUtils.jsonString2Beans(note, SpecialMusicBean.class);

                    if (musicBeans != null && !musicBeans.isEmpty()) {
                        List<TestPaperOtherItem> listData = new ArrayList<>();

                        for (SpecialMusicBean smb : musicBeans) {
                            // Each exam adds a title row even when none of its media match the
                            // filter, so a filtered page can show titles with no media beneath
                            // them.
                            listData.add(new TestPaperOtherItem(smb.getExam_title()));
                            if (smb.getMedia() == null || smb.getMedia().isEmpty()) {
                                continue;
                            }

                            for (MediaBean mb : smb.getMedia()) {
                                if (mb.getFiletitle().indexOf(mSearch) != -1) {
                                    listData.add(new TestPaperOtherItem(mb.getFiletitle(), mb.getFileid(),
                                            mb.getImgids(), mb.getDuration()));
                                }
                            }
                        }

                        mTestPaperOtherAdapter.refreshList(listData);
                    } else {
                        mTestPaperOtherAdapter.refreshList(new ArrayList<>());
                    }

                    // resetNoMoreData re-enables load-more after an earlier page reported the end.
                    // An empty first page marks the end instead.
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
                    // Later pages append. A page that parses to no exams marks the end of data, so
                    // further pulls stop.
                    mBinding.stfLayout.finishLoadMore();
                    List<SpecialMusicBean> musicBeans = JSONUtils.jsonString2Beans(note, SpecialMusicBean.class);

                    if (musicBeans != null && !musicBeans.isEmpty()) {
                        List<TestPaperOtherItem> listData = new ArrayList<>();

                        for (SpecialMusicBean smb : musicBeans) {
                            listData.add(new TestPaperOtherItem(smb.getExam_title()));
                            if (smb.getMedia() == null || smb.getMedia().isEmpty()) {
                                continue;
                            }

                            for (MediaBean mb : smb.getMedia()) {
                                if (mb.getFiletitle().indexOf(mSearch) != -1) {
                                    listData.add(new TestPaperOtherItem(mb.getFiletitle(), mb.getFileid(),
                                            mb.getImgids(), mb.getDuration()));
                                }
                            }
                        }

                        mTestPaperOtherAdapter.appendToList(listData);
                        if (listData.size() == 0) {
                            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                WaitDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                toast(msg);
                // Stepping mPage back undoes the increment from onLoadMore, and both finish calls
                // clear whichever indicator is active.
                if (mPage > 1) {
                    mPage--;
                }
                mBinding.stfLayout.finishRefresh();
                mBinding.stfLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                // Same rollback as onError, but without a toast.
                if (mPage > 1) {
                    mPage--;
                }
                mBinding.stfLayout.finishRefresh();
                mBinding.stfLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is released after the activity's own teardown.
        mTestPaperOtherAdapter.release();
    }
}
