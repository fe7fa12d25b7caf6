/*
 * Styles one category tile in a two-column grid of a day's class activity. The tile's name and
 * count come straight from the item. The name alone picks a background image, a rounded solid fill
 * for the root layout and the title color. Paired names such as 器乐专区 and 器乐作业 fall through to one
 * shared style.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.graphics.Color;

import com.eldedex.paypack.utils.DisplayUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ClassCateDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 班级动态分类 adapter
 */
public class ClassDynamicCateDetailListAdapter extends BaseQuickAdapter<ClassCateDetailBean, BaseViewHolder> {

    /**
     * Tiles inflate item_class_dynamic_cate_layout, which must hold srl_root, tv_cate_name,
     * tv_cate_num and iv_image.
     */
    public ClassDynamicCateDetailListAdapter() {
        super(R.layout.item_class_dynamic_cate_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassCateDetailBean item) {
        // The root is a shape layout, so its background can be rebuilt for each tile through its
        // shape drawable builder.
        ShapeRelativeLayout srlRoot = holder.getView(R.id.srl_root);
        holder.setText(R.id.tv_cate_name, item.getName());
        // The count is shown as given: a num of 3 gives 今日3人已完成.
        holder.setText(R.id.tv_cate_num, "今日" + item.getNum() + "人已完成");
        RoundedImageView iv = holder.getView(R.id.iv_image);
        // Switching on a String compares with equals, so a null name throws NullPointerException.
        // A name that matches no case leaves the image, background and title color as the recycled
        // view last had them.
        switch (item.getName()) {
            case "器乐专区":
            case "器乐作业":
                iv.setImageResource(R.mipmap.ic_class_dt_bg_qy);
                // Each case rebuilds the background with the same 8 dp corner radius, converted to
                // pixels for the screen density; only the fill color changes. intoBackground
                // applies the built drawable to the layout.
                srlRoot.getShapeDrawableBuilder()
                        .setRadius(DisplayUtils.dp2px(getContext(), 8))
                        .setSolidColor(Color.parseColor("#F9E9E6"))
                        .intoBackground();
                holder.setTextColor(R.id.tv_cate_name, Color.parseColor("#F75E3D"));
                break;
            case "声乐专区":
            case "声乐作业":
                iv.setImageResource(R.mipmap.ic_class_dt_bg_sy);
                srlRoot.getShapeDrawableBuilder()
                        .setRadius(DisplayUtils.dp2px(getContext(), 8))
                        .setSolidColor(Color.parseColor("#E6F4F3"))
                        .intoBackground();
                holder.setTextColor(R.id.tv_cate_name, Color.parseColor("#04B2A9"));
                break;
            case "视唱专区":
            case "视唱作业":
                iv.setImageResource(R.mipmap.ic_class_dt_bg_sczy);
                srlRoot.getShapeDrawableBuilder()
                        .setRadius(DisplayUtils.dp2px(getContext(), 8))
                        .setSolidColor(Color.parseColor("#E9EFF9"))
                        .intoBackground();
                holder.setTextColor(R.id.tv_cate_name, Color.parseColor("#4A8CFC"));
                break;
            // 听写专区 has no 作业 counterpart. It uses its own image and fill but shares the 视唱 title
            // color.
            case "听写专区":
                iv.setImageResource(R.mipmap.ic_class_dt_bg_tingxie);
                srlRoot.getShapeDrawableBuilder()
                        .setRadius(DisplayUtils.dp2px(getContext(), 8))
                        .setSolidColor(Color.parseColor("#EFF5FF"))
                        .intoBackground();
                holder.setTextColor(R.id.tv_cate_name, Color.parseColor("#4A8CFC"));
                break;
            // 智能听写系统 shares its title color with the 声乐 and 图片作业 tiles but keeps its own fill.
            case "智能听写系统":
                iv.setImageResource(R.mipmap.ic_class_dt_bg_zntx);
                srlRoot.getShapeDrawableBuilder()
                        .setRadius(DisplayUtils.dp2px(getContext(), 8))
                        .setSolidColor(Color.parseColor("#ECFAF9"))
                        .intoBackground();
                holder.setTextColor(R.id.tv_cate_name, Color.parseColor("#04B2A9"));
                break;
            case "乐理专区":
            case "乐理作业":
                iv.setImageResource(R.mipmap.ic_class_dt_bg_yl);
                srlRoot.getShapeDrawableBuilder()
                        .setRadius(DisplayUtils.dp2px(getContext(), 8))
                        .setSolidColor(Color.parseColor("#F9EFE2"))
                        .intoBackground();
                holder.setTextColor(R.id.tv_cate_name, Color.parseColor("#F28B08"));
                break;
            // 其他 uses the 乐理 title color with a fill of its own.
            case "其他":
                iv.setImageResource(R.mipmap.ic_class_dt_bg_other);
                srlRoot.getShapeDrawableBuilder()
                        .setRadius(DisplayUtils.dp2px(getContext(), 8))
                        .setSolidColor(Color.parseColor("#F8EEE1"))
                        .intoBackground();
                holder.setTextColor(R.id.tv_cate_name, Color.parseColor("#F28B08"));
                break;
            // 图片作业 and 视频作业 have no 专区 form. Their fill and title color repeat those of 声乐 and 视唱
            // respectively; only the image differs.
            case "图片作业":
                iv.setImageResource(R.mipmap.ic_class_dt_bg_image);
                srlRoot.getShapeDrawableBuilder()
                        .setRadius(DisplayUtils.dp2px(getContext(), 8))
                        .setSolidColor(Color.parseColor("#E6F4F3"))
                        .intoBackground();
                holder.setTextColor(R.id.tv_cate_name, Color.parseColor("#04B2A9"));
                break;
            case "视频作业":
                iv.setImageResource(R.mipmap.ic_class_dt_bg_video);
                srlRoot.getShapeDrawableBuilder()
                        .setRadius(DisplayUtils.dp2px(getContext(), 8))
                        .setSolidColor(Color.parseColor("#E9EFF9"))
                        .intoBackground();
                holder.setTextColor(R.id.tv_cate_name, Color.parseColor("#4A8CFC"));
                break;
        }
    }


}
