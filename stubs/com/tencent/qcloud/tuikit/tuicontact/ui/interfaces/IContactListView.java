// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact.ui.interfaces), not
// served here: a view that ContactPresenter fills.
package com.tencent.qcloud.tuikit.tuicontact.ui.interfaces;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.List;

public interface IContactListView {
    void onDataSourceChanged(List<ContactItemBean> dataSource);
}
