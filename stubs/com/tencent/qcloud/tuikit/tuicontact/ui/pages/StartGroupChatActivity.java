// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact.ui.pages), not
// served here: "start group chat": pick friends, then the group is created (extra "type": 0 work
// group, 1 public group), the friends are invited, a "group_create" notice is posted and the group
// chat opens.
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactConstants;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.MessageCustom;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartGroupChatActivity extends BaseLightActivity {
    private final List<ContactItemBean> selected = new ArrayList<>();
    private String groupType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_group_chat_activity);
        groupType = getIntent().getIntExtra("type", 0) == 1 ? V2TIMManager.GROUP_TYPE_PUBLIC : V2TIMManager.GROUP_TYPE_WORK;
        TitleBarLayout titleBar = findViewById(R.id.group_create_title_bar);
        titleBar.getMiddleTitle().setText(getString(R.string.im_start_group_chat));
        titleBar.getLeftGroup().setOnClickListener(v -> finish());
        TextView confirm = findViewById(R.id.group_create_confirm);
        confirm.setOnClickListener(v -> create());

        ContactListView listView = findViewById(R.id.group_create_member_list);
        ContactPresenter presenter = new ContactPresenter();
        presenter.setContactListView(listView);
        listView.setPresenter(presenter);
        listView.setNotFoundTip(getString(R.string.im_contact_no_friend));
        listView.setOnSelectChangeListener((contact, isSelected) -> {
            if (isSelected) {
                selected.add(contact);
            } else {
                selected.remove(contact);
            }
            confirm.setText(getString(R.string.im_sure) + "(" + selected.size() + ")");
        });
        listView.loadDataSource(ContactListView.DataSource.FRIEND_LIST);
    }

    private void create() {
        if (selected.isEmpty()) {
            ToastUtil.toastShortMessage(getString(R.string.im_tips_empty_group_member));
            return;
        }
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(me), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                StringBuilder name = new StringBuilder(TextUtils.isEmpty(infos.get(0).getNickName()) ? me : infos.get(0).getNickName());
                List<String> members = new ArrayList<>();
                for (ContactItemBean contact : selected) {
                    name.append("、").append(TextUtils.isEmpty(contact.getNickName()) ? contact.getId() : contact.getNickName());
                    members.add(contact.getId());
                }
                createGroup(name.toString(), members);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }

    private void createGroup(String name, List<String> members) {
        V2TIMManager.getInstance().createGroup(groupType, null, name, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                V2TIMManager.getGroupManager().inviteUserToGroup(groupId, members,
                        new V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>() {
                            @Override
                            public void onSuccess(List<V2TIMGroupMemberOperationResult> results) {
                                MessageCustom custom = new MessageCustom();
                                custom.version = TUIContactConstants.version;
                                custom.businessID = "group_create";
                                custom.opUser = V2TIMManager.getInstance().getLoginUser();
                                custom.content = getString(R.string.im_create_group);
                                V2TIMManager.getInstance().sendGroupCustomMessage(
                                        new Gson().toJson(custom).getBytes(StandardCharsets.UTF_8), groupId, 0, null);
                                ContactUtils.startChatActivity(groupId, V2TIMConversation.V2TIM_GROUP, name, groupType);
                                finish();
                            }

                            @Override
                            public void onError(int code, String desc) {
                                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
                            }
                        });
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }
}
