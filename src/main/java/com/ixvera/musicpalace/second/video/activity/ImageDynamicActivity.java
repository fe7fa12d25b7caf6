/*
 * Shows one image post, loaded by the id passed to start, with a square image banner, the author,
 * like and comment counts, and a comment list below. initViewsAndEvents sets up the views and
 * popups, wires the click handlers, and then sends the detail request and the first comment-page
 * request at the same time. The detail response fills imageDynamicBean and imgUrls, which the
 * like, follow, share, more-menu and image-preview handlers read later. Praise, follow, comment
 * and delete each send a request and change local state only in the success callback, without
 * fetching the detail again. mFirstCommentId is shared between list-row taps and submitEvaluate,
 * and marks which comment a new comment replies to.
 */
package com.ixvera.musicpalace.second.video.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.eldedex.paypack.utils.SoftInputUtils;
import com.ixvera.base.ui.ImagePreviewActivity;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.resp.ImageDynamicBean;
import com.ixvera.musicpalace.databinding.ActivityImageDynamicDetailsBinding;
import com.ixvera.musicpalace.pop.DelHistoryPop;
import com.ixvera.musicpalace.pop.DynamicCommentPop;
import com.ixvera.musicpalace.pop.DynamicMorePop;
import com.ixvera.musicpalace.pop.ShareImagePopup;
import com.ixvera.musicpalace.pop.adapter.VideoEvaluateAdapter;
import com.ixvera.musicpalace.pop.bean.VideoEvaluateBean;
import com.ixvera.musicpalace.ui.ReportDynamicActivity;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.transformer.AccordionTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The type argument is the binding generated for activity_image_dynamic_details, the layout
 * returned by getContentViewLayoutID, and its views are reached through mBinding.
 */
public class ImageDynamicActivity extends BaseActivity<ActivityImageDynamicDetailsBinding> {

    /**
     * Sent as pageNo. When it is 1, the response replaces the adapter contents; any other value
     * appends. It is set back to 1 only after a comment is posted.
     */
    private int mPage = 1;
    /**
     * Empty means a top-level comment. A tapped row's list_id is stored here and sent as list_id.
     * It is cleared only in submitEvaluate's success callback, so a failed post keeps the same
     * reply target.
     */
    private String mFirstCommentId = "";//一级ID
    /**
     * Holds only the most recently parsed page. The adapter keeps the rows that are shown.
     */
    private List<VideoEvaluateBean> mEvaluateBeans;
    private VideoEvaluateAdapter mEvaluateAdapter;
    /**
     * Stays null until the detail request succeeds, which is why the click handlers check it
     * first.
     */
    private ImageDynamicBean imageDynamicBean;

    private DynamicMorePop dynamicMorePop;
    private DelHistoryPop delHistoryPop;
    private DynamicCommentPop commentPop;

    /**
     * Comes from the intent and is 0 when the extra is missing. It is used as the detail id, the
     * comment parent_id and dynamic_id, and the target for delete and report.
     */
    private int id;

    /**
     * Puts the post id under the "id" extra, which initViewsAndEvents reads back.
     */
    public static void start(Context mContext, int id) {
        Intent intent = new Intent(mContext, ImageDynamicActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        id = getIntent().getIntExtra("id", 0);

        LogUtils.e("333333333333 = " + id);
        // getData and evaluateList are both asynchronous and run in parallel, so the comment list
        // can arrive before the post detail.
        initView();
        initClick();
        getData();
        evaluateList();
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    private void initClick() {
        mBinding.rlytBack.setOnClickListener(v -> finish());
        // Tapping does nothing until the detail has loaded. addPraise then flips the local like
        // state when the server succeeds.
        mBinding.llLike.setOnClickListener(v -> {
            if (imageDynamicBean != null) {
                addPraise(imageDynamicBean.getId());
            }
        });

        // Flags 0 and 1 open the same popup in two modes. Both modes post through the popup
        // callback into submitEvaluate.
        mBinding.tvInput.setOnClickListener(v -> {
            if (commentPop != null) {
                commentPop.setFlag(0);
                commentPop.show();
            }
        });

        mBinding.tvAt.setOnClickListener(v -> {
            if (commentPop != null) {
                commentPop.setFlag(1);
                commentPop.show();
            }
        });

        // The more menu opens with flag 1 when the current user wrote the post and flag 0
        // otherwise. Its callbacks lead to delete or report.
        mBinding.rlRight.setOnClickListener(v -> {
            if (dynamicMorePop != null && imageDynamicBean != null) {
                String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
                LogUtils.e(uId + "  " + imageDynamicBean.getUser_id() + "   " + uId.equals("" + imageDynamicBean.getUser_id()));
                // The comparison is done on strings, e.g. uId "42" and user_id 42 give
                // "42".equals("42"), which is true, so flag 1 is used.
                if (uId.equals("" + imageDynamicBean.getUser_id())) {
                    dynamicMorePop.setFlag(1);
                } else {
                    dynamicMorePop.setFlag(0);
                }
                dynamicMorePop.show();
            }
        });

        mBinding.llShare.setOnClickListener(v -> {
            // imgUrls stays null until setDataUi runs, so tapping share before the detail loads
            // does nothing. Only the first image is shared.
            if (imgUrls != null && !imgUrls.isEmpty()) {
                ShareImagePopup popup = new ShareImagePopup(mContext);
                popup.setmLoadUrl(imgUrls.get(0));
                popup.showAtLocation(mBinding.llShare, Gravity.BOTTOM, 0, 0);
            }
        });

        // Tapping follow calls setConcern with the author's user id, but only after the detail has
        // loaded.
        mBinding.tvFollow.setOnClickListener(v -> {
                    if (imageDynamicBean != null) {
                        setConcern(imageDynamicBean.getUser_id());
                    }
                }
        );

    }

    private void initView() {
        // Load-more is turned off, so the list shows one request of up to 20 comments.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.rlvEvaluate.setLayoutManager(new LinearLayoutManager(mActivity));
        mEvaluateAdapter = new VideoEvaluateAdapter(mActivity);
        mBinding.rlvEvaluate.setAdapter(mEvaluateAdapter);
        mEvaluateAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<VideoEvaluateBean>() {

            @Override
            public void onItemClick(View view, int position, VideoEvaluateBean data) {
                // The row's list_id becomes the reply target and the keyboard opens on tvInput.
                // The next send from tvInput or the comment popup includes it as list_id.
                mFirstCommentId = "" + data.getList_id();
                SoftInputUtils.showKeyboard(mBinding.tvInput);
            }

            @Override
            public void onItemLongClick(View view, int position, VideoEvaluateBean data) {

            }
        });


        mBinding.tvInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the action, and this happens even for empty input. Any
                // action other than send returns false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = mBinding.tvInput.getText().toString().trim();
                    // Blank or whitespace-only text only shows a toast asking for content. The
                    // keyboard stays open and nothing is sent.
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.show(mContext, "请输入内容");
                        return true;
                    }
                    // Passing null for atID means no at_fiends_id parameter is added.
                    submitEvaluate(content, null);
                    KeyboardUtils.hideSoftInput(mBinding.tvInput);
                    return true;
                }
                return false;
            }
        });

        // The popup gives back the typed content and an optional at id, and both go straight to
        // submitEvaluate.
        commentPop = new DynamicCommentPop(mActivity, new DynamicCommentPop.OnCallback() {
            @Override
            public void mOnCommentCallback(String content, String atID) {
                submitEvaluate(content, atID);
            }
        });

        dynamicMorePop = new DynamicMorePop(mActivity, new DynamicMorePop.OnCallback() {
            @Override
            public void mOnDelCallback() {
                // The confirmation popup is created on first use and reused for every later delete
                // request.
                if (delHistoryPop == null) {
                    delHistoryPop = new DelHistoryPop(mActivity, new DelHistoryPop.OnCallback() {
                        @Override
                        public void mOnCallback() {
                            // Deletes by the intent id rather than by imageDynamicBean, so it
                            // works even if the detail never loaded.
                            del(id);
                        }

                        @Override
                        public void mOnCancel() {

                        }
                    });
                    delHistoryPop.setData("提示", "删除内容将无法恢复，确认删除吗？", "确定删除", "取消");
                }
                delHistoryPop.show();
            }

            @Override
            public void mOnReportCallback() {
                // Opens the report screen for the same intent id.
                ReportDynamicActivity.start(mContext, id);
            }
        });
    }


    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_IMAGE_DETAIL)
                .addParam("id", id)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body is treated as "no data": a toast is shown and the screen
                        // closes.
                        if (com.ixvera.base.utils.StringUtils.isEmpty(data)) {
                            com.ixvera.base.utils.ToastUtils.show(mContext, "暂无数据");
                            finish();
                            return;
                        }
                        // After parsing, setDataUi fills the header and banner. It checks for
                        // null, so a parse that yields null leaves the views unchanged.
                        imageDynamicBean = JSONUtils.jsonString2Bean(data, ImageDynamicBean.class);
                        setDataUi();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both a server error and a network failure show the same toast and close
                        // the screen, so the page is never left empty.
                        com.ixvera.base.utils.ToastUtils.show(mContext, "动态已下架");
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.base.utils.ToastUtils.show(mContext, "动态已下架");
                        finish();
                    }
                });
    }

    private void setDataUi() {
        if (imageDynamicBean != null) {
            mBinding.tvNikename.setText(imageDynamicBean.getNickname());
            // The same create_time is shown twice: as a relative time span from now here, and as
            // the raw value in tvTime.
            mBinding.tvTimeLogin.setText(TimeUtils.getFriendlyTimeSpanByNow(imageDynamicBean.getCreate_time()));
            mBinding.tvTitle.setText(imageDynamicBean.getContent());
            mBinding.tvContent.setText(imageDynamicBean.getDetails());
            mBinding.tvTime.setText(imageDynamicBean.getCreate_time());
            mBinding.tvCommentNum.setText("评论·" + imageDynamicBean.getComment_count());
            mBinding.tvLikeNum.setText("" + imageDynamicBean.getLike_num());

            // is_like 0 shows the unliked icon; any other value shows the liked icon. addPraise
            // uses the same rule.
            if (imageDynamicBean.getIs_like() == 0) {
                mBinding.ivLike.setImageResource(R.mipmap.ic_video_list_unlike);
            } else {
                mBinding.ivLike.setImageResource(R.mipmap.ic_class_dynamic_like);
            }

            // The follow button is hidden when the author is the current user, using the same
            // string comparison as the more menu.
            boolean isOwnDynamic = MusicPalaceApplication.mPreferenceProvider.getUId().equals("" + imageDynamicBean.getUser_id());
            if (isOwnDynamic) {
                mBinding.tvFollow.setVisibility(View.GONE);
            } else {
                mBinding.tvFollow.setVisibility(View.VISIBLE);
            }

            // is_follow 0 gives a grey pill labelled "+关注". Any other value gives the
            // accent-coloured "已关注". setConcern repeats this styling after a toggle.
            if (imageDynamicBean.getIs_follow() == 0) {
                mBinding.tvFollow.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#CCCCCC")).
                        setRadius(ScreenUtils.dip2px(mContext, 20.0F)).intoBackground();
                mBinding.tvFollow.setText("+关注");
            } else {
                mBinding.tvFollow.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#DA6239")).
                        setRadius(ScreenUtils.dip2px(mContext, 20.0F)).intoBackground();
                mBinding.tvFollow.setText("已关注");
            }

            // Comma-separated URLs become the banner list, e.g. "a.jpg,b.jpg" gives [a.jpg, b.jpg]
            // and "a.jpg,b.jpg," also gives two, because split drops trailing empty strings. An
            // empty images string gives one empty entry.
            String[] split = imageDynamicBean.getImages().split(",");
            // This replaces the shared list that share and image preview read, so both use the
            // latest detail.
            imgUrls = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                imgUrls.add(split[i]);
            }
            setBanner(imgUrls);
        }
    }

    List<String> imgUrls;

    /**
     * Sets up the banner and the separate stick indicator, which must be given the same count.
     */
    private void setBanner(List<String> bannerList) {
        ViewGroup.LayoutParams imageParams = mBinding.banner.getLayoutParams();
        // Height is set equal to width, so the banner is a square as wide as the screen.
        imageParams.width = ScreenUtils.getScreenWidth(mContext);
        imageParams.height = imageParams.width;
        mBinding.banner.setLayoutParams(imageParams);
        mBinding.banner.setImages(bannerList);
        //设置图片加载器
        mBinding.banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        mBinding.banner.setBannerAnimation(AccordionTransformer.class);
        //设置指示器样式
        mBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // Pages advance automatically every 5000 ms.
        mBinding.banner.setDelayTime(5000);
        mBinding.banner.start();


        // The external stickIndicator follows the banner page through this listener. Without it
        // the indicator would stay on page 0.
        mBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.stickIndicator.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The count comes from the same list given to the banner. Position 0 matches the first
        // page after start.
        mBinding.stickIndicator.setCount(bannerList.size());
        mBinding.stickIndicator.setPosition(0);
    }

    /**
     * Loads each banner image with rounded corners and makes tapping an image open a full-screen
     * preview of every image.
     */
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object bannerUrl, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String url = (String) bannerUrl;
            // The context is cast to Activity so that loading into a destroyed activity can be
            // skipped. A context that is not an Activity would throw here.
            if (context != null && !((Activity) context).isDestroyed()) {
                ImageUtils.loadRoundImage(context, 10, url, R.mipmap.banner_default, imageView);
            }

            // The click handler reads imgUrls when the tap happens, not when the image is bound,
            // and returns early if it is null or empty.
            imageView.setOnClickListener(v -> {
                ArrayList<String> list = new ArrayList<>();
                if (imgUrls == null || imgUrls.size() == 0) {
                    return;
                }
                int i = 0;
                // The loop does not break, so with duplicate URLs the last match wins, e.g. [a, b,
                // a] with a tap on a gives start index 2. The loop also copies every URL into
                // list.
                for (int i1 = 0; i1 < imgUrls.size(); i1++) {
                    if (url.equals(imgUrls.get(i1))) {
                        i = i1;
                    }
                    list.add(imgUrls.get(i1));
                }
                // The preview opens at the found index, or at 0 if the tapped URL is not in
                // imgUrls.
                ImagePreviewActivity.start(mContext, i, list);
            });
        }
    }

    /**
     * Fetches one page of comments for this post, with mPage deciding whether to replace or
     * append. The loading dialog is dismissed in each of the three callbacks.
     */
    private void evaluateList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_COMMENT_LIST)
                .addParam("parent_id", "" + id)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "20")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mEvaluateBeans = JSONUtils.jsonString2Beans(data, VideoEvaluateBean.class);

                        if (mPage == 1) {
                            mBinding.refreshLayout.finishRefresh();
                            // A non-empty first page resets the no-more-data state and replaces
                            // the rows. An empty first page clears the rows, shows the empty view
                            // and marks that there is no more data.
                            if (mEvaluateBeans != null && mEvaluateBeans.size() > 0) {
                                mBinding.refreshLayout.resetNoMoreData();
                                mEvaluateAdapter.refreshList(mEvaluateBeans);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            } else {
                                mEvaluateAdapter.clear();
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mBinding.refreshLayout.finishLoadMore();
                            // On later pages, rows are appended. An empty page only marks the end.
                            if (mEvaluateBeans != null && mEvaluateBeans.size() > 0) {
                                mEvaluateAdapter.appendToList(mEvaluateBeans);
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        // An error on the first page shows the empty view and clears the stale
                        // rows. On later pages it ends loading and marks that there is no more
                        // data.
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
                        StyledDialogUtils.getInstance().dismissLoading();

                        // A network failure is handled exactly like a server error, so the refresh
                        // indicator never stays spinning.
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
     * Posts a comment on this post. message becomes content; the current reply target and atID are
     * added only when they are not empty.
     */
    private void submitEvaluate(String message, String atID) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_COMMENT)
                .json();
        builder.addParam("dynamic_id", ""+id)
                .addParam("content", ""+message)
        ;
        // A non-empty mFirstCommentId turns the comment into a reply to that list item.
        if (!StringUtils.isEmpty(mFirstCommentId)) {
            builder.addParam("list_id", "" + mFirstCommentId);
        }

        // The at id is sent under the key at_fiends_id, spelled exactly as written.
        if (!StringUtils.isEmpty(atID)) {
            builder.addParam("at_fiends_id", "" + atID);
        }
        builder
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The server's message is shown as the success toast.
                        ToastUtils.show(mContext, msg);
                        // After a successful comment: return to page 1, drop the reply target,
                        // clear the input and reload the list. The local comment count goes up by
                        // one and the count label is rewritten.
                        mPage = 1;
                        mFirstCommentId = "";
                        mBinding.tvInput.setText("");
                        evaluateList();
                        if (imageDynamicBean != null) {
                            imageDynamicBean.setComment_count(imageDynamicBean.getComment_count() + 1);
                            mBinding.tvCommentNum.setText("评论·" + imageDynamicBean.getComment_count());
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
                        // A network failure shows the app's generic service-error string instead
                        // of a server message.
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Sends a praise request for the post. The server reply is not read; on success the local like
     * state is flipped.
     */
    public void addPraise(int dynamic_id) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_PRAISE)
                .addParam("dynamic_id", dynamic_id)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(mContext, msg);
                        if (imageDynamicBean != null) {
                            int is_like = imageDynamicBean.getIs_like();
                            int like_num = imageDynamicBean.getLike_num();

                            // Example: is_like 0 and like_num 5 become is_like 1, like_num 6 and
                            // the liked icon. A second successful tap brings it back to 0 and 5.
                            if (is_like == 0) {
                                imageDynamicBean.setIs_like(1);
                                like_num++;
                            } else {
                                imageDynamicBean.setIs_like(0);
                                like_num--;
                            }
                            imageDynamicBean.setLike_num(like_num);
                            mBinding.tvLikeNum.setText("" + imageDynamicBean.getLike_num());

                            if (imageDynamicBean.getIs_like() == 0) {
                                mBinding.ivLike.setImageResource(R.mipmap.ic_video_list_unlike);
                            } else {
                                mBinding.ivLike.setImageResource(R.mipmap.ic_class_dynamic_like);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Deletes the post, and on success broadcasts event code 3006 with the id through RxBus.
     */
    public void del(int dynamic_id) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_DELETE)
                .addParam("dynamic_id", dynamic_id)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(mContext, msg);
                        // notify the dynamic list that this item was deleted
                        RxBus.getDefault().post(new EventEntity(3006, dynamic_id));
                        // The screen closes only after the event has been posted. On failure it
                        // stays open with a toast.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Sends a follow toggle for fuid. On success it flips is_follow locally and restyles the
     * button.
     */
    public void setConcern(int fuid) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_CONCERN)
                .addParam("fuid", fuid)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The server reply is not read: 1 becomes 0 and any other value becomes 1.
                        if (imageDynamicBean.getIs_follow() == 1) {
                            imageDynamicBean.setIs_follow(0);
                        } else {
                            imageDynamicBean.setIs_follow(1);
                        }

                        // The styling repeats setDataUi's rule, so both places must be changed
                        // together.
                        if (imageDynamicBean.getIs_follow() == 0) {
                            mBinding.tvFollow.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#CCCCCC")).
                                    setRadius(ScreenUtils.dip2px(mContext, 20.0F)).intoBackground();
                            mBinding.tvFollow.setText("+关注");
                        } else {
                            mBinding.tvFollow.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#DA6239")).
                                    setRadius(ScreenUtils.dip2px(mContext, 20.0F)).intoBackground();
                            mBinding.tvFollow.setText("已关注");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * This layout must match the binding type given to BaseActivity.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_image_dynamic_details;
    }

    /**
     * Left empty: all setup and loading start from initViewsAndEvents.
     */
    @Override
    protected void initData() {
    }
}
