/*
 * Shows a list of groups, each row with an avatar, a name and an add button, and reports
 * add-button taps to the single listener the host registers through setListener. For each row the
 * base adapter creates a GroupAddViewHolder from item_group_add. On every bind it hands the holder
 * the row's position and GroupBean, and setContent fills the views and wires the tap.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GroupBean;

public class GroupAddAdapter extends AFinalRecyclerViewAdapter<GroupBean> {

    /**
     * Null until setListener is called, so any tap made before then is dropped by the null check
     * in the click handler.
     */
    private GroupAddListener mListener;

    public GroupAddAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup arg0, int arg1) {
        return new GroupAddViewHolder(m_Inflater.inflate(R.layout.item_group_add, arg0, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder arg0, final int position) {
        GroupAddViewHolder holder = (GroupAddViewHolder) arg0;
        holder.setContent(position, getItem(position));
    }


    public class GroupAddViewHolder extends BaseRecyclerViewHolder {

        CircleImageView civAvatar;
        TextView tvName;
        ImageView ivBtnAdd;
        LinearLayout llytRootView;

        public GroupAddViewHolder(View view) {
            super(view);
            civAvatar = view.findViewById(R.id.civ_avatar);
            tvName = view.findViewById(R.id.tv_name);
            ivBtnAdd = view.findViewById(R.id.iv_btn_add);
            llytRootView = view.findViewById(R.id.llyt_root_view);
        }

        public void setContent(final int position, final GroupBean data) {
            ImageUtils.getPic(data.getGroup_image(), civAvatar, m_Context, R.mipmap.app_logo);
            tvName.setText(data.getGroup_name());
            // A new click listener replaces the old one on every bind, so a recycled view reports
            // the position and bean it was bound to last.
            ivBtnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onAddClick(position, data);
                    }
                }
            });
            // Status 1 hides the add button and status 0 shows it; any other status leaves
            // whatever visibility the recycled view kept from its previous binding.
            if (data.getStatus() == 1){
                ivBtnAdd.setVisibility(View.GONE);
            }else if (data.getStatus() == 0){
                ivBtnAdd.setVisibility(View.VISIBLE);
            }
        }

    }

    public interface GroupAddListener {
        void onAddClick(int position, GroupBean data);
    }

    public void setListener(GroupAddListener listener) {
        mListener = listener;
    }
}
