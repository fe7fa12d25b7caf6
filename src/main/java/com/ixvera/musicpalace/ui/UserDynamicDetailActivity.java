/*
 * Shows one user's dynamic feed for a single chosen day as a paged, pull-to-refresh list, with
 * per-item like, comment and a toggleable "more" menu. Every load goes through
 * DynamicListPresenter.getDynamicList(pageNo, day, user_id), and results come back through the
 * DynamicListView callbacks, which either replace or append adapter data depending on pageNo. The
 * fields pageNo and day are shared by the refresh, load-more, date-picker and like paths, so each
 * path that changes the day or wants fresh data resets pageNo to 1 first. The presenter must exist
 * before initView runs, because initRecycle issues the first request immediately.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.CalendarScreenDialog;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.JobListBean;
import com.ixvera.musicpalace.databinding.ActClassWorkCenterBinding;
import com.ixvera.musicpalace.pop.DynamicCommentClassDynamicPopup;
import com.ixvera.musicpalace.presenter.DynamicListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.DynamicListAdapter;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserDynamicDetailActivity extends BaseActivity<ActClassWorkCenterBinding> implements DynamicListPresenter.DynamicListView {
    private static final String TAG = "UserDynamicDetailActivity";
    /**
     * Current page of the feed; 1 means the next success replaces the list instead of appending.
     */
    private int pageNo = 1;
    private TimePickerView pvTime;
    /**
     * Selected day as a "yyyy-MM-dd" string, sent with every list request.
     */
    private String day;
    private DynamicListAdapter dynamicListAdapter;
    private DynamicListPresenter dynamicListPresenter;
    /**
     * Position of the item last liked or commented on.
     */
    private int mPos;
    private int user_id = -1;
    /**
     * Menu of the item whose "more" button was tapped last; dispatchTouchEvent hides it on the
     * next touch-up.
     */
    private LinearLayout llMenu;
    /**
     * Menu just hidden by the current touch-up, so the click on that same item's "more" button
     * does not reopen it.
     */
    private LinearLayout closedMenu;
    private boolean isShowMenu = false;
    /**
     * Set when a "more" click has already hidden the menu, so the next touch-up skips its own
     * hiding once.
     */
    private boolean isClick = false;
    private DynamicCommentClassDynamicPopup dynamicCommentPopup;
    private int group_id;
    /**
     * Extras are read back in initViewsAndEvents under the same "groupId" and "user_id" keys.
     */
    public static void start(Context context, int group_id, int user_id) {
        Intent intent = new Intent(context, UserDynamicDetailActivity.class);
        intent.putExtra("groupId",group_id);
        intent.putExtra("user_id",user_id);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_class_work_center;
    }



    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    private void initRecycle() {
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request; getDynamicListFail steps it back if the
                // request fails.
                pageNo++;
                dynamicListPresenter.getDynamicList(pageNo,day,user_id);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                dynamicListPresenter.getDynamicList(pageNo,day,user_id);
            }
        });
        // First load, using the day that initView has just set to today.
        dynamicListPresenter.getDynamicList(pageNo,day,user_id);
        dynamicListAdapter = new DynamicListAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.rlvContent.setAdapter(dynamicListAdapter);
        dynamicListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if(id == R.id.rl_more){
                llMenu = (LinearLayout) dynamicListAdapter.getViewByPosition(position, R.id.ll_more_meun);
                // A menu opens only if none is showing and it is not the one the current touch-up
                // just closed. Tapping the same button while its menu is open gives this sequence:
                // the touch-up hides it and records it in closedMenu, then this click sees llMenu
                // == closedMenu and takes the else branch, so it stays hidden.
                if(isShowMenu == false && llMenu != closedMenu){
                    isShowMenu = true;
                    llMenu.setVisibility(View.VISIBLE);
                }else{
                    isShowMenu = false;
                    llMenu.setVisibility(View.GONE);
                    // Tells the next touch-up that hiding has already been handled.
                    isClick = true;

                }

            }else if(id == R.id.ll_islike){
                mPos = position;
                dynamicListPresenter.setLike(-1,dynamicListAdapter.getItem(position).getId());
            }else if(id == R.id.ll_comment){
                mPos = position;
                initPopComment(dynamicListAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        // The group id is stored but is not sent with the list requests.
        group_id = getIntent().getIntExtra("groupId",0);
        user_id = getIntent().getIntExtra("user_id",0);
        // Must come before initView, because initRecycle calls the presenter.
        dynamicListPresenter = new DynamicListPresenter(this,this);
        initView();
        initClick();
    }

    private void initView() {

        mBinding.titleBar.tvTitle.setText("个人动态");

        // day has to be set before initRecycle, whose first request sends it.
        day = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        mBinding.tvTime.setText(day);
        initRecycle();
        initTime();
    }

    private void initClick() {
        mBinding.llTime.setOnClickListener(v -> {
            pvTime.show();
        });

        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void showCalendarPop() {
        CalendarScreenDialog calendarScreenDialog = new CalendarScreenDialog(mActivity);

        // Picking a date resets to page 1 so the list is replaced rather than appended for the new
        // day.
        calendarScreenDialog.setOnCalendarListener(time -> {
            mBinding.tvTime.setText(time);
            day = time;
            pageNo = 1;
            dynamicListPresenter.getDynamicList(pageNo,time,user_id);
        });
        calendarScreenDialog.show();

    }

    /**
     * Limits the picker to the last seven days up to today. If today is the 10th, the earliest
     * selectable day is the 3rd of the same month.
     */
    private void initTime() {
        Calendar currentTime = Calendar.getInstance();
        int year = currentTime.get(Calendar.YEAR);
        int month = currentTime.get(Calendar.MONTH);
        int dayOfMonth = currentTime.get(Calendar.DATE);

        Calendar endDate = Calendar.getInstance();
        // Copying only year, month and day keeps both range ends on whole dates, without other
        // Calendar fields.
        endDate.set(year,month,dayOfMonth);

        Calendar startDate = Calendar.getInstance();
        startDate.set(year,month,dayOfMonth);
        startDate.add(Calendar.DAY_OF_YEAR,-7);

        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the picked date the same way as the initial day, so requests keep one
                // date format.
                String time = fmortData(date);
                mBinding.tvTime.setText(time);
                day = time;
                pageNo = 1;
                dynamicListPresenter.getDynamicList(pageNo,time,user_id);
            }
        }).setType(new boolean[]{true,true,true,false,false,false}).setRangDate(startDate,endDate).build();

    }

    private String fmortData(Date data) {
        return  new SimpleDateFormat("yyyy-MM-dd").format(data);
    }

    @Override
    public void getDynamicListSuccess(JobListBean response) {
        // Both spinners are stopped, because the same callback answers refresh and load-more.
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        if (pageNo == 1) {
            // On the first page, an empty result swaps the list for the no-data view; later empty
            // pages just append nothing.
            if(response.getData().isEmpty()){
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
            }else{
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                dynamicListAdapter.setNewInstance(response.getData());
            }
        } else {
            dynamicListAdapter.addData(response.getData());
        }
        // Once the third page has loaded, load-more is turned off. A refresh back to page 1 turns
        // it on again.
        if (pageNo==3) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setLikeSuccess() {
        // Reloads from page 1 so the list shows the updated like state.
        pageNo = 1;
        dynamicListPresenter.getDynamicList(pageNo,day,user_id);
    }

    @Override
    public void getDynamicListFail() {
        // Undoes the increment from onLoadMore so the same page is asked for again. For example, a
        // failed page 2 leaves pageNo at 1, and the next load-more requests 2 again.
        if (pageNo > 1) {
            pageNo--;
        }
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
    }

    //处理点击非popmenu收起popmenu

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the touch reaches the children, so a click triggered by this touch-up sees
        // the closedMenu and isShowMenu values set here.
        if(ev.getAction() == MotionEvent.ACTION_UP){
            // Cleared on every touch-up, so closedMenu only blocks reopening during the click from
            // this same touch.
            closedMenu = null;
            if(!isClick){
                if(isShowMenu){
                    isShowMenu = false;
                    llMenu.setVisibility(View.GONE);
                    closedMenu = llMenu;
                }
            }
            // Reset each time so an isClick flag set by one click suppresses only one touch-up.
            isClick = false;
        }
        return super.dispatchTouchEvent(ev);
    }
    private void initPopComment(int trends_id) {
        dynamicCommentPopup =
                new DynamicCommentClassDynamicPopup(mActivity,
                        new DynamicCommentClassDynamicPopup.AddComment() {
                            @Override
                            public void addComment(String msg_content) {
                                // The comment is sent with -1 as the first argument, the same
                                // value setLike receives.
                                dynamicListPresenter.addComment(-1,trends_id,msg_content);
                            }
                        }, null);
        // Anchored to the decor view at the bottom, so the popup sits at the bottom of the whole
        // window.
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
