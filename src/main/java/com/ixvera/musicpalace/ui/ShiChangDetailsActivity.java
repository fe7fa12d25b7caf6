/*
 * Shows one sight-singing item fetched by eid through ShiChangDetailPresenter, whose
 * getDetailDataSuccess callback fills the title, collect icon and answer images. Previous and next
 * re-fetch relative to the current item's eid. detailBean is the shared state: navigation,
 * collecting and playback all read it and do nothing, or show a message, while it is null.
 * Playback drives the layout's GSY player with the bean's first music URL, and isPlaying mirrors
 * the play/stop icon. Answers render as an image-only HTML page in a fresh web view inside
 * frameLayout, and collect toggles go through CommonCollectionPresenter.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ShiChangDetailBean;
import com.ixvera.musicpalace.databinding.ActivityShichangDetailsBinding;
import com.ixvera.musicpalace.presenter.CommonCollectionPresenter;
import com.ixvera.musicpalace.presenter.ShiChangDetailPresenter;
import com.just.agentweb.AgentWebView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 视唱详情（旧）: a sight-singing document (dtype 15) by its eid: title, answer images, the audio to
 * sing along with, previous / next item and collecting. Opened from the sight-singing lists and
 * collections, and by route from a shared sight-singing message.
 */
public class ShiChangDetailsActivity extends BaseActivity<ActivityShichangDetailsBinding> implements View.OnClickListener,
        ShiChangDetailPresenter.ShiChangDetailView, CommonCollectionPresenter.IVTestPaperOtherDetailNewView {

    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    private ShiChangDetailPresenter detailPresenter;
    private CommonCollectionPresenter collectionPresenter;
    /**
     * Null until the first successful fetch; replaced by every later previous or next result.
     */
    private ShiChangDetailBean detailBean;
    /**
     * The caller's title, kept apart from the header because each loaded item's exam title is
     * appended to it.
     */
    private String strTitle;
    /**
     * True from a successful play() until the next stop(); decides which of the two a tap on
     * rl_play calls.
     */
    private boolean isPlaying;

    /**
     * listContent, the path of titles that led here, goes along like the new detail's; this
     * screen does not report browsing, so it does not read it.
     */
    public static void startWithTitle(Context mContext, int eid, String title, ArrayList<String> listContent) {
        Intent intent = new Intent(mContext, ShiChangDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_EID, eid);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putStringArrayListExtra("listContent", listContent);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shichang_details;
    }

    @Override
    protected void initViewsAndEvents() {
        strTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        detailPresenter = new ShiChangDetailPresenter(this, this);
        collectionPresenter = new CommonCollectionPresenter(this, this);
        // Recording and publishing belong to the new detail screen.
        mBinding.sllLzzy.setVisibility(View.GONE);
        mBinding.sllFbzy.setVisibility(View.GONE);
        mBinding.stvSubmit.setVisibility(View.GONE);
        mBinding.tvTitle.setText(strTitle);
        mBinding.rlBack.setOnClickListener(this);
        mBinding.rlToLeft.setOnClickListener(this);
        mBinding.rlToRight.setOnClickListener(this);
        mBinding.rlPlay.setOnClickListener(this);
        mBinding.rlCollection.setOnClickListener(this);
        // A missing eid falls back to 0; the direction is null here, while navigation below passes
        // "previous" or "next" with the same 0 second argument.
        detailPresenter.getDetailData(getIntent().getIntExtra(EXTRA_KEY_EID, 0), 0, null);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, so a double tap cannot send two collect toggles or skip
        // two items.
        if (OnClickEventUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_to_left:
            case R.id.rl_to_right:
                if (detailBean != null) {
                    // The current audio is released before the neighbour loads, so it does not
                    // keep playing under the new item.
                    stop();
                    // The direction is relative to the current eid, which is why nothing happens
                    // before the first item has loaded.
                    detailPresenter.getDetailData(detailBean.getEid(), 0, v.getId() == R.id.rl_to_left ? "previous" : "next");
                }
                break;
            case R.id.rl_play:
                if (isPlaying) {
                    stop();
                } else {
                    play();
                }
                break;
            case R.id.rl_collection:
                if (detailBean != null) {
                    // The icon flips only in setCollectionSuccess, not here, so a request that
                    // does not succeed leaves it unchanged.
                    collectionPresenter.addCollection(detailBean.getEid(), 15);
                }
                break;
        }
    }

    @Override
    public void getDetailDataSuccess(ShiChangDetailBean bean) {
        // A null result keeps the previous item and its answers on screen.
        if (bean == null) {
            toast("数据解析失败");
            return;
        }
        detailBean = bean;
        // Built from strTitle rather than the current header text, so titles don't pile up across
        // previous and next loads.
        mBinding.tvTitle.setText(strTitle + " " + bean.getExam_title());
        mBinding.tvTitleJb.setText(bean.getExam_title());
        mBinding.ivCollection.setImageResource(bean.getIs_collect() == 0 ? R.mipmap.ic_shichang_sc_no : R.mipmap.ic_shichang_sc);
        // Matches isPlaying, which is false both on a first load and after stop() during
        // navigation.
        mBinding.ivPlay.setImageResource(R.mipmap.ic_scxq_start);
        // With no answers the old web view is removed, so the previous item's images do not
        // linger.
        if (bean.getAnswer() != null && !bean.getAnswer().isEmpty()) {
            showAnswer(bean.getAnswer());
        } else {
            clearAnswer();
        }
    }

    @Override
    public void setCollectionSuccess() {
        if (detailBean != null) {
            // Flips the local flag instead of re-fetching: 0 becomes 1, and any other value
            // becomes 0.
            detailBean.setIs_collect(detailBean.getIs_collect() == 0 ? 1 : 0);
            mBinding.ivCollection.setImageResource(detailBean.getIs_collect() == 0 ? R.mipmap.ic_shichang_sc_no : R.mipmap.ic_shichang_sc);
        }
    }

    private void play() {
        String url = "";
        // Only the first music entry is played; a null or empty list leaves the URL empty and
        // leads to the message below.
        if (detailBean != null && detailBean.getMusic() != null && !detailBean.getMusic().isEmpty()) {
            url = detailBean.getMusic().get(0);
        }
        if (TextUtils.isEmpty(url)) {
            toast("音频文件为空");
            return;
        }
        // The URL must also pass CommonUtil.isMusic before the player is set up.
        if (!CommonUtil.isMusic(url)) {
            toast("音频格式不正确");
            return;
        }
        // Options are built again on every play because stop() releases the player.
        new GSYVideoOptionBuilder().setUrl(url).setCacheWithPlay(true).setVideoTitle(" ")
                .build(mBinding.gsyVideoPlayer);
        mBinding.gsyVideoPlayer.startPlayLogic();
        mBinding.ivPlay.setImageResource(R.mipmap.ic_scxq_stop);
        isPlaying = true;
    }

    private void stop() {
        // Releasing the player is why play() has to configure it afresh each time.
        mBinding.gsyVideoPlayer.release();
        mBinding.ivPlay.setImageResource(R.mipmap.ic_scxq_start);
        isPlaying = false;
    }

    private void clearAnswer() {
        // Walks backwards so removing a child does not shift the indices still to visit; each
        // removed WebView is destroyed.
        for (int i = mBinding.frameLayout.getChildCount() - 1; i >= 0; i--) {
            View child = mBinding.frameLayout.getChildAt(i);
            mBinding.frameLayout.removeViewAt(i);
            if (child instanceof WebView) {
                ((WebView) child).destroy();
            }
        }
    }

    private void showAnswer(List<String> listImg) {
        // The previous answer view goes first, so frameLayout holds at most one web view.
        clearAnswer();
        AgentWebView webAnswer = new AgentWebView(mContext);
        webAnswer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        StringBuilder builder = new StringBuilder();
        for (String img : listImg) {
            // Each URL becomes one img tag in list order; for example, two URLs give two stacked
            // images.
            builder.append("<img src=\"").append(img).append("\">");
        }
        WebSettings settings = webAnswer.getSettings();
        // No cache and no JavaScript, since the page is static markup built here.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(false);
        // The base URL is null, so relative image paths have nothing to resolve against; the style
        // stretches each image to the view width and keeps its aspect ratio.
        webAnswer.loadDataWithBaseURL(null, "<html><head><style>img{max-width: 100%; width:100%; height:auto;}</style></head><body>"
                + builder + "</body></html>", "text/html", "utf-8", null);
        mBinding.frameLayout.addView(webAnswer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player while the screen is not in the foreground.
        mBinding.gsyVideoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and destroys the answer web view as the activity goes away.
        mBinding.gsyVideoPlayer.release();
        clearAnswer();
    }
}
