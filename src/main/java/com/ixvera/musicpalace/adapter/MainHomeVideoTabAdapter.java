/*
 * Shows VideoItem titles as a row of tabs, using AFinalRecyclerViewAdapter's list, with one tab
 * marked as selected by index. Tapping a different tab moves mSelectIndex, redraws every tab so
 * the bold text and indicator follow the selection, and reports the tab's item to
 * HomeVideoTabListener. getSelectData reads the same index back.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.VideoItem;

import java.util.List;

public class MainHomeVideoTabAdapter extends AFinalRecyclerViewAdapter<VideoItem> {

    /**
     * Starts at 0, so the first tab shows as selected. refreshList does not reset it, so after a
     * shorter list arrives it can point past the end.
     */
    private int mSelectIndex = 0;

    private HomeVideoTabListener mListener;


    public MainHomeVideoTabAdapter(Context context) {
        super(context);
    }

    /**
     * Range check against the current count. For example, index 3 with 2 tabs returns null instead
     * of throwing.
     */
    public VideoItem getSelectData() {
        if (mSelectIndex > -1 && mSelectIndex < getItemCount())
            return getItem(mSelectIndex);
        else return null;
    }


    @Override
    public void refreshList(List<VideoItem> list) {
        // A null list keeps the current tabs, while an empty list clears them.
        if (list == null) return;
        this.getList().clear();
        this.getList().addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new HomeNewsTabViewHolder(m_Inflater.inflate(R.layout.item_home_news_tab,
                parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((HomeNewsTabViewHolder) holder).setContent(position, getItem(position));
    }


    public class HomeNewsTabViewHolder extends BaseRecyclerViewHolder {


        private TextView tvTabName;
        private View viewIndicator, llytRootView;

        public HomeNewsTabViewHolder(View itemView) {
            super(itemView);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            tvTabName = (TextView) itemView.findViewById(R.id.tv_tab_name);
            viewIndicator = itemView.findViewById(R.id.view_indicator);
        }

        public void setContent(final int position, final VideoItem data) {
            tvTabName.setText(data.getTitle());

            // Every bind sets both the selected and unselected styles, so a recycled tab cannot
            // keep the previous tab's look.
            if (mSelectIndex == position) {
                tvTabName.setSelected(true);
                tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewIndicator.setVisibility(View.VISIBLE);
            } else {
                tvTabName.setSelected(false);
                tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewIndicator.setVisibility(View.INVISIBLE);
            }
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already selected does nothing: no redraw and no
                    // callback.
                    if (mSelectIndex != position) {
                        mSelectIndex = position;
                        // A full redraw is needed because the previously selected tab must also
                        // lose its bold text and indicator.
                        MainHomeVideoTabAdapter.this.notifyDataSetChanged();
                        if (mListener != null) mListener.onTabSelectChanged(data);
                    }
                }
            });
        }
    }

    public interface HomeVideoTabListener {
        void onTabSelectChanged(VideoItem data);
    }

    public void setListener(HomeVideoTabListener listener) {
        this.mListener = listener;
    }
}
