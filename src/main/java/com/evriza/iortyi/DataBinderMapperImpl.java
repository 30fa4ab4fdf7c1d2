/*
 * Maps the ten activity layouts of this package to their binding classes, and maps back the other
 * way. A layout resource id is first turned into a small internal number by
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks the root view's tag
 * against the expected string and constructs the matching binding. getLayoutId goes the other way,
 * from a tag string to a resource id, through InnerLayoutIdLookup. convertBrIdToString turns a
 * numeric binding variable id into its name through InnerBrLookup. Every lookup is filled once in
 * a static initializer and only read afterwards, and collectDependencies hands back the mappers of
 * four other packages.
 */
package com.evriza.iortyi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.iortyi.databinding.ActivityDownloadBindingImpl;
import com.evriza.iortyi.databinding.ActivityEditImgBindingImpl;
import com.evriza.iortyi.databinding.ActivityFeedbackBindingImpl;
import com.evriza.iortyi.databinding.ActivityHomeBindingImpl;
import com.evriza.iortyi.databinding.ActivityImageJigsawBindingImpl;
import com.evriza.iortyi.databinding.ActivityImageWaterBindingImpl;
import com.evriza.iortyi.databinding.ActivityMineBindingImpl;
import com.evriza.iortyi.databinding.ActivityPIPBindingImpl;
import com.evriza.iortyi.databinding.ActivitySpeedBindingImpl;
import com.evriza.iortyi.databinding.ActivityVideoEncryptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run from 1 to 10 and must stay positive and distinct. SparseIntArray.get
     * returns 0 for a missing key, so getDataBinder treats 0 as a layout this mapper does not
     * handle.
     */
    private static final int LAYOUT_ACTIVITYDOWNLOAD = 1;

    private static final int LAYOUT_ACTIVITYEDITIMG = 2;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

    private static final int LAYOUT_ACTIVITYHOME = 4;

    private static final int LAYOUT_ACTIVITYIMAGEJIGSAW = 5;

    private static final int LAYOUT_ACTIVITYIMAGEWATER = 6;

    private static final int LAYOUT_ACTIVITYMINE = 7;

    private static final int LAYOUT_ACTIVITYPIP = 8;

    private static final int LAYOUT_ACTIVITYSPEED = 9;

    private static final int LAYOUT_ACTIVITYVIDEOENCRYPTION = 10;

    /**
     * Keyed by layout resource id and valued by the LAYOUT_ constants, sized for its ten entries.
     * Each put here needs a matching case in getDataBinder and a matching tag in
     * InnerLayoutIdLookup.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.Taco.tuesday.R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.Taco.tuesday.R.layout.activity_edit_img, LAYOUT_ACTIVITYEDITIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.Taco.tuesday.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.Taco.tuesday.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.Taco.tuesday.R.layout.activity_image_jigsaw, LAYOUT_ACTIVITYIMAGEJIGSAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.Taco.tuesday.R.layout.activity_image_water, LAYOUT_ACTIVITYIMAGEWATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.Taco.tuesday.R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.Taco.tuesday.R.layout.activity_p_i_p, LAYOUT_ACTIVITYPIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.Taco.tuesday.R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.Taco.tuesday.R.layout.activity_video_encryption, LAYOUT_ACTIVITYVIDEOENCRYPTION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id comes back as 0, which skips the whole block and returns null
        // instead of throwing. For example, R.layout.activity_home gives 4, which selects the
        // LAYOUT_ACTIVITYHOME case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag is the only check that the view belongs to the requested layout.
            // A missing tag throws a RuntimeException rather than returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts one exact tag string and throws IllegalArgumentException, quoting
            // the received tag, for any other. For example, internal id 9 passes only with the tag
            // "layout/activity_speed_0". There is no default case because the lookup yields only 1
            // to 10 once 0 is filtered out.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYDOWNLOAD: {
                    if ("layout/activity_download_0".equals(tag)) {
                        return new ActivityDownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITIMG: {
                    if ("layout/activity_edit_img_0".equals(tag)) {
                        return new ActivityEditImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_img is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEJIGSAW: {
                    if ("layout/activity_image_jigsaw_0".equals(tag)) {
                        return new ActivityImageJigsawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_jigsaw is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEWATER: {
                    if ("layout/activity_image_water_0".equals(tag)) {
                        return new ActivityImageWaterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_water is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMINE: {
                    if ("layout/activity_mine_0".equals(tag)) {
                        return new ActivityMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPIP: {
                    if ("layout/activity_p_i_p_0".equals(tag)) {
                        return new ActivityPIPBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_p_i_p is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPEED: {
                    if ("layout/activity_speed_0".equals(tag)) {
                        return new ActivitySpeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOENCRYPTION: {
                    if ("layout/activity_video_encryption_0".equals(tag)) {
                        return new ActivityVideoEncryptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_encryption is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
        // matched case either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below is always present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // No merge layouts in this module; only the root tag is validated.
            final Object tag = views[0].getTag();
            // Same rule as the single-view overload: a known layout whose first view has no tag
            // throws. If there is a tag, or the layout is unknown, the result is null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value an unknown tag gets from the map miss below.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/activity_mine_0" yields R.layout.activity_mine. The Integer is
        // unboxed only after the null check, so a miss returns 0 instead of throwing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 22, so an unknown id yields null.
        // For example, 13 gives "model" and 0 gives "_all".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers of these four packages are returned so that their own layouts and variable
        // ids can be resolved alongside this one's. A fresh instance of each is created on every
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new com.ja.eoito.DataBinderMapperImpl());
        result.add(new com.yy.base.DataBinderMapperImpl());
        result.add(new com.yy.encryt_media.DataBinderMapperImpl());
        result.add(new com.yy.yy_edit_video.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds one name per id from 0 to 22 with no gaps, and the names are stored in sorted order.
     * The capacity of 23 equals the entry count.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(23);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "addWaterHandler");
            sKeys.put(2, "editHandler");
            sKeys.put(3, "editorHanlder");
            sKeys.put(4, "encryptionHandler");
            sKeys.put(5, "feedbackHandler");
            sKeys.put(6, "frameHandler");
            sKeys.put(7, "handler");
            sKeys.put(8, "homeHandler");
            sKeys.put(9, "itemEventHandler");
            sKeys.put(10, "jigsawHandler");
            sKeys.put(11, "lineHandler");
            sKeys.put(12, "mineHandler");
            sKeys.put(13, "model");
            sKeys.put(14, "picHandler");
            sKeys.put(15, "pipHandler");
            sKeys.put(16, "reverseHandler");
            sKeys.put(17, "speedHandler");
            sKeys.put(18, "splicingHandler");
            sKeys.put(19, "transformHandler");
            sKeys.put(20, "trimHandler");
            sKeys.put(21, "viewHolder");
            sKeys.put(22, "waterHandler");
        }
    }

    /**
     * This is the reverse of the tag checks in getDataBinder: each of the ten tag strings there
     * maps to the layout resource id it was checked for. Adding a layout therefore means editing
     * this map, the switch and INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/activity_download_0", com.Taco.tuesday.R.layout.activity_download);
            sKeys.put("layout/activity_edit_img_0", com.Taco.tuesday.R.layout.activity_edit_img);
            sKeys.put("layout/activity_feedback_0", com.Taco.tuesday.R.layout.activity_feedback);
            sKeys.put("layout/activity_home_0", com.Taco.tuesday.R.layout.activity_home);
            sKeys.put("layout/activity_image_jigsaw_0", com.Taco.tuesday.R.layout.activity_image_jigsaw);
            sKeys.put("layout/activity_image_water_0", com.Taco.tuesday.R.layout.activity_image_water);
            sKeys.put("layout/activity_mine_0", com.Taco.tuesday.R.layout.activity_mine);
            sKeys.put("layout/activity_p_i_p_0", com.Taco.tuesday.R.layout.activity_p_i_p);
            sKeys.put("layout/activity_speed_0", com.Taco.tuesday.R.layout.activity_speed);
            sKeys.put("layout/activity_video_encryption_0", com.Taco.tuesday.R.layout.activity_video_encryption);
        }
    }
}
