/*
 * Connects the views of the aspiration simulation input layout to typed fields and keeps the
 * included transparent-back title bar binding in step with it. The public constructor walks the
 * inflated tree once through mapBindings. The private one hands the 31 found objects to the
 * superclass. The dirty-flag methods below decide when a rebind is pending. Every rebind just
 * clears the local flags and runs the title bar's own pending bindings, because this layout binds
 * no expressions of its own.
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
 * Binding of R.layout.activity_aspiration_simulation_input. It holds no variables of its own and
 * only passes invalidation, lifecycle and execution on to its included bindings.
 */
public class ActivityAspirationSimulationInputBindingImpl extends ActivityAspirationSimulationInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 31 to match the bindings array: slot 0 is the root LinearLayout, slot 1 the
        // included title bar, and slots 2 to 30 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The root (slot 0) holds one include, of layout view_titlebar_transp_back, and its
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_transp_back"},
            new int[] {1},
            new int[] {R.layout.view_titlebar_transp_back});
        // Maps each view id to its slot in the bindings array; these slot numbers must agree with
        // the indexes cast in the private constructor, for example edt_yb_rank is slot 2 and
        // video_view is slot 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_yb_rank, 2);
        sViewsWithIds.put(R.id.edt_yb_score, 3);
        sViewsWithIds.put(R.id.edt_yj_rank, 4);
        sViewsWithIds.put(R.id.edt_yj_score, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.ll_count, 8);
        sViewsWithIds.put(R.id.ll_loading, 9);
        sViewsWithIds.put(R.id.ll_video_cover, 10);
        sViewsWithIds.put(R.id.tv_buy, 11);
        sViewsWithIds.put(R.id.tv_history, 12);
        sViewsWithIds.put(R.id.tv_instruments, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
        sViewsWithIds.put(R.id.tv_num, 15);
        sViewsWithIds.put(R.id.tv_open, 16);
        sViewsWithIds.put(R.id.tv_physics, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
        sViewsWithIds.put(R.id.tv_tip, 19);
        sViewsWithIds.put(R.id.tv_type1, 20);
        sViewsWithIds.put(R.id.tv_type2, 21);
        sViewsWithIds.put(R.id.tv_type3, 22);
        sViewsWithIds.put(R.id.tv_type5, 23);
        sViewsWithIds.put(R.id.tv_type6, 24);
        sViewsWithIds.put(R.id.tv_vocal, 25);
        sViewsWithIds.put(R.id.tv_yb_rank, 26);
        sViewsWithIds.put(R.id.tv_yb_score, 27);
        sViewsWithIds.put(R.id.tv_yj_rank, 28);
        sViewsWithIds.put(R.id.tv_yj_score, 29);
        sViewsWithIds.put(R.id.video_view, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAspirationSimulationInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 31 filled from sIncludes and
        // sViewsWithIds, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAspirationSimulationInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one, id 0, is the title bar
        // handled in onFieldChange. Slot 1, the title bar, is passed tenth to follow the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarTranspBackBinding) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once the view has been located; setRootTag below then links
        // the root to this binding.
        this.mboundView0.setTag(null);
        // Registers the title bar as a contained binding so its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs after mDirtyFlags has taken its all-ones initial value, narrows it to 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 from the title bar is replaced by 0x2
                // alone; either value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads this binding's flags under the same lock its writers take, then falls through
            // to the title bar, so pending work in either makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner, null included, down so the included layout observes the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id is not observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarTranspBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarTranspBackBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; a change to one field of the title
        // bar returns false and leaves the flags alone.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // Running the title bar's pending bindings is the only work done per rebind.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
