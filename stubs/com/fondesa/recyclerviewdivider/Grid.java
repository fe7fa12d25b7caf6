// Stand-in for recycler-view-divider 3.x (com.fondesa.recyclerviewdivider.Grid): the grid the dividers belong to.
package com.fondesa.recyclerviewdivider;

public class Grid {

    private final int spanCount;

    public Grid(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }
}
