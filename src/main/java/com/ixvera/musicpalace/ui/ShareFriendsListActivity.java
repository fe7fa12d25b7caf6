/*
 * Lets the user pick a friend and send every product passed in the intent to that friend as a
 * one-to-one custom IM message, then open the chat with them. startWithData stores a JSON string
 * under "beans". initViewsAndEvents parses it into productBeans and makes a tap on a list item
 * call clickSend. onResume reloads the friend list each time. clickSend starts one asynchronous
 * send per product. The success of the last-indexed send opens the chat after a delay and finishes
 * the activity.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ProductBean;
import com.ixvera.musicpalace.databinding.ActivityShareFriendsBinding;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.List;

public class ShareFriendsListActivity extends BaseActivity<ActivityShareFriendsBinding> {
    /**
     * The data string should be a JSON array of ProductBean objects, read back from the same
     * "beans" key in initViewsAndEvents.
     */
    public static void startWithData(Context context, String data) {
        Intent intent = new Intent(context, ShareFriendsListActivity.class);
        intent.putExtra("beans", data);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_share_friends;
    }

    @Override
    protected void initViewsAndEvents() {
        String str = getIntent().getStringExtra("beans");
        LogUtils.e("str = " + str);
        // clickSend iterates this list, so its order is the order in which the messages start.
        productBeans = JSONUtils.jsonString2Beans(str, ProductBean.class);
        init();
    }

    @Override
    protected void initData() {

    }

    private void init() {
        mBinding.titleBar.tvTitle.setText("分享好友");
        mBinding.titleBar.rlytBack.setOnClickListener(view -> finish());

        mBinding.contactList.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                clickSend(contact);
            }
        });
    }

    private List<ProductBean> productBeans;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the friend list is rebuilt with a new ContactPresenter whenever
        // the screen returns.
        loadDataSource();
    }

    private ContactPresenter presenter; //数据源适配器
    public void loadDataSource() {
        presenter = new ContactPresenter();
        // Unlike the group screen, setIsGroupList is not called here, and the list loads
        // FRIEND_LIST below.
        mBinding.contactList.setPresenter(presenter);
        mBinding.contactList.setNotFoundTip(getString(R.string.contact_no_block_list));
        presenter.setContactListView(mBinding.contactList);
        mBinding.contactList.loadDataSource(ContactListView.DataSource.FRIEND_LIST);
    }

    @Override
    public void finish() {
        super.finish();
    }

    boolean sendSuccess = true;
    public void clickSend(ContactItemBean bean) {
        // An empty list only shows a toast, and nothing is sent.
        if (productBeans.isEmpty()) {
            toast("数据为空");
        } else {
            Gson gson = new Gson();
            for (int i = 0; i < productBeans.size(); i++) {
                int finalI = i;
                // Each product becomes its own one-to-one custom message holding its Gson JSON in
                // default-charset bytes, sent to the tapped friend's user ID with no priority
                // argument.
                V2TIMManager.getInstance().sendC2CCustomMessage(gson.toJson(productBeans.get(i)).getBytes(),
                        bean.getId(),
                        new V2TIMValueCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                Log.e("111", "自定义发送成功");
                                // Only the callback for the last index navigates on. Earlier sends
                                // may still be running, and a failed last send leaves the screen
                                // open.
                                if (finalI == productBeans.size() - 1) {
                                    postDelayed(() -> {
                                        // The chat title uses the remark first, then the nickname,
                                        // then the user ID. For example, a remark "Mum" wins over
                                        // any nickname.
                                        String name = bean.getId();
                                        if (!TextUtils.isEmpty(bean.getRemark())) {
                                            name = bean.getRemark();
                                        } else if (!TextUtils.isEmpty(bean.getNickName())) {
                                            name = bean.getNickName();
                                        }
                                        // Opens a one-to-one conversation and passes an empty
                                        // string as the group type, then closes this screen.
                                        ContactUtils.startChatActivity(bean.getId(), V2TIMConversation.V2TIM_C2C, name, "");
                                        finish();
                                    }, 500);
                                }
                            }

                            @Override
                            public void onError(int code, String desc) {
                                // A failure only logs, and the remaining products are still sent.
                                Log.i("111", "发送单聊自定义消息失败");
                                sendSuccess = false;
                            }
                        });
            }
        }

    }


}
