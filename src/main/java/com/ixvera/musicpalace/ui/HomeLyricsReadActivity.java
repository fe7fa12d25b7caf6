/*
 * Shows a searchable, paged list of lyrics entries and opens an entry's detail page when tapped.
 * The field mPage is shared between the gesture handlers and the response callbacks:
 * pull-to-refresh, the search key and the clear button reset it to 1, and load-more increments it.
 * Each of these then calls getList. When the response arrives, getList reads mPage again to decide
 * whether to replace or append rows and which refresh-layout animation to finish. On an empty or
 * failed later page it steps mPage back, so the next load-more asks for the same page again.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.LyricsReadAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.LyricsReadItem;
import com.ixvera.musicpalace.databinding.ActivityHomeLyricsReadBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeLyricsReadActivity extends BaseActivity<ActivityHomeLyricsReadBinding> {

    /**
     * Log tag used by the error and failure callbacks in getList.
     */
    private static final String TAG = "HomeLyricsReadActivity";
    // 当前页码，从1开始
    private int mPage = 1;
    /**
     * Holds every row loaded so far across pages; it is cleared only when a page-1 response with a
     * body arrives.
     */
    private LyricsReadAdapter mLyricsReadAdapter;

    /**
     * Starts the screen with no extras, since the list is fetched by this activity itself.
     */
    public static void startWithData(Context context){
        Intent intent = new Intent(context,HomeLyricsReadActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected boolean needFitsSystemWindows() {
        // Returns false so content is not inset by the system; initData instead sizes the title
        // bar's status-bar placeholder view to the status bar height.
        return false;
    }

    @Override
    protected void initData() {
        // The placeholder gets exactly the status bar height so the title sits below it; if the
        // view has no layout params the step is skipped.
        ViewGroup.LayoutParams lp = mBinding.titleBar.viewCustomStatusBar.getLayoutParams();
        if (lp != null) {
            lp.height = StatusBarUtils.getStatusBarHeight(mContext);
        }

        // 搜索内容
        initSearchEvent();

        // The listeners and the adapter must be set up before getList runs, because its callbacks
        // call mLyricsReadAdapter.clear and appendToList.
        initRefreshLayout();
        // 词库列表
        initLyricsReadList();

        // 获取作品词库列表
        getList();
    }

    /**
     * 词库列表
     */
    private void initLyricsReadList() {
        mBinding.rlvMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        mLyricsReadAdapter = new LyricsReadAdapter(mContext);
        mLyricsReadAdapter.setListener(new LyricsReadAdapter.LyricsReadListener() {
            @Override
            public void onItemClicked(int position, LyricsReadItem data) {
                // Passes the tapped row's id and title from its wrapped info bean to the detail
                // screen.
                HomeLyricDetailActivity.startWithData(mContext,data.getInfoBean().getId(),data.getInfoBean().getTitle());
            }
        });
        mBinding.rlvMusicList.setAdapter(mLyricsReadAdapter);
    }

    /**
     * 设置下拉刷新
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the response clears the adapter instead
                // of appending.
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. On an empty or failed response the
                // callbacks undo it, so after a failure on page 3 mPage returns to 2 and the next
                // load-more asks for page 3 again.
                mPage++;
                getList();
            }
        });
    }

    /**
     * 搜索内容
     */
    private void initSearchEvent() {
        mBinding.edtInputValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning false leaves the editor's
                // default handling in place.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);
                    mPage = 1;
                    getList();
                }
                return false;
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());

        // 搜索清空
        mBinding.ivBtnClean.setOnClickListener(v -> {
            // With the text cleared, getList sends no title filter, so the unfiltered list reloads
            // from page 1.
            mBinding.edtInputValue.getText().clear();
            ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);
            mPage = 1;
            getList();
        });

    }

    /**
     * 获取作品词库列表
     */
    private void getList() {
        // The keyword is read when the request is built, so refresh and load-more keep whatever
        // filter is currently typed; an empty box adds no title parameter.
        String keyStr = mBinding.edtInputValue.getText().toString();
        // Fixed category 121 with 20 rows per page; page comes from mPage.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", 121)
                .addParam("list_rows", "20")
                .addParam("page", mPage);
        if (!StringUtils.isEmpty(keyStr)){
            builder.addParam("title", keyStr);
        }
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body on page 1 hides the list and shows the no-data view; on a
                        // later page the rows already loaded stay.
                        if (StringUtils.isEmpty(data)){
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvMusicList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                                mPage--;
                            }
                            return;
                        }
                        // If parsing yields null or no data, nothing is appended, but page 1 has
                        // still cleared the old rows.
                        GetListBean listBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        List<LyricsReadItem> lstData = new ArrayList<>();
                        // A page-1 response replaces the rows and ends the refresh animation; a
                        // later page appends and ends the load-more animation.
                        if (mPage == 1) {
                            mLyricsReadAdapter.clear();
                            mBinding.stfLayout.finishRefresh(true);
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                        if (listBean != null && listBean.getData() != null) {
                            for (GetInfoBean infoBean : listBean.getData()) {
                                lstData.add(new LyricsReadItem(infoBean));
                            }
                            mLyricsReadAdapter.appendToList(lstData);
                        }

                        // 更新界面
                        if (mLyricsReadAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvMusicList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMusicList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        // A failing page 1 leaves the existing rows on screen and keeps mPage at
                        // 1.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is only logged, without a toast, and then rolls back
                        // the page like onError does.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_lyrics_read;
    }
}
