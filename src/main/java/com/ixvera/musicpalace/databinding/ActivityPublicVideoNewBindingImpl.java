/*
 * Finds the nineteen views that carry ids in a layout with a LinearLayout root and passes them to
 * the parent binding class as typed fields. The constructor runs mapBindings over the root and
 * fills a 20-slot array using the index table in sViewsWithIds. It then casts each slot, passes
 * the views up and marks itself dirty. Nothing here is observed and no variable is held, so the
 * flag word only moves between one pending bit and zero: invalidateAll sets the bit,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActivityPublicVideoNewBindingImpl extends ActivityPublicVideoNewBinding  {

    /**
     * No include tags are mapped, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 19. For example, R.id.edt_title goes to slot 7, which the
        // constructor casts to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llyt_title, 1);
        sViewsWithIds.put(R.id.sbv, 2);
        sViewsWithIds.put(R.id.rlyt_title_bar, 3);
        sViewsWithIds.put(R.id.rlyt_back, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.stv_publish, 6);
        sViewsWithIds.put(R.id.edt_title, 7);
        sViewsWithIds.put(R.id.tv_title_num, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.ll_quanxian, 10);
        sViewsWithIds.put(R.id.tv_quanxian, 11);
        sViewsWithIds.put(R.id.rlv_content, 12);
        sViewsWithIds.put(R.id.rl_video, 13);
        sViewsWithIds.put(R.id.riv_video, 14);
        sViewsWithIds.put(R.id.rl_del, 15);
        sViewsWithIds.put(R.id.riv_video_cover, 16);
        sViewsWithIds.put(R.id.tv_cover, 17);
        sViewsWithIds.put(R.id.rl_images, 18);
        sViewsWithIds.put(R.id.iv_select, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1, the only flag this
     * binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPublicVideoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the array length: root slot 0 plus the 19 mapped ids. It must reach index 19,
        // the slot of R.id.iv_select.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPublicVideoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no local fields are observed, which is why onFieldChange has
        // no case to handle. Each cast throws ClassCastException if the view in that slot is not
        // of the listed type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.ixvera.picture.selectgvimage.CustomSelectImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixvera.base.widget.StatusBarView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, and then the root
        // stores this binding as its tag so that a later bind on the same view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and any value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is all the rebind does, because no view here takes a bound
        // expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
