/*
 * Binds the lyric-detail screen's inflated view tree to typed fields and keeps the included title
 * bar binding in step with it. The public constructor maps the root's views into a 15-slot array
 * using the two static tables. The private constructor then casts each slot into the superclass
 * fields, registers the title bar as contained and schedules a first rebind. After that,
 * invalidateAll, onFieldChange and executeBindings share mDirtyFlags under the instance lock:
 * change handlers set bits, and executeBindings clears them and passes the work on to the title
 * bar. No layout variables are stored, so a rebind only refreshes the included binding.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeLyricDetailBindingImpl extends ActivityHomeLyricDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 holds the included title bar binding; the
        // size must cover every index used below, here 0 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The included view_titlebar layout sits inside the view at index 0, and its binding lands
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 2 to 14; changing a slot here means changing the matching
        // cast in the private constructor too.
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.cv_list_container, 2);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_bottom, 3);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_btn_play, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.seek_bar_play_progress, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_speed_value, 6);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.btn_speed_very_slow, 7);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.btn_speed_sloW, 8);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.btn_speed_1, 9);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.btn_speed_fast, 10);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.btn_speed_very_fast, 11);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.gsy_video_player, 12);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rv_photo, 13);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_lyric_detail_pic, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeLyricDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomeLyricDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which onFieldChange maps to the
        // title bar. The casts follow the superclass constructor's parameter order rather than
        // index order, so bindings[9] is passed first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Leaves only the invalidate-all bit set and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value with just the
                // invalidate-all bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the title bar also rebinds on the next pass.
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
        // Reports pending work when the title bar has any, even if this binding's own flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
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
        // Only field id 0 sets the title bar bit 0x1; any other id returns false and requests no
        // rebind.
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
            // The flags are cleared before the work, so a change that arrives during the pass sets
            // a bit again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so no variable has any effect on this
        // binding.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
