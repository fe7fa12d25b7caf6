/*
 * Shows the chat list page, with a back button and a pull-to-refresh layout whose load-more is
 * turned off. The first lazy load and every pull-down both go through buildData, which ends the
 * refresh. When a screen started with request code 1011 returns result code 111 and an Intent, the
 * group id it carries is sent to the quit-group endpoint, and the server's reply is shown as a
 * toast.
 */
package com.ixvera.musicpalace.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.FragMessageChatBinding;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

/**
 * 消息通讯列表
 */
public class MessageChatFragment extends LazyBaseFragments<FragMessageChatBinding> {

    /**
     * 获取消息通讯列表的fragment
     *
     * @return MessageChatFragment
     */
    public static MessageChatFragment getInstance() {
        // Creates a new fragment with no arguments on each call.
        return new MessageChatFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_message_chat;
    }

    /**
     * Wires the back button and then the refresh layout and list; initClick adds nothing further.
     */
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    public void initView() {
        // The back button casts mContext to MainActivity, so this fragment must be hosted there or
        // the click throws.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) mContext).backToHome();
            }
        });
    }

    public void initData() {
        initRefreshLayout();
        initCircleMessageList();
    }

    /**
     * Only pull-down is offered; each pull-down calls buildData, which must call finishRefresh or
     * the header stays open.
     */
    private void initRefreshLayout() {
        //关闭底部加载更多
        mBinding.stfLayout.setEnableLoadMore(false);
        //刷新数据事件监听
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                buildData();
            }

        });
    }

    /**
     * Items are stacked vertically by a plain LinearLayoutManager.
     */
    private void initCircleMessageList() {
        mBinding.rlvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void getGroupList(long ownerId, String lastId, String pageSize) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MUSIC_CIRCLE_GROUP_USER)
                .addParam("gid", ownerId + "")
                .addParam("limit", "1000")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("群已删除");
                    }
                });
    }


    /**
     * Runs the same path as a pull-down refresh.
     */
    @Override
    protected void loadData() {
        buildData();
    }

    /**
     * mContext must be an AppCompatActivity, or the cast throws. The dialog is shown with an empty
     * message. The group chat list has no source here, so the load ends at once.
     */
    private void buildData() {
        WaitDialog.show((AppCompatActivity) mContext, "");
        WaitDialog.dismiss();
        mBinding.stfLayout.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold: any other request code or result code, or a null Intent,
        // is ignored.
        if (requestCode == 1011 && resultCode == 111 && data != null) {
            //退出群
            exitGroup(data.getStringExtra("groupId"));
        }
    }

    /**
     * Sends the group id as a JSON body to the quit-group endpoint; a null id becomes the text
     * "null" through the string concatenation.
     */
    private void exitGroup(String groupId) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MUSIC_CIRCLE_QUIT_GROUP)
                .addParam("group_id", groupId + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A success with empty data shows nothing, so the toast appears only when
                        // the server returns some data.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server-side error shows the server's own message; a network failure
                        // shows a fixed text.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("请求失败！");
                    }
                });

    }

    private void initClick() {
    }

}
