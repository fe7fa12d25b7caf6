/*
 * Lets the user tick topic categories and pick a 25- or 50-question format, then starts a random
 * test and opens `SjlxListActivity` with the returned `aid`. `getList` asks the presenter for the
 * categories, which arrive in `getTestSpecialItemSuccess`, and tapping a row flips its `select`
 * flag in place. The start button reads fixed positions only: rows 0–2 feed `cid1` and rows 3–4
 * feed `cid2`. It needs at least one selected id and a chosen format before calling `getSLTopic`.
 * The presenter's reply reaches `getCourseListSuccess`, which extracts `aid` and passes `t_num` on
 * as the question count.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.paypack.utils.DisplayUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SjmnListAdapter;
import com.ixvera.musicpalace.bean.resp.TestListBean;
import com.ixvera.musicpalace.databinding.ActivitySjmnSelectBinding;
import com.ixvera.musicpalace.presenter.SjmnSelectPresenter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SjmnSelectActivity extends BaseActivity<ActivitySjmnSelectBinding> implements SjmnSelectPresenter.HomeMusicTheoryView {
    private static final String TAG = "SjmnSelectActivity";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";


    private SjmnListAdapter sjmnListAdapter;

    private SjmnSelectPresenter sjmnSelectPresenter;

    private String mTitle;
    /**
     * 0 until a format card is tapped and then 25 or 50; the start button refuses to run while it
     * is 0.
     */
    private int t_num;


    public static void startWithData(Context context, String title) {
        Intent intent = new Intent(context, SjmnSelectActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        context.startActivity(intent);
    }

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
        return R.layout.activity_sjmn_select;
    }


    /**
     * Only pull-to-refresh is wired, and it reloads the whole category list, because load-more is
     * disabled.
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableRefresh(true);
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList();
            }
        });

    }

    private void initSightSingingExamList() {
        sjmnListAdapter = new SjmnListAdapter();
        // The selection lives on the item objects, so a refresh that replaces the data through
        // `setNewInstance` drops all ticks; only the tapped row is redrawn.
        sjmnListAdapter.setOnItemClickListener((adapter, view, position) -> {
            sjmnListAdapter.getItem(position).setSelect(!sjmnListAdapter.getItem(position).isSelect());
            sjmnListAdapter.notifyItemChanged(position);
        });
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rlvList.setLayoutManager(manager);
        mBinding.rlvList.setAdapter(sjmnListAdapter);

        // A transparent 5 dp divider acts as spacing between rows, including above the first and
        // below the last.
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 5))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvList);

        // Tapping the already chosen card returns early, so the backgrounds are not rebuilt.
        // Otherwise this card gets the tinted fill and the 50 card is reset to white, with both
        // keeping the same radius and shadow, so only the fill color marks the choice.
        mBinding.cvRoot25.setOnClickListener(view -> {
            if (t_num == 25) return;
            t_num = 25;
            mBinding.cvRoot25.getShapeDrawableBuilder()
                    .setRadius(DisplayUtils.dp2px(mActivity, 7))
                    .setShadowColor(mActivity.getResources().getColor(R.color.color_shadow))
                    .setShadowSize(DisplayUtils.dp2px(mActivity, 7))
                    .setSolidColor(Color.parseColor("#FFE8E1"))
                    .intoBackground();


            mBinding.cvRoot50.getShapeDrawableBuilder()
                    .setRadius(DisplayUtils.dp2px(mActivity, 7))
                    .setShadowColor(mActivity.getResources().getColor(R.color.color_shadow))
                    .setShadowSize(DisplayUtils.dp2px(mActivity, 7))
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .intoBackground();
        });
        // Mirror of the 25 card: tints this card, resets the other and sets `t_num` to 50.
        mBinding.cvRoot50.setOnClickListener(view -> {
            if (t_num == 50) return;
            t_num = 50;
            mBinding.cvRoot50.getShapeDrawableBuilder()
                    .setRadius(DisplayUtils.dp2px(mActivity, 7))
                    .setShadowColor(mActivity.getResources().getColor(R.color.color_shadow))
                    .setShadowSize(DisplayUtils.dp2px(mActivity, 7))
                    .setSolidColor(Color.parseColor("#FFE8E1"))
                    .intoBackground();


            mBinding.cvRoot25.getShapeDrawableBuilder()
                    .setRadius(DisplayUtils.dp2px(mActivity, 7))
                    .setShadowColor(mActivity.getResources().getColor(R.color.color_shadow))
                    .setShadowSize(DisplayUtils.dp2px(mActivity, 7))
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .intoBackground();
        });

        mBinding.stvStartTest.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            // Only the first three items feed cid1, and only when the list has at least three. Their
            // selected ids are joined with commas; for example, items 0 and 2 with ids 7 and 9
            // give "7,9".
            String cid1 = "";
            if (sjmnListAdapter.getData().size() >= 3) {
                for (int i = 0; i < 3; i++) {

                    if (sjmnListAdapter.getItem(i).isSelect()) {
                        cid1 = cid1 + sjmnListAdapter.getItem(i).getId() + ",";
                    }
                }
            }
            if (cid1.endsWith(",")) {
                cid1 = cid1.substring(0, cid1.length() - 1);
            }
            // Items 3 and 4 feed cid2 the same way, but only when the list has at least five. Items
            // past index 4 are never read.
            String cid2 = "";
            if (sjmnListAdapter.getData().size() >= 5) {
                for (int i = 3; i < 5; i++) {

                    if (sjmnListAdapter.getItem(i).isSelect()) {
                        cid2 = cid2 + sjmnListAdapter.getItem(i).getId() + ",";
                    }
                }
            }
            if (cid2.endsWith(",")) {
                cid2 = cid2.substring(0, cid2.length() - 1);
            }
            // The selection check runs before the format check, so a user who has chosen neither
            // is first told to pick a category.
            if (TextUtils.isEmpty(cid1) && TextUtils.isEmpty(cid2)) {
                toast("请至少选择一项");
                return;
            }
            if (t_num == 0) {
                toast("请选择题制");
                return;
            }
            // The reply comes back through `getCourseListSuccess`; `getCourseListError` does
            // nothing, so a failed request gives no feedback on this screen.
            sjmnSelectPresenter.getSLTopic(t_num, cid1, cid2);
        });


    }


    @Override
    protected void initViewsAndEvents() {
        // The title comes only from the intent; a missing extra leaves `mTitle` null.
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);

        mBinding.titleBar.tvTitle.setText(mTitle);

        sjmnSelectPresenter = new SjmnSelectPresenter(this, this);
        mBinding.titleBar.rightTitle.setText("成绩查看");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        mBinding.titleBar.rightTitle.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                // Opens the score list with the fixed label and arguments shown.
                MusicTheoryCjcxListActivity.startWithData(mActivity, "随机模拟", 0,0,0,0,true);
            }
        });
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            }
        });
        initRefreshLayout();
        initSightSingingExamList();
        // The first load is triggered directly here, not by a resume-time auto refresh, so
        // returning from the test screen does not reload the categories.
        getList();
    }

    @Override
    protected void initData() {

    }

    private void getList() {
        sjmnSelectPresenter.getZhuan();
    }

    @Override
    public void getDataSuccess() {

    }


    /**
     * The incoming list replaces the old one, which clears earlier selections, and the empty view
     * is shown when it has no items.
     */
    @Override
    public void getTestSpecialItemSuccess(List<TestListBean.DataBean> data) {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        sjmnListAdapter.setNewInstance(data);
        if (sjmnListAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

    /**
     * A failed load keeps whatever rows are already shown, and the empty view appears only when
     * nothing has been loaded yet.
     */
    @Override
    public void getDataFail() {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }

        if (sjmnListAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCourseListSuccess(String data) {
        // Only the `aid` field of the reply is used; it and the current `t_num` (25 or 50) become
        // the extras that `SjlxListActivity` reads on start.
        String aid = JSONUtils.getNoteJson(data, "aid");
        SjlxListActivity.startWithData(mActivity, t_num, aid);
    }

    @Override
    public void getCourseListError() {

    }
}
