/*
 * Adds a fixed gap after every RecyclerView item, on the right or at the bottom depending on the
 * layout direction chosen at construction, and can add the same gap before the item at position 0.
 */
package com.ixvera.musicpalace.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels used for every offset this decoration sets.
     */
    private int space;
    private boolean isTransverse;//布局的方向，offsets的值应该在水平/垂直方向上设置
    private boolean isTopSpace;//第一项是否需要距离顶部或左侧边距

    public SpacesItemDecoration(int space, boolean isTransverse, boolean isTopSpace) {
        this.space = space;
        this.isTransverse = isTransverse;
        this.isTopSpace = isTopSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the trailing side gets the gap, so neighbours are one space apart, not two; with
        // space 10 and the leading option on, the first item gets 10 on both sides and each later
        // item only 10 after it.
        if (isTransverse) {
            outRect.right = space;
            //第一条左侧添加间隔
            if (parent.getChildPosition(view) == 0 && isTopSpace)
                outRect.left = space;
        } else {
            outRect.bottom = space;
            //第一条顶部添加间隔
            if (parent.getChildPosition(view) == 0 && isTopSpace)
                outRect.top = space;
        }
    }
}
