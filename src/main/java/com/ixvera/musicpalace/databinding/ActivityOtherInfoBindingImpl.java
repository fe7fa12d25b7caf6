/*
 * Binds the other-info layout and keeps a dirty-flag record of pending rebinds. A static table
 * gives the root, one included title bar and 17 views each a slot in a 19-object array. The
 * constructor has the parent fill that array and passes the cast views up to the parent fields.
 * invalidateAll and title-bar changes set bits in mDirtyFlags, and hasPendingBindings reads them.
 * executeBindings clears the bits and only runs the title bar's bindings, so no view of this
 * layout gets a value from here.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOtherInfoBindingImpl extends ActivityOtherInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 must equal the count given to mapBindings. Slot 0 is the root, slot 1 is the
        // title bar, and slots 2 to 18 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits under the slot-0 view; its tag view_titlebar puts its binding in slot
        // 1, built from R.layout.view_titlebar.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        // Each value is the slot for that id. For example, stf_layout goes to slot 2 and is later
        // cast to SmartRefreshLayout, and rlv_video goes to slot 18 as CustomRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stf_layout, 2);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_header, 3);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_vip, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_add_concern, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_chat, 6);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_name, 7);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_like_num, 8);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_concerm_num, 9);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_fans_num, 10);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_content, 11);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.llyt_concern, 12);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_concern, 13);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.view_concern, 14);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.llyt_recommend, 15);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_recommend, 16);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.view_recommend, 17);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlv_video, 18);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityOtherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every tagged or listed view into the slot array in one pass, before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOtherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, which is why
        // slot 3 (iv_header) is first. Changing a slot here without changing the id table breaks
        // the cast. The 1 reserves one observed field, for the title bar.
        super(bindingComponent, root, 1
            , (com.ixvera.commoncore.widget.CircleImageView) bindings[3]
            , (com.ixvera.commoncore.widget.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ixvera.musicpalace.widget.CustomRecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read from the root layout.
        this.rootLayout.setTag(null);
        // Makes title-bar changes reach onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        // Ties this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding stale from the start, so the first frame performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2, which drops any pending 0x1; the value stays
                // non-zero, so a rebind is still due.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps separate flags and has to be invalidated itself.
        titleBar.invalidateAll();
        // Asks for executeBindings to run later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is due, whichever bit is set; the read is
            // synchronized like every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar may be pending even when this binding's own flags are 0, so it is checked
        // as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true whatever id or value is passed.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false and changes
        // no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Field id 0 sets 0x1, so from a flag value of 0 the result is 0x1 and a rebind is
        // pending. Other field ids return false.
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
            // Clearing first means a change raised while the title bar rebinds sets its bit again
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        // Delegates all remaining work to the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
