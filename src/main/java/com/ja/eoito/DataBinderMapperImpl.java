/*
 * Maps layout resource ids and root-view tags to binding classes for two layouts, activity_jigsaw
 * and activity_lines, and maps binding variable ids to their names. getDataBinder turns an app
 * layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag against the expected "layout/..._0" string before it builds the binding. getLayoutId goes
 * the other way, from tag to layout id. Layouts not listed here give null or 0, and
 * collectDependencies returns the com.yy.base mapper as the one dependency.
 */
package com.ja.eoito;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.databinding.ActivityJigsawBindingImpl;
import com.ja.eoito.databinding.ActivityLinesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so a 0 from the
     * lookup means the layout is not one of these two.
     */
    private static final int LAYOUT_ACTIVITYJIGSAW = 1;

    private static final int LAYOUT_ACTIVITYLINES = 2;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jigsaw, LAYOUT_ACTIVITYJIGSAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lines, LAYOUT_ACTIVITYLINES);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_lines gives 2 here; a layout from com.yy.base gives 0 and the
        // method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A recognised layout whose root view has no tag cannot be matched to a binding, so it
            // fails loudly instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYJIGSAW: {
                    // Both the layout id and the tag must agree; a matching id with any other tag
                    // throws, which keeps a view inflated from a different layout from being
                    // bound.
                    if("layout/activity_jigsaw_0".equals(tag)) {
                        return new ActivityJigsawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_jigsaw is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLINES: {
                    if("layout/activity_lines_0".equals(tag)) {
                        return new ActivityLinesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lines is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array form checks the first view's tag but has no cases, so either layout known here
        // still ends at null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: "layout/activity_jigsaw_0" gives R.layout.activity_jigsaw; an unknown tag gives
        // 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 5.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 is more than the one mapper added below needs.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new com.yy.base.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * The key is the binding variable id; index 0 is the "_all" entry.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "itemEventHandler");
            sKeys.put(2, "jigsawHandler");
            sKeys.put(3, "lineHandler");
            sKeys.put(4, "model");
            sKeys.put(5, "viewHolder");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_jigsaw_0", R.layout.activity_jigsaw);
            sKeys.put("layout/activity_lines_0", R.layout.activity_lines);
        }
    }
}
