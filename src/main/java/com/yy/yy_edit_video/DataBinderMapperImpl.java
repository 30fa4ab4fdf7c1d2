/*
 * Turns an inflated layout of this module into its generated data binding class. getDataBinder
 * maps a resource layout id to a private code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the expected "layout/<name>_0" string, and constructs the
 * matching BindingImpl. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns BR numbers back into variable names. The three lookup tables list the
 * same five layouts and must be kept in step.
 */
package com.yy.yy_edit_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.databinding.ActivityAddWaterBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityPIPVideoBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityPicInPicBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityReverseBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityTransformGifBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of these five.
     */
    private static final int LAYOUT_ACTIVITYADDWATER = 1;

    private static final int LAYOUT_ACTIVITYPIPVIDEO = 2;

    private static final int LAYOUT_ACTIVITYPICINPIC = 3;

    private static final int LAYOUT_ACTIVITYREVERSE = 4;

    private static final int LAYOUT_ACTIVITYTRANSFORMGIF = 5;

    /**
     * Keys are R.layout ids and values are the private codes above.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_add_water, LAYOUT_ACTIVITYADDWATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_p_i_p_video, LAYOUT_ACTIVITYPIPVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_pic_in_pic, LAYOUT_ACTIVITYPICINPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_reverse, LAYOUT_ACTIVITYREVERSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.yy_edit_video.R.layout.activity_transform_gif, LAYOUT_ACTIVITYTRANSFORMGIF);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0, skips the whole block, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to a layout, so this throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDWATER: {
                    // The tag must equal this exact string; a tag of any other form for this
                    // layout throws IllegalArgumentException.
                    if ("layout/activity_add_water_0".equals(tag)) {
                        return new ActivityAddWaterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_water is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPIPVIDEO: {
                    if ("layout/activity_p_i_p_video_0".equals(tag)) {
                        return new ActivityPIPVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_p_i_p_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICINPIC: {
                    if ("layout/activity_pic_in_pic_0".equals(tag)) {
                        return new ActivityPicInPicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pic_in_pic is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREVERSE: {
                    if ("layout/activity_reverse_0".equals(tag)) {
                        return new ActivityReverseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reverse is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRANSFORMGIF: {
                    if ("layout/activity_transform_gif_0".equals(tag)) {
                        return new ActivityTransformGifBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transform_gif is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For multi-root views only the tag's presence is checked, so a known layout with a tagged
        // first view still returns null here.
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
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry; an unknown tag gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id with no entry gives null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An empty list means this mapper pulls in no other module's mapper.
        return new ArrayList<DataBinderMapper>(0);
    }

    public static class InnerBrLookup {
        /**
         * Entries mirror the BR constants one to one, from 0 for _all to 4 for
         * transformGifPresenter.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickHandler");
            sKeys.put(2, "picInPicPresenter");
            sKeys.put(3, "reversePresenter");
            sKeys.put(4, "transformGifPresenter");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that getDataBinder compares against.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_add_water_0", com.yy.yy_edit_video.R.layout.activity_add_water);
            sKeys.put("layout/activity_p_i_p_video_0", com.yy.yy_edit_video.R.layout.activity_p_i_p_video);
            sKeys.put("layout/activity_pic_in_pic_0", com.yy.yy_edit_video.R.layout.activity_pic_in_pic);
            sKeys.put("layout/activity_reverse_0", com.yy.yy_edit_video.R.layout.activity_reverse);
            sKeys.put("layout/activity_transform_gif_0", com.yy.yy_edit_video.R.layout.activity_transform_gif);
        }
    }
}
