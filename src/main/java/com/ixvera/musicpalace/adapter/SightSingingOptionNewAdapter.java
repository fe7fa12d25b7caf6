/*
 * Lists text options for a DelegateAdapter page, using the same row layout and TextOptionItem data
 * as the other option adapter. refreshData replaces the owned list and rebinds all rows, each
 * showing the option name. Row taps go to the listener with the bound position and item, or are
 * dropped when no listener is set. The label tag stays hidden in every row.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.TextOptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 视唱练耳主页选项列表
 */

public class SightSingingOptionNewAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    /**
     * The owned list is filled only by refreshData, and a null argument leaves it empty.
     */
    private List<TextOptionItem> mList;

    private Context mContext;

    private OptionListener mListener;

    public SightSingingOptionNewAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    public void refreshData(List<TextOptionItem> list) {
        mList.clear();
        if (null != list) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The options are stacked vertically, one per row.
        return new LinearLayoutHelper();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sight_singing_option, parent, false));
    }

    /**
     * The cast holds because every holder comes from onCreateViewHolder as an OptionViewHolder.
     */
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((OptionViewHolder) holder).setContent(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setListener(OptionListener listener) {
        this.mListener = listener;
    }

    public class OptionViewHolder extends BaseRecyclerViewHolder {

        private View cvRootView;
        private TextView tvOptionName;
        private TextView tvOptionType;

        public OptionViewHolder(View itemView) {
            super(itemView);

            cvRootView = itemView.findViewById(R.id.cv_root_view);
            tvOptionName = itemView.findViewById(R.id.tv_option_name);
            tvOptionType = itemView.findViewById(R.id.tv_option_type);
        }

        public void setContent(final int position, final TextOptionItem data) {
            // The click handler is rebuilt on each bind with the current position and item, and
            // mListener is read when the tap happens.
            cvRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != mListener){
                        mListener.onItemClicked(position, data);
                    }
                }
            });

            tvOptionName.setText(data.getOption_name());
            // Both branches set the tag to GONE. A non-empty label is still written into the
            // hidden view, so it is never seen.
            if (!StringUtils.isEmpty(data.getOption_label())) {
                tvOptionType.setVisibility(View.GONE);
                tvOptionType.setText(data.getOption_label());
            } else {
                tvOptionType.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the tapped row's position and its option.
     */
    public interface OptionListener {
        void onItemClicked(int position, TextOptionItem item);
    }
}
