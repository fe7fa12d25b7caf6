/*
 * Lists exam circle entries in a plain RecyclerView, and each row shows an image, a title and a
 * time. setmBean installs the backing list and addmBean appends to it; neither one redraws, so the
 * caller notifies the adapter afterwards. Tapping a row opens NormalWebViewActivity on the exam
 * sign-up page for that entry's id.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExamCircleBean;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;

import java.util.List;

public class ExamCircleAdapter extends RecyclerView.Adapter<ExamCircleAdapter.ViewHolder> {

    private Context mContext;
    /**
     * setmBean stores this list by reference. It stays null until setmBean runs, and addmBean
     * writes into it, so setmBean comes first.
     */
    private List<ExamCircleBean.DataBean> mBean;

    public ExamCircleAdapter(Context context) {
        mContext=context;
    }

    public void addmBean(List<ExamCircleBean.DataBean> bean) {
        if (bean != null) {
            mBean.addAll(bean);
        }
    }

    public void setmBean(List<ExamCircleBean.DataBean> bean) {
        mBean = bean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_exam,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvExamContent.setText(mBean.get(position).getTitle() +"");
        // R.mipmap.zhanwei is passed as the default picture.
        ImageUtils.getPic(mBean.get(position).getImage(),holder.ivExamPic,mContext,R.mipmap.zhanwei);
        holder.tvExamTime.setText(mBean.get(position).getCtime() +"");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // The URL is the EXAM_SIGN_UP base with the entry id appended, and the entry title is
             // passed with it. The position is the one captured at bind time.
             NormalWebViewActivity.startWithData(mContext, HtmlUrlConstants.EXAM_SIGN_UP + mBean.get(position).getId(), mBean.get(position).getTitle(), false, false, false,"");

            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero while no list has been set.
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
