/*
 * Binds student records to item_my_student rows, drawing the avatar into a circular image and the
 * nickname as text. The base adapter supplies the inflater, the context and getItem; this class
 * only creates its own holder type and hands each item to it for binding.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetMyStudentBean;

public class MyStudentAdapter extends AFinalRecyclerViewAdapter<GetMyStudentBean> {

    public MyStudentAdapter(Context m_Context) {
        super(m_Context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyStudentViewHolder(m_Inflater.inflate(R.layout.item_my_student, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The cast holds because onCreateCustomerViewHolder creates a MyStudentViewHolder for
        // every view type.
        MyStudentViewHolder myholder = (MyStudentViewHolder) holder;
        myholder.setContent(position, getItem(position));
    }


    public class MyStudentViewHolder extends BaseRecyclerViewHolder {

        CircleImageView civStudentAvatar;
        TextView tvStudentName;

        public MyStudentViewHolder(View itemView) {
            super(itemView);
            civStudentAvatar = itemView.findViewById(R.id.civ_student_avatar);
            tvStudentName = itemView.findViewById(R.id.tv_student_name);
        }

        public void setContent(int position, GetMyStudentBean object) {
            // The holder is an inner class, so it reads the adapter's m_Context; the app logo
            // resource is handed to ImageUtils.getPic together with the avatar value.
            ImageUtils.getPic(object.getAvatar(), civStudentAvatar, m_Context, R.mipmap.app_logo);
            tvStudentName.setText(object.getNickname());
        }
    }
}
