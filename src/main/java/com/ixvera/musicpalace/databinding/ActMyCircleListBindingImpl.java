/*
 * Concrete binding for act_my_circle_list, with no layout variables of its own. The constructor
 * asks mapBindings to walk the view tree into a 7-slot array (root, a FrameLayout, two includes,
 * three id'd views), hands the slots to the parent, then marks everything dirty. mDirtyFlags holds
 * this binding's pending work. Each included binding's change sets its own bit, hasPendingBindings
 * also asks both includes, and executeBindings clears the flags and runs the includes' bindings.
 * Both flag writes and flag reads happen under the instance lock.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActMyCircleListBindingImpl extends ActMyCircleListBinding {

    /**
     * Slot layout for included layouts: each include is placed inside a parent slot and stored at
     * a given target slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title bar include lives under slot 0, the root RelativeLayout, and is stored at slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_write"},
            new int[] {2},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar_write});
        // The no-data include lives under slot 1, the FrameLayout, and is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {com.ixvera.musicpalace.R.layout.view_no_data});
        // Maps view ids to slots 4 to 6. These match the casts for srlLayout, rlvContent and
        // ivPublish in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.rlv_content, 5);
        sViewsWithIds.put(R.id.iv_publish, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActMyCircleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the slot count in sIncludes, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActMyCircleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: viewEmpty at id 0 and titleBar at id 1, as
        // onFieldChange decodes them.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout carries on this view, so only the root keeps a binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included bindings as contained in this one, so they are not treated as
        // standalone roots.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        // Tags the root view with this binding, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Drops the all-ones starting value to a single full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind with no variable attached. Setting the value
                // outright discards the child bits, because the children are invalidated next.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first and then each include, so a change pending only inside the
        // title bar still reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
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
        // Forwards the owner to both includes, so their LiveData-backed expressions follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 come from the constructor's field count of 2. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. For example, flags at 0
        // become 0x1 here, so hasPendingBindings returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the includes run, so a change that arrives during the run
        // sets a new bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The includes do their own rebinding, since this layout binds no expressions of its own.
        executeBindingsOn(titleBar);
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEmpty
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
