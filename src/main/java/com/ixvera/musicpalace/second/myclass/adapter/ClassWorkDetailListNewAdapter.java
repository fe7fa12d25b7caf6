/*
 * Binds each student row of a work-detail list, building fresh nested RecyclerViews for learning
 * records, likes and comments from the row's bean on every bind. Taps on the like, comment, more,
 * avatar and name views go through the base adapter's child-click mechanism. Taps on a record go
 * through this class's own two-position listener instead. A caller sets that listener once, and
 * each bind wires its nested adapter to forward to whatever listener is current at tap time.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.FlowLayoutManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ShiChangWorkDetailListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One row per student: name, avatar, an optional phone number and a nested list of their learning
 * records. Taps inside the nested list are reported with both the row position and the record
 * position. The likes and comments the student got show below them.
 */
public class ClassWorkDetailListNewAdapter extends BaseQuickAdapter<ShiChangWorkDetailListBean.ListBean.DataBean, BaseViewHolder> {
    /**
     * Read when a record is tapped, not when the row is bound, so a listener set after rows were
     * bound still gets their taps; while null, record taps are dropped.
     */
    public OnItemClickListener mOnItemClickListener;

    public ClassWorkDetailListNewAdapter() {
        super(R.layout.item_work_shichang_list_layout);
        // Registering these ids makes the library send their clicks to the child-click listener
        // with the row position, separately from the row click listener.
        addChildClickViewIds(R.id.ll_islike, R.id.ll_comment, R.id.rl_more, R.id.cir_dynamic_head, R.id.ll_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShiChangWorkDetailListBean.ListBean.DataBean item) {
        holder.setText(R.id.tv_dynamic_name, item.getNickname());
        // Example: a student with 4 records shows 共完成4条作业.
        holder.setText(R.id.tv_total, "共完成" + item.getLearning_record().size() + "条作业");
        CircleImageView headView = holder.getView(R.id.cir_dynamic_head);
        ImageUtils.loadNetImage(getContext(), item.getAvatar(), R.mipmap.app_logo, headView);
        // An empty mobile string hides the whole phone block instead of showing a blank label;
        // both branches set visibility because a recycled holder may still carry the previous
        // row's state.
        if (item.getMobile().isEmpty()) {
            holder.setGone(R.id.ll_mobile, true);
        } else {
            holder.setGone(R.id.ll_mobile, false);
            holder.setText(R.id.tv_mobile, item.getMobile());
        }
        // A new nested adapter is created on every bind, so the record list always reflects the
        // bean now being bound and never a recycled row's data.
        WorkShiChangContentAdapter adapter = new WorkShiChangContentAdapter();
        RecyclerView recyclerView = holder.getView(R.id.rlv_dynamic_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(item.getLearning_record());
        // getItemPosition looks the bean up in the data list once at bind time; that row index is
        // then passed unchanged with every record tap from this row.
        final int firstPos = getItemPosition(item);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mOnItemClickListener != null) {
                    // Example: tapping the third record of the second row reports parentPos 1 and
                    // childPos 2.
                    mOnItemClickListener.onItemClick(view, firstPos, position);
                }
            }
        });
        // As on the class dynamics list: the label offers 取消 once the viewer liked the student.
        ImageView ivLike = holder.getView(R.id.iv_like);
        ivLike.setImageResource(item.getIs_give_like() == 1 ? R.mipmap.ic_class_dynamic_like : R.mipmap.ic_class_dynamic_like_no);
        holder.setText(R.id.tv_islike, item.getIs_give_like() == 1 ? "取消" : "点赞");
        // A null or empty like list hides the whole like area and skips building its adapter;
        // otherwise the flow layout wraps the names across lines.
        boolean noLikes = item.getGive_like() == null || item.getGive_like().isEmpty();
        holder.setGone(R.id.ll_like, noLikes);
        if (!noLikes) {
            DynamicLikeNewAdapter likeAdapter = new DynamicLikeNewAdapter();
            RecyclerView rlvLike = holder.getView(R.id.rlv_like);
            rlvLike.setLayoutManager(new FlowLayoutManager());
            rlvLike.setAdapter(likeAdapter);
            likeAdapter.setNewInstance(item.getGive_like());
        }
        // Comments follow the same rule: a null or empty list hides the comment RecyclerView
        // itself and no adapter is built.
        boolean noComments = item.getComment() == null || item.getComment().isEmpty();
        holder.setGone(R.id.rlv_comment, noComments);
        if (!noComments) {
            DynamicCommentNewAdapter commentAdapter = new DynamicCommentNewAdapter();
            RecyclerView rlvComment = holder.getView(R.id.rlv_comment);
            rlvComment.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvComment.setAdapter(commentAdapter);
            commentAdapter.setNewInstance(item.getComment());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback for record taps only; parentPos is the student row and childPos the record's index
     * inside that row's nested list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int parentPos, int childPos);
    }
}
