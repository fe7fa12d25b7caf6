/*
 * Binds SignUpNewBean.DataBean entries into item_sign_up_list rows inside a vlayout linear
 * section, with support for paging. updateData replaces the stored list and addData appends a
 * batch to it, each followed by a full redraw. Taps pass the row position and its bean to the
 * listener from setListener.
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
import com.ixvera.musicpalace.second.exam.bean.SignUpNewBean;

import java.util.ArrayList;
import java.util.List;

public class SignUpListNewAdapter extends DelegateAdapter.Adapter<SignUpListNewAdapter.ExamListViewHolder> {

    private Context mContext;

    //  recyclerview的数据源
    private List<SignUpNewBean.DataBean> mList = new ArrayList<>();

    private boolean isQuery;

    public SignUpListNewAdapter(Context context, boolean isQuery) {
        this.mContext = context;
        this.isQuery = isQuery;
    }

    /**
     * Adopts the passed list object itself, and addData later appends into it, so a caller holding
     * that list sees the appended rows too; it must not be null, since getItemCount and addData
     * call methods on it.
     */
    public void updateData(List<SignUpNewBean.DataBean> arrDatas) {
        this.mList = arrDatas;
        notifyDataSetChanged();
    }

    /**
     * Appends into whichever list updateData last stored, or the initial empty ArrayList, so that
     * list must support addAll. Example: 10 rows plus a 10-row batch give 20 rows numbered 1 to
     * 20.
     */
    public void addData(List<SignUpNewBean.DataBean> arrDatas) {
        mList.addAll(arrDatas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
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

        public void setContent(final int position, final SignUpNewBean.DataBean bean) {
            // Attached again on every bind so the callback gets the position and bean this holder
            // now shows.
            llytItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, bean);
                    }
                }
            });
            tvName.setText("" + bean.getUser_name());
            // 1-based number that continues across appended batches: the first row of a second
            // 10-row batch sits at position 10 and shows 11.
            tvNumber.setText("" + (position + 1));
            tvTime.setText("" + bean.getMobile());
            // Only major 1 gets the first label; every other value gets the second.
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
        void onItemClicked(int position, SignUpNewBean.DataBean signUpBean);
    }

}
