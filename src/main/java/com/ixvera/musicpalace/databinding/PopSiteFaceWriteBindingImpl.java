/*
 * Concrete binding for the pop_site_face_write layout. It maps the view tree into eleven slots,
 * with the root LinearLayout at index 0 and ten id views at 1 to 10, and hands the ten to
 * PopSiteFaceWriteBinding cast to their types. The id views mix platform widgets, a RecyclerView,
 * and com.hjq.shape layouts and text views. Nothing is bound to data, so the rebind cycle only
 * sets and clears one dirty bit.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binding of R.layout.pop_site_face_write. It holds no variables of its own.
 */
public class PopSiteFaceWriteBindingImpl extends PopSiteFaceWriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the alphabetical order of the ids and must line up with the argument
        // order passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_written_time, 1);
        sViewsWithIds.put(R.id.ed_written_time_text, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.rl_pop, 4);
        sViewsWithIds.put(R.id.rlv_face_time, 5);
        sViewsWithIds.put(R.id.sll_test_face, 6);
        sViewsWithIds.put(R.id.sll_test_site, 7);
        sViewsWithIds.put(R.id.src_content, 8);
        sViewsWithIds.put(R.id.tv_sure, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopSiteFaceWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 1 for the root plus 10 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopSiteFaceWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Types per slot: 1 and 2 are TextView, 3 is ImageView, 4, 6 and 7 are ShapeLinearLayout,
        // 5 is RecyclerView, 8 is ScrollView, 9 is ShapeTextView and 10 is TextView. A view of
        // another type in the layout makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change callbacks are reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
