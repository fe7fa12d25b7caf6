/*
 * Binds image URLs into rounded cells of mall1_adapter_evaluate_detail_img, loading each one over
 * the network with banner_default as the placeholder. EvaluateListAdapter uses it for the photos
 * under a review.
 */
package com.ixvera.musicpalace.adapter;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class EvaluateDeatilImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int postion;

    public void setPostion(int postion) {
        this.postion = postion;
        notifyDataSetChanged();
    }

    public EvaluateDeatilImgAdapter() {
        super(R.layout.mall1_adapter_evaluate_detail_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView view = helper.getView(R.id.mall1_evaluate_detail_iv);
        // The load runs on every bind, so a recycled cell is pointed at its current URL.
        ImageUtils.loadNetImage(getContext(), item, R.mipmap.banner_default, view);
    }
}
