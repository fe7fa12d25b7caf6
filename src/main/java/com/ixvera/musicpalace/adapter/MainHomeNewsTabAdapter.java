/*
 * Shows a strip of article-column tabs and keeps one selected index. The selected tab is drawn
 * bold with its indicator visible, and the others are drawn normal with the indicator invisible.
 * Tapping a different tab moves mSelectIndex, redraws every tab and then tells the listener about
 * the new column. getSelectData lets other code read the current column and returns null when the
 * index falls outside the list.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ArticleColumnBean;

import java.util.List;

public class MainHomeNewsTabAdapter extends AFinalRecyclerViewAdapter<ArticleColumnBean> {

    /**
     * Starts at the first tab. refreshList does not reset it, so after a refresh it points to the
     * same position in the new list.
     */
    private int mSelectIndex = 0;

    private HomeNewsTabListener mListener;

    public MainHomeNewsTabAdapter(Context context) {
        super(context);
    }

    public ArticleColumnBean getSelectData(){
        // Bounds check: with an empty list, index 0 fails and the method returns null.
        if (mSelectIndex > -1 && mSelectIndex < getItemCount()){
            return getItem(mSelectIndex);
        }
        return null;
    }

    @Override
    public void refreshList(List<ArticleColumnBean> lstData) {
        // A null list keeps the current tabs, while an empty list clears them.
        if(lstData == null){
            return;
        }
        getList().clear();
        getList().addAll(lstData);
        notifyDataSetChanged();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new HomeNewsTabViewHolder(m_Inflater.inflate(R.layout.item_home_news_tab, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        HomeNewsTabViewHolder viewHolder = (HomeNewsTabViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    public void setListener(HomeNewsTabListener mListener) {
        this.mListener = mListener;
    }

    public interface HomeNewsTabListener {
        void onTabSelectChanged(ArticleColumnBean data);
    }

    public class HomeNewsTabViewHolder extends BaseRecyclerViewHolder {

        private View llytRootView;
        private TextView tvTabName;
        private View viewIndicator;

        public HomeNewsTabViewHolder(View itemView) {
            super(itemView);

            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            tvTabName = (TextView) itemView.findViewById(R.id.tv_tab_name);
            viewIndicator = itemView.findViewById(R.id.view_indicator);
        }

        public void setContent(int position, ArticleColumnBean data) {
            tvTabName.setText(data.getName());

            // Both branches set the selected state, the typeface and the indicator, because
            // recycled holders carry the previous tab's look.
            if(mSelectIndex == position){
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
                    // Tapping the tab that is already selected does nothing: there is no redraw
                    // and no callback.
                    if (mSelectIndex != position) {
                        mSelectIndex = position;
                        // A full refresh is needed so the previously selected tab is redrawn as
                        // unselected.
                        notifyDataSetChanged();

                        if (mListener != null) {
                            mListener.onTabSelectChanged(data);
                        }
                    }
                }
            });
        }
    }
}
