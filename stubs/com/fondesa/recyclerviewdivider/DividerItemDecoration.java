// Stand-in for recycler-view-divider 3.x (com.fondesa.recyclerviewdivider.DividerItemDecoration): spaces the cells of a
// linear or grid list by the divider sizes and paints the gaps in the divider colour. Side dividers of a grid are not drawn.
package com.fondesa.recyclerviewdivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.size.SizeProvider;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final SizeProvider sizeProvider;
    private final boolean showFirst;
    private final boolean showLast;
    private final Paint paint = new Paint();

    DividerItemDecoration(SizeProvider sizeProvider, int color, boolean showFirst, boolean showLast) {
        this.sizeProvider = sizeProvider;
        this.showFirst = showFirst;
        this.showLast = showLast;
        paint.setColor(color);
    }

    public void addTo(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
    }

    @Override
    public void getItemOffsets(@NonNull Rect out, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (position == RecyclerView.NO_POSITION || !(lm instanceof LinearLayoutManager)) {
            return;
        }
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        boolean vertical = ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        Grid grid = new Grid(spans);
        // lines between rows (columns of a horizontal list) and between the cells of one row
        int across = sizeProvider.getDividerSize(grid, new Divider(vertical ? Orientation.HORIZONTAL : Orientation.VERTICAL), null);
        int along = sizeProvider.getDividerSize(grid, new Divider(vertical ? Orientation.VERTICAL : Orientation.HORIZONTAL), null);
        int count = state.getItemCount();
        // Cells are placed by position % spans, as if every item filled one span, and left and
        // right are never swapped for right-to-left layouts; the library reads the grid's span
        // sizes and the layout direction.
        int column = position % spans;
        boolean firstLine = position < spans;
        boolean lastLine = position >= (count - 1) / spans * spans;
        int before = firstLine ? (showFirst ? across : 0) : 0;
        int after = lastLine ? (showLast ? across : 0) : across;
        int start = along * column / spans;
        int end = along - along * (column + 1) / spans;
        if (vertical) {
            out.set(start, before, end, after);
        } else {
            out.set(before, start, after, end);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getColor() == 0) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            c.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top, child.getRight() + offsets.right, child.getTop(), paint);
            c.drawRect(child.getLeft() - offsets.left, child.getBottom(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
        }
    }
}
