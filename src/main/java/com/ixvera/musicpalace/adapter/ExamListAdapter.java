/*
 * Lists exam results in a plain RecyclerView, and each row shows a picture, a title and a
 * formatted creation time. addmBean appends and creates the list on first use, while setmBean
 * replaces the list by reference; neither one redraws, so callers notify the adapter afterwards.
 * Tapping a row opens ExamResultDetailActivity with the entry's id as a String extra named id.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExamListBean;
import com.ixvera.musicpalace.ui.ExamResultDetailActivity;
import com.ixvera.musicpalace.utils.AppDate;

import java.util.ArrayList;
import java.util.List;

public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.ViewHolder> {

    private Context mContext;
    private List<ExamListBean> mBean;


    public ExamListAdapter(Context context ) {
        mContext=context;
    }

    /**
     * A null argument is ignored. Otherwise the backing list is created if absent and the entries
     * are appended.
     */
    public void addmBean(List<ExamListBean> bean) {
        if (bean != null) {
            if (mBean == null) {
                mBean = new ArrayList<>();
            }
            mBean.addAll(bean);
        }
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here after a notify.
     */
    public void setmBean(List<ExamListBean> bean) {
        this.mBean = bean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_exam,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvExamContent.setText(mBean.get(position).getTitle() +"");
        // R.mipmap.zhanwei is passed as the default picture for the logo.
        ImageUtils.getPic( mBean.get(position).getLogo(),holder.ivExamPic,mContext,R.mipmap.zhanwei);
        // A failure in AppDate.timedate is logged. The time view is then cleared so a
        // recycled row does not show the previous item's time.
        try {
            holder.tvExamTime.setText(AppDate.timedate(mBean.get(position).getCreate_time()));
        }catch (Exception e){
            holder.tvExamTime.setText("");
            e.printStackTrace();
        }
       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent=new Intent(mContext, ExamResultDetailActivity.class);
               // Appending an empty string stores the id as a String extra, whatever type getId
               // returns.
               intent.putExtra("id",mBean.get(position).getId()+"");
               mContext.startActivity(intent);
           }
       });
    }

    @Override
    public int getItemCount() {
        // Zero until a list has been added or set.
        return mBean == null ? 0 : mBean.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivExamPic;
        TextView tvExamContent;
        TextView tvExamTime;
        LinearLayout llytRootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivExamPic=itemView.findViewById(R.id.iv_exam_pic);
            tvExamContent=itemView.findViewById(R.id.tv_exam_content);
            tvExamTime=itemView.findViewById(R.id.tv_exam_time);
            llytRootView=itemView.findViewById(R.id.llyt_root_view);
        }
    }

}
