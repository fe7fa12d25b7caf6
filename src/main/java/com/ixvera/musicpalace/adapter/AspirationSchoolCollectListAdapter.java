/*
 * Shows the user's saved schools as rows that can be dragged into a new order. Each row has a
 * logo, name, address and a nested flow list of the school's labels. A tap on the row, or a finger
 * lifted on the label list, reports the row's current adapter position and data to the registered
 * listener. onItemMove reorders the backing list in place and tells RecyclerView about the move.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.FlowLayoutManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolListItem;

import java.util.Collections;

public class AspirationSchoolCollectListAdapter extends AFinalRecyclerViewAdapter<AspirationSchoolListItem.DataBean> {
    /**
     * Every position returns this one view type, so all rows share a single holder kind.
     */
    private final int TYPE_NORMAL = 0x00001;
    private AspirationSchoolCollectListListener mListener;

    public AspirationSchoolCollectListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspirationSchoolListViewHolder(m_Inflater.inflate(R.layout.item_aspiration_school_collect, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AspirationSchoolListViewHolder) holder).setContent(position, getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    /**
     * Builds one nested label adapter and flow layout manager per holder. Later binds only swap
     * the label data through refreshList.
     */
    public class AspirationSchoolListViewHolder extends BaseRecyclerViewHolder {
        TextView tvTitle;
        RecyclerView rlyView;
        ImageView ivNewsPic;
        ImageView ivMove;
        TextView tvAddress;
        LinearLayout llytRootView;
        AspirationSchoolCateAdapter adapter;

        public AspirationSchoolListViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            rlyView = view.findViewById(R.id.rlv_list);
            ivNewsPic = view.findViewById(R.id.iv_news_pic);
            ivMove = view.findViewById(R.id.iv_move);
            tvAddress = view.findViewById(R.id.tv_address);
            llytRootView = view.findViewById(R.id.llyt_root_view);
            adapter = new AspirationSchoolCateAdapter(m_Context);
            FlowLayoutManager layManager = new FlowLayoutManager();
            rlyView.setLayoutManager(layManager);
            rlyView.setAdapter(adapter);
        }

        public void setContent(final  int position, AspirationSchoolListItem.DataBean data) {
            // getAdapterPosition is read at click time, not at bind time, so the reported position
            // is still right after onItemMove has shifted rows without rebinding them.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClicked(getAdapterPosition(),data);
                    }
                }
            });
            // On ACTION_UP a tap released on the label list counts as a
            // row click. Returning false leaves the event to the nested list, so scrolling still
            // works.
            rlyView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Log.e("TAG", "onTouch: "+event.getAction());
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (mListener != null) {
                            mListener.onItemClicked(getAdapterPosition(),data);
                        }
                    }
                    return false;
                }
            });
            // Loads the school logo with the app logo as placeholder, then fills the name, the
            // label list and the address.
            ImageUtils.getPic(data.getLogo_url(), ivNewsPic, m_Context, R.mipmap.app_logo);
            tvTitle.setText(data.getName());
            adapter.refreshList(data.getSchools_labels());
            tvAddress.setText(data.getAddress());


        }
    }

    /**
     * Moves one item by swapping it with each neighbour in turn, so the others shift by one. For
     * example, moving 1 to 3 swaps (1,2) and then (2,3): the item ends at 3 and the old items 2
     * and 3 move to 1 and 2. Moving 3 to 1 swaps (3,2) and then (2,1).
     */
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getList(), i, i - 1);
            }
        }
        // Reports a move, not a full change, so RecyclerView animates it and does not rebind every
        // row.
        notifyItemMoved(fromPosition, toPosition);
    }


    public interface AspirationSchoolCollectListListener {
        void onItemClicked(int position, AspirationSchoolListItem.DataBean data);
    }

    /**
     * The listener may stay null. The click handlers check for null before calling it.
     */
    public void setListener(AspirationSchoolCollectListListener mListener) {
        this.mListener = mListener;
    }
}
