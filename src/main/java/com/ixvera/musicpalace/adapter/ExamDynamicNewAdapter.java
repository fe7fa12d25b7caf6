/*
 * Feeds a vlayout section with exam news entries in one vertical list. updateData swaps in a new
 * list, and its two-argument form also switches teacher mode; that mode stays in effect for later
 * calls of the one-argument form. Either call redraws the whole section. Each row shows a picture
 * and a title, and outside teacher mode it also shows the time, the click count and a status
 * label. A tap on the row body goes to the ExamListViewHolderListener if one is set.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExaminationDynamicListBean;

import java.util.ArrayList;
import java.util.List;

public class ExamDynamicNewAdapter extends DelegateAdapter.Adapter<ExamDynamicNewAdapter.ExamListViewHolder> {

    /**
     * Starts empty so getItemCount works before any update. updateData replaces this reference
     * with the caller's list rather than copying it.
     */
    private List<ExaminationDynamicListBean> mList = new ArrayList<>();

    private Context mContext;

    /**
     * When true, rows hide the time, click count and status. Only the two-argument updateData
     * changes it.
     */
    private boolean isTeacher = false;

    private ExamListViewHolderListener mListener;

    public ExamDynamicNewAdapter(Context context) {
        mContext = context;
    }

    public void updateData(List<ExaminationDynamicListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void updateData(List<ExaminationDynamicListBean> list, boolean isTeacher) {
        mList = list;
        this.isTeacher = isTeacher;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so every row has the same view type and layout.
        return super.getItemViewType(position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ExamListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_new,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ExamListViewHolder holder, int position) {
        holder.setContent(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return !mList.isEmpty() ? mList.size() : 0;
    }

    public void setListener(ExamListViewHolderListener listener) {
        mListener = listener;
    }

    public interface ExamListViewHolderListener {
        void onItemClicked(int position, ExaminationDynamicListBean bean);
    }

    public class ExamListViewHolder extends BaseRecyclerViewHolder {
        ImageView ivExamPic;
        TextView tvExamContent;
        TextView tvExamTime;
        TextView tvNumber;
        TextView isStatus;
        LinearLayout llytRootView;

        public ExamListViewHolder(View itemView) {
            super(itemView);
            ivExamPic = itemView.findViewById(R.id.iv_exam_pic);
            tvExamContent = itemView.findViewById(R.id.tv_exam_content);
            tvExamTime = itemView.findViewById(R.id.tv_exam_time);
            tvNumber = itemView.findViewById(R.id.tv_number);
            isStatus = itemView.findViewById(R.id.is_status);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
        }

        public void setContent(final int position, final ExaminationDynamicListBean bean) {
            // The listener sits on the inner root layout rather than the whole item view, and it
            // reads mListener at tap time.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, bean);
                    }
                }
            });
            ImageUtils.getPic(bean.getImage(), ivExamPic, mContext, R.mipmap.app_logo);
            tvExamContent.setText(bean.getTitle());
            try {
                // Teacher rows set the three views to GONE so they take no space. The other branch
                // turns them back on because a recycled holder may have been hidden before.
                if (isTeacher) {
                    tvExamTime.setVisibility(View.GONE);
                    tvNumber.setVisibility(View.GONE);
                    isStatus.setVisibility(View.GONE);
                } else {
                    tvExamTime.setVisibility(View.VISIBLE);
                    tvNumber.setVisibility(View.VISIBLE);
                    isStatus.setVisibility(View.VISIBLE);
                    tvExamTime.setText(bean.getCreate_time());
                    tvNumber.setText("点击量：" + bean.getClick());

                    // The default background is set before the status check, so a recycled row
                    // that last showed an ended item loses the completed background. Status 2
                    // reads as registration open, 3 reads as ended with the completed background,
                    // and any other value, such as 0, reads as not started.
                    isStatus.setBackgroundResource(R.drawable.shape_exam_lable_background);
                    if (bean.getStatus() == 2) {
                        isStatus.setText("报名中");
                    } else if (bean.getStatus() == 3) {
                        isStatus.setText("已结束");
                        isStatus.setBackgroundResource(R.drawable.shape_exam_complete_background);
                    } else {
                        isStatus.setText("未开始");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // A non-empty title is written again as a String; an empty one keeps the value set
            // above.
            if (!StringUtils.isEmpty(bean.getTitle())) {
                tvExamContent.setText(bean.getTitle() + "");
            }
        }
    }
}
