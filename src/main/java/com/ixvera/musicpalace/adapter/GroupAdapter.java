/*
 * Lists groups with a picture and a name per row, reusing the item_my_student row layout.
 * AFinalRecyclerViewAdapter supplies the inflater, context, data and click listener. This class
 * inflates the rows, fetches each group with getItem and hands it to the holder, whose root layout
 * forwards taps to the base's listener.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GroupBean;

public class GroupAdapter extends AFinalRecyclerViewAdapter<GroupBean> {

    public GroupAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the row itself.
        return new MyStudentViewHolder(m_Inflater.inflate(R.layout.item_my_student, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The cast holds because the create hook only makes MyStudentViewHolder.
        MyStudentViewHolder viewHolder = (MyStudentViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }


    public class MyStudentViewHolder extends BaseRecyclerViewHolder{

        CircleImageView civStudentAvatar;
        LinearLayout llytRootView;
        TextView tvStudentName;

        public MyStudentViewHolder(View itemView) {
            super(itemView);
            civStudentAvatar=itemView.findViewById(R.id.civ_student_avatar);
            llytRootView=itemView.findViewById(R.id.llyt_root_view);
            tvStudentName=itemView.findViewById(R.id.tv_student_name);
        }

        public void setContent(final int position, final GroupBean data){
            // R.mipmap.app_logo is passed as the default picture.
            ImageUtils.getPic(data.getGroup_image(),civStudentAvatar,m_Context,R.mipmap.app_logo);
            tvStudentName.setText(data.getGroup_name());
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after binding is still used.
                    // With no listener set, the tap does nothing.
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v,position,data);
                    }
                }
            });
        }
    }
}
