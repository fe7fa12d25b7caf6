/*
 * Maps the 28 views of the activity_ycsb_exercised layout into the fields of its binding and keeps
 * the included title bar in step with it. The static tables give the outer root slot 0 and an
 * inner LinearLayout slot 1, which holds the view_titlebar_transp include at slot 2. Slots 3 to 27
 * come from view ids. The public constructor fills the slots with mapBindings, and the private one
 * passes them to the superclass. mDirtyFlags is guarded by this: invalidateAll and
 * onChangeTitleBar set bits, hasPendingBindings reads them, and executeBindings clears them and
 * rebinds titleBar.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActivityYcsbExercisedBindingImpl extends ActivityYcsbExercisedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, not inside the root, so the title bar is nested one
        // level down in the inner LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"view_titlebar_transp"},
            new int[] {2},
            new int[] {R.layout.view_titlebar_transp});
        // Each id's slot number is where mapBindings puts that view. The private constructor reads
        // the same numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sll_root_right, 3);
        sViewsWithIds.put(R.id.sll_root_wrong, 4);
        sViewsWithIds.put(R.id.progressbar_bg, 5);
        sViewsWithIds.put(R.id.waveform_view, 6);
        sViewsWithIds.put(R.id.tv_error_ycsb, 7);
        sViewsWithIds.put(R.id.tv_text_content1, 8);
        sViewsWithIds.put(R.id.tv_text_content2, 9);
        sViewsWithIds.put(R.id.tv_text_content3, 10);
        sViewsWithIds.put(R.id.ll_xx, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
        sViewsWithIds.put(R.id.tv_progress, 13);
        sViewsWithIds.put(R.id.stv_exercise_zdy, 14);
        sViewsWithIds.put(R.id.stv_exercise_zgy, 15);
        sViewsWithIds.put(R.id.stv_exercise_ckgy1, 16);
        sViewsWithIds.put(R.id.stv_exercise_ckgy2, 17);
        sViewsWithIds.put(R.id.rl_lx, 18);
        sViewsWithIds.put(R.id.rl_wclx, 19);
        sViewsWithIds.put(R.id.tv_progress_lx, 20);
        sViewsWithIds.put(R.id.rl_zt, 21);
        sViewsWithIds.put(R.id.iv_right_icon_lx, 22);
        sViewsWithIds.put(R.id.rlv_content, 23);
        sViewsWithIds.put(R.id.stv_exercise_1, 24);
        sViewsWithIds.put(R.id.stv_exercise_2, 25);
        sViewsWithIds.put(R.id.stv_exercise_3, 26);
        sViewsWithIds.put(R.id.rlv_content3, 27);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityYcsbExercisedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 must cover slots 0 to 27 used below; a smaller count would leave later views out
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityYcsbExercisedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 22
        // (iv_right_icon_lx) is passed first, and slot 0 is passed tenth as sllRoot. The 1 is the
        // count of observed local fields, only titleBar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[0]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (com.hjq.shape.view.ShapeTextView) bindings[26]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.ixvera.musicpalace.widget.WaveformView) bindings[6]
            );
        // rootLayout is the inner slot-1 LinearLayout that holds the title bar, not the outermost
        // view, which is sllRoot.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Both layout views carry mapping tags, so both are cleared here before setRootTag marks
        // root.
        this.sllRoot.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This must follow the field assignments, because invalidateAll calls into titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, flag 1, which has no variable
                // behind it, so the binding just owes one rebind.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // The rebind is scheduled here rather than run now; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero own flag short-circuits. Otherwise the answer comes from the title bar's
            // own pending state.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included binding follows the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are both ignored. Every call returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0, the title bar, is handled; any other id returns false and
                // marks nothing.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind by returning true.
        if (fieldId == 0) {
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
            // The flags are cleared first, so that a change raised while the child executes sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll resets it to 0x2 before the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
