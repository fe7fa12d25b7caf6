/*
 * Feeds a vlayout DelegateAdapter section with exam sign-up entries laid out as one vertical list.
 * Callers load data with refreshData, clearData or appendData, and each of these redraws the whole
 * section. Binding copies each entry's logo and title into a row, and a tap on the row goes to the
 * OnSignUpCallback set by the owner, if there is one.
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
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExamCenterSignBean;

import java.util.ArrayList;
import java.util.List;

public class ExamCenterSignUpAdapter extends DelegateAdapter.Adapter<ExamCenterSignUpAdapter.ExamSignUpViewHolder> {

    /**
     * The adapter owns this list; refreshData and appendData copy elements into it, so later
     * changes to the caller's list do not reach it.
     */
    private List<ExamCenterSignBean> mList = new ArrayList<>();

    private Context mContext;

    private OnSignUpCallback mOnSignUpCallback;

    public ExamCenterSignUpAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces every entry; a null list leaves the section empty.
     */
    public void refreshData(List<ExamCenterSignBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds after the existing entries; a null list adds nothing but still triggers a full redraw.
     */
    public void appendData(List<ExamCenterSignBean> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ExamSignUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamSignUpViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_sign_up,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ExamSignUpViewHolder holder, int position) {
        holder.setContent(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnSignUpCallback(OnSignUpCallback onSignUpCallback) {
        mOnSignUpCallback = onSignUpCallback;
    }

    public class ExamSignUpViewHolder extends BaseRecyclerViewHolder {
        ImageView ivExamPic;
        TextView tvExamContent;
        TextView tvExamTime;
        TextView tvNumber;
        LinearLayout llytRootView;

        public ExamSignUpViewHolder(View itemView) {
            super(itemView);
            ivExamPic = itemView.findViewById(R.id.iv_exam_pic);
            tvExamContent = itemView.findViewById(R.id.tv_exam_content);
            tvExamTime = itemView.findViewById(R.id.tv_exam_time);
            tvNumber = itemView.findViewById(R.id.tv_number);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
        }

        public void setContent(final int position, final ExamCenterSignBean data) {
            // The app logo resource is passed as the default picture for the row.
            ImageUtils.getPic(data.getLogo(), ivExamPic, mContext, R.mipmap.app_logo);
            tvExamContent.setText(data.getTitle() + "");
            // The listener is replaced on every bind, so a recycled row reports the position and
            // entry it was last bound to. The callback field is read at tap time, so a callback
            // set after binding is still used.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSignUpCallback != null) {
                        mOnSignUpCallback.onSignUpCallback(position, data);
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped row's position and its entry.
     */
    public interface OnSignUpCallback {
        void onSignUpCallback(int position, ExamCenterSignBean examCenterSignBean);
    }

}
