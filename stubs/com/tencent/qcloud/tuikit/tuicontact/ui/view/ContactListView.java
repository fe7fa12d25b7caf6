// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact.ui.view), not served
// here: a list of friends or groups (DataSource) that ContactPresenter fills. Rows are clickable;
// with a select listener set they carry a check box.
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.interfaces.IContactListView;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends LinearLayout implements IContactListView {
    private final Adapter adapter = new Adapter();
    private final TextView notFoundTip;
    private ContactPresenter presenter;
    private OnItemClickListener onItemClickListener;
    private OnSelectChangedListener onSelectChangedListener;
    private boolean isGroupList;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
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
    }

    public void setNotFoundTip(String tip) {
        notFoundTip.setText(tip);
    }

    public void setIsGroupList(boolean isGroupList) {
        this.isGroupList = isGroupList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        onSelectChangedListener = listener;
    }

    public void loadDataSource(int dataSource) {
        presenter.loadDataSource(dataSource);
    }

    @Override
    public void onDataSourceChanged(List<ContactItemBean> dataSource) {
        // Rows keep the presenter's order, with no letter index or section headers, unlike
        // TUIKit's contact list, which sorts by name and adds an A–Z index bar.
        adapter.data = new ArrayList<>(dataSource);
        adapter.notifyDataSetChanged();
        notFoundTip.setVisibility(dataSource.isEmpty() ? VISIBLE : GONE);
    }

    public static class DataSource {
        public static final int FRIEND_LIST = 1;
        public static final int GROUP_LIST = 3;
        public static final int CONTACT_LIST = 4;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean contact, boolean selected);
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        List<ContactItemBean> data = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.contact_selecable_adapter_item_new, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ContactItemBean bean = data.get(position);
            holder.name.setText(!TextUtils.isEmpty(bean.getRemark()) ? bean.getRemark()
                    : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : bean.getId());
            holder.type.setVisibility(GONE);
            if (!isGroupList) {
                GlideEngine.loadUserIcon(holder.avatar, bean.getAvatarUrl());
            }
            holder.checkBox.setVisibility(onSelectChangedListener != null ? VISIBLE : GONE);
            holder.checkBox.setChecked(bean.isSelected());
            holder.content.setOnClickListener(v -> {
                if (!bean.isEnable()) {
                    return;
                }
                if (onSelectChangedListener != null) {
                    bean.setSelected(!bean.isSelected());
                    holder.checkBox.setChecked(bean.isSelected());
                    onSelectChangedListener.onSelectChanged(bean, bean.isSelected());
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final View content;
        final ImageView avatar;
        final TextView name;
        final View type;
        final CheckBox checkBox;

        Holder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.selectable_contact_item);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            type = itemView.findViewById(R.id.stv_type);
            checkBox = itemView.findViewById(R.id.contact_check_box);
        }
    }
}
