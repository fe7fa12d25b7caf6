/*
 * Shows one class group's dynamics for a day as a paged, pull-to-refresh list of categories. The
 * group id arrives in the launching Intent and day starts as today in yyyy-MM-dd.
 * initViewsAndEvents creates the presenter before initView fires the first page-1 request.
 * Refresh, load-more and a date picked in pvTime's callback all call getJobList with the current
 * group, page, day and user. The presenter answers through getListSuccess or getListFail, which
 * replace or append adapter rows and keep the page counter in step, and tapping a category opens
 * ClassDynamicListActivity for it.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ClassDynamicCateBean;
import com.ixvera.musicpalace.databinding.ActClassDynamicCateBinding;
import com.ixvera.musicpalace.pop.DynamicCommentClassDynamicPopup;
import com.ixvera.musicpalace.presenter.ClassDynamicCateListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.ClassDynamicCateListAdapter;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClassDynamicCateActivity extends BaseActivity<ActClassDynamicCateBinding> implements ClassDynamicCateListPresenter.DynamicListView {

    private static final String TAG = "ClassDynamicActivity";

    private ClassDynamicCateListPresenter jobListPresenter;
    private ClassDynamicCateListAdapter classDynamicListAdapter;
    /**
     * pageNo is the page last requested: reset to 1 by refresh or a date pick, raised before each
     * load-more, lowered again by getListFail, and read by getListSuccess to choose between
     * replacing and appending.
     */
    private int pageNo = 1, group_id;
    private TimePickerView pvTime;
    private DynamicCommentClassDynamicPopup dynamicCommentPopup;
    /**
     * Passed to every getJobList call; nothing in this class assigns it, so it stays at the int
     * default 0.
     */
    private int user_id;
    private String day;
    private LinearLayout llMenu;
    private boolean isShowMenu = false;
    private boolean isClick = false;


    public static void start(Context mActivity,int id) {
        Intent intent = new Intent(mActivity, ClassDynamicCateActivity.class);
        intent.putExtra("groupId",id);
        mActivity.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    private void initRecycle() {

        // Both handlers reuse the current day, so a newly picked date carries into later pages.
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                pageNo++;
                jobListPresenter.getJobList(group_id, pageNo, day, user_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                jobListPresenter.getJobList(group_id, pageNo, day, user_id);
            }
        });

        // Initial page-1 request; it relies on day having been set by initView just before, and on
        // the presenter created in initViewsAndEvents.
        jobListPresenter.getJobList(group_id, pageNo, day, user_id);

        classDynamicListAdapter = new ClassDynamicCateListAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvContent.setAdapter(classDynamicListAdapter);
        classDynamicListAdapter.setOnItemClickListener(new ClassDynamicCateListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int dataPosition, int pos, int type, String time) {

                // The type and time reported by the adapter for the tapped row are forwarded
                // unchanged with this group's id.
                ClassDynamicListActivity.start(mActivity, group_id, type, time);
            }
        });

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initViewsAndEvents() {
        group_id = getIntent().getIntExtra("groupId", 0);
        jobListPresenter = new ClassDynamicCateListPresenter(this, this);

        initTime();

        initView();

        initClick();

    }

    private void initView() {
        mBinding.titleBar.tvTitle.setText("班级动态");

        day = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

        initRecycle();
    }

    private void initTime() {
        // The range runs from seven days before today up to today; add rolls across month ends,
        // e.g. day 3 goes back to day 26 of a preceding 30-day month. Both ends keep the current
        // time of day, because set changes only the date fields.
        Calendar selectedDate = Calendar.getInstance();
        int endYear = selectedDate.get(Calendar.YEAR);//获取年
        int endMonth = selectedDate.get(Calendar.MONTH);//获取月，月是从0开始算的，记得要+1
        int endDay = selectedDate.get(Calendar.DAY_OF_MONTH);

        Calendar endDate = Calendar.getInstance();
        endDate.set(endYear, endMonth, endDay);



        Calendar startDate = Calendar.getInstance();
        startDate.set(endYear, endMonth, endDay);
        //可选范围为最近七天
        startDate.add(Calendar.DAY_OF_MONTH,-7);

        // A pick is reformatted as yyyy-MM-dd, becomes the current day and reloads from page 1;
        // the boolean array shows only the year, month and day wheels.
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = fmortData(date);

                day = time;
                pageNo = 1;
                jobListPresenter.getJobList(group_id, pageNo, day, user_id);
            }

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Uses a new SimpleDateFormat per call with the default locale and time zone, matching the
     * format initView uses for today.
     */
    private String fmortData(Date date) {
        String dataFormat = "yyyy-MM-dd";

        SimpleDateFormat df = new SimpleDateFormat(dataFormat);
        return df.format(date);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // On each finger lift an open menu is hidden unless isClick is set; isClick is then
        // cleared so it affects one touch-up only, and the event is passed on unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!isClick && isShowMenu) {
                isShowMenu = false;
                llMenu.setVisibility(View.GONE);
            }
            isClick = false;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void getListSuccess(ClassDynamicCateBean bean) {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();


        // An empty first page shows the no-data view and returns before the load-more state below
        // is touched; a non-empty first page replaces the rows, later pages are appended.
        if (pageNo == 1) {
            if (bean.getData().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
                return;
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                classDynamicListAdapter.setNewInstance(bean.getData());
            }

        } else {
            classDynamicListAdapter.addData(bean.getData());
        }

        // Load-more stops after three pages: refresh gives page 1, two load-mores give pages 2 and
        // 3, and page 3 disables load-more until a non-empty page 1 comes back from a refresh or
        // date pick.
        if (3 == pageNo) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void getListFail() {
        // A failed load-more gives its page back, e.g. page 3 fails, pageNo returns to 2 and the
        // next load-more asks for 3 again; page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_class_dynamic_cate;
    }
}
