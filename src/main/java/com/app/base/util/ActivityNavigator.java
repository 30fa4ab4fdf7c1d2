/*
 * Starts an activity from the application context as the only activity of a fresh task.
 */
package com.app.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yy.base.BaseApplication;

public class ActivityNavigator {

    public static void start(Class<? extends Activity> cls) {
        Context context = BaseApplication.getContext();
        Intent intent = new Intent(context, cls);
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK
        // finishes the activities already in that task, so the back button cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
