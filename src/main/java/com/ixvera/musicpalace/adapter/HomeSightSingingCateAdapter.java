/*
 * Shows sight-singing categories as titled rows, each holding a nested two-column grid of
 * sub-items fed by a ListenWriterListAdapter. On every bind the row's inner RecyclerView gets a
 * fresh grid layout manager and adapter and loses its old item decorations, then gets a
 * transparent spacing divider. It is then shown or hidden depending on the data. A tap on a
 * sub-item opens one of two screens chosen by the sub-item's pid, passing its title and id.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ZxlxBean;
import com.ixvera.musicpalace.ui.HomeSightSingingExamNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fondesa.recyclerviewdivider.Divider;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.fondesa.recyclerviewdivider.Grid;
import com.fondesa.recyclerviewdivider.size.SizeProvider;

import org.jetbrains.annotations.NotNull;

public class HomeSightSingingCateAdapter extends BaseQuickAdapter<ZxlxBean, BaseViewHolder> {
    public HomeSightSingingCateAdapter() {
        super(R.layout.item_listen_writer_cate);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull ZxlxBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        RecyclerView rlv_content = holder.getView(R.id.rlv_content);
        rlv_content.setLayoutManager(layoutManager);
        ListenWriterListAdapter listenWriterListAdapter = new ListenWriterListAdapter();
        rlv_content.setAdapter(listenWriterListAdapter);

        // Recycled rows keep the decorations added on earlier binds, so they are all removed
        // first; without this, each rebind would stack another divider and the spacing would grow.
        while (rlv_content.getItemDecorationCount() > 0) {
            rlv_content.removeItemDecorationAt(0);
        }
        //设置分割线参数
        new DividerBuilder(getContext())
                .sizeProvider(new SizeProvider() {
                    @Override
                    public int getDividerSize(@NotNull Grid grid, @NotNull Divider divider, @NotNull Drawable drawable) {
                        // Horizontal dividers, which separate grid rows, are 13dp thick and
                        // vertical ones are 0dp, so cells in a row sit side by side with no gap;
                        // the fully transparent color leaves only space, not a line.
                        if (divider.getOrientation().isHorizontal()) {
                            return DensityUtil.dip2px(getContext(), 13);
                        } else if (divider.getOrientation().isVertical()) {
                            return DensityUtil.dip2px(getContext(), 0);
                        }
                        return 0;
                    }
                })
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(rlv_content);

        // Null or empty data hides the grid, and so does a list whose only item has id 0;
        // otherwise the list becomes the inner adapter's data. For example, three sub-items fill
        // two rows of the two-column grid, the second holding one cell.
        if (item.getData() != null && item.getData().size() > 0) {
            if (item.getData().size() == 1 && item.getData().get(0).getId() == 0) {
                rlv_content.setVisibility(View.GONE);

            } else {
                rlv_content.setVisibility(View.VISIBLE);
                listenWriterListAdapter.setNewInstance(item.getData());
            }
        } else {
            rlv_content.setVisibility(View.GONE);
        }

        listenWriterListAdapter.setOnItemClickListener((adapter, v, position) -> {
            //视唱练耳
            /*pid=239的有题型分类，剩下的直接进入考试*/

            if (listenWriterListAdapter.getItem(position).getPid() == 239){
                HomeSightSingingListActivity.startWithData(getContext(), listenWriterListAdapter.getItem(position).getTitle(), listenWriterListAdapter.getItem(position).getId());
            }else {
                HomeSightSingingExamNewActivity.startWithData(getContext(), listenWriterListAdapter.getItem(position).getTitle(), listenWriterListAdapter.getItem(position).getId());
            }

        });
    }
}
