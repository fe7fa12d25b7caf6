// Stand-in for recycler-view-divider 3.x (com.fondesa.recyclerviewdivider.DividerBuilder): configures a DividerItemDecoration.
package com.fondesa.recyclerviewdivider;

import android.content.Context;

import com.fondesa.recyclerviewdivider.size.SizeProvider;

public class DividerBuilder {

    /**
     * Size and colour both default to 0 in this stub, so a divider that is never given them takes
     * no space and is not painted; the library falls back to a 1dp size and the theme's divider
     * drawable.
     */
    private SizeProvider sizeProvider = (grid, divider, drawable) -> 0;
    private int color;
    private boolean showFirst;
    private boolean showLast;

    public DividerBuilder(Context context) {
    }

    public DividerBuilder size(int size) {
        sizeProvider = (grid, divider, drawable) -> size;
        return this;
    }

    public DividerBuilder sizeProvider(SizeProvider provider) {
        sizeProvider = provider;
        return this;
    }

    public DividerBuilder color(int color) {
        this.color = color;
        return this;
    }

    public DividerBuilder showFirstDivider() {
        showFirst = true;
        return this;
    }

    public DividerBuilder showLastDivider() {
        showLast = true;
        return this;
    }

    public DividerItemDecoration build() {
        return new DividerItemDecoration(sizeProvider, color, showFirst, showLast);
    }
}
