/*
 * Shows one exam news item with a horizontal row of applied users, an apply button and, in one
 * mode, a share menu. The launch type passed to startWithType is read once in initData. It decides
 * the button text and whether the share icon shows, and the click handler uses it again to decide
 * whether the apply button opens ExamApplyActivity. Tapping the share icon opens a popup whose
 * choices lead either to shareToPlatform, which sends a fixed web link through ShareAction, or to
 * shareToCircle, which posts to the app's own server. Both paths report the outcome as a toast.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eldedex.umeng.widget.ShareMorePlatformPopupWindow;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ExamAppliedUserListAdapter;
import com.ixvera.musicpalace.bean.temp.ExamAppliedUserItem;
import com.ixvera.musicpalace.databinding.ActivityExamNewsDetailBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ExamNewsDetailActivity extends BaseActivity<ActivityExamNewsDetailBinding> {

    private static final String TAG = "ExamNewsDetailActivity";
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";

    /**
     * Takes one of the TYPE_ constants. Any value other than TYPE_REGISTERED_EXAM gets the
     * news-mode text and share icon in initData, but the apply button only reacts when the value
     * is exactly TYPE_NEWS_DETAIL.
     */
    public static void startWithType(Context ctx, int type) {
        Intent intent = new Intent(ctx, ExamNewsDetailActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        ctx.startActivity(intent);
    }

    public static final int TYPE_NEWS_DETAIL = 1;
    public static final int TYPE_REGISTERED_EXAM = 2;
    /**
     * Keeps the TYPE_NEWS_DETAIL default when the intent carries no type extra, because initData
     * passes that same value as the fallback.
     */
    private int mType = TYPE_NEWS_DETAIL;
    private ExamAppliedUserListAdapter mAppliedUserListAdapter;

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_news_detail;
    }

    @Override
    protected void initData() {
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_NEWS_DETAIL);
        mBinding.titleBar.tvTitle.setText("江苏省2019年声乐第一次模拟考");
        mBinding.titleBar.ivRight.setImageResource(R.mipmap.fenxiang);
        // Registered-exam mode hides the share icon and labels the button as not started yet;
        // every other type shows the icon and the online sign-up label.
        if (mType == TYPE_REGISTERED_EXAM) {
            mBinding.titleBar.ivRight.setVisibility(View.GONE);
            mBinding.btnApplyOnline.setText("考试尚未开始");
        } else {
            mBinding.titleBar.ivRight.setVisibility(View.VISIBLE);
            mBinding.btnApplyOnline.setText("在线报名");
        }
        initAppliedUserList();
    }

    /**
     * Lays the row out horizontally and hands refreshList six default-constructed items, with no
     * server request, so the row's content does not depend on which exam is shown.
     */
    private void initAppliedUserList() {
        mAppliedUserListAdapter = new ExamAppliedUserListAdapter(mContext);
        mBinding.rlvAppliedUser.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rlvAppliedUser.setAdapter(mAppliedUserListAdapter);
        List<ExamAppliedUserItem> list = new ArrayList<>();
        list.add(new ExamAppliedUserItem());
        list.add(new ExamAppliedUserItem());
        list.add(new ExamAppliedUserItem());
        list.add(new ExamAppliedUserItem());
        list.add(new ExamAppliedUserItem());
        list.add(new ExamAppliedUserItem());
        mAppliedUserListAdapter.refreshList(list);
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        mBinding.titleBar.ivRight.setOnClickListener(view -> openMoreSharePop());
        // The click is ignored in TYPE_REGISTERED_EXAM, where the button only carries the
        // not-started label.
        mBinding.btnApplyOnline.setOnClickListener(view -> {
            if (mType == TYPE_NEWS_DETAIL) {
                startActivity(new Intent(mContext, ExamApplyActivity.class));
            }
        });
    }

    /**
     * Each of the five popup callbacks maps to one target. Four of them pass a SHARE_MEDIA value
     * to shareToPlatform, and the music-circle one calls shareToCircle instead, which opens no
     * outside app.
     */
    private void openMoreSharePop() {
        ShareMorePlatformPopupWindow popup = new ShareMorePlatformPopupWindow(mContext);
        popup.setListener(new ShareMorePlatformPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickPengYouQuan() {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void OnClickQQ() {
                shareToPlatform(SHARE_MEDIA.QQ);
            }

            @Override
            public void OnClickKongJian() {
                shareToPlatform(SHARE_MEDIA.QZONE);
            }

            @Override
            public void OnClickYinYueQuan() {
                shareToCircle();
            }

            @Override
            public void OnClickWeiXin() {
                shareToPlatform(SHARE_MEDIA.WEIXIN);
            }
        });
        // Anchors the popup to the window's decor view, so it appears at the bottom center of the
        // whole screen rather than next to the tapped icon.
        popup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Reports the share to the app's own server. A server error is shown to the user, and a
     * network failure shows "分享失败".
     */
    private void shareToCircle() {
        // Sends a JSON request to the share-circle endpoint with no added parameters, so the
        // server receives no detail about which item was shared.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SHARE_CIRCLE)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ExamNewsDetailActivity.this.toast("分享成功");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ExamNewsDetailActivity.this.toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        ExamNewsDetailActivity.this.toast("分享失败");
                    }
                });
    }

    private void shareToPlatform(SHARE_MEDIA platform) {
        // Every platform receives the same page: the course-details link, the app title, the logo
        // thumbnail and a fixed description. Only the target platform differs between calls.
        UMWeb web = new UMWeb(HtmlUrlConstants.COURSE_DETAILS);
        web.setTitle("音乐殿堂");//标题
        web.setThumb(new UMImage(mContext, R.mipmap.app_logo));  //缩略图
        web.setDescription("音乐殿堂APP  带你走进音乐殿堂！");//描述

        // Every callback except onStart shows exactly one toast, so each share attempt ends with a
        // single success, failure or cancel message.
        new ShareAction(mContext)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        toast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        toast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        toast("分享取消");
                    }
                }).share();
    }
}
