/*
 * Reads values from the app's manifest meta-data through PackageManager, and reports the OS
 * release string. getMetaString and getMetaBoolean both build on getMetaData, while getChannelId
 * does its own lookup of a single key.
 */
package app.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

/**
 * 获取App参数
 *
 **/
public class AppMetaData {
    /**
     * Gets the TD_CHANNEL_ID value from the app meta data.
     *
     * @param context the context
     * @return the channel id, or null if not available
     */
    public static String getChannelId(Context context) {
        if (null == context) {
            return null;
        }
        PackageManager packageManager;
        ApplicationInfo applicationInfo;
        try {
            packageManager = context.getPackageManager();
            if (null != packageManager) {
                // The GET_META_DATA flag is what fills applicationInfo.metaData; without it the
                // Bundle would stay null and this method would fall through to null.
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // Gives null when the key is absent or its value is not a String; for example,
                    // a purely numeric manifest value is stored as a number, so getString finds no
                    // String.
                    return applicationInfo.metaData.getString("TD_CHANNEL_ID");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取String类型
     *
     * @param key The key of the metadata param.
     */
    public static String getMetaString(Context ctx, String key) {
        Bundle bundle = getMetaData(ctx);
        // A missing key gives the empty string, not null.
        return bundle == null ? "" : bundle.getString(key, "");
    }

    /**
     * 获取Bundle类型
     *
     */
    public static Bundle getMetaData(Context ctx) {
        PackageManager packageManager;
        ApplicationInfo applicationInfo;
        try {
            packageManager = ctx.getPackageManager();
            if (null != packageManager) {
                applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    return applicationInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // When the meta-data cannot be read, callers get an empty Bundle instead of null, so the
        // typed getters fall back to their defaults.
        return new Bundle();
    }

    /**
     * 获取bool类型
     *
     */
    public static boolean getMetaBoolean(Context ctx, String key) {
        Bundle bundle = getMetaData(ctx);
        // A missing key or a non-boolean value gives false.
        return bundle == null ? false : bundle.getBoolean(key, false);
    }

    /**
     * Gets os version.
     *
     */
    public static String getOsVersion() {
        // This is the user-visible release name, not the numeric API level.
        return Build.VERSION.RELEASE;
    }
}
