/*
 * Vocal-music hub screen: four entry tiles open other activities, and below them sits a list of
 * recent posts fetched once when the screen is built. getNewCircleList sends a JSON request with
 * vocal_music_type 1 and page 1. It pulls the "list" node from the response, parses it into
 * RecentNewsBean items and refreshes the adapter, then shows either the list or the empty view.
 * Tapping a post opens HomeOtherSingActivity with that post's content, nickname and id.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.RecentNewsListAdapter;
import com.ixvera.musicpalace.bean.resp.RecentNewsBean;
import com.ixvera.musicpalace.databinding.ActivityVocalMusicBinding;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 声乐
 */
public class HomeVocalMusicActivity extends BaseActivity<ActivityVocalMusicBinding> {

    private static final String TAG = "HomeVocalMusicActivity";
    /**
     * Created in initRecentNews before any request is sent, so the network callback always has an
     * adapter to fill.
     */
    private RecentNewsListAdapter mRecentNewsListAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeVocalMusicActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_vocal_music;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("声乐");
        // The adapter must be set up before the request is started, because the success callback
        // refreshes it.
        initRecentNews();
        getNewCircleList();
    }

    private void initRecentNews() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRecentNewsListAdapter = new RecentNewsListAdapter(mContext);
        mRecentNewsListAdapter.setListener(new RecentNewsListAdapter.RecentNewsListListener() {
            @Override
            public void onItemClicked(int position, RecentNewsBean bean) {
                // The clicked bean supplies all three values passed to the next screen.
                HomeOtherSingActivity.startWithData(mContext, bean.getContent(), bean.getNickname(), bean.getId());
            }
        });
        mBinding.rlvList.setAdapter(mRecentNewsListAdapter);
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
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            onBackPressed();
        });
        mBinding.llytWantToSing.setOnClickListener(view -> {
            HomeWantToSingActivity.start(mContext);
        });
        mBinding.llytScoringCenter.setOnClickListener(view -> {
            HomeScoringCenterActivity.startWithType(mContext, 1);
        });
        mBinding.llytVocalZone.setOnClickListener(view -> {
            HomeVocalZoneActivity.start(mContext);
        });
        mBinding.llytLyricsRead.setOnClickListener(view -> {
            HomeLyricsReadActivity.startWithData(mContext);
        });
    }

    /**
     * 声乐最新动态
     */
    private void getNewCircleList() {
        // Only the first page is ever requested, and there is no load-more.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_NEW_CIRCLE_LIST)
                .addParam("vocal_music_type", 1)
                .addParam("page", 1)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Empty data shows the empty view and leaves the adapter unchanged.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.rlvList.setVisibility(View.GONE);
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Extracts the value of the "list" field, so for {"list":[...]} the array
                        // text is what gets parsed.
                        String listJson = JSONUtils.getNoteJson(data, "list");
                        if (!StringUtils.isEmpty(listJson)) {
                            List<RecentNewsBean> list = JSONUtils.jsonString2Beans(listJson, RecentNewsBean.class);
                            // A null parse result keeps the old rows, and the visibility below is
                            // then decided by whatever the adapter already holds.
                            if (list != null) {
                                mRecentNewsListAdapter.refreshList(list);
                            }
                            if (mRecentNewsListAdapter.getItemCount() > 0) {
                                mBinding.rlvList.setVisibility(View.VISIBLE);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            } else {
                                mBinding.rlvList.setVisibility(View.GONE);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBinding.rlvList.setVisibility(View.GONE);
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        // A server-reported error is logged and shown as a toast, and the list
                        // visibility is not changed.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is only logged, with no message shown on screen.
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }
}
