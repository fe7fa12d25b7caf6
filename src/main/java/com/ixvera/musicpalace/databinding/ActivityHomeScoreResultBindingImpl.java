/*
 * Connects the score-result screen's layout to typed view fields with the Android data binding
 * library. A static table records where each view with an id and the one included title bar land
 * in a 15-slot array that mapBindings fills, and the private constructor casts those slots into
 * the parent's fields. The layout has no variables, so the only binding work is forwarding. Dirty
 * bit 0x1 marks a title bar change and bit 0x2 a full invalidation, and executeBindings clears the
 * bits before it runs the title bar's own bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityHomeScoreResultBindingImpl extends ActivityHomeScoreResultBinding  {

    /**
     * Slot 0, the root, holds one include tag, view_titlebar, and its binding is stored at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0, the title bar at 1 and the thirteen views with ids at 2 to
        // 14, so the size must stay one more than the highest slot used.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its array slot, so changing a slot means changing the
        // matching cast in the private constructor too.
        sViewsWithIds.put(R.id.gsy_video_player, 2);
        sViewsWithIds.put(R.id.iv_btn_play, 3);
        sViewsWithIds.put(R.id.iv_music_pic, 4);
        sViewsWithIds.put(R.id.rlyt_background_play_frame, 5);
        sViewsWithIds.put(R.id.iv_btn_play2, 6);
        sViewsWithIds.put(R.id.seek_bar, 7);
        sViewsWithIds.put(R.id.llyt_pay_online, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_vip_price, 10);
        sViewsWithIds.put(R.id.btn_pay_online, 11);
        sViewsWithIds.put(R.id.llyt_wait_result, 12);
        sViewsWithIds.put(R.id.llyt_result, 13);
        sViewsWithIds.put(R.id.tv_score, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityHomeScoreResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomeScoreResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with the title bar as field 0 in
        // onFieldChange; the arguments follow the parent's parameter order rather than slot order,
        // which is why slot 11 comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.ixvera.musicpalace.widget.GradientTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this view carried for mapping, now that mapping has used it.
        this.rootLayout.setTag(null);
        // Makes this binding the title bar's parent, so rebinds of the included layout run through
        // this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR, so any pending title bar bit is replaced by the
        // full-invalidation bit.
        synchronized(this) {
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
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding shares this lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar, and any other id reports no change.
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the dirty bit; a change to a single field id
        // is ignored and returns false.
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
        // The flags are cleared under the lock before forwarding, so a change that arrives while
        // the child binds sets a fresh bit instead of being wiped.
        synchronized(this) {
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
