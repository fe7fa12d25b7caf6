/*
 * Builds the exam-center tab: a title bar with no back button, a rotating ad banner, a short list
 * of exams, and shortcut entries that open other exam screens. initViewsAndEvents sets up views,
 * the adapter and click handlers, and requests the banner once. loadData requests the exam list
 * and the score-entry flag, and pull-to-refresh reruns loadData. The three network calls are
 * independent and asynchronous, and each callback writes straight into the shared view binding, so
 * results can arrive in any order. The score-entry visibility is rechecked on every onResume as
 * well.
 */
package com.ixvera.musicpalace.frag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainExamNewAdapter;
import com.ixvera.musicpalace.bean.TestNewDetailBean;
import com.ixvera.musicpalace.bean.TestNewList1Bean;
import com.ixvera.musicpalace.bean.resp.ExamApplyBean;
import com.ixvera.musicpalace.bean.resp.GetAdsBean;
import com.ixvera.musicpalace.databinding.FragMainExaminationBinding;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.second.myclass.activity.OldExamCenterActivity;
import com.ixvera.musicpalace.ui.DynamicDetailsActivity;
import com.ixvera.musicpalace.ui.ExamDynamicListActivity;
import com.ixvera.musicpalace.ui.ExamDynamicListNewActivity;
import com.ixvera.musicpalace.ui.QueryListNewActivity;
import com.ixvera.musicpalace.ui.ScoringCenterActivity;
import com.ixvera.musicpalace.ui.TicketListNewActivity;
import com.ixvera.musicpalace.ui.interfaces.OnCheckSessionsListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.transformer.AccordionTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * One onClick handles every shortcut registered in initClick, choosing the action by view id.
 */
public class MainExaminationNewFragment extends LazyBaseFragments<FragMainExaminationBinding> implements View.OnClickListener {

    private static final String TAG = "MainExaminationNewFragment";
    /**
     * Adapter for the exam list. It is created in initExamTopImage, and its content is replaced
     * wholesale when getExamList succeeds, so getExamList depends on it having been created first.
     */
    private MainExamNewAdapter mMainExamTopAdapter;
    /**
     * 考试列表数据
     */
    private List<ExamApplyBean> mList = new ArrayList<>();

    /**
     * Returns a new instance on each call, with no arguments attached.
     */
    public static MainExaminationNewFragment getInstance() {

        return new MainExaminationNewFragment();
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_main_examination;
    }

    public void initView() {
        mBinding.titleBar.rlytBack.setVisibility(View.GONE);
        mBinding.titleBar.tvTitle.setText("考试中心");
        MusicPalaceApplication.mPreferenceProvider.getUserType();
    }

    public void initData() {
        initRefreshLayout();
        initExamTopImage();
    }

    @Override
    protected void loadData() {
        getExamList();
        getPw();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPw();
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableLoadMore(false);
        // Pull-to-refresh reruns both loadData requests. Load-more is off because only the first
        // page of exams is ever fetched.
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    private void initExamTopImage() {
        // 初始化适配器
        mMainExamTopAdapter = new MainExamNewAdapter(mContext);
        // Tapping an exam opens its detail screen with that item's id and registration status.
        mMainExamTopAdapter.setListener(new MainExamNewAdapter.ExamListViewHolderListener() {
            @Override
            public void onItemClicked(int position, TestNewDetailBean model) {
                DynamicDetailsActivity.start(getActivity(), model.getId(), model.getRegistration_status());
            }
        });

        mBinding.rlvKaoshiCenter.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvKaoshiCenter.setAdapter(mMainExamTopAdapter);
    }

    /**
     * 查询是否显示考试成绩入口
     */
    private void getPw() {
        // Posts to the score-entry endpoint with no parameters. The score shortcut is shown only
        // when the response body parses as the integer 1.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.EXAM_ISPW)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e(TAG, "result----->" + result);
                        int flag;
                        try {
                            // A body that is not a decimal integer, including null, throws
                            // NumberFormatException and falls back to 0, which hides the entry;
                            // for example "1" shows it, while "0", "2" or "true" hide it.
                            flag = Integer.parseInt(result);
                        } catch (NumberFormatException e) {
                            flag = 0;
                        }
                        if (flag == 1) {
                            mBinding.llExamScore.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llExamScore.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        // Server errors and transport failures also hide the entry, so an entry
                        // shown by an earlier resume does not stay visible after a failed check.
                        mBinding.llExamScore.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        MainExaminationNewFragment.this.mBinding.llExamScore.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 获取考试列表
     */
    private void getExamList() {
        // Asks for page 1 with four exams, sending the same count as both size and limit. Every
        // outcome ends in finishRefresh, so the pull-to-refresh indicator stops whether the call
        // succeeds or fails.
        BaseOkHttpClient.newBuilder()
                .addParam("page", 1)
                .addParam("size", 4)
                .addParam("limit", 4)
                .url(BaseNetUrlUtils.TEST_NEW_LIST)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e(TAG, "result----->" + result);
                        if (StringUtils.isEmpty(result)) {
                            // An empty body counts as a failure: a toast is shown and the list
                            // keeps its previous content.
                            toast("请求失败！");
                        } else {
                            TestNewList1Bean bean = JSONUtils.jsonString2Bean(result, TestNewList1Bean.class);
                            // The inner data list of the response replaces the adapter's content.
                            mMainExamTopAdapter.updateData(bean.getData().getData());
                        }
                        mBinding.stfLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.stfLayout.finishRefresh();
                        LogUtils.e(TAG, msg);
                        // Server errors show their message to the user, whereas transport failures
                        // below are only logged.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        mBinding.stfLayout.finishRefresh();
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Each case matches an id registered in initClick. ll_core opens its screen with an
        // explicit Intent; the other cases use the target screen's static start helper.
        switch (v.getId()) {
            case R.id.ll_core:
                // 进入考核中心
                Intent controlIntent = new Intent(mContext, OldExamCenterActivity.class);
                startActivity(controlIntent);
                break;
            case R.id.ll_exam_score:
                // 进入考试成绩中心
                ExamDynamicListActivity.start(mContext, true, new OnCheckSessionsListener() {
                    @Override
                    public void seleterSessions(int sessionId, String name) {
                        ScoringCenterActivity.start(mContext, sessionId, false);
                    }
                });
                break;
            case R.id.ll_query:
                // 查询
                QueryListNewActivity.start(mContext);
                break;
            case R.id.ll_ticket:
                // 准考证
                TicketListNewActivity.start(mContext);
                break;
            case R.id.tv_exam_more:
                // 更多考试中心
                ExamDynamicListNewActivity.start(mContext, false, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Order matters here: initData builds the adapter that getExamList later fills. The banner
        // is requested once per view creation rather than in loadData, so pull-to-refresh does not
        // reload it.
        initView();
        initData();
        initClick();
        getBannerPic();
    }

    private void initClick() {
        mBinding.llTicket.setOnClickListener(this);
        mBinding.tvExamMore.setOnClickListener(this);
        mBinding.llQuery.setOnClickListener(this);
        mBinding.llCore.setOnClickListener(this);
        mBinding.llExamScore.setOnClickListener(this);
    }

    /**
     * Left empty; setup happens in initViewsAndEvents and network loading in loadData.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {


    }

    /**
     * 获取轮播图
     */
    public void getBannerPic() {
        // Requests ads of type id 5. An empty body leaves the banner untouched, a server error is
        // logged and shown as a toast, and a transport failure is only logged.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ADS_GET_ADS)
                .addParam("typeid", 5)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        if (StringUtils.isEmpty(result)) {
                            return;
                        }
                        List<GetAdsBean> list = JSONUtils.jsonString2Beans(result, GetAdsBean.class);
                        setBanner(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    private void setBanner(List<GetAdsBean> list) {
        ViewGroup.LayoutParams layoutParams = mBinding.banner.getLayoutParams();
        // Width is the screen width minus 20dp in pixels, and height keeps a 710:320 ratio using
        // integer division. For example, on a 1080px screen where 20dp is 60px, width is 1020 and
        // height is 1020*320/710 = 459.
        int width = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 20);
        // 按照710:320的比例计算轮播图高度
        layoutParams.width = width;
        layoutParams.height = width * 320 / 710;
        mBinding.banner.setLayoutParams(layoutParams);

        // The beans themselves are passed as the images, so the loader below receives each
        // GetAdsBean as its path object.
        mBinding.banner.setImages(list);
        mBinding.banner.setImageLoader(new MainExaminationNewFragment.GlideImageLoader());
        mBinding.banner.setBannerAnimation(AccordionTransformer.class);
        //设置指示器样式
        mBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置轮播时间
        mBinding.banner.setDelayTime(5000);
        // start is called only after images, loader, animation, indicator style and the 5-second
        // delay are all set, so the banner begins with that configuration.
        mBinding.banner.start();

    }

    /**
     * Draws each banner page from its ad bean, stretching the image to fill the view.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // This cast holds only because setBanner hands the banner a List<GetAdsBean>; any
            // other element type would throw ClassCastException here.
            GetAdsBean adsBean = (GetAdsBean) path;
            // Loads the ad's thumb with corner radius 10, with banner_default as the fallback
            // image.
            ImageUtils.loadRoundImage(context, 10, adsBean.getThumb(), R.mipmap.banner_default, imageView);

        }
    }
}
