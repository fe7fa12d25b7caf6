/*
 * Drives the messages tab. It sets up a title bar whose right icon opens a popup menu of
 * create-class, create-group, add-friend and scan actions, and it wires the two notice rows to
 * their list screens. One-time setup runs from initViewsAndEvents in the order initView, initData,
 * initClick. The latest-notice summary is fetched from onResume instead, so it is re-read each
 * time the screen comes back into view. That summary decides whether svHdtz is shown and what
 * tvZxyt says.
 */
package com.ixvera.musicpalace.second.myclass.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.HdLasterNoticeBean;
import com.ixvera.musicpalace.databinding.FragMyNoticeBinding;
import com.ixvera.musicpalace.pop.NoticeMenuPopup;
import com.ixvera.musicpalace.second.myclass.activity.CreateClassActivity;
import com.ixvera.musicpalace.second.notice.act.AddFriendActivity;
import com.ixvera.musicpalace.second.notice.act.HdNoticeActivity;
import com.ixvera.musicpalace.second.notice.act.NewQRCodeActivity;
import com.ixvera.musicpalace.second.notice.act.SystemNoticeActivity;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tecent.tui_im_combine_lib.utils.TUIUtils;

import java.io.IOException;

import okhttp3.Call;

public class MyNoticeFragment extends LazyBaseFragments<FragMyNoticeBinding> {
    private NoticeMenuPopup noticeMenuPopup;
    private int mPage = 1;

    public static MyNoticeFragment getInstance() {
        return new MyNoticeFragment();
    }


    public void initView() {
        mBinding.titleBar.rlRight.setVisibility(View.VISIBLE);
        mBinding.titleBar.ivRightIcon.setImageResource(R.mipmap.ic_contact_add);
        mBinding.titleBar.tvTitle.setText("消息");

        mBinding.llSystemNotice.setOnClickListener(view -> {
            MusicPalaceApplication.openActivity(mContext, SystemNoticeActivity.class);
        });
        mBinding.llHdNotice.setOnClickListener(view -> {
            MusicPalaceApplication.openActivity(mContext, HdNoticeActivity.class);
        });
        // The listener reads noticeMenuPopup only when clicked. The popup is created a few lines
        // below in the same setup pass, before any click can be delivered, so it is already set
        // when this runs.
        mBinding.titleBar.rlRight.setOnClickListener(view -> {
            // Anchored on the window's decor view with TOP|RIGHT gravity and zero offsets, so the
            // menu opens in the top right corner of the screen.
            noticeMenuPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, 0);
        });
        noticeMenuPopup = new NoticeMenuPopup(mActivity);

        noticeMenuPopup.setmOnTipsCallback(new NoticeMenuPopup.OnMenuCallback() {
            @Override
            public void onCreateClass() {
                MusicPalaceApplication.openActivity(mContext, CreateClassActivity.class);
            }

            @Override
            public void onCreateGroup() {
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", 1);//type=1 创建群聊
                // The group chat screen is started by its name through TUIUtils, with the bundle
                // passed along.
                TUIUtils.startActivity("StartGroupChatActivity", mBundle);
            }

            @Override
            public void onAddFriend() {
                MusicPalaceApplication.openActivity(mActivity, AddFriendActivity.class);
            }

            @Override
            public void onScan() {
                MusicPalaceApplication.openActivity(mActivity, NewQRCodeActivity.class);
            }

        }, true);

    }

    private void requestManagerPermission() {
        // Storage and camera are asked for together. The QR screen opens only when allGranted is
        // true, so denying either one shows the toast instead.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        MusicPalaceApplication.openActivity(mActivity, NewQRCodeActivity.class);
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");

                    }
                });

    }


    public void initData() {
        // Goes to the same screen as the popup's create-class entry, but from the title bar's
        // right text.
        mBinding.titleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MusicPalaceApplication.openActivity(mContext, CreateClassActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetched on every resume, so returning from a notice screen refreshes the indicator
        // and the preview text.
        getLasterMessage();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_my_notice;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        // The cast needs the host activity to be MainActivity; under any other host this click
        // throws ClassCastException.
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            ((MainActivity) mActivity).backToHome();
        });
    }

    private void getLasterMessage() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.LASETER_MESSAGE).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Empty data, or a body that does not parse into the bean, leaves the views
                // exactly as they were.
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                HdLasterNoticeBean hdLasterNoticeBean = JSONUtils.jsonString2Bean(data, HdLasterNoticeBean.class);
                if (hdLasterNoticeBean == null) {
                    return;
                }
                // Any non-zero count, for example 3, shows svHdtz; a count of 0 hides it.
                if (hdLasterNoticeBean.getCount() == 0) {
                    mBinding.svHdtz.setVisibility(View.GONE);
                } else {
                    mBinding.svHdtz.setVisibility(View.VISIBLE);
                }
                // When info is null or its comment_content is empty, tvZxyt keeps whatever text it
                // showed before.
                if (hdLasterNoticeBean.getInfo() != null && !TextUtils.isEmpty(hdLasterNoticeBean.getInfo().getComment_content())) {
                    mBinding.tvZxyt.setText(hdLasterNoticeBean.getInfo().getComment_content());
                }


            }

            // Server errors and transport failures are both ignored, so the last shown state stays
            // on screen.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Nothing to do here: all setup happens in initViewsAndEvents and onResume.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

}
