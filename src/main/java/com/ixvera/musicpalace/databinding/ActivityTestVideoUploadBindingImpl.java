/*
 * Maps the video upload layout into the binding and keeps its included title bar in step.
 * Construction fills a four-slot array with the root, the title bar binding, the player and a
 * TextView. It then registers the title bar as a child binding and marks everything dirty. Dirty
 * bit 0x1 records a whole-object change reported by the title bar and 0x2 a full invalidation,
 * both held under this object's lock. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also pass on to the child.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActivityTestVideoUploadBindingImpl extends ActivityTestVideoUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. Slot 0 is the root, its one view_titlebar include lands in slot 1,
        // and the two id-tagged views take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.tv_complete, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestVideoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTestVideoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for the title bar, the only thing
        // onFieldChange reacts to.
        super(bindingComponent, root, 1
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This is done before invalidateAll, so the child is already linked when it is invalidated
        // just below.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: flags at 0x1 after a title bar change become 0x2, not 0x3, because the
                // single full-refresh bit covers that change.
                mDirtyFlags = 0x2L;
        }
        // Without this step, the child might have no pending work, and executeBindingsOn would
        // leave its views as they were.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar alone is enough to report pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        // Any localFieldId other than 0 reports no change.
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps a pending 0x2 intact while adding the title bar bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one named field of the title bar is not tracked here and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change that arrives while the child runs sets a
            // new bit.
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings run in the same pass.
        executeBindingsOn(titleBar);
    }
    /**
     * Every bit starts set, so the binding reads as pending until the constructor's invalidateAll
     * sets 0x2 and the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
