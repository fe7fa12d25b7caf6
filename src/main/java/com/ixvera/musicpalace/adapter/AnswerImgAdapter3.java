/*
 * Binds image URL strings to rows and widens each row before showing its picture. Each bind first
 * requests the bitmap. The bitmap's width and the screen height then set one width for both the
 * image view and its root layout. The same URL is then loaded into the image view. The item view's
 * tag holds the string of the current bind, so a bitmap that arrives after the holder was reused
 * is dropped.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.base.widget.PhotoView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AnswerImgAdapter3 extends BaseQuickAdapter<String, BaseViewHolder> {

    private int postion;

    public void setPostion(int postion) {
        this.postion = postion;
        notifyDataSetChanged();
    }

    public AnswerImgAdapter3() {
        super(R.layout.adapter_answer_img2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String bean) {

        RelativeLayout rl_boot = holder.getView(R.id.rl_boot);
        // The tag records which string this holder was last bound to, and the bitmap callback
        // checks against it before touching any view.
        holder.itemView.setTag(R.id.rl_boot, bean);

        ImageUtils.getBitmapPic(bean, getContext(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // This compares references, so only the exact String object from this bind passes.
                // A holder that was rebound to another item ignores the late bitmap.
                if (holder.itemView.getTag(R.id.rl_boot) != bean) {
                    return;
                }
                int width = resource.getWidth();
                int height = resource.getHeight();
                int screenWidth =  ScreenUtils.getScreenWidth(getContext());
                int screenHeight = ScreenUtils.getScreenHeight(getContext());

                PhotoView iv = holder.getView(R.id.iv);
                // The reference width is the screen height minus 100dp. For example, a 2000px
                // screen height at density 3 gives 2000 - 300 = 1700.
                int width1 = screenHeight - ScreenUtils.dip2px(getContext(), 100);

                int newWidth;
                // newWidth is the larger of the bitmap width and that reference, then raised to at
                // least 4000px. A 1200px bitmap gives 1700 and then 4000, while a 5000px bitmap
                // keeps 5000.
                if (width <= width1) {
                    newWidth = width1;
                } else {
                    newWidth = width;
                }


                if(newWidth<4000){
                    newWidth = 4000;
                }


                ViewGroup.LayoutParams ivParams = iv.getLayoutParams();
                ivParams.width = newWidth;
                iv.setLayoutParams(ivParams);


                Log.e("111", "图片宽高 = " + width + " " + height + "      width1111 " + width1 + "  " + (width1 * height / width) + " screenWidth = " + screenWidth + " screenHeight = " + screenHeight + " newWidth = " + newWidth);


                // The root layout gets the same width as the image view, so the parent does not
                // clip it.
                ViewGroup.LayoutParams rootParams = rl_boot.getLayoutParams();
                rootParams.width = newWidth;
                rl_boot.setLayoutParams(rootParams);
                //加载图片
                ImageUtils.loadNetImage1(getContext(), bean, R.color.white, iv);


            }
        });


    }
}
