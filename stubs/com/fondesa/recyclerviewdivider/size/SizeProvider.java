// Stand-in for recycler-view-divider 3.x (com.fondesa.recyclerviewdivider.size.SizeProvider).
package com.fondesa.recyclerviewdivider.size;

import android.graphics.drawable.Drawable;

import com.fondesa.recyclerviewdivider.Divider;
import com.fondesa.recyclerviewdivider.Grid;

public interface SizeProvider {

    int getDividerSize(Grid grid, Divider divider, Drawable dividerDrawable);
}
