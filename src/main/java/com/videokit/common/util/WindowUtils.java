package com.videokit.common.util;

import android.app.Activity;
import android.view.WindowManager;

public class WindowUtils {

    /**
     * Leaves full-screen mode so the status bar can be drawn transparent over the content.
     */
    public static void prepare(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
