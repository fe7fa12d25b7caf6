/*
 * Renders GetInfoBean entries as test-paper title rows on top of AFinalRecyclerViewAdapter, with
 * the same row layout and binding rules as ListenWritenFjListAdapter. Each row shows the title, a
 * practice status text and colour taken from is_practice, a status view shown only when isShow is
 * true, and a VIP icon chosen by charge_type. A tap passes the bound position and bean to the
 * listener if one has been set.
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

public class ListenWritenMisjListAdapter extends AFinalRecyclerViewAdapter<GetInfoBean> {
    private TestPaperTitleListener mListener;

    public ListenWritenMisjListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The layout item_test_paper_title_fj is used for every view type.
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
            // Setting GONE as well as VISIBLE keeps recycled rows from showing a stale status
            // view.
            if (data.isShow()) {
                tvStatus.setVisibility(View.VISIBLE);
            } else {
                tvStatus.setVisibility(View.GONE);
            }

            // mListener is read inside onClick, so setListener works whether it is called before
            // or after rows are bound.
            rlytRootItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
            tvTestPaperTitle.setText(data.getTitle());
            // is_practice equal to 1 selects the first text with colorPrimary; 0 or any other
            // value selects the second text with color_666666.
            if (data.getIs_practice() == 1) {
                tvTestStatus.setText("已练习");
                tvTestStatus.setTextColor(m_Context.getResources().getColor(R.color.colorPrimary));
            } else {
                tvTestStatus.setText("未练习");
                tvTestStatus.setTextColor(m_Context.getResources().getColor(R.color.color_666666));
            }

            // Cases 1 and 2 fall through to the same branch, so either value shows the VIP icon,
            // while for example 0 hides it.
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
