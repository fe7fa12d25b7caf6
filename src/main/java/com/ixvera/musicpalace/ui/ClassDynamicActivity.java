/*
 * Shows a group's class feed for one date, which defaults to today and can be set to any of the
 * last seven days, as a paged list with refresh and a load-more that stops after page 3. The
 * presenter answers through getJobListSuccess, getJobListFail and setLikeSuccess, which share
 * pageNo with the gesture and picker handlers. Each item can open a small menu, like a post, open
 * a comment popup or go to the poster's page. The open menu is tracked across the item click
 * handler and dispatchTouchEvent through isShowMenu, isClick, llMenu and closedMenu. A touch-up
 * anywhere closes an open menu unless the same tap already toggled it.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.JobListBean;
import com.ixvera.musicpalace.databinding.ActClassWorkCenterBinding;
import com.ixvera.musicpalace.pop.DynamicCommentClassDynamicPopup;
import com.ixvera.musicpalace.presenter.MyJobListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.ClassDynamicListAdapter;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 班级动态
 */
public class ClassDynamicActivity extends BaseActivity<ActClassWorkCenterBinding> implements MyJobListPresenter.DynamicListView {

    private static final String TAG = "ClassDynamicActivity";

    private MyJobListPresenter jobListPresenter;
    private int group_id;
    private int pageNo = 1;
    private ClassDynamicListAdapter classDynamicListAdapter;
    /**
     * Position of the item most recently liked or commented on.
     */
    private int mPos;
    /**
     * True while llMenu is visible; set only after llMenu has been fetched and shown.
     */
    private boolean isShowMenu = false;
    private LinearLayout llMenu;
    /**
     * Menu that the current gesture's touch-up closed in dispatchTouchEvent, kept so that the item
     * click fired by the same tap does not reopen it.
     */
    private LinearLayout closedMenu;
    /**
     * Set when an item click closes a menu itself, so the next touch-up skips its own close step
     * once and then clears the flag.
     */
    private boolean isClick = false;
    private DynamicCommentClassDynamicPopup dynamicCommentPopup;
    private TimePickerView pvTime;
    private String day;

    public static void start(Context context, int group_id) {
        Intent intent = new Intent(context, ClassDynamicActivity.class);
        intent.putExtra("groupId", group_id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_class_work_center;
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initRecycle() {
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page for the current day; getJobListFail steps
                // pageNo back if it fails.
                pageNo++;
                jobListPresenter.getJobList(group_id, pageNo,day);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                jobListPresenter.getJobList(group_id, pageNo,day);
            }
        });
        jobListPresenter.getJobList(group_id, pageNo,day);
        classDynamicListAdapter = new ClassDynamicListAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvContent.setAdapter(classDynamicListAdapter);
        classDynamicListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_more:
                    llMenu = (LinearLayout) classDynamicListAdapter.getViewByPosition(position, R.id.ll_more_meun);
                    // Because the tap's touch-up passes through dispatchTouchEvent before this
                    // click runs, tapping the same item's more button while its menu is open makes
                    // closedMenu equal llMenu and keeps it closed. Tapping another item's more
                    // button closes the old menu and opens the new one.
                    if (!isShowMenu && llMenu != closedMenu) {
                        llMenu.setVisibility(View.VISIBLE);
                        isShowMenu = true;
                    } else {
                        llMenu.setVisibility(View.GONE);
                        isShowMenu = false;
                        isClick = true;
                    }
                    break;
                case R.id.cir_dynamic_head:
                case R.id.ll_name:
                    // The first argument is passed as -1, with the poster's user id as the second.
                    UserDynamicDetailActivity.start(mActivity, -1,classDynamicListAdapter.getItem(position).getUser_id());
                    break;
                case R.id.ll_islike:
                    mPos = position;
                    // Likes by the item's own group id and post id; setLikeSuccess then reloads
                    // from page 1.
                    jobListPresenter.setLike(classDynamicListAdapter.getItem(position).getGroup_id(),
                            classDynamicListAdapter.getItem(position).getId());
                    break;
                case R.id.ll_comment:
                    mPos = position;
                    initPopComment(classDynamicListAdapter.getItem(position).getId());
                    break;
                default:
                    break;
            }
        });
    }


    @Override
    protected void initViewsAndEvents() {
        group_id = getIntent().getIntExtra("groupId", 0);
        jobListPresenter = new MyJobListPresenter(this, this);
        initTime();
        initView();
        initClick();
    }

    private void initView() {
        mBinding.titleBar.tvTitle.setText("班级动态");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The feed always opens on today's date, which is also the upper end of the picker range.
        day = TimeUtils.getNowString(sdf);
        mBinding.tvTime.setText(day);
        initRecycle();

    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH);
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);
        // 可选范围：最近 7 天到今天
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(startYear, startMonth, startDay);
        Calendar startDate = Calendar.getInstance();
        startDate.set(startYear, startMonth, startDay);
        startDate.add(Calendar.DAY_OF_YEAR, -7);
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = fmortData(date);
                mBinding.tvTime.setText(s);
                day = s;
                // A picked date restarts from page 1 so the new day's rows replace the old ones.
                pageNo = 1;
                jobListPresenter.getJobList(group_id, pageNo,day);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, selectedDate)
                .build();
    }

    private String fmortData(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            onBackPressed();
        });

        mBinding.llTime.setOnClickListener(view -> {
            pvTime.show();
        });
    }

    @Override
    public void getJobListSuccess(JobListBean listBean) {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        if (pageNo == 1) {
            if (listBean == null || listBean.getData() == null || listBean.getData().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                classDynamicListAdapter.setNewInstance(listBean.getData());
            }
        } else if (listBean != null && listBean.getData() != null) {
            classDynamicListAdapter.addData(listBean.getData());
        }
        // Paging is capped at three pages. When page 3 arrives, the no-more-data state is shown
        // and load-more is switched off. Any other page, such as page 1 after a refresh, switches
        // it back on.
        if (pageNo == 3){
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        }else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setLikeSuccess() {
        // Reloads only page 1, which replaces the list and drops any later pages that were loaded,
        // so the liked item is shown with fresh data.
        pageNo = 1;
        jobListPresenter.getJobList(group_id, 1,day);
    }


    @Override
    public void getJobListFail() {
        // Keeps pageNo at 1 or above. A failed page 3 leaves pageNo at 2 and leaves the load-more
        // setting as it was.
        if (pageNo > 1) {
            pageNo--;
        }
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Cleared on each touch-up so that only a menu closed by this gesture is kept from
                // reopening.
                closedMenu = null;
                if (!isClick) {
                    if (isShowMenu) {
                        isShowMenu = false;
                        // llMenu is non-null here because isShowMenu becomes true only after
                        // llMenu has been assigned and made visible.
                        llMenu.setVisibility(View.GONE);
                        closedMenu = llMenu;
                    }
                }
                isClick = false;
                break;
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    protected void initData() {

    }


    /**
     * 评论
     */
    private void initPopComment(int trends_id) {
        // A new popup is built on each call. Submitted text is sent to the presenter with this
        // group and the tapped post's id, and the popup is shown at the bottom of the window's
        // decor view.
        dynamicCommentPopup = new DynamicCommentClassDynamicPopup(mActivity, new DynamicCommentClassDynamicPopup.AddComment() {
            @Override
            public void addComment(String text) {
                jobListPresenter.addComment(group_id, trends_id, text);
            }
        }, null);
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * 设置状态栏颜色
     */
    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
