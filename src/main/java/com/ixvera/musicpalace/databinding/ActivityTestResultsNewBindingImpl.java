/*
 * Concrete binding for activity_test_results_new: static tables tell mapBindings which of 34 slots
 * hold included layouts and which view ids go to which slot, and the constructor casts those slots
 * into the base fields. The layout has no binding expressions of its own, so the class only
 * coordinates three nested bindings, the title bar and two score blocks. Each nested binding
 * reports a whole-object change through onFieldChange, which sets one dirty bit. invalidateAll and
 * executeBindings forward to all three children, and hasPendingBindings checks this object's flags
 * and then each child.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTestResultsNewBindingImpl extends ActivityTestResultsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 34 slots; each setIncludes call names a parent slot, the include tag,
        // the slot the nested binding lands in and its layout, so slot 0 holds the title bar at 3,
        // slot 1 the first score block at 4, slot 2 the second at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_transp1"},
            new int[] {3},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar_transp1});
        sIncludes.setIncludes(1, 
            new String[] {"include_exam_score_new"},
            new int[] {4},
            new int[] {com.ixvera.musicpalace.R.layout.include_exam_score_new});
        sIncludes.setIncludes(2, 
            new String[] {"include_exam_score_new"},
            new int[] {5},
            new int[] {com.ixvera.musicpalace.R.layout.include_exam_score_new});
        // Slots 6 to 33 are views found by id; a view added to the layout needs an entry here, a
        // larger slot count and a matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlyt_search, 6);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_search, 7);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.edt_search, 8);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_exam_title, 9);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_exam_type, 10);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ticket_user_name, 11);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ticket_sex, 12);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ticket_card_number, 13);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ticket_major, 14);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_layout_sub, 15);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_title_sub, 16);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ticket_major_sub, 17);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.gsy_video_player, 18);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlv_list, 19);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_yueli, 20);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_basic, 21);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_basic, 22);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_yueli_online, 23);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_yueli_score, 24);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_yueli_answer, 25);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_basic_answer, 26);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_basic_answer, 27);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_tingxie, 28);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_ear_training, 29);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_ear_training, 30);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_tingxie_answer, 31);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_ear_training_answer, 32);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_ear_training_answer, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityTestResultsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot index, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityTestResultsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases in onFieldChange;
        // each cast lines up with the base parameter in the same position, e.g. bindings[8] is
        // edt_search and becomes edtSearch.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[8]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[18]
            , (com.ixvera.musicpalace.databinding.IncludeExamScoreNewBinding) bindings[4]
            , (com.ixvera.musicpalace.databinding.IncludeExamScoreNewBinding) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.ixvera.musicpalace.widget.CustomRecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarTransp1Binding) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            );
        // Links each nested binding to this one, so a rebind requested by a child is routed
        // through this binding.
        setContainedBinding(this.includeExamScore);
        setContainedBinding(this.includeExamScoreSub);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The three plain LinearLayouts at slots 0 to 2 were located through their tags; clearing
        // them leaves no binding tag on views that carry no expressions.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on it
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 has no variable behind it, and any set bit makes
                // hasPendingBindings true; child bits are dropped because each child is
                // invalidated directly next.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        includeExamScore.invalidateAll();
        includeExamScoreSub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read holds the lock; children are queried afterwards, and the first
            // source with work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (includeExamScore.hasPendingBindings()) {
            return true;
        }
        if (includeExamScoreSub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives every child the same owner as this binding; null is passed through unchanged.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        includeExamScore.setLifecycleOwner(lifecycleOwner);
        includeExamScoreSub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 is includeExamScoreSub, 1 includeExamScore, 2
        // titleBar; any other id returns false, so no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeExamScoreSub((com.ixvera.musicpalace.databinding.IncludeExamScoreNewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeExamScore((com.ixvera.musicpalace.databinding.IncludeExamScoreNewBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarTransp1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeExamScoreSub(com.ixvera.musicpalace.databinding.IncludeExamScoreNewBinding IncludeExamScoreSub, int fieldId) {
        // Only BR._all, a change to the whole nested binding, sets bit 0 (0x1) and asks for a
        // rebind; a narrower field id returns false. The two handlers below follow the same rule
        // with 0x2 and 0x4.
        if (fieldId == com.ixvera.musicpalace.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeExamScore(com.ixvera.musicpalace.databinding.IncludeExamScoreNewBinding IncludeExamScore, int fieldId) {
        if (fieldId == com.ixvera.musicpalace.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarTransp1Binding TitleBar, int fieldId) {
        if (fieldId == com.ixvera.musicpalace.BR._all) {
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
            // Flags are cleared before the children run, so a change raised meanwhile sets a fresh
            // bit instead of being wiped; with no expressions here, the bits never select work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(includeExamScore);
        executeBindingsOn(includeExamScoreSub);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variable, so any id is accepted and the value dropped.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeExamScoreSub
        flag 1 (0x2L): includeExamScore
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
