/*
 * Builds the concrete binding for activity_goods_detail. It has no includes, variables or observed
 * fields, so its work ends once the constructor has mapped the views. mapBindings fills a 25-slot
 * array from one walk of the view tree, and the constructor passes the 24 id-mapped entries to the
 * parent class in its parameter order. The one dirty bit is set by invalidateAll and cleared by
 * executeBindings, and no view is changed when bindings run.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        // Ids map to slots 1 to 24; slot 0 is left for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rl_title, 1);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rl_back, 2);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_rlv_goods_detail_tab, 3);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rl_share, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.nsv, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_goods_detail_top, 6);
        // For example, R.id.banner maps to slot 7, so the banner field is set from bindings[7].
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.banner, 7);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_goods_detail_banner_page, 8);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_goods_detail_tv_sale, 9);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_goods_detail_tv_price, 10);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_goods_detail_tv_title, 11);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_goods_detail_ll_fright, 12);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_goods_detail_tv_fright, 13);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_evaluate, 14);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_goods_detail_tv_evaluate, 15);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_goods_detail_rlv_evaluate, 16);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_more_evaluate, 17);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_detail, 18);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_introduce, 19);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.wv_detail, 20);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_goods_detail_bottom, 21);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_lxkf, 22);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_bltv_add_cart, 23);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.mall1_bltv_buy_now, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 25 covers the root at 0 plus the 24 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 0 means no observable field is tracked. The casts follow alphabetical
        // parameter order rather than slot order, so llDetail takes bindings[18] and
        // mall1RlvGoodsDetailTab takes bindings[3].
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixvera.base.widget.NewNestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.webkit.WebView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Sets the single dirty bit and schedules one pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this binding's mapping, and it stands for
                // invalidate-all.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; because there is no containing binding, the request is
        // handled here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag matters, since it contains no nested bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variables exist, so every id is accepted and ignored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no case can match and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view properties are bound in this
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
