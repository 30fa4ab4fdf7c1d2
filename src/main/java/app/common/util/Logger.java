/*
 * Sends debug messages to logcat under one fixed tag.
 */
package app.common.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "app";

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(msg));
    }
}
