/*
 * Shows a full-screen popup that lists the comments of one post and lets the user post a new
 * comment or a reply. The constructor stores the post id, user id and count callback, then init
 * wires the list, refresh layout, close, send and outside-tap handlers and starts loading page 1
 * at once. mPage is shared by evaluateList, the refresh listeners and submitEvaluate, which reset
 * it to 1, advance it or read it to decide between replacing and appending rows. Tapping a row
 * stores that comment's list id in mFirstCommentId, so the next send goes out as a reply. After a
 * successful send the reply target is cleared, page 1 is reloaded and AddCommentNum is notified.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ixvera.musicpalace.databinding.PopCommentLayoutBinding;
import com.ixvera.musicpalace.pop.bean.DynamicCommentBean;
import com.ixvera.musicpalace.pop.bean.ResponseBean;
import com.ixvera.musicpalace.second.myclass.adapter.DynamicCommentListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DynamicCommentPopup extends PopupWindow {
    private Activity mContext;
    private View view;
    /**
     * Sent as parent_id when listing comments and as dynamic_id when posting one.
     */
    private String mDynamicId = "";
    private String mUserId = "";
    private AddCommentNum mAddCommentNum;
    private PopCommentLayoutBinding mBinding;
    private DynamicCommentListAdapter mEvaluateAdapter;
    /**
     * Page numbers start at 1; refresh and a successful send set this to 1, and load more adds 1
     * before each request.
     */
    private int mPage = 1;
    /**
     * Replaced by each response, so it holds only the most recent page, not the whole list.
     */
    private List<DynamicCommentBean> mEvaluateBeans = new ArrayList<>();
    /**
     * Empty means the next send is a top-level comment; otherwise it is sent as list_id to make a
     * reply, and it stays set until a send succeeds.
     */
    private String mFirstCommentId = "";
    private InputMethodManager imm;

    public DynamicCommentPopup(Activity context, String dynamicId, String userId, DynamicCommentPopup.AddCommentNum addCommentNum) {
        super(context);
        this.mDynamicId = dynamicId;
        this.mUserId = userId;
        mContext = context;
        this.mAddCommentNum = addCommentNum;
        init();
    }

    private void init() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_comment_layout, null);

        mBinding = DataBindingUtil.bind(view);
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mEvaluateAdapter = new DynamicCommentListAdapter();
        mBinding.rlvContent.setAdapter(mEvaluateAdapter);
        mEvaluateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The list id is turned into a string by appending ""; tapping another row simply
                // replaces the reply target.
                mFirstCommentId = mEvaluateAdapter.getItem(position).getList_id() + "";
                SoftInputUtils.showKeyboard(mBinding.edtContent);
            }
        });
        initRefreshLayout();
        // The request is asynchronous, so its callbacks fill the list through mBinding after the
        // popup setup below has finished.
        evaluateList();

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the comment field get keyboard input while the popup is up.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // On ACTION_UP the touch y, measured in the root view, is compared with rl_pop's top and
        // bottom, which are measured in rl_pop's parent; for example with top 600 and bottom 1800,
        // a release at y 300 dismisses and one at y 900 does not.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = view.findViewById(R.id.rl_pop).getTop();
                int y = (int) event.getY();
                int bottom = view.findViewById(R.id.rl_pop).getBottom();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                // Returning true for every action keeps the whole gesture, including its
                // ACTION_UP, coming to this listener.
                return true;
            }
        });

        mBinding.edtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is handled here; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Trimming makes input of only spaces count as empty, so a toast is shown and
                    // nothing is sent.
                    String content = mBinding.edtContent.getText().toString().trim();
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.show(mContext, "请输入评论内容");
                        return true;
                    }
                    submitEvaluate(content);
                    return true;
                }
                return false;
            }
        });
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mBinding.edtContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show(mContext, "请输入评论内容");
                    return;
                }
                submitEvaluate(content);
            }
        });
    }

    /**
     * 评论列表
     */
    private void evaluateList() {
        // Each request opens the shared loading dialog, and every callback below closes it again.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_COMMENT_LIST)
                .addParam("parent_id", mDynamicId + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", "20")
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {

            @Override
            public void onSuccess(String o, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The parsed result can be null, which the branches below treat the same as an
                // empty list.
                mEvaluateBeans = JSONUtils.jsonString2Beans(o, DynamicCommentBean.class);
                // Both finish calls run whichever gesture started the request; the one that is not
                // running has nothing to stop.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (mPage == 1) {
                    if (mEvaluateBeans == null || mEvaluateBeans.size() <= 0) {
                        // On an empty first page the adapter is cleared, the empty view is shown
                        // and load more is turned off.
                        mEvaluateAdapter.setNewInstance(null);
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // This turns load more back on after an earlier empty page had switched it
                        // off.
                        mBinding.refreshLayout.resetNoMoreData();
                        mEvaluateAdapter.setNewInstance(mEvaluateBeans);
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    }
                } else {
                    if (mEvaluateBeans != null && mEvaluateBeans.size() > 0) {
                        mEvaluateAdapter.addData(mEvaluateBeans);
                    } else {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page shows the empty view; a failed later page stops load more,
                // and mPage keeps its advanced value.
                if (mPage == 1) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.finishRefresh();
                    mEvaluateAdapter.setNewInstance(null);
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.finishRefresh();
                    mEvaluateAdapter.setNewInstance(null);
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 评论回复列表
     */
    private void getResponseList(String discussId, int pageNum) {
        // Sends discussId as a GET parameter and parses the records array of the reply into
        // ResponseBean items; each callback closes the loading dialog.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .addParam("discussId", discussId + "")
                .get()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {

            @Override
            public void onSuccess(String o, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<ResponseBean> list = JSONUtils.parserArray(o, "records", ResponseBean.class);
                if (list != null && list.size() > 0) {
                }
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
     * 发布评论
     */
    private void submitEvaluate(String content) {
        StyledDialogUtils.getInstance().loading(mContext);
        // The body is JSON with the post id and content; list_id is added only when a reply target
        // is set.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_COMMENT)
                .json();
        builder.addParam("dynamic_id", mDynamicId + "");
        builder.addParam("content", content + "");
        if (!StringUtils.isEmpty(mFirstCommentId)) {
            builder.addParam("list_id", mFirstCommentId + "");
        }
        builder.build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Resetting the page and clearing the reply target before reloading makes the new
                // comment appear in a fresh first page and makes the next send a top-level
                // comment.
                mPage = 1;
                mFirstCommentId = "";
                mBinding.edtContent.setText("");
                evaluateList();
                // The callback may be null and is then skipped; otherwise it runs once for each
                // successful send.
                if (mAddCommentNum != null) {
                    mAddCommentNum.addComment();
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure shows a fixed string resource, while a server error above
                // shows the server's own message.
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }


    /**
     * 刷新控件
     */
    private void initRefreshLayout() {
        // Load more is switched on here. Pull-to-refresh restarts at page 1, and load more asks
        // for the next page.
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            evaluateList();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request is made, so if that request fails it
            // still points past the last page that loaded.
            mPage++;
            evaluateList();
        });
    }

    public interface AddCommentNum {
        void addComment();
    }

    /**
     * 显示键盘
     */
    private void showSoftInput() {
        if (imm != null) {
            // Asks the input method with SHOW_FORCED, then gives the comment field focus.
            imm.showSoftInput(mBinding.edtContent, InputMethodManager.SHOW_FORCED);
        }
        if (mBinding.edtContent != null) {
            mBinding.edtContent.requestFocus();
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput() {
        if (imm != null) {
            // Uses the comment field's window token with no flags to close the keyboard.
            imm.hideSoftInputFromWindow(mBinding.edtContent.getWindowToken(), 0);
        }
    }
}
