/*
 * Shows the old ear-training screen: one option list inside a vlayout RecyclerView, filled from a
 * single category request, where a tap opens the exam screen. initData fixes the order of setup.
 * First the refresh layout is set up. Then the option adapter is built and added to mAdapters, and
 * the DelegateAdapter is handed that list. Only then is the request sent, so the callback finds
 * mOptionsAdapter already in place. The response is a JSON array of categories, and only the entry
 * with id 93 supplies options, through its nested data array.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SightSingingOptionAdapter;
import com.ixvera.musicpalace.bean.resp.BaseResultBean;
import com.ixvera.musicpalace.bean.temp.TextOptionItem;
import com.ixvera.musicpalace.databinding.ActivityHomeEarTrainingBinding;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeEarTrainingOldActivity extends BaseActivity<ActivityHomeEarTrainingBinding> {
    private static final String TAG = "HomeEarTrainingActivity";
    /**
     * Sub-adapters that the DelegateAdapter stacks in list order; it must be filled before
     * initVLayout passes it to setAdapters.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    /**
     * Created in initVLayout; it draws each entry of mAdapters as one section of rlvList.
     */
    private DelegateAdapter mDelegateAdapter;
    // 底部练耳栏adapter
    private SightSingingOptionAdapter mOptionsAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeEarTrainingOldActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        /// 标题
        mBinding.titleBar.tvTitle.setText("老版练耳专区");
        initRefreshLayout();
        /// 初始化底部练耳列表
        initBottomOptionsList();
        //初始化
        initVLayout();

        getCategory();
    }


    private void initBottomOptionsList() {
        // 底部练耳adapter
        mOptionsAdapter = new SightSingingOptionAdapter(mContext);
        // Maps a tapped option to HomeSightSingingExamActivity. Ids 100 and 101 pass 22 as the
        // second argument and every other id passes 2; ids 97 and 98 set the last argument to 1
        // instead of 0. For example, id 97 gives (2, name, 97, 1, 1, 1) and id 101 gives (22,
        // name, 101, 1, 1, 0).
        mOptionsAdapter.setListener(new SightSingingOptionAdapter.OptionListener() {
            @Override
            public void onItemClicked(int position, TextOptionItem optionItem) {
                LogUtils.e("标题 = " + optionItem.getOption_name());
                boolean isOther = false;
                if (optionItem.getId() == 97 || optionItem.getId() == 98) {
                    isOther = true;
                }
                if (optionItem.getId() == 100 || optionItem.getId() ==101){
                    HomeSightSingingExamActivity.startWithData(mContext,22,optionItem.getOption_name(),optionItem.getId(),1,1,isOther?1:0);
                }else{
                    HomeSightSingingExamActivity.startWithData(mContext, 2, optionItem.getOption_name(), optionItem.getId(), 1, 1,
                            isOther ? 1 : 0);
                }
            }
        });
        // Added here, before initVLayout runs, so the option list is among the adapters the
        // DelegateAdapter receives.
        mAdapters.add(mOptionsAdapter);
    }

    /**
     * 初始化Vlayout
     */
    private void initVLayout() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        mBinding.rlvList.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(recycledViewPool);
        // Lets the shared pool keep up to 20 spare views of view type 1 instead of RecyclerView's
        // default of 5.
        recycledViewPool.setMaxRecycledViews(1, 20);

        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        // At this point mAdapters holds only mOptionsAdapter, so the screen has a single section.
        mDelegateAdapter.setAdapters(mAdapters);
    }

    /**
     * 初始化下拉刷新功能
     */
    private void initRefreshLayout() {
        //关闭上拉加载逻辑
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes the indicator; the categories are requested once,
                // from initData.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_ear_training;
    }


    /**
     * 获取分类列表
     */
    private void getCategory() {
        // The stored user id is sent with pid 76 as JSON parameters.
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid", 76).addParam("uid", uid).json().build().
                enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        mBinding.stfLayout.finishRefresh();
                        // An empty body counts as no data: the list is hidden and the no-data view
                        // is shown.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }

                        // Parses the body as a JSON array of categories; a null result falls
                        // through to the no-data branch below.
                        List<BaseResultBean> category = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                        if (category != null) {
                            for (BaseResultBean bean : category) {
                                if (bean.getId() == 183) {  ///过滤 绝对音高
                                    continue;
                                }
                                // Only category 93 with a non-empty data string feeds the option
                                // list. Its data is itself a JSON array, parsed into the same bean
                                // type and turned into rows of id and title with an empty third
                                // field. Every other category is read and dropped.
                                if (bean.getId() == 93 && !StringUtils.isEmpty(bean.getData())) {

                                    List<BaseResultBean> options = JSONUtils.jsonString2Beans(bean.getData(), BaseResultBean.class);

                                    List<TextOptionItem> optionItemList = new ArrayList<>();
                                    for (BaseResultBean item : options) {
                                        optionItemList.add(new TextOptionItem(item.getId(), item.getTitle(), ""));
                                    }
                                    mOptionsAdapter.refreshData(optionItemList);
                                }
                            }
                            // Reached whenever parsing gave a list, so the list is shown even when
                            // no category 93 was present.
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);

                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        toast(msg);
                        // finishRefresh(false) ends the refresh marked as failed, after the
                        // message has been logged and toasted.
                        mBinding.stfLayout.finishRefresh(false);
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                        // On a network failure only the refresh is ended; the list and no-data
                        // views keep the state they had.
                        mBinding.stfLayout.finishRefresh(false);
                    }
                });


    }

}
