/*
 * Keeps a list of the activities registered with it so they can all be closed together. Callers
 * must pair addActivity with removeActivity, because apart from finishAll nothing here drops
 * entries.
 */
package com.app.core.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static final AppManager instance = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Iterates a copy so the loop stays valid if removeActivity runs during it; activities
        // that are already finishing are skipped.
        for (Activity activity : new ArrayList<>(instance.activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        instance.activities.clear();
    }
}
