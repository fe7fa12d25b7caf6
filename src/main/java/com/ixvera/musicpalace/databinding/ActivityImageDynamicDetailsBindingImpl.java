/*
 * Builds the concrete binding for the image dynamic details screen. One tree walk fills a 30-slot
 * array with four kinds of entry: the root, an unnamed RelativeLayout that hosts an included
 * empty-state layout, that layout's binding, and 27 id-bearing views. These are then handed to the
 * parent fields. The included binding is the only observed field: its changes set a dirty bit,
 * invalidation and the lifecycle owner are forwarded to it, and each bind pass clears the flags
 * and runs its pending bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.indicators.StickyIndicator;
import com.ixvera.musicpalace.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ActivityImageDynamicDetailsBindingImpl extends ActivityImageDynamicDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 is the root LinearLayout, 1 the RelativeLayout holding the include, 2
        // the included binding, and 3 to 29 the id-bearing views, so 1 + 1 + 1 + 27 = 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The include sits inside the view at slot 1 and its binding goes to slot 2, which the
        // constructor reads back as viewEmpty.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {2},
            new int[] {R.layout.view_no_data});
        // Maps each id to its slot; every number must match the cast of that slot in the super
        // call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llyt_title, 3);
        sViewsWithIds.put(R.id.sbv, 4);
        sViewsWithIds.put(R.id.rlyt_title_bar, 5);
        sViewsWithIds.put(R.id.rlyt_back, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.rl_right, 8);
        sViewsWithIds.put(R.id.iv_right_icon, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.ll_user, 11);
        sViewsWithIds.put(R.id.tv_nikename, 12);
        sViewsWithIds.put(R.id.tv_time_login, 13);
        sViewsWithIds.put(R.id.tv_follow, 14);
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.stick_indicator, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.tv_comment_num, 21);
        sViewsWithIds.put(R.id.rlv_evaluate, 22);
        sViewsWithIds.put(R.id.tv_input, 23);
        sViewsWithIds.put(R.id.tv_at, 24);
        sViewsWithIds.put(R.id.ll_like, 25);
        sViewsWithIds.put(R.id.iv_like, 26);
        sViewsWithIds.put(R.id.tv_like_num, 27);
        sViewsWithIds.put(R.id.ll_share, 28);
        sViewsWithIds.put(R.id.iv_share, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The include's parent has no id, so it is held here through its slot rather than as a public
     * field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityImageDynamicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds every view named in both tables in one walk of root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityImageDynamicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 registers viewEmpty as local field 0. Arguments follow the parent
        // constructor's parameter order, so slot 16, the banner, comes first.
        super(bindingComponent, root, 1
            , (Banner) bindings[16]
            , (ImageView) bindings[7]
            , (CircleImageView) bindings[10]
            , (ImageView) bindings[26]
            , (ImageView) bindings[9]
            , (ImageView) bindings[29]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[15]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[22]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (StatusBarView) bindings[4]
            , (StickyIndicator) bindings[17]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (ShapeTextView) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (ViewNoDataBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate the root and, just below, the
        // include's parent.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of viewEmpty so its rebinds are run from this binding.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; the 0x1 bit is kept for changes reported by viewEmpty.
                mDirtyFlags = 0x2L;
        }
        // Cascades the full invalidation into the included layout.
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
        // The included binding's pending work also counts, so the result can be true while this
        // binding's own flags are clear.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle as this binding.
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, viewEmpty, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((ViewNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(ViewNoDataBinding ViewEmpty, int fieldId) {
        // Field id 0 sets the 0x1 bit and returns true; other field ids are ignored.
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
            // Cleared before forwarding, so a change raised mid-pass sets a new bit and is not
            // lost.
            mDirtyFlags = 0;
        }
        // Runs viewEmpty's pending bindings within this pass.
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
