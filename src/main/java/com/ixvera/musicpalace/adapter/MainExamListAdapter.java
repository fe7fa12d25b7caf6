/*
 * Feeds a vlayout DelegateAdapter with one linear section that mixes group header rows and exam
 * rows, chosen for each item by isHeader. refreshData, appendData and clearData copy data into or
 * out of an internal list, and each is followed by a full rebind. Headers show a group name and a
 * more button. Exam rows show the info bean's picture, title, time, view count and, only for one
 * adapter type, a status label. Both kinds of tap go to one listener, which is read at the moment
 * of the tap.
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
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.ExamItem;
import com.ixvera.musicpalace.ui.ExamNewsListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表
 */
public class MainExamListAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_NORMAL = 1;

    /**
     * Only affects the status label, which is shown only when this is ExamNewsListActivity.TYPE_MASTER_CLASS.
     */
    private int mType;
    /**
     * May stay null; every tap handler checks for null before calling it.
     */
    private ExamListListener mListener;
    private Context mContext;

    /**
     * Owned by the adapter. Callers' lists are copied in with addAll, so later changes to those
     * lists do not show here.
     */
    private List<ExamItem> mList = new ArrayList<>();

    public MainExamListAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    /**
     * Replaces all items. A null list leaves the adapter empty.
     */
    public void refreshData(List<ExamItem> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list but keeps the same list object, so later appendData calls add to it.
     */
    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds to the end of the existing items. A null list only triggers a rebind.
     */
    public void appendData(List<ExamItem> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item decides its own row kind. A list of header, item, item gives types 0, 1, 1.
        if (mList.get(position).isHeader()) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header items get the header layout; every other type gets the exam row layout.
        if (viewType == TYPE_HEADER) {
            return new ExamListHeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_header, parent, false));
        } else {
            return new ExamListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // Checks isHeader again to choose the cast. This must agree with getItemViewType, or the
        // cast would not match the holder created for that type.
        if (mList.get(position).isHeader()) {
            ExamListHeaderViewHolder myHolder = (ExamListHeaderViewHolder) holder;
            myHolder.setContent(position, mList.get(position));
        } else {
            ExamListViewHolder myHolder = (ExamListViewHolder) holder;
            myHolder.setContent(position, mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ExamListHeaderViewHolder extends BaseRecyclerViewHolder {
        private TextView tvExamGroup;
        private TextView tvBtnMore;

        public ExamListHeaderViewHolder(View itemView) {
            super(itemView);
            tvExamGroup = itemView.findViewById(R.id.tv_exam_group);
            tvBtnMore = itemView.findViewById(R.id.tv_btn_more);
        }

        public void setContent(final int position, final ExamItem data) {
            tvExamGroup.setText(data.getGroupName());
            // Passes only the group name, so the listener can tell which group's more button was
            // tapped.
            tvBtnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onBtnMoreClicked(data.getGroupName());
                    }
                }
            });
        }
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
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            isStatus = itemView.findViewById(R.id.is_status);
        }

        public void setContent(final int position, final ExamItem data) {
            // Rows without an info bean return early. Any click handler or content left from a
            // previous item is cleared for them.
            if (null == data.getInfoBean()) {
                llytRootView.setOnClickListener(null);
                ivExamPic.setImageDrawable(null);
                tvExamContent.setText("");
                tvExamTime.setText("");
                tvNumber.setVisibility(View.GONE);
                isStatus.setVisibility(View.GONE);
                return;
            }
            // Captures the position and item at bind time. The listener itself is read at tap
            // time.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
            // The picture and title come from the info bean, not from the item, which is why a
            // missing bean is handled above.
            ImageUtils.getPic(data.getInfoBean().getThumb(), ivExamPic, mContext, R.mipmap.app_logo);
            tvExamContent.setText(data.getInfoBean().getTitle());
            // Exceptions from the time, count and status steps are printed and swallowed, and the
            // title is still set again after the block.
            try {
                tvExamTime.setText(data.getInfoBean().getAdd_time());
                // A null view count hides the count text rather than showing a placeholder.
                if (data.getInfoBean().getView() != null) {
                    tvNumber.setText("点击量：" + data.getInfoBean().getView());
                    tvNumber.setVisibility(View.VISIBLE);
                } else {
                    tvNumber.setVisibility(View.GONE);
                }

                if (mType == ExamNewsListActivity.TYPE_MASTER_CLASS) {
                    // Within that type, only info types 1 and 3 show a status label.
                    if (data.getInfoBean().getType() == 1 || data.getInfoBean().getType() == 3) {
                        isStatus.setVisibility(View.VISIBLE);
                        // jx_status 1 shows 报名中 with the label background, 2 shows 已结束, and any
                        // other value shows 未开始. The last two share the completed background.
                        if (data.getInfoBean().getJx_status() == 1) {
                            isStatus.setText("报名中");
                            isStatus.setBackgroundResource(R.drawable.shape_exam_lable_background);
                        } else if (data.getInfoBean().getJx_status() == 2) {
                            isStatus.setText("已结束");
                            isStatus.setBackgroundResource(R.drawable.shape_exam_complete_background);
                        } else {
                            isStatus.setText("未开始");
                            isStatus.setBackgroundResource(R.drawable.shape_exam_complete_background);
                        }
                    } else {
                        isStatus.setVisibility(View.GONE);
                    }

                } else {
                    // Every other adapter type hides the label, so it appears only for the master
                    // class type.
                    isStatus.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs even when the try block above threw, so the title is always set for rows that
            // have an info bean.
            tvExamContent.setText(data.getInfoBean().getTitle());

        }
    }

    public void setListener(ExamListListener listener) {
        mListener = listener;
    }

    /**
     * One listener serves both row kinds: exam rows call onItemClicked, and header rows call
     * onBtnMoreClicked.
     */
    public interface ExamListListener {
        void onItemClicked(int position, ExamItem data);

        void onBtnMoreClicked(String groupName);
    }
}
