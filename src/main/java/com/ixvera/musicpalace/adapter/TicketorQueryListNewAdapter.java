/*
 * Presents test-ticket entries as full-width rows in a vlayout section, each bound from a
 * TestTicketListBean.DataBean. The isQuery flag set at construction decides each row's status. In
 * query mode the published or unpublished text appears both in tv_ispublish and in a badge whose
 * background follows the same state. Otherwise the badge is hidden, and the status shows an
 * enrolment count or a success label depending on the user type stored in the application's
 * preference provider. updateData stores the caller's list object and addData appends into that
 * same object, so the adapter and caller share it.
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
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.TestTicketListBean;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketorQueryListNewAdapter extends DelegateAdapter.Adapter<TicketorQueryListNewAdapter.ExamListViewHolder> {

    private Context mContext;
    private boolean isQuery;
    /**
     * Starts as an empty ArrayList; after updateData it is the caller's own list object.
     */
    private List<TestTicketListBean.DataBean> mList = new ArrayList<>();

    private ExamListViewHolderListener mListener;

    public TicketorQueryListNewAdapter(Context context, boolean isQuery) {
        this.mContext = context;
        this.isQuery = isQuery;
    }

    public void updateData(List<TestTicketListBean.DataBean> list) {
        // The caller's list is kept by reference, so later changes the caller makes to it show in
        // this adapter once it is notified.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addData(List<TestTicketListBean.DataBean> list) {
        // Appends into the stored list, which after updateData is the caller's list, so that list
        // grows too before the whole section is redrawn.
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base class, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public ExamListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ticket_or_query, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamListViewHolder holder, int position) {
        holder.setContent(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        // The result equals mList.size(); an empty list gives 0.
        return !mList.isEmpty() ? mList.size() : 0;
    }

    public class ExamListViewHolder extends BaseRecyclerViewHolder {

        ImageView ivExamPic;
        TextView tvExamContent;
        TextView tvExamTime;
        TextView tvIsPublish;
        LinearLayout llytRootView;
        /**
         * Status badge shown only in query mode, where it repeats the text of tv_ispublish.
         */
        TextView isStatus;

        public ExamListViewHolder(View itemView) {
            super(itemView);
            ivExamPic = itemView.findViewById(R.id.iv_exam_pic);
            tvExamContent = itemView.findViewById(R.id.tv_exam_content);
            tvExamTime = itemView.findViewById(R.id.tv_exam_time);
            tvIsPublish = itemView.findViewById(R.id.tv_ispublish);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            isStatus = itemView.findViewById(R.id.is_status);
        }

        public void setContent(int position, final TestTicketListBean.DataBean bean) {
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onItemClicked(position, bean);
                }
            });
            ImageUtils.getPic(bean.getImage(), ivExamPic, mContext, R.mipmap.app_logo);
            // Logs the adapter's mode at error level on every bind.
            LogUtils.e("是否查询 = "+isQuery);
            if (isQuery) {
                tvExamTime.setVisibility(View.VISIBLE);
                tvIsPublish.setVisibility(View.VISIBLE);
                // An is_open of 1 picks the published text with the label background; any other
                // value picks the unpublished text with the complete background and grey colour.
                if (bean.getIs_open() == 1) {
                    tvIsPublish.setText("已公布");
                    isStatus.setText("已公布");
                    isStatus.setBackgroundResource(R.drawable.shape_exam_lable_background);
                    tvIsPublish.setTextColor(mContext.getResources().getColor(R.color.color_DA6239));
                } else {
                    tvIsPublish.setText("未公布");
                    isStatus.setText("未公布");
                    isStatus.setBackgroundResource(R.drawable.shape_exam_complete_background);
                    tvIsPublish.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
                // Badge visibility is set on every bind in both branches, so a recycled row never
                // keeps the state it showed before.
                isStatus.setVisibility(View.VISIBLE);
            } else {
                // Hidden outside query mode, where tv_ispublish alone carries the enrolment
                // status.
                isStatus.setVisibility(View.GONE);
                tvExamTime.setVisibility(View.VISIBLE);
                tvIsPublish.setVisibility(View.VISIBLE);
                // User type 1 sees the enrolment count; for example a count_num of 5 shows as
                // 已报5人. Every other user type sees a fixed success label.
                if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
                    tvIsPublish.setText("已报" + bean.getCount_num() + "人");
                } else {
                    tvIsPublish.setText("报名成功");
                }
                tvIsPublish.setTextColor(mContext.getResources().getColor(R.color.color_DA6239));
            }
            // Joining to an empty string turns create_time into text whatever its type, and a null
            // value would show as the word null.
            tvExamTime.setText("" + bean.getCreate_time());
            // An empty title clears the recycled row's previous text.
            if (!StringUtils.isEmpty(bean.getTitle()))
                tvExamContent.setText(bean.getTitle());
            else
                tvExamContent.setText("");
        }
    }

    /**
     * Passing null stops click callbacks, because the click handler checks the field first.
     */
    public void setListener(ExamListViewHolderListener listener) {
        this.mListener = listener;
    }

    public interface ExamListViewHolderListener {
        void onItemClicked(int position, TestTicketListBean.DataBean item);
    }
}
