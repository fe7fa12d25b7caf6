// Stand-in for recycler-view-divider 3.x (com.fondesa.recyclerviewdivider.Orientation): which way a divider runs.
package com.fondesa.recyclerviewdivider;

public enum Orientation {
    HORIZONTAL, VERTICAL;

    public boolean isHorizontal() {
        return this == HORIZONTAL;
    }

    public boolean isVertical() {
        return this == VERTICAL;
    }
}
