/*
 * Supplies the concrete views for the simulation result binding. A static table gives each of 59
 * view ids a slot, and the base class fills a 60-slot array by walking the inflated hierarchy. The
 * constructor casts each slot to its declared type and hands the views to the superclass. The
 * layout has no expressions or variables, so rebinding only sets and clears a dirty flag.
 * invalidateAll, hasPendingBindings and executeBindings share that single field under the instance
 * lock.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class PopSimulationResultBindingImpl extends PopSimulationResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 24 hold the views whose ids end in a4_1, which become the A41 fields.
        sViewsWithIds.put(R.id.scroll_view_a4_1, 1);
        sViewsWithIds.put(R.id.ll_content_a4_1, 2);
        sViewsWithIds.put(R.id.llyt_pop_a4_1, 3);
        sViewsWithIds.put(R.id.ll_water_a4_1, 4);
        sViewsWithIds.put(R.id.rl_info_a4_1, 5);
        sViewsWithIds.put(R.id.iv_head_a4_1, 6);
        sViewsWithIds.put(R.id.iv_sex_a4_1, 7);
        sViewsWithIds.put(R.id.tv_name_a4_1, 8);
        sViewsWithIds.put(R.id.tv_major_type_a4_1, 9);
        sViewsWithIds.put(R.id.tv_big_city_a4_1, 10);
        sViewsWithIds.put(R.id.tv_public_a4_1, 11);
        sViewsWithIds.put(R.id.v_line_a4_1, 12);
        sViewsWithIds.put(R.id.tv_yj_score_title_a4_1, 13);
        sViewsWithIds.put(R.id.tv_yj_score_a4_1, 14);
        sViewsWithIds.put(R.id.tv_yj_rank_title_a4_1, 15);
        sViewsWithIds.put(R.id.tv_yj_rank_a4_1, 16);
        sViewsWithIds.put(R.id.tv_yb_score_title_a4_1, 17);
        sViewsWithIds.put(R.id.tv_yb_score_a4_1, 18);
        sViewsWithIds.put(R.id.tv_yb_rank_title_a4_1, 19);
        sViewsWithIds.put(R.id.tv_yb_rank_a4_1, 20);
        sViewsWithIds.put(R.id.tv_type_a4_1, 21);
        sViewsWithIds.put(R.id.ll_title_a4_1, 22);
        sViewsWithIds.put(R.id.ll_title_1_a4_1, 23);
        sViewsWithIds.put(R.id.rlv_img_a4_1, 24);
        // Slots 25 to 31 hold the smaller a4_2 group: scroll view, content, pop, water, image
        // list, line and tips.
        sViewsWithIds.put(R.id.scroll_view_a4_2, 25);
        sViewsWithIds.put(R.id.ll_content_a4_2, 26);
        sViewsWithIds.put(R.id.llyt_pop_a4_2, 27);
        sViewsWithIds.put(R.id.ll_water_a4_2, 28);
        sViewsWithIds.put(R.id.rlv_img_a4_2, 29);
        sViewsWithIds.put(R.id.v_line_2_a4_2, 30);
        sViewsWithIds.put(R.id.tv_tips_a4_2, 31);
        // Slots 32 to 57 hold the unsuffixed group, which repeats the a4_1 set and adds the second
        // line and tips views.
        sViewsWithIds.put(R.id.scroll_view, 32);
        sViewsWithIds.put(R.id.ll_content, 33);
        sViewsWithIds.put(R.id.llyt_pop, 34);
        sViewsWithIds.put(R.id.ll_water, 35);
        sViewsWithIds.put(R.id.rl_info, 36);
        sViewsWithIds.put(R.id.iv_head, 37);
        sViewsWithIds.put(R.id.iv_sex, 38);
        sViewsWithIds.put(R.id.tv_name, 39);
        sViewsWithIds.put(R.id.tv_major_type, 40);
        sViewsWithIds.put(R.id.tv_big_city, 41);
        sViewsWithIds.put(R.id.tv_public, 42);
        sViewsWithIds.put(R.id.v_line, 43);
        sViewsWithIds.put(R.id.tv_yj_score_title, 44);
        sViewsWithIds.put(R.id.tv_yj_score, 45);
        sViewsWithIds.put(R.id.tv_yj_rank_title, 46);
        sViewsWithIds.put(R.id.tv_yj_rank, 47);
        sViewsWithIds.put(R.id.tv_yb_score_title, 48);
        sViewsWithIds.put(R.id.tv_yb_score, 49);
        sViewsWithIds.put(R.id.tv_yb_rank_title, 50);
        sViewsWithIds.put(R.id.tv_yb_rank, 51);
        sViewsWithIds.put(R.id.tv_type, 52);
        sViewsWithIds.put(R.id.ll_title, 53);
        sViewsWithIds.put(R.id.ll_title_1, 54);
        sViewsWithIds.put(R.id.rlv_img, 55);
        sViewsWithIds.put(R.id.v_line_2, 56);
        sViewsWithIds.put(R.id.tv_tips, 57);
        // Slots 58 and 59 hold the two save controls, which have no suffixed counterpart.
        sViewsWithIds.put(R.id.tv_save, 58);
        sViewsWithIds.put(R.id.tv_save_2, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopSimulationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 60: slot 0 for the root plus the 59 mapped ids. A new id needs a new
        // slot, a larger count here and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private PopSimulationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, ivHead
        // takes slot 37 (iv_head) and ivHeadA41 takes slot 6 (iv_head_a4_1). Each cast must match
        // the view class in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[37]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[58]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[12]
            );
        // Slot 0 holds the root, which must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the inflation marker before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings, after which
        // hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables or observables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so
            // the value seen is consistent across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything; there is no variable field to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no expressions to evaluate after it.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
