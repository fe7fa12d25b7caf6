/*
 * Lists test papers as rows with a title, an optional status label and an optional VIP badge, and
 * forwards row taps to a listener set through setListener. For each row the base adapter inflates
 * item_answer_list, and on bind the holder gets the position and GetInfoBean. setContent sets both
 * the status label's and the badge's visibility in both branches, so a recycled row carries no
 * look from its previous item.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;

/**
 * 考卷列表
 *
 */
public class HomeSightSingingAnswerAdapter extends AFinalRecyclerViewAdapter<GetInfoBean> {


    /**
     * Receives row taps; while it is null, taps are ignored.
     */
    private TestPaperTitleListener mListener;

    public HomeSightSingingAnswerAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup arg0, int arg1) {
        return new HomeSightSingingAnswerHolder(m_Inflater.inflate(R.layout.item_answer_list, arg0, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder arg0, final int position) {
        HomeSightSingingAnswerHolder holder = (HomeSightSingingAnswerHolder) arg0;
        holder.setContent(position, getItem(position));
    }

    public class HomeSightSingingAnswerHolder extends BaseRecyclerViewHolder {

        private View rlytRootItem;
        private TextView tvTestPaperTitle;
        private TextView tvTestStatus;
        private TextView tvStatus;
        private ImageView ivVip;

        public HomeSightSingingAnswerHolder(View view) {
            super(view);
            rlytRootItem = view.findViewById(R.id.rlyt_root_item);
            tvTestPaperTitle = view.findViewById(R.id.tv_test_paper_title);
            tvTestStatus = view.findViewById(R.id.tv_test_status);
            tvStatus = view.findViewById(R.id.tv_status);
            ivVip = view.findViewById(R.id.iv_vip);
        }

        public void setContent(final int position, final GetInfoBean data) {
            // The bean's isShow flag alone decides whether the status label appears.
            if (data.isShow()) {
                tvStatus.setVisibility(View.VISIBLE);
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            // The listener gets the position captured at this bind together with the bean; both
            // are set again on each rebind.
            rlytRootItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
            tvTestPaperTitle.setText(data.getTitle());
            //收费类型为1或2时显示VIP标识
            if (data.getCharge_type() == 1 || data.getCharge_type() == 2) {
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.GONE);
            }
        }

    }

    public interface TestPaperTitleListener {
        void onItemClicked(int position, GetInfoBean data);
    }

    public void setListener(TestPaperTitleListener listener) {
        mListener = listener;
    }
}
