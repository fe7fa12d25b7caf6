// Stand-in for recycler-view-divider 3.x (com.fondesa.recyclerviewdivider.Divider): one divider line between cells.
package com.fondesa.recyclerviewdivider;

public class Divider {

    private final Orientation orientation;

    public Divider(Orientation orientation) {
        this.orientation = orientation;
    }

    /** HORIZONTAL for a line between rows, VERTICAL for one between columns */
    public Orientation getOrientation() {
        return orientation;
    }
}
