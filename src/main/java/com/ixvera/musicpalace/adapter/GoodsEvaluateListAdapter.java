/*
 * Renders product reviews: the reviewer's avatar, name, text, time and star rating, plus a
 * three-column grid of review photos when there are any. Each bind builds a fresh
 * EvaluateDeatilImgAdapter for that review's photos and attaches it to the row's nested
 * RecyclerView.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.EvaluateListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fondesa.recyclerviewdivider.Divider;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.fondesa.recyclerviewdivider.Grid;
import com.fondesa.recyclerviewdivider.size.SizeProvider;

/*商品详情 */
public class GoodsEvaluateListAdapter extends BaseQuickAdapter<EvaluateListBean.ListsBean, BaseViewHolder> {

    public GoodsEvaluateListAdapter() {
        super(R.layout.mall1_adapter_evaluate_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateListBean.ListsBean item) {
        CircleImageView headerView = helper.getView(R.id.iv_header);
        ImageUtils.loadNetImage(getContext(), item.getAvatar(), R.mipmap.banner_default, headerView);
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreate_time());
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        // An empty or null star text counts as 0. Otherwise the text is parsed as a float, so
        // "4.5" gives 4.5.
        float rat = TextUtils.isEmpty(item.getStar()) ? 0 : Float.valueOf(item.getStar());
        ratingBar.setSelectedNumber(rat);

        RecyclerView photoRec = helper.getView(R.id.rv_photo);
        // With no photos the grid is hidden. With photos it is shown again, because the row may be
        // recycled from a review that had none.
        if (item.getThumb().isEmpty()) {
            helper.setGone(R.id.rv_photo, true);
        } else {
            helper.setGone(R.id.rv_photo, false);

            EvaluateDeatilImgAdapter imgAdapter = new EvaluateDeatilImgAdapter();
            imgAdapter.setNewInstance(item.getThumb());
            imgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                }
            });
            // A new three-column GridLayoutManager is set on every bind.
            photoRec.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The nested list is reused along with its row, so the divider is added only while the
            // list has no decoration yet; otherwise each rebind would stack another 8 dp white
            // gap.
            if (photoRec.getItemDecorationCount() == 0) new DividerBuilder(getContext())
                    .sizeProvider(new SizeProvider() {
                        @Override
                        public int getDividerSize(@NonNull Grid grid, @NonNull Divider divider, Drawable drawable) {
                            return DensityUtil.dip2px(getContext(), 8);
                        }
                    })
                    .color(Color.parseColor("#FFFFFF"))
                    .build()
                    .addTo(photoRec);
            // The adapter is set last, so the grid lays out with its layout manager and divider
            // already in place.
            photoRec.setAdapter(imgAdapter);
        }

    }

}
