/*
 * Concrete binding for the exercised layout. The public constructor maps the view tree once into a
 * twenty-five-slot array: slot 0 is the root LinearLayout, which hosts the include, slot 1 is the
 * title bar binding, and slots 2 to 24 are the twenty-three views with ids. The private
 * constructor casts each slot into the matching parent field, so slot numbers and cast positions
 * must agree. No layout variables exist, so a bind pass only clears mDirtyFlags and runs the title
 * bar binding. The flags are set by invalidateAll and by an all-fields change from that binding.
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
 * Binding of R.layout.activity_shx_exercised. It holds no variables of its own and only passes
 * invalidation, lifecycle and execution on to its included bindings.
 */
public class ActivityShxExercisedBindingImpl extends ActivityShxExercisedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 25 must equal the count passed to mapBindings: 1 root, 1 include and 23 views with
        // ids. Adding an id to the layout changes this count.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include is a direct child slot of view 0, the root LinearLayout. Its binding is
        // stored in slot 1, and its layout is view_titlebar.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 2 to 24 in alphabetical order. Each number is the index the private
        // constructor casts for that field, for example slot 24 becomes waveformView.
        sViewsWithIds.put(R.id.iv_right_icon_lx, 2);
        sViewsWithIds.put(R.id.ll_xx, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.progressbar_bg, 5);
        sViewsWithIds.put(R.id.rl_lx, 6);
        sViewsWithIds.put(R.id.rl_wclx, 7);
        sViewsWithIds.put(R.id.rl_zt, 8);
        sViewsWithIds.put(R.id.rlv_content1, 9);
        sViewsWithIds.put(R.id.rlv_content2, 10);
        sViewsWithIds.put(R.id.sll_root_right, 11);
        sViewsWithIds.put(R.id.sll_root_wrong, 12);
        sViewsWithIds.put(R.id.stv_exercise_ckgy1, 13);
        sViewsWithIds.put(R.id.stv_exercise_ckgy2, 14);
        sViewsWithIds.put(R.id.stv_exercise_zdy, 15);
        sViewsWithIds.put(R.id.stv_exercise_zgy, 16);
        sViewsWithIds.put(R.id.tv_error, 17);
        sViewsWithIds.put(R.id.tv_progress, 18);
        sViewsWithIds.put(R.id.tv_progress_lx, 19);
        sViewsWithIds.put(R.id.tv_text_content1, 20);
        sViewsWithIds.put(R.id.tv_text_content2, 21);
        sViewsWithIds.put(R.id.tv_text_content3, 22);
        sViewsWithIds.put(R.id.tv_text_content4, 23);
        sViewsWithIds.put(R.id.waveform_view, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShxExercisedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityShxExercisedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed local field, used by titleBar. bindings[1] appears
        // sixteenth, between bindings[16] and bindings[17], because the parent parameters are
        // alphabetical and titleBar sorts after stvExerciseZgy.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.ixvera.musicpalace.widget.WaveformView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only mapped view without an id, and its mapping tag is cleared once the
        // field holds it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of titleBar, so rebind requests that titleBar raises
        // are passed up here.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root's tag, so a later bind on that root returns this object.
        setRootTag(root);
        // Must come after every field is set, because it uses titleBar and schedules the first
        // bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, since a full rebind (flag 1) already
                // includes it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates titleBar too, so its views are refreshed by the same pass.
        titleBar.invalidateAll();
        // Schedules the pass that calls executeBindings later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding's flags are nonzero. When they are zero, the result depends on
            // titleBar's own pending state.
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
        // With no variables declared, the arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so observers in both layouts share one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar binding, is observed. Any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only BR._all sets flag 0 (0x1). Example: 0x2 after invalidateAll becomes 0x3 after such
        // a change, and executeBindings brings it back to 0.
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
            // Clearing before the work means a change that arrives mid-pass sets a new bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        // Executes the title bar's pending bindings inside this pass, so both layouts update
        // together.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
