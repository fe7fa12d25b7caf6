/*
 * Shows a paged list of class posts for one chosen day, with a date picker limited to the last
 * week, likes, comments and a per-row pop-up menu. initViewsAndEvents runs initView, initData and
 * initClick in that order: the first builds the date label, list and picker, the second creates
 * the presenter and sends the first request, and the third wires the date row, back button and an
 * activity-wide touch hook. Every request goes through DynamicListPresenter with the shared
 * pageNo, day and user_id fields. Results come back through getDynamicListSuccess or
 * getDynamicListFail, which handle paging and the refresh indicators.
 */
package com.ixvera.musicpalace.second.myclass.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.CalendarScreenDialog;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.JobListBean;
import com.ixvera.musicpalace.databinding.FragMyDynamicBinding;
import com.ixvera.musicpalace.pop.DynamicCommentClassDynamicPopup;
import com.ixvera.musicpalace.presenter.DynamicListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.DynamicListAdapter;
import com.ixvera.musicpalace.ui.UserDynamicDetailActivity;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @details : 我班-动态
 */
public class MyDynamicFragment extends LazyBaseFragments<FragMyDynamicBinding> implements DynamicListPresenter.DynamicListView {

    /**
     * Page that the current or next request asks for; reset to 1 on refresh, date change or like,
     * raised on load-more and stepped back on failure.
     */
    private int pageNo = 1;
    private TimePickerView pvTime;
    /**
     * Selected day in yyyy-MM-dd form, sent with every list request; it starts as today and is
     * replaced by the picker.
     */
    private String day;
    private DynamicCommentClassDynamicPopup dynamicCommentPopup;
    private DynamicListAdapter dynamicListAdapter;
    private DynamicListPresenter dynamicListPresenter;
    private int user_id = -1;
    /**
     * Single open/closed flag shared by every row, paired with whichever menu view llMenu last
     * pointed at.
     */
    private boolean isShowMenu=false;
    private int mPos;
    private LinearLayout llMenu;
    /**
     * Set when the more button itself closed the menu, so the touch hook leaves the menu alone for
     * that gesture; the hook clears it on every touch-up.
     */
    private boolean isClick=false;

    public static MyDynamicFragment getInstance() {
        return new MyDynamicFragment();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    public void initView() {
        mBinding.titleBar.tvTitle.setText("动态");
        // Uses the same pattern as fmortData, so the initial day and picked days reach the
        // presenter in one format.
        day = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        mBinding.tvTime.setText(day);
        initRecycleView();
        initTime();
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        dynamicListAdapter = new DynamicListAdapter();
        mBinding.rlvContent.setLayoutManager(manager);
        mBinding.rlvContent.setAdapter(dynamicListAdapter);
        dynamicListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cir_dynamic_head:
                case R.id.ll_name:
                    UserDynamicDetailActivity.start(mActivity,-1,dynamicListAdapter.getItem(position).getUser_id());
                    break;
                case R.id.ll_comment:
                    mPos=position;
                    initPopComment(dynamicListAdapter.getItem(mPos).getId());
                    break;
                case R.id.ll_islike:
                    mPos=position;
                    // A successful like calls setLikeSuccess, which reloads the list from page 1
                    // instead of patching this row.
                    dynamicListPresenter.setLike(-1,dynamicListAdapter.getItem(position).getId());
                    break;
                case R.id.rl_more:
                    // The row's menu view is looked up on each tap and kept in llMenu, so the
                    // touch hook can hide it later.
                    llMenu = (LinearLayout) dynamicListAdapter.getViewByPosition(position, R.id.ll_more_meun);
                    if (!isShowMenu){
                        isShowMenu =true;
                        llMenu.setVisibility(View.VISIBLE);
                    }else {
                        isShowMenu =false;
                        llMenu.setVisibility(View.GONE);
                        isClick=true;
                    }
                    break;

            }
        });
    }

    public void initData() {
        dynamicListPresenter = new DynamicListPresenter(mActivity, this);
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; getDynamicListFail steps it back if the load fails.
                pageNo++;
                dynamicListPresenter.getDynamicList(pageNo, day,user_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With pageNo at 1, getDynamicListSuccess replaces the list instead of appending
                // to it.
                pageNo = 1;
                dynamicListPresenter.getDynamicList(pageNo, day,user_id);
            }
        });
        dynamicListPresenter.getDynamicList(pageNo, day,user_id);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Order matters: initView builds pvTime and the adapter, initData creates the presenter
        // that the row and picker callbacks call, and initClick uses pvTime.
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.llTime.setOnClickListener(view -> pvTime.show());
        //返回首页
        mBinding.titleBar.rlytBack.setOnClickListener(view -> ((MainActivity) mActivity).backToHome());
        ((MainActivity) getActivity()).registerMyOnTouchListener(new MainActivity.MyOnTouchListener() {
            @Override
            public boolean onTouch(MotionEvent ev) {
                // On each finger-up an open menu is hidden unless the more button just closed it,
                // then isClick is reset; returning false leaves normal touch dispatch unchanged.
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    if (!isClick&&isShowMenu){
                        isShowMenu=false;
                        llMenu.setVisibility(View.GONE);
                    }
                    isClick=false;
                }
                return false;
            }

        });
    }



    /**
     * 日历筛选dialog
     */
    private void showCalendarPop() {

        CalendarScreenDialog dialog = new CalendarScreenDialog(mActivity);
        dialog.setOnCalendarListener(date -> {
            mBinding.tvTime.setText(date);
            this.day = date;
            pageNo = 1;
            dynamicListPresenter.getDynamicList(pageNo, date, user_id);
        });
        dialog.show();
    }

    private void initTime() {
        // Both ends of the picker window start from today's year, month and day; the start then
        // moves back seven days.
        Calendar currentCal = Calendar.getInstance();
        int year = currentCal.get(Calendar.YEAR);
        int monunt = currentCal.get(Calendar.MONTH);
        int dayOfMonth = currentCal.get(Calendar.DAY_OF_MONTH);
        
        Calendar endToday = Calendar.getInstance();
        endToday.set(year, monunt, dayOfMonth);
        
        Calendar startToady = Calendar.getInstance();
        startToady.set(year, monunt, dayOfMonth);
        // DAY_OF_YEAR arithmetic rolls over month and year, so on the 3rd of a month the start
        // falls near the end of the previous month.
        startToady.add(Calendar.DAY_OF_YEAR, -7);
        // The picker shows only year, month and day columns and is limited to the seven-day window
        // built above.
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A picked day restarts paging at page 1 for that day.
                String timeDay = fmortData(date);
                mBinding.tvTime.setText(timeDay);
                day = timeDay;
                pageNo = 1;
                dynamicListPresenter.getDynamicList(pageNo, day,user_id);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startToady, endToday)
                .build();
    }

    private String fmortData(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    @Override
    public void getDynamicListSuccess(JobListBean bean) {
        // Both finish calls run whichever gesture started the request, so the active indicator
        // always stops.
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        // Page 1 replaces the list and later pages append. An empty page 1 shows the no-data view
        // and returns before the load-more switch below, which then keeps its previous state.
        if (pageNo == 1) {
            if (bean.getData().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
                return;
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                dynamicListAdapter.setNewInstance(bean.getData());
            }
        } else {
            dynamicListAdapter.addData(bean.getData());
        }
        // Paging is capped at three pages: starting from 1, two load-mores bring pageNo to 3, and
        // then load-more is shown as finished and disabled until a success for another page, such
        // as a refresh, turns it back on.
        if (pageNo == 3) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setLikeSuccess() {
        // The new like appears in freshly loaded data; any pages beyond the first are dropped
        // until they are loaded again.
        pageNo=1;
        dynamicListPresenter.getDynamicList(pageNo,day,user_id);
    }

    @Override
    public void getDynamicListFail() {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        // Undoes the load-more increment so the next load-more asks for the same page; page 1 has
        // nothing to undo.
        if (pageNo > 1) {
            pageNo--;
        }
    }

//   展示评论弹窗
    private void initPopComment(int trends_id) {
        // A new popup is built on every comment tap; its send callback posts the typed content for
        // the post id captured here, and no nickname is passed.
        dynamicCommentPopup = new DynamicCommentClassDynamicPopup(mActivity, content -> {
            dynamicListPresenter.addComment(-1, trends_id, content);
        },null);
        // Anchored to the window's decor view so that it appears at the bottom of the screen.
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_my_dynamic;
    }

}
