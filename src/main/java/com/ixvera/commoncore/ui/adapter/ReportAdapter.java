/*
 * Shows a list of ReportBean names as rows with a radio-style icon and tracks a single selected
 * position. Tapping a row's layout calls setPostion, which stores the position and rebinds every
 * row, so only the row at pos shows the selected icon. pos starts at 0, so the first row appears
 * selected before any tap.
 */
package com.ixvera.commoncore.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.R;
import com.ixvera.commoncore.ui.bean.ReportBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.MyViewHolder> {
    /**
     * notifyDataSetChanged rebinds all rows, which is what clears the icon on the previously
     * selected row.
     */
    public void setPostion(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
    /**
     * Defaults to 0, the first row.
     */
    private int pos;


    private Context mContext;
    private List<ReportBean> reportBeans;

    public ReportAdapter(Context mContext, List<ReportBean> reportBeans) {
        this.mContext = mContext;
        this.reportBeans = reportBeans;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView iv;
        LinearLayout ll_layout;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv);
            iv = view.findViewById(R.id.iv);
            ll_layout = view.findViewById(R.id.ll_layout);
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return reportBeans == null ? 0 : reportBeans.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvName.setText(reportBeans.get(position).getName());//"政治反动等"
        // Glide loads the icon into the recycled ImageView, replacing whichever icon the view
        // showed before.
        if(position==pos){
            Glide.with(holder.iv).load(R.mipmap.icon_radio_select).into(holder.iv);
        }else {
            Glide.with(holder.iv).load(R.mipmap.icon_unselect).into(holder.iv);
        }

        // The listener captures the position bound here, which stays current because every
        // selection change rebinds all rows.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPostion(position);
            }
        });

    }


}
