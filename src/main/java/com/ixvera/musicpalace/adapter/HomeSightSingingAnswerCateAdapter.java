/*
 * Shows a list of category images, loading each GetInfoBean's thumb1 URL through Glide as a bitmap
 * into iv_cate of an item_listen_answer_cate row; Glide.with(iv_cate) ties the request to the
 * lifecycle of the screen that holds that view.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeSightSingingAnswerCateAdapter extends BaseQuickAdapter<GetInfoBean, BaseViewHolder> {
    public HomeSightSingingAnswerCateAdapter() {
        super(R.layout.item_listen_answer_cate);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetInfoBean item) {
        ImageView iv_cate = holder.getView(R.id.iv_cate);
        Glide.with(iv_cate).asBitmap().load(item.getThumb1()).into(iv_cate);
    }
}
