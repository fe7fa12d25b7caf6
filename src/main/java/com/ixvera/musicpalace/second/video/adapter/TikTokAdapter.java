/*
 * Renders GetInfoBean video entries into adapter_video_tiktok pages through BaseQuickAdapter,
 * filling in the author, the text and the like, comment and share counts. It also swaps the like
 * and follow icons according to the bean's flags. The follow, avatar, like, comment, share and
 * report views are registered for child clicks, so the host handles taps on them through the
 * library's child-click listener.
 */
package com.ixvera.musicpalace.second.video.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TikTokAdapter extends BaseQuickAdapter<GetInfoBean, BaseViewHolder> {
    public TikTokAdapter() {
        super(R.layout.adapter_video_tiktok);
        addChildClickViewIds(R.id.iv_concern, R.id.iv_header, R.id.tv_like, R.id.tv_comment, R.id.tv_share,R.id
                .tv_report);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetInfoBean getInfoBean) {
        ImageView ivHeader = holder.getView(R.id.iv_header);
        ImageUtils.getPic(getInfoBean.getAvatar(), ivHeader, getContext(), R.mipmap.ava_default);
        TextView tvLike = holder.getView(R.id.tv_like);
        ImageView ivConcern = holder.getView(R.id.iv_concern);
        // Appending "" converts the value to text. A null field would display as "null".
        tvLike.setText(getInfoBean.getLike_num() + "");
        holder.setText(R.id.tv_comment, getInfoBean.getComm_sum() + "");
        holder.setText(R.id.tv_share, getInfoBean.getShare() + "");
        holder.setText(R.id.tv_title, getInfoBean.getNickname() + "");
        holder.setText(R.id.tv_content, getInfoBean.getContent() + "");
        // An is_like value of 1 shows the liked icon, and any other value shows the plain one.
        if(getInfoBean.getIs_like() == 1){
            Drawable on = getContext().getResources().getDrawable(R.mipmap.ic_video_liked);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its intrinsic minimum size first. Without this the icon would not appear.
            on.setBounds(0, 0, on.getMinimumWidth(), on.getMinimumHeight());
            tvLike.setCompoundDrawables(null, on, null, null);
        }else {
            Drawable on = getContext().getResources().getDrawable(R.mipmap.ic_video_like);
            on.setBounds(0, 0, on.getMinimumWidth(), on.getMinimumHeight());
            tvLike.setCompoundDrawables(null, on, null, null);
        }
        
        // An is_follow value of 1 shows the followed icon, and any other value shows the follow
        // prompt.
        if (getInfoBean.getIs_follow() == 1){
            ivConcern.setImageResource(R.mipmap.ic_video_concered);
        }else {
            ivConcern.setImageResource(R.mipmap.iv_video_concern);
        }
    }
}
