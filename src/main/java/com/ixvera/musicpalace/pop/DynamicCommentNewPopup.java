/*
 * Shows a full-screen popup that loads the comments of one dynamic from the server, page by page,
 * and lets the user post a new comment or a reply to an existing one. The constructor inflates the
 * layout, wires the list adapter, the refresh and load-more listeners and the two send actions,
 * and at once requests page 1. mPage is shared by evaluateList and the refresh listeners: refresh
 * sets it to 1, load-more raises it, and evaluateList reads it both for the request and to choose
 * between replacing and appending the list. Tapping a comment's top row stores its id so the next
 * submit goes out as a reply, and a successful submit clears that id, reloads page 1 and notifies
 * the AddCommentNum callback.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.ixvera.musicpalace.pop.bean.DynamicCommentNewBean;
import com.ixvera.musicpalace.second.myclass.adapter.DynamicCommentListNewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.IOException;

import okhttp3.Call;

public class DynamicCommentNewPopup extends PopupWindow {

    private Activity mContext;
    private PopCommentLayoutBinding mBinding;
    private DynamicCommentListNewAdapter mEvaluateAdapter;
    //动态id
    private String mDynamicId = "";
    private String mUserId = "";
    private View view;

    /**
     * Page sent to the comment list request, counted from 1.
     */
    private int mPage = 1;

    private InputMethodManager imm;

    /**
     * Latest parsed list response, overwritten by every successful load.
     */
    private DynamicCommentNewBean dynamicCommentNewBean;

    //楼中楼一级评论ID
    private String mFirstCommentId = "";

    /**
     * Invoked once after each successful submit, after the reload of page 1 has been started.
     */
    public interface AddCommentNum {
        void addComment();
    }

    private AddCommentNum mAddCommentNum;

    /**
     * The comment list request is already queued when the constructor returns, because init calls
     * evaluateList.
     */
    public DynamicCommentNewPopup(Activity context, String id, String userId, AddCommentNum addCommentNum) {
        super(context);
        mDynamicId = id;
        mUserId = userId;
        mContext = context;
        mAddCommentNum = addCommentNum;
        init();
    }

    private void init() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_comment_layout, null);
        // The binding is created from the inflated view, and every later step reaches the views
        // through it.
        mBinding = DataBindingUtil.bind(view);
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mContext));

        mEvaluateAdapter = new DynamicCommentListNewAdapter();
        mBinding.rlvContent.setAdapter(mEvaluateAdapter);
        mEvaluateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only taps on the rl_top child are handled. The id then stays set until a submit
                // succeeds, so a comment sent later is still a reply, even if the keyboard was
                // closed in between.
                if (view.getId() == R.id.rl_top) {
                    mFirstCommentId = mEvaluateAdapter.getItem(position).getId() + "";
                    SoftInputUtils.showKeyboard(mBinding.edtContent);
                }
            }
        });
        initRefreshLayout();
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
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // A tap on the root area not taken by a child view closes the popup.
        mBinding.llRoot.setOnClickListener(v -> dismiss());
        mBinding.edtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = mBinding.edtContent.getText().toString().trim();
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.show(mContext, "请输入评论内容");
                    } else {
                        submitEvaluate(content);
                    }
                    return true;
                }
                return false;
            }
        });

        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces gets the same toast as empty
                // input and is not sent.
                String content = mBinding.edtContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show(mContext, "请输入评论内容");
                } else {
                    submitEvaluate(content);
                }
            }
        });
    }

    /**
     * Shows the loading dialog for each request, and each of the three callbacks dismisses it.
     */
    private void evaluateList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DYMIC_COMMENT)
                .addParam("work_id", mDynamicId + "")
                .addParam("page", mPage + "")
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        dynamicCommentNewBean = JSONUtils.jsonString2Bean(result, DynamicCommentNewBean.class);
                        // Page 1 replaces the whole list. A null bean or an empty data list clears
                        // the adapter, shows the empty view and stops further load-more.
                        if (mPage == 1) {
                            mBinding.refreshLayout.finishRefresh();
                            if (dynamicCommentNewBean == null || dynamicCommentNewBean.getData().isEmpty()) {
                                mEvaluateAdapter.setNewInstance(null);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                // Turns load-more back on in case an earlier empty page had
                                // switched it off.
                                mBinding.refreshLayout.resetNoMoreData();
                                mEvaluateAdapter.setNewInstance(dynamicCommentNewBean.getData());
                                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            }
                        } else {
                            // Later pages are appended, and an empty page marks the end of the
                            // data.
                            mBinding.refreshLayout.finishLoadMore();
                            if (dynamicCommentNewBean == null || dynamicCommentNewBean.getData().isEmpty()) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mEvaluateAdapter.addData(dynamicCommentNewBean.getData());
                            }
                        }
                        // The header shows the total from the response, so it updates even when
                        // the page itself is empty; on errors the old count stays.
                        if (dynamicCommentNewBean != null) {
                            mBinding.tvCommentNum.setText(dynamicCommentNewBean.getTotal()+"条评论");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page shows the empty view with a cleared list. A failed
                        // later page ends load-more until a refresh with data calls
                        // resetNoMoreData.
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
     * Builds a JSON request with work_id and content. pid is added only when a reply target is
     * set, for example "42" after tapping the comment with id 42.
     */
    private void submitEvaluate(String content) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ADD_DYNAMIC_COMMENT)
                .json();
        builder.addParam("work_id", mDynamicId + "")
                .addParam("content", content + "");
        if (!StringUtils.isEmpty(mFirstCommentId)) {
            builder.addParam("pid", mFirstCommentId + "");
        }
        builder.build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // After a success the reply target and the text are cleared, and page 1 is loaded
                // again so the new comment appears at the top of a fresh list.
                mPage = 1;
                mFirstCommentId = "";
                mBinding.edtContent.setText("");
                evaluateList();
                if (mAddCommentNum != null) {
                    mAddCommentNum.addComment();
                }
            }

            // On failure the typed text and the reply target are kept, so the user can send again.
            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, "提交失败，请稍后重试");
            }
        });
    }

    /**
     * Refresh goes back to page 1, and load-more asks for the page after the current one.
     */
    private void initRefreshLayout() {
        //刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            evaluateList();
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            evaluateList();
        });
    }

    /**
     * Asks for the keyboard with SHOW_FORCED on the input field, then gives that field focus.
     */
    private void showSoftInput() {
        if (imm != null) {
            imm.showSoftInput(mBinding.edtContent, InputMethodManager.SHOW_FORCED);
        }
        if (mBinding.edtContent != null) {
            mBinding.edtContent.requestFocus();
        }
    }
    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        // Uses the input field's window token to close the keyboard.
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.edtContent.getWindowToken(), 0);
        }
    }

}
