/*
 * Lazily created singleton holding a single Context.
 */
package com.fenletec.acht.ac_utils;

import android.content.Context;

/**
 * Keeps the application context for the older version's helpers.
 */
public class PropertiesUtil {
    private static PropertiesUtil instance;
    private Context context;

    public static synchronized PropertiesUtil getInstance() {
        if (instance == null) {
            instance = new PropertiesUtil();
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, not the one passed in, so the singleton does not keep an
        // Activity alive.
        this.context = context.getApplicationContext();
    }
}
