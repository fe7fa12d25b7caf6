/*
 * Lets the user pick one of their groups and send every product passed in the intent to that group
 * as a custom IM message, then open that group's chat. startWithData puts a JSON string under the
 * "beans" extra. initViewsAndEvents turns that string into a ProductBean list and links a tap on a
 * list item to clickSend. onResume reloads the group list each time. For each product, clickSend
 * starts its own send through V2TIMManager. Each successful send passes the product ID, group ID
 * and message sequence number to ShareClassPresenter. The success callback for the last product
 * opens the chat and closes this screen.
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
import com.ixvera.musicpalace.presenter.ShareClassPresenter;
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

/**
 * Created as ShareClassPresenter's view; initViewsAndEvents passes this activity to it as both
 * context and view.
 */
public class ShareClassGroupListActivity extends BaseActivity<ActivityShareFriendsBinding> implements ShareClassPresenter.IVShareClassPresenterView {
    private ShareClassPresenter mPresenter;

    /**
     * The data string should be a JSON array of ProductBean objects, because initViewsAndEvents
     * parses it back from the same "beans" key.
     */
    public static void startWithData(Context context, String data) {
        Intent intent = new Intent(context, ShareClassGroupListActivity.class);
        intent.putExtra("beans", data);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_share_friends;
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new ShareClassPresenter(this,this);
        String str = getIntent().getStringExtra("beans");
        LogUtils.e("str = " + str);
        // clickSend walks this list in order, so list order is the order in which the sends start.
        beans = JSONUtils.jsonString2Beans(str, ProductBean.class);
        init();
    }

    @Override
    protected void initData() {

    }

    private void init() {
        mBinding.titleBar.tvTitle.setText("分享班级");
        mBinding.titleBar.rlytBack.setOnClickListener(view -> finish());

        mBinding.contactList.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                clickSend(contact);
            }
        });
    }

    private List<ProductBean> beans;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen builds a new ContactPresenter and
        // reloads the groups.
        loadDataSource();
    }

    private ContactPresenter presenter; //数据源适配器
    public void loadDataSource() {
        presenter = new ContactPresenter();
        mBinding.contactList.setIsGroupList(true);
        mBinding.contactList.setPresenter(presenter);
        mBinding.contactList.setNotFoundTip(getString(R.string.contact_no_group));
        presenter.setContactListView(mBinding.contactList);
        mBinding.contactList.loadDataSource(ContactListView.DataSource.GROUP_LIST);
    }

    @Override
    public void finish() {
        super.finish();
    }

    boolean sendSuccess = true;
    public void clickSend(ContactItemBean bean) {
        // An empty product list only shows a toast, so no message is sent and the screen stays
        // open.
        if (beans.isEmpty()) {
            toast("数据为空");
        } else {
            Gson gson = new Gson();
            // Each pass starts its own asynchronous send, and finalI captures the index so each
            // callback reads its own product.
            for (int i = 0; i < beans.size(); i++) {
                int finalI = i;
                // The payload is the product's Gson JSON, turned into bytes with the platform
                // default charset and sent to the tapped group's ID.
                V2TIMManager.getInstance().sendGroupCustomMessage(gson.toJson(beans.get(i)).getBytes(),
                        bean.getId(),
                        2,//消息优先级
                        new V2TIMValueCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                Log.e("111", "自定义发送成功 message = " + v2TIMMessage.toString());
                                // A product of type "10" is reported through shareWork and any
                                // other type through shareClass, each with the product's mId, the
                                // group ID and the sequence number as a string.
                                if ("10".equals(beans.get(finalI).getType())) {
                                    mPresenter.shareWork(beans.get(finalI).getmId(), bean.getId(), v2TIMMessage.getSeq() + "");
                                } else {
                                    mPresenter.shareClass(beans.get(finalI).getmId(), bean.getId(), v2TIMMessage.getSeq() + "");
                                }

                                // Only the callback for the last index moves on. The sends finish
                                // independently, so this can run before earlier sends return. If
                                // the last send fails, the screen stays open.
                                if (finalI == beans.size() - 1) {
                                    postDelayed(()->{
                                        // The chat title uses the remark first, then the nickname,
                                        // then the group ID. For example, an empty remark and the
                                        // nickname "Choir" give the title "Choir".
                                        String name = bean.getId();
                                        if (!TextUtils.isEmpty(bean.getRemark())) {
                                            name = bean.getRemark();
                                        } else if (!TextUtils.isEmpty(bean.getNickName())) {
                                            name = bean.getNickName();
                                        }
                                        ContactUtils.startChatActivity(bean.getId(), V2TIMConversation.V2TIM_GROUP, name,
                                                bean.getGroupType());
                                        finish();
                                    },500);

                                }
                            }

                            @Override
                            public void onError(int code, String desc) {
                                // A failed send only logs the failure. No shareWork or shareClass
                                // call is made for that product, and the other products still go
                                // out.
                                Log.i("111", "发送单聊自定义消息失败");
                                sendSuccess = false;
                            }
                        });
            }
        }
    }
}
