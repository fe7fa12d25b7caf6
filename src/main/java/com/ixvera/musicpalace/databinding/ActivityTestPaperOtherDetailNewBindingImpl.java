/*
 * Connects the views of R.layout.activity_test_paper_other_detail_new to its abstract binding's
 * fields and keeps three included bindings in step: layoutPop, titleBar and viewEmpty. Static
 * tables tell mapBindings which slot of a 26-entry array each include and each view with an id
 * lands in. The private constructor casts those slots into the superclass fields. Each later call
 * changes mDirtyFlags under the instance lock and then forwards to layoutPop, titleBar and
 * viewEmpty in that order. onFieldChange turns a change in any of them into its own dirty bit.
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
 * Binding of R.layout.activity_test_paper_other_detail_new. It holds no variables of its own and
 * only passes invalidation, lifecycle and execution on to its included bindings.
 */
public class ActivityTestPaperOtherDetailNewBindingImpl extends ActivityTestPaperOtherDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which holds view_titlebar in slot 2 and
        // pop_show_answer_new1 in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar", "pop_show_answer_new1"},
            new int[] {2, 3},
            new int[] {R.layout.view_titlebar, R.layout.pop_show_answer_new1});
        // Slot 1, a FrameLayout with no id, holds view_no_data in slot 4; the container of an
        // include takes a slot of its own.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {4},
            new int[] {R.layout.view_no_data});
        // Ids fill slots 5 to 25. Two containers, three includes and 21 ids make 26 slots, the
        // size used both here and in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_input_value, 5);
        sViewsWithIds.put(R.id.edt_search, 6);
        sViewsWithIds.put(R.id.frame_layout, 7);
        sViewsWithIds.put(R.id.gsy_video_player, 8);
        sViewsWithIds.put(R.id.iv_btn_clean, 9);
        sViewsWithIds.put(R.id.iv_revolve3, 10);
        sViewsWithIds.put(R.id.iv_sc, 11);
        sViewsWithIds.put(R.id.iv_switch, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.ll_sc, 14);
        sViewsWithIds.put(R.id.rl_ll_container3, 15);
        sViewsWithIds.put(R.id.rl_switch, 16);
        sViewsWithIds.put(R.id.rlv_list, 17);
        sViewsWithIds.put(R.id.rlyt_search, 18);
        sViewsWithIds.put(R.id.sll_bottom, 19);
        sViewsWithIds.put(R.id.stf_layout, 20);
        sViewsWithIds.put(R.id.stv_ks, 21);
        sViewsWithIds.put(R.id.stv_ms, 22);
        sViewsWithIds.put(R.id.stv_zc, 23);
        sViewsWithIds.put(R.id.tv_sc, 24);
        sViewsWithIds.put(R.id.tv_standard_tone_switch, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The FrameLayout in slot 1 has no id and no public field; it is kept so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityTestPaperOtherDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTestPaperOtherDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed fields. Arguments follow the superclass parameter order, not
        // slot order, so layoutPop from slot 3 comes before titleBar from slot 2. Field ids 0, 1
        // and 2 in onFieldChange follow layoutPop, titleBar and viewEmpty rather than their slots.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixvera.musicpalace.databinding.PopShowAnswerNew1Binding) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[21]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each include routes its rebind requests through this binding, so one executeBindings
        // pass covers all three.
        setContainedBinding(this.layoutPop);
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        // Leaves the flags at 0x8 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit tied to no include. Assigning it clears any include bits, which
                // is harmless since each include is invalidated next.
                mDirtyFlags = 0x8L;
        }
        layoutPop.invalidateAll();
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in the order layoutPop, titleBar, viewEmpty; the first pending
        // one returns true and the rest are not asked.
        if (layoutPop.hasPendingBindings()) {
            return true;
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
        // Stores nothing and returns true for any id or value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so all of them observe with one lifecycle.
        layoutPop.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is layoutPop, field 1 is titleBar and field 2 is viewEmpty; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPop((com.ixvera.musicpalace.databinding.PopShowAnswerNew1Binding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPop(com.ixvera.musicpalace.databinding.PopShowAnswerNew1Binding LayoutPop, int fieldId) {
        // Only BR._all marks bit 0x1; other fieldIds return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // Example: after construction the flags are 0x8. A BR._all change here makes them 0xC, and
        // hasPendingBindings reports true until executeBindings runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change they report meanwhile
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing is set on this layout's own views; the three includes run their pending bindings
        // in field order.
        executeBindingsOn(layoutPop);
        executeBindingsOn(titleBar);
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPop
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewEmpty
        flag 3 (0x8L): null
    flag mapping end*/
}
