// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact.ui.pages), not
// served here: the contacts page: "new friends" (friend requests), "group chats", then the friends;
// a friend opens the app's friend profile (/main/my_user_info).
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;

public class TUIContactFragment extends Fragment {
    private ContactListView contactListView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_fragment, container, false);
        contactListView = view.findViewById(R.id.contact_listview);
        ContactPresenter presenter = new ContactPresenter();
        presenter.setContactListView(contactListView);
        contactListView.setPresenter(presenter);
        contactListView.setNotFoundTip(getString(R.string.im_contact_no_friend));
        contactListView.setOnItemClickListener((position, contact) -> {
            // Rows are matched only as new friends or group chats here, and every other contact
            // goes to the app's profile route; TUIKit's contact page also sends its blacklist row
            // to its own blacklist screen.
            if (TextUtils.equals(getString(R.string.new_friend), contact.getId())) {
                startActivity(new Intent(getActivity(), NewFriendActivity.class));
            } else if (TextUtils.equals(getString(R.string.group), contact.getId())) {
                startActivity(new Intent(getActivity(), GroupListActivity.class));
            } else {
                ARouter.getInstance().build("/main/my_user_info").withString("userId", contact.getId()).navigation();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        contactListView.loadDataSource(ContactListView.DataSource.CONTACT_LIST);
    }
}
