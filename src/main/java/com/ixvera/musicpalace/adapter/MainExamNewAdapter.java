/*
 * Shows a vertical list of exam entries inside a vlayout DelegateAdapter, one row per
 * TestNewDetailBean. A caller pushes data through updateData, which replaces the list reference
 * and redraws everything. onBindViewHolder hands each row's bean to the holder's setContent, which
 * fills the image and title and, outside teacher mode, the date, click count and a registration
 * status label. Row taps go to the single ExamListViewHolderListener set through setListener; it
 * is read at click time, so it can be set before or after binding.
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
import com.ixvera.musicpalace.bean.TestNewDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MainExamNewAdapter extends DelegateAdapter.Adapter<MainExamNewAdapter.ExamListViewHolder> {

    /**
     * Holds whatever list was last passed to updateData, not a copy, so later changes the caller
     * makes to that list show up on the next redraw.
     */
    private List<TestNewDetailBean> mList = new ArrayList<>();

    private Context mContext;

    /**
     * Teacher mode hides the time and click count. It only changes through the two-argument
     * updateData, so the one-argument form keeps the last value.
     */
    private boolean isTeacher = false;

    public MainExamNewAdapter(Context context) {
        mContext = context;
    }

    public void updateData(List<TestNewDetailBean> mLstData){
        this.mList = mLstData;
        notifyDataSetChanged();
    }

    public void updateData(List<TestNewDetailBean> mLstData,boolean isTeacher){
        this.mList = mLstData;
        this.isTeacher = isTeacher;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Stacks the rows vertically, one bean per row.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ExamListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ExamListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_new, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExamListViewHolder viewHolder, int position) {
        viewHolder.setContent(position,mList.get(position));
    }


    @Override
    public int getItemCount() {
        return !mList.isEmpty() ? mList.size() : 0;
    }


    public class ExamListViewHolder extends BaseRecyclerViewHolder {

        ImageView ivExamPic;
        TextView tvExamContent;
        TextView tvExamTime;
        TextView tvNumber;
        TextView isStatus;
        LinearLayout llytRootView;

        public ExamListViewHolder(@NonNull View itemView) {
            super(itemView);
            ivExamPic = itemView.findViewById(R.id.iv_exam_pic);
            tvExamContent = itemView.findViewById(R.id.tv_exam_content);
            tvExamTime = itemView.findViewById(R.id.tv_exam_time);
            tvNumber = itemView.findViewById(R.id.tv_number);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            isStatus = itemView.findViewById(R.id.is_status);

        }

        /**
         * position and bean are captured when the row is bound, so a click reports the row as it
         * was at that bind, not any later change to the list.
         */
        public void setContent(final int position, final TestNewDetailBean bean) {
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null) {
                        mListener.onItemClicked(position,bean);
                    }
                }
            });

            ImageUtils.getPic(bean.getImage(),ivExamPic,mContext, R.mipmap.app_logo);
            tvExamContent.setText(bean.getTitle());
            // Any exception while filling the time, count or status is printed and swallowed, so
            // the row still shows its image and title.
            try {
                if(isTeacher){
                    tvExamTime.setVisibility(View.GONE);
                    tvNumber.setVisibility(View.GONE);
                }else{
                    tvExamTime.setVisibility(View.VISIBLE);
                    tvNumber.setVisibility(View.VISIBLE);
                    tvExamTime.setText(bean.getCreate_time());
                    tvNumber.setText("点击量："+bean.getClick());

                    // The default label background is set first on every bind because a recycled
                    // row may still carry the finished background from an earlier bean; only
                    // status 2 swaps it. Status 1 shows the registering label, 2 the ended label,
                    // and any other value, including 0, the not-started label.
                    isStatus.setBackgroundResource(R.drawable.shape_exam_lable_background);
                    if (bean.getRegistration_status() == 1) {
                        isStatus.setText("报名中");
                    } else if (bean.getRegistration_status() == 2) {
                        isStatus.setText("已结束");
                        isStatus.setBackgroundResource(R.drawable.shape_exam_complete_background);
                    } else {
                        isStatus.setText("未开始");
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }


            if (!StringUtils.isEmpty(bean.getTitle())) {
                tvExamContent.setText(bean.getTitle() + "");
            }

        }

    }

    private ExamListViewHolderListener mListener;

    public void setListener(ExamListViewHolderListener listener) {
        this.mListener = listener;
    }

    public interface ExamListViewHolderListener {

        void onItemClicked(int position, TestNewDetailBean testNewDetailBean);
    }
}
