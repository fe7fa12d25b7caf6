/*
 * Music theory category list: each TestListBean row shows its title above a two-column grid of its
 * tests. Every bind rebuilds the grid with a new GridLayoutManager and MusicTheoryListAdapter,
 * removes the old decorations, adds a transparent divider, and then sets visibility from the data.
 * Taps on a grid cell go to the OnChildClickListener with the category row's position and the
 * cell's position.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.TestListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fondesa.recyclerviewdivider.Divider;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.fondesa.recyclerviewdivider.Grid;
import com.fondesa.recyclerviewdivider.size.SizeProvider;

/**
 * 乐理类目列表adapter
 */
public class MusicTheoryListCateAdapter extends BaseQuickAdapter<TestListBean, BaseViewHolder> {
    public MusicTheoryListCateAdapter() {
        super(R.layout.item_music_theory_cate);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TestListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // Two columns: the tests fill the grid left to right, two per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        RecyclerView rlv_content = holder.getView(R.id.rlv_content);
        rlv_content.setLayoutManager(manager);
        MusicTheoryListAdapter musicTheoryListAdapter = new MusicTheoryListAdapter();
        rlv_content.setAdapter(musicTheoryListAdapter);
        while (rlv_content.getItemDecorationCount() > 0) rlv_content.removeItemDecorationAt(0);
        // Dividers with horizontal orientation are 13dp and vertical ones 0dp. The color is fully
        // transparent, so they only add space. showFirstDivider and showLastDivider put that gap
        // before the first row and after the last.
        new DividerBuilder(getContext()).sizeProvider(new SizeProvider() {
                    @Override
                    public int getDividerSize(@NonNull Grid grid, @NonNull Divider divider, @Nullable Drawable drawable) {

                        if (divider.getOrientation().isHorizontal())
                            return DensityUtil.dip2px(getContext(), 13);

                        if (divider.getOrientation().isVertical())
                            return DensityUtil.dip2px(getContext(), 0);
                        // Fallback size for a divider that is neither horizontal nor vertical.
                        return 0;
                    }
                }).color(Color.parseColor("#00000000")).showFirstDivider().showLastDivider().
                build().addTo(rlv_content);
        if (!item.getData().isEmpty()) {
            // 仅有一个 id 为 0 的占位项时不显示子列表
            if (item.getData().size() == 1
                    && item.getData().get(0).getId() == 0) {
                rlv_content.setVisibility(View.GONE);
            } else {
                rlv_content.setVisibility(View.VISIBLE);
                // Data is given to the grid only in this branch; in the hidden cases its adapter
                // stays empty.
                musicTheoryListAdapter.setNewInstance(item.getData());
            }
        } else {
            // An empty test list hides the grid, so only the category title shows.
            rlv_content.setVisibility(View.GONE);
        }
        musicTheoryListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItemPosition(item) looks the category up in the current data when the tap
            // happens, not at bind time. Tapping the third cell of the first category reports (0,
            // 2, view).
            onChildClickListener.onItemChildClick(getItemPosition(item), position, view);
        });

    }

    /**
     * Receives taps from every nested grid. It is set from outside through
     * setOnChildClickListener.
     */
    private OnChildClickListener onChildClickListener;

    public OnChildClickListener getOnChildClickListener() {
        return onChildClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public interface OnChildClickListener {
        void onItemChildClick(int position, int childPosition, View view);
    }
}
