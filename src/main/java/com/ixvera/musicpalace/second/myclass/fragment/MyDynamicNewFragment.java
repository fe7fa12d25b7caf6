/*
 * Shows posts grouped by day in a nested list, with likes, comments, replies to existing comments
 * and a per-item pop-up menu. initViewsAndEvents runs initView, initData and initClick, which
 * build the adapter, create the presenter and request page 1, and hook the back button and an
 * activity-wide touch listener. Adapter callbacks store the comment target in commented_id,
 * to_user_id, nikeName and day, and initPopComment reads them when the user sends text. List
 * results return through getDynamicListSuccess and getDynamicListFail, which share the pageNo
 * paging rules.
 */
package com.ixvera.musicpalace.second.myclass.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.DynamicCommentBean;
import com.ixvera.musicpalace.bean.resp.FriendsDynamicsBean;
import com.ixvera.musicpalace.databinding.FragMyDynamicNewBinding;
import com.ixvera.musicpalace.pop.DynamicCommentClassDynamicPopup;
import com.ixvera.musicpalace.presenter.DynamicNewListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.DynamicTimeListAdapter;
import com.ixvera.musicpalace.ui.DayDynamicDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @details : 我班-动态
 */
public class MyDynamicNewFragment extends LazyBaseFragments<FragMyDynamicNewBinding> implements DynamicNewListPresenter.DynamicListView {

    private int pageNo = 1;
    /**
     * Day of the group the last comment action came from; it is overwritten before each popup
     * opens and read when the text is sent.
     */
    private String day;
    private DynamicCommentClassDynamicPopup dynamicCommentPopup;
    private DynamicTimeListAdapter dynamicListAdapter;
    private DynamicNewListPresenter dynamicListPresenter;
    private int user_id = -1;
    private boolean isShowMenu=false;
    private int mPos;
    /**
     * Together with to_user_id, nikeName and day, set by each comment path just before
     * initPopComment; a send uses the values present at send time.
     */
    private int commented_id;
    private String nikeName;
    private int to_user_id;
    private LinearLayout mLlMenu;
    /**
     * Menu that the touch hook hid during the current touch-up. onShowClick will not reopen it, so
     * the tap that closed it is not undone; it is cleared at the start of every touch-up.
     */
    private LinearLayout closedMenu;
    private boolean isClick=false;

    public static MyDynamicNewFragment getInstance() {
        return new MyDynamicNewFragment();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    public void initView() {
        mBinding.titleBar.tvTitle.setText("动态");
        initRecycleView();
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        dynamicListAdapter = new DynamicTimeListAdapter();
        mBinding.rlvContent.setLayoutManager(manager);
        mBinding.rlvContent.setAdapter(dynamicListAdapter);
        dynamicListAdapter.setOnItemClickListener(new DynamicTimeListAdapter.OnItemClickListener() {
            @Override
            public void onMyClick(View view, int pos, int secPos) {
                switch (view.getId()) {

                    case R.id.ll_comment:
                        mPos=pos;
                        commented_id=dynamicListAdapter.getData().get(secPos).getUser_info().get(pos).getId();
                        // Commenting on the post itself: there is no reply target and no nickname,
                        // unlike onItemClick.
                        to_user_id=-1;
                        nikeName =null;
                        day=dynamicListAdapter.getData().get(secPos).getDay();
                        initPopComment();
                        break;
                    case R.id.ll_islike:
                        mPos=pos;
                        // Like takes the post id and the group's day; setLikeSuccess then reloads
                        // from page 1.
                        dynamicListPresenter.setLike(dynamicListAdapter.getData().get(secPos).getUser_info().get(pos).getId(), 1, dynamicListAdapter.getData().get(secPos).getDay());
                        break;
                }
            }

            @Override
            public void onClickToDetail(View view, int secPos, int parentPos,String day,int id) {
                    DayDynamicDetailActivity.start(mActivity,id, -1,day,-1);
            }

            @Override
            public void onShowClick(LinearLayout view, int pos, int parentPos) {
                mLlMenu =view;
                // Opens the menu only when none is marked open and it is not the menu the touch
                // hook just hid. Otherwise it hides the tapped menu and sets isClick, so the hook
                // does not act on this gesture.
                if (!isShowMenu && mLlMenu != closedMenu){
                    isShowMenu =true;
                    mLlMenu.setVisibility(View.VISIBLE);
                }else {
                    isShowMenu =false;
                    mLlMenu.setVisibility(View.GONE);
                    isClick=true;
                }
            }

            @Override
            public void onItemClick(View view, int pos, DynamicCommentBean dynamicCommentBean, int recycleViewPos) {
                // Replying to an existing comment: the comment's commented_id and author fill the
                // target, and the author's nickname goes to the popup.
                mPos=pos;
                commented_id=dynamicCommentBean.getCommented_id();
                to_user_id=dynamicCommentBean.getUser_id();
                nikeName =dynamicCommentBean.getUser_nick_name();
                day=dynamicListAdapter.getData().get(recycleViewPos).getDay();
                initPopComment();
            }



        });
    }

    public void initData() {
        dynamicListPresenter = new DynamicNewListPresenter(mActivity, this);
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. A failed load-more steps it back.
                pageNo++;
                dynamicListPresenter.getDynamicList(pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                dynamicListPresenter.getDynamicList(pageNo);
            }
        });
        // First request, for page 1.
        dynamicListPresenter.getDynamicList(pageNo);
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
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        //返回首页
        mBinding.titleBar.rlytBack.setOnClickListener(view -> ((MainActivity) mActivity).backToHome());
        ((MainActivity) getActivity()).registerMyOnTouchListener(new MainActivity.MyOnTouchListener() {
            @Override
            public boolean onTouch(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // Reset on each touch-up so that closedMenu only reflects the menu hidden by
                    // this gesture.
                    closedMenu = null;
                    if (!isClick&&isShowMenu){
                        isShowMenu=false;
                        // Guarded because mLlMenu is only set once onShowClick has run.
                        if (mLlMenu!=null){
                            mLlMenu.setVisibility(View.GONE);
                            closedMenu = mLlMenu;
                        }
                    }
                    isClick=false;
                }
                // Returning false leaves normal touch dispatch unchanged.
                return false;
            }

        });
    }



    @Override
    public void getDynamicListSuccess(FriendsDynamicsBean bean) {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        // Page 1 replaces the list and later pages append; an empty first page shows the no-data
        // view and skips the load-more switch.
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
        // Load-more stops after the third page: two load-mores from page 1 reach 3 and disable it,
        // and any other successful page turns it back on.
        if (pageNo == 3) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setLikeSuccess() {
        // Reloads from page 1 so the new like shows, dropping any later pages until they load
        // again.
        pageNo=1;
        dynamicListPresenter.getDynamicList(pageNo);
    }

    @Override
    public void getDynamicListFail() {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        // Undoes the increment of a failed load-more; a failed page 1 stays at 1.
        if (pageNo > 1) {
            pageNo--;
        }
    }

//   点击展示评论
    private void initPopComment() {
        dynamicCommentPopup = new DynamicCommentClassDynamicPopup(mActivity, content -> {
            // The lambda reads the fields when the text is sent, not when the popup opens;
            // nikeName, by contrast, is fixed when the popup is created.
            dynamicListPresenter.addComment(commented_id, 1, content,to_user_id,day);
        },nikeName);
        // Anchored to the window's decor view so that it appears at the bottom of the screen.
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_my_dynamic_new;
    }

}
