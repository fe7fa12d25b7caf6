/*
 * Binds each JobBean activity record into a feed row: the author's name and avatar, a teacher or
 * student badge, an optional phone line, the activity text with a subject tag, and the like icon.
 * When the record carries recent likes or comments, the row also fills two nested lists. Each
 * nested list gets a fresh adapter on every bind, and a divider between them shows only when both
 * lists have entries. Taps on the like, comment, more, avatar and name views go out through the
 * base adapter's child-click mechanism, which the constructor registers.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.FlowLayoutManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.JobBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;
import com.view.text.view.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DynamicListAdapter extends BaseQuickAdapter<JobBean, BaseViewHolder> {

    /**
     * Holds the callback passed to setOnItemClickListener.
     */
    public OnItemClickListener mOnItemClickListener;

    public DynamicListAdapter() {
        super(R.layout.item_dynamic_new_layout);
        // Registering these ids makes BaseQuickAdapter route clicks on them to its child-click
        // listener with the row position, so the host screen handles like, comment, menu, avatar
        // and name taps there.
        addChildClickViewIds( R.id.ll_islike, R.id.ll_comment,R.id.rl_more,R.id.cir_dynamic_head,R.id.ll_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, JobBean item) {
        //昵称
        holder.setText(R.id.tv_dynamic_name, item.getNickname());
        //头像
        CircleImageView head = holder.getView(R.id.cir_dynamic_head);
        // The app logo is the placeholder drawable handed to the loader for the avatar.
        ImageUtils.loadNetImage(getContext(), item.getAvatar(), R.mipmap.app_logo, head);
        //用户类型 1 老师，其他为学生
        if(item.getUser_type() == 1){//类型 代表老师
            holder.setGone(R.id.stv_type,false);
            holder.setText(R.id.stv_type,"老师");
        }else{
            holder.setGone(R.id.stv_type,false);
            holder.setText(R.id.stv_type,"学生");
        }
        //手机号
        if(item.getMobile().isEmpty()){
            holder.setGone(R.id.ll_mobile,true);
        }else{
            holder.setGone(R.id.ll_mobile,false);
            holder.setText(R.id.tv_mobile,item.getMobile());
        }
        //内容
        TagTextView textView = holder.getView(R.id.tv_content);
        // Change type 1 prefixes the remark with the bracketed recording label, and any other
        // value uses the browsing label; for example, change_type 2 with remark X gives 【浏览】X.
        textView.setText( "【"+(item.getChange_type() == 1?"录制":"浏览")+"】" +item.getRemark());

        TagConfig config = new TagConfig(Type.TEXT);
        String typeName = "";
        // Maps subject codes 1 to 5 to their names; any other code leaves typeName empty, so the
        // tag is added with no text.
        switch (item.getType()){
            case 1:
                typeName = "视唱";
                break;
            case 2:
                typeName = "声乐";
                break;
            case 3:
                typeName = "器乐";
                break;
            case 4:
                typeName = "乐理";
                break;
            case 5:
                typeName = "听写";
                break;
        }
        config.setText(typeName);
        config.setLeftPadding(ConvertUtils.dp2px(3));
        config.setRightPadding(ConvertUtils.dp2px(3));
        config.setTopPadding(ConvertUtils.dp2px(1));
        config.setBottomPadding(ConvertUtils.dp2px(1));
        config.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // The stroke width is passed as 2 raw pixels, unlike the paddings, radius and margin,
        // which are converted from dp.
        config.setStrokeWidth(2);
        config.setStrokeColor(Color.parseColor("#DA6239"));

        config.setRadius(ConvertUtils.dp2px(4));
        config.setMarginLeft(ConvertUtils.dp2px(4));

        // The text size is converted with sp2px, so the tag follows the user's font scale.
        config.setTextSize(ConvertUtils.sp2px(14));
        config.setTextColor(Color.parseColor("#DA6239"));
        textView.addTag(config);

        // The comment block is hidden only when both recent likes and recent comments are empty;
        // otherwise each part below is toggled separately.
        if(item.getNew_star().isEmpty() && item.getNew_comment().isEmpty()){
            holder.setGone(R.id.sll_dynamic_comment,true);
        }else{
            holder.setGone(R.id.sll_dynamic_comment,false);

            if(item.getNew_star().isEmpty()){
                holder.setGone(R.id.ll_like,true);
            }else{
                holder.setGone(R.id.ll_like,false);

                // The divider between likes and comments shows only when both lists are non-empty,
                // and the comment branch below applies the same rule, so the result is the same
                // whichever branch runs last. For example, with likes present and comments empty,
                // the like row is visible while the divider and comment list are gone.
                if(item.getNew_comment().isEmpty()){
                    holder.setGone(R.id.view_comment,true);
                }else{
                    holder.setGone(R.id.view_comment,false);
                }

                // The flow layout wraps liked names across lines; a new manager and adapter are
                // attached on every bind, replacing whatever the recycled row held.
                FlowLayoutManager layoutManager = new FlowLayoutManager();
                DynamicLikeAdapter adapter = new DynamicLikeAdapter();
                RecyclerView rlvLike = holder.getView(R.id.rlv_like);
                rlvLike.setLayoutManager(layoutManager);
                rlvLike.setAdapter(adapter);
                adapter.setNewInstance(item.getNew_star());

            }

            if(item.getNew_comment().isEmpty()){
                holder.setGone(R.id.rlv_comment,true);
            }else{
                holder.setGone(R.id.rlv_comment,false);

                if(item.getNew_star().isEmpty()){
                    holder.setGone(R.id.view_comment,true);
                }else{
                    holder.setGone(R.id.view_comment,false);
                }

                // Comments are stacked vertically in their own adapter, which is rebuilt on each
                // bind from new_comment.
                DynamicCommentAdapter commentAdapter = new DynamicCommentAdapter();

                RecyclerView rlv_comment = holder.getView(R.id.rlv_comment);
                rlv_comment.setLayoutManager(new LinearLayoutManager(getContext()));
                rlv_comment.setAdapter(commentAdapter);
                commentAdapter.setNewInstance(item.getNew_comment());
            }
        }

        ImageView imageView = holder.getView(R.id.iv_like);
        // is_star 1 means the viewer already liked the entry, so the filled icon shows and the
        // button reads as cancel; any other value shows the empty icon and the like label.
        if(item.getIs_star() == 1){
            imageView.setImageResource(R.mipmap.ic_class_dynamic_like);//已点赞
            holder.setText(R.id.tv_islike,"取消");
        }else{
            imageView.setImageResource(R.mipmap.ic_class_dynamic_like_no);
            holder.setText(R.id.tv_islike,"点赞");
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        // Stores the callback in the public field; calling this again replaces it.
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
