/*
 * Wires the aspiration simulation result layout to the fields declared by its superclass and keeps
 * the included view_titlebar binding in step. The public constructor scans the view tree once
 * through mapBindings into 19 slots, and the private one casts each slot into the superclass
 * constructor. invalidateAll, hasPendingBindings, onFieldChange and executeBindings share one
 * dirty-flag word guarded by the instance lock. A rebind does nothing beyond running the title
 * bar's own bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

/**
 * Binding of R.layout.activity_aspiration_simulation_result. It holds no variables of its own and
 * only passes invalidation, lifecycle and execution on to its included bindings.
 */
public class ActivityAspirationSimulationResultBindingImpl extends ActivityAspirationSimulationResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 18 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits in the root (slot 0) and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        // Slot numbers here must match the indexes read in the private constructor; iv_head takes
        // slot 2 and tv_yj_score_title takes the last, 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_sex, 3);
        sViewsWithIds.put(R.id.rlv_list, 4);
        sViewsWithIds.put(R.id.tv_big_city, 5);
        sViewsWithIds.put(R.id.tv_major_type, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_public, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.tv_yb_rank, 11);
        sViewsWithIds.put(R.id.tv_yb_rank_title, 12);
        sViewsWithIds.put(R.id.tv_yb_score, 13);
        sViewsWithIds.put(R.id.tv_yb_score_title, 14);
        sViewsWithIds.put(R.id.tv_yj_rank, 15);
        sViewsWithIds.put(R.id.tv_yj_rank_title, 16);
        sViewsWithIds.put(R.id.tv_yj_score, 17);
        sViewsWithIds.put(R.id.tv_yj_score_title, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAspirationSimulationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAspirationSimulationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the title bar. Slot 1, the title bar, is
        // passed fourth because the superclass parameters run in field order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been found; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        // Observes the title bar as local field 0, which onFieldChange relies on.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh with no variable behind it; it overwrites
                // rather than adds to the current bits.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Queues executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either this binding's flags or the title bar's pending state is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, because the layout declares no variables; every id is reported as
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner, null included.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; other ids fall through to false.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-object change counts; other field ids return false and leave the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so updates that arrive during the call
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
