/*
 * Binds each VideoItem to a short-video card. The item's charge type decides whether the VIP badge
 * or the price block is shown. It also loads a cover image with fallbacks, fills in the avatar,
 * nickname, like count and like icon, and hides a video marker for types 5 and 6. Taps on the card
 * root and on the like area go to the HomeVideoListener set through setListener, together with the
 * position found at bind time. While no listener is set, taps do nothing.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.commoncore.config.BaseConstants;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.widget.CustomImageView13;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShortVidwoNewAdapter extends BaseQuickAdapter<VideoItem, BaseViewHolder> {
    /**
     * Read when a tap happens, not at bind time, so it may be null until setListener is called.
     */
    private HomeVideoListener mListener;

    public ShortVidwoNewAdapter() {
        super(R.layout.item_short_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoItem data) {
        ImageView ivVideo = holder.getView(R.id.iv_video);
        ImageView ivLike = holder.getView(R.id.iv_like);
        LinearLayout llLike = holder.getView(R.id.ll_like);

        CustomImageView13 ivClassPic = holder.getView(R.id.iv_class_pic);
        TextView tvClassName = holder.getView(R.id.tv_class_name);
        LinearLayout llytRootView = holder.getView(R.id.llyt_root_view);
        RelativeLayout rlytTeacher = holder.getView(R.id.rlyt_teacher);
        TextView tvTeacherName = holder.getView(R.id.tv_teacher_name);
        TextView tvViewCount = holder.getView(R.id.tv_view_count);
        LinearLayout llytPrice = holder.getView(R.id.llyt_price);
        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        TextView tvFree = holder.getView(R.id.tv_free);


        RelativeLayout rlytVipOnly = holder.getView(R.id.rlyt_vip_only);
        CircleImageView ivHeader = holder.getView(R.id.iv_header);
        // Looked up once per bind and captured by both click handlers, so taps report the index
        // the item had when this row was bound.
        int position = getItemPosition(data);

        // Charge type 1 shows the VIP-only badge, 2 shows the price block, and any other value
        // shows neither. Every branch sets all four views because recycled holders keep the
        // previous item's visibility.
        if (data.getInfoBean().getCharge_type() == 1) {
            rlytVipOnly.setVisibility(View.VISIBLE);
            llytPrice.setVisibility(View.GONE);
            rlytTeacher.setVisibility(View.VISIBLE);
            tvFree.setVisibility(View.GONE);

        } else if (data.getInfoBean().getCharge_type() == 2) {
            rlytVipOnly.setVisibility(View.GONE);
            llytPrice.setVisibility(View.VISIBLE);
            rlytTeacher.setVisibility(View.VISIBLE);
            tvFree.setVisibility(View.GONE);

        } else {
            rlytVipOnly.setVisibility(View.GONE);
            llytPrice.setVisibility(View.GONE);
            tvFree.setVisibility(View.GONE);
            rlytTeacher.setVisibility(View.VISIBLE);
        }
        llytRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClicked(position, data);
                }
            }
        });
        // ORs the strike-through flag into the existing paint flags so the other flags, such as
        // anti-aliasing, are kept.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvClassName.setText(data.getInfoBean().getContent());
        // A non-empty cover_img wins. Otherwise images is used: a list like "a.jpg,b.jpg" loads
        // "a.jpg" as is, and a single value gets BaseConstants.VIDEO_PHOTO appended.
        if (!StringUtils.isEmpty(data.getInfoBean().getCover_img())) {
            ImageUtils.getPic(data.getInfoBean().getCover_img(), ivClassPic, getContext(), R.mipmap.banner_default);
        } else {
            if (data.getInfoBean().getImages().contains(",")) {
                String[] ss = data.getInfoBean().getImages().split(",");
                // A value such as "," splits into zero elements, so this length check skips
                // loading rather than indexing an empty array.
                if (ss != null && ss.length > 0) {
                    ImageLoader.loadNetImage(getContext(), ss[0], R.mipmap.banner_default, ivClassPic);
                }
            } else {
                ImageUtils.getPic(data.getInfoBean().getImages() + BaseConstants.VIDEO_PHOTO, ivClassPic, getContext(), R.mipmap.banner_default);
            }

        }

        ImageUtils.getPic(data.getInfoBean().getAvatar(), ivHeader, getContext(), R.mipmap.banner_default);
        tvViewCount.setText(String.valueOf(data.getInfoBean().getLike_num()));
        // The concatenation turns the nickname into a String, so a null nickname shows as "null".
        tvTeacherName.setText("" + data.getInfoBean().getNickname());
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onBtnLikeClicked(data, position);
                }
            }
        });
        // Only is_like == 1 shows the liked icon; every other value shows unliked.
        if (data.getInfoBean().getIs_like() == 1) {
            ivLike.setImageResource(R.mipmap.ic_video_list_like);
        } else {
            ivLike.setImageResource(R.mipmap.ic_video_list_unlike);
        }
        // Types 5 and 6 hide the video indicator; all other types show it.
        if (data.getInfoBean().getType() == 5 || data.getInfoBean().getType() == 6) {
            ivVideo.setVisibility(View.GONE);
        } else {
            ivVideo.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(HomeVideoListener listener) {
        this.mListener = listener;
    }


    /**
     * Card callbacks; the position arguments are adapter indices taken at bind time.
     */
    public interface HomeVideoListener {
        void onBtnMoreClicked(VideoItem bean);

        void onItemClicked(int postion, VideoItem bean);

        void onBtnLikeClicked(VideoItem bean, int position);
    }
}
