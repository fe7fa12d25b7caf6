/*
 * Home screen of the volunteer simulation feature. initData sets the title, builds the news list,
 * fetches its first page and wires each entry button to its screen. The start button first reads a
 * system config flag from the server and only then opens the input screen with it. Package-level
 * static accessors expose the binding, adapter and context to callback classes in the same
 * package.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainHomeNewsAdapter;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.ixvera.musicpalace.bean.resp.GetAdsBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.NewsItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationHomeBinding;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.ScoreCalculatorActivity;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class AspirationHomeActivity extends BaseActivity<ActivityAspirationHomeBinding> {

    private static final String TAG = "AspirationHomeActivity";

    private int mPage = 1;
    private MainHomeNewsAdapter mNewsAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AspirationHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("志愿模拟系统");

        initNewsList();
        getArticleList();

        mBinding.ll1v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysAdsActivity.start(mContext,1);
            }
        });

        mBinding.llSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AspirationSchoolCateActivity.start(mActivity);
            }
        });

        mBinding.llJisuanqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScoreCalculatorActivity.start(mActivity);
            }
        });

        // The input screen opens only from getIsOpen's success callback, so a failed config
        // request leaves the tap without effect.
        mBinding.ivAspirationStart.setOnClickListener(v -> {
            getIsOpen();
        });
        mBinding.ivAspirationMy.setOnClickListener(v -> {
            AspirationSimulationVoluteerListActivity.start(mActivity);
        });
    }

    /**
     * Asks for config id 106 and reads gaokao_result_release from the response object. A value of
     * "1" opens AspirationSimulationInputActivity with isOpen true, and any other integer such as
     * "0" opens it with false. A missing key or a non-numeric value throws inside the try, is
     * printed, and nothing opens; an empty body also opens nothing.
     */
    private void getIsOpen() {
        // 读取系统配置 gaokao_result_release，等于 1 时以开启状态进入模拟填报
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.SYS_CONFIG_MRO)
                .addParam("ids", "106")
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        if (StringUtils.isEmpty(result)) {
                            return;
                        }
                        try {
                            Log.e(TAG, "enqueue: " + result);
                            JSONObject object = new JSONObject(result);
                            String gaokao_result_release = object.getString("gaokao_result_release");
                            int gaokao_result_release1 = Integer.parseInt(gaokao_result_release);
                            boolean isOpen = gaokao_result_release1 == 1;
                            AspirationSimulationInputActivity.start(mActivity, isOpen);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String error) {
                        LogUtils.e(TAG, error);
                        // Server errors are shown to the user, while the transport failures below
                        // are only logged.
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * This must run before getArticleList's response arrives, because that onSuccess calls
     * refreshData on mNewsAdapter; initData keeps this order.
     */
    private void initNewsList () {
        mBinding.rclList.setLayoutManager(new LinearLayoutManager(mContext));
        mNewsAdapter = new MainHomeNewsAdapter(mContext);
        mNewsAdapter.setListener(new MainHomeNewsAdapter.HomeNewsListener() {
            @Override
            public void onBtnMoreClicked() {

            }

            @Override
            public void onItemClicked(int position, NewsItem data) {
                // Builds the detail address by appending the item's id to NEWS_DETAILS. It passes
                // the item's title, type, jxid, exam_id and thumbnail together with three fixed
                // flags.
                NormalWebViewActivity.startWithDataWithType(mContext,
                        HtmlUrlConstants.NEWS_DETAILS + data.getInfoBean().getId(),
                        data.getInfoBean().getTitle(),
                        true,
                        false,
                        true,
                        data.getInfoBean().getType(),
                        data.getInfoBean().getJxid(),
                        data.getInfoBean().getExam_id(),
                        data.getInfoBean().getThumb());
            }
        });
        mBinding.rclList.setAdapter(mNewsAdapter);

    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Loads page 1 of category 11 for the province saved under "province_info". When nothing is
     * saved there, it falls back to a fixed province name.
     */
    private void getArticleList () {
        ProvinceBean provinceBean = SPUtils.getInstance().readObject(mContext,"province_info",ProvinceBean.class);
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ARTICLE_ARTICLE_LIST)
                .addParam("province", provinceBean == null ? "江苏省" : provinceBean.getName())
                .addParam("cid", "11")
                .addParam("page","1")
                .json()
                .build().enqueue(mContext,new HttpBaseCallBack<String>(){
                    @Override
                    public void onSuccess(String result, String msg) {
                        if (StringUtils.isEmpty(result)) {
                            return;
                        }
                        GetListBean getListBean = JSONUtils.jsonString2Bean(result, GetListBean.class);
                        List<NewsItem> data = new ArrayList<>();
                        // If the body parses to nothing or has no data list, the adapter keeps
                        // whatever it already shows.
                        if (getListBean != null && getListBean.getData() != null) {
                            for (GetInfoBean infoBean : getListBean.getData())
                                data.add(new NewsItem(infoBean));
                            mNewsAdapter.refreshData(data);
                        }

                    }

                    @Override
                    public void onError(int code, String error) {
                        LogUtils.e(TAG,error);
                        ToastUtils.show(mContext,error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG,e.getLocalizedMessage());
                    }
                });
    }

    // 供同包回调类访问页面成员
    static ActivityAspirationHomeBinding getBinding(AspirationHomeActivity activity) {
        return activity.mBinding;
    }

    /**
     * mNewsAdapter is assigned in initNewsList, so this returns null before that runs.
     */
    static MainHomeNewsAdapter getNewsAdapter(AspirationHomeActivity activity) {
        return activity.mNewsAdapter;
    }

    /**
     * The callback classes use this context for their toasts.
     */
    static Context getContextOf(AspirationHomeActivity activity) {
        return activity.mContext;
    }

    // 本页面没有广告位，广告数据不做展示
    static void showAds(AspirationHomeActivity activity, List<GetAdsBean> ads) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_home;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Banner loader that expects each path to be a GetAdsBean, so any other object fails the cast.
     * The thumb is stretched with FIT_XY and loaded through loadRoundImage with 10 and
     * ava_default.
     */
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GetAdsBean adsBean = (GetAdsBean) path;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageUtils.loadRoundImage(context,10, adsBean.getThumb(),R.mipmap.ava_default, imageView);
        }
    }
}
