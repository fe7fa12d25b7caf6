/*
 * Shows a full-screen comment panel for one video, with a paged list and comment posting. init
 * binds the layout, builds the list, and immediately loads page 1. evaluateList fetches whatever
 * page mPage names, then either replaces or appends the adapter rows; the refresh and load-more
 * listeners set mPage before calling it. Writing goes through DynamicCommentPop, opened with flag
 * 0 from the input field or flag 1 from the @ button. Its callback posts through submitEvaluate,
 * which on success resets to page 1, reloads, and notifies AddCommentNum.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eldedex.paypack.utils.SoftInputUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.databinding.PopVideoEvaluateBinding;
import com.ixvera.musicpalace.pop.adapter.VideoEvaluateAdapter;
import com.ixvera.musicpalace.pop.bean.ResponseBean;
import com.ixvera.musicpalace.pop.bean.VideoEvaluateBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoEvaluatePopup extends PopupWindow {

    private Activity mContext;
    private DynamicCommentPop commentPop;

    private View view;
    private InputMethodManager imm;
    private PopVideoEvaluateBinding mBinding;
    private String mVideoId = "";
    private String mUserId = "";
    /**
     * One-based page number. Refresh and a successful post reset it to 1, and load-more increments
     * it.
     */
    private int mPage = 1;
    private VideoEvaluateAdapter mEvaluateAdapter;
    /**
     * Holds only the most recent page response; every successful load overwrites it with that
     * page's rows.
     */
    private List<VideoEvaluateBean> mEvaluateBeans = new ArrayList<>();
    private AddCommentNum mAddCommentNum;
    /**
     * Empty means no list item has been tapped. Tapping an item sets it to that item's list_id,
     * and a successful post clears it.
     */
    private String mFirstCommentId = "";

    /**
     * Fields are assigned before init because init calls evaluateList, which sends mVideoId as
     * parent_id.
     */
    public VideoEvaluatePopup(Activity mContext, String mVideoId, String mUserId, AddCommentNum mAddCommentNum) {
        super(mContext);
        this.mVideoId = mVideoId;
        this.mUserId = mUserId;
        this.mContext = mContext;
        this.mAddCommentNum = mAddCommentNum;
        init();
    }

    /**
     * Called once after each successful post, so the owner can update whatever comment count it
     * shows.
     */
    public interface AddCommentNum {
        void addComment();
    }

    private void init() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_video_evaluate, null);
        mBinding = DataBindingUtil.bind(view);
        // Comments are stacked vertically, and all row binding goes through the single adapter
        // created next.
        mBinding.rlvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mEvaluateAdapter = new VideoEvaluateAdapter(mContext);
        mBinding.rlvEvaluate.setAdapter(mEvaluateAdapter);
        mEvaluateAdapter.setmShowMoreComment(new VideoEvaluateAdapter.SetShowMoreComment() {
            @Override
            public void setOnShow(String listId, int position) {
            }
        });
        mEvaluateAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<VideoEvaluateBean>() {
            @Override
            public void onItemClick(View view, int position, VideoEvaluateBean model) {
                // Remembers the tapped item's list_id so the next post sends it, then opens the
                // keyboard on the input field.
                mFirstCommentId = "" + model.getList_id();
                SoftInputUtils.showKeyboard(mBinding.edtContent);

            }

            @Override
            public void onItemLongClick(View view, int position, VideoEvaluateBean model) {

            }
        });
        initRefreshLayout();
        // The first page is requested while the popup is still being built, before it is ever
        // shown.
        evaluateList();
        mBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(view);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A release above or below rl_pop dismisses the popup. Every touch is consumed, so the
        // activity underneath receives none.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = v.findViewById(R.id.rl_pop).getTop();
                int bottom = v.findViewById(R.id.rl_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        mBinding.edtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send with blank or whitespace-only text shows a toast. The send action is
                // reported as handled whether or not the text is blank, and any other action
                // returns false so default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (StringUtils.isEmpty(mBinding.edtContent.getText().toString().trim())) {
                        ToastUtils.show(mContext, "请输入评价内容");
                    }
                    return true;
                }
                return false;
            }
        });

        // commentPop is assigned further down in init, after this listener is registered. The
        // field is read only when tapped, by which time init has finished.
        mBinding.edtContent.setOnClickListener(view -> {
            if (commentPop != null) {
                commentPop.setFlag(0);
                commentPop.show();
            }
        });
        mBinding.tvAt.setOnClickListener(view -> {
            if (commentPop != null) {
                commentPop.setFlag(1);
                commentPop.show();
            }
        });
        // Whatever DynamicCommentPop returns, including the at_fiends_id value, is passed straight
        // to submitEvaluate.
        commentPop = new DynamicCommentPop(mContext, new DynamicCommentPop.OnCallback() {
            @Override
            public void mOnCommentCallback(String content, String at_fiends_id) {
                submitEvaluate(content, at_fiends_id);
            }
        });

    }

    /**
     * 评论列表
     */
    private void evaluateList() {
        // The loading dialog is dismissed in every callback branch below, whether the request
        // succeeds or fails.
        StyledDialogUtils.getInstance().loading(mContext);
        // Asks for 20 comments per page. For example, mPage 3 requests pageNo "3" for this video's
        // parent_id.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_COMMENT_LIST).addParam("parent_id", mVideoId + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", "20").json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                mEvaluateBeans= JSONUtils.jsonString2Beans(data, VideoEvaluateBean.class);
                // Page 1 replaces the whole list. Later pages append, so rows from earlier pages
                // stay in place.
                if (mPage == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    if (mEvaluateBeans != null && mEvaluateBeans.size() > 0) {
                        // Data on page 1 clears any earlier no-more-data state, so load-more can
                        // fire again after a refresh.
                        mBinding.refreshLayout.resetNoMoreData();
                        mEvaluateAdapter.refreshList(mEvaluateBeans);
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    } else {
                        mEvaluateAdapter.clear();
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        // An empty first page shows the empty view and turns load-more off.
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    if (mEvaluateBeans != null && mEvaluateBeans.size() > 0) {
                        mEvaluateAdapter.appendToList(mEvaluateBeans);
                    } else {
                        // A short page is appended without ending paging; only an empty page does.
                        // With 45 comments, page 3 appends 5 rows, and page 4 comes back empty and
                        // turns load-more off.
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On page 1 the list is cleared and the empty view shown. On a later page, loading
                // stops and is marked finished, and mPage keeps the failed number until a refresh
                // resets it.
                if (mPage == 1) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.finishRefresh();
                    mEvaluateAdapter.clear();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is handled exactly like a server error.
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.finishRefresh();
                    mEvaluateAdapter.clear();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 获取相应列表数据
     *
     * @param discussId
     * @param position
     */
    private void getResponseList(String discussId, final int position) {
        // Shows the loading dialog; each of the three callbacks below dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().
                addParam("discussId", "" + discussId).get().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<ResponseBean> response = JSONUtils.parserArray(data, "records", ResponseBean.class);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * 提交评论
     */
    private void submitEvaluate(String content, String at_fiends_id) {
        StyledDialogUtils.getInstance().loading(mContext);
        // The request carries the video id under dynamic_id plus the entered content.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_COMMENT).json();
        builder.addParam("dynamic_id", "" + mVideoId)
                .addParam("content", "" + content);
        // list_id is added only when an item was tapped, and at_fiends_id only when the comment
        // popup supplied a non-empty value.
        if (!StringUtils.isEmpty(mFirstCommentId)) {
            builder.addParam("list_id", "" + mFirstCommentId);
        }
        if (!StringUtils.isEmpty(at_fiends_id)) {
            builder.addParam("at_fiends_id", "" + at_fiends_id);
        }
        builder.build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, message);
                // Returning to page 1 makes the reload replace the list from the top. Clearing
                // mFirstCommentId means the next post is not tied to the earlier tapped item.
                mPage = 1;
                mFirstCommentId = "";
                mBinding.edtContent.setText("");
                evaluateList();
                if (mAddCommentNum != null) {
                    // The owner is notified only after the server accepts the post, never on error
                    // or failure.
                    mAddCommentNum.addComment();
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The server's message is shown and mFirstCommentId is kept, so posting again
                // still carries the same list_id.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Network failures show a fixed string resource instead of a server message.
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }


    /**
     * 设置刷新
     */
    private void initRefreshLayout() {
        // Load more is enabled, so the listener below fires when the list reaches its end.
        mBinding.refreshLayout.setEnableLoadMore(true);
        // A pull-to-refresh always starts again from page 1, so the list is replaced rather than
        // appended.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            evaluateList();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // mPage is incremented before the request because evaluateList reads it when building
            // pageNo.
            mPage++;
            evaluateList();

        });
    }

    /**
     * 显示输入法
     */
    private void showSoftInput() {
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard open until it is explicitly hidden. Focus is then
            // requested so typed text goes to edtContent.
            imm.showSoftInput(mBinding.edtContent, InputMethodManager.SHOW_FORCED);
        }
        if (mBinding.edtContent != null) {
            mBinding.edtContent.requestFocus();
        }
    }

    /**
     * 隐藏输入法
     */
    private void hideSoftInput() {
        if (imm != null) {
            // Hides the keyboard through the input field's window token, passing no extra flags.
            imm.hideSoftInputFromWindow(mBinding.edtContent.getWindowToken(), 0);
        }
    }
}
