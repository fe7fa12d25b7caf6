/*
 * Shows one user's activity for a single day: login count, time on page, a paged list of that
 * day's content, and the likes and comments on it, with a pop-up menu. initViewsAndEvents reads
 * the launch extras and creates the presenter, then initView and initRecycle send the first
 * request. The presenter reports back through getListSuccess, setLikeSuccess and getJobListFail.
 * pageNo is shared by all of these: the paging listener changes it before each request,
 * getListSuccess uses it to choose between replacing and appending, and getJobListFail rolls it
 * back. isShowMenu and isClick link the menu button to dispatchTouchEvent so that a tap elsewhere
 * can close the menu.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.FlowLayoutManager;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.DayDynamicDetailBean;
import com.ixvera.musicpalace.databinding.ActDayDynamicDetailBinding;
import com.ixvera.musicpalace.pop.DynamicCommentClassDynamicPopup;
import com.ixvera.musicpalace.presenter.DayDynamicDetailPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.DayDynamicContentAdapter;
import com.ixvera.musicpalace.second.myclass.adapter.DynamicCommentNewAdapter;
import com.ixvera.musicpalace.second.myclass.adapter.DynamicLikeNewAdapter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;

/**
 * 当天动态详情
 */
public class DayDynamicDetailActivity extends BaseActivity<ActDayDynamicDetailBinding> implements DayDynamicDetailPresenter.DynamicListView{
    private static final String TAG = "DayDynamicDetailActivity";

    /**
     * Created in initViewsAndEvents before any request is made, with this activity as both the
     * context and the view callback.
     */
    private DayDynamicDetailPresenter jobListPresenter;
    private int user_id;
    private int type;
    /**
     * The page being requested or the last page loaded. It starts at 1, goes up before a load-more
     * request, returns to 1 on refresh or after a like, and goes back down on failure so a retry
     * asks for the same page.
     */
    private int pageNo = 1;
    /**
     * Date string sent with every list, like and comment request. initView fills it with today's
     * date when the extra is missing or empty.
     */
    private String day;
    private LinearLayout llMenu;
    private DayDynamicContentAdapter classDynamicListAdapter;

    private DynamicCommentNewAdapter commentNewAdapter;
    private DynamicLikeNewAdapter likeNewAdapter;
    /**
     * True while llMenu is visible. The menu button and dispatchTouchEvent both flip it.
     */
    private boolean isShowMenu = false;
    /**
     * Set when the menu button closes the menu. The click runs inside super.dispatchTouchEvent,
     * after the ACTION_UP check, so the flag is only read and cleared on the next ACTION_UP.
     */
    private boolean isClick = false;

    /**
     * Puts all four arguments into extras under the keys that initViewsAndEvents reads back.
     */
    public static void start(Context context,int user_id,int type ,String day,int group_id){
        Intent intent=new Intent(context, DayDynamicDetailActivity.class);
        intent.putExtra("user_id",user_id);
        intent.putExtra("type",type);
        intent.putExtra("day",day);
        intent.putExtra("group_id",group_id);
        context.startActivity(intent);
    }

    /**
     * Defaults to -1 and is overwritten from the extras. It is passed unchanged to every list and
     * like request.
     */
    private int group_id = -1;
    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * Registers the paging callbacks and sends the first request with pageNo still at 1. It then
     * attaches the adapters: content in a vertical list, comments in a plain list, and likes in a
     * flow layout.
     */
    private void initRecycle(){
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing the page first makes getListSuccess see pageNo > 1 and append;
                // getJobListFail undoes this step if the request fails.
                pageNo++;
                jobListPresenter.getList(user_id,type,day,pageNo,group_id);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 makes getListSuccess replace the list instead of appending to
                // it.
                pageNo = 1;
                jobListPresenter.getList(user_id,type,day,pageNo,group_id);
            }
        });
        jobListPresenter.getList(user_id,type,day,pageNo,group_id);
        //动态列表
        classDynamicListAdapter = new DayDynamicContentAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.rlvContent.setAdapter(classDynamicListAdapter);

        commentNewAdapter = new DynamicCommentNewAdapter();
        mBinding.rlvComment.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvComment.setAdapter(commentNewAdapter);
        commentNewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tapped comment makes its author the reply target. The popup then shows that
                // nickname and sends the author's id as to_user_id.
                to_user_id = commentNewAdapter.getItem(position).getUser_id();
                nikeName = commentNewAdapter.getItem(position).getUser_nick_name();
                initPopComment();
            }
        });
        likeNewAdapter = new DynamicLikeNewAdapter();
        mBinding.rlvLike.setLayoutManager(new FlowLayoutManager());
        mBinding.rlvLike.setAdapter(likeNewAdapter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_day_dynamic_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        // Missing extras fall back to 0 for user and type and to -1 for group; a missing day stays
        // null until initView replaces it.
        user_id = getIntent().getIntExtra("user_id",0);
        group_id = getIntent().getIntExtra("group_id",-1);
        type = getIntent().getIntExtra("type",0);
        day = getIntent().getStringExtra("day");
        jobListPresenter = new DayDynamicDetailPresenter(this,this);

        llMenu = mBinding.llMoreMeun;
        // Comments are always posted against the user whose day is shown, whichever comment is
        // being replied to.
        commented_id = user_id;
        initView();
        initClick();
    }

    private int to_user_id;
    private String nikeName;

    private int commented_id;
    private DynamicCommentClassDynamicPopup dynamicCommentPopup;

    private void initView() {
        mBinding.titleBar.tvTitle.setText("当天动态");
        //默认当天
        if (TextUtils.isEmpty(day)){
            day = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        }

        initRecycle();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        mBinding.rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press toggles the menu. Only the closing press sets isClick.
                if (!isShowMenu) {
                    isShowMenu = true;
                    llMenu.setVisibility(View.VISIBLE);
                } else {
                    isShowMenu = false;
                    llMenu.setVisibility(View.GONE);
                    isClick = true;
                }
            }
        });
        //点赞
        mBinding.llIslike.setOnClickListener(view -> {
            // Toggles the like on the day being shown. On success, setLikeSuccess reloads page 1
            // so the icon, label and likes list match the server.
            jobListPresenter.setLike(user_id,1,day,group_id);
        });
        //评论
        mBinding.llComment.setOnClickListener(view -> {
            // -1 and null mean a top-level comment rather than a reply, and they clear any target
            // left over from tapping a comment.
            to_user_id = -1;
            nikeName = null;
            initPopComment();
        });
    }

    /**
     * Builds a new popup on every call using the current nikeName. The callback reads to_user_id
     * only when the user submits, so the value sent is whatever the field holds at that moment.
     */
    private void initPopComment() {
        dynamicCommentPopup = new DynamicCommentClassDynamicPopup(mActivity, new DynamicCommentClassDynamicPopup.AddComment() {
            @Override
            public void addComment(String comment) {
                //评论
                jobListPresenter.addComment(commented_id,1,comment,to_user_id,day);
            }
        },nikeName);
        // Anchored to the window's decor view with bottom gravity, so it slides up over the whole
        // screen.
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    public void getListSuccess( DayDynamicDetailBean bean) {
        // Both finish calls run whichever gesture started the request.
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();

        mBinding.tvDayLoginSize.setText("当日登录"+bean.getUser_info().getLogin_count()+"次");
        mBinding.tvDayTjTime.setText("停留时长："+bean.getUser_info().getBrowse_time_count());

        mBinding.tvDynamicName.setText(bean.getUser_info().getNickname());
        // A user type of 1 gets the teacher label; any other value gets the student label.
        mBinding.stvType.setText(bean.getUser_info().getUser_type()==1? "老师" : "学生");
        mBinding.tvMobile.setText(""+bean.getUser_info().getMobile());

        ImageUtils.loadNetImage(mActivity,bean.getUser_info().getAvatar(), R.mipmap.app_logo,mBinding.cirDynamicHead);

        // Page 1 replaces the list. An empty first page shows the no-data view; the like and
        // comment sections below are still updated.
        if (pageNo==1){
            if (bean.getDynamic()==null || bean.getDynamic().getData().isEmpty()){
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
            }else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                classDynamicListAdapter.setNewInstance(bean.getDynamic().getData());
            }
        }else {
            // Pages after the first are appended to what is already shown.
            classDynamicListAdapter.addData(bean.getDynamic().getData());
        }

        // Loading more is switched off after page 3 has loaded, so at most three pages are ever
        // shown. Any other page turns it back on; for example, a refresh after page 3 resets
        // pageNo to 1 and re-enables it.
        if (pageNo==3) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        }else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }

        if (bean != null && bean.getUser_info()!=null) {
            // A value of 1 shows the filled icon with the cancel label; any other value shows the
            // unliked icon and the like label.
            if (bean.getUser_info().getIs_give_like()==1) {
                mBinding.ivLike.setImageResource(R.mipmap.ic_class_dynamic_like);
                mBinding.tvIslike.setText("取消");
            } else {
                mBinding.ivLike.setImageResource(R.mipmap.ic_class_dynamic_like_no);
                mBinding.tvIslike.setText("点赞");
            }

            //点赞
            if (!bean.getUser_info().getGive_like().isEmpty()){
                mBinding.llLike.setVisibility(View.VISIBLE);
                likeNewAdapter.setNewInstance(bean.getUser_info().getGive_like());
            }else {
                mBinding.llLike.setVisibility(View.GONE);
            }
            //评论
            if (!bean.getUser_info().getComment().isEmpty()){
                mBinding.rlvComment.setVisibility(View.VISIBLE);
                commentNewAdapter.setNewInstance(bean.getUser_info().getComment());
            }else {
                mBinding.rlvComment.setVisibility(View.GONE);
            }

            // The divider appears only when there are both likes and comments; if either list is
            // empty it is hidden.
            if (!bean.getUser_info().getComment().isEmpty() && !bean.getUser_info().getGive_like().isEmpty()){
                mBinding.viewComment.setVisibility(View.VISIBLE);
            }else {
                mBinding.viewComment.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void setLikeSuccess() {
        // Reloads from page 1, which refreshes the like state and the likes list, and replaces any
        // extra pages that were shown.
        pageNo = 1;
        jobListPresenter.getList(user_id,type,day,1,group_id);
    }

    @Override
    public void getJobListFail() {
        // Only a failed load-more moves pageNo back; a failure on page 1 leaves it at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
    }

    //页面有其他地方被点击的时候
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any child sees the touch, so a release anywhere on screen except the menu
        // button hides an open menu, unless the menu button has just closed it.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            int[] moreLoc = new int[2];
            mBinding.rlMore.getLocationOnScreen(moreLoc);
            // Hit test in screen coordinates, with left and top inclusive and right and bottom
            // exclusive. For example, a button at (900,100) that is 80×60 covers x 900–979 and y
            // 100–159.
            boolean onMore = ev.getRawX() >= moreLoc[0] && ev.getRawX() < moreLoc[0] + mBinding.rlMore.getWidth()
                    && ev.getRawY() >= moreLoc[1] && ev.getRawY() < moreLoc[1] + mBinding.rlMore.getHeight();
            if (isClick == false && isShowMenu && !onMore) {
                isShowMenu = false;
                llMenu.setVisibility(View.GONE);
            }
            isClick = false;
        }
        // Always passes the event on, so child views still get the tap that closed the menu.
        return super.dispatchTouchEvent(ev);
    }
}
