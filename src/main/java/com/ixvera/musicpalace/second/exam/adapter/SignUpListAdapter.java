/*
 * Feeds sign-up entries into a vlayout DelegateAdapter section laid out as a vertical list, each
 * row inflated from item_sign_up_list. The list is only replaced whole through updateData, which
 * redraws every row. Row taps go to the listener set with setListener, which receives the row
 * position and its SignUpBean.
 */
package com.ixvera.musicpalace.second.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.exam.bean.SignUpBean;

import java.util.ArrayList;
import java.util.List;

public class SignUpListAdapter extends DelegateAdapter.Adapter<SignUpListAdapter.ExamListViewHolder> {

    private Context mContext;

    //  recyclerview的数据源
    private List<SignUpBean> mList = new ArrayList<>();

    private boolean isQuery;

    public SignUpListAdapter(Context context, boolean isQuery) {
        this.mContext = context;
        this.isQuery = isQuery;
    }

    /**
     * Keeps the given list object rather than a copy and redraws every row; arrDatas must not be
     * null, since getItemCount calls isEmpty on it.
     */
    public void updateData(List<SignUpBean> arrDatas) {
        this.mList = arrDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A fresh LinearLayoutHelper stacks this section's rows one per line.
        return new LinearLayoutHelper();
    }

    @Override
    public ExamListViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new ExamListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sign_up_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamListViewHolder holder, final int position) {
        holder.setContent(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return !mList.isEmpty() ? mList.size() : 0;
    }

    public class ExamListViewHolder extends BaseRecyclerViewHolder {
        TextView tvNumber;
        TextView tvName;
        TextView tvType;
        TextView tvTime;

        LinearLayout llytItem;

        public ExamListViewHolder(View view) {
            super(view);
            tvNumber = view.findViewById(R.id.tv_number);
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
            tvTime = view.findViewById(R.id.tv_time);
            llytItem = view.findViewById(R.id.llyt_item);
        }

        /**
         * The click listener is attached again on every bind so the callback gets the position and
         * bean this holder now shows.
         */
        public void setContent(final int position, final SignUpBean bean) {
            llytItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, bean);
                    }
                }
            });
            tvName.setText("" + bean.getUser_name());
            // 1-based row number, e.g. position 0 shows 1.
            tvNumber.setText("" + (position + 1));
            // The tvTime view holds the mobile number.
            tvTime.setText("" + bean.getMobile());
            // Only major 1 gets the first label; every other value, including 0, gets the second.
            if (bean.getMajor() == 1) {
                tvType.setText("声乐");
            } else {
                tvType.setText("器乐");
            }
        }

    }

    private ExamListViewHolderListener mListener;

    /**
     * mListener is read at click time, so a listener set after binding still receives taps.
     */
    public void setListener(ExamListViewHolderListener listener) {
        this.mListener = listener;
    }

    public interface ExamListViewHolderListener {
        void onItemClicked(int position, SignUpBean signUpBean);
    }

}
