/*
 * Shows a vertical list of text options inside a vlayout DelegateAdapter, where each row shows the
 * option name and, when present, a label, and reports taps to an optional listener. refreshData
 * replaces the held items and redraws them all. Binding reads rows by position from that same
 * list, so the listener gets the TextOptionItem that the row was bound with.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.TextOptionItem;

import java.util.ArrayList;
import java.util.List;

public class ListenWriteOptionAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {
    /**
     * The adapter's own list: refreshData clears and refills it with addAll, so later changes to
     * the caller's list don't show until refreshData runs again.
     */
    private List<TextOptionItem> mList = new ArrayList<>();
    private Context mContext;
    private OptionListener mListener;

    public ListenWriteOptionAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list leaves the adapter empty, so refreshData(null) makes getItemCount return 0.
     */
    public void refreshData(List<TextOptionItem> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper stacks these rows one per line within the DelegateAdapter page.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sight_singing_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        ((OptionViewHolder) holder).setContent(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class OptionViewHolder extends BaseRecyclerViewHolder {
        private View cvRootView;
        private TextView tvOptionName;
        private TextView tvOptionType;

        public OptionViewHolder(@NonNull View view) {
            super(view);
            cvRootView = view.findViewById(R.id.cv_root_view);
            tvOptionName = view.findViewById(R.id.tv_option_name);
            tvOptionType = view.findViewById(R.id.tv_option_type);
        }

        public void setContent(int position, TextOptionItem data) {
            // The click listener is replaced on every bind and reads mListener only at click time,
            // so a listener set after binding still receives taps.
            cvRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });

            tvOptionName.setText(data.getOption_name());
            // Visibility is set in both branches, so a recycled row never keeps a label left over
            // from an earlier item.
            if (!StringUtils.isEmpty(data.getOption_label())) {
                tvOptionType.setVisibility(View.VISIBLE);
                tvOptionType.setText(data.getOption_label());
            } else {
                tvOptionType.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(OptionListener listener) {
        this.mListener = listener;
    }

    public interface OptionListener {
        void onItemClicked(int position, TextOptionItem data);
    }
}
