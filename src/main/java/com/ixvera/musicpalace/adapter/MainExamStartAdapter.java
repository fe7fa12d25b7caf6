/*
 * Shows a single exam start card built from one ExamStartItem. updateData supplies the item and
 * updateInfo a configuration string, and each triggers a redraw; the card exists only while the
 * item and its exam apply object are both non-null. Binding picks between an active layout for
 * type 1, with title, logo, guide link and start button, and an idle layout with hidden controls
 * and a plain image. Clicks on the guide link and the start button re-read the current fields
 * before calling the ExamStartViewHolderListener, so updateInfo may arrive after binding without a
 * rebind.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.ExamStartItem;

public class MainExamStartAdapter extends DelegateAdapter.Adapter<MainExamStartAdapter.ExamStartViewHolder> {

    private Context mContext;

    private ExamStartItem mExamStartItem;
    /**
     * Passed unchanged to onShowExamGuide. It is read at click time, so it is null if updateInfo
     * has not been called yet.
     */
    private String mExamConfigInfo;

    public void updateData(ExamStartItem examStartItem){
        this.mExamStartItem = examStartItem;
        notifyDataSetChanged();
    }

    public void updateInfo(String configInfo){
        this.mExamConfigInfo = configInfo;
        notifyDataSetChanged();
    }

    public MainExamStartAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One full-width slot, matching an item count of at most one.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ExamStartViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ExamStartViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_start, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExamStartViewHolder viewHolder, int position) {
        // getExamApply() is dereferenced without a check because getItemCount yields 0 unless both
        // the item and its exam apply are non-null, so binding only happens when they exist.
        if(mExamStartItem.getExamApply().getType() == 1){
            viewHolder.tvBtnExamGuide.setVisibility(View.VISIBLE);
            viewHolder.btnStartExam.setText("开始考试");
            viewHolder.btnStartExam.setVisibility(View.VISIBLE);
            // A null or empty title hides the title view instead of leaving a blank gap; for
            // example, a title of "" clears the text and sets the view GONE.
            if(mExamStartItem.getExamApply().getTitle() != null && !"".equals(mExamStartItem.getExamApply().getTitle())){
                viewHolder.tvExamTitle.setVisibility(View.VISIBLE);
                viewHolder.tvExamTitle.setText(mExamStartItem.getExamApply().getTitle());
            }else{
                viewHolder.tvExamTitle.setText("");
                viewHolder.tvExamTitle.setVisibility(View.GONE);
            }
            ImageUtils.getPic(mExamStartItem.getExamApply().getLogo(),viewHolder.ivExamPic,mContext, R.mipmap.banner_default);
        }else{
            viewHolder.btnStartExam.setText("暂无考试");
            viewHolder.tvExamTitle.setText("");
            viewHolder.tvExamTitle.setVisibility(View.GONE);
            ImageUtils.getPic(mExamStartItem.getExamApply().getImage(),viewHolder.ivExamPic,mContext, R.mipmap.banner_default);
            viewHolder.tvBtnExamGuide.setVisibility(View.GONE);
            viewHolder.btnStartExam.setVisibility(View.GONE);
        }
        viewHolder.tvBtnExamGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is checked against the current item rather than the one that was bound,
                // so an item later updated to type 0 stops forwarding taps.
                if(mExamStartItem.getExamApply().getType() == 0){
                    return;
                }
                if(mListener != null) {
                    mListener.onShowExamGuide(mExamConfigInfo);
                }
            }
        });
        viewHolder.btnStartExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mExamStartItem.getExamApply().getType() == 0){
                    return;
                }
                if(mListener != null) {
                    // The start callback receives the id and title from the current exam apply
                    // object.
                    mListener.onStartExam(mExamStartItem.getExamApply().getId(),mExamStartItem.getExamApply().getTitle());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return (mExamStartItem != null && mExamStartItem.getExamApply() != null) ? 1 : 0;
    }


    public class ExamStartViewHolder extends BaseRecyclerViewHolder {

        ImageView ivExamPic;
        TextView tvExamTitle;
        TextView tvBtnExamGuide;
        Button btnStartExam;
        View rootView;

        public ExamStartViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            ivExamPic = itemView.findViewById(R.id.iv_exam_pic);
            tvExamTitle = itemView.findViewById(R.id.tv_exam_title);
            tvBtnExamGuide = itemView.findViewById(R.id.tv_btn_exam_guide);
            btnStartExam = itemView.findViewById(R.id.btn_start_exam);
        }

    }

    private ExamStartViewHolderListener mListener;

    public void setListener(ExamStartViewHolderListener listener) {
        this.mListener = listener;
    }

    public interface ExamStartViewHolderListener {

        void onShowExamGuide(String configInfo);

        void onStartExam(int id,String title);
    }
}
