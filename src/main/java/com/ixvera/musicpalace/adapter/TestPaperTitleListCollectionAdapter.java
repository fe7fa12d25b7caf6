/*
 * Shows a list of test paper titles, one row each, with the exam title, a practice-state label and
 * an optional status marker, and passes row taps to a host listener. The adapter inflates
 * item_test_paper_title for each row, and the holder's setContent fills the views from
 * getItem(position). The click handler reads mListener when the tap happens, not when the row is
 * bound, so a listener set after binding still receives taps.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.TestPaperTitleItem;

/**
 * 试卷标题列表
 */
public class TestPaperTitleListCollectionAdapter extends AFinalRecyclerViewAdapter<TestPaperTitleItem> {

    /**
     * Null until setListener is called; while null, row taps are ignored.
     */
    private TestPaperTitleListener mListener;

    public TestPaperTitleListCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TestPaperTitleViewHolder(m_Inflater.inflate(R.layout.item_test_paper_title, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TestPaperTitleViewHolder) holder).setContent(position, getItem(position));
    }

    public void setListener(TestPaperTitleListener listener) {
        this.mListener = listener;
    }

    public interface TestPaperTitleListener {
        void onItemClicked(int position, TestPaperTitleItem data);
    }

    public class TestPaperTitleViewHolder extends BaseRecyclerViewHolder {
        private View rlytRootItem;
        private TextView tvTestPaperTitle, tvTestStatus, tvStatus;

        public TestPaperTitleViewHolder(View itemView) {
            super(itemView);
            rlytRootItem = itemView.findViewById(R.id.rlyt_root_item);
            tvTestPaperTitle = itemView.findViewById(R.id.tv_test_paper_title);
            tvTestStatus = itemView.findViewById(R.id.tv_test_status);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }

        /**
         * Everything is set again on each bind because holders are recycled; the click handler
         * captures this bind's position and item.
         */
        public void setContent(int position, TestPaperTitleItem data) {
            // isShow() alone decides the status marker, so a recycled row never keeps the previous
            // item's visibility.
            if (data.isShow()) {
                tvStatus.setVisibility(View.VISIBLE);

            } else {
                tvStatus.setVisibility(View.GONE);
            }
            rlytRootItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
            tvTestPaperTitle.setText(data.getCourseBean().getExam_title());
            tvTestStatus.setVisibility(View.GONE);
            // Only getIsyidu() == 1 counts as practiced and uses the primary colour; any other
            // value, including 0, gets the "未练习" text in color_666666.
            if (1 == (data.getCourseBean().getIsyidu())) {
                tvTestStatus.setText("已练习");
                tvTestStatus.setTextColor(m_Context.getResources().getColor(R.color.colorPrimary));
            } else {
                tvTestStatus.setText("未练习");
                tvTestStatus.setTextColor(m_Context.getResources().getColor(R.color.color_666666));
            }
        }
    }
}
