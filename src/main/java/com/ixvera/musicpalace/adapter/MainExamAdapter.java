/*
 * Supplies exam rows to a vlayout DelegateAdapter, stacked in one linear section. updateData swaps
 * in the caller's list, optionally with a teacher flag, and then rebinds everything. Each row
 * shows a picture and a title. Outside teacher mode it also shows a time, a click count and a
 * status label chosen from the item's status code. Row taps go to a listener along with the
 * position and the item.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExaminationDynamicListBean;

import java.util.ArrayList;
import java.util.List;

public class MainExamAdapter extends DelegateAdapter.Adapter<MainExamAdapter.ExamListViewHolder> {

    private Context mContext;
    /**
     * Replaced by reference in updateData, so the adapter reads the caller's list rather than a
     * copy.
     */
    private List<ExaminationDynamicListBean> mList = new ArrayList<>();
    private MainExamAdapter.ExamListViewHolderListener mListener;

    /**
     * Changed only by the two-argument updateData. The one-argument form leaves the flag as it
     * was.
     */
    private boolean isTeacher = false;

    public MainExamAdapter(Context context) {
        mContext = context;
    }

    public void updateData(List<ExaminationDynamicListBean> data) {
        mList = data;
        notifyDataSetChanged();
    }

    public void updateData(List<ExaminationDynamicListBean> data, boolean isTeacher) {
        mList = data;
        this.isTeacher = isTeacher;
        notifyDataSetChanged();
    }


    /**
     * Defers to the base type, so every row uses the one ExamListViewHolder created below.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One LinearLayoutHelper places all rows of this adapter in a single linear section.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ExamListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExamListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainExamAdapter.ExamListViewHolder holder, int position) {
        holder.setContent(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        // Returns the list size. The empty check only makes the zero case explicit.
        if (!mList.isEmpty()) {
            return mList.size();
        }
        return 0;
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

        public void setContent(final int position, final ExaminationDynamicListBean data) {
            // The click handler captures the position and item at bind time and reads the listener
            // at tap time.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
            ImageUtils.getPic(data.getImage(), ivExamPic, mContext, R.mipmap.app_logo);
            tvExamContent.setText(data.getTitle());
            // Errors while binding the teacher-dependent fields are printed and swallowed, so the
            // title step below still runs.
            try{
                // Teacher mode hides the time and the count, and leaves the status label as it is.
                if (isTeacher) {
                    tvExamTime.setVisibility(View.GONE);
                    tvNumber.setVisibility(View.GONE);

                }else {
                    tvExamTime.setVisibility(View.VISIBLE);
                    tvNumber.setVisibility(View.VISIBLE);
                    tvExamTime.setText(data.getCreate_time());
                    tvNumber.setText("点击量：" + data.getClick());
                    // The default background is set first, so only the ended case needs to swap
                    // it.
                    isStatus.setBackgroundResource(R.drawable.shape_exam_lable_background);

                    // Status 2 shows 报名中, status 3 shows 已结束 with the completed background, and
                    // any other value, such as 0 or 1, shows 未开始 with the default background.
                    if (data.getStatus()==2){
                        isStatus.setText("报名中");
                    }else if (data.getStatus()==3){
                        isStatus.setText("已结束");
                        isStatus.setBackgroundResource(R.drawable.shape_exam_complete_background);
                    }else{
                        isStatus.setText("未开始");
                    }
                }

            }catch (Exception ex){
                ex.printStackTrace();
            }


            // Sets the title again only when it is non-empty. An empty title keeps the value set
            // above.
            if(!StringUtils.isEmpty(data.getTitle())){
                tvExamContent.setText(data.getTitle() + "");
            }

        }
    }

    /**
     * Handlers read this field when a tap happens, so the listener may be set before or after data
     * is bound.
     */
    public void setListener(MainExamAdapter.ExamListViewHolderListener listener) {
        mListener = listener;
    }


    public interface ExamListViewHolderListener {
        void onItemClicked(int position, ExaminationDynamicListBean data);
    }

}
