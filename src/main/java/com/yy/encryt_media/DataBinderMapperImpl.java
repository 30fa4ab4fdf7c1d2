/*
 * Maps this module's two bound layouts, activity_encryption_home and fragment_encrtption, to their
 * binding classes, and maps variable ids back to names. A layout id first becomes a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP; the switch then checks the root tag for that layout before it
 * builds the binding. getLayoutId works the other way, from tag to R layout id.
 */
package com.yy.encryt_media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.encryt_media.databinding.ActivityEncryptionHomeBindingImpl;
import com.yy.encryt_media.databinding.FragmentEncrtptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and the
     * check below reads 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYENCRYPTIONHOME = 1;

    private static final int LAYOUT_FRAGMENTENCRTPTION = 2;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encryption_home, LAYOUT_ACTIVITYENCRYPTIONHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_encrtption, LAYOUT_FRAGMENTENCRTPTION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Example: R.layout.fragment_encrtption gives 2, and that case requires the tag
        // "layout/fragment_encrtption_0"; an unlisted id gives 0, so null is returned.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root with no tag throws before the switch is reached.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYENCRYPTIONHOME: {
                    if("layout/activity_encryption_home_0".equals(tag)) {
                        return new ActivityEncryptionHomeBindingImpl(component, view);
                    }
                    // A known layout with any other tag throws instead of falling through to null.
                    throw new IllegalArgumentException("The tag for activity_encryption_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTENCRTPTION: {
                    if("layout/fragment_encrtption_0".equals(tag)) {
                        return new FragmentEncrtptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_encrtption is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root form always returns null, whatever the layout or views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Example: "layout/activity_encryption_home_0" yields R.layout.activity_encryption_home; a
        // null or unknown tag yields 0.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 and 1 map to "_all" and "clickHandler", matching BR; any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // No dependent mappers are chained, so only these two layouts resolve here.
        return new ArrayList<DataBinderMapper>(0);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickHandler");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_encryption_home_0", R.layout.activity_encryption_home);
            sKeys.put("layout/fragment_encrtption_0", R.layout.fragment_encrtption);
        }
    }
}
