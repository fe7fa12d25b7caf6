/*
 * Turns this module's data-binding layouts into binding objects. A layout resource id is mapped to
 * a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked, and
 * then a binding is built. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString maps binding variable ids to names. All lookup tables are static, filled
 * once in static initializers and only read after that. collectDependencies returns the mappers of
 * two library modules.
 */
package com.ixvera.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.databinding.ImagePreviewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_IMAGEPREVIEWACTIVITY = 1;

    /**
     * Maps the module's R.layout id to a local constant starting at 1. SparseIntArray.get returns
     * 0 for a missing key, so 0 means the layout is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_preview_activity, LAYOUT_IMAGEPREVIEWACTIVITY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layout ids not in the table give 0 and fall through to return null, without the view's
        // tag being read.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_IMAGEPREVIEWACTIVITY: {
                    // The tag must match the exact string that getLayoutId also uses as its key;
                    // any other non-null tag throws instead of returning null.
                    if("layout/image_preview_activity_0".equals(tag)) {
                        return new ImagePreviewActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_preview_activity is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // For a view array, null or empty input returns null at once. Otherwise a known layout
        // only has its first view's tag checked, and every path then ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, matching the "not handled" value used by the layout
        // lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for absent ids, so only id 0 gives a name ("_all").
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/image_preview_activity_0", com.ixvera.base.R.layout.image_preview_activity);
        }
    }
}
