/*
 * Shows a paged, searchable list of entries for one category id taken from the launch intent, and
 * opens the player for a tapped entry. Every load goes through getList, which reads mPage and the
 * current search text. Pull-to-refresh and the search key reset mPage to 1, while load-more
 * increments it. On page 1 the callback clears the adapter before adding results; later pages are
 * appended. When a load-more fails or returns an empty body, mPage is stepped back, so the next
 * attempt asks for the same page again.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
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
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.VocalZoneDetailAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.VocalZoneDetailItem;
import com.ixvera.musicpalace.databinding.ActivityHomeVocalZoneDetailBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeVocalZoneDetailActivity extends BaseActivity<ActivityHomeVocalZoneDetailBinding> {

    private static final String TAG = "HomeVocalZoneDetailActi";
    /**
     * Intent key shared by startWithId, which writes the category id, and initData, which reads
     * it.
     */
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private VocalZoneDetailAdapter mVocalZoneDetailAdapter;
    /**
     * Category id sent as cid. It stays 0 if the screen was started without the extra.
     */
    private int mId = 0;
    /**
     * One-based page number of the last requested page, shared by every load path and all
     * callbacks.
     */
    private int mPage = 1;

    public static void startWithId(Context context, int cid) {
        Intent intent = new Intent(context, HomeVocalZoneDetailActivity.class);
        intent.putExtra(EXTRA_KEY_ID, cid);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("练声专区");
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);

        // Listeners and the adapter are set up before the first getList, so the callback always
        // finds a non-null adapter.
        initSearchEvent();
        initRefreshLayout();
        initVocalZoneList();
        getList();
    }

    private void initVocalZoneList() {
        mVocalZoneDetailAdapter = new VocalZoneDetailAdapter(mContext);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mVocalZoneDetailAdapter.setListener(new VocalZoneDetailAdapter.VocalZoneDetailListener() {
            @Override
            public void onVocalZoneStart(int position, VocalZoneDetailItem item) {
                // Passes the id of the entry's GetInfoBean to the player screen.
                HomeVocalZonePlayerActivity.startWithData(mContext, item.getInfoBean().getId());
            }
        });
        mBinding.rlvList.setAdapter(mVocalZoneDetailAdapter);
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, and the callback then replaces the adapter
                // contents.
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, when page 2 is loaded this requests page 3; if that request fails,
                // the callback sets mPage back to 2.
                mPage += 1;
                getList();
            }
        });
    }

    private void initSearchEvent() {
        mBinding.edtInputValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a load. The method returns false in every case,
                // so the action is not reported as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);
                    // A search starts again from page 1, so its results replace the current list.
                    mPage = 1;
                    getList();
                }
                return false;
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_vocal_zone_detail;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    private void getList() {
        // The search text is read on every call, so refresh and load-more keep applying the
        // current filter.
        String keyword = mBinding.edtInputValue.getText().toString();

        // Each page holds up to 20 rows. The page number sent is the value of mPage at the time of
        // this call.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", mId)
                .addParam("list_rows", "20")
                .addParam("page", mPage);
        // The title filter is sent only when the search box is non-empty.
        if (!StringUtils.isEmpty(keyword)) {
            builder.addParam("title", keyword);
        }
        builder.json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body on page 1 shows the empty view without clearing the
                        // adapter. On later pages it ends the load-more and undoes the increment.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                                mPage -= 1;
                            }
                            return;
                        }

                        // Refresh or load-more is finished before rows are added. Page 1 clears
                        // the adapter first, so a refresh replaces the list instead of extending
                        // it.
                        GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        List<VocalZoneDetailItem> list = new ArrayList<>();
                        if (mPage == 1) {
                            mVocalZoneDetailAdapter.clear();
                            mBinding.stfLayout.finishRefresh(true);
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                        // A null bean or null data list appends nothing, but the page still counts
                        // as loaded.
                        if (bean != null && bean.getData() != null) {
                            for (GetInfoBean infoBean : bean.getData()) {
                                list.add(new VocalZoneDetailItem(infoBean));
                            }
                            mVocalZoneDetailAdapter.appendToList(list);
                        }

                        // Visibility depends on the adapter's total count, so an empty later page
                        // keeps the rows that are already shown.
                        if (mVocalZoneDetailAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        // Page 1 errors leave the current rows in place. On later pages mPage is
                        // decremented so the same page is retried next time.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage -= 1;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Handled like onError except that no toast is shown.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage -= 1;
                        }
                    }
                });

    }
}
