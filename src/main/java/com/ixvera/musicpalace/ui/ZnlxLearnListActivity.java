/*
 * Shows the practice papers of one form, picked by the EXTRA_KEY_FORM extra. LearnListPresenter
 * fetches the list on every resume, on pull-to-refresh and after a "practise again" reset, and
 * calls back getCourseListSuccess, getCourseListError or setAgainSuccess. Only forms
 * EXTRA_KEY_JDYG and EXTRA_KEY_SHXSB get an adapter and list rendering; other form values load but
 * display nothing. Item taps are gated on login, free status, user level and last submit status
 * before they open ZnlxLearnStartActivity or the VIP page.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.LearnJdygListAdapter;
import com.ixvera.musicpalace.adapter.LearnShxListAdapter;
import com.ixvera.musicpalace.bean.ExerciseBean;
import com.ixvera.musicpalace.databinding.ActivityJdygLearnListBinding;
import com.ixvera.musicpalace.presenter.LearnListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @Description 智能试卷列表
 */
public class ZnlxLearnListActivity extends BaseActivity<ActivityJdygLearnListBinding> implements LearnListPresenter.IView {

    private static final String TAG = "ZnlxLearnListActivity";

    public static final String EXTRA_KEY_FORM = "EXTRA_KEY_FORM";
    /**
     * Form codes passed through EXTRA_KEY_FORM; only 0 and 2 are matched by the adapter switches
     * below.
     */
    public static final int EXTRA_KEY_JDYG = 0;
    public static final int EXTRA_KEY_YCSB = 1;
    public static final int EXTRA_KEY_SHXSB = 2;
    public static final int EXTRA_KEY_YCSB_HS = 3;
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    private int mForm;
    /**
     * Reset to 1 on refresh and incremented on load-more, but getList passes only mForm to the
     * presenter.
     */
    private int mPage = 1;
    private String mTitle;
    /**
     * Latest non-empty list, read by the setUpload runnables 500 ms after each load.
     */
    private List<ExerciseBean> firstData;
    private int loadCount;
    private int flagTitle = 0;

    private LearnListPresenter learnListPresenter;
    private LearnJdygListAdapter jdygListAdapter;
    private LearnShxListAdapter shxListAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jdyg_learn_list;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * Callers choose the form, and with it which adapter and click branch apply.
     */
    public static void startWithData(Context context, String title,int mForm) {
        Intent intent = new Intent(context, ZnlxLearnListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_FORM,mForm);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing form extra falls back to the EXTRA_KEY_JDYG list.
        mForm = getIntent().getIntExtra(EXTRA_KEY_FORM, EXTRA_KEY_JDYG);
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(mTitle);
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        mBinding.titleBar.rightTitle.setText("重新练习");
        mBinding.titleBar.rightTitle.setTextColor(Color.parseColor("#FFFFFF"));
        // The listener reads learnListPresenter when clicked, so assigning it on the next line is
        // enough; setAgainSuccess then refreshes the list.
        mBinding.titleBar.rightTitle.setOnClickListener(view -> learnListPresenter.setAgain(mForm));
        learnListPresenter=new LearnListPresenter(this,this);
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            if (!OnClickEventUtils.isFastClick())
                onBackPressed();
        });

        // getCourseListSuccess dereferences the adapters, so initExamList must create them before
        // the first list callback arrives.
        initRefreshLayout();
        initExamList();
    }

    @Override
    protected void initData() {
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableRefresh(true);
        // Load-more is switched off, so only refresh, resume and setAgainSuccess trigger a fetch.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                mPage++;
                getList();
            }
        });
    }

    private void initExamList() {
        jdygListAdapter = new LearnJdygListAdapter(mForm);
        // A fast repeat tap is ignored, and a logged-out user gets the verification dialog. A free
        // item (is_free 1) or a user level above 0 opens the start screen unless
        // last_submit_status is 2, in which case nothing happens. For example, is_free 0 with
        // level 0 opens the VIP page instead.
        jdygListAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            if (!LoginCheckUtils.checkUserIsLogin()) {
                LoginCheckUtils.showYanZhengDialog(mActivity);
                return;
            }
            if (jdygListAdapter.getItem(position).getIs_free()==1) {
                if(jdygListAdapter.getItem(position).getLast_submit_status()!=2)
                    ZnlxLearnStartActivity.startWithData(mActivity, jdygListAdapter.getItem(position).getTitle(),
                        mForm, jdygListAdapter.getItem(position),jdygListAdapter.getItem(position).getId());
            }else {
                if(MusicPalaceApplication.mPreferenceProvider.getUserLevel()>0){
                    if(jdygListAdapter.getItem(position).getLast_submit_status()!=2)
                        ZnlxLearnStartActivity.startWithData(mActivity, jdygListAdapter.getItem(position).getTitle(),
                        mForm, jdygListAdapter.getItem(position),jdygListAdapter.getItem(position).getId());
                }else{//没有权限跳转开通vip
                    OpenVipActivity.startWithType(mContext, 1, 5, 0L,0);
                }
            }
        });

        // Applies the same gating as the jdyg adapter to the shx list items.
        shxListAdapter = new LearnShxListAdapter(mForm);
        shxListAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            if (!LoginCheckUtils.checkUserIsLogin()) {
                LoginCheckUtils.showYanZhengDialog(mActivity);
                return;
            }
            if (shxListAdapter.getItem(position).getIs_free()==1) {
                if(shxListAdapter.getItem(position).getLast_submit_status()!=2)
                    ZnlxLearnStartActivity.startWithData(mActivity, shxListAdapter.getItem(position).getTitle(),
                        mForm, shxListAdapter.getItem(position),shxListAdapter.getItem(position).getId());
            }else {
                if(MusicPalaceApplication.mPreferenceProvider.getUserLevel()>0){
                    if(shxListAdapter.getItem(position).getLast_submit_status()!=2)
                        ZnlxLearnStartActivity.startWithData(mActivity, shxListAdapter.getItem(position).getTitle(),
                        mForm, shxListAdapter.getItem(position),shxListAdapter.getItem(position).getId());
                }else{//没有权限跳转开通vip
                    OpenVipActivity.startWithType(mContext, 1, 5, 0L,0);
                }
            }
        });

        // Keeps the empty view hidden until the first result decides between list and empty view.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlvList.setLayoutManager(linearLayoutManager);
        // Forms 1, 3 and any other value leave the RecyclerView without an adapter.
        switch (mForm){
            case EXTRA_KEY_JDYG:
                mBinding.rlvList.setAdapter(jdygListAdapter);
                break;
            case EXTRA_KEY_SHXSB:
                mBinding.rlvList.setAdapter(shxListAdapter);
                break;
        }
    }

    private void getList() {
        // Refresh, load-more and onResume all end up here, and only the form is sent.
        learnListPresenter.getList(mForm);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, including the first, so changes made in screens opened from
        // this list show when the user returns.
        getList();
    }


    @Override
    public void setAgainSuccess() {
        // autoRefresh fires the refresh listener, which resets mPage and calls getList again.
        mBinding.stfLayout.autoRefresh();
    }

    @Override
    public void getCourseListSuccess(String result) {
        // Both spinners are stopped because either gesture could have started this load.
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // An empty response string shows the empty view without being parsed.
        if (StringUtils.isEmpty(result)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
            return;
        }
        List<ExerciseBean> exerciseBeanList = JSONUtils.jsonString2Beans(result, ExerciseBean.class);
        // A null or empty parsed list shows the empty view and hides the list.
        if (exerciseBeanList!=null && exerciseBeanList.size()>0){
            // loadCount counts non-empty loads, not items, so setFirst(true) applies only to the
            // first load in this activity's life.
            loadCount+=1;
            firstData=exerciseBeanList;
            // For forms other than EXTRA_KEY_JDYG and EXTRA_KEY_SHXSB no branch runs and the views
            // keep their visibility.
            switch (mForm){
                case EXTRA_KEY_JDYG:
                    if(loadCount==1){
                        jdygListAdapter.setFirst(true);
                    }else{
                        jdygListAdapter.setFirst(false);
                    }
                    jdygListAdapter.setNewInstance(exerciseBeanList);
                    if (jdygListAdapter.getItemCount() > 0) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        mBinding.rlvList.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }
                    // The runnable reads firstData when it runs, not when it is posted, so a
                    // second load finishing within 500 ms makes both runnables pass the newer
                    // list.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        jdygListAdapter.setUpload(firstData);
                        }
                    },500);
                    break;
                case EXTRA_KEY_SHXSB:
                    // Same first-load rule as the jdyg branch: setFirst(true) only while loadCount
                    // is 1.
                    if(loadCount==1){
                        shxListAdapter.setFirst(true);
                    }else{
                        shxListAdapter.setFirst(false);
                    }

                    shxListAdapter.setNewInstance(exerciseBeanList);
                    if (shxListAdapter.getItemCount() > 0) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        mBinding.rlvList.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }

                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        shxListAdapter.setUpload(firstData);
                        }
                    },500);
                    break;
            }

        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }


    }

    @Override
    public void getCourseListError() {
        // A failed fetch stops the spinners and shows the empty view, whatever the list showed
        // before.
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        mBinding.rlvList.setVisibility(View.GONE);
    }


}
