/*
 * Shows two tabs of categories loaded by SightSingOldPresenter and lists the options of the
 * selected tab. initData builds the adapter and asks the presenter for categories. The presenter
 * reports each tab's list through getJianPuSuccess and getWuXianPuSuccess, which cache it and
 * redraw. Tab clicks only swap the background and redisplay the cached list for mSelectTab, with
 * no new request. Tapping an option opens HomeSightSingingExamActivity for that category.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SightSingingOptionAdapter;
import com.ixvera.musicpalace.bean.resp.GetCategoryBean;
import com.ixvera.musicpalace.bean.temp.TextOptionItem;
import com.ixvera.musicpalace.databinding.ActivitySightSingOldBinding;
import com.ixvera.musicpalace.presenter.SightSingOldPresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeSightSingOldActivity extends BaseActivity<ActivitySightSingOldBinding> implements View.OnClickListener, SightSingOldPresenter.HomeSightSingingiew {

    /**
     * Values of mSelectTab, which setData uses to pick the cached list to show.
     */
    public static final int TAB_JIAN_PU = 1;
    public static final int TAB_WUX_XIAN_PU = 2;

    private SightSingingOptionAdapter mOptionsAdapter;

    /**
     * Starts on the first tab, so the second tab's data is cached but not shown until that tab is
     * clicked.
     */
    private int mSelectTab = TAB_JIAN_PU;

    /**
     * 简谱选项
     */
    private List<TextOptionItem> mLstOptionJianPu = new ArrayList<>();
    /**
     * 五线谱选项
     */
    private List<TextOptionItem> mLstOptionWuXianPu = new ArrayList<>();

    private SightSingOldPresenter sightSingOldPresenter;

    public static void start(Context context){
        context.startActivity(new Intent(context,HomeSightSingOldActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sight_sing_old;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("老版视唱(简谱与五线谱)");
        initBottomOptionsList();

        // The presenter takes this activity as both context and view callback, and its results
        // arrive in getJianPuSuccess and getWuXianPuSuccess.
        sightSingOldPresenter = new SightSingOldPresenter(this,this);
        sightSingOldPresenter.getCategory();

    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.llytTabJianpu.setOnClickListener(this);
        mBinding.llytTabWuxianpu.setOnClickListener(this);
        mBinding.titleBar.ivBack.setOnClickListener(this);
    }

    /**
     * 底部列表
     */
    private void initBottomOptionsList() {
        mOptionsAdapter = new SightSingingOptionAdapter(mContext);
        mOptionsAdapter.setListener(new SightSingingOptionAdapter.OptionListener() {

            @Override
            public void onItemClicked(int position, TextOptionItem item) {

                // Only the clicked item's name and id vary; the other arguments are the same for
                // every option.
                HomeSightSingingExamActivity.startWithData(mContext, 1, item.getOption_name(), item.getId(), 1, 1,0);
            }
        });
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvContent.setAdapter(mOptionsAdapter);
    }

    @Override
    public void onClick(View v) {

        // Switching tabs uses whatever list is already cached, so a tab whose data has not arrived
        // yet shows the empty view.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llyt_tab_jianpu:
                mBinding.llytTabView.setBackgroundResource(R.mipmap.jianou_xuan);
                mSelectTab = TAB_JIAN_PU;
                setData();
                break;
            case R.id.llyt_tab_wuxianpu:
                mBinding.llytTabView.setBackgroundResource(R.mipmap.wuxian_xuan);
                mSelectTab = TAB_WUX_XIAN_PU;
                setData();
                break;
        }

    }

    @Override
    public void getJianPuSuccess(List<GetCategoryBean> data) {
        // The list is rebuilt on each callback, so a repeated result replaces entries rather than
        // duplicating them; each option is tagged "简".
        mLstOptionJianPu.clear();
        for (GetCategoryBean item:data){
            mLstOptionJianPu.add(new TextOptionItem(item.getId(), item.getTitle(), "简"));
        }
        // Redraws for the selected tab, which may be the other tab; in that case it just re-shows
        // that tab's own cache.
        setData();
    }

    private void setData() {
        switch (mSelectTab) {
            case TAB_JIAN_PU:
                setJianPuData();
                break;
            case TAB_WUX_XIAN_PU:
                setWuXianPuData();
                break;
        }
    }

    /**
     * 简谱
     */
    private void setJianPuData() {
        // When the list is empty the adapter is not refreshed and may still hold the other tab's
        // items, but the list stays hidden behind the empty view.
        if (mLstOptionJianPu.isEmpty()) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvContent.setVisibility(View.GONE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvContent.setVisibility(View.VISIBLE);
            mOptionsAdapter.refreshData(mLstOptionJianPu);
        }
    }

    @Override
    public void getWuXianPuSuccess(List<GetCategoryBean> data) {
        // Same rebuild as the first tab, with each option tagged "线".
        mLstOptionWuXianPu.clear();
        for (GetCategoryBean item:data){
            mLstOptionWuXianPu.add(new TextOptionItem(item.getId(), item.getTitle(), "线"));
        }
        setData();
    }

    /**
     * 五线谱
     */
    private void setWuXianPuData() {
        if (mLstOptionWuXianPu.isEmpty()) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvContent.setVisibility(View.GONE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvContent.setVisibility(View.VISIBLE);
            mOptionsAdapter.refreshData(mLstOptionWuXianPu);
        }
    }

}
