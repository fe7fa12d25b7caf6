/*
 * Shows a paged, pull-to-refresh article list for one category id, fetched from the article-list
 * endpoint for the province saved under "province_info". The type passed to startWithTitle decides
 * whether the city selector appears and which web page a tapped item opens; the cid is sent with
 * every request. mPage is shared by the refresh and load-more listeners, getArticleList and the
 * province event. It is set before each request, and the callbacks roll it back when a later page
 * fails or comes back empty. Posting a ProvinceBean on EventBus resets the list to page 1 and
 * reloads it.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainExamListAdapter;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.ExamItem;
import com.ixvera.musicpalace.databinding.ActivityExamNewsListBinding;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExamNewsListActivity extends BaseActivity<ActivityExamNewsListBinding>
        implements View.OnClickListener {

    private static final String TAG = "ExamNewsListActivity";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";

    /**
     * The title also acts as a switch. In TYPE_TEST_CENTER, tapping an item opens the sign-up page
     * only when this title, trimmed, equals "考试动态".
     */
    public static void startWithTitle(Context ctx, String title, int type, int cid) {
        Intent intent = new Intent(ctx, ExamNewsListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        intent.putExtra(EXTRA_KEY_CID, cid);
        ctx.startActivity(intent);
    }

    public static final int TYPE_HOME = 1;
    /**
     * 考试中心
     */
    public static final int TYPE_TEST_CENTER = 2;
    /**
     * 大师课
     */
    public static final int TYPE_MASTER_CLASS = 3;
    private int mType = TYPE_HOME;
    /**
     * Stays 0 when the intent carries no cid, and that 0 is then sent as the cid parameter.
     */
    private int mCid = 0;

    private MainExamListAdapter mExamListAdapter;
    /**
     * One-based number of the page most recently requested. Once a failed or empty later page has
     * been rolled back, it again equals the last page that actually loaded.
     */
    private int mPage = 1;

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_news_list;
    }

    @Override
    protected void initData() {
        ProvinceBean provinceInfo = SPUtils.getInstance().readObject(mContext, "province_info", ProvinceBean.class);
        // Shows the short name "江苏" when no province has been saved yet.
        mBinding.titleBar.tvCity.setText(provinceInfo == null ? "江苏" : provinceInfo.getShortname());
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.centerTitle.setText(title);
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_HOME);
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        LogUtils.e("类型 mCid = " + mCid + "  mType = " + mType);
        // The refresh layout and adapter are set up before the first request, so the callbacks
        // find mExamListAdapter already created.
        initRefreshLayout();
        initExamNewsList();
        // All three known types load the list, but only TYPE_HOME shows the city selector, wires
        // its click and switches to a light status bar. An unknown type sends no request until the
        // user pulls to refresh.
        if (mType == TYPE_MASTER_CLASS) {
            mBinding.titleBar.llCity.setVisibility(View.GONE);
            getArticleList();
        } else if (mType == TYPE_HOME) {
            StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
            mBinding.titleBar.llCity.setVisibility(View.VISIBLE);
            mBinding.titleBar.llCity.setOnClickListener(this);
            getArticleList();
        } else if (mType == TYPE_TEST_CENTER) {
            mBinding.titleBar.llCity.setVisibility(View.GONE);
            getArticleList();
        }
    }

    private void getArticleList() {
        // Reads the saved province again on every call, so a province chosen later is used. With
        // nothing saved, the full name "江苏省" is sent, while the title bar shows only the short
        // name.
        ProvinceBean bean = SPUtils.getInstance().readObject(mContext, "province_info", ProvinceBean.class);
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ARTICLE_ARTICLE_LIST)
                .addParam("province", bean == null ? "江苏省" : bean.getName())
                .addParam("cid", mCid)
                .addParam("page", mPage)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body on page 1 replaces the list with the empty view. On a
                        // later page it decrements the counter, so the next load-more asks for the
                        // same page again. For example, after pages 1 and 2 have loaded, load-more
                        // sets mPage to 3, and an empty reply puts it back to 2.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvNewsList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                                mPage--;
                            }
                        } else {
                            GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                            List<ExamItem> list = new ArrayList<>();
                            // Page 1 clears the old items before appending, so a refresh or a
                            // province change replaces the list, while later pages add to it.
                            if (mPage == 1) {
                                mExamListAdapter.clearData();
                                mBinding.stfLayout.finishRefresh(true);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                            }
                            // If the JSON cannot be parsed or has no data array, nothing is
                            // appended; the visibility check below then depends only on what the
                            // adapter already holds.
                            if (bean != null && bean.getData() != null) {
                                for (GetInfoBean infoBean : bean.getData()) {
                                    list.add(new ExamItem(infoBean));
                                }
                                mExamListAdapter.appendData(list);
                            }
                            // Visibility follows the adapter's total count, not this page's size,
                            // so an empty later page leaves the earlier items on screen.
                            if (mExamListAdapter.getItemCount() > 0) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                mBinding.rlvNewsList.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvNewsList.setVisibility(View.GONE);
                            }
                        }
                    }

                    // On a server error, shows the message as a toast and ends the spinner as
                    // failed. Rolling back mPage on later pages means the next load-more retries
                    // the page that failed.
                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }

                    // Handles a network failure the same way as a server error, but shows no
                    // toast.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }
                });
    }

    private void initExamNewsList() {
        mBinding.rlvNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives mType as well, so it can lay out rows differently for each list
        // type.
        mExamListAdapter = new MainExamListAdapter(mContext, mType);
        mExamListAdapter.setListener(new MainExamListAdapter.ExamListListener() {
            @Override
            public void onItemClicked(int position, ExamItem examItem) {
                LogUtils.e("type = " + mType);
                // Home opens the news-details page with the item id appended to the URL, passing
                // along its type, jxid, exam_id and thumb. Test center opens sign-up only under
                // the matching title. Any other type opens the training-details page with an empty
                // title.
                if (mType == TYPE_HOME) {
                    NormalWebViewActivity.startWithDataWithType(mContext, HtmlUrlConstants.NEWS_DETAILS + examItem.getInfoBean().getId(), examItem.getInfoBean().getTitle(), true, false, true,
                            examItem.getInfoBean().getType(), examItem.getInfoBean().getJxid(), examItem.getInfoBean().getExam_id(),examItem.getInfoBean().getThumb());
                } else if (mType == TYPE_TEST_CENTER) {
                    if ("考试动态".equals(mBinding.titleBar.centerTitle.getText().toString().trim())) {
                        //在线报名
                        NormalWebViewActivity.startWithData(mContext, HtmlUrlConstants.EXAM_SIGN_UP + examItem.getInfoBean().getId(),
                                examItem.getInfoBean().getTitle(), false, false, false,examItem.getInfoBean().getThumb());
                    }
                } else {
                    //大师课
                    NormalWebViewActivity.startWithData(mContext, HtmlUrlConstants.TRANING_DETAIL + examItem.getInfoBean().getId(), "", false, false, false,examItem.getInfoBean().getThumb());
                }

            }

            @Override
            public void onBtnMoreClicked(String data) {
                ToastUtils.show(mContext, "点击了更多");
            }
        });
        mBinding.rlvNewsList.setAdapter(mExamListAdapter);
    }

    /**
     * Refresh resets to page 1. Load-more increments the page before the request and relies on the
     * callbacks to undo the increment when nothing new arrives.
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getArticleList();
            }
        });

        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getArticleList();
            }
        });
    }

    /**
     * Runs for any ProvinceBean posted on the default bus while this activity is registered. It
     * updates the shown short name and reloads from page 1. The request itself reads the province
     * from SPUtils, not from the event.
     */
    @Subscribe
    public void selectProvinceEvent(ProvinceBean event) {
        mBinding.titleBar.tvCity.setText(event.getShortname());
        mPage = 1;
        getArticleList();
    }

    @Override
    protected void initViewsAndEvents() {
        // Pairs with the unregister in onDestroy, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().register(this);
        mBinding.titleBar.rlBack.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // ll_city reaches this handler only in TYPE_HOME, because initData sets its listener only
        // in that mode.
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.ll_city:
                ProvinceListActivity.start(mActivity);
                break;
            default:
                break;
        }
    }
}
