/*
 * Same binding as AnswerImgAdapter: each URL loads into iv through ImageUtils.loadNetImage1 with a
 * white placeholder. The only difference is that rows inflate adapter_answer_img2.
 */
package com.ixvera.musicpalace.adapter;

import androidx.annotation.NonNull;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 参考答案图片（横向查看，可缩放），一项一张图。
 */
public class AnswerImgAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public AnswerImgAdapter2() {
        super(R.layout.adapter_answer_img2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        ImageUtils.loadNetImage1(getContext(), url, R.color.white, holder.getView(R.id.iv));
    }
}
