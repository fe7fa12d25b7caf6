/*
 * Binds one friend-dynamic user entry per row, using the same layout and display rules as the
 * class dynamic list. Instead of registering child-click ids, each bind attaches plain click
 * listeners to five views, and all of them call onMyClick, so the host must tell them apart by
 * view id. Taps inside the post body go to onClickToDetail with the child index and this row's
 * index. Comment taps go to onItemClick with the comment bean. Each path does nothing when no
 * listener is set, except the more button.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.FlowLayoutManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.DynamicCommentBean;
import com.ixvera.musicpalace.bean.resp.FriendsDynamicsBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 班级动态
 */
public class ClassDynamicListTimeDetailAdapter extends BaseQuickAdapter<FriendsDynamicsBean.DataBean.UserInfoBean, BaseViewHolder> {

    /**
     * Holds the host's callbacks; it is set through setOnItemClickListener and null-checked on
     * every click.
     */
    public OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    /**
     * onMyClick serves the row's own buttons, onClickToDetail the body items, and the
     * DynamicCommentBean overload the comments.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position, DynamicCommentBean data);
        void onItemClick(View view, int position, int parentPosition);


        void onMyClick(View view, int position);
        void onClickToDetail(View view, int childPosition, int position);
    }

    public ClassDynamicListTimeDetailAdapter() {
        super(R.layout.item_dynamic_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, FriendsDynamicsBean.DataBean.UserInfoBean data) {
        // Captured once per bind and closed over by every listener below, so each one reports the
        // index this item had when the row was bound.
        int position=getItemPosition(data);
        // Listeners are set again on each bind, which replaces any listener a recycled view kept
        // from the item it showed before.
        holder.getView(R.id.ll_islike).setOnClickListener(v -> {
            if(mOnItemClickListener!=null){
                mOnItemClickListener.onMyClick(v,position);
            }
        });
        holder.getView(R.id.ll_comment).setOnClickListener(v -> {
            if(mOnItemClickListener!=null){
                mOnItemClickListener.onMyClick(v,position);
            }
        });
        // This is the only button that reacts when no listener is set: it shows a toast instead of
        // doing nothing.
        holder.getView(R.id.rl_more).setOnClickListener(v -> {
            if(mOnItemClickListener!=null){
                mOnItemClickListener.onMyClick(v,position);
            }else{
                ToastUtil.toast("222",getContext());
            }
        });
        holder.getView(R.id.cir_dynamic_head).setOnClickListener(v -> {
            if(mOnItemClickListener!=null){
                mOnItemClickListener.onMyClick(v,position);
            }
        });
        holder.getView(R.id.tv_dynamic_name).setOnClickListener(v -> {
            if(mOnItemClickListener!=null){
                mOnItemClickListener.onMyClick(v,position);
            }
        });

        holder.setText(R.id.tv_dynamic_name, data.getNickname());
        holder.setText(R.id.tv_day_login_size,"当日登录"+data.getLogin_count()+"次");
        holder.setText(R.id.tv_day_tj_time,"停留时长："+data.getBrowse_time());
        //动态作者头像
        CircleImageView civ_avatar = holder.getView(R.id.cir_dynamic_head);
        ImageUtils.loadNetImage(getContext(), data.getAvatar(), R.mipmap.app_logo, civ_avatar);
        //身份：0：学生 1：老师
        if(data.getUser_type()!=1){
            holder.setGone(R.id.stv_type,false);
            holder.setText(R.id.stv_type,"学生");
        }else{
            holder.setGone(R.id.stv_type,false);
            holder.setText(R.id.stv_type,"老师");
        }
        //电话
        holder.setGone(R.id.ll_mobile,true);
        //动态内容
        DynamicContentAdapter adapter = new DynamicContentAdapter();
        RecyclerView rlvDetail= holder.getView(R.id.rlv_dynamic_detail);
        rlvDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvDetail.setAdapter(adapter);
        adapter.setNewInstance(data.getDynamic());
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int childposition) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClickToDetail(view, childposition,position);
                }
            }
        });
        //图标刷新
        ImageView iv = holder.getView(R.id.iv_like);
        // Driven by is_give_like: 1 shows the filled icon with the cancel label, and any other
        // value shows the empty icon with the like label.
        if(data.getIs_give_like()==1){
            iv.setImageResource(R.mipmap.ic_class_dynamic_like);
            holder.setText(R.id.tv_islike,"取消");
        }else{
            iv.setImageResource(R.mipmap.ic_class_dynamic_like_no);
            holder.setText(R.id.tv_islike,"点赞");
        }
        //判断是否需要显示点赞数据
        if(data.getGive_like()==null || data.getGive_like().isEmpty()){
            holder.setGone(R.id.ll_like,true);
        }else{
            holder.setGone(R.id.ll_like,false);
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            DynamicLikeNewAdapter likeAdapter = new DynamicLikeNewAdapter();
            RecyclerView rlvLike= holder.getView(R.id.rlv_like);
            rlvLike.setLayoutManager(flowLayoutManager);
            rlvLike.setAdapter(likeAdapter);
            likeAdapter.setNewInstance(data.getGive_like());
        }

        //评论
        //判断是否需要显示评论数据
        if(data.getComment()==null || data.getComment().isEmpty()){
            holder.setGone(R.id.rlv_comment,true);
        }else{
            holder.setGone(R.id.rlv_comment,false);

            DynamicCommentNewAdapter commentAdapter = new DynamicCommentNewAdapter();
            RecyclerView rlvComment= holder.getView(R.id.rlv_comment);
            rlvComment.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvComment.setAdapter(commentAdapter);
            commentAdapter.setNewInstance(data.getComment());
            commentAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int childposition) {
                    if (mOnItemClickListener != null) {
                        // The comment bean is looked up by the tapped index in this row's own
                        // comment adapter before it is passed on.
                        DynamicCommentBean comment=commentAdapter.getItem(childposition);
                        mOnItemClickListener.onItemClick(view, childposition, comment);
                    }
                }
            });
        }
        //判断横线是否显示
        if(data.getGive_like()==null || data.getGive_like().isEmpty()|| data.getComment()==null || data.getComment().isEmpty()){
            holder.setGone(R.id.view_comment,true);
        }else{
            holder.setGone(R.id.view_comment,false);
        }


    }

}
