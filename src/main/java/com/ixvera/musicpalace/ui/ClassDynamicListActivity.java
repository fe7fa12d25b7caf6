/*
 * Lists one group's posts for a single zone type and day, with a date picker, per-post like,
 * comment and pop-up menu, and links to the completed and not-completed member lists. The group,
 * type and optional day arrive in the Intent; initView sets the title from type, substitutes today
 * when no day was given, and initRecycle requests page 1. ClassDynamicListPresenter answers list
 * requests through getListSuccess or getJobListFail and a like through setLikeSuccess, which
 * reloads page 1. Comment targets live in fields that the comment popup's callback reads when a
 * comment is sent.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ClassDynamicListBean;
import com.ixvera.musicpalace.bean.resp.DynamicCommentBean;
import com.ixvera.musicpalace.databinding.ActClassDynamicListBinding;
import com.ixvera.musicpalace.pop.DynamicCommentClassDynamicPopup;
import com.ixvera.musicpalace.presenter.ClassDynamicListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.ClassDynamicListNewAdapter;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClassDynamicListActivity extends BaseActivity<ActClassDynamicListBinding> implements ClassDynamicListPresenter.DynamicListView {

    private static final String TAG = "ClassDynamicActivity";

    private ClassDynamicListPresenter jobListPresenter;
    private ClassDynamicListNewAdapter classDynamicListAdapter;
    /**
     * pageNo is the page last requested; refresh, a date pick and a successful like reset it to 1,
     * load-more raises it first and getJobListFail lowers it back.
     */
    private int pageNo = 1, group_id, type;
    private TimePickerView pvTime;
    private DynamicCommentClassDynamicPopup dynamicCommentPopup;
    /**
     * These hold the pending comment target: a post comment stores the post author's id with
     * to_user_id -1 and no name, a reply stores the tapped DynamicCommentBean's fields. They must
     * be set before initPopComment.
     */
    private int commented_id, to_user_id;
    private String day, nikeName;
    /**
     * llMenu is the menu of the post whose more button was last tapped and isShowMenu says it is
     * open; closedMenu is a menu dispatchTouchEvent closed during the current gesture, and
     * isClick, when set, keeps the next touch-up from closing a menu and is cleared by it.
     */
    private LinearLayout llMenu;
    private boolean isShowMenu = false;
    private boolean isClick = false;
    private LinearLayout closedMenu;
    private int mPos;


    public static void start(Context mActivity, int id, int type, String day) {
        Intent intent = new Intent(mActivity, ClassDynamicListActivity.class);
        intent.putExtra("groupId", id);
        intent.putExtra("type", type);
        intent.putExtra("day", day);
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

        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                pageNo++;
                jobListPresenter.getList(group_id, type, day, pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                jobListPresenter.getList(group_id, type, day, pageNo);
            }
        });

        jobListPresenter.getList(group_id, type, day, pageNo);

        classDynamicListAdapter = new ClassDynamicListNewAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvContent.setAdapter(classDynamicListAdapter);
        classDynamicListAdapter.setOnItemClickListener(new ClassDynamicListNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int dataPosition, int pos) {

                DayDynamicDetailActivity.start(mActivity, classDynamicListAdapter.getItem(pos).getUser_id(), type, day,group_id);
            }

            @Override
            public void onItemClick(View view, int pos, DynamicCommentBean bean) {
                // Tapping an existing comment starts a reply: that comment's commented_id, author
                // id and nickname become the pending target.
                mPos = pos;
                commented_id = bean.getCommented_id();
                to_user_id = bean.getUser_id();
                nikeName = bean.getUser_nick_name();
                initPopComment();
            }
        });
        classDynamicListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_more:
                    // The touch-up passes dispatchTouchEvent before this click runs, so an open
                    // menu is already closed and stored in closedMenu. Tapping that same button
                    // then finds llMenu equal to closedMenu and keeps it closed instead of
                    // reopening it; tapping another post's button finds a different view and opens
                    // that one.
                    llMenu = (LinearLayout) classDynamicListAdapter.getViewByPosition(position, R.id.ll_more_meun);
                    if (!isShowMenu && llMenu != closedMenu) {
                        isShowMenu = true;
                        llMenu.setVisibility(View.VISIBLE);
                    } else {
                        isShowMenu = false;
                        llMenu.setVisibility(View.GONE);
                        isClick = true;
                    }
                    break;
                case R.id.ll_comment:
                    // A comment on the post itself targets the post author's user id, with
                    // to_user_id -1 and no nickname.
                    mPos = position;
                    commented_id = classDynamicListAdapter.getItem(position).getUser_id();
                    to_user_id = -1;
                    nikeName = null;
                    initPopComment();
                    break;
                case R.id.ll_islike:
                    mPos = position;
                    // The list is not touched here; it is reloaded only when setLikeSuccess
                    // arrives.
                    jobListPresenter.setLike(classDynamicListAdapter.getItem(position).getUser_id(), 1, day, group_id);
                    break;
            }
        });

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initViewsAndEvents() {
        group_id = getIntent().getIntExtra("groupId", 0);
        type = getIntent().getIntExtra("type", 0);
        day = getIntent().getStringExtra("day");
        jobListPresenter = new ClassDynamicListPresenter(this, this);

        initTime();

        initView();

        initClick();

    }

    private void initView() {

        String title = "";
        // Types 1 to 7 each map to a zone title; any other value leaves the title empty.
        switch (type) {
            case 1:
                title = "视唱专区动态";
                break;
            case 2:
                title = "声乐专区动态";
                break;
            case 3:
                title = "器乐专区动态";
                break;
            case 4:
                title = "乐理专区动态";
                break;
            case 5:
                title = "听写专区动态";
                break;
            case 6:
                title = "智能听写专区动态";
                break;
            case 7:
                title = "其他动态";
                break;
        }
        mBinding.titleBar.tvTitle.setText(title);
        // Covers both a missing and an empty day extra, using the same yyyy-MM-dd format the
        // picker produces.
        if (TextUtils.isEmpty(day)) {
            day = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        }
        mBinding.tvTime.setText(day);


        initRecycle();
    }

    private void initTime() {
        Calendar selectedDate = Calendar.getInstance();
        int endYear = selectedDate.get(Calendar.YEAR);//获取年
        int endMonth = selectedDate.get(Calendar.MONTH);//获取月，月是从0开始算的，记得要+1
        int endDay = selectedDate.get(Calendar.DAY_OF_MONTH);

        Calendar endDate = Calendar.getInstance();
        endDate.set(endYear, endMonth, endDay);


        Calendar startDate = Calendar.getInstance();
        startDate.set(endYear, endMonth, endDay);
        //可选范围为最近七天
        startDate.add(Calendar.DAY_OF_MONTH, -7);

        // The picker offers today and the seven days before it; a pick updates the date label and
        // day, then reloads from page 1.
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = fmortData(date);
                mBinding.tvTime.setText(time);
                day = time;
                pageNo = 1;
                jobListPresenter.getList(group_id, type, day, pageNo);
            }

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .build();
    }

    private String fmortData(Date date) {
        String dataFormat = "yyyy-MM-dd";

        SimpleDateFormat df = new SimpleDateFormat(dataFormat);
        return df.format(date);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());

        mBinding.llTime.setOnClickListener(view -> pvTime.show());

        // day is read when tapped, so these lists follow the date last picked; the two buttons
        // differ only in the already or not_already argument.
        mBinding.llWc.setOnClickListener(view -> ClassCompleteListActivity.start(mActivity, group_id, type, day, "already"));
        mBinding.llWwc.setOnClickListener(view -> ClassCompleteListActivity.start(mActivity, group_id, type, day, "not_already"));
    }

    @Override
    public void getListSuccess(ClassDynamicListBean bean) {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();

        // The counts are updated from every response, including an empty first page that returns
        // early below.
        mBinding.tvNum.setText(bean.getLearned_count() + "人完成学习");
        mBinding.tvNumWwc.setText(bean.getNot_learned_count() + "人未完成");

        if (pageNo == 1) {
            if (bean.getList().getData().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
                return;
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                classDynamicListAdapter.setNewInstance(bean.getList().getData());
            }

        } else {
            classDynamicListAdapter.addData(bean.getList().getData());
        }

        // Load-more ends after page 3: pages 1, 2 and 3 load, then it stays disabled until a
        // reload to page 1 returns rows.
        if (3 == pageNo) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setLikeSuccess() {
        // Reloading page 1 replaces any further pages already shown, so after a like the list
        // drops back to its first page.
        pageNo = 1;
        jobListPresenter.getList(group_id, type, day, 1);
    }

    @Override
    public void getJobListFail() {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        // A failed load-more gives its page back, e.g. page 2 fails, pageNo returns to 1 and the
        // next load-more asks for 2 again.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // A new gesture clears closedMenu, so a menu closed by an earlier tap can be opened again
        // by its button.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            closedMenu = null;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Lifting a finger anywhere closes the open menu and records it in closedMenu, so the
            // click that follows on its own more button does not reopen it.
            if (!isClick && isShowMenu) {
                isShowMenu = false;
                llMenu.setVisibility(View.GONE);
                closedMenu = llMenu;
            }
            isClick = false;
        }

        return super.dispatchTouchEvent(event);
    }

    private void initPopComment() {
        // A new popup is built per opening; its callback reads commented_id, to_user_id and day
        // when the comment is sent, not when the popup opens.
        dynamicCommentPopup = new DynamicCommentClassDynamicPopup(mActivity, new DynamicCommentClassDynamicPopup.AddComment() {
            @Override
            public void addComment(String commentName) {
                jobListPresenter.addComment(commented_id, 1, commentName, to_user_id, day);
            }
        }, nikeName);

        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_class_dynamic_list;
    }
}
