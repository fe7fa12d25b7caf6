/*
 * Binds MyDynamicListBean data items to item_my_dynamic_list_time_layout rows, each showing a
 * date, a login count and a stay time. Each row also holds three nested lists that are built
 * afresh on every bind: the activity log through MyDynamicContentAdapter, the likers in a
 * FlowLayoutManager through DynamicLikeNewAdapter, and the comments through
 * DynamicCommentNewAdapter. Taps on the like, comment, more, avatar and name views reach the host
 * through BaseQuickAdapter's child-click mechanism. Taps on a comment are relayed through this
 * adapter's own OnItemClickListener.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.base.widget.FlowLayoutManager;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.DynamicCommentBean;
import com.ixvera.musicpalace.bean.resp.MyDynamicListBean;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;

public class MyDynamicTimeListAdapter extends BaseQuickAdapter<MyDynamicListBean.ListBean.DataBean, BaseViewHolder> {


    /**
     * Set by the host to hear comment taps; while it is null, those taps are ignored.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position, DynamicCommentBean mBean);


    }

    public MyDynamicTimeListAdapter() {
        super(R.layout.item_my_dynamic_list_time_layout);
        // Registering these ids makes BaseQuickAdapter report taps on these views to its
        // child-click listener along with the row's position.
        addChildClickViewIds(R.id.ll_islike, R.id.ll_comment, R.id.rl_more, R.id.cir_dynamic_head, R.id.ll_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDynamicListBean.ListBean.DataBean item) {
        // A numeric create_time is taken as seconds and multiplied by 1000 to get milliseconds
        // before formatting, e.g. 60 becomes 60000; any other value is shown as received.
        if (NumberUtils.isFormatDouble(item.getCreate_time())){
            long createTime = Long.parseLong(item.getCreate_time());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            helper.setText(R.id.tv_time, "" + TimeUtils.millis2String(createTime * 1000, format));
        }else {
            helper.setText(R.id.tv_time, item.getCreate_time() + "");
        }

        helper.setText(R.id.tv_day_login_size, "当日登录" + item.getLogin_count() + "次");
        helper.setText(R.id.tv_day_tj_time, "停留时长：" + item.getBrowse_time_count());

        // The nested adapter is replaced on each bind, so a recycled row shows only this item's
        // log.
        MyDynamicContentAdapter mMyDynamicContentAdapter = new MyDynamicContentAdapter();
        RecyclerView rlv_content = helper.getView(R.id.rlv_content);
        rlv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv_content.setAdapter(mMyDynamicContentAdapter);
        mMyDynamicContentAdapter.setNewInstance(item.getTrends_log());

        ImageView iv_like = helper.getView(R.id.iv_like);
        // An is_give_like of 1 shows the filled icon with the cancel wording; any other value
        // shows the other icon with the like wording.
        if (item.getIs_give_like() == 1){
            iv_like.setImageResource(R.mipmap.ic_class_dynamic_like);
            helper.setText(R.id.tv_islike,"取消");
        }else {
            iv_like.setImageResource(R.mipmap.ic_class_dynamic_like_no);
            helper.setText(R.id.tv_islike,"点赞");
        }

        // A null or empty liker list hides the whole like block; otherwise the likers are laid out
        // by FlowLayoutManager.
        if (item.getGive_like() == null || item.getGive_like().isEmpty()){
            helper.setGone(R.id.ll_like,true);
        }else {
            helper.setGone(R.id.ll_like,false);
            FlowLayoutManager mFlowLayoutManager = new FlowLayoutManager();
            DynamicLikeNewAdapter mDynamicLikeNewAdapter = new DynamicLikeNewAdapter();
            RecyclerView rlv_like = helper.getView(R.id.rlv_like);
            rlv_like.setLayoutManager(mFlowLayoutManager);
            rlv_like.setAdapter(mDynamicLikeNewAdapter);
            mDynamicLikeNewAdapter.setNewInstance(item.getGive_like());
        }

        if (item.getComment() == null || item.getComment().isEmpty()){
            helper.setGone(R.id.rlv_comment,true);
        }else {
            helper.setGone(R.id.rlv_comment,false);
            DynamicCommentNewAdapter mDynamicCommentNewAdapter = new DynamicCommentNewAdapter();
            RecyclerView rlv_comment = helper.getView(R.id.rlv_comment);
            rlv_comment.setLayoutManager(new LinearLayoutManager(getContext()));
            rlv_comment.setAdapter(mDynamicCommentNewAdapter);
            mDynamicCommentNewAdapter.setNewInstance(item.getComment());
            // The position passed on is the index within this row's comment list, not the outer
            // row, and the bean is looked up from the nested adapter.
            mDynamicCommentNewAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mDynamicCommentNewAdapter.getItem(position));
                    }
                }
            });
        }

        // view_comment shows only when both the likers and the comments are non-empty; if either
        // list is null or empty, it is hidden.
        if (item.getGive_like() == null || item.getGive_like().isEmpty() ||item.getComment() == null || item.getComment().isEmpty()){
            helper.setGone(R.id.view_comment,true);
        }else {
            helper.setGone(R.id.view_comment,false);
        }

    }

}
