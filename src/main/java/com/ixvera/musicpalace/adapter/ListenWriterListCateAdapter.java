/*
 * Lists ZxlxBean categories, where each row shows a title over a nested two-column grid of its
 * ListBean children. Every bind builds a fresh inner adapter, layout manager and divider for that
 * grid, then either fills the grid from the category's data or hides it, and wires a tap handler.
 * A child tap stores the child's pid in SPUtils and opens HomeSightSingingExamActivity with a
 * mode, title and id chosen from the child's id and pid.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ZxlxBean;
import com.ixvera.musicpalace.ui.HomeSightSingingExamActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fondesa.recyclerviewdivider.Divider;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.fondesa.recyclerviewdivider.Grid;
import com.fondesa.recyclerviewdivider.size.SizeProvider;

public class ListenWriterListCateAdapter extends BaseQuickAdapter<ZxlxBean, BaseViewHolder> {
    public ListenWriterListCateAdapter() {
        super(R.layout.item_listen_writer_cate);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZxlxBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // A new GridLayoutManager and inner adapter are set on each bind, so a recycled row never
        // shows the previous category's children.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        RecyclerView rlvContent = holder.getView(R.id.rlv_content);
        rlvContent.setLayoutManager(layoutManager);
        ListenWriterListAdapter adapter = new ListenWriterListAdapter();
        rlvContent.setAdapter(adapter);
        // Old decorations are removed first because the divider below is added on every bind;
        // without this, a row bound three times would carry three dividers and its spacing would
        // keep growing.
        while (rlvContent.getItemDecorationCount() > 0) {
            rlvContent.removeItemDecorationAt(0);
        }

        new DividerBuilder(getContext())
                .sizeProvider(new SizeProvider() {
                    @Override
                    public int getDividerSize(Grid grid, Divider divider, Drawable drawable) {
                        // Horizontal dividers, the gaps between grid rows, are 13dp, and vertical
                        // ones between the two columns are 0. The colour is fully transparent, so
                        // dividers act only as spacing, including before the first row and after
                        // the last.
                        if (divider.getOrientation().isHorizontal()) {
                            return DensityUtil.dip2px(getContext(), 13);
                        } else if (divider.getOrientation().isVertical()) {
                            return DensityUtil.dip2px(getContext(), 0);
                        } else {
                            return 0;
                        }
                    }
                })
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(rlvContent);
        if (item.getData() != null && item.getData().size() > 0) {
            // A category whose only child has id 0 hides its grid: data of size 1 with id 0 hides
            // it, while size 2 with one id-0 child still shows both. Null or empty data also hides
            // the grid.
            boolean hide = item.getData().size() == 1 && item.getData().get(0).getId() == 0;
            if (hide) {//分类id =0时隐藏该分类
                rlvContent.setVisibility(View.GONE);
            } else {
                rlvContent.setVisibility(View.VISIBLE);
                adapter.setNewInstance(item.getData());
            }
        } else {
            rlvContent.setVisibility(View.GONE);
        }

        adapter.setOnItemClickListener((a, v, position) -> {
            // The tapped child's pid is stored under JIE_ZOU_PID on every tap, before the launch
            // type is worked out.
            SPUtils.getInstance().put(getContext(), "JIE_ZOU_PID", adapter.getItem(position).getPid());
            int type = 1;

            int pid = adapter.getItem(position).getPid();
            // Pids 197, 198 and 199 give type 0 and every other pid gives type 1; only 197 also
            // stores the parent category's is_open under pid197. For example, a pid of 198
            // launches with type 0 and stores nothing more.
            if (pid == 197 || pid == 198 || pid == 199) {
                if (pid == 197) {
                    SPUtils.getInstance().put(getContext(), "pid197", item.getIs_open());
                }
                type = 0;
            } else {
                type = 1;
            }


            // Children with id 100 or 101 start the screen with first argument 22 and all others
            // with 2; the rest of the arguments are the child's title and id, then 0, the type
            // above and 0.
            if (adapter.getItem(position).getId() == 100 || adapter.getItem(position).getId() == 101) {
                HomeSightSingingExamActivity.startWithData(getContext(), 22, adapter.getItem(position).getTitle(),
                        adapter.getItem(position).getId(), 0, type, 0);
            } else {
                HomeSightSingingExamActivity.startWithData(getContext(), 2, adapter.getItem(position).getTitle(),
                        adapter.getItem(position).getId(), 0, type, 0);
            }
        });
    }
}
