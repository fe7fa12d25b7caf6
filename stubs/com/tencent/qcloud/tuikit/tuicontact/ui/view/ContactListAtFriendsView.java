// Stand-in for the app's TUIKit fork (com.tencent.qcloud.tuikit.tuicontact.ui.view), not served
// here: the friend list of the comment box's "@" picker, with check boxes, shown through the
// fork's ContactNewAdapter.
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.interfaces.IContactListView;

import java.util.ArrayList;
import java.util.List;

public class ContactListAtFriendsView extends LinearLayout implements IContactListView {
    private final ContactNewAdapter adapter = new ContactNewAdapter(new ArrayList<>());
    private final TextView notFoundTip;
    private ContactPresenter presenter;

    public ContactListAtFriendsView(Context context) {
        this(context, null);
    }

    public ContactListAtFriendsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.contact_list_view, this);
        RecyclerView list = findViewById(R.id.contact_member_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        notFoundTip = findViewById(R.id.contact_not_found_tip);
    }

    public void setPresenter(ContactPresenter presenter) {
        this.presenter = presenter;
        adapter.setPresenter(presenter);
    }

    public void setNotFoundTip(String tip) {
        notFoundTip.setText(tip);
    }

    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        adapter.setOnSelectChangedListener(listener::onSelectChanged);
    }

    public void loadDataSource(int dataSource) {
        adapter.setDataSourceType(dataSource);
        presenter.loadDataSource(dataSource);
    }

    @Override
    public void onDataSourceChanged(List<ContactItemBean> dataSource) {
        adapter.setDataSource(new ArrayList<>(dataSource));
        notFoundTip.setVisibility(dataSource.isEmpty() ? VISIBLE : GONE);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean contact, boolean selected);
    }
}
