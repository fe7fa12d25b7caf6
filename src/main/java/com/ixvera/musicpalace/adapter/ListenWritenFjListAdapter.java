/*
 * Renders GetInfoBean entries as test-paper title rows through AFinalRecyclerViewAdapter, which
 * supplies the inflater, context and getItem lookup. Each row shows the title, a practice status
 * string coloured by is_practice, a status view toggled by isShow and a VIP badge driven by
 * charge_type. Taps go to an optional listener with the bound position and bean, and the listener
 * can be set at any time because it is read when the tap happens.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;

public class ListenWritenFjListAdapter extends AFinalRecyclerViewAdapter<GetInfoBean> {
    private TestPaperTitleListener mListener;

    public ListenWritenFjListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates item_test_paper_title_fj, so all rows share one layout.
        return new TestPaperTitleViewHolder(m_Inflater.inflate(R.layout.item_test_paper_title_fj, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TestPaperTitleViewHolder) holder).setContent(position, getItem(position));
    }

    public class TestPaperTitleViewHolder extends BaseRecyclerViewHolder {
        private View rlytRootItem;
        private TextView tvTestPaperTitle;
        private TextView tvTestStatus;
        private TextView tvStatus;
        private ImageView ivVip;
        public TestPaperTitleViewHolder(@NonNull View view) {
            super(view);
            rlytRootItem = view.findViewById(R.id.rlyt_root_item);
            tvTestPaperTitle = view.findViewById(R.id.tv_test_paper_title);
            tvTestStatus = view.findViewById(R.id.tv_test_status);
            tvStatus = view.findViewById(R.id.tv_status);
            ivVip = view.findViewById(R.id.iv_vip);
        }

        public void setContent(int position, GetInfoBean data) {
            // Both branches set visibility, so a recycled row drops the previous item's status
            // view.
            if (data.isShow()) {
                tvStatus.setVisibility(View.VISIBLE);
            } else {
                tvStatus.setVisibility(View.GONE);
            }

            // The position and bean are captured at bind time and reach the listener unchanged
            // when the row is tapped.
            rlytRootItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
            tvTestPaperTitle.setText(data.getTitle());
            // Only is_practice equal to 1 gives the first status text in colorPrimary; any other
            // value, such as 0, gives the second text in color_666666.
            if (data.getIs_practice() == 1) {
                tvTestStatus.setText("已练习");
                tvTestStatus.setTextColor(m_Context.getResources().getColor(R.color.colorPrimary));
            } else {
                tvTestStatus.setText("未练习");
                tvTestStatus.setTextColor(m_Context.getResources().getColor(R.color.color_666666));
            }

            // charge_type 1 or 2 shows the VIP icon; every other value, for example 0 or 3, hides
            // it.
            switch (data.getCharge_type()) {
                case 1:
                case 2:
                    ivVip.setVisibility(View.VISIBLE);
                    break;
                default:
                    ivVip.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void setListener(TestPaperTitleListener listener) {
        this.mListener = listener;
    }

    public interface TestPaperTitleListener {
        void onItemClicked(int position, GetInfoBean data);
    }
}
