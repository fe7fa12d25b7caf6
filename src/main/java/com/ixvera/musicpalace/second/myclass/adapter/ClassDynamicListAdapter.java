/*
 * Binds one activity record in a class feed. A row shows an author header with avatar, role label
 * and optional phone, the record text with a bordered category tag, and an optional block of
 * likers and recent comments. It also sets the like button's icon and label. The liker and comment
 * lists each get a new nested adapter on every bind. Five child views, including the avatar and
 * name, are registered as child clicks with the base adapter.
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
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;
import com.view.text.view.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 班级动态列表 adapter
 */
public class ClassDynamicListAdapter extends BaseQuickAdapter<JobBean, BaseViewHolder> {
    public ClassDynamicListAdapter() {
        super(R.layout.item_dynamic_new_layout);
        // These ids reach the host through the base adapter's child-click listener, not through
        // convert.
        addChildClickViewIds(R.id.ll_islike, R.id.ll_comment,
                R.id.rl_more, R.id.cir_dynamic_head,R.id.ll_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, JobBean item) {
        holder.setText(R.id.tv_dynamic_name, item.getNickname());
        // create_time is treated as epoch milliseconds and formatted with TimeUtils's default
        // pattern.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreate_time()));
        CircleImageView head = holder.getView(R.id.cir_dynamic_head);
        ImageUtils.loadNetImage(getContext(), item.getAvatar(), R.mipmap.app_logo, head);
        //转换角色名称
        if (item.getUser_type() != 1) {
            // Only user_type 1 is labeled 老师 (teacher); every other value, including 0, shows 学生
            // (student). The label is made visible in both branches.
            holder.setGone(R.id.stv_type, false);
            holder.setText(R.id.stv_type,"学生");
        } else {
            holder.setGone(R.id.stv_type, false);
            holder.setText(R.id.stv_type, "老师");
        }
        // getMobile must not be null here. An empty number hides the whole phone row instead of
        // showing a blank.
        if (item.getMobile().isEmpty()) {
            holder.setGone(R.id.ll_mobile, true);
        } else {
            holder.setGone(R.id.ll_mobile,false);
            holder.setText(R.id.tv_mobile, item.getMobile());
        }
        //拼接作业专区名称 change_type 1录制，其他浏览
        TagTextView textView = holder.getView(R.id.tv_content);
        String nameStr = item.getChange_type() == 1 ? "录制" : "浏览";
        // For a browse record with remark X, the text reads 【浏览】X.
        textView.setText("【" + nameStr + "】" + item.getRemark());
        // A fresh tag is built on every bind. Padding, radius, margin and text size are converted
        // from dp or sp to pixels, while the stroke width of 2 is used as given.
        TagConfig tagConfig = new TagConfig(Type.TEXT);
        String typeName;
        // The tag names the record's category (type, as the day list's tag does). Values 1 to 5
        // give a category name; any other value gives an empty tag.
        switch (item.getType()) {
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
            default:
                typeName = "";
                break;
        }
        tagConfig.setText(typeName);
        tagConfig.setLeftPadding(ConvertUtils.dp2px(3));
        tagConfig.setRightPadding(ConvertUtils.dp2px(3));
        tagConfig.setTopPadding(ConvertUtils.dp2px(1));
        tagConfig.setBottomPadding(ConvertUtils.dp2px(1));
        tagConfig.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tagConfig.setStrokeWidth(2);
        tagConfig.setStrokeColor(Color.parseColor("#DA6239"));
        tagConfig.setRadius(ConvertUtils.dp2px(4));
        tagConfig.setMarginLeft(ConvertUtils.dp2px(4));
        tagConfig.setTextSize(ConvertUtils.sp2px(14));
        tagConfig.setTextColor(Color.parseColor("#DA6239"));
        textView.addTag(tagConfig);

        // The comment block is hidden only when both new_star and new_comment are empty. Both
        // lists must be non-null for these checks.
        if (item.getNew_star().isEmpty() && item.getNew_comment().isEmpty()) {
            holder.setGone(R.id.sll_dynamic_comment, true);
        } else {
            holder.setGone(R.id.sll_dynamic_comment, false);
            // The divider view_comment is shown only when both lists are non-empty. Each branch
            // sets it with the same rule, so the result holds whichever list is empty.
            if (item.getNew_star().isEmpty()) {
                holder.setGone(R.id.ll_like, true);
            } else {
                holder.setGone(R.id.ll_like, false);
                if (item.getNew_comment().isEmpty()) {
                    holder.setGone(R.id.view_comment, true);
                } else {
                    holder.setGone(R.id.view_comment, false);
                }
                // Likers use a FlowLayoutManager. A new manager and adapter replace the recycled
                // row's ones on every bind.
                FlowLayoutManager flexboxLayoutManager1 = new FlowLayoutManager();
                DynamicLikeAdapter likeAdapter = new DynamicLikeAdapter();
                RecyclerView rlvLike = holder.getView(R.id.rlv_like);
                rlvLike.setLayoutManager(flexboxLayoutManager1);
                rlvLike.setAdapter(likeAdapter);
                likeAdapter.setNewInstance(item.getNew_star());
            }
            if (item.getNew_comment().isEmpty()) {
                holder.setGone(R.id.rlv_comment, true);
            } else {
                holder.setGone(R.id.rlv_comment, false);
                if (item.getNew_star().isEmpty()) {
                    holder.setGone(R.id.view_comment, true);
                } else {
                    holder.setGone(R.id.view_comment, false);
                }
                // Comments use a vertical LinearLayoutManager, also created fresh on each bind.
                DynamicCommentAdapter commentAdapter = new DynamicCommentAdapter();
                RecyclerView rlvComment = holder.getView(R.id.rlv_comment);
                rlvComment.setLayoutManager(new LinearLayoutManager(getContext()));
                rlvComment.setAdapter(commentAdapter);
                commentAdapter.setNewInstance(item.getNew_comment());
            }
        }
        ImageView ivLike = holder.getView(R.id.iv_like);
        // An is_star of 1 shows the like icon and the label 取消 (cancel). Any other value shows the
        // unliked icon and 点赞 (like).
        if (item.getIs_star() == 1) {
            ivLike.setImageResource(R.mipmap.ic_class_dynamic_like);
            holder.setText(R.id.tv_islike, "取消");
        } else {
            ivLike.setImageResource(R.mipmap.ic_class_dynamic_like_no);
            holder.setText(R.id.tv_islike, "点赞");
        }
    }

    /**
     * Holds the callback passed to setOnItemClickListener. Its type is separate from the base
     * adapter's click listeners.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
