/*
 * Renders a row of ClassTabItem tabs and tracks which one is selected. In setContent, mSelectIndex
 * (starting at 0) decides whether a tab is drawn bold at 18 sp with its indicator selected, or
 * normal at 16 sp. Tapping a different tab moves the index and rebinds every row so only the new
 * tab is highlighted, then notifies the MasterClassTabListener. getSelectData lets callers read
 * the current tab.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.ClassTabItem;

import java.util.List;

/**
 * 名课堂 tab 栏 list
 */
public class MasterClassTabAdapter extends AFinalRecyclerViewAdapter<ClassTabItem> {


    private MasterClassTabListener mListener;

    /**
     * refreshList does not reset this index, so after a new list is loaded the same position stays
     * selected.
     */
    private int mSelectIndex = 0;

    public ClassTabItem getSelectData(){
        // Returns null when the index falls outside the range the adapter reports through
        // getItemCount().
        if ( mSelectIndex > -1 && mSelectIndex < getItemCount() ){
            return getItem(mSelectIndex);
        }
        return null;
    }

    @Override
    public void refreshList(List<ClassTabItem> mLst) {

        // A null list is ignored and the old tabs remain; otherwise the backing list from
        // getList() is replaced in place.
        if (mLst == null) {
            return;
        }
        getList().clear();
        getList().addAll(mLst);
        notifyDataSetChanged();
    }

    public MasterClassTabAdapter(Context ctx) {
        super(ctx);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MasterClassTabViewHolder(m_Inflater.inflate(R.layout.item_master_class_tab, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        MasterClassTabViewHolder mh = (MasterClassTabViewHolder) holder;
        ClassTabItem lData = getItem(position);
        mh.setContent(position, lData);
    }


    public void setListener(MasterClassTabListener mListener) {
        this.mListener = mListener;
    }

    public class MasterClassTabViewHolder extends BaseRecyclerViewHolder {

        private View llytRootView;
        private TextView tvTabName;
        private View viewIndicator;


        public MasterClassTabViewHolder(View itemView) {
            super(itemView);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            tvTabName = itemView.findViewById(R.id.tv_tab_name);
            viewIndicator = itemView.findViewById(R.id.view_indicator);
        }


        public void setContent(int position, ClassTabItem data) {

            tvTabName.setText(data.getTabName());

            // Both branches set every styled property, so a recycled row never keeps the look of a
            // previously selected tab.
            if (mSelectIndex == position){
                tvTabName.setSelected(true);
                tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 加粗
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP,18); // 文字字号 18
                viewIndicator.setSelected(true);
            }else {
                tvTabName.setSelected(false);
                tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 正常
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP,16); // 文字字号 16
                viewIndicator.setSelected(false);
            }



            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already selected does nothing, so the listener only
                    // hears real changes; notifyDataSetChanged runs first, so the highlight moves
                    // before the listener reacts.
                    if ( mSelectIndex != position) {
                        mSelectIndex = position;
                        notifyDataSetChanged();
                        if (mListener != null) {
                            mListener.onTabSelectChanged(data);
                        }
                    }
                }
            });

        }
    }


    public interface MasterClassTabListener {

        /**
         * 点击变换 tab 栏 此时也会变更 list 界面的显示数据
         * @param data
         */
        void onTabSelectChanged(ClassTabItem data);
    }
}
