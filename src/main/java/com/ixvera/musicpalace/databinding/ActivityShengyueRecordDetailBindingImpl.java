/*
 * Turns an inflated record-detail view tree into one object of typed view references and keeps it
 * in step with its one included title bar. The public constructor runs mapBindings to fill a
 * 16-slot array: slot 0 is the root, slot 1 is the title bar binding, and slots 2 to 15 are the
 * views in sViewsWithIds. The private constructor hands those slots to the superclass. The only
 * mutable state is a long of dirty bits. invalidateAll and onChangeTitleBar set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the title bar's
 * pending work.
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
 * Binding of R.layout.activity_shengyue_record_detail. It holds no variables of its own and only
 * passes invalidation, lifecycle and execution on to its included bindings.
 */
public class ActivityShengyueRecordDetailBindingImpl extends ActivityShengyueRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 16 equals the slot count given to mapBindings. Index 0 in setIncludes says the
        // root holds the "view_titlebar" include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        // Maps each view id to its slot in the bindings array. For example, R.id.seek_bar goes to
        // slot 10 and is then passed to the superclass as the seek bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_btn_play, 2);
        sViewsWithIds.put(R.id.llyt_button, 3);
        sViewsWithIds.put(R.id.llyt_img_contents, 4);
        sViewsWithIds.put(R.id.rlyt_background_play_frame, 5);
        sViewsWithIds.put(R.id.rlyt_bottom, 6);
        sViewsWithIds.put(R.id.rlyt_luzhi_time_frame, 7);
        sViewsWithIds.put(R.id.rlyt_record_or_complete, 8);
        sViewsWithIds.put(R.id.rlyt_reset_record, 9);
        sViewsWithIds.put(R.id.seek_bar, 10);
        sViewsWithIds.put(R.id.tv_daojishi, 11);
        sViewsWithIds.put(R.id.tv_record_or_complete, 12);
        sViewsWithIds.put(R.id.tv_reset_record, 13);
        sViewsWithIds.put(R.id.tv_worn, 14);
        sViewsWithIds.put(R.id.tv_zhengzai_luzhi, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShengyueRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because that constructor only
        // casts the slots it is given. A view of another type in a slot fails there with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShengyueRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That field is the title bar binding, which
        // onFieldChange knows as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carried for mapping, which frees the tag. setRootTag
        // below then stores the binding on the root.
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so the title bar's change notices reach
        // onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // By this point the initializer has set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending title bar bit is dropped. The title bar is
                // invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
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
        // A clean parent still reports pending work if the included title bar has some.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so no id changes any state, and every id returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes with the same owner.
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
        // Only a whole-binding change (BR._all) sets bit 0 and returns true, which lets the base
        // class schedule a rebind. Any other field id is ignored.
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
            // The flags are cleared under the lock before the title bar runs. A change raised
            // during that run therefore sets a fresh bit rather than being wiped.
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
