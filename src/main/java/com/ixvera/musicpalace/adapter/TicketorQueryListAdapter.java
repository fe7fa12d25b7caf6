/*
 * Shows exam entries as full-width rows in a vlayout section, each bound from an
 * ExaminationDynamicListBean. The isQuery flag given at construction fixes how every row's status
 * text is built. In query mode it reports whether results are published; otherwise it shows an
 * enrolment count or a success label, depending on the user type stored in the application's
 * preference provider. updateData keeps the caller's list object itself and redraws the section.
 * Row clicks go to an optional listener together with their position and bean.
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
import com.ixvera.musicpalace.bean.ExaminationDynamicListBean;

import java.util.ArrayList;
import java.util.List;

public class TicketorQueryListAdapter extends DelegateAdapter.Adapter<TicketorQueryListAdapter.ExamListViewHolder> {

    private Context mContext;
    /**
     * Set only in the constructor; it picks the status branch in setContent for every row of this
     * adapter.
     */
    private boolean isQuery;
    private List<ExaminationDynamicListBean> mList = new ArrayList<>();

    private ExamListViewHolderListener mListener;

    public TicketorQueryListAdapter(Context context, boolean isQuery) {
        this.mContext = context;
        this.isQuery = isQuery;
    }

    public void updateData(List<ExaminationDynamicListBean> list) {
        // The caller's list object is stored, not a copy, so after changing that list the caller
        // must notify again, for example by calling updateData.
        this.mList = list;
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

        public ExamListViewHolder(View itemView) {
            super(itemView);
            ivExamPic = itemView.findViewById(R.id.iv_exam_pic);
            tvExamContent = itemView.findViewById(R.id.tv_exam_content);
            tvExamTime = itemView.findViewById(R.id.tv_exam_time);
            tvIsPublish = itemView.findViewById(R.id.tv_ispublish);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
        }

        public void setContent(int position, final ExaminationDynamicListBean bean) {
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time and the position is the one captured at
                    // bind.
                    if (mListener != null)
                        mListener.onItemClicked(position, bean);
                }
            });
            ImageUtils.getPic(bean.getImage(), ivExamPic, mContext, R.mipmap.app_logo);
            if (isQuery) {
                tvExamTime.setVisibility(View.VISIBLE);
                tvIsPublish.setVisibility(View.VISIBLE);
                // An is_open of 1 means published; any other value, including 0, gets the
                // unpublished text and grey colour.
                if (bean.getIs_open() == 1) {
                    tvIsPublish.setText("已公布");
                    tvIsPublish.setTextColor(mContext.getResources().getColor(R.color.color_DA6239));
                } else {
                    tvIsPublish.setText("未公布");
                    tvIsPublish.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
            }else {
                tvExamTime.setVisibility(View.VISIBLE);
                tvIsPublish.setVisibility(View.VISIBLE);
                // User type 1 sees the enrolment count; for example a count_num of 12 shows as
                // 已报12人. Every other user type sees a fixed success label.
                if(MusicPalaceApplication.mPreferenceProvider.getUserType()==1){
                    tvIsPublish.setText("已报"+ bean.getCount_num()+"人");
                }else {
                    tvIsPublish.setText("报名成功");
                }
                tvIsPublish.setTextColor(mContext.getResources().getColor(R.color.color_DA6239));
            }
            // Joining to an empty string turns create_time into text whatever its type, and a null
            // value would show as the word null.
            tvExamTime.setText("" + bean.getCreate_time());
            // An empty title clears any text a recycled row already shows.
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
        void onItemClicked(int position, ExaminationDynamicListBean item);
    }
}
