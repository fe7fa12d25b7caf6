/*
 * Shows another user's profile and that user's dated posts, and lets the viewer chat, call, set a
 * remark, like posts and comment on them. The intent's user ID is parsed into a numeric user_id,
 * which the presenter uses to page posts, and onResume refetches the IM friend profile each time
 * the screen returns so that a changed remark or profile shows. Post results come back through
 * getListSuccess and getListFail, which share pageNo with the refresh and load-more handlers. The
 * click handlers set the comment target fields just before initPopComment opens the input popup,
 * and the popup's callback reads them. The row menu toggle and dispatchTouchEvent share
 * isShowMenu, isClick and llMenu, so a tap anywhere closes an open menu.
 */
package com.ixvera.musicpalace.second.notice.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.DynamicCommentBean;
import com.ixvera.musicpalace.bean.resp.MyDynamicListBean;
import com.ixvera.musicpalace.databinding.ActivityMyFriendInfoBinding;
import com.ixvera.musicpalace.pop.DynamicCommentClassDynamicPopup;
import com.ixvera.musicpalace.presenter.MyDynamicListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.MyDynamicTimeListAdapter;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyFriendInfoActivity extends BaseActivity<ActivityMyFriendInfoBinding> implements View.OnClickListener, MyDynamicListPresenter.DynamicListView {
    /**
     * userId is the raw IM ID from the intent; strMobile is filled from the profile's custom
     * "phone" entry and is what the phone row dials.
     */
    private String userId, strMobile;
    private V2TIMFriendInfoResult result;
    private V2TIMFriendInfo friendInfo;
    private MyDynamicListPresenter jobListPresenter;
    private MyDynamicTimeListAdapter classDynamicListAdapter;
    private String start_day, end_day,nikeName;
    /**
     * user_id and group_id stay -1 when the intent has no parseable ID or no group_id extra;
     * to_user_id is -1 when commenting on a post itself and holds the comment author when
     * replying.
     */
    private int commented_id, to_user_id, group_id = -1, pageNo = 1, user_id = -1;
    private DynamicCommentClassDynamicPopup dynamicCommentPopup;
    /**
     * llMenu is the row menu most recently opened or closed by the toggle; dispatchTouchEvent
     * hides it through this reference.
     */
    private LinearLayout llMenu;
    private boolean isShowMenu = false;
    private boolean isClick = false;
    /**
     * day is the post date sent with likes and comments: yyyy-MM-dd when create_time is numeric
     * seconds, otherwise create_time unchanged.
     */
    private String day;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_friend_info;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
        initRecycle();
        initClick();

    }

    private void initView() {
        userId = getIntent().getStringExtra("userId");
        if (getIntent().hasExtra("group_id")) {
            group_id = getIntent().getIntExtra("group_id", -1);
        }
        if (!TextUtils.isEmpty(userId)) {
            // A prefixed ID is parsed after its five-character "yydt-" prefix, so "yydt-123" gives
            // user_id 123; a remainder that is not an integer leaves user_id at -1.
            if (userId.startsWith("yydt-")) {
                String substring = userId.substring(5, userId.length());
                if (NumberUtils.isFormatInt(substring))
                    user_id = Integer.parseInt(substring);
            } else {
                if (NumberUtils.isFormatInt(userId))
                    user_id = Integer.parseInt(userId);
            }
        }
        LogUtils.e("传递的userId = " + userId + "   " + user_id);
        // The title stays blank; the user's name goes to tvName once the profile arrives.
        mBinding.titleBar.tvTitle.setText("");
    }

    private void initRecycle() {
        jobListPresenter = new MyDynamicListPresenter(this, this);
        // Refresh resets pageNo to 1; load-more advances it before requesting, and getListFail
        // steps it back if that request fails.
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo = pageNo + 1;
                jobListPresenter.getList(start_day, end_day, pageNo, user_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                jobListPresenter.getList(start_day, end_day, pageNo, user_id);
            }
        });
        // The first page is requested here with start_day and end_day still null, since nothing in
        // this class assigns them.
        jobListPresenter.getList(start_day, end_day, pageNo, user_id);
        classDynamicListAdapter = new MyDynamicTimeListAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.rlvContent.setAdapter(classDynamicListAdapter);
        classDynamicListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Commenting on a post targets the post's uid with no reply user and no nickname.
            if (id == R.id.ll_comment) {
                commented_id = classDynamicListAdapter.getItem(position).getUid();
                to_user_id = -1;
                nikeName = null;
                String createTime = classDynamicListAdapter.getItem(position).getCreate_time();
                @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                // A numeric create_time is seconds and is multiplied by 1000 for milliseconds,
                // e.g. "1700000000" becomes 1700000000000 before formatting as yyyy-MM-dd; a
                // non-numeric value is used as is.
                day = NumberUtils.isFormatDouble(createTime) ? TimeUtils.millis2String(Long.parseLong(createTime) * 1000L, formatter) : createTime;
                initPopComment();
            } else if (id == R.id.rl_more) {
                // The menu view is looked up in the row at this position, so it is the menu of the
                // tapped row.
                LinearLayout menu = (LinearLayout) classDynamicListAdapter.getViewByPosition(position, R.id.ll_more_meun);
                // When the finger-up just hid this same menu, the toggle leaves it closed.
                boolean hidden = isClick && menu == llMenu;
                isClick = false;
                if (hidden) return;
                // Tapping another row's "more" button, or tapping when no menu is open, reaches
                // here and makes this row's menu the tracked one.
                llMenu = menu;
                if (!isShowMenu) {
                    isShowMenu = true;
                    llMenu.setVisibility(View.VISIBLE);
                } else {
                    isShowMenu = false;
                    llMenu.setVisibility(View.GONE);
                    isClick = true;
                }
            } else if (id == R.id.ll_islike) {
                if (NumberUtils.isFormatDouble(classDynamicListAdapter.getItem(position).getCreate_time())) {
                    long createTime = Long.parseLong(classDynamicListAdapter.getItem(position).getCreate_time());
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    day = TimeUtils.millis2String(createTime * 1000L, formatter);
                } else
                    day = classDynamicListAdapter.getItem(position).getCreate_time();
                jobListPresenter.setLike(classDynamicListAdapter.getItem(position).getUid(), 1, day,group_id);
            }
        });
        // Tapping a comment starts a reply: the target stays the commented post, and the reply
        // user and nickname come from that comment's author.
        classDynamicListAdapter.setOnItemClickListener(new MyDynamicTimeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DynamicCommentBean dynamicCommentBean) {
                commented_id = dynamicCommentBean.getCommented_id();
                to_user_id = dynamicCommentBean.getUser_id();
                nikeName=dynamicCommentBean.getUser_nick_name();
                initPopComment();
            }
        });
    }

    /**
     * Asks the IM friendship manager for this one userId and hands the first result to
     * setUserInfo.
     */
    private void getUserInfo() {
        List<String> lsitid = new ArrayList<>();
        lsitid.add(userId);
        V2TIMManager.getFriendshipManager().getFriendsInfo(lsitid, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                result = v2TIMFriendInfoResults.get(0);
                setUserInfo();
            }

            @Override
            public void onError(int i, String s) {
                // A failure only shows the SDK's message; friendInfo keeps whatever an earlier
                // load set.
                ToastUtils.show(mActivity, s);
            }
        });

    }

    /**
     * Nothing changes unless the result, its friend info and its profile are all present; until
     * then friendInfo stays null and the send-message button does nothing.
     */
    private void setUserInfo() {
        if (result != null && result.getFriendInfo() != null && result.getFriendInfo().getUserProfile() != null) {
            friendInfo = result.getFriendInfo();
            V2TIMUserFullInfo userProfile = friendInfo.getUserProfile();
            GlideEngine.loadImage(mBinding.civAvatar, userProfile.getFaceUrl());
            mBinding.tvName.setText(userProfile.getNickName());
            if (result.getFriendInfo().getFriendCustomInfo() != null) {
                // Custom profile values are byte arrays turned into strings with the platform
                // default charset; a missing key leaves its field empty.
                HashMap<String, byte[]> friendCustomInfo = userProfile.getCustomInfo();

                String address = "";
                if (friendCustomInfo.containsKey("area")) {
                    address = new String(friendCustomInfo.get("area"));
                }

                strMobile = "";
                if (friendCustomInfo.containsKey("phone")) {
                    strMobile = new String(friendCustomInfo.get("phone"));
                }
                if (friendCustomInfo.containsKey("login")) {
                    String login = new String(friendCustomInfo.get("login"));
                }
                String type = "";
                if (friendCustomInfo.containsKey("type")) {
                    type = new String(friendCustomInfo.get("type"));
                }
                if (friendCustomInfo.containsKey("vip")) {
                    String vip = new String(friendCustomInfo.get("vip"));
                }
                mBinding.tvPhone.setText("手机号：" + strMobile);
                mBinding.tvAddress.setText("地区：" + address);
                mBinding.stvType.setText(type);
            }
        }
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {

    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.stvSendMsg.setOnClickListener(this);
        mBinding.tvRemark.setOnClickListener(this);
        mBinding.tvPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlyt_back) {
            onBackPressed();
        } else if (id == R.id.stv_send_msg) {
            // The chat title uses the friend remark first, then the nickname, then the bare user
            // ID, and this screen closes once the chat starts.
            if (friendInfo != null) {
                String chatName = friendInfo.getUserID();
                if (!TextUtils.isEmpty(friendInfo.getFriendRemark())) {
                    chatName = friendInfo.getFriendRemark();
                } else if (!TextUtils.isEmpty(friendInfo.getUserProfile().getNickName())) {
                    chatName = friendInfo.getUserProfile().getNickName();
                }
                ContactUtils.startChatActivity(friendInfo.getUserID(), V2TIMConversation.V2TIM_C2C, chatName, "");
                finish();
            }
        } else if (id == R.id.tv_phone) {
            String[] arr = {Manifest.permission.CALL_PHONE};
            boolean isGranted = XXPermissions.isGranted(mActivity, arr);
            // With CALL_PHONE already granted, the request goes straight through; otherwise a
            // dialog explains the permission first and requests it only when the user taps OK.
            if (isGranted) {
                requestManagerPermission(v.getContext(), strMobile);
            } else {
                MessageDialog.show(mContext, "提示", "拨号权限，用于拨打手机号码，是否允许？", "允许", "取消").
                        setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                requestManagerPermission(v.getContext(), strMobile);
                                return false;
                            }
                        });
            }
        } else if (id == R.id.tv_remark) {
            // The remark screen gets the raw userId, and the onResume refetch shows the new remark
            // on return.
            ARouter.getInstance()
                    .build("/main/set_friend_remark")
                    .withString("userId", userId)
                    .navigation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    private void requestManagerPermission(Context context, String mMobile) {
        // Dials at once with ACTION_CALL and a tel: URI only when every requested permission is
        // granted; an empty number or a denial shows a toast instead.
        XXPermissions.with(mActivity).permission("android.permission.CALL_PHONE").request((permissions, all) -> {
            if (all) {
                if (!TextUtils.isEmpty(mMobile)) {
                    Intent intent = new Intent(Intent.ACTION_CALL); // 直接拨打电话
                    Uri data = Uri.parse("tel:" + mMobile);// mMobile为要拨打的电话号码
                    intent.setData(data);
                    context.startActivity(intent);
                } else {
                    toast("手机号码为空");
                }
            } else {
                com.ixvera.base.utils.ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a finger-up, an open row menu is hidden and isClick tells the toggle that this
        // finger-up closed it; a set isClick skips one finger-up.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!isClick) {
                if (isShowMenu) {
                    isShowMenu = false;
                    llMenu.setVisibility(View.GONE);
                    isClick = true;
                }
            } else {
                isClick = false;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void getListSuccess(MyDynamicListBean listBean) {
        // Both indicators are stopped because either refresh or load-more may have started this
        // request.
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        // Page 1 replaces the list or, if it is empty, shows the no-data view; later pages append
        // to the list.
        if (pageNo == 1) {
            if (listBean.getList().getData().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
                return;
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                classDynamicListAdapter.setNewInstance(listBean.getList().getData());
            }
        } else {
            classDynamicListAdapter.addData(listBean.getList().getData());
        }

        // Load-more is turned off once page 3 arrives, so at most three pages load; a later
        // refresh that does not reach page 3 turns it back on.
        if (pageNo == 3) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void getListFail() {
        // Stepping back means the next load-more asks for the same page again; page 1 is never
        // reduced.
        if (pageNo > 1) {
            pageNo--;
        }
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
    }

    @Override
    public void setLikeSuccess() {
        // pageNo is reset as well, so the reloaded first page replaces the list instead of being
        // appended.
        pageNo = 1;
        jobListPresenter.getList(start_day, end_day, 1, user_id);
    }

    /**
     * Each call builds a new popup; its callback reads commented_id, to_user_id and day when the
     * comment is submitted, while nikeName is fixed at creation.
     */
    private void initPopComment() {
        dynamicCommentPopup = new DynamicCommentClassDynamicPopup(mActivity, new DynamicCommentClassDynamicPopup.AddComment() {

            @Override
            public void addComment(String comment) {
                jobListPresenter.addComment(commented_id, 1, comment, to_user_id, day);
            }
        },nikeName);
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
