/*
 * Builds the view binding for a layout with an included title bar. When constructed, it walks the
 * inflated view tree once and places the title bar include and eleven id-bearing views into a
 * 13-entry array. Those entries are then handed to the parent class's fields. The only observed
 * state is the included title bar binding: a change to it sets a dirty bit, and each bind pass
 * clears the bits and forwards to the title bar. Invalidation and the lifecycle owner are passed
 * down to the title bar so both bindings stay in step.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;

import com.ixvera.musicpalace.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityHomeVocalZonePlayerBindingImpl extends ActivityHomeVocalZonePlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 0 is the root LinearLayout, index 1 the included title bar
        // binding, and indices 2 to 12 the id-bearing views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at slot 0 and its binding is stored at slot 1; these
        // indices must agree with the cast of bindings[1] in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        // Maps each view id to its slot in the bindings array; every number must match the cast of
        // that slot passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_list_container, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.iv_btn_play, 4);
        sViewsWithIds.put(R.id.seek_bar_play_progress, 5);
        sViewsWithIds.put(R.id.tv_speed_value, 6);
        sViewsWithIds.put(R.id.btn_speed_very_slow, 7);
        sViewsWithIds.put(R.id.btn_speed_sloW, 8);
        sViewsWithIds.put(R.id.btn_speed_1, 9);
        sViewsWithIds.put(R.id.btn_speed_fast, 10);
        sViewsWithIds.put(R.id.btn_speed_very_fast, 11);
        sViewsWithIds.put(R.id.gsy_video_player, 12);
    }
    /**
     * Root view with no id, reachable only through slot 0 and kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeVocalZonePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk of the tree under root, so the private
        // constructor receives views already located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeVocalZonePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the title bar at local field 0. Arguments
        // follow the parent constructor's parameter order, not slot order, so bindings[9] comes
        // first.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[8]
            , (Button) bindings[11]
            , (Button) bindings[7]
            , (CardView) bindings[2]
            , (StandardGSYVideoPlayer) bindings[12]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (AppCompatSeekBar) bindings[5]
            , (ViewTitlebarBinding) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the title bar binding, so the title bar's
        // rebinds are run from this one.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, overwriting the all-ones start value; the 0x1 bit is
                // left for onChangeTitleBar.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full rebind also covers the title bar.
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
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar registered by the count of 1 in the super call; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ViewTitlebarBinding TitleBar, int fieldId) {
        // Only field id 0 marks the title bar dirty; other field ids return false and schedule
        // nothing.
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
            // Flags are cleared under the lock before forwarding, so a change arriving during the
            // pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
