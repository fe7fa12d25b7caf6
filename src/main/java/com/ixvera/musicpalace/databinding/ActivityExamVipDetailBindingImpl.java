/*
 * Concrete binding for activity_exam_vip_detail: it maps the inflated hierarchy into a nine-slot
 * array, casts the slots into the parent's fields, and tracks rebinding with a long bit mask. The
 * layout declares no variables, so the only work a rebind does is to forward to the included title
 * bar. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * object first and then on titleBar. A change reported by the title bar sets bit 0x1, a full
 * invalidation sets 0x2, and executeBindings clears the whole mask.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.musicpalace.R;

public class ActivityExamVipDetailBindingImpl extends ActivityExamVipDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root LinearLayout, 1 is the included title bar binding,
        // and 2 to 8 are the views listed below. The include entry says that the view in slot 0
        // contains view_titlebar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        // These views are found by id rather than by tag, and each resource id is keyed to a slot.
        // The constructor's casts rely on these exact slot numbers, so a change here must be
        // matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_solfeggio, 2);
        sViewsWithIds.put(R.id.seek_solfeggio, 3);
        sViewsWithIds.put(R.id.iv_vocal, 4);
        sViewsWithIds.put(R.id.seek_vocal, 5);
        sViewsWithIds.put(R.id.iv_instrumental, 6);
        sViewsWithIds.put(R.id.seek_instrumental, 7);
        sViewsWithIds.put(R.id.gsy_video_player, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityExamVipDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // then unpacks. This split lets the array be computed before the super call, which Java
        // requires to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExamVipDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields; only the title bar binding, at local id 0,
        // is watched.
        super(bindingComponent, root, 1
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root view for mapping.
        this.rootLayout.setTag(null);
        // Makes this binding the parent of titleBar, so the title bar's change reports reach
        // onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: bit 0x2 alone means rebind everything,
                // and any pending 0x1 is folded into it.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that onChangeTitleBar and executeBindings take when they
            // write the mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports the variable as handled; nothing is stored and no
        // rebind is requested.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only field id 0 marks this binding dirty. For example, a change with id 0 turns mask 0
        // into 0x1 and returns true, while id 3 returns false and leaves the mask at 0.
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
            // Every bit is cleared before the work starts, so a change reported during the title
            // bar's flush sets a fresh bit and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
