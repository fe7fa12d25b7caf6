/*
 * Supplies the single top section of a vlayout DelegateAdapter page for an exercise detail, placed
 * by the LayoutHelper given to the constructor. That row holds play, show-answer and download
 * controls, all wired to one shared tap listener, so the listener must tell them apart by view.
 * refreshData stores the detail bean and triggers a rebind. On bind, the title row shows only when
 * the bean has a non-empty exam detail list.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExercuseDetailBean;
import com.hjq.shape.view.ShapeTextView;

public class MusicDetailDelegate1Adapter extends DelegateAdapter.Adapter<MusicDetailDelegate1Adapter.TopViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    private ExercuseDetailBean mCourseInfo;
    public View.OnClickListener mOnItemClickListener;

    public MusicDetailDelegate1Adapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        if (mInflater == null) mInflater = LayoutInflater.from(context);
        mLayoutHelper = layoutHelper;
    }

    // 刷新数据，传入 null 时忽略
    public void refreshData(ExercuseDetailBean courseInfo) {
        if (courseInfo != null) {
            mCourseInfo = courseInfo;
            // Rebinding the single row makes the title visibility follow the new bean.
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The delegate adapter lays out this row with the helper passed to the constructor.
        return mLayoutHelper;
    }

    @Override
    public TopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = mInflater.inflate(R.layout.adapter_test_paper_detail1, parent, false);
        return new TopViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(TopViewHolder holder, int position) {
        // The three controls share one listener that is applied at bind time, so a listener set
        // later takes effect only on the next bind.
        holder.iv_btn_play.setOnClickListener(mOnItemClickListener);
        holder.btn_show_answer.setOnClickListener(mOnItemClickListener);
        holder.btn_down_load_test_paper.setOnClickListener(mOnItemClickListener);
        // The title row needs a bean, a non-null exam detail and at least one entry; before
        // refreshData it stays hidden.
        if (mCourseInfo != null  && mCourseInfo.getExam_detail()!=null&& !mCourseInfo.getExam_detail().isEmpty()) {
            holder.ll_title.setVisibility(View.VISIBLE);
        } else
            holder.ll_title.setVisibility(View.GONE);
    }
    public void setOnItemClickListener(  View.OnClickListener  onClickListener){
        this.mOnItemClickListener = onClickListener;
    }
    @Override
    public int getItemCount() {
        // Always exactly one row, even before any data arrives.
        return 1;
    }

    /**
     * Holds the header's views as public fields, looked up once when the row is inflated.
     */
    public class TopViewHolder extends BaseRecyclerViewHolder {
        public ShapeTextView btn_show_answer;
        public ShapeTextView btn_down_load_test_paper;
        public ImageView iv_btn_play;
        public AppCompatSeekBar seek_bar_play_progress;
        public TextView tv_time;
        public TextView tv_time_total;
        public LinearLayout ll_title;

        public TopViewHolder(View itemView) {
            super(itemView);
            btn_show_answer = itemView.findViewById(R.id.btn_show_answer);
            btn_down_load_test_paper = itemView.findViewById(R.id.btn_down_load_test_paper);
            iv_btn_play = itemView.findViewById(R.id.iv_btn_play);
            seek_bar_play_progress = itemView.findViewById(R.id.seek_bar_play_progress);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_time_total = itemView.findViewById(R.id.tv_time_total);
            ll_title = itemView.findViewById(R.id.ll_title);
        }
    }
}
