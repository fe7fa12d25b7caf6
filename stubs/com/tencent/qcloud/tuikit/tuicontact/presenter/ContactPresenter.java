// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact.presenter), not
// served here: loads a contact list (ContactListView.DataSource) into its view. The contacts list
// starts with the "new friends" and "group chats" rows (ids = their titles).
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuicontact.ui.interfaces.IContactListView;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;

import java.util.ArrayList;
import java.util.List;

public class ContactPresenter {
    private final ContactProvider provider = new ContactProvider();
    private IContactListView contactListView;

    public void setContactListView(IContactListView contactListView) {
        this.contactListView = contactListView;
    }

    public void loadDataSource(int dataSource) {
        IUIKitCallback<List<ContactItemBean>> callback = new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                List<ContactItemBean> list = new ArrayList<>();
                if (dataSource == ContactListView.DataSource.CONTACT_LIST) {
                    list.add(new ContactItemBean(TUIContactService.getAppContext().getString(R.string.new_friend)));
                    list.add(new ContactItemBean(TUIContactService.getAppContext().getString(R.string.group)));
                }
                list.addAll(data);
                if (contactListView != null) {
                    contactListView.onDataSourceChanged(list);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(errCode, errMsg));
            }
        };
        if (dataSource == ContactListView.DataSource.GROUP_LIST) {
            provider.loadGroupListData(callback);
        } else {
            provider.loadFriendListDataAsync(callback);
        }
    }
}
