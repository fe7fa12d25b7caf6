/*
 * Concrete binding for act_my_dynamic_cate, with no variables of its own. The constructor uses
 * mapBindings to fill an 18-slot array. Slots 0 and 1 are LinearLayouts, 2 and 3 are the includes,
 * and 4 to 17 are views found by id. The slots go to the parent constructor, then all pending work
 * is marked. mDirtyFlags tracks this binding's state: each include's change sets its bit, and
 * executeBindings clears the flags and rebinds both includes. hasPendingBindings combines this
 * binding's flags with both includes' states.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActMyDynamicCateBindingImpl extends ActMyDynamicCateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 18 must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The title bar sits under slot 0, the root LinearLayout, and is stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_write"},
            new int[] {2},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar_write});
        // The no-data layout sits under slot 1, the inner LinearLayout, and is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {com.ixvera.musicpalace.R.layout.view_no_data});
        // Slots 4 to 17 are filled by id. For example, tv_overdue_time goes to slot 16, which the
        // constructor casts into tvOverdueTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.iv_header, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.rlyt_name, 7);
        sViewsWithIds.put(R.id.tv_record, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.iv_level, 13);
        sViewsWithIds.put(R.id.tv_fhy, 14);
        sViewsWithIds.put(R.id.tv_vip_open, 15);
        sViewsWithIds.put(R.id.tv_overdue_time, 16);
        sViewsWithIds.put(R.id.rlv_content, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActMyDynamicCateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once. Each slot then holds the matching view, or for the includes
        // their binding objects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActMyDynamicCateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids: emptyLayout is 0 and titleBar is 1. That is why this count is 2, even
        // though titleBar appears later in the argument list.
        super(bindingComponent, root, 2
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.ixvera.commoncore.widget.CircleImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the no-data binding as contained here before the title bar's registration
        // below. The two steps do not depend on each other's order.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag from this inner view, leaving the root as the only tagged view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        // Lets a later bind on this root return this instance instead of building another.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the no-variable full-rebind bit. Child bits are reset because both
                // includes are invalidated directly.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that writers use, so a bit set on another thread
        // is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variable ids defined, any id is accepted as a no-op that returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so none of the three bindings observes with a stale
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observed-field callbacks by local id. An unknown id returns false, which means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.ixvera.musicpalace.databinding.ViewNoDataBinding EmptyLayout, int fieldId) {
        // Only BR._all counts. For example, flags 0x2 become 0x3 after this, when both includes
        // have changed.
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
        // Clearing first means changes during the child runs set fresh bits and schedule another
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the title bar before the no-data view. Neither depends on the other's output.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
