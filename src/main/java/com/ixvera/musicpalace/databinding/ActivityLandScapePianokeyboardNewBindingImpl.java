/*
 * Concrete binding for activity_land_scape_pianokeyboard_new. It has no variables, observed fields
 * or includes, so a binding pass only resets its flag. The public constructor walks the view tree
 * into a 9-slot array with the id table. The private constructor casts each slot into the parent's
 * fields, clears and tags the root, then calls invalidateAll. mDirtyFlags is read and written
 * under this object's lock, set to 0x1 by invalidateAll and to 0 by executeBindings.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

import tech.oom.library.keyBoard.PianoKeyBoard1;
import tech.oom.library.keyBoard.PianoKeyBoard2;

public class ActivityLandScapePianokeyboardNewBindingImpl extends ActivityLandScapePianokeyboardNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold views by id and slot 0 holds the root LinearLayout, giving the array
        // size of 9. For example, R.id.keyboard_up is slot 7 and R.id.keyboard_down is slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_wenzi, 2);
        sViewsWithIds.put(R.id.rlyt_left, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
        sViewsWithIds.put(R.id.rlyt_right, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.keyboard_up, 7);
        sViewsWithIds.put(R.id.keyboard_down, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLandScapePianokeyboardNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLandScapePianokeyboardNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so no observable is tracked and onFieldChange returns false for
        // everything.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (PianoKeyBoard2) bindings[8]
            , (PianoKeyBoard1) bindings[7]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (SeekBar) bindings[4]
            , (View) bindings[6]
            );
        // The root is cast to LinearLayout, so the layout's outer element must be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass through requestRebind; that pass only resets the flag.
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
            // Only this object's flag matters, since there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
