/*
 * Shows the people who applied for an exam as a list of rows, one per ExamAppliedUserItem. The
 * AFinalRecyclerViewAdapter base calls the create hook to inflate each row and the bind hook to
 * hand the holder its position and item.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.ExamAppliedUserItem;

public class ExamAppliedUserListAdapter extends AFinalRecyclerViewAdapter<ExamAppliedUserItem> {

    public ExamAppliedUserListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // and RecyclerView then adds the row itself.
        return new ExamAppliedUserListViewHolder(m_Inflater.inflate(R.layout.item_applied_user, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ExamAppliedUserListViewHolder viewHolder = (ExamAppliedUserListViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    public class ExamAppliedUserListViewHolder extends BaseRecyclerViewHolder {

        private ImageView civUserAvatar;

        public ExamAppliedUserListViewHolder(View itemView) {
            super(itemView);

            civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);
        }

        public void setContent(int position, ExamAppliedUserItem item) {

        }
    }
}
