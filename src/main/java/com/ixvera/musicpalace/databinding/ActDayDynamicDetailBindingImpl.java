/*
 * Connects the day-dynamic-detail layout to the fields of its parent class. A static table gives
 * the slot of every id-bearing view and of both included layouts within a 24-slot array. The
 * public constructor has mapBindings fill that array from the root, then the private constructor
 * casts each slot into the matching parent field. No expressions are bound. Rebinding means
 * clearing a mutex-guarded dirty mask and then running the pending bindings of the title bar and
 * the empty view. Either child, when it reports a change of its field 0, marks its own bit in that
 * mask.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActDayDynamicDetailBindingImpl extends ActDayDynamicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    static {
        // 24 slots: 0 and 1 are the private LinearLayouts, 2 the title bar, 3 the empty view, and
        // 4 to 23 the 20 views listed by id below. The size must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // view_titlebar_write is included under the view in slot 0 and mapped to slot 2. The next
        // entry puts view_no_data under slot 1 and maps it to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_write"},
            new int[] {2},
            new int[] {R.layout.view_titlebar_write});
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {R.layout.view_no_data});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots in layout order, from cir_dynamic_head at 4 to rlv_comment at 23.
        // Changing the layout without this table would shift views into the wrong casts.
        sViewsWithIds.put(R.id.cir_dynamic_head, 4);
        sViewsWithIds.put(R.id.tv_dynamic_name, 5);
        sViewsWithIds.put(R.id.stv_type, 6);
        sViewsWithIds.put(R.id.ll_mobile, 7);
        sViewsWithIds.put(R.id.tv_mobile, 8);
        sViewsWithIds.put(R.id.tv_day_login_size, 9);
        sViewsWithIds.put(R.id.tv_day_tj_time, 10);
        sViewsWithIds.put(R.id.rl_more, 11);
        sViewsWithIds.put(R.id.ll_more_meun, 12);
        sViewsWithIds.put(R.id.ll_islike, 13);
        sViewsWithIds.put(R.id.iv_like, 14);
        sViewsWithIds.put(R.id.tv_islike, 15);
        sViewsWithIds.put(R.id.ll_comment, 16);
        sViewsWithIds.put(R.id.srl_layout, 17);
        sViewsWithIds.put(R.id.rlv_content, 18);
        sViewsWithIds.put(R.id.sll_dynamic_comment, 19);
        sViewsWithIds.put(R.id.ll_like, 20);
        sViewsWithIds.put(R.id.rlv_like, 21);
        sViewsWithIds.put(R.id.view_comment, 22);
        sViewsWithIds.put(R.id.rlv_comment, 23);
    }

    public ActDayDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the inflated tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActDayDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: emptyLayout (0) and titleBar (1). Arguments
        // follow the parent's alphabetical parameter order; for example, slot 4 is passed first as
        // cirDynamicHead and slot 22 last as viewComment.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[22]
            );
        // Slots 0 and 1 are kept only here, because the parent exposes no field for them. Their
        // tags are set to null once they are captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both children as contained, so their rebind requests go through this binding.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Triggers the first bind; the mask holds all ones until this runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten with 0x4, the bit owned by no child, so any child bits
                // set earlier are dropped here.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated on its own, because hasPendingBindings asks them separately.
        titleBar.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's mask first, then each child. The result is true if any one of
            // the three has work pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so the value is ignored and true is returned for any
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to both included bindings, so all three observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field: 0 is emptyLayout and 1 is titleBar. Any other id yields
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.ixvera.musicpalace.databinding.ViewNoDataBinding EmptyLayout, int fieldId) {
        // Only the child's field 0 counts, setting bit 0x1; other field ids leave the mask
        // untouched and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding TitleBar, int fieldId) {
        // Same rule as for emptyLayout, but the bit is 0x2. For example, 0x4 | 0x2 gives 0x6.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run, so a change reported
            // during their pass stays recorded for the next pass.
            mDirtyFlags = 0;
        }
        // The title bar is bound first, then the empty view. Nothing of this binding's own needs
        // setting.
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
