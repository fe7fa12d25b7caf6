/*
 * Adds nothing to GridLayoutManager: its one constructor passes span count, orientation and
 * reverse flag straight to the parent.
 */
package com.ixvera.musicpalace.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局；放在可滚动容器里时，RecyclerView 的自动测量按全部内容给出高度。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
