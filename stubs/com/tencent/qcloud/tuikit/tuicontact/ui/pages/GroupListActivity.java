// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact.ui.pages), not
// served here: the groups the user is in; a group opens its chat.
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

public class GroupListActivity extends BaseLightActivity {
    private ContactListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        TitleBarLayout titleBar = findViewById(R.id.group_list_titlebar);
        titleBar.getMiddleTitle().setText(getString(R.string.group));
        titleBar.getLeftGroup().setOnClickListener(v -> finish());
        titleBar.getRightIcon().setVisibility(View.GONE);
        listView = findViewById(R.id.group_list);
        ContactPresenter presenter = new ContactPresenter();
        presenter.setContactListView(listView);
        listView.setPresenter(presenter);
        listView.setIsGroupList(true);
        listView.setNotFoundTip(getString(R.string.contact_no_group));
        listView.setOnItemClickListener((position, contact) -> ContactUtils.startChatActivity(contact.getId(),
                V2TIMConversation.V2TIM_GROUP,
                TextUtils.isEmpty(contact.getRemark()) ? contact.getId() : contact.getRemark(), contact.getGroupType()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        listView.loadDataSource(ContactListView.DataSource.GROUP_LIST);
    }
}
