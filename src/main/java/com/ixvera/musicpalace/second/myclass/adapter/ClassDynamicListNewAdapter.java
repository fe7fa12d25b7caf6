/*
 * Binds one class-dynamic post per row. Each row shows the author, daily login count, stay time,
 * avatar, a teacher or student tag, the post body, its like state, its likers and its comments.
 * Every bind builds fresh nested RecyclerViews for the body, likers and comments. Their clicks are
 * forwarded to the one listener held here: body taps carry this row's index and comment taps carry
 * the tapped comment. Taps on the like, comment, more, avatar and name views go through the base
 * adapter's child-click mechanism instead.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.FlowLayoutManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ClassDynamicListBean;
import com.ixvera.musicpalace.bean.resp.DynamicCommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 班级动态
 */
public class ClassDynamicListNewAdapter extends BaseQuickAdapter<ClassDynamicListBean.ListBean.DataBean, BaseViewHolder> {

    /**
     * Single receiver for clicks coming out of the nested lists; it stays null until
     * setOnItemClickListener is called, and each forwarding path checks it first.
     */
    public OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    /**
     * The two overloads are told apart by their third argument: a comment bean for a comment tap,
     * or the parent row index for a tap inside the post body.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position, DynamicCommentBean data);
        void onItemClick(View view, int position, int parentPosition);
    }

    public ClassDynamicListNewAdapter() {
        super(R.layout.item_dynamic_list_layout);
        // These ids are reported through the base adapter's item-child click listener, so the host
        // handles like, comment, more, avatar and name taps by view id.
        addChildClickViewIds(R.id.ll_islike,R.id.ll_comment,R.id.rl_more,R.id.cir_dynamic_head,R.id.ll_name);
    }

    @Override
    protected void convert(BaseViewHolder holder,ClassDynamicListBean.ListBean.DataBean data) {

        holder.setText(R.id.tv_dynamic_name,data.getNickname());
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
        adapter.setNewInstance(data.getDynamic_list());
        // Read once at bind time and captured by the body click callback, so it is the index this
        // item had when the row was bound.
        int position=getItemPosition(data);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int childposition) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, childposition,position);
                }
            }
        });

        ImageView iv = holder.getView(R.id.iv_like);
        // is_star 1 shows the filled icon with the cancel (取消) label; any other value shows the
        // empty icon with like (点赞).
        if(data.getIs_star()==1){
            iv.setImageResource(R.mipmap.ic_class_dynamic_like);
            holder.setText(R.id.tv_islike,"取消");
        }else{
            iv.setImageResource(R.mipmap.ic_class_dynamic_like_no);
            holder.setText(R.id.tv_islike,"点赞");
        }

        //点赞
        //判断是否需要显示点赞数据
        if(data.getGive_like()==null || data.getGive_like().isEmpty()){
            // A null liker list is treated like an empty one, and setGone(id, true) hides the
            // whole liker strip.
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
                        // The comment is read back from the nested adapter at the tapped index, so
                        // the listener gets the bean itself rather than only a position.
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
