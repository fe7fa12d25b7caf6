/*
 * Connects the vocal music home screen's view tree to typed fields and keeps its single included
 * title bar binding in step with it. The constructor maps the tree into 20 slots, passes 19 of
 * them to the parent's fields, keeps the root, registers titleBar and marks everything dirty. Each
 * later call checks or changes mDirtyFlags under a lock on this and then passes the same call to
 * titleBar. Running titleBar's bindings is the only work executeBindings does.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActVocalMusicHomeBindingImpl extends ActVocalMusicHomeBinding {

    /**
     * The root view in slot 0 includes view_titlebar, whose binding lands in slot 1.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 19 come from these ids, so together with the root and the include all 20 slots
     * are filled.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a titleBar change and bit 0x2 a full rebind; -1 sets all bits until
     * invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"view_titlebar"}, new int[]{1}, new int[]{R.layout.view_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.edt_input_value, 4);
        sViewsWithIds.put(R.id.iv_btn_clean, 5);
        sViewsWithIds.put(R.id.rlv_content_gqbzq, 6);
        sViewsWithIds.put(R.id.rlv_content_jxybzq, 7);
        sViewsWithIds.put(R.id.cv_qclyxt, 8);
        sViewsWithIds.put(R.id.cv_zpzx, 9);
        sViewsWithIds.put(R.id.ll_newest, 10);
        sViewsWithIds.put(R.id.rlv_content, 11);
        sViewsWithIds.put(R.id.rl_bottom, 12);
        sViewsWithIds.put(R.id.iv_play, 13);
        sViewsWithIds.put(R.id.seek_bar_play_progress, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.tv_time_total, 16);
        sViewsWithIds.put(R.id.rl_last, 17);
        sViewsWithIds.put(R.id.rl_next, 18);
        sViewsWithIds.put(R.id.rl_exit, 19);
    }

    public ActVocalMusicHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActVocalMusicHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers titleBar only; the slot picks follow the parent constructor's
        // order, for example slot 8 (cv_qclyxt) goes first and slot 2 (srl_layout) becomes the
        // SmartRefreshLayout.
        super(bindingComponent, root, 1
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding titleBar's container, so the child's rebind requests are routed
        // through here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Comes after the fields and the container link, since it reaches into titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing, because the full-rebind bit covers a pending
            // titleBar bit.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, even when this object's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included title bar observes with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all for the whole titleBar object; only it sets bit 0x1 and
            // asks for a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change arriving while titleBar executes sets a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
}
