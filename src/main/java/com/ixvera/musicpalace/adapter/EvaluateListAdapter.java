/*
 * Renders published reviews of a goods item: avatar, nickname, text, time, star score and a
 * three-column photo grid. On each convert call, the photo grid gets a new
 * EvaluateDeatilImgAdapter, a new GridLayoutManager and a new white divider, after any decorations
 * left from earlier binds are removed. A review with no thumbnails has its grid hidden.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.GoodsDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fondesa.recyclerviewdivider.Divider;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.fondesa.recyclerviewdivider.Grid;
import com.fondesa.recyclerviewdivider.size.SizeProvider;

public class EvaluateListAdapter extends BaseQuickAdapter<GoodsDetailBean.EvaluateBean, BaseViewHolder> {

    public EvaluateListAdapter() {
        super(R.layout.mall1_adapter_evaluate_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.EvaluateBean item) {
        CircleImageView iv = helper.getView(R.id.iv_header);
        ImageUtils.loadNetImage(getContext(), item.getAvatar(), R.mipmap.banner_default, iv);
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreate_time());

        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        // An empty or null star string shows zero stars; any other value is parsed, so "4.5" shows
        // 4.5 stars.
        ratingBar.setSelectedNumber(TextUtils.isEmpty(item.getStar()) ? 0f : Float.valueOf(item.getStar()));
        RecyclerView rv_photo = helper.getView(R.id.rv_photo);
        // getThumb must be non-null. An empty list marks the grid GONE, and the else branch makes
        // it visible again for recycled rows.
        if (item.getThumb().isEmpty()) {
            helper.setGone(R.id.rv_photo, true);
        } else {
            helper.setGone(R.id.rv_photo, false);
            EvaluateDeatilImgAdapter adapter = new EvaluateDeatilImgAdapter();
            adapter.setNewInstance(item.getThumb());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                }
            });
            rv_photo.setLayoutManager(new GridLayoutManager(getContext(), 3));
            while (rv_photo.getItemDecorationCount() > 0) rv_photo.removeItemDecorationAt(0);
            new DividerBuilder(getContext())
                    .sizeProvider(new SizeProvider() {
                        @Override
                        public int getDividerSize(Grid grid, Divider divider, Drawable drawable) {
                            // Every divider gets the same size, dip2px of 8, whatever its position
                            // in the grid.
                            return DensityUtil.dip2px(getContext(), 8);
                        }
                    })
                    .color(Color.parseColor("#FFFFFF"))
                    .build()
                    .addTo(rv_photo);
            rv_photo.setAdapter(adapter);
        }
    }
}
