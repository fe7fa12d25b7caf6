/*
 * Lists RankingBean rows with rank, user name and score, and opens ExamResultDetailActivity for
 * that row's user when its detail label is tapped. The list passed to the constructor backs both
 * the row count and every bind. The exam id comes from setmEid and is read at tap time. It
 * defaults to an empty string, so it should be set before a tap.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.RankingBean;
import com.ixvera.musicpalace.ui.ExamResultDetailActivity;

import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {
    private Context mContext;
    private List<RankingBean> mBean;
    private String mEid = "";
    private String mIsSvip;

    public RankingAdapter(Context context, List<RankingBean> bean, String isSvip) {
        mContext = context;
        mBean = bean;
        mIsSvip = isSvip;
    }

    public void setmEid(String mEid) {
        this.mEid = mEid;
    }

    @Override
    public RankingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_ranking, null));
    }

    @Override
    public void onBindViewHolder(RankingAdapter.ViewHolder holder, final int position) {
        // Concatenating with "" makes a String, so setText never reads a numeric value as a string
        // resource id, and a null value shows as "null".
        holder.tvNumber.setText(mBean.get(position).getRanking() + "");
        holder.tvName.setText(mBean.get(position).getUser_name() + "");
        holder.tvGrade.setText(mBean.get(position).getScore() + "");

        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras are sent as strings: "id" carries the exam id from setmEid and "uid"
                // the tapped row's user, found through the position captured at bind time.
                Intent intent = new Intent(mContext, ExamResultDetailActivity.class);
                intent.putExtra("id", mEid + "");
                intent.putExtra("uid", mBean.get(position).getUid() + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor's list is used as given, so a null list would throw here on the first
        // layout.
        return mBean.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvName;
        TextView tvGrade;
        TextView tvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvName = itemView.findViewById(R.id.tv_name);
            tvGrade = itemView.findViewById(R.id.tv_grade);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }
}
