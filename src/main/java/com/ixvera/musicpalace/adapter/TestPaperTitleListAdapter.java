/*
 * Lists exam papers as rows, each showing a title, a practised or not-practised label and an
 * optional status view. Row taps are forwarded to a listener set by the host.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.TestPaperTitleItem;

public class TestPaperTitleListAdapter extends AFinalRecyclerViewAdapter<TestPaperTitleItem> {
    private TestPaperTitleListener mListener;

    public TestPaperTitleListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TestPaperTitleViewHolder(m_Inflater.inflate(R.layout.item_test_paper_title, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((TestPaperTitleViewHolder) viewHolder).setContent(position, getItem(position));
    }

    public class TestPaperTitleViewHolder extends BaseRecyclerViewHolder {
        private View rlytRootItem;
        private TextView tvTestPaperTitle;
        private TextView tvTestStatus;
        private TextView tvStatus;

        public TestPaperTitleViewHolder(View view) {
            super(view);
            rlytRootItem = view.findViewById(R.id.rlyt_root_item);
            tvTestPaperTitle = view.findViewById(R.id.tv_test_paper_title);
            tvTestStatus = view.findViewById(R.id.tv_test_status);
            tvStatus = view.findViewById(R.id.tv_status);

        }

        /**
         * isShow toggles the status view, and GONE also removes its space. The click handler
         * captures the position and item at bind time. An isyidu value of exactly 1 shows the
         * practised label in colorPrimary. Any other value shows the not-practised label in grey.
         * getCourseBean must return non-null for both lookups.
         */
        public void setContent(int position, TestPaperTitleItem data) {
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
            if (data.getCourseBean().getIsyidu() == 1) {
                tvTestStatus.setText("已练习");
                tvTestStatus.setTextColor(m_Context.getResources().getColor(R.color.colorPrimary));
            }else{
                tvTestStatus.setText("未练习");
                tvTestStatus.setTextColor(m_Context.getResources().getColor(R.color.color_666666));
            }
        }
    }

    /**
     * With a null listener, row taps are ignored.
     */
    public void setListener(TestPaperTitleListener listener) {
        this.mListener = listener;
    }

    public interface TestPaperTitleListener {
        void onItemClicked(int position, TestPaperTitleItem testPaperTitleItem);
    }
}
