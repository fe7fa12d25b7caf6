/*
 * Shows one school's comment thread as a paged list with pull-to-refresh and load-more, and lets
 * the user post, reply to and delete comments. Pages are fetched by getList, which uses
 * last_comment_id as a cursor: an empty value means the first page, and otherwise it holds the id
 * of the last loaded top-level comment. Clicks on adapter rows record the row position in replayP
 * and open the input screen. A new comment comes back through the event bus. eventBus then uses
 * replayP to decide whether the comment becomes a new top-level row or a reply under that row, so
 * replayP must be set before the input screen is opened.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AspiratuibSchoolCommentAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolCommentItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolCommentListBinding;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class AspirationSchoolCommentListActivity extends BaseActivity<ActivityAspirationSchoolCommentListBinding> {
    /**
     * Intent extra keys shared by startWithType, which writes them, and initData, which reads
     * them.
     */
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private AspiratuibSchoolCommentAdapter mAdapter;
    private static final String TAG = "AspirationSchoolCollectListActivity";

    /**
     * Id of the comment being replied to, as a string, passed to the input screen.
     */
    private String mFirstCommentId = "";
    /**
     * School id read from the intent, defaulting to 0, and sent as schools_id and passed to the
     * input screen.
     */
    private int mCid = 0;
    private String mTitle = "";

    /**
     * Holds the most recently parsed page only; the adapter keeps the accumulated list.
     */
    private List<AspirationSchoolCommentItem> mEvaluateBeans;
    /**
     * Paging cursor: empty for the first page or a refresh, otherwise the id of the last top-level
     * item already shown.
     */
    private String last_comment_id = "";
    /**
     * Position of the top-level row a reply targets, or -1 when the next posted comment is
     * top-level; eventBus branches on it.
     */
    private int replayP = -1;
    /**
     * Child position of the reply target, set by child clicks and reset to -1 by the submit
     * button.
     */
    private int replayChildP = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_school_comment_list;
    }


    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected void initData() {
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);

        mBinding.titleBar.tvTitle.setText(mTitle);
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting both positions makes eventBus insert the returned comment as a new
                // top-level row rather than as a reply.
                replayP = -1;
                replayChildP = -1;
                // Empty comment id and nickname open the input screen for a top-level comment.
                AspirationSchoolCommentInputActivity.startWithType(mActivity, mCid, "", "");
            }
        });

        initRefreshLayout();
        // The adapter must exist before getList runs, because its callback writes into mAdapter.
        initMusicList();
        // Clearing the cursor makes the first request load page one and take the refresh branch in
        // getList.
        last_comment_id = "";
        getList();

    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initMusicList() {
        mBinding.rlvMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AspiratuibSchoolCommentAdapter(mContext);
        mAdapter.setListener(new AspiratuibSchoolCommentAdapter.AspiratuibSchoolCommentListener() {

            @Override
            public void onItemClicked(int pos, AspirationSchoolCommentItem item) {
                replayP = pos;
                // The int id is turned into a string by concatenating it with an empty string.
                mFirstCommentId = item.getId() + "";
                AspirationSchoolCommentInputActivity.startWithType(mActivity, mCid, mFirstCommentId, item.getUser().getNickname());
            }

            @Override
            public void onChildItemClicked(int pos, int childPos, AspirationSchoolCommentItem item, AspirationSchoolCommentItem child) {
                replayP = pos;
                replayChildP = childPos;
                mFirstCommentId = child.getId() + "";
                AspirationSchoolCommentInputActivity.startWithType(mActivity, mCid, mFirstCommentId, child.getUser().getNickname());
            }

            @Override
            public void onMoreClicked(int pos, AspirationSchoolCommentItem item) {
                // Uses the id of the last child already shown as the cursor for further replies.
                // This assumes the item has at least one child; with none, get(-1) throws
                // IndexOutOfBoundsException.
                getChildList(item.getChildren().get(item.getChildren().size() - 1).getId(), item);
            }

            @Override
            public void onDeleteClicked(int pos, AspirationSchoolCommentItem item) {
                // Type 1 marks a top-level deletion, so the child position is unused and passed as
                // 0.
                deleteEnv(item.getId(), 1, pos, 0);
            }

            @Override
            public void onChildDeleteClicked(int pos, int childPos, AspirationSchoolCommentItem item, AspirationSchoolCommentItem child) {
                // Type 2 marks a reply deletion inside the row at pos.
                deleteEnv(child.getId(), 2, pos, childPos);
            }
        });
        mBinding.rlvMusicList.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts paging from the first page.
                last_comment_id = "";
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With nothing loaded there is no last id to page from, so the load-more spinner
                // is just stopped.
                if (mAdapter.getList().isEmpty()) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The cursor is the id of the last top-level item. For example, if the last row
                // has id 57, the request asks for comments after 57.
                last_comment_id = String.valueOf(mAdapter.getList().get(mAdapter.getList().size() - 1).getId());
                getList();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.ivBack.setOnClickListener(view -> onBackPressed());

    }

    /**
     * Asks for confirmation, then deletes comment id on the server and, on success, removes it
     * from the local data. For type 1, the row at pos is removed. For any other type, the child at
     * childPos under row pos is removed and that row's children_num drops by one.
     */
    private void deleteEnv(int id, int type, int pos, int childPos) {
        MessageDialog.show(mContext, "温馨提示", "您确定删除吗？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {

                BaseOkHttpClient.newBuilder()
                        .url(BaseNetUrlUtils.ASPIRATION_SCHOOL_COMMENT_DELETE)
                        .addParam("id", id)
                        .json()
                        .build()
                        .enqueue(mContext, new HttpBaseCallBack<String>() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                StyledDialogUtils.getInstance().dismissLoading();
                                if (type == 1) {
                                    mAdapter.getList().remove(pos);
                                } else {
                                    // The count is decremented along with the removal, so the
                                    // shown reply total matches the list.
                                    mAdapter.getList().get(pos).setChildren_num(mAdapter.getList().get(pos).getChildren_num() - 1);
                                    mAdapter.getList().get(pos).getChildren().remove(childPos);

                                }
                                // A full redraw is used because removing a top-level row shifts
                                // every later position.
                                mAdapter.notifyDataSetChanged();


                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.e(TAG, msg);
                                ToastUtils.show(mContext, msg);
                            }

                            @Override
                            public void onFailure(Call call, IOException e) {
                                LogUtils.e(TAG, e.getLocalizedMessage());
                            }
                        });


                return false;
            }
        });

    }

    /**
     * Fetches the next replies after comment_id and appends them to item's children. The adapter
     * is then redrawn, so item must be an object held in the adapter's list.
     */
    private void getChildList(int comment_id, AspirationSchoolCommentItem item) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ASPIRATION_SCHOOL_COMMENT_CHILD_LIST)
                .addParam("last_comment_id", comment_id)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<AspirationSchoolCommentItem> childlist = JSONUtils.jsonString2Beans(data, AspirationSchoolCommentItem.class);
                        item.getChildren().addAll(childlist);
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    /**
     * Requests one page for mCid at the current cursor. The callbacks branch on last_comment_id to
     * tell a first-page load from a load-more.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ASPIRATION_SCHOOL_COMMENT_LIST)
                .addParam("schools_id", mCid)
                .addParam("last_comment_id", last_comment_id)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mEvaluateBeans = JSONUtils.jsonString2Beans(data, AspirationSchoolCommentItem.class);
                        // An empty cursor means this response replaces the list.
                        if (last_comment_id.isEmpty()) {
                            mBinding.stfLayout.finishRefresh();
                            if (mEvaluateBeans != null && mEvaluateBeans.size() > 0) {
                                // Re-enables load-more in case an earlier page had set the
                                // no-more-data state.
                                mBinding.stfLayout.resetNoMoreData();
                                mAdapter.refreshList(mEvaluateBeans);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            } else {
                                mAdapter.clear();
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                // An empty first page turns off load-more, since there is no item
                                // to page from.
                                mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // The load-more spinner is stopped before deciding whether more pages
                            // exist.
                            mBinding.stfLayout.finishLoadMore();
                            if (mEvaluateBeans != null && mEvaluateBeans.size() > 0) {
                                mAdapter.appendToList(mEvaluateBeans);
                            } else {
                                // An empty follow-up page means the end of the list has been
                                // reached.
                                mBinding.stfLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);

                        // On a server error, a failed first-page load also shows the empty view; a
                        // failed load-more keeps what is already shown.
                        if (last_comment_id.isEmpty()) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                        }

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        // On a network failure, only the spinner state is changed, and the list
                        // and the empty view are left as they were.
                        if (last_comment_id.isEmpty()) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Handles a posted comment. Events with any other what value are ignored, and the handler runs
     * on the main thread, so it can change the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity eventEntit) {
        if (eventEntit.what == 4001) {
            // The event text carries the new comment as JSON.
            AspirationSchoolCommentItem item = JSONUtils.jsonString2Bean(eventEntit.text, AspirationSchoolCommentItem.class);
            Log.e(TAG, "eventBus: "+eventEntit.text );
            Log.e(TAG, "item: "+item.getContent() );
            // With replayP at -1 the comment goes to the top of the list, and the empty view is
            // hidden in case the list was empty.
            if (replayP == -1) {
                mAdapter.getList().add(0, item);
                mAdapter.notifyDataSetChanged();
                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            } else {
                // For a reply, the parent's count goes up by one and the reply is placed first
                // among its children.
                mAdapter.getList().get(replayP).setChildren_num(mAdapter.getList().get(replayP).getChildren_num() + 1);
                mAdapter.getList().get(replayP).getChildren().add(0, item);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * schoolId is sent as schools_id in list requests. title is shown as the screen title.
     */
    public static void startWithType(Context context, int schoolId, String title) {
        Intent intent = new Intent(context, AspirationSchoolCommentListActivity.class);
        intent.putExtra(EXTRA_KEY_CID, schoolId);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        context.startActivity(intent);
    }
}
