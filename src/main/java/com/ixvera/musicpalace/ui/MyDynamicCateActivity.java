/*
 * Shows the signed-in user's own dynamic posts below a profile header, in a paged pull-to-refresh
 * list whose rows can be liked, commented on, or have a row menu toggled. initViewsAndEvents reads
 * the user id from preferences and an optional group_id extra. It then builds the date picker, the
 * list and the back button, and every list request carries start_day, end_day, pageNo and user_id.
 * Comment and like taps store their target id, reply user and day in fields that initPopComment
 * and the presenter calls read later. The menu fields are shared between the row click handler and
 * dispatchTouchEvent, so an open menu closes on any tap outside its own toggle.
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

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.DynamicCommentBean;
import com.ixvera.musicpalace.bean.resp.MyDynamicListBean;
import com.ixvera.musicpalace.databinding.ActMyDynamicCateBinding;
import com.ixvera.musicpalace.pop.DynamicCommentClassDynamicPopup;
import com.ixvera.musicpalace.presenter.MyDynamicListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.MyDynamicTimeListAdapter;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 我的动态
 */
public class MyDynamicCateActivity extends BaseActivity<ActMyDynamicCateBinding> implements MyDynamicListPresenter.DynamicListView {

    private static final String TAG = "ClassDynamicActivity";

    /**
     * Page last requested. Page 1 replaces the list and later pages append to it; getListFail
     * steps the value back so that a failed load-more retries the same page number.
     */
    private int pageNo = 1;
    /**
     * Targets for the next comment. A comment on a post sets to_user_id to -1 and clears nikeName,
     * while a reply to an existing comment fills both from that comment.
     */
    private int commented_id;
    private int to_user_id;
    /**
     * Date range sent with every list request. Both start out null, so requests carry no range
     * until a date is picked in pvTime, which sets only start_day.
     */
    private String end_day;
    private String start_day;
    private MyDynamicListPresenter jobListPresenter;
    private MyDynamicTimeListAdapter classDynamicListAdapter;
    private TimePickerView pvTime;
    /**
     * Post day in yyyy-MM-dd form for the last like or comment action; it is passed along with
     * that like or comment.
     */
    private String day;
    private DynamicCommentClassDynamicPopup dynamicCommentPopup;

    /**
     * user_id is parsed from preferences. group_id stays -1 unless the launching intent carries a
     * group_id extra.
     */
    private int user_id = -1;
    private int group_id = -1;
    private LinearLayout llMenu;
    /**
     * Menu state: llMenu is the row menu last toggled, isShowMenu says whether it is open, and
     * hiddenMenu is the menu that dispatchTouchEvent closed during the current gesture.
     */
    private boolean isShowMenu = false;
    private boolean isClick = false;
    private View hiddenMenu;
    private String nikeName;


    public static void start(Context context) {
        Intent intent = new Intent(context, MyDynamicCateActivity.class);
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
    protected void initData() {

    }


    private void initRecycle() {
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                jobListPresenter.getList(start_day, end_day, pageNo, user_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                jobListPresenter.getList(start_day, end_day, pageNo, user_id);

            }
        });
        jobListPresenter.getList(start_day, end_day, pageNo, user_id);

        classDynamicListAdapter = new MyDynamicTimeListAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvContent.setAdapter(classDynamicListAdapter);
        classDynamicListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.ll_comment) {
                //评论
                commented_id = classDynamicListAdapter.getItem(position).getUid();
                // Converts the post's create_time the same way as the like branch below, and makes
                // the post's uid the comment target.
                if (NumberUtils.isFormatDouble(classDynamicListAdapter.getItem(position).getCreate_time())) {
                    day = TimeUtils.millis2String(Long.parseLong(classDynamicListAdapter.getItem(position).getCreate_time()) * 1000, new SimpleDateFormat("yyyy-MM-dd"));
                } else {
                    day = classDynamicListAdapter.getItem(position).getCreate_time();
                }
                // A comment on the post itself has no reply target, so the reply fields are
                // cleared before the popup is built.
                to_user_id = -1;
                nikeName = null;
                initPopComment();
            } else if (id == R.id.ll_islike) {
                // create_time may be Unix seconds or an already formatted date. Seconds are
                // multiplied by 1000 for millis2String, so 1700000000 becomes 1700000000000 ms
                // before formatting as yyyy-MM-dd. The resulting day stays in a field.
                if (NumberUtils.isFormatDouble(classDynamicListAdapter.getItem(position).getCreate_time())) {
                    long time = Long.parseLong(classDynamicListAdapter.getItem(position).getCreate_time());
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    day = TimeUtils.millis2String(time * 1000, format);
                } else {
                    day = classDynamicListAdapter.getItem(position).getCreate_time();
                }
                // 点赞
                jobListPresenter.setLike(classDynamicListAdapter.getItem(position).getUid(), 1, day, group_id);
            } else if (id == R.id.rl_more) {
                llMenu = (LinearLayout) classDynamicListAdapter.getViewByPosition(position, R.id.ll_more_meun);
                // Opens the menu only if none is open and it is not the menu this tap's ACTION_UP
                // just closed; otherwise the menu is closed. Example: with row 2's menu open,
                // tapping row 2's toggle first closes the menu in dispatchTouchEvent and sets
                // hiddenMenu, so this click takes the else branch and the menu stays closed.
                // Tapping row 5's toggle instead finds a different view, so row 5's menu opens.
                if (!isShowMenu && llMenu != hiddenMenu) {
                    isShowMenu = true;
                    llMenu.setVisibility(View.VISIBLE);
                } else {
                    isShowMenu = false;
                    llMenu.setVisibility(View.GONE);
                    isClick = true;
                }
            }
        });
        classDynamicListAdapter.setOnItemClickListener(new MyDynamicTimeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DynamicCommentBean bean) {
                // Tapping an existing comment starts a reply. That comment's commented_id, author
                // id and nickname become the targets for initPopComment.
                commented_id = bean.getCommented_id();
                to_user_id = bean.getUser_id();
                nikeName = bean.getUser_nick_name();
                initPopComment();
            }
        });

    }


    @Override
    protected void initViewsAndEvents() {
        jobListPresenter = new MyDynamicListPresenter(this, this);

        // Integer.parseInt throws NumberFormatException if the stored UId string is not numeric.
        String id = BaseApplication.mPreferenceProvider.getUId();
        BaseApplication.mPreferenceProvider.getUserUid();
        BaseApplication.mPreferenceProvider.getUserImId();
        BaseApplication.mPreferenceProvider.getId();
        user_id = Integer.parseInt(id);
        if (getIntent().hasExtra("group_id")) {
            group_id = getIntent().getIntExtra("group_id", -1);
        }

        // The presenter is created first because initRecycle, called from initView, sends the
        // first list request at once.
        initTime();
        initView();
        initClick();
    }

    private void initView() {
        mBinding.titleBar.tvTitle.setText("我的动态");
        initRecycle();
    }

    /**
     * Builds a year-month-day picker limited to the seven days up to today. Picking a date sets
     * start_day, resets to page 1 and reloads, and leaves end_day as it was. Example: if today is
     * day-of-year 70, the earliest day that can be picked is day 63.
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DATE);

        Calendar endDate = Calendar.getInstance();
        endDate.set(mYear, mMonth, mDay);

        Calendar startDate = Calendar.getInstance();
        startDate.set(mYear, mMonth, mDay);
        startDate.add(Calendar.DAY_OF_YEAR, -7);
        //时间选择器
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String format = fmortData(date);

                start_day = format;
                pageNo = 1;

                jobListPresenter.getList(start_day, end_day, pageNo, user_id);
            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .build();

    }

    /**
     * Formats in the device's default time zone, using the same yyyy-MM-dd pattern as the day
     * values used for likes and comments.
     */
    private String fmortData(Date data) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(data);

    }


    private void initClick() {


        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }


    /**
     * Runs before the touch reaches any child view. On ACTION_UP an open menu is therefore closed,
     * and recorded in hiddenMenu, before the toggle's click handler sees it. ACTION_DOWN clears
     * hiddenMenu so each gesture starts fresh, and every ACTION_UP clears isClick.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            hiddenMenu = null;
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (!isClick && isShowMenu) {
                isShowMenu = false;
                llMenu.setVisibility(View.GONE);
                hiddenMenu = llMenu;
            }
            isClick = false;
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_my_dynamic_cate;
    }


    @Override
    public void getListSuccess(MyDynamicListBean myDynamicListBean) {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        // The profile header is refreshed from every page, not only from the first one.
        refreshUI(myDynamicListBean.getUser_info());
        // An empty first page swaps the list for the empty view and returns early, which skips the
        // load-more settings below. Later pages are appended even when they are empty.
        if (pageNo == 1) {
            if (myDynamicListBean.getList().getData().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
                return;
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                classDynamicListAdapter.setNewInstance(myDynamicListBean.getList().getData());
            }
        } else {
            classDynamicListAdapter.addData(myDynamicListBean.getList().getData());
        }
        // Load-more is turned off once page 3 has arrived, so at most three pages show until the
        // next refresh. Any other page turns it back on, which is how a pull to refresh undoes the
        // lock.
        if (pageNo == 3) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void getListFail() {
        // Undoes the increment made in onLoadMore so the next load-more asks for the same page
        // again. Page 1 is never decremented below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
    }

    @Override
    public void setLikeSuccess() {
        // After a like, the whole list reloads from page 1 with the same date range instead of
        // updating the row in place.
        pageNo = 1;
        jobListPresenter.getList(start_day, end_day, 1, user_id);
    }

    /**
     * Leaves the header untouched when user_info is null. Levels 1 to 5 show the matching badge
     * and hide tvFhy. Any other level hides the badge, shows tvFhy and blanks the VIP open and
     * expiry texts that were just set.
     */
    private void refreshUI(MyDynamicListBean.UserInfoBean user_info) {
        if (user_info == null)
            return;
        if (TextUtils.isEmpty(user_info.getMobile())) {
            mBinding.tvPhone.setVisibility(View.GONE);
        } else {
            mBinding.tvPhone.setVisibility(View.VISIBLE);
            mBinding.tvPhone.setText(user_info.getMobile());
        }
        mBinding.tvVipOpen.setText("开通时间：" + user_info.getCreate_time());
        mBinding.tvOverdueTime.setText("" + user_info.getVipover_day());
        mBinding.tvRecord.setText("最近登陆：" + user_info.getLogin_count());

        Glide.with(mContext).load(user_info.getAvatar()).into(mBinding.ivHeader);
        mBinding.tvName.setText(user_info.getNickname());
        switch (user_info.getUser_level()) {
            case 1:
                mBinding.ivLevel.setVisibility(View.VISIBLE);
                mBinding.ivLevel.setImageResource(R.mipmap.ic_level1);
                mBinding.tvFhy.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.ivLevel.setVisibility(View.VISIBLE);
                mBinding.ivLevel.setImageResource(R.mipmap.ic_level2);
                mBinding.tvFhy.setVisibility(View.GONE);
                break;
            case 3:
                mBinding.ivLevel.setVisibility(View.VISIBLE);
                mBinding.ivLevel.setImageResource(R.mipmap.ic_level3);
                mBinding.tvFhy.setVisibility(View.GONE);
                break;
            case 4:
                mBinding.ivLevel.setVisibility(View.VISIBLE);
                mBinding.ivLevel.setImageResource(R.mipmap.ic_level4);
                mBinding.tvFhy.setVisibility(View.GONE);
                break;
            case 5:
                mBinding.ivLevel.setVisibility(View.VISIBLE);
                mBinding.ivLevel.setImageResource(R.mipmap.ic_level5);
                mBinding.tvFhy.setVisibility(View.GONE);
                break;
            default:
                mBinding.ivLevel.setVisibility(View.GONE);
                mBinding.tvFhy.setVisibility(View.VISIBLE);
                mBinding.tvVipOpen.setText("");
                mBinding.tvOverdueTime.setText("");
                break;
        }
    }

    /**
     * 添加评论
     */
    private void initPopComment(
    ) {
        // A new popup is built on each call, holding the current nikeName. Its callback reads
        // commented_id, to_user_id and day when the comment is sent, not when the popup opens, so
        // those fields must stay unchanged in between.
        dynamicCommentPopup = new DynamicCommentClassDynamicPopup(mActivity, new DynamicCommentClassDynamicPopup.AddComment() {
            @Override
            public void addComment(String s) {
                jobListPresenter.addComment(commented_id, 1, s, to_user_id, day);
            }
        }, nikeName);
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

}
