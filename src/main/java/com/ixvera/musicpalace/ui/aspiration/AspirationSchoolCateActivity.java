/*
 * Shows a category screen with six entry rows, and each row opens AspirationSchoolListActivity
 * with a fixed type from 1 to 6 and the title for that row. The back icon returns through
 * onBackPressed. A private helper builds an article request for category 7, page 1, scoped to the
 * province cached in SharedPreferences. On success it turns the returned items into NewsItem rows
 * for mNewsAdapter and adds one trailing NewsItem(false).
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainHomeNewsAdapter;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.NewsItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolCateBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AspirationSchoolCateActivity extends BaseActivity<ActivityAspirationSchoolCateBinding> {

    private static final String TAG = "AspirationSchoolCateActivity";

    private MainHomeNewsAdapter mNewsAdapter;
    private int mPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AspirationSchoolCateActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_school_cate;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initData() {
        // Each row passes its own number from 1 to 6 together with its title text. The number and
        // title must stay paired, because the title is only display text while the number is what
        // the next screen receives.
        mBinding.llHistoryFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AspirationSchoolListActivity.startWithType(mActivity, 1, "历史类第1小批提前录取本科院校");
            }
        });
        mBinding.llPhysicsFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AspirationSchoolListActivity.startWithType(mActivity, 2, "物理类第1小批提前录取本科院校");
            }
        });
        mBinding.llHistoryVocalSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AspirationSchoolListActivity.startWithType(mActivity, 3, "历史类第2小批(声乐类)院校");
            }
        });
        mBinding.llHistoryInstrumentalSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AspirationSchoolListActivity.startWithType(mActivity, 4, "历史类第2小批(器乐类)院校");
            }
        });
        mBinding.llPhysicsVocalSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AspirationSchoolListActivity.startWithType(mActivity, 5, "物理类第2小批(声乐类)院校");
            }
        });
        mBinding.llPhysicsInstrumentalSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AspirationSchoolListActivity.startWithType(mActivity, 6, "物理类第2小批(器乐类)院校");
            }
        });
    }

    /**
     * Reads the province cached under the key province_info. When nothing is cached it falls back
     * to the fixed default province name, so the request always carries a province parameter.
     */
    private void getArticleList() {
        //读取SharePreference缓存的省
        ProvinceBean provinceBean = SPUtils.getInstance().readObject(mContext, "province_info", ProvinceBean.class);

        // Always asks for category cid 7 and only page 1.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ARTICLE_ARTICLE_LIST)
                .addParam("province", provinceBean == null ? "江苏省" : provinceBean.getName())
                .addParam("cid", "7")
                .addParam("page", "1")
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // An empty body ends the callback without touching the adapter, so the
                        // rows already shown stay as they are.
                        if (StringUtils.isEmpty(json)) {
                            return;
                        }
                        GetListBean listBean = JSONUtils.jsonString2Bean(json, GetListBean.class);
                        List<NewsItem> items = new ArrayList<>();
                        // A null parse result or null data list also leaves the adapter unchanged.
                        // Otherwise every returned item becomes a NewsItem and one extra
                        // NewsItem(false) follows them, so three articles give four rows.
                        if (listBean != null && listBean.getData() != null) {
                            for (GetInfoBean itemBean : listBean.getData()) {
                                items.add(new NewsItem(itemBean));
                            }
                            items.add(new NewsItem(false));
                            mNewsAdapter.refreshData(items);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        // Server-side errors are shown to the user as a toast, while transport
                        // failures below are only logged.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

}
